/*
 * Butter Knife view binding for MainFragment. The constructor finds each required view in the
 * inflated layout, casts it to its field's type and stores it on the fragment. Six views (the four
 * order tiles, exchange_gold_details and comment) also get a DebouncingOnClickListener that calls
 * target.onClick; these views are kept in this object's fields so unbind can remove the listeners.
 * unbind may be called only once: it clears the fragment's fields and then detaches each listener.
 */
package com.ixsanix.mall.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.TextViewDrawable;
import com.brirorex.baselib.view.TextViewDrawable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  /**
   * This field and the five below keep the clickable views only so unbind can reach them and clear
   * their listeners.
   */
  public View orderAllView;

  public View pendingPaymentView;

  public View toBeDeliveredView;

  public View pendingReceiptView;

  public View ixsaNixDetailsView;

  public View commentView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.mRedeemLimitedRecycler = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'mRedeemLimitedRecycler'", RecyclerView.class);
    // One lookup serves both the field and the click handler. findRequiredView throws, with the
    // quoted text in its message, if the ID is missing, and castView throws if the type does not
    // match.
    view = Utils.findRequiredView(source, R.id.all, "field 'mOrderAll' and method 'onClick'");
    target.mOrderAll = Utils.castView(view, R.id.all, "field 'mOrderAll'", TextView.class);
    orderAllView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // being handled, so a double tap opens one screen. Each anonymous listener holds the final
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_payment, "field 'mOrderPendingPayment' and method 'onClick'");
    target.mOrderPendingPayment = Utils.castView(view, R.id.pending_payment, "field 'mOrderPendingPayment'", TextViewDrawable.class);
    pendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_be_delivered, "field 'mOrderToBeDelivered' and method 'onClick'");
    target.mOrderToBeDelivered = Utils.castView(view, R.id.to_be_delivered, "field 'mOrderToBeDelivered'", TextView.class);
    toBeDeliveredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_receipt, "field 'mOrderPendingReceipt' and method 'onClick'");
    target.mOrderPendingReceipt = Utils.castView(view, R.id.pending_receipt, "field 'mOrderPendingReceipt'", TextView.class);
    pendingReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only displayed and never clicked, so they are assigned straight to their
    // fields with no listener.
    target.mAvailableExchangeMoney = Utils.findRequiredViewAsType(source, R.id.available_exchange_money, "field 'mAvailableExchangeMoney'", TextView.class);
    target.mAccumulatedExchangeMoney = Utils.findRequiredViewAsType(source, R.id.accumulated_exchange_money, "field 'mAccumulatedExchangeMoney'", TextView.class);
    target.mExchangeMoneyUsed = Utils.findRequiredViewAsType(source, R.id.exchange_money_used, "field 'mExchangeMoneyUsed'", TextView.class);
    target.mPendingPaymentMsgOut = Utils.findRequiredViewAsType(source, R.id.pending_payment_msg_out, "field 'mPendingPaymentMsgOut'", TextView.class);
    target.mToBeDeliveredMsgOut = Utils.findRequiredViewAsType(source, R.id.to_be_delivered_msg_out, "field 'mToBeDeliveredMsgOut'", TextView.class);
    target.mPendingReceiptMsgOut = Utils.findRequiredViewAsType(source, R.id.pending_receipt_msg_out, "field 'mPendingReceiptMsgOut'", TextView.class);
    target.mCommentMsgOut = Utils.findRequiredViewAsType(source, R.id.comment_msg_out, "field 'mCommentMsgOut'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextViewDrawable.class);
    target.mGuessWhatYouInterestedIn = Utils.findRequiredViewAsType(source, R.id.guess_what_you_are_interested_in, "field 'mGuessWhatYouInterestedIn'", TextView.class);
    // exchange_gold_details and comment have no field on the fragment; they are bound only for
    // onClick, so this object's fields are their only reference.
    view = Utils.findRequiredView(source, R.id.exchange_gold_details, "method 'onClick'");
    ixsaNixDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // target is set to null right after the check, so a second unbind throws here instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRedeemLimitedRecycler = null;
    target.mOrderAll = null;
    target.mOrderPendingPayment = null;
    target.mOrderToBeDelivered = null;
    target.mOrderPendingReceipt = null;
    target.mAvailableExchangeMoney = null;
    target.mAccumulatedExchangeMoney = null;
    target.mExchangeMoneyUsed = null;
    target.mPendingPaymentMsgOut = null;
    target.mToBeDeliveredMsgOut = null;
    target.mPendingReceiptMsgOut = null;
    target.mCommentMsgOut = null;
    target.smartRefresh = null;
    target.mToolbarBack = null;
    target.mGuessWhatYouInterestedIn = null;

    // Removing each listener drops the view's link, through the anonymous listener, to the
    // fragment. The view fields are then cleared as well.
    orderAllView.setOnClickListener(null);
    orderAllView = null;
    pendingPaymentView.setOnClickListener(null);
    pendingPaymentView = null;
    toBeDeliveredView.setOnClickListener(null);
    toBeDeliveredView = null;
    pendingReceiptView.setOnClickListener(null);
    pendingReceiptView = null;
    ixsaNixDetailsView.setOnClickListener(null);
    ixsaNixDetailsView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
