/*
 * Serializable login-options reply with an error flag, a message, a code, and a nested payload.
 * The payload runs msg, then login, then one holder for QQ and one for WeChat. Each of those holds
 * an apiid and an is_install value. The nested classes are plain holders with getters and setters.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;

public class LoginApploginlistBean implements Serializable {

    public boolean error;
    public String errormsg;
    public MsgBean msg;
    public int code;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Payload level whose only content is the login holder.
     */
    public static class MsgBean {
        public LoginBean login;

        public LoginBean getLogin() {
            return login;
        }

        public void setLogin(LoginBean login) {
            this.login = login;
        }

        /**
         * Groups the two per-platform holders; either one can be null when it was never set.
         */
        public static class LoginBean {
            public QqdataBean qqdata;
            public WxdataBean wxdata;

            public QqdataBean getQqdata() {
                return qqdata;
            }

            public void setQqdata(QqdataBean qqdata) {
                this.qqdata = qqdata;
            }

            public WxdataBean getWxdata() {
                return wxdata;
            }

            public void setWxdata(WxdataBean wxdata) {
                this.wxdata = wxdata;
            }

            /**
             * QqdataBean and WxdataBean have identical fields but are separate types, so one
             * cannot be assigned to the other.
             */
            public static class QqdataBean {

                public String apiid;
                /**
                 * A primitive int, so an unset value reads as 0.
                 */
                public int is_install;

                public String getApiid() {
                    return apiid;
                }

                public void setApiid(String apiid) {
                    this.apiid = apiid;
                }

                public int getIs_install() {
                    return is_install;
                }

                public void setIs_install(int is_install) {
                    this.is_install = is_install;
                }
            }

            public static class WxdataBean {

                public String apiid;
                public int is_install;

                public String getApiid() {
                    return apiid;
                }

                public void setApiid(String apiid) {
                    this.apiid = apiid;
                }

                public int getIs_install() {
                    return is_install;
                }

                public void setIs_install(int is_install) {
                    this.is_install = is_install;
                }

            }
        }
    }
}
