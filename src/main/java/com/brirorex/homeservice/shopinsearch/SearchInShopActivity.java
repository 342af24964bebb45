/*
 * Shows the goods of one shop that match a search text, with a filter tab bar, pull-to-refresh and
 * paging. The first list and each refresh are asked of the presenter; load-more pages and filter
 * changes are posted with EasyHttp to requestUrl and drawn by renderGoodsList. Each tab callback
 * stores its choice in filterParams under the filter's code, resets pageNumber to 1, puts the
 * icons of the other tabs back to idle and queries again. pageNumber, filterParams, the two toggle
 * counters and the remembered arrow and filter views are the state these handlers share.
 */
package com.brirorex.homeservice.shopinsearch;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gcssloop.widget.RCRelativeLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.FilterResultBean;
import com.brirorex.common.index.bean.FlterBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.picker2.ColorSpaceDecoration;
import app.dialog2.FilterDialog;
import app.core.common.filter.listener.BaseView;
import app.footer.navigation.HomeListHelper;
import app.home.adapter.HomeRecommendAdapter;
import homeservice.di.HomeServiceComponentImpl;
import app.shop.list.ShopListPresenter;
import app.shop.list.ShopListView;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Registered with ARouter under this path; the search text, shop type and shop id arrive as the
 * intent extras value, type and shopid.
 */
@Route(path = "/homeservice/shopinsearch")
public class SearchInShopActivity extends BaseActivity<ShopListPresenter> implements ShopListView, BaseView, FilterDialog.FilterCallback {

    //想要展示的界面样式 0 展示默认 1展示list 2展示gridview
    public int styleMode = 0;
    //控制界面切换
    public int styleToggleCount = 0;
    /*------------
    控制升降序
    -------------*/
    public int arrowToggleCount = 0;
    /**
     * Page to request. 1 replaces the list and anything higher appends to it in renderGoodsList.
     */
    public int pageNumber = 1;

    public TextView tv_empty_title;
    public String shopId;

