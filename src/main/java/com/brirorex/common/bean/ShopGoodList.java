/*
 * Pairs goodscount with a list of TypeBean categories and a list of TypeAndGoodsList groups.
 * goodscount is stored separately and not computed from either list, and all three fields stay 0
 * or null until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class ShopGoodList implements Serializable {
    public int goodscount;
    public List<TypeBean> goodscatlist;
    public List<TypeAndGoodsList> list;


    public int getGoodscount() {
        return goodscount;
    }

    public void setGoodscount(int goodscount) {
        this.goodscount = goodscount;
    }

    public List<TypeBean> getGoodscatlist() {
        return goodscatlist;
    }

    public void setGoodscatlist(List<TypeBean> goodscatlist) {
        this.goodscatlist = goodscatlist;
    }

    public List<TypeAndGoodsList> getList() {
        return list;
    }

    public void setList(List<TypeAndGoodsList> list) {
        this.list = list;
    }
}
