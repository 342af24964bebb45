/*
 * Shows a shop's goods one page at a time with load-more paging. Each item can be added to the
 * cart directly, or through an attribute dialog when the item has options. A badge shows the cart
 * count, summed from the JSON cart kept in the login preferences. init reads the intent extras,
 * wires the dialog, adapter and paging listeners, then requests page 1; the presenter answers
 * through showGoodsList, showGoodsAttr, showResult and showError. goodsId, clickedView and
 * goodsImg are set by an item's child click and read later by the dialog callbacks and showResult,
 * so that click has to come first.
 */
package com.brirorex.mall.main.shopgoodslist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.mall.bean.GoodsList;
import com.brirorex.mall.bean.Goodslisting;
import com.brirorex.mall.bean.ShopGoodList;
import com.brirorex.mall.main.cart.CartActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.mall.di.MallComponentImpl;
import app.shop.detail.adapter.ShopGoodsMultiAdapter;
import mall.goods.list.GoodsListPresenter;
import mall.goods.list.GoodsListView;
import app.purchase.BuyActionHandler;
import app.guard.CartAnimUtils;
import app.util.CartSync;
import app.net.BaseResultObserver;
import app.toast.ToastUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/main/shopgoodslist")
public class ShopGoodsListActivity extends BaseActivity<GoodsListPresenter> implements GoodsListView {

