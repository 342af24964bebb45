/*
 * Shows a category list beside a paged product list that follows the selected category.
 * initListeners sets up both adapters and starts a category refresh. showCategories selects the
 * first category and refreshes products, and a category click switches selectedCategoryId and
 * refreshes again. pageIndex is reset to 1 on refresh and advanced only when a page returns data.
 * hideLoading4 ends any running refresh or load-more on both layouts.
 */
package com.ixsanix.mall.activity.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixsanix.mall.activity.home.bean.HomeCategoryBean;
import com.brirorex.baselib.view.TextViewDrawable;
import com.brirorex.common.bean.ProductInformation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.di.AppComponentImpl;
import app.mall.home.HomeCategoryAdapter;
import app.found.FoundPresenter;
import app.mall.home.HomeView;
import app.mall.home.ProductAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FoundFragment extends BaseFragment<FoundPresenter> implements HomeView, OnLoadMoreListener, OnRefreshLoadMoreListener {

    @BindView(R.id.classification_recycler)
    public RecyclerView mClassificationRecycler;
    @BindView(R.id.main_content_recycler)
    public RecyclerView mMainContentRecycler;
    @BindView(R.id.classification_smart_refresh)
    public SmartRefreshLayout mClassificationSmartRefresh;
    @BindView(R.id.main_content_smart_refresh)
    public SmartRefreshLayout mMainContentSmartRefresh;
    @BindView(R.id.toolbar_back)
    public TextViewDrawable mToolbarBack;

    public HomeCategoryAdapter categoryAdapter;
    /**
     * Next product page to request; it starts at 1 and onRefresh resets it there.
     */
    public int pageIndex = 1;
    public ProductAdapter productAdapter;
    /**
     * Category id sent with every product request; it is the first category's id, or empty when
     * there are none.
     */
    public String selectedCategoryId;

    public static FoundFragment newInstance() {
        return new FoundFragment();
    }

    @Override
    public void initViews2() {
        AppComponentImpl.builder().setCommonComponent(getAppComponent()).setAppModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void initListeners() {
        categoryAdapter = new HomeCategoryAdapter(new ArrayList<>());
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicking the already selected category does nothing, so no redundant reload starts.
            if (position == categoryAdapter.selectedPosition) {
                return;
            }
            selectedCategoryId = categoryAdapter.getItem(position).getId();
            categoryAdapter.setSelectedPosition(position);
            // autoRefresh goes through onRefresh, which resets pageIndex to 1 before loading the
            // new category.
            mMainContentSmartRefresh.autoRefresh();
        });

        categoryAdapter.setEmptyView(createEmptyView(mClassificationRecycler));
        mClassificationRecycler.setAdapter(categoryAdapter);

        productAdapter = new ProductAdapter(new ArrayList<>());
        // The product id is read from the adapter's current data at click time, so it matches the
        // row shown.
        productAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/ixsanix/mall/activity/product/ProductDetailsActivity").withString("productId", productAdapter.getData().get(position).getId()).navigation());
        productAdapter.setEmptyView(createEmptyView(mMainContentRecycler));
        mMainContentRecycler.setAdapter(productAdapter);

        // Categories arrive as one list, so only pull-to-refresh is enabled on that layout.
        mClassificationSmartRefresh.setEnableLoadMore(false);
        mClassificationSmartRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadCategories());
        mClassificationSmartRefresh.autoRefresh();

        // This fragment serves both refresh and load-more for the product list.
        mMainContentSmartRefresh.setOnRefreshLoadMoreListener(this);

        mToolbarBack.setOnClickListener(view -> getActivity().finish());
    }

    @Override
    public void onActivityOk() {
        super.onActivityOk();
        // Reloading categories in turn refreshes products through showCategories.
        mClassificationSmartRefresh.autoRefresh();
    }

    @Override
    public void showCategories(List<HomeCategoryBean> categories) {
        // With no categories, the product list is hidden and no product load is started.
        mMainContentSmartRefresh.setVisibility(EmptyUtils.isEmpty2(categories) ? View.GONE : View.VISIBLE);
        selectedCategoryId = EmptyUtils.isEmpty2(categories) ? "" : categories.get(0).getId();
        categoryAdapter.setNewData(categories);
        // The selection is reset to position 0 to match selectedCategoryId set above.
        categoryAdapter.setSelectedPosition(0);
        if (!EmptyUtils.isEmpty2(categories)) {
            mMainContentSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests pageIndex as already advanced by the last non-empty page.
        presenter.loadProducts(selectedCategoryId, pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadProducts(selectedCategoryId, pageIndex);
    }

    @Override
    public void hideLoading4() {
        mClassificationSmartRefresh.finishRefresh();
        mClassificationSmartRefresh.finishLoadMore();
        mMainContentSmartRefresh.finishLoadMore();
        mMainContentSmartRefresh.finishRefresh();
    }

    @Override
    public void showProducts(List<ProductInformation> list, boolean isRefresh) {
        // the next page is only requested after a page that returned data
        if (EmptyUtils.isNotEmpty(list)) {
            // After a refresh returns page 1 with items, pageIndex becomes 2 and the next
            // load-more asks for page 2. An empty page leaves it unchanged, so a repeat load-more
            // asks for the same page.
            pageIndex++;
        }
        // A refresh replaces the product list, while load-more appends the new page.
        if (isRefresh) {
            productAdapter.setNewData(list);
        } else {
            productAdapter.addData(list);
        }
    }

    public final View createEmptyView(RecyclerView parentView) {
        View emptyView = getLayoutInflater().inflate(R.layout.order_list_no, parentView, false);
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        ImageView emptyImage = emptyView.findViewById(R.id.empty_image);
        emptyImage.setImageResource(R.mipmap.icon_empty_commodity_view);
        // The hint depends on which recycler the view is for: the category list gets one text and
        // the product list another.
        String hint = parentView == mClassificationRecycler ? AppUtil.getAppString(R.string.no_category_yet) : AppUtil.getAppString(R.string.s1568);
        emptyText.setText(hint);
        return emptyView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_fragment_found;
    }
}
