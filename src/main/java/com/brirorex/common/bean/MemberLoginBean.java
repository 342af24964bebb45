/*
 * Holds one user record as a flat, serializable set of public fields, all text except two typed as
 * Object, with getters and setters that store and return values unchanged. Nothing is parsed,
 * checked or derived here. The code that fills an instance decides each value's format, and code
 * that reads it must handle null for any field left unset.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing a field makes previously serialized instances fail with InvalidClassException.
 */
public class MemberLoginBean implements Serializable {

    /**
     * Every field is public, so the accessors add no protection: direct writes bypass the setters,
     * and both paths see the same value.
     */
    public String username;
    public String phone;
    public String email;
    public String address;
    public String sex;
    public String birthday;
    public String parent_id;
    public String areacode;
    public String telphone;
    public String logo;
    /**
     * Values such as creattime, logintime, score, total and cost are held as strings. Any ordering
     * or arithmetic on them needs the caller to parse them first, because String comparison orders
     * by characters, not by value.
     */
    public String creattime;
    public String uid;
    public String grade;
    public String total;
    public String source;
    public String score;
    public String districode;
    public String contactname;
    /**
     * Typed as Object, so it accepts any value. Readers must check its runtime type before
     * casting, and serializing the bean throws NotSerializableException if the held object is not
     * serializable.
     */
    public Object safepwd;
    public String superior_time;
    public String usertype;
    public String bindingset;
    /**
     * Also Object, with the same casting and serialization rules as safepwd.
     */
    public Object loginip;
    public String logintime;
    public String logintype;
    public String status;
    public String cost;
    /**
     * Three separate uid fields kept as text; nothing here links them, so setting one leaves the
     * others unchanged.
     */
    public String threesuperior_uid;
    public String twosuperior_uid;
    public String onesuperior_uid;
    /**
     * Has a getter but no setter, so it can only be assigned by writing the public field directly.
     */
    public String token;
    public String user_wximgurl;
    public String user_wxurl;
    public String dsr_yjbili;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCreattime() {
        return creattime;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDistricode() {
        return districode;
    }

    public void setDistricode(String districode) {
        this.districode = districode;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    /**
     * Returns the raw Object and leaves the cast to the caller.
     */
    public Object getSafepwd() {
        return safepwd;
    }

    public void setSafepwd(Object safepwd) {
        this.safepwd = safepwd;
    }

    public String getSuperior_time() {
        return superior_time;
    }

    public void setSuperior_time(String superior_time) {
        this.superior_time = superior_time;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getBindingset() {
        return bindingset;
    }

    public void setBindingset(String bindingset) {
        this.bindingset = bindingset;
    }

    public Object getLoginip() {
        return loginip;
    }

    public void setLoginip(Object loginip) {
        this.loginip = loginip;
    }

    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public String getLogintype() {
        return logintype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getThreesuperior_uid() {
        return threesuperior_uid;
    }

    public void setThreesuperior_uid(String threesuperior_uid) {
        this.threesuperior_uid = threesuperior_uid;
    }

    public String getTwosuperior_uid() {
        return twosuperior_uid;
    }

    public void setTwosuperior_uid(String twosuperior_uid) {
        this.twosuperior_uid = twosuperior_uid;
    }

    public String getOnesuperior_uid() {
        return onesuperior_uid;
    }

    public void setOnesuperior_uid(String onesuperior_uid) {
        this.onesuperior_uid = onesuperior_uid;
    }

    /**
     * Returns null until the public token field has been assigned.
     */
    public String getToken() {
        return token;
    }

    public String getUser_wximgurl() {
        return user_wximgurl;
    }

    public void setUser_wximgurl(String user_wximgurl) {
        this.user_wximgurl = user_wximgurl;
    }

    public String getUser_wxurl() {
        return user_wxurl;
    }

    public void setUser_wxurl(String user_wxurl) {
        this.user_wxurl = user_wxurl;
    }

    public String getDsr_yjbili() {
        return dsr_yjbili;
    }

    public void setDsr_yjbili(String dsr_yjbili) {
        this.dsr_yjbili = dsr_yjbili;
    }
}
