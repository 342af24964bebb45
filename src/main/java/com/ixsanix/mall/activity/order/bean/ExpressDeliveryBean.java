/*
 * One entry in an order's logistics track: status, sub-status, area name and code, a description
 * and a time. All are stored as strings and returned unchanged by the getters.
 */
package com.ixsanix.mall.activity.order.bean;

import java.io.Serializable;

public class ExpressDeliveryBean implements Serializable {

    public String logisticsStatus;
    public String subLogisticsStatus;
    public String areaName;
    public String areaCode;
    public String desc;
    public String time;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public String getSubLogisticsStatus() {
        return subLogisticsStatus;
    }

    public String getTime() {
        return time;
    }
}
