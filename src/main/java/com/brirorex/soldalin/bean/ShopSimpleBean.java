/*
 * Holds the display fields of one shop and implements Parcelable so it can be passed between
 * Android components in a Parcel. writeToParcel and the Parcel constructor must handle the eight
 * fields in the same order, and that order differs from the order in which the fields are
 * declared.
 */
package com.brirorex.soldalin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopSimpleBean implements Parcelable {
  public String shopid;
  public String shoplogo;
  public String shopname;
  public String catname;
  public String ctname;
  public String label;
  public String distance;
  public String point;

  /**
   * Lets callers build an empty bean and fill it through setters, since declaring the Parcel
   * constructor removes the implicit default one.
   */
  public ShopSimpleBean() {
  }

  public String getCatname() {
    return catname;
  }

  public String getCtname() {
    return ctname;
  }

  public String getDistance() {
    return distance;
  }

  public String getLabel() {
    return label;
  }

  public String getPoint() {
    return point;
  }

  public String getShopid() {
    return shopid;
  }

  public String getShoplogo() {
    return shoplogo;
  }

  public String getShopname() {
    return shopname;
  }

  public void setCatname(String catname) {
    this.catname = catname;
  }

  public void setCtname(String ctname) {
    this.ctname = ctname;
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setPoint(String point) {
    this.point = point;
  }

  public void setShopid(String shopid) {
    this.shopid = shopid;
  }

  public void setShoplogo(String shoplogo) {
    this.shoplogo = shoplogo;
  }

  public void setShopname(String shopname) {
    this.shopname = shopname;
  }

  /**
   * Android reads the object back through this field, so it must stay public, static and named
   * CREATOR.
   */
  public static final Parcelable.Creator<ShopSimpleBean> CREATOR = new Parcelable.Creator<ShopSimpleBean>() {

    @Override
    public ShopSimpleBean createFromParcel(Parcel source) {
      return new ShopSimpleBean(source);
    }

    @Override
    public ShopSimpleBean[] newArray(int size) {
      return new ShopSimpleBean[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order is shopid, shoplogo, shopname, catname, point, distance, ctname, label, and null
    // Strings come back as null. A new field must go in at the same position here and in the
    // Parcel constructor.
    dest.writeString(shopid);
    dest.writeString(shoplogo);
    dest.writeString(shopname);
    dest.writeString(catname);
    dest.writeString(point);
    dest.writeString(distance);
    dest.writeString(ctname);
    dest.writeString(label);
  }

  public ShopSimpleBean(Parcel in) {
    shopid = in.readString();
    shoplogo = in.readString();
    shopname = in.readString();
    catname = in.readString();
    point = in.readString();
    distance = in.readString();
    ctname = in.readString();
    label = in.readString();
  }


}
