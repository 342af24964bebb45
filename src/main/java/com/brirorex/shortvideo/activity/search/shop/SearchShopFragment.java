/*
 * Shows shop search results in a single-column list with pull-to-refresh and load-more, fetching
 * pages through a presenter. It handles taps on a row's avatar, follow button and up to three
 * goods thumbnails. initView injects the dependencies, and initData calls initRecyclerView, which
 * reads the tab, builds the adapter and auto-refreshes when a keyword is stored. onRefresh,
 * onLoadMore and searchShops set pageNum and request that page; showShops replaces or appends the
 * rows. Follow taps call the presenter and flip the row's collect flag and button at once, without
 * waiting for a reply.
 */
package com.brirorex.shortvideo.activity.search.shop;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import app.search.shop.SearchShopAdapter;
import app.search.shop.SearchShopPresenter;
import app.search.shop.SearchShopView;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果 - 店铺
 */
public class SearchShopFragment extends LazyBaseFragment<SearchShopPresenter> implements SearchShopView, OnRefreshLoadMoreListener {

    /**
     * Set by SearchShopFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mViewList;
    public SearchShopAdapter shopAdapter;//店铺列表
    public HomePageTitle homePageTitle;//顶部tab
    /**
     * 1 after a refresh or a new keyword, and raised by one before each load-more.
     */
    public int pageNum = 1;
    public String keyword = null;//搜索关键字

