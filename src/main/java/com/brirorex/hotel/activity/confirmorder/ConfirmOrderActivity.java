/*
 * Runs the hotel order confirmation screen. It reads the shop, room, dates and room count from the
 * launching Intent, asks the presenter for pricing and shows the answer in showPayDoSub. Coupon
 * and points choices set yhjJin and scoreCost, and refreshPrice rebuilds the discount line and the
 * payable allCost from those and the server amounts. Submitting checks the guest names and phone,
 * then creates the order; showSubHotelOrder either skips payment when allCost is not positive or
 * asks for payment options, which PayDialog2 shows, and showPay acts on the chosen method. Three
 * bottom popups share setWindowAlpha for dimming and close on back in onKeyDown, while EventBus
 * string events route to the result, detail or pay-error pages.
 */
package com.brirorex.hotel.activity.confirmorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.dialog.CustomDialog;
import com.brirorex.hotel.bean.HotelEditNameBean;
import com.brirorex.hotel.bean.HotelUserFjNumBean;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;
import com.brirorex.hotel.bean.HotelUserpaydosubBean;
import com.brirorex.hotel.bean.HotelUsersubhotelorderBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.picker2.SpaceItemDecoration3;
import app.pay.dialog.PayDialog2;
import hotel.di.DaggerHotelComponent;
import app.hotel.presenter.shop.goods.LabelAdapter;
import app.hotel.presenter.shop.goods.TagAdapter2;
import hotelconfirmorder.HotelConfirmOrderPresenter;
import hotelconfirmorder.HotelConfirmOrderView;
import hotelconfirmorder.ScoreExchangeDialog;
import app.hotel.adapter.order.CostDetailAdapter;
import app.hotel.adapter.order.EditNameAdapter;
import app.hotel.adapter.order.FjNumAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through this ARouter path; init reads the extras shopid, goodid, qsrq, jsrq, qsrqgg,
 * jsrqgg, roomnum and adcode from the launching Intent.
 */
@Route(path = "/hotel/activity/confirmorder")
public class ConfirmOrderActivity extends BaseActivity<HotelConfirmOrderPresenter> implements HotelConfirmOrderView {

    /**
     * Money taken off by the points option picked in scoreDialog, 0 when none is used;
     * refreshPrice receives it as yhcost.
     */
    public double scoreCost;

