/*
 * Serializable result for preparing an order. It carries prices, tips, flags, delivery time text,
 * a category list and nested beans from the common package, all as plain accessors with no
 * calculation. Almost every amount and flag is a String, so arithmetic or checks need parsing or
 * string comparison. canps and juli are the only numeric fields.
 */
package com.brirorex.beltanex.bean;

import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.bean.Pstimelist;
import com.brirorex.common.bean.Scoredata;

import java.io.Serializable;
import java.util.List;

public class OrderReadyBean implements Serializable{
    /**
     * Amounts such as tipcost, basecost, estimated and allcost are Strings. Double.parseDouble
     * throws NullPointerException on null and NumberFormatException on "" or other non-numeric
     * text.
     */
    public String arrivetime;                  //到达时间
    public String is_pstip_open;               //时否开启小费
    /**
     * Tip options are kept in the order received. Nothing checks that tipcost is one of them.
     */
    public List<String> tipcostarr;            //小费数组
    public PriceruleBean pricerule;            //计费规则
    public String tipcost;                   //默认小费
    public String basecost;                  //起步价
    public String estimated;                   //预计价
    public String snapcost;                    //服务费
    public String snaptitle;                   //服务费的说明
    public String specialtimecost;            //特殊时段价格
    public String addkgcost;                   //续重价格
    public String addkmcost;                   //续里程价格
    public String addtimecost;                 //续时长价格
    public String basetime;
    public String allcost;                     //订单价格
    public String cannottip;               //提示
    /**
     * servicecostlimit, like basetime, is stored and returned as given, with no link to the other
     * cost fields.
     */
    public String servicecostlimit;
    public String yhjurl;
    public String serviceagreement;        //平台服务协议连接
    /**
     * An int flag, unlike the String flags around it. It stays 0 when the response leaves it out.
     */
    public int canps;   //是否可以配送
    public List<Scoredata> scoredata; //点评详情
    /**
     * A double here, while other beans keep juli as a String, so values from those beans need
     * parsing before comparison.
     */
    public double juli;
    public List<Pstimelist.Peisong> timelist;
    public PostOrderResultBean.Yhjdata yhjdata;

    public String is_suport_reserve;  //是否支持配送时间

    /**
     * These two fields are reached through getPsname/getPsvalue and setPsname/setPsvalue.
     * Searching for "psname" or "psvalue" will not find the fields, and a reflection-based mapper
     * uses the field names, not the accessor names.
     */
    public String showtimetextleft;  //配送时间的描述
    public String showtimetextright; //配送时间的具体



    /**
     * Reuses CategoryBean, so each entry offers only id and name getters.
     */
    public List<CategoryBean> category;//所有的类型



    public String getAddkgcost() {
        return addkgcost;
    }

    public String getAddkmcost() {
        return addkmcost;
    }

    public String getAddtimecost() {
        return addtimecost;
    }

    public String getAllcost() {
        return allcost;
    }

    public String getArrivetime() {
        return arrivetime;
    }

    public String getBasecost() {
        return basecost;
    }

    public String getBasetime() {
        return basetime;
    }

    public String getCannottip() {
        return cannottip;
    }

    public int getCanps() {
        return canps;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public String getEstimated() {
        return estimated;
    }

    public String getIs_pstip_open() {
        return is_pstip_open;
    }

    public String getIs_suport_reserve() {
        return is_suport_reserve;
    }

    public double getJuli() {
        return juli;
    }

    public PriceruleBean getPricerule() {
        return pricerule;
    }

    /**
     * Returns showtimetextleft. The accessor name differs from the field name.
     */
    public String getPsname(){
        return showtimetextleft;
    }

    public String getPsvalue() {
        return showtimetextright;
    }

    public List<Scoredata> getScoredata() {
        return scoredata;
    }

    public String getServiceagreement() {
        return serviceagreement;
    }

    public String getServicecostlimit() {
        return servicecostlimit;
    }

    public String getSnapcost() {
        return snapcost;
    }

    public String getSnaptitle() {
        return snaptitle;
    }

    public String getSpecialtimecost() {
        return specialtimecost;
    }

    public List<Pstimelist.Peisong> getTimelist() {
        return timelist;
    }

    public String getTipcost() {
        return tipcost;
    }

    public List<String> getTipcostarr() {
        return tipcostarr;
    }

    public PostOrderResultBean.Yhjdata getYhjdata() {
        return yhjdata;
    }

    public String getYhjurl() {
        return yhjurl;
    }

    public void setAddkgcost(String addkgcost) {
        this.addkgcost = addkgcost;
    }

    public void setAddkmcost(String addkmcost) {
        this.addkmcost = addkmcost;
    }

    public void setAddtimecost(String addtimecost) {
        this.addtimecost = addtimecost;
    }

    public void setAllcost(String allcost) {
        this.allcost = allcost;
    }

    public void setArrivetime(String arrivetime) {
        this.arrivetime = arrivetime;
    }

    public void setBasecost(String basecost) {
        this.basecost = basecost;
    }

    public void setBasetime(String basetime) {
        this.basetime = basetime;
    }

    public void setCannottip(String cannottip) {
        this.cannottip = cannottip;
    }

    public void setCanps(int canps) {
        this.canps = canps;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public void setEstimated(String estimated) {
        this.estimated = estimated;
    }

    public void setIs_pstip_open(String is_pstip_open) {
        this.is_pstip_open = is_pstip_open;
    }

    public void setIs_suport_reserve(String is_suport_reserve) {
        this.is_suport_reserve = is_suport_reserve;
    }

    public void setJuli(double juli) {
        this.juli = juli;
    }

    public void setPricerule(PriceruleBean pricerule) {
        this.pricerule = pricerule;
    }

    /**
     * Writes showtimetextleft, so the value set here is the one getPsname returns.
     */
    public void setPsname(String psname) {
        this.showtimetextleft = psname;
    }

    /**
     * Writes showtimetextright, the same field getPsvalue reads.
     */
    public void setPsvalue(String psvalue) {
        this.showtimetextright = psvalue;
    }

    public void setScoredata(List<Scoredata> scoredata) {
        this.scoredata = scoredata;
    }

    public void setServiceagreement(String serviceagreement) {
        this.serviceagreement = serviceagreement;
    }

    public void setServicecostlimit(String servicecostlimit) {
        this.servicecostlimit = servicecostlimit;
    }

    public void setSnapcost(String snapcost) {
        this.snapcost = snapcost;
    }

    public void setSnaptitle(String snaptitle) {
        this.snaptitle = snaptitle;
    }

    public void setSpecialtimecost(String specialtimecost) {
        this.specialtimecost = specialtimecost;
    }

    public void setTimelist(List<Pstimelist.Peisong> timelist) {
        this.timelist = timelist;
    }

    public void setTipcost(String tipcost) {
        this.tipcost = tipcost;
    }

    public void setTipcostarr(List<String> tipcostarr) {
        this.tipcostarr = tipcostarr;
    }

    /**
     * Stores the given Yhjdata reference directly, so later changes to that object show through
     * this bean.
     */
    public void setYhjdata(PostOrderResultBean.Yhjdata yhjdata) {
        this.yhjdata = yhjdata;
    }

    public void setYhjurl(String yhjurl) {
        this.yhjurl = yhjurl;
    }
}
