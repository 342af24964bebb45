/*
 * Assigns ten views of a MessageActivity layout to the activity's fields and clears them again on
 * unbind. None of them gets a click listener, so no views are kept here. The constructor must find
 * every id under the root with a compatible type, or it throws. unbind throws if it is called a
 * second time.
 */
package com.brirorex.icity.activity.main.icityfra;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  public MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    // Kept only until unbind, which tests it for null to reject a repeated call.
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.ll_mess = Utils.findRequiredViewAsType(source, R.id.ll_mess, "field 'll_mess'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    // mEmptyLayout is fetched without a cast, so its field is a plain View and the empty id may
    // name any view class.
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes a second unbind throw here.
    this.target = null;

    // The activity sees null in each field from here on. No listeners exist to detach, so the
    // method ends after these assignments.
    target.webView = null;
    target.tv_header = null;
    target.ll_mess = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.normalView = null;
    target.mEmptyLayout = null;
  }
}
