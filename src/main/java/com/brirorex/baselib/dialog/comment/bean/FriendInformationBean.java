/*
 * One user row of the @ friends data, with a follow id, uid, avatar, name, two local flags and a
 * follow-record code. The follow-record code drives an optional label: 1 and 2 each pick their own
 * drawable and string, and any other value hides the label.
 */
package com.brirorex.baselib.dialog.comment.bean;

import cn.ralnoRex.R;

import app.util.AppUtil;

import java.io.Serializable;

/**
 * @好友使用到的
 */
public class FriendInformationBean implements Serializable {

    public String follow_id;
    public String uid;
    public String logo;
    public String username;
    /**
     * Set locally through setRecommend; it decides which id getId returns.
     */
    public boolean isRecommend;
    public boolean isChecked;
    public int is_followrecord;


    public String getFollow_id() {
        return follow_id;
    }

    /**
     * Recommended entries use uid and all others use follow_id, so setRecommend must be called
     * before this is read.
     */
    public String getId() {
        return isRecommend() ? getUid() : getFollow_id();
    }

    public int getIs_followrecord() {
        return is_followrecord;
    }

    /**
     * Returns a resource id, not a drawable. Values other than 1 or 2 fall back to the same
     * drawable as 1, but isLabelShow is false for them.
     */
    public int getLabelBackground() {
        if (is_followrecord == 1) {
            return R.mipmap.comment_author_liked_tag;
        } else if (is_followrecord == 2) {
            return R.mipmap.comment_author_tag;
        }
        return R.mipmap.comment_author_liked_tag;
    }

    /**
     * Empty for any code other than 1 or 2, matching isLabelShow.
     */
    public String getLabelName() {
        if (is_followrecord == 1) {
            return AppUtil.getAppString(R.string.s1500);
        } else if (is_followrecord == 2) {
            return AppUtil.getAppString(R.string.s15290);
        }
        return "";
    }


    public String getLogo() {
        return logo;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isLabelShow() {
        return is_followrecord == 1 || is_followrecord == 2;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
