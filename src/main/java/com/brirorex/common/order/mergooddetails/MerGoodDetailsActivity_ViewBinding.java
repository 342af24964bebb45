/*
 * Connects a details screen's layout to its activity. The constructor looks up each required view
 * in a root view by resource id, casts it to the declared type and stores it in a field of the
 * target activity. For clickable views it also installs a listener that forwards to the activity's
 * single onClick(View). The binding keeps its own reference to every view that got a listener, so
 * that unbind() can later clear both the activity's view fields and those listeners. The
 * constructor runs once to set everything up, and unbind() may follow only once; a second call
 * throws.
 */
package com.brirorex.common.order.mergooddetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.google.android.material.tabs.TabLayout;
import com.brirorex.baselib.view.CustomScrollView;
import com.brirorex.baselib.view.timecount.SecondDownTimerView;
import com.brirorex.common.order.mergooddetails.myInfiniteLoopRecyclerview.AutoScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as an Unbinder and call
 * unbind() when its views are no longer needed.
 */
public class MerGoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose view fields this binding fills. unbind() sets it to null, and a repeated
   * unbind() is detected through that null.
   */
  public MerGoodDetailsActivity target;

  /**
   * Each of these fields holds a view that got a click listener in the constructor. They exist so
   * unbind() can remove that listener, including for views that have no matching field on the
   * activity.
   */
  public View viewImgLeftFan;

  public View viewLlSysm;

  public View viewTvAddressxx;

  public View viewMoreShop;

  public View viewTvQbqj;

  public View viewLlQzy;

  public View viewLlQsc;

  public View viewTvQgm;

  public View viewToolbarBack;

  public View viewTvYaoqing;

  public View viewLlShops;

  public View viewImgMap;

  public View viewPhoneCall;

  /**
   * Must be called on the main thread. A missing id or a wrong view type stops the constructor
   * with an exception partway through. Fields assigned before that point stay set, and the rest
   * stay untouched.
   */
  @UiThread
  public MerGoodDetailsActivity_ViewBinding(final MerGoodDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is fetched untyped into it, cast for the
    // activity field, and kept for the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only names
    // the field in the exception message, raised if the id is absent from source or the view is
    // not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycleViewBuy = Utils.findRequiredViewAsType(source, R.id.recycle_view_buy, "field 'recycleViewBuy'", AutoScrollRecyclerView.class);
    // Lookup and cast are split here because the untyped view is also needed to register the click
    // listener. The message mentions both the field and the onClick method, since both depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.img_left_fan, "field 'imgLeftFan' and method 'onClick'");
    target.imgLeftFan = Utils.castView(view, R.id.img_left_fan, "field 'imgLeftFan'", ImageView.class);
    // Stored so unbind() can detach the listener even after the activity's imgLeftFan field has
    // been nulled.
    viewImgLeftFan = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still pending
    // and re-enables clicks once a reset posted to the main thread runs. Its enabled flag is
    // static, so two different debounced views tapped in the same moment produce only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding forwards here in the same way. The activity's
        // onClick must therefore tell the sources apart, for example by v.getId().
        target.onClick(v);
      }
    });
    target.tvNewSpjg = Utils.findRequiredViewAsType(source, R.id.tv_new_spjg, "field 'tvNewSpjg'", TextView.class);
    target.tvFigBiao = Utils.findRequiredViewAsType(source, R.id.tv_fig_biao, "field 'tvFigBiao'", TextView.class);
    target.tvOldSpjg = Utils.findRequiredViewAsType(source, R.id.tv_old_spjg, "field 'tvOldSpjg'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodSm = Utils.findRequiredViewAsType(source, R.id.tv_good_sm, "field 'tvGoodSm'", TextView.class);
    target.imgSysm1 = Utils.findRequiredViewAsType(source, R.id.img_sysm1, "field 'imgSysm1'", ImageView.class);
    target.tvSysm1 = Utils.findRequiredViewAsType(source, R.id.tv_sysm1, "field 'tvSysm1'", TextView.class);
    target.imgSysm2 = Utils.findRequiredViewAsType(source, R.id.img_sysm2, "field 'imgSysm2'", ImageView.class);
    target.tvSysm2 = Utils.findRequiredViewAsType(source, R.id.tv_sysm2, "field 'tvSysm2'", TextView.class);
    target.imgSysm3 = Utils.findRequiredViewAsType(source, R.id.img_sysm3, "field 'imgSysm3'", ImageView.class);
    target.tvSysm3 = Utils.findRequiredViewAsType(source, R.id.tv_sysm3, "field 'tvSysm3'", TextView.class);
    // The clickable container is cast to LinearLayout. If the layout declares another type under
    // ll_sysm, castView throws and no listener is set.
    view = Utils.findRequiredView(source, R.id.ll_sysm, "field 'llSysm' and method 'onClick'");
    target.llSysm = Utils.castView(view, R.id.ll_sysm, "field 'llSysm'", LinearLayout.class);
    viewLlSysm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvShopDizi = Utils.findRequiredViewAsType(source, R.id.tv_shop_dizi, "field 'tvShopDizi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addressxx, "field 'tvAddressxx' and method 'onClick'");
    target.tvAddressxx = Utils.castView(view, R.id.tv_addressxx, "field 'tvAddressxx'", TextView.class);
    viewTvAddressxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTbcontent = Utils.findRequiredViewAsType(source, R.id.ll_tbcontent, "field 'llTbcontent'", LinearLayout.class);
    target.tablayoutHolder = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'tablayoutHolder'", TabLayout.class);
    target.recycleViewGoodxq = Utils.findRequiredViewAsType(source, R.id.recycle_view_goodxq, "field 'recycleViewGoodxq'", RecyclerView.class);
    target.tvTwxq = Utils.findRequiredViewAsType(source, R.id.tv_twxq, "field 'tvTwxq'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.moreShop, "field 'moreShop' and method 'onClick'");
    target.moreShop = Utils.castView(view, R.id.moreShop, "field 'moreShop'", AppCompatTextView.class);
    viewMoreShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound with findRequiredView and no cast, so llGoodxq receives a plain View. Any view type
    // under this id satisfies it.
    target.llGoodxq = Utils.findRequiredView(source, R.id.ll_goodxq, "field 'llGoodxq'");
    target.tvGmxzItem1 = Utils.findRequiredViewAsType(source, R.id.tv_gmxz_item1, "field 'tvGmxzItem1'", TextView.class);
    target.tvGmxzItem2 = Utils.findRequiredViewAsType(source, R.id.tv_gmxz_item2, "field 'tvGmxzItem2'", TextView.class);
    target.tvGmxzItem3 = Utils.findRequiredViewAsType(source, R.id.tv_gmxz_item3, "field 'tvGmxzItem3'", TextView.class);
    target.recycleViewShiyong = Utils.findRequiredViewAsType(source, R.id.recycle_view_shiyong, "field 'recycleViewShiyong'", RecyclerView.class);
    target.llGmxzView = Utils.findRequiredViewAsType(source, R.id.ll_gmxz_view, "field 'llGmxzView'", LinearLayout.class);
    target.tvPjsl = Utils.findRequiredViewAsType(source, R.id.tv_pjsl, "field 'tvPjsl'", TextView.class);
    target.recycleViewPjlb = Utils.findRequiredViewAsType(source, R.id.recycle_view_pjlb, "field 'recycleViewPjlb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qbqj, "field 'tvQbqj' and method 'onClick'");
    target.tvQbqj = Utils.castView(view, R.id.tv_qbqj, "field 'tvQbqj'", TextView.class);
    viewTvQbqj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPjlbView = Utils.findRequiredViewAsType(source, R.id.ll_pjlb_view, "field 'llPjlbView'", LinearLayout.class);
    target.linearIntro = Utils.findRequiredViewAsType(source, R.id.linearIntro, "field 'linearIntro'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llContentTab = Utils.findRequiredViewAsType(source, R.id.ll_content_tab, "field 'llContentTab'", LinearLayout.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", RecyclerView.class);
    target.tablayoutReal = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tablayoutReal'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_qzy, "field 'llQzy' and method 'onClick'");
    target.llQzy = Utils.castView(view, R.id.ll_qzy, "field 'llQzy'", LinearLayout.class);
    viewLlQzy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgShou = Utils.findRequiredViewAsType(source, R.id.img_shou, "field 'imgShou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qsc, "field 'llQsc' and method 'onClick'");
    target.llQsc = Utils.castView(view, R.id.ll_qsc, "field 'llQsc'", LinearLayout.class);
    viewLlQsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qgm, "field 'tvQgm' and method 'onClick'");
    target.tvQgm = Utils.castView(view, R.id.tv_qgm, "field 'tvQgm'", TextView.class);
    viewTvQgm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMergg = Utils.findRequiredViewAsType(source, R.id.ll_mergg, "field 'llMergg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lltoolbar = Utils.findRequiredViewAsType(source, R.id.lltoolbar, "field 'lltoolbar'", LinearLayout.class);
    target.tvZwpj = Utils.findRequiredViewAsType(source, R.id.tv_zwpj, "field 'tvZwpj'", TextView.class);
    target.llNopj = Utils.findRequiredViewAsType(source, R.id.ll_nopj, "field 'llNopj'", LinearLayout.class);
    target.llQttgx = Utils.findRequiredViewAsType(source, R.id.ll_qttgx, "field 'llQttgx'", LinearLayout.class);
    target.tvFig = Utils.findRequiredViewAsType(source, R.id.tv_fig, "field 'tvFig'", TextView.class);
    target.tvNewSpjgfig = Utils.findRequiredViewAsType(source, R.id.tv_new_spjgfig, "field 'tvNewSpjgfig'", TextView.class);
    target.tvQsc = Utils.findRequiredViewAsType(source, R.id.tv_qsc, "field 'tvQsc'", TextView.class);
    target.iv_first = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'iv_first'", ImageView.class);
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shopNum, "field 'shopNum'", TextView.class);
    // Same untyped lookup as llGoodxq: only the presence of the id is checked.
    target.linePingLun = Utils.findRequiredView(source, R.id.linePingLun, "field 'linePingLun'");
    // Field and id names differ here: mSmartRefreshLayout is filled from R.id.smart_refresh_gz.
    // Renaming either side means changing this line.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_gz, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mSecondDownTimerView = Utils.findRequiredViewAsType(source, R.id.secondDownTimerView, "field 'mSecondDownTimerView'", SecondDownTimerView.class);
    // The radio group and its three buttons are bound as separate fields. No listener is installed
    // on any of them here.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.radiobutton3 = Utils.findRequiredViewAsType(source, R.id.radiobutton3, "field 'radiobutton3'", RadioButton.class);
    target.purchaseNotes = Utils.findRequiredViewAsType(source, R.id.purchaseNotes, "field 'purchaseNotes'", LinearLayout.class);
    target.refundInstructions = Utils.findRequiredViewAsType(source, R.id.refundInstructions, "field 'refundInstructions'", AppCompatTextView.class);
    target.otherInstructions = Utils.findRequiredViewAsType(source, R.id.otherInstructions, "field 'otherInstructions'", AppCompatTextView.class);
    target.mMoreRecommendations = Utils.findRequiredViewAsType(source, R.id.more_recommendations, "field 'mMoreRecommendations'", TextView.class);
    // Untyped lookup, so mRecommendedVideos is only required to exist in the layout.
    target.mRecommendedVideos = Utils.findRequiredView(source, R.id.recommendedVideos, "field 'mRecommendedVideos'");
    target.mRecommendedVideosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendedVideosRecyclerView, "field 'mRecommendedVideosRecyclerView'", RecyclerView.class);
    // Another field whose id differs from its name: mRecommendedVideosText comes from
    // R.id.related_recommended_videos.
    target.mRecommendedVideosText = Utils.findRequiredViewAsType(source, R.id.related_recommended_videos, "field 'mRecommendedVideosText'", TextView.class);
    // From here on, views are bound only for clicks. The activity gets no field for them, so the
    // message names only the method, and viewTvYaoqing is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "method 'onClick'");
    viewTvYaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shops, "method 'onClick'");
    viewLlShops = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMap, "method 'onClick'");
    viewImgMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last click binding. Each listener captures the constructor's target parameter rather than
    // this.target. Clearing this.target in unbind() therefore does not release the activity from a
    // listener; only removing the listener from its view does.
    view = Utils.findRequiredView(source, R.id.phoneCall, "method 'onClick'");
    viewPhoneCall = view;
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
    // Copied into a local before the field is nulled, so the rest of the method can still reach
    // the activity.
    MerGoodDetailsActivity target = this.target;
    // A second call finds target already null and throws, so unbind() can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any view field is touched, so the guard above trips on a later call even if a
    // step below throws.
    this.target = null;

    // Nulling the activity's references lets the views and their layout be collected while the
    // activity object itself is still alive.
    target.banner = null;
    target.recycleViewBuy = null;
    target.imgLeftFan = null;
    target.tvNewSpjg = null;
    target.tvFigBiao = null;
    target.tvOldSpjg = null;
    target.tvGoodName = null;
    target.tvGoodSm = null;
    target.imgSysm1 = null;
    target.tvSysm1 = null;
    target.imgSysm2 = null;
    target.tvSysm2 = null;
    target.imgSysm3 = null;
    target.tvSysm3 = null;
    target.llSysm = null;
    target.tvShopname = null;
    target.tvShopDizi = null;
    target.tvAddressxx = null;
    target.llTbcontent = null;
    target.tablayoutHolder = null;
    target.recycleViewGoodxq = null;
    target.tvTwxq = null;
    target.txtRight = null;
    target.moreShop = null;
    target.llGoodxq = null;
    target.tvGmxzItem1 = null;
    target.tvGmxzItem2 = null;
    target.tvGmxzItem3 = null;
    target.recycleViewShiyong = null;
    target.llGmxzView = null;
    target.tvPjsl = null;
    target.recycleViewPjlb = null;
    target.tvQbqj = null;
    target.llPjlbView = null;
    target.linearIntro = null;
    target.llContent = null;
    target.llContentTab = null;
    target.recycleView2 = null;
    target.tablayoutReal = null;
    target.scrollView = null;
    target.llQzy = null;
    target.imgShou = null;
    target.llQsc = null;
    target.tvQgm = null;
    target.llMergg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.lltoolbar = null;
    target.tvZwpj = null;
    target.llNopj = null;
    target.llQttgx = null;
    target.tvFig = null;
    target.tvNewSpjgfig = null;
    target.tvQsc = null;
    target.iv_first = null;
    target.tv_first = null;
    target.shopNum = null;
    target.linePingLun = null;
    target.mSmartRefreshLayout = null;
    target.mSecondDownTimerView = null;
    target.radiogroup = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.radiobutton3 = null;
    target.purchaseNotes = null;
    target.refundInstructions = null;
    target.otherInstructions = null;
    target.mMoreRecommendations = null;
    target.mRecommendedVideos = null;
    target.mRecommendedVideosRecyclerView = null;
    target.mRecommendedVideosText = null;

    // Each listener is removed before the reference is dropped. The anonymous listeners hold the
    // activity, so leaving them on views that outlive it would keep it reachable from the view
    // tree.
    viewImgLeftFan.setOnClickListener(null);
    viewImgLeftFan = null;
    viewLlSysm.setOnClickListener(null);
    viewLlSysm = null;
    viewTvAddressxx.setOnClickListener(null);
    viewTvAddressxx = null;
    viewMoreShop.setOnClickListener(null);
    viewMoreShop = null;
    viewTvQbqj.setOnClickListener(null);
    viewTvQbqj = null;
    viewLlQzy.setOnClickListener(null);
    viewLlQzy = null;
    viewLlQsc.setOnClickListener(null);
    viewLlQsc = null;
    viewTvQgm.setOnClickListener(null);
    viewTvQgm = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    // The four views bound only for clicks are cleared the same way, even though the activity
    // never had fields for them. Adding a click binding in the constructor needs a matching pair
    // of lines here.
    viewTvYaoqing.setOnClickListener(null);
    viewTvYaoqing = null;
    viewLlShops.setOnClickListener(null);
    viewLlShops = null;
    viewImgMap.setOnClickListener(null);
    viewImgMap = null;
    viewPhoneCall.setOnClickListener(null);
    viewPhoneCall = null;
  }
}
