/*
 * Configuration model for one content section. It holds many string settings, three int values and
 * a list of HomeListDataBean items. There are only accessors, with no defaults or validation, so
 * any field left unset reads null or 0. Flag-like values such as used, canslip and custom_flag are
 * strings, so callers compare them as text.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class Frag_info {

    /**
     * All of these are strings, including counts, which must be parsed before any arithmetic.
     */
    public String title,
            type,
            style,
            value,
            desc,
            show_title,
            style_img,
            used,
            usetype,
            counts,
            canslip,
            datatype,
            chvalue,
            labels,
            standardimg,
            standardcolor,
            customimgurl,
            custom_flag,
            shoptype;
    /**
     * laodtype keeps that spelling in its accessors, getLaodtype and setLaodtype.
     */
    public int showsearchmenu,
            laodtype,
            flag_limited;
    /**
     * Null until setDatalist is called or the field is filled directly.
     */
    public List<HomeListDataBean> datalist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public String getStyle_img() {
        return style_img;
    }

    public void setStyle_img(String style_img) {
        this.style_img = style_img;
    }

    public int getShowsearchmenu() {
        return showsearchmenu;
    }

    public void setShowsearchmenu(int showsearchmenu) {
        this.showsearchmenu = showsearchmenu;
    }

    /**
     * Returns a String, whereas Footer.getUsed and Header.getUsed return int.
     */
    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getUsetype() {
        return usetype;
    }

    public void setUsetype(String usetype) {
        this.usetype = usetype;
    }

    /**
     * A caller that needs a number must parse this, and must handle null and non-numeric text.
     */
    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getCanslip() {
        return canslip;
    }

    public void setCanslip(String canslip) {
        this.canslip = canslip;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    /**
     * Stored text only; this bean does not use it itself.
     */
    public String getChvalue() {
        return chvalue;
    }

    public void setChvalue(String chvalue) {
        this.chvalue = chvalue;
    }


    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }


    public String getStandardimg() {
        return standardimg;
    }

    public void setStandardimg(String standardimg) {
        this.standardimg = standardimg;
    }

    public String getStandardcolor() {
        return standardcolor;
    }

    public void setStandardcolor(String standardcolor) {
        this.standardcolor = standardcolor;
    }

    public String getCustomimgurl() {
        return customimgurl;
    }

    public void setCustomimgurl(String customimgurl) {
        this.customimgurl = customimgurl;
    }

    /**
     * An int, so an unset value reads 0 rather than null.
     */
    public int getFlag_limited() {
        return flag_limited;
    }

    public void setFlag_limited(int flag_limited) {
        this.flag_limited = flag_limited;
    }

    /**
     * Returns the stored reference, so changes made through it alter this bean's list.
     */
    public List<HomeListDataBean> getDatalist() {
        return datalist;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setDatalist(List<HomeListDataBean> datalist) {
        this.datalist = datalist;
    }

    public String getCustom_flag() {
        return custom_flag;
    }

    public void setCustom_flag(String custom_flag) {
        this.custom_flag = custom_flag;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public int getLaodtype() {
        return laodtype;
    }

    public void setLaodtype(int laodtype) {
        this.laodtype = laodtype;
    }
}
