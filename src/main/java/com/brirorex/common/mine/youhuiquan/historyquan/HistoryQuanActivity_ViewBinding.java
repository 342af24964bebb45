/*
 * Binds HistoryQuanActivity's ten view fields from the inflated layout and attaches click
 * listeners to the iv_title_right, tv_bot and tvtiao views, each forwarding to the activity's
 * onClick. The clickable views are also kept in their own fields so unbind can detach the
 * listeners. unbind then nulls every activity field and these references. A second call throws
 * because target is cleared first.
 */
package com.brirorex.common.mine.youhuiquan.historyquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class HistoryQuanActivity_ViewBinding implements Unbinder {
  public HistoryQuanActivity target;

  /**
   * Raw views kept only so unbind can remove their click listeners.
   */
  public View ivTitleRightView;

  public View tvBotView;

  public View tvtiaoView;

  @UiThread
  public HistoryQuanActivity_ViewBinding(final HistoryQuanActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // Clickable views are looked up untyped first so the same View gets both the typed field and
    // the listener; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bot, "field 'tvBot' and method 'onClick'");
    target.tvBot = Utils.castView(view, R.id.tv_bot, "field 'tvBot'", TextView.class);
    tvBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvtiao, "field 'tvtiao' and method 'onClick'");
    target.tvtiao = Utils.castView(view, R.id.tvtiao, "field 'tvtiao'", TextView.class);
    tvtiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineDibu = Utils.findRequiredViewAsType(source, R.id.line_dibu, "field 'lineDibu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivTitleRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.tvBot = null;
    target.empty = null;
    target.tvtiao = null;
    target.lineDibu = null;

    // Each anonymous listener holds target, so removing them keeps a view that outlives the
    // binding from keeping the activity reachable.
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    tvBotView.setOnClickListener(null);
    tvBotView = null;
    tvtiaoView.setOnClickListener(null);
    tvtiaoView = null;
  }
}
