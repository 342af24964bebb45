/*
 * Models one order's detail as a tree of serializable value objects rooted at the single Order
 * field of the outer class. Order gathers the addresses, cost lines, map points, action entries,
 * info rows and person data, and each nested part is its own small class with public fields and
 * matching getters and setters. No method here checks or converts data: every getter returns the
 * stored reference and every setter replaces it. Most nested classes are inner (non-static), so
 * they must be created through an outer instance, while Costlist and Operatelist are static and
 * can be built on their own.
 */
package com.brirorex.beltanex.bean;

import com.brirorex.common.bean.HbdataBean;
import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, and because the inner objects keep a reference back to their enclosing bean,
 * serializing a nested part also brings this outer bean along.
 */
public class BeltanexOrderDetailBean implements Serializable{


    /**
     * Stays null unless it is assigned directly or through setOrder, so callers should check it
     * before reading deeper fields.
     */
    public Order order;



    /**
     * Returns the stored Order, or null if none was set; no copy is made.
     */
    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Inner class, so a new Order needs an enclosing BeltanexOrderDetailBean, as in outer.new
     * Order(), and Java serialization of an Order also writes that enclosing object.
     */
    public class Order implements Serializable{
        public String arrivetime;
        public String id;
        public Adrinfo adrinfo;//地址信息
        /**
         * Money values such as this total are kept as text, so any arithmetic has to parse them
         * first and handle text that does not parse.
         */
        public String allcost;
        /**
         * Held as an int while most other flags in Order are strings; autocancle_send below is a
         * separate int with its own accessors and is not derived from this one.
         */
        public int autocancle;
        /**
         * Each entry pairs a name with its cost text; Costlist is static, so entries can be
         * created without an outer instance.
         */
        public List<Costlist> costlist;
        /**
         * Separate from the juli field on each Mapinfo entry; setting one does not change the
         * other.
         */
        public String juli;
        public List<Mapinfo> mapinfo;
        /**
         * This uses this file's static Operatelist, which has an int style. BeltanexOrderListBean
         * has its own Operatelist with only name and type, so imports must name the outer class.
         */
        public List<Operatelist> operatelist;//按钮
        /**
         * Rows of name/value text, kept in the order of the list as it was set.
         */
        public List<Ordinfo> ordinfo;
        public String paystatus;
        public String pscurrent;
        public List<Psinfo> psinfo;//跑手信息
        public Psuserinfo psuserinfo;//跑手信息
        public String pttype;//服务类型
        /**
         * Kept apart from statusname; the two are set independently, so nothing here keeps the
         * label matching the code.
         */
        public String status;//状态code
        public String statusname;
        public String timelong;
        public int autocancle_send;
        /**
         * Order has its own tipname and Rebackinfo has another; they are separate fields and
         * neither setter updates the other.
         */
        public String tipname;
        public Rebackinfo rebackinfo;
        /**
         * The getter returns the stored list itself, not a copy, so changes made through it alter
         * this order.
         */
        public List<String> tipcostarr;
        public String workprecost;
        public HbdataBean hbdata;
        /**
         * Imset and hbdata use types from the common bean package; their accessors store and
         * return the objects as given.
         */
        public Imset imset;

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public Imset getImset() {
            return imset;
        }

        public void setHbdata(HbdataBean hbdata) {
            this.hbdata = hbdata;
        }

        public HbdataBean getHbdata() {
            return hbdata;
        }

        public int getAutocancle_send() {
            return autocancle_send;
        }

        public void setAutocancle_send(int autocancle_send) {
            this.autocancle_send = autocancle_send;
        }

        public void setWorkprecost(String workprecost) {
            this.workprecost = workprecost;
        }

        public String getWorkprecost() {
            return workprecost;
        }

        public void setTipcostarr(List<String> tipcostarr) {
            this.tipcostarr = tipcostarr;
        }

        public List<String> getTipcostarr() {
            return tipcostarr;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }

        public String getTipname() {
            return tipname;
        }

        public void setRebackinfo(Rebackinfo rebackinfo) {
            this.rebackinfo = rebackinfo;
        }

