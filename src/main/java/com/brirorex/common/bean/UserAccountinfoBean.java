/*
 * Wraps a single account-info record in an outer Serializable object, so callers reach each
 * profile value through getAccountinfo() and then the field getter. Both classes only store what
 * they are given. accountinfo is null until set, so callers must check it before reading any
 * field.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class UserAccountinfoBean implements Serializable{

    /**
     * This is the wrapper's sole content. getAccountinfo returns this same reference, so changes
     * made through it are seen by every holder of the wrapper.
     */
    public AccountinfoBean accountinfo;

    public AccountinfoBean getAccountinfo() {
        return accountinfo;
    }

    public void setAccountinfo(AccountinfoBean accountinfo) {
        this.accountinfo = accountinfo;
    }

    /**
     * It is static nested and Serializable in its own right, so it can be created or passed around
     * without an outer instance. Serializing the wrapper also serializes this record.
     */
    public static class AccountinfoBean implements Serializable{

        public String username;
        public String phone;
        /**
         * phone_1 is stored independently of phone, and setting one leaves the other unchanged.
         */
        public String phone_1;
        public String email;
        public String birthday;
        public String logo;
        /**
         * is_qqlogin, is_wxlogin and is_setpwd are flags kept as Strings rather than booleans.
         * Callers compare the text themselves, and null means the value was never set.
         */
        public String is_qqlogin;
        public String is_wxlogin;
        public String is_setpwd;
        public String areacode;
        public String introduce;


        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhone_1() {
            return phone_1;
        }

        public String getEmail() {
            return email;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLogo() {
            return logo;
        }

        public String getIs_qqlogin() {
            return is_qqlogin;
        }

        public String getIs_wxlogin() {
            return is_wxlogin;
        }

        public String getIs_setpwd() {
            return is_setpwd;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhone_1(String phone_1) {
            this.phone_1 = phone_1;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setIs_qqlogin(String is_qqlogin) {
            this.is_qqlogin = is_qqlogin;
        }

        public void setIs_wxlogin(String is_wxlogin) {
            this.is_wxlogin = is_wxlogin;
        }

        public void setIs_setpwd(String is_setpwd) {
            this.is_setpwd = is_setpwd;
        }
    }
}
