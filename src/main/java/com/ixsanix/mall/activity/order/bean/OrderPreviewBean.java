/*
 * Holds the data shown before placing an order: the score-to-cost formula as a string, the goods,
 * and the user's id and score. UserinfoBean is a non-static inner class, so each instance belongs
 * to an OrderPreviewBean.
 */
package com.ixsanix.mall.activity.order.bean;

import com.brirorex.common.bean.ProductInformation;

import java.io.Serializable;

public class OrderPreviewBean implements Serializable {
    public String score_to_cost;//积分兑换成金额公式
    public ProductInformation goods_info;
    public UserinfoBean user_info;

    public class UserinfoBean implements Serializable {
        public String uid;
        public String score;
    }

    public String getScore_to_cost() {
        return score_to_cost;
    }

    public ProductInformation getGoods_info() {
        return goods_info;
    }

    public UserinfoBean getUser_info() {
        return user_info;
    }
}
