/*
 * Holds availability flags for a location, read by the address picker's showLocationStatus.
 * Outside beltanex mode the picker checks show, and inside it checks send_show or buy_show; a
 * value of 0 makes the picker refuse the chosen point with a toast.
 */
package com.brirorex.map.bean;

import java.io.Serializable;

public class OpenResult implements Serializable {

    /**
     * Flags are boxed Integer, so each stays null until set.
     */
    public Integer show;
    public Integer send_show;   // 配送
    public Integer buy_show;    // 购买
    public Integer paidui_show; // 是否显示排队
    public Integer work_show;   // 是否营业
    public String range;

    public Integer getSend_show() {
        return send_show;
    }

    public Integer getBuy_show() {
        return buy_show;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setSend_show(Integer send_show) {
        this.send_show = send_show;
    }

    public void setBuy_show(Integer buy_show) {
        this.buy_show = buy_show;
    }

    public Integer getWork_show() {
        return work_show;
    }

    public Integer getPaidui_show() {
        return paidui_show;
    }

    public void setPaidui_show(Integer paidui_show) {
        this.paidui_show = paidui_show;
    }

    public void setWork_show(Integer work_show) {
        this.work_show = work_show;
    }


    public Integer getShow() {
        return show;
    }

    public void setShow(Integer show) {
        this.show = show;
    }
}
