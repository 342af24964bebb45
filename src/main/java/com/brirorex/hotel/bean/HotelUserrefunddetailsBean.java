/*
 * Holds a refund's details as serializable data: drawInfo carries the refund's own values, and
 * list holds its progress steps, each with a time, a title, a content and a reason. Every field is
 * public and read through getters. Only a step's reason also has a setter, so code can replace
 * that one value after the bean is built.
 */
package com.brirorex.hotel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Refund details of a hotel order (user_refunddetails): the refund itself and its progress steps.
 */
public class HotelUserrefunddetailsBean implements Serializable {

    public DrawInfoBean drawInfo;
    public List<ListBean> list;

    public DrawInfoBean getDrawInfo() {
        return drawInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every value here is text: cost and backnum stay Strings, so any numeric use needs parsing
     * first.
     */
    public static class DrawInfoBean implements Serializable {

        public String rebacktype;
        public String cost;
        public String reason;
        public String backnum;

        public String getRebacktype() {
            return rebacktype;
        }

        public String getCost() {
            return cost;
        }

        public String getReason() {
            return reason;
        }

        public String getBacknum() {
            return backnum;
        }
    }

    public static class ListBean implements Serializable {

        public String addtime;
        public String title;
        public String content;
        public String reason;

        public String getAddtime() {
            return addtime;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
