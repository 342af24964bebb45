/*
 * Shows one takeout order on a screen that switches between a full-height scrolling detail sheet
 * and a map with the sheet collapsed over it. onResume, pull-to-refresh, the finish icons and
 * several action results call presenter.loadOrderDetail. The answer arrives in showOrderDetail,
 * which stores the order, fills the views, picks map or list mode from the status codes, starts
 * countdowns, draws map markers and builds the action buttons. Those buttons carry a Bundle tag,
 * and onClick dispatches on its type string. Payment runs goToPay, then showGoToPay's dialog, then
 * presenter.pay, then showPay; string events posted on EventBus afterwards open a result page or
 * reload. The click handlers read the shared order field, so they expect a detail load to have
 * finished.
 */
package com.brirorex.takeout.order.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.TimeFormatter;
import app.picker2.ActionSheetDialog;
import app.picker2.DividerItemDecoration2;
import app.dialog2.ShareHelper;
import app.pay.dialog.PayDialog2;
import takeout.di.DaggerTakeOutComponent;
import app.takeout.order.TakeoutActiveListAdapter;
import app.takeout.order.TakeoutGoodsListAdapter;
import app.takeout.order.TakeoutOrderPresenter;
import app.takeout.order.TakeoutOrderView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.toast.ToastUtils2;

/**
 * Reached through ARouter at this path. The activity is itself the listener for the action
 * buttons, adapter child clicks, sheet scrolling and map readiness, so those callbacks are methods
 * of this class.
 */
@Route(path = "/takeout/gorder_detail")
public class GoogleODetailActivity extends BaseActivity<TakeoutOrderPresenter> implements TakeoutOrderView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, NestedScrollView.OnScrollChangeListener, OnMapReadyCallback {
    @BindView(6016)
    public TextView toolbarTitle;
    @BindView(6105)
    public TextView tvContactnamePhone;
    @BindView(6065)
    public TextView tvAllcost;
    @BindView(6313)
    public TextView tvMessage;
    @BindView(6492)
    public TextView tvShopname;
    /**
     * Opens the shop page for the order's shop. It reads order, which is set only once
     * showOrderDetail has run.
     */
    @OnClick(6492)
    public void onShopNameClick(){
        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", order.getShopid()).navigation(GoogleODetailActivity.this);

    }
    @BindView(6448)
    public TextView tvRefundText;
    @BindView(6395)
    public TextView tvPostDateText;
    @BindView(6082)
    public TextView tvBuyeraddressText;
    @BindView(6106)
    public TextView tvContactnamePhoneText;
    @BindView(6410)
    public TextView tvPsyname;

