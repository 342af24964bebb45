/*
 * Runs an order confirmation screen that prices a delivery between a sending point (getLat/getLng)
 * and a receiving point (shopLat/shopLng), draws the route on a Google map, and then submits and
 * pays for the order. init reads intent extras and builds the dialogs. It then either requests a
 * price directly or loads a previous order through presenter.getAgainData, whose result also ends
 * in requestOrderPrice. Each price response arrives in showOrderReady, which stores orderReady and
 * baseCost, refreshes the labels, renders the info-window bitmap and fetches directions. Score,
 * coupon, time, goods and tip choices change shared fields and either re-request the price or
 * recompute the shown total locally. submitOrder validates the fields and calls
 * presenter.createOrder; onOrderCreated, showGotoPay and showPay lead to payment, and payment
 * outcomes come back as EventBus strings handled in Item.
 */
package com.brirorex.beltanex.sureordersend;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.PolyUtil;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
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
import com.brirorex.beltanex.remark.RemarksActivity;
import com.brirorex.beltanex.web.AgreementActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.dialog2.CostInputDialog;
import app.dialog2.ScoreExchangeDialog;
import app.pay.dialog.PayDialog2;
import app.beltanex.dialog.GoodsChooseDialog;
import app.beltanex.dialog.PriceDetailDialog;
import app.beltanex.injection.DaggerBeltanexComponent;
import beltanex.order2.BeltaNexOrderPresenter;
import beltanex.order2.BeltaNexOrderView;
import app.toast.ToastUtils2;
import app.ui.dialog.DialogBuilder;
import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order confirmation screen that shows the route on Google Maps.
 */
