/*
 * Drives the mall order confirmation. init builds the shop list, the points dialog and the pay
 * dialog, then asks the presenter for the order preview; showPostOrder fills the page from the
 * preview and resets points and coupons. Shop blocks report through EventBus, which updates the
 * per-shop delivery type map and triggers a new total and a new coupon count. Paying builds one
 * string per shop and submits it. The page then either opens the order detail for a zero cost or
 * asks for pay methods, and showPay hands the chosen method to its SDK helper or to the result
 * page. Address and coupon choices come back through onActivityResult.
 */
package com.brirorex.mall.main.sureorder;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.bean.Scoredata;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.mall.EventBean.SureOrderCheckEvent;
import com.brirorex.mall.EventBean.UpdateOrdeCountEvent;
import com.brirorex.mall.bean.SureOrderBean;

import app.di2.ServiceModule;
import app.dialog2.ScoreExchangeDialog;
import app.mall.di.MallComponentImpl;
import app.mall.shoporder.ShopDeliveryAdapter;
import app.net.BaseResultObserver;
import app.pay.dialog.PayDialog2;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PayHelper;
import app.util.PrefsStore;
import mall.order.OrderPresenter;
import mall.order.OrderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城确认下单页。goodsValue is the cart string of the goods to buy, adcode the city of the
 * shops. The page lists one block per shop (delivery type, fees, remarks), the address, the bill
 * tip, coupons, points and the amount to pay; paying submits the order and then opens the pay
 * dialog.
 */
@Route(path = "/mall/main/sureorder", extras = 10000)
public class SureOrderActivity extends BaseActivity<OrderPresenter> implements OrderView {

    public Toolbar toolbar;
    public TextView tvAddress;
    public TextView tvPhone;
    public RecyclerView recyclerView;
    public NestedScrollView nestedScrollView;
    public LinearLayout llBill;
    public TextView tvContent;
    public TextView tvContentTip;
    public TextView tvCodeName;
    public TextView tvCode;
    public TextView tvJifen;
    public LinearLayout llJifen;
    public RelativeLayout ll_score;
    public TextView tvContentScore;
    public TextView tvPay;
    public TextView mPriceText;
    public View mLlReferrerId;
    public ClearEditText mEditReferrerId;

    /**
     * Read once from the start intent. It is sent again on every preview reload and on submit, and
     * after a cart order it is what the cart sync removes.
     */
    public String goodsValue;
    public String adcode;
    public PostOrderResultBean orderResult;
    /**
     * Shares shopFeeMap with this activity, so fees the adapter stores there land in the same map
     * this page clears on each reload.
     */
    public ShopDeliveryAdapter shopAdapter;
    /**
     * Delivery fee per shop id, kept by the shop blocks as they recompute.
     */
    public HashMap<String, Double> shopFeeMap = new HashMap<>();
    /**
     * "shopid@pstype" per shop id, from the delivery type each shop block has selected.
     */
    public HashMap<String, String> shopPsTypeMap = new HashMap<>();

    /**
     * Starts empty, so the first preview is asked without an address and the page takes whatever
     * address the result carries. submitOrder refuses delivery orders while it stays empty.
     */
    public String addressId = "";
    public String contactName;
    public String phone;
    public String address;
    public String detailAddress;
    public String addressLngLat;
    public String areaCode;
    public String addressAreaIds;
    /**
     * Stays -1 until the address page returns a position, and is passed back to that page on the
     * next visit.
     */
    public int addressPosition = -1;
    /**
     * Set only when a preview has a bill tip with a shop id; the bill row does nothing while it is
     * null.
     */
    public String billShopId;

