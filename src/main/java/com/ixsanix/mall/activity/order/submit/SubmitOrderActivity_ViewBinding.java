/*
 * Connects SubmitOrderActivity's view fields and click handler to an inflated view tree and later
 * disconnects them. The constructor looks up each id in the source view, assigns the typed views
 * to the target's fields, and gives the four clickable views a debouncing listener that calls
 * onViewClicked. Those four views are also kept in this object so unbind can remove their
 * listeners after clearing the target's fields. unbind can run only once.
 */
package com.ixsanix.mall.activity.order.submit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.StatusLayout;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  public SubmitOrderActivity target;

  /**
   * This field and the next three keep the clickable views only so unbind can remove their
   * listeners.
   */
  public View viewChooseAnAddress;

  public View viewMinusSign;

  public View viewPlus;

  public View viewSubmitOrder;

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mShopAddress'", TextView.class);
    target.mShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'mShopPhone'", TextView.class);
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", AppCompatImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'mProductName'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.submit_order_minus_sign, "field 'mMinusSign' and method 'onViewClicked'");
    target.mMinusSign = Utils.castView(view, R.id.submit_order_minus_sign, "field 'mMinusSign'", TextView.class);
    viewMinusSign = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs;
    // onViewClicked adds its own isFastClick check only for the address and submit views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order_plus, "field 'mPlus' and method 'onViewClicked'");
    target.mPlus = Utils.castView(view, R.id.submit_order_plus, "field 'mPlus'", TextView.class);
    viewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQuantityText = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'mQuantityText'", TextView.class);
    target.mIxsaNixDeduction = Utils.findRequiredView(source, R.id.exchange_gold_deduction, "field 'mIxsaNixDeduction'");
    target.mDeductionCheckbox = Utils.findRequiredViewAsType(source, R.id.exchange_gold_deduction_checkbox, "field 'mDeductionCheckbox'", AppCompatCheckBox.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mPieceInTotal = Utils.findRequiredViewAsType(source, R.id.piece_in_total, "field 'mPieceInTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_order, "field 'mSubmitOrder' and method 'onViewClicked'");
    target.mSubmitOrder = Utils.castView(view, R.id.submit_order, "field 'mSubmitOrder'", TextView.class);
    viewSubmitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.hl_browser_hint, "field 'mStatusLayout'", StatusLayout.class);
    target.mButtonView = Utils.findRequiredView(source, R.id.buttonView, "field 'mButtonView'");
    // This view only has a click handler, so it gets no target field, just the stored reference.
    view = Utils.findRequiredView(source, R.id.chooseAnAddress, "method 'onViewClicked'");
    viewChooseAnAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.toolbar = null;
    target.mShopAddress = null;
    target.mShopPhone = null;
    target.mPicture = null;
    target.mPrice = null;
    target.mProductName = null;
    target.mMinusSign = null;
    target.mPlus = null;
    target.mQuantityText = null;
    target.mIxsaNixDeduction = null;
    target.mDeductionCheckbox = null;
    target.mTotal = null;
    target.mPieceInTotal = null;
    target.mSubmitOrder = null;
    target.mStatusLayout = null;
    target.mButtonView = null;

    // Removing each listener drops the reference from the view back to target through the
    // anonymous listener class.
    viewMinusSign.setOnClickListener(null);
    viewMinusSign = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewSubmitOrder.setOnClickListener(null);
    viewSubmitOrder = null;
    viewChooseAnAddress.setOnClickListener(null);
    viewChooseAnAddress = null;
  }
}
