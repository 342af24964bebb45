/*
 * Models a paged list of comments. commentlist holds the top-level entries, pagecontent the paging
 * counters, userlogo a single logo string and commentnum an int count. Each CommentlistBean can
 * carry its own nested underlouzhucomlist of UnderlouzhucomlistBean entries, which gives a
 * two-level tree. All types are static Serializable classes with plain getters and setters, and
 * none of them computes or checks anything.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserCommentlistBean implements Serializable {

    public List<CommentlistBean> commentlist;
    public PagecontentBean pagecontent;
    public String userlogo;
    /**
     * An int here, unlike the string counts used in some other beans. Nothing ties it to
     * commentlist.size() or to pagecontent.num.
     */
    public int commentnum;

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public String getUserlogo() {
        return userlogo;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list appear through
     * getCommentlist.
     */
    public void setCommentlist(List<CommentlistBean> commentlist) {
        this.commentlist = commentlist;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    /**
     * A separate type from UserCommentdetailBean.CommentlistBean despite the shared name. The two
     * have different fields and cannot be exchanged.
     */
    public static class CommentlistBean implements Serializable {

        public String id;
        public String commentuid;
        public String commentuserlogo;
        public String commentusername;
        public int is_self;
        public int is_louzhu;
        public String addtime;
        public String replycontent;
        /**
         * Kept apart from underlouzhucomlist. The code does not require the list to be present or
         * its size to equal this number, so a count of 5 can sit next to a null list or a
         * two-element list.
         */
        public int underlouzhucomnum;
        public String zan;
        public String content;
        /**
         * is_zan is an int flag here while zan stays a string, so comparing or combining them
         * needs zan converted first.
         */
        public int is_zan;
        /**
         * Null unless set. Serializing this entry needs the actual list object and each of its
         * elements to be serializable.
         */
        public List<UnderlouzhucomlistBean> underlouzhucomlist;

        public String getAddtime() {
            return addtime;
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

        public int getIs_louzhu() {
            return is_louzhu;
        }

        public int getIs_self() {
            return is_self;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public String getReplycontent() {
            return replycontent;
        }

        public List<UnderlouzhucomlistBean> getUnderlouzhucomlist() {
            return underlouzhucomlist;
        }

        public int getUnderlouzhucomnum() {
            return underlouzhucomnum;
        }

        public String getZan() {
            return zan;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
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

        public void setIs_louzhu(int is_louzhu) {
            this.is_louzhu = is_louzhu;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public void setReplycontent(String replycontent) {
            this.replycontent = replycontent;
        }

        public void setUnderlouzhucomlist(List<UnderlouzhucomlistBean> underlouzhucomlist) {
            this.underlouzhucomlist = underlouzhucomlist;
        }

        public void setUnderlouzhucomnum(int underlouzhucomnum) {
            this.underlouzhucomnum = underlouzhucomnum;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        /**
         * A static class nested two levels deep. Outside code refers to it as
         * UserCommentlistBean.CommentlistBean.UnderlouzhucomlistBean.
         */
        public static class UnderlouzhucomlistBean implements Serializable {

            public String id;
            public String ctid;
            public String commentusername;
            public String content;
            /**
             * bycriticid is an int while id and ctid are strings. Comparing it with an id means
             * converting one side, and Integer.parseInt throws NumberFormatException on
             * non-numeric text.
             */
            public int bycriticid;
            public String bycriticname;
            public String bycommentusername;
            public int is_louzhu;
            public int is_by_louzhu;
            public String replycontent;

            public String getBycommentusername() {
                return bycommentusername;
            }

            public int getBycriticid() {
                return bycriticid;
            }

            public String getBycriticname() {
                return bycriticname;
            }

            public String getCommentusername() {
                return commentusername;
            }

            public String getContent() {
                return content;
            }

            public String getCtid() {
                return ctid;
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

            public String getReplycontent() {
                return replycontent;
            }

            public void setBycommentusername(String bycommentusername) {
                this.bycommentusername = bycommentusername;
            }

            public void setBycriticid(int bycriticid) {
                this.bycriticid = bycriticid;
            }

            public void setBycriticname(String bycriticname) {
                this.bycriticname = bycriticname;
            }

            public void setCommentusername(String commentusername) {
                this.commentusername = commentusername;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCtid(String ctid) {
                this.ctid = ctid;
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

            public void setReplycontent(String replycontent) {
                this.replycontent = replycontent;
            }
        }


    }

    /**
     * Has the same four fields as the detail page's paging bean but is a separate type. Values are
     * stored as given, and pagenum is not derived from num and pagesize.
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
}
