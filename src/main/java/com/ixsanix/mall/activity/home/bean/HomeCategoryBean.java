/*
 * A mutable id and name pair for a home category, with no checks on either value.
 */
package com.ixsanix.mall.activity.home.bean;

import java.io.Serializable;

public class HomeCategoryBean implements Serializable {
    public String id;
    public String name;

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
}
