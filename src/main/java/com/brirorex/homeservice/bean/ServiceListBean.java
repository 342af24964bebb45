/*
 * Holds one set of list results: a goods count, a list of GoodsList items and a list of
 * CommentListBean entries, each reachable by public field or accessor.
 */
package com.brirorex.homeservice.bean;

import com.brirorex.common.order.bean.CommentListBean;

import java.io.Serializable;
import java.util.List;

public class ServiceListBean implements Serializable {

    /**
     * Stored separately and not computed from goodslist, so it can differ from goodslist.size().
     */
    public int goodscount;
    public List<GoodsList> goodslist;
    public List<CommentListBean> list;

    public int getGoodscount() {
        return goodscount;
    }

    public void setGoodscount(int goodscount) {
        this.goodscount = goodscount;
    }

    public List<GoodsList> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodsList> goodslist) {
        this.goodslist = goodslist;
    }

    public List<CommentListBean> getList() {
        return list;
    }

    public void setList(List<CommentListBean> list) {
        this.list = list;
    }
}
