/*
 * Carries an orderid and shoptype as plain text in a serializable bean whose public fields can be
 * set directly or through the accessors.
 */
package com.brirorex.catering.bean;

import java.io.Serializable;

public class CateUserSubuorderBean implements Serializable {

    public String shoptype;
    public String orderid;

    public String getOrderid() {
        return orderid;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }
}
