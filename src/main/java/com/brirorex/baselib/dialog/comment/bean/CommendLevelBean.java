/*
 * Holds the replies under one top-level comment together with their Pagecontent. MainCommendBean
 * keeps one of these as its level and reads and updates the reply count and reply page through its
 * Pagecontent.
 */
package com.brirorex.baselib.dialog.comment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论下的回复
 */
public class CommendLevelBean implements Serializable {

    /**
     * Starts as an empty list, so a new instance returns a list here until setDatalist replaces
     * it.
     */
    public List<ChildCommendBean> datalist = new ArrayList<>();
    public Pagecontent pagecontent;

    public List<ChildCommendBean> getDatalist() {
        return datalist;
    }

    public Pagecontent getPagecontent() {
        return pagecontent;
    }

    public void setDatalist(List<ChildCommendBean> datalist) {
        this.datalist = datalist;
    }

    public void setPagecontent(Pagecontent pagecontent) {
        this.pagecontent = pagecontent;
    }
}
