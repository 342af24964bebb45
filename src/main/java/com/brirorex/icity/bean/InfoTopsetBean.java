/*
 * Holds the settings for one infoid: is_top and is_needpass as strings, a tip text, and two lists
 * of TopCategorysetUnserializeBean entries. Fields are public with plain accessors, and every
 * value is null until it is set.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

public class InfoTopsetBean implements Serializable {

    public String infoid;
    public String is_top;
    public String needpass_tip;
    public String is_needpass;
    /**
     * Both lists share one element type but are separate objects; the bean never copies entries
     * between them, so a change to one list does not show in the other.
     */
    public List<TopCategorysetUnserializeBean> top_categoryset_unserialize;
    public List<TopCategorysetUnserializeBean> top_indexcategoryset_unserialize;

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getNeedpass_tip() {
        return needpass_tip;
    }

    public void setNeedpass_tip(String needpass_tip) {
        this.needpass_tip = needpass_tip;
    }

    public String getIs_needpass() {
        return is_needpass;
    }

    public void setIs_needpass(String is_needpass) {
        this.is_needpass = is_needpass;
    }

    public List<TopCategorysetUnserializeBean> getTop_categoryset_unserialize() {
        return top_categoryset_unserialize;
    }

    public void setTop_categoryset_unserialize(List<TopCategorysetUnserializeBean> top_categoryset_unserialize) {
        this.top_categoryset_unserialize = top_categoryset_unserialize;
    }

    public List<TopCategorysetUnserializeBean> getTop_indexcategoryset_unserialize() {
        return top_indexcategoryset_unserialize;
    }

    public void setTop_indexcategoryset_unserialize(List<TopCategorysetUnserializeBean> top_indexcategoryset_unserialize) {
        this.top_indexcategoryset_unserialize = top_indexcategoryset_unserialize;
    }

    /**
     * Each entry pairs c and d with the boolean xzfig; xzfig is primitive and starts false, while
     * c and d start null.
     */
    public static class TopCategorysetUnserializeBean implements Serializable{

        public String c;
        public String d;
        public boolean xzfig;

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }

        public boolean isXzfig() {
            return xzfig;
        }

        public void setXzfig(boolean xzfig) {
            this.xzfig = xzfig;
        }
    }
}
