/*
 * Connects a PickupCodeDialog to its inflated layout in the ButterKnife pattern. The constructor
 * looks up each view by id in the source view and assigns it to the matching target field. It also
 * attaches debounced click handlers that call onClickToShop and onClickClose. unbind clears every
 * field and removes both handlers, and it may be called only once.
 */
package com.brirorex.baselib.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class PickupCodeDialog_ViewBinding implements Unbinder {
  public PickupCodeDialog target;

  /**
   * Kept so that unbind can remove the click listeners set on these views.
   */
  public View viewLlToShop;

  public View viewIvClose;

  @UiThread
  public PickupCodeDialog_ViewBinding(PickupCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_shop, "field 'llToShop' and method 'onClickToShop'");
    target.llToShop = Utils.castView(view, R.id.ll_to_shop, "field 'llToShop'", LinearLayout.class);
    viewLlToShop = view;
    // The debouncing listener drops rapid repeat taps before they reach the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToShop();
      }
    });
    target.llTelShopPhone = Utils.findRequiredViewAsType(source, R.id.ll_tel_shop_phone, "field 'llTelShopPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupCodeDialog target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.llToShop = null;
    target.llTelShopPhone = null;
    target.ivClose = null;
    target.llQr = null;
    target.llCode = null;
    target.ivQr = null;
    target.tvQrCode = null;

    // Removing the listeners stops taps from calling into the unbound target.
    viewLlToShop.setOnClickListener(null);
    viewLlToShop = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
