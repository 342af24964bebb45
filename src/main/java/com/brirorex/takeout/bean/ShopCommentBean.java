/*
 * Holds a list of CommentListBean items together with five int counters: allnum, goodnum,
 * commonlynum, lownum and haveimgnum, each 0 until set. Nothing here ties the counters to the list
 * size or to each other, so each keeps whatever value is set.
 */
package com.brirorex.takeout.bean;

import com.brirorex.common.order.bean.CommentListBean;

import java.io.Serializable;
import java.util.List;

public class ShopCommentBean implements Serializable {
    public int allnum;
    /**
     * Null until set. getCommentlist returns this list itself, and serializing the bean also
     * serializes each CommentListBean in it.
     */
    public List<CommentListBean> commentlist;
    public int commonlynum;
    public int goodnum;
    public int haveimgnum;
    public int lownum;

    public int getAllnum() {
        return this.allnum;
    }

    public List<CommentListBean> getCommentlist() {
        return this.commentlist;
    }

    public int getCommonlynum() {
        return this.commonlynum;
    }

    public int getGoodnum() {
        return this.goodnum;
    }

    public int getHaveimgnum() {
        return this.haveimgnum;
    }

    public int getLownum() {
        return this.lownum;
    }

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    public void setCommentlist(List<CommentListBean> commentlist) {
        this.commentlist = commentlist;
    }

    public void setCommonlynum(int commonlynum) {
        this.commonlynum = commonlynum;
    }

    public void setGoodnum(int goodnum) {
        this.goodnum = goodnum;
    }

    public void setHaveimgnum(int haveimgnum) {
        this.haveimgnum = haveimgnum;
    }

    public void setLownum(int lownum) {
        this.lownum = lownum;
    }
}
