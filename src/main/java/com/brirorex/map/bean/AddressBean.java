/*
 * Holds one address entry as public String fields with getters and no setters; being Serializable,
 * it can be put into an Intent or Bundle as a single extra.
 */
package com.brirorex.map.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    /**
     * Fields are public, so code may assign them directly, which is the only way to set them.
     */
    public String address;
    public String contactname;
    public String phone;
    public String juli;
    public String id;
    public String areacode;
    public String detaddress;
    public String areaids;
    public String addresslnglat;

    public String getAddress() {
        return address;
    }

    public String getContactname() {
        return contactname;
    }

    public String getPhone() {
        return phone;
    }

    public String getJuli() {
        return juli;
    }

    public String getId() {
        return id;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getDetaddress() {
        return detaddress;
    }

    public String getAreaids() {
        return areaids;
    }

    public String getAddresslnglat() {
        return addresslnglat;
    }
}
