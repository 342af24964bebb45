/*
 * Serializable bean for one selectable comment type: a display name, a type value, and whether it
 * is currently checked.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;

public class CommentTypeBean implements Serializable {
    /**
     * Stays false until setChecked is called.
     */
    public boolean checked;
    public String name;
    public String type;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
