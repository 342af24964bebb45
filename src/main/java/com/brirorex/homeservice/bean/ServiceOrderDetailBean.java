/*
 * Holds the detail of one service order as a tree of plain data objects. The outer bean wraps one
 * Order. Order refers to a Psuserinfo, a Rebackinfo, lists of Operatelist and Activelist entries,
 * and the shared OrderDetBean and HbdataBean types. No method computes anything: each getter
 * returns its field and each setter overwrites it. Because the fields are also public, direct
 * assignment and the accessors reach the same state. Every class implements Serializable, so the
 * whole tree can be written out as one object graph.
 */
package com.brirorex.homeservice.bean;

import com.brirorex.common.bean.HbdataBean;
import com.brirorex.common.bean.OrderDetBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
    新服务单详情的bean
 */
public class ServiceOrderDetailBean implements Serializable {

    /**
     * Stays null until assigned, and nothing in this class creates an Order, so callers of
     * getOrder() must handle a missing order.
     */
    public Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Order is a non-static inner class, so a new instance needs an enclosing bean (outer.new
     * Order()). Serializing an Order also writes out that enclosing bean through its hidden outer
     * reference.
     */
    public class Order implements Serializable{

        /**
         * Identifiers, statuses and times are kept as raw strings and are neither checked nor
         * parsed here. Any date or numeric meaning has to be worked out by callers, and equality
         * is plain string comparison.
         */
        public String id;
        public String status;
        public String statusname;
        public String timedate;
        public String post_date;
        /**
         * Int fields default to 0 when never assigned, so a real 0 cannot be told apart from a
         * value that was never set.
         */
        public int pstype;
        public int autocancle;
        public int autocancle_send;
        public String paystatus;
        public String paytype_name;
        /**
         * Holds a Psuserinfo, which is also an inner class and so must be created through a
         * ServiceOrderDetailBean instance. It stays null unless assigned.
         */
        public Psuserinfo serverinfo;
        public String service_model;
        public String shopname;
        public String shopid;
        public String shoptype;
        public String shopphone;
        /**
         * Latitude and longitude are separate text fields with no joint check, so one of the pair
         * can be set while the other stays null.
         */
        public String shoplat;
        public String shoplng;
        public String contactname;
        public String buyerphone;
        public String buyeraddress;
        public String buyerlat;
        public String buyerlng;
        /**
         * Amounts here and in allcost are strings, and this class does no arithmetic on them. A
         * caller that needs totals or comparisons must parse them first and handle text that is
         * not a number.
         */
        public String yhallcost;
        public String dno;
        public String qrcodedata;
        /**
         * HbdataBean here and OrderDetBean in det come from the shared common package. Any change
         * to those types changes what this tree carries and serializes.
         */
        public HbdataBean hbdata;
        public String btnphone;
        /**
         * These two flags are strings, while similar flags elsewhere, such as is_showreback or
         * is_showserviceinfo, are ints. Checks on them must compare text, not numbers.
         */
        public String is_ping;
        public String is_complain;
        public String selectuser;
        public String pscurrent;
        public String content;
        /**
         * A count held as an int, separate from the rewardcost list. Nothing keeps this number
         * equal to that list's size.
         */
        public int rewardnum;
        public int marketreward;
        public int repairstatus;
        public int repairlogcount;
        /**
         * Independent of Rebackinfo.tipname; setting one leaves the other unchanged.
         */
        public String tipname;
        public String addtime;
        public String allcost;
        /**
         * List fields start as null, not as empty lists, so iterating them without a null check
         * fails when the data omitted them.
         */
        public List<Operatelist> operatelist;
        /**
         * Null unless assigned; when present it is an inner-class instance bound to an enclosing
         * bean.
         */
        public Rebackinfo rebackinfo;
        public List<String> fdinfo;
        public List<String> contentimg;
        public List<String> mapinfo;
        public List<Activelist> activelist;
        public List<String> rewardcost;
        /**
         * Line items reuse the shared OrderDetBean type rather than a class nested here.
         */
        public List<OrderDetBean> det;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getTimedate() {
            return timedate;
        }

        public void setTimedate(String timedate) {
            this.timedate = timedate;
        }

