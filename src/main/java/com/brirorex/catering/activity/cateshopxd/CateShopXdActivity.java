/*
 * Drives a booking order-confirmation screen, from seat and time selection through order
 * submission and payment routing. init reads the intent's desk data into local day, time, people
 * and desk lists, then asks the presenter for the order desk. The presenter calls back into
 * showOrderDesk, which fills goods, coupon and score rows and prices everything through
 * updatePrice. The pay button validates the contact fields and submits the order, and showSubOrder
 * then either requests payment info for the pay dialog or opens the order page. showPay hands off
 * to the payment helpers, and EventBus tags received afterwards decide which result page to open.
 */
package com.brirorex.catering.activity.cateshopxd;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.brirorex.baselib.view.SlideSwitch;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.catering.bean.CateUserSubuorderBean;
import com.brirorex.common.bean.DeskinfoBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.dialog.CustomDialog;
import com.brirorex.common.dialog.adapter.ChanDayAdapter;
import com.brirorex.common.dialog.adapter.ChanItmeAdapter;
import com.brirorex.common.dialog.adapter.ChanRSAdapter;
import com.brirorex.common.dialog.adapter.ChanZWAdapter;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DateUtils;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.ObjectCloner;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.picker2.SpaceItemDecoration;
import catering.di.DaggerCateComponent;
import order.confirm.ConfirmView;
import order.confirm.OrderDeskPresenter;
import order.confirm.ScoreChooseDialog;
import order.confirm.adapter.ShopGoodsAdapter;
import order.confirm.adapter.ShopTotalAdapter;
import app.pay.dialog.PayDialog2;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router path below. Coupon and score handlers read orderDesk, so they only
 * work after showOrderDesk has run at least once.
 */
