/*
 * Holds one group: id, name and content strings, an int is_must and a list of GoodsList entries.
 * is_must has a getter but no setter, so it changes only through a direct field write.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class TypeAndGoodsList implements Serializable {

    public String id;
    public String name;
    public String content;
    public int is_must;
    public List<GoodsList> glist;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_must() {
        return is_must;
    }

    /**
     * Returns the stored list reference, which is null until set.
     */
    public List<GoodsList> getGlist() {
        return glist;
    }

    public void setGlist(List<GoodsList> glist) {
        this.glist = glist;
    }


}
