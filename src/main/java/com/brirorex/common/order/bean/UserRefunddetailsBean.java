/*
 * Holds one DrawInfoBean summary, an int logstatus, a list of ListBean entries and two contact
 * strings, all as public fields with plain accessors. DrawInfoBean and each ListBean both carry
 * rebacktype and addtime strings, but no code here ties the entries to the summary.
 */
package com.brirorex.common.order.bean;

import java.util.List;

public class UserRefunddetailsBean {


	public DrawInfoBean drawInfo;
	/**
	 * An int field, so it reads 0 when never set; the code gives its numbers no meaning.
	 */
	public int logstatus;
	public List<ListBean> list;

	public String kefu_phone;
	/**
	 * Kept as a String rather than a boolean, so callers compare its text instead of testing a
	 * flag.
	 */
	public String wxkefu_open;

	public DrawInfoBean getDrawInfo() {
		return drawInfo;
	}

	public void setDrawInfo(DrawInfoBean drawInfo) {
		this.drawInfo = drawInfo;
	}

	public int getLogstatus() {
		return logstatus;
	}

	public void setLogstatus(int logstatus) {
		this.logstatus = logstatus;
	}

	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	public String getKefu_phone() {
		return kefu_phone;
	}

	public void setKefu_phone(String kefu_phone) {
		this.kefu_phone = kefu_phone;
	}

	public String getWxkefu_open() {
		return wxkefu_open;
	}

	public void setWxkefu_open(String wxkefu_open) {
		this.wxkefu_open = wxkefu_open;
	}

	/**
	 * refund_status is an int and refund_status_msg a separate String, and nothing keeps the two
	 * in step. cost and backnum are Strings and need parsing for arithmetic.
	 */
	public static class DrawInfoBean {

		public String cost;
		public String backnum;
		public String reason;
		public String reback_mode;
		public int refund_status;
		public String refund_status_msg;
		public String rebacktype;
		public String addtime;

		public String getCost() {
			return cost;
		}

		public void setCost(String cost) {
			this.cost = cost;
		}

		public String getBacknum() {
			return backnum;
		}

		public void setBacknum(String backnum) {
			this.backnum = backnum;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}

		public String getReback_mode() {
			return reback_mode;
		}

		public void setReback_mode(String reback_mode) {
			this.reback_mode = reback_mode;
		}

		public int getRefund_status() {
			return refund_status;
		}

		public void setRefund_status(int refund_status) {
			this.refund_status = refund_status;
		}

		public String getRefund_status_msg() {
			return refund_status_msg;
		}

		public void setRefund_status_msg(String refund_status_msg) {
			this.refund_status_msg = refund_status_msg;
		}

		public String getRebacktype() {
			return rebacktype;
		}

		public void setRebacktype(String rebacktype) {
			this.rebacktype = rebacktype;
		}

		public String getAddtime() {
			return addtime;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}
	}

	/**
	 * One entry of list; every field is a String that stays null when absent. No annotations are
	 * used, so a name-based mapper must see keys spelled exactly like these fields.
	 */
	public static class ListBean {

		public String content;
		public String id;
		public String title;
		public String addtime;
		public String status;
		public String rebacktype;
		public String role;
		public String refusemsg;
		/**
		 * drawid is a plain String and holds no reference to a DrawInfoBean object.
		 */
		public String drawid;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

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

		public String getAddtime() {
			return addtime;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getRebacktype() {
			return rebacktype;
		}

		public void setRebacktype(String rebacktype) {
			this.rebacktype = rebacktype;
		}

		public String getRole() {
			return role;
		}

		public void setRole(String role) {
			this.role = role;
		}

		public String getRefusemsg() {
			return refusemsg;
		}

		public void setRefusemsg(String refusemsg) {
			this.refusemsg = refusemsg;
		}

		public String getDrawid() {
			return drawid;
		}

		public void setDrawid(String drawid) {
			this.drawid = drawid;
		}
	}
}
