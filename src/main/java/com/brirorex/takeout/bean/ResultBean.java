/*
 * Pairs an int maxnum with a message string. maxnum is 0 and msg is null until they are set.
 */
package com.brirorex.takeout.bean;

import java.io.Serializable;

public class ResultBean implements Serializable {
    public int maxnum;
    public String msg;

    public int getMaxnum() {
        return this.maxnum;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
