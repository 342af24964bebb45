/*
 * A serializable pair of Strings, id and shoptype, with public fields plus getters and setters, so
 * either can change after creation.
 */
package com.brirorex.hotel.bean;

import java.io.Serializable;

public class HotelUsersubhotelorderBean implements Serializable {
    public String id;
    public String shoptype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }
}