    @BindView(6111)
    public TextView tvCopy;
    @BindView(6411)
    public TextView tvPsyphone;
    @BindView(6409)
    public ImageView tvPsyimg;
    @BindView(6361)
    public TextView tvOrderId;
    @BindView(6063)
    public TextView tvAddtime;
    @BindView(6371)
    public TextView tvPayType;
    @BindView(6107)
    public TextView tvContent;
    @BindView(6475)
    public TextView tvShippingInfo;
    @BindView(6408)
    public TextView tvPstypeText;
    /**
     * Shared by the tvPsyphone text and the ll_ps_phone bar. Both carry the phone number as their
     * tag, which showOrderDetail sets when the delivery person block is shown. With no tag yet the
     * tap does nothing; otherwise a confirm dialog dials the number on confirm.
     */
    @OnClick({6411, 5195})
    public void setTvPsyphone(View view){
        if(view.getTag() == null){
            return;
        }

        String phone = view.getTag() + "";
        BaseDialog dialog = new BaseDialog(this);
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                RequestParams.callPhone(GoogleODetailActivity.this,phone);
                dialog.dismiss();
            }
        });
        dialog.setMessage(AppUtil.getString2(this,R.string.s1173));

        dialog.show();
    }
    @BindView(6493)
    public TextView tvShopphone;
    /**
     * Same flow as setTvPsyphone but for the shop number, whose tag showOrderDetail puts on
     * tvShopphone and ll_ps_shop_phone from order.getShopphone().
     */
    @OnClick({6493, 5196})
    public void setTvShopphone(View view){
        if(view.getTag() == null){
            return;
        }

        String phone = view.getTag() + "";
        BaseDialog dialog = new BaseDialog(this);
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                RequestParams.callPhone(GoogleODetailActivity.this,phone);
                dialog.dismiss();
            }
        });
        dialog.setMessage(AppUtil.getString2(this,R.string.s1173));

        dialog.show();
    }
    @BindView(6456)
    public TextView tvReward;
    /**
     * Lets the user pick a reward amount from order.getRewardcost(). On confirm the pick is kept
     * in rewardCost and payType becomes "psreward". As a result showGoToPay charges rewardCost
     * instead of the order total, and the payment result pages receive "psreward" as dopaytype.
     */
    @OnClick(6456)
    public void setTvReward(){
        List<String> list = order.getRewardcost();
        com.brirorex.baselib.view.RewardDialog dialog = new com.brirorex.baselib.view.RewardDialog(this);
        dialog.show("",list,order.getRewardnum());
        dialog.setOnMiddlePopClickListener(new com.brirorex.baselib.view.RewardDialog.ConfirmListener() {
            @Override
            public void onConfirm(String s) {
                payType = "psreward";

                rewardCost = s;
                presenter.goToPay(orderId, "1", payType, "4");
            }
        });
    }

    @BindView(5306)
    public MapView mMapView;
    @BindView(4939)
    public ImageView ivGoodsNum;
    @BindView(4932)
    public ImageView ivFinishWhite;
    @BindView(4931)
    public ImageView ivFinish;
    @BindView(4900)
    public ImageView ivBack;
    @BindView(5069)
    public LinearLayout llBar;
    @BindView(5070)
    public LinearLayout llBarWhite;
    @BindView(4820)
    public ImageView imgHdFabu;
    @BindView(5176)
    public LinearLayout ll_online;
    @BindView(5185)
    public LinearLayout ll_phone;
    @BindView(5196)
    public LinearLayout ll_ps_shop_phone;
    @BindView(5221)
    public LinearLayout ll_shop_online;
    @BindView(5222)
    public LinearLayout ll_shop_phone;
    /**
     * This handler and setPsOnline both open a chat with the order's shop id and shop name.
     */
    @OnClick(5220)
    public void setOnline(View view){
        ChatRouter.openChat(order.getShopid(), order.getShopname());

    }
    @OnClick(5087)
    public void setPsOnline(View view){
        ChatRouter.openChat(order.getShopid(), order.getShopname());

    }
    @BindView(5195)
    public LinearLayout ll_ps_phone;
    @BindView(5023)
    public View viewLine;

    @BindView(5738)
    public RecyclerView rvActiveList;
    @BindView(5745)
    public RecyclerView rvGoods;
    @BindView(5379)
    public NestedScrollView nsv;
    @BindView(5150)
    public LinearLayout llLayoutQhm;
    @BindView(6549)
    public TextView tvThm;
    @BindView(6418)
    public TextView tvQhdz;
    @BindView(6417)
    public TextView tvQhdhhh;

    @BindView(6012)
    public Toolbar toolbar;
    @BindView(6700)
    public View vLine;
    @BindView(6711)
    public View view;
    @BindView(5180)
    public LinearLayout llOrderInfoBar;
    @BindView(6013)
    public LinearLayout toolbarBack;
    @BindView(6362)
    public TextView tvOrderStatusName;
    @BindView(5207)
    public LinearLayout llRefundBar;

    @BindView(5098)
    public LinearLayout llDeliveryInfoZt;
    @BindView(6406)
    public TextView tvPsstar;
    @BindView(5179)
    public LinearLayout llOperatelistBar;
    @BindView(5099)
    public LinearLayout llDeliveryPersonBar;
    @BindView(5264)
    public LinearLayout llYhallcost;
    @BindView(6633)
    public TextView tvYhallcost;
    @BindView(5097)
    public LinearLayout llDeliveryInfoBar;
    @BindView(5211)
    public LinearLayout llReward;
    @BindView(5184)
    public LinearLayout llPayTypeBar;
    @BindView(6119)
    public TextView tvDatetime;
    @BindView(6394)
    public TextView tvPostDate;
    @BindView(6407)
    public TextView tvPstype;
    @BindView(6081)
    public TextView tvBuyeraddress;
    @BindView(5120)
    public LinearLayout llGoodsInfoBar;
    @BindView(5121)
    public LinearLayout llGoodsNumBar;
    @BindView(6193)
    public TextView tvGoodsNum;
    /**
     * Copies the order number that showOrderDetail put in tvOrderId (order.getDno()) to the
     * clipboard as plain text, then confirms with a centred toast.
     */
    @OnClick(6111)
    public void onCopyClick() {
        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", tvOrderId.getText());
        cm.setPrimaryClip(mClipData);

        showToast(getString(R.string.takeout_order_copy_successful));
    }


    /**
     * Shows the HdfhbDialog filled from order.getHbdata(). Confirming starts a share to WeChat,
     * and the dialog is dismissed at once without waiting for the share.
     */
    @OnClick(4820)
    public void onHdClick(){
        HdfhbDialog dialog = new HdfhbDialog(this);
        dialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();

            }

            @Override
            public void onConfirm() {
                // A separate thread is needed because Glide's submit().get() blocks until the
                // image is loaded, and that must not happen on the main thread. The share image is
                // fetched at 100 by 100. The WeChat API is created with the app id kept in the
                // login store, and the title, content and link come from hbdata. Any exception is
                // only printed, so a failed load gives the user no feedback.
                new Thread(){
                    @Override
                    public void run() {
                        try {

                           Bitmap bitmap = Glide.with(GoogleODetailActivity.this)
                                    .asBitmap()
                                    .load(order.getHbdata().getShare_img())
                                    .submit(100, 100)
                                    .get();
                            Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                            IWXAPI api = WXAPIFactory.createWXAPI(GoogleODetailActivity.this,
                                    PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                            ShareHelper.shareToWeChat(api,0,b,order.getHbdata().getShare_title(),
                                    order.getHbdata().getShare_content(),order.getHbdata().getShare_url());

                        } catch (final Exception e) {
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


    @BindView(5305)
    public TextView mallTextview2;
    @BindView(5832)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(5703)
    public RelativeLayout rlOrderStatusBar;
    /**
     * Opens the order timeline for this order with type "waimai".
     */
    @OnClick(6362)
    public void OnClickOrderStatusName(){
        ARouter.getInstance().build("/common/order/timeline").withString("orderid",order.getId()).withString("type","waimai").navigation(this);

    }
    /**
     * payType is set to "order" or "psreward" just before presenter.goToPay, and it travels on to
     * the web, result and error pages. payCost is fixed in showGoToPay. orderStatus mirrors
     * order.getStatus() for the status "100" button rules and the refund form.
     */
    public String payName = "", payType = "", orderStatus, payCost;
    /**
     * These hold the running countdown subscriptions so that a restart, a cancelled-status load,
     * showMessage or onDestroy can dispose them.
     */
    public Disposable autoCancelDisposable;
    public Disposable autoConfirmDisposable;
    public OrderDetailBean.OrderBean order;

    /**
     * goodsList is the order's full item list. collapsedGoodsList, which the goods adapter is
     * built on, holds the first three items when there are more than three; otherwise it is the
     * same list object as goodsList.
     */
    public List<OrderDetBean> goodsList = new ArrayList<>();
    public List<OrderDetBean> collapsedGoodsList = new ArrayList<>();
    public List<OrderDetailBean.OrderBean.ActivelistBean> activeList = new ArrayList<>();
    public TakeoutGoodsListAdapter goodsAdapter;
    public TakeoutActiveListAdapter activeAdapter;
    /**
     * Sheet peek heights in pixels, worked out in init: mapPeekHeight for map mode and
     * fullPeekHeight for list mode.
     */
    public float mapPeekHeight;
    public float fullPeekHeight;
    public BottomSheetBehavior2 bottomSheet;
    /**
     * Filled from the "orderid" extra by the generated ARouter injector. init reads the extra
     * itself when this is still null.
     */
    @Autowired
    public String orderId;
    /**
     * adCode comes from the login store in initData and is sent with the cart in reorder.
     * rewardCost holds the amount picked in the reward dialog.
     */
    public String adCode, rewardCost = "";
    /**
     * True only while map mode is on; onScrollChange ignores scrolling while it is false.
     */
    public boolean scrollFadeEnabled;
    /**
     * markerView is reused for every marker built in addMapMarker. markerOptions keeps the last
     * marker that had a juli value.
     */
    public View markerView;
    public MarkerOptions markerOptions;
    public GoogleMap googleMap;
    /**
     * Kept from showPay so the EventBus handler can pass its order number, id and cost to the
     * result pages.
     */
    public PayBean payBean;
    /**
     * Set from imset and psimset in showOrderDetail. shopOnlineEnabled decides whether the
     * "linkshop" action opens a chat or the phone dialog.
     */
    public boolean shopOnlineEnabled,psOnlineEnabled;

    @Override
    public void showLoading() {
        cancelLoading();
    }

    /**
     * Receives string events on the main thread. "0x217" opens the payment result page with the
     * stored payBean and closes this screen. "errorPay" opens the payment error page with payCost.
     * "0x218" reloads the detail, and other strings are ignored. The first and third branches read
     * payBean, so they need showPay to have run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String item) {
        {
            if (TextUtils.equals("0x217", item)) {
                ARouter.getInstance()
                        .build("/common/order/dingdjg")
                        .withString("orderdno",payBean.getOrderdno())
                        .withString("orderid", payBean.getOrderid())
                        .withString("cost", payBean.getCost())
                        .withString("fig", "waimai")
                        .withString("dopaytype", payType)
                        .navigation();
                finish();
            } else if (TextUtils.equals("0x218", item)) {
                presenter.loadOrderDetail(orderId);
            }else if(TextUtils.equals("errorPay",item)){
                ARouter.getInstance()
                        .build("/common/order/payerror")
                        .withString("orderid",payBean.getOrderid())
                        .withString("cost",payCost)
                        .withString("type","waimai")
                        .withString("dopaytype",payType)
                        .navigation();
                finish();
            }
        }
    }

    /**
     * Builds the Dagger component from the app component and a ServiceModule for this activity,
     * then injects into the activity.
     */
    @Override
    public void initView2() {
        DaggerTakeOutComponent.builder().setAppComponent(getAppComponent())
                .setNetworkModule(new ServiceModule(this)).build()
                .inject(this);
    }

    /**
     * Shows a per-second auto-cancel countdown in tvMessage, disposing any earlier countdown first
     * so two timers do not write the same view. interval fires at once and then every second. map
     * turns tick n into time2 minus n remaining seconds, and take(2 + time2) limits the count. For
     * time2 = 3 the values are 3, 2, 1, 0, -1, after which onComplete reloads the order.
     */
    public final void startAutoCancelCountdown() {
        if (autoCancelDisposable != null && !autoCancelDisposable.isDisposed()) {
            autoCancelDisposable.dispose();
        }
        if (order != null) {
            long time2 = order.getAutocancle_send();
            // A zero or negative autocancle_send starts no timer, so tvMessage keeps the tipname
            // that showOrderDetail set.
            if (time2 > 0) {
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(2 + time2)//总的倒计时时间
                        .map(aLong -> time2 - aLong)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Stores the subscription so a later call, a cancelled-status load
                                // or onDestroy can stop it.
                                autoCancelDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Each remaining-seconds value is formatted by
                                // TimeFormatter.formatDurationDhms, wrapped in an orange font tag
                                // and placed into the localized template. Html.fromHtml then
                                // renders the text with the highlight.
                                String time =  "<font color='#ff8600'>" +  TimeFormatter.formatDurationDhms(aLong)  + "</font>";
                                String text3 = String.format(AppUtil.getString2(GoogleODetailActivity.this,R.string.takeout_order_auto_cancel),time);
                                tvMessage.setText(Html.fromHtml(text3));
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onComplete() {
                                // Reloading when the countdown ends lets the server's new status
                                // and tipname replace the timer text.
                                isFinish();
                            }
                        });
            }
        }
    }

    /**
     * Same countdown as startAutoCancelCountdown, but driven by autofinish_send and the
     * auto-confirm template. showOrderDetail starts it only for status "90" with pstype 2, and
     * showMessage disposes it.
     */
    public final void startAutoConfirmCountdown() {
        if (autoConfirmDisposable != null && !autoConfirmDisposable.isDisposed()) {
            autoConfirmDisposable.dispose();
        }
        if (order != null) {
            long time = order.getAutofinish_send();
            if (time > 0) {
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(2 + time)//总的倒计时时间
                        .map(aLong -> time - aLong)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                autoConfirmDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                String time =  "<font color='#ff8600'>" +  TimeFormatter.formatDurationDhms(aLong)  + "</font>";
                                String text  = String.format(AppUtil.getString2(GoogleODetailActivity.this,R.string.takeout_order_auto_confirm),time);
                                tvMessage.setText(Html.fromHtml(text));
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onComplete() {
                                isFinish();
                            }
                        });
            }
        }
    }

    /**
     * Merges this order's lines into three per-shop maps in the login store, keyed "attrs",
     * "takeout_type" and "takeout_food" plus the shop id. Missing or empty maps start as new
     * LinkedHashMaps. Type and goods counts are added to what is stored, while spec entries are
     * overwritten with the line's count. The method needs a loaded order with a non-null det list.
     */
    public final void updateCartCache() {
        LinkedHashMap<String, Integer> attrsCache = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("attrs" + order.getShopid());
        LinkedHashMap<String, Integer> typeCache = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_type" + order.getShopid());
        LinkedHashMap<String, Integer> foodCache = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + order.getShopid());

        if (EmptyUtils.isEmpty2(typeCache)) {
            typeCache = new LinkedHashMap<>();
        }
        if (EmptyUtils.isEmpty2(foodCache)) {
            foodCache = new LinkedHashMap<>();
        }
        if (EmptyUtils.isEmpty2(attrsCache)) {
            attrsCache = new LinkedHashMap<>();
        }

        List<OrderDetBean> det = order.getDet();
        for (OrderDetBean orderDetBean : det) {
            boolean flag = false;
            // Adds the line's goodscount to its type's total, or inserts the type if absent. With
            // typeCache {"t1": 2} and a line of type t1 with count 3, the entry becomes 5.
            for (String s : typeCache.keySet()) {
                if (s.equals(orderDetBean.getTypeid())) {
                    int count1 = typeCache.get(s);
                    typeCache.put(s, count1 + orderDetBean.getGoodscount());
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                typeCache.put(orderDetBean.getTypeid(), orderDetBean.getGoodscount());
            }

            boolean flag2 = false;
            // Same add-or-insert step for the goods id in foodCache.
            for (String s : foodCache.keySet()) {
                if (s.equals(orderDetBean.getGoodsid())) {
                    int count1 = foodCache.get(s);
                    foodCache.put(s, count1 + orderDetBean.getGoodscount());
                    flag2 = true;
                    break;
                }
            }
            if (!flag2) {
                foodCache.put(orderDetBean.getGoodsid(), orderDetBean.getGoodscount());
            }

            // Lines with is_send "1", and lines with gg_id "0" and no goodsattr, stop here. They
            // still count toward the type and goods totals but get no spec entry.
            if("1".equals(orderDetBean.getIs_send())){
                continue;
            }

            if("0".equals(orderDetBean.getGg_id()) && !EmptyUtils.isNotEmpty(orderDetBean.getGoodsattr())){
                continue;
            }


            // The spec key is gg_id, an underscore and attrid when gg_id is not "0", for example
            // "12_5". Otherwise it is goodsid and attrid joined with no separator, so goods 7 with
            // attr 5 gives "75". put replaces the stored count rather than adding to it.
            if(!"0".equals(orderDetBean.getGg_id())) {
                attrsCache.put(orderDetBean.getGg_id() + "_" + orderDetBean.getAttrid(), orderDetBean.getGoodscount());
            }else {
                attrsCache.put(orderDetBean.getGoodsid() + orderDetBean.getAttrid(), orderDetBean.getGoodscount());
            }
        }
        PrefsStore.getLoginStore().putIntMap("attrs" + order.getShopid(), attrsCache);
        PrefsStore.getLoginStore().putIntMap("takeout_type" + order.getShopid(), typeCache);
        PrefsStore.getLoginStore().putIntMap("takeout_food" + order.getShopid(), foodCache);
    }

    /**
     * Reorders the same items, updating the per-shop count maps first. If the login store already
     * holds a cart string for the shop, that string is sent with adCode through
     * presenter.submitCartWithLocation. Otherwise a new cart string is built from the order and
     * the shop page is opened.
     */
    public final void reorder() {
        updateCartCache();
        String shopcart = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + order.getShopid());
        if (EmptyUtils.isNotEmpty(shopcart)) {
            presenter.submitCartWithLocation(shopcart, order.getShopid(), adCode);
        } else {
            // Cart string format: the shop id, "||", then goodsid|count|1|gg_id|attrid for each
            // line, each ending in a comma. Shop 9 with one line of goods 7, count 2, gg_id 0 and
            // attr 5 gives "9||7|2|1|0|5,". showCart writes the same format.
            StringBuilder result = new StringBuilder().append(order.getShopid()).append("||");
            List<OrderDetBean> goodsList = order.getDet();
            for (OrderDetBean goodsListBean : goodsList) {
                result.append(goodsListBean.getGoodsid()).append("|").append(goodsListBean.getGoodscount()).append("|").append("1").append("|")
                        .append(goodsListBean.getGg_id()).append("|").append(goodsListBean.getAttrid()).append(",");
            }
            PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + order.getShopid(), result.toString());
            ARouter.getInstance().build("/takeout/activity/takeoutshop")
                    .withString("shopid", order.getShopid()).navigation();
        }
    }


    @OnClick(4900)
    public void goBack() {
        onBackPressed();
    }

    /**
     * Sets up the toolbar, the bottom sheet over the map, both lists and pull-to-refresh. No data
     * is loaded here; onResume does that.
     */
    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
        if(orderId == null){

            orderId = getIntent().getStringExtra("orderid");
        }
        setStateBarTranslucent(toolbar);

        // Nested scrolling is turned off on both lists so the NestedScrollView scrolls them
        // together with the rest of the sheet.
        rvGoods.setNestedScrollingEnabled(false);
        rvActiveList.setNestedScrollingEnabled(false);
        // height3 is one fifth of the screen height in pixels. It is turned into dp, doubled and
        // converted back to pixels by applyDimension, so mapPeekHeight aims at two fifths of the
        // screen. On a 2000-pixel-high screen height3 is 400 and the map peek comes to about 800
        // pixels. fullPeekHeight makes the same round trip with the whole height.
        DisplayMetrics displayMetrics = AppUtil.getDisplayMetrics2();
        int height = displayMetrics.heightPixels;
        int height2;
        int height3 = displayMetrics.heightPixels / 5;
        height2 = 2 * AppUtil.pxToDpFloat(height3);
        mapPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height2, AppUtil.getDisplayMetrics2());
        fullPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AppUtil.pxToDpFloat(height), AppUtil.getDisplayMetrics2());
        // The sheet starts expanded at full peek height, which is list mode; switchMapMode changes
        // both when the status calls for the map. The callback only logs slide offsets.
        bottomSheet = BottomSheetBehavior2.from(nsv);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setPeekHeight((int)fullPeekHeight);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior2.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View viewChild, int newState) {
            }
            @Override
            public void onSlide(@NonNull View viewChild, float slideOffset) {
                LogUtil.log("OrderDetailActivity", "" + slideOffset);
            }
        });

        // The goods adapter is bound to collapsedGoodsList and the activity adapter to activeList.
        // showOrderDetail later replaces their data through setNewData.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
        goodsAdapter = new TakeoutGoodsListAdapter(collapsedGoodsList);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(this);

        rvActiveList.setLayoutManager(new LinearLayoutManager(this));
        rvActiveList.addItemDecoration(new DividerItemDecoration2(8));
        activeAdapter = new TakeoutActiveListAdapter(activeList);
        rvActiveList.setAdapter(activeAdapter);
        activeAdapter.setOnItemChildClickListener(this);

        // Load-more is off. A pull reloads the detail and ends the refresh animation at once,
        // without waiting for the answer.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadOrderDetail(orderId);
                smartRefreshLayout.finishRefresh();
            }
        });
    }
    /**
     * Both finish icons reload the detail. isFinish is also called as a plain reload by the
     * countdowns and the action result callbacks.
     */
    @OnClick(4931)
    public void isFinish(){
        presenter.loadOrderDetail(orderId);
    }
    @OnClick(4932)
    public void isFinishWhite(){
        presenter.loadOrderDetail(orderId);
    }
    /**
     * Handles the action buttons that showOrderDetail builds. Each button carries a Bundle whose
     * "type" value picks the branch, and views with no Bundle tag are ignored. Cancel, delete,
     * confirm-goods and pickup actions ask for confirmation in a BaseDialog before calling the
     * presenter.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = (Bundle) v.getTag();
        if (bundle != null) {
            String type = bundle.getString("type");
            // A confirmed cancel calls presenter.setOvertime with the order id and "0".
            if ("cancelorder".equals(type)) {
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this,R.string.takeout_order_cancel_verify));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.setOvertime(orderId, "0");
                        dialog.dismiss();
                    }
                });
                dialog.show();

            } else if ("againbuy".equals(type)) {
                // Adds the same items to the cart again; see reorder.
                reorder();
            } else if ("applyreback".equals(type)) {
                // Asks the presenter whether a refund is allowed. showRefundCheck opens the refund
                // form when backpass is 0.
                presenter.checkRefund(orderId, "1", "");
            } else if ("delorder".equals(type)) {
                // A confirmed delete calls presenter.cancelOrder. showCancelResult shows the
                // message and closes this screen.
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this,R.string.takeout_order_delete_verify));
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
            } else if ("pingorder".equals(type)) {
                ARouter.getInstance().build("/common/order/orderpingjia")
                        .withString("orderid", orderId)
                        .withString("type", "waimai")
                        .navigation();
            } else if ("payorder".equals(type)) {
                // Pays for the order itself: payType "order" makes showGoToPay charge
                // order.getAllcost().
                payType = "order";
                presenter.goToPay(orderId, "1", payType, "4");
            } else if ("linkshop".equals(type)) {
                // Opens a chat when imset allows it; otherwise shows a confirm dialog that dials
                // the shop phone.
                if(shopOnlineEnabled) {
                    ChatRouter.openChat(order.getShopid(), order.getShopname());
                }
                else {
                    String phone = order.getShopphone();
                    BaseDialog dialog = new BaseDialog(this);
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(GoogleODetailActivity.this, phone);
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
                    dialog.show();
                }

            } else if ("rebackorder".equals(type)) {
                // Opens the refund timeline only when the order has rebackinfo.
                OrderDetailBean.OrderBean.RebackinfoBean info = order.getRebackinfo();
                if(info != null) {
                    ARouter.getInstance().build("/common/timeline")
                            .withString("drawid", info.getDrawbackid() + "")
                            .navigation();
                }
            } else if ("tipcode".equals(type)) {
                // Shows the pickup code dialog with the first fdinfo entry's address, buy code and
                // opening time, or with blanks when there is no entry. The shop phone and QR data
                // are passed in both cases.
                OrderDetailBean.OrderBean.FdinfoBean fdinfo = null;
                if(order.getFdinfo() != null && order.getFdinfo().size() > 0){
                    fdinfo = order.getFdinfo().get(0);
                }
                PickupCodeDialog dialog = new PickupCodeDialog(this);
                dialog.setCancelable(true);
                if(fdinfo != null) {
                    dialog.showDialog(AppUtil.getString2(this,R.string.baselib_s012), fdinfo.getAddress(), fdinfo.getBuycode(), fdinfo.getOpentime(),order.getShopphone(),order.getQrcodedata());
                }
                else {
                    dialog.showDialog(AppUtil.getString2(this,R.string.baselib_s012), "", "", "",order.getShopphone(),order.getQrcodedata());
                }
                // The dialog's middle action opens a route to the shop with the buyer position. A
                // toast refuses the action when either shop coordinate is "0" or empty.
                // AppAvailability.isLanguageRouteAvailable chooses the "/map/googlemap" page over
                // "/map/route".
                dialog.setOnMiddlePopClickListener(() -> {
                    if("0".equals(order.getShoplat()) || "0".equals(order.getShoplng())
                            || EmptyUtils.isEmpty2(order.getShoplat())
                            || EmptyUtils.isEmpty2(order.getShoplng())){
                        showToast(getString(R.string.baselib_order_shop_location_error));
                    }else {
                        if (AppAvailability.isLanguageRouteAvailable(this)) {
                            ARouter.getInstance().build("/map/googlemap")
                                    .withString("shoplat", order.getShoplat())
                                    .withString("shoplng", order.getShoplng())
                                    .withString("lng", order.getBuyerlng())
                                    .withString("lat", order.getBuyerlat())
                                    .navigation();
                        }
                        else {
                            ARouter.getInstance().build("/map/route")
                                    .withString("shoplat", order.getShoplat())
                                    .withString("shoplng", order.getShoplng())
                                    .withString("lng", order.getBuyerlng())
                                    .withString("lat", order.getBuyerlat())
                                    .navigation();
                        }
                    }
                });
            } else if ("waitsuregoods".equals(type)) {
                // A confirmed action calls presenter.extendOvertime with the order id and "0".
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this,R.string.com_takeout_s200));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.extendOvertime(orderId, "0");
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if ("surepick".equals(type)) {
                // A confirmed pickup calls presenter.loadOrderMessage. showMessage is the callback
                // that stops the auto-confirm countdown and reloads.
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this,R.string.com_takeout_s214));

                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.loadOrderMessage(orderId);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if ("reminder".equals(type)) {
                presenter.loadRefundStatus(orderId);
            } else if ("complain".equals(type)) {
                ARouter.getInstance().build("/common/order/tousushops")
                        .withString("orderid", orderId)
                        .withString("shopid", order.getShopid())
                        .withString("type", "waimai")
                        .navigation();
            } else if ("more".equals(type)) {
                // The "more" button, added for status "100" orders, opens a sheet with two
                // entries. These open the same pages as the "pingorder" and "complain" actions for
                // this order.
                ActionSheetDialog dialog = new ActionSheetDialog(this);
                dialog.builder();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                dialog.addSheetItem(getResources().getString(R.string.takeout_s100),
                        ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.SheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ARouter.getInstance().build("/common/order/orderpingjia")
                                        .withString("orderid", orderId)
                                        .withString("type", "waimai")
                                        .navigation();
                            }
                        });
                dialog.addSheetItem(getResources().getString(R.string.takeout_s99),
                        ActionSheetDialog.SheetColor.Black,
                        new ActionSheetDialog.SheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ARouter.getInstance().build("/common/order/tousushops")
                                        .withString("shopid", order.getShopid())
                                        .withString("orderid", orderId)
                                        .withString("type", "waimai")
                                        .navigation();
                            }
                        });
                dialog.show();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Toggles between the first three items and the full list. More than three items in the
     * adapter means the list is expanded, so the tap collapses it; otherwise it expands. With five
     * items, the first tap shows all five with the up arrow and the next shows three with the down
     * arrow. showOrderDetail shows this bar only when the order has more than three items.
     */
    @OnClick(5121)
    public void onClickGoodsNumBar() {
        if (goodsAdapter.getData().size() > 3) {
            goodsAdapter.setNewData(collapsedGoodsList);
            ivGoodsNum.setImageResource(R.mipmap.iv_down);
        } else {
            goodsAdapter.setNewData(goodsList);
            ivGoodsNum.setImageResource(R.mipmap.iv_up);
        }
    }

    @OnClick(5207)
    public void onClickRefundDetail() {
        ARouter.getInstance().build("/takeout/refund/detail").withString("orderid", orderId).navigation(this);
    }

    /**
     * Registers for the EventBus payment events once. The isRegistered check avoids the exception
     * EventBus throws on a second registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reads the area code and starts the MapView. MapView needs its owner's lifecycle calls
     * forwarded, so this method calls onCreate and the overrides below pass on onStart, onResume,
     * onPause, onStop, onDestroy, onLowMemory and state saving. getMapAsync later hands the map to
     * onMapReady.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Use the stored adcode, or cadcode when it is empty
        String key = "adcode";
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("adcode"))) {
            key = "cadcode";
        }
        adCode = PrefsStore.getLoginStore().getStringOrEmpty(key);
        // Restores the map's own state from the nested bundle that onSaveInstanceState stores
        // under "MapViewBundleKey".
        Bundle mapViewBundle = savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null;
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);
        // View.setOnScrollChangeListener exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= 23) {
            mMapView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        }
    }

    /**
     * Destroys the map, leaves EventBus and disposes both countdowns so that no tick updates
     * tvMessage after the screen is gone.
     */
    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (autoCancelDisposable != null && !autoCancelDisposable.isDisposed()) {
            autoCancelDisposable.dispose();
        }
        if (autoConfirmDisposable != null && !autoConfirmDisposable.isDisposed()) {
            autoConfirmDisposable.dispose();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Keeps the map for showOrderDetail, which clears it and adds markers. Marker drawing
     * therefore depends on this callback having run first.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setIndoorEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * Opens a route to the shop from the llLayoutQhm block. It checks the shop coordinates the
     * same way as the pickup code dialog but passes no buyer position.
     */
    @OnClick(5150)
    public void onQhmClick(){
        if("0".equals(order.getShoplat()) || "0".equals(order.getShoplng())
                || EmptyUtils.isEmpty2(order.getShoplat())
                || EmptyUtils.isEmpty2(order.getShoplng())){
            showToast(getString(R.string.baselib_order_shop_location_error));
        }else {
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/map/googlemap")
                        .withString("shoplat", order.getShoplat())
                        .withString("shoplng", order.getShoplng())
                        .navigation();
            }
            else {
                ARouter.getInstance().build("/map/route")
                        .withString("shoplat", order.getShoplat())
                        .withString("shoplng", order.getShoplng())
                        .navigation();
            }
        }

    }
    /**
     * Reloads the order each time the screen comes back, so changes made on the payment, refund or
     * other pages this screen opens show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Saves the map state in a nested bundle under the key that initData reads, creating the
     * bundle if it is absent.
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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * In map mode, cross-fades the llBarWhite group into the toolbar group as the sheet scrolls.
     * height is 200 dp minus the status and action bar heights, and ratio is the part of it not
     * yet scrolled, clamped at 0. With height 300 and scrollY 150, ratio and ratio2 are both 0.5
     * and the toolbar colour alpha is 127. At scrollY 300 or more, the llBarWhite group is fully
     * transparent and the toolbar is opaque.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollFadeEnabled) {
            float height = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight((Context) this);
            float ratio = (height - scrollY) / height;
            float ratio2 = 1 - Math.max(ratio, 0);
            ivFinish.setAlpha(Math.max(ratio, 0));
            ivBack.setAlpha(Math.max(ratio, 0));
            llBarWhite.setAlpha(Math.max(ratio, 0));
            toolbarBack.setAlpha(ratio2);
            toolbarTitle.setAlpha(ratio2);
            ivFinishWhite.setAlpha(ratio2);
            llBar.setAlpha(ratio2);
            toolbar.setBackgroundColor(Color.argb((int) (255 * ratio2), 255, 134, 0));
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

    /**
     * Shows the message in a toast centred on the screen.
     */
    public void showToast(String message) {
        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils2.show(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.takeout_activity_google_o_detail;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Applies a loaded order to the screen. The steps run in this order: header blocks and texts,
     * delivery-type fields, the delivery person and refund bars, the status-driven mode and
     * countdowns, map markers, action buttons, then the goods and activity lists. A null order
     * changes nothing.
     */
    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // Replaces the shared order that the click handlers read.
        order = orderDetailBean.getOrder();
        if (order != null) {

            // The hbdata button image is loaded even when the button ends up hidden; is_open 1 is
            // the only value that shows it.
            if (order.getHbdata() != null) {
                Glide.with(this).load(order.getHbdata().getShare_btn())
                        .placeholder(R.mipmap.iv_hbdata_fa)
                        .error(R.mipmap.iv_hbdata_fa)
                        .into(imgHdFabu);
                if(order.getHbdata().isIs_open() == 1) {
                    imgHdFabu.setVisibility(View.VISIBLE);
                }else {
                    imgHdFabu.setVisibility(View.GONE);
                }
            }
            // The llLayoutQhm block shows only for zt_checkway 1 with paystatus "1". The address
            // comes from the first fdinfo entry, when there is one.
            if (order.getZt_checkway() == 1 && "1".equals(order.getPaystatus())) {
                llLayoutQhm.setVisibility(View.VISIBLE);
                tvThm.setText("#" + order.getDaycode());
                if (order.getFdinfo() != null && order.getFdinfo().size() > 0)
                    tvQhdz.setText(order.getFdinfo().get(0).getAddress());
            } else {
                llLayoutQhm.setVisibility(View.GONE);
            }
            // When imset is present, each contact row shows either its chat entry or its phone
            // entry, depending on its canshow flag. Without imset, both rows fall back to phone
            // and the divider is hidden.
            if(EmptyUtils.isNotEmpty(order.getImset())){
                shopOnlineEnabled = order.getImset().isCanshow();
                order.getImset().getUrl();

                psOnlineEnabled = order.getPsimset().isCanshow();
                order.getPsimset().getUrl();

                if(shopOnlineEnabled){
                    ll_shop_online.setVisibility(View.VISIBLE);
                    ll_shop_phone.setVisibility(View.GONE);
                }else {
                    ll_shop_online.setVisibility(View.GONE);
                    ll_shop_phone.setVisibility(View.VISIBLE);
                }
                if(psOnlineEnabled){
                    ll_online.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.GONE);
                }else {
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
            // The reward entry shows only when marketreward is 1.
            if (order.getMarketreward() == 1) {
                tvReward.setVisibility(View.VISIBLE);
            } else {
                tvReward.setVisibility(View.GONE);
            }

            tvOrderStatusName.setText(order.getStatusname());
            tvMessage.setText(order.getTipname());
            tvShopname.setText(order.getShopname());
            // Amounts are prefixed with the stored money sign and trimmed by
            // DecimalCalc.stripTrailingZeros. The discount row is hidden for an empty yhallcost or
            // the exact string "0"; "0.00" does not match this test.
            tvYhallcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + (DecimalCalc.stripTrailingZeros(order.getYhallcost())));
            if (EmptyUtils.isEmpty2(order.getYhallcost()) || "0".equals(order.getYhallcost())) {
                llYhallcost.setVisibility(View.GONE);
            }
            tvAllcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + (DecimalCalc.stripTrailingZeros(order.getAllcost())));
            tvPostDate.setText(order.getPost_date());
            tvShopphone.setTag(order.getShopphone());
            ll_ps_shop_phone.setTag(order.getShopphone());
            // pstype picks the delivery fields. Types 2 and 3 show the expected time highlighted
            // plus the buyer address and contact, and differ only in the type label. Type 4
            // relabels the section for pickup, shows the first fdinfo name as the place and
            // reveals llDeliveryInfoZt. Other pstype values leave these views as the layout or an
            // earlier load left them.
            if (order.getPstype() == 2) {
                String time =  "<font color='#ff8600'>" +  order.getTimedate() + "</font>";
                String text = String.format(AppUtil.getString2(this,R.string.takeout_order_expected_delivery),time);
                tvDatetime.setText(Html.fromHtml(text));
                tvPstype.setText(getResources().getString(R.string.s1028));
                tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
                llDeliveryInfoZt.setVisibility(View.GONE);
            } else if (order.getPstype() == 3) {
                String time =  "<font color='#ff8600'>" +  order.getTimedate() + "</font>";
                String text = String.format(AppUtil.getString2(this,R.string.takeout_order_expected_delivery),time);
                tvDatetime.setText(Html.fromHtml(text));
                tvPstype.setText(getResources().getString(R.string.s1030));
                tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
                llDeliveryInfoZt.setVisibility(View.GONE);
            } else if (order.getPstype() == 4) {
                tvDatetime.setText(AppUtil.getString2(this,R.string.takeout_order_detail_pickup_datetime) + order.getTimedate());
                tvPstype.setText(getResources().getString(R.string.s1029));
                tvShippingInfo.setText(AppUtil.getString2(this,R.string.takeout_order_detail_self_info));
                tvPostDateText.setText(AppUtil.getString2(this,R.string.takeout_order_detail_pickup_time));
                tvBuyeraddressText.setText(AppUtil.getString2(this,R.string.takeout_order_detail_pickup_shop));
                tvBuyeraddress.setText(order.getBuyeraddress());
                List<OrderDetailBean.OrderBean.FdinfoBean> fdinfo = order.getFdinfo();
                if(fdinfo != null && fdinfo.size() > 0){
                    tvBuyeraddress.setText(fdinfo.get(0).getName());
                }
                llDeliveryInfoZt.setVisibility(View.VISIBLE);
                tvContactnamePhoneText.setText(AppUtil.getString2(this,R.string.takeout_order_detail_pickup_person));
                tvContactnamePhone.setText(order.getContactname() + "  " + order.getBuyerphone());
                tvPstypeText.setText(AppUtil.getString2(this,R.string.takeout_order_detail_delivery_method));
            }
            tvOrderId.setText(order.getDno());
            tvAddtime.setText(order.getAddtime());
            tvPayType.setText(order.getPaytype_name());
            String content = EmptyUtils.isEmpty2(order.getContent()) ? "" : order.getContent();
            tvContent.setText(content);

            if ("1".equals(order.getPaystatus())) {
                llPayTypeBar.setVisibility(View.VISIBLE);
            }

            // With psusershow 1, the delivery person bar shows the logo, name and star rating, and
            // sets the phone tags that the phone click handlers read. A null tipcost counts as 0,
            // and the reward row appears only when the tip is not positive.
            OrderDetailBean.OrderBean.PsuserinfoBean psuserinfoBean = order.getPsuserinfo();
            if (psuserinfoBean != null) {
                if (order.getPsuserinfo().getPsusershow() == 1) {
                    llDeliveryPersonBar.setVisibility(View.VISIBLE);
                    if (EmptyUtils.isNotEmpty(psuserinfoBean.getPsylogo())) {
                        Glide.with(this).load(psuserinfoBean.getPsylogo())
                                .placeholder(R.mipmap.icon_order_detail_psy)
                                .error(R.mipmap.icon_order_detail_psy)
                                .into(tvPsyimg);
                    }
                    tvPsyname.setText(psuserinfoBean.getPsyname());
                    tvPsstar.setText(psuserinfoBean.getPsstar() + "");
                    tvPsyphone.setTag(psuserinfoBean.getPsyphone());
                    ll_ps_phone.setTag(psuserinfoBean.getPsyphone());
                    double tipcost = psuserinfoBean.getTipcost()==null?0:Double.parseDouble(psuserinfoBean.getTipcost());
                    if (tipcost > 0) {
                        llReward.setVisibility(View.GONE);
                    } else {
                        llReward.setVisibility(View.VISIBLE);
                    }
                } else {
                    llDeliveryPersonBar.setVisibility(View.GONE);
                }
            }

            // The refund bar and its tip text appear when is_showreback is 1.
            OrderDetailBean.OrderBean.RebackinfoBean rebackinfo = order.getRebackinfo();
            if (rebackinfo != null) {
                if (rebackinfo.getIs_showreback() == 1) {
                    llRefundBar.setVisibility(View.VISIBLE);
                    tvRefundText.setText(rebackinfo.getTipname());
                } else {
                    llRefundBar.setVisibility(View.GONE);
                }
            }

            // Status codes decide the mode. "0" adds the auto-cancel countdown, and "90" with
            // pstype 2 adds the auto-confirm countdown. "100" hides the time line for pstypes 2
            // and 4, and "-1" hides it and stops the auto-cancel timer. Only "40" with pscurrent
            // "10", "20" or "90" turns on map mode with refresh off. "40" with pscurrent "0" gets
            // list mode, and any other pscurrent leaves the mode unchanged. Every other status
            // uses list mode.
            orderStatus = order.getStatus();

            if ("0".equals(order.getStatus())) {
                scrollFadeEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                startAutoCancelCountdown();
            } else if ("30".equals(order.getStatus())) {
                scrollFadeEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("40".equals(order.getStatus())) {
                if ("0".equals(order.getPscurrent())) {
                    scrollFadeEnabled = false;
                    switchMapMode(false);
                    smartRefreshLayout.setEnableRefresh(true);
                } else if ("10".equals(order.getPscurrent())
                        || "20".equals(order.getPscurrent())
                        || "90".equals(order.getPscurrent())) {
                    scrollFadeEnabled = true;
                    switchMapMode(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    // fling(0) stops any running fling before the sheet scrolls to the top. That
                    // way the onScrollChange cross-fade starts from the unscrolled state that
                    // switchMapMode set.
                    nsv.fling(0);
                    nsv.smoothScrollTo(0, 0);
                }
            } else if ("90".equals(order.getStatus())) {
                scrollFadeEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                if (order.getPstype() == 2) {
                    startAutoConfirmCountdown();
                }
            } else if ("100".equals(order.getStatus())) {
                scrollFadeEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                if (order.getPstype() == 2 || order.getPstype() == 4) {
                    tvDatetime.setVisibility(View.GONE);
                }
            } else if ("-1".equals(order.getStatus())) {
                scrollFadeEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
                if (autoCancelDisposable != null && !autoCancelDisposable.isDisposed()) {
                    autoCancelDisposable.dispose();
                }
            } else {
                scrollFadeEnabled = false;
                switchMapMode(false);
                smartRefreshLayout.setEnableRefresh(true);
            }
        }
        // Nothing below runs without an order.
        if (order == null) {
            return;
        }
        List<OrderDetailBean.OrderBean.MapinfoBean> mapinfoList = order.getMapinfo();
        // Redraws the markers. Entries with an empty latitude or longitude use 0, and only entries
        // with an icon path get a marker and widen the bounds. The camera animates to fit those
        // points in a screen-sized box with 200 pixels of padding, while addMapMarker is still
        // loading the marker images.
        if (mapinfoList != null) {
            googleMap.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean hasBounds = false;
            for (OrderDetailBean.OrderBean.MapinfoBean mapinfoBean : mapinfoList) {
                double latitude = EmptyUtils.isEmpty2(mapinfoBean.getLatitude()) ? 0 : Double.parseDouble(mapinfoBean.getLatitude());
                double longitude = EmptyUtils.isEmpty2(mapinfoBean.getLongitude()) ? 0 : Double.parseDouble(mapinfoBean.getLongitude());
                LatLng point = new LatLng(latitude, longitude);
                if (EmptyUtils.isNotEmpty(mapinfoBean.getIconPath())) {
                    addMapMarker(mapinfoBean.getIconPath(), point, this, mapinfoBean.getJuli(), mapinfoBean.getTip());
                    builder.include(point);
                    hasBounds = true;
                }
            }

            if(hasBounds){
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), AppUtil.getScreenWidth(this), AppUtil.getScreenHeight(this), 200));
            }
        }

