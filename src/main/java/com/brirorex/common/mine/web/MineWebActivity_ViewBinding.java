/*
 * Copies the WebView with id web and the tv_header text view into the matching fields of
 * MineWebActivity, and unbind sets both back to null.
 */
package com.brirorex.common.mine.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class MineWebActivity_ViewBinding implements Unbinder {
  public MineWebActivity target;

  @UiThread
  public MineWebActivity_ViewBinding(MineWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWebActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tv_header = null;
  }
}
