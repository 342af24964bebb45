package com.brirorex.hotel.bean;

import java.io.Serializable;

/**
 * Answer of user_checkunorder: checkstatus 1 means the order can be cancelled at once, 2 means a
 * refund has to be applied for.
 */
public class HotelUserCheckunorderBean implements Serializable {

    public int checkstatus;

    public int getCheckstatus() {
        return checkstatus;
    }
}
