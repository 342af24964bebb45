/*
 * Filter option that sits inside a Filter group and adapts itself to BaseFilterBean. Its label
 * comes from showvalue, its code from code, and its selection status from state. It reports no
 * children and no sort title or key.
 */
package com.brirorex.common.index.bean;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import java.util.List;

public class Childlist extends BaseFilterBean {
    public boolean checked;
    public String code, name, pcode, showvalue, img;
    public int color, showtype, id;
    public int state;

    public boolean getChecked() {
        return checked;
    }

    public String getCode() {
        return code;
    }

    public int getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPcode() {
        return pcode;
    }

    public int getShowtype() {
        return showtype;
    }

    public String getShowvalue() {
        return showvalue;
    }

    public int getState() {
        return state;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The filter UI reads showvalue as the label here, not name. Filter uses name instead.
     */
    @Override
    public String getItemName() {
        return showvalue;
    }

    @Override
    public String getItemCode() {
        return code;
    }

    /**
     * Selection status and getState/setSelecteStatus all share the state field, so any of them
     * sees changes made through the others.
     */
    @Override
    public int getSelecteStatus() {
        return state;
    }

    /**
     * Returns null rather than an empty list, so callers must null-check before iterating.
     */
    @Override
    public List getChildList() {
        return null;
    }

    @Override
    public void setSelecteStatus(int selecte) {
        state = selecte;
    }

    @Override
    public String getSortTitle() {
        return null;
    }

    @Override
    public String getSortKey() {
        return null;
    }
}
