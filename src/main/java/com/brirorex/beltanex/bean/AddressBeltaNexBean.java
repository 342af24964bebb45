/*
 * Serializable holder for one address record, with every value kept as a public String and no
 * logic. Only some fields have accessors: areaaddress, is_main and tagname have no getter, and
 * most have no setter, so those fields are read or written directly.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;

public class AddressBeltaNexBean implements Serializable{
    public String areaaddress;
    public String areacode;
    public String phone;
    public String areaids;
    public String mapaddress;
    public String detaddress;
    public String juli;
    public String uid;
    public String contactname;
    /**
     * A String rather than a boolean or int, so any check of this value is a string comparison
     * against whatever the server sends.
     */
    public String is_main;
    public String address;
    public String tagname;
    public String id;
    public String tag;
    /**
     * The coordinates are one String and are not split here, so callers have to parse it
     * themselves.
     */
    public String addresslnglat;

    public String getAddress() {
        return address;
    }

    public String getAddresslnglat() {
        return addresslnglat;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getAreaids() {
        return areaids;
    }

    public String getContactname() {
        return contactname;
    }

    public String getDetaddress() {
        return detaddress;
    }

    public String getId() {
        return id;
    }

    public String getJuli() {
        return juli;
    }

    public String getMapaddress() {
        return mapaddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getTag() {
        return tag;
    }

    public String getUid() {
        return uid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
