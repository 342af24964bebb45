/*
 * Serializable holder for three strings, imgurl, siteurl and whscale, each reachable both as a
 * public field and through a plain getter and setter. No value is checked or converted, and each
 * stays null until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class UpLoadBean implements Serializable{


    public String imgurl;
    public String siteurl;
    public String whscale;

    public String getImgurl() {
        return imgurl;
    }

    public String getSiteurl() {
        return siteurl;
    }

    public String getWhscale() {
        return whscale;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setSiteurl(String siteurl) {
        this.siteurl = siteurl;
    }

    public void setWhscale(String whscale) {
        this.whscale = whscale;
    }
}
