/*
 * Shows one takeout shop: a header with logo, blurred background, notice, tip chips, coupons and
 * promotion labels; a three-tab pager for goods, comments and shop info; and a bottom-sheet cart.
 * onResume reads the location and saved spec counts from PrefsStore, then calls
 * loadShopByLocation, which asks the presenter for the shop detail. showShopDetail fills the
 * header and restores the cart through loadWaiMaiCart, and showCart then rebuilds the cart rows
 * from the server reply. Plus, minus and dialog adds go through presenter.addToCart;
 * showAddCartResult rebuilds the "shopId||id|count|1|attrs|sx," string and requests the cart
 * again. onPause writes per-shop counts back to PrefsStore, and later callbacks assume init has
 * already built the tabs and cart views.
 */
package com.brirorex.takeout.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.MyLinearlayout;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Giftlist;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Shopactive;
import com.brirorex.common.bean.TypeBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.dialog.GoodsDetailAttrDialog;
import com.brirorex.soldalin.bean.JuanactivelistBean;
import com.brirorex.common.shopmessage.ShopFragment;
import com.brirorex.common.view.AddWidget;
import com.brirorex.common.view.ListContainer;
import com.brirorex.common.view.ShopCarView;
import com.brirorex.takeout.activity.shop.fragment.CommentFragment;
import com.brirorex.takeout.activity.shop.fragment.FirstFragment;
import com.brirorex.takeout.activity.sureorder.TakeOutSureOrderActivity;
import com.brirorex.takeout.bean.ShopDetailBean;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.layout.ShapeRelativeLayout;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.BitmapCropper;
import app.util.ChatRouter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.picker2.PendingSettlementPagerAdapter;
import app.guard.CartAnimUtils;
import app.takeout.adapter.CartGoodsAdapter;
import app.takeout.adapter.CouponAdapter;
import app.takeout.adapter.GiftAdapter;
import app.dialog2.GoodsShareDialog;
import app.dialog2.ShopCouponDialog;
import takeout.di.DaggerTakeOutComponent;
import shop.cart.ShopCartPresenter;
import shop.cart.ShopCartView;
import shop.cart.tips.TipsAdapter;
import app.toast.ToastUtils2;
import org.greenrobot.eventbus.EventBus;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Reachable through ARouter at this path. The activity serves as the presenter's ShopCartView and
 * also as the listener for cart widget clicks, the attribute dialog, list child clicks and coupon
 * selection. Every callback therefore lands on the fields below.
 */
@Route(path = "/takeout/activity/takeoutshop")
public class TShopDetailActivity extends BaseActivity<ShopCartPresenter> implements ShopCartView, AddWidget.AddClickListener, GoodsDetailAttrDialog.OnAttrDialogClickListener, ListContainer.OnGoodsChildClickListener, ShopCouponDialog.OnCouponSelectListener {

    /**
     * REQ_CHOOSE_ADDRESS is sent with the address-search navigation in onViewClick and checked in
     * onActivityResult; REQ_REFRESH_LIST only triggers a reload there. MSG_NOTICE_MEASURED is the
     * handler's one named message: any other `what`, including the default 0, is treated as a
     * background bitmap.
     */
    private static final int REQ_CHOOSE_ADDRESS = 1000;
    private static final int REQ_REFRESH_LIST = 1002;
    private static final int MSG_NOTICE_MEASURED = 1001;

    @BindView(4385)
    public AppBarLayout appbar;
    @BindView(4876)
    public SlidingTabLayout slidingTabLayout;
    @BindView(6739)
    public ViewPager mViewPager;
    @BindView(6012)
    public Toolbar toolbar;
    @BindView(4485)
    public ShapeRelativeLayout cardView;
    @BindView(4983)
    public ImageView ivBg;
    @BindView(6071)
    public TextView tv_bg;
    @BindView(5124)
    public LinearLayout ll_gr;
    @BindView(5558)
    public RecyclerView rvContent;
    @BindView(5575)
    public RecyclerView rvCode;
    @BindView(6480)
    public TextView tvShopName;
    @BindView(4982)
    public ImageView ivShop;
    @BindView(6481)
    public TextView tvNotice;
    @BindView(4923)
    public ImageView ivColl;
    @BindView(4924)
    public ImageView ivCollTwo;
    @BindView(5083)
    public RelativeLayout llChoose;
    @BindView(5160)
    public LinearLayout llMenu;
    @BindView(4960)
    public ImageView ivMore;
    @BindView(5071)
    public LinearLayout llBg;
    @BindView(5023)
    public View lineS;
    @BindView(5218)
    public LinearLayout ll_share;
    @BindView(6438)
    public TextView tv_reduce_number;
    @BindView(5205)
    public MyLinearlayout llCute;
    @BindView(4980)
    public ImageView iv_share;
    @BindView(5169)
    public LinearLayout llNo;
    @BindView(4981)
    public ImageView iv_share_two;

    public CoordinatorLayout rootView;
    /**
     * shopId and goodsId come from the "shopid" and "goodsid" intent extras in init. shopId also
     * suffixes every PrefsStore key, so saved cart state is kept separately for each shop.
     */
    public String shopId;
    public String goodsId;
    /**
     * Starts empty, so cart requests made before loadShopByLocation runs send an empty city code.
     */
    public String cityCode = "";
    public String shopPs;
    /**
     * adCode, latitude and longitude are overwritten in onResume and onActivityResult. Each
     * request site falls back to the stored "latitude"/"longitude" login values whenever the field
     * is empty.
     */
    public String adCode;
    public String latitude;
    public String longitude;
    /**
     * 0 shows the address-choice bar and the address prompt; it is forced to 1 when the shop's
     * city_ps_open is 0 and is_invite is 1. Only with 1 does showCart update the cart badge.
     */
    public int deliveryRange;
    /**
     * The style from shopopeninfo: with 0 or 1 showShopDetail restores the cart from the server,
     * while 2 or 3 also hide the cart's reduction rows in showCart.
     */
    public int shopStyle;
    public String tipName;

