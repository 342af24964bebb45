/*
 * Holds settings for a popup, a share entry and a mini-program jump as flat public fields. Each
 * field has a getter and setter that read or write it directly. Text, image and link values are
 * Strings, while wxapplet_open and is_open are ints, so an unset instance reads 0 for those two
 * and null for the rest.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class HbdataBean implements Serializable {
    /**
     * The four wxapplet_ fields share a prefix and are stored independently.
     * wxapplet_miniprogramType is a String even though wxapplet_open is an int, so each needs its
     * own kind of check.
     */
    public String wxapplet_userName;
    public String wxapplet_path;
    public int wxapplet_open;
    public String wxapplet_miniprogramType;

    public String popwindow_img;
    public String content;
    public String title;
    /**
     * The five share_ fields are plain Strings with no defaults, so any of them may be null until
     * it is set.
     */
    public String share_url;
    public String share_img;
    public String share_title;
    public String share_content;
    public String share_btn;
    public int is_open;

    public String getWxapplet_userName() {
        return wxapplet_userName;
    }

    public void setWxapplet_userName(String wxapplet_userName) {
        this.wxapplet_userName = wxapplet_userName;
    }

    public String getWxapplet_path() {
        return wxapplet_path;
    }

    public void setWxapplet_path(String wxapplet_path) {
        this.wxapplet_path = wxapplet_path;
    }

    public int getWxapplet_open() {
        return wxapplet_open;
    }

    public void setWxapplet_open(int wxapplet_open) {
        this.wxapplet_open = wxapplet_open;
    }

    public String getWxapplet_miniprogramType() {
        return wxapplet_miniprogramType;
    }

    public void setWxapplet_miniprogramType(String wxapplet_miniprogramType) {
        this.wxapplet_miniprogramType = wxapplet_miniprogramType;
    }

    public String getPopwindow_img() {
        return popwindow_img;
    }

    public void setPopwindow_img(String popwindow_img) {
        this.popwindow_img = popwindow_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_btn() {
        return share_btn;
    }

    public void setShare_btn(String share_btn) {
        this.share_btn = share_btn;
    }

    /**
     * The getter for the int is_open uses an is prefix. java.beans introspection treats is-methods
     * as getters only for boolean properties, so it does not pick this one up as the is_open read
     * method, and callers compare the int value themselves.
     */
    public int isIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }
}
