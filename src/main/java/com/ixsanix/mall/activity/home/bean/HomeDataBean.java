/*
 * Holds the home screen's data: banner and notice text lists, a score string, and an optional
 * limited-time redemption activity. It also decides whether the notice and activity sections
 * should appear, by combining each section's show flag with a check that it actually has content.
 */
package com.ixsanix.mall.activity.home.bean;

import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.List;

public class HomeDataBean implements Serializable {
    public List<String> banner;
    public List<String> notice;
    public String score;
    public boolean is_notice_show;
    public boolean is_activity_show;
    public RedeemLimitedTime activity;

    public RedeemLimitedTime getActivity() {
        return activity;
    }

    public List<String> getBanner() {
        return banner;
    }

    public List<String> getNotice() {
        return notice;
    }

    public String getScore() {
        return score;
    }

    public boolean isIs_activity_show() {
        return is_activity_show;
    }

    public boolean isIs_notice_show() {
        return is_notice_show;
    }

    /**
     * The notice section shows only when the server flag is true and the notice list is non-empty
     * according to EmptyUtils; a true flag with an empty or null list still hides it.
     */
    public boolean isNoticeShow() {
        return isIs_notice_show() && EmptyUtils.isNotEmpty(getNotice());
    }

    /**
     * The null check comes first so getEndTime is never called on a missing activity. An end time
     * of 0 means countdown_time was empty, so the section stays hidden even when is_activity_show
     * is true.
     */
    public boolean isRedeemLimitedTimeShow() {
        return getActivity() != null
                && getActivity().getEndTime() != 0
                && is_activity_show;
    }

    public void setIs_activity_show(boolean is_activity_show) {
        this.is_activity_show = is_activity_show;
    }


}
