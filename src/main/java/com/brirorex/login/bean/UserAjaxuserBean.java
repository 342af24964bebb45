/*
 * Serializable wrapper around a single MemberLoginBean, member_login, with a plain getter and
 * setter. Serializing the wrapper with a non-null member_login requires MemberLoginBean to be
 * Serializable as well.
 */
package com.brirorex.login.bean;

import com.brirorex.common.bean.MemberLoginBean;

import java.io.Serializable;

public class UserAjaxuserBean implements Serializable{

    public MemberLoginBean member_login;

    public MemberLoginBean getMember_login() {
        return member_login;
    }

    public void setMember_login(MemberLoginBean member_login) {
        this.member_login = member_login;
    }


}
