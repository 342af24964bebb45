/*
 * Binds AddressActivity's views. The constructor finds each required id in source and casts it
 * into the activity field, and it routes clicks on llAdd and imgAddAddress through debouncing
 * listeners to onViewClicked. Those two views are kept here so unbind can detach their listeners
 * after it nulls the activity's fields; a second unbind throws.
 */
package com.brirorex.map.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class AddressActivity_ViewBinding implements Unbinder {
  public AddressActivity target;

  /**
   * Only the two views that got click listeners are stored, and only so unbind can remove those
   * listeners.
   */
  public View llAddView;

  public View imgAddAddressView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Throws if recyclerView is missing from source or is not a RecyclerView, which aborts the
    // whole binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // Both add controls share onViewClicked, which tells them apart by view id; a further click is
    // ignored until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_add_address, "field 'imgAddAddress' and method 'onViewClicked'");
    target.imgAddAddress = Utils.castView(view, R.id.img_add_address, "field 'imgAddAddress'", TextView.class);
    imgAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.recyclerViewNo = Utils.findRequiredViewAsType(source, R.id.recyclerView_no, "field 'recyclerViewNo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // The first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llAdd = null;
    target.llList = null;
    target.imgAddAddress = null;
    target.empty = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tv_empty = null;
    target.recyclerViewNo = null;

    // Each listener is removed before its reference is dropped, so clicks no longer reach the
    // unbound activity.
    llAddView.setOnClickListener(null);
    llAddView = null;
    imgAddAddressView.setOnClickListener(null);
    imgAddAddressView = null;
  }
}