@Route(extras = 10000, path = "/catering/activity/cateshopxd")
public class CateShopXdActivity extends BaseActivity<OrderDeskPresenter> implements ConfirmView, SlideSwitch.SlideListener {

    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.slideswitch)
    SlideSwitch slideswitch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.recycleViewRedu)
    RecyclerView recycleViewRedu;

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.imgNan)
    ImageView imgNan;
    @BindView(R.id.imgNv)
    ImageView imgNv;
    @BindView(R.id.ll_xnan)
    LinearLayout llXnan;
    @BindView(R.id.ll_xnv)
    LinearLayout llXnv;
    @BindView(R.id.editSjh)
    EditText editSjh;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_jinefig)
    TextView tvJinefig;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_freePs)
    TextView tvFreePs;
    @BindView(R.id.llTip)
    LinearLayout llTip;
    @BindView(R.id.ll_ps_money)
    LinearLayout llPsMoney;
    @BindView(R.id.ll_zfan)
    LinearLayout llZfan;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_wjth)
    TextView tvWjth;
    @BindView(R.id.tv_yqqx)
    TextView tvYqqx;

    /**
     * Last payment response from showPay, later read by the EventBus handler to build the
     * result-page route.
     */
    private PayBean payBean;
    /**
     * Fixed request values passed unchanged to submitOrder, loadGotoPay and pay.
     */
    private String payType = "2";
    /**
     * Set by showSubOrder and reused by payment, countdown and error routes; it stays empty until
     * an order has been created.
     */
    private String createdOrderId = "";
    private String orderType = "2";
    private String dopayType = "order";
    private String paySource = "4";
    private String numValue = "";
    /**
     * Score amount sent with the order; set to "0" when the user declines scores and to the chosen
     * entry's score otherwise.
     */
    private String scoreValue = "";
    private String couponId = "";
    /**
     * Server-side values for the selected day and time, copied by refreshDeskLabel and sent with
     * submitOrder.
     */
    private String dateSubData = "";
    private String timeSubData = "";
    private String deliveryType = "0";
    private PayDialog2 payDialog;
    private GotopayBean gotoPay;

    /**
     * Derived only in updatePrice as allcost minus score and coupon amounts, rounded to two
     * decimals.
     */
    private double payMoney;//总价 （优惠过后）

    private String orderId;
    private CateUserOrderdeskBean orderDesk;
    /**
     * Amounts subtracted from the total; both reset or replaced by the coupon and score handlers
     * before updatePrice runs.
     */
    private double couponMoney;
    private double scoreMoney;

    private String canRebackTime = "";
    /**
     * Becomes "3" or "1" when the selected desk name matches one of two string resources; any
     * other name leaves the previous value.
     */
    private String codeType = "";
    /**
     * Mirrors the slide switch, "1" after open() and "0" after close(), and is sent as the
     * last-but-one submit argument.
     */
    private String switchState = "0";
    private String sex = "1";//1为男，0为女
    private ShopGoodsAdapter orderAdapter;
    private ShopTotalAdapter reduAdapter;

    private String dingType;
    private ScoreChooseDialog scoreDialog;
    private List<CateUserOrderdeskBean.ScoredataBean.ScorechooselistBean> scoreChooseList;

    /**
     * Click flag from the first coupon entry; only the value 1 lets the coupon row open the coupon
     * picker.
     */
    private int couponClick;

    private String orderMode = "2";
    private String ruleHtml = "";
    private PopupWindow popupWindow;
    private String titleBar;

    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;

    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    @BindView(R.id.tv_xzdzxx)
    TextView tvXzdzxx;
    @BindView(R.id.llDjsm)
    LinearLayout llDjsm;

    /**
     * Index strings parsed with Integer.parseInt, so each must hold a number before it is used.
     * Index "0" for the day means the first day, which triggers the same-day time check before
     * submit.
     */
    private String dayIndex = "";
    private String timeIndex = "";
    /**
     * People count selected in the popup; desks whose num exceeds it become unclickable.
     */
    private String selectedNum;
    @BindView(R.id.tv_sijian)
    TextView tvSijian;

    private String adCode = "";
    private String yhjUrl = "";
    private String payName = "";
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    /**
     * Working copies of the desk info lists, shared by reference with the popup adapters, so
     * changing an item's select or click flag here is what the adapters redraw.
     */
    private List<DeskinfoBean.NumlistBean> numList = new ArrayList<>();
    private List<DeskinfoBean.DaylistBean> dayList = new ArrayList<>();
    private List<DeskinfoBean.TimelistBean> timeList = new ArrayList<>();
    private List<DeskinfoBean.DesklistBean> deskList = new ArrayList<>();
    private ChanRSAdapter numAdapter;
    private ChanDayAdapter dayAdapter;
    private ChanItmeAdapter timeAdapter;
    private ChanZWAdapter deskAdapter;

    /**
     * Despite its name, holds the index of the selected time slot and is used only to scroll the
     * time list when the popup opens.
     */
    private String deskIndex = "0";
    private DeskinfoBean deskInfo;
    /**
     * Desk data passed in the intent under "beansf". Deep copies of it give days after the first a
     * fresh time list whose flags can be changed without touching deskInfo's own entries.
     */
    private CateUserOrderdeskBean intentOrderDesk;

    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_qxss)
    TextView tvQxss;
    @BindView(R.id.iv_go)
    ImageView ivGo;

    @BindView(R.id.tv_code_country)
    TextView tv_code_country;

    /**
     * Goods value from the intent, passed to loadOrderDesk and submitOrder.
     */
    private String goodsValue = "";
    /**
     * Value returned by the coupon picker under "ci" and sent back on the next picker launch.
     */
    private String couponCi="1";

    @Override
    public void showLoading() {
        cancelLoading();
    }

    /**
     * Handles string events on the main thread. Two tags route using payBean, so they assume
     * showPay has already stored it. The error tag routes with createdOrderId and the current
     * payMoney instead, and each handled tag finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String tag) {
        // 收到支付结果消息后，进行相应的处理逻辑
        if (TextUtils.equals("0x203", tag)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "waimaiyu")
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x204", tag)) {
            ARouter.getInstance().build("/catering/activity/cateorder")
                    .withString("id", payBean.getOrderid()).navigation();
            finish();
        }else if (TextUtils.equals("errorPay", tag)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", createdOrderId)
                    .withString("cost", payMoney+"")
                    .withString("type", "waimaiyu")
                    .withString("dopaytype", dopayType)
                    .navigation();
            finish();
        }
    }

    @Override
    public void initView2() {
        // Dagger injection must run before presenter is used in init.
        DaggerCateComponent.builder().setDependencies(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }

    /**
     * 关闭PopupWindow
     */
    private void dismissPopup() {
        // Restores full window opacity before dismissing, matching the 0.7 dim set in showPopup.
        if (popupWindow != null && popupWindow.isShowing()) {
            setWindowAlpha(1.0f);
            popupWindow.dismiss();
        }
    }

    private String getEditNameText() {
        return editName.getText().toString().trim();
    }

    private String getEditSjhText() {
        return editSjh.getText().toString().trim();
    }

    private String getEtContentText() {
        return etContent.getText().toString().trim();
    }

    /**
     * Rebuilds the summary label from the selected items of all four lists and copies the chosen
     * values into the fields sent on submit. For example, day "05-01", time "18:00" and people "4"
     * give "05-01,18:00,4" plus the s572 unit, a comma and the desk name.
     */
    private void refreshDeskLabel() {
        StringBuilder desLabel = new StringBuilder();
        for (int i = 0; i < dayList.size(); i++) {
            if ("1".equals(dayList.get(i).getSelect())) {
                // 日期部分重新开始拼接
                desLabel.setLength(0);
                desLabel.append(dayList.get(i).getDate()).append(",");
                dayIndex = i + "";
                dateSubData = dayList.get(i).getSubdata();
            }
        }
        for (int i = 0; i < timeList.size(); i++) {
            if ("1".equals(timeList.get(i).getSelect())) {
                desLabel.append(timeList.get(i).getValue()).append(",");
                timeIndex = i + "";
                timeSubData = timeList.get(i).getSubdata();
            }
        }
        for (int i = 0; i < numList.size(); i++) {
            if ("1".equals(numList.get(i).getSelect())) {
                // numValue keeps the last selected people value and is what submitOrder sends.
                desLabel.append(numList.get(i).getValue()).append(AppUtil.getString2(this, R.string.s572)).append(",");
                String numIndex = i + "";
                numValue = numList.get(i).getValue();
            }
        }
        for (int i = 0; i < deskList.size(); i++) {
            if ("1".equals(deskList.get(i).getSelect())) {
                desLabel.append(deskList.get(i).getName());
                String deskPosition = i + "";
                if (AppUtil.getString2(this, R.string.cate_s19).equals(deskList.get(i).getName())) {
                    codeType = "3";
                } else if (AppUtil.getString2(this, R.string.cate_s20).equals(deskList.get(i).getName())) {
                    codeType = "1";
                }
            }
        }
        tvXzdzxx.setText(desLabel.toString());
    }

    /**
     * 显示PopupWindow
     */
    private void showPopup() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.cate_popwindow_lljflb, null);
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView_rs = contentView.findViewById(R.id.recyclerView_rs);
        RecyclerView recyclerView_day = contentView.findViewById(R.id.recyclerView_day);
        RecyclerView recyclerView_item = contentView.findViewById(R.id.recyclerView_item);
        RecyclerView recyclerView_zw = contentView.findViewById(R.id.recyclerView_zw);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_start = contentView.findViewById(R.id.tv_start);
        LinearLayoutManager numManager = new LinearLayoutManager(this);
        numManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_rs.setLayoutManager(numManager);
        // Seeds selectedNum from the current selection so the desk filter has a value if no new
        // people entry is clicked.
        for (int i = 0; i < numList.size(); i++) {
            if ("1".equals(numList.get(i).getSelect())) {
                selectedNum = numList.get(i).getValue();
            }
        }
        numAdapter = new ChanRSAdapter(this, numList);
        recyclerView_rs.addItemDecoration(new SpaceItemDecoration(5));
        recyclerView_rs.setAdapter(numAdapter);
        numAdapter.setOnItemClickListener(new ChanRSAdapter.RSItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < numList.size(); i++) {
                    if (position == i) {
                        numList.get(i).setSelect("1");
                        selectedNum = numList.get(i).getValue();
                    } else {
                        numList.get(i).setSelect("0");
                    }
                }
                numAdapter.notifyDataSetChanged();

                for (int i = 0; i < deskList.size(); i++) {
                    // Desks that fit the chosen people count become clickable. Because each
                    // fitting desk clears all other selections, the last fitting one ends
                    // selected: for nums 2, 4, 6 and 4 people, desk index 1 is selected and index
                    // 2 is disabled.
                    if (Integer.parseInt(deskList.get(i).getNum()) <= Integer.parseInt(selectedNum)) {
                        deskList.get(i).setClick("1");
                        for (int y = 0; y < deskList.size(); y++) {
                            if (y == i) {
                                deskList.get(y).setSelect("1");
                            } else {
                                deskList.get(y).setSelect("0");
                            }
                        }
                    } else {
                        deskList.get(i).setClick("0");
                        deskList.get(i).setSelect("0");
                    }
                }
                deskAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager dayManager = new LinearLayoutManager(this);
        dayManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_day.setLayoutManager(dayManager);
        for (int i = 0; i < timeList.size(); i++) {
            if ("1".equals(timeList.get(i).getSelect())) {
                deskIndex = i + "";
            }
        }
        dayAdapter = new ChanDayAdapter(this, dayList);
        recyclerView_day.addItemDecoration(new SpaceItemDecoration(5));
        recyclerView_day.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickListener(new ChanDayAdapter.DayItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Days marked is_book "1" ignore clicks entirely, so the current selection stays.
                if("1".equals(dayList.get(position).getIs_book())){
                    return;
                }
                for (int i = 0; i < dayList.size(); i++) {
                    if (position == i) {
                        if("0".equals(dayList.get(i).getIs_book())){
                            dayList.get(i).setSelect("1");
                        }
                    } else {
                        dayList.get(i).setSelect("0");
                    }
                }
                dayAdapter.notifyDataSetChanged();
                timeList.clear();
                // The first day reuses deskInfo's own time list. Later days take a deep copy, make
                // every slot clickable and select only the first, so the first day's flags are
                // never changed. The copied list must hold at least one entry for get(0).
                if (position == 0) {
                    timeList.addAll(deskInfo.getTimelist());
                    timeAdapter.notifyDataSetChanged();
                } else {
                    CateUserOrderdeskBean newOrderDesk = ObjectCloner.deepCopy(intentOrderDesk);
                    timeList.addAll(newOrderDesk.getDeskinfo().getTimelist());
                    for (int i = 0; i < timeList.size(); i++) {
                        timeList.get(i).setClick("1");
                        if ("1".equals(timeList.get(i).getSelect())) {
                            timeList.get(i).setSelect("0");
                        }
                    }
                    timeList.get(0).setSelect("1");
                    recyclerView_item.smoothScrollToPosition(0);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });

        LinearLayoutManager timeManager = new LinearLayoutManager(this);
        timeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_item.setLayoutManager(timeManager);
        timeAdapter = new ChanItmeAdapter(this, timeList);
        recyclerView_item.addItemDecoration(new SpaceItemDecoration(5));
        recyclerView_item.setAdapter(timeAdapter);
        // deskIndex was filled from the time list just above, so this scrolls to the selected
        // time; it must parse as an integer.
        recyclerView_item.smoothScrollToPosition(Integer.parseInt(deskIndex));
        timeAdapter.setOnItemClickListener(new ChanItmeAdapter.ItmeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: clear every slot, then mark only the tapped one.
                for (int i = 0; i < timeList.size(); i++) {
                    timeList.get(i).setSelect("0");
                }
                timeList.get(position).setSelect("1");
                timeAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager zwManager = new LinearLayoutManager(this);
        zwManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_zw.setLayoutManager(zwManager);
        deskAdapter = new ChanZWAdapter(this, deskList);
        recyclerView_zw.addItemDecoration(new SpaceItemDecoration(5));
        recyclerView_zw.setAdapter(deskAdapter);
        deskAdapter.setOnItemClickListener(new ChanZWAdapter.ZWItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only clickable desks take part, so tapping a disabled desk leaves the enabled
                // ones unselected without selecting itself.
                for (int i = 0; i < deskList.size(); i++) {
                    if ("1".equals(deskList.get(i).getClick())) {
                        if (position == i) {
                            deskList.get(i).setSelect("1");
                        } else {
                            deskList.get(i).setSelect("0");
                        }
                    }
                }
                deskAdapter.notifyDataSetChanged();
            }
        });

        // Focusable lets the back key reach the popup, while outside touches are ignored, so the
        // start button or back key is the only way to close it.
        popupWindow.setFocusable(true);//设置点击外围或者返回键 取消
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);//点击外围不取消popwindow
        popupWindow.setTouchable(true);
        setWindowAlpha(0.7f);
        popupWindow.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        // Catches every dismissal, not only dismissPopup, so the dim is always removed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        // Commits the selections into the label and submit fields before closing.
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshDeskLabel();
                dismissPopup();
            }
        });
    }

    /**
     * Drops the applied coupon and restores the first coupon entry's text; requires orderDesk to
     * be loaded.
     */
    private void resetCoupon() {
        couponMoney = 0;
        couponId = "";
        tvCode.setText(orderDesk.getYhjdata().get(0).getValue());
    }


    @Override
    public void close() {
        LogUtil.log("msg", "关");
        switchState = "0";
    }

    @Override
    public void init() {
        // Without the language route the phone field is capped at 11 characters; with it, a
        // country-code selector is shown instead.
        setStateBarWhite(toolbar);
        if (AppAvailability.isLanguageRouteAvailable(this))
            tv_code_country.setVisibility(View.VISIBLE);
        else
            editSjh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        orderId = getIntent().getStringExtra("id");
        dingType = getIntent().getStringExtra("dingtype");
        titleBar = getIntent().getStringExtra("titbar");
        goodsValue = getIntent().getStringExtra("goodsvalue");
        LogUtil.log("goodsvalue",goodsValue);
        // Prefers the "cadcode" preference and falls back to "adcode" when it is empty.
        adCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore()
                .getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        intentOrderDesk = (CateUserOrderdeskBean) getIntent().getSerializableExtra("beansf");
        // Asynchronous; the result arrives in showOrderDesk, while the code below builds the
        // selection lists directly from the intent data.
        presenter.loadOrderDesk(orderId, orderMode,goodsValue);
        // 初始化头部
        initToolbar(toolbar, titleBar);
        slideswitch.setSlideListener(this);
        // Starts with the switch on and mirrors that in switchState, because setState alone is not
        // relied on to call open().
        slideswitch.setState(true);
        switchState = "1";
        deskInfo = intentOrderDesk.getDeskinfo();
        dayList.clear();
        dayList.addAll(deskInfo.getDaylist());
        numList.clear();
        numList.addAll(deskInfo.getNumlist());
        timeList.clear();
        // dayIndex must end as a number for the parseInt below, so the intent's day list is
        // expected to hold a selected entry.
        for (int i = 0; i < dayList.size(); i++) {
            if ("1".equals(dayList.get(i).getSelect())) {
                dayIndex = i + "";
            }
        }
        if (Integer.parseInt(dayIndex) == 0) {
            timeList.addAll(deskInfo.getTimelist());
        } else {
            CateUserOrderdeskBean newOrderDesk = ObjectCloner.deepCopy(intentOrderDesk);
            timeList.addAll(newOrderDesk.getDeskinfo().getTimelist());
            for (int j = 0; j < timeList.size(); j++) {
                timeList.get(j).setClick("1");
            }
        }
        deskList.clear();
        deskList.addAll(deskInfo.getDesklist());
        // Derives the initial label, indices and submit values from the intent data before the
        // user opens the popup.
        refreshDeskLabel();

        payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payName, boolean iccPay, String url) {
                if (iccPay && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payName)
                            .withString("orderid", createdOrderId)
                            .withString("dopaytype", dopayType)
                            .withString("cost", payMoney + "")
                            .withString("fig", "waimaiyu")
                            .withString("url", url)
                            .navigation();
                } else {
                    CateShopXdActivity.this.payName = payName;
                    presenter.pay(createdOrderId, orderType, dopayType, CateShopXdActivity.this.payName, String.valueOf(payMoney));
                }
            }

            @Override
            public void onCountdownFinished() {
                ARouter.getInstance().build("/catering/activity/cateorder")
                        .withString("id", createdOrderId).navigation();
                CateShopXdActivity.this.finish();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the typed length against 50, for example "12/50".
                    tvNum.setText(s.toString().length() + "/50");
                }
            }
        });
        // Lists the shop totals; it starts empty and is filled by showOrderDesk.
        reduAdapter = new ShopTotalAdapter(R.layout.com_takeout_item_sure_order_redu, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewRedu.setLayoutManager(linearLayoutManager);
        recycleViewRedu.setAdapter(reduAdapter);

        scoreDialog = new ScoreChooseDialog(this);
        scoreDialog.build();
        scoreDialog.setCancelable(true);
        scoreDialog.setCanceledOnTouchOutside(true);
        scoreDialog.setOnDialogClickListener(new ScoreChooseDialog.OnDialogClickListener() {
            // Declining scores also clears the coupon, so the user must pick a coupon again after
            // any score change.
            @Override
            public void onNoUse() {
                resetCoupon();
                scoreValue = "0";
                tvJifen.setText(AppUtil.getString2(CateShopXdActivity.this, R.string.com_048));
                scoreMoney = 0;
                updatePrice(orderDesk, couponMoney, scoreMoney);
            }

            @Override
            public void onClick(int pos) {
                resetCoupon();
                // The second setText replaces the tip with the chosen cost, for example "-" plus
                // the money sign plus the stripped cost. The cost string must parse as a double.
                scoreValue = scoreChooseList.get(pos).getScore();
                tvJifen.setText(scoreChooseList.get(pos).getTip());
                tvJifen.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(scoreChooseList.get(pos).getCost()));
                scoreMoney = Double.parseDouble(scoreChooseList.get(pos).getCost());
                updatePrice(orderDesk, couponMoney, scoreMoney);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as when a picker is closed without choosing, leaves all state unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1://选择优惠券
                // Coupon picker result: an empty id removes the coupon and shows the s405 text.
                // Otherwise the returned amount is shown in red and bold, and it must parse as a
                // double.
                couponCi = data.getStringExtra("ci");
                couponId = data.getStringExtra("yhjuid");
                String shopId = data.getStringExtra("shopid");
                String yhjuJin = data.getStringExtra("yhjujin");
                if (EmptyUtils.isEmpty2(couponId)) {
                    tvCode.setText(AppUtil.getString2(this, R.string.s405));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    couponMoney = 0;
                    updatePrice(orderDesk, couponMoney, scoreMoney);
                } else {
                    tvCode.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yhjuJin);
                    tvCode.setTextColor(ContextCompat.getColor(CateShopXdActivity.this, R.color.color_FF0000));
                    tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    couponMoney = Double.parseDouble(yhjuJin);
                    updatePrice(orderDesk, couponMoney, scoreMoney);
                }
                break;
            case 1001:
                // Country picker result fills the area-code view that submit reads.
                tv_code_country.setText(data.getStringExtra("country"));
                break;
        }
    }


    @OnClick({R.id.tv_code_country, R.id.tv_xiugai, R.id.ll_xnv, R.id.iv_detail, R.id.ll_xnan, R.id.tv_zhifu, R.id.tv_jifen, R.id.tv_code})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_xiugai) {
            showPopup();
        } else if (id == R.id.ll_xnv) {
            imgNv.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_checked));
            imgNan.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_no_check));
            sex = "0";
        } else if (id == R.id.ll_xnan) {
            imgNan.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_checked));
            imgNv.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_no_check));
            sex = "1";
        } else if (id == R.id.tv_jifen) {
            // Scores can be chosen only when the first score entry's click flag is 1.
            if (orderDesk.getScoredata().get(0).getClick() == 1) {
                scoreDialog.showScores(scoreChooseList);
            }
        } else if (id == R.id.iv_detail) {
            final CustomDialog dialog = new CustomDialog(this);
            dialog.setContent(ruleHtml);
            dialog.setNoOnclickListener(new CustomDialog.OnNoClickListener() {
                @Override
                public void onNoClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.tv_code) {//优惠券
            if (couponClick == 1) {
                // Sends the current coupon id, URL, ci value and payable total so the picker can
                // return an updated choice as request 1.
                ARouter.getInstance().build("/common/order/quanyouhj")
                        .withString("shoptype", "2")
                        .withString("adcode", adCode)
                        .withString("shopid", orderDesk.getShopid())
                        .withString("shopcost", orderDesk.getAllcost())
                        .withString("cxtype", "")
                        .withString("allcost", payMoney + "")
                        .withString("yhjuid", couponId)
                        .withString("yhjurl", yhjUrl)
                        .withString("pstype", "")
                        .withString("usescore", "")
                        .withString("ci", couponCi)
                        .withString("ctcost", orderDesk.getAllcost())
                        .navigation(CateShopXdActivity.this, 1);
            }
        } else if (id == R.id.tv_zhifu) {
            // Checks run in order (name present, phone present, phone valid), and the first
            // failure shows its toast and stops submission.
            if (EmptyUtils.isEmpty2(getEditNameText())) {
                showToast2(AppUtil.getString2(CateShopXdActivity.this, R.string.cate_s4));
                return;
            }
            if (EmptyUtils.isEmpty2(getEditSjhText())) {
                showToast2(AppUtil.getString2(CateShopXdActivity.this, R.string.cate_s5));
                return;
            }
            if (!AppUtil.isValidPhone(getEditSjhText(), this)) {
                showToast2(AppUtil.getString2(CateShopXdActivity.this, R.string.cate_s13));
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // Compares the selected slot's HH:mm value against now. For the first day a negative
            // difference means the slot has passed, so the desk data is reloaded and nothing is
            // submitted.
            long diffExtremes = DateUtils.diffFromNow(timeList.get(Integer.parseInt(timeIndex)).getValue(), sdf, 1);
            if (Integer.parseInt(dayIndex) == 0 && diffExtremes < 0) {
                showToast2(AppUtil.getString2(CateShopXdActivity.this, R.string.cate_s6));
                presenter.loadOrderDesk(orderId, orderMode,goodsValue);
                return;
            }
            // The area code is sent only when the country selector is in use, otherwise an empty
            // string.
            String areaCode = "";
            if (AppAvailability.isLanguageRouteAvailable(this))
                areaCode = tv_code_country.getText().toString().trim();
            // Asynchronous; a created order comes back through showSubOrder.
            presenter.submitOrder(areaCode,dingType, orderId, adCode, goodsValue, getEditNameText(),
                    payType, getEtContentText(), numValue, getEditSjhText(),
                    scoreValue, couponId, dateSubData, timeSubData, deliveryType, codeType, switchState, sex);
        } else if (id == R.id.tv_code_country) {
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard prevents a second registration, which EventBus rejects.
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
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open popup first and consumes the key; otherwise the screen finishes.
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
    public void open() {
        LogUtil.log("msg", "开");
        switchState = "1";
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
    }

    @Override
    public void showGotoPay(GotopayBean gotoPay) {
        this.gotoPay = gotoPay;
        if (gotoPay != null) {
            // The pay dialog shows the current payMoney, formatted as a string, with a fixed
            // accent color.
            payDialog.show(gotoPay, String.valueOf(payMoney), "#01CD88");
        }
    }

    @Override
    public void showOrderDesk(CateUserOrderdeskBean bean) {
        // Can run more than once, after init and after a failed time check, so every view is
        // refreshed from the new bean each time.
        this.orderDesk = bean;
        //总优惠
        reduAdapter.setNewData(bean.getShoptotal());

        // A new goods adapter is attached on every call and is given the discount, dis and count
        // text views.
        orderAdapter = new ShopGoodsAdapter(R.layout.cate_item_sure_order, new ArrayList<>(),
                tvDiscount, tvDis, tvCount);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(orderAdapter);
        orderAdapter.setNewData(bean.getList());
        yhjUrl = orderDesk.getYhjurl();
        //设置性别
        if ("1".equals(sex)) {
            imgNan.setBackground(ContextCompat.getDrawable(CateShopXdActivity.this, R.mipmap.general_checked));
            imgNv.setBackground(ContextCompat.getDrawable(CateShopXdActivity.this, R.mipmap.general_no_check));
        } else {
            imgNv.setBackground(ContextCompat.getDrawable(CateShopXdActivity.this, R.mipmap.general_checked));
            imgNan.setBackground(ContextCompat.getDrawable(CateShopXdActivity.this, R.mipmap.general_no_check));
        }
        tv_code_country.setText(bean.getAreacode());

        //设置可取消时间提示
        canRebackTime = orderDesk.getCanrebacktime();
        // "0" selects the s1174 text; any other value is inserted into the s1175 and s1176
        // formats.
        if ("0".equals(canRebackTime)) {
            tvQxss.setText(AppUtil.getString2(this, R.string.s1174));
            tvSijian.setText(AppUtil.getString2(this, R.string.s1174));
        } else {
            tvQxss.setText(String.format(AppUtil.getString2(this, R.string.s1175), canRebackTime));
            tvSijian.setText(String.format(AppUtil.getString2(this, R.string.s1176), canRebackTime));
        }

        //设置联系人和电话
        if (EmptyUtils.isNotEmpty(orderDesk.getBuyername())) {
            editName.setText(orderDesk.getBuyername());
        }
        if (EmptyUtils.isNotEmpty(orderDesk.getBuyerphone())) {
            editSjh.setText(orderDesk.getBuyerphone());
        }
        tvCodeName.setText(orderDesk.getYhjdata().get(0).getName());
        tvCode.setText(orderDesk.getYhjdata().get(0).getValue());
        couponClick = orderDesk.getYhjdata().get(0).getClick();
        tvCode.setTextColor(ColorUtil.parseColorOrDefault(orderDesk.getYhjdata().get(0).getColor()));
        // The coupon text is bold unless it equals the literal compared here.
        if (!"暂无可用".equals(orderDesk.getYhjdata().get(0).getValue()))
            tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        //设置积分信息
        if (EmptyUtils.isNotEmpty(orderDesk.getScoredata().get(0)) && EmptyUtils.isNotEmpty(orderDesk.getScoredata().get(0).getRule())) {
            ruleHtml = orderDesk.getScoredata().get(0).getRule();
            // Left-aligns every paragraph of the rule HTML shown by the detail dialog.
            ruleHtml = ruleHtml.replace("<p>", "<p align=\"left\">");
            tvJifen.setTextColor(ColorUtil.parseColorOrDefault(orderDesk.getScoredata().get(0).getColor()));
            if (EmptyUtils.isNotEmpty(orderDesk.getScoredata().get(0).getTip())) {
                if (orderDesk.getScoredata().get(0).getValue().length() > 0) {
                    SpannableString spannableString = new SpannableString(orderDesk.getScoredata().get(0).getTip() + orderDesk.getScoredata().get(0).getValue());
                    // Colors only the tip prefix, leaving the appended value in the view's own
                    // color.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CateShopXdActivity.this, R.color.color_333333)), 0, orderDesk.getScoredata().get(0).getTip().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvJifen.setText(spannableString);
                } else {
                    tvJifen.setText(orderDesk.getScoredata().get(0).getTip() + orderDesk.getScoredata().get(0).getValue());
                }
            } else {
                tvJifen.setText(orderDesk.getScoredata().get(0).getValue());
            }
            if (orderDesk.getScoredata().get(0).getClick() == 1) {
                ivGo.setVisibility(View.VISIBLE);
            } else {
                ivGo.setVisibility(View.GONE);
            }
            // Kept for the score dialog, whose onClick indexes into this list.
            scoreChooseList = orderDesk.getScoredata().get(0).getScorechooselist();
        } else {
            llJifen.setVisibility(View.GONE);
        }
        // This row is always hidden on this screen.
        llPsMoney.setVisibility(View.GONE);

        updatePrice(orderDesk, couponMoney, scoreMoney);
    }

    //设置window窗口透明度
    public void setWindowAlpha(float f) {
        // The window alpha goes to 0.7 while the popup is open and back to 1.0 when it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //更新价格，优惠
    public void updatePrice(CateUserOrderdeskBean orderDesk, double couponMoney, double scoreMoney) {
        // The discount display adds score, coupon and the bean's yhcost; for yhcost "5", score 3
        // and coupon 10, the figure passed on for formatting is 18.
        tvDiscount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros((DecimalCalc.add2(scoreMoney + couponMoney, Double
                .parseDouble(orderDesk.getYhcost())))+""));
        payMoney = (Double.parseDouble(orderDesk.getAllcost()) - scoreMoney - couponMoney);
        // Rounds half up to two decimals; for allcost "100.5", score 3 and coupon 10, payMoney
        // becomes 87.5.
        payMoney = new BigDecimal(payMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvCount.setText(DecimalCalc.stripTrailingZeros(payMoney+""));
        tvJine.setText(DecimalCalc.stripTrailingZeros(payMoney+""));
    }

    @Override
    public void showSubOrder(CateUserSubuorderBean createOrderObj) {
        // A null result changes nothing. Otherwise a positive total asks for payment info, while a
        // zero or negative total opens the order directly.
        if (createOrderObj != null) {
            createdOrderId = createOrderObj.getOrderid();
            if (payMoney > 0) {
                presenter.loadGotoPay(createdOrderId, orderType, dopayType, paySource);
            } else {
                ARouter.getInstance().build("/catering/activity/cateorder")
                        .withString("id", createdOrderId).navigation();
                finish();
            }
            // Sent after both branches, so the "clearCar" broadcast goes out whether or not
            // payment follows.
            sendBroadcast(new Intent("clearCar"));
        }
    }

    @Override
    public void showPay(PayBean bean) {
        this.payBean = bean;
        if (bean != null) {
            // Only the three codes below are handled; any other code stores the bean and does
            // nothing else.
            switch (bean.getPayinfo().getCode()) {
                case "wxapppay":
                    // The ZFFIG preference is written before the two app payments start, and a
                    // support value of 0 shows a toast instead of starting payment.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "waimaiyu");
                    if (payBean.getWxdata().getSupport() == 0) {
                        showToast2("暂时无法支付");
                    } else {
                        PayHelper.payWeChat(this,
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
                    PrefsStore.getLoginStore().putString2("ZFFIG", "waimaiyu");
                    if (payBean.getAlipaydata().getSupport() == 0) {
                        showToast2("暂时无法支付");
                    } else {
                        PayHelper.payByAlipay(this,
                                payBean.getAlipaydata().getPaydata(),
                                payBean.getOrderid(),
                                payBean.getOrderdno(),
                                payBean.getCost(),
                                "waimaiyu",
                                "",
                                (ArrayList) payBean.getOrderids());
                    }
                    break;
                // This code needs no external app, so it goes straight to the result route and
                // finishes.
                case "acountpay":
                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withString("orderdno", payBean.getOrderdno())
                            .withString("orderid", payBean.getOrderid())
                            .withString("cost", payBean.getCost())
                            .withString("fig", "waimaiyu")
                            .navigation();
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showError(ErrorType typeError) {
        showNetError(typeError);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cate_activity_cateshopxd;
    }
}
