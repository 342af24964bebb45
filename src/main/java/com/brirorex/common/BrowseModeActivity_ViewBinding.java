/*
 * Binds BrowseModeActivity's banner and closed fields to views in its layout with Butter Knife,
 * and clears them again on unbind.
 */
package com.brirorex.common;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.youth.banner.Banner;

public class BrowseModeActivity_ViewBinding implements Unbinder {
  public BrowseModeActivity target;

  @UiThread
  public BrowseModeActivity_ViewBinding(BrowseModeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.closed = Utils.findRequiredViewAsType(source, R.id.closed, "field 'closed'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseModeActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.closed = null;
  }
}
