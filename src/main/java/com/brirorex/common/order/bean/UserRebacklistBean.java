/*
 * Holds a paged result as plain public fields with matching getters and setters: one
 * PagecontentBean of page counters, and a list of DrawbacklistBean records that each carry their
 * own list of CodelistBean entries. Nothing here computes or checks a value, so callers read the
 * fields directly or through the accessors and do any parsing themselves.
 */
package com.brirorex.common.order.bean;

import java.util.List;

public class UserRebacklistBean {


	public PagecontentBean pagecontent;
	/**
	 * The setter stores the caller's list reference without copying it, so later changes to that
	 * list show through this getter; the field is null until set.
	 */
	public List<DrawbacklistBean> drawbacklist;

	public PagecontentBean getPagecontent() {
		return pagecontent;
	}

	public void setPagecontent(PagecontentBean pagecontent) {
		this.pagecontent = pagecontent;
	}

	public List<DrawbacklistBean> getDrawbacklist() {
		return drawbacklist;
	}

	public void setDrawbacklist(List<DrawbacklistBean> drawbacklist) {
		this.drawbacklist = drawbacklist;
	}

	/**
	 * Static nested, so it can be created without an outer UserRebacklistBean instance. Every
	 * scalar field is a String, including acount and cost, so numeric use needs parsing by the
	 * caller, and a missing value stays null.
	 */
	public static class DrawbacklistBean {

		public String id;
		public String orderid;
		public String gbuycode;
		public String rebacktype;
		public String rebacktypename;
		public String status;
		public String statusname;
		public String acount;
		public String cost;
		public String uid;
		public List<CodelistBean> codelist;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getOrderid() {
			return orderid;
		}

		public void setOrderid(String orderid) {
			this.orderid = orderid;
		}

		public String getGbuycode() {
			return gbuycode;
		}

		public void setGbuycode(String gbuycode) {
			this.gbuycode = gbuycode;
		}

		public String getRebacktype() {
			return rebacktype;
		}

		public void setRebacktype(String rebacktype) {
			this.rebacktype = rebacktype;
		}

		public String getRebacktypename() {
			return rebacktypename;
		}

		public void setRebacktypename(String rebacktypename) {
			this.rebacktypename = rebacktypename;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getStatusname() {
			return statusname;
		}

		public void setStatusname(String statusname) {
			this.statusname = statusname;
		}

		public String getAcount() {
			return acount;
		}

		public void setAcount(String acount) {
			this.acount = acount;
		}

		public String getCost() {
			return cost;
		}

		public void setCost(String cost) {
			this.cost = cost;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public List<CodelistBean> getCodelist() {
			return codelist;
		}

		public void setCodelist(List<CodelistBean> codelist) {
			this.codelist = codelist;
		}

		/**
		 * One entry of codelist; overdue is an int, so an absent value and an explicit 0 both read
		 * as 0.
		 */
		public static class CodelistBean {

			public String groupbuycode;
			public int overdue;

			public String getGroupbuycode() {
				return groupbuycode;
			}

			public void setGroupbuycode(String groupbuycode) {
				this.groupbuycode = groupbuycode;
			}

			public int getOverdue() {
				return overdue;
			}

			public void setOverdue(int overdue) {
				this.overdue = overdue;
			}
		}
	}

	/**
	 * Four int counters that default to 0; no code here relates them, so page, pagesize, num and
	 * sumpage can disagree unless whoever fills them keeps them consistent.
	 */
	public static class PagecontentBean {

		public int page;
		public int pagesize;
		public int num;
		public int sumpage;

		public int getPage() {
			return page;
		}

		public void setPage(int page) {
			this.page = page;
		}

		public int getPagesize() {
			return pagesize;
		}

		public void setPagesize(int pagesize) {
			this.pagesize = pagesize;
		}

		public int getNum() {
			return num;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public int getSumpage() {
			return sumpage;
		}

		public void setSumpage(int sumpage) {
			this.sumpage = sumpage;
		}
	}
}
