/*
 * Shows one home-service order and lets the user act on it. onResume, pull-to-refresh, retry and
 * several result callbacks ask the presenter to load the order by orderId. showOrderDetail then
 * fills the views, stores the order in a field and builds the bottom action buttons; each button
 * carries a Bundle tag that onClick dispatches on. Payment uses the presenter requests gotoPay and
 * pay and the view callbacks showGotoPay and showPay, with payType shared between them and the
 * error route. While the status is "0", a one-second countdown rewrites the tip text and reloads
 * the order when it ends, and EventBus string events route to result pages and close this screen.
 */
package com.brirorex.homeservice.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.OrderDetBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.dialog.HdfhbDialog;
import com.brirorex.homeservice.bean.ServiceOrderDetailBean;
import com.brirorex.homeservice.cancelorder.CancelOrderActivity;
import com.brirorex.homeservice.repairlist.RepairListActivity;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.TimeFormatter;
import app.picker2.ActionSheetDialog;
import app.picker2.DividerItemDecoration2;
import app.pay.dialog.PayDialog2;
import app.dialog2.ShareHelper;
import homeservice.di.HomeServiceComponentImpl;
import homeservice.order.ServiceOrderPresenter;
import homeservice.order.ServiceOrderView;
import app.homeservice.adapter.ActiveListAdapter;
import app.homeservice.adapter.GoodsListAdapter;
import app.homeservice.adapter.ImageListAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务订单详情
 */
