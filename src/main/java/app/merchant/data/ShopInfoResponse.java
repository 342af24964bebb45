/*
 * Carries the usual envelope and, in msg, seven display strings for a shop: top image, slogan and
 * slogan colour, logo, qrcode, username and service_level. The classes expose getters only, so
 * values arrive by assignment to the public fields.
 */
package app.merchant.data;

import java.io.Serializable;

public class ShopInfoResponse implements Serializable{

    public int code;
    public String errormsg;
    public boolean error;

    /**
     * Null until assigned; check it before calling any ShopInfo getter.
     */
    public ShopInfo msg;

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isError() {
        return error;
    }

    public ShopInfo getMsg() {
        return msg;
    }

    /**
     * Static and Serializable, with no setters; every field stays null unless written directly.
     */
    public static class ShopInfo implements Serializable {

        public String top_img;
        public String slogan_color;
        public String slogan;
        public String logo;
        public String qrcode;
        public String username;
        public String service_level;

        public String getLogo() {
            return logo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getService_level() {
            return service_level;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getSlogan_color() {
            return slogan_color;
        }

        public String getTop_img() {
            return top_img;
        }

        public String getUsername() {
            return username;
        }
    }
}
