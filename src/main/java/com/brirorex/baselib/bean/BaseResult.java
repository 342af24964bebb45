/*
 * Generic serializable reply envelope: an error flag, an error message, a payload of type T in
 * msg, and a numeric code, each with a getter and setter.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;

/**
 * @Description:基本返回值
 */
public class BaseResult<T> implements Serializable {

    public boolean error;
    public String errormsg;
    /**
     * Holds the payload; its type comes from T, so the same wrapper serves every reply shape.
     */
    public T msg;
    public int code;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
