/*
 * Connects ModifyPassActivity's view fields to views under a given root and routes taps on the
 * three clear icons and the save button to its onViewClicked. The constructor looks each view up
 * by id, casts it to the field's type, and keeps the four clickable views. unbind uses those to
 * detach the listeners. unbind also nulls the target's view fields and works only once per
 * binding.
 */
package com.brirorex.common.mine.setting.modifypass;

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

public class ModifyPassActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which turns this field into the once-only guard.
   */
  public ModifyPassActivity target;

  /**
   * This field and the three after it are kept only so unbind can remove the click listeners.
   */
  public View clOldPassView;

  public View clNewPassView;

  public View clRepPassView;

  public View saveButtonView;

  @UiThread
  public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description, if the id is missing under
    // source or the view has a different type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    // A view that both fills a field and takes clicks is fetched once as a plain View, cast for
    // the field, and given the listener as the same object.
    view = Utils.findRequiredView(source, R.id.iv_cl_old_pass, "field 'ivClOldPass' and method 'onViewClicked'");
    target.ivClOldPass = Utils.castView(view, R.id.iv_cl_old_pass, "field 'ivClOldPass'", ImageView.class);
    clOldPassView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_new_pass, "field 'ivClNewPass' and method 'onViewClicked'");
    target.ivClNewPass = Utils.castView(view, R.id.iv_cl_new_pass, "field 'ivClNewPass'", ImageView.class);
    clNewPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRepPass = Utils.findRequiredViewAsType(source, R.id.et_rep_pass, "field 'etRepPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_rep_pass, "field 'ivClRepPass' and method 'onViewClicked'");
    target.ivClRepPass = Utils.castView(view, R.id.iv_cl_rep_pass, "field 'ivClRepPass'", ImageView.class);
    clRepPassView = view;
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
    ModifyPassActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call fails at the guard before touching any views.
    this.target = null;

    target.imgBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.etOldPassword = null;
    target.ivClOldPass = null;
    target.etNewPass = null;
    target.ivClNewPass = null;
    target.etRepPass = null;
    target.ivClRepPass = null;
    target.btSave = null;

    // Removing each listener drops the view's reference to the activity held through the anonymous
    // listener.
    clOldPassView.setOnClickListener(null);
    clOldPassView = null;
    clNewPassView.setOnClickListener(null);
    clNewPassView = null;
    clRepPassView.setOnClickListener(null);
    clRepPassView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
