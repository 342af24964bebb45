/*
 * Connects the nine view fields of an AddressAdapter.ViewHolder to the views of one inflated row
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

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the row or holds a different
    // view type, so the row layout must supply all nine views.
    target.tvDzxx = Utils.findRequiredViewAsType(source, R.id.tv_dzxx, "field 'tvDzxx'", TextView.class);
    target.tvFig1 = Utils.findRequiredViewAsType(source, R.id.tv_fig1, "field 'tvFig1'", TextView.class);
    target.tvFig2 = Utils.findRequiredViewAsType(source, R.id.tv_fig2, "field 'tvFig2'", TextView.class);
    target.tvFig3 = Utils.findRequiredViewAsType(source, R.id.tv_fig3, "field 'tvFig3'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivXiugai = Utils.findRequiredViewAsType(source, R.id.iv_xiugai, "field 'ivXiugai'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeat call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tvDzxx = null;
    target.tvFig1 = null;
    target.tvFig2 = null;
    target.tvFig3 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivXiugai = null;
    target.ivCheck = null;
    target.llAddress = null;
  }
}
