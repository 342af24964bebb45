/*
 * Binds the ten view fields of an AddressListNoAdapter.ViewHolder to views in its row, and
 * releases them on unbind. Each field is found by id under the source view and set on the target.
 * unbind nulls the same fields and drops the target, so it works once per binding.
 */
package com.brirorex.map.address.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class AddressListNoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here marks the binding as already
   * released.
   */
  public AddressListNoAdapter.ViewHolder target;

  @UiThread
  public AddressListNoAdapter$ViewHolder_ViewBinding(AddressListNoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.tvDzxx = Utils.findRequiredViewAsType(source, R.id.tv_dzxx, "field 'tvDzxx'", TextView.class);
    target.tvFig1 = Utils.findRequiredViewAsType(source, R.id.tv_fig1, "field 'tvFig1'", TextView.class);
    target.tvFig2 = Utils.findRequiredViewAsType(source, R.id.tv_fig2, "field 'tvFig2'", TextView.class);
    target.tvFig3 = Utils.findRequiredViewAsType(source, R.id.tv_fig3, "field 'tvFig3'", TextView.class);
    target.tvFig4 = Utils.findRequiredViewAsType(source, R.id.tv_fig4, "field 'tvFig4'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivXiugai = Utils.findRequiredViewAsType(source, R.id.iv_xiugai, "field 'ivXiugai'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListNoAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw here rather than clear an already empty
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the holder's view fields are null, so binding row data to this holder would fail
    // until it is bound again.
    target.tvDzxx = null;
    target.tvFig1 = null;
    target.tvFig2 = null;
    target.tvFig3 = null;
    target.tvFig4 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivXiugai = null;
    target.ivCheck = null;
    target.llAddress = null;
  }
}
