/*
 * Wraps a single OrderinfoBean that holds one order's data: status and time strings, cost strings,
 * shop and desk fields, an HbdataBean and an Imset, and three lists of nested Serializable types
 * for activelist, operatelist and DetBean goods lines. Unlike CateUserOrderdeskBean, every field
 * in this file has both a getter and a setter, and each accessor only reads or writes its field.
 * The object can therefore be built field by field, and nothing is validated or copied.
 */
package com.brirorex.catering.bean;

import com.brirorex.common.bean.HbdataBean;
import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */

public class CateUserOrderdetBean implements Serializable {
    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(OrderinfoBean orderinfo) {
        this.orderinfo = orderinfo;
    }

    /**
     * Declared after its accessors, which Java allows; it stays null until setOrderinfo or a
     * direct assignment runs, so callers of getOrderinfo() must check for null before reading any
     * order field.
     */
    public OrderinfoBean orderinfo;


    /**
     * Every field is a reference type (String, List or bean), so an unset field reads as null
     * rather than 0 or an empty list.
     */
    public static class OrderinfoBean implements Serializable {
        /**
         * status, paystatus and statusname are independent Strings, and setting one leaves the
         * others unchanged, so a caller changing state must set each one it relies on.
         */
        public String status;
        public List<ActivelistBean> activelist;
        /**
         * yhallcost, allcost and yucost are separate Strings with no link between them, so
         * updating one does not update the others, and a caller must parse each, such as "12.50",
         * before adding or comparing.
         */
        public String yhallcost;
        public String rebackname;
        public String canrebacktime;
        public String dno;
        public String tipname;
        public String shopid;
        /**
         * paytime, addtime, closetime, suretime and post_date are plain Strings with no parsing,
         * so ordering by them depends on their text format, which nothing here enforces.
         */
        public String paytime;
        public String linktype;
        public String shoplogo;
        /**
         * det holds the goods lines directly as DetBean objects; a null det and an empty det both
         * mean no lines, but only the empty one can be iterated without a check.
         */
        public List<DetBean> det;
        public String closetime;
        public String allcost;
        public String paystatus;
        public String suretime;
        public String yucost;
        public String shopphone;
        public String post_date;
        public String statusname;
        public String addtime;
        /**
         * hbdata and imset are single references, not lists; both are null until set, and each
         * must be Serializable when non-null for the order to serialize.
         */
        public HbdataBean hbdata;
        public String autocancle;
        public Imset imset;
        public String content;
        public String id;
        public String shopname;
        public String deskname;
        public List<OperatelistBean> operatelist;


        public List<ActivelistBean> getActivelist() {
            return activelist;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAllcost() {
            return allcost;
        }

        public String getAutocancle() {
            return autocancle;
        }

        public String getCanrebacktime() {
            return canrebacktime;
        }

        public String getClosetime() {
            return closetime;
        }

        public String getContent() {
            return content;
        }

        public String getDeskname() {
            return deskname;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public String getDno() {
            return dno;
        }

        public HbdataBean getHbdata() {
            return hbdata;
        }

        public String getId() {
            return id;
        }

        public Imset getImset() {
            return imset;
        }

        public String getLinktype() {
            return linktype;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getRebackname() {
            return rebackname;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShopphone() {
            return shopphone;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getSuretime() {
            return suretime;
        }

        public String getTipname() {
            return tipname;
        }

        public String getYhallcost() {
            return yhallcost;
        }

        public String getYucost() {
            return yucost;
        }

        public void setActivelist(List<ActivelistBean> activelist) {
            this.activelist = activelist;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public void setAutocancle(String autocancle) {
            this.autocancle = autocancle;
        }

        public void setCanrebacktime(String canrebacktime) {
            this.canrebacktime = canrebacktime;
        }

        public void setClosetime(String closetime) {
            this.closetime = closetime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDeskname(String deskname) {
            this.deskname = deskname;
        }

        public void setDet(List<DetBean> det) {
            this.det = det;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public void setHbdata(HbdataBean hbdata) {
            this.hbdata = hbdata;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public void setLinktype(String linktype) {
            this.linktype = linktype;
        }

        public void setOperatelist(List<OperatelistBean> operatelist) {
            this.operatelist = operatelist;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public void setRebackname(String rebackname) {
            this.rebackname = rebackname;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public void setSuretime(String suretime) {
            this.suretime = suretime;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }

        public void setYhallcost(String yhallcost) {
            this.yhallcost = yhallcost;
        }

        public void setYucost(String yucost) {
            this.yucost = yucost;
        }

        /**
         * Keeps linecost, name, style and value all as Strings, so any amount in linecost or value
         * must be parsed by the caller.
         */
        public static class ActivelistBean implements Serializable {

            public String linecost;
            public String name;
            public String style;
            public String value;

            public String getLinecost() {
                return linecost;
            }

            public String getName() {
                return name;
            }

            public String getStyle() {
                return style;
            }

            public String getValue() {
                return value;
            }

            public void setLinecost(String linecost) {
                this.linecost = linecost;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Lists its accessors before its fields. The three Strings name, type and style are null
         * until set, and entries keep the order of operatelist itself, since nothing here sorts
         * them.
         */
        public static class OperatelistBean implements Serializable {
            public String getName() {
                return name;
            }

            public String getStyle() {
                return style;
            }

            public String getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String name;
            public String type;
            public String style;
        }

        /**
         * Separate from CateUserOrderdeskBean.ListBean.DetBean: it sits directly in det with no
         * grouping level, it uses goodscost, goodscount and goodsimg where that class has cost,
         * count and img, and it stores is_send as a String. Code copying between the two must
         * therefore map fields by hand and convert is_send.
         */
        public static class DetBean implements Serializable {

            public String cxtype;
            public String goodsattr;
            public String goodscost;
            public String goodscount;
            public String goodsimg;
            public String goodsname;
            public String goodsshuxing;
            public String id;
            /**
             * Because is_send is a String, a check must compare text; putting the literal first in
             * an equals call gives false instead of throwing when is_send is null.
             */
            public String is_send;
            public String oldcost;

            public String getCxtype() {
                return cxtype;
            }

            public String getGoodsattr() {
                return goodsattr;
            }

            public String getGoodscost() {
                return goodscost;
            }

            public String getGoodscount() {
                return goodscount;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodsshuxing() {
                return goodsshuxing;
            }

            public String getId() {
                return id;
            }

            public String getIs_send() {
                return is_send;
            }

            public String getOldcost() {
                return oldcost;
            }

            public void setCxtype(String cxtype) {
                this.cxtype = cxtype;
            }

            public void setGoodsattr(String goodsattr) {
                this.goodsattr = goodsattr;
            }

            public void setGoodscost(String goodscost) {
                this.goodscost = goodscost;
            }

            public void setGoodscount(String goodscount) {
                this.goodscount = goodscount;
            }

            public void setGoodsimg(String goodsimg) {
                this.goodsimg = goodsimg;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setGoodsshuxing(String goodsshuxing) {
                this.goodsshuxing = goodsshuxing;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_send(String is_send) {
                this.is_send = is_send;
            }

            public void setOldcost(String oldcost) {
                this.oldcost = oldcost;
            }
        }


    }
}
