/*
 * Serializable entry of a language list: a language code, a default marker, an image, a local name
 * and a display name, each with a getter and setter.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;

public class LanlistBean implements Serializable {

    public String code;
    /**
     * Kept as an Integer, so it can be null when absent; unboxing a null value into an int throws
     * NullPointerException.
     */
    public Integer is_defualt;
    public String languageimg;
    public String localname;
    public String showname;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIs_defualt() {
        return is_defualt;
    }

    public void setIs_defualt(Integer is_defualt) {
        this.is_defualt = is_defualt;
    }

    public String getLanguageimg() {
        return languageimg;
    }

    public void setLanguageimg(String languageimg) {
        this.languageimg = languageimg;
    }

    public String getLocalname() {
        return localname;
    }

    public void setLocalname(String localname) {
        this.localname = localname;
    }

    public String getShowname() {
        return showname;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }
}
