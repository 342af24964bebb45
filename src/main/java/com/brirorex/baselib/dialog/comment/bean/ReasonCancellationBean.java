/*
 * Response envelope whose payload is a plain list of strings, with a status code and an error
 * flag.
 */
package com.brirorex.baselib.dialog.comment.bean;

import java.io.Serializable;
import java.util.List;

public class ReasonCancellationBean implements Serializable {

    public int code;
    public boolean error;
    public List<String> msg;

    public int getCode() {
        return code;
    }

    public List<String> getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

}
