/*
 * Confirms and pays for a home-service order. On start it reads the chosen goods, technician, time
 * and quantity from the intent and asks the presenter for a priced preview; showBackPostResult
 * then fills the address, delivery time, coupon, points and fee views from that preview. Later
 * choices come back through dialogs, activity results and EventBus events. Each one changes the
 * shared price fields (grossTotal, scoreMoney, couponMoney, specialFee, lsFee) and calls
 * refreshPriceView, which recomputes totalPrice. The pay button builds a goods string and an
 * order-info string for createServiceOrder; showServiceOrder then requests payment options, the
 * pay dialog picks a method, and showPayInfo starts that payment or opens the result page.
 */
package com.brirorex.homeservice.sureorder;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
import com.brirorex.baselib.base.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.Scoredata;
import com.brirorex.common.dialog.ServiceTimeChooseDialog;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import cn.ralnoRex.R2;
import com.brirorex.homeservice.bean.ChangeGoodsNumberEvent;
import com.brirorex.homeservice.bean.ServiceOrderBean;
import com.brirorex.homeservice.bean.ServicePostResultBean;
import com.brirorex.homeservice.choosetechnician.ChooseTechnicianActivity;
import com.brirorex.homeservice.remarks.RemarksActivity;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.dialog2.ScoreExchangeDialog;
import app.pay.dialog.PayDialog2;
import homeservice.di.HomeServiceComponentImpl;
import app.order.pay.OrderPayPresenter;
import app.order.pay.OrderPayView;
import app.homeservice.order.ShopOrderAdapter;
import app.homeservice.order.ShopTotalAdapter;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through the router path. Callers pass goodsvalue, state, can, worker_uid, name, url,
 * date, time, chuo and number as extras, and number must be a numeric string because init parses
 * it with Integer.parseInt.
 */
