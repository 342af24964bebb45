/*
 * Stand-in for CityPicker's OnCustomCityPickerItemClickListener (com.lljjcoder), which no registry
 * serves: told the regions confirmed in a CustomCityPicker (city and district null when the wheel
 * type leaves them out or the region has none), or that it was cancelled.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public abstract class OnCustomCityPickerItemClickListener {

    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }

    public void onCancel() {
    }
}
