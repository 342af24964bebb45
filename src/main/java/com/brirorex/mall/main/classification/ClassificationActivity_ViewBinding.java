/*
 * Binds ClassificationActivity's toolbar and ll_search views from the source view and clears them
 * again. It holds the target only between construction and unbind().
 */
package com.brirorex.mall.main.classification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  public ClassificationActivity target;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name only labels that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationActivity target = this.target;
    // target is nulled before the fields, so unbind() works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_search = null;
  }
}
