/*
 * Describes the payment-channel choices returned with the usual envelope. PaymentConfig carries a
 * commission string, a charge string with its is_charge flag, a default selection index and a list
 * of PaymentOption entries. A few getters turn empty values into "" through EmptyUtils.isEmpty2,
 * so screens can show them without a null check. All other getters return the raw fields, which
 * may be null.
 */
package app.merchant.data;

import app.util.EmptyUtils;
import java.io.Serializable;
import java.util.List;

public class PaymentChannelResponse implements Serializable{

    public int code;
    public String errormsg;
    public boolean error;

    public PaymentConfig msg;

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isError() {
        return error;
    }

    public PaymentConfig getMsg() {
        return msg;
    }

    public static class PaymentConfig implements Serializable {

        public String commission;
        /**
         * An int that reads 0 when absent; each PaymentOption also has its own select value, and
         * nothing in this code links the two.
         */
        public int defaultselect;

        public String charge;
        public int is_charge;
        public List<PaymentOption> list;

        public String getCharge() {
            // Returns "" whenever EmptyUtils.isEmpty2 reports charge as empty, and otherwise
            // returns the stored string unchanged.
            return EmptyUtils.isEmpty2(charge) ? "" : charge;
        }

        public String getCommission() {
            return commission;
        }

        public int getDefaultselect() {
            return defaultselect;
        }

        public int getIs_charge() {
            return is_charge;
        }

        public List<PaymentOption> getList() {
            return list;
        }

        public boolean isStrikethrough() {
            // True only when is_charge is exactly 0; for example, is_charge 1 or -1 gives false,
            // and an unassigned is_charge (0) gives true.
            return getIs_charge() == 0;
        }

        public static class PaymentOption implements Serializable {

            public int type;
            public String name;
            public String img;
            public int select;
            public String content;
            public String account_name;
            public String account_num;

            public String getAccount_name() {
                // Uses the same empty-to-"" rule as getCharge, also applied to account_num below;
                // content, img and name are returned raw and may be null.
                return EmptyUtils.isEmpty2(account_name) ? "" : account_name;
            }

            public String getAccount_num() {
                return EmptyUtils.isEmpty2(account_num) ? "" : account_num;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getSelect() {
                return select;
            }

            public int getType() {
                return type;
            }
        }
    }
}
