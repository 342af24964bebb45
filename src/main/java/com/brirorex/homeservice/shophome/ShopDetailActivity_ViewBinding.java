/*
 * Connects a ShopDetailActivity to the views of its already-inflated layout and later lets them
 * go. The constructor looks up each view by resource id, stores typed references in the activity's
 * fields, and gives every clickable view a debouncing listener that forwards to the activity's
 * single onViewClick method. Clickable views are also kept in this object's own View fields so
 * that unbind can detach their listeners. The constructor runs first, on the UI thread, and unbind
 * may succeed only once afterwards; a second call throws.
 */
package com.brirorex.homeservice.shophome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object calls unbind to release the
 * bound views.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public ShopDetailActivity target;

  /**
   * Each of these 23 fields holds a view that was given a click listener, kept so unbind can
   * remove that listener; 9 of them are also copied into an activity field, while the other 14 are
   * referenced only here.
   */
  public View toolbarSearch;

  public View tvShopNotice;

  public View llReduce;

  public View ivCollection;

  public View ivCollectionTwo;

  public View ivMore;

  public View llChoose;

  public View llBg;

  public View llGoodsType;

  public View ivBackNo;

  public View llMess;

  public View ivCloseTip;

  public View llCall;

  public View ivBack;

  public View ivShare;

  public View ivBackTwo;

  public View ivMoreTwo;

  public View ivShareTwo;

  public View tvCancel;

  public View tvSure;

  public View toolbarSearchTwo;

  public View llHome;

  public View llSc;

  /**
   * Requires source to already contain every id below. Utils.findRequiredView and
   * findRequiredViewAsType throw IllegalStateException naming the quoted field or method when an
   * id is missing, and a view of the wrong class also fails, so dropping or retyping any of these
   * views in the layout breaks this constructor.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it carries the untyped lookup into the
    // typed cast, into this object's field, and into the listener registration.
    View view;
    // Views that are not clickable are found and cast in one call; the quoted string only feeds
    // the error message when the lookup fails.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    // The id and the field names differ here: the view with id toolbar_search is stored as rlBg in
    // the activity and as toolbarSearch in this object, so look for all three names when renaming.
    view = Utils.findRequiredView(source, R.id.toolbar_search, "field 'rlBg' and method 'onViewClick'");
    // castView checks the view already found against RelativeLayout, so the layout must declare
    // this id as that class or a subclass.
    target.rlBg = Utils.castView(view, R.id.toolbar_search, "field 'rlBg'", RelativeLayout.class);
    toolbarSearch = view;
    // Every listener captures the final constructor parameter rather than this.target, so it still
    // reaches the activity after unbind clears this.target; removing the listeners in unbind is
    // what breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same method, and the clicked view is passed through
        // so the method can tell which one fired.
        target.onViewClick(v);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    target.iv_style = Utils.findRequiredViewAsType(source, R.id.iv_style, "field 'iv_style'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivBg'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_notice, "field 'tvNotice' and method 'onViewClick'");
    target.tvNotice = Utils.castView(view, R.id.tv_shop_notice, "field 'tvNotice'", TextView.class);
    tvShopNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'rvContent'", RecyclerView.class);
    target.rvCode = Utils.findRequiredViewAsType(source, R.id.recycle_view_code, "field 'rvCode'", RecyclerView.class);
    // Another renamed binding: the view with id ll_reduce becomes the activity field llCute.
    view = Utils.findRequiredView(source, R.id.ll_reduce, "field 'llCute' and method 'onViewClick'");
    target.llCute = Utils.castView(view, R.id.ll_reduce, "field 'llCute'", LinearLayout.class);
    llReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_cute = Utils.findRequiredViewAsType(source, R.id.tv_cute, "field 'tv_cute'", TextView.class);
    target.tv_bg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tv_bg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivColl' and method 'onViewClick'");
    target.ivColl = Utils.castView(view, R.id.iv_collection, "field 'ivColl'", ImageView.class);
    ivCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection_two, "field 'ivCollTwo' and method 'onViewClick'");
    target.ivCollTwo = Utils.castView(view, R.id.iv_collection_two, "field 'ivCollTwo'", ImageView.class);
    ivCollectionTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The tab strip comes from id indicator and the pager from id viewpager; both are only looked
    // up here, and this class does not connect them to each other.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClick'");
    // The cast is to RelativeLayout despite the ll prefix, so the layout must declare ll_choose as
    // that class and the activity field must accept it.
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", RelativeLayout.class);
    llChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg' and method 'onViewClick'");
    target.llBg = Utils.castView(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    llBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_gr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'll_gr'", LinearLayout.class);
    target.ll_no_net = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'll_no_net'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_type, "field 'll_goods_type' and method 'onViewClick'");
    target.ll_goods_type = Utils.castView(view, R.id.ll_goods_type, "field 'll_goods_type'", LinearLayout.class);
    llGoodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // viewim is bound as a plain View with no type check, so any view class at that id is
    // accepted.
    target.viewim = Utils.findRequiredView(source, R.id.viewim, "field 'viewim'");
    // From here on, views are bound for clicks only: the activity gets no field for them, and this
    // object's field is the only reference unbind has for detaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_no, "method 'onViewClick'");
    ivBackNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mess, "method 'onViewClick'");
    llMess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onViewClick'");
    ivCloseTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClick'");
    llCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    ivShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_two, "method 'onViewClick'");
    ivBackTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_two, "method 'onViewClick'");
    ivMoreTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_two, "method 'onViewClick'");
    ivShareTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
    tvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // toolbar_search_two is a different view from toolbar_search above, yet both forward to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.toolbar_search_two, "method 'onViewClick'");
    toolbarSearchTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClick'");
    llHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'onViewClick'");
    llSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so this.target can be cleared up front while the activity's
    // fields are still reachable below.
    ShopDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one left
    // this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, 29 in all, so the activity no longer
    // holds any of its views once unbound.
    target.appbar = null;
    target.toolbar = null;
    target.collapsing_toolbar = null;
    target.rlBg = null;
    target.llMenu = null;
    target.rl_tip = null;
    target.iv_style = null;
    target.tv_tip = null;
    target.ivBg = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvNotice = null;
    target.rvContent = null;
    target.rvCode = null;
    target.llCute = null;
    target.tv_cute = null;
    target.tv_bg = null;
    target.ivColl = null;
    target.ivCollTwo = null;
    target.slidingTabLayout = null;
    target.mViewPager = null;
    target.ivMore = null;
    target.llChoose = null;
    target.llBg = null;
    target.ll_gr = null;
    target.ll_no_net = null;
    target.tv_title = null;
    target.ll_goods_type = null;
    target.viewim = null;

    // For each clickable view the listener is removed before the reference is dropped; without
    // this the view would keep a listener that still holds the activity through the captured
    // parameter.
    toolbarSearch.setOnClickListener(null);
    toolbarSearch = null;
    tvShopNotice.setOnClickListener(null);
    tvShopNotice = null;
    llReduce.setOnClickListener(null);
    llReduce = null;
    ivCollection.setOnClickListener(null);
    ivCollection = null;
    ivCollectionTwo.setOnClickListener(null);
    ivCollectionTwo = null;
    ivMore.setOnClickListener(null);
    ivMore = null;
    llChoose.setOnClickListener(null);
    llChoose = null;
    llBg.setOnClickListener(null);
    llBg = null;
    llGoodsType.setOnClickListener(null);
    llGoodsType = null;
    ivBackNo.setOnClickListener(null);
    ivBackNo = null;
    llMess.setOnClickListener(null);
    llMess = null;
    ivCloseTip.setOnClickListener(null);
    ivCloseTip = null;
    llCall.setOnClickListener(null);
    llCall = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivShare.setOnClickListener(null);
    ivShare = null;
    ivBackTwo.setOnClickListener(null);
    ivBackTwo = null;
    ivMoreTwo.setOnClickListener(null);
    ivMoreTwo = null;
    ivShareTwo.setOnClickListener(null);
    ivShareTwo = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvSure.setOnClickListener(null);
    tvSure = null;
    toolbarSearchTwo.setOnClickListener(null);
    toolbarSearchTwo = null;
    llHome.setOnClickListener(null);
    llHome = null;
    // The last pair mirrors the last binding in the constructor; a new clickable view added there
    // needs its own field, a listener removal here and a null assignment, or its listener outlives
    // the binding.
    llSc.setOnClickListener(null);
    llSc = null;
  }
}
