/*
 * Serializable holder for a site phone string and a nested help-info object with image, intro and
 * content strings, read through plain getters with no validation.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class App_AppopenprepareBean implements Serializable {
    public HelpinfoBean helpinfo;
    public String sitephone;

    public String getSitephone() {
        return sitephone;
    }

    public HelpinfoBean getHelpinfo() {
        return helpinfo;
    }



    /**
     * Static nested and Serializable, so it serializes with the outer bean without an
     * outer-instance reference.
     */
    public static class HelpinfoBean implements Serializable{
        public String img;
        public String instro;
        public String content;

        public String getImg() {
            return img;
        }

        public String getInstro() {
            return instro;
        }

        public String getContent() {
            return content;
        }


    }
}
