/*
 * Shows a shop's goods as a paged, sortable list that switches between a two-column grid and a
 * one-column list, and lets the user put goods in the cart from each row. initListeners registers
 * the page with the outer pager, builds the attribute dialog, wires row clicks and load-more, and
 * then asks the presenter for page 1. Results come back through the GoodsDetailView callbacks:
 * showGoodsList, showGoodsAttr and showResult. Load-more, the sort tabs and showGoodsList all
 * share pageIndex, sortType and gridMode. For that reason each sort tab resets pageIndex to 1
 * before it reloads. Goods with specs open the dialog once showGoodsAttr has filled specId, the
 * limits and selectedAttrs; other goods call addCart directly, and that path needs a nonzero
 * shopRange, which arrives over EventBus.
 */
package com.brirorex.mall.main.shopdetail.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.view.ViewPagerForScrollView;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.mall.EventBean.ShopRangEventBean;
import com.brirorex.mall.bean.GoodsList;
import com.brirorex.mall.bean.Goodslisting;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.mall.bean.ShopGoodList;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.guard.CartAnimUtils;
import app.purchase.BuyActionHandler;
import app.mall.di.MallComponentImpl;
import app.shop.detail.adapter.ShopGoodsMultiAdapter;
import mall.goods.detail.GoodsDetailPresenter;
import mall.goods.detail.GoodsDetailView;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllGoodsFragment extends BaseFragment<GoodsDetailPresenter> implements GoodsDetailView {

    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_zh)
    TextView tvZH;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_goods)
    LinearLayout ll_no_goods;
    private ShopGoodsMultiAdapter goodsAdapter;
    private String shopId;
    private ShopDetailActivity activity2;
    /**
     * One-based page number. Load-more increments it before the request, and showGoodsList
     * decrements it when a later page comes back empty, so the next load-more asks for the same
     * page again.
     */
    private int pageIndex = 1;
    /**
     * Set by onSortTabClick and reused by load-more: "0" for tv_zh, "1" for tv_sale, and "2" or
     * "3" in turn for tv_price.
     */
    private String sortType = "0";
    /**
     * gridMode picks style 1 with a 2-span grid, or style 0 with a linear list. priceAscending
     * starts false, so the first tap on tv_price sends "3".
     */
    private boolean gridMode = true, priceAscending;

    /**
     * The image view of the tapped row. It is the start point of the fly-to-cart animation in
     * showResult and in BuyActionHandler.
     */
    private View animView;
    private ViewPagerForScrollView viewPager;
    private ViewGroup container;
    /**
     * Stays 0 until a ShopRangEventBean arrives. While it is 0, the direct add-to-cart path shows
     * a toast and stops.
     */
    private int shopRange;
    private String goodsImage;

    /**
     * Keeps the pager, the container used as the animation parent, and the host activity. The
     * fragment arguments must still supply "shopid".
     */
    public AllGoodsFragment(ViewPagerForScrollView viewPager, ViewGroup container, ShopDetailActivity activity) {
        this.viewPager = viewPager;
        this.container = container;
        activity2 = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_fragment_all_goods;
    }

    @Override
    public void initListeners() {
        // Registers this fragment's root view with the pager as page 1.
        viewPager.addPageView(rootView, 1);
        // getArguments() must not be null at this point.
        shopId = getArguments().getString("shopid");
        attrDialog = new MallGoodsAttrDialog(getContext());
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String specAttrKey, String value, int count) {
                // The region code is "cadcode" from the login store, or "adcode" when "cadcode" is
                // empty. specId, limitBuy, overBuyLimit and goodsCount come from the last
                // showGoodsAttr. The mode argument 2 is for add-to-cart, while onBuy passes 1.
                BuyActionHandler.handleBuyAction(animView, container,
                        activity2.moreLocation, EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"),
                        shopRange + "", shopId, goodsImage, specId,
                        limitBuy, overBuyLimit, goodsCount, value, count, 2, getContext());
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String specAttrKey, String value, int count) {
                BuyActionHandler.handleBuyAction(animView, container,
                        activity2.moreLocation, EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"),
                        shopRange + "", shopId, goodsImage, specId,
                        limitBuy, overBuyLimit, goodsCount, value, count, 1, getContext());
                attrDialog.dismiss();
            }

            @Override
            public void onAttrSelected(String title, String attr, String attrKey, String attrId) {
                // The map is keyed by attribute group id, so putting a new value replaces the
                // earlier choice in that group. LinkedHashMap keeps the groups in their first
                // insertion order.
                selectedAttrs.put(attrKey, attrId);
                StringBuilder selectIds = new StringBuilder();
                Set<String> keys = selectedAttrs.keySet();
                for (String key : keys) {
                    if (key.equals(attrKey))
                        selectedAttrs.put(key, attrId);
                }
                // Joins the chosen ids and drops the trailing comma. For example, {a:"5", b:"9"}
                // becomes "5,9," and then "5,9". The map is never empty here because attrKey was
                // just put.
                Collection<String> values = selectedAttrs.values();
                for (String s : values) {
                    selectIds.append(s).append(",");
                }
                // Reloads attributes only once a row has been tapped and goodsId set, using the
                // same "2" argument as the row path.
                if (EmptyUtils.isNotEmpty(goodsId))
                    presenter.updateGoodsAttr(shopId, goodsId, selectIds.substring(0, selectIds.toString().length() - 1), "2");
            }
        });
        // A starting manager only; showGoodsList sets a new one to match gridMode each time data
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        goodsAdapter = new ShopGoodsMultiAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // A tap on the row body opens the goods detail route with that row's id.
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mall/main/goodsdetail")
                        .withString("id", goodsAdapter.getData().get(position).getId())
                        .navigation(activity));
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child tap records the goods id and image, which showResult and the dialog
                // callbacks read later.
                goodsId = goodsAdapter.getData().get(position).getId();
                goodsImage = goodsAdapter.getData().get(position).getImg();

                animView = goodsAdapter.getViewByPosition(recyclerView, position, R.id.iv_goods);
                // When is_det is "1", the goods has specs, so its attributes are fetched and
                // showGoodsAttr opens the dialog. Otherwise the goods goes straight to addToCart,
                // provided shopRange is set.
                if ("1".equals(goodsAdapter.getData().get(position).getIs_det())) {
                    presenter.updateGoodsAttr(shopId, goodsId, goodsAdapter.getData().get(position).getGg_id(), "2");
                } else {
                    if (shopRange == 0) {
                        ToastUtils2.show(AppUtil.getString2(getContext(),R.string.mall_s213));
                        return;
                    }
                    addToCart(goodsId);
                }
            }
        });
        // Only load-more is enabled; pull-to-refresh stays off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                presenter.loadShopGoods(shopId, sortType, pageIndex);
                // The footer finishes at once. When results arrive, showGoodsList finishes it
                // again or marks no more data.
                smartRefreshLayout.finishLoadMore();

            }
        });
        // The first load always uses sort "0" and page 1.
        presenter.loadShopGoods(shopId, "0", pageIndex);
    }

    /**
     * Sends the cached cart quantity plus one for this goods, or 0 when the goods is not cached.
     * For example, a cached goodsnum of 2 sends "3". If several entries match, the last one wins.
     */
    private void addToCart(String goods_id) {
        int selectedCount = 0;
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        if (EmptyUtils.isNotEmpty(cartMessage)) {
            // The cached cart is a JSON list of Goodslisting, and each item holds a det list of
            // goods lines.
            List<Goodslisting> shopCartObjs = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
            }.getType());
            // Quantity already in the cached cart for this goods, plus one
            for (int i = 0; i < shopCartObjs.size(); i++) {
                for (int j = 0; j < shopCartObjs.get(i).getDet().size(); j++) {
                    if (goods_id.equals(shopCartObjs.get(i).getDet().get(j).getGoodsid()))
                        selectedCount = shopCartObjs.get(i).getDet().get(j).getGoodsnum() + 1;
                }
            }
        }

        presenter.addCart("0", goods_id, selectedCount + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), "", shopId);
    }

    @Override
    public void initViews2() {
        // Builds the mall component from the app's network component and a ServiceModule wrapping
        // this fragment, then injects into this fragment.
        MallComponentImpl
                .builder()
                .setNetworkModule(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectAllGoods(this);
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
    public void showGoodsList(ShopGoodList data) {
        if (EmptyUtils.isNotEmpty(data.getGoodslist())) {
            // For later pages, the load-more footer is finished here.
            if (pageIndex > 1) {
                if (data.getGoodslist().size() > 0)
                    smartRefreshLayout.finishLoadMore();
                else {
                    pageIndex--;
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Each response sets the style on every new item and installs a new layout manager, so
            // new rows match the current mode.
            if (gridMode) {
                for (GoodsList goodslisting : data.getGoodslist()) {
                    goodslisting.setStyle(1);
                }
                GridLayoutManager manager = new GridLayoutManager(activity, 2);
                recyclerView.setLayoutManager(manager);
            } else {
                for (GoodsList goodslisting : data.getGoodslist()) {
                    goodslisting.setStyle(0);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            }
            // Later pages are appended; page 1 replaces the adapter's data.
            if (pageIndex > 1)
                goodsAdapter.addData(data.getGoodslist());
            else
                goodsAdapter.setNewData(data.getGoodslist());
            ll_no_goods.setVisibility(View.GONE);
        } else {
            // On an empty result, a later page steps pageIndex back, while an empty first page
            // shows the no-goods view. Either way the footer is marked as having no more data.
            if (pageIndex > 1) {
                pageIndex--;
            } else {
                ll_no_goods.setVisibility(View.VISIBLE);
            }
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showMoreGoods(ShopGoodList data) {
    }

    /**
     * Runs on the main thread and stores the shop's range, which the direct add-to-cart path
     * checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShopRange(ShopRangEventBean bean) {
        shopRange = bean.getRang();
    }

    /**
     * All four header controls come here. The activity gets the id before this fragment applies
     * the change.
     */
    @OnClick({R.id.tv_zh, R.id.tv_sale, R.id.tv_price, R.id.iv_type})
    public void onClick(View view) {
        int id = view.getId();
        activity2.updateSortState(id);

        onSortTabClick(id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onStop, and again from each onStart, so range events
        // arrive only in those spans.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sort tabs reset pageIndex to 1, recolor the tabs and reload with their sort code. iv_type
     * only restyles the items already loaded and sends no request.
     */
    public void onSortTabClick(int id) {
        // The no-more-data flag is cleared only for tabs that reload; the view toggle keeps it.
        if (id != R.id.iv_type)
            smartRefreshLayout.setNoMoreData(false);
        if (id == R.id.tv_zh) {
            sortType = "0";
            pageIndex = 1;
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_down);
            tvZH.setTextColor(ContextCompat.getColor(activity, R.color.color_FF8600));
            tvSale.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            presenter.loadShopGoods(shopId, "0", pageIndex);
        } else if (id == R.id.tv_sale) {
            sortType = "1";
            pageIndex = 1;
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_down);
            tvZH.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            tvSale.setTextColor(ContextCompat.getColor(activity, R.color.color_FF8600));
            tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            presenter.loadShopGoods(shopId, "1", pageIndex);
        } else if (id == R.id.tv_price) {
            tvZH.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            tvSale.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.color_FF8600));
            pageIndex = 1;
            // Alternates with each tap. When false, the tap sends "3" and sets it true; the next
            // tap sends "2" and sets it false.
            if (priceAscending) {
                ivUp.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                ivDown.setImageResource(R.mipmap.iv_down);
                priceAscending = false;
                sortType = "2";
                presenter.loadShopGoods(shopId, "2", pageIndex);
            } else {
                ivUp.setImageResource(R.mipmap.iv_up);
                ivDown.setImageResource(R.mipmap.iv_shaixuan_down);
                priceAscending = true;
                sortType = "3";
                presenter.loadShopGoods(shopId, "3", pageIndex);
            }
        } else if (id == R.id.iv_type) {
            // The up and down arrows are reset even though sortType is left unchanged.
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_down);
            if (gridMode) {
                ivType.setImageResource(R.mipmap.iv_list_type_one);
                gridMode = false;
                for (GoodsList goodslisting : goodsAdapter.getData()) {
                    goodslisting.setStyle(0);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            } else {
                ivType.setImageResource(R.mipmap.iv_list_type_two);
                gridMode = true;
                for (GoodsList goodslisting : goodsAdapter.getData()) {
                    goodslisting.setStyle(1);
                }
                GridLayoutManager manager = new GridLayoutManager(activity, 2);
                recyclerView.setLayoutManager(manager);
            }
            // Rebinds the existing items so they pick up the new style.
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Filled by the child click and by showGoodsAttr, and read by the dialog callbacks.
     */
    private String specId, goodsId;
    private int overBuyLimit, limitBuy, goodsCount;
    private Map<String, String> selectedAttrs = new LinkedHashMap<>();
    private MallGoodsAttrDialog attrDialog;

    @Override
    public void showResult(ResultBean data) {
        // Runs after the addCart request succeeds. It syncs the cart with a count of 1, then
        // animates the goods image from animView toward the activity's moreLocation.
        CartSync.syncCart(shopId, goodsId, 1, "0");

        CartAnimUtils.flyImageFromView(animView,
                activity2.moreLocation, getContext(), goodsImage, container);
    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean data) {
        // Rebuilds the selection from the attribute values whose select flag is 1, one entry per
        // group.
        selectedAttrs.clear();
        for (Goodsattr goodsattr : data.getGoodsattr()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getSelect() == 1) {
                    selectedAttrs.put(goodsattr.getId(), det.getId());
                }
            }
        }
        attrDialog.show();
        specId = data.getGoodsinfo().getGg_id();
        overBuyLimit = data.getGoodsinfo().getOverbuy();
        // When the promotion type is "20", the buy limit comes from the promotion info; otherwise
        // it comes from goodsinfo limitid. These strings must be integers, or parseInt throws.
        if ("20".equals(data.getGoodcxinfoxx().getCxtype())) {
            limitBuy = Integer.parseInt(data.getGoodcxinfoxx().getLimitedbuy());
        } else {
            limitBuy = Integer.parseInt(data.getGoodsinfo().getLimitid());
        }
        goodsCount = Integer.parseInt(data.getGoodsinfo().getCount());
        attrDialog.bindGoods(data);
    }

    @Override
    public void showComments(ShopCommentBean data) {

    }

    @Override
    public void showCodes(List<GetCodeBean> data) {

    }
}
