package com.brirorex.hotel.bean;

import java.io.Serializable;

/**
 * One coupon of the hotel's coupon activity after receiving it (user_havejuan). Counts are held
 * as Strings.
 */
public class HotelUserHavejuanBean implements Serializable {

    public String usercannum;
    public String havenum;
    public String id;
    public String status;

    public String getUsercannum() {
        return usercannum;
    }

    public String getHavenum() {
        return havenum;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
