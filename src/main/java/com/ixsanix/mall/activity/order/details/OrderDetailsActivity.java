/*
 * Shows one exchange order's details and lets the user act on it, driven by a pull-to-refresh that
 * asks the presenter to load the order by the id passed in the launch intent. Each load lands in
 * showOrderDetail, which stores the order, fills every section, starts the payment countdown for
 * unpaid orders and sets the two bottom buttons. Button clicks branch on the stored order's state
 * into delete, cancel, pay, receipt, comment or re-buy flows. Presenter callbacks, returning
 * screens and EventBus payment messages mostly end in setResult(100) plus another refresh, so the
 * caller also learns the order changed.
 */
package com.ixsanix.mall.activity.order.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixsanix.mall.activity.order.bean.OrderBean;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.PayMethodBean;
import com.brirorex.baselib.bean.WxPayBean;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.baselib.view.TextViewDrawable;
import com.brirorex.baselib.view.SettingBar;
import com.brirorex.baselib.view.SmartTextView;
import com.brirorex.baselib.view.StatusLayout;
import com.brirorex.baselib.view.timecount.Ex_OrderDetailsTimerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.order.detail.ExpressDeliveryAdapter;
import app.order.detail.OrderDetailPresenter;
import app.order.detail.OrderDetailView;
import app.di.AppComponentImpl;
import app.base2.StatusHost;
import app.di2.ServiceModule;
import app.dialog.CancelCallback;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.ReasonCancelDialog;
import app.payment.PayDialog;
import app.payment.PayDialogListener;
import app.ui.text.CountdownListener;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ixsanix/mall/activity/order/details/OrderDetailsActivity", extras = 10000)
public class OrderDetailsActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView, StatusHost, OnRefreshListener {
    @BindView(R.id.mToolbar)
    public Toolbar mToolbar;
    @BindView(R.id.status_layout)
    public StatusLayout mStatusLayout;
    @BindView(R.id.tv_ui_shop_address)
    public TextView mTvShopAddress;
    @BindView(R.id.tv_ui_shop_phone)
    public SmartTextView mTvShopPhone;
    @BindView(R.id.mExpressDeliveryRecycler)
    public RecyclerView mExpressDeliveryRecycler;
    /**
     * Adapter for the express tracking list; the header and footer views are attached to it in
     * init and shown or hidden per order.
     */
    public ExpressDeliveryAdapter expressAdapter;
    public View expressHeader;
    public View expressFooter;
    public TextView trackingNumberText;
    public TextView copyText;
    public TextView showDetailsText;
    public View intervalView;
    @BindView(R.id.mPicture)
    public AppCompatImageView mPicture;
    @BindView(R.id.mProductName)
    public TextView mProductName;
    @BindView(R.id.mPrice)
    public TextView mPrice;
    @BindView(R.id.mProductNumber)
    public TextView mProductNumber;
    @BindView(R.id.mAmountGoodsSb)
    public SettingBar mAmountGoodsSb;
    @BindView(R.id.mGoldDeductionSb)
    public SettingBar mGoldDeductionSb;
    @BindView(R.id.mExchangeAmountSb)
    public SettingBar mExchangeAmountSb;
    @BindView(R.id.mFreightSb)
    public SettingBar mFreightSb;
    @BindView(R.id.mActuallyPaidSb)
    public SettingBar mActuallyPaidSb;
    @BindView(R.id.mOrderNumber)
    public TextView mOrderNumber;
    @BindView(R.id.mExchangeTime)
    public SettingBar mExchangeTime;
    @BindView(R.id.mDeliveryTime)
    public SettingBar mDeliveryTime;
    @BindView(R.id.mReceiptTime)
    public SettingBar mReceiptTime;
    @BindView(R.id.mCompleteTime)
    public SettingBar mCompleteTime;
    @BindView(R.id.leftButton)
    public TextView mLeftButton;
    @BindView(R.id.rightButton)
    public TextView mRightButton;
    /**
     * Order from the latest load, null until the first load returns; the click handler reads it,
     * so the buttons stay hidden until then.
     */
    public OrderBean orderBean;
    @BindView(R.id.mSecondDownTimerView)
    public Ex_OrderDetailsTimerView mSecondDownTimerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Read once in init from the "mOrderId" intent extra and reused for every load and action.
     */
    public String orderId;

