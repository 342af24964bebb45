/*
 * Serializable pair of ints, code and phonecode_ordersend, passed straight through accessors. As
 * primitives both default to 0 when never set, so an absent value cannot be told apart from a real
 * 0.
 */
package com.brirorex.login.bean;

import java.io.Serializable;

public class UserRegsendBean implements Serializable{

    public int code;
    public int phonecode_ordersend;

    public int getCode() {
        return code;
    }

    public int getPhonecode_ordersend() {
        return phonecode_ordersend;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPhonecode_ordersend(int phonecode_ordersend) {
        this.phonecode_ordersend = phonecode_ordersend;
    }
}
