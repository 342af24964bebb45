/*
 * Shows the user's orders as a paged, filterable list covering several order kinds, and turns each
 * row action into a call on OrderPayPresenter or an ARouter route. Row actions include opening
 * details, paying, adding a tip, extending receipt, cancelling or deleting, buying again and
 * contacting the shop. The presenter answers through the OrderListView callbacks; most result
 * callbacks reload from page 1, while showOrders, showGoToPay, showPayInfo and showWaiMaiCart act
 * on the returned data. Payment context (orderId, cost, payType, doPayType, mCode, mOrderNo,
 * clickPosition) is written when a row action starts and read later by the pay dialog, the
 * EventBus handler and onActivityResult, so those paths depend on an earlier action having filled
 * it. initListeners builds the adapters and dialogs that the event and result handlers use.
 */
package com.brirorex.common.order.allorders;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.order.bean.OrdersListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.SpaceItemDecoration;
import app.component.AppComponent;
import app.dialog2.CostInputDialog;
import app.dialog2.CustomerServiceDialog;
import app.order.list.OrderListAdapter;
import app.order.list.OrderListView;
import app.order.list.OrderNavAdapter;
import app.order.list.OrderPayPresenter;
import app.pay.dialog.PayDialog2;
import app.toast.ToastUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有订单
 */
