/*
 * Holds three values, style, tipname and range, in a serializable object that ShopinfoBean keeps
 * as shopopeninfo. The two int fields read 0 when never set.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;

public class Shopopeninfo implements Serializable {
    public int style;
    public String tipname;
    public int range;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTipname() {
        return tipname;
    }

    public void setTipname(String tipname) {
        this.tipname = tipname;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }
}
