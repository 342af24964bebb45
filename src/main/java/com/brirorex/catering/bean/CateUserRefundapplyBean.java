/*
 * Holds an OrderinfoBean with just allcost and id, a list of plain reason strings, and a
 * rebacktype object of the shared UserRefundapplyBean.RebacktypeBean type, alongside a nested
 * RebackreasonBean type. Every field has a getter and a setter that only read or write it, so
 * nothing is checked or copied.
 */
package com.brirorex.catering.bean;

import com.brirorex.common.order.bean.UserRefundapplyBean;

import java.io.Serializable;
import java.util.List;

/**
 * 申请退款
 */

public class CateUserRefundapplyBean implements Serializable {

    public OrderinfoBean orderinfo;
    public List<String> rebackreason;
    public UserRefundapplyBean.RebacktypeBean rebacktype;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public List<String> getRebackreason() {
        return rebackreason;
    }

    public UserRefundapplyBean.RebacktypeBean getRebacktype() {
        return rebacktype;
    }

    public void setOrderinfo(OrderinfoBean orderinfo) {
        this.orderinfo = orderinfo;
    }

    public void setRebackreason(List<String> rebackreason) {
        this.rebackreason = rebackreason;
    }

    public void setRebacktype(UserRefundapplyBean.RebacktypeBean rebacktype) {
        this.rebacktype = rebacktype;
    }

    /**
     * A different class from CateUserOrderdetBean.OrderinfoBean that carries only allcost and id,
     * so one cannot be passed where the other is expected.
     */
    public static class OrderinfoBean implements Serializable {

        public String allcost;
        public String id;

        public String getAllcost() {
            return allcost;
        }

        public String getId() {
            return id;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * 界面上的一条退款原因：原因文字、补充说明、是否选中
     */
    public static class RebackreasonBean implements Serializable {

        public String stringf;
        public String stringedit;
        /**
         * tkyyfig is a primitive boolean, so a new RebackreasonBean starts as false until
         * setTkyyfig(true) is called.
         */
        public boolean tkyyfig;

        public String getStringf() {
            return stringf;
        }

        public void setStringf(String stringf) {
            this.stringf = stringf;
        }

        public String getStringedit() {
            return stringedit;
        }

        public void setStringedit(String stringedit) {
            this.stringedit = stringedit;
        }

        public boolean isTkyyfig() {
            return tkyyfig;
        }

        public void setTkyyfig(boolean tkyyfig) {
            this.tkyyfig = tkyyfig;
        }
    }
}
