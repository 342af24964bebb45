/*
 * Shows an order preview for one product, lets the user set a quantity and pick an address,
 * submits the order, and then either opens the success screen or shows a pay dialog. init reads
 * productId and asks the presenter for the preview. showOrderPreview stores goodsInfo and
 * limitNum, which refreshPriceDisplay combines with quantity and the deduction checkbox to enable
 * the buttons and draw the totals. showSubmitResult stores orderId, orderSn and addTime. Every
 * later exit path reads those three fields: the pay dialog listener, the back key, EventBus
 * strings in Item, and onActivityResult. Each exit opens the success or order details screen and
 * finishes.
 */
package com.ixsanix.mall.activity.order.submit;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixsanix.mall.activity.order.bean.OrderInfoBean;
import com.ixsanix.mall.activity.order.bean.OrderPreviewBean;
import com.ixsanix.mall.activity.order.bean.SubmitOrderBean;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.PayMethodBean;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.baselib.view.StatusLayout;
import com.brirorex.common.bean.ProductInformation;

import app.order.preview.OrderPreviewHelper;
import app.order.preview.OrderPreviewView;
import app.order.preview.OrderPreviewPresenter;
import app.di.AppComponentImpl;
import app.base2.StatusViewsKt;
import app.base2.StatusHost;
import app.di2.ServiceModule;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;
import app.payment.PayDialog;
import app.payment.PayDialogListener;

import app.toast.ToastUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：提交订单
 */
@Route(path = "/ixsanix/mall/activity/order/submit/SubmitOrderActivity", extras = 10000)
public class SubmitOrderActivity extends BaseActivity<OrderPreviewPresenter> implements OrderPreviewView, StatusHost {
    /**
     * These view fields are assigned by SubmitOrderActivity_ViewBinding and reset to null by its
     * unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_shop_address)
    public TextView mShopAddress;
    @BindView(R.id.tv_shop_phone)
    public TextView mShopPhone;
    @BindView(R.id.picture)
    public AppCompatImageView mPicture;
    @BindView(R.id.price)
    public TextView mPrice;
    @BindView(R.id.productName)
    public TextView mProductName;
    @BindView(R.id.submit_order_minus_sign)
    public TextView mMinusSign;
    @BindView(R.id.submit_order_plus)
    public TextView mPlus;
    @BindView(R.id.quantity)
    public TextView mQuantityText;
    @BindView(R.id.exchange_gold_deduction)
    public View mIxsaNixDeduction;
    @BindView(R.id.exchange_gold_deduction_checkbox)
    public AppCompatCheckBox mDeductionCheckbox;
    @BindView(R.id.total)
    public TextView mTotal;
    @BindView(R.id.piece_in_total)
    public TextView mPieceInTotal;
    @BindView(R.id.submit_order)
    public TextView mSubmitOrder;
    @BindView(R.id.hl_browser_hint)
    public StatusLayout mStatusLayout;
    @BindView(R.id.buttonView)
    public View mButtonView;


    /**
     * Read from the "productId" intent extra in init and reused for the first load, the retry, the
     * reload after login, and the submit request.
     */
    public String productId;
    public Typeface fontTypeface;
    public ProductInformation goodsInfo;
    /**
     * Starts at 1 and is changed only by the plus and minus clicks, which refreshPriceDisplay
     * enables or disables against 1 and limitNum.
     */
    public int quantity = 1;
    /**
     * Copied from the goods info in showOrderPreview; 0 means refreshPriceDisplay puts no upper
     * bound on the plus button.
     */
    public int limitNum;
    /**
     * orderSn, addTime and orderId stay null until showSubmitResult receives an order, and they
     * are passed as route extras by every later navigation.
     */
    public String orderSn;
    public String addTime;
    public String orderId;
    public PayDialog payDialog;
    /**
     * Set only from the address picker result (request 1000) and sent with submitOrder.
     */
    public String addressId;

