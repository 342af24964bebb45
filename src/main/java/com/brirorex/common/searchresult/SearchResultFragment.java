/*
 * Shows a category or search result page: a configurable header with optional title, cart icon and
 * banner, a list of decorated modules, a tab strip, and a paged goods list with a filter bar.
 * Startup arguments choose an initial pageUrl and a presenter load. showMainpage then lays the
 * page out from a MainpageOneBean, takes the first tab's URL and goods, and hands filter setup to
 * HomeListHelper through applyFilterState. Tab, refresh, load-more, filter and sort callbacks
 * share pageUrl, page, fragId, ctid, type and filterParams, and several end in requestGoods, which
 * posts to pageUrl and passes the returned goods to setListData. Cart actions read the cart JSON
 * cached in the login prefs and call presenter.addToCart. showResultDetail then either opens order
 * confirmation or syncs the cart and plays a fly-to-cart animation, depending on directBuy.
 */
package com.brirorex.common.searchresult;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Goodslisting;
import com.brirorex.common.bean.ListdataBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.FilterResultBean;
import com.brirorex.common.index.adapter.CommonPageAdapter;
import com.brirorex.common.index.bean.FlterBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.HomeUtilBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.common.index.bean.Navdata;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.net.BaseResultObserver.ErrorType;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LinkRouter;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.TakeoutCartUtil;
import app.picker2.ColorSpaceDecoration;
import app.guard.CartAnimUtils;
import app.component.AppComponent;
import app.dialog2.FilterDialog;
import app.core.common.filter.listener.BaseView;
import app.footer.navigation.HomeListHelper;
import app.home.adapter.HomeRecommendAdapter;
import app.mainpage.MainpagePresenter;
import app.mainpage.MainpageView;
import app.shop.tab.ListdataTabAdapter;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果
 */
@Route(path = "/common/searchfragment")
public class SearchResultFragment extends BaseFragment<MainpagePresenter> implements MainpageView, BaseView, FilterDialog.FilterCallback, CommonPageAdapter.GoodsClickListener {
    /**
     * Adapter of the bottom goods list in rvResult. setListData and showMainpage replace its data
     * on page 1 and append to it on later pages.
     */
    public HomeRecommendAdapter goodsAdapter;

    /**
     * Built once in initListeners and opened by onFilterClick with a filter code. Its
     * confirmations come back through the FilterDialog.FilterCallback methods this fragment
     * implements.
     */
    public FilterDialog filterDialog;
    /**
     * Endpoint that requestGoods posts to. It starts from the startup arguments, is replaced in
     * showMainpage and applyFilterState, and each tab or filter callback resets it to the selected
     * tab's load-more URL before requesting.
     */
    public String pageUrl;

    /**
     * Filter, sort and style parameters sent with every requestGoods call. A later value for the
     * same key overwrites the earlier one, so one choice per filter code is kept.
     */
    public HashMap<String, String> filterParams = new HashMap<>();
    /**
     * Reused buffer for onFilterConfirmed; its length is reset to zero at the start of each
     * confirmation.
     */
    public StringBuilder selectedCodes = new StringBuilder();

    @BindView(R.id.tv_cart_number)
    public TextView tvCartNumber;
    @BindView(R.id.iv_cart)
    public ImageView ivCart;
    @BindView(R.id.recycle_view_mod)
    public RecyclerView recycle_view_mod;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    public String ctid;
    @BindView(R.id.toolbar)
    public LinearLayout toolbar;

