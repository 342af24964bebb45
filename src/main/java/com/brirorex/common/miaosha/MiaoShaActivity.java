/*
 * Shows a sale screen with a five-column row of time slots above a paged goods list, loaded
 * through the injected presenter from the ids passed in the starting intent. Tapping a slot stores
 * its time_id and daytime, so later paging asks for that slot's goods, and restarts a SeckillTimer
 * countdown toward the slot's start or end. A goods button either opens a spec dialog, follows the
 * item link, adds to a per-shop takeout cart, or asks the presenter to add or buy directly. The
 * presenter answers through the show* callbacks, which read shared fields (page, status, specId,
 * isBuyNow, shopId, quantity) set before the request. Cart counts come from JSON and maps kept in
 * the login PrefsStore.
 */
package com.brirorex.common.miaosha;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Goodslisting;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.SeckillGoodsBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.guard.CartAnimUtils;
import app.route.LoginInterruptCallback;
import app.seckill.GoodsListAdapter;
import app.seckill.SeckillPresenter;
import app.seckill.SeckillTimer;
import app.seckill.SeckillView;
import app.seckill.TimeSlotAdapter;
import app.toast.ToastUtils2;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.DateUtils;
import app.util.EmptyUtils;
import app.util.LinkRouter;
import app.util.PrefsStore;
import app.util.TakeoutCartUtil;
import app.net.BaseResultObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/***Title: 秒杀
 *Description:秒杀
 */
