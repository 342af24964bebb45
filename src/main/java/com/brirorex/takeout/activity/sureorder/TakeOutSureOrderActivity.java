/*
 * Drives the order confirmation screen from a server preview through to payment. The presenter's
 * postOrder result lands in showPostOrderResult. It stores orderResult, copies range, time and
 * address data from the first shop into fields, lays out the rb_ps or rb_self mode through
 * applyDeliveryType and ends in updateTotals. Coupon, score, time and mode changes each mutate
 * couponAmount, scoreAmount, psType or the shop bean and then call updateTotals again. Tapping
 * tv_pay builds the goods and shop strings for submitOrder, whose result in showSureOrder opens a
 * result page or asks for payment options, and the chosen method returns through showPayInfo. Most
 * handlers read orderResult without a null check, so they assume showPostOrderResult has already
 * run.
 */
package com.brirorex.takeout.activity.sureorder;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.bean.Scoredata;
import com.brirorex.common.bean.SureOrderSuccessEventBean;
import com.brirorex.common.dialog.TimeChooseDialog;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.takeout.activity.remarks.RemarksActivity;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.brirorex.takeout.bean.SureOrderBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.dialog2.ScoreExchangeDialog;
import app.pay.dialog.PayDialog2;
import takeout.di.DaggerTakeOutComponent;
import shop.order.OrderPayView;
import shop.order.OrderPresenter;
import app.takeout.order.adapter.ConfirmShopAdapter;
import app.takeout.order.adapter.ShopTotalAdapter;
import app.toast.ToastUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交订单
 */
@Route(path = "/takeout/sureorder")
public class TakeOutSureOrderActivity extends BaseActivity<OrderPresenter> implements OrderPayView {

    /**
     * Presenter requests reach this hook, and it calls cancelLoading from the base class;
     * hideLoading further down calls dismissLoading instead.
     */
    @Override
    public void showLoading() {
        cancelLoading();
    }

    /**
     * ButterKnife fields keyed by view resource ids. init, the click handlers and the presenter
     * callbacks use them without null checks, so binding has to be done before init runs.
     */
    @BindView(6012)
    public Toolbar toolbar;
    @BindView(6478)
    public TextView tvAddress;
    @BindView(6482)
    public TextView tvPhone;

    @BindView(5464)
    public View line;
    @BindView(6097)
    public TextView tvCodeName;
    @BindView(6095)
    public TextView tvCode;
    /**
     * rb_ps and rb_self form the mode switch inside rgType. Their click listeners in init restyle
     * both buttons by hand, 14sp bold for the chosen one and 13sp normal for the other, and set
     * psType.
     */
    @BindView(5540)
    public RadioButton rb_ps;
    @BindView(5541)
    public RadioButton rb_self;
    @BindView(5569)
    public RecyclerView recyclerView;
    @BindView(5587)
    public RecyclerView recyclerRedu;
    @BindView(5648)
    public RadioGroup rgType;
    @BindView(5141)
    public LinearLayout llJifen;
    @BindView(5214)
    public RelativeLayout ll_score;
    @BindView(4936)
    public ImageView ivGo;

    @BindView(6552)
    public TextView tv_time;
    @BindView(6554)
    public TextView tv_time_title;
    @BindView(6107)
    public TextView tvContent;
    @BindView(6110)
    public TextView tvContentTip;
    @BindView(6450)
    public TextView tvRemarks;
    @BindView(6439)
    public TextView tvReduceTotal;
    @BindView(6440)
    public TextView tvReduceTotalSm;
    /**
     * tvNoPay is set by updateNoPayVisibility, by the pickup branch of applyDeliveryType, by the
     * address result and by the empty-address check at the end of showPostOrderResult; whichever
     * of them runs last decides its state.
     */
    @BindView(6349)
    public TextView tvNoPay;
    @BindView(6133)
    public TextView tvDis;
    @BindView(6134)
    public TextView tvDiscount;
    @BindView(6096)
    public TextView tv_code_country;
    /**
     * Shows the free-fee sentence in the freeps branch of updateTotals and the psdatacost content
     * text otherwise.
     */
    @BindView(6156)
    public TextView tvPsFree;

    /**
     * Editable phone used when psType is "4". tv_pay reads and trims it, and an empty value stops
     * submission with the takeout_s17 toast.
     */
    @BindView(6332)
    public EditText tv_my_phone;
    @BindView(6401)
    public TextView tv_price_sign;
    @BindView(6057)
    public TextView tvAddPrice;
    @BindView(5023)
    public View lineTop;
    /**
     * Holds the fee amount. updateTotals rewrites it on every call, and showPostOrderResult also
     * sets it for the default selected type.
     */
    @BindView(6398)
    public TextView tvPrice;
    @BindView(6354)
    public TextView tvOldPrice;
    @BindView(5538)
    public TextView tvPayOne;
    @BindView(5539)
    public TextView tvPayTwo;
    /**
     * tvTotal and tvCount show the amount to pay. Both are written by updateTotals; where it
     * checks for a negative total it shows "0", while the total field keeps the negative number.
     */
    @BindView(6581)
    public TextView tvTotal;

    @BindView(6113)
    public TextView tvCount;
    @BindView(6261)
    public TextView tvJifen;
    @BindView(6109)
    public TextView tvContentScore;
    @BindView(4908)
    public ImageView iv_check_one;
    @BindView(4909)
    public ImageView iv_check_two;

    @BindView(5183)
    public LinearLayout ll_pay_type;
    @BindView(5185)
    public LinearLayout ll_phone;
    @BindView(5061)
    public LinearLayout llAddressBg;
    @BindView(5073)
    public LinearLayout llBill;
    @BindView(5236)
    public LinearLayout llTip;
    @BindView(5194)
    public LinearLayout llPsMoney;

    /**
     * Starts at 1. The rg_one tap sets 0 and the rg_two tap sets 1, and the value goes to
     * submitOrder as text. showSureOrder sends 0 straight to the result page without opening the
     * payment dialog.
     */
    public int payType = 1;

    /**
     * Receives every String posted to the default EventBus, on the main thread. "0x217" opens the
     * result page with the stored payBean data, "0x218" opens order detail and "errorPay" opens
     * the pay-error page. Any string, matched or not, reaches finish() and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String message) {

        // Reads payBean, which only showPayInfo assigns, so this message is expected after a
        // payment request has returned.
        if (TextUtils.equals("0x217", message)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "waimai")
                    .navigation();
        } else if (TextUtils.equals("0x218", message)) {

            // isLanguageRouteAvailable chooses between two detail routes; onCountdownFinished
            // repeats the same choice.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/takeout/gorder_detail")
                        .withString("orderid", orderId)
                        .navigation();
            } else {
                ARouter.getInstance().build("/takeout/order_detail")
                        .withString("orderid", orderId)
                        .navigation();
            }

        } else if (TextUtils.equals("errorPay", message)) {
            // cost is the total field as last computed by updateTotals, turned into text by
            // concatenation, e.g. 28.0 becomes "28.0".
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", total + "")
                    .withString("type", "waimai")
                    .withString("dopaytype", "order")
                    .navigation();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so Item can fire at any
        // time while the activity exists, including while pages opened from here are in front of
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Coupon selection keyed by shop id, as returned by the coupon page in the "yhjuid" extra.
     * onActivityResult may set it to null, so every reader checks isNotEmpty first. At submit, a
     * shop id with no entry falls back to key "0".
     */
    public HashMap<String, String> couponIdMap = new HashMap<>();
    /**
     * Passed to the coupon page as "ci" and replaced by the "ci" it returns, so the page gets back
     * its own last value.
     */
    public String couponCi = "1";
    /**
     * Intent extra "goodsvalue". It is sent unchanged with every postOrder call: from init, from
     * the address result and from onRetry.
     */
    public String goodsValue;
    /**
     * Intent extra "state", 0 when absent. A non-zero value makes applyDeliveryType use the
     * takeout_s14 time title for types "2" and "3" even before a time is chosen.
     */
    public int orderState;
    public String contactName;
    public String address;
    public String detailAddress;
    /**
     * Empty until the address page returns, so the postOrder in init asks for a preview without an
     * address id; later calls send the picked id.
     */
    public String addressId = "";
    public String addressLngLat;
    public String phone;
    public String orderCost;
    public String orderId;
    /**
     * The selected mode code. The code handles "2", "3" and "4", and the rb_self path sets "4".
     * updateNoPayVisibility switches on it, so it must be non-null there. It also goes to
     * submitOrder and, joined to the shop id, to the coupon requests.
     */
    public String psType;
    public String billShopId;
    /**
     * Copied from the first shop's psdatalist range and ztrange on each preview. With 1, tv_pay
     * puts a day and date into the shop record; selfRange 0 blocks the pickup time dialog and
     * shows tvNoPay.
     */
    public int deliveryRange;
    public int selfRange;
    /**
     * Day, date and label for types "2" and "3", with the pickup fields holding the same data for
     * "4". Each preview reseeds them from psdatalist, and the matching TimeChooseDialog callback
     * overwrites them with the user's choice.
     */
    public String postDay;
    public String postDate;
    public String pickupPostDay;
    public String pickupPostDate;
    public String deliveryValue;
    public String pickupValue;
    /**
     * Set once a time is picked in the matching dialog; nothing in this class sets them back to
     * false. applyDeliveryType then shows the picked label instead of the server default.
     */
    public boolean timeSelected;
    public boolean pickupTimeSelected;
    /**
     * Amount to pay from the latest updateTotals call, and it can be negative. It is sent as text
     * to loadAvailableJuan, to the coupon page as "allcost" and to the errorPay route.
     */
    public double total;
    /**
     * The first shop's ctid, sent as adcode to the coupon requests, the coupon page and
     * submitOrder.
     */
    public String adCode;
    /**
     * Filled by splitting the shop's addresslnglat on a comma, with the first part as longitude
     * and the second as latitude. For example, "113.2,23.1" gives shopLng "113.2" and shopLat
     * "23.1". Both go to the map routes in the ll_address tap.
     */
    public String shopLat;
    public String shopLng;

