/*
 * Binds RefundTypeActivity's six view fields and links three clickable views to its two onClick
 * overloads. The shop-phone text calls the no-argument onClick, and both option rows call
 * onClick(View) with the tapped view, so the activity can tell them apart by id. unbind clears the
 * fields and detaches the listeners, and it throws if it is called a second time.
 */
package com.brirorex.takeout.refund.RefundType;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class RefundTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public RefundTypeActivity target;

  public View shopPhoneView;

  public View refundView;

  public View refundReturnView;

  @UiThread
  public RefundTypeActivity_ViewBinding(final RefundTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // If the view is missing, the error text names both the field and the handler method that were
    // expected.
    view = Utils.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone' and method 'onClick'");
    target.tvShopPhone = Utils.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    shopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument overload is chosen because the shop-phone handler takes no view.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "field 'llRefund' and method 'onClick'");
    target.llRefund = Utils.castView(view, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through so the activity's id check can choose between refund
        // types; the row below does the same.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_return, "field 'llRefundReturn' and method 'onClick'");
    target.llRefundReturn = Utils.castView(view, R.id.ll_refund_return, "field 'llRefundReturn'", LinearLayout.class);
    refundReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTypeActivity target = this.target;
    // A repeated unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvShopPhone = null;
    target.llRefund = null;
    target.llRefundReturn = null;

    // Removing the listeners drops their captured reference to the activity, and the three view
    // fields are then cleared.
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    refundReturnView.setOnClickListener(null);
    refundReturnView = null;
  }
}
