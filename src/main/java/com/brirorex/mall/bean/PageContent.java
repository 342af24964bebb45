/*
 * Carries paging values as ints that start at 0, and no check keeps them positive.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;

public class PageContent implements Serializable {
    /**
     * page : 1
     * number : 2
     * pagesize : 5
     */

    public int page;
    /**
     * The accessors expose num under the property name number. Getter-based code therefore sees
     * number, while direct field access sees num.
     */
    public int num;
    public int pagesize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNumber() {
        return num;
    }

    public void setNumber(int num) {
        this.num = num;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
