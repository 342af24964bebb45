/*
 * Holds a list of bonus records and works out display values for each one from its status string.
 * A record is pending only when status is exactly "0". getTime, getMoneyText and getStatusText
 * each branch on that same test, so for any one record the time, sign and label always agree.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

/**
 * 佣金奖励记录
 */
public class BonusRecordResponse implements Serializable {

    /**
     * Null until it is assigned, and the getter returns this same list object rather than a copy.
     */
    public List<BonusRecord> list;

    public List<BonusRecord> getList() {
        return list;
    }

    /**
     * Declared as a non-static inner class, so every BonusRecord instance is tied to an enclosing
     * BonusRecordResponse instance.
     */
    public class BonusRecord implements Serializable {

        public String id;
        public String uid;
        public String content;
        public String money;
        public String create_time;
        public String register_time;
        public String type;
        public String status;
        public String update_time;
        public String merch_id;
        public String type_name;
        public String shopname;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRegister_time() {
            return register_time;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getMerch_id() {
            return merch_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getShopname() {
            return shopname;
        }

        /**
         * Any other value counts as settled, including null; calling "0".equals avoids a
         * NullPointerException when status is null.
         */
        public boolean isPending() {
            return "0".equals(status);
        }

        public String getTime() {
            // Pending records show their creation time and settled ones their update time; a null
            // status therefore picks update_time.
            return isPending() ? getCreate_time() : getUpdate_time();
        }

        public String getMoneyText() {
            // For example, status "0" with money "12.50" gives "+12.50", and status "1" gives
            // "-12.50". A null money is joined as the text "null".
            return (isPending() ? "+" : "-") + getMoney();
        }

        public String getStatusText() {
            // Repeats the isPending test rather than calling it, so a change to one rule must be
            // made in both places to keep the label and the sign in step.
            return "0".equals(status) ? "待结算奖励" : "已结算奖励";
        }
    }
}
