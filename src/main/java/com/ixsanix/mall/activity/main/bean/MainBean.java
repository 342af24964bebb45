/*
 * Holds a summary of order and score data: counts of orders waiting for payment, shipping, receipt
 * and a comment, plus four score values kept as strings exactly as received. Each count has a raw
 * int getter and a String getter that turns it into badge text. A count of 0 gives an empty
 * string, anything above 99 gives "99+", and every other value prints in decimal.
 */
package com.ixsanix.mall.activity.main.bean;

import java.io.Serializable;

public class MainBean implements Serializable {


    /**
     * 商品订单的各个状态数
     */
    public int pay_order;//待支付
    public int ship_order_num;//待发货
    public int receipt_order_num;//待收货
    public int comment_order;//待评论
    /**
     * 现金总积分
     */
    public String sum_score;

    /**
     * 使用积分
     */
    public String used_score;

    /**
     * 待到账积分
     */
    public String pend_score;
    /**
     * 当前积分
     */
    public String now_score;

    /**
     * Reads through getComment_order, as the other three badge getters read through their own int
     * getters. For example, 7 gives "7" and 100 gives "99+". A negative count such as -2 passes
     * both tests and prints as "-2".
     */
    public String getCommentOrder() {
        if (getComment_order()==0)
            return "";
        if (getComment_order()>99)
            return "99+";
        return String.valueOf(getComment_order());

    }

    public int getComment_order() {
        return comment_order;
    }

    public String getNow_score() {
        return now_score;
    }

    public String getPayOrder() {
        if (getPay_order()==0)
            return "";
        if (getPay_order()>99)
            return "99+";
        return String.valueOf(getPay_order());

    }

    public int getPay_order() {
        return pay_order;
    }

    public String getPend_score() {
        return pend_score;
    }

    public String getReceiptOrderNum() {
        if (getReceipt_order_num()==0)
            return "";
        if (getReceipt_order_num()>99)
            return "99+";
        return String.valueOf(getReceipt_order_num());

    }

    public int getReceipt_order_num() {
        return receipt_order_num;
    }

    public String getShipOrderNum() {
        if (getShip_order_num()==0)
            return "";
        if (getShip_order_num()>99)
            return "99+";
        return String.valueOf(getShip_order_num());
    }

    public int getShip_order_num() {
        return ship_order_num;
    }

    public String getSum_score() {
        return sum_score;
    }

    public String getUsed_score() {
        return used_score;
    }
}
