/*
 * Shows goods of one fixed type in a two-column staggered grid and pages through them with the
 * injected presenter. initData builds the adapter with a bold title header and an empty-state
 * view, then asks for the first page. The presenter answers through showGoods, which replaces the
 * list on a refresh and appends otherwise. Scrolling to the end calls onLoadMore, which requests
 * the page held in pageIndex. hideLoading19 closes the refresh and load-more indicators.
 * Pull-to-refresh is switched off, so load-more is the only way to fetch more pages.
 */
package com.brirorex.shortvideo.activity.shopping;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.shortvideo.bean.SimpleGoodsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.di2.ServiceModule;
import app.base2.LazyBaseFragment;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.picker2.ColorSpaceDecoration;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.goods2.GoodsAdapter;
import app.shortvideo.goods2.GoodsListView;
import app.shortvideo.goods2.GoodsPresenter;
import app.shortvideo.goods2.GoodsViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends LazyBaseFragment<GoodsPresenter> implements GoodsListView, BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener {

    /**
     * Category key sent with every loadGoods request, both the first one and each load-more.
     */
    public String goodsType = "good_goods";

    /**
     * 刷新控件
     */
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.product_list)
    public RecyclerView productList;

    /**
     * 页数
     */
    public int pageIndex = 1;

    /**
     * 适配器
     */
    public GoodsAdapter adapter;

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static ShoppingFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingFragment fragment = new ShoppingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Injects the presenter. It must be in place before initData, which calls
        // presenter.loadGoods.
        DaggerShortVideoComponent
                .builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    public final View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.order_list_no, productList, false);
        // Padding here is in raw pixels, not dp: 60 px above and below the empty-state content.
        view.setPadding(0, 60, 0, 60);
        TextView textView = (TextView) view.findViewById(R.id.empty_text);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.empty_image);
        ivEmpty.setImageResource(R.mipmap.icon_empty_commodity_view);
        textView.setText(AppUtil.getAppString(R.string.s1568));
        return view;
    }

    @Override
    public void showGoods(List<SimpleGoodsBean> data, boolean isRefresh) {
        // Example: the first page returns 10 items, so pageIndex goes from 1 to 2 and the next
        // onLoadMore requests page 2.
        if (EmptyUtils.isNotEmpty(data)) {
            pageIndex++;
        }
        if (isRefresh) {
            // A refresh discards the current items. Otherwise the new page is appended after those
            // already shown.
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void hideLoading19() {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void initData() {
        adapter = new GoodsAdapter(new ArrayList<>());
        // Header above the grid: 20sp bold text with 16dp top padding.
        TextView textView = new TextView(getContext());
        textView.setTextColor(AppUtil.getColorById(R.color.color_323232));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setPadding(0, AppUtil.dpToPxSystem(16.0f), 0, 0);
        textView.setText(AppUtil.getAppString(R.string.featured_goods));
        adapter.addHeaderView(textView);
        adapter.setOnItemClickListener(this);
        // Two columns in a vertical staggered grid, so items of different heights pack without
        // gaps.
        productList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // 8dp of transparent spacing between grid items.
        productList.addItemDecoration(new ColorSpaceDecoration(AppUtil.dpToPx(8.0f), AppUtil.getColorById(R.color.transparent)));
        productList.setAdapter(adapter);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // The adapter shows this view whenever its data list is empty.
        adapter.setEmptyView(createEmptyView());
        // First request, for page 1.
        presenter.loadGoods(goodsType, pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the fragment's own adapter field, not from the adapter passed in.
        SimpleGoodsBean simpleGoodsBean = this.adapter.getData().get(position);
        LogUtil.log("onItemClick", simpleGoodsBean.getId());
        // Gift items open the product details route with "productId". Every other type opens the
        // order goods detail route with "id".
        if ("gift".equals(simpleGoodsBean.getGoods_type())) {
            ARouter.getInstance().build("/ixsanix/mall/activity/product/ProductDetailsActivity")
                    .withString("productId", simpleGoodsBean.getId())
                    .navigation();
        } else {
            ARouter.getInstance().build("/common/order/mergooddetails")
                    .withString("id", simpleGoodsBean.getId())
                    .navigation();
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the current pageIndex, which showGoods has already moved past the last non-empty
        // page.
        presenter.loadGoods(goodsType, pageIndex);
    }

    @Override
    public void showLoading() {
        GoodsViewHelper.unbindView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    public void hideLoading() {
        GoodsViewHelper.bindView(this);
    }

}
