/*
 * Parcelable list item holding an image URL, a title, a video URL and a view type. Its
 * constructors fill the image alone, the image with a type, or the image, video and type together.
 * getData wraps plain URL strings into items, and getRandColor builds a random hex colour string.
 * The parcel constructor reads fields in the same order that writeToParcel writes them.
 */
package com.brirorex.baselib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @Description:获取数据的DataBean
 */

public class DataBean implements Parcelable {
    public String imageUrl;
    public String title;
    public String videoUrl;
    public int viewType;


    public DataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Makes one item per string, in list order, with only imageUrl set; an empty list gives an
     * empty list.
     */
    public static List<DataBean> getData(List<String> list) {
        List<DataBean> dataList = new ArrayList<>();
        for (String s : list) {
            DataBean dataBean = new DataBean(s);
            dataList.add(dataBean);
        }
        return dataList;
    }
    /**
     * Each channel is drawn from 0 to 255, turned into upper-case hex, and padded to two digits;
     * for example, 10 becomes "A" and then "0A", giving strings such as "#0AFF3C". A new Random is
     * created on each call.
     */
    public static String getRandColor() {
        Random random = new Random();
        String r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        return "#" + r + g + b;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public DataBean(String imageUrl1, int viewType) {
        this.imageUrl = imageUrl1;
        this.viewType = viewType;
    }

    /**
     * 视频
     */
    public DataBean(String imageUrl1, String videoUrl1, int viewType) {
        this.imageUrl = imageUrl1;
        this.videoUrl = videoUrl1;
        this.viewType = viewType;
    }


    /**
     * Must read imageUrl, title, videoUrl and then viewType, the exact order writeToParcel uses,
     * or the fields come back shifted.
     */
    public DataBean(Parcel in) {
        imageUrl = in.readString();
        title = in.readString();
        videoUrl = in.readString();
        viewType = in.readInt();
    }

    public void setImageUrl(String imageUrl1) {
        this.imageUrl = imageUrl1;
    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title1) {
        this.title = title1;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Used by Parcel to rebuild items through the parcel constructor and to make typed arrays.
     */
    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(videoUrl);
        dest.writeInt(viewType);

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
