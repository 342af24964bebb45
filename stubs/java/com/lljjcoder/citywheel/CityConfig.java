/*
 * Stand-in for CityPicker's CityConfig (com.lljjcoder), which no registry serves. Written from this project's
 * calls: the title bar, wheels and starting province/city/district of a CityPickerView, set through
 * its Builder (the item layout, shadow and line options are kept but the wheels draw plain
 * text).
 */
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public String title;
    public int titleTextSize = 18;
    public String titleTextColor;
    public String titleBackgroundColor;
    public String confirmTextColor;
    public String confirmText;
    public int confirmTextSize = 16;
    public String cancelTextColor;
    public String cancelText;
    public int cancelTextSize = 16;
    public WheelType wheelType = WheelType.PRO_CITY_DIS;
    public boolean showBackground = true;
    public int visibleItemsCount = 5;
    public String defaultProvinceName;
    public String defaultCityName;
    public String defaultDistrictName;
    public boolean provinceCyclic = true;
    public boolean cityCyclic = true;
    public boolean districtCyclic = true;
    public int customItemLayout;
    public int customItemTextViewId;
    public boolean drawShadows;
    public String lineColor;
    public int lineHeight = 1;

    public CityConfig() {
    }

    public static class Builder {

        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder titleTextSize(int titleTextSize) {
            config.titleTextSize = titleTextSize;
            return this;
        }

        public Builder titleTextColor(String titleTextColor) {
            config.titleTextColor = titleTextColor;
            return this;
        }

        public Builder titleBackgroundColor(String titleBackgroundColor) {
            config.titleBackgroundColor = titleBackgroundColor;
            return this;
        }

        public Builder confirTextColor(String confirmTextColor) {
            config.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder confirmText(String confirmText) {
            config.confirmText = confirmText;
            return this;
        }

        public Builder confirmTextSize(int confirmTextSize) {
            config.confirmTextSize = confirmTextSize;
            return this;
        }

        public Builder cancelTextColor(String cancelTextColor) {
            config.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder cancelText(String cancelText) {
            config.cancelText = cancelText;
            return this;
        }

        public Builder cancelTextSize(int cancelTextSize) {
            config.cancelTextSize = cancelTextSize;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            config.wheelType = wheelType;
            return this;
        }

        public Builder showBackground(boolean showBackground) {
            config.showBackground = showBackground;
            return this;
        }

        public Builder visibleItemsCount(int visibleItemsCount) {
            config.visibleItemsCount = visibleItemsCount;
            return this;
        }

        public Builder province(String defaultProvinceName) {
            config.defaultProvinceName = defaultProvinceName;
            return this;
        }

        public Builder city(String defaultCityName) {
            config.defaultCityName = defaultCityName;
            return this;
        }

        public Builder district(String defaultDistrictName) {
            config.defaultDistrictName = defaultDistrictName;
            return this;
        }

        public Builder provinceCyclic(boolean provinceCyclic) {
            config.provinceCyclic = provinceCyclic;
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic) {
            config.cityCyclic = cityCyclic;
            return this;
        }

        public Builder districtCyclic(boolean districtCyclic) {
            config.districtCyclic = districtCyclic;
            return this;
        }

        public Builder setCustomItemLayout(int customItemLayout) {
            config.customItemLayout = customItemLayout;
            return this;
        }

        public Builder setCustomItemTextViewId(int customItemTextViewId) {
            config.customItemTextViewId = customItemTextViewId;
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            config.drawShadows = drawShadows;
            return this;
        }

        public Builder setLineColor(String lineColor) {
            config.lineColor = lineColor;
            return this;
        }

        public Builder setLineHeigh(int lineHeight) {
            config.lineHeight = lineHeight;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
