/*
 * Carries three int paging values, num, page and pagesize, each 0 until set. getNumber and
 * setNumber are the accessors for num despite the different name.
 */
package com.brirorex.takeout.bean;

import java.io.Serializable;

public class PageContent implements Serializable {
    public int num;
    public int page;
    public int pagesize;

    public int getNumber() {
        return this.num;
    }

    public int getPage() {
        return this.page;
    }

    public int getPagesize() {
        return this.pagesize;
    }

    public void setNumber(int num) {
        this.num = num;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
