/*
 * Builds a configurable shop home page from a page description: header banner and tabs, module
 * list, tabbed goods list, footer and an optional asset card. The description comes either from
 * the fragment arguments or from showMainpage. The goods list is paged through pageNum and
 * filtered through filterParams. List tabs, filter tabs, pull-to-refresh and the filter dialog all
 * change that shared state, then send an EasyHttp request whose JSON result is shown by
 * bindListData. Cart, coupon and purchase actions go through the injected presenter, which answers
 * through the show* callbacks. Spec choices from the attribute dialog are collected in
 * selectedAttrs before the spec is looked up again.
 */
package com.brirorex.common.index.fragment;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.common.bean.CapitalCard;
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

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.net.BaseResultObserver.ErrorType;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.ColorUtil;
import app.util.CustomTypefaceSpan;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LinkRouter;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;
import app.util.TakeoutCartUtil;
import app.picker2.ColorItemDecoration;
import app.picker2.ColorSpaceDecoration;
import app.guard.CartAnimUtils;
import app.dialog2.FilterDialog;
import app.core.common.filter.listener.BaseView;
import app.footer.navigation.HomeListHelper;
import app.home.adapter.FragmentTabAdapter;
import app.home.adapter.HomeRecommendAdapter;
import app.home.adapter.TabTitleAdapter;
import app.home.adapter.TitleListAdapter;
import shop.contract.MallPresenter;
import shop.contract.ShopCategoryView;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One object serves as the presenter's view and as the listener for the filter tab views, the
 * filter dialog and the page module adapter, so every callback below reads and writes the same set
 * of public fields.
 */
public class FirstFragment extends BaseFragment<MallPresenter> implements BaseView, ShopCategoryView, FilterDialog.FilterCallback, CommonPageAdapter.GoodsClickListener, View.OnClickListener {

    /**
     * Label of the filter tab whose dialog was opened last. onFilterClick gives it the checked
     * icon, and every other filter action turns that icon back to the unchecked one.
     */
    public TextView selectedFilterView;

    @BindView(R.id.recycleViewMod)
    public RecyclerView recycleViewMod;

    @BindView(R.id.vb)
    public Banner bannerList;

    @BindView(R.id.rlBanner)
    public RCRelativeLayout rlBanner;

    @BindView(R.id.recycleViewType)
    public RecyclerView recycleViewType;

    @BindView(R.id.ftb_filter)
    public FilterTabView ftbFilter;

    @BindView(R.id.ftb_filter_two)
    public FilterTabView ftbFilterTwo;

    @BindView(R.id.rlFilter)
    public RCRelativeLayout rlFilter;

    @BindView(R.id.rlFilterTwo)
    public RCRelativeLayout rlFilterTwo;

    @BindView(R.id.recyclerTitle)
    public RecyclerView recyclerTitle;
    @BindView(R.id.recyclerTitleTwo)
    public RecyclerView recyclerTitleTwo;
    @BindView(R.id.llType)
    public LinearLayout llType;
    @BindView(R.id.llMenu)
    public LinearLayout llMenu;

    @BindView(R.id.recyclerList)
    public RecyclerView recyclerList;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Read by showResultWithParams: when true, a successful add opens order confirmation instead
     * of updating the cart. Every add path sets it just before calling addToCart.
     */
    public boolean buyNow;
    /**
     * Quantity sent by onBuyNow and written to the takeout cache by showResult, so the value must
     * survive from the request until its response.
     */
    public int cartCount;
    public String orderValue;
    /**
     * Spec id of the goods being added: "0" for goods without a spec, otherwise the gg_id stored
     * by showGoodsAttr. It is sent with the request and is the last field of the order string.
     */
    public String goodsGgId;
    @BindView(R.id.ll_content)
    public RelativeLayout ll_content;
    /**
     * Region id, taken from the arguments together with lat and lng, and sent with every list
     * request.
     */
    public String ctid;
    public HomeUtilBean homeUtilData;
    /**
     * listStyle and filterToggle only count taps; their parity picks the list layout and the sort
     * value. pageNum starts at 1, rises with each load-more, and goes back to 1 on refresh, tab
     * switch or filter change.
     */
    public int listStyle, filterToggle, colorType, pageNum = 1;
    /**
     * Filter code to chosen value. Entries stay across tab switches, and the listbyfragid requests
     * send the whole map.
     */
    public HashMap<String, String> filterParams = new HashMap<>();
    public String goodsImageUrl;
    public PageinfoBean pageInfo;
    /**
     * Frag id of the selected list tab. requestDecorateList sends it as id, and initListMenu sets
     * it to the first tab's id.
     */
    public String fragIdValue = "";
    /**
     * Endpoint used by requestFilteredList when a filter code is given, replaced by initFilters on
     * each tab change.
     */
    public String filterUrl;
    /**
     * Filter definitions of the current tab. Filter tab handlers use the code they receive as an
     * index into this list.
     */
    public List<FlterBean> filterBeans;
    public HomeRecommendAdapter goodsAdapter;
    public String shopType;
    public FilterDialog filterPopup;
    /**
     * The two decorations and two layout managers are created once in initListMenu. They are then
     * swapped on recyclerList by onStyleClick and by HomeListHelper.applyLayoutManager.
     */
    public DividerItemDecoration dividerDecoration;
    public ColorSpaceDecoration spaceDecoration;
    public StaggeredGridLayoutManager staggeredManager;
    public LinearLayoutManager linearManager;
    /**
     * Reused buffer, cleared at the start of each onFilterConfirmed.
     */
    public StringBuilder selectedIds = new StringBuilder();
    public String lat;
    public String lng;
    /**
     * Index of the selected list tab; showCodes reloads that tab.
     */
    public int menuPosition;
    /**
     * Start view of the add-to-cart flight animation, captured on the tap that led to the add.
     */
    public View cartItemView;
    /**
     * Stays null when the footer has no cart entry; showResultWithParams then shows a toast
     * instead of the animation.
     */
    public int[] cartAnchor;
    /**
     * True whenever the outer scroll offset is above zero.
     */
    public boolean scrolled;
    /**
     * Attribute id to chosen option id. Insertion order is kept, so the joined option ids follow
     * the order in which attributes first entered the map.
     */
    public Map<String, String> selectedAttrs = new LinkedHashMap<>();
    public MallGoodsAttrDialog attrDialog;
    /**
     * Stays null until initListMenu finds at least one list tab. showCodes and the second title
     * list read it.
     */
    public TitleListAdapter menuAdapter = null;

    @BindView(R.id.tvNoMore)
    public TextView tvNoMore;

    @Override
    public int getLayoutId() {
        return R.layout.com_fragment_first;
    }

