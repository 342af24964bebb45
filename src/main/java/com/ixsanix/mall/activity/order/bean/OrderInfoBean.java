/*
 * Holds the order record returned with a submitted order: id, order number, cost, code and three
 * long timestamps. getAddTime formats add_time through DateUtils.formatTimestamp, while the raw
 * getters return the numbers unchanged. isPaid tests status for exactly 1, so any other value,
 * including 0, counts as unpaid.
 */
package com.ixsanix.mall.activity.order.bean;

import app.util.DateUtils;

import java.io.Serializable;

public class OrderInfoBean implements Serializable {


    public String id;
    public String order_sn;
    public int status;//1-已支付
    public long add_time;//添加时间
    public long invalid_time;//过期时间戳
    public long pay_end_time;//支付过期时间戳
    public String all_cost;
    public String mcode;

    public String getAddTime() {
        return DateUtils.formatTimestamp(this.add_time);
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getAll_cost() {
        return all_cost;
    }

    public String getId() {
        return id;
    }

    public long getInvalid_time() {
        return invalid_time;
    }

    public String getMcode() {
        return mcode;
    }

    public String getOrder_sn() {
        return order_sn;
    }


    public int getStatus() {
        return status;
    }

    public long getPay_end_time() {
        return pay_end_time;
    }

    public boolean isPaid() {
        return getStatus() == 1;
    }
}
