/*
 * Wraps a single goodslist whose GoodslistBean entries each carry String price and text fields, an
 * int is_check, an optional CancelinfoBean and a list of LableBean values. All classes are public
 * and Serializable, and each accessor only reads or writes one field. Callers must therefore
 * handle null lists, null nested beans and 0 for unset ints.
 */
package com.brirorex.hotel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer bean adds nothing beyond the list, so an instance with goodslist unset reads null
 * rather than an empty list.
 */
public class HotelUsergoodslistBean implements  Serializable{
    public List<GoodslistBean> goodslist;

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    public static class GoodslistBean  implements  Serializable{

        public String id;
        public String name;
        public String img;
        public String cost;
        public String oldcost;
        /**
         * An int rather than a boolean, so any value, not just 0 and 1, is stored as given, and 0
         * also stands for unset.
         */
        public int is_check;
        public String cxlabel;
        /**
         * Null when never set, so reading cancelinfo.style needs a null check first.
         */
        public CancelinfoBean cancelinfo;
        public List<LableBean> lable;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getCost() {
            return cost;
        }

        public String getOldcost() {
            return oldcost;
        }

        public int getIs_check() {
            return is_check;
        }

        public String getCxlabel() {
            return cxlabel;
        }

        public CancelinfoBean getCancelinfo() {
            return cancelinfo;
        }

        public List<LableBean> getLable() {
            return lable;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public void setCxlabel(String cxlabel) {
            this.cxlabel = cxlabel;
        }

        public void setCancelinfo(CancelinfoBean cancelinfo) {
            this.cancelinfo = cancelinfo;
        }

        public void setLable(List<LableBean> lable) {
            this.lable = lable;
        }

        public static class CancelinfoBean implements Serializable{

            public String value;
            public int style;

            public String getValue() {
                return value;
            }

            public int getStyle() {
                return style;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setStyle(int style) {
                this.style = style;
            }
        }

        /**
         * Wraps a single String in its own class, so lable entries are read as entry.value, not as
         * plain Strings.
         */
        public static class LableBean  implements Serializable{

            public String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
