/*
 * Serializable holder for a single string drawid, which stays null until setDrawid is called.
 */
package com.brirorex.takeout.bean;

import java.io.Serializable;

public class RebackBean implements Serializable {
    public String drawid;

    public String getDrawid() {
        return this.drawid;
    }

    public void setDrawid(String drawid) {
        this.drawid = drawid;
    }
}