    @BindView(R.id.ll_bg)
    public LinearLayout ll_bg;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_title_right)
    public TextView tvCartNumber;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_goods_cart)
    public ImageView ivCart;

    public ShopGoodsMultiAdapter goodsAdapter;
    /**
     * 1-based page number: raised before each load-more request and lowered again when a later
     * page comes back empty, so the next request asks for the same page.
     */
    public int page = 1;
    public String shopId;
    /**
     * Window position of the cart icon, used as the landing point of the fly-to-cart animation; it
     * is recomputed after every list load.
     */
    public int[] location = new int[2];
    public String type;
    public MallGoodsAttrDialog attrDialog;
    public String goodsId;
    public String ggId;
    public int overbuy;
    public int limitBuy;
    public int stock;
    public String goodsImg;
    /**
     * Maps attribute group id to the chosen detail id. Insertion order is kept, so the
     * comma-joined ids sent to updateGoodsAttr follow the order in which showGoodsAttr first
     * filled the groups.
     */
    public Map<String, String> selectedAttrs = new LinkedHashMap<>();
    public View clickedView;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_shop_goods_list;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        // Builds the mall component from the app component and a ServiceModule for this activity,
        // then injects this activity's dependencies.
        MallComponentImpl.builder()
                .setNetworkModule(this.getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectShopGoodsList(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge whenever the screen returns to the foreground, so cart changes made
        // on other screens show up here.
        updateCartNumber();
    }

    /**
     * Adds up goodsnum over every Det of every cached cart entry. For example, entries holding 2
     * and 3 show "5". A null or empty parsed list, or a total of 0, hides the badge.
     */
    public final void updateCartNumber() {
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        List<Goodslisting> goodslistings = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
        }.getType());
        int totalGoodsNum = 0;
        if (EmptyUtils.isNotEmpty(goodslistings)) {
            for (Goodslisting goodslisting : goodslistings) {
                for (Det det : goodslisting.getDet()) {
                    totalGoodsNum += det.getGoodsnum();
                }
            }
        }
        if (totalGoodsNum > 0) {
            tvCartNumber.setVisibility(View.VISIBLE);
            tvCartNumber.setText(totalGoodsNum + "");
        } else {
            tvCartNumber.setVisibility(View.GONE);
        }
    }


    @Override
    public void init() {
        setStateBarWhite(toolbar);
        // The extras must exist, and type must be non-null, because a switch on a null String
        // throws NullPointerException. A type other than "1", "2" or "3" sets no toolbar title.
        shopId = getIntent().getExtras().getString("shopid");
        type = getIntent().getExtras().getString("type");
        // Defaults to 0 when absent; a rang of 0 blocks direct add-to-cart with a toast.
        int rang = getIntent().getExtras().getInt("rang");
        switch (type) {
            case "1":
                initToolbar(toolbar, AppUtil.getString2(this, R.string.mall_s88));
                break;
            case "2":
                initToolbar(toolbar, AppUtil.getString2(this, R.string.mall_s87));
                break;
            case "3":
                initToolbar(toolbar, AppUtil.getString2(this, R.string.mall_s81));

                break;
        }
        attrDialog = new MallGoodsAttrDialog(ShopGoodsListActivity.this);
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String substring, String id, int quantity) {

                // The address code prefers "cadcode" and falls back to "adcode" when cadcode is
                // empty. This call passes action code 2, while onBuy passes 1.
                BuyActionHandler.handleBuyAction(
                        clickedView,
                        ll_bg,
                        location,
                        EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"),
                        rang + "",
                        id,
                        goodsImg,
                        ggId,
                        limitBuy,
                        overbuy,
                        stock,
                        id,
                        quantity,
                        2,
                        ShopGoodsListActivity.this
                );

                attrDialog.dismiss();

            }

            @Override
            public void onBuy(String substring, String id, int quantity) {

                BuyActionHandler.handleBuyAction(
                        clickedView,
                        ll_bg,
                        location,
                        EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"),
                        rang + "",
                        id,
                        goodsImg,
                        ggId,
                        limitBuy,
                        overbuy,
                        stock,
                        id,
                        quantity,
                        1,
                        ShopGoodsListActivity.this
                );

                attrDialog.dismiss();

            }

            // Records the choice for group gg_id and joins every selected detail id with commas,
            // dropping the trailing comma. It then asks the presenter for the attributes of that
            // combination. For example, {A→11, B→22} followed by choosing 23 in B sends "11,23".
            @Override
            public void onAttrSelected(String id, String name, String gg_id, String gg_det_id) {
                selectedAttrs.put(gg_id, gg_det_id);

                StringBuilder ids = new StringBuilder();
                Iterator<String> iterator = selectedAttrs.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (key.equals(gg_id)) {
                        selectedAttrs.put(key, gg_det_id);
                    }
                }
                for (String s : selectedAttrs.values()) {
                    ids.append(s).append(",");
                }


                // Only sent once a child click has set goodsId; the map is never empty here,
                // because of the put above.
                if (EmptyUtils.isNotEmpty(goodsId))
                    presenter.updateGoodsAttr(shopId, goodsId, ids.substring(0, ids.toString().length() - 1), "2");

            }
        });
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopGoodsListActivity.this, CartActivity.class);
                startActivity(intent);
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new ShopGoodsMultiAdapter(new ArrayList<GoodsList>());
        recyclerView.setAdapter(goodsAdapter);
        // A row tap opens the goods detail route, passing the item id and rang as strings.
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance()
                        .build("/mall/main/goodsdetail")
                        .withString("id", goodsAdapter.getData().get(position).getId())
                        .withString("rang", rang + "")
                        .navigation());
        // A child click remembers the goods id, its image view (the start of the fly animation)
        // and its image URL. Items with is_det "1" fetch their attributes, which opens the dialog
        // in showGoodsAttr; the others are added directly unless rang is 0.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            goodsId = goodsAdapter.getData().get(position).getId();
            clickedView = goodsAdapter.getViewByPosition(recyclerView, position, R.id.iv_goods);
            goodsImg = goodsAdapter.getData().get(position).getImg();
            if ("1".equals(goodsAdapter.getData().get(position).getIs_det())) {
                presenter.updateGoodsAttr(shopId, goodsId, goodsAdapter.getData().get(position).getGg_id(), "2");
            } else {
                if (rang == 0) {
                    ToastUtils2.show(AppUtil.getString2(ShopGoodsListActivity.this, R.string.mall_s213));
                    return;
                }
                addToCart(goodsId);

            }

        });

        // Pull-to-refresh is off; the list only grows through load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(ShopGoodsListActivity.this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.loadGoods(shopId, type, page);
            }
        });
        presenter.loadGoods(shopId, type, page);
    }

    /**
     * The quantity sent is the cached cart count for this goods plus one, matched by goodsid as a
     * string. For example, a cached count of 2 sends "3". If several entries match, the last one
     * wins; with no match, or an empty cache, num stays 0 and "0" is sent.
     */
    public final void addToCart(String id) {
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        int num = 0;
        if (EmptyUtils.isNotEmpty(cartMessage)) {
            List<Goodslisting> goodslistings = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
            }.getType());
            for (Goodslisting goodslisting : goodslistings) {
                for (Det det : goodslisting.getDet()) {
                    if (id.equals(det.getGoodsid() + "")) {
                        num = det.getGoodsnum() + 1;
                    }
                }
            }
        }
        presenter.addCart("0", id, num + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), "", shopId);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Closes the error dialog and repeats the request for the current page.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadGoods(shopId, type, page);

    }

    /**
     * A page with fewer than 10 items ends paging. Page 1 replaces the adapter data and later
     * pages append to it. An empty or null page lowers page (only above 1) and marks no more data.
     */
    @Override
    public void showGoodsList(ShopGoodList goodsList) {
        if (EmptyUtils.isNotEmpty(goodsList.getGoodslist())) {
            if (page > 1) {
                if (goodsList.getGoodslist().size() < 10) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                goodsAdapter.addData(goodsList.getGoodslist());
            } else {
                if (goodsList.getGoodslist().size() < 10) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                goodsAdapter.setNewData(goodsList.getGoodslist());
            }

            if (EmptyUtils.isEmpty2(goodsList.getGoodslist()) || goodsList.getGoodslist().size() == 0) {
                page--;
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            if (page > 1) {
                page--;
            }
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // x becomes the icon's left edge plus half its width minus 10dp. For example, left 900,
        // width 60 and 10dp = 30px give 900.
        ivCart.getLocationInWindow(location);

        location[0] = location[0] + ivCart.getWidth() / 2 - AppUtil.dpToPxWithContext(this, 10f);
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    /**
     * After a successful add, records quantity 1 for goodsId in this shop's local cart and flies
     * the goods image from the clicked view to the cart icon. Only then does it recount the badge,
     * so the badge reflects the synced cart.
     */
    @Override
    public void showResult(ResultBean resultBean) {
        CartSync.syncCart(shopId, goodsId, 1, "0");
        CartAnimUtils.flyImageFromView(clickedView,
                location,
                this,
                goodsImg,
                ll_bg);
        updateCartNumber();
    }

    /**
     * Rebuilds selectedAttrs from the details marked select == 1 in each attribute group and shows
     * the dialog. It then stores ggId, overbuy, limitBuy and stock for the later buy or add action
     * and binds the data to the dialog.
     */
    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean mallGoodsAttrEventBean) {
        selectedAttrs.clear();
        for (int i = 0; i < mallGoodsAttrEventBean.getGoodsattr().size(); i++) {
            for (Det det : mallGoodsAttrEventBean.getGoodsattr().get(i).getDet()) {
                if (det.getSelect() == 1) {
                    selectedAttrs.put(mallGoodsAttrEventBean.getGoodsattr().get(i).getId(), det.getId());
                }
            }
        }
        attrDialog.show();
        ggId = mallGoodsAttrEventBean.getGoodsinfo().getGg_id();
        overbuy = mallGoodsAttrEventBean.getGoodsinfo().getOverbuy();
        // When the promotion type is "20", its limitedbuy is the purchase limit; otherwise the
        // goods' limitid is. parseInt throws NumberFormatException on a non-numeric value, as it
        // does for count below.
        if ("20".equals(mallGoodsAttrEventBean.getGoodcxinfoxx().getCxtype()))
            limitBuy = Integer.parseInt(mallGoodsAttrEventBean.getGoodcxinfoxx().getLimitedbuy());
        else
            limitBuy = Integer.parseInt(mallGoodsAttrEventBean.getGoodsinfo().getLimitid());
        stock = Integer.parseInt(mallGoodsAttrEventBean.getGoodsinfo().getCount());

        attrDialog.bindGoods(mallGoodsAttrEventBean);
    }

}
