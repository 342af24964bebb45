/*
 * Runs a shop's dine-in ordering screen: it shows the shop header, coupons and goods list, lets
 * the user add or remove goods, and keeps a bottom-sheet cart in step with the server. init reads
 * the shop id and calls loadShopInfo. showShopInfo then requests the goods and the saved cart, so
 * limitCost and shopState are set before showShopGoods and showCart use them. Each count change
 * goes through presenter.addToCart, and onCartAdded rebuilds the "shopId||id|count|1|attrs|sx,"
 * goods value that loadCart sends. Counts, badges and that string are saved to PrefsStore under
 * keys ending in the shop id in onPause, and read back in init, onResume and restoreGoodsValue.
 */
package com.brirorex.catering.activity.cateshop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ArcView;
import com.brirorex.baselib.view.MyLinearlayout;
import com.brirorex.catering.activity.cateshopxd.CateShopXdActivity;
import com.brirorex.catering.bean.CateShopInfo;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.DeskinfoBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Giftlist;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.Shopactive;
import com.brirorex.common.bean.TypeBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.dialog.GoodsDetailAttrDialog;
import com.brirorex.common.dialog.ScheduledDialog;
import com.brirorex.soldalin.bean.JuanactivelistBean;
import com.brirorex.common.view.AddWidget;
import com.brirorex.common.view.ListContainer;
import com.brirorex.common.view.ShopCarView;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.route.LoginInterruptCallback;
import app.catering.shop.ShopPresenter;
import app.catering.shop.ShopView;
import app.catering.shoptip.ShopTipAdapter;
import app.dialog2.ShopCouponDialog;
import app.guard.CartAnimUtils;
import app.takeout.adapter.CartGoodsAdapter;
import app.takeout.adapter.CouponAdapter;
import app.takeout.adapter.GiftAdapter;
import app.toast.ToastUtils2;
import catering.di.DaggerCateComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Opened through the router path below; the caller supplies "shopid" and may supply "goodsid" to
 * scroll to and highlight one goods item.
 */
@Route(path = "/catering/activity/catedc")
public class CateShopActivity extends BaseActivity<ShopPresenter> implements AddWidget.AddClickListener, ShopView, ShopCouponDialog.OnCouponSelectListener, ScheduledDialog.OnShopDialogClickListener, ListContainer.OnGoodsChildClickListener, GoodsDetailAttrDialog.OnAttrDialogClickListener {
    @BindView(5543)
    public RecyclerView rvContent;
    @BindView(5561)
    public RecyclerView rvCode;
    @BindView(4958)
    public ImageView iv_more;
    @BindView(4939)
    public ImageView iv_gr;
    @BindView(5073)
    public LinearLayout ll_cart_data;
    /**
     * Horizontal strip of shop tips; only items whose click flag is 1 open a map route on tap.
     */
    public ShopTipAdapter shopTipAdapter;
    /**
     * Coupon row under the header; showShopInfo fills it with at most four coupons, and
     * showCoupons updates their status.
     */
    public CouponAdapter codeAdapter;
    @BindView(4476)
    public ShopCarView shopCarView;
    @BindView(6000)
    public Toolbar toolbar;
    @BindView(6081)
    public TextView tv_clear_wrong;
    @BindView(5193)
    public MyLinearlayout llCute;
    @BindView(6465)
    public TextView tvShopName;
    @BindView(4382)
    public AppBarLayout appbar;
    @BindView(5048)
    public ListContainer listContainer;
    @BindView(4977)
    public ImageView ivShop;
    @BindView(5719)
    public CoordinatorLayout rootview;
    @BindView(6190)
    public TextView tv_gr;
    @BindView(6466)
    public TextView tvNotice;
    @BindView(6427)
    public TextView tv_reduce_number;
    @BindView(5074)
    public LinearLayout llCartReduce;
    @BindView(5063)
    public LinearLayout llBg;
    @BindView(4480)
    public RecyclerView carRecView;
    @BindView(4384)
    public ArcView arcView;
    /**
     * Sent with every presenter call and appended to every PrefsStore key, so saved carts stay
     * separate per shop.
     */
    public String shopId;//店铺ID
    /**
     * Optional goods id from the intent; showShopGoods selects its category, marks it and scrolls
     * to it.
     */
    public String goodsId;
    /**
     * Dialog listing promotions and coupons, opened from the reduce label, the reduce count and
     * any coupon chip.
     */
    public ShopCouponDialog goodsDialog;
    @BindView(4899)
    public ImageView iv;
    /**
     * Area code sent with each addToCart request; init takes "cadcode" when it is set, otherwise
     * "adcode".
     */
    public String adCode;

    /**
     * Adapter for the cart rows in the bottom sheet; showCart replaces its data and resetCart
     * empties it.
     */
    public CartGoodsAdapter cartAdapter;

    /**
     * Desk booking dialog, shown only when the shop state is 0; its back key closes the whole
     * activity.
     */
    public ScheduledDialog scheduledDialog;
    /**
     * Stays null until showShopInfo runs, so the promotion and chat clicks depend on shop info
     * having loaded.
     */
    public CateShopInfo shopInfo;
    public DeskinfoBean deskInfo;

