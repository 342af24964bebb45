/*
 * Holds one record keyed by goodsid, goodsdetid and cxid. It also carries cxname, cxtype, cxlabel,
 * cxcost, oldcost, limitedbuy, result and two int counts, sold and goods_num. Each field has a
 * plain getter and setter over a public field, with no checks between them.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class GoodcxInfo implements Serializable {

    /**
     * A String here, while GoodsList.limitedbuy is an int, so moving the value between them needs
     * parsing. Integer.parseInt("1") gives 1, but null throws NumberFormatException.
     */
    public String limitedbuy;
    public String cxcost;
    public String cxid;
    public String cxlabel;
    /**
     * sold and goods_num are ints that read 0 when never set.
     */
    public int sold;
    public String result;
    public String goodsid;
    public String oldcost;
    public String cxname;
    public String cxtype;
    public int goods_num;


    /**
     * A String here, while GoodsList.goodsdetid is an int, so values must be converted when
     * records are matched across the two.
     */
    public String goodsdetid;

    public String getLimitedbuy() {
        return limitedbuy;
    }

    public void setLimitedbuy(String limitedbuy) {
        this.limitedbuy = limitedbuy;
    }

    public String getCxcost() {
        return cxcost;
    }

    public void setCxcost(String cxcost) {
        this.cxcost = cxcost;
    }

    public String getCxid() {
        return cxid;
    }

    public void setCxid(String cxid) {
        this.cxid = cxid;
    }

    public String getCxlabel() {
        return cxlabel;
    }

    public void setCxlabel(String cxlabel) {
        this.cxlabel = cxlabel;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getOldcost() {
        return oldcost;
    }

    public void setOldcost(String oldcost) {
        this.oldcost = oldcost;
    }

    public String getCxname() {
        return cxname;
    }

    public void setCxname(String cxname) {
        this.cxname = cxname;
    }

    public String getCxtype() {
        return cxtype;
    }

    public void setCxtype(String cxtype) {
        this.cxtype = cxtype;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoodsdetid() {
        return goodsdetid;
    }

    public void setGoodsdetid(String goodsdetid) {
        this.goodsdetid = goodsdetid;
    }
}
