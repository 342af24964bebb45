/*
 * Record of a gift's name, image reference and stock, all strings. It is filled by the one
 * three-argument constructor and can be changed afterward through setters or the public fields.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class GiftBean implements Serializable {

    public String getGifname() {
        return gifname;
    }

    public void setGifname(String gifname) {
        this.gifname = gifname;
    }

    public String getGifimg() {
        return gifimg;
    }

    public void setGifimg(String gifimg) {
        this.gifimg = gifimg;
    }

    public String getGifstock() {
        return gifstock;
    }

    public void setGifstock(String gifstock) {
        this.gifstock = gifstock;
    }

    public String gifname;
    public String gifimg;
    public String gifstock;

    /**
     * Arguments go in the order name, image, stock. Swapping two of them still compiles, since all
     * three are Strings.
     */
    public GiftBean(String gifname, String gifimg, String gifstock) {
        this.gifname = gifname;
        this.gifimg = gifimg;
        this.gifstock = gifstock;
    }
}
