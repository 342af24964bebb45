/*
 * Shows the detail of one order: the "orderid" intent extra is read in init(), each
 * pull-to-refresh asks the presenter for the order, and the presenter's showOrderDetail callback
 * fills the screen and picks buttons and labels by order status. Payment runs as a chain. The pay
 * button asks the presenter for pay options, and showGotoPay opens PayDialog2. The dialog's onPay
 * either leaves the app (WeChat mini program, Alipay applet, web page) or calls presenter.pay,
 * whose answer reaches showPayInfo. String events on the EventBus refresh the screen or open a
 * result or error page. orderDetBean, orderId, orderNo, mcode and money are written by the load
 * and pay-button paths and read by the later payment and navigation steps, so most click handlers
 * expect a loaded order.
 */
package com.brirorex.common.order.orderdet;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.timecount.OrderDetailsTimerView;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PaylistBean;
import com.brirorex.common.bean.ShopinfoBean;
import com.brirorex.common.dialog.HdfhbDialog;
import com.brirorex.common.order.bean.UserOrderdetBean;
import com.brirorex.common.order.bean.UserShowGoodBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListItemAdapter;
import com.brirorex.common.order.orderdet.adapter.TuGJListItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.RoundedCornersTransformation;
import app.component.AppComponent;
import app.order.detail2.OrderDetCountdown;
import app.order.detail2.OrderDetPresenter;
import app.order.detail2.OrderDetView;
import app.pay.dialog.PayDialog2;
import app.dialog2.ShareHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order details
 */
@Route(path = "/common/order/orderdet")
public class OrderDetActivity extends BaseActivity<OrderDetPresenter> implements OrderDetView, OnRefreshListener {
    /**
     * Each view field below is injected by ButterKnife from the numeric id in its annotation, so
     * every id must exist in the layout from getLayoutId.
     */
    @BindView(5943)
    public Toolbar rlTitle;
    @BindView(5944)
    public LinearLayout toolbarBack;
    @BindView(6449)
    public TextView tvTitleRight;
    @BindView(5946)
    public TextView toolbarTitle;

    @BindView(6397)
    public TextView tvSqtk;

    @BindView(6433)
    public TextView tvTgjyxq;

    @BindView(6537)
    public TextView tvYxq;

    @BindView(6415)
    public TextView tvSysj;

    @BindView(6540)
    public TextView tvYyxx;

    @BindView(6416)
    public TextView tvSysm;

    @BindView(5536)
    public RecyclerView recycleViewYhj;

    @BindView(5990)
    public TextView tvAddressname;

    @BindView(5991)
    public TextView tvAddressxixi;

    @BindView(5022)
    public LinearLayout linearPayTime;

    @BindView(5021)
    public LinearLayout linearPayMethod;

    @BindView(6214)
    public TextView tvLjzf;

    @BindView(6290)
    public TextView tvPjdd;

    @BindView(6331)
    public TextView tvQxdd;
    @BindView(6041)
    public TextView tvDdh;

    @BindView(6091)
    public TextView tvGmsl;

    @BindView(6043)
    public TextView tvDdzj;

    @BindView(6366)
    public TextView tvSfje;

    @BindView(6279)
    public TextView payTime;

    @BindView(5395)
    public TextView payMethod;

    @BindView(5564)
    public View relative2;

    @BindView(5563)
    public View relative1;

    @BindView(5565)
    public View relative3;

    @BindView(6507)
    public TextView tvXdsj;

    @BindView(4989)
    public TextView labels;


    @BindView(6518)
    public TextView tvYhje;

    @BindView(5214)
    public LinearLayout llYhje;

    @BindView(6381)
    public TextView tvShopjia;

    @BindView(6383)
    public TextView tvShopname;

    @BindView(6096)
    public TextView tvGoodsNum;

    @BindView(5020)
    public LinearLayout linearLine;

    @BindView(4802)
    public ImageView imgEwm;

    @BindView(6391)
    public TextView tvSjh;

    @BindView(5751)
    public TextView shopsNum;

    @BindView(4697)
    public TextView expired;

    @BindView(5182)
    public LinearLayout llTgj;

    @BindView(5204)
    public LinearLayout llWeizhifu;

    @BindView(5369)
    public TextView orderState;

    @BindView(5764)
    public SmartRefreshLayout smartRefresh;

    /**
     * Backs TuGJListItemAdapter; showOrderDetail clears and refills this same list instance rather
     * than replacing it.
     */
    public List<UserOrderdetBean.OrderinfoBean.BuyallcodeBean> buyAllCodes = new ArrayList<>();
    @BindView(5087)
    public LinearLayout llGoods;
    @BindView(5280)
    public TextView moreShop;
    @BindView(4811)
    public ImageView imgHdFabu;
    @BindView(4807)
    public ImageView imgGoodlogo;
    @BindView(4910)
    public ImageView iv_contact;
    @BindView(6081)
    public TextView tv_getMore;
    /**
     * Last order loaded by showOrderDetail, null until the first load returns; most click handlers
     * dereference it without a check.
     */
    public UserOrderdetBean orderDetBean;
    /**
     * payment
     */
    public PayDialog2 payDialog;
    /**
     * Order id used for payment
     */
    public String orderId;

