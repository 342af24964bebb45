/*
 * Shows a decorate special page. initListeners reads the id and location arguments and the stored
 * city code and coordinates, then asks the presenter for the page; showMainpage either shows the
 * not-open view or lays out the modules, rule text, column tabs and filters. Column tabs, filter
 * tabs, the filter popup and pull-to-refresh all write the shared state pageNum, fragIdValue and
 * filterParams, and requestList posts that state to fetch the column's goods, which bindListData
 * replaces or appends. Goods taps either add straight to the cart or first load specs into the
 * attribute dialog; buyNow and goodsGgId carry that choice to showAddCartResult. The tab row and
 * filter bar each exist twice, inline and pinned, and are kept on the same selection.
 */
package com.brirorex.common.special;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.ListdataBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.PageinfoBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.FilterResultBean;
import com.brirorex.common.index.adapter.CommonPageAdapter;
import com.brirorex.common.index.bean.FlterBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.HomeUtilBean;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.base2.BaseFragment;
import app.component.AppComponent;
import app.core.common.filter.listener.BaseView;
import app.di2.ServiceModule;
import app.dialog2.FilterDialog;
import app.footer.navigation.HomeListHelper;
import app.guard.CartAnimUtils;
import app.home.adapter.HomeRecommendAdapter;
import app.home.adapter.TitleListAdapter;
import app.picker2.ColorSpaceDecoration;
import app.route.LoginInterruptCallback;
import app.toast.ToastUtils2;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LinkRouter;
import app.util.PrefsStore;
import app.util.TakeoutCartUtil;
import mall.goods.MallGoodsPresenter;
import mall.goods.MallGoodsView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 专题页：按 "id" 加载专题（decorate special），显示模块、分栏列表、筛选栏和活动规则；专题未开启时显示未开启。
 * 专题的分享信息发给所在页面（ShareBean 事件），加入购物车的动画飞向传入的 "location"。
 */
