/*
 * Carries one record of eighteen values as public fields, each with a getter and setter, and is
 * Serializable so it can pass through Java object serialization. Callers may use the fields
 * directly or through the accessors. The accessors store and return values unchanged, with no
 * validation, conversion or defaulting.
 */
package com.brirorex.soldalin.bean;

import java.io.Serializable;

/**
 * Mixes types: havenum and status are Strings while userhavenum is an int. The int fields read 0
 * when never set. There is no serialVersionUID, so changing fields changes the computed default
 * and breaks reading older serialized forms.
 */
public class JuanactivelistBean implements Serializable {

    /**
     * Counts, costs and limits here are kept as text, so any caller doing arithmetic must parse
     * them and handle null or non-numeric values itself.
     */
    public String allcount;
    public String alllimited;
    public String cost;
    public String havenum;
    public String id;
    public String juantype;
    public String limitedcost;
    public String maketype;
    public String name;
    public String shopid;
    public String status;
    public String tipname;
    /**
     * The only count held as an int, so comparing it with allcount or havenum first needs a parse
     * of the String side.
     */
    public int userhavenum;
    public String limitname;
    public String timename;
    /**
     * An int, while the bounds mincost and maxcost after it are Strings, so reading a range needs
     * parsing but costtype does not.
     */
    public int costtype;
    public String mincost;
    public String maxcost;

    public String getAllcount() {
        return allcount;
    }

    public String getAlllimited() {
        return alllimited;
    }

    public String getCost() {
        return cost;
    }

    public String getHavenum() {
        return havenum;
    }

    public String getId() {
        return id;
    }

    public String getJuantype() {
        return juantype;
    }

    public String getLimitedcost() {
        return limitedcost;
    }

    public String getMaketype() {
        return maketype;
    }

    public String getName() {
        return name;
    }

    public String getShopid() {
        return shopid;
    }

    public String getStatus() {
        return status;
    }

    public String getTipname() {
        return tipname;
    }

    public int getUserhavenum() {
        return userhavenum;
    }

    /**
     * Setters assign the reference as given; null is accepted and is later returned by the
     * matching getter.
     */
    public void setAllcount(String allcount) {
        this.allcount = allcount;
    }

    public void setAlllimited(String alllimited) {
        this.alllimited = alllimited;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setHavenum(String havenum) {
        this.havenum = havenum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJuantype(String juantype) {
        this.juantype = juantype;
    }

    public void setLimitedcost(String limitedcost) {
        this.limitedcost = limitedcost;
    }

    public void setMaketype(String maketype) {
        this.maketype = maketype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTipname(String tipname) {
        this.tipname = tipname;
    }

    /**
     * Takes an int, so a value that arrives as text must be parsed before this call.
     */
    public void setUserhavenum(int userhavenum) {
        this.userhavenum = userhavenum;
    }

    /**
     * Accessors for the later fields follow the same plain pattern as those above.
     */
    public String getLimitname() {
        return limitname;
    }

    public void setLimitname(String limitname) {
        this.limitname = limitname;
    }

    public String getTimename() {
        return timename;
    }

    public void setTimename(String timename) {
        this.timename = timename;
    }

    public int getCosttype() {
        return costtype;
    }

    public void setCosttype(int costtype) {
        this.costtype = costtype;
    }

    public String getMincost() {
        return mincost;
    }

    public void setMincost(String mincost) {
        this.mincost = mincost;
    }

    public String getMaxcost() {
        return maxcost;
    }

    public void setMaxcost(String maxcost) {
        this.maxcost = maxcost;
    }
}
