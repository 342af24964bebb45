/*
 * Models a list of DrawlistBean entries. Each entry holds order and status text, a phone string,
 * image strings, an Imset, goods lines as DetBean and named items as OperatelistBean. All fields
 * are public and mirrored by getters and setters that read or replace the field directly, with no
 * copying or validation. Most values, including cost and count, are strings, so callers that
 * calculate with them must parse them first. Every nested type is static and Serializable, so the
 * whole tree can be serialized from the outer bean.
 */
package com.brirorex.takeout.bean;

import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

public class RebackDetailBean implements Serializable {
    /**
     * Null until set. getDrawlist hands back this same list, so changes made through it change the
     * bean.
     */
    public List<DrawlistBean> drawlist;

    /**
     * Static nested, so an entry can be created without an outer RebackDetailBean, and serializing
     * an entry does not pull one in.
     */
    public static class DrawlistBean implements Serializable {
        /**
         * The only int field in an entry; it is 0 when never set.
         */
        public int autotime;
        public String backnum;
        public String content;
        /**
         * cost and count are text, so any sum or comparison needs a parse step, and that step can
         * fail on a value that is not a number.
         */
        public String cost;
        public String count;
        public List<DetBean> det;
        public String dno;
        public String id;
        /**
         * Image strings for the whole entry, kept apart from the per-line goodsimg values in det.
         */
        public List<String> imglist;
        /**
         * Serializing an entry also serializes this object, which only succeeds if Imset's class
         * is Serializable.
         */
        public Imset imset;
        /**
         * Each item carries a name, an int style and a string type, and nothing here restricts
         * which style or type values appear.
         */
        public List<OperatelistBean> operatelist;
        public String orderdetid;
        public String orderid;
        public String orderstatus;
        public String phone;
        public String reason;
        public String rebacktype;
        public String status;
        public String statusorder;
        public String statustip;
        public String statustitle;
        public String type;

        /**
         * One goods line of an entry. cxtype and is_send are ints, while goodscost and goodscount
         * are strings, like the entry's cost and count.
         */
        public static class DetBean implements Serializable {
            public int cxtype;
            public String goodsattr;
            public String goodscost;
            public String goodscount;
            public String goodsimg;
            public String goodsname;
            /**
             * is_send is an int rather than a boolean, so any value can be stored, not only 0 or
             * 1.
             */
            public int is_send;

            public int getCxtype() {
                return this.cxtype;
            }

            public String getGoodsattr() {
                return this.goodsattr;
            }

            public String getGoodscost() {
                return this.goodscost;
            }

            public String getGoodscount() {
                return this.goodscount;
            }

            public String getGoodsimg() {
                return this.goodsimg;
            }

            public String getGoodsname() {
                return this.goodsname;
            }

            public int getIs_send() {
                return this.is_send;
            }

            public void setCxtype(int cxtype) {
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

            public void setIs_send(int is_send) {
                this.is_send = is_send;
            }
        }

        /**
         * Static and Serializable like DetBean, so items can be built and serialized on their own.
         * Its fields are null or 0 until set.
         */
        public static class OperatelistBean implements Serializable {
            public String name;
            public int style;
            public String type;

            public String getName() {
                return this.name;
            }

            public int getStyle() {
                return this.style;
            }

            public String getType() {
                return this.type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public int getAutotime() {
            return this.autotime;
        }

        public String getBacknum() {
            return this.backnum;
        }

        public String getContent() {
            return this.content;
        }

        public String getCost() {
            return this.cost;
        }

        public String getCount() {
            return this.count;
        }

        /**
         * Returns the stored list itself, so adding or removing lines through it changes this
         * entry.
         */
        public List<DetBean> getDet() {
            return this.det;
        }

        public String getDno() {
            return this.dno;
        }

        public String getId() {
            return this.id;
        }

        public List<String> getImglist() {
            return this.imglist;
        }

        public Imset getImset() {
            return this.imset;
        }

        public List<OperatelistBean> getOperatelist() {
            return this.operatelist;
        }

        public String getOrderdetid() {
            return this.orderdetid;
        }

        public String getOrderid() {
            return this.orderid;
        }

        public String getOrderstatus() {
            return this.orderstatus;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getReason() {
            return this.reason;
        }

        public String getRebacktype() {
            return this.rebacktype;
        }

        public String getStatus() {
            return this.status;
        }

        public String getStatusorder() {
            return this.statusorder;
        }

        public String getStatustip() {
            return this.statustip;
        }

        public String getStatustitle() {
            return this.statustitle;
        }

        public String getType() {
            return this.type;
        }

        public void setAutotime(int autotime) {
            this.autotime = autotime;
        }

        public void setBacknum(String backnum) {
            this.backnum = backnum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Replaces the list reference, so the caller's list becomes the one the entry holds and
         * later edits to it show through getDet.
         */
        public void setDet(List<DetBean> det) {
            this.det = det;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
        }

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public void setOperatelist(List<OperatelistBean> operatelist) {
            this.operatelist = operatelist;
        }

        public void setOrderdetid(String orderdetid) {
            this.orderdetid = orderdetid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRebacktype(String rebacktype) {
            this.rebacktype = rebacktype;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusorder(String statusorder) {
            this.statusorder = statusorder;
        }

        public void setStatustip(String statustip) {
            this.statustip = statustip;
        }

        public void setStatustitle(String statustitle) {
            this.statustitle = statustitle;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public List<DrawlistBean> getDrawlist() {
        return this.drawlist;
    }

    public void setDrawlist(List<DrawlistBean> drawlist) {
        this.drawlist = drawlist;
    }
}
