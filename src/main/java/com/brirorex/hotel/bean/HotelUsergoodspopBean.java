/*
 * Wraps one InfoBean under info. InfoBean holds one item's fields: an int id, a String shopid,
 * price and time Strings, image and notice String lists, and LabelBean entries that each pair a
 * name with a list of String values. All types are Serializable with public fields and one-line
 * accessors. Nothing is validated, copied or defaulted beyond Java's null, 0 and false.
 */
package com.brirorex.hotel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * info is null until set, so getInfo().name throws NullPointerException on an empty wrapper.
 */
public class HotelUsergoodspopBean implements  Serializable{

    public InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements  Serializable {

        /**
         * id is an int while shopid is a String. Code that matches this id against the String ids
         * held by other beans must convert it, for example with String.valueOf(id).
         */
        public int id;
        public String shopid;
        public String name;
        public String cost;
        public String oldcost;
        public String cxlabel;
        public int is_check;
        public String rebackinfo;
        /**
         * A String here, while is_check is an int, so the two flags need different checks.
         */
        public String is_yucost;
        /**
         * inroom_time and backroom_time are plain Strings with no format check; any time
         * arithmetic must parse them first.
         */
        public String inroom_time;
        public String backroom_time;
        public List<String> imglist;
        public List<LabelBean> label;
        /**
         * Null until set; the getter hands out the stored list itself.
         */
        public List<String> noticecontent;

        public int getId() {
            return id;
        }

        public String getShopid() {
            return shopid;
        }

        public String getName() {
            return name;
        }

        public String getCost() {
            return cost;
        }

        public String getOldcost() {
            return oldcost;
        }

        public String getCxlabel() {
            return cxlabel;
        }

        public int getIs_check() {
            return is_check;
        }

        public String getRebackinfo() {
            return rebackinfo;
        }

        public String getIs_yucost() {
            return is_yucost;
        }

        public String getInroom_time() {
            return inroom_time;
        }

        public String getBackroom_time() {
            return backroom_time;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public List<String> getNoticecontent() {
            return noticecontent;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setCxlabel(String cxlabel) {
            this.cxlabel = cxlabel;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public void setRebackinfo(String rebackinfo) {
            this.rebackinfo = rebackinfo;
        }

        public void setIs_yucost(String is_yucost) {
            this.is_yucost = is_yucost;
        }

        public void setInroom_time(String inroom_time) {
            this.inroom_time = inroom_time;
        }

        public void setBackroom_time(String backroom_time) {
            this.backroom_time = backroom_time;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public void setNoticecontent(List<String> noticecontent) {
            this.noticecontent = noticecontent;
        }

        /**
         * Unlike LableBean in the goods list, each entry pairs a name with a whole list of values,
         * so a reader must iterate value rather than read a single String.
         */
        public static class LabelBean implements  Serializable{

            public String name;
            public List<String> value;

            public String getName() {
                return name;
            }

            public List<String> getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }
        }
    }
}
