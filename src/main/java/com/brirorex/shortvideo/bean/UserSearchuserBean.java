/*
 * Holds one page of user search results: datalist carries DatalistBean rows and pagecontent
 * carries three paging ints. Values go in and out only through the public fields or plain
 * accessors, and nothing is derived or validated. Every class here is Serializable, so the result
 * can be written as one graph.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserSearchuserBean implements Serializable {
    public List<DatalistBean> datalist;
    public PagecontentBean pagecontent;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    /**
     * Its fields match UserUserlistBean.DatalistBean without that class's counts and display
     * helpers, yet the two types are unrelated, so a row of one cannot be used as the other.
     */
    public static class DatalistBean implements Serializable {
        public String uid;
        public String username;
        public String logo;
        public String introduce;
        /**
         * Stored as an int, so it holds whatever integer the setter receives, not only 0 and 1; it
         * reads 0 when unset.
         */
        public int is_followed;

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
    }

    /**
     * Separate from UserNotelistBean.PagecontentBean despite identical fields, so the two types
     * cannot be assigned to each other.
     */
    public static class PagecontentBean implements Serializable {
        public int page;
        public int pagesize;
        public int num;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
