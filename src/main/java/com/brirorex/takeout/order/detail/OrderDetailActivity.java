/*
 * Shows one takeout order, loaded by id through TakeoutOrderPresenter, and reacts to the user's
 * actions on it. presenter.loadOrderDetail runs on every resume, on pull-to-refresh, when a
 * countdown ends and after several action results. showOrderDetail then fills the views and keeps
 * the order in the shared order field. It also switches between a map mode with a collapsible
 * sheet and a plain expanded sheet, and it rebuilds the operation buttons, whose Bundle tags
 * onClick dispatches by "type". Payment runs goToPay, then showGoToPay, then pay, then showPay,
 * with payMode and payCost shared between the steps, and EventBus string events end the flow.
 * Reordering writes cart data to PrefsStore before it opens the shop page.
 */
package com.brirorex.takeout.order.detail;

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
import android.view.ViewGroup;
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
import com.brirorex.common.bean.OrderDetBean;
import com.brirorex.common.bean.OrderDetailBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.dialog.HdfhbDialog;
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
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.TimeFormatter;
import app.picker2.ActionSheetDialog;
import app.picker2.DividerItemDecoration2;
import app.pay.dialog.PayDialog2;
import app.dialog2.ShareHelper;
import takeout.di.DaggerTakeOutComponent;
import app.takeout.order.TakeoutActiveListAdapter;
import app.takeout.order.TakeoutGoodsListAdapter;
import app.takeout.order.TakeoutMapInfoWindowAdapter;
import app.takeout.order.TakeoutOrderPresenter;
import app.takeout.order.TakeoutOrderView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

/**
 * Registered with ARouter at /takeout/order_detail. The caller passes the order id as the
 * "orderid" extra. The class is also the click listener for the generated operation buttons and
 * the scroll listener of the sheet's NestedScrollView in map mode.
 */
