/*
 * Connects the views of an inflated layout to fields of an OrderDetailActivity and routes taps on
 * some of them to that activity's handler methods. The constructor looks each view up by resource
 * id under the given root, casts it to the field's declared type and stores it on the activity.
 * For clickable views it also keeps its own reference and attaches a debouncing listener that
 * calls back into the activity. unbind undoes both halves, clearing the activity's view fields,
 * detaching the listeners and dropping its own references, and it can succeed only once per
 * binding.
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

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the activity can hold this object and release all bindings with one call
 * when its views go away; until then the binding holds the activity through target and the views
 * through the listener fields below.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null; that null is what makes a
     * second unbind call fail instead of silently running again.
     */
    public OrderDetailActivity target;

    /**
     * Each of these holds a view that received a click listener, so unbind can remove it later.
     * They are kept here rather than read back from the activity because unbind nulls the
     * activity's fields first, and two of these views have no activity field at all.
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
    public View layoutQhmView;
    public View contactView;
    public View shopContactView;

    /**
     * Must run on the main thread because it reads the view hierarchy and installs click
     * listeners; source is expected to be the already inflated root that contains every id below.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // of another type; the quoted text only names the field in that exception message. As a
        // result a layout missing any of these ids fails here at bind time rather than later with
        // a NullPointerException.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Scratch variable reused for the first clickable view; later clickable views get their
        // own locals, but the pattern is the same each time.
        View view;
        // For clickable views the lookup and the cast are split so the untyped View can be both
        // stored for listener removal and handed to setOnClickListener; the message names the
        // field and handler so a missing view points at both.
        view = Utils.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName' and method 'OnClickOrderStatusName'");
        target.tvOrderStatusName = Utils.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'", TextView.class);
        orderStatusNameView = view;
        // DebouncingOnClickListener turns on-click into doClick and drops repeat clicks that
        // arrive before the previous click has been released on the main thread, so quick double
        // taps do not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the constructor parameter rather than this.target, so the handler
                // still reaches the activity; unbind therefore has to detach these listeners to
                // stop clicks reaching an unbound activity.
                target.OnClickOrderStatusName();
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
        target.llOperatelistBar = Utils.findRequiredViewAsType(source, R.id.ll_operatelist_bar, "field 'llOperatelistBar'", LinearLayout.class);
        target.rlOrderStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_order_status_bar, "field 'rlOrderStatusBar'", RelativeLayout.class);
        target.llDeliveryPersonBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person_bar, "field 'llDeliveryPersonBar'", LinearLayout.class);
        View shopname;
        // The tap on the shop name calls a no-argument handler, so the activity cannot tell which
        // view fired it; that is fine here because only this view routes to onShopNameClick.
        shopname = Utils.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname' and method 'onShopNameClick'");
        target.tvShopname = Utils.castView(shopname, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
        this.shopNameView = shopname;
        shopname.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopNameClick();
            }
        });
        View shopphone;
        shopphone = Utils.findRequiredView(source, R.id.tv_shopphone, "field 'tvShopphone' and method 'setTvShopphone'");
        target.tvShopphone = Utils.castView(shopphone, R.id.tv_shopphone, "field 'tvShopphone'", TextView.class);
        this.shopPhoneView = shopphone;
        // The clicked view is passed on, because the handler below is shared with ll_ps_shop_phone
        // and may need v to distinguish the two sources.
        shopphone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvShopphone(v);
            }
        });
        View psShopPhone;
        // Second view wired to setTvShopphone; a tap on either this layout or tvShopphone reaches
        // the same handler, with v set to the view actually tapped.
        psShopPhone = Utils.findRequiredView(source, R.id.ll_ps_shop_phone, "field 'll_ps_shop_phone' and method 'setTvShopphone'");
        target.ll_ps_shop_phone = Utils.castView(psShopPhone, R.id.ll_ps_shop_phone, "field 'll_ps_shop_phone'", LinearLayout.class);
        this.psShopPhoneView = psShopPhone;
        psShopPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvShopphone(v);
            }
        });
        // Plain lookups like this one only fill an activity field and attach nothing, so unbind
        // just nulls the field for them.
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        View goodsNumBar;
        goodsNumBar = Utils.findRequiredView(source, R.id.ll_goods_num_bar, "field 'llGoodsNumBar' and method 'onClickGoodsNumBar'");
        target.llGoodsNumBar = Utils.castView(goodsNumBar, R.id.ll_goods_num_bar, "field 'llGoodsNumBar'", LinearLayout.class);
        this.goodsNumBarView = goodsNumBar;
        goodsNumBar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGoodsNumBar();
            }
        });
        target.llGoodsInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_goods_info_bar, "field 'llGoodsInfoBar'", LinearLayout.class);
        target.llDeliveryInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_bar, "field 'llDeliveryInfoBar'", LinearLayout.class);
        View copy;
        copy = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onCopyClick'");
        target.tvCopy = Utils.castView(copy, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        this.copyView = copy;
        copy.setOnClickListener(new DebouncingOnClickListener() {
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
        // Despite the tv prefix this field is bound as an ImageView; the cast uses
        // ImageView.class, so the layout element at tv_psyimg must be an ImageView or binding
        // throws.
        target.tvPsyimg = Utils.findRequiredViewAsType(source, R.id.tv_psyimg, "field 'tvPsyimg'", ImageView.class);
        target.tvPsyname = Utils.findRequiredViewAsType(source, R.id.tv_psyname, "field 'tvPsyname'", TextView.class);
        target.tvPsstar = Utils.findRequiredViewAsType(source, R.id.tv_psstar, "field 'tvPsstar'", TextView.class);
        View psyphone;
        psyphone = Utils.findRequiredView(source, R.id.tv_psyphone, "field 'tvPsyphone' and method 'setTvPsyphone'");
        target.tvPsyphone = Utils.castView(psyphone, R.id.tv_psyphone, "field 'tvPsyphone'", TextView.class);
        this.psyPhoneView = psyphone;
        // Like the shop phone pair, tvPsyphone and ll_ps_phone both route to setTvPsyphone and
        // pass the tapped view.
        psyphone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvPsyphone(v);
            }
        });
        View psPhone;
        psPhone = Utils.findRequiredView(source, R.id.ll_ps_phone, "field 'll_ps_phone' and method 'setTvPsyphone'");
        target.ll_ps_phone = Utils.castView(psPhone, R.id.ll_ps_phone, "field 'll_ps_phone'", LinearLayout.class);
        this.psPhoneView = psPhone;
        psPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvPsyphone(v);
            }
        });
        View reward;
        reward = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'setTvReward'");
        target.tvReward = Utils.castView(reward, R.id.tv_reward, "field 'tvReward'", TextView.class);
        this.rewardView = reward;
        // setTvReward takes no argument, so this listener discards v.
        reward.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvReward();
            }
        });
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.llPayTypeBar = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_bar, "field 'llPayTypeBar'", LinearLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
        // Bound with findRequiredView and no cast, so the field gets a plain View; vLine and
        // viewLine below are bound the same way.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
        View back;
        back = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
        target.ivBack = Utils.castView(back, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = back;
        // The back icon and the two finish icons each get their own listener and handler; unbind
        // clears all three through backView, finishView and finishWhiteView.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        View finish;
        finish = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'isFinish'");
        target.ivFinish = Utils.castView(finish, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        this.finishView = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.isFinish();
            }
        });
        target.llBarWhite = Utils.findRequiredViewAsType(source, R.id.ll_bar_white, "field 'llBarWhite'", LinearLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
        View refundBar;
        // The whole refund row is the click target, not just its text, so taps anywhere in the row
        // reach onClickRefundDetail.
        refundBar = Utils.findRequiredView(source, R.id.ll_refund_bar, "field 'llRefundBar' and method 'onClickRefundDetail'");
        target.llRefundBar = Utils.castView(refundBar, R.id.ll_refund_bar, "field 'llRefundBar'", LinearLayout.class);
        this.refundBarView = refundBar;
        refundBar.setOnClickListener(new DebouncingOnClickListener() {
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
        View finishWhite;
        finishWhite = Utils.findRequiredView(source, R.id.iv_finish_white, "field 'ivFinishWhite' and method 'isFinishWhite'");
        target.ivFinishWhite = Utils.castView(finishWhite, R.id.iv_finish_white, "field 'ivFinishWhite'", ImageView.class);
        // Assigned without the this. prefix used for the other listener fields, but it writes the
        // same kind of field; there is no local of that name shadowing it.
        finishWhiteView = finishWhite;
        finishWhite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.isFinishWhite();
            }
        });
        target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
        // The layout element at smart_refresh must be a SmartRefreshLayout, and mapview must be
        // the AMap MapView, for the casts to pass.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View hdFabu;
        hdFabu = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onHdClick'");
        target.imgHdFabu = Utils.castView(hdFabu, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
        this.hdFabuView = hdFabu;
        hdFabu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHdClick();
            }
        });
        target.tvThm = Utils.findRequiredViewAsType(source, R.id.tv_thm, "field 'tvThm'", TextView.class);
        target.tvQhdhhh = Utils.findRequiredViewAsType(source, R.id.tv_qhdhhh, "field 'tvQhdhhh'", TextView.class);
        target.tvQhdz = Utils.findRequiredViewAsType(source, R.id.tv_qhdz, "field 'tvQhdz'", TextView.class);
        View layoutQhm;
        // The message names the field and the handler, so if the ll_layout_qhm id is missing the
        // exception points at both.
        layoutQhm = Utils.findRequiredView(source, R.id.ll_layout_qhm, "field 'llLayoutQhm' and method 'onQhmClick'");
        target.llLayoutQhm = Utils.castView(layoutQhm, R.id.ll_layout_qhm, "field 'llLayoutQhm'", LinearLayout.class);
        this.layoutQhmView = layoutQhm;
        layoutQhm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQhmClick();
            }
        });
        // These four contact layouts are only stored; their clicks are not bound here, and taps on
        // them are handled only if the activity attaches its own listener.
        target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.ll_shop_phone = Utils.findRequiredViewAsType(source, R.id.ll_shop_phone, "field 'll_shop_phone'", LinearLayout.class);
        target.ll_shop_online = Utils.findRequiredViewAsType(source, R.id.ll_shop_online, "field 'll_shop_online'", LinearLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
        View llContact;
        // Bound for its click alone: the message names only a method, and nothing is written to
        // the activity, so contactView is the only reference this class keeps to this view.
        llContact = Utils.findRequiredView(source, R.id.ll_contact, "method 'setPsOnline'");
        this.contactView = llContact;
        llContact.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // setPsOnline receives the tapped view, like the phone handlers, though here only
                // one view routes to it.
                target.setPsOnline(v);
            }
        });
        View llShopContact;
        // Same click-only binding as ll_contact, but routed to setOnline; shopContactView is the
        // only handle unbind has to detach it.
        llShopContact = Utils.findRequiredView(source, R.id.ll_shop_contact, "method 'setOnline'");
        this.shopContactView = llShopContact;
        llShopContact.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnline(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the rest of the work while the
        // activity is still reachable for nulling its fields.
        OrderDetailActivity target = this.target;
        // A second call finds target already null and throws; callers must unbind exactly once per
        // binding, and in particular not after it was already called in an earlier teardown step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that, if anything below throws, a retry fails fast at
        // the check above instead of partly repeating the work.
        this.target = null;

        // Nulls the activity's view fields in the same order they were bound, so the activity no
        // longer keeps the detached view tree alive through this binding; code in the activity
        // that reads these fields after unbind will see null.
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
        target.smartRefreshLayout = null;
        target.imgHdFabu = null;
        target.tvThm = null;
        target.tvQhdhhh = null;
        target.tvQhdz = null;
        target.llLayoutQhm = null;
        target.ll_online = null;
        target.ll_phone = null;
        target.ll_shop_phone = null;
        target.ll_shop_online = null;
        target.viewLine = null;

        // Removing each listener breaks the reference from the view back to the activity that the
        // anonymous listener captured; after that the stored view reference is dropped too. The
        // order of these pairs does not matter, but each view must have been bound, which a
        // successful constructor guarantees.
        orderStatusNameView.setOnClickListener(null);
        orderStatusNameView = null;
        shopNameView.setOnClickListener(null);
        shopNameView = null;
        shopPhoneView.setOnClickListener(null);
        shopPhoneView = null;
        // psShopPhoneView and shopPhoneView shared one handler but got separate listener
        // instances, so each is detached on its own.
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
        layoutQhmView.setOnClickListener(null);
        layoutQhmView = null;
        // contactView and shopContactView had no activity field, so this is the only place their
        // listeners are removed.
        contactView.setOnClickListener(null);
        contactView = null;
        shopContactView.setOnClickListener(null);
        shopContactView = null;
    }
}
