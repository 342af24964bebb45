/*
 * Serializable attribute group: an id, a name, an int type that defaults to 0 and a list of Det
 * entries.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Goodsattr implements Serializable {
    /**
     * Null until set; serializing this bean also needs Det and the list implementation to be
     * serializable.
     */
    public List<Det> det;
    public String id;
    public String name;
    public int type;

    public List<Det> getDet() {
        return det;
    }

    public void setDet(List<Det> det) {
        this.det = det;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
