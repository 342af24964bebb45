/*
 * Carries a single drawid string through a plain getter and setter, and is Serializable.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class RebackBean implements Serializable {

    public String drawid;

    public String getDrawid() {
        return drawid;
    }

    public void setDrawid(String drawid) {
        this.drawid = drawid;
    }
}
