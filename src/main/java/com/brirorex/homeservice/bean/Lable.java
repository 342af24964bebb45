package com.brirorex.homeservice.bean;

import java.io.Serializable;

/**
 * A technician's highlighted label: its text and colour ("#RRGGBB").
 */
public class Lable implements Serializable {

    public String lable;
    public String color;

    public String getLable() {
        return lable;
    }

    public String getColor() {
        return color;
    }
}
