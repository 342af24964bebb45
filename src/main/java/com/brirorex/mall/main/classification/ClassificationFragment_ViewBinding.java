/*
 * Wires ClassificationFragment's views and click handling. The constructor looks up each id in
 * source, casts the view, and stores it in the matching fragment field. Six views get a debounced
 * listener that forwards the tapped view to target.onViewClick, so that method tells them apart by
 * the view it receives. Those six views are also kept in this object's fields, and unbind() uses
 * them to detach the listeners after clearing every fragment field.
 */
package com.brirorex.mall.main.classification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.google.android.material.appbar.AppBarLayout;

public class ClassificationFragment_ViewBinding  implements Unbinder {
  public ClassificationFragment target;

  /**
   * These hold the clickable views only so unbind() can remove their listeners. toolbar_title and
   * ll_search have no fragment field, so these fields are their only reference.
   */
  public View ivBackView;
  public View tvSaleView;
  public View tvPriceView;
  public View tvShowView;
  public View toolbarTitleView;
  public View llSearchView;

  /**
   * Any missing id or wrong view class throws at this point, so the layout must contain all of
   * these ids before the fragment can bind.
   */
  @UiThread
  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    target.recycleClassOne = Utils.findRequiredViewAsType(source, R.id.recycle_classification_one, "field 'recycleClassOne'", RecyclerView.class);
    target.recycleClassTwo = Utils.findRequiredViewAsType(source, R.id.recycle_classification_two, "field 'recycleClassTwo'", RecyclerView.class);
    target.recycleTwoMenu = Utils.findRequiredViewAsType(source, R.id.recycle_classification_two_title, "field 'recycleTwoMenu'", RecyclerView.class);
    target.recycleStyleTwo = Utils.findRequiredViewAsType(source, R.id.recycle_style_two, "field 'recycleStyleTwo'", RecyclerView.class);
    target.llStyleOne = Utils.findRequiredViewAsType(source, R.id.ll_style_one, "field 'llStyleOne'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView fetches the view untyped because it serves both as the iv_back field (via
    // castView) and as the click source. The message names both uses for the error text.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps. doClick only runs for a tap it
    // accepts, and each accepted tap reaches the shared onViewClick with the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClick'");
    target.tvSale = Utils.castView(view2, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClick'");
    target.tv_price = Utils.castView(view3, R.id.tv_price, "field 'tv_price'", TextView.class);
    tvPriceView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.llTwoClass = Utils.findRequiredViewAsType(source, R.id.ll_two_class, "field 'llTwoClass'", LinearLayout.class);
    target.rlTwoTitle = Utils.findRequiredViewAsType(source, R.id.rl_tow_title, "field 'rlTwoTitle'", RelativeLayout.class);
    View view4 = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClick'");
    target.tvShow = Utils.castView(view4, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // toolbar_title is bound only for its click, with no fragment field. Its view is kept so the
    // listener can be cleared later.
    View view5 = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onViewClick'");
    toolbarTitleView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_search likewise has no fragment field, and its taps also go to onViewClick.
    View view6 = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClick'");
    llSearchView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationFragment target = this.target;
    // The binding is single-use: target is taken and nulled first, so a repeated unbind() throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleClassOne = null;
    target.recycleClassTwo = null;
    target.recycleTwoMenu = null;
    target.recycleStyleTwo = null;
    target.llStyleOne = null;
    target.toolbar = null;
    target.iv_back = null;
    target.appbar_layout = null;
    target.tvTitle = null;
    target.tvSale = null;
    target.tv_price = null;
    target.ivUp = null;
    target.ivDown = null;
    target.llTwoClass = null;
    target.rlTwoTitle = null;
    target.tvShow = null;
    target.ivTitle = null;

    // Each anonymous listener captures target, so clearing the listeners stops these views from
    // keeping the fragment reachable. These lines assume the constructor completed and all six
    // views are non-null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