    /**
     * Payment method
     */
    public String payChannel;
    /**
     * Created anew on every showOrderDetail call that has at least one det entry and is read again
     * by the moreCombo click.
     */
    public TuGJListItemAdapter tuGjAdapter;
    /**
     * Bound to taoccontent; the moreCombo click calls notifyDataSetChanged on it after swapping
     * the list contents.
     */
    public GoodListItemAdapter goodAdapter;
    /**
     * Starts as the "orderid" intent extra and is the id passed to loadOrderDetail on every
     * refresh; confirming a cancel overwrites it with the loaded order's id.
     */
    public String detailOrderId;
    /**
     * Set to "0" only when a cancel is confirmed and passed as the first argument of delayOrder.
     */
    public String cancelId;
    /**
     * Set to an empty string before delayOrder in the cancel flow.
     */
    public String payId;
    /**
     * Copied from the loaded order and passed to the WeChat mini program, the Alipay applet query
     * and the payment error page.
     */
    public String mcode;
    /**
     * Order number
     */
    public String orderNo;
    /**
     * Pay options from the last showGotoPay call; onPay reads its applet flags and app ids to
     * choose a payment route.
     */
    public GotopayBean gotopayBean;
    /**
     * Sent unchanged as the payFrom argument of both goToPay and pay.
     */
    public String payFrom = "6";
    /**
     * Payment type
     */
    public String doPayType = "order";
    /**
     * Payment type
     */
    public String payType = "4";

    /**
     * Paid amount
     */
    public String money = "0";
    /**
     * Last result from showPayInfo; its payinfo code picks the SDK that is launched.
     */
    public PayBean payBean;

    @BindView(6476)
    public TextView tvTuibiao1;

    @BindView(6477)
    public TextView tvTuibiao2;
    @BindView(5527)
    public RecyclerView recycleViewSp;
    /**
     * Backs GoodListItemAdapter; holds either the first package entry only or all of them,
     * depending on the moreCombo state.
     */
    public List<UserShowGoodBean.TaoccontentBean> taoccontent = new ArrayList<>();
    @BindView(5278)
    public TextView moreCombo;
    @BindView(5279)
    public TextView moreRule;

    /**
     * Payment methods copied from gotopayBean, with only the first entry marked selected.
     */
    public List<PaylistBean> paylistBeans = new ArrayList<>();

    /**
     * Counts down to automatic cancellation of an unpaid order; it is started in showOrderDetail
     * and cancelled in onDestroy.
     */
    @BindView(5728)
    public OrderDetailsTimerView secondDownTimerView;

    /**
     * Handles payment events posted on the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String event) {
        // Events are compared as plain strings; this one closes the payment dialog before
        // reloading, so the refreshed status appears without the dialog on top.
        if (TextUtils.equals("0x111", event)) {
            if (payDialog != null)
                payDialog.dismiss();
            // The reload runs through onRefresh, which fetches the order again with detailOrderId.
            smartRefresh.autoRefresh();
        } else if (TextUtils.equals("0x112", event)) {
            // Reloads the order only; the payment dialog is left as it is.
            smartRefresh.autoRefresh();
        } else if (TextUtils.equals("0x123", event)) {
            // Opens the result page with orderNo, orderId and money as they were set by the last
            // load and the last pay-button press.
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", orderNo)
                    .withString("orderid", orderId)
                    .withString("cost", money)
                    .navigation();
        } else if (TextUtils.equals("0x124", event)) {
            // Same reload as above, with the payment dialog left as it is.
            smartRefresh.autoRefresh();
        } else if (TextUtils.equals("errorPay", event)) {
            // Show the payment error page
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("mCode", mcode)
                    .withString("mOrderNo", orderNo)
                    .withString("ider_source", "1")
                    .withString("orderid", orderId)
                    .withString("cost", money)
                    .withString("type", "groupon")
                    .withString("dopaytype", doPayType)
                    .navigation();
            // Closes this screen after handing off, so going back from the error page skips the
            // detail screen.
            finish();

        } else if (TextUtils.equals("errorPay3", event)) {
            // Show the payment error page
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("mCode", mcode)
                    .withString("mOrderNo", orderNo)
                    .withString("ider_source", "1")
                    .withString("orderid", orderId)
                    .withString("cost", money)
                    .withString("type", "groupon")
                    .withString("dopaytype", doPayType)
                    .navigation();

            // Same hand-off and close as the "errorPay" branch; both send the same extras.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids the ButterKnife fields above must match.
        return R.layout.com_activity_orderdet;
    }


    @Override
    public void initView() {
        // Builds the dependency component from the app-level component plus a ServiceModule bound
        // to this activity.
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());

        builder.appModule(new ServiceModule(this));

        // Hands this activity to the built component.
        builder.build().openOrderDet(this);

    }
    /**
    * Order is automatically cancelled
    */
    public void onCountdownFinished() {
        // Switches the screen to its cancelled state: the timer is hidden, the status row gets the
        // cancel icon and text, the extra action button appears and the cancel and pay buttons are
        // hidden; showOrderDetail repeats the same steps when autocancle is "0".
        showToast("\u8ba2\u5355\u5df2\u7ecf\u81ea\u52a8\u53d6\u6d88");
        secondDownTimerView.setVisibility(View.GONE);
        orderState.setVisibility(View.VISIBLE);
        Drawable drawable = AppUtil.getDrawableById(R.mipmap.ic_order_status_cancel);
        orderState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        orderState.setCompoundDrawablePadding(8);
        orderState.setText("\u5df2\u53d6\u6d88");
        llWeizhifu.setVisibility(View.VISIBLE);
        tv_getMore.setVisibility(View.VISIBLE);
        tvQxdd.setVisibility(View.GONE);
        tvLjzf.setVisibility(View.GONE);
    }
    /**
    *initialization
    */
    @Override
    public void init() {
        // Sets the toolbar title from a string resource and gives the status bar a white style
        // over the toolbar.
        initToolbar(rlTitle, AppUtil.getAppString(R.string.s451));
        setStateBarWhite(rlTitle);


        // One dialog instance is built here and reused; showGotoPay only fills and shows it.
        payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);

        // Null when the extra is absent, and that null is then passed on to loadOrderDetail.
        detailOrderId = getIntent().getStringExtra("orderid");

        smartRefresh.setEnableOverScrollDrag(true);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setEnableLoadMore(false);
        // Starts the first load by triggering onRefresh, so data is requested once the listener is
        // in place.
        smartRefresh.autoRefresh();


