/*
 * Carries one comment record as public fields with plain accessors, and since no accessor checks
 * or converts anything, a reference field reads null and a float reads 0.0 until it is assigned
 * through either the setter or the field itself.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field makes instances serialized before the change fail to deserialize
 * with InvalidClassException.
 */
public class CommentListBean implements Serializable {
    /**
     * All text fields are stored exactly as assigned; nothing here parses, trims or formats them,
     * so any date or number handling belongs to the caller.
     */
    public String addtime;
    public String comment_day;
    public String content;
    public String ctreplycontent;
    public String ctreplytimetip;
    /**
     * imgList, img_list and imglist are three independent fields, so setting one leaves the other
     * two untouched, and code reading them has to pick whichever one was filled.
     */
    public List<String> imgList;
    public List<String> img_list;
    public List<String> imglist;
    public String label;
    public String logo;
    /**
     * point and star are primitives, so an unset value cannot be told apart from a real 0.0.
     */
    public float point;
    public String replycontent;
    public String replytimetip;
    public String shop_result;
    public String shop_result_day;
    public float star;
    public String userlogo;
    public String username;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getComment_day() {
        return comment_day;
    }

    public void setComment_day(String comment_day) {
        this.comment_day = comment_day;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtreplycontent() {
        return ctreplycontent;
    }

    public void setCtreplycontent(String ctreplycontent) {
        this.ctreplycontent = ctreplycontent;
    }

    public String getCtreplytimetip() {
        return ctreplytimetip;
    }

    public void setCtreplytimetip(String ctreplytimetip) {
        this.ctreplytimetip = ctreplytimetip;
    }

    /**
     * Each list getter returns the list object held by the bean, so a caller that adds or removes
     * elements changes this comment's data in place.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public List<String> getImglist() {
        return imglist;
    }

    public void setImglist(List<String> imglist) {
        this.imglist = imglist;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public String getReplytimetip() {
        return replytimetip;
    }

    public void setReplytimetip(String replytimetip) {
        this.replytimetip = replytimetip;
    }

    public String getShop_result() {
        return shop_result;
    }

    public void setShop_result(String shop_result) {
        this.shop_result = shop_result;
    }

    public String getShop_result_day() {
        return shop_result_day;
    }

    public void setShop_result_day(String shop_result_day) {
        this.shop_result_day = shop_result_day;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
