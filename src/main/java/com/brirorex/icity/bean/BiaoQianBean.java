/*
 * Holds one string, itemstr, and one boolean, xzfig, which start as null and false and can be read
 * or set through the accessors or directly as public fields.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;

/**
 * 标签
 */

public class BiaoQianBean implements Serializable {

    public String itemstr;
    public boolean xzfig;

    public String getItemstr() {
        return itemstr;
    }

    public void setItemstr(String itemstr) {
        this.itemstr = itemstr;
    }

    public boolean isXzfig() {
        return xzfig;
    }

    public void setXzfig(boolean xzfig) {
        this.xzfig = xzfig;
    }
}
