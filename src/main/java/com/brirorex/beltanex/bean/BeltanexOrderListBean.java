/*
 * Models a list of order summaries, one Orderlist per order, each holding shop and buyer contact
 * text, cost and type labels, a style and action entries. Every class here is an inner
 * (non-static) value holder with public fields and plain accessors, so each nested object must be
 * created through an enclosing instance. Getters return the stored lists themselves, so changes
 * made through them alter the bean.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;
import java.util.List;

public class BeltanexOrderListBean implements Serializable{

    /**
     * Null unless set; this class does not distinguish a null list from an empty one.
     */
    public List<Orderlist> orderlist;

    public List<Orderlist> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<Orderlist> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * Needs an outer BeltanexOrderListBean to construct, as in outer.new Orderlist(), and
     * serializing it writes that outer bean too.
     */
    public class Orderlist  implements Serializable{

        /**
         * A time kept as a string, with no format enforced here.
         */
        public String addtime;
        public String id;
        /**
         * Stored as text, so totalling several orders needs each value parsed first.
         */
        public String allcost;//总费用
        public String pttype;//服务类型
        public String pttypename;
        public String statusname;
        /**
         * Optional styling for the type label; it is null when not set, so readers must check it
         * before reading its colours.
         */
        public Pttypestyle pttypestyle;
        public String shopname;//商家名称
        public String shopaddress;
        public String shopphone;
        /**
         * Buyer address and phone are separate from the shop fields; nothing here ties the pairs
         * together.
         */
        public String buyeraddress;
        public String buyerphone;
        public String contactname;
        public String content;//订单内容
        /**
         * Refers to this file's inner Operatelist, which has only name and type.
         * BeltanexOrderDetailBean.Operatelist is a different type, so values must be copied field by
         * field to move between them.
         */
        public List<Operatelist> operatelist;

        /**
         * Stored as an int, unlike the string pttype; the two are set independently.
         */
        public int ptsendtype;
        /**
         * The getter returns the stored list itself, not a copy.
         */
        public List<String> tiplist;

        public List<String> getTiplist() {
            return tiplist;
        }

        public void setTiplist(List<String> tiplist) {
            this.tiplist = tiplist;
        }

        public int getPtsendtype() {
            return ptsendtype;
        }

        public void setPtsendtype(int ptsendtype) {
            this.ptsendtype = ptsendtype;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAllcost() {
            return allcost;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public String getPttype() {
            return pttype;
        }

        public void setPttype(String pttype) {
            this.pttype = pttype;
        }

        public String getPttypename() {
            return pttypename;
        }

        public void setPttypename(String pttypename) {
            this.pttypename = pttypename;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public Pttypestyle getPttypestyle() {
            return pttypestyle;
        }

        public void setPttypestyle(Pttypestyle pttypestyle) {
            this.pttypestyle = pttypestyle;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public String getShopphone() {
            return shopphone;
        }

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public String getBuyeraddress() {
            return buyeraddress;
        }

        public void setBuyeraddress(String buyeraddress) {
            this.buyeraddress = buyeraddress;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public void setBuyerphone(String buyerphone) {
            this.buyerphone = buyerphone;
        }

        public String getContactname() {
            return contactname;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the stored list directly, so a null field gives null, not an empty list.
         */
        public List<Operatelist> getOperatelist() {
            return operatelist;
        }

        public void setOperatelist(List<Operatelist> operatelist) {
            this.operatelist = operatelist;
        }
    }

    /**
     * Has no style field, unlike BeltanexOrderDetailBean.Operatelist. Both share the simple name, so
     * code using both must qualify them.
     */
    public class Operatelist implements Serializable {

        public String name;
        /**
         * Kept as text; this class does not check it against any set of allowed values.
         */
        public String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Same fields as BeltanexOrderDetailBean.Style, but a separate type.
     */
    public class Pttypestyle implements Serializable{
        /**
         * Colour values as plain strings; no format is checked when they are set.
         */
        public String background;
        public String color;

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
