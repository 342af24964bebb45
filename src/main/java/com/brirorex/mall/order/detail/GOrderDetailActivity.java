/*
 * Shows the detail screen for one mall order. It loads the order through the presenter, fills
 * views, map markers and action buttons from the result, and routes to payment, refund, review,
 * chat and other screens through ARouter. The first load starts in onMapReady, after initData has
 * created the MapView. Later loads come from pull-to-refresh, resume, retry, the reload buttons,
 * the end of the countdown and EventBus events. showOrderDetail stores the order and its status in
 * fields that click handlers and pay callbacks read later. The pay steps share dopayType,
 * rewardCost and payCost, which are set before presenter.gotoPay or presenter.payOrder and read
 * again in showGotoPay, showPayResult and the EventBus handler.
 */
package com.brirorex.mall.order.detail;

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
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.BottomSheetBehavior2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.view.PickupCodeDialog;
import com.brirorex.baselib.view.RewardDialog;
import app.picker2.ActionSheetDialog;
import app.picker2.DividerItemDecoration2;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.dialog.HdfhbDialog;
import app.pay.dialog.PayDialog2;
import app.dialog2.ShareHelper;
import com.brirorex.mall.bean.OrderDetailBean;
import com.brirorex.mall.bean.OrderDetailBean.OrderBean;
import com.brirorex.mall.bean.OrderDetailBean.OrderBean.ActivelistBean;
import com.brirorex.mall.bean.OrderDetailBean.OrderBean.DetBean;
import com.brirorex.mall.bean.OrderDetailBean.OrderBean.FdinfoBean;
import com.brirorex.mall.bean.OrderDetailBean.OrderBean.MapinfoBean;
import com.brirorex.mall.bean.OrderDetailBean.OrderBean.OperatelistBean;
import com.brirorex.mall.bean.OrderDetailBean.OrderBean.PsuserinfoBean;
import com.brirorex.mall.bean.OrderDetailBean.OrderBean.RebackinfoBean;
import app.mall.di.MallComponentImpl;
import app.mall.order.OrderActiveAdapter;
import app.mall.order.OrderDetailPresenter;
import app.mall.order.OrderDetailView;
import app.mall.order.OrderGoodsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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