// 操作栏
        List<OrderDetailBean.OrderBean.OperatelistBean> operateListBeans = orderDetailBean.getOrder().getOperatelist();
        // For status "100", extra buttons are added to the server's list. With two or more server
        // buttons, is_ping "1" adds "complain" and any other value adds a "•••" button of type
        // "more". With fewer, is_ping "1" adds "complain" and any other value adds both
        // "pingorder" and "complain". For example, one server button with is_ping "0" gives three
        // buttons.
        if (operateListBeans != null) {
            if(("100".equals(orderStatus))){
                if(operateListBeans.size() >= 2){
                    if("1".equals(orderDetailBean.getOrder().getIs_ping())) {
                        OrderDetailBean.OrderBean.OperatelistBean bean = new OrderDetailBean.OrderBean.OperatelistBean();
                        bean.setName(AppUtil.getString2(this,R.string.takeout_s99));
                        bean.setType("complain");
                        operateListBeans.add(bean);
                    }else {
                        OrderDetailBean.OrderBean.OperatelistBean bean = new OrderDetailBean.OrderBean.OperatelistBean();
                        bean.setName("•••");
                        bean.setType("more");
                        operateListBeans.add(bean);
                    }
                }else {
                    if("1".equals(orderDetailBean.getOrder().getIs_ping())) {
                        OrderDetailBean.OrderBean.OperatelistBean bean = new OrderDetailBean.OrderBean.OperatelistBean();
                        bean.setName(AppUtil.getString2(this,R.string.takeout_s99));
                        bean.setType("complain");
                        operateListBeans.add(bean);
                    }else {
                        OrderDetailBean.OrderBean.OperatelistBean bean = new OrderDetailBean.OrderBean.OperatelistBean();
                        bean.setName(AppUtil.getString2(this,R.string.takeout_s100));
                        bean.setType("pingorder");
                        operateListBeans.add(bean);

                        OrderDetailBean.OrderBean.OperatelistBean bean2 = new OrderDetailBean.OrderBean.OperatelistBean();
                        bean2.setName(AppUtil.getString2(this,R.string.takeout_s99));
                        bean2.setType("complain");
                        operateListBeans.add(bean2);
                    }
                }
            }
            // Rebuilds the button row from scratch, one TextView per entry. From the second button
            // on, each gets a 10 dp left margin. Style 1 gets the orange look and other styles the
            // white one. Each button's Bundle tag holds the type and order id that onClick
            // dispatches on.
            llOperatelistBar.removeAllViews();
            for (int i = 0; i < operateListBeans.size(); i++) {
                OrderDetailBean.OrderBean.OperatelistBean item = operateListBeans.get(i);
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i >= 1) {
                    layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
                textView.setId(hashCode());
                textView.setText(item.getName());
                textView.setTextSize(13);
                if (item.getStyle() == 1) {
                    textView.setTextColor(ContextCompat.getColor(this,R.color.white));
                    textView.setBackgroundResource(R.drawable.selector_btn_oragge);
                } else {
                    textView.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
                    textView.setBackgroundResource(R.drawable.selector_btn_white);
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", item.getType());
                bundle.putString("orderid", order.getId());
                textView.setTag(bundle);
                textView.setOnClickListener(this);
                llOperatelistBar.addView(textView);
            }
        }

//商品列表
        goodsList = orderDetailBean.getOrder().getDet();
        // With more than three items, the count bar is shown and the first three items are copied
        // into collapsedGoodsList. Otherwise collapsedGoodsList becomes the same list object as
        // goodsList, so the adapter shows every item.
        if (goodsList != null) {
            collapsedGoodsList.clear();
            if (goodsList.size() > 3) {
                vLine.setVisibility(View.GONE);
                llGoodsNumBar.setVisibility(View.VISIBLE);
                tvGoodsNum.setText(String.format(AppUtil.getString2(this,R.string.com_order_detail_goods_number_text), goodsList.size()));
                ivGoodsNum.setImageResource(R.mipmap.iv_down);
                for (int i = 0; i < 3; i++) {
                    collapsedGoodsList.add(goodsList.get(i));
                }
            } else {
                llGoodsNumBar.setVisibility(View.GONE);
                vLine.setVisibility(View.VISIBLE);
                collapsedGoodsList = goodsList;
            }
            goodsAdapter.setNewData(collapsedGoodsList);
        }

//活动列表
        List<OrderDetailBean.OrderBean.ActivelistBean> activelistBeans = orderDetailBean.getOrder().getActivelist();
        // The activity list replaces activeList. The divider vLine shows only when that list has
        // entries, overriding what the goods block set.
        if (activelistBeans != null) {
            activeList = activelistBeans;
            activeAdapter.setNewData(activelistBeans);
            activeAdapter.notifyDataSetChanged();
            if (activelistBeans.size() > 0) {
                vLine.setVisibility(View.VISIBLE);
            } else {
                vLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the server message when there is one, then reloads the order.
     */
    @Override
    public void showOvertimeResult(String result) {
        if (result != null) {
            showToast(result);
        }
        isFinish();
    }

    /**
     * Same steps as showOvertimeResult.
     */
    @Override
    public void showRequestResult(String result) {
        if (result != null) {
            showToast(result);
        }
        isFinish();
    }

    /**
     * After the toast, a cancelled order closes this screen.
     */
    @Override
    public void showCancelResult(String result) {
        showToast(result);
        finish();
    }

    /**
     * Stops the auto-confirm countdown before reloading, so its text does not overwrite the new
     * tipname.
     */
    @Override
    public void showMessage(String result) {
        if (result != null) {
            showToast(result);
        }
        if (autoConfirmDisposable != null && !autoConfirmDisposable.isDisposed()) {
            autoConfirmDisposable.dispose();
        }
        isFinish();
    }


    /**
     * Opens the payment dialog. payCost is rewardCost for a reward payment and the order total
     * otherwise, so a reward of "5" is charged as "5" whatever allcost is. A link payment with a
     * URL opens the web page with the payment details. Otherwise the chosen pay code is kept in
     * payName, and presenter.pay is called with "5", payType, payName and payCost when the order
     * has a det list. When the dialog's countdown ends, the detail reloads.
     */
    @Override
    public void showGoToPay(GotopayBean gotopayBean) {
        payCost = "psreward".equals(payType) ? rewardCost : order.getAllcost();
        PayDialog2 dialog2 = new PayDialog2(this);
        dialog2.buildDialog();
        dialog2.setCancelable(true);
        dialog2.setCancelOnTouchOutside(true);
        dialog2.show(gotopayBean, payCost, "#FF8600");
        dialog2.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String paycode, boolean isLink, String url) {
                if(isLink && EmptyUtils.isNotEmpty(url)){
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", paycode)
                            .withString("orderid", orderId)
                            .withString("dopaytype", payType)
                            .withString("cost", payCost)
                            .withString("fig", "waimai")
                            .withString("url", url)
                            .navigation();
                }else {
                    payName = paycode;

                    List<OrderDetBean> goodsList = order.getDet();
                    if (goodsList != null) {
                        StringBuilder goodsValues = new StringBuilder();
                        for (int i = 0; i < goodsList.size(); i++) {
                            OrderDetBean goodsListBean = goodsList.get(i);
                            if (EmptyUtils.isEmpty2(goodsValues)) {
                                goodsValues.append(goodsListBean.getId());
                            } else {
                                goodsValues.append(",").append(goodsListBean.getId());
                            }
                            int num = goodsListBean.getGoodscount();
                        }
                        presenter.pay(orderId, "5", payType, payName, payCost);
                    }
                }

            }

            @Override
            public void onCountdownFinished() {
                presenter.loadOrderDetail(orderId);
            }
        });

    }

    /**
     * Starts the chosen payment and keeps payBean for the EventBus handler. For "wxapppay" and
     * "appalipay" it stores "waimai" under "ZFFIG" in the login store, then shows a toast when
     * support is 0 or otherwise hands the data to PayHelper. "acountpay" goes straight to the
     * payment result page, and other codes do nothing.
     */
    @Override
    public void showPay(PayBean payBean) {
        this.payBean = payBean;
        switch (payBean.getPayinfo().getCode()) {
            case "wxapppay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                if (payBean.getWxdata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this,R.string.takeout_s105));
                } else {
                    PayHelper.payWeChat(this, payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(), payBean.getWxdata().getPrepayid(),payBean.getWxdata().getNoncestr(),payBean.getWxdata().getTimestamp(),payBean.getWxdata().getPackageX(),payBean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                if (payBean.getAlipaydata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this,R.string.takeout_s105));
                } else {
                    PayHelper.payByAlipay(this, payBean.getAlipaydata().getPaydata(), payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), "waimai", payType,(ArrayList) payBean.getOrderids());
                }
                break;
            case "acountpay":
                ARouter.getInstance()
                        .build("/common/order/dingdjg")
                        .withString("orderdno",payBean.getOrderdno())
                        .withString("orderid", payBean.getOrderid())
                        .withString("cost", payBean.getCost())
                        .withString("fig", "waimai")
                        .withString("dopaytype", payType)
                        .navigation();
                break;
        }
    }

    /**
     * Shows the network error dialog; onRetry dismisses it and reloads.
     */
    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Opens the refund form only when backpass is 0, passing the order id, the shop's id, name and
     * phone, and orderStatus. Any other value does nothing.
     */
    @Override
    public void showRefundCheck(CheckRefundBean bean) {
        if(bean.getBackpass() == 0) {
            ARouter.getInstance().build("/takeout/refunds")
                    .withString("orderid", order.getId())
                    .withString("shopphone",order.getShopphone())
                    .withString("shopid",order.getShopid())
                    .withString("shopname",order.getShopname())
                    .withString("type", "1")
                    .withString("starus",orderStatus)
                    .navigation(this);
        }
    }

    /**
     * Merges the order's lines into the first shop's cart and opens the shop. A line that matches
     * a cart entry by goods id, gg_id and attr id sets that entry's count to its goodsnum plus the
     * line count, so goodsnum "2" and a count of 3 give "5". Unmatched lines become new entries.
     * New entries come first, then all existing cart entries, written in the same cart string
     * format as reorder.
     */
    @Override
    public void showCart(WaiMaiCartBean bean) {
        List<WaiMaiCartBean.CartDet> cartDets = new ArrayList<>();
        List<OrderDetBean> goodsList = order.getDet();
        for (OrderDetBean goodsListBean : goodsList) {
            boolean flag = false;
            for (WaiMaiCartBean.CartDet cartDet :
                    bean.getGoodslisting().get(0).getDet()) {
                if (cartDet.getGoodsid().equals(goodsListBean.getGoodsid()) && cartDet.getGoodsdetid().equals(goodsListBean.getGg_id()) && cartDet.getAttr().equals(goodsListBean.getAttrid())) {
                    cartDet.setCount((Integer.parseInt(cartDet.getGoodsnum()) + goodsListBean.getGoodscount()) + "");
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                WaiMaiCartBean.CartDet cartDet = new WaiMaiCartBean.CartDet();
                cartDet.setGoodsid(goodsListBean.getGoodsid());
                cartDet.setAttr(goodsListBean.getAttrid());
                cartDet.setGoodsdetid(goodsListBean.getGg_id());
                cartDet.setCount(goodsListBean.getGoodscount() + "");
                cartDets.add(cartDet);
            }
        }

        cartDets.addAll(bean.getGoodslisting().get(0).getDet());

        StringBuilder result = new StringBuilder().append(order.getShopid()).append("||");
        for (WaiMaiCartBean.CartDet cartDet : cartDets) {
            result.append(cartDet.getGoodsid()).append("|").append(cartDet.getCount()).append("|").append("1").append("|")
                    .append(cartDet.getGoodsdetid()).append("|").append(cartDet.getAttr()).append(",");
        }
        PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + order.getShopid(), result.toString());
        ARouter.getInstance().build("/takeout/activity/takeoutshop")
                .withString("shopid", order.getShopid()).navigation();
    }

    /**
     * Turns a marker icon URL into a map marker. The image is fetched on a background thread
     * because Glide's get() blocks, and a failed load yields a null bitmap. onPostExecute then
     * builds the marker view on the main thread.
     */
    public void addMapMarker(String imgUrl, LatLng point, AppCompatActivity context, String juli, String tip) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                Bitmap result = null;
                try {
                    result = Glide.with(context).asBitmap().load(imgUrl).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // An entry with neither juli nor tip shows the fetched image alone. An entry with
                // either shows the fixed icon_order_detail_psy image, with tip followed by juli in
                // orange. markerView is shared, but each onPostExecute runs on the main thread in
                // turn and finishes with its view before the next starts.
                if (EmptyUtils.isEmpty2(juli) && EmptyUtils.isEmpty2(tip)) {
                    markerView = View.inflate(GoogleODetailActivity.this, R.layout.takeout_order_detail_marker_view_2, null);
                    ImageView iv = markerView.findViewById(R.id.iv_img);
                    iv.setImageBitmap(bitmap);
                } else {
                    markerView = View.inflate(GoogleODetailActivity.this, R.layout.takeout_order_detail_marker_view, null);
                    ImageView iv = markerView.findViewById(R.id.iv_img);
                    iv.setImageResource(R.mipmap.icon_order_detail_psy);
                    TextView tvJuli = markerView.findViewById(R.id.tv_juli);
                    String htmlText = tip + "<font color='#EF7522'>" + juli + "</font>";
                    tvJuli.setText(Html.fromHtml(htmlText));
                    tvJuli.setVisibility(View.VISIBLE);
                }

                // The inflated view is not attached to a window. It is measured unconstrained,
                // laid out at its measured size and drawn into its drawing cache, and that bitmap
                // becomes the marker icon.
                markerView.setDrawingCacheEnabled(true);//这个view缓存用来显示markview marker图片
                markerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                markerView.buildDrawingCache();
                BitmapDescriptor bitmapDes = BitmapDescriptorFactory.fromBitmap(markerView.getDrawingCache());
                MarkerOptions options = new MarkerOptions()
                        .position(point)
                        .icon(bitmapDes)
                        .draggable(true);
                // Markers with a juli value are drawn above the others through zIndex 1 and are
                // remembered in markerOptions.
                if (EmptyUtils.isNotEmpty(juli)) {
                    markerOptions = options;
                    options.zIndex(1);
                }
                googleMap.addMarker(options);
            }
        }.execute();
    }

    /**
     * Switches between map mode and list mode. Map mode collapses the sheet to mapPeekHeight,
     * shows the map and the llBarWhite group, and listens to sheet scrolling. It also sets the
     * alphas that onScrollChange gives at scrollY 0: ratio 1 and ratio2 0, so the llBarWhite group
     * is opaque while the toolbar group and toolbar colour are transparent. List mode expands the
     * sheet to fullPeekHeight, hides the map and shows an opaque orange toolbar. The scroll
     * listener stays attached in list mode but does nothing, because scrollFadeEnabled is false
     * then.
     */
    public final void switchMapMode(boolean isMap) {
        if (isMap) {
            llBarWhite.setVisibility(View.VISIBLE);
            ivFinishWhite.setVisibility(View.VISIBLE);
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheet.setPeekHeight((int) mapPeekHeight);
            nsv.setOnScrollChangeListener(this);

            mMapView.setVisibility(View.VISIBLE);
            float height = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight((Context) this);
            float ratio = (height - 0) / height;

            float ratio2 = 1 - Math.max(ratio, 0);
            ivFinish.setAlpha(Math.max(ratio, 0));
            ivBack.setAlpha(Math.max(ratio, 0));
            llBarWhite.setAlpha(Math.max(ratio, 0));
            toolbarBack.setAlpha(ratio2);
            toolbarTitle.setAlpha(ratio2);
            ivFinishWhite.setAlpha(ratio2);
            llBar.setAlpha(ratio2);
            toolbar.setBackgroundColor(Color.argb((int) (255 * ratio2), 255, 134, 0));

            view.setVisibility(View.GONE);
        } else {
            llBarWhite.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheet.setPeekHeight((int) fullPeekHeight);

            mMapView.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FF8600));
            view.setVisibility(View.VISIBLE);
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarBack.setAlpha(1f);
            toolbarTitle.setAlpha(1f);
            ivFinishWhite.setVisibility(View.INVISIBLE);
        }
    }
}
