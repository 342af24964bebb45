/*
 * Binds the views of an order-detail layout to fields of BeltaNexOrderDetailActivity, wires nine
 * of them to the activity's onViewClick, and undoes all of it in unbind. The constructor walks the
 * source hierarchy once. For each id it looks up the view, casts it to the declared widget type
 * and stores it on the target. Views that also take a click are kept in this class's own fields so
 * unbind can detach their listeners later. unbind is meant to run once after construction; a
 * second call throws.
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

import com.amap.api.maps.MapView;
import com.gcssloop.widget.RCRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 跑腿订单
 */

public class BeltaNexOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public BeltaNexOrderDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other eight view* fields below
   * do the same for their own ids.
   */
  public View viewOrderStatusName;

  public View viewAllcost;

  public View viewYg;

  public View viewCopy;

  public View viewPsyphone;

  public View viewPsPhone;

  public View viewFinish;

  public View viewRefundBar;

  public View viewHdFabu;

  /**
   * Every lookup uses a findRequired variant, so a missing id or a view of the wrong class throws
   * during construction. The quoted description names the field, so that exception says which
   * binding failed. The annotation marks this constructor for the UI thread.
   */
  @UiThread
  public BeltaNexOrderDetailActivity_ViewBinding(BeltaNexOrderDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fetched as a raw View first and cast in a separate step, because the same untyped reference
    // is needed both for the typed field and for listener registration. The description mentions
    // both the field and the method, so an error covers either use.
    View view = Utils.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName' and method 'onViewClick'");
    target.tvOrderStatusName = Utils.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'", TextView.class);
    viewOrderStatusName = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the main thread
    // has re-enabled clicks. A quick double tap therefore reaches onViewClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners forward to the same onViewClick and pass the clicked view, so the
        // activity must tell them apart by the view it receives.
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
    // The local variable view is reused for each clickable id. Each value is copied into its own
    // view* field before the next reassignment; without that copy, unbind could not reach the
    // earlier view.
    view = Utils.findRequiredView(source, R.id.tv_allcost, "field 'tvAllcost' and method 'onViewClick'");
    target.tvAllcost = Utils.castView(view, R.id.tv_allcost, "field 'tvAllcost'", TextView.class);
    viewAllcost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // tv_yg gets a click listener, but tv_yg_two just below is bound as a plain field with no
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_yg, "field 'tv_yg' and method 'onViewClick'");
    target.tv_yg = Utils.castView(view, R.id.tv_yg, "field 'tv_yg'", TextView.class);
    viewYg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_yg_two = Utils.findRequiredViewAsType(source, R.id.tv_yg_two, "field 'tv_yg_two'", TextView.class);
    // Looked up without a type, so the field receives a plain View and no cast check takes place.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.llDeliveryInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_bar, "field 'llDeliveryInfoBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.llOrderInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bar, "field 'llOrderInfoBar'", LinearLayout.class);
    // The RecyclerView is only found and typed here; nothing in this class configures it.
    target.rvActiveList = Utils.findRequiredViewAsType(source, R.id.rv_active_list, "field 'rvActiveList'", RecyclerView.class);
    target.tvPostDateText = Utils.findRequiredViewAsType(source, R.id.tv_post_date_text, "field 'tvPostDateText'", TextView.class);
    target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'tvPostDate'", TextView.class);
    target.tvPstypeText = Utils.findRequiredViewAsType(source, R.id.tv_pstype_text, "field 'tvPstypeText'", TextView.class);
    target.tvPstype = Utils.findRequiredViewAsType(source, R.id.tv_pstype, "field 'tvPstype'", TextView.class);
    target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // The id and field name say text, but the cast requires an ImageView, so the layout must
    // declare an ImageView under this id or construction fails.
    target.tvPsyimg = Utils.findRequiredViewAsType(source, R.id.tv_psyimg, "field 'tvPsyimg'", ImageView.class);
    target.tvPsyname = Utils.findRequiredViewAsType(source, R.id.tv_psyname, "field 'tvPsyname'", TextView.class);
    target.tvPsstar = Utils.findRequiredViewAsType(source, R.id.tv_psstar, "field 'tvPsstar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_psyphone, "field 'tvPsyphone' and method 'onViewClick'");
    target.tvPsyphone = Utils.castView(view, R.id.tv_psyphone, "field 'tvPsyphone'", TextView.class);
    viewPsyphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The whole LinearLayout is clickable here, not just a single text view, so a tap anywhere
    // inside it reaches onViewClick.
    view = Utils.findRequiredView(source, R.id.ll_ps_phone, "field 'll_ps_phone' and method 'onViewClick'");
    target.ll_ps_phone = Utils.castView(view, R.id.ll_ps_phone, "field 'll_ps_phone'", LinearLayout.class);
    viewPsPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Only the MapView reference is stored; this class forwards none of the map's lifecycle calls.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    // Assigns the activity's own field named view. This is a different variable from the local
    // view used for the clickable lookups.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ivFinish is clickable, while ivFinishWhite, bound further down, gets no listener.
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClick'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llBarWhite = Utils.findRequiredViewAsType(source, R.id.ll_bar_white, "field 'llBarWhite'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
    // The refund bar LinearLayout is clickable as a whole, like ll_ps_phone above.
    view = Utils.findRequiredView(source, R.id.ll_refund_bar, "field 'llRefundBar' and method 'onViewClick'");
    target.llRefundBar = Utils.castView(view, R.id.ll_refund_bar, "field 'llRefundBar'", LinearLayout.class);
    viewRefundBar = view;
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
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
    // The layout id smart_refresh differs from the field name. Error messages use the field name
    // smartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onViewClick'");
    target.imgHdFabu = Utils.castView(view, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
    viewHdFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
    // This is the last lookup. Any binding added to the constructor needs a matching null
    // assignment in unbind, and a listener removal if it is clickable.
    target.view_over = Utils.findRequiredView(source, R.id.view_over, "field 'view_over'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because this.target is nulled just below, yet the activity's fields
    // still have to be cleared through it.
    BeltaNexOrderDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is touched, so if a later step throws, a repeat call still reports
    // the bindings as cleared.
    this.target = null;

    // Each field the constructor assigned is reset here. Afterwards the activity holds no
    // references into the view hierarchy, and any later use of these fields sees null.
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
    target.mallTextview2 = null;
    target.ivFinishWhite = null;
    target.ll_over_all = null;
    target.ll_over = null;
    target.iv_goods = null;
    target.tv_number = null;
    target.tv_over = null;
    target.smartRefreshLayout = null;
    target.imgHdFabu = null;
    target.ll_online = null;
    target.view_over = null;

    // Each anonymous listener captured the target parameter. Removing it breaks the link from a
    // view back to the activity, and nulling the field then drops this object's own reference.
    viewOrderStatusName.setOnClickListener(null);
    viewOrderStatusName = null;
    viewAllcost.setOnClickListener(null);
    viewAllcost = null;
    viewYg.setOnClickListener(null);
    viewYg = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewPsyphone.setOnClickListener(null);
    viewPsyphone = null;
    viewPsPhone.setOnClickListener(null);
    viewPsPhone = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewRefundBar.setOnClickListener(null);
    viewRefundBar = null;
    viewHdFabu.setOnClickListener(null);
    viewHdFabu = null;
  }
}
