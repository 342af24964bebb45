/*
 * Holds two int settings, style and range, and a tipname String with plain accessors; the ints
 * default to 0 and tipname to null, and nothing is checked on set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Shopopeninfo   implements Serializable {
    public int style;
    public int range;
    public String tipname;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getTipname() {
        return tipname;
    }

    public void setTipname(String tipname) {
        this.tipname = tipname;
    }
}
