/*
 * Drives a desk reservation screen. It gets a CateUserOrderdeskBean either from the intent extra
 * "beansf" or from presenter.loadOrderDesk, copies its day, time, number and desk lists into
 * fields, and shows the current choice and the limitCost deposit. Choices are edited in
 * CateDzXzActivity and come back through onActivityResult, after which refreshSelection recomputes
 * the values that submitOrder sends. When limitCost is "0", a submitted order goes straight to the
 * order page. Otherwise showSubOrder asks for pay options, PayDialog2 collects the choice, showPay
 * dispatches by pay code, and EventBus string events route to the result pages.
 */
package com.brirorex.catering.activity.catedz;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.SlideSwitch;
import com.brirorex.catering.activity.catedzxz.CateDzXzActivity;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.catering.bean.CateUserSubuorderBean;
import com.brirorex.common.bean.DeskinfoBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.DateUtils;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import catering.di.DaggerCateComponent;
import app.catering.order.CateOrderPresenter;
import app.catering.order.CateOrderView;
import app.pay.dialog.PayDialog2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through ARouter by this path. As a CateOrderView it receives the presenter's show*
 * callbacks, and as a SlideListener it keeps slideState in step with the switch through open and
 * close.
 */
@Route(path = "/catering/activity/catedz")
public class CateDzActivity extends BaseActivity<CateOrderPresenter> implements CateOrderView, SlideSwitch.SlideListener {


    @BindView(R2.id.llDjsm)
    public LinearLayout llDjsm;
    @BindView(R2.id.llZfan)
    public LinearLayout llZfan;
    @BindView(R2.id.tvSijian)
    public TextView tvSijian;
    @BindView(R2.id.tvXzdzxx)
    public TextView tvXzdzxx;
    @BindView(R2.id.tvJine)
    public TextView tvJine;
    @BindView(R2.id.slideswitch)
    public SlideSwitch slideswitch;
    @BindView(R2.id.tv_zhifu)
    public TextView tvZhifu;
    @BindView(R2.id.tv_xiugai)
    public TextView tvXiugai;
    @BindView(R2.id.tvWjth)
    public TextView tvWjth;
    @BindView(R2.id.tvJinefig)
    public TextView tvJinefig;
    @BindView(R2.id.tvDdjc)
    public TextView tvDdjc;
    @BindView(R2.id.tv_lijidz)
    public TextView tvLijidz;
    @BindView(R2.id.tvDjyq)
    public TextView tvDjyq;
    @BindView(R2.id.tvQxss)
    public TextView tvQxss;
    @BindView(R2.id.tvTitle)
    public TextView tvTitle;
    @BindView(R2.id.relativeLayout_tab)
    public RelativeLayout relativeLayoutTab;
    @BindView(R2.id.editName)
    public EditText editName;
    @BindView(R2.id.img_left_fan)
    public ImageView imgLeftFan;
    @BindView(R2.id.editSjh)
    public EditText editSjh;
    @BindView(R2.id.etContent)
    public EditText etContent;
    @BindView(R2.id.tvNum)
    public TextView tvNum;
    @BindView(R2.id.img_nan)
    public ImageView imgNan;
    @BindView(R2.id.ll_xnan)
    public LinearLayout llXnan;
    @BindView(R2.id.img_nv)
    public ImageView imgNv;
    @BindView(R2.id.ll_xnv)
    public LinearLayout llXnv;
    /**
     * orderType, shopId and titleBar come from the intent extras "dingtype", "id" and "titbar";
     * fillOrderInfo later replaces shopId with the bean's shop id.
     */
    public String orderType;
    public String shopId;
    /**
     * Selected indices into dayList, timeList, numList and deskList, kept as decimal strings
     * because they are compared with String.valueOf(i); they are set from the selection screen's
     * result extras or by refreshSelection.
     */
    public String dayPosition;
    public String timePosition;
    public String numPosition;
    public String desPosition;
    /**
     * Sent as they are in every submitOrder call; this class never assigns them.
     */
    public String extraFieldOne = "";
    public String extraFieldTwo = "";
    /**
     * Subdata of the selected day and time entries, filled by refreshSelection and sent to
     * submitOrder.
     */
    public String daySubdata = "";
    public String timeSubdata = "";
    public String orderId;
    /**
     * Set only when the selected desk name matches cate_s19 ("3") or cate_s20 ("1"); any other
     * name leaves the previous value, which starts as null.
     */
    public String payMode;
    /**
     * Deposit from the desk info. The string "0" chooses the no-payment layout in fillOrderInfo
     * and the direct route in showSubOrder; any other value is the cost shown in the pay dialog
     * and passed to submitPay.
     */
    public String limitCost = "0";
    /**
     * "1" while the slide switch is on and "0" while it is off; it is sent as is to submitOrder.
     */
    public String slideState = "0";
    /**
     * "1" while the ll_xnan row is checked and "0" for ll_xnv; fillOrderInfo resets it to "1".
     */
    public String gender = "1";
    public String canRebackTime;
    public String numValue;
    public String titleBar;
    public PayDialog2 payDialog;
    public String payName;
    public CateUserOrderdeskBean orderDeskBean;
    /**
     * Answers loadGotoPay from showSubOrder. The dialog is built in init, so this callback relies
     * on init having run first.
     */
    @Override
    public void showGotoPay(GotopayBean gotopayBean) {
        if (gotopayBean != null) {
            payDialog.show(gotopayBean, limitCost, "#01CD88");
        }
    }

