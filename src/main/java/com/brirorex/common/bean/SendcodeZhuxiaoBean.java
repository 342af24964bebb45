/*
 * Carries a code string and an int phonecode_ordersend, each with a plain getter and setter and no
 * validation; they stay null and 0 until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class SendcodeZhuxiaoBean implements Serializable {

    public int phonecode_ordersend;
    public String code;

    public int getPhonecode_ordersend() {
        return phonecode_ordersend;
    }

    public void setPhonecode_ordersend(int phonecode_ordersend) {
        this.phonecode_ordersend = phonecode_ordersend;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
