/*
 * Bundles one CardinfoBean with two lists, one of JuanlistBean and one of JialianglistBean, in a
 * serializable object. Each nested type is static and holds only String fields, so every value
 * starts as null and numeric-looking ones must be parsed by the caller. Accessors read or replace
 * a single field with no validation or copying, and the lists are stored as the exact references
 * handed in.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class VipcardinfoBean implements Serializable {

    /**
     * Null until set, with no default instance, so callers check it before reading any card field.
     */
    public CardinfoBean cardinfo;

    /**
     * Either list may be null rather than empty when nothing was assigned, so iterate only after a
     * null check.
     */
    public List<JuanlistBean> juanlist;

    public List<JialianglistBean> jialianglist;

    public CardinfoBean getCardinfo() {
        return cardinfo;
    }

    public void setCardinfo(CardinfoBean cardinfo) {
        this.cardinfo = cardinfo;
    }

    public List<JuanlistBean> getJuanlist() {
        return juanlist;
    }

    /**
     * Stores the given list itself, so a later add or remove on the caller's list changes what
     * getJuanlist returns.
     */
    public void setJuanlist(List<JuanlistBean> juanlist) {
        this.juanlist = juanlist;
    }

    public List<JialianglistBean> getJialianglist() {
        return jialianglist;
    }

    public void setJialianglist(List<JialianglistBean> jialianglist) {
        this.jialianglist = jialianglist;
    }

    /**
     * Repeats every field name of VipIndexBean.ListdataBean apart from tabfigboo, and adds
     * buysendcost, canusecounts and getcounts. The two classes are unrelated types, so converting
     * between them means copying field by field.
     */
    public static class CardinfoBean implements Serializable {
        public String short_instro;

        public String style;

        public String cost;

        public String cardtype;

        public String title;

        public String is_vip;

        public String instro;

        public String end_time;

        public String backimg;

        public String buybtnstatus;

        public String btn_txt;

        /**
         * buysendcost exists only on this card type, not on VipIndexBean.ListdataBean.
         */
        public String buysendcost;

        public String id;

        public String cxtext;

        /**
         * canusecounts and getcounts are counts kept as text. Integer.parseInt("3") gives 3, while
         * null or empty text throws NumberFormatException.
         */
        public String canusecounts;
        public String getcounts;

        public String getCanusecounts() {
            return canusecounts;
        }

        public void setCanusecounts(String canusecounts) {
            this.canusecounts = canusecounts;
        }

        /**
         * The method is named getGetcounts because the field itself is getcounts. Tools that map
         * get-prefixed methods to properties therefore see a property called getcounts.
         */
        public String getGetcounts() {
            return getcounts;
        }

        public void setGetcounts(String getcounts) {
            this.getcounts = getcounts;
        }

        public String getShort_instro() {
            return short_instro;
        }

        public void setShort_instro(String short_instro) {
            this.short_instro = short_instro;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getCardtype() {
            return cardtype;
        }

        public void setCardtype(String cardtype) {
            this.cardtype = cardtype;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getInstro() {
            return instro;
        }

        public void setInstro(String instro) {
            this.instro = instro;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getBackimg() {
            return backimg;
        }

        public void setBackimg(String backimg) {
            this.backimg = backimg;
        }

        public String getBuybtnstatus() {
            return buybtnstatus;
        }

        public void setBuybtnstatus(String buybtnstatus) {
            this.buybtnstatus = buybtnstatus;
        }

        public String getBtn_txt() {
            return btn_txt;
        }

        public void setBtn_txt(String btn_txt) {
            this.btn_txt = btn_txt;
        }

        public String getBuysendcost() {
            return buysendcost;
        }

        public void setBuysendcost(String buysendcost) {
            this.buysendcost = buysendcost;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCxtext() {
            return cxtext;
        }

        public void setCxtext(String cxtext) {
            this.cxtext = cxtext;
        }
    }

    /**
     * Has no id field, unlike JialianglistBean, so entries of this list cannot be told apart by an
     * identifier from this class alone.
     */
    public static class JuanlistBean implements Serializable {
        public String cost;

        public String fulltext;

        /**
         * cost and fullcost are separate text amounts, so comparing them needs both parsed. As raw
         * strings "5".compareTo("30") is positive because '5' sorts after '3', which gives the
         * wrong numeric order.
         */
        public String fullcost;

        public String status;

        public String title;

        /**
         * endtime here and end_time in CardinfoBean are spelled differently, so code handling both
         * must read each by its own name.
         */
        public String endtime;


        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getFulltext() {
            return fulltext;
        }

        public void setFulltext(String fulltext) {
            this.fulltext = fulltext;
        }

        public String getFullcost() {
            return fullcost;
        }

        public void setFullcost(String fullcost) {
            this.fullcost = fullcost;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }

    /**
     * Every field is a String that starts as null, including limitnum and yhjnum, which must be
     * parsed before any numeric use.
     */
    public static class JialianglistBean implements Serializable {
        public String cost;

        /**
         * oldcost sits beside cost, and the difference between them is not stored. The caller
         * computes it after parsing both; for example, 12.0 minus 9.5 gives 2.5.
         */
        public String oldcost;

        public String limitnum;

        public String title;

        public String status;

        public String id;

        public String fulltext;

        public String yhjnum;

        public String zhe_label;

        public String yhjcost;

        /**
         * opencx, like status, is text, so any on/off test is a string comparison and a null value
         * must be handled.
         */
        public String opencx;


        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getOldcost() {
            return oldcost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public String getLimitnum() {
            return limitnum;
        }

        public void setLimitnum(String limitnum) {
            this.limitnum = limitnum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFulltext() {
            return fulltext;
        }

        public void setFulltext(String fulltext) {
            this.fulltext = fulltext;
        }

        public String getYhjnum() {
            return yhjnum;
        }

        public void setYhjnum(String yhjnum) {
            this.yhjnum = yhjnum;
        }

        public String getZhe_label() {
            return zhe_label;
        }

        public void setZhe_label(String zhe_label) {
            this.zhe_label = zhe_label;
        }

        public String getYhjcost() {
            return yhjcost;
        }

        public void setYhjcost(String yhjcost) {
            this.yhjcost = yhjcost;
        }

        public String getOpencx() {
            return opencx;
        }

        public void setOpencx(String opencx) {
            this.opencx = opencx;
        }
    }
}
