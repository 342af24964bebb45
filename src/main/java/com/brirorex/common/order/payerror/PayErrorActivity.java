/*
 * Shows the screen after a failed payment and lets the user pay again or leave. It copies order
 * details from the launching intent in init and builds three payment dialogs there. Tapping
 * tv_ckdd asks the presenter for payment options, and showGotoPay picks a dialog by orderType. A
 * choice in that dialog opens an external deep link or mini-program, opens a web route, or calls
 * presenter.pay; showPayResult then starts the native payment or routes to a result page. String
 * events from EventBus, and returns from the deep link, also end the screen by navigating
 * elsewhere and finishing.
 */
package com.brirorex.common.order.payerror;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.component.AppComponent;
import app.pay.dialog.PayDialog;
import app.pay.dialog.PayDialog2;
import app.pay.dialog.PayDialogAlt;
import app.beltanex.pay.PayPresenter;
import app.beltanex.pay.PayView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/common/order/payerror")
public class PayErrorActivity extends BaseActivity<PayPresenter> implements PayView {

    /**
     * Filled in by PayErrorActivity_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    /**
     * Copied from intent extras in init. showPayResult later overwrites orderId, orderNo and cost
     * with the server's values, so any navigation after a pay response uses those.
     */
    public String orderId, orderNo;
    public String orderType, cost;
    public String doPayType;
    public String mCode, source;
    /**
     * Holds the last response passed to showGotoPay and stays null until the presenter answers.
     * This is why the payPanel listener checks it before reading its applet flags.
     */
    public GotopayBean gotoPayBean;
    /**
     * Only one dialog is shown per request: waimaiyuPayPanel for orderType "waimaiyu",
     * hotelPayPanel for "hotelorder", and payPanel for every other type (see showGotoPay).
     */
    public PayDialog2 payPanel;
    public PayDialogAlt waimaiyuPayPanel;
    public PayDialog hotelPayPanel;

