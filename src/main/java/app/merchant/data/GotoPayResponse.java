/*
 * Wraps a go-to-pay reply with code, error and errormsg, and hands msg back as the shared
 * GotopayBean type. Serializing this object also needs that bean to be serializable.
 */
package app.merchant.data;

import com.brirorex.common.bean.GotopayBean;

import java.io.Serializable;

public class GotoPayResponse implements Serializable {

    public boolean error;
    public String errormsg;
    public int code;
    public GotopayBean msg;

    public boolean isError() {
        return error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public int getCode() {
        return code;
    }

    public GotopayBean getMsg() {
        return msg;
    }
}
