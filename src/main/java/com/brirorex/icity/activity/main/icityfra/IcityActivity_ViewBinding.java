/*
 * Attaches the views of an IcityActivity layout to that activity's fields, sends clicks on seven
 * of them to the activity's one onClick method, and later undoes all of it. The constructor finds
 * each view by resource id under the given root and casts it to the field's type. For the
 * clickable views it also keeps the view in a field here and installs a debouncing listener.
 * unbind runs once, after the constructor. It nulls every bound field on the target, then removes
 * the listeners through the kept views, and a second call throws.
 */
package com.brirorex.icity.activity.main.icityfra;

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
import com.brirorex.baselib.view.myrecycler.PageIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class IcityActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. Null means the bindings are already cleared,
   * and unbind uses that as its guard.
   */
  public IcityActivity target;

  // Views with click listeners, kept so unbind() can detach them
  public View viewTvPosition;

  public View viewIvDown;

  public View viewIvMore;

  public View viewIvClose;

  public View viewEditSous;

  public View viewTvSous;

  public View viewLlBottomFb;

  @UiThread
  public IcityActivity_ViewBinding(final IcityActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is found once, cast into the target
    // field, stored in its own field here and given a listener. The stored copy is what unbind
    // uses to detach the listener after the target fields are nulled.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    viewTvPosition = view;
    // The debouncing base class ignores a click that arrives before its reset has been posted and
    // run on the main thread. A double tap on this or any other debounced view therefore reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call the same onClick, so the activity must tell them apart by
        // the id of v. The call uses the captured constructor parameter rather than this.target,
        // so it does not depend on the field that unbind clears.
        target.onClick(v);
      }
    });
    // The second clickable view follows the same find, cast, store and listen order as the first.
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onClick'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    viewIvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call. No reference to them is kept
    // here, because unbind has no listener to remove from them.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.edit_sous, "field 'editSous' and method 'onClick'");
    target.editSous = Utils.castView(view, R.id.edit_sous, "field 'editSous'", ClearEditText.class);
    viewEditSous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sous, "field 'tvSous' and method 'onClick'");
    target.tvSous = Utils.castView(view, R.id.tv_sous, "field 'tvSous'", TextView.class);
    viewTvSous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", LinearLayout.class);
    target.tvLlsl = Utils.findRequiredViewAsType(source, R.id.tv_llsl, "field 'tvLlsl'", TextView.class);
    target.tvFbsl = Utils.findRequiredViewAsType(source, R.id.tv_fbsl, "field 'tvFbsl'", TextView.class);
    target.tvZfsl = Utils.findRequiredViewAsType(source, R.id.tv_zfsl, "field 'tvZfsl'", TextView.class);
    target.llTjxxlayout = Utils.findRequiredViewAsType(source, R.id.ll_tjxxlayout, "field 'llTjxxlayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.llDhlayout = Utils.findRequiredViewAsType(source, R.id.ll_dhlayout, "field 'llDhlayout'", LinearLayout.class);
    // llView is looked up without a cast, so its field is a plain View and any view class in the
    // layout is accepted for this id.
    target.llView = Utils.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.llXxgg = Utils.findRequiredViewAsType(source, R.id.ll_xxgg, "field 'llXxgg'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RCRelativeLayout.class);
    target.recycleGg = Utils.findRequiredViewAsType(source, R.id.recycle_gg, "field 'recycleGg'", RelativeLayout.class);
    target.recycleViewTab = Utils.findRequiredViewAsType(source, R.id.recycle_view_tab, "field 'recycleViewTab'", RecyclerView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", AnimationNestedScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.llGr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'llGr'", LinearLayout.class);
    target.llSc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    target.llMess = Utils.findRequiredViewAsType(source, R.id.ll_mess, "field 'llMess'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // The last clickable view. It must be stored in viewLlBottomFb, or unbind would fail when it
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.ll_bottom_fb, "field 'llBottomFb' and method 'onClick'");
    target.llBottomFb = Utils.castView(view, R.id.ll_bottom_fb, "field 'llBottomFb'", LinearLayout.class);
    viewLlBottomFb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IcityActivity target = this.target;
    // Clearing this.target before anything else makes a repeated unbind fail at once with a clear
    // message, instead of later on a kept view that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields in the activity sees null. Code that still runs
    // after unbind must check for it.
    target.tvPosition = null;
    target.ivDown = null;
    target.ivMore = null;
    target.ivClose = null;
    target.llMore = null;
    target.searchLayout = null;
    target.toolbar = null;
    target.editSous = null;
    target.tvSous = null;
    target.rlHot = null;
    target.tvLlsl = null;
    target.tvFbsl = null;
    target.tvZfsl = null;
    target.llTjxxlayout = null;
    target.viewPager = null;
    target.indicator = null;
    target.llDhlayout = null;
    target.llView = null;
    target.tvNotice = null;
    target.llXxgg = null;
    target.banner = null;
    target.iv = null;
    target.rlBanner = null;
    target.recycleGg = null;
    target.recycleViewTab = null;
    target.appbarLayout = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.smartRefresh = null;
    target.llAll = null;
    target.llHome = null;
    target.llGr = null;
    target.llSc = null;
    target.llMess = null;
    target.llBg = null;
    target.llBottomFb = null;
    target.tvNoMore = null;

    // The target fields are already null, so the listeners are removed through the views kept
    // here. Each view's listener is set to null before the field is dropped.
    viewTvPosition.setOnClickListener(null);
    viewTvPosition = null;
    viewIvDown.setOnClickListener(null);
    viewIvDown = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewEditSous.setOnClickListener(null);
    viewEditSous = null;
    viewTvSous.setOnClickListener(null);
    viewTvSous = null;
    viewLlBottomFb.setOnClickListener(null);
    viewLlBottomFb = null;
  }
}