public class AllOrderFragment extends BaseFragment<OrderPayPresenter> implements OrderListView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Horizontal strip of order-type tabs; it is hidden by the "0x120" event and shown again when
     * showOrders receives a non-empty navlist.
     */
    @BindView(R2.id.tab_layout)
    RecyclerView tabLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Drives pull-to-refresh (reload page 1) and load-more (next page while the server's paging
     * says more rows exist).
     */
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.img_sx)
    ImageView imgSx;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.linear_zhong)
    LinearLayout linearZhong;


    /**
     * Tab entries come from the server navlist; each entry's type becomes orderFilter when its tab
     * is clicked.
     */
    private OrderNavAdapter orderTypeAdapter;
    private OrderListAdapter orderListAdapter;

    /**
     * Paging data from the last showOrders; it is null until the first response arrives, and while
     * it is null the load-more listener does nothing at all, not even finishing the load
     * animation.
     */
    private OrdersListBean.PagecontentBean pageContent;
    /**
     * Tip-amount dialog; its listener, set at the end of initListeners, sends the tip payment
     * request.
     */
    private CostInputDialog payDialog;
    /**
     * Mirror of every row loaded so far, kept index-aligned with the adapter because
     * onMarketAgainBuy looks rows up here by adapter position.
     */
    private List<OrdersListBean.OrderlistBean> orderList = new ArrayList<>();
    /**
     * Sent as the third argument of loadOrderList; it starts as "alloldorder" and is replaced by a
     * tab's type on tab click.
     */
    private String orderFilter = "alloldorder";
    /**
     * One-based page index; page 1 replaces the list in showOrders and any higher page appends to
     * it.
     */
    private int pageNum = 1;
    /**
     * Payment context shared between row actions and later callbacks; doPayType is "order" for
     * normal payments and "tipcost" for tip payments.
     */
    private String payFrom = "", orderId = "", doPayType = "order", cost = "", payType = "";
    /**
     * Passed to payWithMethod: the row's shoptype for order payments, or "10" for tip payments.
     */
    private String shopType;
    private String mOrderNo;
    private String mCode;
    /**
     * Adapter index of the row whose pay button was pressed last; the event handler,
     * onActivityResult and the pay countdown reopen that row's detail.
     */
    private int clickPosition;
    /**
     * Set by the buy-again callbacks and parsed as an int in showDeleteResult, so it must be a
     * numeric string by the time that runs.
     */
    private String beltanexType;
    /**
     * Goods of the order chosen for a takeout buy-again; showWaiMaiCart merges them into the
     * server cart after the asynchronous cart load.
     */
    private List<OrdersListBean.DetBean> detailList;
    private OrdersListBean.OrderlistBean selectedOrder;
    private String shopId;
    /**
     * Created once in initListeners and reused; onLinkShop updates its phone, and its call action
     * opens chat with the shopName and cartAttr fields.
     */
    private CustomerServiceDialog cartDialog;
    private String shopName;
    private String orderNoTemp;
    private String cartAttr;

    /**
     * Attaches an empty argument bundle; none of the code here reads arguments back.
     */
    public static AllOrderFragment newInstance() {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Main-thread EventBus handler keyed on plain string events; each branch reads the payment
     * context stored by the last row action, so routes get whatever values that action left
     * behind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String item) {
        if (TextUtils.equals("0x2011", item)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", mOrderNo)
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .navigation();
        } else if (TextUtils.equals("loginSuccess", item)) {  //登录成功 刷新数据
            // Reloads from page 1 so orders for the newly logged-in account appear.
            resetPageAndReport();
        } else if (TextUtils.equals("0x120", item)) {
            // Resets paging and clears both lists without issuing a request, so the empty view
            // stays until a refresh, tab click or other reload.
            pageNum = 1;
            orderList.clear();
            orderListAdapter.setEmptyView(createEmptyView());
            orderListAdapter.setNewData(null);
            tabLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals("0x217", item)) {
            // Same route as the "0x2011" branch, plus a fixed fig of "waimai" and the current
            // doPayType.
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", mOrderNo)
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("fig", "waimai")
                    .withString("dopaytype", doPayType)
                    .navigation();
        } else if (TextUtils.equals("0x218", item)) {
            // Needs the adapter to still hold a row at clickPosition; there is no size check in
            // this branch.
            OrdersListBean.OrderlistBean orderlistBean = orderListAdapter.getData().get(clickPosition);
            handleOrderClick(orderlistBean);
        } else if (TextUtils.equals("errorPay", item)) {   //支付失败
            // "errorPay" and "errorPay1" open the same pay-error route with identical extras,
            // including a fixed ider_source of "1".
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("mCode", mCode)
                    .withString("mOrderNo", mOrderNo)
                    .withString("ider_source", "1")
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("type", payType)
                    .withString("dopaytype", doPayType)
                    .navigation();
        } else if (TextUtils.equals("errorPay1", item)) {  //支付失败
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("mCode", mCode)
                    .withString("mOrderNo", mOrderNo)
                    .withString("ider_source", "1")
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("type", payType)
                    .withString("dopaytype", doPayType)
                    .navigation();
        }
    }

    /**
     * Request code 100002 comes back from the payment URI started in showGoToPay, and 10000 comes
     * back from the group order detail started in handleOrderClick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100002) {
            // Guarded because the list may have been reloaded or cleared while the other app was
            // open; without the size check get(clickPosition) could throw.
            if (EmptyUtils.isNotEmpty(orderListAdapter) && EmptyUtils.isNotEmpty(orderListAdapter.getData()) && orderListAdapter.getData().size() > clickPosition) {
                OrdersListBean.OrderlistBean orderlistBean = orderListAdapter.getData().get(clickPosition);
                handleOrderClick(orderlistBean);
            }
            return;
        }
        // Only a RESULT_OK return from the group order detail reloads page 1; cancelled returns
        // leave the list as it was.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            pageNum = 1;
            presenter.loadOrderList("s_pctim_aiomsg", "" + pageNum, orderFilter);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so Item may run whenever the fragment
        // exists; its branches that touch orderListAdapter or tabLayout need initListeners to have
        // run first.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status-bar styling each time the fragment is shown again, since showing or
        // hiding does not recreate the view.
        if (!hidden) {
            initImmersionBar(toolbar);
        }
    }

    /**
     * Handles taps inside a row: the whole card opens the order detail, and the name opens the
     * shop page for that order kind. A fast-click check drops repeated taps, and an unknown
     * linktplname does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrdersListBean.OrderlistBean item = (OrdersListBean.OrderlistBean) adapter.getItem(position);
        if (BaseFragment.isFastClick()) return;
        if (view.getId() == R.id.ll_item) {
            handleOrderClick(item);
        } else if (view.getId() == R.id.tv_names) {

            switch (item.getLinktplname()) {
                case "hotel":
                    ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", item.getShopid()).navigation();
                    break;      //酒店
                case "groupon":
                    ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", item.getShopid()).navigation();
                    break;      //拼团
                case "market":
                    ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", item.getShopid()).navigation();
                    break;      //商城
                case "service":
                    // A shopid of "0" skips navigation for service orders.
                    if (!"0".equals(item.getShopid())) {
                        ARouter.getInstance().build("/homeservice/shophome").withString("id", item.getShopid()).navigation();
                    }
                    break;      //服务
                case "waimai":
                    ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", item.getShopid()).navigation();
                    break;      //外卖
                case "waimaiyu":
                    ARouter.getInstance().build("/catering/activity/catechandet")
                            .withString("id", item.getShopid())
                            .navigation();
                    break;         //餐饮
            }
        }
    }

    /**
     * Tab click: the tab's type becomes the filter and page 1 is reloaded. The title becomes the
     * tab name followed by a fixed string resource, and the tab is marked selected.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        orderFilter = orderTypeAdapter.getData().get(position).getType();
        resetPageAndReport();
        tvTitle.setText(orderTypeAdapter.getData().get(position).getName() + AppUtil.getString2(activity, R.string.com_s146));
        orderTypeAdapter.setSelectedPosition(position);
    }

    @OnClick({R2.id.linear_zhong, R2.id.img_title_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.linear_zhong) {
        } else if (view.getId() == R.id.img_title_right) {
            // The right-hand title icon opens order search.
            ARouter.getInstance().build("/common/order/search").navigation();
        }
    }

    /**
     * Any presenter message triggers a reload from page 1; the text itself is not shown.
     */
    @Override
    public void showMessage(String message) {
        resetPageAndReport();
    }

    /**
     * Wires views, adapters, dialogs and listeners in one pass. orderListAdapter,
     * orderTypeAdapter, payDialog and cartDialog are all created here and are used by later
     * callbacks. The first page loads only when the login store's "islogin" flag is true;
     * otherwise the "loginSuccess" event does it.
     */
    @Override
    public void initListeners() {
        initImmersionBar(toolbar);
        // The back arrow is hidden because this list is shown without a screen to return to from
        // its title bar.
        ivBack.setVisibility(View.GONE);

        cartDialog = new CustomerServiceDialog(getContext());
        cartDialog.create();
        cartDialog.setCanceledOnTouchOutside(true);
        cartDialog.setListener(new CustomerServiceDialog.CallListener() {
            @Override
            public void onCall() {
                ChatRouter.openChat(shopName,cartAttr);
            }
        });


        // 顶部状态选择
        orderTypeAdapter = new OrderNavAdapter(R.layout.com_item_order_type, new ArrayList<>());
        // Horizontal layout so the order-type tabs scroll sideways in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabLayout.setLayoutManager(linearLayoutManager);
        tabLayout.setAdapter(orderTypeAdapter);
        orderTypeAdapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Inserts 8dp of spacing between order cards.
        recyclerView.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8.0F)));
        orderListAdapter = new OrderListAdapter(R.layout.com_item_order_list, new ArrayList<>());
        recyclerView.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemChildClickListener(this);
        // Receives the per-row action buttons; each callback stores the context its later stage
        // needs before it calls the presenter or opens a dialog.
        orderListAdapter.setOnOperateItemClickListener(new OrderListAdapter.OperateItemListener() {
            // Stores the order's cost, id, type, code and order number from the tapped row, then
            // asks the presenter to create a payment for that order kind.
            @Override
            public void onPayOrder(String cost, String orderId, String payType, int position) {

                // Kept in fields because the pay dialog, the EventBus routes and the pay-error
                // route read them after this call returns.
                AllOrderFragment.this.cost = cost;
                AllOrderFragment.this.orderId = orderId;
                AllOrderFragment.this.payType = payType;
                mCode = orderListAdapter.getData().get(position).getMcode();
                mOrderNo = orderListAdapter.getData().get(position).getDno();
                LogUtil.log("fig" + payType);

                clickPosition = position;
                // Reset to "order" because an earlier tip payment may have left "tipcost" here.
                doPayType = "order";
                shopType = orderListAdapter.getData().get(position).getShoptype();
                // Each order type sends its own fixed code to requestPayment; "beltanex" and
                // "dosomething" share one. Any other payType sends no request.
                switch (payType) {
                    case "waimai": // 外卖单
                        presenter.requestPayment(orderId, "1", doPayType, "4");
                        break;
                    case "beltanex": // 跑腿单
                    case "dosomething":// 帮帮单
                        presenter.requestPayment(orderId, "10", doPayType, "4");
                        break;
                    case "groupon": // 拼团单
                        presenter.requestPayment(orderId, "6", doPayType, "4");
                        break;
                    case "market": // 商城
                        presenter.requestPayment(orderId, "5", doPayType, "4");
                        break;
                    case "service": // 服务
                        presenter.requestPayment(orderId, "4", doPayType, "4");
                        break;
                    case "hotel": // 酒店
                        presenter.requestPayment(orderId, "8", doPayType, "4");
                        break;
                    case "waimaiyu": // 餐饮
                        presenter.requestPayment(orderId, "2", doPayType, "4");
                        break;
                }
            }

            // Records the order and its kind, then shows the tip dialog with the offered amounts;
            // the actual request is sent from the payDialog listener once an amount is chosen.
            @Override
            public void onAddTipCost(String orderId, List<String> costList, String linkType) {
                payType = linkType;
                AllOrderFragment.this.orderId = orderId;
                payDialog.showDialog(costList);
            }

            // Asks for confirmation, then extends the receive time for takeout orders or the
            // overtime for mall orders, both with "0". Other kinds only close the dialog.
            @Override
            public void onWaitSureGoods(String orderId, String linkType) {
                BaseDialog baseDialog = new BaseDialog(getContext());
                baseDialog.setMessage(AppUtil.getString2(getContext(), R.string.com_takeout_s200));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        switch (linkType) {
                            case "waimai":
                                presenter.extendReceiveTime(orderId, "0");
                                break;
                            case "market":
                                presenter.extendOvertime(orderId, "0");
                                break;
                        }
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();
            }

            // One confirm dialog covers every order kind, and each linkType maps to its own
            // presenter call. The result callbacks (showCancelResult, showRefundResult and others)
            // reload the list.
            @Override
            public void onDeleteOrder(String orderId, String linkType) {
                BaseDialog baseDialog = new BaseDialog(activity);
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        switch (linkType) {
                            case "beltanex":
                            case "dosomething":
                                presenter.deleteOrder(orderId);
                                break;
                            case "groupon":
                                presenter.cancelOrder(orderId);
                                break;
                            case "waimai":
                                presenter.closeOrder(orderId);
                                break;
                            case "market":
                                presenter.confirmReceipt(orderId);
                                break;
                            case "service":
                                presenter.applyRefund(orderId);
                                break;
                            case "hotel":
                                presenter.urgeOrder(orderId);
                                break;
                            case "waimaiyu":
                                presenter.loadOrderDetail(orderId);
                                break;
                        }

                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }
                });
                // The message is set after the listener; both only have to be in place before
                // show().
                baseDialog.setMessage(AppUtil.getString2(activity, R.string.s1133));
                baseDialog.show();
            }

            @Override
            public void onBeltanexAgainBuy(String orderId, String beltanexType) {
                // beltanexType is kept for showDeleteResult, which picks the confirm route from it.
                AllOrderFragment.this.beltanexType = beltanexType;
                presenter.loadPayInfo(orderId);
            }

            // Stores beltanexType for showDeleteResult, as onBeltanexAgainBuy does, and passes
            // showPay through to queryShowStatus.
            @Override
            public void onServiceAgainBuy(String orderId, String beltanexType, String showPay) {
                AllOrderFragment.this.beltanexType = beltanexType;
                presenter.queryShowStatus(orderId, showPay);
            }

            // Copies the row's goods and shop into fields, because showWaiMaiCart needs them after
            // the cart request made inside saveCartGoods returns.
            @Override
            public void onWaiMaiAgainBuy(String shopId, int position) {
                detailList = orderListAdapter.getData().get(position).getDet();
                AllOrderFragment.this.shopId = shopId;
                saveCartGoods(shopId, detailList);
            }

            // Looks the order up in orderList rather than the adapter, which relies on both lists
            // having the same order. Each goods line is synced to the mall cart before the cart
            // screen opens.
            @Override
            public void onMarketAgainBuy(int position) {
                selectedOrder = orderList.get(position);
                for (int i = 0; i < selectedOrder.getDet().size(); i++) {
                    CartSync.syncCart(selectedOrder.getShopid(), selectedOrder.getDet().get(i).getGoodsid(), selectedOrder.getDet().get(i).getGoodscount(), selectedOrder.getDet().get(i).getGoodsdetid());
                }
                ARouter.getInstance().build("/mall/main/cart").navigation();
            }

            // With a shop id, cartDialog is prepared instead: the shopName field receives shopId,
            // cartAttr receives the shop name, and these are the two arguments ChatRouter.openChat
            // later gets. Without a shop id, a confirm dialog dials the phone.
            @Override
            public void onLinkShop(String orderNo, String phone, String shopId, String shopName) {
                if (EmptyUtils.isNotEmpty(shopId)) {
                    orderNoTemp = orderNo;
                    AllOrderFragment.this.shopName = shopId;
                    AllOrderFragment.this.cartAttr = shopName;
                    cartDialog.setPhone(phone);

                } else {
                    BaseDialog baseDialog = new BaseDialog(getContext());
                    baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(getContext(), phone);
                            baseDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            baseDialog.dismiss();
                        }
                    });
                    baseDialog.setMessage(AppUtil.getString2(getContext(), R.string.s1173));
                    baseDialog.show();
                }
            }

            // After the user confirms, loadOrderStatus is called for the order.
            @Override
            public void onSureDelivery(String orderId) {
                BaseDialog baseDialog = new BaseDialog(activity);
                baseDialog.setMessage(AppUtil.getString2(activity, R.string.com_takeout_s214));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        presenter.loadOrderStatus(orderId);
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();
            }
        });
        // finishRefresh(1000) ends the animation after one second no matter when the response
        // arrives.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                reportPageState();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Decides from the server paging whether more rows exist. For example, with num 25 and
        // pagesize 10, page 2 gives 25 > 20 and loads page 3. Page 3 gives 25 > 30 as false, which
        // marks no more data.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    if (pageContent.getNum() > pageContent.getPagesize() * pageContent.getPage()) {
                        // pageNum advances from the local value, while the check above uses the
                        // server's page.
                        pageNum += 1;
                        reportPageState();
                        refreshLayout.finishLoadMore(1000);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });

        // Tip flow: any amount is stored in cost, but "0" sends no request. Any other amount
        // switches doPayType to "tipcost" and shopType to "10" and requests payment with code
        // "10".
        payDialog = new CostInputDialog(getContext());
        payDialog.build();
        payDialog.setOnDialogClickListener(money -> {
            cost = money;
            if (!"0".equals(money)) {
                doPayType = "tipcost";
                shopType = "10";
                presenter.requestPayment(orderId, "10", doPayType, "4");
            }
        });
        // The initial load waits for login; otherwise the "loginSuccess" event triggers it.
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            resetPageAndReport();
        }
    }

    @Override
    public void initViews2() {
        // Builds the component with a ServiceModule bound to this view and hands the fragment to
        // it; presenter is used only after this has run.
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openAllOrderFragment(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_allorders;
    }

    @Override
    public void hideLoading() {

    }


    /**
     * Inflates a fresh empty view on each call; recyclerView supplies layout params only, and
     * attachToRoot is false.
     */
    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
    }

    // 请求当前页
    private void reportPageState() {
        // The page goes out as a decimal string, for example page 3 becomes "3", together with the
        // current filter.
        presenter.loadOrderList("s_pctim_aiomsg", "" + pageNum, orderFilter);
    }

    // 从第一页重新请求
    private void resetPageAndReport() {
        pageNum = 1;
        reportPageState();
    }


    /**
     * Tip, cancel, pickup and refund results all reload page 1 and ignore the message text.
     */
    @Override
    public void showAddTipResult(String message) {
        resetPageAndReport();
    }


    @Override
    public void showCancelResult(String message) {
        resetPageAndReport();
    }


    /**
     * An empty value of 0 shows a toast; any other value opens the service detail with modules as
     * its id.
     */
    @Override
    public void showStatusError(int empty, String modules) {
        if (empty == 0) {
            ToastUtils2.show(AppUtil.getString2(getContext(), R.string.com_s148));
        } else {
            ARouter.getInstance().build("/homeservice/servicedetail").withString("id", modules).navigation();
        }
    }


    @Override
    public void showDeleteResult(String orderId) {
        // The route depends on beltanexType. "1" gives a language-dependent confirm page, "2"
        // gives the send variant, and any other value gives the sort variant; for example "3"
        // opens "/beltanex/sortsureorder" with paotuitype 3.
        String detailRouter;
        if ("1".equals(beltanexType)) {
            detailRouter = AppAvailability.isLanguageRouteAvailable(getContext()) ? "/beltanex/googlesureorder" : "/beltanex/sureorder";
        } else if ("2".equals(beltanexType)) {
            detailRouter = "/beltanex/sureordersend";
        } else {
            detailRouter = "/beltanex/sortsureorder";
        }
        // beltanexType must be a numeric string, because Integer.parseInt throws
        // NumberFormatException otherwise. Only "1" picks its route by language availability.
        ARouter.getInstance().build(detailRouter).withString("id", orderId).withInt("paotuitype", Integer.parseInt(beltanexType)).navigation(activity, new LoginInterruptCallback());
    }


    /**
     * Unlike the other result callbacks, this one shows the server message before reloading.
     */
    @Override
    public void showSureResult(String message) {
        ToastUtils2.show(message);
        resetPageAndReport();
    }


    @Override
    public void showPickupResult(String message) {
        resetPageAndReport();
    }


    @Override
    public void showRefundResult(String message) {
        resetPageAndReport();
    }


    /**
     * 加入到购物车
     */
    private void saveCartGoods(String shopId, List<OrdersListBean.DetBean> det) {
        // Adds the goods to the per-shop count maps first. If a cart string is already stored for
        // the shop, the presenter loads that cart and showWaiMaiCart merges the goods into it.
        // Otherwise a new cart string is written and the shop opens.
        String goodsValue;
        saveCartTypes(shopId, det);
        goodsValue = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + shopId);
        if (EmptyUtils.isNotEmpty(goodsValue)) {
            presenter.loadWaiMaiCart(goodsValue, shopId);
        } else {
            // Format is "shopId||" followed by "goodsid|count|1|goodsdetid|attr," per item. An
            // attr of "0" becomes "null" and commas become underscores; for example, shop 7 with
            // goods 12, count 2, detid 0 and attr "3,5" gives "7||12|2|1|0|3_5,".
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append(shopId).append("||");
            for (com.brirorex.common.order.bean.OrdersListBean.DetBean det1 : det) {
                stringBuffer.append(det1.getGoodsid()).append("|").append(det1.getGoodscount()).append
                        ("|").append("1").append("|").append(det1.getGoodsdetid()).append("|");
                stringBuffer.append(det1.getAttrid().equals("0") ? "null" : det1.getAttrid().replace(",", "_")).append(",");
            }
            PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + shopId, stringBuffer.toString());
            // show=true is passed to the takeout shop page.
            ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", shopId).withBoolean("show", true).navigation();
        }

    }

    /**
     * Updates three per-shop maps in the login store: counts by goods type, counts by goods id,
     * and counts by spec or attribute key. A missing or empty map starts fresh, and all three are
     * saved back at the end.
     */
    private void saveCartTypes(String shopId, List<OrdersListBean.DetBean> det) {
        LinkedHashMap<String, Integer> goodsType = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_type" + shopId);
        LinkedHashMap<String, Integer> goodsCount = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        LinkedHashMap<String, Integer> attrCount = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("attrs" + shopId);
        if (EmptyUtils.isEmpty2(goodsType)) {
            goodsType = new LinkedHashMap<String, Integer>();
        }
        if (EmptyUtils.isEmpty2(goodsCount)) {
            goodsCount = new LinkedHashMap<String, Integer>();
        }
        if (EmptyUtils.isEmpty2(attrCount)) {
            attrCount = new LinkedHashMap<String, Integer>();
        }

        for (com.brirorex.common.order.bean.OrdersListBean.DetBean det1 : det) {
            boolean isSameTypeId = false;
            // Key scan equivalent to a containsKey lookup: a matching type adds the order count,
            // so type "5" holding 2 plus an order line of 3 becomes 5.
            for (Iterator<String> iterator = goodsType.keySet().iterator(); iterator.hasNext(); ) {
                String next = iterator.next();
                if (next.equals(det1.getTypeid())) {
                    goodsType.put(next, goodsType.get(next) + det1.getGoodscount());
                    isSameTypeId = true;
                    break;
                }
            }
            if (!isSameTypeId) {
                goodsType.put(det1.getTypeid(), det1.getGoodscount());
            }
            boolean isSameGoodsId = false;
            for (Iterator<String> iterator = goodsCount.keySet().iterator(); iterator.hasNext(); ) {
                String next = iterator.next();
                if (next.equals(det1.getGoodsid())) {
                    goodsCount.put(next, goodsCount.get(next) + det1.getGoodscount());
                    isSameGoodsId = true;
                    break;
                }
            }
            if (!isSameGoodsId) {
                goodsCount.put(det1.getGoodsid(), det1.getGoodscount());
            }
            if ("0".equals(det1.getGoodsdetid())) {  //没有规格id就以goodsid加attrid为键
                // attrCount entries are replaced rather than summed. Example keys: goods 12 with
                // attr "0" gives "12null", and detid 40 with attr "3,5" gives "40_3_5".
                attrCount.put(det1.getGoodsid() + (det1.getAttrid().equals("0") ? "null" : det1.getAttrid().replace(",", "_")), det1.getGoodscount());
            } else {       //有规格id就以goodsdetid_attrid为键
                attrCount.put(det1.getGoodsdetid() + "_" + (det1.getAttrid().equals("0") ? "null" : det1.getAttrid().replace(",", "_")), det1.getGoodscount());
            }
        }
        // Written back so the takeout shop page reads the merged counts from the same keys.
        PrefsStore.getLoginStore().putIntMap("attrs" + shopId, attrCount);
        PrefsStore.getLoginStore().putIntMap("takeout_type" + shopId, goodsType);
        PrefsStore.getLoginStore().putIntMap("takeout_food" + shopId, goodsCount);
    }

    /**
     * Opens the detail page that matches the order kind. An unrecognised linktplname does nothing,
     * and a null one throws NullPointerException from the string switch.
     */
    private void handleOrderClick(OrdersListBean.OrderlistBean item) {
        switch (item.getLinktplname()) {
            case "waimaiyu": // 餐饮单
                // grouponid must be numeric or parseInt throws; a value above 0 opens the group
                // order detail, and 0 or less opens the plain catering order.
                if (Integer.parseInt(item.getGrouponid()) > 0) {// 拼团
                    ARouter.getInstance().build("/common/order/orderdet").withString("orderid", item.getId()).navigation();

                } else {  // 普通餐饮
                    ARouter.getInstance().build("/catering/activity/cateorder").withString("id", item.getId()).navigation();
                }
                break;
            case "beltanex": // 跑腿单
                // When the language route is available, the google-variant detail routes are used;
                // a pttype of "3" or "4" selects the sort detail in both branches.
                if (AppAvailability.isLanguageRouteAvailable(activity)){
                    if ("3".equals(item.getPttype()) || "4".equals(item.getPttype())) {
                        ARouter.getInstance().build("/beltanex/gorderdetailsort").withString("orderid", item.getId()).navigation();
                    } else {
                        ARouter.getInstance().build("/beltanex/orderdetail/google").withString("orderid", item.getId()).navigation();
                    }

                }else {
                    if ("3".equals(item.getPttype()) || "4".equals(item.getPttype())) {
                        ARouter.getInstance().build("/beltanex/orderdetailsort").withString("orderid", item.getId()).navigation();
                    } else {
                        ARouter.getInstance().build("/beltanex/orderdetail/order").withString("orderid", item.getId()).navigation();
                    }
                }

                break;
            case "groupon": // 拼团单
                // The postcard is resolved by hand to get its destination class, so the fragment
                // can start it with request code 10000 and receive the result in onActivityResult.
                Postcard withString=ARouter.getInstance().build("/common/order/orderdet").withString("orderid",item.getId());
                LogisticsCenter.completion(withString);
                Intent intent=new Intent(getActivity(),withString.getDestination());
                intent.putExtras(withString.getExtras());
                startActivityForResult(intent,10000);
                break;
            case "market": // 商城
                ARouter.getInstance().build("/mall/order_detail").withString("orderid", item.getId()).navigation();
                break;
            case "service": // 服务
                ARouter.getInstance().build("/homeservice/order").withString("orderid", item.getId()).navigation();
                break;
            case "hotel": // 酒店
                ARouter.getInstance().build("/hotel/activity/orderdet").withString("id", item.getId()).navigation();
                break;
            case "waimai": // 外卖单
                // Picks the google-variant takeout detail when the language route is available.
                if (AppAvailability.isLanguageRouteAvailable(activity))
                    ARouter.getInstance().build("/takeout/gorder_detail").withString("orderid", item.getId()).navigation();
                else
                    ARouter.getInstance().build("/takeout/order_detail").withString("orderid", item.getId()).navigation();
                break;
        }
    }


    /**
     * Stores the paging data and replaces the tabs only when navlist is non-empty. Page 1 replaces
     * the rows and shows the empty view when none arrive; later pages append. A null orderlist
     * leaves the current rows untouched.
     */
    @Override
    public void showOrders(OrdersListBean ordersListBean) {
        pageContent = ordersListBean.getPagecontent();
        if (EmptyUtils.isNotEmpty(ordersListBean.getNavlist())) {
            tabLayout.setVisibility(View.VISIBLE);
            orderTypeAdapter.setNewData(ordersListBean.getNavlist());
        }
        if (ordersListBean.getOrderlist() != null) {
            if (pageNum == 1) {
                orderList.clear();
                orderList.addAll(ordersListBean.getOrderlist());
                if (orderList.size() == 0) {
                    orderListAdapter.setEmptyView(createEmptyView());
                    orderListAdapter.setNewData(null);
                } else {
                    // A copy goes to the adapter so orderList and adapter data are separate lists;
                    // appends below update both to keep their indexes aligned.
                    orderListAdapter.setNewData(new ArrayList<>(orderList));
                }
            } else {
                orderList.addAll(ordersListBean.getOrderlist());
                orderListAdapter.addData(ordersListBean.getOrderlist());
            }
        }
    }


    @Override
    public void showGoToPay(GotopayBean bean) {

        // This local PayDialog2 is separate from the payDialog field, which is the tip dialog.
        PayDialog2 payDialog = new PayDialog2(activity);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.show(bean, cost, "#FF8600");
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String code, boolean isOpen, String url) {
                // The pay code decides the path: a mini-program, an Alipay applet URI, a web page
                // when isOpen has a url, or a direct presenter payment.
                if ("wxapppay".equals(code) && EmptyUtils.isNotEmpty(bean) && bean.isApplet()) {  //第三方微信小程序支付
                    // The flag "ordersListFragment" is stored under ZFFIG before leaving for the
                    // mini program.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "ordersListFragment");
                    PayHelper.launchMiniProgram(getActivity(), bean.getAppid(), mCode, mOrderNo, cost, "1", orderId, bean.getOriginalid());
                } else if ("appalipay".equals(code) && EmptyUtils.isNotEmpty(bean) && bean.isAlipayAppletPays()) { // 支付宝小程序
                    // 支付宝第三方小程序跳转
                    try {
                        // mCode is URL-encoded on its own, then the whole query is encoded again
                        // to become the URI's query parameter.
                        String s1 = "mcode=" + AppUtil.urlEncode(mCode) + "&onlineorder_on=" + mOrderNo + "&money=" + cost + "&payType=alipay_applet&ider_source=1&paymentSide=android&orderid=" + orderId;
                        StringBuffer buffer = new StringBuffer("alipays://platformapi/startapp?");
                        buffer.append("appId=").append(bean.getAlipayappid()).append("&");
                        buffer.append("page=").append("pages/onlinepay/onlinepay").append("&");
                        buffer.append("query=").append(URLEncoder.encode(s1, "UTF-8"));
                        LogUtil.log("appalipay", s1 + "\n" + buffer.toString());
                        Uri alipayUri = Uri.parse(buffer.toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, alipayUri);
                        // Request code 100002 brings the user back through onActivityResult to
                        // this order's detail.
                        startActivityForResult(intent, 100002);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (isOpen && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", code)
                            .withString("orderid", orderId)
                            .withString("dopaytype", doPayType)
                            .withString("cost", cost)
                            .withString("fig", payType)
                            .withString("url", url)
                            .navigation();
                } else {
                    // Remembered as the chosen method and passed with shopType and doPayType from
                    // the action that started payment.
                    payFrom = code;
                    presenter.payWithMethod(orderId, shopType, doPayType, payFrom, cost);
                }
            }

            @Override
            public void onCountdownFinished() {
                // Reopens the row from the most recent onPayOrder; the adapter must still hold
                // that position.
                handleOrderClick(orderListAdapter.getData().get(clickPosition));
            }
        });
    }

    /**
     * Merges the reordered goods into the first shop entry of the server cart. A goods line
     * matching on goodsid, goodsdetid and attr raises that entry's goodsnum; an unmatched line
     * becomes a new entry. The result is stored as the cart string and the shop page opens.
     */
    @Override
    public void showWaiMaiCart(WaiMaiCartBean bean) {

        List<WaiMaiCartBean.CartDet> cartDetList = new ArrayList<>();
        for (OrdersListBean.DetBean det : detailList) {
            boolean b = false;
            for (WaiMaiCartBean.CartDet det1 : bean.getGoodslisting().get(0).getDet()) {
                // This rewrite of "0" to "" changes detailList itself and only happens when the
                // server cart has at least one entry; otherwise attrid stays "0" and becomes
                // "null" below.
                if ("0".equals(det.getAttrid())) {
                    det.setAttrid("");
                }
                if (det1.getGoodsid().equals(det.getGoodsid()) && det1.getGoodsdetid().equals(det.getGoodsdetid()) && det1.getAttr().equals(det.getAttrid().replace(",", "_"))) {
                    // goodsnum must be a numeric string; for example "2" plus an order count of 3
                    // gives "5".
                    det1.setGoodsnum("" + (Integer.parseInt(det1.getGoodsnum()) + det.getGoodscount()));
                    b = true;
                    break;
                }
            }
            if (!b) {
                WaiMaiCartBean.CartDet cartDet = new WaiMaiCartBean.CartDet();
                cartDet.setGoodsid(det.getGoodsid());
                cartDet.setAttr(det.getAttrid().equals("0") ? "null" : det.getAttrid().replace(",", "_"));
                cartDet.setGoodsdetid(det.getGoodsdetid());
                cartDet.setCount("" + det.getGoodscount());
                cartDet.setGoodsnum("" + det.getGoodscount());
                cartDetList.add(cartDet);
            }
        }
        // New lines come first, then the server entries with their updated counts.
        cartDetList.addAll(bean.getGoodslisting().get(0).getDet());
        StringBuilder stringBuffer = new StringBuilder();
        // Same "shopId||goodsid|count|1|goodsdetid|attr," format as saveCartGoods, using goodsnum
        // and the stored attr.
        stringBuffer.append(shopId).append("||");
        for (WaiMaiCartBean.CartDet det1 : cartDetList) {
            stringBuffer.append(det1.getGoodsid()).append("|").append(det1.getGoodsnum()).append
                    ("|").append("1").append("|").append(det1.getGoodsdetid()).append("|");
            stringBuffer.append(det1.getAttr()).append(",");
        }
        PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + shopId, stringBuffer.toString());
        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", shopId).withBoolean("show", true).navigation();
    }

    /**
     * Stores the order number, id and cost from the response and marks ZFFIG by payType, then
     * launches the payment chosen by the pay code. An unknown code does nothing.
     */
    @Override
    public void showPayInfo(PayBean bean) {
        mOrderNo = bean.getOrderdno();
        orderId = bean.getOrderid();
        cost = bean.getCost();
        // Maps payType to a ZFFIG value, for example "market" to "mall" and "groupon" to
        // "soldalin"; other types leave ZFFIG as it was.
        switch (payType) {
            case "groupon":
                PrefsStore.getLoginStore().putString2("ZFFIG", "soldalin");
                break;
            case "hotel":
                PrefsStore.getLoginStore().putString2("ZFFIG", "hotel");
                break;
            case "waimai":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                break;
            case "beltanex":
                PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                break;
            case "service":
                PrefsStore.getLoginStore().putString2("ZFFIG", "service");
                break;
            case "market":
                PrefsStore.getLoginStore().putString2("ZFFIG", "mall");
                break;
            case "waimaiyu":
                // 餐饮
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimaiyu");
                break;
        }

        switch (bean.getPayinfo().getCode()) {
            // Account payment needs no external app, so the result page opens at once.
            case "acountpay":
                ARouter.getInstance().build("/common/order/dingdjg")
                        .withString("orderdno", bean.getOrderdno())
                        .withString("orderid", bean.getOrderid())
                        .withString("cost", bean.getCost())
                        .navigation();
                break;
            case "appalipay":
                // A support value of 0 shows an unsupported toast instead of starting the payment.
                if (bean.getAlipaydata().getSupport() == 0) {
                    ToastUtils2.show(AppUtil.getString2(getContext(), R.string.com_s319));
                } else {
                    PayHelper.payByAlipay(activity, bean.getAlipaydata().getPaydata(), bean.getOrderid(), bean.getOrderdno(), bean.getCost(), payType, doPayType, (ArrayList<String>) bean.getOrderids());
                }
                break;
            case "wxapppay":
                if (bean.getWxdata().getSupport() == 0) {
                    ToastUtils2.show(AppUtil.getString2(getContext(), R.string.com_s319));
                } else {
                    PayHelper.payWeChat(activity, bean.getWxdata().getAppid(), bean.getWxdata().getPartnerid(), bean.getWxdata().getPrepayid(), bean.getWxdata().getNoncestr(), bean.getWxdata().getTimestamp(), bean.getWxdata().getPackageX(), bean.getWxdata().getSign());
                }
                break;
        }
    }
}
