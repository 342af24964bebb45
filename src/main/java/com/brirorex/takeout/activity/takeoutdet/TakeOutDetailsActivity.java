/*
 * Shows one takeout goods item in detail, with an image banner, name, description, comments, HTML
 * content and price, and runs the shop's cart in a bottom sheet under it. The presenter does the
 * network work, and its results come back through the GoodsView callbacks, mainly
 * showShopGoodsDetail, showCart, onCartAdded and showGoodsDetail. init reads the location and the
 * intent extras and then requests the detail. showShopGoodsDetail builds currentGoods and then
 * loads the cart. Each cart change goes through presenter.addToCart, and onCartAdded rebuilds the
 * goodsValue string from selectedGoods and reloads the cart. onPause saves an attribute-count map
 * and goodsValue to PrefsStore under keys that carry the shop id, and init and loadCartGoods read
 * them back.
 */
package com.brirorex.takeout.activity.takeoutdet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.CustomScrollView;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Giftlist;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Shopactive;
import com.brirorex.common.bean.Shopopeninfo;
import com.brirorex.common.bean.SureOrderSuccessEventBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.dialog.GoodsDetailAttrDialog;
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import com.brirorex.common.view.AddWidget;
import com.brirorex.common.view.ShopCarView;
import com.brirorex.takeout.activity.sureorder.TakeOutSureOrderActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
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
import app.guard.CartAnimUtils;
import app.takeout.adapter.CartGoodsAdapter;
import app.takeout.adapter.GiftAdapter;
import app.dialog2.GoodsShareDialog;
import app.takeout.order.presenter.GoodsPresenter;
import app.takeout.order.presenter.GoodsView;
import takeout.goods.adapter.GoodsCxAdapter;
import takeout.di.DaggerTakeOutComponent;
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
 * The activity is reached through this ARouter path. It acts as the presenter's view, as the
 * listener for the goods attribute dialog, and as the listener for the plus and minus widgets in
 * the cart sheet.
 */
@Route(path = "/takeout/activity/takeoutdet")
public class TakeOutDetailsActivity extends BaseActivity<GoodsPresenter> implements GoodsView, GoodsDetailAttrDialog.OnAttrDialogClickListener, AddWidget.AddClickListener {
    @BindView(5029)
    public View lineDetail;

    @BindView(4414)
    public Banner banner;

    @BindView(6460)
    public TextView tvSaleOver;

    @BindView(6113)
    public TextView tvCount;

    @BindView(4833)
    public ImageView imgLeftFan;

    @BindView(4812)
    public ImageView imgFx;

    @BindView(6518)
    public TextView tvSubcontent;

    @BindView(6505)
    public TextView tvSpjsnr;

    /**
     * The strip is sized to the status bar height in init, and the scroll listener shows it only
     * while the top header bar is showing.
     */
    @BindView(6711)
    public View view;

    @BindView(6750)
    public WebView webView;

    @BindView(5585)
    public RecyclerView recycleViewPl;

    @BindView(6187)
    public TextView tvGoodname;

    /**
     * The button for goods with specs or attributes, which opens the attribute dialog. tvGwcNum
     * next to it shows the total for those goods.
     */
    @BindView(6258)
    public TextView tvJhGwc;

    @BindView(6382)
    public TextView tvPjnum;

    @BindView(5729)
    public CoordinatorLayout rootview;

    @BindView(6346)
    public TextView tvNoContent;

    @BindView(5670)
    public View rl_contact;

    @BindView(6652)
    public TextView tvYxl;

    @BindView(6270)
    public TextView tvKcl;

    @BindView(6665)
    public TextView tvZwpj;

    @BindView(6264)
    public TextView tv_jinefig;

    @BindView(6341)
    public TextView tvNewjia;

    /**
     * Shown instead of llAdd for plain goods whose buylimitcount is above 1, so the first tap adds
     * that minimum in one step.
     */
    @BindView(6510)
    public TextView tv_start_buy;

    @BindView(6357)
    public TextView tvOldjia;

    @BindView(6056)
    public TextView tvAdd;

    /**
     * The stepper area. It is hidden when the goods is out of stock or hidden, when the delivery
     * range is 0, or when the delivery style is not 0 or 1.
     */
    @BindView(5702)
    public RelativeLayout rl_number;

    /**
     * Visible only when the goods has subcontent, in which case tvSubcontent holds that text.
     */
    @BindView(5230)
    public RelativeLayout llTcnr;

    @BindView(5559)
    public RecyclerView rvCx;

    @BindView(6451)
    public TextView tvRemove;

    @BindView(5166)
    public LinearLayout llMs;

    /**
     * The back and share buttons over the banner. They are swapped for llHdFhitme once the page
     * scrolls past the goods name.
     */
    @BindView(5112)
    public LinearLayout llFhitme;

    @BindView(4821)
    public ImageView imgHdFx;

    @BindView(4822)
    public ImageView imgHdLeftFan;

    @BindView(5125)
    public LinearLayout llHdFhitme;

    @BindView(6203)
    public TextView tvGwcNum;

    /**
     * The minus, count and plus group, used only for goods where is_det is "0" and is_sx is 0.
     */
    @BindView(5059)
    public LinearLayout llAdd;

    @BindView(5774)
    public CustomScrollView scrollView;

    public CartGoodsAdapter cartAdapter;
    public TextView tvClearWrong;

    public ShopCarView shopCarView;
    public BottomSheetBehavior sheetBehavior;
    public LinearLayout llBag, llCartReduce,llCartData;
    public TextView tvBagPrice;
    public View caritemLayout;
    public GiftAdapter giftAdapter;
    public RecyclerView carRecycler;
    public View lineGift;
    /**
     * From the intent extra "select". For plain goods it is the starting stepper count, and it
     * becomes currentCount when it is above 0.
     */
    public int initialSelectCount;
    /**
     * From the intent extra "count". For spec goods it is shown in tvGwcNum when it is above 0.
     */
    public int initialCount;
    /**
     * From the intent extra "position". It is sent back unchanged in the "handleCar" broadcast so
     * the receiver can find its row.
     */
    public int position;
    /**
     * Set from the intent extra "limitPs". resetCart passes it as the limit for the empty price
     * bar, and goAccount requires oldTotalCost to reach it.
     */
    public double limitPs; // 起送金额

    /**
     * The cart badge count: the goodsnum of every cart line plus the goodsnum of every gift,
     * summed in showCart.
     */
    public int totalGoodsCount;
    /**
     * Maps "attrs_sx" keys to counts. init replaces this instance with the map stored under
     * "attrs"+shopId. Counts change only for keys that already exist, because every update loop
     * puts a value back only on an exact key match.
     */
    public LinkedHashMap<String, Integer> attrCounts = new LinkedHashMap<>();
    /**
     * The cart as sent to the server: "shopId||" followed by "id|count|1|attrs|sx," for each line.
     * Every entry ends with a comma, which senders cut off.
     */
    public StringBuilder goodsValue;
    public GoodsDetailAttrDialog attrDialog;
    /**
     * The lines that make up goodsValue. showCart replaces them from the server cart, and
     * onCartAdded merges single changes into them.
     */
    public List<GoodsList> selectedGoods = new ArrayList<>();
    public List<CommentListBean> commentList;
    public GoodListPingJiaAdapter commentAdapter;
    public GoodsCxAdapter cxAdapter;
    public String tipName;
    /**
     * isAdding records whether the last stepper change on this page was a plus (true) or a minus
     * (false). onCartAdded uses it to move the attrCounts entry by one. hasShopActive is set by
     * showCart when the cart has shop activities.
     */
    public boolean isAdding,hasShopActive;
    /**
     * mustGoodsMissing starts true, so checkout is blocked until showCart has worked it out.
     * needUpdate is true only for changes from this page's own stepper, and onCartAdded then
     * writes currentCount back into the views and currentGoods.
     */
    public boolean mustGoodsMissing = true, needUpdate;
    public boolean needLogin;
    /**
     * The target quantity for the goods on this page. It is sent as the count argument in
     * updateGoodsCount and updateCurrentGoods.
     */
    public int currentCount;

