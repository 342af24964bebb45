/*
 * Holds one page of a shop collection: collect_pagecontent carries the paging counters and
 * collect_shoplist carries the shop entries. Both nested classes are static and Serializable, so
 * the whole object serializes together. Nothing here computes or checks values, and the list is
 * whatever was set, possibly null.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class UsercollectshopBean implements Serializable{

    /**
     * The paging counters are ints, so any counter not set reads 0. Callers cannot tell a missing
     * value from a real zero.
     */
    public CollectPagecontentBean collect_pagecontent;
    /**
     * The list is stored and returned by reference, not copied, so edits made through the getter
     * change this object.
     */
    public List<CollectShoplistBean> collect_shoplist;

    public CollectPagecontentBean getCollect_pagecontent() {
        return collect_pagecontent;
    }

    public List<CollectShoplistBean> getCollect_shoplist() {
        return collect_shoplist;
    }

    public void setCollect_pagecontent(CollectPagecontentBean collect_pagecontent) {
        this.collect_pagecontent = collect_pagecontent;
    }

    public void setCollect_shoplist(List<CollectShoplistBean> collect_shoplist) {
        this.collect_shoplist = collect_shoplist;
    }

    /**
     * It has the same four int fields as UsergoodscollectBean.CollectPagecontentBean but is a
     * separate type, so one cannot be assigned to the other.
     */
    public static class CollectPagecontentBean implements Serializable{

        /**
         * Nothing ties pagesize, page, num and sumpage together here. For example, page 3 with
         * sumpage 2 is stored as given, so range checks belong to callers.
         */
        public int pagesize;
        public int page;
        public int num;
        public int sumpage;

        public int getPagesize() {
            return pagesize;
        }

        public int getPage() {
            return page;
        }

        public int getNum() {
            return num;
        }

        public int getSumpage() {
            return sumpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSumpage(int sumpage) {
            this.sumpage = sumpage;
        }
    }

    public static class CollectShoplistBean implements Serializable{

        /**
         * Every descriptive field, including point, pointcount and juli, is a String, so any
         * numeric use needs parsing by the caller.
         */
        public String shopid;
        public String shopname;
        public String shoptype;
        public String areaaddress;
        public String shoplogo;
        public String point;
        public String pointcount;
        public String juli;
        public String uid;
        /**
         * xzhong and bianji are the only booleans and default to false. Each entry in the list
         * carries its own pair.
         */
        public boolean xzhong;
        public boolean bianji;

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getAreaaddress() {
            return areaaddress;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getPoint() {
            return point;
        }

        public String getPointcount() {
            return pointcount;
        }

        public String getJuli() {
            return juli;
        }

        public String getUid() {
            return uid;
        }

        public boolean isXzhong() {
            return xzhong;
        }

        public boolean isBianji() {
            return bianji;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setAreaaddress(String areaaddress) {
            this.areaaddress = areaaddress;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setPointcount(String pointcount) {
            this.pointcount = pointcount;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setXzhong(boolean xzhong) {
            this.xzhong = xzhong;
        }

        public void setBianji(boolean bianji) {
            this.bianji = bianji;
        }
    }
}
