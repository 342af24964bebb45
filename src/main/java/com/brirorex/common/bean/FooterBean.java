/*
 * Describes one footer configuration: identifiers, the page and the related shop, on/off
 * background and text image references, and a list of Footer entries. Every member is a plain
 * accessor over a public field, and no method derives or checks anything. The list is stored and
 * returned by reference, so changes made through either side show in the other.
 */
package com.brirorex.common.bean;

import com.brirorex.common.index.bean.Footer;

import java.io.Serializable;
import java.util.List;

public class FooterBean implements Serializable {
    public String id;
    public String ctid;
    public String pageid;
    /**
     * The _on/_out pairs are independent strings. Nothing keeps both halves of a pair set, so
     * either may be null while the other is filled.
     */
    public String backgroud_out;//未选中背景图
    public String backgroud_on;//选中背景图
    public String font_on;//选中文字图标
    public String font_out;//未选中文字图标
    public String  relationid;//店铺id

    public List<Footer> datalist;

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getId() {
        return id;
    }

    public String getCtid() {
        return ctid;
    }

    public String getPageid() {
        return pageid;
    }

    public String getBackgroud_out() {
        return backgroud_out;
    }

    public String getBackgroud_on() {
        return backgroud_on;
    }

    public String getFont_on() {
        return font_on;
    }

    public String getFont_out() {
        return font_out;
    }

    public List<Footer> getDatalist() {
        return datalist;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public void setBackgroud_out(String backgroud_out) {
        this.backgroud_out = backgroud_out;
    }

    public void setBackgroud_on(String backgroud_on) {
        this.backgroud_on = backgroud_on;
    }

    public void setFont_on(String font_on) {
        this.font_on = font_on;
    }

    public void setFont_out(String font_out) {
        this.font_out = font_out;
    }

    public void setDatalist(List<Footer> datalist) {
        this.datalist = datalist;
    }

}
