/*
 * Shows the shopping cart as two lists, open shops that can be ordered from and closed shops, and
 * keeps their ticks, totals and delete mode in step with a presenter. On resume it turns the cart
 * JSON stored in the login preferences into a request string and asks the presenter to reload.
 * showCartGoods then fills both adapters, and on pause the closed shops are folded back into the
 * open list and the JSON is saved again. A tick change on one shop, from its checkbox or a
 * CartEventBean, records that shop's position in shopIndex and goes through refreshCartTotal;
 * showUpdatedCartGood then puts the returned shop back at that same position. goodsParamBuilder is
 * shared by these steps, the pay button and showMessage, so whichever wrote it last decides what
 * is sent or passed on.
 */
package com.brirorex.mall.main.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.GoodsDetailCodeDialog;
import com.brirorex.mall.EventBean.CartEventBean;
import com.brirorex.mall.EventBean.GiftEvent;
import com.brirorex.mall.EventBean.UpdateNumberEventBean;
import com.brirorex.mall.bean.CartGoodBean;
import com.brirorex.mall.bean.Goodslisting;
import com.brirorex.mall.dialog.GoodsDetailGiftDialog;
import com.brirorex.mall.main.MallMainActivity;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.mall.di.MallComponentImpl;
import mall.dialog.DescriptionDialog;
import mall.goods.cart.CartPresenter;
import mall.goods.cart.CartView;
import mall.cart.adapter.CartShopAdapter;
import mall.cart.adapter.ShopCartAdapter;
import app.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/main/cart", extras = 10000)
public class CartActivity extends BaseActivity<CartPresenter> implements CartView {
    @BindView(6070)
    public Toolbar toolbar;
    @BindView(6073)
    public TextView tvTitle;
    @BindView(6212)
    public TextView tvEdit;
    @BindView(6255)
    public TextView tvLook;
    @BindView(5592)
    public RecyclerView recycle_cart;
    @BindView(5605)
    public RecyclerView recyclerViewNo;
    @BindView(4491)
    public CheckBox cb;
    @BindView(6678)
    public TextView tvTotal;
    @BindView(6680)
    public TextView tvYh;
    @BindView(6461)
    public TextView tvPay;
    @BindView(6440)
    public TextView tvNoPay;
    @BindView(6197)
    public TextView tvDel;
    @BindView(6198)
    public TextView tvDelDescription;
    @BindView(5130)
    public LinearLayout llEmpty;
    @BindView(5232)
    public LinearLayout llReduce;
    @BindView(5279)
    public LinearLayout llTotal;

