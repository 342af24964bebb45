/*
 * Holds a paged list of headline comments without the headline itself: a PagecontentBean with four
 * paging integers and a list of HeadlinescommentlistBean, each optionally holding a list of
 * UnderlouzhucomlistBean. Every field is public with a plain getter and setter, and nothing is
 * checked or copied. The nested classes repeat those in UsernewsdetailBean field for field but are
 * separate types. A List of one cannot be assigned to a field of the other without converting each
 * element.
 */
package com.brirorex.localheadlines.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form depends on the exact field set. Changing
 * a field in any nested class breaks reading data written before the change.
 */
public class UsernewsdetailcommentlistBean implements Serializable{

	public PagecontentBean pagecontent;
	/**
	 * This is null until set, and the stored list is the caller's own instance, not a copy.
	 */
	public List<HeadlinescommentlistBean> headlinescommentlist;

	public PagecontentBean getPagecontent() {
		return pagecontent;
	}

	public void setPagecontent(PagecontentBean pagecontent) {
		this.pagecontent = pagecontent;
	}

	public List<HeadlinescommentlistBean> getHeadlinescommentlist() {
		return headlinescommentlist;
	}

	public void setHeadlinescommentlist(List<HeadlinescommentlistBean> headlinescommentlist) {
		this.headlinescommentlist = headlinescommentlist;
	}

	/**
	 * All four values default to 0. No method here relates page, pagesize, pagenum or num to one
	 * another.
	 */
	public static class PagecontentBean implements Serializable{

		public int pagesize;
		public int page;
		public int pagenum;
		public int num;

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
	}

	/**
	 * Ids, zan and the time are Strings, while underlouzhucomnum, is_user_zan and is_self are
	 * ints. The count in underlouzhucomnum is stored apart from underlouzhucomlist and is never
	 * derived from its size.
	 */
	public static class HeadlinescommentlistBean implements Serializable{

		public String id;
		public String criticid;
		public String content;
		public String addtime;
		public String criticname;
		public String crititx;
		public String zan;
		public int underlouzhucomnum;
		public int is_user_zan;
		public String ctid;
		public int is_self;
		public List<UnderlouzhucomlistBean> underlouzhucomlist;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getCriticid() {
			return criticid;
		}

		public void setCriticid(String criticid) {
			this.criticid = criticid;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getAddtime() {
			return addtime;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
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

		public String getZan() {
			return zan;
		}

		public void setZan(String zan) {
			this.zan = zan;
		}

		public int getUnderlouzhucomnum() {
			return underlouzhucomnum;
		}

		public void setUnderlouzhucomnum(int underlouzhucomnum) {
			this.underlouzhucomnum = underlouzhucomnum;
		}

		public int getIs_user_zan() {
			return is_user_zan;
		}

		public void setIs_user_zan(int is_user_zan) {
			this.is_user_zan = is_user_zan;
		}

		public String getCtid() {
			return ctid;
		}

		public void setCtid(String ctid) {
			this.ctid = ctid;
		}

		public int getIs_self() {
			return is_self;
		}

		public void setIs_self(int is_self) {
			this.is_self = is_self;
		}

		public List<UnderlouzhucomlistBean> getUnderlouzhucomlist() {
			return underlouzhucomlist;
		}

		public void setUnderlouzhucomlist(List<UnderlouzhucomlistBean> underlouzhucomlist) {
			this.underlouzhucomlist = underlouzhucomlist;
		}

		/**
		 * Declared static, so each instance stands alone. bycriticid is an int, unlike the String
		 * ids around it, so comparing it with criticid needs a conversion.
		 */
		public static class UnderlouzhucomlistBean implements Serializable{

			public String id;
			public String content;
			public String criticname;
			public int is_louzhu;
			public String bycriticname;
			public int is_by_louzhu;
			public int bycriticid;
			public String ctid;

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

			public String getCriticname() {
				return criticname;
			}

			public void setCriticname(String criticname) {
				this.criticname = criticname;
			}

			public int getIs_louzhu() {
				return is_louzhu;
			}

			public void setIs_louzhu(int is_louzhu) {
				this.is_louzhu = is_louzhu;
			}

			public String getBycriticname() {
				return bycriticname;
			}

			public void setBycriticname(String bycriticname) {
				this.bycriticname = bycriticname;
			}

			public int getIs_by_louzhu() {
				return is_by_louzhu;
			}

			public void setIs_by_louzhu(int is_by_louzhu) {
				this.is_by_louzhu = is_by_louzhu;
			}

			public int getBycriticid() {
				return bycriticid;
			}

			public void setBycriticid(int bycriticid) {
				this.bycriticid = bycriticid;
			}

			public String getCtid() {
				return ctid;
			}

			public void setCtid(String ctid) {
				this.ctid = ctid;
			}
		}
	}
}
