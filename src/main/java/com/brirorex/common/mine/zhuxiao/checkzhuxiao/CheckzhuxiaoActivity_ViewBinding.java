/*
 * Connects the activity's fields to views in its layout and wires two clickable views to its
 * onClick. Clickable views are looked up and cast in two steps so the same view can also get a
 * listener. Those views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields. unbind works once, and a repeat call throws.
 */
package com.brirorex.common.mine.zhuxiao.checkzhuxiao;

import android.view.View;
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

public class CheckzhuxiaoActivity_ViewBinding implements Unbinder {
  public CheckzhuxiaoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View toolbarBackView;

  public View tvKfdhView;

  @UiThread
  public CheckzhuxiaoActivity_ViewBinding(final CheckzhuxiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. castView then checks the type, and the view is
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // ButterKnife's DebouncingOnClickListener filters out repeated taps in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners forward to the single onClick, which tells the views apart by id.
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWtTit = Utils.findRequiredViewAsType(source, R.id.tv_wt_tit, "field 'tvWtTit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_kfdh, "field 'tvKfdh' and method 'onClick'");
    target.tvKfdh = Utils.castView(view, R.id.tv_kfdh, "field 'tvKfdh'", TextView.class);
    tvKfdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckzhuxiaoActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvWtTit = null;
    target.recycleView = null;
    target.tvKfdh = null;

    // The listeners are detached so the views no longer call into the activity after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvKfdhView.setOnClickListener(null);
    tvKfdhView = null;
  }
}
