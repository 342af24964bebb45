/*
 * Shows one order, keyed by orderid, and lets the user act on it. Each load goes through the
 * presenter, which calls back showOrderDetail. That method fills the views, picks list or map
 * layout from the status codes, and rebuilds the markers, action buttons and cost rows. The first
 * load waits for onMapReady; later ones come from onResume, pull-to-refresh, the refresh icon,
 * retry, the countdown ending and a cancel result. Payment runs from presenter.gotoPay to the
 * dialog in showGotoPay, then presenter.pay to showPay, and results arrive as EventBus strings in
 * Itemss. The MapView receives each activity lifecycle call.
 */
package com.brirorex.beltanex.orderdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.BottomSheetBehavior2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.dialog.HdfhbDialog;
import com.brirorex.beltanex.applyback.ApplyBackActivity;
import com.brirorex.beltanex.bean.BeltanexOrderDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.TimeFormatter;
import app.picker2.DividerItemDecoration2;
import app.pay.dialog.PayDialog2;
import app.dialog2.CostInputDialog;
import app.dialog2.ShareHelper;
import app.beltanex.injection.DaggerBeltanexComponent;
import beltanex.order.OrderCostAdapter;
import beltanex.order.OrderDetailPresenter;
import beltanex.order.OrderDetailView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path. orderid is filled from the intent extra by the
 * generated injector, with init reading the same extra as a fallback. mapMode, order, status,
 * beltanexType and payType are the state shared between the load callback, the button handlers and
 * the payment callbacks.
 */
