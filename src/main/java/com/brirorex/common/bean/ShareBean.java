/*
 * Holds share settings: title, share_title, share_desc, share_link, two image strings, a color, a
 * type and an int used. All are public, with plain getters and setters that store values as given.
 * The class is Serializable, whereas SharePostBean uses Parcelable.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {

    public String color;
    /**
     * used is the only numeric field; it defaults to 0 when never set, while every String field
     * defaults to null.
     */
    public int used;
    public String share_img;
    public String style_img;
    public String title;
    public String share_title;
    public String share_desc;
    /**
     * Stored as given; nothing here checks its format or whether it is empty.
     */
    public String share_link;
    public String type;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getStyle_img() {
        return style_img;
    }

    public void setStyle_img(String style_img) {
        this.style_img = style_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