    @Override
    public void initView2() {
        // Builds the Dagger component and injects this activity, which fills the presenter used
        // everywhere below; every presenter call depends on this injection having run.
        DaggerTakeOutComponent.builder().setAppComponent(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }

    //定义payDialog
    public PayDialog2 payDialog;

    /**
     * Index returned by the address page, -1 until one is picked; it is handed back to that page
     * as "position" on the next visit.
     */
    public int addressPosition = -1;
    /**
     * Separate dialogs keep the two choices apart: deliveryTimeDialog writes postDay, postDate and
     * deliveryValue, and pickupTimeDialog writes the pickup fields.
     */
    public TimeChooseDialog deliveryTimeDialog;
    public TimeChooseDialog pickupTimeDialog;
    public ShopTotalAdapter shopTotalAdapter;
    public ScoreExchangeDialog scoreDialog;
    /**
     * "0" means no score is used; otherwise it holds the chosen entry's score string. It is sent
     * to loadAvailableJuan, the coupon page and submitOrder.
     */
    public String usedScore = "0";
    public ConfirmShopAdapter shopAdapter;

    /**
     * Collects "|||"-prefixed shop records during a tv_pay tap. It is emptied after submitOrder,
     * and if it is still empty after the loop, no record qualified.
     */
    public StringBuilder shopInfoBuilder;
    /**
     * Holds remarks per shop under "content_" plus the shop id. It is filled at submit only when
     * tvRemarks has text, and entries stay in the map across taps.
     */
    public HashMap<String, String> remarksMap = new HashMap<>();
    /**
     * Latest preview from showPostOrderResult, null before it arrives. The time callbacks change
     * its first shop in place, and updateTotals writes totals back into that shop.
     */
    public PostOrderResultBean orderResult;
    /**
     * Booking flag appended to each shop record. It is seeded from the first hour entry of the
     * first time list and replaced by whichever time dialog fired last.
     */
    public int bookOrder;

    /**
     * Coupon and score deductions in currency units, subtracted in updateTotals. Both start at 0,
     * and resetCouponState sets couponAmount back to 0.
     */
    public double couponAmount;
    public double scoreAmount;
    public Drawable arrowDrawable;
    /**
     * Set to true after an address result and passed to refreshData of the next time dialog
     * opened. Any tv_time tap sets it back to false.
     */
    public boolean addressUpdated;
    /**
     * False when the matching time list offers nothing to choose, meaning it is empty or has one
     * day with one hour. The tv_time tap then skips the dialog, and the arrow drawable is removed.
     */
    public boolean psArrowVisible = true;
    public boolean selfArrowVisible = true;

    /**
     * Drops any chosen coupon: sets couponAmount to 0, empties couponIdMap in place when it has
     * entries, and puts the first yhjdata value back on tvCode. Callers run it before updateTotals
     * so the new total no longer includes the coupon, then reload coupons for that total. Needs
     * orderResult with at least one yhjdata entry.
     */
    public final void resetCouponState() {
        //重置优惠券
        couponAmount = 0;
        if (EmptyUtils.isNotEmpty(couponIdMap)) {
            couponIdMap.clear();
        }
        tvCode.setText(orderResult.getYhjdata().get(0).getValue());
    }

    /**
     * Shows tvNoPay for the current psType. For "2" and "3" it is shown when that type's time list
     * is empty, or when deliveryRange is 0 or there is no address. For "4" it is shown when
     * selfRange is 0 or peisongFour is empty. Any other psType leaves it unchanged.
     */
    public final void updateNoPayVisibility() {
        switch (psType) {
            case "2":
                if (EmptyUtils.isEmpty2(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong())) {
                    tvNoPay.setVisibility(View.VISIBLE);
                }else {
                    // This GONE is followed at once by the range and address test, which sets the
                    // final state: a non-zero deliveryRange with an address hides it, anything
                    // else shows it.
                    tvNoPay.setVisibility(View.GONE);
                    if (deliveryRange != 0 && !EmptyUtils.isEmpty2(address)){
                        tvNoPay.setVisibility(View.GONE);
                    }else {
                        tvNoPay.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case "3":
                if (EmptyUtils.isEmpty2(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree())) {
                    tvNoPay.setVisibility(View.VISIBLE);
                } else {
                    tvNoPay.setVisibility(View.GONE);
                    if (deliveryRange != 0 && !EmptyUtils.isEmpty2(address)){
                        tvNoPay.setVisibility(View.GONE);
                    }else {
                        tvNoPay.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "4":
                if (selfRange == 0 || EmptyUtils.isEmpty2(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour())) {
                    tvNoPay.setVisibility(View.VISIBLE);
                } else {
                    tvNoPay.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void init() {
        // Currency sign from the login store; the same key prefixes every amount this screen
        // formats.
        tv_price_sign.setText(PrefsStore.getLoginStore().getString("moneysign"));
        deliveryTimeDialog = new TimeChooseDialog(this);
        pickupTimeDialog = new TimeChooseDialog(this);
        // Both extras are read once, and goodsValue is reused unchanged by every later preview
        // request.
        goodsValue = getIntent().getStringExtra("goodsvalue");
        orderState = getIntent().getIntExtra("state", 0);
        // Created once and reused by every tv_pay tap.
        shopInfoBuilder = new StringBuilder();

        // The country-code view appears only on the language route; "+86" is used when the store
        // has no COUNTRY_ID.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
        }
        initToolbar(toolbar, getResources().getString(R.string.s276));
        setStateBarTranslucent(toolbar);
        // First preview request, sent with the empty addressId. The response arrives in
        // showPostOrderResult, and until then orderResult is null.
        presenter.postOrder(PrefsStore.getLoginStore().getString("uid"), goodsValue, addressId);
        scoreDialog = new ScoreExchangeDialog(this);
        scoreDialog.create();
        scoreDialog.setCancelable(true);
        scoreDialog.setCanceledOnTouchOutside(true);
        //积分兑换回调
        scoreDialog.setOnDialogClickListener(new ScoreExchangeDialog.ExchangeListener() {
            // No score: resets the coupon, sets usedScore and scoreAmount back to zero, and sets
            // tvJifen's paint flags to 0, which also drops the anti-alias flag set by onClick.
            // updateTotals runs before loadAvailableJuan, so the request carries the total without
            // score.
            @Override
            public void onNoUse() {
                //不使用
                //重置到初始化状态
                resetCouponState();
                usedScore = "0";
                tvJifen.setText(getResources().getString(R.string.com_048));
                tvJifen.getPaint().setFlags(0);
                scoreAmount = 0;
                //积分金额
                updateTotals(orderResult.getNewshoplist().get(0), psType, couponAmount, scoreAmount);
                //初始化优惠券数据
                presenter.loadAvailableJuan(orderResult.getNewshoplist().get(0).getShopinfo().getId(),
                        orderResult.getNewshoplist().get(0).getShopcost(), orderResult.getNewshoplist().get(0).getIsgoodscx(), total + "", adCode,
                        orderResult.getNewshoplist().get(0).getShopinfo().getId() + "@" + psType, usedScore, orderResult.getYhjurl());
            }

            // Applies the chosen scoreChooseList entry: usedScore is its score, and scoreAmount is
            // its cost parsed as a double, e.g. "5.00" gives 5.0 to subtract. The coupon is reset
            // first because the usable coupons are reloaded for the new total.
            @Override
            public void onClick(final int position) {
                //兑换
                //重置到初始化状态
                resetCouponState();
                usedScore = scoreChooseList.get(position).getScore();
                tvJifen.setText("-" + PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(scoreChooseList.get(position).getCost()));
                tvJifen.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                scoreAmount = Double.parseDouble(scoreChooseList.get(position).getCost());
                //积分金额
                updateTotals(orderResult.getNewshoplist().get(0), psType, couponAmount, scoreAmount);
                //初始化优惠券数据
                presenter.loadAvailableJuan(orderResult.getNewshoplist().get(0).getShopinfo().getId(),
                        orderResult.getNewshoplist().get(0).getShopcost(), orderResult.getNewshoplist().get(0).getIsgoodscx(), total + "", adCode,
                        orderResult.getNewshoplist().get(0).getShopinfo().getId() + "@" + psType, usedScore, orderResult.getYhjurl());
            }
        });
        // Payment method dialog; showGoToPay fills and shows it once loadGoToPay returns.
        payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        //支付方式对话框回调
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {

            @Override
            public void onPay(String payName, boolean noUse, String webUrl) {
                // With noUse set and a web URL present, payment continues on the web route using
                // orderCost. Otherwise payOrder asks for pay data, which comes back through
                // showPayInfo.
                if (noUse && EmptyUtils.isNotEmpty(webUrl)) {
                    //跳转网页支付
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payName)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", orderCost)
                            .withString("fig", "waimai")
                            .withString("url", webUrl)
                            .navigation();
                } else {
                    presenter.payOrder(orderId, "1", "order", payName, orderCost);
                }
            }

            // When the dialog's countdown ends, the order opens on the detail route for the
            // language setting and this screen closes.
            @Override
            public void onCountdownFinished() {
                //跳转到订单详情页
                if (AppAvailability.isLanguageRouteAvailable(TakeOutSureOrderActivity.this)) {
                    ARouter.getInstance().build("/takeout/gorder_detail")
                            .withString("orderid", orderId)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/takeout/order_detail")
                            .withString("orderid", orderId)
                            .navigation();
                }
                finish();
            }
        });
        //商品列表
        shopAdapter = new ConfirmShopAdapter(R.layout.com_takeout_item_sure_order, new ArrayList<>(), tvDiscount, tvDis, tvCount);
        // The adapter gets the same tvDiscount, tvDis and tvCount views that updateTotals writes,
        // so both can change their text.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shopAdapter);
        //优惠分类
        shopTotalAdapter = new ShopTotalAdapter(R.layout.com_takeout_item_sure_order_redu, new ArrayList<>());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRedu.setLayoutManager(mLinearLayoutManager);
        recyclerRedu.setAdapter(shopTotalAdapter);
        // One Intent is reused: the current remark text is put in before each launch, and the
        // result comes back as request 1005.
        final Intent intent = new Intent(this, RemarksActivity.class);
        tvRemarks.setOnClickListener(view -> {
            intent.putExtra("remarks", tvRemarks.getText().toString());
            startActivityForResult(intent, 1005);
        });
        // Shared arrow drawable, added to or removed from tv_time's right side according to
        // psArrowVisible and selfArrowVisible.
        arrowDrawable = ContextCompat.getDrawable(this, R.mipmap.iv_mersj_xright);
        // Switches to the first mode entry. applyDeliveryType(0) lays out address and time first,
        // and psType is then taken from entry 0. The coupon is dropped, totals and the fee row are
        // recomputed, and coupons are reloaded because they depend on the mode.
        // updateNoPayVisibility runs after psType is set, since it switches on it.
        rb_ps.setOnClickListener(view -> {
            //处理选中逻辑
            applyDeliveryType(orderResult, 0);
            rb_ps.setChecked(true);
            rb_ps.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            rb_ps.setTypeface(Typeface.DEFAULT_BOLD);
            rb_self.setTypeface(Typeface.DEFAULT);
            rb_self.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            psType = orderResult.getNewshoplist().get(0).getPsdata().getValue().get(0).getPstype();
            //重置到初始化状态
            resetCouponState();
            updateTotals(orderResult.getNewshoplist().get(0), psType, couponAmount, scoreAmount);
            //配送费
            updateDeliveryFeeView(psType, orderResult.getNewshoplist().get(0));
            shopAdapter.applyPsType(psType);
            rgType.setBackgroundResource(R.mipmap.iv_takeout_ps);
            // Replaces the time text only when a delivery label exists; otherwise the text set by
            // applyDeliveryType stays.
            if (EmptyUtils.isNotEmpty(deliveryValue)) {
                tv_time.setText(deliveryValue);
            }
            updateNoPayVisibility();
            if (psArrowVisible) {
                tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
            } else {
                tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // 配送方式的时候 优惠劵是依赖配送方式的 所以配送方式切换时 重新加载优惠劵
            presenter.loadAvailableJuan(orderResult.getNewshoplist().get(0).getShopinfo().getId(),
                    orderResult.getNewshoplist().get(0).getShopcost(), orderResult.getNewshoplist().get(0).getIsgoodscx(), total + "", adCode,
                    orderResult.getNewshoplist().get(0).getShopinfo().getId() + "@" + psType, usedScore, orderResult.getYhjurl());
            lineTop.setVisibility(View.VISIBLE);
        });
        // Switches to entry 1 with psType fixed to "4", so the mode list needs at least two
        // entries. The same reset, recompute and coupon reload steps follow as for rb_ps.
        rb_self.setOnClickListener(view -> {
            //处理选中逻辑
            rb_self.setChecked(true);
            rb_self.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            rb_self.setTypeface(Typeface.DEFAULT_BOLD);
            rb_ps.setTypeface(Typeface.DEFAULT);
            rb_ps.setTextSize(13);
            applyDeliveryType(orderResult, 1);
            psType = "4";
            //重置到初始化状态
            resetCouponState();
            updateTotals(orderResult.getNewshoplist().get(0), psType, couponAmount, scoreAmount);
            //配送费
            updateDeliveryFeeView(psType, orderResult.getNewshoplist().get(0));
            rgType.setBackgroundResource(R.mipmap.iv_takeout_self);
            // The picked or server pickup label comes first. With no label and selfRange 1, the
            // takeout_s25 text is shown; with selfRange 0, the text set by applyDeliveryType
            // stays.
            if (EmptyUtils.isNotEmpty(pickupValue)) {
                tv_time.setText(pickupValue);
            } else if (selfRange == 1){
                tv_time.setText(getResources().getString(R.string.takeout_s25));
            }
            updateNoPayVisibility();
            shopAdapter.applyPsType(psType);
            if (selfArrowVisible) {
                tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
            } else {
                tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // 配送方式的时候 优惠劵是依赖配送方式的 所以配送方式切换时 重新加载优惠劵
            presenter.loadAvailableJuan(orderResult.getNewshoplist().get(0).getShopinfo().getId(),
                    orderResult.getNewshoplist().get(0).getShopcost(), orderResult.getNewshoplist().get(0).getIsgoodscx(), total + "", adCode,
                    orderResult.getNewshoplist().get(0).getShopinfo().getId() + "@" + psType, usedScore, orderResult.getYhjurl());
            lineTop.setVisibility(View.GONE);
        });
        deliveryTimeDialog.setOnShopDialogClickListener(new TimeChooseDialog.OnTimeChooseListener() {
            @Override
            public void onClose() {
                deliveryTimeDialog.dismiss();
            }

            @Override
            public void onDaySelected(String day, String date) {
            }

            @Override
            public void onTimeSelected(String timeStr, String postDay, String postDate, String psCost, String selectedHour, int bookOrder, boolean showTip, String tip, String addAmount) {
                // llTip is shown with the tip only when it was hidden and showTip is set. In every
                // other case it is hidden, including a second choice that carries a tip while it
                // is already visible.
                if (llTip.getVisibility() != View.VISIBLE && showTip) {
                    llTip.setVisibility(View.VISIBLE);
                    tvAddPrice.setText(tip);
                } else {
                    llTip.setVisibility(View.GONE);
                }
                // Stores the time surcharge plus the base fee on psdatacost, e.g. psCost "2" and
                // value "3" give "5.0"; the free-fee branch of updateTotals reads this sum. The
                // shop's own timepscost, set below, gets psCost alone, and updateTotals adds that
                // to the total.
                orderResult.getNewshoplist().get(0).getPsdatacost().setTimepscost(String.valueOf(Double.parseDouble(psCost) + Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatacost().getValue())));
                // Day, date, label and booking flag are kept so tv_pay can build the shop record
                // and applyDeliveryType can restore the label.
                TakeOutSureOrderActivity.this.postDay = postDay;
                TakeOutSureOrderActivity.this.postDate = postDate;
                TakeOutSureOrderActivity.this.deliveryValue = timeStr;
                TakeOutSureOrderActivity.this.bookOrder = bookOrder;
                tv_time.setText(timeStr);
                timeSelected = true;
                orderResult.getNewshoplist().get(0).setTimepscost(psCost);
                tv_time_title.setText(getResources().getString(R.string.takeout_s14));
                // Recomputes so the chosen surcharge shows up in the total and the fee.
                updateTotals(orderResult.getNewshoplist().get(0), psType, couponAmount, scoreAmount);
            }
        });

        pickupTimeDialog.setOnShopDialogClickListener(new TimeChooseDialog.OnTimeChooseListener() {
            @Override
            public void onClose() {
                pickupTimeDialog.dismiss();
            }

            @Override
            public void onDaySelected(String day, String date) {
            }

            @Override
            public void onTimeSelected(String timeStr, String postDay, String postDate, String psCost, String selectedHour, int bookOrder, boolean showTip, String tip, String addAmount) {
                if (llTip.getVisibility() != View.VISIBLE && showTip) {
                    llTip.setVisibility(View.VISIBLE);
                    tvAddPrice.setText(tip);
                } else {
                    llTip.setVisibility(View.GONE);
                }
                // Same fee bookkeeping as the delivery dialog, but the values go into the pickup
                // fields; tv_time_title is not changed here.
                orderResult.getNewshoplist().get(0).getPsdatacost().setTimepscost(String.valueOf(Double.parseDouble(psCost) + Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatacost().getValue())));
                TakeOutSureOrderActivity.this.pickupPostDay = postDay;
                TakeOutSureOrderActivity.this.pickupPostDate = postDate;
                TakeOutSureOrderActivity.this.pickupValue = timeStr;
                TakeOutSureOrderActivity.this.bookOrder = bookOrder;
                pickupTimeSelected = true;
                tv_time.setText(timeStr);
                orderResult.getNewshoplist().get(0).setTimepscost(psCost);
                updateTotals(orderResult.getNewshoplist().get(0), psType, couponAmount, scoreAmount);
            }
        });
    }

    /**
     * Coupon uid for the last shop handled in the submit loop, "0" by default; submitOrder
     * receives this single value.
     */
    public String couponUid = "0";
    /**
     * Area code sent with submitOrder. It comes from the address result, the server address or
     * member info, or from tv_code_country for "4", and it is blanked when the language route is
     * unavailable.
     */
    public String areaCode = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. resultCode is not checked, so any result that carries
        // an Intent is applied.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Address pick: stores and shows the contact fields, then requests a new preview for
            // the new address id so ranges, fees and totals are recomputed in showPostOrderResult.
            // addressUpdated tells the next time dialog that the address changed.
            case 1000:
                //地址回调
                tvPhone.setVisibility(View.VISIBLE);
                tvNoPay.setVisibility(View.GONE);
                contactName = data.getStringExtra("name");
                address = data.getStringExtra("address");
                detailAddress = data.getStringExtra("detaddress");
                addressLngLat = data.getStringExtra("addresslnglat");
                phone = data.getStringExtra("phone");
                addressId = data.getStringExtra("id");
                areaCode = data.getStringExtra("areacode");
                addressPosition = data.getIntExtra("position", -1);
                tvAddress.setText(address + detailAddress);

                if (AppAvailability.isLanguageRouteAvailable(TakeOutSureOrderActivity.this)) {
                    // The area code is shown only on the language route.
                    tvPhone.setText(contactName + "  " + areaCode + " " + phone);
                } else {
                    tvPhone.setText(contactName + "  " + phone);
                }

                presenter.postOrder(PrefsStore.getLoginStore().getString("uid"), goodsValue, addressId);
                addressUpdated = true;
                break;
            // Coupon pick: couponIdMap is replaced, or set to null when "yhjuid" is empty. With no
            // entries, the amount becomes 0 and tvCode shows s405. Otherwise "yhjujin" is parsed:
            // "3.5" shows as "-" plus the sign plus "3.5", and updateTotals subtracts 3.5.
            case 1:
                //优惠券
                couponCi = data.getStringExtra("ci");
                if (EmptyUtils.isNotEmpty(data.getSerializableExtra("yhjuid"))) {
                    couponIdMap = (HashMap<String, String>) data.getSerializableExtra("yhjuid");
                } else {
                    couponIdMap = null;
                }
                // This local hides the field of the same name, so the field is written through
                // this.couponAmount.
                String couponAmount = data.getStringExtra("yhjujin");
                if (EmptyUtils.isEmpty2(couponIdMap)) {
                    tvCode.setText(getResources().getString(R.string.s405));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.couponAmount = 0;
                } else {
                    tvCode.setText("-" + PrefsStore.getLoginStore().getString("moneysign") + couponAmount);
                    tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.couponAmount = Double.parseDouble(couponAmount);
                }
                //计算优惠金额
                updateTotals(orderResult.getNewshoplist().get(0), psType, this.couponAmount, scoreAmount);
                break;
            case 1005:
                // An empty returned remark leaves the previous text in place.
                if (EmptyUtils.isNotEmpty(data.getStringExtra("remarks"))) {
                    tvRemarks.setText(data.getStringExtra("remarks"));
                }
                break;
            case 1001:
                // Country code from the picker; tv_pay reads it again at submit for psType "4".
                tv_code_country.setText(data.getStringExtra("country"));
                break;
        }

    }

    /**
     * Click dispatch for the views with these ids, with branches comparing against R.id names. The
     * bill, country, address, submit and coupon branches return early when isFastClick() is true.
     */
    @OnClick({5077, 5649, 5647, 6096, 6552, 6522, 6349, 5073,5060,6367,6261,6095,4926})
    public void onClick(View view) {
        int i = view.getId();
        // Opens the billed shop's detail on page 1, only when the bill tip gave a shop id.
        if (i == R.id.ll_bill) {
            if (isFastClick()) return;
            if (EmptyUtils.isNotEmpty(billShopId)) {
                Intent intent = new Intent(this, TShopDetailActivity.class);
                intent.putExtra("shopid", billShopId);
                intent.putExtra("page", 1);
                startActivity(intent);
            }
        } else if (i == R.id.tv_code_country) {
            if (isFastClick()) return;
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        }
        else if (i == R.id.ll_address) {
            // The address tap depends on the mode. For "4" it opens a map toward the shop
            // coordinates and expects no result; otherwise it opens the address picker, whose
            // result arrives as request 1000.
            if (isFastClick()) return;
            if ("4".equals(psType)) {
                if (AppAvailability.isLanguageRouteAvailable(TakeOutSureOrderActivity.this)) {
                    ARouter.getInstance().build("/map/googlemap")
                            .withString("shoplat", shopLat)
                            .withString("shoplng", shopLng)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/map/route")
                            .withString("shoplat", shopLat)
                            .withString("shoplng", shopLng)
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/map/address")
                        .withInt("position", addressPosition)
                        .withString("shopid", orderResult.getNewshoplist().get(0).getShopinfo().getId())
                        .withString("type", "waimai")
                        .navigation(this, 1000);
            }

        } else if (i == R.id.tv_pay) {
            // Submit. For each shop, a record "|||shopId,psType,day,date,bookOrder,surefd or
            // 0,couponUid" is appended only when the active mode has range 1 and a day. For
            // example, shop 12, type "2", day D, date T, booking 0 and no coupon give
            // "|||12,2,D,T,0,0,0"; substring(3) later drops the leading separator.
            if (isFastClick()) return;
            for (int j = 0; j < orderResult.getNewshoplist().size(); j++) {

                // For "4", an empty phone stops before anything is appended for the first shop.
                if (EmptyUtils.isEmpty2(tv_my_phone.getText().toString()) && "4".equals(psType)) {
                    showToast(getResources().getString(R.string.takeout_s17));
                    return;
                }
                if ((1 == deliveryRange && !"4".equals(psType) && EmptyUtils.isNotEmpty(postDay)) || ("4".equals(psType) && (1 == selfRange) && EmptyUtils.isNotEmpty(pickupPostDay))) {
                    shopInfoBuilder.append("|||").append(orderResult.getNewshoplist().get(j).getShopinfo().getId()).append(",").append(psType).append(",")
                            .append("4".equals(psType) ? pickupPostDay : postDay).append(",").append("4".equals(psType) ? pickupPostDate : postDate).append(",")
                            .append(bookOrder).append(",").append("4".equals(psType) ? orderResult.getNewshoplist().get(j).getPsdatazt().getSurefd() : "0").append(",");
                    if (EmptyUtils.isNotEmpty(couponIdMap)) {
                        // Looks up the shop-specific coupon uid first, then the entry under "0".
                        couponUid = couponIdMap.get(orderResult.getNewshoplist().get(j).getShopinfo().getId());
                        if (EmptyUtils.isEmpty2(couponUid)) {
                            couponUid = couponIdMap.get("0");
                        }
                    } else {
                        couponUid = "0";
                    }
                    shopInfoBuilder.append(couponUid);
                }
                // Stores remarks per shop whenever tvRemarks has text.
                if (EmptyUtils.isNotEmpty(tvRemarks.getText().toString())) {
                    remarksMap.put("content_" + orderResult.getNewshoplist().get(j).getShopinfo().getId(), tvRemarks.getText().toString());
                }
            }
            // No qualifying record means no range or no day was available, and the takeout_s208
            // toast is shown instead of submitting.
            if (shopInfoBuilder.length() > 0) {
                // Goods string for the first shop only: "shopId||" followed by
                // "goodsid|num|1|goodsdetid|attrs," for each goods whose is_send is 0, with "null"
                // for empty attributes. The final character is cut off, so one item gives e.g.
                // "12||7|2|1|0|null".
                StringBuilder sbGoods = new StringBuilder();
                sbGoods.append(orderResult.getNewshoplist().get(0).getShopinfo().getId()).append("||");
                for (PostOrderResultBean.Goodslist goods : orderResult.getNewshoplist().get(0).getGoodslist()) {
                    if (0 == goods.getIs_send()) {
                        sbGoods.append(goods.getGoodsid()).append("|").append(goods.getNum())
                                .append("|").append(1).append("|").append(goods.getGoodsdetid()).append("|")
                                .append(EmptyUtils.isEmpty2(goods.getGwcshux()) ? "null" : goods.getGwcshux())
                                .append(",");
                    }
                }
                // For "4", the typed phone and country code replace the address values sent below.
                if ("4".equals(psType)) {
                    areaCode = tv_code_country.getText().toString().trim();
                    phone = tv_my_phone.getText().toString().trim();

                    if (EmptyUtils.isEmpty2(phone)) {
                        showToast(AppUtil.getString2(this, R.string.takeout_s17));
                        return;
                    }
                }

                // Outside the language route, no area code is sent.
                if (!AppAvailability.isLanguageRouteAvailable(this)) {
                    areaCode = "";
                }

                // LogUtil gets the same two strings that submitOrder receives next. Contact and
                // address fields that are still null fall back to member info and the preview's
                // shop address, and the result comes back through showSureOrder.
                LogUtil.log(sbGoods.substring(0, sbGoods.length() - 1), shopInfoBuilder.substring(3, shopInfoBuilder.length()).toString());
                //提交订单
                presenter.submitOrder(psType, payType + "", areaCode, PrefsStore.getLoginStore().getString("uid"), PrefsStore.getLoginStore().getString("password"), PrefsStore.getLoginStore().getString("logintype"),
                        adCode, "2",
                        contactName == null ? orderResult.getMemberinfo().getUsername() : contactName,
                        phone == null ? orderResult.getMemberinfo().getPhone() : phone,
                        address == null ? orderResult.getShopaddress().getAddress() : address,
                        detailAddress == null ? orderResult.getShopaddress().getDetaddress() : detailAddress,
                        addressLngLat == null ? orderResult.getShopaddress().getAddresslnglat() : addressLngLat,
                        sbGoods.substring(0, sbGoods.length() - 1), shopInfoBuilder.substring(3, shopInfoBuilder.length()).toString(), remarksMap, usedScore, couponUid);
                // Cleared so the next tap builds a fresh string.
                shopInfoBuilder.delete(0, shopInfoBuilder.length());
            } else {
                showToast(AppUtil.getString2(this, R.string.takeout_s208));
            }
        } else if (i == R.id.tv_jifen) {
            // The dialog gets scoreChooseList only when the first scoredata entry has click 1,
            // which is the same condition that shows ivGo in showPostOrderResult.
            if (orderResult.getScoredata().get(0).getClick() == 1) {
                scoreDialog.setData(scoreChooseList);
            }
        } else if (i == R.id.tv_code) {
            // Opens the coupon page with the current total, selection and score. pstype is the
            // shop id and psType joined by "@", e.g. "12@2", and the pick returns as request 1.
            if (isFastClick()) return;
            //跳转优惠券页
            ARouter.getInstance().build("/common/order/quanyouhj")
                    .withString("shoptype", "1")
                    .withString("adcode", adCode)
                    .withString("shopid", orderResult.getNewshoplist().get(0).getShopinfo().getId())
                    .withString("shopcost", orderResult.getNewshoplist().get(0).getShopcost())
                    .withString("cxtype", orderResult.getNewshoplist().get(0).getIsgoodscx())
                    .withString("allcost", total + "")
                    .withSerializable("yhjuid", couponIdMap)
                    .withString("ci", couponCi)
                    .withString("ctcost", orderResult.getNewshoplist().get(0).getShopcost())
                    .withString("yhjurl", orderResult.getYhjurl())
                    .withString("pstype", orderResult.getNewshoplist().get(0).getShopinfo().getId() + "@" + psType)
                    .withString("usescore", usedScore)
                    .navigation(this, 1);
        } else if (i == R.id.iv_detail) {
            // Shows the score rule prepared in showPostOrderResult; scoreRule is set only when
            // scoredata has a rule.
            ll_score.setVisibility(View.VISIBLE);
            tvContentScore.setText(Html.fromHtml(scoreRule));
        } else if (i == R.id.tv_sure_score) {
            ll_score.setVisibility(View.GONE);
        } else if (i == R.id.tv_no_pay) {

        } else if (i == R.id.tv_time) {
            // For "4", selfRange 0 shows takeout_s205. Otherwise the pickup dialog opens in mode 0
            // with peisongFour, provided there is something to choose.
            if ("4".equals(psType)) {
                if (0 == selfRange) {
                    showToast(AppUtil.getString2(this, R.string.takeout_s205));
                    return;
                }

                //判断自提:
                if (selfArrowVisible) {
                    pickupTimeDialog.show();
                    pickupTimeDialog.refreshData(0, orderResult.getNewshoplist().get(0).getShopinfo().getId(), orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour(), psType, addressUpdated);
                }
            } else if ("2".equals(psType)) {
                // For "2" and "3", the dialog opens in mode 1 only when range is 1 and there is a
                // choice; otherwise the server's psdatalist value is shown as a toast. The
                // deliveryRange test after it is separate, so a range other than 1 is followed by
                // a second toast.
                if (1 == orderResult.getNewshoplist().get(0).getPsdatalist().getRange()) {
                    if (psArrowVisible) {
                        deliveryTimeDialog.show();
                        deliveryTimeDialog.refreshData(1, orderResult.getNewshoplist().get(0).getShopinfo().getId(), orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong(), psType, addressUpdated);
                    }
                } else {
                    ToastUtils2.show(orderResult.getNewshoplist().get(0).getPsdatalist().getValue());
                }
                if (deliveryRange != 1) {
                    ToastUtils2.show(AppUtil.getString2(this, R.string.takeout_s207));
                }


            } else if ("3".equals(psType)) {
                if (1 == orderResult.getNewshoplist().get(0).getPsdatalist().getRange()) {
                    if (psArrowVisible) {
                        deliveryTimeDialog.show();
                        deliveryTimeDialog.refreshData(1, orderResult.getNewshoplist().get(0).getShopinfo().getId(), orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree(), psType, addressUpdated);
                    }
                } else {
                    ToastUtils2.show(orderResult.getNewshoplist().get(0).getPsdatalist().getValue());
                }
                if (deliveryRange != 1) {
                    ToastUtils2.show(AppUtil.getString2(this, R.string.takeout_s207));
                }
            }
            // Reset after any time tap, so the address-changed hint reaches only one dialog
            // opening.
            addressUpdated = false;
        } else if (view.getId() == R.id.rg_one) {
            // rg_one selects payType 0 and rg_two selects payType 1, each with matching colors,
            // borders and check marks.
            tvPayTwo.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvPayOne.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvPayOne.setBackgroundResource(R.drawable.bg_txt_stroke_ff86_r2);
            tvPayTwo.setBackgroundResource(R.drawable.bg_txt_stroke_cccccc_r2);
            iv_check_one.setVisibility(View.VISIBLE);
            iv_check_two.setVisibility(View.INVISIBLE);

            payType = 0;
        } else if (view.getId() == R.id.rg_two) {
            tvPayTwo.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvPayOne.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvPayOne.setBackgroundResource(R.drawable.bg_txt_stroke_cccccc_r2);
            tvPayTwo.setBackgroundResource(R.drawable.bg_txt_stroke_ff86_r2);
            iv_check_one.setVisibility(View.INVISIBLE);
            iv_check_two.setVisibility(View.VISIBLE);

            payType = 1;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Closes the network error dialog and repeats the preview request with the current addressId.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.postOrder(PrefsStore.getLoginStore().getString("uid"), goodsValue, addressId);
    }

    /**
     * Score options and rule text from the first scoredata entry; scoreChooseList stays null when
     * the preview has no rule.
     */
    public List<Scoredata.Scorechoose> scoreChooseList;
    public String scoreRule;

    /**
     * Lays out the address, phone and time rows for mode entry select. Types "2" and "3" get the
     * delivery layout; any other type gets the pickup layout with psType "4". select must be a
     * valid index into the mode list, so 1 needs two entries. In the delivery branch, psType is
     * read from entry 0, not from entry select.
     */
    public final void applyDeliveryType(final PostOrderResultBean bean, int select) {

        if ("3".equals(bean.getNewshoplist().get(0).getPsdata().getValue().get(select).getPstype()) ||
                "2".equals(bean.getNewshoplist().get(0).getPsdata().getValue().get(select).getPstype())) {

            // The title is takeout_s14 once a time exists or the state extra is non-zero, and
            // takeout_s40 otherwise.
            if (0 != orderState || timeSelected) {
                tv_time_title.setText(getResources().getString(R.string.takeout_s14));
            } else {
                tv_time_title.setText(getResources().getString(R.string.takeout_s40));
            }

            ll_phone.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            // Without an address, the placeholder s283 is shown and the contact line and tip are
            // hidden.
            if (EmptyUtils.isEmpty2(address)) {
                tvAddress.setText(getResources().getString(R.string.s283));
                tvPhone.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
            } else {
                tvPhone.setVisibility(View.VISIBLE);
                tvAddress.setText(address + " " + detailAddress);

                if (AppAvailability.isLanguageRouteAvailable(TakeOutSureOrderActivity.this)) {
                    tvPhone.setText(contactName + "  " + areaCode + " " + phone);
                } else {
                    tvPhone.setText(contactName + "  " + phone);
                }
            }

            psType = bean.getNewshoplist().get(0).getPsdata().getValue().get(0).getPstype();

            if (timeSelected) {
                // A picked label wins over the server default; with neither, tv_time keeps its
                // current text.
                tv_time.setText(deliveryValue);
            } else if (EmptyUtils.isNotEmpty(bean.getNewshoplist().get(0).getPsdatalist().getValue())) {
                tv_time.setText(bean.getNewshoplist().get(0).getPsdatalist().getValue());
            }

            // Each call takes the area code from the server address, replacing one set by the
            // address result.
            areaCode = bean.getAddressBean().getAreacode();
        } else {
            // Pickup layout: the shop address replaces the user's, tvPhone shows the juli text,
            // and the member phone and area code are filled in when present.
            psType = "4";
            tv_time_title.setText(getResources().getString(R.string.takeout_s20));
            llBill.setVisibility(View.GONE);
            ll_phone.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            tvAddress.setText(bean.getShopaddress().getAddress() + " " + bean.getShopaddress().getDetaddress());
            tvPhone.setText(bean.getShopaddress().getJuli());
            tvPhone.setVisibility(View.VISIBLE);
            // When member info has no phone, tv_my_phone keeps whatever was typed.
            if (EmptyUtils.isNotEmpty(bean.getMemberinfo().getPhone())) {
                tv_my_phone.setText(bean.getMemberinfo().getPhone());
                tv_code_country.setText(bean.getMemberinfo().getAreacode());
                areaCode = bean.getMemberinfo().getAreacode();
            }

            if (pickupTimeSelected) {
                tv_time.setText(pickupValue);
            } else if (EmptyUtils.isNotEmpty(bean.getNewshoplist().get(0).getPsdatalist().getZtvalue())) {
                tv_time.setText(bean.getNewshoplist().get(0).getPsdatalist().getZtvalue());
            }
            //不支持自提时显示不配送说明
            if (0 == selfRange) {
                // Here tvNoPay depends on selfRange alone; updateNoPayVisibility later also checks
                // peisongFour.
                tvNoPay.setVisibility(View.VISIBLE);
            } else {
                tvNoPay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called after loadGoToPay; orderCost was set from the submit result in showSureOrder.
     */
    @Override
    public void showGoToPay(GotopayBean bean) {
        //显示支付弹窗
        payDialog.show(bean, orderCost, "#FF8600");
    }

    /**
     * Applies a preview response. Fields are copied from the first shop before any layout step,
     * because applyDeliveryType, updateDeliveryFeeView and updateTotals read them. Address fields
     * are replaced only when the server returns a non-empty address; otherwise the picked ones
     * stay. The method ends with updateTotals.
     */
    @Override
    public void showPostOrderResult(final PostOrderResultBean orderResult) {
        this.orderResult = orderResult;

        // A deliverypay of 1 shows the ll_pay_type row; any other value hides it.
        if (orderResult.getDeliverypay() == 1) {
            ll_pay_type.setVisibility(View.VISIBLE);
        } else {
            ll_pay_type.setVisibility(View.GONE);
        }

        shopAdapter.setNewData(orderResult.getNewshoplist());
        // Only the first shop drives adCode, the ranges, the times and the totals.
        adCode = orderResult.getNewshoplist().get(0).getShopinfo().getCtid();
        deliveryRange = orderResult.getNewshoplist().get(0).getPsdatalist().getRange();
        selfRange = orderResult.getNewshoplist().get(0).getPsdatalist().getZtrange();
        postDay = orderResult.getNewshoplist().get(0).getPsdatalist().getPost_day();
        postDate = orderResult.getNewshoplist().get(0).getPsdatalist().getPost_date();
        deliveryValue = orderResult.getNewshoplist().get(0).getPsdatalist().getValue();
        pickupPostDay = orderResult.getNewshoplist().get(0).getPsdatalist().getZtpost_day();
        pickupPostDate = orderResult.getNewshoplist().get(0).getPsdatalist().getZtpost_date();
        pickupValue = orderResult.getNewshoplist().get(0).getPsdatalist().getZtvalue();

        // Booking flag from the first hour of the first day, using peisong when present and
        // peisongThree otherwise. An empty list throws, the exception is logged, and bookOrder
        // keeps its earlier value.
        try {
            if (null != orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist()) {
                if (null != orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong()) {
                    bookOrder = orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().get(0).getHour().get(0).getIs_bookorder();
                } else if (null != orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree()) {
                    bookOrder = orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().get(0).getHour().get(0).getIs_bookorder();
                }
            }
        } catch (Exception e) {
            Log.e("Errpr", "配送时间配置错误");
        }

        // The server address is used only when it has non-empty address text.
        if (EmptyUtils.isNotEmpty(orderResult.getAddressBean()) && EmptyUtils.isNotEmpty(orderResult.getAddressBean().getAddress())) {
            contactName = orderResult.getAddressBean().getContactname();
            address = orderResult.getAddressBean().getAddress();
            detailAddress = orderResult.getAddressBean().getDetaddress();
            addressLngLat = orderResult.getAddressBean().getAddresslnglat();
            phone = orderResult.getAddressBean().getPhone();
            areaCode = orderResult.getAddressBean().getAreacode();
        }
        if (EmptyUtils.isNotEmpty(orderResult.getShopaddress())) {
            // Longitude is the part before the comma and latitude the part after it.
            shopLat = orderResult.getShopaddress().getAddresslnglat().split(",")[1];
            shopLng = orderResult.getShopaddress().getAddresslnglat().split(",")[0];
        }
        //账单
        if (EmptyUtils.isNotEmpty(orderResult.getBilltip())) {
            // The bill row shows the tip and keeps billShopId for the ll_bill tap; it is hidden
            // when there is no tip or no shop id.
            if (EmptyUtils.isNotEmpty(orderResult.getBilltip().getShopid())) {
                tvContent.setText("【" + orderResult.getBilltip().getShopname() + "】");
                tvContentTip.setText(orderResult.getBilltip().getTip());
                billShopId = orderResult.getBilltip().getShopid();
            } else {
                llBill.setVisibility(View.GONE);
            }
        } else {
            llBill.setVisibility(View.GONE);
        }
        //是否选择可以使用自提
        if (orderResult.getNewshoplist().get(0).getPsdata().getValue().size() > 1) {
            // More than one mode entry shows the rb_ps/rb_self switch. If entry 0 has select 1,
            // the screen starts on rb_ps; otherwise it starts on rb_self with entry 1.
            rgType.setVisibility(View.VISIBLE);
            llAddressBg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_white_bottom_r6));
            if (orderResult.getNewshoplist().get(0).getPsdata().getValue().get(0).getSelect() == 1) {
                //配送
                applyDeliveryType(orderResult, 0);
                rb_ps.setChecked(true);
                rb_ps.setTextSize(14);
                rb_ps.setTypeface(Typeface.DEFAULT_BOLD);
                rb_self.setTypeface(Typeface.DEFAULT);
                rb_self.setTextSize(13);

            } else {
                //自提
                rb_self.setChecked(true);
                rb_self.setTextSize(14);
                rb_self.setTypeface(Typeface.DEFAULT_BOLD);
                rb_ps.setTypeface(Typeface.DEFAULT);
                rb_ps.setTextSize(13);

                applyDeliveryType(orderResult, 1);

            }
        } else {
            // A single entry hides the switch and lays out entry 0.
            rgType.setVisibility(View.GONE);
            llAddressBg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_white_r6));
            applyDeliveryType(orderResult, 0);
        }

        //判断是否可以选择配送时间
        List<PostOrderResultBean.Value> list_psArray = orderResult.getNewshoplist().get(0).getPsdata().getValue();
        // Decides, for each mode, whether tv_time offers a choice. Nothing to choose means an
        // empty list, or one day holding a single hour. All entries write to the same tv_time
        // drawable, so the last matching entry sets it, and "4" can only turn selfArrowVisible
        // off.
        for (PostOrderResultBean.Value bean : list_psArray) {
            if (EmptyUtils.isEmpty2(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist())) {
                // An empty pstimelist ends the whole method here, so the no-pay, coupon, score,
                // fee and total updates below do not run for this response.
                return;
            }
            switch (bean.getPstype()) {
                case "2"://平台配送
                    if (EmptyUtils.isEmpty2(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong()) ||
                            (orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().size() == 1 &&
                                    EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().get(0)) &&
                                    orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().get(0).getHour().size() == 1)) {
                        psArrowVisible = false;
                        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        psArrowVisible = true;
                        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                    }
                    break;
                case "3"://商家自配送
                    if (EmptyUtils.isEmpty2(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree())
                            || (orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().size() == 1 &&
                            EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().get(0)) &&
                            orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().get(0).getHour().size() == 1)) {
                        psArrowVisible = false;
                        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        psArrowVisible = true;
                        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                    }
                    break;
                case "4"://店铺自提
                    if (EmptyUtils.isEmpty2(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour())
                            || (orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour().size() == 1 &&
                            EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour().get(0)) &&
                            orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour().size() == 1)) {
                        selfArrowVisible = false;
                        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    break;
            }
        }
        //判断是否显示不配送说明
        updateNoPayVisibility();
        //优惠券回调处理
        if (EmptyUtils.isNotEmpty(orderResult.getYhjdata().get(0))) {
            // Coupon row from the first yhjdata entry. The value is bolded unless it equals s383,
            // the same text showJuanList uses when there are no usable coupons.
            tvCodeName.setText(orderResult.getYhjdata().get(0).getName());
            tvCode.setText(orderResult.getYhjdata().get(0).getValue());
            tvCode.setTextColor(ColorUtil.parseColorOrDefault(orderResult.getYhjdata().get(0).getColor()));
            if (!getResources().getString(R.string.s383).equals(orderResult.getYhjdata().get(0).getValue())) {
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置字体为粗体
            }
        }
        //积分回调处理
        if (EmptyUtils.isNotEmpty(orderResult.getScoredata())
                && EmptyUtils.isNotEmpty(orderResult.getScoredata().get(0).getRule())) {
            // Paragraph tags get left alignment before the rule is rendered with Html.fromHtml in
            // the iv_detail tap.
            scoreRule = orderResult.getScoredata().get(0).getRule();

            scoreRule = scoreRule.replace("<p>", "<p align=\"left\">");

            tvJifen.setTextColor(ColorUtil.parseColorOrDefault(orderResult.getScoredata().get(0).getColor()));

            if (EmptyUtils.isNotEmpty(orderResult.getScoredata().get(0).getTip())) {
                // With a value present, the tip part, from 0 to the tip length, is colored
                // color_333333 and the value keeps tvJifen's color. For example, tip "Use " and
                // value "100" color the first 4 characters.
                if (orderResult.getScoredata().get(0).getValue().length() > 0) {
                    SpannableString spannableString = new SpannableString(
                            orderResult.getScoredata().get(0).getTip() + orderResult.getScoredata().get(0).getValue());
                    ForegroundColorSpan font = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333333));
                    spannableString.setSpan(font, 0, orderResult.getScoredata().get(0).getTip().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvJifen.setText(spannableString);
                } else {
                    tvJifen.setText(orderResult.getScoredata().get(0).getTip() + orderResult.getScoredata().get(0).getValue());
                }
            } else {
                tvJifen.setText(orderResult.getScoredata().get(0).getValue());
            }
            // ivGo and the tv_jifen dialog both depend on click being 1.
            if (1 == orderResult.getScoredata().get(0).getClick()) {
                ivGo.setVisibility(View.VISIBLE);
            } else {
                ivGo.setVisibility(View.GONE);
            }
            scoreChooseList = orderResult.getScoredata().get(0).getScorechooselist();
        } else {
            llJifen.setVisibility(View.GONE);
        }

        // The old fee is shown struck through when oldshopps is non-empty and not "0".
        if (EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatacost().getOldshopps())
                && !"0".equals(orderResult.getNewshoplist().get(0).getPsdatacost().getOldshopps())) {
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            tvOldPrice.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(orderResult.getNewshoplist().get(0).getPsdatacost().getOldshopps()));
        } else {
            tvOldPrice.setText("");
        }
        //优惠明细
        shopTotalAdapter.setNewData(orderResult.getNewshoplist().get(0).getShoptotal());
        //配送费处理
        if (orderResult.getNewshoplist().get(0).getPsdata().getValue().get(0).getSelect() == 1) {
            //默认选中
            psType = orderResult.getNewshoplist().get(0).getPsdata().getValue().get(0).getPstype();
            updateDeliveryFeeView(psType, orderResult.getNewshoplist().get(0));
            switch (psType) {
                case "2":
                    // For a default-selected type "2" or "3", the fee is the first hour's
                    // time_cost plus the psdatacost value plus attachcost, e.g. "1", "4" and "0.5"
                    // give 5.5. A positive attachcost shows its tip when llTip is hidden.
                    double chargeDelivery = 0;
                    if (EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong()) &&
                            EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().get(0).getHour().get(0).getTime_cost())) {
                        chargeDelivery = Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().get(0).getHour().get(0).getTime_cost());
                    }
                    //叠加
                    double addDelivery = 0;
                    if (EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong()) &&
                            EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().size() > 0)) {
                        addDelivery = Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().get(0).getHour().get(0).getAttachcost());
                    }

                    if (llTip.getVisibility() != View.VISIBLE && addDelivery > 0) {
                        llTip.setVisibility(View.VISIBLE);
                        tvAddPrice.setText(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisong().get(0).getHour().get(0).getTip());
                    }
                    tvPrice.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(chargeDelivery + Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatacost().getValue()) + addDelivery + ""));
                    break;
                case "3":
                    double chargeDelivery2 = 0;
                    if (EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree()) &&
                            orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().size() > 0 && EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().get(0).getHour().get(0).getTime_cost())) {
                        chargeDelivery2 = Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().get(0).getHour().get(0).getTime_cost());
                    }
                    //叠加
                    double addDelivery2 = 0;
                    if (EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree()) &&
                            orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().size() > 0) {
                        addDelivery2 = Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().get(0).getHour().get(0).getAttachcost());
                    }
                    if (llTip.getVisibility() != View.VISIBLE && addDelivery2 > 0) {
                        llTip.setVisibility(View.VISIBLE);
                        tvAddPrice.setText(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongThree().get(0).getHour().get(0).getTip());
                    }
                    tvPrice.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(chargeDelivery2 + Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatacost().getValue()) + addDelivery2 + ""));
                    break;
            }
        }

        //处理只有两种配送方式时
        if (orderResult.getNewshoplist().get(0).getPsdata().getValue().size() == 2 && orderResult.getNewshoplist().get(0).getPsdata().getValue().get(1).getSelect() == 1) {
            // With exactly two entries and the second one selected, a positive pickup attachcost
            // shows its tip, and psType becomes entry 1's type.
            double f = 0;
            String tip = null;
            if (EmptyUtils.isNotEmpty(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour())) {
                f = Double.parseDouble(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour().get(0).getAttachcost());
                tip = orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour().get(0).getTip();
            }

            if (llTip.getVisibility() != View.VISIBLE && f > 0) {
                llTip.setVisibility(View.VISIBLE);
                tvAddPrice.setText(orderResult.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour().get(0).getTip());
            }

            psType = orderResult.getNewshoplist().get(0).getPsdata().getValue().get(1).getPstype();
            updateDeliveryFeeView(psType, orderResult.getNewshoplist().get(0));
        }

        //如果收货地址为空，且为非自提，显示不配送的文案
        if (EmptyUtils.isEmpty2(address) && !psType.equals("4")) {
            // Without an address, any mode other than "4" shows tvNoPay and hides the tip,
            // overriding what the steps above set.
            llTip.setVisibility(View.GONE);
            tvNoPay.setVisibility(View.VISIBLE);
        }

        // Totals use the psType settled above and the current coupon and score amounts.
        updateTotals(orderResult.getNewshoplist().get(0), psType, couponAmount, scoreAmount);
    }

    /**
     * 根据配送方式更新配送费相关 UI（tip 显示）
     */
    public void updateDeliveryFeeView(String psType, final PostOrderResultBean.Newshoplist shop) {
        // For "4", the fee row and tip are hidden; the zttip text is put into the hidden tip only
        // when ztrange is 0.
        if ("4".equals(psType)) {
            llPsMoney.setVisibility(View.GONE);
            llTip.setVisibility(View.GONE);
            if (shop.getPsdatalist().getZtrange() == 0) {
                tvAddPrice.setText(shop.getPsdatalist().getZttip());
            } else {
                llTip.setVisibility(View.GONE);
            }
            return;
        }
        // 非自提：根据配送范围和是否有 tip 文案来决定显示
        if ("0".equals(shop.getPsdatacost().getRange())) {
            // Range "0" takes the tip from psdatalist; otherwise a non-empty psdatacost tip is
            // used. In both cases the tip shows only when there is an address, and the fee row is
            // shown for every mode other than "4".
            if (EmptyUtils.isEmpty2(address)) {
                llTip.setVisibility(View.GONE);
            } else {
                llTip.setVisibility(View.VISIBLE);
            }
            tvAddPrice.setText(shop.getPsdatalist().getTip());
        } else if (EmptyUtils.isNotEmpty(shop.getPsdatacost().getTip())) {
            tvAddPrice.setText(shop.getPsdatacost().getTip());
            if (EmptyUtils.isEmpty2(address)) {
                llTip.setVisibility(View.GONE);
            } else {
                llTip.setVisibility(View.VISIBLE);
            }
        } else {
            llTip.setVisibility(View.GONE);
        }
        llPsMoney.setVisibility(View.VISIBLE);
    }

    /**
     * Computes total and writes the amount, discount and fee views, plus the shop's ShopTotal and
     * ShopYhTotal strings. The inputs are strings on the shop bean parsed as doubles, so each must
     * hold a number. Coupon and score are passed in rather than read from the fields.
     */
    public void updateTotals(final PostOrderResultBean.Newshoplist shop, String psType, double couponAmount, double scoreAmount) {
        // 自提：直接用 shopcost 算
        if ("4".equals(psType)) {
            // The pickup total is shopcost minus coupon and score, e.g. 30 − 5 − 2 = 23.
            total = DecimalCalc.add2(Double.parseDouble(shop.getShopcost()), -couponAmount - scoreAmount);

            // A negative total shows as "0", but the field keeps the negative value.
            if (total < 0) {
                tvTotal.setText("0");
                tvCount.setText("0");
            } else {
                tvTotal.setText(total + "");
                tvCount.setText(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getString("moneysign") + total));
            }
            // 优惠折扣
            if (Double.parseDouble(shop.getYhcost()) + scoreAmount + couponAmount == 0) {
                // When yhcost, coupon and score add up to 0, the discount texts are cleared and
                // both reduce labels hidden.
                tvDiscount.setText("");
                tvDis.setText("");
                tvReduceTotal.setVisibility(View.GONE);
                tvReduceTotalSm.setVisibility(View.GONE);
            } else {
                tvReduceTotal.setVisibility(View.VISIBLE);
                tvReduceTotalSm.setVisibility(View.VISIBLE);
                // The discount is coupon + score + yhcost − oldshopps, e.g. 5 + 2 + 3 − 4 = 6.
                tvDiscount.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros((DecimalCalc.add2(couponAmount + scoreAmount, Double.valueOf(shop.getYhcost())
                        - Double.valueOf(shop.getPsdatacost().getOldshopps())) + "")));
                tvReduceTotal.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros((DecimalCalc.add2(couponAmount + scoreAmount, Double.valueOf(shop.getYhcost())
                        - Double.valueOf(shop.getPsdatacost().getOldshopps())) + "")));
                tvDis.setText(getResources().getString(R.string.takeout_s30));
            }
            //处理须支付金额
            shop.setShopTotal(DecimalCalc.stripTrailingZeros(shop.getShopcost()));
            shop.setShopYhTotal(DecimalCalc.stripTrailingZeros(shop.getYhcost()));
            // The fee text is timepscost plus the psdatacost value.
            tvPrice.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(Double.parseDouble(shop.getTimepscost()) + Double.parseDouble(shop.getPsdatacost().getValue()) + ""));
            return;
        }

        // Delivery base is pscost + shopcost + attachcost, e.g. 4 + 30 + 1 = 35.
        double total2 = Double.parseDouble(shop.getPscost()) + Double.parseDouble(shop.getShopcost()) + Double.parseDouble(shop.getAttachcost());

        // 配送：含免配送逻辑
        if (total2 - Double.parseDouble(shop.getTimepscost()) + Double.parseDouble(shop.getPsdatacost().getValue()) - couponAmount <= 0) {
            // If taking away the time surcharge, adding the base fee and taking off the coupon
            // leaves 0 or less, the total is just surcharge plus base fee. Otherwise the coupon is
            // taken off: with timepscost 0, value 4 and coupon 5, 35 − 0 + 4 − 5 = 34 > 0, so
            // total2 becomes 30.
            total2 = Double.parseDouble(shop.getTimepscost()) + Double.parseDouble(shop.getPsdatacost().getValue());
        } else {
            total2 = total2 - couponAmount;
        }

        // Score comes off last, e.g. 30 − 2 = 28.
        total = DecimalCalc.subtract2(total2, scoreAmount);

        if (total < 0) {
            tvTotal.setText("0");
            tvCount.setText("0");
        } else {
            tvTotal.setText(total + "");
            tvCount.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros((DecimalCalc.subtract2(total2, scoreAmount)) + ""));
        }

        // With freeps "1" the fee is waived. The reference fee bd is oldshopps plus the psdatacost
        // timepscost, rounded half up to two places, e.g. 4 + 5.0 = 9.00. It is shown as the
        // waived amount and as the struck old price, while tvPrice shows 0. The discount here also
        // includes the shop's timepscost.
        if ("1".equals(shop.getPsdatacost().getFreeps())) {
            // 免配送
            BigDecimal bd = new BigDecimal(Double.parseDouble(shop.getPsdatacost().getOldshopps()) + Double.parseDouble(shop.getPsdatacost().getTimepscost()));
            tvPsFree.setText(getResources().getString(R.string.takeout_s31) +
                    DecimalCalc.stripTrailingZeros(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "") + PrefsStore.getLoginStore().getString("moneyname") + AppUtil.getString2(this, R.string.takeout_s33));
            if (Double.parseDouble(shop.getYhcost()) + scoreAmount + couponAmount == 0) {
                tvDiscount.setText("");
                tvDis.setText("");
                tvReduceTotal.setVisibility(View.GONE);
                tvReduceTotalSm.setVisibility(View.GONE);
            } else {
                tvReduceTotal.setVisibility(View.VISIBLE);
                tvReduceTotalSm.setVisibility(View.VISIBLE);
                tvReduceTotal.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros((DecimalCalc.add2(Double.parseDouble(shop.getYhcost()) + (couponAmount + scoreAmount), Double.parseDouble(shop.getTimepscost())) + "")));
                tvDiscount.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros((DecimalCalc.add2(couponAmount + scoreAmount + Double.parseDouble(shop.getYhcost()), Double.parseDouble(shop.getTimepscost())) + "")));
                tvDis.setText(getResources().getString(R.string.takeout_s30));
            }

            //处理须支付金额
            shop.setShopYhTotal(DecimalCalc.stripTrailingZeros("" + (Double.parseDouble(shop.getYhcost()) + Double.parseDouble(shop.getTimepscost()))));
            tvPrice.setText(PrefsStore.getLoginStore().getString("moneysign") + "0");
            tvOldPrice.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros((bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "")));
        } else {
            //优惠相关
            if (Double.parseDouble(shop.getYhcost()) + scoreAmount + couponAmount == 0) {
                tvDiscount.setText("");
                tvDis.setText("");
                tvReduceTotal.setVisibility(View.GONE);
                tvReduceTotalSm.setVisibility(View.GONE);
            } else {
                tvReduceTotal.setVisibility(View.VISIBLE);
                tvReduceTotalSm.setVisibility(View.VISIBLE);
                // Without the waiver, the discount is coupon + score + yhcost.
                tvReduceTotal.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros((DecimalCalc.add2(couponAmount + scoreAmount, Double.parseDouble(shop.getYhcost())) + "")));
                tvDiscount.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros((DecimalCalc.add2(couponAmount + scoreAmount, Double.parseDouble(shop.getYhcost())) + "")));
                tvDis.setText(getResources().getString(R.string.takeout_s30));
            }

            // The time surcharge is added here, and total and both labels are rewritten without
            // the negative check, replacing the values set above. For example, total2 30 + 2 = 32,
            // and after a score of 2 the total is 30.
            total2 += Double.parseDouble(shop.getTimepscost());
            total = DecimalCalc.subtract2(total2, scoreAmount);
            tvTotal.setText(DecimalCalc.stripTrailingZeros(total + ""));
            tvCount.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(total + ""));
            tvPsFree.setText(DecimalCalc.stripTrailingZeros(shop.getPsdatacost().getContent()));
            shop.setShopYhTotal(shop.getYhcost());
            tvPrice.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(Double.parseDouble(shop.getTimepscost()) + Double.parseDouble(shop.getPsdatacost().getValue()) + ""));
        }
        // ShopTotal gets total2 before the score is taken off: it includes the surcharge in the
        // non-free branch and excludes it in the free branch.
        shop.setShopTotal(DecimalCalc.stripTrailingZeros(total2 + ""));
    }

    /**
     * Submit result: clears the cart by broadcast, posts SureOrderSuccessEventBean, and records
     * orderId and orderCost. payType 0 goes straight to the result page and a zero cost opens
     * order detail; any other cost asks for payment options, which showGoToPay displays.
     */
    @Override
    public void showSureOrder(SureOrderBean bean) {
        //清空购物车
        sendBroadcast(new Intent("clearCar"));
        //发送提交订单成功EventBus
        EventBus.getDefault().post(new SureOrderSuccessEventBean());
        try {
            // If reading the id throws, its message is shown and orderId keeps its earlier value.
            orderId = bean.getId();
        } catch (Exception ec) {
            showToast(ec.getMessage());
        }
        //第三方支付用到了订单金额
        orderCost = bean.getAllordercost();

        if (payType == 0) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", bean.getDno())
                    .withString("orderid", orderId)
                    .withString("cost", bean.getAllordercost())
                    .withInt("paytype", payType)
                    .withString("fig", "waimai")
                    .navigation();
            finish();
            return;
        }

        // allordercost must parse as a number; "0.00" counts as zero here.
        if (Double.parseDouble(bean.getAllordercost()) == 0) {
            ARouter.getInstance().build("/takeout/order_detail")
                    .withString("orderid", orderId)
                    .navigation();
            finish();

        } else {
            presenter.loadGoToPay("1", "", orderId, "1", "order", "4", orderCost);
        }
    }

    public PayBean payBean;


    /**
     * Stores payBean for the "0x217" event, then dispatches on the pay code. "wxapppay" and
     * "appalipay" store ZFFIG as "waimai" before handing data to PayHelper, or show s616 when
     * support is 0. "acountpay" opens the result page and closes this screen. An unknown code or a
     * null bean does nothing.
     */
    @Override
    public void showPayInfo(PayBean bean) {
        payBean = bean;
        if (bean != null) {
            switch (bean.getPayinfo().getCode()) {
                case "wxapppay":
                    //微信支付
                    PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                    if (bean.getWxdata().getSupport() == 0) {
                        showToast(getResources().getString(R.string.s616));
                    } else {
                        PayHelper.payWeChat(this, bean.getWxdata().getAppid(), bean.getWxdata().getPartnerid(),
                                bean.getWxdata().getPrepayid(), bean.getWxdata().getNoncestr(), bean.getWxdata().getTimestamp(),
                                bean.getWxdata().getPackageX(), bean.getWxdata().getSign());
                    }
                    break;
                case "appalipay":
                    //支付宝支付
                    PrefsStore.getLoginStore().putString2("ZFFIG", "waimai");
                    if (bean.getAlipaydata().getSupport() == 0) {
                        showToast(getResources().getString(R.string.s616));
                    } else {
                        PayHelper.payByAlipay(this, bean.getAlipaydata().getPaydata(), bean.getOrderid(),
                                bean.getOrderdno(), bean.getCost(), "waimai", "", (ArrayList) bean.getOrderids());
                    }
                    break;
                case "acountpay":
                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withStringArrayList("orderids", (ArrayList<String>) bean.getOrderids())
                            .withString("orderdno", bean.getOrderdno())
                            .withString("orderid", bean.getOrderid())
                            .withString("cost", bean.getCost())
                            .withString("fig", "waimai")
                            .navigation();
                    finish();
                    break;
            }
        }
    }

    /**
     * Zero usable coupons shows s383; otherwise the count is followed by s2031.
     */
    @Override
    public void showJuanList(UserOrderjuanlistBean bean) {
        //初始化会员有效优惠券
        if (bean.getCannum() == 0) {
            tvCode.setText(getResources().getString(R.string.s383));
        } else {
            tvCode.setText(bean.getCannum() + AppUtil.getString2(this, R.string.s2031));
        }
    }

    /**
     * Network errors go to showNetError, and its retry reaches onRetry, which repeats the preview
     * request.
     */
    @Override
    public void showError(ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.takeout_activity_sure_order;
    }

}
