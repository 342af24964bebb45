/*
 * Connects ModifyPhoneActivity's view fields to views under a given root. It routes taps on the
 * country code, both clear icons, the send-code text and the save button to onViewClicked. Each
 * view is looked up by id and cast to its field's type, and the five clickable views are kept.
 * unbind uses them to detach the listeners after nulling every target view field. unbind works
 * only once per binding and throws on a second call.
 */
package com.brirorex.common.mine.setting.modifyphone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes this field the once-only guard.
   */
  public ModifyPhoneActivity target;

  /**
   * This field and the four after it are kept only so unbind can remove their click listeners.
   */
  public View tvCodeCountryView;

  public View clPhoneView;

  public View clCodeView;

  public View tvSentView;

  public View saveButtonView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, citing the quoted field, when the id is absent under source or the
    // view's type does not match.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The country code is both a field and a click source, so it is fetched once, cast, and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tvCodeCountry' and method 'onViewClicked'");
    target.tvCodeCountry = Utils.castView(view, R.id.tv_code_country, "field 'tvCodeCountry'", TextView.class);
    tvCodeCountryView = view;
    // Debouncing folds rapid repeat taps into one call. Without it, a double tap could open the
    // choose-phone screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_phone, "field 'ivClPhone' and method 'onViewClicked'");
    target.ivClPhone = Utils.castView(view, R.id.iv_cl_phone, "field 'ivClPhone'", ImageView.class);
    clPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYzm and etCode receive no clicks, so a typed lookup is enough.
    target.tvYzm = Utils.findRequiredViewAsType(source, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_code, "field 'ivClCode' and method 'onViewClicked'");
    target.ivClCode = Utils.castView(view, R.id.iv_cl_code, "field 'ivClCode'", ImageView.class);
    clCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sent, "field 'tvSent' and method 'onViewClicked'");
    target.tvSent = Utils.castView(view, R.id.tv_sent, "field 'tvSent'", TextView.class);
    tvSentView = view;
    // tv_sent keeps this listener throughout. The countdown changes only its text and colour as
    // far as this class is concerned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets later access fail visibly instead of touching detached views.
    target.imgBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.tvPhone = null;
    target.tvCodeCountry = null;
    target.etNewPhone = null;
    target.ivClPhone = null;
    target.tvYzm = null;
    target.etCode = null;
    target.ivClCode = null;
    target.tvSent = null;
    target.btSave = null;

    // Detaching each listener removes the view's reference back to the activity.
    tvCodeCountryView.setOnClickListener(null);
    tvCodeCountryView = null;
    clPhoneView.setOnClickListener(null);
    clPhoneView = null;
    clCodeView.setOnClickListener(null);
    clCodeView = null;
    tvSentView.setOnClickListener(null);
    tvSentView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
