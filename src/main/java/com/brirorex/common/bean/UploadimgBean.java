/*
 * Serializable holder for an upload result made of img_upload plus img_width and img_height. All
 * three are Strings, so callers must parse the sizes themselves, and a value that was never set
 * stays null.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class UploadimgBean implements Serializable{

    public String img_upload;
    public String img_width;
    public String img_height;

    public String getImg_upload() {
        return img_upload;
    }

    public String getImg_width() {
        return img_width;
    }

    public String getImg_height() {
        return img_height;
    }

    public void setImg_upload(String img_upload) {
        this.img_upload = img_upload;
    }

    public void setImg_width(String img_width) {
        this.img_width = img_width;
    }

    public void setImg_height(String img_height) {
        this.img_height = img_height;
    }
}
