/*
 * Models a comment detail response: a head comment, paging data, a short news summary, a flag for
 * the current user and a list of comments, each kind as a nested serializable bean. The outer bean
 * only holds references, and readers go from it into headlinescommentinfo, pagecontent,
 * appendnewsinfo and commentlist. No member validates or converts anything. Int fields read 0 and
 * object or list fields read null whenever nothing was assigned.
 */
package com.brirorex.localheadlines.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes every referenced object, so each nested class implements
 * Serializable too. A commentlist whose List implementation is not serializable makes the write
 * fail with NotSerializableException.
 */
public class UsercommentdetailBean implements Serializable {

  public HeadlinescommentinfoBean headlinescommentinfo;
  public PagecontentBean pagecontent;
  public AppendnewsinfoBean appendnewsinfo;
  /**
   * An int, unlike the String counters in these beans, so it reads 0, not null, when unset.
   */
  public int is_user_zan;
  /**
   * Null, not an empty list, until assigned; any loop over it needs a null check first.
   */
  public List<CommentlistBean> commentlist;

  public HeadlinescommentinfoBean getHeadlinescommentinfo() {
    return headlinescommentinfo;
  }

  public void setHeadlinescommentinfo(HeadlinescommentinfoBean headlinescommentinfo) {
    this.headlinescommentinfo = headlinescommentinfo;
  }

  public PagecontentBean getPagecontent() {
    return pagecontent;
  }

  public void setPagecontent(PagecontentBean pagecontent) {
    this.pagecontent = pagecontent;
  }

  public AppendnewsinfoBean getAppendnewsinfo() {
    return appendnewsinfo;
  }

  public void setAppendnewsinfo(AppendnewsinfoBean appendnewsinfo) {
    this.appendnewsinfo = appendnewsinfo;
  }

  public int getIs_user_zan() {
    return is_user_zan;
  }

  public void setIs_user_zan(int is_user_zan) {
    this.is_user_zan = is_user_zan;
  }

  public List<CommentlistBean> getCommentlist() {
    return commentlist;
  }

  public void setCommentlist(List<CommentlistBean> commentlist) {
    this.commentlist = commentlist;
  }

  /**
   * Static nested, so an instance holds no hidden reference to an outer bean and can be built or
   * serialized on its own.
   */
  public static class HeadlinescommentinfoBean implements Serializable {

    public String id;
    public String newsid;
    public String content;
    public String criticid;
    public String criticname;
    public String crititx;
    public String addtime;
    public String zan;
    /**
     * is_louzhu and is_self are ints while zan is a String, so code comparing these fields handles
     * both kinds.
     */
    public int is_louzhu;
    public int is_self;

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getNewsid() {
      return newsid;
    }

    public void setNewsid(String newsid) {
      this.newsid = newsid;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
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

    public String getAddtime() {
      return addtime;
    }

    public void setAddtime(String addtime) {
      this.addtime = addtime;
    }

    public String getZan() {
      return zan;
    }

    public void setZan(String zan) {
      this.zan = zan;
    }

    public int getIs_louzhu() {
      return is_louzhu;
    }

    public void setIs_louzhu(int is_louzhu) {
      this.is_louzhu = is_louzhu;
    }

    public int getIs_self() {
      return is_self;
    }

    public void setIs_self(int is_self) {
      this.is_self = is_self;
    }
  }

  /**
   * Shares its simple name with UserindexBean.PagecontentBean but has pagenum instead of sumnum.
   * Code importing PagecontentBean must pick the right outer class, because the two are not
   * interchangeable.
   */
  public static class PagecontentBean implements Serializable {

    public int pagenum;
    public int num;
    public int pagesize;
    public int page;

    public int getPagenum() {
      return pagenum;
    }

    public void setPagenum(int pagenum) {
      this.pagenum = pagenum;
    }

    public int getNum() {
      return num;
    }

    public void setNum(int num) {
      this.num = num;
    }

    public int getPagesize() {
      return pagesize;
    }

    public void setPagesize(int pagesize) {
      this.pagesize = pagesize;
    }

    public int getPage() {
      return page;
    }

    public void setPage(int page) {
      this.page = page;
    }
  }

  /**
   * Carries only an image and a title, and either may be null when unset.
   */
  public static class AppendnewsinfoBean implements Serializable {

    public String img;
    public String title;

    public String getImg() {
      return img;
    }

    public void setImg(String img) {
      this.img = img;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

  /**
   * One entry of commentlist. Its is_user_zan belongs to this comment alone and is separate from
   * the outer bean's field of the same name.
   */
  public static class CommentlistBean implements Serializable {

    public String id;
    public String content;
    public String criticid;
    public String criticname;
    public String crititx;
    public String addtime;
    public String bycriticid;
    public String bycriticname;
    public String commenttype;
    public String replycomid;
    public String underlouzhucomid;
    public String zan;
    public String bycommentcontent;
    /**
     * These four int flags read 0 when never assigned, so a 0 cannot be told apart from an unset
     * value.
     */
    public int is_user_zan;
    public int is_louzhu;
    public int is_by_louzhu;
    public int is_self;

    public int getIs_louzhu() {
      return is_louzhu;
    }

    public void setIs_louzhu(int is_louzhu) {
      this.is_louzhu = is_louzhu;
    }

    public int getIs_by_louzhu() {
      return is_by_louzhu;
    }

    public void setIs_by_louzhu(int is_by_louzhu) {
      this.is_by_louzhu = is_by_louzhu;
    }

    public int getIs_self() {
      return is_self;
    }

    public void setIs_self(int is_self) {
      this.is_self = is_self;
    }

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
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

    public String getAddtime() {
      return addtime;
    }

    public void setAddtime(String addtime) {
      this.addtime = addtime;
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

    public String getBycommentcontent() {
      return bycommentcontent;
    }

    public void setBycommentcontent(String bycommentcontent) {
      this.bycommentcontent = bycommentcontent;
    }

    public int getIs_user_zan() {
      return is_user_zan;
    }

    public void setIs_user_zan(int is_user_zan) {
      this.is_user_zan = is_user_zan;
    }
  }
}
