/*
 * Assigns the title, description and time text views of TkDetAdapter.ViewHolder2 from the item
 * view. unbind can be called once to null them again. The layout for view type 2 has to provide
 * every id, because each lookup is required.
 */
package com.brirorex.hotel.activity.tkorddet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TkDetAdapter$ViewHolder2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which marks the bindings as cleared.
   */
  public TkDetAdapter.ViewHolder2 target;

  @UiThread
  public TkDetAdapter$ViewHolder2_ViewBinding(TkDetAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.tvQszhuang = Utils.findRequiredViewAsType(source, R.id.tv_qszhuang, "field 'tvQszhuang'", TextView.class);
    target.tvQszhuangjs = Utils.findRequiredViewAsType(source, R.id.tv_qszhuangjs, "field 'tvQszhuangjs'", TextView.class);
    target.tvQszhuangsj = Utils.findRequiredViewAsType(source, R.id.tv_qszhuangsj, "field 'tvQszhuangsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TkDetAdapter.ViewHolder2 target = this.target;
    // Throws on a second call, since this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQszhuang = null;
    target.tvQszhuangjs = null;
    target.tvQszhuangsj = null;
  }
}
