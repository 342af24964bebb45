/*
 * Holds an error flag with msg and title strings; error is a primitive boolean, so an unassigned
 * bean reports false through isError.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;

public class UserFsBean implements Serializable {
    public boolean error;
    public String msg;
    public String title;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