@Route(path = "/beltanex/googlesureorder", extras = 10000)
public class SendOrderGoogelActivity extends BaseActivity<BeltaNexOrderPresenter> implements BeltaNexOrderView, OnMapReadyCallback {
    @BindView(R2.id.tv_remark)
    public TextView tv_remark;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.tv_send_phone)
    public TextView tv_send_phone;
    @BindView(R2.id.tv_to_address)
    public TextView tv_to_address;
    @BindView(R2.id.tv_get_phone)
    public TextView tv_get_phone;
    /**
     * Coloured and filled from the first score entry in showOrderReady, and rewritten with the
     * deduction when a score choice is made in scoreDialog.
     */
    @BindView(R2.id.tv_jifen)
    public TextView tvJifen;
    /**
     * Hidden by showOrderReady when the price response has no score data or the first entry has no
     * rule.
     */
    @BindView(R2.id.ll_jifen)
    public LinearLayout llJifen;
    @BindView(R2.id.iv_back)
    public ImageView imageView;
    @BindView(R2.id.tv_time_title)
    public TextView tv_time_title;
    @BindView(R2.id.tv_time)
    public TextView tv_time;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.tv_tip)
    public TextView tv_tip;
    /**
     * Handed to setStateBarTranslucent in init.
     */
    @BindView(R2.id.view)
    public View view;//布局控件
    /**
     * Bound by a literal id; initBottomSheet wraps this layout in a BottomSheetBehavior and sets
     * its peek height.
     */
    @BindView(5076)
    public RelativeLayout mCLContentBottomSheet;//底部弹出布局

    @BindView(R2.id.cb_agree)
    public CheckBox cb_agree;

    @BindView(R2.id.tv_choose_goods)
    public TextView tv_choose_goods;

    @BindView(R2.id.tv_distance)
    public TextView tv_distance;

    @BindView(R2.id.tv_tips)
    public TextView tv_tips;

    @BindView(R2.id.ll_tip)
    public LinearLayout ll_tip;

    @BindView(R2.id.tv_tip_cost)
    public TextView tv_tip_cost;
    @BindView(R2.id.ll_score)
    public RelativeLayout ll_score;

    /**
     * Bound by a literal id; showOrderReady shows it only when the first score entry's click flag
     * is 1.
     */
    @BindView(4927)
    public ImageView ivGo;

    @BindView(R2.id.tv_content_score)
    public TextView tvContentScore;
    /**
     * Shows coupon state from three sources: the usable count from showCoupons, the value from the
     * price response, or the chosen deduction set in onActivityResult case 1.
     */
    @BindView(R2.id.tv_code)
    public TextView tvCode;
    @BindView(R2.id.tv_code_name)
    public TextView tvCodeName;

    /**
     * Lets the user choose a score deduction from scoreChooseList; its callbacks, set in init,
     * clear the coupon, recompute the total and reload coupons for the new score.
     */
    public ScoreExchangeDialog scoreDialog;

    /**
     * Comes from RemarksActivity (request 1000) or from a reorder, and is sent with createOrder.
     */
    public String remark = "";
    /**
     * Set from the value confirmed in tipDialog and cleared on reorder; it is passed to
     * getOrderReady and createOrder, so changing it re-prices the order.
     */
    public String pickupNote = "";
    public GoodsChooseDialog goodsDialog;
    public CostInputDialog tipDialog;
    /**
     * Going by how onActivityResult fills them, the send fields belong to the point at
     * getLat/getLng and the get fields to the point at shopLat/shopLng.
     */
    public String sendAddress, sendName, sendPhone, sendAreaCode, getAddress, getName, getPhone, getAreaCode;
    /**
     * Filled by goodsDialog or a reorder; empty weight or category makes submitOrder stop with a
     * toast.
     */
    public String weightKg = "";//kg
    public String goodsCategoryId = "";//id
    public String goodsCategory = "";
    /**
     * Empty until onTimeSelected sets it to "1" or "2"; sent with every price request and with
     * createOrder.
     */
    public String reserveType = "";
    /**
     * Overwritten with the first day of the time list on every price response that has one, and
     * with the chosen date in onTimeSelected.
     */
    public String reserveDate = "";
    /**
     * Empty until the first price response or a chosen slot fills it; its emptiness picks the
     * pricing branch in showOrderReady and blocks submitOrder.
     */
    public String arriveTime = "";
    public String sendType = "";
    public double getLat, getLng, shopLat, shopLng;
    /**
     * Bitmap of infoWindowView made in showOrderReady; drawRoute uses it as the icon of the
     * receiving marker.
     */
    public BitmapDescriptor infoWindowIcon;

    public PriceDetailDialog priceRuleDialog;
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * The "0" values are replaced in init by intent extras, which are null when absent; each is
     * passed as "id" to EditAddressActivity and updated from its result.
     */
    public String sendAddressId = "0", getAddressId = "0";
    public TimeChooseDialog timeDialog;
    /**
     * Latest price response, null until showOrderReady runs; submitOrder, resetCoupon and several
     * click handlers read it directly.
     */
    public OrderReadyBean orderReady;
    /**
     * Score amount chosen in scoreDialog, "0" when none; sent with price, coupon and order
     * requests.
     */
    public String usedScore = "0";

    /**
     * Filled in submitOrder from couponMap just before createOrder.
     */
    public String couponId = "0";
    /**
     * Returned as "yhjuid" by the coupon route (request 1) and handed back to it when it is opened
     * again; set to null when that result carries none.
     */
    public HashMap<String, String> couponMap = new HashMap();//优惠券id
    /**
     * Deductions for the chosen score and coupon; both start at 0 and are subtracted from baseCost
     * by updatePriceText and submitOrder.
     */
    public double scoreCost, couponCost;

    /**
     * Answers presenter.loadCoupons. Zero usable coupons shows R.string.s383; otherwise the count
     * is followed by R.string.s2031, so a count of 3 shows "3" and that string.
     */
    @Override
    public void showCoupons(UserOrderjuanlistBean data) {
        if (data.getCannum() == 0) {//用户拥有的可用优惠券数量
            tvCode.setText(getResources().getString(R.string.s383));
        } else {
            tvCode.setText(data.getCannum() + AppUtil.getString2(SendOrderGoogelActivity.this, R.string.s2031));
        }
    }

    /**
     * Amount used for payment: set from each price response, then reduced in submitOrder by the
     * deductions and floored at 0, and passed to PayDialog2, payOrder and the payment routes.
     */
    public String cost;
    /**
     * The total from the last price response, kept unreduced so deductions always start from it.
     */
    private String baseCost;
    /**
     * Area code from the intent, a reorder or the sending address result; sent with price, address
     * check, order and coupon requests.
     */
    public String adCode;
    /**
     * The "ci" value round-tripped with the coupon route; starts at "1".
     */
    public String couponCi = "1";

    /**
     * Seeded from the first hour's is_bookorder on the first price response only; afterwards it
     * takes the chosen slot position from onTimeSelected. Sent with createOrder.
     */
    public String reserveFlag;
    public String specialTimeCost;
    /**
     * Null until onMapReady; drawRoute and initMapSettings need it set.
     */
    public GoogleMap googleMap;
    /**
     * Read from manifest meta-data in init and appended to the directions URL.
     */
    public String mapApiKey;
    /**
     * Counts calls to requestOrderPrice; showOrderReady treats a response arriving while the count
     * is 1 as the first one, seeding reserveFlag and opening goodsDialog.
     */
    public int requestCount = 0;
    public List<Scoredata.Scorechoose> scoreChooseList;
    /**
     * Set by onOrderCreated and used by the pay dialog, the payment routes and Item; init declares
     * a local of the same name for the reorder id.
     */
    public String orderId;
    /**
     * Last showPay response; the first branch of Item reads its order numbers and cost.
     */
    public PayBean payBean;
    /**
     * Rule HTML with each paragraph tag rewritten to align left; iv_detail shows it.
     */
    public String scoreRule;
    public String serviceAgreement;
    /**
     * Set by showCheckAddress; true makes submitOrder stop with a toast before any other check.
     */
    public boolean outOfRange;//是否超出范围
    /**
     * Inflated in init and never attached to the window; showOrderReady fills, measures and
     * snapshots it into infoWindowIcon.
     */
    public View infoWindowView;
    public TextView infoWindowTitle;
    public TextView infoWindowDistance;


    @Override
    public void showOrderReady(OrderReadyBean data) {
        // Every response replaces orderReady, so later taps always see the latest prices and
        // lists.
        orderReady = data;
        tv_distance.setText(data.getJuli() + AppUtil.getString2(this, R.string.beltanex_054));
        // Saved before the arriveTime branch below, which adds it to the total.
        specialTimeCost = data.getSpecialtimecost();
        // Only the first response seeds reserveFlag: the first day's first hour's is_bookorder, or
        // "0" when the list, its first day or that day's hours are missing or empty.
        if (requestCount == 1) {
            if (EmptyUtils.isNotEmpty(data.getTimelist()) && data.getTimelist().size() > 0) {//检查预约时间
                if (EmptyUtils.isNotEmpty(data.getTimelist().get(0)) && EmptyUtils.isNotEmpty(data.getTimelist().get(0).getHour()) && data.getTimelist().get(0).getHour().size() > 0) {
                    reserveFlag = data.getTimelist().get(0).getHour().get(0).getIs_bookorder() + "";
                } else {
                    reserveFlag = "0";
                }
            } else {
                reserveFlag = "0";
            }
        }


        // reserveDate follows the first day of each new list, even after a slot was chosen.
        if (EmptyUtils.isNotEmpty(data.getTimelist()) && data.getTimelist().size() > 0) {
            reserveDate = data.getTimelist().get(0).getString();//时间
        }
        // With no arrival time yet, the server's default slot text and arrival time are taken.
        // Once arriveTime is set, the special time cost is added: allcost "20" with
        // specialTimeCost "5" becomes add2(20, 5), and that sum becomes cost and baseCost below.
        // Both strings must parse as doubles or parseDouble throws.
        if (EmptyUtils.isEmpty2(arriveTime)) {
            tv_time.setText(data.getPsvalue());
            arriveTime = data.getArrivetime();
        } else {
            data.setSpecialtimecost(specialTimeCost);//收取的特殊时段服务费  获取时赋值
            data.setAllcost("" + DecimalCalc.add2(Double.parseDouble(data.getAllcost()), Double.parseDouble(specialTimeCost)));//订单总费用+特殊配送时段费
        }
        // The span covers only the money sign's characters, shrinking it to 70% of the price size;
        // updatePriceText builds the text the same way.
        SpannableString moneyText = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(data.getAllcost()));
        moneyText.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_price.setText(moneyText);
        // The snap title is shown when present and is never hidden again by later responses.
        if (EmptyUtils.isNotEmpty(data.getSnaptitle())) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(data.getSnaptitle());
        }

        // baseCost is the base every later deduction starts from: updatePriceText and submitOrder
        // subtract scoreCost and couponCost from it.
        cost = data.getAllcost();
        baseCost = cost;

        // Update InfoWindow content with estimated arrival time and distance
        infoWindowTitle.setText(data.getArrivetime());
        infoWindowDistance.setText("" + data.getJuli());

        // The view has no parent, so it is measured with UNSPECIFIED specs at its natural size and
        // laid out at the origin; that size is what lets the drawing cache produce a bitmap.
        infoWindowView.setDrawingCacheEnabled(true);
        infoWindowView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        infoWindowView.measure(widthSpec, heightSpec);
        infoWindowView.layout(0, 0, infoWindowView.getMeasuredWidth(), infoWindowView.getMeasuredHeight());
        infoWindowView.buildDrawingCache();
        Bitmap bmp = infoWindowView.getDrawingCache();
        // The new icon reaches the map only when drawRoute runs next, which the directions request
        // below leads to.
        infoWindowIcon = BitmapDescriptorFactory.fromBitmap(bmp);

        serviceAgreement = data.getServiceagreement();

        // The tip row shows only when is_pstip_open is "1"; any other value, including null, hides
        // it.
        if ("1".equals(data.getIs_pstip_open())) {
            ll_tip.setVisibility(View.VISIBLE);
        } else {
            ll_tip.setVisibility(View.GONE);
        }

        // The highlight colour marks that reservation is supported; the tv_time tap checks the
        // same flag before opening timeDialog.
        if ("1".equals(data.getIs_suport_reserve())) {
            tv_time.setTextColor(ContextCompat.getColor(SendOrderGoogelActivity.this, R.color.color_FE5722));
        } else {
            tv_time.setTextColor(ContextCompat.getColor(SendOrderGoogelActivity.this, R.color.color_333333));
        }

        tv_time_title.setText(data.getPsname());

        // Each price response requests directions again, so the route and the receiving marker
        // icon are redrawn after each change.
        fetchDirections();
        // On the first response the goods dialog opens by itself with the current category and
        // weight.
        if (requestCount == 1) {
            goodsDialog.showWithData(data.getCategory(), data.getPricerule().getWeightarr(), goodsCategoryId, weightKg);
        }

        // Coupon summary from the response; the value is bolded unless it equals R.string.s383,
        // the text showCoupons uses for no usable coupons.
        if (EmptyUtils.isNotEmpty(data.getYhjdata())) {
            tvCodeName.setText(data.getYhjdata().getName());
            tvCode.setText(data.getYhjdata().getValue());
            tvCode.setTextColor(ColorUtil.parseColorOrDefault(data.getYhjdata().getColor()));
            if (!getResources().getString(R.string.s383).equals(data.getYhjdata().getValue())) {
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }


        // The score row is filled only when the list is non-empty and its first entry has a rule;
        // every read below uses that first entry.
        if (EmptyUtils.isNotEmpty(data.getScoredata()) && EmptyUtils.isNotEmpty(data.getScoredata().get(0).getRule())) {
            scoreRule = data.getScoredata().get(0).getRule();
            scoreRule = scoreRule.replace("<p>", "<p align=\"left\">");//内容靠左显示
            tvJifen.setTextColor(ColorUtil.parseColorOrDefault(data.getScoredata().get(0).getColor()));
            if (EmptyUtils.isNotEmpty(data.getScoredata().get(0).getTip())) {
                // When a value follows the tip, only the tip part is recoloured to 333333 and the
                // value keeps the colour from getColor. For tip "Use " and value "10" the span
                // covers the first 4 characters.
                if (data.getScoredata().get(0).getValue().length() > 0) {
                    SpannableString jifen = new SpannableString(data.getScoredata().get(0).getTip() + data.getScoredata().get(0).getValue());
                    jifen.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333333)), 0, data.getScoredata().get(0).getTip().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvJifen.setText(jifen);
                } else {
                    tvJifen.setText(data.getScoredata().get(0).getTip() + data.getScoredata().get(0).getValue());
                }
            } else {
                tvJifen.setText(data.getScoredata().get(0).getValue());
            }

            // The same click flag gates the tv_jifen tap in onClick.
            if (data.getScoredata().get(0).getClick() == 1) {
                ivGo.setVisibility(View.VISIBLE);
            } else {
                ivGo.setVisibility(View.GONE);
            }
            scoreChooseList = data.getScoredata().get(0).getScorechooselist();
        } else {
            llJifen.setVisibility(View.GONE);
        }
    }

    /**
     * Required by BeltaNexOrderView; this screen takes no action on it.
     */
    @Override
    public void showAddress(AddressBeltaNexBean data) {
    }

    /**
     * Fills the screen for a reorder. The shop fields go to the sending side (getLat/getLng and
     * the send fields) and the buyer fields to the receiving side (shopLat/shopLng and the get
     * fields). Coordinates are parsed with parseDouble, which throws on null or non-numeric text.
     */
    @Override
    public void showAgainData(AgainDataBean data) {
        getLat = Double.parseDouble(data.getShoplat());
        getLng = Double.parseDouble(data.getShoplng());
        sendAddress = data.getShopaddress();
        sendName = data.getShopname();
        sendPhone = data.getShopphone();
        shopLat = Double.parseDouble(data.getBuyerlat());
        shopLng = Double.parseDouble(data.getBuyerlng());
        getName = data.getBuyername();
        getAddress = data.getBuyeraddress();
        getPhone = data.getBuyerphone();
        adCode = data.getCtid();
        tv_address.setText(sendAddress);
        tv_send_phone.setText(sendName + " " + sendPhone);
        tv_to_address.setText(getAddress);
        tv_get_phone.setText(getName + " " + getPhone);
        tv_choose_goods.setText(data.getPtotherdata().getCategory() + "," + data.getPtotherdata().getKgname());
        goodsCategoryId = data.getPtotherdata().getCategoryid();
        weightKg = data.getPtotherdata().getWeightkg();
        sendType = data.getPtotherdata().getSendtype() + "";
        // The tip value is cleared, and the price is requested with the restored goods, send type
        // and remark.
        pickupNote = "";
        remark = data.getContent();
        tv_remark.setText(remark);
        requestOrderPrice();
    }

    /**
     * Dispatches on the payinfo code. "wxapppay" and "appalipay" tag ZFFIG and launch a payment
     * helper, "acountpay" goes straight to the result route, and any other code does nothing.
     */
    @Override
    public void showPay(PayBean data) {
        payBean = data;
        if (data != null) {
            switch (data.getPayinfo().getCode()) {
                case "wxapppay":
                    // "ZFFIG" is set to "beltanex" before the payment SDK is launched, so anything
                    // reading it after the payment sees this flow.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                    // A support value of 0 shows a toast instead of launching payment; the ZFFIG
                    // tag is still written.
                    if (data.getWxdata().getSupport() == 0) {
                        showToast2("暂时无法支付");//微信不支持支付
                    } else {
                        PayHelper.payWeChat(this, data.getWxdata().getAppid(), data.getWxdata().getPartnerid(), data.getWxdata().getPrepayid(), data.getWxdata().getNoncestr(), data.getWxdata().getTimestamp(), data.getWxdata().getPackageX(), data.getWxdata().getSign());
                    }
                    break;
                // No helper is launched for this code: the screen routes to the result page with
                // the order numbers and cost tagged "beltanex", and finishes.
                case "acountpay":
                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withString("orderdno", data.getOrderdno())
                            .withString("orderid", data.getOrderid())
                            .withString("cost", data.getCost())
                            .withString("fig", "beltanex")
                            .navigation();
                    finish();
                    break;
                case "appalipay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "beltanex");
                    if (data.getAlipaydata().getSupport() == 0) {
                        showToast2("暂时无法支付");
                    } else {
                        // The cast needs getOrderids to return an ArrayList instance; any other
                        // List type throws ClassCastException.
                        PayHelper.payByAlipay(this, data.getAlipaydata().getPaydata(), data.getOrderid(), data.getOrderdno(), data.getCost(), "beltanex", "", (ArrayList<String>) data.getOrderids());
                    }
                    break;
            }
        }
    }

    /**
     * Opens PayDialog2 with cost as already reduced by submitOrder; cancelling by back or outside
     * touch is allowed.
     */
    @Override
    public void showGotoPay(GotopayBean data) {
        PayDialog2 dialog2 = new PayDialog2(this);
        dialog2.buildDialog();
        dialog2.setCancelable(true);
        dialog2.setCancelOnTouchOutside(true);
        dialog2.show(data, cost, "#FF8600");
        dialog2.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String type, boolean isWap, String wapUrl) {
                // Non-web methods, and web methods with no URL, go through presenter.payOrder,
                // whose answer arrives in showPay; otherwise the web route is opened with the same
                // order data.
                if (!isWap || EmptyUtils.isEmpty2(wapUrl)) {
                    presenter.payOrder(orderId, "5", type, cost);
                } else {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", type)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", cost)
                            .withString("fig", "beltanex")
                            .withString("url", wapUrl)
                            .navigation();
                }
            }

            // When the dialog countdown ends, AppAvailability.isLanguageRouteAvailable picks the
            // map-based or plain order detail route; unlike Item, this screen is not finished
            // here.
            @Override
            public void onCountdownFinished() {
                if (AppAvailability.isLanguageRouteAvailable(SendOrderGoogelActivity.this)) {
                    ARouter.getInstance().build("/beltanex/orderdetail/google")
                            .withString("orderid", orderId).navigation();
                } else {
                    ARouter.getInstance().build("/beltanex/orderdetail/order")
                            .withString("orderid", orderId).navigation();
                }
            }

        });
    }


    @Override
    public void showCheckAddress(CheckAddressBean data) {
        // A range of "1" means in range; any other value, including null, marks out of range and
        // shows tv_tips. No new price is requested from here.
        if ("1".equals(data.getRange())) {
            outOfRange = false;
            tv_tips.setVisibility(View.GONE);
        } else {
            outOfRange = true;
            tv_tips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(ErrorType errorType) {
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
     * Keeps the new order id and requests payment options; the answer opens the pay dialog through
     * showGotoPay.
     */
    @Override
    public void onOrderCreated(String orderid) {
        orderId = orderid;
        presenter.getGotoPay(orderId, "10");
    }

    /**
     * Receives payment outcome strings posted on EventBus and runs on the main thread. The three
     * recognised strings route to the result page, the order detail page or the payment error
     * page, and each then closes this screen; other strings are ignored. The first branch reads
     * payBean, so it relies on showPay having run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String str) {
        if (TextUtils.equals("0x219", str)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "beltanex")
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x220", str)) {
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/beltanex/orderdetail/google")
                        .withString("orderid", orderId).navigation();
            } else {
                ARouter.getInstance().build("/beltanex/orderdetail/order")
                        .withString("orderid", orderId).navigation();
            }
            finish();
        } else if (TextUtils.equals("errorPay", str)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("type", "beltanex")
                    .withString("dopaytype", "order")
                    .navigation();
            finish();
        }
    }

    /**
     * A successful submit from the presenter triggers a fresh price request.
     */
    @Override
    public void onSubmitSuccess() {
        requestOrderPrice();
    }

    /**
     * presenter comes from this injection, so every presenter call in this class depends on it
     * having run.
     */
    @Override
    public void initView2() {
        DaggerBeltanexComponent.builder().appComponent(getAppComponent()).beltanexModule(new ServiceModule(this)).build().injectSendOrderGoogel(this);
    }

    /**
     * Turns off indoor maps and sets the normal map type only when coarse location is granted and
     * the map exists; without that permission the map keeps its defaults.
     */
    public final void initMapSettings() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (googleMap != null) {
                googleMap.setIndoorEnabled(false);
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }
    }

    /**
     * Single path for pricing: increments requestCount and sends both coordinates, area, goods,
     * time, tip, reservation and score choice. Coupon choices are not part of the request. Doubles
     * become strings by concatenation, so 22.5 is sent as "22.5".
     */
    public final void requestOrderPrice() {
        requestCount++;
        presenter.getOrderReady("" + getLat, "" + getLng, "" + shopLat, "" + shopLng, "1",
                adCode, weightKg, arriveTime, "", pickupNote, reserveType, reserveDate, sendType, usedScore);
    }

    /**
     * Posts to the Directions API in XML form from the sending to the receiving point. For getLat
     * 1.5 and getLng 2.0 the origin is "1.5,2.0". A failed request only shows the error message;
     * any exception from parsing or drawing is caught and printed.
     */
    public final void fetchDirections() {
        String url = "https://maps.googleapis.com/maps/api/directions/xml?"
                + "origin=" + getLat + "," + getLng
                + "&destination=" + shopLat + "," + shopLng
                + "&key=" + mapApiKey;
        EasyHttp.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                String errorMsg = e.getMessage();
                ToastUtils2.show(errorMsg);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    parseDirections(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Peek height is the screen height minus 300dp in pixels; on a 2000px screen where 300dp is
     * 900px the sheet peeks at 1100px.
     */
    public final void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mCLContentBottomSheet);
        int screenHeight = AppUtil.getActivityScreenHeight(this);
        int unUseHeight = AppUtil.dpToPxSystem(300.0f);
        int peekHeight = screenHeight - unUseHeight;
        bottomSheetBehavior.setPeekHeight(peekHeight);//窗口显示的内容框高度
    }

    /**
     * Checks run in order and stop at the first failure with its own toast: range, a non-empty
     * time list, an arrival time, both addresses, goods category and weight, then the agreement
     * box. It reads orderReady directly, so a price response must have arrived.
     */
    public final void submitOrder() {
        if (outOfRange) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_125));
            return;
        }
        if (EmptyUtils.isEmpty2(orderReady.getTimelist()) || orderReady.getTimelist().size() == 0) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_122));
            return;
        }
        if (EmptyUtils.isEmpty2(arriveTime)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_074));
            return;
        }
        if (EmptyUtils.isEmpty2(getAddress) || EmptyUtils.isEmpty2(sendAddress)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_113));
            return;
        }
        if (EmptyUtils.isEmpty2(goodsCategoryId) || EmptyUtils.isEmpty2(weightKg)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_121));
            return;
        }

        if (EmptyUtils.isEmpty2(arriveTime)) {
            showToast2(AppUtil.getString2(this, R.string.beltanex_114));
            return;
        }
        if (cb_agree.isChecked()) {

            // Deductions start from baseCost, not cost, so repeated submits never subtract twice.
            // For baseCost "30", scoreCost 5 and couponCost 10, cost becomes "15.0"; with
            // couponCost 40 the difference is negative and cost becomes "0".
            double rqzj = Double.parseDouble(baseCost) - scoreCost - couponCost;
            if (rqzj < 0) {
                cost = "0";
            } else {
                cost = "" + (Double.parseDouble(baseCost) - scoreCost - couponCost);
            }
            // If coupons are chosen, the entry under key "0" is used. A null
            // or empty couponMap sends "0".
            if (EmptyUtils.isNotEmpty(couponMap)) {
                couponId = couponMap.get("0");
            } else {
                couponId = "0";
            }
            // Coordinates are sent as strings and the literal "1" and empty strings fill fixed
            // positions; the new order id comes back in onOrderCreated.
            presenter.createOrder("" + getLat, "" + getLng, sendAddress, sendName, sendPhone, "" + shopLat, "" + shopLng
                    , getAddress, getName, getPhone, "1", adCode, weightKg, goodsCategory,
                    arriveTime, "", reserveType, sendType, goodsCategoryId, remark, pickupNote, cost, "", reserveFlag, specialTimeCost, reserveDate, couponId, usedScore);
        } else {
            showToast2(AppUtil.getString2(this, R.string.beltanex_091));
        }

    }


    /**
     * Order matters: the map is requested first and onMapReady runs later, the API key is read
     * before any directions request, and infoWindowView and goodsDialog are built before
     * requestOrderPrice or getAgainData can lead to showOrderReady, which uses both.
     */
    @Override
    public void init() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        try {
            // The key comes from the manifest meta-data entry com.google.android.geo.API_KEY; if
            // the package lookup fails the trace is printed and mapApiKey stays null.
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            mapApiKey = bundle.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        setStateBarTranslucent(view);
        // Inflate custom InfoWindow view
        infoWindowView = View.inflate(this, R.layout.beltanex_layout_infowindow, null);
        infoWindowTitle = infoWindowView.findViewById(R.id.tv_title);
        infoWindowDistance = infoWindowView.findViewById(R.id.tv_juli);
        // Coordinates default to 0 when an extra is missing, and the int "sendtype" extra becomes
        // a string, "0" by default.
        sendAddressId = getIntent().getStringExtra("sendAddressId");
        getAddressId = getIntent().getStringExtra("getAddressId");
        getLat = getIntent().getDoubleExtra("getlat", 0);
        getLng = getIntent().getDoubleExtra("getlng", 0);
        shopLat = getIntent().getDoubleExtra("shoulat", 0);
        shopLng = getIntent().getDoubleExtra("shoulng", 0);
        getAddress = getIntent().getStringExtra("getaddress");
        sendAddress = getIntent().getStringExtra("sendaddress");
        adCode = getIntent().getStringExtra("adcode");
        sendAreaCode = getIntent().getStringExtra("sendAreacode");
        getAreaCode = getIntent().getStringExtra("getAreacode");
        sendType = getIntent().getIntExtra("sendtype", 0) + "";
        tv_address.setText(sendAddress);
        // Names and phones from extras are only displayed here; the name and phone fields are
        // filled further down, and only for a new order.
        tv_send_phone.setText(getIntent().getStringExtra("sendname") + " " + sendAreaCode + " " + getIntent().getStringExtra("sendPhone"));
        tv_to_address.setText(getAddress);
        tv_get_phone.setText(getIntent().getStringExtra("getname") + " " + getAreaCode + " " + getIntent().getStringExtra("getPhone"));

        // Choosing goods stores category name, id and weight and re-prices. The listener's
        // weightKg parameter shadows the field, so the field is written through
        // SendOrderGoogelActivity.this.
        goodsDialog = new GoodsChooseDialog(SendOrderGoogelActivity.this);
        goodsDialog.create();
        goodsDialog.setOnDialogClickListener(new GoodsChooseDialog.GoodsChooseListener() {
            @Override
            public void onGoodsChosen(String info, String weightKg, String kgname, String cateId, String goodsCate) {
                tv_choose_goods.setText(info + "," + kgname);
                goodsCategory = goodsCate;
                SendOrderGoogelActivity.this.weightKg = weightKg;
                goodsCategoryId = cateId;
                requestOrderPrice();
            }
        });

        // The confirmed value becomes pickupNote. If it parses as an integer it is shown after the
        // money sign, so "5" shows the sign and 5; otherwise it is shown as typed, so "5.5" shows
        // "5.5" with no sign.
        tipDialog = new CostInputDialog(this);
        tipDialog.build();
        tipDialog.setOnDialogClickListener(new CostInputDialog.OnCostConfirmListener() {
            @Override
            public void onCostConfirmed(String data) {
                pickupNote = data;
                try {
                    tv_tip_cost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + Integer.parseInt(data));
                } catch (Exception e) {
                    tv_tip_cost.setText(data);
                }
                requestOrderPrice();
            }
        });
        // The rule link opens PriceRuleActivity with the base cost and price rule; the confirm
        // button runs submitOrder with the same checks as tv_sure_order.
        priceRuleDialog = new PriceDetailDialog(SendOrderGoogelActivity.this);
        priceRuleDialog.create();
        priceRuleDialog.setCancelable(true);
        priceRuleDialog.setCanceledOnTouch(true);
        priceRuleDialog.setListener(new PriceDetailDialog.PriceDetailListener() {
            @Override
            public void onRuleClick() {
                Intent intent = new Intent(SendOrderGoogelActivity.this, PriceRuleActivity.class);
                intent.putExtra("base", orderReady.getBasecost());
                intent.putExtra("data", orderReady.getPricerule());
                startActivity(intent);
            }

            @Override
            public void onSureClick() {
                submitOrder();
            }
        });
        timeDialog = new TimeChooseDialog(this);
        timeDialog.setOnShopDialogClickListener(new TimeChooseDialog.OnTimeChooseListener() {
            @Override
            public void onClose() {
                timeDialog.dismiss();
            }

            // Day changes store nothing; only a time choice updates the order.
            @Override
            public void onDaySelected(String dateStr, String day) {

            }

            @Override
            public void onTimeSelected(String title, String date, String time, String timeDesc, String status, int position, boolean bookorder, String openOrClose, String openStatusStr) {
                LogUtil.log("选中时间", title + "  date:" + date + "  time:" + time + " cost:");
                // Choosing the slot whose title equals beltanex_124 sets reserveType "1" and blanks
                // the shown title; any other slot sets "2". reserveFlag takes the slot position,
                // and arriveTime becomes non-empty, which changes how showOrderReady prices the
                // next response.
                if (AppUtil.getString2(SendOrderGoogelActivity.this, R.string.beltanex_124).equals(title)) {
                    reserveType = "1";
                    title = "";
                } else {
                    reserveType = "2";
                }
                // arriveTime and reserveDate are sent with the next price request; specialTimeCost
                // is replaced by the server's value when that response reaches showOrderReady.
                arriveTime = time;
                reserveDate = date;
                specialTimeCost = timeDesc;//配送时段费
                reserveFlag = "" + position;
                tv_time.setText(title);
                requestOrderPrice();
            }
        });


        initBottomSheet();
        // This local shadows the field and holds the reorder source id. Without it, names and
        // phones come from extras and the price is requested at once; with it, getAgainData fills
        // the screen and showAgainData requests the price.
        String orderId = getIntent().getStringExtra("id");
        if (EmptyUtils.isEmpty2(orderId)) {
            getName = getIntent().getStringExtra("getname");
            getPhone = getIntent().getStringExtra("getPhone");
            sendName = getIntent().getStringExtra("sendname");
            sendPhone = getIntent().getStringExtra("sendPhone");
            requestOrderPrice();//已有地址时   获取再来一单时不获取
        } else {
            presenter.getAgainData(orderId);
        }

        // Both choices clear the coupon first, since coupons are reloaded for the new score; the
        // total is recomputed locally from baseCost and no new price is requested.
        scoreDialog = new ScoreExchangeDialog(this);
        scoreDialog.create();
        scoreDialog.setCancelable(true);
        scoreDialog.setCanceledOnTouchOutside(true);
        scoreDialog.setOnDialogClickListener(new ScoreExchangeDialog.ExchangeListener() {
            @Override
            public void onClick(int integer) {
                resetCoupon();
                usedScore = scoreChooseList.get(integer).getScore();
                tvJifen.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(scoreChooseList.get(integer).getCost()));
                // setFlags replaces every paint flag, so only anti-aliasing stays set; onNoUse
                // sets 0, clearing all flags.
                tvJifen.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                // For a choice whose cost is "3.50", scoreCost becomes 3.5; parseDouble throws if
                // the cost is not numeric.
                scoreCost = Double.parseDouble(scoreChooseList.get(integer).getCost());
                updatePriceText();
                presenter.loadCoupons(orderReady.getYhjurl(), usedScore, "1");
            }

            @Override
            public void onNoUse() {
                resetCoupon();
                usedScore = "0";
                tvJifen.setText(getResources().getString(R.string.com_048));
                tvJifen.getPaint().setFlags(0);
                scoreCost = 0.0;
                updatePriceText();
                presenter.loadCoupons(orderReady.getYhjurl(), usedScore, "1");
            }
        });


    }

    @Override
    public void initData() {
        // init sends the first price request (or, for a reorder, showAgainData does), so none is
        // sent here.
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_send_order_googel;
    }

    /**
     * Only RESULT_OK results are handled. Codes: 1000 remark, 1001 receiving address, 1002 sending
     * address, 1 coupon route. Address changes only run checkAddress and do not request a new
     * price here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    remark = data.getStringExtra("remark");
                    tv_remark.setText(remark);
                    break;
                case 1001:
                    getAddress = data.getStringExtra("address");
                    getName = data.getStringExtra("name");
                    getPhone = data.getStringExtra("phone");
                    String lat = data.getStringExtra("lat");
                    String lng = data.getStringExtra("lng");
                    tv_to_address.setText(getAddress);
                    getAreaCode = data.getStringExtra("areacode");
                    tv_get_phone.setText(data.getStringExtra("name") + " " + getAreaCode + " " + data.getStringExtra("phone"));
                    // Coordinates from the result must be numeric strings or parseDouble throws.
                    shopLat = Double.parseDouble(lat);
                    shopLng = Double.parseDouble(lng);

                    getAddressId = data.getStringExtra("id");
                    // checkAddress receives "shou" here for the receiving side and "get" in case
                    // 1002 for the sending side.
                    presenter.checkAddress("" + getLat, "" + getLng, "" + shopLat, "" + shopLng, "1", "0", sendType + "", adCode, "shou");
                    break;
                case 1002:
                    sendAddress = data.getStringExtra("address");
                    sendName = data.getStringExtra("name");
                    sendPhone = data.getStringExtra("phone");
                    sendAreaCode = data.getStringExtra("areacode");
                    tv_send_phone.setText(data.getStringExtra("name") + " " + sendAreaCode + " " + data.getStringExtra("phone"));
                    getLat = Double.parseDouble(data.getStringExtra("lat"));
                    getLng = Double.parseDouble(data.getStringExtra("lng"));
                    tv_address.setText(sendAddress);
                    sendAddressId = data.getStringExtra("id");
                    adCode = data.getStringExtra("adcode");
                    presenter.checkAddress("" + getLat, "" + getLng, "" + shopLat, "" + shopLng, "1", "0", sendType + "", adCode, "get");
                    break;
                // A missing or empty "yhjuid" sets couponMap to null and couponCost to 0.
                // Otherwise "yhjujin" is parsed as the deduction, so "8" gives couponCost 8.0, and
                // the total is redrawn.
                case 1:
                    couponCi = data.getStringExtra("ci");
                    if (EmptyUtils.isNotEmpty(data.getSerializableExtra("yhjuid"))) {
                        couponMap = (HashMap<String, String>) data.getSerializableExtra("yhjuid");
                    } else {
                        couponMap = null;
                    }
                    String yhjujin = data.getStringExtra("yhjujin");
                    data.getStringExtra("intposition");
                    if (EmptyUtils.isEmpty2(couponMap)) {
                        tvCode.setText(getResources().getString(R.string.s405));
                        tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        couponCost = 0.0;
                        updatePriceText();
                    } else {
                        tvCode.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yhjujin);
                        tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                        tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        couponCost = Double.parseDouble(yhjujin);
                        updatePriceText();
                    }
                    break;
            }
        }
    }

    public final void updatePriceText() {
        // This is the same deduction as submitOrder, but cost itself is left unchanged. A negative
        // result shows the sign followed by "0". For baseCost "30", scoreCost 5 and couponCost 10, the
        // text is the sign followed by the stripTrailingZeros form of 15.0.
        double rqzj = Double.parseDouble(baseCost) - scoreCost - couponCost;
        if (rqzj < 0) {
            SpannableString moneyText = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + "0");
            moneyText.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(moneyText);
        } else {
            SpannableString moneyText = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + (Double.parseDouble(baseCost) - scoreCost - couponCost)));
            moneyText.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(moneyText);
        }
    }

    /**
     * Zeroes couponCost and empties couponMap in place, so the same map goes to the coupon route
     * empty later; couponCi is kept. The label returns to the last response's coupon value, which
     * needs orderReady. It does not redraw the price; both callers run updatePriceText afterwards.
     */
    public final void resetCoupon() {
        couponCost = 0.0;
        if (EmptyUtils.isNotEmpty(couponMap)) {
            couponMap.clear();
        }
        tvCode.setText(orderReady.getYhjdata().getValue());
    }

    /**
     * One handler for all bound taps, dispatched by view id. Several branches read orderReady
     * without checking it, so those taps rely on a price response having arrived; only the tv_time
     * branch checks for it.
     */
    @OnClick({R2.id.tv_use, R2.id.tv_sure_order, R2.id.iv_back, R2.id.tv_remark, R2.id.tv_address,
            R2.id.tv_use_two, R2.id.tv_send_phone, R2.id.tv_to_address, R2.id.tv_get_phone, R2.id.tv_time, R2.id.ll_tip,
            R2.id.tv_choose_goods, R2.id.tv_detail, R2.id.tv_agreement, R2.id.tv_jifen, R2.id.iv_detail, R2.id.tv_sure_score,
            R2.id.tv_code})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure_order) {
            submitOrder();

        } else if (id == R.id.iv_back) {
            // Asks before leaving; only the positive button finishes, and the negative button just
            // dismisses.
            DialogBuilder builder = new DialogBuilder(this);
            builder.build();
            builder.setMessage(AppUtil.getString2(SendOrderGoogelActivity.this, R.string.beltanex_057));
            builder.setPositiveButton(AppUtil.getString2(SendOrderGoogelActivity.this, R.string.beltanex_058), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            builder.setPositiveButtonColor(R.color.color_FF8600);
            builder.setNegativeButtonColor(R.color.color_333333);
            builder.setNegativeButton(AppUtil.getString2(SendOrderGoogelActivity.this, R.string.beltanex_059), new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            builder.show();


        } else if (id == R.id.tv_remark) {
            Intent intent = new Intent(this, RemarksActivity.class);
            intent.putExtra("remark", remark);
            startActivityForResult(intent, 1000);

        } else if (id == R.id.tv_address || id == R.id.tv_send_phone) {
            if (LoginGuard.getInstance().checkLogin(SendOrderGoogelActivity.this)) {
                Intent intent2 = new Intent(SendOrderGoogelActivity.this, EditAddressActivity.class);
                intent2.putExtra("addresstype", "shou");
                intent2.putExtra("paotuitype", "1");
                intent2.putExtra("adcode", adCode);
                intent2.putExtra("sendAreacode", sendAreaCode);
                intent2.putExtra("id", sendAddressId);
                intent2.putExtra("address", tv_address.getText().toString().trim());
                intent2.putExtra("name", tv_send_phone.getText().toString().trim());
                startActivityForResult(intent2, 1002);
            }
        } else if (id == R.id.tv_to_address || id == R.id.tv_get_phone) {
            if (LoginGuard.getInstance().checkLogin(SendOrderGoogelActivity.this)) {
                Intent intent2 = new Intent(SendOrderGoogelActivity.this, EditAddressActivity.class);
                intent2.putExtra("addresstype", "get");
                intent2.putExtra("paotuitype", "1");
                intent2.putExtra("adcode", adCode);
                intent2.putExtra("getAreacode", getAreaCode);
                intent2.putExtra("id", getAddressId);
                intent2.putExtra("address", tv_to_address.getText().toString().trim());
                intent2.putExtra("name", tv_get_phone.getText().toString().trim());
                startActivityForResult(intent2, 1001);
            }
        } else if (id == R.id.tv_use) {
            if (LoginGuard.getInstance().checkLogin(SendOrderGoogelActivity.this)) {
                Intent intent5 = new Intent(this, CommonAddressActivity.class);
                intent5.putExtra("addresstype", "shou");
                intent5.putExtra("paotuitype", "1");
                intent5.putExtra("adcode", adCode);
                intent5.putExtra("addresslat", shopLat + "");
                intent5.putExtra("addresslng", shopLng + "");
                startActivityForResult(intent5, 1002);
            }
        } else if (id == R.id.tv_use_two) {
            if (LoginGuard.getInstance().checkLogin(SendOrderGoogelActivity.this)) {
                Intent intent5 = new Intent(this, CommonAddressActivity.class);
                intent5.putExtra("addresstype", "get");
                intent5.putExtra("paotuitype", "1");
                intent5.putExtra("adcode", adCode);
                intent5.putExtra("addresslat", "" + getLat);
                intent5.putExtra("addresslng", "" + getLng);
                startActivityForResult(intent5, 1001);
            }
        } else if (id == R.id.tv_time) {
            if (EmptyUtils.isEmpty2(orderReady)) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_087));
            } else {
                if (!"1".equals(orderReady.getIs_suport_reserve())) {
                    showToast2(AppUtil.getString2(this, R.string.beltanex_115));
                } else {
                    if (EmptyUtils.isEmpty2(orderReady.getTimelist())) {
                        showToast2(orderReady.getPsvalue());
                    } else {
                        timeDialog.show();
                        timeDialog.refreshData(-1, "-1", orderReady.getTimelist(), "2", true);
                    }
                }

            }

        } else if (id == R.id.tv_choose_goods) {
            // A missing price rule or weight list shows a toast instead of the goods dialog.
            if (EmptyUtils.isEmpty2(orderReady.getPricerule()) || EmptyUtils.isEmpty2(orderReady.getPricerule().getWeightarr())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_158));
            } else {
                goodsDialog.showWithData(orderReady.getCategory(), orderReady.getPricerule().getWeightarr(), goodsCategoryId, weightKg);
            }

        } else if (id == R.id.ll_tip) {
            tipDialog.showDialog(orderReady.getTipcostarr());
        } else if (id == R.id.tv_detail) {
            // Shows the server's breakdown; its total is allcost, which leaves out the local score
            // and coupon deductions.
            if (EmptyUtils.isEmpty2(orderReady.getBasecost()) || EmptyUtils.isEmpty2(orderReady.getAddkmcost())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_158));
            } else {
                priceRuleDialog.showPrices(orderReady.getBasecost(), orderReady.getAddkmcost(), orderReady.getAddkgcost(), orderReady.getTipcost(),
                        orderReady.getSpecialtimecost(), orderReady.getSnapcost(), orderReady.getAllcost(), orderReady.getJuli() + AppUtil.getString2(this, R.string.beltanex_054), "", "0");
            }
        } else if (id == R.id.tv_agreement) {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("data", serviceAgreement);
            startActivity(intent);
        } else if (id == R.id.tv_jifen) {
            // Only a first score entry with click flag 1 hands scoreChooseList to scoreDialog.
            if (orderReady.getScoredata().get(0).getClick() == 1) {
                scoreDialog.setData(scoreChooseList);
            }
        } else if (id == R.id.iv_detail) {
            // Opens the rule overlay with scoreRule parsed as HTML; tv_sure_score hides it again.
            ll_score.setVisibility(View.VISIBLE);
            tvContentScore.setText(Html.fromHtml(scoreRule));
        } else if (id == R.id.tv_sure_score) {
            ll_score.setVisibility(View.GONE);
        } else if (id == R.id.tv_code) {
            // Opens the coupon route for request code 1, passing couponMap, couponCi and
            // usedScore; its choice returns to onActivityResult case 1.
            ARouter.getInstance().build("/common/order/quanyouhj")
                    .withString("shoptype", "1")
                    .withString("adcode", adCode)
                    .withSerializable("yhjuid", couponMap)
                    .withString("ci", couponCi)
                    .withString("yhjurl", orderReady.getYhjurl())
                    .withString("usescore", usedScore)
                    .withString("pttype", "1")
                    .navigation(this, 1);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Places both endpoint markers with resource icons, keeps the map, applies settings and
        // requests directions; the route is drawn only when a directions response arrives while
        // the map is set.
        googleMap.addMarker(new MarkerOptions().position(new LatLng(getLat, getLng))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_get)));
        googleMap.addMarker(new MarkerOptions().position(new LatLng(shopLat, shopLng)).title("Marker").icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_shou)));
        this.googleMap = googleMap;
        initMapSettings();
        fetchDirections();
    }

    public final void drawRoute(List<LatLng> points) {
        // Clearing removes every marker and line, so both markers are added again; the receiving
        // one now uses infoWindowIcon instead of its resource icon.
        googleMap.clear();//重新绘制线路的时候，覆盖清除上次绘制的线路
        googleMap.addMarker(new MarkerOptions().position(new LatLng(getLat, getLng))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_get)));
        googleMap.addMarker(new MarkerOptions().position(new LatLng(shopLat, shopLng)).icon(infoWindowIcon));

        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.width(10);
        lineOptions.color(Color.GREEN);
        lineOptions.jointType(JointType.ROUND);
        lineOptions.addAll(points);
        // 构造谷歌地图轨迹图层的一些属性，直接使用谷歌地图提供的PolylineOptions类提供的方法进行构造
        googleMap.addPolyline(lineOptions);
        // The camera fits all route points with 200px padding; LatLngBounds.Builder.build throws
        // IllegalStateException when points is empty, and fetchDirections catches it.
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        for (LatLng latlng : points) {
            boundBuilder.include(latlng);
        }
        CameraUpdate mBound = CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 200);
        googleMap.moveCamera(mBound);
    }

    // Extracts the encoded overview polyline from the Directions XML response and draws it
    public final void parseDirections(String response) {
        // A response without the OK status is ignored. The search takes the first points element
        // after overview_polyline, and index + 8 skips the 8 characters of "<points>": for
        // "<points>abc</points>" starting at index 0, the substring is "abc". PolyUtil.decode
        // turns that encoded polyline into LatLng points.
        if (-1 == response.indexOf("<status>OK</status>"))
            return;
        int index = response.indexOf("<overview_polyline>");
        index = response.indexOf("<points>", index + 1);
        int endIndex = response.indexOf("</points>", index);
        String encodedPolyline = response.substring(index + 8, endIndex);
        List<LatLng> pathPoints = PolyUtil.decode(encodedPolyline);
        drawRoute(pathPoints);
    }


}
