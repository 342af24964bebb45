/*
 * Shows one mall order and the actions on it. presenter.loadOrderDetail(orderid) is requested on
 * every onResume, pull-to-refresh, retry, header button tap and countdown end. showOrderDetail
 * renders the OrderDetailBean: it stores the order in the order field, fills the views, picks the
 * list or map layout from the status, rebuilds the action-button row and splits the goods into the
 * first three and the full list. Action buttons carry a Bundle tag whose "type" onClick dispatches
 * on, and most dialogs and navigations read order, so they rely on a load having finished. Paying
 * sets payMode and calls presenter.gotoPay; showGotoPay opens PayDialog2 and sends
 * presenter.payOrder with payCost; showPayResult keeps payBean and starts the chosen method, and
 * the string events handled by Item read payBean, payMode and payCost to open the result or error
 * page. MapView lifecycle calls are forwarded from the activity, and showOrderDetail draws markers
 * on the map that initData creates.
 */
package com.brirorex.mall.order.detail;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.BottomSheetBehavior2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.view.PickupCodeDialog;
import com.brirorex.baselib.view.RewardDialog;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.dialog.HdfhbDialog;
import com.brirorex.mall.bean.OrderDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.TimeFormatter;
import app.picker2.ActionSheetDialog;
import app.picker2.DividerItemDecoration2;
import app.pay.dialog.PayDialog2;
import app.dialog2.ShareHelper;
import app.mall.di.MallComponentImpl;
import app.mall.order.MapInfoWindowAdapter;
import app.mall.order.OrderActiveAdapter;
import app.mall.order.OrderDetailPresenter;
import app.mall.order.OrderDetailView;
import app.mall.order.OrderGoodsAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under "/mall/order_detail". Callers pass the order id as the "orderid"
 * string extra; the generated syringe copies it into orderid, and init reads it again if orderid
 * is still null.
 */
