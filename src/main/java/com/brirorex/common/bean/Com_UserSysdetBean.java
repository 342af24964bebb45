/*
 * Wraps a single SysdetBean holding addtime, content and title Strings, reachable only through the
 * outer sysdet field or its accessors.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Com_UserSysdetBean implements Serializable {
    /**
     * Null until set, so reading the title means checking getSysdet() for null first; the nested
     * bean is Serializable, so the pair serializes together.
     */
    public SysdetBean sysdet;

    public SysdetBean getSysdet() {
        return sysdet;
    }

    public void setSysdet(SysdetBean sysdet) {
        this.sysdet = sysdet;
    }

    public static class SysdetBean implements Serializable {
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
