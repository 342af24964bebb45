/*
 * Adds only a settable shopType to SortItem's id and name.
 */
package app.lib.common.filter.model;

/**
 * 筛选菜单里的一个选项：编号、显示名称（见 SortItem）和店铺类型
 */
public class FilterItem extends SortItem {

    public String shopType;

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
