/*
 * Shows one food item of a shop with its images, description, reviews and promotions, and lets the
 * user change that item's quantity in the shop's cart, which is priced by the presenter. init
 * reads the shop id, goods id and starting counts from the Intent, builds the lists and the cart
 * bottom sheet, and asks the presenter for the detail. showGoodsDetail fills the page, builds
 * currentGoods and then calls restoreCartValue, whose cart reply arrives in showCart. Every add or
 * remove goes through presenter.addToCart; the reply in onCartAdded rebuilds the cartValue string
 * from selectedGoods, reloads the cart and broadcasts the change. cartValue and reservedAttrs are
 * written to PrefsStore per shop in onPause and read back on the next open, and clearCart wipes
 * both.
 */
package com.brirorex.catering.activity.catefooddetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.CustomScrollView;
import com.brirorex.catering.activity.cateshopxd.CateShopXdActivity;
import com.brirorex.catering.bean.CateShopInfo;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Giftlist;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Shopactive;
import com.brirorex.common.bean.ShopinfoBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.dialog.GoodsDetailAttrDialog;
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import com.brirorex.common.view.AddWidget;
import com.brirorex.common.view.ShopCarView;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ChatRouter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.SpannedBuilder;
import app.util.TextBadgeSpan;
import app.picker2.EasyDialog;
import app.picker2.GridSpaceDecoration;
import app.goods.cart.GoodsDetailView;
import app.goods.cart.GoodsDetailPresenter;
import app.goods.cart.promo.PromotionAdapter;
import app.dialog2.GoodsShareDialog;
import app.guard.CartAnimUtils;
import app.takeout.adapter.CartGoodsAdapter;
import app.takeout.adapter.GiftAdapter;
import app.core.base.adapter.ImageBannerAdapter;
import app.toast.ToastUtils2;
import catering.di.DaggerCateComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter at this path or by an explicit Intent. init reads the extras "id"
 * (shop), "food" (goods), "select", "count" and "position", so a caller must supply them.
 */
@Route(path = "/catering/activity/catefood")
public class CateFoodDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailView, GoodsDetailAttrDialog.OnAttrDialogClickListener, AddWidget.AddClickListener {
    @BindView(R2.id.img_hd_left_fan)
    public ImageView imgHdLeftFan;
    @BindView(R2.id.img_hd_fx)
    public ImageView imgHdFx;
    @BindView(R2.id.img_left_fan)
    public ImageView imgLeftFan;
    @BindView(R2.id.img_fx)
    public ImageView imgFx;
    @BindView(R2.id.rl_contact)
    public View rl_contact;
    @BindView(R2.id.banner)
    public Banner banner;
    @BindView(R2.id.tv_yxl)
    public TextView tvYxl;
    @BindView(R2.id.tv_goodname)
    public TextView tvGoodname;
    @BindView(R2.id.tv_subcontent)
    public TextView tvSubcontent;
    @BindView(R2.id.tv_spjsnr)
    public TextView tvSpjsnr;
    @BindView(R2.id.tv_kcl)
    public TextView tvKcl;
    @BindView(R2.id.tv_newjia)
    public TextView tvNewjia;
    @BindView(R2.id.tv_jinefig)
    public TextView tvJinefig;
    @BindView(R2.id.tv_oldjia)
    public TextView tvOldjia;
    @BindView(R2.id.tv_jh_gwc)
    public TextView tvJhGwc;
    @BindView(R2.id.ll_fhitme)
    public LinearLayout llFhitme;
    @BindView(R2.id.ll_hd_fhitme)
    public LinearLayout llHdFhitme;
    @BindView(R2.id.ll_tcnr)
    public RelativeLayout llTcnr;
    @BindView(R2.id.web_view)
    public WebView webView;
    @BindView(R2.id.tv_no_content)
    public TextView tvNoContent;
    @BindView(R2.id.ll_ms)
    public LinearLayout llMs;
    @BindView(R2.id.view)
    public View view;
    @BindView(R2.id.ll_add)
    public LinearLayout llAdd;
    @BindView(R2.id.tv_sale_over)
    public TextView tvSaleOver;
    @BindView(R2.id.rl_number)
    public RelativeLayout rl_number;
    @BindView(R2.id.tv_remove)
    public TextView tvRemove;
    @BindView(R2.id.tv_add)
    public TextView tvAdd;
    @BindView(R2.id.tv_count)
    public TextView tvCount;
    @BindView(R2.id.scroll_view)
    public CustomScrollView scrollView;
    @BindView(R2.id.tv_pjnum)
    public TextView tvPjnum;
    @BindView(R2.id.recycle_view_pl)
    public RecyclerView recycleViewPl;
    @BindView(R2.id.rv_cx)
    public RecyclerView rvCx;
    @BindView(R2.id.line_detail)
    public View lineDetail;
    @BindView(R2.id.tv_zwpj)
    public TextView tvZwpj;
    @BindView(R2.id.rootview)
    public CoordinatorLayout rootview;
    @BindView(R2.id.tv_gwc_num)
    public TextView tvGwcNum;
    /**
     * Shop id from the "id" extra. Every PrefsStore key this screen reads or writes has it
     * appended, so saved carts of different shops stay apart.
     */
    public String shopId;
    /**
     * Goods id from the "food" extra. It is used both to request the detail and to open the full
     * review list.
     */
    public String foodId;
    public String shopName;
    /**
     * Assigned at the end of showGoodsDetail. The contact click checks it before opening a chat,
     * because it has no value until the detail reply arrives.
     */
    public ShopinfoBean shopBase;
    /**
     * Delivered by a sticky EventBus event and passed on as the "beansf" extra when goAccount
     * opens the order screen.
     */
    public CateUserOrderdeskBean orderDesk;
    /**
     * Set to true only when the goods' is_det is "1". The spec button then asks the presenter for
     * spec detail instead of refreshing stock inside the dialog.
     */
    public boolean isDet;
    /**
     * Starting total from the "count" extra. It seeds currentGoods.total and the badge on the spec
     * button.
     */
    public int initTotal;
    /**
     * Starting quantity from the "select" extra. For plain goods it seeds the inline counter and
     * currentGoods.selectCount.
     */
    public int initSelectCount;
    public GoodsShareDialog shareHelper;
    /**
     * Row index from the caller. It is sent back in the "handleCar" broadcast so the sender can
     * update that row.
     */
    public int position;

    /**
     * Delivery range from the detail reply. showCart copies it into every cart row it builds.
     */
    public int shopRange;

