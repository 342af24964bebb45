/*
 * Serializable goods row for a multi-type list adapter: getItemType maps the style field to one of
 * two view types, STYLE_ONE when style is 0 and STYLE_TWO for any other value, so each row picks
 * its layout from style alone. The other fields are goods details kept as received, mostly
 * strings, with count, style and goodssalestype as ints.
 */
package com.brirorex.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 商品列表实体类
 */
public class GoodsList implements MultiItemEntity, Serializable {
	/**
	 * View-type ids that getItemType returns; a MultiItemEntity adapter matches each returned id
	 * to a layout.
	 */
	public static final int STYLE_ONE=0;
	public static final int STYLE_TWO=1;
	public String img;
	public int goodssalestype;
	public String id;
	public String cost;
	public String name;
	public String oldcost;
	public String cxcontent;
	public String allsellcount;
	public String sellcount;
	public String is_det;
	/**
	 * Read and written through getGg_id and setGg_id, singular, although the field itself is
	 * gg_ids.
	 */
	public String gg_ids;
	public String sendcontent;
	/**
	 * An int here, while sellcount and allsellcount are strings.
	 */
	public int count;
	/**
	 * Reads 0 when unset, which getItemType maps to STYLE_ONE.
	 */
	public int style;

	public String getAllsellcount() {
		return allsellcount;
	}

	public String getCost() {
		return cost;
	}

	public int getCount() {
		return count;
	}

	public String getCxcontent() {
		return cxcontent;
	}

	public String getGg_id() {
		return gg_ids;
	}

	public int getGoodssalestype() {
		return goodssalestype;
	}

	public String getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getIs_det() {
		return is_det;
	}

	@Override
	public int getItemType() {
		// Only 0 is tested: style 1 gives 1, but style 2 or -1 also gives 1, so a third layout
		// would need its own constant and branch here.
		if (style == 0) {
			return STYLE_ONE;
		} else {
			return STYLE_TWO;
		}
	}

	public String getName() {
		return name;
	}

	public String getOldcost() {
		return oldcost;
	}

	public String getSellcount() {
		return sellcount;
	}

	public String getSendcontent() {
		return sendcontent;
	}

	public int getStyle() {
		return style;
	}

	public void setAllsellcount(String allsellcount) {
		this.allsellcount = allsellcount;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCxcontent(String cxcontent) {
		this.cxcontent = cxcontent;
	}

	public void setGg_id(String gg_id) {
		this.gg_ids = gg_id;
	}

	public void setGoodssalestype(int goodssalestype) {
		this.goodssalestype = goodssalestype;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setIs_det(String is_det) {
		this.is_det = is_det;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOldcost(String oldcost) {
		this.oldcost = oldcost;
	}

	public void setSellcount(String sellcount) {
		this.sellcount = sellcount;
	}

	public void setSendcontent(String sendcontent) {
		this.sendcontent = sendcontent;
	}

	public void setStyle(int style) {
		this.style = style;
	}
}
