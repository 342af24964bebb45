/*
 * Groups one shop's entry with a list of Det items, and keeps the shop's totals and status values
 * alongside that list. All fields are public with accessors that return or replace the stored
 * value directly, so the det list is shared with callers, not copied.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Goodslisting implements Serializable {

    public String ctid;
    /**
     * shopid is an int here, while GoodsinfoBean stores shopid as a String, so joining the two
     * needs a conversion. An unset value reads as 0.
     */
    public int shopid;
    public String shopname;
    public String shopactive;
    /**
     * shopallcost and shopyhcost are Strings, so totals must be parsed before any sum or
     * comparison.
     */
    public String shopallcost;
    public String shopyhcost;
    /**
     * select and wrong are ints, so an instance that was never set reads 0 for both.
     */
    public int select;
    public String predetermine;
    public int wrong;
    public String havejuan;
    /**
     * The boolean isDelete uses the accessor pair isDelete() and setDelete(), so under java.beans
     * introspection its property name is delete, not isDelete.
     */
    public boolean isDelete;
    public List<Det> det;

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopactive() {
        return shopactive;
    }

    public void setShopactive(String shopactive) {
        this.shopactive = shopactive;
    }

    public String getShopallcost() {
        return shopallcost;
    }

    public void setShopallcost(String shopallcost) {
        this.shopallcost = shopallcost;
    }

    public String getShopyhcost() {
        return shopyhcost;
    }

    public void setShopyhcost(String shopyhcost) {
        this.shopyhcost = shopyhcost;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getPredetermine() {
        return predetermine;
    }

    public void setPredetermine(String predetermine) {
        this.predetermine = predetermine;
    }

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public List<Det> getDet() {
        return det;
    }

    public void setDet(List<Det> det) {
        this.det = det;
    }

    public String getHavejuan() {
        return havejuan;
    }

    public void setHavejuan(String havejuan) {
        this.havejuan = havejuan;
    }
}