    /**
     * The stock count, parsed from goodsinfo. The plus and start-buy handlers check against it.
     */
    public int stock;
    /**
     * The goods id from the intent extra "food". It is used for the detail request and for the
     * full comment list route.
     */
    public String food;
    /**
     * shopId comes from the intent extra "id" and is part of every prefs key. oldTotalCost is
     * alloldcost from the last cart. isDet is set true when is_det is "1" and is not reset.
     */
    public String shopId;public double oldTotalCost;public boolean isDet;
    public String adcode;
    public String longitude;
    public String latitude;
    /**
     * Filled by the sticky Shopopeninfo event. Styles 2 and 3 hide the reduce rows, and only
     * styles 0 and 1 show the cart.
     */
    public int deliveryStyle;
    public String shareImg;
    public ComGoodsDetailBean goodsDetail;
    public GoodsList currentGoods;
    /**
     * deliveryRange also comes from Shopopeninfo. At 0, showCart hides the stepper and shows an
     * address prompt instead of the cart.
     */
    public GoodsShareDialog shareHelper;public int deliveryRange;

    @Override
    public void showLoading() {
        // Calls cancelLoading rather than showing an indicator, while hideLoading calls
        // dismissLoading.
        cancelLoading();
    }

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // activity, and injects this activity, which fills the presenter field.
        DaggerTakeOutComponent.Builder builder = DaggerTakeOutComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * Empties the cart on both sides. It asks the server for an empty cart, resets the sheet,
     * badge, price bar and lists, deletes this shop's stored keys and zeroes the stepper. It needs
     * currentGoods, which exists only after showShopGoodsDetail has run.
     */
    public final void resetCart() {
        // An empty goods value asks for an empty cart. Latitude and longitude fall back to the
        // stored login values when the fields are empty.
        presenter.loadWaiMaiCart("", shopId, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        llCartReduce.setVisibility(View.GONE);
        shopCarView.updateBadge(0);
        // Zero totals with the shop delivery fee. The last argument is the slot that showCart
        // fills with mustGoodsMissing.
        shopCarView.updatePrice(limitPs, new BigDecimal(0), "0", shopps, "0", true);
        selectedGoods.clear();
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        caritemLayout.setVisibility(View.GONE);
        goodsValue.setLength(0);
        attrCounts.clear();
        // These keys must match the ones written in onPause and read in init and loadCartGoods,
        // including the plus sign in "takeout_goodsValue+".
        PrefsStore.getLoginStore().remove2("attrs" + shopId);
        PrefsStore.getLoginStore().remove2("takeout_type" + shopId);
        PrefsStore.getLoginStore().remove2("takeout_food" + shopId);
        PrefsStore.getLoginStore().remove2("takeout_goodsValue+" + shopId);
        // Sends the intent action "clearCar" so other screens can clear their copy of this shop's
        // cart.
        sendBroadcast(new Intent("clearCar"));

        currentCount = 0;
        tvGwcNum.setVisibility(View.GONE);
        tvCount.setVisibility(View.INVISIBLE);
        tvRemove.setVisibility(View.INVISIBLE);
        tvGwcNum.setText(currentCount + "");
        tvCount.setText(currentCount + "");
        currentGoods.setSelectCount(currentCount);
        currentGoods.setTotal(currentCount);
    }

    /**
     * The delivery fee string from the goods detail, kept so resetCart can redraw the price bar
     * without a cart response.
     */
    public String shopps;
    public final void loadCartGoods() {
        // The stored string ends with a comma from goodsValue, so the last character is cut before
        // sending. The stored text then replaces goodsValue.
        String cVa = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + shopId);
        if (EmptyUtils.isNotEmpty(cVa)) {
            // For example, the stored "7||88|2|1|0|null," is sent as "7||88|2|1|0|null". adcode
            // falls back to the stored "adcode" only in this branch.
            presenter.loadWaiMaiCart(cVa.substring(0,cVa.toString().length()-1), shopId, EmptyUtils.isEmpty2(adcode) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
            goodsValue.setLength(0);
            goodsValue.append(cVa);
        } else {
            // With nothing stored, an empty cart is requested, and adcode is passed as it stands,
            // without the prefs fallback.
            presenter.loadWaiMaiCart("", shopId, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        }
    }

    /**
     * Requests the detail of the goods in food. onRetry calls it again after a network error.
     */
    public final void requestFoodList() {
        presenter.loadGoodsDetail(food, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
    }

    /**
     * Wires the cart bottom sheet, the dimming view and the cart list, and adds a footer with the
     * bag fee and gift list. showCart and resetCart use these views, so this must run first; init
     * calls it at its end.
     */
    public final void initCartViews() {
        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
        View blackView = findViewById(R.id.blackview);
        shopCarView = findViewById(R.id.car_mainfl);
        tvClearWrong = findViewById(R.id.tv_clear_wrong);
        shopCarView.attachBehavior(sheetBehavior, blackView);
        carRecycler = findViewById(R.id.car_recyclerview);
        caritemLayout = findViewById(R.id.view_layout_caritme);
        caritemLayout.setVisibility(View.GONE);
        llCartReduce = findViewById(R.id.ll_cart_reduce);
        llCartData = findViewById(R.id.ll_cart_data);
        carRecycler.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) carRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        cartAdapter = new CartGoodsAdapter(new ArrayList<GoodsList>(), this);
        cartAdapter.bindToRecyclerView(carRecycler);
        carRecycler.setNestedScrollingEnabled(false);
        // Inflated without a parent because it is added as the adapter's footer view and not into
        // a layout.
        View carFooter = getLayoutInflater().inflate(R.layout.com_takeout_cart_gift, null);
        llBag = carFooter.findViewById(R.id.ll_bag);
        lineGift = carFooter.findViewById(R.id.line);
        tvBagPrice = carFooter.findViewById(R.id.tv_bag_price);
        giftAdapter = new GiftAdapter(R.layout.com_takeout_item_cart_gift, new ArrayList<>());
        TextView tvPriceSign = carFooter.findViewById(R.id.tv_price_sign);
        // The currency sign comes from the stored "moneysign" value, as do the other price labels.
        tvPriceSign.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        RecyclerView carGiftRecyclerview = carFooter.findViewById(R.id.car_gift_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        carGiftRecyclerview.setLayoutManager(manager);
        carGiftRecyclerview.setNestedScrollingEnabled(false);
        giftAdapter.bindToRecyclerView(carGiftRecyclerview);
        cartAdapter.addFooterView(carFooter);
        shopCarView.setCartAdapter(cartAdapter);
    }

    /**
     * Sends currentCount for this page's goods with 0 as the first argument. The minus button uses
     * it.
     */
    public final void updateCurrentGoods() {
        needUpdate = true;
        // Goods with is_det or is_sx set keep their attrs and sx. Plain goods are sent with attrs
        // "0" and the text "null" as sx when sx is missing, matching how showCart and onPause
        // write sx.
        if ("1".equals(currentGoods.getIs_det()) || "1".equals(currentGoods.getIs_sx() + "")) {
        } else {
            currentGoods.setAttrs("0");
            currentGoods.setSx(currentGoods.getSx() == null ? "null" : currentGoods.getSx());
        }
        presenter.addToCart(0, currentGoods, currentGoods.getOldcost(), currentGoods.getCost(), currentGoods.getAttrs(), currentGoods.getId(), currentCount + "", shopId, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
    }

    @Override
    public void showGoodsDetail(ComGoodsDetailBean comGoodsDetailBean) {
        // Hands the spec detail to the attribute dialog so it can update its price and stock for
        // the chosen spec.
        attrDialog.setGoodsAttr(comGoodsDetailBean);
    }

    public final void initScrollListener() {
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // After the clamp, t is never below the name's top. For example, with a top of 600
                // and a scroll of 200, t becomes 600, the else branch runs, and the floating
                // buttons show. A scroll of 700 switches to the header bar.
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

    @Override
    public void showShopGoodsDetail(ComGoodsDetailBean comGoodsDetailBean) {
        // The contact row shows only when imset allows it, and needLogin decides whether tapping
        // it first needs a login.
        if (EmptyUtils.isNotEmpty(comGoodsDetailBean.getImset())) {
            if (comGoodsDetailBean.getImset().isCanshow()) {
                rl_contact.setVisibility(View.VISIBLE);
            } else {
                rl_contact.setVisibility(View.GONE);
            }
            needLogin = comGoodsDetailBean.getImset().isNeedLogin();
            comGoodsDetailBean.getImset().getUrl();
        }
        goodsDetail = comGoodsDetailBean;
        // Double.parseDouble and Integer.parseInt here throw on null or non-numeric limitcost,
        // count or limitid values.
        shopCarView.updateDeliveryFee(Double.parseDouble(comGoodsDetailBean.getLimitcost()), comGoodsDetailBean.getShopps(), comGoodsDetailBean.getIs_invite(), comGoodsDetailBean.getCity_ps_open());
        stock = Integer.parseInt(comGoodsDetailBean.getGoodsinfo().getCount());
        // A fresh GoodsList stands for this page's goods in every cart call. Its counts start from
        // the intent extras, and its unit is fixed to "份".
        currentGoods = new GoodsList();
        currentGoods.setShopId(shopId);
        currentGoods.setGoodsattr(comGoodsDetailBean.getGoodsattr());
        currentGoods.setLimitnum(Integer.parseInt(comGoodsDetailBean.getGoodsinfo().getLimitid()));
        currentGoods.setId(comGoodsDetailBean.getGoodsinfo().getId());
        currentGoods.setIs_det(comGoodsDetailBean.getGoodsinfo().getIs_det());
        currentGoods.setImg(comGoodsDetailBean.getGoodsinfo().getImg());
        currentGoods.setUinit("份");
        currentGoods.setName(comGoodsDetailBean.getGoodsinfo().getName());
        currentGoods.setCost(comGoodsDetailBean.getGoodsinfo().getCost());
        currentGoods.setOldcost(comGoodsDetailBean.getGoodsinfo().getOldcost());
        currentGoods.setCount(Integer.parseInt(comGoodsDetailBean.getGoodsinfo().getCount()));
        currentGoods.setIs_sx(comGoodsDetailBean.getGoodsinfo().getIs_sx());
        currentGoods.setSelectCount(initialSelectCount);
        currentGoods.setTotal(initialCount);
        currentGoods.setBuylimitcount(comGoodsDetailBean.getGoodsinfo().getBuylimitcount());
        shopps = comGoodsDetailBean.getShopps();
        // The banner shows goodsinfo's image list with a rectangle indicator spaced 4 dp apart.
        banner.setAdapter(new ImageBannerAdapter(DataBean.getData(comGoodsDetailBean.getGoodsinfo().getImglist()), "0"));
        banner.setIndicator(new RectangleIndicator(this));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        banner.setIndicatorRadius(0);
        banner.start();
        if ("1".equals(comGoodsDetailBean.getGoodsinfo().getIs_det())) {
            isDet = true;
        }
        // Sharing uses the first detail image, or "" when the list is empty.
        shareImg = EmptyUtils.isNotEmpty(comGoodsDetailBean.getGoodsinfo().getImglist()) ? comGoodsDetailBean.getGoodsinfo().getImglist().get(0) : "";
        // With subcontent present, the name is prefixed by an orange 30 by 15 dp badge holding the
        // takeout_s93 string, and the subcontent row is shown.
        if (EmptyUtils.isNotEmpty(comGoodsDetailBean.getGoodsinfo().getSubcontent())) {
            SpannedBuilder sb = new SpannedBuilder();
            TextBadgeSpan textBadgeSpan = new TextBadgeSpan(this, AppUtil.dpToPxSystem(30), AppUtil.dpToPxSystem(15));
            textBadgeSpan.setRightMargin(AppUtil.dpToPxSystem(3));
            textBadgeSpan.setTextColor(Color.WHITE);
            textBadgeSpan.setTextSize(AppUtil.spToPx(11));
            textBadgeSpan.setDrawableRes(R.drawable.bg_txt_ff8600_r1);
            sb.openSpan(textBadgeSpan);
            sb.append(AppUtil.getString2(this, R.string.takeout_s93));
            sb.closeSpan();
            sb.append(comGoodsDetailBean.getGoodsinfo().getName());
            tvGoodname.setText(sb.build());
            tvSubcontent.setText(comGoodsDetailBean.getGoodsinfo().getSubcontent());
            llTcnr.setVisibility(View.VISIBLE);
        } else {
            llTcnr.setVisibility(View.GONE);
            tvGoodname.setText(comGoodsDetailBean.getGoodsinfo().getName());
        }
        if (EmptyUtils.isNotEmpty(comGoodsDetailBean.getGoodsinfo().getInstro())) {
            tvSpjsnr.setText(comGoodsDetailBean.getGoodsinfo().getInstro());
            llMs.setVisibility(View.VISIBLE);
        } else {
            llMs.setVisibility(View.GONE);
        }
        // The divider is hidden only when both the intro and the subcontent are empty. Nothing
        // here shows it again.
        if (EmptyUtils.isEmpty2(comGoodsDetailBean.getGoodsinfo().getInstro())&&EmptyUtils.isEmpty2(comGoodsDetailBean.getGoodsinfo().getSubcontent())) {
            lineDetail.setVisibility(View.GONE);
        }
        commentList.clear();
        // With more than 2 comments, the header shows the count and only the first two are listed;
        // for example, a count of 5 shows the s522 text, "(5)" and two rows. A count of 1 or 2
        // lists all comments without a header. A count of 0 shows the tvZwpj label instead.
        if (comGoodsDetailBean.getComment_count()>2) {
            tvPjnum.setText(getResources().getString(R.string.s522)+"("+comGoodsDetailBean.getComment_count()+")");
            tvPjnum.setVisibility(View.VISIBLE);
            recycleViewPl.setVisibility(View.VISIBLE);
            tvZwpj.setVisibility(View.GONE);
            // subList(0,2) needs the list to hold at least two entries whenever comment_count is
            // above 2.
            commentList.addAll(comGoodsDetailBean.getComment_list().subList(0,2));
        } else {
            if (comGoodsDetailBean.getComment_count()>0) {
                commentList.addAll(comGoodsDetailBean.getComment_list());
                recycleViewPl.setVisibility(View.VISIBLE);
                tvZwpj.setVisibility(View.GONE);
            } else {
                tvZwpj.setVisibility(View.VISIBLE);
                recycleViewPl.setVisibility(View.GONE);
            }
            tvPjnum.setVisibility(View.GONE);
        }
        commentAdapter.notifyDataSetChanged();
        if (EmptyUtils.isNotEmpty(comGoodsDetailBean.getGoodsinfo().getContent())) {
            //图文详情，图片宽度铺满
            webView.getSettings().setJavaScriptEnabled(true);
            // The script makes every image full width. The regexes turn inline sizes such as
            // "width:320.5px" into width="100%" and "height:180px" into height="auto".
            String content = "<script type='text/javascript'> \nwindow.onload = function()\n{var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>"+comGoodsDetailBean.getGoodsinfo().getContent().replaceAll("width:[\\d+\\.]+px", "width=\"100%\"").replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
            // A null base URL is used, so the content loads as a plain HTML string in UTF-8.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8",null);
            tvNoContent.setVisibility(View.GONE);
        } else {
            tvNoContent.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isNotEmpty(comGoodsDetailBean.getGoodsinfo().getSellcount())) {
            tvYxl.setVisibility(View.VISIBLE);
            tvYxl.setText(comGoodsDetailBean.getGoodsinfo().getSellcount());
        } else {
            tvYxl.setVisibility(View.GONE);
        }
        // A countlimit of "1" leaves the stock label empty. Otherwise the s74 string is followed
        // by the raw count.
        if ("1".equals(comGoodsDetailBean.getGoodsinfo().getCountlimit())) {
            tvKcl.setText("");
        } else {
            tvKcl.setText(getResources().getString(R.string.s74) + comGoodsDetailBean.getGoodsinfo().getCount());
        }
        // The old price is shown only when it is not empty, "0" or "0.00". The strike-through
        // below is set on the paint in every case.
        if (EmptyUtils.isNotEmpty(comGoodsDetailBean.getGoodsinfo().getOldcost()) && !"0".equals(comGoodsDetailBean.getGoodsinfo().getOldcost()) && !"0.00".equals(comGoodsDetailBean.getGoodsinfo().getOldcost())) {
            tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(comGoodsDetailBean.getGoodsinfo().getOldcost()));
        }
        tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvOldjia.getPaint().setAntiAlias(true);   // 抗锯齿

        if (EmptyUtils.isNotEmpty(comGoodsDetailBean.getGoodcxlist()) && comGoodsDetailBean.getGoodcxlist().size() > 0) {
            rvCx.setVisibility(View.VISIBLE);
            cxAdapter.setNewData(comGoodsDetailBean.getGoodcxlist());
        } else {
            rvCx.setVisibility(View.GONE);
        }

        // Plain goods, with is_det "0" and is_sx 0, get the inline stepper and a bare price. All
        // other goods get the spec button and a formatted price.
        if ("0".equals(comGoodsDetailBean.getGoodsinfo().getIs_det()) && comGoodsDetailBean.getGoodsinfo().getIs_sx() == 0) {
            llAdd.setVisibility(View.VISIBLE);
            tvJhGwc.setVisibility(View.GONE);
            tvGwcNum.setVisibility(View.GONE);
            // For example, a buylimitcount of 3 replaces the stepper with a start-buy button whose
            // com_s444 text includes 3.
            if (comGoodsDetailBean.getGoodsinfo().getBuylimitcount()>1) {
                tv_start_buy.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
                tv_start_buy.setText(String.format(AppUtil.getResources2().getString(R.string.com_s444),comGoodsDetailBean.getGoodsinfo().getBuylimitcount()));
            }
            // A count carried in from the list screen skips the start-buy button and shows the
            // stepper at that count.
            if (initialSelectCount > 0) {
                tv_start_buy.setVisibility(View.GONE);
                tvRemove.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(initialSelectCount + "");
                currentCount = initialSelectCount;
            }
            tvNewjia.setText(DecimalCalc.stripTrailingZeros(comGoodsDetailBean.getGoodsinfo().getCost()));
        } else {
            llAdd.setVisibility(View.GONE);
            tvJhGwc.setVisibility(View.VISIBLE);
            if (initialCount > 0) {
                tvGwcNum.setVisibility(View.VISIBLE);
                tvGwcNum.setText(initialCount + "");
            }
            // The price goes into takeout_s89 and part of the text is shrunk to 70%. For "en", 6
            // characters after the price digits are shrunk; for "it", the first 3 characters;
            // otherwise 1 character after the digits. For example, a cost of "12.50" becomes
            // "12.5", which has length 4, so the default span covers index 4 to 5.
            SpannableString ss = new SpannableString(String.format(AppUtil.getString2(this, R.string.takeout_s89), DecimalCalc.stripTrailingZeros(comGoodsDetailBean.getGoodsinfo().getCost())));
            if(PrefsStore.getLoginStore().getStringOrEmpty("LANGUAGE").contains("en")){
                ss.setSpan(new RelativeSizeSpan(0.7f), DecimalCalc.stripTrailingZeros(comGoodsDetailBean.getGoodsinfo().getCost()).length(), DecimalCalc.stripTrailingZeros(comGoodsDetailBean.getGoodsinfo().getCost()).length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if(PrefsStore.getLoginStore().getStringOrEmpty("LANGUAGE").contains("it")){
                ss.setSpan(new RelativeSizeSpan(0.7f), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }else{
                ss.setSpan(new RelativeSizeSpan(0.7f), DecimalCalc.stripTrailingZeros(comGoodsDetailBean.getGoodsinfo().getCost()).length(), DecimalCalc.stripTrailingZeros(comGoodsDetailBean.getGoodsinfo().getCost()).length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvNewjia.setText(ss);
        }


         // The stepper shows only with stock above 0 and is_show not "2". Otherwise the sold-out
         // label shows, with the takeout_s104 text when is_show is "2".
         if (Integer.parseInt(comGoodsDetailBean.getGoodsinfo().getCount())>0&&!"2".equals(comGoodsDetailBean.getGoodsinfo().getIs_show())) {
             tvSaleOver.setVisibility(View.GONE);
             rl_number.setVisibility(View.VISIBLE);
         } else {
             rl_number.setVisibility(View.GONE);
             tvSaleOver.setVisibility(View.VISIBLE);
             if ("2".equals(comGoodsDetailBean.getGoodsinfo().getIs_show())) {
                 tvSaleOver.setText(AppUtil.getString2(this,R.string.takeout_s104));
             }
         }
        // The cart loads only after currentGoods exists, because the cart callbacks compare
        // against it.
        loadCartGoods();
    }

    public void clearCar(final View v) {
        // Asks for confirmation first, and empties the cart only when it is given.
        CartAnimUtils.showConfirmDialog(this, v1 -> resetCart());
    }

    /**
     * For each cart line whose wrong value is not 0, it lowers the total by the line's count,
     * zeroes the count, sends 0 to the server and drops the line's attrCounts key. needUpdate is
     * false, so onCartAdded leaves the page stepper alone.
     */
    public void clearWrong(View view) {
        for (GoodsList good : cartAdapter.getData()) {
            if (good.getWrong() != 0) {
                if (good.getTotal() != 0) {
                    good.setTotal(good.getTotal() - good.getSelectCount());
                }
                good.setSelectCount(0);
                needUpdate = false;
                // Unlike the other calls, latitude and longitude here fall back to the stored
                // values only when they are null, not when they are empty.
                presenter.addToCart(0, good, good.getOldcost(), good.getCost(), good.getAttrs(), good.getId(), "0", shopId, adcode,latitude==null? PrefsStore.getLoginStore().getStringOrEmpty("latitude"):latitude,longitude==null? PrefsStore.getLoginStore().getStringOrEmpty("longitude"):longitude);
                for (String key : attrCounts.keySet()) {
                    if ((good.getAttrs() + "_" + good.getSx()).equals(key)) {
                        // The loop breaks right after the removal, so the keySet iteration does
                        // not go on over a changed map.
                        attrCounts.remove(key);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Works like updateCurrentGoods but passes count as the first argument. The plus button passes
     * 1, and start-buy passes buylimitcount.
     */
    public final void updateGoodsCount(int count) {
        needUpdate = true;
        if ("1".equals(currentGoods.getIs_det()) || "1".equals(currentGoods.getIs_sx() + "")) {

        } else {
            currentGoods.setAttrs("0");
            currentGoods.setSx(currentGoods.getSx() == null ? "null" : currentGoods.getSx());
        }
        presenter.addToCart(count, currentGoods, currentGoods.getOldcost(), currentGoods.getCost(), currentGoods.getAttrs(), currentGoods.getId(), currentCount + "", shopId, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation, and the takeout_anim_bottom_out exit animation.
        overridePendingTransition(0, R.anim.takeout_anim_bottom_out);
    }

    /**
     * Checkout needs a login, a cart that contains a required item, a nonzero number of cart lines
     * and oldTotalCost at or above limitPs. Otherwise it shows a toast, or does nothing.
     */
    public void goAccount(View v) {
        if (!LoginGuard.getInstance().checkLogin(this)) {
            return;
        }
        if (mustGoodsMissing) {
            ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
            showToast2(AppUtil.getString2(this, R.string.com_s446));
        } else {
            // For example, with limitPs 20, an oldTotalCost of 18 does nothing, and 20 passes.
            if (oldTotalCost >= limitPs && cartAdapter.getData().size() > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(shopId).append("||");
                // Lines with a nonzero wrong value are left out. For example, shop 7 with goods 88
                // at count 2 gives "7||88|2|1|0|null," before the last character is cut.
                for(GoodsList good:selectedGoods){

                    if(good.getWrong()==0){
                        builder.append(good.getId()).append("|").append(good.getSelectCount()).append("|").append("1").append("|").append(good.getAttrs()).append("|").append(good.getSx()).append(",");
                    }
                }
                // Checks the stored "islogin" flag a second time and routes to the login screen
                // instead of opening the order screen.
                if(!PrefsStore.getLoginStore().getBoolean("islogin")){
                    ARouter.getInstance().build("/login/login").navigation();
                }else{
                    Intent intent = new Intent(this, TakeOutSureOrderActivity.class);
                    intent.putExtra("goodsvalue",builder.substring(0, builder.toString().length() - 1));
                    intent.putExtra("state",deliveryStyle);
                    startActivity(intent);
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    caritemLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_takeout_activity_details;
    }

    @Override
    public void init() {
        // The banner is made square at screen width, and the status bar spacer is sized here
        // before any content loads.
        setStateBarTranslucent(llFhitme);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = AppUtil.getScreenWidth(this);
        banner.setLayoutParams(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        tv_jinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getStatusBarHeight(this)));
        // Values saved under the "c" prefixed keys win when they are not empty; otherwise the
        // plain adcode, latitude and longitude keys are used.
        adcode = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?"adcode":"cadcode");
        latitude = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?"latitude":"clatitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?"longitude":"clongitude");
        shareHelper = new GoodsShareDialog(this);
        shopId = getIntent().getStringExtra("id");
        food = getIntent().getStringExtra("food");
        initialSelectCount = getIntent().getIntExtra("select", 0);
        initialCount = getIntent().getIntExtra("count", 0);
        position = getIntent().getIntExtra("position", 0);
        limitPs = getIntent().getDoubleExtra("limitPs", 0);
        // goodsValue must exist before any cart callback, because resetCart, loadCartGoods and
        // onCartAdded all write into it.
        goodsValue = new StringBuilder();
        requestFoodList();
        new EasyDialog(this);
        rvCx.setLayoutManager(new LinearLayoutManager(this));
        cxAdapter = new GoodsCxAdapter(R.layout.com_takeout_item_detail_cx, new ArrayList<>());
        rvCx.setAdapter(cxAdapter);
        rvCx.setNestedScrollingEnabled(false);
        recycleViewPl.setLayoutManager(new LinearLayoutManager(this));
        commentList = new ArrayList<>();
        commentAdapter = new GoodListPingJiaAdapter(this, commentList);
        recycleViewPl.addItemDecoration(new GridSpaceDecoration(this,1,2,ContextCompat.getColor(this,R.color.color_f5f5f5)));
        recycleViewPl.setAdapter(commentAdapter);
        recycleViewPl.setNestedScrollingEnabled(false);
        // The cast needs getIntMap to return a LinkedHashMap; it replaces the empty map set at the
        // field.
        attrCounts = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("attrs" + shopId);
        attrDialog = new GoodsDetailAttrDialog(this);
        attrDialog.setOnAttrDialogClickListener(this);
        initScrollListener();
        initCartViews();
    }

    @Override
    public void onRetry() {
        // Closes the network error dialog and requests the detail again.
        netErrorsDialog.dismiss();
        requestFoodList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns at once on a null intent, before the request code is checked.
        if(data==null){
            return;
        }
        // Request code 1000 with RESULT_OK carries a new adcode, lat and lng. They replace the
        // stored fields and the detail is reloaded for that location.
        if (resultCode==RESULT_OK&&requestCode==1000){
            adcode = data.getStringExtra("adcode");
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lng");
            presenter.loadGoodsDetail(food,data.getStringExtra("adcode"),data.getStringExtra("lat"),data.getStringExtra("lng"));
        }
    }

    @OnClick({5670, 5671, 6382, 4833, 4822, 4812, 4821, 6258, 6451, 6056, 6510})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_left_fan || id==R.id.img_hd_left_fan) {
            finish();
        } else if (id == R.id.tv_pjnum) {
            // Opens the full comment list for this goods, with type "waimai".
            ARouter.getInstance().build("/common/order/quanpingjia").withString("id", food).withString("type", "waimai").navigation();
        }else if (id == R.id.rl_contact||id == R.id.rl_contact_two) {
            if (needLogin&&!PrefsStore.getLoginStore().getBoolean("islogin")) {
                ARouter.getInstance().build("/login/login").navigation();
            } else {
                // Opens a chat only when the detail, the shop base and its id are all present.
                if (EmptyUtils.isNotEmpty(goodsDetail)&&EmptyUtils.isNotEmpty(goodsDetail.getShop_base())&&EmptyUtils.isNotEmpty(goodsDetail.getShop_base().getId())){
                    ChatRouter.openChat(goodsDetail.getShop_base().getId(), goodsDetail.getShop_base().getShopname());
                }
            }
        } else if (id == R.id.img_fx) {
            if (EmptyUtils.isNotEmpty(goodsDetail)) {
                // The share card uses the goods name, the com_s347 text, the first image, the page
                // URL and a bitmap of the banner's current view. Both share buttons do the same.
                shareHelper.setShareData(goodsDetail.getGoodsinfo().getName(), AppUtil.getString2(this, R.string.com_s347), shareImg, goodsDetail.getPageurl(), BannerHelper.viewToBitmap(banner));
                shareHelper.show3();
            }
        } else if (id == R.id.img_hd_fx) {
            if (EmptyUtils.isNotEmpty(goodsDetail)) {
                shareHelper.setShareData(goodsDetail.getGoodsinfo().getName(), AppUtil.getString2(this, R.string.com_s347), shareImg, goodsDetail.getPageurl(), BannerHelper.viewToBitmap(banner));
                shareHelper.show3();
            }
        } else if (id == R.id.tv_jh_gwc) {
            String attrId = null;
            // Takes the id of a selected det with type 1; if several match, the last one wins.
            for (Goodsattr goodsattr : currentGoods.getGoodsattr()) {
                for (Det det : goodsattr.getDet()) {
                    if (det.getType() == 1 && det.getSelect() == 1) {
                        attrId = det.getId();
                    }
                }
            }
            // With none selected, the first det of the first attribute is marked selected. This
            // needs goodsattr and its det list to be non-empty.
            if (EmptyUtils.isEmpty2(attrId)) {
                currentGoods.getGoodsattr().get(0).getDet().get(0).setSelect(1);
                attrId = currentGoods.getGoodsattr().get(0).getDet().get(0).getId();
            }
            attrDialog.show();
            attrDialog.setGoodsList(this.currentGoods, attrCounts);
            // For non-det goods the dialog only refreshes its counts. For det goods the spec
            // detail is fetched for the chosen attrId.
            if (!isDet) {
                attrDialog.refreshCount();
            } else {
                presenter.loadGoodsSpecDetail(currentGoods.getId(), "2", attrId, shopId);
            }
        } else if (id == R.id.tv_add) {
            isAdding = true;
            // For example, with stock 3 and a count of 3, the next tap asks for 4, which is more
            // than 3, so only the toast shows.
            if (currentGoods.getSelectCount() + 1 > stock) {
                showToast2(AppUtil.getString2(this, R.string.takeout_s010));
                return;
            }
            currentCount = currentGoods.getSelectCount();
            currentCount += 1;
            if (currentCount>0) {
                tvCount.setVisibility(View.VISIBLE);
                tvRemove.setVisibility(View.VISIBLE);
            }
            updateGoodsCount(1);
        }else if (id == R.id.tv_start_buy) {
            isAdding = true;
            // Start-buy adds the whole minimum at once. For example, stock 5, a count of 0 and a
            // buylimitcount of 3 pass; stock 2 fails.
            if (currentGoods.getSelectCount() +currentGoods.getBuylimitcount() > stock) {
                showToast2(AppUtil.getString2(this, R.string.takeout_s010));
                return;
            }
            currentCount  = currentGoods.getBuylimitcount();
            llAdd.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
            tvRemove.setVisibility(View.VISIBLE);
            tv_start_buy.setVisibility(View.GONE);
            updateGoodsCount(currentGoods.getBuylimitcount());
        }else if (id == R.id.tv_remove) {
            isAdding = false;
            currentCount = currentGoods.getSelectCount();
            // Above the minimum the count drops by one, and at the minimum it goes straight to 0.
            // For example, with buylimitcount 3, a count of 5 becomes 4 and a count of 3 becomes
            // 0. A count below the minimum stays the same.
            if (currentCount>currentGoods.getBuylimitcount()) {
                currentCount -= 1;
            } else if (currentCount==currentGoods.getBuylimitcount()){
                currentCount = 0;
            }
            if (currentCount == 0) {
                tvCount.setVisibility(View.INVISIBLE);
                tvRemove.setVisibility(View.INVISIBLE);
                // After a drop to 0, goods with a minimum above 1 show the start-buy button again.
                if (currentGoods.getBuylimitcount()>1) {
                    llAdd.setVisibility(View.GONE);
                    tv_start_buy.setVisibility(View.VISIBLE);
                }
            }
            updateCurrentGoods();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets sureSuccess and the sticky updateCart receive events. onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only map is filled and saved; map2 and map3 stay empty.
        Map<String, Integer> map2 = new LinkedHashMap<>();
        Map<String, Integer> map3 = new LinkedHashMap<>();
        Map<String, Integer> map = new LinkedHashMap<>();
        for (GoodsList good : cartAdapter.getData()) {
            // det goods are keyed "attrs_sx". Other goods whose attr is not "null" are keyed by id
            // and sx joined with no separator, and the remaining lines are not stored.
            if ("1".equals(good.getIs_det())||!"null".equals(good.getAttr())) {
                if("1".equals(good.getIs_det())){
                    map.put(good.getAttrs() + "_" + good.getSx(), good.getSelectCount());
                }else{
                    map.put(good.getId()+ good.getSx(), good.getSelectCount());
                }
            }
        }
        PrefsStore.getLoginStore().putIntMap("attrs" + shopId, map);
        // goodsValue is saved with its trailing comma, which loadCartGoods cuts off on the next
        // load.
        PrefsStore.getLoginStore().putString2("takeout_goodsValue+" + shopId, goodsValue.toString());

    }

    /**
     * 下单成功后清空购物车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sureSuccess(SureOrderSuccessEventBean event) {
        resetCart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateCart(Shopopeninfo type) {
        deliveryStyle = type.getStyle();
        deliveryRange = type.getRange();
        tipName = type.getTipname();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onCartAdded(GoodsList g, String tip, String oldCost, String cost) {
        // Shows the toast once when the returned goods is already in the cart as a line whose
        // cxtype is not 0 and its hotcx is "1".
        for (int i = 0; i < shopCarView.getCarAdapter().getData().size(); i++) {
            if (0 != shopCarView.getCarAdapter().getData().get(i).getCxtype() && shopCarView.getCarAdapter().getData().get(i).getId().equals(g.getId())) {
                if ("1".equals(g.getHotcx())) {
                    showToast2(AppUtil.getString2(this,R.string.s2037));
                    break;
                }
            }
        }
        // needUpdate is true only for this page's stepper. The chosen count is written into
        // currentGoods, and the matching attrCounts entry moves by one in the direction given by
        // isAdding.
        if (needUpdate) {
            tvCount.setText(currentCount + "");
            currentGoods.setSelectCount(currentCount);
            currentGoods.setTotal(currentCount);
            if (isAdding) {
                for (String key : attrCounts.keySet()) {
                    if ((currentGoods.getAttrs() + "_" + currentGoods.getSx()).equals(key)) {
                        attrCounts.put(key, attrCounts.get(key) + 1);
                        break;
                    }
                }
                // On an add, a dot flies from the plus button to the cart's location.
                CartAnimUtils.flyDotFromView(tvAdd, shopCarView.location,this,rootview);
            } else {
                for (String key : attrCounts.keySet()) {
                    if ((currentGoods.getAttrs() + "_" + currentGoods.getSx()).equals(key)) {
                        attrCounts.put(key, attrCounts.get(key) - 1);
                        break;
                    }
                }
            }
        }

        // For the goods on this page, spec goods show their total in the badge, while plain goods
        // take the server's select count into the stepper.
        if (g.getId().equals(currentGoods.getId()) ) {
            if("1".equals(currentGoods.getIs_det())||currentGoods.getIs_sx()==1){
                tvGwcNum.setText(currentGoods.getTotal() + "");
                tvGwcNum.setVisibility(View.VISIBLE);
            }else{
                if (g.getSelectCount() > 0) {
                    tvRemove.setVisibility(View.VISIBLE);
                    tvCount.setVisibility(View.VISIBLE);
                } else {
                    tvRemove.setVisibility(View.INVISIBLE);
                    tvCount.setVisibility(View.INVISIBLE);
                }
                currentGoods.setSelectCount(g.getSelectCount());
                tvCount.setText(currentGoods.getSelectCount()+"");
            }
        }

        // goodsValue is rebuilt from scratch: g is merged into selectedGoods and every non-zero
        // line is serialized again.
        goodsValue.setLength(0);

        goodsValue.append(shopId).append("||");
        GoodsList good = new GoodsList();
        good.setId(g.getId());
        good.setSelectCount(g.getSelectCount());
        good.setAttrs(g.getAttrs());
        good.setSx(g.getSx());
        good.setCost(cost);
        good.setOldcost(oldCost);
        good.setAttr(g.getAttr());
        good.setIs_det(g.getIs_det());
        good.setIs_sx(g.getIs_sx());
        good.setImg(g.getImg());
        good.setSubcontent(g.getSubcontent());
        good.setName(g.getName());
        good.setCount(g.getCount());
        if(EmptyUtils.isNotEmpty(g.getCxcontent())&&g.getCxcontent().size()>0){
            good.setCxname(g.getCxcontent().get(0));
        }
        // When the list is empty, the copy is added first. The loop below then finds it and sets
        // the flag, so it is not added a second time.
        if(selectedGoods.size()==0){
            selectedGoods.add(good);
        }
        boolean i=false;
        Iterator<GoodsList> iterator = selectedGoods.iterator();
        while (iterator.hasNext()){
            GoodsList selectedGood = iterator.next();
            // Lines match on id, attrs and sx together. A count of 0 removes the line; any other
            // count replaces it.
            if(selectedGood.getId().equals(g.getId())&&selectedGood.getAttrs().equals(g.getAttrs())&&selectedGood.getSx().equals(g.getSx())){
                if(g.getSelectCount()==0){
                    iterator.remove();
                }else{
                    selectedGood.setSelectCount(g.getSelectCount());
                }
                i = true;
                break;
            }
        }
        if(!i){
            selectedGoods.add(good);
        }
        int j=0;
        for(GoodsList selectedGood:selectedGoods){
            if(selectedGood.getSelectCount()!=0){
                goodsValue.append(selectedGood.getId()).append("|").append(selectedGood.getSelectCount()).append("|").append("1").append("|").append(selectedGood.getAttrs()).append("|").append(selectedGood.getSx()).append(",");
            }else{
                j++;
            }
        }
        // If every line has count 0, the list is cleared, which leads to the reset branch below.
        if(j==selectedGoods.size()) {
            selectedGoods.clear();
        }

        if (selectedGoods.size() == 0) {
            goodsValue.setLength(0);
            resetCart();
            giftAdapter.setNewData(new ArrayList<>());
            presenter.loadWaiMaiCart("", shopId,adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        } else {
            presenter.loadWaiMaiCart(goodsValue.substring(0,goodsValue.toString().length()-1), shopId, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        }

        // Sends the intent action "handleCar" with the list position and the returned goods, so
        // other screens can update their row.
        Intent intent = new Intent("handleCar");
        intent.putExtra("position", position);
        intent.putExtra("foodbean", g);
        sendBroadcast(intent);
    }

    @Override
    public void showCart(WaiMaiCartBean waiMaiCartBean) {
        // Reads only the first entry of goodslisting, so the response must hold at least one.
        // Reduce rows show only for delivery styles other than 2 and 3 with a nonzero range.
        if (EmptyUtils.isNotEmpty(waiMaiCartBean.getGoodslisting().get(0).getShopactive())&&waiMaiCartBean.getGoodslisting().get(0).getShopactive().size()>0) {
            if ((deliveryStyle != 2&&deliveryStyle != 3)&&deliveryRange!=0) {
                shopCarView.reduceLayout.setVisibility(View.VISIBLE);
                llCartReduce.setVisibility(View.VISIBLE);
            } else {
                shopCarView.reduceLayout.setVisibility(View.GONE);
                llCartReduce.setVisibility(View.GONE);
            }
            hasShopActive = true;
        } else {
            hasShopActive = false;
            shopCarView.reduceLayout.setVisibility(View.GONE);
            llCartReduce.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(waiMaiCartBean.getGoodslisting().get(0).getShopactive())&&waiMaiCartBean.getGoodslisting().get(0).getShopactive().size()>0) {
            shopCarView.showActivities(waiMaiCartBean.getGoodslisting().get(0).getShopactive());
            llCartReduce.removeAllViews();
            // Each activity value becomes an 11 sp label, coloured with color_FE5722 when its
            // style is 1 and with color_333333 otherwise.
            for (Shopactive shopactive:waiMaiCartBean.getGoodslisting().get(0).getShopactive()) {
                TextView textView = new TextView(this);
                textView.setText(DecimalCalc.stripTrailingZeros(shopactive.getValue()));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
                if (shopactive.getStyle()==1) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                }
                llCartReduce.addView(textView);
            }
        }
        // The server cart replaces selectedGoods completely. goodsValue is not rebuilt here.
        selectedGoods.clear();
        List<GoodsList> list = new ArrayList<>();
        int wrongCount=0;
        for (WaiMaiCartBean.CartDet det : waiMaiCartBean.getGoodslisting().get(0).getDet()) {
            GoodsList good = new GoodsList();
            good.setName(det.getGoodsname());
            good.setCost(det.getCost() + "");
            good.setOldcost(det.getOldcost() + "");
            // The attribute and spec names are joined with a comma only when both are present.
            // Otherwise they are simply concatenated.
            if (EmptyUtils.isNotEmpty(det.getGoodsattr()) && EmptyUtils.isNotEmpty(det.getAttrname())) {
                good.setSubcontent(det.getGoodsattr() + "," + det.getAttrname());
            } else {
                good.setSubcontent(det.getGoodsattr() + det.getAttrname());
            }
            good.setCxname(det.getCxname());
            good.setWrong(det.getWrong());
            good.setGoodsid(det.getGoodsid());
            good.setId(det.getGoodsid());
            good.setIs_det(det.getIs_det() + "");
            good.setSelectCount(Integer.parseInt(det.getGoodsnum()));
            // An empty attr is stored as the text "null", which is the sx form the rest of the
            // class compares against.
            if(EmptyUtils.isNotEmpty(det.getAttr())){
                good.setSx(det.getAttr() );
            }else{
                good.setSx("null");
            }
            good.setCount(Integer.parseInt(det.getCount()));
            good.setAttrs(det.getGoodsdetid());
            good.setImg(det.getImg());
            good.setUinit(det.getUinit());
            good.setLimitnum(det.getLimitnum());
            good.setRange(deliveryRange);
            good.setOldtip(det.getOldtip());
            good.setBuylimitcount(det.getBuylimitcount());
            list.add(good);
            if(det.getWrong()!=0){
                wrongCount++;
            }
        }

        // Starts true whenever a MUST_GOODS_ID preference is set and clears once any cart goods id
        // is one of its comma-separated ids. With no preference set, nothing is required.
        mustGoodsMissing = EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID"));
        for (GoodsList good : list) {
            // 必点是否缺失
            if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID")) && Arrays.asList(PrefsStore.getLoginStore().getStringOrEmpty("MUST_GOODS_ID").split(",")).contains(good.getGoodsid())) {
                mustGoodsMissing = false;
                break;
            }
        }
        selectedGoods.addAll(list);
        cartAdapter.setNewData(list);
        if (list.size() > 0) {
            caritemLayout.setVisibility(View.VISIBLE);
        } else {
            caritemLayout.setVisibility(View.GONE);
        }
        if (wrongCount>0) {
            tvClearWrong.setVisibility(View.VISIBLE);
        } else {
            tvClearWrong.setVisibility(View.GONE);
        }
        giftAdapter.setNewData(waiMaiCartBean.getGiftlist());
        oldTotalCost = Double.parseDouble(waiMaiCartBean.getAlloldcost());
        shopCarView.updatePrice(Double.parseDouble(waiMaiCartBean.getLimitcost()), new BigDecimal(waiMaiCartBean.getAllcost()), waiMaiCartBean.getAlloldcost(), waiMaiCartBean.getShopps(), waiMaiCartBean.getOldshopps(), mustGoodsMissing);
        totalGoodsCount = 0;
        // Up to 3 rows in all, goods and gifts together, let the list wrap its content. For
        // example, 2 goods and 2 gifts make 4 rows, so the list is fixed at 400 dp.
        if(list.size()<=3&&giftAdapter.getData().size()<=3&&list.size()+giftAdapter.getData().size()<=3){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            llCartData.setLayoutParams(params);
        }else{
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(400));
            params.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            llCartData.setLayoutParams(params);
        }
        // The badge counts goods quantities plus gift quantities, not the number of lines.
        for (WaiMaiCartBean.CartDet det : waiMaiCartBean.getGoodslisting().get(0).getDet()) {
            totalGoodsCount+=Integer.parseInt(det.getGoodsnum());
        }
        for (Giftlist giftlist:giftAdapter.getData()){
            totalGoodsCount+=giftlist.getGoodsnum();
        }
        shopCarView.updateBadge(totalGoodsCount);
        // The bag-fee row and its divider are hidden when the bag cost parses to 0.
        if (0.0 == Double.parseDouble(waiMaiCartBean.getBagcost())) {
            llBag.setVisibility(View.GONE);
            lineGift.setVisibility(View.GONE);
        } else {
            llBag.setVisibility(View.VISIBLE);
            lineGift.setVisibility(View.VISIBLE);
        }
        tvBagPrice.setText(DecimalCalc.stripTrailingZeros(waiMaiCartBean.getBagcost()));
        shopCarView.updateStatus(deliveryStyle, tipName);
        // Styles 0 and 1 show the cart, or an address prompt when the range is 0. Any other style
        // hides the stepper.
        if (deliveryStyle == 0 || deliveryStyle == 1) {
            if(deliveryRange==0){
                rl_number.setVisibility(View.GONE);
                shopCarView.showAddressPrompt(this,"waimaidetail");
            }else{
                shopCarView.showCart();
                shopCarView.updateBadge(totalGoodsCount);
                if(hasShopActive){
                    llCartReduce.setVisibility(View.VISIBLE);
                }else{
                    shopCarView.reduceLayout.setVisibility(View.GONE);
                    llCartReduce.setVisibility(View.GONE);
                }
            }
        }else{
            rl_number.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttrChanged(String s, String s1, String attrid) {
        // Only the part of attrid before the first comma is used, and s1 is sent incremented by
        // one; for example, "0" is sent as "1". s1 must be numeric.
        String attr[] = attrid.split(",");
        presenter.loadGoodsSpecDetail(s, (Integer.valueOf(s1) + 1) + "", attr[0], shopId);
    }

    @Override
    public void onClose() {
        attrDialog.dismiss();
    }

    /**
     * attrKey is the goods id joined with "attrs_sx"; only a leading id is removed.
     * For example, id 88 and key 8812_5 leave "12_5", which gives attrs 12 and sx 5. The split is
     * at the first underscore, and the rest of the string becomes sx.
     */
    @Override
    public void onAddToCart(GoodsList goods, String oldCost, String cost, String attrKey, int count) {
        String attr = attrKey.startsWith(currentGoods.getId()) ? attrKey.substring(currentGoods.getId().length()) : attrKey;
        // det goods with sx split at the first underscore.
        if ("1".equals(currentGoods.getIs_det()) && 1 == currentGoods.getIs_sx()) {
            currentGoods.setAttrs(attr.split("_")[0]);
            currentGoods.setSx(attr.substring(attr.split("_")[0].length()+1));
        } else if ("1".equals(currentGoods.getIs_det()) && 0 == currentGoods.getIs_sx()) {
            currentGoods.setAttrs(attr.split("_")[0]);
            currentGoods.setSx("null");
        } else if ("0".equals(currentGoods.getIs_det()) && 1 == currentGoods.getIs_sx()) {
            currentGoods.setAttrs("0");
            currentGoods.setSx(attr);
        } else {
            currentGoods.setAttrs("0");
            currentGoods.setSx(attr);
        }
        // The count already in the cart for the same goods id, attrs and sx is added to the
        // selected count before it is sent.
        for(GoodsList goods1:cartAdapter.getData()){
            if(goods1.getGoodsid().equals(currentGoods.getId())&&goods1.getSx().equals(currentGoods.getSx())&&currentGoods.getAttrs().equals(goods1.getAttrs())){
                currentGoods.setSelectCount(goods1.getSelectCount()+currentGoods.getSelectCount());
                break;
            }
        }
        // needUpdate is false so that onCartAdded does not overwrite the dialog's count with
        // currentCount.
        needUpdate = false;
        // The goods and prices come from the dialog, while attrs, id and the summed count come
        // from currentGoods.
        presenter.addToCart(count, goods, oldCost, cost, currentGoods.getAttrs(), currentGoods.getId(), currentGoods.getSelectCount() + "", shopId, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
    }

    /**
     * 购物车添加按钮
     */
    @Override
    public void onAddClick(View anchorView, GoodsList goods, TextView oprateCount) {
        if ("1".equals(goods.getIs_det()) || "1".equals(goods.getIs_sx() + "")) {
            goods.setAttrs(goods.getAttrs());
            goods.setSx(goods.getSx());

            // For spec goods, the counts of every cart line with the same id are summed against
            // the stock. For example, with stock 5 and lines of 3 and 3, the sum is 6, which is
            // more than 5.
            goods.setTotal(0);
            for(GoodsList g : cartAdapter.getData()){
                if(g.getId().equals(goods.getId())){
                    goods.setTotal(goods.getTotal()+g.getSelectCount());
                }
            }

            if(goods.getTotal() > goods.getCount()){
                ToastUtils2.show(AppUtil.getString2(this,R.string.takeout_s010));
                // On going over the stock, the goods' select count and the shown text are both
                // lowered by one, and no request is sent.
                oprateCount.setText((goods.getSelectCount() -1) +"");
                goods.setSelectCount(goods.getSelectCount()-1);
                return;
            }
        }else {
            // Plain goods are sent with attrs "0" and the text "null" as sx when sx is missing.
            goods.setAttrs("0");
            goods.setSx(goods.getSx()==null?"null":goods.getSx());
        }
        // Cart sheet edits do not drive the page stepper through needUpdate, though onCartAdded
        // still syncs it when the ids match.
        needUpdate = false;
        presenter.addToCart(1, goods, goods.getOldcost(), goods.getCost(), goods.getAttrs(), goods.getId(), goods.getSelectCount() + "", shopId, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        // Only an existing "attrs_sx" key is raised by one. A line with no key adds none.
        for (String key : attrCounts.keySet()) {
            if ((goods.getAttrs() + "_" + goods.getSx()).equals(key)) {
                attrCounts.put(key, attrCounts.get(key) + 1);
                break;
            }
        }
    }

    /**
     * 购物车减少按钮
     */
    @Override
    public void onSubClick(GoodsList goods, int count) {
        // Attributes are normalised the same way as in onAddClick, and 0 is sent as the first
        // argument.
        if ("1".equals(goods.getIs_det()) || "1".equals(goods.getIs_sx() + "")) {
            goods.setAttrs(goods.getAttrs());
            goods.setSx(goods.getSx());
        }else {
            goods.setAttrs("0");
            goods.setSx(goods.getSx()==null?"null":goods.getSx());
        }
        needUpdate = false;
        presenter.addToCart(0, goods, goods.getOldcost(), goods.getCost(), goods.getAttrs(), goods.getId(), goods.getSelectCount() + "", shopId, adcode, EmptyUtils.isEmpty2(latitude) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : latitude, EmptyUtils.isEmpty2(longitude) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : longitude);
        for (String key : attrCounts.keySet()) {
            if ((goods.getAttrs() + "_" + goods.getSx()).equals(key)) {
                // The attrCounts entry is lowered by count, not by one, so a caller that passes
                // several units removes them all.
                attrCounts.put(key, attrCounts.get(key) - count);
                break;
            }
        }
    }
}