    /**
     * Copied from the pay-details response in showPayDoSub and passed unchanged to loadOrderCost
     * for the fee breakdown.
     */
    public String zhekouCost, xinkeCost;
    /**
     * Only the value 1 lets taps on tv_jifen or tv_jifen_jin open the points dialog; set from the
     * first scoredata entry.
     */
    public int scoreClick;
    /**
     * Coupon deduction as a number, parsed from yhjJinText when the picker returns a coupon;
     * clearCoupon and an empty picker result set it back to 0.
     */
    public double yhjJin;
    /**
     * Same coupon amount as text; shown after the money sign and sent to loadOrderCost.
     */
    public String yhjJinText = "0";
    public String scoreRule = "";
    /**
     * Order parameters. Most come from the Intent in init; dateRange is checkInDate and
     * checkOutDate joined by a comma, dayNum comes from the server's daynum, and roomNum changes
     * when a room count is picked.
     */
    public String shopId, goodId, checkInDate, checkOutDate, dateRange, dayNum, checkInDateGg, checkOutDateGg, dgName, phone, roomNum, orderId, adCode;
    /**
     * Coupon id sent with the order; replaced by the picker's result and emptied by clearCoupon.
     */
    public String yhjUid = "0";
    /**
     * Passed to the coupon picker and replaced from its result under the same key.
     */
    public String ci = "1";
    public String shopType;
    /**
     * Pay mode sent to loadGotoPay and submitPay and forwarded to the web and pay-error pages; no
     * code here changes it.
     */
    public String dopayType = "order";
    public PayDialog2 payDialog;
    /**
     * Pay type sent when the order is created; no code here changes it.
     */
    public String payType = "2";
    /**
     * Method id last chosen in the pay dialog, sent to submitPay.
     */
    public String payTypeTag = "";
    /**
     * Amount left to pay after all deductions, rounded to two places by refreshPrice; a value of
     * zero or less makes showSubHotelOrder skip payment.
     */
    public double allCost;
    /**
     * Last payment response. The EventBus handler reads its order id, number and cost for the
     * 0x223 and 0x224 events, so it must be set before those arrive.
     */
    public PayBean payBean;
    public GotopayBean gotoPayBean;
    /**
     * Points amount the user chose, as text; "0" means no points and is sent with the order.
     */
    public String selectedScore = "0";
    /**
     * Holds scoreCost as text, so 5.0 becomes "5.0"; sent to loadOrderCost.
     */
    public String yhjType = "0";
    public ScoreExchangeDialog scoreDialog;
    /**
     * Options for the points dialog, refilled from the first scoredata entry on each pay-details
     * response; dialog positions index into this list.
     */
    public List<HotelUserpaydosubBean.ScoredataBean.ScorechooselistBean> scoreChooseList = new ArrayList<>();
    /**
     * Fee breakdown stored by showOrderCost and read by showFeeDetailPopup.
     */
    public HotelUserordercostdetailBean costDetailBean;
    /**
     * Latest pay-details response. clearCoupon, refreshPrice and the coupon picker launch all read
     * it, so showPayDoSub must have run first.
     */
    public HotelUserpaydosubBean payDoSubBean;
    @BindView(R2.id.tv_rebackinfo)
    public TextView tvRebackinfo;
    @BindView(R2.id.tv_qxss)
    public TextView tvQxss;
    @BindView(R2.id.tv_zssc)
    public TextView tvZssc;
    @BindView(R2.id.tv_fjlable)
    public TextView tvFjlable;
    @BindView(R2.id.tv_ldsj)
    public TextView tvLdsj;
    @BindView(R2.id.tv_rzsj)
    public TextView tvRzsj;
    @BindView(R2.id.tv_code_name)
    public TextView tvCodeName;
    @BindView(R2.id.ll_xklj)
    public LinearLayout llXklj;
    @BindView(R2.id.tv_jine)
    public TextView tvJine;
    @BindView(R2.id.tv_jinefig)
    public TextView tvJinefig;
    @BindView(R2.id.tv_dis)
    public TextView tvDis;
    @BindView(R2.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R2.id.tv_xrlj_cost)
    public TextView tvXrljCost;
    @BindView(R2.id.tv_ffyj_cost)
    public TextView tvFfyjCost;
    @BindView(R2.id.tv_ffnew_cost)
    public TextView tvFfnewCost;
    @BindView(R2.id.tv_fangfei_name)
    public TextView tvFangfeiName;
    @BindView(R2.id.ll_djsm)
    public LinearLayout llDjsm;
    @BindView(R2.id.tv_fxxq)
    public TextView tvFxxq;
    @BindView(R2.id.tv_fjname)
    public TextView tvFjname;
    @BindView(R2.id.tv_count)
    public TextView tvCount;
    @BindView(R2.id.tv_code)
    public TextView tvCode;
    @BindView(R2.id.tv_code_country)
    public TextView tv_code_country;
    @BindView(R2.id.img_left_fan)
    public ImageView imgLeftFan;
    @BindView(R2.id.ll_zfan)
    public LinearLayout llZfan;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.img_mzwen)
    public ImageView imgMzwen;
    @BindView(R2.id.edit_dgname)
    public ClearEditText editDgname;
    @BindView(R2.id.relativeLayout_name)
    public RelativeLayout relativeLayoutName;
    @BindView(R2.id.edit_sjh)
    public ClearEditText editSjh;
    @BindView(R2.id.tv_zhifu)
    public TextView tvZhifu;
    @BindView(R2.id.recyclerView_name)
    public RecyclerView recyclerViewName;
    @BindView(R2.id.ll_main)
    public LinearLayout llMain;
    @BindView(R2.id.ll_mxan)
    public LinearLayout llMxan;
    @BindView(R2.id.tv_dfxz)
    public TextView tvDfxz;
    @BindView(R2.id.relativeLayout_tab)
    public LinearLayout relativeLayoutTab;
    @BindView(R2.id.tv_fjsl)
    public TextView tvFjsl;
    @BindView(R2.id.tv_jifen_jin)
    public TextView tvJifenJin;
    @BindView(R2.id.tv_jifen)
    public TextView tvJifen;
    @BindView(R2.id.ll_jifen)
    public LinearLayout llJifen;
    @BindView(R2.id.iv_go)
    public ImageView ivGo;
    @BindView(R2.id.iv_detail)
    public ImageView ivDetail;

    /**
     * Only the value 1 lets tv_code open the coupon picker; set from the first yhjdata entry.
     */
    public int yhjClick;
    /**
     * These three are passed through to the coupon picker; only yhjUrl gets a value here, from the
     * pay-details response, and the other two stay empty.
     */
    public String yhjUrl = "";
    public String pstype = "";
    public String useScore = "";

    /**
     * Room detail popup, built anew on each showDetailPopup call.
     */
    public PopupWindow detailPopup;
    public HotelUsergoodspopBean goodsPopBean;
    public PopupWindow fjNumPopup;
    /**
     * Ten room-count choices built in init; a tap marks exactly one as selected.
     */
    public List<HotelUserFjNumBean> fjNumList = new ArrayList<>();
    public PopupWindow feeDetailPopup;
    /**
     * One entry per room, rebuilt by showPayDoSub when roomNum is above 1. EditNameAdapter gets
     * this list, and submit reads each entry's editfjname.
     */
    public List<HotelEditNameBean> editNameList = new ArrayList<>();

    /**
     * Runs on the main thread for every String posted on the default bus. Only three values act,
     * each navigating away and finishing this screen; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String event) {
        if (TextUtils.equals("0x223", event)) {
            // Result page built from payBean, so a payment response must already be stored.
            ARouter.getInstance().
                    build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "hotel")
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x224", event)) {
            ARouter.getInstance().
                    build("/hotel/activity/orderdet")
                    .withString("id", payBean.getOrderid())
                    .navigation();
            finish();
        } else if (TextUtils.equals("errorPay", event)) {
            // Pay-error page gets orderId, allCost as last computed, and the pay mode.
            ARouter.getInstance().
                    build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", String.valueOf(allCost))
                    .withString("type", "hotel")
                    .withString("dopaytype", dopayType)
                    .navigation();
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.hotel_activity_confirmorder;
    }

    @Override
    public void initView() {
        // Builds the Dagger component and injects this activity, which supplies presenter; every
        // presenter call in init and the handlers depends on it.
        DaggerHotelComponent.HotelComponentBuilder builder = DaggerHotelComponent.builder();
        builder.appComponent(getAppComponent());
        builder.dataModule(new ServiceModule(this));
        builder.build().injectConfirmOrderActivity(this);
    }

    /**
     * Does nothing when the popup was never built or is already closed. Alpha is reset here and
     * again by the dismiss listener; resetting to 1 twice has no further effect.
     */
    public final void dismissDetailPopup() {
        if (detailPopup != null && detailPopup.isShowing()) {
            setWindowAlpha(1);
            detailPopup.dismiss();
        }
    }

    public final void dismissFjNumPopup() {
        if (fjNumPopup != null && fjNumPopup.isShowing()) {
            setWindowAlpha(1);
            fjNumPopup.dismiss();
        }
    }

    public final void dismissFeeDetailPopup() {
        if (feeDetailPopup != null && feeDetailPopup.isShowing()) {
            setWindowAlpha(1);
            feeDetailPopup.dismiss();
        }
    }

    /**
     * Trimmed text; the single-guest path rejects blank input through isEmpty2 before using it.
     */
    public final String getDgNameInput() {
        return editDgname.getText().toString().trim();
    }

    public final String getPhoneInput() {
        return editSjh.getText().toString().trim();
    }

    /**
     * Builds the room detail popup from goodsPopBean, so that bean and its info must be set before
     * the call.
     */
    public final void showDetailPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.hotel_popwindow, null);
        detailPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(450));

        ImageView imgGuanbi = view.findViewById(R.id.img_guanbi);
        TextView tvPowName = view.findViewById(R.id.tv_pow_name);
        Banner banner = view.findViewById(R.id.banner);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView recyclerViewYdxz = view.findViewById(R.id.recyclerView_ydxz);
        TextView tvTq = view.findViewById(R.id.tv_tq);
        TextView tvCost = view.findViewById(R.id.tv_cost);
        TextView tvOldCost = view.findViewById(R.id.tv_old_cost);
        TextView tvZkhd = view.findViewById(R.id.tv_zkhd);
        TextView tvYdan = view.findViewById(R.id.tv_ydan);
        TextView tvTkgz = view.findViewById(R.id.tv_tkgz);
        TextView tvRzitem = view.findViewById(R.id.tv_rzitem);
        LinearLayout llBottom = view.findViewById(R.id.ll_bottom);

        TextView tv_jinefig=view.findViewById(R.id.tv_jinefig);
        tv_jinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));

        // The layout's bottom bar is hidden in this view.
        llBottom.setVisibility(View.GONE);

        // Image carousel from the response's image list, with a flat rectangle indicator spaced 4
        // dp apart.
        banner.setAdapter(new ImageBannerAdapter(DataBean.getData(goodsPopBean.getInfo().getImglist()), "1"))
                .setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()))
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorRadius(0);
        banner.start();
        // Both lists are copied into new ArrayLists before they go to the adapters.
        List labelBeans = new ArrayList<>(goodsPopBean.getInfo().getLabel());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new LabelAdapter(labelBeans));
        List beans = new ArrayList<>(goodsPopBean.getInfo().getNoticecontent());
        recyclerViewYdxz.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewYdxz.setAdapter(new TagAdapter2(beans));

        // An is_yucost of "0" picks string s625; any other value, null included, picks s624.
        if ("0".equals(goodsPopBean.getInfo().getIs_yucost())) {
            tvTq.setText(AppUtil.getString2(this, R.string.s625));
        } else {
            tvTq.setText(AppUtil.getString2(this, R.string.s624));
        }

        tvPowName.setText(goodsPopBean.getInfo().getName());
        tvTkgz.setText(goodsPopBean.getInfo().getRebackinfo());
        tvCost.setText(DecimalCalc.stripTrailingZeros(goodsPopBean.getInfo().getCost()));
        // The struck-through old price is hidden only for the exact strings "0" and "0.00"; a
        // value such as "0.0" still shows.
        if ("0".equals(goodsPopBean.getInfo().getOldcost()) || "0.00".equals(goodsPopBean.getInfo().getOldcost())) {
            tvOldCost.setVisibility(View.GONE);
        } else {
            tvOldCost.setVisibility(View.VISIBLE);
        }
        tvOldCost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsPopBean.getInfo().getOldcost()));
        tvOldCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldCost.getPaint().setAntiAlias(true);
        if (EmptyUtils.isNotEmpty(goodsPopBean.getInfo().getCxlabel())) {
            tvZkhd.setVisibility(View.VISIBLE);
            tvZkhd.setText(goodsPopBean.getInfo().getCxlabel());
        } else {
            tvZkhd.setVisibility(View.GONE);
        }

        // Check-in and check-out times are formatted into string s623.
        tvRzitem.setText(String.format(AppUtil.getString2(this, R.string.s623), goodsPopBean.getInfo().getInroom_time(),
                goodsPopBean.getInfo().getBackroom_time()));

        // Not focusable and not outside-touchable, so outside taps leave it open and key events go
        // to the activity, where onKeyDown closes it on back.
        detailPopup.setFocusable(false);
        detailPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detailPopup.setOutsideTouchable(false);
        detailPopup.setTouchable(true);

        // Dims the activity window to 0.7 before showing; the dismiss listener sets it back to 1.
        setWindowAlpha(0.7f);
        detailPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        detailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });


        imgGuanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDetailPopup();
            }
        });

    }

    /**
     * Shows the ten room-count choices as a five-column grid, which makes two rows.
     */
    public final void showFjNumPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.hotel_popwindow_fjnum, null);

        fjNumPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(170));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_ydxz);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.addItemDecoration(new SpaceItemDecoration3(this, AppUtil.dpToPxSystem(4), R.color.white));
        FjNumAdapter fjNumAdapter = new FjNumAdapter(fjNumList);
        recyclerView.setAdapter(fjNumAdapter);
        fjNumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Picking a count clears every flag, marks the tapped cell, stores its number in
                // roomNum, reloads pricing for that count and closes the popup. For example,
                // tapping the third cell sets roomNum to "3".
                if (view.getId() == R.id.tv_fjnum) {
                    for (HotelUserFjNumBean bean : fjNumList) {
                        bean.setXzfig(false);
                    }
                    fjNumList.get(position).setXzfig(true);
                    roomNum = fjNumList.get(position).getFjsnum();
                    fjNumAdapter.notifyDataSetChanged();
                    presenter.loadPayDetails(shopId, goodId, dateRange, roomNum);
                    dismissFjNumPopup();
                }

            }
        });

        // Focusable and outside-touchable with a background set, so an outside tap or a back press
        // closes it and the listener restores alpha.
        fjNumPopup.setFocusable(true);
        fjNumPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fjNumPopup.setOutsideTouchable(true);
        fjNumPopup.setTouchable(true);

        setWindowAlpha(0.7f);
        fjNumPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        fjNumPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });

    }

    /**
     * Fee breakdown popup built from costDetailBean: room charges and discounts in two lists plus
     * totals. Its pay button runs the same checks and submit as tv_zhifu in onClick.
     */
    @SuppressLint("SetTextI18n")
    public final void showFeeDetailPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.hotel_popwindow_fymx, null);

        feeDetailPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(400));

        ImageView imgGb = view.findViewById(R.id.img_gb);
        TextView tvFfcost = view.findViewById(R.id.tv_ffcost);
        TextView tvYhcost = view.findViewById(R.id.tv_yhcost);
        TextView tvZjcost = view.findViewById(R.id.tv_zjcost);
        TextView tvPopJine = view.findViewById(R.id.tv_jine);
        TextView tvPopZhifu = view.findViewById(R.id.tv_zhifu);
        RecyclerView recyclerViewFflb = view.findViewById(R.id.recyclerView_fflb);
        RecyclerView recyclerViewYhlb = view.findViewById(R.id.recyclerView_yhlb);

        CostDetailAdapter ffAdapter = new CostDetailAdapter(costDetailBean.getRoomcostlist());
        recyclerViewFflb.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFflb.setAdapter(ffAdapter);

        CostDetailAdapter yhAdapter = new CostDetailAdapter(costDetailBean.getYhlist());
        recyclerViewYhlb.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewYhlb.setAdapter(yhAdapter);

        // The three totals get the stored money sign as a prefix; tvPopJine gets the total without
        // it.
        tvFfcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(costDetailBean.getGoodscost()));
        tvYhcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(costDetailBean.getPopyhcost()));
        tvZjcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(costDetailBean.getPopallcost()));

        tvPopJine.setText("" + DecimalCalc.stripTrailingZeros(costDetailBean.getPopallcost()));

        feeDetailPopup.setFocusable(true);
        feeDetailPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        feeDetailPopup.setOutsideTouchable(true);
        feeDetailPopup.setTouchable(true);

        setWindowAlpha(0.7f);
        feeDetailPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        feeDetailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });

        tvPopZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Closed before validation, so a failed check leaves the user on the main form
                // with a toast.
                dismissFeeDetailPopup();

                // roomNum must be a decimal integer string. Above 1, every per-room name is
                // required, and the names are joined in order with the escaped separator, so names
                // A and B give A, separator, B. The first empty name stops submit with the
                // hotel_s1 toast.
                if (Integer.parseInt(roomNum) > 1) {
                    StringBuilder builder = new StringBuilder();

                    for (int i = 0; i < editNameList.size(); i++) {
                        if (builder.length() > 0) {
                            builder.append("\uff0c");
                        }
                        if (!EmptyUtils.isNotEmpty(editNameList.get(i).getEditfjname())) {
                            showToast(AppUtil.getString2(ConfirmOrderActivity.this, R.string.hotel_s1));
                            return;
                        }
                        builder.append(editNameList.get(i).getEditfjname());
                    }

                    dgName = builder.toString().trim();

                } else {
                    // With one room, the single name field must not be blank.
                    if (EmptyUtils.isEmpty2(getDgNameInput())) {
                        showToast(AppUtil.getString2(ConfirmOrderActivity.this, R.string.hotel_s1));

                        return;
                    }
                    dgName = getDgNameInput();
                }
                if (EmptyUtils.isEmpty2(getPhoneInput())) {
                    showToast(AppUtil.getString2(ConfirmOrderActivity.this, R.string.hotel_s2));

                    return;
                }
                // The phone must be non-empty and pass AppUtil.isValidPhone before the order is
                // sent.
                if (!AppUtil.isValidPhone(getPhoneInput(), ConfirmOrderActivity.this)) {
                    showToast(AppUtil.getString2(ConfirmOrderActivity.this, R.string.hotel_s3));
                    return;
                }

                // The area code is sent only when the language route is available; otherwise an
                // empty string goes to the presenter.
                String areaCode = "";
                if (AppAvailability.isLanguageRouteAvailable(ConfirmOrderActivity.this)) {
                    areaCode = tv_code_country.getText().toString().trim();
                }

                // Creates the order with the current coupon, points and room values.
                presenter.submitSubHotelOrder(areaCode, getPhoneInput(), shopId, goodId,
                        dgName, payType, checkInDate, checkOutDate, dayNum, selectedScore, yhjUid, roomNum);
            }
        });

        imgGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFeeDetailPopup();
            }
        });

    }

    /**
     * Drops any chosen coupon: the deduction goes to zero, the uid is emptied, and tvCode goes
     * back to the first yhjdata label. It needs payDoSubBean and does not call refreshPrice, so
     * its callers do.
     */
    public final void clearCoupon() {
        yhjJin = 0;
        yhjJinText = "0";
        yhjUid = "";
        tvCode.setText(payDoSubBean.getYhjdata().get(0).getValue());
    }


    @Override
    public void init() {
        // When the language route is available, the country code view shows the stored COUNTRY_ID,
        // or "+86" if none is stored; otherwise the phone field is capped at 11 characters.
        setTitleBarColor(R.color.color_f5f5f5, relativeLayoutTab);
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
        } else {
            editSjh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        }

        // Booking parameters from the launching Intent; any missing extra stays null.
        shopId = getIntent().getStringExtra("shopid");
        goodId = getIntent().getStringExtra("goodid");
        checkInDate = getIntent().getStringExtra("qsrq");
        checkOutDate = getIntent().getStringExtra("jsrq");
        checkInDateGg = getIntent().getStringExtra("qsrqgg");
        checkOutDateGg = getIntent().getStringExtra("jsrqgg");
        roomNum = getIntent().getStringExtra("roomnum");
        adCode = getIntent().getStringExtra("adcode");

        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));

        // Joined as qsrq, a comma, then jsrq, and sent in that form to every pricing and detail
        // call.
        dateRange = checkInDate + "," + checkOutDate;

        // Builds counts 1 through 10 and preselects the one equal to roomNum, so roomnum "2" marks
        // the second item. roomNum must parse as an int or parseInt throws NumberFormatException.
        fjNumList.clear();
        for (int i = 1; i < 11; i++) {
            HotelUserFjNumBean bean = new HotelUserFjNumBean();
            if (i == Integer.parseInt(roomNum)) {
                bean.setXzfig(true);
            } else {
                bean.setXzfig(false);
            }
            bean.setFjsnumstring(String.format(AppUtil.getString2(this, R.string.s633), i));
            bean.setFjsnum(String.valueOf(i));
            fjNumList.add(bean);
        }
        // First pricing request for the selection passed in the Intent.
        presenter.loadPayDetails(shopId, goodId, dateRange, roomNum);

        // The pay dialog is built once and reused each time showGotoPay runs.
        PayDialog2 payDialog2 = new PayDialog2(this);
        payDialog2.buildDialog();
        payDialog2.setCancelable(true);
        payDialog2.setCancelOnTouchOutside(true);
        payDialog = payDialog2;
        payDialog2.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String id, boolean isPayWeb, String payUrl) {
                // A web payment with a non-empty URL opens the in-app web page with the order and
                // amount. Otherwise the chosen id becomes payTypeTag and goes to submitPay.
                if (isPayWeb && EmptyUtils.isNotEmpty(payUrl)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", id)
                            .withString("orderid", orderId)
                            .withString("dopaytype", dopayType)
                            .withString("cost", "" + allCost)
                            .withString("fig", "hotel")
                            .withString("url", payUrl)
                            .navigation();
                } else {
                    payTypeTag = id;
                    presenter.submitPay(orderId, shopType, dopayType, payTypeTag, String.valueOf(allCost));
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the dialog's countdown ends, the user goes to order details and this screen
                // closes.
                ARouter.getInstance().build("/hotel/activity/orderdet")
                        .withString("id", orderId)
                        .navigation();
                finish();
            }
        });


        editDgname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        editSjh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // The points dialog is built once; each open passes it scoreChooseList.
        ScoreExchangeDialog scoreExchangeDialog1 = new ScoreExchangeDialog(this);
        scoreExchangeDialog1.build();
        scoreExchangeDialog1.setCancelable(true);
        scoreExchangeDialog1.setCancelOnTouchOutside(true);
        scoreDialog = scoreExchangeDialog1;
        scoreExchangeDialog1.setOnDialogClickListener(new ScoreExchangeDialog.ClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(int position) {
                // Choosing points clears any coupon first, so a coupon and points are never kept
                // together. The row then shows the option's cost as a deduction and prices are
                // recomputed.
                clearCoupon();
                selectedScore = "" + scoreChooseList.get(position).getScore();
                tvJifen.setText("");
                tvJifenJin.setText("-"+PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros(scoreChooseList.get(position).getCost()));
                // scoreCost is parsed from the display string, so the option's cost must hold a
                // number.
                scoreCost = Double.parseDouble(DecimalCalc.stripTrailingZeros(scoreChooseList.get(position).getCost()));
                yhjType = "" + scoreCost;
                refreshPrice(payDoSubBean, yhjJin, scoreCost);
            }

            @Override
            public void onNoUse() {
                // No points: the deduction goes back to 0, the coupon is cleared, and tv_jifen
                // shows com_048.
                selectedScore = "0";
                clearCoupon();
                tvJifen.setText(getResources().getString(R.string.com_048));
                tvJifenJin.setText("");
                scoreCost = 0;
                yhjType = "" + scoreCost;
                refreshPrice(payDoSubBean, yhjJin, scoreCost);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the picker returns no data, all selections stay as they were.
        if (data == null) return;

        switch (requestCode) {
            // Request 1 is the coupon picker launched from tv_code.
            case 1:
                ci = data.getStringExtra("ci");
                yhjUid = data.getStringExtra("yhjuid");
                yhjJinText = data.getStringExtra("yhjujin");
                // An empty yhjuid means no coupon was chosen: the label changes and the deduction
                // goes back to zero.
                if (EmptyUtils.isEmpty2(yhjUid)) {
                    tvCode.setText(AppUtil.getString2(this, R.string.s405));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    yhjJin = 0;
                    refreshPrice(payDoSubBean, yhjJin, scoreCost);
                } else {
                    // A chosen coupon shows as a red bold deduction; yhjujin must parse as a
                    // double.
                    tvCode.setText("-" +PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+yhjJinText);
                    tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    yhjJin = Double.parseDouble(yhjJinText);
                    refreshPrice(payDoSubBean, yhjJin, scoreCost);
                }

                break;
            // Request 1001 is the country code picker launched from tv_code_country.
            case 1001:
                String code = data.getStringExtra("country");
                tv_code_country.setText(code);
                break;
        }

    }

    @OnClick({R2.id.tv_code_country, R2.id.img_left_fan, R2.id.tv_fxxq, R2.id.tv_dfxz, R2.id.tv_fjsl,
            R2.id.img_mzwen, R2.id.tv_code, R2.id.tv_jifen, R2.id.tv_jifen_jin, R2.id.iv_detail, R2.id.ll_mxan,
            R2.id.tv_zhifu})
    public void onClick(View clickView) {

        int id = clickView.getId();
        // Handles the ButterKnife-bound clicks by view id.
        if (id == R.id.img_left_fan) {
            finish();

        } else if (id == R.id.tv_code_country) {
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);

        } else if (id == R.id.tv_fxxq) {
            // Fetches room detail data; showGoodsPop stores it and builds the popup.
            presenter.loadGoodsPop(goodId, dateRange);

        } else if (id == R.id.tv_fjsl) {

            showFjNumPopup();

        } else if (id == R.id.img_mzwen) {
            NameDialog nameDialog = new NameDialog(ConfirmOrderActivity.this);
            nameDialog.setNoOnclickListener(new NameDialog.OnNoClickListener() {
                @Override
                public void onNoClick() {
                    nameDialog.dismiss();
                }
            });
            nameDialog.show();

        } else if (id == R.id.tv_code) {
            // Opens the coupon picker only when yhjClick is 1. It passes the current total as
            // shopcost, allcost and ctcost along with the current selection, and the result comes
            // back to onActivityResult under request 1.
            if (yhjClick == 1) {

                ARouter.getInstance().build("/common/order/quanyouhj")
                        .withString("shoptype", "8")
                        .withString("adcode", adCode)
                        .withString("shopid", shopId)
                        .withString("shopcost", "" + payDoSubBean.getAllcost())
                        .withString("cxtype", "")
                        .withString("allcost", "" + payDoSubBean.getAllcost())
                        .withString("yhjuid", yhjUid)
                        .withString("yhjurl", yhjUrl)
                        .withString("pstype", pstype)
                        .withString("usescore", useScore)
                        .withString("ci", ci)
                        .withString("ctcost", "" + payDoSubBean.getAllcost())
                        .navigation(this, 1);
            }

        } else if (id == R.id.iv_detail) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setContent(scoreRule);
            customDialog.setNoOnclickListener(new CustomDialog.OnNoClickListener() {
                @Override
                public void onNoClick() {
                    customDialog.dismiss();
                }
            });
            customDialog.show();

        } else if (id == R.id.tv_jifen || id == R.id.tv_jifen_jin) {
            // The points dialog opens only when scoreClick is 1.
            if (scoreClick == 1) {
                scoreDialog.showItems(scoreChooseList);
            }

        } else if (id == R.id.ll_mxan) {
            // Requests the fee breakdown with the current coupon text and points value.
            presenter.loadOrderCost(goodId, shopId, dateRange,zhekouCost, xinkeCost, yhjJinText, yhjType, roomNum);

        } else if (id == R.id.tv_zhifu) {
            // Same validation and submit as the fee popup's pay button; a change to one must be
            // made to both.
            if (Integer.parseInt(roomNum) > 1) {
                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < editNameList.size(); i++) {
                    if (builder.length() > 0) {
                        builder.append("\uff0c");
                    }
                    if (!EmptyUtils.isNotEmpty(editNameList.get(i).getEditfjname())) {
                        showToast(AppUtil.getString2(ConfirmOrderActivity.this, R.string.hotel_s1));
                        return;
                    }
                    builder.append(editNameList.get(i).getEditfjname());
                }

                dgName = builder.toString().trim();

            } else {
                if (EmptyUtils.isEmpty2(getDgNameInput())) {
                    showToast(AppUtil.getString2(ConfirmOrderActivity.this, R.string.hotel_s1));

                    return;
                }
                dgName = getDgNameInput();
            }
            // The phone must be non-blank and then pass isValidPhone; each failure shows its own
            // toast and stops submit.
            if (EmptyUtils.isEmpty2(getPhoneInput())) {
                showToast(AppUtil.getString2(this, R.string.hotel_s2));
                return;
            }
            if (!AppUtil.isValidPhone(getPhoneInput(), ConfirmOrderActivity.this)) {
                showToast(AppUtil.getString2(ConfirmOrderActivity.this, R.string.hotel_s3));
                return;
            }

            String areaCode = "";
            if (AppAvailability.isLanguageRouteAvailable(ConfirmOrderActivity.this)) {
                areaCode = tv_code_country.getText().toString().trim();
            }

            presenter.submitSubHotelOrder(areaCode, getPhoneInput(), shopId, goodId,
                    dgName, payType, checkInDate, checkOutDate, dayNum, selectedScore, yhjUid, roomNum);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, so the check
        // comes first; onDestroy unregisters so events stop reaching a finished screen.
        if (!EventBus.getDefault().isRegistered(ConfirmOrderActivity.this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(ConfirmOrderActivity.this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the first open popup, checked in the order detail, room count, fee; only
        // when none is open does it finish the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (detailPopup != null && detailPopup.isShowing()) {
                dismissDetailPopup();
                return true;
            }

            if (fjNumPopup != null && fjNumPopup.isShowing()) {
                dismissFjNumPopup();
                return true;
            }

            if (feeDetailPopup != null && feeDetailPopup.isShowing()) {
                dismissFeeDetailPopup();
                return true;
            }

            finish();
        }
        return false;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
        // Retry closes the inherited network error dialog.
        netErrorsDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    // Total discount and payable amount after coupon and points deductions
    public void refreshPrice(HotelUserpaydosubBean detailBean, double yhjJin, double yhcost) {
        // The discount shown is coupon plus points combined by DecimalCalc.add2 with the server's
        // yhcost. The payable amount is allcost minus points minus coupon, so 300 - 20 - 15.5 =
        // 264.5.
        tvDiscount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + DecimalCalc.add2(yhcost + yhjJin, Double.parseDouble(detailBean.getYhcost()))));
        allCost = Double.parseDouble(detailBean.getAllcost()) - yhcost - yhjJin;
        // Rounded half-up to two places, which turns binary noise such as 264.49999999999997 into
        // 264.5; tvCount and tvJine then show it without the money sign.
        BigDecimal bg = new BigDecimal(allCost);
        allCost = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvCount.setText(DecimalCalc.stripTrailingZeros("" + allCost));
        tvJine.setText(DecimalCalc.stripTrailingZeros("" + allCost));

    }

    /**
     * Sets the alpha of the whole activity window: 0.7 while a popup is open, 1 after.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPayDoSub(HotelUserpaydosubBean bean) {
        // Stored first because clearCoupon, refreshPrice and the coupon picker launch read it.
        payDoSubBean = bean;

        tvTitle.setText(bean.getShopname());
        tvRzsj.setText(checkInDateGg);
        tvLdsj.setText(checkOutDateGg);
        tv_code_country.setText(bean.getAreacode());

        // dayNum from the server is used for the stay text, the fee label and the order submit.
        dayNum = "" + payDoSubBean.getDaynum();
        tvZssc.setText(String.format(AppUtil.getString2(this, R.string.s619), dayNum));
        tvFjname.setText(payDoSubBean.getGoodsname());
        // Labels are joined with " I ", so values A and B give "A I B"; with no labels, tvFjlable
        // keeps its earlier text.
        if (payDoSubBean.getLable().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (HotelUserpaydosubBean.LableBean bean2 : payDoSubBean.getLable()) {
                if (stringBuilder.length()>0){
                    stringBuilder.append(" I ");
                }
                stringBuilder.append(bean2.getValue());
            }
            tvFjlable.setText(stringBuilder.toString());
        }
        tvRebackinfo.setText(payDoSubBean.getRebackinfo());
        tvQxss.setText(payDoSubBean.getRebackinfo());
        phone = payDoSubBean.getPhone();
        zhekouCost = payDoSubBean.getZhekoucost();
        xinkeCost = payDoSubBean.getXinkecost();
        // The phone field is overwritten with the server's phone on every reload.
        editSjh.setText(phone);
        // More than one room: one guest name per room
        if (Integer.parseInt(roomNum) > 1) {

            // Rebuilt with an empty name for each room, so a reload, such as after a count change,
            // drops names typed before. s650 is filled with the room index starting at 1.
            editNameList.clear();
            for (int i = 0; i < Integer.parseInt(roomNum); i++) {
                HotelEditNameBean bean1 = new HotelEditNameBean();
                bean1.setFjhstring(String.format(AppUtil.getString2(this, R.string.s650), i + 1));
                bean1.setEditfjname("");
                editNameList.add(bean1);
            }

            tvFjsl.setText(String.format(AppUtil.getString2(this, R.string.s633), roomNum));

            relativeLayoutName.setVisibility(View.VISIBLE);
            editDgname.setVisibility(View.GONE);
            recyclerViewName.setLayoutManager(new LinearLayoutManager(this));
            EditNameAdapter editNameAdapter = new EditNameAdapter(editNameList);
            recyclerViewName.setAdapter(editNameAdapter);
        } else {

            tvFjsl.setText(String.format(AppUtil.getString2(this, R.string.s633), roomNum));

            relativeLayoutName.setVisibility(View.GONE);
            editDgname.setVisibility(View.VISIBLE);

        }
        tvFangfeiName.setText(String.format(AppUtil.getString2(this, R.string.s639), dayNum, roomNum));
        // The old price row shows only for a positive oldcost, which must parse as a double.
        if (Double.parseDouble(payDoSubBean.getOldcost() )>0) {
            tvFfyjCost.setVisibility(View.VISIBLE);
        }else {
            tvFfyjCost.setVisibility(View.GONE);
        }
        tvFfyjCost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(payDoSubBean.getOldcost()));
        tvFfyjCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvFfyjCost.getPaint().setAntiAlias(true);
        tvFfnewCost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(payDoSubBean.getCost()));
        // The xinkecost row shows only when that value is positive.
        if (Double.parseDouble(payDoSubBean.getXinkecost() )>0) {
            tvXrljCost.setText("-"+PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(payDoSubBean.getXinkecost()));
            llXklj.setVisibility(View.VISIBLE);
        }else {
            llXklj.setVisibility(View.GONE);
        }


        // The coupon and points rows read the first element of yhjdata and scoredata, so both
        // lists need at least one entry.
        tvCode.setText(payDoSubBean.getYhjdata().get(0).getValue());
        tvCode.setTextColor(ColorUtil.parseColorOrDefault(payDoSubBean.getYhjdata().get(0).getColor()));
        // Both texts are overwritten by refreshPrice at the end of this method.
        tvDiscount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(payDoSubBean.getYhcost()));
        tvCount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(payDoSubBean.getAllcost()));

        yhjClick = payDoSubBean.getYhjdata().get(0).getClick();
        yhjUrl = bean.getYhjurl();

        // The points row shows only when the first scoredata entry has a tip; otherwise scoreRule,
        // scoreClick and scoreChooseList keep their earlier values.
        if (EmptyUtils.isNotEmpty(payDoSubBean.getScoredata().get(0).getTip())) {
            llJifen.setVisibility(View.VISIBLE);

            tvJifen.setText(payDoSubBean.getScoredata().get(0).getTip());
            tvJifenJin.setText(payDoSubBean.getScoredata().get(0).getValue());
            tvJifenJin.setTextColor(ColorUtil.parseColorOrDefault(payDoSubBean.getScoredata().get(0).getColor()));
            scoreRule = payDoSubBean.getScoredata().get(0).getRule();
            scoreClick = payDoSubBean.getScoredata().get(0).getClick();
            scoreChooseList.clear();
            if (payDoSubBean.getScoredata().get(0).getScorechooselist() != null) {
                scoreChooseList.addAll(payDoSubBean.getScoredata().get(0).getScorechooselist());
            }
        } else {
            llJifen.setVisibility(View.GONE);
        }
        // Applies the coupon and points already chosen to the new totals.
        refreshPrice(payDoSubBean, yhjJin, scoreCost);

    }

    @Override
    public void showSubHotelOrder(HotelUsersubhotelorderBean bean) {
        // Kept for payment, the web page, the pay-error page and order details.
        orderId = bean.getId();
        shopType = bean.getShoptype();
        // allCost is the value last computed by refreshPrice; when some amount is left to pay,
        // payment options are fetched for this order and pay mode.
        if (allCost > 0) {
            presenter.loadGotoPay(orderId, shopType, dopayType, "4");
        } else {
            // Nothing left to pay: go straight to the order details
            ARouter.getInstance().build("/hotel/activity/orderdet")
                    .withString("id", orderId)
                    .navigation();
            finish();
        }

    }

    @Override
    public void showOrderCost(HotelUserordercostdetailBean bean) {
        // Stores the breakdown and opens its popup at once.
        costDetailBean = bean;
        showFeeDetailPopup();
    }

    @Override
    public void showPay(PayBean bean) {
        // Stored before the null check, so a null response also clears payBean.
        payBean = bean;
        if (bean == null) {
            return;
        }
        // Chooses by payment method code; a code not listed here does nothing.
        switch (bean.getPayinfo().getCode()) {
            case "wxapppay":
                // Marks the payment as a hotel one in the login store before handing off; a
                // support value of 0 shows a toast instead of launching.
                PrefsStore.getLoginStore().putString2("ZFFIG", "hotel");
                if (payBean.getWxdata().getSupport() == 0) {
                    showToast("\u6682\u65f6\u65e0\u6cd5\u652f\u4ed8");
                } else {
                    PayHelper.payWeChat(ConfirmOrderActivity.this,
                            payBean.getWxdata().getAppid(),
                            payBean.getWxdata().getPartnerid(),
                            payBean.getWxdata().getPrepayid(),
                            payBean.getWxdata().getNoncestr(),
                            payBean.getWxdata().getTimestamp(),
                            payBean.getWxdata().getPackageX(),
                            payBean.getWxdata().getSign());

                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "hotel");

                if (payBean.getAlipaydata().getSupport() == 0) {
                    showToast("\u6682\u65f6\u65e0\u6cd5\u652f\u4ed8");
                } else {
                    PayHelper.payByAlipay(ConfirmOrderActivity.this,
                            payBean.getAlipaydata().getPaydata(),
                            payBean.getOrderid(),
                            payBean.getOrderdno(),
                            payBean.getCost(),
                            "hotel", "", (ArrayList) payBean.getOrderids());
                }
                break;
            // Account payment needs no outside step and goes straight to the result page.
            case "acountpay":
                ARouter.getInstance().build("/common/order/dingdjg")
                        .withString("orderdno", payBean.getOrderdno())
                        .withString("orderid", payBean.getOrderid())
                        .withString("cost", payBean.getCost())
                        .withString("fig", "hotel")
                        .navigation();
                finish();
                break;
        }
    }

    @Override
    public void showGoodsPop(HotelUsergoodspopBean bean) {
        // The bean is stored before the popup reads it.
        goodsPopBean = bean;
        showDetailPopup();
    }

    @Override
    public void showError(ErrorType errorType) {
        // Hands the error to the inherited network error display.
        showNetError(errorType);
    }

    @Override
    public void showGotoPay(GotopayBean data) {
        gotoPayBean = data;
        // Shows the payment options with allCost as the amount and a fixed accent colour.
        if (data != null) {
            payDialog.show(data, String.valueOf(allCost), "#01CD88");

        }
    }


}
