/*
 * Serializable per-shop group: a shop id and name, several cost and status strings, a list of Det
 * items and a list of JuanactivelistBean entries, plus select and wrong ints, a ctid string and an
 * isDelete flag. CartGoodBean holds three lists of these. Getters return stored references and
 * setters keep passed lists without copying, so edits through either change this bean.
 */
package com.brirorex.mall.bean;

import com.brirorex.common.bean.Det;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import java.io.Serializable;
import java.util.List;

public class Goodslisting implements Serializable {

    /**
     * An int, while event beans such as AddCartEventBean carry shopId as a String; matching them
     * needs a conversion, e.g. String.valueOf(shopid).
     */
    public int shopid;
    /**
     * predetermine, shopyhcost, shopactive and shopallcost are strings stored as received; any sum
     * of costs needs parsing first.
     */
    public String predetermine;
    public String shopyhcost;
    public String shopactive;
    public String shopallcost;
    /**
     * Items belonging to this shop group; the getter hands out this same list.
     */
    public List<Det> det;
    public List<JuanactivelistBean> juanactivelist;
    public String shopname;
    /**
     * wrong and select are plain ints, 0 when unset; nothing here limits them.
     */
    public int wrong;
    public String havejuan;
    public int select;
    public String ctid;
    /**
     * Defaults to false; the accessors follow the boolean bean pattern, isDelete() to read and
     * setDelete to write.
     */
    public boolean isDelete;

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getCtid() {
        return ctid;
    }

    public List<Det> getDet() {
        return det;
    }

    public String getHavejuan() {
        return havejuan;
    }

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    public String getPredetermine() {
        return predetermine;
    }

    public int getSelect() {
        return select;
    }

    public String getShopactive() {
        return shopactive;
    }

    public String getShopallcost() {
        return shopallcost;
    }

    public int getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShopyhcost() {
        return shopyhcost;
    }

    public int getWrong() {
        return wrong;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    /**
     * Keeps the given list reference; later changes to that list show through getDet.
     */
    public void setDet(List<Det> det) {
        this.det = det;
    }

    public void setHavejuan(String havejuan) {
        this.havejuan = havejuan;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }

    public void setPredetermine(String predetermine) {
        this.predetermine = predetermine;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setShopactive(String shopactive) {
        this.shopactive = shopactive;
    }

    public void setShopallcost(String shopallcost) {
        this.shopallcost = shopallcost;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShopyhcost(String shopyhcost) {
        this.shopyhcost = shopyhcost;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

}
