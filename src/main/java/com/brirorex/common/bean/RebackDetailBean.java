/*
 * Holds a list of DrawlistBean records, each a flat set of string, int and list fields with plain
 * getters and setters and no logic. A DrawlistBean nests two more record types: OperatelistBean
 * entries with a name, an int style and a type, and DetBean entries with goods name, image, count
 * and cost. Each setter stores the value or list reference it is given and each getter returns it,
 * so a list passed in and later changed by the caller is the same list the bean returns.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class RebackDetailBean implements Serializable{

    /**
     * Stays null until it is set; getDrawlist returns it as it is, with no empty fallback.
     */
    public List<DrawlistBean> drawlist;

    public List<DrawlistBean> getDrawlist() {
        return drawlist;
    }

    public void setDrawlist(List<DrawlistBean> drawlist) {
        this.drawlist = drawlist;
    }

    /**
     * Static nested class, unlike the inner classes in the other beans here, so a DrawlistBean
     * needs no enclosing RebackDetailBean and serializes on its own.
     */
    public static class DrawlistBean implements Serializable {

        /**
         * The status, order, cost, count and number fields are all kept as strings, so any
         * comparison or arithmetic on them needs parsing first.
         */
        public String orderstatus;
        public String id;
        public String status;
        public String orderdetid;
        public String dno;
        public String orderid;
        public String statustitle;
        public String statustip;
        public String cost;
        public String reason;
        public String backnum;
        public String statusorder;
        public String count;
        public String phone;
        public String content;
        public String rebacktype;
        public String type;
        /**
         * The only plain int among the top-level fields; it stays 0 when never set.
         */
        public int autotime;
        /**
         * operatelist, imglist and det start as null, and their setters keep the caller's list
         * without copying it.
         */
        public List<OperatelistBean> operatelist;
        public Imset imset;
        public List<String> imglist;
        public List<DetBean> det;


        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOrderdetid() {
            return orderdetid;
        }

        public void setOrderdetid(String orderdetid) {
            this.orderdetid = orderdetid;
        }

        public String getDno() {
            return dno;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getStatustitle() {
            return statustitle;
        }

        public void setStatustitle(String statustitle) {
            this.statustitle = statustitle;
        }

        public String getStatustip() {
            return statustip;
        }

        public void setStatustip(String statustip) {
            this.statustip = statustip;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBacknum() {
            return backnum;
        }

        public void setBacknum(String backnum) {
            this.backnum = backnum;
        }

        public String getStatusorder() {
            return statusorder;
        }

        public void setStatusorder(String statusorder) {
            this.statusorder = statusorder;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRebacktype() {
            return rebacktype;
        }

        public void setRebacktype(String rebacktype) {
            this.rebacktype = rebacktype;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getAutotime() {
            return autotime;
        }

        public void setAutotime(int autotime) {
            this.autotime = autotime;
        }

        public Imset getImset() {
            return imset;
        }

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public void setDet(List<DetBean> det) {
            this.det = det;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        public void setOperatelist(List<OperatelistBean> operatelist) {
            this.operatelist = operatelist;
        }


        /**
         * Static nested entry holding a display name, an int style and a string type, with no
         * behavior of its own.
         */
        public static class OperatelistBean implements Serializable{

            public String name;
            public int style;
            public String type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Static nested goods entry: cxtype and is_send are ints that default to 0, while
         * goodscount and goodscost stay strings.
         */
        public static class DetBean implements Serializable{

            public String goodsname;
            public String goodsimg;
            public int cxtype;
            public String goodscount;
            public String goodscost;
            public int is_send;
            public String goodsattr;

            public String getGoodsattr() {
                return goodsattr;
            }

            public void setGoodsattr(String goodsattr) {
                this.goodsattr = goodsattr;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public void setGoodsimg(String goodsimg) {
                this.goodsimg = goodsimg;
            }

            public int getCxtype() {
                return cxtype;
            }

            public void setCxtype(int cxtype) {
                this.cxtype = cxtype;
            }

            public String getGoodscount() {
                return goodscount;
            }

            public void setGoodscount(String goodscount) {
                this.goodscount = goodscount;
            }

            public String getGoodscost() {
                return goodscost;
            }

            public void setGoodscost(String goodscost) {
                this.goodscost = goodscost;
            }

            public int getIs_send() {
                return is_send;
            }

            public void setIs_send(int is_send) {
                this.is_send = is_send;
            }
        }
    }
}
