/*
 * Binds and releases the views of TKTgjListItemAdapter$ViewHolder. The constructor looks up the
 * text view and the image by resource id in the row view and writes them into the holder's public
 * fields. unbind nulls them and clears the stored target.
 */
package com.brirorex.common.order.shenqingtk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TKTgjListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TKTgjListItemAdapter$ViewHolder target;

  @UiThread
  public TKTgjListItemAdapter$ViewHolder_ViewBinding(TKTgjListItemAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a TextView.
    target.tvTgjm = Utils.findRequiredViewAsType(source, R.id.tv_tgjm, "field 'tvTgjm'", TextView.class);
    target.imgXuan = Utils.findRequiredViewAsType(source, R.id.img_xuan, "field 'imgXuan'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TKTgjListItemAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat unbind fails at the check above.
    this.target = null;

    target.tvTgjm = null;
    target.imgXuan = null;
  }
}
