/*
 * Shows one mall product page: each time the screen resumes it asks the presenter for the product
 * detail, and the showGoodsDetail callback binds prices, the promotion countdown, the shop rating,
 * coupons, comments, the HTML description and the recommendation lists into the bound views.
 * Specification choices go through the presenter's loadGoodsAttr. Its result comes back in
 * showGoodsAttr and opens the attribute dialog, whose buttons call handleCartAction to add to the
 * cart or to route to order confirmation. Fields such as goodsDetail, shopId, ggIds, goodsType,
 * limitBuy, overbuy and stock are written by bindGoodsDetail and updatePromotion and read later by
 * the click handlers, so those handlers expect a detail to have been bound first. Cart counts come
 * from the JSON list stored under "cartMessage" in the login preferences. Scrolling cross-fades
 * two headers and keeps the section tabs in step with the scroll position.
 */
package com.brirorex.mall.main.goodsdetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Fdshoplist;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GiftBean;
import com.brirorex.common.bean.GoodcxInfo;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.GoodsinfoBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.GoodsDetailCodeDialog;
import com.brirorex.common.dialog.GoodsDetailShopDialog;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.common.dialog.SharePosterDialog;
import com.brirorex.soldalin.bean.JuanactivelistBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import cn.ralnoRex.R2;
import com.brirorex.mall.bean.Goodslisting;
import com.brirorex.mall.bean.MallGoodsDetailBean;
import com.brirorex.mall.dialog.GoodsDetailGiftDialog;
import com.brirorex.mall.main.shopgoodslist.ShopGoodsListActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import org.greenrobot.eventbus.EventBus;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.CartSync;
import app.util.ChatRouter;
import app.util.CountdownDisplayTimer;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.guard.CartAnimUtils;
import app.mall.di.MallComponentImpl;
import app.mall.goods.presenter.GoodsDetailPresenter;
import app.mall.goods.presenter.GoodsDetailView;
import app.mall.goods.adapter.CouponListAdapter;
import app.mall.goods.adapter.GoodsListAdapter;
import app.mall.goods.adapter.PromotionTagAdapter;
import app.mall.goods.adapter.RecommendGoodsAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter opens this screen by this path; init reads the extras "id", "rang" and "open" from the
 * starting intent.
 */
