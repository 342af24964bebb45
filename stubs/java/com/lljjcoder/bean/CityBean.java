/*
 * Stand-in for CityPicker's CityBean (com.lljjcoder), which no registry serves: one entry of the
 * CityPickerView's region data, as handed to OnCityItemClickListener.
 */
package com.lljjcoder.bean;

public class CityBean {

    private String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