    /**
     * Answers every loadOrderDesk call, from init, onRetry or the past-time check. Refilling
     * rebuilds the lists and selections from the new bean, and a null bean leaves the screen
     * unchanged.
     */
    @Override
    public void showOrderDesk(CateUserOrderdeskBean b) {
        orderDeskBean = b;
        fillOrderInfo();
    }

    /**
     * Answers submitOrder. The new orderId is kept for the pay calls, the web pay page and the
     * error route. With a "0" deposit nothing is due, so it opens the order page and closes;
     * otherwise it requests pay options, which arrive in showGotoPay.
     */
    @Override
    public void showSubOrder(CateUserSubuorderBean b) {
        if (b != null) {
            orderId = b.getOrderid();
            if ("0".equals(limitCost)) {
                ARouter.getInstance().build("/catering/activity/cateorder").withString("id", orderId).navigation();
                this.finish();
            } else {
                presenter.loadGotoPay(orderId, "2", "order", "4");
            }
        }

    }

    /**
     * Receives string events from EventBus on the main thread; strings other than these three are
     * ignored. The first two read payBean and so rely on showPay having stored one, while
     * "errorPay" uses only orderId and limitCost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String item) {

        if (TextUtils.equals("0x203", item)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "waimaiyu").navigation();
            this.finish();
        } else if (TextUtils.equals("0x204", item)) {
            ARouter.getInstance().build("/common/order/orderdet")
                    .withString("orderid", payBean.getOrderid()).navigation();
            this.finish();
        } else if (TextUtils.equals("errorPay", item)) {
            ARouter.getInstance().
                    build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", limitCost)
                    .withString("type", "dingzuo")
                    .withString("dopaytype", "order")
                    .navigation();
            this.finish();
        }
    }

    public PayBean payBean;

    /**
     * Keeps the bean for the EventBus handler, then branches on the pay code. For the two app pay
     * codes, ZFFIG is stored first, and a support value of 0 shows the cate_s18 toast instead of
     * starting the payment call. An unknown code does nothing.
     */
    @Override
    public void showPay(PayBean b) {
        payBean = b;
        if (b != null) {
            switch (b.getPayinfo().getCode()) {
                case "appalipay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "waimaiyu");
                    if (b.getAlipaydata().getSupport() == 0) {
                        showToast2(AppUtil.getString2(this, R.string.cate_s18));
                    } else {
                        PayHelper.payByAlipay(this, b.getAlipaydata().getPaydata(), b.getOrderid(), b.getOrderdno(), b.getCost(), "waimaiyu", "",
                                (ArrayList<String>) b.getOrderids());
                    }
                    break;
                case "wxapppay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "waimaiyu");
                    if (b.getWxdata().getSupport() == 0) {
                        showToast2(AppUtil.getString2(this, R.string.cate_s18));
                    } else {
                        PayHelper.payWeChat(this, b.getWxdata().getAppid(), b.getWxdata().getPartnerid(), b.getWxdata().getPrepayid(),
                                b.getWxdata().getNoncestr(),
                                b.getWxdata().getTimestamp(), b.getWxdata().getPackageX(), b.getWxdata().getSign());
                    }
                    break;
                // This code needs no external app, so it opens the result page at once and closes.
                case "acountpay":
                    ARouter.getInstance().
                            build("/common/order/dingdjg")
                            .withString("orderdno", b.getOrderdno())
                            .withString("orderid", b.getOrderid())
                            .withString("cost", b.getCost())
                            .withString("fig", "waimaiyu").navigation();
                    this.finish();
                    break;
            }
        }
    }

