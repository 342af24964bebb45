/*
 * Connects RefundActivity's fields to the views of its layout and sends taps on five of those
 * views to the activity's click methods. The constructor finds each view by id under the source
 * view and stores it in one of 15 fields on the target. For the five clickable views it also keeps
 * the view in a field of this class and attaches a debouncing listener. unbind undoes this by
 * clearing the target's fields and then detaching and dropping the five listeners, and it can
 * succeed only once per binding.
 */
package com.brirorex.takeout.refund;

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

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and a null value here is what marks the
   * binding as already cleared.
   */
  public RefundActivity target;

  /**
   * This and the next four view fields exist only so unbind can still reach the clickable views
   * and remove their listeners after the target's own fields have been nulled.
   */
  public View shopPhoneView;

  public View selectGoodsNumView;

  public View refundReasonView;

  public View refundMethodView;

  public View submitView;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is absent or the view has the
   * wrong type, and the quoted text names the field, and the method where there is one, in that
   * error.
   */
  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are fetched as a plain View first and cast afterwards, so the same instance
    // can be stored, get a listener and be reached again in unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone' and method 'onClickShopPhone'");
    target.tvShopPhone = Utils.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    shopPhoneView = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the current tap has
    // been handled, so a double tap calls onClickShopPhone once.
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
    // The two RecyclerViews and the text field are only stored; no listener is attached to them
    // here.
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
    RefundActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so a call that re-enters unbind during the
    // cleanup also fails the check above.
    this.target = null;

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

    // Each anonymous listener captured the activity, so removing it stops the views from holding
    // the activity after unbinding.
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
