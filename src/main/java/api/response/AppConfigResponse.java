/*
 * Holds a reply envelope from the server: a numeric code, an error flag with errormsg text, and an
 * AppConfig payload in msg carrying app settings such as update details, start and open images, a
 * default location, site and currency labels and login options. Every field is public as well as
 * reached through getters and setters, so either route reads and writes the same value. AppConfig
 * is a non-static inner class, so each instance keeps a reference to an enclosing
 * AppConfigResponse, and creating one with new needs an outer instance. isVerify is the one method
 * that computes anything, turning android_status into a boolean.
 */
package api.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppConfigResponse implements Serializable {
    public int code;
    public boolean error;
    public AppConfig msg;
    public String errormsg;

    /**
     * Returns the code field as stored; nothing in this class checks it against error, so the two
     * can disagree.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Returns the same object the msg field holds, or null when no payload was set.
     */
    public AppConfig getMsg() {
        return msg;
    }

    public void setMsg(AppConfig msg) {
        this.msg = msg;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * Java serialization of an AppConfig also writes the enclosing AppConfigResponse through the
     * hidden outer reference, which works because that class is Serializable too.
     */
    public class AppConfig implements Serializable {
        /**
         * Has a getter but no setter; being public it can still be assigned directly, and isVerify
         * tests it against 1.
         */
        public int android_status;
        public String tcpip;
        public String u_AndroidUrl;
        public String u_UpdateTitle;
        /**
         * Kept as text rather than boolean, like u_IsShowStartImg and u_IsShowOpenImg, so callers
         * compare strings to read the flag.
         */
        public String u_IsMustUpdata;
        public String u_NewVersion;
        /**
         * Declared as List while u_StartImg is an ArrayList, so setU_StartImg accepts only an
         * ArrayList whereas setU_MoreContent takes any List.
         */
        public List<String> u_MoreContent;
        public String u_IsShowStartImg;
        public ArrayList<String> u_StartImg;
        public String u_IsShowOpenImg;
        public String u_OpenImg;
        public String default_city;
        public String default_address;
        public String default_adcode;
        /**
         * Coordinates are stored as strings, so callers must parse them before numeric use; a
         * malformed value fails only at that parse.
         */
        public String default_lat;
        public String default_lng;
        /**
         * The only boolean in the payload; being primitive it reads false when never set.
         */
        public boolean use_default;
        public String sitephone;
        public String companyname;
        public String moneyname;
        public String moneysign;
        public String u_loginGuideText;
        public String getmobile_status;
        public String getmobile_secret_android;

        public int getAndroid_status() {
            return android_status;
        }

        public String getTcpip() {
            return tcpip;
        }

        public String getU_AndroidUrl() {
            return u_AndroidUrl;
        }

        public String getU_UpdateTitle() {
            return u_UpdateTitle;
        }

        public String getU_IsMustUpdata() {
            return u_IsMustUpdata;
        }

        public String getU_NewVersion() {
            return u_NewVersion;
        }

        public List<String> getU_MoreContent() {
            return u_MoreContent;
        }

        public String getU_IsShowStartImg() {
            return u_IsShowStartImg;
        }

        public ArrayList<String> getU_StartImg() {
            return u_StartImg;
        }

        public String getU_IsShowOpenImg() {
            return u_IsShowOpenImg;
        }

        public String getU_OpenImg() {
            return u_OpenImg;
        }

        public String getDefault_city() {
            return default_city;
        }

        public String getDefault_address() {
            return default_address;
        }

        public String getDefault_adcode() {
            return default_adcode;
        }

        public String getDefault_lat() {
            return default_lat;
        }

        public String getDefault_lng() {
            return default_lng;
        }

        public boolean isUse_default() {
            return use_default;
        }

        public String getSitephone() {
            return sitephone;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getMoneyname() {
            return moneyname;
        }

        public String getMoneysign() {
            return moneysign;
        }

        public String getU_loginGuideText() {
            return u_loginGuideText;
        }

        public String getGetmobile_status() {
            return getmobile_status;
        }

        public String getGetmobile_secret_android() {
            return getmobile_secret_android;
        }

        public void setTcpip(String tcpip) {
            this.tcpip = tcpip;
        }

        public void setU_AndroidUrl(String u_AndroidUrl) {
            this.u_AndroidUrl = u_AndroidUrl;
        }

        public void setU_UpdateTitle(String u_UpdateTitle) {
            this.u_UpdateTitle = u_UpdateTitle;
        }

        public void setU_IsMustUpdata(String u_IsMustUpdata) {
            this.u_IsMustUpdata = u_IsMustUpdata;
        }

        public void setU_NewVersion(String u_NewVersion) {
            this.u_NewVersion = u_NewVersion;
        }

        public void setU_MoreContent(List<String> u_MoreContent) {
            this.u_MoreContent = u_MoreContent;
        }

        public void setU_IsShowStartImg(String u_IsShowStartImg) {
            this.u_IsShowStartImg = u_IsShowStartImg;
        }

        public void setU_StartImg(ArrayList<String> u_StartImg) {
            this.u_StartImg = u_StartImg;
        }

        public void setU_IsShowOpenImg(String u_IsShowOpenImg) {
            this.u_IsShowOpenImg = u_IsShowOpenImg;
        }

        public void setU_OpenImg(String u_OpenImg) {
            this.u_OpenImg = u_OpenImg;
        }

        public void setDefault_city(String default_city) {
            this.default_city = default_city;
        }

        public void setDefault_address(String default_address) {
            this.default_address = default_address;
        }

        public void setDefault_adcode(String default_adcode) {
            this.default_adcode = default_adcode;
        }

        public void setDefault_lat(String default_lat) {
            this.default_lat = default_lat;
        }

        public void setDefault_lng(String default_lng) {
            this.default_lng = default_lng;
        }

        public void setUse_default(boolean use_default) {
            this.use_default = use_default;
        }

        public void setSitephone(String sitephone) {
            this.sitephone = sitephone;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public void setMoneyname(String moneyname) {
            this.moneyname = moneyname;
        }

        public void setMoneysign(String moneysign) {
            this.moneysign = moneysign;
        }

        public void setU_loginGuideText(String u_loginGuideText) {
            this.u_loginGuideText = u_loginGuideText;
        }

        public void setGetmobile_status(String getmobile_status) {
            this.getmobile_status = getmobile_status;
        }

        public void setGetmobile_secret_android(String getmobile_secret_android) {
            this.getmobile_secret_android = getmobile_secret_android;
        }

        /**
         * True only when android_status is exactly 1; for 0, 2 or any other value it returns
         * false, and since the int field defaults to 0 an unset status also gives false.
         */
        public boolean isVerify() {
            return getAndroid_status() == 1;
        }
    }
}
