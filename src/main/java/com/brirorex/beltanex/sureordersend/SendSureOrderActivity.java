/*
 * Shows a delivery order confirmation screen. It collects the two addresses, the goods category
 * and weight, the time slot, a tip, a remark, a coupon and a points choice, asks the presenter for
 * a price quote, then creates and pays for the order. Every input change leads to requestPrice,
 * whose reply arrives in showOrderReady. That callback stores the quote in orderReady, refreshes
 * the price text and starts a riding route search; onRideRouteSearched then draws markers and a
 * line on the map. Submitting runs createOrder, onOrderCreated, getGotoPay, showGotoPay, payOrder
 * and showPay, and payment outcomes come back as EventBus strings in Item.
 */
package com.brirorex.beltanex.sureordersend;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.Scoredata;
import com.brirorex.common.dialog.TimeChooseDialog;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import cn.ralnoRex.R2;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;
import com.brirorex.beltanex.commonaddress.CommonAddressActivity;
import com.brirorex.beltanex.editaddress.EditAddressActivity;
import com.brirorex.beltanex.orderdetailsort.SortOrderDetailActivity;
import com.brirorex.beltanex.pricerule.PriceRuleActivity;
import com.brirorex.beltanex.remark.RemarksActivity;
import com.brirorex.beltanex.web.AgreementActivity;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.dialog2.CostInputDialog;
import app.dialog2.ScoreExchangeDialog;
import app.pay.dialog.PayDialog2;
import app.beltanex.dialog.GoodsChooseDialog;
import app.beltanex.dialog.PriceDetailDialog;
import app.beltanex.injection.DaggerBeltanexComponent;
import app.location.DistanceFormatter;
import app.net.BaseResultObserver;
import beltanex.order2.BeltaNexOrderPresenter;
import beltanex.order2.BeltaNexOrderView;
import app.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/beltanex/sureorder",extras = 10000)
public class SendSureOrderActivity extends BaseActivity<BeltaNexOrderPresenter> implements BeltaNexOrderView, RouteSearch.OnRouteSearchListener {

