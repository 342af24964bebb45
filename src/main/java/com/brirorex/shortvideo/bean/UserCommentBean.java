/*
 * Carries a single comment as a Serializable tree. The outer object only wraps one InfoBean in
 * info, and that nested bean holds the comment's ids, type, author name and logo, text and time,
 * all as strings.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;

public class UserCommentBean implements Serializable{

    /**
     * Null until it is set or filled in, so callers of getInfo() must handle a missing entry.
     */
    public InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Declared static, so it holds no reference to an outer instance and serializes on its own. No
     * serialVersionUID is declared, so adding or removing fields changes the computed one and
     * stops older serialized data from being read.
     */
    public static class InfoBean implements Serializable {

        public String id;
        public String noteid;
        public String commentuid;
        public String commenttype;
        public String commentuserlogo;
        public String commentusername;
        public String content;
        /**
         * Kept as the raw string; nothing here parses or validates it.
         */
        public String addtime;

        public String getAddtime() {
            return addtime;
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

        public String getNoteid() {
            return noteid;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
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

        public void setNoteid(String noteid) {
            this.noteid = noteid;
        }
    }
}
