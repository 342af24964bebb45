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

    public static class Builder extends BaseBuilder<Builder, CityConfig> {

        public Builder() {
            super(new CityConfig());
        }
    }

    /**
     * The setters both builders share (CustomConfig's adds the region data); each returns the
     * builder it was called on.
     */
    @SuppressWarnings("unchecked")
    public static class BaseBuilder<B extends BaseBuilder<B, C>, C extends CityConfig> {

        protected final C config;

        protected BaseBuilder(C config) {
            this.config = config;
        }

        public B title(String title) {
            config.title = title;
            return (B) this;
        }

        public B titleTextSize(int titleTextSize) {
            config.titleTextSize = titleTextSize;
            return (B) this;
        }

        public B titleTextColor(String titleTextColor) {
            config.titleTextColor = titleTextColor;
            return (B) this;
        }

        public B titleBackgroundColor(String titleBackgroundColor) {
            config.titleBackgroundColor = titleBackgroundColor;
            return (B) this;
        }

        public B confirTextColor(String confirmTextColor) {
            config.confirmTextColor = confirmTextColor;
            return (B) this;
        }

        public B confirmText(String confirmText) {
            config.confirmText = confirmText;
            return (B) this;
        }

        public B confirmTextSize(int confirmTextSize) {
            config.confirmTextSize = confirmTextSize;
            return (B) this;
        }

        public B cancelTextColor(String cancelTextColor) {
            config.cancelTextColor = cancelTextColor;
            return (B) this;
        }

        public B cancelText(String cancelText) {
            config.cancelText = cancelText;
            return (B) this;
        }

        public B cancelTextSize(int cancelTextSize) {
            config.cancelTextSize = cancelTextSize;
            return (B) this;
        }

        public B setCityWheelType(WheelType wheelType) {
            config.wheelType = wheelType;
            return (B) this;
        }

        public B showBackground(boolean showBackground) {
            config.showBackground = showBackground;
            return (B) this;
        }

        public B visibleItemsCount(int visibleItemsCount) {
            config.visibleItemsCount = visibleItemsCount;
            return (B) this;
        }

        public B province(String defaultProvinceName) {
            config.defaultProvinceName = defaultProvinceName;
            return (B) this;
        }

        public B city(String defaultCityName) {
            config.defaultCityName = defaultCityName;
            return (B) this;
        }

        public B district(String defaultDistrictName) {
            config.defaultDistrictName = defaultDistrictName;
            return (B) this;
        }

        public B provinceCyclic(boolean provinceCyclic) {
            config.provinceCyclic = provinceCyclic;
            return (B) this;
        }

        public B cityCyclic(boolean cityCyclic) {
            config.cityCyclic = cityCyclic;
            return (B) this;
        }

        public B districtCyclic(boolean districtCyclic) {
            config.districtCyclic = districtCyclic;
            return (B) this;
        }

        public B setCustomItemLayout(int customItemLayout) {
            config.customItemLayout = customItemLayout;
            return (B) this;
        }

        public B setCustomItemTextViewId(int customItemTextViewId) {
            config.customItemTextViewId = customItemTextViewId;
            return (B) this;
        }

        public B drawShadows(boolean drawShadows) {
            config.drawShadows = drawShadows;
            return (B) this;
        }

        public B setLineColor(String lineColor) {
            config.lineColor = lineColor;
            return (B) this;
        }

        public B setLineHeigh(int lineHeight) {
            config.lineHeight = lineHeight;
            return (B) this;
        }

        public C build() {
            return config;
        }
    }
}
