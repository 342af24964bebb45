/*
 * Connects DistrxyxqActivity's six view fields to the inflated layout by id and type, with no
 * click listeners, and unbind nulls them again.
 */
package com.brirorex.common.mine.distrxyxq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class DistrxyxqActivity_ViewBinding implements Unbinder {

  /**
   * Null after unbind, so a second unbind call sees this and throws.
   */
  public DistrxyxqActivity activity;

  @UiThread
  public DistrxyxqActivity_ViewBinding(DistrxyxqActivity target, View source) {
    this.activity = target;

    // Each lookup throws if the id is not in the layout or the view is not of the given type, and
    // the message names the field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrxyxqActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    // DistrxyxqActivity's handler checks tvContent for null, so a parse result that arrives after
    // this point is not shown.
    target.tvContent = null;
    target.llLayout = null;
  }
}
