/*
 * Copies the six views of ProblemDetailsActivity out of the inflated layout into the activity's
 * fields, and unbind clears them again. Each lookup throws if its id is missing or holds a view of
 * another type; the quoted string only names the field in that error message.
 */
package com.brirorex.common.mine.setting.problemdetails;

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

public class ProblemDetailsActivity_ViewBinding implements Unbinder {
  public ProblemDetailsActivity target;

  @UiThread
  public ProblemDetailsActivity_ViewBinding(ProblemDetailsActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.proWebview = Utils.findRequiredViewAsType(source, R.id.pro_webview, "field 'proWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.proWebview = null;
  }
}
