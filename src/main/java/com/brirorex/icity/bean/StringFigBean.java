/*
 * Pairs the texts xzstring and sorttype with the boolean xzfig; on a new instance xzfig reads
 * false and both strings read null.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;

public class StringFigBean implements Serializable {
    public String xzstring;
    public boolean xzfig;
    public String sorttype;

    public String getSorttype() {
        return sorttype;
    }

    public void setSorttype(String sorttype) {
        this.sorttype = sorttype;
    }

    public String getXzstring() {
        return xzstring;
    }

    public void setXzstring(String xzstring) {
        this.xzstring = xzstring;
    }

    public boolean isXzfig() {
        return xzfig;
    }

    public void setXzfig(boolean xzfig) {
        this.xzfig = xzfig;
    }
}