    @BindView(R2.id.map_view)
    MapView mMapView;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_send_phone)
    TextView tv_send_phone;
    /**
     * Shows the receiving side's address (getAddress). tv_get_phone below it shows the receiving
     * name and phone joined by a space.
     */
    @BindView(R2.id.tv_to_address)

    TextView tv_to_address;
    @BindView(R2.id.tv_get_phone)
    TextView tv_get_phone;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_time_title)
    TextView tv_time_title;
    @BindView(R2.id.tv_remark)
    TextView tv_remark;
    @BindView(R2.id.tv_price)
    TextView tv_price;
    @BindView(R2.id.tv_distance)
    TextView tv_distance;
    @BindView(R2.id.tv_tips)
    TextView tv_tips;
    @BindView(R2.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R2.id.tv_choose_goods)
    TextView tv_choose_goods;
    @BindView(R2.id.ll_code)
    LinearLayout ll_code;
    @BindView(R2.id.tv_tip_cost)
    TextView tv_tip_cost;
    @BindView(R2.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R2.id.tv_tip)
    TextView tv_tip;
    @BindView(R2.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R2.id.iv_back)
    ImageView imageView;
    @BindView(R2.id.ll_content_bottom_sheet)
    RelativeLayout mCLContentBottomSheet;

    @BindView(R2.id.tv_jifen)
    TextView tvJifen;//积分抵扣

    @BindView(R2.id.ll_score)
    RelativeLayout ll_score;

    @BindView(R2.id.ll_jifen)
    LinearLayout llJifen;//积分布局

    @BindView(R2.id.tv_content_score)
    TextView tvContentScore;//积分提示

    @BindView(R2.id.iv_go)
    ImageView ivGo;//跳转

    private GoodsChooseDialog goodsDialog;
    private CostInputDialog tipDialog;
    /**
     * Holds the latest price reply. It stays null until the first showOrderReady, which uses that
     * null to tell the first reply from later ones.
     */
    private OrderReadyBean orderReady;
    //高德骑行路线规划
    private AMap aMap;
    private RouteSearch routeSearch;
    /**
     * Points of the current route polyline. onRideRouteSearched only appends to it, and planRoute
     * clears it before each new search.
     */
    private List<LatLng> routePoints = new ArrayList<>();
    /**
     * sendAddress is the sending side's address text. getAddress is the receiving side's text,
     * filled from the "getaddress" extra or from request code 1001.
     */
    private String sendAddress;
    private String getAddress;
    private String remark = "";//订单备注
    /**
     * Holds allcost from the reply, plus the special time cost once a time is set. submitOrder
     * overwrites it with the net amount after score and coupon, floored at zero, and
     * onOrderCreated and the pay screens then read that net value.
     */
    private String totalCost;//明细--总计
    /**
     * Raw text from the tip dialog, sent unchanged with both the price request and the order.
     * showAgainData resets it to empty.
     */
    private String extraCode = "";//小费
    private String goodsTag = "";
    private String categoryId = "";//物品类型id
    /**
     * Holds the int "sendtype" extra, or the again-data value, as a string such as "0".
     */
    private String sendType = "";
    /**
     * Set to "1" or "2" by the time picker; empty until a time is picked.
     */
    private String timeType = "";
    private String appointDate = "";
    private String appointTime = "";//预约时间
    private String specialTimeCost;//特殊加价费用
    private String useScore = "0";//使用的积分
    /**
     * getLat/getLng hold the sending side's coordinates, which are the start of the route and are
     * updated by request code 1002. receiveLat/receiveLng hold the end, updated by code 1001. All
     * four default to 0 when the intent extras are missing.
     */
    private double getLng;
    private double getLat;
    private double receiveLng;
    private double receiveLat;
    /**
     * sendName and sendPhone belong to the sending side; getName and getPhone belong to the
     * receiving side, matching getAddress rather than getLat.
     */
    private String sendName;
    private String sendPhone;
    private String getName;
    private String getPhone;
    private PriceDetailDialog priceDetailDialog;
    private String weightKg = "";
    private String adcode;//支持定位城市的id
    private boolean outOfRange;//超出范围即不可下单
    /**
     * Passed to and returned from the coupon screen as a Serializable. The coupon result replaces
     * the map or sets it to null, and submitOrder sends only the value under key "0".
     */
    private HashMap<String, String> couponMap = new HashMap<>();//用于传递给服务器的优惠券id集合
    private String couponType = "1";//优惠券类型
    private String orderId;
    /**
     * Both amounts are subtracted from totalCost in updatePriceText and in submitOrder. Each is
     * set to 0 when its choice is cleared.
     */
    private double scoreAmount;//积分优惠金额
    private double couponAmount;//优惠券优惠金额
    private PayBean payBean;
    /**
     * Both ids start as "0", but init overwrites them with intent extras, which may be null. The
     * address results then replace them.
     */
    private String sendAddressId = "0";
    private String getAddressId = "0";
    /**
     * The option list of the first scoredata entry in the latest reply. The score dialog's
     * position indexes into it.
     */
    private List<Scoredata.Scorechoose> scoreChoices;
    private ScoreExchangeDialog scoreDialog;
    private String serviceAgreement;
    /**
     * Set from the first reply's first hour entry, or later from the time picker's bookorder
     * value.
     */
    private String bookOrderFlag;//预约单标记 0普通订单  1预约单
    private TimeChooseDialog timeChooseDialog;
    private int requestCount = 0;
    /**
     * Recomputed on each submit from couponMap.
     */
    private String couponId = "";
    private String ruleText; //积分提示

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @BindView(R2.id.view)
    View view;

    @Override
    public void init() {
        setStateBarTranslucent(view);
        // The map object is fetched only once. The camera is zoomed to level 17 before any route
        // is drawn, and the route bounds later move it again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        aMap.setMyLocationEnabled(false);
        // If creating RouteSearch throws, routeSearch stays null and searchRide returns without
        // drawing a route.
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Reads the launch extras. The "getlat"/"getlng" extras become the sending coordinates and
        // "shoulat"/"shoulng" the receiving ones. The address strings may be null and are shown as
        // they are.
        sendAddressId = getIntent().getStringExtra("sendAddressId");
        getAddressId = getIntent().getStringExtra("getAddressId");
        getLat = getIntent().getDoubleExtra("getlat", 0);
        getLng = getIntent().getDoubleExtra("getlng", 0);
        receiveLat = getIntent().getDoubleExtra("shoulat", 0);
        receiveLng = getIntent().getDoubleExtra("shoulng", 0);
        getAddress = getIntent().getStringExtra("getaddress");
        sendAddress = getIntent().getStringExtra("sendaddress");
        adcode = getIntent().getStringExtra("adcode");
        // The int is kept as text, for example 0 becomes "0", because the presenter calls take
        // strings.
        sendType = getIntent().getIntExtra("sendtype", 0) + "";
        tv_address.setText(sendAddress);
        // Java string concatenation turns a missing name or phone extra into the text "null" in
        // the label.
        tv_send_phone.setText(getIntent().getStringExtra("sendname") + " " + getIntent().getStringExtra("sendPhone"));
        tv_to_address.setText(getAddress);
        tv_get_phone.setText(getIntent().getStringExtra("getname") + " " + getIntent().getStringExtra("getPhone"));
        goodsDialog = new GoodsChooseDialog(this);
        goodsDialog.create();
        // Picking goods stores the tag, weight and category id, then asks for a new quote, because
        // weight is one of the price inputs.
        goodsDialog.setOnDialogClickListener(new GoodsChooseDialog.GoodsChooseListener() {
            @Override
            public void onGoodsChosen(String subName, String kg, String goodsTitle, String id, String tag) {
                tv_choose_goods.setText(subName + "," + goodsTitle);
                goodsTag = tag;
                weightKg = kg;
                categoryId = id;
                requestPrice();
            }
        });
        tipDialog = new CostInputDialog(this);
        tipDialog.build();
        // The tip text is kept raw in extraCode. If it parses as an int, it is shown after the
        // money sign stored under "moneysign"; for example "5" is shown as that sign followed by
        // 5. Any other text, such as "5.5", is shown without the sign. Either way a new quote is
        // requested.
        tipDialog.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String cost) {
                extraCode = cost;
                try {
                    int temp = Integer.parseInt(cost);
                    tv_tip_cost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + temp);
                } catch (Exception e) {
                    tv_tip_cost.setText(cost);
                }
                requestPrice();
            }
        });
        priceDetailDialog = new PriceDetailDialog(this);
        priceDetailDialog.create();
        priceDetailDialog.setCancelable(true);
        priceDetailDialog.setCanceledOnTouch(true);
        // A rule click opens the price rule screen with the base cost and rule from the last
        // reply. Confirming runs the same submitOrder as the main submit button.
        priceDetailDialog.setListener(new PriceDetailDialog.PriceDetailListener() {
            @Override
            public void onRuleClick() {
                Intent intent = new Intent(SendSureOrderActivity.this, PriceRuleActivity.class);
                intent.putExtra("base", orderReady.getBasecost());
                intent.putExtra("data", orderReady.getPricerule());
                startActivity(intent);
            }

            @Override
            public void onSureClick() {
                submitOrder();
            }
        });
        timeChooseDialog = new TimeChooseDialog(this);
        timeChooseDialog.setOnShopDialogClickListener(new TimeChooseDialog.OnTimeChooseListener() {
            @Override
            public void onClose() {
                timeChooseDialog.dismiss();
            }

            @Override
            public void onDaySelected(String s, String date) {

            }

            @Override
            public void onTimeSelected(String w, String date, String time, String cost, String postage, int bookorder, boolean isPs, String shopName, String shopId) {
                LogUtil.log("选中时间", w + "  date:" + date + "  time:" + time + " cost:");
                // The day label equal to beltanex_124 selects timeType "1" and is blanked, so only
                // the time is shown. Any other day label selects timeType "2".
                if (AppUtil.getString2(SendSureOrderActivity.this, R.string.beltanex_124).equals(w)) {
                    timeType = "1";
                    w = "";
                } else {
                    timeType = "2";
                }
                // The date, time, special time cost and book flag from the picker are used for
                // both the quote and the order. showOrderReady later adds specialTimeCost onto
                // allcost.
                appointTime = time;
                appointDate = date;
                specialTimeCost = cost;
                bookOrderFlag = bookorder + "";
                tv_time.setText(w + " " + time);
                requestPrice();
            }
        });
        scoreDialog = new ScoreExchangeDialog(this);
        scoreDialog.create();
        scoreDialog.setCancelable(true);
        scoreDialog.setCanceledOnTouchOutside(true);
        // Choosing a score option or choosing none both clear any coupon first. The coupon list is
        // then reloaded with loadCoupons for the new score, and the price text is recomputed with
        // the new scoreAmount.
        scoreDialog.setOnDialogClickListener(new ScoreExchangeDialog.ExchangeListener() {
            @Override
            public void onClick(int position) {
                resetCoupon();
                // position indexes scoreChoices from the last reply. The option's cost string is
                // shown with trailing zeros stripped and is also parsed into scoreAmount.
                useScore = scoreChoices.get(position).getScore();
                tvJifen.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(scoreChoices.get(position).getCost()));
                // setFlags replaces all paint flags, so only anti-aliasing remains. onNoUse clears
                // the flags to 0.
                tvJifen.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                scoreAmount = Double.parseDouble(scoreChoices.get(position).getCost());
                updatePriceText();
                presenter.loadCoupons(orderReady.getYhjurl(), useScore, "1");
            }

            @Override
            public void onNoUse() {
                resetCoupon();
                useScore = "0";
                tvJifen.setText(getResources().getString(R.string.com_048));
                tvJifen.getPaint().setFlags(0);
                scoreAmount = 0.00;
                updatePriceText();
                presenter.loadCoupons(orderReady.getYhjurl(), useScore, "1");
            }
        });
        initBottomSheet();
        // A non-empty "id" extra means the screen refills an earlier order: getAgainData fetches
        // it, and showAgainData fills the fields and requests the price. Otherwise names and
        // phones come from the extras and the price is requested here.
        String id = getIntent().getStringExtra("id");
        if (EmptyUtils.isEmpty2(id)) {
            getName = getIntent().getStringExtra("getname");
            getPhone = getIntent().getStringExtra("getPhone");
            sendName = getIntent().getStringExtra("sendname");
            sendPhone = getIntent().getStringExtra("sendPhone");
            requestPrice();
        } else {
            presenter.getAgainData(id);
        }
    }

    @Override
    public void initView2() {
        // Builds the component from the app component and the module, then injects this activity,
        // which supplies the presenter used by every request.
        DaggerBeltanexComponent.builder().appComponent(getAppComponent()).beltanexModule(new ServiceModule(this)).build()
                .injectSendSureOrder(this);
    }

    @Override
    public void onSubmitSuccess() {
        requestPrice();
    }

    /**
     * Every price request bumps requestCount. All price inputs are sent on each call: both coordinates, weight,
     * time, tip, time type, send type and used score. Any change to one of them must be followed
     * by a call here.
     */
    private void requestPrice() {
        requestCount++;
        // Argument order is: sending lat and lng, receiving lat and lng, a fixed "1", adcode,
        // weight, time, an empty value, tip, time type, date, send type and used score.
        presenter.getOrderReady(getLat + "", getLng + "", receiveLat + "", receiveLng + "",
                "1", adcode, weightKg, appointTime, "", extraCode, timeType, appointDate, sendType, useScore);
    }

    private void initBottomSheet() {
        // mBehavior is declared further down and is assigned only here.
        mBehavior = BottomSheetBehavior.from(mCLContentBottomSheet);
        int peekHeight = AppUtil.getActionBarHeight(this) - AppUtil.dpToPxSystem(300f);
        mBehavior.setPeekHeight(peekHeight);
    }

    private void planRoute() {
        // Clearing matters because onRideRouteSearched only appends. Without it, an earlier
        // route's points would join the new polyline and widen the camera bounds.
        routePoints.clear();
        LatLonPoint startPoint = new LatLonPoint(getLat, getLng);
        LatLonPoint endPoint = new LatLonPoint(receiveLat, receiveLng);
        searchRide(startPoint, endPoint);
    }

    /**
     * Drops the coupon discount and selection, then restores the default coupon label from the
     * last reply. Because it reads orderReady, a reply must already exist.
     */
    private void resetCoupon() {
        couponAmount = 0;
        if (EmptyUtils.isNotEmpty(couponMap)) {
            couponMap.clear();
        }
        tvCode.setText(orderReady.getYhjdata().getValue());
    }

    private void submitOrder() {
        // Checks run in order, and the first one that fails shows its own toast and stops the
        // submit.
        if (outOfRange) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_125));
            return;
        }

        // A missing reply, or a reply with no time list, blocks submission.
        if (EmptyUtils.isEmpty2(orderReady) || EmptyUtils.isEmpty2(orderReady.getTimelist()) || orderReady.getTimelist().size() == 0) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_122));
            return;
        }

        if (EmptyUtils.isEmpty2(appointTime)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_074));
            return;
        }

        if (EmptyUtils.isEmpty2(getAddress) || EmptyUtils.isEmpty2(sendAddress)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_113));
            return;
        }
        if (EmptyUtils.isEmpty2(categoryId) || EmptyUtils.isEmpty2(weightKg)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_121));
            return;
        }
        if (EmptyUtils.isEmpty2(appointTime)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_114));
            return;
        }
        if (cb_agree.isChecked()) {
            // The amount to pay is allcost minus score minus coupon, floored at zero. For example,
            // allcost 20 with score 3 and coupon 5 gives "12.0" through double-to-string
            // conversion, and allcost 6 with the same deductions gives "0".
            if (Double.parseDouble(orderReady.getAllcost()) - scoreAmount - couponAmount < 0) {
                totalCost = "0";
            } else {
                totalCost = (Double.parseDouble(orderReady.getAllcost()) - scoreAmount - couponAmount) + "";
            }
            //去请求创建订单接口
            if (EmptyUtils.isNotEmpty(couponMap)) {
                // The id stored under key "0" of couponMap is sent. With no coupons selected, "0"
                // is sent.
                couponId = couponMap.get("0");
            } else {
                couponId = "0";
            }
            // The sending side is sent as getLat/getLng with sendAddress, sendName and sendPhone;
            // the receiving side as receiveLat/receiveLng with getAddress, getName and getPhone.
            // The result arrives in onOrderCreated.
            presenter.createOrder(getLat + "", getLng + "", sendAddress, sendName, sendPhone,
                    receiveLat + "", receiveLng + "", getAddress, getName, getPhone,
                    "1", adcode, weightKg, goodsTag, appointTime, "", timeType,
                    sendType, categoryId, remark, extraCode, totalCost, "", bookOrderFlag,
                    specialTimeCost, appointDate, couponId, useScore);
        } else {
            // Reached only when the agreement box is unchecked, after all earlier checks have
            // passed.
            showToast2(AppUtil.getString2(this, R.string.beltanex_091));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_send_sure_order;
    }

    private BottomSheetBehavior mBehavior;

    @OnClick({R2.id.tv_agreement, R2.id.tv_code, R2.id.tv_jifen, R2.id.iv_detail, R2.id.iv_back, R2.id.tv_sure_order, R2.id.tv_remark,
            R2.id.tv_address, R2.id.tv_send_phone, R2.id.tv_use, R2.id.tv_to_address,
            R2.id.tv_get_phone, R2.id.tv_use_two, R2.id.tv_time, R2.id.ll_tip, R2.id.tv_detail, R2.id.tv_choose_goods, R2.id.tv_sure_score})
    public void onClick(View v) {
        // isFastClick from the base class filters rapid repeat taps. Each branch below dispatches
        // on the view id.
        if (!isFastClick()) {
            int id = v.getId();
            if (id == R.id.tv_sure_order) {
                submitOrder();
            } else if (id == R.id.iv_back) {
                // Back asks for confirmation, and only the positive button finishes the screen.
                // The negative button's listener does nothing itself.
                DialogBuilder builder = new DialogBuilder(this);
                builder.build();
                builder.setMessage(AppUtil.getString2(this, R.string.beltanex_057));
                builder.setPositiveButton(AppUtil.getString2(this, R.string.beltanex_058), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                builder.setPositiveButtonColor(R.color.color_FF8600);
                builder.setNegativeButtonColor(R.color.color_333333);
                builder.setNegativeButton(AppUtil.getString2(this, R.string.beltanex_059), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                builder.show();
            } else if (id == R.id.tv_remark) {
                // Request codes are 1000 for the remark, 1001 for the receiving side, 1002 for the
                // sending side and 1 for coupons; onActivityResult switches on them.
                Intent intent = new Intent(this, RemarksActivity.class);
                intent.putExtra("remark", remark);
                startActivityForResult(intent, 1000);
            } else if (id == R.id.tv_send_phone || id == R.id.tv_address) {
                // The sending side's editor gets addresstype "get" and request code 1002. The
                // "name" extra is the label text, which holds name and phone together.
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("addresstype", "get");
                intent.putExtra("paotuitype", "1");
                intent.putExtra("adcode", adcode);
                intent.putExtra("id", sendAddressId);
                intent.putExtra("address", tv_address.getText().toString().trim());
                intent.putExtra("name", tv_send_phone.getText().toString().trim());
                startActivityForResult(intent, 1002);
            } else if (id == R.id.tv_to_address || id == R.id.tv_get_phone) {
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("addresstype", "shou");
                intent.putExtra("paotuitype", "1");
                intent.putExtra("adcode", adcode);
                intent.putExtra("id", getAddressId);
                intent.putExtra("address", tv_to_address.getText().toString().trim());
                intent.putExtra("name", tv_get_phone.getText().toString().trim());
                startActivityForResult(intent, 1001);
            } else if (id == R.id.tv_use) {
                // The common address picker for the sending side receives the receiving
                // coordinates, and tv_use_two passes the sending coordinates for the receiving
                // side, so each picker gets the opposite end.
                Intent intent = new Intent(this, CommonAddressActivity.class);
                intent.putExtra("addresstype", "get");
                intent.putExtra("paotuitype", "1");
                intent.putExtra("adcode", adcode);
                intent.putExtra("addresslat", receiveLat + "");
                intent.putExtra("addresslng", receiveLng + "");
                startActivityForResult(intent, 1002);
            } else if (id == R.id.tv_use_two) {
                Intent intent = new Intent(this, CommonAddressActivity.class);
                intent.putExtra("addresstype", "shou");
                intent.putExtra("paotuitype", "1");
                intent.putExtra("adcode", adcode);
                intent.putExtra("addresslat", getLat + "");
                intent.putExtra("addresslng", getLng + "");
                startActivityForResult(intent, 1001);
            } else if (id == R.id.tv_time) {
                // Each guard shows a toast: no reply yet, reservation not supported
                // (is_suport_reserve is not "1"), or an empty time list. The last toast shows the
                // reply's psvalue.
                if (EmptyUtils.isEmpty2(orderReady)) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_087));
                    return;
                }
                if (!"1".equals(orderReady.getIs_suport_reserve())) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_115));
                    return;
                }
                if (EmptyUtils.isEmpty2(orderReady.getTimelist())) {
                    showToast2(orderReady.getPsvalue());
                    return;
                }
                timeChooseDialog.show();
                timeChooseDialog.refreshData(-1, "-1", orderReady.getTimelist(), "2", true);
            } else if (id == R.id.tv_choose_goods) {
                // Goods choice needs a reply whose price rule has a weight list. The dialog is
                // pre-filled with the current category and weight.
                if (EmptyUtils.isEmpty2(orderReady) || EmptyUtils.isEmpty2(orderReady.getPricerule()) ||
                        EmptyUtils.isEmpty2(orderReady.getPricerule().getWeightarr())) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_158));
                    return;
                }
                goodsDialog.showWithData(orderReady.getCategory(), orderReady.getPricerule().getWeightarr(), categoryId, weightKg);
            } else if ((id == R.id.ll_tip || id == R.id.tv_detail) && EmptyUtils.isEmpty2(orderReady)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_087));
            } else if (id == R.id.ll_tip) {
                tipDialog.showDialog(orderReady.getTipcostarr());
            } else if (id == R.id.tv_detail) {
                // The distance passed to the dialog is juli followed by the beltanex_054 string.
                priceDetailDialog.showPrices(orderReady.getBasecost(), orderReady.getAddkmcost(), orderReady.getAddkgcost(),
                        orderReady.getTipcost(), orderReady.getSpecialtimecost(), orderReady.getSnapcost(),
                        orderReady.getAllcost(), orderReady.getJuli() + AppUtil.getString2(this, R.string.beltanex_054), "", "0");
            } else if (id == R.id.tv_agreement) {
                Intent intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("data", serviceAgreement);
                startActivity(intent);
            } else if (id == R.id.tv_jifen) {
                // Data is given to the score dialog only when the first scoredata entry is
                // clickable (click == 1), the same condition that shows the ivGo arrow.
                if (orderReady.getScoredata().get(0).getClick() == 1) {
                    scoreDialog.setData(scoreChoices);
                }
            } else if (id == R.id.iv_detail) {
                ll_score.setVisibility(View.VISIBLE);
                // Shows the rule HTML prepared in showOrderReady. tv_sure_score hides the panel
                // again.
                tvContentScore.setText(Html.fromHtml(ruleText));
            } else if (id == R.id.tv_sure_score) {
                ll_score.setVisibility(View.GONE);
            } else if (id == R.id.tv_code) {
                // Opens the coupon screen with request code 1. It passes the current selection
                // map, coupon type, coupon url and used score; case 1 of onActivityResult handles
                // the result.
                ARouter.getInstance().build("/common/order/quanyouhj")
                        .withString("shoptype", "1")
                        .withString("adcode", adcode)
                        .withSerializable("yhjuid", couponMap)
                        .withString("ci", couponType)
                        .withString("yhjurl", orderReady.getYhjurl())
                        .withString("usescore", useScore)
                        .withString("pttype", "1")
                        .navigation(this, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled screen leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    remark = data.getStringExtra("remark");
                    tv_remark.setText(remark);
                    break;
                case 1001:
                    //收货地址
                    getAddress = data.getStringExtra("address");
                    getName = data.getStringExtra("name");
                    getPhone = data.getStringExtra("phone");
                    // Coordinates arrive as strings and are parsed. A non-numeric value makes
                    // parseDouble throw NumberFormatException.
                    String lat = data.getStringExtra("lat");
                    String lng = data.getStringExtra("lng");
                    tv_to_address.setText(getAddress);
                    tv_get_phone.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone"));
                    receiveLat = Double.parseDouble(lat);
                    receiveLng = Double.parseDouble(lng);
                    getAddressId = data.getStringExtra("id");
                    //判断距离
                    presenter.checkAddress(getLat + "", getLng + "", receiveLat + "", receiveLng + "", "1", "0", sendType + "", adcode, "shou");
                    break;
                case 1002:
                    //发货地址
                    sendAddress = data.getStringExtra("address");
                    sendName = data.getStringExtra("name");
                    sendPhone = data.getStringExtra("phone");
                    tv_send_phone.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone"));
                    getLat = Double.parseDouble(data.getStringExtra("lat"));
                    getLng = Double.parseDouble(data.getStringExtra("lng"));
                    tv_address.setText(sendAddress);
                    //地址id,编辑地址时需要用到
                    sendAddressId = data.getStringExtra("id");
                    // The sending side's result also sets adcode, which is used by every later
                    // quote, check and order.
                    adcode = data.getStringExtra("adcode");
                    presenter.checkAddress(getLat + "", getLng + "", receiveLat + "", receiveLng + "", "1", "0", sendType + "", adcode, "get");
                    break;
                case 1:
                    //优惠劵
                    couponType = data.getStringExtra("ci");
                    // A missing or empty yhjuid map means no coupon: the label is reset to s405,
                    // the typeface to normal and the discount to 0.
                    if (EmptyUtils.isNotEmpty(data.getSerializableExtra("yhjuid"))) {
                        couponMap = (HashMap<String, String>) data.getSerializableExtra("yhjuid");
                    } else {
                        couponMap = null;
                    }
                    String yhjuJin = data.getStringExtra("yhjujin");
                    data.getStringExtra("intposition");
                    if (EmptyUtils.isEmpty2(couponMap)) {
                        tvCode.setText(getResources().getString(R.string.s405));
                        tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        couponAmount = 0;
                    } else {
                        // With coupons selected, the yhjujin amount is shown as a red, bold
                        // negative and parsed into couponAmount; for example "5" gives 5.0.
                        tvCode.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yhjuJin);
                        tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                        tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        couponAmount = Double.parseDouble(yhjuJin);
                    }
                    updatePriceText();
                    break;
                default:
            }
        }
    }

    private void updatePriceText() {
        //实际总价判断----积分抵扣   优惠券抵扣 总价=  原总价- - 积分-优惠券
        if (Double.parseDouble(totalCost) - scoreAmount - couponAmount < 0) {
            SpannableString spanStr = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + "0");
            spanStr.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(spanStr);
        } else {
            SpannableString spanStr = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros((Double.parseDouble(totalCost) - scoreAmount - couponAmount) + ""));
            spanStr.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(spanStr);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onOrderCreated(String data) {
        orderId = data;
        if (0 == Double.parseDouble(totalCost)) {
            Intent intent = new Intent(this, SortOrderDetailActivity.class);
            intent.putExtra("orderid", orderId);
            startActivity(intent);
            return;
        }
        presenter.getGotoPay(data, "10");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 开始搜索路径规划方案
     */
    private void searchRide(LatLonPoint start, LatLonPoint end) {
        // No route is drawn when the search service could not be created (see init).
        if (routeSearch == null) {
            return;
        }
        // The search runs asynchronously, and its result arrives in onRideRouteSearched.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                start, end);
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
        routeSearch.calculateRideRouteAsyn(query);
    }

    /**
     * Only riding routes are requested, so the bus, drive and walk callbacks of the listener stay
     * empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * These views are inflated again on every price reply. The info window view, which holds the
     * time and distance, becomes the end marker icon, and getMarkerView becomes the start marker
     * icon.
     */
    private TextView distanceText;
    private TextView titleText;
    private View infoWindowView;
    private View getMarkerView;
    private BitmapDescriptor infoWindowIcon;

    /**
     * Receives string events on the main thread. "0x219" opens the pay result page using payBean,
     * which is set in showPay. "0x220" opens the order detail, choosing the route through
     * isLanguageRouteAvailable. "errorPay" opens the pay error page. Each of these finishes the
     * screen, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String msg) {
        if (TextUtils.equals("0x219", msg)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "beltanex")
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x220", msg)) {
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/beltanex/orderdetail/google").withString("orderid", orderId).navigation();
            } else {
                ARouter.getInstance().build("/beltanex/orderdetail/order").withString("orderid", orderId).navigation();
            }

            finish();
        } else if (TextUtils.equals("errorPay", msg)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", totalCost)
                    .withString("type", "beltanex")
                    .withString("dopaytype", "order")
                    .navigation();
            finish();
        }
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void onRetry() {
        requestPrice();
    }

    @Override
    public void showGotoPay(GotopayBean gotopayBean) {
        PayDialog2 payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.show(gotopayBean, totalCost, "#FF8600");
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payType, boolean isAppLink, String appLink) {
                if (isAppLink && EmptyUtils.isNotEmpty(appLink)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payType)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", totalCost)
                            .withString("fig", "beltanex")
                            .withString("url", appLink)
                            .navigation();
                } else {
                    presenter.payOrder(orderId, "5", payType, totalCost);
                }
            }

            @Override
            public void onCountdownFinished() {
                if (AppAvailability.isLanguageRouteAvailable(SendSureOrderActivity.this)) {
                    ARouter.getInstance().build("/beltanex/orderdetail/google").withString("orderid", orderId).navigation();
                } else {
                    ARouter.getInstance().build("/beltanex/orderdetail/order").withString("orderid", orderId).navigation();
                }

            }
        });
    }

    @Override
    public void showAgainData(AgainDataBean bean) {
        getLat = Double.parseDouble(bean.getShoplat());
        getLng = Double.parseDouble(bean.getShoplng());
        sendAddress = bean.getShopaddress();
        sendName = bean.getShopname();
        sendPhone = bean.getShopphone();
        receiveLat = Double.parseDouble(bean.getBuyerlat());
        receiveLng = Double.parseDouble(bean.getBuyerlng());
        getName = bean.getBuyername();
        getAddress = bean.getBuyeraddress();
        getPhone = bean.getBuyerphone();
        adcode = bean.getCtid();
        tv_address.setText(sendAddress);
        tv_send_phone.setText(sendName + " " + sendPhone);
        tv_to_address.setText(getAddress);
        tv_get_phone.setText(getName + " " + getPhone);
        tv_choose_goods.setText(bean.getPtotherdata().getCategory() + "," + bean.getPtotherdata().getKgname());
        categoryId = bean.getPtotherdata().getCategoryid();
        weightKg = bean.getPtotherdata().getWeightkg();
        sendType = bean.getPtotherdata().getSendtype() + "";
        extraCode = "";
        remark = bean.getContent();
        tv_remark.setText(remark);
        requestPrice();
    }

    @Override
    public void showPay(PayBean bean) {
        // The bean is kept so that Item can read it when the "0x219" event arrives. An unknown
        // payinfo code does nothing.
        payBean = bean;
        if (bean != null) {
            switch (bean.getPayinfo().getCode()) {
                case "appalipay":
                    // The "beltanex" ZFFIG flag is stored before handing off to Alipay. A support
                    // value of 0 stops the payment with a toast.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                    if (bean.getAlipaydata().getSupport() == 0) {
                        showToast2("暂时无法支付");
                    } else {
                        PayHelper.payByAlipay(this, bean.getAlipaydata().getPaydata(), bean.getOrderid(), bean.getOrderdno(),
                                bean.getCost(), "beltanex", "", (ArrayList<String>) bean.getOrderids());
                    }
                    break;
                case "acountpay":
                    //余额支付全部,直接跳转支付中页面
                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withString("orderdno", bean.getOrderdno())
                            .withString("orderid", bean.getOrderid())
                            .withString("cost", bean.getCost())
                            .withString("fig", "beltanex")
                            .navigation();
                    finish();
                    break;
                case "wxapppay":
                    // Same as the first case: the ZFFIG flag is stored first, and a support value
                    // of 0 stops with a toast instead of calling the pay helper.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                    if (bean.getWxdata().getSupport() == 0) {
                        showToast2("暂时无法支付");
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
                default:
            }
        }
    }

    @Override
    public void showCheckAddress(CheckAddressBean bean) {
        // Only range "1" counts as in range. Any other value, including null, sets outOfRange and
        // shows tv_tips. A new quote is requested either way.
        if ("1".equals(bean.getRange())) {
            outOfRange = false;
            tv_tips.setVisibility(View.GONE);
        } else {
            outOfRange = true;
            tv_tips.setVisibility(View.VISIBLE);
        }
        requestPrice();
    }

    @Override
    public void showAddress(AddressBeltaNexBean bean) {
        //不需要
    }

    @Override
    public void showOrderReady(OrderReadyBean bean) {
        // firstResponse is true only while orderReady is still null. It gates the default book
        // flag and the first feed of data to the goods dialog.
        boolean firstResponse = orderReady == null;
        orderReady = bean;
        tv_distance.setText(bean.getJuli() + AppUtil.getString2(this, R.string.beltanex_054));
        totalCost = bean.getAllcost();
        //预约单标记 0普通订单  1预约单  默认选择第一项
        if (firstResponse) {
            // The default book flag comes from the first hour of the first day in the time list,
            // or "0" if any level of that list is missing or empty.
            if (EmptyUtils.isNotEmpty(bean.getTimelist()) && bean.getTimelist().size() > 0
                    && EmptyUtils.isNotEmpty(bean.getTimelist().get(0)) &&
                    EmptyUtils.isNotEmpty(bean.getTimelist().get(0).getHour())
                    && bean.getTimelist().get(0).getHour().size() > 0) {
                bookOrderFlag = bean.getTimelist().get(0).getHour().get(0).getIs_bookorder() + "";
            } else {
                bookOrderFlag = "0";
            }
        }
        if(EmptyUtils.isNotEmpty(bean.getSnaptitle())){
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(bean.getSnaptitle());
        }
        // Each reply that has a time list sets appointDate to the first day's string.
        if (EmptyUtils.isNotEmpty(bean.getTimelist()) && bean.getTimelist().size() > 0) {
            appointDate = bean.getTimelist().get(0).getString();
        }
        infoWindowView = View.inflate(this, R.layout.beltanex_layout_infowindow, null);
        getMarkerView = View.inflate(this, R.layout.beltanex_layout_get, null);
        titleText = infoWindowView.findViewById(R.id.tv_title);
        distanceText = infoWindowView.findViewById(R.id.tv_juli);
        // Once a time is set, specialTimeCost from the time picker is written into the bean and
        // combined with allcost through DecimalCalc.add2. The bean then keeps that total, so the
        // price detail dialog shows the same total that tv_price is computed from.
        if (EmptyUtils.isNotEmpty(appointTime)) {
            titleText.setText(appointTime);
            bean.setSpecialtimecost(specialTimeCost);
            // For example, allcost 12 with specialTimeCost 3 stores the sum 15, in add2's result
            // as a string, in both totalCost and the bean.
            totalCost = DecimalCalc.add2(Double.parseDouble(bean.getAllcost()), Double.parseDouble(specialTimeCost)) + "";
            bean.setAllcost(totalCost);
        } else {
            // With no time chosen yet, the reply's arrive time becomes appointTime and its special
            // cost is kept. Later replies therefore take the branch above and add that stored
            // special cost.
            specialTimeCost = bean.getSpecialtimecost();
            titleText.setText(bean.getArrivetime());
            tv_time.setText(bean.getPsvalue());
            appointTime = bean.getArrivetime();
        }

        // tv_price first gets the total before deductions, and updatePriceText then replaces it
        // with the net amount.
        SpannableString spanStr = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(totalCost));
        spanStr.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_price.setText(spanStr);
        updatePriceText();
        distanceText.setText(bean.getJuli() + "");
        infoWindowIcon = BitmapDescriptorFactory.fromView(infoWindowView);
        serviceAgreement = bean.getServiceagreement();
        // The tip row is shown only when is_pstip_open is "1". The time text turns highlighted
        // only when reservation is supported.
        if ("1".equals(bean.getIs_pstip_open())) {
            ll_tip.setVisibility(View.VISIBLE);
        } else {
            ll_tip.setVisibility(View.GONE);
        }
        if ("1".equals(bean.getIs_suport_reserve())) {
            tv_time.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
        } else {
            tv_time.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
        tv_time_title.setText(bean.getPsname());
        // Every reply starts a new route search, so the map is redrawn after each price change.
        planRoute();
        //首次请求时传分类数据
        if (firstResponse) {
            // On the first reply, the categories and weight list are passed to the goods dialog
            // through showWithData.
            goodsDialog.showWithData(bean.getCategory(), bean.getPricerule().getWeightarr(), categoryId, weightKg);
        }
        // The coupon row follows yhjdata. The label color is parsed with a fallback, and the label
        // is bold unless it equals the s383 string.
        if (EmptyUtils.isNotEmpty(bean.getYhjdata())) {
            ll_code.setVisibility(View.VISIBLE);
            tvCodeName.setText(bean.getYhjdata().getName());
            tvCode.setText(bean.getYhjdata().getValue());
            tvCode.setTextColor(ColorUtil.parseColorOrDefault(bean.getYhjdata().getColor()));
            if (!getResources().getString(R.string.s383).equals(bean.getYhjdata().getValue())) {
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            ll_code.setVisibility(View.GONE);
        }

        //积分抵扣
        if (EmptyUtils.isNotEmpty(bean.getScoredata()) && EmptyUtils.isNotEmpty(bean.getScoredata().get(0).getRule())) {
            llJifen.setVisibility(View.VISIBLE);
            ruleText = bean.getScoredata().get(0).getRule();
            ruleText = ruleText.replace("<p>", "<p align=\"left\">");
            tvJifen.setTextColor(ColorUtil.parseColorOrDefault(bean.getScoredata().get(0).getColor()));
            if (EmptyUtils.isNotEmpty(bean.getScoredata().get(0).getTip())) {
                // With a tip and a non-empty value, only the tip part is recolored. For example, a
                // 4-character tip colors indexes 0 to 4 and leaves the value in the color set
                // above.
                if (bean.getScoredata().get(0).getValue().length() > 0) {
                    SpannableString msp = new SpannableString(bean.getScoredata().get(0).getTip() + bean.getScoredata().get(0).getValue());
                    msp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333333)), 0, bean.getScoredata().get(0).getTip().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvJifen.setText(msp);
                } else {
                    tvJifen.setText(bean.getScoredata().get(0).getTip() + bean.getScoredata().get(0).getValue());
                }
            } else {
                tvJifen.setText(bean.getScoredata().get(0).getValue());
            }
            // The arrow shows under the same click == 1 rule that lets tv_jifen open the score
            // dialog.
            if (bean.getScoredata().get(0).getClick() == 1) {
                ivGo.setVisibility(View.VISIBLE);
            } else {
                ivGo.setVisibility(View.GONE);
            }
            scoreChoices = bean.getScoredata().get(0).getScorechooselist();
        } else {
            llJifen.setVisibility(View.GONE);
        }
    }

    /*
     * 路线规划结果骑行模式返回
     */
    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        // Only a success code redraws. aMap.clear removes earlier markers and lines before the new
        // ones are added.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            aMap.clear();
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    List<RidePath> rideQueryList = result.getPaths();
                    int dis = (int) rideQueryList.get(0).getDistance();
                    DistanceFormatter.formatDistance(dis);
                    // Markers and the line are added inside the step loop. Each step adds the
                    // start marker at getLat/getLng, a polyline through all points gathered so
                    // far, and the end marker at receiveLat/receiveLng.
                    for (RidePath path : rideQueryList) {
                        for (RideStep step : path.getSteps()) {
                            for (LatLonPoint point : step.getPolyline()) {
                                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                                routePoints.add(latLng);
                            }
                            MarkerOptions optionBottom = new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromView(getMarkerView))
                                    .position(new LatLng(getLat, getLng));
                            aMap.addMarker(optionBottom);
                            aMap.addPolyline(new PolylineOptions().addAll(routePoints).width(10f).color(ContextCompat.getColor(this, R.color.color_FE5722)));
                            MarkerOptions option = new MarkerOptions()
                                    .icon(infoWindowIcon)
                                    .position(new LatLng(receiveLat, receiveLng));
                            aMap.addMarker(option);
                        }
                    }
                    // The camera is fitted to every collected route point with 200 px of padding.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (int j = 0; j < routePoints.size(); j++) {
                        builder.include(routePoints.get(j));
                    }
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
                }
            }
        }
    }

    @Override
    public void showCoupons(UserOrderjuanlistBean bean) {
        if (bean.getCannum() == 0) {
            tvCode.setText(getResources().getString(R.string.s383));
        }else{
            tvCode.setText(bean.getCannum()+AppUtil.getString2(this,R.string.s2031));
        }
    }
}