    //购物车-----------------------------
    public TextView clearWrongView, bagPriceView;
    public RecyclerView carRecycler;
    public ShopCarView shopCarView;
    public BottomSheetBehavior bottomSheet;
    public View carItemView, giftDivider;
    public CartGoodsAdapter cartAdapter;
    public GiftAdapter giftAdapter;
    /**
     * limitCost comes from the detail reply and allOldCost from each cart reply. goAccount
     * proceeds only when allOldCost >= limitCost: for example, with limitCost 20 and allOldCost
     * 18, a checkout tap does nothing.
     */
    public double allOldCost, limitCost;
    public LinearLayout bagLayout, reduceLayout, cartDataLayout;
    //--------------------------------------------------
    public int stockCount;
    //选择属性的弹框
    public GoodsDetailAttrDialog attrDialog;
    /**
     * Opening style from the sticky shop event. When it is not 0, showCart hides the counter,
     * skips the badge update and asks the cart view to show that state.
     */
    public int shopStyle;
    /**
     * When cityCode is null, or latitude or longitude is empty, each presenter call falls back to
     * the adcode, latitude and longitude stored in the login store.
     */
    public String longitude, latitude, cityCode;
    /**
     * Goods being shown, built in showGoodsDetail from the detail reply. The click handlers,
     * addCartItem, removeCartItem and onCartAdded all read and change it.
     */
    public GoodsList currentGoods;
    /**
     * Local mirror of the cart rows. showCart replaces it with the server rows, onCartAdded edits
     * it to rebuild cartValue, and goAccount reads it to build the order string.
     */
    public List<GoodsList> selectedGoods = new ArrayList<>();
    /**
     * Last quantity shown in the inline counter for plain goods.
     */
    public int selectedCount;

