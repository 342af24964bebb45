/*
 * Connects a GoogleSortDetailActivity to the views of its inflated layout by looking up each view
 * by resource id, casting it to the expected type and storing it in a field of the activity. Nine
 * of these views also get a click listener that forwards every click to the activity's
 * onViewClick, and the binding keeps those nine views in its own fields so it can detach the
 * listeners later. The constructor needs a view tree that already contains every id, because each
 * lookup is required and fails if one is absent. unbind reverses both steps and may succeed only
 * once.
 */
package com.brirorex.beltanex.orderdetailsort;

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

public class GoogleSortDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on this field becoming null to reject
     * a second call.
     */
    public GoogleSortDetailActivity target;

    /**
     * These fields hold the views that received listeners. unbind nulls the activity's fields
     * before it detaches listeners, so these are the references it still has for that step.
     */
    public View tvOrderStatusNameView;
    public View tvAllcostView;
    public View tvYgView;
    public View tvCopyView;
    public View tvPsyphoneView;
    public View llPsPhoneView;
    public View ivFinishView;
    public View llRefundBarView;
    public View ivGoodsView;

    /**
     * Must run on the main thread. Lookups search the given source tree, and the order of the
     * steps below does not matter to the result because each field is set independently.
     */
    @UiThread
    public GoogleSortDetailActivity_ViewBinding(GoogleSortDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call. The quoted text names
        // the field in the error it raises when the id is missing or the view has the wrong class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A single local is reused for each clickable view, which is found first and cast
        // afterwards so that the uncast view can also be stored and given a listener.
        View view;
        // The description names both the field and the method, so an error for a missing
        // tv_order_status_name mentions both users of that view.
        view = Utils.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName' and method 'onViewClick'");
        target.tvOrderStatusName = Utils.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'", TextView.class);
        tvOrderStatusNameView = view;
        // All nine listeners call the same onViewClick with the clicked view, so that method has
        // to tell the views apart, for example by id. The debouncing base class drops clicks that
        // come faster than its built-in guard allows, so quick double taps reach doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
        target.llOperatelistBar = Utils.findRequiredViewAsType(source, R.id.ll_operatelist_bar, "field 'llOperatelistBar'", LinearLayout.class);
        target.rlOrderStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_order_status_bar, "field 'rlOrderStatusBar'", RelativeLayout.class);
        target.llDeliveryPersonBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person_bar, "field 'llDeliveryPersonBar'", LinearLayout.class);
        target.llGoodsInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_goods_info_bar, "field 'llGoodsInfoBar'", LinearLayout.class);
        // The cast fails at bind time if the layout declares a different class for rl_title than
        // RCRelativeLayout.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RCRelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_send_phone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tv_send_phone'", TextView.class);
        target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
        // Same find, cast, store and listen sequence as for tv_order_status_name; tvAllcost
        // becomes the second view routed to onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_allcost, "field 'tvAllcost' and method 'onViewClick'");
        target.tvAllcost = Utils.castView(view, R.id.tv_allcost, "field 'tvAllcost'", TextView.class);
        tvAllcostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // tv_yg is clickable, while tv_yg_two on the following lookup is only bound and gets no
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_yg, "field 'tv_yg' and method 'onViewClick'");
        target.tv_yg = Utils.castView(view, R.id.tv_yg, "field 'tv_yg'", TextView.class);
        tvYgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_yg_two = Utils.findRequiredViewAsType(source, R.id.tv_yg_two, "field 'tv_yg_two'", TextView.class);
        // Bound as a plain View with no cast, so any widget type under view_line is accepted.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.llDeliveryInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_bar, "field 'llDeliveryInfoBar'", LinearLayout.class);
        // tvCopy forwards its clicks to onViewClick like the other clickable views.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.llOrderInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bar, "field 'llOrderInfoBar'", LinearLayout.class);
        // Only the reference is stored; the adapter and layout manager are not set here.
        target.rvActiveList = Utils.findRequiredViewAsType(source, R.id.rv_active_list, "field 'rvActiveList'", RecyclerView.class);
        target.tvPostDateText = Utils.findRequiredViewAsType(source, R.id.tv_post_date_text, "field 'tvPostDateText'", TextView.class);
        target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'tvPostDate'", TextView.class);
        target.tvPstypeText = Utils.findRequiredViewAsType(source, R.id.tv_pstype_text, "field 'tvPstypeText'", TextView.class);
        target.tvPstype = Utils.findRequiredViewAsType(source, R.id.tv_pstype, "field 'tvPstype'", TextView.class);
        target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
        target.tvPsyimg = Utils.findRequiredViewAsType(source, R.id.tv_psyimg, "field 'tvPsyimg'", ImageView.class);
        target.tvPsyname = Utils.findRequiredViewAsType(source, R.id.tv_psyname, "field 'tvPsyname'", TextView.class);
        target.tvPsstar = Utils.findRequiredViewAsType(source, R.id.tv_psstar, "field 'tvPsstar'", TextView.class);
        // tvPsyphone and the ll_ps_phone container below are both clickable, so a tap may reach
        // onViewClick from either view, depending on which one handles the touch.
        view = Utils.findRequiredView(source, R.id.tv_psyphone, "field 'tvPsyphone' and method 'onViewClick'");
        target.tvPsyphone = Utils.castView(view, R.id.tv_psyphone, "field 'tvPsyphone'", TextView.class);
        tvPsyphoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ps_phone, "field 'll_ps_phone' and method 'onViewClick'");
        target.ll_ps_phone = Utils.castView(view, R.id.ll_ps_phone, "field 'll_ps_phone'", LinearLayout.class);
        llPsPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Only the MapView reference is obtained; none of its lifecycle methods are called by the
        // binding.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
        // Like view_line, this is kept as an uncast View.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // ivFinish is clickable, while ivFinishWhite further down is bound without a listener.
        view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClick'");
        target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        ivFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.llBarWhite = Utils.findRequiredViewAsType(source, R.id.ll_bar_white, "field 'llBarWhite'", LinearLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
        // The whole llRefundBar container is the click target, not tvRefundText inside it.
        view = Utils.findRequiredView(source, R.id.ll_refund_bar, "field 'llRefundBar' and method 'onViewClick'");
        target.llRefundBar = Utils.castView(view, R.id.ll_refund_bar, "field 'llRefundBar'", LinearLayout.class);
        llRefundBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.ivFinishWhite = Utils.findRequiredViewAsType(source, R.id.iv_finish_white, "field 'ivFinishWhite'", ImageView.class);
        target.ll_over = Utils.findRequiredViewAsType(source, R.id.ll_over, "field 'll_over'", LinearLayout.class);
        // iv_goods is the ninth and last view given a listener; its raw reference goes into
        // ivGoodsView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_goods, "field 'iv_goods' and method 'onViewClick'");
        target.iv_goods = Utils.castView(view, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
        ivGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
        // The id smart_refresh differs from the field name, so the quoted text is what links an
        // error to smartRefreshLayout.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.llPayTypeBar = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_bar, "field 'llPayTypeBar'", LinearLayout.class);
        // Once this line runs, every field listed in unbind has been set; an exception on any
        // earlier lookup leaves the later fields unset.
        target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoogleSortDetailActivity target = this.target;
        // A second call finds this.target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so a repeated call is rejected even if an
        // exception occurs partway through the steps below.
        this.target = null;

        // Nulling the activity's view fields drops its references into the view tree. This mirrors
        // the constructor one for one, including the uncast view_line and view.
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
        target.tvPsyimg = null;
        target.tvPsyname = null;
        target.tvPsstar = null;
        target.tvPsyphone = null;
        target.ll_ps_phone = null;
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
        target.ivFinishWhite = null;
        target.ll_over = null;
        target.iv_goods = null;
        target.tv_number = null;
        target.tv_over = null;
        target.smartRefreshLayout = null;
        target.tvPayType = null;
        target.llPayTypeBar = null;
        target.ll_online = null;

        // Each anonymous listener captures the constructor's target argument, so a view keeps the
        // activity reachable until its listener is replaced with null. The binding's own reference
        // is then dropped as well.
        tvOrderStatusNameView.setOnClickListener(null);
        tvOrderStatusNameView = null;
        tvAllcostView.setOnClickListener(null);
        tvAllcostView = null;
        tvYgView.setOnClickListener(null);
        tvYgView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvPsyphoneView.setOnClickListener(null);
        tvPsyphoneView = null;
        llPsPhoneView.setOnClickListener(null);
        llPsPhoneView = null;
        ivFinishView.setOnClickListener(null);
        ivFinishView = null;
        llRefundBarView.setOnClickListener(null);
        llRefundBarView = null;
        ivGoodsView.setOnClickListener(null);
        ivGoodsView = null;
    }
}