    @BindView(R.id.mOrderStatus)
    public TextViewDrawable mOrderStatus;
    /**
     * Kept as a field so the EventBus handler can dismiss the open payment dialog when a payment
     * message arrives.
     */
    public PayDialog payDialog;
    public List<PayMethodBean> payMethods;
    /**
     * Cached order number copied by the bound copy button; set on each successful load.
     */
    public String orderSn;
    @BindView(R.id.copy)
    public TextView mCopy;
    /**
     * Rebuilt on every load from the order's payment fields and handed to PayDialog.
     */
    public WxPayBean wxPayBean;


    /**
     * Builds the express header and footer hidden, then calls autoRefresh, which fires onRefresh
     * and so the first load; nothing is loaded before that call.
     */
    @Override
    public void init() {
        initToolbar(mToolbar, AppUtil.getAppString(R.string.order_details));
        setStateBarWhite(mToolbar);
        orderId = getIntent().getStringExtra("mOrderId");
        expressAdapter = new ExpressDeliveryAdapter(new ArrayList<>());
        expressHeader = getLayoutInflater().inflate(R.layout.ixsanix_item_express_delivery_header, null);
        expressFooter = getLayoutInflater().inflate(R.layout.ixsanix_item_express_delivery_footer, null);
        expressHeader.setVisibility(View.GONE);
        expressFooter.setVisibility(View.GONE);
        trackingNumberText = expressHeader.findViewById(R.id.trackingNumber);
        copyText = expressHeader.findViewById(R.id.copy);
        intervalView = expressHeader.findViewById(R.id.interval);
        showDetailsText = expressFooter.findViewById(R.id.show_details);
        // The adapter is set on the RecyclerView before the header and footer are added, so both
        // appear around whatever list setNewData later supplies.
        mExpressDeliveryRecycler.setAdapter(expressAdapter);
        expressAdapter.addHeaderView(expressHeader);
        expressAdapter.addFooterView(expressFooter);
        smartRefresh.setEnableOverScrollDrag(true);
        smartRefresh.setOnRefreshListener(this);
        // Load-more is off because the page is a single order; only pull-to-refresh applies.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.autoRefresh();
    }

