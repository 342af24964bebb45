/*
 * Posts the main fix. The double constructor converts coordinates with String.valueOf, so 22.5
 * becomes "22.5", while the string constructor passes them on unchanged.
 */
package com.brirorex.map.bean;

/**
 * EventBus 事件：主定位的结果（见 LocationEventBaseBean）
 */
public class LocationEventBean extends LocationEventBaseBean {

    public LocationEventBean(String adCode, String lat, String lng, String address, boolean ismain) {
        super(adCode, lat, lng, address, ismain);
    }

    public LocationEventBean(String adCode, double lat, double lng, String address, boolean ismain) {
        super(adCode, String.valueOf(lat), String.valueOf(lng), address, ismain);
    }
}
