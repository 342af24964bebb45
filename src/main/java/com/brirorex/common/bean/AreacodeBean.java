/*
 * Serializable model of one area-code entry with id, names, code, default flag, limit and sort
 * strings, exposed read-only through getters.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class AreacodeBean implements Serializable {

    /**
     * is_default, limitnumber and orsort are strings, so comparisons or numeric use need parsing
     * by the caller; absent keys leave them null.
     */
    public String is_default;
    public String id;
    public String name;
    public String enname;
    public String areacode;
    public String limitnumber;
    public String orsort;

    public String getAreacode() {
        return areacode;
    }

    public String getEnname() {
        return enname;
    }

    public String getId() {
        return id;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getLimitnumber() {
        return limitnumber;
    }

    public String getName() {
        return name;
    }

    public String getOrsort() {
        return orsort;
    }
}