    /**
     * The "homePageTitle" key must match the one initRecyclerView reads.
     */
    public static SearchShopFragment newInstance(HomePageTitle homePageTitle) {
        SearchShopFragment fragment = new SearchShopFragment();
        Bundle args = new Bundle();
        args.putParcelable("homePageTitle", homePageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Sets presenter, which searchShops checks for null and the click handlers use directly.
        DaggerShortVideoComponent
                .builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    public void initRecyclerView() {
        // homePageTitle stays null until this runs; onRefresh and onLoadMore read its type.
        Bundle arguments = getArguments();
        if (arguments != null) {
            homePageTitle = arguments.getParcelable("homePageTitle");
        }
        // Vertical list with one shop per row.
        mViewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopAdapter = new SearchShopAdapter(new ArrayList<>());
        mViewList.setAdapter(shopAdapter);
        shopAdapter.setEmptyView(R.layout.baselib_empty_view, mViewList);
        // Attached before autoRefresh, so a keyword stored through searchShops before setup
        // triggers onRefresh here.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // 搜索 时刷新
        if (EmptyUtils.isNotEmpty(keyword)) mSmartRefreshLayout.autoRefresh();
        //店铺点击
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // EmptyUtils.isEmpty2 rejects rows, and taps on them are ignored.
            ShopBean shopBean = shopAdapter.getData().get(position);
            if (EmptyUtils.isEmpty2(shopBean)) return;
            // May hold fewer than three goods; each thumbnail branch checks the size first, so
            // with two goods a tap on imgThree does nothing.
            List<ShopBean.GoodsInfoDTO> goodsInfo = shopBean.getGoods_info();
            String shoptype = shopBean.getShoptype();
            // String.valueOf turns the id into the text carried by the route extras below.
            String id = String.valueOf(shopBean.getId());
            //大头像 跳店铺
            if (view.getId() == R.id.imgAvatar) {
                // Chooses the shop home route from the shop type string. "1,2" and "2,1" follow
                // "2", and unlisted values do nothing. Types 1, 2, 4 and 5 use
                // LoginInterruptCallback; 6 passes only the activity; 8 navigates plainly.
                switch (shoptype) {
                    case "1":
                        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", id)
                                .navigation(getActivity(),
                                        new LoginInterruptCallback());
                        break;
                    case "2":
                    case "1,2":
                    case "2,1":
                        //餐饮店铺主页
                        ARouter.getInstance().build("/catering/activity/catechandet").withString("id", id)
                                .navigation(getActivity(),
                                        new LoginInterruptCallback());
                        break;
                    case "4":
                        ARouter.getInstance().build("/homeservice/shophome").withString("id", id)
                                .navigation(getActivity(),
                                        new LoginInterruptCallback());
                        break;
                    case "5":
                        //跳到的大商城的店铺主页
                        ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", id)
                                .navigation(getActivity(),
                                        new LoginInterruptCallback());
                        break;
                    case "6":
                        //商家
                        ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", id)
                                .navigation(getActivity());
                        break;
                    case "8":
                        //住宿详情
                        ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", id)
                                .navigation();
                        break;
                    default:
                }
            } else if (view.getId() == R.id.follow_status) {
                //是否收藏店铺(0-未收藏 1-已收藏)
                if (shopBean.getIs_collect() == 0) {
                    //收藏
                    presenter.followShop(shopBean.getId(), String.valueOf(shopBean.getShoptype()));
                    // Set right after the request call so the button redraws with the new state at
                    // once. Only 0 counts as not collected; any other value takes the unfollow
                    // branch.
                    shopBean.setIs_collect(1);
                } else {
                    //取消收藏
                    presenter.unfollowShop(shopBean.getId());
                    shopBean.setIs_collect(0);
                }
                // Redraws only the tapped row's button from the updated bean: the text comes from
                // getFollowStatus and the background from getFollowStatusDraw.
                TextView follow_status = (TextView) adapter.getViewByPosition(mViewList, position, R.id.follow_status);
                follow_status.setText(shopBean.getFollowStatus());
                follow_status.setBackground(getActivity().getResources().getDrawable(shopBean.getFollowStatusDraw()));
            }
            // 小图 跳商品
            else if (view.getId() == R.id.imgOne) {
                // imgOne, imgTwo and imgThree map to goods indexes 0, 1 and 2.
                if (EmptyUtils.isNotEmpty(goodsInfo)) jumpToGoods(shopBean, goodsInfo.get(0));
            } else if (view.getId() == R.id.imgTwo) {
                // size > 1 guards index 1; the next branch uses size > 2 for index 2.
                if (EmptyUtils.isNotEmpty(goodsInfo) && goodsInfo.size() > 1)
                    jumpToGoods(shopBean, goodsInfo.get(1));
            } else if (view.getId() == R.id.imgThree) {
                if (EmptyUtils.isNotEmpty(goodsInfo) && goodsInfo.size() > 2)
                    jumpToGoods(shopBean, goodsInfo.get(2));
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the smart_refresh_layout and recyclerView ids, which the
        // binding class requires.
        return R.layout.stvideo_fragment_focus_on;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Refresh replaces the rows and ends pull-to-refresh; load-more appends and ends the footer,
     * the same as the goods list.
     */
    @Override
    public void showShops(List<ShopBean> shops, boolean isRefresh) {
        //刷新
        if (isRefresh) {
            shopAdapter.setNewData(shops);
            mSmartRefreshLayout.finishRefresh();
        } else {//加载更多
            shopAdapter.addData(shops);
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        // Sets up the list only; a request starts here only through the auto-refresh.
        initRecyclerView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the presenter receives the next page.
        pageNum += 1;
        presenter.searchShops(homePageTitle.getType(), keyword, pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1 with the current keyword and tab type.
        pageNum = 1;
        presenter.searchShops(homePageTitle.getType(), keyword, pageNum);
    }

    /**
     * The keyword and page are stored even when the request is skipped, so a later
     * initRecyclerView still searches with them.
     */
    public void searchShops(String keyword) {
        this.keyword = keyword;
        pageNum = 1;
        if (presenter != null && homePageTitle != null) {
            presenter.searchShops(homePageTitle.getType(), keyword, pageNum);
        }
    }

    /**
     * Picks the goods route from the shop's type rather than the item's. For type 1 it takes the
     * shop id from shopBean; the other routes use the item's groupon id or id. Unlisted types do
     * nothing.
     */
    public final void jumpToGoods(ShopBean shopBean, ShopBean.GoodsInfoDTO data) {
        switch (shopBean.getShoptype()) {
            // Opens the shop screen with the shop's id and the tapped goods id.
            case "1":
                ARouter.getInstance()
                        .build("/takeout/activity/takeoutshop")
                        .withString("shopid", shopBean.getId())
                        .withString("goodsid", data.getId())
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            // "1,2" and "2,1" share the "2" route with a fixed shoptype "2".
            case "2":
            case "1,2":
            case "2,1":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", data.getGrouponid())
                        .withString("shoptype", "2")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            // Types 4 and 5 send the item's own id and navigate without LoginInterruptCallback.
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
            // Same route as type 2, with shoptype "6".
            case "6":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", data.getGrouponid())
                        .withString("shoptype", "6")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            // Same route, with shoptype "8".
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
