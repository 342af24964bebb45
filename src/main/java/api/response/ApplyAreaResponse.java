/*
 * Holds the reply for the apply-area request: code, an error flag with errormsg, and an
 * ApplyArealistBean payload in msg; it has only getters, so its public fields are filled by direct
 * assignment.
 */
package api.response;

import com.brirorex.settled.bean.ApplyArealistBean;

import java.io.Serializable;

public class ApplyAreaResponse implements Serializable {
    public int code;
    public boolean error;
    public String errormsg;
    public ApplyArealistBean msg;

    public int getCode() {
        return code;
    }

    public boolean getError() {
        return error;
    }

    public ApplyArealistBean getMsg() {
        return msg;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
