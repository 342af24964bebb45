/*
 * Binds the views of an order-detail layout onto fields of GoogleOrderDetailActivity and sends
 * clicks on ten of those views to the activity's single onViewClick handler. The constructor looks
 * up every view by resource id through ButterKnife's Utils helpers, which fail fast when an id is
 * missing or has the wrong type. The holder fields keep the clickable views so that unbind can
 * detach their listeners later. Build it once from the inflated root and call unbind once: unbind
 * nulls the activity fields, clears the listeners and then refuses to run again.
 */
package com.brirorex.beltanex.orderdetail;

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

import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.gms.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and release every
 * binding through one unbind call.
 */
public class GoogleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value marks the bindings as
   * already cleared, and that is how a second unbind is detected.
   */
  public GoogleOrderDetailActivity target;

  /**
   * This and the fields below hold each view that got a click listener, typed as plain View so
   * unbind can remove the listener without knowing the widget type.
   */
  public View orderStatusNameView;

  public View allcostView;

  public View ygView;

  public View copyView;

  public View psyphoneView;

  public View refundBarView;

  public View goodsImageView;

  public View hdFabuImageView;

  public View psPhoneView;

  /**
   * Unlike the other holders, this one has no matching field on the activity, so it is the only
   * reference this class keeps to the contact view.
   */
  public View contactView;

  /**
   * source must be a root whose hierarchy contains every id used below; if any lookup finds
   * nothing, the constructor throws IllegalStateException carrying the quoted description, and the
   * activity is left only partly bound.
   */
  @UiThread
  public GoogleOrderDetailActivity_ViewBinding(GoogleOrderDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One temporary variable reused by every view that needs both a typed field and a click
    // listener; each use overwrites the previous one.
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depended on this id.
    view = Utils.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName' and method 'onViewClick'");
    // castView checks the found view against TextView and throws with the field description if the
    // layout used another widget type.
    target.tvOrderStatusName = Utils.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'", TextView.class);
    orderStatusNameView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while an earlier debounced click is
    // still pending reset, so a fast double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same method with the clicked view as its argument,
        // so onViewClick has to tell the sources apart by v's id.
        target.onViewClick(v);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.llOperatelistBar = Utils.findRequiredViewAsType(source, R.id.ll_operatelist_bar, "field 'llOperatelistBar'", LinearLayout.class);
    target.rlOrderStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_order_status_bar, "field 'rlOrderStatusBar'", RelativeLayout.class);
    target.llDeliveryPersonBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person_bar, "field 'llDeliveryPersonBar'", LinearLayout.class);
    target.llGoodsInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_goods_info_bar, "field 'llGoodsInfoBar'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RCRelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_send_phone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tv_send_phone'", TextView.class);
    target.tv_to_address = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
    target.tv_get_phone = Utils.findRequiredViewAsType(source, R.id.tv_get_phone, "field 'tv_get_phone'", TextView.class);
    target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
    // Same pattern as the status name: look up, cast to TextView, keep the view for unbind, then
    // attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_allcost, "field 'tvAllcost' and method 'onViewClick'");
    target.tvAllcost = Utils.castView(view, R.id.tv_allcost, "field 'tvAllcost'", TextView.class);
    allcostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yg, "field 'tv_yg' and method 'onViewClick'");
    target.tv_yg = Utils.castView(view, R.id.tv_yg, "field 'tv_yg'", TextView.class);
    ygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_yg_two = Utils.findRequiredViewAsType(source, R.id.tv_yg_two, "field 'tv_yg_two'", TextView.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted for this
    // id.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.llDeliveryInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_bar, "field 'llDeliveryInfoBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.llOrderInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bar, "field 'llOrderInfoBar'", LinearLayout.class);
    target.rvActiveList = Utils.findRequiredViewAsType(source, R.id.rv_active_list, "field 'rvActiveList'", RecyclerView.class);
    target.tvPostDateText = Utils.findRequiredViewAsType(source, R.id.tv_post_date_text, "field 'tvPostDateText'", TextView.class);
    target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'tvPostDate'", TextView.class);
    target.tvPstypeText = Utils.findRequiredViewAsType(source, R.id.tv_pstype_text, "field 'tvPstypeText'", TextView.class);
    target.tvPstype = Utils.findRequiredViewAsType(source, R.id.tv_pstype, "field 'tvPstype'", TextView.class);
    target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tvPsyimg = Utils.findRequiredViewAsType(source, R.id.tv_psyimg, "field 'tvPsyimg'", ImageView.class);
    target.tvPsyname = Utils.findRequiredViewAsType(source, R.id.tv_psyname, "field 'tvPsyname'", TextView.class);
    target.tvPsstar = Utils.findRequiredViewAsType(source, R.id.tv_psstar, "field 'tvPsstar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_psyphone, "field 'tvPsyphone' and method 'onViewClick'");
    target.tvPsyphone = Utils.castView(view, R.id.tv_psyphone, "field 'tvPsyphone'", TextView.class);
    psyphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Only stores the MapView reference; this class forwards none of the MapView lifecycle calls,
    // so the activity has to do that itself.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    // Fills the activity field named view, which is separate from the local variable view used for
    // the click bindings.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.llBarWhite = Utils.findRequiredViewAsType(source, R.id.ll_bar_white, "field 'llBarWhite'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
    // A LinearLayout row is made clickable here, so a tap anywhere inside it reaches onViewClick
    // unless a child view handles the click first.
    view = Utils.findRequiredView(source, R.id.ll_refund_bar, "field 'llRefundBar' and method 'onViewClick'");
    target.llRefundBar = Utils.castView(view, R.id.ll_refund_bar, "field 'llRefundBar'", LinearLayout.class);
    refundBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mallTextview2 = Utils.findRequiredViewAsType(source, R.id.mall_textview2, "field 'mallTextview2'", TextView.class);
    target.ivFinishWhite = Utils.findRequiredViewAsType(source, R.id.iv_finish_white, "field 'ivFinishWhite'", ImageView.class);
    target.ll_over_all = Utils.findRequiredViewAsType(source, R.id.ll_over_all, "field 'll_over_all'", LinearLayout.class);
    target.ll_over = Utils.findRequiredViewAsType(source, R.id.ll_over, "field 'll_over'", LinearLayout.class);
    target.view_over = Utils.findRequiredView(source, R.id.view_over, "field 'view_over'");
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'iv_goods' and method 'onViewClick'");
    target.iv_goods = Utils.castView(view, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    goodsImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
    // The refresh container is only bound; its refresh and load listeners are not attached by this
    // class.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onViewClick'");
    target.imgHdFabu = Utils.castView(view, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
    hdFabuImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
    // ll_ps_phone gets both a typed field and a click handler, while tv_psyphone above is a
    // separate clickable view, so either one can trigger onViewClick.
    view = Utils.findRequiredView(source, R.id.ll_ps_phone, "field 'll_ps_phone' and method 'onViewClick'");
    target.ll_ps_phone = Utils.castView(view, R.id.ll_ps_phone, "field 'll_ps_phone'", LinearLayout.class);
    psPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Bound only for its click: there is no activity field, so the description mentions just the
    // method and the view is reachable only through contactView.
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onViewClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * CallSuper makes any subclass that overrides unbind call this version, otherwise the fields and
   * listeners below would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is nulled.
    GoogleOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must make sure unbind runs
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding already counts as cleared even if a
    // later step throws.
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that touches
    // these views after unbind will hit a NullPointerException.
    target.toolbar = null;
    target.tvOrderStatusName = null;
    target.tvMessage = null;
    target.tvDatetime = null;
    target.llOperatelistBar = null;
    target.rlOrderStatusBar = null;
    target.llDeliveryPersonBar = null;
    target.llGoodsInfoBar = null;
    target.rl_title = null;
    target.tv_title = null;
    target.tv_content_title = null;
    target.tv_address = null;
    target.tv_send_phone = null;
    target.tv_to_address = null;
    target.tv_get_phone = null;
    target.tv_juli = null;
    target.tvAllcost = null;
    target.tv_yg = null;
    target.tv_yg_two = null;
    target.view_line = null;
    target.llDeliveryInfoBar = null;
    target.tvCopy = null;
    target.tvOrderId = null;
    target.llOrderInfoBar = null;
    target.rvActiveList = null;
    target.tvPostDateText = null;
    target.tvPostDate = null;
    target.tvPstypeText = null;
    target.tvPstype = null;
    target.tvAddtime = null;
    target.tv_remark = null;
    target.tvPsyimg = null;
    target.tvPsyname = null;
    target.tvPsstar = null;
    target.tvPsyphone = null;
    target.mMapView = null;
    target.view = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.llBar = null;
    target.ivBack = null;
    target.ivFinish = null;
    target.llBarWhite = null;
    target.nsv = null;
    target.tvRefundText = null;
    target.llRefundBar = null;
    target.mallTextview2 = null;
    target.ivFinishWhite = null;
    target.ll_over_all = null;
    target.ll_over = null;
    target.view_over = null;
    target.iv_goods = null;
    target.tv_number = null;
    target.tv_over = null;
    target.smartRefreshLayout = null;
    target.imgHdFabu = null;
    target.ll_online = null;
    target.ll_ps_phone = null;

    // Removing the listeners matters because each anonymous listener captured target; while it
    // stays set, the view keeps the activity reachable.
    orderStatusNameView.setOnClickListener(null);
    orderStatusNameView = null;
    allcostView.setOnClickListener(null);
    allcostView = null;
    ygView.setOnClickListener(null);
    ygView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    psyphoneView.setOnClickListener(null);
    psyphoneView = null;
    refundBarView.setOnClickListener(null);
    refundBarView = null;
    goodsImageView.setOnClickListener(null);
    goodsImageView = null;
    hdFabuImageView.setOnClickListener(null);
    hdFabuImageView = null;
    psPhoneView.setOnClickListener(null);
    psPhoneView = null;
    // Cleared last, in the same order the views were bound; once this runs, the holder fields hold
    // no views and no listeners point back to the activity.
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