    @Override
    public void initViews2() {
        // Builds the dependency component with this fragment as the view in ServiceModule and
        // hands the fragment over. The presenter used by the handlers below comes from this step.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openFirstFragment(this);
    }

    @Override
    public void initListeners() {
        // The dialogs are built before the arguments are read because initFilters passes
        // filterPopup on to HomeListHelper.buildFilterState.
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
            public void onAddToCart(String shopId, String gooId, int attrId) {
                // The true flag makes addToCart also match cached rows by spec id. The dialog
                // closes only after the request has been started.
                buyNow = false;
                addToCart(shopId, gooId, goodsGgId, true, attrId);
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String shopId, String gooId, int attrId) {
                // Same request as adding to cart; buyNow makes the response open order
                // confirmation.
                buyNow = true;
                addToCart(shopId, gooId, goodsGgId, true, attrId);
                attrDialog.dismiss();
            }

            @Override
            public void onAttrSelected(String shopId, String goodsId, String goodsAttrId, String attrId) {
                // Records the choice, then joins every chosen option id with commas and drops the
                // last comma. For example {colour: "3", size: "7"} becomes "3,7", which is sent to
                // look the goods' spec up again.
                selectedAttrs.put(goodsAttrId, attrId);
                StringBuilder s = new StringBuilder();
                for (String key : selectedAttrs.keySet()) {
                    if (key.equals(goodsAttrId)) {
                        selectedAttrs.put(key, attrId);
                    }
                }
                for (String value : selectedAttrs.values()) {
                    s.append(value).append(",");
                }
                // Without a shop id no lookup is sent, but the choice stays recorded.
                if (EmptyUtils.isNotEmpty(shopId)) {
                    presenter.loadGoodsAttr(shopId, goodsId, s.substring(0, s.toString().length() - 1), "2");
                }
            }
        });

        Bundle arguments = getArguments();

        // All page setup below runs only when arguments were passed; otherwise only the scroll and
        // refresh listeners are set up.
        if(EmptyUtils.isNotEmpty(arguments)){
            ctid = arguments.getString("ctid");
            lat = arguments.getString("lat");
            lng = arguments.getString("lng");
            shopType = arguments.getString("shopType");
            // The page description arrives as a Serializable under "data".
            pageInfo = (PageinfoBean) arguments.getSerializable("data");
            if(EmptyUtils.isNotEmpty(pageInfo)){
                bindCapitalCard(ll_content,pageInfo.getAsset_card_show());
            }

            if (pageInfo.getFooter().getDatalist().size() > 0) {
                // The footer entries are posted on EventBus for other subscribers; this fragment
                // only searches them for the cart entry.
                EventBus.getDefault().post(pageInfo.getFooter().getDatalist());
                for (int i = 0; i < pageInfo.getFooter().getDatalist().size(); i++) {
                    if ("cart".equals(pageInfo.getFooter().getDatalist().get(i).getLink_value())) {
                        // Target of the add-to-cart animation: the centre of the cart tab in the footer
                        cartAnchor = new int[2];
                        LogUtil.log("distance", "" + AppUtil.getScreenWidth(getContext()));
                        LogUtil.log("distance", "" + AppUtil.getScreenWidth(getContext()) / pageInfo.getFooter().getDatalist().size() * (i + 1));
                        LogUtil.log("distance", "" + AppUtil.getScreenWidth(getContext()) / pageInfo.getFooter().getDatalist().size());
                        // Centre of the cart's footer slot minus 80 px, using integer division.
                        // For a 1080 px wide screen with 5 entries and the cart at i = 2: 1080/5 =
                        // 216, 216*3 = 648, 648 - 108 = 540, 540 - 80 = 460.
                        cartAnchor[0] = AppUtil.getScreenWidth(getContext()) / pageInfo.getFooter().getDatalist().size() * (i + 1) - AppUtil.getScreenWidth(getContext()) / pageInfo.getFooter().getDatalist().size() / 2 - 80;
                        // The vertical target is a fixed 90 px above the bottom edge of the
                        // screen.
                        cartAnchor[1] = AppUtil.getScreenHeight(getContext()) - 90;
                        break;
                    }
                }
            }
            // A value of "2" for the background image flag means the header uses its plain colour
            // instead.
            if ("2".equals(pageInfo.getHeader().getBgimg_show())) {
                llType.setBackgroundColor(ColorUtil.parseColorOrDefault(pageInfo.getHeader().getBgcolor()));
            }
            // A value of "2" for the fragment flag hides the header tab row; otherwise the tabs
            // are shown in a horizontal list.
            if ("2".equals(pageInfo.getHeader().getFragment_show())) {
                llType.setVisibility(View.GONE);
            } else {
                llType.setVisibility(View.VISIBLE);
                BaseQuickAdapter<FragmentBean, BaseViewHolder> adapter = new FragmentTabAdapter(R.layout.com_item_header_type, pageInfo.getHeader().getFragment());
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleViewType.setLayoutManager(manager);
                recycleViewType.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a header tab posts only its index; switching the page is left to
                        // subscribers of EventChangePage.
                        EventBus.getDefault().post(new EventChangePage(position));
                    }
                });
            }
            // Order matters: banner, then modules, then the list tabs, which create goodsAdapter
            // and the layout objects, then filters for tab 0. Result listeners are attached last.
            initViews();
            HomeListHelper.setupPageAdapter(shopType, ctid, this, getContext(), pageInfo.getModulelist(), recycleViewMod);
            initListMenu(pageInfo.getListdata());
            initFilters(pageInfo, 0);
            if (EmptyUtils.isNotEmpty(ftbFilterTwo)) {
                ftbFilterTwo.setOnSelectResultListener(this);
            }
            if (EmptyUtils.isNotEmpty(ftbFilter)) {
                ftbFilter.setOnSelectResultListener(this);
            }
        }

        // Shows the pinned copy of the list tabs once the inline tabs have scrolled under the
        // status bar and action bar.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                recyclerTitle.getLocationOnScreen(location);
                int locationA = location[1];
                // The two tests compare against the same sum, so exactly one of them applies. With
                // an 80 px sum, llMenu is visible while recyclerTitle's top is at y ≤ 80 and
                // hidden above that.
                if (locationA <= AppUtil.getStatusBarHeight(activity) +  AppUtil.getActionBarHeight(activity)) {
                    llMenu.setVisibility(View.VISIBLE);
                }
                if (locationA > AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity)) {
                    llMenu.setVisibility(View.GONE);
                }
                if (scrollY > 0) {
                    scrolled = true;
                } else {
                    scrolled = false;
                }
            }
        });

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested with the current frag id and filters.
                pageNum++;
                requestDecorateList();
                // Loading is marked finished as soon as the request is queued, without waiting for
                // the response; the end of data is marked later by bindListData.
                smart_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Clears an earlier no-more-data state so paging can resume from page 1.
                smart_refresh.resetNoMoreData();
                requestDecorateList();
                smart_refresh.finishRefresh();
            }
        });
    }

    public final void requestDecorateList() {

            // Loads one page of the selected tab by frag id, sending all stored filter values.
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
                // The page number is lowered with no floor, and load-more is switched off; only
                // initListMenu switches it on again.
                pageNum--;
                smart_refresh.setEnableLoadMore(false);
            }
            @Override
            public void onSuccess(String s) {
                IndexDataListBean bean = GsonHelper.fromJson(s, IndexDataListBean.class);
                bindListData(bean);
            }
        });

    }

    public final void scrollToRecycler() {
        if (EmptyUtils.isNotEmpty(scrollView)) {
            // Puts the list just under the status bar plus 28 dp. For example, top 1200 px, status
            // bar 60 px and 28 dp = 84 px at density 3 give a scroll position of 1224.
            scrollView.scrollTo(0, recyclerList.getTop() - AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(28.0F));
        }
    }

    public final void initViews() {

        // A value of "2" for the carousel show flag hides the banner completely.
        if ("2".equals(pageInfo.getHeader().getCarouselimg_show())) {
            rlBanner.setVisibility(View.GONE);
        } else {
            rlBanner.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerList.getLayoutParams();
            if ("2".equals(pageInfo.getHeader().getCarouselimg_style())) {
                // Style "2" sets the banner container to full width with no margins. The banner
                // height is 41% of the screen width, other styles use 38%, and the division comes
                // first: a 1080 px screen gives 10*41 = 410 or 10*38 = 380.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins(0, 0, 0, 0);
                rlBanner.setLayoutParams(params);
                bannerParams.height = ((AppUtil.getScreenWidth(activity) / 100) * 41);
            } else {
                bannerParams.height = ((AppUtil.getScreenWidth(activity) / 100) * 38);
            }
            bannerList.setLayoutParams(bannerParams);

            // The image list keeps the order of carousel_data, so a clicked banner position
            // indexes the same entry for its link.
            List<String> datas = new ArrayList<>();
            for (Navdata navdata : pageInfo.getHeader().getCarouselimg_data()) {
                datas.add(navdata.getImg());
            }
            bannerList.setAdapter(new ImageBannerAdapter(DataBean.getData(datas), pageInfo.getHeader().getCarouselimg_style()))
                    .setIndicator(new RectangleIndicator(getActivity()))
                    .setIndicatorSpace(BannerUtils.dp2px(4))
                    .setIndicatorRadius(0)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Opens the carousel entry's link with this page's shopType.
                            LinkRouter.openLink(activity,
                                    pageInfo.getHeader().getCarouselimg_data().get(position).getLink_shoptype(),
                                    pageInfo.getHeader().getCarouselimg_data().get(position).getLink_linktype(),
                                    pageInfo.getHeader().getCarouselimg_data().get(position).getLink_value(),
                                    pageInfo.getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on the asset card's exchange, balance and coupon fields. Each route goes through
        // LoginInterruptCallback.
        int id = v.getId();
        if (id == R.id.exchangeMoney) {
            ARouter.getInstance().build("/ixsanix/mall/activity/IxsaNixMainActivity").withInt("fragmentIndex", 2).navigation(getContext(), new LoginInterruptCallback());
        } else if (id == R.id.balance) {
            ARouter.getInstance().build("/gho2o/mine/wallet").navigation(activity, new LoginInterruptCallback());
        } else if (id == R.id.coupon) {
            ARouter.getInstance().build("/common/mine/youhuiquan/myyouhuiquan").navigation(activity, new LoginInterruptCallback());
        }
    }

    public final void initListMenu(final ListdataBean menuData) {
        // With no list tabs, load-more is switched off and the rest is skipped, so goodsAdapter,
        // menuAdapter and the layout objects stay unset.
        if (EmptyUtils.isEmpty2(menuData.getListdata_fragment())) {
            smart_refresh.setEnableLoadMore(false);
            return;
        }

        smart_refresh.setEnableLoadMore(true);
        // Style "2" with descriptions shown gets a white background; style "1" gets a light grey
        // item decoration.
        if ("2".equals(menuData.getNav_style()) &&
                "1".equals(menuData.getListdata_desc_show())) {
            recyclerTitle.setBackgroundColor(Color.WHITE);
        } else if ("1".equals(menuData.getNav_style())) {
            ColorItemDecoration colorItemDecoration = new ColorItemDecoration(0, 0,
                    R.color.color_F5F5F5);
            recyclerTitle.addItemDecoration(colorItemDecoration);
        }
        // Interval "1" uses a grid with one column per tab so all tabs fit in a row; otherwise the
        // tabs scroll horizontally at their own width. The last argument passed to the adapter is
        // the index of the last tab.
        if ("1".equals(menuData.getListdata_interval())) {
            GridLayoutManager titleManager = new GridLayoutManager(activity, menuData.getListdata_fragment().size());
            recyclerTitle.setLayoutManager(titleManager);
            menuAdapter = new TitleListAdapter(R.layout.com_item_list_menu, menuData.getListdata_fragment(),
                    menuData.getListdata_desc_show(), menuData.getNav_style(), menuData.getNav_style_color(), menuData.getListdata_fragment().size() - 1);
        } else {
            menuAdapter = new TitleListAdapter(R.layout.com_item_list_menu_two, menuData.getListdata_fragment(),
                    menuData.getListdata_desc_show(), menuData.getNav_style(), menuData.getNav_style_color(), menuData.getListdata_fragment().size() - 1);
            LinearLayoutManager hLlManager = new LinearLayoutManager(activity);
            hLlManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerTitle.setLayoutManager(hLlManager);
            LinearLayout.LayoutParams paramsTwo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            recyclerTitle.setLayoutParams(paramsTwo);
        }
        // The first tab is selected by default, so its frag id is used for paging from the start.
        if (menuAdapter.getData().size() > 0) {
            fragIdValue = menuAdapter.getData().get(0).getFrag_id() + "";
        }
        recyclerTitle.setAdapter(menuAdapter);
        TabTitleAdapter titleAdapterNew = null;
        // The second title list lives in the pinned menu and mirrors the first one. Both adapters
        // get the same selected position on every tap.
        if (EmptyUtils.isNotEmpty(recyclerTitleTwo)) {
            if ("1".equals(menuData.getListdata_interval())) {
                GridLayoutManager titleManager = new GridLayoutManager(activity, menuData.getListdata_fragment().size());
                titleAdapterNew = new TabTitleAdapter(R.layout.com_item_list_menu, menuData.getListdata_fragment(),
                        menuData.getListdata_desc_show(), menuData.getNav_style(), menuData.getNav_style_color(), menuData.getListdata_fragment().size() - 1);
                recyclerTitleTwo.setLayoutManager(titleManager);
            } else {
                titleAdapterNew = new TabTitleAdapter(R.layout.com_item_list_menu_two, menuData.getListdata_fragment(),
                        menuData.getListdata_desc_show(), menuData.getNav_style(), menuData.getNav_style_color(), menuData.getListdata_fragment().size() - 1);
                LinearLayoutManager hLlManager = new LinearLayoutManager(activity);
                hLlManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerTitleTwo.setLayoutManager(hLlManager);
            }
            recyclerTitleTwo.setAdapter(titleAdapterNew);
            TabTitleAdapter titleAdapter = titleAdapterNew;
            titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tab 0 shows the items embedded in the page description. Any other tab is
                    // fetched from loadmoreurl, or from pageurl when loadmoreurl is empty. The
                    // filters are then rebuilt for the new tab.
                    pageNum = 1;
                    menuPosition = position;
                    fragIdValue = titleAdapter.getData().get(position).getFrag_id() + "";
                    titleAdapter.setSelectedPosition(position);
                    menuAdapter.setSelectedPosition(position);
                    if (position != 0) {
                        requestListByUrl(EmptyUtils.isEmpty2(titleAdapter.getData().get(position).getFrag_info().getLoadmoreurl()) ?
                                titleAdapter.getData().get(position).getFrag_info().getPageurl() : titleAdapter.getData().get(position).getFrag_info().getLoadmoreurl());
                    } else {
                        HomeListHelper.applyLayoutManager(recyclerList, spaceDecoration, dividerDecoration, staggeredManager, linearManager, menuData.getListdata_fragment().get(position).getFrag_info().getDatalist());
                        goodsAdapter.setNewData(menuData.getListdata_fragment().get(position).getFrag_info().getDatalist());
                    }
                    initFilters(pageInfo, position);
                }
            });
        }
        TabTitleAdapter titleAdapterFinal = titleAdapterNew;
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same steps as the pinned list, starting from the inline tabs.
                pageNum = 1;
                menuAdapter.setSelectedPosition(position);
                titleAdapterFinal.setSelectedPosition(position);
                menuPosition = position;
                fragIdValue = menuAdapter.getData().get(position).getFrag_id() + "";
                if (position != 0) {
                    requestListByUrl(EmptyUtils.isEmpty2(menuAdapter.getData().get(position).getFrag_info().getLoadmoreurl()) ? menuAdapter.getData().get(position).getFrag_info().getPageurl() : menuAdapter.getData().get(position).getFrag_info().getLoadmoreurl());
                } else {
                    HomeListHelper.applyLayoutManager(recyclerList, spaceDecoration, dividerDecoration, staggeredManager, linearManager, menuData.getListdata_fragment().get(position).getFrag_info().getDatalist());
                    goodsAdapter.setNewData(menuData.getListdata_fragment().get(position).getFrag_info().getDatalist());
                }
                initFilters(pageInfo, position);
            }
        });
        new GridLayoutManager(activity, 2);
        // Spacing of 16 with a transparent colour is used for the two-column staggered grid; the
        // transparent divider is used for the vertical list.
        spaceDecoration = new ColorSpaceDecoration(16, ContextCompat.getColor(activity, R.color.transparent));
        linearManager = new LinearLayoutManager(activity);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearManager.setAutoMeasureEnabled(false);
        dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_00000000));
        staggeredManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(linearManager);
        // The first tab's embedded items decide the starting layout.
        HomeListHelper.applyLayoutManager(recyclerList, spaceDecoration, dividerDecoration, staggeredManager, linearManager, menuData.getListdata_fragment().get(0).getFrag_info().getDatalist());
        // Custom flag "1" passes standardimg to the adapter; any other value passes customimgurl.
        if ("1".equals(menuData.getListdata_fragment().get(0).getFrag_info().getCustom_flag())) {
            goodsAdapter = new HomeRecommendAdapter(menuData.getListdata_fragment().get(0).getFrag_info().getDatalist(), menuData.getListdata_fragment().get(0).getFrag_info().getStandardimg());
        } else {
            goodsAdapter = new HomeRecommendAdapter(menuData.getListdata_fragment().get(0).getFrag_info().getDatalist(), menuData.getListdata_fragment().get(0).getFrag_info().getCustomimgurl());
        }
        // An empty item list shows the no-goods layout instead of a blank list.
        goodsAdapter.setEmptyView(R.layout.com_empty_no_goods, recyclerList);

        recyclerList.setHasFixedSize(false);
        // Nested scrolling is off, so the list scrolls as part of the outer NestedScrollView.
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's own link fields are used when both the shop type and the link type
                // are set; otherwise its use_link is opened with "all".
                if (EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getLink_shoptype()) && EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getLink_linktype())) {
                    LinkRouter.openLink(activity, goodsAdapter.getData().get(position).getLink_shoptype(), goodsAdapter.getData().get(position).getLink_linktype(), goodsAdapter.getData().get(position).getLink_value(), goodsAdapter.getData().get(position).getLink_extend(), shopType);
                } else if (EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getUse_link())) {
                    LinkRouter.openLink(activity, goodsAdapter.getData().get(position).getUse_link().getLink_shoptype(), goodsAdapter.getData().get(position).getUse_link().getLink_linktype(), goodsAdapter.getData().get(position).getUse_link().getLink_value(), goodsAdapter.getData().get(position).getUse_link().getLink_extend(), "all");
                }
            }
        });
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_buy) {
                // The image view and URL are kept for the flight animation in
                // showResultWithParams.
                cartItemView = goodsAdapter.getViewByPosition(recyclerList, position, R.id.iv_goods);
                goodsImageUrl = goodsAdapter.getData().get(position).getImg();
                // An is_det value of "1" marks goods with specs. "waimai" goods open their link
                // page, and all other spec goods load their attributes into the dialog.
                if ("1".equals(goodsAdapter.getData().get(position).getIs_det())) {
                    if ("waimai".equals(goodsAdapter.getData().get(position).getLink_shoptype())) {
                        LinkRouter.openLink(getContext(), goodsAdapter.getData().get(position).getLink_shoptype(), goodsAdapter.getData().get(position).getLink_linktype(), goodsAdapter.getData().get(position).getLink_value(), goodsAdapter.getData().get(position).getLink_extend(), "");
                    } else {
                        presenter.loadGoodsAttr(goodsAdapter.getData().get(position).getShopid(), goodsAdapter.getData().get(position).getId(), goodsAdapter.getData().get(position).getGg_ids(), "2");
                    }
                } else {
                    // Goods without specs are added one at a time with spec id "0", and only when
                    // a shop id exists.
                    buyNow = false;
                    goodsGgId = "0";
                    ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                    if (EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getShopid())) {
                        addToCart(goodsAdapter.getData().get(position).getShopid(), goodsAdapter.getData().get(position).getId(), goodsGgId, false, 1);
                    } else {
                        ToastUtils2.show("店铺id为空");
                    }
                }
            } else if (view.getId() == R.id.tv_lingj) {
                // Logged-in users request codes through the presenter, and showCodes then reloads
                // the current tab. Other users are sent to login.
                if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                    presenter.fetchCodes(goodsAdapter.getData().get(position).getId());
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }
            } else if (view.getId() == R.id.tv_shiyong) {
                LinkRouter.openLink(activity,
                        goodsAdapter.getData().get(position).getUse_link().getLink_shoptype(),
                        goodsAdapter.getData().get(position).getUse_link().getLink_linktype(),
                        goodsAdapter.getData().get(position).getUse_link().getLink_value(),
                        goodsAdapter.getData().get(position).getUse_link().getLink_extend(), "all");
            } else if (view.getId() == R.id.ll_shop || view.getId() == R.id.tv_shop_name) {
                // A shop id of "0" leaves the tap without navigation.
                if (!"0".equals(goodsAdapter.getData().get(position).getShopid())) {
                    ARouter.getInstance().build("/homeservice/shophome").withString("id", goodsAdapter.getData().get(position).getShopid()).navigation();
                }
            }
        });
    }

    @Override
    public void onTabClick(int pageNumber) {
        // Filter tab taps only scroll the list into view.
        scrollToRecycler();
    }

    @Override
    public void onCostSelected(int code, String area) {
        // Resets the previous filter label's icon before applying the new value.
        if (EmptyUtils.isNotEmpty(selectedFilterView)) {
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.iv_filter_no), null);
        }
        pageNum = 1;
        // The value is stored for later listbyfragid requests and also sent alone to filterUrl.
        filterParams.put(filterBeans.get(code).getFilter_code(), area);
        requestWithParams(filterBeans.get(code).getFilter_code(), area, null);

        // Both filter tab views get the same update so the inline and pinned copies show the same
        // state.
        ftbFilter.updateTab(code);
        if (EmptyUtils.isNotEmpty(ftbFilterTwo)) {
            ftbFilterTwo.updateTab(code);
        }
    }

    public final void requestListByUrl(String pageUrl) {

        // GET on the tab's own URL; loginuid falls back to "0" when no uid is stored.
        EasyHttp.get(pageUrl)
                .params("ctid", ctid)
                .params("lat", lat)
                .params("lng", lng)
                .params("page", pageNum + "")
                .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ?
                        PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils2.show(e.getMessage());
                // The page number never drops below 1 here.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(String s) {
                IndexDataListBean dataListBeans = GsonHelper.fromJson(s, IndexDataListBean.class);
                // Copies the nested item list to the top level; bindListData itself reads the
                // nested list.
                dataListBeans.setDatalist(dataListBeans.getMsg().getDatalist());
                onListDataLoaded(dataListBeans);
            }
        });
    }

    public void onListDataLoaded(IndexDataListBean type) {
        bindListData(type);
    }

    public final void bindListData(IndexDataListBean type) {
        // The layout is picked again from each response before the items are shown.
        HomeListHelper.applyLayoutManager(recyclerList, spaceDecoration, dividerDecoration, staggeredManager, linearManager, type.getMsg().getDatalist());
        // Pages after the first are appended, and fewer than 10 items ends paging. For example,
        // page 3 returning 6 items appends them, shows tvNoMore and marks no more data.
        if (pageNum > 1) {
            goodsAdapter.addData(type.getMsg().getDatalist());
            if (type.getMsg().getDatalist().size() < 10) {
                tvNoMore.setVisibility(View.VISIBLE);
                smart_refresh.finishLoadMoreWithNoMoreData();
            } else {
                tvNoMore.setVisibility(View.GONE);
            }
        } else {
            // The first page replaces the list. A short first page ends paging without showing
            // tvNoMore.
            if (type.getMsg().getDatalist().size() < 10) {
                smart_refresh.finishLoadMoreWithNoMoreData();
            }
            goodsAdapter.setNewData(type.getMsg().getDatalist());
        }
    }

    @Override
    public void onSelectResult(FilterResultBean result, int code) {
        if (EmptyUtils.isNotEmpty(selectedFilterView)) {
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.iv_filter_no), null);
        }
        pageNum = 1;
        // Several selected items are joined with commas and the last comma is dropped, so codes a
        // and b give "a,b". A single selection stores its child code unchanged.
        StringBuilder ids = new StringBuilder();
        if (EmptyUtils.isNotEmpty(result.getSelectList())) {
            for (FilterResultBean.MulTypeBean childCode : result.getSelectList()) {
                ids.append(childCode.getItemCode()).append(",");
            }
            filterParams.put(filterBeans.get(code).getFilter_code(), ids.substring(0, ids.toString().length() - 1));
        } else {
            ids.append(result.getChildCode());
            filterParams.put(filterBeans.get(code).getFilter_code(), ids.substring(0, ids.toString().length()));
        }

        LogUtil.log("多选id", ids.toString());
        // An empty code sends the request through the listbyfragid branch, which carries all of
        // filterParams.
        requestWithParams("", "", filterParams);

        ftbFilter.updateTab(code);
        if (EmptyUtils.isNotEmpty(ftbFilterTwo)) {
            ftbFilterTwo.updateTab(code);
        }
    }

    @Override
    public void onStyleClick(int code, ImageView iconViewImageView) {
        if (EmptyUtils.isNotEmpty(selectedFilterView)) {
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);
        }
        // Odd counts switch to the linear list with divider and filter value 0, even counts to the
        // staggered grid with value 1. Since listStyle starts at 0, the first tap gives the grid.
        if (listStyle % 2 != 0) {
            iconViewImageView.setImageResource(R.mipmap.iv_list_type_one);
            filterParams.put(filterBeans.get(code).getFilter_code(), filterBeans.get(code).getFilter_extend().get(0));
            // Each loaded item's style is rewritten so the adapter draws the new layout when
            // notified below.
            for (HomeListDataBean bean : goodsAdapter.getData()) {
                bean.setStyle(filterBeans.get(code).getFilter_extend().get(0));
            }
            recyclerList.removeItemDecoration(spaceDecoration);
            recyclerList.addItemDecoration(dividerDecoration);
            recyclerList.setLayoutManager(linearManager);
        } else {
            iconViewImageView.setImageResource(R.mipmap.iv_list_type_two);
            filterParams.put(filterBeans.get(code).getFilter_code(), filterBeans.get(code).getFilter_extend().get(1));
            for (HomeListDataBean bean : goodsAdapter.getData()) {
                bean.setStyle(filterBeans.get(code).getFilter_extend().get(1));
            }
            recyclerList.removeItemDecoration(dividerDecoration);
            recyclerList.addItemDecoration(spaceDecoration);
            recyclerList.setLayoutManager(staggeredManager);
        }
        goodsAdapter.notifyDataSetChanged();
        listStyle++;
        ftbFilter.updateTab(code);
        if (EmptyUtils.isNotEmpty(ftbFilterTwo)) {
            ftbFilterTwo.updateTab(code);
        }
    }

    @Override
    public void onSortClick(int code, ImageView iconViewImageView, ImageView skipViewImageView) {
        if (EmptyUtils.isNotEmpty(selectedFilterView)) {
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);
        }
        pageNum = 1;
        // Even counts send sort value 0 and odd counts value 1, so the first tap uses value 0.
        // colorType 1 selects one icon set and any other value the other.
        if (filterToggle % 2 == 0) {
            if (EmptyUtils.isNotEmpty(iconViewImageView)) {
                if (colorType == 1) {
                    iconViewImageView.setImageResource(R.mipmap.icon_slat_up);
                    // skipViewImageView is only touched when the first icon view is present.
                    skipViewImageView.setImageResource(R.mipmap.iv_usershop_xia);
                } else {
                    iconViewImageView.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                    skipViewImageView.setImageResource(R.mipmap.iv_down);
                }
            }
            filterParams.put(filterBeans.get(code).getFilter_code(),filterBeans.get(code).getFilter_extend().get(0));
            requestWithParams(filterBeans.get(code).getFilter_code(), filterBeans.get(code).getFilter_extend().get(0), null);
        } else {
            if (EmptyUtils.isNotEmpty(iconViewImageView)) {
                if (colorType == 1) {
                    iconViewImageView.setImageResource(R.mipmap.icon_slat_up_hui);
                    skipViewImageView.setImageResource(R.mipmap.icon_slat_down_green);
                } else {
                    iconViewImageView.setImageResource(R.mipmap.iv_up);
                    skipViewImageView.setImageResource(R.mipmap.iv_shaixuan_down);
                }
            }
            filterParams.put(filterBeans.get(code).getFilter_code(),filterBeans.get(code).getFilter_extend().get(1));
            requestWithParams(filterBeans.get(code).getFilter_code(), filterBeans.get(code).getFilter_extend().get(1), null);
        }
        // The counter is shared by all sort tabs, so alternating between two tabs also alternates
        // their values.
        filterToggle++;

        ftbFilter.updateTab(code);
        if (EmptyUtils.isNotEmpty(ftbFilterTwo)) {
            ftbFilterTwo.updateTab(code);
        }
    }

    @Override
    public void onFilterClick(int code, TextView textView) {
        scrollToRecycler();
        // The tapped label gets the checked icon and is reset by the next filter action.
        selectedFilterView = textView;
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_check), null);
        // The dialog opens for this filter's code; its answer comes back in onFilterConfirmed.
        filterPopup.show(filterBeans.get(code).getFilter_code());
        ftbFilter.updateTab(code);
        if (EmptyUtils.isNotEmpty(ftbFilterTwo)) {
            ftbFilterTwo.updateTab(code);
        }
    }

    /**
     * The map argument is not read; the values it could carry are already in filterParams.
     */
    public void requestWithParams(String code, String value, HashMap<String, String> param) {
        requestFilteredList(code, value);
    }

    public final void requestFilteredList(String code, String value) {
        if (EmptyUtils.isNotEmpty(code)) {
            // With a code, only that one pair goes to filterUrl, along with position, region, uid
            // and page.
            EasyHttp.post(filterUrl).params(code, value)
                    .params("lat", lat)
                    .params("lng", lng)
                    .params("ctid", ctid)
                    .params("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                    .params("page", pageNum + "")
                    .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils2.show(e.getMessage());
                        }
                        @Override
                        public void onSuccess(String s) {
                            IndexDataListBean type = GsonHelper.fromJson(s, IndexDataListBean.class);
                            bindListData(type);
                        }
                    });
        } else {
            // Without a code, all stored filter values are posted to the listbyfragid endpoint.
            EasyHttp.post("appnew.php?c=decorate&act=listbyfragid&datatype=json")
                    .params(filterParams)
                    .params("lat", lat)
                    .params("lng", lng)
                    .params("ctid", ctid)
                    .params("page", pageNum + "")
                    .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                    .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils2.show(e.getMessage());
                // Rolls back a raised page number before signalling the failed load.
                if (pageNum > 1) {
                    pageNum--;
                }
                // The adapter is told the load failed after the page number is rolled back.
                goodsAdapter.loadMoreFail();
            }
            @Override
            public void onSuccess(String s) {
                IndexDataListBean dataListBeans = GsonHelper.fromJson(s, IndexDataListBean.class);
                bindListData(dataListBeans);
            }
        });
        }
    }

    @Override
    public void showMainpage(MainpageOneBean pageInfo) {
        // Runs the same setup as the argument path, minus the asset card, header tabs and footer,
        // using the presenter's copy of the page description.
        this.pageInfo = pageInfo.getPageinfo();
        initViews();
        HomeListHelper.setupPageAdapter(shopType, ctid, this,getContext(), pageInfo.getPageinfo().getModulelist(), recycleViewMod);
        initListMenu(pageInfo.getPageinfo().getListdata());
        initFilters(pageInfo.getPageinfo(), 0);
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> bean) {

    }

    public final void initFilters(PageinfoBean pageinfo, int position) {
        // Rebuilds the filter tabs for the given list tab. The returned definitions, endpoint and
        // icon colour type are used by every filter handler until the next call.
        homeUtilData = HomeListHelper.buildFilterState(filterParams, filterPopup, getContext(), ftbFilter, ftbFilterTwo, smart_refresh, rlFilter, rlFilterTwo, pageinfo.getListdata().getListdata_fragment(), position);
        filterBeans = homeUtilData.getFilterBean();
        filterUrl = homeUtilData.getLoadUrl();
        colorType = homeUtilData.getColorType();
    }

    @Override
    public void onClassCodeSelected(String code) {
        // Brand data for the chosen class arrives later in showClassChild and is handed to the
        // dialog.
        presenter.fetchClassChild(code, "");
    }

    @Override
    public void showCodes(List<GetCodeBean> beans) {
        // Once codes are fetched, the current tab is reloaded from page 1 so its items show the
        // new state.
        pageNum = 1;
        requestListByUrl(EmptyUtils.isEmpty2(menuAdapter.getData().get(menuPosition).getFrag_info().getLoadmoreurl()) ?
                menuAdapter.getData().get(menuPosition).getFrag_info().getPageurl() : menuAdapter.getData().get(menuPosition).getFrag_info().getLoadmoreurl());
    }

    @Override
    public void onFilterConfirmed(String actionType, String catId, String codeTwo, String area, String band, String category, String country) {
        // Joins the non-empty selections with commas. For example catId "5" with band "9" gives
        // "5,9", which is sent under actionType.
        selectedIds.setLength(0);
        if (EmptyUtils.isNotEmpty(catId)) {
            selectedIds.append(catId).append(",");
        }
        if (EmptyUtils.isNotEmpty(codeTwo)) {
            // A cost code goes in twice, once after "startcost" and once after "endcost".
            selectedIds.append("startcost").append(codeTwo).append(",");
            selectedIds.append("endcost").append(codeTwo).append(",");
        }
        if (EmptyUtils.isNotEmpty(band)) {
            selectedIds.append(band).append(",");
        }
        if (EmptyUtils.isNotEmpty(category)) {
            selectedIds.append(category).append(",");
        }
        if (EmptyUtils.isNotEmpty(country)) {
            selectedIds.append(country).append(",");
        }
        // Drop the trailing comma; nothing may have been selected
        requestWithParams(actionType, selectedIds.length() > 0 ? selectedIds.substring(0, selectedIds.toString().length() - 1) : "", null);
    }

    @Override
    public void showClassChild(ClassChildListBean classChild) {
        filterPopup.setBrandData(classChild);
    }

    @Override
    public void showResultWithParams(ResultBean bean, String shopId, String goodsId, String detId, String num) {
        // Cleared so an old order string never outlives a cart-only result.
        orderValue = "";
        if (buyNow) {
            // Fields are joined with pipes, an empty second field and a quantity of 1. For example
            // shop 12, goods 34, det 56 and spec "0" give "12||34|56|1|0".
            orderValue = shopId + "||" + goodsId + "|" + detId + "|" + 1 + "|" + goodsGgId;
            ARouter.getInstance().build("/mall/main/sureorder")
                    .withString("goodsValue", orderValue)
                    .withString("adcode", ctid)
                    .navigation(getContext(),new LoginInterruptCallback());

        } else {
            // The local cart is synced with one unit and the response count; then the image flies
            // to the cart slot, or a toast is shown when there is no slot.
            CartSync.syncCart(shopId, goodsId, 1, num);
            if (EmptyUtils.isNotEmpty(cartAnchor)) {
                CartAnimUtils.flyImageFromView(cartItemView,cartAnchor,getContext(),goodsImageUrl,ll_content);
            } else {
                ToastUtils2.show(AppUtil.getString2(activity,R.string.com_s300));
            }
        }
    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean bean) {
        // The map is rebuilt from options the server marks with select 1, so later choices in
        // onAttrSelected are joined with those defaults.
        selectedAttrs.clear();
        for (Goodsattr goodsattr : bean.getGoodsattr()) {
            for (Det attrBean : goodsattr.getDet()) {
                if (attrBean.getSelect() == 1) {
                    selectedAttrs.put(goodsattr.getId(), attrBean.getId());
                }
            }
        }

        attrDialog.show();
        // The spec id is stored for the dialog's add and buy callbacks, which pass it on to
        // addToCart.
        goodsGgId = bean.getGoodsinfo().getGg_id();
        attrDialog.bindGoods(bean);
        attrDialog.updateActionButtons(0);
    }

    @Override
    public void onAddToCart(String goodsImg, String shopId, String goodsId, boolean toMallFlag, int goodsNum, View ll_goods) {
        // Add from a page module: the view and image are kept for the animation, with no spec and
        // cart mode.
        cartItemView = ll_goods;
        goodsGgId = "0";
        goodsImageUrl = goodsImg;
        buyNow = false;
        addToCart(shopId, goodsId, "0", toMallFlag, goodsNum);
    }

    // Adds the quantity already stored in the local cart for this goods before sending it
    public final void addToCart(String shopId, String goodsId, String gdtId, boolean bodyTypes, int goodsNum) {
        // The local cart is a JSON list of shops, each holding goods rows.
        String cartMsg = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        int goodsNumTwo = goodsNum, gdtCart;
        if (EmptyUtils.isNotEmpty(cartMsg)) {
            List<Goodslisting> tmpCart = BaseApplication.gson.fromJson(cartMsg, new TypeToken<List<Goodslisting>>() {
            }.getType());
            gdtCart = 0;
            for (int i = 0; i < tmpCart.size(); i++) {
                for (int j = 0; j < tmpCart.get(i).getDet().size(); j++) {
                    if (goodsId.equals("" + tmpCart.get(i).getDet().get(j).getGoodsid())) {
                        // In spec mode only the row with the same spec id adds to the new count;
                        // that row's total is also sent as gdtCart.
                        if (bodyTypes) {
                            if (gdtId.equals(tmpCart.get(i).getDet().get(j).getGoodsdetid())) {
                                goodsNumTwo = tmpCart.get(i).getDet().get(j).getGoodsnum() + goodsNum;
                                gdtCart = tmpCart.get(i).getDet().get(j).getGoodsnum() + goodsNum;
                                // The break leaves only the inner loop, so rows of later shops are
                                // still scanned.
                                break;
                            } else {
                                // A row of the same goods with another spec sets gdtCart to its
                                // quantity plus overbuy and restores the requested count.
                                gdtCart = tmpCart.get(i).getDet().get(j).getGoodsnum() + tmpCart.get(i).getDet().get(j).getOverbuy();
                                goodsNumTwo = goodsNum;
                            }
                        } else {
                            // Without spec matching, each row of this goods sets the count, and
                            // the last match wins. A cached 2 plus 1 sends 3.
                            goodsNumTwo = tmpCart.get(i).getDet().get(j).getGoodsnum() + goodsNum;
                        }
                    }
                }
            }
        } else {
            gdtCart = 0;
        }

        // A computed count of 0 falls back to the requested count.
        if (goodsNumTwo == 0) {
            goodsNumTwo = goodsNum;
        }
        presenter.addToCart(gdtId, goodsId, "" + goodsNumTwo, PrefsStore.getLoginStore().getStringOrEmpty("uid"), "" + gdtCart, shopId);
    }

    @Override
    public void onAddToCartWithSpec(String goodsImg, String shopId, String goodsId, String goodsGgId, boolean toMallFlag, View ll_good_item) {
        // Keeps the view and image for the animation; the attribute dialog opened by showGoodsAttr
        // takes over from here.
        cartItemView = ll_good_item;
        goodsImageUrl = goodsImg;
        presenter.loadGoodsAttr(shopId, goodsId, goodsGgId, "2");
    }


    @Override
    public void onBuyNow(String goodsId, String shopId, int goodsNum) {
        // A non-positive count is treated as 1.
        if (goodsNum > 0) {
            cartCount = goodsNum;
        } else {
            cartCount = 1;
        }
        // The takeout cache maps goods id to quantity for each shop. With 2 stored and goodsNum 0,
        // the count sent is 3.
        LinkedHashMap<String, Integer> cart = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        for (String key : cart.keySet()) {
            if (key.equals(goodsId)) {
                if (goodsNum > 0) {
                    cartCount = cart.get(key) + goodsNum;
                } else {
                    cartCount = cart.get(key) + 1;
                }
                break;
            }
        }
        // showResult later writes the same cartCount back to the cache.
        presenter.addGoodsToCart(goodsId, "" + cartCount, shopId);
    }

    @Override
    public void showResult(ResultBean bean, String shopId, String goodsId) {
        // Shows the server message, then saves cartCount for the goods under its shop's key.
        ToastUtils2.show(bean.getMsg());
        LinkedHashMap<String, Integer> cart = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        TakeoutCartUtil.save(cart, goodsId, shopId, cartCount);
    }

    @Override
    public void showError(ErrorType bean) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    public final void bindCapitalCard(View view,CapitalCard card){
        // The card layout is looked up inside the passed view, ll_content at the only call site.
        ConstraintLayout constraintLayout = view.findViewById(R.id.capitalCard);
        // The card stays hidden when there is no card data, no card layout, or an empty user id.
        if(!EmptyUtils.isNotEmpty(card) || !EmptyUtils.isNotEmpty(constraintLayout) || !EmptyUtils.isNotEmpty(card.getUserid())) {
            if (EmptyUtils.isNotEmpty(constraintLayout)) {
                constraintLayout.setVisibility(View.GONE);
            }
            return;
        }

        AppCompatImageView cardBg = constraintLayout.findViewById(R.id.cardBg);
        CircleImageView userHead = constraintLayout.findViewById(R.id.iv_user_head);
        TextView userName = constraintLayout.findViewById(R.id.userName);
        TextView userId = constraintLayout.findViewById(R.id.userId);
        TextView balance = constraintLayout.findViewById(R.id.balance);
        TextView saveMoney = constraintLayout.findViewById(R.id.saveMoney);
        TextView exchangeMoney = constraintLayout.findViewById(R.id.exchangeMoney);
        TextView coupon = constraintLayout.findViewById(R.id.coupon);
        TextView earnedMoney = constraintLayout.findViewById(R.id.earnedMoney);

        // The three value fields route through onClick to exchange, wallet and coupon pages.
        exchangeMoney.setOnClickListener(this);
        coupon.setOnClickListener(this);
        balance.setOnClickListener(this);

        // The background is loaded only when a URL exists, with an 8-unit rounded placeholder and
        // error image.
        if(EmptyUtils.isNotEmpty(card.getBackimg())){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.capital_card_default)
                    .transform(new RoundedCornersTransformation(8.0F));

            Glide.with(getContext()).load(card.getBackimg())
                    .error(R.mipmap.capital_card_default)
                    .apply(options)
                    .into(cardBg);
        }

        // The avatar is cropped to a circle, and the logo is used while loading or on error.
        Glide.with(getContext())
                .load(card.getUserhead())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.iv_mine_logo).error(R.mipmap.iv_mine_logo))
                .into(userHead);

        userName.setText(card.getUsername());

        userId.setText("Id: " + card.getUserid());

        // The length of the value text marks where the large span ends in applySizeSpans.
        int score = 0;
        if(EmptyUtils.isNotEmpty(card.getScore())){
            score = card.getScore().length();
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(card.getScore());
        // On Android the line separator is one character; applySizeSpans relies on that to skip
        // it.
        sb.append(System.getProperty("line.separator"));
        sb.append("兑换金");

        exchangeMoney.setText(applySizeSpans(sb,score));

        int scost = 0;
        if(EmptyUtils.isNotEmpty(card.getCost())){
            scost = card.getCost().length();
        }
        SpannableStringBuilder cost = new SpannableStringBuilder();
        cost.append(card.getCost());
        cost.append(System.getProperty("line.separator"));
        cost.append("余额");
        balance.setText(applySizeSpans(cost,scost));

        int coup = 0;
        if(EmptyUtils.isNotEmpty(card.getCouponbalance())){
            coup = card.getCouponbalance().length();
        }
        SpannableStringBuilder couponTotal = new SpannableStringBuilder();
        couponTotal.append(card.getCouponbalance());
        couponTotal.append(System.getProperty("line.separator"));
        couponTotal.append("优惠卷(元)");
        coupon.setText(applySizeSpans(couponTotal,coup));

        SpannableStringBuilder make = new SpannableStringBuilder();
        // The currency sign is the first character, and applyPriceSpans styles it separately from
        // the amount.
        make.append("￥");
        make.append(card.getMake());
        earnedMoney.setText(applyPriceSpans(make));

        SpannableStringBuilder province = new SpannableStringBuilder();
        province.append("￥");
        province.append(card.getProvince());
        saveMoney.setText(applyPriceSpans(province));
    }

    public final SpannableStringBuilder applySizeSpans(SpannableStringBuilder sb, int valueLength){
        // The value gets 16 sp and the label after the separator gets 11 sp. For "120", the spans
        // cover 0–3 and 4 to the end, so the separator at index 3 is left out.
        sb.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(16)),0,valueLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)),valueLength+1, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AssetManager mgr= getActivity().getAssets();
        Typeface tf=Typeface.createFromAsset(mgr, "font/DIN-Medium.ttf");
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("default", tf);
        // The DIN typeface covers only the value. It is loaded from assets on every call.
        sb.setSpan(customTypefaceSpan,
                0,
                valueLength,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return sb;
    }

    public final SpannableStringBuilder applyPriceSpans(SpannableStringBuilder sb){
        // The currency sign gets 14 sp, and the typeface covers the amount from index 1 to the
        // end.
        sb.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(14)),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AssetManager mgr= getContext().getAssets();
        Typeface tf=Typeface.createFromAsset(mgr, "font/DIN-Medium.ttf");
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("default", tf);
        sb.setSpan(customTypefaceSpan,
                1,
                sb.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return sb;
    }

}
