/*
 * Binds the views of an IcityFragment layout to the fragment's fields and routes clicks on six of
 * them to the fragment's single onClick. The constructor resolves every id under the given root
 * view and casts each one to its field type. For clickable views it also keeps the view here and
 * attaches a debouncing listener. unbind must follow the constructor exactly once. It nulls every
 * field set on the fragment, then detaches the six listeners through the kept views. A repeated
 * call throws.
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

public class IcityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind reads it to detect a second call.
   */
  public IcityFragment target;

  // Views with click listeners, kept so unbind() can detach them
  public View viewTvPosition;

  public View viewIvDown;

  public View viewIvMsg;

  public View viewEditSous;

  public View viewTvSous;

  public View viewLlBottomFb;

  @UiThread
  public IcityFragment_ViewBinding(final IcityFragment target, View source) {
    this.target = target;

    // The shared local carries each clickable view through four steps: lookup, cast into the
    // fragment field, storage in this class and listener setup. unbind relies on that stored
    // reference.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    viewTvPosition = view;
    // Clicks that arrive before the debouncing reset has run on the main thread are dropped. This
    // holds across all debounced views, so rapid taps on two of them yield one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view ends in the same onClick, so the fragment must branch on the id of
        // v. The listener uses the final constructor parameter, not this.target.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onClick'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    viewIvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // In this layout ivMsg is the third clickable view.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onClick'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    viewIvMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable views are found and cast in one step. No reference is stored here because
    // unbind has no listener to remove from them.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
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
    // Fetched without a type check, so the llView field is a plain View and accepts any class of
    // view under this id.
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
    // Final clickable view. Its stored reference in viewLlBottomFb is needed for unbind to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_bottom_fb, "field 'llBottomFb' and method 'onClick'");
    target.llBottomFb = Utils.castView(view, R.id.ll_bottom_fb, "field 'llBottomFb'", LinearLayout.class);
    viewLlBottomFb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last lookup. If it throws, every field above is already assigned on the fragment and
    // every listener above is already attached.
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IcityFragment target = this.target;
    // this.target is cleared first, so a second unbind throws here rather than failing later on a
    // stored view that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment sees null in each of these fields, so any callback that outlives
    // it must check them.
    target.tvPosition = null;
    target.ivDown = null;
    target.ivMsg = null;
    target.tvColor = null;
    target.rlMsg = null;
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

    // The fragment fields are null by now, so each listener is removed through the reference kept
    // in this class before that reference is dropped too.
    viewTvPosition.setOnClickListener(null);
    viewTvPosition = null;
    viewIvDown.setOnClickListener(null);
    viewIvDown = null;
    viewIvMsg.setOnClickListener(null);
    viewIvMsg = null;
    viewEditSous.setOnClickListener(null);
    viewEditSous = null;
    viewTvSous.setOnClickListener(null);
    viewTvSous = null;
    viewLlBottomFb.setOnClickListener(null);
    viewLlBottomFb = null;
  }
}
