/*
 * Holds a place-order reply whose msg carries order ids, cost and status strings, a payinfo block
 * and per-channel payment data. The Alipay data has its own typed class. weixinpay,
 * weixinappletpay and wxapppay are plain Object fields, so whoever uses them must check and cast
 * their contents. Only some fields have getters; paysuccess, payinfo and the three Object fields
 * are reached through the public fields.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class PayOrderResponse implements Serializable {

    public boolean error;
    public String errormsg;
    public int code;
    public PayOrderData msg;

    public boolean isError() {
        return error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public int getCode() {
        return code;
    }

    public PayOrderData getMsg() {
        return msg;
    }

    public static class PayOrderData implements Serializable {

        /**
         * orderdno and orderid are separate strings, and orderids is a list of strings kept next
         * to the single orderid.
         */
        public String orderdno;
        public String orderid;
        /**
         * autocancle is kept as the raw string; nothing here converts it to a time or a number.
         */
        public String autocancle;
        public String paysuccess;
        public String cost;
        public PayInfo payinfo;
        public AlipayInfo appalipay;
        /**
         * Declared as Object, so callers must check the runtime type before casting.
         */
        public Object weixinpay;
        public Object weixinappletpay;
        public Object wxapppay;
        public List<String> orderids;

        public String getOrderdno() {
            return orderdno;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getAutocancle() {
            return autocancle;
        }

        public String getCost() {
            return cost;
        }

        public AlipayInfo getAppalipay() {
            return appalipay;
        }

        public List<String> getOrderids() {
            return orderids;
        }

        /**
         * Lets code overwrite this cost after parsing; the cost and order values inside AlipayInfo
         * and PayInfo are left untouched.
         */
        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * PayInfo keeps eight strings, each with a getter and a setter; none of them is parsed
         * here.
         */
        public static class PayInfo implements Serializable{

            public String payto;
            public String orderid;
            public String code;
            public String id;
            public String install;
            public String name;
            public String instr;
            public String imgurl;

            public String getPayto() {
                return payto;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getCode() {
                return code;
            }

            public String getId() {
                return id;
            }

            public String getInstall() {
                return install;
            }

            public String getName() {
                return name;
            }

            public String getInstr() {
                return instr;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setPayto(String payto) {
                this.payto = payto;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInstall(String install) {
                this.install = install;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setInstr(String instr) {
                this.instr = instr;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }
        }

        public static class AlipayInfo implements Serializable{

            public String paytype;
            public String orderid;
            public String cost;
            /**
             * paydata is stored as an opaque string and returned as is; this class does not decode
             * or check it.
             */
            public String paydata;
            /**
             * support is a string, not a boolean, so callers compare its text.
             */
            public String support;

            public String getPaytype() {
                return paytype;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getCost() {
                return cost;
            }

            public String getPaydata() {
                return paydata;
            }

            public String getSupport() {
                return support;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setPaydata(String paydata) {
                this.paydata = paydata;
            }

            public void setSupport(String support) {
                this.support = support;
            }
        }
    }

}
