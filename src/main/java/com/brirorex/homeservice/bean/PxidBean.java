/*
 * Serializable wrapper for a list of Pxid entries, each holding an id and a name.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.List;

public class PxidBean implements Serializable {
    public List<Pxid> list;

    public List<Pxid> getList() {
        return list;
    }

    public void setList(List<Pxid> list) {
        this.list = list;
    }

    public static class Pxid implements Serializable {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Only name has a setter; id is written through its public field.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
