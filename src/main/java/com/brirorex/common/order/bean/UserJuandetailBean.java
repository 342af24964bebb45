/*
 * Groups four pieces under one root: a Juan_actBean with only a status string, a Juan_actoneBean
 * with many string fields plus an untyped fdlist, a pageurl string and a list of Shop_shoponeBean
 * records. Juan_actBean and Juan_actoneBean each carry their own status field and nothing links
 * the two, so a caller that reads one does not see the other. Every nested type is Serializable so
 * the root can be serialized as a whole. All accessors are plain field reads and writes.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID any field change alters the JVM-derived id, and earlier
 * serialized instances then no longer deserialize.
 */
public class UserJuandetailBean implements Serializable {
    public Juan_actBean juan_act;
    public Juan_actoneBean juan_actone;
    public String pageurl;
    /**
     * shop_shopone is a list, and getShop_shopone returns that list object, not a copy.
     */
    public List<Shop_shoponeBean> shop_shopone;

    public Juan_actBean getJuan_act() {
        return juan_act;
    }

    public void setJuan_act(Juan_actBean juan_act) {
        this.juan_act = juan_act;
    }

    public Juan_actoneBean getJuan_actone() {
        return juan_actone;
    }

    public void setJuan_actone(Juan_actoneBean juan_actone) {
        this.juan_actone = juan_actone;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public List<Shop_shoponeBean> getShop_shopone() {
        return shop_shopone;
    }

    public void setShop_shopone(List<Shop_shoponeBean> shop_shopone) {
        this.shop_shopone = shop_shopone;
    }

    /**
     * Juan_actBean holds nothing but a status string, null until assigned.
     */
    public static class Juan_actBean implements Serializable {
        public String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class Juan_actoneBean implements Serializable {
        /**
         * card, juan_code and the other strings are stored exactly as assigned; no getter trims,
         * checks or formats them.
         */
        public String card;
        public String content;
        /**
         * fdlist is typed List<Object>, so the compiler checks nothing about its elements; each
         * reader must test and cast, and a wrong cast fails with ClassCastException at runtime.
         */
        public List<Object> fdlist;
        public String id;
        public String img;
        public String juan_code;
        public String juan_order_describe;
        public String juan_order_title;
        public String juan_rule_explain;
        public String juan_shareimg;
        public String juantype;
        public String name;
        public String shopid;
        public String shoptype;
        public String status;
        public String tipname;

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<Object> getFdlist() {
            return fdlist;
        }

        /**
         * The setter stores the caller's list reference, so later changes the caller makes to that
         * list show up here.
         */
        public void setFdlist(List<Object> fdlist) {
            this.fdlist = fdlist;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJuan_code() {
            return juan_code;
        }

        public void setJuan_code(String juan_code) {
            this.juan_code = juan_code;
        }

        public String getJuan_order_describe() {
            return juan_order_describe;
        }

        public void setJuan_order_describe(String juan_order_describe) {
            this.juan_order_describe = juan_order_describe;
        }

        public String getJuan_order_title() {
            return juan_order_title;
        }

        public void setJuan_order_title(String juan_order_title) {
            this.juan_order_title = juan_order_title;
        }

        public String getJuan_rule_explain() {
            return juan_rule_explain;
        }

        public void setJuan_rule_explain(String juan_rule_explain) {
            this.juan_rule_explain = juan_rule_explain;
        }

        public String getJuan_shareimg() {
            return juan_shareimg;
        }

        public void setJuan_shareimg(String juan_shareimg) {
            this.juan_shareimg = juan_shareimg;
        }

        public String getJuantype() {
            return juantype;
        }

        public void setJuantype(String juantype) {
            this.juantype = juantype;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTipname() {
            return tipname;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }
    }

    /**
     * Each Shop_shoponeBean entry is independent of the others; the root list can hold any number,
     * including none, and the list itself is null until set.
     */
    public static class Shop_shoponeBean implements Serializable {
        public String address;
        public String aeraaddress;
        public String shoplogo;
        public String shopname;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAeraaddress() {
            return aeraaddress;
        }

        public void setAeraaddress(String aeraaddress) {
            this.aeraaddress = aeraaddress;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }
    }
}
