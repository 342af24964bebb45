/*
 * Carries the code and error flag of a log call, with the resulting log id inside msg. Unlike the
 * sibling responses, it has no errormsg field.
 */
package app.merchant.data;

import java.io.Serializable;

public class LogResponse implements Serializable {

    public int code;
    public boolean error;

    public LogResult msg;

    public int getCode() {
        return code;
    }

    public boolean isError() {
        return error;
    }

    public LogResult getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMsg(LogResult msg) {
        this.msg = msg;
    }

    public static class LogResult implements Serializable {
        /**
         * An int, so it reads 0 whenever it was never assigned.
         */
        public int logid;

        public int getLogid() {
            return logid;
        }

        public void setLogid(int logid) {
            this.logid = logid;
        }
    }
}
