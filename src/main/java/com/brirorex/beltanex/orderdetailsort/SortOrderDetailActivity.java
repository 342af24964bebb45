/*
 * Shows one order's detail. It asks the presenter to reload it on resume, on pull to refresh, when
 * the countdown ends and after some actions, and showOrderDetail redraws the whole screen from
 * each result. That method picks list or map layout from status and pscurrent, fills the views,
 * rebuilds the operation buttons whose Bundle tags onClick dispatches on, and swaps in the
 * server's cost list. Payment goes requestGotoPay, then showGotoPay opens a pay dialog, then
 * requestPay leads to showPay, which hands off to a pay SDK or the result route. The outcome
 * returns as an EventBus string to Itemss. dopayType, payCost and payBean are written and read
 * along that chain, so its steps must run in that order.
 */
package com.brirorex.beltanex.orderdetailsort;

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
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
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
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order detail screen for a beltanex order. It renders the detail bean and switches between list
 * mode and map mode by order status. It also builds the operation buttons and drives the pay flow.
 */
@Route(path = "/beltanex/orderdetailsort")
public class SortOrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements
        OrderDetailView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Taken from mapView once in initData; showOrderDetail clears it and adds fresh markers on
     * every load that carries map info.
     */
    public AMap aMap;
    /**
     * Starts as an empty list so the adapter has data before the first load; showOrderDetail then
     * replaces this reference with the server's list.
     */
    public List<BeltanexOrderDetailBean.Costlist> costList = new ArrayList<>();
    public OrderCostAdapter costAdapter;
    /**
     * Amount shown in the pay dialog and sent with requestPay; set in showGotoPay and read again
     * when the errorPay event arrives.
     */
    public String payCost;
    /**
     * Holds "order" or "tipcost" in this class; it is set before requestGotoPay and passed to
     * requestPay, the pay SDK helper and every pay result route.
     */
    public String dopayType = "order";
    /**
     * Latest order from showOrderDetail, null until the first load; click handlers that
     * dereference it assume a load has completed.
     */
    public BeltanexOrderDetailBean.Order order;
    /**
     * Set in showPay; the paySuccessSort event reads its order number and cost, so showPay must
     * have run before that event.
     */
    public PayBean payBean;
    /**
     * Wraps nsv; list mode expands it with the larger peek height, map mode collapses it to the
     * smaller one.
     */
    public BottomSheetBehavior2 bottomSheetBehavior;

    /**
     * Receives plain string events on the main thread. On success or error it opens the matching
     * result route with this order's id and dopayType and closes this screen. On failure it stays
     * and refreshes. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String messageEvent) {
        if (TextUtils.equals("paySuccessSort", messageEvent)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", orderId)
                    .withString("cost", payBean.getCost())
                    .withString("fig", "beltanex")
                    .withString("dopaytype", dopayType)
                    .navigation();
            finish();
        } else if (TextUtils.equals("payFailSort", messageEvent)) {
            // Calling onResume directly resumes mapView and calls loadOrderDetail again, so the
            // screen shows the order's state after the failed payment.
            onResume();
        } else if (TextUtils.equals("errorPay", messageEvent)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", payCost)
                    .withString("type", "beltanex")
                    .withString("dopaytype", dopayType)
                    .navigation();
            finish();
        }
    }

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component plus a ServiceModule bound to this
        // activity, then injects this instance.
        DaggerBeltanexComponent.Builder builder = DaggerBeltanexComponent.builder();
        builder.appComponent(getAppComponent());
        builder.beltanexModule(new ServiceModule(this));
        builder.build().injectSortOrderDetail(this);
    }

    /**
     * 自动取消订单倒计时
     */
    public final void startAutoCancelCountdown() {
        // Stops any earlier countdown so only one runs at a time.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (order != null) {
            final long autocancleSend = order.getAutocancle_send();
            //倒计时
            if (autocancleSend > 0) {
                // interval emits indices 0, 1, 2…, and take(2 + n) with the map gives n down to
                // -1. For example, with n = 3 it shows 3, 2, 1, 0, -1, then completes and reloads
                // the order.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(2 + autocancleSend)
                        .map(aLong -> autocancleSend - aLong)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Keeps the subscription so a later call, the "-1" status branch
                                // or onDestroy can dispose it.
                                countdownDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long value) {
                                // Formats the remaining seconds, wraps them in an orange font tag
                                // and inserts them into the beltanex_144 pattern, which
                                // Html.fromHtml then renders.
                                String time = "<font color='#ff8600'>" + TimeFormatter.formatDurationDhms(value) + "</font>";
                                String time1 = String.format(AppUtil.getString2(SortOrderDetailActivity.this, R.string.beltanex_144), time);
                                tvMessage.setText(Html.fromHtml(time1));

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // When the countdown runs out, the order is fetched again so the
                                // screen shows whatever status the server now reports.
                                presenter.loadOrderDetail(orderId);
                            }
                        });
            }
        }
    }

    @Override
    public void init() {

        // The isRegistered check stops EventBus from throwing on a second register, since onCreate
        // may already have registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
        // Falls back to the intent extra when the ARouter injector has not set orderId.
        if (orderId == null) {
            orderId = getIntent().getStringExtra("orderid");
        }
        setStateBarTranslucent(toolbar);

        rvActiveList.setNestedScrollingEnabled(false);

        DisplayMetrics displayMetrics = AppUtil.getDisplayMetrics2();
        int heightPixels = displayMetrics.heightPixels;
        // The screen height is divided by 5 with integer division and converted, then doubled.
        // This feeds expandedPeekHeight, while i1 starts from the full height. applyDimension then
        // turns both back into pixels through COMPLEX_UNIT_DIP.
        int i = AppUtil.pxToDpFloat((float) (heightPixels / 5)) * 2;
        int i1 = AppUtil.pxToDpFloat(heightPixels);
        expandedPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, AppUtil.getDisplayMetrics2());
        collapsedPeekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i1, AppUtil.getDisplayMetrics2());

        // Starts in the list mode layout: fully expanded, with the peek height based on the full
        // screen height.
        bottomSheetBehavior = BottomSheetBehavior2.from(nsv);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setPeekHeight((int) collapsedPeekHeight);
        CostInputDialog tipCostDialog1 = new CostInputDialog(this);
        tipCostDialog1.build();
        this.tipCostDialog = tipCostDialog1;
        // Confirming a tip amount stores it in tipCost and switches dopayType to "tipcost" before
        // requesting the pay step, so showGotoPay shows the tip rather than the order total.
        tipCostDialog1.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String cost) {
                tipCost = cost;
                dopayType = "tipcost";
                presenter.requestGotoPay(orderId, "10", dopayType);
            }
        });

        rvActiveList.setLayoutManager(new LinearLayoutManager(this));
        rvActiveList.addItemDecoration(new DividerItemDecoration2(8));
        // The adapter starts on the empty costList; showOrderDetail later hands it the server list
        // through setNewData.
        costAdapter = new OrderCostAdapter(costList);
        rvActiveList.setAdapter(costAdapter);
        costAdapter.setOnItemChildClickListener(this);

        smartRefreshLayout.setEnableLoadMore(false);
        // Load more is off. A refresh starts a reload and finishes the refresh animation at once,
        // without waiting for the response.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadOrderDetail(orderId);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRetry() {
        // Dismisses the network error dialog before retrying the load.
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_act_sort_order_detail;
    }

    @Override
    public void onClick(View v) {
        // Only the operation buttons built in showOrderDetail carry a Bundle tag with a "type"
        // key. A view without a tag returns here, and an unknown type matches no branch and does
        // nothing.
        Bundle bundle = (Bundle) v.getTag();
        if (bundle == null) {
            return;
        }
        String type = bundle.getString("type");
        if ("draworder".equals(type)) {
            // Opens ApplyBackActivity with the loaded order's id; "applyreback" below does the
            // same.
            Intent applyBackActivity = new Intent(this, ApplyBackActivity.class);
            applyBackActivity.putExtra("orderid", order.getId());
            startActivity(applyBackActivity);
        } else if ("againbuy".equals(type)) {
            presenter.reviewOrder(orderId);
        } else if ("applyreback".equals(type)) {
            Intent applyBackActivity = new Intent(this, ApplyBackActivity.class);
            applyBackActivity.putExtra("orderid", order.getId());
            startActivity(applyBackActivity);
        } else if ("delorder".equals(type)) {
            // Asks for confirmation first; only onConfirm calls presenter.cancelOrder, whose
            // result arrives in showCancelMessage, which closes the screen.
            final BaseDialog dialog = new BaseDialog(this);
            dialog.setMessage(AppUtil.getString2(this, R.string.beltanex_101));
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
                    .withString("type", "beltanex")
                    .navigation();
        } else if ("payorder".equals(type)) {
            // Resets dopayType so a tip flow started earlier does not make showGotoPay show
            // tipCost for an order payment.
            dopayType = "order";
            presenter.requestGotoPay(orderId, "10", "order");
        } else if ("linkshop".equals(type)) {
            // 无操作
        } else if ("rebackorder".equals(type)) {
            // Routes to the timeline only when the order has reback info, passing the
            // is_showreback value as the drawid string.
            BeltanexOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
            if (rebackinfo != null) {
                ARouter.getInstance().build("/common/timeline").withString("drawid", "" + rebackinfo.getIs_showreback()).navigation(this);
            }
        } else if ("tipcode".equals(type)) {
            // 无操作
        } else if ("waitsuregoods".equals(type)) {
            BaseDialog dialog = new BaseDialog(this);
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
        } else if ("complain".equals(type)) {
            // 无操作
        } else if ("addtipcost".equals(type)) {
            // The dialog is offered the order's tip amounts; its confirm listener set in init
            // continues the tip pay flow.
            tipCostDialog.showDialog(order.getTipcostarr());
        } else if ("cancelorder".equals(type)) {
            // On confirm this branch calls presenter.urgeOrder with this order id, then closes the
            // dialog.
            final BaseDialog dialog = new BaseDialog(this);
            dialog.setMessage(AppUtil.getString2(this, R.string.beltanex_100));
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    presenter.urgeOrder(orderId);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /*
     *        activity 生命周期
     * */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Registration also happens in init, so each register and onDestroy check isRegistered first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // AMap's MapView must receive the host's lifecycle calls. onDestroy, onPause, onResume and
        // onSaveInstanceState are forwarded here; onCreate is forwarded in initData.
        mapView.onDestroy();
        // Disposing stops the countdown after the activity is gone, so onComplete cannot call
        // loadOrderDetail on a destroyed screen.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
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
        // Each return to this screen reloads the order, including after pay SDK screens and after
        // the payFailSort event.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onScrollChange(NestedScrollView sv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (mapMode) {
            // Only map mode fades the bars. The fade spans h = 200dp minus status and action bar
            // heights. At scrollY = 0 the ratio is 1, the white bar is opaque and the orange
            // toolbar is clear. At h = 300px and scrollY = 150 the ratio is 0.5, giving a toolbar
            // alpha of 127. From scrollY = h onward the ratio clamps to 0.
            float bgViewHeight = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
            float bgMoveRange = (bgViewHeight - scrollY) / bgViewHeight;
            float bgAlpha = 1 - Math.max(bgMoveRange, 0);
            ivFinish.setAlpha(Math.max(bgMoveRange, 0));
            ivBack.setAlpha(Math.max(bgMoveRange, 0));
            llBarWhite.setAlpha(Math.max(bgMoveRange, 0));

            toolbarBack.setAlpha(bgAlpha);
            toolbarTitle.setAlpha(bgAlpha);
            ivFinishWhite.setAlpha(bgAlpha);
            llBar.setAlpha(bgAlpha);
            toolbar.setBackgroundColor(Color.argb((int) (bgAlpha * 255), 0xff, 0x86, 0x00));
        }
    }

    @OnClick({4928, 6628, 4922, 6052, 6352, 5194, 6096, 6401, 5183})
    public void onViewClick(View view) {
        // Toggles the cost list and swaps the arrow drawable; costExpanded starts false and tracks
        // which state is shown.
        if (view.getId() == R.id.tv_allcost) {
            if (costExpanded) {
                costExpanded = false;
                rvActiveList.setVisibility(View.GONE);
                Drawable drawable =
                        ContextCompat.getDrawable(this, R.mipmap.iv_down);
                tvAllcost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                costExpanded = true;
                rvActiveList.setVisibility(View.VISIBLE);
                Drawable drawable =
                        ContextCompat.getDrawable(this, R.mipmap.iv_up);
                tvAllcost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        } else if (view.getId() == R.id.tv_order_status_name) {
            // Needs a loaded order, since it reads order.getId() for the timeline route.
            ARouter.getInstance().build("/common/order/timeline").withString("orderid", order.getId()).withString("type", "beltanex").navigation();
        } else if (view.getId() == R.id.ll_refund_bar) {
            ARouter.getInstance().build("/beltanex/backdetail").withString("id", orderId).navigation();
        } else if (view.getId() == R.id.tv_copy) {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", tvOrderId.getText());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            showToast(getString(R.string.beltanex_120));
        } else if (view.getId() == R.id.tv_psyphone || view.getId() == R.id.ll_ps_phone) {
            // 配送员电话
            Object tag = view.getTag();
            if (tag != null) {
                final String phone = "" + tag;
                BaseDialog dialog = new BaseDialog(SortOrderDetailActivity.this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(SortOrderDetailActivity.this, phone);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(SortOrderDetailActivity.this, R.string.s1173));
                dialog.show();
            }

        } else if (view.getId() == R.id.iv_finish) {
            presenter.loadOrderDetail(orderId);

        } else if (view.getId() == R.id.tv_yg) {
            // Replaces the short title, the expander and its divider with tv_yg_two. The full
            // content is prefixed by five U+3000 ideographic spaces, which leave room at the start
            // of the line. A later load hides tv_yg_two again.
            view_line.setVisibility(View.GONE);
            tv_yg.setVisibility(View.GONE);
            tv_content_title.setVisibility(View.GONE);
            tv_yg_two.setVisibility(View.VISIBLE);
            tv_yg_two.setText("\u3000\u3000\u3000\u3000\u3000" + order.getAdrinfo().getTitle().getContent());
        } else if (view.getId() == R.id.ll_contact) {
            // Needs a loaded order with imset set, as showOrderDetail only shows ll_online in that
            // case.
            ARouter.getInstance().build("/common/web").withString("url", order.getImset().getUrl()).navigation();
        } else if (view.getId() == R.id.iv_goods) {
            // imageUrls comes from the delivery photos set in showOrderDetail; the viewer opens at
            // the first image.
            ARouter.getInstance().build("/common/lookbotImage")
                    .withInt("currentPosition", 0)
                    .withStringArrayList("image", imageUrls)
                    .navigation();
        }
    }

    public void showToast(String msg) {
        showToast2(msg);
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

    @Override
    public void showPayMessage(String msg) {
        // psType must already hold the numeric pttype from showOrderDetail, as Integer.parseInt
        // throws on null or non-digit text.
        Intent sureOrder = new Intent(this, SortSureOrderActivity.class);
        sureOrder.putExtra("id", msg);
        sureOrder.putExtra("paotuitype", Integer.parseInt(psType));
        startActivity(sureOrder);
    }

    @Override
    public void showDeliveryMessage(String msg) {
        // A null message skips the toast, but the order is reloaded either way.
        if (msg != null) {
            showToast(msg);
        }
        presenter.loadOrderDetail(orderId);
    }


    @Override
    public void showCancelMessage(String msg) {
        // Shows the message and closes the screen.
        showToast(msg);
        finish();
    }

    @Override
    public void showPay(PayBean bean) {
        payBean = bean;
        // Chooses the channel by the code the server returned. WeChat and Alipay first check the
        // server's support flag, where 0 only shows a toast. Account pay goes straight to the
        // result route. Any other code does nothing.
        String code = bean.getPayinfo().getCode();
        switch (code) {
            case "wxapppay":
                // Writes the ZFFIG login-store entry before the WeChat hand off; the Alipay branch
                // writes the same entry.
                PrefsStore.getLoginStore().putString2("ZFFIG", "dosomething");
                if (bean.getWxdata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_103));
                } else {
                    PayHelper.payWeChat(this, bean.getWxdata().getAppid(), bean.getWxdata().getPartnerid(), bean.getWxdata().getPrepayid(), bean.getWxdata().getNoncestr(), bean.getWxdata().getTimestamp(), bean.getWxdata().getPackageX(), bean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "dosomething");

                if (bean.getAlipaydata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_103));
                } else {

                    // The Alipay helper gets dopayType and the order data so it can build the
                    // result route itself; getOrderids is cast, so it must be an ArrayList.
                    PayHelper.payByAlipay(this, bean.getAlipaydata().getPaydata(), bean.getOrderid(), bean.getOrderdno(), bean.getCost(), "beltanex", dopayType, (ArrayList<String>) bean.getOrderids());
                }
                break;
            case "acountpay":
                ARouter.getInstance().build("/common/order/dingdjg")
                        .withString("orderdno", bean.getOrderdno())
                        .withString("orderid", bean.getOrderid())
                        .withString("cost", bean.getCost())
                        .withString("fig", "dosomething")
                        .withString("dopaytype", dopayType)
                        .navigation();
                break;
        }
    }

    @Override
    public void showGotoPay(GotopayBean bean) {
        // A tip payment charges the amount typed into the tip dialog; otherwise the order's full
        // cost is charged, which needs a loaded order.
        payCost = "tipcost".equals(dopayType) ? tipCost : order.getAllcost();
        PayDialog2 payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.show(bean, payCost, "#FF8600");
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String paycode, boolean needToken, String url) {
                // Channels that need a token and supply a URL are paid inside the web route. Every
                // other choice goes to presenter.requestPay, whose result comes back through
                // showPay.
                if (needToken && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", paycode)
                            .withString("orderid", orderId)
                            .withString("dopaytype", dopayType)
                            .withString("cost", payCost)
                            .withString("fig", "beltanex")
                            .withString("url", url)
                            .navigation();
                } else {
                    presenter.requestPay(orderId, "10", paycode, payCost, dopayType);
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the dialog's countdown ends, the order is reloaded so its state is fresh.
                presenter.loadOrderDetail(orderId);
            }
        });
    }

    /**
     * 订单操作按钮
     * */
    @BindView(5166)
    public LinearLayout llOperatelistBar;
    /**
     * Reassigned by each addMapMarker call, so it holds only the most recently inflated marker
     * layout.
     */
    public View markerView;
    @BindView(6104)
    public TextView tvDatetime;
    @BindView(6352)
    public TextView tvOrderStatusName;
    @BindView(6304)
    public TextView tvMessage;
    @BindView(5058)
    public LinearLayout llBarWhite;
    @BindView(5692)
    public RelativeLayout rlOrderStatusBar;
    @BindView(4896)
    public ImageView ivBack;
    @BindView(4923)
    public ImageView ivFinishWhite;
    @BindView(5057)
    public LinearLayout llBar;
    @BindView(4922)
    public ImageView ivFinish;
    @BindView(5366)
    public NestedScrollView nsv;
    @BindView(5295)
    public MapView mapView;
    @BindView(6384)
    public TextView tvPostDate;
    @BindView(6385)
    public TextView tvPostDateText;
    @BindView(6397)
    public TextView tvPstype;
    @BindView(6398)
    public TextView tvPstypeText;
    @BindView(6399)
    public ImageView tvPsyimg;
    @BindView(5084)
    public LinearLayout llDeliveryInfoBar;
    @BindView(5085)
    public LinearLayout llDeliveryPersonBar;
    @BindView(6258)
    public TextView tv_juli;
    @BindView(6044)
    public TextView tv_address;

    @BindView(6457)
    public TextView tv_send_phone;
    @BindView(5107)
    public LinearLayout llGoodsInfoBar;
    @BindView(5167)
    public LinearLayout llOrderInfoBar;
    @BindView(6351)
    public TextView tvOrderId;
    @BindView(6096)
    public TextView tvCopy;
    @BindView(6049)
    public TextView tvAddtime;
    @BindView(6052)
    public TextView tvAllcost;
    @BindView(5172)
    public LinearLayout llPayTypeBar;
    @BindView(6361)
    public TextView tvPayType;
    @BindView(5999)
    public Toolbar toolbar;
    @BindView(6000)
    public LinearLayout toolbarBack;
    @BindView(6002)
    public TextView toolbarTitle;
    @BindView(6435)
    public TextView tvRefundText;
    @BindView(5194)
    public LinearLayout llRefundBar;
    @BindView(6400)
    public TextView tvPsyname;
    @BindView(6396)
    public TextView tvPsstar;
    @BindView(6401)
    public TextView tvPsyphone;

    @BindView(6342)
    public TextView tv_number;
    @BindView(5169)
    public LinearLayout ll_over;
    @BindView(6356)
    public TextView tv_over;
    @BindView(4928)
    public ImageView iv_goods;
    @BindView(5183)
    public LinearLayout ll_ps_phone;
    @BindView(5163)
    public LinearLayout ll_online; //客服
    @BindView(6551)
    public TextView tv_title;
    @BindView(6095)
    public TextView tv_content_title;
    @BindView(6628)
    public TextView tv_yg;
    @BindView(6629)
    public TextView tv_yg_two;
    @BindView(6709)
    public View view;
    @BindView(5708)
    public RCRelativeLayout rl_title;
    @BindView(6724)
    public View view_line;

    /**
     * Read by onScrollChange, so scroll fading happens only while the order is shown in map mode.
     */
    public boolean mapMode;
    public boolean costExpanded;
    public CostInputDialog tipCostDialog;
    /**
     * Built from the full screen height in init; used as the peek height in list mode.
     */
    public float collapsedPeekHeight;
    /**
     * Built from two fifths of the screen height in init; used as the peek height in map mode.
     */
    public float expandedPeekHeight;
    /**
     * Stays null until the first countdown starts; checked with isDisposed before each dispose.
     */
    public Disposable countdownDisposable;
    /**
     * Copy of the last loaded status, read again when the operation buttons are built.
     */
    public String orderStatus;

    @BindView(5727)
    public RecyclerView rvActiveList;
    @BindView(5820)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * The order's pttype; "4" changes the marker text and the distance text, and showPayMessage
     * parses it as an int.
     */
    public String psType;
    public ArrayList<String> imageUrls;

    /**
     * Filled by the ARouter injector from the "orderid" extra, or by init from the same extra.
     */
    @Autowired
    public String orderId; // 订单id

    /**
     * Tip amount from the tip dialog, used as payCost only while dopayType is "tipcost".
     */
    public String tipCost = "";

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // MapView must get onCreate before getMap. getMap is called only while aMap is still null,
        // so a second initData call keeps the same map.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mapView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        }
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e("setOnMarkerClickListener", "Marker被点击了");
                // Returning false does not consume the marker click.
                return false;
            }
        });

    }

    /*
     *        方法
     * */

    /**
     * @param mode true 地图模式 false 列表模式
     */
    public final void setTopBarStyle(boolean mode) {
        // Map mode collapses the sheet to the smaller peek so the map shows above it. It then
        // applies the fade that onScrollChange would give at scrollY = 0: white bar and icons
        // opaque, orange toolbar transparent. The sheet's scroll listener is attached here.
        if (mode) {
            // 地图模式
            llBarWhite.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior.setPeekHeight((int) expandedPeekHeight);
            nsv.setOnScrollChangeListener(this);
            mapView.setVisibility(View.VISIBLE);
            float bgViewHeight = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(this) - AppUtil.getActionBarHeight(this);
            float bgMoveRange = (bgViewHeight - 0) / bgViewHeight;
            float bgAlpha = 1 - Math.max(bgMoveRange, 0);
            ivFinish.setAlpha(Math.max(bgMoveRange, 0));
            ivBack.setAlpha(Math.max(bgMoveRange, 0));
            llBarWhite.setAlpha(Math.max(bgMoveRange, 0));

            toolbarBack.setAlpha(bgAlpha);
            toolbarTitle.setAlpha(bgAlpha);
            ivFinishWhite.setAlpha(bgAlpha);
            llBar.setAlpha(bgAlpha);
            toolbar.setBackgroundColor(Color.argb((int) (bgAlpha * 255), 0xff, 0x86, 0x00));
            view.setVisibility(View.GONE);
        } else {
            // 列表模式
            llBarWhite.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setPeekHeight((int) collapsedPeekHeight);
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

    public void addMapMarker(final String url, final LatLng latLng, final AppCompatActivity appCompatActivity, final String juli, final String tip, final int num) {
        // Loads the icon URL into a bitmap on a worker thread, where Glide's blocking get is
        // allowed. Any failure is printed and gives null. The marker is then built on the main
        // thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(appCompatActivity).asBitmap().load(url).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // Index 1 of the map info list gets the delivery person layout with its distance
                // label. Every other index gets a green circle whose text depends on whether
                // psType is "4".
                if (num != 1) {
                    markerView = View.inflate(SortOrderDetailActivity.this, R.layout.beltanex_order_detail_marker, null);
                    TextView ivImg = markerView.findViewById(R.id.iv_img);
                    ivImg.setBackgroundResource(R.drawable.shape_circle_green);

                    if ("4".equals(psType)) {
                        ivImg.setText(AppUtil.getString2(SortOrderDetailActivity.this, R.string.beltanex_181));
                    } else {
                        ivImg.setText(AppUtil.getString2(SortOrderDetailActivity.this, R.string.beltanex_164));
                    }
                } else {
                    // 骑手
                    markerView = View.inflate(SortOrderDetailActivity.this, R.layout.beltanex_order_detail_marker_view, null);
                    ImageView ivImg = markerView.findViewById(R.id.iv_img);
                    ivImg.setImageResource(R.mipmap.icon_order_detail_psy);
                    TextView tvJuli = markerView.findViewById(R.id.tv_juli);
                    // The distance label is hidden when juli is empty. Otherwise the tip text is
                    // followed by the distance in an orange font.
                    if (EmptyUtils.isEmpty2(juli)) {
                        tvJuli.setVisibility(View.GONE);
                    } else {
                        tvJuli.setText(Html.fromHtml(tip + "<font color='#EF7522'>" + juli + "</font>"));
                        tvJuli.setVisibility(View.VISIBLE);
                    }
                }
                // The inflated layout is rendered into the marker icon. Markers with a distance
                // value get zIndex 1, so they are drawn above the others.
                BitmapDescriptor fromView = BitmapDescriptorFactory.fromView(markerView);
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(fromView)
                        .infoWindowEnable(false)
                        .draggable(true);

                if (EmptyUtils.isNotEmpty(juli)) {
                    markerOptions.zIndex(1);
                }
                aMap.addMarker(markerOptions);
            }
        }.execute();
    }

    @Override
    public void showOrderDetail(final BeltanexOrderDetailBean orderDetailBean) {
        // Each load resets the title to its short form, undoing an earlier tv_yg expansion.
        tv_yg_two.setVisibility(View.GONE);
        tv_content_title.setVisibility(View.VISIBLE);
        order = orderDetailBean.getOrder();
        if (order != null) {

            // Shows the online contact entry when imset exists and allows it, and hides the phone
            // text in that case.
            if (EmptyUtils.isNotEmpty(order.getImset()) && order.getImset().isCanshow()) {
                ll_online.setVisibility(View.VISIBLE);
                tvPsyphone.setVisibility(View.GONE);
            } else {
                ll_online.setVisibility(View.GONE);
                tvPsyphone.setVisibility(View.VISIBLE);
            }
            // 订单状态栏
            psType = order.getPttype();
            tvDatetime.setText(order.getArrivetime());
            tvOrderStatusName.setText(order.getStatusname());
            tvMessage.setText(order.getTipname());
            tv_content_title.setText(order.getAdrinfo().getTitle().getContent());
            // Titles longer than 20 characters show tv_yg, labelled with the title's cost after
            // stripTrailingZeros; shorter titles leave tv_yg as it was.
            if (order.getAdrinfo().getTitle().getContent().length() > 20) {
                tv_yg.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                Drawable drawable =
                        ContextCompat.getDrawable(this, R.mipmap.iv_down);
                tv_yg.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tv_yg.setText(DecimalCalc.stripTrailingZeros(order.getAdrinfo().getTitle().getCost()));
            }

            tv_title.setText(order.getAdrinfo().getTitle().getName());
            // 边框颜色
            tv_title.setTextColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getColor()));
            rl_title.setStrokeColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getColor()));
            // 背景颜色
            tv_title.setBackgroundColor(ColorUtil.parseColorOrDefault(order.getAdrinfo().getTitle().getStyle().getBackground()));

            // 地址
            tv_address.setText(order.getAdrinfo().getAddress().get(1).getAdr());
            if (EmptyUtils.isNotEmpty(order.getAdrinfo().getAddress().get(1).getUsername())){
                tv_send_phone.setText(order.getAdrinfo().getAddress().get(1).getUsername() + " " + order.getAdrinfo().getAddress().get(1).getPhone());
                tv_send_phone.setVisibility(View.VISIBLE);
            } else {
                tv_send_phone.setVisibility(View.GONE);
            }
            // For pttype "4", workprecost must parse as a number, and 0 selects beltanex_187.
            // Otherwise timelong must be an integer count of minutes. "45" shows as 45 plus a unit
            // string, while "90" goes through formatMinutes.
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

            // The money sign comes from the login store, with an empty value when it is unset, and
            // is followed by the stripped total.
            tvAllcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(order.getAllcost()));
            // 投递信息
            tvPostDateText.setText(order.getPsinfo().get(0).getName());
            tvPostDate.setText(order.getPsinfo().get(0).getValue());
            tvPstypeText.setText(order.getPsinfo().get(1).getName());
            tvPstype.setText(order.getPsinfo().get(1).getValue());
            // 订单信息
            tvOrderId.setText(order.getOrdinfo().get(0).getValue());
            tvAddtime.setText(order.getOrdinfo().get(1).getValue());
            // 如果已经支付，展示支付方式

            if ("1".equals(order.getPaystatus())) {
                tvPayType.setText(order.getOrdinfo().get(2).getValue());
                llPayTypeBar.setVisibility(View.VISIBLE);
            }
            BeltanexOrderDetailBean.Psuserinfo psuserinfo = order.getPsuserinfo();
            if (psuserinfo != null) {
                // Delivery person details show only when psusershow is 1. When psuserinfo is null,
                // the bar keeps whatever visibility it had.
                if (order.getPsuserinfo().getPsusershow() == 1) {
                    // 配送员信息
                    llDeliveryPersonBar.setVisibility(View.VISIBLE);
                    // With an overcode, ptphotos must be non-empty, since photo 0 goes into
                    // iv_goods and the whole list backs the image viewer.
                    if (EmptyUtils.isNotEmpty(psuserinfo.getOvercode())) {
                        ll_over.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                                .fallback(R.mipmap.iv_error_new) //url为空的时候,显示的图片
                                .error(R.mipmap.iv_error_new);//图片加载失败后，显示的图片
                        Glide.with(this)
                                .load(psuserinfo.getPtphotos().get(0))
                                .apply(options)
                                .into(iv_goods);
                        imageUrls = psuserinfo.getPtphotos();
                        tv_number.setText("" + psuserinfo.getPtphotonum());
                        tv_over.setText(psuserinfo.getOvercode());

                    } else {
                        ll_over.setVisibility(View.GONE);
                    }
                    // 设置配送员头像
                    String psylogo = psuserinfo.getPsylogo();
                    if (EmptyUtils.isNotEmpty(psylogo)) {
                        Glide.with(this).load(psuserinfo.getPsylogo()).placeholder(R.mipmap.icon_order_detail_psy).error(R.mipmap.icon_order_detail_psy)
                                .into(tvPsyimg);
                    }
                    tvPsyname.setText(psuserinfo.getPsyname());
                    tvPsstar.setText("" + psuserinfo.getPsstar());

                    // 配送员电话
                    tvPsyphone.setTag(psuserinfo.getPsyphone());
                    ll_ps_phone.setTag(psuserinfo.getPsyphone());
                } else {
                    llDeliveryPersonBar.setVisibility(View.GONE);
                }

            }
            // 订单退款信息
            BeltanexOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
            if (rebackinfo != null) {
                // Shows the refund bar with its tip text only when is_showreback is 1.
                if (rebackinfo.getIs_showreback() == 1) {
                    llRefundBar.setVisibility(View.VISIBLE);
                    tvRefundText.setText(rebackinfo.getTipname());
                } else {
                    llRefundBar.setVisibility(View.GONE);
                }
            }
            orderStatus = order.getStatus();
            // 判断订单状态
            if ("0".equals(order.getStatus())) {
                mapMode = false;
                setTopBarStyle(false);
                smartRefreshLayout.setEnableRefresh(true);
                startAutoCancelCountdown();

            } else if ("30".equals(order.getStatus())) {
                mapMode = false;
                setTopBarStyle(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("40".equals(order.getStatus())) {
                // pscurrent "0" keeps list mode. "10", "20" and "90" switch to map mode, turn
                // refresh off and scroll the sheet back to the top. Any other pscurrent leaves
                // mode and refresh as the previous load set them.
                if ("0".equals(order.getPscurrent())) {
                    mapMode = false;
                    setTopBarStyle(false);
                    smartRefreshLayout.setEnableRefresh(true);

                } else if ("10".equals(order.getPscurrent())
                        || "20".equals(order.getPscurrent())
                        || "90".equals(order.getPscurrent())) {
                    mapMode = true;
                    setTopBarStyle(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    nsv.fling(0);
                    nsv.smoothScrollTo(0, 0);
                }
                tvDatetime.setVisibility(View.GONE);
            } else if ("90".equals(order.getStatus())) {
                mapMode = false;
                setTopBarStyle(false);
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("100".equals(order.getStatus())) {
                mapMode = false;
                setTopBarStyle(false);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
            } else if ("-1".equals(order.getStatus())) {
                mapMode = false;
                setTopBarStyle(false);
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
                if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                    countdownDisposable.dispose();
                }
                tvDatetime.setVisibility(View.GONE);
            } else {
                // 其他
                mapMode = false;
                setTopBarStyle(false);
                smartRefreshLayout.setEnableRefresh(true);
            }
        }
        if (order == null) {
            return;
        }
        List<BeltanexOrderDetailBean.Mapinfo> mapinfo = order.getMapinfo();
        if (EmptyUtils.isNotEmpty(mapinfo)) {
            // Old markers are cleared first because every load adds the full set again.
            aMap.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < mapinfo.size(); i++) {
                BeltanexOrderDetailBean.Mapinfo mapinfo1 = mapinfo.get(i);
                double longitude;
                double latitude;
                // An empty value becomes 0. The local names are crossed, but LatLng still gets the
                // parsed latitude first and the longitude second.
                if (EmptyUtils.isEmpty2(mapinfo1.getLatitude())) {
                    longitude = 0;
                } else {
                    longitude = Double.parseDouble(mapinfo1.getLatitude());
                }
                if (EmptyUtils.isEmpty2(mapinfo1.getLongitude())) {
                    latitude = 0;
                } else {
                    latitude = Double.parseDouble(mapinfo1.getLongitude());
                }
                LatLng startLatLng = new LatLng(longitude, latitude);
                // Entries without an icon path get no marker and are left out of the camera
                // bounds. Index i still counts them, so the index-1 rider layout follows list
                // position.
                if (EmptyUtils.isNotEmpty(mapinfo1.getIconPath())) {
                    addMapMarker(mapinfo1.getIconPath(), startLatLng, SortOrderDetailActivity.this, mapinfo1.getJuli(), mapinfo1.getTip(), i);
                    builder.include(startLatLng);//把坐标放进去
                }
            }
            // The camera animates to fit every marker position that was added, with pixel padding
            // around the bounds.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 150, 150, 300, 300);
            aMap.animateCamera(cameraUpdate);
        }
        List<BeltanexOrderDetailBean.Operatelist> operatelist = orderDetailBean.getOrder().getOperatelist();
        if (operatelist != null) {
            if ("100".equals(orderStatus)) {
                operatelist.size();
            }

            // Old buttons are removed before the list is rebuilt, so repeated loads do not stack
            // them.
            llOperatelistBar.removeAllViews();
            if (EmptyUtils.isNotEmpty(operatelist) && operatelist.size() > 0) {
                // 如果订单有操作按钮
                llOperatelistBar.setVisibility(View.VISIBLE);
                int i = 0;
                for (BeltanexOrderDetailBean.Operatelist operate : operatelist) {
                    TextView view = new TextView(this);

                    LinearLayout.LayoutParams params;
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Every button after the first gets a 10dp left margin, so buttons are spaced
                    // with no leading gap.
                    if (i >= 1) {
                        params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()), 0, 0, 0);
                    }
                    view.setLayoutParams(params);
                    view.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
                    // All buttons get the activity's hashCode as their id; onClick tells them
                    // apart by the Bundle tag, not by the id.
                    view.setId(hashCode());
                    view.setText(operate.getName());
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    // Style 1 draws a white label on the orange selector; any other style draws a
                    // grey label on the white selector.
                    if (operate.getStyle() == 1) {
                        view.setTextColor(ContextCompat.getColor(this, R.color.white));
                        view.setBackgroundResource(R.drawable.selector_btn_oragge);
                    } else {
                        view.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                        view.setBackgroundResource(R.drawable.selector_btn_white);
                    }
                    // The tag carries the button type and order id that onClick reads back.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", operate.getType());
                    bundle.putString("orderid", order.getId());
                    view.setTag(bundle);
                    view.setOnClickListener(this);
                    llOperatelistBar.addView(view);
                    i++;

                }
            } else {
                llOperatelistBar.setVisibility(View.GONE);
            }
        }

        List<BeltanexOrderDetailBean.Costlist> costlist = orderDetailBean.getOrder().getCostlist();
        if (costlist != null) {
            // Adopts the server's list instance. A non-zero workprecost is appended to it as an
            // extra row labelled beltanex_172.
            this.costList = costlist;
            if (EmptyUtils.isNotEmpty(orderDetailBean.getOrder().getWorkprecost())) {
                if (0 != Double.parseDouble(orderDetailBean.getOrder().getWorkprecost())) {
                    // 追加一项 Workprecost
                    BeltanexOrderDetailBean.Costlist costlist1 = new BeltanexOrderDetailBean.Costlist();
                    costlist1.setName(AppUtil.getString2(this, R.string.beltanex_172));
                    costlist1.setCost(orderDetailBean.getOrder().getWorkprecost());
                    this.costList.add(costlist1);
                }
            }
            // The adapter receives the same list object that costList now points to, and
            // notifyDataSetChanged redraws it.
            costAdapter.setNewData(this.costList);
            costAdapter.notifyDataSetChanged();
        }
    }

}
