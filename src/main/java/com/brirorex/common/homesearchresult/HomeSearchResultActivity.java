/*
 * Shows a search or category result page whose whole layout comes from the server. init reads the
 * launch extras, and loadSearchData starts one of five presenter requests. The page description
 * then arrives in showMainpage, which inflates one of seven header layouts into frameHome and
 * wires its controls. The goods list is paged through pageNum and fetched either by requestGoods
 * (a POST to loadUrl) or by requestSearchPage, with results merged in bindGoodsList. Sort, filter,
 * style and menu-tab actions reset pageNum and rewrite filterParams or loadUrl before requesting
 * again, and cart actions run through addToCart, the presenter and onResultWithThreeIds.
 */
package com.brirorex.common.homesearchresult;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.helper.NetErrorsDialog;
import com.brirorex.baselib.view.AnimationNestedScrollView;
import cn.ralnoRex.R2;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.EventChangePage;
import com.brirorex.common.bean.FragmentBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Goodslisting;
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
import com.brirorex.common.index.bean.Navdata;
import com.brirorex.common.index.fragment.FirstFragment;
import com.brirorex.common.index.fragment.HomeListFragment;
import com.brirorex.common.searchgoods.SearchGoodsActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LinkRouter;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.TakeoutCartUtil;
import app.picker2.ColorSpaceDecoration;
import app.picker2.EasyDialog;
import app.guard.CartAnimUtils;
import app.component.AppComponent;
import app.dialog2.FilterDialog;
import app.core.common.filter.listener.BaseView;
import app.footer.navigation.HomeListHelper;
import app.home.adapter.HomeRecommendAdapter;
import app.home.adapter.SearchKeyAdapter;
import app.home.adapter.SearchKeyTextAdapter;
import app.home.adapter.TitleListAdapter;
import app.home.presenter.HomePresenter;
import app.home.presenter.HomeView;
import app.toast.ToastUtils2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The three interfaces make this activity the receiver of presenter results, filter dialog choices
 * and goods click callbacks. Most methods below are therefore entered from those objects rather
 * than called from inside this class. The activity itself is also passed to
 * HomeListHelper.setupPageAdapter for the module list.
 */
@Route(path = "/common/searchresult")
public class HomeSearchResultActivity extends BaseActivity<HomePresenter> implements HomeView, FilterDialog.FilterCallback, CommonPageAdapter.GoodsClickListener {
    /**
     * Host for whichever header layout showMainpage inflates. showMainpage removes all its
     * children first, so each call replaces the previous page. onResultWithThreeIds also uses it
     * as the layer the fly-to-cart animation draws in.
     */
    @BindView(R2.id.frame_home)
    public FrameLayout frameHome;
    /**
     * Launch extras copied in init. Whichever id is non-empty selects the request in
     * loadSearchData, and the same ids are forwarded when a search box opens the search page.
     * showMainpage overwrites cityId with the page's ctid. loadUrl is written by loadSearchData,
     * applyPageInfo, setupListViews and the menu taps, and requestGoods posts to whatever value
     * was written last.
     */
    public String shopClassId, goodsClassId, linkId, shopGoodsClassId, cityId, queryName, shopType, shopId, loadUrl;
    /**
     * Sort arrow pairs captured from the sort tab callbacks: filterUpIcon/filterDownIcon come from
     * filterTab, and sortUpIcon/sortDownIcon come from filterTabTwo. Each pair stays null until a
     * sort tab in that row is clicked, which is why applySortOption and resetSortIcons check them
     * before recolouring.
     */
    public ImageView filterUpIcon, filterDownIcon, sortUpIcon, sortDownIcon;
    public HomeUtilBean homeUtil;
    /**
     * Page of the goods list being requested, starting at 1. Sort, filter, menu and refresh
     * actions set it back to 1, and load-more increments it before requesting. A failed or empty
     * follow-up page steps it back, so the next load-more asks for the same page again.
     */
    public int pageNum = 1;
    /**
     * Filter definitions for the current menu tab, copied from HomeListHelper.buildFilterState in
     * applyPageInfo and indexed by the tab position that the filter views report. Where the code
     * reads filter_extend, it reads index 0 and index 1: the two alternating values used by
     * sorting and by the list-style toggle.
     */
    public List<FlterBean> filterBeans;
    public FilterDialog filterHelper;
    /**
     * Map from filter code to value, built up by the sort, filter and style actions. The same
     * instance is handed to buildFilterState. When requestGoods is called with an empty key, the
     * whole map is sent as request parameters. Entries persist until a later action overwrites the
     * same code.
     */
    public HashMap<String, String> filterParams = new HashMap<>();
    public FilterTabView filterTab, filterTabTwo;
    public SmartRefreshLayout refreshLayout;
    public RCRelativeLayout filterLayout, filterLayoutTwo;
    public LinearLayoutManager layoutManager;
    public ColorSpaceDecoration spaceDecoration;
    public DividerItemDecoration dividerItem;
    /**
     * colorType, taken from applyPageInfo, picks between two sets of sort arrow images: 1 versus
     * any other value. styleToggle and sortToggleCount are click counters whose parity decides the
     * next list style and sort direction. filterIndex is the style tab's position, remembered so
     * bindGoodsList can stamp later pages with the same style.
     */
    public int colorType, styleToggle, sortToggleCount, filterIndex;
    public List<String> bannerDataList = new ArrayList<>();
    public AppBarLayout appbarLayout;
    /**
     * Layout for the goods list's empty view. loadSearchData switches it to the search layout for
     * the plain query branch. setupListData inflates it, so it has to be set before showMainpage
     * builds the list.
     */
    public int emptyLayoutId = R.layout.com_empty_no_goods;
    public ImageView emptyImageView;
    public TextView emptyTitleView;
    public TextView filterTextView;
    /**
     * Scratch buffer for onFilterConfirmed, emptied at the start of each call.
     */
    public StringBuilder selectBuilder = new StringBuilder();
    /**
     * Maps attribute id to chosen spec id for the open spec dialog. showGoodsAttr refills it from
     * the server's preselected values, and onAttrSelected updates one entry at a time. Insertion
     * order is kept, so the comma-joined spec list sent to the presenter follows the order in
     * which the attributes first appeared.
     */
    public Map<String, String> attrSelections = new LinkedHashMap<>();
    public MallGoodsAttrDialog goodsAttrDialog;
    /**
     * Spec id of the goods being bought. showGoodsAttr sets it, the direct-add path sets it to
     * "0", and it is sent with cart and checkout requests.
     */
    public String goodsGgId;
    /**
     * Set by the spec dialog buttons and the add paths. onResultWithThreeIds reads it: true goes
     * to order confirmation, false updates the cart.
     */
    public boolean buyNow;
    /**
     * Image URL and list view of the tapped goods. They are kept between the tap and
     * onResultWithThreeIds so the fly-to-cart animation can start from that view.
     */
    public String buyImageUrl;
    public View buyAnimView;
    /**
     * Reused buffer that receives the cart icon's window position in onResultWithThreeIds.
     */
    public int[] locationArr = new int[2];
    public String orderGoodsValue;
    /**
     * Shared popup behind the header more buttons. Each click reapplies the full configuration
     * before calling show, so the anchor and other settings of an earlier click don't carry over.
     */
    public EasyDialog easyDialogHelper;
    /**
     * The menu adapter and the goods list adapter are created in setupListData. showCodes reads
     * menuAdapter together with menuPosition to reload the current tab.
     */
    public TitleListAdapter menuAdapter = null;
    public StaggeredGridLayoutManager layoutManagerGrid;
    /**
     * Index of the last tapped menu tab, 0 until a tab is tapped.
     */
    public int menuPosition;
    public HomeRecommendAdapter listAdapter;
    public AnimationNestedScrollView scrollView;
    public RecyclerView goodsRecycler;
    public NetErrorsDialog netErrorDialog;
    /**
     * 0 until the style tab is used, then 1 for a single column and 2 for two columns.
     * bindGoodsList restyles incoming items only when this is non-zero.
     */
    public int listStyle = 0;
    /**
     * Cart icon and badge are assigned only by the headstyle4 branch. Otherwise they stay null, so
     * onResume skips the badge and onResultWithThreeIds falls back to a toast.
     */
    public RelativeLayout cartLayout;
    public TextView cartCountView;
    /**
     * takeoutCount carries the new quantity from onBuyNow to onResultWithIds, which saves it.
     */
    public int takeoutCount;
    /**
     * inCart is recomputed by each updateCartBadge call. cartVisible mirrors the headstyle4 cart
     * setting and gates the badge.
     */
    public boolean inCart, cartVisible;
    /**
     * Set by the headstyle3 and headstyle7 branches. listFragment is filled only by headstyle3:
     * FirstFragment sits at index 0, followed by one HomeListFragment per header entry. updatePage
     * shows the entry at the event's position.
     */
    public FragmentManager fragmentManager;
    public ArrayList<Fragment> listFragment = new ArrayList<>();

    /**
     * Builds the dependency component from the application-level component plus a ServiceModule
     * bound to this activity, then hands the activity to it through openHomeSearchResult. init's
     * loadSearchData calls presenter right away, so presenter has to be available by then.
     */
    @Override
    public void initView2() {
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openHomeSearchResult(this);
    }


    /**
     * Picks the request from the first non-empty id in a fixed order: shopClassId, goodsClassId,
     * linkId, shopGoodsClassId, then a plain query. For example, when both shopClassId and
     * goodsClassId arrive, only the shop category request runs. Each branch also sets loadUrl to
     * the matching endpoint as a provisional list URL. applyPageInfo and setupListViews overwrite
     * it once the page description arrives.
     */
    public final void loadSearchData() {
        if (EmptyUtils.isNotEmpty(shopClassId)) {
            loadUrl = "appnew.php?c=decorate&act=shopcat&datatype=json&catid=" + shopClassId;
            presenter.loadShopsByType(shopClassId, shopType);
        } else if (EmptyUtils.isNotEmpty(goodsClassId)) {
            loadUrl = "appnew.php?c=decorate&act=goodscat&datatype=json&catid=" + goodsClassId;
            presenter.loadShopByCatId(goodsClassId);
        } else if (EmptyUtils.isNotEmpty(linkId)) {
            loadUrl = "appnew.php?c=decorate&act=morelink&datatype=json&id=" + linkId + "&ctid=" + cityId;
            presenter.loadShopByCtid(linkId, cityId);
        } else if (EmptyUtils.isNotEmpty(shopGoodsClassId)) {
            loadUrl = "appnew.php?c=decorate&act=shopincat&datatype=json&id=" + shopGoodsClassId;
            presenter.loadMainpageById(shopGoodsClassId);
        } else {
            // Only the plain query branch switches the empty view layout. The null checks below
            // send empty strings in place of missing extras.
            emptyLayoutId = R.layout.com_layout_search_no;
            loadUrl = "appnew.php?c=decorate&act=search&datatype=json";
            presenter.loadShopsByQuery(shopType == null ? "" : shopType, queryName == null ? "" : queryName, shopId != null ? shopId : "");
        }
    }

    /**
     * Creates both dialogs before reading the extras, so their listeners exist before any
     * presenter result can open them. It then copies the extras and starts the first request.
     */
    @Override
    public void init() {
        easyDialogHelper = new EasyDialog(this);
        goodsAttrDialog = new MallGoodsAttrDialog(this);
        // Spec dialog buttons: add and buy both go through addToCart with spec handling on and the
        // dialog's current goodsGgId. Only the buyNow flag differs, and onResultWithThreeIds uses
        // it to choose between checkout and a cart update.
        goodsAttrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                goodsAttrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String shopId, String goodsId, int num) {
                buyNow = false;
                addToCart(shopId, goodsId, goodsGgId, true, num);
                goodsAttrDialog.dismiss();
            }

            @Override
            public void onBuy(String shopId, String goodsId, int num) {
                buyNow = true;
                addToCart(shopId, goodsId, goodsGgId, true, num);
                goodsAttrDialog.dismiss();
            }

