/*
 * Runs the order-confirmation screen for errand order types 3 and 4. It collects the task text,
 * receiving address, times and fees, prices the order through the presenter, then submits and pays
 * for it. The presenter works in a request/callback loop: requestOrderPrice sends the current
 * location, times and useScore, and showOrderReady stores the returned OrderReadyBean and
 * totalCost. The dialogs, the score and coupon handlers and submitOrder all read those two values.
 * Choices in the time, duration, service-fee, score and address screens update fields and mostly
 * reprice. Submitting leads to showOrderSubmitted, then either an order detail route or the pay
 * flow, whose outcome arrives as an EventBus string in Itemss.
 */
package com.brirorex.beltanex.sortsureorder;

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
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.Pstimelist;
import com.brirorex.common.bean.Scoredata;
import com.brirorex.common.dialog.TimeChooseDialog;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;
import com.brirorex.beltanex.bean.BeltaNexTimeBean;
import com.brirorex.beltanex.commonaddress.CommonAddressActivity;
import com.brirorex.beltanex.editaddress.EditAddressActivity;
import com.brirorex.beltanex.pricerule.PriceRuleActivity;
import com.brirorex.beltanex.web.AgreementActivity;

import app.ui.dialog.DialogBuilder;
import app.di2.ServiceModule;
import app.net.BaseResultObserver;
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
import app.beltanex.injection.DaggerBeltanexComponent;
import app.beltanex.dialog.PriceDetailDialog;
import app.beltanex.dialog.ServiceCostDialog;
import app.beltanex.dialog.TimePickerDialog;
import app.beltanex.ordersubmit.OrderSubmitPresenter;
import app.beltanex.ordersubmit.OrderSubmitView;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path so other screens open it by route; it reads the
 * paotuitype, content, adcode, lat, lng and id extras.
 */
