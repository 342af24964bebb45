package com.brirorex.map.bean;

/**
 * EventBus 事件：定位结果（区域码、经纬度、地址），ismain 表示是否为主定位
 */
public class SecondLocationEventBean {

    public String adCode;
    public String lat;
    public String lng;
    public String address;
    public boolean ismain;

    public SecondLocationEventBean(String adCode, String lat, String lng, String address, boolean ismain) {
        this.adCode = adCode;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.ismain = ismain;
    }

    public SecondLocationEventBean(String adCode, double lat, double lng, String address, boolean ismain) {
        this(adCode, String.valueOf(lat), String.valueOf(lng), address, ismain);
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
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

    public boolean isIsmain() {
        return ismain;
    }

    public void setIsmain(boolean ismain) {
        this.ismain = ismain;
    }
}
