/*
 * Binds the views of an order-details screen onto the given activity's fields, routes clicks on
 * three of them to its onViewClicked, and undoes all of this on unbind. The constructor looks up
 * each view by id under source and stores it in the matching field of the activity. ButterKnife's
 * Utils throws if a view is missing or has the wrong type, and the quoted field names appear in
 * that error. The copy, left and right views are also kept in this object so unbind can detach
 * their click listeners. unbind may run only once after construction, because a second call finds
 * target cleared and throws.
 */
package com.ixsanix.mall.activity.order.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.TextViewDrawable;
import com.brirorex.baselib.view.SettingBar;
import com.brirorex.baselib.view.SmartTextView;
import com.brirorex.baselib.view.StatusLayout;
import com.brirorex.baselib.view.timecount.Ex_OrderDetailsTimerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attaches.
   */
  public View copyView;

  public View leftButtonView;

  public View rightButtonView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // A scratch variable reused for the three clickable views, whose untyped View is both stored
    // and given a listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'mOrderStatus'", TextViewDrawable.class);
    target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mTvShopAddress'", TextView.class);
    target.mTvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'mTvShopPhone'", SmartTextView.class);
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", AppCompatImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'mProductName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mProductNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'mProductNumber'", TextView.class);
    target.mAmountGoodsSb = Utils.findRequiredViewAsType(source, R.id.amountGoodsSb, "field 'mAmountGoodsSb'", SettingBar.class);
    target.mGoldDeductionSb = Utils.findRequiredViewAsType(source, R.id.goldDeductionSb, "field 'mGoldDeductionSb'", SettingBar.class);
    target.mExchangeAmountSb = Utils.findRequiredViewAsType(source, R.id.exchangeAmountSb, "field 'mExchangeAmountSb'", SettingBar.class);
    target.mFreightSb = Utils.findRequiredViewAsType(source, R.id.freightSb, "field 'mFreightSb'", SettingBar.class);
    target.mActuallyPaidSb = Utils.findRequiredViewAsType(source, R.id.actuallyPaidSb, "field 'mActuallyPaidSb'", SettingBar.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    // This uses findRequiredView plus castView instead of findRequiredViewAsType because the plain
    // View is also kept in copyView.
    view = Utils.findRequiredView(source, R.id.copy, "field 'mCopy' and method 'onViewClicked'");
    target.mCopy = Utils.castView(view, R.id.copy, "field 'mCopy'", TextView.class);
    copyView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same onViewClicked with the tapped view, so the activity
        // must tell them apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.mExchangeTime = Utils.findRequiredViewAsType(source, R.id.exchangeTime, "field 'mExchangeTime'", SettingBar.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.deliveryTime, "field 'mDeliveryTime'", SettingBar.class);
    target.mReceiptTime = Utils.findRequiredViewAsType(source, R.id.receiptTime, "field 'mReceiptTime'", SettingBar.class);
    target.mCompleteTime = Utils.findRequiredViewAsType(source, R.id.completeTime, "field 'mCompleteTime'", SettingBar.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'mLeftButton' and method 'onViewClicked'");
    target.mLeftButton = Utils.castView(view, R.id.leftButton, "field 'mLeftButton'", TextView.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'mRightButton' and method 'onViewClicked'");
    target.mRightButton = Utils.castView(view, R.id.rightButton, "field 'mRightButton'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field mStatusLayout takes the view whose id is hl_browser_hint. The names differ, so
    // renaming one does not rename the other.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.hl_browser_hint, "field 'mStatusLayout'", StatusLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mSecondDownTimerView = Utils.findRequiredViewAsType(source, R.id.secondDownTimerView, "field 'mSecondDownTimerView'", Ex_OrderDetailsTimerView.class);
    target.mExpressDeliveryRecycler = Utils.findRequiredViewAsType(source, R.id.expressDeliveryRecycler, "field 'mExpressDeliveryRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the fields below are still
    // reachable.
    OrderDetailsActivity target = this.target;
    // Guards against a second unbind. Without it, the null target would cause a
    // NullPointerException below instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views so they are no longer held
    // after unbind.
    target.mToolbar = null;
    target.mOrderStatus = null;
    target.mTvShopAddress = null;
    target.mTvShopPhone = null;
    target.mPicture = null;
    target.mProductName = null;
    target.mPrice = null;
    target.mProductNumber = null;
    target.mAmountGoodsSb = null;
    target.mGoldDeductionSb = null;
    target.mExchangeAmountSb = null;
    target.mFreightSb = null;
    target.mActuallyPaidSb = null;
    target.mOrderNumber = null;
    target.mCopy = null;
    target.mExchangeTime = null;
    target.mDeliveryTime = null;
    target.mReceiptTime = null;
    target.mCompleteTime = null;
    target.mLeftButton = null;
    target.mRightButton = null;
    target.mStatusLayout = null;
    target.smartRefresh = null;
    target.mSecondDownTimerView = null;
    target.mExpressDeliveryRecycler = null;

    // These three views are always set by the constructor, so they are non-null here on the first
    // and only allowed unbind.
    copyView.setOnClickListener(null);
    copyView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
