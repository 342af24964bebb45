/*
 * Flat Serializable data: shop and goods names, areacode and phone, amounts as Strings, and three
 * lists of nested types. LableBean holds a single value. ScoredataBean and YhjdataBean both have
 * an int click with color and value Strings, and ScoredataBean adds rule, tip and a list of
 * ScorechooselistBean choices made of cost, score and tip. Every field has a getter and a setter
 * that store and return the reference unchanged.
 */
package com.brirorex.hotel.bean;

import java.io.Serializable;
import java.util.List;

public class HotelUserpaydosubBean implements Serializable {
    /**
     * All amounts are Strings, so arithmetic needs parsing, and null or non-numeric values fail
     * there rather than here.
     */
    public String allcost;
    public String areacode;
    public String cost;
    /**
     * daynum is a String as well, so counting with it also needs parsing.
     */
    public String daynum;
    public String goodsname;
    /**
     * Written with the outer class name, but it is the same LableBean type declared below.
     */
    public List<HotelUserpaydosubBean.LableBean> lable;
    public String oldcost;
    public String phone;
    public String rebackinfo;
    /**
     * List fields are null, not empty, until they are set or filled.
     */
    public List<ScoredataBean> scoredata;
    public String shopname;
    public String xinkecost;
    public String yhcost;
    public List<YhjdataBean> yhjdata;
    public String yhjurl;
    public String zhekoucost;

    public String getAllcost() {
        return allcost;
    }

    public void setAllcost(String allcost) {
        this.allcost = allcost;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDaynum() {
        return daynum;
    }

    public void setDaynum(String daynum) {
        this.daynum = daynum;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public List<HotelUserpaydosubBean.LableBean> getLable() {
        return lable;
    }

    /**
     * Setters keep the caller's list itself, so later changes to that list show up here.
     */
    public void setLable(List<HotelUserpaydosubBean.LableBean> lable) {
        this.lable = lable;
    }

    public String getOldcost() {
        return oldcost;
    }

    public void setOldcost(String oldcost) {
        this.oldcost = oldcost;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRebackinfo() {
        return rebackinfo;
    }

    public void setRebackinfo(String rebackinfo) {
        this.rebackinfo = rebackinfo;
    }

    public List<ScoredataBean> getScoredata() {
        return scoredata;
    }

    public void setScoredata(List<ScoredataBean> scoredata) {
        this.scoredata = scoredata;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getXinkecost() {
        return xinkecost;
    }

    public void setXinkecost(String xinkecost) {
        this.xinkecost = xinkecost;
    }

    public String getYhcost() {
        return yhcost;
    }

    public void setYhcost(String yhcost) {
        this.yhcost = yhcost;
    }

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

    public String getZhekoucost() {
        return zhekoucost;
    }

    public void setZhekoucost(String zhekoucost) {
        this.zhekoucost = zhekoucost;
    }

    /**
     * Static nested classes, so serializing one carries no reference to an outer
     * HotelUserpaydosubBean.
     */
    public static class LableBean implements Serializable {
        public String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ScoredataBean implements Serializable {
        /**
         * click is an int, so it reads 0 when not set, while the String fields read null.
         */
        public int click;
        public String color;
        public String rule;
        /**
         * Serializing a ScoredataBean also writes each ScorechooselistBean in this list, which is
         * Serializable too.
         */
        public List<ScorechooselistBean> scorechooselist;
        public String tip;
        public String value;

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public List<ScorechooselistBean> getScorechooselist() {
            return scorechooselist;
        }

        public void setScorechooselist(List<ScorechooselistBean> scorechooselist) {
            this.scorechooselist = scorechooselist;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * One choice within a ScoredataBean; cost and score are both Strings.
         */
        public static class ScorechooselistBean implements Serializable {
            public String cost;
            public String score;
            public String tip;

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

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }
        }
    }

    /**
     * Has the same click, color and value fields as ScoredataBean but no rule, tip or choices. The
     * two types are unrelated, so code written for one cannot take the other.
     */
    public static class YhjdataBean implements Serializable {
        /**
         * Defaults to 0, like ScoredataBean.click.
         */
        public int click;
        public String color;
        public String value;

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
