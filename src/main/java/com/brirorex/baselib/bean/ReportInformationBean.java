/*
 * Serializable reply with an error flag, a message, a code, and a Msg payload that holds a list of
 * strings; the outer class has getters only.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class ReportInformationBean implements Serializable {
    public boolean error;
    public String errormsg;
    public Msg msg;
    public int code;

    public boolean isError() {
        return this.error;
    }

    public String getErrormsg() {
        return this.errormsg;
    }

    public Msg getMsg() {
        return this.msg;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Payload holding the string list; it has a setter because the outer class exposes none.
     */
    public static class Msg implements Serializable {
        public List<String> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<String> datalist) {
            this.datalist = datalist;
        }

        public List<String> datalist;
    }
}
