/*
 * Groups three values in a serializable tree: a ruletext string, one UserinfoBean that holds its
 * own list of VipdataBean, and a list of ListdataBean. All nested types are static, so each can be
 * built on its own. Every accessor reads or writes a single field with no checks or copying. Each
 * ListdataBean carries a boolean tabfigboo alongside its strings, which a caller flips with
 * setTabfigboo.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class VipIndexBean implements Serializable {
    public String ruletext;

    /**
     * Null until set, so code reaching userinfo.vipdata has to check both levels, since either may
     * be absent.
     */
    public UserinfoBean userinfo;

    /**
     * The setter stores the caller's list reference itself, so later changes to that list are seen
     * through getListdata.
     */
    public List<ListdataBean> listdata;

    public String getRuletext() {
        return ruletext;
    }

    public void setRuletext(String ruletext) {
        this.ruletext = ruletext;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public List<ListdataBean> getListdata() {
        return listdata;
    }

    public void setListdata(List<ListdataBean> listdata) {
        this.listdata = listdata;
    }

    /**
     * Static nested, so new VipIndexBean.UserinfoBean() works without an enclosing VipIndexBean.
     */
    public static class UserinfoBean implements Serializable {
        public String username;

        public String logo;

        public String uid;

        public List<VipdataBean> vipdata;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public List<VipdataBean> getVipdata() {
            return vipdata;
        }

        public void setVipdata(List<VipdataBean> vipdata) {
            this.vipdata = vipdata;
        }

        /**
         * Shares the field names style, id, short_instro and title with ListdataBean. The two
         * types have no common supertype, so one cannot be passed where the other is expected.
         */
        public static class VipdataBean implements Serializable {
            public String style;

            public String id;

            public String short_instro;

            public String title;

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShort_instro() {
                return short_instro;
            }

            public void setShort_instro(String short_instro) {
                this.short_instro = short_instro;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Every field but tabfigboo is a String starting at null, so numeric-looking values such as
     * cost must be parsed before any arithmetic.
     */
    public static class ListdataBean implements Serializable {
        public String id;

        public String style;

        public String title;

        public String instro;

        public String short_instro;

        public String cost;

        public String backimg;

        public String cxtext;

        public String buybtnstatus;

        /**
         * end_time is plain text here, and nothing in this class parses or checks it.
         */
        public String end_time;


        public String btn_txt;

        public String cardtype;

        /**
         * The getter is declared above the field it returns. Member order has no effect in Java,
         * so tabfigboo still starts false.
         */
        public boolean isTabfigboo() {
            return tabfigboo;
        }

        public boolean tabfigboo;
        /**
         * is_vip is a String rather than a boolean, so callers compare its text, and it is null
         * when never set.
         */
        public String is_vip;

        /**
         * This is the only setter in the class that changes a primitive. The flag is not
         * transient, so it is kept when the bean is serialized.
         */
        public void setTabfigboo(boolean tabfigboo) {
            this.tabfigboo = tabfigboo;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInstro() {
            return instro;
        }

        public void setInstro(String instro) {
            this.instro = instro;
        }

        public String getShort_instro() {
            return short_instro;
        }

        public void setShort_instro(String short_instro) {
            this.short_instro = short_instro;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getBackimg() {
            return backimg;
        }

        public void setBackimg(String backimg) {
            this.backimg = backimg;
        }

        public String getCxtext() {
            return cxtext;
        }

        public void setCxtext(String cxtext) {
            this.cxtext = cxtext;
        }

        public String getBuybtnstatus() {
            return buybtnstatus;
        }

        public void setBuybtnstatus(String buybtnstatus) {
            this.buybtnstatus = buybtnstatus;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getBtn_txt() {
            return btn_txt;
        }

        public void setBtn_txt(String btn_txt) {
            this.btn_txt = btn_txt;
        }

        public String getCardtype() {
            return cardtype;
        }

        public void setCardtype(String cardtype) {
            this.cardtype = cardtype;
        }

    }
}