    /**
     * Drives the cart sheet; it is collapsed on checkout and on reset, and refreshTypeCounts
     * checks whether it is expanded.
     */
    public BottomSheetBehavior bottomSheet;
    /**
     * Counts per "attrs_sx" key, read from "yudingAttrs"+shopId in onResume and handed to the spec
     * dialog; onAddClick and onSubClick change only keys already present.
     */
    public LinkedHashMap<String, Integer> attrCounts = new LinkedHashMap<>();
    /**
     * Serialized cart "shopId||id|count|1|attrs|sx," with a trailing comma; onCartAdded rebuilds
     * it and onPause saves it.
     */
    public StringBuilder goodsValueBuilder;
    /**
     * Category id to badge count saved by onPause; showShopGoods copies it onto the freshly loaded
     * categories.
     */
    public Map<String, Integer> savedTypeCounts;
    /**
     * Goods id to count saved by onPause; for spec goods the value is the total across all specs.
     */
    public Map<String, Integer> savedFoodCounts;
    public GoodsDetailAttrDialog attrDialog;
    public GiftAdapter giftAdapter;
    public View cartItemLayout;
    public LinearLayout giftBagLayout;
    public TextView bagPriceView;
    public View giftDividerLine;
    /**
     * Local mirror of the cart rows; onCartAdded edits it to build the goods value, and showCart
     * and goAccount read it.
     */
    public List<GoodsList> cartGoods = new ArrayList<>();
    /**
     * Shop open style from the shop info; only 0 lets goods be sold, shows the desk dialog and
     * updates the cart badge.
     */
    public int shopState;
    /**
     * Cart total before discounts from the last showCart; goAccount needs it to reach limitCost.
     */
    public double totalOldCost;
    /**
     * Minimum cart amount for checkout, parsed from the shop info and passed to every updateTotal
     * call.
     */
    public double limitCost;
    /**
     * Set on every goods item and cart row and passed to the search screen; this class never
     * changes it from 1.
     */
    public int range = 1;
    /**
     * Measured width of the notice text after layout; used only to decide whether the notice
     * overflows.
     */
    public int noticeWidth;
    /**
     * Set once the notice is judged too long; the notice click then limits it to two lines.
     */
    public boolean noticeExpanded;
    /**
     * Desk booking sent to checkout and search; submitSchedule fills it.
     */
    public CateUserOrderdeskBean userOrderDesk = new CateUserOrderdeskBean();

    @Override
    public void showLoading() {
        cancelLoading();
    }


    @Override
    public void onConfirm() {
        scheduledDialog.dismiss();
    }

