/*
 * Shows one shop's goods page: an image banner, a row of coupons, a seckill row, a promotion row
 * and a paged two-column grid of shop goods. onCreate registers for EventBus, and initListeners
 * builds every adapter and click handler. A ShopDetailBean event then reaches updateView, which
 * fills the sections and asks the presenter for grid page 1. Tapping a goods' add button records
 * that goods in shared fields. It then either fetches attributes for the spec dialog or calls
 * addToCart, and later presenter callbacks read those same fields back.
 */
package com.brirorex.mall.main.shopdetail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.ViewPagerForScrollView;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.soldalin.bean.JuanactivelistBean;
import com.brirorex.mall.bean.AdBean;
import com.brirorex.mall.bean.GoodsList;
import com.brirorex.mall.bean.Goodslisting;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.mall.bean.ShopDetailBean;
import com.brirorex.mall.bean.ShopGoodList;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;
import com.brirorex.mall.main.shopgoodslist.ShopGoodsListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.LoginGuard;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.CartSync;
import app.route.LoginInterruptCallback;
import app.mall.di.MallComponentImpl;
import app.purchase.BuyActionHandler;
import app.guard.CartAnimUtils;
import app.base2.BaseFragment;
import app.shop.detail.adapter.CouponAdapter;
import app.shop.detail.adapter.ShopGoodsCompactAdapter;
import app.shop.detail.adapter.ShopGoodsAdapter;
import app.shop.detail.adapter.GoodsListAdapter;
import mall.goods.detail.GoodsDetailPresenter;
import mall.goods.detail.GoodsDetailView;
import app.toast.ToastUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the GoodsDetailView for an injected GoodsDetailPresenter, so the presenter's results
 * come back through the show* overrides below.
 */
public class GoodsListFragment extends BaseFragment<GoodsDetailPresenter> implements GoodsDetailView {

    /**
     * Pager that this fragment's root view is added to as page 0 in initListeners.
     */
    public ViewPagerForScrollView pager;
    /**
     * Parent view handed to the buy handler and the fly-to-cart animation as the layer they draw
     * in.
     */
    public ViewGroup container;

    /**
     * shopActivity must be non-null, because its moreLocation is read as the animation target
     * after every add-to-cart.
     */
    public GoodsListFragment(ViewPagerForScrollView pager, ViewGroup container, ShopDetailActivity shopActivity) {
        this.pager = pager;
        this.container = container;
        this.shopActivity = shopActivity;
    }

    @Override
    public void initViews2() {
        // Builds the mall component from the app component and injects this fragment, which
        // supplies the presenter the handlers below call.
        MallComponentImpl.builder().setNetworkModule(getAppComponent()).setAppModule(new ServiceModule(this)).build().injectGoodsList(this);
    }

    @BindView(R2.id.ll_recommend)
    public LinearLayout llRecommend;
    @BindView(R2.id.tv_recommend_title)
    public TextView tv_recommend_title;
    @BindView(R2.id.recycleRecommend)
    public RecyclerView recycleRecommend;
    @BindView(R2.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.ll_cx)//促销商品
    public LinearLayout llCx;
    @BindView(R2.id.ll_cx_title)
    public LinearLayout llCxTitle;
    @BindView(R2.id.recycle_cx)
    public RecyclerView recycleCx;
    @BindView(R2.id.ll_kill)//秒杀商品
    public LinearLayout llSecKill;
    @BindView(R2.id.recycle_kill)
    public RecyclerView recycleKill;
    @BindView(R2.id.ll_kill_title)
    public LinearLayout llSecKillTitle;
    @BindView(R2.id.nsv)
    public NestedScrollView nsv;
    @BindView(R2.id.banner)
    public Banner banner;
    @BindView(R2.id.recycler_code)
    public RecyclerView recyclerCode;
    /**
     * Adapters are created in initListeners, so updateView and showMoreGoods depend on that having
     * run first.
     */
    public GoodsListAdapter recommendAdapter;
    public ShopGoodsCompactAdapter killAdapter;
    public ShopGoodsAdapter cxAdapter;
    public MallGoodsAttrDialog attrDialog;
    public CouponAdapter codeAdapter;
    public ShopDetailActivity shopActivity;
    /**
     * Replaced wholesale by updateView; the banner click handler always reads the current list.
     */
    public List<AdBean> bannerAds = new ArrayList<>();
    /**
     * Grid page number, starting at 1. Load-more increments it before each request, and
     * showMoreGoods reads it to choose between append and replace.
     */
    public int page = 1;
    //选中的属性
    public Map<String, String> selectedAttrs = new LinkedHashMap<>();

