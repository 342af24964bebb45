/*
 * Filter group that holds a list of Childlist options and exposes them through BaseFilterBean. Its
 * label and sort title come from name, its code from code, and its selection status from status.
 * Multi-select comes from isCanMulSelect. Unlike Childlist, it returns its option list as its
 * children.
 */
package com.brirorex.common.index.bean;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import java.util.List;

public class Filter extends BaseFilterBean {
    /**
     * checked is stored apart from status, so updating one leaves the other unchanged.
     */
    public boolean checked, isCanMulSelect;
    public List<Childlist> childlist;
    public String code, name, showvalue;
    public int id, status;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    public List<Childlist> getChildlist() {
        return childlist;
    }

    public void setChildlist(List<Childlist> childlist) {
        this.childlist = childlist;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowvalue() {
        return showvalue;
    }

    public void setShowvalue(String showvalue) {
        this.showvalue = showvalue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Uses name as the label, whereas Childlist uses showvalue.
     */
    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public String getItemCode() {
        return code;
    }

    @Override
    public boolean isCanMulSelect() {
        return isCanMulSelect;
    }

    public void setCanMulSelect(boolean canMulSelect) {
        isCanMulSelect = canMulSelect;
    }

    /**
     * Writes the same status field that getStatus/setStatus use.
     */
    @Override
    public void setSelecteStatus(int selecte) {
        status = selecte;
    }

    @Override
    public int getSelecteStatus() {
        return status;
    }

    /**
     * Returns the same list reference as getChildlist, untyped. It is null until childlist is set.
     */
    @Override
    public List getChildList() {
        return childlist;
    }


    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getSortTitle() {
        return name;
    }

    /**
     * The sort key is always null here, even though getSortTitle returns name.
     */
    @Override
    public String getSortKey() {
        return null;
    }
}
