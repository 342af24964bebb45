/*
 * Serializable tree holding one comment together with its replies: the root wraps a MsgBean, which
 * carries the main comment in commentinfo, the replies in commentlist, an is_zan int and paging
 * numbers in pagecontent. Every nested type is a static class that also implements Serializable,
 * which Java serialization needs so the whole graph can be written as one object. No field is
 * checked or filled in here, so each reference reads null and each int reads 0 until a setter or a
 * direct assignment gives it a value.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class DialogUserCommentDetBean implements Serializable {
    /**
     * Null until set; every read through msg must handle that, since nothing here creates a
     * MsgBean.
     */
    public MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created without an outer DialogUserCommentDetBean instance
     * and keeps no hidden reference to one.
     */
    public static class MsgBean implements Serializable {
        public CommentinfoBean commentinfo;
        /**
         * Serializing this object also serializes the list, so the List implementation stored here
         * must itself be serializable or writing fails with NotSerializableException.
         */
        public List<CommentlistBean> commentlist;
        /**
         * Held as an int that reads 0 when never set.
         */
        public int is_zan;
        /**
         * This type is distinct from the PagecontentBean nested in DialogUserCommentlistBean even
         * though the fields match, so a value of one cannot be assigned to the other.
         */
        public PagecontentBean pagecontent;

        public CommentinfoBean getCommentinfo() {
            return commentinfo;
        }

        public void setCommentinfo(CommentinfoBean commentinfo) {
            this.commentinfo = commentinfo;
        }

        public List<CommentlistBean> getCommentlist() {
            return commentlist;
        }

        public void setCommentlist(List<CommentlistBean> commentlist) {
            this.commentlist = commentlist;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public PagecontentBean getPagecontent() {
            return pagecontent;
        }

        public void setPagecontent(PagecontentBean pagecontent) {
            this.pagecontent = pagecontent;
        }

        /**
         * Single comment record; counts such as commentnum and zan are strings, so callers parse
         * them before any arithmetic.
         */
        public static class CommentinfoBean implements Serializable {
            public String addtime;
            public String commentnum;
            public String commentuserlogo;
            public String commentusername;
            public String content;
            /**
             * An int rather than a boolean; 0 is both the default and any explicit zero.
             */
            public int is_louzhu;
            public String zan;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(String commentnum) {
                this.commentnum = commentnum;
            }

            public String getCommentuserlogo() {
                return commentuserlogo;
            }

            public void setCommentuserlogo(String commentuserlogo) {
                this.commentuserlogo = commentuserlogo;
            }

            public String getCommentusername() {
                return commentusername;
            }

            public void setCommentusername(String commentusername) {
                this.commentusername = commentusername;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIs_louzhu() {
                return is_louzhu;
            }

            public void setIs_louzhu(int is_louzhu) {
                this.is_louzhu = is_louzhu;
            }

            public String getZan() {
                return zan;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }
        }

        /**
         * One reply entry with more fields than CommentinfoBean above, adding id, commenttype, the
         * by-prefixed pair and four ints; it is a different type from the CommentlistBean of
         * DialogUserCommentlistBean.
         */
        public static class CommentlistBean implements Serializable {
            public String addtime;
            public String bycommentcontent;
            public String bycriticname;
            public String commenttype;
            public String content;
            public String criticname;
            public String crititx;
            /**
             * The id is a string, so equality checks must use equals rather than ==.
             */
            public String id;
            /**
             * The four ints is_by_louzhu, is_louzhu, is_self and is_user_zan each read 0 until
             * set.
             */
            public int is_by_louzhu;
            public int is_louzhu;
            public int is_self;
            public int is_user_zan;
            public String zan;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getBycommentcontent() {
                return bycommentcontent;
            }

            public void setBycommentcontent(String bycommentcontent) {
                this.bycommentcontent = bycommentcontent;
            }

            public String getBycriticname() {
                return bycriticname;
            }

            public void setBycriticname(String bycriticname) {
                this.bycriticname = bycriticname;
            }

            public String getCommenttype() {
                return commenttype;
            }

            public void setCommenttype(String commenttype) {
                this.commenttype = commenttype;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCriticname() {
                return criticname;
            }

            public void setCriticname(String criticname) {
                this.criticname = criticname;
            }

            public String getCrititx() {
                return crititx;
            }

            public void setCrititx(String crititx) {
                this.crititx = crititx;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIs_by_louzhu() {
                return is_by_louzhu;
            }

            public void setIs_by_louzhu(int is_by_louzhu) {
                this.is_by_louzhu = is_by_louzhu;
            }

            public int getIs_louzhu() {
                return is_louzhu;
            }

            public void setIs_louzhu(int is_louzhu) {
                this.is_louzhu = is_louzhu;
            }

            public int getIs_self() {
                return is_self;
            }

            public void setIs_self(int is_self) {
                this.is_self = is_self;
            }

            public int getIs_user_zan() {
                return is_user_zan;
            }

            public void setIs_user_zan(int is_user_zan) {
                this.is_user_zan = is_user_zan;
            }

            public String getZan() {
                return zan;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }
        }

        /**
         * Paging numbers num, page and pagesize, each 0 until set; no relation among them is
         * checked here, so a caller dividing by pagesize must handle 0 itself.
         */
        public static class PagecontentBean implements Serializable {
            public int num;
            public int page;
            public int pagesize;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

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
        }
    }
}
