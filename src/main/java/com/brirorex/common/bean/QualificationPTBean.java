/*
 * Serializable wrapper around one InformationBean, which holds a title string and a content
 * string.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class QualificationPTBean implements Serializable {
    /**
     * Null until set, so getInformation().getTitle() throws NullPointerException on a bean that
     * was never filled.
     */
    public InformationBean information;

    public InformationBean getInformation() {
        return information;
    }

    public void setInformation(InformationBean information) {
        this.information = information;
    }

    /**
     * Static nested class, so it serializes along with the outer bean without needing an outer
     * instance.
     */
    public static class InformationBean implements Serializable {
        public String content;
        public String title;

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
