/*
 * Holds imgurl, viderurl and imgnum, all as Strings, in a Serializable object whose accessors only
 * read or assign the public fields. None is checked or converted, so imgnum must be parsed before
 * numeric use, and a parse fails on null or non-numeric text.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;

public class ImgorviderBean implements Serializable{
    public String imgurl;
    public String viderurl;
    public String imgnum;

    public String getImgurl() {
        return imgurl;
    }

    public String getViderurl() {
        return viderurl;
    }

    public String getImgnum() {
        return imgnum;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setViderurl(String viderurl) {
        this.viderurl = viderurl;
    }

    public void setImgnum(String imgnum) {
        this.imgnum = imgnum;
    }
}
