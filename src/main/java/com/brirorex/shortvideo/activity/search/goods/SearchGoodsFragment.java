/*
 * Shows goods search results in a two-column grid with pull-to-refresh and load-more, fetching
 * pages through a presenter and opening a detail screen when an item is tapped. initView injects
 * the dependencies. initData then calls initRecyclerView, which reads the tab from the arguments,
 * builds the adapter and listeners, and starts a refresh if a keyword is already stored. Refresh
 * and load-more reset or advance pageNum and request that page. Results come back through the
 * showGoods view callback, which replaces or appends the list and closes the matching indicator.
 * searchGoods lets the host push a new keyword and requests page 1 at once only when both
 * presenter and tab exist.
 */
package com.brirorex.shortvideo.activity.search.goods;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.brirorex.shortvideo.bean.ShopBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.LazyBaseFragment;
import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.search.goods.SearchGoodsAdapter;
import app.search.goods.SearchGoodsPresenter;
import app.search.goods.SearchGoodsView;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果 - 商品
 */
public class SearchGoodsFragment extends LazyBaseFragment<SearchGoodsPresenter> implements SearchGoodsView, OnRefreshLoadMoreListener {

    /**
     * Set by SearchGoodsFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind, so it is only usable between those two calls.
     */
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mViewList;
    public SearchGoodsAdapter goodsAdapter;//商品列表
    public HomePageTitle homePageTitle;//顶部tab
    /**
     * Page last requested: 1 after a refresh or a new keyword, raised by one before each
     * load-more, so two load-mores after a refresh request page 3.
     */
    public int pageNum = 1;
    /**
     * Stays null until searchGoods stores one; initRecyclerView auto-refreshes only when
     * EmptyUtils.isNotEmpty accepts it.
     */
    public String keyword = null;//搜索关键字

    /**
     * Stores the tab under the "homePageTitle" key, and initRecyclerView reads it back with the
     * same key, so the two strings must match.
     */
    public static SearchGoodsFragment newInstance(HomePageTitle homePageTitle) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putParcelable("homePageTitle", homePageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Must run before any refresh or search so that presenter is set; searchGoods checks
        // presenter for null to cover calls that arrive earlier.
        DaggerShortVideoComponent
                .builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    public void initRecyclerView() {
        // The tab is read here, so homePageTitle stays null until initData runs; onRefresh and
        // onLoadMore read its type when they build a request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            homePageTitle = arguments.getParcelable("homePageTitle");
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mViewList.setLayoutManager(gridLayoutManager);
        // Starts with an empty list; rows arrive only through showGoods.
        goodsAdapter = new SearchGoodsAdapter(new ArrayList<>());
        mViewList.setAdapter(goodsAdapter);
        goodsAdapter.setEmptyView(R.layout.baselib_empty_view, mViewList);
        // The listener is attached before autoRefresh below, so the refresh it triggers reaches
        // onRefresh. Together with searchGoods, this means a keyword stored before setup is
        // searched here.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // 搜索 时刷新
        if (EmptyUtils.isNotEmpty(keyword)) mSmartRefreshLayout.autoRefresh();
        //商品点击
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position comes from the adapter's click callback and indexes its current data list;
            // EmptyUtils.isEmpty2 rejects items, which are ignored.
            ShopBean.GoodsInfoDTO data = goodsAdapter.getData().get(position);
            if (EmptyUtils.isEmpty2(data)) return;
            //商品
            if (view.getId() == R.id.linearLayoutCompat) {
                // Reached only for taps on the linearLayoutCompat child; clicks on other child
                // views do nothing.
                jumpToGoods(data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_fragment_search_goods;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * isRefresh true replaces every row, for example with page 1, and ends the pull-to-refresh;
     * false appends rows and ends the load-more footer. Ending the wrong one would leave the other
     * indicator running.
     */
    @Override
    public void showGoods(List<ShopBean.GoodsInfoDTO> goods, boolean isRefresh) {
        //刷新的时候
        if (isRefresh) {
            goodsAdapter.setNewData(goods);
            mSmartRefreshLayout.finishRefresh();
        } else {//加载更多的时候
            goodsAdapter.addData(goods);
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        // Sets up the list only; no request is made here unless a keyword was stored beforehand.
        initRecyclerView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the presenter receives the next page number.
        pageNum += 1;
        presenter.searchGoods(homePageTitle.getType(), keyword, pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page with the current keyword and tab type.
        pageNum = 1;
        presenter.searchGoods(homePageTitle.getType(), keyword, pageNum);
    }

    /**
     * keyword and pageNum are stored even when presenter or tab is not ready yet, so the later
     * setup can still search with them.
     */
    public void searchGoods(String keyword) {
        this.keyword = keyword;
        pageNum = 1;
        if (presenter != null && homePageTitle != null) {
            presenter.searchGoods(homePageTitle.getType(), keyword, pageNum);
        }
    }

    /**
     * Picks a route from the item's shoptype string, and any value not listed does nothing. Types
     * 1, 2, 6 and 8 navigate from the activity with LoginInterruptCallback; 4 and 5 navigate
     * without it.
     */
    public final void jumpToGoods(ShopBean.GoodsInfoDTO data) {
        switch (data.getShoptype()) {
            // Opens the shop screen with both the item's shop id and goods id.
            case "1":
                ARouter.getInstance()
                        .build("/takeout/activity/takeoutshop")
                        .withString("shopid", data.getShopid())
                        .withString("goodsid", data.getId())
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            // "1,2" and "2,1" share the "2" route; the groupon id is sent with a fixed shoptype
            // "2".
            case "2":
            case "1,2":
            case "2,1":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", data.getGrouponid())
                        .withString("shoptype", "2")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            // Sends the item's own id, not the groupon id.
            case "4":
                ARouter.getInstance()
                        .build("/homeservice/servicedetail")
                        .withString("id", data.getId())
                        .navigation();
                break;
            case "5":
                //跳到的大商城的商品详情
                ARouter.getInstance()
                        .build("/mall/main/goodsdetail")
                        .withString("id", data.getId())
                        .navigation();
                break;
            // Same route as type 2, with shoptype "6" instead.
            case "6":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", data.getGrouponid())
                        .withString("shoptype", "6")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            // Same route again, with shoptype "8".
            case "8":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", data.getGrouponid())
                        .withString("shoptype", "8")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            default:
        }
    }
}
