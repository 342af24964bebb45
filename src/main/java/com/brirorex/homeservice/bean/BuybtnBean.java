/*
 * Holds a button's display text and whether it can be clicked; canclick reads false until set.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;

public class BuybtnBean implements Serializable {
    public String txt;          //按钮显示文字
    public boolean canclick;    //按钮是否可点击
    public String getTxt() {
        return txt;
    }
    public boolean isCanclick() {
        return canclick;
    }
}
