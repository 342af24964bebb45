/*
 * Holds an int style and a String value with plain accessors; style defaults to 0 and value to
 * null until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Shopactive  implements Serializable {
    public int style;
    public String value;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
