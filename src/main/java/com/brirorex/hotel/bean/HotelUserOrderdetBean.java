/*
 * Holds one order under orderinfo. The order has flat String fields, a list of DetBean items,
 * LabelBean entries that pair a name with values, OperatelistBean entries of name and type, and
 * two objects from the common bean package. Nothing here is computed or checked, so readers get
 * the fields back exactly as they were filled.
 */
package com.brirorex.hotel.bean;

import com.brirorex.common.bean.HbdataBean;
import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel order as user_orderdet answers it. Amounts, counts and states are held as Strings.
 */
public class HotelUserOrderdetBean implements Serializable {

    /**
     * Null until filled. Every getter in the nested classes returns its field or null, with no
     * defaults.
     */
    public OrderinfoBean orderinfo;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    /**
     * Static nested, so a serialized OrderinfoBean holds no reference to an outer
     * HotelUserOrderdetBean; the same holds for DetBean, LabelBean and OperatelistBean.
     */
    public static class OrderinfoBean implements Serializable {

        public String id;
        public String dno;
        public String shopid;
        public String shopname;
        public String shoplogo;
        public String shopphone;
        public String status;
        public String statusname;
        public String paystatus;
        public String tipname;
        public String autocancle;
        /**
         * Cost fields are Strings, so any sum or comparison needs parsing first. A null or
         * non-numeric value fails at that point, not here.
         */
        public String allcost;
        public String yhallcost;
        public String zhekoucost;
        public String xinkecost;
        public String yhjcost;
        public String scorecost;
        public String roomnum;
        public String inputday;
        /**
         * Times and dates are plain Strings, with no parsing or format check.
         */
        public String inroom_time;
        public String backroom_time;
        public String contactname;
        public String buyerphone;
        public String post_date;
        public String content;
        public String rebackinfo;
        public String rebackname;
        public String addtime;
        public String paytime;
        public String suretime;
        public String closetime;
        /**
         * List fields are null when absent, not empty, so callers need to check them before
         * iterating.
         */
        public List<DetBean> det;
        public List<LabelBean> label;
        public List<String> imglist;
        public List<String> noticecontent;
        public List<OperatelistBean> operatelist;
        /**
         * Java serialization of an order also writes hbdata and imset. That works only if their
         * classes are Serializable; otherwise it throws NotSerializableException.
         */
        public HbdataBean hbdata;
        public Imset imset;

        /**
         * This class has no setters: its fields are public, so values are assigned to them
         * directly.
         */
        public String getId() {
            return id;
        }

        public String getDno() {
            return dno;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoplogo() {
            return shoplogo;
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

        public String getPaystatus() {
            return paystatus;
        }

        public String getTipname() {
            return tipname;
        }

        public String getAutocancle() {
            return autocancle;
        }

        public String getAllcost() {
            return allcost;
        }

        public String getYhallcost() {
            return yhallcost;
        }

        public String getZhekoucost() {
            return zhekoucost;
        }

        public String getXinkecost() {
            return xinkecost;
        }

        public String getYhjcost() {
            return yhjcost;
        }

        public String getScorecost() {
            return scorecost;
        }

        public String getRoomnum() {
            return roomnum;
        }

        public String getInputday() {
            return inputday;
        }

        public String getInroom_time() {
            return inroom_time;
        }

        public String getBackroom_time() {
            return backroom_time;
        }

        public String getContactname() {
            return contactname;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getContent() {
            return content;
        }

        public String getRebackinfo() {
            return rebackinfo;
        }

        public String getRebackname() {
            return rebackname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getSuretime() {
            return suretime;
        }

        public String getClosetime() {
            return closetime;
        }

        /**
         * List getters return the stored lists themselves, so changes a caller makes show up in
         * this order.
         */
        public List<DetBean> getDet() {
            return det;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public List<String> getNoticecontent() {
            return noticecontent;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        public HbdataBean getHbdata() {
            return hbdata;
        }

        public Imset getImset() {
            return imset;
        }

        /**
         * One item of the order. goodscount and both prices are Strings, like the order's costs.
         */
        public static class DetBean implements Serializable {

            public String goodsid;
            public String goodsname;
            public String goodscost;
            public String oldcost;
            public String goodsimg;
            public String goodscount;

            public String getGoodsid() {
                return goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodscost() {
                return goodscost;
            }

            public String getOldcost() {
                return oldcost;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public String getGoodscount() {
                return goodscount;
            }
        }

        /**
         * One label row: a name with several String values.
         */
        public static class LabelBean implements Serializable {

            public String name;
            public List<String> value;

            public String getName() {
                return name;
            }

            public List<String> getValue() {
                return value;
            }
        }

        /**
         * One operation entry. type is a String, so code that branches on it compares strings.
         */
        public static class OperatelistBean implements Serializable {

            public String name;
            public String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
