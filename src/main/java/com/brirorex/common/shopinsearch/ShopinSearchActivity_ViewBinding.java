/*
 * Looks up seven required views in the given root and stores each in the matching field of the
 * search activity; unbind clears the same fields so the activity stops holding them. The
 * one-argument constructor uses the window's decor view as the root, so it only finds the views
 * once the activity's content view is set.
 */
package com.brirorex.common.shopinsearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Binds the shop goods search screen's title bar, search field, empty view, result list and the
 * CoordinatorLayout that holds the list and the cart sheet, as ButterKnife generates it.
 */
public class ShopinSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null.
   */
  public ShopinSearchActivity target;

  @UiThread
  public ShopinSearchActivity_ViewBinding(ShopinSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopinSearchActivity_ViewBinding(ShopinSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type, so removing one of these ids from the layout breaks binding at once.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopinSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.ll_empty = null;
    target.recyclerView = null;
    target.rootview = null;
    target.toolbar = null;
    target.ivBack = null;
  }
}
