/*
 * Searches one shop's goods by keyword and lets the user change that shop's cart from the results.
 * init reads the shop from the intent extras and the location from stored prefs, then asks the
 * presenter for the shop's goods. onShopGoodList keeps every goods in allGoods and filters it into
 * searchResults, and each edit of the search box filters it again. The add, subtract, spec-dialog
 * and clear-wrong actions send one goods change through presenter.addGoodsToCart or
 * addGoodsToCartAlt. onCartUpdated then rebuilds the cart string in goodsValueBuilder and sends it
 * back, and onWaiMaiCart redraws the cart rows, totals, badge and fees from the server's reply.
 * Whether searchType is empty picks which presenter calls, prefs keys and routes are used, while
 * onPause stores the cart and onResume restores it.
 */
package com.brirorex.common.shopinsearch;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Giftlist;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.Shopactive;
import com.brirorex.common.bean.SureOrderSuccessEventBean;
import com.brirorex.common.bean.TypeAndGoodsList;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.dialog.GoodsDetailAttrDialog;
import com.brirorex.common.view.AddWidget;
import com.brirorex.common.view.ShopCarView;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.component.AppComponent;
import app.shop.goods.GoodsListAdapter;
import app.shop.goods.ShopGoodsPresenter;
import app.shop.goods.ShopGoodsView;
import app.guard.CartAnimUtils;
import app.takeout.adapter.CartGoodsAdapter;
import app.takeout.adapter.GiftAdapter;
import app.toast.ToastUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through its route path and acts as the presenter's view, as the listener for the add
 * and subtract widgets in the rows, and as the listener for the spec dialog; presenter replies
 * come back through the ShopGoodsView callbacks below.
 */
@Route(path = "/common/shopinsearch/takeoutsearch")
public class ShopinSearchActivity extends BaseActivity<ShopGoodsPresenter> implements ShopGoodsView, AddWidget.AddClickListener, GoodsDetailAttrDialog.OnAttrDialogClickListener {
    /**
     * Static, so it outlives this activity; onDestroy clears it only when it is still the adapter
     * this activity's cart view holds.
     */
    public static CartGoodsAdapter cartAdapter;
    /**
     * Every goods from the latest goods-list reply, except those in categories whose id is "-1" or
     * "0"; both search filters run over this list.
     */
    public List<GoodsList> allGoods = new ArrayList();
    /**
     * Summed old cost from the latest cart reply; goAccount lets checkout go ahead only when this
     * reaches limitPsCost.
     */
    public double allOldCost;
    public String cityCode;
    public TextView clearWrongView;
    public View cartItemLayout;
    public LinearLayout cartDataLayout;
    public RecyclerView carRecyclerView;
    public GoodsDetailAttrDialog attrDialog;
    public GoodsListAdapter foodAdapter;
    public GiftAdapter giftAdapter;
    public View bagLineView;
    public TextView bagPriceView;
    public LinearLayout bagLayout;
    public String adCode;
    public String longitude;
    public String latitude;
    /**
     * Number of cart items from the latest cart reply, counting both goods rows and gifts; shown
     * on the cart badge.
     */
    public int totalCount;
    /**
     * Shop status, first from the "state" extra and later from the shop detail. Values 0 and 1 let
     * the cart show and restore, while 2 and 3 mark every goods as not for sale.
     */
    public int state;
    public String tips;
    public String shopId;
    public String shopPs;
    /**
     * Delivery range flag. At 0 the cart shows an address prompt in place of the cart, and at 1
     * the badge shows in the empty-searchType mode.
     */
    public int range;
    /**
     * Starts true, so checkout is blocked until the first cart reply works it out again.
     */
    public boolean mustGoodsMissing = true;
    public LinearLayout reduceLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public ShopCarView shopCarView;
    public String shopName;
    /**
     * From the "type" extra. Empty or missing uses the addGoodsToCart, addWaiMaiCart and
     * loadShopGoods calls and the takeout_ and "attrs" keys; anything else uses the Alt, Simple
     * and Logged calls and the waimaiyu_ and "yudingAttrs" keys.
     */
    public String searchType;
    /**
     * Cart text in the form shopId||id|count|1|attrs|sx, with a comma after every row, trailing
     * one included; each place that sends it cuts off that last comma first.
     */
    public StringBuilder goodsValueBuilder;
    /**
     * Goods id to count, read from prefs in init and applied to allGoods in onShopGoodList.
     */
    public Map<String, Integer> savedFoodCounts;

    @BindView(5912)
    public EditText etSearch;

    @BindView(4905)
    public ImageView ivClear;

    @BindView(5077)
    public LinearLayout ll_empty;

    @BindView(5508)
    public RecyclerView recyclerView;

    @BindView(5663)
    public CoordinatorLayout rootview;

    @BindView(5943)
    public Toolbar toolbar;
    /**
     * Minimum order amount from the "limitPs" extra or the shop detail; a default of 0 lets any
     * non-empty cart pass the check in goAccount.
     */
    public double limitPsCost;

    @BindView(4891)
    public ImageView ivBack;
    /**
     * Cart rows as last known on this screen; onCartUpdated edits them locally and onWaiMaiCart
     * replaces them with the server's rows.
     */
    public List<GoodsList> cartGoods = new ArrayList();
    /**
     * Count per spec and property key, written as attrs + "_" + sx; it is handed to the spec
     * dialog and moved up or down by the add and subtract clicks.
     */
    public LinkedHashMap<String, Integer> attrCounts = new LinkedHashMap<>();
    /**
     * Goods from allGoods whose name contains the current keyword; this list is what the results
     * list shows.
     */
    public List<GoodsList> searchResults = new ArrayList();
    /**
     * Keyword from the "value" extra; it is used for the first filter after the goods load.
     */
    public String searchKeyword;

    @Override
    public void initView2() {
        // Builds the app component from the network component and a service module for this
        // activity, then hands the activity to it.
        AppComponent.builder().networkModule(getAppComponent()).appModule(new ServiceModule(this)).build().openShopinSearch(this);
    }

