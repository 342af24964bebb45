/*
 * Holds three lists as public fields with accessors: reason strings, ComplaintreasonorderBean
 * entries that pair an int select with a value string, and InfoBean records. ReasonlistBean pairs
 * an int id with a name, while reasonlist itself holds plain strings.
 */
package com.brirorex.common.order.bean;

import java.util.List;

public class UserShopcomplainBean {


	public List<String> reasonlist;
	public List<ComplaintreasonorderBean> complaintreasonorder;
	public List<InfoBean> info;

	public List<String> getReasonlist() {
		return reasonlist;
	}

	public void setReasonlist(List<String> reasonlist) {
		this.reasonlist = reasonlist;
	}

	public List<ComplaintreasonorderBean> getComplaintreasonorder() {
		return complaintreasonorder;
	}

	public void setComplaintreasonorder(List<ComplaintreasonorderBean> complaintreasonorder) {
		this.complaintreasonorder = complaintreasonorder;
	}

	public List<InfoBean> getInfo() {
		return info;
	}

	public void setInfo(List<InfoBean> info) {
		this.info = info;
	}

	/**
	 * Its id is an int, unlike the String ids of the other types in this file.
	 */
	public static class ReasonlistBean {

		public int id;
		public String name;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	public static class ComplaintreasonorderBean {

		/**
		 * An int, so it reads 0 until set; the code attaches no fixed set of values to it.
		 */
		public int select;
		public String value;

		public int getSelect() {
			return select;
		}

		public void setSelect(int select) {
			this.select = select;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

	public static class InfoBean {

		/**
		 * reasonid and reason are separate lists, and nothing keeps their lengths or order
		 * matched, so pairing them by index assumes the code that filled them did.
		 */
		public List<String> reasonid;
		/**
		 * is_reply is a String, not a boolean, so checks compare its text.
		 */
		public String is_reply;
		public List<String> reason;
		public String id;
		public String shopid;
		/**
		 * imglist holds strings only; the setter stores the given list reference without copying,
		 * and the field stays null when unset.
		 */
		public List<String> imglist;
		public String content;
		public String orderid;
		public String replycontent;
		public String uid;

		public List<String> getReasonid() {
			return reasonid;
		}

		public void setReasonid(List<String> reasonid) {
			this.reasonid = reasonid;
		}

		public String getIs_reply() {
			return is_reply;
		}

		public void setIs_reply(String is_reply) {
			this.is_reply = is_reply;
		}

		public List<String> getReason() {
			return reason;
		}

		public void setReason(List<String> reason) {
			this.reason = reason;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getShopid() {
			return shopid;
		}

		public void setShopid(String shopid) {
			this.shopid = shopid;
		}

		public List<String> getImglist() {
			return imglist;
		}

		public void setImglist(List<String> imglist) {
			this.imglist = imglist;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getOrderid() {
			return orderid;
		}

		public void setOrderid(String orderid) {
			this.orderid = orderid;
		}

		public String getReplycontent() {
			return replycontent;
		}

		public void setReplycontent(String replycontent) {
			this.replycontent = replycontent;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}
	}
}