@Route(path = "/beltanex/orderdetail/google")
public class GoogleOrderDetailActivity
        extends BaseActivity<OrderDetailPresenter>
        implements OrderDetailView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, NestedScrollView.OnScrollChangeListener, OnMapReadyCallback {
    /**
   * 地图
   */
    @BindView(R.id.mMapView)
    public MapView mMapView;
    /**
   * 订单ID
   */
    @Autowired
    public String orderid;
    /**
     * In map mode, toolbarBack, toolbarTitle, ivFinishWhite and llBar fade in as the sheet scrolls
     * up, while ivFinish, ivBack and llBarWhite fade out; onScrollChange and setMapMode set these
     * alphas.
     */
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.iv_finish_white)
    public ImageView ivFinishWhite;
    @BindView(R.id.ll_bar)
    public LinearLayout llBar;
    @BindView(R.id.iv_finish)
    public ImageView ivFinish;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_bar_white)
    public LinearLayout llBarWhite;
    @BindView(R.id.rl_order_status_bar)
    public RelativeLayout rlOrderStatusBar;
    @BindView(R.id.tv_order_status_name)
    public TextView tvOrderStatusName;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.ll_order_info_bar)
    public LinearLayout llOrderInfoBar;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rl_title)
    public RCRelativeLayout rl_title;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.ll_delivery_info_bar)
    public LinearLayout llDeliveryInfoBar;
    @BindView(R.id.tv_send_phone)
    public TextView tv_send_phone;
    @BindView(R.id.tv_content_title)
    public TextView tv_content_title;
    @BindView(R.id.tv_to_address)
    public TextView tv_to_address;
    @BindView(R.id.iv_goods)
    public ImageView iv_goods;
    @BindView(R.id.ll_goods_info_bar)
    public LinearLayout llGoodsInfoBar;
    @BindView(R.id.tv_get_phone)
    public TextView tv_get_phone;
    @BindView(R.id.tv_juli)
    public TextView tv_juli;
    /**
     * Tapping this toggles rvActiveList between gone and visible and swaps its right-hand arrow
     * between down and up, with allCostExpanded tracking which one is showing.
     */
    @BindView(R.id.tv_allcost)
    public TextView tvAllcost;
    @BindView(R.id.rv_active_list)
    public RecyclerView rvActiveList;
    @BindView(R.id.tvPostDateText)
    public TextView tvPostDateText;
    @BindView(R.id.tvPostDate)
    public TextView tvPostDate;
    @BindView(R.id.tvPstypeText)
    public TextView tvPstypeText;
    @BindView(R.id.tvPstype)
    public TextView tvPstype;
    /**
   * 订单编号
   */
    @BindView(R.id.tv_orderId)
    public TextView tvOrderId;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    /**
   * 下单时间
   */
    @BindView(R.id.tvAddtime)
    public TextView tvAddtime;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    /**
     * Shown only when the loaded order's rebackinfo has is_showreback equal to 1; tapping it opens
     * the refund detail route for orderid.
     */
    @BindView(R.id.ll_refund_bar)
    public LinearLayout llRefundBar;
    @BindView(R.id.tvRefundText)
    public TextView tvRefundText;
    /**
     * Courier section, shown only when psuserinfo exists and its psusershow is 1.
     */
    @BindView(R.id.ll_delivery_person_bar)
    public LinearLayout llDeliveryPersonBar;
    @BindView(R.id.tv_psyname)
    public TextView tvPsyname;
    /**
     * Its tag, and that of ll_ps_phone, holds the courier phone set by showOrderDetail;
     * onViewClick offers the call only when a tag is present.
     */
    @BindView(R.id.tv_psyphone)
    public TextView tvPsyphone;
    @BindView(R.id.ll_ps_phone)
    public LinearLayout ll_ps_phone;
    @BindView(R.id.ll_operatelist_bar)
    // 按钮
    public LinearLayout llOperatelistBar;
    @BindView(R.id.nsv)
    // 外层
    public NestedScrollView nsv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_datetime)
    public TextView tvDatetime;
    // 在线
    @BindView(R.id.ll_online)
    public LinearLayout ll_online;
    @BindView(R.id.tv_psstar)
    public TextView tvPsstar;
    // 头像
    @BindView(R.id.tv_psyimg)
    public ImageView tvPsyimg;
    @BindView(R.id.ll_over)
    public LinearLayout ll_over;
    @BindView(R.id.tv_over)
    public TextView tv_over;
    // 验货拍照
    @BindView(R.id.ll_over_all)
    public LinearLayout ll_over_all;
    // 价格
    @BindView(R.id.tv_yg)
    public TextView tv_yg;
    // 价格
    @BindView(R.id.view_line)
    public View view_line;
    /**
     * Share button: visible when hbdata.is_open is 1, and its image comes from hbdata.share_btn.
     */
    @BindView(R.id.img_hd_fabu)
    public ImageView imgHdFabu;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    // 描述
    @BindView(R.id.tv_yg_two)
    public TextView tv_yg_two;
    // 图片数量
    @BindView(R.id.tv_number)
    public TextView tv_number;
    @BindView(R.id.mall_textview2)
    public TextView mallTextview2;
    // 分割线
    @BindView(R.id.view)
    public View view;
    // 分割线
    @BindView(R.id.view_over)
    public View view_over;
    
    /**
     * Both values are in pixels and computed once in init. mapPeekHeight is two fifths of the
     * screen height for map mode, and listPeekHeight is the full height for list mode.
     */
    public float mapPeekHeight;
    public float listPeekHeight;
    /**
   * 是否是地图模式
   */
    public boolean mapMode;
    /**
     * Starts false; only the tv_allcost tap changes it.
     */
    public boolean allCostExpanded;
    public BottomSheetBehavior2 bottomSheetBehavior;
    public OrderCostAdapter costAdapter;
    /**
     * The order's pttype, set on every load that has an order. When it is "2", the first map
     * marker gets the alternate label, and showBuyAgainResult picks its route from it and parses
     * it as an int.
     */
    public String beltanexType;
    public GoogleMap googleMap;
    /**
     * Replaced by the list from each load that returns a non-null cost list.
     */
    public List<BeltanexOrderDetailBean.Costlist> costList = new ArrayList<>();
    /**
   * 订单状态
   */
    public String status;
    /**
     * Latest order from showOrderDetail, null until a load returns one. Button and click handlers
     * read it without checks, so they expect a completed load.
     */
    public BeltanexOrderDetailBean.Order order;
    /**
   * 支付方式（order/,tipcost/）
   */
    public String payType = "order";
    /**
     * Last PayBean passed to showPay; the "0x219" event reads its order number and cost.
     */
    public PayBean payBean;
    /**
     * Built once in init; its confirm listener starts a tip payment.
     */
    public CostInputDialog tipCostDialog;
    /**
     * Tip amount from the dialog; showGotoPay uses it as the amount only when payType is
     * "tipcost".
     */
    public String tipCost = "";
    /**
     * Amount chosen in showGotoPay, then shown in the pay dialog and sent with presenter.pay, the
     * web pay route and the payerror route.
     */
    public String cost;
    /**
     * Courier photo URLs from the last load that had photos; the iv_goods preview opens this list
     * at position 0.
     */
    public ArrayList<String> pictures;
    /**
     * Rebuilt for every marker render in addMapMarker and drawn into that marker's icon.
     */
    public View markerView;
    /**
     * Holds the countdown subscription. It is disposed before a new countdown starts, on status -1
     * and in onDestroy.
     */
    public Disposable countdownDisposable;
    
    public Disposable refreshDisposable;
    /**
     * Counts onMapReady calls. onResume reloads only when it is nonzero, so the first load is left
     * to onMapReady.
     */
    public int mapReadyCount = 0;
    /**
     * Raised each time the map is cleared; marker tasks started before that skip adding.
     */
    private int markerGeneration;

    /**
     * Main-thread EventBus subscriber, so any String posted on the default bus reaches it. "0x219"
     * opens the result page with payBean's order number and cost and closes this screen. "0x220"
     * reruns onResume, which reloads once the map has been ready. "errorPay" opens the payment
     * error page with the current cost and payType, then closes. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String List) {
        if (TextUtils.equals("0x219", List)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno()).withString("orderid", orderid)
                    .withString("cost", payBean.getCost()).withString("fig", "beltanex")
                    .withString("dopaytype", "order").navigation();
            finish();
        } else if (TextUtils.equals("0x220", List)) {
            onResume();
        } else if (TextUtils.equals("errorPay", List)) {
            ARouter.getInstance().build("/common/order/payerror").withString("orderid", orderid)
                    .withString("cost", cost).withString("type", "beltanex")
                    .withString("dopaytype", payType).navigation();
            finish();
        }
    }
    
    /**
     * A show request is passed to cancelLoading; no indicator is started from here.
     */
    @Override
    public void showLoading() {
        cancelLoading();
    }
    
    /**
     * Builds the Dagger component with the app component and a ServiceModule wrapping this
     * activity, then injects this screen through injectGoogleOrderDetail.
     */
    @Override
    public void initView2() {
        DaggerBeltanexComponent.builder()
                .appComponent(getAppComponent())
                .beltanexModule(new ServiceModule(this))
                .build()
                .injectGoogleOrderDetail(this);
    }
    
    /**
     * Counts down the order's autocancle_send seconds in tvMessage and reloads the order at zero.
     * It does nothing when no order is loaded or the value is 0 or less, so the tip text from
     * showOrderDetail stays. The check below disposes a running countdown first, so repeated loads
     * of a status 0 order do not stack timers.
     */
    public final void startAutoCancelCountdown() {
        if (order != null) {
            final long autocancleSend = order.getAutocancle_send();
            if (autocancleSend > 0) {
                // take(n + 1) lets n+1 ticks through, mapped to n, n-1, ..., 0. For n = 3 the
                // text shows 3, 2, 1, 0, then onComplete reloads. Ticks arrive on a background
                // scheduler, so they are moved to the main thread before any view is touched.
                if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                    countdownDisposable.dispose();
                }
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(autocancleSend + 1)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long l) throws Exception {
                                return autocancleSend - l;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe( d -> { })
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Storing the disposable lets a later restart, a status -1 load or
                                // onDestroy stop the timer.
                                countdownDisposable = d;
                            }
                            
                            @Override
                            public void onNext(Long value) {
                                // The remaining seconds are formatted, wrapped in an orange font
                                // tag, and substituted into the beltanex_144 format string;
                                // Html.fromHtml then renders the color.
                                String time = TimeFormatter.formatDurationDhms(value);
                                time = "<font color='#ff8600'>" + time + "</font>";
                                String content = AppUtil.getString2(GoogleOrderDetailActivity.this, R.string.beltanex_144);
                                content = String.format(content, time);
                                tvMessage.setText(Html.fromHtml(content));
                            }
                            
                            @Override
                            public void onError(Throwable e) {
                            
                            }
                            
                            @Override
                            public void onComplete() {
                                // Runs after the tick for 0. The reload fetches the order's
                                // current state, and if the status is still 0, showOrderDetail
                                // starts a new countdown from the new autocancle_send.
                                presenter.loadOrderDetail(orderid);
                            }
                        });
            }
        }
        
    }
    
    /**
     * One-time setup after the layout is bound: toolbar, peek heights, the bottom sheet (starting
     * expanded at list height), the tip dialog, the cost list and pull-to-refresh. No load is
     * requested here; the first one waits for onMapReady.
     */
    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
        // Fallback for when the ARouter injector left orderid null, for example on a plain Intent
        // launch; both read the same "orderid" extra.
        if (orderid == null) {
            orderid = getIntent().getStringExtra("orderid");
        }
        setStateBarTranslucent(toolbar);
        // Turns off the list's own nested scrolling so that nsv does the scrolling and the cost
        // rows move with the sheet.
        rvActiveList.setNestedScrollingEnabled(false);
        // screenHeightPx / 5 uses integer division. Each height goes through AppUtil.pxToDpFloat
        // into an int, then back to pixels through applyDimension with the DIP unit, so the map
        // height is twice the rounded fifth.
        int screenHeightPx = AppUtil.getDisplayMetrics2().heightPixels;
        int screenHeightDp = AppUtil.pxToDpFloat(screenHeightPx / 5);
        int screenHeightDp2 = screenHeightDp * 2;
        int screenHeightDp3 = AppUtil.pxToDpFloat(screenHeightPx);
        mapPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenHeightDp2, AppUtil.getDisplayMetrics2());
        listPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenHeightDp3, AppUtil.getDisplayMetrics2());
        // nsv is the sheet. setMapMode later switches it between expanded at listPeekHeight and
        // collapsed at mapPeekHeight.
        bottomSheetBehavior = BottomSheetBehavior2.from(nsv);
        // 3: expanded
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setPeekHeight((int) listPeekHeight);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior2.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }
            
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        tipCostDialog = new CostInputDialog(this);
        tipCostDialog.build();
        // Confirming a tip sets payType to "tipcost" before gotoPay, so showGotoPay charges
        // tipCost instead of the order total, and later results carry "tipcost".
        tipCostDialog.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String cost) {
                tipCost = cost;
                payType = "tipcost";
                presenter.gotoPay(orderid, "10", payType);
            }
        });
        // Rows come from costList and are replaced through setNewData on each load; item child
        // clicks go to the empty onItemChildClick.
        rvActiveList.setLayoutManager(new LinearLayoutManager(this));
        rvActiveList.addItemDecoration(new DividerItemDecoration2(8));
        costAdapter = new OrderCostAdapter(costList);
        rvActiveList.setAdapter(costAdapter);
        costAdapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        // Load more is off, so pull-to-refresh is the only gesture. finishRefresh closes the
        // header as soon as the request is sent, and showOrderDetail updates the views when the
        // data arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadOrderDetail(orderid);
                smartRefreshLayout.finishRefresh();
            }
        });
        
    }
    
    /**
     * Retry from the network error dialog shown by showError: the dialog is dismissed and the same
     * load is repeated.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderid);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.beltanex_google_order_detail;
    }
    
    /**
     * Handles the action buttons built in showOrderDetail. Each carries a Bundle tag whose "type"
     * picks the action, and a view whose tag is null is ignored. linkshop, tipcode and complain do
     * nothing. addtipcost opens the tip dialog with the order's tipcostarr. Delete and cancel ask
     * for confirmation, and their results return through showDeleteResult and showCancelResult.
     */
    @Override
    public void onClick(View v) {
        Bundle tag = (Bundle) v.getTag();
        if (tag != null) {
            String type = tag.getString("type");
            // draworder and applyreback both open ApplyBackActivity with the id of the loaded
            // order rather than the orderid field.
            if ("draworder".equals(type)) {
                Intent intent = new Intent(this, ApplyBackActivity.class);
                intent.putExtra("orderid", order.getId());
                startActivity(intent);
            } else if ("againbuy".equals(type)) {
                presenter.buyAgain(orderid);
            } else if ("applyreback".equals(type)) {
                Intent intent = new Intent(this, ApplyBackActivity.class);
                intent.putExtra("orderid", order.getId());
                startActivity(intent);
            } else if ("delorder".equals(type)) {
                BaseDialog dialog = new BaseDialog(GoogleOrderDetailActivity.this);
                dialog.setMessage(AppUtil.getString2(GoogleOrderDetailActivity.this, R.string.beltanex_101));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                    
                    @Override
                    public void onConfirm() {
                        presenter.deleteOrder(orderid);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if ("pingorder".equals(type)) {
                ARouter.getInstance().build("/common/order/orderpingjia")
                        .withString("orderid", orderid).withString("type", "beltanex").navigation();
            } else if ("payorder".equals(type)) {
                payType = "order";
                presenter.gotoPay(orderid, "10", "order");
            } else if ("linkshop".equals(type)) {
                // 无操作
            } else if ("rebackorder".equals(type)) {
                // Opens the timeline only when the order has refund info; the drawid extra is
                // is_showreback written as a string.
                BeltanexOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
                if (rebackinfo != null) {
                    ARouter.getInstance().build("/common/timeline")
                            .withString("drawid", "" + rebackinfo.getIs_showreback()).navigation(this);
                }
            } else if ("tipcode".equals(type)) {
                // 无操作
            } else if ("waitsuregoods".equals(type)) {
                // Both buttons of this confirmation only dismiss it; no request is sent.
                BaseDialog dialog = new BaseDialog(GoogleOrderDetailActivity.this);
                dialog.setMessage(AppUtil.getString2(GoogleOrderDetailActivity.this, R.string.beltanex_102));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                    
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if ("complain".equals(type)) {
                //投诉，无操作
            } else if ("addtipcost".equals(type)) {
                //追加小费
                tipCostDialog.showDialog(order.getTipcostarr());
            } else if ("cancelorder".equals(type)) {
                //取消订单
                BaseDialog dialog = new BaseDialog(GoogleOrderDetailActivity.this);
                dialog.setMessage(AppUtil.getString2(GoogleOrderDetailActivity.this, R.string.beltanex_100));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                    
                    @Override
                    public void onConfirm() {
                        // The cancel request goes out only on confirm; showCancelResult then
                        // reloads so the status and buttons update.
                        presenter.cancelOrder(orderid);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }
    
    /**
     * Registration comes before any payment flow can post its result string; onDestroy
     * unregisters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    
    /**
     * Besides unregistering, this destroys the map view and stops the timers, so no tick or
     * countdown reload runs after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mMapView.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
    
    /**
     * Stores the map for the marker code and sends the first load, so that load is requested only
     * after googleMap is set. Incrementing mapReadyCount afterwards lets later onResume calls
     * reload.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setIndoorEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        presenter.loadOrderDetail(orderid);
        mapReadyCount++;
    }
    
    /**
     * The map view receives pause, like every other lifecycle call forwarded in this class.
     */
    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }
    
    /**
     * Until onMapReady has run, the reload is skipped and the first load is left to that callback.
     * After that, every resume, including the one triggered by the "0x220" event, refreshes the
     * order.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        if (mapReadyCount != 0) {
            presenter.loadOrderDetail(orderid);
        }
    }
    
    /**
     * This overload passes the whole outState to the map, unlike the one below, which uses a
     * nested bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }
    
    /**
     * The map's state goes into its own bundle under MapViewBundleKey, which is the key initData
     * reads before mMapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);
    }
    
    /**
     * Registered on nsv only by setMapMode(true), and also guarded by mapMode. It cross-fades the
     * toolbar as the sheet scrolls over the map.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (mapMode) {
            // mTitleHeight is 200 dp minus the status and action bar heights. alpha runs from 1 at
            // scrollY 0 to 0 at scrollY equal to mTitleHeight and is clamped at 0 past that. For
            // mTitleHeight 400 and scrollY 100: alpha 0.75, alpha2 0.25, and background alpha
            // (int)(255 * 0.25) = 63.
            float mTitleHeight = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
            float alpha = (mTitleHeight - scrollY) / mTitleHeight;
            float alpha2 = 1.0f - Math.max(alpha, 0);
            ivFinish.setAlpha(Math.max(alpha, 0));
            ivBack.setAlpha(Math.max(alpha, 0));
            llBarWhite.setAlpha(Math.max(alpha, 0));
            toolbarBack.setAlpha(alpha2);
            toolbarTitle.setAlpha(alpha2);
            ivFinishWhite.setAlpha(alpha2);
            llBar.setAlpha(alpha2);
            int alpha3 = (int) (255 * (alpha2));
            toolbar.setBackgroundColor(Color.argb(alpha3, 255, 134, 0));
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }
    
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
    
    /**
     * Handles the fixed views bound by ButterKnife, branching on view id. Several branches read
     * order or its nested data, so they expect a completed load.
     */
    @OnClick({R.id.iv_goods, R.id.ll_ps_phone, R.id.tv_psyphone, R.id.tv_allcost, R.id.tv_order_status_name,
            R.id.ll_refund_bar, R.id.tv_copy, R.id.ll_contact, R.id.img_hd_fabu,R.id.tv_yg, R.id.iv_finish})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_allcost) {
            if (allCostExpanded) {
                allCostExpanded = false;
                rvActiveList.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_down);
                tvAllcost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                allCostExpanded = true;
                rvActiveList.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_up);
                tvAllcost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        } else if (view.getId() == R.id.tv_order_status_name) {
            // 跳转订单时间轴
            ARouter.getInstance().build("/common/order/timeline").withString("orderid", order.getId()).withString("type", "beltanex").navigation();
        } else if (view.getId() == R.id.ll_refund_bar) {
            // 跳退款详情
            ARouter.getInstance().build("/beltanex/backdetail").withString("id", orderid).navigation();
        } else if (view.getId() == R.id.tv_copy) {
            // 复制
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the order number text shown on screen, not the orderid field, then confirms
            // with a toast.
            ClipData mClipData = ClipData.newPlainText("Label", tvOrderId.getText());
            cm.setPrimaryClip(mClipData);
            showToast(getString(R.string.beltanex_120));
        }
        //配送员信息 电话号码
        else if (view.getId() == R.id.tv_psyphone || view.getId() == R.id.ll_ps_phone) {
            // The tag is the courier phone set by showOrderDetail when the courier section is
            // shown. Before that it is null, and the tap does nothing.
            if (view.getTag() != null) {
                String phone = view.getTag() + "";
                BaseDialog dialog = new BaseDialog(this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(GoogleOrderDetailActivity.this, phone);
                        dialog.dismiss();
                    }
                    
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(GoogleOrderDetailActivity.this, R.string.s1173));
                dialog.show();
            }
          
        }
        //刷新
        else if (view.getId() == R.id.iv_finish) {
            presenter.loadOrderDetail(orderid);
        }
        //价格挂单
        else if (view.getId() == R.id.tv_yg) {
            // Replaces the short price label with tv_yg_two, which shows the content and cost
            // indented by five full-width U+3000 spaces. The next load sets tv_yg_two back to gone
            // and tv_content_title to visible, and shows tv_yg again when a cost exists.
            view_line.setVisibility(View.GONE);
            tv_yg.setVisibility(View.GONE);
            tv_content_title.setVisibility(View.GONE);
            tv_yg_two.setVisibility(View.VISIBLE);
            tv_yg_two.setText("\u3000\u3000\u3000\u3000\u3000" + order.getAdrinfo().getTitle().getContent()+" "+DecimalCalc.stripTrailingZeros(order.getAdrinfo().getTitle().getCost()));
        }
        //在线
        else if (view.getId() == R.id.ll_contact) {
            // Opens the web route with the order's imset URL for online contact.
            ARouter.getInstance().build("/common/web")
                    .withString("url", order.getImset().getUrl())
                    .navigation();
        }
        //验货拍照预览
        else if (view.getId() == R.id.iv_goods) {
            // The preview always opens at the first photo; pictures stays null until a load
            // returns courier photos.
            ARouter.getInstance()
                    .build("/common/lookbotImage")
                    .withInt("currentPosition", 0)
                    .withStringArrayList("image", pictures)
                    .navigation();
        }else if (view.getId() == R.id.img_hd_fabu) {
    
            // Confirming shares the order's hbdata. A background thread fetches share_img at
            // 100x100 through Glide, passes it through Bitmap.createBitmap over its full bounds,
            // and calls ShareHelper with the title, content and URL, using the app id stored under
            // APP_WX_ID. Failures are only printed, and the dialog closes without waiting.
            HdfhbDialog dialog = new HdfhbDialog(GoogleOrderDetailActivity.this);
            dialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
        
                @Override
                public void onConfirm() {
                    // The work runs on a separate thread because Glide's submit().get() blocks
                    // until the image arrives or fails.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Bitmap bitmap = Glide.with(GoogleOrderDetailActivity.this).asBitmap().load(order.getHbdata().getShare_img())
                                        .submit(100, 100).get();
                                Bitmap createBitmapBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                        bitmap.getHeight());
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(GoogleOrderDetailActivity.this,
                                        PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                                ShareHelper.shareToWeChat(wxapi,
                                        0, createBitmapBmp,
                                        order.getHbdata().getShare_title(),
                                        order.getHbdata().getShare_content(),
                                        order.getHbdata().getShare_url());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                    dialog.dismiss();
                }
            });
            dialog.setData(order.getHbdata());
            dialog.show();
        }
    }
    
    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }
    
    /**
     * Dispatches on the pay channel code. WeChat and Alipay first store "beltanex" under "ZFFIG",
     * and show a toast instead of paying when support is 0. Account balance goes straight to the
     * result page. Unknown codes do nothing.
     */
    @Override
    public void showPay(PayBean data) {
        // Kept so that the "0x219" event can open the result page with this bean's order number
        // and cost.
        payBean = data;
        switch (data.getPayinfo().getCode()) {
            case "wxapppay":
                //微信支付
                //记住的支付方式
                PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                if (data.getWxdata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_103));
                } else {
                    PayHelper.payWeChat(this,
                            data.getWxdata().getAppid(), data.getWxdata().getPartnerid(),
                            data.getWxdata().getPrepayid(), data.getWxdata().getNoncestr(),
                            data.getWxdata().getTimestamp(), data.getWxdata().getPackageX(),
                            data.getWxdata().getSign());
                }
                break;
            case "appalipay":
                //支付宝支付
                //记住的支付方式
                PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                if (data.getAlipaydata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_103));
                } else {
                    // The Alipay path also receives payType and the order id list cast to
                    // ArrayList, so the list from getOrderids must be an ArrayList.
                    PayHelper.payByAlipay(this,
                            data.getAlipaydata().getPaydata(), data.getOrderid(),
                            data.getOrderdno(), data.getCost(),
                            "beltanex", payType, (ArrayList<String>) data.getOrderids());
                }
                break;
            case "acountpay":
                //余额支付
                ARouter.getInstance().build("/common/order/dingdjg")
                        .withString("orderdno", data.getOrderdno()).withString("orderid", data.getOrderid())
                        .withString("cost", data.getCost()).withString("fig", "beltanex")
                        .withString("dopaytype", payType).navigation();
                break;
        }
    }
    
    /**
     * Opens the pay-channel dialog once the server returns the channels. The amount is tipCost for
     * a tip payment and the order total otherwise: after a tip of 5, both the dialog and the later
     * pay request carry 5, while payorder carries getAllcost. When the dialog's countdown
     * finishes, the order is reloaded.
     */
    @Override
    public void showGotoPay(GotopayBean bean) {
        //小费的时候使用小费的
        cost = tipCost;
        if ("tipcost".equals(payType)) {
            //小费数量
        } else {
            //支付全额的
            cost = order.getAllcost();
        }
        PayDialog2 payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.show(bean, cost, "#FF8600");
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String showCode, boolean show, String showUrl) {
                // A channel with show set and a non-empty URL opens that URL in the web route. Any
                // other choice sends presenter.pay, whose result arrives in showPay.
                if (show && EmptyUtils.isNotEmpty(showUrl)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname",showCode)
                            .withString("orderid", orderid)
                            .withString("dopaytype", "order")
                            .withString("cost", cost).withString("fig", "beltanex")
                            .withString("url", showUrl)
                            .navigation();
                } else {
                    presenter.pay(orderid, "10", showCode, cost, payType);
                }
            }
            //支付页面即将关闭
            @Override
            public void onCountdownFinished() {
                presenter.loadOrderDetail(orderid);
            }
        });
        
    }
    
    /**
     * Applies one load to the whole screen. It resets the tv_yg swap, stores order, fills the
     * fields, courier and refund sections, then picks the layout from the status. Status 0 starts
     * the auto-cancel countdown and -1 stops it. When order is null, only the reset happens before
     * the return below; otherwise markers, buttons and cost rows are rebuilt.
     */
    @Override
    public void showOrderDetail(BeltanexOrderDetailBean beltanexOrderDetailBean) {
        tv_yg_two.setVisibility(View.GONE);
        tv_content_title.setVisibility(View.VISIBLE);
        order = beltanexOrderDetailBean.getOrder();
        if (order != null) {
            // A missing hbdata leaves the share button as the previous load left it.
            if (order.getHbdata()!=null){
                Glide.with(this).load(order.getHbdata().getShare_btn()).placeholder(R.mipmap.iv_hbdata_fa).error(R.mipmap.iv_hbdata_fa).into(imgHdFabu);
                if (order.getHbdata().isIs_open() == 1) {
                    imgHdFabu.setVisibility(View.VISIBLE);
                } else {
                    imgHdFabu.setVisibility(View.GONE);
                }
            }
    
            //是否是在线设置
            if (EmptyUtils.isNotEmpty(order.getImset()) && (order.getImset().isCanshow())) {
                ll_online.setVisibility(View.VISIBLE);
                tvPsyphone.setVisibility(View.GONE);
            } else {
                ll_online.setVisibility(View.GONE);
                tvPsyphone.setVisibility(View.VISIBLE);
            }
            //是否有价格备注
            if (EmptyUtils.isEmpty2(order.getAdrinfo().getTitle().getCost())) {
                beltanexType = order.getPttype();
            } else {
                beltanexType = order.getPttype();
                tv_yg.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                if (order.getAdrinfo().getTitle().getContent().length() > 10){
                    Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_down);
                    tv_yg.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                tv_yg.setText(DecimalCalc.stripTrailingZeros(order.getAdrinfo().getTitle().getCost()));
            }
            tvDatetime.setText(order.getArrivetime());
            tvOrderStatusName.setText(order.getStatusname());
            tvMessage.setText(order.getTipname());
    
            // These lines read adrinfo, its title and style, address entries 0 and 1, psinfo
            // entries 0 and 1, and ordinfo entries 0 and 1 without checks, so the response must
            // include all of them.
            tv_content_title.setText(order.getAdrinfo().getTitle().getContent());
            tv_title.setText(order.getAdrinfo().getTitle().getName());
            tv_title.setTextColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getColor()));
            rl_title.setStrokeColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getColor()));
            tv_title.setBackgroundColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getBackground()));
            // Entry 0 fills tv_address and the tv_send_phone line, which is hidden when its
            // username is empty. Entry 1 fills tv_to_address and tv_get_phone unconditionally.
            tv_address.setText(order.getAdrinfo().getAddress().get(0).getAdr());
            if (EmptyUtils.isNotEmpty(order.getAdrinfo().getAddress().get(0).getUsername())) {
                tv_send_phone.setText(order.getAdrinfo().getAddress().get(0).getUsername() + " " + order.getAdrinfo().getAddress().get(0).getPhone());
                tv_send_phone.setVisibility(View.VISIBLE);
            } else {
                tv_send_phone.setVisibility(View.GONE);
            }
    
            tv_to_address.setText(order.getAdrinfo().getAddress().get(1).getAdr());
            tv_get_phone.setText(order.getAdrinfo().getAddress().get(1).getUsername() + " " + order.getAdrinfo().getAddress().get(1).getPhone());
            // The distance is followed by the beltanex_132 string; the total is prefixed with the
            // sign stored under moneysign.
            tv_juli.setText(order.getJuli() + AppUtil.getString2(this, R.string.beltanex_132));
            tvAllcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")
                    + DecimalCalc.stripTrailingZeros(order.getAllcost()));
            tvPostDateText.setText(order.getPsinfo().get(0).getName());
            tvPostDate.setText(order.getPsinfo().get(0).getValue());
            tvPstypeText.setText(order.getPsinfo().get(1).getName());
            tvPstype.setText(order.getPsinfo().get(1).getValue());
            tvOrderId.setText(order.getOrdinfo().get(0).getValue());
            tvAddtime.setText(order.getOrdinfo().get(1).getValue());
            tv_remark.setText("无");
            //配送员信息
            BeltanexOrderDetailBean.Psuserinfo psuserinfo = order.getPsuserinfo();
            // When psuserinfo is null, nothing in the courier section changes, so its views keep
            // the state from the previous load; when psusershow is not 1, the section is hidden.
            if (psuserinfo != null) {
                if (order.getPsuserinfo().getPsusershow() == 1) {
                    llDeliveryPersonBar.setVisibility(View.VISIBLE);
                    // ll_over_all becomes visible when there is either an overcode or photos, and
                    // no branch here hides it. The overcode row and its divider follow the
                    // overcode.
                    if (EmptyUtils.isNotEmpty(psuserinfo.getOvercode())) {
                        ll_over_all.setVisibility(View.VISIBLE);
                        ll_over.setVisibility(View.VISIBLE);
                        view_over.setVisibility(View.VISIBLE);
                        tv_over.setText(psuserinfo.getOvercode());
                    } else {
                        ll_over.setVisibility(View.GONE);
                        view_over.setVisibility(View.GONE);
                    }
                    // The first photo becomes the thumbnail, the full list is kept in pictures for
                    // the preview, and the count shown is ptphotonum.
                    if (EmptyUtils.isNotEmpty(psuserinfo.getPtphotos()) && psuserinfo.getPtphotos().size() > 0) {
                        ll_over_all.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.iv_placeholder)
                                .fallback(R.mipmap.iv_error_new)
                                .error(R.mipmap.iv_error_new);
                        Glide.with(this).load(psuserinfo.getPtphotos().get(0)).apply(options).into(iv_goods);
                        pictures = psuserinfo.getPtphotos();
                        tv_number.setText(psuserinfo.getPtphotonum() + "");
                    }
                    if (EmptyUtils.isNotEmpty(psuserinfo.getPsylogo())) {
                        Glide.with(this).load(psuserinfo.getPsylogo()).placeholder(R.mipmap.icon_order_detail_psy).error(R.mipmap.icon_order_detail_psy).into(tvPsyimg);
                    }
                    tvPsyname.setText(psuserinfo.getPsyname());
                    tvPsstar.setText(psuserinfo.getPsstar() + "");
                    // The same phone goes on both views, so a tap on either one reaches the call
                    // branch in onViewClick.
                    tvPsyphone.setTag(psuserinfo.getPsyphone());
                    ll_ps_phone.setTag(psuserinfo.getPsyphone());
                } else {
                    llDeliveryPersonBar.setVisibility(View.GONE);
                }
            }
            BeltanexOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
            // As with the courier section, a null rebackinfo leaves the refund bar as it was.
            if (rebackinfo != null) {
                if (rebackinfo.getIs_showreback() == 1) {
                    llRefundBar.setVisibility(View.VISIBLE);
                    tvRefundText.setText(rebackinfo.getTipname());
                } else {
                    llRefundBar.setVisibility(View.GONE);
                }
            }
            // Only status 40 with pscurrent 10, 20 or 90 turns map mode on. Every other handled
            // status uses list mode with pull-to-refresh on, and statuses 100 and -1 also hide the
            // arrival time.
            status = order.getStatus();
            if ("0".equals(order.getStatus())) {
            
                mapMode = false;
                setMapMode(mapMode);
                smartRefreshLayout.setEnableRefresh(true);
                startAutoCancelCountdown();
            } else if ("30".equals(order.getStatus())) {
                mapMode = false;
                setMapMode(mapMode);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("40".equals(order.getStatus())) {
                // pscurrent 0 stays in list mode, while 10, 20 and 90 switch to map mode with
                // refresh off. Any other value changes neither mapMode nor the layout.
                if ("0".equals(order.getPscurrent())) {
                    mapMode = false;
                    setMapMode(mapMode);
                    smartRefreshLayout.setEnableRefresh(true);
                } else if ("10".equals(order.getPscurrent()) || "20".equals(order.getPscurrent())
                        || "90".equals(order.getPscurrent())) {
                
                    mapMode = true;
                    setMapMode(mapMode);
                    smartRefreshLayout.setEnableRefresh(false);
                    // In map mode, nsv is sent back to the top so the sheet starts at scrollY 0,
                    // which matches the alphas setMapMode just applied.
                    nsv.fling(0);
                    nsv.smoothScrollTo(0, 0);
                }
            } else if ("90".equals(order.getStatus())) {
                mapMode = false;
                setMapMode(mapMode);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("100".equals(order.getStatus())) {
                mapMode = false;
                setMapMode(mapMode);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
            } else if ("-1".equals(order.getStatus())) {
                mapMode = false;
                setMapMode(mapMode);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
                //取消倒数计时
                if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                    countdownDisposable.dispose();
                }
            } else {
                mapMode = false;
                setMapMode(mapMode);
                smartRefreshLayout.setEnableRefresh(true);
            }
        }
        // The map, button and cost sections below all read order.
        if (order == null) {
            return;
        }
        //地图
        List<BeltanexOrderDetailBean.Mapinfo> mapinfo = order.getMapinfo();
        // Redraw from scratch: clear the old markers, then add one per point that has an icon. An
        // empty latitude or longitude becomes 0.0. Points without an icon are neither drawn nor
        // included in the bounds, and if none has an icon, the camera does not move.
        if (EmptyUtils.isNotEmpty(mapinfo)) {
            googleMap.clear();
            markerGeneration++;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean hasBounds = false;
            for (int i = 0; i < mapinfo.size(); i++) {
                BeltanexOrderDetailBean.Mapinfo bean1 = mapinfo.get(i);
                // Empty coordinates become 0.0, and non-empty ones go through Double.parseDouble,
                // which throws NumberFormatException for text that is not a number.
                double latitude = EmptyUtils.isEmpty2(bean1.getLatitude()) ? 0.0d : Double.parseDouble(bean1.getLatitude());
                double longitude = EmptyUtils.isEmpty2(bean1.getLongitude()) ? 0.0d : Double.parseDouble(bean1.getLongitude());
                LatLng sydney = new LatLng(latitude, longitude);
                if (EmptyUtils.isNotEmpty(bean1.getIconPath())) {
                    addMapMarker(bean1.getIconPath(), sydney, this, bean1.getJuli(), bean1.getTip(), i);
                    builder.include(sydney);
                    hasBounds = true;
                }
            }
            if (hasBounds) {
                // This overload takes an explicit width and height, here the full screen size,
                // with 200 px of padding, so it does not depend on the map view having been laid
                // out.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                        AppUtil.getScreenWidth(this), AppUtil.getScreenHeight(this), 200));
            }
        }
        //按钮列表
        List<BeltanexOrderDetailBean.Operatelist> operatelist = beltanexOrderDetailBean.getOrder().getOperatelist();
        // A null list leaves the previous buttons in place. Otherwise, old views are removed and
        // one TextView is added per entry, with a 10 dp left margin from the second one onward; an
        // empty list hides the bar.
        if (operatelist != null) {
            if ("100".equals(status)) {
                operatelist.size();
            }
            llOperatelistBar.removeAllViews();
            if (EmptyUtils.isNotEmpty(operatelist) && operatelist.size() > 0) {
                llOperatelistBar.setVisibility(View.VISIBLE);
                for (int i = 0; i < operatelist.size(); i++) {
                    BeltanexOrderDetailBean.Operatelist bean1 = operatelist.get(i);
                    TextView textView = new TextView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (i >= 1) {
                        layoutParams.setMargins((int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10,
                                getResources().getDisplayMetrics()), 0, 0, 0);
                    }
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
                    textView.setId(hashCode());
                    textView.setText(bean1.getName());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    // Style 1 gives white text on the orange selector, and any other value gives
                    // grey text on the white selector.
                    if (bean1.getStyle() == 1) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                        textView.setBackgroundResource(R.drawable.selector_btn_oragge);
                    } else {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                        textView.setBackgroundResource(R.drawable.selector_btn_white);
                    }
                    // onClick dispatches on the "type" entry of this Bundle tag; the "orderid"
                    // entry is not read there.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", bean1.getType());
                    bundle.putString("orderid", order.getId());
                    textView.setTag(bundle);
                    textView.setOnClickListener(this);
                    llOperatelistBar.addView(textView);
                }
            } else {
                llOperatelistBar.setVisibility(View.GONE);
            }

            
        }
        //费用明细
        List<BeltanexOrderDetailBean.Costlist> costlist = beltanexOrderDetailBean.getOrder().getCostlist();
        // A null list keeps the previous rows; otherwise costList and the adapter both take the
        // new list.
        if (costlist != null) {
            costList = costlist;
            costAdapter.setNewData(costlist);
            costAdapter.notifyDataSetChanged();
        }
    }
    
    
    /**
     * Renders the marker for one map point. type is the point's index: 0 gives a round label whose
     * text depends on whether beltanexType is "2", 1 gives the courier marker with distance text,
     * and any other index a green label. The image URL is fetched in the background first, and the
     * marker is added on the main thread.
     */
    public void addMapMarker(String imgUrl, LatLng latLng, AppCompatActivity activity, String juli, String tip, int type) {
        // The generation is captured when the task starts and compared in onPostExecute. Both run
        // on the main thread, where markerGeneration changes, so no locking is needed.
        final int generation = markerGeneration;
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    // get() blocks, so it runs in doInBackground. An exception is printed and
                    // leaves the bitmap null, and onPostExecute still adds the marker.
                    bitmap = Glide.with(activity).asBitmap().load(imgUrl).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }
            
            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (generation != markerGeneration) {
                    return;
                }
                MarkerOptions markerOptions;
                if (type != 1) {
                    markerView = View.inflate(GoogleOrderDetailActivity.this, R.layout.beltanex_order_detail_marker, null);
                    TextView ivImg = markerView.findViewById(R.id.iv_img);
                    if (type == 0) {
                        ivImg.setBackgroundResource(R.drawable.shape_circle_fe5722);
                        if ("2".equals(beltanexType)) {
                            ivImg.setText(AppUtil.getString2(GoogleOrderDetailActivity.this, R.string.beltanex_030));
                        } else {
                            ivImg.setText(AppUtil.getString2(GoogleOrderDetailActivity.this, R.string.beltanex_007));
                        }
                    } else {
                        ivImg.setBackgroundResource(R.drawable.shape_circle_green);
                        ivImg.setText(AppUtil.getString2(GoogleOrderDetailActivity.this, R.string.beltanex_008));
                    }
                } else {
                    markerView = View.inflate(GoogleOrderDetailActivity.this, R.layout.beltanex_order_detail_marker_view, null);
                    ImageView ivImg = markerView.findViewById(R.id.iv_img);
                    ivImg.setImageResource(R.mipmap.icon_order_detail_psy);
                    TextView tvJuli = markerView.findViewById(R.id.tv_juli);
                    if (EmptyUtils.isEmpty2(juli)) {
                        tvJuli.setVisibility(View.GONE);
                    } else {
                        // tip is placed before the distance, which is colored through an HTML font
                        // tag; an empty juli hides the line.
                        tvJuli.setText(Html.fromHtml(tip + "<font color='#EF7522'>" + juli + "</font>"));
                        tvJuli.setVisibility(View.VISIBLE);
                    }
                }
                // The inflated view is measured unconstrained, laid out at its measured size and
                // drawn into its drawing cache, whose bitmap becomes the marker icon.
                markerView.setDrawingCacheEnabled(true);
                markerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                markerView.buildDrawingCache();
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromBitmap(markerView.getDrawingCache());
                markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(mCurrentMarker)
                        .draggable(true);
                // Markers with a distance get zIndex 1, which draws them above markers left at the
                // default 0.
                if (EmptyUtils.isNotEmpty(juli)) {
                    markerOptions.zIndex(1);
                }
                googleMap.addMarker(markerOptions);
            }
        }.execute();
        
    }
    
    /**
     * Opens the confirm screen that matches the order type. beltanexType, set when the order loads,
     * must be numeric, or Integer.parseInt throws NumberFormatException.
     */
    @Override
    public void showBuyAgainResult(String orderid) {
        // For type "1", the route depends on AppAvailability.isLanguageRouteAvailable; type "2"
        // and every other value each have one route. For example, "2" opens sureordersend with
        // paotuitype 2. LoginInterruptCallback is passed as the navigation callback.
        String path = null;
        if ("1".equals(beltanexType)) {
            if (AppAvailability.isLanguageRouteAvailable(this)){
                //google路由
                path = "/beltanex/googlesureorder";
            }else{
                path = "/beltanex/sureorder";
            }
        } else if ("2".equals(beltanexType)) {
            path = "/beltanex/sureordersend";
        } else {
            path = "/beltanex/sortsureorder";
        }
        ARouter.getInstance().build(path).withString("id", orderid)
                .withInt("paotuitype", Integer.parseInt(beltanexType)).navigation(this,new LoginInterruptCallback());
    }
    
    /**
     * The message is shown only when it is non-null; the reload always runs, so the status and
     * buttons reflect the cancellation.
     */
    @Override
    public void showCancelResult(String msg) {
        if (msg != null) {
            showToast(msg);
        }
        presenter.loadOrderDetail(orderid);
    }
    
    /**
     * After a delete, the toast is shown and the screen closes, with no reload.
     */
    @Override
    public void showDeleteResult(String msg) {
        showToast(msg);
        finish();
    }
    
    /**
     * Creates the map view with any bundle saved by onSaveInstanceState and requests the map
     * asynchronously; onMapReady then sends the first load.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mMapView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        }
    }
    
    /**
     * Switches between the two layouts. Map mode shows the map, collapses the sheet to
     * mapPeekHeight and registers onScrollChange on nsv. List mode hides the map, expands the
     * sheet to listPeekHeight, sets a solid color_FF8600 toolbar and restores the toolbar controls
     * to full alpha. List mode leaves the scroll listener registered, but onScrollChange checks
     * mapMode.
     */
    public final void setMapMode(boolean mapMode) {
        if (mapMode) {
            llBarWhite.setVisibility(View.VISIBLE);
            // 4: collapsed
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior.setPeekHeight((int) mapPeekHeight);
            nsv.setOnScrollChangeListener(this);
            mMapView.setVisibility(View.VISIBLE);
    
    
            // This is the fade from onScrollChange evaluated at scrollY 0: alpha is 1 and alpha2
            // is 0. The white bar and icons are fully shown, the other toolbar controls are
            // hidden, and the background alpha is 0, so the toolbar is transparent over the map.
            float mTitleHeight = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
            float alpha = (mTitleHeight - 0) / mTitleHeight;
            float alpha2 = 1.0f - Math.max(alpha, 0);
            ivFinish.setAlpha(Math.max(alpha, 0));
            ivBack.setAlpha(Math.max(alpha, 0));
            llBarWhite.setAlpha(Math.max(alpha, 0));
            toolbarBack.setAlpha(alpha2);
            toolbarTitle.setAlpha(alpha2);
            ivFinishWhite.setAlpha(alpha2);
            llBar.setAlpha(alpha2);
            int alpha3 = (int) (255 * (alpha2));
            toolbar.setBackgroundColor(Color.argb(alpha3, 255, 134, 0));
    
    
            // The divider is hidden over the map and shown again by list mode.
            view.setVisibility(View.GONE);
        } else {
            llBarWhite.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);
            // 3: expanded
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setPeekHeight((int) listPeekHeight);
    
            mMapView.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF8600));
            view.setVisibility(View.VISIBLE);
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarBack.setAlpha(1.0f);
            toolbarTitle.setAlpha(1.0f);
            llBar.setAlpha(1.0f);
            // In list mode, the white refresh icon is invisible but still takes up its space.
            ivFinishWhite.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Routes to the base class's showToast2, which showPay also uses.
     */
    public void showToast(String s) {
        showToast2(s);
    }
    
    @Override
    public void hideLoading() {
        dismissLoading();
    }

}
