/*
 * Binds the views of an order-detail layout into fields of an OrderDetActivity and routes taps on
 * sixteen views to that activity's single onClick method. The constructor looks each view up by
 * resource id under the given root and casts it to the field's declared type. For every tappable
 * view it also keeps the found View in a field of this binder, so that unbind can take the
 * listener off again. unbind undoes the binding by clearing the activity's fields, detaching each
 * listener and dropping the binder's own references. It works once per binding, and a second call
 * throws.
 */
package com.brirorex.common.order.orderdet;

import android.view.View;
import android.widget.ImageView;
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

import com.brirorex.baselib.view.timecount.OrderDetailsTimerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder. The owner keeps this object after binding and calls unbind
 * when the views must be released.
 */
public class OrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Null exactly when this binding has been unbound. unbind reads this field to reject a second
   * call.
   */
  public OrderDetActivity target;

  /**
   * Keeps the view found for tvSqtk so unbind can remove its listener. Each later field ending in
   * View does the same for one tappable view, and unbind clears all sixteen.
   */
  public View tvSqtkView;

  public View addressnameView;

  public View addressxixiView;

  public View qxddView;

  public View ljzfView;

  public View pjddView;

  public View toolbarBackView;

  public View goodsView;

  public View contactView;

  public View hdFabuView;

  public View moreShopView;

  public View moreRuleView;

  public View moreComboView;

  public View getMoreView;

  public View lxshopView;

  public View copyDataView;

  /**
   * Every lookup is "required": a missing id or a view of the wrong class throws
   * IllegalStateException whose message uses the quoted description. A layout lacking any of these
   * ids therefore fails here, at bind time, and never leaves a field silently null. Lookups run in
   * source order, so the first missing id stops the whole binding.
   */
  @UiThread
  public OrderDetActivity_ViewBinding(OrderDetActivity target, View source) {
    this.target = target;

    // Reused for each tappable view: it is found once as a plain View, then cast into the
    // activity's field, stored in a binder field and given a listener.
    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.imgGoodlogo = Utils.findRequiredViewAsType(source, R.id.img_goodlogo, "field 'imgGoodlogo'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvShopjia = Utils.findRequiredViewAsType(source, R.id.tv_shopjia, "field 'tvShopjia'", TextView.class);
    target.tvTuibiao1 = Utils.findRequiredViewAsType(source, R.id.tv_tuibiao1, "field 'tvTuibiao1'", TextView.class);
    target.tvTuibiao2 = Utils.findRequiredViewAsType(source, R.id.tv_tuibiao2, "field 'tvTuibiao2'", TextView.class);
    target.tvTgjyxq = Utils.findRequiredViewAsType(source, R.id.tv_tgjyxq, "field 'tvTgjyxq'", TextView.class);
    // For a view that is both a field and a click target, the view is found untyped first. The
    // same instance then serves for the cast, the unbind reference and the listener, and the
    // description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_sqtk, "field 'tvSqtk' and method 'onClick'");
    target.tvSqtk = Utils.castView(view, R.id.tv_sqtk, "field 'tvSqtk'", TextView.class);
    tvSqtkView = view;
    // Each listener forwards to the same target.onClick. The View passed in is the only way the
    // activity can tell which of the sixteen views was tapped, so a new tappable view has to be
    // handled inside that one method. DebouncingOnClickListener drops rapid repeat taps instead of
    // passing each one on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads the captured target parameter, not this.target. After unbind the activity is
        // reachable only through the listener itself, which is why unbind detaches every listener.
        target.onClick(v);
      }
    });
    target.recycleViewYhj = Utils.findRequiredViewAsType(source, R.id.recycle_view_yhj, "field 'recycleViewYhj'", RecyclerView.class);
    target.llTgj = Utils.findRequiredViewAsType(source, R.id.ll_tgj, "field 'llTgj'", LinearLayout.class);
    // The field name tvAddressname does not match the id tv_addressnamess. Renaming either one
    // means editing both this lookup and its cast.
    view = Utils.findRequiredView(source, R.id.tv_addressnamess, "field 'tvAddressname' and method 'onClick'");
    target.tvAddressname = Utils.castView(view, R.id.tv_addressnamess, "field 'tvAddressname'", TextView.class);
    addressnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addressxixi, "field 'tvAddressxixi' and method 'onClick'");
    target.tvAddressxixi = Utils.castView(view, R.id.tv_addressxixi, "field 'tvAddressxixi'", TextView.class);
    addressxixiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleViewSp = Utils.findRequiredViewAsType(source, R.id.recycle_view_sp, "field 'recycleViewSp'", RecyclerView.class);
    target.tvYxq = Utils.findRequiredViewAsType(source, R.id.tv_yxq, "field 'tvYxq'", TextView.class);
    target.tvSysj = Utils.findRequiredViewAsType(source, R.id.tv_sysj, "field 'tvSysj'", TextView.class);
    target.tvYyxx = Utils.findRequiredViewAsType(source, R.id.tv_yyxx, "field 'tvYyxx'", TextView.class);
    target.tvSysm = Utils.findRequiredViewAsType(source, R.id.tv_sysm, "field 'tvSysm'", TextView.class);
    target.tvDdh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tvDdh'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    target.tvGmsl = Utils.findRequiredViewAsType(source, R.id.tv_gmsl, "field 'tvGmsl'", TextView.class);
    target.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
    target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", TextView.class);
    target.llYhje = Utils.findRequiredViewAsType(source, R.id.ll_yhje, "field 'llYhje'", LinearLayout.class);
    target.tvSfje = Utils.findRequiredViewAsType(source, R.id.tv_sfje, "field 'tvSfje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qxdd, "field 'tvQxdd' and method 'onClick'");
    target.tvQxdd = Utils.castView(view, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
    qxddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljzf, "field 'tvLjzf' and method 'onClick'");
    target.tvLjzf = Utils.castView(view, R.id.tv_ljzf, "field 'tvLjzf'", TextView.class);
    ljzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pjdd, "field 'tvPjdd' and method 'onClick'");
    target.tvPjdd = Utils.castView(view, R.id.tv_pjdd, "field 'tvPjdd'", TextView.class);
    pjddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only as a field with no listener, so taps on it reach no handler from this binder.
    target.llWeizhifu = Utils.findRequiredViewAsType(source, R.id.ll_weizhifu, "field 'llWeizhifu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onClick'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgEwm = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'imgEwm'", ImageView.class);
    // Bound into the activity's field iv_contact, but the binder keeps it as contactView, so the
    // two names differ.
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'iv_contact' and method 'onClick'");
    target.iv_contact = Utils.castView(view, R.id.iv_contact, "field 'iv_contact'", ImageView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onClick'");
    target.imgHdFabu = Utils.castView(view, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
    hdFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLine = Utils.findRequiredViewAsType(source, R.id.linearLine, "field 'linearLine'", LinearLayout.class);
    // The id tv_goodNum maps to the field tvGoodsNum. The description string follows the field
    // name, so an error message would show tvGoodsNum.
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodNum, "field 'tvGoodsNum'", TextView.class);
    target.shopsNum = Utils.findRequiredViewAsType(source, R.id.shopsNum, "field 'shopsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreShop, "field 'moreShop' and method 'onClick'");
    target.moreShop = Utils.castView(view, R.id.moreShop, "field 'moreShop'", TextView.class);
    moreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'payTime'", TextView.class);
    target.payMethod = Utils.findRequiredViewAsType(source, R.id.payMethod, "field 'payMethod'", TextView.class);
    target.linearPayMethod = Utils.findRequiredViewAsType(source, R.id.linearPayMethod, "field 'linearPayMethod'", LinearLayout.class);
    target.linearPayTime = Utils.findRequiredViewAsType(source, R.id.linearPayTime, "field 'linearPayTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moreRule, "field 'moreRule' and method 'onClick'");
    target.moreRule = Utils.castView(view, R.id.moreRule, "field 'moreRule'", TextView.class);
    moreRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreCombo, "field 'moreCombo' and method 'onClick'");
    target.moreCombo = Utils.castView(view, R.id.moreCombo, "field 'moreCombo'", TextView.class);
    moreComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as plain View with no cast, so the layout may use any view class for these three ids.
    target.relative1 = Utils.findRequiredView(source, R.id.relative1, "field 'relative1'");
    target.relative2 = Utils.findRequiredView(source, R.id.relative2, "field 'relative2'");
    target.relative3 = Utils.findRequiredView(source, R.id.relative3, "field 'relative3'");
    target.orderState = Utils.findRequiredViewAsType(source, R.id.orderState, "field 'orderState'", TextView.class);
    // The cast requires the layout to declare exactly this timer class, or a subclass of it, under
    // the id secondDownTimerView.
    target.secondDownTimerView = Utils.findRequiredViewAsType(source, R.id.secondDownTimerView, "field 'secondDownTimerView'", OrderDetailsTimerView.class);
    target.expired = Utils.findRequiredViewAsType(source, R.id.expired, "field 'expired'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getMore, "field 'tv_getMore' and method 'onClick'");
    target.tv_getMore = Utils.castView(view, R.id.tv_getMore, "field 'tv_getMore'", TextView.class);
    getMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Unlike the earlier tappable views, this one gets a listener but no activity field. The
    // activity never holds it directly and sees it only as the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_lxshop, "method 'onClick'");
    lxshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener only, with no activity field, the same as ll_lxshop above.
    view = Utils.findRequiredView(source, R.id.copyData, "method 'onClick'");
    copyDataView = view;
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
    // The value is copied to a local before this.target is cleared, so the field clearing below
    // still has the activity to work on.
    OrderDetActivity target = this.target;
    // Guards against double unbind. Without it the second call would throw NullPointerException on
    // the field writes below and hide the real cause.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // After this, any read of these activity fields returns null. Code that runs after unbind,
    // such as callbacks or timers, has to check for null first.
    target.rlTitle = null;
    target.imgGoodlogo = null;
    target.tvShopname = null;
    target.tvShopjia = null;
    target.tvTuibiao1 = null;
    target.tvTuibiao2 = null;
    target.tvTgjyxq = null;
    target.tvSqtk = null;
    target.recycleViewYhj = null;
    target.llTgj = null;
    target.tvAddressname = null;
    target.tvAddressxixi = null;
    target.recycleViewSp = null;
    target.tvYxq = null;
    target.tvSysj = null;
    target.tvYyxx = null;
    target.tvSysm = null;
    target.tvDdh = null;
    target.tvSjh = null;
    target.tvXdsj = null;
    target.tvGmsl = null;
    target.tvDdzj = null;
    target.tvYhje = null;
    target.llYhje = null;
    target.tvSfje = null;
    target.tvQxdd = null;
    target.tvLjzf = null;
    target.tvPjdd = null;
    target.llWeizhifu = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.llGoods = null;
    target.imgEwm = null;
    target.iv_contact = null;
    target.imgHdFabu = null;
    target.linearLine = null;
    target.tvGoodsNum = null;
    target.shopsNum = null;
    target.moreShop = null;
    target.labels = null;
    target.payTime = null;
    target.payMethod = null;
    target.linearPayMethod = null;
    target.linearPayTime = null;
    target.moreRule = null;
    target.moreCombo = null;
    target.relative1 = null;
    target.relative2 = null;
    target.relative3 = null;
    target.orderState = null;
    target.secondDownTimerView = null;
    target.expired = null;
    target.tv_getMore = null;
    target.smartRefresh = null;

    // Removing each listener breaks the link from a view to its listener and on to the captured
    // activity. A view that outlives the activity therefore cannot keep the activity in memory or
    // call onClick on it.
    tvSqtkView.setOnClickListener(null);
    tvSqtkView = null;
    addressnameView.setOnClickListener(null);
    addressnameView = null;
    addressxixiView.setOnClickListener(null);
    addressxixiView = null;
    qxddView.setOnClickListener(null);
    qxddView = null;
    ljzfView.setOnClickListener(null);
    ljzfView = null;
    pjddView.setOnClickListener(null);
    pjddView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    hdFabuView.setOnClickListener(null);
    hdFabuView = null;
    moreShopView.setOnClickListener(null);
    moreShopView = null;
    moreRuleView.setOnClickListener(null);
    moreRuleView = null;
    moreComboView.setOnClickListener(null);
    moreComboView = null;
    getMoreView.setOnClickListener(null);
    getMoreView = null;
    // ll_lxshop and copyData have no activity field cleared above, so detaching these listeners is
    // their only cleanup.
    lxshopView.setOnClickListener(null);
    lxshopView = null;
    copyDataView.setOnClickListener(null);
    copyDataView = null;
  }
}