    /**
     * overBuy, goodsSpecId, limitBuy and goodsCount are filled by showGoodsAttr and passed to the
     * buy handler from the dialog.
     */
    public int overBuy;
    //规格id
    public String goodsSpecId;
    public String shopId;
    public int limitBuy;
    public int goodsCount;
    /**
     * Zero is treated as outside the delivery area, and every add-to-cart button refuses when it
     * is zero.
     */
    public int deliveryRange;
    /**
     * goodsId, goodsImg and goodsImageView describe the goods most recently tapped, and later
     * callbacks use them.
     */
    public String goodsId;
    //当前点击是第几个领券
    public int clickPosition;
    public String goodsImg;
    public View goodsImageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so ShopDetailBean events reach
        // updateView for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the banner view is already bound when onStart runs.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping is guarded but starting is not, so a missing banner view only matters on start.
        if (EmptyUtils.isNotEmpty(banner)) {
            banner.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(ShopDetailBean data) {
        // Each tap handler and the detail routes read this range afterwards.
        deliveryRange = data.getShop_base().getShopopeninfo().getRange();
        shopId = data.getShop_base().getId();
        bannerAds = data.getShop_base().getNavimglist();
        // The banner only becomes visible when there are images. Otherwise it keeps its layout
        // visibility.
        if (EmptyUtils.isNotEmpty(bannerAds) && bannerAds.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            List<String> bannerStr = new ArrayList<>();
            for (AdBean bannerBean : bannerAds) {
                bannerStr.add(bannerBean.getImg());
            }
            // Swaps data into the adapter created in initListeners rather than building a new
            // adapter.
            banner.getAdapter().setDatas(DataBean.getData(bannerStr));
        }
        // Each section below is filled and shown only when its list is non-empty. An empty list
        // leaves the section as it was.
        if (EmptyUtils.isNotEmpty(data.getJuanactivelist()) && data.getJuanactivelist().size() > 0) {
            codeAdapter.setNewData(data.getJuanactivelist());
            recyclerCode.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isNotEmpty(data.getMs_goodslist()) && data.getMs_goodslist().size() > 0) {
            killAdapter.setNewData(data.getMs_goodslist());
            llSecKill.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isNotEmpty(data.getCx_goodslist()) && data.getCx_goodslist().size() > 0) {
            cxAdapter.setNewData(data.getCx_goodslist());
            llCx.setVisibility(View.VISIBLE);
        }
        // Only the first grid page is requested here. Later pages come from load-more, so a repeat
        // event after paging does not reset the grid.
        if (page == 1) {
            presenter.submitCart(shopId, page);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_fragment_shop_goods;
    }

    @Override
    public void initListeners() {
        // The grid title depends on the stored "verify" login flag.
        tv_recommend_title.setText(PrefsStore.getLoginStore().getBoolean("verify") ? "店铺商品" : AppUtil.getAppString(R.string.mall_s82));

        // Registers the root view with the pager at index 0.
        pager.addPageView(rootView, 0);
        // One intent and one bundle are shared by both section title clicks, which overwrite the
        // same keys before each launch.
        Intent intent = new Intent(activity, ShopGoodsListActivity.class);
        Bundle in = new Bundle();

        // Banner height is 32% of screen width, truncated by intValue. For example, 1080 px gives
        // 345.6, which becomes 345.
        BigDecimal bigDecimal = BigDecimal.valueOf(AppUtil.getScreenWidth(activity) * 0.32);
        int height = bigDecimal.intValue();
        attrDialog = new MallGoodsAttrDialog(this.getContext());
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String id, String attr, int num) {
                // Mode 2 is used for add-to-cart and mode 1 for buy-now. The area code is cadcode
                // when stored, otherwise adcode, and the spec and limit values are the ones set by
                // showGoodsAttr.
                BuyActionHandler.handleBuyAction(
                        goodsImageView, container, shopActivity.moreLocation,
                        EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"),
                        deliveryRange + "", shopId, goodsImg, goodsSpecId, limitBuy, overBuy, goodsCount,
                        attr, num, 2, getContext());
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String id, String attr, int num) {
                BuyActionHandler.handleBuyAction(
                        goodsImageView, container, shopActivity.moreLocation,
                        EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"),
                        deliveryRange + "", shopId, goodsImg, goodsSpecId, limitBuy, overBuy, goodsCount,
                        attr, num, 1, getContext());
                attrDialog.dismiss();
            }

            @Override
            public void onAttrSelected(String type, String pid, String id, String name) {
                // Records the chosen value under its attribute id; an existing id keeps its
                // original position in the map.
                selectedAttrs.put(id, name);
                StringBuilder specsValue = new StringBuilder();
                for (String key : selectedAttrs.keySet()) {
                    if (key.equals(id)) {
                        selectedAttrs.put(key, name);
                    }
                }

                // Joins all values with commas and drops the trailing one. For example, values
                // "12" and "34" give "12,34," and then "12,34". The map is non-empty here, so the
                // length minus one never goes negative.
                Collection<String> values = selectedAttrs.values();
                for (String str : values) {
                    specsValue.append(str).append(",");
                }

                // Re-queries attributes for the new spec only once a goods has been tapped.
                if (EmptyUtils.isNotEmpty(goodsId)) {
                    presenter.updateGoodsAttr(shopId, goodsId, specsValue.substring(0, specsValue.toString().length() - 1), "2");
                }
            }
        });

