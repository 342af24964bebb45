/*
 * Serializable result of a registration call: member_reg holds the member record, next to a
 * separate top-level user_uid. Every member attribute is stored as a String, including ones such
 * as total, cost and score, so any number parsing and null checks fall to the reader. Getters and
 * setters pass references straight through, with no copying or validation.
 */
package com.brirorex.login.bean;

import java.io.Serializable;

public class UserAjaxregBean implements Serializable{

    /**
     * Null when absent. Nothing here keeps user_uid equal to member_reg.uid; they are set
     * independently.
     */
    public MemberRegBean member_reg;
    public String user_uid;

    public MemberRegBean getMember_reg() {
        return member_reg;
    }

    public String getUser_uid() {
        return user_uid;
    }

    public void setMember_reg(MemberRegBean member_reg) {
        this.member_reg = member_reg;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }

    /**
     * Static and Serializable, so it can be deserialized on its own and travels with the outer
     * bean when that is serialized.
     */
    public static class MemberRegBean implements Serializable{

        public String uid;
        /**
         * Time values here and in logintime and superior_time are plain text; no date format is
         * enforced.
         */
        public String creattime;
        public String username;
        public String logo;
        /**
         * token has a getter but no setter, so it can only be written through the public field.
         */
        public String token;
        public String birthday;
        public String sex;
        public String contactname;
        public String phone;
        public String telphone;
        public String address;
        public String email;
        /**
         * safepwd is a plain String field, so it is written out with the rest of the record
         * whenever the bean is serialized.
         */
        public String safepwd;
        public String districode;
        public String loginip;
        public String logintime;
        public String logintype;
        /**
         * Values such as status, usertype and grade compare as strings, so "1" and "01" are
         * different values.
         */
        public String status;
        public String usertype;
        /**
         * To do arithmetic, a caller must parse these values and handle null or non-numeric text;
         * for example, Double.parseDouble("12.50") gives 12.5, while a null value throws.
         */
        public String total;
        public String cost;
        public String score;
        public String dsr_yjbili;
        public String source;
        public String grade;
        public String superior_time;
        /**
         * Three separate uid strings; nothing here checks that they are distinct or set together.
         */
        public String onesuperior_uid;
        public String twosuperior_uid;
        public String threesuperior_uid;
        public String bindingset;
        public String parent_id;
        /**
         * Both URL strings are stored unvalidated and may be null or empty.
         */
        public String user_wxurl;
        public String user_wximgurl;

        /**
         * Each getter returns the stored reference itself, so a null field comes back as null.
         */
        public String getUid() {
            return uid;
        }

        public String getCreattime() {
            return creattime;
        }

        public String getUsername() {
            return username;
        }

        public String getLogo() {
            return logo;
        }

        public String getToken() {
            return token;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getContactname() {
            return contactname;
        }

        public String getPhone() {
            return phone;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getSafepwd() {
            return safepwd;
        }

        public String getDistricode() {
            return districode;
        }

        public String getLoginip() {
            return loginip;
        }

        public String getLogintime() {
            return logintime;
        }

        public String getLogintype() {
            return logintype;
        }

        public String getStatus() {
            return status;
        }

        public String getUsertype() {
            return usertype;
        }

        public String getTotal() {
            return total;
        }

        public String getCost() {
            return cost;
        }

        public String getScore() {
            return score;
        }

        public String getDsr_yjbili() {
            return dsr_yjbili;
        }

        public String getSource() {
            return source;
        }

        public String getGrade() {
            return grade;
        }

        public String getSuperior_time() {
            return superior_time;
        }

        public String getOnesuperior_uid() {
            return onesuperior_uid;
        }

        public String getTwosuperior_uid() {
            return twosuperior_uid;
        }

        public String getThreesuperior_uid() {
            return threesuperior_uid;
        }

        public String getBindingset() {
            return bindingset;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getUser_wxurl() {
            return user_wxurl;
        }

        public String getUser_wximgurl() {
            return user_wximgurl;
        }

        /**
         * Each setter overwrites the field unconditionally; passing null clears it.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCreattime(String creattime) {
            this.creattime = creattime;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setSafepwd(String safepwd) {
            this.safepwd = safepwd;
        }

        public void setDistricode(String districode) {
            this.districode = districode;
        }

        public void setLoginip(String loginip) {
            this.loginip = loginip;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public void setLogintype(String logintype) {
            this.logintype = logintype;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setDsr_yjbili(String dsr_yjbili) {
            this.dsr_yjbili = dsr_yjbili;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setSuperior_time(String superior_time) {
            this.superior_time = superior_time;
        }

        public void setOnesuperior_uid(String onesuperior_uid) {
            this.onesuperior_uid = onesuperior_uid;
        }

        public void setTwosuperior_uid(String twosuperior_uid) {
            this.twosuperior_uid = twosuperior_uid;
        }

        public void setThreesuperior_uid(String threesuperior_uid) {
            this.threesuperior_uid = threesuperior_uid;
        }

        public void setBindingset(String bindingset) {
            this.bindingset = bindingset;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setUser_wxurl(String user_wxurl) {
            this.user_wxurl = user_wxurl;
        }

        public void setUser_wximgurl(String user_wximgurl) {
            this.user_wximgurl = user_wximgurl;
        }
    }
}