    /**
     * Request code 10001 is the one used for the comment screen below and 1000 the one for the
     * exchange-success screen; 100002 and 10001 refresh whatever result comes back, while 1000
     * refreshes only when that screen returns result code 100.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100002 || requestCode == 10001) {
            setResult(100, new Intent());
            smartRefresh.autoRefresh();
        } else if (requestCode == 1000 && resultCode == 100) {
            setResult(100, new Intent());
            smartRefresh.autoRefresh();
        }
    }

    /**
     * Registers for EventBus so Item receives payment messages; the isRegistered check avoids a
     * second registration, which EventBus rejects.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Stops the countdown so its onFinish cannot call autoRefresh after the screen is gone, then
     * unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSecondDownTimerView.cancelTimer();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds the dependency component for this screen and injects into it, which is how presenter
     * is filled before onRefresh calls it.
     */
    @Override
    public void initView() {
        AppComponentImpl.builder().setCommonComponent(getAppComponent()).setAppModule(new ServiceModule(this)).build().inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_activity_order_details;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Hides both buttons for the duration of the reload; showOrderDetail shows them again only
     * when an order arrives, so a failed load leaves no actions that would read a stale or null
     * orderBean.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mRightButton.setVisibility(View.GONE);
        mLeftButton.setVisibility(View.GONE);
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    /**
     * The three ids are tested in separate if blocks, but each view has one id, so one block runs
     * per click. Both button blocks dereference orderBean, which is non-null only after a load.
     */
    @OnClick({R.id.leftButton, R.id.rightButton, R.id.copy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.copy) {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", orderSn));
            ToastUtils2.show(getString(R.string.copy_successfully));
        }
        if (view.getId() == R.id.leftButton) {
            // Canceled and completed orders get a delete confirmation; the presenter's deleteOrder
            // is followed by showLoading so the screen blocks until the result comes back.
            if (orderBean.isCanceled() || orderBean.isCompleted()) {
                MessageDialog deleteDialog = new MessageDialog(this)
                        .setTitle("提示")
                        .setMessage("是否确认删除订单")
                        .setConfirm(R.string.s417)
                        .setCancel(R.string.s191);
                deleteDialog.setListener(new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //确认
                        showLoading();
                        presenter.deleteOrder(orderId);
                    }
                });
                deleteDialog.show();
            } else if (orderBean.isPendingPayment()) {//取消订单
                // Unpaid orders open the reason dialog with the order id; it is non-cancelable, so
                // the user must pick a reason or use its own close action, and onCancelled reloads
                // and flags the change to the caller.
                ReasonCancelDialog cancelDialog = new ReasonCancelDialog(this);
                cancelDialog.setOrderId(orderId);
                cancelDialog.resetSelection();
                cancelDialog.setCancelable(false);
                cancelDialog.setCallback(new CancelCallback() {
                    @Override
                    public void onCancelled() {
                        setResult(100, new Intent());
                        smartRefresh.autoRefresh();
                    }
                });
                cancelDialog.show();
            }
        }
        if (view.getId() == R.id.rightButton) {
            // The branches are checked in order, so an order that matches several predicates takes
            // the first one, with pending payment ahead of dropshipping and receipt.
            if (orderBean.isPendingPayment()) {
                // Payment is refused when the order has no pay methods or the remaining time is
                // negative, for example -1 seconds after the deadline.
                if (EmptyUtils.isEmpty2(payMethods) || orderBean.getPay_end_time_sec() < 0) {
                    ToastUtils2.show("暂无支付方式");
                    return;
                }
                payDialog = new PayDialog(this);
                // The remaining seconds passed here are kept current by the countdown's onTick, so
                // a dialog opened late shows the time actually left. The last argument matches the
                // suffix of the two event strings handled in Item.
                payDialog.initData(orderId, payMethods, orderBean.getAll_cost(), orderBean.getPay_end_time_sec(), orderBean.getMcode(), wxPayBean, orderBean.getOrder_sn(),"order_exchange_gold");
                payDialog.setCancelable(false);
                payDialog.setListener(new PayDialogListener() {
                    @Override
                    public void onPayMethodSelected(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onAccountPay(BaseDialog dialog, String tag, String password) {
                        dialog.dismiss();
                        setResult(100, new Intent());
                        smartRefresh.autoRefresh();
                    }
                });
                payDialog.show();
            } else if (orderBean.isDropshipping()) {
                showLoading();
                presenter.confirmReceipt(orderId);
            } else if (orderBean.isPendingReceipt()) {//确认收货
                // The message inserts the goods count into the confirm_receipt format string;
                // passing a null cancel text leaves the dialog with only the confirm button.
                MessageDialog receiptDialog = new MessageDialog(this)
                        .setTitle(R.string.confirm_the_receipt_of_goods)
                        .setMessage(String.format(AppUtil.getAppString(R.string.confirm_receipt), orderBean.getGoods_Count()))
                        .setConfirm(R.string.s417)
                        .setBackground(R.id.tv_ui_confirm, R.drawable.bg_ff8_f23_r4)
                        .setPadding(24, 0, 24, 16)
                        .setTextColor(R.id.tv_ui_confirm, AppUtil.getColorById(R.color.color_FFFFFF))
                        .setVisibility(R.id.v_line, View.GONE)
                        .setCancel((CharSequence) null);
                receiptDialog.setListener(new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //确认
                        showLoading();
                        presenter.cancelOrder(orderId);
                    }
                });
                receiptDialog.show();
            } else if (orderBean.isIxsanixComment()) {
                // Opens the comment screen with request code 10001, which onActivityResult answers
                // by reloading.
                ARouter.getInstance().build("/common/order/goodspingjia")
                        .withString("orderid", orderId).withBoolean("isExchange", true)
                        .navigation(this, 10001);
            } else if (orderBean.isCompleted() || orderBean.isCanceled()) {
                // Completed or canceled orders open the product page for the order's goods, with
                // no result expected.
                ARouter.getInstance().build("/ixsanix/mall/activity/product/ProductDetailsActivity")
                        .withString("productId", orderBean.getGoods().getId())
                        .navigation();
            }
        }
    }

    //支付结果通知，刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String msg) {
        if (TextUtils.equals("zf_order_exchange_gold", msg)) {
            setResult(100, new Intent());
            if (payDialog != null) payDialog.dismiss();
            // Navigates with orderBean's number and time, so it relies on an order having been
            // loaded before the payment started.
            ARouter.getInstance().build("/ixsanix/mall/activity/order/successfully/ExchangeSuccessfullyActivity")
                    .withString("id", orderId)
                    .withString("order_sn", orderBean.getOrder_sn())
                    .withString("add_time", orderBean.getAdd_time_txt())
                    .navigation(this, 1000);
        } else if (TextUtils.equals("dd_order_exchange_gold", msg)) {
            setResult(100, new Intent());
            if (payDialog != null) payDialog.dismiss();
            smartRefresh.autoRefresh();
        } else if (TextUtils.equals("errorPay", msg)) {
            ToastUtils2.show("支付失败");
        }
    }

    @Override
    public void onCancelResult(String message) {
        ToastUtils2.show(message);
        setResult(100, new Intent());
        smartRefresh.autoRefresh();
    }

    /**
     * Updates only the right button: setting remind changes what the order reports for its
     * right-button text, color and frame, and these are re-read without reloading the page.
     */
    @Override
    public void onConfirmResult(String message) {
        ToastUtils2.show(message);
        orderBean.setRemind(true);
        mRightButton.setText(orderBean.getRightButtonText());
        mRightButton.setTextColor(orderBean.getRightButtonFontColor());
        mRightButton.setBackgroundResource(orderBean.getRightButtonFrame());
    }

    @Override
    public void hideProgress() {
        showContent();
    }

    /**
     * Deletion ends the screen; result code 100 tells the caller to drop or reload the order.
     */
    @Override
    public void onDeleteResult(String message) {
        ToastUtils2.show(message);
        setResult(100, new Intent());
        finish();
    }

    @Override
    public void showOrderDetail(OrderBean orderDetailBean) {
        // Stored before the empty check, so after an empty load orderBean holds that empty value
        // and the buttons remain hidden from onRefresh.
        orderBean = orderDetailBean;
        if (EmptyUtils.isEmpty2(orderDetailBean)) {
            // The error view's retry action simply triggers another pull-to-refresh.
            showError(layout -> smartRefresh.autoRefresh());
            return;
        }
        //微信支付需要的参数
        wxPayBean = new WxPayBean(orderDetailBean.getAppid(), orderDetailBean.getOriginalid(), orderDetailBean.isAppletPay(),orderDetailBean.getAlipayappid(),orderDetailBean.isAlipayAppletPay());
        // Any countdown from the previous load is stopped before a new one may start, so two
        // timers never run at once.
        mSecondDownTimerView.cancelTimer();
        showContent();
        payMethods = orderDetailBean.getPay_list();
        mRightButton.setVisibility(View.VISIBLE);
        mOrderStatus.setVisibility(orderDetailBean.isPendingPayment() ? View.GONE : View.VISIBLE);
        mOrderStatus.setCompoundDrawables(orderDetailBean.getStatusDrawables(), null, null, null);
        mOrderStatus.setText(orderDetailBean.getStatusText());
        //判断是待支付的时候才显示定时器
        mSecondDownTimerView.setVisibility(orderDetailBean.isPendingPayment() ? View.VISIBLE : View.GONE);
        if (orderDetailBean.isPendingPayment()) {
            // Seconds are turned into milliseconds for the timer; 90 seconds left gives 90000.
            // onTick writes the remaining time back in whole seconds, so a tick at 45500 ms stores
            // 45.
            long downTime = orderDetailBean.getPay_end_time_sec() * 1000;
            mSecondDownTimerView.setDownTime(downTime);
            mSecondDownTimerView.start();
            mSecondDownTimerView.setDownTimerListener(new CountdownListener() {
                @Override
                public void onTick(long l) {
                    orderDetailBean.setPay_end_time_sec(l / 1000);
                }

                @Override
                public void onFinish() {
                    smartRefresh.autoRefresh();
                }
            });
        }

        // Header, footer, the spacer inside the header, the show-more link and the copy link each
        // follow their own flag from the order, so any mix of them can be visible.
        expressHeader.setVisibility(orderDetailBean.isShowExpressInformation() ? View.VISIBLE : View.GONE);
        expressFooter.setVisibility(orderDetailBean.isShowExpressInformationSpacer() ? View.VISIBLE : View.GONE);
        intervalView.setVisibility(orderDetailBean.isShowExpressInformationSpacer() ? View.VISIBLE : View.GONE);
        showDetailsText.setVisibility(orderDetailBean.isShowExpressInformationMore() ? View.VISIBLE : View.GONE);
        // Show-more appends the extra tracking entries to the short list and hides itself, so one
        // tap adds them once; the next refresh's setNewData puts back the short list.
        showDetailsText.setOnClickListener(v -> {
            expressAdapter.addData(orderDetailBean.getFreightList(false));
            expressAdapter.notifyDataSetChanged();
            showDetailsText.setVisibility(View.GONE);
        });
        copyText.setVisibility(orderDetailBean.isShowExpressInformationCopy() ? View.VISIBLE : View.GONE);
        // This copy link copies the freight number, unlike the bound copy button, which copies
        // orderSn.
        copyText.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", orderDetailBean.getFreight_sn()));
            ToastUtils2.show(getString(R.string.copy_successfully));
        });
        trackingNumberText.setText(orderDetailBean.getFreightSn());
        // setNewData replaces the list rather than appending, so repeated refreshes do not pile up
        // tracking entries.
        expressAdapter.setNewData(orderDetailBean.getFreightList(true));
        //收货地址
        mTvShopAddress.setText(orderDetailBean.getAddressText());
        //收货人
        mTvShopPhone.setText(orderDetailBean.getAddressConsigneePhoneText());
        //商品图片
        Glide.with(this).load(orderDetailBean.getGoodsImg()).error(R.mipmap.iv_error_new).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(8.0F))).into(mPicture);
        //商品名称
        mProductName.setText(orderDetailBean.getGoodsName());
        //商品金额
        mPrice.setText(orderDetailBean.getGoodsCost());
        //数量
        mProductNumber.setText(orderDetailBean.getGoodsCount());
        //商品总价
        mAmountGoodsSb.setRightText(orderDetailBean.getAll_goods_cost());
        //金币抵扣
        mGoldDeductionSb.setRightText(orderDetailBean.getDeduction_cost());
        //兑换额度
        mExchangeAmountSb.setVisibility(EmptyUtils.isNotEmpty(orderDetailBean.isShowAllScore()) ? View.VISIBLE : View.GONE);
        // The text is set even when the row is hidden, so the value is ready whenever the flag
        // turns it on.
        mExchangeAmountSb.setRightText(orderDetailBean.getAllScore());
        //物流费
        mFreightSb.setRightText(orderDetailBean.getFreight_cost());
        //实付款
        mActuallyPaidSb.setRightText(orderDetailBean.getAllCost());
        //订单编号
        orderSn = orderDetailBean.getOrder_sn();
        mOrderNumber.setText(orderDetailBean.getOrder_sn());
        //兑换时间
        mExchangeTime.setVisibility(EmptyUtils.isNotEmpty(orderDetailBean.getAdd_time_txt()) ? View.VISIBLE : View.GONE);
        mExchangeTime.setRightText(orderDetailBean.getAdd_time_txt());
        //发货时间
        mDeliveryTime.setVisibility(EmptyUtils.isNotEmpty(orderDetailBean.getFreight_time_txt()) ? View.VISIBLE : View.GONE);
        mDeliveryTime.setRightText(orderDetailBean.getFreight_time_txt());
        //收货时间
        mReceiptTime.setVisibility(EmptyUtils.isNotEmpty(orderDetailBean.getConfirm_time_txt()) ? View.VISIBLE : View.GONE);
        mReceiptTime.setRightText(orderDetailBean.getConfirm_time_txt());
        //完成时间
        mCompleteTime.setVisibility(EmptyUtils.isNotEmpty(orderDetailBean.getComment_time_txt()) ? View.VISIBLE : View.GONE);
        mCompleteTime.setRightText(orderDetailBean.getComment_time_txt());

        // The left button's visibility comes from the order; the right button was made visible
        // earlier in this method and only its text and style are set here.
        mLeftButton.setText(orderDetailBean.getLeftButtonText());
        mLeftButton.setVisibility(orderDetailBean.isDetailsLeftButtonShow() ? View.VISIBLE : View.GONE);

        mRightButton.setText(orderDetailBean.getRightButtonText());
        mRightButton.setTextColor(orderDetailBean.getRightButtonFontColor());
        mRightButton.setBackgroundResource(orderDetailBean.getRightButtonFrame());
    }

    /**
     * Ends both refresh and load-more animations; since load-more is disabled in init, the refresh
     * indicator is the one normally running.
     */
    @Override
    public void finishLoading() {
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }
}
