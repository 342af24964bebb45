/*
 * Carries payment-page data, including a list of PaylistBean entries, plus two checks that decide
 * whether payment takes an applet route. isApplet and isAlipayAppletPays each first test an id
 * field with EmptyUtils.isEmpty2 and only then return the matching flag, so a set flag counts only
 * while its id is present.
 */
package com.brirorex.common.bean;

import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.List;

public class GotopayBean implements Serializable {
    public String membercost;
    public String autocancle;
    public String autocancle_m;
    public String is_payclose;
    /**
     * alipayappid, appid, originalid and the two boolean pay flags have getters but no setters, so
     * they are filled through the public fields.
     */
    public String alipayappid;
    public String appid;
    public String originalid;
    public boolean isAppletPay;
    public boolean isAlipayAppletPay;
    public List<PaylistBean> paylist;


    /**
     * Example: when isEmpty2 reports originalid empty and isAppletPay is true, the result is
     * false. With originalid present, the result is whatever isAppletPay holds.
     */
    public boolean isApplet() {
        if (EmptyUtils.isEmpty2(getOriginalid())){//原始ID为为空
            return false;
        }

        return isAppletPay();
    }

    /**
     * Same gate as isApplet, but keyed on alipayappid and returning isAlipayAppletPay.
     */
    public boolean isAlipayAppletPays() {
        if (EmptyUtils.isEmpty2(getAlipayappid())){//支付宝appID为空
            return false;
        }

        return isAlipayAppletPay();
    }



    public boolean isAppletPay() {
        return isAppletPay;
    }

    public String getAlipayappid() {
        return alipayappid;
    }

    public String getAppid() {
        return appid;
    }

    public String getOriginalid() {
        return originalid;
    }

    public boolean isAlipayAppletPay() {
        return isAlipayAppletPay;
    }

    public List<PaylistBean> getPaylist() {
        return paylist;
    }

    public void setPaylist(List<PaylistBean> paylist) {
        this.paylist = paylist;
    }

    public String getMembercost() {
        return membercost;
    }

    public void setMembercost(String membercost) {
        this.membercost = membercost;
    }

    public String getAutocancle() {
        return autocancle;
    }

    public void setAutocancle(String autocancle) {
        this.autocancle = autocancle;
    }

    public String getAutocancle_m() {
        return autocancle_m;
    }

    public void setAutocancle_m(String autocancle_m) {
        this.autocancle_m = autocancle_m;
    }

    public String getIs_payclose() {
        return is_payclose;
    }

    public void setIs_payclose(String is_payclose) {
        this.is_payclose = is_payclose;
    }
}
