/*
 * Searches orders by keyword and shows them in a paged list, with row actions for paying,
 * reordering, contacting shops and opening order details. The search box and a row of past-keyword
 * chips, stored as one comma-joined preference string, both end in reloadOrders, which asks the
 * presenter for page 1; the presenter answers through the WaiMaiOrderView callbacks such as
 * showOrderList. Paying is a chain of steps that share fields: onPayOrder stores the order's id,
 * number, cost and type, showGoToPay lets the user pick a method, and showPayResult or an outside
 * app carries it on. Item reacts to EventBus strings by opening result screens from those same
 * fields, and takeout reorders write per-shop cart strings and count maps to the login preference
 * store.
 */
package com.brirorex.common.order.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.order.bean.OrdersListBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;

import app.di2.ServiceModule;
import app.dialog2.CostInputDialog;
import app.dialog2.CustomerServiceDialog;
import app.order.list.OrderListAdapter;
import app.pay.dialog.PayDialog2;
import app.picker2.DividerItemDecoration2;
import app.toast.ToastUtils2;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.waimai.order.WaiMaiOrderPresenter;
import app.waimai.order.WaiMaiOrderView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens open it by the path string rather than
 * by class.
 */
@Route(path = "/common/order/search", extras = 10000)
public class OrderSearchActivity extends BaseActivity<WaiMaiOrderPresenter> implements WaiMaiOrderView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Holds the result list; its pull-to-refresh and load-more listeners, set in init, drive the
     * page field.
     */
    @BindView(5764)
    public SmartRefreshLayout smartRefresh;
    @BindView(6009)
    public TextView tvCancel;
    @BindView(4905)
    public ImageView ivClear;
    @BindView(4891)
    public ImageView ivBack;
    @BindView(4727)
    public FlowLayout flow;

    /**
     * Past search words in chip order. init fills it from the "search_word" preference, a keyboard
     * search appends to it with a cap of 20, and saveSearchHistory writes the whole list back.
     */
    public List<String> historyWords = new ArrayList<>();
    /**
     * Sent as the third argument of every searchOrders call; nothing in this class changes it.
     */
    public String orderType = "alloldorder";
    /**
     * One-based page of the last request. reloadOrders and pull-to-refresh set it to 1, load-more
     * increments it, and showOrderList uses it to choose between replacing and appending rows.
     */
    public int page = 1;
    /**
     * Paging data from the last response. Load-more reads it to decide whether another page
     * exists, and does nothing while it is still null before the first response.
     */
    public OrdersListBean.PagecontentBean pageContent;
    public String payKey = "";
    /**
     * Set from the paying row in onPayOrder; used by the mini-program launch, the Alipay query and
     * the "errorPay" route.
     */
    public String orderCode;
    /**
     * Set from the row in onPayOrder and replaced by the server value in showPayResult; Item sends
     * it to the result screens.
     */
    public String orderNo;
    /**
     * orderId is the order being paid or tipped. dopayType is "order" for a normal payment and
     * "tipcost" for a tip, and goes with every pay request and result route.
     */
    public String orderId = "", dopayType = "order";
    /**
     * cost is shown in the pay dialog and sent with pay requests. platformType is the order's type
     * string, set in onPayOrder or onAddTipCost, and selects the ZFFIG value written in
     * showPayResult.
     */
    public String cost = "", platformType = "";
    public String cartId;
    /**
     * Row chosen in onMarketAgainBuy; each of its goods lines is pushed to the cart separately.
     */
    public OrdersListBean.OrderlistBean selectedOrder;
    @BindView(4662)
    public ClearEditText edtSearch;
    @BindView(5168)
    public LinearLayout llSearch;
    @BindView(5671)
    public RecyclerView rv;
    /**
     * Backing list handed to the adapter in init and refilled on page 1; later pages are appended
     * through the adapter.
     */
    public List<OrdersListBean.OrderlistBean> orderList = new ArrayList<>();
    public OrderListAdapter orderAdapter;
    /**
     * Shop of the last contact request. The chat dialog's listener reads it together with shopType
     * and opens nothing while it is empty.
     */
    public String shopId;
    /**
     * Created once in init and reused for every contact request.
     */
    public CustomerServiceDialog chooseDialog;

    /**
     * Set by onWaiMaiAgainBuy; showCart uses it to build, store and open the shop's cart.
     */
    public String takeoutShopId;
    @BindView(5094)
    public LinearLayout llHistorySearchBar;

    /**
     * Row index of the order whose payment was last started. The Alipay return in
     * onActivityResult and the pay countdown reopen this row.
     */
    public int position;
    /**
     * Order whose payment was last started in onPayOrder. The 0x218 event reopens it.
     */
    private OrdersListBean.OrderlistBean payingOrder;
    /**
     * Tip-amount dialog, built once in init; onAddTipCost shows it with the amounts the row
     * offers.
     */
    public CostInputDialog payDialog;
    /**
     * The paying row's shoptype; it is passed to requestPay and to the success route in Item.
     */
    public String fig;
    /**
     * Type string from the last reorder request; showRefundResult picks its route from it.
     */
    public String beltanexType;
    /**
     * Goods of the row being reordered, kept in a field so showCart can merge them into the loaded
     * cart.
     */
    public List<OrdersListBean.DetBean> goodsDetails;
    public String shopType;


    /**
     * Receives string events from the default EventBus on the main thread, only while the activity
     * is registered between onCreate and onDestroy. Each known string opens a result or detail
     * screen built from the pay fields stored in this activity. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull final String s) {
        // Opens the result screen without finishing, so this list stays beneath it.
        if (TextUtils.equals(s, "0x201")) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", orderNo)
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .navigation();
        } else if (TextUtils.equals(s, "0x217") || TextUtils.equals(s, "paySuccessSort")) {
            // Also passes fig and dopayType, and then closes this screen once navigation has
            // started.
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", orderNo)
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("fig", fig)
                    .withString("dopaytype", dopayType)
                    .navigation();
            finish();
        } else if (TextUtils.equals(s, "0x218")) {
            // Uses the order kept when payment began, so a later reload does not change it.
            if (payingOrder != null) {
                openOrderDetail(payingOrder);
            }
        } else if (TextUtils.equals(s, "payFailSort")) {
            // isLanguageRouteAvailable chooses between two detail routes for the same order id;
            // openOrderDetail makes the same choice.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/beltanex/gorderdetailsort")
                        .withString("orderid", orderId)
                        .navigation();
            } else {
                ARouter.getInstance().build("/beltanex/orderdetailsort")
                        .withString("orderid", orderId)
                        .navigation();
            }
        } else if (TextUtils.equals(s, "errorPay")) {
            // Passes every stored pay field plus a fixed source value, then closes the search
            // screen.
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("mCode", orderCode)
                    .withString("mOrderNo", orderNo)
                    .withString("ider_source", "1")
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("type", platformType)
                    .withString("dopaytype", dopayType)
                    .navigation();
            finish();
        }
    }

    @Override
    public void initView() {
        // Builds the component from the app's network component and a ServiceModule bound to this
        // activity, then hands the activity to openOrderSearch.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openOrderSearch(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_order_search;
    }
    /**
     * Inflated against rv with attachToRoot false, so the view gets the list's layout params but
     * is added only when the adapter shows it.
     */
    public final View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.com_layout_empty, rv, false);
    }

    /**
     * Sends the trimmed search text, the current page as a string, and orderType. An empty box
     * still sends a request, with an empty keyword.
     */
    public final void loadOrders() {
        presenter.searchOrders(edtSearch.getText().toString().trim(), page + "", orderType);
    }

    /**
     * Resets paging and clears the no-more-data state so load-more works again after a new search.
     * For example, after three pages, page goes back to 1 and the next response replaces the list.
     */
    public final void reloadOrders() {
        page = 1;
        smartRefresh.setNoMoreData(false);
        loadOrders();
    }
    /**
     * The Thread built here is never started. When it is handed to an executor as a plain Runnable,
     * the worker thread calls its run(), which forwards to r.
     */
    public ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull final Runnable r) {
            return new Thread() {
                @Override
                public void run() {
                    r.run();
                }
            };
        }
    };
    @Override
    public void init() {
        setStateBarWhite(llSearch);
        // Its listener opens a chat only after onLinkShop has stored a shop id.
        chooseDialog = new CustomerServiceDialog(this);
        chooseDialog.create();
        chooseDialog.setCanceledOnTouchOutside(true);
        chooseDialog.setListener(() -> {
            if (EmptyUtils.isNotEmpty(shopId)) {
                ChatRouter.openChat(shopId, shopType);
            }
        });

        // The stored value is one comma-joined string. Passing the split words through a HashSet
        // drops repeats, so "a,b,a" gives two chips. After that, chip order follows the set's
        // iteration order, not the saved order.
        String oldWord = PrefsStore.getLoginStore().getString("search_word", "");
        if (EmptyUtils.isNotEmpty(oldWord)) {
            List<String> removeRepeat = Arrays.asList(oldWord.split(","));
            Set<String> set = new HashSet<>(removeRepeat);
            historyWords.clear();
            historyWords.addAll(set);
            llHistorySearchBar.setVisibility(View.VISIBLE);
        } else {
            llHistorySearchBar.setVisibility(View.GONE);
        }

        // One LayoutParams with 10 and 5 pixel margins is shared by every chip. setMargins takes
        // pixels, so the spacing changes with screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int left = 10;
        int top = 5;
        int right = 10;
        int bottom = 5;
        params.setMargins(left, top, right, bottom);

        // Removes any chips already in the layout so that no word is shown twice.
        if (flow != null) {
            flow.removeAllViews();
        }
        for (int i = 0; i < historyWords.size(); i++) {
            TextView tv = new TextView(this);
            tv.setPadding(20, 6, 20, 6);
            tv.setText(historyWords.get(i));
            tv.setMaxEms(10);
            tv.setSingleLine();
            // The word is kept in the tag so the click handler reads it from the clicked view
            // instead of from the loop.
            tv.setTag(historyWords.get(i));
            tv.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            tv.setBackgroundResource(R.drawable.bg_edt_stroke_f5f5f5);
            tv.setLayoutParams(params);

            // A chip tap runs the same steps as a keyboard search but does not save the word
            // again.
            tv.setOnClickListener(v -> {
                edtSearch.setText(v.getTag() + "");
                hideKeyboard(edtSearch,0);
                llHistorySearchBar.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                reloadOrders();
            });

            flow.addView(tv, params);
        }

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration2(8));
        // The adapter is built on orderList itself, and showOrderList passes that same list back
        // on page 1.
        orderAdapter = new OrderListAdapter(R.layout.com_item_order_list, orderList);
        rv.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(this);

        // Row action callbacks from the adapter; each turns the row's id and type strings into a
        // presenter call or a route.
        orderAdapter.setOnOperateItemClickListener(new OrderListAdapter.OperateItemListener() {

            // Stores every value the later pay steps read before calling the presenter, because
            // showGoToPay, showPayResult and Item read these fields rather than parameters. The
            // second goToPay argument is picked by platformType, and the last is always "4".
            @Override
            public void onPayOrder(String cost, String id, final String platformType, int position) {
                OrderSearchActivity.this.cost = cost;
                orderId = id;
                OrderSearchActivity.this.platformType = platformType;
                orderCode = orderAdapter.getData().get(position).getMcode();
                orderNo = orderAdapter.getData().get(position).getDno();
                OrderSearchActivity.this.position = position;
                payingOrder = orderAdapter.getData().get(position);
                dopayType = "order";
                fig = orderAdapter.getData().get(position).getShoptype();
                // A switch on a String throws NullPointerException when platformType is null. A
                // type not listed here starts no payment. "beltanex" and "dosomething" share one
                // code.
                switch (platformType) {
                    case "waimai":
                        presenter.goToPay(id, "1", dopayType, "4");
                        break;
                    case "market":
                        presenter.goToPay(id, "5", dopayType, "4");
                        break;
                    case "waimaiyu":
                        presenter.goToPay(id, "2", dopayType, "4");
                        break;
                    case "hotel":
                        presenter.goToPay(id, "8", dopayType, "4");
                        break;
                    case "groupon":
                        presenter.goToPay(id, "6", dopayType, "4");
                        break;
                    case "beltanex":
                    case "dosomething":
                        presenter.goToPay(id, "10", dopayType, "4");
                        break;
                    case "service":
                        presenter.goToPay(id, "4", dopayType, "4");
                        break;
                }
            }

            // Only "waimai" and "market" rows call the presenter, each with "0" as the second
            // argument; other types do nothing.
            @Override
            public void onWaitSureGoods(String id, String platformType) {
                switch (platformType) {
                    case "waimai":
                        presenter.extendDeliveryTime(id, "0");
                        break;
                    case "market":
                        presenter.extendOvertime(id, "0");
                        break;
                }
            }

            // Nothing happens until the user confirms in the dialog. The confirm branch then calls
            // one presenter method chosen by the type, and an unlisted type only closes the
            // dialog.
            @Override
            public void onDeleteOrder(String id, String type) {

                BaseDialog dialog = new BaseDialog(OrderSearchActivity.this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        switch (type) {
                            case "beltanex":
                            case "dosomething":
                                presenter.deleteOrder(id);
                                break;
                            case "waimai":
                                presenter.signOrder(id);
                                break;
                            case "waimaiyu":
                                presenter.sendRemind(id);
                                break;
                            case "market":
                                presenter.confirmReceipt(id);
                                break;
                            case "hotel":
                                presenter.remindOrder(id);
                                break;
                            case "groupon":
                                presenter.cancelOrder(id);
                                break;
                            case "service":
                                presenter.applyRefund(id);
                                break;
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(OrderSearchActivity.this, R.string.s1133));
                dialog.show();
            }

            // beltanexType is set before refundOrder because showRefundResult reads it to pick the
            // route.
            @Override
            public void onBeltanexAgainBuy(String id, String type) {
                beltanexType = type;
                presenter.refundOrder(id);
            }

            // goodsDetails and takeoutShopId are stored before addTakeoutGoods because showCart
            // reads them from these fields.
            @Override
            public void onWaiMaiAgainBuy(String s, int position) {
                //外卖再来一单
                goodsDetails = orderAdapter.getData().get(position).getDet();
                takeoutShopId = s;
                addTakeoutGoods(takeoutShopId, goodsDetails);
            }

            // Stores the type and then asks for the show state; showReviewState then either shows
            // a notice or opens the service detail.
            @Override
            public void onServiceAgainBuy(String id, String type, String linkName) {
                beltanexType = type;
                presenter.queryShowState(id, linkName);
            }

            // With a shop id, the contact details are saved for the chat dialog. Without one, the
            // user must confirm in a dialog before callPhone dials the number.
            @Override
            public void onLinkShop(String id, final String phone, String shopid, String shoptype) {
                if (EmptyUtils.isNotEmpty(shopid)) {//联系商家
                    cartId = id;
                    shopId = shopid;
                    shopType = shoptype;
                    chooseDialog.setPhone(phone);
                } else {
                    BaseDialog dialog = new BaseDialog(OrderSearchActivity.this);
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(OrderSearchActivity.this, phone);
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessage(AppUtil.getString2(OrderSearchActivity.this, R.string.s1173));
                    dialog.show();
                }
            }

            // Points orderId and platformType at the tipped order. The amount picked in payDialog
            // is handled by its listener in init.
            @Override
            public void onAddTipCost(String id, List<String> costList, String
                    linktplname) {
                //追加小费
                platformType = linktplname;
                orderId = id;
                payDialog.showDialog(costList);
            }

            // Pushes every goods line of the row to the cart with CartSync, one call per line, and
            // then opens the cart screen.
            @Override
            public void onMarketAgainBuy(int position) {
                //再来一单
                //重新加入购物车
                selectedOrder = orderList.get(position);
                for (int i = 0; i < selectedOrder.getDet().size(); i++) {
                    CartSync.syncCart(selectedOrder.getShopid(), selectedOrder.getDet().get(i).getGoodsid(), selectedOrder.getDet().get(i).getGoodscount(), selectedOrder.getDet().get(i).getGoodsdetid());
                }
                ARouter.getInstance().build("/mall/main/cart").navigation();
            }

            // The order state is queried only after the user confirms in the dialog.
            @Override
            public void onSureDelivery(String id) {
                //确认收货
                BaseDialog dialog = new BaseDialog(OrderSearchActivity.this);
                dialog.setMessage(AppUtil.getString2(OrderSearchActivity.this, R.string.com_takeout_s214));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.queryOrderState(id);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Handles only the keyboard's search action and returns true so that event is consumed. A
        // non-empty keyword is saved first; at 20 words the oldest, at index 0, is dropped, so 20
        // words plus "tea" stay at 20. The same word can be added twice here; the set in init
        // removes the repeat on the next load.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (EmptyUtils.isNotEmpty(edtSearch.getText().toString().trim())) {
                    if (historyWords.size() >= 20) {
                        historyWords.remove(0);
                    }

                    historyWords.add(edtSearch.getText().toString().trim());
                    saveSearchHistory(historyWords);
                }
                hideKeyboard(edtSearch, 0);
                llHistorySearchBar.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                reloadOrders();
                return true;
            }
            return false;
        });

        // Reloads page 1 but, unlike reloadOrders, leaves the no-more-data flag as it is. The
        // spinner stops after 1000 ms whether or not the response has arrived.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadOrders();
                refreshLayout.finishRefresh(1000);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    // More pages exist while the total count exceeds page size times the server's
                    // page number. For example, with 25 orders and size 10, page 2 gives 25 > 20,
                    // so page 3 is requested; at page 3, 25 > 30 fails and load-more is closed.
                    if (pageContent.getNum() > pageContent.getPagesize() * pageContent.getPage()) {
                        page++;
                        loadOrders();
                        refreshLayout.finishLoadMore(1000);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
        // Built once. Its listener stores the chosen amount and starts a "tipcost" payment through
        // goToPay with "10", but an amount of "0" starts no payment.
        payDialog = new CostInputDialog(this);
        payDialog.build();
        payDialog.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String cost) {
                OrderSearchActivity.this.cost = cost;
                //去支付
                if (!"0".equals(cost)) {
                    dopayType = "tipcost";
                    presenter.goToPay(orderId, "10", dopayType, "4");
                }
            }
        });
        // Focus goes to the search box, and the keyboard is requested 200 ms later through
        // postDelayed, which runs after init has returned.
        edtSearch.setFocusable(true);
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.requestFocus();
        edtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtSearch, 0);
            }
        }, 200);
    }

    /**
     * 保存搜索记录
     */
    public final void saveSearchHistory(List<String> result) {
        // Joins the trimmed words with commas, so ["tea", " rice"] becomes "tea,rice". An empty
        // list writes an empty string, and null leaves the stored value alone.
        if (result != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < result.size(); i++) {
                String word = result.get(i).trim();
                if (buffer.length() == 0) {
                    buffer.append(word);
                } else {
                    buffer.append("," + word);
                }
            }
            PrefsStore.getLoginStore().putString2("search_word", buffer.toString());
        }
    }


    /**
     * Back and cancel both hide the keyboard and close the screen. Clear removes the chips, the
     * stored string and the in-memory list together, so the next search starts a fresh history.
     */
    @OnClick({4891, 6009, 4905})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            hideKeyboard(edtSearch,0);
            finish();
        } else if (i == R.id.tv_cancel) {
            hideKeyboard(edtSearch,0);
            finish();
        } else if (i == R.id.iv_clear) {
            flow.removeAllViews();
            PrefsStore.getLoginStore().putString2("search_word", "");
            historyWords.clear();
            llHistorySearchBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits the time during which Item can
        // receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100002 is the request code used by the Alipay applet launch in showGoToPay. The size
        // check skips reopening when a reload has left fewer rows than position.
        if (requestCode == 100002) {
            if (EmptyUtils.isNotEmpty(orderAdapter)
                    && EmptyUtils.isNotEmpty(orderAdapter.getData())
                    && orderAdapter.getData().size() > position) {
                openOrderDetail(orderAdapter.getData().get(position));
            }
        }

    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast without a check, so the adapter must hold OrderlistBean rows. Tapping
        // tv_names opens the shop page for the row's type.
        OrdersListBean.OrderlistBean orderlistBean = (OrdersListBean.OrderlistBean) adapter.getItem(position);
        if (view.getId() == R.id.ll_item) {
            openOrderDetail(orderlistBean);
        } else if (view.getId() == R.id.tv_names) {
            // A switch on a null linktplname throws. "beltanex" rows and unknown types open nothing.
            switch (orderlistBean.getLinktplname()) {
                case "waimai"://外卖
                    ARouter.getInstance().build("/takeout/activity/takeoutshop")
                            .withBoolean("show", true)
                            .withString("shopid", orderlistBean.getShopid())
                            .navigation();
                    break;
                case "market":
                    ARouter.getInstance().build("/mall/main/shopdetail")
                            .withString("shopid", orderlistBean.getShopid())
                            .navigation();
                    break;
                case "beltanex":
                    break;
                case "waimaiyu":
                    //餐饮
                    ARouter.getInstance().build("/catering/activity/catechandet")
                            .withString("id", orderlistBean.getShopid())
                            .navigation();
                    break;
                case "hotel":
                    //酒店
                    ARouter.getInstance().build("/hotel/activity/hoteldetails")
                            .withString("id", orderlistBean.getShopid())
                            .navigation();
                    break;
                case "groupon":
                    ARouter.getInstance().build("/soldalin/activity/merchandet")
                            .withString("id", orderlistBean.getShopid())
                            .navigation();
                    break;
                case "service":
                    //服务
                    if("0".equals(orderlistBean.getShopid())){
                        return;
                    }
                    ARouter.getInstance().build("/homeservice/shophome")
                            .withString("id", orderlistBean.getShopid())
                            .navigation();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including the first start, reloads page 1 with the current
        // text, so changes made on other screens show here.
        reloadOrders();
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
    public void showOrderList(OrdersListBean ordersListBean) {
        // pageContent is stored even when the order list is null, and the rows then stay as they
        // are. On page 1 the rows are replaced, and an empty result sets the empty view and clears
        // the adapter. Later pages are appended through addData.
        pageContent = ordersListBean.getPagecontent();
        if (ordersListBean.getOrderlist() != null) {
            if (page == 1) {
                orderList.clear();
                orderList.addAll(ordersListBean.getOrderlist());
                if (orderList.size() == 0) {
                    orderAdapter.setEmptyView(createEmptyView());
                    orderAdapter.setNewData(null);
                } else {
                    orderAdapter.setNewData(orderList);
                }
            } else {
                orderAdapter.addData(ordersListBean.getOrderlist());
            }
        }
    }

    /**
     * Picks the detail route from linktplname, and for some types from a second field too; a null
     * linktplname throws NullPointerException, and an unlisted type opens nothing.
     */
    public final void openOrderDetail(OrdersListBean.OrderlistBean orderlistBean) {
        switch (orderlistBean.getLinktplname()) {
            case "waimai":
                if (AppAvailability.isLanguageRouteAvailable(this)) {
                    ARouter.getInstance().build("/takeout/gorder_detail")
                            .withString("orderid", orderlistBean.getId())
                            .navigation(this);
                } else {
                    ARouter.getInstance().build("/takeout/order_detail")
                            .withString("orderid", orderlistBean.getId())
                            .navigation(this);
                }
                break;
            case "market":
                ARouter.getInstance().build("/mall/order_detail")
                        .withString("orderid", orderlistBean.getId())
                        .navigation(this);
                break;
            case "beltanex":
                if (AppAvailability.isLanguageRouteAvailable(this)) {
                    // A pttype of "3" or "4" selects the sort detail routes; any other value, null
                    // included, selects the plain ones.
                    if ("3".equals(orderlistBean.getPttype()) || "4".equals(orderlistBean.getPttype())) {
                        ARouter.getInstance().build("/beltanex/gorderdetailsort")
                                .withString("orderid", orderlistBean.getId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/beltanex/orderdetail/google")
                                .withString("orderid", orderlistBean.getId())
                                .navigation();
                    }
                } else {
                    if ("3".equals(orderlistBean.getPttype()) || "4".equals(orderlistBean.getPttype())) {
                        ARouter.getInstance().build("/beltanex/orderdetailsort")
                                .withString("orderid", orderlistBean.getId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/beltanex/orderdetail/order")
                                .withString("orderid", orderlistBean.getId())
                                .navigation();
                    }
                }
                break;
            case "waimaiyu":
                // grouponid must parse as an int. A value above 0 marks a group order, which uses
                // the common detail route; otherwise the catering order route is used.
                if (Integer.parseInt(orderlistBean.getGrouponid()) > 0) {
                    //拼团订单
                    ARouter.getInstance().build("/common/order/orderdet")
                            .withString("orderid", orderlistBean.getId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/catering/activity/cateorder")
                            .withString("id", orderlistBean.getId())
                            .navigation();
                }
                break;
            case "hotel":
                //酒店
                ARouter.getInstance().build("/hotel/activity/orderdet")
                        .withString("id", orderlistBean.getId())
                        .navigation();
                break;
            case "groupon":
                ARouter.getInstance().build("/common/order/orderdet")
                        .withString("orderid", orderlistBean.getId())
                        .navigation(this);
                break;
            case "service":
                //服务
                ARouter.getInstance().build("/homeservice/order")
                        .withString("orderid", orderlistBean.getId())
                        .navigation();
                break;
        }
    }

    /**
     * Opens the pay sheet for the stored cost, and the chosen key decides the path. Mini-program
     * and Alipay applet keys launch outside apps, and a third-party key with a url opens the web
     * route. Any other key calls requestPay with the stored fields.
     */
    @Override
    public void showGoToPay(final GotopayBean bean) {
        //调起支付弹窗
        final PayDialog2 dialog = new PayDialog2(this);
        dialog.buildDialog();
        dialog.setCancelable(true);
        dialog.setCancelOnTouchOutside(true);
        dialog.show(bean, cost, "#FF8600");
        dialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String key, boolean is3rd, String url) {
                // Writes "soldalin" as ZFFIG whatever the order type, since this path skips
                // showPayResult, where ZFFIG is set by type.
                if ("wxapppay".equals(key) && EmptyUtils.isNotEmpty(bean) && bean.isApplet()) {
                    //微信小程序支付
                    PrefsStore.getLoginStore().putString2("ZFFIG", "soldalin");
                    PayHelper.launchMiniProgram(ReflectionUtils.getActivity(), bean.getAppid(), orderCode, orderNo, cost, "1", orderId, bean.getOriginalid());
                } else if ("appalipay".equals(key) && EmptyUtils.isNotEmpty(bean) && bean.isAlipayAppletPays()) {
                    try {
                        // mcode is url-encoded here. The whole query is then encoded once more as
                        // a single value, so its & and = do not split the outer alipays URI.
                        String query = "mcode=" + AppUtil.urlEncode(orderCode) + "&onlineorder_on=" + orderNo + "&money=" + cost + "&payType=alipay_applet&ider_source=1&paymentSide=android&orderid=" + orderId;
                        StringBuffer openPage = new StringBuffer("alipays://platformapi/startapp?");
                        openPage.append("appId=").append(bean.getAlipayappid()).append("&");
                        openPage.append("page=").append("pages/onlinepay/onlinepay").append("&");
                        openPage.append("query=").append(URLEncoder.encode(query, "UTF-8"));
                        LogUtil.log("appalipay", query + "\n" + openPage);
                        Uri alipayUri = Uri.parse(openPage.toString());
                        Intent inte = new Intent(Intent.ACTION_VIEW, alipayUri);
                        startActivityForResult(inte, 100002);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (is3rd && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", key)
                            .withString("orderid", orderId)
                            .withString("dopaytype", dopayType)
                            .withString("cost", cost)
                            .withString("fig", platformType)
                            .withString("url", url)
                            .navigation();
                } else {
                    // payKey keeps the chosen method; fig and dopayType go with the request.
                    payKey = key;
                    presenter.requestPay(orderId, fig, dopayType, payKey, cost);
                }
            }

            @Override
            public void onCountdownFinished() {
                openOrderDetail(orderAdapter.getData().get(position));
            }
        });
    }

    @Override
    public void showPayResult(PayBean payBean) {
        // Replaces the stored number, id and cost with the server's values, so later Item events
        // use the response. ZFFIG is then set from platformType, and unlisted types leave it
        // unchanged.
        orderNo = payBean.getOrderdno();
        orderId = payBean.getOrderid();
        cost = payBean.getCost();
        switch (platformType) {
            case "waimai":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                break;
            case "market":
                PrefsStore.getLoginStore().putString2("ZFFIG", "mall");
                break;
            case "waimaiyu":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimaiyu");
                break;
            case "hotel":
                PrefsStore.getLoginStore().putString2("ZFFIG", "hotel");
                break;
            case "groupon":
                PrefsStore.getLoginStore().putString2("ZFFIG", "soldalin");
                break;
            case "beltanex":
                PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                break;
            case "service":
                PrefsStore.getLoginStore().putString2("ZFFIG", "service");
                break;
            case "dosomething":
                PrefsStore.getLoginStore().putString2("ZFFIG", "dosomething");
                break;
        }
        // Dispatches on the pay method code in the response. The WeChat and Alipay paths show a
        // notice instead when the support flag is 0. "acountpay" goes straight to the result
        // route, and an unknown code does nothing.
        switch (payBean.getPayinfo().getCode()) {
            case "wxapppay":
                if (payBean.getWxdata().getSupport() == 0) {
                    showToast("暂时无法支付");
                } else {
                    PayHelper.payWeChat(this, payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(), payBean.getWxdata().getPrepayid(), payBean.getWxdata().getNoncestr(), payBean.getWxdata().getTimestamp(), payBean.getWxdata().getPackageX(), payBean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                if (payBean.getAlipaydata().getSupport() == 0) {
                    showToast("暂时无法支付");
                } else {
                    PayHelper.payByAlipay(this, payBean.getAlipaydata().getPaydata(), payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), platformType, dopayType, (ArrayList<String>) payBean.getOrderids());
                }
                break;
            case "acountpay":
                //余额
                ARouter.getInstance().build("/common/order/dingdjg")
                        .withString("orderdno", payBean.getOrderdno())
                        .withString("orderid", payBean.getOrderid())
                        .withString("cost", payBean.getCost())
                        .navigation();
                break;
        }
    }

    @Override
    public void showCompleteResult(String msg) {
        showToast(msg);
        reloadOrders();
    }

    @Override
    public void showCancelResult(String msg) {
        showToast(msg);
        reloadOrders();
    }

    @Override
    public void showRefundResult(String id) {
        String routerName;
        // beltanexType "1" and "2" have their own routes. Every other value uses the sort route, but
        // it still has to parse as an int below.
        if ("1".equals(beltanexType)) {
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                routerName = "/beltanex/googlesureorder";
            } else {
                routerName = "/beltanex/sureorder";
            }
        } else if ("2".equals(beltanexType)) {
            routerName = "/beltanex/sureordersend";
        } else {
            routerName = "/beltanex/sortsureorder";
        }
        ARouter.getInstance().build(routerName).withString("id", id)
                .withInt("paotuitype", Integer.parseInt(beltanexType)).navigation();
    }

    @Override
    public void showSignResult(String msg) {
        showToast(msg);
        reloadOrders();
    }

    @Override
    public void showDelayResult(String msg) {
        ToastUtils2.show(msg);
        reloadOrders();
    }

    @Override
    public void showRemindResult(String msg) {
        showToast(msg);
        reloadOrders();
    }

    @Override
    public void showReceiptResult(String msg) {
        showToast(msg);
        reloadOrders();
    }

    /**
     * State 0 shows a notice; any other value opens the service detail for the id.
     */
    @Override
    public void showReviewState(int state, String id) {
        if (state == 0) {
            showToast(AppUtil.getString2(this, R.string.com_s148));
        } else {
            ARouter.getInstance().build("/homeservice/servicedetail")
                    .withString("id", id)
                    .navigation();
        }
    }

    /**
     * Merges the reorder goods into the first shop entry of the loaded cart. Attribute id "0"
     * becomes "null" and commas become underscores, so "12,15" matches a cart attr "12_15". A
     * match adds the ordered count through setCount, and a miss creates a new line; new lines come
     * first, followed by all existing cart lines.
     */
    @Override
    public void showCart(WaiMaiCartBean bean) {
        //将需要重新购买的商品加入购物车
        List<WaiMaiCartBean.CartDet> addToCartDetLists = new ArrayList<>();
        for (OrdersListBean.DetBean det : goodsDetails) {
            boolean isAdded = false;
            for (WaiMaiCartBean.CartDet goodsDet : bean.getGoodslisting().get(0).getDet()) {
                if (goodsDet.getGoodsid().equals(det.getGoodsid()) && goodsDet.getGoodsdetid().equals(det.getGoodsdetid()) && goodsDet.getAttr().equals(det.getAttrid().equals("0") ? "null" : det.getAttrid().replace(",", "_"))) {
                    isAdded = true;
                    goodsDet.setCount("" + (Integer.parseInt(goodsDet.getGoodsnum()) + det.getGoodscount()));
                    break;
                }
            }
            if (!isAdded) {
                WaiMaiCartBean.CartDet goodsDet = new WaiMaiCartBean.CartDet();
                goodsDet.setGoodsid(det.getGoodsid());
                goodsDet.setAttr(det.getAttrid().equals("0") ? "null" : det.getAttrid().replace(",", "_"));
                goodsDet.setGoodsdetid(det.getGoodsdetid());
                goodsDet.setCount(det.getGoodscount() + "");
                addToCartDetLists.add(goodsDet);
            }
        }
        addToCartDetLists.addAll(bean.getGoodslisting().get(0).getDet());
        // The cart string is the shop id and "||", then goodsid|goodsnum|1|goodsdetid|attr plus a
        // comma for each line. It is stored under "takeout_goodsValue+" and the shop id before the
        // shop page opens.
        StringBuilder sb = new StringBuilder();
        sb.append(takeoutShopId).append("||");
        for (int j = 0; j < addToCartDetLists.size(); j++) {
            sb.append(addToCartDetLists.get(j).getGoodsid()).append("|");
            sb.append(addToCartDetLists.get(j).getGoodsnum()).append("|");
            sb.append("1").append("|");
            sb.append(addToCartDetLists.get(j).getGoodsdetid()).append("|");
            sb.append(addToCartDetLists.get(j).getAttr()).append(",");
        }
        PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + takeoutShopId, sb.toString());
        ARouter.getInstance().build("/takeout/activity/takeoutshop")
                .withString("shopid", takeoutShopId)
                .withBoolean("show", true)
                .navigation();
    }
    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v, int flags) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from v, so v must be attached to the window whose keyboard is
        // shown.
        imm.hideSoftInputFromWindow(v.getWindowToken(), flags);
    }
    /**
     * 外卖  再来一单 方法
     */
    public final void addTakeoutGoods(String shopId, List<OrdersListBean.DetBean> goodsDetails) {
        //再来一单
        //存储缓存和刷新购物车
        cacheTakeoutAttrs(shopId, goodsDetails);
        // The count maps are updated first. If the shop already has a stored cart string, the
        // presenter's loadCart receives it with the shop id. Otherwise a new string is built from
        // the order alone: shop "7" with one line of goodsid "3", count 2, goodsdetid "0" and
        // attrid "0" gives "7||3|2|1|0|null,".
        String shopCart = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + shopId);
        if (EmptyUtils.isNotEmpty(shopCart)) {
            presenter.loadCart(shopCart, shopId);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(shopId).append("||");
            for (int i = 0; i < goodsDetails.size(); i++) {
                sb.append(goodsDetails.get(i).getGoodsid()).append("|");
                sb.append(goodsDetails.get(i).getGoodscount()).append("|");
                sb.append("1").append("|");
                sb.append(goodsDetails.get(i).getGoodsdetid()).append("|");
                sb.append(goodsDetails.get(i).getAttrid().equals("0") ? "null" : goodsDetails.get(i).getAttrid().replace(",", "_")).append(",");
            }
            PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + shopId, sb.toString());
            // Unlike the route in showCart, this one does not pass show=true.
            ARouter.getInstance().build("/takeout/activity/takeoutshop")
                    .withString("shopid", shopId)
                    .navigation();
        }
    }
    /**
     * 存储外卖属性等
     */
    public final void cacheTakeoutAttrs(String id, List<OrdersListBean.DetBean> goodsDetails) {
        //将数据存起来
        LinkedHashMap<String, Integer> taType = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_type" + id);
        // Three per-shop maps are read: counts by type id, by goods id, and by goods-and-attribute
        // key. The casts need the store to return LinkedHashMap instances. A map that
        // EmptyUtils.isEmpty2 reports as empty is replaced by a new one.
        LinkedHashMap<String, Integer> taFood = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + id);
        LinkedHashMap<String, Integer> taAttrs = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("attrs" + id);

        if (EmptyUtils.isEmpty2(taType)) {
            taType = new LinkedHashMap<>();
        }
        if (EmptyUtils.isEmpty2(taFood)) {
            taFood = new LinkedHashMap<>();
        }
        if (EmptyUtils.isEmpty2(taAttrs)) {
            taAttrs = new LinkedHashMap<>();
        }
        for (OrdersListBean.DetBean det : goodsDetails) {
            //判断typeMap中是否已有该typeid
            boolean isExisted = false;
            // The key search adds this line's count to an existing entry or starts a new one. For
            // example, two lines of type "5" with counts 1 and 2 leave 3 under "5".
            for (String existsTypeid : taType.keySet()) {
                if (existsTypeid.equals(det.getTypeid())) {
                    isExisted = true;
                    taType.put(existsTypeid, taType.get(existsTypeid) + det.getGoodscount());
                    break;
                }
            }
            if (!isExisted) {
                taType.put(det.getTypeid(), det.getGoodscount());
            }
            //处理foodMap
            isExisted = false;
            for (String existsFoodid : taFood.keySet()) {
                if (existsFoodid.equals(det.getGoodsid())) {
                    isExisted = true;
                    taFood.put(existsFoodid, taFood.get(existsFoodid) + det.getGoodscount());
                    break;
                }
            }
            if (!isExisted) {
                taFood.put(det.getGoodsid(), det.getGoodscount());
            }
            // The attribute key depends on goodsdetid. A value of "0" gives the goods id plus the
            // attribute part with no separator, so goodsid "3" with attrid "0" gives "3null". Any
            // other value gives goodsdetid, "_" and the attribute part, so "9" with "1,2" gives
            // "9_1_2". Unlike the other two maps, put replaces any earlier count here.
            if ("0".equals(det.getGoodsdetid())) {
                taAttrs.put(det.getGoodsid() + (det.getAttrid().equals("0") ? "null" : det.getAttrid().replace(",", "_")), det.getGoodscount());
            } else {
                taAttrs.put(det.getGoodsdetid() + "_" + (det.getAttrid().equals("0") ? "null" : det.getAttrid().replace(",", "_")), det.getGoodscount());

            }
        }
        // All three maps are written back after the loop, under the keys they were read from.
        PrefsStore.getLoginStore().putIntMap("attrs" + id, taAttrs);
        PrefsStore.getLoginStore().putIntMap("takeout_type" + id, taType);
        PrefsStore.getLoginStore().putIntMap("takeout_food" + id, taFood);
    }
}
