/*
 * Holds imgurl, whscale, siteurl and VideoCover as strings, each with a plain getter and setter.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;

public class UploadvideoBean implements Serializable {

    public String imgurl;
    /**
     * Kept as text; a caller that needs a number must parse it and handle null.
     */
    public String whscale;
    public String siteurl;

    public String getVideoCover() {
        return VideoCover;
    }

    /**
     * The parameter videoCover differs in case from the field VideoCover, so this assignment
     * reaches the field without this.
     */
    public void setVideoCover(String videoCover) {
        VideoCover = videoCover;
    }

    public String VideoCover;
    public String getWhscale() {
        return whscale;
    }

    public void setWhscale(String whscale) {
        this.whscale = whscale;
    }


    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSiteurl() {
        return siteurl;
    }

    public void setSiteurl(String siteurl) {
        this.siteurl = siteurl;
    }
}
