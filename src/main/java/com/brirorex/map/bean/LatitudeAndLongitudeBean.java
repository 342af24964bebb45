package com.brirorex.map.bean;

/**
 * The coordinates of a city (by adcode), as the address form stores them.
 */
public class LatitudeAndLongitudeBean {
    public String lat;
    public String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
