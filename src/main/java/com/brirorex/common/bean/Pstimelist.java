/*
 * Groups lists of Peisong entries under four JSON keys, "2", "5", "4" and "3", which Gson's
 * @SerializedName maps onto the four list fields. Each Peisong carries a date string, a format
 * string, an int select value and a list of PostOrderResultBean.Hour items. The getters and
 * setters store and return the same references without copying.
 */
package com.brirorex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Pstimelist implements Serializable{

    @SerializedName("2")
    public List<Peisong> peisong;
    @SerializedName("5")
    public List<Peisong> peisongFive;
    @SerializedName("4")
    public List<Peisong> peisongFour;
    @SerializedName("3")
    public List<Peisong> peisongThree;

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing Pstimelist, and
     * Java serialization writes that outer object out along with it.
     */
    public class Peisong implements Serializable{

        public String date;
        public String format;
        public int select;
        public List<PostOrderResultBean.Hour> hour;

        public String getFormat() {
            return format;
        }

        public List<PostOrderResultBean.Hour> getHour() {
            return hour;
        }

        public int getSelect() {
            return select;
        }

        /**
         * The date field is exposed through getString and setString rather than getters and
         * setters named after it.
         */
        public String getString() {
            return date;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setHour(List<PostOrderResultBean.Hour> hour) {
            this.hour = hour;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public void setString(String date) {
            this.date = date;
        }
    }

    public List<Peisong> getPeisong() {
        return peisong;
    }

    public List<Peisong> getPeisongFive() {
        return peisongFive;
    }

    public List<Peisong> getPeisongFour() {
        return peisongFour;
    }

    public List<Peisong> getPeisongThree() {
        return peisongThree;
    }

    public void setPeisong(List<Peisong> peisong) {
        this.peisong = peisong;
    }

    public void setPeisongFive(List<Peisong> peisongFive) {
        this.peisongFive = peisongFive;
    }

    public void setPeisongFour(List<Peisong> peisongFour) {
        this.peisongFour = peisongFour;
    }

    public void setPeisongThree(List<Peisong> peisongThree) {
        this.peisongThree = peisongThree;
    }
}
