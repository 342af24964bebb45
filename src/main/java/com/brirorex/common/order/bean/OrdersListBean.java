/*
 * Models a paged result: a list of NavlistBean name/type pairs, a list of OrderlistBean records
 * and one PagecontentBean with three int counters. Each OrderlistBean nests further beans for its
 * item lines, fd info, im settings, operations, name/value content rows and pt info, so the data
 * forms a tree rooted here. Every class in the tree implements Serializable, which lets the whole
 * tree pass through Java serialization as long as the list objects placed in its fields are
 * serializable too. Accessors are plain reads and writes of public fields with no validation.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so each gets a JVM-derived id, and
 * adding, removing or retyping a field breaks reading instances serialized before the change.
 */
public class OrdersListBean implements Serializable {
    /**
     * All three top-level references start as null; callers iterating navlist or orderlist need a
     * null check when the bean was built without them.
     */
    public List<NavlistBean> navlist;
    public List<OrderlistBean> orderlist;
    public PagecontentBean pagecontent;

    public List<NavlistBean> getNavlist() {
        return navlist;
    }

    public void setNavlist(List<NavlistBean> navlist) {
        this.navlist = navlist;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    /**
     * DetBean describes one item line; its goodscount is an int while OrderlistBean.goodscount is
     * a String, so moving a value between them needs conversion, for example Integer.parseInt("3")
     * gives 3 and a non-numeric string throws NumberFormatException.
     */
    public static class DetBean implements Serializable {
        public String attrid;
        public int goodscount;
        public String goodsdetid;
        public String goodsid;
        public String typeid;

        public String getAttrid() {
            return attrid;
        }

        public void setAttrid(String attrid) {
            this.attrid = attrid;
        }

        public int getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(int goodscount) {
            this.goodscount = goodscount;
        }

        public String getGoodsdetid() {
            return goodsdetid;
        }

        public void setGoodsdetid(String goodsdetid) {
            this.goodsdetid = goodsdetid;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }
    }

    /**
     * NavlistBean and OrderlistBean.OperatelistBean have the same two string fields but are
     * separate types, so a list of one cannot be passed where a list of the other is expected.
     */
    public static class NavlistBean implements Serializable {
        public String name;
        public String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * OrderlistBean holds one record whose scalar values are all strings, including allcost and
     * goodscount, so any sum or comparison needs parsing by the caller.
     */
    public static class OrderlistBean implements Serializable {
        public String allcost;
        /**
         * psyphone has a getter but no setter, so code that fills it must write the public field
         * directly.
         */
        public String psyphone;

        public String getPsyphone() {
            return psyphone;
        }
        /**
         * getDet returns this same list object, so adding to it changes the record in place; it is
         * null, not empty, until assigned.
         */
        public List<DetBean> det;
        public String dno;
        public FdinfoBean fdinfo;
        public String goodscount;
        public String grouponid;
        public String id;
        /**
         * imset uses this class's own ImsetBean, which carries canshow and url; it is a different
         * type from UserShowGoodBean.ImsetBean, which has only canshow.
         */
        public ImsetBean imset;
        public String linktplname;
        public String mcode;
        /**
         * operatelist and ordercontent are lists of two-string rows, and both stay null rather
         * than empty until assigned.
         */
        public List<OperatelistBean> operatelist;
        public List<OrdercontentBean> ordercontent;
        public PtinfoBean ptinfo;
        public String pttype;
        public String qrcodedata;
        public String shopaddress;
        public String shopid;
        public String shoplogo;
        public String shopname;
        public String shopphone;
        public String shoptype;
        public String statusname;

        public String getAllcost() {
            return allcost;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public void setDet(List<DetBean> det) {
            this.det = det;
        }

        public String getDno() {
            return dno;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public FdinfoBean getFdinfo() {
            return fdinfo;
        }

        public void setFdinfo(FdinfoBean fdinfo) {
            this.fdinfo = fdinfo;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(String goodscount) {
            this.goodscount = goodscount;
        }

        public String getGrouponid() {
            return grouponid;
        }

        public void setGrouponid(String grouponid) {
            this.grouponid = grouponid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ImsetBean getImset() {
            return imset;
        }

        public void setImset(ImsetBean imset) {
            this.imset = imset;
        }

        public String getLinktplname() {
            return linktplname;
        }

        public void setLinktplname(String linktplname) {
            this.linktplname = linktplname;
        }

        public String getMcode() {
            return mcode;
        }

        public void setMcode(String mcode) {
            this.mcode = mcode;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        public void setOperatelist(List<OperatelistBean> operatelist) {
            this.operatelist = operatelist;
        }

        public List<OrdercontentBean> getOrdercontent() {
            return ordercontent;
        }

        public void setOrdercontent(List<OrdercontentBean> ordercontent) {
            this.ordercontent = ordercontent;
        }

        public PtinfoBean getPtinfo() {
            return ptinfo;
        }

        public void setPtinfo(PtinfoBean ptinfo) {
            this.ptinfo = ptinfo;
        }

        public String getPttype() {
            return pttype;
        }

        public void setPttype(String pttype) {
            this.pttype = pttype;
        }

        public String getQrcodedata() {
            return qrcodedata;
        }

        public void setQrcodedata(String qrcodedata) {
            this.qrcodedata = qrcodedata;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShopphone() {
            return shopphone;
        }

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        /**
         * lat and lng are strings, so a caller needing numbers must parse them; for example
         * Double.parseDouble("31.2") gives 31.2, while a null value throws NullPointerException.
         */
        public static class FdinfoBean implements Serializable {
            public String address;
            public String buycode;
            public String lat;
            public String lng;
            public String opentime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBuycode() {
                return buycode;
            }

            public void setBuycode(String buycode) {
                this.buycode = buycode;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getOpentime() {
                return opentime;
            }

            public void setOpentime(String opentime) {
                this.opentime = opentime;
            }
        }

        public static class ImsetBean implements Serializable {
            /**
             * canshow is a primitive boolean, so an unset bean reads false, the same as an
             * explicit false.
             */
            public boolean canshow;
            public String url;

            public boolean isCanshow() {
                return canshow;
            }

            public void setCanshow(boolean canshow) {
                this.canshow = canshow;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class OperatelistBean implements Serializable {
            public String name;
            public String type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * OrdercontentBean and PtinfoBean.OtherBean share the name/value shape but are distinct
         * classes, so converting between them means copying both fields.
         */
        public static class OrdercontentBean implements Serializable {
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
         * tiplist has a getter but no setter, unlike other and pttypename, so it can only be
         * filled through the public field.
         */
        public static class PtinfoBean implements Serializable {
            public List<OtherBean> other;
            public String pttypename;
            public List<String> tiplist;

            public List<String> getTiplist() {
                return tiplist;
            }

            public List<OtherBean> getOther() {
                return other;
            }

            public void setOther(List<OtherBean> other) {
                this.other = other;
            }

            public String getPttypename() {
                return pttypename;
            }

            public void setPttypename(String pttypename) {
                this.pttypename = pttypename;
            }

            public static class OtherBean implements Serializable {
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
        }
    }

    /**
     * num, page and pagesize are ints defaulting to 0, and nothing here checks or relates them, so
     * any division by pagesize must guard against 0, which is also its value when unset.
     */
    public static class PagecontentBean implements Serializable {
        public int num;
        public int page;
        public int pagesize;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }
}
