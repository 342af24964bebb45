/*
 * ButterKnife-style binding that assigns the tvTgjm, imgXuan and editQita views of one
 * OrdTKYyListItemAdapter row to its ViewHolder by id, throwing if one is missing or of another
 * type, and clears the three fields on unbind.
 */
package com.brirorex.common.order.ordersqtk.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class OrdTKYyListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OrdTKYyListItemAdapter.ViewHolder target;

  @UiThread
  public OrdTKYyListItemAdapter$ViewHolder_ViewBinding(OrdTKYyListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTgjm = Utils.findRequiredViewAsType(source, R.id.tv_tgjm, "field 'tvTgjm'", TextView.class);
    target.imgXuan = Utils.findRequiredViewAsType(source, R.id.img_xuan, "field 'imgXuan'", ImageView.class);
    target.editQita = Utils.findRequiredViewAsType(source, R.id.edit_qita, "field 'editQita'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdTKYyListItemAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTgjm = null;
    target.imgXuan = null;
    target.editQita = null;
  }
}
