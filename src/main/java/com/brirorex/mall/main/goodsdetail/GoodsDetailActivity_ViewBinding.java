/*
 * Binds the goods-detail screen's views to the fields of a GoodsDetailActivity and sends taps on
 * chosen views to that activity's onViewClick method. The constructor finds each view by resource
 * id inside the given source view, checks its type, and stores it in the activity. For clickable
 * views it also keeps its own reference and attaches a debouncing click listener. unbind reverses
 * this once: it nulls the activity's fields, removes every listener it attached, and drops its own
 * references. A second unbind call throws because target is then null.
 */
package com.brirorex.mall.main.goodsdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.gcssloop.widget.RCImageView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * As a butterknife Unbinder, an instance pairs one activity with one view tree, from construction
 * until its single unbind call.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. A null here is the signal that
   * bindings were already cleared.
   */
  public GoodsDetailActivity target;

  /**
   * Each View field below holds a view that got a click listener, so unbind can still detach the
   * listener after the activity's own fields have been nulled.
   */
  public View ivBackWhiteView;

  public View ivBackBlackView;

  public View ivShareWhiteView;

  public View ivShareBlackView;

  /**
   * Holds R.id.tv_qgm, the same instance the activity sees as tvQGM.
   */
  public View tvQgmView;

  public View tvJoinCartView;

  public View tvBuyView;

  /**
   * Holds R.id.tv_number, which the activity knows as tvEvaluateNumber, not by a number-related
   * name.
   */
  public View tvNumberView;

  public View llCodeView;

  public View llChooseView;

  public View llZtView;

  /**
   * Holds R.id.rl_recommend, exposed to the activity as rlCommend.
   */
  public View rlRecommendView;

  public View llMsView;

  public View llCartView;

  public View llQzyView;

  /**
   * This field and the five after it are click-only: the activity gets no field for these views,
   * so these references are the only ones this class keeps.
   */
  public View tvMoreView;

  public View tvBackView;

  public View tvFirstView;

  public View llShopView;

  public View ivBackView;

  public View llQscView;

  /**
   * Must run on the UI thread, and source must contain every id listed here.
   * Utils.findRequiredView throws when an id is absent, and the cast helpers throw when a view's
   * class does not match. The quoted description strings only name the field or method for those
   * error messages.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It is assigned, cast, stored and given a listener before
    // the next lookup overwrites it.
    View view;
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    // Clickable views are found as a plain View and cast separately. The same instance can then be
    // both the activity's typed field and the reference kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClick'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    ivBackWhiteView = view;
    // butterknife's DebouncingOnClickListener disables clicks on all debounced views after one
    // fires and re-enables them from a post to the main thread. A fast double tap, even across two
    // buttons, reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClick with the tapped view. That
        // view, and its id, is the only thing distinguishing one button from another.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'ivBackBlack' and method 'onViewClick'");
    target.ivBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    ivBackBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_white, "field 'ivShareWhite' and method 'onViewClick'");
    target.ivShareWhite = Utils.castView(view, R.id.iv_share_white, "field 'ivShareWhite'", ImageView.class);
    ivShareWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_black, "field 'ivShareBlack' and method 'onViewClick'");
    target.ivShareBlack = Utils.castView(view, R.id.iv_share_black, "field 'ivShareBlack'", ImageView.class);
    ivShareBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The layout id tablayout_real maps to the activity's tabLayout, so a rename on either side
    // must keep this pairing.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tabLayout'", TabLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    // Two separate header containers are bound, rl_header and rl_header_two. Both must exist in
    // the layout or binding fails.
    target.rlHeaderTwo = Utils.findRequiredViewAsType(source, R.id.rl_header_two, "field 'rlHeaderTwo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qgm, "field 'tvQGM' and method 'onViewClick'");
    target.tvQGM = Utils.castView(view, R.id.tv_qgm, "field 'tvQGM'", TextView.class);
    tvQgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_cart, "field 'tvJoinCart' and method 'onViewClick'");
    target.tvJoinCart = Utils.castView(view, R.id.tv_join_cart, "field 'tvJoinCart'", TextView.class);
    tvJoinCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The id img_shou is bound to ivCollection for display only. No listener is attached here,
    // unlike the related ll_qsc view bound at the end.
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.img_shou, "field 'ivCollection'", ImageView.class);
    // tv_number is both a field and a click target. The activity reads it as tvEvaluateNumber and
    // also receives its taps.
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvEvaluateNumber' and method 'onViewClick'");
    target.tvEvaluateNumber = Utils.castView(view, R.id.tv_number, "field 'tvEvaluateNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvCxSign = Utils.findRequiredViewAsType(source, R.id.tv_cx_sign, "field 'tvCxSign'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // The shop image must be an RCImageView from the gcssloop widget library. A plain ImageView in
    // the layout would fail the type check.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", RCImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The id tv_pj maps to tvShopPj, and tv_lv keeps its underscore name as the activity field
    // tv_lv.
    target.tvShopPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvShopPj'", TextView.class);
    target.tv_lv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tv_lv'", TextView.class);
    target.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recycle_view_activity, "field 'recyclerActivity'", RecyclerView.class);
    target.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tvCx'", TextView.class);
    // ll_code is a LinearLayout that is clickable as a whole. The recycler rv_code and the text
    // tv_lq bound after it are not clickable here.
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClick'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvCode = Utils.findRequiredViewAsType(source, R.id.recycle_code, "field 'rvCode'", RecyclerView.class);
    target.tvLq = Utils.findRequiredViewAsType(source, R.id.tv_lq, "field 'tvLq'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClick'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    llChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zt, "field 'llZt' and method 'onViewClick'");
    target.llZt = Utils.castView(view, R.id.ll_zt, "field 'llZt'", LinearLayout.class);
    llZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
    // rl_recommend is cast to RelativeLayout and stored as rlCommend. Taps on it go to onViewClick
    // like the other clickable views.
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlCommend' and method 'onViewClick'");
    target.rlCommend = Utils.castView(view, R.id.rl_recommend, "field 'rlCommend'", RelativeLayout.class);
    rlRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.recyclerRecommendGoods = Utils.findRequiredViewAsType(source, R.id.recycle_view_goods, "field 'recyclerRecommendGoods'", RecyclerView.class);
    target.recyclerEvaluate = Utils.findRequiredViewAsType(source, R.id.recycle_view_evaluate, "field 'recyclerEvaluate'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvNoDetail = Utils.findRequiredViewAsType(source, R.id.tv_no_detail, "field 'tvNoDetail'", TextView.class);
    target.lastRecycler = Utils.findRequiredViewAsType(source, R.id.recycle_view_recommend, "field 'lastRecycler'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ms, "field 'llMs' and method 'onViewClick'");
    target.llMs = Utils.castView(view, R.id.ll_ms, "field 'llMs'", LinearLayout.class);
    llMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvMsPrice = Utils.findRequiredViewAsType(source, R.id.tv_ms_price, "field 'tvMsPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The evaluate section ll_evaluate is stored as llPjlbView, and the goods detail section
    // ll_goods_detail as llGoodxq.
    target.llPjlbView = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llPjlbView'", LinearLayout.class);
    target.llGoodxq = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodxq'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // The toolbar id is checked as a RelativeLayout, so the layout must declare it with that class
    // rather than a toolbar widget.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_goods_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    // Bound with findRequiredView and no type argument, so any View class is accepted for line.
    // The same holds for lineSun further down.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
    // The id ll_cart keeps its snake-case name as the activity field ll_cart, and its stored
    // reference is llCartView.
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'll_cart' and method 'onViewClick'");
    target.ll_cart = Utils.castView(view, R.id.ll_cart, "field 'll_cart'", LinearLayout.class);
    llCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Despite the rl_ prefix, rl_normal is type-checked as a LinearLayout. Changing it to a
    // RelativeLayout in the layout would make binding throw.
    target.rl_normal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rl_normal'", LinearLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_normal_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tv_normal_price'", TextView.class);
    target.tv_normal_old_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_old_price, "field 'tv_normal_old_price'", TextView.class);
    target.tv_normal_sale = Utils.findRequiredViewAsType(source, R.id.tv_normal_sale, "field 'tv_normal_sale'", TextView.class);
    target.iv_contact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'iv_contact'", ImageView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.lineSun = Utils.findRequiredView(source, R.id.line_sun, "field 'lineSun'");
    view = Utils.findRequiredView(source, R.id.ll_qzy, "field 'll_qzy' and method 'onViewClick'");
    // Assigned without castView, so ll_qzy is stored as the raw View with no class check.
    target.ll_qzy = view;
    llQzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The id tv_shop_recommend is bound to a field with an m prefix, mtv_shop_recommend.
    // similarRecommendation uses the same string for id and field.
    target.mtv_shop_recommend = Utils.findRequiredViewAsType(source, R.id.tv_shop_recommend, "field 'mtv_shop_recommend'", TextView.class);
    target.similarRecommendation = Utils.findRequiredViewAsType(source, R.id.similarRecommendation, "field 'similarRecommendation'", TextView.class);
    // From here on the description names only the method. These views get a listener and a stored
    // reference, but the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first, "method 'onViewClick'");
    tvFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onViewClick'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // iv_back is a separate clickable view from iv_back_white and iv_back_black bound earlier. All
    // three route to the same onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // ll_qsc is the last click-only view. Its reference, like the others, exists only in llQscView
    // for unbind to clear.
    view = Utils.findRequiredView(source, R.id.ll_qsc, "method 'onViewClick'");
    llQscView = view;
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
    GoodsDetailActivity target = this.target;
    // A repeated call fails immediately instead of calling setOnClickListener on the
    // already-nulled View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a later unbind call throws, and this
    // object no longer refers to the activity.
    this.target = null;

    // Nulling every bound field means the activity cannot use these views after unbind, and it no
    // longer keeps the view tree reachable through them. Code in the activity that runs later must
    // check these fields for null.
    target.llNoNet = null;
    target.nestedScrollView = null;
    target.ivBackWhite = null;
    target.ivBackBlack = null;
    target.ivShareWhite = null;
    target.ivShareBlack = null;
    target.tabLayout = null;
    target.rlHeader = null;
    target.rlHeaderTwo = null;
    target.tvQGM = null;
    target.tvJoinCart = null;
    target.tvBuy = null;
    target.ivCollection = null;
    target.tvEvaluateNumber = null;
    target.rlPrice = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.llTime = null;
    target.tvCxSign = null;
    target.tvName = null;
    target.tvSaleNumber = null;
    target.tvSale = null;
    target.banner = null;
    target.rlBanner = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopPj = null;
    target.tv_lv = null;
    target.recyclerActivity = null;
    target.tvCx = null;
    target.llCode = null;
    target.rvCode = null;
    target.tvLq = null;
    target.tvChoose = null;
    target.llChoose = null;
    target.tvSelect = null;
    target.llZt = null;
    target.tvZt = null;
    target.rlCommend = null;
    target.recyclerRecommendGoods = null;
    target.recyclerEvaluate = null;
    target.webView = null;
    target.tvNoDetail = null;
    target.lastRecycler = null;
    target.llRecommend = null;
    target.tvPosition = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llMs = null;
    target.tvMsPrice = null;
    target.tvTime = null;
    target.llPjlbView = null;
    target.llGoodxq = null;
    target.rlContent = null;
    target.toolbar = null;
    target.tvCartNumber = null;
    target.tvEvaluate = null;
    target.tv_collection = null;
    // line and lineSun, bound without a type check, are cleared here like the typed fields.
    target.line = null;
    target.rlChoose = null;
    target.ll_cart = null;
    target.rl_normal = null;
    target.tv_sign = null;
    target.tv_normal_price = null;
    target.tv_normal_old_price = null;
    target.tv_normal_sale = null;
    target.iv_contact = null;
    target.tv_contact = null;
    target.lineSun = null;
    // ll_qzy is cleared on the activity, but its listener is still attached until llQzyView is
    // handled below.
    target.ll_qzy = null;
    target.mtv_shop_recommend = null;
    target.similarRecommendation = null;

    // Each stored view is non-null at this point. The constructor either assigned all of them or
    // threw, in which case no binding object exists to unbind. The listener is removed before the
    // reference is dropped.
    ivBackWhiteView.setOnClickListener(null);
    ivBackWhiteView = null;
    ivBackBlackView.setOnClickListener(null);
    ivBackBlackView = null;
    ivShareWhiteView.setOnClickListener(null);
    ivShareWhiteView = null;
    ivShareBlackView.setOnClickListener(null);
    ivShareBlackView = null;
    // tvQgmView is the same view as the activity's tvQGM, which is already null, so this is the
    // only remaining route to detach its listener.
    tvQgmView.setOnClickListener(null);
    tvQgmView = null;
    tvJoinCartView.setOnClickListener(null);
    tvJoinCartView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    // Detaches the tv_number listener. Taps on the evaluate count no longer reach onViewClick
    // after this point.
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    llZtView.setOnClickListener(null);
    llZtView = null;
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    llMsView.setOnClickListener(null);
    llMsView = null;
    llCartView.setOnClickListener(null);
    llCartView = null;
    // llQzyView is the same view instance that was stored raw in the activity's ll_qzy.
    llQzyView.setOnClickListener(null);
    llQzyView = null;
    // The last six views are click-only, so these are their sole stored references. Without these
    // lines their listeners, which capture target, would stay attached.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvFirstView.setOnClickListener(null);
    tvFirstView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // After this final pair, this object holds no views, no listeners it attached, and no
    // activity.
    llQscView.setOnClickListener(null);
    llQscView = null;
  }
}
