/*
 * Holds a set of comment counters as strings, two separate lists of CommentListBean and a
 * ListinfoBean with its own string counters. The two lists, comment_list and list, are independent
 * fields with the same element type, so filling one leaves the other null. Nothing here keeps the
 * counters consistent with the list sizes; each value is stored as assigned.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

public class UserCommentListBean implements Serializable {
    /**
     * Counters such as allnum and goodnum are strings; Integer.parseInt("12") yields 12, while
     * null or non-numeric text makes the parse throw.
     */
    public String allnum;
    public List<CommentListBean> comment_list;
    public String commonlynum;
    public String goodnum;
    public String haveimgnum;
    public List<CommentListBean> list;
    public ListinfoBean listinfo;
    public String lownum;
    public String pointnum;

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public String getCommonlynum() {
        return commonlynum;
    }

    public void setCommonlynum(String commonlynum) {
        this.commonlynum = commonlynum;
    }

    public String getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(String goodnum) {
        this.goodnum = goodnum;
    }

    public String getHaveimgnum() {
        return haveimgnum;
    }

    public void setHaveimgnum(String haveimgnum) {
        this.haveimgnum = haveimgnum;
    }

    /**
     * Returns the list field itself, so callers appending to it change this bean.
     */
    public List<CommentListBean> getList() {
        return list;
    }

    public void setList(List<CommentListBean> list) {
        this.list = list;
    }

    public ListinfoBean getListinfo() {
        return listinfo;
    }

    public void setListinfo(ListinfoBean listinfo) {
        this.listinfo = listinfo;
    }

    public String getLownum() {
        return lownum;
    }

    public void setLownum(String lownum) {
        this.lownum = lownum;
    }

    public String getPointnum() {
        return pointnum;
    }

    public void setPointnum(String pointnum) {
        this.pointnum = pointnum;
    }

    /**
     * ListinfoBean holds another set of string counters under different names, including sum_star,
     * which holds whatever text was assigned rather than a computed total.
     */
    public static class ListinfoBean implements Serializable {
        public String all_count;
        public String bad_count;
        public String good_count;
        public String img_count;
        public String sum_star;

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public String getBad_count() {
            return bad_count;
        }

        public void setBad_count(String bad_count) {
            this.bad_count = bad_count;
        }

        public String getGood_count() {
            return good_count;
        }

        public void setGood_count(String good_count) {
            this.good_count = good_count;
        }

        public String getImg_count() {
            return img_count;
        }

        public void setImg_count(String img_count) {
            this.img_count = img_count;
        }

        public String getSum_star() {
            return sum_star;
        }

        public void setSum_star(String sum_star) {
            this.sum_star = sum_star;
        }
    }
}