public class SpecialFragment extends BaseFragment<MallGoodsPresenter> implements MallGoodsView, BaseView,
        FilterDialog.FilterCallback, CommonPageAdapter.GoodsClickListener {

    public RecyclerView recycleViewMod;
    public RecyclerView recyclerTitle;
    public RecyclerView recyclerList;
    public RecyclerView recyclerTitleTwo;
    public NestedScrollView scrollView;
    public FilterTabView ftbFilter;
    public RCRelativeLayout rlFilter;
    public FilterTabView ftbFilterTwo;
    public RCRelativeLayout rlFilterTwo;
    public LinearLayout llMenu;
    public LinearLayout ll_no_open;
    public TextView tv_rule_title;
    public TextView tvContent;
    public LinearLayout llRule;
    public LinearLayout ll_bg;
    public SmartRefreshLayout smart_refresh;

    /**
     * Both are read from the arguments in initListeners; location is the on-screen target for the
     * cart fly animation and may be null.
     */
    public String id;
    public int[] location;
    /**
     * ctid, lat and lng prefer the stored cadcode, clatitude and clongitude values and fall back
     * to adcode, latitude and longitude when those are empty; shopType comes from the page info.
     */
    public String ctid, lat, lng, shopType;
    public PageinfoBean pageInfo;
    /**
     * pageNum is the 1-based page requestList asks for; listStyle and filterToggle count taps, and
     * their parity picks the list style and the sort direction.
     */
    public int pageNum = 1, menuPosition, listStyle, filterToggle;
    /**
     * frag_id of the selected column, sent by requestList as "id".
     */
    public String fragIdValue = "";
    public String filterUrl;
    public List<FlterBean> filterBeans;
    /**
     * Filter code mapped to its chosen value and sent with every list request; a new choice for
     * the same code overwrites the old one.
     */
    public HashMap<String, String> filterParams = new HashMap<>();
    public TitleListAdapter menuAdapter;
    public TitleListAdapter menuAdapterTwo;
    public HomeRecommendAdapter goodsAdapter;
    public FilterDialog filterPopup;
    public MallGoodsAttrDialog attrDialog;
    /**
     * Attribute group id mapped to the chosen value id; insertion order is kept, so the joined ids
     * follow the order in which groups were first filled.
     */
    public Map<String, String> selectedAttrs = new LinkedHashMap<>();
    public DividerItemDecoration dividerDecoration;
    public ColorSpaceDecoration spaceDecoration;
    public StaggeredGridLayoutManager staggeredManager;
    public LinearLayoutManager linearManager;
    /**
     * Set before each add-to-cart request and read in showAddCartResult to choose between going to
     * order confirmation and staying on the page.
     */
    public boolean buyNow;
    /**
     * Spec id sent with the cart request: "0" for goods added without the spec dialog, otherwise
     * the gg_id from the last loaded attributes.
     */
    public String goodsGgId = "0";
    public String goodsImageUrl;
    /**
     * Source view and image for the cart fly animation, captured when an add starts.
     */
    public View cartItemView;
    /**
     * Quantity sent by onBuyNow and saved again in showCartResult, so those two calls work as a
     * pair.
     */
    public int cartCount;

    /**
     * A null location is allowed; adds then show a toast instead of the fly animation.
     */
    public static SpecialFragment newInstance(String id, int[] location) {
        SpecialFragment fragment = new SpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putIntArray("location", location);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_fragment_special;
    }

    @Override
    public void initViews2() {
        // Injects the presenter and other dependencies into this fragment; presenter calls
        // elsewhere rely on this having run.
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openSpecialFragment(this);
    }

    @Override
    public void initListeners() {
        // The filter popup and attribute dialog are built once here and reused for every filter
        // and spec choice.
        filterPopup = new FilterDialog(getActivity());
        filterPopup.build();
        filterPopup.setCancelOnOutside(true);
        filterPopup.setCallback(this);
        attrDialog = new MallGoodsAttrDialog(getContext());
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String shopId, String goodsId, int num) {
                // Cart and buy both add with the spec id from the dialog; only buyNow differs,
                // which decides what showAddCartResult does next.
                buyNow = false;
                addToCart(shopId, goodsId, goodsGgId, num);
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String shopId, String goodsId, int num) {
                buyNow = true;
                addToCart(shopId, goodsId, goodsGgId, num);
                attrDialog.dismiss();
            }

            @Override
            public void onAttrSelected(String shopId, String goodsId, String attrId, String detId) {
                // Replaces the choice for this group, then reloads the attributes with every
                // chosen value id joined by commas and the trailing comma cut, e.g. values 12 and
                // 34 give "12,34". The map holds at least this entry, so the string is never empty
                // at the cut.
                selectedAttrs.put(attrId, detId);
                StringBuilder ids = new StringBuilder();
                for (String value : selectedAttrs.values()) {
                    ids.append(value).append(",");
                }
                presenter.loadGoodsAttr(shopId, goodsId, ids.substring(0, ids.length() - 1), "2");
            }
        });
        if (ftbFilter != null) {
            ftbFilter.setOnSelectResultListener(this);
        }
        if (ftbFilterTwo != null) {
            ftbFilterTwo.setOnSelectResultListener(this);
        }
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the next page of the selected column; refresh goes back to
                // page 1 and reloads the whole page, not only the list.
                pageNum++;
                requestList();
                smart_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                smart_refresh.resetNoMoreData();
                loadPage();
                smart_refresh.finishRefresh();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 分栏滚到顶部时显示吸顶的分栏
                int[] titleLocation = new int[2];
                // Once the inline tab row's screen top reaches the line below the status bar and
                // action bar, the pinned llMenu copy is shown; it stays hidden while no tabs have
                // been built.
                recyclerTitle.getLocationOnScreen(titleLocation);
                int top = AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity);
                llMenu.setVisibility(menuAdapter != null && titleLocation[1] <= top ? View.VISIBLE : View.GONE);
            }
        });

        // Arguments are read before loadPage below, which needs the id.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            location = arguments.getIntArray("location");
        }
        ctid = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        lat = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
        lng = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
        loadPage();
    }

    public final void loadPage() {
        presenter.loadMainpage(ctid, lat, lng, id);
    }

    @Override
    public void showMainpage(MainpageOneBean bean) {
        pageInfo = bean.getPageinfo();
        // A missing page info or is_active "0" shows the not-open view and returns before any
        // module, tab or filter is built.
        if (pageInfo == null || "0".equals(pageInfo.getIs_active())) {
            // 专题未开启
            ll_no_open.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            return;
        }
        ll_no_open.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        shopType = pageInfo.getShoptype();
        if (EmptyUtils.isNotEmpty(pageInfo.getBackgroudcolor())) {
            ll_bg.setBackgroundColor(ColorUtil.parseColorOrDefault(pageInfo.getBackgroudcolor()));
        }
        if (pageInfo.getShare() != null) {
            EventBus.getDefault().post(pageInfo.getShare());
        }
        PageinfoBean.Instro_announcement rule = pageInfo.getInstro_announcement();
        // The rule block shows only when it exists, its used flag is not "2" and it has text; the
        // text is rendered as HTML.
        if (rule != null && !"2".equals(rule.getUsed()) && EmptyUtils.isNotEmpty(rule.getInstro_text())) {
            llRule.setVisibility(View.VISIBLE);
            tv_rule_title.setText(rule.getInstro_title());
            tvContent.setText(Html.fromHtml(rule.getInstro_text()));
        } else {
            llRule.setVisibility(View.GONE);
        }
        HomeListHelper.setupPageAdapter(shopType, ctid, this, getContext(), pageInfo.getModulelist(), recycleViewMod);
        initListMenu(pageInfo.getListdata());
        // Filters start from the first column, matching the first tab that initListMenu selects.
        initFilters(0);
    }

    public final void initListMenu(ListdataBean menuData) {
        // Without columns, load more is switched off and no tab or goods adapters are created.
        if (menuData == null || EmptyUtils.isEmpty2(menuData.getListdata_fragment())) {
            smart_refresh.setEnableLoadMore(false);
            return;
        }
        smart_refresh.setEnableLoadMore(true);
        int last = menuData.getListdata_fragment().size() - 1;
        // Two adapters over the same list, one for the inline tab row and one for the pinned copy;
        // both get the same click handler so their selection stays in step.
        menuAdapter = new TitleListAdapter(R.layout.com_item_list_menu_two, menuData.getListdata_fragment(),
                menuData.getListdata_desc_show(), menuData.getNav_style(), menuData.getNav_style_color(), last);
        menuAdapterTwo = new TitleListAdapter(R.layout.com_item_list_menu_two, menuData.getListdata_fragment(),
                menuData.getListdata_desc_show(), menuData.getNav_style(), menuData.getNav_style_color(), last);
        recyclerTitle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerTitle.setAdapter(menuAdapter);
        recyclerTitleTwo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerTitleTwo.setAdapter(menuAdapterTwo);
        // The first column starts selected; its goods come from the page data, so no list request
        // is made here.
        fragIdValue = menuAdapter.getData().get(0).getFrag_id() + "";
        BaseQuickAdapter.OnItemClickListener tabClick = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pageNum = 1;
                smart_refresh.resetNoMoreData();
                menuPosition = position;
                menuAdapter.setSelectedPosition(position);
                menuAdapterTwo.setSelectedPosition(position);
                fragIdValue = menuAdapter.getData().get(position).getFrag_id() + "";
                // Column 0 reuses the goods embedded in the page data; any other column requests
                // page 1 from the server.
                if (position != 0) {
                    requestList();
                } else {
                    List<HomeListDataBean> first = menuAdapter.getData().get(0).getFrag_info().getDatalist();
                    HomeListHelper.applyLayoutManager(recyclerList, spaceDecoration, dividerDecoration, staggeredManager, linearManager, first);
                    goodsAdapter.setNewData(first);
                }
                // Rebuilds the filter bars for the chosen column.
                initFilters(position);
            }
        };
        menuAdapter.setOnItemClickListener(tabClick);
        menuAdapterTwo.setOnItemClickListener(tabClick);

        // Both layout managers and both decorations are kept so later code can switch between a
        // single-column list and a two-column staggered grid.
        spaceDecoration = new ColorSpaceDecoration(16, ContextCompat.getColor(activity, R.color.transparent));
        linearManager = new LinearLayoutManager(activity);
        dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_00000000));
        staggeredManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(linearManager);
        ListdataBean.ListdataFragmentBean first = menuData.getListdata_fragment().get(0);
        HomeListHelper.applyLayoutManager(recyclerList, spaceDecoration, dividerDecoration, staggeredManager, linearManager, first.getFrag_info().getDatalist());
        goodsAdapter = new HomeRecommendAdapter(first.getFrag_info().getDatalist(),
                "1".equals(first.getFrag_info().getCustom_flag()) ? first.getFrag_info().getStandardimg() : first.getFrag_info().getCustomimgurl());
        goodsAdapter.setEmptyView(R.layout.com_empty_no_goods, recyclerList);
        // Nested scrolling is off so the list scrolls together with the outer NestedScrollView.
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeListDataBean item = goodsAdapter.getData().get(position);
                // The item's own shop type and link type win; otherwise its use_link is opened,
                // with "all" in place of the page's shop type.
                if (EmptyUtils.isNotEmpty(item.getLink_shoptype()) && EmptyUtils.isNotEmpty(item.getLink_linktype())) {
                    LinkRouter.openLink(activity, item.getLink_shoptype(), item.getLink_linktype(), item.getLink_value(), item.getLink_extend(), shopType);
                } else if (EmptyUtils.isNotEmpty(item.getUse_link())) {
                    LinkRouter.openLink(activity, item.getUse_link().getLink_shoptype(), item.getUse_link().getLink_linktype(), item.getUse_link().getLink_value(), item.getUse_link().getLink_extend(), "all");
                }
            }
        });
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeListDataBean item = goodsAdapter.getData().get(position);
            // Cart button: goods with is_det "1" load their specs first and finish in
            // showGoodsAttr; others add one unit at once with spec id "0". Coupon button: needs a
            // login, otherwise opens the login route.
            if (view.getId() == R.id.iv_buy) {
                cartItemView = goodsAdapter.getViewByPosition(recyclerList, position, R.id.iv_goods);
                goodsImageUrl = item.getImg();
                if ("1".equals(item.getIs_det())) {
                    presenter.loadGoodsAttr(item.getShopid(), item.getId(), item.getGg_ids(), "2");
                } else {
                    buyNow = false;
                    goodsGgId = "0";
                    addToCart(item.getShopid(), item.getId(), goodsGgId, 1);
                }
            } else if (view.getId() == R.id.tv_lingj) {
                if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                    presenter.loadCodeList(item.getId());
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }
            }
        });
    }

    public final void initFilters(int position) {
        // No column data means there are no filters to build.
        if (pageInfo.getListdata() == null) {
            return;
        }
        // The returned filter list is kept in filterBeans so the filter callbacks can map a tab
        // position to its filter code.
        HomeUtilBean state = HomeListHelper.buildFilterState(filterParams, filterPopup, getContext(), ftbFilter, ftbFilterTwo,
                smart_refresh, rlFilter, rlFilterTwo, pageInfo.getListdata().getListdata_fragment(), position);
        filterBeans = state.getFilterBean();
        filterUrl = state.getLoadUrl();
    }

    /**
     * 当前分栏的列表，带上已选的筛选条件；第一页替换，之后追加
     */
    public final void requestList() {
        // Posts the shared filters plus column id, location and page, with the language falling
        // back to zh_cn. On error the page number steps back, so the next load more asks for the
        // same page again, e.g. a failed page 3 leaves pageNum at 2 and the next load more
        // requests 3.
        EasyHttp.post("appnew.php?c=decorate&act=listbyfragid&datatype=json")
                .params(filterParams)
                .params("id", fragIdValue)
                .params("lat", lat)
                .params("lng", lng)
                .params("ctid", ctid)
                .params("page", "" + pageNum)
                .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        pageNum--;
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        bindListData(GsonHelper.fromJson(s, IndexDataListBean.class));
                    }
                });
    }

    public final void bindListData(IndexDataListBean bean) {
        // Each response re-applies the layout manager for its items; page 1 replaces the adapter
        // data and later pages append. A page with fewer than 10 items marks the end, e.g. 7 items
        // stops load more while exactly 10 keeps it on.
        List<HomeListDataBean> list = bean.getMsg().getDatalist();
        HomeListHelper.applyLayoutManager(recyclerList, spaceDecoration, dividerDecoration, staggeredManager, linearManager, list);
        if (pageNum > 1) {
            goodsAdapter.addData(list);
        } else {
            smart_refresh.resetNoMoreData();
            goodsAdapter.setNewData(list);
        }
        if (list.size() < 10) {
            smart_refresh.finishLoadMoreWithNoMoreData();
        }
    }

    public final void scrollToRecycler() {
        // Brings the list's top to the top of the scroll view, so it is in view before a filter is
        // used.
        scrollView.scrollTo(0, recyclerList.getTop());
    }

    @Override
    public void onTabClick(int position) {
        scrollToRecycler();
    }

    @Override
    public void onSelectResult(FilterResultBean result, int position) {
        pageNum = 1;
        // Multi-select codes are joined by commas, e.g. a and b give "a,b"; otherwise the single
        // child code is stored. Either way it replaces this filter's previous value and reloads
        // page 1.
        StringBuilder ids = new StringBuilder();
        if (EmptyUtils.isNotEmpty(result.getSelectList())) {
            for (FilterResultBean.MulTypeBean bean : result.getSelectList()) {
                ids.append(bean.getItemCode()).append(",");
            }
            filterParams.put(filterBeans.get(position).getFilter_code(), ids.substring(0, ids.length() - 1));
        } else {
            filterParams.put(filterBeans.get(position).getFilter_code(), result.getChildCode());
        }
        requestList();
        updateTabs(position);
    }

    @Override
    public void onCostSelected(int position, String value) {
        pageNum = 1;
        filterParams.put(filterBeans.get(position).getFilter_code(), value);
        requestList();
        updateTabs(position);
    }

    @Override
    public void onSortClick(int position, ImageView up, ImageView down) {
        pageNum = 1;
        // The parity of filterToggle picks the sort value: an even count sends filter_extend[0]
        // and an odd one sends [1], with the arrow icons switched to match. The counter is shared
        // by all sort tabs.
        int index = filterToggle % 2;
        if (up != null) {
            up.setImageResource(index == 0 ? R.mipmap.iv_shaixuan_weixuan : R.mipmap.iv_up);
            down.setImageResource(index == 0 ? R.mipmap.iv_down : R.mipmap.iv_shaixuan_down);
        }
        filterParams.put(filterBeans.get(position).getFilter_code(), filterBeans.get(position).getFilter_extend().get(index));
        filterToggle++;
        requestList();
        updateTabs(position);
    }

    @Override
    public void onStyleClick(int position, ImageView icon) {
        // An even listStyle switches to the two-column staggered grid with spacing and stores
        // filter_extend[1]; an odd one switches back to the list with dividers and stores [0].
        // Every loaded item's style is rewritten so existing rows redraw, and no request is made.
        int index = listStyle % 2;
        icon.setImageResource(index == 0 ? R.mipmap.iv_list_type_two : R.mipmap.iv_list_type_one);
        String style = filterBeans.get(position).getFilter_extend().get(index == 0 ? 1 : 0);
        filterParams.put(filterBeans.get(position).getFilter_code(), style);
        for (HomeListDataBean bean : goodsAdapter.getData()) {
            bean.setStyle(style);
        }
        // The old decoration is removed before the other is added, so only one is attached.
        recyclerList.removeItemDecoration(index == 0 ? dividerDecoration : spaceDecoration);
        recyclerList.addItemDecoration(index == 0 ? spaceDecoration : dividerDecoration);
        recyclerList.setLayoutManager(index == 0 ? staggeredManager : linearManager);
        goodsAdapter.notifyDataSetChanged();
        listStyle++;
        updateTabs(position);
    }

    @Override
    public void onFilterClick(int position, TextView tab) {
        scrollToRecycler();
        filterPopup.show(filterBeans.get(position).getFilter_code());
        updateTabs(position);
    }

    public final void updateTabs(int position) {
        // Both filter bars are updated so the pinned and inline copies show the same tab state.
        ftbFilter.updateTab(position);
        if (ftbFilterTwo != null) {
            ftbFilterTwo.updateTab(position);
        }
    }

    @Override
    public void onFilterConfirmed(String code, String classCode, String min, String max, String areaCode, String brandCode, String otherCodes) {
        // Joins the non-empty class, brand, area and other codes, then the prices with startcost
        // and endcost prefixes, e.g. class "c1" and min "10" give "c1,startcost10". With nothing
        // chosen the code is stored as an empty string.
        StringBuilder ids = new StringBuilder();
        for (String part : new String[]{classCode, brandCode, areaCode, otherCodes}) {
            if (EmptyUtils.isNotEmpty(part)) {
                ids.append(part).append(",");
            }
        }
        if (EmptyUtils.isNotEmpty(min)) {
            ids.append("startcost").append(min).append(",");
        }
        if (EmptyUtils.isNotEmpty(max)) {
            ids.append("endcost").append(max).append(",");
        }
        pageNum = 1;
        filterParams.put(code, ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "");
        requestList();
    }

    @Override
    public void onClassCodeSelected(String selectedClassCode) {
        // The child classes come back in showClassChildList, which fills the brand part of the
        // popup.
        presenter.loadClassChildList(selectedClassCode, "");
    }

    @Override
    public void showClassChildList(ClassChildListBean bean) {
        filterPopup.setBrandData(bean);
    }

    @Override
    public void showCodeList(List<GetCodeBean> data) {
        // 领券后刷新当前分栏
        pageNum = 1;
        requestList();
    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean bean) {
        // Seeds selectedAttrs with the values marked selected, so onAttrSelected sends a full set
        // of ids even when only one group changes.
        selectedAttrs.clear();
        for (Goodsattr goodsattr : bean.getGoodsattr()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getSelect() == 1) {
                    selectedAttrs.put(goodsattr.getId(), det.getId());
                }
            }
        }
        // The dialog's cart and buy actions then send this gg_id.
        goodsGgId = bean.getGoodsinfo().getGg_id();
        attrDialog.show();
        attrDialog.bindGoods(bean);
        attrDialog.updateActionButtons(0);
    }

    public final void addToCart(String shopId, String goodsId, String detId, int num) {
        // Without a shop id a message is shown and no request is sent.
        if (EmptyUtils.isEmpty2(shopId)) {
            ToastUtils2.show(AppUtil.getString2(activity, R.string.com_s300));
            return;
        }
        presenter.addToCart(detId, goodsId, "" + num, PrefsStore.getLoginStore().getStringOrEmpty("uid"), "0", shopId);
    }

    @Override
    public void showAddCartResult(ResultBean msg, String shopId, String goodsId, String gNum) {
        if (buyNow) {
            // goodsValue is shopId, an empty field, goodsId, spec id, quantity and spec id again,
            // joined by "|", e.g. shop 5, goods 9, spec 0 and quantity 1 give "5||9|0|1|0".
            String goodsValue = shopId + "||" + goodsId + "|" + goodsGgId + "|" + gNum + "|" + goodsGgId;
            ARouter.getInstance().build("/mall/main/sureorder")
                    .withString("goodsValue", goodsValue)
                    .withString("adcode", ctid)
                    .navigation(getContext(), new LoginInterruptCallback());
        } else {
            // Otherwise the local cart copy is updated; when both a target location and a source
            // view exist the image flies to the cart, else the server message is shown.
            CartSync.syncCart(shopId, goodsId, AppUtil.parseIntOrZero(gNum), goodsGgId);
            if (location != null && cartItemView != null) {
                CartAnimUtils.flyImageFromView(cartItemView, location, getContext(), goodsImageUrl, ll_bg);
            } else {
                ToastUtils2.show(msg.getMsg());
            }
        }
    }

    @Override
    public void onBuyNow(String goodsId, String shopId, int buyLimit) {
        // The new quantity is the buy limit (at least 1) plus what the stored takeout cart already
        // holds, e.g. limit 0 with 2 stored gives 3.
        cartCount = buyLimit > 0 ? buyLimit : 1;
        LinkedHashMap<String, Integer> cart = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        if (cart.containsKey(goodsId)) {
            cartCount += cart.get(goodsId);
        }
        presenter.addToCartSimple(goodsId, "" + cartCount, shopId);
    }

    @Override
    public void showCartResult(ResultBean msg, String shopId, String gId) {
        if (msg != null) {
            ToastUtils2.show(msg.getMsg());
        }
        // Reads the same stored cart key and saves cartCount for gId.
        LinkedHashMap<String, Integer> cart = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        TakeoutCartUtil.save(cart, gId, shopId, cartCount);
    }

    @Override
    public void onAddToCartWithSpec(String goodsImg, String shopId, String goodsId, String buyGroup, boolean isOpenAnimation, View targetView) {
        // Goods with specs keep the animation source, then load specs; the add finishes through
        // showGoodsAttr and the dialog.
        cartItemView = targetView;
        goodsImageUrl = goodsImg;
        presenter.loadGoodsAttr(shopId, goodsId, buyGroup, "2");
    }

    @Override
    public void onAddToCart(String goodsImg, String shopId, String goodsId, boolean cartType, int num, View targetView) {
        // Plain goods are added at once with spec "0"; clearing buyNow keeps the result on this
        // page.
        cartItemView = targetView;
        goodsImageUrl = goodsImg;
        buyNow = false;
        goodsGgId = "0";
        addToCart(shopId, goodsId, goodsGgId, num);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
