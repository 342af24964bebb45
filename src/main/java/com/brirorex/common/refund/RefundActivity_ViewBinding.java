/*
 * Binds the refund screen's layout views into a RefundActivity's fields and sends clicks on five
 * of them to its handler methods. The constructor looks up every view under the given source and
 * throws if an id is missing or has the wrong type, so the layout must contain all of them. The
 * five clickable views are also kept in this object's own fields so that unbind can later detach
 * their listeners. unbind may run only once, after which all of the target's bound view fields are
 * null.
 */
package com.brirorex.common.refund;

import android.view.View;
import android.widget.EditText;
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

/**
 * These fields hold the target and each view that has a click listener. unbind nulls them, so they
 * are valid only between construction and unbind.
 */
public class RefundActivity_ViewBinding implements Unbinder {
  public RefundActivity target;

  public View shopPhoneView;

  public View selectGoodsNumView;

  public View refundReasonView;

  public View refundMethodView;

  public View submitView;

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id. Each one is looked up once, cast into the target
    // field, saved for unbind, and then given its listener.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looking the view up with findRequiredView and casting it separately lets one View object
    // serve as both the typed field and the listener holder, so no second lookup is needed.
    view = Utils.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone' and method 'onClickShopPhone'");
    target.tvShopPhone = Utils.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    shopPhoneView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap runs onClickShopPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShopPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_goods_num, "field 'tvSelectGoodsNum' and method 'onClickSelectGoodsNum'");
    target.tvSelectGoodsNum = Utils.castView(view, R.id.tv_select_goods_num, "field 'tvSelectGoodsNum'", TextView.class);
    selectGoodsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectGoodsNum();
      }
    });
    // rvGoods, etContent, rvPics and the other views bound through findRequiredViewAsType get no
    // listener, so unbind only has to null them.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onClickRefundReason'");
    target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    refundReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefundReason();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_method, "field 'tvRefundMethod' and method 'onClickRefundMethod'");
    target.tvRefundMethod = Utils.castView(view, R.id.tv_refund_method, "field 'tvRefundMethod'", TextView.class);
    refundMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefundMethod();
      }
    });
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvRefundMethodExplanation = Utils.findRequiredViewAsType(source, R.id.tv_refund_method_explanation, "field 'tvRefundMethodExplanation'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a second unbind sees
    // null and throws instead of clearing twice.
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Code in RefundActivity that
    // runs after unbind then finds null rather than a detached view.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvShopPhone = null;
    target.tvSelectGoodsNum = null;
    target.rvGoods = null;
    target.tvRefundReason = null;
    target.etContent = null;
    target.rvPics = null;
    target.tvRefundMethod = null;
    target.tvRefundAmount = null;
    target.tvSubmit = null;
    target.nsv = null;
    target.tvRefundMethodExplanation = null;
    target.llGoods = null;

    // Each anonymous listener holds the target, so removing it before dropping the stored view
    // stops the view from keeping the activity reachable.
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    selectGoodsNumView.setOnClickListener(null);
    selectGoodsNumView = null;
    refundReasonView.setOnClickListener(null);
    refundReasonView = null;
    refundMethodView.setOnClickListener(null);
    refundMethodView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