        // Each payment choice made in the dialog is routed here.
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onCountdownFinished() {
                // When the dialog's own countdown ends, the order is reloaded so its new status is
                // shown.
                smartRefresh.autoRefresh();
            }


            @Override
            public void onPay(String payname, boolean webpay, String url) {

                // Runs before any route is chosen, so the caller gets RESULT_OK whenever a method
                // is picked, even if payment later fails.
                setResult(RESULT_OK);
                // WeChat mini program payment when the applet switch is on
                if ("wxapppay".equals(payname) && EmptyUtils.isNotEmpty(mcode) && EmptyUtils.isNotEmpty(gotopayBean) && gotopayBean.isApplet()) {

                    // Stores the same ZFFIG value that showPayInfo stores before the WeChat and
                    // Alipay SDK payments.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "goodshopsorder");

                    // Passes the app id, mcode, order number, amount, the literal "1", order id
                    // and original id to the mini program launch.
                    PayHelper.launchMiniProgram(
                            OrderDetActivity.this,
                            gotopayBean.getAppid(),
                            mcode,
                            orderNo,
                            money,
                            "1",
                            orderId,
                            gotopayBean.getOriginalid()
                    );

                } else if ("appalipay".equals(payname) && EmptyUtils.isNotEmpty(gotopayBean) && gotopayBean.isAlipayAppletPays()) {
                    //Jump to the applet of Alipay here.
                    try {
                        // Only mcode is escaped here; the other values are inserted raw, and the
                        // whole string is encoded once more below.
                        String urlStr = "mcode=" + AppUtil.urlEncode(mcode) + "&" +
                                "onlineorder_on=" + orderNo + "&" +
                                "money=" + money + "&" +
                                "payType=alipay_applet&ider_source=1&paymentSide=android&orderid=" + orderId;
                        // Builds an alipays: deep link that names the applet by appId, the page to
                        // open and the encoded query.
                        StringBuffer routeUrl = new StringBuffer("alipays://platformapi/startapp?");
                        // appId=
                        routeUrl.append("appId=");
                        routeUrl.append(gotopayBean.getAlipayappid());
                        routeUrl.append("&");
                        // page=
                        routeUrl.append("page=");
                        // Fixed page path inside the applet that receives the query.
                        routeUrl.append("pages/onlinepay/onlinepay");
                        routeUrl.append("&");
                        // query=
                        String query = URLEncoder.encode(urlStr, "UTF-8");
                        routeUrl.append("query=");
                        // URLEncoder turns "=" into %3D and "&" into %26, so "mcode=M1&money=9.9"
                        // becomes "mcode%3DM1%26money%3D9.9" and the whole query travels as a
                        // single parameter value.
                        routeUrl.append(query);


                        // Logs the raw query and the final link together so the two can be
                        // compared.
                        LogUtil.log("appalipay", urlStr + "\n" + routeUrl);

                        Uri uri = Uri.parse(routeUrl.toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Request code 100002 is the one onActivityResult checks to dismiss the
                        // dialog and reload.
                        startActivityForResult(intent, 100002);
                    } catch (UnsupportedEncodingException e) {
                        // Only an unknown charset lands here, and UTF-8 is a charset every Java
                        // platform must support.
                        e.printStackTrace();
                    }

                } else if (webpay && EmptyUtils.isNotEmpty(url)) {

                    // Web payment: the URL from the dialog is opened in the in-app web route
                    // together with the order id, pay type and amount.
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payname)
                            .withString("orderid", orderId)
                            .withString("dopaytype", doPayType)
                            .withString("cost", "" + money)
                            .withString("fig", "groupon")

                            .withString("url", url)
                            .navigation();

                } else {
                    // Remembers the chosen channel and asks the presenter for payment data; the
                    // answer arrives in showPayInfo.
                    payChannel = payname;
                    presenter.pay(orderId, payFrom, doPayType, payChannel, money);

                }
            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Lets the base class handle the result before the Alipay request code is checked.
        super.onActivityResult(requestCode, resultCode, data);


        // This matches the Alipay applet launch only. Any resultCode, including a cancel,
        // dismisses the dialog and calls autoRefresh() on the refresh layout.
        if (requestCode == 100002) {
            if (payDialog != null)
                payDialog.dismiss();
            smartRefresh.autoRefresh();
        }
    }
    /**
     * Single click event
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_contact, R.id.toolbar_back, R.id.ll_goods, R.id.tv_addressnamess, R.id.tv_sqtk, R.id.tv_addressxixi, R.id.ll_lxshop, R.id.tv_qxdd, R.id.tv_ljzf, R.id.tv_pjdd, R.id.img_hd_fabu, R.id.moreShop, R.id.copyData, R.id.moreCombo, R.id.moreRule, R.id.tv_getMore})

    public void onClick(View v) {
        // Handlers other than back and contact read orderDetBean or its parts directly, so they
        // need a completed load.
        switch (v.getId()) {
            case R.id.toolbar_back:
                // Posts the plain reload event before closing; every registered subscriber, this
                // activity included until onDestroy, receives it.
                EventBus.getDefault().post("0x112");
                finish();
                break;
            case R.id.ll_goods://commodity
                // Uses the groupon id of the first det entry, so the det list must not be empty.
                ARouter.getInstance().build("/common/order/mergooddetails")
                        .withString("id", orderDetBean.getOrderinfo().getDet().get(0).getGrouponid())
                        .navigation();
                break;
            case R.id.tv_sqtk://application refund
                // A refund is only opened for status "90"; on other statuses the tap does nothing.
                if ("90".equals(orderDetBean.getOrderinfo().getStatus())) {
                    ARouter.getInstance().build("/common/order/shenqingtk")
                            .withString("id", orderDetBean.getOrderinfo().getId())
                            .navigation();
                }
                break;
            case R.id.tv_addressnamess://Shop
                // Shop types "6", "2" and "8" each open a different shop detail route; any other
                // type does nothing.
                if ("6".equals(orderDetBean.getOrderinfo().getShoptype())) {
                    ARouter.getInstance().build("/soldalin/activity/merchandet")
                            .withString("id", orderDetBean.getShopinfo().getId()).navigation();
                } else if ("2".equals(orderDetBean.getOrderinfo().getShoptype())) {
                    ARouter.getInstance().build("/catering/activity/catechandet")
                            .withString("id", orderDetBean.getShopinfo().getId()).navigation();
                } else if ("8".equals(orderDetBean.getOrderinfo().getShoptype())) {
                    ARouter.getInstance().build("/hotel/activity/hoteldetails")
                            .withString("id", orderDetBean.getShopinfo().getId()).navigation();
                }
                break;
            case R.id.tv_addressxixi://Merchant address
                // The availability check picks between the two map routes, and both get the shop's
                // latitude and longitude.
                if (AppAvailability.isLanguageRouteAvailable(OrderDetActivity.this)) {
                    ARouter.getInstance().build("/map/googlemap")
                            .withString("shoplat", orderDetBean.getShopinfo().getBlat())
                            .withString("shoplng", orderDetBean.getShopinfo().getBlng())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/map/route")
                            .withString("shoplat", orderDetBean.getShopinfo().getBlat())
                            .withString("shoplng", orderDetBean.getShopinfo().getBlng())
                            .navigation();
                }
                break;
            case R.id.ll_lxshop://Contact merchants
                // The phone call is placed only after the user confirms in the dialog.
                BaseDialog dialog = new BaseDialog(OrderDetActivity.this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Calls the shop's phone number from the loaded shop info.
                        RequestParams.callPhone(OrderDetActivity.this, orderDetBean.getShopinfo().getPhone());
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
                dialog.show();
                break;
            case R.id.moreShop:// View all shops
                // Lists all shops for this goods id, starting from the current shop's id.
                ARouter.getInstance().build("/common/order/quanbumd")
                        .withString("id", orderDetBean.getShopinfo().getId())
                        .withString("goodsid", orderDetBean.getOrderinfo().getGoodsid())
                        .navigation();
                break;
            case R.id.copyData://Copy data
                UserOrderdetBean.OrderinfoBean orderinfo = orderDetBean.getOrderinfo();
                // Copies the order number (dno) to the clipboard as plain text under the label
                // "Label".
                ClipboardManager cmb = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderinfo.getDno()));
                showToast("\u590d\u5236\u6210\u529f");
                break;
            case R.id.tv_qxdd:///cancel order
                // A confirm dialog guards the cancel request.
                BaseDialog dialog2 = new BaseDialog(OrderDetActivity.this);
                dialog2.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog2.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Cancels with the id of the loaded order, which replaces detailOrderId;
                        // showDelayResult then shows the server message and closes the screen if
                        // it is not empty.
                        detailOrderId = orderDetBean.getOrderinfo().getId();
                        cancelId = "0";
                        payId = "";
                        presenter.delayOrder(cancelId, detailOrderId, payId);
                        dialog2.dismiss();
                    }
                });
                dialog2.setMessage(AppUtil.getString2(this, R.string.s457));
                dialog2.show();
                break;
            case R.id.tv_ljzf://Immediate payment
                // orderId is set only here, so onPay, the result page and the error page use the
                // id from the last tap on pay.
                orderId = orderDetBean.getOrderinfo().getId();

                // The presenter answers through showGotoPay, which opens the payment dialog.
                presenter.goToPay(orderId, payFrom, doPayType, payType);
                break;
            case R.id.tv_pjdd://Order evaluation

                // Opens the evaluation page for this order's id.
                ARouter.getInstance().build("/common/order/goodspingjia")
                        .withString("orderid", orderDetBean.getOrderinfo().getId())
                        .navigation();

                break;
            case R.id.iv_contact:// Contact the shop
                // The only handler here that checks the loaded order and shop info before using
                // them.
                if (EmptyUtils.isNotEmpty(orderDetBean) && EmptyUtils.isNotEmpty(orderDetBean.getShopinfo())) {
                    ChatRouter.openChat(orderDetBean.getShopinfo().getId(), orderDetBean.getShopinfo().getShopname());
                }
                break;

            case R.id.img_hd_fabu://Publish activity red envelopes
                // Shows the red envelope dialog; sharing starts only when the user confirms.
                HdfhbDialog dialog1 = new HdfhbDialog(OrderDetActivity.this);
                dialog1.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog1.dismiss();
                    }

                    @Override
                    public void onConfirm() {

                        // Work runs on a plain thread because Glide's submit().get() blocks until
                        // the image is loaded, and Glide does not allow that wait on the main
                        // thread.
                        new Thread() {
                            @Override
                            public void run() {
                            
								try {
                                    // Load the share image as a bitmap
									Bitmap share_img = Glide.with(OrderDetActivity.this).asBitmap().load(orderDetBean.getHbdata().getShare_img()).submit(100, 100).get();
                                    // Copy the loaded bitmap
									share_img = Bitmap.createBitmap(
                                            share_img,
											0,
											0,
                                            share_img.getWidth(),
											share_img.getHeight());

                                    // The WeChat API object is created with the app id kept in
                                    // login preferences under "APP_WX_ID".
                                    IWXAPI api = WXAPIFactory.createWXAPI(OrderDetActivity.this,
											PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                                    // Shares the bitmap with the share title, content and URL,
                                    // passing 0 as the second argument.
                                    ShareHelper.shareToWeChat(
                                            api,
											0, share_img,
                                            orderDetBean.getHbdata().getShare_title(),
                                            orderDetBean.getHbdata().getShare_content(),
                                            orderDetBean.getHbdata().getShare_url());


                                } catch (Exception e) {
                                    // Any failure during loading or sharing is only printed; the
                                    // user gets no message.
                                    e.printStackTrace();
                                }
                            }
                        }.start();

                        // The dialog is dismissed right away, while the share thread may still be
                        // working.
                        dialog1.dismiss();
                    }
                });

                // The dialog shows the red envelope data from the loaded order.
                dialog1.setData(orderDetBean.getHbdata());
                dialog1.show();

                break;
            case R.id.moreCombo://more taocan
                // Swaps the shortened package list for the full one and hides the button; the next
                // refresh shortens the list again.
                taoccontent.clear();
                taoccontent.addAll(orderDetBean.getGoodsinfo().getTaoccontent());
                goodAdapter.notifyDataSetChanged();
                moreCombo.setVisibility(View.GONE);
                break;
            case R.id.moreRule://tuangouguize
                // Reveals the three rule sections and hides the button that revealed them.
                relative1.setVisibility(View.VISIBLE);
                relative2.setVisibility(View.VISIBLE);
                relative3.setVisibility(View.VISIBLE);
                moreRule.setVisibility(View.GONE);
                break;
            case R.id.tv_getMore:// Order confirmation
                // The route is opened only when order info is present; shop type is passed as the
                // literal "6" whatever the order's own type is.
                UserOrderdetBean.OrderinfoBean orderinfobean = orderDetBean.getOrderinfo();
                if (EmptyUtils.isNotEmpty(orderinfobean)) {
                    ARouter.getInstance().build("/common/order/quedingdd")
                            .withString("id", orderinfobean.getGoodsid())
                            .withString("shopid", orderinfobean.getShopid())
                            .withString("shoptype", "6")
                            .navigation(getBaseContext());
                }
                break;
        }


    }
    /**
     * Life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The check keeps a second registration from happening if onCreate runs again on the same
        // instance.
        super.onCreate(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so no bus event reaches this activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //Note the release of timer resources to avoid memory leaks.
        secondDownTimerView.cancelTimer();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Hides the share button and the action bar before reloading; showOrderDetail shows them
        // again only where the new data calls for it.
        imgHdFabu.setVisibility(View.GONE);
        llWeizhifu.setVisibility(View.GONE);
        // The answer arrives through showOrderDetail, showError and finishLoading.
        presenter.loadOrderDetail(detailOrderId);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
    @Override
    public void onRetry() {
        // Closes the network error dialog and loads the order again.
        netErrorsDialog.dismiss();
        smartRefresh.autoRefresh();
    }
    @Override
    public void showOrderDetail(UserOrderdetBean orderDetBean1) {
        // Stores the order first, so click handlers see the new data even if filling the views
        // stops partway.
        orderDetBean = orderDetBean1;
        if (orderDetBean != null) {
			// Red envelope share button
            if (orderDetBean.getHbdata() != null) {
                // The share button image comes from the red envelope data, with a local image as
                // placeholder and as fallback on error.
                Glide.with(this)
                        .load(orderDetBean.getHbdata().getShare_btn())
						.placeholder(R.mipmap.iv_hbdata_fa)
						.error(R.mipmap.iv_hbdata_fa)
						.into(imgHdFabu);

                // The button is shown only when is_open is 1.
                if (orderDetBean.getHbdata().isIs_open() == 1) {
                    imgHdFabu.setVisibility(View.VISIBLE);
                } else {
                    imgHdFabu.setVisibility(View.GONE);
                }
            }
            //Contact customer service
            if (EmptyUtils.isNotEmpty(orderDetBean.getImset()) && orderDetBean.getImset().isCanshow()) {
                iv_contact.setVisibility(View.VISIBLE);
            } else {
                iv_contact.setVisibility(View.GONE);
            }

            // Goods info is used without a null check in the lines that follow.
            tvTgjyxq.setText(orderDetBean.getGoodsinfo().getEndtime());
            tvYxq.setText(orderDetBean.getGoodsinfo().getValid());
            tvSysj.setText(orderDetBean.getGoodsinfo().getUsertimes());
            tvYyxx.setText(orderDetBean.getGoodsinfo().getAppointinfo());

            String buyexplain = "";

            // Joins the buy explanations with newlines: ["A", "B", "C"] becomes "A\nB\nC".
            for (int i = 0; i < orderDetBean.getGoodsinfo().getBuyExplain().size(); i++) {
                if (i != 0) {
                    buyexplain += "\n" + orderDetBean.getGoodsinfo().getBuyExplain().get(i);
                } else {
                    buyexplain = orderDetBean.getGoodsinfo().getBuyExplain().get(i);
                }
            }
            // With no explanations the text view keeps whatever text it had before.
            if (!TextUtils.isEmpty(buyexplain)) {
                tvSysm.setText(buyexplain);
            }
            final UserOrderdetBean.OrderinfoBean orderinfo = orderDetBean.getOrderinfo();
            if (EmptyUtils.isNotEmpty(orderinfo)) {
				// Unpaid
                if ("0".equals(orderDetBean.getOrderinfo().getStatus())) {
                    // Unpaid layout: the action bar with the cancel and pay buttons, and the timer
                    // in place of the status row.
                    llWeizhifu.setVisibility(View.VISIBLE);
                    tvQxdd.setVisibility(View.VISIBLE);
                    tvLjzf.setVisibility(View.VISIBLE);
                    orderState.setVisibility(View.GONE);
                    secondDownTimerView.setVisibility(View.VISIBLE);
                    // Stops any running countdown so a refresh does not leave two timers running.
                    secondDownTimerView.cancelTimer();
                    // Seconds until automatic cancellation, as a string.
                    String totime = orderDetBean.getOrderinfo().getAutocancle();
					// Cancel timing
                    if (!"0".equals(totime)) {
                        try {
                            long parseLong = Long.parseLong(totime);
                            // Seconds become milliseconds: "900" gives 900000 ms, which is 15
                            // minutes.
                            long total = parseLong * 1000;
                            secondDownTimerView.setDownTime(total);
                            secondDownTimerView.start();

                            // The listener is attached after start() and is given this activity.
                            secondDownTimerView.setDownTimerListener(new OrderDetCountdown(this));


                        } catch (Exception e) {

                            // A value that Long.parseLong rejects lands here; only the stack trace
                            // is printed.
                            e.printStackTrace();
                        }

                    } else {
                        // "0" seconds left means the order has already been cancelled, so the same
                        // cancelled state as onCountdownFinished is shown.
                        showToast("\u8ba2\u5355\u5df2\u7ecf\u81ea\u52a8\u53d6\u6d88");
                        secondDownTimerView.setVisibility(View.GONE);
                        orderState.setVisibility(View.VISIBLE);
                        Drawable drawable = AppUtil.getDrawableById(R.mipmap.ic_order_status_cancel);
                        orderState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        orderState.setCompoundDrawablePadding(8);
                        orderState.setText("\u5df2\u53d6\u6d88");
                        llWeizhifu.setVisibility(View.VISIBLE);
                        tv_getMore.setVisibility(View.VISIBLE);
						tvQxdd.setVisibility(View.GONE);
                        tvLjzf.setVisibility(View.GONE);
                    }
                } else if ("90".equals(orderDetBean.getOrderinfo().getStatus())) {
                    // To be consumed
                    secondDownTimerView.cancelTimer();
                    // Status "90": the timer is stopped and hidden and the status row shows the
                    // waiting icon and text.
                    secondDownTimerView.setVisibility(View.GONE);
                    orderState.setVisibility(View.VISIBLE);
                    Drawable drawable = AppUtil.getDrawableById(R.mipmap.ic_order_status_wait);
                    orderState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    orderState.setCompoundDrawablePadding(8);
                    orderState.setText("\u5f85\u6d88\u8d39");
                } else if ("100".equals(orderDetBean.getOrderinfo().getStatus())) {
					// Completed
					tvQxdd.setVisibility(View.GONE);
                    // Status "100" hides the cancel and pay buttons and shows the finished icon
                    // and text.
                    tvLjzf.setVisibility(View.GONE);
                    Drawable drawable = AppUtil.getDrawableById(R.mipmap.ic_order_status_finish);
                    orderState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    orderState.setCompoundDrawablePadding(8);
                    orderState.setText("\u5df2\u5b8c\u6210");
                    // Is_ping "1" hides the evaluate button; any other value shows it inside the
                    // action bar and replaces the status text.
                    if ("1".equals(orderDetBean.getOrderinfo().getIs_ping())) {
                        tvPjdd.setVisibility(View.GONE);
                    } else {
                        llWeizhifu.setVisibility(View.VISIBLE);
                        tvPjdd.setVisibility(View.VISIBLE);
                        orderState.setText("\u5f85\u8bc4\u4ef7");
                    }
                    // The extra action button is shown for completed orders whether or not they
                    // are evaluated.
                    tv_getMore.setVisibility(View.VISIBLE);
                } else if ("-1".equals(orderDetBean.getOrderinfo().getStatus())) {
                    //Cancelled
                    Drawable drawable = AppUtil.getDrawableById(R.mipmap.ic_order_status_cancel);
                    // Status "-1": cancel icon and text, with the action bar and extra button
                    // visible.
                    orderState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    orderState.setCompoundDrawablePadding(8);
                    orderState.setText("\u5df2\u53d6\u6d88");
                    llWeizhifu.setVisibility(View.VISIBLE);
                    tv_getMore.setVisibility(View.VISIBLE);
                }

                // The QR code is handled only for paid orders, and only when at least one code has
                // usetype "0" and overdue "0".
                if ("1".equals(orderDetBean.getOrderinfo().getPaystatus())) {
                    for (int i = 0; i < orderDetBean.getOrderinfo().getBuyallcode().size(); i++) {
                        if ("0".equals(orderDetBean.getOrderinfo().getBuyallcode().get(i).getUsetype()) && "0".equals(orderDetBean.getOrderinfo().getBuyallcode().get(i).getOverdue())) {
                            // No QR data: the expired marker is shown instead of an image.
                            if (EmptyUtils.isEmpty2(orderDetBean.getOrderinfo().getQrcodedata())) {
                                expired.setVisibility(View.VISIBLE);
                            } else {
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.mipmap.iv_error_new)
                                        .fallback(R.mipmap.iv_error_new)
                                        .error(R.mipmap.iv_error_new);
                                // The QR image URL starts with the value from getToken() and
                                // appends the QR data and the stored language, which defaults to
                                // "zh_cn".
                                String getToken = BaseApplication.getInstance().getToken() + "appnew.php?c=site&act=qrcode&data=" + orderDetBean.getOrderinfo().getQrcodedata() + "&lang=" + PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn");
                                Glide.with(this)
                                        .load(getToken)
                                        .apply(options)
                                        .into(imgEwm);

                                LogUtil.log("Url---" + getToken);
                                // A loaded QR code hides the expired marker that an earlier pass
                                // may have shown.
                                expired.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // mcode and orderNo are cached here for the payment routes and the result and
                // error pages.
                mcode = orderinfo.getMcode();
                orderNo = orderinfo.getDno();
                tvDdh.setText(orderinfo.getDno());
				tvSjh.setText(orderinfo.getBuyerphone());
                tvXdsj.setText(orderinfo.getAddtime());
				// Shows the goods count of the first det entry.
				tvGmsl.setText("" + orderinfo.getDet().get(0).getGoodscount());
                // Amounts are prefixed with the currency sign kept in login preferences under
                // "moneysign".
                tvDdzj.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(orderinfo.getGoodscost()));
				// Payment time and method are only shown when both are present
				if (EmptyUtils.isNotEmpty(orderinfo.getPaytime())&&EmptyUtils.isNotEmpty(orderinfo.getPayname())) {
                    // Both rows are shown together, and only when the pay time and the pay name
                    // are both non-empty.
                    payTime.setText(orderinfo.getPaytime());
                    payMethod.setText(orderinfo.getPayname());
                    linearPayMethod.setVisibility(View.VISIBLE);
                    linearPayTime.setVisibility(View.VISIBLE);
                } else {
                    linearPayMethod.setVisibility(View.GONE);
                    linearPayTime.setVisibility(View.GONE);
                }


                //Discount amount
                if ("0".equals(orderDetBean.getOrderinfo().getYhallcost())) {
                    // The check is an exact string match, so "0" hides the discount row while
                    // "0.00" would still show it.
                    llYhje.setVisibility(View.GONE);
                } else {
                    llYhje.setVisibility(View.VISIBLE);
                    tvYhje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(orderinfo.getYhallcost()));
                }
                // Shows the total to pay, built the same way as the other amounts.
                tvSfje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(orderinfo.getAllcost()));
                // This amount is what the payment dialog, presenter.pay and the result pages
                // receive.
                money=String.valueOf(orderinfo.getAllcost());
                // Builds the usage label from up to three segments joined by " | ": the holiday
                // segment and the weekend segment are always added, and the middle one only when
                // allowed_reback is "0".
                StringBuffer sb = new StringBuffer();
                if ("0".equals(orderinfo.getIs_holiday())) {
                    sb.append("\u8282\u5047\u65e5\u4e0d\u53ef\u7528");
                } else {
                    sb.append("\u8282\u5047\u65e5\u53ef\u7528");
                }
                if ("0".equals(orderinfo.getAllowed_reback())) {
                    sb.append(" | \u514d\u9884\u7ea6");
                }

                if ("0".equals(orderinfo.getIs_weekend())) {
                    sb.append(" | \u5468\u672b\u4e0d\u53ef\u7528");
                } else {
                    sb.append(" | \u5468\u672b\u53ef\u7528");

                }

                // With allowed_reback not "0" the label has two segments; otherwise it has three.
                labels.setText(sb.toString());
            }
            final ShopinfoBean shopinfo = orderDetBean.getShopinfo();
            if (EmptyUtils.isNotEmpty(shopinfo)) {
                // Shows the shop name and address when shop info is present.
                tvAddressname.setText(shopinfo.getShopname());
                tvAddressxixi.setText(shopinfo.getShopaddress());
                // A non-zero shop count fills the count text and shows the all-shops button; zero
                // hides the button.
                if (shopinfo.getShopcount() != 0) {
                    shopsNum.setText(getResources().getString(R.string.com_703, String.valueOf(shopinfo.getShopcount())));
                    moreShop.setVisibility(View.VISIBLE);
                } else {
					moreShop.setVisibility(View.GONE);
                }

            }
            // Image, name, price, packages and the code list below all read the first det entry,
            // so they are skipped when the list is empty.
            if (orderDetBean.getOrderinfo().getDet().size() > 0) {

                // Placeholder, fallback and error share one image; the goods image is
                // center-cropped with rounded corners at high priority.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.iv_error_new)
                        .fallback(R.mipmap.iv_error_new)
						.error(R.mipmap.iv_error_new)
						.priority(Priority.HIGH)
						.transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));

                // The load is skipped while the activity is finishing.
                if (!isFinishing()) {
                    Glide.with(this)
                                .load(orderDetBean.getOrderinfo().getDet().get(0).getGoodsimg())
                                .apply(requestOptions)
                            .into(imgGoodlogo);
                }
				tvShopname.setText(orderDetBean.getOrderinfo().getDet().get(0).getGoodsname());
                // Shows the price of the first det entry, prefixed with the stored currency sign.
                tvShopjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(orderDetBean.getOrderinfo().getDet().get(0).getGoodscost()));

                // Cleared before refilling so repeated refreshes do not pile up entries.
                taoccontent.clear();
                List<UserShowGoodBean.TaoccontentBean> taoccontent1 = orderDetBean.getGoodsinfo().getTaoccontent();

                recycleViewSp.setLayoutManager(new LinearLayoutManager(this));
                // With more than one package only the first is listed and the more button appears:
                // for 3 packages the list holds 1 until the button is tapped.
                if (EmptyUtils.isNotEmpty(taoccontent1) && taoccontent1.size() > 1) {

                    taoccontent.addAll(taoccontent1.subList(0, 1));

                    moreCombo.setVisibility(View.VISIBLE);
                } else {
                    // A null package list leaves the list empty.
                    if (taoccontent1 != null) {
                        taoccontent.addAll(taoccontent1);
                    }
                    moreCombo.setVisibility(View.GONE);
                }
                // A new adapter is built on each refresh around the same taoccontent list.
                goodAdapter = new GoodListItemAdapter(this, taoccontent);
                recycleViewSp.setAdapter(goodAdapter);

                //Is it a group purchase?
                if ("0".equals(orderDetBean.getOrderinfo().getStatus())) {
                    //Unpaid
                    llTgj.setVisibility(View.GONE);
                    // Unpaid orders hide the code section and its divider.
                    linearLine.setVisibility(View.GONE);

                } else if ("-1".equals(orderDetBean.getOrderinfo().getStatus())) {
                    //Cancelled
                    llTgj.setVisibility(View.GONE);
                    // Cancelled orders hide the code section as well.
                    linearLine.setVisibility(View.GONE);
                } else {
                    // Only groupon items ("1") show the code list; for other statuses all other
                    // items hide it.
                    if ("1".equals(orderDetBean.getOrderinfo().getDet().get(0).getIs_groupon())) {
                        llTgj.setVisibility(View.VISIBLE);
                        linearLine.setVisibility(View.VISIBLE);

                        // Refills the shared list with the order's codes before the adapter is
                        // built on it.
                        buyAllCodes.clear();
                        buyAllCodes.addAll(orderDetBean.getOrderinfo().getBuyallcode());

                        recycleViewYhj.setLayoutManager(new LinearLayoutManager(this));
                        tuGjAdapter = new TuGJListItemAdapter(this, buyAllCodes);
                        // Shows the code count, e.g. "x2" for two codes.
                        tvGoodsNum.setText("x" + buyAllCodes.size());

                        recycleViewYhj.setAdapter(tuGjAdapter);
                        // Tapping a code opens its record, with the order id and the code's draw
                        // id.
                        tuGjAdapter.setOnItemClickListener(new TuGJListItemAdapter.OnItemClickListener2() {
                            @Override
                            public void onItemClick(int position, String id) {
                                ARouter.getInstance().build("/common/order/tkjldet")
                                        .withString("id", detailOrderId)
                                        .withString("drawid", id)
                                        .navigation();
                            }
                        });

                        // The action bar is shown if any code has usetype "0", overdue "0" and
                        // groupraback "0"; the loop stops at the first match.
                        for (int i = 0; i < orderDetBean.getOrderinfo().getBuyallcode().size(); i++) {
                            if ("0".equals(orderDetBean.getOrderinfo().getBuyallcode().get(i).getUsetype()) && "0".equals(orderDetBean.getOrderinfo().getBuyallcode().get(i).getOverdue()) && "0".equals(orderDetBean.getOrderinfo().getBuyallcode().get(i).getGroupraback())) {
                                llWeizhifu.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                        // The refund button is shown only for status "90", the same status the
                        // refund click checks.
                        if ("90".equals(orderDetBean.getOrderinfo().getStatus())) {
                            tvSqtk.setVisibility(View.VISIBLE);
                        } else {
                            tvSqtk.setVisibility(View.GONE);
                        }
                    } else {
                        llTgj.setVisibility(View.GONE);
                        linearLine.setVisibility(View.GONE);
                    }
                }
            }


        }
    }
    @Override
    public void showError(BaseResultObserver.ErrorType awfulError) {
        // Hands the error type to the base class's network error display.
        showNetError(awfulError);
    }

    @Override
    public void finishLoading() {
        // Ends both the load-more and the refresh animations once a request completes.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }
    /**
     * Shows the payment dialog for the order.
     */
    @Override
    public void showGotoPay(GotopayBean gotopayBean) {
        // Stored before the null check, so a null answer also clears the previous pay options.
        this.gotopayBean = gotopayBean;
        if (gotopayBean != null) {
            // New methods are appended to the list, and then only index 0 is marked selected: with
            // three methods the flags are true, false, false.
            paylistBeans.addAll(gotopayBean.getPaylist());
            for (int i = 0; i < paylistBeans.size(); i++) {
                if (i == 0) {
                    paylistBeans.get(i).setXuanzhong(true);
                } else {
                    paylistBeans.get(i).setXuanzhong(false);
                }
            }

            // Opens the dialog with the pay options, the amount from the last load and a fixed
            // accent color.
            payDialog.show(this.gotopayBean, money, "#01CD88");
        }
    }

