/*
 * Runs a confirm-order screen for one goods item: it shows the item, lets the user change the
 * quantity, pick a coupon and a points deduction, then creates the order and pays for it. Every
 * change goes through refresh, which works subtotal, points and coupon deductions into totalcost
 * and sends it to presenter.submitCouponOrder. The pay button calls createSubGroupOrder;
 * showSubOrderGroup stores orderid, mcode and orderno and calls goToPay, whose answer opens
 * PayDialog2. The dialog's onPay either leaves for an external or web payment or calls requestPay,
 * answered by showPayResult. EventBus string events and the alipays launch result send the user on
 * and close the activity.
 */
package com.brirorex.common.order.quedingdd;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PaylistBean;
import com.brirorex.common.dialog.CustomDialog;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.common.order.bean.UserSubgrouporderBean;
import com.brirorex.common.order.bean.UserSuborderpageBean;
import com.brirorex.common.order.quanyouhj.QuanYouhjActivity;
import com.brirorex.common.order.quedingdd.adapter.PowListItemAdapter;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.pay.dialog.PayDialog2;
import app.pay.OrderPayPresenter;
import app.pay.OrderPayView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/common/order/quedingdd", extras = 10000)
public class QueDingDdActivity extends BaseActivity<OrderPayPresenter> implements OrderPayView {

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R2.id.rl_title)
    Toolbar rlTitle;
    @BindView(R2.id.img_good_logo)
    ImageView imgGoodlogo;
    @BindView(R2.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R2.id.tv_good_ja)
    TextView tvGoodJa;
    @BindView(R2.id.tv_jiari)
    TextView tvJiari;
    @BindView(R2.id.tv_mianyy)
    TextView tvMianyy;
    @BindView(R2.id.img_jian)
    TextView imgJian;
    @BindView(R2.id.edit_sl)
    TextView editSl;
    @BindView(R2.id.img_zeng)
    TextView imgZeng;
    @BindView(R2.id.piece_in_total)
    TextView pieceInTotal;
    @BindView(R2.id.tv_yhjtit)
    TextView tvYhjtit;
    @BindView(R2.id.tv_youshu)
    TextView tvYoushu;
    @BindView(R2.id.img_youshu)
    ImageView imgYoushu;
    @BindView(R2.id.tv_jifen_bumz)
    TextView tvJifenBumz;
    @BindView(R2.id.img_jifen)
    ImageView imgJifen;
    @BindView(R2.id.img_jifensm)
    ImageView imgJifensm;
    @BindView(R2.id.tv_jifen_manz)
    TextView tvJifenManz;
    @BindView(R2.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R2.id.et_remark)
    TextView et_remark;
    @BindView(R2.id.tv_shoujihao)
    EditText tvShoujihao;
    @BindView(R2.id.tv_code_country)
    TextView tv_code_country;
    @BindView(R2.id.tv_xiaoji)
    TextView tvXiaoji;
    @BindView(R2.id.discount)
    TextView discount;
    @BindView(R2.id.tv_heji)
    TextView tvHeji;
    @BindView(R2.id.tv_quzhifu)
    TextView tvQuzhifu;
    /**
     * Latest page data; refresh, refreshScoreView and resetCoupon read it without a null check, so
     * they may only run after showSubOrderPage has stored a non-null value.
     */
    UserSuborderpageBean subOrderPage;
    /**
     * Coupon list from showCouponList; its canlist size is shown when the coupon picker returns
     * without a coupon.
     */
    UserOrderjuanlistBean mCouponList;
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    private String cxType = "0";
    private String shopid;
    private String goodsid;
    private String shoptype = "6";
    private String adcode = "";
    /**
     * Per-user purchase cap for the plus button; 0 means no cap, as every check pairs quantity <
     * limitcount with limitcount == 0.
     */
    private int limitcount;
    /**
     * Minimum spend of the chosen coupon, as a decimal string; refresh resets it to "0" when the
     * total after points falls below it.
     */
    private String limitcost = "0";
    private int quantity = 1;
    /**
     * Sent to the coupon picker; when it comes back as "2" the current yhjuid is also sent so the
     * picker knows the chosen coupon.
     */
    private String ci = "1";
    private String yhjuid = "";
    /**
     * Coupon amount as a decimal string; "0" means no coupon, and showSubOrderPage and
     * showCouponList only rewrite the coupon label while it is "0".
     */
    private String yhjujin = "0";
    /**
     * Points spent and the money they take off, both kept as strings so they can go straight into
     * requests; "0" means no points are used.
     */
    private String usescore = "0";
    private String scoretocost = "0";
    /**
     * Final amount after all deductions, formatted with two decimals by refresh; it is the amount
     * sent to every order, pay and result route.
     */
    private String totalcost = "0";
    private String yhjurl = "";
    private String orderno;
    private PopupWindow popupWindow;
    private String scoreexplanation;
    private final List<UserSuborderpageBean.ScoreinfoBean.ScorechooselistBean> scoreChooseList = new ArrayList<>();
    /**
     * totalcost2 keeps the plain price times quantity, while cost2 is reduced by points and
     * coupon; the points rules compare against totalcost2 so a deduction never disqualifies
     * itself.
     */
    private double totalcost2;
    private double cost2;
    private String orderid;
    private PayDialog2 payDialog;
    /**
     * Payment methods shown in the pay dialog, refilled from gotopayBean each time the dialog
     * opens.
     */
    private final List<PaylistBean> list = new ArrayList<>();
    private GotopayBean gotopayBean;
    private PayBean payBean;
    private String mcode;

    private String phone;
    /**
     * Set only when onPay falls through to requestPay; showSubOrderGroup compares it with
     * "paypal", so before any such choice it is null and goToPay is used.
     */
    private String payType;
    private String countryCode = "";
    /**
     * Last rounded amount from refresh; after refresh it holds the total after deductions, which
     * the coupon picker receives as allcost, shopcost and ctcost.
     */
    BigDecimal decimal1;

    @Override
    public int getLayoutId() {
        return R.layout.confirm_order_activity;

    }

    /**
     * Receives string events on the main thread. "0x201" opens the dingdjg page with order number,
     * id and cost, "0x202" opens the order detail page, and "errorPay" and "errorPay0" open the
     * payerror page with the same extras. Each handled event finishes this activity; any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String item) {
        if (TextUtils.equals("0x201", item)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", orderno)
                    .withString("orderid", orderid)
                    .withString("cost", totalcost)
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x202", item)) {
            ARouter.getInstance().build("/common/order/orderdet")
                    .withString("orderid", orderid)
                    .navigation();
            finish();
        } else if (TextUtils.equals("errorPay", item)) {
            LogUtil.log("Item---errorPay");
            ARouter.getInstance()
                    .build("/common/order/payerror")
                    .withString("mCode", mcode)
                    .withString("mOrderNo", orderno)
                    .withString("ider_source", "1")
                    .withString("orderid", orderid)
                    .withString("cost", totalcost)
                    .withString("type", "groupon")
                    .withString("dopaytype", "order")
                    .navigation();
            finish();
        } else if (TextUtils.equals("errorPay0", item)) {
            LogUtil.log("Item---errorPay");
            ARouter.getInstance()
                    .build("/common/order/payerror")
                    .withString("mCode", mcode)
                    .withString("mOrderNo", orderno)
                    .withString("ider_source", "1")
                    .withString("orderid", orderid)
                    .withString("cost", totalcost)
                    .withString("type", "groupon")
                    .withString("dopaytype", "order")
                    .navigation();
            finish();
        }
    }

    @Override
    public void initView() {
        // Builds the component from the app's network component and a ServiceModule for this
        // activity, then passes this activity to openQueDingDd on it.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openQueDingDd(this);
    }

    /**
     * Closes the points popup and restores full window alpha; it does nothing when no popup exists
     * or it is already hidden, so it can be called from any path.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            setWindowAlpha(1.0f);
            popupWindow.dismiss();
        }
    }

    public String getPhone() {
        // The phone number is trimmed, so leading or trailing spaces never reach
        // createSubGroupOrder.
        return tvShoujihao.getText().toString().trim();
    }

    /**
     * Recomputes all amounts from the unit price and the current quantity, points and coupon.
     * Example: cost "12.5", quantity 3 gives 37.5 shown as the subtotal; scoretocost "5" leaves
     * 32.5; with limitcost "30" and yhjujin "10" the coupon applies and the total is 22.50. With
     * limitcost "35" the coupon is cleared and the total stays 32.50.
     */
    private void refresh() {
        if (1 > quantity) {
            ci = "1";
            yhjuid = "";
            yhjujin = "0";
            scoretocost = "0";
            usescore = "0";
        }
        // The unit price string must parse as a double; Double.parseDouble throws on null or text,
        // so goodsinfo cost must be numeric.
        cost2 = Double.parseDouble(subOrderPage.getGoodsinfo().getCost()) * quantity;
        totalcost2 = Double.parseDouble(subOrderPage.getGoodsinfo().getCost()) * quantity;
        pieceInTotal.setText("共" + quantity + "件");
        decimal1 = new BigDecimal(cost2);
        // BigDecimal built from a double carries binary noise; rounding to two places HALF_UP
        // gives the shown subtotal, and stripTrailingZeros then drops ".00" or a trailing 0.
        decimal1 = decimal1.setScale(2, RoundingMode.HALF_UP);
        tvXiaoji.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(decimal1.toString()));
        if (EmptyUtils.isNotEmpty(scoretocost) && !"0".equals(scoretocost)) {
            cost2 -= Double.parseDouble(scoretocost);
        }
        LogUtil.log("limitcost/", limitcost + "/" + cost2);
        // Below the coupon's minimum spend, the coupon and its minimum spend are cleared here. The
        // points selection is kept, since scoretocost was already subtracted from cost2.
        if (Double.parseDouble(limitcost) > cost2) {
            ci = "1";
            yhjuid = "";
            yhjujin = "0";
            limitcost = "0";
            discount.setVisibility(View.GONE);
        } else {
            //减去优惠券金额
            if (EmptyUtils.isNotEmpty(yhjujin) && !"0".equals(yhjujin))
                cost2 -= Double.parseDouble(yhjujin);
            discount.setVisibility(View.VISIBLE);
            discount.setText(AppUtil.concatWithMoneySign("总优惠", DecimalCalc.stripTrailingZeros(yhjujin)));
        }
        //计算商品使用积分和优惠券后的总价
        if (cost2 > 0) decimal1 = new BigDecimal(cost2);
        else decimal1 = new BigDecimal(0);
        decimal1 = decimal1.setScale(2, RoundingMode.HALF_UP);
        tvHeji.setText(AppUtil.addMoneySign(DecimalCalc.stripTrailingZeros(decimal1.toString())));
        // totalcost keeps the two-decimal form such as "22.50", while the label shows the stripped
        // form "22.5".
        totalcost = decimal1.toString();
        // The new total goes to submitCouponOrder after every recompute; the same totalcost is
        // passed for two of its arguments.
        presenter.submitCouponOrder(yhjuid, shopid, totalcost, cxType, totalcost, shoptype, adcode, quantity + "", yhjurl, "", "");
        // The points label is redrawn last, after scoretocost may have changed above.
        refreshScoreView();
    }

    /**
     * Chooses one of three points states. If userscore is below score_to_cost the user lacks
     * points; else if the undeducted subtotal totalcost2 is below score_to_mincost points are
     * blocked and scoretocost is reset; else the chosen deduction or an offer is shown. userscore
     * must be an integer string, as Integer.parseInt throws otherwise.
     */
    private void refreshScoreView() {
        if (Integer.parseInt(subOrderPage.getScoreinfo().getUserscore())
                < Double.parseDouble(subOrderPage.getScoreinfo().getScore_to_cost())) {
            tvJifenBumz.setVisibility(View.VISIBLE);
            tvJifenManz.setVisibility(View.GONE);
            tvJifenBumz.setTextColor(ContextCompat.getColor(QueDingDdActivity.this, R.color.color_B3B3B3));
            tvJifenBumz.setText(AppUtil.getAppString(R.string.s548) + subOrderPage.getScoreinfo().getUserscore()
                    + AppUtil.getAppString(R.string.s391)
                    + DecimalCalc.stripTrailingZeros(subOrderPage.getScoreinfo().getScore_to_cost()) + AppUtil.getString2(this, R.string.s392));
        } else {
            if (totalcost2 < Double.parseDouble(subOrderPage.getScoreinfo().getScore_to_mincost())) {
                tvJifenBumz.setTextColor(ContextCompat.getColor(QueDingDdActivity.this, R.color.color_B3B3B3));
                tvJifenBumz.setVisibility(View.VISIBLE);
                tvJifenManz.setVisibility(View.GONE);
                // Clearing scoretocost here affects the next refresh only; the current cost2 has
                // already been reduced.
                scoretocost = "0";
                tvJifenBumz.setText(AppUtil.getAppString(R.string.s547)
                        + DecimalCalc.stripTrailingZeros(subOrderPage.getScoreinfo().getScore_to_mincost())
                        + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")
                        + AppUtil.getAppString(R.string.s389));
            } else {
                if (!"0".equals(scoretocost)) {
                    tvJifenManz.setVisibility(View.VISIBLE);
                    tvJifenManz.setText(AppUtil.concatWithMoneySign("-", DecimalCalc.stripTrailingZeros(scoretocost)));
                    tvJifenBumz.setVisibility(View.GONE);
                } else {
                    // Offer shown when no points are chosen. Example: userscore 300 and
                    // score_to_cost 100 give i = 3.0 and cost = 300.0; the label text uses 300 and
                    // tvJifenManz shows i formatted as money.
                    double i = Integer.parseInt(subOrderPage.getScoreinfo().getUserscore()) / Double.parseDouble(subOrderPage.getScoreinfo().getScore_to_cost());
                    double cost = Double.parseDouble(subOrderPage.getScoreinfo().getScore_to_cost()) * i;
                    tvJifenBumz.setVisibility(View.VISIBLE);
                    tvJifenBumz.setText(AppUtil.getAppString(R.string.s548) + subOrderPage.getScoreinfo().getUserscore()
                            + AppUtil.getAppString(R.string.s550)
                            + DecimalCalc.stripTrailingZeros(cost + "") + AppUtil.getAppString(R.string.s551));
                    tvJifenBumz.setTextColor(ContextCompat.getColor(QueDingDdActivity.this, R.color.color_333333));
                    tvJifenManz.setVisibility(View.VISIBLE);
                    tvJifenManz.setText(AppUtil.formatMoneyWithSign(i));
                }
            }
        }
    }

    /**
     * Opens the points options in a bottom popup of half the screen height, e.g. 1200 px on a 2400
     * px screen, dimming the activity to 0.7 alpha until dismissPopup restores it.
     */
    private void showJifenPopup() {
        //获取手机屏高
        int winHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int popupHeight = winHeight / 2;
        View contentView = LayoutInflater.from(this).inflate(R.layout.com_popwindow_lljflb, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        ImageView imgRight = contentView.findViewById(R.id.img_right);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);
        TextView tv_busy = contentView.findViewById(R.id.tv_busy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares scoreChooseList with the activity, so clearing flags in the reset
        // handler and calling notifyDataSetChanged redraws the same items.
        PowListItemAdapter adapter = new PowListItemAdapter(this, scoreChooseList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(i -> {
            // Any points choice first drops the coupon, because the coupon's minimum spend is
            // checked against the amount after points.
            resetCoupon();
            if (!scoreChooseList.get(i).isXuanzhong()) {
                // The tapped option was selected and has just been cleared: no points are used,
                // as after the reset button.
                scoretocost = "0";
                usescore = "0";
                refresh();
                dismissPopup();
                return;
            }
            // The chosen option's cost and score become the strings used by refresh and
            // createSubGroupOrder; refresh subtracts cost before the coupon check.
            scoretocost = "" + scoreChooseList.get(i).getCost();
            usescore = "" + scoreChooseList.get(i).getScore();
            refresh();
            // Set after refresh so this option's deduction text replaces whatever refreshScoreView
            // just drew.
            tvJifenBumz.setVisibility(View.GONE);
            tvJifenManz.setVisibility(View.VISIBLE);
            tvJifenManz.setText(AppUtil.concatWithMoneySign("-", DecimalCalc.stripTrailingZeros(scoreChooseList.get(i).getCost())));
            dismissPopup();
        });
        // Not focusable and not closable by outside taps, so it closes only through the close
        // icon, an option, reset, or back in onKeyDown.
        popupWindow.setFocusable(false);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        setWindowAlpha(0.7f);
        // Anchored to the bottom of llMain, the bound root layout.
        popupWindow.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        //重置
        tv_busy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the coupon and every option's selected flag, then recomputes with
                // no points.
                resetCoupon();
                for (int i = 0; i < scoreChooseList.size(); i++) {
                    scoreChooseList.get(i).setXuanzhong(false);
                }
                adapter.notifyDataSetChanged();
                scoretocost = "0";
                usescore = "0";
                refresh();
                dismissPopup();
            }
        });
    }

    /**
     * Refills the method list from gotopayBean and marks only the first method selected, so the
     * dialog always opens with one default choice; an empty paylist leaves none selected.
     */
    private void showPayDialog() {

        list.clear();
        list.addAll(gotopayBean.getPaylist());
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) list.get(i).setXuanzhong(true);
            else list.get(i).setXuanzhong(false);
        }
        // The dialog receives the current totalcost and an accent color string.
        payDialog.show(gotopayBean, totalcost, "#ff8600");
    }

    /**
     * Drops the chosen coupon and restores the label from the first yhjdata entry; yhjdata must be
     * non-empty or get(0) throws.
     */
    private void resetCoupon() {
        yhjujin = "0";
        yhjuid = "";
        tvYoushu.setText(subOrderPage.getYhjdata().get(0).getValue());
    }

    @Override
    public void init() {
        // Sets up the toolbar, the pay dialog and its listener, reads the item ids from the
        // intent, and requests the goods count for quantity 1.
        initToolbar(rlTitle, AppUtil.getString2(this, R.string.s276));
        setStateBarWhite(rlTitle);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);//设置点击外部是否可以销毁dialog
        goodsid = this.getIntent().getStringExtra("id");
        shopid = this.getIntent().getStringExtra("shopid");
        // The intent value replaces the "6" default, even with null when the extra is missing.
        shoptype = this.getIntent().getStringExtra("shoptype");
        //判断定位选择
        adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        // With the language route available the country code prefix is shown; otherwise the prefix
        // is hidden and the phone field is capped at 11 characters.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(PrefsStore.getLoginStore().getStringOrEmpty("COUNTRY_ID"));
        } else {
            tvShoujihao.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            tv_code_country.setVisibility(View.GONE);
        }
        presenter.updateGoodsCount(goodsid, "" + quantity);
        // Picks how to pay. A wxapppay choice on an applet order opens a mini program; an
        // appalipay choice with isAlipayAppletPays opens an alipays link; a flag with a non-empty
        // URL opens the web page; any other choice is sent to requestPay.
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payType, boolean b, String s) {
                if ("wxapppay".equals(payType) && EmptyUtils.isNotEmpty(gotopayBean) && gotopayBean.isApplet()) {
                    // 唤起微信小程序支付
                    PrefsStore.getLoginStore().putString2("ZFFIG", "soldalin");
                    PayHelper.launchMiniProgram(QueDingDdActivity.this, gotopayBean.getAppid(), mcode, orderno, totalcost, "1", orderid, gotopayBean.getOriginalid());
                } else if ("appalipay".equals(payType) && EmptyUtils.isNotEmpty(gotopayBean) && gotopayBean.isAlipayAppletPays()) {
                    try {
                        // Order values are packed into one query string, which is URL-encoded
                        // again as a whole below so it survives as the single query parameter of
                        // the alipays link.
                        String rawPayParam = "mcode=" + AppUtil.urlEncode(mcode) + "&onlineorder_on=" + orderno + "&money=" + totalcost + "&payType=alipay_applet&ider_source=1&paymentSide=android" + "&orderid=" + orderid;
                        StringBuffer sb = new StringBuffer("alipays://platformapi/startapp?");
                        sb.append("appId=");
                        sb.append(gotopayBean.getAlipayappid());
                        sb.append("&");
                        sb.append("page=");// 小程序页面
                        sb.append("pages/onlinepay/onlinepay");// 小程序页面path
                        sb.append("&");
                        String encodeQueryParam = URLEncoder.encode(rawPayParam, "UTF-8");
                        sb.append("query=");
                        sb.append(encodeQueryParam);
                        LogUtil.log("appalipay", rawPayParam + "\n" + sb);
                        Uri uri = Uri.parse(sb.toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Request code 100002 makes onActivityResult open the order detail page
                        // when the user comes back, whatever the result.
                        startActivityForResult(intent, 100002);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (b && EmptyUtils.isNotEmpty(s)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payType)
                            .withString("orderid", orderid)
                            .withString("dopaytype", "order")
                            .withString("cost", totalcost)
                            .withString("fig", "groupon")
                            .withString("url", s)
                            .navigation();
                } else {
                    QueDingDdActivity.this.payType = payType;
                    presenter.requestPay(orderid, shoptype, "order", QueDingDdActivity.this.payType, totalcost);
                }
            }

            @Override
            public void onCountdownFinished() {
                presenter.updateGoodsCount(goodsid, quantity + "");
                ARouter.getInstance().build("/common/order/orderdet")
                        .withString("orderid", orderid)
                        .navigation();
                finish();
            }
        });
    }

    @BindView(R2.id.llMain)
    RelativeLayout llMain;

    /**
     * One handler for all bound clicks: back, country code, minus, plus, coupon picker, points
     * help, points row and pay.
     */
    @OnClick({R2.id.tv_code_country, R2.id.toolbar_back, R2.id.img_jian, R2.id.img_zeng, R2.id.tv_youshu, R2.id.img_youshu, R2.id.img_jifensm, R2.id.ll_jifen, R2.id.tv_quzhifu})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_code_country) {//选择手机号码国家区号
            ARouter.getInstance()
                    .build("/international/activity/choosephone")
                    .navigation(this, 1001);
        } else if (id == R.id.img_jian) {
            // Minus stops at 1: at quantity 1 it only disables itself. Each change asks for a
            // fresh goods count, recomputes totals and updates both buttons' enabled states.
            if (this.quantity > 1) {
                quantity--;
                editSl.setText(quantity + "");
                presenter.updateGoodsCount(goodsid, quantity + "");
                refresh();
                imgJian.setEnabled(quantity > 1);
                imgZeng.setEnabled(quantity < limitcount || limitcount == 0);
            } else {
                imgJian.setEnabled(false);
            }
        } else if (id == R.id.img_zeng) {
            // Example: limitcount 3 and quantity 3 shows the purchase-limit toast and leaves
            // quantity unchanged; limitcount 0 never blocks.
            if (limitcount != 0 && quantity >= limitcount) {
                showToast("每人限购数量为" + limitcount);
            } else {
                quantity++;
                editSl.setText(quantity + "");
                imgJian.setEnabled(quantity > 1);
                presenter.updateGoodsCount(goodsid, quantity + "");
                refresh();
                imgZeng.setEnabled(quantity < limitcount || limitcount == 0);
            }
        } else if (id == R.id.tv_youshu || id == R.id.img_youshu) {
            // The coupon picker gets the current total in decimal1 for three amount extras and
            // returns its choice with request code 1.
            Intent intent = new Intent(this, QuanYouhjActivity.class);
            intent.putExtra("shoptype", shoptype);
            intent.putExtra("shopid", shopid);
            intent.putExtra("allcost", "" + decimal1);
            intent.putExtra("adcode", adcode);
            intent.putExtra("cxtype", cxType);
            intent.putExtra("shopcost", "" + decimal1);
            intent.putExtra("ctcost", "" + decimal1);
            intent.putExtra("yhjurl", yhjurl);
            intent.putExtra("pstype", "");
            intent.putExtra("usescore", "");
            intent.putExtra("ci", ci);
            if ("2".equals(ci)) {
                intent.putExtra("yhjuid", yhjuid);
            }
            startActivityForResult(intent, 1);
        } else if (id == R.id.img_jifensm) {
            final CustomDialog dialog = new CustomDialog(this);
            dialog.setContent(scoreexplanation);
            dialog.setNoOnclickListener(new CustomDialog.OnNoClickListener() {
                @Override
                public void onNoClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.ll_jifen) {
            // The points popup opens only when the undeducted subtotal meets score_to_mincost;
            // below it the tap does nothing.
            if (totalcost2 >= Double.parseDouble(subOrderPage.getScoreinfo().getScore_to_mincost())) {
                showJifenPopup();
            }
        } else if (id == R.id.tv_quzhifu) {
            phone = getPhone();
            countryCode = tv_code_country.getText().toString().trim();
            // The order is created with the current country code, phone, coupon id, points,
            // quantity and remark; the answer arrives in showSubOrderGroup.
            presenter.createSubGroupOrder(countryCode, phone, shopid, yhjuid, usescore, goodsid, String.valueOf(quantity), "2"
                    , et_remark.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back closes an open points popup first and consumes the key; without a popup it finishes
        // the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                dismissPopup();
                return true;
            }
            finish();
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the null-data test because the alipays launch may return no data; any
        // return from it opens the order detail page.
        if (requestCode == 100002) {
            ARouter.getInstance().build("/common/order/orderdet")
                    .withString("orderid", orderid)
                    .navigation();
            finish();
        }
        if (data == null) {
            return;
        }
        //优惠券
        if (requestCode == 1) {
            // The coupon picker's ci, yhjuid, yhjujin and limitcost overwrite the current ones; an
            // empty yhjuid means no coupon, so yhjujin is forced to "0".
            ci = data.getStringExtra("ci");
            yhjuid = data.getStringExtra("yhjuid");
            yhjujin = data.getStringExtra("yhjujin");
            limitcost = data.getStringExtra("limitcost");
            data.getStringExtra("intposition");
            if (EmptyUtils.isNotEmpty(yhjuid)) {
                tvYoushu.setText(AppUtil.concatWithMoneySign("-", DecimalCalc.stripTrailingZeros(yhjujin)));
                tvYoushu.setTextColor(ContextCompat.getColor(QueDingDdActivity.this, R.color.color_FF0000));
                refresh();
            } else {
                // Uses mCouponList, which showCouponList must have stored for this to work.
                tvYoushu.setText(String.format(AppUtil.getAppString(R.string.s397), mCouponList.getCanlist().size()));
                tvYoushu.setTextColor(AppUtil.getColorById(R.color.color_FF0000));
                yhjujin = "0";
                refresh();
            }
            //选择国际区号
        } else if (requestCode == 1001) {
            // The chosen country code goes into the prefix field, which the pay button later
            // reads.
            tv_code_country.setText(data.getStringExtra("country"));
        }

    }

    @Override
    public void onRetry() {
        // Retry closes the error dialog and repeats the goods count request for the current
        // quantity.
        netErrorsDialog.dismiss();
        presenter.updateGoodsCount(goodsid, quantity + "");
    }

    @Override
    public void showSubOrderPage(UserSuborderpageBean userSuborderpageBean) {
        subOrderPage = userSuborderpageBean;
        if (userSuborderpageBean != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
            Glide.with(this)
                    .load(subOrderPage.getGoodsinfo().getImg())
                    .apply(options)
                    .into(imgGoodlogo);
            //赋值
            tvGoodName.setText(subOrderPage.getGoodsinfo().getTitle());
            String cost = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(subOrderPage.getGoodsinfo().getCost());
            tvGoodJa.setText(cost);
            if (subOrderPage.getGoodsinfo().getCxtype() == 0) {
                cxType = "0";
            } else {
                cxType = "1";
            }
            if ("1".equals(subOrderPage.getGoodsinfo().getIs_holiday())) {
                tvJiari.setText(AppUtil.getAppString(R.string.s393));
            } else {
                tvJiari.setText(AppUtil.getAppString(R.string.s394));
            }
            if ("1".equals(subOrderPage.getGoodsinfo().getAllowed_reback())) {
                tvMianyy.setText(AppUtil.getAppString(R.string.s380));
            } else {
                tvMianyy.setText(String.format(AppUtil.getAppString(R.string.s395), subOrderPage.getGoodsinfo().getAppointment()));
            }
            if (subOrderPage.getGoodsinfo().getCxtype() == 0)
                limitcount = Integer.parseInt(subOrderPage.getGoodsinfo().getSurplus_count());
            else limitcount = Integer.parseInt(subOrderPage.getGoodsinfo().getLimitcount());
            LogUtil.log("surplus_count:" + limitcount);
            imgJian.setEnabled(quantity > 1);
            imgZeng.setEnabled(quantity < limitcount || limitcount == 0);
            // The phone field is filled with the server value only while it is empty, so edits
            // survive loads after a quantity change.
            if (TextUtils.isEmpty(tvShoujihao.getText())) {
                tvShoujihao.setText(subOrderPage.getGoodsinfo().getUser_phone());
            }
            // The points row shows only when score_to_opencost is "1"; otherwise llJifen stays
            // hidden and the options list is left as it was.
            if ("1".equals(subOrderPage.getScoreinfo().getScore_to_opencost())) {
                llJifen.setVisibility(View.VISIBLE);
                refreshScoreView();
                scoreexplanation = subOrderPage.getScoreinfo().getScore_explanation();
                scoreChooseList.clear();
                scoreChooseList.addAll(subOrderPage.getScoreinfo().getScorechooselist());
            } else {
                llJifen.setVisibility(View.GONE);
            }
            yhjurl = userSuborderpageBean.getYhjurl();
            tvYhjtit.setText(userSuborderpageBean.getYhjdata().get(0).getName());
            // The coupon label goes back to the default only while no coupon is chosen, so a
            // picked coupon's amount stays visible across reloads.
            if (EmptyUtils.isNotEmpty(yhjujin) && "0".equals(yhjujin)) {
                tvYoushu.setText(userSuborderpageBean.getYhjdata().get(0).getValue());
                tvYoushu.setTextColor(ColorUtil.parseColorOrDefault(userSuborderpageBean.getYhjdata().get(0).getColor()));
            }
            refresh();
        }
    }

    @Override
    public void showSubOrderGroup(UserSubgrouporderBean userSubgrouporderBean) {
        if (userSubgrouporderBean != null) {
            orderid = userSubgrouporderBean.getOrderid();
            mcode = userSubgrouporderBean.getMcode();
            orderno = userSubgrouporderBean.getDno();
            if ("paypal".equals(payType)) {
                ARouter.getInstance().build("/common/web")
                        .withString("payname", payType)
                        .withString("orderid", orderid)
                        .withString("dopaytype", "order")
                        .withString("cost", totalcost)
                        .withString("fig", "groupon")
                        .navigation();
            } else {
                presenter.goToPay(orderid, shoptype, "order", "4", totalcost);
            }
        }
    }

    @Override
    public void showGoToPay(GotopayBean gotopayBean) {
        // Stored before the null check; only a non-null bean opens the pay dialog.
        this.gotopayBean = gotopayBean;
        if (gotopayBean != null) {
            showPayDialog();
        }
    }

    /**
     * Sets the activity window's alpha with FLAG_DIM_BEHIND; 0.7 while the points popup is open
     * and 1.0 after.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void showPayResult(PayBean result) {
        payBean = result;
        orderid = result.getOrderid();
        orderno = payBean.getOrderdno();
        if (payBean != null) {
            switch (payBean.getPayinfo().getCode()) {
                case "acountpay":
                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withString("orderdno", payBean.getOrderdno())
                            .withString("orderid", payBean.getOrderid())
                            .withString("cost", payBean.getCost())
                            .withString("name", payBean.getPayinfo().getName())
                            .navigation();
                    finish();
                    break;
                case "wxapppay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "soldalin");
                    if (payBean.getWxdata().getSupport() == 0) {
                        showToast("暂时无法支付");
                    } else {
                        PayHelper.payWeChat(this, payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(), payBean.getWxdata().getPrepayid(), payBean.getWxdata().getNoncestr(), payBean.getWxdata().getTimestamp(), payBean.getWxdata().getPackageX(), payBean.getWxdata().getSign());
                    }
                    break;
                case "appalipay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "soldalin");
                    if (payBean.getAlipaydata().getSupport() == 0) {
                        showToast("暂时无法支付");
                    } else {
                        PayHelper.payByAlipay(this, payBean.getAlipaydata().getPaydata(), payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), "", "", (ArrayList) payBean.getOrderids());
                    }
                    break;
            }
        }
    }

    @Override
    public void showCouponList(UserOrderjuanlistBean userOrderjuanlistBean) {
        mCouponList = userOrderjuanlistBean;
        if (userOrderjuanlistBean != null && EmptyUtils.isNotEmpty(yhjujin) && "0".equals(yhjujin)) {
            if (mCouponList.getCanlist().size() > 0) {
                tvYoushu.setText(String.format(AppUtil.getAppString(R.string.s397), mCouponList.getCanlist().size()));
                tvYoushu.setTextColor(ContextCompat.getColor(QueDingDdActivity.this, R.color.color_FF0000));
            } else {
                tvYoushu.setText(AppUtil.getAppString(R.string.s383));
                tvYoushu.setTextColor(ContextCompat.getColor(QueDingDdActivity.this, R.color.color_B3B3B3));
            }
        }
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
