/*
 * Groups a list of Filter entries with a BrandlistBean wrapper around a list of Childlist entries,
 * each reachable through public fields or getters and setters.
 */
package com.brirorex.common.bean;

import com.brirorex.common.index.bean.Childlist;
import com.brirorex.common.index.bean.Filter;

import java.io.Serializable;
import java.util.List;

public class ClassChildListBean implements Serializable {
    public List<Filter> attrlist;
    /**
     * A wrapper object rather than a direct list, so reaching the children takes two null checks:
     * first brandlist, then its childlist.
     */
    public BrandlistBean brandlist;

    public List<Filter> getAttrlist() {
        return attrlist;
    }

    public void setAttrlist(List<Filter> attrlist) {
        this.attrlist = attrlist;
    }

    public BrandlistBean getBrandlist() {
        return brandlist;
    }

    public void setBrandlist(BrandlistBean brandlist) {
        this.brandlist = brandlist;
    }

    public static class BrandlistBean implements Serializable {
        public List<Childlist> childlist;

        public List<Childlist> getChildlist() {
            return childlist;
        }

        public void setChildlist(List<Childlist> childlist) {
            this.childlist = childlist;
        }
    }
}
