/*
 * Serializable holder for four notice values, three Strings that stay null until set and an int
 * used that defaults to 0, each read and written by its own plain getter and setter.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

//公告
public class NoticeAnnouncementBean implements Serializable {
    public String notice_show;
    public String notice_style;
    public String notice_text;
    /**
     * Defaults to 0, so an unset bean and one set to 0 look the same.
     */
    public int used;


    public String getNotice_show() {
        return notice_show;
    }

    public void setNotice_show(String notice_show) {
        this.notice_show = notice_show;
    }

    public String getNotice_style() {
        return notice_style;
    }

    public void setNotice_style(String notice_style) {
        this.notice_style = notice_style;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }
}
