/*
 * Carries the response envelope (code, errormsg and the error flag) and, in msg, a commission
 * summary. The summary keeps every amount as a string, so callers must parse those values before
 * doing any arithmetic. Only distrib_open is numeric.
 */
package app.merchant.data;

import java.io.Serializable;

/**
 * 佣金
 */
public class CommissionResponse implements Serializable {

    public int code;
    public String errormsg;
    public boolean error;

    /**
     * Stays null unless a summary was assigned, so callers must check it before reading the
     * summary's fields.
     */
    public CommissionSummary msg;

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isError() {
        return error;
    }

    public CommissionSummary getMsg() {
        return msg;
    }

    /**
     * Static and Serializable, so it can be created and serialized on its own without an enclosing
     * CommissionResponse.
     */
    public static class CommissionSummary implements Serializable{

        public String status;
        public String commission;
        /**
         * 累计收益
         */
        public String accumulative;
        public String alreadynum;
        public String unsettled_comission;

        /**
         * An int, so it reads 0 whenever it was never assigned.
         */
        public int distrib_open;
        /**
         * 今日收益
         */
        public String todayCommission;

        public String getStatus() {
            return status;
        }

        public String getCommission() {
            return commission;
        }

        public String getAccumulative() {
            return accumulative;
        }

        public String getAlreadynum() {
            return alreadynum;
        }

        public String getUnsettled_comission() {
            return unsettled_comission;
        }

        public int getDistrib_open() {
            return distrib_open;
        }

        public String getTodayCommission() {
            return todayCommission;
        }
    }
}
