/*
 * Holds three Strings, logintype, openid and tempwd, each null until set and stored as given
 * without trimming or validation.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Com_User_ApploginBean implements Serializable {
    public String logintype;
    public String openid;
    /**
     * tempwd is a public field, so code holding the bean can read it directly as well as through
     * getTempwd.
     */
    public String tempwd;

    public String getLogintype() {
        return logintype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getTempwd() {
        return tempwd;
    }

    public void setTempwd(String tempwd) {
        this.tempwd = tempwd;
    }
}