    @BindView(R.id.ftb_filter)
    public FilterTabView ftbFilter;
    //服务列表
    @BindView(R.id.recycle_list)
    public RecyclerView recyclerList;
    //请求的url
    public String requestUrl;
    public LinearLayoutManager linearLayoutManager;
    public DividerItemDecoration dividerDecoration;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public ColorSpaceDecoration gridSpaceDecoration;
    public HomeRecommendAdapter adapter;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.rl_filter)
    public RCRelativeLayout rlFilter;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Any of these that is null is sent as an empty string in every request.
     */
    public String queryValue;
    public String shopType, categoryId;
    /**
     * Current filter choices keyed by each filter's code; the unkeyed branch of requestGoods sends
     * all of them, so a choice stays in force until overwritten.
     */
    public HashMap<String, String> filterParams = new HashMap<>();
    /*------------
    筛选的数据
    -------------*/
    public List<FlterBean> filterList;
    //选择箭头图标的样式
    public int sortMode;
    //空布局
    public int emptyLayoutRes = R.layout.com_empty_no_goods;
    /**
     * Reused by onFilterConfirmed, which empties it first.
     */
    public StringBuilder selectedIdBuilder = new StringBuilder();
    //筛选弹窗
    public FilterDialog filterPopupHelper;
    /**
     * Arrow icons of the sort tab, taken from onSortClick so other handlers can set them back to
     * their idle images.
     */
    public ImageView arrowUpView, arrowDownView;
    /**
     * Text of the tab last opened by onFilterClick; the other handlers switch its end icon back to
     * the unchecked one.
     */
    public TextView selectedFilterView;

    public SearchInShopActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void initView() {
        // Builds the component from the app's network component and a ServiceModule holding this
        // activity, then injects this activity.
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectSearchInShopActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_service_search_in_shop;
    }

    @Override
    public void init() {
        setTitleBarColor(R.color.white, toolbar);
        iv_back.setOnClickListener(v -> this.finish());
        // One dialog is built here and reused for every onFilterClick; its results come back
        // through this activity as FilterCallback.
        FilterDialog dialog = new FilterDialog(this);
        dialog.build();
        dialog.setCancelOnOutside(true);
        filterPopupHelper = dialog;
        dialog.setCallback(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 through the presenter and turns load-more back on
                // after an empty page turned it off; finishRefresh runs at once, without waiting
                // for the reply.
                pageNumber = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                requestShopGoods();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is posted with an empty key, so requestGoods sends all of
                // filterParams; requestUrl was set by the requestShopGoods call in init.
                pageNumber++;
                requestGoods("", "");
            }
        });
        // Read before the first request, which sends these values.
        queryValue = getIntent().getStringExtra("value");
        shopType = getIntent().getStringExtra("type");
        shopId = getIntent().getStringExtra("shopid");
        initRecyclerViews();
        requestShopGoods();
    }

    public final void initRecyclerViews() {
        // Both layout managers and both decorations are built once here and then swapped by
        // onStyleClick rather than rebuilt.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two columns, 16 spacing in a transparent colour; this decoration and the staggered
        // manager are attached only in grid mode.
        gridSpaceDecoration = new ColorSpaceDecoration(16, ContextCompat.getColor(this, R.color.transparent));

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(false);

        dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_00000000));
        recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new HomeRecommendAdapter(new ArrayList<HomeListDataBean>(),"");
        recyclerList.setHasFixedSize(false);
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setAdapter(adapter);
        // Inflated once, from the value emptyLayoutRes holds now, before requestShopGoods assigns
        // it.
        View emptyView = LayoutInflater.from(this).inflate(emptyLayoutRes, null);
        adapter.setEmptyView(emptyView);
        tv_empty_title = emptyView.findViewById(R.id.tv_title);
        tv_empty_title.setText(AppUtil.getString2(this, R.string.s1581));
        // Opens ServiceDetailActivity with the id of the tapped item.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, ServiceDetailActivity.class);
            intent.putExtra("id", adapter.getData().get(position).getId());
            startActivity(intent);
        });

    }

    public final void requestShopGoods() {
        // Sets the URL that requestGoods later posts to, then asks the presenter for the shop's
        // list.
        emptyLayoutRes = R.layout.com_layout_search_no;
        requestUrl = "appnew.php?c=decorate&act=search&datatype=json";
        presenter.loadShopList(shopType == null ? "" : shopType, queryValue == null ? "" : queryValue, shopId == null ? "" : shopId);
    }

    public final void renderGoodsList(List<HomeListDataBean> goodsList) {
        // In mode 0 each item keeps the style it came with. Otherwise every new item is given
        // goods_style1 for list or goods_style2 for grid, so paged-in items match the view the
        // user picked.
        if (styleMode != 0) {
            for (HomeListDataBean goodsItem : goodsList) {
                if (styleMode==1) {
                    goodsItem.setStyle("goods_style1");
                } else {
                    goodsItem.setStyle("goods_style2");
                }
            }
        }
        HomeListHelper.applyLayoutManager(recyclerList, gridSpaceDecoration, dividerDecoration, staggeredLayoutManager, linearLayoutManager, goodsList);
        // Pages above 1 append. An empty page steps pageNumber back, e.g. page 3 returns nothing
        // so pageNumber goes from 3 to 2. Load-more is then switched off until a refresh or a
        // page-1 reply turns it on again.
        if (pageNumber > 1) {
            adapter.addData(goodsList);
            if (goodsList.size() > 0) {
                smartRefreshLayout.finishLoadMore();
            } else {
                pageNumber--;
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setPadding(0, 10, 0, 0);
            }
        } else {
            // Page 1 replaces the whole list and clears any no-more-data state left from earlier.
            adapter.setNewData(goodsList);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setNoMoreData(false);
        }
    }

    /**
     * Posts query, shop, location, user, page and language to requestUrl. A non-empty key takes
     * the first branch, which sends only that key and value, not the stored filterParams.
     */
    public final void requestGoods(String key, String value) {
        if (EmptyUtils.isNotEmpty(key)) {
            // Location prefers clatitude and clongitude and falls back to latitude and longitude
            // when those are empty. loginuid is 0 when no uid is stored, and lang defaults to
            // zh_cn.
            EasyHttp.post(requestUrl)
                    .params("shoptype", shopType == null ? "" : shopType)
                    .params("queryname", queryValue == null ? "" : queryValue)
                    .params("shopid", shopId == null ? "" : shopId)
                    .params(key, value)
                    .params("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))
                            ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))
                    .params("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))
                            ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))
                    .params("ctid", categoryId)
                    .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                            ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                    .params("page", pageNumber + "")
                    .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils2.show(e.getMessage());
                            // Only the load-more spinner is stopped; pageNumber keeps its value in
                            // this branch.
                            smartRefreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(String s) {
                            // The body is parsed into IndexDataListBean, and its msg datalist is
                            // drawn; the current pageNumber decides whether it appends or
                            // replaces.
                            IndexDataListBean result = GsonHelper.fromJson(s, IndexDataListBean.class);
                            renderGoodsList(result.getMsg().getDatalist());
                        }
                    });
        } else {
            // Empty key: every stored filter choice is sent along with the fixed fields.
            EasyHttp.post(requestUrl)
                    .params(filterParams)
                    .params("shoptype", shopType == null ? "" : shopType)
                    .params("queryname", queryValue == null ? "" : queryValue)
                    .params("shopid", shopId == null ? "" : shopId)
                    .params("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))
                            ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))
                    .params("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))
                            ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))
                    .params("ctid", categoryId)
                    .params("page", pageNumber + "")
                    .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                            ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                    .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils2.show(e.getMessage());
                            // A failure steps pageNumber back, so the next load-more asks for the
                            // same page again.
                            pageNumber--;
                            smartRefreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(String s) {
                            IndexDataListBean result = GsonHelper.fromJson(s, IndexDataListBean.class);
                            renderGoodsList(result.getMsg().getDatalist());
                        }
                    });
        }
    }

    /**
     * param is not read; key and value alone decide which branch requestGoods takes.
     */
    public final void requestGoodsWithFilters(String key, String value, HashMap<String,String> param) {
        requestGoods(key,value);
    }

    @Override
    public void showMainpageOne(MainpageOneBean data) {

    }

    public void showFilters(List<FilterResultBean> data) {

    }

    @Override
    public void showClassChildList(ClassChildListBean data) {
        // The child classes requested by onClassCodeSelected fill the dialog's brand section.
        filterPopupHelper.setBrandData(data);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onClassCodeSelected(String classCode) {
        // The dialog picked a class code; its child classes are loaded for the current query and
        // return in showClassChildList.
        presenter.loadClassChildList(classCode, queryValue);
    }

    @Override
    public void onSelectResult(FilterResultBean data, int filterIndex) {
        resetFilterState();
        // arrowUpView is set only by onSortClick; before any sort tap this block has nothing to
        // reset.
        if (EmptyUtils.isNotEmpty(arrowUpView)) {
            // When sortMode is 1, a second set of icons is used for the idle arrows.
            if (sortMode == 1) {
                arrowUpView.setImageResource(R.mipmap.icon_slat_up_hui);
                arrowDownView.setImageResource(R.mipmap.iv_usershop_xia);
            } else {
                arrowUpView.setImageResource(R.mipmap.iv_up);
                arrowDownView.setImageResource(R.mipmap.iv_down);
            }
        }
        if (EmptyUtils.isNotEmpty(selectedFilterView)) {
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.mipmap.iv_filter_no), null);
        }
        pageNumber = 1;
        StringBuilder selectedId = new StringBuilder();
        // Multi-select joins the item codes with commas and cuts the last one, e.g. codes 3 and 7
        // build 3,7, and then store 3,7. filterList must already have an entry at filterIndex.
        if (EmptyUtils.isNotEmpty(data.getSelectList())) {
            for (FilterResultBean.MulTypeBean typeBean : data.getSelectList()) {
                selectedId.append(typeBean.getItemCode());
                selectedId.append(",");
            }
            filterParams.put(filterList.get(filterIndex).getFilter_code(), selectedId.substring(0, selectedId.toString().length() - 1));
        } else {
            // A single choice stores the child code as it is.
            selectedId.append(data.getChildCode());
            filterParams.put(filterList.get(filterIndex).getFilter_code(), selectedId.substring(0, selectedId.toString().length()));
        }
        LogUtil.log("多选id", selectedId.toString());
        // The empty key sends the whole filterParams map, so this choice is combined with earlier
        // ones.
        requestGoodsWithFilters("","",filterParams);
        // Tells the tab bar which tab changed.
        ftbFilter.updateTab(filterIndex);
    }

    @Override
    public void onFilterConfirmed(String filterKey, String brandCode, String priceRange, String reserved, String sortCode, String tagCode, String styleCode) {
        // Each non-empty part is added with a trailing comma, and priceRange is written twice,
        // prefixed startcost and endcost. For example, brand b1 and price 10 give
        // b1,startcost10,endcost10 after the last comma is cut.
        selectedIdBuilder.setLength(0);
        if (EmptyUtils.isNotEmpty(brandCode)) {
            selectedIdBuilder.append(brandCode).append(",");
        }
        if (EmptyUtils.isNotEmpty(priceRange)) {
            selectedIdBuilder.append("startcost").append(priceRange).append(",");
            selectedIdBuilder.append("endcost").append(priceRange).append(",");
        }
        if (EmptyUtils.isNotEmpty(sortCode)) {
            selectedIdBuilder.append(sortCode).append(",");
        }
        if (EmptyUtils.isNotEmpty(tagCode)) {
            selectedIdBuilder.append(tagCode).append(",");
        }
        if (EmptyUtils.isNotEmpty(styleCode)) {
            selectedIdBuilder.append(styleCode).append(",");
        }
        pageNumber = 1;
        // The keyed branch of requestGoods sends only filterKey with this value. The value is also
        // kept in filterParams for later unkeyed requests.
        if (selectedIdBuilder.length() > 0) {
            filterParams.put(filterKey, selectedIdBuilder.substring(0, selectedIdBuilder.toString().length() - 1));
            requestGoodsWithFilters(filterKey,selectedIdBuilder.substring(0, selectedIdBuilder.toString().length() - 1),null);
        } else {
            // With nothing chosen, the stored value is cleared and the list is still queried again
            // with an empty value.
            filterParams.put(filterKey, "");
            requestGoodsWithFilters(filterKey,"",null);
        }
    }

    public final void resetFilterState() {
    }

    @Override
    public void onTabClick(int reserved) {
        resetFilterState();
    }

    @Override
    public void onCostSelected(int selectedIndex, String filterValue) {
        resetFilterState();
        if (EmptyUtils.isNotEmpty(arrowUpView)) {
            if (sortMode == 1) {
                arrowUpView.setImageResource(R.mipmap.icon_slat_up_hui);
                arrowDownView.setImageResource(R.mipmap.iv_usershop_xia);
            } else {
                arrowUpView.setImageResource(R.mipmap.iv_up);
                arrowDownView.setImageResource(R.mipmap.iv_down);
            }
        }
        if (EmptyUtils.isNotEmpty(selectedFilterView)) {
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.mipmap.iv_filter_no), null);
        }
        pageNumber = 1;
        // The chosen value is stored and also sent as the key of this request.
        filterParams.put(filterList.get(selectedIndex).getFilter_code(), filterValue);
        requestGoodsWithFilters(filterList.get(selectedIndex).getFilter_code(), filterValue,null);
        ftbFilter.updateTab(selectedIndex);
    }

    @Override
    public void onStyleClick(int selectedIndex, ImageView styleToggleView) {
        resetFilterState();
        if (EmptyUtils.isNotEmpty(arrowUpView)) {
            if (sortMode == 1) {
                arrowUpView.setImageResource(R.mipmap.icon_slat_up_hui);
                arrowDownView.setImageResource(R.mipmap.iv_usershop_xia);
            } else {
                arrowUpView.setImageResource(R.mipmap.iv_up);
                arrowDownView.setImageResource(R.mipmap.iv_down);
            }
        }
        if (EmptyUtils.isNotEmpty(selectedFilterView)) {
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.mipmap.iv_filter_no), null);
        }
        // styleToggleCount starts at 0, so the first tap goes to grid and uses filter_extend index
        // 1; the next tap goes back to list with index 0, and so on.
        if (styleToggleCount % 2 == 0) {
            styleMode = 2;
            styleToggleView.setImageResource(R.mipmap.iv_list_type_two);
            // The style value is stored as a filter and written onto every loaded item, so the
            // list changes look without a new request.
            filterParams.put(filterList.get(selectedIndex).getFilter_code(), filterList.get(selectedIndex).getFilter_extend().get(1));
            for (HomeListDataBean goodsItem : adapter.getData()) {
                goodsItem.setStyle(filterList.get(selectedIndex).getFilter_extend().get(1));
            }
            // The other decoration is removed before this one is added, so only one is attached at
            // a time.
            recyclerList.removeItemDecoration(dividerDecoration);
            recyclerList.addItemDecoration(gridSpaceDecoration);
            recyclerList.setLayoutManager(staggeredLayoutManager);
        } else {
            styleMode = 1;
            styleToggleView.setImageResource(R.mipmap.iv_list_type_one);
            filterParams.put(filterList.get(selectedIndex).getFilter_code(), filterList.get(selectedIndex).getFilter_extend().get(0));
            for (HomeListDataBean goodsItem : adapter.getData()) {
                goodsItem.setStyle(filterList.get(selectedIndex).getFilter_extend().get(0));
            }
            recyclerList.removeItemDecoration(gridSpaceDecoration);
            recyclerList.addItemDecoration(dividerDecoration);
            recyclerList.setLayoutManager(linearLayoutManager);
        }
        // Rebinds the existing rows so they draw in their new style.
        adapter.notifyDataSetChanged();
        styleToggleCount++;
        ftbFilter.updateTab(selectedIndex);
    }

    @Override
    public void onSortClick(int selectIndex, ImageView arrowUpView, ImageView arrowDownView) {
        resetFilterState();
        // Kept so later handlers can reset these arrows to idle.
        this.arrowUpView = arrowUpView;
        this.arrowDownView = arrowDownView;
        if (EmptyUtils.isNotEmpty(selectedFilterView)) {
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.mipmap.iv_filter_no), null);
        }
        pageNumber = 1;
        // arrowToggleCount starts at 0. Even counts send filter_extend index 0 and show the up
        // arrow as chosen; odd counts send index 1 and show the down arrow.
        if (arrowToggleCount % 2 == 0) {
            if (EmptyUtils.isNotEmpty(arrowUpView)) {
                if (sortMode == 1) {
                    arrowUpView.setImageResource(R.mipmap.icon_slat_up);
                    arrowDownView.setImageResource(R.mipmap.iv_usershop_xia);
                } else {
                    arrowUpView.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                    arrowDownView.setImageResource(R.mipmap.iv_down);
                }
            }
            filterParams.put(filterList.get(selectIndex).getFilter_code(), filterList.get(selectIndex).getFilter_extend().get(0));
            requestGoodsWithFilters(filterList.get(selectIndex).getFilter_code(), filterList.get(selectIndex).getFilter_extend().get(0),null);
        } else {
            if (EmptyUtils.isNotEmpty(arrowUpView)) {
                if (sortMode == 1) {
                    arrowUpView.setImageResource(R.mipmap.icon_slat_up_hui);
                    arrowDownView.setImageResource(R.mipmap.icon_slat_down_green);
                } else {
                    arrowUpView.setImageResource(R.mipmap.iv_up);
                    arrowDownView.setImageResource(R.mipmap.iv_shaixuan_down);
                }
            }
            filterParams.put(filterList.get(selectIndex).getFilter_code(), filterList.get(selectIndex).getFilter_extend().get(1));
            requestGoodsWithFilters(filterList.get(selectIndex).getFilter_code(), filterList.get(selectIndex).getFilter_extend().get(1),null);
        }
        arrowToggleCount++;
        ftbFilter.updateTab(selectIndex);
    }

    @Override
    public void onFilterClick(int position, TextView tvPrice) {
        resetFilterState();
        // Kept so the next handler can switch it back to the unchecked icon.
        selectedFilterView = tvPrice;
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.mipmap.iv_filter_check), null);
        // Opens the dialog for this tab's filter code; the user's choice returns through the
        // callback set in init.
        filterPopupHelper.show(filterList.get(position).getFilter_code());
        if (EmptyUtils.isNotEmpty(arrowUpView)) {
            if (sortMode == 1) {
                arrowUpView.setImageResource(R.mipmap.icon_slat_up_hui);
                arrowDownView.setImageResource(R.mipmap.iv_usershop_xia);
            } else {
                arrowUpView.setImageResource(R.mipmap.iv_up);
                arrowDownView.setImageResource(R.mipmap.iv_down);
            }
        }
        // Tells the tab bar which tab was used.
        ftbFilter.updateTab(position);
    }
}
