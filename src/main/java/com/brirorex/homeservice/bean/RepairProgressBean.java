/*
 * Holds one progress entry: title, subtitle and addtime strings plus a list of image strings, each
 * with a getter and a setter.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.List;

public class RepairProgressBean implements Serializable {

    public String subtitle;
    public String title;
    public String addtime;
    /**
     * getImg returns this list itself, not a copy, and the field is null until set.
     */
    public List<String> img;

    public String getAddtime() {
        return addtime;
    }

    public List<String> getImg() {
        return img;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
