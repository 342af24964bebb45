/*
 * Serializable data holder pairing one page-info object with a list of type entries, each exposed
 * both as a public field and through a getter/setter pair. Its shape matches NewsTitleBean field
 * for field.
 */
package com.brirorex.news.bean;

import java.io.Serializable;
import java.util.List;

public class CompleteBean implements Serializable{

  public Headlinestype_pagecontent headlinestype_pagecontent;
  public List<Headlinestypelist> headlinestypelist;

  public Headlinestype_pagecontent getHeadlinestype_pagecontent() {
    return headlinestype_pagecontent;
  }

  public List<Headlinestypelist> getHeadlinestypelist() {
    return headlinestypelist;
  }

  public void setHeadlinestype_pagecontent(Headlinestype_pagecontent headlinestype_pagecontent) {
    this.headlinestype_pagecontent = headlinestype_pagecontent;
  }

  public void setHeadlinestypelist(List<Headlinestypelist> headlinestypelist) {
    this.headlinestypelist = headlinestypelist;
  }

  /**
   * Non-static inner class, so each instance carries a reference to an enclosing CompleteBean, and
   * Java serialization writes that enclosing object along with it.
   */
  public class Headlinestype_pagecontent implements Serializable{

    /**
     * Four paging counters that default to 0; nothing here checks their ranges or keeps them
     * consistent with the list's size.
     */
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


  /**
   * Also a non-static inner class; all five fields are Strings, so id or orderid values are kept
   * as text and any numeric comparison must parse them first.
   */
  public class Headlinestypelist implements Serializable{

    public String ctid;
    public String id;
    public String mainmold;
    public String orderid;
    public String typename;

    public String getCtid() {
      return ctid;
    }

    public String getId() {
      return id;
    }

    public String getMainmold() {
      return mainmold;
    }

    public String getOrderid() {
      return orderid;
    }

    public String getTypename() {
      return typename;
    }

    public void setCtid(String ctid) {
      this.ctid = ctid;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setMainmold(String mainmold) {
      this.mainmold = mainmold;
    }

    public void setOrderid(String orderid) {
      this.orderid = orderid;
    }

    public void setTypename(String typename) {
      this.typename = typename;
    }
  }
}
