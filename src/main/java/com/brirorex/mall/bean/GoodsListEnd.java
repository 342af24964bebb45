/*
 * Serializable line item holding a goods detail id, goods id, name, image, attribute text, cost
 * and shop id, plus two ints, wrong and select, each with a plain getter and setter. Nothing here
 * computes or checks values; cost stays a string, so adding costs requires parsing it first.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;

public class GoodsListEnd implements Serializable {

    /**
     * goodsdetid is a String while goodsid and shopid are ints, so matching them against string
     * ids such as AddCartEventBean.shopId needs a conversion.
     */
    public String goodsdetid;
    public int goodsid;
    public String goodsname;
    public String img;
    public String goodsattr;
    public String cost;
    public int shopid;
    /**
     * wrong and select have no range enforced here and read as 0 when never set.
     */
    public int wrong;
    public int select;

    public String getCost() {
        return cost;
    }

    public String getGoodsattr() {
        return goodsattr;
    }

    public String getGoodsdetid() {
        return goodsdetid;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getImg() {
        return img;
    }

    public int getSelect() {
        return select;
    }

    public int getShopid() {
        return shopid;
    }

    public int getWrong() {
        return wrong;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setGoodsattr(String goodsattr) {
        this.goodsattr = goodsattr;
    }

    public void setGoodsdetid(String goodsdetid) {
        this.goodsdetid = goodsdetid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }
}
