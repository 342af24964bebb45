/*
 * Connects the activity's annotated fields to views in its layout. The constructor looks up each
 * id under source, checks its type and assigns it to the matching field. unbind clears those
 * fields and the stored target. It works once per binding, and a second call throws.
 */
package com.brirorex.common.mine.youhuiquan.quanshuoming;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class QuanShuomingActivity_ViewBinding implements Unbinder {
  public QuanShuomingActivity target;

  @UiThread
  public QuanShuomingActivity_ViewBinding(QuanShuomingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used only in that error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanShuomingActivity target = this.target;
    // A second unbind fails loudly here instead of silently writing nulls into a target it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call hits the guard above.
    this.target = null;

    target.imgBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.webview = null;
  }
}
