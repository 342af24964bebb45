/*
 * Serializable page of comments: the root wraps a MsgBean holding a comment list, a commentnum
 * kept as text and paging numbers. Each CommentlistBean entry may carry its own nested
 * underlouzhucomlist of shorter entries plus an int underlouzhucomnum, giving a two-level tree.
 * Every nested class is static and Serializable, so the whole tree serializes together; each
 * reference stays null and each int stays 0 until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class DialogUserCommentlistBean implements Serializable {
    /**
     * Null until set; nothing here creates the MsgBean.
     */
    public MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean implements Serializable {
        /**
         * The getter returns this list itself, with no copy, so changes made through its result
         * change this bean.
         */
        public List<CommentlistBean> commentlist;
        /**
         * Kept as text; parse it before using it as a number.
         */
        public String commentnum;
        public PagecontentBean pagecontent;

        public List<CommentlistBean> getCommentlist() {
            return commentlist;
        }

        public void setCommentlist(List<CommentlistBean> commentlist) {
            this.commentlist = commentlist;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public PagecontentBean getPagecontent() {
            return pagecontent;
        }

        public void setPagecontent(PagecontentBean pagecontent) {
            this.pagecontent = pagecontent;
        }

        /**
         * Comment entry of this page; it is a separate type from DialogUserCommentDetBean's
         * CommentlistBean and has a different set of fields.
         */
        public static class CommentlistBean implements Serializable {
            public String addtime;
            public String commentuserlogo;
            public String commentusername;
            public String content;
            public String id;
            /**
             * is_self and is_zan are ints that start at 0, so an unset value and an explicit 0
             * read the same.
             */
            public int is_self;
            public int is_zan;
            /**
             * Nothing ties the size of this list to underlouzhucomnum, so the two can differ, and
             * a caller should not index the list by that count.
             */
            public List<UnderlouzhucomlistBean> underlouzhucomlist;
            public int underlouzhucomnum;
            /**
             * Kept as a string, unlike the int is_zan above it.
             */
            public String zan;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIs_self() {
                return is_self;
            }

            public void setIs_self(int is_self) {
                this.is_self = is_self;
            }

            public int getIs_zan() {
                return is_zan;
            }

            public void setIs_zan(int is_zan) {
                this.is_zan = is_zan;
            }

            /**
             * Returns the stored list, which is null until set, so a caller iterating it must
             * check for null first.
             */
            public List<UnderlouzhucomlistBean> getUnderlouzhucomlist() {
                return underlouzhucomlist;
            }

            public void setUnderlouzhucomlist(List<UnderlouzhucomlistBean> underlouzhucomlist) {
                this.underlouzhucomlist = underlouzhucomlist;
            }

            public int getUnderlouzhucomnum() {
                return underlouzhucomnum;
            }

            public void setUnderlouzhucomnum(int underlouzhucomnum) {
                this.underlouzhucomnum = underlouzhucomnum;
            }

            public String getZan() {
                return zan;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }

            /**
             * Innermost entry with two name strings, a content string and an int is_louzhu that
             * reads 0 until set.
             */
            public static class UnderlouzhucomlistBean implements Serializable {
                public String bycriticname;
                public String content;
                public String criticname;
                public int is_louzhu;

                public String getBycriticname() {
                    return bycriticname;
                }

                public void setBycriticname(String bycriticname) {
                    this.bycriticname = bycriticname;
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

                public int getIs_louzhu() {
                    return is_louzhu;
                }

                public void setIs_louzhu(int is_louzhu) {
                    this.is_louzhu = is_louzhu;
                }
            }
        }

        /**
         * Same three ints as the paging bean of DialogUserCommentDetBean, but its own type; all
         * are 0 until set and no check ties them together.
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
