/*
 * Holds one page of note rows: notelist carries the rows as NotelistBean entries and pagecontent
 * carries three paging ints. Data moves only through the public fields or the plain accessors,
 * with no checks or computation. Both nested classes are Serializable, so the whole page can be
 * written by Java serialization starting from the outer object.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserNotelistBean implements Serializable {
    /**
     * Null until set, so null and an empty list are distinct states for anyone reading this field.
     */
    public List<NotelistBean> notelist;
    public PagecontentBean pagecontent;

    public List<NotelistBean> getNotelist() {
        return notelist;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made through that list
     * later appear here too.
     */
    public void setNotelist(List<NotelistBean> notelist) {
        this.notelist = notelist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    /**
     * One row, mixing ids with display text. type, whscale and videoUrl are Strings with no
     * checks, so any value set here is passed on unchanged.
     */
    public static class NotelistBean implements Serializable {
        public String id;
        public String uid;
        public String type;
        public String img;
        public String whscale;
        public String videoUrl;
        public String content;
        public String shopname;
        public String userlogo;
        public String username;
        /**
         * zannum and is_zan are ints that read 0 when unset, and changing one leaves the other
         * untouched.
         */
        public int zannum;
        public int is_zan;
        public String statusname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getWhscale() {
            return whscale;
        }

        public void setWhscale(String whscale) {
            this.whscale = whscale;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getUserlogo() {
            return userlogo;
        }

        public void setUserlogo(String userlogo) {
            this.userlogo = userlogo;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getZannum() {
            return zannum;
        }

        public void setZannum(int zannum) {
            this.zannum = zannum;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }
    }

    /**
     * A type of its own: the same-named PagecontentBean classes in the other beans are distinct
     * and cannot be assigned to this one, even though their fields match.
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
