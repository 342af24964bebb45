/*
 * A serializable holder for area records of type ArealistBean. It keeps several flat lists, a map
 * from string keys to lists, and one single current record. All fields are public, so the getters
 * and the few setters only pass values through. Standard Java serialization only succeeds when
 * every reachable object is Serializable, so the nested record type implements it too.
 */
package com.brirorex.settled.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ApplyArealistBean implements Serializable {
    public List<ArealistBean> arealist;

    public List<ArealistBean> hot_ctlist;
    public List<ArealistBean> ctlist;
    public List<ArealistBean> areachirdlist;

    /**
     * Each string key maps to its own list of records, and the map is null until something assigns
     * it.
     */
    public Map<String,List< ArealistBean >> all_ctlist;
    /**
     * Despite the list-style name, this holds one record, not a list.
     */
    public ArealistBean now_ctlist;

    public Map<String, List<ArealistBean>> getAll_ctlist() {
        return all_ctlist;
    }

    public List<ArealistBean> getAreachirdlist() {
        return areachirdlist;
    }

    public void setArealist(List<ArealistBean> arealist) {
        this.arealist = arealist;
    }

    public List<ArealistBean> getArealist() {
        return arealist;
    }

    public List<ArealistBean> getCtlist() {
        return ctlist;
    }

    public List<ArealistBean> getHot_ctlist() {
        return hot_ctlist;
    }

    public ArealistBean getNow_ctlist() {
        return now_ctlist;
    }

    /**
     * Being static, a record can be created and serialized without an enclosing ApplyArealistBean.
     * A non-static inner class would carry a hidden reference to one.
     */
    public static class ArealistBean implements  Serializable{
        /**
         * Every field is a String, the coordinates in lng and lat included, so any caller doing
         * arithmetic must parse them first.
         */
        public String id;
        public String parent_id;
        public String name;
        public String fword;
        public String adcode;
        public String lng;
        public String lat;
        /**
         * ctid has a getter but no setter, so it can only be written through the public field.
         */
        public String ctid;

        public String getCtid() {
            return ctid;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdcode() {
            return adcode;
        }

        public String getFword() {
            return fword;
        }

        public String getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }
    }
}