@Route(path = "/mall/main/goodsdetail")
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailView {

    @BindView(R2.id.name_banner)
    public Banner banner;
    @BindView(R2.id.tv_position)
    public TextView tvPosition;
    @BindView(R2.id.rl_banner)
    public RelativeLayout rlBanner;
    @BindView(R2.id.tv_price)
    public TextView tvPrice;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_old_price)
    public TextView tvOldPrice;
    @BindView(R2.id.tv_sale_number)
    public TextView tvSaleNumber;
    @BindView(R2.id.iv_shop)
    public RCImageView ivShop;
    @BindView(R2.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R2.id.tv_shop_pj)
    public TextView tvShopPj;
    @BindView(R2.id.tv_lv)
    public TextView tv_lv;
    @BindView(R2.id.tv_sale)
    public TextView tvSale;
    @BindView(R2.id.recycler_activity)
    public RecyclerView recyclerActivity;
    @BindView(R2.id.recycler_evaluate)
    public RecyclerView recyclerEvaluate;
    @BindView(R2.id.recycler_recommend_goods)
    public RecyclerView recyclerRecommendGoods;
    @BindView(R2.id.webView)
    public WebView webView;
    @BindView(R2.id.toolbar)
    public RelativeLayout toolbar;
    @BindView(R2.id.iv_share_white)
    public ImageView ivShareWhite;
    @BindView(R2.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R2.id.rl_header)
    public RelativeLayout rlHeader;
    @BindView(R2.id.iv_share_black)
    public ImageView ivShareBlack;
    @BindView(R2.id.iv_back_black)
    public ImageView ivBackBlack;
    @BindView(R2.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R2.id.rl_header_two)
    public RelativeLayout rlHeaderTwo;
    /**
     * Bound to tv_number; it shows the comment count and opens the full comment list when
     * hasEvaluate is set.
     */
    @BindView(R2.id.tv_number)
    public TextView tvEvaluateNumber;
    @BindView(R2.id.ll_choose)
    public LinearLayout llChoose;
    @BindView(R2.id.tv_select)
    public TextView tvSelect;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.line_sun)
    public View lineSun;
    @BindView(R2.id.tv_evaluate)
    public TextView tvEvaluate;
    @BindView(R2.id.tv_no_detail)
    public TextView tvNoDetail;
    @BindView(R2.id.line)
    public View line;
    @BindView(R2.id.ll_goodxq)
    public LinearLayout llGoodxq;
    @BindView(R2.id.rv_code)
    public RecyclerView rvCode;
    @BindView(R2.id.ll_code)
    public LinearLayout llCode;
    @BindView(R2.id.rl_choose)
    public RelativeLayout rlChoose;
    @BindView(R2.id.tv_lq)
    public TextView tvLq;
    @BindView(R2.id.ll_time)
    public LinearLayout llTime;
    @BindView(R2.id.tv_day)
    public TextView tvDay;
    @BindView(R2.id.tv_hour)
    public TextView tvHour;
    @BindView(R2.id.tv_minute)
    public TextView tvMinute;
    @BindView(R2.id.tv_second)
    public TextView tvSecond;
    @BindView(R2.id.iv_collection)
    public ImageView ivCollection;
    @BindView(R2.id.tv_collection)
    public TextView tv_collection;
    @BindView(R2.id.tv_cx)
    public TextView tvCx;
    @BindView(R2.id.tv_choose)
    public TextView tvChoose;
    @BindView(R2.id.tv_zt)
    public TextView tvZt;
    @BindView(R2.id.ll_zt)
    public LinearLayout llZt;
    @BindView(R2.id.ll_nonet)
    public LinearLayout llNoNet;
    @BindView(R2.id.ll_recommend)
    public LinearLayout llRecommend;
    /**
     * Bound to rl_recommend, the shop-goods block; clicking it opens ShopGoodsListActivity for
     * shopId.
     */
    @BindView(R2.id.rl_recommend)
    public RelativeLayout rlCommend;
    @BindView(R2.id.last_recycler)
    public RecyclerView lastRecycler;
    @BindView(R2.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R2.id.iv_contact)
    public ImageView iv_contact;
    @BindView(R2.id.tv_contact)
    public TextView tv_contact;
    @BindView(R2.id.tv_join_cart)
    public TextView tvJoinCart;
    @BindView(R2.id.tv_buy)
    public TextView tvBuy;
    @BindView(R2.id.ll_cart)
    public LinearLayout ll_cart;
    @BindView(R2.id.tv_cart_number)
    public TextView tvCartNumber;
    @BindView(R2.id.ll_qzy)
    public View ll_qzy;
    @BindView(R2.id.tv_mspric)
    public TextView tvMsPrice;
    @BindView(R2.id.tv_time)
    public TextView tvTime;
    @BindView(R2.id.ll_ms)
    public LinearLayout llMs;
    @BindView(R2.id.tv_qgm)
    public TextView tvQGM;
    @BindView(R2.id.rl_price)
    public RelativeLayout rlPrice;
    @BindView(R2.id.tv_sign)
    public TextView tv_sign;
    /**
     * Bound to ll_sale; it is the normal price block, and it swaps visibility with rlPrice
     * depending on the promotion type.
     */
    @BindView(R2.id.ll_sale)
    public LinearLayout rl_normal;
    @BindView(R2.id.tv_sale2)
    public TextView tv_normal_sale;
    @BindView(R2.id.tv_one)
    public TextView tv_normal_price;
    @BindView(R2.id.tv_old_one)
    public TextView tv_normal_old_price;
    @BindView(R2.id.tv_cxsign)
    public TextView tvCxSign;
    @BindView(R2.id.ll_pjlb)
    public LinearLayout llPjlbView;
    @BindView(R2.id.mtv_shop_recommend)
    public TextView mtv_shop_recommend;
    @BindView(R2.id.similarRecommendation)
    public TextView similarRecommendation;

    /**
     * 弹层
     */
    public MallGoodsAttrDialog attrDialog;
    public GoodsDetailShopDialog shopDialog;
    /**
     * All dialogs are created once in init, and their listeners are attached there before any data
     * arrives.
     */
    public GoodsDetailGiftDialog giftDialog;
    public GoodsDetailCodeDialog codeDialog;
    public SharePosterDialog sharePosterDialog;


    /**
     * 适配器
     */
    public CouponListAdapter couponAdapter;
    public GoodsListAdapter goodsListAdapter;

    /**
     * UI数据
     */
    public String[] tabTitles;
    /**
     * Taken from the bound goods info and sent as the "adcode" extra when routing to order
     * confirmation.
     */
    public String ctid;

    /**
     * 页面数据
     */
    public String uid;
    public String password;
    public String loginType;
    /**
     * Specification id placed last in the goodsValue string; set from the attribute result in
     * showAttrDialog, or to "0" when a goods of type "1" joins the cart directly.
     */
    public String ggId;
    /**
     * Read from the "rang" extra; when it equals "0", both the buy button and handleCartAction
     * stop with a toast.
     */
    public String range;
    public String shopId;
    /**
     * Set only when the goods info reports is_det "1"; onAttrSelected maps that value to goodsType
     * "2".
     */
    public String isDet;
    /**
     * "2" for goods with specifications and "1" for goods without, as chosen in bindGoodsDetail;
     * join-cart uses it to decide whether the dialog is needed.
     */
    public String goodsType;
    /**
     * Comma-joined specification ids from selectedAttrs or from the server, or "0" for goods
     * without specifications.
     */
    public String ggIds;
    public String goodsId;
    /**
     * Index of the tab last chosen by the scroll sync; updateTabSelection compares against it to
     * avoid moving the indicator for the same section.
     */
    public int currentTab = 0;
    /**
     * The limit checks treat 0 as no limit, for example limitBuy 0 with overbuy 5 still lets the
     * buy button through.
     */
    public int limitBuy;//限购数量
    public int overbuy;//已购买数量
    public int stock;//库存
    public int shopStatus;//店铺状态
    /**
     * 页面状态标记
     */
    public boolean touching;
    /**
     * Read from the "open" extra and false when absent; while true, every bind requests the
     * attributes again, which opens the dialog.
     */
    public boolean openAttr;
    /**
     * Written by checkCartLimit when any cart line already has this goods id.
     */
    public boolean inCart;
    public boolean collected;
    public boolean canChat;
    /**
     * Set on the first cart add made through handleCartAction, so only that add runs
     * checkCartLimit; later adds from this screen skip it.
     */
    public boolean cartChecked;
    public boolean hasEvaluate;
    /**
     * True when the dialog is opened by buy or join-cart, so showAttrDialog shows the matching
     * action; the choose row clears it and the dialog gets -1 instead.
     */
    public boolean buyClicked;
    /**
     * handleCartAction routes to order confirmation when this is 1 and syncs the cart with an
     * animation when it is 0.
     */
    public int actionType = 0;//0加入购物车1购买

    /**
     * 坐标记录
     */
    public int[] cartLocation = new int[2];
    /**
     * Start point of the cart fly animation, set to the screen center and raised by 50dp.
     */
    public int[] centerLocation = new int[2];

    /**
     * 选中状态
     */
    public Map<String, String> selectedAttrs = new LinkedHashMap<>();

    /**
     * Last scroll position, written by the scroll listener and restored after each bind, so a
     * reload on resume keeps the reader's place.
     */
    public int scrollY = 0;
    public int scrollX = 0;


    /**
     * IM相关标识
     */
    public String chatShopId;
    public String chatShopName;


    /**
     * 点击位置
     */
    public int clickedPosition;

    /**
     * 数据源
     */
    public List<JuanactivelistBean> coupons;
    /**
     * Pickup shop list from the detail, shown in the shop dialog from the ll_zt row.
     */
    public List<Fdshoplist> shops;
    public List<GiftBean> gifts;
    /**
     * Last bound detail; the share, join-cart and attribute dialog paths read it, so they depend
     * on a bind having happened.
     */
    public MallGoodsDetailBean goodsDetail;
    /**
     * Raw JSON of the cart list from preferences, parsed with gson into Goodslisting entries.
     */
    public String cartMessage;
    public Gson gson;
    /**
     * Only one countdown runs at a time: updatePromotion cancels the previous one before starting
     * another, and onDestroy cancels the last one.
     */
    public CountdownDisplayTimer countdownTimer;


    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showError() {
        // A failed load only reveals the no-network layout; onRetry reloads the data.
        llNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCollectSuccess(String str) {
        // The collected flag set here decides which presenter call the ll_qsc click makes next
        // time.
        collected = true;
        ivCollection.setImageResource(R.mipmap.iv_goods_collection);
        showToast(AppUtil.getString2(this, R.string.mall_s216));
        tv_collection.setText(AppUtil.getString2(this, R.string.s1168));
    }

    @Override
    public void onCancelCollectSuccess(String str) {
        collected = false;
        ivCollection.setImageResource(R.mipmap.iv_mer_sc);
        tv_collection.setText(AppUtil.getString2(this, R.string.s376));
        showToast(AppUtil.getString2(GoodsDetailActivity.this, R.string.mall_s217));
    }

    @Override
    public void initView() {
        // Builds the mall component from the app's network component and a ServiceModule for this
        // activity, then injects into this activity; init and onResume use presenter afterwards.
        MallComponentImpl.MallComponentBuilder mallComponentBuild = MallComponentImpl.builder();
        mallComponentBuild.setNetworkModule(getAppComponent());
        mallComponentBuild.setAppModule(new ServiceModule(this));
        mallComponentBuild.build().injectGoodsDetail(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_goods_detail;
    }

    @Override
    public void onRetry() {
        // The network error dialog is closed before the new request so a second failure can show
        // it again.
        netErrorsDialog.dismiss();
        loadData();
    }

    public final void loadData() {
        // Uses uid and goodsId read in init; it is called on every onResume and on retry.
        presenter.loadGoodsDetail(uid, goodsId);
    }

    @Override
    public void init() {

        // When the "verify" flag is set, fixed literal headings replace the string resources and
        // the ll_qzy contact entry is hidden.
        mtv_shop_recommend.setText(PrefsStore.getLoginStore().getBoolean("verify") ? "店铺商品" : AppUtil.getAppString(R.string.s1057));
        similarRecommendation.setText(PrefsStore.getLoginStore().getBoolean("verify") ? "更多商品" : AppUtil.getAppString(R.string.s1059));
        ll_qzy.setVisibility(PrefsStore.getLoginStore().getBoolean("verify") ? View.GONE : View.VISIBLE);
        setTitleBarColor(R.color.color_80000000, toolbar);
        // The dialogs must exist before the listeners below are attached and before any click
        // handler shows them.
        codeDialog = new GoodsDetailCodeDialog(this);
        shopDialog = new GoodsDetailShopDialog(this, 0);
        giftDialog = new GoodsDetailGiftDialog(this);
        sharePosterDialog = new SharePosterDialog(this);
        attrDialog = new MallGoodsAttrDialog(this);
        // Money sign shown before the promotion price.
        tv_sign.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        codeDialog.setOnGoodsDialogClickListener(new GoodsDetailCodeDialog.OnGoodsDialogClickListener() {
            @Override
            public void onDismiss() {
                codeDialog.dismiss();
            }

            @Override
            public void onItemSelected(String id) {
                // Claiming a coupon requires login; the result arrives in showCodeList, which
                // updates the coupon status.
                if (LoginGuard.getInstance().checkLogin(GoodsDetailActivity.this)) {
                    presenter.loadCodeList(id);
                }
            }
        });
        giftDialog.setOnGoodsGiftDialogClickListener(new GoodsDetailGiftDialog.OnGiftDialogClickListener() {
            @Override
            public void onCloseClick() {
                giftDialog.dismiss();
            }
        });
        shopDialog.setOnShopDialogClickListener(new GoodsDetailShopDialog.OnShopDialogClickListener() {
            @Override
            public void onDismiss() {
                shopDialog.dismiss();
            }

            @Override
            public void onShopSelected(int i, String data, String name, String address, String lon) {

            }
        });

        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            // handleCartAction reads the shop and goods from goodsDetail and the specification
            // from ggId, which showAttrDialog set when it opened the dialog.
            @Override
            public void onAddToCart(String id, String shopId, int count) {
                actionType = 0;
                handleCartAction(goodsDetail, count);
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String id, String shopId, int count) {
                actionType = 1;
                handleCartAction(goodsDetail, count);
                attrDialog.dismiss();
            }


            @Override
            public void onAttrSelected(String good_id, String shop_id, String ggattrid, String ggid) {
                // Replaces the entry for the tapped attribute group; LinkedHashMap keeps
                // first-insertion order, so with color 11 and size 22 chosen, picking size 23
                // yields "11,23".
                selectedAttrs.put(ggattrid, ggid);
                StringBuilder ggBuilder = new StringBuilder();
                Iterator keys = selectedAttrs.keySet().iterator();
                while (keys.hasNext()) {
                    String nextKey = (String) keys.next();
                    if (nextKey.equals(ggattrid)) {
                        selectedAttrs.put(nextKey, ggid);
                    }
                }
                Iterator roles = selectedAttrs.values().iterator();
                while (roles.hasNext()) {
                    String nextRole = (String) roles.next();
                    ggBuilder.append(nextRole).append(",");
                }
                // Drops the trailing comma; the map holds at least the entry just put, so the
                // builder is never empty here.
                ggIds = ggBuilder.substring(0, ggBuilder.toString().length() - 1);
                if ("1".equals(isDet)) {
                    goodsType = "2";
                } else {
                    goodsType = "1";
                }
                // The new id list is sent to the presenter, whose reply comes back through
                // showGoodsAttr and refreshes the open dialog.
                loadGoodsAttr(ggIds, goodsType, good_id);
            }
        });

        sharePosterDialog.setOnDialogClickListener(new SharePosterDialog.OnDialogClickListener() {
            @Override
            public void onClick() {
                sharePosterDialog.dismiss();
            }
        });

        // Must be created before onResume parses the cart JSON and before addToCart runs.
        gson = new Gson();
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        // Assumes the intent carries extras; goodsId feeds every presenter call on this page.
        goodsId = getIntent().getExtras().getString("id");
        range = getIntent().getExtras().getString("rang");

        openAttr = getIntent().getExtras().getBoolean("open");

        List<JuanactivelistBean> couponList = new ArrayList<>();
        // Starts empty; bindGoodsDetail fills it with at most three coupons that are not in status
        // 3.
        couponAdapter = new CouponListAdapter(R.layout.com_mall_item_code, couponList);
        LinearLayoutManager couponLayoutManager = new LinearLayoutManager(this);
        couponLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCode.setLayoutManager(couponLayoutManager);
        rvCode.setAdapter(couponAdapter);
        // Any row opens the dialog with the full coupons list, not the trimmed rows shown inline.
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            codeDialog.show();
            codeDialog.setAdapterData(coupons);
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Saved so bindGoodsDetail can scroll back to the same place after a reload.
                GoodsDetailActivity.this.scrollY = scrollY;
                GoodsDetailActivity.this.scrollX = scrollX;
                // Fade distance is 200dp minus the status bar and action bar. With a distance of
                // 360px and scrollY 90, whiteAlpha is 270/360 = 0.75 and blackAlpha 0.25.
                float height = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(GoodsDetailActivity.this) - AppUtil.getActionBarHeight(GoodsDetailActivity.this);
                // white header fades out while the dark one fades in
                float whiteAlpha = Math.max((height - scrollY) / height, 0f);
                // Beyond the fade distance, whiteAlpha clamps at 0, so the dark header stays fully
                // shown.
                float blackAlpha = 1f - whiteAlpha;
                ivShareWhite.setAlpha(whiteAlpha);
                ivBackWhite.setAlpha(whiteAlpha);
                rlHeader.setAlpha(whiteAlpha);
                ivShareBlack.setAlpha(blackAlpha);
                ivBackBlack.setAlpha(blackAlpha);
                tabLayout.setAlpha(blackAlpha);
                rlHeaderTwo.setAlpha(blackAlpha);
                // Toolbar background alpha follows the dark header; blackAlpha 0.25 gives (int)
                // 63.75 = 63.
                toolbar.setBackgroundColor(Color.argb((int) (blackAlpha * 255), 245, 245, 245));
                if (touching) {
                    // Walks the sections from last to first and selects the first one whose top,
                    // minus a 90px or 100px margin and the status bar, is above scrollY. With a
                    // status bar of 72, llPjlbView at 1100 and llGoodxq at 2000, scrollY 1200
                    // selects tab 1.
                    for (int i = tabTitles.length - 1; i >= 0; i--) {
                        if (i == 0) {
                            // Tab 0 is the fallback near the top of the page, since the banner
                            // sits at the start of the content.
                            if (scrollY > banner.getTop() - 90 - AppUtil.getStatusBarHeight(GoodsDetailActivity.this)) {
                                updateTabSelection(i);
                                break;
                            }
                        } else if (i == 1) {
                            if (scrollY > llPjlbView.getTop() - 100 - AppUtil.getStatusBarHeight(GoodsDetailActivity.this)) {
                                updateTabSelection(i);
                                break;
                            }
                        } else if (i == 2) {
                            if (scrollY > llGoodxq.getTop() - 100 - AppUtil.getStatusBarHeight(GoodsDetailActivity.this)) {
                                updateTabSelection(i);
                                break;
                            }
                        } else if (i == 3) {
                            // Tab 3 exists only when similar goods were bound; with three titles
                            // the loop starts at index 2.
                            if (scrollY > llRecommend.getTop() - 100 - AppUtil.getStatusBarHeight(GoodsDetailActivity.this)) {
                                updateTabSelection(i);
                                break;
                            }
                        }
                    }
                }
            }
        });
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger press turns on tab syncing; returning false lets the scroll view
                // still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touching = true;
                }
                return false;
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing touching stops the scroll listener from reselecting tabs while the
                // smooth scroll runs, until the next finger press.
                touching = false;
                int position = tab.getPosition();
                // Each tab scrolls its section to 88px below the top so it clears the header.
                if (position == 2) {
                    int y = llGoodxq.getTop();
                    nestedScrollView.smoothScrollTo(0, y - 88);
                } else if (position == 0) {
                    int y = banner.getTop();
                    nestedScrollView.smoothScrollTo(0, y - 88);
                } else if (position == 1) {
                    int y = llPjlbView.getTop();
                    nestedScrollView.smoothScrollTo(0, y - 88);
                } else if (position == 3) {
                    int y = llRecommend.getTop();
                    nestedScrollView.smoothScrollTo(0, y - 88);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The promotion tag list gets a new adapter on every bind; only its layout manager is set
        // here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerActivity.setLayoutManager(linearLayoutManager);


        LinearLayoutManager linearLayoutManagerH = new LinearLayoutManager(this);
        linearLayoutManagerH.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManagerH.setAutoMeasureEnabled(true);
        recyclerRecommendGoods.setHasFixedSize(true);
        recyclerRecommendGoods.setLayoutManager(linearLayoutManagerH);

        // Similar goods show in two columns; this adapter is created once and refilled with
        // setNewData on each bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        lastRecycler.setLayoutManager(gridLayoutManager);
        goodsListAdapter = new GoodsListAdapter(R.layout.mall_item_recommend_goods, new ArrayList<>());
        lastRecycler.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a new instance of this screen for the tapped goods; it passes no "open" or
                // "rang" extras, so openAttr is false and range is null there.
                Intent intent = new Intent(GoodsDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id", goodsListAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // Goods with specifications request their attributes for the dialog; others add one piece
        // directly, and the stored position lets onAddToCart animate from that item's image.
        goodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if ("1".equals(goodsListAdapter.getData().get(position).getIs_det())) {
                presenter.loadGoodsAttr(shopId, goodsId, goodsListAdapter.getData().get(position).getGg_id(), "2");
            } else {
                clickedPosition = position;
                addToCart(shopId, goodsListAdapter.getData().get(position).getId(), "0", false, 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is reloaded every time the screen returns to the foreground, then the cart
        // badge is recounted.
        loadData();
        cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        // Counts every line across all shops in the stored cart list: two shops with 2 and 3 lines
        // give a badge of 5, and 0 hides the badge.
        List<Goodslisting> goodslists = gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
        }.getType());
        int a = 0;
        if (EmptyUtils.isNotEmpty(goodslists)) {
            for (Goodslisting goodslisting : goodslists) {
                for (Det det : goodslisting.getDet()) {
                    a++;
                }
            }
        }
        if (a > 0) {
            tvCartNumber.setVisibility(View.VISIBLE);
        } else {
            tvCartNumber.setVisibility(View.GONE);
        }
        tvCartNumber.setText("" + a);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner auto-play follows the screen's visibility.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the day and time views after the screen
        // is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @OnClick({R2.id.ll_qzy, R2.id.tv_more, R2.id.ll_ms, R2.id.tv_buy, R2.id.tv_back, R2.id.rl_recommend, R2.id.ll_shop, R2.id.tv_number, R2.id.ll_cart, R2.id.tv_first, R2.id.tv_join_cart,
            R2.id.tv_qgm, R2.id.iv_back, R2.id.iv_back_white, R2.id.iv_back_black, R2.id.iv_share_black, R2.id.iv_share_white,
            R2.id.ll_qsc, R2.id.ll_code, R2.id.ll_zt, R2.id.ll_choose})
    public void onViewClick(View v) {
        // One handler serves every bound click id and branches on the view id.
        if (v.getId() == R.id.ll_qzy) {
            // Chat opens only when the detail allowed chat and a shop id was captured; otherwise
            // it routes to the home path with "fig" = "1".
            if (canChat && EmptyUtils.isNotEmpty(chatShopId)) {
                ChatRouter.openChat(chatShopId, chatShopName);
            } else {
                ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
            }
        } else if (v.getId() == R.id.rl_recommend) {
            Intent intent = new Intent(this, ShopGoodsListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("shopid", shopId);
            bundle.putString("type", "1");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_shop) {
            ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", shopId).navigation(this, new LoginInterruptCallback());
        } else if (v.getId() == R.id.tv_more) {
            ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", shopId).withString("type", "goodslist").navigation(this, new LoginInterruptCallback());
        } else if (v.getId() == R.id.tv_buy) {
            // A range of "0" blocks buying. The limit check then blocks when the limit is set and
            // reached, for example limitBuy 2 and overbuy 2 shows the count toast.
            if (EmptyUtils.isNotEmpty(range) && "0".equals(range)) {
                showToast(AppUtil.getString2(this, R.string.mall_s213));
                return;
            }
            if (overbuy >= limitBuy && limitBuy > 0) {
                showToast(AppUtil.getString2(this, R.string.mall_s214) + limitBuy + AppUtil.getString2(this, R.string.baselib_s1088) + AppUtil.getString2(this, R.string.mall_s215) + overbuy + AppUtil.getString2(this, R.string.baselib_s1088));
                return;
            }
            buyClicked = true;
            actionType = 1;
            // Buying always fetches attributes first; showGoodsAttr opens the dialog with the buy
            // action because buyClicked and actionType are set just before.
            presenter.loadGoodsAttr(goodsId, ggIds, goodsType, shopId);
        } else if (v.getId() == R.id.tv_join_cart) {
            actionType = 0;
            buyClicked = true;
            // Goods with specifications go through the dialog; goods of type "1" skip it and add
            // one piece with ggId "0".
            if (!"1".equals(goodsType)) {
                presenter.loadGoodsAttr(goodsId, ggIds, goodsType, shopId);
            }else{
                ggId = "0";
                handleCartAction(goodsDetail,1);
            }
        } else if (v.getId() == R.id.tv_back || v.getId() == R.id.iv_back || v.getId() == R.id.iv_back_white || v.getId() == R.id.iv_back_black) {
            finish();
        } else if (v.getId() == R.id.iv_share_black || v.getId() == R.id.iv_share_white) {
            // Sharing needs either a stored WeChat app id or the QQ flag; the poster uses a bitmap
            // of the current banner and fields of goodsDetail.
            if (TextUtils.isEmpty(PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID")) && !PrefsStore.getLoginStore().getBoolean("QQfig")) {
                Toast.makeText(this, AppUtil.getString2(this, R.string.s2112), Toast.LENGTH_SHORT).show();
                return;
            }
            sharePosterDialog.setBitmap(BannerHelper.viewToBitmap(banner));
            sharePosterDialog.show();
            sharePosterDialog.setMessage(goodsDetail.getGoodsinfo().getName(),
                    goodsDetail.getGoodsinfo().getImg(),
                    goodsDetail.getGoodsinfo().getQrcode(),
                    goodsDetail.getGoodsinfo().getOldcost(),
                    goodsDetail.getGoodsinfo().getCxendtime(),
                    goodsDetail.getPageurl(),
                    goodsDetail.getGoodsinfo().getCost());

        } else if (v.getId() == R.id.ll_qsc) {
            if (LoginGuard.getInstance().checkLogin(this)) {
                // The collected flag picks between the two presenter calls for this goods.
                if (collected) {
                    presenter.exchangeGoods(uid, password, loginType, goodsId);
                } else {
                    presenter.redeemCode(uid, password, loginType, goodsId);
                }
            }
        } else if (v.getId() == R.id.ll_code) {
            // Same as tapping a coupon row: the dialog gets the full coupon list.
            codeDialog.show();
            codeDialog.setAdapterData(coupons);
        } else if (v.getId() == R.id.ll_zt) {
            shopDialog.show();
            shopDialog.setAdapterData(shops);
        } else if (v.getId() == R.id.ll_choose) {
            // The choose row opens the dialog without a preselected action.
            buyClicked = false;
            presenter.loadGoodsAttr(goodsId, ggIds, goodsType, shopId);
        } else if (v.getId() == R.id.ll_cart) {
            ARouter.getInstance().build("/mall/main/cart").navigation(this, new LoginInterruptCallback());
        } else if (v.getId() == R.id.tv_number) {
            // The full comment list opens only when the last bind found comments.
            if (hasEvaluate) {
                ARouter.getInstance().build("/common/order/quanpingjia").withString("id", goodsId).withString("type", "market").navigation();
            }
        } else if (v.getId() == R.id.tv_first) {
            ARouter.getInstance().build("/mall/main").withString("fig", "1").navigation();
        } else if (v.getId() == R.id.ll_ms) {
            ARouter.getInstance().build("/common/miaosha").withString("goodsid", goodsId).withString("shoptype", "market").navigation();
        }
    }

    /**
     * Puts this page's goodsId first, matching the four-argument loadGoodsAttr calls made by the
     * click handlers.
     */
    public final void loadGoodsAttr(String goodsgg, String gg_ids, String goodsid) {
        presenter.loadGoodsAttr(goodsId, goodsgg, gg_ids, goodsid);
    }

    /**
     * setScrollPosition moves the indicator rather than calling select, so the tab listener's
     * smooth scroll is not started by scroll sync.
     */
    public final void updateTabSelection(int newTab) {
        if (currentTab != newTab) {
            tabLayout.setScrollPosition(newTab, 0f, true);
        }
        currentTab = newTab;
    }

    @Override
    public void showGoodsDetail(MallGoodsDetailBean bean) {
        // Presenter callback with the loaded detail; all binding is done in bindGoodsDetail.
        bindGoodsDetail(bean);
    }

    /**
     * Binds the whole page from one detail. Most sections are shown or hidden by list size, and
     * the fields read later by the click handlers are set along the way. A null bean only shows
     * the no-network layout, but the scroll position is still restored.
     */
    public final void bindGoodsDetail(MallGoodsDetailBean bean) {
        if (null != bean) {
            // The chat entry is changed only when imset is present and allows chat; chatShopId and
            // chatShopName are used by the ll_qzy click.
            if (EmptyUtils.isNotEmpty(bean.getImset()) && bean.getImset().isCanshow()) {
                canChat = bean.getImset().isCanshow();
                if (canChat) {
                    bean.getImset().getUrl();
                    chatShopId = bean.getShop_base().getId();
                    chatShopName = bean.getShop_base().getShopname();
                    iv_contact.setImageResource(R.mipmap.icon_black_kefu);
                    tv_contact.setText(AppUtil.getString2(GoodsDetailActivity.this, R.string.s64));
                } else {
                    iv_contact.setImageResource(R.mipmap.iv_mersj_dh);
                    tv_contact.setText(AppUtil.getString2(GoodsDetailActivity.this, R.string.s429));
                }
            }

            // Tabs are rebuilt on every bind; the fourth tab is added only when similar goods
            // exist, which matches the i == 3 section in the scroll listener.
            tabTitles = null;
            tabLayout.removeAllTabs();
            if (bean.getGoods_resemblecom().size() > 0) {
                tabTitles = new String[]{getResources().getString(R.string.s1081), getResources().getString(R.string.s1082),
                        getResources().getString(R.string.s305), PrefsStore.getLoginStore().getBoolean("verify") ? "更多" : getResources().getString(R.string.s1091)};
            } else {
                tabTitles = new String[]{getResources().getString(R.string.s1081), getResources().getString(R.string.s1082),
                        getResources().getString(R.string.s305)};
            }
            for (String title : tabTitles) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
            // Stored before the stock and promotion checks, so later handlers see this bind's
            // data.
            goodsDetail = bean;
            ctid = goodsDetail.getGoodsinfo().getCtid();
            coupons = bean.getJuanactivelist();
            shops = bean.getFdshoplist();
            gifts = bean.getCxgif();
            bean.getGoodsattr();
            shopStatus = bean.getShop_base().getShopstatus();
            // Shop status 0 goes on to check the listing flag, a type "20" promotion, and the
            // stock count. Statuses 1 and 2 each show their own notice. Every blocking case hides
            // buy and join-cart and shows tvQGM instead.
            if (bean.getShop_base().getShopstatus() == 0) {
                if ("1".equals(bean.getGoodsinfo().getIs_show())) {
                    if ("20".equals(bean.getGoodcxinfoxx().getCxtype())) {
                        // Type "20" is blocked only when sold equals goods_num, for example 50 of
                        // 50; its stock count is not checked here.
                        if (bean.getGoodcxinfoxx().getGoods_num() == bean.getGoodcxinfoxx().getSold()) {
                            tvQGM.setText(getResources().getString(R.string.s517));
                            tvQGM.setVisibility(View.VISIBLE);
                            tvBuy.setVisibility(View.GONE);
                            tvJoinCart.setVisibility(View.GONE);
                        }
                    } else if (Integer.parseInt(bean.getGoodsinfo().getCount()) <= 0) { //售罄
                        // The count string is parsed as an int, and zero or below hides the buy
                        // buttons.
                        tvQGM.setText(getResources().getString(R.string.s1062));
                        tvQGM.setVisibility(View.VISIBLE);
                        tvBuy.setVisibility(View.GONE);
                        tvJoinCart.setVisibility(View.GONE);
                    }
                } else {
                    // Reached when is_show is anything other than "1".
                    tvQGM.setText(getResources().getString(R.string.s1063));
                    tvQGM.setVisibility(View.VISIBLE);
                    tvBuy.setVisibility(View.GONE);
                    tvJoinCart.setVisibility(View.GONE);
                }
            } else if (bean.getShop_base().getShopstatus() == 1) {
                tvQGM.setText(getResources().getString(R.string.mall_s96));
                tvQGM.setVisibility(View.VISIBLE);
                tvBuy.setVisibility(View.GONE);
                tvJoinCart.setVisibility(View.GONE);
            } else if (bean.getShop_base().getShopstatus() == 2) {
                tvQGM.setText(getResources().getString(R.string.mall_s95));
                tvQGM.setVisibility(View.VISIBLE);
                tvBuy.setVisibility(View.GONE);
                tvJoinCart.setVisibility(View.GONE);
            }

            //已购数量
            if ("0".equals(bean.getGoodsinfo().getIs_det())) {
                // overbuy comes from the detail only for goods without specifications; for goods
                // with specifications, showAttrDialog sets it from the chosen specification.
                this.overbuy = Integer.parseInt(bean.getOverbuy());
            }

            // Runs before the buttons can be used, so limitBuy and stock are ready for the buy and
            // cart checks.
            updatePromotion(bean.getGoodsinfo(), bean.getGoodcxinfoxx());
            // The first flash-sale entry supplies the price and label; it switches the page to the
            // normal price block and hides tvSale.
            if (bean.getMiaoshalist().size() > 0) {
                llMs.setVisibility(View.VISIBLE);
                tvMsPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getMiaoshalist().get(0).getCost()));
                tvTime.setText(bean.getMiaoshalist().get(0).getContent() + " >");
                rlPrice.setVisibility(View.GONE);
                rl_normal.setVisibility(View.VISIBLE);
                tvSale.setVisibility(View.GONE);
            }
            // Builds the price text with the money sign in front of the cost.
            SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getGoodsinfo().getCost()));
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            // The 70% size covers exactly the money sign's characters, from 0 to the length of the
            // sign string.
            spanString.setSpan(relativeSizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spanString);
            tv_normal_price.setText(DecimalCalc.stripTrailingZeros(bean.getGoodsinfo().getCost()));

            // Made visible on every bind, since the old price may have been cleared by an earlier
            // bind.
            tvOldPrice.setVisibility(View.VISIBLE);

            // Only the exact strings "0" and "0.00" hide the old price; any other value is shown
            // struck through in both price blocks.
            if ("0".equals(bean.getGoodsinfo().getOldcost()) || "0.00".equals(bean.getGoodsinfo().getOldcost())) {
                tvOldPrice.setText("");
                tv_normal_old_price.setText("");
            } else {
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getGoodsinfo().getOldcost()));
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.getPaint().setAntiAlias(true);
                tv_normal_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getGoodsinfo().getOldcost()));
                tv_normal_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_normal_old_price.getPaint().setAntiAlias(true);
            }
            tvName.setText(bean.getGoodsinfo().getName());
            // Sales types 2 and 3 pick different label prefixes around the sell count; types 1 and
            // below hide tvSaleNumber.
            if (bean.getGoodsinfo().getGoodssalestype() > 1) {
                switch (bean.getGoodsinfo().getGoodssalestype()) {
                    case 2: {
                        tvSaleNumber.setText(getResources().getString(R.string.s1016) + bean.getGoodsinfo().getSellcount() + getResources().getString(R.string.s304));
                        tv_normal_sale.setText(getResources().getString(R.string.s1016) + bean.getGoodsinfo().getSellcount() + getResources().getString(R.string.s304));
                        // For type "20", tvSale is left alone because updatePromotion already
                        // filled it with the stock and sold counts.
                        if (!"20".equals(bean.getGoodcxinfoxx().getCxtype()))
                            tvSale.setText(getResources().getString(R.string.s1016) + bean.getGoodsinfo().getSellcount() + getResources().getString(R.string.s304));
                        break;
                    }
                    case 3: {
                        tvSaleNumber.setText(getResources().getString(R.string.s233) + bean.getGoodsinfo().getSellcount() + getResources().getString(R.string.s304));
                        tv_normal_sale.setText(getResources().getString(R.string.s233) + bean.getGoodsinfo().getSellcount() + getResources().getString(R.string.s304));
                        if (!"20".equals(bean.getGoodcxinfoxx().getCxtype()))
                            tvSale.setText(getResources().getString(R.string.s233) + bean.getGoodsinfo().getSellcount() + getResources().getString(R.string.s304));
                        break;
                    }
                }
            } else {
                tvSaleNumber.setVisibility(View.INVISIBLE);
            }
            // The banner area is made square: its height equals the screen width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(this));
            rlBanner.setLayoutParams(layoutParams);
            // Starts the position label at "1/N" for N images and hides it when there is one image
            // or none.
            tvPosition.setText("1/" + bean.getGoodsinfo().getImglist().size());
            if (bean.getGoodsinfo().getImglist().size() <= 1) {
                tvPosition.setVisibility(View.GONE);
            }
            // The adapter is rebuilt from the current image list on each bind, then auto-play
            // restarts.
            banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bean.getGoodsinfo().getImglist()), "1"));
            banner.setIndicator(new RectangleIndicator(this));
            banner.setIndicatorSpace(BannerUtils.dp2px(4));
            banner.setIndicatorRadius(0);
            banner.start();
            // Placeholder while loading, fallback for a null URL, and error image for a failed
            // load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)//图片加载出来钱，显示的图片
                    .fallback(R.mipmap.iv_error_new) //url为空的时候显示的图片
                    .error(R.mipmap.iv_error_new);//图片加载失败显示的图片
            Glide.with(this).load(bean.getShop_base().getShoplogo()).apply(options).into(ivShop);
            tvShopName.setText(bean.getShop_base().getShopname());
            // A point count of 0 shows the empty-rating text and avoids dividing by zero.
            if (bean.getShop_base().getPointcount() == 0) {
                tvShopPj.setText(bean.getShop_base().getPointcount() + getResources().getString(R.string.s234));
                tv_lv.setText(getResources().getString(R.string.s511));
            } else {
                try {
                    // If divide returns 0.9 for 45 of 50, the rate is 90.0, and cutting the last
                    // two characters of "90.0" leaves "90". Any exception leaves the previous rate
                    // text in place.
                    double doubleLv = DecimalCalc.divide(bean.getShop_base().getFavourablenum(), bean.getShop_base().getPointcount(), 2) * 100.0;
                    String str = doubleLv + "";
                    tvShopPj.setText(bean.getShop_base().getPointcount() + getResources().getString(R.string.s234));
                    tv_lv.setText(getResources().getString(R.string.s1064) + str.substring(0, str.length() - 2) + "%");
                } catch (Exception e) {
                }
            }

            // Promotion tags get a fresh adapter; a tag of type "1" opens the gift dialog, but
            // only when gifts were bound.
            if (bean.getGoodcxlist().size() > 0) {
                recyclerActivity.setVisibility(View.VISIBLE);
                tvCx.setVisibility(View.VISIBLE);
                PromotionTagAdapter promotionAdapter = new PromotionTagAdapter(R.layout.mall_item_goods_activity, bean.getGoodcxlist());
                recyclerActivity.setAdapter(promotionAdapter);
                recyclerActivity.setNestedScrollingEnabled(false);
                promotionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if ("1".equals(promotionAdapter.getData().get(position).getCxtype()) && EmptyUtils.isNotEmpty(gifts)) {
                            giftDialog.show();
                            giftDialog.setGiftData(gifts);
                        }
                    }
                });
            } else {
                recyclerActivity.setVisibility(View.GONE);
                tvCx.setVisibility(View.GONE);
            }

            //优惠券
            if (bean.getJuanactivelist().size() > 0) {
                // Coupons in status 3 are left out of the inline rows, yet the row's visibility
                // depends on the unfiltered list size.
                List<JuanactivelistBean> lists = new ArrayList<>();
                for (JuanactivelistBean juanactivelistBean : bean.getJuanactivelist()) {
                    if (AppUtil.parseIntOrZero(juanactivelistBean.getStatus()) != 3) {
                        lists.add(juanactivelistBean);
                    }
                }

                llCode.setVisibility(View.VISIBLE);
                tvLq.setVisibility(View.VISIBLE);

                // At most three coupons show inline; the dialog always gets the full list.
                if (lists.size() > 3) {
                    couponAdapter.setNewData(lists.subList(0, 3));
                } else {
                    couponAdapter.setNewData(lists);
                }
            } else {
                llCode.setVisibility(View.GONE);
                tvLq.setVisibility(View.GONE);
            }

            if ("1".equals(bean.getGoodsinfo().getIs_det())) {
                // Goods with specifications seed selectedAttrs with each group's preselected item
                // (select == 1), mapping the group id to the item id, so later picks in the dialog
                // only replace their own group.
                goodsType = "2";
                llChoose.setVisibility(View.VISIBLE);
                tvChoose.setVisibility(View.VISIBLE);
                isDet = bean.getGoodsinfo().getIs_det();
                for (Goodsattr goodsattr : bean.getGoodsattr()) {
                    for (Det det : goodsattr.getDet()) {
                        if (det.getSelect() == 1) {
                            selectedAttrs.put(goodsattr.getId(), det.getId());
                        }
                    }
                }
                // The initial ids and label come from the server rather than from selectedAttrs.
                ggIds = bean.getGoodsinfo().getGg_ids();
                tvSelect.setText(bean.getGoodsinfo().getGg_attrname());
            } else {
                // Goods without specifications use "0" for ggIds and type "1", which lets
                // join-cart skip the dialog.
                ggIds = "0";
                goodsType = "1";
                llChoose.setVisibility(View.GONE);
                tvChoose.setVisibility(View.GONE);
            }

            // shopId is needed by the shop routes, the attribute requests and the direct cart
            // adds.
            shopId = bean.getGoodsinfo().getShopid();
            if (bean.getFdshoplist().size() > 0) {
                llZt.setVisibility(View.VISIBLE);
                tvZt.setVisibility(View.VISIBLE);
            } else {
                llZt.setVisibility(View.GONE);
                tvZt.setVisibility(View.GONE);
            }
            // The whole choose area is hidden only when there are no pickup shops and no
            // specifications.
            if (bean.getFdshoplist().size() <= 0 && !"1".equals(bean.getGoodsinfo().getIs_det())) {// 没有规格也没有地区
                rlChoose.setVisibility(View.GONE);
            }

            if (bean.getGoodscomlist().size() > 0) {
                rlCommend.setVisibility(View.VISIBLE);
                RecommendGoodsAdapter recommendGoodsAdapter;
                // At most 10 recommended goods are shown; tapping one opens this screen for that
                // goods.
                if (bean.getGoodscomlist().size() < 10) {
                    recommendGoodsAdapter = new RecommendGoodsAdapter(R.layout.mall_item_goods_recommend, bean.getGoodscomlist());
                } else {
                    recommendGoodsAdapter = new RecommendGoodsAdapter(R.layout.mall_item_goods_recommend, bean.getGoodscomlist().subList(0, 10));
                }
                recyclerRecommendGoods.setAdapter(recommendGoodsAdapter);
                recyclerRecommendGoods.setNestedScrollingEnabled(false);
                recommendGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(GoodsDetailActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("id", recommendGoodsAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
            } else {
                rlCommend.setVisibility(View.GONE);
            }

            //评价
            if (bean.getComment_list().size() > 0) {
                // At most two comments show inline. The count label appears only when there are
                // more than two, and it is hidden otherwise.
                recyclerEvaluate.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerEvaluate.setLayoutManager(linearLayoutManager);
                GoodListPingJiaAdapter goodListPingJiaAdapter = null;

                if (bean.getComment_list().size() > 2) {
                    goodListPingJiaAdapter = new GoodListPingJiaAdapter(this, bean.getComment_list().subList(0, 2));
                    tvEvaluateNumber.setText(getResources().getString(R.string.s522) + "(" + bean.getComment_count() + ")");
                } else {
                    goodListPingJiaAdapter = new GoodListPingJiaAdapter(this, bean.getComment_list());
                    tvEvaluateNumber.setVisibility(View.GONE);
                }

                tvEvaluateNumber.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                lineSun.setVisibility(View.VISIBLE);
                recyclerEvaluate.setAdapter(goodListPingJiaAdapter);
                recyclerEvaluate.setNestedScrollingEnabled(false);
                // Enables the tv_number click that opens the full comment list.
                hasEvaluate = true;
            } else {
                hasEvaluate = false;
                recyclerEvaluate.setVisibility(View.GONE);
                tvEvaluateNumber.setText(getResources().getString(R.string.s511));
                tvEvaluateNumber.setBackground(null);
                tvEvaluateNumber.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tvEvaluate.setText(getResources().getString(R.string.s1058) + "(0)");
                lineSun.setVisibility(View.GONE);
            }

            // Uses the WebView only when the goods has a description; otherwise it shows the
            // no-detail text.
            if (EmptyUtils.isNotEmpty(bean.getGoodsinfo().getInstro())) {
                tvNoDetail.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // The injected script sets every image to full width on load, and the regexes
                // rewrite inline sizes, for example "width:640px" becomes width="100%" and
                // "height:480px" becomes height="auto".
                String htmlDataString = "<script type='text/javascript'> \n" +
                        "window.onload = function()\n" +
                        "{var $img = document.getElementsByTagName('img');" +
                        "for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}" +
                        "</script>" + bean.getGoodsinfo().getInstro().replaceAll("width:[\\d+\\.]+px", "width=\"100%\"").replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
                // Loaded with a null base URL, so relative links in the description have no base
                // to resolve against.
                webView.loadDataWithBaseURL(null, htmlDataString, "text/html", "UTF-8", null);
            } else {
                tvNoDetail.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }

            if (bean.getGoods_resemblecom().size() > 0) {
                lastRecycler.setVisibility(View.VISIBLE);
                // Up to 10 similar goods fill the grid; with none, the whole section is hidden,
                // matching the missing fourth tab.
                if (bean.getGoods_resemblecom().size() > 10) {
                    goodsListAdapter.setNewData(bean.getGoods_resemblecom().subList(0, 10));
                } else {
                    goodsListAdapter.setNewData(bean.getGoods_resemblecom());
                }
            } else {
                lastRecycler.setVisibility(View.GONE);
                llRecommend.setVisibility(View.GONE);
            }

            // Sets the collection icon, label and flag from the server on each bind, overriding
            // the result of earlier toggles.
            if (bean.getIs_collectgoods()) {
                ivCollection.setImageResource(R.mipmap.iv_goods_collection);
                tv_collection.setText(AppUtil.getString2(GoodsDetailActivity.this, R.string.s1168));
                collected = true;
            } else {
                ivCollection.setImageResource(R.mipmap.iv_mer_sc);
                tv_collection.setText(AppUtil.getString2(GoodsDetailActivity.this, R.string.s376));
                collected = false;
            }

        } else {
            // A null detail leaves every earlier field unchanged and only reveals the no-network
            // layout.
            llNoNet.setVisibility(View.VISIBLE);
        }
        // scrollTo jumps to the saved position at once; smoothScrollTo then ends any motion at the
        // same place.
        nestedScrollView.scrollTo(scrollX, scrollY);
        nestedScrollView.smoothScrollTo(scrollX, scrollY);
        // While openAttr is true, each bind, including each reload on resume, requests the
        // attributes and so opens the dialog again.
        if (openAttr) {
            presenter.loadGoodsAttr(goodsId, ggIds, goodsType, shopId);
        }
    }

    /**
     * Switches the price area by promotion type and sets limitBuy and stock. Type "0" uses the
     * normal block, while types "3" and "20" use the promotion block with a countdown. Any other
     * type leaves the views and limits as they were.
     */
    public final void updatePromotion(GoodsinfoBean goodsinfoBean, GoodcxInfo goodsInfo) {
        // A null promotion type would throw here, since switching on a String needs a value.
        switch (goodsInfo.getCxtype()) {
            case "0": {
                // Normal goods take the limit and stock from the goods info, both parsed as ints.
                tvSale.setVisibility(View.GONE);
                limitBuy = Integer.parseInt(goodsinfoBean.getLimitid());
                stock = Integer.parseInt(goodsinfoBean.getCount());
                rlPrice.setVisibility(View.GONE);
                rl_normal.setVisibility(View.VISIBLE);
                break;
            }
            case "3": {
                // Shows the promotion block; the countdown starts only when the end time is above
                // zero.
                rlPrice.setVisibility(View.VISIBLE);
                rl_normal.setVisibility(View.GONE);
                // cxendtime is in seconds. An end 3600s after now gives a diffTime of 3,600,000ms
                // for the countdown. Each call replaces the running timer.
                if (Long.parseLong(goodsinfoBean.getCxendtime()) > 0) {
                    //活动结束时间
                    long overTime = Long.parseLong(goodsinfoBean.getCxendtime()) * 1000;
                    long diffTime = overTime - System.currentTimeMillis();
                    //倒计时显示
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    countdownTimer = new CountdownDisplayTimer(diffTime, 1000, this, tvDay, tvHour, tvMinute, tvSecond);
                    countdownTimer.start();
                    llTime.setVisibility(View.VISIBLE);
                }
                tvCxSign.setText(getResources().getString(R.string.mall_s107));
                tvCxSign.setVisibility(View.VISIBLE);
                // Like type "0", type "3" takes its limit and stock from the goods info.
                limitBuy = Integer.parseInt(goodsinfoBean.getLimitid());
                stock = Integer.parseInt(goodsinfoBean.getCount());
                tvSaleNumber.setVisibility(View.GONE);
                break;
            }
            case "20": {
                rlPrice.setVisibility(View.VISIBLE);
                rl_normal.setVisibility(View.GONE);
                // Same countdown setup as type "3", replacing any running timer.
                if (Long.parseLong(goodsinfoBean.getCxendtime()) > 0) {
                    //活动结束时间
                    long overTime = Long.parseLong(goodsinfoBean.getCxendtime()) * 1000;
                    long diffTime = overTime - System.currentTimeMillis();
                    //倒计时显示
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    countdownTimer = new CountdownDisplayTimer(diffTime, 1000, this, tvDay, tvHour, tvMinute, tvSecond);
                    countdownTimer.start();
                    llTime.setVisibility(View.VISIBLE);
                }
                // Type "20" restyles the promotion block with white text on an image background.
                tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                tvPrice.setTextSize(30);
                tvOldPrice.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                rlPrice.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_mer_xxbg));
                tvCxSign.setText(AppUtil.getString2(GoodsDetailActivity.this, R.string.mall_s106));
                tvCxSign.setVisibility(View.VISIBLE);
                // Type "20" takes its limit and stock from the promotion info rather than the
                // goods info.
                limitBuy = Integer.parseInt(goodsInfo.getLimitedbuy());
                stock = goodsInfo.getGoods_num();
                tvSaleNumber.setVisibility(View.GONE);
                // Shows stock and sold counts joined by " | ", with an icon placed before the
                // text.
                tvSale.setText(AppUtil.getString2(GoodsDetailActivity.this, R.string.mall_s108) + goodsInfo.getGoods_num() + AppUtil.getString2(GoodsDetailActivity.this, R.string.s304) + " | "
                        + AppUtil.getString2(GoodsDetailActivity.this, R.string.com_mall_s109) + goodsInfo.getSold() + AppUtil.getString2(GoodsDetailActivity.this, R.string.s304));
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_goods_ms);
                tvSale.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                tvSale.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Refreshes the page for the chosen specification, posts the result on the EventBus with the
     * shop status added, then opens the dialog. The dialog's buttons depend on buyClicked and
     * actionType.
     */
    public final void showAttrDialog(MallGoodsAttrEventBean mallGoodsAttrEventBean) {
        // Limits and stock switch to the chosen specification before the dialog can add to the
        // cart.
        updatePromotion(mallGoodsAttrEventBean.getGoodsinfo(), mallGoodsAttrEventBean.getGoodcxinfoxx());
        // The shop status from the last bind goes along with the event to subscribers.
        mallGoodsAttrEventBean.setShopStatus(shopStatus);
        EventBus.getDefault().post(mallGoodsAttrEventBean);
        tvSelect.setText(mallGoodsAttrEventBean.getGoodsinfo().getGg_attrname());
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(mallGoodsAttrEventBean.getGoodsinfo().getCost()));
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
        // Unlike bindGoodsDetail, the smaller size covers only the first character.
        spanString.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);
        tv_normal_price.setText(DecimalCalc.stripTrailingZeros(mallGoodsAttrEventBean.getGoodsinfo().getCost()));
        if ("0".equals(mallGoodsAttrEventBean.getGoodsinfo().getOldcost()) || "0.00".equals(mallGoodsAttrEventBean.getGoodsinfo().getOldcost())) {
            tvOldPrice.setText("");
            tv_normal_old_price.setText("");
        } else {
            tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(mallGoodsAttrEventBean.getGoodsinfo().getOldcost()));
            tv_normal_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(mallGoodsAttrEventBean.getGoodsinfo().getOldcost()));
        }
        // ggId and overbuy now describe the chosen specification, and handleCartAction uses them.
        ggId = mallGoodsAttrEventBean.getGoodsinfo().getGg_id();
        overbuy = mallGoodsAttrEventBean.getGoodsinfo().getOverbuy();
        attrDialog.show();
        attrDialog.bindGoods(mallGoodsAttrEventBean);
        // -1 is passed when the dialog was opened from the choose row.
        if (buyClicked) {
            attrDialog.updateActionButtons(actionType);
        } else {
            attrDialog.updateActionButtons(-1);
        }
    }


    /**
     * Called from the dialog buttons and from join-cart for goods without specifications. It uses
     * range, limitBuy, overbuy, stock, ggId and actionType from the current page state.
     */
    public final void handleCartAction(MallGoodsDetailBean bean, int count) {
        if (EmptyUtils.isNotEmpty(range) && "0".equals(range)) {
            showToast(AppUtil.getString2(GoodsDetailActivity.this, R.string.mall_s213));
            return;
        }
        StringBuilder goodsValueBuilder = new StringBuilder();
        // Builds the order value string; shop 7, goods 42, count 2 and specification 9 give
        // "7||42|2|1|9".
        goodsValueBuilder.append(bean.getShop_base().getId()).append("||").append(goodsId).append("|").append(count).append("|").append(1).append("|").append(ggId);
        // Proceeds when under the limit, or when either count is 0; limit 3 with overbuy 3 shows
        // the limit toast.
        if (overbuy < limitBuy || overbuy == 0 || limitBuy == 0) {
            if (CartSync.checkStock(this, bean.getShop_base().getId(), goodsId, count, limitBuy, overbuy, stock)) {
                if (actionType != 0) {
                    // For a buy, the value string and ctid go to order confirmation; the login
                    // callback handles routing for users who are not logged in.
                    if (actionType == 1) {
                        //立即购买
                        ARouter.getInstance().build("/mall/main/sureorder").withString("goodsValue", goodsValueBuilder.toString()).withString("adcode", ctid).navigation(this, new LoginInterruptCallback());
                    }
                } else {
                    // Only the first add from this screen checks the 99-line cart limit.
                    if (!cartChecked) {
                        cartChecked = true;
                        if (checkCartLimit(goodsId)) {
                            return;
                        }
                    }
                    CartSync.syncCart(bean.getShop_base().getId(), goodsId, count, ggId);
                    // The cart icon's window position, moved 10dp left, is where the goods image
                    // flies to from the screen center.
                    ll_cart.getLocationInWindow(cartLocation);
                    cartLocation[0] -= AppUtil.dpToPxSystem(10);
                    centerLocation[0] = AppUtil.getScreenWidth(this) / 2;
                    centerLocation[1] = AppUtil.getScreenHeight(this) / 2 - AppUtil.dpToPxSystem(50);
                    CartAnimUtils.flyImageFromPoints(centerLocation, cartLocation, this, goodsDetail.getGoodsinfo().getImg(), rlContent);
                }
            }
        } else {
            showToast(AppUtil.getString2(GoodsDetailActivity.this, R.string.mall_s214) + limitBuy + "，" + AppUtil.getString2(GoodsDetailActivity.this, R.string.mall_s215) + overbuy);
        }
    }

    /**
     * Works out the quantities for the presenter's add-to-cart call from the stored cart list. For
     * every line matching goodsId, it sums that line's quantity with count; with cartChecked it
     * also matches the specification id, and buyNumTotal gets the line quantity plus overbuy for
     * other specifications.
     */
    public final void addToCart(String shopId, String goodsId, String ggId, boolean cartChecked, int count) {
        int goodsNumTotal = 0;
        int buyNumTotal = 0;
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        if (EmptyUtils.isNotEmpty(cartMessage)) {
            List<Goodslisting> goodslists = gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
            }.getType());
            // When several lines match, later ones overwrite the totals, so the last match wins.
            for (int i = 0; i < goodslists.size(); i++) {
                for (int j = 0; j < goodslists.get(i).getDet().size(); j++) {
                    // Goods ids are compared as strings: cart has goods 42 with 3 pieces, count 1
                    // and cartChecked false gives goodsNumTotal 4 and buyNumTotal 0.
                    if (goodsId.equals("" + goodslists.get(i).getDet().get(j).getGoodsid())) {
                        if (cartChecked) {
                            if (ggId.equals(goodslists.get(i).getDet().get(j).getGoodsdetid())) {
                                goodsNumTotal = goodslists.get(i).getDet().get(j).getGoodsnum() + count;
                                buyNumTotal = goodslists.get(i).getDet().get(j).getGoodsnum() + count;
                            } else {
                                buyNumTotal = goodslists.get(i).getDet().get(j).getGoodsnum() + goodslists.get(i).getDet().get(j).getOverbuy();
                            }
                        } else {
                            goodsNumTotal = goodslists.get(i).getDet().get(j).getGoodsnum() + count;
                        }
                    }
                }
            }
        }
        // With no matching line, the total is just the requested count.
        if (goodsNumTotal == 0) {
            goodsNumTotal = count;
        }
        presenter.addToCart(ggId, goodsId, "" + goodsNumTotal, PrefsStore.getLoginStore().getStringOrEmpty("uid"), "" + buyNumTotal, shopId);
    }

    public final boolean checkCartLimit(String goodsId) {
        // Counts every cart line and notes whether this goods is already in the cart. A count
        // equal to 99 shows a toast and returns true so callers stop; otherwise the badge is
        // updated.
        tvCartNumber.setVisibility(View.VISIBLE);
        cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        List<Goodslisting> goodslists = gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
        }.getType());
        inCart = false;
        int a = 0;
        if (EmptyUtils.isNotEmpty(goodslists)) {
            for (Goodslisting goodslisting : goodslists) {
                for (Det det : goodslisting.getDet()) {
                    a++;
                    if (goodsId.equals("" + det.getGoodsid())) {
                        inCart = true;
                    }
                }
            }
        }
        // 5 lines without this goods makes the badge show 6; with this goods already present it
        // stays at 5.
        if (a == 99) {
            showToast(AppUtil.getString2(GoodsDetailActivity.this, R.string.s2027));
            return true;
        } else if (inCart) {
            tvCartNumber.setText("" + a);
        } else {
            tvCartNumber.setText("" + (a + 1));
        }
        return false;
    }


    /**
     * @param list 获取优惠券
     */
    @Override
    public void showCodeList(List<GetCodeBean> list) {
        // Only the first returned coupon is used. A remaining user count of 0 forces status "2"
        // before the toast is chosen.
        if (list.get(0).getUsercannum() == 0) {
            list.get(0).setStatus("2");
        }
        // Statuses 1, 2 and 3 each show a toast; other values update the lists without one.
        int value = Integer.parseInt(list.get(0).getStatus());
        switch (value) {
            case 1:
                showToast(getResources().getString(R.string.mall_s54));
                break;
            case 2:
                showToast(getResources().getString(R.string.s1079));
                break;
            case 3:
                showToast(getResources().getString(R.string.s1080));
                break;
        }
        // The new status goes into both the full list used by the dialog and the inline rows, so
        // both views agree.
        for (JuanactivelistBean couponsBean : coupons) {
            if (couponsBean.getId().equals(list.get(0).getId())) {
                couponsBean.setStatus("" + list.get(0).getStatus());
            }
        }
        List<JuanactivelistBean> onetwo = couponAdapter.getData();
        for (JuanactivelistBean bean : onetwo) {
            if (bean.getId().equals(list.get(0).getId())) {
                bean.setStatus("" + list.get(0).getStatus());
            }
        }
        // Re-setting the same list refreshes the inline rows.
        couponAdapter.setNewData(onetwo);
        codeDialog.setAdapterData(coupons);
    }

    @Override
    public void onRequestError(BaseResultObserver.ErrorType errorType) {
        // Shows the base class's network error UI; onRetry dismisses it and reloads.
        showNetError(errorType);
    }

    @Override
    public void onAddToCart(ResultBean bean, String shopId, String goodsId, String ggId) {
        // Presenter callback after a direct add from the similar goods grid; the 99-line check can
        // still stop the local sync and animation.
        if (checkCartLimit(goodsId)) {
            return;
        }
        // The local cart records one piece with specification "0", matching the direct add made
        // from the grid child click.
        CartSync.syncCart(shopId, goodsId, 1, "0");
        // Returns the image view of the item at clickedPosition; the code uses it without a null
        // check, so it expects that item to still be laid out.
        ImageView imageView = (ImageView) goodsListAdapter.getViewByPosition(lastRecycler, clickedPosition, R.id.iv_goods);
        int[] location = new int[2];
        imageView.getLocationInWindow(location);
        // Starts the animation from the center of that item's image.
        location[0] += imageView.getWidth() / 2;
        location[1] += imageView.getHeight() / 2;
        ll_cart.getLocationInWindow(cartLocation);
        cartLocation[0] -= AppUtil.dpToPxSystem(10);
        CartAnimUtils.flyImageFromPoints(location, cartLocation, this, goodsListAdapter.getData().get(clickedPosition).getImg(), rlContent);
    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean mallGoodsAttrEventBean) {
        // Presenter callback with the attribute result; showAttrDialog updates the page and opens
        // the dialog.
        showAttrDialog(mallGoodsAttrEventBean);
    }
}
