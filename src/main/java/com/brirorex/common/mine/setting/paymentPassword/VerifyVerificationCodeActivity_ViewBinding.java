/*
 * Assigns VerifyVerificationCodeActivity's six view fields from the source view and gives the
 * countdown and confirm views DebouncingOnClickListeners that both call the same onViewClicked,
 * which branches on the view id. The view references kept here let unbind detach both listeners
 * after the activity's fields are cleared.
 */
package com.brirorex.common.mine.setting.paymentPassword;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.CountdownView;
import com.brirorex.baselib.view.RequiredTextView;

public class VerifyVerificationCodeActivity_ViewBinding implements Unbinder {
  public VerifyVerificationCodeActivity target;

  /**
   * Held separately from mCvRegisterCountdown because unbind sets that field to null before it
   * removes the listeners.
   */
  public View registerCountdownView;

  public View confirmView;

  @UiThread
  public VerifyVerificationCodeActivity_ViewBinding(final VerifyVerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'mEditVerificationCode'", ClearEditText.class);
    // This view is both a field and a click target, so it is found once and then cast, and the
    // same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'mCvRegisterCountdown' and method 'onViewClicked'");
    target.mCvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'mCvRegisterCountdown'", CountdownView.class);
    registerCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.verification_code_view, "field 'mVerificationCodeView'", LinearLayout.class);
    // The confirm button goes through the same steps as the countdown view: find, cast, store and
    // attach a debounced click forwarder.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mComVerificationCode = Utils.findRequiredViewAsType(source, R.id.com_verification_code, "field 'mComVerificationCode'", RequiredTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyVerificationCodeActivity target = this.target;
    // A repeated unbind throws, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEditVerificationCode = null;
    target.mCvRegisterCountdown = null;
    target.mVerificationCodeView = null;
    target.mConfirm = null;
    target.mComVerificationCode = null;

    // Detaching both listeners drops the anonymous classes' references to the activity.
    registerCountdownView.setOnClickListener(null);
    registerCountdownView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
