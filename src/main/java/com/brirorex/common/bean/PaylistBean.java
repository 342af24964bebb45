/*
 * Holds a single record of descriptive strings, two amounts, an int select value, a boolean
 * xuanzhong, and a reload flag with its URL, all as public fields with pass-through accessors.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class PaylistBean implements Serializable {
    public String code;
    public String id;
    public String imgurl;
    public String install;
    public String instr;
    public String membercost;
    public String name;
    public String orderid;
    public String payto;
    /**
     * Amounts such as this one and membercost are strings, so any summing or comparison must parse
     * them first.
     */
    public String totalPrice;
    /**
     * The int select and the boolean xuanzhong are separate fields that nothing here keeps in
     * step; setting one leaves the other unchanged.
     */
    public int select;
    /**
     * Defaults to false, and reloadurl defaults to null; no code here requires a URL when the flag
     * is true.
     */
    public boolean needreload;
    public String reloadurl;


    public boolean isXuanzhong() {
        return xuanzhong;
    }

    public void setXuanzhong(boolean xuanzhong) {
        this.xuanzhong = xuanzhong;
    }

    /**
     * Declared after its accessors, which is legal because field order does not affect access
     * inside a class.
     */
    public boolean xuanzhong;
    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getInstall() {
        return install;
    }

    public String getInstr() {
        return instr;
    }

    public String getMembercost() {
        return membercost;
    }

    public String getName() {
        return name;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPayto() {
        return payto;
    }

    public int getSelect() {
        return select;
    }

    public boolean isNeedreload() {
        return needreload;
    }

    public String getReloadurl() {
        return reloadurl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setInstall(String install) {
        this.install = install;
    }

    public void setInstr(String instr) {
        this.instr = instr;
    }

    public void setMembercost(String membercost) {
        this.membercost = membercost;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPayto(String payto) {
        this.payto = payto;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setNeedreload(boolean needreload) {
        this.needreload = needreload;
    }

    public void setReloadurl(String reloadurl) {
        this.reloadurl = reloadurl;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