    @Override
    public void showDelayResult(String content) {
        // An empty message leaves the screen open; a non-empty one is shown, RESULT_OK is set and
        // the screen closes.
        if (!TextUtils.isEmpty(content)) {
            showToast(content);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showPayInfo(PayBean payBean) {
        this.payBean = payBean;
        if (payBean != null) {

            // The payinfo code picks the route; codes other than the three below do nothing.
            switch (payBean.getPayinfo().getCode()) {
                case "wxapppay":
                    // The flag is stored before the support check, so it is kept even when payment
                    // is refused.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "goodshopsorder");

                    // Support 0 shows a toast and stops before the WeChat SDK is called.
                    if (payBean.getWxdata().getSupport() == 0) {
                        showToast("\u6682\u65f6\u65e0\u6cd5\u652f\u4ed8");
                        return;
                    }
                    // Passes the signed payment fields from the server unchanged to the WeChat
                    // payment request.
                    PayHelper.payWeChat(OrderDetActivity.this,
                            this.payBean.getWxdata().getAppid(),
                            this.payBean.getWxdata().getPartnerid(),
                            this.payBean.getWxdata().getPrepayid(),
                            this.payBean.getWxdata().getNoncestr(),
                            this.payBean.getWxdata().getTimestamp(),
                            this.payBean.getWxdata().getPackageX(),
                            this.payBean.getWxdata().getSign()
                    );

                    break;
                case "appalipay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "goodshopsorder");
                    // Same support check as for WeChat, applied to the Alipay data.
                    if (payBean.getAlipaydata().getSupport() == 0) {
                        showToast("\u6682\u65f6\u65e0\u6cd5\u652f\u4ed8");
                        return;
                    }
                    // Passes the Alipay pay string and the order ids, order number and cost from
                    // the server answer.
                    PayHelper.payByAlipay(
                            OrderDetActivity.this,
                            this.payBean.getAlipaydata().getPaydata(),
                            this.payBean.getOrderid(),
                            this.payBean.getOrderdno(),
                            this.payBean.getCost(),
                            "goodshopsorder",
                            "",
                            (ArrayList<String>) this.payBean.getOrderids()
                    );
                    break;

                case "acountpay":

                    // Account payment needs no SDK: the result page opens right away with the
                    // server's order number, id and cost, and this screen closes.
                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withString("orderdno", payBean.getOrderdno())
                            .withString("orderid", payBean.getOrderid())
                            .withString("cost", payBean.getCost())
                            .navigation();

                    finish();
                    break;
            }
        }
    }
}
