/*
 * Serializable list of log entries, each with addtime, content and title strings.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class RefundLogBean implements Serializable {
    /**
     * Returned as stored, without a copy; it is null until set, so callers must treat an absent
     * list and an empty one as different cases.
     */
    public List<LoglistBean> loglist;

    public List<LoglistBean> getLoglist() {
        return loglist;
    }

    public void setLoglist(List<LoglistBean> loglist) {
        this.loglist = loglist;
    }

    public static class LoglistBean implements Serializable {
        /**
         * addtime is a plain string here; this class does no date parsing and does not order the
         * entries.
         */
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
