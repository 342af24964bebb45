/*
 * Serializable data model holding two item lists (det and choosedet), order info, two labelled
 * types, several cost strings, a reason list, a count and an imset object. When parsed with Gson,
 * the public fields fill by field name, except in RebacktypeBean, whose fields map the keys "1"
 * and "2". Costs are kept as text, so callers parse them. Only a few setters exist: for imset, the
 * order and item ids, item images and the selection flag.
 */
package com.brirorex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyRebackBean implements Serializable {
    public List<DetBean> det;
    public OrderinfoBean orderinfo;
    public RebacktypeBean rebacktype;
    /**
     * Cost values are strings, so an absent key stays null and a value such as "12.50" must be
     * parsed by the caller; no rounding or conversion happens here.
     */
    public String bagcost;
    public String pscost;
    public String yhcost;
    public String attachcost;
    public List<String> backreason;
    public String backcost;
    /**
     * backcount is the only numeric top-level field, so a missing key leaves it 0.
     */
    public int backcount;
    public String orderdetid;
    /**
     * Java serialization of this bean also needs the object held in imset to be Serializable;
     * otherwise NotSerializableException is thrown.
     */
    public Imset imset;
    public List<ChoosedetBean> choosedet;

    public String getAttachcost() {
        return attachcost;
    }

    public String getBackcost() {
        return backcost;
    }

    public int getBackcount() {
        return backcount;
    }

    public List<String> getBackreason() {
        return backreason;
    }

    public String getBagcost() {
        return bagcost;
    }

    public List<ChoosedetBean> getChoosedet() {
        return choosedet;
    }

    public List<DetBean> getDet() {
        return det;
    }

    public Imset getImset() {
        return imset;
    }

    public String getOrderdetid() {
        return orderdetid;
    }

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public String getPscost() {
        return pscost;
    }

    public RebacktypeBean getRebacktype() {
        return rebacktype;
    }

    public String getYhcost() {
        return yhcost;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }

    public static class OrderinfoBean implements Serializable{
        public String id;
        public String dno;
        public String paytime;
        /**
         * status is an int, so a missing key reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        public int status;

        public String getDno() {
            return dno;
        }

        public String getId() {
            return id;
        }

        public String getPaytime() {
            return paytime;
        }

        public int getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class RebacktypeBean implements Serializable{
        /**
         * Gson maps the JSON keys "1" and "2", which cannot be Java identifiers, onto these two
         * fields; any other key in that object is ignored.
         */
        @SerializedName("1")
        public String rebackOne;
        @SerializedName("2")
        public String rebackTwo;

        public String getRebackOne() {
            return rebackOne;
        }

        public String getRebackTwo() {
            return rebackTwo;
        }
    }

    public static class DetBean implements Serializable{
        public String goodsimg;
        public String goodsname;
        public String goodsattr;
        public String goodscost;
        public String goodscount;
        public String reback;
        public String is_send;
        public String id;
        /**
         * Defaults to false unless the JSON carries an isSelect key; setSelect changes it after
         * parsing.
         */
        public boolean isSelect;

        public String getGoodsattr() {
            return goodsattr;
        }

        public String getGoodscost() {
            return goodscost;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getId() {
            return id;
        }

        public String getIs_send() {
            return is_send;
        }

        public String getReback() {
            return reback;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setGoodsimg(String goodsimg) {
            this.goodsimg = goodsimg;
        }
    }

    /**
     * Same fields as DetBean but without isSelect or setId; the two are separate types, so a
     * DetBean cannot go into choosedet without copying.
     */
    public static class ChoosedetBean implements Serializable{
        public String goodsimg;
        public String goodsname;
        public String goodsattr;
        public String goodscost;
        public String goodscount;
        public String reback;
        public String is_send;
        public String id;

        public String getGoodsattr() {
            return goodsattr;
        }

        public String getGoodscost() {
            return goodscost;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getId() {
            return id;
        }

        public String getIs_send() {
            return is_send;
        }

        public String getReback() {
            return reback;
        }

        public void setGoodsimg(String goodsimg) {
            this.goodsimg = goodsimg;
        }
    }
}