@Route(path = "/homeservice/sureorder")
public class HomeSureOrderActivity extends BaseActivity<OrderPayPresenter> implements OrderPayView {
    /**
     * ButterKnife binds each annotated view from its R2 id, while onClick compares clicked view
     * ids against the matching R ids.
     */
    @BindView(R2.id.line)
    public View line;
    @BindView(R2.id.iv_avator)
    public CircleImageView iv_avator;
    @BindView(R2.id.tv_time)
    public TextView tv_time;
    @BindView(R2.id.tv_time_title)
    public TextView tv_time_title;
    @BindView(R2.id.tv_no_pay)
    public TextView tvNoPay;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_code)
    public TextView tvCode;
    @BindView(R2.id.iv_go)
    public ImageView ivGo;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R2.id.tv_total)
    public TextView tvTotal;
    @BindView(R2.id.tv_phone)
    public TextView tvPhone;
    @BindView(R2.id.tv_count)
    public TextView tvCount;
    @BindView(R2.id.tv_address)
    public TextView tvAddress;
    @BindView(R2.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R2.id.tv_dis)
    public TextView tvDis;
    @BindView(R2.id.tv_reduce_total)
    public TextView tvReduceTotal;
    @BindView(R2.id.tv_reduce_total_sm)
    public TextView tvReduceTotalSm;
    @BindView(R2.id.recycler_redu)
    public RecyclerView recyclerRedu;
    @BindView(R2.id.tv_content_score)
    public TextView tvContentScore;
    @BindView(R2.id.tv_add_price)
    public TextView tvAddPrice;
    @BindView(R2.id.line_top)
    public View line_top;
    @BindView(R2.id.tv_lsprice)
    public TextView tvLsPrice;
    @BindView(R2.id.tv_person)
    public TextView tv_person;
    @BindView(R2.id.tv_price_sign)
    public TextView tv_price_sign;
    @BindView(R2.id.tv_special_price)
    public TextView tv_special_price;
    /**
     * Overlay that holds the points rule text; the iv_detail tap shows it and the tv_sure_score
     * tap hides it again.
     */
    @BindView(R2.id.rl_score)
    public RelativeLayout ll_score;
    @BindView(R2.id.ll_address_bg)
    public LinearLayout llAddressBg;

    @BindView(R2.id.ll_jifen)
    public LinearLayout llJifen;


    @BindView(R2.id.ll_person)
    public View ll_person;
    @BindView(R2.id.ll_ls_money)
    public LinearLayout llLsMoney;
    @BindView(R2.id.tv_jifen)
    public TextView tvJifen;
    @BindView(R2.id.tv_code_name)
    public TextView tvCodeName;
    @BindView(R2.id.ll_code)
    public LinearLayout ll_code;
    /**
     * Tip row whose visibility is written by the time dialog, updateTipView, updateDeliveryView
     * and showBackPostResult; within showBackPostResult the final address/tip check runs last and
     * decides.
     */
    @BindView(R2.id.ll_tip_bg)
    public LinearLayout llTip;
    @BindView(R2.id.ll_special_money)
    public LinearLayout ll_special_money;
    /**
     * Coupon id of the last shop handled in the pay loop, "0" when no coupon is chosen; it is also
     * passed as its own createServiceOrder argument.
     */
    public String couponId = "0";
    /**
     * Comma-separated pair; split index 0 is read as longitude and index 1 as latitude, so a value
     * without a comma throws when split.
     */
    public String addressLngLat;
    /**
     * Set from the shop address in showBackPostResult and overwritten from a newly picked user
     * address on request 1000; passed to every submitWorkerOrder call.
     */
    public String shopLng;
    public String shopLat;
    /**
     * Buffer for the per-shop order segments built when pay is tapped; it is emptied after
     * createServiceOrder so the next tap starts from nothing.
     */
    public StringBuilder orderInfo;
    /**
     * First goods id of the first shop in the preview, handed to ChooseTechnicianActivity.
     */
    public String goodsId;
    public String address;
    public ServiceTimeChooseDialog timeChooseDialog;
    public String detailAddress;
    public String phone;
    public PayDialog2 payDialog;
    /**
     * Range flag from the preview's psdatalist; 0 makes both the pay and time taps show a toast
     * instead of continuing, and 1 enables the time dialog and order segments.
     */
    public int psRange;

    /**
     * Position of the picked address in the address picker, -1 until one is chosen; sent back to
     * the picker so it can mark the selection.
     */
    public int addressPosition = -1;
    /**
     * Delivery type code from the preview; "4" drops the extra "0" field from order segments, and
     * only "5" or "2" make updateDeliveryView redraw address and time.
     */
    public String psType;
    public String remarks;
    public String remarkImgs;
    public String shopId;
    /**
     * Intent extra; when 0 and no time is chosen yet, updateDeliveryView shows the s044 title
     * instead of s033.
     */
    public int state;
    public String orderId;
    public String displayDate;
    public List<Scoredata.Scorechoose> scoreChooseList;

    public ScoreExchangeDialog scoreDialog;
    public HashMap<String, String> couponMap = new HashMap<>();
    /**
     * Points the user chose to spend, kept as the string the server sent; "0" means none and is
     * what onNoUse restores.
     */
    public String scoreUsed = "0";
    public PayBean payBean;
    public HashMap<String, String> remarkMap = new HashMap<>();
    /**
     * Value passed to the coupon page and replaced by the one it returns, starting at "1".
     */
    public String ci = "1";
    /**
     * Intent extra "can". When 1, time and person taps open ChooseTechnicianActivity, the year is
     * prefixed to the order date, and fees come from psdatacost instead of the time list.
     */
    public int canChooseTechnician;
    public String workerUid;
    public String chuo;
    public String workerName;
    public String workerAvatar;
    /**
     * Set once a time or technician is picked, so later previews no longer replace date and time
     * with the server defaults.
     */
    public boolean timeChosen;
    public String time;
    public String date;
    /**
     * Slot index reported by the time dialog and written into each order segment; it stays 0 if
     * the dialog was never used.
     */
    public int timeIndex;
    /**
     * Extra fee and time-slot fee, added after the discount in refreshPriceView and shown in their
     * own rows, which are hidden when the fee is 0.
     */
    public double lsFee;
    public double specialFee;
    /**
     * Area code sent with createServiceOrder; it is blanked before sending when AppAvailability
     * reports the language route unavailable.
     */
    public String addressAreaCode = "";
    /**
     * Goods string from the intent, sent with every preview request except the quantity-change
     * request, which rebuilds it.
     */
    public String goodsValue;
    /**
     * Pre-discount total: allcost plus allyhcost from the preview, or the event's price after a
     * quantity change.
     */
    public double grossTotal;
    /**
     * Quantity written into every goods entry by buildGoodsInfo, starting from the intent's number
     * extra.
     */
    public int number = 1;
    public String areaCode;
    /**
     * Empty until an address is picked on request 1000; sent with every preview request.
     */
    public String addressId = "";
    public String contactName;//联系人姓名
    /**
     * Latest preview result. Most handlers dereference it, so they must run only after the first
     * showBackPostResult.
     */
    public ServicePostResultBean orderDetail;
    public ShopOrderAdapter orderAdapter;
    public ShopTotalAdapter totalAdapter;
    /**
     * Set when a new address arrives and passed once to the time dialog; the next time tap clears
     * it.
     */
    public boolean addressChanged;
    public String scoreRule;
    public double scoreMoney;
    public double couponMoney;
    /**
     * Amount shown as payable and sent to the coupon page, pay dialog and pay requests;
     * showServiceOrder replaces it with the server's order cost.
     */
    public double totalPrice;


    @Override
    public void initView() {
        HomeServiceComponentImpl.builder()
                .setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build().injectHomeSureOrderActivity(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets updateTotal and Item receive events; onDestroy unregisters so the
        // finished activity receives no more.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the goods argument from the first shop only: "<shopId>||", then for each goods with
     * is_send 0 the entry "goodsid|number|1|goodsdetid|attr", using "null" when the attribute is
     * empty. For example, shop 12, goods 7, detail 3, no attribute and number 2 give
     * "12||7|2|1|3|null". Goods with another is_send value are left out, and every entry gets the
     * same number.
     */
    public final StringBuilder buildGoodsInfo() {
        StringBuilder goodsInfoBuilder = new StringBuilder();//商品信息
        goodsInfoBuilder.append(orderDetail.getNewshoplist().get(0).getShopinfo().getId())
                .append("||");
        for (ServicePostResultBean.Goodslist needBean : orderDetail.getNewshoplist().get(0).getGoodslist()) {
            if (needBean.getIs_send() == 0) {
                goodsInfoBuilder.append(needBean.getGoodsid()).append("|")
                        .append(number).append("|")
                        .append("1").append("|")
                        .append(needBean.getGoodsdetid()).append("|")
                        .append(EmptyUtils.isEmpty2(needBean.getGwcshux()) ? "null" : needBean.getGwcshux());
            }
        }
        return goodsInfoBuilder;
    }

    /**
     * Discount is scoreMoney + couponMoney + allyhcost; when it is exactly 0 the reduce labels are
     * cleared and hidden. The total is grossTotal minus the discount plus specialFee and lsFee,
     * with the discount part floored at zero. For example, gross 100, allyhcost 10, coupon 5,
     * points 2 and fees 3 and 0 give 100 - 17 + 3 = 86. Throws NumberFormatException if allyhcost
     * is not numeric.
     */
    public void refreshPriceView() {
        //积分需要加入计算范围内：
        if (scoreMoney + couponMoney + Double.parseDouble(orderDetail.getGather().getAllyhcost()) == 0) {
            tvDiscount.setText("");
            tvDis.setText("");
            tvReduceTotal.setVisibility(View.GONE);
            tvReduceTotalSm.setVisibility(View.GONE);
        } else {
            tvReduceTotal.setVisibility(View.VISIBLE);
            tvReduceTotalSm.setVisibility(View.VISIBLE);
            tvReduceTotal.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +
                    DecimalCalc.stripTrailingZeros(DecimalCalc.add2(scoreMoney, couponMoney + Double.parseDouble(orderDetail.getGather()
                            .getAllyhcost())) + ""));

            tvDiscount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +
                    DecimalCalc.stripTrailingZeros(DecimalCalc.add2(scoreMoney, couponMoney + Double.parseDouble(orderDetail.getGather()
                            .getAllyhcost())) + ""));
            tvDis.setText(getResources().getString(R.string.home_service_s038));
        }
        // When the discount exceeds the gross total, temp is negative and only the fees are
        // charged. For example, gross 10 and discount 15 leave totalPrice = specialFee + lsFee.
        double temp = DecimalCalc.subtract2(
                grossTotal,
                scoreMoney + couponMoney + Double.parseDouble(orderDetail.getGather().getAllyhcost()));
        totalPrice = temp;
        if (temp < 0) {
            totalPrice = specialFee + lsFee;
            tvTotal.setText(totalPrice + "");
            tvCount.setText(totalPrice + "");
        } else {
            totalPrice = temp + specialFee + lsFee;
            tvTotal.setText(DecimalCalc.stripTrailingZeros(totalPrice + ""));
            tvCount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(totalPrice + ""));
        }
    }


    /**
     * Drops the chosen coupons and shows the preview's default coupon text. It does not recompute
     * the total, so the shown price changes only on the next refreshPriceView.
     */
    public final void resetCoupon() {
        couponMap.clear();
        tvCode.setText(orderDetail.getYhjdata().get(0).getValue());
        couponMoney = 0;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any presenter error closes the screen; the message text is not shown.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTotal(ChangeGoodsNumberEvent event) {
        // The quantity event's price is taken as the gross total; refreshPriceView takes off
        // allyhcost. The re-request uses the rebuilt goods string so the new number reaches the
        // server. The other requests send goodsValue from the intent.
        grossTotal = event.getCountPrice();
        // number has to be set before buildGoodsInfo runs below, because the rebuilt goods string
        // embeds it.
        number = event.getNum();
        presenter.submitWorkerOrder(true
                , PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                buildGoodsInfo().toString(), addressId, workerUid, chuo, areaCode,
                shopLat, shopLng);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String event) {
        if (TextUtils.equals("0x221", event)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "service")
                    .navigation();
        } else if (TextUtils.equals("0x222", event)) {
            //跳到当前订单
            ARouter.getInstance().build("/homeservice/order")
                    .withString("orderid", orderId)
                    .navigation();
        } else if (TextUtils.equals("errorPay", event)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", totalPrice + "")
                    .withString("type", "service")
                    .withString("dopaytype", "order")
                    .navigation();

        }
        // Every string event closes the screen, including strings that match none of the branches.
        finish();
    }

    @Override
    public void init() {
        tv_price_sign.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        timeChooseDialog = new ServiceTimeChooseDialog(this);
        goodsValue = getIntent().getStringExtra("goodsvalue");
        state = getIntent().getIntExtra("state", 0);
        canChooseTechnician = getIntent().getIntExtra("can", 0);
        workerUid = getIntent().getStringExtra("worker_uid");
        workerName = getIntent().getStringExtra("name");
        workerAvatar = getIntent().getStringExtra("url");
        date = getIntent().getStringExtra("date");
        time = getIntent().getStringExtra("time");
        chuo = getIntent().getStringExtra("chuo");
        // Throws if the number extra is missing or not an integer, so callers must always supply
        // it.
        number = Integer.parseInt(getIntent().getStringExtra("number"));
        orderInfo = new StringBuilder();
        tv_person.setText(workerName);
        // The technician row and its divider are only made visible here; with any other value they
        // keep their layout visibility.
        if (canChooseTechnician == 1) {
            ll_person.setVisibility(View.VISIBLE);
            line_top.setVisibility(View.VISIBLE);
        }
        // Without a date extra a placeholder string is shown; the preview result later replaces it
        // in most paths.
        if (EmptyUtils.isEmpty2(date)) {
            tv_time.setText(AppUtil.getString2(this, R.string.home_service_s145));
        } else {
            tv_time.setText(date + " " + time);
        }
        if (EmptyUtils.isNotEmpty(workerAvatar)) {
            Glide.with(this).load(workerAvatar).into(iv_avator);
        } else {
            iv_avator.setVisibility(View.GONE);
        }
        initToolbar(toolbar, getResources().getString(R.string.s276));
        setStateBarTranslucent(toolbar);
        scoreDialog = new ScoreExchangeDialog(this);
        scoreDialog.create();
        scoreDialog.setCancelable(true);
        scoreDialog.setCanceledOnTouchOutside(true);
        scoreDialog.setOnDialogClickListener(new ScoreExchangeDialog.ExchangeListener() {
            @Override
            public void onNoUse() {
                // Choosing no points zeroes the points discount, refreshes the total locally and
                // then asks the presenter to re-exchange coupons with "0".
                scoreUsed = "0";
                tvJifen.setText(getResources().getString(R.string.com_048));
                scoreMoney = 0;
                refreshPriceView();
                presenter.exchangeCoupon("" + scoreUsed, orderDetail.getYhjurl(), psType);
            }

            @Override
            public void onClick(int position) {
                // Takes the points and their cash value from the tapped entry; the total is
                // refreshed locally before the server call, so the screen shows the new price
                // immediately.
                scoreUsed = scoreChooseList.get(position).getScore();
                tvJifen.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +
                        DecimalCalc.stripTrailingZeros(scoreChooseList.get(position).getCost()));
                scoreMoney = Double.parseDouble(scoreChooseList.get(position).getCost());
                refreshPriceView();
                presenter.exchangeCoupon("" + scoreUsed, orderDetail.getYhjurl(), psType);
            }
        });
        payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String type, boolean isJump, String url) {
                // A jump flag with a non-empty url sends the payment to the web page route.
                // Otherwise the pay info is requested directly and answered by showPayInfo.
                if (isJump&&EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", type)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", totalPrice + "")
                            .withString("fig", "service")
                            .withString("url", url)
                            .navigation();
                } else {
                    presenter.requestPayInfo(orderId, "4", "order", type, totalPrice + "");
                }
            }

            @Override
            public void onCountdownFinished() {
                //去订单详情
                ARouter.getInstance().build("/homeservice/order")
                        .withString("orderid", orderId)
                        .navigation();
                finish();
            }
        });

        // Both lists start empty; showBackPostResult fills the shop list and both preview results
        // fill the totals list.
        orderAdapter = new ShopOrderAdapter(R.layout.com_takeout_item_sure_order, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderAdapter);

        totalAdapter = new ShopTotalAdapter(R.layout.com_takeout_item_sure_order_redu, new ArrayList<>());
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRedu.setLayoutManager(lm);
        recyclerRedu.setAdapter(totalAdapter);


        //备注
        tvRemarks.setOnClickListener(v -> {
            // Current remarks and images are passed in so the editor opens pre-filled; the result
            // comes back as request 1005.
            Intent intent = new Intent(this, RemarksActivity.class);
            intent.putExtra("remarks", remarks);
            intent.putExtra("imgs", remarkImgs);
            startActivityForResult(intent, 1005);
        });


        timeChooseDialog.setOnShopDialogClickListener(new ServiceTimeChooseDialog.ChooseCallback() {
            @Override
            public void onClose() {
                timeChooseDialog.dismiss();
            }

            @Override
            public void onTimeSelected(String fixedDate, String dateValue,
                                       String time, String arrangeDate, int everyIndex, boolean isTip, String tip) {
                // The tip row is shown with the dialog's tip text only when the chosen slot has
                // one.
                if (isTip) {
                    llTip.setVisibility(View.VISIBLE);
                    tvAddPrice.setText(tip);
                } else {
                    llTip.setVisibility(View.GONE);
                }
                // date keeps the value form used in order segments, while displayDate keeps the
                // text form that updateDeliveryView shows later.
                date = dateValue;
                HomeSureOrderActivity.this.time = time;
                displayDate = fixedDate;
                timeIndex = everyIndex;
                tv_time.setText(fixedDate + " " + time);
                timeChosen = true;
                tv_time_title.setText(getResources().getString(R.string.home_service_s033));
                // Uses specialFee and lsFee as they stand, so fees set by onPriceSelected count
                // only if that callback has already run.
                refreshPriceView();
            }

            @Override
            public void onPriceSelected(String fee, String lsMoney) {
                // Parses both fees from the dialog, which throws on non-numeric text, and hides
                // each fee row when its value is 0. It does not recompute the total.
                specialFee = Double.parseDouble(fee);
                lsFee = Double.parseDouble(lsMoney);
                if (lsFee == 0) {
                    llLsMoney.setVisibility(View.GONE);
                } else {
                    llLsMoney.setVisibility(View.VISIBLE);
                }
                tvLsPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +
                        DecimalCalc.stripTrailingZeros(lsFee + ""));
                tv_special_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + specialFee);
                if (specialFee == 0) {
                    ll_special_money.setVisibility(View.GONE);
                } else {
                    ll_special_money.setVisibility(View.VISIBLE);
                }
            }
        });
        // A logged-in user gets the initial preview for the intent's goods; otherwise the login
        // screen opens with request code 1001.
        if (PrefsStore.getLoginStore().getBoolean("islogin")) {
            presenter.submitWorkerOrder(false, PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                    goodsValue, addressId, workerUid, chuo, areaCode,
                    shopLat, shopLng);
        } else {
            ARouter.getInstance().build("/login/login").navigation(HomeSureOrderActivity.this, 1001);
        }

    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onRetry() {
        // Closes the inherited network-error dialog and repeats the initial preview request with
        // the current address and worker.
        netErrorsDialog.dismiss();
        presenter.submitWorkerOrder(false, PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                goodsValue, addressId, workerUid, chuo, areaCode,
                shopLat, shopLng);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);
        // A result without data is ignored for every request code, so screens closed without
        // returning data change nothing.
        if (data1 == null) {
            return;
        }
        switch (requestCode) {
            case 1001://选择技师返回
                // A returned technician also counts as a chosen time, so the next preview keeps
                // this date and time.
                timeChosen = true;
                workerUid = data1.getStringExtra("worker_uid");
                date = data1.getStringExtra("date");
                time = data1.getStringExtra("time");
                chuo = data1.getStringExtra("chuo");
                workerName = data1.getStringExtra("name");
                tv_time.setText(date + " " + time);
                tv_person.setText(workerName);
                if (EmptyUtils.isNotEmpty(data1.getStringExtra("url"))) {
                    workerAvatar = data1.getStringExtra("url");
                    Glide.with(this).load(data1.getStringExtra("url")).into(iv_avator);
                    iv_avator.setVisibility(View.VISIBLE);
                } else {
                    iv_avator.setVisibility(View.GONE);
                }
                // Coupons are reset because the preview is requested again for the new worker and
                // time.
                resetCoupon();
                presenter.submitWorkerOrder(false, PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                        goodsValue, addressId, workerUid, chuo, areaCode,
                        shopLat, shopLng);
                break;
            case 1005:
                // Remarks and images are only overwritten when the editor returns a non-empty
                // value, so emptying them in the editor leaves the old ones in place.
                if (EmptyUtils.isNotEmpty(data1.getStringExtra("remarks"))) {
                    remarks = data1.getStringExtra("remarks");
                    tvRemarks.setText(data1.getStringExtra("remarks"));
                }
                if (EmptyUtils.isNotEmpty(data1.getStringExtra("imgs"))) {
                    remarkImgs = data1.getStringExtra("imgs");
                }
                // With images but no text, the label shows the s105 string in place of remark
                // text.
                if (EmptyUtils.isEmpty2(data1.getStringExtra("remarks")) && EmptyUtils.isNotEmpty(data1.getStringExtra("imgs"))) {
                    tvRemarks.setText(AppUtil.getString2(this, R.string.home_service_s105));
                }
                break;
            case 1000://地址返回进来时
                tvPhone.setVisibility(View.VISIBLE);
                tvNoPay.setVisibility(View.GONE);
                areaCode = data1.getStringExtra("adcode");
                contactName = data1.getStringExtra("name");
                address = data1.getStringExtra("address");
                detailAddress = data1.getStringExtra("detaddress");
                addressLngLat = data1.getStringExtra("addresslnglat");
                phone = data1.getStringExtra("phone");
                addressId = data1.getStringExtra("id");
                addressAreaCode = data1.getStringExtra("areacode");
                addressPosition = data1.getIntExtra("position", -1);
                tvAddress.setText(address + detailAddress);
                tvPhone.setText(contactName + "  " + phone);
                // Coupons chosen for the old address are dropped before the preview is requested
                // again for the new one.
                couponMap.clear();
                couponMoney = 0;
                // The new address's coordinates replace the shop coordinates sent with the
                // preview; a value without a comma throws here.
                shopLat = addressLngLat.split(",")[1];
                shopLng = addressLngLat.split(",")[0];
                presenter.submitWorkerOrder(false, PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                        goodsValue, addressId, workerUid, chuo, areaCode,
                        shopLat, shopLng);
                addressChanged = true;
                break;
            case 1:
                ci = data1.getStringExtra("ci");
                // An empty or missing coupon map clears the selection, and the s405 text is shown
                // with normal weight.
                if (EmptyUtils.isNotEmpty(data1.getSerializableExtra("yhjuid"))) {
                    couponMap = (HashMap<String, String>) data1.getSerializableExtra("yhjuid");
                } else {
                    couponMap.clear();
                }
                String price = data1.getStringExtra("yhjujin");
                if (couponMap.size() == 0) {//未使用时
                    tvCode.setText(getResources().getString(R.string.s405));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    couponMoney = 0;
                    refreshPriceView();
                } else {
                    tvCode.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + price);
                    tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//中号
                    // yhjujin must be numeric whenever a coupon is chosen, since it becomes the
                    // coupon discount.
                    couponMoney = Double.parseDouble(price);
                    refreshPriceView();
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R2.id.tv_time, R2.id.tv_pay, R2.id.iv_detail
            , R2.id.tv_sure_score, R2.id.tv_jifen, R2.id.ll_address, R2.id.tv_code,
            R2.id.tv_no_pay, R2.id.ll_person})
    public void onClick(View view) {
        int id = view.getId();
        // Taps on tv_no_pay are taken with no action.
        if (id == R.id.tv_no_pay) {
        } else if (id == R.id.ll_address) {
            // The address picker returns through request 1000.
            ARouter.getInstance().build("/map/address")
                    .withInt("position", addressPosition)//选中位置
                    .withString("shopid", orderDetail.getNewshoplist().get(0).getShopinfo().getId())
                    .withString("type", "service")
                    .navigation(HomeSureOrderActivity.this, 1000);
        } else if (id == R.id.tv_pay) {
            // Payment is refused with the s043 toast while the preview's range is 0.
            if (psRange == 0) {
                showToast(AppUtil.getString2(this, R.string.home_service_s043));
                return;
            }
            //组装订单参数
            for (int i = 0; i < orderDetail.getNewshoplist().size(); i++) {
                // A segment is added only when the range is 1 and a date is set; its form is
                // "|||shopId,psType,date,time,timeIndex,[0,]couponId". For example, shop 12, type
                // 5, slot 0 and no coupon give "|||12,5,<date>,<time>,0,0,0".
                if (1 == psRange && EmptyUtils.isNotEmpty(date)) {
                    orderInfo.append("|||")
                            .append(orderDetail.getNewshoplist().get(i).getShopinfo().getId())
                            .append(",")
                            .append(psType)
                            .append(",");
                    // In technician mode the current calendar year and a dash are put in front of
                    // the date.
                    if (canChooseTechnician == 1) {
                        Calendar calendar = Calendar.getInstance();
                        orderInfo.append(calendar.get(Calendar.YEAR))
                                .append("-");
                    }
                    orderInfo.append(date).append(",")
                            .append(time).append(",")
                            .append(timeIndex)
                            .append(",");
                    if (!"4".equals(psType)) {
                        orderInfo.append("0").append(",");
                    }

                    // The coupon is looked up by shop id first and then under the key "0" when no
                    // shop-specific entry exists.
                    if (EmptyUtils.isNotEmpty(couponMap)) {
                        couponId = couponMap.get(orderDetail.getNewshoplist().get(i).getShopinfo().getId());
                        if (EmptyUtils.isEmpty2(couponId)) couponId = couponMap.get("0");
                    } else {
                        couponId = "0";
                    }

                    orderInfo.append(couponId);
                }
                // Remark text and images are stored under content_<shopId> and
                // contentimg_<shopId>. The map is not cleared, so entries from earlier taps stay
                // in it.
                if (EmptyUtils.isNotEmpty(tvRemarks.getText().toString())) {
                    remarkMap.put("content_" + orderDetail.getNewshoplist().get(i).getShopinfo().getId(),
                            tvRemarks.getText().toString());
                }
                if (EmptyUtils.isNotEmpty(remarkImgs)) {
                    remarkMap.put("contentimg_" + orderDetail.getNewshoplist().get(i).getShopinfo().getId(),
                            remarkImgs);

                }

            }
            // No segment means no date was available, so the s041 toast is shown instead of
            // creating the order.
            if (orderInfo.length() > 0) {
                StringBuilder goodsInfoBuilder = buildGoodsInfo();
                if (!AppAvailability.isLanguageRouteAvailable(this)) {
                    addressAreaCode = "";
                }
                // When no address was picked, the contact and address fields fall back to the
                // member info and the preview's address.
                presenter.createServiceOrder("1",
                        addressAreaCode,
                        PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                        PrefsStore.getLoginStore().getStringOrEmpty("password"),
                        PrefsStore.getLoginStore().getStringOrEmpty("logintype"),
                        areaCode,
                        "2",
                        contactName == null ? orderDetail.getMemberinfo().getUsername() : contactName,
                        phone == null ? orderDetail.getMemberinfo().getPhone() : phone,
                        address == null ? orderDetail.getShopaddress().getAddress() : address,
                        detailAddress == null ? orderDetail.getShopaddress().getDetaddress() : detailAddress,
                        addressLngLat == null ? orderDetail.getShopaddress().getAddresslnglat() : addressLngLat, //  联系人信息
                        goodsInfoBuilder.toString(),
                        orderInfo.substring(3, orderInfo.length()).toString(),//配送时间
                        remarkMap, scoreUsed, couponId, workerUid);

                orderInfo.delete(0, orderInfo.length());
            } else {
                showToast(AppUtil.getString2(this, R.string.home_service_s041));
            }
        } else if (id == R.id.tv_jifen) {
            // The points list is only passed to the dialog when the first points entry has a click
            // flag of 1.
            if (orderDetail.getScoredata().get(0).getClick() == 1) {
                scoreDialog.setData(scoreChooseList);
            }

        } else if (id == R.id.tv_code) {
            // The coupon page receives totalPrice as shop cost, total cost and ct cost, along with
            // the current points use, and returns through request 1.
            ARouter.getInstance().build("/common/order/quanyouhj")
                    .withString("shoptype", "4")
                    .withString("adcode", areaCode)
                    .withString("shopid", orderDetail.getNewshoplist().get(0).getShopinfo().getId())
                    .withString("shopcost", totalPrice + "")
                    .withString("cxtype", orderDetail.getNewshoplist().get(0).getGoodslist().get(0).getIs_cx())
                    .withString("allcost", totalPrice + "")
                    .withSerializable("yhjuid", couponMap)
                    .withString("ci", ci)
                    .withString("ctcost", totalPrice + "")
                    .withString("yhjurl", orderDetail.getYhjurl())
                    .withString("pstype",
                            orderDetail.getNewshoplist().get(0).getShopinfo().getId() + "@" + psType)
                    .withString("usescore", scoreUsed)
                    .navigation(HomeSureOrderActivity.this, 1);

        } else if (id == R.id.iv_detail) {
            ll_score.setVisibility(View.VISIBLE);
            // Shows the rule text that showBackPostResult left-aligned by rewriting its paragraph
            // tags.
            tvContentScore.setText(Html.fromHtml(scoreRule));

        } else if (id == R.id.tv_sure_score) {
            ll_score.setVisibility(View.GONE);
        } else if (id == R.id.tv_time || id == R.id.ll_person) {
            // In technician mode the technician picker also chooses the time and returns through
            // request 1001.
            if (canChooseTechnician == 1) {
                Intent intent = new Intent(this, ChooseTechnicianActivity.class);
                intent.putExtra("id", goodsId);
                intent.putExtra("worker_uid", workerUid);
                intent.putExtra("shopid", shopId);
                intent.putExtra("date", date);
                intent.putExtra("time", time);
                intent.putExtra("chuo", chuo);
                startActivityForResult(intent, 1001);
            } else {
                if (psRange==1) {
                    // The time dialog opens only when the time list has entries; otherwise the
                    // psdatalist value text is shown as a toast.
                    if (EmptyUtils.isNotEmpty(orderDetail.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive())
                            && orderDetail.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive().size() > 0) {
                        timeChooseDialog.show();
                        timeChooseDialog.updateData(1,
                                orderDetail.getNewshoplist().get(0).getShopinfo().getId(),
                                orderDetail.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive(),
                                psType,
                                addressChanged);
                    } else {
                        ToastUtils2.show(orderDetail.getNewshoplist().get(0).getPsdatalist().getValue());
                    }
                } else {
                    ToastUtils2.show(AppUtil.getString2(this, R.string.home_service_s043));
                }

                // Cleared after any time tap outside technician mode, so the dialog is told of an
                // address change only once.
                addressChanged = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showBackPostResult(ServicePostResultBean t) {
        this.orderDetail = t;
        goodsId = t.getNewshoplist().get(0).getGoodslist().get(0).getGoodsid();
        dismissLoading();
        // In xiadan model "1" the coupon row, points row and divider are hidden.
        if ("1".equals(t.getNewshoplist().get(0).getShopinfo().getService_xiadan_model())) {
            ll_code.setVisibility(View.GONE);
            llJifen.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        orderAdapter.setNewData(t.getNewshoplist());
        shopId = orderDetail.getShopaddress().getId();
        psRange = t.getNewshoplist().get(0).getPsdatalist().getRange();
        // A range of 0 shows the s134 text in orange in place of a time.
        if (psRange==0) {
            tv_time.setText(AppUtil.getString2(this, R.string.home_service_s134));
            tv_time.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
        } else {
            tv_time.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
        // Outside technician mode and before the user picks a time, the server's default day and
        // time are taken. displayDate is the part of the value text before its first space.
        if (canChooseTechnician != 1 && !timeChosen) {
            date = t.getNewshoplist().get(0).getPsdatalist().getPost_day();
            time = t.getNewshoplist().get(0).getPsdatalist().getPost_date();
            displayDate = t.getNewshoplist().get(0).getPsdatalist().getValue().split(" ")[0];
        }
        // A server address with non-empty text replaces the contact and address fields, including
        // one the user picked earlier.
        if (EmptyUtils.isNotEmpty(t.getAddressinfo()) && EmptyUtils.isNotEmpty(t.getAddressinfo().getAddress())) {
            contactName = t.getAddressinfo().getContactname();
            address = t.getAddressinfo().getAddress();
            detailAddress = t.getAddressinfo().getDetaddress();
            addressLngLat = t.getAddressinfo().getAddresslnglat();
            phone = t.getAddressinfo().getPhone();
            areaCode = t.getAddressinfo().getAreaids();
        }
        if (EmptyUtils.isNotEmpty(orderDetail.getShopaddress()) && EmptyUtils.isNotEmpty(orderDetail.getShopaddress().getAddresslnglat())) {
            shopLat = orderDetail.getShopaddress().getAddresslnglat().split(",")[1];
            shopLng = orderDetail.getShopaddress().getAddresslnglat().split(",")[0];
        }


        // With more than one delivery option the first is used when it is selected, otherwise the
        // second; with one option the first is always used.
        if (t.getNewshoplist().get(0).getPsdata().getValue().size() > 1) {
            llAddressBg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_white_bottom_r6));
            if (t.getNewshoplist().get(0).getPsdata().getValue().get(0).getSelect() == 1) {
                updateDeliveryView(t, 0);
            } else {
                updateDeliveryView(t, 1);
            }
        } else {
            llAddressBg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_white_r6));
            updateDeliveryView(t, 0);
        }

        if (EmptyUtils.isNotEmpty(t.getYhjdata().get(0))) {
            tvCodeName.setText(t.getYhjdata().get(0).getName());
            tvCode.setText(t.getYhjdata().get(0).getValue());
            tvCode.setTextColor(ColorUtil.parseColorOrDefault(t.getYhjdata().get(0).getColor()));
            if (!getResources().getString(R.string.s383).equals(t.getYhjdata().get(0).getValue())) {
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//中号
            }
        }
        // Without a points rule the whole points row is hidden. Otherwise, while no points are
        // applied, the label shows tip plus value with the tip part colored.
        if (EmptyUtils.isNotEmpty(t.getScoredata()) && EmptyUtils.isNotEmpty(t.getScoredata().get(0).getRule())) {
            scoreRule = t.getScoredata().get(0).getRule();
            scoreRule = scoreRule.replace("<p>", "<p align=\"left\">");
            tvJifen.setTextColor(ColorUtil.parseColorOrDefault(t.getScoredata().get(0).getColor()));
            // Once points are applied, the label keeps the amount set by the points dialog.
            if (scoreMoney == 0) {
                if (EmptyUtils.isNotEmpty(t.getScoredata().get(0).getTip())) {
                   if (t.getScoredata().get(0).getValue().length()>0){
                       SpannableString spannableString = new SpannableString(
                               t.getScoredata().get(0).getTip() +
                                       t.getScoredata().get(0).getValue()
                       );
                       spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HomeSureOrderActivity.this,R.color.color_333333)),
                               0,t.getScoredata().get(0).getTip() .length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                       tvJifen.setText(spannableString);
                    }else {
                       tvJifen.setText(t.getScoredata().get(0).getTip() +
                               t.getScoredata().get(0).getValue());
                   }

                } else {
                    tvJifen.setText(t.getScoredata().get(0).getValue());
                }
            }
            if (t.getScoredata().get(0).getClick() == 1) {
                ivGo.setVisibility(View.VISIBLE);
            } else {
                ivGo.setVisibility(View.GONE);
            }
            scoreChooseList = t.getScoredata().get(0).getScorechooselist();
        } else {
            llJifen.setVisibility(View.GONE);
        }

        totalAdapter.setNewData(t.getNewshoplist().get(0).getShoptotal());
        //选择了配送方式
        if (canChooseTechnician != 1) {
            if (t.getNewshoplist().get(0).getPsdata().getValue().get(0).getSelect() == 1) {
                psType = t.getNewshoplist().get(0).getPsdata().getValue().get(0).getPstype();
                updateTipView(t.getNewshoplist().get(0));
                if (EmptyUtils.isNotEmpty(t.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive()) &&
                        EmptyUtils.isNotEmpty(t.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive().get(0).getHour().get(0).getTime_cost()))
                    specialFee = Double.parseDouble(t.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive().get(0).getHour().get(0).getTime_cost());
                if (EmptyUtils.isNotEmpty(t.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive()) &&
                        EmptyUtils.isNotEmpty(t.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive().size() > 0))
                    lsFee = Double.parseDouble(t.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive().get(0).getHour().get(0).getAttachcost());
            }
        } else {
            // In technician mode both fees come from psdatacost, which must hold numeric strings.
            psType = t.getNewshoplist().get(0).getPsdata().getValue().get(0).getPstype();
            specialFee = Double.parseDouble(t.getNewshoplist().get(0).getPsdatacost().getTimepscost());
            lsFee = Double.parseDouble(t.getNewshoplist().get(0).getPsdatacost().getAttachcost());
        }
        if (specialFee == 0) {
            ll_special_money.setVisibility(View.GONE);
        } else {
            ll_special_money.setVisibility(View.VISIBLE);
        }
        tv_special_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + specialFee);

        tvLsPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +
                DecimalCalc.stripTrailingZeros(lsFee + ""));

        if (lsFee == 0) {
            llLsMoney.setVisibility(View.GONE);
        } else {
            llLsMoney.setVisibility(View.VISIBLE);
        }
        // updateNoPayView runs first; the address and tip checks below may then set the no-pay
        // label and tip row again.
        updateNoPayView();
        if (EmptyUtils.isEmpty2(address)) {
            llTip.setVisibility(View.GONE);
            tvNoPay.setVisibility(View.VISIBLE);
        } else if (EmptyUtils.isNotEmpty(t.getNewshoplist().get(0).getPsdatalist().getTip())) {
            llTip.setVisibility(View.VISIBLE);
            tvAddPrice.setText(t.getNewshoplist().get(0).getPsdatalist().getTip());
        } else {
            llTip.setVisibility(View.GONE);
        }
        // grossTotal adds allyhcost back so refreshPriceView can subtract it with the other
        // discounts. For example, allcost 90 and allyhcost 10 give 100, then 90 before coupon and
        // points.
        grossTotal = Double.parseDouble(t.getGather().getAllcost()) + Double.parseDouble(t.getGather().getAllyhcost());
        refreshPriceView();
    }


    @Override
    public void showPostResult(ServicePostResultBean t) {
        this.orderDetail = t;
        if (EmptyUtils.isNotEmpty(t.getYhjdata().get(0))) {
            tvCodeName.setText(t.getYhjdata().get(0).getName());
            couponMap.clear();
            couponMoney = 0;
            tvCode.setText(t.getYhjdata().get(0).getValue());
            tvCode.setTextColor(ColorUtil.parseColorOrDefault(t.getYhjdata().get(0).getColor()));
            if (!getResources().getString(R.string.s383).equals(t.getYhjdata().get(0).getValue())) {
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//中号
            }
        }


        if (EmptyUtils.isNotEmpty(t.getScoredata()) && EmptyUtils.isNotEmpty(t.getScoredata().get(0).getRule())) {
            scoreRule = t.getScoredata().get(0).getRule();
            scoreRule = scoreRule.replace("<p>", "<p align=\"left\">");
            scoreMoney = 0;
            tvJifen.setTextColor(ColorUtil.parseColorOrDefault(t.getScoredata().get(0).getColor()));
            if (EmptyUtils.isNotEmpty(t.getScoredata().get(0).getTip())) {
                if (t.getScoredata().get(0).getValue().length()>0){
                    SpannableString spannableString = new SpannableString(
                            t.getScoredata().get(0).getTip() +
                                    t.getScoredata().get(0).getValue()
                    );
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HomeSureOrderActivity.this,R.color.color_333333)),
                            0,t.getScoredata().get(0).getTip() .length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvJifen.setText(spannableString);
                }else {
                    tvJifen.setText( t.getScoredata().get(0).getTip() + t.getScoredata().get(0).getValue());
                }
            } else {
                tvJifen.setText(t.getScoredata().get(0).getValue());
            }
            if (t.getScoredata().get(0).getClick() == 1) {
                ivGo.setVisibility(View.VISIBLE);
            } else {
                ivGo.setVisibility(View.GONE);
            }
            scoreChooseList = t.getScoredata().get(0).getScorechooselist();
        } else {
            llJifen.setVisibility(View.GONE);
        }
        totalAdapter.setNewData(t.getNewshoplist().get(0).getShoptotal());
        //积分需要加入计算范围内：
        refreshPriceView();
    }

    @Override
    public void showGotoPay(GotopayBean t) {
        payDialog.show(t, totalPrice + "", "#FF8600");
    }

    public final void updateDeliveryView(ServicePostResultBean t, int index) {
        // Only delivery types "5" and "2" update the time title, address, phone, time text and
        // addressAreaCode; other types leave the view unchanged.
        if ("5".equals(t.getNewshoplist().get(0).getPsdata().getValue().get(index).getPstype()) ||
                "2".equals(t.getNewshoplist().get(0).getPsdata().getValue().get(index).getPstype())
        ) {
            if (state == 0 && !timeChosen) {
                tv_time_title.setText(getResources().getString(R.string.home_service_s044));
            } else {
                tv_time_title.setText(getResources().getString(R.string.home_service_s033));
            }
            // Without an address, the s032 prompt replaces the address and the phone and tip are
            // hidden.
            if (EmptyUtils.isEmpty2(address)) {
                tvAddress.setText(getResources().getString(R.string.home_service_s032));
                tvPhone.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
            } else {
                tvPhone.setVisibility(View.VISIBLE);
                tvAddress.setText(address + " " + detailAddress);
                tvPhone.setText(contactName + "  " + phone);
            }
            if (canChooseTechnician != 1) {
                // A time the user picked is shown from displayDate; otherwise the server's value
                // text is shown when present.
                if (timeChosen) {
                    tv_time.setText(displayDate + " " + time);
                } else {
                    if (EmptyUtils.isNotEmpty(t.getNewshoplist().get(0).getPsdatalist().getValue())) {
                        tv_time.setText(t.getNewshoplist().get(0).getPsdatalist().getValue());
                    }
                }
            } else {
                if (EmptyUtils.isNotEmpty(t.getNewshoplist().get(0).getPsdatalist().getValue())) {
                    tv_time.setText(t.getNewshoplist().get(0).getPsdatalist().getValue());
                }
            }
            addressAreaCode = t.getAddressinfo().getAreacode();
        }
    }

    /**
     * Shows the delivery tip only once an address exists. With range 0 the tip text comes from the
     * first delivery option; otherwise it comes from psdatacost, and the row is hidden when that
     * tip is empty.
     */
    public void updateTipView(ServicePostResultBean.Newshoplist t) {
        if (psRange==0) {
            if (EmptyUtils.isEmpty2(address)) {
                llTip.setVisibility(View.GONE);
            } else {
                llTip.setVisibility(View.VISIBLE);
            }
            tvAddPrice.setText(t.getPsdata().getValue().get(0).getTip());
        } else {
            if (EmptyUtils.isNotEmpty(t.getPsdatacost().getTip())) {
                tvAddPrice.setText(t.getPsdatacost().getTip());
                if (EmptyUtils.isEmpty2(address)) {
                    llTip.setVisibility(View.GONE);
                } else {
                    llTip.setVisibility(View.VISIBLE);
                }
            } else {
                llTip.setVisibility(View.GONE);
            }
        }
    }

    public final void updateNoPayView() {
        // The no-pay label is visible when the time list is empty, when the range is 0 or when
        // there is no address, and hidden only when none of these holds.
        if (EmptyUtils.isEmpty2(orderDetail.getNewshoplist().get(0).getPsdatalist().getPstimelist().getPeisongFive())) {
            tvNoPay.setVisibility(View.VISIBLE);
        } else {
            tvNoPay.setVisibility(View.GONE);
            if (psRange==0 || EmptyUtils.isEmpty2(address)) {
                tvNoPay.setVisibility(View.VISIBLE);
            } else {
                tvNoPay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showServiceOrder(ServiceOrderBean t) {

        // A failure reading the id shows the exception message as a toast.
        try {
            orderId = t.getId();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
        // The server's order cost replaces the local total. A cost of 0 skips payment and goes
        // straight to the order detail page.
        totalPrice = Double.parseDouble(t.getAllordercost());
        if (totalPrice == 0) {
            ARouter.getInstance().build("/homeservice/order")
                    .withString("orderid", orderId)
                    .navigation();
            finish();
            return;
        }
        // Asks for payment options; showGotoPay answers by opening the pay dialog.
        presenter.requestGotoPay(
                PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                PrefsStore.getLoginStore().getStringOrEmpty("password"),
                PrefsStore.getLoginStore().getStringOrEmpty("logintype"),
                orderId, "4", "order", "4");

    }

    @Override
    public void showPayInfo(PayBean t) {
        // Stored before the null check so the "0x221" event can read it later for the result page.
        payBean = t;
        if (t != null) {
            switch (t.getPayinfo().getCode()) {
                case "wxapppay":
                    // "service" is written under ZFFIG in the login store before the payment
                    // starts; a support flag of 0 shows the s616 toast instead.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "service");
                    if (t.getWxdata().getSupport() == 0) {
                        showToast(getResources().getString(R.string.s616));
                    } else {
                        PayHelper.payWeChat(this, t.getWxdata().getAppid(), t.getWxdata().getPartnerid(),
                                t.getWxdata().getPrepayid(), t.getWxdata().getNoncestr(),
                                t.getWxdata().getTimestamp(), t.getWxdata().getPackageX(),
                                t.getWxdata().getSign());
                    }
                    break;
                case "appalipay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "service");
                    if (t.getAlipaydata().getSupport() == 0) {
                        showToast(getResources().getString(R.string.s616));
                    } else {
                        PayHelper.payByAlipay(HomeSureOrderActivity.this,
                                t.getAlipaydata().getPaydata(), t.getOrderid(),
                                t.getOrderdno(), t.getCost(), "service", "",
                                (ArrayList<String>) t.getOrderids());
                    }
                    break;
                // Account payment needs no external step, so the result page opens at once and
                // this screen closes. Unknown codes do nothing.
                case "acountpay":

                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withStringArrayList("orderids", (ArrayList<String>) t.getOrderids())
                            .withString("orderdno", t.getOrderdno())
                            .withString("orderid", t.getOrderid())
                            .withString("cost", t.getCost())
                            .withString("fig", "service")
                            .navigation();
                    finish();
                    break;
            }
        }
    }


    @Override
    public void showUserCoupons(UserOrderjuanlistBean t) {
        resetCoupon();
        if (t.getCannum() > 0) {
            tvCode.setText(t.getCannum() + AppUtil.getString2(this, R.string.home_service_s115));
        }
    }


    @Override
    public void showRequestError(ErrorType errorType) {
        showNetError(errorType);
    }


    @Override
    public int getLayoutId() {
        return R.layout.home_service_activity_sure_order;
    }


}
