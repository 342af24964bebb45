/*
 * Models a user index response: a summary count, an Imset from the common bean package, paging
 * data, a list of type entries and a list of headline entries. The outer bean holds these by
 * reference. The nested classes are plain serializable holders with accessors only, so no value is
 * checked or converted on the way in or out.
 */
package com.brirorex.localheadlines.bean;

import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also writes imset and both lists. It fails unless the assigned
 * Imset object and the List implementations are serializable too.
 */
public class UserindexBean implements Serializable {

    /**
     * An int, so it reads 0 when unset, unlike the String-typed counts in HeadlineslistBean.
     */
    public int summsgnum;
    public Imset imset;
    public PagecontentBean pagecontent;
    public List<HeadlinestypelistBean> headlinestypelist;
    public List<HeadlineslistBean> headlineslist;

    public int getSummsgnum() {
        return summsgnum;
    }

    public void setSummsgnum(int summsgnum) {
        this.summsgnum = summsgnum;
    }

    public Imset getImset() {
        return imset;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    public List<HeadlinestypelistBean> getHeadlinestypelist() {
        return headlinestypelist;
    }

    public void setHeadlinestypelist(List<HeadlinestypelistBean> headlinestypelist) {
        this.headlinestypelist = headlinestypelist;
    }

    public List<HeadlineslistBean> getHeadlineslist() {
        return headlineslist;
    }

    public void setHeadlineslist(List<HeadlineslistBean> headlineslist) {
        this.headlineslist = headlineslist;
    }

    /**
     * Differs from UsercommentdetailBean.PagecontentBean by carrying sumnum and no pagenum, so an
     * import change cannot swap one class for the other.
     */
    public static class PagecontentBean implements Serializable {

        public int pagesize;
        public int num;
        public int page;
        public int sumnum;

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

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSumnum() {
            return sumnum;
        }

        public void setSumnum(int sumnum) {
            this.sumnum = sumnum;
        }
    }

    public static class HeadlinestypelistBean implements Serializable {

        /**
         * An int here, while the ids in HeadlineslistBean, subtypeid included, are Strings;
         * comparing them needs a conversion.
         */
        public int id;
        public String typename;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }

    public static class HeadlineslistBean implements Serializable {

        public String id;
        /**
         * commentnum, is_top and i_bigpic are Strings, so any count or flag in them is parsed by
         * the caller and reads null when unset.
         */
        public String commentnum;
        public String title;
        public String img;
        public String addtime;
        public String subtypeid;
        public String subtypename;
        public String is_top;
        public String i_bigpic;
        /**
         * Null until assigned and independent of img; the class does not keep img and imgarr
         * consistent.
         */
        public List<String> imgarr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getSubtypeid() {
            return subtypeid;
        }

        public void setSubtypeid(String subtypeid) {
            this.subtypeid = subtypeid;
        }

        public String getSubtypename() {
            return subtypename;
        }

        public void setSubtypename(String subtypename) {
            this.subtypename = subtypename;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getI_bigpic() {
            return i_bigpic;
        }

        public void setI_bigpic(String i_bigpic) {
            this.i_bigpic = i_bigpic;
        }

        public List<String> getImgarr() {
            return imgarr;
        }

        public void setImgarr(List<String> imgarr) {
            this.imgarr = imgarr;
        }
    }
}
