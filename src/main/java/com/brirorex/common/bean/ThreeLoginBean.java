/*
 * Wraps one LoginBean holding openid, a Boolean is_bang, tempwd, a MemberLoginBean memberinfo,
 * tuijian, tuijianuid and logintype. The outer class and its static nested class only store and
 * return references; nothing is validated or derived.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class ThreeLoginBean implements Serializable {

    public LoginBean login;

    public LoginBean getLogin() {
        return login;
    }

    public void setLogin(LoginBean login) {
        this.login = login;
    }

    /**
     * Static, so a LoginBean can be created and serialized without an enclosing ThreeLoginBean,
     * unlike the inner classes in Scoredata and SeckillGoodsBean.
     */
    public static class LoginBean implements Serializable{

        public String openid;
        /**
         * A boxed Boolean that is null when never set; using it directly in an if or a boolean
         * assignment then throws NullPointerException, so check for null first.
         */
        public Boolean is_bang;
        public String tempwd;
        public MemberLoginBean memberinfo;
        public String tuijian;
        public String logintype;
        public String tuijianuid;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public Boolean getIs_bang() {
            return is_bang;
        }

        public void setIs_bang(Boolean is_bang) {
            this.is_bang = is_bang;
        }

        public String getTempwd() {
            return tempwd;
        }

        public void setTempwd(String tempwd) {
            this.tempwd = tempwd;
        }

        public MemberLoginBean getMemberinfo() {
            return memberinfo;
        }

        public void setMemberinfo(MemberLoginBean memberinfo) {
            this.memberinfo = memberinfo;
        }

        public String getTuijian() {
            return tuijian;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public String getLogintype() {
            return logintype;
        }

        public void setLogintype(String logintype) {
            this.logintype = logintype;
        }

        public String getTuijianuid() {
            return tuijianuid;
        }

        public void setTuijianuid(String tuijianuid) {
            this.tuijianuid = tuijianuid;
        }




    }
}
