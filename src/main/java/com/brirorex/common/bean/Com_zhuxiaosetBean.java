/*
 * Holds open_zhuxiao and zhuxiaocontent as Strings, both null until set; open_zhuxiao is text, not
 * a boolean, so checks on it compare strings.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Com_zhuxiaosetBean implements Serializable {
    public String open_zhuxiao;
    public String zhuxiaocontent;

    public String getOpen_zhuxiao() {
        return open_zhuxiao;
    }

    public void setOpen_zhuxiao(String open_zhuxiao) {
        this.open_zhuxiao = open_zhuxiao;
    }

    public String getZhuxiaocontent() {
        return zhuxiaocontent;
    }

    public void setZhuxiaocontent(String zhuxiaocontent) {
        this.zhuxiaocontent = zhuxiaocontent;
    }
}