@Route(path = "/homeservice/order")
public class ServiceOrderDetailActivity extends BaseActivity<ServiceOrderPresenter> implements
        ServiceOrderView,  View.OnClickListener,BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Horizontal strip of remark images. Its data is replaced from the order's contentimg on each
     * load, and the strip is hidden when that list is empty.
     */
    @BindView(5580)
    public RecyclerView recycle_img;
    /**
     * Backs recycle_img. A tap passes this adapter's whole data list and the tapped position to
     * the image viewer route.
     */
    public ImageListAdapter remarkImgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.home_service_order_detail;
    }

    /**
     * Passes the presenter's error type to the base activity's network error display.
     */
    @Override
    public void showError(ErrorType errorType) {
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

    /**
     * Filled from the "orderid" Intent extra by the router injector, and init reads the same extra
     * again when it is still null. Most loads, pays and routes here use it; the status timeline
     * uses order.getId() instead.
     */
    @Autowired
    public String orderId;

    @BindView(6051)
    public Toolbar toolbar;
    @BindView(6416)//订单状态名称
    public TextView tvOrderStatusName;
    @BindView(6364)//超时提示
    public TextView tvMessage;
    @BindView(6553)//店铺名称
    public TextView tvShopname;
    @BindView(6698)
    public TextView tvYhallcost;
    @BindView(5285)
    public LinearLayout llYhallcost;
    @BindView(6105) //实付
    public TextView tvAllcost;
    @BindView(6450)//订单时间
    public TextView tvPostDate;
    @BindView(6554)//店铺直线电话
    public TextView tvShopphone;
    @BindView(6155)//复制订单号
    public TextView tvCopy;
    @BindView(6415)//订单号
    public TextView tvOrderId;
    @BindView(6152)//备注的内容
    public TextView tvContent;

    @BindView(4911)
    public ImageView iv_befor;

    @BindView(4902)
    public ImageView iv_after;

    @BindView(6102)//下单时间
    public TextView tvAddtime;

    @BindView(5112)//自提信息
    public LinearLayout llDeliveryInfoZt;
    @BindView(6536)//配送信息
    public TextView tvShippingInfo;
    @BindView(6165)//服务时间
    public TextView tvDatetime;
    @BindView(6123)//地址
    public TextView tvBuyeraddress;

    @BindView(6466)//配送员照片
    public ImageView tvPsyimg;
    @BindView(6467)//配送员姓名
    public TextView tvPsyname;
    @BindView(6532)//预约师傅
    public TextView tv_service_person;
    @BindView(4821)
    public ImageView imgHdFabu;

    @BindView(6468)//联系配送员
    public TextView tvPsyphone;
    @BindView(6463)//配送员星级评价
    public TextView tvPsstar;
    @BindView(6150)//联系人
    public TextView tvContactnamePhone;

    @BindView(5781)
    public RecyclerView rvGoods;//商品列表
    @BindView(5195)
    public LinearLayout llOperatelistBar;//下方功能区域
    @BindView(5221)
    public LinearLayout llRefundBar;//退款进度
    @BindView(6505)
    public TextView tvRefundText;//进度名称
    @BindView(5113)
    public LinearLayout llDeliveryPersonBar;//配送员
    @BindView(5196)
    public LinearLayout llOrderInfoBar;//订单信息
    @BindView(5870)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(6451)
    public TextView tvPostDateText;
    @BindView(6151)
    public TextView tvContactnamePhoneText;
    @BindView(6124)
    public TextView tvBuyeraddressText;
    @BindView(6465)
    public TextView tvPstypeText;

    // 分隔线
    @BindView(5036)
    public View line;

    @BindView(5238)
    public LinearLayout ll_service_user;
    @BindView(5200)
    public LinearLayout ll_phone;

    @BindView(6464)
    public TextView tvServiceType;
    /**
     * Last order passed to showOrderDetail. Click handlers and pay callbacks dereference it, so
     * they rely on a completed load; before that it is null.
     */
    public ServiceOrderDetailBean.Order order;
    @BindView(5774)
    public RecyclerView rvActiveList;

    @BindView(5325)
    public TextView mallTextview2;

    public GoodsListAdapter goodsAdapter;
    public ActiveListAdapter activeAdapter;

    /**
     * Latest pay result from showPay. The "0x221" event reads its order number, id and cost to
     * build the result route.
     */
    public PayBean payBean;

    /**
     * Pay flow kind, set to "order" by the continue-pay button. showGotoPay picks the amount by
     * it, and it is forwarded as "dopaytype" to the web and pay-error routes and passed to the
     * Alipay call.
     */
    public String payType = "";
    /**
     * Copy of the loaded order's status. The button-building step compares it with "100".
     */
    public String orderStatus;
    /**
     * Amount shown in the pay dialog and sent with pay. It is also forwarded to the web pay and
     * pay-error routes.
     */
    public String payCost;
    /**
     * Payment channel name chosen in the pay dialog. It is stored before presenter.pay is called
     * with it.
     */
    public String payName = "";
    /**
     * Handle of the running countdown, assigned in onSubscribe. It is never reset to null here, so
     * showOrderDetail starts a countdown only on the first load that finds status "0".
     */
    public Disposable countdownDisposable;

    /**
     * Amount used instead of the order total when payType is "psreward". It starts empty.
     */
    public String rewardCost = "";

    @BindView(6112)
    public TextView tv_befor;
    @BindView(6103)
    public TextView tv_after;
    @BindView(5149)
    public LinearLayout ll_img;
    @BindView(5236)
    public LinearLayout ll_service_name;

    @BindView(6510)
    public TextView tv_repair_text;
    @BindView(6521)//质保说明
    public TextView tv_save_detail;
    @BindView(6491)//保内返修
    public TextView tv_reapir_days;
    @BindView(5226)
    public LinearLayout ll_repair;
    @BindView(5227)
    public LinearLayout ll_repair_bar;

    /**
     * Receives string events on the main thread between registration in onCreate and
     * unregistration in onDestroy. "0x221" opens the result page from payBean; "0x222" reopens
     * this route for the same order; "errorPay" opens the pay-error page with payCost and payType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String shareBean) {
        if (TextUtils.equals("0x221", shareBean)) {
            // Stopping the countdown first keeps its onComplete from issuing another load after
            // the screen is left.
            disposeCountdown();
            ARouter.getInstance().build("/common/order/dingdjg")
                    .withString("orderdno", payBean.getOrderdno())
                    .withString("orderid",payBean.getOrderid())
                    .withString("cost",payBean.getCost())
                    .withString("fig", "service")
                    .navigation();
        } else if (TextUtils.equals("0x222", shareBean)) {
            disposeCountdown();
            // Opens a fresh detail page for the same order id, and this instance finishes right
            // after.
            ARouter.getInstance().build("/homeservice/order")
                    .withString("orderid", orderId)
                    .navigation();
        } else if (TextUtils.equals("errorPay", shareBean)) {
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost",payCost)
                    .withString("type", "service")
                    .withString("dopaytype", payType)
                    .navigation();
        }
        // Runs for every event string, matched or not, so any String posted on the default bus
        // while registered closes this screen.
        finish();
    }

    /**
     * Reads order.getId(), so it needs a loaded order. isFastClick drops repeated taps.
     */
    @OnClick({6416})//订单状态
    public void OnClickOrderStatusName() {
        if (!isFastClick()) {
            ARouter.getInstance()
                    .build("/common/order/timeline")
                    .withString("orderid", order.getId())
                    .withString("type", "service")
                    .navigation(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; Item receives events only between the two calls.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the dependency component from the app's network component and a ServiceModule bound
     * to this activity, then injects this activity through it.
     */
    @Override
    public void initView() {
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectServiceOrderDetailActivity(this);
    }

    /**
     * Sets up the toolbar, the orderId fallback, the goods, activity and remark-image lists, and
     * pull-to-refresh. No data is loaded here; loading comes from onResume and the other triggers.
     */
    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s451));
        if (orderId == null) {//传递参数的兼容处理
            orderId = getIntent().getStringExtra("orderid");
        }
        setStateBarTranslucent(toolbar);
        rvGoods.setNestedScrollingEnabled(false);
        rvActiveList.setNestedScrollingEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        // The goods divider is 10dp converted to pixels, while the activity divider below is given
        // the plain value 8 with no conversion.
        rvGoods.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
        goodsAdapter = new GoodsListAdapter(new ArrayList());
        rvGoods.setAdapter(goodsAdapter);
        // Both list adapters report child clicks to this activity's onItemChildClick.
        goodsAdapter.setOnItemChildClickListener(this);
        //活动
        rvActiveList.setLayoutManager(new LinearLayoutManager(this));
        rvActiveList.addItemDecoration(new DividerItemDecoration2(8));
        activeAdapter = new ActiveListAdapter(new ArrayList<>());
        rvActiveList.setAdapter(activeAdapter);
        activeAdapter.setOnItemChildClickListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_img.setLayoutManager(layoutManager);
        remarkImgAdapter = new ImageListAdapter(R.layout.home_service_item_remark_imgs, new ArrayList<String>());
        recycle_img.setAdapter(remarkImgAdapter);
        remarkImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the image viewer at the tapped index with the full remark list.
                ARouter.getInstance().build("/common/lookimg").withInt("currentPosition", position)
                        .withStringArrayList("image", (ArrayList<String>) remarkImgAdapter.getData()).navigation();
            }
        });
        // Pull-to-refresh only; load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh follows the load call directly, so it is not tied to
                // showOrderDetail running.
                presenter.loadOrderDetail(orderId);
                smartRefreshLayout.finishRefresh();
            }
        });



    }


    /**
     * Both thumbnails share this handler. The view id picks the before list (img_start) or the
     * after list (img_end), and the viewer opens at index 0 only when that list has images. A
     * loaded order with serverinfo is required.
     */
    @OnClick({4911, 4902})//查看大图
    public void lookImage(View view) {
        if (view.getId() == R.id.iv_befor) {
            if (!isFastClick() ) {
                if (order.getServerinfo().getImg_start().size()>0){
                    ARouter.getInstance().build("/common/lookimg")
                            .withInt("currentPosition", 0)
                            .withStringArrayList("image", order.getServerinfo().getImg_start())
                            .navigation();
                }
            }
        } else {
            if (!isFastClick() ) {
                if (order.getServerinfo().getImg_end().size()>0){
                    ARouter.getInstance().build("/common/lookimg")
                            .withInt("currentPosition", 0)
                            .withStringArrayList("image", order.getServerinfo().getImg_end())
                            .navigation();
                }
            }
        }
    }


    /**
     * Closes the network error dialog and repeats the detail load.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Handles the bottom action buttons built in showOrderDetail; each one's Bundle tag holds a
     * "type" that selects the branch. Views without a Bundle tag are ignored, and fast repeat taps
     * are dropped before the tag is read.
     */
    @Override
    public void onClick(View v) {
       if (isFastClick()){ return;}
        Bundle bundle = (Bundle) v.getTag();
        if (bundle != null) {
            String type = bundle.getString("type");
            if ("cancelorder".equals(type)) {
                // Any paystatus other than "0" goes to CancelOrderActivity. A "0" order instead
                // asks for confirmation and then calls extendOvertime with "0".
                if (!"0".equals(order.getPaystatus())) {//已经支付的订单申请退款
                    Intent intent = new Intent(this, CancelOrderActivity.class);
                    intent.putExtra("id", orderId);
                    startActivity(intent);
                } else {
                    BaseDialog dialog = new BaseDialog(this);
                    dialog.setMessage(AppUtil.getString2(this, R.string.home_service_s065));
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            presenter.extendOvertime(orderId, "0");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            } else if ("againbuy".equals(type)) {//再次购买
                presenter.checkIsShow(orderId);
            } else if ("applyreback".equals(type)) {//申请退款
                Intent intent = new Intent(this, CancelOrderActivity.class);
                intent.putExtra("id", orderId);
                startActivity(intent);
            } else if ("delorder".equals(type)) {//删除订单
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(AppUtil.getString2(this, R.string.home_service_s066));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        presenter.deleteOrder(orderId);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if ("pingorder".equals(type)) {//评价订单
                ARouter.getInstance().build("/common/order/orderpingjia")
                        .withString("orderid", orderId)
                        .withString("type", "service").navigation();
            } else if ("payorder".equals(type)) {//继续支付
                payType = "order";
                // payType is set before the request, so showGotoPay and the later pay steps see
                // "order".
                presenter.gotoPay(orderId, "1", "order", "4"); //1代表是从订单跳转到的支付
            } else if ("linkshop".equals(type)) {//联系小二
                // The shop contact number is read when the button is tapped. The call starts only
                // after the dialog is confirmed.
                String shopphone = order.getBtnphone();
                BaseDialog dialog = new BaseDialog(this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(ServiceOrderDetailActivity.this, shopphone);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
                dialog.show();
            } else if ("rebackorder".equals(type)) {//退款进度
                // Without refund info nothing happens. Otherwise the refund timeline opens with
                // the drawback id passed as text.
                ServiceOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
                if (rebackinfo != null) {
                    ARouter.getInstance()
                            .build("/common/timeline")
                            .withString("drawid", rebackinfo.getDrawbackid() + "")
                            .navigation(this);
                }
            } else if ("tipcode".equals(type)) {//核销码
            } else if ("waitsuregoods".equals(type)) {//立即收货
            } else if ("reminder".equals(type)) {//提醒发货
            } else if ("complain".equals(type)) {//投诉
                ARouter.getInstance().build("/common/order/tousushops")
                        .withString("orderid", orderId)
                        .withString("shopid", order.getShopid())
                        .withString("type", "service")  //标识投诉订单的类型
                        .navigation();
            } else if ("more".equals(type)) {//更多弹窗
                // A sheet with two rows: the first opens the review page and the second opens the
                // complaint page for the order's shop. Both read orderId and order at tap time.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ServiceOrderDetailActivity.this);
                actionSheetDialog.builder();
                actionSheetDialog.setCancelable(true);
                actionSheetDialog.setCanceledOnTouchOutside(true);
                actionSheetDialog.addSheetItem(AppUtil.getString2(this, R.string.home_service_s062), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ARouter.getInstance().build("/common/order/orderpingjia")
                                .withString("orderid", orderId)
                                .withString("type", "service").navigation();
                    }
                });
                actionSheetDialog.addSheetItem(AppUtil.getString2(this, R.string.home_service_s061), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ARouter.getInstance().build("/common/order/tousushops")
                                .withString("shopid", order.getShopid())
                                .withString("orderid", orderId)
                                .withString("type", "service").navigation();
                    }
                });
                actionSheetDialog.show();
            } else if ("repair".equals(type)) {
                //申请返修
                ARouter.getInstance()
                        .build("/homeservice/backrepair")
                        .withString("id", orderId)
                        .navigation();
            } else if ("linkworker".equals(type)) {
                //联系师傅
                String phone = order.getServerinfo().getServicephone();
                // The worker's phone comes from serverinfo, so this branch needs serverinfo to be
                // present.
                BaseDialog dialog = new BaseDialog(this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(ServiceOrderDetailActivity.this, phone);
                        dialog.dismiss();
                    }
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
                dialog.show();
            } else if ("applyrepair".equals(type)){
                //申请返修
                if (order.getRepairstatus() == 1) {
                    // A repairstatus of 1 only shows a toast; any other value opens the repair
                    // request page.
                    showToast(AppUtil.getString2(this, R.string.home_service_s100));
                } else {
                    ARouter.getInstance()
                            .build("/homeservice/backrepair")
                            .withString("id", orderId)
                            .navigation();
                }
            }
        }
    }

    /**
     * Copies the displayed order number, which is the dno set by showOrderDetail, as plain text,
     * then confirms with a toast.
     */
    @OnClick(6155)
    public void onCopyClick() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", tvOrderId.getText());
        clipboardManager.setPrimaryClip(clipData);
        showMessage(getString(R.string.home_service_s064));
    }

    /**
     * Opens refund details for orderId. The bar it sits on is visible only when the order's reback
     * info asks for it.
     */
    @OnClick(5221)
    public void onClickRefundDetail() {//退款详情
        ARouter.getInstance()
                .build("/common/order/tkdet")
                .withString("id", orderId)
                .withString("type", "service")
                .navigation(this);
    }

    @OnClick(6553)//店铺名称
    public void onShopNameClick() {
        // A shop id of "0" leaves the name inert. showOrderDetail also strips the name's drawables
        // for that id.
        if (!"0".equals(order.getShopid())) {
            ARouter.getInstance().build("/homeservice/shophome")
                    .withString("id", order.getShopid())
                    .navigation();
        }
    }

    /**
     * The share button is visible only when hbdata is open. Confirming starts a background thread
     * because Glide's submit().get() blocks until the 100×100 bitmap is ready. The bitmap is then
     * copied and shared to WeChat with hbdata's title, content and url, using the app id stored
     * under "APP_WX_ID". Failures are only printed.
     */
    @OnClick(4821)
    public void onHdClick() {
        HdfhbDialog dialog = new HdfhbDialog(this);
        dialog.setNoOnclickListener(new HdfhbDialog.OnHbDialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = Glide.with(ServiceOrderDetailActivity.this).asBitmap()
                                    .load(order.getHbdata().getShare_img()).submit(100, 100).get();
                            //新建一个bitmap，通过给定的宽、高、图片的色素；
                            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                            IWXAPI api = WXAPIFactory.createWXAPI(ServiceOrderDetailActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                            ShareHelper.shareToWeChat(api, 0, result, order.getHbdata().getShare_title(), order.getHbdata().getShare_content(), order.getHbdata().getShare_url());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }.start();
                // The dialog closes at once; the share finishes on its own thread.
                dialog.dismiss();
            }
        });
        dialog.setData(order.getHbdata());
        dialog.show();
    }

    /**
     * Dials serverinfo's service phone after confirmation. The number is read when the dialog is
     * confirmed, not when it opens.
     */
    @OnClick(6468)//联系师傅
    public void setTvPsyphone(View view) {
        BaseDialog dialog = new BaseDialog(this);
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
            @Override
            public void onConfirm() {
                RequestParams.callPhone(ServiceOrderDetailActivity.this, order.getServerinfo().getServicephone());
                dialog.dismiss();
            }
        });
        dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
        dialog.show();
    }

    /**
     * The tag holds the shop phone set by showOrderDetail. With no tag nothing opens; otherwise
     * the tag is turned into text before dialing.
     */
    @OnClick(6554)//小二电话
    public void setTvShopphone(View view) {
        if (view.getTag() != null) {
            String tag = "" + view.getTag();
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onConfirm() {
                    RequestParams.callPhone(ServiceOrderDetailActivity.this, tag);
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
            dialog.show();
        }
    }


    /**
     * Binds a loaded order to the screen: header, amounts, service person, images, repair and
     * refund bars, refresh policy per status, bottom buttons, goods and activities. It runs after
     * every load, so it also decides whether the pay countdown starts.
     */
    @Override
    public void showOrderDetail(ServiceOrderDetailBean servicecallorderdet) {
        // Stored before the null check, so later handlers see the newest order or null.
        order = servicecallorderdet.getOrder();
        if (order != null) {
            if (order.getHbdata() != null) {
                Glide.with(this).load(order.getHbdata().getShare_btn())
                        .placeholder(R.mipmap.iv_hbdata_fa)
                        .error(R.mipmap.iv_hbdata_fa)
                        .into(imgHdFabu);
                // An is_open of 1 shows the share button; any other value hides it.
                if (order.getHbdata().isIs_open() == 1) {
                    imgHdFabu.setVisibility(View.VISIBLE);
                } else {
                    imgHdFabu.setVisibility(View.GONE);
                }
            }
            tvOrderStatusName.setText(order.getStatusname());
            tvMessage.setText(order.getTipname());
            tvShopname.setText(order.getShopname());
            if ("0".equals(order.getShopid())) {//自营
                tvShopname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // For that id the phone row shows a fixed resource string instead of a number; the
                // dialing tag is still set below.
                tvShopphone.setText(AppUtil.getString2(this, R.string.home_service_s052));
            }
            // Amounts are prefixed with the stored "moneysign" and trimmed of trailing zeros by
            // DecimalCalc.
            tvYhallcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(order.getYhallcost()));
            if ( EmptyUtils.isEmpty2(order.getYhallcost()) || "0".equals(order.getYhallcost())) {//如果优惠金额为0隐藏
                llYhallcost.setVisibility(View.GONE);
            }
            tvAllcost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(order.getAllcost()));
            tvPostDate.setText(order.getPost_date());
            // Keeps the shop phone as the tag that setTvShopphone dials.
            tvShopphone.setTag(order.getShopphone());
            tvServiceType.setText(order.getService_model());//上门服务，到店服务

            //自提信息 上门自提
            if (order.getPstype() == 5) {
                // For pstype 5, the service time hides when empty, and the address block joins
                // address, contact and phone. For example, "addr", "name" and "phone" give
                // "addr\nname  phone".
                tvDatetime.setText(order.getTimedate());
                if (EmptyUtils.isEmpty2(order.getTimedate())) {
                    tvDatetime.setVisibility(View.GONE);
                }
                tvBuyeraddress.setText(order.getBuyeraddress() + "\n" + order.getContactname() + "  " + order.getBuyerphone());
                llDeliveryInfoZt.setVisibility(View.GONE);
            }
            tvOrderId.setText(order.getDno());
            tvAddtime.setText(order.getAddtime());

            tvContent.setText(order.getContent());
            // The remark strip is shown only when contentimg has entries.
            if (order.getContentimg().size() > 0) {
                recycle_img.setVisibility(View.VISIBLE);
                remarkImgAdapter.setNewData(order.getContentimg());
            } else {
                recycle_img.setVisibility(View.GONE);
            }
            // serverinfo drives the service-person bar. With no serverinfo, both the bar and the
            // appointed-person row hide; with an empty service name, only the bar hides.
            ServiceOrderDetailBean.Psuserinfo psuserinfo = order.getServerinfo();
            if (psuserinfo != null) {
                if (EmptyUtils.isNotEmpty(psuserinfo.getServicename())) {
                    llDeliveryPersonBar.setVisibility(View.VISIBLE);
                    if (psuserinfo.getIs_showserviceinfo() == 0) {//是否显示配送信息
                        ll_service_user.setVisibility(View.GONE);
                    } else {
                        ll_service_user.setVisibility(View.VISIBLE);
                        // This hide is not final, because the phone check just below sets ll_phone
                        // again from whether a phone exists.
                        if (EmptyUtils.isEmpty2(psuserinfo.getServicephone())&&psuserinfo.getServicerole() == 2) {
                            ll_phone.setVisibility(View.GONE);
                        }
                    }

                    // With a phone, role 2 gets the s095 label and any other role gets s096.
                    if (EmptyUtils.isNotEmpty(psuserinfo.getServicephone())) {
                        if (psuserinfo.getServicerole() == 2) {
                            tvPsyphone.setText(AppUtil.getString2(this, R.string.home_service_s095));
                        } else {
                            tvPsyphone.setText(AppUtil.getString2(this, R.string.home_service_s096));
                        }
                        ll_phone.setVisibility(View.VISIBLE);
                    } else {
                        ll_phone.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(psuserinfo.getServicelogo())){
                        Glide.with(this).load(psuserinfo.getServicelogo())
                                .placeholder(R.mipmap.icon_order_detail_psy)
                                .error(R.mipmap.icon_order_detail_psy)
                                .into(tvPsyimg);
                    }
                    tvPsyname.setText(psuserinfo.getServicename());
                    tvPsstar.setText(psuserinfo.getServicepoint());


                    // When images are shown, the before count is always written, even when it is
                    // zero, but the before thumbnail loads only for a positive count. An after
                    // count of zero hides the after label.
                    if (psuserinfo.getIs_showserviceimg() == 1) {
                        ll_img.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        tv_befor.setText(""+psuserinfo.getImg_start_count());
                        if(psuserinfo.getImg_start_count()>0){
                            Glide.with(this).load(psuserinfo.getImg_start().get(0))
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.iv_placeholder)
                                            .fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new)).into(iv_befor);
                        }
                        if (psuserinfo.getImg_end_count() > 0) {
                            tv_after.setText(""+psuserinfo.getImg_end_count());
                            tv_after.setVisibility(View.VISIBLE);
                            Glide.with(this).load(psuserinfo.getImg_end().get(0))
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.iv_placeholder)
                                            .fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new)).into(iv_after);
                        }else {
                            tv_after.setVisibility(View.GONE);
                        }
                    } else {
                        ll_img.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    }
                    //如果信息都为否，那么隐藏模块
                    if (psuserinfo.getIs_showserviceimg() == 0 && psuserinfo.getIs_showserviceinfo() == 0){
                            // When both flags are 0, the whole bar hides even though the name
                            // check passed.
                            llDeliveryPersonBar.setVisibility(View.GONE);
                    }

                } else {
                    llDeliveryPersonBar.setVisibility(View.GONE);
                }
            } else {
                llDeliveryPersonBar.setVisibility(View.GONE);
                ll_service_name.setVisibility(View.GONE);
            }
            // The appointed-person row needs a non-empty selectuser; otherwise it hides.
            if (EmptyUtils.isNotEmpty(order.getSelectuser())){
                tv_service_person.setText(order.getSelectuser());
            }else {
                ll_service_name.setVisibility(View.GONE);
            }

            // The repair history bar shows when repairlogcount is positive, with the count
            // formatted into s092.
            if (order.getRepairlogcount() > 0){
                ll_repair_bar.setVisibility(View.VISIBLE);
                tv_repair_text.setText(String.format(AppUtil.getString2(this, R.string.home_service_s092), order.getRepairlogcount()));
            } else {
                ll_repair_bar.setVisibility(View.GONE);
            }
            // The refund bar needs reback info with is_showreback equal to 1; missing info or any
            // other value hides it.
            ServiceOrderDetailBean.Rebackinfo rebackinfo = order.getRebackinfo();
            if (rebackinfo != null) {
                if (rebackinfo.getIs_showreback() == 1) {
                    llRefundBar.setVisibility(View.VISIBLE);
                    tvRefundText.setText(rebackinfo.getTipname());
                } else {
                    llRefundBar.setVisibility(View.GONE);
                }
            } else {
                llRefundBar.setVisibility(View.GONE);
            }
            // Status sets pull-to-refresh and the time row. Refresh is turned on in every branch
            // except status "40": there, pscurrent "0" turns it on, pscurrent "10", "20" or "90"
            // turn it off, and other values leave it unchanged. Status "0" may start the
            // countdown, and "-1" stops it.
            orderStatus = order.getStatus();
            if ("0".equals(order.getStatus())) {
                smartRefreshLayout.setEnableRefresh(true);
                // Only the first countdown ever starts, so later loads do not stack a second
                // timer.
                if (countdownDisposable == null) {
                    startCountdown();
                }
            } else if ("30".equals(order.getStatus())) {
                smartRefreshLayout.setEnableRefresh(true);
            } else if ("40".equals(order.getStatus())) {
                if ("0".equals(order.getPscurrent())) {//在商家
                    smartRefreshLayout.setEnableRefresh(true);
                } else if ("10".equals(order.getPscurrent()) || "20".equals(order.getPscurrent()) ||
                        "90".equals(order.getPscurrent())) {//配送中
                    smartRefreshLayout.setEnableRefresh(false);
                }
            } else if ("90".equals(order.getStatus())) {
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
            } else if ("100".equals(order.getStatus())) {
                smartRefreshLayout.setEnableRefresh(true);
                if (order.getPstype() == 2 || order.getPstype() == 4) {//邮递 自提不显示配送时间
                    tvDatetime.setVisibility(View.GONE);
                }
            } else if ("-1".equals(order.getStatus())) {//已关闭
                smartRefreshLayout.setEnableRefresh(true);
                tvDatetime.setVisibility(View.GONE);
                disposeCountdown();
            } else {
                smartRefreshLayout.setEnableRefresh(true);
            }
        }

        // Nothing below runs without an order.
        if (order == null) {
            return;
        }
        // Buttons come from the server's operatelist. For status "100", this method first appends
        // review, complaint or "more" entries to that same list, so they render after the server's
        // buttons.
        List<ServiceOrderDetailBean.Operatelist> operateList = servicecallorderdet.getOrder().getOperatelist();
        if (operateList != null) {

            if ("100".equals(orderStatus)) {//已完成订单的评论按钮
                // With two or more server buttons: a reviewed order from a shop whose id is not
                // "0" gets complaint; an unreviewed order from shop "0" gets review; an unreviewed
                // order from any other shop gets a "•••" button whose sheet holds both. Example: 2
                // buttons, is_ping "0" and shopid "12" add "more", giving 3 buttons.
                if (operateList.size() >= 2) {
                    if ("1".equals(servicecallorderdet.getOrder().getIs_ping())) {//已评论
                        if (!"0".equals(servicecallorderdet.getOrder().getShopid())) {
                            ServiceOrderDetailBean.Operatelist operate = new ServiceOrderDetailBean.Operatelist();
                            operate.setName(AppUtil.getString2(this, R.string.home_service_s061));
                            operate.setType("complain");
                            operateList.add(operate);
                        }
                    } else {//未评论
                        if ("0".equals(servicecallorderdet.getOrder().getShopid())) {//自营
                            ServiceOrderDetailBean.Operatelist operate = new ServiceOrderDetailBean.Operatelist();
                            operate.setName(AppUtil.getString2(this, R.string.home_service_s062));
                            operate.setType("pingorder");
                            operateList.add(operate);
                        } else {//显示更多
                            ServiceOrderDetailBean.Operatelist operate = new ServiceOrderDetailBean.Operatelist();
                            operate.setName("•••");
                            operate.setType("more");
                            operateList.add(operate);
                        }
                    }
                } else {
                    // With fewer buttons, both entries can be added separately. A reviewed shop
                    // order gets complaint only; otherwise is_ping "0" adds review, and a shop id
                    // other than "0" adds complaint. Example: 1 button, is_ping "0" and shopid
                    // "12" give 3 buttons.
                    if ("1".equals(servicecallorderdet.getOrder().getIs_ping()) && !"0".equals(servicecallorderdet.getOrder().getShopid())) {//已评论
                        ServiceOrderDetailBean.Operatelist operate = new ServiceOrderDetailBean.Operatelist();
                        operate.setName(AppUtil.getString2(this, R.string.home_service_s061));
                        operate.setType("complain");
                        operateList.add(operate);
                    } else {
                        if ("0".equals(servicecallorderdet.getOrder().getIs_ping())) {//未评论
                            ServiceOrderDetailBean.Operatelist operate = new ServiceOrderDetailBean.Operatelist();
                            operate.setName(AppUtil.getString2(this, R.string.home_service_s062));
                            operate.setType("pingorder");
                            operateList.add(operate);
                        }
                        if (!"0".equals(servicecallorderdet.getOrder().getShopid())) {
                            ServiceOrderDetailBean.Operatelist operate = new ServiceOrderDetailBean.Operatelist();
                            operate.setName(AppUtil.getString2(this, R.string.home_service_s061));
                            operate.setType("complain");
                            operateList.add(operate);
                        }
                    }
                }
            }

            // The bar is emptied first, so repeated loads do not duplicate buttons.
            llOperatelistBar.removeAllViews();
            int j = 0;
            for (ServiceOrderDetailBean.Operatelist operatelistbean : operateList) {
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every button after the first gets a 10dp left margin.
                if (j >= 1) {
                    layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                            getResources().getDisplayMetrics()), 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, AppUtil.dpToPxSystem(1), 0, AppUtil.dpToPxSystem(1));
                textView.setId(hashCode());
                // applyreback always shows the local s081 text instead of the server's name.
                if (operatelistbean.getType().equals("applyreback")) {//申请退款
                    String name81 = AppUtil.getString2(this, R.string.home_service_s081);
                    textView.setText(name81);
                } else {
                    textView.setText(operatelistbean.getName());
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // Style 1 gives white text on the orange selector; any other style gives gray text
                // on white.
                if (operatelistbean.getStyle() == 1) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                    textView.setBackgroundResource(R.drawable.selector_btn_oragge);
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    textView.setBackgroundResource(R.drawable.selector_btn_white);
                }
                // onClick reads this Bundle tag, and only its "type" entry is used there.
                Bundle bundle = new Bundle();
                bundle.putString("type", operatelistbean.getType());
                bundle.putString("orderid", order.getId());
                textView.setTag(bundle);
                textView.setOnClickListener(this);
                llOperatelistBar.addView(textView);
                j++;
            }
        }

        // The warranty panel shows only when the first goods item has is_repair "1" and the order
        // status is "100", with repair_days formatted into s080.
        if (servicecallorderdet.getOrder().getDet() != null) {
            goodsAdapter.setNewData(servicecallorderdet.getOrder().getDet());
            // 返修详情
            if ("1".equals(servicecallorderdet.getOrder().getDet().get(0).getIs_repair()) && ("100").equals(order.getStatus())){
                ll_repair.setVisibility(View.VISIBLE);
                tv_reapir_days.setText(String.format(AppUtil.getString2(this, R.string.home_service_s080),
                        servicecallorderdet.getOrder().getDet().get(0).getRepair_days()));
                tv_save_detail.setText(servicecallorderdet.getOrder().getDet().get(0).getText_repair());
            }else {
                ll_repair.setVisibility(View.GONE);
            }
        }


        List<ServiceOrderDetailBean.Activelist> activelist = servicecallorderdet.getOrder().getActivelist();
        // A missing or empty activity list hides its RecyclerView; a non-empty one replaces the
        // adapter data.
        if (EmptyUtils.isNotEmpty(activelist)) {
            activeAdapter.setNewData(activelist);
            activeAdapter.notifyDataSetChanged();
        } else {
            rvActiveList.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the pay dialog for the options in gotopayBean. payCost is fixed before the dialog
     * shows: from rewardCost for "psreward", and from the order total otherwise.
     */
    @Override
    public void showGotoPay(GotopayBean gotopayBean) {
        if ("psreward".equals(payType)) {
            payCost = rewardCost;
        } else {
            payCost = order.getAllcost();
        }
        PayDialog2 dialog = new PayDialog2(this);
        dialog.buildDialog();
        dialog.setCancelable(true);
        dialog.setCancelOnTouchOutside(true);
        dialog.show(gotopayBean, payCost, "#FF8600");
        dialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payName, boolean isNetPay, String url) {
                // A net payment with a url goes to the web page with the order id, pay type, cost
                // and url. Otherwise the chosen channel name is kept, and presenter.pay is called
                // only when the order has a det list.
                if (isNetPay && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance()
                            .build("/common/web")
                            .withString("payname", payName)
                            .withString("orderid", orderId)
                            .withString("dopaytype", payType)
                            .withString("cost", "" + payCost)
                            .withString("fig", "service")
                            .withString("url", url)
                            .navigation();
                } else {
                    ServiceOrderDetailActivity.this.payName = payName;
                    List<OrderDetBean> mDetBeans = order.getDet();
                    if (mDetBeans != null) {
                        StringBuilder buffer = new StringBuilder();
                        for (OrderDetBean detBean : mDetBeans) {
                            if (EmptyUtils.isEmpty2(buffer)) {
                                buffer.append(detBean.getId());
                            } else {
                                buffer.append(",");
                                buffer.append(detBean.getId());
                            }
                            detBean.getGoodscount();
                        }
                        presenter.pay(orderId, "4", payType, ServiceOrderDetailActivity.this.payName, payCost);
                    }
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the pay time runs out the order is reloaded so the page reflects any change made
                // meanwhile.
                presenter.loadOrderDetail(orderId);
            }
        });
    }

    /**
     * Acts on the pay result by its payinfo code. WeChat and Alipay both first store "service"
     * under "ZFFIG", then show s616 when the support flag is 0; otherwise they launch the app
     * payment with the returned fields. "acountpay" stops the countdown and reloads, and unknown
     * codes do nothing.
     */
    @Override
    public void showPay(PayBean paytypebean) {
        payBean = paytypebean;
        switch (paytypebean.getPayinfo().getCode()) {
            case "wxapppay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "service");
                if (paytypebean.getWxdata().getSupport() == 0) {//微信没有安装
                    showToast(AppUtil.getString2(this, R.string.s616));
                } else {
                    PayHelper.payWeChat(this, paytypebean.getWxdata().getAppid(), paytypebean.getWxdata().getPartnerid(),
                            paytypebean.getWxdata().getPrepayid(), paytypebean.getWxdata().getNoncestr(),
                            paytypebean.getWxdata().getTimestamp(), paytypebean.getWxdata().getPackageX(), paytypebean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "service");
                if (paytypebean.getAlipaydata().getSupport() == 0) {//支付宝未安装
                    showToast(AppUtil.getString2(this, R.string.s616));
                } else {
                    PayHelper.payByAlipay(this, paytypebean.getAlipaydata().getPaydata(), payBean.getOrderid(), payBean.getOrderdno(),
                            payBean.getCost(), "service", payType, (ArrayList<String>) payBean.getOrderids());
                }
                break;
            case "acountpay":
                disposeCountdown();
                presenter.loadOrderDetail(orderId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDeleteResult(String s) {
        // Shows the returned message and closes the page after a delete.
        showMessage(s);
        finish();
    }

    @Override
    public void showIsShow(int isShow) {
        // An isShow of 0 only toasts com_s148; any other value opens the goods page of the first
        // order item.
        if(isShow == 0){
            showToast(AppUtil.getString2(this, R.string.com_s148));
        } else {
            Intent mIntent   = new Intent(this, ServiceDetailActivity.class);
            mIntent.putExtra("id",order.getDet().get(0).getGoodsid());
            startActivity(mIntent);
        }
    }

    @Override
    public void showOvertimeResult(String s) {
        // A null message is skipped, but the countdown still stops and the order reloads.
        if (s != null) {
            showMessage(s);
        }
        disposeCountdown();
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    /**
     * Counts down autocancle_send seconds on the main thread. interval emits 0, 1, 2 and so on
     * once a second; take keeps countdown+2 of them, and map turns each into countdown minus the
     * tick, so a countdown of 3 gives 3, 2, 1, 0, -1. Each value is formatted into s063 as orange
     * HTML in tvMessage. A zero or negative count starts nothing.
     */
    public final void startCountdown() {
        if (order != null) {
            long countdown = order.getAutocancle_send();
            if (countdown > 0) {
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(countdown + 2)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long along) {
                                return countdown - along;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                            }
                        })
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Stored so that disposeCountdown, called from the event, pay,
                                // reload and destroy paths, can stop the timer.
                                countdownDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                String time = "<font color='#ff8600'>" + TimeFormatter.formatDurationDhms(aLong) + "</font>";
                                String text = String.format(AppUtil.getString2(ServiceOrderDetailActivity.this, R.string.home_service_s063), time);
                                tvMessage.setText(Html.fromHtml(text));
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                // Reached after the last value, -1, unless the timer was disposed
                                // first; the reload shows whatever status the server now reports.
                                presenter.loadOrderDetail(orderId);
                            }
                        });
            }
        }
    }

    /**
     * A countdown that never started, or one already disposed, makes this a no-op.
     */
    public final void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, which also gives the first load after creation.
        presenter.loadOrderDetail(orderId);
    }


    public void showMessage(String msg) {
        // Toast wrapper for messages from the presenter callbacks and the copy action.
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery and the timer, so neither reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        disposeCountdown();
    }


    @OnClick(5227)
    public void toRepair(View view){
        // Opens the repair history list for orderId from the repair bar.
        Intent mIntent  = new  Intent(this , RepairListActivity.class);
        mIntent.putExtra("id",orderId);
        startActivity(mIntent);
    }
}
