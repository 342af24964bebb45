/*
 * Models one comment and a page of its replies as serializable data with public fields and getters
 * only. commentinfo is the comment itself, commentlist the replies of the current page, and
 * pagecontent the paging numbers for loading more. Like flags live in two places: is_user_zan on
 * this class covers the top comment, while each reply carries its own is_user_zan.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One comment of a post (commentinfo) with a page of its replies (commentlist).
 */
public class UserCommentdetailBean implements Serializable {

    /**
     * Stays null when the data omits the comment, and getCommentinfo returns it unchanged, so
     * callers check for null before reading its fields.
     */
    public CommentinfoBean commentinfo;
    public List<CommentlistBean> commentlist;
    public PagecontentBean pagecontent;
    /**
     * 1 when the signed-in user liked the comment in commentinfo.
     */
    public int is_user_zan;

    public CommentinfoBean getCommentinfo() {
        return commentinfo;
    }

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public int getIs_user_zan() {
        return is_user_zan;
    }

    /**
     * Paging state as plain ints. A field the data leaves out reads 0, which callers can't tell
     * apart from a real zero.
     */
    public static class PagecontentBean implements Serializable {

        public int page;
        public int num;
        public int pagesize;

        public int getPage() {
            return page;
        }

        public int getNum() {
            return num;
        }

        public int getPagesize() {
            return pagesize;
        }
    }

    /**
     * The top comment. zan is a String while the flags are ints, so a like count needs parsing
     * before arithmetic. is_louzhu and is_self default to 0 when the data leaves them out.
     */
    public static class CommentinfoBean implements Serializable {

        public String id;
        public String content;
        public String commentusername;
        public String commentuserlogo;
        public String addtime;
        public String zan;
        public int is_louzhu;
        public int is_self;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCommentusername() {
            return commentusername;
        }

        public String getCommentuserlogo() {
            return commentuserlogo;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getZan() {
            return zan;
        }

        public int getIs_louzhu() {
            return is_louzhu;
        }

        public int getIs_self() {
            return is_self;
        }
    }

    /**
     * A reply; bycommentusername and replycontent name the reply it answers when commenttype says
     * so.
     */
    public static class CommentlistBean implements Serializable {

        /**
         * The four int flags of a reply default to 0 when the data leaves them out. commenttype is
         * a String, so checks on it need equals rather than ==.
         */
        public String id;
        public String content;
        public String commentusername;
        public String commentuserlogo;
        public String bycommentusername;
        public String replycontent;
        public String commenttype;
        public String addtime;
        public String zan;
        public int is_louzhu;
        public int is_by_louzhu;
        public int is_self;
        public int is_user_zan;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCommentusername() {
            return commentusername;
        }

        public String getCommentuserlogo() {
            return commentuserlogo;
        }

        public String getBycommentusername() {
            return bycommentusername;
        }

        public String getReplycontent() {
            return replycontent;
        }

        public String getCommenttype() {
            return commenttype;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getZan() {
            return zan;
        }

        public int getIs_louzhu() {
            return is_louzhu;
        }

        public int getIs_by_louzhu() {
            return is_by_louzhu;
        }

        public int getIs_self() {
            return is_self;
        }

        public int getIs_user_zan() {
            return is_user_zan;
        }
    }
}
