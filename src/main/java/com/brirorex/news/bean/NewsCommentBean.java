/*
 * Serializable holder for a list of comments, where each comment carries its own list of replies,
 * forming a two-level tree. Both levels are non-static inner classes of NewsCommentBean. Every
 * Commentlist and Replylist instance is therefore tied to an enclosing NewsCommentBean, and
 * serializing one also writes that outer object. Every property is a public field with a matching
 * getter and setter, so values can be read or written either way.
 */
package com.brirorex.news.bean;

import java.io.Serializable;
import java.util.List;

public class NewsCommentBean implements Serializable{

  /**
   * Null until set; getCommentlist returns the stored list itself, so callers that modify it
   * change this bean's contents.
   */
  public List<Commentlist> commentlist;

  public List<Commentlist> getCommentlist() {
    return commentlist;
  }

  public void setCommentlist(List<Commentlist> commentlist) {
    this.commentlist = commentlist;
  }

  /**
   * Non-static inner class, so it can only be created through an existing NewsCommentBean
   * instance.
   */
  public class Commentlist implements Serializable {

    /**
     * Apart from replycount and replylist, every comment property is a String, including floor, so
     * numeric ordering by it needs parsing first.
     */
    public String addtime;
    public String content;
    public String criticid;
    public String criticname;
    public String crititx;
    public String ctid;
    public String floor;
    public String id;
    public String imgshowtype;
    public String mainmold;
    public String newsid;
    public String newstitle;
    public String presentimg;
    /**
     * replycount is a separate int and is not derived from replylist; a list of 2 replies can sit
     * beside a count of 5 if the source supplied those values.
     */
    public int replycount;
    public String state;
    public String zan;
    public String zan_uids;
    /**
     * Nested replies for this comment; null, not empty, when never set.
     */
    public List<Replylist> replylist;

    public String getAddtime() {
      return addtime;
    }

    public String getContent() {
      return content;
    }

    public String getCriticid() {
      return criticid;
    }

    public String getCriticname() {
      return criticname;
    }

    public String getCrititx() {
      return crititx;
    }

    public String getCtid() {
      return ctid;
    }

    public String getFloor() {
      return floor;
    }

    public String getId() {
      return id;
    }

    public String getImgshowtype() {
      return imgshowtype;
    }

    public String getMainmold() {
      return mainmold;
    }

    public String getNewsid() {
      return newsid;
    }

    public String getNewstitle() {
      return newstitle;
    }

    public String getPresentimg() {
      return presentimg;
    }

    public int getReplycount() {
      return replycount;
    }

    public String getState() {
      return state;
    }

    public String getZan() {
      return zan;
    }

    public String getZan_uids() {
      return zan_uids;
    }

    public void setAddtime(String addtime) {
      this.addtime = addtime;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setCriticid(String criticid) {
      this.criticid = criticid;
    }

    public void setCriticname(String criticname) {
      this.criticname = criticname;
    }

    public void setCrititx(String crititx) {
      this.crititx = crititx;
    }

    public void setCtid(String ctid) {
      this.ctid = ctid;
    }

    public void setFloor(String floor) {
      this.floor = floor;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setImgshowtype(String imgshowtype) {
      this.imgshowtype = imgshowtype;
    }

    public void setMainmold(String mainmold) {
      this.mainmold = mainmold;
    }

    public void setNewsid(String newsid) {
      this.newsid = newsid;
    }

    public void setNewstitle(String newstitle) {
      this.newstitle = newstitle;
    }

    public void setPresentimg(String presentimg) {
      this.presentimg = presentimg;
    }

    public void setReplycount(int replycount) {
      this.replycount = replycount;
    }

    public void setState(String state) {
      this.state = state;
    }

    public void setZan(String zan) {
      this.zan = zan;
    }

    public void setZan_uids(String zan_uids) {
      this.zan_uids = zan_uids;
    }

    /**
     * Unlike the other properties, the replylist setter comes before its getter; both read and
     * write the field directly, with no copy.
     */
    public void setReplylist(List<Replylist> replylist) {
      this.replylist = replylist;
    }

    public List<Replylist> getReplylist() {
      return replylist;
    }
  }


  /**
   * One reply under a comment; it has no count or nested list of its own, so replies do not nest
   * further in this model.
   */
  public class Replylist implements Serializable {

    public String addtime;
    public String commentid;
    public String content;
    public String ctid;
    public String id;
    /**
     * The present_ fields are four more Strings kept alongside replyid and replyname; nothing here
     * links them to another object, so any such link is made by matching id strings.
     */
    public String present_con;
    public String present_id;
    public String present_name;
    public String present_uid;
    public String replyid;
    public String replyname;
    public String zan;
    /**
     * zan_uids is a single String, not a list, so any split into separate ids has to happen
     * outside this class.
     */
    public String zan_uids;

    public String getAddtime() {
      return addtime;
    }

    public String getCommentid() {
      return commentid;
    }

    public String getContent() {
      return content;
    }

    public String getCtid() {
      return ctid;
    }

    public String getId() {
      return id;
    }

    public String getPresent_con() {
      return present_con;
    }

    public String getPresent_id() {
      return present_id;
    }

    public String getPresent_name() {
      return present_name;
    }

    public String getPresent_uid() {
      return present_uid;
    }

    public String getReplyid() {
      return replyid;
    }

    public String getReplyname() {
      return replyname;
    }

    public String getZan() {
      return zan;
    }

    public String getZan_uids() {
      return zan_uids;
    }

    public void setAddtime(String addtime) {
      this.addtime = addtime;
    }

    public void setCommentid(String commentid) {
      this.commentid = commentid;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setCtid(String ctid) {
      this.ctid = ctid;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setPresent_con(String present_con) {
      this.present_con = present_con;
    }

    public void setPresent_id(String present_id) {
      this.present_id = present_id;
    }

    public void setPresent_name(String present_name) {
      this.present_name = present_name;
    }

    public void setPresent_uid(String present_uid) {
      this.present_uid = present_uid;
    }

    public void setReplyid(String replyid) {
      this.replyid = replyid;
    }

    public void setReplyname(String replyname) {
      this.replyname = replyname;
    }

    public void setZan(String zan) {
      this.zan = zan;
    }

    public void setZan_uids(String zan_uids) {
      this.zan_uids = zan_uids;
    }
  }

}
