/*
 * Holds a parsed order list: the outer bean owns a list of Orderlist records, and each record
 * nests one Pttypestyle plus a list of Operatelist entries and a list of plain strings. Every
 * member is a public field with a getter and setter that do no checking, copying or conversion, so
 * data goes in and out either by direct field access or through the accessors. Unset object fields
 * stay null and the single int field stays 0, so readers must handle both.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the order list of a response. The nested types are inner rather than static classes, so
 * each of their instances keeps a reference to an enclosing BeltanexOrderListBean. Java
 * serialization of an Orderlist therefore also writes that bean, and this class must stay
 * Serializable for that to work.
 */
public class BeltanexOrderListBean implements Serializable {
    /**
     * Public and unchecked, so it may be null; the getter returns this same list object, and
     * changes a caller makes to it show up here.
     */
    public List<Orderlist> orderlist;

    public List<Orderlist> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<Orderlist> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * Because this is an inner class, an instance can only be created through an existing
     * BeltanexOrderListBean, as in outer.new Orderlist().
     */
    public class Orderlist implements Serializable {
        public String addtime;
        /**
         * The cost is kept as received text; nothing here parses or validates it, so any
         * arithmetic needs the caller to convert it and handle bad formats.
         */
        public String allcost;
        public String buyeraddress;
        public String buyerphone;
        public String contactname;
        public String content;
        public String id;
        /**
         * The only numeric field of the record; when it is never set it stays 0, which cannot be
         * told apart from an explicit 0.
         */
        public int ptsendtype;
        public String pttype;
        public String pttypename;
        /**
         * A single nested style object that may be null; its own fields are strings as well.
         */
        public Pttypestyle pttypestyle;
        public String shopaddress;
        public String shopname;
        public String shopphone;
        public String statusname;
        /**
         * Both lists are stored by reference and returned as they are; either may be null or
         * empty, and duplicate entries are kept.
         */
        public List<Operatelist> operatelist;
        public List<String> tiplist;

        public String getAddtime() {
            return addtime;
        }

        public String getAllcost() {
            return allcost;
        }

        public String getBuyeraddress() {
            return buyeraddress;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public String getContactname() {
            return contactname;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getPtsendtype() {
            return ptsendtype;
        }

        public String getPttype() {
            return pttype;
        }

        public String getPttypename() {
            return pttypename;
        }

        public Pttypestyle getPttypestyle() {
            return pttypestyle;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShopphone() {
            return shopphone;
        }

        public String getStatusname() {
            return statusname;
        }

        public List<Operatelist> getOperatelist() {
            return operatelist;
        }

        public List<String> getTiplist() {
            return tiplist;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public void setBuyeraddress(String buyeraddress) {
            this.buyeraddress = buyeraddress;
        }

        public void setBuyerphone(String buyerphone) {
            this.buyerphone = buyerphone;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPtsendtype(int ptsendtype) {
            this.ptsendtype = ptsendtype;
        }

        public void setPttype(String pttype) {
            this.pttype = pttype;
        }

        public void setPttypename(String pttypename) {
            this.pttypename = pttypename;
        }

        public void setPttypestyle(Pttypestyle pttypestyle) {
            this.pttypestyle = pttypestyle;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public void setOperatelist(List<Operatelist> operatelist) {
            this.operatelist = operatelist;
        }

        public void setTiplist(List<String> tiplist) {
            this.tiplist = tiplist;
        }
    }

    /**
     * As an inner class, a Pttypestyle keeps its own reference to an outer bean, which need not be
     * the bean that holds the Orderlist it is attached to.
     */
    public class Pttypestyle implements Serializable {
        public String background;
        public String color;

        public String getBackground() {
            return background;
        }

        public String getColor() {
            return color;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * A plain name and type pair; both are free strings, and no set of allowed values is checked
     * here.
     */
    public class Operatelist implements Serializable {
        public String name;
        public String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
