package com.brirorex.hotel.bean;

import java.io.Serializable;

/**
 * One guest-name row of the booking page: the room label and the name typed for that room.
 */
public class HotelEditNameBean implements Serializable {

    public String fjhstring;
    public String editfjname;

    public String getFjhstring() {
        return fjhstring;
    }

    public void setFjhstring(String fjhstring) {
        this.fjhstring = fjhstring;
    }

    public String getEditfjname() {
        return editfjname;
    }

    public void setEditfjname(String editfjname) {
        this.editfjname = editfjname;
    }
}
