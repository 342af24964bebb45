/*
 * Parcelable bundle of playback and list state for passing between screens. It holds a mode flag,
 * position and page, pinning counts with two tip texts, figuid, keyWorks, a video id, a comment
 * id, and a recommended-videos flag. Each constructor fills a different subset; the rest keep
 * their defaults, which are page 0, zero counts, null strings and false. The parcel layout is one
 * byte, four ints, six strings and one byte. The parcel constructor and readFromParcel must stay
 * in step with writeToParcel.
 */
package com.brirorex.baselib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleModeBean implements Parcelable {
    public boolean isMasterMode;//是否开启大师模式
    public int position;//当前播放的位置
    public int page = 0;//当前播放的页码
    public int top_num;//已发起置顶申请的数量
    public int top_limit_num;//置顶的限制数量
    public String top_tip_text;//发起置顶后的提示文案
    public String top_tip_out_text;//超过限制数量的提示文案
    public String figuid;
    public String keyWorks;

    public String videoId;
    public String commentId;

    public boolean isRecommendedVideos;

    /**
     * The arguments take top_num before page, which differs from the field order, so swapped int
     * arguments compile without error but end up in the wrong fields.
     */
    public RoleModeBean(boolean isMasterMode, int position, int top_num, int page, int top_limit_num, String top_tip_text, String top_tip_out_text, String figuid) {
        this.isMasterMode = isMasterMode;
        this.position = position;
        this.top_num = top_num;
        this.page = page;
        this.top_limit_num = top_limit_num;
        this.top_tip_text = top_tip_text;
        this.top_tip_out_text = top_tip_out_text;
        this.figuid = figuid;
    }



    /**
     * Leaves the mode flag false, page at 0, and the pinning and tip fields empty.
     */
    public RoleModeBean(int position, String figuid, boolean isRecommendedVideos) {
        this.position = position;
        this.figuid = figuid;
        this.isRecommendedVideos = isRecommendedVideos;
    }

    /**
     * Carries keyWorks instead of pinning data; the pinning fields keep their defaults.
     */
    public RoleModeBean(boolean isMasterMode, int position, int page, String keyWorks) {
        this.isMasterMode = isMasterMode;
        this.position = position;
        this.page = page;
        this.keyWorks = keyWorks;
    }


    /**
     * Booleans are read as one byte each, and any nonzero byte means true.
     */
    public RoleModeBean(Parcel in) {
        isMasterMode = in.readByte() != 0x00;
        position = in.readInt();
        top_num = in.readInt();
        page = in.readInt();
        top_limit_num = in.readInt();
        top_tip_text = in.readString();
        top_tip_out_text = in.readString();
        figuid = in.readString();
        keyWorks = in.readString();

        videoId = in.readString();
        commentId = in.readString();

        isRecommendedVideos = in.readByte() != 0x00;
    }

    /**
     * Creates an empty bean, for example one to fill later with readFromParcel.
     */
    public RoleModeBean() {

    }

    /**
     * Sets only the two ids; everything else stays at its default.
     */
    public RoleModeBean( String videoId, String commentId) {
        this.videoId = videoId;
        this.commentId = commentId;

    }

    /**
     * Reads the same sequence as the parcel constructor and overwrites every field of an existing
     * bean.
     */
    public void readFromParcel(Parcel in) {
        isMasterMode = in.readByte() != 0x00;
        position = in.readInt();
        top_num = in.readInt();
        page = in.readInt();
        top_limit_num = in.readInt();
        top_tip_text = in.readString();
        top_tip_out_text = in.readString();
        figuid = in.readString();
        keyWorks = in.readString();

        videoId = in.readString();
        commentId = in.readString();

        isRecommendedVideos = in.readByte() != 0x00;
    }

    public boolean isMasterMode() {
        return isMasterMode;
    }

    public void setMasterMode(boolean masterMode) {
        isMasterMode = masterMode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTop_num() {
        return top_num;
    }

    public void setTop_num(int top_num) {
        this.top_num = top_num;
    }

    public int getTop_limit_num() {
        return top_limit_num;
    }

    public void setTop_limit_num(int top_limit_num) {
        this.top_limit_num = top_limit_num;
    }

    public String getTop_tip_text() {
        return top_tip_text;
    }

    public void setTop_tip_text(String top_tip_text) {
        this.top_tip_text = top_tip_text;
    }

    public String getTop_tip_out_text() {
        return top_tip_out_text;
    }

    public void setTop_tip_out_text(String top_tip_out_text) {
        this.top_tip_out_text = top_tip_out_text;
    }

    public String getFiguid() {
        return figuid;
    }

    public void setFiguid(String figuid) {
        this.figuid = figuid;
    }

    public String getKeyWorks() {
        return keyWorks;
    }

    public void setKeyWorks(String keyWorks) {
        this.keyWorks = keyWorks;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public boolean isRecommendedVideos() {
        return isRecommendedVideos;
    }

    public void setRecommendedVideos(boolean recommendedVideos) {
        isRecommendedVideos = recommendedVideos;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is mode byte, position, top_num, page, top_limit_num, the six strings, then
        // the recommended byte; a change here must be matched in both readers.
        dest.writeByte((byte) (isMasterMode ? 0x01 : 0x00));
        dest.writeInt(position);
        dest.writeInt(top_num);
        dest.writeInt(page);
        dest.writeInt(top_limit_num);
        dest.writeString(top_tip_text);
        dest.writeString(top_tip_out_text);
        dest.writeString(figuid);
        dest.writeString(keyWorks);
        dest.writeString(videoId);
        dest.writeString(commentId);
        dest.writeByte((byte) (isRecommendedVideos ? 0x01 : 0x00));
    }

    /**
     * Used by Parcel to rebuild beans through the parcel constructor and to make typed arrays.
     */
    public static final Creator<RoleModeBean> CREATOR = new Creator<RoleModeBean>() {

        @Override
        public RoleModeBean createFromParcel(Parcel in) {
            return new RoleModeBean(in);

        }

        @Override
        public RoleModeBean[] newArray(int size) {
            return new RoleModeBean[size];

        }


    };
}
