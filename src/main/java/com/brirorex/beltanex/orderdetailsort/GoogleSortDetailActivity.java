/*
 * Shows one delivery order's detail screen, with a Google MapView behind a bottom-sheet
 * NestedScrollView, and fills it from OrderDetailPresenter callbacks. loadOrderDetail is requested
 * from onMapReady, onResume, pull-to-refresh, retry and several callbacks. Each result arrives in
 * showOrderDetail, which binds the views, picks map or list mode from status and pscurrent, places
 * markers, builds the action buttons and refreshes the cost list. Action buttons carry a Bundle
 * tag whose "type" drives onClick. Payment runs requestGotoPay, then showGotoPay, then requestPay,
 * then showPay; payType, tipCost and cost are shared between those steps, and EventBus strings
 * report the outcome. A countdown Observable updates the message line and reloads the order when
 * it ends.
 */
package com.brirorex.beltanex.orderdetailsort;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brirorex.beltanex.applyback.ApplyBackActivity;
import com.brirorex.beltanex.bean.BeltanexOrderDetailBean;
import com.brirorex.beltanex.sortsureorder.SortSureOrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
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
import app.pay.dialog.PayDialog2;
import beltanex.order.OrderCostAdapter;
import app.beltanex.injection.DaggerBeltanexComponent;
import app.beltanex.orderdetail.OrderDetailPresenter;
import app.beltanex.orderdetail.OrderDetailView;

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

