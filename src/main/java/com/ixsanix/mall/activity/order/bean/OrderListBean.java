/*
 * Carries a list of orders together with the available payment methods and the parameters for
 * starting a payment. The three getters return these unchanged.
 */
package com.ixsanix.mall.activity.order.bean;

import com.brirorex.baselib.bean.WxPayBean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    public List<OrderBean> list;
    public List<com.brirorex.baselib.bean.PayMethodBean> pay_list;
    public WxPayBean wxpay;//发起微信支付的参数



    public List<OrderBean> getList() {
        return this.list;
    }

    public List<com.brirorex.baselib.bean.PayMethodBean> getPay_list() {
        return this.pay_list;
    }

    public WxPayBean getWxpay() {
        return this.wxpay;
    }
}
