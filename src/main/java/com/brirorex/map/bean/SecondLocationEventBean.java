/*
 * Unlike LocationEventBean, this class has only the double constructor, so its coordinates always
 * go through String.valueOf; 113.0 becomes "113.0".
 */
package com.brirorex.map.bean;

/**
 * EventBus 事件：第二路定位的结果（见 LocationEventBaseBean），与 LocationEventBean 分开投递
 */
public class SecondLocationEventBean extends LocationEventBaseBean {

    public SecondLocationEventBean(String adCode, double lat, double lng, String address, boolean ismain) {
        super(adCode, String.valueOf(lat), String.valueOf(lng), address, ismain);
    }
}
