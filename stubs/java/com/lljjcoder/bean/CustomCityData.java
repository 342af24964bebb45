/*
 * Stand-in for CityPicker's CustomCityData (com.lljjcoder), which no registry serves: one region
 * of caller-supplied picker data, with its sub-regions in list (the field names match the JSON the
 * app parses into it).
 */
package com.lljjcoder.bean;

import java.util.List;

public class CustomCityData {

    private String id;
    private String name;
    private List<CustomCityData> list;

    public CustomCityData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return name;
    }
}
