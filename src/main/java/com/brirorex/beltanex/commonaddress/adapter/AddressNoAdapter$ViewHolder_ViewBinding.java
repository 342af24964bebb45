/*
 * Connects the six view fields of an AddressNoAdapter.ViewHolder to the views of one inflated row
 * and releases them again. The constructor fills every field from source, and unbind empties the
 * same fields once.
 */
package com.brirorex.beltanex.commonaddress.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class AddressNoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AddressNoAdapter.ViewHolder target;

  @UiThread
  public AddressNoAdapter$ViewHolder_ViewBinding(AddressNoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row or holds a different
    // view type, so the row layout must supply all six views.
    target.tvDzxx = Utils.findRequiredViewAsType(source, R.id.tv_dzxx, "field 'tvDzxx'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.ivXiugai = Utils.findRequiredViewAsType(source, R.id.iv_xiugai, "field 'ivXiugai'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressNoAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeat call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tvDzxx = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tv_notice = null;
    target.ivXiugai = null;
    target.llAddress = null;
  }
}