    public boolean showCart; // 自动展开购物车
    public ShopCarView shopCarView;
    public View cartItemView; // dialog布局
    public TextView tvClearWrong; // 清空失效商品
    public RecyclerView rvCar; // 购物车
    public CartGoodsAdapter cartAdapter; // 购物车适配器
    public LinearLayout llCartReduce, llCartData; // 优惠栏
    public LinearLayout llBag; // 包装费
    public View giftLine; // 分割线
    public TextView tvBagPrice; // 包装费
    public BottomSheetBehavior cartBehavior; // 购物车手势
    public FirstFragment firstFragment; // 商品列表
    public CommentFragment commentFragment;
    public ShopFragment shopFragment; // 商家详情
    public TipsAdapter contentAdapter; // 提示
    public CouponAdapter codeAdapter; // 券
    public ShopCouponDialog goodsDialogHelper;
    /**
     * Counts keyed "attrs_sx", reloaded from PrefsStore in each onResume. onAddClick and
     * onSubClick change existing entries without creating new ones, and the map is passed to the
     * attribute dialog.
     */
    public LinkedHashMap<String, Integer> selectedAttrCounts = new LinkedHashMap<>();
    /**
     * The cart as this screen knows it. showCart replaces it with the server's list,
     * showAddCartResult patches it per goods, attrs and sx, and goAccount reads it to build the
     * order string.
     */
    public List<GoodsList> selectedGoods = new ArrayList<>();
    /**
     * Set once the measured notice is at least as wide as its space; only then does tapping the
     * notice lift the line limit.
     */
    public boolean noticeExpanded;
    /**
     * Counts showShopDetail calls, so logo and background images load only on the first one.
     */
    public int loadCount;
    public boolean isCollected;
    /**
     * Holds "shopId||" followed by "id|count|1|attrs|sx," per item. The trailing comma is cut
     * before each request, and the full text is saved under "takeout_goodsValue+"+shopId.
     */
    public StringBuilder goodsValueBuilder;
    public GiftAdapter giftAdapter;
    public View scrollContainer;
    public GoodsDetailAttrDialog attrDialog;
    public boolean mustGoodsMissing = true; // 如果为true 则说明必点商品没点
    /**
     * limitCost is the minimum order from the shop or cart reply; allOldCost is the cart's
     * "alloldcost". goAccount compares the two.
     */
    public double limitCost;
    public double allOldCost;
    public GoodsShareDialog shareHelper;
    public ShopDetailBean shopDetail;
    /**
     * Created in init on the thread calling init. It receives both the notice-width message and
     * the cropped background bitmap.
     */
    public Handler handler;
    /**
     * Filled by the post in showShopDetail after layout, then compared in the handler.
     */
    public int noticeWidth;

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // activity, injecting the presenter every other method calls.
        DaggerTakeOutComponent.builder().setAppComponent(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void initView() {

    }

    /**
     * 清空购物车 重置数据
     */
    public final void resetCart() {
        // Requests the cart with an empty goods string, so the reply handled later in showCart
        // carries no goods. The local list, badges and PrefsStore keys are cleared at once without
        // waiting for it.
        presenter.loadWaiMaiCart("", shopId, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);

        // 清空商品数量
        for (GoodsList item : firstFragment.getAdapter().getData()) {
            item.setSelectCount(0);
            item.setTotal(0);
        }
        firstFragment.getAdapter().notifyDataSetChanged();

        // 重置标签数量
        for (TypeBean type : firstFragment.getListHelper().getData()) {
            type.setSelect(0);
        }
        // An empty map leaves no type with a count, which clears every badge in the type list.
        firstFragment.getListHelper().updateBadges(new HashMap<String, Integer>());
        firstFragment.getListHelper().notifyDataSetChanged();

        // 重置价格[清空0]
        shopCarView.updateBadge(0);
        // Draws a zero total and "0" old cost, passing true where showCart passes
        // mustGoodsMissing.
        shopCarView.updatePrice(limitCost, new BigDecimal(0), "0", shopPs, "0", true);

        // 清空购物车
        selectedGoods.clear();
        cartBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        cartItemView.setVisibility(View.GONE);

        // 清空网络缓存
        goodsValueBuilder.setLength(0);
        selectedAttrCounts.clear();
        // These four keys are the ones saveCartState writes. "takeout_goodsValue+" keeps its
        // literal plus sign, and restoreCartGoods and showShopDetail read the same spelling.
        PrefsStore.getLoginStore().remove2("attrs" + shopId);
        PrefsStore.getLoginStore().remove2("takeout_type" + shopId);
        PrefsStore.getLoginStore().remove2("takeout_food" + shopId);
        PrefsStore.getLoginStore().remove2("takeout_goodsValue+" + shopId);
    }

    /**
     * 首次进来请求3个必传参数和地图改变刷新请求
     */
    public final void loadShopByLocation() {
        // With no adCode, cityCode uses the stored "cadcode" and falls back to "adcode". onResume
        // fills adCode from those same keys, so this branch runs only when both are empty.
        if (EmptyUtils.isEmpty2(adCode)) {
            // 说明未改变地区
            cityCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        } else {
            // 说明改变地区
            cityCode = adCode;
        }
        presenter.loadShopDetail(shopId, cityCode, PrefsStore.getLoginStore().getStringOrEmpty("uid"), EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
    }

    /**
     * 初始化购物车 并进行数据请求
     */
    public final void restoreCartGoods() {
        String goodsValue = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + shopId);
        if (EmptyUtils.isNotEmpty(goodsValue)) {
            // Drops the trailing comma before sending, e.g. "12||5|2|1|0|null," becomes
            // "12||5|2|1|0|null". The builder keeps the full saved text, including the comma.
            presenter.loadWaiMaiCart(goodsValue.substring(0, goodsValue.toString().length() - 1), shopId, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
            goodsValueBuilder.setLength(0);
            goodsValueBuilder.append(goodsValue);
        } else {
            // 用户没有最近的购物信息 清空购物车
            presenter.loadWaiMaiCart("", shopId, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        }
    }

    /**
     * 购物车
     */
    public final void initCartViews() {
        // The cart is a BottomSheetBehavior on car_container. shopCarView is attached to it
        // together with the blackview overlay, and resetCart, goAccount and showCart later set its
        // state.
        cartBehavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
        shopCarView = findViewById(R.id.car_mainfl);
        tvClearWrong = findViewById(R.id.tv_clear_wrong);
        View view = findViewById(R.id.blackview);

        shopCarView.attachBehavior(cartBehavior, view);
        cartItemView = findViewById(R.id.view_layout_caritme);
        cartItemView.setVisibility(View.GONE);
        rvCar = findViewById(R.id.car_recyclerview);
        llCartReduce = findViewById(R.id.ll_cart_reduce);
        llCartData = findViewById(R.id.ll_cart_data);
        rvCar.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rvCar.getItemAnimator()).setSupportsChangeAnimations(false);
        cartAdapter = new CartGoodsAdapter(new ArrayList<GoodsList>(), this);
        cartAdapter.bindToRecyclerView(rvCar);
        rvCar.setNestedScrollingEnabled(false);

        // Inflated with no parent and added as the cart adapter's footer, so the gift list and bag
        // fee scroll beneath the cart rows. llBag, giftLine and tvBagPrice are toggled from
        // showCart.
        View giftView = getLayoutInflater().inflate(R.layout.com_takeout_cart_gift, null);
        llBag = giftView.findViewById(R.id.ll_bag);
        giftLine = giftView.findViewById(R.id.line);
        TextView tvPriceSign = giftView.findViewById(R.id.tv_price_sign);
        tvPriceSign.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        tvBagPrice = giftView.findViewById(R.id.tv_bag_price);
        // 赠品列表
        giftAdapter = new GiftAdapter(R.layout.com_takeout_item_cart_gift, new ArrayList<Giftlist>());
        RecyclerView giftRecyclerView = giftView.findViewById(R.id.car_gift_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        giftRecyclerView.setLayoutManager(layoutManager);
        giftRecyclerView.setNestedScrollingEnabled(false);
        giftAdapter.bindToRecyclerView(giftRecyclerView);
        cartAdapter.addFooterView(giftView);
        shopCarView.setCartAdapter(cartAdapter);
    }

    @Override
    public void init() {
        // 显示分享
        ll_share.setVisibility(View.VISIBLE);
        lineS.setVisibility(View.VISIBLE);
        setStateBarTranslucent(toolbar);
        // Intent extras: "shopid", "goodsid", and "show", which makes the first showCart expand
        // the cart sheet.
        shopId = getIntent().getStringExtra("shopid");

        goodsId = getIntent().getStringExtra("goodsid");

        showCart = getIntent().getBooleanExtra("show", false);
        goodsValueBuilder = new StringBuilder();

        ll_gr.setVisibility(View.GONE);

        // build2 runs before any other call on the coupon dialog. The dialog is opened from the
        // coupon row, the reduce label and its number.
        goodsDialogHelper = new ShopCouponDialog(this);
        goodsDialogHelper.build2();
        goodsDialogHelper.setCancelableOnTouchOutside(true);

        // 分享
        shareHelper = new GoodsShareDialog(this);
        // 购物券list
        goodsDialogHelper.setOnGoodsDialogClickListener(this);

        attrDialog = new GoodsDetailAttrDialog(this);
        attrDialog.setOnAttrDialogClickListener(this);

        // Must come before the receiver registration and any presenter reply, since those use
        // firstFragment, cartAdapter and shopCarView, which are created here.
        initContentViews();

        // Only the "handleCar" and "clearCar" actions reach the receiver, and
        // RECEIVER_NOT_EXPORTED limits senders to this app. onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("handleCar");
        filter.addAction("clearCar");
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // Pushes the shop card down by action bar height plus status bar height, so it starts
        // below the translucent toolbar.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(0, AppUtil.getActionBarHeight(this) + AppUtil.getStatusBarHeight(this), 0, 0);
        cardView.setLayoutParams(p);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Fades the toolbar over the first 250 px of collapse. At offset -125, alpha is
                // 0.5, the background alpha is (int)(255*0.5)=127 and the menu is half visible;
                // past 250 both are opaque and the status bar font turns dark.
                if (Math.abs(i) <= 250) {
                    float alpha = Math.abs(i * 1.0f) / 250;//计算滑动的是阿尔法值
                    toolbar.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    llMenu.setAlpha(alpha);
                    ImmersionBar.with(TShopDetailActivity.this).init();

                } else {
                    ImmersionBar.with(TShopDetailActivity.this).statusBarDarkFont(true, 1.0f).init();//改变字体颜色
                    toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    llMenu.setAlpha(1f);
                }
            }
        });

        // The measured-notice branch compares noticeWidth with screen width minus 55dp. With a
        // 1080 px screen at density 3 the limit is 915, so a 915 px notice gets the down arrow and
        // enables expansion. Every other message carries a Bitmap, which is blurred and
        // center-cropped into ivBg unless the activity is already destroyed.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_NOTICE_MEASURED) {
                    LogUtil.log((AppUtil.getScreenWidth(TShopDetailActivity.this) - AppUtil.dpToPx(55)) + "文字宽度");
                    int w = AppUtil.getScreenWidth(TShopDetailActivity.this) - AppUtil.dpToPx(55);
                    // 文字显示不了 加三角
                    if (noticeWidth >= w) {
                        Drawable right = ContextCompat.getDrawable(TShopDetailActivity.this, R.mipmap.iv_takeout_down);
                        tvNotice.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        noticeExpanded = true;
                    }
                } else {
                    Bitmap bt = (Bitmap) msg.obj;
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new BlurTransformation(100));
                    if (!isDestroyed()) {
                        Glide.with(TShopDetailActivity.this).load(bt).apply(options).into(ivBg);
                    }
                }
            }
        };
    }

    /**
     * 菜品 评论 商家初始化
     */
    public final void initTabs() {
        // The three fragments share one Bundle with shopid, type "waimai" and goodsid. An
        // offscreen limit of 3 keeps all three pages alive, so onRetry can reload each fragment
        // directly.
        scrollContainer = findViewById(R.id.scroll_container);
        List<String> mTitles = new ArrayList<>();
        mTitles.add(AppUtil.getString2(this, R.string.takeout_s007));
        mTitles.add(AppUtil.getString2(this, R.string.takeout_s008));
        mTitles.add(AppUtil.getString2(this, R.string.takeout_s009));
        firstFragment = new FirstFragment();
        commentFragment = new CommentFragment();
        shopFragment = new ShopFragment(null);
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopId);
        bundle.putString("type", "waimai");
        bundle.putString("goodsid", goodsId);
        firstFragment.setArguments(bundle);
        commentFragment.setArguments(bundle);
        shopFragment.setArguments(bundle);
        PendingSettlementPagerAdapter settlementAdapter = new PendingSettlementPagerAdapter(getSupportFragmentManager());
        String[] titles = mTitles.toArray(new String[0]);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(firstFragment);
        fragmentList.add(commentFragment);
        fragmentList.add(shopFragment);
        settlementAdapter.setData(titles, fragmentList);
        mViewPager.setAdapter(settlementAdapter);
        mViewPager.setOffscreenPageLimit(3);
        slidingTabLayout.setViewPager(mViewPager);
        // 默认第一个菜品触发
        slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // 切换是否显示购物车
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    shopCarView.setVisibility(View.VISIBLE);
                } else {
                    slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    shopCarView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 初始化菜单
     */
    public final void initContentViews() {
        // initTabs runs before initCartViews, but the tab listener only touches shopCarView when a
        // tab is selected, by which point initCartViews has assigned it.
        rootView = findViewById(R.id.rootview);

        initTabs();

        initCartViews();

        List<String> contentList = new ArrayList<>();
        contentAdapter = new TipsAdapter(R.layout.com_takeout_item_content, contentList);
        rvContent.setAdapter(contentAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvContent.setLayoutManager(layoutManager1);

        List<JuanactivelistBean> getCodes = new ArrayList<>();
        codeAdapter = new CouponAdapter(R.layout.com_takeout_item_code, getCodes);
        rvCode.setAdapter(codeAdapter);
        // Tapping a coupon chip opens the coupon dialog with the shop's lists. The chips are
        // filled only in showShopDetail after shopDetail is assigned.
        codeAdapter.setOnItemClickListener((adapter, view, position) -> goodsDialogHelper.showDialog(shopDetail.getCxshoplist(), shopDetail.getJuanactivelist()));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCode.setLayoutManager(layoutManager2);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading20() {
        // Shows llNo and hides both share icons; the next showShopDetail hides llNo again.
        llNo.setVisibility(View.VISIBLE);
        iv_share_two.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
    }

    @Override
    public void onRetry() {
        // Dismisses the network-error dialog, then reloads the shop detail and each tab's own
        // data.
        netErrorsDialog.dismiss();
        loadShopByLocation();
        firstFragment.loadGoods();
        commentFragment.loadComments();
        shopFragment.loadShopData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address results go straight into a detail request built from the returned extras.
        // onResume runs after this callback and reloads again from the stored location keys.
        if (EmptyUtils.isNotEmpty(data) && requestCode == REQ_CHOOSE_ADDRESS) {
            adCode = data.getStringExtra("adcode");
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lng");
            // 选择收货地址之后刷新本页面
            presenter.loadShopDetail(shopId, data.getStringExtra("adcode"), PrefsStore.getLoginStore().getStringOrEmpty("uid"), data.getStringExtra("lat"), data.getStringExtra("lng"));
        } else if (requestCode == REQ_REFRESH_LIST) {
            loadShopByLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving here means the counts survive leaving the screen and are read back by onResume
        // and onGoodsChildClick.
        saveCartState();
    }

    /**
     * 缓存购物车选中信息
     */
    private void saveCartState() {
        // Per-type badge counts keyed by type id. For goods with a count, single-spec items
        // (is_det not "1" and is_sx not 1) save selectCount and others save total, the same split
        // refreshTypeCounts uses.
        LinkedHashMap<String, Integer> typeSelected = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> goodsSelected = new LinkedHashMap<>();

        for (TypeBean t : firstFragment.getListHelper().getData()) {
            typeSelected.put(t.getId(), t.getSelect());
        }
        // 保存首次进店 商品选中信息
        if (EmptyUtils.isNotEmpty(firstFragment.getAdapter())) {
            for (GoodsList g : firstFragment.getAdapter().getData()) {
                if (g.getSelectCount() > 0) {
                    if (!"1".equals(g.getIs_det()) && g.getIs_sx() != 1) {
                        goodsSelected.put(g.getId(), Integer.parseInt(g.getSelectCount() + ""));
                    } else {
                        goodsSelected.put(g.getId(), Integer.parseInt(g.getTotal() + ""));
                    }
                }
            }
        }

        // 重新组合规格 和个数
        LinkedHashMap<String, Integer> attrSelected = new LinkedHashMap<>();
        for (GoodsList g : cartAdapter.getData()) {
            if (!"1".equals(g.getIs_det()) && "null".equals(g.getAttr())) {
                continue;
            }
            if ("1".equals(g.getIs_det())) {
                // Keys are "attrs_sx" for multi-spec goods and id followed directly by sx, with no
                // separator, for the rest; onAddClick, onSubClick and clearWrong look keys up
                // only in the "attrs_sx" form.
                attrSelected.put(g.getAttrs() + "_" + g.getSx(), g.getSelectCount());
            } else {
                attrSelected.put(g.getId() + g.getSx(), g.getSelectCount());
            }
        }

        // 存入商品规格选择
        PrefsStore.getLoginStore().putIntMap("attrs" + shopId, attrSelected);
        PrefsStore.getLoginStore().putIntMap("takeout_type" + shopId, typeSelected);
        PrefsStore.getLoginStore().putIntMap("takeout_food" + shopId, goodsSelected);
        PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + shopId, goodsValueBuilder.toString());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each coordinate prefers its "c"-prefixed stored key and falls back to the plain one.
        // Since this runs on every resume, returning from any screen reloads the shop detail.
        adCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        latitude = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
        longitude = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude");

        // 商品选中状态
        selectedAttrCounts = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("attrs" + shopId);
        loadShopByLocation();
    }

    public void setTabSubtitle(String tab, String title) {
        // 试试Span来改变tab_title的字体大小，颜色和字体
        SpannableString spannableString = new SpannableString(title);
        // Styles only the part after the tab name: with tab "Comments" and title "Comments 120", "
        // 120" becomes 70% size and grey. The tab text must be a prefix of the title, and the
        // result goes to tab 1.
        spannableString.setSpan(new RelativeSizeSpan(0.70f), tab.length(), title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TypefaceSpan("default"), tab.length(), title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999999)), tab.length(), title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        slidingTabLayout.getTitleView(1).setText(spannableString);
    }

    /**
     * Each number here is the id of one view in this layout; the body compares it against R.id
     * names. The ll_gr branch does nothing.
     */
    @OnClick({5244, 5162, 5071, 4900, 6153, 4901, 4923, 4960, 5218, 4980, 5205, 6438, 5083, 4902, 4924, 4961, 4981, 6481, 6084, 6521, 4778, 6015, 5130, 5124, 5213})
    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back || i == R.id.iv_back_two || i == R.id.iv_back_no) {
            finish();
        } else if (i == R.id.icon_search_black || i == R.id.toolbar_search_two) {
            ARouter.getInstance().build("/common/searchgoods").withString("shopid", shopId).withString("type", "waimai").withInt("range", deliveryRange).withInt("state", shopStyle).withString("tips", tipName).withString("ps", shopPs).withDouble("limitPs", limitCost).navigation();
        } else if (i == R.id.tv_first) {
            ARouter.getInstance().build("/takeout/activity/main").withString("fig", "1").navigation();
        } else if (i == R.id.iv_collection || i == R.id.iv_collection_two) {
            // Collect or uncollect needs a login. The icons and isCollected change only when
            // showUpdateResult or showShopStatus come back.
            if (LoginGuard.getInstance().checkLogin(this)) {
                if (isCollected) {
                    presenter.loadShopInfo(shopId);
                } else {
                    presenter.updateShopType(shopId, "1");
                }
            }
        } else if (i == R.id.ll_home) {
            llBg.setVisibility(View.GONE);
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
        } else if (i == R.id.ll_mess) {
            llBg.setVisibility(View.GONE);
            if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                // Opens a chat with the shop only when imcenter exists and allows it. Otherwise it
                // opens the conversation list and the message screen behind a login interrupt.
                if (EmptyUtils.isNotEmpty(shopDetail) && EmptyUtils.isNotEmpty(shopDetail.getShop_base()) && EmptyUtils.isNotEmpty(shopDetail.getShop_base().getImcenter()) && shopDetail.getShop_base().getImcenter().isCanshow()) {
                    ChatRouter.openChat(shopDetail.getShop_base().getId(), shopDetail.getShop_base().getShopname());
                } else {
                    ChatRouter.openConversationList();
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                }
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        } else if (i == R.id.ll_gr) {
        } else if (i == R.id.ll_sc) {
            llBg.setVisibility(View.GONE);
            ARouter.getInstance().build("/common/mine/mycollection").navigation(this, new LoginInterruptCallback());
        } else if (i == R.id.ll_bg) {
            llBg.setVisibility(View.GONE);
        } else if (i == R.id.iv_more || i == R.id.iv_more_two) {
            // Pads the overlay menu by status bar height plus 40dp so it appears under the
            // toolbar; tapping ll_bg hides it.
            llBg.setPadding(0, AppUtil.getStatusBarHeight(this) + AppUtil.dpToPx(40), 0, 0);
            llBg.setVisibility(View.VISIBLE);

        } else if (i == R.id.ll_share) {
            if (EmptyUtils.isNotEmpty(shopDetail) && EmptyUtils.isNotEmpty(shopDetail.getShop_base())) {
                shareHelper.setShareData(shopDetail.getShop_base().getShopname(), AppUtil.getString2(this, R.string.com_takeout_s212), shopDetail.getShop_base().getShoplogo(), shopDetail.getPageurl(), BannerHelper.viewToBitmap(ivShop));
                shareHelper.show3();
            }
        } else if (i == R.id.iv_share || i == R.id.iv_share_two) {
            if (EmptyUtils.isNotEmpty(shopDetail) && EmptyUtils.isNotEmpty(shopDetail.getShop_base()) && EmptyUtils.isNotEmpty(shopDetail.getShop_base().getImcenter())) {
                if (shopDetail.getShop_base().getImcenter().isNeedLogin() && !PrefsStore.getLoginStore().getBoolean("islogin")) {
                    ARouter.getInstance().build("/login/login").navigation();
                } else {
                    if (shopDetail.getShop_base().getImcenter().isCanshow() && EmptyUtils.isNotEmpty(shopDetail.getShop_base())) {
                        ChatRouter.openChat(shopDetail.getShop_base().getId(), shopDetail.getShop_base().getShopname());
                    }
                }
            }


        } else if (i == R.id.ll_reduce || i == R.id.tv_reduce_number) {
            if (EmptyUtils.isNotEmpty(shopDetail)) {
                goodsDialogHelper.showDialog(shopDetail.getCxshoplist(), shopDetail.getJuanactivelist());
            }


        } else if (i == R.id.tv_sure) {
            llChoose.setVisibility(View.GONE);
            // The address screen answers through onActivityResult with "adcode", "lat" and "lng".
            ARouter.getInstance().build("/map/searchaddress").withString("type", "waimaiindex").navigation(this, REQ_CHOOSE_ADDRESS);
        } else if (i == R.id.tv_shop_notice) {
            // Has an effect only after the handler found the notice wider than its space; it
            // raises the limit to 10 lines and removes the arrow.
            if (noticeExpanded) {
                tvNotice.setMaxLines(10);
                tvNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else if (i == R.id.tv_cancel) {
            llChoose.setVisibility(View.GONE);
            // Declining address choice hides the bar and sets the goods list to type 2 with range
            // 0.
            firstFragment.setSaleTypeAndRange(2, 0);
        }
    }

    @Override
    public void onCouponSelected(String value) {
        // The tapped coupon is claimed with source "shophome"; the reply arrives in showJuanCodes.
        presenter.loadJuanCodes(value, "shophome");
    }

    public void toShopDetail(View v) {
        // Rebinds the first row of the goods list.
        firstFragment.getAdapter().notifyItemChanged(0);
    }

    /**
     * 清空购物车
     */
    public void clearCar(View view) {
        // resetCart runs only after the confirm dialog accepts.
        CartAnimUtils.showConfirmDialog(this, v -> resetCart());
    }

    /**
     * 清空失效
     */
    public void clearWrong(View view) {
        // For each invalid cart row (wrong not 0), the total drops by its selected count, the
        // count becomes 0, and a type-0 request with count "0" is sent. The key lookup runs for
        // every row, and its break is needed because removing from keySet and iterating on would
        // throw ConcurrentModificationException.
        for (GoodsList g : cartAdapter.getData()) {
            if (g.getWrong() != 0) {
                if (g.getTotal() != 0) {
                    g.setTotal(g.getTotal() - g.getSelectCount());
                }
                g.setSelectCount(0);
                presenter.addToCart(0, g.getOldcost(), g.getCost(), g.getAttrs(), g.getId(), "0", shopId, g, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
            }

            for (String key : selectedAttrCounts.keySet()) {
                if ((g.getAttrs() + "_" + g.getSx()).equals(key)) {
                    selectedAttrCounts.remove(key);
                    break;
                }
            }
        }
    }

    public void goAccount(View v) {
        if (LoginGuard.getInstance().checkLogin(this)) {
            // The order proceeds only when required goods are present, allOldCost reaches
            // limitCost and the cart is not empty. With limit 20 and old cost 18 the minimum-order
            // toast shows instead.
            if (mustGoodsMissing) {
                ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                showToast2(AppUtil.getString2(this, R.string.com_s446));
            } else if (allOldCost >= limitCost && cartAdapter.getData().size() > 0) {
                StringBuilder balanceBuilder = new StringBuilder();
                balanceBuilder.append(shopId).append("||");
                for (GoodsList g : selectedGoods) {
                    if (g.getWrong() == 0) {
                        // Uses the same field order as showAddCartResult but skips invalid rows.
                        // Shop "12" with goods 5 ×2, attrs "0", sx "null" gives "12||5|2|1|0|null"
                        // once the last comma is cut.
                        balanceBuilder.append(g.getId()).append("|").append(g.getSelectCount()).append("|").append("1").append("|").append(g.getAttrs()).append("|").append(g.getSx()).append(",");
                    }
                }

                if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
                    ARouter.getInstance().build("/login/login").navigation();
                } else {
                    Intent intent = new Intent(this, TakeOutSureOrderActivity.class);
                    intent.putExtra("goodsvalue", balanceBuilder.substring(0, balanceBuilder.toString().length() - 1));
                    intent.putExtra("state", shopStyle);
                    startActivity(intent);
                    cartBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    cartItemView.setVisibility(View.GONE);
                }

            } else {
                showToast2(AppUtil.getString2(this, R.string.com_takeout_s215));
            }

        }
    }

    /**
     * 刷新列表中的类目
     */
    public final void refreshTypeCounts(GoodsList g) {
        // Sums counts per goods type: two type-"3" rows with 2 and 1 give badge 3. Single-spec
        // rows add selectCount and the rest add total. An expanded cart sheet first redraws the
        // goods list.
        HashMap<String, Integer> typeCount = new HashMap<>();

        if (cartBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            firstFragment.getAdapter().notifyDataSetChanged();
        }

        for (GoodsList s : firstFragment.getAdapter().getData()) {
            if (typeCount.containsKey(s.getType())) {
                if (!"1".equals(s.getIs_det()) && s.getIs_sx() != 1) {
                    typeCount.put(s.getType(), typeCount.get(s.getType()) + s.getSelectCount());
                } else {
                    typeCount.put(s.getType(), typeCount.get(s.getType()) + s.getTotal());
                }
            } else {
                if (!"1".equals(s.getIs_det()) && s.getIs_sx() != 1) {
                    typeCount.put(s.getType(), s.getSelectCount());
                } else {
                    typeCount.put(s.getType(), s.getTotal());
                }
            }
        }
        firstFragment.getListHelper().updateBadges(typeCount);
    }

    @Override
    public void onAddClick(View v, GoodsList g, TextView tv_content) {
        // Spec or attribute goods take their total from the matching list row plus one before the
        // stock check. Plain goods are sent with attrs "0" and a sx of "null" when none is set.
        if ("1".equals(g.getIs_det()) || "1".equals(g.getIs_sx() + "")) {
            g.setAttrs(g.getAttrs());
            g.setSx(g.getSx());
            for (GoodsList list : firstFragment.getAdapter().getData()) {
                if (list.getId().equals(g.getId())) {
                    int t = list.getTotal() + 1;
                    g.setTotal(t);
                }
            }
            // Past the stock count the add is undone: with count 4 and total already 4, t becomes
            // 5, the toast shows and selectCount and total drop back by one without a request.
            if (g.getTotal() > g.getCount()) {
                ToastUtils2.show(AppUtil.getString2(this, R.string.takeout_s010));
                // 回滚之前状态
                tv_content.setText((g.getSelectCount() - 1) + "");
                g.setSelectCount(g.getSelectCount() - 1);
                g.setTotal(g.getTotal() - 1);
                return;
            }
        } else {
            g.setAttrs("0");
            g.setSx(g.getSx() == null ? "null" : g.getSx());
        }

        // Type 1 sends the already-incremented selectCount. The reply arrives in
        // showAddCartResult.
        presenter.addToCart(1, g.getOldcost(), g.getCost(), g.getAttrs(), g.getId(), g.getSelectCount() + "", shopId, g, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);

        // Only an existing "attrs_sx" entry is raised by one; a goods with no saved entry is left
        // untracked here.
        for (String key : selectedAttrCounts.keySet()) {
            if ((g.getAttrs() + "_" + g.getSx()).equals(key)) {
                selectedAttrCounts.put(key, selectedAttrCounts.get(key) + 1);
                break;
            }
        }

        // 抛物线
        CartAnimUtils.flyDotFromView(v, shopCarView.location, this, rootView);
    }

    @Override
    public void onAttrChanged(String gid, String aid, String ids) {
        // The attribute index is shifted by one, so aid "0" is sent as "1", and only the first
        // comma-separated id is used. A non-numeric aid throws NumberFormatException from
        // Integer.valueOf.
        presenter.loadGoodsDetail(gid, (Integer.valueOf(aid) + 1) + "", ids.split(",")[0], shopId);
    }

    @Override
    public void onSubClick(GoodsList g, int position) {
        // `position` is the amount removed, not a list index: a row total of 3 with position 1
        // gives total 2. The same amount is taken from the saved "attrs_sx" entry.
        if ("1".equals(g.getIs_det()) || "1".equals(g.getIs_sx() + "")) {
            g.setAttrs(g.getAttrs());
            g.setSx(g.getSx());
            for (GoodsList list : firstFragment.getAdapter().getData()) {
                if (list.getId().equals(g.getId())) {
                    int t = list.getTotal() - position;
                    g.setTotal(t);
                }
            }
        } else {
            g.setAttrs("0");
            g.setSx(g.getSx() == null ? "null" : g.getSx());
        }

        // Type 0 with the already-reduced selectCount. As with adding, the cart is rebuilt in
        // showAddCartResult.
        presenter.addToCart(0, g.getOldcost(), g.getCost(), g.getAttrs(), g.getId(), g.getSelectCount() + "", shopId, g, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);

        for (String key : selectedAttrCounts.keySet()) {
            if ((g.getAttrs() + "_" + g.getSx()).equals(key)) {
                selectedAttrCounts.put(key, selectedAttrCounts.get(key) - position);
                break;
            }
        }
    }

    /**
     * 显示店铺详情
     */
    @Override
    public void showShopDetail(final ShopDetailBean shopDetailBean) {
        llNo.setVisibility(View.GONE);
        loadCount++;
        shopDetail = shopDetailBean;
        // Images load only on the first reply, so location-driven reloads do not refetch them.
        if (loadCount == 1) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new);
            Glide.with(this).load(shopDetailBean.getShop_base().getShoplogo()).apply(options).into(ivShop);

            // Uses shophoomeimg directly when present. If it is empty and bg_shoplogo is set, the
            // logo is fetched as a Bitmap on a new thread, because Glide's submit().get() blocks.
            // The bitmap is cropped and sent to the handler with the default `what`, which the
            // handler treats as a bitmap to blur. With neither image, tv_bg gets a solid color.
            if (EmptyUtils.isNotEmpty(shopDetailBean.getShop_base().getShophoomeimg())) {
                Glide.with(this).load(shopDetailBean.getShop_base().getShophoomeimg()).into(ivBg);
            } else if (EmptyUtils.isNotEmpty(shopDetailBean.getShop_base().getBg_shoplogo())) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = Glide.with(TShopDetailActivity.this).asBitmap().load(shopDetailBean.getShop_base().getShoplogo()).submit().get();
                            bitmap = BitmapCropper.centerCropSquare(bitmap, 10);
                            Message msg = handler.obtainMessage();
                            msg.obj = bitmap;
                            handler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                tv_bg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF8600));
            }

        }

        // 优惠券
        goodsDialogHelper.setCodeData(shopDetailBean.getJuanactivelist());

        tvShopName.setText(shopDetailBean.getShop_base().getShopname());

        if (EmptyUtils.isNotEmpty(shopDetailBean.getShop_base().getShopnotice())) {

            tvNotice.setText(AppUtil.getString2(this, R.string.takeout_s209) + shopDetailBean.getShop_base().getShopnotice());
            tvNotice.setVisibility(View.VISIBLE);
        } else {
            tvNotice.setVisibility(View.GONE);
        }

        isCollected = shopDetailBean.isIs_collectshop();
        if (shopDetailBean.isIs_collectshop()) {
            ivColl.setImageResource(R.mipmap.iv_coll);
            ivCollTwo.setImageResource(R.mipmap.iv_coll);
        }

        if (EmptyUtils.isNotEmpty(shopDetailBean.getShop_base().getShoptipinfo()) && shopDetailBean.getShop_base().getShoptipinfo().size() > 0) {
            contentAdapter.setNewData(shopDetailBean.getShop_base().getShoptipinfo());
            contentAdapter.setSelectedPosition(shopDetailBean.getShop_base().getShoptipinfo().size() - 1);
            rvContent.setVisibility(View.VISIBLE);
        }

        if (EmptyUtils.isNotEmpty(shopDetailBean.getJuanactivelist()) && shopDetailBean.getJuanactivelist().size() > 0) {
            // 过滤状态为3的券，最多显示5张
            List<JuanactivelistBean> coll = new ArrayList<>();
            for (JuanactivelistBean bean : shopDetailBean.getJuanactivelist()) {
                if (!"3".equals(bean.getStatus())) {
                    coll.add(bean);
                }
            }

            if (coll.size() >= 5) {
                // Status-"3" coupons are dropped before the cap: 7 coupons with one of status 3
                // leave 6, and the first 5 are shown.
                codeAdapter.setNewData(coll.subList(0, 5));
            } else {
                codeAdapter.setNewData(coll);
            }
            rvCode.setVisibility(View.VISIBLE);
        } else {
            rvCode.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(shopDetailBean.getCxlabel()) && shopDetailBean.getCxlabel().size() > 0) {
            llCute.setVisibility(View.VISIBLE);
            tv_reduce_number.setVisibility(View.VISIBLE);
            // The label count is prefixed to a localized suffix, and one bordered chip is added
            // per label after the old chips are removed.
            tv_reduce_number.setText(shopDetailBean.getCxlabel().size() + AppUtil.getString2(this, R.string.takeout_s011));
            llCute.removeAllViews();
            for (String s : shopDetailBean.getCxlabel()
            ) {
                TextView tv = new TextView(TShopDetailActivity.this);
                tv.setText(s);
                tv.setPadding(8, 2, 8, 2);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                tv.setTextSize(10);
                tv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_fe5722_r2));
                llCute.addView(tv);
            }

        } else {
            llCute.setVisibility(View.GONE);
            tv_reduce_number.setVisibility(View.GONE);
        }

        // Posting waits until tvNotice has been laid out, so getWidth returns the real width. The
        // handler then decides whether the arrow is needed.
        tvNotice.post(new Runnable() {
            @Override
            public void run() {
                noticeWidth = tvNotice.getWidth();
                tvNotice.getHeight();
                LogUtil.log(noticeWidth + "");
                Message msg = handler.obtainMessage();
                msg.obj = noticeWidth;
                msg.what = MSG_NOTICE_MEASURED;
                handler.sendMessage(msg);
            }
        });
        LogUtil.log((AppUtil.getScreenWidth(this) - AppUtil.dpToPx(45)) + "宽度");

        // limitcost must parse as a double, or Double.parseDouble throws; showCart later replaces
        // it with the cart's own value.
        limitCost = Double.parseDouble(shopDetailBean.getShop_base().getLimitcost());
        shopCarView.updateDeliveryFee(limitCost, shopDetailBean.getShop_base().getShopps(), shopDetailBean.getShop_base().getIs_invite(), shopDetailBean.getShop_base().getCity_ps_open());
        shopPs = shopDetailBean.getShop_base().getShopps();

        // A sticky post lets subscribers registered after this call still receive the open info.
        EventBus.getDefault().postSticky(shopDetailBean.getShop_base().getShopopeninfo());
        shopCarView.updateStatus(shopDetailBean.getShop_base().getShopopeninfo().getStyle(), shopDetailBean.getShop_base().getShopopeninfo().getTipname());
        firstFragment.setSaleTypeAndRange(shopDetailBean.getShop_base().getShopopeninfo().getStyle(), shopDetailBean.getShop_base().getShopopeninfo().getRange());

        if (shopDetailBean.getShop_base().getCity_ps_open() == 0 && shopDetailBean.getShop_base().getIs_invite() == 1) {
            // 没在配送范围也能购物
            deliveryRange = 1;
        } else {
            deliveryRange = shopDetailBean.getShop_base().getShopopeninfo().getRange();
        }
        tipName = shopDetailBean.getShop_base().getShopopeninfo().getTipname();
        shopStyle = shopDetailBean.getShop_base().getShopopeninfo().getStyle();

        // Only styles 0 and 1 request the cart now; other styles just restore the saved goods
        // string without a request.
        if (shopStyle == 0 || shopStyle == 1) {
            // 请求上次缓存
            restoreCartGoods();
        } else {
            String g = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + shopId);
            if (EmptyUtils.isNotEmpty(g)) {
                // 恢复缓存的购物车信息
                goodsValueBuilder.setLength(0);
                goodsValueBuilder.append(g);
            }
        }

        // Range 0 means the current address is outside delivery, so the address bar and the cart's
        // address prompt appear.
        if (deliveryRange == 0) {
            // 没有配送
            llChoose.setVisibility(View.VISIBLE);
            shopCarView.showAddressPrompt(this, "waimaiindex");
        } else {
            // 有配送
            llChoose.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(BaseResultObserver.ErrorType error) {
        // Hides both share icons before showing the base class's network-error view, which offers
        // onRetry.
        iv_share_two.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        showNetError(error);
    }

    @Override
    public void showUpdateResult(String message) {
        // Marks the shop collected in both icons and the flag used by the collect click.
        ivColl.setImageResource(R.mipmap.iv_coll);
        ivCollTwo.setImageResource(R.mipmap.iv_coll);
        isCollected = true;
        showToast2(AppUtil.getString2(this, R.string.takeout_s012));
    }

    @Override
    public void showShopStatus(String message) {
        // Restores the uncollected icons, which differ between the two toolbars, and clears the
        // flag.
        ivColl.setImageResource(R.mipmap.iv_takeout_collection);
        ivCollTwo.setImageResource(R.mipmap.iv_mersj_sc);
        isCollected = false;
        showToast2(AppUtil.getString2(this, R.string.takeout_s013));
    }

    @Override
    public void showGoodsDetail(ComGoodsDetailBean bean) {
        // Answers loadGoodsDetail requests from onAttrChanged and onGoodsChildClick.
        attrDialog.setGoodsAttr(bean);
    }

    @Override
    public void showAddCartResult(GoodsList good, String gid, String alloldcost, String allcost) {

        // 更新当前点击的item
        for (GoodsList g : firstFragment.getAdapter().getData()) {
            // Every list row with the same goods id takes the new count and total, not just the
            // tapped one.
            if (g.getId().equals(good.getId())) {
                g.setSelectCount(good.getSelectCount());
                g.setTotal(good.getTotal());
            }
        }
        firstFragment.getAdapter().notifyDataSetChanged();

        // 拼接购物车
        goodsValueBuilder.setLength(0);
        goodsValueBuilder.append(shopId).append("||");
        // A snapshot of the changed goods with the reply's totals as cost and old cost, plus its
        // first promotion text as cxname when present.
        GoodsList goodCache = new GoodsList();
        goodCache.setId(good.getId());
        goodCache.setSelectCount(good.getSelectCount());
        goodCache.setAttrs(good.getAttrs());
        goodCache.setSx(good.getSx());
        goodCache.setCost(allcost);
        goodCache.setOldcost(alloldcost);
        goodCache.setAttr(good.getAttr());
        goodCache.setIs_det(good.getIs_det());
        goodCache.setIs_sx(good.getIs_sx());
        goodCache.setImg(good.getImg());
        goodCache.setSubcontent(good.getSubcontent());
        goodCache.setName(good.getName());
        goodCache.setCount(good.getCount());
        if (EmptyUtils.isNotEmpty(good.getCxcontent()) && good.getCxcontent().size() > 0) {
            goodCache.setCxname(good.getCxcontent().get(0));
        }

        if (selectedGoods.size() == 0) {
            selectedGoods.add(goodCache);
        } else {
            boolean exist = false;

            Iterator<GoodsList> iterator = selectedGoods.iterator();
            while (iterator.hasNext()) {
                GoodsList g = iterator.next();
                // An item matches only on the same id, attrs and sx. A zero count removes it,
                // otherwise its count is replaced; no match appends the snapshot.
                if (g.getId().equals(good.getId()) && g.getAttrs().equals(good.getAttrs()) && g.getSx().equals(good.getSx())) {
                    if (good.getSelectCount() == 0) {
                        iterator.remove();
                    } else {
                        g.setSelectCount(good.getSelectCount());
                    }
                    exist = true;
                    break;
                }
            }

            if (!exist) {
                selectedGoods.add(goodCache);
            }
        }

        int x = 0;
        for (GoodsList g : selectedGoods) {
            if (g.getSelectCount() != 0) {
                // Each non-zero item adds "id|count|1|attrs|sx,", e.g.
                // "12||5|2|1|0|null,7|1|1|3|null,". Zero-count items are only counted in x.
                goodsValueBuilder.append(g.getId()).append("|").append(g.getSelectCount()).append("|").append("1").append("|").append(g.getAttrs()).append("|").append(g.getSx()).append(",");
            } else {
                x++;
            }
        }

        // When every remaining item has count 0, the list is emptied, which sends the empty-cart
        // path below.
        if (x == selectedGoods.size()) {
            selectedGoods.clear();
        }

        refreshTypeCounts(goodCache);

        // An empty cart clears the builder, runs resetCart and empties the gifts, then requests
        // the empty cart once more. Otherwise the string without its trailing comma is sent.
        if (selectedGoods.size() == 0) {
            // 清空缓存 和购物车
            goodsValueBuilder.setLength(0);
            resetCart();
            giftAdapter.setNewData(new ArrayList<Giftlist>());
            presenter.loadWaiMaiCart("", shopId, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        } else {
            presenter.loadWaiMaiCart(goodsValueBuilder.substring(0, goodsValueBuilder.toString().length() - 1), shopId, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        }

    }

    /**
     * 更新购物车
     */
    @Override
    public void showCart(WaiMaiCartBean waiMaiCartBean) {
        // Reads only the first goodslisting entry, which must exist. Reduction rows show only when
        // activities exist, the style is not 2 or 3, and delivery is possible.
        if (EmptyUtils.isNotEmpty(waiMaiCartBean.getGoodslisting().get(0).getShopactive()) && waiMaiCartBean.getGoodslisting().get(0).getShopactive().size() > 0) {
            if (shopStyle == 2 || shopStyle == 3 || deliveryRange == 0) {
                shopCarView.reduceLayout.setVisibility(View.GONE);
                llCartReduce.setVisibility(View.GONE);
            } else {
                shopCarView.reduceLayout.setVisibility(View.VISIBLE);
                llCartReduce.setVisibility(View.VISIBLE);
            }
        } else {
            shopCarView.reduceLayout.setVisibility(View.GONE);
            llCartReduce.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(waiMaiCartBean.getGoodslisting().get(0).getShopactive()) && waiMaiCartBean.getGoodslisting().get(0).getShopactive().size() > 0) {
            shopCarView.showActivities(waiMaiCartBean.getGoodslisting().get(0).getShopactive());
            llCartReduce.removeAllViews();
            for (Shopactive ac : waiMaiCartBean.getGoodslisting().get(0).getShopactive()
            ) {
                TextView tv = new TextView(TShopDetailActivity.this);
                // Each activity value is shown with trailing zeros stripped; style 1 gets the
                // highlight color.
                tv.setText(DecimalCalc.stripTrailingZeros(ac.getValue()));
                tv.setTextSize(11);
                if (ac.getStyle() == 1) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                } else {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                }
                llCartReduce.addView(tv);
            }
        }

        // 更新满足条件的商品
        selectedGoods.clear();

        List<GoodsList> newData = new ArrayList<>();
        int wrong = 0;
        for (WaiMaiCartBean.CartDet x : waiMaiCartBean.getGoodslisting().get(0).getDet()) {
            GoodsList l = new GoodsList();
            l.setName(x.getGoodsname());
            l.setCost(x.getCost() + "");
            l.setOldcost(x.getOldcost() + "");
            if (EmptyUtils.isNotEmpty(x.getGoodsattr()) && EmptyUtils.isNotEmpty(x.getAttrname())) {
                // Spec and attribute names are joined with a comma only when both are present,
                // e.g. "Large" and "Spicy" give "Large,Spicy"; otherwise they are concatenated.
                l.setSubcontent(x.getGoodsattr() + "," + x.getAttrname());
            } else {
                l.setSubcontent(x.getGoodsattr() + x.getAttrname());
            }
            l.setCxname(x.getCxname());
            l.setWrong(x.getWrong());
            l.setGoodsid(x.getGoodsid());
            l.setId(x.getGoodsid());
            l.setIs_det(x.getIs_det() + "");
            // goodsnum and count must be numeric strings, or Integer.parseInt throws.
            l.setSelectCount(Integer.parseInt(x.getGoodsnum()));
            if (EmptyUtils.isNotEmpty(x.getAttr())) {
                l.setSx(x.getAttr());
            } else {
                // The literal "null" stands for no attribute, matching what onAddClick, onSubClick
                // and onAddToCart use when comparing sx.
                l.setSx("null");
            }
            l.setCount(Integer.parseInt(x.getCount()));
            // goodsdetid becomes attrs, the spec part of the order string and of the match keys.
            l.setAttrs(x.getGoodsdetid());
            l.setImg(x.getImg());
            l.setUinit(x.getUinit());
            l.setLimitnum(x.getLimitnum());
            l.setRange(deliveryRange);
            l.setOldtip(x.getOldtip());
            l.setBuylimitcount(x.getBuylimitcount());
            newData.add(l);
            if (x.getWrong() != 0) {
                wrong++;
            }
        }

        // Starts true only when a required-goods id is stored; it turns false as soon as one cart
        // item's goodsid is one of the comma-separated ids in that string.
        mustGoodsMissing = EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID"));
        for (GoodsList item : newData) {
            if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID")) && Arrays.asList(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID").split(",")).contains(item.getGoodsid())) {
                mustGoodsMissing = false;
                break;
            }
        }

        selectedGoods.addAll(newData);
        cartAdapter.setNewData(newData);

        if (newData.size() > 0) {
            cartItemView.setVisibility(View.VISIBLE);
        } else {
            cartItemView.setVisibility(View.GONE);
        }

        giftAdapter.setNewData(waiMaiCartBean.getGiftlist());

        // The cart list wraps its content while goods plus gifts number at most 3 rows; 3 goods
        // and 1 gift switch it to a fixed 400dp height.
        if (newData.size() <= 3 && giftAdapter.getData().size() <= 3 && newData.size() + giftAdapter.getData().size() <= 3) {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            llCartData.setLayoutParams(p);
        } else {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(400));
            p.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            llCartData.setLayoutParams(p);
        }

        if (wrong > 0) {
            tvClearWrong.setVisibility(View.VISIBLE);
        } else {
            tvClearWrong.setVisibility(View.GONE);
        }

        // Both totals must parse as doubles; they feed goAccount's minimum-order check and the
        // price bar.
        allOldCost = Double.parseDouble(waiMaiCartBean.getAlloldcost());
        limitCost = Double.parseDouble(waiMaiCartBean.getLimitcost());

        shopCarView.updatePrice(limitCost, new BigDecimal(waiMaiCartBean.getAllcost()), waiMaiCartBean.getAlloldcost(), waiMaiCartBean.getShopps(), waiMaiCartBean.getOldshopps(), mustGoodsMissing);

        // The badge counts goods quantities plus gift quantities: goods of 2 and 1 with one gift
        // of 1 give 4. It is updated only when deliveryRange is 1.
        int count = 0;
        for (WaiMaiCartBean.CartDet x : waiMaiCartBean.getGoodslisting().get(0).getDet()) {

            count += Integer.parseInt(x.getGoodsnum());
        }
        for (Giftlist g : giftAdapter.getData()) {
            count += g.getGoodsnum();
        }

        if (deliveryRange == 1) {
            shopCarView.updateBadge(count);
        }

        // 显示包装费
        if (0.0 == Double.parseDouble(waiMaiCartBean.getBagcost())) {
            llBag.setVisibility(View.GONE);
            giftLine.setVisibility(View.GONE);
        } else {
            llBag.setVisibility(View.VISIBLE);
            giftLine.setVisibility(View.VISIBLE);
        }
        tvBagPrice.setText(DecimalCalc.stripTrailingZeros(waiMaiCartBean.getBagcost()));

        // The "show" extra expands the sheet on the first cart reply only, because the flag is
        // cleared here.
        if (showCart) {
            cartBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            showCart = false;
        }
    }

    // 获取购物券
    @Override
    public void showJuanCodes(List<GetCodeBean> codeBeans) {

        // Only the first result is used, and the list must not be empty. Its status picks one of
        // three toasts, and any other status shows none.
        switch (codeBeans.get(0).getStatus()) {
            case "1":
                showToast2(AppUtil.getString2(this, R.string.s2009));
                break;
            case "2":
                showToast2(AppUtil.getString2(this, R.string.s1079));
                break;
            case "3":
                showToast2(AppUtil.getString2(this, R.string.s1080));
                break;
        }

        List<JuanactivelistBean> codeAdapterData = codeAdapter.getData();
        for (JuanactivelistBean bean : codeAdapterData) {
            // The coupon status is updated both in the chip list and in shopDetail's list, so the
            // chips and the coupon dialog show the same state.
            if (bean.getId().equals(codeBeans.get(0).getId())) {
                bean.setStatus(codeBeans.get(0).getStatus());
                break;
            }
        }

        List<JuanactivelistBean> juanactivelist = shopDetail.getJuanactivelist();
        for (JuanactivelistBean bean : juanactivelist) {
            if (bean.getId().equals(codeBeans.get(0).getId())) {
                bean.setStatus(codeBeans.get(0).getStatus());
                break;
            }
        }

        codeAdapter.setNewData(codeAdapterData);
        goodsDialogHelper.setCodeData(juanactivelist);
    }

    @Override
    public void onGoodsChildClick(GoodsList g) {
        // 再次缓存价格
        saveCartState();

        String attrs = null;
        // Takes the id of a selected type-1 det; when several match, the last one wins.
        for (Goodsattr goodsattr : g.getGoodsattr()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getType() == 1) {
                    if (det.getSelect() == 1) {
                        attrs = det.getId();
                    }
                }
            }
        }

        // With none selected, the first det of the first group is marked selected, so goodsattr
        // and its first det list must not be empty. Multi-spec goods use that det's id;
        // single-spec goods copy limitedbuy into limitnum and, when promotion text exists, tag
        // every det with it under cxtype 20.
        if (EmptyUtils.isEmpty2(attrs)) {
            // 默认规格选择
            g.getGoodsattr().get(0).getDet().get(0).setSelect(1);

            if ("1".equals(g.getIs_det())) {
                // 每个规格都有数量 属于多规格 is_det=1
                attrs = g.getGoodsattr().get(0).getDet().get(0).getId();
            } else {
                // 单规格 is_det!=1
                g.setLimitnum(g.getLimitedbuy());

                if (EmptyUtils.isNotEmpty(g.getCxcontent()) && g.getCxcontent().size() > 0) {
                    // 打标签
                    g.setCxtype(20);
                    for (Goodsattr goodsattr : g.getGoodsattr()) {
                        for (Det det : goodsattr.getDet()) {
                            det.setCxlabel(g.getCxcontent().get(0));

                        }
                    }
                }

            }
        }

        g.setShopId(shopId);
        attrDialog.show();
        attrDialog.setGoodsList(g, selectedAttrCounts);
        // With a spec id the dialog loads detail for that spec; single-spec goods with no selected
        // type-1 det only refresh the dialog's count.
        if (EmptyUtils.isNotEmpty(attrs)) {
            presenter.loadGoodsDetail(g.getId(), "2", attrs, shopId);
        } else {
            attrDialog.refreshCount();
        }
    }


    @Override
    public void onAddToCart(GoodsList good, String alloldcost, String allcost, String ids, int type) {
        LogUtil.log("cids", ids);
        // 去除商品id 截取规格id_属性id 如：[4_6 1090_2161]
        ids = ids.startsWith(good.getId()) ? ids.substring(good.getId().length()) : ids;
        if ("1".equals(good.getIs_det()) && 1 == good.getIs_sx()) {
            // 多规格 多属性
            good.setAttrs(ids.split("_")[0]);
            good.setSx(ids.substring(ids.split("_")[0].length() + 1));
        } else if ("1".equals(good.getIs_det()) && good.getIs_sx() == 0) {
            // 多规格 单属性
            good.setAttrs(ids.split("_")[0]);
            good.setSx("null");
        } else if ("0".equals(good.getIs_det()) && 1 == good.getIs_sx()) {
            // 单规格 多属性
            good.setAttrs("0");
            good.setSx(ids);
        } else {
            // 单规格 单属性
            good.setAttrs("0");
            good.setSx(ids);
        }

        // Adds the quantity already in the cart for the same goods, attrs and sx: with 2 in the
        // cart and 1 from the dialog, 3 is sent.
        for (GoodsList g : cartAdapter.getData()) {
            if (g.getGoodsid().equals(good.getId()) && good.getAttrs().equals(g.getAttrs()) && g.getSx().equals(good.getSx())) {
                good.setSelectCount(g.getSelectCount() + good.getSelectCount());
                break;
            }
        }

        presenter.addToCart(type, alloldcost, allcost, good.getAttrs(), good.getId(), good.getSelectCount() + "", shopId, good, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
    }

    @Override
    public void onClose() {
        // Only hides the attribute dialog; no request is sent.
        attrDialog.dismiss();
    }


    /**
     * "handleCar" carries a serialized GoodsList and an optional "position". A valid position
     * updates that goods row directly; otherwise the first row with the same id is updated. The
     * change is then sent with Math.random() as a string in the last argument. "clearCar" runs
     * resetCart.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "handleCar":
                    GoodsList g = (GoodsList) intent.getSerializableExtra("foodbean");
                    int selectedPosition = intent.getIntExtra("position", -1);

                    if (selectedPosition >= 0 && selectedPosition < firstFragment.getAdapter().getItemCount()) {
                        GoodsList data = firstFragment.getAdapter().getItem(selectedPosition);
                        data.setSelectCount(g.getSelectCount());
                        firstFragment.getAdapter().setData(selectedPosition, data);
                    } else {
                        for (int i = 0; i < firstFragment.getAdapter().getItemCount(); i++) {
                            GoodsList data = firstFragment.getAdapter().getItem(i);
                            if (data.getId().equals(g.getId())) {
                                data.setSelectCount(g.getSelectCount());
                                firstFragment.getAdapter().setData(i, data);
                                break;
                            }
                        }
                    }
                    presenter.addToCartWithRandom(0, g.getOldcost(), g.getCost(), g.getAttrs(), g.getId(), g.getSelectCount() + "", shopId, g, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude, Math.random() + "");
                    break;
                case "clearCar":
                    resetCart();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        // The layout whose view ids the @BindView and @OnClick numbers refer to.
        return R.layout.takeout_activity_t_shop_detail;
    }

    @Override
    public void initData() {

    }


}
