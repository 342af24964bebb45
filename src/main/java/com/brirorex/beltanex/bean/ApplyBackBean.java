/*
 * Serializable data for a refund request: the amount, a list of reason strings, the order
 * reference and two type labels. The JSON keys "1" and "2" are mapped to legal Java field names
 * with Gson's @SerializedName.
 */
package com.brirorex.beltanex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyBackBean implements Serializable {

    public String backcost;
    public Orderinfo orderinfo;
    /**
     * Reason strings are kept in the order received, and the list may be null if the response
     * leaves it out.
     */
    public List<String> backreason;
    public RebacktypeBean rebacktype;

    public String getBackcost() {
        return backcost;
    }

    public List<String> getBackreason() {
        return backreason;
    }

    public Orderinfo getOrderinfo() {
        return orderinfo;
    }

    public RebacktypeBean getRebacktype() {
        return rebacktype;
    }

    public void setBackcost(String backcost) {
        this.backcost = backcost;
    }

    /**
     * Static, unlike Orderinfo, so it can be created and serialized without an ApplyBackBean.
     */
    public static class RebacktypeBean implements Serializable {
        @SerializedName("1")
        public String _$1;
        @SerializedName("2")
        public String _$2;

        public String get_$1() {
            return _$1;
        }

        public String get_$2() {
            return _$2;
        }
    }

    /**
     * A non-static inner class, so serializing it pulls in the whole enclosing ApplyBackBean.
     */
    public class Orderinfo implements Serializable {
        public String id;

        public String getId() {
            return id;
        }
    }
}
