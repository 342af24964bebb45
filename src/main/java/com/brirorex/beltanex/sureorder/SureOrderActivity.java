/*
 * Runs the confirm screen for a delivery order. It gathers the pickup and destination addresses, a
 * goods description, a delivery time, a tip, an estimated cost, points and a coupon, asks the
 * presenter for a price quote and then creates the order. The string fields hold the shared order
 * state. Address screens return through onActivityResult, which calls checkAddress;
 * showCheckAddress then re-quotes through requestOrderPrice, and showOrderReady stores the quote
 * that the dialogs and submitOrder read. Payment runs submitOrder → createOrder → onOrderCreated →
 * getGotoPay → showGotoPay → payOrder → showPay, and string events posted on EventBus end the
 * screen through Item.
 */
package com.brirorex.beltanex.sureorder;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.Pstimelist;
import com.brirorex.common.bean.Scoredata;
import com.brirorex.common.dialog.TimeChooseDialog;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;
import com.brirorex.beltanex.commonaddress.CommonAddressActivity;
import com.brirorex.beltanex.editaddress.EditAddressActivity;
import com.brirorex.beltanex.pricerule.PriceRuleActivity;
import com.brirorex.beltanex.web.AgreementActivity;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.ColorUtil;
import app.net.BaseResultObserver;
import app.dialog2.ScoreExchangeDialog;
import app.dialog2.CostInputDialog;
import app.pay.dialog.PayDialog2;
import app.beltanex.dialog.AddressPopup;
import app.beltanex.dialog.EstimatedCostDialog;
import app.beltanex.dialog.PriceDetailDialog;
import app.beltanex.injection.DaggerBeltanexComponent;
import beltanex.order2.BeltaNexOrderPresenter;
import beltanex.order2.BeltaNexOrderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑腿确认下单页。
 */
