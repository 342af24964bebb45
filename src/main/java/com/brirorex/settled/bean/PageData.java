/*
 * A generic holder for a list of items plus the current selection: its index, an id of any type,
 * and an address text. The accessors only pass values through, so nothing keeps the index, id and
 * text consistent with each other or with the list.
 */
package com.brirorex.settled.bean;

import java.util.List;

public class PageData<T> {
    public List<T> items;
    /**
     * The default of -1 lies below every valid list index, so it reads as "nothing selected" until
     * a setter runs.
     */
    public int selectedIndex = -1;
    /**
     * Typed as Object, so callers must cast it back to whatever id type they stored.
     */
    public Object selectedId;
    public String selectedAddressText;

    public List<T> getItems() {
        return items;
    }

    public String getSelectedAddressText() {
        return selectedAddressText;
    }

    public Object getSelectedId() {
        return selectedId;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setSelectedAddressText(String selectedAddressText) {
        this.selectedAddressText = selectedAddressText;
    }

    public void setSelectedId(Object selectedId) {
        this.selectedId = selectedId;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
