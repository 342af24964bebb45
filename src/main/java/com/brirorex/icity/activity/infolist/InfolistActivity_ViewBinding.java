/*
 * Binds InfolistActivity's toolbar, a row of four labels (tvQbAn, tvWzfAn, tvShzAn, tvYxxAn), each
 * with a paired view, plus the list, footer and refresh layout, all from one source view. Clicks
 * on the back button and the four labels all go to the activity's single onClick(View), which has
 * to tell them apart by the view it receives. Each clickable view is also kept here so unbind can
 * remove its listener after it nulls the activity's fields, and unbind may run only once.
 */
package com.brirorex.icity.activity.infolist;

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

import com.brirorex.baselib.view.MyRefreshFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InfolistActivity_ViewBinding implements Unbinder {
  public InfolistActivity target;

  /**
   * These hold the raw views that got click listeners. unbind nulls the activity's typed fields
   * first and still needs these to detach the listeners.
   */
  public View toolbarBackView;
  public View qbTabView;
  public View wzfTabView;
  public View shzTabView;
  public View yxxTabView;

  @UiThread
  public InfolistActivity_ViewBinding(final InfolistActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so that the same View both fills the typed field
    // and receives the listener. The description names the field and the method for the error
    // thrown on a missing id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener passes one click and then ignores further clicks until it
    // re-enables itself on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged, which is the only way onClick can tell the five
        // clickable views apart.
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_qb_an, "field 'tvQbAn' and method 'onClick'");
    target.tvQbAn = Utils.castView(view, R.id.tv_qb_an, "field 'tvQbAn'", TextView.class);
    qbTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewQb is looked up as a plain View with no cast and no listener; the other three paired
    // views below are handled the same way.
    target.viewQb = Utils.findRequiredView(source, R.id.view_qb, "field 'viewQb'");
    view = Utils.findRequiredView(source, R.id.tv_wzf_an, "field 'tvWzfAn' and method 'onClick'");
    target.tvWzfAn = Utils.castView(view, R.id.tv_wzf_an, "field 'tvWzfAn'", TextView.class);
    wzfTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewWzf = Utils.findRequiredView(source, R.id.view_wzf, "field 'viewWzf'");
    view = Utils.findRequiredView(source, R.id.tv_shz_an, "field 'tvShzAn' and method 'onClick'");
    target.tvShzAn = Utils.castView(view, R.id.tv_shz_an, "field 'tvShzAn'", TextView.class);
    shzTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewShz = Utils.findRequiredView(source, R.id.view_shz, "field 'viewShz'");
    view = Utils.findRequiredView(source, R.id.tv_yxx_an, "field 'tvYxxAn' and method 'onClick'");
    target.tvYxxAn = Utils.castView(view, R.id.tv_yxx_an, "field 'tvYxxAn'", TextView.class);
    yxxTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewYxx = Utils.findRequiredView(source, R.id.view_yxx, "field 'viewYxx'");
    // recyclerView, refreshFooter and normalView are typed lookups, so a view of another class at
    // these ids fails the cast while binding, not later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", MyRefreshFooter.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfolistActivity target = this.target;
    // This guard makes a repeated unbind throw instead of running into the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvQbAn = null;
    target.viewQb = null;
    target.tvWzfAn = null;
    target.viewWzf = null;
    target.tvShzAn = null;
    target.viewShz = null;
    target.tvYxxAn = null;
    target.viewYxx = null;
    target.recyclerView = null;
    target.refreshFooter = null;
    target.normalView = null;
    target.llMain = null;

    // The listeners are removed through the stored views because the activity's fields were
    // already nulled above. Clearing them drops each anonymous listener's reference to the
    // activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    qbTabView.setOnClickListener(null);
    qbTabView = null;
    wzfTabView.setOnClickListener(null);
    wzfTabView = null;
    shzTabView.setOnClickListener(null);
    shzTabView = null;
    yxxTabView.setOnClickListener(null);
    yxxTabView = null;
  }
}
