/*
 * Holds an order's log as a list of entries, each with addtime, content and title text. The
 * accessors only read or replace fields.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;
import java.util.List;

public class OrderLogBean implements Serializable {



    /**
     * Stored as given, in the order supplied, and null until set. Nothing sorts the entries by
     * addtime.
     */
    public List<OrderloglistBean> orderloglist;

    public List<OrderloglistBean> getOrderloglist() {
        return orderloglist;
    }

    public void setOrderloglist(List<OrderloglistBean> orderloglist) {
        this.orderloglist = orderloglist;
    }

    public static class OrderloglistBean implements Serializable {

        public String addtime;
        public String content;
        public String title;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
