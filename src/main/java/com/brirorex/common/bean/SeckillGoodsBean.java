/*
 * Groups a titled list of HomeListDataBean items with a list of Timedatalist slots, each holding
 * display strings, a status and its name, a time_id, and start and end values stored as longs. The
 * fields are public with plain accessors. Nothing here checks that a slot's start comes before its
 * end, and nothing links a slot to particular items.
 */
package com.brirorex.common.bean;

import com.brirorex.common.index.bean.HomeListDataBean;

import java.io.Serializable;
import java.util.List;

public class SeckillGoodsBean implements Serializable {

    public String title;
    public List<HomeListDataBean> datalist;
    public List<Timedatalist> timedatalist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HomeListDataBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<HomeListDataBean> datalist) {
        this.datalist = datalist;
    }

    public List<Timedatalist> getTimedatalist() {
        return timedatalist;
    }

    public void setTimedatalist(List<Timedatalist> timedatalist) {
        this.timedatalist = timedatalist;
    }




    /**
     * Inner (non-static) class, so each slot needs an enclosing SeckillGoodsBean, and serializing
     * a slot also writes that outer bean with both of its lists.
     */
    public class Timedatalist implements Serializable{

        public String daytime;
        /**
         * endtime and startime are longs, so values beyond the int range fit without overflow;
         * this class fixes no unit for them.
         */
        public long endtime;
        /**
         * status is a String rather than an int, so compare it with equals, not ==.
         */
        public String status;
        public String statusname;
        public String name;
        public long startime;
        public String time_id;

        public String getDaytime() {
            return daytime;
        }

        public void setDaytime(String daytime) {
            this.daytime = daytime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getStartime() {
            return startime;
        }

        public void setStartime(long startime) {
            this.startime = startime;
        }

        public String getTime_id() {
            return time_id;
        }

        public void setTime_id(String time_id) {
            this.time_id = time_id;
        }
    }


}
