/*
 * Connects NewsDetailActivity's @BindView fields and its OnClick method to the views of an
 * inflated layout. The constructor finds each view by id, checks its type and stores it in the
 * matching public field. The back-home layout and the toolbar back button both get debouncing
 * click listeners that call target.OnClick. unbind reverses this: it nulls every bound field,
 * removes the two click listeners and drops the view references, so the views no longer lead back
 * to the activity.
 */
package com.brirorex.news.main.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public NewsDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the back-home layout.
   */
  public View llBackHomeView;

  /**
   * The toolbar back button has no field in the activity, so this is the only reference unbind can
   * use to detach its listener.
   */
  public View toolbarBackView;

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    // Reused for the two clickable views, which are needed both as click sources and, for
    // back-home, as a typed field.
    View view;
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivFunction'", ImageView.class);
    target.tvTitleNews = Utils.findRequiredViewAsType(source, R.id.tv_title_news, "field 'tvTitleNews'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_new_detail, "field 'recyclerView'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Found as a plain View first so the same instance can be cast into the llBackHome field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back_home, "field 'llBackHome' and method 'OnClick'");
    target.llBackHome = Utils.castView(view, R.id.ll_back_home, "field 'llBackHome'", LinearLayout.class);
    llBackHomeView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one
    // finishes, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivShopGoods = Utils.findRequiredViewAsType(source, R.id.iv_shop_goods, "field 'ivShopGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlRightButton = Utils.findRequiredViewAsType(source, R.id.rl_right_button, "field 'rlRightButton'", RelativeLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dialog, "field 'llBottomDialog'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound only for its click; there is no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws instead of running silently on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFunction = null;
    target.tvTitleNews = null;
    target.tvTime = null;
    target.tvLook = null;
    target.tvMessage = null;
    target.webview = null;
    target.tvAllComment = null;
    target.recyclerView = null;
    target.line = null;
    target.llBackHome = null;
    target.etComment = null;
    target.llBottom = null;
    target.ivShopGoods = null;
    target.tvName = null;
    target.rlRightButton = null;
    target.etReply = null;
    target.tvSend = null;
    target.llBottomDialog = null;
    target.toolbar = null;

    // The listeners hold the activity through target, so removing them is what releases the
    // activity from the views.
    llBackHomeView.setOnClickListener(null);
    llBackHomeView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
