/*
 * Binds the activity's view fields. The constructor looks up each view by id in source and assigns
 * it to the matching field of target, failing when a required view is absent. unbind nulls those
 * fields and clears target, so it can run only once.
 */
package com.brirorex.settled.shopaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.amap.api.maps.MapView;

public class ShopXzAddressActivity_ViewBinding implements Unbinder {
  public ShopXzAddressActivity target;

  @UiThread
  public ShopXzAddressActivity_ViewBinding(ShopXzAddressActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.edit_dzxx, "field 'etAddress'", EditText.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_center_location, "field 'ivCenterLocation'", ImageView.class);
    target.viewYy = Utils.findRequiredView(source, R.id.view_yy, "field 'viewYy'");
    target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recyclerView, "field 'llRecyclerView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewDtdz = Utils.findRequiredViewAsType(source, R.id.recyclerView_dtdz, "field 'recyclerViewDtdz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopXzAddressActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etAddress = null;
    target.map = null;
    target.ivCenterLocation = null;
    target.viewYy = null;
    target.llRecyclerView = null;
    target.recyclerView = null;
    target.recyclerViewDtdz = null;
  }
}