@Route(path = "/takeout/order_detail")
public class OrderDetailActivity extends BaseActivity<TakeoutOrderPresenter> implements View.OnClickListener, TakeoutOrderView, BaseQuickAdapter.OnItemChildClickListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Filled from the "orderid" extra by the generated injector, and init reads the extra again if
     * the field is still null. Every presenter call uses this id, while a few routes use
     * order.getId() from the loaded detail instead.
     */
    @Autowired(name = "orderid")
    public String orderId;
    @BindView(4931)
    public ImageView ivFinish;
    @BindView(4932)
    public ImageView ivFinishWhite;
    @BindView(6012)
    public Toolbar toolbar;
    @BindView(5832)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(5307)
    public MapView mapView;
    @BindView(6362)
    public TextView tvOrderStatusName;
    @BindView(6313)
    public TextView tvMessage;
    @BindView(6119)
    public TextView tvDatetime;
    @BindView(4900)
    public ImageView ivBack;
    @BindView(6016)
    public TextView toolbarTitle;
    @BindView(5069)
    public LinearLayout llBar;
    @BindView(5070)
    public LinearLayout llBarWhite;
    @BindView(6013)
    public LinearLayout toolbarBack;
    @BindView(5703)
    public RelativeLayout rlOrderStatusBar;
    @BindView(6492)
    public TextView tvShopname;
    @BindView(6456)
    public TextView tvReward;
    @BindView(5211)
    public LinearLayout llReward;
    @BindView(4820)
    public ImageView imgHdFabu;
    @BindView(5120)
    public LinearLayout llGoodsInfoBar;
    @BindView(5745)
    public RecyclerView rvGoods;
    @BindView(6700)
    public View vLine;
    @BindView(6193)
    public TextView tvGoodsNum;
    @BindView(4939)
    public ImageView ivGoodsNum;
    @BindView(5121)
    public LinearLayout llGoodsNumBar;
    @BindView(5738)
    public RecyclerView rvActiveList;
    @BindView(6633)
    public TextView tvYhallcost;
    @BindView(6065)
    public TextView tvAllcost;
    @BindView(5264)
    public LinearLayout llYhallcost;
    @BindView(5180)
    public LinearLayout llOrderInfoBar;
    @BindView(6361)
    public TextView tvOrderId;
    @BindView(6111)
    public TextView tvCopy;
    @BindView(6063)
    public TextView tvAddtime;
    @BindView(6371)
    public TextView tvPayType;
    @BindView(5184)
    public LinearLayout llPayTypeBar;
    @BindView(5099)
    public LinearLayout llDeliveryPersonBar;
    @BindView(6409)
    public ImageView tvPsyimg;
    @BindView(6410)
    public TextView tvPsyname;
    @BindView(6406)
    public TextView tvPsstar;
    @BindView(6411)
    public TextView tvPsyphone;
    @BindView(5179)
    public LinearLayout llOperatelistBar;
    @BindView(5097)
    public LinearLayout llDeliveryInfoBar;
    @BindView(6475)
    public TextView tvShippingInfo;
    @BindView(6395)
    public TextView tvPostDateText;
    @BindView(6082)
    public TextView tvBuyeraddressText;
    @BindView(6081)
    public TextView tvBuyeraddress;
    @BindView(6394)
    public TextView tvPostDate;
    @BindView(6407)
    public TextView tvPstype;
    @BindView(5195)
    public LinearLayout ll_ps_phone;
    @BindView(5150)
    public LinearLayout llLayoutQhm;
    @BindView(6549)
    public TextView tvThm;
    @BindView(6418)
    public TextView tvQhdz;

    @BindView(6417)
    public TextView tvQhdhhh;
    @BindView(6107)
    public TextView tvContent;
    @BindView(5098)
    public LinearLayout llDeliveryInfoZt;
    @BindView(6106)
    public TextView tvContactnamePhoneText;
    @BindView(6105)
    public TextView tvContactnamePhone;
    @BindView(6408)
    public TextView tvPstypeText;
    @BindView(5207)
    public LinearLayout llRefundBar;
    @BindView(6448)
    public TextView tvRefundText;

    @BindView(5185)
    public LinearLayout ll_phone;
    @BindView(6493)
    public TextView tvShopphone;
    @BindView(6711)
    public View view;

    public AMap aMap;

    /**
     * Sheet peek heights in pixels, computed once in init. switchMapMode uses the collapsed one in
     * map mode, so the map stays visible above the sheet, and the expanded one in every other
     * case.
     */
    public float collapsedPeekHeight, expandedPeekHeight;

    /**
     * Bottom-sheet behaviour attached to nsv. switchMapMode always sets its state and its peek
     * height together, so the two never disagree.
     */
    public BottomSheetBehavior2 sheetBehavior;

    @BindView(5379)
    public NestedScrollView nsv;

    /**
     * goodsList holds every item of the loaded order. goodsPreviewList is what the goods adapter
     * shows when collapsed: the first three items if there are more than three, or the very same
     * list object as goodsList otherwise.
     */
    public List<OrderDetBean> goodsList = new ArrayList<>();
    public List<OrderDetBean> goodsPreviewList = new ArrayList<>();
    public TakeoutGoodsListAdapter goodsAdapter;

    /**
     * Replaced by the order's activelist on each load, and the adapter receives that new list
     * directly.
     */
    public List<OrderDetailBean.OrderBean.ActivelistBean> activeList = new ArrayList<>();
    public TakeoutActiveListAdapter activeAdapter;

    /**
     * The last loaded order, replaced by every showOrderDetail. Click handlers, payment and
     * reorder all read it and depend on a load having finished first.
     */
    public OrderDetailBean.OrderBean order;

    /**
     * Status string of the last loaded order. showOrderDetail reads it to decide whether to append
     * extra buttons, and showRefundCheck forwards it to the refund screen.
     */
    public String status;

    @BindView(5176)
    public LinearLayout ll_online;
    @BindView(5221)
    public LinearLayout ll_shop_online;
    @BindView(5222)
    public LinearLayout ll_shop_phone;
    @BindView(5196)
    public LinearLayout ll_ps_shop_phone;
    @BindView(5023)
    public View viewLine;

    /**
     * Taken from imset.canshow on load. When it is true, the "linkshop" button opens the shop chat
     * instead of the call dialog.
     */
    public boolean shopOnlineShown;

    /**
     * True only in map mode, which is status "40" with pscurrent "10", "20" or "90". When false,
     * onScrollChange ignores scrolling, so the plain-mode toolbar keeps its fixed colour.
     */
    public boolean scrollEnabled;
    @BindView(5305)
    public TextView mallTextview2;

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
        // Fallback for launches that carry the extra but did not go through ARouter injection.
        if (orderId == null) {
            orderId = getIntent().getStringExtra("orderid");
        }
        setStateBarTranslucent(toolbar);
        // Both lists sit inside the NestedScrollView sheet. Turning off their own nested scrolling
        // makes the whole sheet scroll as one block.
        rvGoods.setNestedScrollingEnabled(false);
        rvActiveList.setNestedScrollingEnabled(false);

        // For the collapsed height, a fifth of the screen height (integer division) goes through
        // pxToDpFloat, is doubled, and is turned back into pixels as dips. If pxToDpFloat converts
        // pixels to dips, a 2000 px screen gives 400 px, about 800 px after doubling. The expanded
        // height does the same with the full screen height.
        int heightPixels = AppUtil.getDisplayMetrics2().heightPixels;
        int _1_2_dp = AppUtil.pxToDpFloat(heightPixels / 5) * 2;
        int expandedPeekHeight = AppUtil.pxToDpFloat(heightPixels);

        collapsedPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _1_2_dp, AppUtil.getDisplayMetrics2());
        this.expandedPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, expandedPeekHeight, AppUtil.getDisplayMetrics2());

        // The sheet starts expanded with the full-height peek, so the plain layout shows before
        // the first load. switchMapMode may collapse it later.
        sheetBehavior = BottomSheetBehavior2.from(nsv);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetBehavior.setPeekHeight((int) this.expandedPeekHeight);

        rvGoods.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        rvGoods.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
        // The adapter starts on goodsPreviewList. showOrderDetail and onClickGoodsNumBar later
        // swap its data with setNewData.
        goodsAdapter = new TakeoutGoodsListAdapter(goodsPreviewList);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(this);

        rvActiveList.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        rvActiveList.addItemDecoration(new DividerItemDecoration2(8));
        activeAdapter = new TakeoutActiveListAdapter(activeList);
        rvActiveList.setAdapter(activeAdapter);
        activeAdapter.setOnItemChildClickListener(this);

        // Only pull-to-refresh is used. finishRefresh is called right after the load starts, so
        // the indicator stops without waiting for the response. showOrderDetail enables or
        // disables refresh for each status.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadOrderDetail(orderId);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initView2() {
        // Builds the takeout Dagger component from the app component and a ServiceModule bound to
        // this activity, then injects into this activity.
        DaggerTakeOutComponent.Builder builder = DaggerTakeOutComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * Handles of the two running countdowns. Each start method disposes the previous handle first,
     * so at most one ticker of each kind writes to tvMessage. onPause disposes only the
     * auto-cancel one; onDestroy disposes both.
     */
    public Disposable autoCancelDisposable, autoConfirmDisposable;

    /**
     * Counts down order.autocancle_send seconds in tvMessage and reloads the detail at the end.
     * interval emits 0, 1, 2… once a second, starting at once. With take(n + 2) and map(n - tick)
     * it emits n down to -1: for n = 3 it shows 3, 2, 1, 0, -1 over about four seconds, then
     * completes. A null order or a value of zero or less starts nothing.
     */
    public final void startAutoCancelCountdown() {
        if (autoCancelDisposable != null && !autoCancelDisposable.isDisposed()) {
            autoCancelDisposable.dispose();
        }
        if (order != null && order.getAutocancle_send() > 0) {

            long countdownTime = order.getAutocancle_send();
            // interval emits on RxJava's computation scheduler, so observeOn moves the emissions
            // to the main thread before doOnNext touches tvMessage.
            autoCancelDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countdownTime + 2)
                    .map(aLong -> countdownTime - aLong)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                        }
                    })
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The formatted duration is wrapped in an orange font tag and put into
                            // the string resource with String.format, so the resource needs a
                            // placeholder that accepts a String. Html.fromHtml then renders the
                            // colour.
                            String timeString = "<font color='#ff8600'>" + TimeFormatter.formatDurationDhms(aLong) + "</font>";
                            String autoCancel = String.format(AppUtil.getString2(OrderDetailActivity.this, R.string.takeout_order_auto_cancel), timeString);
                            tvMessage.setText(Html.fromHtml(autoCancel));
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            // The reload lets the server's new status decide what the screen shows
                            // next.
                            isFinish();

                        }
                    }).subscribe();
        }

    }

    /**
     * Same countdown as the auto-cancel one, but driven by autofinish_send and the auto-confirm
     * text. showOrderDetail starts it only for status "90" with pstype 2, and showMessage disposes
     * it before reloading.
     */
    public final void startAutoConfirmCountdown() {
        if (autoConfirmDisposable != null && !autoConfirmDisposable.isDisposed()) {
            autoConfirmDisposable.dispose();
        }
        if (order != null && order.getAutofinish_send() > 0) {

            long countdownTime = order.getAutofinish_send();
            autoConfirmDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countdownTime + 2)
                    .map(aLong -> countdownTime - aLong)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                        }
                    })
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            String timeString = "<font color='#ff8600'>" + TimeFormatter.formatDurationDhms(aLong) + "</font>";
                            String autoConfirm = String.format(AppUtil.getString2(OrderDetailActivity.this, R.string.takeout_order_auto_confirm), timeString);
                            tvMessage.setText(Html.fromHtml(autoConfirm));
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            isFinish();
                        }
                    }).subscribe();

        }

    }

    /**
     * Region code that reorder passes to submitCartWithLocation. It is read once in onCreate.
     */
    public String adcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice. adcode falls back to the stored "cadcode" when "adcode" is empty.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))  //使用EventBus进行状态通知
            EventBus.getDefault().register(this);
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("adcode"))) {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        } else {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        }
    }

    /**
     * Bound to ivFinish. It only reloads the detail. The countdowns and several presenter result
     * callbacks call it for the same reason.
     */
    @OnClick(4931)
    public void isFinish() {
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Same reload, bound to ivFinishWhite, the icon that switchMapMode shows in map mode.
     */
    @OnClick(4932)
    public void isFinishWhite() {
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Shows the message if there is one, stops the auto-confirm ticker, then reloads, so the next
     * status decides whether a countdown starts again.
     */
    @Override
    public void showMessage(String message) {
        if (message != null)
            showMessage2(message);
        if (autoConfirmDisposable != null && !autoConfirmDisposable.isDisposed()) {
            autoConfirmDisposable.dispose();
        }
        isFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.takeout_act_order_detail;
    }

    @OnClick(4900)
    public void goBack() {
        this.onBackPressed();
    }

    /**
     * Shows the message if there is one, then reloads so the screen reflects the result of the
     * request.
     */
    @Override
    public void showRequestResult(String message) {
        if (message != null) {
            showMessage2(message);
        }
        isFinish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //地图的类型
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mapView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        }
        // Markers are added later with infoWindowEnable(false). The click listener returns false,
        // which leaves the click to the map's default handling.
        aMap.setInfoWindowAdapter(new TakeoutMapInfoWindowAdapter(this));
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e("setOnMarkerClickListener", "Marker被点击了");
                return false;
            }
        });

        // hbDialog is created here. showOrderDetail passes it the hbdata and onHdClick shows it,
        // so both depend on this setup having run.
        hbDialog = new HdfhbDialog(this);
        hbDialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
            @Override
            public void onCancel() {
                hbDialog.dismiss();

            }

            @Override
            public void onConfirm() {
                // Load the share image off the main thread, then share it to WeChat
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // submit().get() blocks until the bitmap is ready, which is why this
                            // runs on its own thread. An empty share_img falls back to the app
                            // logo resource. Any failure while loading or sharing is only printed.
                            Bitmap bitmap = Glide.with(OrderDetailActivity.this)
                                    .asBitmap()
                                    .load(TextUtils.isEmpty(order.getHbdata().getShare_img()) ? (Object) Integer.valueOf(R.mipmap.icon_logo) : (Object) order.getHbdata().getShare_img())
                                    .submit().get();
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(OrderDetailActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                            ShareHelper.shareToWeChat(iwxapi, 0, bitmap, order.getHbdata().getShare_title(),
                                    order.getHbdata().getShare_content(), order.getHbdata().getShare_url());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                // The dialog closes at once, without waiting for the background share to finish.
                hbDialog.dismiss();
            }
        });
    }

    public HdfhbDialog hbDialog;

    @OnClick(4820)
    public void onHdClick() {
        hbDialog.show();
    }

    /**
     * Opens the order timeline with order.getId(), so it needs a loaded order.
     */
    @OnClick(6362)
    public void OnClickOrderStatusName() {
        ARouter.getInstance()
                .build("/common/order/timeline")
                .withString("orderid", order.getId())
                .withString("type", "waimai").navigation(this);
    }

    @Override
    public void showOrderDetail(OrderDetailBean value) {

        order = value.getOrder();
        if (order != null) {

            // The share button image comes from share_btn, with a fallback mipmap for loading and
            // errors. It is visible only when is_open equals 1, and the dialog receives the whole
            // hbdata for sharing.
            if (order.getHbdata() != null) {
                //图片的加载
                Glide.with(this).load(order.getHbdata().getShare_btn()).placeholder(R.mipmap.iv_hbdata_fa).error(R.mipmap.iv_hbdata_fa).into(imgHdFabu);
                if (order.getHbdata().isIs_open() == 1) {
                    imgHdFabu.setVisibility(View.VISIBLE);
                } else {
                    imgHdFabu.setVisibility(View.GONE);
                }
                hbDialog.setData(order.getHbdata());
            }

            // Shown only when zt_checkway is 1 and paystatus is "1". A daycode of 12 is displayed
            // as "#12", and the address comes from the first fdinfo entry when there is one.
            if (order.getZt_checkway() == 1 && "1".equals(order.getPaystatus())) {
                llLayoutQhm.setVisibility(View.VISIBLE);
                //取货码
                tvThm.setText("#" + order.getDaycode());
                if (order.getFdinfo() != null && order.getFdinfo().size() > 0)
                    tvQhdz.setText(order.getFdinfo().get(0).getAddress());

            } else {
                llLayoutQhm.setVisibility(View.GONE);
            }
            // With imset present, imset.canshow chooses between the shop chat row (plus viewLine)
            // and the shop phone row, and psimset.canshow chooses between ll_online and ll_phone.
            // Without imset, both fall back to the phone rows and psimset is never read.
            if (EmptyUtils.isNotEmpty(order.getImset())) {
                shopOnlineShown = order.getImset().isCanshow();
                order.getImset().getUrl();
                order.getPsimset().getUrl();


                if (shopOnlineShown) {
                    ll_shop_online.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    ll_shop_phone.setVisibility(View.GONE);
                } else {
                    ll_shop_online.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    ll_shop_phone.setVisibility(View.VISIBLE);
                }


                if (order.getPsimset().isCanshow()) {
                    ll_online.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.GONE);
                } else {
                    ll_online.setVisibility(View.GONE);
                    ll_phone.setVisibility(View.VISIBLE);
                }
            }else {
                ll_shop_online.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                ll_shop_phone.setVisibility(View.VISIBLE);

                ll_online.setVisibility(View.GONE);
                ll_phone.setVisibility(View.VISIBLE);
            }
            if (order.getMarketreward() == 1) {
                //小费按钮显示
                tvReward.setVisibility(View.VISIBLE);
            } else {
                tvReward.setVisibility(View.GONE);
            }
            tvOrderStatusName.setText(order.getStatusname());
            tvMessage.setText(order.getTipname());
            tvShopname.setText(order.getShopname());
            // Both totals carry the stored "moneysign" prefix and go through stripTrailingZeros.
            // The yhallcost row is hidden only when the string is empty or exactly "0".
            tvYhallcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(order.getYhallcost()));
            if (EmptyUtils.isEmpty2(order.getYhallcost()) || "0".equals(order.getYhallcost())) {
                llYhallcost.setVisibility(View.GONE);
            }
            tvAllcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(order.getAllcost()));
            tvPostDate.setText(order.getPost_date());
            // Phone numbers are kept as view tags. The phone click handlers read the tag when
            // tapped, so a null number makes the tap do nothing.
            tvShopphone.setTag(order.getShopphone());


            ll_ps_shop_phone.setTag(order.getShopphone());
            // pstype 2 and 3 differ only in the label (s1028 or s1030). Each puts the orange
            // timedate into the expected-delivery text and joins buyeraddress, a newline, the
            // contact name and the phone. Any pstype other than 2, 3 or 4 leaves these labels as
            // the layout has them.
            if (order.getPstype() == 2) {
                String momentString = "<font color='#ff8600'>" + order.getTimedate() + "</font>";
                String datetime = String.format(AppUtil.getString2(this, R.string.takeout_order_expected_delivery), momentString);
                tvDatetime.setText(Html.fromHtml(datetime));
                tvPstype.setText(getResources().getString(R.string.s1028));
                tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
                llDeliveryInfoZt.setVisibility(View.GONE);
            } else if (order.getPstype() == 3) {
                String momentString = "<font color='#ff8600'>" + order.getTimedate() + "</font>";
                String datetime = String.format(AppUtil.getString2(this, R.string.takeout_order_expected_delivery), momentString);
                tvDatetime.setText(Html.fromHtml(datetime));
                tvPstype.setText(getResources().getString(R.string.s1030));
                tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
                llDeliveryInfoZt.setVisibility(View.GONE);
            } else if (order.getPstype() == 4) {
                // pstype 4 relabels the section with the takeout_order_detail_pickup_* and
                // self_info strings. The address row shows the first fdinfo name, or buyeraddress
                // when there is no fdinfo, and llDeliveryInfoZt appears with the contact name and
                // phone.
                tvDatetime.setText(AppUtil.getString2(this, R.string.takeout_order_detail_pickup_datetime) + order.getTimedate());
                tvPstype.setText(getResources().getString(R.string.s1029));

                tvShippingInfo.setText(AppUtil.getString2(this, R.string.takeout_order_detail_self_info));
                tvPostDateText.setText(AppUtil.getString2(this, R.string.takeout_order_detail_pickup_time));

                tvBuyeraddressText.setText(AppUtil.getString2(this, R.string.takeout_order_detail_pickup_shop));
                tvBuyeraddress.setText(order.getBuyeraddress());

                List<OrderDetailBean.OrderBean.FdinfoBean> fdinfo = order.getFdinfo();
                if (fdinfo != null && fdinfo.size() > 0) {
                    tvBuyeraddress.setText(fdinfo.get(0).getName());
                }

                llDeliveryInfoZt.setVisibility(View.VISIBLE);

                tvContactnamePhoneText.setText(AppUtil.getString2(this, R.string.takeout_order_detail_pickup_person));
                tvContactnamePhone.setText(order.getContactname() + "  " + order.getBuyerphone());

                tvPstypeText.setText(AppUtil.getString2(this, R.string.takeout_order_detail_delivery_method));

            }
            // This shows dno, and onCopyClick copies exactly this text.
            tvOrderId.setText(order.getDno());
            tvAddtime.setText(order.getAddtime());
            tvPayType.setText(order.getPaytype_name());

            String contentString = EmptyUtils.isEmpty2(order.getContent()) ? "" : order.getContent();
            tvContent.setText(contentString);

            // The pay type row is shown when paystatus is "1" and is never hidden here.
            if ("1".equals(order.getPaystatus())) {
                llPayTypeBar.setVisibility(View.VISIBLE);
            }


            // The bar appears only when psusershow is 1, and the photo loads only when psylogo is
            // non-empty. A null tipcost counts as 0. Any positive tip hides llReward, so "2.5"
            // hides it while "0" or null keeps it visible.
            OrderDetailBean.OrderBean.PsuserinfoBean psuserinfo = order.getPsuserinfo();
            if (psuserinfo != null) {
                //配送员信息
                if (order.getPsuserinfo().getPsusershow() == 1) {
                    llDeliveryPersonBar.setVisibility(View.VISIBLE);

                    if (EmptyUtils.isNotEmpty(psuserinfo.getPsylogo())) {
                        Glide.with(this).load(psuserinfo.getPsylogo())
                                .placeholder(R.mipmap.icon_order_detail_psy)
                                .error(R.mipmap.icon_order_detail_psy).into(tvPsyimg);
                    }

                    tvPsyname.setText(psuserinfo.getPsyname());
                    tvPsstar.setText(psuserinfo.getPsstar() + "");
                    tvPsyphone.setTag(psuserinfo.getPsyphone());


                    ll_ps_phone.setTag(psuserinfo.getPsyphone());

                    double tip = psuserinfo.getTipcost() == null ? 0 : Double.parseDouble(psuserinfo.getTipcost());
                    if (tip > 0) {
                        //打赏
                        llReward.setVisibility(View.GONE);
                    } else {
                        //小费
                        llReward.setVisibility(View.VISIBLE);
                    }
                } else {
                    llDeliveryPersonBar.setVisibility(View.GONE);
                }
            }

            OrderDetailBean.OrderBean.RebackinfoBean rebackinfo = order.getRebackinfo();
            // The refund bar appears with rebackinfo.tipname when is_showreback is 1. Tapping it
            // opens onClickRefundDetail.
            if (rebackinfo != null) {
                //退款信息展示
                if (rebackinfo.getIs_showreback() == 1) {
                    llRefundBar.setVisibility(View.VISIBLE);
                    tvRefundText.setText(rebackinfo.getTipname());
                } else {
                    llRefundBar.setVisibility(View.GONE);
                }
            }
            // Each branch sets scrollEnabled, the map mode and pull-to-refresh together. Only "40"
            // with pscurrent "10", "20" or "90" enters map mode, which turns refresh off and
            // scrolls the sheet to its top. "40" with any other pscurrent except "0" changes none
            // of these three.
            status = order.getStatus();
            //订单待支付 0
            if ("0".equals(order.getStatus())) {
                scrollEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);

                // Starts the auto-cancel countdown. startAutoCancelCountdown disposes any earlier
                // ticker, so reloading in this status restarts the count from the server's value.
                startAutoCancelCountdown();
            } else if ("30".equals(order.getStatus())) {
                scrollEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);

                //订单配送中
            } else if ("40".equals(order.getStatus())) {
                if ("0".equals(order.getPscurrent())) {
                    scrollEnabled = false;
                    switchMapMode(false);
                    smartRefreshLayout.setEnableRefresh(true);

                } else if ("10".equals(order.getPscurrent())
                        || "20".equals(order.getPscurrent())
                        || "90".equals(order.getPscurrent())) {
                    scrollEnabled = true;
                    switchMapMode(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    // fling(0) followed by smoothScrollTo(0, 0) brings the sheet back to its top,
                    // where onScrollChange's fade starts from zero.
                    nsv.fling(0);
                    nsv.smoothScrollTo(0, 0);
                }
            } else if ("90".equals(order.getStatus())) {

                scrollEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                // Only pstype 2 gets the auto-confirm countdown.
                if (order.getPstype() == 2)
                    startAutoConfirmCountdown();
            } else if ("100".equals(order.getStatus())) {
                scrollEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                // Status "100" hides the time line for pstype 2 and 4; pstype 3 keeps it.
                if (order.getPstype() == 2)
                    tvDatetime.setVisibility(View.GONE);
                if (order.getPstype() == 4)
                    tvDatetime.setVisibility(View.GONE);

            } else if ("-1".equals(order.getStatus())) {
                scrollEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);

                // Stops the auto-cancel ticker that an earlier load in status "0" may have
                // started.
                if (autoCancelDisposable != null && !autoCancelDisposable.isDisposed()) {
                    autoCancelDisposable.dispose();
                }
            } else {
                scrollEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            }
        }
        if (order == null) return;
        // Markers are rebuilt from scratch on each load through aMap.clear(). Empty coordinate
        // strings become 0. Items without an iconPath are skipped both as markers and in the
        // camera bounds. The camera fits the bounds using the paddings 150, 150, 300, 300 as
        // passed. Markers appear later than the camera move, because addMapMarker loads their
        // icons in the background.
        List<OrderDetailBean.OrderBean.MapinfoBean> mapinfo = order.getMapinfo();
        if (mapinfo != null) {
            aMap.clear();

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (OrderDetailBean.OrderBean.MapinfoBean item : mapinfo) {

                double lat = EmptyUtils.isEmpty2(item.getLatitude()) ? 0 : Double.parseDouble(item.getLatitude());
                double lng = EmptyUtils.isEmpty2(item.getLongitude()) ? 0 : Double.parseDouble(item.getLongitude());

                LatLng latLng = new LatLng(lat, lng);
                if (EmptyUtils.isNotEmpty(item.getIconPath())) {
                    addMapMarker(item.getIconPath(), latLng, this, item.getJuli(), item.getTip());
                    boundsBuilder.include(latLng);
                }
            }

            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 150, 150, 300, 300));
        }

        // For status "100", extra buttons are appended to the list taken from the bean before it
        // is drawn. With two or more server entries, one is added: "complain" if is_ping is "1",
        // otherwise "more" (•••). With fewer entries, "complain" is added if is_ping is "1",
        // otherwise "pingorder" then "complain". For example, one server entry with is_ping "0"
        // gives three buttons.
        List<OrderDetailBean.OrderBean.OperatelistBean> operatelist = value.getOrder().getOperatelist();
        if (operatelist != null) {

            if ("100".equals(status)) {
                if (operatelist.size() >= 2) {

                    if ("1".equals(value.getOrder().getIs_ping())) {
                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean.setName(AppUtil.getString2(this, R.string.takeout_s99));
                        operatelistBean.setType("complain");
                        operatelist.add(operatelistBean);

                    } else {
                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean.setName("•••");
                        operatelistBean.setType("more");
                        operatelist.add(operatelistBean);
                    }
                } else {
                    if ("1".equals(value.getOrder().getIs_ping())) {
                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean.setName(AppUtil.getString2(this, R.string.takeout_s99));
                        operatelistBean.setType("complain");
                        operatelist.add(operatelistBean);
                    } else {
                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean.setName(AppUtil.getString2(this, R.string.takeout_s100));
                        operatelistBean.setType("pingorder");
                        operatelist.add(operatelistBean);


                        OrderDetailBean.OrderBean.OperatelistBean operatelistBean2 = new OrderDetailBean.OrderBean.OperatelistBean();
                        operatelistBean2.setName(AppUtil.getString2(this, R.string.takeout_s99));
                        operatelistBean2.setType("complain");
                        operatelist.add(operatelistBean2);
                    }


                }
            }

            // The button row is rebuilt on each load. Every button except the first gets a 10 dp
            // left margin. Style 1 gives white text on the orange selector; any other style gives
            // grey text on white. The Bundle tag carries the type and orderid that onClick
            // dispatches on.
            llOperatelistBar.removeAllViews();
            int index = 0;
            for (OrderDetailBean.OrderBean.OperatelistBean item : operatelist) {
                TextView tv = new TextView(OrderDetailActivity.this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (index >= 1)
                    params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics()), 0, 0, 0);
                tv.setLayoutParams(params);
                tv.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
                tv.setId(this.hashCode());
                tv.setText(item.getName());
                tv.setTextSize(13);
                if (item.getStyle() == 1) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tv.setBackgroundResource(R.drawable.selector_btn_oragge);
                } else {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tv.setBackgroundResource(R.drawable.selector_btn_white);
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", item.getType());
                bundle.putString("orderid", order.getId());
                tv.setTag(bundle);
                tv.setOnClickListener(this);
                llOperatelistBar.addView(tv);
                index++;
            }

        }

        // With more than three items, only the first three are shown and the count bar appears
        // with a down arrow: five items show three, and the count text is formatted with 5. With
        // three or fewer, the preview becomes goodsList itself and the bar hides. A null det
        // leaves the previous goods on screen.
        goodsList = value.getOrder().getDet();
        if (goodsList != null) {
            goodsPreviewList.clear();
            if (goodsList.size() > 3) {
                vLine.setVisibility(View.GONE);
                llGoodsNumBar.setVisibility(View.VISIBLE);
                tvGoodsNum.setText(String.format(AppUtil.getString2(this, R.string.com_order_detail_goods_number_text), goodsList.size()));
                ivGoodsNum.setImageResource(R.mipmap.iv_down);
                for (int i = 0; i < 3; i++) {
                    goodsPreviewList.add(goodsList.get(i));
                }
            } else {
                llGoodsNumBar.setVisibility(View.GONE);
                vLine.setVisibility(View.VISIBLE);
                goodsPreviewList = goodsList;
            }
            goodsAdapter.setNewData(goodsPreviewList);
        }
        // When activelist is present, vLine follows whether it is empty, which overrides the vLine
        // choice made for the goods above.
        List<OrderDetailBean.OrderBean.ActivelistBean> activelist = value.getOrder().getActivelist();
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

    // true: show the map with a collapsible sheet and a fading toolbar; false: plain expanded detail
    public final void switchMapMode(boolean b) {
        if (b) {
            llBarWhite.setVisibility(View.VISIBLE);
            ivFinishWhite.setVisibility(View.VISIBLE);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            sheetBehavior.setPeekHeight((int) collapsedPeekHeight);
            nsv.setOnScrollChangeListener(this);

            mapView.setVisibility(View.VISIBLE);
            // Entering map mode computes the fade as if scrollY were 0. showAllPic is 200 dp minus
            // the status bar and action bar heights, so a = 1 and reverseA = 0. The white icons
            // become fully opaque and the orange toolbar parts fully transparent. onScrollChange
            // recomputes this from the real scroll.
            float diff = 0;

            float tempScrollY = diff;
            float showAllPic = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(OrderDetailActivity.this) - AppUtil.getActionBarHeight(OrderDetailActivity.this);
            float a = (showAllPic - tempScrollY) / showAllPic;
            float reverseA = (1 - Math.max(a, 0));

            ivFinish.setAlpha(Math.max(a, 0));
            ivBack.setAlpha(Math.max(a, 0));
            llBarWhite.setAlpha(Math.max(a, 0));

            toolbarBack.setAlpha(reverseA);
            toolbarTitle.setAlpha(reverseA);
            ivFinishWhite.setAlpha(reverseA);
            llBar.setAlpha(reverseA);
            toolbar.setBackgroundColor(Color.argb((int) (255 * (reverseA)), 0xff, 0x86, 0x00));

            view.setVisibility(View.GONE);
        } else {

            // Plain mode: the sheet is expanded with the full peek, the map is hidden, and the
            // toolbar gets the opaque color_FF8600. The toolbar parts are reset to full opacity,
            // and ivFinishWhite becomes INVISIBLE, so it keeps its space in the layout.
            llBarWhite.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            sheetBehavior.setPeekHeight((int) expandedPeekHeight);
            mapView.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.color_FF8600));
            view.setVisibility(View.VISIBLE);

            toolbarBack.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarBack.setAlpha(1f);
            toolbarTitle.setAlpha(1f);
            llBar.setAlpha(1f);
            ivFinishWhite.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * If the adapter shows more than three items, the list collapses to the preview with a down
     * arrow; otherwise it shows the full goodsList with an up arrow. The bar is visible only when
     * there are more than three items, so the toggle switches between three items and all of them.
     */
    @OnClick(5121)
    public void onClickGoodsNumBar() {

        if (goodsAdapter.getData().size() > 3) {
            goodsAdapter.setNewData(goodsPreviewList);
            ivGoodsNum.setImageResource(R.mipmap.iv_down);
        } else {
            goodsAdapter.setNewData(goodsList);
            ivGoodsNum.setImageResource(R.mipmap.iv_up);
        }
    }

    /**
     * Copies the text shown in tvOrderId, which is the order's dno, not orderId.
     */
    @OnClick(6111)
    public void onCopyClick() {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData primaryClip = ClipData.newPlainText("Label", tvOrderId.getText());
        cm.setPrimaryClip(primaryClip);
        showMessage2(getString(R.string.takeout_order_copy_successful));
    }

    /**
     * Opens the refund detail for orderId. This handler is bound to llRefundBar, which
     * showOrderDetail shows only when refund info is present.
     */
    @OnClick(5207)
    public void onClickRefundDetail() {
        ARouter.getInstance()
                .build("/takeout/refund/detail")
                .withString("orderid", orderId)
                .navigation(this);
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    /**
     * Navigates to the refund screen only when backpass is 0; any other value does nothing. The
     * status is passed under the key "starus".
     */
    @Override
    public void showRefundCheck(CheckRefundBean value) {
        if (value.getBackpass() == 0) {
            ARouter.getInstance()
                    .build("/takeout/refunds")
                    .withString("orderid", order.getId())
                    .withString("shopphone", order.getShopphone())
                    .withString("shopid", order.getShopid())
                    .withString("shopname", order.getShopname())
                    .withString("type", "1")
                    .withString("starus", status)
                    .navigation(this);
        }
    }



    /**
     * Merges the order's items into the first cart listing. An item matches when goodsid,
     * goodsdetid/gg_id and attr/attrid are all equal, and then the count becomes the cart's
     * goodsnum plus the order's goodscount: "3" in the cart and 2 in the order gives "5".
     * Unmatched items become new entries with the order count.
     */
    @Override
    public void showCart(WaiMaiCartBean value) {
        boolean b = false;
        String goodsidStr = "", attrStr = "", countStr = "", goodsdetid = "";
        int count = 0;
        List<WaiMaiCartBean.CartDet> newDet = new ArrayList<>();
        for (OrderDetBean item : order.getDet()) {
            b = false;
            for (WaiMaiCartBean.CartDet item2 : value.getGoodslisting().get(0).getDet()) {
                if (item2.getGoodsid().equals(item.getGoodsid()) && item2.getGoodsdetid().equals(item.getGg_id()) && item2.getAttr().equals(item.getAttrid())) {
                    b = true;
                    count = Integer.parseInt(item2.getGoodsnum()) + item.getGoodscount();
                    item2.setCount(count + "");
                    break;
                }
            }
            if (!b) {
                WaiMaiCartBean.CartDet cart = new WaiMaiCartBean.CartDet();
                cart.setGoodsid(item.getGoodsid());
                cart.setAttr(item.getAttrid());
                cart.setGoodsdetid(item.getGg_id());
                cart.setCount(item.getGoodscount() + "");
                newDet.add(cart);
            }
        }
        // New entries come first, then every entry from the cart listing, including the updated
        // matches.
        newDet.addAll(value.getGoodslisting().get(0).getDet());
        // The cart string is the shop id, then "||", then "goodsid|count|1|goodsdetid|attr," for
        // each entry. For shop 7 and one entry 12 × 2 with goodsdetid 0 and an empty attr, the
        // result is "7||12|2|1|0|,".
        StringBuilder rootBuilder = new StringBuilder();
        rootBuilder.append(order.getShopid());
        rootBuilder.append("||");
        for (WaiMaiCartBean.CartDet item : newDet) {
            goodsidStr = item.getGoodsid();
            attrStr = item.getAttr();
            goodsdetid = item.getGoodsdetid();//规格
            countStr = item.getCount();
            rootBuilder.append(goodsidStr);
            rootBuilder.append("|");
            rootBuilder.append(countStr);
            rootBuilder.append("|");
            rootBuilder.append("1");
            rootBuilder.append("|");
            rootBuilder.append(goodsdetid);
            rootBuilder.append("|");
            rootBuilder.append(attrStr);
            rootBuilder.append(",");
        }
        // Stored under the same "takeout_goodsValue+" key that reorder reads, then the shop page
        // opens.
        PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + order.getShopid(), rootBuilder.toString());
        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", order.getShopid()).navigation();
    }
    /**
     * Adds this order's quantities into the three stored int maps for the shop. For example, two
     * items of typeid "3" with counts 1 and 2, added to a stored "3"→4, leave "3"→7. The per-goods
     * map is summed the same way. Spec entries are overwritten, not summed.
     */
    public final void saveCartCache() {
        LinkedHashMap<String, Integer> typeHeaderMap = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_type" + order.getShopid());
        LinkedHashMap<String, Integer> typeChildMap = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + order.getShopid());
        LinkedHashMap<String, Integer> goodsChildSpecMap = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("attrs" + order.getShopid());
        //缓存购物车
        //缓存购物车的数量
        if (EmptyUtils.isEmpty2(typeHeaderMap)) {
            typeHeaderMap = new LinkedHashMap<>();
        }
        if (EmptyUtils.isEmpty2(typeChildMap)) {
            typeChildMap = new LinkedHashMap<>();
        }

        if (EmptyUtils.isEmpty2(goodsChildSpecMap)) {
            goodsChildSpecMap = new LinkedHashMap<>();
        }

        for (OrderDetBean item : order.getDet()) {
            boolean tag = false;
            //typeid 的分类
            for (String keyString : typeHeaderMap.keySet()) {
                if (keyString.equals(item.getTypeid())) {
                    typeHeaderMap.put(keyString, typeHeaderMap.get(keyString) + item.getGoodscount());
                    tag = true;
                    break;
                }
            }
            if (!tag) {
                typeHeaderMap.put(item.getTypeid(), item.getGoodscount());
            }
            tag = false;
            //食品数量
            for (String keyString : typeChildMap.keySet()) {
                if (keyString.equals(item.getGoodsid())) {
                    typeChildMap.put(keyString, typeChildMap.get(keyString) + item.getGoodscount());
                    tag = true;
                    break;
                }
            }
            if (!tag) {
                typeChildMap.put(item.getGoodsid(), item.getGoodscount());
            }

            // Items with is_send "1" count toward the type and goods maps but not the spec map,
            // and so do items with gg_id "0" and no goodsattr. A gg_id of "5" with attrid "2" uses
            // the key "5_2". A gg_id of "0" uses goodsid directly followed by attrid, with no
            // separator.
            if ("1".equals(item.getIs_send())) continue;
            if ("0".equals(item.getGg_id()) && !EmptyUtils.isNotEmpty(item.getGoodsattr())) {
                continue;
            }
            if (!"0".equals(item.getGg_id())) {
                //多规格
                goodsChildSpecMap.put(item.getGg_id() + "_" + item.getAttrid(), item.getGoodscount());
            } else {
                //单规格
                goodsChildSpecMap.put(item.getGoodsid() + item.getAttrid(), item.getGoodscount());
            }
        }
        // All three maps are written back under their shop-specific keys, so they add to whatever
        // the shop page had cached before.
        PrefsStore.getLoginStore().putIntMap("attrs" + order.getShopid(), goodsChildSpecMap);
        PrefsStore.getLoginStore().putIntMap("takeout_type" + order.getShopid(), typeHeaderMap);
        PrefsStore.getLoginStore().putIntMap("takeout_food" + order.getShopid(), typeChildMap);

    }
    /**
     * Saves the cart cache first. If a cart string for this shop is already stored, it goes to the
     * presenter with the shop id and adcode. Otherwise a string in the same format as showCart's
     * is built from the order items alone (using goodscount), stored, and the shop page opens
     * directly.
     */
    public final void reorder() {

        saveCartCache();
        String goodsValue = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + order.getShopid());
        if (EmptyUtils.isNotEmpty(goodsValue)) {
            presenter.submitCartWithLocation(goodsValue, order.getShopid(), adcode);
        } else {
            // 直接跳转去店铺首页去展示
            StringBuilder rootBuilder = new StringBuilder();
            rootBuilder.append(order.getShopid());
            rootBuilder.append("||");
            for (OrderDetBean item : order.getDet()) {
                rootBuilder.append(item.getGoodsid());
                rootBuilder.append("|");
                rootBuilder.append(item.getGoodscount());
                rootBuilder.append("|");
                rootBuilder.append("1");
                rootBuilder.append("|");
                rootBuilder.append(item.getGg_id());
                rootBuilder.append("|");
                rootBuilder.append(item.getAttrid());
                rootBuilder.append(",");
            }
            PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + order.getShopid(), rootBuilder.toString());
            ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", order.getShopid()).navigation();
        }
    }

    /**
     * Kept by showPay. Item reads it for the "0x217" event, so that event depends on showPay
     * having run.
     */
    public PayBean payBean;

    /**
     * payMode is "order" when paying the order and "psreward" when paying a tip. It is set before
     * goToPay and read in showGoToPay, onPay, showPay and Item. payName holds the payment name
     * last picked in the pay dialog.
     */
    public String payName = "";
    public String payMode = "";

    /**
     * Price picked in RewardDialog. showGoToPay uses it when payMode is "psreward".
     */
    public String rewardCost = "";

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag != null) {
            Bundle bundle = (Bundle) tag;
            String stype = bundle.getString("type");

            if ("cancelorder".equals(stype)) {
                BaseDialog baseDialog = new BaseDialog(OrderDetailActivity.this);
                baseDialog.setMessage(AppUtil.getString2(this, R.string.takeout_order_cancel_verify));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.setOvertime(orderId, "0");
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();
            } else if ("againbuy".equals(stype)) {
                // Same reorder path as the shop page flow, via saveCartCache and the stored cart
                // string.
                reorder();
            } else if ("applyreback".equals(stype)) {
                presenter.checkRefund(orderId, "1", "");
            } else if ("delorder".equals(stype)) {
                BaseDialog baseDialog = new BaseDialog(OrderDetailActivity.this);
                baseDialog.setMessage(AppUtil.getString2(this, R.string.takeout_order_delete_verify));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.cancelOrder(orderId);
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();
            } else if ("pingorder".equals(stype)) {
                ARouter.getInstance()
                        .build("/common/order/orderpingjia")
                        .withString("orderid", orderId)
                        .withString("type", "waimai")
                        .navigation();
            } else if ("payorder".equals(stype)) {
                // payMode must be set before goToPay, because showGoToPay picks the amount from
                // it, here order.getAllcost().
                payMode = "order";
                presenter.goToPay(orderId, "1", "order", "4");
            } else if ("linkshop".equals(stype)) {
                // With online chat enabled open the shop chat, otherwise offer to call the shop
                if (shopOnlineShown && EmptyUtils.isNotEmpty(order.getShopid()))
                    ChatRouter.openChat(order.getShopid(), order.getShopname());
                else {
                    // The number is read when the button is clicked, from the last loaded order.
                    String mobile = order.getShopphone();
                    BaseDialog baseDialog = new BaseDialog(OrderDetailActivity.this);
                    baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(OrderDetailActivity.this, mobile);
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

            } else if ("rebackorder".equals(stype)) {
                // Opens the refund timeline only when rebackinfo exists, passing drawbackid as a
                // string.
                OrderDetailBean.OrderBean.RebackinfoBean rebackinfo = order.getRebackinfo();
                if (rebackinfo != null)
                    ARouter.getInstance()
                            .build("/common/timeline")
                            .withString("drawid", rebackinfo.getDrawbackid() + "")
                            .navigation(this);
            } else if ("tipcode".equals(stype)) {

                // The first fdinfo entry supplies the address, buycode and opening time; without
                // fdinfo these are empty strings. The middle button opens /map/route only when
                // both shop coordinates are non-empty and not "0". It also passes the buyer's
                // coordinates.
                OrderDetailBean.OrderBean.FdinfoBean fdinfoBean = null;
                if (order.getFdinfo() != null && order.getFdinfo().size() > 0)
                    fdinfoBean = order.getFdinfo().get(0);
                PickupCodeDialog pickupCodeDialog = new PickupCodeDialog(this);
                pickupCodeDialog.setCancelable(true);
                if (fdinfoBean != null)
                    pickupCodeDialog.showDialog(AppUtil.getString2(this, R.string.baselib_s012),
                            fdinfoBean.getAddress(), fdinfoBean.getBuycode(),
                            fdinfoBean.getOpentime(), order.getShopphone(), order.getQrcodedata());
                else
                    pickupCodeDialog.showDialog(AppUtil.getString2(this, R.string.baselib_s012),
                            "", "", "", order.getShopphone(), order.getQrcodedata());
                pickupCodeDialog.setOnMiddlePopClickListener(() -> {
                    if (!"0".equals(order.getShoplat()) && !"0".equals(order.getShoplng()) &&
                            !EmptyUtils.isEmpty2(order.getShoplat()) && !EmptyUtils.isEmpty2(order.getShoplng()))
                        ARouter.getInstance()
                                .build("/map/route")
                                .withString("shoplat", order.getShoplat())
                                .withString("shoplng", order.getShoplng())
                                .withString("lng", order.getBuyerlng())
                                .withString("lat", order.getBuyerlat())
                                .navigation();
                    else {
                        showMessage2(getString(R.string.baselib_order_shop_location_error));
                    }
                });

            } else if ("waitsuregoods".equals(stype)) {

                BaseDialog baseDialog = new BaseDialog(OrderDetailActivity.this);
                baseDialog.setMessage(AppUtil.getString2(this, R.string.com_takeout_s200));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.extendOvertime(orderId, "0");
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();
            } else if ("surepick".equals(stype)) {
                BaseDialog baseDialog = new BaseDialog(OrderDetailActivity.this);
                baseDialog.setMessage(AppUtil.getString2(this, R.string.com_takeout_s214));
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.loadOrderMessage(orderId);
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show();
            } else if ("reminder".equals(stype)) {
                presenter.loadRefundStatus(orderId);
            }
            //投诉商家
            else if ("complain".equals(stype)) {
                ARouter.getInstance()
                        .build("/common/order/tousushops")
                        .withString("orderid", orderId)
                        .withString("shopid", order.getShopid())
                        .withString("type", "waimai")
                        .navigation();
            } else if ("more".equals(stype)) {
                // Action sheet with the same review and complain routes that the "pingorder" and
                // "complain" buttons use.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);

                actionSheetDialog.builder();
                actionSheetDialog.setCancelable(true);
                actionSheetDialog.setCanceledOnTouchOutside(true);
                actionSheetDialog.addSheetItem(AppUtil.getString2(this, R.string.takeout_s100),
                        ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.SheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ARouter.getInstance()
                                        .build("/common/order/orderpingjia")
                                        .withString("orderid", orderId)
                                        .withString("type", "waimai")
                                        .navigation();
                            }
                        });

                actionSheetDialog.addSheetItem(AppUtil.getString2(this, R.string.takeout_s99),
                        ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.SheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ARouter.getInstance()
                                        .build("/common/order/tousushops")
                                        .withString("shopid", order.getShopid())
                                        .withString("orderid", orderId)
                                        .withString("type", "waimai")
                                        .navigation();
                            }
                        });
                actionSheetDialog.show();
            }
        }

    }

    /**
     * Shows the result if there is one and reloads, so the new status redraws the buttons.
     */
    @Override
    public void showOvertimeResult(String message) {
        if (message != null)
            showMessage2(message);
        isFinish();
    }

    /**
     * After a cancel result the screen closes instead of reloading.
     */
    @Override
    public void showCancelResult(String message) {
        showMessage2(message);
        this.finish();
    }

    /**
     * Closes the network error dialog and loads the detail again.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderId);
    }

    public String payCost;

    /**
     * The amount depends on payMode: "psreward" uses rewardCost (a tip of "5" pays 5), anything
     * else uses the order's allcost. In onPay, a new-type payment with a URL opens /common/web
     * with payMode and payCost. Otherwise presenter.pay runs with the chosen name, but only when
     * the order has a det list. When the dialog's countdown finishes, the detail reloads.
     */
    @Override
    public void showGoToPay(GotopayBean value) {

        if ("psreward".equals(payMode)) {
            payCost = rewardCost;
        } else {
            payCost = order.getAllcost();
        }
        PayDialog2 dialog = new PayDialog2(this);
        dialog.buildDialog();
        dialog.setCancelable(true);
        dialog.setCancelOnTouchOutside(true);
        dialog.show(value, payCost, "#FF8600");
        dialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String paymentName, boolean isNewType, String url) {

                if (isNewType && EmptyUtils.isNotEmpty(url))
                    ARouter.getInstance()
                            .build("/common/web")
                            .withString("payname", paymentName)
                            .withString("orderid", orderId)
                            .withString("dopaytype", payMode)
                            .withString("cost", payCost)
                            .withString("fig", "waimai")
                            .withString("url", url)
                            .navigation();
                else {
                    payName = paymentName;
                    List<OrderDetBean> det = order.getDet();
                    if (det != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (OrderDetBean item : det) {
                            if (EmptyUtils.isEmpty2(stringBuilder)) {
                                stringBuilder.append(item.getId());
                            } else {
                                stringBuilder.append(",");
                                stringBuilder.append(item.getId());
                            }
                            item.getGoodscount();
                        }
                        presenter.pay(orderId, "5", payMode, payName, payCost);
                    }
                }
            }

            @Override
            public void onCountdownFinished() {
                presenter.loadOrderDetail(orderId);
            }
        });
    }

    @Override
    public void showPay(PayBean value) {
        this.payBean = value;
        String code = value.getPayinfo().getCode();
        switch (code) {
            case "wxapppay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                if (value.getWxdata().getSupport() == 0) { //不支持。
                    showToast2(AppUtil.getString2(this, R.string.takeout_s105));
                } else {
                    PayHelper.payWeChat(this,
                            value.getWxdata().getAppid(),
                            value.getWxdata().getPartnerid(),
                            value.getWxdata().getPrepayid(),
                            value.getWxdata().getNoncestr(),
                            value.getWxdata().getTimestamp(),
                            value.getWxdata().getPackageX(),
                            value.getWxdata().getSign());

                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                if (value.getAlipaydata().getSupport() == 0) {//不支持
                    showToast2(AppUtil.getString2(this, R.string.takeout_s105));
                } else {
                    PayHelper.payByAlipay(this,
                            value.getAlipaydata().getPaydata(),
                            value.getOrderid(),
                            value.getOrderdno(),
                            value.getCost(),
                            "waimai",
                            payMode,
                            (ArrayList<String>) value.getOrderids());
                }
                break;
            case "acountpay":
                ARouter.getInstance()
                        .build("/common/order/dingdjg")
                        .withString("orderdno", value.getOrderdno())
                        .withString("orderid", value.getOrderid())
                        .withString("cost", value.getCost())
                        .withString("fig", "waimai")
                        .withString("dopaytype", payMode)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the message as a toast.
     */
    public void showMessage2(String message) {
        this.showToast2(message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }


    /**
     * Shared between marker loads. Each onPostExecute overwrites it and uses it only within that
     * same call.
     */
    public View markerView;

    /*添加到地图上*/
    public void addMapMarker(String iconPath, LatLng latLng, AppCompatActivity context, String juli, String tip) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... arg0) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(iconPath)
                            .submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (EmptyUtils.isEmpty2(juli) && EmptyUtils.isEmpty2(tip)) {
                    markerView = View.inflate(OrderDetailActivity.this, R.layout.takeout_order_detail_marker_view_2, null);
                    ImageView ivImg = markerView.findViewById(R.id.iv_img);
                    ivImg.setImageBitmap(bitmap);
                } else {
                    markerView = View.inflate(OrderDetailActivity.this, R.layout.takeout_order_detail_marker_view, null);
                    ImageView ivImg = markerView.findViewById(R.id.iv_img);
                    ivImg.setImageResource(R.mipmap.icon_order_detail_psy);
                    TextView tvJuli = markerView.findViewById(R.id.tv_juli);
                    // The label is tip followed by juli in orange. A tip of "Rider " and a juli of
                    // "1.2km" give "Rider " plus an orange "1.2km".
                    String juliFormat = tip + "<font color='#EF7522'>" + juli + "</font>";
                    tvJuli.setText(Html.fromHtml(juliFormat));
                    tvJuli.setVisibility(View.VISIBLE);
                }
                BitmapDescriptor bitmapDescriptor =
                        BitmapDescriptorFactory.fromView(markerView);
                MarkerOptions markerOption = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDescriptor)
                        .infoWindowEnable(false)
                        .draggable(true);
                if (EmptyUtils.isNotEmpty(juli)) {
                    markerOption.zIndex(1);
                }
                aMap.addMarker(markerOption);
            }


        }.execute();


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String tag) {
        if (TextUtils.equals("0x217", tag)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "waimai")
                    .withString("dopaytype", payMode)
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x218", tag)) {
            presenter.loadOrderDetail(orderId);
        } else if (TextUtils.equals("errorPay", tag)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", payCost)
                    .withString("type", "waimai")
                    .withString("dopaytype", payMode)
                    .navigation();
            this.finish();
        }
    }


    /**
     * Forwards resume to the map, then reloads, so the detail is fresh each time the screen comes
     * back, for example from payment, review or refund pages.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onPause() {
        // Only the auto-cancel ticker is stopped here. The auto-confirm ticker keeps running until
        // showMessage or onDestroy disposes it.
        super.onPause();
        mapView.onPause();
        if (autoCancelDisposable != null && !autoCancelDisposable.isDisposed()) {
            autoCancelDisposable.dispose();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // MapView keeps its own state in the same bundle that onCreate later passes back to
        // mapView.onCreate.
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The persistable overload forwards only outState to the map, the same as the plain
        // overload.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, releases the map and disposes both tickers, so no countdown
        // writes to views after destruction.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))  //使用EventBus进行状态通知
            EventBus.getDefault().unregister(this);
        mapView.onDestroy();
        if (autoCancelDisposable != null && !autoCancelDisposable.isDisposed()) {
            autoCancelDisposable.dispose();
        }
        if (autoConfirmDisposable != null && !autoConfirmDisposable.isDisposed()) {
            autoConfirmDisposable.dispose();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollEnabled) {

            float tempScrollY = scrollY;
            float showAllPic = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(OrderDetailActivity.this) - AppUtil.getActionBarHeight(OrderDetailActivity.this);
            float a = (showAllPic - tempScrollY) / showAllPic;
            float reverseA = (1 - Math.max(a, 0));

            ivFinish.setAlpha(Math.max(a, 0));
            ivBack.setAlpha(Math.max(a, 0));
            llBarWhite.setAlpha(Math.max(a, 0));

            toolbarBack.setAlpha(reverseA);
            toolbarTitle.setAlpha(reverseA);
            ivFinishWhite.setAlpha(reverseA);
            llBar.setAlpha(reverseA);

            toolbar.setBackgroundColor(Color.argb((int) (255 * (reverseA)), 0xff, 0x86, 0x00));
        }
    }

    @OnClick(6492)
    public void onShopNameClick() {
        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", order.getShopid()).navigation(this);
    }

    @OnClick(6456)
    public void setTvReward() {
        List<String> rewardcost = order.getRewardcost();
        RewardDialog rewardDialog = new RewardDialog(OrderDetailActivity.this);
        rewardDialog.show("", rewardcost, order.getRewardnum());
        rewardDialog.setOnMiddlePopClickListener(new RewardDialog.ConfirmListener() {
            @Override
            public void onConfirm(String price) {
                payMode = "psreward";
                rewardCost = price;
                presenter.goToPay(orderId, "1", payMode, "4");
            }
        });

    }


    @OnClick(5087)
    public void setPsOnline(View view) {
        ChatRouter.openChat(order.getShopid(), order.getShopname());

    }


    @OnClick(5220)
    public void setOnline(View view) {
        //商家在线客服
        ChatRouter.openChat(order.getShopid(), order.getShopname());
    }


    @OnClick({6411, 5195})
    public void setTvPsyphone(View view) {
        if (view.getTag() != null) {
            String mobile = view.getTag() + "";
            BaseDialog baseDialog = new BaseDialog(OrderDetailActivity.this);
            baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onConfirm() {
                    RequestParams.callPhone(OrderDetailActivity.this, mobile);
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

    @OnClick({6493, 5196})
    public void setTvShopphone(View view) {
        if (view.getTag() != null) {

            String mobile = view.getTag() + "";
            BaseDialog baseDialog = new BaseDialog(OrderDetailActivity.this);
            baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onConfirm() {

                    RequestParams.callPhone(OrderDetailActivity.this, mobile);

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
    @OnClick(5150)
    public void onQhmClick(){
        if (!"0".equals(order.getShoplat()) && !"0".equals(order.getShoplng()) &&
                !EmptyUtils.isEmpty2(order.getShoplat()) && !EmptyUtils.isEmpty2(order.getShoplng())) {
            if(AppAvailability.isLanguageRouteAvailable(this)){
                ARouter.getInstance()
                        .build("/map/googlemap")
                        .withString("shoplat", order.getShoplat())
                        .withString("shoplng", order.getShoplng())
                        .navigation();
            }else {
                ARouter.getInstance()
                        .build("/map/route")
                        .withString("shoplat", order.getShoplat())
                        .withString("shoplng", order.getShoplng())
                        .navigation();
            }
        } else {
            showMessage2(getString(R.string.baselib_order_shop_location_error));
        }
    }



}
