/*
 * Holds one headline detail response as plain serializable data: a HeadlinesinfoBean with the
 * item's text fields, a PagecontentBean with four paging integers, a Share, a flag field and a
 * list of HeadlinescommentlistBean. Each comment entry may carry its own list of
 * UnderlouzhucomlistBean. Every field is public and every method only reads or writes one field,
 * so setting a field directly and calling its setter have the same effect. Nothing is checked or
 * copied. Lists are stored and returned as the same references, and until they are set, int fields
 * read 0 and object fields read null.
 */
package com.brirorex.localheadlines.bean;

import com.brirorex.common.index.bean.Share;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field in this class or any nested class stops data written under the old
 * shape from reading back.
 */
public class UsernewsdetailBean implements Serializable{

	public HeadlinesinfoBean headlinesinfo;
	public PagecontentBean pagecontent;
	/**
	 * Share comes from another package. Serializing this bean throws NotSerializableException if
	 * the object stored here is not serializable at runtime.
	 */
	public Share share;
	/**
	 * Kept as an int, so an unset value reads as 0. A field with the same name sits on each
	 * comment entry and is independent of this one.
	 */
	public int is_user_zan;
	/**
	 * The list given to the setter is kept as is. Later changes the caller makes to that list show
	 * up here, and the getter returns null until a list is set.
	 */
	public List<HeadlinescommentlistBean> headlinescommentlist;

	public HeadlinesinfoBean getHeadlinesinfo() {
		return headlinesinfo;
	}

	public void setHeadlinesinfo(HeadlinesinfoBean headlinesinfo) {
		this.headlinesinfo = headlinesinfo;
	}

	public PagecontentBean getPagecontent() {
		return pagecontent;
	}

	public void setPagecontent(PagecontentBean pagecontent) {
		this.pagecontent = pagecontent;
	}

	public Share getShare() {
		return share;
	}

	public void setShare(Share share) {
		this.share = share;
	}

	public int getIs_user_zan() {
		return is_user_zan;
	}

	public void setIs_user_zan(int is_user_zan) {
		this.is_user_zan = is_user_zan;
	}

	public List<HeadlinescommentlistBean> getHeadlinescommentlist() {
		return headlinescommentlist;
	}

	public void setHeadlinescommentlist(List<HeadlinescommentlistBean> headlinescommentlist) {
		this.headlinescommentlist = headlinescommentlist;
	}

	/**
	 * Every field here is a String, including likesnum and commentnum, so counting or comparing
	 * them needs a parse. For example, Integer.parseInt("12") gives 12, while a null or
	 * non-numeric value throws NumberFormatException.
	 */
	public static class HeadlinesinfoBean implements Serializable{

		public String id;
		public String title;
		public String content;
		public String volumes;
		public String addtime;
		public String subtypeid;
		public String subtypename;
		public String likesnum;
		public String commentnum;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getVolumes() {
			return volumes;
		}

		public void setVolumes(String volumes) {
			this.volumes = volumes;
		}

		public String getAddtime() {
			return addtime;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public String getSubtypeid() {
			return subtypeid;
		}

		public void setSubtypeid(String subtypeid) {
			this.subtypeid = subtypeid;
		}

		public String getSubtypename() {
			return subtypename;
		}

		public void setSubtypename(String subtypename) {
			this.subtypename = subtypename;
		}

		public String getLikesnum() {
			return likesnum;
		}

		public void setLikesnum(String likesnum) {
			this.likesnum = likesnum;
		}

		public String getCommentnum() {
			return commentnum;
		}

		public void setCommentnum(String commentnum) {
			this.commentnum = commentnum;
		}
	}

	/**
	 * These four int fields have no relation enforced between them, and all read 0 when unset.
	 * Code that divides by pagesize has to handle zero.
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
	 * This class mixes types: ids, zan and the time are Strings, while underlouzhucomnum,
	 * is_user_zan and is_self are ints. underlouzhucomnum is stored separately and is never
	 * computed from underlouzhucomlist, so the two can disagree.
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
		/**
		 * This is null until set, so readers have to check it before iterating.
		 */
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
		 * Declared static, so its instances hold no reference to an enclosing comment object. They
		 * can be serialized on their own.
		 */
		public static class UnderlouzhucomlistBean implements Serializable{

			public String id;
			public String content;
			public String criticname;
			public int is_louzhu;
			public String bycriticname;
			public int is_by_louzhu;
			/**
			 * bycriticid is an int while the other ids in these beans are Strings. Matching it
			 * against criticid or id needs a conversion such as String.valueOf.
			 */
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
