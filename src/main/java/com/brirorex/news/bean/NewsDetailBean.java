/*
 * Serializable holder for one item's full record plus a mainmold string. Unlike the other beans
 * here, its nested HeadlinesGetoneBean is a static class, so it can be created and serialized
 * without an enclosing NewsDetailBean. Each property is a public field with a getter and setter
 * that read and write it directly.
 */
package com.brirorex.news.bean;

import java.io.Serializable;

public class NewsDetailBean implements Serializable{

  public String mainmold;
  /**
   * Null until set, so readers must check it before touching its fields.
   */
  public HeadlinesGetoneBean headlines_getone;

  public HeadlinesGetoneBean getHeadlines_getone() {
    return headlines_getone;
  }

  public String getMainmold() {
    return mainmold;
  }

  public void setHeadlines_getone(HeadlinesGetoneBean headlines_getone) {
    this.headlines_getone = headlines_getone;
  }

  public void setMainmold(String mainmold) {
    this.mainmold = mainmold;
  }

  /**
   * Static nested class: instances hold no hidden outer reference, so serializing one writes only
   * its own 25 fields.
   */
  public static class HeadlinesGetoneBean implements Serializable{

    public String addtime;
    /**
     * commentnum is a String while volumes is an int; showing commentnum as a number means parsing
     * it, and a non-numeric value would fail that parse.
     */
    public String commentnum;
    /**
     * content is typed Object, so code assigning the field directly may store any type, and
     * callers of getContent must check the runtime type before casting.
     */
    public Object content;
    public String ctid;
    public String goodsid;
    public String goodsname;
    public String i_bdgoods;
    public String i_bdshop;
    public String i_bigpic;
    public String id;
    public String ifrecommend;
    /**
     * img here is a single String, whereas NewsListBean's rows keep img as a List of Strings, so
     * moving data between them needs a conversion.
     */
    public String img;
    public String imgshowtype;
    /**
     * Flags such as is_top and ifrecommend are Strings rather than booleans, so tests on them
     * compare text.
     */
    public String is_top;
    public String maintype;
    public String orderid;
    public String seo_content;
    public String seo_key;
    public String shopid;
    public String shopname;
    public String shoptype;
    public String subtypeid;
    public String subtypename;
    public String title;
    /**
     * volumes is an int, so it is 0 when never set, while the String fields default to null.
     */
    public int volumes;

    public String getAddtime() {
      return addtime;
    }

    public String getCommentnum() {
      return commentnum;
    }

    public Object getContent() {
      return content;
    }

    public String getCtid() {
      return ctid;
    }

    public String getGoodsid() {
      return goodsid;
    }

    public String getGoodsname() {
      return goodsname;
    }

    public String getI_bdgoods() {
      return i_bdgoods;
    }

    public String getI_bdshop() {
      return i_bdshop;
    }

    public String getI_bigpic() {
      return i_bigpic;
    }

    public String getId() {
      return id;
    }

    public String getIfrecommend() {
      return ifrecommend;
    }

    public String getImg() {
      return img;
    }

    public String getImgshowtype() {
      return imgshowtype;
    }

    public String getIs_top() {
      return is_top;
    }

    public String getMaintype() {
      return maintype;
    }

    public String getOrderid() {
      return orderid;
    }

    public String getSeo_content() {
      return seo_content;
    }

    public String getSeo_key() {
      return seo_key;
    }

    public String getShopid() {
      return shopid;
    }

    public String getShopname() {
      return shopname;
    }

    public String getShoptype() {
      return shoptype;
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

    public int getVolumes() {
      return volumes;
    }

    public void setAddtime(String addtime) {
      this.addtime = addtime;
    }

    public void setCommentnum(String commentnum) {
      this.commentnum = commentnum;
    }

    /**
     * The setter takes a String even though the field is Object, so values of other types can only
     * arrive by assigning the public field.
     */
    public void setContent(String content) {
      this.content = content;
    }

    public void setCtid(String ctid) {
      this.ctid = ctid;
    }

    public void setGoodsid(String goodsid) {
      this.goodsid = goodsid;
    }

    public void setGoodsname(String goodsname) {
      this.goodsname = goodsname;
    }

    public void setI_bdgoods(String i_bdgoods) {
      this.i_bdgoods = i_bdgoods;
    }

    public void setI_bdshop(String i_bdshop) {
      this.i_bdshop = i_bdshop;
    }

    public void setI_bigpic(String i_bigpic) {
      this.i_bigpic = i_bigpic;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setIfrecommend(String ifrecommend) {
      this.ifrecommend = ifrecommend;
    }

    public void setImg(String img) {
      this.img = img;
    }

    public void setImgshowtype(String imgshowtype) {
      this.imgshowtype = imgshowtype;
    }

    public void setIs_top(String is_top) {
      this.is_top = is_top;
    }

    public void setMaintype(String maintype) {
      this.maintype = maintype;
    }

    public void setOrderid(String orderid) {
      this.orderid = orderid;
    }

    public void setSeo_content(String seo_content) {
      this.seo_content = seo_content;
    }

    public void setSeo_key(String seo_key) {
      this.seo_key = seo_key;
    }

    public void setShopid(String shopid) {
      this.shopid = shopid;
    }

    public void setShopname(String shopname) {
      this.shopname = shopname;
    }

    public void setShoptype(String shoptype) {
      this.shoptype = shoptype;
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

    public void setVolumes(int volumes) {
      this.volumes = volumes;
    }
  }
}
