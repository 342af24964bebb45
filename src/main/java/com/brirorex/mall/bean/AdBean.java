/*
 * Serializable ad entry with an id, an image string and an int link; toString returns only the
 * image string, so printing the bean or showing it as list text shows that value.
 */
package com.brirorex.mall.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 广告实体类
 */
public class AdBean implements Serializable {

    public String id;
    public String img;
    public int link;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getLink() {
        return link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @NonNull
    @Override
    public String toString() {
        return img ;
    }
}
