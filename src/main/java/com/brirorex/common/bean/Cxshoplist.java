/*
 * Holds five Strings, cxtype, giftimg, giftname, name and value, each null until set and exposed
 * as public fields plus plain accessors.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Cxshoplist implements Serializable {
    public String cxtype;
    public String giftimg;
    public String giftname;
    public String name;
    /**
     * value is a String whatever it carries, so numeric use needs a parse; nothing in the class
     * ties it to cxtype.
     */
    public String value;

    public String getCxtype() {
        return cxtype;
    }

    public void setCxtype(String cxtype) {
        this.cxtype = cxtype;
    }

    public String getGiftimg() {
        return giftimg;
    }

    public void setGiftimg(String giftimg) {
        this.giftimg = giftimg;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
