/*
 * Wraps the reply to submitting an order: the created OrderInfoBean, a message, the payment
 * methods on offer and the parameters for starting a payment. Each getter returns its value as is.
 */
package com.ixsanix.mall.activity.order.bean;

import com.brirorex.baselib.bean.WxPayBean;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderBean implements Serializable {


    public OrderInfoBean order_info;
    public String msg;


    public List<com.brirorex.baselib.bean.PayMethodBean> pay_method;
    public WxPayBean wxpay;//发起微信支付的参数

    public String getMsg() {
        return msg;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public List<com.brirorex.baselib.bean.PayMethodBean> getPay_method() {
        return pay_method;
    }

    public WxPayBean getWxpay() {
        return wxpay;
    }

}
