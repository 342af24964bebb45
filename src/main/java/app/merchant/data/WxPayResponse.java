/*
 * Response holder for a WeChat app payment request. The envelope fields error, errormsg and code
 * sit beside msg, and its wxapppay object carries the values a pay request is built from. Every
 * pay value is a String with a plain getter, and every type is Serializable.
 */
package app.merchant.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to a WeChat app payment: the parameters the WeChat SDK needs, under msg.wxapppay.
 */
public class WxPayResponse implements Serializable {
    public boolean error;
    public String errormsg;
    public int code;
    public WxPayData msg;

    public WxPayData getMsg() {
        return msg;
    }

    public static class WxPayData implements Serializable {
        public WxAppPay wxapppay;

        public WxAppPay getWxapppay() {
            return wxapppay;
        }

        /**
         * support "0": WeChat pay can't be used now.
         */
        public static class WxAppPay implements Serializable {
            /**
             * support is a String, so it has to be compared as text, for example
             * "0".equals(support), not as a number.
             */
            public String support;
            public String appid;
            public String partnerid;
            public String prepayid;
            public String noncestr;
            public String timestamp;
            /**
             * Gson maps the JSON key "package" onto packageX, because package is a reserved word
             * in Java and can't be used as a field name.
             */
            @SerializedName("package")
            public String packageX;
            /**
             * sign is the server's signature over the other pay values, so they have to reach the
             * SDK exactly as received.
             */
            public String sign;

            public String getSupport() {
                return support;
            }

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
