package com.brirorex.hotel.bean;

import java.io.Serializable;

/**
 * One room-count choice of the booking page: the count, its label and whether it is chosen.
 */
public class HotelUserFjNumBean implements Serializable {

    public String fjsnum;
    public String fjsnumstring;
    public boolean xzfig;

    public String getFjsnum() {
        return fjsnum;
    }

    public void setFjsnum(String fjsnum) {
        this.fjsnum = fjsnum;
    }

    public String getFjsnumstring() {
        return fjsnumstring;
    }

    public void setFjsnumstring(String fjsnumstring) {
        this.fjsnumstring = fjsnumstring;
    }

    public boolean isXzfig() {
        return xzfig;
    }

    public void setXzfig(boolean xzfig) {
        this.xzfig = xzfig;
    }
}
