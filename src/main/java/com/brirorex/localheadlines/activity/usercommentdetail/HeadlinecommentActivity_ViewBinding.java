/*
 * Binds HeadlinecommentActivity's views. The constructor looks up each required view in source,
 * casts it, and stores it in the activity's field. For five of them it also attaches a debouncing
 * click listener that forwards to the activity's onClick. Those five views are kept in fields here
 * so unbind can detach their listeners. unbind clears the activity's view fields and the
 * listeners, and a second call throws.
 */
package com.brirorex.localheadlines.activity.usercommentdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HeadlinecommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public HeadlinecommentActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  public View viewToolbarBack;

  public View viewImgTopPldz;

  public View viewTvTopHuifu;

  public View viewLlSrpl;

  public View viewImgDbdz;

  /**
   * Each lookup throws if the id is absent from source or the view has another type, and the
   * quoted description goes into the error message. Binding stops at the first view that fails.
   */
  @UiThread
  public HeadlinecommentActivity_ViewBinding(final HeadlinecommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View, so the same reference can take the listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    viewToolbarBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then passes
    // the view to onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.circleTopImg = Utils.findRequiredViewAsType(source, R.id.circle_top_img, "field 'circleTopImg'", ImageView.class);
    target.tvTopPlname = Utils.findRequiredViewAsType(source, R.id.tv_top_plname, "field 'tvTopPlname'", TextView.class);
    target.imgTopPllz = Utils.findRequiredViewAsType(source, R.id.img_top_pllz, "field 'imgTopPllz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_top_pldz, "field 'imgTopPldz' and method 'onClick'");
    target.imgTopPldz = Utils.castView(view, R.id.img_top_pldz, "field 'imgTopPldz'", ImageView.class);
    viewImgTopPldz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopPlsl = Utils.findRequiredViewAsType(source, R.id.tv_top_plsl, "field 'tvTopPlsl'", TextView.class);
    target.tvTopPlnr = Utils.findRequiredViewAsType(source, R.id.tv_top_plnr, "field 'tvTopPlnr'", TextView.class);
    target.tvTopPlsj = Utils.findRequiredViewAsType(source, R.id.tv_top_plsj, "field 'tvTopPlsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_huifu, "field 'tvTopHuifu' and method 'onClick'");
    target.tvTopHuifu = Utils.castView(view, R.id.tv_top_huifu, "field 'tvTopHuifu'", TextView.class);
    viewTvTopHuifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // init uses recyclerView and smartRefresh right after binding, so both must exist in the
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDbqb = Utils.findRequiredViewAsType(source, R.id.tv_dbqb, "field 'tvDbqb'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_srpl, "field 'llSrpl' and method 'onClick'");
    target.llSrpl = Utils.castView(view, R.id.ll_srpl, "field 'llSrpl'", LinearLayout.class);
    viewLlSrpl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dbdz, "field 'imgDbdz' and method 'onClick'");
    target.imgDbdz = Utils.castView(view, R.id.img_dbdz, "field 'imgDbdz'", ImageView.class);
    viewImgDbdz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.relativeLayoutCen = Utils.findRequiredViewAsType(source, R.id.relativeLayout_cen, "field 'relativeLayoutCen'", RelativeLayout.class);
    target.tvDbpl = Utils.findRequiredViewAsType(source, R.id.tv_dbpl, "field 'tvDbpl'", TextView.class);
  }

  /**
   * Drops every reference so the activity and its views can be released. target is cleared first,
   * so a second call fails at once with IllegalStateException instead of reaching the null view
   * fields below.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeadlinecommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.circleTopImg = null;
    target.tvTopPlname = null;
    target.imgTopPllz = null;
    target.imgTopPldz = null;
    target.tvTopPlsl = null;
    target.tvTopPlnr = null;
    target.tvTopPlsj = null;
    target.tvTopHuifu = null;
    target.recyclerView = null;
    target.tvDbqb = null;
    target.scrollView = null;
    target.smartRefresh = null;
    target.llSrpl = null;
    target.imgDbdz = null;
    target.llBottom = null;
    target.relativeLayoutCen = null;
    target.tvDbpl = null;

    // Removes each listener before dropping its view, because every listener captures the activity
    // through the constructor's target parameter.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewImgTopPldz.setOnClickListener(null);
    viewImgTopPldz = null;
    viewTvTopHuifu.setOnClickListener(null);
    viewTvTopHuifu = null;
    viewLlSrpl.setOnClickListener(null);
    viewLlSrpl = null;
    viewImgDbdz.setOnClickListener(null);
    viewImgDbdz = null;
  }
}
