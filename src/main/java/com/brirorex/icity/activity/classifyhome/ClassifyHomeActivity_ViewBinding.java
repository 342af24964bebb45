/*
 * Looks up each child of a ClassifyHomeActivity layout by resource id, checks its widget type and
 * stores it in the matching activity field, then sends clicks on the back icon and the search box
 * to the activity's single onClick(View). The constructor does all of this at once on the UI
 * thread. unbind() reverses it by nulling every field and detaching both listeners. The two View
 * fields keep their own references so unbind() can still reach the clickable views after the
 * activity's fields are cleared.
 */
package com.brirorex.icity.activity.classifyhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.view.AnimationNestedScrollView;
import com.brirorex.baselib.view.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brirorex.baselib.view.myrecycler.PageIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ClassifyHomeActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and that is how a second unbind() call is detected.
   */
  public ClassifyHomeActivity target;

  public View ivBackView;

  public View edtSearchView;

  @UiThread
  public ClassifyHomeActivity_ViewBinding(final ClassifyHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when source
    // has no view with this id, so a layout lacking any of these ids fails at bind time rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession and forwards the
    // rest to target.onClick with the clicked view. Because the anonymous class captures target,
    // the view keeps the activity reachable until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onClick'");
    target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining 17 views get no click handling, so findRequiredViewAsType does the lookup and
    // the type check in one call. If the layout's widget is not of the declared class, it throws.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RCRelativeLayout.class);
    target.recycleGg = Utils.findRequiredViewAsType(source, R.id.recycle_gg, "field 'recycleGg'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.llDhlayout = Utils.findRequiredViewAsType(source, R.id.ll_dhlayout, "field 'llDhlayout'", LinearLayout.class);
    target.recycleViewTab = Utils.findRequiredViewAsType(source, R.id.recycle_view_tab, "field 'recycleViewTab'", RecyclerView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", AnimationNestedScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", FloatingActionButton.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", FloatingActionButton.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyHomeActivity target = this.target;
    // Clearing this.target first makes any later call fail here instead of running the teardown
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 19 fields assigned in the constructor goes back to null, so the activity no
    // longer references the views.
    target.ivBack = null;
    target.edtSearch = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.banner = null;
    target.iv = null;
    target.rlBanner = null;
    target.recycleGg = null;
    target.viewPager = null;
    target.indicator = null;
    target.llDhlayout = null;
    target.recycleViewTab = null;
    target.appbarLayout = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.smartRefresh = null;
    target.btn2 = null;
    target.btn1 = null;
    target.tvNoMore = null;

    // The saved View fields are used here because target.ivBack and target.edtSearch are already
    // null. Removing the listeners drops the activity reference that each listener captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
  }
}
