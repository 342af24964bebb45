/*
 * Wraps a list of DatalistBean entries, each with addtime, id, is_read and title Strings; the
 * outer bean only stores and returns the list reference.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Com_UserMsglistBean implements Serializable {
    public List<DatalistBean> datalist;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public static class DatalistBean implements Serializable {
        public String addtime;
        public String id;
        /**
         * is_read is a String, not a boolean, so tests must compare text. A null value, as before
         * any set, matches no literal when equals is called on the literal, and it throws if
         * equals is called on the field itself.
         */
        public String is_read;
        public String title;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
