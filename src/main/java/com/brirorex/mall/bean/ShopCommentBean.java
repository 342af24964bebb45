/*
 * Holds a shop's comment summary: five int counts, a comment list and a text pointnum. All of them
 * are set and read through plain accessors or the public fields.
 */
package com.brirorex.mall.bean;

import com.brirorex.common.order.bean.CommentListBean;

import java.io.Serializable;
import java.util.List;

public class ShopCommentBean implements Serializable {
    /**
     * allnum : 67
     * haveimgnum : 2
     * commonlynum : 6
     * lownum : 24
     * goodnum : 35
     */

    public int allnum;
    /**
     * No method derives allnum from the other counts or checks that they add up. Each count is
     * stored as given and is 0 until set.
     */
    public int haveimgnum;
    public int commonlynum;
    public int lownum;
    public int goodnum;
    /**
     * Stored as given and null until set. Its size is not tied to any of the counts above.
     */
    public List<CommentListBean> commentlist;
    /**
     * Text, unlike the int counts, so numeric use of it needs parsing and handling of null.
     */
    public String pointnum;

    public int getAllnum() {
        return allnum;
    }

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    public int getHaveimgnum() {
        return haveimgnum;
    }

    public void setHaveimgnum(int haveimgnum) {
        this.haveimgnum = haveimgnum;
    }

    public int getCommonlynum() {
        return commonlynum;
    }

    public void setCommonlynum(int commonlynum) {
        this.commonlynum = commonlynum;
    }

    public int getLownum() {
        return lownum;
    }

    public void setLownum(int lownum) {
        this.lownum = lownum;
    }

    public int getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(int goodnum) {
        this.goodnum = goodnum;
    }

    public List<CommentListBean> getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(List<CommentListBean> commentlist) {
        this.commentlist = commentlist;
    }

    public String getPointnum() {
        return pointnum;
    }

    public void setPointnum(String pointnum) {
        this.pointnum = pointnum;
    }
}
