/*
 * Carries one location fix with its coordinates as strings, so subclasses turn double values into
 * text before they reach these fields. The protected constructor lets only subclasses build it,
 * and it sets all five fields at once.
 */
package com.brirorex.map.bean;

/**
 * 定位结果事件的共同内容（区域码、经纬度、地址），ismain 表示是否为主定位。
 * EventBus 按事件类投递：LocationEventBean 与 SecondLocationEventBean 各是一路，本类不单独投递。
 */
public abstract class LocationEventBaseBean {

    public String adCode;
    public String lat;
    public String lng;
    public String address;
    public boolean ismain;

    protected LocationEventBaseBean(String adCode, String lat, String lng, String address, boolean ismain) {
        this.adCode = adCode;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.ismain = ismain;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Named by the bean rule for boolean getters, which gives isIsmain for the field ismain.
     */
    public boolean isIsmain() {
        return ismain;
    }
}
