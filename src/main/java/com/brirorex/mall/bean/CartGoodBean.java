/*
 * Serializable cart payload: a total cost and a second cost string as text, an int all-select
 * value, and three lists of per-shop Goodslisting entries. Only allselect and goodslisting have
 * setters; the other fields are filled by direct field writes or by deserialization, and the
 * getters return the stored lists themselves rather than copies.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车的商品
 */
public class CartGoodBean implements Serializable {

    public int allselect;
    public String allcost;
    public String yhcost;
    public List<Goodslisting> goodslistnoopen;
    public List<Goodslisting> goodslisting;
    public List<Goodslisting> oneshop;

    public String getAllcost() {
        return allcost;
    }

    public int getAllselect() {
        return allselect;
    }

    public List<Goodslisting> getGoodslisting() {
        return goodslisting;
    }

    public List<Goodslisting> getGoodslistnoopen() {
        return goodslistnoopen;
    }

    public List<Goodslisting> getOneshop() {
        return oneshop;
    }

    public String getYhcost() {
        return yhcost;
    }

    public void setAllselect(int allselect) {
        this.allselect = allselect;
    }

    public void setGoodslisting(List<Goodslisting> goodslisting) {
        this.goodslisting = goodslisting;
    }
}
