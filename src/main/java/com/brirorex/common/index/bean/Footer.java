/*
 * Serializable model of one footer entry. It groups link fields used for routing, image, font and
 * background strings for an on and an out state, int icon and color values, and a few flags. There
 * are only accessors. Unset strings stay null and unset ints stay 0, except isRefresh, which
 * starts false.
 */
package com.brirorex.common.index.bean;

import java.io.Serializable;

public class Footer implements Serializable {
    /**
     * The boolean accessors follow the isX/setX pattern, so this field is read through
     * isChooseCity().
     */
    public boolean isChooseCity;

    public int id;
    /**
     * number, sort and candel are kept as strings, so callers must parse them before any numeric
     * comparison.
     */
    public String number;
    public String sort;
    public String candel;
    /**
     * An int here, while Frag_info keeps its used as a String.
     */
    public int used;
    /**
     * These carry the same kinds of link fields that TheamticOneImgAdapter reads from Navdata to
     * call LinkRouter.openLink, plus link_type and link_chvalue.
     */
    public String link_type,
            link_linktype,
            link_shoptype,
            link_value,
            link_chvalue,
            link_extend;
    /**
     * img and imgmoveout, and the font_ and backgroud_ fields, come in on/out pairs of strings.
     * The spellings stand as written, and the accessors keep them.
     */
    public String img,
            imgmoveout,
            font_value,
            font_on,
            font_out,
            backgroud_on,
            backgroud_out;
    /**
     * These ints pair as iconNo/iconOff and color_on/color_out. Their getters are getIconNo,
     * getIconOff, getColor_on and getColor_out.
     */
    public int iconNo,
            iconOff,
            color_on,
            color_out;
    /**
     * The only field with an explicit initializer. It is false for a new instance until setRefresh
     * changes it.
     */
    public boolean isRefresh = false;
    /**
     * Stored as an int, not a boolean, so callers compare it against a number.
     */
    public int is_choice;

    public boolean isChooseCity() {
        return isChooseCity;
    }

    public void setChooseCity(boolean chooseCity) {
        isChooseCity = chooseCity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCandel() {
        return candel;
    }

    public void setCandel(String candel) {
        this.candel = candel;
    }

    public int getUsed() {
        return used;
    }

    /**
     * Setters store values as given, with no range or null checks.
     */
    public void setUsed(int used) {
        this.used = used;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getLink_linktype() {
        return link_linktype;
    }

    public void setLink_linktype(String link_linktype) {
        this.link_linktype = link_linktype;
    }

    public String getLink_shoptype() {
        return link_shoptype;
    }

    public void setLink_shoptype(String link_shoptype) {
        this.link_shoptype = link_shoptype;
    }

    public String getLink_value() {
        return link_value;
    }

    public void setLink_value(String link_value) {
        this.link_value = link_value;
    }

    public String getLink_chvalue() {
        return link_chvalue;
    }

    public void setLink_chvalue(String link_chvalue) {
        this.link_chvalue = link_chvalue;
    }

    /**
     * Returns null when no image was set.
     */
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgmoveout() {
        return imgmoveout;
    }

    public void setImgmoveout(String imgmoveout) {
        this.imgmoveout = imgmoveout;
    }

    public int getIconNo() {
        return iconNo;
    }

    public void setIconNo(int iconNo) {
        this.iconNo = iconNo;
    }

    public int getIconOff() {
        return iconOff;
    }

    public void setIconOff(int iconOff) {
        this.iconOff = iconOff;
    }

    public String getFont_value() {
        return font_value;
    }

    public void setFont_value(String font_value) {
        this.font_value = font_value;
    }

    public String getFont_on() {
        return font_on;
    }

    public void setFont_on(String font_on) {
        this.font_on = font_on;
    }

    public String getFont_out() {
        return font_out;
    }

    public void setFont_out(String font_out) {
        this.font_out = font_out;
    }

    public String getBackgroud_on() {
        return backgroud_on;
    }

    public void setBackgroud_on(String backgroud_on) {
        this.backgroud_on = backgroud_on;
    }

    public String getBackgroud_out() {
        return backgroud_out;
    }

    public void setBackgroud_out(String backgroud_out) {
        this.backgroud_out = backgroud_out;
    }

    public int getColor_on() {
        return color_on;
    }

    public void setColor_on(int color_on) {
        this.color_on = color_on;
    }

    public int getColor_out() {
        return color_out;
    }

    public void setColor_out(int color_out) {
        this.color_out = color_out;
    }

    public int getIs_choice() {
        return is_choice;
    }

    public void setIs_choice(int is_choice) {
        this.is_choice = is_choice;
    }

    /**
     * link_extend is declared with the other link fields but accessed here, after the color
     * accessors.
     */
    public String getLink_extend() {
        return link_extend;
    }

    public void setLink_extend(String link_extend) {
        this.link_extend = link_extend;
    }

    /**
     * Reads isRefresh. Because the accessor shares its name with the field, only the method call
     * form is exposed to other code as a getter.
     */
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
