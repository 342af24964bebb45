/*
 * Holds a result that splits entries between two lists, canlist and nocanlist, alongside a count,
 * a list of shop id strings and a list of YhjdataBean records. The classes are plain mutable
 * holders with public fields, pass-through accessors, no constructors, no validation and no
 * derived values. CanlistBean and NocanlistBean share many field names but have no common
 * supertype, so moving an entry from one list to the other means copying fields one by one.
 */
package com.brirorex.common.order.bean;

import java.util.List;

public class UserOrderjuanlistBean {

    /**
     * An int, so it reads 0 when never set, which cannot be told apart from a real count of zero.
     * It is stored separately, and nothing here keeps it equal to canlist.size().
     */
    public int cannum;
    public List<CanlistBean> canlist;
    public List<NocanlistBean> nocanlist;
    /**
     * Plain strings, not parsed; the list object given to the setter is the one the getter
     * returns.
     */
    public List<String> shopidarr;
    public List<YhjdataBean> yhjdata;

    /**
     * Getters return the stored lists themselves, so edits through a returned list change this
     * object, and an unset list comes back as null, not empty.
     */
    public List<CanlistBean> getCanlist() {
        return canlist;
    }

    public int getCannum() {
        return cannum;
    }

    public List<NocanlistBean> getNocanlist() {
        return nocanlist;
    }

    public List<String> getShopidarr() {
        return shopidarr;
    }

    public List<YhjdataBean> getYhjdata() {
        return yhjdata;
    }

    public void setCanlist(List<CanlistBean> canlist) {
        this.canlist = canlist;
    }

    public void setCannum(int cannum) {
        this.cannum = cannum;
    }

    public void setNocanlist(List<NocanlistBean> nocanlist) {
        this.nocanlist = nocanlist;
    }

    public void setShopidarr(List<String> shopidarr) {
        this.shopidarr = shopidarr;
    }

    public void setYhjdata(List<YhjdataBean> yhjdata) {
        this.yhjdata = yhjdata;
    }

    /**
     * Unlike NocanlistBean, it has ctid, shopid, cancost, is_oldbuy, source, xuanzhong and
     * isFirst, and it has no noreason list.
     */
    public static class CanlistBean {
        public String id;
        public String uid;
        public String cost;
        public String juantype;
        public String ctid;
        public String shopid;
        public String starttime;
        public String endtime;
        public String tipname;
        public String maketype;
        public String limitcost;
        public String alllimited;
        public String validtype;
        public String validday;
        public String cancost;
        /**
         * The only boolean in these classes, so it starts false. Its getter is isXuanzhong in
         * JavaBeans style rather than getXuanzhong.
         */
        public boolean xuanzhong;
        public String card_title;
        public String is_oldbuy;
        public String source;
        /**
         * An int rather than a String, defaulting to 0. The other number-like fields, such as
         * cost, limitcost and cancost, are text and need parsing before comparison; for example,
         * "9" sorts after "10" as a string.
         */
        public int isFirst;

        public String getAlllimited() {
            return alllimited;
        }

        public String getCancost() {
            return cancost;
        }

        public String getCard_title() {
            return card_title;
        }

        public String getCost() {
            return cost;
        }

        public String getCtid() {
            return ctid;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getId() {
            return id;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public String getIs_oldbuy() {
            return is_oldbuy;
        }

        public String getJuantype() {
            return juantype;
        }

        public String getLimitcost() {
            return limitcost;
        }

        public String getMaketype() {
            return maketype;
        }

        public String getShopid() {
            return shopid;
        }

        public String getSource() {
            return source;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getTipname() {
            return tipname;
        }

        public String getUid() {
            return uid;
        }

        public String getValidday() {
            return validday;
        }

        public String getValidtype() {
            return validtype;
        }

        public boolean isXuanzhong() {
            return xuanzhong;
        }

        public void setAlllimited(String alllimited) {
            this.alllimited = alllimited;
        }

        public void setCancost(String cancost) {
            this.cancost = cancost;
        }

        public void setCard_title(String card_title) {
            this.card_title = card_title;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public void setIs_oldbuy(String is_oldbuy) {
            this.is_oldbuy = is_oldbuy;
        }

        public void setJuantype(String juantype) {
            this.juantype = juantype;
        }

        public void setLimitcost(String limitcost) {
            this.limitcost = limitcost;
        }

        public void setMaketype(String maketype) {
            this.maketype = maketype;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setValidday(String validday) {
            this.validday = validday;
        }

        public void setValidtype(String validtype) {
            this.validtype = validtype;
        }

        /**
         * Changes only this entry. For example, setXuanzhong(true) on one entry leaves every other
         * entry's flag as it was, so any rule that spans entries must be enforced by the caller.
         */
        public void setXuanzhong(boolean xuanzhong) {
            this.xuanzhong = xuanzhong;
        }
    }

    /**
     * Its other fields mirror CanlistBean's names and types, with the extra noreason list.
     */
    public static class NocanlistBean {
        public String id;
        public String uid;
        public String cost;
        public String juantype;
        public String starttime;
        public String endtime;
        public String tipname;
        public String maketype;
        public String limitcost;
        public String alllimited;
        public String validtype;
        public String validday;
        public String card_title;
        /**
         * A list of strings, so one entry can carry several reasons, none, or null when unset.
         */
        public List<String> noreason;

        public String getAlllimited() {
            return alllimited;
        }

        public String getCard_title() {
            return card_title;
        }

        public String getCost() {
            return cost;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getId() {
            return id;
        }

        public String getJuantype() {
            return juantype;
        }

        public String getLimitcost() {
            return limitcost;
        }

        public String getMaketype() {
            return maketype;
        }

        public List<String> getNoreason() {
            return noreason;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getTipname() {
            return tipname;
        }

        public String getUid() {
            return uid;
        }

        public String getValidday() {
            return validday;
        }

        public String getValidtype() {
            return validtype;
        }

        public void setAlllimited(String alllimited) {
            this.alllimited = alllimited;
        }

        public void setCard_title(String card_title) {
            this.card_title = card_title;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJuantype(String juantype) {
            this.juantype = juantype;
        }

        public void setLimitcost(String limitcost) {
            this.limitcost = limitcost;
        }

        public void setMaketype(String maketype) {
            this.maketype = maketype;
        }

        public void setNoreason(List<String> noreason) {
            this.noreason = noreason;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setValidday(String validday) {
            this.validday = validday;
        }

        public void setValidtype(String validtype) {
            this.validtype = validtype;
        }
    }

    /**
     * Four string fields with no behaviour; click and color are text, so anything acting on them
     * must interpret the string itself.
     */
    public static class YhjdataBean {
        public String name;
        public String value;
        public String click;
        public String color;



        public String getClick() {
            return click;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
