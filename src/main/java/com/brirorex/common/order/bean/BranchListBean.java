/*
 * Holds a list of FdlistBean entries, each a group of four string fields, and both levels
 * implement Serializable so the whole tree can go through Java serialization together.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

public class BranchListBean implements Serializable {
    public List<FdlistBean> fdlist;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean; it is
     * null until something assigns it.
     */
    public List<FdlistBean> getFdlist() {
        return fdlist;
    }

    public void setFdlist(List<FdlistBean> fdlist) {
        this.fdlist = fdlist;
    }

    public static class FdlistBean implements Serializable {
        public String address;
        public String id;
        public String juli;
        public String name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