    public ScoreExchangeDialog scoreDialog;
    /**
     * Refilled in place on each preview, so a position the dialog reports indexes into the list as
     * it was last filled.
     */
    public List<Scoredata.Scorechoose> scoreChooseList = new ArrayList<>();
    public String scoreRule = "";
    /**
     * Points spent on this order; "0" means none.
     */
    public String usedScore = "0";
    /**
     * Money value of the chosen points, subtracted in refreshTotal; it is 0 when no points are
     * used.
     */
    public double scoreAmount;
    /**
     * Coupon ids chosen on the coupon page, keyed by shop id ("0" for a platform coupon).
     */
    public HashMap<String, String> couponIdMap;
    /**
     * Coupon discount in money. It comes from the coupon page's result and drops to 0 whenever the
     * chosen coupons no longer fit.
     */
    public double couponAmount;
    public String couponCi = "";

    public double total;
    /**
     * Both are set by showSureOrder; before that, the pay dialog and the order detail have no
     * order to use.
     */
    public String orderId;
    public String orderCost;
    public PayDialog2 payDialog;

    @Override
    public void initView() {
        MallComponentImpl.MallComponentBuilder builder = MallComponentImpl.builder();
        builder.setNetworkModule(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectSureOrder(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_sure_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers once for the shop blocks' events. The check avoids a second register call,
        // which EventBus rejects for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after this page is gone don't reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s276));
        setStateBarWhite(toolbar);
        goodsValue = getIntent().getStringExtra("goodsValue");
        adcode = getIntent().getStringExtra("adcode");

        // Starts with an empty list that showPostOrder replaces with the shops; shopFeeMap goes in
        // by reference.
        shopAdapter = new ShopDeliveryAdapter(R.layout.mall_item_sure_order_shop, new ArrayList<>(), shopFeeMap);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls with the surrounding NestedScrollView rather
        // than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(shopAdapter);

        scoreDialog = new ScoreExchangeDialog(this);
        scoreDialog.create();
        scoreDialog.setCancelable(true);
        scoreDialog.setCanceledOnTouchOutside(true);
        scoreDialog.setOnDialogClickListener(new ScoreExchangeDialog.ExchangeListener() {
            @Override
            public void onClick(int position) {
                // The chosen entry gives both the points spent and the money they are worth.
                usedScore = scoreChooseList.get(position).getScore();
                // Double.parseDouble throws NumberFormatException when the entry's cost is empty
                // or not a number.
                scoreAmount = Double.parseDouble(scoreChooseList.get(position).getCost());
                // Shows the entry as a deduction: a minus sign, the stored money sign, then the
                // cost.
                tvJifen.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(scoreChooseList.get(position).getCost()));
                // Setting the flags to anti-alias alone clears every other paint flag on the text,
                // such as strike-through.
                tvJifen.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                // Both the total and the coupon count are redone, because loadCoupons sends
                // usedScore, so the coupon count depends on the points chosen.
                refreshTotal();
                loadCoupons();
            }

            @Override
            public void onNoUse() {
                usedScore = "0";
                scoreAmount = 0;
                // Restores the preview's own text for the points row. orderResult and its first
                // score entry exist by now, since the row opens the dialog only after a preview
                // with score data.
                tvJifen.setText(orderResult.getScoredata().get(0).getValue());
                // Flags of 0 drop anti-aliasing along with any strike-through set before.
                tvJifen.getPaint().setFlags(0);
                refreshTotal();
                loadCoupons();
            }
        });

        payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payCode, boolean needReload, String reloadurl) {
                // A method that pays in a web page opens it; every other one asks the server for
                // the payment data, which comes back through showPay.
                if (needReload && EmptyUtils.isNotEmpty(reloadurl)) {
                    // Opens the web pay page with the order, the cost and the link; that page
                    // handles the payment, so no presenter call follows.
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", payCode)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", orderCost)
                            .withString("fig", "market")
                            .withString("url", reloadurl)
                            .navigation();
                } else {
                    // The fixed "5" and "order" are the same values showSureOrder passes to
                    // goToPay.
                    presenter.payOrder(orderId, "5", "order", payCode, orderCost);
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the dialog's countdown ends, the user is sent to the order detail and this
                // page closes.
                openOrderDetail();
            }
        });

        // The first preview, sent with an empty addressId; the result comes back through
        // showPostOrder.
        presenter.submitPostOrder(goodsValue, "", addressId);
    }

    public final void openOrderDetail() {
        ARouter.getInstance().build("/mall/order_detail")
                .withString("orderid", orderId)
                .navigation();
        // finish keeps this page out of the back stack, so going back from the detail skips it.
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showPostOrder(PostOrderResultBean bean) {
        // Kept for every later step: totals, coupons, points and submit all read the shops and
        // their options from this bean.
        orderResult = bean;
        // The address the server picked for this order, if the user has one.
        if (EmptyUtils.isNotEmpty(bean.getAddressBean()) && EmptyUtils.isNotEmpty(bean.getAddressBean().getAddress())) {
            // Runs only when the result carries an address. Otherwise every address field keeps
            // its earlier value, so an address chosen before still shows.
            addressId = bean.getAddressBean().getId();
            contactName = bean.getAddressBean().getContactname();
            phone = bean.getAddressBean().getPhone();
            address = bean.getAddressBean().getAddress();
            detailAddress = bean.getAddressBean().getDetaddress();
            addressLngLat = bean.getAddressBean().getAddresslnglat();
            areaCode = bean.getAddressBean().getAreacode();
            addressAreaIds = bean.getAddressBean().getAreaids();
        }
        showAddress();

        //账单
        if (EmptyUtils.isNotEmpty(bean.getBilltip()) && EmptyUtils.isNotEmpty(bean.getBilltip().getShopid())) {
            llBill.setVisibility(View.VISIBLE);
            tvContent.setText("【" + bean.getBilltip().getShopname() + "】");
            tvContentTip.setText(bean.getBilltip().getTip());
            billShopId = bean.getBilltip().getShopid();
        } else {
            llBill.setVisibility(View.GONE);
        }

        //积分
        if (EmptyUtils.isNotEmpty(bean.getScoredata())) {
            llJifen.setVisibility(View.VISIBLE);
            Scoredata scoredata = bean.getScoredata().get(0);
            tvJifen.setText(scoredata.getValue());
            scoreRule = scoredata.getRule();
            // Cleared and refilled rather than replaced, because the dialog listener reads this
            // same list object.
            scoreChooseList.clear();
            if (EmptyUtils.isNotEmpty(scoredata.getScorechooselist())) {
                scoreChooseList.addAll(scoredata.getScorechooselist());
            }
        } else {
            llJifen.setVisibility(View.GONE);
        }
        // Points chosen before are dropped on every new preview, including the reload after an
        // address change.
        usedScore = "0";
        scoreAmount = 0;

        //优惠券
        couponIdMap = null;
        // couponIdMap is set to null just above, so the coupon page opens with nothing chosen and
        // submit sends "0" for every coupon.
        couponAmount = 0;
        if (EmptyUtils.isNotEmpty(bean.getYhjdata())) {
            tvCodeName.setText(bean.getYhjdata().get(0).getName());
            tvCode.setText(bean.getYhjdata().get(0).getValue());
        }

        // Both maps are cleared before setNewData so the rebuilt shop blocks report fresh types
        // and fees instead of mixing them with the last preview's.
        shopPsTypeMap.clear();
        shopFeeMap.clear();
        shopAdapter.setNewData(bean.getNewshoplist());
        refreshTotal();
    }

    public final void showAddress() {
        if (EmptyUtils.isNotEmpty(address)) {
            tvAddress.setText(address + (detailAddress == null ? "" : detailAddress));
            tvPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(contactName + "  " + phone);
        } else {
            tvAddress.setText(AppUtil.getString2(this, R.string.mall_sure_order_choose_address));
            tvPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Asks how many of the user's coupons fit this order: those of its first shop, measured on that
     * shop's goods and fees as its block counts them (before any coupon or points), as the order's
     * submit measures them.
     */
    public final void loadCoupons() {
        // There is nothing to ask for before a preview with shops has arrived.
        if (EmptyUtils.isEmpty2(orderResult) || EmptyUtils.isEmpty2(orderResult.getNewshoplist())) {
            return;
        }
        PostOrderResultBean.Newshoplist shop = orderResult.getNewshoplist().get(0);
        presenter.loadUserCoupons(shop.getShopinfo().getId(), shop.getShopcost(), shop.getIsgoodscx(),
                shop.getShopTotal(), adcode, shopPsType(shop), usedScore, orderResult.getYhjurl());
    }

    /**
     * "shopid@pstype" of a shop: the type its block selected last, else the server's selection.
     */
    public final String shopPsType(PostOrderResultBean.Newshoplist shop) {
        // A block's pick wins. The map already holds the full "shopid@pstype" string, not just the
        // type.
        String selected = shopPsTypeMap.get(shop.getShopinfo().getId());
        if (EmptyUtils.isNotEmpty(selected)) {
            return selected;
        }
        String psType = shop.getShopinfo().getPstype();
        if (EmptyUtils.isNotEmpty(shop.getPsdata()) && EmptyUtils.isNotEmpty(shop.getPsdata().getValue())) {
            // Falls back to the first option, then to the last option with select 1. For example,
            // options with select 0, 1, 1 give the third option's type. With no options, the
            // shop's own pstype is used.
            psType = shop.getPsdata().getValue().get(0).getPstype();
            for (PostOrderResultBean.Value value : shop.getPsdata().getValue()) {
                if (value.getSelect() == 1) {
                    psType = value.getPstype();
                }
            }
        }
        // For example, shop 12 with type 4 gives "12@4"; submitOrder cuts the id and the @ back
        // off.
        return shop.getShopinfo().getId() + "@" + psType;
    }

    /**
     * The amount to pay: the shops' totals less the coupon and the points, never below 0. For
     * example shops of 30 and 12.5, a coupon of 5 and points worth 1 give 36.5.
     */
    public final void refreshTotal() {
        double shopsTotal = 0;
        if (EmptyUtils.isNotEmpty(orderResult) && EmptyUtils.isNotEmpty(orderResult.getNewshoplist())) {
            for (PostOrderResultBean.Newshoplist shop : orderResult.getNewshoplist()) {
                // A shop without its own total counts its cost instead; for example, an empty
                // shopTotal and a shopcost of "30" add 30.
                String shopTotal = EmptyUtils.isNotEmpty(shop.getShopTotal()) ? shop.getShopTotal() : shop.getShopcost();
                shopsTotal = DecimalCalc.add2(shopsTotal, AppUtil.parseDoubleOrZero(shopTotal));
            }
        }
        // The coupon is taken off first and then the points, each through DecimalCalc rather than
        // plain double subtraction.
        total = DecimalCalc.subtract2(DecimalCalc.subtract2(shopsTotal, couponAmount), scoreAmount);
        if (total < 0) {
            total = 0;
        }
        mPriceText.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(total + ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopTypeChecked(SureOrderCheckEvent event) {
        // Only records the choice; the total and the coupon count are redone on the count event,
        // not here.
        shopPsTypeMap.put(event.getShopId(), event.getShopidAndPsType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCountUpdated(UpdateOrdeCountEvent event) {
        // The event's delivery type is not read here: totals come from the shop objects and types
        // from shopPsTypeMap.
        refreshTotal();
        // A shop block counted its total: the coupons are asked again on it, and a chosen one checked.
        loadCoupons();
    }

    @OnClick({R.id.ll_bill, R.id.tv_code, R.id.tv_jifen, R.id.tv_pay, R.id.tv_sure_score, R.id.ll_address, R.id.iv_detail})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_bill) {
            if (EmptyUtils.isNotEmpty(billShopId)) {
                ARouter.getInstance().build("/mall/main/shopdetail")
                        .withString("shopid", billShopId)
                        .navigation();
            }
        } else if (id == R.id.ll_address) {
            // Request code 1000 routes the picked address to onActivityResult.
            ARouter.getInstance().build("/map/address")
                    .withInt("position", addressPosition)
                    .withString("type", "market")
                    .navigation(this, 1000);
        } else if (id == R.id.tv_code) {
            if (EmptyUtils.isEmpty2(orderResult) || EmptyUtils.isEmpty2(orderResult.getNewshoplist())) {
                return;
            }
            PostOrderResultBean.Newshoplist shop = orderResult.getNewshoplist().get(0);
            // Sends the first shop's amounts, the current coupon picks, the points and the
            // delivery type, so the coupon page can tell which coupons fit. Its result returns
            // under request code 1.
            ARouter.getInstance().build("/common/order/quanyouhj")
                    .withString("shoptype", "5")
                    .withString("adcode", adcode)
                    .withString("shopid", shop.getShopinfo().getId())
                    .withString("shopcost", shop.getShopcost())
                    .withString("cxtype", shop.getIsgoodscx())
                    .withString("allcost", shop.getShopTotal())
                    .withSerializable("yhjuid", couponIdMap)
                    .withString("ci", couponCi)
                    .withString("ctcost", shop.getShopcost())
                    .withString("yhjurl", orderResult.getYhjurl())
                    .withString("pstype", shopPsType(shop))
                    .withString("usescore", usedScore)
                    .navigation(this, 1);
        } else if (id == R.id.tv_jifen) {
            // Points can be chosen only when the server marks them as selectable.
            if (EmptyUtils.isNotEmpty(orderResult) && EmptyUtils.isNotEmpty(orderResult.getScoredata())
                    && orderResult.getScoredata().get(0).getClick() == 1) {
                scoreDialog.setData(scoreChooseList);
            }
        } else if (id == R.id.iv_detail) {
            ll_score.setVisibility(View.VISIBLE);
            // A null rule shows as empty text. The rule is rendered as HTML rather than shown as
            // raw tags.
            tvContentScore.setText(Html.fromHtml(scoreRule == null ? "" : scoreRule));
        } else if (id == R.id.tv_sure_score) {
            ll_score.setVisibility(View.GONE);
        } else if (id == R.id.tv_pay) {
            submitOrder();
        }
    }

    /**
     * Submits the order: one "shopid,pstype,post_day,post_date,bookorder,surefd,coupon" part per
     * shop joined by "|||", the remarks as content_&lt;shopid&gt;, and the points and referrer.
     * Delivery needs an address; pickup (pstype 4) does not.
     */
    public final void submitOrder() {
        // Without a preview there is nothing to submit, and the tap does nothing.
        if (EmptyUtils.isEmpty2(orderResult) || EmptyUtils.isEmpty2(orderResult.getNewshoplist())) {
            return;
        }
        StringBuilder shopValue = new StringBuilder();
        HashMap<String, String> remarks = new HashMap<>();
        boolean needsAddress = false;
        String platformCoupon = "0";
        // Key "0" of the coupon map is sent on its own as the platform coupon, and "0" is sent
        // when there is none.
        if (EmptyUtils.isNotEmpty(couponIdMap) && EmptyUtils.isNotEmpty(couponIdMap.get("0"))) {
            platformCoupon = couponIdMap.get("0");
        }
        for (PostOrderResultBean.Newshoplist shop : orderResult.getNewshoplist()) {
            String shopId = shop.getShopinfo().getId();
            // Cuts "shopid@" off the stored string; for example, "12@4" with id "12" gives "4".
            // This relies on the string starting with this shop's id.
            String psType = shopPsType(shop).substring(shopId.length() + 1);
            boolean pickup = "4".equals(psType);
            if (!pickup) {
                // A single delivery shop is enough to make the whole order need an address.
                needsAddress = true;
            }
            // Pickup shops send the pickup day and date, and other shops the delivery ones; a null
            // becomes an empty field.
            String postDay = pickup ? shop.getPsdatalist().getZtpost_day() : shop.getPsdatalist().getPost_day();
            String postDate = pickup ? shop.getPsdatalist().getZtpost_date() : shop.getPsdatalist().getPost_date();
            // The shop's own coupon id, or "0" when none was chosen for this shop.
            String coupon = EmptyUtils.isNotEmpty(couponIdMap) && EmptyUtils.isNotEmpty(couponIdMap.get(shopId)) ? couponIdMap.get(shopId) : "0";
            if (shopValue.length() > 0) {
                shopValue.append("|||");
            }
            // For example, shop 12 with delivery type 2, day "1", no date and an is_bookorder of
            // "0" gives "12,2,1,,0,0,0". surefd is sent only for pickup shops that have pickup
            // data.
            shopValue.append(shopId).append(",").append(psType).append(",")
                    .append(postDay == null ? "" : postDay).append(",").append(postDate == null ? "" : postDate).append(",")
                    .append(shop.getPsdatalist().getIs_bookorder()).append(",")
                    .append(pickup && EmptyUtils.isNotEmpty(shop.getPsdatazt()) ? shop.getPsdatazt().getSurefd() : "0").append(",")
                    .append(coupon);
            // Empty remarks are left out, so the server gets content_ keys only for shops that
            // have text.
            if (EmptyUtils.isNotEmpty(shop.getContent())) {
                remarks.put("content_" + shopId, shop.getContent());
            }
        }
        // Checked after the loop, because whether an address is needed depends on every shop's
        // type.
        if (needsAddress && EmptyUtils.isEmpty2(addressId)) {
            showToast(AppUtil.getString2(this, R.string.mall_sure_order_choose_address));
            return;
        }
        // The referrer is sent as trimmed text, so an empty field sends an empty string.
        presenter.submitSureOrder(areaCode, "", "", "", adcode, "2",
                contactName, phone, address, detailAddress, addressLngLat,
                goodsValue, shopValue.toString(), remarks, usedScore, platformCoupon,
                addressId, addressAreaIds, mEditReferrerId.getText().toString().trim());
    }

    @Override
    public void showSureOrder(SureOrderBean bean) {
        // Kept for the pay dialog, the web pay page and the order detail that follow.
        orderId = bean.getId();
        orderCost = bean.getAllordercost();
        // Only orders started from the cart remove their goods from it.
        if ("fromcart".equals(getIntent().getStringExtra("type"))) {
            CartSync.removeOrdered(goodsValue);
        }
        // A zero-cost order needs no payment and opens the order detail instead.
        if (AppUtil.parseDoubleOrZero(orderCost) == 0) {
            openOrderDetail();
        } else {
            presenter.goToPay(orderCost, orderCost, orderId, "", "5", "order", "4");
        }
    }

    @Override
    public void showGoToPay(GotopayBean bean) {
        payDialog.show(bean, orderCost, "#FF8600");
    }

    @Override
    public void showShopList(PostOrderResultBean.Newshoplist bean) {
    }

    @Override
    public void showPay(PayBean bean) {
        // A code that matches no case falls through the switch, and nothing happens.
        switch (bean.getPayinfo().getCode()) {
            case "wxapppay":
                // Both SDK paths store "market" under ZFFIG before checking support, so it is set
                // even when the method is refused.
                PrefsStore.getLoginStore().putString2("ZFFIG", "market");
                // A support value of 0 refuses the method: the user gets a toast and the pay
                // dialog stays open.
                if (bean.getWxdata().getSupport() == 0) {
                    showToast(AppUtil.getString2(this, R.string.s616));
                } else {
                    PayHelper.payWeChat(this, bean.getWxdata().getAppid(), bean.getWxdata().getPartnerid(),
                            bean.getWxdata().getPrepayid(), bean.getWxdata().getNoncestr(), bean.getWxdata().getTimestamp(),
                            bean.getWxdata().getPackageX(), bean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                PrefsStore.getLoginStore().putString2("ZFFIG", "market");
                if (bean.getAlipaydata().getSupport() == 0) {
                    showToast(AppUtil.getString2(this, R.string.s616));
                } else {
                    // The cast requires getOrderids to return an ArrayList; any other List type
                    // throws ClassCastException.
                    PayHelper.payByAlipay(this, bean.getAlipaydata().getPaydata(), bean.getOrderid(),
                            bean.getOrderdno(), bean.getCost(), "market", "", (ArrayList<String>) bean.getOrderids());
                }
                break;
            case "acountpay":
                // Account payment has no SDK step and goes straight to the result page.
                payDialog.dismiss();
                ARouter.getInstance().build("/common/order/dingdjg")
                        .withStringArrayList("orderids", (ArrayList<String>) bean.getOrderids())
                        .withString("orderdno", bean.getOrderdno())
                        .withString("orderid", bean.getOrderid())
                        .withString("cost", bean.getCost())
                        .withString("fig", "market")
                        .navigation();
                // Finishing here keeps the confirmation page out of the back stack after an
                // account payment.
                finish();
                break;
        }
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.submitPostOrder(goodsValue, "", addressId);
    }

    @Override
    public void showCoupons(UserOrderjuanlistBean bean) {
        // The chosen coupon keeps its text while the amount it is measured on still reaches its
        // limit; else it is dropped, as the order's submit would refuse it.
        if (EmptyUtils.isNotEmpty(couponIdMap)) {
            // Collects the ids of the coupons the server says this order can use.
            List<String> usable = new ArrayList<>();
            for (UserOrderjuanlistBean.CanlistBean coupon : bean.getCanlist()) {
                usable.add(coupon.getId());
            }
            // Every chosen id must appear. For example, a platform coupon "7" and a shop coupon
            // "9" stay only if both are in canlist; otherwise all picks are dropped together.
            if (usable.containsAll(couponIdMap.values())) {
                return;
            }
            couponIdMap = null;
            couponAmount = 0;
            tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            refreshTotal();
        }
        // Reached only when no coupon is chosen, or the choice was just dropped; it shows the
        // usable count or the text for none.
        if (bean.getCannum() == 0) {
            tvCode.setText(AppUtil.getString2(this, R.string.s383));
        } else {
            tvCode.setText(bean.getCannum() + AppUtil.getString2(this, R.string.s2031));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return without data leaves the page as it was.
        if (data == null) {
            return;
        }
        if (requestCode == 1000) {
            //地址回调
            addressId = data.getStringExtra("id");
            contactName = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            address = data.getStringExtra("address");
            detailAddress = data.getStringExtra("detaddress");
            addressLngLat = data.getStringExtra("addresslnglat");
            areaCode = data.getStringExtra("areaCode");
            // addressAreaIds is read from the "adcode" extra. The adcode field is untouched and
            // keeps the city from the start intent.
            addressAreaIds = data.getStringExtra("adcode");
            addressPosition = data.getIntExtra("position", -1);
            showAddress();
            // Fees and delivery ranges depend on the address, so the order is loaded again.
            presenter.submitPostOrder(goodsValue, "", addressId);
        } else if (requestCode == 1) {
            //优惠券
            couponCi = data.getStringExtra("ci");
            if (EmptyUtils.isNotEmpty(data.getSerializableExtra("yhjuid"))) {
                // The extra must be a HashMap; any other Serializable throws ClassCastException
                // here.
                couponIdMap = (HashMap<String, String>) data.getSerializableExtra("yhjuid");
            } else {
                couponIdMap = null;
            }
            if (EmptyUtils.isEmpty2(couponIdMap)) {
                couponAmount = 0;
                tvCode.setText(AppUtil.getString2(this, R.string.s405));
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                // The discount comes from the "yhjujin" extra. For example, "5" lowers a total of
                // 42.5 to 37.5 on the refresh below when no points are used.
                couponAmount = AppUtil.parseDoubleOrZero(data.getStringExtra("yhjujin"));
                tvCode.setText("-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(couponAmount + ""));
                tvCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            refreshTotal();
        }
    }
}
