/*
 * Describes one page's data as a tree of serializable objects: a GoodsinfoBean, a ScoreinfoBean
 * that carries its own list of ScorechooselistBean choices, a list of YhjdataBean entries and the
 * yhjurl string. Every class exposes each value both as a public field and through a getter and
 * setter that touch that field directly, without checks or copies, so both routes read and write
 * the same state. Nothing links the parts: each is set independently and may be left null.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes every non-null object reachable from these fields, so each nested
 * class below implements Serializable as well.
 */
public class UserSuborderpageBean implements Serializable {
    public GoodsinfoBean goodsinfo;
    public ScoreinfoBean scoreinfo;
    /**
     * The concrete List stored here, and each of its elements, must be serializable for the outer
     * bean to serialize; a null list is simply written as null.
     */
    public List<YhjdataBean> yhjdata;
    public String yhjurl;

    public GoodsinfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(GoodsinfoBean goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public ScoreinfoBean getScoreinfo() {
        return scoreinfo;
    }

    public void setScoreinfo(ScoreinfoBean scoreinfo) {
        this.scoreinfo = scoreinfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this bean.
     */
    public List<YhjdataBean> getYhjdata() {
        return yhjdata;
    }

    public void setYhjdata(List<YhjdataBean> yhjdata) {
        this.yhjdata = yhjdata;
    }

    public String getYhjurl() {
        return yhjurl;
    }

    public void setYhjurl(String yhjurl) {
        this.yhjurl = yhjurl;
    }

    /**
     * Static, so an instance needs no enclosing UserSuborderpageBean and can be built on its own,
     * as new UserSuborderpageBean.GoodsinfoBean().
     */
    public static class GoodsinfoBean implements Serializable {
        public String allowed_reback;
        public String appointment;
        /**
         * cost, limitcount and surplus_count hold numbers as text, so a caller doing arithmetic
         * must parse them and handle null or non-numeric text itself.
         */
        public String cost;
        /**
         * The only int field here; an unset cxtype reads as 0, whereas every String field reads as
         * null.
         */
        public int cxtype;
        public String img;
        public String is_holiday;
        public String limitcount;
        public String surplus_count;
        public String title;
        public String user_phone;

        public String getAllowed_reback() {
            return allowed_reback;
        }

        public void setAllowed_reback(String allowed_reback) {
            this.allowed_reback = allowed_reback;
        }

        public String getAppointment() {
            return appointment;
        }

        public void setAppointment(String appointment) {
            this.appointment = appointment;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public int getCxtype() {
            return cxtype;
        }

        public void setCxtype(int cxtype) {
            this.cxtype = cxtype;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_holiday() {
            return is_holiday;
        }

        public void setIs_holiday(String is_holiday) {
            this.is_holiday = is_holiday;
        }

        public String getLimitcount() {
            return limitcount;
        }

        public void setLimitcount(String limitcount) {
            this.limitcount = limitcount;
        }

        public String getSurplus_count() {
            return surplus_count;
        }

        public void setSurplus_count(String surplus_count) {
            this.surplus_count = surplus_count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }
    }

    public static class ScoreinfoBean implements Serializable {
        public String score_explanation;
        public String score_to_cost;
        public String score_to_mincost;
        public String score_to_opencost;
        /**
         * Its getter returns this same list, so edits through getScorechooselist change the bean
         * directly.
         */
        public List<ScorechooselistBean> scorechooselist;
        public String userscore;

        public String getScore_explanation() {
            return score_explanation;
        }

        public void setScore_explanation(String score_explanation) {
            this.score_explanation = score_explanation;
        }

        public String getScore_to_cost() {
            return score_to_cost;
        }

        public void setScore_to_cost(String score_to_cost) {
            this.score_to_cost = score_to_cost;
        }

        public String getScore_to_mincost() {
            return score_to_mincost;
        }

        public void setScore_to_mincost(String score_to_mincost) {
            this.score_to_mincost = score_to_mincost;
        }

        public String getScore_to_opencost() {
            return score_to_opencost;
        }

        public void setScore_to_opencost(String score_to_opencost) {
            this.score_to_opencost = score_to_opencost;
        }

        public List<ScorechooselistBean> getScorechooselist() {
            return scorechooselist;
        }

        public void setScorechooselist(List<ScorechooselistBean> scorechooselist) {
            this.scorechooselist = scorechooselist;
        }

        public String getUserscore() {
            return userscore;
        }

        public void setUserscore(String userscore) {
            this.userscore = userscore;
        }

        /**
         * Nested inside ScoreinfoBean and static at both levels, so it is created as new
         * UserSuborderpageBean.ScoreinfoBean.ScorechooselistBean() with no outer objects.
         */
        public static class ScorechooselistBean implements Serializable {
            public String cost;
            public String score;
            /**
             * Primitive boolean, so every new choice starts as false; the list does not itself
             * keep at most one entry true.
             */
            public boolean xuanzhong;

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            /**
             * Uses the is prefix that the JavaBeans convention gives boolean getters, so bean
             * tools report a property named xuanzhong.
             */
            public boolean isXuanzhong() {
                return xuanzhong;
            }

            public void setXuanzhong(boolean xuanzhong) {
                this.xuanzhong = xuanzhong;
            }
        }
    }

    /**
     * Each entry holds three independent strings; none is required, checked or derived from
     * another.
     */
    public static class YhjdataBean implements Serializable {
        public String color;
        public String name;
        public String value;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
