/*
 * Binds PayPopupWindow's fields and click handling to a view tree and later releases them. The
 * constructor looks up each required view in source, casts it and stores it on the target. For
 * each of the five clickable views, it also keeps a reference and sets a listener that forwards to
 * target.onViewClicked. unbind clears target, the target's fields and those listeners, and may be
 * called only once.
 */
package com.brirorex.baselib.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class PayPopupWindow_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public PayPopupWindow target;

  /**
   * These five references let unbind remove listeners even after the target's own fields are
   * cleared.
   */
  public View viewLlBalance;

  public View viewLlWechat;

  public View viewLlAilpay;

  public View viewConfirmPay;

  public View viewIvClose;

  @UiThread
  public PayPopupWindow_ViewBinding(PayPopupWindow target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up, cast onto the target, saved, then given a
    // listener.
    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    target.layoutPayMoney = Utils.findRequiredViewAsType(source, R.id.layout_payMoney, "field 'layoutPayMoney'", LinearLayout.class);
    target.linePay = Utils.findRequiredView(source, R.id.line_pay, "field 'linePay'");
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_myBalance, "field 'tvMyBalance'", TextView.class);
    target.ckbBalancePay = Utils.findRequiredViewAsType(source, R.id.ckb_balance_pay, "field 'ckbBalancePay'", CheckBox.class);
    // The description names both the field and the handler so that a lookup failure says what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    viewLlBalance = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Row, confirm and close clicks all go through one handler, which switches on the view id.
        target.onViewClicked(v);
      }
    });
    target.ckbWechatPay = Utils.findRequiredViewAsType(source, R.id.ckb_wechat_pay, "field 'ckbWechatPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckbAilpayPay = Utils.findRequiredViewAsType(source, R.id.ckb_ailpay_pay, "field 'ckbAilpayPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_ailpay, "field 'llAilpay' and method 'onViewClicked'");
    target.llAilpay = Utils.castView(view, R.id.ll_ailpay, "field 'llAilpay'", LinearLayout.class);
    viewLlAilpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_pay, "field 'confirmPay' and method 'onViewClicked'");
    target.confirmPay = Utils.castView(view, R.id.confirm_pay, "field 'confirmPay'", Button.class);
    viewConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPopupWindow target = this.target;
    // A second call fails because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.layoutPayMoney = null;
    target.linePay = null;
    target.tvMyBalance = null;
    target.ckbBalancePay = null;
    target.llBalance = null;
    target.ckbWechatPay = null;
    target.llWechat = null;
    target.ckbAilpayPay = null;
    target.llAilpay = null;
    target.confirmPay = null;
    target.ivClose = null;

    // Removing the listener drops the anonymous class's reference to the popup, so the view no
    // longer reaches it.
    viewLlBalance.setOnClickListener(null);
    viewLlBalance = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlAilpay.setOnClickListener(null);
    viewLlAilpay = null;
    viewConfirmPay.setOnClickListener(null);
    viewConfirmPay = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
