/*
 * Binds the single ImageView with id iv into an AdvSingleViewHolder and releases it on unbind; one
 * binding serves one holder for one bind and unbind cycle.
 */
package com.brirorex.common.index.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CommonPageAdapter$AdvSingleViewHolder_ViewBinding implements Unbinder {
  public CommonPageAdapter.AdvSingleViewHolder target;

  @UiThread
  public CommonPageAdapter$AdvSingleViewHolder_ViewBinding(CommonPageAdapter.AdvSingleViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPageAdapter.AdvSingleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so any later unbind call fails fast with the exception
    // above.
    this.target = null;

    target.iv = null;
  }
}
