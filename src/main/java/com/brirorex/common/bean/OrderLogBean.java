/*
 * Holds an order's log as a list of entries, each with title, content and addtime kept as text.
 * The accessors only read or replace fields, which are also public.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class OrderLogBean implements Serializable{


    public List<OrderloglistBean> orderloglist;


    /**
     * Returns the stored list itself, not a copy, so changes through it alter this bean. It is
     * null until a list is set.
     */
    public List<OrderloglistBean> getOrderloglist() {
        return orderloglist;
    }

    public void setOrderloglist(List<OrderloglistBean> orderloglist) {
        this.orderloglist = orderloglist;
    }

    /**
     * Each entry is serialized along with the list, so entries must stay Serializable.
     */
    public static class OrderloglistBean implements Serializable {

        public String title;
        public String content;
        public String addtime;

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

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
