/*
 * Models a paged list of goods. datalist holds the items and pagecontent the paging counters. Each
 * DatalistBean stores its ids, image, name and cost as strings plus a single boolean, xzfig, and
 * nothing here parses or checks them. Both nested types are static Serializable classes.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserGoodslistBean implements Serializable{

    /**
     * Null until set. setDatalist stores the caller's list object, not a copy.
     */
    public List<DatalistBean> datalist;
    public PagecontentBean pagecontent;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    public static class DatalistBean implements Serializable{

        public String id;
        public String shoptype;
        public String grouponid;
        public String img;
        public String name;
        /**
         * Kept as text, so sorting uses string order unless converted first: "10" sorts before
         * "9".
         */
        public String cost;
        public String ctid;
        /**
         * A String, not an int or boolean, so any test on it must compare strings.
         */
        public String is_det;
        /**
         * The only boolean in the item. It is false until set, and as a public mutable field it
         * can change on items already held in the list.
         */
        public boolean xzfig;

        public String getCost() {
            return cost;
        }

        public String getCtid() {
            return ctid;
        }

        public String getGrouponid() {
            return grouponid;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIs_det() {
            return is_det;
        }

        public String getName() {
            return name;
        }

        public String getShoptype() {
            return shoptype;
        }

        public boolean isXzfig() {
            return xzfig;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public void setGrouponid(String grouponid) {
            this.grouponid = grouponid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_det(String is_det) {
            this.is_det = is_det;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setXzfig(boolean xzfig) {
            this.xzfig = xzfig;
        }
    }

    /**
     * Has only page, pagesize and num, with no pagenum, so it cannot stand in for the paging types
     * of the comment beans.
     */
    public static class PagecontentBean implements Serializable{

        public int page;
        public int pagesize;
        public int num;

        public int getNum() {
            return num;
        }

        public int getPage() {
            return page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }
}
