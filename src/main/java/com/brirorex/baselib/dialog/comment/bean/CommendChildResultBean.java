/*
 * Response envelope wrapping a single ChildCommendBean reply with a status code and an error flag.
 */
package com.brirorex.baselib.dialog.comment.bean;

import java.io.Serializable;

public class CommendChildResultBean implements Serializable {

    public int code;
    public ChildCommendBean msg;
    public boolean error;

    public int getCode() {
        return code;
    }

    public ChildCommendBean getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }
}
