/*
 * Describes one payment option: its name, code, channel, description text, image url, install
 * value, order id, content, pay target and role. There are no setters and no conversion. Each of
 * the eleven fields has a getter that returns the field unchanged, and the fields are filled
 * directly, since they are public.
 */
package com.ixsanix.mall.activity.order.bean;

import java.io.Serializable;

/**
 * Separate from com.brirorex.baselib.bean.PayMethodBean. OrderBean, OrderListBean and
 * SubmitOrderBean use that one by full name, not this class. All fields are raw strings.
 */
public class PayMethodBean implements Serializable {

    public String id;
    public String name;
    public String code;
    public String channel;
    public String instr;
    public String imgurl;
    public String install;
    public String orderid;
    public String content;
    public String payto;
    public String role;

    public String getChannel() {
        return this.channel;
    }

    public String getCode() {
        return this.code;
    }

    public String getContent() {
        return this.content;
    }


    public String getId() {
        return this.id;
    }


    public String getImgurl() {
        return this.imgurl;
    }

    public String getInstall() {
        return this.install;
    }

    public String getInstr() {
        return this.instr;
    }


    public String getName() {
        return this.name;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPayto() {
        return payto;
    }

    public String getRole() {
        return this.role;
    }
}
