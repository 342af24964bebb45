/*
 * Carries a flat set of values plus a list of nested ReasonlistBean entries. Each field is public
 * and also reachable through a plain getter and setter that neither copies nor checks the value.
 * ReasonlistBean also implements Serializable, so the whole object graph can go through Java
 * serialization as long as the list assigned is itself a serializable implementation.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class CheckzhuxiaoBean implements Serializable {
    /**
     * The only int field here, so it reads 0 when never set, while every String and the list read
     * null.
     */
    public int can_zhuxiao;
    public String phone;
    public String phonex;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * this bean and through getReasonlist.
     */
    public List<ReasonlistBean> reasonlist;
    public String reasontit;
    public String sitephone;
    public String status;

    public int getCan_zhuxiao() {
        return can_zhuxiao;
    }

    public void setCan_zhuxiao(int can_zhuxiao) {
        this.can_zhuxiao = can_zhuxiao;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhonex() {
        return phonex;
    }

    public void setPhonex(String phonex) {
        this.phonex = phonex;
    }

    public List<ReasonlistBean> getReasonlist() {
        return reasonlist;
    }

    public void setReasonlist(List<ReasonlistBean> reasonlist) {
        this.reasonlist = reasonlist;
    }

    public String getReasontit() {
        return reasontit;
    }

    public void setReasontit(String reasontit) {
        this.reasontit = reasontit;
    }

    public String getSitephone() {
        return sitephone;
    }

    public void setSitephone(String sitephone) {
        this.sitephone = sitephone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class ReasonlistBean implements Serializable {
        public String content;
        public String title;
        public String type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
