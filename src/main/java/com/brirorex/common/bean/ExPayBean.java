/*
 * Result holder with an error flag, an integer code, error text and a PayBean payload. It has
 * getters only, so values are written through the public fields.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class ExPayBean implements Serializable {

    public boolean error;
    public PayBean msg;
    public int code;

    public boolean isError() {
        return error;
    }

    public PayBean getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String errormsg;


}
