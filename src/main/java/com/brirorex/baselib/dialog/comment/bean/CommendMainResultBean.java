/*
 * Response envelope wrapping a single MainCommendBean top-level comment with a status code and an
 * error flag.
 */
package com.brirorex.baselib.dialog.comment.bean;

import java.io.Serializable;

public class CommendMainResultBean implements Serializable {

    public int code;
    public MainCommendBean msg;
    public boolean error;

    public int getCode() {
        return code;
    }

    public MainCommendBean getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }
}
