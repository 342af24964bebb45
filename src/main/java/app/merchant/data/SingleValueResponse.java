/*
 * Holds a reply whose msg has only single_getone, a string, beside code and error. Setters and
 * getters at both levels let the value be set in code as well as read, and a value that is never
 * set reads as null.
 */
package app.merchant.data;

import java.io.Serializable;

public class SingleValueResponse implements Serializable {
    public int code;
    public SingleValueData msg;
    public boolean error;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(SingleValueData msg) {
        this.msg = msg;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public SingleValueData getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public static class SingleValueData implements Serializable {
        public String single_getone;

        public void setSingle_getone(String single_getone) {
            this.single_getone = single_getone;
        }

        public String getSingle_getone() {
            return single_getone;
        }
    }
}
