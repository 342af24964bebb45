/*
 * Holds one topic's detail: pageurl alongside a TopicdetailBean that has the topic's text, image,
 * counts and a list of user logo Strings. The accessors only read and write fields; there is no
 * logic. Both classes are Serializable, so the pair can be written together by Java serialization.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserTopicdetailBean implements Serializable {
    public String pageurl;
    public TopicdetailBean topicdetail;

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public TopicdetailBean getTopicdetail() {
        return topicdetail;
    }

    public void setTopicdetail(TopicdetailBean topicdetail) {
        this.topicdetail = topicdetail;
    }

    /**
     * Null until set on the outer object, so check topicdetail for null before reading its fields.
     */
    public static class TopicdetailBean implements Serializable {
        public String id;
        public String title;
        public String content;
        public String img;
        /**
         * num and volumes are Strings, so arithmetic or numeric sorting needs parsing first, and
         * text that is not a number fails at that step.
         */
        public String num;
        public String volumes;
        /**
         * A list of plain Strings rather than objects. It is null until set, and the setter keeps
         * the caller's list reference.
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

        public String getVolumes() {
            return volumes;
        }

        public void setVolumes(String volumes) {
            this.volumes = volumes;
        }

        public List<String> getUserlogo() {
            return userlogo;
        }

        public void setUserlogo(List<String> userlogo) {
            this.userlogo = userlogo;
        }
    }
}
