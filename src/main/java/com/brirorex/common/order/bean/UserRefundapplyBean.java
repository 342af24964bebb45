/*
 * Groups three parts: a RebacktypeBean with two string entries keyed "1" and "2", a list of reason
 * strings, and an OrderinfoBean whose buycodelist and goodslist hold the per-item lines. Every
 * type is a plain holder with public fields plus getters and setters. Only RebacktypeBean uses
 * Gson's SerializedName, so only its JSON keys differ from its field names. BuycodelistBean alone
 * implements Serializable, so single lines can go through Java serialization without the enclosing
 * OrderinfoBean.
 */
package com.brirorex.common.order.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserRefundapplyBean {

	public RebacktypeBean rebacktype;
	public List<String> rebackreason;
	public OrderinfoBean orderinfo;

	public RebacktypeBean getRebacktype() {
		return rebacktype;
	}

	public void setRebacktype(RebacktypeBean rebacktype) {
		this.rebacktype = rebacktype;
	}

	public List<String> getRebackreason() {
		return rebackreason;
	}

	public void setRebackreason(List<String> rebackreason) {
		this.rebackreason = rebackreason;
	}

	public OrderinfoBean getOrderinfo() {
		return orderinfo;
	}

	public void setOrderinfo(OrderinfoBean orderinfo) {
		this.orderinfo = orderinfo;
	}

	/**
	 * Built only through the one-argument constructor, which sets instro; id stays null and
	 * tkyyfig stays false until their setters run. With no no-argument constructor, new
	 * RebackreasonBean() with no argument does not compile.
	 */
	public static class RebackreasonBean {
		public String id;
		public boolean tkyyfig;
		public String instro;

		public RebackreasonBean(String instro) {
			this.instro = instro;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public boolean isTkyyfig() {
			return tkyyfig;
		}

		public void setTkyyfig(boolean tkyyfig) {
			this.tkyyfig = tkyyfig;
		}

		public String getInstro() {
			return instro;
		}

		public void setInstro(String instro) {
			this.instro = instro;
		}
	}

	/**
	 * Gson's SerializedName maps the JSON keys "1" and "2" onto these fields, since a Java
	 * identifier cannot start with a digit. The annotation applies both when reading and when
	 * writing, so renaming the fields leaves the JSON keys unchanged, while changing the
	 * annotation values changes them.
	 */
	public static class RebacktypeBean {

		@SerializedName("1")
		public String _$1;
		@SerializedName("2")
		public String _$2;

		public String get_$1() {
			return _$1;
		}

		public void set_$1(String _$1) {
			this._$1 = _$1;
		}

		public String get_$2() {
			return _$2;
		}

		public void set_$2(String _$2) {
			this._$2 = _$2;
		}
	}

	/**
	 * All cost and time values, such as backleftcost, backonecost and addtime, are Strings, so
	 * arithmetic or date handling needs parsing by the caller; reference fields start null.
	 */
	public static class OrderinfoBean {

		public String id;
		public String dno;
		public String shopid;
		public String shoptype;
		public String addtime;
		public String buyername;
		public String buyeruid;
		public String backleftcost;
		public String backonecost;
		public List<BuycodelistBean> buycodelist;
		/**
		 * SimpleGoods has no import here, so it is resolved from this package.
		 */
		public List<SimpleGoods> goodslist;


		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getDno() {
			return dno;
		}

		public void setDno(String dno) {
			this.dno = dno;
		}

		public String getShopid() {
			return shopid;
		}

		public void setShopid(String shopid) {
			this.shopid = shopid;
		}

		public String getShoptype() {
			return shoptype;
		}

		public void setShoptype(String shoptype) {
			this.shoptype = shoptype;
		}

		public String getAddtime() {
			return addtime;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public String getBuyername() {
			return buyername;
		}

		public void setBuyername(String buyername) {
			this.buyername = buyername;
		}

		public String getBuyeruid() {
			return buyeruid;
		}

		public void setBuyeruid(String buyeruid) {
			this.buyeruid = buyeruid;
		}

		public String getBackleftcost() {
			return backleftcost;
		}

		public void setBackleftcost(String backleftcost) {
			this.backleftcost = backleftcost;
		}

		public String getBackonecost() {
			return backonecost;
		}

		public void setBackonecost(String backonecost) {
			this.backonecost = backonecost;
		}

		public List<BuycodelistBean> getBuycodelist() {
			return buycodelist;
		}

		public void setBuycodelist(List<BuycodelistBean> buycodelist) {
			this.buycodelist = buycodelist;
		}

		public List<SimpleGoods> getGoodslist() {
			return goodslist;
		}

		/**
		 * The parameter is named list but is stored in goodslist, by reference and without
		 * copying.
		 */
		public void setGoodslist(List<SimpleGoods> list) {
			this.goodslist = list;
		}


		/**
		 * Static nested, so Java serialization needs no outer OrderinfoBean, which is not
		 * Serializable itself. With no declared serialVersionUID, the JVM computes one from the
		 * class shape, so adding, removing or retyping a field makes earlier serialized forms fail
		 * to load. The fields are Strings, an int and a boolean, all of which serialize.
		 */
		public static class BuycodelistBean implements Serializable {

			public String id;
			public String orderid;
			public String ctid;
			public String average_price;
			public String goodsname;
			public String backcost;
			public String groupbuycode;
			public String fightcost;
			public String fightid;
			public String shopid;
			public String fdshopid;
			public String rabacktime;
			public String usetype;
			public String groupcost;
			public String usetime;
			public String groupraback;
			public String grouponid;
			/**
			 * The int and boolean fields default to 0 and false, so a missing value cannot be told
			 * apart from an explicit 0 or false.
			 */
			public int overdue;
			public boolean tgjfig;

			/**
			 * The boolean getter uses the is prefix, which bean-style tools expect for a boolean
			 * property.
			 */
			public boolean isTgjfig() {
				return tgjfig;
			}

			public void setTgjfig(boolean tgjfig) {
				this.tgjfig = tgjfig;
			}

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

			public String getCtid() {
				return ctid;
			}

			public void setCtid(String ctid) {
				this.ctid = ctid;
			}

			public String getAverage_price() {
				return average_price;
			}

			public void setAverage_price(String average_price) {
				this.average_price = average_price;
			}

			public String getGoodsname() {
				return goodsname;
			}

			public void setGoodsname(String goodsname) {
				this.goodsname = goodsname;
			}

			public String getBackcost() {
				return backcost;
			}

			public void setBackcost(String backcost) {
				this.backcost = backcost;
			}

			public String getGroupbuycode() {
				return groupbuycode;
			}

			public void setGroupbuycode(String groupbuycode) {
				this.groupbuycode = groupbuycode;
			}

			public String getFightcost() {
				return fightcost;
			}

			public void setFightcost(String fightcost) {
				this.fightcost = fightcost;
			}

			public String getFightid() {
				return fightid;
			}

			public void setFightid(String fightid) {
				this.fightid = fightid;
			}

			public String getShopid() {
				return shopid;
			}

			public void setShopid(String shopid) {
				this.shopid = shopid;
			}

			public String getFdshopid() {
				return fdshopid;
			}

			public void setFdshopid(String fdshopid) {
				this.fdshopid = fdshopid;
			}

			public String getRabacktime() {
				return rabacktime;
			}

			public void setRabacktime(String rabacktime) {
				this.rabacktime = rabacktime;
			}

			public String getUsetype() {
				return usetype;
			}

			public void setUsetype(String usetype) {
				this.usetype = usetype;
			}

			public String getGroupcost() {
				return groupcost;
			}

			public void setGroupcost(String groupcost) {
				this.groupcost = groupcost;
			}

			public String getUsetime() {
				return usetime;
			}

			public void setUsetime(String usetime) {
				this.usetime = usetime;
			}

			public String getGroupraback() {
				return groupraback;
			}

			public void setGroupraback(String groupraback) {
				this.groupraback = groupraback;
			}

			public String getGrouponid() {
				return grouponid;
			}

			public void setGrouponid(String grouponid) {
				this.grouponid = grouponid;
			}

			public int getOverdue() {
				return overdue;
			}

			public void setOverdue(int overdue) {
				this.overdue = overdue;
			}
		}
	}
}
