/*
 * Serializable holder for a single range String, with a getter and a setter.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;

public class CheckAddressBean implements Serializable {

    public String range;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
