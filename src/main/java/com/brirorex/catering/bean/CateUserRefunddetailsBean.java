/*
 * Holds one DrawInfoBean of four Strings and a list of ListBean entries, each with addtime, title
 * and content. Every field has a getter and a setter that only read or write it, so nothing is
 * checked, sorted or copied.
 */
package com.brirorex.catering.bean;

import java.io.Serializable;
import java.util.List;

public class CateUserRefunddetailsBean implements Serializable {

    public DrawInfoBean drawInfo;
    /**
     * Entries keep whatever order they were added or deserialized in; nothing here sorts by
     * addtime, which is a String and would sort as text.
     */
    public List<ListBean> list;

    public DrawInfoBean getDrawInfo() {
        return drawInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setDrawInfo(DrawInfoBean drawInfo) {
        this.drawInfo = drawInfo;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class DrawInfoBean implements Serializable {

        public String rebacktype;
        /**
         * cost and backnum are Strings, so a caller must parse them before arithmetic and must
         * handle null, which is their value until a setter runs.
         */
        public String cost;
        public String reason;
        public String backnum;

        public String getBacknum() {
            return backnum;
        }

        public String getCost() {
            return cost;
        }

        public String getReason() {
            return reason;
        }

        public String getRebacktype() {
            return rebacktype;
        }

        public void setBacknum(String backnum) {
            this.backnum = backnum;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRebacktype(String rebacktype) {
            this.rebacktype = rebacktype;
        }
    }

    public static class ListBean implements Serializable {

        public String addtime;
        public String title;
        public String content;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
