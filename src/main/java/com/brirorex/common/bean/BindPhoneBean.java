/*
 * Serializable result holding a login type, open id, temporary password string and nested member
 * info, exposed read-only through getters.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class BindPhoneBean implements Serializable {

    public String logintype;
    public String openid;
    public String tempwd;
    /**
     * Java serialization of this bean also requires the MemberLoginBean instance to be
     * Serializable.
     */
    public MemberLoginBean memberinfo;

    public String getLogintype() {
        return logintype;
    }

    public String getOpenid() {
        return openid;
    }

    public String getTempwd() {
        return tempwd;
    }

    public MemberLoginBean getMemberinfo() {
        return memberinfo;
    }

}
