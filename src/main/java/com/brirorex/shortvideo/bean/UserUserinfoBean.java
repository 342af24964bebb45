/*
 * Holds one member profile: a MemberinfoBean with identity text and counts, plus is_followrecord
 * at the top level beside it. The fields are public and the accessors add no checks, so a write
 * through either path lands in the same field. Both classes implement Serializable, and the nested
 * one must as well, because serializing the outer object writes memberinfo along with it.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserUserinfoBean implements Serializable {
    /**
     * A primitive boolean outside memberinfo, so it reads false when unset and stays readable even
     * when memberinfo is null.
     */
    public boolean is_followrecord;
    public MemberinfoBean memberinfo;

    public boolean isIs_followrecord() {
        return is_followrecord;
    }

    public void setIs_followrecord(boolean is_followrecord) {
        this.is_followrecord = is_followrecord;
    }

    public MemberinfoBean getMemberinfo() {
        return memberinfo;
    }

    public void setMemberinfo(MemberinfoBean memberinfo) {
        this.memberinfo = memberinfo;
    }

    /**
     * Profile body, null until set.
     */
    public static class MemberinfoBean implements Serializable {
        public String uid;
        public String username;
        public String logo;
        public String introduce;
        /**
         * Every count from notenum through collectionnum is a String, unlike the int counts in
         * UserUserlistBean. Parse before doing arithmetic: adding 1 to the text "9" with + gives
         * "91", not 10.
         */
        public String notenum;
        public String followednum;
        public String fansnum;
        public String allzannum;
        public String recommendnum;
        public String collectionnum;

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

        public String getNotenum() {
            return notenum;
        }

        public void setNotenum(String notenum) {
            this.notenum = notenum;
        }

        public String getFollowednum() {
            return followednum;
        }

        public void setFollowednum(String followednum) {
            this.followednum = followednum;
        }

        public String getFansnum() {
            return fansnum;
        }

        public void setFansnum(String fansnum) {
            this.fansnum = fansnum;
        }

        public String getAllzannum() {
            return allzannum;
        }

        public void setAllzannum(String allzannum) {
            this.allzannum = allzannum;
        }

        public String getRecommendnum() {
            return recommendnum;
        }

        public void setRecommendnum(String recommendnum) {
            this.recommendnum = recommendnum;
        }

        public String getCollectionnum() {
            return collectionnum;
        }

        public void setCollectionnum(String collectionnum) {
            this.collectionnum = collectionnum;
        }
    }
}
