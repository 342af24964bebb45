/*
 * Holds a flat list of image strings plus two lists of Zizhi entries, zizhi and zizhilist; each
 * Zizhi has a name and two image string lists. Setters keep the given list references as they are,
 * so later changes made by the caller show through the getters.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class QualificationBean implements Serializable {

    public List<String> imglist;
    public List<Zizhi> zizhi;
    public List<Zizhi> zizhilist;

    public List<String> getImglist() {
        return imglist;
    }

    public List<Zizhi> getZizhi() {
        return zizhi;
    }

    public List<Zizhi> getZizhilist() {
        return zizhilist;
    }

    public void setImglist(List<String> imglist) {
        this.imglist = imglist;
    }

    public void setZizhi(List<Zizhi> zizhi) {
        this.zizhi = zizhi;
    }

    public void setZizhilist(List<Zizhi> zizhilist) {
        this.zizhilist = zizhilist;
    }

    /**
     * Non-static inner class: each Zizhi is bound to an enclosing QualificationBean, which Java
     * serialization also writes out.
     */
    public class Zizhi implements Serializable {

        public String name;
        public List<String> img;
        public List<String> imglist;

        public List<String> getImg() {
            return img;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public String getName() {
            return name;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
