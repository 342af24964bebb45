/*
 * Binds the three view fields of a ChanRSAdapter.ViewHolder to views found by id in its item view,
 * and nulls them on unbind. Call the constructor first. unbind succeeds only once, because it
 * clears its target reference.
 */
package com.brirorex.common.dialog.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ChanRSAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChanRSAdapter.ViewHolder target;

  @UiThread
  public ChanRSAdapter$ViewHolder_ViewBinding(ChanRSAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is of another type, and the quoted field
    // name goes into the error.
    target.tvItmeName = Utils.findRequiredViewAsType(source, R.id.tv_itme_name, "field 'tvItmeName'", TextView.class);
    target.tvItmeFu = Utils.findRequiredViewAsType(source, R.id.tv_itme_fu, "field 'tvItmeFu'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanRSAdapter.ViewHolder target = this.target;
    // A repeated unbind stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItmeName = null;
    target.tvItmeFu = null;
    target.llItem = null;
  }
}
