/*
 * Shows one catering order, fetched by the id passed as the "id" extra, and lets the user pay,
 * cancel, delete, review, rebook, call or chat with the shop, or share the order. init, onResume,
 * onRetry and some EventBus string events call presenter.loadOrderDetail, and the presenter
 * answers through the OrderView callbacks. showOrderDetail fills the views and caches yuCost,
 * totalCost, shopId, shopPhone, canRebackTime and noPayNeeded, which the click handlers and the
 * pay flow read later. Payment runs requestGoToPay, then showGoToPay's dialog, then
 * requestPayInfo, then showPayInfo, which hands off to WeChat, Alipay or a result screen. Payment
 * outcomes come back as EventBus strings handled in Itemss.
 */
package com.brirorex.catering.activity.cateshoporder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.catering.bean.CateUserCheckunorderBean;
import com.brirorex.catering.bean.CateUserOrderdetBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.dialog.HdfhbDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.MinuteSecondCountdownTimer;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.RoundedCornersTransformation;
import app.catering.order2.OrderPresenter;
import app.catering.order2.OrderView;
import app.catering.order.adapter.OrderActiveAdapter;
import app.catering.order.adapter.OrderShopAdapter;
import catering.di.DaggerCateComponent;
import app.pay.dialog.PayDialogAlt;
import app.dialog2.ShareHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path. Callers must supply the order id as the "id" string
 * extra, which init reads once.
 */
@Route(path = "/catering/activity/cateorder")
public class CateShopOrderActivity extends BaseActivity<OrderPresenter> implements OrderView {
    /**
     * Read from the intent in init and passed unchanged to every presenter request and route
     * opened here.
     */
    public String orderId;
    /**
     * payWay, doPayType and payMethod keep their initial values in this class and are sent with
     * requestGoToPay and requestPayInfo.
     */
    public String payWay = "2";
    public String doPayType = "order";
    public String payMethod = "4";
    /**
     * Filled from the pay dialog's click just before requestPayInfo is sent.
     */
    public String payName;
    public GotopayBean gotoPayBean;
    /**
     * The latest server detail. The contact and share handlers dereference it, so they depend on
     * showOrderDetail having run first.
     */
    public CateUserOrderdetBean orderDetail;
    /**
     * Set in showPayInfo. The "0x203" event reads its order number, id and cost to open the result
     * screen.
     */
    public PayBean payBean;
    /**
     * Prepaid amount string from the server. It is the fallback amount whenever totalCost is not
     * positive, and an exact "0" hides the prepaid rows.
     */
    public String yuCost;
    public String shopId;
    /**
     * Stays empty until details load, so the call dialog dials whatever value the last load left
     * here.
     */
    public String shopPhone = "";
    /**
     * "2" when the order's det list has entries, otherwise "1".
     */
    public String detState = "1";
    /**
     * Inserted into the cancellation texts and the checkstatus 3 dialog. The exact value "0"
     * selects a different text.
     */
    public String canRebackTime;
    /**
     * Parsed from allcost at the end of showOrderDetail. When it is above zero, the pay dialog and
     * the error route use it; otherwise they use yuCost.
     */
    public double totalCost;
    /**
     * Decides whether tv_qxdd confirms receipt directly or asks the server first. It changes only
     * when yucost is zero or below, so a positive yucost leaves the previous value, which is false
     * on the first load.
     */
    public boolean noPayNeeded;
    /**
     * Holds at most one running countdown. It is replaced on each detail load and cancelled in
     * onDestroy.
     */
    private MinuteSecondCountdownTimer countdownTimer;