@Route(path = "/mall/order_detail")
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter>
        implements OrderDetailView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Order id sent with every load, cancel, delete, pay and refund request made here, and with
     * most navigations.
     */
    @Autowired
    public String orderid;
    @BindView(5345)
    TextView mallTextview2;
    @BindView(6172)
    TextView tvContactnamePhone;
    @BindView(6173)
    TextView tvContactnamePhoneText;
    @BindView(6540)
    TextView tvRefundText;
    /**
     * ll_shop_online and ll_shop_phone are shown one at a time: showOrderDetail shows the chat row
     * when shopChatEnabled is true and the phone row otherwise.
     */
    @BindView(5254)
    LinearLayout ll_shop_online;
    @BindView(5255)
    LinearLayout ll_shop_phone;
    /**
     * Same switch as the shop rows, driven by psChatEnabled: the chat row when true, the phone row
     * when false.
     */
    @BindView(5203)
    LinearLayout ll_online;
    @BindView(5211)
    LinearLayout ll_phone;
    @BindView(5221)
    LinearLayout ll_ps_phone;
    @BindView(5222)
    LinearLayout ll_ps_shop_phone;
    @BindView(6811)
    View view;
    @BindView(6124)
    TextView tvAllcost;
    @BindView(6569)
    TextView tvShippingInfo;
    @BindView(6490)
    TextView tvPostDateText;
    @BindView(6732)
    TextView tvYhallcost;

    /**
     * Every goods line of the loaded order. showOrderDetail points this at the response's own det
     * list, which is null if the response has none, and onClickGoodsNumBar hands it to the adapter
     * to expand the list.
     */
    List<OrderDetailBean.OrderBean.DetBean> allGoods = new ArrayList<>();
    /**
     * List the goods adapter shows. It holds a copy of the first three goods when the order has
     * more than three; otherwise it is reassigned to the same list object as allGoods.
     */
    List<OrderDetailBean.OrderBean.DetBean> shownGoods = new ArrayList<>();
    @BindView(5804)
    RecyclerView rvGoods;
    @BindView(5207)
    LinearLayout llOrderInfoBar;
    @BindView(5117)
    LinearLayout llDeliveryInfoBar;
    @BindView(5143)
    LinearLayout llGoodsInfoBar;
    @BindView(5796)
    RecyclerView rvActiveList;
    @BindView(5210)
    LinearLayout llPayTypeBar;
    private OrderGoodsAdapter goodsAdapter;
    private OrderActiveAdapter activeAdapter;
    List<OrderDetailBean.OrderBean.ActivelistBean> activeList = new ArrayList<>();
    /**
     * Container of the action buttons. On each load that carries an operatelist, showOrderDetail
     * clears it and adds one TextView per operatelist entry.
     */
    @BindView(5206)
    LinearLayout llOperatelistBar;
    @BindView(6465)
    TextView tvPayType;
    @BindView(5235)
    LinearLayout llRefundBar;
    @BindView(5118)
    LinearLayout llDeliveryInfoZt;
    @BindView(5119)
    LinearLayout llDeliveryPersonBar;
    /**
     * llBar and llBarWhite are the two header bars that onScrollChange cross-fades in map mode.
     * Leaving map mode hides llBarWhite and makes llBar fully opaque.
     */
    @BindView(5083)
    LinearLayout llBar;
    @BindView(5084)
    LinearLayout llBarWhite;
    /**
     * ivFinish and ivFinishWhite both reload the order through isFinish. While the sheet scrolls
     * in map mode, their alphas fade in opposite directions.
     */
    @BindView(4935)
    ImageView ivFinish;
    @BindView(4936)
    ImageView ivFinishWhite;
    /**
     * Shown while psuserinfo is displayed and its parsed tipcost is 0 or less, where a null
     * tipcost counts as 0; hidden once the tipcost is above 0.
     */
    @BindView(5239)
    LinearLayout llReward;
    /**
     * Hidden by showOrderDetail when yhallcost is empty or "0".
     */
    @BindView(5301)
    LinearLayout llYhallcost;
    @BindView(5145)
    LinearLayout llGoodsNumBar;
    @BindView(6503)
    TextView tvPstype;

    @BindView(6504)
    TextView tvPstypeText;
    @BindView(6800)
    View vLine;
    @BindView(6456)
    TextView tvOrderStatusName;
    @BindView(6489)
    TextView tvPostDate;
    @BindView(6505)
    ImageView tvPsyimg;
    @BindView(6506)
    TextView tvPsyname;
    @BindView(6507)
    TextView tvPsyphone;
    @BindView(6142)
    TextView tvBuyeraddress;
    @BindView(6143)
    TextView tvBuyeraddressText;
    @BindView(6189)
    TextView tvDatetime;
    @BindView(6403)
    TextView tvMessage;
    @BindView(6588)
    TextView tvShopname;
    @BindView(6589)
    TextView tvShopphone;
    @BindView(6455)
    TextView tvOrderId;
    @BindView(6180)
    TextView tvCopy;
    @BindView(6122)
    TextView tvAddtime;
    @BindView(6502)
    TextView tvPsstar;
    @BindView(6547)
    TextView tvReward;
    @BindView(6174)
    TextView tvContent;
    /**
     * Behavior attached to nsv, the sheet over the map. switchMapMode moves it between a collapsed
     * state at collapsedPeekHeight and an expanded state at expandedPeekHeight.
     */
    BottomSheetBehavior2 bottomSheet;
    /**
     * Peek heights in pixels, computed once in init: one from twice a fifth of the screen height,
     * the other from the whole height.
     */
    float collapsedPeekHeight, expandedPeekHeight;
    @BindView(6273)
    TextView tvGoodsNum;
    /**
     * Layout inflated for the marker being built. addMarker2 overwrites it for each marker and
     * turns it into that marker's icon straight away, so it holds only the most recent one.
     */
    View markerView;
    @BindView(5347)
    MapView mapView;
    /**
     * AMap instance from mapView.getMap(), fetched in initData only while still null.
     * showOrderDetail clears and redraws its markers on every load that carries mapinfo.
     */
    AMap map;
    /**
     * Options of the most recent marker whose juli text was non-empty, as recorded by addMarker2.
     */
    MarkerOptions markerOptions;
    /**
     * Latest order from showOrderDetail, null until the first response. Click handlers, dialogs
     * and pay callbacks read it when they run, so their results follow the most recent load.
     */
    private OrderDetailBean.OrderBean order;
    /**
     * Last payment response stored by showPayResult. The "0x215" and "errorPay" events in Item
     * read its order number, id and cost.
     */
    PayBean payBean;
    /**
     * Subscription of the auto-cancel countdown. It is disposed before a restart, when the status
     * is "-1" and in onDestroy.
     */
    private Disposable countdownDisposable;
    private Disposable timerDisposable;
    /**
     * payMode is set to "order" or "psreward" just before presenter.gotoPay and passed on as
     * dopaytype and to payOrder. payName holds the method picked in PayDialog2.
     */
    private String payName = "", payMode = "";
    /**
     * Status string from the last load. The operate-list extras read it later, and showRefundCheck
     * uses it to pick the refund route.
     */
    private String orderStatus;
    @BindView(5758)
    RelativeLayout rlOrderStatusBar;
    @BindView(4824)
    ImageView imgHdFabu;
    @BindView(5418)
    NestedScrollView nsv;
    @BindView(4946)
    ImageView ivGoodsNum;
    @BindView(5891)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(4905)
    ImageView ivBack;
    @BindView(6070)
    Toolbar toolbar;
    @BindView(6071)
    LinearLayout toolbarBack;
    @BindView(6073)
    TextView toolbarTitle;

    /**
     * Chat flags for the shop and the ps contact. They change only when a loaded order has a
     * non-empty imset; otherwise the values from the previous load stay in force.
     */
    boolean shopChatEnabled;
    boolean psChatEnabled;

    /**
     * Amount picked in RewardDialog. showGotoPay uses it as payCost when payMode is "psreward".
     */
    private String rewardCost = "";

    /**
     * Amount shown in PayDialog2 and sent to payOrder, the /common/web page and the payerror page.
     * It is set on each showGotoPay.
     */
    private String payCost;


    /**
     * Builds the mall component from the app component and a ServiceModule for this activity, then
     * injects into this activity through injectOrderDetail.
     */
    @Override
    public void initView() {
        MallComponentImpl.MallComponentBuilder builder = MallComponentImpl.builder();
        builder.setNetworkModule(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectOrderDetail(this);
    }

    /**
     * Opens the timeline page with order.getId(), so it relies on an order having loaded.
     */
    @OnClick(R.id.tv_order_status_name)
    void OnClickOrderStatusName() {
        ARouter.getInstance().build("/mall/timeline")
                .withString("orderid", order.getId()).navigation(this);
    }

    /**
     * 开启自动取消倒计时 使用服务端返回的字段
     */
    private void startAutoCancelCountdown() {
        if (order != null) {
            // Seconds left before automatic cancel, as sent by the server. A value of 0 or less
            // starts no countdown and leaves the tipname text in tvMessage.
            long autocancel = order.getAutocancle_send();
            if (autocancel > 0) {
                // Any running countdown is disposed first, so repeated loads such as onResume and
                // refresh do not leave two timers writing to tvMessage.
                if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                    countdownDisposable.dispose();
                }
                // interval emits 0, 1, 2 and so on once a second from the start, and
                // take(autocancel + 2) keeps that many ticks. With autocancel = 3 the mapped
                // values are 3, 2, 1, 0, -1, and the stream completes about 4 seconds after
                // subscribing.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(autocancel + 2)
                        .map(aLong -> {
                            return autocancel - aLong;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so that a later load, a "-1" status or onDestroy can stop
                                // the countdown.
                                countdownDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Remaining seconds go through TimeFormatter.formatDurationDhms
                                // into the mall_order_auto_cancel template; observeOn puts these
                                // updates on the main thread.
                                String leftTimeStr = TimeFormatter.formatDurationDhms(aLong);
                                String format = String.format(AppUtil.getString2(OrderDetailActivity.this, R.string.mall_order_auto_cancel), leftTimeStr);
                                tvMessage.setText(format);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // When the countdown ends, the order is reloaded. showOrderDetail
                                // restarts the countdown only if the status is still "0" and
                                // autocancle_send is above 0.
                                isFinish();
                            }
                        });
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
        // Fallback for when ARouter injection did not fill orderid: the same "orderid" extra is
        // read straight from the Intent.
        if (orderid == null) {
            orderid = getIntent().getStringExtra("orderid");
        }
        setStateBarTranslucent(toolbar);

        // Both lists stop nested scrolling, so drags inside them scroll the enclosing
        // NestedScrollView that the bottom sheet manages.
        rvGoods.setNestedScrollingEnabled(false);
        rvActiveList.setNestedScrollingEnabled(false);
        int screenHeight = AppUtil.getDisplayMetrics2().heightPixels;
        // A fifth of the screen height (integer division) goes through pxToDpFloat and is doubled,
        // and applyDimension later multiplies that dp value by the density. For example, if
        // pxToDpFloat divides by a density of 2.5, 2000 px gives 400 px, then 160 dp, then 320 dp,
        // and finally 800 px.
        int statusBarHeight = AppUtil.pxToDpFloat(screenHeight / 5) * 2;
        // The whole screen height is passed through pxToDpFloat, and applyDimension turns it back
        // into pixels for the expanded peek height.
        int peekHeight = AppUtil.pxToDpFloat(screenHeight);
        collapsedPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, statusBarHeight, AppUtil.getDisplayMetrics2());
        expandedPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, peekHeight, AppUtil.getDisplayMetrics2());
        bottomSheet = BottomSheetBehavior2.from(nsv);
        // The sheet starts expanded at the full-height peek. switchMapMode later swaps between the
        // two peek heights according to the order status.
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setPeekHeight((int) expandedPeekHeight);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior2.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Slide offsets are only logged; neither callback changes the layout.
                LogUtil.log("OrderDetailActivity", slideOffset + "");
            }
        });
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
        // The adapter starts on the shownGoods list object; later loads hand it lists through
        // setNewData.
        goodsAdapter = new OrderGoodsAdapter(shownGoods);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(this);
        rvActiveList.setLayoutManager(new LinearLayoutManager(this));
        rvActiveList.addItemDecoration(new DividerItemDecoration2(8));
        activeAdapter = new OrderActiveAdapter(activeList);
        rvActiveList.setAdapter(activeAdapter);
        activeAdapter.setOnItemChildClickListener(this);
        // Only pull-to-refresh is used; there is no load-more paging on this screen.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A reload is requested and the refresh indicator is closed at once, without
                // waiting for the response.
                presenter.loadOrderDetail(orderid);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Reloads the order. Both header finish buttons, the countdown's completion and the delay and
     * extend results call it.
     */
    @OnClick(R.id.iv_finish)
    void isFinish() {
        presenter.loadOrderDetail(orderid);
    }

    @OnClick(R.id.iv_finish_white)
    void isFinishWhite() {
        isFinish();
    }


    /**
     * 显示当前地图状态
     */
    private void switchMapMode(boolean isShowMap) {
        // Map mode collapses the sheet so the map shows above it, lets scrolling drive the header
        // fade, and then applies the header state for scroll position 0.
        if (isShowMap) {
            llBarWhite.setVisibility(View.VISIBLE);
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheet.setPeekHeight((int) collapsedPeekHeight);
            // From here on, onScrollChange updates the header alphas; the other branch removes
            // this listener.
            nsv.setOnScrollChangeListener(this);
            mapView.setVisibility(View.VISIBLE);
            //设置toolbar的alpha
            //滑动后头部渐变
            float maxDistance = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
            // With distance 0, progress is 1 and progress1 is 0. The white bar, ivBack and
            // ivFinish are fully opaque, while toolbarBack, the title, ivFinishWhite, llBar and
            // the toolbar background start transparent.
            float distance = 0;
            float progress = (maxDistance - distance) / maxDistance;
            float progress1 = 1 - Math.max(progress, 0);
            ivFinish.setAlpha(Math.max(progress, 0));
            ivBack.setAlpha(Math.max(progress, 0));
            llBarWhite.setAlpha(Math.max(progress, 0));
            toolbarBack.setAlpha(progress1);
            toolbarTitle.setAlpha(progress1);
            ivFinishWhite.setAlpha(progress1);
            llBar.setAlpha(progress1);
            // The toolbar background's alpha follows progress1 over the colour 255, 134, 0; for
            // example, progress1 0.5 gives alpha 127.
            toolbar.setBackgroundColor(Color.argb((int) (255 * progress1), 255, 134, 0));
            view.setVisibility(View.GONE);
        } else {
            // List mode hides the map and the white bar, expands the sheet to the full peek
            // height, and restores an opaque toolbar with the color_FF8600 resource.
            llBarWhite.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheet.setPeekHeight((int) expandedPeekHeight);
            // The cast selects NestedScrollView's own setter, since a bare null would match both
            // it and View's setOnScrollChangeListener.
            nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            mapView.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF8600));
            view.setVisibility(View.VISIBLE);
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
            ivFinishWhite.setVisibility(View.INVISIBLE);
            // Alphas are reset because the scroll fade may have left these views partly
            // transparent.
            toolbarBack.setAlpha(1);
            toolbarTitle.setAlpha(1);
            llBar.setAlpha(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_act_order_detail;
    }

    /**
     * Closes the network error dialog before asking for the order again.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderid);
    }


    /**
     * Handles the action buttons built in showOrderDetail. The Bundle tag's "type" picks the
     * branch; a view with a null tag is ignored, and an unknown type does nothing.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = (Bundle) view.getTag();
        if (bundle != null) {
            String type = bundle.getString("type");
            if ("cancelorder".equals(type)) {
                // The cancel-order button asks for confirmation. Confirming calls
                // presenter.delayReceive with "0", while the dialog's cancel only dismisses it.
                final BaseDialog baseDialog = new BaseDialog(this);
                baseDialog.setMessage(AppUtil.getString2(this, R.string.mall_order_cancel_verify));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.delayReceive(orderid, "0");
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();

            } else if ("againbuy".equals(type)) {
                // The re-buy button adds each goods line to the cart with the shop id, goodsid,
                // goodscount and goodsdetid, then opens the cart page. It assumes the order and
                // its det list have loaded.
                int size = order.getDet().size();
                for (int i = 0; i < size; i++) {
                    //加入购物车
                    CartSync.syncCart(order.getShopid(), order.getDet().get(i).getGoodsid(), order.getDet().get(i).getGoodscount(), order.getDet().get(i).getGoodsdetid());
                }
                ARouter.getInstance().build("/mall/main/cart").navigation(this);
            } else if ("applyreback".equals(type)) {
                // Sends presenter.applyRefund with "1" and an empty third argument; no
                // confirmation dialog is shown.
                presenter.applyRefund(orderid, "1", "");
            } else if ("delorder".equals(type)) {
                // The "delorder" button confirms with the mall_order_delete_verify text and then
                // calls presenter.cancelOrder(orderid).
                final BaseDialog baseDialog = new BaseDialog(this);
                baseDialog.setMessage(AppUtil.getString2(this, R.string.mall_order_delete_verify));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.cancelOrder(orderid);
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();
            } else if ("pingorder".equals(type)) {
                ARouter.getInstance().build("/common/order/orderpingjia")
                        .withString("orderid", orderid)
                        .withString("type", "market").
                        navigation();
            } else if ("payorder".equals(type)) {//下单后支付
                // payMode must be set before gotoPay, because showGotoPay uses order.getAllcost()
                // as payCost unless payMode is "psreward".
                payMode = "order";
                presenter.gotoPay(orderid, "5", "order", "4");
            } else if ("linkshop".equals(type)) {
                // When shop chat is enabled, this opens the chat page with chatType 1 and the
                // shop's id and name. Otherwise it asks for confirmation and then dials the shop
                // phone.
                if (shopChatEnabled) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("chatType", 1);
                    bundle2.putString("chatId", order.getShopid());
                    bundle2.putString("chatName", order.getShopname());
                    ARouter.getInstance().build("/tuichat/ui/page/TUIC2CChatActivity").with(bundle2).navigation();
                } else {
                    final String phone = order.getShopphone();
                    final BaseDialog baseDialog2 = new BaseDialog(this);
                    baseDialog2.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(OrderDetailActivity.this, phone);
                            baseDialog2.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            baseDialog2.dismiss();
                        }
                    });
                    baseDialog2.setMessage(AppUtil.getString2(this, R.string.s1173));
                    baseDialog2.show();
                }
            } else if ("rebackorder".equals(type)) {
                // Without refund info nothing happens; with it, the drawback id is passed to the
                // timeline page as a string.
                OrderDetailBean.OrderBean.RebackinfoBean rebackinfo = order.getRebackinfo();
                if (rebackinfo != null) {
                    ARouter.getInstance().build("/common/timeline")
                            .withString("drawid", "" + rebackinfo.getDrawbackid())
                            .navigation();
                }
            } else if ("tipcode".equals(type)) {
                // The first fdinfo entry fills the dialog's address, code and opening time. With
                // no entries, those three fields are passed as empty strings.
                OrderDetailBean.OrderBean.FdinfoBean qumInfo = null;
                if (order.getFdinfo() != null && order.getFdinfo().size() > 0) {
                    qumInfo = order.getFdinfo().get(0);
                }
                PickupCodeDialog pickupCodeDialog = new PickupCodeDialog(this);
                pickupCodeDialog.setCancelable(true);
                if (qumInfo != null) {
                    pickupCodeDialog.showDialog(AppUtil.getString2(this, R.string.baselib_s012), qumInfo.getAddress(), qumInfo.getBuycode(), qumInfo.getOpentime(), order.getShopphone(), order.getQrcodedata());
                } else {
                    pickupCodeDialog.showDialog(AppUtil.getString2(this, R.string.baselib_s012), "", "", "", order.getShopphone(), order.getQrcodedata());
                }
                pickupCodeDialog.setOnMiddlePopClickListener(() -> {
                    // The route button refuses with a toast when either shop coordinate is "0" or
                    // empty. Otherwise AppAvailability.isLanguageRouteAvailable picks one of two
                    // map routes, and both get shoplat and shoplng.
                    if ("0".equals(order.getShoplat()) || "0".equals(order.getShoplng()) || EmptyUtils.isEmpty2(order.getShoplat()) || EmptyUtils.isEmpty2(order.getShoplng())) {
                        showToast(getString(R.string.baselib_order_shop_location_error));
                        return;
                    }
                    if (AppAvailability.isLanguageRouteAvailable(this)) {
                        //路线规划
                        ARouter.getInstance().build("/map/googlemap")
                                .withString("shoplat", order.getShoplat())
                                .withString("shoplng", order.getShoplng())
                                .navigation();
                    } else {
                        //路线规划
                        ARouter.getInstance().build("/map/route")
                                .withString("shoplat", order.getShoplat())
                                .withString("shoplng", order.getShoplng())
                                .navigation();
                    }
                });
            } else if ("waitsuregoods".equals(type)) {
                // Confirming calls presenter.extendOvertime with "0"; cancelling only closes the
                // dialog.
                final BaseDialog baseDialog = new BaseDialog(this);
                baseDialog.setMessage(AppUtil.getString2(this, R.string.mall_s200));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.extendOvertime(orderid, "0");
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();
            } else if ("complain".equals(type)) {
                ARouter.getInstance().build("/common/order/tousushops")
                        .withString("shopid", order.getShopid())
                        .withString("orderid", orderid)
                        .withString("type", "market")
                        .navigation();
            } else if ("more".equals(type)) {
                // The "•••" button added for status "100" opens this sheet. Its two items go to
                // the same targets as the pingorder and complain buttons:
                // /common/order/orderpingjia and /common/order/tousushops.
                final ActionSheetDialog alert = new ActionSheetDialog(this);
                alert.builder();
                alert.setCancelable(true);
                alert.setCanceledOnTouchOutside(true);
                alert.addSheetItem(getResources().getString(R.string.mall_s100), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ARouter.getInstance().build("/common/order/orderpingjia")
                                .withString("orderid", orderid)
                                .withString("type", "market").
                                navigation();
                    }
                });

                alert.addSheetItem(getResources().getString(R.string.mall_s99), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                        // getOrder reads the order at tap time, so the shop id comes from the most
                        // recent load.
                        ARouter.getInstance().build("/common/order/tousushops")
                                .withString("shopid", getOrder(OrderDetailActivity.this).getShopid())
                                .withString("orderid", orderid)
                                .withString("type", "market")
                                .navigation();
                    }
                });
                alert.show();

            }
        }


    }


    @OnClick(R.id.ll_goods_num_bar)
    void onClickGoodsNumBar() {
        // The adapter's size tells expanded from collapsed: more than three rows means expanded,
        // so it switches back to shownGoods. For example, with 5 goods the first tap shows all 5
        // with iv_up, and the next shows 3 with iv_down.
        if (goodsAdapter.getData().size() > 3) {
            goodsAdapter.setNewData(shownGoods);
            ivGoodsNum.setImageResource(R.mipmap.iv_down);
        } else {
            goodsAdapter.setNewData(allGoods);
            ivGoodsNum.setImageResource(R.mipmap.iv_up);
        }

    }

    @OnClick(R.id.tv_copy)
    void onCopyClick() {
        // Copies the text in tvOrderId, which showOrderDetail sets to the order's dno, under the
        // clip label "Label".
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", tvOrderId.getText());
        cm.setPrimaryClip(mClipData);
        showToast(getString(R.string.mall_order_copy_successful));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, which is why isRegistered is
        // checked first; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册
        }
    }

    // 接收事件必须要使用这个注解
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String string) {
        // Only three strings are acted on, each on the main thread. "0x215" opens the
        // /common/order/dingdjg page with payBean's number, id and cost plus payMode, then closes
        // this screen; "0x214" reloads; "errorPay" opens the payerror page.
        if (TextUtils.equals("0x215", string)) {
            ARouter.getInstance()
                    .build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "market")
                    .withString("dopaytype", payMode)
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x214", string)) {
            presenter.loadOrderDetail(orderid);
        } else if (TextUtils.equals("errorPay", string)) {
            // The error page gets payBean's order id but takes the cost from the payCost set in
            // showGotoPay.
            ARouter.getInstance()
                    .build("/common/order/payerror")
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payCost)
                    .withString("type", "market")
                    .withString("dopaytype", payMode)
                    .navigation();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops string events from reaching a destroyed screen, and disposing both
        // timers stops ticks from writing to its views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); // 解除注册
        }
        // AMap's MapView must receive the host activity's lifecycle calls; onPause, onResume and
        // onSaveInstanceState forward them in the same way.
        mapView.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @OnClick(R.id.img_hd_fabu)
    public void onHdClick() {
        // Opens HdfhbDialog with order.getHbdata(). Confirming loads share_img and shares it to
        // WeChat with the title, content and url from the same hbdata.
        HdfhbDialog hbDialog = new HdfhbDialog(this);
        hbDialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
            @Override
            public void onCancel() {
                hbDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // Glide's submit().get() blocks until the bitmap is ready and must not run on the
                // main thread, so the download and share happen on a new thread. Any failure is
                // only printed.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bitmap myBitmap = Glide.with(OrderDetailActivity.this)
                                    .asBitmap()
                                    .load(getOrder(OrderDetailActivity.this).getHbdata().getShare_img())
                                    .submit(100, 100)
                                    .get();
                            myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight());
                            // The WeChat API object is created with the APP_WX_ID value from the
                            // login store, and 0 is passed as the second argument of
                            // ShareHelper.shareToWeChat.
                            ShareHelper.shareToWeChat(WXAPIFactory.createWXAPI(OrderDetailActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false),
                                    0,
                                    myBitmap,
                                    getOrder(OrderDetailActivity.this).getHbdata().getShare_title(),
                                    getOrder(OrderDetailActivity.this).getHbdata().getShare_content(),
                                    getOrder(OrderDetailActivity.this).getHbdata().getShare_url());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }.start();
                hbDialog.dismiss();
            }
        });
        hbDialog.setData(order.getHbdata());
        hbDialog.show();
    }

    /**
     * Static readers used from the anonymous callbacks. Each reads the field when called, so a
     * callback sees the current value at that moment, not the value from when the callback was
     * created.
     */
    private static View getMarkerView(OrderDetailActivity activity) {
        return activity.markerView;
    }

    private static AMap getMap(OrderDetailActivity activity) {
        return activity.map;
    }

    private static OrderDetailBean.OrderBean getOrder(OrderDetailActivity activity) {
        return activity.order;
    }

    private static String getPayMode(OrderDetailActivity activity) {
        return activity.payMode;
    }

    private static String getPayName(OrderDetailActivity activity) {
        return activity.payName;
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Every resume reloads the order, including the first one after creation and each return
        // from a page opened from here.
        presenter.loadOrderDetail(orderid);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Header fade in map mode. maxDistance is 200 dp minus the status and action bar heights, and
     * progress goes from 1 at scrollY 0 to 0 at maxDistance, clamped at 0 beyond that. For
     * example, with maxDistance 300 px, scrollY 150 gives 0.5 for both values and a toolbar alpha
     * of 127; scrollY 450 gives -0.5, clamped to 0, so progress1 is 1.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //滑动后头部渐变
        float maxDistance = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
        float distance = scrollY;
        float progress = (maxDistance - distance) / maxDistance;
        float progress1 = 1 - Math.max(progress, 0);
        ivFinish.setAlpha(Math.max(progress, 0));
        ivBack.setAlpha(Math.max(progress, 0));
        llBarWhite.setAlpha(Math.max(progress, 0));
        toolbarBack.setAlpha(progress1);
        toolbarTitle.setAlpha(progress1);
        ivFinishWhite.setAlpha(progress1);
        llBar.setAlpha(progress1);
        toolbar.setBackgroundColor(Color.argb((int) (255 * progress1), 255, 134, 0));
    }

    @OnClick(R.id.tv_shopname)
    void onShopNameClick() {
        ARouter.getInstance().build("/mall/main/shopdetail")
                .withString("shopid", order.getShopid())
                .navigation(this);
    }

    public void showToast(String message) {
        showToast2(message);
    }

    /**
     * Both online rows open the chat through ChatRouter with the order's shop id and name.
     */
    @OnClick(5253)
    void setOnline(View v) {
        ChatRouter.openChat(order.getShopid(), order.getShopname());
    }

    @OnClick(5105)
    void setPsOnline(View v) {
        ChatRouter.openChat(order.getShopid(), order.getShopname());
    }

    @OnClick({R.id.tv_psyphone, R.id.ll_ps_phone})
    void setTvPsyphone(View v) {
        // showOrderDetail sets this tag only when psuserinfo is shown with psusershow 1. While the
        // tag is null no dialog opens; confirming dials the number.
        if (v.getTag() != null) {
            String phone = v.getTag() + "";
            final BaseDialog baseDialog = new BaseDialog(this);
            baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onConfirm() {
                    RequestParams.callPhone(OrderDetailActivity.this, phone);
                    baseDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    baseDialog.dismiss();
                }
            });
            baseDialog.setMessage(AppUtil.getString2(this, R.string.s1173));
            baseDialog.show();
        }
    }

    @OnClick(R.id.tv_reward)
    void setTvReward() {
        // Rewards are offered only when marketreward is 1. The dialog lists the rewardcost amounts
        // with rewardnum, and picking one stores it in rewardCost and sets payMode to "psreward"
        // before gotoPay. Otherwise a mall_s124 toast is shown.
        if (order.getMarketreward() == 1) {
            List<String> rewordcost = order.getRewardcost();
            RewardDialog rewardDialog = new RewardDialog(OrderDetailActivity.this);
            rewardDialog.show("", rewordcost, order.getRewardnum());
            rewardDialog.setOnMiddlePopClickListener(cost -> {
                payMode = "psreward";
                rewardCost = cost;
                presenter.gotoPay(orderid, "5", "psreward", "4");
            });
        } else {
            showToast(AppUtil.getString2(OrderDetailActivity.this, R.string.mall_s124));
        }
    }

    @OnClick({R.id.tv_shopphone, R.id.ll_ps_shop_phone})
    void setTvShopphone(View v) {
        // The tag holds order.getShopphone(), which showOrderDetail sets on both tvShopphone and
        // ll_ps_shop_phone; a null tag opens nothing.
        if (v.getTag() != null) {
            String phone = v.getTag() + "";
            final BaseDialog baseDialog = new BaseDialog(this);
            baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onConfirm() {
                    RequestParams.callPhone(OrderDetailActivity.this, phone);
                    baseDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    baseDialog.dismiss();
                }
            });
            baseDialog.setMessage(AppUtil.getString2(this, R.string.s1173));
            baseDialog.show();
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Both list adapters register this listener, but child clicks trigger nothing here.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void showOrderDetail(OrderDetailBean result) {
        // The new response replaces order. When it is null, rendering stops after this block and
        // the views keep their previous values.
        order = result.getOrder();
        if (order != null) {
            // The share button image comes from share_btn, with iv_hbdata_fa as placeholder and
            // error image. The button is visible only when is_open is 1.
            if (order.getHbdata() != null) {
                Glide.with(this).load(order.getHbdata().getShare_btn()).placeholder(R.mipmap.iv_hbdata_fa).error(R.mipmap.iv_hbdata_fa).into(imgHdFabu);
                if (order.getHbdata().isIs_open() == 1) {
                    imgHdFabu.setVisibility(View.VISIBLE);
                } else {
                    imgHdFabu.setVisibility(View.GONE);
                }
            }
            // The chat flags are refreshed only inside this check, which reads both imset and
            // psimset.
            if (EmptyUtils.isNotEmpty(order.getImset())) {
                shopChatEnabled = order.getImset().isCanshow();
                String shopChatUrl = order.getImset().getUrl();
                psChatEnabled = order.getPsimset().isCanshow();
                String psChatUrl = order.getPsimset().getUrl();
            }
            if (shopChatEnabled) {
                ll_shop_online.setVisibility(View.VISIBLE);
                ll_shop_phone.setVisibility(View.GONE);
            } else {
                ll_shop_online.setVisibility(View.GONE);
                ll_shop_phone.setVisibility(View.VISIBLE);
            }
            if (psChatEnabled) {
                ll_online.setVisibility(View.VISIBLE);
                ll_phone.setVisibility(View.GONE);
            } else {
                ll_online.setVisibility(View.GONE);
                ll_phone.setVisibility(View.VISIBLE);
            }
            tvOrderStatusName.setText(order.getStatusname());
            tvDatetime.setText(order.getTimedate());
            tvMessage.setText(order.getTipname());
            tvShopname.setText(order.getShopname());
            // Amounts are prefixed with the moneysign value kept in the login store.
            tvYhallcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + order.getYhallcost());
            if (EmptyUtils.isEmpty2(order.getYhallcost()) || "0".equals(order.getYhallcost())) {
                llYhallcost.setVisibility(View.GONE);
            }
            tvAllcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + order.getAllcost());
            tvPostDate.setText(order.getPost_date());
            // Phone numbers go into view tags, where the phone click handlers read them back.
            tvShopphone.setTag(order.getShopphone());
            ll_ps_shop_phone.setTag(order.getShopphone());
            //配送方式
            if (order.getPstype() == 2) {
                tvPstype.setText(getResources().getString(R.string.s1028));
                tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
                llDeliveryInfoZt.setVisibility(View.GONE);
            } else if (order.getPstype() == 3) {
                tvPstype.setText(getResources().getString(R.string.s1030));
                tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
                llDeliveryInfoZt.setVisibility(View.GONE);
            } else if (order.getPstype() == 4) {
                tvPstype.setText(getResources().getString(R.string.s1029));
                tvShippingInfo.setText(AppUtil.getString2(this, R.string.mall_order_detail_self_info));
                tvPostDateText.setText(AppUtil.getString2(this, R.string.mall_order_detail_pickup_time));
                tvBuyeraddressText.setText(AppUtil.getString2(this, R.string.mall_order_detail_pickup_shop));
                tvBuyeraddress.setText(order.getBuyeraddress());
                List<OrderDetailBean.OrderBean.FdinfoBean> fdinfo = order.getFdinfo();
                // When fdinfo is present, its first entry's name replaces the buyer address just
                // set.
                if (fdinfo != null && fdinfo.size() > 0) {
                    tvBuyeraddress.setText(fdinfo.get(0).getName());
                }
                llDeliveryInfoZt.setVisibility(View.VISIBLE);
                tvContactnamePhoneText.setText(AppUtil.getString2(this, R.string.mall_order_detail_pickup_person));
                tvContactnamePhone.setText(order.getContactname() + "  " + order.getBuyerphone());
                tvPstypeText.setText(AppUtil.getString2(this, R.string.mall_order_detail_delivery_method));
            }
            tvOrderId.setText(order.getDno());
            tvAddtime.setText(order.getAddtime());
            tvPayType.setText(order.getPaytype_name());
            String content = EmptyUtils.isEmpty2(order.getContent()) ? "无" : order.getContent();
            tvContent.setText(content);
            // The pay-type row is only made visible here, when paystatus is "1".
            if ("1".equals(order.getPaystatus())) {
                llPayTypeBar.setVisibility(View.VISIBLE);
            }
            OrderDetailBean.OrderBean.PsuserinfoBean psuserinfo = order.getPsuserinfo();
            if (psuserinfo != null) {
                // The psuserinfo block appears only when psusershow is 1; its phone goes into the
                // tags that setTvPsyphone reads.
                if (order.getPsuserinfo().getPsusershow() == 1) {
                    llDeliveryPersonBar.setVisibility(View.VISIBLE);
                    if (EmptyUtils.isNotEmpty(psuserinfo.getPsylogo())) {
                        Glide.with(this).load(psuserinfo.getPsylogo()).placeholder(R.mipmap.icon_order_detail_psy).error(R.mipmap.icon_order_detail_psy).into(tvPsyimg);
                    }
                    tvPsyname.setText(psuserinfo.getPsyname());
                    tvPsstar.setText(psuserinfo.getPsstar() + "");
                    tvPsyphone.setTag(psuserinfo.getPsyphone());
                    ll_ps_phone.setTag(psuserinfo.getPsyphone());
                    // For example, a tipcost of "3.5" hides the reward row, while "0" or null
                    // shows it.
                    double tipcost = psuserinfo.getTipcost() == null ? 0 : Double.parseDouble(psuserinfo.getTipcost());
                    if (tipcost > 0) {
                        llReward.setVisibility(View.GONE);
                    } else {
                        llReward.setVisibility(View.VISIBLE);
                    }
                } else {
                    llDeliveryPersonBar.setVisibility(View.GONE);
                }
            }
            OrderDetailBean.OrderBean.RebackinfoBean rebackinfo = order.getRebackinfo();
            if (rebackinfo != null) {
                // The refund bar and its tipname text appear when is_showreback is 1. With no
                // rebackinfo, the bar keeps its previous visibility.
                if (rebackinfo.getIs_showreback() == 1) {
                    llRefundBar.setVisibility(View.VISIBLE);
                    tvRefundText.setText(rebackinfo.getTipname());
                } else {
                    llRefundBar.setVisibility(View.GONE);
                }
            }
            // Saved for the operate-list extras below and for showRefundCheck.
            orderStatus = order.getStatus();
            // The status chooses the layout. "0" shows the list and starts the auto-cancel
            // countdown. "40" shows the map and disables pull-to-refresh when pscurrent is "10",
            // "20" or "90", shows the list when pscurrent is "0", and leaves the layout as it was
            // for any other pscurrent. Every other status shows the list.
            if ("0".equals(order.getStatus())) {
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                startAutoCancelCountdown();
            } else if ("30".equals(order.getStatus())) {
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("40".equals(order.getStatus())) {
                if ("0".equals(order.getPscurrent())) {
                    switchMapMode(false);
                    smartRefreshLayout.setEnableRefresh(true);
                } else if ("10".equals(order.getPscurrent()) || "20".equals(order.getPscurrent()) || "90".equals(order.getPscurrent())) {
                    switchMapMode(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    nsv.fling(0);
                    nsv.smoothScrollTo(0, 0);//滚动顶部
                }
            } else if ("90".equals(order.getStatus())) {
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("100".equals(order.getStatus())) {
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                // Status "100" hides the date for pstype 2 or 4; the "-1" branch below hides it
                // for every pstype.
                if (order.getPstype() == 2 || order.getPstype() == 4) {
                    tvDatetime.setVisibility(View.GONE);
                }
            } else if ("-1".equals(order.getStatus())) {
                switchMapMode(false);
                // The countdown is stopped here so it cannot keep writing into tvMessage for this
                // status.
                if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                    countdownDisposable.dispose();
                }
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
            } else {
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            }
        }
        if (order == null) {
            return;
        }
        // Markers are redrawn from scratch: the map is cleared, empty coordinates count as 0, and
        // only entries with an iconPath get a marker and widen the bounds.
        List<OrderDetailBean.OrderBean.MapinfoBean> mapinfo = order.getMapinfo();
        if (mapinfo != null) {
            map.clear();
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (OrderDetailBean.OrderBean.MapinfoBean mapinfoBean : mapinfo) {
                double latitude = EmptyUtils.isEmpty2(mapinfoBean.getLatitude()) ? 0 : Double.parseDouble(mapinfoBean.getLatitude());
                double longitude = EmptyUtils.isEmpty2(mapinfoBean.getLongitude()) ? 0 : Double.parseDouble(mapinfoBean.getLongitude());
                LatLng latLng = new LatLng(latitude, longitude);
                if (EmptyUtils.isNotEmpty(mapinfoBean.getIconPath())) {
                    addMarker2(mapinfoBean.getIconPath(), latLng, OrderDetailActivity.this, mapinfoBean.getJuli(), mapinfoBean.getTip());
                    boundsBuilder.include(latLng);
                }
            }
            // The camera moves at once, with padding values 150, 150, 300 and 300 around the
            // bounds, while the markers appear later as each icon load finishes.
            map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 150, 150, 300, 300));
        }
        // For status "100", extra buttons are appended to the server's list. With two or more
        // entries, a complain button is added when is_ping is "1", or a "•••" more button
        // otherwise. With fewer entries, complain is added when is_ping is "1", or pingorder plus
        // complain otherwise; for example, [A] with is_ping "0" becomes A, pingorder, complain.
        List<OrderDetailBean.OrderBean.OperatelistBean> operatelist = result.getOrder().getOperatelist();
        if (operatelist != null) {
            if ("100".equals(orderStatus)) {
                if (operatelist.size() >= 2) {
                    if ("1".equals(result.getOrder().getIs_ping())) {
                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean.setName(AppUtil.getString2(this, R.string.mall_s99));
                        operatelistBean.setType("complain");
                        operatelist.add(operatelistBean);
                    } else {
                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean.setName("•••");
                        operatelistBean.setType("more");
                        operatelist.add(operatelistBean);

                    }
                } else {
                    if ("1".equals(result.getOrder().getIs_ping())) {
                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean.setName(AppUtil.getString2(this, R.string.mall_s99));
                        operatelistBean.setType("complain");
                        operatelist.add(operatelistBean);
                    } else {
                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean.setName(AppUtil.getString2(this, R.string.mall_s100));
                        operatelistBean.setType("pingorder");
                        operatelist.add(operatelistBean);

                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean1 = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean1.setName(AppUtil.getString2(this, R.string.mall_s99));
                        operatelistBean1.setType("complain");
                        operatelist.add(operatelistBean1);
                    }
                }
            }
            // The container is emptied first so reloads do not stack a second set of buttons.
            llOperatelistBar.removeAllViews();
            int size = operatelist.size();
            for (int i = 0; i < size; i++) {
                OrderDetailBean.OrderBean.OperatelistBean operatelistBean = operatelist.get(i);
                TextView tv = new TextView(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every button after the first gets a 10 dp left margin, converted with the
                // screen's display metrics.
                if (i >= 1) {
                    lp.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()),
                            0, 0, 0);
                }
                tv.setLayoutParams(lp);
                tv.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
                tv.setId(this.hashCode());
                tv.setText(operatelistBean.getName());
                tv.setTextSize(13);
                // Style 1 gives white text on selector_btn_oragge; any other style gives grey text
                // on selector_btn_white.
                if (operatelistBean.getStyle() == 1) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tv.setBackgroundResource(R.drawable.selector_btn_oragge);

                } else {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tv.setBackgroundResource(R.drawable.selector_btn_white);
                }
                // The tag carries the type that onClick dispatches on, plus the order id.
                Bundle bundle = new Bundle();
                bundle.putString("type", operatelistBean.getType());
                bundle.putString("orderid", order.getId());
                tv.setTag(bundle);
                tv.setOnClickListener(this);
                llOperatelistBar.addView(tv);
            }

        }
        // With more than three goods, the count bar is shown and the first three are copied into
        // shownGoods; for example, 5 goods show 3 rows and a count text formatted with 5. Three or
        // fewer hide the bar and show the list itself.
        List<OrderDetailBean.OrderBean.DetBean> goodslist = result.getOrder().getDet();
        allGoods = goodslist;
        if (goodslist != null) {
            shownGoods.clear();
            if (goodslist.size() > 3) {//大于3个商品
                vLine.setVisibility(View.GONE);
                llGoodsNumBar.setVisibility(View.VISIBLE);
                tvGoodsNum.setText(String.format(AppUtil.getString2(this, R.string.com_order_detail_goods_number_text), goodslist.size()));
                ivGoodsNum.setImageResource(R.mipmap.iv_down);
                for (int i = 0; i < 3; i++) {
                    shownGoods.add(allGoods.get(i));
                }
            } else {//不多于3个商品
                llGoodsNumBar.setVisibility(View.GONE);
                vLine.setVisibility(View.VISIBLE);
                //shownGoods显示全部的
                shownGoods = goodslist;
            }
            goodsAdapter.setNewData(shownGoods);
        }
        // This runs after the goods branch, so when activelist is present, its emptiness, not the
        // goods count, decides vLine.
        List<OrderDetailBean.OrderBean.ActivelistBean> activelist = result.getOrder().getActivelist();
        if (activelist != null) {
            activeList = activelist;
            activeAdapter.setNewData(activelist);
            activeAdapter.notifyDataSetChanged();
            if (activelist.size() > 0) {
                vLine.setVisibility(View.VISIBLE);
            } else {
                vLine.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(5235)
    void onClickRefundDetail() {
        // Opens the refund detail page for this order with type "market".
        ARouter.getInstance().build("/common/refund/detail")
                .withString("orderid", orderid)
                .withString("type", "market")
                .navigation(this);
    }

    @Override
    public void showCancelResult(String cancel_result) {
        showToast(cancel_result);
        onBackPressed();
    }

    @Override
    public void showDelayResult(String delay_result) {
        // A null message skips the toast, but the order is still reloaded.
        if (delay_result != null) {
            showToast(delay_result);
        }
        isFinish();
    }

    @Override
    public void showExtendResult(String extend_result) {
        if (extend_result != null) {
            showToast(extend_result);
        }
        isFinish();
    }

    @Override
    public void showGotoPay(GotopayBean result) {
        // payMode picks the amount: for example, "psreward" with a rewardCost of "5" pays 5, while
        // "order" pays the order's allcost.
        payCost = "psreward".equals(payMode) ? rewardCost : order.getAllcost();
        PayDialog2 payDialog2 = new PayDialog2(this);
        payDialog2.buildDialog();
        payDialog2.setCancelable(true);
        payDialog2.setCancelOnTouchOutside(true);
        // The dialog is given the gotopay response, payCost and the colour "#FF8600".
        payDialog2.show(result, payCost, "#FF8600");
        payDialog2.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payName, boolean isZT, String url) {
                // When isZT is set and a non-empty URL comes back, paying continues on the
                // /common/web page with the same order, mode and cost.
                if (isZT && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payName)
                            .withString("orderid", orderid)
                            .withString("dopaytype", getPayMode(OrderDetailActivity.this))
                            .withString("cost", payCost)
                            .withString("fig", "market")
                            .withString("url", url)
                            .navigation();
                } else {
                    // Otherwise the chosen method is kept in payName, and payOrder is sent as long
                    // as the order's goods list is non-null.
                    OrderDetailActivity.this.payName = payName;
                    List<OrderDetailBean.OrderBean.DetBean> list = getOrder(OrderDetailActivity.this).getDet();
                    if (list != null) {
                        StringBuffer strIds = new StringBuffer();
                        for (OrderDetailBean.OrderBean.DetBean shoppingneededBean : list) {
                            if (EmptyUtils.isEmpty2(strIds)) {
                                strIds.append(shoppingneededBean.getId());
                            } else {
                                strIds.append("," + shoppingneededBean.getId());
                            }
                            shoppingneededBean.getGoodscount();
                        }
                        presenter.payOrder(orderid, "5", getPayMode(OrderDetailActivity.this), getPayName(OrderDetailActivity.this), payCost);
                    }

                }
            }

            @Override
            public void onCountdownFinished() {
                presenter.loadOrderDetail(orderid);
            }
        });
    }

    @Override
    public void showPayResult(PayBean result) {
        // Stored before the code check, so payBean is updated even when an unknown code returns
        // early.
        payBean = result;
        int type;
        // The payinfo code picks the path: wxapppay goes to WeChat, appalipay to Alipay, and
        // acountpay straight to the result page. Any other code returns without doing anything
        // more.
        switch (result.getPayinfo().getCode()) {
            case "wxapppay": // 微信支付
                type = 0;
                break;
            case "appalipay": // 支付宝
                type = 1;
                break;
            case "acountpay":
                type = 2;
                break;
            default:
                return;
        }
        switch (type) {
            case 0:
                // ZFFIG is set to "mall" in the login store before either app payment starts. A
                // support value of 0 shows a toast instead of paying.
                PrefsStore.getLoginStore().putString2("ZFFIG", "mall");
                if (result.getWxdata().getSupport() == 0) {
                    showToast("暂时无法支付");
                } else
                    PayHelper.payWeChat(this, result.getWxdata().getAppid(), result.getWxdata().getPartnerid(), result.getWxdata().getPrepayid(), result.getWxdata().getNoncestr(), result.getWxdata().getTimestamp(), result.getWxdata().getPackageX(), result.getWxdata().getSign());
                break;
            case 1:
                PrefsStore.getLoginStore().putString2("ZFFIG", "mall");
                if (result.getAlipaydata().getSupport() == 0) {
                    showToast("暂时无法支付");
                } else {

                    PayHelper.payByAlipay(this, result.getAlipaydata().getPaydata(), result.getOrderid(), result.getOrderdno(),
                            result.getCost(), "market", payMode, (ArrayList<String>) result.getOrderids());
                }
                break;
            case 2:
                // Account payment launches no other app: the result page opens right away with the
                // response's number, id and cost, and this screen closes.
                ARouter.getInstance()
                        .build("/common/order/dingdjg")
                        .withString("orderdno", result.getOrderdno())
                        .withString("orderid", result.getOrderid())
                        .withString("cost", result.getCost())
                        .withString("fig", "market")
                        .withString("dopaytype", payMode)
                        .navigation();
                finish();
                break;
        }
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void showRefundCheck(CheckRefundBean checkRefundBean) {
        // Only backpass 0 opens a refund page: "/common/refund/type" for status "100" and
        // "/common/refundd" otherwise, with the order, shop and status passed as extras. Other
        // values do nothing.
        if (checkRefundBean.getBackpass() == 0) {//申请退款/退货
            String refundRouter;
            if ("100".equals(orderStatus)) {
                refundRouter = "/common/refund/type";
            } else {
                refundRouter = "/common/refundd";
            }

            ARouter.getInstance().build(refundRouter)
                    .withString("orderid", order.getId())
                    .withString("shopphone", order.getShopphone())
                    .withString("type", "1")
                    .withString("shopid", order.getShopid())
                    .withString("shopname", order.getShopname())
                    .withString("starus", orderStatus)
                    .navigation(this);

        }
    }

    /**
     * Marker icons load off the main thread. doInBackground blocks on Glide and returns null on
     * failure; onPostExecute then runs on the main thread, builds the view and adds the marker to
     * the map.
     */
    public void addMarker2(String iconPath, LatLng point, AppCompatActivity context, String juli, String tip) {
        AppCompatActivity parentActivity = context;
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap glideBitmap = null;
                try {
                    glideBitmap = Glide.with(parentActivity)
                            .asBitmap()
                            .load(iconPath)
                            .submit()
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return glideBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap glideBitmap) {
                // With both juli and tip empty, the plain layout shows the downloaded icon.
                // Otherwise the second layout shows the icon_order_detail_psy image and, as HTML,
                // the tip followed by juli in #EF7522.
                if (EmptyUtils.isEmpty2(juli) && EmptyUtils.isEmpty2(tip)) {
                    markerView = View.inflate(OrderDetailActivity.this, R.layout.mall_order_detail_marker_view_2, null);
                    ImageView imageView = getMarkerView(OrderDetailActivity.this).findViewById(R.id.iv_img);
                    imageView.setImageBitmap(glideBitmap);
                } else {
                    markerView = View.inflate(OrderDetailActivity.this, R.layout.mall_order_detail_marker_view, null);
                    ImageView imageView = getMarkerView(OrderDetailActivity.this).findViewById(R.id.iv_img);
                    imageView.setImageResource(R.mipmap.icon_order_detail_psy);
                    TextView tv_juli = getMarkerView(OrderDetailActivity.this).findViewById(R.id.tv_juli);
                    tv_juli.setText(Html.fromHtml(tip + "<font color='#EF7522'>" + juli + "</font>"));
                    tv_juli.setVisibility(View.VISIBLE);
                }
                // fromView renders the current markerView into this marker's icon, so the next
                // marker can reuse the field.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(getMarkerView(OrderDetailActivity.this));
                MarkerOptions options = new MarkerOptions().position(point).icon(bitmapDescriptor).
                        infoWindowEnable(false).draggable(true);
                // Markers with a juli text get zIndex 1, above markers left at a lower zIndex, and
                // their options are kept in markerOptions.
                if (EmptyUtils.isNotEmpty(juli)) {
                    markerOptions = options;
                    options.zIndex(1.f);
                }
                getMap(OrderDetailActivity.this).addMarker(options);
            }
        }.execute();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // MapView.onCreate receives the saved state before the map is taken from the view; the map
        // object is fetched only while it is still null.
        mapView.onCreate(savedInstanceState);

        if (map == null) {
            map = mapView.getMap();
        }
        //UiSettings 实现了控制地图 UI 的方法，包含地图上所有控件的显示隐藏操作。
        map.setMapType(AMap.MAP_TYPE_NORMAL); // 底图为正常地图。
        // The normal base map is used without zoom buttons, and the custom MapInfoWindowAdapter
        // renders info windows.
        map.getUiSettings().setZoomControlsEnabled(false);
        if (Build.VERSION.SDK_INT >= 23) {
            mapView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        }
        //设置自定义弹窗
        map.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Marker taps are only logged; returning false leaves AMap's default marker-click
                // handling in place.
                Log.e("setOnMarkerClickListener", "Marker被点击了");
                return false;
            }
        });
    }

}
