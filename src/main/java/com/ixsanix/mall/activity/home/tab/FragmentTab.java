/*
 * Shows a paged product list for one category, whose ID is passed to newInstance and read back in
 * onCreate. initViews2 injects the presenter, and initListeners then uses it for the first
 * request, so injection must happen first. Each request asks the presenter for the page in
 * pageIndex. Results come back through showProducts, which replaces or appends rows and moves
 * pageIndex forward only when a page had items. Pull-down refresh is turned off, so later pages
 * come only from the load-more gesture, and hideLoading6 ends that gesture's spinner.
 */
package com.ixsanix.mall.activity.home.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.common.bean.ProductInformation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.home.tab.TabAdapter;
import app.home.tab.TabPresenter;
import app.home.tab.TabView;
import app.home.tab.TabViewHelper;
import app.di.AppComponentImpl;
import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.util.LogUtil;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首页商品列表Tab Fragment
 */
public class FragmentTab extends BaseFragment<TabPresenter> implements TabView, BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener {
    /**
     * Butter Knife fills this field and smartRefresh in FragmentTab_ViewBinding and sets them back
     * to null on unbind, so they can be used only between those two points.
     */
    @BindView(R2.id.product_list)
    public RecyclerView mRedeemLimitedRecycler;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    public TabAdapter productAdapter;
    public String categoryId;
    /**
     * Holds the next page to request, starting at 1. Example: a first page with 10 items makes it
     * 2, so the next load-more asks for page 2.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab;
    }

    /**
     * The "CategoryId" key written here must match the key read in onCreate, or categoryId stays
     * null.
     */
    public static FragmentTab newInstance(String categoryId) {
        FragmentTab fragmentTab = new FragmentTab();
        Bundle bundle = new Bundle();
        bundle.putString("CategoryId", categoryId);
        fragmentTab.setArguments(bundle);
        return fragmentTab;
    }

    @Override
    public void initViews2() {
        // Build the module component and inject the presenter into this fragment
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setCommonComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().inject(this);

    }

    @Override
    public void initListeners() {
        // The adapter starts with an empty list, so the empty view set below shows until the first
        // page arrives.
        productAdapter = new TabAdapter(new ArrayList<ProductInformation>());
        productAdapter.setOnItemClickListener(this);
        mRedeemLimitedRecycler.addItemDecoration(new SpaceItemDecoration(8));
        mRedeemLimitedRecycler.setAdapter(productAdapter);
        // Only load-more is enabled; there is no pull-down path that resets pageIndex to 1.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);
        productAdapter.setEmptyView(createEmptyView());
        // categoryId must already be set by onCreate here, or the first request goes out with
        // null.
        presenter.loadProducts(categoryId,pageIndex);



    }

    /**
     * Must run after the views are bound, because the inflate call uses the RecyclerView as
     * parent.
     */
    public final View createEmptyView() {
        // Passing the RecyclerView with attachToRoot false lets the inflater use the parent's
        // layout params without adding the view; the adapter adds it when its data is empty.
        View inflate = getLayoutInflater().inflate(R.layout.order_list_no,
                mRedeemLimitedRecycler, false);
        // setPadding takes raw pixels, so the 60 top and bottom is not scaled by screen density.
        inflate.setPadding(0, 60, 0, 60);
        TextView emptyText = inflate.findViewById(R.id.empty_text);
        ImageView emptyImage = inflate.findViewById(R.id.empty_image);
        emptyImage.setImageResource(R.mipmap.icon_empty_commodity_view);
        String orderEmpty = AppUtil.getAppString(R.string.s1568);
        emptyText.setText(orderEmpty);
        return inflate;
    }

    @Override
    public void showProducts(List<ProductInformation> products, boolean isRefresh) {
        // Advance to the next page only when this page returned items
        if(EmptyUtils.isNotEmpty(products)){
            pageIndex++;
        }
        // true replaces the adapter's rows; false appends them. Example: pageIndex 2 returns an
        // empty list, so nothing is appended and pageIndex stays 2, and the next load-more asks
        // for page 2 again.
        if(isRefresh){
            productAdapter.setNewData(products);
        }else{
            productAdapter.addData(products);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was not made through newInstance, and then
        // categoryId stays null.
        if (getArguments() != null) {
            categoryId = getArguments().getString("CategoryId");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list, so it matches what is on screen after any
        // setNewData or addData.
        ProductInformation productInformation = productAdapter.getData().get(position);
        ARouter.getInstance().
                build("/ixsanix/mall/activity/product/ProductDetailsActivity").
                withString("productId", productInformation.getId()).
                navigation();
    }

    @Override
    public void showLoading() {
        TabViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        TabViewHelper.hideLoading(this);
    }

    @Override
    public void hideLoading6() {
        // Both calls are made so one callback stops whichever animation is running.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        LogUtil.log("MessageQueue", "MessageQueue is idle! 2222222");
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the current pageIndex, which showProducts has already moved past the last page
        // that returned items.
        presenter.loadProducts(categoryId,pageIndex);
    }
}
