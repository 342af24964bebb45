/*
 * Holds one goods line with many independent fields: ids, names, prices as strings, counts in
 * mixed int and String form, status codes, attribute text, lists of strings and Goodsattr entries,
 * and two booleans for selection and no-sale. Every method is a plain getter or setter over a
 * public field. None derives one value from another, so related fields such as count, sellcount,
 * goodsnum and selectCount stay as the caller set them. Unset int codes read 0, which for several
 * fields is the first case named in their comments.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsList implements Serializable {

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<String> getSendcontent() {
        return sendcontent;
    }

    public void setSendcontent(List<String> sendcontent) {
        this.sendcontent = sendcontent;
    }

    /**
     * The setter keeps the passed list itself, so later changes to that list show through
     * getSendcontent.
     */
    public List<String> sendcontent;

    /**
     * The field isNoSale and the method isNoSale() share a name, which Java allows. The setter
     * drops the prefix and is named setNoSale.
     */
    public boolean isNoSale() {
        return isNoSale;
    }

    public void setNoSale(boolean noSale) {
        isNoSale = noSale;
    }

    public boolean isNoSale;
    /**
     * An int, so an unset range reads 0, the first of the two types its comment lists.
     */
    public  int range;  //两种商品范围类型（0：自提 1配送）

    /**
     * type is a String even though its comment lists numeric codes. Compare it with
     * "4".equals(type), not an int check.
     */
    public String type;   //0：不配送（不能同时参与其他配送方式）  4：订单配送(能参与同城配送方式均可参与) 6：同城配送(独立购买)

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }
    public int getIs_sx() {
        return is_sx;
    }

    public void setIs_sx(int is_sx) {
        this.is_sx = is_sx;
    }

    /**
     * 0 until assigned; no method here interprets it.
     */
    public int  is_sx;
    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    /**
     * selectCount, count, total and sellcount are separate fields, and setting one never updates
     * the others.
     */
    public int selectCount;

    public int total;
    /**
     * Same pattern as isNoSale: the field and getter are named isSelect, and the setter is named
     * setSelect.
     */
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getpContent() {
        return pContent;
    }

    public void setpContent(String pContent) {
        this.pContent = pContent;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    /**
     * The getter and setter names keep the lower-case p, as getpContent and setpContent.
     */
    public String pContent;
    public String pName;

    public int getGoodssalestype() {
        return goodssalestype;
    }

    public void setGoodssalestype(int goodssalestype) {
        this.goodssalestype = goodssalestype;
    }

    public String getOldtip() {
        return oldtip;
    }

    public void setOldtip(String oldtip) {
        this.oldtip = oldtip;
    }

    /**
     * Reads 0 when unset, which is the first status in its comment. An unfilled instance therefore
     * looks like that status rather than an unknown one.
     */
    public int goodssalestype;   //0预售 1正在售卖 2已售罄 999已下架
    public String oldtip;        //中划线商品描述
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * count is an int while goodsnum, sellcount and allsellcount are Strings. Combining them needs
     * parsing, for example Integer.parseInt("3") + count.
     */
    public String attrname;
    public int count;
    public String attrs;

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public String getAttrname() {
        return attrname;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public String goodsnum;

    public String getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(String goodsnum) {
        this.goodsnum = goodsnum;
    }

    //商品总数
    public String getAllsellcount() {
        return allsellcount;
    }

    public void setAllsellcount(String allsellcount) {
        this.allsellcount = allsellcount;
    }

    public String allsellcount;
    /**
     * limitnum and buylimitcount are independent ints, both 0 until set.
     */
    public int limitnum;

    public int getLimitnum() {
        return limitnum;
    }

    public void setLimitnum(int limitnum) {
        this.limitnum = limitnum;
    }

    public List<Goodsattr> getGoodsattr() {
        return goodsattr;
    }

    public void setGoodsattr(List<Goodsattr> goodsattr) {
        this.goodsattr = goodsattr;
    }

    /**
     * Stored by reference: the returned list is the same object passed to setGoodsattr.
     */
    public List<Goodsattr> goodsattr;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String label;


    public String getCxname() {
        return cxname;
    }

    public void setCxname(String cxname) {
        this.cxname = cxname;
    }

    public String cxname;
    public int buylimitcount;

    public int getBuylimitcount() {
        return buylimitcount;
    }

    public void setBuylimitcount(int buylimitcount) {
        this.buylimitcount = buylimitcount;
    }

    public String getSx() {
        return sx;
    }

    public void setSx(String sx) {
        this.sx = sx;
    }

    /**
     * sx is a String while is_sx is an int. They are separate fields with no link in this class.
     */
    public String sx;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String attr;
    /**
     * style is an int here, unlike the String style in FragInfoBean.
     */
    public int style;

    public String getSubcontent() {
        return subcontent;
    }

    public void setSubcontent(String subcontent) {
        this.subcontent = subcontent;
    }

    public String subcontent;

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public int getGoodsdetid() {
        return goodsdetid;
    }

    public void setGoodsdetid(int goodsdetid) {
        this.goodsdetid = goodsdetid;
    }

    /**
     * An int here, while GoodcxInfo keeps goodsdetid as a String.
     */
    public int goodsdetid;

    public int getLimitedbuy() {
        return limitedbuy;
    }

    public void setLimitedbuy(int limitedbuy) {
        this.limitedbuy = limitedbuy;
    }

    /**
     * Reads 0 when never set, the first case its comment gives.
     */
    public int limitedbuy ;   // 0是不限购里   1是限购里

    public List<String> getCxcontent() {
        return cxcontent;
    }

    public void setCxcontent(List<String> cxcontent) {
        this.cxcontent = cxcontent;
    }

    public List<String> cxcontent;


    public int getCxtype() {
        return cxtype;
    }

    public void setCxtype(int cxtype) {
        this.cxtype = cxtype;
    }

    /**
     * An int here, while Goodcxlist and GoodcxInfo hold cxtype as a String, so matching across
     * them needs a conversion.
     */
    public   int cxtype;

    public String getInstro() {
        return instro;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    public String instro;



    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUinit() {
        return uinit;
    }

    public void setUinit(String uinit) {
        this.uinit = uinit;
    }

    public int getIs_send() {
        return is_send;
    }

    public void setIs_send(int is_send) {
        this.is_send = is_send;
    }

    public int is_send;
    /**
     * An unset value reads 0, the first case in its comment, so an unfilled instance cannot be
     * told apart from one explicitly set to 0.
     */
    public int wrong;  //0  正常    1 下架 2 库存 没了
    public String uinit;  //商品单位

    /**
     * shopId uses camel case while the other ids here are lower case; its accessors are getShopId
     * and setShopId.
     */
    public String shopId;

    public String getIs_det() {
        return is_det;
    }

    public void setIs_det(String is_det) {
        this.is_det = is_det;
    }

    public String is_det; //是否是订单外

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getHotcx() {
        return hotcx;
    }

    public void setHotcx(String hotcx) {
        this.hotcx = hotcx;
    }

    public String goodsid;
    /**
     * Its comment lists numeric codes but the field is a String. An unset value is null, which
     * matches none of them.
     */
    public String hotcx;//当前商品是否参与了促销 1 限时特价  2满减 3限购 4满折
    public String oldcost;//商品原价,
    /**
     * id and goodsid are distinct fields. Per its comment, id identifies the cart entry, so the
     * two are not interchangeable.
     */
    public String id;             //购物车ID

    public String goodsname;     //商品名
    /**
     * Prices are Strings such as "9.90". Arithmetic needs new BigDecimal(cost), which throws on
     * null or non-numeric text.
     */
    public String cost;          //商品价格,
    public String sellcount;  //商品数量
    public String img;        //上传的商品图片
    public String name;        //三级名称
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }


    public String getSellcount() {
        return sellcount;
    }

    public void setSellcount(String sellcount) {
        this.sellcount = sellcount;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOldcost() {
        return oldcost;
    }

    public void setOldcost(String oldcost) {
        this.oldcost = oldcost;
    }
}
