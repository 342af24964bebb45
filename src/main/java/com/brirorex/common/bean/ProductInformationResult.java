/*
 * Wraps one ProductInformation in msg, together with an error flag and an int code, all read
 * through plain getters.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class ProductInformationResult implements Serializable {

    public boolean error;
    public int code;
    public ProductInformation msg;

    public boolean isError() {
        return error;
    }

    public int getCode() {
        return code;
    }

    public ProductInformation getMsg() {
        return msg;
    }
}