    @Override
    public void initView() {
        // Builds the dependency component and injects this activity, which supplies the presenter
        // used by pay and goToPay.
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openPayError(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_pay_error;
    }

    @Override
    public void init() {
        toolbar_title.setText(AppUtil.getString2(this, R.string.com_s341));
        setStateBarWhite(toolbar);
        // Each extra is kept in a field so the dialog listeners and navigateBackByType can read it
        // later; an extra that is absent leaves its field null.
        orderType = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderid");
        doPayType = getIntent().getStringExtra("dopaytype");
        cost = getIntent().getStringExtra("cost");
        mCode = getIntent().getStringExtra("mCode");
        orderNo = getIntent().getStringExtra("mOrderNo");
        source = getIntent().getStringExtra("ider_source");

        waimaiyuPayPanel = new PayDialogAlt(this);
        waimaiyuPayPanel.build();
        waimaiyuPayPanel.setCancelable(true);
        waimaiyuPayPanel.disableOutsideTouch(true);

        payPanel = new PayDialog2(this);
        payPanel.buildDialog();
        payPanel.setCancelable(true);
        payPanel.setCancelOnTouchOutside(true);

        hotelPayPanel = new PayDialog(this);
        hotelPayPanel.build();
        hotelPayPanel.setCancelable(true);
        hotelPayPanel.disableOutsideTouch(true);

        // The branches are checked in order and the first match wins: the applet path for
        // "wxapppay", then the applet path for "appalipay", then a web redirect, and otherwise a
        // server-side pay request.
        payPanel.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payCode, boolean shouldRedirect, String redirectUrl) {
                // This branch is taken only when gotoPayBean is set and isApplet() is true. It
                // records "payError" under the key "ZFFIG" before starting the mini-program;
                // without a bean it falls through to the later branches.
                if ("wxapppay".equals(payCode) && EmptyUtils.isNotEmpty(gotoPayBean) && gotoPayBean.isApplet()) {
                    PrefsStore.getLoginStore().putString2("ZFFIG", "payError");
                    PayHelper.launchMiniProgram(ReflectionUtils.getActivity(), gotoPayBean.getAppid(), mCode, orderNo, cost, source, orderId, gotoPayBean.getOriginalid());
                } else if ("appalipay".equals(payCode) && EmptyUtils.isNotEmpty(gotoPayBean)
                        && gotoPayBean.isAlipayAppletPays()) {
                    String queryParam;
                    try {
                        // Only mCode is encoded on its own here. The whole query is encoded again
                        // below so that it travels as the single value of the deep link's query
                        // parameter. For example, "mcode=a&money=5" becomes
                        // "mcode%3Da%26money%3D5", so its '&' and '=' cannot split the outer URL.
                        queryParam = "mcode=" + AppUtil.urlEncode(mCode) +
                                "&onlineorder_on=" + orderNo +
                                "&money=" + cost +
                                "&payType=" + "alipay_applet" +
                                "&ider_source=" + source +
                                "&paymentSide=android" +
                                "&orderid=" + orderId;

                        StringBuffer stringBuffer = new StringBuffer()
                                .append("alipays://platformapi/startapp?");
                        stringBuffer.append("appId=");
                        stringBuffer.append(gotoPayBean.getAlipayappid());
                        stringBuffer.append("&");
                        stringBuffer.append("page=");
                        stringBuffer.append("pages/onlinepay/onlinepay");
                        stringBuffer.append("&");
                        stringBuffer.append("query=");
                        stringBuffer.append(URLEncoder.encode(queryParam, "UTF-8"));

                        LogUtil.log("appalipay", queryParam + "\n" + stringBuffer.toString());
                        Uri alipayUrl = Uri.parse(stringBuffer.toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, alipayUrl);
                        // The request code 100002 is matched in onActivityResult, which opens the
                        // order detail when the user comes back.
                        startActivityForResult(intent, 100002);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (shouldRedirect && EmptyUtils.isNotEmpty(redirectUrl)) {
                    // The web route gets the chosen pay code, the order fields and the redirect
                    // URL; "fig" carries the raw orderType.
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payCode)
                            .withString("orderid", orderId)
                            .withString("dopaytype", doPayType)
                            .withString("cost", cost)
                            .withString("fig", orderType)
                            .withString("url", redirectUrl)
                            .navigation();
                } else {
                    // Turns orderType into the numeric type the presenter expects; for example,
                    // "groupon" gives "6", and both "dingzuo" and "waimaiyu" give "2". Any type
                    // not listed sends an empty string.
                    String type = "";
                    switch (orderType) {
                        case "dingzuo":
                        case "waimaiyu":
                            type = "2";
                            break;
                        case "beltanex":
                            type = "10";
                            break;
                        case "groupon":
                            type = "6";
                            break;
                        case "waimai":
                            type = "1";
                            break;
                        case "service":
                            type = "4";
                            break;
                        case "market":
                            type = "5";
                            break;
                        case "hotel":
                            type = "8";
                            break;
                    }
                    presenter.pay(orderId, type, doPayType, payCode, cost);
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the dialog's countdown ends, the screen closes, and for any type other than
                // "recharge" or "info" the all-orders list is opened first.
                if (!orderType.equals("recharge") && !orderType.equals("info"))
                    ARouter.getInstance().build("/common/allorder").navigation();
                finish();
            }

        });
        if (EmptyUtils.isNotEmpty(cost) && Double.parseDouble(cost) > 0 && "waimaiyu".equals(orderType)) {
            // Sends a redirect to the web route with fig "waimaiyu" and otherwise pays with type
            // "2", the same code the switch above gives "waimaiyu".
            waimaiyuPayPanel.setOnPayClickListener(new PayDialogAlt.PayClickListener() {
                @Override
                public void onPayClick(String payCode, boolean shouldRedirect, String redirectUrl) {
                    if (shouldRedirect && EmptyUtils.isNotEmpty(redirectUrl)) {
                        ARouter.getInstance().build("/common/web")
                                .withString("payname", payCode)
                                .withString("orderid", orderId)
                                .withString("dopaytype", doPayType)
                                .withString("cost", cost)
                                .withString("fig", "waimaiyu")
                                .withString("url", redirectUrl)
                                .navigation();
                    } else {
                        presenter.pay(orderId, "2", doPayType, payCode, cost);
                    }

                }
            });
        } else {
            waimaiyuPayPanel.setOnPayClickListener(new PayDialogAlt.PayClickListener() {
                @Override
                public void onPayClick(String payCode, boolean shouldRedirect, String redirectUrl) {
                    if (shouldRedirect && EmptyUtils.isNotEmpty(redirectUrl)) {
                        ARouter.getInstance().build("/common/web")
                                .withString("payname", payCode)
                                .withString("orderid", orderId)
                                .withString("dopaytype", doPayType)
                                .withString("cost", cost)
                                .withString("fig", "waimaiyu")
                                .withString("url", redirectUrl)
                                .navigation();
                    } else {
                        presenter.pay(orderId, "2", doPayType, payCode, cost);
                    }
                }
            });
        }
        // This listener is attached only for "hotelorder". It pays with type "8", as "hotel" does
        // in the main switch, and it tags web redirects with fig "hotel" rather than the raw
        // orderType.
        if ("hotelorder".equals(orderType)) {
            hotelPayPanel.setOnPayClickListener(new PayDialog.PayClickListener() {
                @Override
                public void onPayClick(String payCode, boolean shouldRedirect, String redirectUrl) {
                    if (shouldRedirect && EmptyUtils.isNotEmpty(redirectUrl)) {
                        ARouter.getInstance().build("/common/web")
                                .withString("payname", payCode)
                                .withString("orderid", orderId)
                                .withString("dopaytype", doPayType)
                                .withString("cost", cost)
                                .withString("fig", "hotel")
                                .withString("url", redirectUrl)
                                .navigation();
                    } else {
                        presenter.pay(orderId, "8", doPayType, payCode, cost);
                    }

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the deep link started with 100002 leads to the order detail, whatever
        // resultCode is, as long as orderId is set.
        if (requestCode == 100002) {
            //支付宝支付小程序
            if (EmptyUtils.isNotEmpty(orderId)) {
                navigateBackByType(orderType);
            }
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_fhsy, R.id.tv_ckdd})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_fhsy) {
            // Opens the home route with fig "1" and closes this screen.
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
            finish();
        } else if (id == R.id.tv_ckdd) {
            // Nothing is shown yet at this point: the presenter answers through showGotoPay, which
            // opens the matching dialog.
            presenter.goToPay(orderId, orderType, doPayType);
        } else if (id == R.id.toolbar_back) {
            // navigateBackByType finishes this activity in every case.
            navigateBackByType(orderType);
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and is undone in onDestroy. The isRegistered check
        // avoids the exception EventBus throws when an object is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String item) {
        if (TextUtils.equals("0x266", item)) {
            // Goes through LoginInterruptCallback, so the navigation can be stopped by the login
            // check.
            ARouter.getInstance().build("/common/vipinfo").navigation(this, new LoginInterruptCallback());
            finish();
        } else if (TextUtils.equals("0x214", item)) {
            ARouter.getInstance().build("/mall/order_detail").withString("orderid", orderId).navigation();
            finish();
        } else if (TextUtils.equals("0x201", item) || TextUtils.equals("0x215", item) ||
                TextUtils.equals("0x211", item) || TextUtils.equals("0x203", item) ||
                TextUtils.equals("0x223", item) || TextUtils.equals("0x123", item) ||
                TextUtils.equals("0x217", item) || TextUtils.equals("0x221", item) ||
                TextUtils.equals("0x230", item) || TextUtils.equals("0x233", item) ||
                TextUtils.equals("0x219", item) || TextUtils.equals("0x2012", item)) {
            LogUtil.log("支付成功跳转");
            // Every code in this group opens the same result page with the current order fields,
            // which hold the server's values once showPayResult has run.
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", orderNo)
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("fig", orderType)
                    .navigation();
            finish();
        }
    }

    /**
     * Opens the order detail that matches orderType and then finishes. A type that is not listed
     * just finishes. For "beltanex" and "waimai" the route depends on isLanguageRouteAvailable.
     */
    public final void navigateBackByType(String orderType) {
        switch (orderType) {
            case "info":
            case "recharge":
                finish();
                break;
            case "groupon":
                ARouter.getInstance().build("/common/order/orderdet").withString("orderid", orderId).navigation();
                break;
            case "beltanex":
                if (AppAvailability.isLanguageRouteAvailable(PayErrorActivity.this)) {
                    ARouter.getInstance().build("/beltanex/orderdetail/google").withString("orderid", orderId).navigation();
                } else {
                    ARouter.getInstance().build("/beltanex/orderdetail/order").withString("orderid", orderId).navigation();
                }
                break;
            case "waimaiyu":
                ARouter.getInstance().build("/catering/activity/cateorder").withString("id", orderId).navigation();
                break;
            case "waimai":
                if (AppAvailability.isLanguageRouteAvailable(PayErrorActivity.this)) {
                    ARouter.getInstance().build("/takeout/gorder_detail").withString("orderid", orderId).navigation(PayErrorActivity.this);
                } else {
                    ARouter.getInstance().build("/takeout/order_detail").withString("orderid", orderId).navigation(PayErrorActivity.this);
                }
                break;
            case "dingzuo":
                ARouter.getInstance().build("/common/order/orderdet").withString("orderid", orderId).navigation();
                break;
            case "service":
                ARouter.getInstance().build("/homeservice/order").withString("orderid", orderId).navigation();
                break;
            case "market":
                ARouter.getInstance().build("/mall/order_detail").withString("orderid", orderId).navigation();
                break;
            case "hotel":
            // Both hotel types share one detail route, which takes the order under the key "id"
            // instead of "orderid".
            case "hotelorder":
                //酒店
                ARouter.getInstance().build("/hotel/activity/orderdet").withString("id", orderId).navigation();
                break;
        }
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoading();

    }

    @Override
    public void showPayResult(PayBean data) {

        if (data != null) {
            orderId = data.getOrderid();
            orderNo = data.getOrderdno();
            cost = data.getCost();
            switch (data.getPayinfo().getCode()) {
                case "wxapppay": //微信支付请求成功
                    // Stores orderType under "ZFFIG" before handing off to the payment app; the
                    // applet path stores "payError" under the same key.
                    PrefsStore.getLoginStore().putString2("ZFFIG", orderType);
                    // A support value of 0 shows a toast and returns without finishing, so the
                    // user stays here and can try again.
                    if (data.getWxdata().getSupport() == 0) {
                        showToast("暂时无法支付");
                        return;
                    }
                    PayHelper.payWeChat(this, data.getWxdata().getAppid(),
                            data.getWxdata().getPartnerid(), data.getWxdata().getPrepayid(),
                            data.getWxdata().getNoncestr(), data.getWxdata().getTimestamp(),
                            data.getWxdata().getPackageX(), data.getWxdata().getSign());
                    break;
                case "appalipay": //支付宝支付请求成功
                    PrefsStore.getLoginStore().putString2("ZFFIG", orderType);
                    if (data.getAlipaydata().getSupport() == 0) {
                        showToast("暂时无法支付");
                        return;
                    }
                    PayHelper.payByAlipay(this, data.getAlipaydata().getPaydata(), data.getOrderid(),
                            data.getOrderdno(), data.getCost(), "market",
                            "", (ArrayList<String>) data.getOrderids());
                    break;
                // Balance payment needs no external app: "vipyu" goes to the VIP info page, and
                // every other type goes to the result page with the returned order ids. Both paths
                // then finish.
                case "acountpay": //余额支付请求成功
                    if ("vipyu".equals(orderType)) {
                        ARouter.getInstance().build("/common/vipinfo").navigation(this, new LoginInterruptCallback());
                    } else {
                        ARouter.getInstance().build("/common/order/dingdjg")
                                .withStringArrayList("orderids", (ArrayList<String>) data.getOrderids())
                                .withString("orderdno", data.getOrderdno())
                                .withString("orderid", data.getOrderid())
                                .withString("cost", data.getCost())
                                .withString("fig", orderType).navigation();
                    }
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showGotoPay(GotopayBean data) {
        // Stored before a dialog is chosen so that the payPanel listener can read the applet flags
        // when the user picks a method.
        this.gotoPayBean = data;

        if ("waimaiyu".equals(orderType)) {
            if (EmptyUtils.isNotEmpty(cost) && Double.parseDouble(cost) > 0) {
                // An auto-cancel value is passed only when is_payclose is exactly "1"; otherwise
                // an empty string hides it.
                if (EmptyUtils.isNotEmpty(data.getIs_payclose()) && "1".equals(data.getIs_payclose())) {
                    waimaiyuPayPanel.showPayList(data.getPaylist(), data.getMembercost(), cost + "", data.getAutocancle_m(), "#01CD88");
                } else {
                    waimaiyuPayPanel.showPayList(data.getPaylist(), data.getMembercost(), cost + "", "", "#01CD88");
                }
            } else {
                if (EmptyUtils.isNotEmpty(data.getIs_payclose()) && "1".equals(data.getIs_payclose())) {
                    waimaiyuPayPanel.showPayList(data.getPaylist(), data.getMembercost(), cost, data.getAutocancle_m(), "#01CD88");
                } else {
                    waimaiyuPayPanel.showPayList(data.getPaylist(), data.getMembercost(), cost, "", "#01CD88");
                }
            }
        } else if ("hotelorder".equals(orderType)) {
            if (EmptyUtils.isNotEmpty(data.getIs_payclose()) && "1".equals(data.getIs_payclose())) {
                hotelPayPanel.showPayList(data.getPaylist(), data.getMembercost(), cost + "", data.getAutocancle_m(), "#01CD88");
            } else {
                hotelPayPanel.showPayList(data.getPaylist(), data.getMembercost(), cost + "", "", "#01CD88");
            }
        } else {
            // The default dialog receives the whole response bean; the other two dialogs receive
            // its fields separately.
            payPanel.show(data, cost, "#FF8600");
        }
    }

    @Override
    public void onRetry() {
    }
}
