/*
 * Serializable option with a string id, a name and an int select that reads 0 until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class TypeBean implements Serializable {
    public String id;
    public String name;
    /**
     * Stored as an int, so any value a caller sets is kept exactly as given.
     */
    public int select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
