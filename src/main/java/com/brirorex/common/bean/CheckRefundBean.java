/*
 * Holds one int, backpass, behind a getter and setter; it reads 0 until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class CheckRefundBean implements Serializable {
    public int backpass;

    public int getBackpass() {
        return backpass;
    }

    public void setBackpass(int backpass) {
        this.backpass = backpass;
    }
}
