/*
 * Models a list of nearby shops. datalist holds DatalistBean entries, each with an id, category
 * and area names, juli, shop name and logo, all as strings. Unlike the other list beans it has no
 * paging bean.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserNearbyshopBean implements Serializable{

    /**
     * Null until set. setDatalist stores the caller's list object, not a copy.
     */
    public List<DatalistBean> datalist;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public static class DatalistBean implements Serializable {

        public String id;
        public String shopcatname;
        public String areaname;
        /**
         * Stored as a String, so sorting entries on it uses string order unless the caller
         * converts it: "10" comes before "9".
         */
        public String juli;
        public String shopname;
        public String shoplogo;

        public String getAreaname() {
            return areaname;
        }

        public String getId() {
            return id;
        }

        public String getJuli() {
            return juli;
        }

        public String getShopcatname() {
            return shopcatname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getShopname() {
            return shopname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setShopcatname(String shopcatname) {
            this.shopcatname = shopcatname;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }
    }
}
