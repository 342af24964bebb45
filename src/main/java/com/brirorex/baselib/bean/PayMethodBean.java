/*
 * Serializable description of one payment method, with every field a String. Only getters are
 * provided. Because the fields are public, values are set by direct assignment or by a
 * deserializer that writes fields.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;

public class PayMethodBean implements Serializable {

    public String channel;
    public String code;
    public String content;
    public String id;
    public String imgurl;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text.
     */
    public String install;
    public String instr;
    public String name;
    public String orderid;
    public String payto;
    public String role;

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getInstall() {
        return install;
    }

    public String getInstr() {
        return instr;
    }

    public String getName() {
        return name;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPayto() {
        return payto;
    }

    public String getRole() {
        return role;
    }

}
