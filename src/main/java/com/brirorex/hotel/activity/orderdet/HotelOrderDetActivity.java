/*
 * Shows one hotel order, loaded by the id passed in the intent, and lets the user act on it.
 * onResume asks the presenter for the order, and the presenter answers through the
 * ConfirmOrderView callbacks. showOrderDetail fills the views, caches the shop and cost fields
 * that later requests reuse, starts a countdown when an auto-cancel time is set, and shows the
 * action buttons the order's operate list names. Button clicks send presenter requests whose
 * answers come back through the same callbacks: the cost breakdown opens a bottom popup, going to
 * pay opens a pay dialog, and the returned pay info starts app payment or moves to a result page.
 * EventBus string events, registered in onCreate and unregistered in onDestroy, reload the order
 * or route to result pages after payment.
 */
package com.brirorex.hotel.activity.orderdet;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.dialog.HdfhbDialog;
import com.brirorex.hotel.bean.HotelUserCheckunorderBean;
import com.brirorex.hotel.bean.HotelUserOrderdetBean;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.util.PayHelper;
import app.util.RequestParams;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.MinuteSecondCountdownTimer;
import app.util.EmptyUtils;
import app.util.ChatRouter;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;
import app.dialog2.ShareHelper;
import app.pay.dialog.PayDialog;
import app.hotel.adapter.order.CostDetailAdapter;
import app.hotel.presenter.shop.goods.TagAdapter2;
import hotel.confirmorder.presenter.ConfirmOrderView;
import hotel.confirmorder.presenter.ConfirmOrderPresenter;
import hotel.confirmorder.adapter.GoodsAdapter;
import hotel.confirmorder.adapter.LabelAdapter;
import hotel.di.DaggerHotelComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 酒店订单详情
 */
