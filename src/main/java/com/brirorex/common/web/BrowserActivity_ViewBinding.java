/*
 * Binds BrowserActivity's status layout, progress bar and browser view from a root view, looking
 * each one up by id in the constructor. unbind clears the three fields and then the target. A
 * second unbind throws.
 */
package com.brirorex.common.web;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.baseweb.BrowserView;
import com.brirorex.baselib.view.StatusLayout;

public final class BrowserActivity_ViewBinding implements Unbinder {
  public BrowserActivity target;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.hl_browser_hint, "field 'mStatusLayout'", StatusLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_browser_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mBrowserView = Utils.findRequiredViewAsType(source, R.id.wv_browser_view, "field 'mBrowserView'", BrowserView.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are reset, so a second call reaches the check above and throws.
    this.target = null;

    target.mStatusLayout = null;
    target.mProgressBar = null;
    target.mBrowserView = null;
  }
}
