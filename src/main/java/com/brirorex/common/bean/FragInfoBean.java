/*
 * Holds the settings of one page fragment: display strings, style and image references, counters
 * and flags, and a list of HomeListDataBean items. Every member is a plain accessor over a public
 * field. Fields are declared between and after the accessors rather than grouped, so a field's
 * type is found beside its own getter. Several flags are Strings, while showsearchmenu,
 * flag_limited and laodtype are ints that read 0 until assigned.
 */
package com.brirorex.common.bean;

import com.brirorex.common.index.bean.HomeListDataBean;

import java.io.Serializable;
import java.util.List;

public class FragInfoBean implements Serializable {

    public String chvalue;
    public String datatype;

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public String pageurl;
    /**
     * This is an int, so an unset value reads 0, and a caller cannot tell a missing value from an
     * explicit 0.
     */
    public int showsearchmenu;
    /**
     * The setter stores the caller's list itself, not a copy, and the getter hands that same list
     * back, so edits through either side reach the other.
     */
    public List<HomeListDataBean> datalist;

    public String value;
    /**
     * An instance that never had this set reads 0, which its comment maps to the first case.
     */
    public int flag_limited;  // 0 是为限制  1不限制

    public int getLaodtype() {
        return laodtype;
    }

    public void setLaodtype(int laodtype) {
        this.laodtype = laodtype;
    }

    /**
     * Likewise reads 0 when unset, which is the case its comment gives first.
     */
    public int laodtype;      //0不走接口 1走接口
    public String usetype;
    public String standardimg;  //标准商品规格图片

    public String getStandardimg() {
        return standardimg;
    }

    public void setStandardimg(String standardimg) {
        this.standardimg = standardimg;
    }

    public String getUsetype() {
        return usetype;
    }

    public void setUsetype(String usetype) {
        this.usetype = usetype;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String used;

    public int getFlag_limited() {
        return flag_limited;
    }

    public void setFlag_limited(int flag_limited) {
        this.flag_limited = flag_limited;
    }


    public String getCustom_flag() {
        return custom_flag;
    }

    public void setCustom_flag(String custom_flag) {
        this.custom_flag = custom_flag;
    }

    /**
     * Held as a String, so checking it against its comment's values needs string equality such as
     * "1".equals(custom_flag), not ==. It is null when unset.
     */
    public String custom_flag;  //0为系统规格模板，1为自定义规格


    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    /**
     * A count stored as text. Converting it with Integer.parseInt throws NumberFormatException on
     * null or non-digit text.
     */
    public String counts;       //个数
    public String customimgurl;  //自定义规格图片

    public String getCustomimgurl() {
        return customimgurl;
    }

    public void setCustomimgurl(String customimgurl) {
        this.customimgurl = customimgurl;
    }

    public  String shoptype;

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }


    public String type;
    /**
     * A String like custom_flag, so an unset value is null, which matches neither value its
     * comment lists.
     */
    public String show_title;  //0是不显示标题  1是都显示
    public String desc;        //显示二级分类

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getShowsearchmenu() {
        return showsearchmenu;
    }

    public void setShowsearchmenu(int showsearchmenu) {
        this.showsearchmenu = showsearchmenu;
    }

    public List<HomeListDataBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<HomeListDataBean> datalist) {
        this.datalist = datalist;
    }

    public String getChvalue() {
        return chvalue;
    }

    public void setChvalue(String chvalue) {
        this.chvalue = chvalue;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getCanslip() {
        return canslip;
    }



    public void setCanslip(String canslip) {
        this.canslip = canslip;
    }

    public String canslip;

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String labels;
    //公共
    public String title;
    public String style;
    public String style_img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }


    public String getStyle_img() {
        return style_img;
    }

    public void setStyle_img(String style_img) {
        this.style_img = style_img;
    }

    public String getStandardcolor() {
        return standardcolor;
    }

    public void setStandardcolor(String standardcolor) {
        this.standardcolor = standardcolor;
    }

    /**
     * Declared last but still read and written by getStandardcolor and setStandardcolor above,
     * since field order has no effect in Java.
     */
    public String standardcolor ;

}
