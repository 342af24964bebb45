/*
 * Shows the user's orders from several business categories in one paged list with a horizontal
 * category bar, and sends each row action either to the presenter or to another screen through
 * ARouter. init builds the adapters, dialogs and refresh listeners and then loads page one. Every
 * load goes through loadOrders with the current pageNum and orderType, and showOrders either
 * replaces the list on page one or appends later pages. Payment runs in stages: a row's pay action
 * copies the order fields into activity fields, the presenter answers with showGoToPay, the chosen
 * method either leaves the app or calls payWithMethod, and showPayInfo starts the native payment.
 * Results come back as EventBus strings in Item or through onActivityResult, and both read the
 * fields stored at the pay step, so those fields have to be set before a payment starts.
 */
package com.brirorex.common.order.allorders;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.order.bean.OrdersListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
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
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the presenter's view, the child-click listener for order rows and the item-click
 * listener for the category bar, so one onItemClick serves only the bar and one onItemChildClick
 * serves only the list.
 */
@Route(path = "/common/allorder", extras = 10000)
public class AllOrdersActivity extends BaseActivity<OrderPayPresenter> implements OrderListView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_title_right)
    public ImageView imgTitleRight;
    @BindView(R.id.img_sx)
    public ImageView imgSx;
    @BindView(R.id.linear_zhong)
    public LinearLayout linearZhong;
    @BindView(R.id.tab_layout)
    public RecyclerView tabLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * The tab type sent as the third argument of every list request; init sets it from the "point"
     * extra and a tap on a category replaces it.
     */
    public String orderType = "alloldorder";
    public OrderNavAdapter navAdapter;
    public OrderListAdapter orderAdapter;
    /**
     * A one-based page counter. resetAndLoad, pull-to-refresh and a RESULT_OK on request 10000 set
     * it back to 1, and load-more increments it.
     */
    public int pageNum = 1;
    /**
     * Paging data from the most recent list response; load-more reads its total, page size and
     * current page, and does nothing while it is null.
     */
    public OrdersListBean.PagecontentBean pageContent;
    /**
     * Payment state shared across callbacks. onPayOrder, onAddTipCost, the tip dialog and
     * showPayInfo write these fields, while Item, showGoToPay and showPayInfo read them. doPayType
     * is either "order" or "tipcost".
     */
    public String payMcode, orderNo, payName = "", orderId = "", doPayType = "order", orderCost = "", orderCategory = "", shopType;
    public CostInputDialog tipDialog;
    public String shopAddress, shopName;

    public CustomerServiceDialog operateDialog;
    /**
     * Backing list for orderAdapter, which is built over it; showOrders clears and refills it on
     * page one, and onMarketAgainBuy reads rows from it by position.
     */
    public List<OrdersListBean.OrderlistBean> cartList = new ArrayList<>();
    /**
     * Counts showOrders calls, so only the first response applies pointType to the category bar.
     */
    public int loadCount;
    public String shopId;
    /**
     * The line items of the row chosen for a takeout reorder, kept so that showWaiMaiCart can
     * merge them once the presenter returns the stored cart.
     */
    public List<OrdersListBean.DetBean> orderDetails;
    /**
     * The raw "point" extra, -1 when absent, later used directly as a bar position: a point of 3
     * selects position 3 on the first load.
     */
    public int pointType = 0;

    /**
     * Receives plain String events on the main thread while registered between onCreate and
     * onDestroy. Each known string is matched exactly and opens a screen built from the stored
     * payment fields; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String messageItem) {
        if (TextUtils.equals("0x2010", messageItem)) {
            // Opens the result page with the order number, id and cost saved at the pay step, and
            // leaves this list open.
            ARouter.getInstance().build("/common/order/dingdjg").withString("orderdno", orderNo).withString("orderid", orderId).withString("cost", orderCost).navigation();
        } else if (TextUtils.equals("0x217", messageItem) || TextUtils.equals("paySuccessSort", messageItem)) {
            //支付成功
            ARouter.getInstance().build("/common/order/dingdjg").withString("orderdno", orderNo).withString("orderid", orderId).withString("cost", orderCost).withString("fig", "waimai")
                    .withString("dopaytype", doPayType).navigation();
            finish();
        } else if (TextUtils.equals("0x218", messageItem)) {
            // selectedIndex was set by onPayOrder, so this reopens the detail page of the row
            // whose payment started.
            OrdersListBean.OrderlistBean orderlistBean = orderAdapter.getData().get(selectedIndex);
            openOrderDetailPage(orderlistBean);
        } else if (TextUtils.equals("payFailSort", messageItem)) {
            // The language-route check decides which of the two sort detail routes opens for the
            // stored orderId.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/beltanex/gorderdetailsort").withString("orderid", orderId).navigation();
            } else {
                ARouter.getInstance().build("/beltanex/orderdetailsort").withString("orderid", orderId).navigation();
            }
        } else if (TextUtils.equals("errorPay", messageItem)) {
            // Both error strings open the same error page with identical extras, ider_source fixed
            // at "1", and then close this list.
            ARouter.getInstance().build("/common/order/payerror").withString("mCode", payMcode).withString("mOrderNo", orderNo).withString("ider_source", "1").withString("orderid", orderId)
                    .withString("cost", orderCost).withString("type", orderCategory)
                    .withString("dopaytype", doPayType).navigation();
            finish();
        } else if (TextUtils.equals("errorPay2", messageItem)) {
            ARouter.getInstance().build("/common/order/payerror").withString("mCode", payMcode).withString("mOrderNo", orderNo).withString("ider_source", "1").withString("orderid", orderId)
                    .withString("cost", orderCost).withString("type", orderCategory)
                    .withString("dopaytype", doPayType).navigation();
            finish();
        }
    }

    public int selectedIndex;
    public String beltanexType;

    @Override
    public void initView() {
        // Builds the component from the app-level component plus a ServiceModule bound to this
        // activity and hands the activity to openAllOrders; init and the callbacks all rely on
        // presenter.
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(AllOrdersActivity.this))
                .build().openAllOrders(AllOrdersActivity.this);
    }

    public final View createEmptyView() {
        // Passing recyclerView as the parent with attachToRoot false gives the view list layout
        // params without adding it; the adapter places it when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
        TextView emptyText = view.findViewById(R.id.empty_text);
        emptyText.setText(AppUtil.getString2(this, R.string.s136));
        return view;
    }


    public final void loadOrders() {
        // The single entry point for list requests: a fixed first argument, the page as a decimal
        // string (pageNum 3 becomes "3") and the current tab type.
        presenter.loadOrderList("s_pctim_aiomsg", pageNum + "", orderType);
    }

    public final void resetAndLoad() {
        // Besides going back to page one, this clears the no-more-data flag, so load-more works
        // again after an earlier page reached the end. Tab taps, onResume and every action result
        // call it.
        pageNum = 1;
        smartRefresh.setNoMoreData(false);
        loadOrders();
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        // A missing extra gives -1, which takes the default branch and shows all orders; only 1 to
        // 4 choose a narrower tab.
        int point = getIntent().getIntExtra("point", -1);
        pointType = point;

        // 设置默认 tab
        switch (point) {
            case 1:
                orderType = "isnotpay";     //未支付
                break;
            case 2:
                orderType = "going";        //进行中
                break;
            case 3:
                orderType = "over";         //已完成
                break;
            case 4:
                orderType = "allreback";    //退款中
                break;
            default:
                orderType = "alloldorder";  //全部
        }

        // 顶部分类菜单
        navAdapter = new OrderNavAdapter(R.layout.com_item_order_type, new ArrayList<>());
        // The category bar scrolls horizontally. It starts with no items and is filled from the
        // navlist of a list response.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabLayout.setLayoutManager(layoutManager);
        tabLayout.setAdapter(navAdapter);
        navAdapter.setOnItemClickListener(this);

        // 操作弹窗
        operateDialog = new CustomerServiceDialog(this);
        operateDialog.create();
        operateDialog.setCanceledOnTouchOutside(true);
        operateDialog.setListener(() -> {
            if (EmptyUtils.isNotEmpty(shopAddress)) {
                ChatRouter.openChat(shopAddress, shopName);
            }
        });

        // 列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Eight dp between rows, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8)));
        orderAdapter = new OrderListAdapter(R.layout.com_item_order_list, cartList);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(this);
        orderAdapter.setOnOperateItemClickListener(new OrderListAdapter.OperateItemListener() {
            @Override
            public void onPayOrder(String money, String orderId, String type, int positin) {
                //订单支付
                orderCost = money;
                AllOrdersActivity.this.orderId = orderId;
                orderCategory = type;
                payMcode = orderAdapter.getData().get(positin).getMcode();
                orderNo = orderAdapter.getData().get(positin).getDno();
                selectedIndex = positin;
                // The tip dialog sets doPayType to "tipcost", so every order payment resets it to
                // "order".
                doPayType = "order";
                shopType = orderAdapter.getData().get(positin).getShoptype();
                // Each category maps to its own second argument to requestPayment. beltanex and
                // dosomething share one, and unknown categories send no request.
                switch (type) {
                    case "service":
                        // 服务
                        presenter.requestPayment(orderId, "4", doPayType, "4");
                        break;
                    case "waimai":
                        // 外卖
                        presenter.requestPayment(orderId, "1", doPayType, "4");
                        break;
                    case "beltanex":
                    case "dosomething":
                        // 跑腿,雇人办事
                        presenter.requestPayment(orderId, "10", doPayType, "4");
                        break;
                    case "waimaiyu":
                        // 预定
                        presenter.requestPayment(orderId, "2", doPayType, "4");
                        break;
                    case "groupon":
                        // 生活购
                        presenter.requestPayment(orderId, "6", doPayType, "4");
                        break;
                    case "hotel":
                        // 酒店
                        presenter.requestPayment(orderId, "8", doPayType, "4");
                        break;
                    case "market":
                        // 商城
                        presenter.requestPayment(orderId, "5", doPayType, "4");
                        break;
                    default:
                }
            }

            @Override
            public void onWaitSureGoods(String orderId, String type) {
                // The confirm dialog sends a request only for waimai (extendReceiveTime) and
                // market (extendOvertime), both with "0"; any other type just closes it.
                BaseDialog dialog = new BaseDialog(AllOrdersActivity.this);
                dialog.setMessage(AppUtil.getString2(AllOrdersActivity.this, R.string.com_takeout_s200));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        switch (type) {
                            case "waimai":
                                presenter.extendReceiveTime(orderId, "0");
                                break;
                            case "market":
                                presenter.extendOvertime(orderId, "0");
                                break;
                            default:
                        }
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
            public void onDeleteOrder(String orderid, String linktype) {
                BaseDialog dialog = new BaseDialog(AllOrdersActivity.this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        switch (linktype) {
                            case "hotel":
                                presenter.urgeOrder(orderid);
                                break;
                            case "waimai":
                                presenter.closeOrder(orderid);
                                break;
                            case "beltanex":
                            case "dosomething":
                                presenter.deleteOrder(orderid);
                                break;
                            case "groupon":
                                presenter.cancelOrder(orderid);
                                break;
                            case "waimaiyu":
                                presenter.loadOrderDetail(orderid);
                                break;
                            case "market":
                                presenter.confirmReceipt(orderid);
                                break;
                            case "service":
                                presenter.applyRefund(orderid);
                                break;
                            default:
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(AllOrdersActivity.this, R.string.s1133));
                dialog.show();
            }

            @Override
            public void onBeltanexAgainBuy(String orderid, String pttype) {
                // beltanexType is kept for showDeleteResult, which builds its route and its
                // paotuitype extra from it.
                beltanexType = pttype;
                presenter.loadPayInfo(orderid);
            }

            @Override
            public void onWaiMaiAgainBuy(String orderid, int posotion) {
                // The value passed as orderid is used as the shop id here, in the stored keys and
                // in the shop route. Both fields are kept because showWaiMaiCart, which the
                // presenter calls later, reads shopId and orderDetails.
                orderDetails = orderAdapter.getData().get(posotion).getDet();
                shopId = orderid;
                saveGoodsValueAndOpen(orderid, orderDetails);
            }

            @Override
            public void onServiceAgainBuy(String orderid, String pttype, String s1132) {
                beltanexType = pttype;
                // The presenter's answer to queryShowStatus arrives in showStatusError.
                presenter.queryShowStatus(orderid, s1132);
            }

            @Override
            public void onMarketAgainBuy(int position) {
                //加入购物车
                selectedOrder = cartList.get(position);
                for (int i = 0; i < selectedOrder.getDet().size(); i++) {
                    CartSync.syncCart(selectedOrder.getShopid(), selectedOrder.getDet().get(i).getGoodsid(), selectedOrder.getDet().get(i).getGoodscount(), selectedOrder.getDet().get(i).getGoodsdetid());
                }
                ARouter.getInstance().build("/mall/main/cart").navigation();
            }

            @Override
            public void onLinkShop(String orderid, String phone, String address, String name) {
                // With an address, the shop address and name are stored for operateDialog's chat
                // listener and the phone is set on that dialog; without one, a confirm dialog
                // offers to dial the phone instead.
                if (EmptyUtils.isNotEmpty(address)) {
                    shopAddress = address;
                    shopName = name;
                    operateDialog.setPhone(phone);
                } else {
                    BaseDialog dialog = new BaseDialog(AllOrdersActivity.this);
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(AllOrdersActivity.this, phone);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessage(AppUtil.getString2(AllOrdersActivity.this, R.string.s1173));
                    dialog.show();
                }
            }

            @Override
            public void onAddTipCost(String orderid, List<String> strings, String type) {
                // These values are read by the tip dialog's listener, which pays the tip on
                // orderId once an amount is entered.
                orderCategory = type;
                orderId = orderid;
                tipDialog.showDialog(strings);
            }

            @Override
            public void onSureDelivery(String orderid) {
                BaseDialog dialog = new BaseDialog(AllOrdersActivity.this);
                dialog.setMessage(AppUtil.getString2(AllOrdersActivity.this, R.string.com_takeout_s214));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // Confirmed delivery goes through loadOrderStatus, whose result callback
                        // reloads the list.
                        presenter.loadOrderStatus(orderid);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });


        // 下拉刷新
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads page one without clearing the no-more-data flag, and the
            // spinner is closed after a fixed 1000 ms delay, whether or not the response has
            // arrived.
            pageNum = 1;
            loadOrders();
            refreshLayout.finishRefresh(1000);
        });

        // 加载更多
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (pageContent != null) {
                // Requests the next page only while the total exceeds the rows already paged. With
                // num 25 and pagesize 10: on page 2, 25 > 20 loads page 3; on page 3, 25 > 30
                // fails, so the footer shows no more data.
                if (pageContent.getNum() > pageContent.getPagesize() * pageContent.getPage()) {
                    pageNum++;
                    loadOrders();
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        tipDialog = new CostInputDialog(this);
        tipDialog.build();
        // orderCost takes the entered amount in every case, but an amount of "0" sends nothing.
        // Otherwise the payment becomes a tip with shopType "10" for the orderId stored by
        // onAddTipCost.
        tipDialog.setOnDialogClickListener(money -> {
            orderCost = money;
            if (!"0".equals(money)) {
                doPayType = "tipcost";
                shopType = "10";
                presenter.requestPayment(orderId, "10", "tipcost", "4");
            }
        });


        resetAndLoad();
    }

    /**
     * The row used by the market reorder action.
     */
    public OrdersListBean.OrderlistBean selectedOrder;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100002 is the request code for the alipays URI started in showGoToPay. On return, the
        // detail page of the selected row opens, but only if the adapter still holds that
        // position.
        if (requestCode == 100002) {
            if (EmptyUtils.isNotEmpty(orderAdapter) && EmptyUtils.isNotEmpty(orderAdapter.getData()) && orderAdapter.getData().size() > selectedIndex) {
                OrdersListBean.OrderlistBean orderlistBean = orderAdapter.getData().get(selectedIndex);
                openOrderDetailPage(orderlistBean);
            }
        }
        // 10000 is the request code for the groupon detail page; a RESULT_OK reloads page one, but
        // unlike resetAndLoad it leaves the no-more-data flag as it is.
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                pageNum = 1;
                presenter.loadOrderList("s_pctim_aiomsg", pageNum + "", orderType);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so Item receives events only during that span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 子项点击
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the row root opens the detail page, and a tap on the name opens the shop or
        // merchant page chosen by linktplname. Other child views do nothing.
        OrdersListBean.OrderlistBean orderlistBean = (OrdersListBean.OrderlistBean) adapter.getItem(position);
        if (view.getId() == R.id.ll_item) {
            openOrderDetailPage(orderlistBean);
        } else if (view.getId() == R.id.tv_names) {
            switch (orderlistBean.getLinktplname()) {
                case "beltanex":
                    // Tapping the name does nothing for beltanex orders.
                    break;
                case "waimai":
                    //店铺
                    ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", orderlistBean.getShopid()).navigation();
                    break;
                case "waimaiyu":
                    ARouter.getInstance().build("/catering/activity/catechandet").withString("id", orderlistBean.getShopid()).navigation();
                    break;
                case "market":
                    //店铺
                    ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", orderlistBean.getShopid()).navigation();
                    break;
                case "service":
                    //商家
                    if (!"0".equals(orderlistBean.getShopid())) {
                        ARouter.getInstance().build("/homeservice/shophome").withString("id", orderlistBean.getShopid()).navigation();
                    }
                    break;
                case "hotel":
                    //酒店
                    ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", orderlistBean.getShopid()).navigation();
                    break;
                case "groupon":
                    //商家
                    ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", orderlistBean.getShopid()).navigation();
                    break;
                default:
            }
        }
    }

    /**
     * 顶部分类
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Switches to the tapped category's type, reloads from page one, sets the title to the
        // category name plus a fixed suffix string, and highlights the tab.
        orderType = navAdapter.getData().get(position).getType();
        resetAndLoad();
        tvTitle.setText(navAdapter.getData().get(position).getName() + AppUtil.getString2(this, R.string.com_s146));
        navAdapter.setSelectedPosition(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one every time the screen comes to the front.
        resetAndLoad();
    }

    /**
     * The loading hooks are empty, so the list shows no loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_allorders;
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.iv_back, R.id.linear_zhong, R.id.img_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // A tap on this view is handled but does nothing.
            case R.id.linear_zhong:
                break;
            case R.id.img_title_right:
                ARouter.getInstance().build("/common/order/search").navigation(this);
                break;
            default:
        }
    }

    @Override
    public void showMessage(String message) {
        // This callback and the other result callbacks below all show the message and then reload
        // from page one.
        showToast(message);
        resetAndLoad();
    }

    @Override
    public void showStatusError(int status, String id) {
        // Status 0 only shows a toast; any other status opens the service detail for the given id.
        if (status == 0) {
            showToast(AppUtil.getString2(this, R.string.com_s148));
        } else {
            ARouter.getInstance().build("/homeservice/servicedetail").withString("id", id).navigation();
        }
    }

    @Override
    public void showAddTipResult(String s) {
        showToast(s);
        resetAndLoad();
    }

    /**
     * Merges one order's lines into three per-shop count maps in the login store, keyed by a
     * prefix plus the shop id. The type and food maps add counts, so a stored {"t1":2} plus a line
     * of typeid t1 with count 3 becomes {"t1":5}, and an unseen id is inserted. The attrs map
     * overwrites its entry with the line's own count.
     */
    public final void saveCartCache(String shopid, List<OrdersListBean.DetBean> list) {
        LinkedHashMap<String, Integer> typeCounts = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_type" + shopid);
        LinkedHashMap<String, Integer> foodCounts = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopid);
        LinkedHashMap<String, Integer> attrCounts = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("attrs" + shopid);
        // A missing or empty stored map is replaced by a new one, so the merge always starts from
        // a usable map.
        if (EmptyUtils.isEmpty2(typeCounts)) {
            typeCounts = new LinkedHashMap<>();
        }
        if (EmptyUtils.isEmpty2(foodCounts)) {
            foodCounts = new LinkedHashMap<>();
        }
        if (EmptyUtils.isEmpty2(attrCounts)) {
            attrCounts = new LinkedHashMap<>();
        }
        for (OrdersListBean.DetBean detBean : list) {
            // 按分类累加数量
            boolean hasType = false;
            for (String key : typeCounts.keySet()) {
                if (key.equals(detBean.getTypeid())) {
                    typeCounts.put(key, typeCounts.get(key) + detBean.getGoodscount());
                    hasType = true;
                    break;
                }
            }
            if (!hasType) {
                typeCounts.put(detBean.getTypeid(), detBean.getGoodscount());
            }
            // 按商品累加数量
            boolean hasFood = false;
            for (String key : foodCounts.keySet()) {
                if (key.equals(detBean.getGoodsid())) {
                    foodCounts.put(key, foodCounts.get(key) + detBean.getGoodscount());
                    hasFood = true;
                    break;
                }
            }
            if (!hasFood) {
                foodCounts.put(detBean.getGoodsid(), detBean.getGoodscount());
            }
            // An attrid of "0" becomes "null", and commas become underscores: "3,5" gives "3_5".
            String attrPart = detBean.getAttrid().equals("0") ? "null" : detBean.getAttrid().replace(",", "_");
            // A line with a goodsdetid gets the key "goodsdetid_attr", for example "d2_null". A
            // goodsdetid of "0" falls back to goodsid and attr joined with no separator, so goods
            // "g7" with attr "3_5" gives "g73_5".
            if (!"0".equals(detBean.getGoodsdetid())) {
                attrCounts.put(detBean.getGoodsdetid() + "_" + attrPart, detBean.getGoodscount());
            } else {
                attrCounts.put(detBean.getGoodsid() + attrPart, detBean.getGoodscount());
            }
        }
        // All three maps are written back, changed or not.
        PrefsStore.getLoginStore().putIntMap("attrs" + shopid, attrCounts);
        PrefsStore.getLoginStore().putIntMap("takeout_type" + shopid, typeCounts);
        PrefsStore.getLoginStore().putIntMap("takeout_food" + shopid, foodCounts);
    }

    /**
     * Counts are always saved first. If a goods string is already stored for the shop, the
     * presenter is asked for the cart and the flow continues in showWaiMaiCart; otherwise the
     * string is built from this order alone and the shop opens.
     */
    public final void saveGoodsValueAndOpen(String shopid, List<OrdersListBean.DetBean> list) {
        saveCartCache(shopid, list);
        String goodsValue = PrefsStore.getLoginStore().getString("takeout_goodsValue+" + shopid);
        if (EmptyUtils.isNotEmpty(goodsValue)) {
            presenter.loadWaiMaiCart(goodsValue, shopid);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Format: shop id, "||", then goodsid|count|1|goodsdetid|attr followed by "," for each
            // line. Shop "s1" with goods "g7", count 2, goodsdetid "0" and attrid "0" gives
            // "s1||g7|2|1|0|null,". The key contains a literal plus sign.
            stringBuilder.append(shopid).append("||");
            for (OrdersListBean.DetBean detBean : list) {
                stringBuilder.append(detBean.getGoodsid()).append("|").append(detBean.getGoodscount()).append("|").append("1").append("|")
                        .append(detBean.getGoodsdetid()).append("|")
                        .append(detBean.getAttrid().equals("0") ? "null" : detBean.getAttrid().replace(",", "_")).append(",");
            }
            PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + shopid, stringBuilder.toString());
            ARouter.getInstance().build("/takeout/activity/takeoutshop")
                    .withString("shopid", shopid)
                    .withBoolean("show", true)
                    .navigation();
        }
    }

    @Override
    public void showWaiMaiCart(WaiMaiCartBean bean) {
        List<WaiMaiCartBean.CartDet> cartDets = new ArrayList<>();
        for (int i = 0; i < orderDetails.size(); i++) {
            boolean ishas = false;
            for (WaiMaiCartBean.CartDet detail : bean.getGoodslisting().get(0).getDet()) {
                // An attrid of "0" is rewritten to "" in orderDetails itself before the
                // comparison.
                if ("0".equals(orderDetails.get(i).getAttrid())) {
                    orderDetails.get(i).setAttrid("");
                }
                if (detail.getGoodsid().equals(orderDetails.get(i).getGoodsid())
                        && detail.getGoodsdetid().equals(orderDetails.get(i).getGoodsdetid())
                        && detail.getAttr().equals(orderDetails.get(i).getAttrid().replace(",", "_"))) {
                    // goodsnum is a numeric string: "2" plus an order count of 3 is stored as "5".
                    detail.setGoodsnum(Integer.parseInt(detail.getGoodsnum()) + orderDetails.get(i).getGoodscount() + "");
                    ishas = true;
                    break;
                }
            }
            if (!ishas) {
                WaiMaiCartBean.CartDet det = new WaiMaiCartBean.CartDet();
                det.setGoodsid(orderDetails.get(i).getGoodsid());
                det.setAttr(orderDetails.get(i).getAttrid().equals("0") ? "null" : orderDetails.get(i).getAttrid().replace(",", "_"));
                det.setGoodsdetid(orderDetails.get(i).getGoodsdetid());
                det.setCount(orderDetails.get(i).getGoodscount() + "");
                det.setGoodsnum(orderDetails.get(i).getGoodscount() + "");
                cartDets.add(det);
            }
        }
        // New lines come first, followed by every line from the response, including the ones whose
        // counts were raised.
        cartDets.addAll(bean.getGoodslisting().get(0).getDet());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(shopId).append("||");
        for (WaiMaiCartBean.CartDet det : cartDets) {
            stringBuilder.append(det.getGoodsid()).append("|").append(det.getGoodsnum()).append("|").append("1").append("|")
                    .append(det.getGoodsdetid()).append("|").append(det.getAttr()).append(",");
        }
        // Overwrites the stored goods string for the shop, then opens the shop page with show set.
        PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + shopId, stringBuilder.toString());

        ARouter.getInstance().build("/takeout/activity/takeoutshop")
                .withString("shopid", shopId)
                .withBoolean("show", true)
                .navigation();
    }

    /**
     * beltanexType comes from the last reorder or status-query click. "1" picks between two routes
     * using the language check, "2" has its own route, and anything else uses the sort route. It
     * must parse as an integer for the paotuitype extra.
     */
    @Override
    public void showDeleteResult(String id) {
        String route = "/beltanex/sortsureorder";
        if ("1".equals(beltanexType)) {
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                route = "/beltanex/googlesureorder";
            } else {
                route = "/beltanex/sureorder";
            }
        } else if ("2".equals(beltanexType)) {
            route = "/beltanex/sureordersend";
        }
        ARouter.getInstance().build(route).withString("id", id).withInt("paotuitype", Integer.parseInt(beltanexType)).navigation();
    }

    @Override
    public void showOrders(OrdersListBean bean) {
        // Each response replaces the paging data and bumps loadCount before anything is drawn.
        pageContent = bean.getPagecontent();
        loadCount++;
        // The bar is refilled and shown only when the response has a non-empty navlist; otherwise
        // the current items stay.
        if (EmptyUtils.isNotEmpty(bean.getNavlist())) {
            // 设置分类数据
            navAdapter.setNewData(bean.getNavlist());
            tabLayout.setVisibility(View.VISIBLE);
        }
        // Only on the first response is the tab chosen by the "point" extra highlighted; later
        // responses keep whatever the user selected.
        if (loadCount == 1) {
            if (pointType != -1) {
                navAdapter.setSelectedPosition(pointType);
            }
        }
        // 设置列表数据
        if (bean.getOrderlist() != null) {
            // Page one replaces the list, and an empty page one clears the adapter and shows the
            // empty view. Later pages append, and a null orderlist leaves the list as it is.
            if (pageNum == 1) {
                cartList.clear();
                cartList.addAll(bean.getOrderlist());
                if (cartList.size() == 0) {
                    orderAdapter.setEmptyView(createEmptyView());
                    orderAdapter.setNewData(null);
                } else {
                    orderAdapter.setNewData(cartList);
                }
            } else {
                orderAdapter.addData(bean.getOrderlist());
            }
        }
    }

    @Override
    public void showSureResult(String message) {
        // Uses ToastUtils2 rather than showToast, then reloads like the other result callbacks.
        ToastUtils2.show(message);
        resetAndLoad();
    }

    @Override
    public void showPickupResult(String message) {
        showToast(message);
        resetAndLoad();
    }

    @Override
    public void showRefundResult(String s) {
        showToast(s);
        resetAndLoad();
    }

    @Override
    public void showCancelResult(String s) {
        showToast(s);
        resetAndLoad();
    }

    /**
     * The detail screen depends on the order's link type. For beltanex orders, pttype "3" or "4"
     * uses the sort detail screens. For waimaiyu and hotel orders, a positive grouponid opens the
     * shared group-buy detail instead, and grouponid must parse as an integer.
     */
    public final void openOrderDetailPage(OrdersListBean.OrderlistBean orderlistBean) {
        // Shared by row taps, the 0x218 event, the return from the alipays URI and the pay
        // countdown. Only the groupon branch opens for result, with 10000, which onActivityResult
        // answers by reloading.
        switch (orderlistBean.getLinktplname()) {
            case "beltanex":
                if (AppAvailability.isLanguageRouteAvailable(this)) {
                    if ("3".equals(orderlistBean.getPttype()) || "4".equals(orderlistBean.getPttype())) {
                        ARouter.getInstance().build("/beltanex/gorderdetailsort").withString("orderid", orderlistBean.getId()).navigation();
                    } else {
                        ARouter.getInstance().build("/beltanex/orderdetail/google").withString("orderid", orderlistBean.getId()).navigation();
                    }
                } else {
                    if ("3".equals(orderlistBean.getPttype()) || "4".equals(orderlistBean.getPttype())) {
                        ARouter.getInstance().build("/beltanex/orderdetailsort").withString("orderid", orderlistBean.getId()).navigation();
                    } else {
                        ARouter.getInstance().build("/beltanex/orderdetail/order").withString("orderid", orderlistBean.getId()).navigation();
                    }
                }
                break;
            case "waimai":
                if (AppAvailability.isLanguageRouteAvailable(this)) {
                    ARouter.getInstance().build("/takeout/gorder_detail").withString("orderid", orderlistBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/takeout/order_detail").withString("orderid", orderlistBean.getId()).navigation();
                }
                break;
            case "waimaiyu":
                if (Integer.parseInt(orderlistBean.getGrouponid()) > 0) {
                    ARouter.getInstance().build("/common/order/orderdet").withString("orderid", orderlistBean.getId()).navigation();
                } else {
                    //订单详情
                    ARouter.getInstance().build("/catering/activity/cateorder").withString("id", orderlistBean.getId()).navigation();
                }
                break;
            case "market":
                ARouter.getInstance().build("/mall/order_detail").withString("orderid", orderlistBean.getId()).navigation();
                break;
            case "service":
                ARouter.getInstance().build("/homeservice/order").withString("orderid", orderlistBean.getId()).navigation();
                break;
            case "hotel":
                if (Integer.parseInt(orderlistBean.getGrouponid()) > 0) {
                    ARouter.getInstance().build("/common/order/orderdet").withString("orderid", orderlistBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/hotel/activity/orderdet").withString("id", orderlistBean.getId()).navigation();
                }
                break;
            case "groupon":
                ARouter.getInstance().build("/common/order/orderdet").withString("orderid", orderlistBean.getId()).navigation(this, 10000);
                break;
            default:
        }
    }

    @Override
    public void showGoToPay(GotopayBean bean) {
        // A new pay dialog is built for each call and shown with the stored orderCost and a fixed
        // colour string.
        PayDialog2 payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.show(bean, orderCost, "#FF8600");
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payCode, boolean isWebPay, String url) {
                // The mini-program path runs only when the response marks applet payment; it
                // stores "ordersList" under ZFFIG and launches with the stored mcode, number, cost
                // and id.
                if ("wxapppay".equals(payCode) && EmptyUtils.isNotEmpty(bean) && bean.isApplet()) {
                    PrefsStore.getLoginStore().putString2("ZFFIG", "ordersList");
                    PayHelper.launchMiniProgram(AllOrdersActivity.this, bean.getAppid(), payMcode, orderNo, orderCost, "1", orderId, bean.getOriginalid());
                } else if ("appalipay".equals(payCode) && EmptyUtils.isNotEmpty(bean) && bean.isAlipayAppletPays()) {
                    //跳转到支付宝小程序
                    try {
                        // payMcode is URL-encoded here and the whole query is encoded again below
                        // as one value, so the mcode reaches the URI encoded twice.
                        String query = "mcode=" + AppUtil.urlEncode(payMcode) + "&onlineorder_on=" + orderNo + "&money=" + orderCost + "&payType=" + "alipay_applet" + "&ider_source=1&paymentSide=android&orderid=" + orderId;
                        StringBuffer stringBuffer = new StringBuffer("alipays://platformapi/startapp?");
                        stringBuffer.append("appId=").append(bean.getAlipayappid()).append("&");
                        stringBuffer.append("page=").append("pages/onlinepay/onlinepay").append("&");
                        String queryURL = URLEncoder.encode(query, "UTF-8");
                        stringBuffer.append("query=").append(queryURL);
                        LogUtil.log("appalipay", query + "\n" + stringBuffer.toString());
                        Uri uri = Uri.parse(stringBuffer.toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Started for result 100002 so that onActivityResult can reopen the
                        // order's detail page when the user comes back.
                        startActivityForResult(intent, 100002);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (isWebPay && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payCode)
                            .withString("orderid", orderId)
                            .withString("dopaytype", doPayType)
                            .withString("cost", orderCost)
                            .withString("fig", orderCategory)
                            .withString("url", url)
                            .navigation();
                } else {
                    // Any other method is paid through the presenter, which replies in
                    // showPayInfo.
                    payName = payCode;
                    presenter.payWithMethod(orderId, shopType, doPayType, payName, orderCost);

                }
            }

            @Override
            public void onCountdownFinished() {
                // When the dialog's countdown ends, the detail page of the row stored in
                // selectedIndex opens.
                OrdersListBean.OrderlistBean orderlistBean = orderAdapter.getData().get(selectedIndex);
                openOrderDetailPage(orderlistBean);
            }
        });
    }

    @Override
    public void showPayInfo(PayBean bean) {
        // These overwrite the values stored at the pay step, so later events and result pages use
        // the order number, id and cost from this response.
        orderNo = bean.getOrderdno();
        orderId = bean.getOrderid();
        orderCost = bean.getCost();
        // Stores a per-category value under "ZFFIG". market maps to "mall" and groupon to
        // "soldalin". Any other category leaves the previous value in place.
        switch (orderCategory) {
            case "beltanex":
                PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                break;
            case "hotel":
                PrefsStore.getLoginStore().putString2("ZFFIG", "hotel");
                break;
            case "market":
                PrefsStore.getLoginStore().putString2("ZFFIG", "mall");
                break;
            case "waimai":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                break;
            case "waimaiyu":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimaiyu");
                break;
            case "groupon":
                PrefsStore.getLoginStore().putString2("ZFFIG", "soldalin");
                break;
            case "service":
                PrefsStore.getLoginStore().putString2("ZFFIG", "service");
                break;
            case "dosomething":
                PrefsStore.getLoginStore().putString2("ZFFIG", "dosomething");
                break;
        }
        // Dispatches on the returned method code. A support value of 0 only shows a toast,
        // "acountpay" opens the result page directly, and any other code does nothing.
        switch (bean.getPayinfo().getCode()) {
            case "wxapppay": // 微信
                if (bean.getWxdata().getSupport() == 0) {
                    showToast(AppUtil.getString2(this, R.string.com_s319));
                } else {
                    PayHelper.payWeChat(this, bean.getWxdata().getAppid(), bean.getWxdata().getPartnerid(), bean.getWxdata().getPrepayid(), bean.getWxdata().getNoncestr(), bean.getWxdata().getTimestamp(), bean.getWxdata().getPackageX(), bean.getWxdata().getSign());
                }
                break;
            case "appalipay": //支付宝
                if (bean.getAlipaydata().getSupport() == 0) {
                    showToast(AppUtil.getString2(this, R.string.com_s319));
                } else {
                    // The response's order id list is cast to ArrayList before it is passed on.
                    PayHelper.payByAlipay(this, bean.getAlipaydata().getPaydata(), bean.getOrderid(), bean.getOrderdno(), bean.getCost(), orderCategory, doPayType, (ArrayList<String>) bean.getOrderids());
                }
                break;
            case "acountpay":
                ARouter.getInstance().build("/common/order/dingdjg").withString("orderdno", bean.getOrderdno()).withString("orderid", bean.getOrderid()).withString("cost", bean.getCost()).withString("fig", orderCategory).navigation();
                break;
        }
    }

}
