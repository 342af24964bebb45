// Stand-in for the one-click login SDK's AuthUIConfig (com.mobile.auth.gatewayauth): how the
// login page looks. The settings are kept as given; this build shows no such page.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    /**
     * The settings stay inside the builder and nothing reads them back, so they change nothing
     * here, whereas the SDK draws its login page from them.
     */
    private final Builder builder;

    private AuthUIConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private String appPrivacyOneName;
        private String appPrivacyOneUrl;
        private String appPrivacyTwoName;
        private String appPrivacyTwoUrl;
        private int appPrivacyBaseColor;
        private int appPrivacyProtocolColor;
        private String protocolAction;
        private String packageName;
        private boolean switchAccHidden;
        private boolean logBtnToastHidden;
        private String navReturnImgPath;
        private String navText;
        private int navTextColor;
        private int navReturnImgHeight;
        private int navReturnImgWidth;
        private int navColor;
        private int statusBarColor;
        private int webViewStatusBarColor;
        private String checkedImgPath;
        private boolean lightColor;
        private int webNavTextSizeDp;
        private String vendorPrivacyPrefix;
        private String vendorPrivacySuffix;
        private String logoImgPath;
        private String logBtnBackgroundPath;
        private int screenOrientation;

        public Builder setAppPrivacyOne(String name, String url) {
            appPrivacyOneName = name;
            appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            appPrivacyTwoName = name;
            appPrivacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            appPrivacyBaseColor = baseColor;
            appPrivacyProtocolColor = protocolColor;
            return this;
        }

        public Builder setProtocolAction(String action) {
            protocolAction = action;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            switchAccHidden = hidden;
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            logBtnToastHidden = hidden;
            return this;
        }

        public Builder setNavReturnImgPath(String path) {
            navReturnImgPath = path;
            return this;
        }

        public Builder setNavText(String text) {
            navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            navTextColor = color;
            return this;
        }

        public Builder setNavReturnImgHeight(int height) {
            navReturnImgHeight = height;
            return this;
        }

        public Builder setNavReturnImgWidth(int width) {
            navReturnImgWidth = width;
            return this;
        }

        public Builder setNavColor(int color) {
            navColor = color;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            webViewStatusBarColor = color;
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            checkedImgPath = path;
            return this;
        }

        public Builder setLightColor(boolean light) {
            lightColor = light;
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            webNavTextSizeDp = size;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            vendorPrivacyPrefix = prefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            vendorPrivacySuffix = suffix;
            return this;
        }

        public Builder setLogoImgPath(String path) {
            logoImgPath = path;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            logBtnBackgroundPath = path;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            screenOrientation = orientation;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
