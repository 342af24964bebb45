/*
 * Fills an AdViewHolder's banner and image fields from views found under its item view, and clears
 * them in unbind so the holder stops referring to them.
 */
package com.brirorex.common.index.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.youth.banner.Banner;

public class CommonPageAdapter$AdViewHolder_ViewBinding implements Unbinder {
  public CommonPageAdapter.AdViewHolder target;

  @UiThread
  public CommonPageAdapter$AdViewHolder_ViewBinding(CommonPageAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPageAdapter.AdViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.iv = null;
  }
}
