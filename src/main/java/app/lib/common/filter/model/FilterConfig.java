/*
 * A plain holder for the filter bar's data, one list per tab. Each getter returns the stored list
 * itself, and each list is null until its setter is called.
 */
package app.lib.common.filter.model;

import java.util.List;

/**
 * 筛选栏三个标签的数据：分类组、区域组和排序项
 */
public class FilterConfig {

    public List<FilterGroup> categoryGroups;
    public List<FilterGroup> areaGroups;
    public List<SortItem> sortItems;

    public List<FilterGroup> getCategoryGroups() {
        return categoryGroups;
    }

    public void setCategoryGroups(List<FilterGroup> categoryGroups) {
        this.categoryGroups = categoryGroups;
    }

    public List<FilterGroup> getAreaGroups() {
        return areaGroups;
    }

    public void setAreaGroups(List<FilterGroup> areaGroups) {
        this.areaGroups = areaGroups;
    }

    public List<SortItem> getSortItems() {
        return sortItems;
    }

    public void setSortItems(List<SortItem> sortItems) {
        this.sortItems = sortItems;
    }
}
