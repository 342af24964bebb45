/*
 * Connects the activity's eight @BindView fields to views in the inflated layout by id, casting
 * each to its field type; viewYy stays a plain View. unbind clears the same fields and drops the
 * target reference. A binding can be unbound only once, and a second call throws.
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

public class GoogleXZActivity_ViewBinding implements Unbinder {
  public GoogleXZActivity target;

  @UiThread
  public GoogleXZActivity_ViewBinding(GoogleXZActivity target, View source) {
    this.target = target;

    // A view that cannot be found by its id fails with an error naming the field, instead of
    // leaving the field null.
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
    GoogleXZActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing fields, so the activity is no longer held by
    // it.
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