    /**
     * ButterKnife fills these view fields from the R2 ids listed. Each field name follows its
     * layout id.
     */
    @BindView(R2.id.img_left_fan)
    public ImageView imgLeftFan;
    @BindView(R2.id.view_1)
    public View view1;
    @BindView(R2.id.relativeLayoutTou)
    public RelativeLayout relativeLayoutTou;
    @BindView(R2.id.shopLogo)
    public ImageView shopLogo;
    @BindView(R2.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R2.id.img_shopright)
    public ImageView imgShopright;
    @BindView(R2.id.tv_sjrsxx)
    public TextView tvSjrsxx;
    @BindView(R2.id.tv_wzxx)
    public TextView tvWzxx;
    @BindView(R2.id.tv_lxfs)
    public TextView tvLxfs;
    @BindView(R2.id.tv_qxss)
    public TextView tvQxss;
    @BindView(R2.id.tv_sijian)
    public TextView tvSijian;
    @BindView(R2.id.tv_djyq)
    public TextView tvDjyq;
    @BindView(R2.id.tv_ddbh)
    public TextView tvDdbh;
    @BindView(R2.id.ll_ddbhxx)
    public LinearLayout llDdbhxx;
    @BindView(R2.id.tv_ddsj)
    public TextView tvDdsj;
    @BindView(R2.id.ll_ddsjxx)
    public LinearLayout llDdsjxx;
    @BindView(R2.id.tv_zfsj)
    public TextView tvZfsj;
    @BindView(R2.id.ll_zfsjxx)
    public LinearLayout llZfsjxx;
    @BindView(R2.id.tv_qxsj)
    public TextView tvQxsj;
    @BindView(R2.id.ll_qxsjxx)
    public LinearLayout llQxsjxx;
    @BindView(R2.id.tv_ddbz)
    public TextView tvDdbz;
    @BindView(R2.id.ll_ddbzxx)
    public LinearLayout llDdbzxx;
    @BindView(R2.id.tv_dqzt)
    public TextView tvDqzt;
    @BindView(R2.id.tv_dqztxq)
    public TextView tvDqztxq;
    @BindView(R2.id.wzktfig)
    public TextView wzktfig;
    @BindView(R2.id.recycleViewRedu)
    public RecyclerView recycleViewRedu;
    @BindView(R2.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R2.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R2.id.tv_dis)
    public TextView tvDis;
    @BindView(R2.id.tv_jinefig)
    public TextView tvJinefig;
    @BindView(R2.id.tv_count)
    public TextView tvCount;
    @BindView(R2.id.tv_jine)
    public TextView tvJine;
    @BindView(R2.id.tv_scdd)
    public TextView tvScdd;
    @BindView(R2.id.tv_pjdd)
    public TextView tvPjdd;
    @BindView(R2.id.tv_zcyd)
    public TextView tvZcyd;
    @BindView(R2.id.llspxx)
    public LinearLayout llspxx;
    @BindView(R2.id.ll_djlayout)
    public LinearLayout llDjlayout;
    @BindView(R2.id.ll_djsm)
    public LinearLayout llDjsm;
    @BindView(R2.id.ll_ddjc)
    public LinearLayout llDdjc;
    @BindView(R2.id.tv_ddjc)
    public TextView tvDdjc;
    @BindView(R2.id.tv_addPrice)
    public TextView tvAddPrice;
    @BindView(R2.id.tv_yffy)
    public TextView tvYfje;
    @BindView(R2.id.ll_yffy)
    public LinearLayout llYffy;
    @BindView(R2.id.tv_zhifu)
    public TextView tvZhifu;
    @BindView(R2.id.ll_zfan)
    public LinearLayout llZfan;
    @BindView(R2.id.relativeLayoutTab)
    public RelativeLayout relativeLayoutTab;
    @BindView(R2.id.tv_llsj)
    public TextView tvLlsj;
    @BindView(R2.id.ll_daodisjxx)
    public LinearLayout llDaodisjxx;
    @BindView(R2.id.tv_daodisjxx)
    public TextView tvDaodisjxx;
    @BindView(R2.id.tv_qxdd)
    public TextView tvQxdd;
    @BindView(R2.id.tv_yqqx)
    public TextView tvYqqx;
    @BindView(R2.id.ll_tip)
    public LinearLayout llTip;
    @BindView(R2.id.tv_wjth)
    public TextView tvWjth;
    @BindView(R2.id.tv_tkjd)
    public TextView tvTkjd;
    @BindView(R2.id.ll_tkjd)
    public LinearLayout llTkjd;
    @BindView(R2.id.img_hd_fabu)
    public ImageView imgHdFabu;
    /**
     * Shown only when the order's imset says chat can be shown.
     */
    @BindView(R2.id.tv_contact)
    public TextView tv_contact;



