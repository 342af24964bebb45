/*
 * Serializable holder for a login configuration reply. The login field wraps two nested entries,
 * qqdata and wxdata, of identical shape: an int is_install and a String apiid. Accessors pass
 * values straight through without checks.
 */
package com.brirorex.login.bean;

import java.io.Serializable;

public class LoginApploginlistBean implements Serializable{

    /**
     * Stays null until it is set, so callers must check it before reading the nested entries.
     */
    public LoginBean login;

    public LoginBean getLogin() {
        return login;
    }

    public void setLogin(LoginBean login) {
        this.login = login;
    }

    /**
     * Static, so it can be created and deserialized without an outer instance. Every nested class
     * implements Serializable, because serializing the outer bean walks all of its fields.
     */
    public static class LoginBean  implements Serializable{

        public QqdataBean qqdata;
        public WxdataBean wxdata;

        public QqdataBean getQqdata() {
            return qqdata;
        }

        public WxdataBean getWxdata() {
            return wxdata;
        }

        public void setQqdata(QqdataBean qqdata) {
            this.qqdata = qqdata;
        }

        public void setWxdata(WxdataBean wxdata) {
            this.wxdata = wxdata;
        }

        public static class QqdataBean  implements Serializable{
            /**
             * Kept as an int rather than a boolean, so whatever integer arrives is stored as is;
             * no meaning for particular values is fixed here.
             */
            public int is_install;
            public String apiid;

            public int getIs_install() {
                return is_install;
            }

            public String getApiid() {
                return apiid;
            }

            public void setIs_install(int is_install) {
                this.is_install = is_install;
            }

            public void setApiid(String apiid) {
                this.apiid = apiid;
            }
        }

        /**
         * Same fields as QqdataBean but a separate class, so the two types are not
         * interchangeable.
         */
        public static class WxdataBean  implements Serializable{
            public int is_install;
            public String apiid;

            public int getIs_install() {
                return is_install;
            }

            public String getApiid() {
                return apiid;
            }

            public void setIs_install(int is_install) {
                this.is_install = is_install;
            }

            public void setApiid(String apiid) {
                this.apiid = apiid;
            }
        }
    }
}