        /*轮播部分*/
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        banner.setLayoutParams(layoutParams);

        List<String> bannerDatas = new ArrayList<>();
        for (AdBean data : bannerAds) {
            bannerDatas.add(data.getImg());
        }
        // Built from bannerAds as it stands now, usually still empty; updateView later pushes the
        // real images through setDatas.
        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(DataBean.getData(bannerDatas), "1");
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(new RectangleIndicator(getActivity()));//设置指示器
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        banner.setIndicatorRadius(0);
        banner.start();//开启轮播
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Link type 3 opens goods detail with the item id and the delivery range. Type 2
                // opens shop search filtered by that id as a class. Any other type does nothing.
                if (3 == bannerAds.get(position).getLink()) {
                    Intent intent_goods = new Intent(activity, GoodsDetailActivity.class);
                    intent_goods.putExtra("id", bannerAds.get(position).getId());
                    intent_goods.putExtra("rang", deliveryRange + "");//配送范围
                    startActivity(intent_goods);
                } else if (2 == bannerAds.get(position).getLink()) {
                    // Navigation goes through LoginInterruptCallback.
                    ARouter.getInstance().build("/common/shopsearch").withString("shopGoodsClassid", bannerAds.get(position).getId()).withString("shopID", shopId).navigation(activity, new LoginInterruptCallback());
                }
            }
        });

        //领券列表
        List<JuanactivelistBean> codeList = new ArrayList<>();
        codeAdapter = new CouponAdapter(R.layout.mall_item_shop_detail_code, codeList);
        LinearLayoutManager ms = new LinearLayoutManager(activity);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerCode.setNestedScrollingEnabled(false);
        recyclerCode.setLayoutManager(ms);
        recyclerCode.setAdapter(codeAdapter);
        codeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only acts for a logged-in user, and saves the position before any request so
                // showCodes updates the right row.
                if (LoginGuard.getInstance().checkLogin(activity)) {
                    clickPosition = position;
                    // Status 3 shows a toast and skips the request. A non-numeric status makes
                    // parseInt throw.
                    if (Integer.parseInt(codeAdapter.getData().get(position).getStatus()) == 3) {
                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils2.show(AppUtil.getString2(activity, R.string.mall_s80));
                        return;
                    }
                    presenter.loadCoupons(codeAdapter.getData().get(position).getId());
                }
            }
        });

        //秒杀商品
        List<ShopDetailBean.Ms_goodslist> killList = new ArrayList<>();
        killAdapter = new ShopGoodsCompactAdapter(R.layout.mall_item_shop_goods, killList);
        LinearLayoutManager ms_kill = new LinearLayoutManager(activity);
        ms_kill.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleKill.setNestedScrollingEnabled(false);
        recycleKill.setLayoutManager(ms_kill);
        recycleKill.setAdapter(killAdapter);
        // Tapping the item body opens goods detail, while the child button below handles adding to
        // cart.
        killAdapter.setOnItemClickListener(((adapter, view, position) -> {
            ARouter.getInstance().build("/mall/main/goodsdetail")
                    .withString("id", killAdapter.getData().get(position).getId())
                    .withString("rang", deliveryRange + "")
                    .navigation(activity);
        }));
        killAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Blocks purchase when the shop reported a range of zero.
                if (deliveryRange == 0) {
                    ToastUtils2.show("当前定位超出配送范围，无法购买");
                    return;
                }
                goodsId = killAdapter.getData().get(position).getId();
                goodsImg = killAdapter.getData().get(position).getGoodsimg();
                // Keeps the item's image view as the start point of the fly-to-cart animation.
                goodsImageView = killAdapter.getViewByPosition(recycleKill, position, R.id.iv_goods);
                // is_det equal to 1 marks a multi-attribute goods: its attributes are fetched with
                // its spec ids instead of adding to the cart directly.
                if (killAdapter.getData().get(position).getIs_det() == 1) {//多属性
                    presenter.updateGoodsAttr(shopId, goodsId, killAdapter.getData().get(position).getGg_ids(), "2");
                } else {
                    addToCart(goodsId);
                }
            }

        });
        // Opens the shop goods list with type "2" for the seckill section.
        llSecKillTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                in.putString("shopid", shopId);
                in.putString("type", "2");
                in.putInt("rang", deliveryRange);
                intent.putExtras(in);
                activity.startActivity(intent);
            }
        });

        //促销商品
        List<ShopDetailBean.Ms_goodslist> cxList = new ArrayList<>();
        cxAdapter = new ShopGoodsAdapter(R.layout.mall_item_shop_goods, cxList);
        LinearLayoutManager ms_cx = new LinearLayoutManager(activity);
        ms_cx.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleCx.setNestedScrollingEnabled(false);
        recycleCx.setLayoutManager(ms_cx);
        recycleCx.setAdapter(cxAdapter);
        cxAdapter.setOnItemClickListener(((adapter, view, position) -> ARouter.getInstance().build("/mall/main/goodsdetail")
                .withString("id", cxAdapter.getData().get(position).getId())
                .withString("rang", deliveryRange + "")
                .navigation(activity)));
        cxAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (deliveryRange == 0) {
                ToastUtils2.show(AppUtil.getString2(activity, R.string.mall_s51));
                return;
            }

            goodsImg = cxAdapter.getData().get(position).getImg();
            goodsImageView = cxAdapter.getViewByPosition(recycleCx, position, R.id.iv_goods);
            goodsId = cxAdapter.getData().get(position).getId();
            if (cxAdapter.getData().get(position).getIs_det() == 1) {//多属性
                presenter.updateGoodsAttr(shopId, goodsId, cxAdapter.getData().get(position).getGg_ids(), "2");
            } else {
                addToCart(goodsId);
            }
        });
        // Same list screen as the seckill title, but with type "3" for promotions.
        llCxTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                in.putString("shopid", shopId);
                in.putString("type", "3");
                in.putInt("rang", deliveryRange);
                intent.putExtras(in);
                activity.startActivity(intent);
            }
        });
        /*商品列表*/
        List<GoodsList> goodthat = new ArrayList<>();

        recommendAdapter = new GoodsListAdapter(R.layout.mall_item_recommend_goods, goodthat);
        // The recommended goods are shown in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recycleRecommend.setLayoutManager(layoutManager);
        recycleRecommend.setNestedScrollingEnabled(false);
        recycleRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mall/main/goodsdetail")
                        .withString("id", recommendAdapter.getData().get(position).getId())
                        .withString("rang", deliveryRange + "")
                        .navigation(activity);
            }
        });
        recommendAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (deliveryRange == 0) {
                ToastUtils2.show(AppUtil.getString2(activity, R.string.mall_s51));
                return;
            }

            goodsImg = recommendAdapter.getData().get(position).getImg();
            goodsImageView = recommendAdapter.getViewByPosition(recycleRecommend, position, R.id.iv_goods);
            goodsId = recommendAdapter.getData().get(position).getId();
            // Here is_det is compared as the string "1", while the seckill and promotion rows
            // compare it as an int.
            if ("1".equals(recommendAdapter.getData().get(position).getIs_det())) {//多属性
                presenter.updateGoodsAttr(shopId, goodsId, recommendAdapter.getData().get(position).getGg_id(), "2");
            } else {
                addToCart(goodsId);
            }
        }));

        // Advances the page before asking for it, so the first load-more requests page 2.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.submitCart(shopId, page);
            }
        });
    }
    /**
     * Works out the quantity to send from the locally stored cart JSON. If the goods is already
     * there the quantity is its count plus one, otherwise 1. If several entries match, the last
     * one wins. For example, a stored goodsnum of 2 sends 3.
     */
    public final void addToCart(String goodsId) {
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        int num = 1;
        // When no cart is stored, the loop is skipped and the quantity stays at 1.
        if (EmptyUtils.isNotEmpty(cartMessage)) {
            List<Goodslisting> goodslistings = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
            }.getType());
            for (Goodslisting shop : goodslistings) {
                List<Det> det = shop.getDet();
                for (Det goods : det) {
                    //购物车中已有该商品时数量在原有基础上加一
                    if (goodsId.equals("" + goods.getGoodsid())) {
                        num = goods.getGoodsnum() + 1;
                    }
                }
            }
        }
        // Sends the quantity as a string along with the stored uid and the current shopId.
        presenter.addCart("0", goodsId, num + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), "", shopId);
    }

    @Override
    public void showMoreGoods(ShopGoodList data) {
        // A page with 10 or more goods leaves load-more open. A shorter page ends it, so 7 goods
        // finish with no more data.
        if (EmptyUtils.isNotEmpty(data) && data.getGoodslist().size() > 0) {
            if (EmptyUtils.isNotEmpty(llRecommend)) {
                llRecommend.setVisibility(View.VISIBLE);
            }
            // Pages after the first are appended. The first page replaces the grid's data.
            if (page > 1) {
                if (data.getGoodslist().size() >= 10) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                recommendAdapter.addData(data.getGoodslist());
            } else {
                if (data.getGoodslist().size() >= 10) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                recommendAdapter.setNewData(data.getGoodslist());
            }
        } else {
            // An empty or missing page always ends load-more.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            // Hides the whole scroll view only when the grid, banner, coupons, seckill and
            // promotion sections are all empty.
            if (EmptyUtils.isEmpty2(bannerAds) && codeAdapter.getData().size() == 0 && killAdapter.getData().size() == 0 && cxAdapter.getData().size() == 0) {
                nsv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showGoodsList(ShopGoodList shopGoodList) {

    }

    @Override
    public void showComments(ShopCommentBean data) {

    }

    @Override
    public void showCodes(List<GetCodeBean> data) {
        // Only the first returned coupon is used, and it is copied onto the row saved in
        // clickPosition.
        GetCodeBean getCodeBean = data.get(0);
        codeAdapter.getData().get(clickPosition).setStatus(getCodeBean.getStatus());
        codeAdapter.getData().get(clickPosition).setId(getCodeBean.getId());
        codeAdapter.getData().get(clickPosition).setHavenum(getCodeBean.getHavenum());
        codeAdapter.notifyDataSetChanged();
        // Status 1 shows one message. Status 2 shows a different message when havenum is 0. Status
        // 3 shows a third, and any other status shows nothing.
        switch (Integer.parseInt(getCodeBean.getStatus())) {
            case 1:
                ToastUtils2.show(AppUtil.getString2(activity, R.string.mall_s54));
                break;
            case 2:
                if (Integer.parseInt(getCodeBean.getHavenum()) == 0) {
                    ToastUtils2.show(AppUtil.getString2(activity, R.string.s1079));
                } else {
                    ToastUtils2.show(AppUtil.getString2(activity, R.string.mall_s54));
                }
                break;
            case 3:
                ToastUtils2.show(AppUtil.getString2(activity, R.string.s1080));
                break;
        }

    }

    @Override
    public void showResult(ResultBean data) {
        // Syncs the cart with a quantity of 1 for the last tapped goods, then flies its image from
        // the tapped view toward the shop page's cart location.
        CartSync.syncCart(shopId, goodsId, 1, "0");
        CartAnimUtils.flyImageFromView(goodsImageView, shopActivity.moreLocation, getContext(), goodsImg, container);
    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean data) {
        // Rebuilds the selection from scratch using each attribute's pre-selected det, so choices
        // from a previous goods do not carry over.
        selectedAttrs.clear();
        for (Goodsattr attr : data.getGoodsattr()) {
            for (Det det : attr.getDet()) {
                if (det.getSelect() == 1)
                    selectedAttrs.put(attr.getId(), det.getId());
            }
        }
        attrDialog.show();
        goodsSpecId = data.getGoodsinfo().getGg_id();
        overBuy = data.getGoodsinfo().getOverbuy();
        // Promotion type "20" takes the purchase limit from the promotion info, and any other type
        // uses the goods' own limit. A non-numeric value makes parseInt throw.
        if ("20".equals(data.getGoodcxinfoxx().getCxtype())) {
            limitBuy = Integer.parseInt(data.getGoodcxinfoxx().getLimitedbuy());
        } else {
            limitBuy = Integer.parseInt(data.getGoodsinfo().getLimitid());
        }
        // Stock count used by the buy handler's quantity checks.
        goodsCount = Integer.parseInt(data.getGoodsinfo().getCount());
        attrDialog.bindGoods(data);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }
}
