/*
 * Wires the seven view fields of YouHuiListItemAdapter.ViewHolder to views looked up by id in a
 * row view, and clears them again on unbind. The constructor finds each view and casts it to the
 * field's type. Utils.findRequiredViewAsType throws if an id is missing or the view has another
 * type. unbind works once only.
 */
package com.brirorex.common.order.quanyouhj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class YouHuiListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null means the bindings have already been cleared.
   */
  public YouHuiListItemAdapter.ViewHolder target;

  @UiThread
  public YouHuiListItemAdapter$ViewHolder_ViewBinding(YouHuiListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or of the
    // wrong type.
    target.tvYouhuijin = Utils.findRequiredViewAsType(source, R.id.tv_youhuijin, "field 'tvYouhuijin'", TextView.class);
    target.tvJuantiao = Utils.findRequiredViewAsType(source, R.id.tv_juantiao, "field 'tvJuantiao'", TextView.class);
    target.tvYouname = Utils.findRequiredViewAsType(source, R.id.tv_youname, "field 'tvYouname'", TextView.class);
    target.tvYouxq = Utils.findRequiredViewAsType(source, R.id.tv_youxq, "field 'tvYouxq'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiListItemAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are nulled, so a later unbind hits the
    // check above.
    this.target = null;

    target.tvYouhuijin = null;
    target.tvJuantiao = null;
    target.tvYouname = null;
    target.tvYouxq = null;
    target.tvPrice = null;
    target.imgRight = null;
    target.llItem = null;
  }
}
