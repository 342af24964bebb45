/*
 * Holds an ad entry with a string id, a string img and an int link, read and written through plain
 * accessors. It is Serializable, so it can be stored or passed as a whole.
 */
package com.brirorex.takeout.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class AdBean implements Serializable {
    public String id;
    public String img;
    public int link;

    public String getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public int getLink() {
        return this.link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(int link) {
        this.link = link;
    }

    /**
     * Returns img, so converting an AdBean to text yields its image string rather than its id or
     * link.
     */
    @Override
    @NonNull
    public String toString() {
        return this.img;
    }
}
