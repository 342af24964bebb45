/*
 * Groups four goods strings with plain accessors and no checks, each null until assigned.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;

public class SimpleGoods implements Serializable {
    /**
     * goodscost and goodscount are strings, not numbers, so a total such as cost times count needs
     * parsing first, and a null or non-numeric value throws on parse.
     */
    public String goodscost;
    public String goodscount;
    public String goodsimg;
    public String goodsname;

    public String getGoodscost() {
        return goodscost;
    }

    public void setGoodscost(String goodscost) {
        this.goodscost = goodscost;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public void setGoodscount(String goodscount) {
        this.goodscount = goodscount;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }
}