    /**
     * Window coordinates of the cart icon, used as the end point of the fly-to-cart animation;
     * index 0 is shifted toward the icon's centre in initListeners.
     */
    public int[] ivCartLocation = new int[2];
    public String type;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_bg)
    public LinearLayout ll_bg;
    /**
     * Takeout quantity worked out in onBuyNow and read again in showResult when the local takeout
     * cart is saved.
     */
    public int buyCount;
    /**
     * Spec id of the goods being added. It is "0" for goods without specs and is taken from the
     * goods info in showGoodsAttr otherwise; it is sent with addToCart and put into the direct-buy
     * goodsValue.
     */
    public String ggId;
    @BindView(R.id.rl_cart)
    public RelativeLayout rl_cart;
    /**
     * Maps attribute id to the selected value id. The LinkedHashMap keeps insertion order, so the
     * comma-joined spec string in onAttrSelected lists values in the order the attributes were
     * first added.
     */
    public Map<String, String> selectedAttrs = new LinkedHashMap<>();
    public MallGoodsAttrDialog attrDialog;
    /**
     * Set before each cart request; showResultDetail reads it to choose between opening order
     * confirmation (true) and updating the cart (false).
     */
    public boolean directBuy;
    public String goodsValue;
    /**
     * Index of the selected tab. Filter, sort and style callbacks read that tab's load-more URL
     * back into pageUrl.
     */
    public int titlePosition = 0;
    public ListdataTabAdapter titleAdapter;
    @BindView(R.id.rv_title)
    public RecyclerView rvTitle;
    /**
     * The grid manager and gridDecoration form one pair, and the linear manager and
     * dividerDecoration form the other; onStyleClick and HomeListHelper.applyLayoutManager swap
     * rvResult between the two pairs.
     */
    public StaggeredGridLayoutManager gridLayoutManager;
    public ColorSpaceDecoration gridDecoration;
    public LinearLayoutManager linearLayoutManager;
    public DividerItemDecoration dividerDecoration;
    @BindView(R.id.rv_result)
    public RecyclerView rvResult;
    /**
     * Its parity picks the next layout in onStyleClick: even switches to the grid, odd to the
     * linear list, and the count goes up after each switch.
     */
    public int listStyleCount;
    /**
     * Copied from the filter state in applyFilterState; a value of 1 selects the alternative set
     * of sort arrow icons in onSortClick.
     */
    public int colorType;
    /**
     * Its parity picks the sort value in onSortClick: even sends filter_extend index 0, odd sends
     * index 1.
     */
    public int sortClickCount;
    /**
     * Filter tab whose arrow was last set to the checked icon. The next filter, sort, style or
     * cost callback sets it back to the unchecked icon.
     */
    public TextView selectedFilterView;
    /**
     * Start view and image of the fly-to-cart animation, recorded at the moment a buy button is
     * tapped.
     */
    public View clickedView;
    public String goodsImage;
    /**
     * Frag id of the selected tab, sent as the catid parameter.
     */
    public int fragId;
    /**
     * One-based page number. Any value above 1 makes results append instead of replace.
     */
    public int page = 1;

    /**
     * Filter definitions from applyFilterState. The position arguments of the filter bar callbacks
     * index into this list.
     */
    public List<FlterBean> filterBeans;
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Image URLs of the header carousel, in the same order as the carousel data that the banner
     * click handler indexes.
     */
    public List<String> bannerUrls = new ArrayList<>();
    @BindView(R.id.ftb_filter)
    public FilterTabView ftbFilter;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rl_filter)
    public RCRelativeLayout rl_filter;
    @BindView(R.id.rl_banner)
    public RCRelativeLayout rlBanner;
    public HomeUtilBean homeUtil;

    @Override
    public int getLayoutId() {
        return R.layout.com_fragment_search;
    }

    /**
     * Arguments start as an empty Bundle, so every getString in initListeners returns null unless
     * a caller adds shopClassId, goodsClassId, id, shopGoodsClassid or type.
     */
    public static SearchResultFragment newInstance() {
        SearchResultFragment fragment = new SearchResultFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the component from the app-level component plus a ServiceModule that holds this
     * fragment as its view, then hands the fragment to openSearchResultFragment.
     */
    @Override
    public void initViews2() {
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openSearchResultFragment(this);
    }
    /**
     * Maps the presenter's loading state onto the base fragment's progress dialog.
     */
    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    /**
     * Wires up dialogs, the tab strip, the goods list, the cart and title clicks, and refresh and
     * paging. It also picks which page to load from the fragment arguments.
     */
    @Override
    public void initListeners() {
        filterDialog = new FilterDialog(getActivity());
        filterDialog.build();
        filterDialog.setCancelOnOutside(true);
        filterDialog.setCallback(this);

        //购物车图标的中心位置，作为加购动画的终点
        ivCart.getLocationInWindow(ivCartLocation);
        // Moves x to the icon's centre minus 10dp. For example, an icon at x=300 with width 80 on
        // a density-3 screen gives 300 + 40 - 30 = 310.
        ivCartLocation[0] += ivCart.getWidth() / 2 - AppUtil.dpToPxWithContext(getContext(), 10.0F);

        attrDialog = new MallGoodsAttrDialog(getContext());
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String shopId, String goodsId, int buyNum) {
                directBuy = false;
                sendAddToCart(shopId, goodsId, ggId, true, buyNum);
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String shopId, String goodsId, int buyNum) {
                // Same request as adding to the cart; directBuy true makes showResultDetail go to
                // order confirmation instead.
                directBuy = true;
                sendAddToCart(shopId, goodsId, ggId, true, buyNum);
                attrDialog.dismiss();
            }

            // Records the chosen value for this attribute, joins all selected values with commas
            // and drops the trailing comma; {size: 12, colour: 30} becomes "12,30". That string is
            // sent as the spec argument of loadGoodsAttr so that showGoodsAttr can refresh the
            // dialog and ggId.
            @Override
            public void onAttrSelected(String shopId, String goodsId, String attrId, String attrValue) {
                selectedAttrs.put(attrId, attrValue);
                StringBuilder builder = new StringBuilder();
                for (String s : selectedAttrs.keySet()) {
                    if (s.equals(attrId)) {
                        selectedAttrs.put(s, attrValue);
                    }
                }
                Collection<String> values = selectedAttrs.values();
                for (String value : values) {
                    builder.append(value);
                    builder.append(",");
                }
                // The attribute reload is skipped when no shop id is known.
                if (EmptyUtils.isNotEmpty(shopId))
                    presenter.loadGoodsAttr(shopId, goodsId, builder.substring(0, builder.toString().length() - 1), "2");
            }

        });
        initImmersionBar(toolbar);
        String shopClassId = getArguments().getString("shopClassId");
        String goodsClassId = getArguments().getString("goodsClassId");
        String id = getArguments().getString("id");
        String shopGoodsClassid = getArguments().getString("shopGoodsClassid");
        type = getArguments().getString("type");
        // Takeout ("waimai") and service pages hide the cart entry.
        if (EmptyUtils.isNotEmpty(type))
            if ("waimai".equals(type) || "service".equals(type)) {
                rl_cart.setVisibility(View.GONE);
            }

        ftbFilter.setOnSelectResultListener(this);
        // The first non-empty argument wins, checked in the order shopClassId, goodsClassId, id,
        // shopGoodsClassid. Each sets a different decorate endpoint and presenter load, and the id
        // case also sends the stored adcode as ctid.
        if (EmptyUtils.isNotEmpty(shopClassId)) {
            pageUrl = "appnew.php?c=decorate&act=shopcat&datatype=json&catid=" + shopClassId;
            presenter.loadCategoryGoods(shopClassId);
            // Only the shop-class case sets this fixed title; the other cases rely on showMainpage
            // for the title.
            tv_title.setText(AppUtil.getString2(getContext(), R.string.com_s147));
        } else if (EmptyUtils.isNotEmpty(goodsClassId)) {
            pageUrl = "appnew.php?c=decorate&act=goodscat&datatype=json&catid=" + goodsClassId;
            presenter.loadCategoryShops(goodsClassId);
        } else if (EmptyUtils.isNotEmpty(id)) {
            pageUrl = "appnew.php?c=decorate&act=morelink&datatype=json&id=" + id + "&ctid=" + PrefsStore.getLoginStore().getStringOrEmpty("adcode");
            presenter.loadShopDetail(id);
        } else if (EmptyUtils.isNotEmpty(shopGoodsClassid)) {
            pageUrl = "appnew.php?c=decorate&act=shopincat&datatype=json&id=" + shopGoodsClassid;
            presenter.loadMainpageDetail(shopGoodsClassid);
        }
        // The tab strip starts empty; showMainpage fills it with the page's list fragments.
        List<ListdataBean.ListdataFragmentBean> listBeans = new ArrayList<>();
        titleAdapter = new ListdataTabAdapter(R.layout.com_search_title, listBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTitle.setLayoutManager(layoutManager);
        rvTitle.setAdapter(titleAdapter);
        // Selecting a tab highlights it, stores its frag id and load-more URL, clears the
        // no-more-data flag and requests goods without an extra parameter.
        titleAdapter.setOnItemClickListener((adapter, v, position) -> {
            titleAdapter.setSelectedPosition(position);
            fragId = titleAdapter.getData().get(position).getFrag_id();
            smart_refresh.resetNoMoreData();
            pageUrl = titleAdapter.getData().get(position).getFrag_info().getLoadmoreurl();
            titlePosition = position;
            requestGoods("", "");
        });
        // Two-column vertical staggered grid, used when the style toggle or page data chooses the
        // grid layout.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置分割线
        gridDecoration = new ColorSpaceDecoration(16, ContextCompat.getColor(activity, R.color.transparent));//设置分割线间隙
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure is turned off on the linear manager that rvResult starts with.
        linearLayoutManager.setAutoMeasureEnabled(false);
        dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_00000000));//分组线
        rvResult.setLayoutManager(linearLayoutManager);
        goodsAdapter = new HomeRecommendAdapter(new ArrayList<HomeListDataBean>(), "");
        rvResult.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens the tapped item's link by passing its shop type, link type, value and
                // extend fields to LinkRouter with an empty type.
                LinkRouter.openLink(activity, goodsAdapter.getData().get(i).getLink_shoptype(), goodsAdapter.getData().get(i).getLink_linktype(), goodsAdapter.getData().get(i).getLink_value(), goodsAdapter.getData().get(i).getLink_extend(), "");
            }
        });
        //添加购物车
        goodsAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            // A tap on the buy button records the item view and image for the fly animation and
            // then branches on is_det. "1" loads the spec attributes, which opens the spec dialog
            // through showGoodsAttr; any other value adds one unit with spec id "0".
            if (view.getId() == R.id.iv_buy) {
                clickedView = goodsAdapter.getViewByPosition(rvResult, position, R.id.iv_goods);
                goodsImage = goodsAdapter.getData().get(position).getImg();
                if ("1".equals(goodsAdapter.getData().get(position).getIs_det())) {
                    //有规格，弹出选择规格模型
                    presenter.loadGoodsAttr(goodsAdapter.getData().get(position).getShopid(), goodsAdapter.getData().get(position).getId(), goodsAdapter.getData().get(position).getGg_id(), "2");
                } else {
                    ggId = "0";
                    directBuy = false;
                    // Centres the toasts, including the empty-shop-id toast just below.
                    ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                    if (EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getShopid())) {
                        sendAddToCart(goodsAdapter.getData().get(position).getShopid(), goodsAdapter.getData().get(position).getId(), ggId, false, 1);
                    } else {
                        ToastUtils2.show("店铺id为空");
                    }

                }
            } else if (view.getId() == R.id.ll_shop ||
                    view.getId() == R.id.tv_shop_name) {
                // A shop id of "0" means the item has no shop page, so the click is ignored.
                if (!"0".equals(goodsAdapter.getData().get(position).getShopid())) {
                    ARouter.getInstance().build("/homeservice/shophome")
                            .withString("id", goodsAdapter.getData().get(position).getShopid())
                            .navigation();
                }
            }
        });

        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mall/main/cart").navigation();
            }
        });
        toolbar_title.setOnClickListener(v -> {
            // The current type is passed on, so the search screen opens with the same shop type.
            ARouter.getInstance().build("/common/searchgoods").withString("type", type).navigation();
        });
        //下拉刷新、上拉加载
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more and refresh animations are finished straight away, before
                // requestGoods returns.
                page++;
                smart_refresh.finishLoadMore();
                requestGoods("", "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 and clears the no-more-data flag, so setListData
                // replaces the list.
                page = 1;
                smart_refresh.finishRefresh();
                smart_refresh.resetNoMoreData();
                requestGoods("", "");
            }
        });

    }

    /**
     * Recounts the cart badge every time the fragment resumes. It sums goodsnum over every detail
     * of every cached shop entry, so details with 2 and 1 in one shop and 3 in another show 6.
     */
    @Override
    public void onResume() {
        super.onResume();
        String from_json = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        List<Goodslisting> banner_bean = BaseApplication.gson.fromJson(from_json, new TypeToken<List<Goodslisting>>() {
        }.getType());
        int number = 0;
        // The guard covers an empty stored string, for which Gson gives null rather than a list.
        if (EmptyUtils.isNotEmpty(banner_bean)) {
            for (Goodslisting cartBean : banner_bean) {
                for (Det goodslistingDetailsBean : cartBean.getDet()) {
                    number += goodslistingDetailsBean.getGoodsnum();
                }
            }
        }
        // The badge is hidden at zero, but its text is still set to the count.
        if (number > 0) {
            tvCartNumber.setVisibility(View.VISIBLE);
        } else {
            tvCartNumber.setVisibility(View.GONE);
        }
        tvCartNumber.setText("" + number);
    }

    @Override
    public void onClassCodeSelected(String clsssCode) {
        // Asks for the child list of the chosen class; showClassChildList puts a
        // ClassChildListBean into the filter dialog as brand data.
        presenter.loadClassChildList(clsssCode, "");
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> filterCodes) {

    }

    @Override
    public void onSelectResult(FilterResultBean filterResultBean, int childPos) {
        // Restarts from page 1 of the current tab and stores the result as filter_value. A
        // multi-select joins the item codes ("a1,a2"); a single pick joins item and child code
        // ("5,7").
        pageUrl = titleAdapter.getData().get(titlePosition).getFrag_info().getLoadmoreurl();
        if (EmptyUtils.isNotEmpty(selectedFilterView))
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);
        page = 1;
        smart_refresh.resetNoMoreData();
        StringBuilder builder = new StringBuilder();
        if (EmptyUtils.isNotEmpty(filterResultBean.getSelectList())) {
            for (FilterResultBean.MulTypeBean mulTypeBean : filterResultBean.getSelectList()) {
                builder.append(mulTypeBean.getItemCode());
                builder.append(",");
            }
        } else {
            builder.append(filterResultBean.getItemCode());
            builder.append(",");
            builder.append(filterResultBean.getChildCode());
            builder.append(",");
        }
        LogUtil.log("多选id", builder.toString());
        // Kept in filterParams, so later refreshes and page loads keep this filter.
        filterParams.put("filter_value", builder.substring(0, builder.toString().length() - 1));
        requestGoods("", "");
    }

    @Override
    public void onFilterClick(int position, TextView tvFilter) {
        pageUrl = titleAdapter.getData().get(titlePosition).getFrag_info().getLoadmoreurl();
        selectedFilterView = tvFilter;
        tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_check), null);
        filterDialog.show(filterBeans.get(position).getFilter_code());
    }

    @Override
    public void onFilterConfirmed(String filterCode, String className, String price, String goodsCate, String commonCate, String promotionCate, String attribute) {
        pageUrl = titleAdapter.getData().get(titlePosition).getFrag_info().getLoadmoreurl();
        selectedCodes.setLength(0);
        if (EmptyUtils.isNotEmpty(className))
            selectedCodes.append(className + ",");
        if (EmptyUtils.isNotEmpty(price)) {
            selectedCodes.append("startcost" + price + ",");
            selectedCodes.append("endcost" + price + ",");
        }

        if (EmptyUtils.isNotEmpty(commonCate))
            selectedCodes.append(commonCate + ",");

        if (EmptyUtils.isNotEmpty(promotionCate))
            selectedCodes.append(promotionCate + ",");

        if (EmptyUtils.isNotEmpty(attribute))
            selectedCodes.append(attribute + ",");
        requestGoods(filterCode, selectedCodes.substring(0, selectedCodes.toString().length() - 1));
    }


    @Override
    public void showMainpage(MainpageOneBean bean) {
        if ("1".equals(bean.getPageinfo().getHeader().getShowcatset())) {
            if ("1".equals(bean.getPageinfo().getHeader().getShowcatname())) {
                tv_title.setVisibility(View.VISIBLE);
                Typeface fontFace = Typeface.createFromAsset(activity.getAssets(), "font/pingfang.TTF");
                tv_title.setTypeface(fontFace);
                tv_title.setText(bean.getPageinfo().getHeader().getCatname());
            } else {
                tv_title.setVisibility(View.GONE);
            }
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if ("1".equals(bean.getPageinfo().getHeader().getShowcartset())) {
            if ("1".equals(bean.getPageinfo().getHeader().getShowcart())) {
                ivCart.setVisibility(View.VISIBLE);
                ivCart.setColorFilter(ColorUtil.parseColorOrDefault(bean.getPageinfo().getHeader().getCartcolor()));
            } else {
                ivCart.setVisibility(View.GONE);
            }
        } else {
            ivCart.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(bean.getPageinfo().getHeader().getBgcolor())) {
            toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(bean.getPageinfo().getHeader().getBgcolor()));
        }
        // headstyle4 is the only header type that uses the banner. carouselimg_show "2" hides it;
        // otherwise style "1" gives a rounded, inset 140dp banner and any other style gives a
        // full-width 155dp banner.
        if ("headstyle4".equals(bean.getPageinfo().getHeader().getType())) {//大轮播
            if ("2".equals(bean.getPageinfo().getHeader().getCarouselimg_show())) {
                rlBanner.setVisibility(View.GONE);
            } else {
                if ("1".equals(bean.getPageinfo().getHeader().getCarouselimg_style())) {
                    rlBanner.setRadius(6);//弧度
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(140.0F));
                    // The side margins are converted from dp, but the top margin of 20 is passed
                    // as raw pixels.
                    layoutParams.setMargins(AppUtil.dpToPx(12.0F), 20, AppUtil.dpToPx(12.0F), 0);
                    rlBanner.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(155.0F));//宽和高
                    layoutParams.setMargins(0, 0, 0, 0);//距离左上右下
                    rlBanner.setLayoutParams(layoutParams);
                }
                rlBanner.setVisibility(View.VISIBLE);
                for (Navdata cardsBean : bean.getPageinfo().getHeader().getCarouselimg_data()) {
                    bannerUrls.add(cardsBean.getImg());
                }
                banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerUrls), bean.getPageinfo().getHeader().getCarouselimg_fill()));
                banner.setIndicator(new RectangleIndicator(getActivity()));
                banner.setIndicatorSpace(BannerUtils.dp2px(4f));
                banner.setIndicatorRadius(0);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The click position indexes carouselimg_data directly, which matches
                        // because bannerUrls was filled from that list in the same order.
                        LinkRouter.openLink(getContext(), bean.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), bean.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), bean.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), bean.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), type);
                    }
                });
            }
        }
        // Goods actions inside the modules come back through the GoodsClickListener methods of
        // this fragment: onAddToCart, onAddToCartWithSpec, onBuyNow and onTabClick.
        CommonPageAdapter adapter = new CommonPageAdapter(activity, bean.getPageinfo().getModulelist(), type, ctid);
        recycle_view_mod.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view_mod.setAdapter(adapter);
        adapter.setGoodsClickListener(this);
        recycle_view_mod.setNestedScrollingEnabled(false);
        //底部切换
        ListdataBean listData = bean.getPageinfo().getListdata();
        // ctid is later sent with every goods request and passed as adcode when opening order
        // confirmation.
        ctid = bean.getPageinfo().getCtid();
        titleAdapter.setNewData(listData.getListdata_fragment());
        // The first tab becomes the active one. The tab strip is shown only when there is more
        // than one tab.
        fragId = titleAdapter.getData().get(0).getFrag_id();
        pageUrl = titleAdapter.getData().get(0).getFrag_info().getLoadmoreurl();
        if (EmptyUtils.isNotEmpty(listData.getListdata_fragment()))
            if (listData.getListdata_fragment().size() > 1) {
                rvTitle.setVisibility(View.VISIBLE);
            }
        // The first tab's custom image is used for every item's buy button.
        goodsAdapter.setBuyIconUrl(listData.getListdata_fragment().get(0).getFrag_info().getCustomimgurl());
        //布局排版的方式
        HomeListHelper.applyLayoutManager(rvResult, gridDecoration, dividerDecoration, gridLayoutManager, linearLayoutManager,
                listData.getListdata_fragment().get(0).getFrag_info().getDatalist());
        //数据处理
        if (page > 1) {//加载更多
            if (EmptyUtils.isNotEmpty(listData.getListdata_fragment().get(0).getFrag_info().getDatalist())) {
                // A load-more page with fewer than 10 items triggers smart_refresh.setNoMoreData(true).
                if (listData.getListdata_fragment().get(0).getFrag_info().getDatalist().size() < 10) {
                    smart_refresh.setNoMoreData(true);
                }
            }
            goodsAdapter.addData(listData.getListdata_fragment().get(0).getFrag_info().getDatalist());
        } else {
            goodsAdapter.setNewData(listData.getListdata_fragment().get(0).getFrag_info().getDatalist());
        }
        // Only hides the empty view; an empty first page here leaves it as it was.
        if (goodsAdapter.getData().size() > 0) {
            llEmpty.setVisibility(View.GONE);
        }
        // Sets up the filter bar for tab 0. This replaces pageUrl again with the URL returned by
        // the filter state.
        applyFilterState(listData.getListdata_fragment(), 0);
    }

    /**
     * Works out the quantities for addToCart from the cached cart. For goods 42 with spec 7
     * already in the cart twice, buying 1 of spec 7 gives number 3 and num 3. If only spec 9 is
     * there with 2 items and overbuy 1, buying spec 7 gives num 3 and number 1.
     */
    public final void sendAddToCart(String shopId, String goodsId, String ggId, boolean isCheckGG, int buyNum) {
        //加入购物车之前，先判断购物车中是否存在此商品
        int number = 0;
        int num = 0;
        String from_json = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        if (EmptyUtils.isNotEmpty(from_json)) {
            List<Goodslisting> banner_bean = BaseApplication.gson.fromJson(from_json, new TypeToken<List<Goodslisting>>() {
            }.getType());
            for (int i = 0; i < banner_bean.size(); i++) {
                for (int j = 0; j < banner_bean.get(i).getDet().size(); j++) {
                    // Goods ids are compared as strings. When several cart rows match, the last
                    // one sets the result.
                    if (goodsId.equals(banner_bean.get(i).getDet().get(j).getGoodsid() + "")) {
                        if (isCheckGG) {
                            //存在，判断规格是否相同
                            if (ggId.equals(banner_bean.get(i).getDet().get(j).getGoodsdetid())) {
                                number = banner_bean.get(i).getDet().get(j).getGoodsnum() + buyNum;
                                num = banner_bean.get(i).getDet().get(j).getGoodsnum() + buyNum;
                            } else {
                                num = banner_bean.get(i).getDet().get(j).getGoodsnum() + banner_bean.get(i).getDet().get(j).getOverbuy();
                            }
                        } else {
                            number = banner_bean.get(i).getDet().get(j).getGoodsnum() + buyNum;
                        }
                    }
                }
            }
        }
        // Goods not found in the cart, or found only with another spec, fall back to the requested
        // quantity.
        if (number == 0) {
            number = buyNum;
        }
        // Argument order is spec id, goods id, quantity, the stored user id, the cart-derived
        // count, and then shop id.
        presenter.addToCart(ggId, goodsId, number + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), num + "", shopId);
    }

    @Override
    public void showClassChildList(ClassChildListBean classChildListBean) {
        filterDialog.setBrandData(classChildListBean);
    }

    @Override
    public void showResultDetail(ResultBean resultBean, String goodsid, String shopid, String ggMiaoShu) {
        goodsValue = "";
        if (directBuy) {//直接购买
            goodsValue = goodsid + "||" + shopid + "|" + ggMiaoShu + "|" + 1 + "|" + ggId;
            ARouter.getInstance().build("/mall/main/sureorder")
                    .withString("goodsValue", goodsValue)
                    .withString("adcode", ctid)
                    .navigation(getContext(), new LoginInterruptCallback());
        } else {//加入购物车
            CartSync.syncCart(goodsid, shopid, 1, ggId);
            if (EmptyUtils.isNotEmpty(ivCartLocation)) {
                CartAnimUtils.flyImageFromView(clickedView, ivCartLocation, getContext(), goodsImage, ll_bg);
            } else {
                ToastUtils2.show(AppUtil.getString2(getContext(), R.string.com_s300));
            }
        }
    }

    @Override
    public void showResult(ResultBean resultBean, String shopid, String goodsId) {
        // Saves buyCount under this goods in the shop's takeout map, stored as "takeout_food" +
        // shop id, and then opens that shop's takeout page.
        ToastUtils2.show(resultBean.getMsg());
        TakeoutCartUtil.save((LinkedHashMap) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopid),
                goodsId, shopid, buyCount);
        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", shopid).withString("goodsid", goodsId).navigation();
    }

    @Override
    public void showError(ErrorType error) {

    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean eventBean) {
        //记录默认选中的规格
        selectedAttrs.clear();
        for (Goodsattr goodsattr : eventBean.getGoodsattr()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getSelect() == 1) {
                    selectedAttrs.put(goodsattr.getId(), det.getId());
                }
            }
        }
        attrDialog.show();
        ggId = eventBean.getGoodsinfo().getGg_id();
        attrDialog.bindGoods(eventBean);
    }

    @Override
    public void onTabClick(int position) {

    }

    @Override
    public void onAddToCart(String image, String shopId, String goodsId, boolean isCheckGG, int buyNum, View view) {
        // Module-list add-to-cart uses spec id "0" and leaves spec matching to the caller's
        // isCheckGG.
        clickedView = view;
        goodsImage = image;
        //添加购物车
        directBuy = false;
        sendAddToCart(shopId, goodsId, "0", isCheckGG, buyNum);
    }

    @Override
    public void onAddToCartWithSpec(String image, String shopId, String goodsId, String specId, boolean isRequest, View view) {
        // Records the animation source and loads the attributes; the dialog then opens through
        // showGoodsAttr.
        clickedView = view;
        goodsImage = image;
        presenter.loadGoodsAttr(shopId, goodsId, specId, "2");
    }

    @Override
    public void onBuyNow(String goodsId, String shopId, int buyNum) {
        if (buyNum > 0) {
            buyCount = buyNum;
        } else {
            buyCount = 1;
        }
        Map<String, Integer> takeout_food = (LinkedHashMap) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        for (String key : takeout_food.keySet()) {
            if (key.equals(goodsId)) {
                if (buyNum > 0) {
                    buyCount = takeout_food.get(key) + buyNum;
                } else {
                    buyCount = takeout_food.get(key) + 1;
                }
                break;
            }
        }
        presenter.addGoodsOrder(goodsId, buyCount + "", shopId);
    }

    @Override
    public void onCostSelected(int filterPosition, String id) {
        pageUrl = titleAdapter.getData().get(titlePosition).getFrag_info().getLoadmoreurl();
        if (EmptyUtils.isNotEmpty(selectedFilterView))
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);
        page = 1;
        smart_refresh.resetNoMoreData();
        filterParams.put(filterBeans.get(filterPosition).getFilter_code(), id);
        requestGoods(filterBeans.get(filterPosition).getFilter_code(), id);
    }

    /**
     * 加载底部列表数据
     */
    public final void requestGoods(String name, String content) {
        // The two branches differ beyond the extra parameter. With a name, the list is set only
        // when the response has no pageinfo, and errors only show a toast. Without a name, every
        // success goes to setListData, and an error also rolls page back and reports a failed
        // load. Coordinates prefer clatitude and clongitude and fall back to latitude and
        // longitude when those are empty; loginuid is "0" when no uid is stored.
        if (EmptyUtils.isNotEmpty(name)) {
            EasyHttp.post(pageUrl)
                    .params(name, content)
                    .params(filterParams)
                    .params("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))
                    .params("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))
                    .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                    .params("page", page + "")
                    .params("ctid", ctid)
                    .params("catid", fragId + "")
                    .params("shoptype", type)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils2.show(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String s) {
                            MainpageOneBean bean = GsonHelper.fromJson(s, MainpageOneBean.class);
                            if (!EmptyUtils.isNotEmpty(bean.getMsg().getPageinfo()))
                                setListData(bean.getMsg().getDatalist());
                        }
                    });
        } else {
            EasyHttp.post(pageUrl)
                    .params(filterParams)
                    .params("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))
                    .params("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))
                    .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                    .params("page", page + "")
                    .params("ctid", ctid)
                    .params("catid", fragId + "")
                    .params("shoptype", type)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils2.show(e.getMessage());
                            // Rolls back the increment from onLoadMore so the next load-more asks
                            // for the same page again.
                            page--;
                            goodsAdapter.loadMoreFail();
                        }

                        @Override
                        public void onSuccess(String s) {
                            MainpageOneBean bean = GsonHelper.fromJson(s, MainpageOneBean.class);
                            setListData(bean.getMsg().getDatalist());
                        }
                    });
        }
    }

    @Override
    public void onStyleClick(int stylePosition, ImageView style1) {
        pageUrl = titleAdapter.getData().get(titlePosition).getFrag_info().getLoadmoreurl();
        if (EmptyUtils.isNotEmpty(selectedFilterView))
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);
        rvResult.removeItemDecoration(gridDecoration);
        rvResult.removeItemDecoration(dividerDecoration);
        if (listStyleCount % 2 == 0) {//偶数
            style1.setImageResource(R.mipmap.iv_list_type_two);
            filterParams.put(filterBeans.get(stylePosition).getFilter_code(), filterBeans.get(stylePosition).getFilter_extend().get(1));
            for (HomeListDataBean homeListDataBean : goodsAdapter.getData()) {
                homeListDataBean.setStyle(filterBeans.get(stylePosition).getFilter_extend().get(1));
            }
            rvResult.setLayoutManager(gridLayoutManager);
            rvResult.addItemDecoration(gridDecoration);
        } else {//奇数
            style1.setImageResource(R.mipmap.iv_list_type_one);
            filterParams.put(filterBeans.get(stylePosition).getFilter_code(), filterBeans.get(stylePosition).getFilter_extend().get(0));
            for (HomeListDataBean homeListDataBean : goodsAdapter.getData()) {
                homeListDataBean.setStyle(filterBeans.get(stylePosition).getFilter_extend().get(0));
            }
            rvResult.setLayoutManager(linearLayoutManager);
            rvResult.addItemDecoration(dividerDecoration);
        }
        goodsAdapter.notifyDataSetChanged();
        listStyleCount++;
    }

    @Override
    public void onSortClick(int salePosition, ImageView saleUpIcon, ImageView saleDownIcon) {
        pageUrl = titleAdapter.getData().get(titlePosition).getFrag_info().getLoadmoreurl();
        if (EmptyUtils.isNotEmpty(selectedFilterView))
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);
        page = 1;
        smart_refresh.resetNoMoreData();
        if (sortClickCount % 2 == 0) {//偶数
            if (EmptyUtils.isNotEmpty(saleUpIcon)) {
                if (colorType == 1) {
                    saleUpIcon.setImageResource(R.mipmap.icon_slat_up);
                    saleDownIcon.setImageResource(R.mipmap.iv_usershop_xia);
                } else {
                    saleUpIcon.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                    saleDownIcon.setImageResource(R.mipmap.iv_down);
                }
            }
            filterParams.put(filterBeans.get(salePosition).getFilter_code(), filterBeans.get(salePosition).getFilter_extend().get(0));
            requestGoods(filterBeans.get(salePosition).getFilter_code(), filterBeans.get(salePosition).getFilter_extend().get(0));
        } else {//奇数
            if (EmptyUtils.isNotEmpty(saleUpIcon)) {
                if (colorType == 1) {
                    saleUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
                    saleDownIcon.setImageResource(R.mipmap.icon_slat_down_green);
                } else {
                    saleUpIcon.setImageResource(R.mipmap.iv_up);
                    saleDownIcon.setImageResource(R.mipmap.iv_shaixuan_down);
                }
            }
            filterParams.put(filterBeans.get(salePosition).getFilter_code(), filterBeans.get(salePosition).getFilter_extend().get(1));
            requestGoods(filterBeans.get(salePosition).getFilter_code(), filterBeans.get(salePosition).getFilter_extend().get(1));
        }
        sortClickCount++;
    }

    public final void applyFilterState(List<ListdataBean.ListdataFragmentBean> data, int position) {
        // Hands the filter bar, dialog, refresh layout and tab data to HomeListHelper and takes
        // back the filter definitions, the load URL that becomes pageUrl, and the icon colour
        // type.
        homeUtil = HomeListHelper.buildFilterState(filterParams, filterDialog, getContext(), ftbFilter, null, smart_refresh, rl_filter, null, data, position);
        filterBeans = homeUtil.getFilterBean();
        pageUrl = homeUtil.getLoadUrl();
        colorType = homeUtil.getColorType();
    }

    /**
     * For page > 1, items are appended, and an empty page triggers smart_refresh.setNoMoreData(true). For page
     * 1, the list is replaced, and an empty result clears it and shows the empty view.
     */
    public final void setListData(List<HomeListDataBean> datalist) {
        if (page > 1) {//加载更多
            if (EmptyUtils.isNotEmpty(datalist)) {
                goodsAdapter.addData(datalist);
            } else {
                smart_refresh.setNoMoreData(true);
            }
        } else {
            // With no data on page 1, the list is cleared and the empty view is shown.
            if (EmptyUtils.isNotEmpty(datalist) && datalist.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                goodsAdapter.setNewData(datalist);
            } else {
                goodsAdapter.setNewData(null);
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

}
