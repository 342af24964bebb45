/*
 * Holds a fund-detail reply whose msg splits entries into an income list and a deduct list. Both
 * lists use the same FundItem shape, with a name and an int type. The lists and item fields have
 * setters, so either list can be replaced after parsing.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class FundDetailResponse implements Serializable {
    public int code;
    public boolean error;
    public String errormsg;
    public FundDetail msg;

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public FundDetail getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public static class FundDetail implements Serializable {
        public List<FundItem> income;
        public List<FundItem> deduct;

        public List<FundItem> getDeduct() {
            return deduct;
        }

        public List<FundItem> getIncome() {
            return income;
        }

        public void setDeduct(List<FundItem> deduct) {
            this.deduct = deduct;
        }

        public void setIncome(List<FundItem> income) {
            this.income = income;
        }
    }

    public static class FundItem implements Serializable {
        public String name;
        /**
         * An int that stays 0 when unset; this class gives no meaning to its values.
         */
        public int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
