/*
 * Holds three String totals and two lists that share the element type RoomcostlistBean, each
 * element a triple of name, value and linecost Strings. Accessors only read or write fields.
 * Nothing sums the lists or checks them against goodscost, popallcost or popyhcost.
 */
package com.brirorex.hotel.bean;

import java.io.Serializable;
import java.util.List;

public class HotelUserordercostdetailBean implements  Serializable{

    /**
     * Totals are Strings and no arithmetic happens here, so a caller that sums them must parse
     * each one and handle null.
     */
    public String goodscost;
    public String popallcost;
    public String popyhcost;
    public List<RoomcostlistBean> roomcostlist;
    /**
     * Reuses RoomcostlistBean, so code written for roomcostlist entries reads yhlist entries the
     * same way. The two fields are independent references unless a caller passes the same list to
     * both setters.
     */
    public List<RoomcostlistBean> yhlist;

    public String getGoodscost() {
        return goodscost;
    }

    public String getPopallcost() {
        return popallcost;
    }

    public String getPopyhcost() {
        return popyhcost;
    }

    public List<RoomcostlistBean> getRoomcostlist() {
        return roomcostlist;
    }

    public List<RoomcostlistBean> getYhlist() {
        return yhlist;
    }

    public void setGoodscost(String goodscost) {
        this.goodscost = goodscost;
    }

    public void setPopallcost(String popallcost) {
        this.popallcost = popallcost;
    }

    public void setPopyhcost(String popyhcost) {
        this.popyhcost = popyhcost;
    }

    public void setRoomcostlist(List<RoomcostlistBean> roomcostlist) {
        this.roomcostlist = roomcostlist;
    }

    public void setYhlist(List<RoomcostlistBean> yhlist) {
        this.yhlist = yhlist;
    }

    /**
     * Three Strings, each null until set. linecost sits beside value with no rule here tying the
     * two together.
     */
    public static class RoomcostlistBean implements Serializable{

        public String linecost;
        public String name;
        public String value;

        public String getLinecost() {
            return linecost;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setLinecost(String linecost) {
            this.linecost = linecost;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
