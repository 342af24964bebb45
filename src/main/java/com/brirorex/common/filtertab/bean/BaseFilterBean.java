/*
 * Abstract contract that each concrete filter menu item implements; subclasses must supply every
 * value, and only the multi-select flag has a default that they may override.
 */
package com.brirorex.common.filtertab.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选菜单里的一项：显示名称、编码、选中状态、子项，以及排序用的标题和键。默认不可多选。
 */
public abstract class BaseFilterBean implements Serializable {

    public abstract String getItemName();

    public abstract String getItemCode();

    /**
     * The selection state is a plain int, and this class gives no meaning to its values.
     */
    public abstract int getSelecteStatus();

    public abstract void setSelecteStatus(int selecte);

    /**
     * This is a raw List, so the element type of the children is not fixed here and callers must
     * cast what they read.
     */
    public abstract List getChildList();

    public abstract String getSortTitle();

    public abstract String getSortKey();

    public boolean isCanMulSelect() {
        return false;
    }
}