        public String getPost_date() {
            return post_date;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public int getPstype() {
            return pstype;
        }

        public void setPstype(int pstype) {
            this.pstype = pstype;
        }

        public int getAutocancle() {
            return autocancle;
        }

        public void setAutocancle(int autocancle) {
            this.autocancle = autocancle;
        }

        public int getAutocancle_send() {
            return autocancle_send;
        }

        public void setAutocancle_send(int autocancle_send) {
            this.autocancle_send = autocancle_send;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public String getPaytype_name() {
            return paytype_name;
        }

        public void setPaytype_name(String paytype_name) {
            this.paytype_name = paytype_name;
        }

        public Psuserinfo getServerinfo() {
            return serverinfo;
        }

        public void setServerinfo(Psuserinfo serverinfo) {
            this.serverinfo = serverinfo;
        }

        public String getService_model() {
            return service_model;
        }

        public void setService_model(String service_model) {
            this.service_model = service_model;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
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

        public String getShopphone() {
            return shopphone;
        }

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public String getShoplat() {
            return shoplat;
        }

        public void setShoplat(String shoplat) {
            this.shoplat = shoplat;
        }

        public String getShoplng() {
            return shoplng;
        }

        public void setShoplng(String shoplng) {
            this.shoplng = shoplng;
        }

        public String getContactname() {
            return contactname;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public void setBuyerphone(String buyerphone) {
            this.buyerphone = buyerphone;
        }

        public String getBuyeraddress() {
            return buyeraddress;
        }

        public void setBuyeraddress(String buyeraddress) {
            this.buyeraddress = buyeraddress;
        }

        public String getBuyerlat() {
            return buyerlat;
        }

        public void setBuyerlat(String buyerlat) {
            this.buyerlat = buyerlat;
        }

        public String getBuyerlng() {
            return buyerlng;
        }

        public void setBuyerlng(String buyerlng) {
            this.buyerlng = buyerlng;
        }

        public String getYhallcost() {
            return yhallcost;
        }

        public void setYhallcost(String yhallcost) {
            this.yhallcost = yhallcost;
        }

        public String getDno() {
            return dno;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public String getQrcodedata() {
            return qrcodedata;
        }

        public void setQrcodedata(String qrcodedata) {
            this.qrcodedata = qrcodedata;
        }

        public HbdataBean getHbdata() {
            return hbdata;
        }

        public void setHbdata(HbdataBean hbdata) {
            this.hbdata = hbdata;
        }

        public String getBtnphone() {
            return btnphone;
        }

        public String getIs_ping() {
            return is_ping;
        }

        public void setIs_ping(String is_ping) {
            this.is_ping = is_ping;
        }

        public String getIs_complain() {
            return is_complain;
        }

        public void setIs_complain(String is_complain) {
            this.is_complain = is_complain;
        }

        public String getSelectuser() {
            return selectuser;
        }

        public String getPscurrent() {
            return pscurrent;
        }

        public void setPscurrent(String pscurrent) {
            this.pscurrent = pscurrent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getRewardnum() {
            return rewardnum;
        }

        public void setRewardnum(int rewardnum) {
            this.rewardnum = rewardnum;
        }

        public int getMarketreward() {
            return marketreward;
        }

        public void setMarketreward(int marketreward) {
            this.marketreward = marketreward;
        }

        public int getRepairstatus() {
            return repairstatus;
        }

        public void setRepairstatus(int repairstatus) {
            this.repairstatus = repairstatus;
        }

        public int getRepairlogcount() {
            return repairlogcount;
        }

        public void setRepairlogcount(int repairlogcount) {
            this.repairlogcount = repairlogcount;
        }

        public String getTipname() {
            return tipname;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getAllcost() {
            return allcost;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public Rebackinfo getRebackinfo() {
            return rebackinfo;
        }

        public void setRebackinfo(Rebackinfo rebackinfo) {
            this.rebackinfo = rebackinfo;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing entries through the
         * result changes this order directly.
         */
        public List<Operatelist> getOperatelist() {
            return operatelist;
        }

        /**
         * Keeps the caller's list as given, so later changes the caller makes to that list show up
         * in this order.
         */
        public void setOperatelist(List<Operatelist> operatelist) {
            this.operatelist = operatelist;
        }

        /**
         * Same live-reference behaviour as the other list getters; a null result means the list
         * was never set.
         */
        public List<String> getFdinfo() {
            return fdinfo;
        }

        public void setFdinfo(List<String> fdinfo) {
            this.fdinfo = fdinfo;
        }

        public List<Activelist> getActivelist() {
            return activelist;
        }

        public void setActivelist(List<Activelist> activelist) {
            this.activelist = activelist;
        }

        public List<String> getRewardcost() {
            return rewardcost;
        }

        public void setRewardcost(List<String> rewardcost) {
            this.rewardcost = rewardcost;
        }

        /**
         * Returns the live line-item list, or null when it was never set.
         */
        public List<OrderDetBean> getDet() {
            return det;
        }

        /**
         * Stores the reference as is; no copy is made and null is accepted.
         */
        public void setDet(List<OrderDetBean> det) {
            this.det = det;
        }

        public List<String> getContentimg() {
            return contentimg;
        }

        public void setContentimg(List<String> contentimg) {
            this.contentimg = contentimg;
        }

        public List<String> getMapinfo() {
            return mapinfo;
        }

        public void setMapinfo(List<String> mapinfo) {
            this.mapinfo = mapinfo;
        }
    }

    /**
     * Static, unlike the other nested classes, so it can be created and serialized without an
     * enclosing ServiceOrderDetailBean.
     */
    public static class Operatelist implements Serializable{
        /**
         * name : 服务进度
         * style : 1
         * type : rebackorder
         */

        public String name;
        /**
         * A bare int code with no range check; any value is stored and returned unchanged.
         */
        public int style;
        /**
         * Stored as given, with no set of allowed values enforced here.
         */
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
     * Inner class, so it carries a reference to the bean it was created from, and serializing it
     * includes that bean.
     */
    public class Rebackinfo implements Serializable{
        /**
         * is_showreback : 0
         * tipname :
         * drawbackid : 0
         */

        public int is_showreback;
        public String tipname;
        /**
         * Defaults to 0 when not supplied, the same value the sample in the comment above shows.
         */
        public int drawbackid;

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

        public int getDrawbackid() {
            return drawbackid;
        }

        public void setDrawbackid(int drawbackid) {
            this.drawbackid = drawbackid;
        }
    }

    /**
     * Inner class like Order. Its two image lists each come with a separate count field that it
     * does not keep in step.
     */
    public class Psuserinfo implements Serializable{

        public String servicename;
        public int servicerole;
        public String servicephone;
        public String servicepoint;
        /**
         * Display flags as ints that default to 0. This class stores them and does not read them
         * to decide anything.
         */
        public int is_showserviceinfo;
        public int is_showserviceimg;
        public String servicelogo;
        /**
         * Declared as ArrayList rather than List, so the setter takes only ArrayList instances and
         * the getter hands back that concrete type.
         */
        public ArrayList<String> img_start;
        /**
         * Stored on its own and not derived from img_start. Setting the list leaves this count as
         * it was, so a list of three paths can sit beside a count of 0 unless both are set.
         */
        public int img_start_count;
        /**
         * Pairs with img_end_count in the same way img_start pairs with img_start_count: two
         * independent fields.
         */
        public ArrayList<String> img_end;
        public int img_end_count;

        public String getServicename() {
            return servicename;
        }

        public void setPsyname(String servicename) {
            this.servicename = servicename;
        }

        public int getServicerole() {
            return servicerole;
        }

        public void setServicerole(int servicerole) {
            this.servicerole = servicerole;
        }

        public String getServicephone() {
            return servicephone;
        }

        public void setPsyphone(String servicephone) {
            this.servicephone = servicephone;
        }

        public String getServicepoint() {
            return servicepoint;
        }

        public void setTipcost(String servicepoint) {
            this.servicepoint = servicepoint;
        }

        public int getIs_showserviceinfo() {
            return is_showserviceinfo;
        }

        public void setIs_showserviceinfo(int is_showserviceinfo) {
            this.is_showserviceinfo = is_showserviceinfo;
        }

        public int getIs_showserviceimg() {
            return is_showserviceimg;
        }

        public void setIs_showserviceimg(int is_showserviceimg) {
            this.is_showserviceimg = is_showserviceimg;
        }

        public String getServicelogo() {
            return servicelogo;
        }

        public void setPsylogo(String servicelogo) {
            this.servicelogo = servicelogo;
        }

        /**
         * Returns the live list, so edits through it change this object without touching
         * img_start_count.
         */
        public ArrayList<String> getImg_start()
        {
            return img_start;
        }

        public void setImg_start(ArrayList<String> img_start) {
            this.img_start = img_start;
        }

        public int getImg_start_count() {
            return img_start_count;
        }

        public void setImg_start_count(int img_start_count) {
            this.img_start_count = img_start_count;
        }

        public ArrayList<String> getImg_end() {
            return img_end;
        }

        /**
         * Replaces the list reference only; img_end_count keeps its old value.
         */
        public void setImg_end(ArrayList<String> img_end) {
            this.img_end = img_end;
        }

        public int getImg_end_count() {
            return img_end_count;
        }

        public void setImg_end_count(int img_end_count) {
            this.img_end_count = img_end_count;
        }
    }


    /**
     * Inner class, so each entry in Order.activelist is tied to an enclosing bean instance.
     */
    public class Activelist implements Serializable{
        /**
         * name :
         * style : 0
         * value :
         * linecost :
         */

        public String name;
        /**
         * An int code with no range check; it defaults to 0 when missing.
         */
        public int style;
        public String value;
        /**
         * Text like the other amounts, so no numeric check or format is applied.
         */
        public String linecost;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLinecost() {
            return linecost;
        }

        public void setLinecost(String linecost) {
            this.linecost = linecost;
        }
    }
}
