/*
 * Wraps one list of JuanJuanlistBean entries in a serializable object. Each entry keeps its values
 * as strings, plus one boolean flag named dkfig. Callers read the list through getJuan_juanlist
 * and mark entries with setDkfig, while the other setters overwrite single fields in place.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping a field makes previously serialized copies fail to read back.
 */
public class UserjuanlistBean implements Serializable {


    /**
     * The field is public and has no setter, so it is filled by direct assignment and stays null
     * until then. getJuan_juanlist hands back this same list object, so changes made through it
     * show here.
     */
    public List<JuanJuanlistBean> juan_juanlist;

    public List<JuanJuanlistBean> getJuan_juanlist() {
        return juan_juanlist;
    }

    /**
     * Static nested, so it can be built without an enclosing UserjuanlistBean. Every value except
     * dkfig is a String that starts as null.
     */
    public static class JuanJuanlistBean implements Serializable
    {
        public String source;

        public String juantype;

        public String shopname;

        public String shopid;

        public String id;

        /**
         * Amounts such as cost and limitcost are text, so compare them only after parsing:
         * Double.parseDouble("20") gives 20.0, while null or non-numeric text throws.
         */
        public String cost;

        public String limitcost;

        public String tipname;

        public String uid;

        public String card_title;

        public String shoptypename;

        public String onlygroupon;

        public String actid;

        public String shoptype;

        public String maketype;

        /**
         * Primitive boolean, so it starts false and is never null. It is not transient, so its
         * value is written out with the rest of the entry when serialized.
         */
        public boolean dkfig;//是否被选中抵扣

        public boolean isDkfig() {
            return dkfig;
        }

        public void setDkfig(boolean dkfig) {
            this.dkfig = dkfig;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getJuantype() {
            return juantype;
        }

        public void setJuantype(String juantype) {
            this.juantype = juantype;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getLimitcost() {
            return limitcost;
        }

        public void setLimitcost(String limitcost) {
            this.limitcost = limitcost;
        }

        public String getTipname() {
            return tipname;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCard_title() {
            return card_title;
        }

        public void setCard_title(String card_title) {
            this.card_title = card_title;
        }

        public String getShoptypename() {
            return shoptypename;
        }

        public void setShoptypename(String shoptypename) {
            this.shoptypename = shoptypename;
        }

        public String getOnlygroupon() {
            return onlygroupon;
        }

        public void setOnlygroupon(String onlygroupon) {
            this.onlygroupon = onlygroupon;
        }

        public String getActid() {
            return actid;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getMaketype() {
            return maketype;
        }

        public void setMaketype(String maketype) {
            this.maketype = maketype;
        }
    }

}
