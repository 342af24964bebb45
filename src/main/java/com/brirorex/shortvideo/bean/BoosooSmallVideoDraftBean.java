/*
 * Holds one short-video draft: avatar, text, music id, film and thumbnail paths, a share target
 * name, goods as a JSON string, a save flag, a permission value and a share medium code. Drafts
 * are Serializable and compared by value through equals and hashCode, which agree on the fields
 * they use. The five DRFAT_SHARE_MEDIA_* constants name the codes 1 to 5 that shareMedia can hold.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.Objects;

public class BoosooSmallVideoDraftBean implements Serializable {
    /**
     * Fixed explicitly so Java serialization keeps accepting stored drafts after compatible field
     * changes, rather than deriving a new id from the class shape.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 微信好友
     */
    public static final int DRFAT_SHARE_MEDIA_WECHAT = 1;

    /**
     * 微信朋友圈
     */
    public static final int DRFAT_SHARE_MEDIA_FRIENDS = 2;

    /**
     * QQ空间
     */
    public static final int DRFAT_SHARE_MEDIA_ZONE = 3;

    /**
     * QQ好友
     */
    public static final int DRFAT_SHARE_MEDIA_QQ = 4;

    /**
     * 微博好友
     */
    public static final int DRFAT_SHARE_MEDIA_MICROBLOG = 5;

    /**
     * Boxed Long, so it may be null; equals uses Objects.equals, so two null ids count as equal.
     */
    public Long id;
    public String head; //头像
    public String text;  //文字
    public String musicId;  //音频id
    public String filmUrl;  //视频路径
    public String thumbUrl; //缩略图
    public String shareName;  //分享的用户名
    public String goodsJson;   //商品
    public boolean save;
    public int permission; //权限
    /**
     * Expected to hold one of the DRFAT_SHARE_MEDIA_* codes 1 to 5. The field itself accepts any
     * int, and it is 0 after the no-arg constructor.
     */
    public int shareMedia;  //分享方式

    public BoosooSmallVideoDraftBean() {
    }

    /**
     * Assigns all eleven fields in parameter order. Several neighbouring parameters share the
     * String type, so a swapped argument still compiles and silently lands in the wrong field.
     */
    public BoosooSmallVideoDraftBean(Long id, String head, String text, String musicId, String filmUrl, String thumbUrl, String shareName, String goodsJson, boolean save, int permission, int shareMedia) {
        this.id = id;
        this.head = head;
        this.text = text;
        this.musicId = musicId;
        this.filmUrl = filmUrl;
        this.thumbUrl = thumbUrl;
        this.shareName = shareName;
        this.goodsJson = goodsJson;
        this.save = save;
        this.permission = permission;
        this.shareMedia = shareMedia;
    }

    /**
     * Compares id, head, text, musicId, shareName, goodsJson, save, permission and shareMedia. Two
     * drafts that differ only in filmUrl or thumbUrl are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        BoosooSmallVideoDraftBean draftBean = (BoosooSmallVideoDraftBean) obj;
        return Objects.equals(getId(), draftBean.getId()) && Objects.equals(getHead(), draftBean.getHead())
                && Objects.equals(getText(), draftBean.getText()) && Objects.equals(getMusicId(), draftBean.getMusicId())
                && Objects.equals(getShareName(), draftBean.getShareName())&&Objects.equals(getGoodsJson(), draftBean.getGoodsJson())
                && getSave() == draftBean.getSave() && getPermission() == draftBean.getPermission()
                && getShareMedia() == draftBean.getShareMedia();
    }

    /**
     * Hashes exactly the fields equals compares, which keeps equal drafts on the same hash for
     * sets and map keys. Changing one method without the other breaks that contract.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId(), getHead(), getText(), getMusicId(), getShareName(), getGoodsJson(),
                getSave(), getPermission(), getShareMedia());
    }

    public String getFilmUrl() {
        return filmUrl;
    }

    public String getGoodsJson() {
        return goodsJson;
    }

    public String getHead() {
        return head;
    }

    public Long getId() {
        return id;
    }

    public String getMusicId() {
        return musicId;
    }

    public int getPermission() {
        return permission;
    }

    public boolean getSave() {
        return save;
    }

    public int getShareMedia() {
        return shareMedia;
    }

    public String getShareName() {
        return shareName;
    }

    public String getText() {
        return text;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setFilmUrl(String filmUrl) {
        this.filmUrl = filmUrl;
    }

    public void setGoodsJson(String goodsJson) {
        this.goodsJson = goodsJson;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public void setShareMedia(int shareMedia) {
        this.shareMedia = shareMedia;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
