/*
 * Holds one String drawid, exposed both as a public field and through a getter and setter.
 */
package com.brirorex.catering.bean;

import java.io.Serializable;

public class CateUserRebackBean implements Serializable {
    public String drawid;

    public String getDrawid() {
        return drawid;
    }

    public void setDrawid(String drawid) {
        this.drawid = drawid;
    }
}
