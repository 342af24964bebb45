/*
 * Serializable holder of nine text values, each with a plain getter and setter that read and write
 * the field directly.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

/**
 * Every field is a String and starts as null. Values such as cost, score and couponbalance are
 * kept as text, and nothing here parses or checks them.
 */
public class CapitalCard implements Serializable {
    /**
     * The fields are also public, so callers can read or write them without the accessors, and the
     * setters add no checks.
     */
    public String backimg;
    public String cost;
    public String couponbalance;
    public String make;
    public String province;
    public String score;
    public String userhead;
    public String userid;
    public String username;

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        this.backimg = backimg;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCouponbalance() {
        return couponbalance;
    }

    public void setCouponbalance(String couponbalance) {
        this.couponbalance = couponbalance;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
