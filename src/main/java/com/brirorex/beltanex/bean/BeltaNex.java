/*
 * Serializable data about whether an area is served. It holds an area code, a flag for being in
 * range, and two Sendsetinfo blocks. Both the send and the buy settings use the same Sendsetinfo
 * type, so they expose the same three fields. Every field has a getter and a setter, and there is
 * no other logic.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;

public class BeltaNex implements Serializable{
    public String adcode;
    public Sendsetinfo sendsetinfo;
    /**
     * An int, so a response without this key leaves it at 0, the same as an explicit 0.
     */
    public int is_in_psrange ;//是否在提供配送的范围内
    /**
     * Same type as sendsetinfo, so code that reads one block can read the other with the same
     * calls.
     */
    public Sendsetinfo buysetinfo;

    public String getAdcode() {
        return adcode;
    }

    public Sendsetinfo getBuysetinfo() {
        return buysetinfo;
    }

    public int getIs_in_psrange() {
        return is_in_psrange;
    }

    public Sendsetinfo getSendsetinfo() {
        return sendsetinfo;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setBuysetinfo(Sendsetinfo buysetinfo) {
        this.buysetinfo = buysetinfo;
    }

    public void setIs_in_psrange(int is_in_psrange) {
        this.is_in_psrange = is_in_psrange;
    }

    public void setSendsetinfo(Sendsetinfo sendsetinfo) {
        this.sendsetinfo = sendsetinfo;
    }

    /**
     * is_open stays a String while paotuitype is an int, so compare each in its own type. As an
     * inner class, each instance holds a reference to its BeltaNex.
     */
    public class Sendsetinfo implements Serializable{
        public String is_open;
        public String name ;
        public int paotuitype;

        public String getIs_open() {
            return is_open;
        }

        public String getName() {
            return name;
        }

        public int getPaotuitype() {
            return paotuitype;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaotuitype(int paotuitype) {
            this.paotuitype = paotuitype;
        }
    }
}
