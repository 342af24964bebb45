/*
 * Holds a single drawid string, readable through the public field or its accessors.
 */
package com.brirorex.common.order.bean;

public class UserRebackBean {
    public String drawid;

    public String getDrawid() {
        return drawid;
    }

    public void setDrawid(String drawid) {
        this.drawid = drawid;
    }
}
