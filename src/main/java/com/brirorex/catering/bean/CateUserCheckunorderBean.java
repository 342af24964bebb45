/*
 * Carries a single int checkstatus with a getter and setter, and an unset value reads as 0.
 */
package com.brirorex.catering.bean;

import java.io.Serializable;

public class CateUserCheckunorderBean implements Serializable {

    public int checkstatus;

    public int getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(int checkstatus) {
        this.checkstatus = checkstatus;
    }
}
