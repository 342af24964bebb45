/*
 * Holds four String fields for one record; only havenum and id have setters, so usercannum and
 * status can be changed only by writing the public fields directly.
 */
package com.brirorex.catering.bean;

import java.io.Serializable;

public class CateUserHavejuanBean implements Serializable {


    public String usercannum;
    public String havenum;
    public String id;
    public String status;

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

}
