/*
 * Holds a category tree as serializable data. Each ClassList node has an id, a name and a sonlist
 * of nodes of its own type, so the tree nests as deep as the data goes. The setters let code
 * rename a node or replace its children.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;
import java.util.List;

public class ShopClassBean implements Serializable {
    public List<ClassList> list;

    public List<ClassList> getList() {
        return list;
    }

    public void setList(List<ClassList> list) {
        this.list = list;
    }

    public static class ClassList implements Serializable {
        public String id;
        public String name;
        public List<ClassList> sonlist;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ClassList> getSonlist() {
            return sonlist;
        }

        public void setSonlist(List<ClassList> sonlist) {
            this.sonlist = sonlist;
        }
    }
}