@Route(path = "/common/miaosha")
public class MiaoShaActivity extends BaseActivity<SeckillPresenter> implements SeckillView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    /**
     * The hour, minute and second views are written every second by the Flowable countdown in
     * showMoreGoods, each padded to two digits.
     */
    @BindView(R2.id.tv_hour)
    public TextView tvHour;
    @BindView(R2.id.tv_mintue)
    public TextView tvMintue;
    @BindView(R2.id.tv_second)
    public TextView tvSecond;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.rl_cart)
    RelativeLayout rl_cart;
    @BindView(R2.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvjs)
    TextView tvjs;
    @BindView(R2.id.tv_cart_number)
    TextView tv_cart_number;
    @BindView(R2.id.tv_start_end)
    TextView tv_start_end;
    /**
     * Shown only when a first-page response leaves the goods list empty; later empty pages keep
     * the current list visible.
     */
    @BindView(R2.id.ll_empty)
    RelativeLayout llEmpty;
    /**
     * Built in showOrderResult as goodsId||shopId|ggId|1|specId and passed to the order
     * confirmation route.
     */
    private String goodsValue;

    TimeSlotAdapter timeTitleAdapter;
    GoodsListAdapter goodsAdapter;
    /**
     * Status of the currently selected time slot; it is copied onto every goods item that arrives
     * afterwards.
     */
    private String status;
    /**
     * These four ids come from the intent extras in init and are sent with every goods request.
     */
    private String activityId;
    private String goodsId;
    private String shopId;
    private String cityTypeId;
    private String shopType;
    /**
     * Only one SeckillTimer is kept; it is cancelled before a slot click replaces it and again in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    private long countDownMillis;
    /**
     * Must be set before addToCart calls buyNow, because showOrderResult reads it to choose
     * between order confirmation and add-to-cart.
     */
    private boolean isBuyNow;
    /**
     * One-based page number: refresh and slot clicks reset it to 1, load-more raises it, and the
     * show callbacks append when it is above 1.
     */
    private int page = 1;
    MallGoodsAttrDialog attrDialog;
    /**
     * Maps attribute id to chosen det id; insertion order keeps the comma-joined spec string in a
     * stable order across selections.
     */
    private Map<String, String> selectedAttrs = new LinkedHashMap<>();
    /**
     * Null until a slot is tapped; requestSeckillData uses it to choose between the whole-activity
     * request and the per-slot request.
     */
    private String timeId;
    /**
     * specId is "0" for goods added without a dialog, otherwise the gg_id from showGoodsAttr; it
     * is sent to buyNow and reused in showOrderResult.
     */
    private String dayTime, specId;
    private Disposable countDownDisposable;
    /**
     * Captured on each goods button click so the fly-to-cart animation in showOrderResult starts
     * from that row's image.
     */
    View goodsImageView;
    String goodsImage;
    int quantity;//当前商品购物车的数量

    /**
     * What the countdown (SeckillTimer) reads to reload the goods when a time slot ends.
     */
    public static SeckillPresenter getPresenter(MiaoShaActivity activity) {
        return activity.presenter;
    }

    public static String getSeckillId(MiaoShaActivity activity) {
        return activity.activityId;
    }

    public static String getGoodsId(MiaoShaActivity activity) {
        return activity.goodsId;
    }

    /**
     * Returns the current page, which can be above 1 after load-more.
     */
    public static int getPage(MiaoShaActivity activity) {
        return activity.page;
    }

    public static String getCityTypeId(MiaoShaActivity activity) {
        return activity.cityTypeId;
    }

    public static String getShopType(MiaoShaActivity activity) {
        return activity.shopType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_mall_activity_miao_sha;
    }

    @Override
    public void initView2() {
        // Builds the component from the app-level component and a ServiceModule bound to this
        // activity, then hands the activity to openMiaoSha; the presenter used everywhere below is
        // expected to come from this.
        app.component.AppComponent.builder()
                .networkModule(this.getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMiaoSha(this);
    }

    /**
     * Example: after tapping a slot, load-more sends loadTimeGoods with that slot's time_id,
     * daytime and page 2; before any tap it sends loadSeckillGoods for the whole activity.
     */
    private void requestSeckillData() {
        if (EmptyUtils.isEmpty2(timeId)) {
            presenter.loadSeckillGoods(activityId, goodsId, page, cityTypeId, shopType);
        } else {
            presenter.loadTimeGoods(activityId, goodsId, timeId, dayTime, page, cityTypeId, shopType);
        }
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(MiaoShaActivity.this, R.string.com_mall_s110));
        setStateBarWhite(toolbar);
        // The cart icon is shown only when the mall route is available, and init hides it again
        // for the "waimai" shop type.
        if (AppAvailability.isMallRouteAvailable(this)) {
            rl_cart.setVisibility(View.VISIBLE);
        } else {
            rl_cart.setVisibility(View.GONE);
        }
        // One dialog instance serves every goods row; its callbacks read specId from the activity,
        // so showGoodsAttr must have set it first.
        attrDialog = new MallGoodsAttrDialog(this);
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String shopId, String goodsId, int quantity) {
                // isNow is true here, so addToCart matches the stored cart entry by spec id as
                // well as goods id; isBuyNow false routes the reply to the cart branch.
                isBuyNow = false;
                addToCart(shopId, goodsId, MiaoShaActivity.this.specId, true, quantity);
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String shopId, String goodsId, int quantity) {
                // Same request as add-to-cart, but isBuyNow true makes showOrderResult open order
                // confirmation instead.
                isBuyNow = true;
                addToCart(shopId, goodsId, MiaoShaActivity.this.specId, true, quantity);
                attrDialog.dismiss();
            }

            @Override
            public void onAttrSelected(String shopId, String goodsId, String attrId, String detId) {
                // Stores the new det for this attribute, then joins every value with commas and
                // drops the trailing comma. Example: {color→5, size→9} becomes "5,9", which is
                // requested again with type "2" so the dialog can refresh.
                selectedAttrs.put(attrId, detId);
                StringBuilder sb = new StringBuilder();
                for (String key : selectedAttrs.keySet()) {
                    if (key.equals(attrId)) {
                        selectedAttrs.put(key, detId);
                    }
                }
                for (String value : selectedAttrs.values()) {
                    sb.append(value).append(",");
                }
                if (EmptyUtils.isNotEmpty(shopId)) {
                    presenter.loadGoodsAttr(shopId, goodsId, sb.substring(0, sb.toString().length() - 1), "2");
                }
            }
        });
        // Extras "id", "goodsid", "ctid" and "shoptype"; the first load is the whole-activity
        // request for page 1.
        activityId = getIntent().getStringExtra("id");
        goodsId = getIntent().getStringExtra("goodsid");
        cityTypeId = getIntent().getStringExtra("ctid");
        shopType = getIntent().getStringExtra("shoptype");
        presenter.loadSeckillGoods(activityId, goodsId, page, cityTypeId, shopType);
        if ("waimai".equals(shopType)) {
            rl_cart.setVisibility(View.GONE);
        }
        timeTitleAdapter = new TimeSlotAdapter(R.layout.com_mall_item_miao_title, new ArrayList<SeckillGoodsBean.Timedatalist>());
        rvTitle.setLayoutManager(new GridLayoutManager(this, 5));
        rvTitle.setAdapter(timeTitleAdapter);
        // A slot tap starts over at page 1 and keeps the slot's time_id and daytime, so refresh
        // and load-more stay on that slot.
        timeTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            page = 1;
            timeId = timeTitleAdapter.getData().get(position).getTime_id();
            dayTime = timeTitleAdapter.getData().get(position).getDaytime();
            presenter.loadTimeGoods(activityId, goodsId, timeId, dayTime, page, cityTypeId, shopType);
            timeTitleAdapter.setSelectedIndex(position);
            this.status = timeTitleAdapter.getData().get(position).getStatus();
            // The old timer is cancelled first so two countdowns never run at once.
            if (EmptyUtils.isNotEmpty(countDownTimer)) {
                countDownTimer.cancel();
            }
            // Slot times are in seconds and the clock in milliseconds. Example: endtime 1,000,000
            // s with now at 999,940,000 ms gives 60,000 ms. Status "2" counts to starttime
            // instead; any other status gives 0.
            if ("1".equals(status)) {
                countDownMillis = timeTitleAdapter.getData().get(position).getEndtime() * 1000L - DateUtils.nowMillis();
            } else if ("2".equals(status)) {
                countDownMillis = timeTitleAdapter.getData().get(position).getStartime() * 1000L - DateUtils.nowMillis();
            } else {
                countDownMillis = 0;
            }
            countDownTimer = new SeckillTimer(this, countDownMillis, 1000);
            countDownTimer.start();
            // The two labels follow the slot status: one pair for status "1", another for every
            // other status.
            if ("1".equals(timeTitleAdapter.getData().get(position).getStatus())) {
                tvjs.setText(AppUtil.getString2(MiaoShaActivity.this, R.string.com_mall_s115));
                tv_start_end.setText(AppUtil.getString2(MiaoShaActivity.this, R.string.com_mall_s116));
            } else {
                tvjs.setText(AppUtil.getString2(MiaoShaActivity.this, R.string.com_mall_s125));
                tv_start_end.setText(AppUtil.getString2(MiaoShaActivity.this, R.string.com_mall_s126));
            }
        });
        //商品列表
        goodsAdapter =
                new GoodsListAdapter(R.layout.com_mall_item_goods_seckill, new ArrayList<HomeListDataBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(goodsAdapter);
        // A row tap follows the item's link fields through LinkRouter, with an empty final
        // argument.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> LinkRouter.openLink(this,
                goodsAdapter.getData().get(position).getLink_shoptype(),
                goodsAdapter.getData().get(position).getLink_linktype(),
                goodsAdapter.getData().get(position).getLink_value(),
                goodsAdapter.getData().get(position).getLink_extend(),
                ""));
        // Button branch: is_det "1" with "waimai" follows the link, other shops load attributes
        // for the dialog. Otherwise "waimai" adds to the takeout cart, and other shops add one
        // unit with spec "0" right away.
        goodsAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            goodsImageView = goodsAdapter.getViewByPosition(recyclerView, position, R.id.iv_goods);// 要飞向购物车的商品图片;
            goodsImage = goodsAdapter.getData().get(position).getImg();
            shopId = goodsAdapter.getData().get(position).getShopid();
            if ("1".equals(goodsAdapter.getData().get(position).getIs_det())) {
                if ("waimai".equals(goodsAdapter.getData().get(position).getLink_shoptype())) {
                    LinkRouter.openLink(this, goodsAdapter.getData().get(position).getLink_shoptype(),
                            goodsAdapter.getData().get(position).getLink_linktype(),
                            goodsAdapter.getData().get(position).getLink_value(),
                            goodsAdapter.getData().get(position).getLink_extend(),
                            "");
                } else {
                    presenter.loadGoodsAttr(goodsAdapter.getData().get(position).getShopid(), goodsAdapter.getData().get(position).getId(), goodsAdapter.getData().get(position).getGg_ids(), "2");
                }
            } else {
                if ("waimai".equals(goodsAdapter.getData().get(position).getLink_shoptype())) {
                    updateCartQuantity(goodsAdapter.getData().get(position).getId(), goodsAdapter.getData().get(position).getShopid(),
                            goodsAdapter.getData().get(position).getBuylimitcount());
                } else {
                    isBuyNow = false;
                    specId = "0";
                    addToCart(goodsAdapter.getData().get(position).getShopid(), goodsAdapter.getData().get(position).getId(), specId, false, 1);
                }
            }
        });
        // Opens the mall cart route with LoginInterruptCallback handling navigation.
        rl_cart.setOnClickListener((View v) -> {
            ARouter.getInstance().build("/mall/main/cart").navigation(this, new LoginInterruptCallback());
        });
        // 刷新.加载
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                smartRefreshLayout.finishLoadMore();
                requestSeckillData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                smartRefreshLayout.finishRefresh();
                requestSeckillData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart badge from the stored cart each time the screen comes to the front.
        updateCartCount("-1");
    }

    private boolean inCart;

    /**
     * Counts cart line entries (det rows), not the sum of their goodsnum, and flags whether
     * goodsId already has a row. Example: 3 rows and a new goods id shows "4"; an id already in
     * the cart shows "3". Exactly 99 rows shows a toast and leaves the badge text unchanged.
     */
    private void updateCartCount(String goodsId) {
        tv_cart_number.setVisibility(View.VISIBLE);
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        // Gson returns null for the empty string stored when no cart exists, and the isNotEmpty
        // check below covers that case.
        List<Goodslisting> selectList = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
        }.getType());
        int all = 0;
        inCart = false;
        if (EmptyUtils.isNotEmpty(selectList)) {
            for (Goodslisting goodslisting : selectList) {
                List<Det> cartGoods = goodslisting.getDet();
                for (int j = 0; j < cartGoods.size(); j++) {
                    all++;
                    if (goodsId.equals(cartGoods.get(j).getGoodsid() + "")) {
                        inCart = true;
                    }
                }
            }
        }

        if (all == 99) {
            showToast(AppUtil.getString2(MiaoShaActivity.this, R.string.s2027));
        } else {
            if (inCart) {
                tv_cart_number.setText(all + "");
            } else {
                if (EmptyUtils.isEmpty2(goodsId)) {
                    tv_cart_number.setText(all + "");
                } else {
                    tv_cart_number.setText((all + 1) + "");
                }
            }
        }
    }

    /**
     * Works out the quantity for buyNow from the stored cart. Example: cart holds 2 of goods 7
     * with spec 3, and the dialog adds 1 with spec 3, giving number 3 and overbuy 3. With a
     * different spec, number is just the new quantity and overbuy is the stored goodsnum plus its
     * overbuy.
     */
    private void addToCart(String shopId, String goodsId, String specId, boolean isNow, int quantity) {
        int number = 0;
        int overbuy = 0;
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        if (EmptyUtils.isNotEmpty(cartMessage)) {
            List<Goodslisting> selectList = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
            }.getType());
            for (int i = 0; i < selectList.size(); i++) {
                for (int j = 0; j < selectList.get(i).getDet().size(); j++) {
                    if (goodsId.equals(selectList.get(i).getDet().get(j).getGoodsid() + "")) {
                        if (isNow) {
                            if (specId.equals(selectList.get(i).getDet().get(j).getGoodsdetid())) {
                                number = selectList.get(i).getDet().get(j).getGoodsnum() + quantity;
                                overbuy = selectList.get(i).getDet().get(j).getGoodsnum() + quantity;
                                break;
                            } else {
                                number = quantity;
                                overbuy = selectList.get(i).getDet().get(j).getGoodsnum() +
                                        selectList.get(i).getDet().get(j).getOverbuy();
                            }
                        } else {
                            number = selectList.get(i).getDet().get(j).getGoodsnum() + quantity;
                        }
                    }
                }
            }
        }
        // No matching cart entry leaves number at 0, so the requested quantity alone is sent.
        if (number == 0) {
            number = quantity;
        }
        // The uid comes from the login store and numbers go as strings; the reply arrives in
        // showOrderResult.
        presenter.buyNow(specId, goodsId, number + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), overbuy + "", shopId);
    }

    /**
     * The slot row is replaced only when the response carries slots, so a page with no slot data
     * keeps the current row and selection.
     */
    @Override
    public void showSeckillGoods(SeckillGoodsBean goodslist) {
        if (EmptyUtils.isNotEmpty(goodslist.getTimedatalist())) {
            timeTitleAdapter.setNewData(goodslist.getTimedatalist());
        }
        if (page > 1) {
            goodsAdapter.addData(goodslist.getDatalist());
        } else {
            goodsAdapter.setNewData(goodslist.getDatalist());
        }
        if (EmptyUtils.isNotEmpty(goodslist.getDatalist()) && goodslist.getDatalist().size() > 0) {
            // Each new item gets the selected slot's status for the adapter to read.
            for (HomeListDataBean data : goodslist.getDatalist()) {
                data.setStatus(status);
            }
            llEmpty.setVisibility(View.GONE);
        } else {
            if (page == 1) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On a response with slots, slot 0 becomes selected and its status is stamped on the new
     * items. When its status is "1", a per-second countdown to its endtime starts after any
     * earlier one is disposed.
     */
    @Override
    public void showMoreGoods(SeckillGoodsBean goodslist) {
        if (EmptyUtils.isNotEmpty(goodslist.getTimedatalist())) {
            timeTitleAdapter.setNewData(goodslist.getTimedatalist());
            timeTitleAdapter.setSelectedIndex(0);
            status = timeTitleAdapter.getData().get(0).getStatus();
            for (HomeListDataBean data : goodslist.getDatalist()) {
                data.setStatus(status);
            }
            if ("1".equals(goodslist.getTimedatalist().get(0).getStatus())) {
                llTime.setVisibility(View.VISIBLE);
                if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                    countDownDisposable.dispose();
                }
                // Emits right away and then every second. takeWhile ends the stream once remaining
                // seconds go negative, and completion reloads the whole-activity goods at the
                // current page.
                countDownDisposable =
                        Flowable.interval(0, 1, TimeUnit.SECONDS)                    //设置从0开始，时间间隔为1s的循环。
                                .map(aLong ->
                                        timeTitleAdapter.getData().get(0).getEndtime() - System.currentTimeMillis() / 1000 //距结束的剩余秒数。
                                )
                                .takeWhile(aLong -> aLong >= 0)
                                .observeOn(AndroidSchedulers.mainThread())            //在主线程操作。
                                .doOnSubscribe(disposable -> {
                                })
                                .doOnNext(aLong -> {
                                    // Days are split off and not shown. Example: 90,061 s gives
                                    // day 1, hour 1, minute 1, second 1, so the views read 01, 01,
                                    // 01.
                                    long day = aLong / (60 * 60 * 24);
                                    long hour = (aLong - day * 60 * 60 * 24) / 3600;
                                    long minute = (aLong - day * 60 * 60 * 24 - hour * 3600) / 60;
                                    long second = (aLong - day * 60 * 60 * 24 - hour * 3600 - minute * 60);
                                    // Values under 10 get a leading zero so each view always shows
                                    // two digits.
                                    if (hour < 10) {
                                        tvHour.setText("0" + hour);
                                    } else {
                                        tvHour.setText(hour + "");
                                    }
                                    if (minute < 10) {
                                        tvMintue.setText("0" + minute);
                                    } else {
                                        tvMintue.setText(minute + "");
                                    }
                                    if (second < 10) {
                                        tvSecond.setText("0" + second);
                                    } else {
                                        tvSecond.setText(second + "");
                                    }

                                })
                                .doOnComplete(() -> {
                                    presenter.loadSeckillGoods(activityId, goodsId, page, cityTypeId,
                                            shopType);
                                })
                                .subscribe();
            } else {
                llTime.setVisibility(View.GONE);
            }
        }
        if (page > 1) {
            goodsAdapter.addData(goodslist.getDatalist());
        } else {
            goodsAdapter.setNewData(goodslist.getDatalist());
        }
        // Unlike showSeckillGoods, this checks the whole adapter list, not just the new page.
        if (EmptyUtils.isNotEmpty(goodsAdapter.getData()) && goodsAdapter.getData().size() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            if (page == 1) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reused buffer for the cart icon's window position.
     */
    int[] windowLocation = new int[2];

    @Override
    public void showOrderResult(ResultBean resultBean, String goodsId, String shopId, String ggId) {
        goodsValue = "";
        // Buy-now navigates with the built goodsValue and cityTypeId as adcode. Otherwise one unit
        // is synced to the cart, the fly target is the cart icon shifted left by its own width,
        // the badge updates, and the saved image flies inside ll_bg.
        if (isBuyNow) {
            goodsValue = goodsId + "||" + shopId + "|" + ggId +
                    "|" + 1 + "|" + specId;
            ARouter.getInstance().build("/mall/main/sureorder").withString("goodsValue", goodsValue).
                    withString("adcode", cityTypeId).navigation(this, new LoginInterruptCallback());
        } else {
            CartSync.syncCart(goodsId, shopId, 1, specId);

            rl_cart.getLocationInWindow(windowLocation);    // 获取在当前窗口内的绝对坐标;
            windowLocation[0] -= rl_cart.getWidth();

            updateCartCount(goodsId);
            CartAnimUtils.flyImageFromView(goodsImageView, windowLocation, this, goodsImage, ll_bg);
        }
    }

    /**
     * Rebuilds selectedAttrs from the dets marked select == 1, so the next onAttrSelected joins a
     * full spec combination. It also stores the gg_id in specId for the dialog's add and buy
     * callbacks.
     */
    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean attr) {

        selectedAttrs.clear();
        for (Goodsattr attr1 : attr.getGoodsattr()) {
            for (Det det : attr1.getDet()) {
                if (det.getSelect() == 1) {
                    selectedAttrs.put(attr1.getId(), det.getId());
                }
            }
        }
        attrDialog.show();
        specId = attr.getGoodsinfo().getGg_id();
        attr.getGoodsinfo().getOverbuy();
        // Carries over the shopId saved on the goods button click, since the dialog's callbacks
        // get shopId from the bound goods.
        attr.getGoodsinfo().setShopid(shopId);
        int buyLimit = 0;
        if ("20".equals(attr.getGoodcxinfoxx().getCxtype())) {
            // Integer.parseInt throws NumberFormatException when these fields are not plain
            // integers.
            buyLimit = Integer.parseInt(attr.getGoodcxinfoxx().getLimitedbuy());
        } else {
            buyLimit = Integer.parseInt(attr.getGoodsinfo().getLimitid());
        }
        // Keeps the stock-side count from goodsinfo in the shared quantity field.
        quantity = Integer.parseInt(attr.getGoodsinfo().getCount());
        attrDialog.bindGoods(attr);
        attrDialog.updateActionButtons(0);
    }

    /**
     * New quantity is the existing count in the shop's stored takeout map plus buyLimitcount, or
     * plus 1 when there is no limit. Example: map holds goods 12 → 2 and the limit is 0, so 3 is
     * sent.
     */
    private void updateCartQuantity(String goodsId, String shopId, int buyLimitcount) {
        if (buyLimitcount > 0) {
            quantity = buyLimitcount;
        } else {
            quantity = 1;
        }
        LinkedHashMap<String, Integer> cartMap =
                (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        for (String key : cartMap.keySet()) {
            if (key.equals(goodsId)) {
                if (buyLimitcount > 0) {
                    quantity = cartMap.get(key) + buyLimitcount;
                } else {
                    quantity = cartMap.get(key) + 1;
                }
                break;
            }
        }
        presenter.addToCart(goodsId, quantity + "", shopId);
    }

    /**
     * Shows the server message and saves the quantity worked out in updateCartQuantity into the
     * shop's takeout map. It then opens the takeout shop page for this shop and goods.
     */
    @Override
    public void showCartResult(ResultBean resultBean, String shopId, String goodsId) {
        ToastUtils2.show(resultBean.getMsg());
        TakeoutCartUtil.save(
                (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId)
                , goodsId, shopId, quantity);
        ARouter.getInstance().build("/takeout/activity/takeoutshop")
                .withString("shopid", shopId)
                .withString("goodsid", goodsId).navigation();
    }

    /**
     * The loading and error callbacks are empty, so requests show no spinner and failures show
     * nothing on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errType) {
    }

    @Override
    public void hideLoading() {
    }

    public void onComplete() {
    }

    /**
     * Stops the slot timer if one exists and disposes the Flowable countdown, so neither writes to
     * views or triggers a reload after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EmptyUtils.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }
}