    /**
     * Watches every layout pass of the window to tell when the soft keyboard is open, and hides
     * the results while it is.
     */
    public final void setupKeyboardListener() {
        final View decorView = getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                // The part of the screen below the visible frame is taken as the keyboard. For
                // example, a 2000 px root with the frame bottom at 1200 gives 800, which is more
                // than 500, so the results are hidden.
                int keypadHeight = screenHeight - r.bottom;

                // Hide the results while the soft keyboard takes more than a quarter of the screen
                if (keypadHeight > screenHeight / 4) {
                    rootview.setVisibility(View.GONE);
                } else {
                    // When the keyboard closes, the results come back only if there is a match; an
                    // empty search keeps the results hidden.
                    if (searchResults.size() > 0) {
                        rootview.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Empties the cart on the server and on this screen: every count in the results is zeroed, the
     * stored cart keys are removed, the sheet collapses and the local cart state is cleared.
     */
    public final void resetCart() {
        // A request with an empty goods value asks the server for an empty cart. When the location
        // fields are empty, the stored "latitude" and "longitude" are used, and the same fallback
        // appears in every call below.
        presenter.addWaiMaiCart("", shopId, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        reduceLayout.setVisibility(View.GONE);
        for (GoodsList goodsList : foodAdapter.getData()) {
            goodsList.setSelectCount(0);
            goodsList.setTotal(0);
        }
        foodAdapter.notifyDataSetChanged();
        shopCarView.updateBadge(0);
        // The empty-searchType mode shows a full price line with zero cost and "0" old values,
        // while the other mode only zeroes its total.
        if (EmptyUtils.isEmpty2(searchType)) {
            shopCarView.updatePrice(limitPsCost, new BigDecimal(0.0), "0", shopPs, "0", true);
            PrefsStore.getLoginStore().remove2("attrs" + shopId);
        } else {
            shopCarView.updateTotal(0, 0, limitPsCost);
            PrefsStore.getLoginStore().remove2("yudingAttrs" + shopId);
        }
        // These three takeout_ keys are removed in both modes.
        PrefsStore.getLoginStore().remove2("takeout_type" + shopId);
        PrefsStore.getLoginStore().remove2("takeout_food" + shopId);
        PrefsStore.getLoginStore().remove2("takeout_goodsValue+" + shopId);
        cartGoods.clear();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Broadcasts "clearCar" so any receiver of that action learns the cart was emptied.
        sendBroadcast(new Intent("clearCar"));
        goodsValueBuilder.setLength(0);
        attrCounts.clear();
        cartItemLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the stored cart text to the server so the cart reply matches what was saved in
     * onPause; with nothing stored, an empty cart is requested.
     */
    public final void restoreGoodsValue() {
        if (EmptyUtils.isEmpty2(searchType)) {
            String goodsValue = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + shopId);
            if (EmptyUtils.isNotEmpty(goodsValue)) {
                // The stored value ends with a trailing separator, which is cut off before sending
                presenter.addWaiMaiCart(goodsValue.substring(0, goodsValue.length() - 1), shopId, cityCode,
                        EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                        EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
                // The builder keeps the full stored text, trailing comma included. For example,
                // "12||5|2|1|0|null," is sent as "12||5|2|1|0|null" while the builder holds the
                // longer form, which onPause writes back unchanged.
                goodsValueBuilder.setLength(0);
                goodsValueBuilder.append(goodsValue);
            } else {
                presenter.addWaiMaiCart("", shopId, cityCode,
                        EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                        EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
            }
        } else {
            // The non-empty searchType mode reads its own key and sends without any location.
            String goodsValue = PrefsStore.getLoginStore().getStringOrEmpty("waimaiyu_goodsValue+" + shopId);
            if (EmptyUtils.isNotEmpty(goodsValue)) {
                presenter.addWaiMaiCartSimple(goodsValue.substring(0, goodsValue.length() - 1), shopId);
                goodsValueBuilder.setLength(0);
                goodsValueBuilder.append(goodsValue);
            } else {
                presenter.addWaiMaiCartSimple("", shopId);
            }
        }
    }

    /**
     * Looks up the bottom-sheet cart views and wires the cart list: its adapter gets a footer that
     * holds the gift list and the bag fee row. init calls this first because later steps use
     * shopCarView.
     */
    public final void initCartViews() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
        shopCarView = findViewById(R.id.car_mainfl);
        clearWrongView = findViewById(R.id.tv_clear_wrong);
        View blackView = findViewById(R.id.blackview);
        shopCarView.attachBehavior(bottomSheetBehavior, blackView);
        carRecyclerView = findViewById(R.id.car_recyclerview);
        reduceLayout = findViewById(R.id.ll_cart_reduce);
        cartDataLayout = findViewById(R.id.ll_cart_data);
        cartItemLayout = findViewById(R.id.view_layout_caritme);
        cartItemLayout.setVisibility(View.GONE);
        carRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) carRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cartAdapter = new CartGoodsAdapter(new ArrayList(), this);
        cartAdapter.bindToRecyclerView(carRecyclerView);
        carRecyclerView.setNestedScrollingEnabled(false);
        View giftView = getLayoutInflater().inflate(R.layout.com_takeout_cart_gift, null);
        TextView priceSignText = giftView.findViewById(R.id.tv_price_sign);
        // The footer shows the currency sign stored under "moneysign".
        priceSignText.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        bagLayout = giftView.findViewById(R.id.ll_bag);
        bagLineView = giftView.findViewById(R.id.line);
        bagPriceView = giftView.findViewById(R.id.tv_bag_price);
        giftAdapter = new GiftAdapter(R.layout.com_takeout_item_cart_gift, new ArrayList());
        RecyclerView giftRecyclerView = giftView.findViewById(R.id.car_gift_recyclerview);
        LinearLayoutManager giftLayoutManager = new LinearLayoutManager(this);
        giftLayoutManager.setOrientation(RecyclerView.VERTICAL);
        giftRecyclerView.setLayoutManager(giftLayoutManager);
        giftRecyclerView.setNestedScrollingEnabled(false);
        giftAdapter.bindToRecyclerView(giftRecyclerView);
        // The gift list and bag row live in this footer, so they scroll below the cart rows inside
        // the same list.
        cartAdapter.addFooterView(giftView);
        shopCarView.setCartAdapter(cartAdapter);
    }

    /**
     * Shows the cart bar for the current state and range. Any state other than 0 or 1 hides the
     * discount row, range 0 shows the address prompt tagged "waimaisearch", and otherwise the cart
     * and its badge show.
     */
    public final void updateCartView() {
        shopCarView.updateStatus(state, tips);
        if (state != 0 && state != 1) {
            shopCarView.reduceLayout.setVisibility(View.GONE);
        } else if (range == 0) {
            shopCarView.reduceLayout.setVisibility(View.GONE);
            shopCarView.showAddressPrompt(this, "waimaisearch");
        } else {
            shopCarView.showCart();
            shopCarView.updateBadge(totalCount);
        }
    }


    /**
     * Asks for confirmation first; resetCart runs only when the dialog's confirm callback fires.
     */
    public void clearCar(View view) {
        CartAnimUtils.showConfirmDialog(this, dialogInterface -> resetCart());
    }

    /**
     * Drops every cart row marked wrong (any non-zero wrong value) by sending a zero count for it
     * to the server.
     */
    public void clearWrong(View view) {
        for (GoodsList goodsList : cartAdapter.getData()) {
            if (goodsList.getWrong() != 0) {
                if (goodsList.getTotal() != 0) {
                    // Takes the row's own count out of the goods total. For example, a total of 5
                    // with 2 of this row leaves 3.
                    goodsList.setTotal(goodsList.getTotal() - goodsList.getSelectCount());
                }
                goodsList.setSelectCount(0);
                if (EmptyUtils.isEmpty2(searchType)) {
                    presenter.addGoodsToCart(0, goodsList.getOldcost(), goodsList.getCost(), goodsList.getAttrs(),
                            goodsList.getId(), "" + goodsList.getSelectCount(), shopId, goodsList, cityCode,
                            EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                            EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
                } else {
                    presenter.addGoodsToCartAlt(0, goodsList.getOldcost(), goodsList.getCost(), goodsList.getAttrs(),
                            goodsList.getId(), "" + goodsList.getSelectCount(), shopId, goodsList, cityCode,
                            PrefsStore.getLoginStore().getStringOrEmpty("latitude"),
                            PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
                }
            }
            // This attrCounts clean-up runs for every cart row, wrong or not, and removes at most
            // one key per row. Stopping right after the remove keeps the key-set loop from going
            // on over the changed map.
            for (String key : attrCounts.keySet()) {
                if ((goodsList.getAttrs() + "_" + goodsList.getSx()).equals(key)) {
                    attrCounts.remove(key);
                    break;
                }
            }
        }
    }

    /**
     * Checkout: after a login check it blocks on a missing required goods, then on a cost below
     * the minimum or an empty cart, and then routes with the cart text.
     */
    public void goAccount(View view) {
        if (LoginGuard.getInstance().checkLogin(this)) {
            if (mustGoodsMissing) {
                ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                showToast(AppUtil.getString2(this, R.string.com_s446));
                return;
            }
            // A cart whose summed old cost is under the minimum returns with no message. For
            // example, 15 against a limit of 20 stops here.
            if (!(allOldCost >= limitPsCost) || cartAdapter.getData().size() <= 0) {
                return;
            }
            // Format: shopId||id|count|1|attrs|sx,id|count|1|attrs|sx,...
            StringBuilder sb = new StringBuilder();
            sb.append(shopId).append("||");
            for (GoodsList goodsList : cartGoods) {
                // Rows marked wrong are left out of the order text but still count toward the
                // checks above.
                if (goodsList.getWrong() == 0) {
                    sb.append(goodsList.getId()).append("|").append(goodsList.getSelectCount()).append("|").append("1")
                            .append("|").append(goodsList.getAttrs()).append("|").append(goodsList.getSx()).append(",");
                }
            }
            // A second check on the stored "islogin" flag sends the user to the login route and
            // stops.
            if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
                ARouter.getInstance().build("/login/login").navigation();
                return;
            }
            if (EmptyUtils.isEmpty2(searchType)) {
                // The trailing comma is cut before sending. If every row was left out, the text is
                // only shopId plus "||", and this cut leaves shopId plus "|".
                ARouter.getInstance().build("/takeout/sureorder")
                        .withString("goodsvalue", sb.substring(0, sb.toString().length() - 1)).withInt("state", state).navigation();
            } else {
                // The non-empty searchType mode passes the shop name, shop id and dingtype "2",
                // and forwards this activity's own "dz" extra as "beansf".
                ARouter.getInstance().build("/catering/activity/cateshopxd")
                        .withString("goodsvalue", sb.substring(0, sb.toString().length() - 1))
                        .withString("titbar", shopName).withString("dingtype", "2").withString("id", shopId)
                        .withSerializable("beansf", getIntent().getSerializableExtra("dz")).navigation();
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: cart views, intent extras, mode-specific prefs, the
     * dialog and results list, text watcher, stored cart restore, goods load and keyboard watcher.
     */
    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initCartViews();
        ivBack.setOnClickListener(view -> finish());
        // Created here, before restoreGoodsValue below writes into it.
        goodsValueBuilder = new StringBuilder();

        shopId = getIntent().getStringExtra("shopid");
        range = getIntent().getIntExtra("range", 0);
        state = getIntent().getIntExtra("state", 0);
        tips = getIntent().getStringExtra("tips");
        shopPs = getIntent().getStringExtra("ps");
        searchType = getIntent().getStringExtra("type");
        shopName = getIntent().getStringExtra("shopname");
        limitPsCost = getIntent().getDoubleExtra("limitPs", 0);

        searchKeyword = getIntent().getStringExtra("value");

        etSearch.setText(searchKeyword);
        // The empty-searchType mode prefers the c-prefixed stored location keys and falls back to
        // the plain ones for the area code, latitude and longitude.
        if (EmptyUtils.isEmpty2(searchType)) {
            savedFoodCounts = PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
            adCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                    PrefsStore.getLoginStore().getStringOrEmpty("adcode") :
                    PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
            latitude = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ?
                    PrefsStore.getLoginStore().getStringOrEmpty("latitude") :
                    PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
            longitude = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ?
                    PrefsStore.getLoginStore().getStringOrEmpty("longitude") :
                    PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
            cityCode = EmptyUtils.isEmpty2(adCode) ?
                    (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                            PrefsStore.getLoginStore().getStringOrEmpty("adcode") :
                            PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) :
                    adCode;
            attrCounts = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("attrs" + shopId);
        } else {
            // This mode sets no latitude or longitude fields, so the calls that have a fallback
            // use the stored plain values.
            attrCounts = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("yudingAttrs" + shopId);
            savedFoodCounts = PrefsStore.getLoginStore().getIntMap("waimaiyu_food" + shopId);
            cityCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                    PrefsStore.getLoginStore().getStringOrEmpty("adcode") :
                    PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }

        attrDialog = new GoodsDetailAttrDialog(this);
        attrDialog.setOnAttrDialogClickListener(this);
        foodAdapter = new GoodsListAdapter(R.layout.com_item_food, new ArrayList(), this);
        LinearLayoutManager foodLayoutManager = new LinearLayoutManager(this);
        foodLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(foodLayoutManager);
        recyclerView.setAdapter(foodAdapter);
        // A tap on a row's child view opens the spec dialog for that goods, first choosing a
        // default option when none is selected.
        foodAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            GoodsList bean = foodAdapter.getData().get(i);
            String detId = null;
            for (Goodsattr attr : bean.getGoodsattr()) {
                for (Det det : attr.getDet()) {
                    // The last option of type 1 that is marked selected wins, across all attribute
                    // groups.
                    if (det.getType() == 1 && det.getSelect() == 1) {
                        detId = det.getId();
                    }
                }
            }
            // Nothing selected yet: preselect the first option
            if (EmptyUtils.isEmpty2(detId)) {
                // Needs at least one attribute group with at least one option; the first option of
                // the first group is marked selected.
                bean.getGoodsattr().get(0).getDet().get(0).setSelect(1);
                if ("1".equals(bean.getIs_det())) {
                    detId = bean.getGoodsattr().get(0).getDet().get(0).getId();
                } else {
                    // For goods that are not Is_det "1", the buy limit is copied into limitnum.
                    // When promotion texts exist, cxtype becomes 20 and every option gets the
                    // first text as its label.
                    bean.setLimitnum(bean.getLimitedbuy());
                    if (EmptyUtils.isNotEmpty(bean.getCxcontent()) && bean.getCxcontent().size() > 0) {
                        bean.setCxtype(20);
                        for (Goodsattr attr : bean.getGoodsattr()) {
                            for (Det det : attr.getDet()) {
                                det.setCxlabel(bean.getCxcontent().get(0));
                            }
                        }
                    }
                }
            }
            bean.setShopId(shopId);
            attrDialog.show();
            attrDialog.setGoodsList(bean, attrCounts);
            // Goods that are Is_det "1" with an option id load their detail, and the reply reaches
            // the dialog through onComGoodsDetail; every other case only refreshes the dialog's
            // count.
            if (EmptyUtils.isNotEmpty(detId)) {
                if ("1".equals(bean.getIs_det())) {
                    if (EmptyUtils.isEmpty2(searchType)) {
                        presenter.loadComGoodsDetail(bean.getId(), "2", detId, shopId);
                    } else {
                        presenter.loadComGoodsDetailExt(bean.getId(), "2", detId, shopId);
                    }
                } else {
                    attrDialog.refreshCount();
                }
            } else {
                attrDialog.refreshCount();
            }
        });
        // A row tap opens that goods' detail page for the current mode, passing its id, shop id,
        // selected count, total and list position.
        foodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (EmptyUtils.isEmpty2(searchType)) {
                    ARouter.getInstance().build("/takeout/activity/takeoutdet")
                            .withString("food", foodAdapter.getData().get(i).getId())
                            .withString("id", foodAdapter.getData().get(i).getShopId())
                            .withInt("select", foodAdapter.getData().get(i).getSelectCount())
                            .withInt("count", foodAdapter.getData().get(i).getTotal())
                            .withInt("position", i).navigation();
                } else {
                    ARouter.getInstance().build("/catering/activity/catefood")
                            .withString("food", foodAdapter.getData().get(i).getId())
                            .withString("id", foodAdapter.getData().get(i).getShopId())
                            .withInt("select", foodAdapter.getData().get(i).getSelectCount())
                            .withInt("count", foodAdapter.getData().get(i).getTotal())
                            .withInt("position", i).navigation();
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters with the trimmed text and a case-sensitive contains on the name. For
                // example, "tea" matches "Milk tea" but not "Tea"; an empty box leaves the list as
                // it is and only hides the clear icon.
                if (editable.toString().trim().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                    searchResults.clear();
                    for (GoodsList goodsList : allGoods) {
                        if (goodsList.getName().contains(editable.toString().trim())) {
                            searchResults.add(goodsList);
                        }
                    }
                    foodAdapter.setNewData(searchResults);
                    if (searchResults.size() == 0) {
                        // With no match, the empty view shows and the cart bar's tip and pause
                        // rows are hidden.
                        ll_empty.setVisibility(View.VISIBLE);
                        shopCarView.tipLayout.setVisibility(View.GONE);
                        shopCarView.pauseLayout.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                    }
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        // Setting "" goes through afterTextChanged above, which hides the clear icon.
        ivClear.setOnClickListener(view -> etSearch.setText(""));
        // The stored cart is sent before the goods load, so the cart reply and the goods reply can
        // arrive in either order.
        restoreGoodsValue();
        if (EmptyUtils.isEmpty2(searchType)) {
            presenter.loadShopGoods(shopId);
        } else {
            // The non-empty searchType mode shows any non-zero state on the cart bar at once.
            if (state != 0) {
                shopCarView.showState(state);
            }
            presenter.loadShopGoodsLogged(shopId);
        }
        setupKeyboardListener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Closes the error dialog and requests the goods list again for the current mode; the cart is
     * not requested again here.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        if (EmptyUtils.isEmpty2(searchType)) {
            presenter.loadShopGoods(shopId);
        } else {
            presenter.loadShopGoodsLogged(shopId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_search_result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1000 is the request code of the address picker. The chosen location replaces the current
        // one, and the shop detail is reloaded for it.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            adCode = intent.getStringExtra("adcode");
            // An empty adcode keeps the previous cityCode, although adCode itself is still
            // replaced.
            cityCode = EmptyUtils.isEmpty2(adCode) ? cityCode : adCode;
            latitude = intent.getStringExtra("lat");
            longitude = intent.getStringExtra("lng");
            // The reply arrives in onShopDetail, which updates the shop's status and restores the
            // cart.
            presenter.loadShopDetail(shopId, intent.getStringExtra("adcode"),
                    PrefsStore.getLoginStore().getStringOrEmpty("uid"), intent.getStringExtra("lat"), intent.getStringExtra("lng"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets sureSuccess receive order events on the main thread; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only a static that still equals this cart view's adapter is cleared, so a value set by
        // another instance is left alone.
        if (cartAdapter == shopCarView.getCarAdapter()) {
            cartAdapter = null;
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Saves the cart to prefs under the current mode's keys, so init and restoreGoodsValue can
     * rebuild it later.
     */
    @Override
    public void onPause() {
        super.onPause();
        LinkedHashMap<String, Integer> foodMap = new LinkedHashMap();
        for (GoodsList goodsList : allGoods) {
            if (goodsList.getSelectCount() > 0) {
                // Goods with specs or properties store their total across all variants, while
                // plain goods store their selected count.
                if ("1".equals(goodsList.getIs_det()) || goodsList.getIs_sx() == 1) {
                    foodMap.put(goodsList.getId(), Integer.parseInt(goodsList.getTotal() + ""));
                } else {
                    foodMap.put(goodsList.getId(), Integer.parseInt(goodsList.getSelectCount() + ""));
                }
            }
        }
        LinkedHashMap<String, Integer> attrMap = new LinkedHashMap();
        for (GoodsList goodsList : cartAdapter.getData()) {
            // Cart rows that are Is_det "1" use the key attrs + "_" + sx, for example "7_null".
            // Others whose attr is not the text "null" use id + sx, for example "5a".
            if ("1".equals(goodsList.getIs_det()) || !"null".equals(goodsList.getAttr())) {
                if ("1".equals(goodsList.getIs_det())) {
                    attrMap.put(goodsList.getAttrs() + "_" + goodsList.getSx(), goodsList.getSelectCount());
                } else {
                    attrMap.put(goodsList.getId() + goodsList.getSx(), goodsList.getSelectCount());
                }
            }
        }
        if (EmptyUtils.isEmpty2(searchType)) {
            PrefsStore.getLoginStore().putIntMap("attrs" + shopId, attrMap);
            PrefsStore.getLoginStore().putIntMap("takeout_food" + shopId, foodMap);
            // The builder is stored as it is, trailing comma included; restoreGoodsValue strips it
            // when sending.
            PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + shopId, goodsValueBuilder.toString());
        } else {
            PrefsStore.getLoginStore().putIntMap("yudingAttrs" + shopId, attrMap);
            PrefsStore.getLoginStore().putIntMap("waimaiyu_food" + shopId, foodMap);
            PrefsStore.getLoginStore().putString2("waimaiyu_goodsValue+" + shopId, goodsValueBuilder.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is requested from the server again each time the screen returns, using whatever
        // onPause stored.
        restoreGoodsValue();
    }

    /**
     * Runs on the main thread when an order-confirmed event is posted, and empties the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sureSuccess(SureOrderSuccessEventBean event) {
        resetCart();
    }

    /**
     * Reloads the goods detail for the dialog with the count raised by one and only the first of
     * the comma-separated option ids. For example, count "2" and detId "8,9" load with "3" and
     * "8"; a non-numeric count throws.
     */
    @Override
    public void onAttrChanged(String id, String count, String detId) {
        if (EmptyUtils.isEmpty2(searchType)) {
            presenter.loadComGoodsDetail(id, "" + (Integer.valueOf(count) + 1), detId.split(",")[0], shopId);
        } else {
            presenter.loadComGoodsDetailExt(id, "" + (Integer.valueOf(count) + 1), detId.split(",")[0], shopId);
        }
    }

    /**
     * Takes range, state, tips, minimum cost and delivery fee from the shop detail and updates the
     * cart bar. The cart is restored only for states 0 and 1; a non-numeric limitcost throws.
     */
    @Override
    public void onShopDetail(ShopDetailBean bean) {
        range = bean.getShop_base().getShopopeninfo().getRange();
        state = bean.getShop_base().getShopopeninfo().getStyle();
        tips = bean.getShop_base().getShopopeninfo().getTipname();
        limitPsCost = Double.parseDouble(bean.getShop_base().getLimitcost());
        shopCarView.updateDeliveryFee(limitPsCost, bean.getShop_base().getShopps(), bean.getShop_base().getIs_invite(), bean.getShop_base().getCity_ps_open());
        shopPs = bean.getShop_base().getShopps();
        shopCarView.updateStatus(bean.getShop_base().getShopopeninfo().getStyle(), bean.getShop_base().getShopopeninfo().getTipname());
        if (state == 0 || state == 1) {
            restoreGoodsValue();
        }
    }

    @Override
    public void onRequestError(ErrorType type) {
        showNetError(type);
    }

    @Override
    public void onComGoodsDetail(ComGoodsDetailBean bean) {
        attrDialog.setGoodsAttr(bean);
    }

    /**
     * Handles the reply to one goods change: it copies the new counts into the results, updates
     * cartGoods, rebuilds the cart text and sends it to the server.
     */
    @Override
    public void onCartUpdated(GoodsList goodsBean, String str, String oldCost, String cost) {
        for (int i = 0; i < shopCarView.getCarAdapter().getData().size(); i++) {
            // Shows the promotion message once if the cart already holds a promotion row for this
            // goods and the goods is flagged hotcx "1".
            if (0 != shopCarView.getCarAdapter().getData().get(i).getCxtype() && shopCarView.getCarAdapter().getData().get(i).getId().equals(goodsBean.getId()) && "1".equals(goodsBean.getHotcx())) {
                showToast(AppUtil.getString2(this, R.string.s2037));
                break;
            }
        }
        for (GoodsList goodsList : foodAdapter.getData()) {
            if (goodsList.getId().equals(goodsBean.getId())) {
                goodsList.setSelectCount(goodsBean.getSelectCount());
                goodsList.setTotal(goodsBean.getTotal());
            }
        }
        foodAdapter.notifyDataSetChanged();
        goodsValueBuilder.setLength(0);
        goodsValueBuilder.append(shopId).append("||");

        GoodsList currentGoodsList = new GoodsList();
        currentGoodsList.setId(goodsBean.getId());
        currentGoodsList.setSelectCount(goodsBean.getSelectCount());
        currentGoodsList.setAttrs(goodsBean.getAttrs());
        currentGoodsList.setSx(goodsBean.getSx());
        currentGoodsList.setCost(cost);
        currentGoodsList.setOldcost(oldCost);
        currentGoodsList.setAttr(goodsBean.getAttr());
        currentGoodsList.setIs_det(goodsBean.getIs_det());
        currentGoodsList.setIs_sx(goodsBean.getIs_sx());
        currentGoodsList.setImg(goodsBean.getImg());
        currentGoodsList.setSubcontent(goodsBean.getSubcontent());
        currentGoodsList.setName(goodsBean.getName());
        currentGoodsList.setCount(goodsBean.getCount());
        if (EmptyUtils.isNotEmpty(goodsBean.getCxcontent()) && goodsBean.getCxcontent().size() > 0) {
            currentGoodsList.setCxname(goodsBean.getCxcontent().get(0));
        }
        // An empty cart gets the copy first, and the loop below then finds it, so it is not added
        // twice. For example, adding 2 of a new goods to an empty cart leaves one row with count
        // 2.
        if (cartGoods.size() == 0) {
            cartGoods.add(currentGoodsList);
        }
        boolean isOldGoods = false;
        Iterator<GoodsList> it = cartGoods.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            GoodsList goods = it.next();
            // A row matches only when goods id, attrs and sx are all equal. A matched row with the
            // new count at 0 is removed; otherwise its count is replaced.
            if (goods.getId().equals(goodsBean.getId()) && goods.getAttrs().equals(goodsBean.getAttrs()) && goods.getSx().equals(goodsBean.getSx())) {
                if (goodsBean.getSelectCount() == 0) {
                    it.remove();
                } else {
                    goods.setSelectCount(goodsBean.getSelectCount());
                }
                isOldGoods = true;
                break;
            }
        }
        if (!isOldGoods) {
            cartGoods.add(currentGoodsList);
        }
        // Rows with a zero count are left out of the text. If every row is zero, the local list is
        // emptied.
        int zeroCount = 0;
        for (GoodsList goods : cartGoods) {
            if (goods.getSelectCount() != 0) {
                goodsValueBuilder.append(goods.getId()).append("|").append(goods.getSelectCount()).append("|")
                        .append("1").append("|").append(goods.getAttrs()).append("|").append(goods.getSx()).append(",");
            } else {
                zeroCount++;
            }
        }
        if (zeroCount == cartGoods.size()) {
            cartGoods.clear();
        }
        // An empty cart resets the whole screen, clears the gifts and sends an empty goods value.
        if (cartGoods.size() == 0) {
            goodsValueBuilder.setLength(0);
            resetCart();
            giftAdapter.setNewData(new ArrayList());
            if (EmptyUtils.isEmpty2(searchType)) {
                presenter.addWaiMaiCart("", shopId, cityCode,
                        EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                        EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
            } else {
                presenter.addWaiMaiCartSimple("", shopId);
            }
        } else {
            if (EmptyUtils.isEmpty2(searchType)) {
                // Sends the text without its last comma. For example,
                // "12||5|2|1|0|null,8|1|1|3|null," goes out as "12||5|2|1|0|null,8|1|1|3|null".
                presenter.addWaiMaiCart(goodsValueBuilder.substring(0, goodsValueBuilder.toString().length() - 1), shopId, cityCode,
                        EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude,
                        EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
            } else {
                presenter.addWaiMaiCartSimple(goodsValueBuilder.substring(0, goodsValueBuilder.toString().length() - 1), shopId);
            }
        }
        // Broadcasts "handleCar" with position -1 and the changed goods to any receiver of that
        // action.
        Intent intent = new Intent("handleCar");
        intent.putExtra("position", -1);
        intent.putExtra("foodbean", goodsBean);
        sendBroadcast(intent);
    }

    /**
     * Redraws the cart from the server's reply and uses only the first entry of goodslisting,
     * which must exist.
     */
    @Override
    public void onWaiMaiCart(WaiMaiCartBean bean) {
        if (EmptyUtils.isNotEmpty(bean.getGoodslisting().get(0).getShopactive()) && bean.getGoodslisting().get(0).getShopactive().size() > 0) {
            // Discounts are shown only when some exist, the state is not 2 or 3, and range is not
            // 0.
            if (state == 2 || state == 3 || range == 0) {
                shopCarView.reduceLayout.setVisibility(View.GONE);
                reduceLayout.setVisibility(View.GONE);
            } else {
                shopCarView.reduceLayout.setVisibility(View.VISIBLE);
                reduceLayout.setVisibility(View.VISIBLE);
            }
        } else {
            shopCarView.reduceLayout.setVisibility(View.GONE);
            reduceLayout.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(bean.getGoodslisting().get(0).getShopactive()) && bean.getGoodslisting().get(0).getShopactive().size() > 0) {
            shopCarView.showActivities(bean.getGoodslisting().get(0).getShopactive());
            reduceLayout.removeAllViews();
            // Each discount becomes an 11sp label with its value stripped of trailing zeros; style
            // 1 gets the highlight color.
            for (Shopactive activity : bean.getGoodslisting().get(0).getShopactive()) {
                TextView tv = new TextView(this);
                tv.setText(DecimalCalc.stripTrailingZeros(activity.getValue()));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                if (activity.getStyle() == 1) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                } else {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                }
                reduceLayout.addView(tv);
            }
        }
        // cartGoods is rebuilt from the server's rows, replacing the local edits made in
        // onCartUpdated.
        cartGoods.clear();
        List<GoodsList> goodsBeans = new ArrayList<>();
        int wrongCount = 0;
        for (WaiMaiCartBean.CartDet det : bean.getGoodslisting().get(0).getDet()) {
            GoodsList goodsBean = new GoodsList();
            goodsBean.setName(det.getGoodsname());
            goodsBean.setCost(det.getCost() + "");
            goodsBean.setOldcost(det.getOldcost() + "");
            // With both the attribute and the attr name present, they are joined by a comma;
            // otherwise the two are joined as they are.
            if (EmptyUtils.isNotEmpty(det.getGoodsattr()) && EmptyUtils.isNotEmpty(det.getAttrname())) {
                goodsBean.setSubcontent(det.getGoodsattr() + "," + det.getAttrname());
            } else {
                goodsBean.setSubcontent(det.getGoodsattr() + det.getAttrname());
            }
            goodsBean.setCxname(det.getCxname());
            goodsBean.setWrong(det.getWrong());
            goodsBean.setGoodsid(det.getGoodsid());
            goodsBean.setId(det.getGoodsid());
            goodsBean.setIs_det(det.getIs_det() + "");
            goodsBean.setSelectCount(Integer.parseInt(det.getGoodsnum()));
            if (EmptyUtils.isNotEmpty(det.getAttr())) {
                goodsBean.setSx(det.getAttr());
            } else {
                // A missing property becomes the text "null", which matches the "_null" form of
                // the keys used by attrCounts and onPause.
                goodsBean.setSx("null");
            }
            goodsBean.setCount(Integer.parseInt(det.getCount()));
            // The goods detail id becomes attrs, so cart rows use the same key parts as the dialog
            // and the results rows.
            goodsBean.setAttrs(det.getGoodsdetid());
            goodsBean.setImg(det.getImg());
            goodsBean.setUinit(det.getUinit());
            goodsBean.setLimitnum(det.getLimitnum());
            goodsBean.setRange(range);
            goodsBean.setOldtip(det.getOldtip());
            goodsBean.setBuylimitcount(det.getBuylimitcount());
            goodsBeans.add(goodsBean);
            if (det.getWrong() != 0) {
                wrongCount++;
            }
        }
        // Missing only if a required goods id is configured and none of the cart items matches it
        mustGoodsMissing = EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID"));
        for (GoodsList goods : goodsBeans) {
            // The stored ids are split on commas and matched exactly against each row's goods id.
            if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID")) && Arrays.asList(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID").split(",")).contains(goods.getGoodsid())) {
                mustGoodsMissing = false;
                break;
            }
        }
        cartGoods.addAll(goodsBeans);
        // The adapter and cartGoods hold the same row objects.
        cartAdapter.setNewData(goodsBeans);
        giftAdapter.setNewData(bean.getGiftlist());
        if (goodsBeans.size() > 0) {
            cartItemLayout.setVisibility(View.VISIBLE);
        } else {
            cartItemLayout.setVisibility(View.GONE);
        }
        // The sum check alone decides, since each of the other two checks implies it. For example,
        // 2 goods and 2 gifts give 4, so the list gets a fixed 400dp height, while 1 and 2 give 3,
        // so it wraps its content.
        if (goodsBeans.size() > 3 || giftAdapter.getData().size() > 3 || goodsBeans.size() + giftAdapter.getData().size() > 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(400));
            params.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            cartDataLayout.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            cartDataLayout.setLayoutParams(params);
        }
        // The clear-wrong button shows when at least one row is marked wrong.
        if (wrongCount > 0) {
            clearWrongView.setVisibility(View.VISIBLE);
        } else {
            clearWrongView.setVisibility(View.GONE);
        }
        allOldCost = Double.parseDouble(bean.getAlloldcost());
        // Adds the goods counts and then the gift counts. For example, rows of 2 and 1 plus one
        // gift of 1 give 4.
        totalCount = 0;
        for (WaiMaiCartBean.CartDet det : bean.getGoodslisting().get(0).getDet()) {
            totalCount += Integer.parseInt(det.getGoodsnum());
        }
        for (Giftlist gift : giftAdapter.getData()) {
            totalCount += gift.getGoodsnum();
        }
        // In the empty-searchType mode the badge is updated only at range 1; in the other mode it
        // is updated only at state 0.
        if (EmptyUtils.isEmpty2(searchType)) {
            shopCarView.updateDeliveryFee(limitPsCost, bean.getShopps(), bean.getIs_invite(), bean.getCity_ps_open());
            shopCarView.updatePrice(limitPsCost, new BigDecimal(bean.getAllcost()), bean.getAlloldcost(), bean.getShopps(), bean.getOldshopps(), mustGoodsMissing);
            if (range == 1) {
                shopCarView.updateBadge(totalCount);
            }
            updateCartView();
        } else {
            shopCarView.updateTotal(Double.parseDouble(bean.getAllcost()), Double.parseDouble(bean.getAlloldcost()), limitPsCost);
            if (state == 0) {
                shopCarView.updateBadge(totalCount);
            }
        }
        // A bag fee of exactly zero hides the bag row and its divider; the price text is set
        // either way.
        if (0.0 == Double.parseDouble(bean.getBagcost())) {
            bagLayout.setVisibility(View.GONE);
            bagLineView.setVisibility(View.GONE);
        } else {
            bagLayout.setVisibility(View.VISIBLE);
            bagLineView.setVisibility(View.VISIBLE);
        }
        bagPriceView.setText(DecimalCalc.stripTrailingZeros(bean.getBagcost()));

    }

    /**
     * Rebuilds allGoods from the category list and runs the first search with the keyword from the
     * intent.
     */
    @Override
    public void onShopGoodList(ShopGoodList bean) {
        allGoods.clear();
        for (int i = 0; i < bean.getList().size(); i++) {
            if (!"-1".equals(bean.getList().get(i).getId()) && !"0".equals(bean.getList().get(i).getId())) {
                // In states 2 and 3, every goods in the category is marked not for sale before it
                // is kept.
                if (state == 2 || state == 3) {
                    for (GoodsList goodsList : bean.getList().get(i).getGlist()) {
                        goodsList.setNoSale(true);
                    }
                }
                // Goods are appended to allGoods, which is cleared at the start of each response.
                allGoods.addAll(bean.getList().get(i).getGlist());
            }
        }
        searchResults.clear();
        for (GoodsList goodsList : allGoods) {
            if (goodsList.getName().contains(searchKeyword)) {
                searchResults.add(goodsList);
            }
        }
        // No match hides the whole results area and shows the empty view.
        if (searchResults.size() == 0) {
            rootview.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            rootview.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(savedFoodCounts)) {
            for (String key : savedFoodCounts.keySet()) {
                for (GoodsList goodsList : allGoods) {
                    if (key.equals(goodsList.getId())) {
                        // Saved counts are copied onto goods by id. Goods with specs or properties
                        // also get the count as their total, since onPause stored their total.
                        if ("1".equals(goodsList.getIs_det()) || goodsList.getIs_sx() == 1) {
                            goodsList.setTotal(savedFoodCounts.get(key));
                        }
                        goodsList.setSelectCount(savedFoodCounts.get(key));
                    }
                    // Every goods gets the current range and shop id, whether or not a saved count
                    // matched it.
                    goodsList.setRange(range);
                    goodsList.setShopId(shopId);
                }
            }
        } else {
            for (GoodsList goodsList : allGoods) {
                goodsList.setRange(range);
                goodsList.setShopId(shopId);
            }
        }
        foodAdapter.setNewData(searchResults);
    }

    @Override
    public void onClose() {
        attrDialog.dismiss();
    }

    /**
     * Handles a confirm in the spec dialog. It strips the goods id from the dialog's key, splits
     * the rest into attrs and sx, merges the count with a matching cart row and sends the change.
     */
    @Override
    public void onAddToCart(GoodsList goodsBean, String oldCost, String cost, String s, int selectCount) {
        LogUtil.log("cids", s);
        // Only a leading goods id is removed.
        String newStr = s.startsWith(goodsBean.getId()) ? s.substring(goodsBean.getId().length()) : s;
        // For example, with goods id "5" and key "57_a", the remainder is "7_a". Is_det "1" with
        // is_sx 1 gives attrs "7" and sx "a", and with is_sx 0 gives attrs "7" and sx "null".
        if ("1".equals(goodsBean.getIs_det()) && 1 == goodsBean.getIs_sx()) {
            goodsBean.setAttrs(newStr.split("_")[0]);
            goodsBean.setSx(newStr.substring(newStr.split("_")[0].length() + 1));
        } else if ("1".equals(goodsBean.getIs_det()) && goodsBean.getIs_sx() == 0) {
            goodsBean.setAttrs(newStr.split("_")[0]);
            goodsBean.setSx("null");
        } else if ("0".equals(goodsBean.getIs_det()) && 1 == goodsBean.getIs_sx()) {
            goodsBean.setAttrs("0");
            goodsBean.setSx(newStr);
        } else {
            goodsBean.setAttrs("0");
            goodsBean.setSx(newStr);
        }
        // When the same goods, spec and property is already in the cart, the two counts are merged
        // and the sum is sent.
        for (GoodsList goods : cartAdapter.getData()) {
            if (goods.getGoodsid().equals(goodsBean.getId()) && goodsBean.getAttrs().equals(goods.getAttrs()) && goods.getSx().equals(goodsBean.getSx())) {
                // For example, 2 already in the cart plus 1 chosen in the dialog sends "3".
                goodsBean.setSelectCount(goods.getSelectCount() + goodsBean.getSelectCount());
                break;
            }
        }
        if (EmptyUtils.isEmpty2(searchType)) {
            presenter.addGoodsToCart(selectCount, oldCost, cost, goodsBean.getAttrs(), goodsBean.getId(), "" + goodsBean.getSelectCount(), shopId,
                    goodsBean, cityCode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        } else {
            presenter.addGoodsToCartAlt(selectCount, oldCost, cost, goodsBean.getAttrs(), goodsBean.getId(), "" + goodsBean.getSelectCount(), shopId,
                    goodsBean, cityCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        }
    }

    /**
     * Handles a subtract click from a row. The change is sent with type 0, and the matching
     * attrCounts entry is lowered by the same amount.
     */
    @Override
    public void onSubClick(GoodsList goodsList, int i) {
        if ("1".equals(goodsList.getIs_det()) || "1".equals(goodsList.getIs_sx() + "")) {
            goodsList.setAttrs(goodsList.getAttrs());
            goodsList.setSx(goodsList.getSx());
            for (GoodsList data : foodAdapter.getData()) {
                if (data.getId().equals(goodsList.getId())) {
                    // Goods with specs or properties get a total worked out from the results row
                    // with the same id. For example, a total of 4 and a decrement of 1 give 3.
                    goodsList.setTotal(data.getTotal() - i);
                }
            }
        } else {
            // Plain goods use attrs "0", and a null property becomes the text "null".
            goodsList.setAttrs("0");
            goodsList.setSx(null == goodsList.getSx() ? "null" : goodsList.getSx());
        }
        if (EmptyUtils.isEmpty2(searchType)) {
            presenter.addGoodsToCart(0, goodsList.getOldcost(), goodsList.getCost(), goodsList.getAttrs(), goodsList.getId(), "" + goodsList.getSelectCount(), shopId, goodsList, cityCode,
                    EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        } else {
            presenter.addGoodsToCartAlt(0, goodsList.getOldcost(), goodsList.getCost(), goodsList.getAttrs(), goodsList.getId(), "" + goodsList.getSelectCount(), shopId, goodsList, cityCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        }
        for (String key : attrCounts.keySet()) {
            if ((goodsList.getAttrs() + "_" + goodsList.getSx()).equals(key)) {
                // Only the first key equal to attrs + "_" + sx is changed; goods without such a
                // key leave the map as it is.
                attrCounts.put(key, attrCounts.get(key) - i);
                break;
            }
        }
    }

    /**
     * Handles an add click from a row. It checks stock for goods with specs or properties, sends
     * the change with type 1, raises the matching attrCounts entry and animates a dot toward the
     * cart.
     */
    @Override
    public void onAddClick(View view, GoodsList goodsList, TextView textView) {
        if ("1".equals(goodsList.getIs_det()) || "1".equals(goodsList.getIs_sx() + "")) {
            goodsList.setAttrs(goodsList.getAttrs());
            goodsList.setSx(goodsList.getSx());
            for (GoodsList data : foodAdapter.getData()) {
                if (data.getId().equals(goodsList.getId())) {
                    // The new total is the matching results row's total plus one.
                    goodsList.setTotal(data.getTotal() + 1);
                }
            }
            // Over the stock: undo the increment
            if (goodsList.getTotal() > goodsList.getCount()) {
                ToastUtils2.show(AppUtil.getString2(this, R.string.com_takeout_s010));
                textView.setText(goodsList.getSelectCount() - 1 + "");
                goodsList.setSelectCount(goodsList.getSelectCount() - 1);
                return;
            }
        } else {
            goodsList.setAttrs("0");
            goodsList.setSx(null == goodsList.getSx() ? "null" : goodsList.getSx());
        }
        if (EmptyUtils.isEmpty2(searchType)) {
            presenter.addGoodsToCart(1, goodsList.getOldcost(), goodsList.getCost(), goodsList.getAttrs(), goodsList.getId(), "" + goodsList.getSelectCount(), shopId, goodsList, cityCode,
                    EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        } else {
            presenter.addGoodsToCartAlt(1, goodsList.getOldcost(), goodsList.getCost(), goodsList.getAttrs(), goodsList.getId(), "" + goodsList.getSelectCount(), shopId, goodsList, cityCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        }
        // Only the first key equal to attrs + "_" + sx is raised; a missing key adds nothing.
        for (String key : attrCounts.keySet()) {
            if ((goodsList.getAttrs() + "_" + goodsList.getSx()).equals(key)) {
                attrCounts.put(key, attrCounts.get(key) + 1);
                break;
            }
        }
        // The dot flies from the tapped view to the cart bar's stored location, drawn over the
        // root layout.
        CartAnimUtils.flyDotFromViewRaised(view, shopCarView.location, this, rootview);
    }
}
