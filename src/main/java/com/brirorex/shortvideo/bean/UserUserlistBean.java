/*
 * Holds a user list with tab counts, and adds display helpers that turn row state into strings, a
 * color and an icon resource id. The helpers read fields at call time, so a setter call shows up
 * on the next read. Text and colors come from AppUtil using R resource ids, and isMy checks the
 * row against the uid held in PrefsStore's login store. TabnumBean.setFollowedNum adjusts
 * followed_num after a follow change, while fan_num changes only through its own setter.
 */
package com.brirorex.shortvideo.bean;

import cn.ralnoRex.R;

import app.util.AppUtil;
import app.util.PrefsStore;

import java.io.Serializable;
import java.util.List;

public class UserUserlistBean implements Serializable {
    public List<DatalistBean> datalist;
    /**
     * Null until set. Calling setFollowedNum on it requires a non-null tabnum.
     */
    public TabnumBean tabnum;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public TabnumBean getTabnum() {
        return tabnum;
    }

    public void setTabnum(TabnumBean tabnum) {
        this.tabnum = tabnum;
    }

    public static class DatalistBean implements Serializable {
        public String uid;
        public String username;
        public String logo;
        public String introduce;
        /**
         * An int. In the helpers below, 0 selects the first text and icon and every other value,
         * not only 1, selects the second. It reads 0 when unset.
         */
        public int is_followed;
        public int current_recommend_num;
        public int fans_num;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public int getCurrent_recommend_num() {
            return current_recommend_num;
        }

        public void setCurrent_recommend_num(int current_recommend_num) {
            this.current_recommend_num = current_recommend_num;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        /**
         * Display text: recommend_end formatted with current_recommend_num.
         */
        public String getRecommend() {
            // Rebuilt on each call, so the current value of current_recommend_num is used with no
            // caching; a count of 12 is passed as the single format argument.
            return String.format(AppUtil.getAppString(R.string.recommend_end), current_recommend_num);
        }

        /**
         * Display text: fan_end formatted with fans_num.
         */
        public String getFans() {
            // Like getRecommend, it reads fans_num at call time, so a setFans_num call takes
            // effect on the next read.
            return String.format(AppUtil.getAppString(R.string.fan_end), fans_num);
        }

        public String getFollowStatus() {
            // The test is == 0, so a value of 2 gets s2229 just as 1 does.
            return AppUtil.getAppString(is_followed == 0 ? R.string.s1500 : R.string.s2229);
        }

        public int getFollowStatusColor() {
            // The same color for both follow states; only the text and the icon vary with
            // is_followed.
            return AppUtil.getColorById(R.color.color_FFFFFF);
        }

        public int getFollowStatusDraw() {
            // Returns a resource id rather than a drawable, using the same == 0 split as
            // getFollowStatus.
            return is_followed == 0 ? R.mipmap.icon_focus_on : R.mipmap.icon_mutual_concern;
        }

        /**
         * True on the signed-in user's own row.
         */
        public boolean isMy() {
            // The null check comes first, so a row without a uid returns false and uid.equals is
            // never called on null.
            return uid != null && uid.equals(PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        }
    }

    /**
     * Tab counts, ints that read 0 when unset.
     */
    public static class TabnumBean implements Serializable {
        public int followed_num;
        public int fan_num;

        public int getFollowed_num() {
            return followed_num;
        }

        public void setFollowed_num(int followed_num) {
            this.followed_num = followed_num;
        }

        public int getFan_num() {
            return fan_num;
        }

        public void setFan_num(int fan_num) {
            this.fan_num = fan_num;
        }

        /**
         * Moves the followed count by one after a follow request: up when the new state is
         * followed (1), down otherwise.
         */
        public void setFollowedNum(int status) {
            // Any status other than 1, including 2 or -1, goes to the decrement branch. For
            // example, followed_num 3 with status 1 becomes 4, and with status 0 becomes 2.
            if (status == 1) {
                followed_num++;
            } else if (followed_num > 0) {
                // The > 0 guard keeps a count of 0 at 0 when an unfollow arrives, so this method
                // never makes it negative.
                followed_num--;
            }
        }
    }
}