@Route(path = "/beltanex/sureordersend", extras = 10000)
public class SureOrderActivity extends BaseActivity<BeltaNexOrderPresenter> implements BeltaNexOrderView {
    /**
     * Views are bound by ButterKnife to ids in the layout returned by getLayoutId.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_to_address)
    TextView tv_to_address;
    @BindView(R.id.tv_get_phone)
    TextView tv_get_phone;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    /**
     * Checking rb_zd sets sendType "0" through the rg_send_get listener in init; checking rb_near
     * sets "1".
     */
    @BindView(R.id.rb_zd)
    RadioButton rb_zd;
    @BindView(R.id.rb_near)
    RadioButton rb_near;
    @BindView(R.id.rg_send_get)
    RadioGroup rg_send_get;
    /**
     * Shows the quote's psvalue until a time is picked, then the chosen day label plus the time.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_tip_cost)
    TextView tv_tip_cost;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_use)
    TextView tv_use;
    @BindView(R.id.tv_time_title)
    TextView tv_time_title;
    @BindView(R.id.tv_estimated)
    TextView tv_estimated;
    /**
     * Set to the quote's juli plus the beltanex_054 unit string.
     */
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Visible only when the quote's is_pstip_open is "1".
     */
    @BindView(R.id.ll_tip)
    RelativeLayout ll_tip;

    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    /**
     * Score rule panel; iv_detail shows it and tv_sure_score hides it.
     */
    @BindView(R.id.ll_score)
    RelativeLayout ll_score;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.tv_content_score)
    TextView tvContentScore;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    /**
     * Visible while the last address check reported the address out of range.
     */
    @BindView(R.id.tv_out)
    TextView tv_out;

    private TimeChooseDialog timeDialog;
    private CostInputDialog tipDialog;
    private EstimatedCostDialog estimatedDialog;
    private PriceDetailDialog priceRuleDialog;
    /**
     * Offers the address returned by getAddressByLatLng as the destination. It is shown at most
     * until the user clicks it or closes it.
     */
    private AddressPopup addressPopup;
    private ScoreExchangeDialog pointsDialog;

    /**
     * Region code sent with the quote, address check and order calls. It starts from the stored
     * beltanexAdcode and is reset to that value when near mode is chosen. Address results
     * overwrite it: result 1004 always does, while results 1001, 1002 and 1003 do so only in near
     * mode.
     */
    private String adcode = "";
    /**
     * fullAddress is the address plus the map address from showAddress, held until the popup is
     * clicked.
     */
    private String content, fullAddress;
    /**
     * Contact values staged by showAddress; the popup click copies them into toName and toPhone.
     */
    private String contactPhone, contactName, city;
    /**
     * Parsed from a "lng,lat" pair in showAddress and copied into toLat and toLng on the popup
     * click.
     */
    private String addressLat, addressLng;

    /**
     * "1" for the beltanex_124 day or by default, and "2" for any other day picked in the time
     * dialog.
     */
    private String reserveType = "1";
    /**
     * Date from the time dialog, or the string of the timelist item whose select is 1.
     */
    private String deliveryTime = "";
    /**
     * "0" when rb_zd is checked and "1" when rb_near is checked; it is passed to the quote, check
     * and order calls.
     */
    private String sendType = "0";
    /**
     * Raw tip text from the tip dialog; it is empty when no tip has been set and is cleared again
     * by showAgainData.
     */
    private String tipCost = "";
    /**
     * Empty until the first quote fills it. While it is empty, showOrderReady takes the server's
     * default time; once it is set, later quotes add specialTimeCost to allcost.
     */
    private String arriveTime = "";
    private String estimatedCost = "";
    /**
     * The to* fields describe the destination and the from* fields the pickup. Coordinates are
     * kept as strings, and an empty string means not yet known.
     */
    private String toAddress = "";
    private String toName = "";
    private String toPhone = "";
    private String fromAddress = "";
    private String fromName = "";
    private String fromPhone = "";
    private String toLat = "";
    private String toLng = "";
    private String fromLat = "";
    private String fromLng = "";
    /**
     * "0" until an address screen returns its "id" extra.
     */
    private String toAddressId = "0";
    private String fromAddressId = "0";
    /**
     * "get" when the pickup is being edited and "shou" when the destination is; it is passed as
     * the last argument to checkAddress.
     */
    private String addressType = "";
    /**
     * Empty while no points choice has been made, "0" after "no use", and otherwise the score
     * string of the chosen option. A non-empty value also stops onResume from re-quoting.
     */
    private String usePoints = "";
    /**
     * Taken from couponMap's "0" key at submit time.
     */
    private String couponId = "0";
    /**
     * Coupon selection returned by the coupon screen under "yhjuid". It becomes null when that
     * screen returns no selection.
     */
    private HashMap<String, String> couponMap = new HashMap<>();
    /**
     * Sent to the coupon screen as "ci" and replaced by the "ci" extra that the screen returns.
     */
    private String cityCode = "1";

    /**
     * Amount as a string. showOrderReady sets it to the quote's allcost, and submitOrder sets it
     * to the discounted amount. onOrderCreated and updatePriceText parse it as a double, so it
     * must hold a number by then.
     */
    private String totalCost;
    /**
     * "" + is_bookorder of the first hour in the first timelist entry, or "0" when no such hour
     * exists; the time dialog also sets it.
     */
    private String bookOrder;
    private String specialTimeCost;
    /**
     * Mirrors rb_near. When true the pickup is not chosen by the user: tv_address and tv_use do
     * nothing.
     */
    private boolean isNear;
    /**
     * Set by either popup action, after which showAddress no longer opens the popup.
     */
    private boolean skipAddressPopup;
    private int selectionStart, selectionEnd;
    private List<Scoredata.Scorechoose> scoreChoices;
    private String scoreRuleHtml;

    private String serviceAgreement;
    /**
     * Last quote from showOrderReady; it is null until the first quote arrives.
     */
    private OrderReadyBean orderReady;
    private String orderId;
    /**
     * Subtracted from totalCost both for the price display and for the submitted amount.
     */
    private double pointsDiscount, couponDiscount;

    /**
     * Last result passed to showPay; the 0x219 event reads its order fields.
     */
    private PayBean payBean;
    /**
     * The "id" intent extra. A non-empty value makes onResume load the earlier order instead of
     * quoting; showAgainData clears it.
     */
    private String pendingOrderId;

    private boolean outOfRange;//地址是否超范围

    /**
     * Main-thread EventBus handler for string events. The 0x219 event opens the dingdjg result
     * screen with payBean's order fields, 0x220 opens order detail, and errorPay opens the
     * payerror screen with orderId and totalCost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String event1) {
        if (TextUtils.equals("0x219", event1)) {
            ARouter.getInstance()
                    .build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "beltanex")
                    .navigation();
        } else if (TextUtils.equals("0x220", event1)) {
            // The google route variant is chosen when AppAvailability reports the language route
            // as available; otherwise the plain route is used.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/beltanex/orderdetail/google").withString("orderid", orderId).navigation();
            } else {
                ARouter.getInstance().build("/beltanex/orderdetail/order").withString("orderid", orderId).navigation();
            }
        } else if (TextUtils.equals("errorPay", event1)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", totalCost)
                    .withString("type", "beltanex")
                    .withString("dopaytype", "order")
                    .navigation();
        }
        // Runs for every string event received, including ones that match no branch.
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        // Called after a submit succeeds; it fetches a fresh quote.
        requestOrderPrice();
    }

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule for this
        // activity, then injects the presenter.
        DaggerBeltanexComponent.builder()
                .appComponent(getAppComponent())
                .beltanexModule(new ServiceModule(this))
                .build().injectSureOrder(this);
    }

    public void onNoData() {

    }

    /**
     * Stores the new order id. A zero total skips payment and opens the sorted order detail; any
     * other total requests pay options with "10".
     */
    @Override
    public void onOrderCreated(String orderid) {
        this.orderId = orderid;
        // totalCost here is the clamped amount from submitOrder. For example, allcost 10 with 6 in
        // points and 5 from a coupon is clamped to "0", which parses to 0 and takes the no-pay
        // route.
        if (0 == Double.parseDouble(totalCost)) {
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/beltanex/gorderdetailsort").withString("orderid", this.orderId).navigation();
            } else {
                ARouter.getInstance().build("/beltanex/orderdetailsort").withString("orderid", this.orderId).navigation();
            }
        } else {
            presenter.getGotoPay(orderid, "10");
        }
    }

    @Override
    public void showGotoPay(GotopayBean data) {
        // Builds a cancellable pay dialog that shows the pay options and totalCost in the given
        // color.
        PayDialog2 dialog2 = new PayDialog2(this);
        dialog2.buildDialog();
        dialog2.setCancelable(true);
        dialog2.setCancelOnTouchOutside(true);
        dialog2.show(data, totalCost, "#FF8600");
        dialog2.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String paymentCode, boolean isOpenScheme, String schemeUrl) {
                // A method that needs an external scheme with a non-empty URL is opened through
                // the common web route. Any other method pays directly through payOrder with "5",
                // and the result arrives in showPay.
                if (isOpenScheme && EmptyUtils.isNotEmpty(schemeUrl)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", paymentCode)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", totalCost)
                            .withString("fig", "beltanex")
                            .withString("url", schemeUrl)
                            .navigation();
                } else {
                    presenter.payOrder(orderId, "5", paymentCode, totalCost);
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the pay countdown ends, the order detail screen opens, chosen by the same
                // route test as elsewhere.
                if (AppAvailability.isLanguageRouteAvailable(SureOrderActivity.this)) {
                    ARouter.getInstance()
                            .build("/beltanex/orderdetail/google")
                            .withString("orderid", orderId)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/beltanex/orderdetail/order")
                            .withString("orderid", orderId)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void showOrderReady(final OrderReadyBean datas) {
        // Keeps the quote for the dialogs, validation and submit that read orderReady later.
        this.orderReady = datas;
        tv_distance.setText(datas.getJuli() + AppUtil.getString2(this, R.string.beltanex_054));

        if (EmptyUtils.isNotEmpty(datas.getTimelist()) && datas.getTimelist().size() > 0) {
            // Every item whose select is 1 overwrites deliveryTime, so the last such item wins.
            for (Pstimelist.Peisong item : datas.getTimelist()) {
                if (item.getSelect() == 1) {
                    deliveryTime = item.getString();
                }
            }
            // bookOrder comes only from the first hour of the first day; an empty list or an empty
            // hour list gives "0".
            if (EmptyUtils.isNotEmpty(datas.getTimelist().get(0)) && EmptyUtils.isNotEmpty(datas.getTimelist().get(0).getHour()) && datas.getTimelist().get(0).getHour().size() > 0) {
                bookOrder = "" + datas.getTimelist().get(0).getHour().get(0).getIs_bookorder();
            } else {
                bookOrder = "0";
            }
        } else {
            bookOrder = "0";
        }
        // On the first quote the server's default time label, arrival time and special-time cost
        // are adopted. After a time has been chosen, the stored specialTimeCost is added to
        // allcost: for example, allcost "20" with specialTimeCost "3" gives 23, written back into
        // the quote so that later reads of allcost include it.
        if (EmptyUtils.isEmpty2(arriveTime)) {
            tv_time.setText(datas.getPsvalue());
            arriveTime = datas.getArrivetime();
            specialTimeCost = datas.getSpecialtimecost();
        } else {
            // 已选时间时，总价加上所选时段的特殊时段费
            totalCost = "" + DecimalCalc.add2(Double.parseDouble(datas.getAllcost()), Double.parseDouble(specialTimeCost));
            datas.setAllcost(totalCost);
            datas.setSpecialtimecost(specialTimeCost);
        }
        // The money sign stored as "moneysign" prefixes the price and is drawn at 70% size. This
        // text shows allcost without the points or coupon deductions, which only updatePriceText
        // applies.
        SpannableString styledPriceText = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(datas.getAllcost()));
        styledPriceText.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_price.setText(styledPriceText);

        // 初始化页面相关数据
        if (EmptyUtils.isNotEmpty(datas.getSnaptitle())) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(datas.getSnaptitle());
        }

        // Read after the branch above, so totalCost already includes any added special-time cost.
        totalCost = datas.getAllcost();

        serviceAgreement = datas.getServiceagreement();

        if ("1".equals(datas.getIs_pstip_open())) {
            ll_tip.setVisibility(View.VISIBLE);
        } else {
            ll_tip.setVisibility(View.GONE);
        }

        if ("1".equals(datas.getIs_suport_reserve())) {
            // The time label is drawn in the accent color when reservation is supported ("1") and
            // in dark gray otherwise.
            tv_time.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
        } else {
            tv_time.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }

        tv_time_title.setText(datas.getPsname());

        //初始化优惠券
        if (EmptyUtils.isNotEmpty(datas.getYhjdata())) {
            // Coupon row text and color come from the quote. The value is drawn bold unless it
            // equals the s383 string.
            tvCodeName.setText(datas.getYhjdata().getName());
            tvCode.setText(datas.getYhjdata().getValue());
            tvCode.setTextColor(ColorUtil.parseColorOrDefault(datas.getYhjdata().getColor()));
            if (!getResources().getString(R.string.s383).equals(datas.getYhjdata().getValue())) {
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        //初始化积分
        if (EmptyUtils.isNotEmpty(datas.getScoredata()) && EmptyUtils.isNotEmpty(datas.getScoredata().get(0).getRule())) {
            scoreRuleHtml = datas.getScoredata().get(0).getRule();
            // Left-aligns every paragraph of the rule HTML before Html.fromHtml renders it in the
            // rule panel.
            scoreRuleHtml = scoreRuleHtml.replace("<p>", "<p align=\"left\">");
            tvJifen.setTextColor(ColorUtil.parseColorOrDefault(datas.getScoredata().get(0).getColor()));
            if (EmptyUtils.isNotEmpty(datas.getScoredata().get(0).getTip())) {
                // With a non-empty value, only the tip prefix is drawn dark gray and the value
                // keeps the row color. For example, a tip of "Use " and a value of "-2" color the
                // first 4 characters gray.
                if (datas.getScoredata().get(0).getValue().length() > 0) {
                    SpannableString string = new SpannableString(
                            datas.getScoredata().get(0).getTip() + datas.getScoredata().get(0).getValue());

                    string.setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(this, R.color.color_333333)), 0,
                            datas.getScoredata().get(0).getTip().length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvJifen.setText(string);
                } else {
                    tvJifen.setText(datas.getScoredata().get(0).getTip() + datas.getScoredata().get(0).getValue());
                }
            } else {
                tvJifen.setText(datas.getScoredata().get(0).getValue());

            }

            // The arrow is shown only when click is 1; the tv_jifen click repeats the same test
            // before opening the points dialog.
            if (datas.getScoredata().get(0).getClick() == 1) {
                ivGo.setVisibility(View.VISIBLE);
            } else {
                ivGo.setVisibility(View.GONE);
            }
            // Options that the points dialog's onClick indexes by position.
            scoreChoices = datas.getScoredata().get(0).getScorechooselist();
        } else {
            llJifen.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCheckAddress(CheckAddressBean datas) {
        // A range of "1" clears the out-of-range flag. Any other value sets the flag, which makes
        // submitOrder refuse the order, and shows a toast. A new quote is requested in both cases.
        if ("1".equals(datas.getRange())) {
            tv_out.setVisibility(View.GONE);
            outOfRange = false;
        } else {
            tv_out.setVisibility(View.VISIBLE);
            outOfRange = true;
            showToast2(AppUtil.getString2(this, R.string.beltanex_209));
        }
        requestOrderPrice();
    }

    @Override
    public void showAddress(AddressBeltaNexBean datas) {
        // The popup opens only until the user has acted on it once.
        if (EmptyUtils.isNotEmpty(datas) && !skipAddressPopup) {
            fullAddress = datas.getAddress() + datas.getMapaddress();
            contactPhone = datas.getPhone();
            contactName = datas.getContactname();
            addressPopup.setAddressAndName(datas.getAddress(), datas.getContactname() + " " + datas.getPhone());
            // The lnglat string is "lng,lat": for example, "116.4,39.9" gives addressLat 39.9 and
            // addressLng 116.4.
            addressLat = datas.getAddresslnglat().split(",")[1];
            addressLng = datas.getAddresslnglat().split(",")[0];

            // Anchored to the right edge of tv_to_address and lifted by its height.
            addressPopup.showAsDropDown(tv_to_address, tv_to_address.getWidth(), -tv_to_address.getHeight());
        }
    }

    @Override
    public void showCoupons(UserOrderjuanlistBean datas) {
        // With a count of 0 the s383 text is shown; otherwise the count is followed by the s2031
        // string.
        if (datas.getCannum() == 0) {
            tvCode.setText(getResources().getString(R.string.s383));
        } else {
            tvCode.setText(datas.getCannum() + AppUtil.getString2(this, R.string.s2031));
        }
    }

    @Override
    public void showAgainData(AgainDataBean bean) {

        fromLat = bean.getShoplat();
        fromLng = bean.getShoplng();
        fromAddress = bean.getShopaddress();
        fromName = bean.getShopname();
        fromPhone = bean.getShopphone();
        toLat = bean.getBuyerlat();
        toLng = bean.getBuyerlng();
        toName = bean.getBuyername();
        toAddress = bean.getBuyeraddress();
        toPhone = bean.getBuyerphone();
        adcode = bean.getCtid();
        tv_address.setText(fromAddress);
        tv_to_address.setText(toAddress);
        tv_get_phone.setText(toName + " " + toPhone);
        tv_get_phone.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(bean.getPtotherdata().getEstimatedcost())) {
            tv_estimated.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getPtotherdata().getEstimatedcost()));
        }
        et_content.setText(bean.getContent());
        estimatedCost = bean.getPtotherdata().getEstimatedcost();
        sendType = bean.getPtotherdata().getIs_nearbuy() + "";
        tipCost = "";
        content = bean.getContent();

        // Checking a radio button runs the rg_send_get listener when the checked id changes. That
        // listener updates isNear and may call checkAddress.
        if ("0".equals(sendType)) {
            rb_zd.setChecked(true);
        } else {
            rb_near.setChecked(true);
        }
        requestOrderPrice();

        // Clearing the id makes the next onResume quote the order instead of loading the earlier
        // order again.
        pendingOrderId = "";
    }

    @Override
    public void showPay(PayBean payBean) {

        this.payBean = payBean;

        if (payBean != null) {

            // Dispatches on the pay code. A code not listed here does nothing.
            switch (payBean.getPayinfo().getCode()) {
                case "wxapppay": //微信支付
                    // ZFFIG is written as "beltanex" before the payment app is launched.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                    // A support value of 0 means this method cannot be used now, and only a toast
                    // is shown.
                    if (payBean.getWxdata().getSupport() == 0) {
                        showToast2("暂时无法支付");
                    } else {
                        PayHelper.payWeChat(this, payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(),
                                payBean.getWxdata().getPrepayid(), payBean.getWxdata().getNoncestr(),
                                payBean.getWxdata().getTimestamp(), payBean.getWxdata().getPackageX(),
                                payBean.getWxdata().getSign());
                    }
                    break;
                case "appalipay": //阿里支付
                    PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                    if (payBean.getAlipaydata().getSupport() == 0) {
                        showToast2("暂时无法支付");
                    } else {
                        // The order id list is passed as a raw ArrayList cast.
                        PayHelper.payByAlipay(this, payBean.getAlipaydata().getPaydata(), payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), "beltanex", "", (ArrayList) payBean.getOrderids());

                    }
                    break;

                // Balance payment needs no external app, so the result screen opens at once and
                // this screen finishes.
                case "acountpay": //余额支付
                    ARouter.getInstance()
                            .build("/common/order/dingdjg")
                            .withString("orderdno", payBean.getOrderdno())
                            .withString("orderid", payBean.getOrderid())
                            .withString("cost", payBean.getCost())
                            .withString("fig", "beltanex")
                            .navigation();
                    finish();
                    break;

            }


        }


    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Dispatches every bound click by view id.
     */
    @OnClick({R.id.tv_code, R.id.tv_jifen, R.id.iv_detail, R.id.tv_sure_score, R.id.tv_agreement, R.id.tv_estimated, R.id.tv_sure_order, R.id.tv_detail, R.id.tv_tip_cost, R.id.ll_select_time, R.id.tv_use, R.id.tv_use_two, R.id.tv_address, R.id.tv_to_address, R.id.tv_get_phone})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_address) {
            // The pickup is picked on a map only in normal mode; the result returns as request
            // 1002.
            if (!isNear) {
                String mapPath;
                if (AppAvailability.isLanguageRouteAvailable(this)) {
                    mapPath = "/map/choosegoogle";
                } else {
                    mapPath = "/map/chooseaddress";
                }
                addressType = "get";
                // A known pickup position is passed so the map starts there. Both branches pass
                // the destination as elat and elng.
                if (EmptyUtils.isNotEmpty(fromLat)) {
                    ARouter.getInstance()
                            .build(mapPath)
                            .withString("beltanex", "beltanex")
                            .withString("city", city)
                            .withString("lat", fromLat)
                            .withString("lng", fromLng)
                            .withString("elat", toLat)
                            .withString("elng", toLng)
                            .withString("paotuitype", "2")
                            .withString("addresstype", addressType)
                            .withString("id", fromAddressId)
                            .withString("address", tv_address.getText().toString().trim())
                            .navigation(this, 1002);
                } else {
                    ARouter.getInstance()
                            .build(mapPath)
                            .withString("beltanex", "beltanex")
                            .withString("city", city)
                            .withString("paotuitype", "2")
                            .withString("addresstype", addressType)
                            .withString("elat", toLat)
                            .withString("elng", toLng)
                            .withString("id", fromAddressId)
                            .withString("address", tv_address.getText().toString().trim())
                            .navigation(this, 1002);
                }

            }
        } else if (viewId == R.id.tv_to_address || viewId == R.id.tv_get_phone) {
            // Both destination views open the address editor, whose result returns as 1001. The
            // coordinates are sent in "lng,lat" order.
            addressType = "shou";

            Intent intent10000 = new Intent(SureOrderActivity.this, EditAddressActivity.class);
            intent10000.putExtra("addresstype", addressType);
            intent10000.putExtra("paotuitype", "2");
            intent10000.putExtra("adcode", adcode);
            intent10000.putExtra("id", toAddressId);
            intent10000.putExtra("isNear", isNear);
            intent10000.putExtra("latlng", fromLng + "," + fromLat);
            intent10000.putExtra("elatlng", toLng + "," + toLat);
            intent10000.putExtra("address", tv_to_address.getText().toString().trim());
            intent10000.putExtra("name", tv_get_phone.getText().toString().trim());
            startActivityForResult(intent10000, 1001);
        } else if (viewId == R.id.tv_use) {
            // Picks the pickup from saved addresses, returned as 1004, passing the destination
            // coordinates. Nothing happens in near mode.
            if (!isNear) {
                addressType = "get";
                Intent intent = new Intent(this, CommonAddressActivity.class);
                intent.putExtra("addresstype", addressType);
                intent.putExtra("paotuitype", "2");
                intent.putExtra("is_nearbuy", sendType);
                intent.putExtra("addresslat", toLat);
                intent.putExtra("addresslng", toLng);
                intent.putExtra("adcode", adcode);
                startActivityForResult(intent, 1004);
            }
        } else if (viewId == R.id.tv_use_two) {
            // Picks the destination from saved addresses, returned as 1003. Only near mode passes
            // the pickup coordinates; otherwise blank coordinates are sent.
            addressType = "shou";
            Intent intent = new Intent(this, CommonAddressActivity.class);
            intent.putExtra("addresstype", "shou");
            intent.putExtra("paotuitype", "2");
            intent.putExtra("is_nearbuy", sendType);
            if (isNear) {
                intent.putExtra("addresslat", fromLat);
                intent.putExtra("addresslng", fromLng);
            } else {
                intent.putExtra("addresslat", "");
                intent.putExtra("addresslng", "");
            }
            intent.putExtra("adcode", adcode);
            intent.putExtra("addresstype", addressType);
            startActivityForResult(intent, 1003);
        } else if (viewId == R.id.ll_select_time) {
            // Three guards come first, each with its own toast: a quote must exist, it must
            // support reservation ("1"), and its timelist must have a first entry with hours.
            if (EmptyUtils.isEmpty2(orderReady)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_087));
                return;
            }

            if (!"1".equals(orderReady.getIs_suport_reserve())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_115));
                return;
            }

            if (EmptyUtils.isEmpty2(orderReady.getTimelist()) || orderReady.getTimelist().size() == 0 || EmptyUtils.isEmpty2(orderReady.getTimelist().get(0).getHour())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_122));
                return;
            }

            timeDialog.show();
            timeDialog.refreshData(2, "-1", orderReady.getTimelist(), "2", true);
        } else if (viewId == R.id.tv_tip_cost) {
            if (EmptyUtils.isEmpty2(orderReady)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_087));
                return;
            }
            // The tip dialog offers the tip amounts listed in the quote.
            tipDialog.showDialog(orderReady.getTipcostarr());
        } else if (viewId == R.id.tv_detail) {
            if (EmptyUtils.isEmpty2(orderReady)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_087));
                return;
            }
            // Shows the quote's cost parts. The distance label is built the same way as in
            // tv_distance.
            priceRuleDialog.showPrices(orderReady.getBasecost(), orderReady.getAddkmcost(), orderReady.getAddkgcost(),
                    orderReady.getTipcost(), orderReady.getSpecialtimecost(), orderReady.getSnapcost(),
                    orderReady.getAllcost(), orderReady.getJuli() + AppUtil.getString2(this, R.string.beltanex_054), "", "0");
        } else if (viewId == R.id.tv_sure_order) {
            submitOrder();
        } else if (viewId == R.id.tv_estimated) {
            // The estimated-cost dialog is limited by the quote's estimated value.
            estimatedDialog.showWithLimit(orderReady.getEstimated());
        } else if (viewId == R.id.tv_agreement) {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("data", serviceAgreement);
            startActivity(intent);
        } else if (viewId == R.id.tv_jifen) {
            // The points dialog opens only when the first score entry is clickable.
            if (orderReady.getScoredata().get(0).getClick() == 1) {
                pointsDialog.setData(scoreChoices);
            }
        } else if (viewId == R.id.iv_detail) {
            ll_score.setVisibility(View.VISIBLE);
            tvContentScore.setText(Html.fromHtml(scoreRuleHtml));
        } else if (viewId == R.id.tv_sure_score) {
            ll_score.setVisibility(View.GONE);
        } else if (viewId == R.id.tv_code) {
            // Opens coupon selection with the current coupon map and points choice; the result
            // returns as request code 1.
            ARouter.getInstance()
                    .build("/common/order/quanyouhj")
                    .withString("shoptype", "1")
                    .withString("adcode", adcode)
                    .withSerializable("yhjuid", couponMap)
                    .withString("ci", cityCode)
                    .withString("yhjurl", orderReady.getYhjurl())
                    .withString("usescore", usePoints)
                    .withString("pttype", "2")
                    .navigation(this, 1);
        }
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and stops. A quote
     * with a non-empty timelist is needed first, then an in-range address, a pickup (only outside
     * near mode), a destination, an arrival time, a non-empty description and the agreement box.
     */
    private void submitOrder() {
        if (orderReady != null && !EmptyUtils.isEmpty2(orderReady.getTimelist()) && orderReady.getTimelist().size() != 0) {
            if (outOfRange) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_086));
                return;
            }
            if (!isNear && EmptyUtils.isEmpty2(fromAddress)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_093));
                return;
            }
            if (EmptyUtils.isEmpty2(toAddress)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_094));
                return;
            }
            if (EmptyUtils.isEmpty2(arriveTime)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_114));
                return;
            }
            if (EmptyUtils.isEmpty2(et_content.getText().toString().trim())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_131));
                return;
            }
            if (cb_agree.isChecked()) {
                // 扣除积分和优惠券抵扣后的应付金额，不低于 0
                if (Double.parseDouble(orderReady.getAllcost()) - pointsDiscount - couponDiscount < 0.0) {
                    totalCost = "0";
                } else {
                    totalCost = "" + (Double.parseDouble(orderReady.getAllcost()) - pointsDiscount - couponDiscount);
                }
                // With a coupon map present, the id is taken from the map's
                // "0" key. Without a map, "0" is sent.
                if (EmptyUtils.isNotEmpty(couponMap)) {
                    couponId = couponMap.get("0");
                } else {
                    couponId = "0";
                }
                // Sends the discounted totalCost, which onOrderCreated then compares with 0 once
                // the server returns the new id.
                presenter.createOrder("" + fromLat, "" + fromLng, fromAddress, fromName, fromPhone, "" + toLat, "" + toLng,
                        toAddress, toName, toPhone, "2", adcode, "", "", arriveTime, sendType, reserveType, "", "",
                        et_content.getText().toString().trim(), tipCost, totalCost, estimatedCost, bookOrder,
                        specialTimeCost, deliveryTime, couponId, usePoints);
            } else {
                showToast2(AppUtil.getString2(this, R.string.beltanex_091));
            }
            return;
        }
        showToast2(AppUtil.getString2(this, R.string.beltanex_122));
    }

    // 显示扣除积分和优惠券抵扣后的价格
    private void updatePriceText() {
        // Uses the same clamp as submitOrder: totalCost "12" with a 2.5 points discount shows 9.5,
        // and any negative result shows 0.
        if (Double.parseDouble(totalCost) - pointsDiscount - couponDiscount < 0.0) {
            String formattedPrice = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + "0";
            SpannableString styledPriceText = new SpannableString(formattedPrice);
            styledPriceText.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(styledPriceText);
        } else {
            SpannableString styledPriceText = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")
                    + DecimalCalc.stripTrailingZeros("" + (Double.parseDouble(totalCost) - pointsDiscount - couponDiscount)));
            styledPriceText.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(styledPriceText);
        }
    }

    /**
     * Called whenever the points choice changes, because the coupon list is then reloaded for the
     * new points. It drops the discount and the selection and restores the quote's default coupon
     * text.
     */
    private void resetCoupon() {
        couponDiscount = 0;
        if (EmptyUtils.isNotEmpty(couponMap)) {
            couponMap.clear();
        }
        tvCode.setText(orderReady.getYhjdata().getValue());
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_sure_order;
    }

    @Override
    public void init() {
        // Sets up the toolbar, the address popup, the intent data, the input limit, every dialog
        // with its callback, the send-mode radios and the points dialog. The reorder id is read
        // last.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_002));
        setStateBarTranslucent(toolbar);
        city = PrefsStore.getLoginStore().getStringOrEmpty("city");
        addressPopup = new AddressPopup(this);
        addressPopup.setListener(new AddressPopup.AddressListener() {
            // Copies the staged address into the destination fields, stops further popups, and
            // checks the address with "shou" only when both ends have a latitude.
            @Override
            public void onAddressClick() {

                toAddress = fullAddress;
                toName = contactName;
                toPhone = contactPhone;
                toLat = addressLat;
                toLng = addressLng;
                tv_to_address.setText(fullAddress);
                tv_get_phone.setText(contactName + " " + contactPhone);
                tv_get_phone.setVisibility(View.VISIBLE);
                skipAddressPopup = true;
                addressPopup.dismiss();
                if (EmptyUtils.isNotEmpty(fromLat) && EmptyUtils.isNotEmpty(toLat)) {
                    presenter.checkAddress(fromLat, fromLng, toLat, toLng,
                            "2", sendType,
                            "0", adcode, "shou");
                }
            }

            @Override
            public void close() {
                // Closing the popup also stops it from being shown again.
                skipAddressPopup = true;
                addressPopup.dismiss();
            }
        });
        // adcode starts from the stored beltanexAdcode. The intent's lat and lng set the
        // destination, not the pickup.
        adcode = PrefsStore.getLoginStore().getStringOrEmpty("beltanexAdcode");
        content = getIntent().getStringExtra("content");
        toLat = getIntent().getStringExtra("lat");
        toLng = getIntent().getStringExtra("lng");
        et_content.setText(content);


        //输入框内容监听
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor position is taken before any change, because the deletion below
                // depends on it.
                selectionStart = et_content.getSelectionStart();
                selectionEnd = et_content.getSelectionEnd();
                // 超过 50 字时删去刚输入的字符
                if (s.toString().length() > 50) {
                    showToast2(AppUtil.getString2(SureOrderActivity.this, R.string.beltanex_090));

                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;

                    et_content.setText(s);


                    et_content.setSelection(tempSelection);
                }
            }
        });


        timeDialog = new TimeChooseDialog(SureOrderActivity.this);
        timeDialog.setOnShopDialogClickListener(new TimeChooseDialog.OnTimeChooseListener() {
            @Override
            public void onClose() {
                timeDialog.dismiss();
            }

            @Override
            public void onDaySelected(String dayName, String date) {

            }

            @Override
            public void onTimeSelected(String dayName, String date, String time, String cost, String fullCost, int isBookOrder,
                                       boolean isSuportReserve, String hourName, String roomName) {
                LogUtil.log("选中时间", dayName + "  date:" + date + "  time:" + time + " cost:");

                // The beltanex_124 day name gives reserveType "1" with a blank day label. Any other
                // day gives "2".
                if (AppUtil.getString2(SureOrderActivity.this, R.string.beltanex_124).equals(dayName)) {
                    reserveType = "1";
                    dayName = "";
                } else {
                    reserveType = "2";
                }
                // These values feed the next getOrderReady call and createOrder. Because
                // arriveTime is now set, the next showOrderReady adds this special-time cost to
                // allcost.
                deliveryTime = date;
                arriveTime = time;
                bookOrder = "" + isBookOrder;
                specialTimeCost = cost;
                tv_time.setText(dayName + " " + time);

                requestOrderPrice();
            }
        });

        CostInputDialog costInputDialog = new CostInputDialog(SureOrderActivity.this);
        costInputDialog.build();
        tipDialog = costInputDialog;
        //直接赋值，回传结果到tv
        costInputDialog.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String value) {
                tipCost = value;
                // A whole-number tip is shown with the money sign. For example, "5" shows the sign
                // followed by 5, while "2.5" fails the integer parse and is shown as typed.
                try {
                    tv_tip_cost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + Integer.parseInt(value));
                } catch (Exception e) {
                    tv_tip_cost.setText(value);
                }
                requestOrderPrice();
            }
        });

        EstimatedCostDialog estimatedCostDialog = new EstimatedCostDialog(SureOrderActivity.this);
        estimatedCostDialog.create();
        estimatedDialog = estimatedCostDialog;
        estimatedCostDialog.setOnSureClickListener(new EstimatedCostDialog.CostInputListener() {
            @Override
            public void onCostConfirm(String value) {
                // The value is also sent with the order as estimatedCost and followed by a new
                // quote.
                estimatedCost = value;
                tv_estimated.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + value);
                requestOrderPrice();
            }
        });

        PriceDetailDialog priceDetailDialog = new PriceDetailDialog(SureOrderActivity.this);
        priceDetailDialog.create();
        priceDetailDialog.setCancelable(true);
        priceDetailDialog.setCanceledOnTouch(true);
        priceRuleDialog = priceDetailDialog;
        priceDetailDialog.setListener(new PriceDetailDialog.PriceDetailListener() {
            @Override
            public void onRuleClick() {
                // Opens the price rules with the quote's base cost and rule data. The detail
                // dialog's confirm button runs the same submitOrder as the main button.
                Intent intent = new Intent(SureOrderActivity.this, PriceRuleActivity.class);
                intent.putExtra("base", orderReady.getBasecost());
                intent.putExtra("data", orderReady.getPricerule());
                intent.putExtra("type", 2);
                startActivity(intent); //规则详情
            }

            @Override
            public void onSureClick() {
                submitOrder();
            }
        });


        rg_send_get.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Normal mode restores the pickup text and the saved-address button, then checks
                // with "get" once both ends have a latitude.
                if (checkedId == R.id.rb_zd) {
                    sendType = "0";
                    tv_use.setVisibility(View.VISIBLE);
                    tv_address.setText(fromAddress);
                    isNear = false;
                    if (EmptyUtils.isNotEmpty(fromLat) && EmptyUtils.isNotEmpty(toLat)) {
                        presenter.checkAddress(fromLat, fromLng, toLat, toLng,
                                "2", sendType,
                                "0", adcode, "get");
                    }
                } else if (checkedId == R.id.rb_near) {
                    // Near mode puts "3" into the beltanex_084 label, hides the pickup button and
                    // resets adcode to the stored value. It checks with "shou" when the
                    // destination has coordinates, even if the pickup is empty.
                    sendType = "1";
                    tv_address.setText(String.format(AppUtil.getString2(SureOrderActivity.this, R.string.beltanex_084), "3"));
                    tv_use.setVisibility(View.GONE);
                    isNear = true;
                    adcode = PrefsStore.getLoginStore().getStringOrEmpty("beltanexAdcode");
                    if (EmptyUtils.isNotEmpty(toLat) && EmptyUtils.isNotEmpty(toLng)) {
                        presenter.checkAddress(fromLat, fromLng, toLat, toLng,
                                "2", sendType,
                                "0", adcode, "shou");
                    }
                }
            }
        });

        //积分
        ScoreExchangeDialog scoreExchangeDialog = new ScoreExchangeDialog(this);
        scoreExchangeDialog.create();
        scoreExchangeDialog.setCancelable(true);
        scoreExchangeDialog.setCanceledOnTouchOutside(true);
        pointsDialog = scoreExchangeDialog;

        scoreExchangeDialog.setOnDialogClickListener(new ScoreExchangeDialog.ExchangeListener() {
            @Override
            public void onNoUse() {
                // Choosing not to use points sends "0", clears the paint flags and drops the
                // points discount. The coupon list is then reloaded for that choice.
                resetCoupon();
                usePoints = "0";
                tvJifen.setText(getResources().getString(R.string.com_048));
                tvJifen.getPaint().setFlags(0);
                pointsDiscount = 0;

                updatePriceText();
                presenter.loadCoupons(orderReady.getYhjurl(), usePoints, "2");
            }

            @Override
            public void onClick(int position) {
                resetCoupon();
                // The position indexes scoreChoices. The option's score is sent as usePoints and
                // its cost becomes the discount shown in red text.
                usePoints = scoreChoices.get(position).getScore();
                tvJifen.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(scoreChoices.get(position).getCost()));
                tvJifen.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                pointsDiscount = Double.parseDouble(scoreChoices.get(position).getCost());
                updatePriceText();
                presenter.loadCoupons(orderReady.getYhjurl(), usePoints, "2");
            }
        });

        //判断是否为重新下单
        pendingOrderId = getIntent().getStringExtra("id");

    }


    //地址返回

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request codes 1001 and 1003 set the destination,
        // 1002 and 1004 set the pickup, and 1 sets the coupon.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    toAddress = data.getStringExtra("address");
                    toName = data.getStringExtra("name");
                    toPhone = data.getStringExtra("phone");
                    String toAddressLat = data.getStringExtra("lat");
                    String toAddressLng = data.getStringExtra("lng");
                    tv_to_address.setText(toAddress);
                    tv_get_phone.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone"));
                    tv_get_phone.setVisibility(View.VISIBLE);
                    toLat = toAddressLat;
                    toLng = toAddressLng;
                    // In near mode the destination decides the region, so adcode follows it.
                    if (isNear) {
                        adcode = data.getStringExtra("adcode");
                    }
                    toAddressId = data.getStringExtra("id");
                    break;
                case 1002:
                    // The map screen returns a PoiItem, whose title and coordinates become the
                    // pickup.
                    PoiItem poiItem = data.getParcelableExtra("searchInfo");
                    fromAddress = poiItem.getTitle();
                    if (isNear) {
                        adcode = poiItem.getAdCode();
                    }
                    fromLat = poiItem.getLatLonPoint().getLatitude() + "";
                    fromLng = poiItem.getLatLonPoint().getLongitude() + "";
                    tv_address.setText(fromAddress);
                    fromAddressId = data.getStringExtra("id");
                    break;
                case 1004:
                    fromAddress = data.getStringExtra("address");
                    fromLat = data.getStringExtra("lat");
                    fromLng = data.getStringExtra("lng");
                    // Saved pickup addresses always carry the region code, in either mode.
                    adcode = data.getStringExtra("adcode");
                    tv_address.setText(fromAddress);
                    fromAddressId = data.getStringExtra("id");
                    break;
                case 1003:
                    toAddress = data.getStringExtra("address");
                    toName = data.getStringExtra("name");
                    toPhone = data.getStringExtra("phone");
                    toLat = data.getStringExtra("lat");
                    toLng = data.getStringExtra("lng");
                    tv_to_address.setText(toAddress);
                    tv_get_phone.setText(toName + " " + toPhone);
                    tv_get_phone.setVisibility(View.VISIBLE);
                    toAddressId = data.getStringExtra("id");
                    if (isNear) {
                        adcode = data.getStringExtra("adcode");
                    }
                    break;
                case 1:
                    cityCode = data.getStringExtra("ci");

                    // A returned map means a coupon was chosen; otherwise couponMap becomes null.
                    if (EmptyUtils.isNotEmpty(data.getSerializableExtra("yhjuid"))) {//有选券
                        couponMap = (HashMap<String, String>) data.getSerializableExtra("yhjuid");
                    } else {
                        couponMap = null;
                    }

                    String yhjujin = data.getStringExtra("yhjujin");
                    if (EmptyUtils.isEmpty2(couponMap)) {
                        tvCode.setText(getResources().getString(R.string.s405));
                        tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        couponDiscount = 0;
                    } else {
                        tvCode.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yhjujin);
                        tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                        tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
                        // yhjujin must parse as a number here. It becomes the amount that
                        // updatePriceText and submitOrder subtract.
                        couponDiscount = Double.parseDouble(yhjujin);
                    }

                    updatePriceText();
                    break;
            }

            //地址请求判断
            if ((EmptyUtils.isNotEmpty(fromLat) && EmptyUtils.isNotEmpty(toLat))
                    || (isNear && EmptyUtils.isNotEmpty(toLat))) {

                // Runs after every handled result, including a coupon result. The check needs both
                // latitudes, or only the destination in near mode. Near mode always checks with
                // "shou"; otherwise the last addressType set by a click is sent.
                presenter.checkAddress(fromLat, fromLng, toLat, toLng,
                        "2", sendType,
                        "0", adcode, !"1".equals(sendType) ? addressType : "shou");
            }
        }
    }

    //计算价格
    private void requestOrderPrice() {
        // Sends the current order state to the presenter. The quote comes back through
        // showOrderReady. Callers include showCheckAddress, showAgainData, onSubmitSuccess,
        // onResume and the time, tip and estimate dialogs.
        presenter.getOrderReady(
                "" + fromLat,
                "" + fromLng,
                "" + toLat,
                "" + toLng,
                "2", adcode, "", arriveTime,
                sendType, tipCost,
                reserveType, deliveryTime, "", usePoints);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the Item subscriber; onDestroy unregisters it so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 重新下单：加载上一单数据；新单：请求价格
        if (EmptyUtils.isEmpty2(pendingOrderId)) {
            // 未选优惠券和积分时才重新算价
            if (EmptyUtils.isEmpty2(couponMap) && EmptyUtils.isEmpty2(usePoints)) {
                requestOrderPrice();
            }
            presenter.getAddressByLatLng(toLat + "", toLng + "");
        } else {
            // A reorder loads the earlier order only while no coupon or points choice exists;
            // showAgainData then clears the id.
            if (EmptyUtils.isEmpty2(couponMap) && EmptyUtils.isEmpty2(usePoints)) {
                presenter.getAgainData(pendingOrderId);
            }

        }
    }

}
