/*
 * Runs the shopping cart screen, with one list of shops whose goods can be bought (goodslisting,
 * shown by cartAdapter) and one list of not-open shops (goodslistnoopen, shown by noOpenAdapter).
 * The cart is kept as JSON in the login prefs under "cartMessage": onResume and cart events read
 * it, encode it into cartParams and hand it to the presenter, while onPause and confirmed deletes
 * write it back through saveCart. Checkbox clicks and EventBus events change select flags, store
 * the affected shop index in checkedPosition, and call calculateTotal, which sends that shop plus
 * the other shops' sums to the presenter. The CartView callbacks then redraw lists and totals from
 * the results. Edit mode swaps the pay bar for delete controls and marks every shop and item with
 * a delete flag.
 */
package com.brirorex.mall.main.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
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
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.UpdateCartEventBean;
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
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import mall.dialog.DescriptionDialog;
import mall.goods.cart.CartPresenter;
import mall.goods.cart.CartView;
import mall.cart.adapter.ShopCartAdapter;
import mall.cart.adapter.CartShopAdapter;
import app.toast.ToastUtils2;
import app.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/main/cart/fra", extras = 10000)
public class CartFragment extends BaseFragment<CartPresenter> implements CartView {

    /**
     * Shown only when both shop lists are empty.
     */
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Discount row; updateTotalPrice hides it when the discount is "0" or edit mode is on.
     */
    @BindView(R.id.ll_reduce)
    public LinearLayout llReduce;
    @BindView(R.id.ll_total)
    public LinearLayout llTotal;
    @BindView(R.id.recycle_cart)
    public RecyclerView recycle_cart;
    @BindView(R.id.recyclerViewNo)
    public RecyclerView recyclerViewNo;
    @BindView(R.id.cb_all)
    public CheckBox cb;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_yh)
    public TextView tvYh;
    @BindView(R.id.tv_del)
    public TextView tvDel;
    @BindView(R.id.tv_del_description)
    public TextView tvDelDescription;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_no_pay)
    public TextView tvNoPay;
    @BindView(R.id.tv_look)
    public TextView tvLook;
    @BindView(6071)
    public LinearLayout ivBack;
    @BindView(6073)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Also decides whether the discount row may show and which rule updateSelectAllState uses for
     * select-all.
     */
    public boolean editMode;//是否编辑模式
    /**
     * Selected items counted by refreshSelectionState; the tv_del handler then adds selected shops
     * to it. Cleanup of wrong items runs only while it is zero.
     */
    public int delCount;//删除数量
    /**
     * Shows the normal shops from cartData's goodslisting.
     */
    public CartShopAdapter cartAdapter;
    /**
     * Shows the not-open shops from cartData's goodslistnoopen.
     */
    public ShopCartAdapter noOpenAdapter;
    /**
     * Last full cart from showCartGoods; it is set nowhere else, so handlers that read it need a
     * cart load first.
     */
    public CartGoodBean cartData;
    /**
     * Overwritten in each loop over shops, so it holds the last visited shop's ctid; showMessage
     * passes it on as "adcode".
     */
    public String ctId;
    public boolean allChecked;
    /**
     * Shared encoding buffer, created only in restoreCart when stored cart text is non-empty;
     * every handler that clears or appends to it relies on that having happened.
     */
    public StringBuilder cartParams;
    public boolean allSelected;
    /**
     * Selected items in normal shops; shown in the pay button label.
     */
    public int selectedCount;
    /**
     * Index in the normal list of the shop whose change waits for the presenter; calculateTotal
     * encodes it and showUpdatedCartGood replaces the shop at this index. A value of -1 makes
     * calculateTotal send empty params.
     */
    public int checkedPosition;
    /**
     * Detail id of the item whose amount changed last; it keeps its old value when no shop matches
     * the event.
     */
    public String selectedGoodsDetId;
    /**
     * Sum of the other shops' shopallcost, sent with updateCart.
     */
    public double totalCost;
    public double discountCost;
    //优惠券弹窗
    public GoodsDetailCodeDialog codeDialog;
    /**
     * Shows gift data received through GiftEvent.
     */
    public GoodsDetailGiftDialog giftDialog;

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {

    }

    @Override
    public void initListeners() {
        // The back button stays hidden on this screen.
        ivBack.setVisibility(View.GONE);
        initImmersionBar(toolbar);
        tvTitle.setText(AppUtil.getString2(activity,R.string.s1061));
        codeDialog = new GoodsDetailCodeDialog(activity);
        giftDialog = new GoodsDetailGiftDialog(activity);
        List<Goodslisting> group = new ArrayList<>();
        cartAdapter = new CartShopAdapter(R.layout.mall_item_cart, group);
        recycle_cart.setLayoutManager(new LinearLayoutManager(activity));
        recycle_cart.setNestedScrollingEnabled(false);
        recycle_cart.setHasFixedSize(true);
        recycle_cart.setAdapter(cartAdapter);
        tvLook.setVisibility(View.GONE);
        // Shop title clicks open the shop page. Checkbox and coupon clicks work in edit mode, or
        // outside it only for shops whose wrong flag is 0, so invalid shops cannot be selected for
        // checkout.
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();

                if (id == R.id.tv_title) {
                    Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                    // The shop id is passed as a string extra.
                    intent.putExtra("shopid", "" + cartAdapter.getData().get(position).getShopid());
                    startActivity(intent);
                } else if (cartAdapter.getData().get(position).isDelete()) {//编辑模式
                    if (id == R.id.cb) {
                        onItemChecked(view, position);
                    } else if (id == R.id.tv_code) {//优惠券
                        codeDialog.show();
                        // The dialog is shown first and then given the shop's coupon list.
                        codeDialog.setAdapterData(cartAdapter.getData().get(position).getJuanactivelist());
                    }
                } else if (cartAdapter.getData().get(position).getWrong() == 0) {//非编辑模式,商品正常
                    if (id == R.id.cb) {
                        onItemChecked(view, position);
                    } else if (id == R.id.tv_code) {//优惠券
                        codeDialog.show();
                        codeDialog.setAdapterData(cartAdapter.getData().get(position).getJuanactivelist());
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
            public void onItemSelected(String ctid) {
                // Asks for codes of the chosen coupon; the reply arrives in showCodes.
                presenter.fetchCouponCodes(ctid);
            }
        });
        giftDialog.setOnGoodsGiftDialogClickListener(new GoodsDetailGiftDialog.OnGiftDialogClickListener() {
            @Override
            public void onCloseClick() {
                giftDialog.dismiss();
            }
        });

        List<Goodslisting> groupNo = new ArrayList<>();
        noOpenAdapter = new ShopCartAdapter(R.layout.mall_item_cart, groupNo);
        recyclerViewNo.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewNo.setNestedScrollingEnabled(false);
        recyclerViewNo.setHasFixedSize(true);
        recyclerViewNo.setAdapter(noOpenAdapter);
        // Not-open shops react to no child clicks.
        noOpenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    @Override
    public void initViews2() {
        // Builds the mall dependency component around this fragment and injects its fields.
        app.mall.di.MallComponentImpl.builder().setNetworkModule(getAppComponent()).setAppModule(new ServiceModule(this)).build().injectCartFragment(this);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showResult(ResultBean str) {
        // Any plain result starts a fresh recalculation for the shop at checkedPosition.
        calculateTotal();
    }

    @Override
    public void showCartGoods(CartGoodBean str) {
        // Prepares each normal shop: every item gets its shop id as parent, and an item becomes
        // wrong when a non-zero limitnum is reached by overbuy (limitnum 2, overbuy 2 gives wrong
        // 1; limitnum 0 means no limit). A shop becomes wrong when all of its items are wrong, so
        // a shop with no items is marked wrong too (0 of 0).
        for (Goodslisting goodslisting : str.getGoodslisting()) {
            int wrongCount = 0;
            ctId = goodslisting.getCtid();
            for (Det det : goodslisting.getDet()) {
                det.setParent_id(goodslisting.getShopid() + "");
                if (det.getSelect() == 1) {
                    // selectedCount is not reset here; refreshSelectionState below resets and
                    // recounts it before the pay label uses it.
                    selectedCount++;
                }
                if (det.getLimitnum() != 0 && det.getLimitnum() <= det.getOverbuy()) {
                    det.setWrong(1);
                }
                if (det.getWrong() == 1) {
                    wrongCount++;
                }
            }
            if (goodslisting.getDet().size() == wrongCount) {
                goodslisting.setWrong(1);
            }
        }
        // Not-open items only get their parent id; their wrong flags are left as sent.
        for (Goodslisting goodslisting : str.getGoodslistnoopen()) {
            for (Det det : goodslisting.getDet()) {
                det.setParent_id(goodslisting.getShopid() + "");
            }
        }
        cartData = str;
        // Totals come straight from the server strings.
        updateTotalPrice(str.getAllcost(), str.getYhcost());
        if (str.getAllselect() == 1) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        cartAdapter.setNewData(str.getGoodslisting());
        refreshSelectionState();
        // The normal list is hidden only when there are not-open shops but no normal ones.
        if (str.getGoodslistnoopen().size() > 0 && str.getGoodslisting().size() == 0) {
            recycle_cart.setVisibility(View.GONE);
        } else {
            recycle_cart.setVisibility(View.VISIBLE);
        }
        noOpenAdapter.setNewData(str.getGoodslistnoopen());

        // With no shops at all, the normal list is given full width and height.
        if (str.getGoodslisting().size() == 0 && str.getGoodslistnoopen().size() == 0) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            recycle_cart.setLayoutParams(param);
        }
        tvPay.setText(AppUtil.getString2(activity,R.string.mall_s123) + "(" + selectedCount + ")");

        // The edit button only makes sense when some shop exists.
        if (noOpenAdapter.getData().size() == 0 && cartAdapter.getData().size() == 0) {
            tvEdit.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
        }
        if (noOpenAdapter.getData().size() == 0 && cartAdapter.getData().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCodes(List<GetCodeBean> list) {
        // Expects a non-empty list with a numeric status in its first element; statuses 1 to 3
        // pick a toast, any other value shows none, and the dialog is updated in every case.
        switch (Integer.parseInt(list.get(0).getStatus())) {
            case 1:
                ToastUtils2.show(AppUtil.getString2(activity,R.string.mall_s54));
                break;
            case 2:
                ToastUtils2.show(AppUtil.getString2(activity,R.string.s1079));
                break;
            case 3:
                ToastUtils2.show(AppUtil.getString2(activity,R.string.s1080));
                break;
        }
        codeDialog.updateStatus(list.get(0));
    }

    @Override
    public void showUpdatedCartGood(CartGoodBean list) {
        // The reply holds one refreshed shop in oneshop, which replaces the shop at
        // checkedPosition; this needs checkedPosition to still be a valid index in the adapter.
        for (Det en : list.getOneshop().get(0).getDet()) {
            en.setParent_id(list.getOneshop().get(0).getShopid() + "");
        }
        cartAdapter.getData().remove(checkedPosition);
        cartAdapter.getData().add(checkedPosition, list.getOneshop().get(0));
        cartAdapter.notifyDataSetChanged();
        updateTotalPrice(list.getAllcost(), list.getYhcost());
        // Recomputes select-all from the new flags, which also refreshes counts and the bottom
        // bar.
        updateSelectAllState();
    }

    @OnClick({R.id.tv_del_description, R.id.tv_edit, R.id.tv_no_pay, R.id.iv_description, R.id.tv_del, R.id.tv_pay, R.id.cb_all})
    public void onClick(View view) {
        int id = view.getId();
        // Removes wrong shops and wrong items; it does nothing while anything is selected for
        // deletion.
        if (id == R.id.tv_del_description) {//失效商品删除
            if (delCount != 0) {
                return;
            }
            DialogBuilder dialog = new DialogBuilder(activity);
            dialog.build();
            dialog.setMessage(AppUtil.getString2(activity,R.string.mall_s122));
            dialog.setMessageColor(R.color.color_666666);
            dialog.setMessageSize(R.dimen.sp_15);
            dialog.setPositiveButton(AppUtil.getString2(activity,R.string.s493), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A wrong normal shop is removed whole, otherwise only its wrong items go.
                    // After a removal the index steps back: removing at j=2 moves the next item to
                    // 2, and j-- then j++ checks 2 again instead of skipping it.
                    for (int i = 0; i < cartData.getGoodslisting().size(); i++) {
                        if (cartData.getGoodslisting().get(i).getWrong() == 0) {
                            for (int j = 0; j < cartData.getGoodslisting().get(i).getDet().size(); j++) {
                                if (cartData.getGoodslisting().get(i).getDet().get(j).getWrong() != 0) {
                                    cartData.getGoodslisting().get(i).getDet().remove(j);
                                    j--;
                                }
                            }
                        } else {
                            cartData.getGoodslisting().remove(i);
                            i--;
                        }
                    }
                    cartAdapter.notifyDataSetChanged();
                    // Not-open shops follow the same rule, using an iterator so removals are
                    // allowed while walking.
                    Iterator<Goodslisting> shopIterator = cartData.getGoodslistnoopen().iterator();
                    while (shopIterator.hasNext()) {
                        Goodslisting goodslisting = shopIterator.next();
                        if (goodslisting.getWrong() != 0) {
                            shopIterator.remove();
                        } else {
                            for (int i = 0; i < goodslisting.getDet().size(); i++) {
                                if (goodslisting.getDet().get(i).getWrong() != 0) {
                                    goodslisting.getDet().remove(i);
                                    i--;
                                }
                            }
                        }
                    }

                    noOpenAdapter.notifyDataSetChanged();
                    tvNoPay.setVisibility(View.VISIBLE);
                }
            });
            dialog.setPositiveButtonColor(R.color.color_333333);
            dialog.setPositiveButtonSize(R.dimen.sp_15);
            dialog.setNegativeButton(AppUtil.getString2(activity,R.string.s191), view12 -> {
            });
            dialog.setNegativeButtonSize(R.dimen.sp_15);
            dialog.setNegativeButtonColor(R.color.color_333333);
            dialog.show();
        } else if (id == R.id.tv_edit) {//编辑
            // Leaving edit mode restores the pay bar and clears delete flags on every shop and
            // item in both lists.
            if (editMode) {//退出编辑
                editMode = false;
                tvEdit.setText(AppUtil.getString2(activity,R.string.s299));
                tvDel.setVisibility(View.GONE);
                tvDelDescription.setVisibility(View.GONE);
                tvPay.setVisibility(View.VISIBLE);
                tvNoPay.setVisibility(View.VISIBLE);
                //有优惠金额时显示优惠栏
                double kou = Double.parseDouble(tvYh.getText().toString().replace(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"), ""));
                if (kou > 0)
                    llReduce.setVisibility(View.VISIBLE);
                llTotal.setVisibility(View.VISIBLE);
                for (Goodslisting en : cartAdapter.getData()) {

                    en.setDelete(false);
                    for (Det de : en.getDet()) {
                        de.setDelete(false);
                    }
                }
                cartAdapter.notifyDataSetChanged();
                for (Goodslisting en : noOpenAdapter.getData()) {
                    en.setDelete(false);
                    for (Det de : en.getDet()) {
                        de.setDelete(false);
                    }
                }
                noOpenAdapter.notifyDataSetChanged();
                // Select-all is then rechecked with the non-edit rule, which ignores wrong shops
                // and items.
                updateSelectAllState();
            } else {//进入编辑
                // Entering edit mode hides totals and pay and sets delete flags on everything.
                editMode = true;
                tvEdit.setText(AppUtil.getString2(activity,R.string.mall_s97));

                tvDel.setVisibility(View.VISIBLE);
                tvDelDescription.setVisibility(View.VISIBLE);

                tvPay.setVisibility(View.GONE);
                tvNoPay.setVisibility(View.GONE);

                llReduce.setVisibility(View.GONE);
                llTotal.setVisibility(View.GONE);
                // Cleanup is dimmed when something is already selected, because it then refuses to
                // run.
                if (selectedCount > 0 || delCount > 0)
                    tvDelDescription.setAlpha(0.3f);
                for (Goodslisting en : cartAdapter.getData()) {
                    en.setDelete(true);
                    for (Det de : en.getDet()) {
                        de.setDelete(true);
                    }
                }
                cartAdapter.notifyDataSetChanged();
                for (Goodslisting en : noOpenAdapter.getData()) {
                    en.setDelete(true);
                    for (Det de : en.getDet()) {
                        de.setDelete(true);
                    }
                }
                noOpenAdapter.notifyDataSetChanged();
                updateSelectAllState();
            }
        } else if (id == R.id.tv_pay) {//结算
            // Builds the checkout string from selected items only. Each shop with a selected item
            // adds "|||shopid||" followed by "goodsid|num|select|detid," per selected item. Before
            // the next shop, the last comma is dropped.
            cartParams.delete(0, cartParams.toString().length());
            for (int i = 0; i < cartData.getGoodslisting().size(); i++) {
                boolean check = false;
                for (int j = 0; j < cartData.getGoodslisting().get(i).getDet().size(); j++) {
                    if (cartData.getGoodslisting().get(i).getDet().get(j).getSelect() == 1) {
                        check = true;
                        break;
                    }
                }
                if (check) {
                    // Removes the previous shop's trailing comma so the "|||" separator follows
                    // its last item directly.
                    if (cartParams.toString().length() > 0) {
                        cartParams.delete(cartParams.toString().length() - 1, cartParams.toString().length());
                    }
                    cartParams.append("|||");
                    cartParams.append(cartData.getGoodslisting().get(i).getShopid())
                            .append("||");

                    for (int j = 0; j < cartData.getGoodslisting().get(i).getDet().size(); j++) {

                        if (cartData.getGoodslisting().get(i).getDet().get(j).getSelect() == 1) {
                            cartParams.append(cartData.getGoodslisting().get(i).getDet().get(j).getGoodsid())
                                    .append("|")
                                    .append(cartData.getGoodslisting().get(i).getDet().get(j).getGoodsnum())
                                    .append("|")
                                    .append(cartData.getGoodslisting().get(i).getDet().get(j).getSelect())
                                    .append("|")
                                    .append(cartData.getGoodslisting().get(i).getDet().get(j).getGoodsdetid())
                                    .append(",");
                        }


                    }
                }
            }
            //请求后台结算页
            presenter.fetchMessage(cartParams.toString().substring(3, cartParams.toString().length() - 1));

        } else if (id == R.id.iv_description) {
            // The explanation dialog closes on an outside tap.
            DescriptionDialog dialogs = new DescriptionDialog(activity);
            dialogs.build();
            dialogs.setOutsideCancelable(true);
            dialogs.show();
        } else if (id == R.id.cb_all) {
            // Before any cart has loaded, select-all only shows a toast and resets itself.
            if (!EmptyUtils.isNotEmpty(cartData)) {
                ToastUtils2.show(AppUtil.getString2(activity,R.string.mall_s48));
                cb.setChecked(false);
                tvDel.setAlpha(0.3f);
                return;
            }
            // In edit mode, select-all acts only when either list has shops. It then sets
            // select on every shop and item of both lists, wrong ones included.
            if (editMode) {
                if (cartData.getGoodslistnoopen().size() > 0 || cartData.getGoodslisting().size() > 0) {
                    if (cb.isChecked()) {
                        for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                            goodslisting.setSelect(1);
                            for (Det det : goodslisting.getDet()) {
                                det.setSelect(1);
                            }
                        }
                        if (editMode) {
                            for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                                goodslisting.setSelect(1);
                                for (Det det : goodslisting.getDet()) {
                                    det.setSelect(1);
                                }
                            }
                            noOpenAdapter.notifyDataSetChanged();
                            tvDelDescription.setAlpha(0.3f);
                        }
                        checkedPosition = 0;
                        if (!editMode) {
                            calculateTotal();
                        }

                        // Something is now selected, so delete is fully visible and the
                        // nothing-selected note goes.
                        tvDel.setAlpha(1f);
                        tvNoPay.setVisibility(View.GONE);
                    } else {
                        for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                            goodslisting.setSelect(0);
                            for (Det det : goodslisting.getDet()) {
                                det.setSelect(0);
                            }
                        }
                        if (editMode) {
                            for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                                goodslisting.setSelect(0);
                                for (Det det : goodslisting.getDet()) {
                                    det.setSelect(0);
                                }
                            }
                            noOpenAdapter.notifyDataSetChanged();
                            tvDelDescription.setAlpha(1f);
                        } else {
                            tvNoPay.setVisibility(View.VISIBLE);
                            tvPay.setText(AppUtil.getString2(activity,R.string.mall_s123) + "(" + 0 + ")");
                        }
                        // Clearing every selection shows zero totals locally, without asking the
                        // presenter.
                        updateTotalPrice("0", "0");
                        tvDel.setAlpha(0.3f);
                    }
                    cartAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.show(AppUtil.getString2(activity,R.string.mall_s48));
                    cb.setChecked(false);
                    tvDel.setAlpha(0.3f);
                }
            } else {
                // Outside edit mode, select-all needs at least one normal shop and covers
                // goodslisting only. The whole cart is then reloaded, and each shop's sums come
                // back anew.
                if (cartData.getGoodslisting().size() > 0) {
                    if (cb.isChecked()) {
                        for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                            goodslisting.setSelect(1);
                            for (Det det : goodslisting.getDet()) {
                                det.setSelect(1);
                            }
                        }
                        if (editMode) {
                            for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                                goodslisting.setSelect(1);
                                for (Det det : goodslisting.getDet()) {
                                    det.setSelect(1);
                                }
                            }
                            noOpenAdapter.notifyDataSetChanged();
                            tvDelDescription.setAlpha(0.3f);
                        }
                        // Encodes every normal shop with all of its items and their select states,
                        // joined by "|||", for example "5||a|2|1|d1,b|1|1|d2|||7||c|1|1|d3";
                        // unlike the pay string, it has no leading or trailing separator.
                        cartParams.delete(0, cartParams.toString().length());
                        for (int i = 0; i < cartData.getGoodslisting().size(); i++) {
                            if (i != 0) {
                                cartParams.append("|||");
                            }
                            appendShopParams(cartData.getGoodslisting(), i);
                        }
                        presenter.submitOrder(cartParams.toString(), PrefsStore.getLoginStore().getStringOrEmpty("uid"));
                        tvDel.setAlpha(1f);
                        tvNoPay.setVisibility(View.GONE);
                    } else {
                        for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                            goodslisting.setSelect(0);
                            // An unticked shop adds nothing when another shop is recalculated.
                            goodslisting.setShopallcost("0");
                            goodslisting.setShopyhcost("0");
                            for (Det det : goodslisting.getDet()) {
                                det.setSelect(0);
                            }
                        }
                        if (editMode) {
                            for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                                goodslisting.setSelect(0);
                                for (Det det : goodslisting.getDet()) {
                                    det.setSelect(0);
                                }
                            }
                            noOpenAdapter.notifyDataSetChanged();
                            tvDelDescription.setAlpha(1f);
                        } else {
                            tvNoPay.setVisibility(View.VISIBLE);
                            tvPay.setText(AppUtil.getString2(activity,R.string.mall_s123) + "(" + 0 + ")");
                        }
                        updateTotalPrice("0", "0");
                        tvDel.setAlpha(0.3f);
                    }
                    cartAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.show(AppUtil.getString2(activity,R.string.mall_s48));
                    cb.setChecked(false);
                    tvDel.setAlpha(0.3f);
                }
            }
        } else if (id == R.id.tv_no_pay) {
            // This view takes clicks but does nothing.
            return;
        } else if (id == R.id.tv_del) {//删除选中商品
            // Adds the count of selected shops in both lists to delCount, which already holds the
            // selected items from refreshSelectionState. Any selection is then enough to ask for
            // confirmation.
            for (Goodslisting goodslisting : noOpenAdapter.getData()) {
                if (goodslisting.getSelect() == 1) {
                    delCount++;
                }
            }
            for (Goodslisting goodslisting : cartAdapter.getData()) {
                if (goodslisting.getSelect() == 1) {
                    delCount++;
                }
            }
            if (delCount > 0) {
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.build();
                dialog.setMessage(AppUtil.getString2(activity,R.string.mall_s49));
                dialog.setMessageColor(R.color.color_666666);
                dialog.setMessageSize(R.dimen.sp_15);
                dialog.setPositiveButton(AppUtil.getString2(activity,R.string.s493), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A selected normal shop is removed whole; otherwise only its selected
                        // items go, with the index stepped back after each removal.
                        for (int i = 0; i < cartData.getGoodslisting().size(); i++) {
                            if (cartData.getGoodslisting().get(i).getSelect() == 1) {
                                cartData.getGoodslisting().remove(i);
                                i--;
                            } else {
                                for (int j = 0; j < cartData.getGoodslisting().get(i).getDet().size(); j++) {
                                    if (cartData.getGoodslisting().get(i).getDet().get(j).getSelect() == 1) {
                                        cartData.getGoodslisting().get(i).getDet().remove(j);
                                        j--;
                                    }
                                }
                            }
                        }
                        cartAdapter.notifyDataSetChanged();
                        updateTotalPrice("0", "0");
                        tvDel.setAlpha(0.3f);
                        cb.setChecked(false);
                        tvNoPay.setVisibility(View.VISIBLE);
                        // Not-open shops and items are removed by the same select rule through
                        // iterators.
                        Iterator<Goodslisting> shopIterator = cartData.getGoodslistnoopen().iterator();
                        while (shopIterator.hasNext()) {
                            Goodslisting goodslisting = shopIterator.next();
                            if (goodslisting.getSelect() == 1) {
                                shopIterator.remove();
                            } else {
                                Iterator<Det> detIterator = goodslisting.getDet().iterator();
                                while (detIterator.hasNext()) {
                                    if (detIterator.next().getSelect() == 1) {
                                        detIterator.remove();
                                    }
                                }
                            }
                        }
                        noOpenAdapter.notifyDataSetChanged();
                        if (noOpenAdapter.getData().size() == 0 && cartAdapter.getData().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        tvPay.setText(AppUtil.getString2(activity,R.string.mall_s123) + "(" + 0 + ")");
                        refreshSelectionState();
                        // Stores the trimmed cart so the next onResume loads it.
                        saveCart();
                    }
                });
                dialog.setPositiveButtonColor(R.color.color_333333);
                dialog.setPositiveButtonSize(R.dimen.sp_15);
                dialog.setNegativeButton(AppUtil.getString2(activity,R.string.s191), view1 -> {
                    // Cancelling recounts, which drops the shop count added above from delCount.
                    refreshSelectionState();
                });
                dialog.setNegativeButtonSize(R.dimen.sp_15);
                dialog.setNegativeButtonColor(R.color.color_333333);
                dialog.show();
            } else ToastUtils2.show(AppUtil.getString2(activity,R.string.mall_s48));
            // This runs as soon as the dialog is shown, so it reflects the lists before any
            // confirmation.
            if (noOpenAdapter.getData().size() == 0 && cartAdapter.getData().size() == 0) {
                tvEdit.setVisibility(View.GONE);
            } else {
                tvEdit.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Handles a shop checkbox. Ticking selects the shop and only its items that are not wrong, and
     * sets allselect only when every normal shop is selected. Unticking clears all its items,
     * wrong ones included. Either way the shop becomes the pending one and the totals are
     * recalculated.
     */
    public final void onItemChecked(View view, int position) {//单选
        CheckBox cb = (CheckBox) view;
        if (cb.isChecked()) {
            cartAdapter.getData().get(position).setSelect(1);
            for (Det det : cartAdapter.getData().get(position).getDet()) {
                if (det.getWrong() == 0) {
                    det.setSelect(1);
                }
            }
            allSelected = true;
            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                if (goodslisting.getSelect() == 0) {
                    allSelected = false;
                    break;
                }
            }
            if (allSelected) {
                cartData.setAllselect(1);
            } else {
                cartData.setAllselect(0);
            }
        } else {
            for (Det det : cartAdapter.getData().get(position).getDet()) {
                det.setSelect(0);
            }
            cartData.setAllselect(0);
            cartAdapter.getData().get(position).setSelect(0);
        }
        checkedPosition = position;
        calculateTotal();
    }

    /**
     * Sends one shop for recalculation. The pending shop is encoded into cartParams, and the costs
     * of all other shops are summed from their stored strings. For three shops costing "10", "20"
     * and "5" with checkedPosition 1, shop 1 is encoded and "15.0" is sent as the total. The list
     * is a copy, so removing the pending shop leaves the adapter untouched. Each shopallcost and
     * shopyhcost must parse as a number.
     */
    public final void calculateTotal() {
        totalCost = 0;
        discountCost = 0;
        cartParams.delete(0, cartParams.toString().length());
        List<Goodslisting> list = new ArrayList<>(cartAdapter.getData());
        if (checkedPosition != -1) {
            appendShopParams(list, checkedPosition);
            list.remove(checkedPosition);
            for (int i = 0; i < list.size(); i++) {
                totalCost += Double.parseDouble(list.get(i).getShopallcost());
                discountCost += Double.parseDouble(list.get(i).getShopyhcost());
            }
        }
        presenter.updateCart(cartParams.toString(), PrefsStore.getLoginStore().getStringOrEmpty("uid"), totalCost + "", discountCost + "");
    }


    /**
     * Recounts selected items in normal shops into selectedCount and delCount, refreshing parent
     * ids and ctId along the way. When nothing is selected, the nothing-selected note shows and
     * select-all is unticked. In edit mode, selected not-open items are added to delCount and both
     * delete buttons are dimmed or lit to match.
     */
    public final void refreshSelectionState() {//统计选中数量并刷新底部栏

        selectedCount = 0;
        delCount = 0;
        for (Goodslisting goodslisting : cartAdapter.getData()) {
            ctId = goodslisting.getCtid();
            for (Det det : goodslisting.getDet()) {
                det.setParent_id(goodslisting.getShopid() + "");
                //选中数量
                if (det.getSelect() == 1) {
                    selectedCount++;
                }
            }
        }
        delCount = selectedCount;
        if (delCount == 0) {
            tvNoPay.setVisibility(View.VISIBLE);
            cb.setChecked(false);
        } else {
            tvNoPay.setVisibility(View.GONE);
        }

        tvPay.setText(AppUtil.getString2(activity,R.string.mall_s123) + "(" + selectedCount + ")");
        if (editMode) {
            for (Goodslisting goodslisting : noOpenAdapter.getData()) {
                ctId = goodslisting.getCtid();
                for (Det det : goodslisting.getDet()) {
                    det.setParent_id(goodslisting.getShopid() + "");
                    //选中数量
                    if (det.getSelect() == 1) {
                        delCount++;
                    }
                }
            }
            if (delCount > 0) {
                tvNoPay.setVisibility(View.GONE);
                tvDel.setAlpha(1f);
                tvDelDescription.setAlpha(0.3f);
            } else {
                tvDel.setAlpha(0.3f);
                tvDelDescription.setAlpha(1f);
                tvNoPay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Decides the select-all box from the flags. In edit mode, every normal shop and every item
     * must be selected, and then every not-open shop and its items too, wrong ones included.
     * Outside edit mode, only shops and items with wrong 0 count. Each break leaves only the item
     * loop. setChecked fires no click, so syncing cb does not re-enter onClick.
     */
    public final void updateSelectAllState() {
        allSelected = true;
        allChecked = true;
        if (editMode) {
            for (Goodslisting goodslisting : cartData.getGoodslisting()) {
                if (goodslisting.getSelect() == 1) {
                    for (Det det : goodslisting.getDet()) {
                        if (det.getSelect() != 1) {
                            allSelected = false;
                            allChecked = false;
                            break;
                        }
                    }
                } else {
                    allSelected = false;
                    allChecked = false;
                }
            }
            if (allSelected) {
                for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                    if (goodslisting.getSelect() == 1) {
                        for (Det det : goodslisting.getDet()) {
                            if (det.getSelect() != 1) {
                                allSelected = false;
                                allChecked = false;
                                break;
                            }
                        }
                    } else {
                        allSelected = false;
                        allChecked = false;
                    }
                }
            }

        } else {

            for (Goodslisting goodslisting : cartData.getGoodslisting()) {

                if (goodslisting.getWrong() == 0) {

                    if (goodslisting.getSelect() == 1) {
                        for (Det det : goodslisting.getDet()) {
                            if (det.getWrong() == 0) {
                                if (det.getSelect() != 1) {
                                    allSelected = false;
                                    allChecked = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        allSelected = false;
                        allChecked = false;
                    }
                }
            }

        }
        if (allSelected) {
            cartData.setAllselect(1);
        } else {
            cartData.setAllselect(0);
        }
        if (cartData.getAllselect() == 1) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        refreshSelectionState();
    }


    /**
     * Encodes shop i as "shopid||" followed by its items, all of them, including unselected ones
     * with select 0, separated by commas. Shop 5 with (a,2,1,d1) and (b,1,0,d2) gives
     * "5||a|2|1|d1,b|1|0|d2". Callers add the "|||" between shops.
     */
    public final void appendShopParams(List<Goodslisting> list, int i) {
        cartParams.append(list.get(i).getShopid()).append("||");
        for (int j = 0; j < list.get(i).getDet().size(); j++) {
            if (j != 0)
                cartParams.append(",");
            cartParams.append(list.get(i).getDet().get(j).getGoodsid()).append("|")
                    .append(list.get(i).getDet().get(j).getGoodsnum()).append("|")
                    .append(list.get(i).getDet().get(j).getSelect()).append("|")
                    .append(list.get(i).getDet().get(j).getGoodsdetid());
        }
    }

    /**
     * Shows the money sign from the prefs before the total and shrinks only the sign to 70% size.
     * The discount row hides only for the exact string "0" or in edit mode, so "0.0" would still
     * show it. tvYh is always set, because the tv_edit handler parses it back.
     */
    public final void updateTotalPrice(String allcost, String yhcost) {//更新总金额
        SpannableString priceStr = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + allcost);
        RelativeSizeSpan span = new RelativeSizeSpan(0.7f);
        priceStr.setSpan(span, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotal.setText(priceStr);
        if ("0".equals(yhcost)) {
            llReduce.setVisibility(View.GONE);
        } else if (editMode) {
            llReduce.setVisibility(View.GONE);
        } else {
            llReduce.setVisibility(View.VISIBLE);
        }
        tvYh.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + yhcost);

    }

    /**
     * Moves not-open shops into the normal list before saving. A not-open shop's items are
     * appended to the normal shop with the same id, or the whole shop is appended when none
     * matches. Only the normal list is written as JSON. cartData's normal list is changed in place
     * while the not-open list stays as it is. With no cart loaded, the stored key is removed
     * instead.
     */
    public final void saveCart() {
        if (EmptyUtils.isNotEmpty(cartData)) {
            Gson gson = new Gson();
            boolean haveShop;
            for (Goodslisting goodslisting : cartData.getGoodslistnoopen()) {
                haveShop = false;
                for (Goodslisting en : cartData.getGoodslisting()) {
                    if (en.getShopid() == goodslisting.getShopid()) {
                        en.getDet().addAll(goodslisting.getDet());
                        haveShop = true;
                        break;
                    }
                }
                if (!haveShop) {
                    cartData.getGoodslisting().add(goodslisting);
                }
            }
            String json = gson.toJson(cartData.getGoodslisting());
            PrefsStore.getLoginStore().putString2("cartMessage", json);
        } else {
            PrefsStore.getLoginStore().remove2("cartMessage");
        }
    }

    /**
     * Opens the order screen after the pay request returns. It reuses cartParams with the same
     * trimming as the pay click, so the buffer must be unchanged since then.
     */
    @Override
    public void showMessage(String s1) {
        ARouter.getInstance()
                .build("/mall/main/sureorder")
                .withString("goodsValue", cartParams.toString().substring(3, cartParams.toString().length() - 1))
                .withString("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .withString("adcode", ctId)
                .withString("type", "fromcart")
                .navigation(activity, new LoginInterruptCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a repeated onCreate from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored cart each time the screen comes back; onPause saves it.
        restoreCart(PrefsStore.getLoginStore().getStringOrEmpty("cartMessage"));
    }

    @Override
    public void onPause() {
        super.onPause();
        saveCart();
    }

    /**
     * Parses the stored JSON list of shops, rebuilds cartParams from scratch with every shop and
     * item in the appendShopParams format, and sends it with the user id. For empty text nothing
     * runs and cartParams keeps its previous value.
     */
    public final void restoreCart(String carts) {
        if (EmptyUtils.isNotEmpty(carts)) {
            List<Goodslisting> goodslistingList = BaseApplication.gson.fromJson(carts, new TypeToken<List<Goodslisting>>() {
            }.getType());
            cartParams = new StringBuilder();
            for (int i = 0; i < goodslistingList.size(); i++) {
                if (i != 0) {
                    cartParams.append("|||");
                }
                cartParams.append(goodslistingList.get(i).getShopid())
                        .append("||");
                for (int j = 0; j < goodslistingList.get(i).getDet().size(); j++) {
                    if (j != 0) {
                        cartParams.append(",");
                    }
                    cartParams.append(goodslistingList.get(i).getDet().get(j).getGoodsid())
                            .append("|")
                            .append(goodslistingList.get(i).getDet().get(j).getGoodsnum())
                            .append("|")
                            .append(goodslistingList.get(i).getDet().get(j).getSelect())
                            .append("|")
                            .append(goodslistingList.get(i).getDet().get(j).getGoodsdetid());
                }
            }
            presenter.submitOrder(cartParams.toString(), PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_cart;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGiftDialog(GiftEvent event) {
        // The dialog is shown first and then given the gift data.
        giftDialog.show();
        giftDialog.setGiftData(event.getGift());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCartFromListAdd(UpdateCartEventBean event) {
        // The event carries cart JSON and goes the same path as onResume.
        restoreCart(event.getData());
    }

    //数量增减刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNum(UpdateNumberEventBean eventBean) {
        // Amount changes in not-open shops are ignored.
        if (eventBean.isNoOpen()) {
            return;
        }
        int totalPrice = 0;
        for (int i = 0; i < cartData.getGoodslisting().size(); i++) {
            // The shop id arrives as a string and must parse as an int. The matching shop becomes
            // the pending one, and the item at the event's position gives the detail id.
            if (cartData.getGoodslisting().get(i).getShopid() == Integer.parseInt(eventBean.getShopId())) {
                checkedPosition = i;
                selectedGoodsDetId = cartData.getGoodslisting().get(i).getDet().get(eventBean.getPosition()).getGoodsdetid();
                for (Det det : cartData.getGoodslisting().get(i).getDet()) {
                    // Adds goodsnum and overbuy over all items of the shop: items (2,0) and (1,1)
                    // give 4. Without a match the total stays 0.
                    totalPrice = totalPrice + det.getGoodsnum() + det.getOverbuy();
                }
            }
        }
        presenter.addToCart(selectedGoodsDetId, eventBean.getId(), eventBean.getNumber() + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), totalPrice + "", eventBean.getShopId());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkGoods(CartEventBean event) {
        // Item checks in not-open shops are ignored.
        if (event.isNoOpen()) {
            return;
        }
        allSelected = true;
        allChecked = true;
        // Delete is dimmed first; the next count in refreshSelectionState is what can light it
        // again.
        tvDel.setAlpha(0.3f);
        int selectShopNum = 0;
        for (int i = 0; i < cartData.getGoodslisting().size(); i++) {
            if (cartData.getGoodslisting().get(i).getShopid() == event.getShopId()) {
                checkedPosition = i;
                // The matched shop counts as fully checked when every item that is not wrong is
                // selected, and its select flag is set to match.
                for (Det det : cartData.getGoodslisting().get(i).getDet()) {
                    if (det.getWrong() == 0) {
                        if (det.getSelect() == 0) {
                            allChecked = false;
                            break;
                        }
                    }
                }
                if (!allChecked) {
                    cartData.getGoodslisting().get(i).setSelect(0);
                    selectShopNum++;
                    // Leaving the loop skips the later shops, but allselect stays correct because
                    // the count is already above zero.
                    break;
                }
                cartData.getGoodslisting().get(i).setSelect(1);
            }
            // Any shop with select 0 blocks select-all, wrong shops included.
            if (cartData.getGoodslisting().get(i).getSelect() == 0) {
                selectShopNum++;
            }
        }
        if (selectShopNum > 0) {
            allSelected = false;
        }
        if (allSelected) {
            cartData.setAllselect(1);
        } else {
            cartData.setAllselect(0);
        }
        calculateTotal();
    }
}
