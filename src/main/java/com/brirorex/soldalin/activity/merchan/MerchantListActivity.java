/*
 * Shows a list of merchants with a three-tab filter bar for category, area and sort order, fed by
 * ShopListPresenter through the ShopListView callbacks. Setup runs in two steps: initView2 injects
 * the presenter with Dagger, then init prepares the list and sends the category request and the
 * shop-list request. showCatList turns the category response into a FilterConfig and builds the
 * filter tabs from it. showShopList refills shopList, the list the adapter also holds. Filter
 * choices come back through onSelectResult and onSelectResultList, which show the chosen ids and
 * names in a toast.
 */
package com.brirorex.soldalin.activity.merchan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.FilterInfoBean;
import com.brirorex.common.filtertab.bean.FilterResultBean;
import com.brirorex.soldalin.bean.UserShopcatlistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brirorex.shortvideo.bean.UserShoplistBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.PrefsStore;
import app.picker2.GridSpaceDecoration;
import app.core.common.filter.listener.BaseView;
import app.lib.common.filter.model.FilterConfig;
import app.lib.common.filter.model.FilterGroup;
import app.lib.common.filter.model.FilterItem;
import app.lib.common.filter.model.SortItem;
import app.soldalin.di.DaggerShopComponent;
import app.soldalin.list.ShopListPresenter;
import app.soldalin.list.ShopListView;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：商户列表
 */
