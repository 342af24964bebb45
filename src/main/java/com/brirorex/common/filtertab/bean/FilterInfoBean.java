/*
 * Holds one filter tab's settings: its name, an integer popup type and a list of filter entries,
 * reachable through public fields or the accessors.
 */
package com.brirorex.common.filtertab.bean;

import java.util.List;

public class FilterInfoBean {
    public String tabName;
    public int popupType;
    public List<BaseFilterBean> filterData;

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show here.
     */
    public FilterInfoBean(String tabName, int popupType, List filterData) {
        this.tabName = tabName;
        this.popupType = popupType;
        this.filterData = filterData;
    }

    public List getFilterData() {
        return filterData;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getTabName() {
        return tabName;
    }

    public void setFilterData(List filterData) {
        this.filterData = filterData;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
