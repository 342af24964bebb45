/*
 * Models a comment detail page. commentinfo holds the main comment, commentlist the entries shown
 * with it, pagecontent the paging counters and is_zan an int flag for the page as a whole. Every
 * nested type is a static Serializable class, so the whole tree can go through Java serialization
 * as long as each referenced object is serializable too. The types only store values: no method
 * computes, checks or links one part to another.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserCommentdetailBean implements Serializable {

    /**
     * This is the class's own nested PagecontentBean. It is a separate type from
     * UserCommentlistBean.PagecontentBean even though the fields match, so one cannot be assigned
     * to the other.
     */
    public PagecontentBean pagecontent;
    public CommentinfoBean commentinfo;
    /**
     * A page-level int flag, separate from the per-entry is_user_zan in CommentlistBean.
     */
    public int is_zan;
    /**
     * Declared as List, which is not itself Serializable. Serialization only succeeds if the list
     * object actually stored here, such as an ArrayList, is serializable.
     */
    public List<CommentlistBean> commentlist;

    public CommentinfoBean getCommentinfo() {
        return commentinfo;
    }

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setCommentinfo(CommentinfoBean commentinfo) {
        this.commentinfo = commentinfo;
    }

    /**
     * Stores the caller's own list object, not a copy, so later changes to that list appear
     * through getCommentlist.
     */
    public void setCommentlist(List<CommentlistBean> commentlist) {
        this.commentlist = commentlist;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    /**
     * page, pagesize, num and pagenum are stored as given. Nothing derives pagenum from num and
     * pagesize, so the four can disagree.
     */
    public static class PagecontentBean implements Serializable {

        public int page;
        public int pagesize;
        public int num;
        public int pagenum;

        public int getNum() {
            return num;
        }

        public int getPage() {
            return page;
        }

        public int getPagenum() {
            return pagenum;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPagenum(int pagenum) {
            this.pagenum = pagenum;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }

    /**
     * Counts are mixed here: commentnum and zan are strings while is_louzhu and is_self are ints.
     * Any arithmetic on the strings needs an explicit parse first.
     */
    public static class CommentinfoBean implements Serializable {

        public String id;
        public String infoid;
        public String commentuid;
        /**
         * Plain int flags that default to 0 when the data source does not supply them.
         */
        public int is_louzhu;
        public int is_self;
        public String commentuserlogo;
        public String commentusername;
        public String content;
        public String addtime;
        public String commentnum;
        public String zan;

        public String getAddtime() {
            return addtime;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public String getCommentuid() {
            return commentuid;
        }

        public String getCommentuserlogo() {
            return commentuserlogo;
        }

        public String getCommentusername() {
            return commentusername;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getInfoid() {
            return infoid;
        }

        public int getIs_louzhu() {
            return is_louzhu;
        }

        public int getIs_self() {
            return is_self;
        }

        public String getZan() {
            return zan;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public void setCommentuid(String commentuid) {
            this.commentuid = commentuid;
        }

        public void setCommentuserlogo(String commentuserlogo) {
            this.commentuserlogo = commentuserlogo;
        }

        public void setCommentusername(String commentusername) {
            this.commentusername = commentusername;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfoid(String infoid) {
            this.infoid = infoid;
        }

        public void setIs_louzhu(int is_louzhu) {
            this.is_louzhu = is_louzhu;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }
    }

    /**
     * One entry of commentlist. Besides its own author fields it carries replycomid, replycontent,
     * bycommentusername and bycommentuid as independent strings, not as a reference to another
     * entry.
     */
    public static class CommentlistBean implements Serializable {

        public String id;
        public String commenttype;
        public String commentuid;
        public int is_louzhu;
        /**
         * A plain string. Nothing here checks that it matches the id of any other entry.
         */
        public String underlouzhucomid;
        public int is_self;
        public String commentuserlogo;
        public String commentusername;
        public String content;
        public String addtime;
        public String replycomid;
        public String replycontent;
        public String bycommentusername;
        public String bycommentuid;
        public String zan;
        /**
         * is_by_louzhu, is_user_zan, is_louzhu and is_self are int flags that stay 0 when not set.
         * zan is a string and stays null when not set.
         */
        public int is_by_louzhu;
        public int is_user_zan;

        /**
         * The getters and setters below only read and assign the public fields. Using a field
         * directly has the same effect.
         */
        public String getAddtime() {
            return addtime;
        }

        public String getBycommentuid() {
            return bycommentuid;
        }

        public String getBycommentusername() {
            return bycommentusername;
        }

        public String getCommenttype() {
            return commenttype;
        }

        public String getCommentuid() {
            return commentuid;
        }

        public String getCommentuserlogo() {
            return commentuserlogo;
        }

        public String getCommentusername() {
            return commentusername;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getIs_by_louzhu() {
            return is_by_louzhu;
        }

        public int getIs_louzhu() {
            return is_louzhu;
        }

        public int getIs_self() {
            return is_self;
        }

        public int getIs_user_zan() {
            return is_user_zan;
        }

        public String getReplycomid() {
            return replycomid;
        }

        public String getReplycontent() {
            return replycontent;
        }

        public String getUnderlouzhucomid() {
            return underlouzhucomid;
        }

        public String getZan() {
            return zan;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setBycommentuid(String bycommentuid) {
            this.bycommentuid = bycommentuid;
        }

        public void setBycommentusername(String bycommentusername) {
            this.bycommentusername = bycommentusername;
        }

        public void setCommenttype(String commenttype) {
            this.commenttype = commenttype;
        }

        public void setCommentuid(String commentuid) {
            this.commentuid = commentuid;
        }

        public void setCommentuserlogo(String commentuserlogo) {
            this.commentuserlogo = commentuserlogo;
        }

        public void setCommentusername(String commentusername) {
            this.commentusername = commentusername;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_by_louzhu(int is_by_louzhu) {
            this.is_by_louzhu = is_by_louzhu;
        }

        public void setIs_louzhu(int is_louzhu) {
            this.is_louzhu = is_louzhu;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public void setIs_user_zan(int is_user_zan) {
            this.is_user_zan = is_user_zan;
        }

        public void setReplycomid(String replycomid) {
            this.replycomid = replycomid;
        }

        public void setReplycontent(String replycontent) {
            this.replycontent = replycontent;
        }

        public void setUnderlouzhucomid(String underlouzhucomid) {
            this.underlouzhucomid = underlouzhucomid;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }
    }
}
