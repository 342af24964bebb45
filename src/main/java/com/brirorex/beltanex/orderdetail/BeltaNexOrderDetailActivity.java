/*
 * Shows one errand order's detail screen. It loads the order through the injected presenter and
 * fills in addresses, costs, courier, refund and action buttons, then switches between a plain
 * expanded sheet and a live map under a collapsible bottom sheet according to the order's status
 * fields. Loads are started from onResume, pull-to-refresh, the refresh icon, error retry, the
 * auto-cancel countdown, the pay dialog countdown and the cancel result. Every load ends in
 * showOrderDetail, which overwrites the shared order field that the click handlers read. Payment
 * runs in stages: gotoPay, then showGotoPay's dialog, then pay and showPay, and finally an
 * EventBus string message that opens the result or error screen.
 */
package com.brirorex.beltanex.orderdetail;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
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
import app.dialog2.CostInputDialog;
import app.dialog2.ShareHelper;
import app.pay.dialog.PayDialog2;
import app.beltanex.injection.DaggerBeltanexComponent;
import beltanex.order.OrderCostAdapter;
import beltanex.order.OrderDetailPresenter;
import beltanex.order.OrderDetailView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑腿
 * <p>
 * 订单详情
 */
@Route(path = "/beltanex/orderdetail/order")
public class BeltaNexOrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, NestedScrollView.OnScrollChangeListener {
    @BindView(R2.id.mallTextview2)
    public TextView mallTextview2;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.tv_juli)
    public TextView tv_juli;
    @BindView(R2.id.tv_send_phone)
    public TextView tv_send_phone;
    @BindView(R2.id.tv_get_phone)
    public TextView tv_get_phone;
    @BindView(R2.id.tv_to_address)
    public TextView tv_to_address;
    /**
     * Shown instead of the courier phone text when the order's imset is non-empty and allows it;
     * showOrderDetail toggles the two as a pair.
     */
    @BindView(R2.id.ll_online)
    public LinearLayout ll_online;
    @BindView(R2.id.mapView)
    public MapView mapView;
    @BindView(R2.id.tv_datetime)
    public TextView tvDatetime;
    @BindView(R2.id.tv_order_status_name)
    public TextView tvOrderStatusName;
    @BindView(R2.id.tv_allcost)
    public TextView tvAllcost;
    @BindView(R2.id.tv_post_date_text)
    public TextView tvPostDateText;
    @BindView(R2.id.tv_post_date)
    public TextView tvPostDate;
    @BindView(R2.id.tv_pstype_text)
    public TextView tvPstypeText;
    @BindView(R2.id.tv_pstype)
    public TextView tvPstype;
    @BindView(R2.id.tv_order_id)
    public TextView tvOrderId;
    @BindView(R2.id.tv_copy)
    public TextView tvCopy;
    @BindView(R2.id.tv_addtime)
    public TextView tvAddtime;
    @BindView(R2.id.tv_remark)
    public TextView tv_remark;
    @BindView(R2.id.rl_order_status_bar)
    public RelativeLayout rlOrderStatusBar;
    /**
     * Holds the order's tip text, which the auto-cancel countdown overwrites once a second while
     * it runs.
     */
    @BindView(R2.id.tv_message)
    public TextView tvMessage;
    @BindView(R2.id.tv_refund_text)
    public TextView tvRefundText;
    /**
     * The toolbar views and their white counterparts are cross-faded by alpha in onScrollChange
     * and setMapMode: llBarWhite, ivFinish and ivBack fade out as toolbarBack, toolbarTitle,
     * ivFinishWhite and llBar fade in.
     */
    @BindView(R2.id.ll_bar)
    public LinearLayout llBar;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    /**
     * Visible when rebackinfo reports is_showreback equal to 1; tapping it opens the refund detail
     * for orderId.
     */
    @BindView(R2.id.ll_refund_bar)
    public LinearLayout llRefundBar;
    @BindView(R2.id.iv_finish)
    public ImageView ivFinish;
    @BindView(R2.id.ll_bar_white)
    public LinearLayout llBarWhite;
    @BindView(R2.id.ll_order_info_bar)
    public LinearLayout llOrderInfoBar;
    @BindView(R2.id.ll_delivery_person_bar)
    public LinearLayout llDeliveryPersonBar;
    /**
     * Filled at runtime with one TextView per operatelist entry and emptied on every reload, so
     * buttons don't pile up across refreshes.
     */
    @BindView(R2.id.ll_operatelist_bar)
    public LinearLayout llOperatelistBar;
    @BindView(R2.id.ll_delivery_info_bar)
    public LinearLayout llDeliveryInfoBar;
    @BindView(R2.id.ll_goods_info_bar)
    public LinearLayout llGoodsInfoBar;
    @BindView(R2.id.iv_finish_white)
    public ImageView ivFinishWhite;
    @BindView(R2.id.tv_content_title)
    public TextView tv_content_title;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    /**
     * Shows the title cost, minus trailing zeros, when the title carries one; tapping it swaps it
     * for the longer tv_yg_two line.
     */
    @BindView(R2.id.tv_yg)
    public TextView tv_yg;
    @BindView(R2.id.rl_title)
    public RCRelativeLayout rl_title;
    @BindView(R2.id.view_line)
    public View view_line;


    // 配送人员
    @BindView(R2.id.tv_psyphone)
    public TextView tvPsyphone;
    @BindView(R2.id.tv_psyimg)
    public ImageView tvPsyimg;
    @BindView(R2.id.tv_psyname)
    public TextView tvPsyname;
    @BindView(R2.id.tv_psstar)
    public TextView tvPsstar;
    /**
     * Its tag, like tvPsyphone's, carries the courier phone number set in showOrderDetail; the
     * click handler reads the number from the tag.
     */
    @BindView(R2.id.ll_ps_phone)
    public LinearLayout ll_ps_phone;
    /**
     * Shows the first goods photo; tapping it opens the full image viewer with imageUrls.
     */
    @BindView(R2.id.iv_goods)
    public ImageView iv_goods;
    @BindView(R2.id.tv_number)
    public TextView tv_number;
    /**
     * Receipt-code row. ll_over_all wraps it together with the goods photo row and becomes visible
     * when either the code or the photos are present.
     */
    @BindView(R2.id.ll_over)
    public LinearLayout ll_over;
    @BindView(R2.id.ll_over_all)
    public LinearLayout ll_over_all;
    @BindView(R2.id.view_over)
    public View view_over;
    @BindView(R2.id.tv_over)
    public TextView tv_over;

    /**
     * Dispatches Butterknife clicks by view id. Several branches dereference the order field, so
     * they rely on at least one load having finished.
     */
    @OnClick(value = {R2.id.tv_yg, R2.id.iv_finish, R2.id.tv_allcost, R2.id.tv_order_status_name, R2.id.ll_refund_bar, R2.id.tv_copy, R2.id.tv_psyphone, R2.id.ll_ps_phone, R2.id.img_hd_fabu, R2.id.ll_contact, R2.id.iv_goods})
    public void onViewClick(View v) {
        // Toggles the cost breakdown list and flips the arrow icon. costExpanded starts false, so
        // the first tap opens the list.
        if (v.getId() == R.id.tv_allcost) {
            if (costExpanded) {
                costExpanded = false;
                rvActiveList.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_down);
                tvAllcost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                costExpanded = true;
                rvActiveList.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_up);
                tvAllcost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        } else if (v.getId() == R.id.tv_order_status_name) {
            // The timeline takes its id from the loaded order, while the refund detail below uses
            // the orderId extra.
            ARouter.getInstance().build("/common/order/timeline").withString("orderid", order.getId()).withString("type", "beltanex").navigation();
        } else if (v.getId() == R.id.ll_refund_bar) {
            ARouter.getInstance().build("/beltanex/backdetail").withString("id", orderId).navigation();
        } else if (v.getId() == R.id.tv_copy) {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", tvOrderId.getText());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            showMessage(getString(R.string.beltanex_120));
        } else if (v.getId() == R.id.tv_psyphone || v.getId() == R.id.ll_ps_phone) {
            // The tag is set from psyphone in showOrderDetail. While no courier is shown there is
            // no tag and the tap does nothing; otherwise the number is dialed only after the
            // dialog's confirm.
            if (v.getTag() != null) {
                final String phone = "" + v.getTag();
                final BaseDialog dialog = new BaseDialog(this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(BeltaNexOrderDetailActivity.this, phone);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
                dialog.show();
            }
        } else if (v.getId() == R.id.iv_finish) {
            // Manual refresh; the result arrives through showOrderDetail.
            presenter.loadOrderDetail(orderId);
        } else if (v.getId() == R.id.tv_yg) {//点击有更改
            // Hides the short cost line, its divider and the title content, and shows tv_yg_two
            // instead. Its text is five ideographic spaces (U+3000) followed by the title content
            // and its stripped cost. The next showOrderDetail hides tv_yg_two again and shows the
            // content title.
            view_line.setVisibility(View.GONE);
            tv_yg.setVisibility(View.GONE);
            tv_content_title.setVisibility(View.GONE);
            tv_yg_two.setVisibility(View.VISIBLE);
            tv_yg_two.setText("\u3000\u3000\u3000\u3000\u3000" + order.getAdrinfo().getTitle().getContent() + " " + DecimalCalc.stripTrailingZeros(order.getAdrinfo().getTitle().getCost()));
        } else if (v.getId() == R.id.ll_contact) {//联系客服
            // Opens the imset URL through the in-app web route. The link is only visible when
            // imset is non-empty and canshow is true.
            ARouter.getInstance().build("/common/web").withString("url", order.getImset().getUrl()).navigation();
        } else if (v.getId() == R.id.iv_goods) {//查看大图
            // imageUrls is filled only when the courier info has photos; the viewer opens at the
            // first one.
            ARouter.getInstance().build("/common/lookbotImage")
                    .withInt("currentPosition", 0)
                    .withStringArrayList("image", imageUrls)
                    .navigation();
            tv_yg_two.setText("\u3000\u3000\u3000\u3000\u3000" + order.getAdrinfo().getTitle().getContent() + " " + DecimalCalc.stripTrailingZeros(order.getAdrinfo().getTitle().getCost()));
        } else if (v.getId() == R.id.img_hd_fabu) {//点击按钮后，呼起红包小窗
            // The dialog is filled with hbdata before it shows. Confirm dismisses it at once,
            // while the share work goes on in a worker thread.
            HdfhbDialog dialog = new HdfhbDialog(this);
            dialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    //分享，要转bitmap,所以异步加载操作
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // Glide's submit(...).get() blocks until the image is decoded,
                                // which is why this runs on its own Thread rather than the main
                                // thread. The request asks for a 100 by 100 bitmap of share_img.
                                Bitmap bitmap = Glide.with(BeltaNexOrderDetailActivity.this).asBitmap()
                                        .load(order.getHbdata().getShare_img())
                                        .submit(100, 100)
                                        .get();
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                // The WeChat API object is built with the id stored as APP_WX_ID
                                // in the login store. Any exception from loading or sharing is
                                // only printed, and the user sees nothing.
                                ShareHelper.shareToWeChat(WXAPIFactory.createWXAPI(BeltaNexOrderDetailActivity.this, PrefsStore.getLoginStore().getString("APP_WX_ID"), false),
                                        0, bitmap, order.getHbdata().getShare_title(), order.getHbdata().getShare_content(), order.getHbdata().getShare_url());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                    dialog.dismiss();
                }
            });
            dialog.setData(order.getHbdata());//红包数据赋值
            dialog.show();
        }
    }

    /**
     * Latest order from showOrderDetail. It is null until the first load returns, and many click
     * paths dereference it.
     */
    public BeltanexOrderDetailBean.Order order;
    /**
     * Tracks whether rvActiveList is shown; the total-cost tap toggles it.
     */
    public boolean costExpanded = false;
    public OrderCostAdapter costAdapter;
    /**
     * Copied from the order's pttype on each load. It chooses the labels of the first map marker
     * and the buy-again route, where it must parse as an integer.
     */
    public String ptType;
    /**
     * Replaced by the cost list from each load and passed to costAdapter.
     */
    public List<BeltanexOrderDetailBean.Costlist> costList = new ArrayList<>();
    @BindView(R2.id.rvActiveList)
    public RecyclerView rvActiveList;
    @BindView(R2.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.nsv)
    public NestedScrollView nsv;
    /**
     * Wraps nsv; setMapMode switches its state and peek height.
     */
    public BottomSheetBehavior2 bottomSheet;
    public AMap aMap;
    /**
     * Handle of the running auto-cancel countdown. It is kept so that a new timer, a -1 status or
     * onDestroy can stop the old one.
     */
    public Disposable timerDisposable;
    /**
     * Injected by ARouter; init falls back to the orderid intent extra when it is null.
     */
    @Autowired
    public String orderId;
    /**
     * Reused for every marker build. Each onPostExecute inflates a fresh layout into it and
     * renders it to a bitmap before the next one runs, because they all run on the main thread.
     */
    public View markerView;

    @BindView(R2.id.img_hd_fabu)
    public ImageView imgHdFabu;

    /**
     * Status from the last load; read when the operate buttons are built.
     */
    public String orderStatus;
    /**
     * Both are computed once in init; the max is used while the sheet is expanded and the min
     * while the map is visible.
     */
    public float peekHeightMax;
    public float peekHeightMin;
    /**
     * True only while map mode is on; it gates the toolbar fade in onScrollChange.
     */
    public boolean isOnTheWay;

    /**
     * Last payment response. The 0x219 event reads its orderdno and cost, so showPay must have set
     * it first.
     */
    public PayBean payBean;
    /**
     * Amount shown in the pay dialog: tipCost for a tip payment, otherwise the order total. The
     * HTML pay route and the errorPay event reuse it.
     */
    public String cost;
    public CostInputDialog tipCostDialog;
    /**
     * Amount chosen in the tip dialog; showGotoPay reads it when dopayType is tipcost.
     */
    public String tipCost = "";
    /**
     * Either order or tipcost. It is set before each gotoPay and carried through pay calls and
     * result routes.
     */
    public String dopayType = "order";
    public ArrayList<String> imageUrls;// 商品图片
    public Disposable refreshDisposable;
    @BindView(R2.id.view)
    public View view;
    @BindView(R2.id.tv_yg_two)
    public TextView tv_yg_two;


    /**
     * Receives payment outcome strings from EventBus on the main thread. Strings other than the
     * three compared here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String msg) {
        if (TextUtils.equals("0x219", msg)) {
            // Opens the pay result screen with the number and cost from payBean, with dopaytype
            // fixed to order, then closes this screen.
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", orderId)
                    .withString("cost", payBean.getCost())
                    .withString("fig", "beltanex")
                    .withString("dopaytype", "order")
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x220", msg)) {
            // Reruns the resume path, which reloads the order detail.
            onResume();
        } else if (TextUtils.equals("errorPay", msg)) {
            // The error screen gets the cost and dopayType left by the last showGotoPay and tip or
            // pay selection.
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("type", "beltanex")
                    .withString("dopaytype", dopayType)
                    .navigation();
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any pay flow can post its result string; onDestroy undoes it
        // only if it is still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // MapView must receive each lifecycle call: onCreate in initData, plus onResume, onPause,
        // onSaveInstanceState and onDestroy here.
        mapView.onDestroy();
        // Stops the countdown so that its onComplete can't call the presenter after the screen is
        // gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_order_detail;
    }

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // view, then injects the presenter used by every load and action.
        DaggerBeltanexComponent.Builder builder = DaggerBeltanexComponent.builder();
        builder.appComponent(getAppComponent());
        builder.beltanexModule(new ServiceModule(this));
        builder.build().injectBeltaNexOrderDetail(this);
    }

    /**
     * Counts down the order's autocancle_send seconds in tvMessage and reloads when done. The
     * interval emits 0, 1, 2, … starting at once, and take(n + 2) with the map n − tick yields n,
     * n−1, …, 0, −1. For n = 3 the text shows 3, 2, 1, 0 and −1 at seconds 0 to 4, and the
     * completion after the fifth value calls loadOrderDetail. A null order or a value of zero or
     * less starts nothing.
     */
    public final void startAutoCancelTimer() {
        // Disposes any earlier countdown, so repeated reloads don't stack several timers writing
        // into the same view.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (order != null) {
            long autocancle_send = order.getAutocancle_send();
            if (autocancle_send > 0) {
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(autocancle_send + 2)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return autocancle_send - aLong;
                            }
                        }).observeOn(AndroidSchedulers.mainThread())

                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Observer<Long>() {


                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // The handle is captured here because subscribe(Observer) returns
                                // nothing.
                                timerDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long value) {
                                // The remaining time is wrapped in an orange font tag, inserted
                                // into the format string and rendered with Html.fromHtml.
                                String autocancle_sendtime = "<font color='#ff8600'>" + TimeFormatter.formatDurationDhms(value) + "</font>";
                                String tip = String.format(AppUtil.getString2(BeltaNexOrderDetailActivity.this, R.string.beltanex_144), autocancle_sendtime);
                                tvMessage.setText(Html.fromHtml(tip));
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                // Reloads once the countdown has passed zero, so the screen picks
                                // up the server's new status.
                                presenter.loadOrderDetail(orderId);
                            }
                        });

            }
        }

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
        // Prefers the Autowired value; the extra covers callers that start the activity with a
        // plain Intent.
        if (orderId == null) orderId = getIntent().getStringExtra("orderid");
        //toolbar开始透明
        setStateBarTranslucent(toolbar);


        // Lets the cost list scroll together with nsv instead of on its own.
        rvActiveList.setNestedScrollingEnabled(false);

        // pxHeight / 5 is integer division. That value goes through pxToDpFloat, is doubled, and
        // applyDimension turns it back into pixels, so peekHeightMin lands near two fifths of the
        // screen. A 2000 px screen gives 400 px, doubled to about 800 px after the round trip,
        // give or take rounding. peekHeightMax makes the same round trip on the full height.
        int pxHeight = AppUtil.getDisplayMetrics2().heightPixels;
        int dpHeightMin = AppUtil.pxToDpFloat(pxHeight / 5) * 2;
        int dpHeightMax = AppUtil.pxToDpFloat(pxHeight);
        peekHeightMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpHeightMin, AppUtil.getDisplayMetrics2());
        peekHeightMax = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpHeightMax, AppUtil.getDisplayMetrics2());
        // The sheet starts expanded with a peek equal to the full height; setMapMode changes both
        // after the first load.
        bottomSheet = BottomSheetBehavior2.from(nsv);

        // 3：展开状态
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setPeekHeight((int) peekHeightMax);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior2.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Built once here and reused each time addtipcost is tapped.
        tipCostDialog = new CostInputDialog(this);
        tipCostDialog.build();

        tipCostDialog.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String cost) {
                // Stores the chosen tip so showGotoPay uses it as the amount, and marks the flow
                // as tipcost for the later pay calls and result routes.
                tipCost = cost;
                dopayType = "tipcost";
                presenter.gotoPay(orderId, "10", dopayType);
            }
        });

        rvActiveList.setLayoutManager(new LinearLayoutManager(this));
        rvActiveList.addItemDecoration(new DividerItemDecoration2(8));
        costAdapter = new OrderCostAdapter(costList);
        rvActiveList.setAdapter(costAdapter);
        costAdapter.setOnItemChildClickListener(this);

        // Only pull-to-refresh is used; showOrderDetail turns it off while map mode is shown.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.loadOrderDetail(orderId);
                // Ends the refresh animation at once instead of waiting for the reload to return.
                smartRefreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void onRetry() {
        // Closes the network error dialog and reloads the same order.
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onClick(View v) {
        // Handles the operate buttons built in showOrderDetail; each one carries a Bundle tag
        // whose type names the action. Views without a Bundle tag are ignored, and types not
        // listed here do nothing.
        Bundle bundle = (Bundle) v.getTag();
        if (bundle != null) {
            String type = bundle.getString("type");
            if ("draworder".equals(type)) {
                // draworder and applyreback both open ApplyBackActivity with the loaded order's
                // id.
                Intent intent = new Intent(this, ApplyBackActivity.class);
                intent.putExtra("orderid", order.getId());
                startActivity(intent);
            } else if ("againbuy".equals(type)) {
                // The new order id comes back in showBuyAgainResult.
                presenter.buyAgain(orderId);
            } else if ("applyreback".equals(type)) {
                Intent intent = new Intent(this, ApplyBackActivity.class);
                intent.putExtra("orderid", order.getId());
                startActivity(intent);
            } else if ("delorder".equals(type)) {
                // Delete needs a confirmation; showDeleteResult then closes the screen.
                final BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this, R.string.beltanex_101));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.deleteOrder(orderId);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if ("pingorder".equals(type)) {
                ARouter.getInstance().build("/common/order/orderpingjia")
                        .withString("orderid", orderId)
                        .withString("type", "beltanex")
                        .navigation();
            } else if ("payorder".equals(type)) {
                // Resets dopayType so that an earlier tip flow doesn't decide the amount or the
                // result route.
                dopayType = "order";
                presenter.gotoPay(orderId, "10", "order");
            } else if ("rebackorder".equals(type)) {
                // Navigates only when the loaded order has refund info, passing its is_showreback
                // value as drawid.
                BeltanexOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
                if (rebackinfo != null) {
                    ARouter.getInstance().build("/common/timeline")
                            .withString("drawid", "" + rebackinfo.getIs_showreback())
                            .navigation(this);
                }
            } else if ("waitsuregoods".equals(type)) {
                final BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this, R.string.beltanex_102));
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
            } else if ("addtipcost".equals(type)) {
                // The tip dialog is offered the order's tipcostarr values.
                tipCostDialog.showDialog(order.getTipcostarr());
            } else if ("cancelorder".equals(type)) {
                // Cancelling needs a confirmation; showCancelResult then reloads the order.
                final BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this, R.string.beltanex_100));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.cancelOrder(orderId);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // MapView.onCreate has to run before getMap; aMap is fetched once and reused for markers
        // and camera moves.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = aMap.getUiSettings();
        // Hides the map's built-in zoom buttons.
        uiSettings.setZoomControlsEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mapView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        }
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口，返回 false 表示事件继续向下传递
            @SuppressLint("LongLogTag")
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e("setOnMarkerClickListener", "Marker被点击了");
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Every resume reloads, so returning from payment, refund or rating screens shows fresh
        // data.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // This overload passes only the plain bundle on to the map.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Cross-fades the toolbar while map mode is on. cjpx is the fade distance: 200 dp minus the
     * status bar and action bar. With cjpx = 300, scrollY 0 gives alaph 1, so the white bar and
     * icons are opaque and toolbar alpha is 0. scrollY 150 gives 0.5 for both. scrollY 450 gives
     * −0.5, clamped to 0, so the toolbar is fully opaque with background argb(255, 255, 134, 0).
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isOnTheWay) {
            float cjpx = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
            float alaph = (cjpx - scrollY) / cjpx;
            float toolBarAlecha = 1 - Math.max(alaph, 0);
            ivFinish.setAlpha(Math.max(alaph, 0));
            ivBack.setAlpha(Math.max(alaph, 0));
            llBarWhite.setAlpha(Math.max(alaph, 0));
            toolbarBack.setAlpha(toolBarAlecha);
            toolbarTitle.setAlpha(toolBarAlecha);
            ivFinishWhite.setAlpha(toolBarAlecha);
            llBar.setAlpha(toolBarAlecha);
            toolbar.setBackgroundColor(Color.argb((int) (255 * toolBarAlecha), 255, 134, 0));
        }
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    public void showMessage(String message) {
        showToast2(message);
    }

    /**
     * Closes the screen after a delete, since the order is gone.
     */
    @Override
    public void showDeleteResult(String msg) {
        showMessage(msg);
        finish();
    }

    @Override
    public void showCancelResult(String msg) {
        // The message may be null; the reload happens in either case.
        if (msg != null) showMessage(msg);
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void showBuyAgainResult(String id) {
        // Picks the confirm-order route by ptType. Value 1 goes to googlesureorder when
        // AppAvailability allows, otherwise to sureorder; 2 goes to sureordersend; any other value
        // goes to sortsureorder. ptType is also parsed into the paotuitype extra, so it must be
        // numeric. LoginInterruptCallback is passed as the navigation callback.
        String sureOrderRoute;
        if ("1".equals(ptType)) {
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                sureOrderRoute = "/beltanex/googlesureorder";
            } else {
                sureOrderRoute = "/beltanex/sureorder";
            }
        } else if ("2".equals(ptType)) {
            sureOrderRoute = "/beltanex/sureordersend";
        } else {
            sureOrderRoute = "/beltanex/sortsureorder";

        }
        ARouter.getInstance().build(sureOrderRoute).withString("id", id).withInt("paotuitype", Integer.parseInt(ptType)).navigation(this, new LoginInterruptCallback());
    }

    /**
     * Renders one load result and picks the screen mode. It resets the tv_yg_two swap first, fills
     * the views from order, and returns early without touching the map, buttons or cost list when
     * order is null. It expects address entries 0 and 1, and psinfo and ordinfo lists with at
     * least two entries each.
     */
    @Override
    public void showOrderDetail(BeltanexOrderDetailBean body) {
        // Undoes any earlier tv_yg tap, so a reload shows the short form again.
        tv_yg_two.setVisibility(View.GONE);
        tv_content_title.setVisibility(View.VISIBLE);
        order = body.getOrder();

        if (order != null) {
            // hbdata sets the button image, and the button is shown only when is_open equals 1.
            // Without hbdata the button keeps its previous visibility.
            if (order.getHbdata() != null) {
                Glide.with(this)
                        .load(order.getHbdata().getShare_btn())
                        .placeholder(R.mipmap.iv_hbdata_fa)
                        .error(R.mipmap.iv_hbdata_fa)
                        .into(imgHdFabu);
                if (order.getHbdata().isIs_open() == 1) {//值为1时显示红包按钮
                    imgHdFabu.setVisibility(View.VISIBLE);
                } else {
                    imgHdFabu.setVisibility(View.GONE);
                }
            }
            //可在线联系时显示在线联系，否则显示拨打电话
            if (EmptyUtils.isNotEmpty(order.getImset()) && order.getImset().isCanshow()) {
                ll_online.setVisibility(View.VISIBLE);
                tvPsyphone.setVisibility(View.GONE);
            } else {
                ll_online.setVisibility(View.GONE);
                tvPsyphone.setVisibility(View.VISIBLE);
            }
            // ptType comes from pttype on both branches; only a non-empty title cost shows tv_yg
            // and its divider.
            if (EmptyUtils.isEmpty2(order.getAdrinfo().getTitle().getCost())) {
                ptType = order.getPttype();
            } else {
                ptType = order.getPttype();
                tv_yg.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                // Content longer than 10 characters gets a down arrow on tv_yg; the tap handler
                // then shows the full text in tv_yg_two.
                if (order.getAdrinfo().getTitle().getContent().length() > 10) {
                    Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_down);
                    tv_yg.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                tv_yg.setText(DecimalCalc.stripTrailingZeros(order.getAdrinfo().getTitle().getCost()));
            }

            tvDatetime.setText(order.getArrivetime());
            tvOrderStatusName.setText(order.getStatusname());
            tvMessage.setText(order.getTipname());

            tv_content_title.setText(order.getAdrinfo().getTitle().getContent());
            tv_title.setText(order.getAdrinfo().getTitle().getName());
            tv_title.setTextColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getColor()));
            rl_title.setStrokeColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getColor()));
            tv_title.setBackgroundColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getBackground()));

            //起点地址
            tv_address.setText(order.getAdrinfo().getAddress().get(0).getAdr());
            //    起点地址电话
            if (EmptyUtils.isNotEmpty(order.getAdrinfo().getAddress().get(0).getUsername())) {
                // The sender line shows name and phone only when a username exists. The receiver
                // line below is set unconditionally, even if its name is empty.
                tv_send_phone.setText(order.getAdrinfo().getAddress().get(0).getUsername() + " " + order.getAdrinfo().getAddress().get(0).getPhone());
                tv_send_phone.setVisibility(View.VISIBLE);//号码前面加姓名
            } else {
                tv_send_phone.setVisibility(View.GONE);
            }
            //    目的地
            tv_to_address.setText(order.getAdrinfo().getAddress().get(1).getAdr());
            //    目的地电话
            tv_get_phone.setText(order.getAdrinfo().getAddress().get(1).getUsername() + " " + order.getAdrinfo().getAddress().get(1).getPhone());

            // Distance is the raw juli string followed by a unit resource string.
            tv_juli.setText(order.getJuli() + AppUtil.getString2(this, R.string.beltanex_132));

            // Total prefixed by the moneysign stored in the login store.
            tvAllcost.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(order.getAllcost()));

            // psinfo entries 0 and 1 each supply a label and a value for the two delivery rows.
            tvPostDateText.setText(order.getPsinfo().get(0).getName());
            tvPostDate.setText(order.getPsinfo().get(0).getValue());

            tvPstypeText.setText(order.getPsinfo().get(1).getName());
            tvPstype.setText(order.getPsinfo().get(1).getValue());

            // ordinfo entry 0 is the order number that tv_copy copies and entry 1 is the creation
            // time. A third entry, when present, is the remark; otherwise a fixed placeholder is
            // shown.
            tvOrderId.setText(order.getOrdinfo().get(0).getValue());
            tvAddtime.setText(order.getOrdinfo().get(1).getValue());
            if (order.getOrdinfo().size() > 2) {
                String value = order.getOrdinfo().get(2).getValue();
                tv_remark.setText(value);
            } else {
                tv_remark.setText("无");
            }


            BeltanexOrderDetailBean.Psuserinfo psuserinfo = order.getPsuserinfo();
            //配送人员
            if (psuserinfo != null) {
                // The courier section needs both psuserinfo and psusershow equal to 1. If
                // psuserinfo is null, the section keeps whatever visibility it had.
                if (order.getPsuserinfo().getPsusershow() == 1) {
                    llDeliveryPersonBar.setVisibility(View.VISIBLE);

                    //收货码
                    if (EmptyUtils.isNotEmpty(psuserinfo.getOvercode())) {
                        // A non-empty overcode shows the receipt-code row and its divider; without
                        // one both are hidden.
                        ll_over_all.setVisibility(View.VISIBLE);
                        ll_over.setVisibility(View.VISIBLE);
                        view_over.setVisibility(View.VISIBLE);
                        tv_over.setText(psuserinfo.getOvercode());
                    } else {
                        ll_over.setVisibility(View.GONE);
                        view_over.setVisibility(View.GONE);
                    }
                    //显示货物
                    if (EmptyUtils.isNotEmpty(psuserinfo.getPtphotos()) && psuserinfo.getPtphotos().size() > 0) {
                        // Loads the first photo into iv_goods and keeps the whole list for the
                        // viewer. tv_number shows ptphotonum from the server, not the list size.
                        ll_over_all.setVisibility(View.VISIBLE);
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.mipmap.iv_placeholder)
                                .fallback(R.mipmap.iv_error_new)
                                .error(R.mipmap.iv_error_new);

                        Glide.with(this)
                                .load(psuserinfo.getPtphotos().get(0))
                                .apply(requestOptions)
                                .into(iv_goods);
                        imageUrls = psuserinfo.getPtphotos();
                        tv_number.setText("" + psuserinfo.getPtphotonum());
                    }
                    if (EmptyUtils.isNotEmpty(psuserinfo.getPsylogo())) {
                        Glide.with(this)
                                .load(psuserinfo.getPsylogo())
                                .placeholder(R.mipmap.icon_order_detail_psy)
                                .error(R.mipmap.icon_order_detail_psy)
                                .into(tvPsyimg);
                    }
                    tvPsyname.setText(psuserinfo.getPsyname());
                    tvPsstar.setText("" + psuserinfo.getPsstar());
                    // The phone goes into view tags, which the click handler reads when dialing.
                    tvPsyphone.setTag(psuserinfo.getPsyphone());
                    ll_ps_phone.setTag(psuserinfo.getPsyphone());
                } else {
                    llDeliveryPersonBar.setVisibility(View.GONE);
                }
            }
            //配送信息 end
            //退款信息
            BeltanexOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
            if (rebackinfo != null) {
                // If rebackinfo is null the refund bar keeps its previous visibility.
                if (rebackinfo.getIs_showreback() == 1) {
                    llRefundBar.setVisibility(View.VISIBLE);
                    tvRefundText.setText(rebackinfo.getTipname());
                } else {
                    llRefundBar.setVisibility(View.GONE);
                }
            }
            //退款信息 end
            orderStatus = order.getStatus();
            // The status picks the layout. 0 runs the auto-cancel countdown. 40 enters map mode
            // only when pscurrent is 10, 20 or 90, turning off pull-to-refresh and scrolling the
            // sheet to the top; with pscurrent 0 it uses plain mode, and other pscurrent values
            // change nothing here. 100 and −1 hide the arrival time, and −1 also stops the
            // countdown. Every other status uses plain mode with refresh on.
            if ("0".equals(order.getStatus())) {
                isOnTheWay = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                startAutoCancelTimer();
            } else if ("30".equals(order.getStatus())) {
                isOnTheWay = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("40".equals(order.getStatus())) {
                if ("0".equals(order.getPscurrent())) {
                    isOnTheWay = false;
                    setMapMode(false);
                    smartRefreshLayout.setEnableRefresh(true);
                } else if ("10".equals(order.getPscurrent()) || "20".equals(order.getPscurrent()) || "90".equals(order.getPscurrent())) {
                    isOnTheWay = true;
                    setMapMode(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    nsv.fling(0);
                    nsv.smoothScrollTo(0, 0);
                }

            } else if ("90".equals(order.getStatus())) {
                isOnTheWay = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("100".equals(order.getStatus())) {
                isOnTheWay = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
            } else if ("-1".equals(order.getStatus())) {
                isOnTheWay = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
            } else {
                isOnTheWay = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            }

        }
        // Stops here when the response had no order, leaving the map, buttons and cost list from
        // the previous load.
        if (order == null) {
            return;
        }
        // Redraws the markers from mapinfo: clears the map, adds a marker for each entry with an
        // icon path, and fits the camera to those points.
        List<BeltanexOrderDetailBean.Mapinfo> mapinfo = order.getMapinfo();
        if (EmptyUtils.isNotEmpty(mapinfo)) {
            aMap.clear();//清理地图
            LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
            for (int i = 0; i < mapinfo.size(); i++) {
                BeltanexOrderDetailBean.Mapinfo pd = mapinfo.get(i);
                // An empty coordinate string becomes 0; a non-numeric one makes parseDouble throw.
                double lg = EmptyUtils.isEmpty2(pd.getLatitude()) ? 0 : Double.parseDouble(pd.getLatitude());
                double lt = EmptyUtils.isEmpty2(pd.getLongitude()) ? 0 : Double.parseDouble(pd.getLongitude());
                LatLng latLng = new LatLng(lg, lt);
                // The index i is passed on even when earlier entries were skipped, so a marker's
                // style depends on its place in mapinfo, not on how many markers came before it.
                if (EmptyUtils.isNotEmpty(pd.getIconPath())) {
                    //添加标记
                    addMapMarker(pd.getIconPath(), latLng, this, pd.getJuli(), pd.getTip(), i);
                    boundBuilder.include(latLng);
                }
            }
            //自动收缩距离4个边框的距离（上下左右）单位 px
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundBuilder.build(), 150, 150, 300, 300));
        }
        //动作按钮
        List<BeltanexOrderDetailBean.Operatelist> operateBtns = body.getOrder().getOperatelist();
        // A null operatelist leaves the previous buttons in place; an empty one hides the bar.
        if (operateBtns != null) {
            int cuibannum = 0;
            if ("100".equals(orderStatus)) {
                cuibannum = operateBtns.size();
            }
            // Removes the buttons from the previous load before rebuilding.
            llOperatelistBar.removeAllViews();
            if (EmptyUtils.isNotEmpty(operateBtns) && operateBtns.size() > 0) {
                llOperatelistBar.setVisibility(View.VISIBLE);
                int index = 0;

                for (BeltanexOrderDetailBean.Operatelist btn : operateBtns) {
                    TextView button = new TextView(this);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Buttons after the first get a 10 dp left margin, so the spacing falls only
                    // between buttons.
                    if (index >= 1) {
                        params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0, 0);
                    }
                    button.setLayoutParams(params);
                    button.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
                    button.setId(hashCode());
                    button.setText(btn.getName());
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                    // Style 1 gives white text on the orange selector; any other style gives grey
                    // text on the white selector.
                    if (btn.getStyle() == 1) {
                        button.setTextColor(ContextCompat.getColor(this, R.color.white));
                        button.setBackgroundResource(R.drawable.selector_btn_oragge);
                    } else {
                        button.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                        button.setBackgroundResource(R.drawable.selector_btn_white);
                    }
                    // The type in this Bundle drives the dispatch in onClick.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", btn.getType());
                    bundle.putString("orderid", order.getId());
                    button.setTag(bundle);
                    button.setOnClickListener(this);

                    llOperatelistBar.addView(button);
                    index++;
                }
            } else {
                llOperatelistBar.setVisibility(View.GONE);
            }
        }
        // Replaces the adapter data with the new list; a null costlist leaves the previous rows.
        List<BeltanexOrderDetailBean.Costlist> costlist = body.getOrder().getCostlist();
        if (costlist != null) {
            this.costList = costlist;
            costAdapter.setNewData(costlist);
            costAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the icon on an AsyncTask and adds the marker on the main thread, so markers can appear
     * after the camera has started moving. The marker image is a rendered layout. Index 0 gets an
     * orange circle with one of two labels, depending on whether ptType is 2. Index 1 gets the
     * courier layout with a fixed icon and a tip-plus-distance line. Any other index gets a green
     * circle.
     */
    public void addMapMarker(final String iconPath, final LatLng position, final AppCompatActivity context, final String juli, final String tip, final int index) {
        //异步加载图标后添加地图标记
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                Bitmap result = null;
                try {
                    // A synchronous Glide get works here because doInBackground runs off the main
                    // thread; a failure leaves the result null.
                    result = Glide.with(context)
                            .asBitmap()
                            .load(iconPath)
                            .submit()
                            .get();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return result;

            }

            @Override
            public void onPostExecute(Bitmap map) {
                if (index != 1) {
                    markerView = View.inflate(BeltaNexOrderDetailActivity.this, R.layout.beltanex_order_detail_marker, null);
                    TextView textView = markerView.findViewById(R.id.iv_img);
                    if (index == 0) {
                        textView.setBackgroundResource(R.drawable.shape_circle_fe5722);
                        if ("2".equals(ptType)) {
                            textView.setText(AppUtil.getString2(BeltaNexOrderDetailActivity.this, R.string.beltanex_030));
                        } else {
                            textView.setText(AppUtil.getString2(BeltaNexOrderDetailActivity.this, R.string.beltanex_007));
                        }
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_circle_green);
                        textView.setText(AppUtil.getString2(BeltaNexOrderDetailActivity.this, R.string.beltanex_008));
                    }
                } else {
                    markerView = View.inflate(BeltaNexOrderDetailActivity.this, R.layout.beltanex_order_detail_marker_view, null);
                    ImageView ivImg = markerView.findViewById(R.id.iv_img);
                    ivImg.setImageResource(R.mipmap.icon_order_detail_psy);
                    TextView textView2 = markerView.findViewById(R.id.tv_juli);
                    // Without juli the distance label is hidden; otherwise tip and distance are
                    // joined, with the distance in orange.
                    if (EmptyUtils.isEmpty2(juli)) {
                        textView2.setVisibility(View.GONE);
                    } else {
                        textView2.setText(Html.fromHtml(tip + "<font color='#EF7522'>" + juli + "</font>"));
                        textView2.setVisibility(View.VISIBLE);
                    }
                }


                // fromView renders the inflated layout into a bitmap descriptor for the marker.
                BitmapDescriptor bd = BitmapDescriptorFactory.fromView(markerView);


                //设置覆盖物
                MarkerOptions options = new MarkerOptions()
                        .position(position)
                        .icon(bd)
                        .infoWindowEnable(false)
                        .draggable(true);
                // Markers with a distance get z-index 1, so they draw above the others.
                if (EmptyUtils.isNotEmpty(juli)) {
                    options.zIndex(1);
                }
                //将覆盖物添加到容器
                aMap.addMarker(options);

            }
        }.execute();
    }

    /**
     * true shows the map, collapses the sheet to peekHeightMin and hooks up the scroll fade. false
     * hides the map, expands the sheet to peekHeightMax and resets the toolbar to solid colors.
     * The true branch applies the onScrollChange formula at scrollY 0: alaph is 1 and toolbar
     * alpha is 0, so the white bar and icons are fully visible over a transparent toolbar.
     */
    public final void setMapMode(boolean hasMap) {//true为全屏 false常规
        if (hasMap) {
            llBarWhite.setVisibility(View.VISIBLE);

            // 4：折叠状态
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheet.setPeekHeight((int) peekHeightMin);
            // The listener stays registered after a switch back to plain mode; isOnTheWay keeps it
            // from acting then.
            nsv.setOnScrollChangeListener(this);
            mapView.setVisibility(View.VISIBLE);
            float cjpx = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
            float alaph = (cjpx - 0) / cjpx;
            float toolBarAlecha = 1 - Math.max(alaph, 0);
            ivFinish.setAlpha(Math.max(alaph, 0));
            ivBack.setAlpha(Math.max(alaph, 0));
            llBarWhite.setAlpha(Math.max(alaph, 0));
            toolbarBack.setAlpha(toolBarAlecha);
            toolbarTitle.setAlpha(toolBarAlecha);
            ivFinishWhite.setAlpha(toolBarAlecha);
            llBar.setAlpha(toolBarAlecha);
            toolbar.setBackgroundColor(Color.argb((int) (255 * toolBarAlecha), 255, 134, 0));
            view.setVisibility(View.GONE);
        } else {
            // Hides the map-mode overlay bar; the setAlpha(1f) calls below undo any fade left over
            // from map mode.
            llBarWhite.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);

            // 3：展开状态
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheet.setPeekHeight((int) peekHeightMax);
            mapView.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF8600));
            view.setVisibility(View.VISIBLE);
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarBack.setAlpha(1f);
            toolbarTitle.setAlpha(1f);
            llBar.setAlpha(1f);
            ivFinishWhite.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showGotoPay(GotopayBean gotoPayResult) {
        // Takes the amount from the flow named in dopayType: tipCost after the tip dialog,
        // otherwise the order total. It is kept in a field because the HTML pay route and the
        // errorPay event reuse it.
        cost = "tipcost".equals(dopayType) ? tipCost : order.getAllcost();

        PayDialog2 payDialog2 = new PayDialog2(this);
        payDialog2.buildDialog();
        payDialog2.setCancelable(true);
        payDialog2.setCancelOnTouchOutside(true);
        payDialog2.show(gotoPayResult, cost, "#FF8600");
        payDialog2.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String checkPayType, boolean isHtmlPay, String payHtml) {
                // HTML payments open the web route with everything the result screen needs. Other
                // payments go to presenter.pay, which answers in showPay.
                if (isHtmlPay && EmptyUtils.isNotEmpty(payHtml)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", checkPayType)
                            .withString("orderid", orderId)
                            .withString("dopaytype", dopayType)
                            .withString("cost", cost)
                            .withString("fig", "beltanex")
                            .withString("url", payHtml)
                            .navigation();
                } else {
                    presenter.pay(orderId, "10", checkPayType, cost, dopayType);
                }

            }

            @Override
            public void onCountdownFinished() {
                // When the pay dialog's countdown ends, the order is reloaded to show its new
                // state.
                presenter.loadOrderDetail(orderId);
            }
        });
    }


    @Override
    public void showPay(PayBean bean) {
        payBean = bean;
        // Branches on the payinfo code. wxapppay and appalipay hand off to the payment SDKs,
        // unless the matching support flag is 0, which shows a toast instead. acountpay opens the
        // result screen directly. Other codes do nothing.
        switch (bean.getPayinfo().getCode()) {
            case "wxapppay":
                // "beltanex" is stored under ZFFIG before the payment app is opened.
                PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");//ZFFIG   支付标识
                if (bean.getWxdata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_103));
                } else {
                    PayHelper.payWeChat(this,
                            bean.getWxdata().getAppid(),
                            bean.getWxdata().getPartnerid(),
                            bean.getWxdata().getPrepayid(),
                            bean.getWxdata().getNoncestr(),
                            bean.getWxdata().getTimestamp(),
                            bean.getWxdata().getPackageX(),
                            bean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");//ZFFIG   支付标识
                if (bean.getAlipaydata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_103));
                } else {
                    PayHelper.payByAlipay(this, bean.getAlipaydata().getPaydata()
                            , bean.getOrderid(), bean.getOrderdno(), bean.getCost(), "beltanex"
                            , dopayType, (ArrayList) bean.getOrderids());
                }
                break;
            case "acountpay":
                // Account payment needs no external app, so the result screen opens at once with
                // the response's number, id and cost.
                ARouter.getInstance().build("/common/order/dingdjg")
                        .withString("orderdno", bean.getOrderdno())
                        .withString("orderid", bean.getOrderid())
                        .withString("cost", bean.getCost())
                        .withString("fig", "beltanex")
                        .withString("dopaytype", dopayType)
                        .navigation();
                break;
        }
    }

}
