/*
 * Holds a shop summary and passes it between Android components as a Parcelable. It carries the
 * owner id, name, logo, address, a collect flag, sale counts, a goods list, and group-buy and shop
 * type ids. The getFollowStatus* helpers branch on whether is_collect is 0 to return display text,
 * colour and icon resources. writeToParcel and the Parcel constructor walk the eleven fields in
 * one fixed order. Goods travel as a typed list of the nested GoodsInfoDTO, which parcels its own
 * eight strings the same way.
 */
package com.brirorex.shortvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ralnoRex.R;

import app.util.AppUtil;

import java.util.List;

public class ShopBean implements Parcelable {
    /**
     * id : 6
     * uid : 5
     * shopname : 账号1的店铺
     * shoplogo : ...
     * address : ...
     * is_collect : 0
     * goods_info : [{"id":"74","name":"...","instro":"...","cost":"0.20","img":"...","shoptype":"1","grouponid":"8","shopid":"6"}]
     * sale_num : 0
     */

    public String id;
    public String uid;
    public String shopname;
    public String shoplogo;
    public String address;
    public int is_collect;
    public List<GoodsInfoDTO> goods_info;
    public int sale_num;
    public int sale_num_show;

    public ShopBean() {
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns string s376 when is_collect is 0, and s1168 for any other value, including 1 or a
     * negative code.
     */
    public String getFollowStatus() {
        if (is_collect==0) {
            return AppUtil.getAppString(R.string.s376);
        }
        else {
            return AppUtil.getAppString(R.string.s1168);
        }
    }

    public int getFollowStatusColor() {
        if (is_collect==0) {
            return AppUtil.getColorById(R.color.color_FFFFFF);
        }
        else {
            return AppUtil.getColorById(R.color.color_FFFFFF);
        }
    }

    /**
     * Returns a mipmap resource id, not a Drawable: is_collect 0 gives icon_focus_on, and any
     * other value gives icon_mutual_concern.
     */
    public int getFollowStatusDraw() {
        if (is_collect==0) {
            return R.mipmap.icon_focus_on;
        }
        else {
            return R.mipmap.icon_mutual_concern;
        }
    }


    public List<GoodsInfoDTO> getGoods_info() {
        return goods_info;
    }

    /**
     * Reads grouponid, which is declared further down beside shoptype. The no-arg constructor
     * leaves both null until a setter or the Parcel constructor fills them.
     */
    public String getGrouponid() {
        return grouponid;
    }

    public String getId() {
        return id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getSale_num() {
        return sale_num;
    }

    public int getSale_num_show() {
        return sale_num_show;
    }


    public String getShoplogo() {
        return shoplogo;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShoptype() {
        return shoptype;
    }

    public String getUid() {
        return uid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGoods_info(List<GoodsInfoDTO> goods_info) {
        this.goods_info = goods_info;
    }

    public void setGrouponid(String grouponid) {
        this.grouponid = grouponid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    /**
     * Takes a boxed Integer and unboxes it on assignment, so passing null throws
     * NullPointerException. A plain int argument binds to the int overload further down instead.
     */
    public void setSale_num_show(Integer sale_num_show) {
        this.sale_num_show = sale_num_show;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * id : 74
     * name : ...
     * instro : ...
     * cost : 0.20
     * img : ...
     * shoptype : 1
     * grouponid : 8
     * shopid : 6
     */

    public String grouponid;
    public String shoptype;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: the Parcel constructor reads in exactly this order.
        // Adding, removing or reordering a field needs the same change there, or every later field
        // is read misaligned.
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.shopname);
        dest.writeString(this.shoplogo);
        dest.writeString(this.address);
        dest.writeInt(this.is_collect);
        // writeTypedList writes the element count, or -1 for a null list, then writes each
        // GoodsInfoDTO through its own writeToParcel.
        dest.writeTypedList(this.goods_info);
        dest.writeInt(this.sale_num);
        dest.writeInt(this.sale_num_show);
        dest.writeString(this.shoptype);
        dest.writeString(this.grouponid);

    }

    public ShopBean(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.shopname = in.readString();
        this.shoplogo = in.readString();
        this.address = in.readString();
        this.is_collect = in.readInt();
        // createTypedArrayList reads the count written above and builds each element with
        // GoodsInfoDTO.CREATOR. It returns null when -1 was written, so a null goods list survives
        // the round trip.
        this.goods_info = in.createTypedArrayList(GoodsInfoDTO.CREATOR);
        this.sale_num = in.readInt();
        this.sale_num_show = in.readInt();
        this.shoptype = in.readString();
        this.grouponid = in.readString();

    }

    /**
     * int overload of the boxed setter above; calls with an int literal or int variable resolve
     * here.
     */
    public void setSale_num_show(int sale_num_show) {
        this.sale_num_show = sale_num_show;
    }

    /**
     * Android uses this static CREATOR to rebuild ShopBean instances and arrays from a Parcel. The
     * name and the public static final modifiers are what the framework looks up.
     */
    public static final Parcelable.Creator<ShopBean> CREATOR = new Parcelable.Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel source) {
            return new ShopBean(source);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };

    /**
     * Describes one goods entry of a shop: id, name, instro, cost kept as text such as "0.20",
     * image, shop type, group-buy id and owning shop id.
     */
    public static class GoodsInfoDTO implements Parcelable {
        public String id;
        public String name;
        public String instro;
        public String cost;
        public String img;
        public String shoptype;
        public String grouponid;
        public String shopid;

        public GoodsInfoDTO() {
        }

        public String getCost() {
            return cost;
        }

        public String getGrouponid() {
            return grouponid;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getInstro() {
            return instro;
        }

        public String getName() {
            return name;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setGrouponid(String grouponid) {
            this.grouponid = grouponid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setInstro(String instro) {
            this.instro = instro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the eight strings in declaration order. The Parcel constructor below must
            // read them in the same order, and ShopBean relies on this pair when it parcels
            // goods_info.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.instro);
            dest.writeString(this.cost);
            dest.writeString(this.img);
            dest.writeString(this.shoptype);
            dest.writeString(this.grouponid);
            dest.writeString(this.shopid);
        }

        public GoodsInfoDTO(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.instro = in.readString();
            this.cost = in.readString();
            this.img = in.readString();
            this.shoptype = in.readString();
            this.grouponid = in.readString();
            this.shopid = in.readString();
        }

        /**
         * Passed to createTypedArrayList in the ShopBean Parcel constructor to build each goods
         * entry.
         */
        public static final Parcelable.Creator<GoodsInfoDTO> CREATOR = new Parcelable.Creator<GoodsInfoDTO>() {
            @Override
            public GoodsInfoDTO createFromParcel(Parcel source) {
                return new GoodsInfoDTO(source);
            }

            @Override
            public GoodsInfoDTO[] newArray(int size) {
                return new GoodsInfoDTO[size];
            }
        };
    }
}
