/*
 * Connects the views of an inflated order-detail layout to fields and click handlers of
 * GoogleODetailActivity, and later detaches them. The constructor finds each view by resource id
 * under a given root and casts it to its field's widget type. It then stores the view on the
 * activity, and for tappable views installs a debounced listener that forwards to an activity
 * method. Each tappable view is also kept in a field here, because unbind() nulls the activity's
 * fields first and still needs these references to remove the listeners. The constructor runs
 * once, and unbind() may run at most once after it.
 */
package com.brirorex.takeout.order.detail;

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

import com.google.android.gms.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and every view that received a click listener, from binding until unbinding.
 * It implements Unbinder so the caller can release all references through a single unbind() call.
 */
public class GoogleODetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(). A null value marks the bindings
   * as already released, which is how unbind() detects a repeat call.
   */
  public GoogleODetailActivity activity;

  /**
   * Each View field keeps the exact view a listener was attached to, so unbind() can later call
   * setOnClickListener(null) on it. Only the constructor and unbind() write these fields.
   */
  public View orderStatusNameView;

  public View shopNameView;

  public View shopPhoneView;

  public View psPhoneView;

  public View psShopPhoneView;

  public View goodsNumBarView;

  public View copyView;

  public View psyPhoneView;

  public View rewardView;

  public View backView;

  public View finishView;

  public View refundBarView;

  public View finishWhiteView;

  public View hdFabuView;

  public View qhmLayoutView;

  /**
   * This view and shopContactView are bound only for their click handlers. The activity gets no
   * field for them, so these are the only references kept to them.
   */
  public View contactView;

  public View shopContactView;

  /**
   * Runs on the main thread, as annotated, since it reads the view tree and sets listeners. source
   * is the root searched for every id, and each lookup below needs its id to be present.
   */
  @UiThread
  public GoogleODetailActivity_ViewBinding(GoogleODetailActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is absent from source or the view has the wrong class, and the
    // quoted string names the field in that error. A layout that drops or retypes an id therefore
    // fails here rather than leaving a null field for later code.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Reused scratch variable. For each clickable view it holds the untyped lookup result long
    // enough to cast it for the activity field, save it in a field here and attach the listener.
    View view;
    // For views that are both a field and a click target, the lookup is done untyped first, and
    // the description names both. For example, a missing tv_order_status_name reports field
    // 'tvOrderStatusName' and method 'OnClickOrderStatusName'.
    view = Utils.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName' and method 'OnClickOrderStatusName'");
    // castView checks the found view against TextView and turns a mismatch into an exception
    // naming the field, instead of a bare ClassCastException.
    activity.tvOrderStatusName = Utils.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'", TextView.class);
    orderStatusNameView = view;
    // DebouncingOnClickListener calls doClick only if no click was accepted by any
    // DebouncingOnClickListener earlier in the same main-thread cycle. A double tap, or taps on
    // two bound views at once, therefore reach only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's activity parameter, not this.activity, so clicks
        // would still reach the activity after unbind() nulls the field. That is why unbind() also
        // removes every listener.
        activity.OnClickOrderStatusName();
      }
    });
    activity.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    activity.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    activity.llOperatelistBar = Utils.findRequiredViewAsType(source, R.id.ll_operatelist_bar, "field 'llOperatelistBar'", LinearLayout.class);
    activity.rlOrderStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_order_status_bar, "field 'rlOrderStatusBar'", RelativeLayout.class);
    activity.llDeliveryPersonBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person_bar, "field 'llDeliveryPersonBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname' and method 'onShopNameClick'");
    activity.tvShopname = Utils.castView(view, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onShopNameClick();
      }
    });
    // The tv_shopphone text and the ll_ps_shop_phone row both call setTvShopphone and pass the
    // tapped view. The handler receives whichever of the two was clicked.
    view = Utils.findRequiredView(source, R.id.tv_shopphone, "field 'tvShopphone' and method 'setTvShopphone'");
    activity.tvShopphone = Utils.castView(view, R.id.tv_shopphone, "field 'tvShopphone'", TextView.class);
    shopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setTvShopphone(v);
      }
    });
    // ll_ps_phone and tv_psyphone both forward to setTvPsyphone with the tapped view, so one
    // handler serves both sources.
    view = Utils.findRequiredView(source, R.id.ll_ps_phone, "field 'll_ps_phone' and method 'setTvPsyphone'");
    activity.ll_ps_phone = Utils.castView(view, R.id.ll_ps_phone, "field 'll_ps_phone'", LinearLayout.class);
    psPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setTvPsyphone(v);
      }
    });
    // Same handler as tv_shopphone. The passed view is the only argument that tells the handler
    // which of the two sources fired.
    view = Utils.findRequiredView(source, R.id.ll_ps_shop_phone, "field 'll_ps_shop_phone' and method 'setTvShopphone'");
    activity.ll_ps_shop_phone = Utils.castView(view, R.id.ll_ps_shop_phone, "field 'll_ps_shop_phone'", LinearLayout.class);
    psShopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setTvShopphone(v);
      }
    });
    // RecyclerViews are only located here. Nothing in this class sets an adapter or layout manager
    // on them.
    activity.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    activity.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_num_bar, "field 'llGoodsNumBar' and method 'onClickGoodsNumBar'");
    activity.llGoodsNumBar = Utils.castView(view, R.id.ll_goods_num_bar, "field 'llGoodsNumBar'", LinearLayout.class);
    goodsNumBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickGoodsNumBar();
      }
    });
    activity.llGoodsInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_goods_info_bar, "field 'llGoodsInfoBar'", LinearLayout.class);
    activity.llDeliveryInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_bar, "field 'llDeliveryInfoBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onCopyClick'");
    activity.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCopyClick();
      }
    });
    activity.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    activity.llOrderInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bar, "field 'llOrderInfoBar'", LinearLayout.class);
    activity.rvActiveList = Utils.findRequiredViewAsType(source, R.id.rv_active_list, "field 'rvActiveList'", RecyclerView.class);
    activity.llYhallcost = Utils.findRequiredViewAsType(source, R.id.ll_yhallcost, "field 'llYhallcost'", LinearLayout.class);
    activity.tvYhallcost = Utils.findRequiredViewAsType(source, R.id.tv_yhallcost, "field 'tvYhallcost'", TextView.class);
    activity.tvAllcost = Utils.findRequiredViewAsType(source, R.id.tv_allcost, "field 'tvAllcost'", TextView.class);
    activity.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'tvPostDate'", TextView.class);
    activity.tvBuyeraddress = Utils.findRequiredViewAsType(source, R.id.tv_buyeraddress, "field 'tvBuyeraddress'", TextView.class);
    activity.tvContactnamePhone = Utils.findRequiredViewAsType(source, R.id.tv_contactname_phone, "field 'tvContactnamePhone'", TextView.class);
    activity.tvPstype = Utils.findRequiredViewAsType(source, R.id.tv_pstype, "field 'tvPstype'", TextView.class);
    activity.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    activity.tvPsyimg = Utils.findRequiredViewAsType(source, R.id.tv_psyimg, "field 'tvPsyimg'", ImageView.class);
    activity.tvPsyname = Utils.findRequiredViewAsType(source, R.id.tv_psyname, "field 'tvPsyname'", TextView.class);
    activity.tvPsstar = Utils.findRequiredViewAsType(source, R.id.tv_psstar, "field 'tvPsstar'", TextView.class);
    // Second source for setTvPsyphone, alongside ll_ps_phone above.
    view = Utils.findRequiredView(source, R.id.tv_psyphone, "field 'tvPsyphone' and method 'setTvPsyphone'");
    activity.tvPsyphone = Utils.castView(view, R.id.tv_psyphone, "field 'tvPsyphone'", TextView.class);
    psyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setTvPsyphone(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'setTvReward'");
    activity.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setTvReward();
      }
    });
    activity.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    activity.llPayTypeBar = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_bar, "field 'llPayTypeBar'", LinearLayout.class);
    // The id (map) and field name (mMapView) differ, and the description uses the field name. The
    // map view is only stored here; this class forwards no lifecycle calls to it.
    activity.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // findRequiredView without a type stores the result as a plain View, as for vLine and viewLine
    // below, so no cast check applies.
    activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.goBack();
      }
    });
    // ivFinish and ivFinishWhite are separate views with separate handlers, isFinish and
    // isFinishWhite, and each is bound independently.
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'isFinish'");
    activity.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.isFinish();
      }
    });
    activity.llBarWhite = Utils.findRequiredViewAsType(source, R.id.ll_bar_white, "field 'llBarWhite'", LinearLayout.class);
    activity.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    activity.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_refund_bar, "field 'llRefundBar' and method 'onClickRefundDetail'");
    activity.llRefundBar = Utils.castView(view, R.id.ll_refund_bar, "field 'llRefundBar'", LinearLayout.class);
    refundBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickRefundDetail();
      }
    });
    activity.tvShippingInfo = Utils.findRequiredViewAsType(source, R.id.tv_shipping_info, "field 'tvShippingInfo'", TextView.class);
    activity.mallTextview2 = Utils.findRequiredViewAsType(source, R.id.mall_textview2, "field 'mallTextview2'", TextView.class);
    activity.tvPostDateText = Utils.findRequiredViewAsType(source, R.id.tv_post_date_text, "field 'tvPostDateText'", TextView.class);
    activity.tvBuyeraddressText = Utils.findRequiredViewAsType(source, R.id.tv_buyeraddress_text, "field 'tvBuyeraddressText'", TextView.class);
    activity.tvContactnamePhoneText = Utils.findRequiredViewAsType(source, R.id.tv_contactname_phone_text, "field 'tvContactnamePhoneText'", TextView.class);
    activity.tvPstypeText = Utils.findRequiredViewAsType(source, R.id.tv_pstype_text, "field 'tvPstypeText'", TextView.class);
    activity.llDeliveryInfoZt = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_zt, "field 'llDeliveryInfoZt'", LinearLayout.class);
    activity.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    activity.ivGoodsNum = Utils.findRequiredViewAsType(source, R.id.iv_goods_num, "field 'ivGoodsNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish_white, "field 'ivFinishWhite' and method 'isFinishWhite'");
    activity.ivFinishWhite = Utils.castView(view, R.id.iv_finish_white, "field 'ivFinishWhite'", ImageView.class);
    finishWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.isFinishWhite();
      }
    });
    activity.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    // The id smart_refresh differs from the field name smartRefreshLayout. The error description
    // uses the field name, so search the layout by id.
    activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    activity.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
    activity.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    activity.ll_shop_phone = Utils.findRequiredViewAsType(source, R.id.ll_shop_phone, "field 'll_shop_phone'", LinearLayout.class);
    activity.ll_shop_online = Utils.findRequiredViewAsType(source, R.id.ll_shop_online, "field 'll_shop_online'", LinearLayout.class);
    // Bound from R.id.line into viewLine, a different view from vLine (R.id.v_line) above.
    activity.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onHdClick'");
    activity.imgHdFabu = Utils.castView(view, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
    hdFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onHdClick();
      }
    });
    activity.tvThm = Utils.findRequiredViewAsType(source, R.id.tv_thm, "field 'tvThm'", TextView.class);
    activity.tvQhdhhh = Utils.findRequiredViewAsType(source, R.id.tv_qhdhhh, "field 'tvQhdhhh'", TextView.class);
    activity.tvQhdz = Utils.findRequiredViewAsType(source, R.id.tv_qhdz, "field 'tvQhdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_qhm, "field 'llLayoutQhm' and method 'onQhmClick'");
    activity.llLayoutQhm = Utils.castView(view, R.id.ll_layout_qhm, "field 'llLayoutQhm'", LinearLayout.class);
    qhmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onQhmClick();
      }
    });
    // The description names no field because this view is only a click target. The lookup still
    // throws if ll_contact is missing.
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'setPsOnline'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setPsOnline(v);
      }
    });
    // Same pattern as ll_contact, for ll_shop_contact forwarding to setOnline with the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.ll_shop_contact, "method 'setOnline'");
    shopContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setOnline(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.activity is set
    // to null.
    GoogleODetailActivity activity = this.activity;
    // A null reference means unbind() already ran, so a second call throws instead of silently
    // doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so the guard above rejects every later call.
    this.activity = null;

    // Nulling the activity's view fields drops its references to the layout. Activity code that
    // reads any of these fields after unbind() sees null.
    activity.toolbar = null;
    activity.tvOrderStatusName = null;
    activity.tvMessage = null;
    activity.tvDatetime = null;
    activity.llOperatelistBar = null;
    activity.rlOrderStatusBar = null;
    activity.llDeliveryPersonBar = null;
    activity.tvShopname = null;
    activity.tvShopphone = null;
    activity.ll_ps_phone = null;
    activity.ll_ps_shop_phone = null;
    activity.rvGoods = null;
    activity.tvGoodsNum = null;
    activity.llGoodsNumBar = null;
    activity.llGoodsInfoBar = null;
    activity.llDeliveryInfoBar = null;
    activity.tvCopy = null;
    activity.tvOrderId = null;
    activity.llOrderInfoBar = null;
    activity.rvActiveList = null;
    activity.llYhallcost = null;
    activity.tvYhallcost = null;
    activity.tvAllcost = null;
    activity.tvPostDate = null;
    activity.tvBuyeraddress = null;
    activity.tvContactnamePhone = null;
    activity.tvPstype = null;
    activity.tvAddtime = null;
    activity.tvContent = null;
    activity.tvPsyimg = null;
    activity.tvPsyname = null;
    activity.tvPsstar = null;
    activity.tvPsyphone = null;
    activity.tvReward = null;
    activity.tvPayType = null;
    activity.llPayTypeBar = null;
    activity.mMapView = null;
    activity.view = null;
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.llBar = null;
    activity.ivBack = null;
    activity.ivFinish = null;
    activity.llBarWhite = null;
    activity.nsv = null;
    activity.tvRefundText = null;
    activity.llRefundBar = null;
    activity.tvShippingInfo = null;
    activity.mallTextview2 = null;
    activity.tvPostDateText = null;
    activity.tvBuyeraddressText = null;
    activity.tvContactnamePhoneText = null;
    activity.tvPstypeText = null;
    activity.llDeliveryInfoZt = null;
    activity.vLine = null;
    activity.ivGoodsNum = null;
    activity.ivFinishWhite = null;
    activity.llReward = null;
    activity.smartRefreshLayout = null;
    activity.ll_online = null;
    activity.ll_phone = null;
    activity.ll_shop_phone = null;
    activity.ll_shop_online = null;
    activity.viewLine = null;
    activity.imgHdFabu = null;
    activity.tvThm = null;
    activity.tvQhdhhh = null;
    activity.tvQhdz = null;
    activity.llLayoutQhm = null;

    // Listeners are removed through the views saved in this class, because the activity fields
    // were just nulled. Without this, the anonymous listeners would keep calling into the captured
    // activity.
    orderStatusNameView.setOnClickListener(null);
    orderStatusNameView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    psPhoneView.setOnClickListener(null);
    psPhoneView = null;
    psShopPhoneView.setOnClickListener(null);
    psShopPhoneView = null;
    goodsNumBarView.setOnClickListener(null);
    goodsNumBarView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    psyPhoneView.setOnClickListener(null);
    psyPhoneView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    refundBarView.setOnClickListener(null);
    refundBarView = null;
    finishWhiteView.setOnClickListener(null);
    finishWhiteView = null;
    hdFabuView.setOnClickListener(null);
    hdFabuView = null;
    qhmLayoutView.setOnClickListener(null);
    qhmLayoutView = null;
    // These two views never had activity fields, so the references cleared here are the only ones
    // this class held to them.
    contactView.setOnClickListener(null);
    contactView = null;
    shopContactView.setOnClickListener(null);
    shopContactView = null;
  }
}