    // 支付结果事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String str) {
        if (TextUtils.equals("zf_sub_exchange_gold", str)) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            ARouter.getInstance()
                    .build("/ixsanix/mall/activity/order/successfully/ExchangeSuccessfullyActivity")
                    .withString("id", orderId)
                    .withString("order_sn", orderSn)
                    .withString("add_time", addTime)
                    .navigation();
            finish();
        } else if (TextUtils.equals("dd_sub_exchange_gold", str)) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                    .withString("mOrderId", orderId)
                    .navigation();
            finish();
        } else if (TextUtils.equals("errorPay", str)) {
            ToastUtils2.show("支付失败");
        }
    }

    @Override
    public void onLoginSuccess() {
        // Reload the preview once login succeeds, since isNeedLogin marks this screen as needing
        // login.
        presenter.loadOrderPreview(productId);
    }

    @Override
    public void initView() {
        AppComponentImpl.builder()
                .setCommonComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    /**
     * With limitNum 3, quantity 3 disables plus and quantity 1 disables minus; with limitNum 0
     * plus stays enabled. The price texts need goodsInfo, so before the preview loads only the
     * buttons and the count are updated.
     */
    public void refreshPriceDisplay() {
        mPlus.setEnabled(quantity < limitNum || limitNum == 0);
        mMinusSign.setEnabled(quantity > 1);
        mQuantityText.setText(String.valueOf(quantity));
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            mPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(goodsInfo.isShowIxsaNix() ? AppUtil.getDrawableById(R.mipmap.ic_exchange_gold) : null, null, null, null);
            mTotal.setText(goodsInfo.getTotalText(quantity, mDeductionCheckbox.isChecked()));
            mPieceInTotal.setText(goodsInfo.getPieceInTotalText(quantity, mDeductionCheckbox.isChecked()));
            mDeductionCheckbox.setText(goodsInfo.getDeductibleText(quantity));
        }
    }

    @Override
    public void hideLoading() {
        showContent();
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getAppString(R.string.submit_order));
        setStateBarWhite(toolbar);
        // Loaded once here and applied to the price text in showOrderPreview.
        fontTypeface = Typeface.createFromAsset(getAssets(), "font/DIN-Medium.ttf");

        productId = getIntent().getStringExtra("productId");
        presenter.loadOrderPreview(productId);
        // Toggling the deduction checkbox recomputes the total, the per-piece total and the
        // deductible text for the current quantity.
        mDeductionCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> refreshPriceDisplay());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled like the order-details event in Item: dismiss the dialog, open the details for
        // orderId, and finish.
        if (requestCode == 100002) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                    .withString("mOrderId", orderId)
                    .navigation();
            finish();
        } else if (requestCode == 1000) {
            // 选择地址返回
            if (data != null) {
                // Request 1000 matches the address navigation in onViewClicked. A null data intent
                // leaves the address unchanged and the submit button's state untouched.
                mShopAddress.setText(data.getStringExtra("address_text"));
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                // The name and a space are prefixed only when the name is not empty, so "Sam" and
                // "555" show "Sam 555", while an empty name shows just "555".
                mShopPhone.setText((EmptyUtils.isNotEmpty(name) ? name + " " : "") + phone);
                addressId = data.getStringExtra("id");
                // Submitting becomes possible only after an address has been chosen at least once.
                mSubmitOrder.setEnabled(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean isInterceptTouch() {
        return true;
    }

    @OnClick({R.id.chooseAnAddress, R.id.submit_order_minus_sign, R.id.submit_order_plus, R.id.submit_order})
    public void onViewClicked(View view) {
        // The four checks are independent ifs but each compares against a different id, so one
        // click runs one branch. Only the address and submit branches add the isFastClick guard.
        if (view.getId() == R.id.chooseAnAddress) {
            if (isFastClick()) {
                return;
            }
            ARouter.getInstance().build("/map/address")
                    .navigation(this, 1000);
        }

        if (view.getId() == R.id.submit_order_minus_sign) {
            quantity--;
            refreshPriceDisplay();
        }

        if (view.getId() == R.id.submit_order_plus) {
            quantity++;
            refreshPriceDisplay();
        }

        if (view.getId() == R.id.submit_order) {
            if (isFastClick()) {
                return;
            }
            // The loading state is shown before the request; the result comes back through
            // showSubmitResult.
            showLoading();
            presenter.submitOrder(productId, quantity, addressId, mDeductionCheckbox.isChecked());
        }
    }

    @Override
    public boolean isNeedLogin() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_activity_submit_order;
    }

    /**
     * StatusViewsKt receives this activity as a StatusHost and draws loading, error and content
     * states into the layout returned here.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void showOrderPreview(OrderPreviewBean orderPreviewBean) {
        // An empty preview hides the bottom button bar and shows an error whose retry reloads the
        // same productId.
        if (EmptyUtils.isEmpty2(orderPreviewBean)) {
            mButtonView.setVisibility(View.GONE);
            showError(layout -> {
                presenter.loadOrderPreview(productId);
            });
        } else {
            mButtonView.setVisibility(View.VISIBLE);
            ProductInformation goodsInfof = orderPreviewBean.getGoods_info();
            this.goodsInfo = goodsInfof;
            // limitNum must be set before the refreshPriceDisplay call at the end of this branch,
            // since that call enables the plus button against it.
            limitNum = goodsInfof.getLimit_num();
            mPrice.setTypeface(fontTypeface);
            mProductName.setText(goodsInfof.getName());
            Glide.with(this)
                    .load(goodsInfof.getImg())
                    .error(R.mipmap.iv_error_new)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCornersTransformation(8.0F))
                    ).into(mPicture);
            mPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(goodsInfof.isShowIxsaNix() ? AppUtil.getDrawableById(R.mipmap.ic_exchange_gold) : null, null, null, null);
            mPrice.setText(goodsInfof.getPriceTexts());
            // The deduction row is hidden exactly when the price shows the exchange-gold icon, and
            // shown otherwise.
            if (goodsInfof.isShowIxsaNix()) {
                mIxsaNixDeduction.setVisibility(View.GONE);
            } else {
                mIxsaNixDeduction.setVisibility(View.VISIBLE);
            }
            refreshPriceDisplay();
        }
    }

    @Override
    public void showSubmitResult(SubmitOrderBean bean) {
        // Both the bean and its order info must be non-empty; otherwise nothing here runs.
        if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getOrder_info())) {
            OrderInfoBean orderInfo = bean.getOrder_info();
            orderId = orderInfo.getId();
            orderSn = orderInfo.getOrder_sn();
            addTime = orderInfo.getAddTime();
            List<PayMethodBean> pay_method = bean.getPay_method();
            // An order that is already paid skips the pay dialog and goes straight to the success
            // screen.
            if (orderInfo.isPaid()) {
                ToastUtils2.show(bean.getMsg());
                ARouter.getInstance().build("/ixsanix/mall/activity/order/successfully/ExchangeSuccessfullyActivity")
                        .withString("id", orderId)
                        .withString("order_sn", orderSn)
                        .withString("add_time", addTime)
                        .navigation();
                finish();
            } else {
                // A new dialog is created for each result and kept in payDialog, so Item and
                // onActivityResult can dismiss it.
                payDialog = new PayDialog(this);
                payDialog.initData(orderId,
                        pay_method,
                        orderInfo.getAll_cost(),
                        orderInfo.getInvalid_time(),
                        orderInfo.getMcode(),
                        bean.getWxpay(),
                        orderInfo.getOrder_sn(),
                        "sub_exchange_gold");
                // Because the dialog cannot be cancelled, the back key is handled here. It
                // dismisses the dialog, opens the order details and finishes, and returning true
                // consumes the key. Other keys are passed to the activity's onKeyDown.
                payDialog.setCancelable(false);
                payDialog.setOnKeyListener((dialog, event) -> {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                                .withString("mOrderId", orderId)
                                .navigation();
                        finish();
                        return true;
                    }
                    return super.onKeyDown(event.getKeyCode(), event);
                });

                // Choosing a pay method leaves for the order details screen. An account payment
                // callback shows a success toast and opens the success screen.
                payDialog.setListener(new PayDialogListener() {
                    @Override
                    public void onPayMethodSelected(BaseDialog dialog) {
                        ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                                .withString("mOrderId", orderId)
                                .navigation();
                        finish();
                    }

                    @Override
                    public void onAccountPay(BaseDialog dialog, String type, String pass) {
                        ToastUtils2.show("支付成功");
                        ARouter.getInstance().build("/ixsanix/mall/activity/order/successfully/ExchangeSuccessfullyActivity")
                                .withString("id", orderId)
                                .withString("order_sn", orderSn)
                                .withString("add_time", addTime)
                                .navigation();
                        finish();
                    }
                });
                payDialog.show();
            }
        }
    }

    public void attachView() {
        OrderPreviewHelper.attachView(this);
    }

    @Override
    public void hideSubmitLoading() {
        OrderPreviewHelper.detachView(this);
    }

    @Override
    public void showEmpty() {
        StatusViewsKt.showLoading(this);
    }

    @Override
    public void showErrorByRes(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        StatusViewsKt.showErrorByRes(this, drawableId, stringId, listener);
    }

    @Override
    public void showErrorByDrawable(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusViewsKt.showErrorByDrawable(this, drawable, hint, listener);
    }

    @Override
    public void showAnimation(@RawRes int rawId) {
        StatusViewsKt.setLoadingAnimation(this, rawId);
    }

    @Override
    public void showContent() {
        StatusViewsKt.showContent(this);
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusViewsKt.showError(this, listener);
    }

    @Override
    public void showLoading() {
        StatusViewsKt.showLoading(this);
    }
}