    @Override
    public void showError(BaseResultObserver.ErrorType e) {
        showNetError(e);
    }

    @Override
    public void close() {
        LogUtil.log("msg","关");
        slideState = "0";
    }

    /**
     * Builds the Dagger component from the app component and a ServiceModule for this activity,
     * then injects this activity.
     */
    @Override
    public void initView2() {
        DaggerCateComponent.builder()
                .setDependencies(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void open() {
        LogUtil.log("msg","开");
        slideState = "1";
    }

    @Override
    public int getLayoutId() {
        return R.layout.cate_activity_catedz;
    }

    @Override
    public void init() {
        setTitleBarColor(R.color.color_f5f5f5, relativeLayoutTab);

        // When the language route is available, the country code view is shown and the phone
        // length is not capped; otherwise the phone input is limited to 11 characters.
        if(AppAvailability.isLanguageRouteAvailable(this)){
            tv_code_country.setVisibility(View.VISIBLE);
        }else{
            editSjh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        shopId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("dingtype");
        titleBar = getIntent().getStringExtra("titbar");
        getIntent().getStringExtra("goodsvalue");
        // A bean passed in the intent fills the form at once; without one the presenter fetches
        // it, and showOrderDesk fills the form later.
        orderDeskBean = (CateUserOrderdeskBean) getIntent().getSerializableExtra("beansf");
        if (orderDeskBean == null) {
            presenter.loadOrderDesk(shopId);
        } else {
            fillOrderInfo();
        }
        tvTitle.setText(titleBar);

        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));

        slideswitch.setSlideListener(this);
        slideswitch.setState(true);
        // Matches slideState to the switch's starting state here instead of relying on the
        // listener.
        slideState = "1";

        payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        // A true flag with a non-empty link moves payment to the web page, with the order details
        // as extras. Otherwise the chosen pay type is submitted with orderId and limitCost, and
        // the reply arrives in showPay.
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String paytype, boolean b, String linkUrl) {
                if (b && EmptyUtils.isNotEmpty(linkUrl)) {
                    ARouter.getInstance()
                            .build("/common/web")
                            .withString("payname", paytype)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", limitCost)
                            .withString("fig", "waimaiyu")
                            .withString("url", linkUrl)
                            .navigation();

                } else {
                    payName = paytype;
                    presenter.submitPay(orderId, "2", "order", payName, limitCost);
                }
            }

            // When the dialog's countdown ends, the order is left for the order page, which is
            // opened before this screen closes.
            @Override
            public void onCountdownFinished() {
                ARouter.getInstance().build("/catering/activity/cateorder")
                        .withString("id", orderId)
                        .navigation();
                finish();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the trimmed-free length over 50; for example, 12 typed characters give
            // "12/50". The label is written only when the text is non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.toString().length() > 0) {
                        String countNum = String.valueOf(s.toString().length()) + "/50";
                        tvNum.setText(countNum);
                    }
                }
            }
        });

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
     * Closes the network error dialog and loads the desk info again, which arrives in
     * showOrderDesk.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadOrderDesk(shopId);
    }

    public final String getName2() {
        return editName.getText().toString().trim();
    }

    public final String getPhone() {
        return editSjh.getText().toString().trim();
    }

    public final String getContent() {
        return etContent.getText().toString().trim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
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


    /**
     * requestCode 1 is the selection screen started from tv_xiugai, and 1001 is the country
     * chooser. A null intent means nothing was returned, so the current state is kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            dayPosition = data.getStringExtra("dayposition");
            timePosition = data.getStringExtra("timeposition");
            numPosition = data.getStringExtra("numposition");
            desPosition = data.getStringExtra("desposition");
            // Without a day position the result is ignored, and the earlier choice stays.
            if (TextUtils.isEmpty(dayPosition)) {
                return;
            }
            for (int i = 0; i < dayList.size(); i++) {
                if (dayPosition.equals(String.valueOf(i))) {
                    dayList.get(i).setSelect("1");
                } else {
                    dayList.get(i).setSelect("0");
                }
            }
            timeList.clear();
            // Day "0" lists only the time entries whose click is "1"; other days list them all.
            // timePosition indexes the rebuilt list. For example, with click flags 0,1,1 on day 0,
            // position "1" selects the third original entry.
            if (!"0".equals(dayPosition)) {
                timeList.addAll(orderDeskBean.getDeskinfo().getTimelist());
            } else {
                for (int i = 0; i < orderDeskBean.getDeskinfo().getTimelist().size(); i++) {
                    if ("1".equals(orderDeskBean.getDeskinfo().getTimelist().get(i).getClick())) {
                        timeList.add(orderDeskBean.getDeskinfo().getTimelist().get(i));
                    }
                }
            }
            for (int i = 0; i < timeList.size(); i++) {
                if (timePosition.equals(String.valueOf(i))) {
                    timeList.get(i).setSelect("1");
                } else {
                    timeList.get(i).setSelect("0");
                }
            }
            for (int i = 0; i < numList.size(); i++) {
                if (numPosition.equals(String.valueOf(i))) {
                    numList.get(i).setSelect("1");
                } else {
                    numList.get(i).setSelect("0");
                }
            }

            for (int i = 0; i < deskList.size(); i++) {
                if (desPosition.equals(String.valueOf(i))) {
                    deskList.get(i).setSelect("1");
                } else {
                    deskList.get(i).setSelect("0");
                }
            }
            // Reads the flags back to rebuild the summary text, the subdata, numValue and payMode.
            refreshSelection();
        }else if(requestCode == 1001){
            String country = data.getStringExtra("country");
            tv_code_country.setText(country);
        }
    }

    /**
     * Working copies of the desk info lists. The "1"/"0" select flag on each entry marks the
     * current choice, and refreshSelection reads those flags.
     */
    public List<DeskinfoBean.NumlistBean> numList = new ArrayList<>();
    public List<DeskinfoBean.DaylistBean> dayList = new ArrayList<>();
    public List<DeskinfoBean.TimelistBean> timeList = new ArrayList<>();
    public List<DeskinfoBean.DesklistBean> deskList = new ArrayList<>();

    /**
     * Appends the selected day date, time value, number with the s572 text, and desk name, each
     * followed by a comma except the desk. For example, that gives date,18:00,4 plus the s572
     * text,desk name. If several entries in one list are flagged, the last one sets the position
     * and values.
     */
    public final void refreshSelection() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < dayList.size(); i++) {
            if ("1".equals(dayList.get(i).getSelect())) {
                sb.append(dayList.get(i).getDate() + ",");
                dayPosition = i + "";
                daySubdata = dayList.get(i).getSubdata();
            }
        }
        for (int i = 0; i < timeList.size(); i++) {
            if ("1".equals(timeList.get(i).getSelect())) {
                sb.append(timeList.get(i).getValue() + ",");
                timePosition = i + "";
                timeSubdata = timeList.get(i).getSubdata();
            }
        }
        for (int i = 0; i < numList.size(); i++) {
            if ("1".equals(numList.get(i).getSelect())) {
                sb.append(numList.get(i).getValue() + AppUtil.getString2(this, R.string.s572) + ",");
                numPosition = i + "";
                numValue = numList.get(i).getValue();
            }
        }
        for (int i = 0; i < deskList.size(); i++) {
            if ("1".equals(deskList.get(i).getSelect())) {
                sb.append(deskList.get(i).getName());
                desPosition = i + "";
                // payMode is derived by comparing the desk's display name with two string
                // resources, so it follows the text the server sends.
                if (AppUtil.getString2(this, R.string.cate_s19).equals(deskList.get(i).getName())) {
                    payMode = "3";
                } else if (AppUtil.getString2(this, R.string.cate_s20).equals(deskList.get(i).getName())) {
                    payMode = "1";
                }

            }
        }
        tvXzdzxx.setText(sb.toString());
    }

    /**
     * Does nothing without a bean. Otherwise it copies the shop, deposit and cancel time, resets
     * gender, picks the layout for the deposit, reloads the lists, and prefills the buyer fields.
     */
    public final void fillOrderInfo() {
        if (orderDeskBean != null) {
            tv_code_country.setText(orderDeskBean.getAreacode());
            shopId = orderDeskBean.getShopid();
            limitCost = orderDeskBean.getDeskinfo().getLimitdeskcost();
            canRebackTime = orderDeskBean.getCanrebacktime();
            tvDjyq.setText(String.format(AppUtil.getString2(this, R.string.cate_s14), PrefsStore.getLoginStore().getStringOrEmpty("moneysign")
                    + limitCost));

            // A cancel time of "0" uses the fixed cate_s15 text for both labels; any other value
            // is formatted into cate_s16 and cate_s17.
            if ("0".equals(canRebackTime)) {
                tvQxss.setText(AppUtil.getString2(this, R.string.cate_s15));
                tvSijian.setText(AppUtil.getString2(this, R.string.cate_s15));
            } else {
                tvQxss.setText(String.format(AppUtil.getString2(this, R.string.cate_s16), canRebackTime));
                tvSijian.setText(String.format(AppUtil.getString2(this, R.string.cate_s17), canRebackTime));
            }

            imgNan.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_checked));
            imgNv.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_no_check));
            gender = "1";

            tvJine.setText(limitCost);
            // A "0" deposit hides the deposit and pay rows and shows tv_lijidz, which submits
            // without paying; any other value shows the pay rows with tv_zhifu.
            if ("0".equals(limitCost)) {
                llDjsm.setVisibility(View.GONE);
                llZfan.setVisibility(View.GONE);
                tvLijidz.setVisibility(View.VISIBLE);
            } else {
                llDjsm.setVisibility(View.VISIBLE);
                llZfan.setVisibility(View.VISIBLE);
                tvLijidz.setVisibility(View.GONE);
            }

            numList.clear();
            numList.addAll(orderDeskBean.getDeskinfo().getNumlist());
            dayList.clear();
            dayList.addAll(orderDeskBean.getDeskinfo().getDaylist());

            // dayPosition becomes the last day flagged "1"; if none is flagged, it keeps its
            // earlier value, which decides the time filter below.
            for (int i = 0; i < dayList.size(); i++) {
                if ("1".equals(dayList.get(i).getSelect())) {
                    dayPosition = i + "";
                }
            }

            timeList.clear();
            if (!"0".equals(dayPosition)) {
                timeList.addAll(orderDeskBean.getDeskinfo().getTimelist());
            } else {
                for (int i = 0; i < orderDeskBean.getDeskinfo().getTimelist().size(); i++) {
                    if ("1".equals(orderDeskBean.getDeskinfo().getTimelist().get(i).getClick())) {
                        timeList.add(orderDeskBean.getDeskinfo().getTimelist().get(i));
                    }
                }
            }

            for (int i = 0; i < numList.size(); i++) {
                if ("1".equals(numList.get(i).getSelect())) {
                    numList.get(i).getValue();
                }
            }

            deskList.clear();
            deskList.addAll(orderDeskBean.getDeskinfo().getDesklist());

            refreshSelection();

            // Name and phone are written only when the bean has them, so an empty value does not
            // clear what the user typed.
            if (!TextUtils.isEmpty(orderDeskBean.getBuyername())) {
                editName.setText(orderDeskBean.getBuyername());
            }
            if (!TextUtils.isEmpty(orderDeskBean.getBuyerphone())) {
                editSjh.setText(orderDeskBean.getBuyerphone());
            }
            orderDeskBean.getYhjurl();
        }

    }

    @BindView(R2.id.tvYqqx)
    public TextView tvYqqx;
    @BindView(R2.id.tv_code_country)
    public TextView tv_code_country;

    @OnClick({R2.id.tv_code_country,R2.id.img_left_fan, R2.id.tv_xiugai, R2.id.ll_xnv, R2.id.ll_xnan, R2.id.tv_zhifu, R2.id.tv_lijidz})
    public void onClick(View view) {
        // The area code is sent only when the language route is available; otherwise it stays
        // empty.
        String areacode = "";
        if(AppAvailability.isLanguageRouteAvailable(this)){
            areacode = tv_code_country.getText().toString().trim();
        }


        if (view.getId() == R.id.img_left_fan) {//返回
            finish();
        }else if(view.getId() == R.id.tv_code_country){
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        } else if (view.getId() == R.id.tv_xiugai) {//修改
            Intent intent = new Intent(this, CateDzXzActivity.class);
            intent.putExtra("beansf", orderDeskBean);
            intent.putExtra("titbar", titleBar);
            intent.putExtra("fig", "xiu");
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.ll_xnv) {//女
            imgNv.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_checked));
            imgNan.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_no_check));
            gender = "0";
        } else if (view.getId() == R.id.ll_xnan) {//男
            imgNan.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_checked));
            imgNv.setBackground(ContextCompat.getDrawable(this, R.mipmap.general_no_check));
            gender = "1";
        } else if (view.getId() == R.id.tv_zhifu) {//支付
            // Name and phone must be non-empty after trimming; each missing one shows its own
            // toast and stops the submit.
            if (EmptyUtils.isEmpty2(getName2())) {
                showToast2(AppUtil.getString2(CateDzActivity.this, R.string.cate_s4));
                return;
            }
            if (EmptyUtils.isEmpty2(getPhone())) {
                showToast2(AppUtil.getString2(CateDzActivity.this, R.string.cate_s5));
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // timePosition indexes timeList. For today (day "0"), a negative difference means the
            // chosen HH:mm time is already past, so the desk data is reloaded for a fresh choice.
            long l = DateUtils.diffFromNow(timeList.get(Integer.parseInt(timePosition)).getValue(), sdf, 1);
            if ("0".equals(dayPosition) && l < 0) {
                showToast2(AppUtil.getString2(CateDzActivity.this, R.string.cate_s6));
                presenter.loadOrderDesk(shopId);
                return;
            }
            // Its reply arrives in showSubOrder, which opens payment or the order page depending
            // on limitCost.
            presenter.submitOrder(areacode, orderType, shopId, getName2(), "2", getContent(), numValue, getPhone(), extraFieldOne, extraFieldTwo, daySubdata,
                    timeSubdata, limitCost, payMode, slideState, gender);

        } else if (view.getId() == R.id.tv_lijidz) {//立即预约
            // Submits the same fields as the pay button; with a "0" deposit, showSubOrder then
            // opens the order page directly.
            presenter.submitOrder(areacode, orderType, shopId, getName2(), "2", getContent(), numValue, getPhone(), extraFieldOne, extraFieldTwo, daySubdata,
                    timeSubdata, limitCost, payMode, slideState, gender);
        }
    }
}
