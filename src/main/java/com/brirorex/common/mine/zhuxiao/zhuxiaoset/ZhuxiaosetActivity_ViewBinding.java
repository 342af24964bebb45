/*
 * Connects ZhuxiaosetActivity to its views. The constructor finds and casts toolbar back, tvYhzxxy
 * and tvXyb, stores them on the activity, and gives each a debouncing listener that forwards to
 * target.onClick. The title and toolbar are looked up without listeners. unbind reverses all of
 * this once, clearing the activity's five fields and detaching the three listeners.
 */
package com.brirorex.common.mine.zhuxiao.zhuxiaoset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ZhuxiaosetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the binding is already released.
   */
  public ZhuxiaosetActivity target;

  public View toolbarBackView;

  /**
   * Held only so unbind can remove its listener.
   */
  public View tvYhzxxyView;

  public View tvXybView;

  @UiThread
  public ZhuxiaosetActivity_ViewBinding(final ZhuxiaosetActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without toolbar_back fails here with a message naming the field
    // and method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_yhzxxy, "field 'tvYhzxxy' and method 'onClick'");
    target.tvYhzxxy = Utils.castView(view, R.id.tv_yhzxxy, "field 'tvYhzxxy'", TextView.class);
    tvYhzxxyView = view;
    // Like the other clickable views, this forwards to the single onClick, which tells clicks
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xyb, "field 'tvXyb' and method 'onClick'");
    target.tvXyb = Utils.castView(view, R.id.tv_xyb, "field 'tvXyb'", TextView.class);
    tvXybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuxiaosetActivity target = this.target;
    // Throws on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvYhzxxy = null;
    target.tvXyb = null;

    // Each listener is removed before its reference is dropped, so the views keep no link back to
    // the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvYhzxxyView.setOnClickListener(null);
    tvYhzxxyView = null;
    tvXybView.setOnClickListener(null);
    tvXybView = null;
  }
}
