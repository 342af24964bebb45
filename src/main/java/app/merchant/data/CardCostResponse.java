/*
 * Holds a card-cost reply: an int code, an error flag and a msg payload. Its backinfo carries cost
 * strings, a list of charge-cost entries and a pay-type map. The nested classes mirror the nesting
 * of the payload, and each accessor only reads or writes its public field.
 */
package app.merchant.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardCostResponse implements Serializable {

    /**
     * Fields that are never set keep Java defaults: code 0, error false, msg null.
     */
    public int code;
    public CardCostInfo msg;
    public boolean error;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(CardCostInfo msg) {
        this.msg = msg;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public CardCostInfo getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    /**
     * CardCostInfo only wraps backinfo, one level below msg.
     */
    public static class CardCostInfo implements Serializable {
        public CardCostDetail backinfo;

        public CardCostDetail getBackinfo() {
            return backinfo;
        }

        public void setBackinfo(CardCostDetail backinfo) {
            this.backinfo = backinfo;
        }

        public static class CardCostDetail implements Serializable {
            public PayTypeOptions paytype;
            /**
             * Amounts such as mincost and cost are kept as strings, so any arithmetic needs them
             * parsed first.
             */
            public String mincost;
            public String instro;
            public String cardcost_turn_type;
            public String customdefine;
            public String cost;
            /**
             * The getter hands back the stored list itself, so changes made through it show in
             * this object.
             */
            public List<CostInfoResponse> chargecost;

            public void setPaytype(PayTypeOptions paytype) {
                this.paytype = paytype;
            }

            public void setMincost(String mincost) {
                this.mincost = mincost;
            }

            public void setInstro(String instro) {
                this.instro = instro;
            }

            public void setCardcost_turn_type(String cardcost_turn_type) {
                this.cardcost_turn_type = cardcost_turn_type;
            }

            public void setCustomdefine(String customdefine) {
                this.customdefine = customdefine;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setChargecost(List<CostInfoResponse> chargecost) {
                this.chargecost = chargecost;
            }

            public PayTypeOptions getPaytype() {
                return paytype;
            }

            public String getMincost() {
                return mincost;
            }

            public String getInstro() {
                return instro;
            }

            public String getCardcost_turn_type() {
                return cardcost_turn_type;
            }

            public String getCustomdefine() {
                return customdefine;
            }

            public String getCost() {
                return cost;
            }

            public List<CostInfoResponse> getChargecost() {
                return chargecost;
            }

            public static class PayTypeOptions implements Serializable {
                /**
                 * Gson reads and writes key "1" through this field; _$1 is only the Java-side
                 * name.
                 */
                @SerializedName("1")
                public String _$1;
                @SerializedName("2")
                public String _$2;

                public void set_$1(String _$1) {
                    this._$1 = _$1;
                }

                public void set_$2(String _$2) {
                    this._$2 = _$2;
                }

                public String get_$1() {
                    return _$1;
                }

                public String get_$2() {
                    return _$2;
                }
            }
        }
    }
}