        public Rebackinfo getRebackinfo() {
            return rebackinfo;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setPscurrent(String pscurrent) {
            this.pscurrent = pscurrent;
        }

        public String getPscurrent() {
            return pscurrent;
        }

        public void setArrivetime(String arrivetime) {
            this.arrivetime = arrivetime;
        }

        public String getArrivetime() {
            return arrivetime;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public String getJuli() {
            return juli;
        }

        public void setAutocancle(int autocancle) {
            this.autocancle = autocancle;
        }

        public int getAutocancle() {
            return autocancle;
        }

        public void setPttype(String pttype) {
            this.pttype = pttype;
        }

        public String getPttype() {
            return pttype;
        }

        public void setAdrinfo(Adrinfo adrinfo){
            this.adrinfo = adrinfo;
        }
        public Adrinfo getAdrinfo(){
            return adrinfo;
        }
        public void setAllcost(String allcost){
            this.allcost = allcost;
        }
        public String getAllcost(){
            return allcost;
        }
        public void setCostlist(List<Costlist> costlist){
            this.costlist = costlist;
        }
        public List<Costlist> getCostlist(){
            return costlist;
        }
        public void setId(String id){
            this.id = id;
        }
        public String getId(){
            return id;
        }
        public void setMapinfo(List<Mapinfo> mapinfo){
            this.mapinfo = mapinfo;
        }
        public List<Mapinfo> getMapinfo(){
            return mapinfo;
        }
        public void setOperatelist(List<Operatelist> operatelist){
            this.operatelist = operatelist;
        }
        public List<Operatelist> getOperatelist(){
            return operatelist;
        }
        public void setOrdinfo(List<Ordinfo> ordinfo){
            this.ordinfo = ordinfo;
        }
        public List<Ordinfo> getOrdinfo(){
            return ordinfo;
        }
        public void setPsinfo(List<Psinfo> psinfo){
            this.psinfo = psinfo;
        }
        public List<Psinfo> getPsinfo(){
            return psinfo;
        }
        public void setStatus(String status){
            this.status = status;
        }
        public String getStatus(){
            return status;
        }
        public void setTimelong(String timelong){
            this.timelong = timelong;
        }
        public String getTimelong(){
            return timelong;
        }

        public Psuserinfo getPsuserinfo() {
            return psuserinfo;
        }

        public void setPsuserinfo(Psuserinfo psuserinfo) {
            this.psuserinfo = psuserinfo;
        }
    }

    /**
     * Inner class holding the name, phone, logo, star rating, code and photo fields for the person
     * attached to an order, reached through Order.psuserinfo.
     */
    public class Psuserinfo implements Serializable{
        public String psstar;
        public String psylogo;
        public String psyname;
        public String psyphone;
        public String overcode;//送达码
        /**
         * An int flag stored as given; nothing here checks its range.
         */
        public int psusershow;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; it is
         * not linked to ptphotonum.
         */
        public ArrayList<String> ptphotos;
        /**
         * Set separately from ptphotos: setPtphotos leaves this count unchanged, so a list of 3
         * photos can sit beside any stored number unless the caller updates both.
         */
        public int ptphotonum;//图片数量

        public String getPsstar() {
            return psstar;
        }

        public void setPsstar(String psstar) {
            this.psstar = psstar;
        }

        public String getPsylogo() {
            return psylogo;
        }

        public void setPsylogo(String psylogo) {
            this.psylogo = psylogo;
        }

        public String getPsyname() {
            return psyname;
        }

        public void setPsyname(String psyname) {
            this.psyname = psyname;
        }

        public String getPsyphone() {
            return psyphone;
        }

        public void setPsyphone(String psyphone) {
            this.psyphone = psyphone;
        }

        public int getPsusershow() {
            return psusershow;
        }

        public void setPsusershow(int psusershow) {
            this.psusershow = psusershow;
        }

        public String getOvercode() {
            return overcode;
        }

        public void setOvercode(String overcode) {
            this.overcode = overcode;
        }

        public ArrayList<String> getPtphotos() {
            return ptphotos;
        }

        public void setPtphotos(ArrayList<String> ptphotos) {
            this.ptphotos = ptphotos;
        }

        public int getPtphotonum() {
            return ptphotonum;
        }

        public void setPtphotonum(int ptphotonum) {
            this.ptphotonum = ptphotonum;
        }
    }

    /**
     * Groups the address entries under one Title header; both fields are null until set.
     */
    public class Adrinfo implements Serializable{
        public List<Address> address;
        public Title title;

        public void setAddress(List<Address> address){
            this.address = address;
        }
        public List<Address> getAddress(){
            return address;
        }
        public void setTitle(Title title){
            this.title = title;
        }
        public Title getTitle(){
            return title;
        }

    }

    public class Address implements Serializable{
        public String adr;
        public String phone;
        /**
         * Kept as a String here, unlike the int style on Operatelist.
         */
        public String style;
        public String username;

        public void setAdr(String adr){
            this.adr = adr;
        }
        public String getAdr(){
            return adr;
        }
        public void setPhone(String phone){
            this.phone = phone;
        }
        public String getPhone(){
            return phone;
        }
        public void setStyle(String style){
            this.style = style;
        }
        public String getStyle(){
            return style;
        }
        public void setUsername(String username){
            this.username = username;
        }
        public String getUsername(){
            return username;
        }

    }

    /**
     * Static nested class, so it can be created as new BeltanexOrderDetailBean.Costlist() with no
     * outer object, unlike most of its sibling classes.
     */
    public static class Costlist implements Serializable{

        public String cost;
        public String name;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class Mapinfo implements Serializable{
        public String iconPath;
        public String juli;
        /**
         * Coordinates are strings, so they must be parsed to numbers before use as a map position,
         * and a malformed value fails that parse.
         */
        public String latitude;
        public String longitude;
        public String tip;

        public void setIconPath(String iconPath){
            this.iconPath = iconPath;
        }
        public String getIconPath(){
            return iconPath;
        }
        public void setJuli(String juli){
            this.juli = juli;
        }
        public String getJuli(){
            return juli;
        }
        public void setLatitude(String latitude){
            this.latitude = latitude;
        }
        public String getLatitude(){
            return latitude;
        }
        public void setLongitude(String longitude){
            this.longitude = longitude;
        }
        public String getLongitude(){
            return longitude;
        }
        public void setTip(String tip){
            this.tip = tip;
        }
        public String getTip(){
            return tip;
        }

    }

    /**
     * Static, so instances can be built without an outer bean and serialized without pulling one
     * in.
     */
    public static class Operatelist implements Serializable{
        public String name;
        public int style;
        public String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Ordinfo and Psinfo have the same name/value shape but are different types, so a list of one
     * cannot be assigned to a field that expects the other.
     */
    public  class Ordinfo  implements Serializable{
        public String name;
        public String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public class Psinfo implements Serializable{
        public String name;
        public String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The flag is an int, not a boolean; this class stores it as given and does not interpret its
     * value.
     */
    public class Rebackinfo implements Serializable {
        public int is_showreback;
        public String tipname;

        public int getIs_showreback() {
            return is_showreback;
        }

        public void setIs_showreback(int is_showreback) {
            this.is_showreback = is_showreback;
        }

        public String getTipname() {
            return tipname;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }
    }


    /**
     * Header for an Adrinfo: name, content and cost text, plus a Style holding background and
     * color strings.
     */
    public class Title implements Serializable{
        public String content;
        public String cost;
        public String name;
        /**
         * This is this file's inner Style. BeltanexOrderListBean uses its own Pttypestyle with the
         * same two fields, and the two types do not convert into each other.
         */
        public Style style;

        public void setContent(String content){
            this.content = content;
        }
        public String getContent(){
            return content;
        }
        public void setCost(String cost){
            this.cost = cost;
        }
        public String getCost(){
            return cost;
        }
        public void setName(String name){
            this.name = name;
        }
        public String getName(){
            return name;
        }
        public void setStyle(Style style){
            this.style = style;
        }
        public Style getStyle(){
            return style;
        }

    }

    /**
     * Inner class like most of its siblings, so creating one needs an outer instance; both fields
     * are plain strings with no format checked.
     */
    public class Style implements Serializable{
        public String background;
        public String color;

        public void setBackground(String background){
            this.background = background;
        }
        public String getBackground(){
            return background;
        }
        public void setColor(String color){
            this.color = color;
        }
        public String getColor(){
            return color;
        }

    }
}
