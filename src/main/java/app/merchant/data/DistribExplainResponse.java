/*
 * Holds a reply whose msg has a single distrib_explain string, beside the shared code, error and
 * errormsg fields. The getters only return those fields, and a value that is never set reads as
 * null, 0 or false.
 */
package app.merchant.data;

import java.io.Serializable;

public class DistribExplainResponse implements Serializable {

    public int code;
    public DistribExplainData msg;
    public boolean error;
    public String errormsg;

    public int getCode() {
        return code;
    }

    public DistribExplainData getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DistribExplainData implements Serializable{

        public String distrib_explain;

        public String getDistrib_explain() {
            return distrib_explain;
        }

    }
}