@Route(path = "/beltanex/sortsureorder")
public class SortSureOrderActivity extends BaseActivity<OrderSubmitPresenter> implements OrderSubmitView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_point)
    public TextView tv_point;
    @BindView(R.id.tv_left)
    public TextView tv_left;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_service)
    public TextView tv_service;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.cb_agree)
    public CheckBox cb_agree;
    @BindView(R.id.tv_agreement)
    public TextView tv_agreement;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;
    @BindView(R.id.ll_service)
    public LinearLayout ll_service;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.tv_time_long)
    public TextView tv_time_long;
    @BindView(R.id.tv_code_name)
    public TextView tvCodeName;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_jifen)
    public TextView tvJifen;
    @BindView(R.id.iv_go)
    public ImageView ivGo;
    @BindView(R.id.ll_score)
    public RelativeLayout ll_score;
    @BindView(R.id.ll_jifen)
    public LinearLayout llJifen;
    @BindView(R.id.tv_content_score)
    public TextView tvContentScore;

    /**
     * Order type from the paotuitype extra, 3 by default. Type 3 shows the pickup-duration row and
     * type 4 shows the service-fee row, and the value is sent as a string in every presenter call.
     */
    public int beltanexType;
    public String content;
    public String orderId;
    /**
     * Order total as a decimal string, first set by showOrderReady and then changed in place by
     * the service-fee dialog and by submitOrder. Every use parses it with Double.parseDouble, so
     * it must hold a number before any of those paths run.
     */
    public String totalCost;
    public String address;
    public String adCode;
    public String buyerName;
    public String buyerPhone;
    //收货地服务费上限
    public String serviceCostLimit;
    //默认为0，收货地服务费用
    public String workPreCost = "0";
    /**
     * Cost of the slot picked in the time dialog. showOrderReady adds it back into the total when
     * the server reports zero for the special time cost.
     */
    public String specialTimeCost = "0";
    public String lat = "";
    public String lng = "";
    /**
     * "1" when the picked day title equals beltanex_124, "2" for any other day, and empty until a
     * slot is picked.
     */
    public String pickupTimeType = "";
    public String pickupTime = "";
    public String arriveTime = "";
    /**
     * Pickup duration as a string. showTimeInfo seeds it from basemin and the duration picker
     * replaces it; submitOrder requires it for type 3 only.
     */
    public String timeLong = "";
    public String mapAddress = "";
    public String addressId = "";
    public int timeIndex = 0;
    /**
     * Score amount the user chose to redeem, "0" when none. It is sent both when repricing and
     * when requesting coupons.
     */
    public String useScore = "0";
    /**
     * Last pricing result. The time, score and coupon click handlers and resetCoupon dereference
     * it, so they rely on showOrderReady having run first.
     */
    public OrderReadyBean orderReadyBean;
    public String agreement;
    public PayBean payBean;
    public PriceDetailDialog priceRuleDialog;
    public TimeChooseDialog timeChooseDialog;
    public ServiceCostDialog serviceDialog;
    public TimePickerDialog timeLongPicker;
    /**
     * Set to true only when a slot is picked in the time dialog and never set back. From then on
     * showOrderReady keeps the user's time instead of the server default.
     */
    public boolean isSpecialTime;
    public ScoreExchangeDialog scoreDialog;
    public List<Scoredata.Scorechoose> scoreChooseList;
    /**
     * Selected coupon ids, passed to the coupon picker and replaced, or set to null, by its result
     * in onActivityResult.
     */
    public HashMap<String, String> couponMap = new HashMap<>();
    /**
     * Value handed to the coupon picker under "ci" and replaced by the value it returns.
     */
    public String couponCi = "1";
    public String scoreRule;
    /**
     * Money taken off by the chosen coupon and score. Both are subtracted from totalCost in
     * refreshPriceText for display and in submitOrder when sending; for example a total of 22 with
     * score 2 and coupon 5 gives 15.
     */
    public double couponMoney;
    public double scoreMoney;


    /**
     * Receives pay outcomes posted as plain strings on EventBus, on the main thread.
     * paySuccessSort opens the order result route with the order number from payBean, so showPay
     * must have stored one first. payFailSort calls onResume, and errorPay opens the pay-error
     * route. Both navigating cases finish this screen, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String items) {
        if (TextUtils.equals("paySuccessSort", items)) {
            ARouter.getInstance()
                    .build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", orderId)
                    .withString("cost", totalCost)
                    .withString("fig", "beltanex")
                    .withString("dopaytype", "order")
                    .navigation();
            finish();
        } else if (TextUtils.equals("payFailSort", items)) {
            onResume();
        } else if (TextUtils.equals("errorPay", items)) {
            ARouter.getInstance()
                    .build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", totalCost)
                    .withString("type", "beltanex")
                    .withString("dopaytype", "order")
                    .navigation();
            finish();
        }
    }

    @Override
    public void initView2() {
        // Builds the Dagger component and injects this activity, which supplies the presenter used
        // everywhere else; it has to run before any presenter call in init.
        DaggerBeltanexComponent.builder()
                .appComponent(getAppComponent())
                .beltanexModule(new ServiceModule(this))
                .build()
                .injectSortSureOrder(this);
    }

    /**
     * Asks for a fresh price using the location, type, adcode, arrive time, duration, pickup time
     * and type, and redeemed score. The answer comes back through showOrderReady, which rewrites
     * totalCost. The blank arguments are fields this screen does not send.
     */
    public final void requestOrderPrice() {
        presenter.requestOrderReady(lat, lng, "", "", "" + beltanexType, adCode,
                "", arriveTime, "", "", timeLong, pickupTime, pickupTimeType, "",
                useScore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_act_sort_sure_order;
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        // Launch extras; lat, lng and adcode are later replaced by the address picker results or
        // by a reloaded order.
        beltanexType = getIntent().getIntExtra("paotuitype", 3);
        content = getIntent().getStringExtra("content");
        adCode = getIntent().getStringExtra("adcode");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");

        // Sets titles, hints and labels per type. For any type other than 3 or 4 no branch runs
        // and the layout's defaults stay.
        switch (beltanexType) {
            case 3: {
                initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_159));
                ll_service.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                title.setText(AppUtil.getString2(this, R.string.beltanex_162));
                et_content.setHint(AppUtil.getString2(this, R.string.beltanex_163));
                tv_address.setText(AppUtil.getString2(this, R.string.beltanex_169));
                tv_phone.setText(AppUtil.getString2(this, R.string.beltanex_169));
                tv_point.setText(AppUtil.getString2(this, R.string.beltanex_164));
                tv_agreement.setText(AppUtil.getString2(this, R.string.beltanex_168));
                break;
            }
            case 4: {
                initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_160));
                ll_service.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                title.setText(AppUtil.getString2(this, R.string.beltanex_173));
                et_content.setHint(AppUtil.getString2(this, R.string.beltanex_174));
                tv_address.setText(AppUtil.getString2(this, R.string.beltanex_177));
                tv_phone.setText(AppUtil.getString2(this, R.string.beltanex_177));
                tv_point.setText(AppUtil.getString2(this, R.string.beltanex_181));
                tv_agreement.setText(AppUtil.getString2(this, R.string.beltanex_186));
                break;
            }
        }
        // The text is set before the watcher is added, so the prefilled content does not go
        // through the length check.
        et_content.setText(content);
        et_content.addTextChangedListener(new TextWatcher() {//监听器
            // Holds the text as passed to onTextChanged, which the framework calls before
            // afterTextChanged, so it is already set when the length is checked.
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;


            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_content.getSelectionStart();
                selectionEnd = et_content.getSelectionEnd();
                // Caps the task text at 100 characters. For example, typing a 101st character with
                // the cursor at 101 and no selection runs delete(100, 101), which removes that
                // character and puts the cursor back at 100.
                if (lastText.length() > 100) {

                    int tempSelection = selectionStart - 1;
                    // This removes from one character before the cursor to the selection end,
                    // which drops the character just typed, and the cursor goes back to where it
                    // was. Calling setText runs this watcher again with the shortened text.
                    s.delete(selectionStart - 1, selectionEnd);
                    et_content.setText(s);
                    et_content.setSelection(tempSelection);
                    ToastUtils2.show(AppUtil.getString2(SortSureOrderActivity.this, R.string.beltanex_161));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }
        });
        // Duration picker: choosing a value stores it in timeLong, shows the unit text in the row
        // and reprices.
        timeLongPicker = new TimePickerDialog(this);
        timeLongPicker.build();//初始化Popup
        timeLongPicker.setCancelable(true);
        timeLongPicker.setCanceledOnTouchOutside(true);
        timeLongPicker.setListener((time, unitStr) -> {
            timeLong = time + "";
            tv_time_long.setText(unitStr);
            //重新计费
            requestOrderPrice();
        });
        // Price detail dialog: its rule link opens PriceRuleActivity with the base cost, base time
        // and rule from orderReadyBean. Its confirm button runs the same submitOrder as the bottom
        // button.
        priceRuleDialog = new PriceDetailDialog(this);
        priceRuleDialog.create();//初始化Popup
        priceRuleDialog.setCancelable(true);
        priceRuleDialog.setCanceledOnTouch(true);
        priceRuleDialog.setListener(new PriceDetailDialog.PriceDetailListener() {
            @Override
            public void onRuleClick() {
                Intent intent = new Intent(SortSureOrderActivity.this, PriceRuleActivity.class);
                intent.putExtra("base", orderReadyBean.getBasecost());
                intent.putExtra("basetime", orderReadyBean.getBasetime());
                intent.putExtra("data", orderReadyBean.getPricerule());
                intent.putExtra("type", beltanexType);
                startActivity(intent);
            }

            @Override
            public void onSureClick() {
                submitOrder();
            }
        });
        // Time slot dialog: only onTimeSelected acts, storing the slot and repricing. Picking a
        // day alone and closing change nothing else.
        timeChooseDialog = new TimeChooseDialog(this);
        timeChooseDialog.setOnShopDialogClickListener(new TimeChooseDialog.OnTimeChooseListener() {
            @Override
            public void onDaySelected(String title, String date) {

            }

            @Override
            public void onTimeSelected(String title, String date, String sTime, String eTime, String cost, int timeIndex, boolean isValid, String snapName, String time) {
                isSpecialTime = true;
                LogUtil.log("选中时间", title + "  date:" + date + "  time:" + sTime + " cost:");
                // A title equal to beltanex_124 means pickup type "1", and the title is blanked so
                // only the time text is shown. Any other day title means type "2".
                if (AppUtil.getString2(SortSureOrderActivity.this, R.string.beltanex_124).equals(title)) {
                    pickupTimeType = "1";
                    title = "";
                } else {
                    pickupTimeType = "2";
                }
                // The slot's cost, date and start time become specialTimeCost, pickupTime and
                // arriveTime. The callback's timeIndex parameter shadows the field, hence the
                // explicit outer-class reference.
                specialTimeCost = cost;
                pickupTime = date;
                arriveTime = sTime;
                SortSureOrderActivity.this.timeIndex = timeIndex;
                tv_time.setText(title + " " + time);
                //请求订单里的钱 重新赋值给 总价
                requestOrderPrice();

            }

            @Override
            public void onClose() {
                timeChooseDialog.dismiss();
            }
        });
        // Service fee dialog: confirming swaps the old fee for the new one inside totalCost
        // locally, without asking the server for a new price.
        serviceDialog = new ServiceCostDialog(this);
        serviceDialog.create();//初始化Popup
        serviceDialog.setCancelable(true);
        serviceDialog.setCanceledOnTouch(true);
        serviceDialog.setListener(new ServiceCostDialog.ServiceCostListener() {
            @Override
            public void onCostConfirm(String serviceCostStr) {
                //减去已选的服务费
                totalCost = DecimalCalc.subtract2(Double.parseDouble(totalCost), Double.parseDouble(workPreCost)) + "";
                // For example, a total of 20 with an old fee of 3 drops to 17, and a new fee of 5
                // brings it to 22. workPreCost must still hold the old fee at the subtraction, so
                // this assignment has to sit between the two calculations.
                workPreCost = serviceCostStr;
                //加上新的服务费
                totalCost = DecimalCalc.add2(Double.parseDouble(totalCost), Double.parseDouble(workPreCost)) + "";
                tv_service.setText(workPreCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
                // The currency sign from the login store is drawn at 70% size, with the span
                // covering only the sign's characters; the amount follows with trailing zeros
                // stripped.
                SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(totalCost));
                spanString.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_price.setText(spanString);
            }

        });
        // An id extra marks a repeated order: loadAgainData restores the address and content, and
        // its callback then reprices. Without the id, pricing starts at once.
        String orderId = getIntent().getStringExtra("id");
        if (EmptyUtils.isEmpty2(orderId)) {
            requestOrderPrice();
        } else {
            presenter.loadAgainData(orderId);
        }
        // Only type 3 loads duration options. The region falls back to the stored adcode when none
        // was passed.
        if (beltanexType == 3) {
            presenter.loadTimeInfo(EmptyUtils.isEmpty2(adCode) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : adCode);
        }
        // Score dialog: picking an option and declining both call resetCoupon, update useScore and
        // scoreMoney, request the coupons that fit the new score and redraw the net price.
        scoreDialog = new ScoreExchangeDialog(this);
        scoreDialog.create();//初始化Popup
        scoreDialog.setCancelable(true);
        scoreDialog.setCanceledOnTouchOutside(true);
        scoreDialog.setOnDialogClickListener(new ScoreExchangeDialog.ExchangeListener() {
            @Override
            public void onClick(int position) {
                //积分抵用 需要清空优惠券数据
                resetCoupon();
                // Indexes the list stored by showOrderReady. The option's score is sent as
                // useScore, and its cost becomes scoreMoney and is shown as a minus amount.
                useScore = scoreChooseList.get(position).getScore();
                tvJifen.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(scoreChooseList.get(position).getCost()));
                // Setting only ANTI_ALIAS_FLAG replaces any other paint flags on the score text;
                // onNoUse clears them all with 0.
                tvJifen.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                scoreMoney = Double.parseDouble(scoreChooseList.get(position).getCost());
                //请求优惠券
                presenter.requestCoupon(orderReadyBean.getYhjurl(), useScore, beltanexType + "");
                refreshPriceText();
            }

            @Override
            public void onNoUse() {
                //积分抵用 需要清空优惠券数据
                resetCoupon();
                // Declining resets the redeemed score to "0" and scoreMoney to 0, so the next
                // price request and coupon request carry no score.
                useScore = "0";
                tvJifen.setText(getResources().getString(R.string.com_048));
                tvJifen.getPaint().setFlags(0);
                scoreMoney = 0;
                refreshPriceText();
                //请求优惠券
                presenter.requestCoupon(orderReadyBean.getYhjurl(), useScore, beltanexType + "");
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_phone, R.id.tv_detail, R.id.tv_sure_order
            , R.id.tv_time, R.id.ll_service, R.id.ll_time, R.id.tv_estimated, R.id.tv_agreement,
            R.id.iv_detail, R.id.tv_sure_score, R.id.tv_code, R.id.tv_jifen})
    public void onClickView(View view) {
        // Clicks for which the base class's isFastClick returns true are dropped before any branch
        // runs.
        if (isFastClick()) {
            return;
        }
        int id = view.getId();
        // The address and phone rows need a logged-in user, otherwise the login route opens. The
        // picker gets the current address, name, id and a "lng,lat" pair, and answers with request
        // code 1001.
        if (id == R.id.tv_address || id == R.id.tv_phone) {//收货地址或手机号
            if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
                ARouter.getInstance().build("/login/login").navigation();
                return;
            }
            Intent intent = new Intent(this, EditAddressActivity.class);
            intent.putExtra("addresstype", "get");
            intent.putExtra("paotuitype", "" + beltanexType);
            intent.putExtra("adcode", adCode);
            intent.putExtra("id", addressId);
            intent.putExtra("latlng", "" + lng + "," + lat);
            intent.putExtra("address", "" + tv_address.getText().toString().trim());
            intent.putExtra("name", "" + tv_phone.getText().toString().trim());
            startActivityForResult(intent, 1001);
        } else if (id == R.id.tv_detail) {
            // This is the only click branch that checks for a missing price. The dialog shows each
            // fee part together with totalCost and workPreCost.
            if (EmptyUtils.isEmpty2(orderReadyBean)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_087));
                return;
            }
            priceRuleDialog.showPrices(orderReadyBean.getBasecost(),
                    orderReadyBean.getAddkmcost(),
                    orderReadyBean.getAddkgcost(),
                    orderReadyBean.getTipcost(),
                    orderReadyBean.getSpecialtimecost(),
                    orderReadyBean.getSnapcost(),
                    totalCost, "", workPreCost, orderReadyBean.getAddtimecost());
        } else if (id == R.id.tv_sure_order) {//确认下单
            submitOrder();
        } else if (id == R.id.tv_time) {
            // Any is_suport_reserve value other than "1" blocks the slot dialog and shows a toast:
            // beltanex_185 for type 4, beltanex_189 otherwise.
            if (!"1".equals(orderReadyBean.getIs_suport_reserve())) {
                if (beltanexType == 4) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_185));

                } else {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_189));
                }
                return;
            }
            timeChooseDialog.show();
            // Fills the dialog with the server's time list after showing it.
            timeChooseDialog.refreshData(beltanexType, "", orderReadyBean.getTimelist(), "", false);
        } else if (id == R.id.ll_time) {//取件用时
            timeLongPicker.show();
        } else if (id == R.id.ll_service) {//收货地址服务费用
            // The limit comes from the last pricing result and is null until one has arrived.
            serviceDialog.showWithLimit(serviceCostLimit);
        } else if (id == R.id.tv_estimated) {
            if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
                ARouter.getInstance().build("/login/login").navigation();
                return;
            }
            // The common address list answers with request code 1004; its result is handled by the
            // same address branch as 1001.
            Intent intent = new Intent(this, CommonAddressActivity.class);
            intent.putExtra("addresstype", "");
            intent.putExtra("paotuitype", beltanexType + "");
            intent.putExtra("addresslat", lat);
            intent.putExtra("addresslng", lng);
            intent.putExtra("adcode", adCode);
            startActivityForResult(intent, 1004);
        } else if (id == R.id.tv_jifen) {
            // The score list is handed to the dialog only when the first score entry is marked
            // clickable (click 1), the same condition that shows the arrow in showOrderReady.
            if (orderReadyBean.getScoredata().get(0).getClick() == 1) {
                scoreDialog.setData(scoreChooseList);
            }
        } else if (id == R.id.iv_detail) {
            ll_score.setVisibility(View.VISIBLE);
            // scoreRule is the HTML prepared in showOrderReady, with its paragraphs set to align
            // left.
            tvContentScore.setText(Html.fromHtml(scoreRule));
        } else if (id == R.id.tv_sure_score) {
            ll_score.setVisibility(View.GONE);
        } else if (id == R.id.tv_code) {
            // Opens the coupon picker for a result with request code 1. It passes the current
            // selection, ci, the coupon URL and the redeemed score.
            ARouter.getInstance().build("/common/order/quanyouhj")
                    .withString("shoptype", "1")
                    .withString("adcode", adCode)
                    .withSerializable("yhjuid", couponMap)
                    .withString("ci", couponCi)
                    .withString("yhjurl", orderReadyBean.getYhjurl())
                    .withString("usescore", useScore)
                    .withString("pttype", "2")
                    .navigation(this, 1);
        } else if (id == R.id.tv_agreement) {
            // The agreement text comes from the last pricing result.
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("data", agreement);
            startActivity(intent);
        }

    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the pay outcome strings; onDestroy unregisters only when still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Checks, in order, the task text, the address with name and phone, the arrive time, and for
     * type 3 the duration. It stops at the first failure with that check's toast, and the terms
     * checkbox is tested last.
     */
    public final void submitOrder() {
        if (EmptyUtils.isEmpty2(et_content.getText().toString().trim())) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_183));
            return;
        }
        if (EmptyUtils.isEmpty2(address) || EmptyUtils.isEmpty2(buyerPhone) || EmptyUtils.isEmpty2(buyerName)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_182));
            return;
        }
        if (EmptyUtils.isEmpty2(arriveTime)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_184));
            return;
        }
        if (3 == beltanexType && EmptyUtils.isEmpty2(timeLong)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_170));
            return;
        }
        if (cb_agree.isChecked()) {
            // Net amount after score and coupon, clamped at zero; for example 10 - 4 - 8 is below
            // zero, so "0" is sent. totalCost is overwritten with this value, and
            // showOrderSubmitted later tests it for zero.
            if (Double.parseDouble(totalCost) - scoreMoney - couponMoney < 0) {
                totalCost = 0 + "";
            } else {
                totalCost = (Double.parseDouble(totalCost) - scoreMoney - couponMoney) + "";
            }
            // The presenter takes positional arguments, with blanks for fields this order leaves
            // unset. The reply arrives in showOrderSubmitted.
            presenter.submitOrder("", "",
                    "", "", "", "" + lat, "" + lng,
                    address, buyerName, buyerPhone, "" + beltanexType, adCode,
                    "", "", arriveTime, "", pickupTimeType,
                    "", "", et_content.getText().toString().trim(), "",
                    totalCost, "", "" + timeIndex, specialTimeCost, pickupTime, timeLong,
                    workPreCost, mapAddress);

        } else {
            showToast2(AppUtil.getString2(this, R.string.beltanex_091));
        }
    }

    /**
     * A zero total skips payment and opens an order detail route, choosing the gorderdetailsort
     * path when AppAvailability reports the language route available. Otherwise the pay options
     * for the new order are fetched with type "10".
     */
    @Override
    public void showOrderSubmitted(String orderId) {
        // Stored so the pay dialog, the web pay route and the EventBus handler can refer to the
        // new order.
        this.orderId = orderId;
        if (0 == Double.parseDouble(totalCost)) {
            boolean keyOrder = AppAvailability.isLanguageRouteAvailable(this);
            if (keyOrder) {
                ARouter.getInstance().build("/beltanex/gorderdetailsort")
                        .withString("orderid", this.orderId)
                        .navigation();
            } else {
                ARouter.getInstance().build("/beltanex/orderdetailsort")
                        .withString("orderid", this.orderId)
                        .navigation();
            }
        } else {
            presenter.requestGotoPay(orderId, "10");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request code 1 is the coupon picker, and every
        // other code is treated as an address result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {//选择优惠券回调
                // A missing yhjuid extra sets couponMap to null. An empty or null map shows s405
                // and zeroes couponMoney; otherwise the returned yhjujin amount is shown in red
                // bold and parsed into couponMoney before the price is redrawn.
                couponCi = data.getStringExtra("ci");
                if (EmptyUtils.isNotEmpty(data.getSerializableExtra("yhjuid"))) {
                    couponMap = (HashMap) data.getSerializableExtra("yhjuid");
                } else {
                    couponMap = null;
                }
                String yhjujin = data.getStringExtra("yhjujin");
                if (EmptyUtils.isEmpty2(couponMap)) {
                    tvCode.setText(getResources().getString(R.string.s405));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    couponMoney = 0;
                } else {
                    tvCode.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yhjujin);
                    tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    couponMoney = Double.parseDouble(yhjujin);
                }
                refreshPriceText();
            } else {
                // Copies the picked address, contact, coordinates, id, map address and region into
                // the fields that pricing and submitOrder use.
                address = data.getStringExtra("address");
                buyerName = data.getStringExtra("name");
                buyerPhone = data.getStringExtra("phone");
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                addressId = data.getStringExtra("id");
                mapAddress = data.getStringExtra("mapaddress");
                adCode = data.getStringExtra("adcode");
                // After the rows are filled, the new point is sent for an address check. The reply
                // arrives in showCheckAddress, which empties and hides the rows when the point is
                // out of range.
                tv_phone.setVisibility(View.VISIBLE);
                switch (requestCode) {
                    case 1001:
                        tv_address.setText(address);
                        tv_phone.setText(buyerName + " " + buyerPhone);
                        break;
                    case 1004:

                        tv_address.setText(address);
                        tv_phone.setText(buyerName + " " + buyerPhone);
                        tv_phone.setVisibility(View.VISIBLE);
                        adCode = data.getStringExtra("adcode");
                        break;
                }
                //检测地址是否有效
                presenter.checkAddress("", "", lat, lng, beltanexType + "", "0", "", adCode, "shou");
            }

        }
    }

    /**
     * Stores the pay data, which the success event later reads, and starts the channel only when
     * the data is not null.
     */
    @Override
    public void showPay(PayBean payBean) {
        this.payBean = payBean;
        if (payBean != null) {
            payByTypes(payBean);
        }
    }

    private void payByTypes(PayBean payBean) {
        // wxapppay and appalipay set the ZFFIG flag and hand the data to PayHelper, or show a
        // toast when their support value is 0. acountpay opens the result route directly and
        // closes this screen, and any other code does nothing.
        switch (payBean.getPayinfo().getCode()) {
            case "wxapppay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "dosomething");
                if (payBean.getWxdata().getSupport() == 0) {
                    showToast2("暂时无法支付");
                } else {
                    PayHelper.payWeChat(this, payBean.getWxdata().getAppid(),
                            payBean.getWxdata().getPartnerid(),
                            payBean.getWxdata().getPrepayid(),
                            payBean.getWxdata().getNoncestr(),
                            payBean.getWxdata().getTimestamp(),
                            payBean.getWxdata().getPackageX(),
                            payBean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "dosomething");
                if (payBean.getAlipaydata().getSupport() == 0) {
                    showToast2("暂时无法支付");
                } else {
                    PayHelper.payByAlipay(this, payBean.getAlipaydata().getPaydata(),
                            payBean.getOrderid(),
                            payBean.getOrderdno(),
                            payBean.getCost(),
                            "dosomething",
                            "", (ArrayList) payBean.getOrderids());
                }
                break;
            case "acountpay":
                ARouter.getInstance()
                        .build("/common/order/dingdjg")
                        .withString("orderdno", payBean.getOrderdno())
                        .withString("orderid", payBean.getOrderid())
                        .withString("cost", totalCost)
                        .withString("fig", "dosomething")
                        .navigation();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the channel dialog with the total. A third-party channel with a URL pays in the web
     * route; any other channel goes through requestPay, whose reply returns in showPay.
     */
    @Override
    public void showGotoPay(GotopayBean gotopayBean) {
        PayDialog2 dialog = new PayDialog2(this);
        dialog.buildDialog();
        dialog.setCancelable(true);
        dialog.setCancelOnTouchOutside(true);
        dialog.show(gotopayBean, totalCost, "#FF8600");
        dialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payChannel, boolean is_third, String url) {
                if (is_third && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance()
                            .build("/common/web")
                            .withString("payname", payChannel)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", totalCost)
                            .withString("fig", "dosomething")
                            .withString("url", url)
                            .navigation();
                } else {
                    presenter.requestPay(orderId, "10", payChannel, totalCost);
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the pay countdown runs out, the order detail route opens, chosen the same
                // way as for a free order.
                if (AppAvailability.isLanguageRouteAvailable(SortSureOrderActivity.this)) {
                    ARouter.getInstance()
                            .build("/beltanex/gorderdetailsort")
                            .withString("orderid", orderId)
                            .navigation();

                } else {
                    ARouter.getInstance().build("/beltanex/orderdetailsort")
                            .withString("orderid", orderId)
                            .navigation();
                }
            }
        });
    }

    /**
     * Fills the duration picker and seeds timeLong with basemin, so a type 3 order has a duration
     * before the user picks one.
     */
    @Override
    public void showTimeInfo(BeltaNexTimeBean result) {
        timeLongPicker.setData(result.getTimelist());
        tv_time_long.setText(result.getBasemin() + AppUtil.getString2(this, R.string.baselib_s1093));
        timeLong = result.getBasemin();
    }

    /**
     * Restores a repeated order's address, contact, region, content, duration and service fee,
     * then reprices. The phone row becomes visible only when a buyer name came back.
     */
    @Override
    public void showAgainData(AgainDataBean result) {
        lat = result.getBuyerlat();
        lng = result.getBuyerlng();
        buyerName = result.getBuyername();
        address = result.getBuyeraddress();
        mapAddress = result.getPtotherdata().getMapaddress();
        buyerPhone = result.getBuyerphone();
        adCode = result.getCtid();
        tv_address.setText(address);
        tv_phone.setText(buyerName + " " + buyerPhone);
        if (EmptyUtils.isNotEmpty(buyerName)) {
            tv_phone.setVisibility(View.VISIBLE);
        }
        content = result.getContent();
        et_content.setText(content);
        timeLong = result.getPtotherdata().getTimelong();
        workPreCost = result.getPtotherdata().getWorkprecost();
        tv_time_long.setText(timeLong);
        tv_service.setText(workPreCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));

        requestOrderPrice();
    }

    /**
     * Stores the pricing result and rebuilds totalCost from allcost plus the current service fee;
     * for example, allcost 15 with a fee of 3 gives 18.
     */
    @Override
    public void showOrderReady(OrderReadyBean result) {
        orderReadyBean = result;
        totalCost = result.getAllcost();
        if (EmptyUtils.isNotEmpty(workPreCost)) {//加上收货服务费
            totalCost = DecimalCalc.add2(Double.parseDouble(totalCost), Double.parseDouble(workPreCost)) + "";
        }
        serviceCostLimit = result.getServicecostlimit();
        if (EmptyUtils.isNotEmpty(result.getTimelist()) && result.getTimelist().size() > 0) {
            // Takes the date of a slot marked select 1 as pickupTime unless the user picked a
            // slot; if several are marked, the last one wins.
            for (Pstimelist.Peisong peisong : result.getTimelist()) {
                //自动选取有效时间的 select==1
                if (peisong.getSelect() == 1 && !isSpecialTime) {
                    pickupTime = peisong.getString();
                }
            }
        }
        tv_left.setText(result.getPsname());
        // Without a user pick, the server's display text and arrive time are used.
        if (!isSpecialTime) {
            tv_time.setText(result.getPsvalue());
            arriveTime = result.getArrivetime();
        } else {
            // With a user pick and a server special time cost of 0, the stored slot cost is
            // written into the bean and totalCost becomes allcost plus that cost, for example 15 +
            // 4 = 19. The bean's allcost is also updated, so the detail dialog shows the same
            // figures.
            if (Double.parseDouble(result.getSpecialtimecost()) == 0) {
                result.setSpecialtimecost(specialTimeCost);
                totalCost = DecimalCalc.add2(Double.parseDouble(result.getAllcost()), Double.parseDouble(specialTimeCost)) + "";
                result.setAllcost(totalCost);
            }
        }
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(totalCost));
        spanString.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_price.setText(spanString);
        // color_FE5722 marks that reservation is not supported, the same condition the time click
        // checks before opening the slot dialog.
        if (!"1".equals(result.getIs_suport_reserve())) {
            tv_time.setTextColor(AppUtil.getColorById(R.color.color_FE5722));
        } else {
            tv_time.setTextColor(AppUtil.getColorById(R.color.color_333333));
        }
        if (EmptyUtils.isNotEmpty(result.getSnaptitle())) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(result.getSnaptitle());
        } else {
            tv_tip.setVisibility(View.GONE);
        }
        agreement = result.getServiceagreement();

        // The coupon row uses the server's name, value and color, and the value is bold unless it
        // equals s383.
        if (EmptyUtils.isNotEmpty(result.getYhjdata())) {
            tvCodeName.setText(result.getYhjdata().getName());
            tvCode.setText(result.getYhjdata().getValue());
            tvCode.setTextColor(ColorUtil.parseColorOrDefault(result.getYhjdata().getColor()));
            if (!getResources().getString(R.string.s383).equals(result.getYhjdata().getValue())) {
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        // The score row hides when there is no score data or the first entry has no rule; only the
        // first entry is read anywhere in this class.
        if (!EmptyUtils.isNotEmpty(result.getScoredata()) || !EmptyUtils.isNotEmpty(result.getScoredata().get(0).getRule())) {
            llJifen.setVisibility(View.GONE);
        } else {
            scoreRule = result.getScoredata().get(0).getRule();
            scoreRule = scoreRule.replace("<p>", "<p align=\"left\">");//设置html文本居左
            tvJifen.setTextColor(ColorUtil.parseColorOrDefault(result.getScoredata().get(0).getColor()));
            if (EmptyUtils.isNotEmpty(result.getScoredata().get(0).getTip())) {
                // When both tip and value are present, only the tip is tinted color_333333, and
                // the value keeps the row's server color.
                if (result.getScoredata().get(0).getValue().length() > 0) {
                    SpannableString spanScore = new SpannableString(result.getScoredata().get(0).getTip() + result.getScoredata().get(0).getValue());
                    spanScore.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333333)),
                            0, result.getScoredata().get(0).getTip().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvJifen.setText(spanScore);
                } else {
                    tvJifen.setText(result.getScoredata().get(0).getTip() + result.getScoredata().get(0).getValue());
                }
            } else {
                tvJifen.setText(result.getScoredata().get(0).getValue());
            }
            if (result.getScoredata().get(0).getClick() == 1) {
                ivGo.setVisibility(View.VISIBLE);
            } else {
                ivGo.setVisibility(View.GONE);
            }
            // Kept for the score dialog, whose callbacks index into it by position.
            scoreChooseList = result.getScoredata().get(0).getScorechooselist();
        }
    }

    /**
     * Shows s383 when no coupons apply, otherwise the count followed by s2031.
     */
    @Override
    public void showCouponResult(UserOrderjuanlistBean data) {
        if (data.getCannum() == 0) {
            tvCode.setText(getResources().getString(R.string.s383));
        } else {
            tvCode.setText(data.getCannum() + AppUtil.getString2(this, R.string.s2031));
        }
    }

    /**
     * Redraws the price as totalCost minus scoreMoney and couponMoney without changing totalCost.
     * A negative result shows 0; for example 5 - 3 - 4 displays 0.
     */
    public final void refreshPriceText() {
        if (Double.parseDouble(totalCost) - scoreMoney - couponMoney < 0) {
            SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + "0");
            spanString.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(spanString);
        } else {
            SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")
                    + DecimalCalc.stripTrailingZeros(Double.parseDouble(totalCost) - scoreMoney - couponMoney + ""));
            spanString.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(spanString);
        }
    }

    public final void resetCoupon() {
        // Clears the coupon amount and ids and restores the server's default coupon text, so it
        // needs orderReadyBean with coupon data.
        couponMoney = 0;
        if (EmptyUtils.isNotEmpty(couponMap)) {
            couponMap.clear();
        }
        tvCode.setText(orderReadyBean.getYhjdata().getValue());
    }

    @Override
    public void showCheckAddress(CheckAddressBean result) {
        // Any range value other than "1" empties and hides the address and phone rows and shows
        // the s2036 notice.
        if (!"1".equals(result.getRange())) {
            tv_address.setText("");
            tv_phone.setText("");
            tv_phone.setVisibility(View.GONE);
            DialogBuilder dialog = new DialogBuilder(this);
            dialog.build();
            dialog.setMessage(AppUtil.getString2(this, R.string.s2036));
            dialog.setMessageColor(R.color.color_333333);
            dialog.setMessageSize(R.dimen.sp_16);
            dialog.setPositiveButton(AppUtil.getString2(this, R.string.s2035), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialog.setPositiveButtonColor(R.color.color_FF8600);
            dialog.setPositiveButtonSize(R.dimen.sp_16);
            dialog.show();
        }
    }

    /**
     * Errors and the start and end of loading are passed on to base-class helpers.
     */
    @Override
    public void showError(BaseResultObserver.ErrorType et) {
        showNetError(et);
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
    public void initData() {
    }
}
