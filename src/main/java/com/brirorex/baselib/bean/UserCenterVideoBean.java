/*
 * Holds a list of UserVideodetalBean entries in notelist, together with two int counters and two
 * tip strings, all as public fields with plain getters and setters. The class is Serializable, so
 * the object and its list can be passed as a whole when the list elements are serializable too.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class UserCenterVideoBean implements Serializable {

    /**
     * top_limit_num and top_num are stored as given; nothing here checks one against the other.
     */
    public int top_limit_num;
    public int top_num;
    public String top_tip_text;
    public String top_tip_out_text;
    public List<UserVideodetalBean> notelist;

    public int getTop_limit_num() {
        return top_limit_num;
    }

    public void setTop_limit_num(int top_limit_num) {
        this.top_limit_num = top_limit_num;
    }

    public int getTop_num() {
        return top_num;
    }

    public void setTop_num(int top_num) {
        this.top_num = top_num;
    }

    public String getTop_tip_text() {
        return top_tip_text;
    }

    public void setTop_tip_text(String top_tip_text) {
        this.top_tip_text = top_tip_text;
    }

    public String getTop_tip_out_text() {
        return top_tip_out_text;
    }

    public void setTop_tip_out_text(String top_tip_out_text) {
        this.top_tip_out_text = top_tip_out_text;
    }

    public List<UserVideodetalBean> getNotelist() {
        return notelist;
    }

    public void setNotelist(List<UserVideodetalBean> notelist) {
        this.notelist = notelist;
    }

}