@Route(path = "/beltanex/gorderdetailsort")
public class GoogleSortDetailActivity extends BaseActivity<OrderDetailPresenter>
        implements OrderDetailView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, NestedScrollView.OnScrollChangeListener, OnMapReadyCallback {

    @BindView(5727)
    public RecyclerView rvActiveList;
    @BindView(5999)
    public Toolbar toolbar;
    @BindView(5708)
    public RCRelativeLayout rl_title;
    @BindView(6399)
    public ImageView tvPsyimg;
    @BindView(6396)
    public TextView tvPsstar;
    @BindView(6457)
    public TextView tv_send_phone;
    @BindView(6400)
    public TextView tvPsyname;
    /**
     * Backs orderAdapter. It starts empty and is replaced by the server's cost list on each
     * showOrderDetail, which may append a workprecost row before handing it to setNewData.
     */
    public List<BeltanexOrderDetailBean.Costlist> costList = new ArrayList<>();
    public OrderCostAdapter orderAdapter;
    public CostInputDialog costInputDialog;

    /**
     * Which payment flow is running: "order" for the order itself, or "tipcost" once the tip
     * dialog confirms. It is sent to requestGotoPay and requestPay, chooses the amount in
     * showGotoPay, and is passed as dopaytype to the web and error routes.
     */
    public String payType = "order";
    /**
     * Tip amount from CostInputDialog. It becomes cost in showGotoPay only while payType is
     * "tipcost".
     */
    public String tipCost = "";
    /**
     * Last payment answer from showPay. Itemss reads its orderdno and cost on "paySuccessSort", so
     * that event relies on showPay having run first.
     */
    public PayBean payBean;

    /**
     * Filled from the courier's ptphotos in showOrderDetail and handed to the image viewer when
     * iv_goods is tapped.
     */
    public ArrayList<String> photoUrls; //图片集，用来预览大图

    @BindView(6551)
    public TextView tv_title;
    @BindView(6044)
    public TextView tv_address;

    @BindView(5057)
    public LinearLayout llBar;
    @BindView(6000)
    public LinearLayout toolbarBack;
    @BindView(4896)
    public ImageView ivBack;
    @BindView(6002)
    public TextView toolbarTitle;
    @BindView(5058)
    public LinearLayout llBarWhite;
    @BindView(5692)
    public RelativeLayout rlOrderStatusBar;
    @BindView(6351)
    public TextView tvOrderId;
    @BindView(6352)
    public TextView tvOrderStatusName;
    @BindView(6304)
    public TextView tvMessage;
    @BindView(6104)
    public TextView tvDatetime;
    @BindView(6049)
    public TextView tvAddtime;

    @BindView(6052)
    public TextView tvAllcost;
    @BindView(6361)
    public TextView tvPayType;
    @BindView(6384)
    public TextView tvPostDate;
    @BindView(6397)
    public TextView tvPstype;
    @BindView(6385)
    public TextView tvPostDateText;
    @BindView(6398)
    public TextView tvPstypeText;
    @BindView(6435)
    public TextView tvRefundText;
    @BindView(5172)
    public LinearLayout llPayTypeBar;
    @BindView(5194)
    public LinearLayout llRefundBar;
    @BindView(5820)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(5085)
    public LinearLayout llDeliveryPersonBar;
    @BindView(5167)
    public LinearLayout llOrderInfoBar;
    @BindView(5107)
    public LinearLayout llGoodsInfoBar;
    @BindView(5084)
    public LinearLayout llDeliveryInfoBar;
    @BindView(5166)
    public LinearLayout llOperatelistBar;
    @BindView(6096)
    public TextView tvCopy;

    @BindView(6258)
    public TextView tv_juli;

    @BindView(6095)
    public TextView tv_content_title;


    //地图相关
    @BindView(5295)
    public MapView mapView;
    /**
     * Null until onMapReady. showOrderDetail skips the markers while it is null, and addMarker
     * draws on it.
     */
    public GoogleMap googleMap;

    //底部抽屉效果
    public BottomSheetBehavior2 bottomSheetBehavior;
    @BindView(5366)
    public NestedScrollView nsv;

    /**
     * Set by showOrderDetail just before each setMapMode call. onScrollChange does nothing unless
     * it is true, so the scroll listener left on nsv after leaving map mode has no effect.
     */
    public boolean mapMode;// 是否是地图模式
    /**
     * Both peek heights are pixel values computed once in init; setMapMode applies one or the
     * other to the bottom sheet.
     */
    public float mapPeekHeight;// 地图模式的peekHeight
    public float listPeekHeight;// 列表模式的peekHeight

    /**
     * Copy of order.getStatus() from the latest load.
     */
    public String orderStatus;//订单状态

    /**
     * Order pttype from the latest load. showPayMessage parses it as an int, and addMarker picks a
     * marker label with it, "4" versus anything else.
     */
    public String psType;//订单类型

    @BindView(5183)
    public LinearLayout ll_ps_phone;
    @BindView(6401)
    public TextView tvPsyphone;
    @BindView(4922)
    public ImageView ivFinish;
    @BindView(4923)
    public ImageView ivFinishWhite;
    @BindView(5163)
    public LinearLayout ll_online;

    @BindView(6709)
    public View view;

    @BindView(6342)
    public TextView tv_number;//图片数量
    @BindView(5169)
    public LinearLayout ll_over;
    @BindView(6628)
    public TextView tv_yg;
    @BindView(6629)
    public TextView tv_yg_two;
    @BindView(6724)
    public View view_line;

    /**
     * Scratch view rebuilt for every marker in addMarker's onPostExecute and rendered to a bitmap;
     * each call overwrites it.
     */
    public View infoWindowView;
    /**
     * Latest order from showOrderDetail. Click handlers such as the timeline, refund, contact and
     * tip actions dereference it, so they expect a load to have finished.
     */
    public BeltanexOrderDetailBean.Order order;
    @BindView(6356)
    public TextView tv_over;
    @BindView(4928)
    public ImageView iv_goods;//商品图片


    /**
     * Countdown subscription captured in onSubscribe, disposed in onDestroy and when a reload
     * reports status "-1". Each new countdown replaces the reference.
     */
    public Disposable disposable;

    /**
     * EventBus subscriber, run on the main thread, for payment outcome strings; any other string
     * is ignored. Success opens the result page with payBean's number and cost and closes this
     * screen. "payFailSort" reloads the order. "errorPay" opens the error page with cost and
     * payType and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String data) {
        if (TextUtils.equals("paySuccessSort", data)) {
            ARouter.getInstance().build("/common/order/dingdjg").withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", orderId).withString("cost", payBean.getCost())
                    .withString("fig", "beltanex").withString("dopaytype", "order").navigation();
            finish();
        } else if (TextUtils.equals("payFailSort", data)) {
            // Calling onResume directly also resumes mapView and triggers loadOrderDetail, so the
            // status is refreshed after the failed attempt.
            onResume();
        } else if (TextUtils.equals("errorPay", data)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId).withString("cost", cost).withString("type", "beltanex")
                    .withString("dopaytype", payType)
                    .navigation();
            finish();
        }
    }

    /**
     * Set by ARouter's injector from the "orderid" extra; init reads the same extra if it is still
     * null. Every presenter call passes it.
     */
    @Autowired
    public String orderId;

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // view, then injects this activity, which supplies presenter.
        DaggerBeltanexComponent.builder().appComponent(getAppComponent())
                .beltanexModule(new ServiceModule(this))
                .build()
                .injectGoogleSortDetail(this);
    }

    /**
     * Answers the loading callback with cancelLoading rather than showing anything here.
     */
    @Override
    public void showLoading() {
        cancelLoading();
    }


    /**
     * Counts down order.autocancle_send seconds in tvMessage, one tick per second starting now,
     * and reloads the order when the count ends. Nothing starts when order is null or the value is
     * zero or negative.
     */
    public final void startCancelCountdown() {
        if (order != null) {
            long countdown = order.getAutocancle_send();
            if (countdown > 0) {
                // Ticks start at once and take countdown + 2 values, each mapped to countdown -
                // tick. For countdown 3, ticks 0 to 4 show 3, 2, 1, 0 and -1, and onComplete fires
                // about four seconds after the start.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(countdown + 2)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return countdown - aLong;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        })
                        .subscribe(new Observer<Long>() {


                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so onDestroy or a "-1" status can stop the ticks.
                                disposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // formatDurationDhms turns the remaining seconds into text, which
                                // is then wrapped in an orange font tag.
                                String time = TimeFormatter.formatDurationDhms(aLong);
                                String format = "<font color='#ff8600'>" + time + "</font>";
                                // The beltanex_144 string must hold one format slot for the coloured
                                // time. Html.fromHtml renders the font tag.
                                String a = String.format(AppUtil.getString2(GoogleSortDetailActivity.this, R.string.beltanex_144), format);
                                tvMessage.setText(Html.fromHtml(a));
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            // After the last tick the server is asked again, so the screen
                            // reflects the order's status once the countdown is over.
                            @Override
                            public void onComplete() {
                                //倒计时结束，刷新订单
                                presenter.loadOrderDetail(orderId);
                            }
                        });
            }
        }
    }


    @Override
    public void init() {
        // Sets the toolbar title, ensures orderId is set, and makes the status bar translucent
        // over the toolbar. It then prepares the sheet, tip dialog, cost list and pull-to-refresh;
        // no data is requested here.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
        if (null == orderId) {//获取订单id
            orderId = getIntent().getStringExtra("orderid");
        }
        setStateBarTranslucent(toolbar);

        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does the scrolling.
        rvActiveList.setNestedScrollingEnabled(false);

        //计算两种模式下的peekHeight
        final int height = AppUtil.getDisplayMetrics2().heightPixels;
        // height / 5 is integer division done before the conversion. On a 2000 px screen it is 400
        // px; converted to dp, doubled, and turned back into px below, the map peek comes to about
        // 800 px, two fifths of the screen, and the list peek to about the full height, given
        // pxToDpFloat turns pixels into dp.
        int mapHeight = AppUtil.pxToDpFloat((float) (height / 5)) * 2;
        int listHeight = AppUtil.pxToDpFloat((float) height);

        float mapPeekHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mapHeight, AppUtil.getDisplayMetrics2());
        float listPeekHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, listHeight, AppUtil.getDisplayMetrics2());
        mapPeekHeight = mapPeekHeightPx;
        listPeekHeight = listPeekHeightPx;
        // The sheet starts expanded with the list peek, matching list mode until a load chooses a
        // mode.
        bottomSheetBehavior = BottomSheetBehavior2.from(nsv);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//展开
        bottomSheetBehavior.setPeekHeight((int) listPeekHeight);

        costInputDialog = new CostInputDialog(this);
        costInputDialog.build();
        costInputDialog.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String cost) {
                // tipCost and payType are set before requestGotoPay because showGotoPay, called
                // back afterwards, picks the amount by payType.
                tipCost = cost;
                payType = "tipcost";
                presenter.requestGotoPay(orderId, "10", payType);
            }
        });

        rvActiveList.setLayoutManager(new LinearLayoutManager(this));
        rvActiveList.addItemDecoration(new DividerItemDecoration2(8));
        orderAdapter = new OrderCostAdapter(costList);
        rvActiveList.setAdapter(orderAdapter);
        // Child clicks inside cost rows reach onItemChildClick on this activity.
        orderAdapter.setOnItemChildClickListener(this);

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadOrderDetail(orderId);
                // finishRefresh runs right after the request is sent, so the refresh indicator
                // stops without waiting for showOrderDetail.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRetry() {
        // Closes the network-error dialog and requests the order again.
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderId);//重新刷新订单
    }


    /**
     * Butter Knife binds this method to the listed view ids, and the branches compare against R.id
     * values. Several branches read order and so need a finished load.
     */
    @OnClick({4928, 6628, 4922, 6052, 6352, 5194, 6096, 6401, 5183})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_allcost) {
            //整体费用点击
            if (isOpen) {
                isOpen = false;
                rvActiveList.setVisibility(View.GONE);
                Drawable d = ContextCompat.getDrawable(this, R.mipmap.iv_down);
                tvAllcost.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            } else {
                isOpen = true;
                rvActiveList.setVisibility(View.VISIBLE);
                Drawable d = ContextCompat.getDrawable(this, R.mipmap.iv_up);
                tvAllcost.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            }
        } else if (view.getId() == R.id.tv_order_status_name) {
            //查看时间轴
            ARouter.getInstance().build("/common/order/timeline")
                    .withString("orderid", order.getId())
                    .withString("type", "beltanex").navigation();
        } else if (view.getId() == R.id.ll_refund_bar) {
            //退款详情
            ARouter.getInstance().build("/beltanex/backdetail")
                    .withString("id", orderId).navigation();
        } else if (view.getId() == R.id.tv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the order number shown in tvOrderId, not orderId, to the clipboard under the
            // label "Label".
            ClipData clip = ClipData.newPlainText("Label", tvOrderId.getText());
            clipboard.setPrimaryClip(clip);
            showToast(getString(R.string.beltanex_120));
        } else if (view.getId() == R.id.tv_psyphone || view.getId() == R.id.ll_ps_phone) {
            //配送员点击
            if (view.getTag() != null) {
                String data = "" + view.getTag();
                BaseDialog dialog = new BaseDialog(this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(GoogleSortDetailActivity.this, data);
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
        } else if (view.getId() == R.id.iv_finish) {
            presenter.loadOrderDetail(orderId);
        } else if (view.getId() == R.id.tv_yg) {
            // Expands the long title: hides the toggle, the divider and the short text, and shows
            // tv_yg_two with the full content after five U+3000 ideographic spaces.
            // showOrderDetail hides tv_yg_two again on every load.
            view_line.setVisibility(View.GONE);
            tv_yg.setVisibility(View.GONE);
            tv_content_title.setVisibility(View.GONE);
            tv_yg_two.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            builder.append("\u3000\u3000\u3000\u3000\u3000");
            builder.append(order.getAdrinfo().getTitle().getContent());
            tv_yg_two.setText(builder.toString());
        } else if (view.getId() == R.id.ll_contact) {
            ARouter.getInstance().build("/common/web")
                    .withString("url", order.getImset().getUrl()).navigation();
        } else if (view.getId() == R.id.iv_goods) {
            // Opens the image viewer at the first photo, using the list kept from the last load.
            ARouter.getInstance().build("/common/lookbotImage").withInt("currentPosition", 0)
                    .withStringArrayList("image", photoUrls).navigation();
        }
    }

    /**
     * Whether the cost list is expanded; false until the total-cost row is first tapped.
     */
    public boolean isOpen;


    /**
     * Handles the operate buttons built in showOrderDetail; views without a Bundle tag are
     * ignored. Confirm dialogs wrap "delorder" (presenter.cancelOrder), "cancelorder"
     * (presenter.urgeOrder) and "waitsuregoods".
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = (Bundle) v.getTag();
        if (bundle != null) {
            String type = bundle.getString("type");
            // "draworder" and "applyreback" both open ApplyBackActivity with the order's id.
            if ("draworder".equals(type)) {
                Intent intent2 = new Intent(this, ApplyBackActivity.class);
                intent2.putExtra("orderid", order.getId());
                startActivity(intent2);
            } else if ("againbuy".equals(type)) {//再来一单
                presenter.reviewOrder(orderId);
            } else if ("applyreback".equals(type)) {
                //申请退款
                Intent intent = new Intent(this, ApplyBackActivity.class);
                intent.putExtra("orderid", order.getId());
                startActivity(intent);
            } else if ("delorder".equals(type)) {//删除订单
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this, R.string.beltanex_101));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        presenter.cancelOrder(orderId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            } else if ("pingorder".equals(type)) {//评价订单
                ARouter.getInstance().build("/common/order/orderpingjia")
                        .withString("orderid", orderId).withString("type", "beltanex").navigation();
            } else if ("payorder".equals(type)) {//支付订单
                // payType is reset to "order" so that an earlier tip flow does not change the
                // amount chosen in showGotoPay.
                payType = "order";
                presenter.requestGotoPay(orderId, "10", "order");
            } else if ("linkshop".equals(type)) {//联系商家

            } else if ("rebackorder".equals(type)) {
                // The timeline opens only when the order carries reback info; its drawid is the
                // is_showreback value as a string.
                BeltanexOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
                if (rebackinfo != null) {
                    ARouter.getInstance().build("/common/timeline")
                            .withString("drawid", "" + rebackinfo.getIs_showreback()).navigation(this);
                }
            } else if ("tipcode".equals(type)) {

            } else if ("waitsuregoods".equals(type)) {//确认收货
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this, R.string.beltanex_102));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if ("complain".equals(type)) {//服务投诉

            } else if ("addtipcost".equals(type)) {//打赏
                // Shows the tip dialog with the order's tipcostarr choices; confirming runs the
                // tip listener set in init.
                costInputDialog.showDialog(order.getTipcostarr());
            } else if ("cancelorder".equals(type)) { //取消订单
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this, R.string.beltanex_100));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {//取消
                        presenter.urgeOrder(orderId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        }
    }

    /**
     * Registration happens here, and onDestroy checks isRegistered before unregistering.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this); //注册事件;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus only if registered, destroys the MapView, and stops any
        // running countdown so its onComplete cannot reload after the screen is gone.
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mapView.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so showOrderDetail can place markers. Indoor maps are turned off and the normal
        // type is set. The detail is then requested again, because a load that finished before now
        // skipped the markers.
        this.googleMap = googleMap;

        googleMap.setIndoorEnabled(false);

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        presenter.loadOrderDetail(orderId);
    }


    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the activity's lifecycle forwarded to it, which onPause and onResume do.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Reloads on every resume, so coming back from the screens this one opens shows the
        // current state.
        presenter.loadOrderDetail(orderId);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Forwards MapView state into outState; this is the PersistableBundle variant of the
        // callback.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * In map mode, fades between two header sets as the sheet scrolls. ivFinish, ivBack and
     * llBarWhite follow percent; ivFinishWhite, llBar, toolbarBack, toolbarTitle and the toolbar
     * colour follow 1 - percent. If maxDistance is 328 px, scrollY 0 gives percent 1 and a
     * transparent toolbar, 164 gives 0.5 and alpha 127, and 328 or more gives a solid 255,134,0
     * toolbar.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //设置滚动改变在地图模式时的滚动过程
        if (mapMode) {
            float maxDistance = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) -/*状态栏*/ AppUtil.getActionBarHeight(this);/*标题栏*/
            float dis = maxDistance - scrollY;
            float percent = dis / maxDistance;
            // Clamped at 0 so that scrolling past maxDistance cannot push antiPercent above 1 or
            // the alpha above 255.
            percent = Math.max(percent, 0);
            float antiPercent = 1 - percent;
            ivFinish.setAlpha(Math.max(percent, 0));
            ivBack.setAlpha(Math.max(percent, 0));
            llBarWhite.setAlpha(Math.max(percent, 0));

            ivFinishWhite.setAlpha(antiPercent);
            llBar.setAlpha(antiPercent);

            toolbarBack.setAlpha(antiPercent);
            toolbarTitle.setAlpha(antiPercent);

            int alpha = (int) (255 * antiPercent);

            int color = Color.argb(alpha, 255, 134, 0);
            toolbar.setBackgroundColor(color);
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void hideLoading() {
        // Ends the loading state via dismissLoading.
        dismissLoading();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView.onCreate must get the saved "MapViewBundleKey" bundle (null on a fresh start)
        // before getMapAsync, which later calls onMapReady on this activity.
        super.initData(savedInstanceState);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mapView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        }
    }


    /**
     * Switches the sheet between map mode and list mode. Map mode collapses it to mapPeekHeight
     * over a visible map and turns scroll fading on. List mode expands it to listPeekHeight, hides
     * the map and sets a solid toolbar. Callers set mapMode first.
     */
    public final void setMapMode(boolean isMapMode) {
        if (isMapMode) {
            //设置地图模式
            llBarWhite.setVisibility(View.VISIBLE);

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//折叠
            bottomSheetBehavior.setPeekHeight((int) mapPeekHeight);
            nsv.setOnScrollChangeListener(this);
            mapView.setVisibility(View.VISIBLE);

            //地图模式阴影处理
            float maxDistance = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) -/*状态栏*/ AppUtil.getActionBarHeight(this);/*标题栏*/
            // Applies the same fade as onScrollChange at scrollY 0. dis equals maxDistance, so
            // percent is 1 and antiPercent is 0, giving a fully transparent toolbar and zero alpha
            // for the views tied to antiPercent.
            float dis = maxDistance - 0;
            float percent = dis / maxDistance;
            percent = Math.max(percent, 0);
            float antiPercent = 1 - percent;
            ivFinish.setAlpha(Math.max(percent, 0));
            ivBack.setAlpha(Math.max(percent, 0));
            llBarWhite.setAlpha(Math.max(percent, 0));

            toolbarBack.setAlpha(antiPercent);
            toolbarTitle.setAlpha(antiPercent);
            ivFinishWhite.setAlpha(antiPercent);
            llBar.setAlpha(antiPercent);

            int alpha = (int) (255 * antiPercent);

            int color = Color.argb(alpha, 0xFF, 0x86, 0x00);
            toolbar.setBackgroundColor(color);

            view.setVisibility(View.GONE);
        } else {
            // List mode resets to 1 every alpha that map mode may have lowered and hides
            // ivFinishWhite, so the header shows fully over the solid toolbar colour.
            llBarWhite.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//展开
            bottomSheetBehavior.setPeekHeight((int) listPeekHeight);
            mapView.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF8600));
            view.setVisibility(View.VISIBLE);
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarBack.setAlpha(1);
            toolbarTitle.setAlpha(1);
            llBar.setAlpha(1);
            ivFinishWhite.setVisibility(View.INVISIBLE);


        }
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        // Network and server errors go to showNetError; onRetry later reloads the order.
        showNetError(errorType);
    }

    /**
     * Amount of the payment in progress. It is set in showGotoPay and also sent by Itemss on the
     * error route.
     */
    public String cost;

    /**
     * Called after requestGotoPay. cost is the tip for "tipcost" and the order's allcost
     * otherwise, and the pay dialog shows it. Picking a method either opens the web page with
     * payurl or calls requestPay, whose answer arrives in showPay.
     */
    @Override
    public void showGotoPay(GotopayBean bean) {//跳转支付之前
        if ("tipcost".equals(payType)) {
            cost = tipCost;
        } else {
            cost = order.getAllcost();
        }
        PayDialog2 payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.show(bean, cost, "#FF8600");
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payname, boolean webpay, String payurl) {
                // The web route is taken only when webpay is true and payurl is non-empty;
                // otherwise the native request is made, even if webpay was true.
                if (webpay && EmptyUtils.isNotEmpty(payurl)) {
                    //走web H5
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payname)
                            .withString("orderid", orderId)
                            .withString("dopaytype", payType)
                            .withString("cost", cost)
                            .withString("fig", "beltanex")
                            .withString("url", payurl).navigation();
                } else {
                    presenter.requestPay(orderId, "10", payname, cost, payType);
                }
            }

            @Override
            public void onCountdownFinished() {//取消支付
                presenter.loadOrderDetail(orderId);
            }
        });
    }


    /**
     * Binds one load to the screen. The order's lists are read by fixed index, so the address list
     * needs two entries, psinfo needs two, and ordinfo needs two, or three when paystatus is "1".
     * Numeric strings such as workprecost and timelong are parsed directly.
     */
    @Override
    public void showOrderDetail(BeltanexOrderDetailBean chargebackBean) {
        // tv_yg_two is the expanded title from the tv_yg tap; every load collapses it.
        tv_yg_two.setVisibility(View.GONE);
        order = chargebackBean.getOrder();
        if (order != null) {
            // When imset can show, the online contact row replaces the phone text; otherwise the
            // phone text is shown.
            if (EmptyUtils.isNotEmpty(order.getImset()) && order.getImset().isCanshow()) {
                ll_online.setVisibility(View.VISIBLE);
                tvPsyphone.setVisibility(View.GONE);
            } else {
                ll_online.setVisibility(View.GONE);
                tvPsyphone.setVisibility(View.VISIBLE);
            }
            psType = order.getPttype();//获取订单类型
            tvDatetime.setText(order.getArrivetime());
            tvOrderStatusName.setText(order.getStatusname());
            tvMessage.setText(order.getTipname());
            tv_content_title.setText(order.getAdrinfo().getTitle().getContent());
            // Titles longer than 20 characters show the tv_yg toggle and the divider, with the
            // title cost stripped of trailing zeros as the toggle's text.
            if (order.getAdrinfo().getTitle().getContent().length() > 20) {
                tv_yg.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                Drawable d = ContextCompat.getDrawable(this, R.mipmap.iv_down);
                tv_yg.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                tv_yg.setText(DecimalCalc.stripTrailingZeros(order.getAdrinfo().getTitle().getCost()));
            }
            tv_title.setText(order.getAdrinfo().getTitle().getName());
            tv_title.setTextColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getColor()));
            rl_title.setStrokeColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getColor()));
            tv_title.setBackgroundColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getBackground()));
            // Address and contact come from the second address entry. The contact shows as
            // "username phone" only when a username exists.
            tv_address.setText(order.getAdrinfo().getAddress().get(1).getAdr());
            if (EmptyUtils.isNotEmpty(order.getAdrinfo().getAddress().get(1).getUsername())) {
                String send_name_phone = order.getAdrinfo().getAddress().get(1).getUsername() + " " + order.getAdrinfo().getAddress().get(1).getPhone();
                tv_send_phone.setText(send_name_phone);
                tv_send_phone.setVisibility(View.VISIBLE);
            } else {
                tv_send_phone.setVisibility(View.GONE);
            }
            // For pttype "4", tv_juli shows beltanex_187 when workprecost parses to zero and
            // beltanex_188 otherwise. Other types show timelong: a value above 60, such as "90",
            // is passed to formatMinutes as 90, while "45" prints as 45 followed by baselib_s1093.
            if ("4".equals(order.getPttype())) {
                if (0 == Double.parseDouble(order.getWorkprecost())) {
                    tv_juli.setText(AppUtil.getString2(this, R.string.beltanex_187));
                } else {
                    tv_juli.setText(AppUtil.getString2(this, R.string.beltanex_188));
                }

            } else {
                if (Integer.parseInt(order.getTimelong()) > 60) {
                    tv_juli.setText(TimeFormatter.formatMinutes(Long.parseLong(order.getTimelong()), this));
                } else {
                    tv_juli.setText(order.getTimelong() + AppUtil.getString2(this, R.string.baselib_s1093));
                }
            }
            // The total is prefixed by the login store's "moneysign" value.
            tvAllcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(order.getAllcost()));
            tvPostDateText.setText(order.getPsinfo().get(0).getName());
            tvPostDate.setText(order.getPsinfo().get(0).getValue());
            tvPstypeText.setText(order.getPsinfo().get(1).getName());
            tvPstype.setText(order.getPsinfo().get(1).getValue());
            tvOrderId.setText(order.getOrdinfo().get(0).getValue());
            tvAddtime.setText(order.getOrdinfo().get(1).getValue());// 创建时间
            // The pay-type row is made visible only when paystatus is "1"; its text is the third
            // ordinfo value.
            if ("1".equals(order.getPaystatus())) {
                tvPayType.setText(order.getOrdinfo().get(2).getValue());
                llPayTypeBar.setVisibility(View.VISIBLE);
            }
            BeltanexOrderDetailBean.Psuserinfo psuserinfo = order.getPsuserinfo();
            if (psuserinfo != null) {
                // The courier block shows only when psusershow is 1. With an overcode it also
                // shows the first photo, the photo count and the code, and keeps the photo list
                // for the viewer.
                if (order.getPsuserinfo().getPsusershow() == 1) {
                    llDeliveryPersonBar.setVisibility(View.VISIBLE);
                    if (EmptyUtils.isNotEmpty(psuserinfo.getOvercode())) {
                        ll_over.setVisibility(View.VISIBLE);
                        //设置照片
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.iv_placeholder)//占位符
                                .fallback(R.mipmap.iv_error_new) //设置url=null时加载的默认图
                                .error(R.mipmap.iv_error_new);//错误图
                        Glide.with(this)
                                .load(psuserinfo.getPtphotos().get(0))
                                .apply(options)
                                .into(iv_goods);
                        photoUrls = psuserinfo.getPtphotos();
                        tv_number.setText(psuserinfo.getPtphotonum() + "");
                        tv_over.setText(psuserinfo.getOvercode());
                    } else {
                        ll_over.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(psuserinfo.getPsylogo())) {
                        Glide.with(this).load(psuserinfo.getPsylogo())
                                .placeholder(R.mipmap.icon_order_detail_psy)//占位图
                                .error(R.mipmap.icon_order_detail_psy)//错误图
                                .into(tvPsyimg);
                    }
                    tvPsyname.setText(psuserinfo.getPsyname());
                    tvPsstar.setText(psuserinfo.getPsstar() + "");
                    // The phone goes into both views' tags; onViewClick reads it from whichever
                    // one was tapped.
                    tvPsyphone.setTag(psuserinfo.getPsyphone());
                    ll_ps_phone.setTag(psuserinfo.getPsyphone());
                } else {
                    llDeliveryPersonBar.setVisibility(View.GONE);
                }
            }
            BeltanexOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
            if (rebackinfo != null) {
                // The refund bar shows with its tip text only when is_showreback is 1.
                if (rebackinfo.getIs_showreback() == 1) {
                    llRefundBar.setVisibility(View.VISIBLE);
                    tvRefundText.setText(rebackinfo.getTipname());
                } else {
                    llRefundBar.setVisibility(View.GONE);
                }
            }
            orderStatus = order.getStatus();
            // Only status "40" with pscurrent "10", "20" or "90" enters map mode, with
            // pull-to-refresh off; the other handled cases use list mode with refresh on. Status
            // "0" also starts the countdown, and "-1" stops it.
            if ("0".equals(order.getStatus())) {
                mapMode = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                //开始倒计时
                startCancelCountdown();

            } else if ("30".equals(order.getStatus())) {
                //不显示地图
                mapMode = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("40".equals(order.getStatus())) {
                // Under status "40" with any other pscurrent, neither branch runs and the current
                // mode stays; tvDatetime is hidden either way.
                if ("0".equals(order.getPscurrent())) {
                    //不显示地图
                    mapMode = false;
                    setMapMode(false);
                    smartRefreshLayout.setEnableRefresh(true);
                } else if ("10".equals(order.getPscurrent()) || "20".equals(order.getPscurrent()) || "90".equals(order.getPscurrent())) {
                    //显示地图
                    mapMode = true;
                    setMapMode(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    // Stops any fling and scrolls to the top, so the scroll position matches the
                    // scrollY 0 fade that setMapMode applied.
                    nsv.fling(0);
                    nsv.smoothScrollTo(0, 0);
                }
                tvDatetime.setVisibility(View.GONE);
            } else if ("90".equals(order.getStatus())) {
                //不显示地图
                mapMode = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("100".equals(order.getStatus())) {
                //不显示地图
                mapMode = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
            } else if ("-1".equals(order.getStatus())) {
                mapMode = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
                //取消倒计时
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                tvDatetime.setVisibility(View.GONE);
            } else {
                //不显示地图
                mapMode = false;
                setMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            }
        }
        List<BeltanexOrderDetailBean.Mapinfo> mapInfoList = order.getMapinfo();
        // Before the map is ready the points wait for the detail that onMapReady requests.
        if (EmptyUtils.isNotEmpty(mapInfoList) && googleMap != null) {
            // Old markers are cleared so that a reload does not stack duplicates.
            googleMap.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < mapInfoList.size(); i++) {

                BeltanexOrderDetailBean.Mapinfo item = mapInfoList.get(i);
                // A missing latitude or longitude becomes 0.
                double lat = EmptyUtils.isEmpty2(item.getLatitude()) ? 0 : Double.parseDouble(item.getLatitude());
                double lng = EmptyUtils.isEmpty2(item.getLongitude()) ? 0 : Double.parseDouble(item.getLongitude());
                LatLng latLng = new LatLng(lat, lng);

                // Only points with an icon path get a marker and widen the camera bounds. The
                // camera then fits those bounds inside the screen size with 200 px padding.
                if (EmptyUtils.isNotEmpty(item.getIconPath())) {
                    addMarker(item.getIconPath(), latLng, this, item.getJuli(), item.getTip(), i);
                    builder.include(latLng);
                }
            }
            //移动镜头
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), AppUtil.getScreenWidth(this), AppUtil.getScreenHeight(this), 200));
        }

        List<BeltanexOrderDetailBean.Operatelist> operatelist = chargebackBean.getOrder().getOperatelist();
        if (operatelist != null) {
            if ("100".equals(orderStatus)) {
                int select = operatelist.size();
            }
            // Buttons are rebuilt from scratch on each load, so the old ones are removed first to
            // keep them from piling up.
            llOperatelistBar.removeAllViews();
            if (EmptyUtils.isNotEmpty(operatelist) && operatelist.size() > 0) {
                llOperatelistBar.setVisibility(View.VISIBLE);
                int j = 0;
                for (BeltanexOrderDetailBean.Operatelist data : operatelist) {
                    TextView textView = new TextView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Every button after the first gets a 10 dp left margin.
                    if (j >= 1) {
                        layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0, 0);
                    }
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
                    textView.setId(this.hashCode());
                    textView.setText(data.getName());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    // Style 1 gives white text on the orange selector; any other style gives grey
                    // text on the white selector.
                    if (data.getStyle() == 1) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                        textView.setBackgroundResource(R.drawable.selector_btn_oragge);
                    } else {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                        textView.setBackgroundResource(R.drawable.selector_btn_white);
                    }
                    // The Bundle tag carries the type and order id that onClick reads.
                    Bundle b = new Bundle();
                    b.putString("type", data.getType());
                    b.putString("orderid", order.getId());
                    textView.setTag(b);
                    textView.setOnClickListener(this);
                    j++;
                    llOperatelistBar.addView(textView);
                }
            } else {
                //隐藏
                llOperatelistBar.setVisibility(View.GONE);
            }
        }
        // costList takes the server's list object itself. When workprecost is present and
        // non-zero, a row named by beltanex_172 with that cost is appended: "0" adds nothing, and
        // "5" adds one row costing "5".
        List<BeltanexOrderDetailBean.Costlist> costlist = chargebackBean.getOrder().getCostlist();
        if (costlist != null) {
            costList = costlist;
            if (EmptyUtils.isNotEmpty(chargebackBean.getOrder().getWorkprecost())) {
                if (0 != Double.parseDouble(chargebackBean.getOrder().getWorkprecost())) {
                    BeltanexOrderDetailBean.Costlist b1 = new BeltanexOrderDetailBean.Costlist();
                    b1.setName(AppUtil.getString2(this, R.string.beltanex_172));
                    b1.setCost(chargebackBean.getOrder().getWorkprecost());
                    costList.add(b1);
                }
            }
            orderAdapter.setNewData(costList);
            orderAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Dispatches the pay answer by payinfo code. For "wxapppay" and "appalipay" it writes "ZFFIG"
     * to the login store, then either toasts beltanex_103 when support is 0 or starts the
     * PayHelper call with the returned data. "acountpay" goes straight to the result page, and
     * other codes do nothing.
     */
    @Override
    public void showPay(PayBean payBean) {
        // Kept so Itemss can build the success route from it.
        this.payBean = payBean;
        switch (payBean.getPayinfo().getCode()) {
            case "wxapppay":
                //微信支付
                PrefsStore.getLoginStore().putString2("ZFFIG", "dosomething");
                if (payBean.getWxdata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_103));
                } else {
                    PayHelper.payWeChat(this, payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(),
                            payBean.getWxdata().getPrepayid(), payBean.getWxdata().getNoncestr(),
                            payBean.getWxdata().getTimestamp(), payBean.getWxdata().getPackageX(), payBean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "dosomething");
                if (payBean.getAlipaydata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_103));
                } else {
                    PayHelper.payByAlipay(this, payBean.getAlipaydata().getPaydata(),
                            payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), "beltanex", payType,
                            (ArrayList<String>) payBean.getOrderids());
                }
                break;

            case "acountpay":
                ARouter.getInstance().build("/common/order/dingdjg").withString("orderdno", payBean.getOrderdno())
                        .withString("orderid", payBean.getOrderid()).withString("cost", payBean.getCost())
                        .withString("fig", "dosomething").withString("dopaytype", payType).navigation();
                break;
        }
    }


    @Override
    public void showDeliveryMessage(String message) {
        // A null message skips the toast; the order reloads either way.
        if (message != null) {
            showToast(message);
        }
        presenter.loadOrderDetail(orderId);//重新刷新订单
    }

    @Override
    public void showCancelMessage(String message) {
        // Shows the message and closes the screen.
        showToast(message);
        finish();
    }

    @Override
    public void showPayMessage(String orderid) {
        // Opens SortSureOrderActivity with the returned order id. psType must hold an integer
        // string from an earlier load, or parseInt throws NumberFormatException.
        Intent intent = new Intent(this, SortSureOrderActivity.class);
        intent.putExtra("id", orderid);
        intent.putExtra("paotuitype", Integer.parseInt(psType));
        startActivity(intent);
    }


    /**
     * Loads iconPath through Glide on a background thread, then on the main thread builds a marker
     * view, renders it to a bitmap and adds it to googleMap. Index 1 gets the courier layout with
     * an optional distance line, and every other index gets a green circle labelled by psType.
     * Markers with a distance sit above the rest.
     */
    public void addMarker(final String iconPath, final LatLng latLng, final AppCompatActivity activity, final String juli, final String tip, final int index) {

        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                // 在后台线程中执行耗时操作，如图片加载等
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks this background thread until Glide finishes; any
                    // failure is printed and null is returned.
                    bitmap = Glide.with(activity)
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
                // 在主线程中更新UI
                if (index == 1) {
                    infoWindowView = View.inflate(GoogleSortDetailActivity.this, R.layout.beltanex_order_detail_marker_view, null);
                    ImageView view = infoWindowView.findViewById(R.id.iv_img);
                    view.setImageResource(R.mipmap.icon_order_detail_psy);
                    TextView tv_juli = infoWindowView.findViewById(R.id.tv_juli);
                    if (EmptyUtils.isEmpty2(juli)) {
                        tv_juli.setVisibility(View.GONE);
                    } else {
                        // tip is followed by juli in an orange font tag, rendered by
                        // Html.fromHtml.
                        tv_juli.setText(Html.fromHtml(tip + "<font color='#EF7522'>" + juli + "</font>"));
                        tv_juli.setVisibility(View.VISIBLE);
                    }

                } else {
                    infoWindowView = View.inflate(GoogleSortDetailActivity.this, R.layout.beltanex_order_detail_marker, null);
                    TextView textView = infoWindowView.findViewById(R.id.iv_img);
                    textView.setBackgroundResource(R.drawable.shape_circle_green);
                    // Type "4" uses the beltanex_181 label and other types use beltanex_164.
                    if ("4".equals(psType)) {
                        textView.setText(AppUtil.getString2(GoogleSortDetailActivity.this, R.string.beltanex_181));
                    } else {
                        textView.setText(AppUtil.getString2(GoogleSortDetailActivity.this, R.string.beltanex_164));
                    }
                }

                //    将布局文件转换成bitmap
                infoWindowView.setDrawingCacheEnabled(true);
                //使用高质量的绘图缓存
                infoWindowView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // The inflated view has no parent, so it is measured unconstrained and laid out at
                // its own size before the drawing cache can hold a bitmap of it.
                infoWindowView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                infoWindowView.layout(0, 0, infoWindowView.getMeasuredWidth(), infoWindowView.getMeasuredHeight());
                //生成绘图缓存
                infoWindowView.buildDrawingCache();
                BitmapDescriptor bmpDes = BitmapDescriptorFactory.fromBitmap(infoWindowView.getDrawingCache());
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(bmpDes)
                        .draggable(true);
                if (EmptyUtils.isNotEmpty(juli)) {
                    // zIndex 1 draws this marker above markers left at the default 0.
                    markerOptions.zIndex(1.0f);
                }
                googleMap.addMarker(markerOptions);
            }
        }.execute();

    }


    @Override
    public int getLayoutId() {
        // Layout for this screen; every bound field above must exist in it.
        return R.layout.beltanex_act_google_sort_detail;
    }


    /**
     * Wrapper that sends the message to showToast2.
     */
    public void showToast(String msg) {
        this.showToast2(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
