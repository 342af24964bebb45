/*
 * Serializable holder of an error boolean and a message string; error reads false and msg reads
 * null until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class DialogUserCommentBean implements Serializable {
    public boolean error;
    public String msg;

    public boolean getError() {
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
}
