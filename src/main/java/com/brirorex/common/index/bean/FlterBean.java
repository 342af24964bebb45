/*
 * Serializable holder for one filter condition: its code, type, value and display value. It also
 * keeps a selection marker and two lists of extra strings. There are only plain accessors, with no
 * defaults or checks.
 */
package com.brirorex.common.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if the lists assigned to filter_extend and datalist are
 * serializable implementations, since the fields are typed as the List interface.
 */
public class FlterBean implements Serializable {
    public String filter_code,
            filter_type,
            filter_value,
            filter_showvalue;
    /**
     * An int rather than a boolean. Unset beans read 0.
     */
    public int selected;
    /**
     * Setters store the caller's list reference itself, so later changes to that list show up
     * here.
     */
    public List<String> filter_extend;

    public List<String> datalist;

    public String getFilter_code() {
        return filter_code;
    }

    public void setFilter_code(String filter_code) {
        this.filter_code = filter_code;
    }

    public String getFilter_type() {
        return filter_type;
    }

    public void setFilter_type(String filter_type) {
        this.filter_type = filter_type;
    }

    public String getFilter_value() {
        return filter_value;
    }

    public void setFilter_value(String filter_value) {
        this.filter_value = filter_value;
    }

    public String getFilter_showvalue() {
        return filter_showvalue;
    }

    public void setFilter_showvalue(String filter_showvalue) {
        this.filter_showvalue = filter_showvalue;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public List<String> getFilter_extend() {
        return filter_extend;
    }

    public void setFilter_extend(List<String> filter_extend) {
        this.filter_extend = filter_extend;
    }

    public List<String> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<String> datalist) {
        this.datalist = datalist;
    }
}
