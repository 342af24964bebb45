/*
 * Fills YberrorActivity's five view fields from a source view and later clears them. The
 * constructor looks up each id and casts it to its declared type. unbind then nulls those same
 * fields so the activity stops referencing the views, and it may run only once per binding.
 */
package com.brirorex.icity.activity.infodetail.yberror;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class YberrorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  public YberrorActivity target;

  @UiThread
  public YberrorActivity_ViewBinding(YberrorActivity target, View source) {
    this.target = target;

    // This throws if the id is absent or the view has another type, and the quoted text names the
    // field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YberrorActivity target = this.target;
    // A second unbind fails loudly here instead of quietly nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.emptyImage = null;
    target.emptyText = null;
  }
}
