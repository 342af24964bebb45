/*
 * Holds one user comment record as plain text fields, with a getter and setter pair per field and
 * no logic of its own. Every field is a String, including zan, floor and state, so any number or
 * flag they carry must be parsed by the caller. A missing value shows up as null rather than zero.
 */
package com.brirorex.localheadlines.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * structure. Adding, removing or retyping a field changes that id, and deserializing an instance
 * written under the old shape then fails with InvalidClassException.
 */
public class UsercommentBean implements Serializable {

  /**
   * Fields are public and also have accessors; both touch the same storage, so a direct write is
   * seen by the getter and the reverse.
   */
  public String id;
  public String newstitle;
  public String addtime;
  public String content;
  public String newsid;
  public String commenttype;
  public String replycomid;
  public String underlouzhucomid;
  public String zan;
  public String louzhucomid;
  public String criticid;
  public String criticname;
  public String crititx;
  public String ctid;
  public String parent_id;
  public String mainmold;
  public String state;
  public String presentimg;
  public String imgshowtype;
  public String floor;
  public String bycriticid;
  public String bycriticname;
  public String bycrititx;
  /**
   * Kept as a single String; the class does no splitting or validation of its contents.
   */
  public String zan_uids;

  /**
   * Each accessor below returns or replaces its field unchanged and accepts null or empty strings
   * as given.
   */
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getNewstitle() {
    return newstitle;
  }

  public void setNewstitle(String newstitle) {
    this.newstitle = newstitle;
  }

  public String getAddtime() {
    return addtime;
  }

  public void setAddtime(String addtime) {
    this.addtime = addtime;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getNewsid() {
    return newsid;
  }

  public void setNewsid(String newsid) {
    this.newsid = newsid;
  }

  public String getCommenttype() {
    return commenttype;
  }

  public void setCommenttype(String commenttype) {
    this.commenttype = commenttype;
  }

  public String getReplycomid() {
    return replycomid;
  }

  public void setReplycomid(String replycomid) {
    this.replycomid = replycomid;
  }

  public String getUnderlouzhucomid() {
    return underlouzhucomid;
  }

  public void setUnderlouzhucomid(String underlouzhucomid) {
    this.underlouzhucomid = underlouzhucomid;
  }

  public String getZan() {
    return zan;
  }

  public void setZan(String zan) {
    this.zan = zan;
  }

  public String getLouzhucomid() {
    return louzhucomid;
  }

  public void setLouzhucomid(String louzhucomid) {
    this.louzhucomid = louzhucomid;
  }

  public String getCriticid() {
    return criticid;
  }

  public void setCriticid(String criticid) {
    this.criticid = criticid;
  }

  public String getCriticname() {
    return criticname;
  }

  public void setCriticname(String criticname) {
    this.criticname = criticname;
  }

  public String getCrititx() {
    return crititx;
  }

  public void setCrititx(String crititx) {
    this.crititx = crititx;
  }

  public String getCtid() {
    return ctid;
  }

  public void setCtid(String ctid) {
    this.ctid = ctid;
  }

  public String getParent_id() {
    return parent_id;
  }

  public void setParent_id(String parent_id) {
    this.parent_id = parent_id;
  }

  public String getMainmold() {
    return mainmold;
  }

  public void setMainmold(String mainmold) {
    this.mainmold = mainmold;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getPresentimg() {
    return presentimg;
  }

  public void setPresentimg(String presentimg) {
    this.presentimg = presentimg;
  }

  public String getImgshowtype() {
    return imgshowtype;
  }

  public void setImgshowtype(String imgshowtype) {
    this.imgshowtype = imgshowtype;
  }

  public String getFloor() {
    return floor;
  }

  public void setFloor(String floor) {
    this.floor = floor;
  }

  public String getBycriticid() {
    return bycriticid;
  }

  public void setBycriticid(String bycriticid) {
    this.bycriticid = bycriticid;
  }

  public String getBycriticname() {
    return bycriticname;
  }

  public void setBycriticname(String bycriticname) {
    this.bycriticname = bycriticname;
  }

  public String getBycrititx() {
    return bycrititx;
  }

  public void setBycrititx(String bycrititx) {
    this.bycrititx = bycrititx;
  }

  public String getZan_uids() {
    return zan_uids;
  }

  public void setZan_uids(String zan_uids) {
    this.zan_uids = zan_uids;
  }
}