@Route(path = "/soldalin/activity/merchan")
public class MerchantListActivity extends BaseActivity<ShopListPresenter> implements ShopListView, BaseView {
    @BindView(R.id.merchan_iv_back)
    public ImageView merchanIvBack;
    @BindView(R.id.merchan_et_shou_shou)
    public EditText merchanEtShouShou;
    @BindView(R.id.merchan_ftb_filter)
    public FilterTabView merchanFtbFilter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Container for the empty-state image and text; showShopList hides it once shops arrive.
     */
    @BindView(R.id.empty)
    public View mEmptyLayout;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.refresh_footer)
    public MyRefreshFooter refreshFooter;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    @BindView(R.id.merchan_li_title)
    public LinearLayout merchanLiTitle;


    /**
     * Created in initRecycler around shopList, so it draws whatever that list holds when notified.
     */
    public MerchanAdapter adapter;
    /**
     * The adapter keeps this same instance, so it is cleared and refilled in place and never
     * replaced; assigning a new list would leave the adapter showing stale rows.
     */
    public List<UserShoplistBean.DatalistBean> shopList = new ArrayList<UserShoplistBean.DatalistBean>();
    /**
     * Null until the first non-null showCatList response, which creates it just before initFilter
     * reads it.
     */
    public FilterConfig filterConfig;


    @Override
    public void initView2() {

        // Builds the shop component on top of the app component and injects this activity; the
        // requests sent in init call presenter, which this injection fills.
        DaggerShopComponent.builder()
                .setParentComponent(getAppComponent())
                .setDataModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_activity_merchantlist;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void init() {
        PrefsStore.getLoginStore().getStringOrEmpty("uid");
        PrefsStore.getLoginStore().getStringOrEmpty("password");
        PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        emptyText.setText(getResources().getString(R.string.soldalin_s352));
        setStateBarWhite(merchanLiTitle);


        // Views are set up before the requests, so the adapter and listeners already exist when
        // the presenter's callbacks arrive.
        initSearch();
        initRecycler();
        // Sends the category request; its answer arrives in showCatList, which builds the filter
        // tabs.
        requestCatList();
        // Sends the shop-list request with default parameters; its answer arrives in showShopList.
        requestShopList();
    }

    @OnClick(R.id.merchan_iv_back)
    public void onClick() {
        // The generated binding wires merchan_iv_back to this method through a debouncing
        // listener.
        finish();
    }

    /**
     * 初始化搜索框组件
     */
    public final void initSearch() {
        merchanEtShouShou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化RecyclerView组件
     */
    public final void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(MerchantListActivity.this));
        // Hands the shared shopList to the adapter, so later changes to that list show after
        // notifyDataSetChanged.
        adapter = new MerchanAdapter(this, shopList);
        recyclerView.setAdapter(adapter);
        // Adds an item decoration painted in color_f5f5f5 between the rows.
        recyclerView.addItemDecoration(new GridSpaceDecoration(this, 1, 2, ContextCompat.getColor(this, R.color.color_f5f5f5)));
        adapter.setOnItemClickListener(new MerchanAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String shopId) {
                // Opens the merchant detail route and passes the tapped shop's id under the "id"
                // key.
                ARouter.getInstance().build("/soldalin/activity/merchandet")
                        .withString("id", shopId)
                        .navigation();

            }
        });
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // SmartRefreshLayout ends the refresh animation after a 2000 ms delay; this
                // listener sends no data request.
                normalView.finishRefresh(2000);
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ends the load-more animation after 2000 ms in the same way, without fetching
                // another page.
                normalView.finishLoadMore(2000);
            }
        });
    }


    /**
     * 初始化筛选组件
     */
    public final void initFilter() {
        // Removes existing tabs first, so a second showCatList, for example after onRetry, does
        // not add duplicate tabs.
        merchanFtbFilter.clearTabs();
        // Tabs one and two use popup type 0 with grouped data, while the sort tab uses type 2 with
        // a flat SortItem list; the last argument of addTab is each tab's position, 0 to 2.
        FilterInfoBean tab1 = new FilterInfoBean("全部分类", 0, filterConfig.getCategoryGroups());
        FilterInfoBean tab2 = new FilterInfoBean("附近", 0, filterConfig.getAreaGroups());
        FilterInfoBean tab3 = new FilterInfoBean("综合排序", 2, filterConfig.getSortItems());
        merchanFtbFilter.addTab(tab1.getTabName(), "", tab1.getFilterData(), tab1.getPopupType(), 0);
        merchanFtbFilter.addTab(tab2.getTabName(), "", tab2.getFilterData(), tab2.getPopupType(), 1);
        merchanFtbFilter.addTab(tab3.getTabName(), "", tab3.getFilterData(), tab3.getPopupType(), 2);
        // The activity receives tab selections through the listener methods below.
        merchanFtbFilter.setOnSelectResultListener(this);
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> resultList) {
        FilterResultBean mulTypeResult;
        String selIds = "";
        // Joins the results as "?childId/name" pieces separated by commas, leaving the comma off
        // the last one; two results (3, "A") and (5, "B") give "?3/A,?5/B". An empty list gives an
        // empty toast.
        for (int i = 0; i < resultList.size(); i++) {
            mulTypeResult = resultList.get(i);
            if (i == resultList.size() - 1) {
                selIds = selIds + "?" + mulTypeResult.getChildId() + "/" + mulTypeResult.getName();
            } else {
                selIds = selIds + "?" + mulTypeResult.getChildId() + "/" + mulTypeResult.getName() + ",";
            }

        }
        Toast.makeText(MerchantListActivity.this, selIds, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSelectResult(FilterResultBean result, int tabSelPos) {
        String select = "";
        // Popup type 3 is a multi-select result: each selected item becomes "?childId/itemName",
        // so childId 2 with items X and Y gives "?2/X,?2/Y".
        if (result.getPopupType() == 3) {
            List<FilterResultBean.MulTypeBean> selArray = result.getSelectList();
            FilterResultBean.MulTypeBean mulTypeBean;
            for (int i = 0; i < selArray.size(); i++) {
                mulTypeBean = selArray.get(i);
                if (i == selArray.size() - 1) {
                    select = select + "?" + result.getChildId() + "/" + mulTypeBean.getItemName();
                } else {
                    select = select + "?" + result.getChildId() + "/" + mulTypeBean.getItemName() + ",";
                }

            }

        } else {
            // Single-choice results are shown as "itemId:childId/name", for example "1:4/Foo".
            select = result.getItemId() + ":" + result.getChildId() + "/" + result.getName();

        }
        Toast.makeText(MerchantListActivity.this, select, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFilterClick(int index, TextView tv) {

    }

    @Override
    public void onStyleClick(int index, ImageView iv) {

    }

    @Override
    public void onSortClick(int index, ImageView iv, ImageView iv2) {

    }

    @Override
    public void onTabClick(int index) {

    }

    public void onTabNameChanged(int index, String name) {

    }

    /**
     * These lists are fields, so their contents outlive a single showCatList call. topAreas and
     * subAreas are cleared before being refilled in showCatList.
     */
    public List<FilterGroup> areaFilterGroups = new ArrayList<FilterGroup>();
    public List<FilterGroup> categoryFilterGroups = new ArrayList<FilterGroup>();
    public List<SortItem> sortFilterItems = new ArrayList<SortItem>();
    public List<UserShopcatlistBean.AreaAllareaBean> topAreas = new ArrayList<UserShopcatlistBean.AreaAllareaBean>();
    public List<UserShopcatlistBean.AreaAllareaBean> subAreas = new ArrayList<UserShopcatlistBean.AreaAllareaBean>();
    public List<UserShopcatlistBean.OnecatlistBean> topCategories = new ArrayList<UserShopcatlistBean.OnecatlistBean>();
    public List<UserShopcatlistBean.TwocatlistBean> subCategories = new ArrayList<UserShopcatlistBean.TwocatlistBean>();

    public String longitude;//经度
    public String latitude;//纬度
    public String cityId;//城市id
    public String categoryId;//顶部分类id
    public String subCategoryId;//子分类id
    public String sortId;//排序id
    public String areaId;//区域id
    public String keyword;//搜索关键词

    @Override
    public void showShopList(UserShoplistBean info) {
        // A null response changes nothing, so the previous rows stay on screen.
        if (info != null) {
            shopList.clear();
            shopList.addAll(info.getDatalist());
            // The empty view is hidden and the adapter notified only when at least one shop came
            // back; an empty response clears shopList without a notify.
            if (shopList.size() > 0) {
                mEmptyLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showCatList(UserShopcatlistBean info) {
        if (info != null) {
            // A new FilterConfig is made on each response, but it is filled with the same field
            // lists, which are cleared and rebuilt below.
            filterConfig = new FilterConfig();

            areaFilterGroups.clear();
            //如果有附近排序
            FilterGroup nearGroup = new FilterGroup();
            nearGroup.setName("附近");
            nearGroup.setId(0);
            // The nearby group, with id 0, is added only when the response has a nearby array; its
            // children take their list index as id, so a three-entry array gives ids 0 to 2.
            if (info.getNearpaixunarray() != null) {
                for (int i = 0; i < info.getNearpaixunarray().size(); i++) {
                    // The children list is created the first time an item is added, so an empty
                    // array leaves the group with null children.
                    if (nearGroup.getChildren() != null) {
                        FilterItem filterItem = new FilterItem();
                        filterItem.setName("" + info.getNearpaixunarray().get(i));
                        filterItem.setId(i);
                        nearGroup.getChildren().add(filterItem);
                    } else {
                        nearGroup.setChildren(new ArrayList<FilterItem>());
                        FilterItem filterItem = new FilterItem();
                        filterItem.setName("" + info.getNearpaixunarray().get(i));
                        filterItem.setId(i);
                        nearGroup.getChildren().add(filterItem);
                    }
                }
                areaFilterGroups.add(nearGroup);
            }


            //处理区域数组数据
            //分出顶级区域
            topAreas.clear();
            subAreas.clear();
            for (int i = 0; i < info.getArea_allarea().size(); i++) {
                // A parent_id of "0" marks a top-level area; every other area counts as a
                // sub-area, and this call compares the constant with equals, so a null parent_id
                // here goes to subAreas.
                if ("0".equals(info.getArea_allarea().get(i).getParent_id())) {
                    topAreas.add(info.getArea_allarea().get(i));
                } else {
                    subAreas.add(info.getArea_allarea().get(i));
                }
            }
            //遍历顶级区域，组装各自的子区域
            for (int i = 0; i < topAreas.size(); i++) {
                FilterGroup topFilter = new FilterGroup();
                // Integer.valueOf throws NumberFormatException for a non-numeric or null area id,
                // which aborts the whole filter build.
                topFilter.setId(Integer.valueOf(topAreas.get(i).getId()));
                topFilter.setName(topAreas.get(i).getName());

                //遍历区域数组寻找与当前区域相对应的子区域
                for (int j = 0; j < subAreas.size(); j++) {
                    // Sub-areas are matched to their parent by comparing parent_id with the top
                    // area's id as a string; for example area 7 with parent "1" becomes a child of
                    // group 1. Only one level is attached, so a sub-area whose parent is itself a
                    // sub-area appears in no group.
                    if (subAreas.get(j).getParent_id().equals(topAreas.get(i).getId() + "")) {
                        if (topFilter.getChildren() != null) {
                            FilterItem filterItem = new FilterItem();
                            filterItem.setName(subAreas.get(j).getName());
                            filterItem.setId(Integer.valueOf(subAreas.get(j).getId()));
                            topFilter.getChildren().add(filterItem);

                        } else {
                            topFilter.setChildren(new ArrayList<FilterItem>());
                            FilterItem filterItem = new FilterItem();
                            filterItem.setName(subAreas.get(j).getName());
                            filterItem.setId(Integer.valueOf(subAreas.get(j).getId()));
                            topFilter.getChildren().add(filterItem);


                        }
                    }
                }


                // Top areas are added after the nearby group, so the nearby entry, when present,
                // stays first in the area tab.
                areaFilterGroups.add(topFilter);
            }
            filterConfig.setAreaGroups(areaFilterGroups);


            //处理分类数组数据
            categoryFilterGroups.clear();
            topCategories.clear();
            // Copies the response's first-level and second-level category lists into the field
            // lists, which the matching loop below uses.
            topCategories.addAll(info.getOnecatlist());
            subCategories.clear();
            subCategories.addAll(info.getTwocatlist());
            for (int i = 0; i < topCategories.size(); i++) {
                FilterGroup topCategoryFilter = new FilterGroup();
                topCategoryFilter.setId(Integer.valueOf(topCategories.get(i).getId()));
                topCategoryFilter.setName(topCategories.get(i).getName());
                // Both top categories and their children carry shoptype from the response into the
                // filter model.
                topCategoryFilter.setShopType(topCategories.get(i).getShoptype());

                //遍历子分类集合
                for (int j = 0; j < subCategories.size(); j++) {
                    // A second-level category joins the first-level one whose id equals its
                    // parent_id; ids parse as in the area loop, and the same number format rule
                    // applies.
                    if (topCategories.get(i).getId().equals(subCategories.get(j).getParent_id())) {
                        if (topCategoryFilter.getChildren() != null) {

                            FilterItem filterItem = new FilterItem();
                            filterItem.setName(subCategories.get(j).getName());
                            filterItem.setId(Integer.valueOf(subCategories.get(j).getId()));
                            filterItem.setShopType(subCategories.get(j).getShoptype());
                            topCategoryFilter.getChildren().add(filterItem);

                        } else {
                            topCategoryFilter.setChildren(new ArrayList<FilterItem>());
                            FilterItem filterItem = new FilterItem();
                            filterItem.setName(subCategories.get(j).getName());
                            filterItem.setId(Integer.valueOf(subCategories.get(j).getId()));
                            filterItem.setShopType(subCategories.get(j).getShoptype());
                            topCategoryFilter.getChildren().add(filterItem);


                        }
                    }
                }
                categoryFilterGroups.add(topCategoryFilter);
            }
            filterConfig.setCategoryGroups(categoryFilterGroups);

            sortFilterItems.clear();
            // Sort entries take their list index as id, so the first sort option has id 0.
            for (int i = 0; i < info.getPaixuarray().size(); i++) {
                SortItem sortFilterItem = new SortItem();
                sortFilterItem.setName(info.getPaixuarray().get(i));
                sortFilterItem.setId(i);
                sortFilterItems.add(sortFilterItem);
            }
            filterConfig.setSortItems(sortFilterItems);
            // Builds the tabs only once filterConfig is fully populated, since initFilter reads
            // all three groups from it.
            initFilter();
        }
    }

    @Override
    public void showError(ErrorType errorType) {
        // Passes the error type to the base class's network error display; its retry path leads to
        // onRetry.
        showNetError(errorType);
    }

    @Override
    public void onRetry() {
        // Retry reloads the category data and the shop list.
        netErrorsDialog.dismiss();
        requestCatList();
        requestShopList();
    }



    /**
     * 请求分类数据
     */
    public final void requestCatList() {
        // Loads categories for a fixed city id, the same value requestShopList sends as cityId.
        presenter.loadCatList("410102");
    }

    /**
     * 请求商家列表数据
     */
    public final void requestShopList() {
        // Coordinates come from the login store under the "latitude" and "longitude" keys each
        // time the list is requested.
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // Every call resets the filter fields to empty and the city to the fixed id, overwriting
        // any earlier values, before they are sent.
        cityId = "410102";//城市id
        categoryId = "";//顶部分类id
        subCategoryId = "";//子分类id
        sortId = "";//排序id
        keyword = "";//搜索关键词
        areaId = "";

        // Arguments go in the order latitude, longitude, city, area, category, subcategory, sort,
        // keyword; the result arrives in showShopList or showError.
        presenter.loadShopList(latitude, longitude, cityId, areaId, categoryId, subCategoryId, sortId, keyword);
    }

}
