/*
 * Binds an order detail screen's views and click handlers to a GOrderDetailActivity for
 * ButterKnife. The constructor looks up each required id in the source view and stores it in a
 * matching field on the activity. For each clickable id it keeps the raw view in a field here and
 * attaches a debounced listener that calls an activity method. unbind() reverses this: it nulls
 * the activity's view fields, then detaches every listener this class attached. Construct once per
 * inflated layout and call unbind() exactly once, since a second call throws.
 */
package com.brirorex.mall.order.detail;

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
 * Holds the activity only between construction and unbind(); that null or non-null state is the
 * only record of whether the bindings are still live.
 */
public class GOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind(), so a repeat call finds null and fails fast instead of clearing views
   * twice.
   */
  public GOrderDetailActivity target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind() can detach it
   * even when the activity has no field for that view.
   */
  public View orderStatusNameView;

  public View shopNameView;

  public View shopPhoneView;

  public View psShopPhoneView;

  public View goodsNumBarView;

  public View copyView;

  public View psyPhoneView;

  public View psPhoneView;

  public View rewardView;

  public View backView;

  public View finishView;

  public View refundBarView;

  public View finishWhiteView;

  public View hdFabuView;

  public View contactView;

  public View shopContactView;

  /**
   * Must run on the main thread because it sets listeners on views. source is the inflated root
   * that holds every id below, and any id missing from it aborts the whole binding.
   */
  @UiThread
  public GOrderDetailActivity_ViewBinding(GOrderDetailActivity target, View source) {
    this.target = target;

    // The quoted description is only used for the error message when the id is absent or the view
    // has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One local is reused for every clickable id: it is looked up as a plain View, then cast for
    // the field and kept for unbind().
    View view;
    // The description names both the field and the handler because this id gets a listener as well
    // as a field.
    view = Utils.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName' and method 'OnClickOrderStatusName'");
    target.tvOrderStatusName = Utils.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'", TextView.class);
    orderStatusNameView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a tap
    // on any bound view, further taps are dropped until the main thread re-enables clicks. A quick
    // double tap on two buttons therefore fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener refers to the constructor's target parameter, not this.target, so clearing
        // this.target alone would not stop clicks. That is why unbind() also removes each
        // listener.
        target.OnClickOrderStatusName();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.llOperatelistBar = Utils.findRequiredViewAsType(source, R.id.ll_operatelist_bar, "field 'llOperatelistBar'", LinearLayout.class);
    target.rlOrderStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_order_status_bar, "field 'rlOrderStatusBar'", RelativeLayout.class);
    target.llDeliveryPersonBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person_bar, "field 'llDeliveryPersonBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname' and method 'onShopNameClick'");
    target.tvShopname = Utils.castView(view, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopphone, "field 'tvShopphone' and method 'setTvShopphone'");
    target.tvShopphone = Utils.castView(view, R.id.tv_shopphone, "field 'tvShopphone'", TextView.class);
    shopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the tapped view so setTvShopphone can tell this text from the ll_ps_shop_phone
        // row, which calls the same method.
        target.setTvShopphone(v);
      }
    });
    // A second trigger for setTvShopphone; its listener is kept in its own field so both can be
    // detached.
    view = Utils.findRequiredView(source, R.id.ll_ps_shop_phone, "field 'll_ps_shop_phone' and method 'setTvShopphone'");
    target.ll_ps_shop_phone = Utils.castView(view, R.id.ll_ps_shop_phone, "field 'll_ps_shop_phone'", LinearLayout.class);
    psShopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same handler as above; v here is the ll_ps_shop_phone layout, not the phone text.
        target.setTvShopphone(v);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // The whole row is clickable, while tvGoodsNum and ivGoodsNum inside it are bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.ll_goods_num_bar, "field 'llGoodsNumBar' and method 'onClickGoodsNumBar'");
    target.llGoodsNumBar = Utils.castView(view, R.id.ll_goods_num_bar, "field 'llGoodsNumBar'", LinearLayout.class);
    goodsNumBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoodsNumBar();
      }
    });
    target.llGoodsInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_goods_info_bar, "field 'llGoodsInfoBar'", LinearLayout.class);
    target.llDeliveryInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_bar, "field 'llDeliveryInfoBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onCopyClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyClick();
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.llOrderInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bar, "field 'llOrderInfoBar'", LinearLayout.class);
    target.rvActiveList = Utils.findRequiredViewAsType(source, R.id.rv_active_list, "field 'rvActiveList'", RecyclerView.class);
    target.llYhallcost = Utils.findRequiredViewAsType(source, R.id.ll_yhallcost, "field 'llYhallcost'", LinearLayout.class);
    target.tvYhallcost = Utils.findRequiredViewAsType(source, R.id.tv_yhallcost, "field 'tvYhallcost'", TextView.class);
    target.tvAllcost = Utils.findRequiredViewAsType(source, R.id.tv_allcost, "field 'tvAllcost'", TextView.class);
    target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'tvPostDate'", TextView.class);
    target.tvBuyeraddress = Utils.findRequiredViewAsType(source, R.id.tv_buyeraddress, "field 'tvBuyeraddress'", TextView.class);
    target.tvContactnamePhone = Utils.findRequiredViewAsType(source, R.id.tv_contactname_phone, "field 'tvContactnamePhone'", TextView.class);
    target.tvPstype = Utils.findRequiredViewAsType(source, R.id.tv_pstype, "field 'tvPstype'", TextView.class);
    target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Bound as ImageView despite the tv prefix; the cast checks the runtime type, so the layout
    // must really hold an image here.
    target.tvPsyimg = Utils.findRequiredViewAsType(source, R.id.tv_psyimg, "field 'tvPsyimg'", ImageView.class);
    target.tvPsyname = Utils.findRequiredViewAsType(source, R.id.tv_psyname, "field 'tvPsyname'", TextView.class);
    target.tvPsstar = Utils.findRequiredViewAsType(source, R.id.tv_psstar, "field 'tvPsstar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_psyphone, "field 'tvPsyphone' and method 'setTvPsyphone'");
    target.tvPsyphone = Utils.castView(view, R.id.tv_psyphone, "field 'tvPsyphone'", TextView.class);
    psyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same sharing as the shop phone: tvPsyphone and ll_ps_phone both call setTvPsyphone and
        // pass the tapped view.
        target.setTvPsyphone(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ps_phone, "field 'll_ps_phone' and method 'setTvPsyphone'");
    target.ll_ps_phone = Utils.castView(view, R.id.ll_ps_phone, "field 'll_ps_phone'", LinearLayout.class);
    psPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvPsyphone(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'setTvReward'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvReward();
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.llPayTypeBar = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_bar, "field 'llPayTypeBar'", LinearLayout.class);
    // Only the MapView reference is stored here; this binding does not call any of its lifecycle
    // methods.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    // Bound as a plain View with no cast, so any widget type is accepted for this id; vLine below
    // works the same way.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    // ivBack and ivFinish get separate handlers, goBack and isFinish; ivFinishWhite further down
    // has its own handler too.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'isFinish'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isFinish();
      }
    });
    target.llBarWhite = Utils.findRequiredViewAsType(source, R.id.ll_bar_white, "field 'llBarWhite'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
    // The refund row is the click target, while tvRefundText inside it is bound only as a field.
    view = Utils.findRequiredView(source, R.id.ll_refund_bar, "field 'llRefundBar' and method 'onClickRefundDetail'");
    target.llRefundBar = Utils.castView(view, R.id.ll_refund_bar, "field 'llRefundBar'", LinearLayout.class);
    refundBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefundDetail();
      }
    });
    target.tvShippingInfo = Utils.findRequiredViewAsType(source, R.id.tv_shipping_info, "field 'tvShippingInfo'", TextView.class);
    target.mallTextview2 = Utils.findRequiredViewAsType(source, R.id.mall_textview2, "field 'mallTextview2'", TextView.class);
    target.tvPostDateText = Utils.findRequiredViewAsType(source, R.id.tv_post_date_text, "field 'tvPostDateText'", TextView.class);
    target.tvBuyeraddressText = Utils.findRequiredViewAsType(source, R.id.tv_buyeraddress_text, "field 'tvBuyeraddressText'", TextView.class);
    target.tvContactnamePhoneText = Utils.findRequiredViewAsType(source, R.id.tv_contactname_phone_text, "field 'tvContactnamePhoneText'", TextView.class);
    target.tvPstypeText = Utils.findRequiredViewAsType(source, R.id.tv_pstype_text, "field 'tvPstypeText'", TextView.class);
    target.llDeliveryInfoZt = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_zt, "field 'llDeliveryInfoZt'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ivGoodsNum = Utils.findRequiredViewAsType(source, R.id.iv_goods_num, "field 'ivGoodsNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish_white, "field 'ivFinishWhite' and method 'isFinishWhite'");
    target.ivFinishWhite = Utils.castView(view, R.id.iv_finish_white, "field 'ivFinishWhite'", ImageView.class);
    finishWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isFinishWhite();
      }
    });
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onHdClick'");
    target.imgHdFabu = Utils.castView(view, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
    hdFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHdClick();
      }
    });
    // The ll_online, ll_phone, ll_shop_phone and ll_shop_online rows that follow are bound only as
    // fields with no listeners. Clicks for the contact areas go through ll_contact and
    // ll_shop_contact instead.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_shop_phone = Utils.findRequiredViewAsType(source, R.id.ll_shop_phone, "field 'll_shop_phone'", LinearLayout.class);
    target.ll_shop_online = Utils.findRequiredViewAsType(source, R.id.ll_shop_online, "field 'll_shop_online'", LinearLayout.class);
    // This id has no field on the activity, only a handler, so contactView is the only reference
    // to it and unbind() relies on it.
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'setPsOnline'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPsOnline(v);
      }
    });
    // Like ll_contact, this is bound for its click alone; the view is passed to setOnline.
    view = Utils.findRequiredView(source, R.id.ll_shop_contact, "method 'setOnline'");
    shopContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnline(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the activity's fields and these listeners stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null on the next lines.
    GOrderDetailActivity target = this.target;
    // A second unbind() lands here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets code that runs after unbind find null rather than a
    // detached view. It is cleared in the same order the constructor bound them.
    target.toolbar = null;
    target.tvOrderStatusName = null;
    target.tvMessage = null;
    target.tvDatetime = null;
    target.llOperatelistBar = null;
    target.rlOrderStatusBar = null;
    target.llDeliveryPersonBar = null;
    target.tvShopname = null;
    target.tvShopphone = null;
    target.ll_ps_shop_phone = null;
    target.rvGoods = null;
    target.tvGoodsNum = null;
    target.llGoodsNumBar = null;
    target.llGoodsInfoBar = null;
    target.llDeliveryInfoBar = null;
    target.tvCopy = null;
    target.tvOrderId = null;
    target.llOrderInfoBar = null;
    target.rvActiveList = null;
    target.llYhallcost = null;
    target.tvYhallcost = null;
    target.tvAllcost = null;
    target.tvPostDate = null;
    target.tvBuyeraddress = null;
    target.tvContactnamePhone = null;
    target.tvPstype = null;
    target.tvAddtime = null;
    target.tvContent = null;
    target.tvPsyimg = null;
    target.tvPsyname = null;
    target.tvPsstar = null;
    target.tvPsyphone = null;
    target.ll_ps_phone = null;
    target.tvReward = null;
    target.tvPayType = null;
    target.llPayTypeBar = null;
    target.mapView = null;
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
    target.tvShippingInfo = null;
    target.mallTextview2 = null;
    target.tvPostDateText = null;
    target.tvBuyeraddressText = null;
    target.tvContactnamePhoneText = null;
    target.tvPstypeText = null;
    target.llDeliveryInfoZt = null;
    target.vLine = null;
    target.ivGoodsNum = null;
    target.ivFinishWhite = null;
    target.llReward = null;
    target.imgHdFabu = null;
    target.smartRefreshLayout = null;
    target.ll_online = null;
    target.ll_phone = null;
    target.ll_shop_phone = null;
    target.ll_shop_online = null;

    // Detaching listeners stops taps after unbind from reaching the activity through the captured
    // target. These fields cannot be null at this point, because the constructor sets all of them
    // and this code runs only once.
    orderStatusNameView.setOnClickListener(null);
    orderStatusNameView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    psShopPhoneView.setOnClickListener(null);
    psShopPhoneView = null;
    goodsNumBarView.setOnClickListener(null);
    goodsNumBarView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    psyPhoneView.setOnClickListener(null);
    psyPhoneView = null;
    psPhoneView.setOnClickListener(null);
    psPhoneView = null;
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
    // The two handler-only views from the constructor are detached last; nothing else in this
    // class refers to them.
    contactView.setOnClickListener(null);
    contactView = null;
    shopContactView.setOnClickListener(null);
    shopContactView = null;
  }
}
