/*
 * Response wrapper holding a numeric code, an error flag and a Msg body. Msg carries filter groups
 * as rows of Filter entries.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class FilterShowWindowBean {

    public int code;
    public boolean error;
    public Msg msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }


    /**
     * Msg is a non-static inner class, so each instance belongs to an enclosing
     * FilterShowWindowBean.
     */
    public class Msg {


        /**
         * The outer list holds rows; each inner list holds the Filter groups in that row.
         */
        public List<List<Filter>> filter;

        public List<List<Filter>> getFilter() {
            return filter;
        }

        public void setFilter(List<List<Filter>> filter) {
            this.filter = filter;
        }





    }
}
