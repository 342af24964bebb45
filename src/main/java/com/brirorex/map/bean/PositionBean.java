/*
 * Holds a chosen place as five strings that the constructor sets together and the setters can
 * change one at a time. The coordinates stay as text, so a reader has to parse lat and lng before
 * doing any arithmetic on them.
 */
package com.brirorex.map.bean;

/**
 * EventBus 事件：选中的城市/位置（名称、区域码、经纬度、地址）
 */
public class PositionBean {

    public String city;
    /**
     * Stored exactly as passed; nothing here checks its format.
     */
    public String adcode;
    public String lat;
    public String lng;
    public String address;

    /**
     * The argument order is city, adcode, lat, lng, address; because all five are strings,
     * swapping two of them still compiles.
     */
    public PositionBean(String city, String adcode, String lat, String lng, String address) {
        this.city = city;
        this.adcode = adcode;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
