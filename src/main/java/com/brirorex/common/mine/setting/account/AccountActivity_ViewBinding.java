/*
 * Connects AccountActivity's view fields to views in the source layout and routes taps on six rows
 * to its onViewClicked. The constructor fetches each id as a required view, casts it to the
 * field's type, and keeps each clickable view so unbind can detach its listener later. unbind
 * clears the target reference first, then nulls the fields and removes the listeners, so a second
 * call throws IllegalStateException.
 */
package com.brirorex.common.mine.setting.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.SettingBar;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public AccountActivity target;

  /**
   * These six references exist only so unbind can remove the click listeners; they are not handed
   * to the target.
   */
  public View phoneView;
  public View newPasswordView;
  public View wechatView;
  public View qqView;
  public View zxzhView;
  public View paymentPasswordView;

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, using the
    // quoted text in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSitephone = Utils.findRequiredViewAsType(source, R.id.tv_sitephone, "field 'tvSitephone'", TextView.class);
    // Clickable rows are fetched as a plain View first so that the same object can get the
    // listener after being cast into the field.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    phoneView = view;
    // The debouncing listener ignores a tap that arrives right after a previous one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_password, "field 'rlNewPassword' and method 'onViewClicked'");
    target.rlNewPassword = Utils.castView(view, R.id.rl_new_password, "field 'rlNewPassword'", RelativeLayout.class);
    newPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onViewClicked'");
    target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zxzh, "field 'rlZxzh' and method 'onViewClicked'");
    target.rlZxzh = Utils.castView(view, R.id.rl_zxzh, "field 'rlZxzh'", RelativeLayout.class);
    zxzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLayoutDsf = Utils.findRequiredViewAsType(source, R.id.ll_layout_dsf, "field 'llLayoutDsf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payment_password, "field 'payment_password' and method 'onViewClicked'");
    target.payment_password = Utils.castView(view, R.id.payment_password, "field 'payment_password'", SettingBar.class);
    paymentPasswordView = view;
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
    AccountActivity target = this.target;
    // The first unbind set target to null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSitephone = null;
    target.rlPhone = null;
    target.rlNewPassword = null;
    target.tvWx = null;
    target.rlWechat = null;
    target.tvQq = null;
    target.rlQq = null;
    target.rlZxzh = null;
    target.llLayoutDsf = null;
    target.payment_password = null;

    // Clearing the listeners stops the views from keeping the activity alive through these
    // anonymous listeners.
    phoneView.setOnClickListener(null);
    phoneView = null;
    newPasswordView.setOnClickListener(null);
    newPasswordView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    zxzhView.setOnClickListener(null);
    zxzhView = null;
    paymentPasswordView.setOnClickListener(null);
    paymentPasswordView = null;
  }
}