    /**
     * Sticky, so a "0x113" String posted before onCreate registers this object is still delivered
     * once registration happens. The same literal is handed to the countdown timer in
     * showOrderDetail. The only effect is a detail reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String str) {
        if (TextUtils.equals("0x113", str)) {
            presenter.loadOrderDetail(orderId);
        }
    }
    /**
     * Non-sticky, so only strings posted while registered arrive. "0x203" opens the paid-result
     * route from payBean, "0x204" reloads, and "errorPay" opens the pay-error route. Any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String str) {
        if (TextUtils.equals("0x203", str)) {
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid", payBean.getOrderid())
                    .withString("cost", payBean.getCost())
                    .withString("fig", "waimaiyu")
                    .navigation();
            // Closing here means backing out of the result screen does not land on this order's
            // stale unpaid state.
            finish();
        } else if (TextUtils.equals("0x204", str)) {
            presenter.loadOrderDetail(orderId);
        } else if (TextUtils.equals("errorPay", str)) {
            // The cost is chosen at event time. For example, with totalCost 0.0 and yuCost "20" it
            // sends "20"; with totalCost 35.5 it sends "35.5".
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", (totalCost > 0 ? totalCost + "" : yuCost + ""))
                    .withString("type", "waimaiyu")
                    .withString("dopaytype", doPayType)
                    .navigation();
            finish();
        }
    }

    @Override
    public void initView2() {
        // Builds the catering component from the application component plus a ServiceModule bound
        // to this activity, then injects this activity's dependencies.
        DaggerCateComponent.builder().setDependencies(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cate_activity_cateshop_order;
    }

    @Override
    public void init() {
        // The order id is read before the first request. Together with onResume, this means the
        // detail is requested again on every return to the screen.
        orderId = getIntent().getStringExtra("id");
        presenter.loadOrderDetail(orderId);
        // The currency sign comes from the login preferences under "moneysign" and is empty when
        // unset.
        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
    }

    /**
     * Bindings are declared with R2 ids, but dispatch compares against R ids, because getId
     * returns the runtime resource id.
     */
    @OnClick({R2.id.tv_contact,R2.id.img_left_fan, R2.id.tv_qxdd, R2.id.tv_llsj, R2.id.tv_scdd, R2.id.tv_zcyd, R2.id.tv_pjdd, R2.id.ll_tkjd, R2.id.tv_zhifu,
            R2.id.tv_shop_name, R2.id.img_shopright,R2.id.img_hd_fabu})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_contact) {
            // Opens chat with the shop's id and name from the loaded detail.
            ChatRouter.openChat(orderDetail.getOrderinfo().getShopid(), orderDetail.getOrderinfo().getShopname());

        } else if (id == R.id.img_hd_fabu) {
            // The share dialog shows the order's hbdata. Confirm shares to WeChat and cancel just
            // closes it.
            HdfhbDialog dialog = new HdfhbDialog(this);
            dialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // Glide's submit().get() blocks until the image arrives, so the download and
                    // share run off the main thread.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // Downloads the hbdata share image as a 100 by 100 bitmap for the
                                // share thumbnail.
                                Bitmap bitmap = Glide.with(CateShopOrderActivity.this)
                                        .asBitmap()
                                        .load(orderDetail.getOrderinfo().getHbdata().getShare_img())
                                        .submit(100, 100)
                                        .get();
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                // The WeChat app id comes from the login preferences key
                                // "APP_WX_ID".
                                IWXAPI wxApi = WXAPIFactory.createWXAPI(CateShopOrderActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                                ShareHelper.shareToWeChat(wxApi, 0, bitmap, orderDetail.getOrderinfo().getHbdata().getShare_title(), orderDetail.getOrderinfo().getHbdata().getShare_content(), orderDetail.getOrderinfo().getHbdata().getShare_url());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                    // Dismisses at once, without waiting for the background share to finish.
                    dialog.dismiss();
                }
            });
            dialog.setData(orderDetail.getOrderinfo().getHbdata());
            dialog.show();
        } else if (id == R.id.img_left_fan) {
            finish();
        } else if (id == R.id.tv_qxdd) {
            // With nothing to pay, a confirm dialog calls confirmReceipt directly. Otherwise
            // loadCheckUnorder asks the server first, and showCheckUnorder decides what happens.
            if (noPayNeeded) {
                BaseDialog dialog = new BaseDialog(CateShopOrderActivity.this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.confirmReceipt(orderId);
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(this, R.string.s2217));
                dialog.show();
            } else {
                presenter.loadCheckUnorder(orderId);
            }

        } else if (id == R.id.tv_llsj) {
            // Asks for confirmation before dialing shopPhone through RequestParams.callPhone.
            BaseDialog dialog = new BaseDialog(CateShopOrderActivity.this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(CateShopOrderActivity.this, shopPhone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
            dialog.show();
        } else if (id == R.id.tv_scdd) {
            // The server's answer arrives in showCancelResult, which broadcasts "0x112" and closes
            // the screen.
            presenter.cancelOrder(orderId);

        } else if (id == R.id.tv_zcyd) {//再次预定
            // Either value of detState opens the shop detail route for shopId through
            // LoginInterruptCallback.
            if ("1".equals(detState)) {
                ARouter.getInstance().build("/catering/activity/catechandet")
                        .withString("id", shopId)
                        .navigation(this, new LoginInterruptCallback());
            } else {
                ARouter.getInstance().build("/catering/activity/catechandet")
                        .withString("id", shopId)
                        .navigation(this, new LoginInterruptCallback());
            }
        } else if (id == R.id.tv_pjdd) {//评价跳转
            // Opens the review screen with the literal type "catring".
            ARouter.getInstance().build("/common/order/orderpingjia")
                    .withString("orderid", orderId).withString("type", "catring").navigation();
        } else if (id == R.id.ll_tkjd) {
            // Opens the refund progress screen for this order.
            ARouter.getInstance().build("/common/order/tkdet")
                    .withString("id", orderId).navigation();
        } else if (id == R.id.tv_zhifu) {//支付方式的选择
            // The server's pay options come back in showGoToPay.
            presenter.requestGoToPay(orderId, payWay, doPayType, payMethod);

        } else if (id == R.id.tv_shop_name || id == R.id.img_shopright) {
            // Opens the shop page without the login callback that the rebook button uses.
            ARouter.getInstance().build("/catering/activity/catechandet")
                    .withString("id", shopId)
                    .navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers after super.onCreate, so a pending sticky "0x113" is delivered once the
        // activity exists. The isRegistered check prevents a double-registration error.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so it stops ticking into views of a destroyed activity, then
        // unregisters so no further events reach it.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from pay, refund or review screens shows the
        // server's current state.
        presenter.loadOrderDetail(orderId);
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
    public void showGoToPay(GotopayBean obj) {
        // Stores the pay options and shows nothing if the server returned none.
        gotoPayBean = obj;
        if (gotoPayBean != null) {
            // The dialog can be closed with back, and disableOutsideTouch(true) is set on it. The
            // two branches differ only in the amount shown and in the cost used by the web route:
            // totalCost when positive, otherwise yuCost.
            PayDialogAlt payDialog = new PayDialogAlt(this);
            payDialog.build();
            payDialog.setCancelable(true);
            payDialog.disableOutsideTouch(true);
            if (totalCost > 0) {
                payDialog.setOnPayClickListener(new PayDialogAlt.PayClickListener() {
                    @Override
                    public void onPayClick(String payName, boolean b, String url) {
                        // With the flag set and a url, payment goes to the web route. Otherwise
                        // the chosen payName is remembered and requestPayInfo is sent, with the
                        // answer arriving in showPayInfo.
                        if (b && EmptyUtils.isNotEmpty(url)) {
                            ARouter.getInstance().build("/common/web")
                                    .withString("payname", payName)
                                    .withString("orderid", orderId)
                                    .withString("dopaytype", doPayType)
                                    .withString("cost", totalCost + "")
                                    .withString("fig", "waimaiyu")
                                    .withString("url", url)
                                    .navigation();
                        } else {
                            CateShopOrderActivity.this.payName = payName;
                            // totalCost is checked again at click time, because a detail reload
                            // while the dialog is open can change it. For example, 88.0 is sent as
                            // "88.0", and 0 falls back to yuCost.
                            if (totalCost > 0) {
                                presenter.requestPayInfo(orderId, payWay, doPayType, CateShopOrderActivity.this.payName, totalCost + "");
                            } else {
                                presenter.requestPayInfo(orderId, payWay, doPayType, CateShopOrderActivity.this.payName, yuCost);
                            }
                        }
                    }
                });
                // The auto-cancel minutes are passed to the dialog only when is_payclose is
                // exactly "1". Otherwise an empty string is passed.
                if (EmptyUtils.isNotEmpty(gotoPayBean.getIs_payclose()) && "1".equals(gotoPayBean.getIs_payclose())) {
                    payDialog.showPayList(gotoPayBean.getPaylist(), gotoPayBean.getMembercost(), totalCost + "", gotoPayBean.getAutocancle_m(), "#01CD88");
                } else {
                    payDialog.showPayList(gotoPayBean.getPaylist(), gotoPayBean.getMembercost(), totalCost + "", "", "#01CD88");
                }
            } else {
                payDialog.setOnPayClickListener(new PayDialogAlt.PayClickListener() {
                    @Override
                    public void onPayClick(String payName, boolean b, String url) {
                        // Same routing as the positive-total branch, except the web route's cost
                        // is yuCost.
                        if (b && EmptyUtils.isNotEmpty(url)) {
                            ARouter.getInstance().build("/common/web")
                                    .withString("payname", payName)
                                    .withString("orderid", orderId)
                                    .withString("dopaytype", doPayType)
                                    .withString("cost", yuCost)
                                    .withString("fig", "waimaiyu")
                                    .withString("url", url)
                                    .navigation();
                        } else {
                            CateShopOrderActivity.this.payName = payName;
                            if (totalCost > 0) {
                                presenter.requestPayInfo(orderId, payWay, doPayType, CateShopOrderActivity.this.payName, totalCost + "");
                            } else {
                                presenter.requestPayInfo(orderId, payWay, doPayType, CateShopOrderActivity.this.payName, yuCost);
                            }
                        }
                    }
                });
                if (EmptyUtils.isNotEmpty(gotoPayBean.getIs_payclose()) && "1".equals(gotoPayBean.getIs_payclose())) {
                    payDialog.showPayList(gotoPayBean.getPaylist(), gotoPayBean.getMembercost(), yuCost, gotoPayBean.getAutocancle_m(), "#01CD88");
                } else {
                    payDialog.showPayList(gotoPayBean.getPaylist(), gotoPayBean.getMembercost(), yuCost, "", "#01CD88");
                }
            }
        }
    }

    @Override
    public void showOrderDetail(CateUserOrderdetBean bean) {

        // Views are written in a fixed order, and several rows (llDjsm, llZfan, view1, llZfsjxx,
        // llDaodisjxx) are set more than once. The last write wins, so moving a block changes what
        // shows.
        orderDetail = bean;
        if (orderDetail != null) {
            // The share button loads hbdata's image and is visible only when is_open is 1. When
            // hbdata is null, the button's visibility is left as it was.
            if (orderDetail.getOrderinfo().getHbdata() != null) {
                Glide.with(this)
                        .load(orderDetail.getOrderinfo().getHbdata().getShare_btn())
                        .placeholder(R.mipmap.iv_hbdata_fa)//可不加，意思为预览图
                        .error(R.mipmap.iv_hbdata_fa)//可不加，意思为请求错误时展示的图片
                        .into(imgHdFabu);

                if (orderDetail.getOrderinfo().getHbdata().isIs_open() == 1) {
                    imgHdFabu.setVisibility(View.VISIBLE);
                } else {
                    imgHdFabu.setVisibility(View.GONE);
                }

            }
            // Chat is shown only when imset is present and allows it. When chat is hidden,
            // tvLlsj's padding is cleared.
            if (EmptyUtils.isNotEmpty(bean.getOrderinfo().getImset()) && orderDetail.getOrderinfo().getImset().isCanshow()) {

                tv_contact.setVisibility(View.VISIBLE);
            }else {
                tv_contact.setVisibility(View.GONE);
                tvLlsj.setPadding(0,0,0,0);
            }
            tvDqzt.setText(orderDetail.getOrderinfo().getStatusname());
            // autocancle is expected to be a whole number of seconds, since it is tested with
            // parseDouble but converted with parseLong.
            if (Double.parseDouble(orderDetail.getOrderinfo().getAutocancle()) > 0) {
                long time = Long.parseLong(orderDetail.getOrderinfo().getAutocancle());
                // Converts seconds to milliseconds, for example "900" becomes 900000, for a
                // countdown that ticks every 1000 ms into tvDqztxq.
                time *= 1000;
                LogUtil.log("sst", orderDetail.getOrderinfo().getAutocancle() + "/" + time + "/");
                // Cancels the previous timer so repeated loads from onResume and events do not run
                // two countdowns on the same TextView.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                MinuteSecondCountdownTimer timer = new MinuteSecondCountdownTimer(this, time, 1000, tvDqztxq, "0x113", "order");
                countdownTimer = timer;
                timer.start();
            } else {
                // With no countdown, the tip text is shown and the pay bar is hidden. The status
                // block below can show the bar again for status "0" with paystatus "0".
                tvDqztxq.setText(bean.getOrderinfo().getTipname());
                llZfan.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
            yuCost = orderDetail.getOrderinfo().getYucost();
            canRebackTime = orderDetail.getOrderinfo().getCanrebacktime();
            shopId = orderDetail.getOrderinfo().getShopid();
            shopPhone = orderDetail.getOrderinfo().getShopphone();
            String shopName = orderDetail.getOrderinfo().getShopname();
            String orderid = orderDetail.getOrderinfo().getId();
            // detState only records whether det has items.
            if (orderDetail.getOrderinfo().getDet().size() > 0) {
                detState = "2";
            } else {
                detState = "1";
            }
            // The shop logo uses a 2.0F corner radius, placeholder and error images, and high load
            // priority.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new RoundedCornersTransformation(2.0F));
            Glide.with(this).load(orderDetail.getOrderinfo().getShoplogo()).apply(requestOptions).into(shopLogo);

            tvShopName.setText(orderDetail.getOrderinfo().getShopname());
            tvSjrsxx.setText(orderDetail.getOrderinfo().getPost_date());
            tvWzxx.setText(orderDetail.getOrderinfo().getDeskname());
            tvLxfs.setText(orderDetail.getOrderinfo().getLinktype());
            // Only the exact string "0" hides the prepaid rows here. The numeric yucost check
            // further down also hides llYffy for values such as "0.00".
            if ("0".equals(yuCost)) {
                llYffy.setVisibility(View.GONE);
                llDjsm.setVisibility(View.GONE);

            } else {
                llDjsm.setVisibility(View.VISIBLE);
                llYffy.setVisibility(View.VISIBLE);
                tvYfje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yuCost);
            }
            // Hides four action buttons, then shows only those the server lists in operatelist.
            // tvLlsj is not reset here, so it keeps its prior visibility unless listed.
            tvZcyd.setVisibility(View.GONE);
            tvPjdd.setVisibility(View.GONE);
            tvScdd.setVisibility(View.GONE);
            tvQxdd.setVisibility(View.GONE);
            // Each entry's type picks a button and its name becomes the label. Unknown types are
            // ignored, and for a repeated type the later entry's name wins.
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
            // Status "0" shows the pay bar only when paystatus is also "0". "90", "100" and any
            // other status each fix the deposit note and arrival row as written, with the pay bar
            // hidden.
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
            } else {
                llDjsm.setVisibility(View.VISIBLE);
                llDaodisjxx.setVisibility(View.VISIBLE);
                llZfan.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
            // A non-empty refund name shows the refund row. Two specific refund names also hide
            // the deposit note, and any other name shows it.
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
            // Both amounts at or below zero hide the prepaid, deposit note and pay-time rows and
            // set noPayNeeded. For example, yucost "0" with allcost "0" makes tv_qxdd confirm
            // receipt directly.
            if (Double.parseDouble(orderDetail.getOrderinfo().getYucost()) <= 0 && Double.parseDouble(orderDetail.getOrderinfo().getAllcost()) <= 0) {
                llDjsm.setVisibility(View.GONE);
                llYffy.setVisibility(View.GONE);
                llZfsjxx.setVisibility(View.GONE);
                noPayNeeded = true;
            } else if (Double.parseDouble(orderDetail.getOrderinfo().getYucost()) <= 0) {
                llDjlayout.setVisibility(View.GONE);
                llYffy.setVisibility(View.GONE);
                llDdjc.setVisibility(View.GONE);
                llZfsjxx.setVisibility(View.VISIBLE);
                llDjsm.setVisibility(View.VISIBLE);
                noPayNeeded = false;
            }

            // Each optional row below is hidden when its value is empty by EmptyUtils.isEmpty2.
            // Otherwise it is shown with that text.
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
            // Overrides the pay-time row visibility set by the amount check above.
            if (EmptyUtils.isEmpty2(orderDetail.getOrderinfo().getPaytime())) {
                llZfsjxx.setVisibility(View.GONE);
            } else {
                llZfsjxx.setVisibility(View.VISIBLE);
                tvZfsj.setText(orderDetail.getOrderinfo().getPaytime());
            }
            // Overrides the arrival row visibility set by the status block above.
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
            if (EmptyUtils.isEmpty2(orderDetail.getOrderinfo().getContent())) {
                llDdbzxx.setVisibility(View.GONE);
            } else {
                llDdbzxx.setVisibility(View.VISIBLE);
                tvDdbz.setText(orderDetail.getOrderinfo().getContent());
            }
            // The deposit line joins two string resources around the currency sign and yuCost.
            tvDjyq.setText(AppUtil.getString2(this, R.string.s2207) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yuCost + AppUtil.getString2(this, R.string.s2208));
            // The exact value "0" shows one fixed text in both fields. Any other value is placed
            // between prefix and suffix resources.
            if ("0".equals(canRebackTime)) {
                tvQxss.setText(AppUtil.getString2(this, R.string.s2209));
                tvSijian.setText(AppUtil.getString2(this, R.string.s2209));
            } else {
                tvQxss.setText(AppUtil.getString2(this, R.string.s2210) + canRebackTime + AppUtil.getString2(this, R.string.s2211));
                tvSijian.setText(AppUtil.getString2(this, R.string.s2213) + canRebackTime + AppUtil.getString2(this, R.string.s2214));
            }
            // The item section shows only when det has entries, the same test that sets detState.
            if (orderDetail.getOrderinfo().getDet().size() > 0) {
                llspxx.setVisibility(View.VISIBLE);
            } else {
                llspxx.setVisibility(View.GONE);
            }
            /**order_redu*/
            OrderActiveAdapter adapter2 = new OrderActiveAdapter(R.layout.com_takeout_item_sure_order_redu, orderDetail.getOrderinfo().getActivelist());
            // A new activity-list adapter is attached on every load, replacing the previous one.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            recycleViewRedu.setLayoutManager(layoutManager2);
            recycleViewRedu.setAdapter(adapter2);

            /**order_shop*/
            List<CateUserOrderdetBean.OrderinfoBean> list = new ArrayList<>();
            // The shop adapter gets a one-element list holding this order's info, plus the
            // discount, dis and count views.
            list.add(orderDetail.getOrderinfo());
            OrderShopAdapter shopAdapter = new OrderShopAdapter(R.layout.cate_item_sure_order_two, list, tvDiscount, tvDis, tvCount);
            recycleView .setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(shopAdapter);
            // yhallcost is rounded half-up to two decimals before formatting; for example, 12.345
            // becomes 12.35.
            BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(bean.getOrderinfo().getYhallcost()));
            double yhPrice = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvDiscount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(yhPrice + ""));
            // totalCost is refreshed last, so any later pay dialog or error route uses this load's
            // allcost.
            totalCost = Double.parseDouble(orderDetail.getOrderinfo().getAllcost());
            tvCount.setText(DecimalCalc.stripTrailingZeros(orderDetail.getOrderinfo().getAllcost()));
            tvJine.setText(DecimalCalc.stripTrailingZeros(orderDetail.getOrderinfo().getAllcost()));
        }
    }

    @Override
    public void showCheckUnorder(CateUserCheckunorderBean object2) {
        // A null answer is ignored. Checkstatus 1 and 3 ask for confirmation and then
        // confirmReceipt, with 3 quoting canRebackTime; 2 opens the refund application route.
        // Other values do nothing.
        if (object2 != null) {
            switch (object2.getCheckstatus()) {
                case 1:
                    final BaseDialog dialog1 = new BaseDialog(CateShopOrderActivity.this);
                    dialog1.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dialog1.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            presenter.confirmReceipt(orderId);
                            dialog1.dismiss();
                        }
                    });
                    dialog1.setMessage(AppUtil.getString2(this, R.string.s1134));
                    dialog1.show();
                    break;
                //提交用户申请退款，引导客户去申请退款
                case 2:
                    ARouter.getInstance().build("/common/order/ordersqtk/ordershenqingtk")
                            .withString("id", orderId)
                            .withString("lxfig", "waimaiyu")
                            .navigation();
                    break;
                case 3:
                    final BaseDialog dialog3 = new BaseDialog(CateShopOrderActivity.this);
                    dialog3.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dialog3.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            presenter.confirmReceipt(orderId);
                            dialog3.dismiss();

                        }
                    });
                    dialog3.setMessage(AppUtil.getString2(this, R.string.s2215) + canRebackTime + AppUtil.getString2(this, R.string.s2216));
                    dialog3.show();
                    break;
            }
        }
    }

    @Override
    public void showReceiveResult(String object) {
        // Broadcasts the literal "0x112" on the default bus, shows the server message and closes
        // the screen.
        EventBus.getDefault().post("0x112");
        showToast2(object);
        finish();
    }

    @Override
    public void showCancelResult(String object) {
        // Same broadcast, toast and close as a confirmed receipt.
        EventBus.getDefault().post("0x112");
        showToast2(object);
        finish();
    }

    @Override
    public void onRetry() {
        // Dismisses the network error dialog before retrying the detail load.
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void showPayInfo(PayBean object) {
        // The code field picks the channel, and unknown codes do nothing.
        payBean = object;
        if (payBean != null) {
            switch (payBean.getPayinfo().getCode()) {
                case "wxapppay":
                    // "ZFFIG" is stored before launching the payment, so the value is already
                    // saved when the payment returns.
                    PrefsStore.getLoginStore().putString2("ZFFIG", "waimaiyu");
                    // A support value of 0 shows a toast instead of starting the payment.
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
                                "",(ArrayList<String>) payBean.getOrderids());
                    }
                    break;
                // Account payment needs no external app, so it goes straight to the result route
                // and closes this screen.
                case "acountpay":
                    ARouter.getInstance().build("/common/order/dingdjg")
                            .withString("orderdno", payBean.getOrderdno())
                            .withString("orderid", payBean.getOrderid())
                            .withString("cost", payBean.getCost())
                            .withString("fig", "waimaiyu")
                            .navigation();
                    finish();

                    break;
                default:
                    break;

            }

        }

    }


}
