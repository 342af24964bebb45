/*
 * Binds each annotated view of MyYouhuiquanActivity by id, and connects the three clickable views
 * to target.onClick through debouncing listeners. unbind reverses this by nulling the activity's
 * view fields, removing the listeners and dropping the target. It allows only one unbind per
 * binding.
 */
package com.brirorex.common.mine.youhuiquan.myyouhuiquan;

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

public class MyYouhuiquanActivity_ViewBinding implements Unbinder {
  public MyYouhuiquanActivity target;

  /**
   * The raw views are kept here, apart from the activity's typed fields, so that unbind can detach
   * their click listeners.
   */
  public View ivTitleRightView;

  public View tvBotView;

  public View tvtiaoView;

  @UiThread
  public MyYouhuiquanActivity_ViewBinding(final MyYouhuiquanActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView and castView are done in two steps so the untyped view stays available for
    // setOnClickListener and for the field above.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    // Each listener captures target, so the views keep the activity reachable until unbind clears
    // them; DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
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
    MyYouhuiquanActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing bindings twice.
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

    // Removing the listeners releases their captured reference to the activity; the view fields
    // are then nulled so this binding holds no views.
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    tvBotView.setOnClickListener(null);
    tvBotView = null;
    tvtiaoView.setOnClickListener(null);
    tvtiaoView = null;
  }
}
