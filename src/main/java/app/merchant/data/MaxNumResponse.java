/*
 * Holds an envelope whose msg is a plain string, plus a separate maxnum amount kept as text. Only
 * maxnum has a setter; the other fields are assigned directly.
 */
package app.merchant.data;

import java.io.Serializable;

/**
 * 最大金额
 */
public class MaxNumResponse implements Serializable {

    public int code;
    public String errormsg;
    public boolean error;

    public String msg;

    public String maxnum;

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getMaxnum() {
        return maxnum;
    }

    public void setMaxnum(String maxnum) {
        this.maxnum = maxnum;
    }
}
