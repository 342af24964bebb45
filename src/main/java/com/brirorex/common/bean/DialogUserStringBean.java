/*
 * Carries one result: an error flag, a message, a separate error message and an integer code. The
 * accessors store and return values unchanged, null included.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class DialogUserStringBean implements Serializable {

    /**
     * False by default, so a new instance reports no error until it is set.
     */
    public boolean error;
    public String msg;
    public String errormsg;
    public int code;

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

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
