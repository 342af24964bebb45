/*
 * Serializable result of a filter choice. It holds the chosen item's code and id, the chosen
 * child's code and id, a display name, a popup type, and a list of selected entries for
 * multi-select. There is no logic: every field is public and also has a getter and setter, so
 * direct writes and accessor calls change the same state. Both this class and its nested entry
 * type implement Serializable, so a whole result, including its selectList, can be written out
 * together.
 */
package com.brirorex.common.filtertab.bean;

import java.io.Serializable;
import java.util.List;

public class FilterResultBean implements Serializable {
    public String childCode;
    public String childId;
    public String itemCode;
    public String itemId;
    public String name;
    public int popupType;
    /**
     * Stays null until it is set; nothing here creates an empty list.
     */
    public List<FilterResultBean.MulTypeBean> selectList;

    public String getChildCode() {
        return childCode;
    }

    public void setChildCode(String childCode) {
        this.childCode = childCode;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public List<FilterResultBean.MulTypeBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<FilterResultBean.MulTypeBean> selectList) {
        this.selectList = selectList;
    }

    /**
     * Must be Serializable itself, because serializing the outer bean also writes each element of
     * selectList, and a non-serializable element would make that fail. Each instance is one
     * selected entry, made of a code and a name.
     */
    public static class MulTypeBean implements Serializable {
        public String itemCode;
        public String itemName;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
