/*
 * Serializable page of id-and-title entries, paired with the paging numbers num, page and
 * pagesize.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class UserhelplistBean implements Serializable {
    /**
     * Null until set; the getter hands back this list itself.
     */
    public List<ListBean> list;
    public PageinfoBean pageinfo;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PageinfoBean getPageinfo() {
        return pageinfo;
    }

    public void setPageinfo(PageinfoBean pageinfo) {
        this.pageinfo = pageinfo;
    }

    /**
     * Entry with a string id and a title; ids must be compared with equals, not ==.
     */
    public static class ListBean implements Serializable {
        public String id;
        public String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A third separate paging type with the same num, page and pagesize fields as the comment
     * beans' PagecontentBean; each reads 0 until set, and no check ties them together.
     */
    public static class PageinfoBean implements Serializable {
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
