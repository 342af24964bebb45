/*
 * Serializable list of log entries, each with addtime, text and title strings.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class VipPurchaseLogBean implements Serializable {
    /**
     * Null until set and returned without copying.
     */
    public List<LoglistBean> loglist;

    public List<LoglistBean> getLoglist() {
        return loglist;
    }

    public void setLoglist(List<LoglistBean> loglist) {
        this.loglist = loglist;
    }

    /**
     * Same shape as RefundLogBean.LoglistBean except that the body field is named text rather than
     * content, so the two types are not interchangeable.
     */
    public static class LoglistBean implements Serializable {
        public String addtime;
        public String text;
        public String title;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
