/*
 * Binds AgreementActivity's views in the Butter Knife style. The constructor looks up the toolbar
 * and the web view in the given root view and stores them in the activity's fields. unbind clears
 * those fields and its own target reference.
 */
package com.brirorex.beltanex.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  public AgreementActivity target;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Once the first unbind has nulled target, any later call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
