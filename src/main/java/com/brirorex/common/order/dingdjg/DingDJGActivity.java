/*
 * Shows the result screen after an order is paid. init reads the order data from Intent extras,
 * fills the labels, and, when an order id is present, asks the presenter for pay info. The
 * presenter answers through showPayResult, which can reveal the gift row. initView injects the
 * presenter by building a component and calling openDingDJG(this). Each bound click either closes
 * the screen or opens another screen through ARouter and then finishes this one.
 */
package com.brirorex.common.order.dingdjg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.DateUtils;
import order.pay.contract.PayView;
import order.pay.contract.PayPresenter;
import app.route.LoginInterruptCallback;

import java.util.ArrayList;

/**
 * Other screens open this activity by this ARouter path and must supply the extras that init
 * reads.
 */
@Route(path = "/common/order/dingdjg")
public class DingDJGActivity extends BaseActivity<PayPresenter> implements PayView {

    @BindView(R2.id.toolbar)
    public Toolbar rlTitle;
    @BindView(R2.id.tv_ddje)
    public TextView tvDdje;
    @BindView(R2.id.tv_ddbh)
    public TextView tvDdbh;
    @BindView(R2.id.tv_ckdd)
    public TextView tvCkdd;
    @BindView(R2.id.tv_fhsy)
    public TextView tvFhsy;
    @BindView(R2.id.tv_state)
    public TextView tv_state;
    @BindView(R2.id.rl_gift)
    public RelativeLayout rl_gift;
    @BindView(R2.id.tv_payTime)
    public TextView payTime;
    @BindView(R2.id.tv_payType)
    public TextView tvPayType;
    @BindView(R2.id.llPayName)
    public View llPayName;
    /**
     * Holds the ids from the "orderids" extra. When it has two or more ids, the view-order click
     * opens the all-orders list instead of a single order detail.
     */
    public ArrayList<String> orderIds;

    public String orderId;
    public String orderNo;
    public String cost;
    /**
     * Chooses which order-detail route the view-order click opens. It is also passed as "type" to
     * the gift page.
     */
    public String fig;
    public String doPayType;
    public String payName;


    @Override
    public void init() {
        setStateBarWhite(rlTitle);
        // Each extra key, including "orderdno", must match the key the sender used. A missing
        // string extra leaves its field null.
        orderIds = getIntent().getStringArrayListExtra("orderids");
        orderId = getIntent().getStringExtra("orderid");
        orderNo = getIntent().getStringExtra("orderdno");
        cost = getIntent().getStringExtra("cost");
        fig = getIntent().getStringExtra("fig");
        // Defaults to 0 when the extra is absent. Only the value 1 changes the state text and
        // gives the toolbar a different title.
        int paytype = getIntent().getIntExtra("paytype", 0);
        doPayType = getIntent().getStringExtra("dopaytype");
        payName = getIntent().getStringExtra("name");
        if (paytype == 1) {
            tv_state.setText(AppUtil.getAppString(R.string.com_s309));
            initToolbar(rlTitle, AppUtil.getAppString(R.string.com_s309));
        } else {
            initToolbar(rlTitle, AppUtil.getAppString(R.string.s542));
        }

        fillOrderInfo();
        // Pay info is requested only for a non-empty id. Its answer comes back through
        // showPayResult.
        if (EmptyUtils.isNotEmpty(orderId)) {
            presenter.requestPayInfo(orderId);
        }

    }

    /**
     * 填充订单信息
     */
    public final void fillOrderInfo() {

        // The cost string is shown with a money sign added by AppUtil. The text is not parsed
        // here.
        tvDdje.setText(AppUtil.addMoneySign(cost));
        tvDdbh.setText(orderNo);
        // Shows the device clock at the moment the screen is filled, formatted as "yyyy-MM-dd
        // HH:mm". It is not a time carried by the order.
        payTime.setText(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));

        // With no pay name, the whole pay-name row is hidden instead of showing an empty label.
        if (EmptyUtils.isNotEmpty(payName)) {
            tvPayType.setText(payName);
        } else {
            llPayName.setVisibility(View.GONE);
        }
        // For the "psreward" pay type, the order number is hidden and the view-order label gets
        // different text. Its click still follows the same routing.
        if (doPayType != null && "psreward".equals(doPayType)) {
            tvDdbh.setVisibility(View.GONE);
            tvCkdd.setText(AppUtil.getAppString(R.string.s451));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.com_activity_dingdjg;
    }