    /**
     * Cart request string: shopId followed by "||", then one "id|count|1|attrs|sx," entry per row.
     * For example, shop 7 with goods 12 at count 2, attrs 0 and sx null gives "7||12|2|1|0|null,".
     * The trailing comma is cut off before the string is sent.
     */
    public StringBuilder cartValue;
    /**
     * Count per spec, keyed by attrs + "_" + sx. The add and remove paths only change keys that
     * already exist. init replaces this map with the one stored for the shop.
     */
    public LinkedHashMap<String, Integer> reservedAttrs = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.com_takeout_activity_details;
    }

    @Override
    public void init() {
        // Sets both width and height to the screen width, which makes the banner a square.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = AppUtil.getScreenWidth(this);
        layoutParams.height = AppUtil.getScreenWidth(this);
        banner.setLayoutParams(layoutParams);
        shareHelper = new GoodsShareDialog(this);
        // The spacer view gets the status bar height so the solid header shown while scrolling
        // sits below the status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtil.getStatusBarHeight(this));
        view.setLayoutParams(params);
        // All extras are read before loadGoodsDetail, because the detail request and the goods
        // built from its reply use foodId, initSelectCount and initTotal.
        this.shopId = getIntent().getStringExtra("id");
        this.foodId = getIntent().getStringExtra("food");
        this.initSelectCount = getIntent().getIntExtra("select", 0);
        this.initTotal = getIntent().getIntExtra("count", 0);
        this.position = getIntent().getIntExtra("position", 0);
        cartValue = new StringBuilder();
        // The currency sign comes from the login store, not from the detail reply.
        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        // The reply is handled in showGoodsDetail, which writes into cxAdapter, commentList,
        // attrDialog and the cart views created below.
        loadGoodsDetail();
        new EasyDialog(this);
        rvCx.setLayoutManager(new LinearLayoutManager(this));
        cxAdapter = new PromotionAdapter(R.layout.com_takeout_item_detail_cx, new ArrayList<>());
        rvCx.setAdapter(cxAdapter);
        rvCx.setNestedScrollingEnabled(false);

        recycleViewPl.setLayoutManager(new LinearLayoutManager(this));
        // showGoodsDetail adds reviews to this same list object that the adapter wraps, so the
        // field must not be reassigned to a new list.
        commentList = new ArrayList<>();
        final GoodListPingJiaAdapter adapter = new GoodListPingJiaAdapter(this, (ArrayList<CommentListBean>) commentList);
        recycleViewPl.addItemDecoration(new GridSpaceDecoration(this, 1, 2, ContextCompat.getColor(this, R.color.color_f5f5f5)));
        recycleViewPl.setAdapter(adapter);
        recycleViewPl.setNestedScrollingEnabled(false);

        // Restores the spec counts that onPause saved for this shop. The cast expects the store to
        // return a LinkedHashMap.
        reservedAttrs = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("yudingAttrs" + shopId);

        // The dialog reports spec changes, close and add-to-cart back through onAttrChanged,
        // onClose and onAddToCart.
        attrDialog = new GoodsDetailAttrDialog(this);
        attrDialog.setOnAttrDialogClickListener(this);
        setScrollListeners();
        bindCartViews();
    }

    public PromotionAdapter cxAdapter;


    /**
     * Swaps between the transparent header over the banner and the solid header, depending on how
     * far the page has scrolled past the goods name.
     */
    public final void setScrollListeners() {
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Set on each ACTION_DOWN. The listener returns false so the scroll view still
                    // receives and handles the touch.
                    scrollTouched = true;
                }
                return false;
            }
        });
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The scroll offset is clamped to at least the name's top, so the else branch runs
                // only when they are equal. For example, with the name top at 600: a scroll of 300
                // becomes 600 and shows the transparent header, while a scroll of 650 shows the
                // solid header and the status bar spacer.
                t = Math.max(t, tvGoodname.getTop());
                if (t > tvGoodname.getTop()) {
                    llHdFhitme.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    llFhitme.setVisibility(View.GONE);
                } else if (t <= tvGoodname.getTop()) {
                    view.setVisibility(View.GONE);
                    llHdFhitme.setVisibility(View.GONE);
                    llFhitme.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Finds the cart bottom sheet views in the activity layout and connects them to the cart and
     * gift adapters. It must run before any showCart or clearCart call, because both use these
     * fields.
     */
    public final void bindCartViews() {
        this.bottomSheet = BottomSheetBehavior.from(findViewById(R.id.car_container));
        this.shopCarView = findViewById(R.id.car_mainfl);
        this.clearWrongView = findViewById(R.id.tv_clear_wrong);
        View blackView = findViewById(R.id.blackview);
        // The cart view drives the bottom sheet and uses the dimming view behind it.
        shopCarView.attachBehavior(bottomSheet, blackView);

        carItemView = findViewById(R.id.view_layout_caritme);
        // Hidden until showCart receives at least one goods row.
        carItemView.setVisibility(View.GONE);

        carRecycler = findViewById(R.id.car_recyclerview);
        reduceLayout = findViewById(R.id.ll_cart_reduce);
        cartDataLayout = findViewById(R.id.ll_cart_data);
        carRecycler.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) carRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        cartAdapter = new CartGoodsAdapter(new ArrayList<>(), this);
        cartAdapter.bindToRecyclerView(carRecycler);
        carRecycler.setNestedScrollingEnabled(false);

        // The gift view is inflated once and added as the cart list's footer. It holds the bag fee
        // row, its divider and the gift list that showCart fills.
        View giftView = getLayoutInflater().inflate(R.layout.com_takeout_cart_gift, null);
        bagLayout = giftView.findViewById(R.id.ll_bag);
        giftDivider = giftView.findViewById(R.id.line);
        bagPriceView = giftView.findViewById(R.id.tv_bag_price);
        giftAdapter = new GiftAdapter(R.layout.com_takeout_item_cart_gift, new ArrayList<>());
        RecyclerView giftRecycler = giftView.findViewById(R.id.car_gift_recyclerview);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        giftRecycler.setLayoutManager(manager2);
        giftRecycler.setNestedScrollingEnabled(false);
        giftAdapter.bindToRecyclerView(giftRecycler);
        cartAdapter.addFooterView(giftView);
        shopCarView.setCartAdapter(cartAdapter);
    }

    public boolean scrollTouched;

    /**
     * Requests the detail for foodId, falling back to the stored location whenever this screen has
     * none of its own.
     */
    public final void loadGoodsDetail() {
        this.presenter.loadGoodsDetail(foodId, cityCode == null ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : cityCode
                , EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude
                , EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
    }

    /**
     * Fills every section of the page from the reply, builds currentGoods for the cart calls, and
     * finally reloads the cart. The Integer and Double parses throw NumberFormatException if the
     * reply holds a non-numeric string in limitcost, count or limitid.
     */
    @Override
    public void showGoodsDetail(ComGoodsDetailBean resultBean) {
        // The contact row appears only when the reply carries an imset block whose canshow flag is
        // set.
        if (EmptyUtils.isNotEmpty(resultBean.getImset())) {
            if (resultBean.getImset().isCanshow()) {
                rl_contact.setVisibility(View.VISIBLE);
            } else {
                rl_contact.setVisibility(View.GONE);
            }
            resultBean.getImset().isNeedLogin();
            resultBean.getImset().getUrl();
        }
        // The share description falls back to a string resource when the intro is empty. The
        // bitmap is taken from the banner as it is at this moment, before the banner gets its
        // images below.
        shareHelper.setShareData(resultBean.getGoodsinfo().getName(),
                EmptyUtils.isNotEmpty(resultBean.getGoodsinfo().getInstro()) ? resultBean.getGoodsinfo().getInstro() : AppUtil.getString2(this, R.string.com_s347),
                resultBean.getGoodsinfo().getImg(),
                resultBean.getPageurl(), BannerHelper.viewToBitmap(banner));
        limitCost = Double.parseDouble(resultBean.getLimitcost());
        stockCount = Integer.parseInt(resultBean.getGoodsinfo().getCount());
        // A fresh GoodsList stands for this item in every cart call. Its selectCount and total
        // start from the caller's extras rather than from the cart.
        currentGoods = new GoodsList();
        currentGoods.setShopId(shopId);
        currentGoods.setGoodsattr(resultBean.getGoodsattr());
        currentGoods.setLimitnum(Integer.parseInt(resultBean.getGoodsinfo().getLimitid()));
        currentGoods.setId(resultBean.getGoodsinfo().getId());
        currentGoods.setIs_det(resultBean.getGoodsinfo().getIs_det());
        currentGoods.setImg(resultBean.getGoodsinfo().getImg());
        currentGoods.setUinit("份");
        currentGoods.setName(resultBean.getGoodsinfo().getName());
        currentGoods.setCost(resultBean.getGoodsinfo().getCost());
        currentGoods.setOldcost(resultBean.getGoodsinfo().getOldcost());
        currentGoods.setCount(Integer.parseInt(resultBean.getGoodsinfo().getCount()));
        currentGoods.setIs_sx(resultBean.getGoodsinfo().getIs_sx());
        currentGoods.setSelectCount(initSelectCount);
        currentGoods.setTotal(initTotal);
        resultBean.getShopps();
        banner.setAdapter(new ImageBannerAdapter(DataBean.getData(resultBean.getGoodsinfo().getImglist()), "1"));
        banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        banner.setIndicatorRadius(0);
        banner.start();

        // isDet only ever becomes true here and is never reset to false.
        if ("1".equals(resultBean.getGoodsinfo().getIs_det())) {
            isDet = true;
        }
        // When a subtitle exists, the name gets a badge prefix from a string resource, drawn as an
        // orange rounded label 30x15 dp with 11 sp white text, and the subtitle block is shown.
        if (EmptyUtils.isNotEmpty(resultBean.getGoodsinfo().getSubcontent())) {
            SpannedBuilder builder = new SpannedBuilder();
            TextBadgeSpan bs = new TextBadgeSpan(this, AppUtil.dpToPxSystem(30), AppUtil.dpToPxSystem(15));
            bs.setRightMargin(AppUtil.dpToPxSystem(3));
            bs.setTextColor(Color.WHITE);
            bs.setTextSize((float) AppUtil.spToPx(11));
            bs.setDrawableRes(R.drawable.bg_txt_ff8600_r1);
            builder.openSpan(bs);
            builder.append(AppUtil.getString2(this,R.string.s2203));
            builder.closeSpan();
            builder.append(resultBean.getGoodsinfo().getName());
            tvGoodname.setText(builder.build());
            tvSubcontent.setText(resultBean.getGoodsinfo().getSubcontent());
            llTcnr.setVisibility(View.VISIBLE);
        } else {
            llTcnr.setVisibility(View.GONE);
            tvGoodname.setText(resultBean.getGoodsinfo().getName());
        }
        if (EmptyUtils.isNotEmpty(resultBean.getGoodsinfo().getInstro())) {
            tvSpjsnr.setText(resultBean.getGoodsinfo().getInstro());
            llMs.setVisibility(View.VISIBLE);
        } else {
            llMs.setVisibility(View.GONE);
        }
        // The divider under the detail block is hidden only when both the intro and the subtitle
        // are empty.
        if (EmptyUtils.isEmpty2(resultBean.getGoodsinfo().getInstro()) && EmptyUtils.isEmpty2(resultBean.getGoodsinfo().getSubcontent())) {
            lineDetail.setVisibility(View.GONE);
        }
        // At most two reviews are shown inline, and the header carries the full count. For
        // example, with a count of 5 the header shows "(5)" and the first two reviews; when the
        // count is above 2, comment_list must hold at least two items for subList(0, 2).
        if (resultBean.getComment_count() > 0) {
            tvPjnum.setText(AppUtil.getString2(this,R.string.s522)+ "(" + resultBean.getComment_count() + ")");
            tvPjnum.setVisibility(View.VISIBLE);
            recycleViewPl.setVisibility(View.VISIBLE);
            tvZwpj.setVisibility(View.GONE);
            if (resultBean.getComment_count() > 2) {
                commentList.addAll(resultBean.getComment_list().subList(0, 2));
            } else {
                commentList.addAll(resultBean.getComment_list());
            }
        } else {
            tvZwpj.setVisibility(View.VISIBLE);
            tvPjnum.setVisibility(View.GONE);
            recycleViewPl.setVisibility(View.GONE);
        }
        // The HTML gets a script that, on load, stretches every img to full width, and the regex
        // turns inline pixel sizes into full-width, auto-height attributes. For example,
        // "width:320px" becomes width="100%".
        if (EmptyUtils.isNotEmpty(resultBean.getGoodsinfo().getContent())) {
            webView.getSettings().setJavaScriptEnabled(true);
            String content = "<script type='text/javascript'> \n" +
                    "window.onload = function()\n" +
                    "{var $img = document.getElementsByTagName('img');" +
                    "for(var p in  $img){" +
                    "$img[p].style.width = '100%'; $img[p].style.height ='auto'}}" +
                    "</script>" + resultBean.getGoodsinfo().getContent().replaceAll("width:[\\d+\\.]+px", "width=\"100%\"").replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            tvNoContent.setVisibility(View.GONE);
        } else {
            tvNoContent.setVisibility(View.VISIBLE);
        }
        // The sales count is shown only when the reply has one.
        if (EmptyUtils.isNotEmpty(resultBean.getGoodsinfo().getSellcount())) {
            tvYxl.setVisibility(View.VISIBLE);
            tvYxl.setText(resultBean.getGoodsinfo().getSellcount());
        } else {
            tvYxl.setVisibility(View.GONE);
        }

        // When countlimit is "1" the stock text is blanked; otherwise it shows a label followed by
        // the stock count.
        if ("1".equals(resultBean.getGoodsinfo().getCountlimit())) {
            tvKcl.setText("");
        } else {
            tvKcl.setText(AppUtil.getString2(this,R.string.s74)+ "" + resultBean.getGoodsinfo().getCount());
        }
        // The old price is filled only when it is non-empty and not "0" or "0.00". The
        // strike-through flag below is set either way.
        if (EmptyUtils.isNotEmpty(resultBean.getGoodsinfo().getOldcost())
                && !"0".equals(resultBean.getGoodsinfo().getOldcost()) && !"0.00".equals(resultBean.getGoodsinfo().getOldcost())) {
            tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(resultBean.getGoodsinfo().getOldcost()));
        }
        tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldjia.getPaint().setAntiAlias(true);
        if (EmptyUtils.isNotEmpty(resultBean.getGoodcxlist())) {
            if (resultBean.getGoodcxlist().size() > 0) {
                rvCx.setVisibility(View.VISIBLE);
                cxAdapter.setNewData(resultBean.getGoodcxlist());
            } else {
                rvCx.setVisibility(View.GONE);
            }
        } else {
            rvCx.setVisibility(View.GONE);
        }
        // Goods with no specs and no options (is_det "0" and is_sx 0) get the inline plus/minus
        // counter. All others get the choose-spec button with a total badge, and their price gets
        // a suffix string.
        if ("0".equals(resultBean.getGoodsinfo().getIs_det()) && resultBean.getGoodsinfo().getIs_sx() == 0) {
            llAdd.setVisibility(View.VISIBLE);
            tvJhGwc.setVisibility(View.GONE);
            tvGwcNum.setVisibility(View.GONE);
            if (initSelectCount > 0) {
                tvRemove.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(initSelectCount + "");
                selectedCount = initSelectCount;
            }
            tvNewjia.setText(DecimalCalc.stripTrailingZeros(resultBean.getGoodsinfo().getCost()));
        } else {
            llAdd.setVisibility(View.GONE);
            tvJhGwc.setVisibility(View.VISIBLE);
            if (initTotal > 0) {
                tvGwcNum.setVisibility(View.VISIBLE);
                tvGwcNum.setText(initTotal + "");
            }
            tvNewjia.setText(DecimalCalc.stripTrailingZeros(resultBean.getGoodsinfo().getCost()) + AppUtil.getString2(this,R.string.s1021));
        }

        // The counter area is shown only when stock is above 0 and is_show is not "2". Otherwise
        // the sold-out label appears, with a different text when is_show is "2".
        if (Integer.parseInt(resultBean.getGoodsinfo().getCount()) > 0 && !"2".equals(resultBean.getGoodsinfo().getIs_show())) {
            tvSaleOver.setVisibility(View.GONE);
            rl_number.setVisibility(View.VISIBLE);

        } else {
            rl_number.setVisibility(View.GONE);
            tvSaleOver.setVisibility(View.VISIBLE);
            if("2".equals(resultBean.getGoodsinfo().getIs_show())){

                tvSaleOver.setText(AppUtil.getString2(this,R.string.s1112));
            }
        }
        shopRange = resultBean.getShop_base().getRange();
        shopBase = resultBean.getShop_base();
        // Runs last so that shopRange is already set when showCart copies it into the cart rows.
        restoreCartValue();
    }

    public List<CommentListBean> commentList;

    /**
     * Reloads the cart from the string saved for this shop in onPause. The saved string ends with
     * a comma, which substring drops before the request. For example, "7||12|2|1|0|null," is sent
     * as "7||12|2|1|0|null". With nothing saved, it asks for an empty cart.
     */
    public final void restoreCartValue() {
        String value = PrefsStore.getLoginStore().getStringOrEmpty("waimaiyu_goodsValue+" + shopId);
        if (EmptyUtils.isNotEmpty(value)) {
            presenter.loadCart(value.substring(0, value.toString().length() - 1), shopId);
            // cartValue holds the saved string (comma included) until the next onCartAdded
            // rebuilds it.
            cartValue.append(value);
        } else {
            this.presenter.loadCart("", shopId);
        }
    }

    /**
     * Adds one of the current plain goods. It sends the selectCount that the tv_add handler has
     * already raised, with type 1 meaning add.
     */
    public final void addCartItem() {
        // Goods without specs or options are sent with attrs "0" and sx as the text "null", the
        // same form showCart uses for rows without an attr.
        if (!"1".equals(currentGoods.getIs_det()) && !"1".equals("" + currentGoods.getIs_sx())) {
            currentGoods.setAttrs("0");
            currentGoods.setSx(currentGoods.getSx() == null ? "null" : currentGoods.getSx());
        }
        presenter.addToCart(1, currentGoods, currentGoods.getOldcost(), currentGoods.getCost(),
                currentGoods.getAttrs(), currentGoods.getId(),
                currentGoods.getSelectCount() + "",
                shopId, cityCode == null ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : cityCode,
                EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        //保存预定属性数量
        for (String str : reservedAttrs.keySet()) {
            // Only a key already in the map is raised by one. A new spec never gets an entry here.
            if ((currentGoods.getAttrs() + "_" + currentGoods.getSx()).equals(str)) {
                reservedAttrs.put(str, reservedAttrs.get(str) + 1);
                break;
            }
        }
        // Animates a dot from the plus button to the cart view's location.
        CartAnimUtils.flyDotFromView(tvAdd, shopCarView.location, this, rootview);
    }

    /**
     * Same as addCartItem but with type 0 for removal, lowering the matching spec count and
     * playing no animation.
     */
    public final void removeCartItem() {
        if (!"1".equals(currentGoods.getIs_det()) && !"1".equals("" + currentGoods.getIs_sx())) {
            currentGoods.setAttrs("0");
            currentGoods.setSx(currentGoods.getSx() == null ? "null" : currentGoods.getSx());
        }
        presenter.addToCart(0, currentGoods, currentGoods.getOldcost(), currentGoods.getCost(),
                currentGoods.getAttrs(), currentGoods.getId(),
                currentGoods.getSelectCount() + "",
                shopId, cityCode == null ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : cityCode,
                EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        //保存预定属性数量
        for (String str : reservedAttrs.keySet()) {
            if ((currentGoods.getAttrs() + "_" + currentGoods.getSx()).equals(str)) {
                reservedAttrs.put(str, reservedAttrs.get(str) - 1);
                break;
            }
        }
    }


    @OnClick({R2.id.rl_contact,R2.id.tv_pjnum, R2.id.img_left_fan, R2.id.img_hd_left_fan, R2.id.img_fx, R2.id.img_hd_fx
            , R2.id.tv_jh_gwc, R2.id.tv_remove, R2.id.tv_add})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img_left_fan) {
            finish();
        } else if (i == R.id.img_hd_left_fan) {
            finish();
        } else if (i == R.id.rl_contact) {
            if (EmptyUtils.isNotEmpty(shopBase)) {
                // Opens a chat with the shop only after showGoodsDetail has set shopBase.
                ChatRouter.openChat(shopBase.getId(),shopBase.getShopname());
            }
        } else if (i == R.id.img_fx) {
            shareHelper.show3();
        } else if (i == R.id.tv_pjnum) {
            // Opens the full review list for this goods, tagged with type "waimaiyu".
            ARouter.getInstance().build("/common/order/quanpingjia").withString("id", foodId).withString("type", "waimaiyu").navigation();
        } else if (i == R.id.img_hd_fx) {
            shareHelper.show3();
        } else if (i == R.id.tv_jh_gwc) {
            // Takes the id of the last det of type 1 that is marked selected, across all
            // attributes. This becomes the default spec sent with the spec request.
            List<Goodsattr> attrs = currentGoods.getGoodsattr();
            String detailId = null;
            for (Goodsattr attr : attrs) {
                for (Det detail : attr.getDet()) {
                    if (detail.getType() == 1 && detail.getSelect() == 1) {
                        detailId = detail.getId();
                    }
                }
            }

            // With no preselected det, the first det of the first attribute is marked selected and
            // used. This expects at least one attribute with at least one det.
            if(EmptyUtils.isEmpty2(detailId)){
                //没有默认的属性 默认选First
                Det det = currentGoods.getGoodsattr().get(0).getDet().get(0);
                det.setSelect(1);
                detailId = currentGoods.getGoodsattr().get(0).getDet().get(0).getId();
            }

            attrDialog.show();
            // The dialog gets currentGoods and the shared reservedAttrs map, so counts it changes
            // are visible to this activity.
            attrDialog.setGoodsList(currentGoods, reservedAttrs);
            // Single-spec goods refresh stock inside the dialog. Multi-spec goods ask the
            // presenter, with count "2" and the chosen det id, and the reply arrives in
            // showSpecDetail.
            if (!isDet) {
                //刷新库存
                attrDialog.refreshCount();
            } else {
                //如果是多规格商品
                presenter.loadSpecDetail(currentGoods.getId(), "2", detailId, shopId);
            }
        } else if (i == R.id.tv_add) {
            // The next quantity starts from currentGoods rather than the counter text, so it stays
            // in step with updates from onCartAdded. For example, with stock 3 and 3 already
            // chosen, 4 is over the limit, so a toast appears and nothing is sent.
            selectedCount = currentGoods.getSelectCount();
            selectedCount++;
            if (selectedCount <= stockCount) {
                if (selectedCount > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvRemove.setVisibility(View.VISIBLE);
                }

                tvCount.setText(selectedCount + "");
                currentGoods.setSelectCount(selectedCount);
                currentGoods.setTotal(selectedCount);
                addCartItem();
            } else {
                selectedCount--;
                showToast2(AppUtil.getString2(this,R.string.s1073));
            }
        } else if (i == R.id.tv_remove) {
            // After lowering the count, selectCount and total are set to it and the removal is
            // sent. At zero the minus button and count become INVISIBLE, so they keep their space
            // in the row.
            selectedCount = currentGoods.getSelectCount();
            selectedCount--;
            if (selectedCount == 0) {
                tvCount.setVisibility(View.INVISIBLE);
                tvRemove.setVisibility(View.INVISIBLE);
            }
            tvCount.setText(selectedCount + "");
            currentGoods.setSelectCount(selectedCount);
            currentGoods.setTotal(selectedCount);
            removeCartItem();
        }
    }


    @Override
    public void initView() {
    }

    /**
     * Builds the Dagger component with the app component and a ServiceModule and injects this
     * activity, which supplies the presenter used everywhere else.
     */
    @Override
    public void initView2() {
        DaggerCateComponent.Builder builder = DaggerCateComponent.builder();
        builder.setDependencies(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate delivers any sticky CateUserOrderdeskBean and
        // ShopBaseBean at once, so orderDesk, shopStyle and shopName can be set before the user
        // acts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that no further events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Saves this shop's cart state when the screen is paused, so restoreCartValue and init can
     * restore it.
     */
    @Override
    public void onPause() {
        super.onPause();
        LinkedHashMap<String, Integer> attrsList = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> foodList = new LinkedHashMap<>();
        for (GoodsList goods : cartAdapter.getData()) {
            // A row is skipped when it is not multi-spec and its attr reads "null".
            if (!"1".equals(goods.getIs_det()) && "null".equals(goods.getAttr())) {
                continue;
            }
            // Multi-spec rows are keyed by attrs + "_" + sx, the same form the add and remove
            // paths look up. Other rows are keyed by id followed directly by sx.
            if ("1".equals(goods.getIs_det())) {
                attrsList.put(goods.getAttrs() + "_" + goods.getSx(), goods.getSelectCount());
            } else {
                attrsList.put(goods.getId() + goods.getSx(), goods.getSelectCount());
            }
        }
        PrefsStore.getLoginStore().putIntMap("yudingAttrs" + shopId, attrsList);

        // foodList is written as built above, with no entries. cartValue is saved with its
        // trailing comma, which restoreCartValue cuts off.
        PrefsStore.getLoginStore().putIntMap("waimaiyu_food" + shopId, foodList);
        PrefsStore.getLoginStore().putString2("waimaiyu_goodsValue+" + shopId, cartValue.toString());
    }

    /**
     * Receives the table or order context from a sticky event and keeps it for goAccount.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void upDateXZ(CateUserOrderdeskBean cateUserOrderdeskBean) {
        orderDesk = cateUserOrderdeskBean;
    }


    /**
     * Takes the shop's opening style and name from a sticky event. The style gates the counter and
     * badge in showCart, and the name becomes the order screen title.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateCart(CateShopInfo.ShopBaseBean evnbus) {
        shopStyle = evnbus.getShopopeninfo().getStyle();
        shopName = evnbus.getShopname();
        String text = evnbus.getShopopeninfo().getTipname();
    }

    /**
     * Passes the spec detail reply straight to the open dialog.
     */
    @Override
    public void showSpecDetail(ComGoodsDetailBean response) {
        this.attrDialog.setGoodsAttr(response);
    }


    /**
     * Called by the presenter after an add or remove. It updates the page's counters when the
     * target is the shown goods, rebuilds cartValue from selectedGoods with the target's new
     * count, reloads the cart and notifies the caller.
     */
    @Override
    public void onCartAdded(GoodsList targetGoods, String attrsStr, String oldCost, String cost) {
        if (targetGoods.getId().equals(currentGoods.getId())) {
            // For multi-spec or option goods, each callback adds one to the total badge. Plain
            // goods copy the target's count into the inline counter, hiding it at zero.
            if ("1".equals(currentGoods.getIs_det()) || currentGoods.getIs_sx() == 1) {
                currentGoods.setTotal(currentGoods.getTotal() + 1);
                tvGwcNum.setText(currentGoods.getTotal() + "");
                tvGwcNum.setVisibility(View.VISIBLE);
            } else {
                if (targetGoods.getSelectCount() > 0) {
                    tvRemove.setVisibility(View.VISIBLE);
                    tvCount.setVisibility(View.VISIBLE);
                } else {
                    tvRemove.setVisibility(View.INVISIBLE);
                    tvCount.setVisibility(View.INVISIBLE);
                }
                currentGoods.setSelectCount(targetGoods.getSelectCount());
                tvCount.setText(currentGoods.getSelectCount() + "");
            }
        }
        // cartValue is rebuilt from scratch, starting with shopId and "||".
        cartValue.setLength(0);
        cartValue.append(shopId).append("||");
        // A detached copy of the target, holding the prices passed to this callback, is what gets
        // stored in selectedGoods when no matching row exists.
        GoodsList goods = new GoodsList();
        goods.setId(targetGoods.getId());
        goods.setSelectCount(targetGoods.getSelectCount());
        goods.setAttrs(targetGoods.getAttrs());
        goods.setSx(targetGoods.getSx());
        goods.setCost(cost);
        goods.setOldcost(oldCost);
        goods.setAttr(targetGoods.getAttr());
        goods.setIs_det(targetGoods.getIs_det());
        goods.setIs_sx(targetGoods.getIs_sx());
        goods.setImg(targetGoods.getImg());
        goods.setSubcontent(targetGoods.getSubcontent());
        goods.setName(targetGoods.getName());
        goods.setCount(targetGoods.getCount());
        if (EmptyUtils.isNotEmpty(targetGoods.getCxcontent())) {
            if (targetGoods.getCxcontent().size() > 0) {
                goods.setCxname(targetGoods.getCxcontent().get(0));
            }
        }

        // When the list is empty, the copy is added first, so the loop below finds it and applies
        // the count, or removes it when the count is 0.
        if (selectedGoods.size() == 0) {
            selectedGoods.add(goods);
        }
        boolean found = false;
        //循环已选
        for (Iterator<GoodsList> iterator = selectedGoods.iterator(); iterator.hasNext(); ) {
            //只找一次是否包含
            GoodsList item = iterator.next();
            // A row matches only when id, attrs and sx are all equal. A new count replaces the
            // row's count, and a count of 0 removes the row. For example, with row 12/0/null at 2
            // and target 12/0/null at 3, the row becomes 3 and cartValue becomes
            // "7||12|3|1|0|null,".
            if ((item.getId().equals(targetGoods.getId()))
                    && (item.getAttrs().equals(targetGoods.getAttrs()))
                    && (item.getSx().equals(targetGoods.getSx()))) {
                if (targetGoods.getSelectCount() != 0) {
                    item.setSelectCount(targetGoods.getSelectCount());
                } else {
                    iterator.remove();
                }
                found = true;
                break;
            }
        }
        if (!found) {
            selectedGoods.add(goods);
        }
        // Only rows with a non-zero count go into cartValue, and zero rows are counted. If every
        // row is zero, the list is emptied.
        int selectZero = 0;
        for (GoodsList newGoods : selectedGoods) {
            if (newGoods.getSelectCount() != 0) {
                cartValue.append(newGoods.getId()).append("|").append(newGoods.getSelectCount())
                        .append("|").append("1").append("|").append(newGoods.getAttrs()).append("|").append(newGoods.getSx()).append(",");
            } else {
                selectZero += 1;
            }
        }
        //所有的item为0；
        if (selectZero == selectedGoods.size()) {
            selectedGoods.clear();
        }
        // An empty cart clears everything, including the stored keys, and asks for an empty cart.
        // Otherwise the string is sent without its trailing comma.
        if (selectedGoods.size() == 0) {
            cartValue.setLength(0);
            clearCart();
            giftAdapter.setNewData(new ArrayList<>());
            presenter.loadCart("", shopId);
        } else {
            presenter.loadCart(cartValue.substring(0, cartValue.toString().length() - 1), shopId);
        }
        // Broadcasts the caller's row position and the changed goods under the action "handleCar".
        Intent intent = new Intent("handleCar");
        intent.putExtra("position", position);
        intent.putExtra("foodbean", targetGoods);
        sendBroadcast(intent);
    }


    /**
     * Empties the cart locally and in storage. It zeroes row counts, resets the adapters, badge
     * and total, clears selectedGoods, cartValue and reservedAttrs, and removes this shop's stored
     * keys. It then broadcasts "clearCar" and resets the page's counters and currentGoods to 0. It
     * does not call the presenter itself.
     */
    public final void clearCart() {
        List<GoodsList> adapterData = cartAdapter.getData();
        for (int a = 0; a < adapterData.size(); a++) {
            adapterData.get(a).setSelectCount(0);
        }
        cartAdapter.setNewData(new ArrayList<>());
        cartAdapter.notifyDataSetChanged();
        reduceLayout.setVisibility(View.GONE);
        shopCarView.updateBadge(0);
        // The total resets to 0 but still receives limitCost, so the cart view can compare against
        // the minimum.
        shopCarView.updateTotal(0.0, 0.0, limitCost);
        selectedGoods.clear();
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        carItemView.setVisibility(View.GONE);
        cartValue.setLength(0);
        reservedAttrs.clear();
        PrefsStore.getLoginStore().remove2("yudingAttrs" + shopId);


        PrefsStore.getLoginStore().remove2("waimaiyu_type" + shopId);
        PrefsStore.getLoginStore().remove2("waimaiyu_food" + shopId);
        PrefsStore.getLoginStore().remove2("waimaiyu_goodsValue+" + shopId);

        sendBroadcast(new Intent("clearCar"));
        selectedCount = 0;
        tvGwcNum.setVisibility(View.GONE);
        tvCount.setVisibility(View.INVISIBLE);
        tvRemove.setVisibility(View.INVISIBLE);
        tvGwcNum.setText(selectedCount + "");
        tvCount.setText(selectedCount + "");
        currentGoods.setSelectCount(selectedCount);
        currentGoods.setTotal(selectedCount);
    }

    /**
     * Rebuilds the cart sheet from the server's reply. Only the first entry of goodslisting is
     * read, so the reply must contain at least one.
     */
    @Override
    public void showCart(WaiMaiCartBean resultBean) {
        if (EmptyUtils.isNotEmpty(resultBean.getGoodslisting().get(0).getShopactive()) &&
                resultBean.getGoodslisting().get(0).getShopactive().size() > 0) {
            shopCarView.reduceLayout.setVisibility(View.VISIBLE);
            reduceLayout.setVisibility(View.VISIBLE);
        } else {
            shopCarView.reduceLayout.setVisibility(View.GONE);
            reduceLayout.setVisibility(View.GONE);
        }
        //购物车满减信息
        if (EmptyUtils.isNotEmpty(resultBean.getGoodslisting().get(0).getShopactive()) &&
                resultBean.getGoodslisting().get(0).getShopactive().size() > 0) {
            shopCarView.showActivities(resultBean.getGoodslisting().get(0).getShopactive());
            reduceLayout.removeAllViews();
            for (Shopactive activity : resultBean.getGoodslisting().get(0).getShopactive()) {
                TextView value = new TextView(this);
                value.setText(DecimalCalc.stripTrailingZeros(activity.getValue()));
                value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                if (activity.getStyle() == 1) {
                    value.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                } else {
                    value.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                }
                reduceLayout.addView(value);
            }
        }

        // selectedGoods is replaced by the server's rows, so later onCartAdded calls start from
        // the server's counts.
        selectedGoods.clear();
        List<GoodsList> goodsList = new ArrayList<>();
        int wrongOfAll = 0;
        for (WaiMaiCartBean.CartDet cartItem : resultBean.getGoodslisting().get(0).getDet()) {
            GoodsList goods = new GoodsList();
            goods.setName(cartItem.getGoodsname());
            goods.setCost(cartItem.getCost() + "");
            goods.setOldcost(cartItem.getOldcost() + "");

            // The subtitle joins the spec name and attr name with a comma only when both are
            // present; otherwise they are simply concatenated.
            if (EmptyUtils.isNotEmpty(cartItem.getGoodsattr()) && EmptyUtils.isNotEmpty(cartItem.getAttrname())) {
                goods.setSubcontent(cartItem.getGoodsattr() + "," + cartItem.getAttrname());
            } else {
                goods.setSubcontent(cartItem.getGoodsattr() + cartItem.getAttrname());
            }

            goods.setCxname(cartItem.getCxname());
            goods.setWrong(cartItem.getWrong());
            goods.setGoodsid(cartItem.getGoodsid());
            goods.setId(cartItem.getGoodsid());
            goods.setIs_det(cartItem.getIs_det() + "");
            goods.setSelectCount(Integer.parseInt(cartItem.getGoodsnum()));
            // An empty attr is stored as the text "null", the form used in cartValue and in the
            // reservedAttrs keys.
            if (EmptyUtils.isNotEmpty(cartItem.getAttr())) {
                goods.setSx(cartItem.getAttr());
            } else {
                goods.setSx("null");
            }
            goods.setCount(Integer.parseInt(cartItem.getCount()));
            goods.setAttrs(cartItem.getGoodsdetid());
            goods.setImg(cartItem.getImg());
            goods.setUinit(cartItem.getUinit());
            goods.setLimitnum(cartItem.getLimitnum());
            goods.setRange(shopRange);
            goods.setOldtip(cartItem.getOldtip());
            goodsList.add(goods);
            // Rows flagged wrong are counted so the button that clears them is shown only when at
            // least one exists.
            if (cartItem.getWrong() != 0) {
                wrongOfAll += 1;
            }
        }
        selectedGoods.addAll(goodsList);
        cartAdapter.setNewData(goodsList);
        giftAdapter.setNewData(resultBean.getGiftlist());
        if (goodsList.size() > 0) {
            carItemView.setVisibility(View.VISIBLE);
        } else {
            carItemView.setVisibility(View.GONE);
        }
        //商品大于3，礼物大于3，或者总和大于3 改变父的高度
        if (goodsList.size() > 3 || giftAdapter.getData().size() > 3 || goodsList.size() + giftAdapter.getData().size() > 3) {
            LinearLayout.LayoutParams linearParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(400));
            linearParams.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            cartDataLayout.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            cartDataLayout.setLayoutParams(linearParams);
        }
        if (wrongOfAll > 0) {
            clearWrongView.setVisibility(View.VISIBLE);
        } else {
            clearWrongView.setVisibility(View.GONE);
        }
        // allOldCost is kept for the minimum-order check in goAccount.
        allOldCost = Double.parseDouble(resultBean.getAlloldcost());
        shopCarView.updateTotal(Double.parseDouble(resultBean.getAllcost()), Double.parseDouble(resultBean.getAlloldcost()), limitCost);

        // The badge counts goods quantities plus gift quantities. For example, 2 + 1 goods and 1
        // gift shows 4. It is updated only while shopStyle is 0.
        int num = 0;
        List<WaiMaiCartBean.CartDet> detList = resultBean.getGoodslisting().get(0).getDet();
        for (WaiMaiCartBean.CartDet cartItem : detList) {
            num += Integer.parseInt(cartItem.getGoodsnum());
        }
        for (Giftlist gift : giftAdapter.getData()) {
            num += gift.getGoodsnum();
        }
        if (shopStyle == 0) {
            shopCarView.updateBadge(num);
        }
        //打包费
        if (0.0 == Double.parseDouble(resultBean.getBagcost())) {
            bagLayout.setVisibility(View.GONE);
            giftDivider.setVisibility(View.GONE);
        } else {
            bagLayout.setVisibility(View.VISIBLE);
            giftDivider.setVisibility(View.VISIBLE);
        }
        bagPriceView.setText(DecimalCalc.stripTrailingZeros(resultBean.getBagcost()));

        // A shop whose style is not 0 hides the page's counter and lets the cart view show that
        // state.
        if (shopStyle != 0) {
            rl_number.setVisibility(View.GONE);
            shopCarView.showState(shopStyle);
        }
    }

    /**
     * Asks for confirmation first, and clearCart runs only from the dialog's click callback.
     */
    public void clearCar(View view) {
        CartAnimUtils.showConfirmDialog(this, click -> clearCart());
    }

    /**
     * Removes every row flagged wrong. For each one it lowers its total by its selected count and
     * sends a removal with count "0". Each onCartAdded reply then rebuilds the cart.
     */
    public void clearWrong(View view) {
        List<GoodsList> adapterData = cartAdapter.getData();
        for (GoodsList item : adapterData) {
            if (item.getWrong() != 0) {
                if (item.getTotal() != 0) {
                    //商品数量减少
                    int total = item.getTotal() - item.getSelectCount();
                    item.setTotal(total);
                }
                presenter.addToCart(0, item, item.getOldcost(), item.getCost(), item.getAttrs(), item.getId(),
                        "0", shopId, cityCode == null ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : cityCode,
                        latitude == null ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                        longitude == null ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
            }
            // After removing a key the loop breaks at once, so the key set is not iterated again
            // after the map changes.
            for (String str : reservedAttrs.keySet()) {
                if (item.getWrong() != 0 && (item.getAttrs() + "_" + item.getSx()).equals(str)) {
                    reservedAttrs.remove(str);
                    break;
                }
            }
        }
    }


    /**
     * Builds the order string from selectedGoods, leaving out rows flagged wrong, and opens the
     * order screen. This happens only after the login guard passes, the minimum is met and the
     * cart is not empty.
     */
    public void goAccount(View view) {
        if (LoginGuard.getInstance().checkLogin(this)) {
            if (allOldCost >= limitCost && cartAdapter.getData().size() > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(shopId).append("||");
                for (GoodsList goods : selectedGoods) {
                    if (goods.getWrong() == 0) {
                        builder.append(goods.getId()).append("|").append(goods.getSelectCount()).append("|")
                                .append("1").append("|").append(goods.getAttrs()).append("|").append(goods.getSx()).append(",");
                    }
                }
                // Even after the guard, the stored islogin flag is checked, and the login screen
                // opens instead when it is false.
                if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
                    ARouter.getInstance().build("/login/login").navigation();
                    return;
                }
                Intent intent = new Intent(this, CateShopXdActivity.class);
                // The order string is passed without its trailing comma, with dingtype "2" and the
                // shop context from the sticky events.
                intent.putExtra("goodsvalue", builder.substring(0, builder.toString().length() - 1));
                intent.putExtra("titbar", shopName);
                intent.putExtra("dingtype", "2");
                intent.putExtra("id", shopId);
                intent.putExtra("beansf", orderDesk);
                startActivity(intent);
                // The cart sheet is collapsed and hidden once the order screen has been started.
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                carItemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first comma-separated piece of sx is the det id, and the count sent is one more than
     * selectCount. For example, selectCount "2" and sx "45,red" request spec detail with "3" and
     * "45".
     */
    @Override
    public void onAttrChanged(String id, String selectCount, String sx) {
        String[] split = sx.split(",");
        presenter.loadSpecDetail(id, (Integer.valueOf(selectCount) + 1) + "", split[0], shopId);
    }

    @Override
    public void onClose() {
        attrDialog.dismiss();
    }

    /**
     * Called by the dialog with a key that may start with the goods id. The id prefix is removed,
     * and the rest is split into attrs and sx according to is_det and is_sx. For example, with id
     * "12" and attr "1245_3" the rest is "45_3"; for multi-spec goods with options this gives
     * attrs "45" and sx "3".
     */
    @Override
    public void onAddToCart(GoodsList item, String oldCost, String cost, String attr, int type) {
        String replace = attr.startsWith(currentGoods.getId()) ? attr.substring(currentGoods.getId().length()) : attr;

        if ("1".equals(currentGoods.getIs_det()) && 1 == currentGoods.getIs_sx()) {
            currentGoods.setAttrs(replace.split("_")[0]);
            currentGoods.setSx(replace.substring(replace.split("_")[0].length() + 1));
        } else if ("1".equals(currentGoods.getIs_det()) && currentGoods.getIs_sx() == 0) {
            currentGoods.setAttrs(replace.split("_")[0]);
            currentGoods.setSx("null");
        } else if ("0".equals(currentGoods.getIs_det()) && 1 == currentGoods.getIs_sx()) {
            currentGoods.setAttrs("0");
            currentGoods.setSx(replace);
        } else {
            currentGoods.setAttrs("0");
            currentGoods.setSx(replace);
        }

        // If the cart already has a row with the same goods id, sx and attrs, its count is added
        // to the dialog's count, so the request carries the new total for that spec.
        for (GoodsList id2 : cartAdapter.getData()) {
            if (id2.getGoodsid().equals(currentGoods.getId()) && id2.getSx().equals(currentGoods.getSx())
                    && currentGoods.getAttrs().equals(id2.getAttrs())) {
                currentGoods.setSelectCount(id2.getSelectCount() + currentGoods.getSelectCount());
                break;
            }
        }

        presenter.addToCart(type, item, oldCost, cost,
                currentGoods.getAttrs(),
                currentGoods.getId(),
                currentGoods.getSelectCount() + "",
                shopId, cityCode == null ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : cityCode,
                EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
    }

    /**
     * Called when a cart row's plus is tapped. Multi-spec or option goods are first checked
     * against stock across all cart rows with the same id.
     */
    @Override
    public void onAddClick(View addView, GoodsList item, TextView tvSelected) {
        if (!"1".equals(item.getIs_det()) && !"1".equals("" + item.getIs_sx())) {
            item.setAttrs("0");
            item.setSx(item.getSx() == null ? "null" : item.getSx());
        } else {
            item.setAttrs(item.getAttrs());
            item.setSx(item.getSx());
            item.setTotal(0);
            // total becomes the sum of selectCount over all cart rows with this id. For example,
            // rows of 3 and 2 give 5, and with a stock count of 5 another unit (6) is refused.
            for (GoodsList temp : cartAdapter.getData()) {
                if (temp.getId().equals(item.getId())) {
                    item.setTotal(item.getTotal() + temp.getSelectCount());
                }
            }

            // When refused, the row's selectCount and its label drop by one, a stock toast is
            // shown and nothing is sent.
            if (item.getTotal() + 1 > item.getCount()) {
                ToastUtils2.show("商品库存不足");
                tvSelected.setText((item.getSelectCount() - 1) + "");
                item.setSelectCount(item.getSelectCount() - 1);
                return;
            }
        }
        presenter.addToCart(1, item, item.getOldcost(), item.getCost(),
                item.getAttrs(), item.getId(),
                item.getSelectCount() + "",
                shopId, EmptyUtils.isEmpty2(cityCode) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode")
                        : cityCode,
                EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude")
                        : latitude,
                EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude")
                        : longitude);
        //保存预定属性数量
        for(String str : reservedAttrs.keySet()) {
            // As in addCartItem, only an existing spec key is raised by one.
            if ((item.getAttrs() + "_" + item.getSx()).equals(str)) {
                reservedAttrs.put(str, reservedAttrs.get(str) + 1);
                break;
            }
        }
    }

    /**
     * Called when a cart row's minus is tapped. It normalizes plain goods as the other paths do,
     * sends a removal (type 0) with the row's selectCount, and lowers an existing spec key by one.
     */
    @Override
    public void onSubClick(GoodsList item, int total) {
        if (!"1".equals(item.getIs_det()) && !"1".equals("" + item.getIs_sx())) {
            item.setAttrs("0");
            item.setSx(item.getSx() == null ? "null" : item.getSx());
        } else {
            item.setAttrs(item.getAttrs());
            item.setSx(item.getSx());
        }

        presenter.addToCart(0, item, item.getOldcost(), item.getCost(),
                item.getAttrs(), item.getId(),
                item.getSelectCount() + "",
                shopId, EmptyUtils.isEmpty2(cityCode) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode")
                        : cityCode,
                EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude")
                        : latitude,
                EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude")
                        : longitude);
        //保存预定属性数量
        for(String str : reservedAttrs.keySet()) {
            if ((item.getAttrs() + "_" + item.getSx()).equals(str)) {
                reservedAttrs.put(str, reservedAttrs.get(str) - 1);
                break;
            }
        }
    }
}
