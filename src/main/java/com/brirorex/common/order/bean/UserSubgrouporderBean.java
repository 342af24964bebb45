/*
 * Holds three string values, dno, mcode and orderid, each reachable through its public field or
 * through a getter and setter that read and write that field unchanged; unset values are null.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;

public class UserSubgrouporderBean implements Serializable {
    public String dno;
    public String mcode;
    public String orderid;

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
