/*
 * Carries the text, image, price, discount and QR values for a poster and moves them across
 * Android Parcels. writeToParcel writes the seven fields in a fixed order, and the Parcel
 * constructor reads them back in that same order; CREATOR calls that constructor. The two
 * sequences must stay in step whenever a field is added, removed or reordered, or values land in
 * the wrong fields.
 */
package com.brirorex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享海报的bean类
 */
public class SharePostBean implements Parcelable {
    public String title;
    public String img;
    public String subTitle;
    public String price;
    public String scribingPrice;//划线价
    /**
     * The only double field, so it is written with writeDouble and read with readDouble at the
     * same position, between the scribingPrice and qrCode strings.
     */
    public double discount;
    public String qrCode;//二维码

    public String getTitle() {
        return title;
    }


    public String getImg() {
        return img;
    }

    public String getSubTitle() {
        return subTitle;
    }


    public String getPrice() {
        return price;
    }


    public String getScribingPrice() {
        return scribingPrice;
    }

    public double getDiscount() {
        return discount;
    }


    public String getQrCode() {
        return qrCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setImg(String img) {
        this.img = img;
    }


    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public void setScribingPrice(String scribingPrice) {
        this.scribingPrice = scribingPrice;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }


    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }


    /**
     * Leaves every String null and discount at 0.0 for setters to fill afterwards.
     */
    public SharePostBean() {
    }

    public SharePostBean(String title, String img, String subTitle, String price, String scribingPrice, double discount, String qrCode) {
        this.title = title;
        this.img = img;
        this.subTitle = subTitle;
        this.price = price;
        this.scribingPrice = scribingPrice;
        this.discount = discount;
        this.qrCode = qrCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the one content flag Parcelable
        // defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.subTitle);
        dest.writeString(this.price);
        dest.writeString(this.scribingPrice);
        dest.writeDouble(this.discount);
        dest.writeString(this.qrCode);

    }

    /**
     * Reads in exactly the write order; writeString accepts null and readString returns it, so
     * null fields survive the round trip.
     */
    public SharePostBean(Parcel in) {
        this.title = in.readString();
        this.img = in.readString();
        this.subTitle = in.readString();
        this.price = in.readString();
        this.scribingPrice = in.readString();
        this.discount = in.readDouble();
        this.qrCode = in.readString();
    }

    public static final Parcelable.Creator<SharePostBean> CREATOR = new Parcelable.Creator<SharePostBean>() {
        @Override
        public SharePostBean createFromParcel(Parcel source) {
            return new SharePostBean(source);
        }

        @Override
        public SharePostBean[] newArray(int size) {
            // Only allocates an array of the given size with all elements null; it creates no
            // beans.
            return new SharePostBean[size];
        }
    };
}
