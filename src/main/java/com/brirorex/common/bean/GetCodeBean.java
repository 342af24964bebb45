/*
 * Holds a status, an id and count fields. havenum, allcount and alllimited are strings while
 * usercannum is an int. allcount and alllimited have no accessors and are reached only through
 * their public fields.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class GetCodeBean implements Serializable {
    public String status;
    public String id;
    public String havenum;
    public int usercannum;
    public String allcount;
    public String alllimited;

    public String getHavenum() {
        return havenum;
    }

    public void setHavenum(String havenum) {
        this.havenum = havenum;
    }

    public int getUsercannum() {
        return usercannum;
    }

    public void setUsercannum(int usercannum) {
        this.usercannum = usercannum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
