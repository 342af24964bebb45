/*
 * Serializable holder of a single detail string, which is null until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class UserhelpdetBean implements Serializable {
    public String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
