/*
 * Holds logo, name, uid and name_after strings, a canclick flag, a type string and four time
 * strings: time, time_date, time_chuo and time_dian.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;

public class ClerkinfoBean implements Serializable {

    public String logo;
    public String name;
    public String uid;
    public String name_after;
    /**
     * Reads false until set.
     */
    public boolean canclick;
    public String time;
    public String type;
    /**
     * time_date, time_chuo and time_dian have getters but no setters, as does name_after, so these
     * can be filled only through their public fields.
     */
    public String time_date;
    public String time_chuo;
    public String time_dian;

    public String getTime_date() {
        return time_date;
    }

    public String getTime_chuo() {
        return time_chuo;
    }

    public String getTime_dian() {
        return time_dian;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getName_after() {
        return name_after;
    }

    public boolean isCanclick() {
        return canclick;
    }

    public void setCanclick(boolean canclick) {
        this.canclick = canclick;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
