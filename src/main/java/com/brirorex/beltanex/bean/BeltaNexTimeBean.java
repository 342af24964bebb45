/*
 * Holds a nested schedule of selectable times: a list of days, each with a list of hours, each
 * with a list of minute values. It also keeps three top-level settings named addmin, basemin and
 * minlimit. Day and hour entries turn themselves into display labels through toString, while the
 * minutes stay plain integers.
 */
package com.brirorex.beltanex.bean;

import app.util.AppUtil;

import cn.ralnoRex.R;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：用于约定时间是的时间选择
 */

public class BeltaNexTimeBean implements Serializable{

    public String addmin;
    public String basemin;
    public int minlimit;
    public List<Timelist> timelist;

    public String getAddmin() {
        return addmin;
    }

    public String getBasemin() {
        return basemin;
    }

    public int getMinlimit() {
        return minlimit;
    }

    public List<Timelist> getTimelist() {
        return timelist;
    }

    public void setAddmin(String addmin) {
        this.addmin = addmin;
    }

    public void setBasemin(String basemin) {
        this.basemin = basemin;
    }

    public void setMinlimit(int minlimit) {
        this.minlimit = minlimit;
    }

    public void setTimelist(List<Timelist> timelist) {
        this.timelist = timelist;
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing BeltaNexTimeBean, and
     * Java serialization of an entry also writes that outer object.
     */
    public class Timelist implements Serializable{
        public int day;
        public List<Hourlist> hourlist;

        public int getDay() {
            return day;
        }

        public List<Hourlist> getHourlist() {
            return hourlist;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setHourlist(List<Hourlist> hourlist) {
            this.hourlist = hourlist;
        }

        @Override
        public String toString() {
            // Appends a localized string resource to the day number, so a day of 3 yields "3"
            // followed by that resource text; resources are fetched again on each call.
            return day+ AppUtil.getResources2().getString(R.string.baselib_s1074);
        }
    }

    public class Hourlist implements Serializable{

        public int hour;
        public List<Integer> minlist; //分列表

        public int getHour() {
            return hour;
        }

        public List<Integer> getMinlist() {
            return minlist;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinlist(List<Integer> minlist) {
            this.minlist = minlist;
        }

        @Override
        public String toString() {
            // Same pattern as the day label, but with the hour number and a different string
            // resource.
            return hour+AppUtil.getResources2().getString(R.string.baselib_s1092);
        }
    }

}
