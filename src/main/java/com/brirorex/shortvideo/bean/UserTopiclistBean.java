/*
 * Holds one page of topic entries: list carries ListBean rows with id, title and content, and
 * pagecontent carries three paging ints. Nothing is computed. Values pass through the public
 * fields or plain accessors unchanged, and both nested classes are Serializable, so the page
 * serializes as one graph.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserTopiclistBean implements Serializable {
    public List<ListBean> list;
    public PagecontentBean pagecontent;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    /**
     * Only three Strings per row. Compared with UserTopicdetailBean.TopicdetailBean it has no
     * image, counts or logo list, and the two types are unrelated.
     */
    public static class ListBean implements Serializable {
        public String id;
        public String title;
        public String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * A separate type from the same-named classes in the other beans; its ints read 0 when unset.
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
