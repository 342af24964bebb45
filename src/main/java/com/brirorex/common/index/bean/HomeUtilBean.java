/*
 * Bundles a color type int, a load URL string and a list of FlterBean filters. All three are set
 * together through the constructor and can be changed later through setters.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class HomeUtilBean {
    public int colorType;
    public String loadUrl;
    public List<FlterBean> filterBean;

    public HomeUtilBean(int colorType, String loadUrl, List<FlterBean> filterBean) {
        this.colorType = colorType;
        this.loadUrl = loadUrl;
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // are visible through getFilterBean.
        this.filterBean = filterBean;
    }

    public int getColorType() {
        return colorType;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public List<FlterBean> getFilterBean() {
        return filterBean;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public void setFilterBean(List<FlterBean> filterBean) {
        this.filterBean = filterBean;
    }
}
