/*
 * Carries two String values, counts and msg, in a Serializable object whose accessors only read or
 * assign the public fields; counts is text and must be parsed before arithmetic.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;

public class DzScBean implements Serializable {


    public String counts;
    public String msg;

    public String getCounts() {
        return counts;
    }

    public String getMsg() {
        return msg;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
