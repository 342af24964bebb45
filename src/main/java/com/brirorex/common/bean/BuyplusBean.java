/*
 * Serializable model pairing user info with a single PlusdataBean record, both exposed through
 * getters and setters with no validation or conversion. Every leaf value is a string, including
 * costs, counts and limits, so missing keys read as null and callers must parse before doing
 * arithmetic. The nested UserinfoBean repeats BuycardBean.UserinfoBean field for field but is a
 * distinct type, so instances cannot be assigned across the two beans.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class BuyplusBean implements Serializable {

    public UserinfoBean userinfo;
    /**
     * Either field may be null when the source omits it; the getters return it exactly as stored.
     */
    public PlusdataBean plusdata;

    public PlusdataBean getPlusdata() {
        return plusdata;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setPlusdata(PlusdataBean plusdata) {
        this.plusdata = plusdata;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Static nested and Serializable, so serializing the outer bean includes it without capturing
     * an outer instance.
     */
    public static class UserinfoBean implements Serializable {

        public String uid;
        public String username;
        public String user_label;
        public String phone;
        public String is_vip;
        public String logo;

        public String getIs_vip() {
            return is_vip;
        }

        public String getLogo() {
            return logo;
        }

        public String getPhone() {
            return phone;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_label() {
            return user_label;
        }

        public String getUsername() {
            return username;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_label(String user_label) {
            this.user_label = user_label;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * yhjnum, yhjcost and limitnum are text, so a value such as "3" must be parsed before use as a
     * number, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public static class PlusdataBean implements Serializable {

        public String id;
        public String title;
        public String cardid;
        public String cost;
        public String oldcost;
        public String yhjnum;
        public String yhjcost;
        public String tip_label_day;
        public String limitnum;
        public String is_cx;
        public String zhe_label;

        /**
         * Setters assign directly with no checks, so nothing keeps cost consistent with oldcost or
         * cardid with id; each changes independently.
         */
        public String getCardid() {
            return cardid;
        }

        public String getCost() {
            return cost;
        }

        public String getId() {
            return id;
        }

        public String getIs_cx() {
            return is_cx;
        }

        public String getLimitnum() {
            return limitnum;
        }

        public String getOldcost() {
            return oldcost;
        }

        public String getTip_label_day() {
            return tip_label_day;
        }

        public String getTitle() {
            return title;
        }

        public String getYhjcost() {
            return yhjcost;
        }

        public String getYhjnum() {
            return yhjnum;
        }

        public String getZhe_label() {
            return zhe_label;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_cx(String is_cx) {
            this.is_cx = is_cx;
        }

        public void setLimitnum(String limitnum) {
            this.limitnum = limitnum;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setTip_label_day(String tip_label_day) {
            this.tip_label_day = tip_label_day;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setYhjcost(String yhjcost) {
            this.yhjcost = yhjcost;
        }

        public void setYhjnum(String yhjnum) {
            this.yhjnum = yhjnum;
        }

        public void setZhe_label(String zhe_label) {
            this.zhe_label = zhe_label;
        }
    }
}
