/*
 * Binds a ServiceOrderDetailActivity to its layout through ButterKnife. The constructor looks up
 * each required view under a given root view, casts it and stores it in the matching activity
 * field. For ten of those views it also attaches a debounced click listener that calls back into
 * the activity. It keeps those ten views in its own fields as well, so that unbind can detach
 * their listeners later. Create it once the activity's layout is in place, and call unbind at most
 * once: afterwards every bound activity field is null and every listener is removed.
 */
package com.brirorex.homeservice.order;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity while bound. unbind treats a null target as the sign that the bindings were
 * already cleared.
 */
public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
  public ServiceOrderDetailActivity target;

  /**
   * Kept apart from target.tvOrderStatusName because unbind nulls the activity's fields first and
   * still needs this reference to remove the listener. The same holds for the nine other view
   * fields below.
   */
  public View orderStatusNameView;

  public View shopNameView;

  public View shopPhoneView;

  public View copyView;

  public View deliveryPersonPhoneView;

  public View refundBarView;

  public View beforeImageView;

  public View afterImageView;

  public View repairBarView;

  public View hdFabuView;

  /**
   * Views are looked up one after another under source. If an id is missing from the layout, or
   * resolves to a view of the wrong class, Utils throws and construction stops partway. Fields
   * assigned before that point stay set and later ones are left untouched. The quoted description
   * strings only feed those error messages.
   */
  @UiThread
  public ServiceOrderDetailActivity_ViewBinding(final ServiceOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view. Each is fetched first as a plain View so that the same
    // reference can be cast into the activity field, stored here and given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName' and method 'OnClickOrderStatusName'");
    target.tvOrderStatusName = Utils.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'", TextView.class);
    orderStatusNameView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on the status text
    // calls OnClickOrderStatusName once. Each anonymous listener captures the activity, which is
    // why unbind must clear them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickOrderStatusName();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.llOperatelistBar = Utils.findRequiredViewAsType(source, R.id.ll_operatelist_bar, "field 'llOperatelistBar'", LinearLayout.class);
    target.llDeliveryPersonBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person_bar, "field 'llDeliveryPersonBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname' and method 'onShopNameClick'");
    target.tvShopname = Utils.castView(view, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    shopNameView = view;
    // onShopNameClick takes no argument, so the handler cannot tell which view fired it. It is
    // bound only to this view.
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
        // Unlike the shop name handler, this one passes the tapped view through to the activity.
        target.setTvShopphone(v);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tv_reapir_days = Utils.findRequiredViewAsType(source, R.id.tv_reapir_days, "field 'tv_reapir_days'", TextView.class);
    target.tv_save_detail = Utils.findRequiredViewAsType(source, R.id.tv_save_detail, "field 'tv_save_detail'", TextView.class);
    target.ll_repair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'll_repair'", LinearLayout.class);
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
    // The field name and the layout id differ here. Renaming either side must keep them paired
    // through R.id.tv_pstype.
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_pstype, "field 'tvServiceType'", TextView.class);
    target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Bound as an ImageView despite its text-style prefix. Changing the layout element to another
    // type would make this cast throw when binding.
    target.tvPsyimg = Utils.findRequiredViewAsType(source, R.id.tv_psyimg, "field 'tvPsyimg'", ImageView.class);
    target.tvPsyname = Utils.findRequiredViewAsType(source, R.id.tv_psyname, "field 'tvPsyname'", TextView.class);
    target.tvPsstar = Utils.findRequiredViewAsType(source, R.id.tv_psstar, "field 'tvPsstar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_psyphone, "field 'tvPsyphone' and method 'setTvPsyphone'");
    target.tvPsyphone = Utils.castView(view, R.id.tv_psyphone, "field 'tvPsyphone'", TextView.class);
    deliveryPersonPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvPsyphone(v);
      }
    });
    target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
    // The whole LinearLayout is made clickable. Taps on child views that have no click handling of
    // their own bubble up to it and reach onClickRefundDetail.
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
    target.tv_service_person = Utils.findRequiredViewAsType(source, R.id.tv_service_person, "field 'tv_service_person'", TextView.class);
    target.ll_service_name = Utils.findRequiredViewAsType(source, R.id.ll_service_name, "field 'll_service_name'", LinearLayout.class);
    target.llDeliveryInfoZt = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_zt, "field 'llDeliveryInfoZt'", LinearLayout.class);
    target.tv_befor = Utils.findRequiredViewAsType(source, R.id.tv_befor, "field 'tv_befor'", TextView.class);
    target.tv_after = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tv_after'", TextView.class);
    // The before and after images both go to the single lookImage handler. It receives the tapped
    // view v, so the activity can tell the two apart by identity or id.
    view = Utils.findRequiredView(source, R.id.iv_befor, "field 'iv_befor' and method 'lookImage'");
    target.iv_befor = Utils.castView(view, R.id.iv_befor, "field 'iv_befor'", ImageView.class);
    beforeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_after, "field 'iv_after' and method 'lookImage'");
    target.iv_after = Utils.castView(view, R.id.iv_after, "field 'iv_after'", ImageView.class);
    afterImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookImage(v);
      }
    });
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.ll_service_user = Utils.findRequiredViewAsType(source, R.id.ll_service_user, "field 'll_service_user'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // Fetched without a cast, so any View subclass in the layout is accepted for this field.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // As with the refund bar, the container row itself carries the click, and the tapped view is
    // handed to toRepair.
    view = Utils.findRequiredView(source, R.id.ll_repair_bar, "field 'll_repair_bar' and method 'toRepair'");
    target.ll_repair_bar = Utils.castView(view, R.id.ll_repair_bar, "field 'll_repair_bar'", LinearLayout.class);
    repairBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRepair(v);
      }
    });
    target.tv_repair_text = Utils.findRequiredViewAsType(source, R.id.tv_repair_text, "field 'tv_repair_text'", TextView.class);
    // The refresh layout is only bound here. Its refresh callbacks are not attached by this
    // binding.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycle_img = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycle_img'", RecyclerView.class);
    // This is the last listener attached. Its view is stored in hdFabuView so that unbind can
    // detach it alongside the other nine.
    view = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onHdClick'");
    target.imgHdFabu = Utils.castView(view, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
    hdFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHdClick();
      }
    });
  }

  /**
   * The CallSuper annotation makes any subclass override call this method too. A second call
   * throws IllegalStateException because target is already null by then.
   */
  @CallSuper
  @Override
  public void unbind() {
    ServiceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails at the check above instead of touching
    // views that were already released.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order, so the activity no
    // longer holds its views after teardown. Code in the activity that runs afterwards will find
    // these fields null.
    target.toolbar = null;
    target.tvOrderStatusName = null;
    target.tvMessage = null;
    target.tvDatetime = null;
    target.llOperatelistBar = null;
    target.llDeliveryPersonBar = null;
    target.tvShopname = null;
    target.tvShopphone = null;
    target.rvGoods = null;
    target.tv_reapir_days = null;
    target.tv_save_detail = null;
    target.ll_repair = null;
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
    target.tvServiceType = null;
    target.tvAddtime = null;
    target.tvContent = null;
    target.tvPsyimg = null;
    target.tvPsyname = null;
    target.tvPsstar = null;
    target.tvPsyphone = null;
    target.tvRefundText = null;
    target.llRefundBar = null;
    target.tvShippingInfo = null;
    target.mallTextview2 = null;
    target.tvPostDateText = null;
    target.tvBuyeraddressText = null;
    target.tvContactnamePhoneText = null;
    target.tvPstypeText = null;
    target.tv_service_person = null;
    target.ll_service_name = null;
    target.llDeliveryInfoZt = null;
    target.tv_befor = null;
    target.tv_after = null;
    target.iv_befor = null;
    target.iv_after = null;
    target.ll_img = null;
    target.ll_service_user = null;
    target.ll_phone = null;
    target.line = null;
    target.ll_repair_bar = null;
    target.tv_repair_text = null;
    target.smartRefreshLayout = null;
    target.recycle_img = null;
    target.imgHdFabu = null;

    // Removing each listener drops the anonymous object that captures the activity, so these views
    // stop referencing it; each stored field is then nulled. All ten were set by the constructor,
    // because an instance only exists after construction finishes. So none of them can be null
    // here on the first call.
    orderStatusNameView.setOnClickListener(null);
    orderStatusNameView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    deliveryPersonPhoneView.setOnClickListener(null);
    deliveryPersonPhoneView = null;
    refundBarView.setOnClickListener(null);
    refundBarView = null;
    beforeImageView.setOnClickListener(null);
    beforeImageView = null;
    afterImageView.setOnClickListener(null);
    afterImageView = null;
    repairBarView.setOnClickListener(null);
    repairBarView = null;
    hdFabuView.setOnClickListener(null);
    hdFabuView = null;
  }
}
