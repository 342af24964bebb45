/*
 * Holds one home page tab title with its id, type flag, area code and coordinates, and passes it
 * between Android components as a Parcelable. A Parcel is read back by position, so writeToParcel
 * and the Parcel constructor must list the fields in the same order. CREATOR rebuilds instances
 * through that constructor.
 */
package com.brirorex.shortvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomePageTitle implements Parcelable {
    public String id;
    public String title;
    public String type;//type为1有模块id 0不能点击没有模块id 字段id
    /**
     * Starts as "1" and is not written to the parcel. Any copy rebuilt from a Parcel therefore
     * holds "1", whatever the sender held.
     */
    public String  fromtyle="1";
    public String adcode;
    public String lng;
    public String lat;
    public String getAdcode() {
        return adcode;
    }

    public String getFromtyle() {
        return fromtyle;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue, which writes a type tag before the string. The constructor
        // must therefore read it with readValue rather than readString, or every later field is
        // misread.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.adcode);
        dest.writeString(this.lng);
        dest.writeString(this.lat);

    }

    public HomePageTitle() {
    }

    public HomePageTitle(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.title = in.readString();
        this.type = in.readString();
        this.adcode = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();

    }

    public static final Parcelable.Creator<HomePageTitle> CREATOR = new Parcelable.Creator<HomePageTitle>() {
        @Override
        public HomePageTitle createFromParcel(Parcel source) {
            return new HomePageTitle(source);
        }

        @Override
        public HomePageTitle[] newArray(int size) {
            return new HomePageTitle[size];
        }
    };
}