public class GOrderDetailActivity extends BaseActivity<OrderDetailPresenter>
    implements OrderDetailView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
    NestedScrollView.OnScrollChangeListener, OnMapReadyCallback {
  /**
   * Shown in normal mode and hidden in map (white) mode by setWhiteMode.
   */
  @BindView(6811) public View view;
  @BindView(6547) public TextView tvReward;
  @BindView(6502) public TextView tvPsstar;
  @BindView(6505) public ImageView tvPsyimg;
  @BindView(6506) public TextView tvPsyname;
  @BindView(6507) public TextView tvPsyphone;
  @BindView(5758) public RelativeLayout rlOrderStatusBar;
  @BindView(6456) public TextView tvOrderStatusName;
  @BindView(6403) public TextView tvMessage;
  @BindView(6588) public TextView tvShopname;
  @BindView(6732) public TextView tvYhallcost;
  @BindView(6124) public TextView tvAllcost;
  @BindView(6503) public TextView tvPstype;
  @BindView(6455) public TextView tvOrderId;
  @BindView(6122) public TextView tvAddtime;
  @BindView(6189) public TextView tvDatetime;
  @BindView(6174) public TextView tvContent;
  @BindView(6465) public TextView tvPayType;
  @BindView(6142) public TextView tvBuyeraddress;
  @BindView(5804) public RecyclerView rvGoods;
  @BindView(6273) public TextView tvGoodsNum;
  @BindView(4946) public ImageView ivGoodsNum;
  @BindView(6800) public View vLine;
  @BindView(5301) public LinearLayout llYhallcost;
  @BindView(5206) public LinearLayout llOperatelistBar;
  @BindView(5235) public LinearLayout llRefundBar;
  @BindView(6540) public TextView tvRefundText;
  @BindView(6073) public TextView toolbarTitle;
  @BindView(6070) public Toolbar toolbar;
  @BindView(6071) public LinearLayout toolbarBack;
  @BindView(5891) public SmartRefreshLayout smartRefreshLayout;
  @BindView(5207) public LinearLayout llOrderInfoBar;
  @BindView(5210) public LinearLayout llPayTypeBar;
  @BindView(5117) public LinearLayout llDeliveryInfoBar;
  @BindView(5119) public LinearLayout llDeliveryPersonBar;
  @BindView(5118) public LinearLayout llDeliveryInfoZt;
  @BindView(5143) public LinearLayout llGoodsInfoBar;
  @BindView(5083) public LinearLayout llBar;
  @BindView(6172) public TextView tvContactnamePhone;
  @BindView(5796) public RecyclerView rvActiveList;//活动列表
  @BindView(5145) public LinearLayout llGoodsNumBar;
  @BindView(6504) public TextView tvPstypeText;
  @BindView(6569) public TextView tvShippingInfo;
  @BindView(6490) public TextView tvPostDateText;
  @BindView(6143) public TextView tvBuyeraddressText;
  @BindView(6173) public TextView tvContactnamePhoneText;
  @BindView(6589) public TextView tvShopphone;
  @BindView(5211) public LinearLayout ll_phone;
  @BindView(5255) public LinearLayout ll_shop_phone;
  @BindView(6489) public TextView tvPostDate;
  @BindView(5084) public LinearLayout llBarWhite;
  @BindView(4935) public ImageView ivFinish;
  @BindView(4905) public ImageView ivBack;
  @BindView(4936) public ImageView ivFinishWhite;
  @BindView(4824) public ImageView imgHdFabu;
  @BindView(5418) public NestedScrollView nsv;
  @BindView(5239) public LinearLayout llReward;
  @BindView(5347) public MapView mapView;
  @BindView(5345) public TextView mallTextview2;
  @BindView(5254) public LinearLayout ll_shop_online;
  @BindView(5203) public LinearLayout ll_online;
  @BindView(5221) public LinearLayout ll_ps_phone;
  @BindView(5222) public LinearLayout ll_ps_shop_phone;
  @BindView(6180) public TextView tvCopy;
  /**
   * Behavior attached to the nsv scroll view in init. setWhiteMode switches it between expanded at
   * full peek height and collapsed at small peek height.
   */
  public BottomSheetBehavior2 bottomSheet;
  /**
   * Courier chat flag read from psimset in showOrderDetail. When true, the online contact row
   * replaces the courier phone row.
   */
  public boolean psImsetCanShow;
  /**
   * Reused for each marker in addMapMarker. It holds only the most recently inflated marker
   * layout.
   */
  public View markerView;
  /**
   * Set in onMapReady. showOrderDetail and addMapMarker draw on it, which is safe for the first
   * load because that load is started from onMapReady.
   */
  public GoogleMap googleMap;
  /**
   * Copy of the order status from the last load. The operate-button rules and the refund route
   * both test it for "100".
   */
  public String status;
  /**
   * Filled by the generated ARouter injector from the "orderid" extra. init falls back to the
   * intent if it is still null.
   */
  @Autowired(name = "orderid") public String orderId;

  /**
   * The order from the last showOrderDetail. Click handlers dereference it directly, so they
   * assume a load has completed.
   */
  public OrderBean order;
  public OrderGoodsAdapter goodsAdapter;
  public OrderActiveAdapter activeAdapter;
  /**
   * Every goods line of the order, replaced on each load.
   */
  public List<DetBean> allGoodsList = new ArrayList<>();
  /**
   * The list the goods adapter shows. It holds the first three items when there are more than
   * three, otherwise it is the full list itself.
   */
  public List<DetBean> shownGoodsList = new ArrayList<>();
  public List<ActivelistBean> activeList = new ArrayList<>();

  /**
   * Bottom-sheet peek heights in pixels, computed once in init and applied by setWhiteMode.
   */
  public float smallPeekHeight, fullPeekHeight;

  /**
   * Subscription of the running auto-cancel countdown. It is disposed before each new countdown
   * and in onDestroy.
   */
  public Disposable cancelDisposable;
  public Disposable pendingDisposable;

  /**
   * Either "order" or "psreward", set before each gotoPay call. It decides which amount
   * showGotoPay charges and is passed on to the result pages.
   */
  public String dopayType = "";
  /**
   * Amount chosen in the reward dialog. showGotoPay charges it only when dopayType is "psreward".
   */
  public String rewardCost = "";
  public String payName = "";
  /**
   * Last pay result. The EventBus handler reads its order ids and cost, so those events need a
   * prior showPayResult.
   */
  public PayBean payBean;
  /**
   * Amount shown in the pay dialog, also sent to the pay error page.
   */
  public String payCost;
  /**
   * Shop chat flag from imset. It picks chat instead of a phone call for "linkshop" and chooses
   * which shop contact row is visible.
   */
  public boolean imsetCanShow;

  /**
   * Opens the order timeline for the loaded order's id.
   */
  @OnClick(6456)
  public void OnClickOrderStatusName() {
    ARouter.getInstance().build("/mall/timeline").withString("orderid", order.getId())
        .navigation(this);
  }

  /**
   * Builds the mall component from the app component and a ServiceModule bound to this activity,
   * then injects this screen with it.
   */
  @Override public void initView() {
    MallComponentImpl.MallComponentBuilder builder = MallComponentImpl.builder();
    builder.setNetworkModule(getAppComponent());
    builder.setAppModule(new ServiceModule(this));
    builder.build().injectGOrderDetail(this);
  }

  /**
   * Handles string events posted on EventBus, delivered on the main thread. "0x215" opens the
   * paid-result page from payBean and closes this screen, "0x214" reloads the order, and
   * "errorPay" opens the pay-error page with payCost and closes this screen. Other strings are
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void Item(@NonNull String event) {
    if (TextUtils.equals("0x215", event)) {
      ARouter.getInstance()
          .build("/common/order/dingdjg")
          .withString("orderdno", payBean.getOrderdno())
          .withString("orderid", payBean.getOrderid())
          .withString("cost", payBean.getCost())
          .withString("fig", "market")
          .withString("dopaytype", dopayType)
          .navigation();
      finish();
    } else if (TextUtils.equals("0x214", event)) {
      presenter.loadOrderDetail(orderId);
    } else if (TextUtils.equals("errorPay", event)) {
      ARouter.getInstance().build("/common/order/payerror")
          .withString("orderid", payBean.getOrderid())
          .withString("cost", payCost)
          .withString("type", "market")
          .withString("dopaytype", dopayType)
          .navigation();
      finish();
    }
  }

  /**
   * Counts down the order's auto-cancel seconds in tvMessage and reloads the order when the count
   * ends. It does nothing when the order is null or its countdown value is 0 or less.
   */
  public final void startAutoCancelCountdown() {
    if (order != null && order.getAutocancle_send() > 0) {
      long totalTime = order.getAutocancle_send();
      // take(totalTime + 2) with map(totalTime - tick) makes, for example, autocancle_send 3 emit
      // 3, 2, 1, 0, -1 one second apart, then complete. The first value comes at once because the
      // initial delay is 0.
      Observable.interval(0, 1, TimeUnit.SECONDS)
          .take(totalTime + 2)
          .map(aLong -> totalTime - aLong)
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(disposable -> {
      }).subscribe(new Observer<Long>() {
        // Keeping the Disposable lets showOrderDetail and onDestroy stop this countdown.
        @Override public void onSubscribe(Disposable d) {
          cancelDisposable = d;
        }

        @Override public void onNext(Long t) {
          // TimeFormatter turns the remaining seconds into the day, hour, minute and second text
          // inserted into the auto-cancel message.
          String tip = String.format(AppUtil.getString2(GOrderDetailActivity.this, R.string.mall_order_auto_cancel), TimeFormatter.formatDurationDhms(t));
          tvMessage.setText(tip);
        }

        @Override public void onError(Throwable e) {
        }

        // When the count has run out, isFinish reloads the order so the screen shows its new
        // status.
        @Override public void onComplete() {
          isFinish();
        }
      });
    }
  }


  @OnClick(4905) public void goBack() {
    onBackPressed();
  }

  /**
   * Sets up the toolbar, bottom sheet, both lists and pull-to-refresh. It loads no data; the first
   * load waits for onMapReady.
   */
  @Override public void init() {
    initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
    if (orderId == null) {
      orderId = getIntent().getStringExtra("orderid");
    }
    setStateBarTranslucent(toolbar);
    // Turning off nested scrolling lets both lists scroll together with the enclosing
    // NestedScrollView instead of on their own.
    rvGoods.setNestedScrollingEnabled(false);
    rvActiveList.setNestedScrollingEnabled(false);

    DisplayMetrics outMetrics = AppUtil.getDisplayMetrics2();

    // The small peek is twice the dp value of one fifth of the screen height. Both values go back
    // to pixels through applyDimension below.
    int smallPeek = AppUtil.pxToDpFloat(outMetrics.heightPixels / 5) * 2;
    int fullPeek = AppUtil.pxToDpFloat(outMetrics.heightPixels);
    smallPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallPeek,
        AppUtil.getDisplayMetrics2());
    fullPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fullPeek,
        AppUtil.getDisplayMetrics2());

    // The sheet starts expanded at full height, which is normal mode. setWhiteMode collapses it to
    // the small peek for map mode.
    bottomSheet = BottomSheetBehavior2.from(nsv);
    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    bottomSheet.setPeekHeight((int) fullPeekHeight);
    bottomSheet.addBottomSheetCallback(new BottomSheetBehavior2.BottomSheetCallback() {
      @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {

      }

      // Only logs the slide offset.
      @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        LogUtil.log("OrderDetailActivity", slideOffset + "");
      }
    });

    rvGoods.setLayoutManager(new LinearLayoutManager(this));
    rvGoods.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
    // The adapter is built on the shownGoodsList instance. Later loads hand it new lists through
    // setNewData.
    goodsAdapter = new OrderGoodsAdapter(shownGoodsList);
    rvGoods.setAdapter(goodsAdapter);
    goodsAdapter.setOnItemChildClickListener(this);

    rvActiveList.setLayoutManager(new LinearLayoutManager(this));
    rvActiveList.addItemDecoration(new DividerItemDecoration2((8)));
    activeAdapter = new OrderActiveAdapter(activeList);
    rvActiveList.setAdapter(activeAdapter);
    activeAdapter.setOnItemChildClickListener(this);

    // Refresh only requests a reload and ends the spinner at once. It does not wait for the
    // response.
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadOrderDetail(orderId);
        smartRefreshLayout.finishRefresh();
      }
    });
  }

  /**
   * Reload button, also called after the countdown ends and after the extend or delay results.
   */
  @OnClick(4935) public void isFinish() {
    presenter.loadOrderDetail(orderId);
  }

  @OnClick(4936) public void isFinishWhite() {
    presenter.loadOrderDetail(orderId);
  }

  @Override public void showLoading() {
    dismissLoading();
  }

  /**
   * Closes the network error dialog and tries the load again.
   */
  @Override public void onRetry() {
    netErrorsDialog.dismiss();
    presenter.loadOrderDetail(orderId);
  }

  @Override public int getLayoutId() {
    return R.layout.mall_act_g_order_detail;
  }

  /**
   * Routes clicks from the operate buttons built in showOrderDetail. Each carries a Bundle tag
   * whose "type" picks the action. Views without a Bundle tag are ignored, and unknown types do
   * nothing.
   */
  @Override public void onClick(View v) {
    Bundle tag = (Bundle) v.getTag();
    if (tag != null) {
      String type = tag.getString("type");
      if ("cancelorder".equals(type)) {
        final BaseDialog dialog = new BaseDialog(this);
        dialog.setMessage(AppUtil.getString2(this,R.string.mall_order_cancel_verify));
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
          @Override public void onCancel() {
            dialog.dismiss();
          }

          @Override public void onConfirm() {
            // Only the confirm button sends the request. Cancel just closes the dialog.
            presenter.delayReceive(orderId, "0");
            dialog.dismiss();
          }
        });
        dialog.show();
      } else if ("againbuy".equals(type)) {
        // Adds every goods line of this order, with its count and variant id, back to the cart of
        // the same shop, then opens the cart.
        for (int i = 0; i < order.getDet().size(); i++) {
          CartSync.syncCart(order.getShopid(), order.getDet().get(i).getGoodsid(), order.getDet().get(i).getGoodscount(), order.getDet().get(i).getGoodsdetid());
        }
        ARouter.getInstance().build("/mall/main/cart").navigation(GOrderDetailActivity.this);
      } else if ("applyreback".equals(type)) {
        // 申请退款
        presenter.applyRefund(orderId, "1", "");
      } else if ("delorder".equals(type)) {
        final BaseDialog dialog = new BaseDialog(this);
        dialog.setMessage(AppUtil.getString2(this,R.string.mall_order_delete_verify));
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
          @Override public void onCancel() {
            dialog.dismiss();
          }

          @Override public void onConfirm() {
            presenter.cancelOrder(orderId);
            dialog.dismiss();
          }
        });
        dialog.show();
      } else if ("pingorder".equals(type)) {
        ARouter.getInstance().build("/common/order/orderpingjia").withString("orderid", orderId)
            .withString("type", "market").navigation();
      } else if ("payorder".equals(type)) {
        // The "order" pay type makes showGotoPay charge the order total.
        dopayType = "order";
        presenter.gotoPay(orderId, "5", dopayType, "4");
      } else if ("linkshop".equals(type)) {
        // Opens in-app chat when the shop allows it. Otherwise it offers to dial the shop phone
        // after a confirmation.
        if (imsetCanShow) {
          ChatRouter.openChat(order.getShopid(), order.getShopname());
        } else {
          final String shopPhone = order.getShopphone();
          final BaseDialog dialog = new BaseDialog(this);
          dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override public void onConfirm() {
              RequestParams.callPhone(GOrderDetailActivity.this, shopPhone);
              dialog.dismiss();
            }

            @Override public void onCancel() {
              dialog.dismiss();
            }
          });
          dialog.setMessage(AppUtil.getString2(this,R.string.s1173));
          dialog.show();
        }
      } else if ("rebackorder".equals(type)) { // 订单详情进退款详情
        // Opens the refund timeline only when the order carries refund info, using its drawback
        // id.
        RebackinfoBean rebackinfo = order.getRebackinfo();
        if (rebackinfo != null) {
          ARouter.getInstance()
              .build("/common/timeline")
              .withString("drawid", rebackinfo.getDrawbackid() + "")
              .navigation();
        }
      } else if ("tipcode".equals(type)) {
        // The pickup code dialog uses the first pickup location when there is one. Otherwise the
        // address, code and opening time are passed as empty strings.
        FdinfoBean fdinfoBean = null;
        if (order.getFdinfo() != null && order.getFdinfo().size() > 0) {
          fdinfoBean = order.getFdinfo().get(0);
        }
        final PickupCodeDialog dialog = new PickupCodeDialog(this);
        dialog.setCancelable(true);
        if (fdinfoBean != null) {
          dialog.showDialog(AppUtil.getString2(this,R.string.baselib_s012), fdinfoBean.getAddress(), fdinfoBean.getBuycode(), fdinfoBean.getOpentime(), order.getShopphone(), order.getQrcodedata());
        } else {
          dialog.showDialog(AppUtil.getString2(this,R.string.baselib_s012), "", "", "", order.getShopphone(), order.getQrcodedata());
        }
        dialog.setOnMiddlePopClickListener(() -> {
          // Navigation is refused when either shop coordinate is empty or exactly "0".
          if ("0".equals(order.getShoplat()) || "0".equals(order.getShoplng()) || EmptyUtils.isEmpty2(order.getShoplat()) || EmptyUtils.isEmpty2(order.getShoplng())) {
            showToast(getString(R.string.baselib_order_shop_location_error));
            return;
          }
          // AppAvailability decides between the Google map route page and the other route page.
          // Both get the same shop coordinates.
          boolean languageRouteAvailable = AppAvailability.isLanguageRouteAvailable(GOrderDetailActivity.this);
          if(languageRouteAvailable){
            ARouter.getInstance().build("/map/googlemap")
                    .withString("shoplat", order.getShoplat())
                    .withString("shoplng", order.getShoplng())
                    .navigation();
          }else {
            ARouter.getInstance().build("/map/route")
                    .withString("shoplat", order.getShoplat())
                    .withString("shoplng", order.getShoplng())
                    .navigation();
          }
        });
      } else if ("waitsuregoods".equals(type)) {
        final BaseDialog dialog = new BaseDialog(this);
        dialog.setMessage(AppUtil.getString2(this,R.string.mall_s200));
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
          @Override public void onCancel() {
            dialog.dismiss();
          }

          @Override public void onConfirm() {
            // Only the confirm button calls extendOvertime. Its result reloads through
            // showExtendResult.
            presenter.extendOvertime(orderId, "0");
            dialog.dismiss();
          }
        });
        dialog.show();
      } else if ("complain".equals(type)) {//投诉
        ARouter.getInstance()
            .build("/common/order/tousushops")
            .withString("shopid", order.getShopid())
            .withString("orderid", orderId)
            .withString("type", "market")
            .navigation();
      } else if ("more".equals(type)) {
        // The "•••" button added for finished orders opens this sheet. It offers the review page
        // and the complaint page, and both pass the order id with type "market".
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem(getResources().getString(R.string.mall_s100), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
          @Override public void onClick(int which) {
            ARouter.getInstance()
                .build("/common/order/orderpingjia")
                .withString("orderid", orderId)
                .withString("type", "market")
                .navigation();
          }
        });
        dialog.addSheetItem(getResources().getString(R.string.mall_s99), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
          @Override public void onClick(int pos) {
            ARouter.getInstance()
                .build("/common/order/tousushops")
                .withString("shopid", order.getShopid())
                .withString("orderid", orderId)
                .withString("type", "market")
                .navigation();
          }
        });
        dialog.show();
      }
    }
  }


  //底部展开全部或收起
  @OnClick(5145) public void onClickGoodsNumBar(){
    // More than three rows in the adapter means the full list is shown, so the tap collapses to
    // the three-item list. For example, 5 goods toggle between 3 rows with a down arrow and 5 rows
    // with an up arrow.
    if(goodsAdapter.getData().size()>3){
      goodsAdapter.setNewData(shownGoodsList);
      ivGoodsNum.setImageResource(R.mipmap.iv_down);
    }else {
      goodsAdapter.setNewData(allGoodsList);
      ivGoodsNum.setImageResource(R.mipmap.iv_up);
    }
  }

  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

  }

  /**
   * Opens refund details for this order in the market flow.
   */
  @OnClick(5235) public void onClickRefundDetail() {
    ARouter.getInstance()
        .build("/common/refund/detail")
        .withString("orderid", orderId)
        .withString("type", "market")
        .navigation(this);
  }

  /**
   * Copies the order number text shown in tvOrderId, not orderId itself.
   */
  @OnClick(6180) public void onCopyClick(){
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("Label", tvOrderId.getText());
    clipboard.setPrimaryClip(clip);
    showToast(getString(R.string.mall_order_copy_successful));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // EventBus throws when the same subscriber registers twice, so registration is checked first.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * Unregisters from EventBus, ends the map, and stops any countdown so it cannot write to views
   * after destroy.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    mapView.onDestroy();
    if (cancelDisposable != null && !cancelDisposable.isDisposed()) {
      cancelDisposable.dispose();
    }
    if (pendingDisposable != null && !pendingDisposable.isDisposed()) {
      pendingDisposable.dispose();
    }
  }

  /**
   * Shows the share dialog for the order's hbdata. Confirming shares its image, title, text and
   * link to WeChat.
   */
  @OnClick(4824) public void onHdClick() {
    final HdfhbDialog hdDialog = new HdfhbDialog(this);
    hdDialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
      @Override public void onCancel() {
        hdDialog.dismiss();
      }

      @Override public void onConfirm() {
        new Thread() {
          // The work runs on a separate thread because Glide's submit().get() blocks until the 100
          // by 100 image is loaded. Any failure is only printed.
          @Override public void run() {
            try {
              Bitmap image = Glide.with(GOrderDetailActivity.this).asBitmap().load(order.getHbdata().getShare_img()).submit(100, 100).get();
              Bitmap share_img = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight());
              // The WeChat app id comes from the login store key "APP_WX_ID". The 0 selects the
              // share scene passed to ShareHelper.
              ShareHelper.shareToWeChat(WXAPIFactory.createWXAPI(GOrderDetailActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false), 0, share_img, order.getHbdata().getShare_title(), order.getHbdata().getShare_content(), order.getHbdata().getShare_url());
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }.start();
        // The dialog closes right away, while the share continues in the background.
        hdDialog.dismiss();
      }
    });
    hdDialog.setData(order.getHbdata());
    hdDialog.show();
  }

  /**
   * The MapView does not receive lifecycle callbacks itself, so each lifecycle method of the
   * activity forwards to it.
   */
  @Override public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  /**
   * Counts onMapReady calls. onResume reloads only after the map has been ready once, so the first
   * resume does not duplicate the load that onMapReady starts.
   */
  public int mapReadyCount = 0;
  /**
   * Bumped whenever the map is cleared, so marker downloads from an earlier load are dropped.
   */
  private int markerGeneration;
  /**
   * The first load of the order starts here, so googleMap is already set when showOrderDetail
   * draws markers.
   */
  @Override public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;
    googleMap.setIndoorEnabled(false);
    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    presenter.loadOrderDetail(orderId);
    mapReadyCount++;
  }

  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    mapView.onResume();
    // On the first resume the count is 0 and the map callback does the load. Each later return to
    // this screen reloads the order.
    if (mapReadyCount != 0) {
      presenter.loadOrderDetail(orderId);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // The map state is saved in its own bundle under "MapViewBundleKey". initData reads it back
    // from there.
    Bundle mapViewBundle = new Bundle();
    mapView.onSaveInstanceState(mapViewBundle);
    outState.putBundle("MapViewBundleKey", mapViewBundle);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
    super.onSaveInstanceState(outState, outPersistentState);
    // This overload gives the whole outState to the MapView, not a separate bundle.
    mapView.onSaveInstanceState(outState);
  }

  /**
   * Fades the toolbar as the sheet scrolls in map mode. For example, with basic 400 px and scrollY
   * 100, transparent is 0.75, so the white-mode icons show at 0.75 and the orange bar at alpha
   * (int)(255*0.25)=63. Once scrollY passes basic, transparent is clamped to 0 and the toolbar is
   * fully opaque.
   */
  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    float basic = AppUtil.dpToPx(200)- AppUtil.getStatusBarHeight(this)- AppUtil.getActionBarHeight(this);
    float transparent = ((basic - scrollY) / basic);
    float opaque = 1f - Math.max(transparent, 0f);
    ivFinish.setAlpha(Math.max(transparent, 0f));
    ivBack.setAlpha(Math.max(transparent, 0f));
    llBarWhite.setAlpha(Math.max(transparent, 0f));
    toolbarBack.setAlpha(opaque);
    toolbarTitle.setAlpha(opaque);
    ivFinishWhite.setAlpha(opaque);
    llBar.setAlpha(opaque);
    toolbar.setBackgroundColor(Color.argb((int) (255 * opaque), 255, 134, 0));
  }

  /**
   * Opens the shop page for the loaded order's shop id.
   */
  @OnClick(6588) public void onShopNameClick() {
    ARouter.getInstance()
        .build("/mall/main/shopdetail")
        .withString("shopid", order.getShopid())
        .navigation(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    mapView.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    mapView.onStop();
  }

  public void showToast(String text) {
    super.showToast(text);
  }

  /**
   * The MapView must be created with any saved state before getMapAsync. onMapReady then starts
   * the first load.
   */
  @Override public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    Bundle mapViewBundle = savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null;
    mapView.onCreate(mapViewBundle);
    mapView.getMapAsync(this);
    // View.setOnScrollChangeListener exists only from API 23. The listener set here has no body.
    if (Build.VERSION.SDK_INT >= 23) {
      mapView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
        @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        }
      });
    }
  }

  /**
   * Applies one load result. It fills header, cost, delivery, payment, courier and refund views,
   * then picks normal or map mode and the countdown from the status. After that it redraws map
   * markers, rebuilds the operate buttons and refreshes the goods and activity lists. A null order
   * leaves every view unchanged.
   */
  @Override public void showOrderDetail(OrderDetailBean info) {
    order = info.getOrder();
    if (order != null) {
      if (order.getHbdata() != null) {
        Glide.with(GOrderDetailActivity.this).load(order.getHbdata().getShare_btn()).placeholder(R.mipmap.iv_hbdata_fa).error(R.mipmap.iv_hbdata_fa).into(imgHdFabu);
        // The share button is visible only when is_open is 1. Without hbdata its visibility is
        // left as it was.
        if (order.getHbdata().isIs_open() == 1) {
          imgHdFabu.setVisibility(View.VISIBLE);
        } else {
          imgHdFabu.setVisibility(View.GONE);
        }
      }
      // Both chat flags are read only when imset is present. Otherwise the values from an earlier
      // load remain.
      if (EmptyUtils.isNotEmpty(order.getImset())) {
        imsetCanShow = order.getImset().isCanshow();
        order.getImset().getUrl();
        psImsetCanShow = order.getPsimset().isCanshow();
        order.getPsimset().getUrl();
      }
      if (imsetCanShow) {
        ll_shop_online.setVisibility(View.VISIBLE);
        ll_shop_phone.setVisibility(View.GONE);
      } else {
        ll_shop_online.setVisibility(View.GONE);
        ll_shop_phone.setVisibility(View.VISIBLE);
      }
      if (psImsetCanShow) {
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
      // The currency sign stored in the login store is put before each amount.
      tvYhallcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + order.getYhallcost());
      // The discount row is hidden when the discount is empty or "0". Nothing in this method shows
      // it again.
      if (EmptyUtils.isEmpty2(order.getYhallcost()) || "0".equals(order.getYhallcost())) {
        llYhallcost.setVisibility(View.GONE);
      }
      tvAllcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + order.getAllcost());
      tvPostDate.setText(order.getPost_date());
      tvShopphone.setTag(order.getShopphone());
      ll_ps_shop_phone.setTag(order.getShopphone());
      // Types 2 and 3 show the buyer address with contact name and phone and hide the pickup
      // block. They differ only in the delivery label.
      if (order.getPstype() == 2) {
        tvPstype.setText(getResources().getString(R.string.s1028));
        tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
        llDeliveryInfoZt.setVisibility(View.GONE);
      } else if (order.getPstype() == 3) {
        tvPstype.setText(getResources().getString(R.string.s1030));
        tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
        llDeliveryInfoZt.setVisibility(View.GONE);
      } else if (order.getPstype() == 4) {//自提
        tvPstype.setText(getResources().getString(R.string.s1029));
        tvShippingInfo.setText(AppUtil.getString2(this, R.string.mall_order_detail_self_info));
        tvPostDateText.setText(AppUtil.getString2(this, R.string.mall_order_detail_pickup_time));
        tvBuyeraddressText.setText(AppUtil.getString2(this, R.string.mall_order_detail_pickup_shop));
        tvBuyeraddress.setText(order.getBuyeraddress());
        List<FdinfoBean> fdinfo = order.getFdinfo();
        if (fdinfo != null && fdinfo.size() > 0) {
          FdinfoBean bean = fdinfo.get(0);
          tvBuyeraddress.setText(bean.getName());
        }
        llDeliveryInfoZt.setVisibility(View.VISIBLE);
        tvContactnamePhoneText.setText(AppUtil.getString2(this, R.string.mall_order_detail_pickup_person));
        tvContactnamePhone.setText(order.getContactname() + "  " + order.getBuyerphone());
        tvPstypeText.setText(AppUtil.getString2(this, R.string.mall_order_detail_delivery_method));
      }
      tvOrderId.setText(order.getDno());
      tvAddtime.setText(order.getAddtime());
      tvPayType.setText(order.getPaytype_name());
      // An empty remark shows the fallback text "无".
      String content = EmptyUtils.isEmpty2(order.getContent()) ? "无" : order.getContent();
      tvContent.setText(content);
      // The pay type row is shown only for paystatus "1". It is never hidden here.
      if ("1".equals(order.getPaystatus())) {
        llPayTypeBar.setVisibility(View.VISIBLE);
      }

      PsuserinfoBean psuserinfo = order.getPsuserinfo();
      if (psuserinfo != null) {
        // Courier details and phone tags appear only when psusershow is 1. The reward row shows
        // only when no tip has been paid.
        if (order.getPsuserinfo().getPsusershow() == 1) {
          llDeliveryPersonBar.setVisibility(View.VISIBLE);
          if (EmptyUtils.isNotEmpty(psuserinfo.getPsylogo())) {
            Glide.with(GOrderDetailActivity.this).load(psuserinfo.getPsylogo()).placeholder(R.mipmap.icon_order_detail_psy).error(R.mipmap.icon_order_detail_psy).into(tvPsyimg);
          }

          tvPsyname.setText(psuserinfo.getPsyname());
          tvPsstar.setText(psuserinfo.getPsstar() + "");
          tvPsyphone.setTag(psuserinfo.getPsyphone());
          ll_ps_phone.setTag(psuserinfo.getPsyphone());
          // A null tip counts as 0. Any other value must parse as a double.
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

      RebackinfoBean rebackinfo = order.getRebackinfo();
      if (rebackinfo != null) {
        // The refund bar and its tip text show only when is_showreback is 1.
        if (rebackinfo.getIs_showreback() == 1) {
          llRefundBar.setVisibility(View.VISIBLE);
          tvRefundText.setText(rebackinfo.getTipname());
        } else {
          llRefundBar.setVisibility(View.GONE);
        }
      }

      status = order.getStatus();
      // Each load stops a running countdown, and status "0" starts a new one.
      if (cancelDisposable != null && !cancelDisposable.isDisposed()) {
        cancelDisposable.dispose();
      }
      // Status "0" starts a fresh countdown. Status "40" with pscurrent "10", "20" or "90"
      // switches to map mode, turns off refresh and scrolls the sheet to the top. Every other
      // status uses normal mode with refresh on, and "40" with any other pscurrent leaves the mode
      // unchanged.
      if ("0".equals(order.getStatus())) {
        setWhiteMode(false);
        smartRefreshLayout.setEnableRefresh(true);
        startAutoCancelCountdown();
      } else if ("30".equals(order.getStatus())) {
        setWhiteMode(false);
        smartRefreshLayout.setEnableRefresh(true);
      } else if ("40".equals(order.getStatus())) {
        if ("0".equals(order.getPscurrent())) {
          setWhiteMode(false);
          smartRefreshLayout.setEnableRefresh(true);
        } else if ("10".equals(order.getPscurrent())
                || "20".equals(order.getPscurrent())
                || "90".equals(order.getPscurrent())) {
          setWhiteMode(true);
          smartRefreshLayout.setEnableRefresh(false);
          nsv.fling(0);
          nsv.smoothScrollTo(0, 0);
        }
      } else if ("90".equals(order.getStatus())) {
        setWhiteMode(false);
        smartRefreshLayout.setEnableRefresh(true);
      } else if ("100".equals(order.getStatus())) {
        setWhiteMode(false);
        smartRefreshLayout.setEnableRefresh(true);
        // For status "100", the date line is hidden for delivery types 2 and 4. Status "-1" hides
        // it for every type.
        if (order.getPstype() == 2 || order.getPstype() == 4) {
          tvDatetime.setVisibility(View.GONE);
        }
      } else if ("-1".equals(order.getStatus())) {
        setWhiteMode(false);
        if (cancelDisposable != null && !cancelDisposable.isDisposed()) {
          cancelDisposable.dispose();
        }
        smartRefreshLayout.setEnableRefresh(true);
        tvDatetime.setVisibility(View.GONE);
      } else {
        setWhiteMode(false);
        smartRefreshLayout.setEnableRefresh(true);
      }
    }

    // The steps below all need the order, so a null order stops here.
    if (order == null) {
      return;
    }
    List<MapinfoBean> mapinfo = order.getMapinfo();
    if(mapinfo!=null) {
      // Clearing the map and bumping markerGeneration together make marker downloads still running
      // from an earlier load drop their result.
      googleMap.clear();
      markerGeneration++;
      LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
      boolean hasBounds = false;
      for (int i = 0; i < mapinfo.size(); i++) {
        MapinfoBean bean = mapinfo.get(i);
        // An empty coordinate becomes 0.
        double latitude = EmptyUtils.isEmpty2(bean.getLatitude()) ? 0 : Double.parseDouble(bean.getLatitude());
        double longitude = EmptyUtils.isEmpty2(bean.getLongitude()) ? 0 : Double.parseDouble(bean.getLongitude());
        LatLng latLng = new LatLng(latitude, longitude);
        // Only entries with an icon get a marker and count toward the camera bounds.
        if (EmptyUtils.isNotEmpty(bean.getIconPath())) {
          addMapMarker(bean.getIconPath(), latLng, GOrderDetailActivity.this,bean.getJuli(),bean.getTip());
          boundsBuilder.include(latLng);
          hasBounds = true;
        }
      }
      // With at least one marker, the camera moves to their bounds. The map API reads the three
      // numbers as width 150, height 150 and padding 300 in pixels.
      if (hasBounds) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150, 150, 300));
      }
    }


    List<OperatelistBean> operateList = info.getOrder().getOperatelist();
    if(operateList!=null) {
      // For status "100", extra buttons are appended to the server's list. With 2 or more buttons,
      // is_ping "1" adds a complaint button and otherwise a "•••" button. With fewer, is_ping "1"
      // adds a complaint button and otherwise a review button and a complaint button.
      if ("100".equals(status)) {
        if (operateList != null && operateList.size() >= 2) {
          if ("1".equals(info.getOrder().getIs_ping())) {
            OperatelistBean operatelistBean = new OperatelistBean();
            operatelistBean.setName(AppUtil.getString2(GOrderDetailActivity.this, R.string.mall_s99));
            operatelistBean.setType("complain");
            operateList.add(operatelistBean);
          } else {
            OperatelistBean operatelistBean = new OperatelistBean();
            operatelistBean.setName("•••");
            operatelistBean.setType("more");
            operateList.add(operatelistBean);
          }
        } else {
          if ("1".equals(info.getOrder().getIs_ping())) {
            OperatelistBean operatelistBean = new OperatelistBean();
            operatelistBean.setName(AppUtil.getString2(GOrderDetailActivity.this, R.string.mall_s99));
            operatelistBean.setType("complain");
            operateList.add(operatelistBean);
          } else {
            OperatelistBean operatelistBean = new OperatelistBean();
            operatelistBean.setName(AppUtil.getString2(GOrderDetailActivity.this, R.string.mall_s100));
            operatelistBean.setType("pingorder");
            operateList.add(operatelistBean);

            OperatelistBean operatelistBean2 = new OperatelistBean();
            operatelistBean2.setName(AppUtil.getString2(GOrderDetailActivity.this, R.string.mall_s99));
            operatelistBean2.setType("complain");
            operateList.add(operatelistBean2);
          }
        }
      }
      // 数据列表
      llOperatelistBar.removeAllViews();
      int index = 0;
      for (OperatelistBean data : operateList) {
        TextView btnView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (index >= 1) {
          layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0, 0);
        }
        btnView.setLayoutParams(layoutParams);

        btnView.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
        btnView.setId(hashCode());
        btnView.setText(data.getName());
        btnView.setTextSize(13);
        // Style 1 gives white text on the orange selector. Any other style gives grey text on the
        // white selector.
        if (data.getStyle() == 1) {
          btnView.setTextColor(ContextCompat.getColor(this, R.color.white));
          btnView.setBackgroundResource(R.drawable.selector_btn_oragge);
        } else {
          btnView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
          btnView.setBackgroundResource(R.drawable.selector_btn_white);
        }
        // The Bundle tag carries the type that onClick dispatches on.
        Bundle bundle = new Bundle();
        bundle.putString("type", data.getType());
        bundle.putString("orderid", order.getId());
        btnView.setTag(bundle);
        btnView.setOnClickListener(this);
        llOperatelistBar.addView(btnView);
        index++;
      }
    }

    allGoodsList=info.getOrder().getDet();
    if(allGoodsList!=null){
      shownGoodsList.clear();
      // More than three goods shows the first three plus a count bar. For example, 7 goods show 3
      // rows and the label with 7.
      if(allGoodsList.size()>3){
        vLine.setVisibility(View.GONE);
        llGoodsNumBar.setVisibility(View.VISIBLE);
        tvGoodsNum.setText(String.format(AppUtil.getString2(this,R.string.com_order_detail_goods_number_text),allGoodsList.size()));
        ivGoodsNum.setImageResource(R.mipmap.iv_down);
        for(int i=0;i<3;i++){
          shownGoodsList.add(allGoodsList.get(i));
        }
      }else {
        llGoodsNumBar.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
        // With three or fewer goods, the shown list becomes the full list itself, and the count
        // bar is hidden.
        shownGoodsList=allGoodsList;
      }
      goodsAdapter.setNewData(shownGoodsList);
    }

    // The divider line is visible only when the activity list has entries. This overrides what the
    // goods branch set.
    List<ActivelistBean> activelist = info.getOrder().getActivelist();
    if(activelist!=null) {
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

  /**
   * True switches to map mode: the sheet collapses to the small peek, the map is shown, and the
   * toolbar fades with scrolling, starting from the values for scrollY 0. False restores the
   * expanded sheet, hides the map, and sets a solid toolbar with full alpha.
   */
  public final void setWhiteMode(boolean isWhiteMode) {
    if (isWhiteMode) {
      llBarWhite.setVisibility(View.VISIBLE);

      bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
      bottomSheet.setPeekHeight((int) smallPeekHeight);

      // Only this branch installs the scroll listener, so the toolbar fade follows scrolling only
      // while in map mode. The other branch removes it.
      nsv.setOnScrollChangeListener(this);
      mapView.setVisibility(View.VISIBLE);

      // At scrollY 0, transparent is basic/basic = 1 and opaque is 0. The white bar starts fully
      // visible and the orange toolbar fully clear.
      float basic = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
      float transparent = ((basic - 0) / basic);
      float opaque = 1f - Math.max(transparent, 0f);
      ivFinish.setAlpha(Math.max(transparent, 0f));
      ivBack.setAlpha(Math.max(transparent, 0f));
      llBarWhite.setAlpha(Math.max(transparent, 0f));
      toolbarBack.setAlpha(opaque);
      toolbarTitle.setAlpha(opaque);
      ivFinishWhite.setAlpha(opaque);
      llBar.setAlpha(opaque);
      toolbar.setBackgroundColor(Color.argb((int) (255 * opaque), 255, 134, 0));

      view.setVisibility(View.GONE);
    } else {
      llBarWhite.setVisibility(View.GONE);
      llBar.setVisibility(View.VISIBLE);

      bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
      bottomSheet.setPeekHeight((int) fullPeekHeight);

      // The cast picks the NestedScrollView overload of setOnScrollChangeListener when passing
      // null.
      nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
      mapView.setVisibility(View.GONE);
      // A fixed color restores the toolbar background that the fade may have made transparent.
      toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF8600));

      view.setVisibility(View.VISIBLE);

      toolbarBack.setVisibility(View.VISIBLE);
      toolbarTitle.setVisibility(View.VISIBLE);
      ivFinishWhite.setVisibility(View.INVISIBLE);
      toolbarBack.setAlpha(1);
      toolbarTitle.setAlpha(1);
      llBar.setAlpha(1);
    }
  }


  /**
   * Opens in-app chat with the order's shop.
   */
  @OnClick(5253)
  public void setOnline(View v){
    ChatRouter.openChat(order.getShopid(), order.getShopname());
  }
  /**
   * Also opens chat with the order's shop, using its id and name.
   */
  @OnClick(5105)
  public void setPsOnline(View v){
      ChatRouter.openChat(order.getShopid(), order.getShopname());
  }
  /**
   * The phone number is the view tag set in showOrderDetail. Without a tag nothing happens, and
   * with one a confirmation dialog dials it.
   */
  @OnClick({6589, 5222})
  public void setTvShopphone(View v){
    if (v.getTag() != null) {
      final String phone = v.getTag() + "";
      final BaseDialog dialog = new BaseDialog(this);
      dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
        @Override public void onConfirm() {
          RequestParams.callPhone(GOrderDetailActivity.this, phone);
          dialog.dismiss();
        }

        @Override public void onCancel() {
          dialog.dismiss();
        }
      });
      dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
      dialog.show();
    }
  }

  /**
   * Dials the courier phone stored as the tag by showOrderDetail, after the same confirmation.
   */
  @OnClick({6507, 5221})
  public void setTvPsyphone(View v){
    if (v.getTag() != null) {
      final String phone = v.getTag() + "";
      final BaseDialog dialog = new BaseDialog(this);
      dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
        @Override public void onConfirm() {
          RequestParams.callPhone(GOrderDetailActivity.this, phone);
          dialog.dismiss();
        }
        @Override public void onCancel() {
          dialog.dismiss();
        }
      });
      dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
      dialog.show();
    }
  }

  /**
   * When marketreward is 1, shows the reward amounts and the reward count. The chosen amount is
   * saved with pay type "psreward" before gotoPay. Otherwise it shows a toast.
   */
  @OnClick(6547)
  public void setTvReward() {
    if (order.getMarketreward() == 1) {
      List<String> rewardcost = order.getRewardcost();
      RewardDialog dialog = new RewardDialog(this);
      dialog.show("", rewardcost, order.getRewardnum());
      dialog.setOnMiddlePopClickListener(new RewardDialog.ConfirmListener() {
        @Override public void onConfirm(String cost) {
          dopayType = "psreward";
          rewardCost = cost;
          presenter.gotoPay(orderId, "5", dopayType, "4");
        }
      });
    } else {
      showToast(AppUtil.getString2(this, R.string.mall_s124));
    }
  }


  @Override public void showCancelResult(String result) {
    showToast(result);
    // After the cancel result the screen closes instead of reloading.
    onBackPressed();
  }

  @Override public void showExtendResult(String result) {
    if (result != null) {
      showToast(result);
    }
    isFinish();
  }

  @Override public void showDelayResult(String result) {
    if (result != null) {
      showToast(result);
    }
    isFinish();
  }

  /**
   * Continues only when backpass is 0. Finished orders, with status "100", go to the refund type
   * page and others to the direct refund page. The status is passed under the key "starus".
   */
  @Override public void showRefundCheck(CheckRefundBean result) {
    if (result.getBackpass() == 0) {
      String path = "100".equals(status)
          ? "/common/refund/type"
          : "/common/refundd";
      ARouter.getInstance()
          .build(path)
          .withString("orderid", order.getId())
          .withString("shopphone", order.getShopphone())
          .withString("shopid", order.getShopid())
          .withString("shopname", order.getShopname())
          .withString("type", "1")
          .withString("starus", status)
          .navigation(this);
    }
  }

  @Override public void showGotoPay(GotopayBean gotoPay) {
    // The amount depends on the pay type. For example, "psreward" with a chosen 5 charges "5", and
    // any other type charges the order total.
    payCost = "psreward".equals(dopayType) ? rewardCost : order.getAllcost();
    PayDialog2 dialog = new PayDialog2(this);
    dialog.buildDialog();
    dialog.setCancelable(true);
    dialog.setCancelOnTouchOutside(true);
    dialog.show(gotoPay, payCost, "#FF8600");
    dialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
      @Override public void onPay(String payType, boolean isWeex, String url) {
        // A web payment with a URL opens the web page, passing the pay details. Other choices call
        // payOrder, but only when the order has a goods list.
        if (isWeex && EmptyUtils.isNotEmpty(url)) {
          ARouter.getInstance().build("/common/web")
              .withString("payname", payType)
              .withString("orderid", orderId)
              .withString("dopaytype", dopayType)
              .withString("cost", payCost)
              .withString("fig", "market")
              .withString("url", url)
              .navigation();
        } else {
          payName = payType;
          List<DetBean> det = order.getDet();
          if (det != null) {
            StringBuffer buffer = new StringBuffer();
            for (DetBean bean : det) {
              if (EmptyUtils.isEmpty2(buffer)) {
                buffer.append(bean.getId()
                );
              } else {
                buffer.append("," + bean.getId());
              }
              bean.getGoodscount();
            }
            presenter.payOrder(orderId, "5", dopayType, payName, payCost);
          }
        }
      }

      // When the dialog's countdown ends, the order is reloaded to show its new state.
      @Override public void onCountdownFinished() {
        presenter.loadOrderDetail(orderId);
      }
    });
  }

  @Override public void showPayResult(PayBean result) {
    payBean = result;
    // Dispatches on the pay code. Alipay and WeChat mark the pay origin "mall" in the login store
    // and show a toast when support is 0. Balance pay opens the result page and closes this
    // screen. Any other code does nothing.
    switch (result.getPayinfo().getCode()) {
      case "appalipay": // 支付宝
        PrefsStore.getLoginStore().putString2("ZFFIG", "mall");
        if (result.getAlipaydata().getSupport() == 0) {
          showToast("暂时无法支付");
        } else {
          PayHelper.payByAlipay(this, result.getAlipaydata().getPaydata(),
              result.getOrderid(),result.getOrderdno(),result.getCost(),"market",dopayType, (ArrayList) result.getOrderids());
        }
        break;
      case "wxapppay": // 微信
        PrefsStore.getLoginStore().putString2("ZFFIG", "mall");
        if (result.getWxdata().getSupport() == 0) {
          showToast("暂时无法支付");
        } else {//支付请求
          PayHelper.payWeChat(this, result.getWxdata().getAppid(),
              result.getWxdata().getPartnerid(), result.getWxdata().getPrepayid(),
              result.getWxdata().getNoncestr(), result.getWxdata().getTimestamp(),
              result.getWxdata().getPackageX(), result.getWxdata().getSign());
        }
        break;
      case "acountpay": // 余额
        ARouter.getInstance().build("/common/order/dingdjg")
            .withString("orderdno", result.getOrderdno())
            .withString("orderid", result.getOrderid())
            .withString("cost", result.getCost())
            .withString("fig", "market")
            .withString("dopaytype", dopayType)
            .navigation();
        finish();
        break;
    }
  }

  @Override public void showError(BaseResultObserver.ErrorType errorType) {
    showNetError(errorType);
  }

  @Override public void hideLoading() {
    dismissLoading();
  }

  /**
   * Draws one marker. The icon is downloaded in the background, then a marker layout is inflated,
   * rendered to a bitmap and added at latLng.
   */
  public void addMapMarker(String url, LatLng latLng,final AppCompatActivity context,String juli,String tip) {
    // Captures the current markerGeneration so a result from before the last map clear can be
    // recognised and dropped.
    final int generation = markerGeneration;
    new AsyncTask<Void, Void, Bitmap>() {
      @Override public Bitmap doInBackground(Void... voids) {
        // A failed download is printed and yields a null bitmap.
        Bitmap mBitmap = null;
        try {
          //Glide获取网络Bitmap
          mBitmap = Glide.with(context)
              .asBitmap()
              .load(url)
              .submit()
              .get();
        } catch (Exception e) {
          e.printStackTrace();
        }
        return mBitmap;
      }

      @Override public void onPostExecute(Bitmap bitmap) {
        if (generation != markerGeneration) {
          return;
        }
        // With no distance and no tip, the compact layout shows the downloaded icon. Otherwise a
        // fixed courier icon is used with the tip text followed by the distance in orange.
        if(EmptyUtils.isEmpty2(juli) && EmptyUtils.isEmpty2(tip)) {
          markerView = View.inflate(GOrderDetailActivity.this, R.layout.mall_order_detail_marker_view_2, null);
          ImageView imageView = markerView.findViewById(R.id.iv_img);
          imageView.setImageBitmap(bitmap);
        }else {
          markerView = View.inflate(GOrderDetailActivity.this, R.layout.mall_order_detail_marker_view, null);
          ImageView imageView = markerView.findViewById(R.id.iv_img);
          imageView.setImageResource(R.mipmap.icon_order_detail_psy);

          TextView tvJuli = markerView.findViewById(R.id.tv_juli);
          tvJuli.setText(Html.fromHtml(tip + "<font color='#EF7522'>" + juli + "</font>"));
          tvJuli.setVisibility(View.VISIBLE);
        }
        markerView.setDrawingCacheEnabled(true);
        markerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Measuring with UNSPECIFIED lets the layout take its natural size. Layout and the drawing
        // cache then turn it into the bitmap the marker needs.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        markerView.buildDrawingCache();

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(markerView.getDrawingCache());
        MarkerOptions fromView = new MarkerOptions()
            .position(latLng)
            .icon(descriptor)
            .draggable(true);
        // Markers with a distance get zIndex 1, so they draw above the others.
        if(EmptyUtils.isNotEmpty(juli)) {
          fromView.zIndex(1.0f);
        }
        googleMap.addMarker(fromView);
      }
    }.execute();
  }



}
