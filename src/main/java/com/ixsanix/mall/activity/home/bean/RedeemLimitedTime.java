/*
 * Models a limited-time redemption offer that arrives as string times plus a nested goods list. It
 * exposes the countdown as a number that falls back to 0 when empty. It also returns the goods as
 * a list that is never null, so callers need no null checks.
 */
package com.ixsanix.mall.activity.home.bean;

import com.brirorex.common.bean.ProductInformation;

import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 兑换限时
 */
public class RedeemLimitedTime implements Serializable {
    public String end_time;
    public String countdown_time;
    public ProductInformationList goods_list;

    public String getCountdown_time() {
        return countdown_time;
    }

    /**
     * Scales the countdown string by 1000, so "90" becomes 90000 and an empty value becomes 0. A
     * non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public long getEndTime() {
        if (EmptyUtils.isEmpty2(getCountdown_time())) {
            return 0;
        }
        long countdownTime = Long.parseLong(getCountdown_time());
        return countdownTime * 1000;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Falls back to a fresh empty ArrayList when either goods_list or its inner list is empty.
     * That fallback is not stored, so adding to it does not change this object.
     */
    public List<ProductInformation> getGoodsList() {
        if (!EmptyUtils.isEmpty2(getGoods_list()) && !EmptyUtils.isEmpty2(getGoods_list().getList())) {
            return getGoods_list().getList();
        }
        return new ArrayList<>();
        
    }

    public ProductInformationList getGoods_list() {
        return goods_list;
    }

    /**
     * Because this is a non-static inner class, each instance is tied to an enclosing
     * RedeemLimitedTime instance.
     */
    public class ProductInformationList implements Serializable{
        public boolean is_search;
        public List<ProductInformation> list;

        public List<ProductInformation> getList() {
            return list;
        }

        public boolean isIs_search() {
            return is_search;
        }
    }
}
