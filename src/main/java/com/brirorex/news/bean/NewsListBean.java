/*
 * Serializable holder for one page of list results: a list of image entries, a paging block and a
 * list of item rows. All three nested types are non-static inner classes, so each instance is
 * bound to an enclosing NewsListBean, and serialization writes that outer object too. Properties
 * are public fields with getters and setters over the same storage. Only H5_headlines_index adds
 * behaviour: a toString that never returns null.
 */
package com.brirorex.news.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class NewsListBean implements Serializable{

  /**
   * All three top-level fields stay null until set; an absent list is null, not empty.
   */
  public List<H5_headlines_index> h5_headlines_index;
  public Headlines_pagecontent headlines_pagecontent;
  public List<Headlineslist> headlineslist;

  public List<H5_headlines_index> getH5_headlines_index() {
    return h5_headlines_index;
  }

  public Headlines_pagecontent getHeadlines_pagecontent() {
    return headlines_pagecontent;
  }

  public List<Headlineslist> getHeadlineslist() {
    return headlineslist;
  }

  public void setH5_headlines_index(List<H5_headlines_index> h5_headlines_index) {
    this.h5_headlines_index = h5_headlines_index;
  }

  public void setHeadlines_pagecontent(Headlines_pagecontent headlines_pagecontent) {
    this.headlines_pagecontent = headlines_pagecontent;
  }

  public void setHeadlineslist(List<Headlineslist> headlineslist) {
    this.headlineslist = headlineslist;
  }

  /**
   * Image entry holding link, title and URL text; its toString makes the URL the printed form, so
   * printing an entry or converting it to text yields the URL.
   */
  public class H5_headlines_index implements Serializable{

    public String imglink;
    public String imgtitle;
    public String imgurl;

    public String getImglink() {
      return imglink;
    }

    public String getImgtitle() {
      return imgtitle;
    }

    public String getImgurl() {
      return imgurl;
    }

    public void setImglink(String imglink) {
      this.imglink = imglink;
    }

    public void setImgtitle(String imgtitle) {
      this.imgtitle = imgtitle;
    }

    public void setImgurl(String imgurl) {
      this.imgurl = imgurl;
    }

    // The image URL serves as the string form
    @NonNull
    @Override
    public String toString() {
      // Returns imgurl, or an empty string when imgurl was never set.
      String url = getImgurl();
      return url != null ? url : "";
    }
  }

  public class Headlineslist implements Serializable{

    public String addtime;
    public String commentnum;
    public String id;
    /**
     * img is a List of Strings here, so one row can carry several image values, and it is null
     * when absent.
     */
    public List<String> img;
    public String subtypeid;
    public String subtypename;
    public String title;
    /**
     * volumes and commentnum are Strings in this row, while HeadlinesGetoneBean keeps volumes as
     * an int, so moving a value across needs parsing.
     */
    public String volumes;

    public String getAddtime() {
      return addtime;
    }

    public String getCommentnum() {
      return commentnum;
    }

    public String getId() {
      return id;
    }

    public List<String> getImg() {
      return img;
    }

    public String getSubtypeid() {
      return subtypeid;
    }

    public String getSubtypename() {
      return subtypename;
    }

    public String getTitle() {
      return title;
    }

    public String getVolumes() {
      return volumes;
    }

    public void setAddtime(String addtime) {
      this.addtime = addtime;
    }

    public void setCommentnum(String commentnum) {
      this.commentnum = commentnum;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setImg(List<String> img) {
      this.img = img;
    }

    public void setSubtypeid(String subtypeid) {
      this.subtypeid = subtypeid;
    }

    public void setSubtypename(String subtypename) {
      this.subtypename = subtypename;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setVolumes(String volumes) {
      this.volumes = volumes;
    }
  }

  /**
   * Same four int paging counters as the page-info classes in CompleteBean and NewsTitleBean, each
   * 0 when unset; no check ties page to sumpage.
   */
  public class Headlines_pagecontent implements Serializable{

    public int num;
    public int page;
    public int pagesize;
    public int sumpage;

    public int getNum() {
      return num;
    }

    public int getPage() {
      return page;
    }

    public int getPagesize() {
      return pagesize;
    }

    public int getSumpage() {
      return sumpage;
    }

    public void setNum(int num) {
      this.num = num;
    }

    public void setPage(int page) {
      this.page = page;
    }

    public void setPagesize(int pagesize) {
      this.pagesize = pagesize;
    }

    public void setSumpage(int sumpage) {
      this.sumpage = sumpage;
    }
  }
}
