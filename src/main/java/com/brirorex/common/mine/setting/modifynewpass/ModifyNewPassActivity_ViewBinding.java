/*
 * Connects ModifyNewPassActivity's fields to the views of an inflated layout and routes clicks on
 * the two clear icons and the save button to its onViewClicked. The constructor finds each
 * required view, assigns the typed view to the target, and keeps its own reference to each of the
 * three clickable views. unbind nulls the target's fields, then detaches the click listeners
 * through the kept references and drops them. A second unbind fails because target is already
 * null.
 */
package com.brirorex.common.mine.setting.modifynewpass;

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

public class ModifyNewPassActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose onViewClicked receives clicks; unbind sets this to
   * null, which is how a repeated unbind is detected.
   */
  public ModifyNewPassActivity target;

  /**
   * Kept so unbind can still reach this view to remove its click listener after the target's field
   * has been nulled.
   */
  public View ivClNewPassView;

  public View ivClRepPassView;

  public View btSaveView;

  @UiThread
  public ModifyNewPassActivity_ViewBinding(final ModifyNewPassActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
    // Clickable views are found untyped first, so the same view can be cast into the field and
    // also be given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_cl_new_pass, "field 'ivClNewPass' and method 'onViewClicked'");
    target.ivClNewPass = Utils.castView(view, R.id.iv_cl_new_pass, "field 'ivClNewPass'", ImageView.class);
    ivClNewPassView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in rapid succession, then
    // forwards the accepted click to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRepPass = Utils.findRequiredViewAsType(source, R.id.et_rep_pass, "field 'etRepPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_rep_pass, "field 'ivClRepPass' and method 'onViewClicked'");
    target.ivClRepPass = Utils.castView(view, R.id.iv_cl_rep_pass, "field 'ivClRepPass'", ImageView.class);
    ivClRepPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button gets the same single handler as the clear icons; onViewClicked tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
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
    ModifyNewPassActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.etNewPass = null;
    target.ivClNewPass = null;
    target.etRepPass = null;
    target.ivClRepPass = null;
    target.btSave = null;

    // Listeners are removed through the saved references, because the matching target fields were
    // nulled just above.
    ivClNewPassView.setOnClickListener(null);
    ivClNewPassView = null;
    ivClRepPassView.setOnClickListener(null);
    ivClRepPassView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
