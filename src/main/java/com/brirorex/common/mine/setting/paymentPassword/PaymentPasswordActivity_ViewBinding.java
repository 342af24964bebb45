/*
 * Connects PaymentPasswordActivity's four view fields to views found in the source view and routes
 * next_step clicks to onViewClicked through a DebouncingOnClickListener. unbind clears everything
 * the constructor set.
 */
package com.brirorex.common.mine.setting.paymentPassword;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.VerifyEditText;

public class PaymentPasswordActivity_ViewBinding implements Unbinder {
  public PaymentPasswordActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener after the activity's field has been
   * set to null.
   */
  public View nextStepView;

  @UiThread
  public PaymentPasswordActivity_ViewBinding(final PaymentPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", VerifyEditText.class);
    target.mRepeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'mRepeatPasswordEditText'", VerifyEditText.class);
    // Looks the view up once and uses it both as the mNextStep field and as the click target.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'mNextStep' and method 'onViewClicked'");
    target.mNextStep = Utils.castView(view, R.id.next_step, "field 'mNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentPasswordActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditText = null;
    target.mRepeatPasswordEditText = null;
    target.mNextStep = null;
    target.mToolbar = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
