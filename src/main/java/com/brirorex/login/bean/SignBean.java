/*
 * Read-only pair of uid and sign strings; there are no setters, so values arrive only through the
 * public fields.
 */
package com.brirorex.login.bean;

import java.io.Serializable;

public class SignBean implements Serializable{
    public String uid;
    public String sign;

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }
}
