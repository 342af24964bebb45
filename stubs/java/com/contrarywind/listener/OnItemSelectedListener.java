/*
 * Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind), which no registry
 * serves: told the index a WheelView settles on after the user scrolls it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