    @Override
    public void initView2() {
        // Builds the Dagger component and injects this activity's dependencies; this has to happen
        // before any presenter call in init.
        DaggerCateComponent.builder().setDependencies(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }

    //更新购物车数据
    public BroadcastReceiver cartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // Another screen reports a changed goods item; the list row is updated first, then
                // the new count is sent to the server.
                case "handleCar":
                    GoodsList s = (GoodsList) intent.getSerializableExtra("foodbean");
                    int p = intent.getIntExtra("position", -1);
                    // A missing or out-of-range position (default -1) falls back to a search by
                    // goods id; only the first match is updated.
                    if (p < 0 || p >= listContainer.goodsAdapter.getItemCount()) {
                        for (int i = 0; i < listContainer.goodsAdapter.getItemCount(); i++) {
                            GoodsList gl = listContainer.goodsAdapter.getItem(i);
                            if (gl.getId().equals(s.getId())) {
                                gl.setSelectCount(s.getSelectCount());
                                listContainer.goodsAdapter.setData(i, gl);
                                break;
                            }
                        }
                    } else {
                        GoodsList gls = listContainer.goodsAdapter.getItem(p);
                        gls.setSelectCount(s.getSelectCount());
                        listContainer.goodsAdapter.setData(p, gls);
                    }
                    // The first argument is 0 here, as in onSubClick and clearWrong, while
                    // onAddClick passes 1.
                    presenter.addToCart(0, s.getOldcost(), s.getCost(), s.getAttrs(), s.getId(), s.getSelectCount() + "", shopId, s, adCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
                    break;
                case "clearCar":
                    // Same full reset as the clear button, without the confirm dialog.
                    resetCart();
                    break;
            }
        }
    };

    //清空购物车数据
    public final void resetCart() {
        List<GoodsList> gg = cartAdapter.getData();
        for (int i = 0; i < gg.size(); i++) {
            gg.get(i).setSelectCount(0);
        }
        cartAdapter.setNewData(new ArrayList<>());
        llCartReduce.setVisibility(View.GONE);
        List<GoodsList> lg = listContainer.goodsAdapter.getData();
        for (GoodsList g : lg) {
            g.setSelectCount(0);
            g.setTotal(0);
        }
        listContainer.goodsAdapter.notifyDataSetChanged();
        List<TypeBean> tg = listContainer.typeAdapter.getData();
        for (TypeBean t : tg) {
            t.setSelect(0);
        }
        listContainer.typeAdapter.updateBadges(new HashMap<String, Integer>());
        listContainer.typeAdapter.notifyDataSetChanged();

        shopCarView.updateBadge(0);
        shopCarView.updateTotal(0, 0, limitCost);

        cartGoods.clear();
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        cartItemLayout.setVisibility(View.GONE);
        goodsValueBuilder.setLength(0);
        attrCounts.clear();
        // These keys must match onPause and init exactly, including the literal "+" in the goods
        // value key; otherwise stale counts return on the next visit.
        PrefsStore.getLoginStore().remove2("yudingAttrs" + shopId);
        PrefsStore.getLoginStore().remove2("waimaiyu_type" + shopId);
        PrefsStore.getLoginStore().remove2("waimaiyu_food" + shopId);
        PrefsStore.getLoginStore().remove2("waimaiyu_goodsValue+" + shopId);
    }

    //恢复已保存的购物车
    public final void restoreGoodsValue() {
        String old_value = PrefsStore.getLoginStore().getStringOrEmpty("waimaiyu_goodsValue+" + shopId);
        if (EmptyUtils.isNotEmpty(old_value)) {
            // The saved string ends with a comma, so the last character is cut:
            // "12||5|2|1|0|null," is sent as "12||5|2|1|0|null". The builder keeps the full string
            // so the next save writes it back unchanged.
            presenter.loadCart(old_value.substring(0, old_value.toString().length() - 1), shopId);
            goodsValueBuilder.setLength(0);
            goodsValueBuilder.append(old_value);
        } else {
            presenter.loadCart("", shopId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cate_activity_shop;
    }

    /**
     * Must run before showCart is first called, because showCart uses cartAdapter, giftAdapter and
     * the bag views created here.
     */
    public final void initCartViews() {
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.car_container));
        View blk = findViewById(R.id.blackview);
        shopCarView.attachBehavior(bottomSheet, blk);
        cartItemLayout = findViewById(R.id.view_layout_caritme);
        cartItemLayout.setVisibility(View.GONE);
        carRecView.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator animator = (DefaultItemAnimator) carRecView.getItemAnimator();
        // Turns off change animations so count updates redraw cart rows in place without a
        // cross-fade.
        animator.setSupportsChangeAnimations(false);
        cartAdapter = new CartGoodsAdapter(new ArrayList<>(), this);
        cartAdapter.bindToRecyclerView(carRecView);
        carRecView.setNestedScrollingEnabled(false);
        // Gift list, bag fee row and divider live in one footer view below the cart rows; showCart
        // toggles the bag row.
        View gv = getLayoutInflater().inflate(R.layout.com_takeout_cart_gift, null);
        giftBagLayout = (LinearLayout) gv.findViewById(R.id.ll_bag);
        giftDividerLine = gv.findViewById(R.id.line);
        bagPriceView = (TextView) gv.findViewById(R.id.tv_bag_price);
        giftAdapter = new GiftAdapter(R.layout.com_takeout_item_cart_gift, new ArrayList<>());
        RecyclerView rv = (RecyclerView) gv.findViewById(R.id.car_gift_recyclerview);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(lm);
        rv.setNestedScrollingEnabled(false);
        giftAdapter.bindToRecyclerView(rv);
        cartAdapter.addFooterView(gv);
        shopCarView.setCartAdapter(cartAdapter);
    }

    /**
     * Asks for confirmation first; the cart is cleared only when the dialog's callback runs.
     */
    public void clearCar(View v) {
        CartAnimUtils.showConfirmDialog(this, d -> resetCart());
    }

    /**
     * Removes rows the server marked wrong by sending a count of 0 for each one.
     */
    public void clearWrong(View v) {
        List<GoodsList> gg = cartAdapter.getData();
        for (GoodsList gs : gg) {
            // For spec goods the total over all specs drops by this row's count, e.g. total 5 with
            // this row 2 leaves 3; plain goods keep a total of 0.
            if (gs.getWrong() != 0) {
                int total = 0;
                if (gs.getTotal() != 0) {
                    total = gs.getTotal() - gs.getSelectCount();
                    gs.setTotal(total);
                }
                gs.setSelectCount(0);
                presenter.addToCart(0, gs.getOldcost(), gs.getCost(), gs.getAttrs(), gs.getId(), "0", shopId, gs, adCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
            }
            for (String key : attrCounts.keySet()) {
                String attr = gs.getAttrs() + "_" + gs.getSx();
                if (attr.equals(key)) {
                    attrCounts.remove(key);
                    break;
                }
            }
        }
    }

    //结算
    public void goAccount(View v) {
        // Without login the check fails and the login route opens instead of checkout.
        if (LoginGuard.getInstance().checkLogin(CateShopActivity.this)) {
            StringBuilder goodsvalue = new StringBuilder();
            // Starts the same "shopId||" form as onCartAdded, but fresh, from cartGoods.
            goodsvalue.append(shopId + "||");
            for (GoodsList gs : cartGoods) {
                // Rows with a nonzero wrong flag are left out of the order.
                if (gs.getWrong() == 0) {
                    goodsvalue.append(gs.getId() + "|" + gs.getSelectCount() + "|" + "1" + "|" + gs.getAttrs() + "|" + gs.getSx() + ",");
                }
            }
            // Checkout opens only when the pre-discount total reaches the minimum and the cart has
            // rows, e.g. limitCost 20 with totalOldCost 18 does nothing.
            if (totalOldCost >= limitCost && cartAdapter.getData().size() > 0) {
                Intent intent = new Intent(this, CateShopXdActivity.class);
                // Drops the final comma, e.g. "12||5|2|1|0|null," becomes "12||5|2|1|0|null".
                intent.putExtra("goodsvalue", goodsvalue.substring(0, goodsvalue.toString().length() - 1));
                intent.putExtra("titbar", tvShopName.getText().toString());
                intent.putExtra("dingtype", "2");
                intent.putExtra("id", shopId);
                intent.putExtra("beansf", userOrderDesk);
                startActivity(intent);
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                cartItemLayout.setVisibility(View.GONE);
            }
        } else {
            // Used when checkLogin returns false.
            ARouter.getInstance().build("/login/login").navigation();
        }
    }

    @Override
    public void init() {
        iv_gr.setImageResource(R.mipmap.iv_dcsp_qd);
        tv_gr.setText(AppUtil.getString2(this, R.string.s216));
        setStateBarTranslucent(toolbar);
        scheduledDialog = new ScheduledDialog(this);
        scheduledDialog.setOnShopDialogClickListener(this);
        attrDialog = new GoodsDetailAttrDialog(this);
        attrDialog.setOnAttrDialogClickListener(this);
        // Back on the desk dialog closes the whole screen, since an open shop needs a desk choice
        // before ordering.
        scheduledDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
        arcView.setBgColor(R.color.color_FF8600);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fades the toolbar in over the first 250 px of collapse: offset -125 gives alpha
                // 0.5, so argb alpha (int)(0.5*255)=127; past 250 px the solid color resource is
                // used.
                if (Math.abs(verticalOffset) <= 250) {
                    float alpha = Math.abs(verticalOffset * 1f) / 250f;
                    toolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 134, 00));

                } else {
                    toolbar.setBackgroundColor(ContextCompat.getColor(CateShopActivity.this, R.color.baselib_color_FF8600));
                }
            }

        });
        // Both extras may be null; goodsId is compared with equals only from the goods side, and
        // shopId becomes part of every key below.
        shopId = getIntent().getStringExtra("shopid");
        goodsId = getIntent().getStringExtra("goodsid");
        getIntent().getStringExtra("type");
        goodsValueBuilder = new StringBuilder();
        // Saved badge and goods counts are read now and used later, when showShopGoods builds the
        // lists.
        savedTypeCounts = PrefsStore.getLoginStore().getIntMap("waimaiyu_type" + shopId);
        savedFoodCounts = PrefsStore.getLoginStore().getIntMap("waimaiyu_food" + shopId);

        goodsDialog = new ShopCouponDialog(this);
        goodsDialog.build2();
        goodsDialog.setCancelableOnTouchOutside(true);
        goodsDialog.setOnGoodsDialogClickListener(this);

        shopTipAdapter = new ShopTipAdapter(R.layout.com_takeout_item_content, new ArrayList<>());
        rvContent.setAdapter(shopTipAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvContent.setLayoutManager(layoutManager);
        IntentFilter filter = new IntentFilter("handleCar");
        filter.addAction("clearCar");
        // Registered as not exported, so only broadcasts within the app reach it; onDestroy
        // unregisters it.
        registerReceiver(cartReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        shopTipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tips with click 1 carry coordinates; the check below picks which map route
                // receives them.
                if (shopTipAdapter.getData().get(position).getClick() == 1) {
                    if (AppAvailability.isLanguageRouteAvailable(CateShopActivity.this)) {
                        ARouter.getInstance().build("/map/googlemap").withString("shoplat", shopTipAdapter.getData().get(position).getLat()).withString("shoplng", shopTipAdapter.getData().get(position).getLng()).navigation();
                    } else {
                        ARouter.getInstance().build("/map/route").withString("shoplat", shopTipAdapter.getData().get(position).getLat()).withString("shoplng", shopTipAdapter.getData().get(position).getLng()).navigation();
                    }
                }
            }
        });
        LinearLayoutManager codeManager = new LinearLayoutManager(this);
        codeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCode.setLayoutManager(codeManager);

        // Starts empty; showShopInfo fills the coupon row.
        List<JuanactivelistBean> data = new ArrayList<>();
        codeAdapter = new CouponAdapter(R.layout.com_takeout_item_code, data);
        rvCode.setAdapter(codeAdapter);
        // Creates the cart adapters before the shop info request, whose reply leads to showCart.
        initCartViews();
        // EmptyUtils.isEmpty2 treats an empty "cadcode" as missing, so "adcode" is used then.
        adCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? (PrefsStore.getLoginStore().getStringOrEmpty("adcode")) : (PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        // The last argument "2" is sent as given; loadShopInfo's reply arrives in showShopInfo.
        presenter.loadShopInfo(shopId, PrefsStore.getLoginStore().getStringOrEmpty("uid"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"), PrefsStore.getLoginStore().getStringOrEmpty("latitude"), "2");
        listContainer.setOnGoodsChildClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in init.
        unregisterReceiver(cartReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        LinkedHashMap<String, Integer> typeCounts = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> foodCounts = new LinkedHashMap<>();
        List<TypeBean> typeList = listContainer.typeAdapter.getData();
        for (TypeBean tb : typeList) {
            typeCounts.put(tb.getId(), tb.getSelect());
        }
        // Only goods with a positive count are saved, so showShopGoods restores nonzero counts
        // only.
        if (EmptyUtils.isNotEmpty(listContainer.goodsAdapter)) {
            List<GoodsList> goodslist = listContainer.goodsAdapter.getData();
            for (GoodsList gl : goodslist) {
                if (gl.getSelectCount() > 0) {
                    // Spec goods store their total over all specs; plain goods store the row
                    // count.
                    if ("1".equals(gl.getIs_det()) || gl.getIs_sx() == 1) {
                        foodCounts.put(gl.getId(), Integer.parseInt(gl.getTotal() + ""));
                    } else {
                        foodCounts.put(gl.getId(), Integer.parseInt(gl.getSelectCount() + ""));
                    }
                }
            }
        }
        LinkedHashMap<String, Integer> yudingAttr = new LinkedHashMap<>();
        List<GoodsList> car = cartAdapter.getData();
        for (GoodsList gs : car) {
            // Plain goods rows without a spec have sx "null" and are not saved; detail goods use
            // "attrs_sx" and other spec goods use id followed by sx.
            if (("1".equals(gs.getIs_det()) || !"null".equals(gs.getSx()))) {
                if ("1".equals(gs.getIs_det())) {
                    yudingAttr.put(gs.getAttrs() + "_" + gs.getSx(), gs.getSelectCount());
                } else {
                    yudingAttr.put(gs.getId() + gs.getSx(), gs.getSelectCount());
                }
            }
        }
        // Keys end in shopId, and resetCart removes the same four keys.
        PrefsStore.getLoginStore().putIntMap("yudingAttrs" + shopId, yudingAttr);
        PrefsStore.getLoginStore().putIntMap("waimaiyu_type" + shopId, typeCounts);
        PrefsStore.getLoginStore().putIntMap("waimaiyu_food" + shopId, foodCounts);
        PrefsStore.getLoginStore().putString2("waimaiyu_goodsValue+" + shopId, goodsValueBuilder.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        LinkedHashMap<String, Integer> dz = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("yudingAttrs" + shopId);
        attrCounts = dz;
    }

    @Override
    public void onRetry() {

    }

    @OnClick({5153, 5121, 5116, 5199, 4958, 4899, 4906, 6466, 6002, 5193, 6427})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.toolbar_search) {//搜索
            ARouter.getInstance().build("/common/searchgoods").withString("shopid", shopId).withString("type", "waimaiyu").withInt("range", range).withInt("state", shopState).withString("shopname", tvShopName.getText().toString()).withDouble("limitPs", limitCost).withSerializable("dz", userOrderDesk).navigation();
        } else if (id == R.id.tv_shop_notice) {
            // Only a notice marked as overflowing reacts: it is cut to two lines and the arrow is
            // removed.
            if (noticeExpanded) {
                tvNotice.setMaxLines(2);
                tvNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else if (id == R.id.ll_reduce || id == R.id.tv_reduce_number) {
            // Needs shopInfo, so this works only after showShopInfo has run.
            goodsDialog.showDialog(shopInfo.getCxshoplist(), shopInfo.getJuanactivelist());
        } else if (id == R.id.ll_mess) {
            llBg.setVisibility(View.GONE);
            ChatRouter.openConversationList();
        } else if (id == R.id.iv) {
            ChatRouter.openChat(shopInfo.getShop_base().getId(), shopInfo.getShop_base().getShopname());
        } else if (id == R.id.ll_home) {
            llBg.setVisibility(View.GONE);
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
        } else if (id == R.id.ll_gr) {
            ARouter.getInstance().build("/common/allorder").withInt("point", 0).navigation(this, new LoginInterruptCallback());
        } else if (id == R.id.ll_sc) {
            llBg.setVisibility(View.GONE);
            ARouter.getInstance().build("/common/mine/mycollection").navigation(this, new LoginInterruptCallback());
        } else if (id == R.id.ll_bg) {
            llBg.setVisibility(View.GONE);
        } else if (id == R.id.iv_more) {
            // Shows the drop-down menu just below the status bar plus 40 dp.
            llBg.setPadding(0, AppUtil.getStatusBarHeight(this) + AppUtil.dpToPx(40.0F), 0, 0);
            llBg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCouponSelected(String cid) {
        presenter.receiveCoupon(cid, "shophome");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showCart(WaiMaiCartBean datas) {
        //是否显示店铺满减
        if (EmptyUtils.isNotEmpty(datas.getGoodslisting().get(0).getShopactive()) && datas.getGoodslisting().get(0).getShopactive().size() > 0) {
            shopCarView.reduceLayout.setVisibility(View.VISIBLE);
            llCartReduce.setVisibility(View.VISIBLE);
        } else {
            shopCarView.reduceLayout.setVisibility(View.GONE);
            llCartReduce.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(datas.getGoodslisting().get(0).getShopactive()) && datas.getGoodslisting().get(0).getShopactive().size() > 0) {
            shopCarView.showActivities(datas.getGoodslisting().get(0).getShopactive());
            llCartReduce.removeAllViews();
            for (Shopactive active : datas.getGoodslisting().get(0).getShopactive()) {
                TextView tv = new TextView(this);
                tv.setText(DecimalCalc.stripTrailingZeros(active.getValue()));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                // Style 1 promotions use the highlight color; all others are shown in dark grey.
                if (active.getStyle() == 1) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                } else {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));

                }
                llCartReduce.addView(tv);
            }
        }

        cartGoods.clear();
        List<GoodsList> gl = new ArrayList<>();
        int wrongcount = 0;
        for (WaiMaiCartBean.CartDet dw : datas.getGoodslisting().get(0).getDet()) {
            GoodsList g = new GoodsList();
            g.setName(dw.getGoodsname());
            g.setCost(dw.getCost() + "");
            g.setOldcost(dw.getOldcost() + "");
            // The spec text joins both parts with a comma only when both are present; otherwise
            // they are simply joined.
            if (EmptyUtils.isNotEmpty(dw.getGoodsattr()) && EmptyUtils.isNotEmpty(dw.getAttrname())) {
                g.setSubcontent(dw.getGoodsattr() + "," + dw.getAttrname());
            } else {
                g.setSubcontent(dw.getGoodsattr() + dw.getAttrname());
            }
            g.setCxname(dw.getCxname());
            g.setWrong(dw.getWrong());
            g.setGoodsid(dw.getGoodsid());
            // The goods id is also used as the row id, so matches by getId and by getGoodsid
            // agree.
            g.setId(dw.getGoodsid());
            g.setIs_det(dw.getIs_det() + "");
            g.setSelectCount(Integer.parseInt(dw.getGoodsnum()));
            if (EmptyUtils.isNotEmpty(dw.getAttr())) {
                g.setSx(dw.getAttr());
            } else {
                // The string "null" marks no spec; onPause, onCartAdded and onAddToCart compare
                // against this exact text.
                g.setSx("null");
            }
            g.setCount(Integer.parseInt(dw.getCount()));
            // The detail id becomes attrs, the field that onCartAdded and onAddToCart match rows
            // on.
            g.setAttrs(dw.getGoodsdetid());
            g.setImg(dw.getImg());
            g.setUinit(dw.getUinit());
            g.setLimitnum(dw.getLimitnum());
            g.setRange(range);
            g.setOldtip(dw.getOldtip());
            gl.add(g);
            if (dw.getWrong() != 0) {
                wrongcount++;
            }
        }
        cartGoods.addAll(gl);
        cartAdapter.setNewData(gl);
        giftAdapter.setNewData(datas.getGiftlist());
        if (gl.size() > 0) {
            cartItemLayout.setVisibility(View.VISIBLE);
        } else {
            cartItemLayout.setVisibility(View.GONE);

        }
        // In effect only the sum decides: up to three goods and gifts together wrap content, more
        // fix the list at 400 dp, e.g. 2 goods plus 2 gifts gives 400 dp.
        if (gl.size() <= 3 && giftAdapter.getData().size() <= 3 && (gl.size() + giftAdapter.getData().size()) <= 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            ll_cart_data.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(400));
            params.setMargins(0, AppUtil.dpToPx(10), 0, 0);
            ll_cart_data.setLayoutParams(params);
        }
        // The clear-wrong button appears only when at least one row has a nonzero wrong flag.
        if (wrongcount > 0) {
            tv_clear_wrong.setVisibility(View.VISIBLE);
        } else {
            tv_clear_wrong.setVisibility(View.GONE);
        }
        // Kept for the checkout minimum check in goAccount.
        totalOldCost = Double.parseDouble(datas.getAlloldcost());
        shopCarView.updateTotal(Double.parseDouble(datas.getAllcost()), Double.parseDouble(datas.getAlloldcost()), limitCost);
        // Badge counts goods plus gifts, e.g. rows of 1 and 3 and one gift of 1 give 5.
        int counts = 0;
        for (WaiMaiCartBean.CartDet det : datas.getGoodslisting().get(0).getDet()) {
            counts += Integer.parseInt(det.getGoodsnum());
        }
        for (Giftlist gift : giftAdapter.getData()) {
            counts += gift.getGoodsnum();
        }
        // A shop that is not open keeps the state view that showState set instead of a count.
        if (shopState == 0) {
            shopCarView.updateBadge(counts);
        }
        // A zero bag fee hides the bag row and its divider; the price text is set either way.
        if (0 == Double.parseDouble(datas.getBagcost())) {
            giftBagLayout.setVisibility(View.GONE);
            giftDividerLine.setVisibility(View.GONE);
        } else {
            giftBagLayout.setVisibility(View.VISIBLE);
            giftDividerLine.setVisibility(View.VISIBLE);
        }
        bagPriceView.setText(DecimalCalc.stripTrailingZeros(datas.getBagcost()));
    }

    @Override
    public void showShopInfo(CateShopInfo info) {
        shopInfo = info;
        // The chat icon shows only when the shop's chat setting allows it.
        if (info.getShop_base().getImset().isCanshow()) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        // Glide shows a placeholder while loading and the error image for a failed or null logo.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
        Glide.with(this).load(info.getShop_base().getShoplogo()).apply(options).into(ivShop);
        tvShopName.setText(info.getShop_base().getShopname());
        if (EmptyUtils.isNotEmpty(info.getShop_base().getShopnotice())) {
            tvNotice.setText(AppUtil.getString2(this, R.string.cate_s34) + "：" + info.getShop_base().getShopnotice());
            tvNotice.setVisibility(View.VISIBLE);
        } else {
            tvNotice.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(info.getJuanactivelist()) && info.getJuanactivelist().size() > 0) {
            // At most four coupons are shown in the row; the dialog still gets the full list.
            if (info.getJuanactivelist().size() >= 4) {
                codeAdapter.setNewData(info.getJuanactivelist().subList(0, 4));
            } else {
                codeAdapter.setNewData(info.getJuanactivelist());
            }
            rvCode.setVisibility(View.VISIBLE);
        } else {
            rvCode.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(info.getCxlabel()) && info.getCxlabel().size() > 0) {
            llCute.setVisibility(View.VISIBLE);
            tv_reduce_number.setVisibility(View.VISIBLE);
            // Shows the number of promotion labels followed by a suffix string.
            tv_reduce_number.setText(info.getCxlabel().size() + AppUtil.getString2(this, R.string.s2212));
            llCute.removeAllViews();
            for (String name : info.getCxlabel()) {
                TextView tv = new TextView(this);
                tv.setText(name);
                tv.setPadding(8, 4, 8, 4);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_fe5722_r2));
                llCute.addView(tv);
            }
        } else {
            llCute.setVisibility(View.GONE);
            tv_reduce_number.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(info.getShoptipinfo()) && info.getShoptipinfo().size() > 0) {
            shopTipAdapter.setNewData(info.getShoptipinfo());
            // Marks the last tip as selected.
            shopTipAdapter.setSelectedPosition(info.getShoptipinfo().size() - 1);
        } else {
            rvContent.setVisibility(View.GONE);
        }
        codeAdapter.setOnItemClickListener((adapter, view, position) -> {
            goodsDialog.showDialog(info.getCxshoplist(), info.getJuanactivelist());
        });
        // Runs after layout so the notice has a real width; width at least the screen width minus
        // 50 dp counts as overflowing and gets the down arrow.
        tvNotice.post(new Runnable() {
            @Override
            public void run() {
                noticeWidth = tvNotice.getWidth();
                tvNotice.getHeight();
                LogUtil.log(noticeWidth + "");
                if (noticeWidth >= AppUtil.getScreenWidth(CateShopActivity.this) - AppUtil.dpToPx(50)) {
                    Drawable nav_up = ContextCompat.getDrawable(CateShopActivity.this, R.mipmap.iv_takeout_down);
                    tvNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, nav_up, null);
                    noticeExpanded = true;
                }
            }
        });
        // Set before loadShopGoods and restoreGoodsValue so showCart and showShopGoods see the
        // minimum and the state.
        limitCost = Double.parseDouble(info.getShop_base().getLimitcost());
        shopState = info.getShop_base().getShopopeninfo().getStyle();
        // Posted sticky so screens opened later can still read the shop base.
        EventBus.getDefault().postSticky(info.getShop_base());
        // A nonzero style shows the shop state on the cart bar; style 0 asks for a desk booking.
        if (info.getShop_base().getShopopeninfo().getStyle() != 0) {
            shopCarView.showState(shopState);
        } else {
            shopCarView.setVisibility(View.VISIBLE);
            deskInfo = info.getDeskinfo();
            info.getCanrebacktime();
            scheduledDialog.show();
            scheduledDialog.loadData(deskInfo);
        }
        // Goods and cart are requested only here, so both need the shop info to have loaded first.
        presenter.loadShopGoods(shopId);
        restoreGoodsValue();
    }

    @Override
    public void showCoupons(List<GetCodeBean> data) {
        switch (data.get(0).getStatus()) {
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
        List<JuanactivelistBean> list = codeAdapter.getData();
        for (JuanactivelistBean bean : list) {
            // Whatever the status, the coupon with the matching id is shown with status "2" in
            // both the row and the dialog.
            if (bean.getId().equals(data.get(0).getId())) {
                bean.setStatus("2");
            }
        }
        codeAdapter.setNewData(list);
        goodsDialog.setCodeData(list);
    }

    @Override
    public void showShopGoods(ShopGoodList datas) {
        // Saved badges are matched to categories by id; categories that no longer exist are
        // ignored.
        if (EmptyUtils.isNotEmpty(savedTypeCounts)) {
            for (String key : savedTypeCounts.keySet()) {
                for (TypeBean pa : datas.getGoodscatlist()) {
                    if (key.equals(pa.getId())) {
                        pa.setSelect(savedTypeCounts.get(key));
                    }
                }
            }
        }
        listContainer.setTypes(datas.getGoodscatlist());
        List<GoodsList> list = new ArrayList<>();
        int index = 0;
        String name = "";
        String content = "";
        // Flattens each category's goods into one list and tags each goods item with its category
        // id, name and content, which refreshTypeCounts and the scroll header use.
        for (int i = 0; i < datas.getList().size(); i++) {
            for (GoodsList gl : datas.getList().get(i).getGlist()) {
                gl.setType(datas.getList().get(i).getId());
                gl.setpName(datas.getList().get(i).getName());
                gl.setpContent(datas.getList().get(i).getContent());
                gl.setShopId(shopId);
                gl.setRange(range);
                // The category holding the requested goods is selected and its name and content
                // are kept for the scroll header.
                if (gl.getId().equals(goodsId)) {
                    listContainer.typeAdapter.selectPosition(i);
                    name = datas.getList().get(i).getName();
                    content = datas.getList().get(i).getContent();
                }
            }
            list.addAll(datas.getList().get(i).getGlist());
        }
        // If the goods id appears more than once, the last match gives the scroll index.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(goodsId)) {
                list.get(i).setSelect(true);
                index = i;
            }
            list.get(i).setRange(range);
        }
        // Saved counts are matched by goods id; spec goods get the total as well, since their
        // badge sums come from the total.
        if (EmptyUtils.isNotEmpty(savedFoodCounts)) {
            for (String key : savedFoodCounts.keySet()) {
                for (GoodsList gl : list) {
                    if (key.equals(gl.getId())) {
                        if ("1".equals(gl.getIs_det()) || gl.getIs_sx() == 1) {
                            gl.setTotal(savedFoodCounts.get(key));
                        }
                        gl.setSelectCount(savedFoodCounts.get(key));
                    }
                }
            }
        }
        listContainer.setGoods(list);
        listContainer.setShopType("cate");
        // Scrolls only when a goods id was passed; the index stays 0 if no goods matched.
        if (EmptyUtils.isNotEmpty(goodsId)) {
            listContainer.scrollToPositionWithHeader(index, name, content);
        }
        listContainer.setAddClick(this);
        // The visibility flag is true only when the shop has no goods.
        if (list.size() > 0) {
            listContainer.setViewVisibility(false);
        } else {
            listContainer.setViewVisibility(true);
        }
        // Relies on shopState from showShopInfo: every goods item is marked not for sale when the
        // shop is not open.
        if (shopState != 0) {
            List<GoodsList> adt = listContainer.goodsAdapter.getData();
            for (GoodsList gs : adt) {
                gs.setNoSale(true);
            }
            listContainer.goodsAdapter.notifyDataSetChanged();
        }
    }

    //同步左边分类的个数
    public final void refreshTypeCounts(GoodsList goodsList) {
        HashMap<String, Integer> map = new HashMap<>();
        // While the cart sheet is open the goods list is redrawn as well, so its counts match the
        // cart.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            listContainer.goodsAdapter.notifyDataSetChanged();
        }
        for (GoodsList gl : listContainer.goodsAdapter.getData()) {
            if (map.containsKey(gl.getType())) {
                // Spec goods add their total over all specs; plain goods add the row count.
                if ("1".equals(gl.getIs_det()) || gl.getIs_sx() == 1) {
                    map.put(gl.getType(), map.get(gl.getType()) + gl.getTotal());
                } else {
                    map.put(gl.getType(), map.get(gl.getType()) + gl.getSelectCount());
                }
            } else {
                if ("1".equals(gl.getIs_det()) || gl.getIs_sx() == 1) {
                    map.put(gl.getType(), gl.getTotal());
                } else {
                    map.put(gl.getType(), gl.getSelectCount());
                }
            }
        }
        listContainer.typeAdapter.updateBadges(map);
    }

    @Override
    public void onAttrChanged(String goodsid, String number, String cids) {
        presenter.loadSpecDetail(goodsid, (Integer.valueOf(number) + 1) + "", cids.split(",")[0], shopId);
    }

    @Override
    public void showSpecDetail(ComGoodsDetailBean bean) {
        attrDialog.setGoodsAttr(bean);
    }

    @Override
    public void onCartAdded(GoodsList gl, String cids, String oldCost, String cost) {
        //修改右侧数量
        List<GoodsList> listData = listContainer.goodsAdapter.getData();
        // All list rows with this goods id take the new count and total.
        for (GoodsList g : listData) {
            if (g.getId().equals(gl.getId())) {
                g.setSelectCount(gl.getSelectCount());
                g.setTotal(gl.getTotal());

            }
        }
        listContainer.goodsAdapter.notifyDataSetChanged();

        // Rebuilt from scratch after each change, starting with "shopId||".
        goodsValueBuilder.setLength(0);
        goodsValueBuilder.append(shopId + "||");
        // The cart row is a copy carrying the prices from the server reply, not the list item
        // itself.
        GoodsList gls = new GoodsList();
        gls.setId(gl.getId());
        gls.setSelectCount(gl.getSelectCount());
        gls.setAttrs(gl.getAttrs());
        gls.setSx(gl.getSx());
        gls.setCost(cost);
        gls.setOldcost(oldCost);
        gls.setAttr(gl.getAttr());
        gls.setIs_det(gl.getIs_det());
        gls.setIs_sx(gl.getIs_sx());
        gls.setImg(gl.getImg());
        gls.setSubcontent(gl.getSubcontent());
        gls.setName(gl.getName());
        gls.setCount(gl.getCount());

        // Only the first promotion name is kept for the cart row.
        if (EmptyUtils.isNotEmpty(gl.getCxcontent()) && gl.getCxcontent().size() > 0) {
            gls.setCxname(gl.getCxcontent().get(0));
        }
        //右侧加购
        if (cartGoods.size() == 0) {
            cartGoods.add(gls);
        }
        boolean add = false;
        // A row matches only on the same id, attrs and sx; count 0 removes it, any other count
        // replaces the old one.
        for (Iterator<GoodsList> iterator = cartGoods.iterator(); iterator.hasNext(); ) {
            GoodsList value = iterator.next();
            if (value.getId().equals(gl.getId()) && value.getAttrs().equals(gl.getAttrs()) && value.getSx().equals(gl.getSx())) {
                if (gl.getSelectCount() == 0) {
                    iterator.remove();
                } else {
                    value.setSelectCount(gl.getSelectCount());
                }
                add = true;
                break;
            }
        }
        if (!add) {
            cartGoods.add(gls);
        }
        // Each row with a count adds "id|count|1|attrs|sx,", e.g. "12||5|2|1|0|null,"; rows with
        // count 0 are counted in x.
        int x = 0;
        for (GoodsList g : cartGoods) {
            if (g.getSelectCount() != 0) {
                goodsValueBuilder.append(g.getId() + "|" + g.getSelectCount() + "|" + "1" + "|" + g.getAttrs() + "|" + g.getSx() + ",");
            } else {
                x++;
            }
        }
        // If every row has count 0, the local cart is emptied.
        if (x == cartGoods.size()) {
            cartGoods.clear();
        }
        refreshTypeCounts(gls);
        // An empty cart resets everything, including saved state and gifts, and asks the server
        // for an empty cart.
        if (cartGoods.size() == 0) {
            goodsValueBuilder.setLength(0);
            resetCart();
            giftAdapter.setNewData(new ArrayList<>());
            presenter.loadCart("", shopId);
        } else {
            // Otherwise the trailing comma is cut before the goods value is sent.
            presenter.loadCart(goodsValueBuilder.substring(0, goodsValueBuilder.toString().length() - 1), shopId);
        }
    }

    @Override
    public void onAddClick(View v, GoodsList g, TextView tvCount) {
        // Is_sx is compared as text, so only the value 1 counts as spec goods.
        if ("1".equals(g.getIs_det()) || "1".equals(g.getIs_sx() + "")) {
            g.setAttrs(g.getAttrs());
            g.setSx(g.getSx());
            // The new total is the list item's total plus one, e.g. total 4 becomes 5.
            for (GoodsList gl : listContainer.goodsAdapter.getData()) {
                if (gl.getId().equals(g.getId())) {
                    g.setTotal(gl.getTotal() + 1);
                }
            }
            // A total above stock rolls the count, the shown number and the total back by one and
            // sends nothing: stock 5 with total 6 is refused.
            if (g.getTotal() > g.getCount()) {
                ToastUtils2.show("商品库存不足");
                tvCount.setText(g.getSelectCount() - 1 + "");
                g.setSelectCount(g.getSelectCount() - 1);
                g.setTotal(g.getTotal() - 1);
                return;
            }
        } else {
            g.setAttrs("0");
            // A null sx becomes the "null" string used by cart rows.
            g.setSx(g.getSx() == null ? "null" : g.getSx());
        }
        // Sends the row's current count with the add flag 1.
        presenter.addToCart(1, g.getOldcost(), g.getCost(), g.getAttrs(), g.getId(), g.getSelectCount() + "", shopId, g, adCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        // Only a spec key already in attrCounts is raised by one; new keys are not created here.
        for (String key : attrCounts.keySet()) {
            String attr = g.getAttrs() + "_" + g.getSx();
            if (attr.equals(key)) {
                attrCounts.put(key, attrCounts.get(key) + 1);
                break;
            }
        }
        // Animates a dot from the tapped view to the cart bar.
        CartAnimUtils.flyDotFromViewRaised(v, shopCarView.location, CateShopActivity.this, rootview);
    }

    @Override
    public void onSubClick(GoodsList g, int type) {
        if ("1".equals(g.getIs_det()) || "1".equals(g.getIs_sx() + "")) {
            g.setAttrs(g.getAttrs());
            g.setSx(g.getSx());
            int total = 0;
            // The total becomes the list item's total minus one, e.g. 3 becomes 2.
            for (GoodsList gl : listContainer.goodsAdapter.getData()) {
                if (gl.getId().equals(g.getId())) {
                    total = gl.getTotal() - 1;
                    g.setTotal(total);
                }
            }
        } else {
            g.setAttrs("0");
            g.setSx(g.getSx() == null ? "null" : g.getSx());
        }
        presenter.addToCart(0, g.getOldcost(), g.getCost(), g.getAttrs(), g.getId(), g.getSelectCount() + "", shopId, g, adCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        // Only a spec key already in attrCounts is lowered by one.
        for (String key : attrCounts.keySet()) {
            String attr = g.getAttrs() + "_" + g.getSx();
            if (attr.equals(key)) {
                attrCounts.put(key, attrCounts.get(key) - 1);
                break;
            }
        }
    }


    @Override
    public void onClose() {
        attrDialog.dismiss();
    }

    @Override
    public void onAddToCart(GoodsList gl, String oldCost, String cost, String attrs, int count) {
        LogUtil.log("cids", attrs);
        // Only a leading goods id is removed from attrs. For spec goods the remainder
        // must hold "_": e.g. "8_a_b" gives attrs "8" and sx "a_b".
        String sx = attrs.startsWith(gl.getId()) ? attrs.substring(gl.getId().length()) : attrs;
        if ("1".equals(gl.getIs_det()) && 1 == gl.getIs_sx()) {
            gl.setAttrs(sx.split("_")[0]);
            gl.setSx(sx.substring(sx.split("_")[0].length() + 1));
        } else if ("1".equals(gl.getIs_det()) && gl.getIs_sx() == 0) {
            gl.setAttrs(sx.split("_")[0]);
            gl.setSx("null");
        } else if ("0".equals(gl.getIs_det()) && 1 == gl.getIs_sx()) {
            gl.setAttrs("0");
            gl.setSx(sx);
        } else {
            gl.setAttrs("0");
            gl.setSx(sx);
        }
        // If a cart row already has this goods, attrs and sx, its count is added to the new one, so
        // the request carries the combined count.
        for (GoodsList g : cartAdapter.getData()) {
            if (g.getGoodsid().equals(gl.getId()) && gl.getAttrs().equals(g.getAttrs()) && g.getSx().equals(gl.getSx())) {
                gl.setSelectCount(g.getSelectCount() + gl.getSelectCount());
                break;
            }
        }
        // The count from the dialog is passed as the first argument, where the list buttons pass 0
        // or 1.
        presenter.addToCart(count, oldCost, cost, gl.getAttrs(), gl.getId(), gl.getSelectCount() + "", shopId, gl, adCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
    }

    @Override
    public void submitSchedule(DeskinfoBean deskinfo, String canRebackTime) {
        userOrderDesk.setDeskinfo(deskinfo);
        userOrderDesk.setCanrebacktime(canRebackTime);
        userOrderDesk.setShopid(shopId);
        EventBus.getDefault().postSticky(userOrderDesk);

    }

    @Override
    public void onGoodsChildClick(GoodsList s) {
        //有规格数据,没有默认数据
        String attrId = null;
        // Looks at type-1 entries in all spec groups; if several are selected, the last one wins.
        for (Goodsattr goodsattr : s.getGoodsattr()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getType() == 1) {
                    if (det.getSelect() == 1) {
                        attrId = det.getId();
                    }
                }
            }
        }
        // Without a selection the first entry of the first group is selected, so the goods item
        // needs at least one group with one entry.
        if (EmptyUtils.isEmpty2(attrId)) {
            s.getGoodsattr().get(0).getDet().get(0).setSelect(1);
            attrId = s.getGoodsattr().get(0).getDet().get(0).getId();
        }

        s.setShopId(shopId);
        attrDialog.show();
        // The dialog gets the current spec counts so it can show how many of each spec are in the
        // cart.
        attrDialog.setGoodsList(s, attrCounts);
        // Spec detail is requested with number "2" and the chosen id; the reply reaches the dialog
        // through showSpecDetail.
        if (EmptyUtils.isNotEmpty(attrId)) {
            presenter.loadSpecDetail(s.getId(), "2", attrId, shopId);
        } else {
            attrDialog.refreshCount();
        }
    }
}
