/*
 * Describes one fragment entry: a name, order and type codes held as strings, a numeric id, a shop
 * type, a list of Navdata items, and a nested FragInfoBean with the fragment's detailed settings.
 * The only constructor takes the name, so every instance starts with a name. All other fields stay
 * null or 0 until their setters run, and there is no no-argument constructor. Accessors read and
 * write the public fields directly.
 */
package com.brirorex.common.bean;

import com.brirorex.common.index.bean.Navdata;

import java.io.Serializable;
import java.util.List;

public class FragmentBean implements Serializable {
    public String frag_type;
    public String name;             //显示的父级名称
    /**
     * The order value is kept as a String, so sorting on it directly compares text: "10" sorts
     * before "9" unless it is parsed first.
     */
    public String sor;         //顺序
    public String frag_value;      //如果frag_type=2 档非导航 必然是0 其他值显示类型取决于info的type
    public String frag_chvalue;    //是要跳商品分类还是2级分类 其实就这个控制
    public String frag_desc;       // 1 图文   2横向滚动     3 分3块  4 轮播      5 滚动列表2              7 第一个banner     8 品牌专区          9   2块儿9   10三块儿10  11分3块儿乱版
    public String frag_datacode;    //  1 3个商品 （需要配置 分类名 查询条件） 2（ 独立模块，有广告，有一个专题）
    public String frag_desc_show;   //跳转的地址
    public String frag_shoptype;    //商城id
    /**
     * The only int field, 0 until set, so 0 cannot be told apart from an unassigned id.
     */
    public int frag_id;             //ID

    public List<Navdata> getAdvdata() {
        return advdata;
    }

    public void setAdvdata(List<Navdata> advdata) {
        this.advdata = advdata;
    }

    /**
     * The list reference is shared with whoever passed it to setAdvdata; no copy is made.
     */
    public List<Navdata> advdata;

    /**
     * Sets name only. frag_info stays null, so callers reading getFrag_info() before setFrag_info
     * must handle null.
     */
    public FragmentBean(String name) {
        this.name = name;
    }

    public String getFrag_type() {
        return frag_type;
    }

    public void setFrag_type(String frag_type) {
        this.frag_type = frag_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSor() {
        return sor;
    }

    public void setSor(String sor) {
        this.sor = sor;
    }

    public String getFrag_value() {
        return frag_value;
    }

    public void setFrag_value(String frag_value) {
        this.frag_value = frag_value;
    }

    public String getFrag_chvalue() {
        return frag_chvalue;
    }

    public void setFrag_chvalue(String frag_chvalue) {
        this.frag_chvalue = frag_chvalue;
    }

    public String getFrag_desc() {
        return frag_desc;
    }

    public void setFrag_desc(String frag_desc) {
        this.frag_desc = frag_desc;
    }

    public String getFrag_datacode() {
        return frag_datacode;
    }

    public void setFrag_datacode(String frag_datacode) {
        this.frag_datacode = frag_datacode;
    }

    public String getFrag_desc_show() {
        return frag_desc_show;
    }

    public void setFrag_desc_show(String frag_desc_show) {
        this.frag_desc_show = frag_desc_show;
    }

    public int getFrag_id() {
        return frag_id;
    }

    public void setFrag_id(int frag_id) {
        this.frag_id = frag_id;
    }

    public String getFrag_shoptype() {
        return frag_shoptype;
    }

    public void setFrag_shoptype(String frag_shoptype) {
        this.frag_shoptype = frag_shoptype;
    }

    public FragInfoBean getFrag_info() {
        return frag_info;
    }

    public void setFrag_info(FragInfoBean frag_info) {
        this.frag_info = frag_info;
    }

    public FragInfoBean frag_info;


}
