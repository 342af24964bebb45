/*
 * Holds a list of notification rows. Each row reports the stored itemType through MultiItemEntity,
 * so the adapter's layout choice rests entirely on the value set beforehand. Row helpers derive
 * the name text, the relation tag, the follow icon and the fan-count text from is_followed and
 * fans_num, reading strings through AppUtil.getAppString.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util.AppUtil;

import java.io.Serializable;
import java.util.List;

public class OtherNewsBean implements Serializable {
    /**
     * Null until set.
     */
    public List<DataList> datalist;

    public List<DataList> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DataList> datalist) {
        this.datalist = datalist;
    }

    /**
     * One notification row. OtherNewsActivity stamps the adapter's item type on it before the row
     * is added.
     */
    public static class DataList implements Serializable, MultiItemEntity {
        /**
         * Defaults to 0 until setItemType is called.
         */
        public int itemType;
        public String uid;
        public String username;
        public String logo;
        public String img;
        public String content;
        public String tips;
        public String addtime;
        public String videoId;
        public String comments_id;
        /**
         * 0 means the user does not follow back; any nonzero value counts as mutual in both
         * isShowRelation and getFollowStatusDraw.
         */
        public int is_followed;
        public int fans_num;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getComments_id() {
            return comments_id;
        }

        public void setComments_id(String comments_id) {
            this.comments_id = comments_id;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getNameText() {
            return username;
        }

        /**
         * The tag beside the name shows only for a user who follows back.
         */
        public boolean isShowRelation() {
            return is_followed != 0;
        }

        public String getRelationText() {
            // The same string resource for every row; isShowRelation decides whether it is shown.
            return AppUtil.getAppString(R.string.s2229);
        }

        public int getFollowStatusDraw() {
            // is_followed 0 gives icon_focus_on; 1, or any other nonzero value, gives
            // icon_mutual_concern.
            return is_followed == 0 ? R.mipmap.icon_focus_on : R.mipmap.icon_mutual_concern;
        }

        /**
         * Display text for a new follower: fan_end formatted with fans_num.
         */
        public String getNumberFans() {
            // fan_end needs an integer format specifier such as %d because fans_num is passed as
            // an int; with fans_num 12 the number 12 is filled in.
            return String.format(AppUtil.getAppString(R.string.fan_end), fans_num);
        }
    }
}
