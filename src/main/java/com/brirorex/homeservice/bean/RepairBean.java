/*
 * Holds uid, username, name, last_login_time and reg_time strings and an int groupid, with a
 * getter and a setter for each of the six fields.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;

public class RepairBean implements Serializable {

    public String uid;
    public String username;
    public String name;
    public String last_login_time;
    public String reg_time;
    /**
     * The only int field; it reads 0 when never set, so a missing groupid cannot be told apart
     * from an explicit 0.
     */
    public int groupid;

    public int getGroupid() {
        return groupid;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getName() {
        return name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
