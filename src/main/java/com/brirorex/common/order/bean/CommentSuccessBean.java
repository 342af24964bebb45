/*
 * Wraps a single title string with plain accessors; it stays null until set.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;

public class CommentSuccessBean implements Serializable {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