            // Records the new choice, joins every chosen spec id with commas in map order, and
            // asks the presenter for the goods attributes of that combination. Because the put
            // runs first, the map holds at least one entry, so the builder ends in a comma for
            // substring to drop. Example: {color→11, size→23} and picking size 24 gives "11,24".
            // Without a shop id no request is made.
            @Override
            public void onAttrSelected(String shopId, String goodsId, String attrId, String attrSpec) {
                attrSelections.put(attrId, attrSpec);
                StringBuilder queryBuilder = new StringBuilder();
                for (String key : attrSelections.keySet()) {
                    if (key.equals(attrId)) {
                        attrSelections.put(key, attrSpec);
                    }
                }
                for (String value : attrSelections.values()) {
                    queryBuilder.append(value).append(",");
                }
                if (EmptyUtils.isNotEmpty(shopId)) {
                    presenter.loadGoodsAttr(shopId, goodsId, queryBuilder.substring(0, queryBuilder.toString().length() - 1), "2");
                }
            }
        });
        // Filter dialog that reports back through the FilterDialog.FilterCallback methods
        // implemented here. A tap outside the dialog closes it.
        filterHelper = new FilterDialog(this);
        filterHelper.build();
        filterHelper.setCancelOnOutside(true);
        filterHelper.setCallback(this);
        // Extra keys differ from field names: "id" fills linkId, "ctid" fills cityId, "value"
        // fills queryName, "type" fills shopType, and "shopid" fills shopId. Callers must use
        // these keys. A missing extra is null, and loadSearchData treats it as absent.
        shopClassId = getIntent().getStringExtra("shopClassId");
        goodsClassId = getIntent().getStringExtra("goodsClassId");
        linkId = getIntent().getStringExtra("id");
        shopGoodsClassId = getIntent().getStringExtra("shopGoodsClassid");
        cityId = getIntent().getStringExtra("ctid");
        queryName = getIntent().getStringExtra("value");
        shopType = getIntent().getStringExtra("type");
        shopId = getIntent().getStringExtra("shopid");
        // Starts the first load. Everything else on screen is built later in showMainpage.
        loadSearchData();
    }

    /**
     * Request code 1003 is the one the address and city pickers in the headers are started with. A
     * successful pick loads the page again from scratch, which ends in showMainpage rebuilding
     * every view. Other codes and cancelled picks change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1003) {
                loadSearchData();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity so updatePage receives page-change events.
        // onDestroy unregisters it to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the cart badge on return from other screens, since the stored cart may have
     * changed meanwhile. With "-1" as the id, updateCartBadge shows the stored line count without
     * adding one.
     */
    @Override
    public void onResume() {
        super.onResume();
        //更新购物车图标显示
        if (EmptyUtils.isNotEmpty(cartCountView)) {
            updateCartBadge("-1", cartCountView);
        }
    }

    /**
     * GET request for one page of a menu tab's list. Latitude and longitude use the stored
     * "clatitude"/"clongitude" when present, otherwise "latitude"/"longitude". loginuid is "0"
     * when no uid is stored. Callers set pageNum to 1 first, so the result replaces the list.
     */
    public final void requestSearchPage(String url) {
        EasyHttp.get(url)
                .params("ctid", cityId)
                .params("shoptype", shopType == null ? "" : shopType)
                .params("queryname", queryName == null ? "" : queryName)
                .params("lat", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? "latitude" : "clatitude"))
                .params("lng", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? "longitude" : "clongitude"))
                .params("page", "" + pageNum)
                .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", ""))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils2.show(e.getMessage());
                        // Steps pageNum back after a failure, so a retry asks for the same page.
                        pageNum--;
                    }

                    @Override
                    public void onSuccess(String dataC) {
                        // The list sits under msg in the response. It is copied to the top-level
                        // datalist so showDataList can read it there.
                        IndexDataListBean indexDataListBean = GsonHelper.fromJson(dataC, IndexDataListBean.class);
                        indexDataListBean.setDatalist(indexDataListBean.getMsg().getDatalist());
                        showDataList(indexDataListBean);
                    }
                });
    }

    /**
     * Runs on the main thread for EventBus page-change events. It hides every fragment in
     * listFragment in one transaction and shows the one at the event's position, so exactly one is
     * visible after commit. The position must lie within listFragment, which only the headstyle3
     * branch fills.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePage(EventChangePage event) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : listFragment) {
            transaction.hide(fragment);
        }
        transaction.show(listFragment.get(event.getPosition()));
        transaction.commit();
    }

    @Override
    public void showLoading() {
        // Both loading callbacks dismiss the base activity's loading indicator. A request that
        // reports it is starting therefore closes any open indicator instead of showing one.
        dismissLoading();
    }

    /**
     * 刷新
     */
    public final void setupRefresh() {
        // Pull-to-refresh and automatic load-more are switched off; setupListData later enables or
        // disables load-more. A refresh reloads the whole page through loadSearchData. A load-more
        // advances pageNum and fetches with the accumulated filterParams.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setNoMoreData(false);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            loadSearchData();
            refreshLayout.resetNoMoreData();//结束下拉刷新
            refreshLayout.finishRefresh();//加载更多尾部
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum++;
            // finishLoadMore runs before the request, so the footer closes immediately.
            // bindGoodsList later marks no more data if the page comes back empty.
            refreshLayout.finishLoadMore();
            requestGoods("", "");
        });
    }

    /**
     * Brings the goods list into view. In the scroll-view headers it scrolls so the list's top
     * sits below the status bar plus 60dp. With the list at 1500px, a 72px status bar and 60dp =
     * 180px, the target is 1248px. In the app-bar headers it expands the app bar instead.
     */
    public final void scrollToList() {
        if (EmptyUtils.isNotEmpty(scrollView)) {
            scrollView.smoothScrollTo(0, goodsRecycler.getTop() - AppUtil.getStatusBarHeight(this) - AppUtil.dpToPx(60));
        } else if (EmptyUtils.isNotEmpty(appbarLayout)) {
            appbarLayout.setExpanded(true);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Entry point for requestSearchPage results; the data is already moved to the top-level
     * datalist.
     */
    public void showDataList(IndexDataListBean data) {
        bindGoodsList(data.getDatalist());
    }

    /**
     * Merges a page of results into listAdapter. If a list style was chosen, every item is stamped
     * with filter_extend[0] (single column) or filter_extend[1] (two columns) of
     * filterBeans[filterIndex], so new items keep the chosen look. Page 1 replaces the data, and
     * an empty first page shows the empty view. Later pages append; an empty later page rolls
     * pageNum back (3 becomes 2) and shows the no-more-data footer.
     */
    public final void bindGoodsList(List<HomeListDataBean> dataList) {
        if (listStyle != 0) {
            for (HomeListDataBean homeListBean : dataList) {
                if (listStyle == 1) {
                    homeListBean.setStyle(filterBeans.get(filterIndex).getFilter_extend().get(0));
                } else {
                    homeListBean.setStyle(filterBeans.get(filterIndex).getFilter_extend().get(1));
                }
            }
        }
        // HomeListHelper picks the grid or linear manager and the decoration for this data before
        // it is shown.
        HomeListHelper.applyLayoutManager(goodsRecycler, spaceDecoration, dividerItem, layoutManagerGrid, layoutManager, dataList);
        if (pageNum > 1) {
            listAdapter.addData(dataList);
            if (dataList.size() <= 0) {
                pageNum = pageNum - 1;
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setPadding(0, 10, 0, 0);
            }
        } else {
            listAdapter.setNewData(dataList);
        }
    }

    /**
     * Rebuilds the whole screen from a page description; nothing happens when pageinfo is null.
     * bannerDataList is cleared and frameHome emptied first, because the branches append banners
     * and add a freshly inflated layout. The header type string picks one of seven branches, and
     * an unknown type leaves frameHome empty apart from its background colour. After the branch,
     * each filter tab row that exists gets the same set of handlers.
     */
    @Override
    public void showMainpage(MainpageOneBean mainpage) {
        if (mainpage.getPageinfo() != null) {
            cityId = mainpage.getPageinfo().getCtid();
            bannerDataList.clear();
            frameHome.removeAllViews();
            frameHome.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getBackgroudcolor()));
            //标准模版
            if ("headstyle1".equals(mainpage.getPageinfo().getHeader().getType())) {
                View view = LayoutInflater.from(this).inflate(R.layout.com_layout_headstyleone, null, false);
                frameHome.addView(view);
                scrollView = view.findViewById(R.id.scrollView);
                ImageView ivHeaderBg = view.findViewById(R.id.iv_header_bg);
                ImageView ivDown = view.findViewById(R.id.iv_down);
                ImageView ivMessage = view.findViewById(R.id.iv_message);
                ImageView ivMessageTwo = view.findViewById(R.id.iv_message_two);
                ImageView ivLocation = view.findViewById(R.id.iv_location);
                LinearLayout llPosition = view.findViewById(R.id.ll_position);
                LinearLayout llHeader = view.findViewById(R.id.ll_header);
                TextView tvPosition = view.findViewById(R.id.tv_position);
                TextView tvPositionTwo = view.findViewById(R.id.tv_position_two);
                TextView tvHint = view.findViewById(R.id.tv_hint);
                TextView tvHintTwo = view.findViewById(R.id.tv_hint_two);
                RelativeLayout rlHot = view.findViewById(R.id.rl_hot);
                RelativeLayout rlHotTwo = view.findViewById(R.id.rl_hot_two);
                RelativeLayout rlSearchBg = view.findViewById(R.id.rl_search_bg);
                View viewHint = view.findViewById(R.id.view);
                ImageView ivSearch = view.findViewById(R.id.iv_search_bg);
                RecyclerView recyclerViewHot = view.findViewById(R.id.recycle_view_hot);
                Banner banner = view.findViewById(R.id.banner);
                RecyclerView recyclerViewMod = view.findViewById(R.id.recycle_view_mod);
                LinearLayout llMenu = view.findViewById(R.id.ll_menu);
                RelativeLayout rlBanner = view.findViewById(R.id.rl_banner);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                RelativeLayout toolbarTwo = view.findViewById(R.id.toolbar_two);
                ImageView ivBg = view.findViewById(R.id.iv_bg);
                View viewBg = view.findViewById(R.id.view_bg);
                RecyclerView recyclerViewType = view.findViewById(R.id.recycle_view_type);
                RecyclerView recyclerViewTypeTwo = view.findViewById(R.id.recycle_view_type_two);
                RecyclerView recyclerViewList = view.findViewById(R.id.recycle_view_list);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                ImageView ivMore = view.findViewById(R.id.iv_more);
                ImageView ivMoreTwo = view.findViewById(R.id.iv_more_two);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                ImageView ivCloseTwo = view.findViewById(R.id.iv_close_two);
                filterTab = view.findViewById(R.id.ftb_filter);
                filterLayout = view.findViewById(R.id.rl_filter);
                filterTabTwo = view.findViewById(R.id.ftb_filter_two);
                filterLayoutTwo = view.findViewById(R.id.rl_filter_two);
                // applyPageInfo passes the filter views and refreshLayout to HomeListHelper, so it
                // has to run after they are looked up above.
                applyPageInfo(mainpage.getPageinfo(), 0);
                ivClose.setOnClickListener(view1 -> finish());
                ivCloseTwo.setOnClickListener(view1 -> finish());
                // The more button reconfigures the shared EasyDialog completely before showing it,
                // because other headers' buttons use the same instance with their own settings.
                ivMore.setOnClickListener(view1 -> {
                    easyDialogHelper.setLayout(R.layout.baselib_layout_easydialog_black, 1);
                    easyDialogHelper.setGravity(EasyDialog.GRAVITY_BOTTOM);
                    easyDialogHelper.setBackgroundColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.white));
                    easyDialogHelper.setAnchorView(ivMore);
                    easyDialogHelper.setShowAnimation(0, 350, 400f, 0.0f);
                    easyDialogHelper.setDismissAnimation(0, 350, 0.0f, 400f);
                    easyDialogHelper.setTouchOutsideDismiss(true);
                    easyDialogHelper.setMatchParent(false);
                    easyDialogHelper.setMarginLeftAndRight(24, 24);
                    easyDialogHelper.setOutsideColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.color_50000000));
                    easyDialogHelper.show();
                });
                ivMoreTwo.setOnClickListener(view1 -> {
                    easyDialogHelper.setLayout(R.layout.baselib_layout_easydialog_black, 1);
                    easyDialogHelper.setGravity(EasyDialog.GRAVITY_BOTTOM);
                    easyDialogHelper.setBackgroundColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.white));
                    easyDialogHelper.setAnchorView(ivMore);
                    easyDialogHelper.setShowAnimation(0, 350, 400f, 0.0f);
                    easyDialogHelper.setDismissAnimation(0, 350, 0.0f, 400f);
                    easyDialogHelper.setTouchOutsideDismiss(true);
                    easyDialogHelper.setMatchParent(false);
                    easyDialogHelper.setMarginLeftAndRight(24, 24);
                    easyDialogHelper.setOutsideColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.color_50000000));
                    easyDialogHelper.show();
                });
                refreshLayout.setEnableLoadMore(false);
                toolbarTwo.setPadding(AppUtil.dpToPx(12), AppUtil.getStatusBarHeight(this), AppUtil.dpToPx(12), AppUtil.dpToPx(5));
                tvPosition.setText(PrefsStore.getLoginStore().getStringOrEmpty("address"));
                tvPositionTwo.setText(PrefsStore.getLoginStore().getStringOrEmpty("address"));
                // Opens the address picker with request code 1003; a successful result reloads the
                // page in onActivityResult. Five views in this header lead to the picker.
                tvPosition.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                tvPositionTwo.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                llPosition.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                ivDown.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                ivLocation.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                ivMessage.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                });
                // With a shop id, the search box finishes this screen and returns to the caller.
                // Otherwise it opens the search page with the current ids as extras.
                rlHot.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                ivMessageTwo.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                });
                rlHotTwo.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                // Header height starts at 210dp and shrinks for each hidden part: the action bar
                // plus 30dp without the search box, 30dp without hot words, and 60dp without the
                // carousel. At 3x density with a 168px action bar, hiding only the search box
                // gives 630 - 168 - 90 = 372px. Hiding the carousel as well gives 192px.
                int heightBanner = AppUtil.dpToPx(210);
                //页面背景
                if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_show())) {
                    toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    llHeader.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    toolbarTwo.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    rlSearchBg.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    ImmersionBar.with(this)
                            .titleBar(toolbar)
                            .statusBarColor(mainpage.getPageinfo().getHeader().getBgcolor())
                            .init();
                    viewHint.getLayoutParams().height = AppUtil.getStatusBarHeight(this) + 15;
                } else {
                    ImmersionBar.with(this)
                            .transparentStatusBar();
                    toolbar.setPadding(0, AppUtil.getStatusBarHeight(this), 0, 0);
                    // Image fill "1" stretches the image, "2" centres it unscaled, and any other
                    // value fits it inside the view.
                    if ("1".equals(mainpage.getPageinfo().getHeader().getBgimg_fill())) {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_fill())) {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    Glide.with(this).load(mainpage.getPageinfo().getHeader().getBgimg_imgurl()).into(ivSearch);
                    viewHint.getLayoutParams().height = AppUtil.getStatusBarHeight(this) + 15;
                    viewBg.getLayoutParams().height = AppUtil.getStatusBarHeight(this);
                    ivSearch.getLayoutParams().height = AppUtil.getStatusBarHeight(this) + AppUtil.dpToPx(35);
                    ivBg.getLayoutParams().height = AppUtil.getStatusBarHeight(this) + AppUtil.getActionBarHeight(this);
                    Glide.with(this).load(mainpage.getPageinfo().getHeader().getBgimg_imgurl()).into(ivHeaderBg);
                }
                //搜索框
                if ("2".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                    rlHot.setVisibility(View.GONE);
                    heightBanner = heightBanner - AppUtil.getActionBarHeight(this) - AppUtil.dpToPx(30);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(140));
                    layoutParams.setMargins(AppUtil.dpToPx(12), 0, AppUtil.dpToPx(12), 24);
                    rlBanner.setLayoutParams(layoutParams);
                } else {
                    rlHot.setVisibility(View.VISIBLE);
                    tvHint.setText(mainpage.getPageinfo().getHeader().getSearch_help());
                    tvHintTwo.setText(mainpage.getPageinfo().getHeader().getSearch_help());
                    //热词
                    if ("1".equals(mainpage.getPageinfo().getHeader().getSearch_keys_show())) {
                        SearchKeyTextAdapter searchKeyAdapter = new SearchKeyTextAdapter(R.layout.com_item_hot_search, mainpage.getPageinfo().getHeader().getSearch_keys_value());
                        LinearLayoutManager manager = new LinearLayoutManager(HomeSearchResultActivity.this);
                        manager.setOrientation(RecyclerView.HORIZONTAL);
                        recyclerViewHot.setLayoutManager(manager);
                        recyclerViewHot.setAdapter(searchKeyAdapter);
                        recyclerViewHot.setVisibility(View.VISIBLE);
                        recyclerViewHot.setNestedScrollingEnabled(false);//取消滑动
                        searchKeyAdapter.setOnItemClickListener((adapter, view12, position) -> {
                            LinkRouter.openLink(HomeSearchResultActivity.this, searchKeyAdapter.getData().get(position).getLink_shoptype(), searchKeyAdapter.getData().get(position).getLink_linktype(), searchKeyAdapter.getData().get(position).getLink_value(), searchKeyAdapter.getData().get(position).getLink_extend(), "all");
                        });
                    } else {
                        recyclerViewHot.setVisibility(View.INVISIBLE);
                        heightBanner = heightBanner - AppUtil.dpToPx(30);
                    }
                    // Registered only when the search box is shown. On each scroll, llMenu (the
                    // pinned menu copy) appears once the menu row rises to within status bar +
                    // 28dp of the screen top, and hides below that. The compact search bar
                    // likewise appears once the search box passes under the status bar.
                    scrollView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollListener() {
                        @Override
                        public void onAnimationScroll(float animationOffset) {

                        }

                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            int[] locationS = new int[2];
                            recyclerViewType.getLocationOnScreen(locationS);
                            int y = locationS[1];
                            if (y <= AppUtil.getStatusBarHeight(HomeSearchResultActivity.this) + AppUtil.dpToPx(28)) {
                                llMenu.setVisibility(View.VISIBLE);
                            }
                            if (y > AppUtil.getStatusBarHeight(HomeSearchResultActivity.this) + AppUtil.dpToPx(28)) {
                                llMenu.setVisibility(View.GONE);
                            }
                            int[] location = new int[2];
                            rlHot.getLocationOnScreen(location);
                            int x = location[1];
                            if (!"2".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                                if (x <= AppUtil.getStatusBarHeight(HomeSearchResultActivity.this)) {
                                    rlSearchBg.setVisibility(View.VISIBLE);
                                }
                                if (x > AppUtil.getStatusBarHeight(HomeSearchResultActivity.this)) {
                                    rlSearchBg.setVisibility(View.GONE);
                                }
                            } else {
                                if (t >= AppUtil.getStatusBarHeight(HomeSearchResultActivity.this)) {
                                    toolbarTwo.setVisibility(View.VISIBLE);
                                } else {
                                    toolbarTwo.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                }
                //轮播图
                if ("2".equals(mainpage.getPageinfo().getHeader().getCarouselimg_show())) {
                    rlBanner.setVisibility(View.GONE);
                    heightBanner = heightBanner - AppUtil.dpToPx(60);
                } else {
                    rlBanner.setVisibility(View.VISIBLE);
                    //半宽
                    if ("2".equals(mainpage.getPageinfo().getHeader().getCarouselimg_style())) {
                        rlBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 310));
                    }
                    for (Navdata navdata : mainpage.getPageinfo().getHeader().getCarouselimg_data()) {
                        bannerDataList.add(navdata.getImg());
                    }
                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerDataList), mainpage.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4));
                    banner.setIndicatorRadius(0);
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //链接跳转
                            LinkRouter.openLink(HomeSearchResultActivity.this, mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
                        }
                    });
                }
                // The computed height is applied only now, after all three sections have adjusted
                // it.
                llHeader.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightBanner));
                // Module list setup. The area code prefers the stored "cadcode" and falls back to
                // "adcode".
                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"), this, this, mainpage.getPageinfo().getModulelist(), recyclerViewMod);
                // With no modules above the list there is nothing to scroll past, so the pinned
                // menu copy is shown from the start.
                if (mainpage.getPageinfo().getModulelist().size() == 0 && EmptyUtils.isNotEmpty(recyclerViewTypeTwo)) {
                    llMenu.setVisibility(View.VISIBLE);
                }
                // Builds the menu tabs and the goods list, and sets the list URL from the first
                // tab.
                setupListViews(recyclerViewList, recyclerViewType, recyclerViewTypeTwo, mainpage);
            } else if ("headstyle2".equals(mainpage.getPageinfo().getHeader().getType())) {//标准模版二
                View view = LayoutInflater.from(this).inflate(R.layout.com_layout_headstyletwo, null, false);
                frameHome.addView(view);
                TextView tvPosition = view.findViewById(R.id.tv_position);
                ImageView ivDown = view.findViewById(R.id.iv_down);
                TextView tvHotSearch = view.findViewById(R.id.tv_hot_search);
                RelativeLayout rlHot = view.findViewById(R.id.rl_hot);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView ivMessage = view.findViewById(R.id.iv_message);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                Banner banner = view.findViewById(R.id.banner);
                RecyclerView recyclerViewMod = view.findViewById(R.id.recycle_view_mod);
                LinearLayout llHome = view.findViewById(R.id.ll_home);
                RecyclerView recyclerViewType = view.findViewById(R.id.recycle_view_type);
                RecyclerView recyclerViewList = view.findViewById(R.id.recycle_view_list);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                appbarLayout = view.findViewById(R.id.appbar_layout);
                ImageView ivMore = view.findViewById(R.id.iv_more);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                filterTab = view.findViewById(R.id.ftb_filter);
                filterLayout = view.findViewById(R.id.rl_filter);
                applyPageInfo(mainpage.getPageinfo(), 0);
                ivClose.setOnClickListener(view1 -> finish());
                ivMore.setOnClickListener(view1 -> {
                    easyDialogHelper.setLayout(R.layout.baselib_layout_easydialog_black, 1);
                    easyDialogHelper.setGravity(EasyDialog.GRAVITY_BOTTOM);
                    easyDialogHelper.setBackgroundColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.white));
                    easyDialogHelper.setAnchorView(ivMore);
                    easyDialogHelper.setShowAnimation(0, 350, 400f, 0.0f);
                    easyDialogHelper.setDismissAnimation(0, 350, 0.0f, 400f);
                    easyDialogHelper.setTouchOutsideDismiss(true);
                    easyDialogHelper.setMatchParent(false);
                    easyDialogHelper.setMarginLeftAndRight(24, 24);
                    easyDialogHelper.setOutsideColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.color_50000000));
                    easyDialogHelper.show();
                });
                refreshLayout.setEnableLoadMore(false);
                tvPosition.setText(mainpage.getCtname());
                tvPosition.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/gho2o/home/choosecity")
                            .navigation(this, 1003);
                });
                ivDown.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/gho2o/home/choosecity")
                            .navigation(this, 1003);
                });
                tvHotSearch.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                rlHot.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                ivMessage.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                });
                // Search button "1" shows the search box in place of the title; any other value
                // shows the title text.
                if ("1".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                    tvTitle.setVisibility(View.GONE);
                    rlHot.setVisibility(View.VISIBLE);
                    tvHotSearch.setText(mainpage.getPageinfo().getHeader().getSearch_help());
                } else {
                    tvTitle.setText(mainpage.getPageinfo().getHeader().getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    rlHot.setVisibility(View.GONE);
                }
                //轮播
                if ("2".equals(mainpage.getPageinfo().getHeader().getCarouselimg_show())) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    for (Navdata navdata : mainpage.getPageinfo().getHeader().getCarouselimg_data()) {
                        bannerDataList.add(navdata.getImg());
                    }
                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerDataList), mainpage.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4));
                    banner.setIndicatorRadius(0);
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //链接跳转
                            LinkRouter.openLink(HomeSearchResultActivity.this, mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
                        }
                    });

                }
                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"), this, this, mainpage.getPageinfo().getModulelist(), recyclerViewMod);
                setupListViews(recyclerViewList, recyclerViewType, null, mainpage);
                // Base toolbar alpha from the header's transparency percentage: percent × 255 /
                // 100, rounded half up to two decimals and then truncated by intValue. For 40 this
                // gives 10200 / 100 = 102. parseInt throws if bgtranslation isn't integer text.
                BigDecimal bigDecimal = new BigDecimal(Integer.parseInt(mainpage.getPageinfo().getHeader().getBgtranslation()) * 255);
                BigDecimal bigDecimal1 = BigDecimal.valueOf(100);
                int alpha = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).intValue();
                // Alpha grows by one per pixel of collapse: at base 102 and offset -100 the
                // toolbar uses 202. From 256 upward it is held at 255, and the status bar gets the
                // raw bgcolor string.
                appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        int alphaTemp = alpha + Math.abs(verticalOffset);
                        if (alphaTemp < 256) {
                            toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader()
                                    .getBgcolor()), alphaTemp));
                            ImmersionBar.with(HomeSearchResultActivity.this)
                                    .titleBar(toolbar)
                                    .statusBarColor(ColorUtil.toHexString(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader()
                                            .getBgcolor()), alphaTemp)))
                                    .init();
                        } else {
                            toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader()
                                    .getBgcolor()), 255));
                            ImmersionBar.with(HomeSearchResultActivity.this)
                                    .titleBar(toolbar)
                                    .statusBarColor(mainpage.getPageinfo().getHeader()
                                            .getBgcolor())
                                    .init();
                        }
                    }
                });
            } else if ("headstyle3".equals(mainpage.getPageinfo().getHeader().getType())) {//标准模版三
                // Header style 3: a strip of fragments in place of a goods list. This branch looks
                // up no refresh layout, filter tabs or list views and doesn't call applyPageInfo,
                // so those fields keep whatever an earlier call left in them.
                View view = LayoutInflater.from(this).inflate(R.layout.com_layout_headstylethree, null, false);
                frameHome.addView(view);
                TextView tvPosition = view.findViewById(R.id.tv_position);
                ImageView ivDown = view.findViewById(R.id.iv_down);
                TextView tvHotSearch = view.findViewById(R.id.tv_hot_search);
                RelativeLayout rlHot = view.findViewById(R.id.rl_hot);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView ivMessage = view.findViewById(R.id.iv_message);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                RecyclerView recyclerViewTitle = view.findViewById(R.id.recycle_view_title);
                ImageView ivHeaderBg = view.findViewById(R.id.iv_header_bg);
                ImageView ivMore = view.findViewById(R.id.iv_more);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                ivMore.setOnClickListener(view1 -> {
                    easyDialogHelper.setLayout(R.layout.baselib_layout_easydialog_black, 1);
                    easyDialogHelper.setGravity(EasyDialog.GRAVITY_BOTTOM);
                    easyDialogHelper.setBackgroundColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.white));
                    easyDialogHelper.setAnchorView(ivMore);
                    easyDialogHelper.setShowAnimation(0, 350, 400f, 0.0f);
                    easyDialogHelper.setDismissAnimation(0, 350, 0.0f, 400f);
                    easyDialogHelper.setTouchOutsideDismiss(true);
                    easyDialogHelper.setMatchParent(false);
                    easyDialogHelper.setMarginLeftAndRight(24, 24);
                    easyDialogHelper.setOutsideColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.color_50000000));
                    easyDialogHelper.show();
                });
                tvPosition.setText(mainpage.getCtname());
                tvPosition.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/gho2o/home/choosecity")
                            .navigation(this, 1003);
                });
                ivDown.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/gho2o/home/choosecity")
                            .navigation(this, 1003);
                });
                tvHotSearch.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                rlHot.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                ivMessage.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                });
                rlHot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (EmptyUtils.isNotEmpty(shopId)) {
                            finish();
                        } else {
                            ARouter.getInstance().build("/common/searchgoods")
                                    .withString("type", shopType)
                                    .withString("", shopClassId)
                                    .withString("goodsid", goodsClassId)
                                    .withString("shopinid", shopGoodsClassId)
                                    .navigation();
                        }
                    }
                });
                // Inserts a local first entry at index 0 of the header's fragment list, so the
                // list handed to the fragments below is one longer than the server sent. Its title
                // comes from a string resource.
                FragmentBean fragmentBean = new FragmentBean(AppUtil.getString2(this, R.string.s375));
                mainpage.getPageinfo().getHeader().getFragment().add(0, fragmentBean);
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                // Fragments left in ll_content by an earlier showMainpage are removed in the same
                // transaction that adds the new ones, so a rebuild doesn't stack them.
                for (Fragment old : fragmentManager.getFragments()) {
                    if (old.getId() == R.id.ll_content) {
                        beginTransaction.remove(old);
                    }
                }
                // listFragment holds FirstFragment at index 0, followed by the HomeListFragments
                // in header order, and updatePage's position indexes this list. Each
                // HomeListFragment also receives its header index as "position", which is one less
                // than its index in listFragment.
                listFragment.clear();
                FirstFragment fragment = new FirstFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ctid", cityId);
                bundle.putString("shopType", shopType);
                bundle.putSerializable("data", mainpage.getPageinfo());
                fragment.setArguments(bundle);
                listFragment.add(fragment);
                // Creates one HomeListFragment per header entry, including the inserted first one.
                // Each carries its URLs, images, ad data, city id and the whole header list. The
                // colour is passed only when the header uses a solid background.
                for (int i = 0; i < mainpage.getPageinfo().getHeader().getFragment().size(); i++) {
                    HomeListFragment homeListFragment = new HomeListFragment();
                    Bundle listBundle = new Bundle();
                    listBundle.putString("shopType", shopType);
                    listBundle.putSerializable("advdata", (Serializable) mainpage.getPageinfo().getHeader().getFragment().get(i).getAdvdata());
                    listBundle.putString("frag_id", String.valueOf(mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_id()));
                    listBundle.putString("url", mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getPageurl());
                    listBundle.putString("custom_flag", mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustom_flag());
                    listBundle.putString("standardimg", mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getStandardimg());
                    listBundle.putString("customimgurl", mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustomimgurl());
                    listBundle.putString("ctid", cityId);
                    listBundle.putInt("position", i);
                    listBundle.putString("fragment_show", mainpage.getPageinfo().getHeader().getFragment_show());
                    listBundle.putSerializable("fragments", (Serializable) mainpage.getPageinfo().getHeader().getFragment());
                    if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_show())) {
                        listBundle.putString("color", mainpage.getPageinfo().getHeader().getBgcolor());
                    }
                    homeListFragment.setArguments(listBundle);
                    listFragment.add(homeListFragment);
                    beginTransaction.add(R.id.ll_content, homeListFragment);
                }
                // FirstFragment is added to the container after all list fragments, and nothing is
                // hidden here. Visibility is switched later by updatePage.
                beginTransaction.add(R.id.ll_content, fragment);
                beginTransaction.commit();
                //页面背景
                if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_show())) {
                    toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    ImmersionBar.with(this)
                            .titleBar(toolbar)
                            .statusBarColor(mainpage.getPageinfo().getHeader().getBgcolor())
                            .init();
                } else {
                    ImmersionBar.with(this)
                            .transparentStatusBar();
                    if ("1".equals(mainpage.getPageinfo().getHeader().getBgimg_fill())) {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_fill())) {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    Glide.with(this).load(mainpage.getPageinfo().getHeader().getBgimg_imgurl()).into(ivHeaderBg);
                }
                if ("1".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                    tvTitle.setVisibility(View.GONE);
                    rlHot.setVisibility(View.VISIBLE);
                    tvHotSearch.setText(mainpage.getPageinfo().getHeader().getSearch_help());
                } else {
                    tvTitle.setText(mainpage.getPageinfo().getHeader().getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    rlHot.setVisibility(View.GONE);
                }
            } else if ("headstyle4".equals(mainpage.getPageinfo().getHeader().getType())) {//标准模版四
                // Header style 4: back arrow, cart button, and a pinned copy of the menu row over
                // a nested scroll view. It is the only header that looks up cartLayout and
                // cartCountView.
                View view = LayoutInflater.from(this).inflate(R.layout.com_layout_main_header_style4, null, false);
                frameHome.addView(view);
                scrollView = view.findViewById(R.id.nsv);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                ImageView ivHeaderBg = view.findViewById(R.id.iv_back);
                ImageView ivCart = view.findViewById(R.id.iv_cart);
                cartLayout = view.findViewById(R.id.rl_cart);
                cartCountView = view.findViewById(R.id.tv_cart_number);
                ImageView ivSearch = view.findViewById(R.id.iv_search);
                TextView tvHotSearch = view.findViewById(R.id.tv_hot_search);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvType = view.findViewById(R.id.tv_type);
                RelativeLayout rlHot = view.findViewById(R.id.rl_hot);
                Banner banner = view.findViewById(R.id.banner);
                RCRelativeLayout rlBanner = view.findViewById(R.id.rl_banner);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                RecyclerView recyclerViewMod = view.findViewById(R.id.recycle_view_mod);
                NestedScrollView nsv = view.findViewById(R.id.nsv);
                LinearLayout llTypeTwo = view.findViewById(R.id.ll_type_two);
                LinearLayout llType = view.findViewById(R.id.ll_type);
                filterTab = view.findViewById(R.id.ftb_filter);
                filterLayout = view.findViewById(R.id.rl_filter);
                filterTabTwo = view.findViewById(R.id.ftb_filter_two);
                filterLayoutTwo = view.findViewById(R.id.rl_filter_two);
                RecyclerView recyclerViewTypeTwo = view.findViewById(R.id.recycle_view_type_two);
                RecyclerView recyclerViewType = view.findViewById(R.id.recycle_view_type);
                RecyclerView recyclerViewList = view.findViewById(R.id.recycle_view_list);
                refreshLayout.setEnableLoadMore(false);
                applyPageInfo(mainpage.getPageinfo(), 0);
                // The back arrow is tinted with rebackcolor and closes the screen.
                ivHeaderBg.setColorFilter(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getRebackcolor()));
                ivHeaderBg.setOnClickListener(view1 -> finish());
                tvHotSearch.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                //页面背景
                toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                rlHot.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getSearchbackcolor()));
                // An empty bgcolor string hands the status bar to setStateBarWhite; any other
                // value tints the bar with that colour.
                if (mainpage.getPageinfo().getHeader().getBgcolor().equals("")) {
                    setStateBarWhite(toolbar);
                } else {
                    ImmersionBar.with(this)
                            .titleBar(toolbar)
                            .statusBarColor(mainpage.getPageinfo().getHeader().getBgcolor())
                            .init();
                }
                //搜索按钮
                if ("1".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                    rlHot.setVisibility(View.VISIBLE);
                    if (EmptyUtils.isNotEmpty(mainpage.getPageinfo().getHeader().getSearch_help())) {
                        tvHotSearch.setHint(mainpage.getPageinfo().getHeader().getSearch_help());
                    }
                    tvHotSearch.setHintTextColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getSearch_help_color()));
                    ivSearch.setColorFilter(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getSearch_help_color()));
                    // Without a shop type, the search box opens SearchGoodsActivity directly. With
                    // one, it follows the same shop-id rule as the other headers.
                    rlHot.setOnClickListener(view1 -> {
                        if (EmptyUtils.isNotEmpty(shopType)) {
                            if (EmptyUtils.isNotEmpty(shopId)) {
                                finish();
                            } else {
                                ARouter.getInstance().build("/common/searchgoods")
                                        .withString("type", shopType)
                                        .withString("", shopClassId)
                                        .withString("goodsid", goodsClassId)
                                        .withString("shopinid", shopGoodsClassId)
                                        .navigation();
                            }
                        } else {
                            startActivity(new Intent(this, SearchGoodsActivity.class));
                        }
                    });
                } else {
                    rlHot.setVisibility(View.GONE);
                }
                //搜索内容
                if (EmptyUtils.isNotEmpty(queryName)) {
                    tvHotSearch.setText(queryName);
                    tvHotSearch.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                }
                //显示分类名称
                if ("1".equals(mainpage.getPageinfo().getHeader().getShowcatset())) {
                    if ("1".equals(mainpage.getPageinfo().getHeader().getShowcatname())) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setTypeface(Typeface.createFromAsset(getAssets(), "font/pingfang.TTF"));
                        if ("".equals(mainpage.getPageinfo().getTitle())) {
                            tvTitle.setVisibility(View.GONE);
                        }
                        tvTitle.setText(mainpage.getPageinfo().getTitle());
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(shopId)) {
                    tvTitle.setVisibility(View.GONE);
                }
                //购物车按钮
                if ("1".equals(mainpage.getPageinfo().getHeader().getShowcartset()) && "1".equals(mainpage.getPageinfo().getHeader().getShowcart())) {
                    cartLayout.setVisibility(View.VISIBLE);
                    ivCart.setColorFilter(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getCartcolor()));
                    cartVisible = true;
                } else {
                    cartVisible = false;
                    cartLayout.setVisibility(View.GONE);
                }
                updateCartBadge("-1", cartCountView);
                ivCart.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/mall/main/cart").navigation(this, new LoginInterruptCallback());
                });

                //轮播图
                if ("2".equals(mainpage.getPageinfo().getHeader().getCarouselimg_show())) {
                    rlBanner.setVisibility(View.GONE);
                } else {
                    //卡片样式
                    if ("1".equals(mainpage.getPageinfo().getHeader().getCarouselimg_style())) {
                        rlBanner.setRadius(6);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(140));
                        layoutParams.setMargins(AppUtil.dpToPx(12), 20, AppUtil.dpToPx(12), 0);
                        rlBanner.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(155));
                        layoutParams.setMargins(0, 0, 0, 0);
                        rlBanner.setLayoutParams(layoutParams);
                    }
                    rlBanner.setVisibility(View.VISIBLE);
                    for (Navdata navdata : mainpage.getPageinfo().getHeader().getCarouselimg_data()) {
                        bannerDataList.add(navdata.getImg());
                    }
                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerDataList), mainpage.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4));
                    banner.setIndicatorRadius(0);
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //链接跳转
                            LinkRouter.openLink(HomeSearchResultActivity.this, mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
                        }
                    });
                }
                // Shows the pinned menu copy llTypeTwo once the in-page menu row rises above
                // status bar plus action bar height, for example 72 + 168 = 240px at 3x density.
                // It hides the copy again below that.
                nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i1, i2, i3) -> {
                    int[] location = new int[2];
                    llType.getLocationOnScreen(location);
                    int y = location[1];
                    int statusBarHeight = AppUtil.getStatusBarHeight(HomeSearchResultActivity.this);
                    int actionBarHeight = AppUtil.getActionBarHeight(HomeSearchResultActivity.this);
                    //分类置顶
                    if (y < AppUtil.getStatusBarHeight(HomeSearchResultActivity.this) + AppUtil.getActionBarHeight(HomeSearchResultActivity.this)) {
                        llTypeTwo.setVisibility(View.VISIBLE);
                    } else {
                        llTypeTwo.setVisibility(View.GONE);
                    }

                });
                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"), this, this, mainpage.getPageinfo().getModulelist(), recyclerViewMod);
                // The module list is hidden when it is null or empty.
                if (EmptyUtils.isNotEmpty(mainpage.getPageinfo().getModulelist())) {
                    if (mainpage.getPageinfo().getModulelist().size() > 0) {
                        recyclerViewMod.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewMod.setVisibility(View.GONE);
                    }
                } else {
                    recyclerViewMod.setVisibility(View.GONE);
                }
                setupListViews(recyclerViewList, recyclerViewType, recyclerViewTypeTwo, mainpage);
            } else if ("headstyle5".equals(mainpage.getPageinfo().getHeader().getType())) {//标准模版五
                // Header style 5: like style 1, but the second toolbar is driven by the scroll
                // animation offset, and the header image is also drawn into ivBg.
                View view = LayoutInflater.from(this).inflate(R.layout.com_layout_headstyle_five, null, false);
                frameHome.addView(view);
                scrollView = view.findViewById(R.id.scrollView);
                ImageView ivHeaderBg = view.findViewById(R.id.iv_header_bg);
                ImageView ivDown = view.findViewById(R.id.iv_down);
                ImageView ivMessage = view.findViewById(R.id.iv_message);
                ImageView ivMessageTwo = view.findViewById(R.id.iv_message_two);
                LinearLayout llHeader = view.findViewById(R.id.ll_header);
                TextView tvPosition = view.findViewById(R.id.tv_position);
                TextView tvPositionTwo = view.findViewById(R.id.tv_position_two);
                TextView tvHint = view.findViewById(R.id.tv_hint);
                TextView tvHintTwo = view.findViewById(R.id.tv_hint_two);
                RelativeLayout rlHot = view.findViewById(R.id.rl_hot);
                RelativeLayout rlHotTwo = view.findViewById(R.id.rl_hot_two);
                RecyclerView recyclerViewHot = view.findViewById(R.id.recycle_view_hot);
                Banner banner = view.findViewById(R.id.banner);
                RecyclerView recyclerViewMod = view.findViewById(R.id.recycle_view_mod);
                LinearLayout llMenu = view.findViewById(R.id.ll_menu);
                RelativeLayout rlBanner = view.findViewById(R.id.rl_banner);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                RelativeLayout toolbarTwo = view.findViewById(R.id.toolbar_two);
                ImageView ivBg = view.findViewById(R.id.iv_bg);
                View viewBg = view.findViewById(R.id.view_bg);
                RecyclerView recyclerViewType = view.findViewById(R.id.recycle_view_type);
                RecyclerView recyclerViewTypeTwo = view.findViewById(R.id.recycle_view_type_two);
                RecyclerView recyclerViewList = view.findViewById(R.id.recycle_view_list);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                ImageView ivMore = view.findViewById(R.id.iv_more);
                ImageView ivMoreTwo = view.findViewById(R.id.iv_more_two);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                ImageView ivCloseTwo = view.findViewById(R.id.iv_close_two);
                ivClose.setOnClickListener(view1 -> finish());
                ivCloseTwo.setOnClickListener(view1 -> finish());
                ivMore.setOnClickListener(view1 -> {
                    easyDialogHelper.setLayout(R.layout.baselib_layout_easydialog_black, 1);
                    easyDialogHelper.setGravity(EasyDialog.GRAVITY_BOTTOM);
                    easyDialogHelper.setBackgroundColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.white));
                    easyDialogHelper.setAnchorView(ivMore);
                    easyDialogHelper.setShowAnimation(0, 350, 400f, 0.0f);
                    easyDialogHelper.setDismissAnimation(0, 350, 0.0f, 400f);
                    easyDialogHelper.setTouchOutsideDismiss(true);
                    easyDialogHelper.setMatchParent(false);
                    easyDialogHelper.setMarginLeftAndRight(24, 24);
                    easyDialogHelper.setOutsideColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.color_50000000));
                    easyDialogHelper.show();
                });
                ivMoreTwo.setOnClickListener(view1 -> {
                    easyDialogHelper.setLayout(R.layout.baselib_layout_easydialog_black, 1);
                    easyDialogHelper.setGravity(EasyDialog.GRAVITY_BOTTOM);
                    easyDialogHelper.setBackgroundColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.white));
                    easyDialogHelper.setAnchorView(ivMore);
                    easyDialogHelper.setShowAnimation(0, 350, 400f, 0.0f);
                    easyDialogHelper.setDismissAnimation(0, 350, 0.0f, 400f);
                    easyDialogHelper.setTouchOutsideDismiss(true);
                    easyDialogHelper.setMatchParent(false);
                    easyDialogHelper.setMarginLeftAndRight(24, 24);
                    easyDialogHelper.setOutsideColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.color_50000000));
                    easyDialogHelper.show();
                });
                filterTab = view.findViewById(R.id.ftb_filter);
                filterLayout = view.findViewById(R.id.rl_filter);
                filterTabTwo = view.findViewById(R.id.ftb_filter_two);
                filterLayoutTwo = view.findViewById(R.id.rl_filter_two);
                applyPageInfo(mainpage.getPageinfo(), 0);
                refreshLayout.setEnableLoadMore(false);
                tvPosition.setText(mainpage.getCtname());
                tvPositionTwo.setText(mainpage.getCtname());
                tvPosition.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/gho2o/home/choosecity")
                            .navigation(this, 1003);
                });
                tvPositionTwo.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/gho2o/home/choosecity")
                            .navigation(this, 1003);
                });
                ivDown.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/gho2o/home/choosecity")
                            .navigation(this, 1003);
                });
                ivMessage.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                });
                ivMessageTwo.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                });
                rlHot.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                rlHotTwo.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                int heightBanner = AppUtil.dpToPx(210);
                //页面背景
                if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_show())) {
                    toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    llHeader.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    toolbarTwo.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    ImmersionBar.with(this)
                            .titleBar(toolbar)
                            .statusBarColor(mainpage.getPageinfo().getHeader().getBgcolor())
                            .init();
                } else {
                    ImmersionBar.with(this)
                            .transparentStatusBar();
                    toolbar.setPadding(0, AppUtil.getStatusBarHeight(this), 0, 0);
                    if ("1".equals(mainpage.getPageinfo().getHeader().getBgimg_fill())) {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_fill())) {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    viewBg.getLayoutParams().height = AppUtil.getStatusBarHeight(this);
                    ivBg.getLayoutParams().height = AppUtil.getStatusBarHeight(this) + AppUtil.getActionBarHeight(this);
                    // Placeholder, fallback and error all use the same image, so a missing or
                    // failing header URL still shows something.
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
                    Glide.with(this).load(mainpage.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(ivHeaderBg);
                    Glide.with(this).load(mainpage.getPageinfo().getHeader().getBgimg_imgurl()).into(ivBg);
                }
                //搜索框
                if ("2".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                    rlHot.setVisibility(View.GONE);
                    rlHotTwo.setVisibility(View.GONE);
                    heightBanner = heightBanner - AppUtil.getActionBarHeight(this) - AppUtil.dpToPx(30);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(140));
                    layoutParams.setMargins(AppUtil.dpToPx(12), 0, AppUtil.dpToPx(12), 24);
                    rlBanner.setLayoutParams(layoutParams);
                } else {
                    rlHot.setVisibility(View.VISIBLE);
                    tvHint.setText(mainpage.getPageinfo().getHeader().getSearch_help());
                    tvHintTwo.setText(mainpage.getPageinfo().getHeader().getSearch_help());
                    //热词
                    if ("1".equals(mainpage.getPageinfo().getHeader().getSearch_keys_show())) {
                        // This hot-word adapter also receives the number of words.
                        SearchKeyAdapter searchKeyAdapter = new SearchKeyAdapter(R.layout.com_item_hot_search_five, mainpage.getPageinfo().getHeader().getSearch_keys_value(), mainpage.getPageinfo().getHeader().getSearch_keys_value().size());
                        LinearLayoutManager manager = new LinearLayoutManager(HomeSearchResultActivity.this);
                        manager.setOrientation(RecyclerView.HORIZONTAL);
                        recyclerViewHot.setLayoutManager(manager);
                        recyclerViewHot.setAdapter(searchKeyAdapter);
                        recyclerViewHot.setVisibility(View.VISIBLE);
                        recyclerViewHot.setNestedScrollingEnabled(false);//取消滑动
                        searchKeyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                LinkRouter.openLink(HomeSearchResultActivity.this, searchKeyAdapter.getData().get(position).getLink_shoptype(), searchKeyAdapter.getData().get(position).getLink_linktype(), searchKeyAdapter.getData().get(position).getLink_value(), searchKeyAdapter.getData().get(position).getLink_extend(), "all");
                            }
                        });
                    } else {
                        recyclerViewHot.setVisibility(View.INVISIBLE);
                        heightBanner = heightBanner - AppUtil.dpToPx(30);
                    }
                }
                // Here the work is done in onAnimationScroll. The pinned menu copy appears once
                // the menu row rises to within status bar + action bar of the top. toolbarTwo is
                // visible whenever the animation offset is non-zero.
                scrollView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollListener() {
                    @Override
                    public void onAnimationScroll(float animationOffset) {
                        int[] locationS = new int[2];
                        recyclerViewType.getLocationOnScreen(locationS);
                        int y = locationS[1];
                        if (y <= AppUtil.getStatusBarHeight(HomeSearchResultActivity.this) + AppUtil.getActionBarHeight(HomeSearchResultActivity.this)) {
                            llMenu.setVisibility(View.VISIBLE);
                        }
                        if (y > AppUtil.getStatusBarHeight(HomeSearchResultActivity.this) + AppUtil.getActionBarHeight(HomeSearchResultActivity.this)) {
                            llMenu.setVisibility(View.GONE);
                        }
                        int[] location = new int[2];
                        rlHot.getLocationOnScreen(location);
                        int x = location[1];
                        if (animationOffset != 0) {
                            toolbarTwo.setVisibility(View.VISIBLE);
                        } else {
                            toolbarTwo.setVisibility(View.GONE);
                        }
                        if (!"2".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                            if (x <= AppUtil.getStatusBarHeight(HomeSearchResultActivity.this)) {
                            }
                            if (x > AppUtil.getStatusBarHeight(HomeSearchResultActivity.this)) {
                            }
                        }
                    }

                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {

                    }
                });
                //轮播图
                if ("2".equals(mainpage.getPageinfo().getHeader().getCarouselimg_show())) {
                    rlBanner.setVisibility(View.GONE);
                    heightBanner = heightBanner - AppUtil.dpToPx(60);
                } else {
                    rlBanner.setVisibility(View.VISIBLE);
                    //半宽
                    if ("2".equals(mainpage.getPageinfo().getHeader().getCarouselimg_style())) {
                        rlBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 310));
                    }
                    for (Navdata navdata : mainpage.getPageinfo().getHeader().getCarouselimg_data()) {
                        bannerDataList.add(navdata.getImg());
                    }
                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerDataList), mainpage.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4));
                    banner.setIndicatorRadius(0);
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //链接跳转
                            LinkRouter.openLink(HomeSearchResultActivity.this, mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
                        }
                    });
                }
                llHeader.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightBanner));
                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("") : PrefsStore.getLoginStore().getStringOrEmpty(""), this, this, mainpage.getPageinfo().getModulelist(), recyclerViewMod);
                if (mainpage.getPageinfo().getModulelist().size() == 0 && EmptyUtils.isNotEmpty(recyclerViewTypeTwo)) {
                    llMenu.setVisibility(View.VISIBLE);
                }
                setupListViews(recyclerViewList, recyclerViewType, recyclerViewTypeTwo, mainpage);
            } else if ("headstyle6".equals(mainpage.getPageinfo().getHeader().getType())) {//标准模版六
                // Header style 6: the same app-bar alpha behaviour as style 2, but the position
                // text opens the address picker. Both pickers use request code 1003.
                View view = LayoutInflater.from(this).inflate(R.layout.com_layout_headstyle_six, null, false);
                frameHome.addView(view);
                TextView tvPosition = view.findViewById(R.id.tv_position);
                ImageView ivDown = view.findViewById(R.id.iv_down);
                TextView tvHotSearch = view.findViewById(R.id.tv_hot_search);
                RelativeLayout rlHot = view.findViewById(R.id.rl_hot);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView ivMessage = view.findViewById(R.id.iv_message);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                Banner banner = view.findViewById(R.id.banner);
                RecyclerView recyclerViewMod = view.findViewById(R.id.recycle_view_mod);
                LinearLayout llHome = view.findViewById(R.id.ll_home);
                RecyclerView recyclerViewType = view.findViewById(R.id.recycle_view_type);
                RecyclerView recyclerViewList = view.findViewById(R.id.recycle_view_list);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                appbarLayout = view.findViewById(R.id.appbar_layout);
                ImageView ivMore = view.findViewById(R.id.iv_more);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                filterTab = view.findViewById(R.id.ftb_filter);
                filterLayout = view.findViewById(R.id.rl_filter);
                applyPageInfo(mainpage.getPageinfo(), 0);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                ivMore.setOnClickListener(view1 -> {
                    easyDialogHelper.setLayout(R.layout.baselib_layout_easydialog_black, 1);
                    easyDialogHelper.setGravity(EasyDialog.GRAVITY_BOTTOM);
                    easyDialogHelper.setBackgroundColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.white));
                    easyDialogHelper.setAnchorView(ivMore);
                    easyDialogHelper.setShowAnimation(0, 350, 400f, 0.0f);
                    easyDialogHelper.setDismissAnimation(0, 350, 0.0f, 400f);
                    easyDialogHelper.setTouchOutsideDismiss(true);
                    easyDialogHelper.setMatchParent(false);
                    easyDialogHelper.setMarginLeftAndRight(24, 24);
                    easyDialogHelper.setOutsideColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.color_50000000));
                    easyDialogHelper.show();
                });
                refreshLayout.setEnableLoadMore(false);
                tvPosition.setText(mainpage.getCtname());
                tvPosition.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                ivDown.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                tvHotSearch.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                rlHot.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                ivMessage.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                });
                if ("1".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                    tvTitle.setVisibility(View.GONE);
                    rlHot.setVisibility(View.VISIBLE);
                    tvHotSearch.setText(mainpage.getPageinfo().getHeader().getSearch_help());
                } else {
                    tvTitle.setText(mainpage.getPageinfo().getHeader().getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    rlHot.setVisibility(View.GONE);
                }
                //轮播
                if ("2".equals(mainpage.getPageinfo().getHeader().getCarouselimg_show())) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    for (Navdata navdata : mainpage.getPageinfo().getHeader().getCarouselimg_data()) {
                        bannerDataList.add(navdata.getImg());
                    }
                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerDataList), mainpage.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4));
                    banner.setIndicatorRadius(0);
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //链接跳转
                            LinkRouter.openLink(HomeSearchResultActivity.this, mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), mainpage.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
                        }
                    });
                }
                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("") : PrefsStore.getLoginStore().getStringOrEmpty(""), this, this, mainpage.getPageinfo().getModulelist(), recyclerViewMod);
                setupListViews(recyclerViewList, recyclerViewType, null, mainpage);
                // Same alpha rule as style 2: 40 percent gives a base of 102, which grows with
                // collapse until it is held at 255.
                BigDecimal bigDecimal = new BigDecimal(Integer.parseInt(mainpage.getPageinfo().getHeader().getBgtranslation()) * 255);
                BigDecimal bigDecimal1 = BigDecimal.valueOf(100);
                int alpha = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).intValue();
                appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        int alphaTemp = alpha + Math.abs(verticalOffset);
                        if (alphaTemp < 256) {
                            toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader()
                                    .getBgcolor()), alphaTemp));
                            ImmersionBar.with(HomeSearchResultActivity.this)
                                    .titleBar(toolbar)
                                    .statusBarColor(ColorUtil.toHexString(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader()
                                            .getBgcolor()), alphaTemp)))
                                    .init();
                        } else {
                            toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader()
                                    .getBgcolor()), 255));
                            ImmersionBar.with(HomeSearchResultActivity.this)
                                    .titleBar(toolbar)
                                    .statusBarColor(mainpage.getPageinfo().getHeader()
                                            .getBgcolor())
                                    .init();
                        }
                    }
                });
            } else if ("headstyle7".equals(mainpage.getPageinfo().getHeader().getType())) {//标准模版七
                // Header style 7: a strip of fragments as in style 3, plus a gradient-coloured
                // position text. The fragments are collected into a local list rather than into
                // listFragment.
                View view = LayoutInflater.from(this).inflate(R.layout.com_layout_headstyle_seven, null, false);
                frameHome.addView(view);
                TextView tvPosition = view.findViewById(R.id.tv_position);
                ImageView ivDown = view.findViewById(R.id.iv_down);
                TextView tvHotSearch = view.findViewById(R.id.tv_hot_search);
                RelativeLayout rlHot = view.findViewById(R.id.rl_hot);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView ivMessage = view.findViewById(R.id.iv_message);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                ImageView ivHeaderBg = view.findViewById(R.id.iv_header_bg);
                ImageView ivMore = view.findViewById(R.id.iv_more);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                ivClose.setOnClickListener(view1 -> finish());
                ivMore.setOnClickListener(view1 -> {
                    easyDialogHelper.setLayout(R.layout.baselib_layout_easydialog_black, 1);
                    easyDialogHelper.setGravity(EasyDialog.GRAVITY_BOTTOM);
                    easyDialogHelper.setBackgroundColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.white));
                    easyDialogHelper.setAnchorView(ivMore);
                    easyDialogHelper.setShowAnimation(0, 350, 400f, 0.0f);
                    easyDialogHelper.setDismissAnimation(0, 350, 0.0f, 400f);
                    easyDialogHelper.setTouchOutsideDismiss(true);
                    easyDialogHelper.setMatchParent(false);
                    easyDialogHelper.setMarginLeftAndRight(24, 24);
                    easyDialogHelper.setOutsideColor(ContextCompat.getColor(HomeSearchResultActivity.this, R.color.color_50000000));
                    easyDialogHelper.show();
                });
                // The position text prefers the stored "caddress" and falls back to "address".
                tvPosition.setText(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("caddress")) ? PrefsStore.getLoginStore().getStringOrEmpty("caddress") : PrefsStore.getLoginStore().getStringOrEmpty("address"));
                tvPosition.setSelected(true);
                //设置渐变
                LinearGradient linearGradient = new LinearGradient(0f, 0f, tvPosition.getPaint().getTextSize() * tvPosition.getText().length(), 0f, Color.parseColor(""),
                        Color.parseColor(""), Shader.TileMode.CLAMP);
                // The gradient spans textSize × character count pixels as a rough text width: 42px
                // text with 10 characters spans 420px. The shader is set on the view's paint, so
                // invalidate redraws the text with it.
                tvPosition.getPaint().setShader(linearGradient);
                tvPosition.invalidate();
                tvPosition.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                ivDown.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/map/searchaddress")
                            .navigation(this, 1003);
                });
                tvHotSearch.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                rlHot.setOnClickListener(view1 -> {
                    if (EmptyUtils.isNotEmpty(shopId)) {
                        finish();
                    } else {
                        ARouter.getInstance().build("/common/searchgoods")
                                .withString("type", shopType)
                                .withString("", shopClassId)
                                .withString("goodsid", goodsClassId)
                                .withString("shopinid", shopGoodsClassId)
                                .navigation();
                    }
                });
                ivMessage.setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
                });
                rlHot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (EmptyUtils.isNotEmpty(shopId)) {
                            finish();
                        } else {
                            ARouter.getInstance().build("/common/searchgoods")
                                    .withString("type", shopType)
                                    .withString("", shopClassId)
                                    .withString("goodsid", goodsClassId)
                                    .withString("shopinid", shopGoodsClassId)
                                    .navigation();
                        }
                    }
                });
                // As in style 3, a local first entry is inserted at index 0 before the fragments
                // are built.
                FragmentBean fragmentBean = new FragmentBean(AppUtil.getString2(this, R.string.s375));
                mainpage.getPageinfo().getHeader().getFragment().add(0, fragmentBean);
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                for (Fragment old : fragmentManager.getFragments()) {
                    if (old.getId() == R.id.ll_content) {
                        beginTransaction.remove(old);
                    }
                }
                ArrayList<Fragment> list = new ArrayList<>();
                FirstFragment fragment = new FirstFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ctid", cityId);
                bundle.putString("shopType", shopType);
                bundle.putSerializable("data", mainpage.getPageinfo());
                fragment.setArguments(bundle);
                list.add(fragment);
                // These fragments get fewer arguments than in style 3: no shop type, position,
                // fragment_show, header list or colour.
                for (int i = 0; i < mainpage.getPageinfo().getHeader().getFragment().size(); i++) {
                    HomeListFragment homeListFragment = new HomeListFragment();
                    Bundle listBundle = new Bundle();
                    listBundle.putSerializable("advdata", (Serializable) mainpage.getPageinfo().getHeader().getFragment().get(i).getAdvdata());
                    listBundle.putString("frag_id", String.valueOf(mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_id()));
                    listBundle.putString("url", mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getPageurl());
                    listBundle.putString("custom_flag", mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustom_flag());
                    listBundle.putString("standardimg", mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getStandardimg());
                    listBundle.putString("customimgurl", mainpage.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustomimgurl());
                    listBundle.putString("ctid", cityId);
                    homeListFragment.setArguments(listBundle);
                    list.add(homeListFragment);
                    beginTransaction.add(R.id.ll_content, homeListFragment);
                }
                beginTransaction.add(R.id.ll_content, fragment);
                beginTransaction.commit();
                //页面背景
                if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_show())) {
                    toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(mainpage.getPageinfo().getHeader().getBgcolor()));
                    ImmersionBar.with(this)
                            .titleBar(toolbar)
                            .statusBarColor(mainpage.getPageinfo().getHeader().getBgcolor())
                            .init();
                } else {
                    ImmersionBar.with(this)
                            .transparentStatusBar();
                    if ("1".equals(mainpage.getPageinfo().getHeader().getBgimg_fill())) {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(mainpage.getPageinfo().getHeader().getBgimg_fill())) {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
                    Glide.with(this).load(mainpage.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(ivHeaderBg);
                }
                if ("1".equals(mainpage.getPageinfo().getHeader().getSearch_btn())) {
                    tvTitle.setVisibility(View.GONE);
                    rlHot.setVisibility(View.VISIBLE);
                    tvHotSearch.setText(mainpage.getPageinfo().getHeader().getSearch_help());
                } else {
                    tvTitle.setText(mainpage.getPageinfo().getHeader().getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    rlHot.setVisibility(View.GONE);
                }
            }
            // The second filter row is assigned by styles 1, 4 and 5. It gets the same handlers as
            // the first row, except that its sort clicks store their arrows in
            // sortUpIcon/sortDownIcon.
            if (EmptyUtils.isNotEmpty(filterTabTwo)) {
                filterTabTwo.setOnSelectResultListener(new BaseView() {
                    @Override
                    public void onFilterClick(int position, TextView tvNew) {
                        selectFilterView(position, tvNew);
                    }

                    @Override
                    public void onSortClick(int position, ImageView ivUp, ImageView ivDown) {
                        sortUpIcon = ivUp;
                        sortDownIcon = ivDown;
                        applySortOption(position);
                    }

                    @Override
                    public void onSelectResultList(List<FilterResultBean> list) {
                    }

                    @Override
                    public void onCostSelected(int position, String costlist) {
                        applyFilterValue(position, costlist);
                    }

                    @Override
                    public void onSelectResult(FilterResultBean filterResultBean, int position) {
                        applyFilterResult(filterResultBean, position);
                    }

                    @Override
                    public void onStyleClick(int filter_index, ImageView ivChange) {
                        toggleListStyle(filter_index, ivChange);
                    }

                    @Override
                    public void onTabClick(int position) {
                        scrollToList();
                    }
                });

            }
            // Sort clicks from the first row store their arrows in filterUpIcon/filterDownIcon
            // before applySortOption recolours them.
            if (EmptyUtils.isNotEmpty(filterTab)) {
                filterTab.setOnSelectResultListener(new BaseView() {
                    @Override
                    public void onFilterClick(int position, TextView tvNew) {
                        selectFilterView(position, tvNew);
                    }

                    @Override
                    public void onSortClick(int position, ImageView ivUp, ImageView ivDown) {
                        filterUpIcon = ivUp;
                        filterDownIcon = ivDown;
                        applySortOption(position);
                    }

                    @Override
                    public void onSelectResultList(List<FilterResultBean> list) {

                    }

                    @Override
                    public void onCostSelected(int position, String costlist) {
                        applyFilterValue(position, costlist);
                    }

                    @Override
                    public void onSelectResult(FilterResultBean filterResultBean, int position) {
                        applyFilterResult(filterResultBean, position);
                    }

                    @Override
                    public void onStyleClick(int filter_index, ImageView ivChange) {
                        toggleListStyle(filter_index, ivChange);
                    }

                    @Override
                    public void onTabClick(int position) {
                        scrollToList();
                    }
                });
            }
        }
    }

    /**
     * Toggles the sort direction for the tab at position and requests page 1. The direction comes
     * from the parity of sortToggleCount, which all sort tabs share: the first click sends
     * filter_extend[0], the second filter_extend[1], the third [0] again. Switching to another
     * sort tab continues the alternation rather than starting over. The value is stored in
     * filterParams and also sent as the request key.
     */
    public final void applySortOption(int position) {
        // A filter tab funnel left checked by selectFilterView is reset to unchecked.
        if (EmptyUtils.isNotEmpty(filterTextView)) {
            filterTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(HomeSearchResultActivity.this, R.mipmap.iv_filter_no), null);
        }
        pageNum = 1;
        if (sortToggleCount % 2 == 0) {
            if (EmptyUtils.isNotEmpty(filterUpIcon)) {
                if (colorType == 1) {
                    filterUpIcon.setImageResource(R.mipmap.icon_slat_up);
                    filterDownIcon.setImageResource(R.mipmap.iv_usershop_xia);
                } else {
                    filterUpIcon.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                    filterDownIcon.setImageResource(R.mipmap.iv_down);
                }
            }
            if (EmptyUtils.isNotEmpty(sortUpIcon)) {
                // The second row's arrows are re-read from filterTabTwo, so the icons updated are
                // the row's current ones.
                sortUpIcon = filterTabTwo.getImageUp();
                sortDownIcon = filterTabTwo.getImageDown();
                if (colorType == 1) {
                    sortUpIcon.setImageResource(R.mipmap.icon_slat_up);
                    sortDownIcon.setImageResource(R.mipmap.iv_usershop_xia);
                } else {
                    sortUpIcon.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                    sortDownIcon.setImageResource(R.mipmap.iv_down);
                }
            }
            filterParams.put(filterBeans.get(position).getFilter_code(), filterBeans.get(position).getFilter_extend().get(0));
            requestGoodsWithFilter(filterBeans.get(position).getFilter_code(), filterBeans.get(position).getFilter_extend().get(0), null);
        } else {
            if (EmptyUtils.isNotEmpty(filterUpIcon)) {
                if (colorType == 1) {
                    filterUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
                    filterDownIcon.setImageResource(R.mipmap.icon_slat_down_green);
                } else {
                    filterUpIcon.setImageResource(R.mipmap.iv_up);
                    filterDownIcon.setImageResource(R.mipmap.iv_shaixuan_down);
                }
            }
            if (EmptyUtils.isNotEmpty(sortUpIcon)) {
                sortUpIcon = filterTabTwo.getImageUp();
                sortDownIcon = filterTabTwo.getImageDown();
                if (colorType == 1) {
                    sortUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
                    sortDownIcon.setImageResource(R.mipmap.icon_slat_down_green);
                } else {
                    sortUpIcon.setImageResource(R.mipmap.iv_up);
                    sortDownIcon.setImageResource(R.mipmap.iv_shaixuan_down);
                }
            }
            filterParams.put(filterBeans.get(position).getFilter_code(), filterBeans.get(position).getFilter_extend().get(1));
            requestGoodsWithFilter(filterBeans.get(position).getFilter_code(), filterBeans.get(position).getFilter_extend().get(1), null);
        }
        sortToggleCount++;
        // filterTab must already be set here. Both rows are told which tab is now active.
        filterTab.updateTab(position);
        if (EmptyUtils.isNotEmpty(filterTabTwo)) {
            filterTabTwo.updateTab(position);
        }
    }

    /**
     * Applies a choice from a filter tab's own list. A multi-select is joined with commas: codes
     * a1 and b2 give "a1,b2". A single choice uses its child code. The value is stored under the
     * tab's filter code, and because the request key is empty, requestGoods posts the whole
     * filterParams map for page 1.
     */
    public final void applyFilterResult(FilterResultBean filterResultBean, int position) {
        scrollToList();
        if (EmptyUtils.isNotEmpty(filterTextView)) {
            filterTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(HomeSearchResultActivity.this, R.mipmap.iv_filter_no), null);
        }
        pageNum = 1;
        StringBuilder builder = new StringBuilder();
        if (EmptyUtils.isNotEmpty(filterResultBean.getSelectList())) {
            for (FilterResultBean.MulTypeBean mulTypeBeanT : filterResultBean.getSelectList()) {
                builder.append(mulTypeBeanT.getItemCode()).append(",");
            }
            filterParams.put(filterBeans.get(position).getFilter_code(), builder.substring(0, builder.toString().length() - 1));
        } else {
            builder.append(filterResultBean.getChildCode());
            filterParams.put(filterBeans.get(position).getFilter_code(), builder.substring(0, builder.toString().length()));
        }
        LogUtil.log("", builder.toString());
        requestGoodsWithFilter("", "", filterParams);
        resetSortIcons(position);
    }

    /**
     * Puts every captured sort arrow back to its neutral images and marks position as the active
     * tab in both rows. The second pair is checked through sortDownIcon, which is always assigned
     * together with sortUpIcon.
     */
    public final void resetSortIcons(int position) {
        if (EmptyUtils.isNotEmpty(filterUpIcon)) {
            if (colorType == 1) {
                filterUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
                filterDownIcon.setImageResource(R.mipmap.iv_usershop_xia);
            } else {
                filterUpIcon.setImageResource(R.mipmap.iv_up);
                filterDownIcon.setImageResource(R.mipmap.iv_down);
            }
        }
        if (EmptyUtils.isNotEmpty(sortDownIcon)) {
            if (colorType == 1) {
                sortUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
                sortDownIcon.setImageResource(R.mipmap.iv_usershop_xia);
            } else {
                sortUpIcon.setImageResource(R.mipmap.iv_up);
                sortDownIcon.setImageResource(R.mipmap.iv_down);
            }
        }
        filterTab.updateTab(position);
        if (EmptyUtils.isNotEmpty(filterTabTwo)) {
            filterTabTwo.updateTab(position);
        }
    }

    /**
     * Applies a value picked in a tab: it is stored in filterParams and page 1 is requested with
     * that code as the key. That request carries this value plus the base parameters, but not the
     * other stored filters.
     */
    public final void applyFilterValue(int position, String costlist) {
        if (EmptyUtils.isNotEmpty(filterTextView)) {
            filterTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(HomeSearchResultActivity.this, R.mipmap.iv_filter_no), null);
        }
        pageNum = 1;
        filterParams.put(filterBeans.get(position).getFilter_code(), costlist);
        requestGoodsWithFilter(filterBeans.get(position).getFilter_code(), costlist, null);
        resetSortIcons(position);
    }

    /**
     * Flips the goods list between two columns and one, driven by the parity of styleToggle. The
     * first tap (0) goes to two columns with filter_extend[1], a staggered grid and spacing. The
     * next tap returns to one column with filter_extend[0], the linear manager and the divider.
     * Items already loaded are restyled in place and redrawn without a request, and filterParams
     * keeps the style value for later requests.
     */
    public final void toggleListStyle(int filter_index, ImageView ivChange) {
        filterIndex = filter_index;
        if (EmptyUtils.isNotEmpty(filterTextView)) {
            filterTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(HomeSearchResultActivity.this, R.mipmap.iv_filter_no), null);
        }
        if (styleToggle % 2 == 0) {
            //两列
            listStyle = 2;
            ivChange.setImageResource(R.mipmap.iv_list_type_two);
            filterParams.put(filterBeans.get(filter_index).getFilter_code(), filterBeans.get(filter_index).getFilter_extend().get(1));
            for (HomeListDataBean homeListBean : listAdapter.getData()) {
                homeListBean.setStyle(filterBeans.get(filter_index).getFilter_extend().get(1));
            }
            // Only one decoration is attached at a time: the other one is removed before this one
            // is added.
            goodsRecycler.removeItemDecoration(dividerItem);
            goodsRecycler.addItemDecoration(spaceDecoration);
            goodsRecycler.setLayoutManager(layoutManagerGrid);
        } else {
            //一列
            listStyle = 1;
            ivChange.setImageResource(R.mipmap.iv_list_type_one);
            filterParams.put(filterBeans.get(filter_index).getFilter_code(), filterBeans.get(filter_index).getFilter_extend().get(0));
            for (HomeListDataBean homeListBean : listAdapter.getData()) {
                homeListBean.setStyle(filterBeans.get(filter_index).getFilter_extend().get(0));
            }
            goodsRecycler.removeItemDecoration(spaceDecoration);
            goodsRecycler.addItemDecoration(dividerItem);
            goodsRecycler.setLayoutManager(layoutManager);
        }
        listAdapter.notifyDataSetChanged();
        styleToggle++;
        resetSortIcons(filter_index);
    }

    /**
     * Opens the filter dialog for the tab's filter code after scrolling the list into view. The
     * tab's text view is kept in filterTextView, so the next sort, value or style action can reset
     * its checked funnel icon.
     */
    public final void selectFilterView(int position, TextView tvNew) {
        scrollToList();
        filterTextView = tvNew;
        tvNew.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(HomeSearchResultActivity.this, R.mipmap.iv_filter_check), null);
        filterHelper.show(filterBeans.get(position).getFilter_code());
        resetSortIcons(position);
    }

    /**
     * Connection timeouts open the network dialog as type 2; connection failures and bad networks
     * open it as type 1. Other error types show nothing.
     */
    @Override
    public void showNetError(BaseResultObserver.ErrorType errorType) {
        if (errorType == BaseResultObserver.ErrorType.CONNECT_TIMEOUT) {
            netErrorDialog.setErrorType(2);
            netErrorDialog.show();
        } else if (errorType == BaseResultObserver.ErrorType.CONNECT_ERROR || errorType == BaseResultObserver.ErrorType.BAD_NETWORK) {
            netErrorDialog.setErrorType(1);
            netErrorDialog.show();
        }
    }

    /**
     * Counts cart lines in the stored JSON cart: one per det entry across all shops, regardless of
     * quantity. s is the goods id being added, or "-1" when nothing is being added. If the id
     * isn't already in the cart, the badge shows one more than the count, since the add will
     * create a new line; shops with 3 and 1 lines plus a new id show 5. At exactly 99 lines a
     * toast is shown and the badge is left unchanged. The badge is visible only when cartVisible
     * is true and the count is above 0.
     */
    public final void updateCartBadge(String s, TextView cartCountView) {
        String listStr = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        // A missing cart is an empty string, which Gson reads as null. isNotEmpty guards the loop
        // against that.
        List<Goodslisting> date2 = BaseApplication.gson.fromJson(listStr, new TypeToken<List<Goodslisting>>() {
        }.getType());
        inCart = false;
        int sumNum = 0;
        if (EmptyUtils.isNotEmpty(date2)) {
            for (Goodslisting goodslisting1 : date2) {
                for (Det det : goodslisting1.getDet()) {
                    sumNum++;
                    if (s.equals("" + det.getGoodsid())) {
                        inCart = true;
                    }
                }
            }
        }
        if (sumNum == 99) {
            showToast(AppUtil.getString2(HomeSearchResultActivity.this, R.string.s2027));
            return;
        }
        if (inCart) {
            cartCountView.setText("" + sumNum);
        } else if (!"-1".equals(s)) {
            cartCountView.setText("" + (sumNum + 1));
        } else {
            cartCountView.setText("" + sumNum);
        }
        if (cartVisible && sumNum > 0) {
            cartCountView.setVisibility(View.VISIBLE);
        } else {
            cartCountView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Lets HomeListHelper build the filter tabs for the list fragment at menuIndex, then copies
     * back the filter definitions, list URL and icon colour type. It overwrites loadUrl, replacing
     * any URL set before it. The filter views and refreshLayout must be assigned before it runs.
     */
    public final void applyPageInfo(PageinfoBean pageinfo, int menuIndex) {
        homeUtil = HomeListHelper.buildFilterState(filterParams, filterHelper, this, filterTab, filterTabTwo, refreshLayout, filterLayout, filterLayoutTwo, pageinfo.getListdata().getListdata_fragment(), menuIndex);
        filterBeans = homeUtil.getFilterBean();
        loadUrl = homeUtil.getLoadUrl();
        colorType = homeUtil.getColorType();
    }

    /**
     * Order matters here. The refresh listeners come first, then goodsRecycler must be stored
     * before setupListData builds the adapter on it, and finally loadUrl is taken from the first
     * list fragment. That URL prefers loadmoreurl and falls back to pageurl when loadmoreurl is
     * empty, the same rule the menu taps use.
     */
    public final void setupListViews(RecyclerView goodsRecycler, RecyclerView recyclerViewType, RecyclerView recyclerViewTypeTwo, MainpageOneBean mainpage) {
        setupRefresh();
        this.goodsRecycler = goodsRecycler;
        //列表数据
        setupListData(mainpage, mainpage.getPageinfo().getListdata(), recyclerViewType, recyclerViewTypeTwo);
        //列表请求链接
        if (EmptyUtils.isNotEmpty(mainpage.getPageinfo().getListdata().getListdata_fragment())) {
            loadUrl = EmptyUtils.isEmpty2(mainpage.getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getLoadmoreurl()) ? mainpage.getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getPageurl() : mainpage.getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getLoadmoreurl();
        }
    }

    /**
     * Builds the menu tab rows and the goods list for the first list fragment. With one fragment
     * or none, the menu rows are hidden. With none, load-more is disabled and the method returns
     * before creating any adapter or layout manager, so those fields keep their earlier values.
     */
    public final void setupListData(MainpageOneBean mainpage, ListdataBean listdata, RecyclerView recyclerViewType, RecyclerView recyclerViewTypeTwo) {
        if (EmptyUtils.isEmpty2(listdata.getListdata_fragment()) || listdata.getListdata_fragment().size() <= 1) {
            recyclerViewType.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(recyclerViewTypeTwo)) {
                recyclerViewTypeTwo.setVisibility(View.GONE);
            }
        }
        if (EmptyUtils.isEmpty2(listdata.getListdata_fragment())) {
            refreshLayout.setEnableLoadMore(false);
            return;
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        if (EmptyUtils.isNotEmpty(recyclerViewTypeTwo)) {
            recyclerViewTypeTwo.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        if ("1".equals(listdata.getNav_style())) {
            recyclerViewType.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            if ("1".equals(listdata.getListdata_desc_show())) {
                recyclerViewType.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
        //等间隔显示
        if ("1".equals(listdata.getListdata_interval())) {
            recyclerViewType.setLayoutManager(new GridLayoutManager(this, listdata.getListdata_fragment().size()));
            menuAdapter = new TitleListAdapter(R.layout.com_item_list_menu, listdata.getListdata_fragment(), listdata.getListdata_desc_show(), listdata.getNav_style(), listdata.getNav_style_color(), listdata.getListdata_fragment().size() - 1);
            recyclerViewType.addItemDecoration(new ColorSpaceDecoration(1, ContextCompat.getColor(this, R.color.color_E5E5E5)));
        } else {
            menuAdapter = new TitleListAdapter(R.layout.com_item_list_menu_two, listdata.getListdata_fragment(), listdata.getListdata_desc_show(), listdata.getNav_style(), listdata.getNav_style_color(), listdata.getListdata_fragment().size() - 1);
            LinearLayoutManager manager = new LinearLayoutManager(HomeSearchResultActivity.this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewType.setLayoutManager(manager);
        }
        recyclerViewType.setAdapter(menuAdapter);
        // Both layout managers and both decorations are created here once per page.
        // toggleListStyle and bindGoodsList switch between them later.
        layoutManagerGrid = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        spaceDecoration = new ColorSpaceDecoration(16, ContextCompat.getColor(this, R.color.transparent));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(false);
        dividerItem = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_00000000));
        goodsRecycler.setLayoutManager(layoutManager);
        HomeListHelper.applyLayoutManager(goodsRecycler, spaceDecoration, dividerItem, layoutManagerGrid, layoutManager, listdata.getListdata_fragment().get(0).getFrag_info().getDatalist());
        // custom_flag "1" gives the adapter the standard image; any other value gives it the
        // custom image URL.
        if ("1".equals(listdata.getListdata_fragment().get(0).getFrag_info().getCustom_flag())) {
            listAdapter = new HomeRecommendAdapter(listdata.getListdata_fragment().get(0).getFrag_info().getDatalist(), listdata.getListdata_fragment().get(0).getFrag_info().getStandardimg());
        } else {
            listAdapter = new HomeRecommendAdapter(listdata.getListdata_fragment().get(0).getFrag_info().getDatalist(), listdata.getListdata_fragment().get(0).getFrag_info().getCustomimgurl());
        }
        goodsRecycler.setHasFixedSize(false);
        goodsRecycler.setNestedScrollingEnabled(false);
        goodsRecycler.setAdapter(listAdapter);
        // The empty view's text depends on how the page was reached. A shop category id selects a
        // shop message and image; otherwise shop type "service" picks its own message, and
        // anything else the default.
        View emptyView = LayoutInflater.from(this).inflate(emptyLayoutId, null);
        listAdapter.setEmptyView(emptyView);
        emptyTitleView = emptyView.findViewById(R.id.tv_title);
        emptyImageView = emptyView.findViewById(R.id.empty_image);
        if (EmptyUtils.isEmpty2(shopClassId)) {
            if ("service".equals(shopType)) {
                emptyTitleView.setText(AppUtil.getString2(this, R.string.s1547));
            } else {
                emptyTitleView.setText(AppUtil.getString2(this, R.string.s353));
            }
        } else {
            emptyTitleView.setText(AppUtil.getString2(this, R.string.com_s147));
            emptyImageView.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_fb_wushop));
        }
        // The pinned menu copy uses the horizontal item layout with fixed style arguments "2". It
        // shares its data with the main row but can look different from it.
        TitleListAdapter menuAdapterTwo = new TitleListAdapter(R.layout.com_item_list_menu_two, listdata.getListdata_fragment(), "2", "2", listdata.getNav_style_color(), listdata.getListdata_fragment().size() - 1);
        // A menu tap resets paging, marks the tab in both rows, and requests the tab's first page
        // from its loadmoreurl or, when that is empty, its pageurl. applyPageInfo runs after the
        // request is sent: it rebuilds the filters for the new tab, and the loadUrl it sets is
        // what later load-more and filter requests use.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pageNum = 1;
                menuAdapter.setSelectedPosition(position);
                menuAdapterTwo.setSelectedPosition(position);
                menuPosition = position;
                refreshLayout.setNoMoreData(false);
                loadUrl = EmptyUtils.isEmpty2(menuAdapter.getData().get(position).getFrag_info().getLoadmoreurl()) ? menuAdapter.getData().get(position).getFrag_info().getPageurl() : menuAdapter.getData().get(position).getFrag_info().getLoadmoreurl();
                requestSearchPage(loadUrl);
                applyPageInfo(mainpage.getPageinfo(), position);
            }
        });
        if (EmptyUtils.isNotEmpty(recyclerViewTypeTwo)) {
            LinearLayoutManager manager = new LinearLayoutManager(HomeSearchResultActivity.this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewTypeTwo.setLayoutManager(manager);
            recyclerViewTypeTwo.setAdapter(menuAdapterTwo);
            // Same steps for the pinned copy, so both rows stay in sync whichever one is tapped.
            menuAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    pageNum = 1;
                    menuAdapter.setSelectedPosition(position);
                    menuAdapterTwo.setSelectedPosition(position);
                    menuPosition = position;
                    refreshLayout.setNoMoreData(false);
                    loadUrl = EmptyUtils.isEmpty2(menuAdapter.getData().get(position).getFrag_info().getLoadmoreurl()) ? menuAdapter.getData().get(position).getFrag_info().getPageurl() : menuAdapter.getData().get(position).getFrag_info().getLoadmoreurl();
                    requestSearchPage(loadUrl);
                    applyPageInfo(mainpage.getPageinfo(), position);
                }
            });
        }
        // Item taps use the item's own link when both shop type and link type are set, and
        // otherwise its use_link. When neither exists, nothing happens.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (EmptyUtils.isNotEmpty(listAdapter.getData().get(position).getLink_shoptype()) && EmptyUtils.isNotEmpty(listAdapter.getData().get(position).getLink_linktype())) {
                    LinkRouter.openLink(HomeSearchResultActivity.this, listAdapter.getData().get(position).getLink_shoptype(),
                            listAdapter.getData().get(position).getLink_linktype(), listAdapter.getData().get(position).getLink_value(),
                            listAdapter.getData().get(position).getLink_extend(), shopType);
                } else if (EmptyUtils.isNotEmpty(listAdapter.getData().get(position).getUse_link())) {
                    LinkRouter.openLink(HomeSearchResultActivity.this, listAdapter.getData().get(position).getUse_link().getLink_shoptype(),
                            listAdapter.getData().get(position).getUse_link().getLink_linktype(), listAdapter.getData().get(position).getUse_link().getLink_value(),
                            listAdapter.getData().get(position).getUse_link().getLink_extend(), "all");
                }
            }
        });
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Buy button. Goods with is_det "1" either open their link (shop type "waimai") or
            // load their attributes, so showGoodsAttr opens the spec dialog. Other goods are added
            // straight to the cart with spec id "0" and quantity 1. The goods image view and URL
            // are kept for the fly-to-cart animation.
            if (view.getId() == R.id.iv_buy) {
                if ("1".equals(listAdapter.getData().get(position).getIs_det())) {
                    if ("waimai".equals(listAdapter.getData().get(position).getLink_shoptype())) {
                        LinkRouter.openLink(HomeSearchResultActivity.this, listAdapter.getData().get(position).getLink_shoptype(),
                                listAdapter.getData().get(position).getLink_linktype(), listAdapter.getData().get(position).getLink_value(),
                                listAdapter.getData().get(position).getLink_extend(), "");
                    } else {
                        buyAnimView = listAdapter.getViewByPosition(goodsRecycler, position, R.id.iv_goods);
                        buyImageUrl = listAdapter.getData().get(position).getImg();
                        presenter.loadGoodsAttr(listAdapter.getData().get(position).getShopid(), listAdapter.getData().get(position).getId(), listAdapter.getData().get(position).getGg_ids(), "2");
                    }
                } else {
                    buyAnimView = listAdapter.getViewByPosition(goodsRecycler, position, R.id.iv_goods);
                    buyImageUrl = listAdapter.getData().get(position).getImg();
                    buyNow = false;
                    goodsGgId = "0";
                    ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                    if (EmptyUtils.isNotEmpty(listAdapter.getData().get(position).getShopid())) {
                        addToCart(listAdapter.getData().get(position).getShopid(), listAdapter.getData().get(position).getId(), goodsGgId, false, 1);
                    } else {
                        ToastUtils2.show("");
                    }
                }
            } else if (view.getId() == R.id.tv_lingj) {
                // This action requires the stored islogin flag. Without it, the login page opens
                // instead.
                if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                    presenter.loadJuanActivity(listAdapter.getData().get(position).getId());
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }
            } else if (view.getId() == R.id.tv_shiyong) {
                LinkRouter.openLink(HomeSearchResultActivity.this, listAdapter.getData().get(position).getUse_link().getLink_shoptype(), listAdapter.getData().get(position).getUse_link().getLink_linktype(), listAdapter.getData().get(position).getUse_link().getLink_value(), listAdapter.getData().get(position).getUse_link().getLink_extend(), "all");
            } else if (view.getId() == R.id.ll_shop || view.getId() == R.id.tv_shop_name) {
                // Shop taps open the shop home unless the shop id is "0".
                if (!"0".equals(listAdapter.getData().get(position).getShopid())) {
                    ARouter.getInstance().build("/homeservice/shophome")
                            .withString("", listAdapter.getData().get(position).getShopid())
                            .navigation();
                }
            }
        });
    }


    /**
     * Reloads page 1 of the tab at menuPosition (0 by default), using the loadmoreurl-then-pageurl
     * rule; the codes list itself isn't read. menuAdapter must already exist when this runs.
     */
    @Override
    public void showCodes(List<GetCodeBean> siteselectlist) {
        pageNum = 1;
        requestSearchPage(EmptyUtils.isEmpty2(menuAdapter.getData().get(menuPosition).getFrag_info().getLoadmoreurl()) ? menuAdapter.getData().get(menuPosition)
                .getFrag_info().getPageurl() : menuAdapter.getData().get(menuPosition).getFrag_info().getLoadmoreurl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_home_search_result;
    }

    /**
     * 加入购物车
     */
    public final void addToCart(String shopId, String proId, String goodsGgId, boolean sepcStatus, int buyCount) {
        // Works out the quantities to submit from the stored cart. For a matching goods id with
        // specs, the same spec id sets total and nums to stored + buyCount (2 stored plus 3 gives
        // 5); a different spec sets nums to stored + overbuy and leaves total unchanged. Without
        // specs, total is stored + buyCount. A later matching line overwrites an earlier one. Both
        // values go to presenter.submitGoodsCart with the stored user id.
        String listStr = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        int totalStr = 0;
        int nums = 0;
        if (EmptyUtils.isNotEmpty(listStr)) {
            List<Goodslisting> date2 = BaseApplication.gson.fromJson(listStr, new TypeToken<List<Goodslisting>>() {
            }.getType());
            for (int i = 0; i < date2.size(); i++) {
                for (int j = 0; j < date2.get(i).getDet().size(); j++) {
                    if (proId.equals("" + date2.get(i).getDet().get(j).getGoodsid())) {
                        if (sepcStatus) {
                            if (goodsGgId.equals(date2.get(i).getDet().get(j).getGoodsdetid())) {
                                totalStr = date2.get(i).getDet().get(j).getGoodsnum() + buyCount;
                                nums = date2.get(i).getDet().get(j).getGoodsnum() + buyCount;
                            } else {
                                nums = date2.get(i).getDet().get(j).getGoodsnum() + date2.get(i).getDet().get(j).getOverbuy();
                            }
                        } else {
                            totalStr = date2.get(i).getDet().get(j).getGoodsnum() + buyCount;
                        }
                    }
                }
            }
        }
        // 0 here means no same-spec or spec-less line matched, so the request quantity is just
        // buyCount.
        if (totalStr == 0) {
            totalStr = buyCount;
        }
        //添加购物车操作
        presenter.submitGoodsCart(goodsGgId, proId, totalStr + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                nums + "", shopId);
    }

    /**
     * Joins the dialog's non-empty choices into one comma list in a fixed order: class, price,
     * business, character, brand. A price value is added twice, once after "startcost" and once
     * after "endcost". Class c1 and brand b2 give "c1,b2". The list is sent as the value for
     * filter_code, and an empty filter_code makes requestGoods send filterParams instead.
     */
    @Override
    public void onFilterConfirmed(String filter_code, String class_code, String costlist, String style, String business_code, String character_code, String brand_code) {
        selectBuilder.setLength(0);
        if (EmptyUtils.isNotEmpty(class_code)) {
            selectBuilder.append(class_code).append(",");
        }
        if (EmptyUtils.isNotEmpty(costlist)) {
            selectBuilder.append("startcost").append(costlist).append(",");
            selectBuilder.append("endcost").append(costlist).append(",");
        }
        if (EmptyUtils.isNotEmpty(business_code)) {
            selectBuilder.append(business_code).append(",");
        }
        if (EmptyUtils.isNotEmpty(character_code)) {
            selectBuilder.append(character_code).append(",");
        }
        if (EmptyUtils.isNotEmpty(brand_code)) {
            selectBuilder.append(brand_code).append(",");
        }
        if (selectBuilder.length() > 0) {
            requestGoodsWithFilter(filter_code, selectBuilder.substring(0, selectBuilder.toString().length() - 1), null);
        } else {
            requestGoodsWithFilter(filter_code, "", null);
        }
    }

    /**
     * POSTs to loadUrl for pageNum. With a key, the request carries the base parameters from
     * RequestParams.create, location, city, page, language, token and that single key/value, but
     * not filterParams. Without a key, it sends filterParams with location, city, page and
     * language, and no token. Both branches bind results through bindGoodsList, and only the
     * second steps pageNum back on failure.
     */
    public final void requestGoods(String key, String request_value) {
        refreshLayout.setNoMoreData(false);
        if (EmptyUtils.isNotEmpty(key)) {
            HashMap<String, String> params = RequestParams.create(null, false);
            params.put("shoptype", shopType == null ? "" : shopType);
            params.put("queryname", queryName == null ? "" : queryName);
            params.put("shopid", shopId == null ? "" : shopId);
            params.put(key, request_value);
            params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
            params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
            params.put("ctid", cityId);
            params.put("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0");
            params.put("page", "" + pageNum);
            params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", ""));
            params.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
            EasyHttp.post(loadUrl)
                    .params(params)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils2.show(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String dataC) {
                            IndexDataListBean indexDataListBean = GsonHelper.fromJson(dataC, IndexDataListBean.class);
                            bindGoodsList(indexDataListBean.getMsg().getDatalist());
                        }
                    });
        } else {
            EasyHttp.post(loadUrl)
                    .params(filterParams)
                    .params("shoptype", shopType == null ? "" : shopType)
                    .params("queryname", queryName == null ? "" : queryName)
                    .params("shopid", shopId == null ? "" : shopId)
                    .params("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))
                    .params("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))
                    .params("ctid", cityId)
                    .params("page", "" + pageNum)
                    .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                    .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", ""))
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils2.show(e.getMessage());
                            pageNum--;
                        }

                        @Override
                        public void onSuccess(String dataC) {
                            IndexDataListBean indexDataListBean = GsonHelper.fromJson(dataC, IndexDataListBean.class);
                            bindGoodsList(indexDataListBean.getMsg().getDatalist());
                        }
                    });
        }

    }

    /**
     * Passes the code and value through to requestGoods; the map argument isn't read. filterParams
     * reaches the server only through requestGoods' empty-key branch.
     */
    public final void requestGoodsWithFilter(String filter_code, String request_value, HashMap<String, String> filterParams) {
        requestGoods(filter_code, request_value);
    }

    /**
     * A class picked in the filter dialog loads its child classes for the current query.
     * showClassChildList then hands them to the dialog as brand data.
     */
    @Override
    public void onClassCodeSelected(String class_code) {
        presenter.loadChildClasses(class_code, queryName);
    }

    @Override
    public void showClassChildList(ClassChildListBean classChildListBean) {
        filterHelper.setBrandData(classChildListBean);
    }

    /**
     * When buyNow is set, builds the checkout string proId||shopId|goodsName|1|goodsGgId, for
     * example "12||5|Tea|1|0", and opens order confirmation with cityId as adcode. Otherwise it
     * syncs the cart. Where a cart icon exists, it then refreshes the badge and flies the goods
     * image toward the icon; without one, a toast is shown.
     */
    @Override
    public void onResultWithThreeIds(ResultBean resultBean, String proId, String shopId, String goodsName) {
        orderGoodsValue = "";
        if (buyNow) {
            orderGoodsValue = proId + "||" + shopId + "|" + goodsName + "|1|" + goodsGgId;
            ARouter.getInstance().build("/mall/main/sureorder")
                    .withString("goodsValue", orderGoodsValue)
                    .withString("adcode", cityId)
                    .navigation(this, new LoginInterruptCallback());
        } else {
            //购物车数量同步
            CartSync.syncCart(proId, shopId, 1, goodsGgId);
            if (EmptyUtils.isNotEmpty(cartLayout)) {
                cartLayout.getLocationInWindow(locationArr);
                // The target x is shifted left by the icon width plus 20px: at x 900 with a 96px
                // icon, the image flies to 784.
                locationArr[0] = locationArr[0] - cartLayout.getWidth() - 20;
                updateCartBadge(shopId, cartCountView);
                CartAnimUtils.flyImageFromView(buyAnimView, locationArr, this, buyImageUrl, frameHome);
            } else {
                ToastUtils2.show(AppUtil.getString2(this, R.string.com_s300));
            }
        }
    }

    /**
     * Clears buyNow so the result adds to the cart rather than opening checkout, and uses spec id
     * "0".
     */
    @Override
    public void onAddToCart(String price, String proId, String shopId, boolean sepcStatus, int buyCount, View animView) {
        buyNow = false;
        addToCart(proId, shopId, "0", sepcStatus, buyCount);
    }

    /**
     * Loads goods attributes with the values from the click. showGoodsAttr then opens the spec
     * dialog.
     */
    @Override
    public void onAddToCartWithSpec(String price, String proId, String shopId, String goodsName, boolean sepcStatus, View animView) {
        presenter.loadGoodsAttr(proId, shopId, goodsName, "2");
    }

    /**
     * Resets attrSelections to the server's preselected spec (det.select == 1) for each attribute;
     * if several are marked, the last one wins. It then shows the dialog, stores the goods' spec
     * id and binds the data. onAttrSelected later replaces entries one at a time.
     */
    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean mallGoodsAttrEventBean) {
        attrSelections.clear();
        for (Goodsattr goodsattr : mallGoodsAttrEventBean.getGoodsattr()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getSelect() == 1) {
                    attrSelections.put(goodsattr.getId(), det.getId());
                }
            }
        }
        goodsAttrDialog.show();
        goodsGgId = mallGoodsAttrEventBean.getGoodsinfo().getGg_id();
        goodsAttrDialog.bindGoods(mallGoodsAttrEventBean);
        goodsAttrDialog.updateActionButtons(0);
    }

    /**
     * Computes the new takeout quantity from the stored map for this goods id, keyed by shop id.
     * An existing count gets buyCount added, or 1 when buyCount is 0 or less; without an entry,
     * the quantity is buyCount or 1. Stored 2 with buyCount 0 gives 3. The value is kept in
     * takeoutCount for onResultWithIds.
     */
    @Override
    public void onBuyNow(String shopId, String proId, int buyCount) {
        if (buyCount > 0) {
            takeoutCount = buyCount;
        } else {
            takeoutCount = 1;
        }
        LinkedHashMap<String, Integer> nums = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + proId);
        for (String key : nums.keySet()) {
            if (!key.equals(shopId)) {
                continue;
            } else {
                if (buyCount > 0) {
                    takeoutCount = nums.get(key) + buyCount;
                } else {
                    takeoutCount = nums.get(key) + 1;
                }
                break;
            }
        }
        presenter.addToCart(shopId, takeoutCount + "", proId);
    }

    /**
     * Shows the server message, then saves takeoutCount into the stored map for this goods and
     * shop. It relies on onBuyNow having set the count first.
     */
    @Override
    public void onResultWithIds(ResultBean body, String proId, String shopId) {
        ToastUtils2.show(body.getMsg());
        LinkedHashMap<String, Integer> shopList = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + proId);
        TakeoutCartUtil.save(shopList, shopId, proId, takeoutCount);
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
    }

    public void onRefreshView() {

    }

}
