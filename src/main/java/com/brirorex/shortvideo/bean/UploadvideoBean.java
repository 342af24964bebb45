/*
 * Holds an upload reply: an image url, a site url, a VideoCover string and a scale string, each
 * with get and set accessors.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;

public class UploadvideoBean implements Serializable {

    /**
     * "imgurl": "http://img.example/20210628151601422.jpg",
     * "siteurl": "http://vod.example/play/1/2021062815052575586.mp4",
     * "VideoCover": "1596608028-1-72",
     * "whscale": "9:16"
     */

    public String imgurl;
    public String siteurl;
    /**
     * Capitalised name kept as is. setVideoCover assigns it without this because the parameter
     * differs only in case.
     */
    public String VideoCover;
    /**
     * Held as text such as "9:16" and never parsed into numbers here.
     */
    public String whscale;

    public String getImgurl() {
        return imgurl;
    }

    public String getSiteurl() {
        return siteurl;
    }

    public String getVideoCover() {
        return VideoCover;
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

    public void setVideoCover(String videoCover) {
        VideoCover = videoCover;
    }

    public void setWhscale(String whscale) {
        this.whscale = whscale;
    }
}
