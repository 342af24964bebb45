/*
 * Pairs a display string and an int value with a list of strings. Only the list has a setter, so
 * text and value are assigned directly.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class FastLabel implements Serializable {
    public String text;
    public int value;
    public List<String> txt;

    public String getText() {
        return text;
    }

    public List<String> getTxt() {
        return txt;
    }

    public void setTxt(List<String> txt) {
        this.txt = txt;
    }

    public int getValue() {
        return value;
    }
}
