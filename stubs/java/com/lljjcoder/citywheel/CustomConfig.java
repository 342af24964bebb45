/*
 * Stand-in for CityPicker's CustomConfig (com.lljjcoder), which no registry serves. Written from this project's
 * calls: a CityConfig (title bar, wheels, starting regions) that also carries the caller's region
 * data for a CustomCityPicker, set through its Builder.
 */
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.List;

public class CustomConfig extends CityConfig {

    public List<CustomCityData> cityDataList;

    public static class Builder extends CityConfig.BaseBuilder<Builder, CustomConfig> {

        public Builder() {
            super(new CustomConfig());
        }

        public Builder setCityData(List<CustomCityData> cityDataList) {
            config.cityDataList = cityDataList;
            return this;
        }
    }
}
