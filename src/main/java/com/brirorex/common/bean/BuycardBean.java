/*
 * Serializable model bundling user info, rule and service text, a day label and a list of
 * VipcardlistBean entries. Every field has a getter and setter, and every value except the figboo
 * flag is a string, so prices such as cost and oldcost pass through as received and callers
 * compare or format them. UserinfoBean here is its own nested type, separate from
 * BuyplusBean.UserinfoBean even though the fields are identical.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class BuycardBean implements Serializable {

    public UserinfoBean userinfo;
    public String ruletext;
    public String servercontent;
    public String tip_label_day;
    /**
     * May be null when the data omits it, so callers iterating it must check; setVipcardlist
     * stores the given list reference without copying.
     */
    public List<VipcardlistBean> vipcardlist;

    public String getRuletext() {
        return ruletext;
    }

    public String getServercontent() {
        return servercontent;
    }

    public String getTip_label_day() {
        return tip_label_day;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public List<VipcardlistBean> getVipcardlist() {
        return vipcardlist;
    }

    public void setRuletext(String ruletext) {
        this.ruletext = ruletext;
    }

    public void setServercontent(String servercontent) {
        this.servercontent = servercontent;
    }

    public void setTip_label_day(String tip_label_day) {
        this.tip_label_day = tip_label_day;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public void setVipcardlist(List<VipcardlistBean> vipcardlist) {
        this.vipcardlist = vipcardlist;
    }

    /**
     * Static nested and Serializable, so it serializes with the outer bean; is_vip is a string, so
     * any check against it compares text.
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
     * cost and oldcost are strings, so any difference between them has to be computed by the
     * caller after parsing both; setters assign without checks, so an entry can be left
     * half-filled.
     */
    public static class VipcardlistBean implements Serializable {

        public String id;
        public String title;
        public String cxtext;
        public String cost;
        public String oldcost;
        public String is_cx;
        public String title_intro;
        public String title_intro2;
        /**
         * figboo is the only non-string field in the entry; a missing JSON key leaves it false
         * until setFigboo changes it.
         */
        public boolean figboo;
        public String cardid;


        public String getCardid() {
            return cardid;
        }

        public String getCost() {
            return cost;
        }

        public String getCxtext() {
            return cxtext;
        }

        public String getId() {
            return id;
        }

        public String getIs_cx() {
            return is_cx;
        }

        public String getOldcost() {
            return oldcost;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_intro() {
            return title_intro;
        }

        public String getTitle_intro2() {
            return title_intro2;
        }

        public boolean isFigboo() {
            return figboo;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCxtext(String cxtext) {
            this.cxtext = cxtext;
        }

        public void setFigboo(boolean figboo) {
            this.figboo = figboo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_cx(String is_cx) {
            this.is_cx = is_cx;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_intro(String title_intro) {
            this.title_intro = title_intro;
        }

        public void setTitle_intro2(String title_intro2) {
            this.title_intro2 = title_intro2;
        }
    }
}