    @Override
    public void initView() {
        // Builds a component for this activity with the shared network component and a
        // ServiceModule bound to it. openDingDJG then injects the presenter.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openDingDJG(this);
    }


    @OnClick({R2.id.toolbar_back, R2.id.tv_ckdd, R2.id.tv_fhsy, R2.id.rl_gift})
    public void onClick(View view) {
        int id = view.getId();
        // Dispatch compares against R ids. The annotation above uses R2 ids because the annotation
        // needs constants.
        if (id == R.id.toolbar_back) {
            finish();

        } else if (id == R.id.tv_ckdd) {
            // For example, orderIds ["a","b"] opens /common/allorder with LoginInterruptCallback.
            // A null, empty or one-element list falls through to the fig routing, which uses
            // orderId.
            if (EmptyUtils.isNotEmpty(orderIds) && orderIds.size() > 1) {
                ARouter.getInstance().build("/common/allorder").navigation(this, new LoginInterruptCallback());
            } else {
                // "waimaiyu" and "hotel" pass the id under the key "id", while the other routes
                // use "orderid". A null or unknown fig opens the generic order detail.
                if ("waimaiyu".equals(fig)) {
                    ARouter.getInstance().build("/catering/activity/cateorder").withString("id", orderId).navigation();
                } else if ("market".equals(fig)) {// 商城
                    ARouter.getInstance().build("/mall/order_detail").withString("orderid", orderId).navigation();

                } else if ("waimai".equals(fig)) {//外卖
                    // Takeout, beltanex and dosomething each have two detail routes.
                    // AppAvailability.isLanguageRouteAvailable picks between them.
                    if(  AppAvailability.isLanguageRouteAvailable(this)){
                        ARouter.getInstance().build("/takeout/gorder_detail").withString("orderid", orderId).navigation(this);
                    }else{
                        ARouter.getInstance().build("/takeout/order_detail").withString("orderid", orderId).navigation(this);
                    }
                } else if ("service".equals(fig)) {//o2o 服务
                    ARouter.getInstance().build("/homeservice/order").withString("orderid", orderId).navigation();
                } else if ("hotel".equals(fig)) {//o2o 酒店
                    ARouter.getInstance().build("/hotel/activity/orderdet").withString("id", orderId).navigation();
                } else if ("beltanex".equals(fig)) {
                    if(  AppAvailability.isLanguageRouteAvailable(this)){
                        ARouter.getInstance().build( "/beltanex/orderdetail/google").withString("orderid",orderId).navigation();
                    }else{
                        ARouter.getInstance().build( "/beltanex/orderdetail/order").withString("orderid",orderId).navigation();
                    }
                } else if ("dosomething".equals(fig)) {
                    if(  AppAvailability.isLanguageRouteAvailable(this)){
                        ARouter.getInstance().build("/beltanex/gorderdetailsort").withString("orderid", orderId).navigation();
                    }else{
                        ARouter.getInstance().build("/beltanex/orderdetailsort").withString("orderid", orderId).navigation();
                    }


                } else {
                    ARouter.getInstance().build("/common/order/orderdet").withString("orderid", orderId).navigation();
                }
            }

            // The screen finishes after every view-order route, so going back does not return to
            // this page.
            finish();
        } else if (id == R.id.tv_fhsy) {
            // Opens the home screen with fig "1" and closes this page.
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig","1").navigation();
            finish();
        } else if (id == R.id.rl_gift) {
            // The gift page receives the order kind as "type" and the order id as "id".
            ARouter.getInstance()
                    .build("/common/order/paygift")
                    .withString("type", fig)
                    .withString("id", orderId)
                    .navigation();
            finish();

        }
    }

    /**
     * The loading and retry hooks from PayView do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showPayResult(String result) {
        // Matches any result that contains the character 1 anywhere, such as "1" or "10". Any
        // other result leaves the gift row as it is.
        if (result.contains("1")) {
            rl_gift.setVisibility(View.VISIBLE);
        }
    }
}
