/*
 * Carries four text values, havenum, id, status and usercannum, as public fields with getter and
 * setter pairs. It is Serializable so it can be written by Java object serialization, and no
 * accessor validates or converts a value.
 */
package com.brirorex.soldalin.bean;

import java.io.Serializable;

public class GoodUserHavejuanBean implements Serializable {
    public String havenum;
    public String id;
    public String status;
    public String usercannum;

    public String getHavenum() {
        return havenum;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getUsercannum() {
        return usercannum;
    }

    public void setHavenum(String havenum) {
        this.havenum = havenum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsercannum(String usercannum) {
        this.usercannum = usercannum;
    }
}
