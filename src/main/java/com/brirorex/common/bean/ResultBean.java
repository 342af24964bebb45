/*
 * Pairs an int maxnum with a string msg through plain getters and setters; maxnum stays 0 until it
 * is set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class ResultBean implements Serializable{

    public int maxnum;
    public String msg;

    public int getMaxnum() {
        return maxnum;
    }

    public String getMsg() {
        return msg;
    }

    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
