/*
 * Paging data sent with comment lists: current page, page size, total pages and an item count.
 * Only num and page have setters, which MainCommendBean uses to keep the reply count and reply
 * page current locally.
 */
package com.brirorex.baselib.dialog.comment.bean;

import java.io.Serializable;

public class Pagecontent implements Serializable {

    public int page;
    public int pagesize;
    public int sumpage;
    public int num;

    public int getNum() {
        return num;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getSumpage() {
        return sumpage;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
