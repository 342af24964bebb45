/*
 * Shows the logged-in user's orders in a paged pull-to-refresh list and handles each row's
 * actions: opening details, deleting, reordering, paying and adding a tip. The presenter does the
 * requests and answers through the view methods, and row buttons reach this class through
 * OperateItemClickListener. The page field is shared by the refresh listener, onResume,
 * onActivityResult and showOrderList, which uses it to choose between replacing and appending. Pay
 * flows first store orderId, cost, beltanexType and doPayType, ask for pay channels, then open a
 * web page or call pay. Outcomes arrive later as EventBus strings in Itemss.
 */
package com.brirorex.common.order.beltanex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.BeltanexOrderListBean;
import com.brirorex.common.bean.PayBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.component.AppComponent;
import app.dialog2.CostInputDialog;
import app.beltanex.order.BeltanexOrderPresenter;
import app.beltanex.order.BeltanexOrderView;
import app.beltanex.order.adapter.OrderListAdapter;
import app.pay.dialog.PayDialog2;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order list screen: pages through orders, opens details, and runs payment and tip flows. orderId,
 * cost, beltanexType and doPayType hold the last chosen order for the dialog, pay and EventBus
 * callbacks.
 */
public class FragmentOrder extends BaseFragment<BeltanexOrderPresenter>
        implements BeltanexOrderView, OrderListAdapter.OperateItemClickListener {


    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    public OrderListAdapter orderAdapter;
    /**
     * Current page, starting at 1; each reset to 1 makes the next showOrderList replace the list
     * instead of appending to it.
     */
    public int page = 1;
    /**
     * Tip-amount dialog, built once in initListeners and shown again by onAddTipCost with the
     * row's pay types.
     */
    public CostInputDialog payChannelDialog;
    public String beltanexType;
    /**
     * Set by showPayResult; Itemss reads its order number and cost for the success route.
     */
    public PayBean payBean;
    public String cost;
    public String orderId;
    /**
     * "order" when set by onPayOrder, "tipcost" when a non-zero tip is confirmed; it is passed to
     * goToPay, pay and the result and error routes.
     */
    public String doPayType;
    @BindView(R2.id.ll_empty)
    public LinearLayout ll_empty;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static FragmentOrder newInstance() {
        FragmentOrder fragment = new FragmentOrder();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initListeners() {
        initImmersionBar(toolbar);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page; showOrderList appends it because page is then above 1.
                page++;
                presenter.loadOrderList(page);
                // Ends the load-more animation after 1000 ms, whether or not the response has
                // arrived.
                smartRefreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page so the response replaces the whole list.
                page = 1;
                presenter.loadOrderList(page);
                smartRefreshLayout.finishRefresh(1000);
            }
        });

        // Starts with an empty list; rows arrive through showOrderList.
        orderAdapter = new OrderListAdapter(R.layout.com_beltanex_item_pt_list, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {

            // A row tap picks one of four detail routes. The language check chooses the google or
            // the plain variant, and pttype "3" or "4" chooses the sort detail screen. Example:
            // pttype "4" with the check true goes to /beltanex/gorderdetailsort.
            if(AppAvailability.isLanguageRouteAvailable(getActivity())){
                if ("3".equals(orderAdapter.getData().get(position).getPttype())
                        || "4".equals(orderAdapter.getData().get(position).getPttype())) {
                    //订单详情
                    ARouter.getInstance().build("/beltanex/gorderdetailsort")
                            .withString("orderid", orderAdapter.getData().get(position).getId()).navigation();

                } else {
                    //订单详情
                    ARouter.getInstance().build("/beltanex/orderdetail/google")
                            .withString("orderid", orderAdapter.getData().get(position).getId()).navigation();
                }
            }else {
                if ("3".equals(orderAdapter.getData().get(position).getPttype())
                        || "4".equals(orderAdapter.getData().get(position).getPttype())) {
                    //订单详情
                    ARouter.getInstance().build("/beltanex/orderdetailsort")
                            .withString("orderid", orderAdapter.getData().get(position).getId()).navigation();

                } else {
                    //订单详情
                    ARouter.getInstance().build("/beltanex/orderdetail/order")
                            .withString("orderid", orderAdapter.getData().get(position).getId()).navigation();
                }
            }
        });
        // Row buttons for pay, delete, reorder and tip call back into this fragment.
        orderAdapter.setOnOperateItemClickListener(this);
        payChannelDialog = new CostInputDialog(getContext());
        payChannelDialog.build();

        payChannelDialog.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String payMethod) {
                // The confirmed value becomes cost for the pay dialog and the pay call; "0" starts
                // no payment and leaves doPayType unchanged.
                cost = payMethod;
                if(!"0".equals(payMethod)){
                    doPayType = "tipcost";
                    // orderId was stored by onAddTipCost before the dialog was shown; the answer
                    // comes back in showGotoPay.
                    presenter.goToPay(orderId, "10", doPayType);
                }
            }
        });

        //若未登录，拉取登录页面
        if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
            // LogisticsCenter.completion fills in the route's destination class so a plain Intent
            // can be started for a result. onActivityResult reloads the list when the user comes
            // back with RESULT_OK and is logged in.
            Postcard postcard = ARouter.getInstance().build("/login/login");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1000);
        }

    }

    @Override
    public void onDeleteOrder(String orderId) {
        // Deletion needs a confirmation first; the listener set through setNoOnclickListener
        // handles both confirm and cancel.
        BaseDialog dialog = new BaseDialog(getContext());
        dialog.setMessage(AppUtil.getString2(getContext(),R.string.com_s359));
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onConfirm() {
                // onOrderDeleted later shows the message and reloads from page 1.
                presenter.deleteOrder(orderId);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void initViews2() {
        // Builds the app component with this fragment as the view and passes the fragment to
        // openFragmentOrder.
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openFragmentOrder(this);
    }

    @Override
    public void showLoading() {
        showProgress();
    }


    /**
     * Receives string events on the main thread while the fragment is registered. Pay success
     * opens the result page, "0x220" opens the order detail, "payFailSort" opens the unpaid sort
     * detail, and "errorPay" opens the pay-error page. Any other string is ignored. Every route
     * uses the orderId from the last pay or tip action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String msg) {
        if (TextUtils.equals("0x219", msg) || TextUtils.equals("paySuccessSort", msg)) {
            //跳转支付完成页面
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", orderId)
                    .withString("cost", payBean.getCost())
                    .withString("fig", "beltanex")
                    .withString("dopaytype", "order")
                    .navigation();

        } else if (TextUtils.equals("0x220", msg)) {
            if(AppAvailability.isLanguageRouteAvailable(getContext())){

                //跳转谷歌页面订单详情
                ARouter.getInstance().build("/beltanex/orderdetail/google")
                        .withString("orderid", orderId).navigation();
            }else {
                //跳转订单详情
                ARouter.getInstance().build("/beltanex/orderdetail/order")
                        .withString("orderid", orderId).navigation();
            }
        } else if (TextUtils.equals("payFailSort", msg)) {
            //跳转未付款订单详情
            if(AppAvailability.isLanguageRouteAvailable(getContext())){
                //跳转谷歌页面订单详情
                ARouter.getInstance().build("/beltanex/gorderdetailsort")
                        .withString("orderid", orderId).navigation();
            }else {
                ARouter.getInstance().build("/beltanex/orderdetailsort")
                        .withString("orderid", orderId).navigation();
            }

        } else if (TextUtils.equals("errorPay", msg)) {
            //跳转支付失败提醒页面
            ARouter.getInstance().build("/common/order/payerror").withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("type", "beltanex")
                    .withString("dopaytype", doPayType)
                    .navigation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //若处于登录状态，拉取跑腿订单数据
        if (resultCode == Activity.RESULT_OK && PrefsStore.getLoginStore().getBoolean("islogin")) {
            page = 1;
            // resetNoMoreData lets load-more fire again after an earlier short page set the
            // no-more-data state.
            smartRefreshLayout.resetNoMoreData();
            presenter.loadOrderList(page);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so Itemss still gets events while the
        // detail or pay pages cover the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //若处于登录状态，拉取跑腿订单数据
        if (PrefsStore.getLoginStore().getBoolean("islogin")) {
            // Reloads on every return to the screen, only while logged in, from page 1 so that the
            // response replaces the whole list and later pages can load again.
            page = 1;
            smartRefreshLayout.resetNoMoreData();
            presenter.loadOrderList(page);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_beltanex_order;
    }

    public void showToast(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void showOrderList(BeltanexOrderListBean bean) {
        // A page holds up to 10 rows, and a shorter or empty page ends paging. Example: page 2
        // returning 7 rows appends them and stops load-more. Page 1 returning none shows the empty
        // view.
        if (EmptyUtils.isNotEmpty(bean.getOrderlist())) {
            if (page > 1) {
                orderAdapter.addData(bean.getOrderlist());
            } else {
                orderAdapter.setNewData(bean.getOrderlist());
            }
            if (bean.getOrderlist().size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            ll_empty.setVisibility(View.GONE);
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {

                ll_empty.setVisibility(View.VISIBLE);

            } else {
                // An empty later page keeps the rows already shown, so the empty view stays
                // hidden.
                ll_empty.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onOrderDeleted(String msg) {
        //删除订单成功
        showToast(msg);
        // Reloads from the first page so the deleted row disappears.
        page = 1;
        presenter.loadOrderList(page);
    }

    @Override
    public void showPayResult(PayBean payBean) {
        //支付信息返回
        this.payBean = payBean;
        // Switches on the channel code in the pay response; an unlisted code does nothing.
        switch (payBean.getPayinfo().getCode()) {
            case "acountpay":
                // Types "3" and "4" pass fig "dosomething"; all others pass "beltanex".
                if("3".equals(beltanexType) || "4".equals(beltanexType)){

                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withString("orderdno", payBean.getOrderdno())
                            .withString("orderid", payBean.getOrderid())
                            .withString("cost", payBean.getCost())
                            .withString("fig", "dosomething")
                            .withString("dopaytype", "order")
                            .navigation();
                }else {
                    //跳转支付完成页面
                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withString("orderdno", payBean.getOrderdno())
                            .withString("orderid", payBean.getOrderid())
                            .withString("cost", payBean.getCost())
                            .withString("fig", "beltanex")
                            .withString("dopaytype", "order")
                            .navigation();

                }
                break;
            case "wxapppay":
                // For types "3" and "4", "dosomething" is saved under ZFFIG before the external
                // payment starts. Other types write nothing, so any earlier value stays in place.
                PrefsStore loginStore = PrefsStore.getLoginStore();
                if("3".equals(beltanexType) || "4".equals(beltanexType)){
                    loginStore.putString2("ZFFIG", "dosomething");
                }
                // A support value of 0 shows a toast instead of starting the payment.
                if (payBean.getWxdata().getSupport() == 0) {
                    ToastUtils2.show(AppUtil.getString2(getContext(),R.string.com_s319));
                } else {
                    PayHelper.payWeChat(getContext(),
                            payBean.getWxdata().getAppid(),
                            payBean.getWxdata().getPartnerid(),
                            payBean.getWxdata().getPrepayid(),
                            payBean.getWxdata().getNoncestr(),
                            payBean.getWxdata().getTimestamp(),
                            payBean.getWxdata().getPackageX(),
                            payBean.getWxdata().getSign()
                    );
                }
                break;
            case "appalipay":
                PrefsStore loginStore2 = PrefsStore.getLoginStore();
                if("3".equals(beltanexType) || "4".equals(beltanexType)){
                    loginStore2.putString2("ZFFIG", "dosomething");
                }
                if (payBean.getAlipaydata().getSupport() == 0) {
                    ToastUtils2.show(AppUtil.getString2(getContext(),R.string.com_s319));
                } else {

                    // The order-id list is cast to ArrayList for the helper.
                    PayHelper.payByAlipay(getActivity(), payBean.getAlipaydata().getPaydata(),
                            payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), "beltanex", "order",
                            (ArrayList<String>) payBean.getOrderids());
                }
                break;
        }

    }

    @Override
    public void showGotoPay(GotopayBean gotopayBean) {
        PayDialog2 payDialog=new PayDialog2(getContext());
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        // Lists the channels from gotopayBean with the amount held in cost and an orange accent.
        payDialog.show(gotopayBean, cost, "#FF8600");
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payName, boolean isOK, String paramss) {
                // A successful choice with non-empty parameters opens the web pay page using
                // paramss as its url. Otherwise pay is requested directly and the answer returns
                // in showPayResult.
                if (isOK && EmptyUtils.isNotEmpty(paramss)) {
                    //跳转支付页面
                    String fgs="beltanex";
                    if("3".equals(beltanexType) || "4".equals(beltanexType)){
                        fgs="dosomething";
                    }
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payName)
                            .withString("orderid", orderId)
                            .withString("dopaytype", doPayType)
                            .withString("cost", cost)
                            .withString("fig", fgs)
                            .withString("url", paramss).navigation();
                } else {
                    presenter.pay(orderId, "10", payName, cost, doPayType);
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the dialog's countdown ends, the list reloads from page 1.
                page = 1;
                presenter.loadOrderList(page);
            }
        });
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onPayOrder(String cost, String orderId, String orderNo, int position, String beltanexType) {
        //跳转支付
        this.cost = cost;
        this.orderId = orderId;
        this.beltanexType = beltanexType;
        doPayType = "order";
        presenter.goToPay(orderId, "10", doPayType);
    }

    @Override
    public void onAgainBuy(String otId, String type) {
        // Kept for onOrderConfirmed, which runs when the presenter answers confirmOrder.
        this.beltanexType = type;
        presenter.confirmOrder(otId);
    }

    @Override
    public void onConfirmGoods(String id, String type) {

    }

    @Override
    public void onOrderConfirmed(String id) {
        //再次下单
        String des="";
        // Type "1" picks the google or plain sure-order route by the language check, "2" picks the
        // send route, and any other type picks the sort route. Example: type "4" goes to
        // /beltanex/sortsureorder with paotuitype 4.
        if("1".equals(beltanexType)){
            if(AppAvailability.isLanguageRouteAvailable(getContext())){
                des="/beltanex/googlesureorder";
            }else {
                des="/beltanex/sureorder";
            }
        }else if("2".equals(beltanexType)){
            des="/beltanex/sureordersend";
        }else {
            des="/beltanex/sortsureorder";
        }
        // beltanexType must be an integer string, or parseInt throws NumberFormatException.
        ARouter.getInstance().build(des).withString("id", id).withInt("paotuitype",Integer.parseInt(beltanexType)).navigation();
    }

    @Override
    public void onAddTipCost(String id, List<String> payTypes,String beltanexType) {
        // Stored so the tip dialog's confirm listener can start a tipcost payment for this order.
        this.orderId = id;
        this.beltanexType = beltanexType;
        payChannelDialog.showDialog(payTypes);
    }
}
