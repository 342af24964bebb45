/*
 * Serializable bundle of a user logo string, one SdshareinfoBean with title, content and image,
 * and a list of TopiclistBean entries. Each topic entry carries its own list of logo strings, so
 * userlogo appears as a single string at the top and as a list in every topic. Both nested classes
 * are static and Serializable, so the whole bundle serializes as one object graph.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class UserRecommendlistBean implements Serializable {
    /**
     * Same name as TopiclistBean.userlogo but a single String rather than a List of strings.
     */
    public String userlogo;
    public SdshareinfoBean sdshareinfo;
    /**
     * Null until set; the getter returns this very list.
     */
    public List<TopiclistBean> topiclist;

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public SdshareinfoBean getSdshareinfo() {
        return sdshareinfo;
    }

    public void setSdshareinfo(SdshareinfoBean sdshareinfo) {
        this.sdshareinfo = sdshareinfo;
    }

    public List<TopiclistBean> getTopiclist() {
        return topiclist;
    }

    public void setTopiclist(List<TopiclistBean> topiclist) {
        this.topiclist = topiclist;
    }

    public static class SdshareinfoBean implements Serializable {
        public String title;
        public String content;
        public String img;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    public static class TopiclistBean implements Serializable {
        public String id;
        public String title;
        public String content;
        public String img;
        /**
         * num is text, so callers parse it before any numeric use.
         */
        public String num;
        /**
         * Holds the stored list, not a copy, and is null until set; the List implementation must
         * be serializable for the bean to serialize.
         */
        public List<String> userlogo;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<String> getUserlogo() {
            return userlogo;
        }

        public void setUserlogo(List<String> userlogo) {
            this.userlogo = userlogo;
        }
    }
}
