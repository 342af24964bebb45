/*
 * Holds three int flags and a list of Zizhi entries. Each entry has a name, code, content, two
 * image strings, must and max counts, and two hint strings. Zizhi is a non-static inner class, so
 * each entry keeps a hidden reference to an enclosing ShopBaseInfoBean. Code outside the class
 * must create one as outer.new Zizhi().
 */
package com.brirorex.settled.bean;

import java.util.List;

public class ShopBaseInfoBean {
    /**
     * The three flags are ints rather than booleans, default to 0, and have getters only.
     */
    public int must_email;
    public int must_headimg;
    public int must_shopimg;

    public List<Zizhi> getZizhi() {
        return zizhi;
    }

    public int getMust_email() {
        return must_email;
    }

    public int getMust_headimg() {
        return must_headimg;
    }

    public int getMust_shopimg() {
        return must_shopimg;
    }

    /**
     * Declared after the getter that reads it, which Java allows for fields; it is null until
     * assigned.
     */
    public List<Zizhi> zizhi;

    /**
     * As an inner class, an instance cannot exist without an outer ShopBaseInfoBean instance to
     * bind to.
     */
    public class Zizhi {
        public String name;
        public String code;
        public String content;
        public String img;
        public String img2;
        /**
         * must and max are plain ints that default to 0, and the getters apply no range checks.
         */
        public int must;
        public int max;
        public String tip;
        /**
         * Unlike the flags on the outer class, every Zizhi field has both a getter and a setter.
         */
        public String tishi;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getImg2() {
            return img2;
        }

        public int getMax() {
            return max;
        }

        public int getMust() {
            return must;
        }

        public String getName() {
            return name;
        }

        public String getTip() {
            return tip;
        }

        public String getTishi() {
            return tishi;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMust(int must) {
            this.must = must;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTishi(String tishi) {
            this.tishi = tishi;
        }
    }
}