    /**
     * Both dialogs are made once in init and reused; codeDialog lists a shop's coupon activities
     * and passes the one picked to fetchCouponCodes.
     */
    public GoodsDetailCodeDialog codeDialog;
    public GoodsDetailGiftDialog giftDialog;
    /**
     * The last cart given to showCartGoods; most handlers read and change its lists directly and
     * then notify the adapters. It is null until the first load, and only the select-all branch
     * checks for that.
     */
    public CartGoodBean cartData;
    public CartShopAdapter cartAdapter;
    /**
     * Set to the ctid of the last shop walked in showCartGoods or updateSelectionCount, and handed
     * to the order screen as adcode.
     */
    public String cartTypeId;
    /**
     * A shared buffer that onResume, the pay button, refreshCartTotal and showMessage all read or
     * rewrite. It is created only in onResume, and only when a stored cart string exists.
     */
    public StringBuilder goodsParamBuilder;
    /**
     * The whole cart's last reload string, as onResume or select-all built it, which onRetry sends
     * again.
     */
    public String reloadParams;
    /**
     * selectedCount counts ticked lines in the open list. selectedCountNoOpen starts from that
     * count and, in edit mode, adds the closed list's ticked lines; it decides how the two delete
     * buttons look and whether clearing unavailable goods is offered.
     */
    public int selectedCount, selectedCountNoOpen;
    /**
     * Scratch flags rewritten by checkGoods, syncAllCheckState and setItemChecked; allChecked
     * decides the cart's allselect, and in checkGoods allCheckable decides the matched shop's
     * tick.
     */
    public boolean allChecked, allCheckable;
    /**
     * 减的钱
     */
    public double discountCost;
    /**
     * 总钱数
     */
    public double totalCost;
    /**
     * Line id of the quantity change sent by updateNum; it keeps its previous value if no shop
     * matches the event.
     */
    public String selectedDetId;
    /**
     * Position in the open list of the shop last ticked or changed. refreshCartTotal sends only
     * this shop's lines, and showUpdatedCartGood replaces the shop at this position, so both must
     * see the same value.
     */
    public int shopIndex;
    /**
     * True while the delete toolbar is shown; in this mode closed shops take part in select-all
     * and the discount row stays hidden.
     */
    public boolean editMode;
    /**
     * Adapter for closed shops; its item-child listener does nothing.
     */
    public ShopCartAdapter noOpenAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_cart;
    }

    @Override
    public void initView() {
        // Builds the mall component from the app component and a ServiceModule for this activity,
        // then injects this activity's fields through it.
        MallComponentImpl.MallComponentBuilder daggerMallComponentBuilder = MallComponentImpl.builder();
        daggerMallComponentBuilder.setNetworkModule(getAppComponent());
        daggerMallComponentBuilder.setAppModule(new ServiceModule(this));
        daggerMallComponentBuilder.build().injectCart(this);
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        tvTitle.setText(getResources().getString(R.string.s1061));
        codeDialog = new GoodsDetailCodeDialog(this);
        giftDialog = new GoodsDetailGiftDialog(this);
        // Starts empty; showCartGoods supplies the rows.
        cartAdapter = new CartShopAdapter(R.layout.mall_item_cart, new ArrayList<Goodslisting>());
        recycle_cart.setLayoutManager(new LinearLayoutManager(this));
        recycle_cart.setNestedScrollingEnabled(false);
        recycle_cart.setHasFixedSize(true);
        recycle_cart.setAdapter(cartAdapter);
        tvLook.setOnClickListener(view -> startActivity(new Intent(this, MallMainActivity.class)));
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A title tap opens the shop page with the shop id as a string extra. Checkbox and
                // coupon taps go through in delete mode, or otherwise only for shops not marked
                // wrong, so this listener ignores ticks on unavailable shops outside edit mode.
                int i = view.getId();
                if (i == R.id.tv_title) {
                    Intent intent = new Intent(CartActivity.this, ShopDetailActivity.class);
                    intent.putExtra("shopid", "" + cartAdapter.getData().get(position).getShopid());
                    startActivity(intent);
                } else {
                    if (cartAdapter.getData().get(position).isDelete()) {
                        if (i == R.id.cb) {
                            // Ticks or unticks the whole shop, then asks the server to recalculate
                            // it.
                            setItemChecked(view, position);
                        } else if (i == R.id.tv_code) {
                            codeDialog.show();
                            codeDialog.setAdapterData(cartAdapter.getData().get(position).getJuanactivelist());
                        }
                    } else {
                        if (cartAdapter.getData().get(position).getWrong() == 0) {
                            if (i == R.id.cb) {
                                setItemChecked(view, position);
                            } else if (i == R.id.tv_code) {
                                codeDialog.show();
                                codeDialog.setAdapterData(cartAdapter.getData().get(position).getJuanactivelist());
                            }
                        }
                    }
                }

            }
        });
        codeDialog.setOnGoodsDialogClickListener(new GoodsDetailCodeDialog.OnGoodsDialogClickListener() {
            @Override
            public void onDismiss() {
                codeDialog.dismiss();
            }

            @Override
            public void onItemSelected(String id) {
                // The chosen coupon id goes to the presenter; its status comes back through
                // showCodes.
                presenter.fetchCouponCodes(id);
            }
        });
        giftDialog.setOnGoodsGiftDialogClickListener(new GoodsDetailGiftDialog.OnGiftDialogClickListener() {
            @Override
            public void onCloseClick() {
                giftDialog.dismiss();
            }
        });

        // Uses the same item layout as the open list.
        noOpenAdapter = new ShopCartAdapter(R.layout.mall_item_cart, new ArrayList<>());
        recyclerViewNo.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNo.setNestedScrollingEnabled(false);
        recyclerViewNo.setHasFixedSize(true);
        recyclerViewNo.setAdapter(noOpenAdapter);
        noOpenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    public void onRetry() {
        // Resends the last full reload string, so a failed load or select-all can be repeated
        // without rebuilding it.
        netErrorsDialog.dismiss();
        presenter.submitOrder(reloadParams, PrefsStore.getLoginStore().getStringOrEmpty("uid"));
    }

    @OnClick({6198, 6212, 6071, 6440, 4929, 6197, 6461, 4491})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.toolbar_back) {
            finish();
        } else if (i == R.id.tv_no_pay) {

        } else if (i == R.id.iv_description) {
            // Shows a description dialog that can be closed by tapping outside it.
            DescriptionDialog descriptionDialog = new DescriptionDialog(this);
            descriptionDialog.build();
            descriptionDialog.setOutsideCancelable(true);
            descriptionDialog.show();
        } else if (i == R.id.tv_del) {
            // Adds every ticked shop in both lists to the current value of selectedCountNoOpen.
            // Any positive total opens the confirm dialog; otherwise a toast is shown.
            for (Goodslisting goodslisting : noOpenAdapter.getData()) {
                if (goodslisting.getSelect() == 1) {
                    selectedCountNoOpen++;
                }
            }
            for (Goodslisting goodslisting : cartAdapter.getData()) {
                if (goodslisting.getSelect() == 1) {
                    selectedCountNoOpen++;
                }
            }
            if (selectedCountNoOpen > 0) {
                DialogBuilder dialogBuilder = new DialogBuilder(this);
                dialogBuilder.build();
                dialogBuilder.setMessage(getResources().getString(R.string.mall_s49));
                dialogBuilder.setMessageColor(R.color.color_666666);
                dialogBuilder.setMessageSize(R.dimen.sp_15);
                dialogBuilder.setPositiveButton(getResources().getString(R.string.s493),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // In each list a ticked shop is removed whole, and in an unticked
                                // shop only its ticked lines are removed. The iterators' remove
                                // keeps each loop valid while its list shrinks.
                                for (Iterator<Goodslisting> goodslisting = cartData.getGoodslisting().iterator(); goodslisting.hasNext(); ) {
                                    Goodslisting list = goodslisting.next();
                                    if (list.getSelect() == 1) {
                                        goodslisting.remove();
                                    } else {
                                        for (Iterator<Det> goodslistingDet = list.getDet().iterator(); goodslistingDet.hasNext(); ) {
                                            Det det = goodslistingDet.next();
                                            if (det.getSelect() == 1) {
                                                goodslistingDet.remove();
                                            }
                                        }
                                    }

                                }
                                // After deletion nothing is ticked, so the total, delete button,
                                // select-all box and no-pay label are reset locally instead of
                                // being requested from the server.
                                cartAdapter.notifyDataSetChanged();
                                showPrice("0", "0");
                                tvDel.setAlpha(0.3f);
                                cb.setChecked(false);
                                tvNoPay.setVisibility(View.VISIBLE);
                                for (Iterator<Goodslisting> goodslisting = cartData.getGoodslistnoopen().iterator(); goodslisting.hasNext(); ) {
                                    Goodslisting list = goodslisting.next();
                                    if (list.getSelect() == 1) {
                                        goodslisting.remove();
                                    } else {
                                        for (Iterator<Det> goodslistingDet = list.getDet().iterator(); goodslistingDet.hasNext(); ) {
                                            Det det = goodslistingDet.next();
                                            if (det.getSelect() == 1) {
                                                goodslistingDet.remove();
                                            }
                                        }
                                    }

                                }
                                noOpenAdapter.notifyDataSetChanged();
                                // The empty view shows only when both lists are now empty.
                                if (EmptyUtils.isEmpty2(noOpenAdapter.getData()) && EmptyUtils.isEmpty2(cartAdapter.getData()))
                                    llEmpty.setVisibility(View.VISIBLE);
                                else llEmpty.setVisibility(View.GONE);
                                // The pay label is reset to a zero count, since no open line is
                                // ticked any more.
                                tvPay.setText(getResources().getString(R.string.mall_s123) + "(0)");
                            }
                        });
                dialogBuilder.setPositiveButtonColor(R.color.color_333333);
                dialogBuilder.setPositiveButtonSize(R.dimen.sp_15);
                dialogBuilder.setNegativeButton(getResources().getString(R.string.s191),
                        view1 -> {

                        });
                dialogBuilder.setNegativeButtonSize(R.dimen.sp_15);
                dialogBuilder.setNegativeButtonColor(R.color.color_333333);
                dialogBuilder.show();
            } else showToast(getResources().getString(R.string.mall_s48));
            // Runs as soon as the dialog is shown and before any confirm, so it reflects the lists
            // as they were.
            if (EmptyUtils.isEmpty2(noOpenAdapter.getData()) && EmptyUtils.isEmpty2(cartAdapter.getData()))
                tvEdit.setVisibility(View.GONE);
            else tvEdit.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_pay) {
            // Builds the checkout string from ticked lines only. Each shop with at least one
            // ticked line adds '|||shopid||', then 'goodsid|num|select|detid,' for each ticked
            // line. Before a new shop the trailing comma is cut, and the final substring drops the
            // leading '|||' and the last comma.
            goodsParamBuilder.delete(0, goodsParamBuilder.toString().length());
            for (int i2 = 0; i2 < cartData.getGoodslisting().size(); i2++) {
                boolean flag = false;
                for (int i3 = 0; i3 < cartData.getGoodslisting().get(i2).getDet().size(); i3++) {
                    if (cartData.getGoodslisting().get(i2).getDet().get(i3).getSelect() == 1) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    if (goodsParamBuilder.toString().length() > 0) {
                        goodsParamBuilder.delete(goodsParamBuilder.toString().length() - 1, goodsParamBuilder.toString().length());
                    }
                    goodsParamBuilder.append("|||").append(cartData.getGoodslisting().get(i2).getShopid()).append("||");

                    for (int i3 = 0; i3 < cartData.getGoodslisting().get(i2).getDet().size(); i3++) {
                        if (cartData.getGoodslisting().get(i2).getDet().get(i3).getSelect() == 1)
                            goodsParamBuilder.append(cartData.getGoodslisting().get(i2).getDet().get(i3).getGoodsid()).append("|").
                                    append(cartData.getGoodslisting().get(i2).getDet().get(i3).getGoodsnum()).append("|").
                                    append(cartData.getGoodslisting().get(i2).getDet().get(i3).getSelect()).append("|")
                                    .append(cartData.getGoodslisting().get(i2).getDet().get(i3).getGoodsdetid()).append(",");
                    }
                }

            }

            // Example: shop 5 with one ticked line (goods 11, qty 2, det 7) and shop 6 with one
            // (goods 12, qty 1, det 8) build '|||5||11|2|1|7|||6||12|1|1|8,', which is sent as
            // '5||11|2|1|7|||6||12|1|1|8'. showMessage later rereads this same builder.
            presenter.fetchMessage(goodsParamBuilder.toString().substring(3, goodsParamBuilder.
                    toString().length() - 1));

        } else if (i == R.id.tv_edit) {
            // Leaving edit mode restores the pay bar. The discount row comes back only if tvYh,
            // with the money sign removed, parses to more than zero: sign plus '3.5' shows it, and
            // sign plus '0' keeps it hidden.
            if (editMode) {
                editMode = false;
                tvEdit.setText(getResources().getString(R.string.s299));
                tvDel.setVisibility(View.GONE);
                tvDelDescription.setVisibility(View.GONE);
                tvPay.setVisibility(View.VISIBLE);
                tvNoPay.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(tvYh.getText().toString()) && Double.parseDouble(tvYh.getText().toString().replace(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"), "")) > 0)
                    llReduce.setVisibility(View.VISIBLE);
                llTotal.setVisibility(View.VISIBLE);
                // Clears the delete flag on every shop and line in both lists so the adapters draw
                // normal rows, then recomputes select-all under the normal-mode rules.
                for (Goodslisting goodslisting : cartAdapter.getData()) {
                    goodslisting.setDelete(false);
                    for (int i1 = 0; i1 < goodslisting.getDet().size(); i1++) {
                        goodslisting.getDet().get(i1).setDelete(false);
                    }
                }
                cartAdapter.notifyDataSetChanged();
                for (Goodslisting goodslisting : noOpenAdapter.getData()) {
                    goodslisting.setDelete(false);
                    for (int i1 = 0; i1 < goodslisting.getDet().size(); i1++) {
                        goodslisting.getDet().get(i1).setDelete(false);
                    }
                }
                noOpenAdapter.notifyDataSetChanged();
                syncAllCheckState();
            } else {
                // Entering edit mode hides the price bar and sets the delete flag everywhere,
                // which lets the item listener tick shops that are marked wrong.
                editMode = true;
                tvEdit.setText(getResources().getString(R.string.mall_s97));
                tvDel.setVisibility(View.VISIBLE);
                tvDelDescription.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvNoPay.setVisibility(View.GONE);
                llReduce.setVisibility(View.GONE);
                llTotal.setVisibility(View.GONE);

                // The clear-unavailable button is dimmed when anything is already ticked.
                if (selectedCount > 0 || selectedCountNoOpen > 0) {
                    tvDelDescription.setAlpha(0.3f);
                }

                for (Goodslisting goodslisting : cartAdapter.getData()) {
                    goodslisting.setDelete(true);
                    for (int i1 = 0; i1 < goodslisting.getDet().size(); i1++) {
                        goodslisting.getDet().get(i1).setDelete(true);
                    }
                }
                cartAdapter.notifyDataSetChanged();
                for (Goodslisting goodslisting : noOpenAdapter.getData()) {
                    goodslisting.setDelete(true);
                    for (int i1 = 0; i1 < goodslisting.getDet().size(); i1++) {
                        goodslisting.getDet().get(i1).setDelete(true);
                    }
                }
                noOpenAdapter.notifyDataSetChanged();
                syncAllCheckState();
            }
        } else if (i == R.id.tv_del_description) {
            // Clearing unavailable goods is offered only when selectedCountNoOpen is 0; otherwise
            // the tap does nothing.
            if (selectedCountNoOpen == 0) {
                DialogBuilder dialogBuilder = new DialogBuilder(this);
                dialogBuilder.build();
                dialogBuilder.setMessage(getResources().getString(R.string.mall_s122));
                dialogBuilder.setMessageColor(R.color.color_666666);
                dialogBuilder.setMessageSize(R.dimen.sp_15);
                dialogBuilder.setPositiveButton(getResources().getString(R.string.s493),
                        view1 -> {

                            // Removes shops marked wrong whole and, in the other shops, each line
                            // marked wrong. The index steps back after each removal so the element
                            // that slides into that place is still checked: removing index 2 of 5
                            // makes the next test index 2 again.
                            for (int i1 = 0; i1 < cartData.getGoodslisting().size(); i1++) {
                                if (cartData.getGoodslisting().get(i1).getWrong() != 0) {
                                    cartData.getGoodslisting().remove(i1);
                                    i1--;
                                } else {
                                    for (int j = 0; j < cartData.getGoodslisting().get(i1).getDet().size(); j++) {
                                        if (cartData.getGoodslisting().get(i1).getDet().get(j).getWrong() != 0) {
                                            cartData.getGoodslisting().get(i1).getDet().remove(j);
                                            j--;
                                        }
                                    }
                                }
                            }
                            cartAdapter.notifyDataSetChanged();
                            // The closed list gets the same pass, with an iterator for shops and a
                            // stepped-back index for lines.
                            for (Iterator<Goodslisting> iterator = cartData.getGoodslistnoopen().iterator(); iterator.hasNext(); ) {
                                Goodslisting goodslisting = iterator.next();
                                if (goodslisting.getWrong() != 0) {
                                    iterator.remove();
                                } else {
                                    for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                        if (goodslisting.getDet().get(j).getWrong() != 0) {
                                            goodslisting.getDet().remove(j);
                                            j--;
                                        }
                                    }
                                }
                            }
                            noOpenAdapter.notifyDataSetChanged();
                            tvNoPay.setVisibility(View.VISIBLE);
                        });
                dialogBuilder.setPositiveButtonColor(R.color.color_333333);
                dialogBuilder.setPositiveButtonSize(R.dimen.sp_15);
                dialogBuilder.setNegativeButton(getResources().getString(R.string.s191),
                        view1 -> {

                        });
                dialogBuilder.setNegativeButtonSize(R.dimen.sp_15);
                dialogBuilder.setNegativeButtonColor(R.color.color_333333);
                dialogBuilder.show();
            }
        } else if (i == R.id.cb_all) {
            // Select-all needs a loaded cart; without one a toast is shown and the box is forced
            // back to unticked.
            if (EmptyUtils.isNotEmpty(cartData)) {
                if (editMode) {
                    // In edit mode the action goes ahead only when the closed list has shops. It
                    // then ticks or clears every shop and line in both lists, and no totals are
                    // requested from the server.
                    if (cartData.getGoodslistnoopen().size() > 0) {
                        if (cb.isChecked()) {
                            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                                goodslisting.setSelect(1);
                                for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                    goodslisting.getDet().get(j).setSelect(1);
                                }
                            }
                            if (editMode) {
                                for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                                    goodslisting.setSelect(1);
                                    for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                        goodslisting.getDet().get(j).setSelect(1);
                                    }

                                }
                                noOpenAdapter.notifyDataSetChanged();
                                tvDelDescription.setAlpha(0.3f);
                            }
                            shopIndex = 0;
                            if (!editMode)
                                refreshCartTotal();
                            tvDel.setAlpha(1.0f);
                            tvNoPay.setVisibility(View.GONE);

                        } else {
                            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                                goodslisting.setSelect(0);
                                for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                    goodslisting.getDet().get(j).setSelect(0);
                                }
                            }
                            if (editMode) {
                                for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                                    goodslisting.setSelect(0);
                                    for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                        goodslisting.getDet().get(j).setSelect(0);
                                    }
                                }
                                noOpenAdapter.notifyDataSetChanged();
                                tvDelDescription.setAlpha(1.0f);
                            }
                            tvDel.setAlpha(0.3f);
                            showPrice("0", "0");
                            tvNoPay.setVisibility(View.VISIBLE);

                        }
                        cartAdapter.notifyDataSetChanged();

                    } else {
                        showToast(getResources().getString(R.string.mall_s48));
                        cb.setChecked(false);
                        tvDel.setAlpha(0.3f);
                    }

                } else {
                    // Outside edit mode only the open list counts, and it must have at least one
                    // shop; otherwise the box is unticked with a toast.
                    if (cartData.getGoodslisting().size() > 0) {
                        if (cb.isChecked()) {
                            // Outside edit mode, select-all marks every shop and item and then
                            // reloads the whole cart.
                            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                                goodslisting.setSelect(1);
                                for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                    goodslisting.getDet().get(j).setSelect(1);
                                }
                            }
                            if (editMode) {
                                for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                                    goodslisting.setSelect(1);
                                    for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                        goodslisting.getDet().get(j).setSelect(1);
                                    }

                                }
                                noOpenAdapter.notifyDataSetChanged();
                                tvDelDescription.setAlpha(0.3f);
                            }
                            // Every shop's lines changed, so the whole cart is reloaded with them
                            // ticked, and each shop's sums come back anew.
                            goodsParamBuilder.delete(0, goodsParamBuilder.length());
                            // '|||' is written before every shop but the first, and
                            // appendShopParams adds 'shopid||' and the shop's comma-joined lines.
                            // Unlike the pay string, this includes every line of every open shop.
                            for (int j = 0; j < cartData.getGoodslisting().size(); j++) {
                                if (j != 0) goodsParamBuilder.append("|||");
                                appendShopParams(cartData.getGoodslisting(), j);
                            }
                            // Kept so onRetry can resend the same request.
                            reloadParams = goodsParamBuilder.toString();
                            presenter.submitOrder(reloadParams, PrefsStore.getLoginStore().getStringOrEmpty("uid"));
                            tvDel.setAlpha(1.0f);
                            tvNoPay.setVisibility(View.GONE);

                        } else {
                            // Unticking clears every open shop and line and sets the displayed
                            // totals to zero locally.
                            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                                goodslisting.setSelect(0);
                                // An unticked shop adds nothing when another shop is recalculated.
                                goodslisting.setShopallcost("0");
                                goodslisting.setShopyhcost("0");
                                for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                    goodslisting.getDet().get(j).setSelect(0);
                                }
                            }
                            if (editMode) {
                                for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                                    goodslisting.setSelect(0);
                                    for (int j = 0; j < goodslisting.getDet().size(); j++) {
                                        goodslisting.getDet().get(j).setSelect(0);
                                    }
                                }
                                noOpenAdapter.notifyDataSetChanged();
                                tvDelDescription.setAlpha(1.0f);
                            }
                            tvDel.setAlpha(0.3f);
                            // Zero totals are shown without a server call.
                            showPrice("0", "0");
                            tvNoPay.setVisibility(View.VISIBLE);

                        }
                        cartAdapter.notifyDataSetChanged();

                    } else {
                        showToast(getResources().getString(R.string.mall_s48));
                        cb.setChecked(false);
                        tvDel.setAlpha(0.3f);
                    }

                }

            } else {
                showToast(getResources().getString(R.string.mall_s48));
                cb.setChecked(false);
                tvDel.setAlpha(0.3f);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the subscriber methods from touching views after the activity
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showResult(ResultBean data) {
        // Answers a result by recalculating the shop at shopIndex through refreshCartTotal.
        refreshCartTotal();
    }

    @Override
    public void showMessage(String message) {
        // Opens the order confirmation screen with the builder's text minus its first three
        // characters and its last one. This expects the builder still to hold the string the pay
        // button built. cartTypeId is passed on as adcode, and navigation goes through
        // LoginInterruptCallback.
        ARouter.getInstance().build("/mall/main/sureorder").
                withString("goodsValue", goodsParamBuilder.toString().substring(3, goodsParamBuilder.
                        toString().length() - 1))
                .withString("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .withString("adcode", cartTypeId)
                .withString("type", "fromcart").navigation(this, new LoginInterruptCallback());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Folds each closed shop into the open list before saving: its lines join the open shop
        // with the same id, or the whole shop is appended when none matches. flag is cleared on
        // each mismatch and set with a break on a match, so it ends true only when a match was
        // found. cartData is changed in place.
        if (EmptyUtils.isNotEmpty(cartData)) {
            Gson gson = new Gson();
            boolean flag = false;
            for (Goodslisting goodslistning : cartData.getGoodslistnoopen()) {
                for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                    if (goodslisting.getShopid() == goodslistning.getShopid()) {
                        goodslisting.getDet().addAll(goodslistning.getDet());
                        flag = true;
                        break;
                    } else flag = false;
                }
                if (!flag) cartData.getGoodslisting().add(goodslistning);
            }
            // Only the merged open list is written, under the key onResume reads back.
            String goodsMessage = gson.toJson(cartData.getGoodslisting());
            PrefsStore.getLoginStore().putString2("cartMessage", goodsMessage);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored cart nothing is requested and goodsParamBuilder is not created here.
        String response = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        if (EmptyUtils.isNotEmpty(response)) {
            List<Goodslisting> cartList = BaseApplication.gson.fromJson(response, new TypeToken<List<Goodslisting>>() {
            }.getType());
            goodsParamBuilder = new StringBuilder();
            // Builds the full reload string with every line, ticked or not. Shops are joined by
            // '|||', each begins 'shopid||', and its lines 'goodsid|num|select|detid' are joined
            // by commas. Example: shop 5 with lines (11,2,1,7) and (12,1,0,8) plus shop 6 with
            // (13,3,1,9) gives '5||11|2|1|7,12|1|0|8|||6||13|3|1|9'.
            for (int i = 0; i < cartList.size(); i++) {
                if (i != 0) goodsParamBuilder.append("|||");
                goodsParamBuilder.append(cartList.get(i).getShopid()).append("||");
                for (int j = 0; j < cartList.get(i).getDet().size(); j++) {
                    if (j != 0) goodsParamBuilder.append(",");
                    goodsParamBuilder.append(cartList.get(i).getDet().get(j).getGoodsid()).append("|")
                            .append(cartList.get(i).getDet().get(j).getGoodsnum()).append("|")
                            .append(cartList.get(i).getDet().get(j).getSelect()).append("|")
                            .append(cartList.get(i).getDet().get(j).getGoodsdetid());
                }
            }
            reloadParams = goodsParamBuilder.toString();
            presenter.submitOrder(reloadParams, PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGiftDialog(GiftEvent event) {
        // The dialog is shown first and then filled with the event's gift data.
        giftDialog.show();
        giftDialog.setGiftData(event.getGift());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNum(UpdateNumberEventBean newsEventBean) {
        // Quantity changes for closed shops are ignored.
        if (newsEventBean.isNoOpen()) {
        } else {
            int goodsNum = 0;
            // Finds the open shop whose id equals the event's shop id parsed as an int, and
            // records its position for the later refresh. It takes the line id at the event's
            // position and sums goodsnum plus overbuy over that shop's lines: lines (2,0) and
            // (1,1) give goodsNum 4. A non-numeric shop id makes parseInt throw.
            for (int i = 0; i < cartData.getGoodslisting().size(); i++) {
                if (cartData.getGoodslisting().get(i).getShopid() == Integer.parseInt(newsEventBean.getShopId())) {
                    shopIndex = i;
                    selectedDetId = cartData.getGoodslisting().get(i).getDet().get(newsEventBean.getPosition()).getGoodsdetid();
                    for (int j = 0; j < cartData.getGoodslisting().get(i).getDet().size(); j++) {
                        Det det = cartData.getGoodslisting().get(i).getDet().get(j);
                        goodsNum = goodsNum + det.getGoodsnum() + det.getOverbuy();
                    }

                }
            }
            // goodsNum is the shop's total as cartData holds it before this change; all counts are
            // sent as strings with the user's uid.
            presenter.addToCart(selectedDetId, newsEventBean.getId(), "" + newsEventBean.getNumber(), PrefsStore.getLoginStore().
                    getStringOrEmpty("uid"), goodsNum + "", newsEventBean.getShopId());
        }
    }

    /**
     * 商品勾选变化后更新商家及全选状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkGoods(CartEventBean cartEventBean) {
        // Tick events for closed shops are ignored.
        if (cartEventBean.isNoOpen()) {
        } else {
            allChecked = true;
            allCheckable = true;
            int count = 0;
            // The shop the event names stays ticked only if every line not marked wrong is ticked.
            // At its first unticked valid line the shop is unticked and the loop over shops stops
            // there. Shops visited with select 0 are counted, and any count clears the cart's
            // allselect.
            for (int i = 0; i < cartData.getGoodslisting().size(); i++) {
                if (cartData.getGoodslisting().get(i).getShopid() == cartEventBean.getShopId()) {
                    shopIndex = i;
                    for (Det det : cartData.getGoodslisting().get(i).getDet()) {
                        if (det.getWrong() == 0) {
                            if (det.getSelect() == 0) {
                                allCheckable = false;
                                break;
                            }
                        }
                    }
                    if (!allCheckable) {
                        cartData.getGoodslisting().get(i).setSelect(0);
                        break;
                    } else cartData.getGoodslisting().get(i).setSelect(1);
                }
                if (cartData.getGoodslisting().get(i).getSelect() == 0) {
                    count++;
                }
            }
            if (count > 0) {
                allChecked = false;
            }
            if (allChecked) {
                cartData.setAllselect(1);
            } else {
                cartData.setAllselect(0);
            }
            // Sends the matched shop's lines for recalculation; shopIndex keeps its old value if
            // no shop matched.
            refreshCartTotal();
        }
    }

    /**
     * 更新购物车
     */
    @Override
    public void showUpdatedCartGood(CartGoodBean cartGoodBean) {
        // The reply's first shop replaces the one at shopIndex, after its lines get the shop id as
        // parent_id. If the reply has no shop, only the prices and tick state are updated.
        if (EmptyUtils.isNotEmpty(cartGoodBean.getOneshop()) && cartGoodBean.getOneshop().size() > 0) {
            for (Det det : cartGoodBean.getOneshop().get(0).getDet()) {
                det.setParent_id("" + cartGoodBean.getOneshop().get(0).getShopid());
            }
            cartAdapter.getData().remove(shopIndex);
            cartAdapter.getData().add(shopIndex, cartGoodBean.getOneshop().get(0));
            cartAdapter.notifyDataSetChanged();
        }
        // The totals are the server's figures as given, not summed here.
        showPrice(cartGoodBean.getAllcost(), cartGoodBean.getYhcost());
        syncAllCheckState();
    }


    @Override
    public void showCodes(List<GetCodeBean> getCodeBean) {
        // Only the first entry's status is read. Statuses 1, 2 and 3 each show their own toast,
        // any other number shows none, and the dialog is updated in every case.
        switch (Integer.parseInt(getCodeBean.get(0).getStatus())) {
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
        codeDialog.updateStatus(getCodeBean.get(0));
    }

    @Override
    public void showCartGoods(CartGoodBean cartGoods) {
        // For each open shop, every line gets the shop id as parent_id, and ticked lines add to
        // selectedCount. The shop is marked wrong when each of its lines is wrong or has reached
        // its limit, meaning limitnum is not 0 and is at most overbuy: limitnum 2 with overbuy 2
        // counts, and limitnum 0 never does. A shop with no lines is also marked wrong, since 0
        // equals 0.
        for (Goodslisting goodslisting : cartGoods.getGoodslisting()) {
            cartTypeId = goodslisting.getCtid();
            int m = 0;
            for (Det det : goodslisting.getDet()) {
                det.setParent_id("" + goodslisting.getShopid());
                if (det.getSelect() == 1) {
                    selectedCount++;
                }

                if (det.getWrong() == 1 || (det.getLimitnum() != 0 && det.getLimitnum() <= det.getOverbuy())) {
                    m++;
                }
            }
            if (goodslisting.getDet().size() == m) {
                goodslisting.setWrong(1);
            }
        }
        for (Goodslisting goodslisting : cartGoods.getGoodslistnoopen()) {
            for (Det det : goodslisting.getDet()) {
                det.setParent_id("" + goodslisting.getShopid());
            }
        }
        // Stored before the adapters are filled; later handlers work on this object.
        cartData = cartGoods;
        showPrice(cartGoods.getAllcost(), cartGoods.getYhcost());
        if (cartGoods.getAllselect() == 1) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        cartAdapter.setNewData(cartGoods.getGoodslisting());
        // Recounts from zero, so the increments above are replaced by the fresh count used in the
        // pay label.
        updateSelectionCount();
        // With only closed shops the open list view is hidden; with both lists empty it is
        // stretched to fill the screen.
        if (EmptyUtils.isNotEmpty(cartGoods.getGoodslistnoopen()) && EmptyUtils.isEmpty2(cartGoods.getGoodslisting()))
            recycle_cart.setVisibility(View.GONE);
        noOpenAdapter.setNewData(cartGoods.getGoodslistnoopen());
        if (cartGoods.getGoodslisting().size() == 0 && cartGoods.getGoodslistnoopen().size() == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            recycle_cart.setLayoutParams(params);
        }
        tvPay.setText(getResources().getString(R.string.mall_s123) + "(" + selectedCount + ")");
        // The edit button and the empty view both depend on whether both adapters are empty.
        if (EmptyUtils.isEmpty2(noOpenAdapter.getData()) && EmptyUtils.isEmpty2(cartAdapter.getData()))
            tvEdit.setVisibility(View.GONE);
        else tvEdit.setVisibility(View.VISIBLE);
        if (EmptyUtils.isEmpty2(noOpenAdapter.getData()) && EmptyUtils.isEmpty2(cartAdapter.getData()))
            llEmpty.setVisibility(View.VISIBLE);
        else llEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    /**
     * 数据总览
     */
    public final void refreshCartTotal() {

        totalCost = 0;
        discountCost = 0;
        // Works on a copy of the open list so the chosen shop can be dropped from it without
        // touching the adapter's data. Only the shop at shopIndex is sent line by line; every
        // other shop adds its last shopallcost and shopyhcost. Example: costs 10, 20 and 5 with
        // shopIndex 1 send shop 1's lines and totalCost 15.0.
        goodsParamBuilder.delete(0, goodsParamBuilder.toString().length());
        List<Goodslisting> list = new ArrayList<>(cartAdapter.getData());
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            // shopIndex must be a valid position here; an empty list sends empty params and zero
            // totals.
            if (shopIndex != -1) {
                appendShopParams(list, shopIndex);
                list.remove(shopIndex);
                for (int i = 0; i < list.size(); i++) {
                    totalCost = totalCost + Double.parseDouble(list.get(i).getShopallcost());
                    discountCost = discountCost + Double.parseDouble(list.get(i).getShopyhcost());
                }
            }
        }
        // The totals go as text from doubles, for example '15.0', together with the uid.
        presenter.updateCart(goodsParamBuilder.toString(), PrefsStore.getLoginStore().getStringOrEmpty("uid"), totalCost + "", discountCost + "");
    }

    /**
     * 统计选中商品数量
     */
    public final void updateSelectionCount() {
        // Recounts from zero over the open adapter's lines, giving each line its shop's id as
        // parent_id on the way.
        selectedCount = 0;
        selectedCountNoOpen = 0;
        for (Goodslisting goodslisting : cartAdapter.getData()) {
            cartTypeId = goodslisting.getCtid();
            for (Det det : goodslisting.getDet()) {
                det.setParent_id("" + goodslisting.getShopid());
                if (det.getSelect() == 1) {
                    selectedCount++;
                }
            }
        }
        // When no open line is ticked, the no-pay label shows and, outside edit mode, the
        // select-all box unticks.
        selectedCountNoOpen = selectedCount;
        if (selectedCount == 0) {
            tvNoPay.setVisibility(View.VISIBLE);
            if (!editMode)
                cb.setChecked(false);
        } else tvNoPay.setVisibility(View.GONE);
        tvPay.setText(getResources().getString(R.string.mall_s123) + "(" + selectedCount + ")");
        // In edit mode closed-shop lines join the count that drives the two delete buttons. With
        // any line ticked, delete is full strength and clear-unavailable is dimmed; with none
        // ticked it is the reverse.
        if (editMode) {
            for (Goodslisting goodslisting : noOpenAdapter.getData()) {
                cartTypeId = goodslisting.getCtid();
                for (Det det : goodslisting.getDet()) {
                    det.setParent_id("" + goodslisting.getShopid());
                    if (det.getSelect() == 1) {
                        selectedCountNoOpen++;
                    }
                }
            }
            if (selectedCountNoOpen > 0) {
                tvNoPay.setVisibility(View.GONE);
                tvDel.setAlpha(1.0f);
                tvDelDescription.setAlpha(0.3f);
            } else {
                tvDel.setAlpha(0.3f);
                tvDelDescription.setAlpha(1.0f);
                tvNoPay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 同步全选状态
     */
    public final void syncAllCheckState() {
        // Both flags start true, and any shop that fails clears them.
        allChecked = true;
        allCheckable = true;
        // In edit mode every shop in both lists counts: each must be ticked with all its lines
        // ticked, so a ticked shop with lines (1,0) fails. The closed list is checked only if the
        // open one passed.
        if (editMode) {
            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                if (goodslisting.getSelect() == 1) {
                    for (Det det : goodslisting.getDet()) {
                        if (det.getSelect() != 1) {
                            allChecked = false;
                            allCheckable = false;
                            break;
                        }
                    }
                } else {
                    allChecked = false;
                    allCheckable = false;
                }

            }

            if (allChecked) {
                for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                    if (goodslisting.getSelect() == 1) {
                        for (Det det : goodslisting.getDet()) {
                            if (det.getSelect() != 1) {
                                allChecked = false;
                                allCheckable = false;
                                break;
                            }
                        }
                    } else {
                        allChecked = false;
                        allCheckable = false;
                    }
                }
            }
        } else {
            // Outside edit mode, shops marked wrong are skipped, and in a ticked shop lines marked
            // wrong are skipped too, so unavailable goods do not block select-all. An empty open
            // list leaves allChecked true.
            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                if (goodslisting.getWrong() == 0) {

                    if (goodslisting.getSelect() == 1) {
                        for (Det det : goodslisting.getDet()) {
                            if (det.getWrong() == 0) {
                                if (det.getSelect() != 1) {
                                    allChecked = false;
                                    allCheckable = false;
                                    break;
                                }
                            }

                        }
                    } else {
                        allChecked = false;
                        allCheckable = false;
                    }
                }


            }
        }
        // allselect is set from allChecked and the box copies it; counts and button states are
        // then refreshed.
        if (allChecked) {
            cartData.setAllselect(1);
        } else {
            cartData.setAllselect(0);
        }
        if (cartData.getAllselect() == 1) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        updateSelectionCount();
    }


    /**
     * 设置商家item选中状态
     */
    public final void setItemChecked(View view, int i) {
        // Ticking a shop ticks only its lines not marked wrong; unticking clears every line. The
        // cart's allselect is set only when every open shop is ticked, and it is cleared on any
        // untick.
        if (((CheckBox) view).isChecked()) {
            cartAdapter.getData().get(i).setSelect(1);
            for (Det det : cartAdapter.getData().get(i).getDet()) {
                if (det.getWrong() == 0) {
                    det.setSelect(1);
                }
            }
            allChecked = true;
            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                if (goodslisting.getSelect() == 0) {
                    allChecked = false;
                    break;
                }
            }
            if (allChecked) {
                cartData.setAllselect(1);
            } else {
                cartData.setAllselect(0);
            }
        } else {
            for (Det det : cartAdapter.getData().get(i).getDet()) {
                det.setSelect(0);
            }
            cartData.setAllselect(0);
            cartAdapter.getData().get(i).setSelect(0);
        }
        // The shop is remembered so refreshCartTotal sends it and showUpdatedCartGood puts the
        // reply back at the same position.
        shopIndex = i;
        refreshCartTotal();

    }

    /**
     * 拼接参数
     */
    public final void appendShopParams(List<Goodslisting> list, int i) {
        // An empty list adds nothing; otherwise i must be a valid index. Writes 'shopid||' and
        // then each line as 'goodsid|num|select|detid' joined by commas, with no separator before
        // or after, so callers add '|||' between shops. Example: shop 3 with lines (4,1,1,9) and
        // (5,2,0,6) appends '3||4|1|1|9,5|2|0|6'.
        if (list.size() <= 0) {
            return;
        }
        goodsParamBuilder.append(list.get(i).getShopid()).append("||");
        for (int j = 0; j < list.get(i).getDet().size(); j++) {
            if (j != 0) goodsParamBuilder.append(",");
            goodsParamBuilder.append(list.get(i).getDet().get(j).getGoodsid()).append("|")
                    .append(list.get(i).getDet().get(j).getGoodsnum()).append("|").
                    append(list.get(i).getDet().get(j).getSelect()).append("|")
                    .append(list.get(i).getDet().get(j).getGoodsdetid());
        }
    }


    public final void showPrice(String allCost, String yhCost) {
        // The money sign from the login preferences comes before the amount and is drawn at 70%
        // size. The discount row hides when yhCost is exactly '0' or when in edit mode, so a value
        // such as '0.00' still shows it.
        SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + allCost);
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotal.setText(spannableString);
        if ("0".equals(yhCost))
            llReduce.setVisibility(View.GONE);
        else if (editMode) llReduce.setVisibility(View.GONE);
        else llReduce.setVisibility(View.VISIBLE);
        // tvYh holds the sign plus the amount; leaving edit mode strips the sign and parses the
        // rest to decide whether to show the row.
        tvYh.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yhCost);
    }

}
