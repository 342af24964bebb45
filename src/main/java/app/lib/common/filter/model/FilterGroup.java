/*
 * getChildList returns the same list as getChildren, in place of SortItem's null, so a group
 * reports its children.
 */
package app.lib.common.filter.model;

import java.util.List;

/**
 * 筛选菜单里的一组：编号、名称、店铺类型（见 FilterItem）和它的子项。children 在加入第一个子项前为 null。
 */
public class FilterGroup extends FilterItem {

    public List<FilterItem> children;

    public List<FilterItem> getChildren() {
        return children;
    }

    public void setChildren(List<FilterItem> children) {
        this.children = children;
    }

    @Override
    public List getChildList() {
        return children;
    }
}
