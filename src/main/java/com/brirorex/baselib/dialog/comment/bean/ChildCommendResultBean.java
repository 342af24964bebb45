/*
 * Response envelope for a page of replies: a status code, an error flag and a CommendLevelBean
 * payload holding the reply list and its paging data.
 */
package com.brirorex.baselib.dialog.comment.bean;

import java.io.Serializable;

public class ChildCommendResultBean implements Serializable {

    public int code;
    public CommendLevelBean msg;
    public boolean error;

    public int getCode() {
        return code;
    }

    public CommendLevelBean getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }
}
