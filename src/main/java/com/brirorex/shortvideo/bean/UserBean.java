/*
 * Holds one user's profile as public fields and turns some of them into display values. Counts
 * become formatted strings, and is_followrecord picks the label text, a color and a mipmap id, all
 * looked up through AppUtil and the R resource class. The class is Parcelable, so writeToParcel
 * and the Parcel constructor must handle the same eight fields in the same order for an instance
 * to be rebuilt correctly. isMy reads the logged-in uid from PrefsStore on each call instead of
 * keeping a copy.
 */
package com.brirorex.shortvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ralnoRex.R;

import app.util.AppUtil;
import app.util.PrefsStore;

public class UserBean implements Parcelable{

    public String uid;
    public String username;
    public String creattime;
    public String logo;
    /**
     * The three follow-status getters read this as 0, 1 or 2. The text and the icon only test for
     * 0, while the color only tests for 2.
     */
    public int is_followrecord;
    public int follow_num;
    //粉丝
    public int fans_num;
    //推荐数量
    public int current_recommend_num;


    public UserBean(){};

    public String getCreattime() {
        return creattime;
    }

    /**
     * Returns a String rather than the int. current_recommend_num is substituted into the
     * recommend_end resource with String.format, so that resource needs a placeholder that accepts
     * an int.
     */
    public String getCurrent_recommend_num() {
        return String.format(AppUtil.getAppString(R.string.recommend_end),current_recommend_num);
    }

    /**
     * Same pattern as the recommend count: fans_num is formatted into the fan_end resource, so
     * that string needs an int-compatible placeholder.
     */
    public String getFans_num() {
        return String.format(AppUtil.getAppString(R.string.fan_end),fans_num);
    }

    /**
     * A value of 0 gives s1500. Any other value, including 1 and 2, gives s2229.
     */
    public String getFollowStatus() {
        if (is_followrecord == 0) {
            return AppUtil.getAppString(R.string.s1500);
        } else {
            return AppUtil.getAppString(R.string.s2229);
        }
    }

    /**
     * Example: a value of 2 gives color_3AEEF1. A value of 0, 1 or anything else gives
     * color_FFFFFF.
     */
    public int getFollowStatusColor() {
        if (is_followrecord == 1) {
            return AppUtil.getColorById(R.color.color_FFFFFF);
        } else if (is_followrecord == 2) {
            return AppUtil.getColorById(R.color.color_3AEEF1);
        }else{
            return AppUtil.getColorById(R.color.color_FFFFFF);
        }
    }

    /**
     * Example: a value of 0 gives icon_focus_on. A value of 1, 2 or anything else gives
     * icon_mutual_concern, the same split as the s2229 branch of getFollowStatus.
     */
    public int getFollowStatusDraw() {
        if (is_followrecord == 0) {
            return R.mipmap.icon_focus_on;
        } else {
            return R.mipmap.icon_mutual_concern;
        }
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getIs_followrecord() {
        return is_followrecord;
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

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

    /**
     * The setters take Integer but store into int fields, so the value is unboxed on assignment.
     */
    public void setCurrent_recommend_num(Integer current_recommend_num) {
        this.current_recommend_num = current_recommend_num;
    }

    public void setFans_num(Integer fans_num) {
        this.fans_num = fans_num;
    }

    public void setFollow_num(Integer follow_num) {
        this.follow_num = follow_num;
    }

    public void setIs_followrecord(Integer is_followrecord) {
        this.is_followrecord = is_followrecord;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Uses String.equals, so the match is exact and case-sensitive against the "uid" entry of the
     * login store.
     */
    public boolean isMy(){
        return getUid().equals(PrefsStore.getLoginStore().getStringOrEmpty("uid"));

    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four ints are written with writeValue, which boxes each one and writes a type tag. The
     * reader must therefore use readValue with a cast, not readInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.username);
        dest.writeString(this.creattime);
        dest.writeString(this.logo);
        dest.writeValue(this.is_followrecord);
        dest.writeValue(this.follow_num);
        dest.writeValue(this.fans_num);
        dest.writeValue(this.current_recommend_num);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
     * shifts every later field.
     */
    public UserBean(Parcel in) {
        this.uid = in.readString();
        this.username = in.readString();
        this.creattime = in.readString();
        this.logo = in.readString();
        this.is_followrecord = (Integer) in.readValue(Integer.class.getClassLoader());
        this.follow_num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fans_num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.current_recommend_num = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
