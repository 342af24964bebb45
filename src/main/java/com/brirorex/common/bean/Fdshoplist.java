/*
 * Plain record of six string fields (name, uid, id, address, juli, shopid), each with a getter and
 * setter that pass values through unchanged.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Fdshoplist implements Serializable {

    public String name;
    public String uid;
    /**
     * id and shopid are independent strings. Setting one leaves the other untouched, so callers
     * must fill whichever one they later read.
     */
    public String id;
    public String address;
    public String juli;
    public String shopid;

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getJuli() {
        return juli;
    }

    public String getShopid() {
        return shopid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }
}