@Route(path = "/hotel/activity/orderdet")
public class HotelOrderDetActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderView {
    /**
     * Back arrow; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.img_left_fan)
    public ImageView imgLeftFan;
    /**
     * Delete-order button, shown only when the operate list has a "delorder" entry; onClick asks
     * for confirmation before presenter.deleteOrder.
     */
    @BindView(R.id.tv_scdd)
    public TextView tvScdd;
    @BindView(R.id.tv_contact)
    public TextView tv_contact;
    /**
     * Book-again button, shown for an "againbuy" entry; it opens the hotel details page for
     * shopId.
     */
    @BindView(R.id.tv_zcyd)
    public TextView tvZcyd;
    /**
     * Shows the order's status name from the server.
     */
    @BindView(R.id.tv_dqzt)
    public TextView tvDqzt;
    /**
     * Shows either the running auto-cancel countdown or the order's tip text, depending on the
     * autocancle value in showOrderDetail.
     */
    @BindView(R.id.tv_dqztxq)
    public TextView tvDqztxq;
    /**
     * Cancel-order button, shown for a "cancelorder" entry; onClick picks between a direct confirm
     * and a server check through noPayNeeded.
     */
    @BindView(R.id.tv_qxdd)
    public TextView tvQxdd;
    /**
     * Call-shop button, shown for a "linkshop" entry; its padding is zeroed when the chat contact
     * button is hidden.
     */
    @BindView(R.id.tv_llsj)
    public TextView tvLlsj;
    /**
     * Review button, shown for a "pingorder" entry; it opens the review page for this order.
     */
    @BindView(R.id.tv_pjdd)
    public TextView tvPjdd;
    /**
     * Refund progress row, shown only when the order has a non-empty refund name; tapping it opens
     * the refund detail page.
     */
    @BindView(R.id.ll_tkjd)
    public LinearLayout llTkjd;
    @BindView(R.id.tv_tkjd)
    public TextView tvTkjd;
    @BindView(R.id.tv_ckfx)
    public TextView tvCkfx;
    /**
     * Pay bar, visible only when both the order status and the pay status are "0".
     */
    @BindView(R.id.ll_zfan)
    public LinearLayout llZfan;
    /**
     * Its visibility is written several times in showOrderDetail; the status branch writes it
     * last, so that branch decides.
     */
    @BindView(R.id.ll_djsm)
    public LinearLayout llDjsm;
    /**
     * Share button, loaded from the share data's button image and shown only when that data's open
     * flag is 1.
     */
    @BindView(R.id.img_hd_fabu)
    public ImageView imgHdFabu;
    /**
     * Row for the sure time; the status branch sets it first, then the sure-time check overrides
     * it.
     */
    @BindView(R.id.ll_daodisjxx)
    public LinearLayout llDaodisjxx;
    @BindView(R.id.ll_qxsjxx)
    public LinearLayout llQxsjxx;
    @BindView(R.id.tv_qxsj)
    public TextView tvQxsj;
    @BindView(R.id.ll_spxx)
    public LinearLayout llspxx;
    @BindView(R.id.recyclerView)
    public RecyclerView recycleView;
    @BindView(R.id.ll_mxan)
    public LinearLayout llMxan;
    /**
     * Divider that is always shown or hidden together with llZfan.
     */
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.img_shopright)
    public ImageView imgShopright;
    @BindView(R.id.tv_rzrname)
    public TextView tvRzrname;
    @BindView(R.id.tv_lxsjh)
    public TextView tvLxsjh;
    @BindView(R.id.tv_ydsj)
    public TextView tvYdsj;
    @BindView(R.id.tv_rzsm)
    public TextView tvRzsm;
    @BindView(R.id.tv_qxss)
    public TextView tvQxss;

    @BindView(R.id.tv_ddbh)
    public TextView tvDdbh;
    @BindView(R.id.tv_ddsj)
    public TextView tvDdsj;
    @BindView(R.id.tv_zfsj)
    public TextView tvZfsj;
    @BindView(R.id.tv_daodisjxx)
    public TextView tvDaodisjxx;
    @BindView(R.id.ll_ddbhxx)
    public LinearLayout llDdbhxx;
    @BindView(R.id.ll_ddsjxx)
    public LinearLayout llDdsjxx;
    @BindView(R.id.ll_zfsjxx)
    public LinearLayout llZfsjxx;

    @BindView(R.id.tv_zhifu)
    public TextView tvZhifu;
    @BindView(R.id.jine)
    public TextView tvJine;
    @BindView(R.id.jinefig)
    public TextView tvJinefig;
    @BindView(R.id.rl_txt)
    public RelativeLayout relativeLayoutTab;
    @BindView(R.id.rlTou)
    public RelativeLayout relativeLayoutTou;
    /**
     * Total amount shown in the pay bar, taken from the order's allcost.
     */
    @BindView(R.id.tv_count)
    public TextView tvCount;

    @BindView(R.id.tv_dis)
    public TextView tvDis;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.ll_xklj)
    public LinearLayout llXklj;
    @BindView(R.id.tv_xrlj_cost)
    public TextView tvXrljCost;
    @BindView(R.id.ll_yhj)
    public LinearLayout llYhj;

    @BindView(R.id.ll_jifen)
    public LinearLayout llJifen;
    @BindView(R.id.tv_jifen)
    public TextView tvJifen;
    /**
     * Root layout that both popups anchor to at the bottom of the screen.
     */
    @BindView(R.id.rl_main)
    public RelativeLayout relMain;

    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.img_shoplogo)
    public ImageView shopLogo;
    @BindView(R.id.tv_mxan)
    public TextView tvMxan;

    /**
     * Order id from the "id" intent extra; every order request (load, cancel, delete, pay) sends
     * it.
     */
    public String orderId;

    /**
     * Null until the first showOrderDetail, then replaced by each reload.
     */
    public HotelUserOrderdetBean orderDetail;

    /**
     * Last pay options from goToPay; showGoToPay reads the pay list, member cost and auto-close
     * fields from it.
     */
    public GotopayBean gotoPay;
    /**
     * Set by showPayInfo; the "0x223" and "0x224" event handlers read its order ids and cost, so
     * they rely on a payment having been requested first.
     */
    public PayBean payBean;
    /**
     * payType, dopayType and payMode are fixed values passed unchanged to presenter.goToPay and
     * presenter.pay.
     */
    public String payType = "2";
    public String dopayType = "order";
    public String payMode = "4";
    /**
     * Parsed from allcost and sent as totalCost + "", so an allcost of "100" is sent as "100.0"
     * and "128.5" as "128.5".
     */
    public double totalCost;
    /**
     * Pay method name picked in the pay dialog for in-app payment.
     */
    public String selectedPayName;
    /**
     * This field and the next seven are cached from the loaded order and sent as-is to
     * loadCostDetail when the cost breakdown is opened.
     */
    public String goodsId; //商品ID
    public String shopId; //店铺ID
    public String inputDay; //输入出入住天数
    public String discountCost; //折扣金额
    public String newCustomerCost;//新人立减优惠金额
    public String couponCost; //优惠券优惠金额
    public String scoreCost;//积分兑换优惠金额
    public String roomNum;//房间数

    /**
     * Empty until an order loads; the call-shop confirm dials whatever value it holds.
     */
    public String shopPhone = "";
    /**
     * Set by showCostDetail just before showCostPopup reads it.
     */
    public HotelUserordercostdetailBean costDetail;

    /**
     * True when the order's allcost is zero or less; cancel then goes straight to a confirm dialog
     * instead of asking the server through checkUnorder.
     */
    public boolean noPayNeeded;

    /**
     * At most one timer is kept: showOrderDetail cancels the old one before starting another, and
     * onDestroy cancels it.
     */
    private MinuteSecondCountdownTimer countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard is needed because EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered on
     * registration. The countdown timer is handed the same "0x190" string, and the order reloads
     * when it arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String event) {
        if (TextUtils.equals("0x190", event))
        {
            presenter.loadOrderDetail(orderId);
        }
    }

    /**
     * Handles the payment outcome events; each branch opens another page and then finishes this
     * one. "0x223" and "0x224" read payBean, and "errorPay" uses the current orderId and
     * totalCost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String event) {
        if (TextUtils.equals("0x223", event)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "hotel")
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x224", event)) {
            // Opens a fresh detail page for the paid order's id before this one finishes.
            ARouter.getInstance().build("/hotel/activity/orderdet").withString("id", payBean.getOrderid()).navigation();
            finish();
        } else if (TextUtils.equals("errorPay", event)) {
            // 支付异常页面
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", totalCost + "")
                    .withString("type", "hotelorder")
                    .withString("dopaytype", dopayType)

                    .navigation();
            finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }
    /**
     * Posts "0x112", shows the message and closes the page, the same steps as showSubmitResult.
     */
    @Override
    public void showText(String put) {
        EventBus.getDefault().post("0x112");
        showToast(put);
        finish();
    }


    @Override
    public void initView() {
        // Builds the hotel Dagger component with this activity as the service module argument and
        // injects this activity through it.
        DaggerHotelComponent.builder().appComponent(getAppComponent()).dataModule(new ServiceModule(this)).build().injectOrderDetActivity(this);
    }

    /**
     * Alpha is reset here and again by the popup's dismiss listener; doing it twice leaves the
     * same result.
     */
    public final void closeDetailPopup() {
        if (detailPopup != null && detailPopup.isShowing()) {
            setWindowAlpha(1.0f);
            detailPopup.dismiss();
        }
    }

    public final void closeCostPopup() {
        if (costPopup != null && costPopup.isShowing()) {
            setWindowAlpha(1.0f);
            costPopup.dismiss();
        }
    }

    /**
     * Needs orderDetail to be loaded; the only caller checks it for null first. It shows a 450dp
     * bottom popup with the order's image banner, the first item's goods name, the labels in a
     * two-column grid, the notice texts, the refund rules and the check-in and check-out times,
     * with the popup's bottom bar hidden.
     */
    public final void showDetailPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.hotel_popwindow, null);
        detailPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(450.0F));
        ImageView img_guanbi = contentView.findViewById(R.id.img_guanbi);
        TextView tv_pow_name = contentView.findViewById(R.id.tv_pow_name);
        Banner banner = contentView.findViewById(R.id.banner);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        RecyclerView recyclerViewYdxz = contentView.findViewById(R.id.recyclerView_ydxz);
        TextView tvTq = contentView.findViewById(R.id.tv_tq);
        TextView tvCost = contentView.findViewById(R.id.tv_cost);
        TextView tvOldCost = contentView.findViewById(R.id.tv_old_cost);
        TextView tvZkhd = contentView.findViewById(R.id.tv_zkhd);
        TextView tvYdan = contentView.findViewById(R.id.tv_ydan);
        TextView tvTkgz = contentView.findViewById(R.id.tv_tkgz);
        TextView tvRzItem = contentView.findViewById(R.id.tv_rzitem);
        LinearLayout llBottom = contentView.findViewById(R.id.ll_bottom);

        TextView tvJinefig = contentView.findViewById(R.id.tv_jinefig);

        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        llBottom.setVisibility(View.GONE);

        // Banner images come from the order's image list, wrapped by DataBean.getData.
        banner.setAdapter(new ImageBannerAdapter(DataBean.getData(orderDetail.getOrderinfo().getImglist()),"1"));
        banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
        banner.setIndicatorSpace(BannerUtils.dp2px(4.0F));
        banner.setIndicatorRadius(0);
        banner.start();

        // An order with no items keeps the popup's name text unchanged instead of reading index 0.
        if (orderDetail.getOrderinfo().getDet().size() > 0) {
            tv_pow_name.setText(orderDetail.getOrderinfo().getDet().get(0).getGoodsname());
        }

        // The labels and notices are copied into new lists before they go to the adapters.
        List<HotelUserOrderdetBean.OrderinfoBean.LabelBean> lableList = new ArrayList(orderDetail.getOrderinfo().getLabel());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        LabelAdapter adapter = new LabelAdapter(lableList);
        recyclerView.setAdapter(adapter);

        List<String> ydxz = new ArrayList(orderDetail.getOrderinfo().getNoticecontent());
        recyclerViewYdxz.setLayoutManager(new LinearLayoutManager(this));
        TagAdapter2 adapterYdxz = new TagAdapter2(ydxz);
        recyclerViewYdxz.setAdapter(adapterYdxz);

        tvTkgz.setText(orderDetail.getOrderinfo().getRebackinfo());


        // The s623 string is formatted with the check-in time first and the check-out time second.
        tvRzItem.setText(String.format(AppUtil.getString2(this,R.string.s623),
                orderDetail.getOrderinfo().getInroom_time(),orderDetail.getOrderinfo().getBackroom_time()));



        // Not focusable, so key events stay with the activity, where onKeyDown closes this popup
        // on back.
        detailPopup.setFocusable(false);
        detailPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        detailPopup.setOutsideTouchable(true);
        detailPopup.setTouchable(true);
        // Dims the activity to 0.7 while the popup is open; the dismiss listener below resets it
        // to 1.0 when the popup closes by an outside touch.
        setWindowAlpha(0.7f);
        detailPopup.showAtLocation(relMain, Gravity.BOTTOM, 0, 0);
        detailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        img_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDetailPopup();
            }
        });

    }


    /**
     * Each show call replaces these references, so the close methods and onKeyDown act on the most
     * recent popup.
     */
    public PopupWindow detailPopup;
    public PopupWindow costPopup;

    /**
     * Needs costDetail to be set, which showCostDetail does before calling this. It fills a 400dp
     * bottom popup with the room cost list, the discount list and the three totals, each prefixed
     * by the stored money sign.
     */
    @SuppressLint("SetTextI18n")
    public final void showCostPopup() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.hotel_popwindow_fymx, null);
        costPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(400.0F));
        ImageView img_gb = contentView.findViewById(R.id.img_gb);

        TextView tvFfcost = contentView.findViewById(R.id.tv_ffcost);
        TextView tvYhcost = contentView.findViewById(R.id.tv_yhcost);
        TextView tvZjcost = contentView.findViewById(R.id.tv_zjcost);

        TextView tvJinefig = contentView.findViewById(R.id.tv_jinefig);
        TextView tvJine = contentView.findViewById(R.id.tv_jine);
        TextView tvZhifu = contentView.findViewById(R.id.tv_zhifu);

        RecyclerView recyclerViewFflb = contentView.findViewById(R.id.recyclerView_fflb);
        RecyclerView recyclerViewYhlb = contentView.findViewById(R.id.recyclerView_yhlb);
        LinearLayout llBottom = contentView.findViewById(R.id.ll_bottom);
        CostDetailAdapter costDetailAdapterFf = new CostDetailAdapter(costDetail.getRoomcostlist());
        recyclerViewFflb.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFflb.setAdapter(costDetailAdapterFf);

        CostDetailAdapter costDetailAdapterYh = new CostDetailAdapter(costDetail.getYhlist());
        recyclerViewYhlb.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewYhlb.setAdapter(costDetailAdapterYh);

        // The room cost, discount and total amounts pass through DecimalCalc.stripTrailingZeros as
        // strings after the money sign.
        tvFfcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + costDetail.getGoodscost()));
        tvYhcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + costDetail.getPopyhcost()));
        tvZjcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + costDetail.getPopallcost()));

        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        tvJine.setText(DecimalCalc.stripTrailingZeros("" + costDetail.getPopallcost()));

        // The popup's pay bar appears only while the order status is "0".
        if ("0".equals(orderDetail.getOrderinfo().getStatus())) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }

        // Unlike the detail popup, this one is focusable.
        costPopup.setFocusable(true);
        costPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        costPopup.setOutsideTouchable(true);
        costPopup.setTouchable(true);
        setWindowAlpha(0.7f);
        costPopup.showAtLocation(relMain, Gravity.BOTTOM, 0, 0);
        costPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        // Closes the popup first, then asks for pay options with the same arguments as the page's
        // own pay button; the answer arrives in showGoToPay.
        tvZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCostPopup();

                presenter.goToPay(orderId, payType, dopayType, payMode);

            }
        });

        img_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCostPopup();
            }
        });

    }

    @Override
    public void init() {
        // Must run before onResume's load, since the load sends this id.
        orderId = getIntent().getStringExtra("id");

        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
    }

    /**
     * One handler for all bound buttons, dispatched by view id.
     */
    @OnClick({R.id.tv_contact, R.id.img_left_fan, R.id.tv_shop_name, R.id.img_shopright, R.id.tv_qxdd, R.id.tv_llsj, R.id.tv_scdd, R.id.tv_zcyd, R.id.tv_pjdd, R.id.ll_tkjd, R.id.tv_ckfx,
            R.id.tv_mxan, R.id.ll_mxan, R.id.tv_zhifu, R.id.img_hd_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:  //联系商家
                // Each level of the order is checked before the shop id and name are passed to
                // ChatRouter.openChat.
                if (EmptyUtils.isNotEmpty(orderDetail) && EmptyUtils.isNotEmpty(orderDetail.getOrderinfo()) && EmptyUtils.isNotEmpty(orderDetail.getOrderinfo().getShopid())) {
                    ChatRouter.openChat(orderDetail.getOrderinfo().getShopid(), orderDetail.getOrderinfo().getShopname());
                }
                break;
            case R.id.img_left_fan:
                finish();
                break;

            case R.id.img_hd_fabu:
                // Share dialog filled with the order's share data; on confirm the share image is
                // fetched and sent through ShareHelper.shareToWeChat.
                HdfhbDialog orderDialog = new HdfhbDialog(this);
                orderDialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
                    @Override
                    public void onCancel() {
                        orderDialog.dismiss();
                    }
                    @Override
                    public void onConfirm() {
                        // Glide's submit().get() blocks until the image loads and Glide requires
                        // it to run off the main thread, hence the new thread.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    // The image is requested at 100 by 100; any failure on this
                                    // thread is only printed.
                                    Bitmap bitmap = Glide.with(HotelOrderDetActivity.this)
                                            .asBitmap()
                                            .load(orderDetail.getOrderinfo().getHbdata().getShare_img())
                                            .submit(100, 100)
                                            .get();
                                    // Makes a bitmap from the whole area of the loaded one before
                                    // it is shared.
                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                    // The app id comes from the login store under "APP_WX_ID".
                                    IWXAPI mWxApi = WXAPIFactory.createWXAPI(HotelOrderDetActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                                    ShareHelper.shareToWeChat(mWxApi, 0, bitmap, orderDetail.getOrderinfo().getHbdata().getShare_title(), orderDetail.getOrderinfo().getHbdata().getShare_content(), orderDetail.getOrderinfo().getHbdata().getShare_url());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();

                        // The dialog closes at once while loading and sharing go on in the
                        // background thread.
                        orderDialog.dismiss();
                    }
                });
                orderDialog.setData(orderDetail.getOrderinfo().getHbdata());
                orderDialog.show();

                break;

            case R.id.tv_shop_name:
            case R.id.img_shopright:
                // shopId is null until the first order load, so this relies on the detail having
                // been shown.
                ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", shopId).navigation();
                break;
            case R.id.tv_qxdd:

                // For a zero-cost order cancel asks for confirmation here; otherwise checkUnorder
                // asks the server, and showCheckUnorder decides what happens next.
                if (noPayNeeded){
                    BaseDialog dlgCancelOrder = new BaseDialog(this);
                    dlgCancelOrder.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dlgCancelOrder.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            presenter.cancelOrder(orderId);
                            dlgCancelOrder.dismiss();
                        }
                    });
                    dlgCancelOrder.setMessage(AppUtil.getString2(HotelOrderDetActivity.this, R.string.hotel_s4));
                    dlgCancelOrder.show();

                }else {
                    presenter.checkUnorder(orderId);
                }

                break;

            case R.id.tv_llsj:
                //联系商户

                BaseDialog dlgCallShop = new BaseDialog(this);
                dlgCallShop.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dlgCallShop.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Dials shopPhone as cached by the last showOrderDetail.
                        RequestParams.callPhone(HotelOrderDetActivity.this, shopPhone);
                        dlgCallShop.dismiss();
                    }
                });
                dlgCallShop.setMessage(AppUtil.getString2(HotelOrderDetActivity.this, R.string.s1173));
                dlgCallShop.show();
                break;
            case R.id.tv_scdd://删除订单
                BaseDialog dlgDeleteOrder = new BaseDialog(this);
                dlgDeleteOrder.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dlgDeleteOrder.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.deleteOrder(orderId);
                        dlgDeleteOrder.dismiss();
                    }
                });
                dlgDeleteOrder.setMessage(AppUtil.getString2(HotelOrderDetActivity.this, R.string.s1133));
                dlgDeleteOrder.show();
                break;
            case R.id.tv_zcyd: //在次预定 订单详情页 酒店商品详情

                ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", shopId).navigation();
                break;


            case R.id.tv_pjdd: //酒店 订单详情页-立即评价
                ARouter.getInstance().build("/common/order/orderpingjia")
                        .withString("orderid", orderId)
                        .withString("type", "hotel")
                        .navigation();
                break;

            case R.id.ll_tkjd: //退款进度

                ARouter.getInstance().build("/hotel/activity/tkdet").withString("id", orderId).navigation();

                break;

            case R.id.tv_ckfx: //查看分享 弹出详情页
                // The detail popup reads orderDetail, so nothing opens before the first load.
                if (orderDetail != null) {
                    showDetailPopup();
                }
                break;

            case R.id.tv_mxan://费用明细按钮
            case R.id.ll_mxan:

                // When EmptyUtils.isEmpty2 reports roomNum empty, it is replaced with "" before
                // being sent.
                if (EmptyUtils.isEmpty2(roomNum)) {
                    roomNum = "";
                }
                // The answer arrives in showCostDetail, which opens the cost popup.
                presenter.loadCostDetail(goodsId, shopId, inputDay, discountCost, newCustomerCost, couponCost, scoreCost,
                        roomNum);
                break;

            case R.id.tv_zhifu:
                // Asks for pay options; showGoToPay builds the pay dialog from the answer.
                presenter.goToPay(orderId, payType, dopayType, payMode);
                break;


        }
    }


    /**
     * Stores the pay options and, when present, opens a PayDialog. A web method with a non-empty
     * URL opens the web page carrying the order, cost and URL; any other pick stores the method
     * name and calls presenter.pay, whose answer reaches showPayInfo.
     */
    @Override
    public void showGoToPay(GotopayBean bean) {
        gotoPay = bean;
        if (bean != null) {
            PayDialog dialog = new PayDialog(this);
            dialog.build();
            dialog.setCancelable(true);
            dialog.disableOutsideTouch(true);
            dialog.setOnPayClickListener((payName, isWeb, webUrl) -> {
                if (isWeb && EmptyUtils.isNotEmpty(webUrl)) {
                    // 网页支付
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payName)
                            .withString("orderid", orderId)
                            .withString("dopaytype", dopayType)
                            .withString("cost", totalCost + "")
                            .withString("fig", "hotel")
                            .withString("url", webUrl)
                            .navigation();
                } else {
                    // 应用内支付
                    selectedPayName = payName;
                    presenter.pay(orderId,
                            payType, dopayType, selectedPayName, totalCost + "");
                }
            });
            // Only when is_payclose is "1" is the auto-cancel value passed to the dialog;
            // otherwise an empty string goes in its place.
            if (EmptyUtils.isNotEmpty(gotoPay.getIs_payclose()) && "1".equals(gotoPay.getIs_payclose())) {
                dialog.showPayList(gotoPay.getPaylist(),
                        gotoPay.getMembercost(), totalCost + "", gotoPay.getAutocancle_m(), "#01CD88");
            } else {
                dialog.showPayList(gotoPay.getPaylist(),
                        gotoPay.getMembercost(), totalCost + "", "", "#01CD88");
            }
        }

    }

    @Override
    public void showSubmitResult(String put) {
        // Tells other screens through "0x112", shows the server message and closes the page.
        EventBus.getDefault().post("0x112");
        showToast(put);
        finish();
    }

    @Override
    public void onRetry() {
        // Closes the network error dialog and loads the order again.
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Acts on the pay method code of the answer; a code other than the three handled ones does
     * nothing.
     */
    @Override
    public void showPayInfo(PayBean bean) {
        payBean = bean;
        if (bean != null) {
            String paycode = bean.getPayinfo().getCode();
            switch (paycode) {
                case "wxapppay":
                    //自己调起微信支付和支付宝支付
                    PrefsStore.getLoginStore().putString2("ZFFIG", "hotel");
                    // A support value of 0 shows a toast instead of starting payment.
                    if (payBean.getWxdata().getSupport() == 0) {
                        showToast("暂时无法支付");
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
                    PrefsStore.getLoginStore().putString2("ZFFIG", "hotel");
                    if (payBean.getAlipaydata().getSupport() == 0) {
                        showToast("暂时无法支付");
                    } else {
                        PayHelper.payByAlipay(this,
                                payBean.getAlipaydata().getPaydata(),
                                payBean.getOrderid(),
                                payBean.getOrderdno(),
                                payBean.getCost(),
                                "hotel",
                                "",
                                (ArrayList<String>) payBean.getOrderids());
                    }
                    break;
                case "acountpay":
                    // Account payment needs no app step, so it goes straight to the result page
                    // like the "0x223" event.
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
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer writes to this page's views after destroy.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the detail popup first, then the cost popup, and only finishes the page when
        // neither is showing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (detailPopup != null && detailPopup.isShowing()) {
                closeDetailPopup();
                return true;
            } else if (costPopup != null && costPopup.isShowing()) {
                closeCostPopup();
                return true;
            } else {
                finish();
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so status, buttons and costs are refreshed
        // after the pay, refund or review pages.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hotel_activity_orderdet;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    /**
     * Changes the whole window's alpha; callers pass 0.7 when a popup opens and 1.0 when it
     * closes.
     */
    public void setWindowAlpha(float alpha) {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attrs);
    }

    /**
     * Fills the page from a fresh order and caches the fields other methods read: shopId and
     * shopPhone for the shop buttons, totalCost for payment, noPayNeeded for cancel, and the cost
     * fields for loadCostDetail. Several rows are set more than once, so the last step to touch a
     * view decides its state.
     */
    @Override
    public void showOrderDetail(HotelUserOrderdetBean bean) {
        orderDetail = bean;
        if (orderDetail != null) {

            // Without share data the share button keeps its layout visibility.
            if (orderDetail.getOrderinfo().getHbdata() != null){
                Glide.with(this).load(orderDetail.getOrderinfo().getHbdata().getShare_btn()).placeholder(R.mipmap.iv_hbdata_fa).error(R.mipmap.iv_hbdata_fa).into(imgHdFabu);
                if (orderDetail.getOrderinfo().getHbdata().isIs_open() == 1){
                    imgHdFabu.setVisibility(View.VISIBLE);
                }else {
                    imgHdFabu.setVisibility(View.GONE);
                }

            }

            // The chat button needs IM settings that allow showing; when it is hidden, the call
            // button's padding is removed.
            if (EmptyUtils.isNotEmpty(bean.getOrderinfo().getImset()) && bean.getOrderinfo().getImset().isCanshow()){
                tv_contact.setVisibility(View.VISIBLE);
            }else {
                tv_contact.setVisibility(View.GONE);
                tvLlsj.setPadding(0,0,0,0);
            }
            tvDqzt.setText(orderDetail.getOrderinfo().getStatusname());
            // A reload cancels the old timer first, so two timers never write to tvDqztxq at once.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // autocancle is in seconds: "900" gives 900000 ms counted down in 1000 ms steps. A
            // value of 0 or less shows the tip text instead.
            if (Double.parseDouble(orderDetail.getOrderinfo().getAutocancle()) > 0) {
                long time = Long.parseLong(orderDetail.getOrderinfo().getAutocancle()) * 1000;
                countdownTimer = new MinuteSecondCountdownTimer(this, time, 1000L, tvDqztxq, "0x190", "order");
                countdownTimer.start();
            } else {
                tvDqztxq.setText(bean.getOrderinfo().getTipname());
            }



            shopId = orderDetail.getOrderinfo().getShopid();
            shopPhone = orderDetail.getOrderinfo().getShopphone();
            String shopName = orderDetail.getOrderinfo().getShopname();
            orderDetail.getOrderinfo().getId();


            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder) //图片加载出来前，显示的图片
                    .error(R.mipmap.iv_error_new) //图片加载失败后，显示的图片
                    .priority(Priority.HIGH)
                    .transform(new RoundedCornersTransformation(2.0F));
            Glide.with(this).load(orderDetail.getOrderinfo().getShoplogo()).apply(options).into(shopLogo);
            tvShopName.setText(shopName);
            //酒店信息
            tvRzrname.setText(orderDetail.getOrderinfo().getContactname());
            tvLxsjh.setText(orderDetail.getOrderinfo().getBuyerphone());
            tvYdsj.setText(orderDetail.getOrderinfo().getPost_date());
            tvRzsm.setText(orderDetail.getOrderinfo().getContent());
            tvQxss.setText(orderDetail.getOrderinfo().getRebackinfo());

            //默认 5个按钮不显示
            tvZcyd.setVisibility(View.GONE);
            tvPjdd.setVisibility(View.GONE);
            tvScdd.setVisibility(View.GONE);
            tvLlsj.setVisibility(View.GONE);
            tvQxdd.setVisibility(View.GONE);
            for (int i = 0; i < orderDetail.getOrderinfo().getOperatelist().size(); i++) {

                if ("againbuy".equals(orderDetail.getOrderinfo().getOperatelist().get(i).getType())) {
                    tvZcyd.setVisibility(View.VISIBLE);
                    tvZcyd.setText(orderDetail.getOrderinfo().getOperatelist().get(i).getName());
                } else if ("pingorder".equals(orderDetail.getOrderinfo().getOperatelist().get(i).getType())) {
                    tvPjdd.setVisibility(View.VISIBLE);
                    tvPjdd.setText(orderDetail.getOrderinfo().getOperatelist().get(i).getName());
                } else if ("delorder".equals(orderDetail.getOrderinfo().getOperatelist().get(i).getType())) {
                    tvScdd.setVisibility(View.VISIBLE);
                    tvScdd.setText(orderDetail.getOrderinfo().getOperatelist().get(i).getName());
                } else if ("linkshop".equals(orderDetail.getOrderinfo().getOperatelist().get(i).getType())) {
                    tvLlsj.setVisibility(View.VISIBLE);
                    tvLlsj.setText(orderDetail.getOrderinfo().getOperatelist().get(i).getName());
                } else if ("cancelorder".equals(orderDetail.getOrderinfo().getOperatelist().get(i).getType())) {
                    tvQxdd.setVisibility(View.VISIBLE);
                    tvQxdd.setText(orderDetail.getOrderinfo().getOperatelist().get(i).getName());
                }
            }

            // Zero or negative total marks the order as needing no payment. Both rows set here are
            // set again below, llDjsm by the status branch and llZfsjxx by the pay-time check.
            if (Double.parseDouble(orderDetail.getOrderinfo().getAllcost())<=0){
                llDjsm.setVisibility(View.GONE);
                llZfsjxx.setVisibility(View.GONE);

                //总金额<=0 的情况下  取消订单直接取消
                noPayNeeded = true;
            }else {
                llZfsjxx.setVisibility(View.VISIBLE);
                llDjsm.setVisibility(View.VISIBLE);

                noPayNeeded = false;
            }

            // The refund row shows the refund name text whenever one is present.
            if (EmptyUtils.isEmpty2(orderDetail.getOrderinfo().getRebackname())) {
                llTkjd.setVisibility(View.GONE);
            } else {
                llTkjd.setVisibility(View.VISIBLE);

                tvTkjd.setText(orderDetail.getOrderinfo().getRebackname());

                if ("退款成功".equals(orderDetail.getOrderinfo().getRebackname())) {
                    llDjsm.setVisibility(View.GONE);
                } else if ("等待平台退款".equals(orderDetail.getOrderinfo().getRebackname())) {
                    llDjsm.setVisibility(View.GONE);
                } else {
                    llDjsm.setVisibility(View.VISIBLE);
                }
            }

            // Each status branch sets the pay bar, its divider, llDjsm and llDaodisjxx; statuses
            // other than the four listed show both rows and hide the pay bar.
            if ("0".equals(orderDetail.getOrderinfo().getStatus())) {
                if ("0".equals(orderDetail.getOrderinfo().getPaystatus())) {
                    llZfan.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                } else {
                    llZfan.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                }

                llDjsm.setVisibility(View.VISIBLE);
                llDaodisjxx.setVisibility(View.GONE);
            } else if ("90".equals(orderDetail.getOrderinfo().getStatus())) {

                llDjsm.setVisibility(View.VISIBLE);
                llDaodisjxx.setVisibility(View.GONE);

                llZfan.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);

            } else if ("100".equals(orderDetail.getOrderinfo().getStatus())) {

                llDjsm.setVisibility(View.GONE);
                llDaodisjxx.setVisibility(View.VISIBLE);

                llZfan.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);

            } else if ("-1".equals(orderDetail.getOrderinfo().getStatus())) {
                llDjsm.setVisibility(View.GONE);
                llDaodisjxx.setVisibility(View.VISIBLE);

                llZfan.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            } else {
                llDjsm.setVisibility(View.VISIBLE);
                llDaodisjxx.setVisibility(View.VISIBLE);

                llZfan.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }

            // Each info row below is shown only when its value is non-empty, and it takes that
            // value as its text.
            if (EmptyUtils.isEmpty2(orderDetail.getOrderinfo().getDno())) {
                llDdbhxx.setVisibility(View.GONE);
            } else {
                llDdbhxx.setVisibility(View.VISIBLE);
                tvDdbh.setText(orderDetail.getOrderinfo().getDno());
            }

            if (EmptyUtils.isEmpty2(orderDetail.getOrderinfo().getAddtime())) {
                llDdsjxx.setVisibility(View.GONE);
            } else {
                llDdsjxx.setVisibility(View.VISIBLE);
                tvDdsj.setText(orderDetail.getOrderinfo().getAddtime());
            }
            if (EmptyUtils.isEmpty2(orderDetail.getOrderinfo().getPaytime())) {
                llZfsjxx.setVisibility(View.GONE);
            } else {
                llZfsjxx.setVisibility(View.VISIBLE);
                tvZfsj.setText(orderDetail.getOrderinfo().getPaytime());
            }

            // Overrides the sure-time row visibility chosen by the status branch above.
            if (EmptyUtils.isEmpty2(orderDetail.getOrderinfo().getSuretime())) {
                llDaodisjxx.setVisibility(View.GONE);
            } else {
                llDaodisjxx.setVisibility(View.VISIBLE);
                tvDaodisjxx.setText(orderDetail.getOrderinfo().getSuretime());
            }

            if (EmptyUtils.isEmpty2(orderDetail.getOrderinfo().getClosetime())) {
                llQxsjxx.setVisibility(View.GONE);
            } else {
                llQxsjxx.setVisibility(View.VISIBLE);
                tvQxsj.setText(orderDetail.getOrderinfo().getClosetime());
            }
            //商品信息 订单包含的商品列表

            if (orderDetail.getOrderinfo().getDet().size() > 0) {
                llspxx.setVisibility(View.VISIBLE);
            } else {
                llspxx.setVisibility(View.GONE);
            }

            // A new adapter over a copy of the item list is set on each load.
            List<HotelUserOrderdetBean.OrderinfoBean.DetBean> listData = new ArrayList(orderDetail.getOrderinfo().getDet());
            GoodsAdapter detAdapter = new GoodsAdapter(listData);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(detAdapter);

            // Rounds half up to two places: "3.456" gives 3.46.
            double yhallcost = new BigDecimal(Double.parseDouble(bean.getOrderinfo().getYhallcost())).setScale(2,
                    BigDecimal.ROUND_HALF_UP).doubleValue();
            tvDiscount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + yhallcost));
            // The same allcost string is parsed for payment and shown in the pay bar and total
            // text.
            totalCost = Double.parseDouble(orderDetail.getOrderinfo().getAllcost());
            tvCount.setText(DecimalCalc.stripTrailingZeros(orderDetail.getOrderinfo().getAllcost()));
            tvJine.setText(DecimalCalc.stripTrailingZeros(orderDetail.getOrderinfo().getAllcost()));

            // Only the first item's goods id is used; with no items goodsId is null.
            goodsId = orderDetail.getOrderinfo().getDet().size() > 0 ? orderDetail.getOrderinfo().getDet().get(0).getGoodsid() : null;
            inputDay = orderDetail.getOrderinfo().getInputday();

            // Rounded to two places and turned back into a double string, so "5" becomes "5.0".
            discountCost = String.valueOf(new BigDecimal(Double.parseDouble(orderDetail.getOrderinfo().getZhekoucost())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            newCustomerCost = orderDetail.getOrderinfo().getXinkecost();//新人立减优惠金额
            couponCost = orderDetail.getOrderinfo().getYhjcost(); //优惠券优惠金额
            scoreCost = orderDetail.getOrderinfo().getScorecost();//积分兑换优惠金额
            roomNum = orderDetail.getOrderinfo().getRoomnum();//房间数

            // Each discount row appears only for an amount above zero and shows "-", the money
            // sign, then the raw string.
            if (Double.parseDouble(newCustomerCost) > 0) {
                tvXrljCost.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + newCustomerCost);
                llXklj.setVisibility(View.VISIBLE);
            } else {
                llXklj.setVisibility(View.GONE);
            }

            if (Double.parseDouble(couponCost) > 0) {
                tvCode.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + couponCost);
                llYhj.setVisibility(View.VISIBLE);
            } else {
                llYhj.setVisibility(View.GONE);
            }

            if (Double.parseDouble(scoreCost) > 0) {
                tvJifen.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + scoreCost);
                llJifen.setVisibility(View.VISIBLE);
            } else {
                llJifen.setVisibility(View.GONE);

            }


        }
    }

    /**
     * checkstatus 2 opens the refund request page for this order, 1 asks to confirm and then
     * cancels, and any other value does nothing.
     */
    @Override
    public void showCheckUnorder(HotelUserCheckunorderBean bean) {

        if (bean != null) {
            switch (bean.getCheckstatus()) {
                case 2:
                    ARouter.getInstance().build("/common/order/ordersqtk/ordershenqingtk")
                            .withString("id", orderId)
                            .withString("lxfig", "hotel")
                            .navigation();
                    break;

                case 1:
                    BaseDialog dlgCancelOrder = new BaseDialog(this);
                    dlgCancelOrder.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dlgCancelOrder.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            presenter.cancelOrder(orderId);
                            dlgCancelOrder.dismiss();
                        }
                    });
                    dlgCancelOrder.setMessage(AppUtil.getString2(HotelOrderDetActivity.this, R.string.hotel_s4));
                    dlgCancelOrder.show();
                    break;

            }
        }
    }

    @Override
    public void showCostDetail(HotelUserordercostdetailBean bean) {
        // costDetail must be set before showCostPopup runs, because the popup reads it straight
        // away.
        costDetail = bean;
        showCostPopup();
    }
}
