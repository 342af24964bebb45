/*
 * Backs the BaseFilterBean accessors with two fields. The item name and the sort title both return
 * name, and the item code and the sort key both return id as a decimal string, so id 3 gives "3".
 * The selection status is stored as set. getChildList returns null unless a subclass overrides it.
 */
package app.lib.common.filter.model;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import java.util.List;

/**
 * 排序菜单里的一项：编号（在排序数组中的位置）和名称，没有子项；FilterItem、FilterGroup 由此扩展
 */
public class SortItem extends BaseFilterBean {

    public int id;
    public String name;
    public int selecteStatus;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public String getItemCode() {
        return "" + id;
    }

    @Override
    public int getSelecteStatus() {
        return selecteStatus;
    }

    @Override
    public void setSelecteStatus(int selecte) {
        this.selecteStatus = selecte;
    }

    @Override
    public List getChildList() {
        return null;
    }

    @Override
    public String getSortTitle() {
        return name;
    }

    @Override
    public String getSortKey() {
        return "" + id;
    }
}
