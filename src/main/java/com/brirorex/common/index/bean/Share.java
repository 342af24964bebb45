/*
 * Holds a share module: an enabled flag, the icon, title, description and link used when sharing,
 * plus a type and a style image, with plain accessors for each.
 */
package com.brirorex.common.index.bean;

public class Share {

    /**
     * A primitive int, so an unset flag reads as 0.
     */
    public int used;

    public String share_img;//分享图标

    public String share_title;// 分享标题，

    public String share_desc;// 分享描述

    public String share_link; // 分享链接

    /**
     * Held as text, so the two kinds in the note are told apart with string equality; any other
     * value, or null, matches neither.
     */
    public String type;// action为分享动作，link 为分享链接地址
    public String style_img;


    public String getStyle_img() {
        return style_img;
    }

    public void setStyle_img(String style_img) {
        this.style_img = style_img;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getType() {
        return type;
    }

    public int getUsed() {
        return used;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsed(int used) {
        this.used = used;
    }
}
