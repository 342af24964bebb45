/*
 * Serializable holder for one list of GoodsList items, which stays null until it is set or filled
 * from data.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.List;

public class HomeGoodsBean implements Serializable {
    public List<GoodsList> goodslist;

    public List<GoodsList> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodsList> goodslist) {
        this.goodslist = goodslist;
    }
}
