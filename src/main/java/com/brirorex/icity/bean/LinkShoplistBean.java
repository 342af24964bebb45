/*
 * Holds one page of shop entries: a PagecontentBean with the paging numbers and a datalist of
 * DatalistBean items, whose fields are all strings. Every field is public with plain accessors,
 * and both nested classes are Serializable, so a whole page serializes together.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

public class LinkShoplistBean implements Serializable {

    public PagecontentBean pagecontent;
    public List<DatalistBean> datalist;

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public static class PagecontentBean implements Serializable {

        /**
         * page, num and pagesize are ints, so an unset value reads 0 rather than null and cannot
         * be told apart from a real 0.
         */
        public int page;
        public int num;
        public int pagesize;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }

    public static class DatalistBean implements Serializable {

        public String id;
        public String shopname;
        public String shopcatname;
        public String areaname;
        public String shoplogo;
        /**
         * Held as a String like every other DatalistBean field; sorting by it needs parsing first,
         * because text order puts "10" before "9".
         */
        public String juli;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShopcatname() {
            return shopcatname;
        }

        public void setShopcatname(String shopcatname) {
            this.shopcatname = shopcatname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }
    }
}
