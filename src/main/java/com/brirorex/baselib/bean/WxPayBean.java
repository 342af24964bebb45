/*
 * Carries the identifiers and flags for two applet payment checks, set once through the
 * constructor. isApplet() is true only when originalid passes EmptyUtils.isEmpty2 as non-empty and
 * isAppletPay is set. isAlipayAppletPays() applies the same rule to alipayappid and
 * isAlipayAppletPay.
 */
package com.brirorex.baselib.bean;

import app.util.EmptyUtils;

import java.io.Serializable;

public class WxPayBean implements Serializable {
    public String appid;
    public String originalid;


    public String alipayappid;

    public String getAlipayappid() {
        return alipayappid;
    }

    public String getAppid() {
        return appid;
    }

    public String getOriginalid() {
        return originalid;
    }

    public boolean isAppletPay;
    public boolean isAlipayAppletPay;

    /**
     * The arguments run appid, originalid, isAppletPay, alipayappid, isAlipayAppletPay, so the two
     * booleans are not adjacent at call sites.
     */
    public WxPayBean(String appid, String originalid, boolean isAppletPay, String alipayappid, boolean isAlipayAppletPay) {
        this.appid = appid;
        this.isAppletPay = isAppletPay;
        this.originalid = originalid;
        this.alipayappid = alipayappid;
        this.isAlipayAppletPay = isAlipayAppletPay;
    }

    /**
     * The id check runs first: originalid "" with isAppletPay true still gives false.
     */
    public boolean isApplet() {
        if (EmptyUtils.isEmpty2(getOriginalid())){
            return false;
        }else {
            return isAppletPay();
        }
    }

    public boolean isAlipayAppletPays() {
        if (EmptyUtils.isEmpty2(getAlipayappid())){
            return false;
        }else {
            return isAlipayAppletPay();
        }
    }


    public boolean isAppletPay() {
        return isAppletPay;
    }

    public boolean isAlipayAppletPay() {
        return isAlipayAppletPay;
    }

}
