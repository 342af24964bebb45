/*
 * Holds the settings of a scrolling notice block: an enabled flag plus the notice text, style and
 * show setting. These are the same three notice fields that Modulelist.Moduledata carries, and the
 * class has plain accessors only.
 */
package com.brirorex.common.index.bean;

public class Notice_announcement {
    /**
     * A primitive int, so it reads as 0 when never set.
     */
    public int used;

    public String notice_text;

    public String notice_style;

    public String notice_show;

    public String getNotice_show() {
        return notice_show;
    }

    public String getNotice_style() {
        return notice_style;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public int getUsed() {
        return used;
    }

    public void setNotice_show(String notice_show) {
        this.notice_show = notice_show;
    }

    public void setNotice_style(String notice_style) {
        this.notice_style = notice_style;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }

    public void setUsed(int used) {
        this.used = used;
    }
}
