/*
 * Builds a home page whose layout comes from a server payload. onResume resolves a location once,
 * requestLocationData asks the presenter for the page, and showMainpage empties frameHome before
 * bindMainpage inflates one of seven header layouts, chosen by the header type string. Header
 * styles with an embedded goods list wire up tab adapters, the shared goodsAdapter, filter tabs
 * and pull-to-refresh; paging, tab, filter and sort callbacks then post to a list URL with
 * EasyHttp and pass the parsed items to setHomeList. Styles headstyle3 and headstyle7 instead host
 * child fragments, which updatePage switches on EventChangePage events. Cart and buy actions go
 * through addToCart or presenter calls whose results come back in showGoodsAttr,
 * showResultWithParams and showResult, all sharing fields such as pageNum, filterParams, adcode,
 * lat, lng, buyNow and goodsGgId.
 */
package com.brirorex.common.index.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.CartSync;
import app.util.ChatRouter;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LinkRouter;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.TakeoutCartUtil;
import app.picker2.ColorSpaceDecoration;
import app.guard.CartAnimUtils;
import app.dialog2.FilterDialog;
import app.dialog2.GoodsShareDialog;
import app.footer.navigation.HomeListHelper;
import app.home.adapter.HomeRecommendAdapter;
import app.home.adapter.SearchKeyAdapter;
import app.home.adapter.TabTitleAdapter;
import app.home.adapter.TitleListAdapter;
import shop.contract.MallPresenter;
import shop.contract.ShopCategoryView;
import app.core.common.filter.listener.BaseView;
import app.location.LocationHelper2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.helper.NetErrorsDialog;
import com.brirorex.baselib.view.AnimationNestedScrollView;
import com.brirorex.baselib.view.ArcView;
import com.brirorex.baselib.view.MyLinearlayout;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.EventChangePage;
import com.brirorex.common.bean.FragmentBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Goodslisting;
import com.brirorex.common.bean.HeaderBean;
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
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.common.index.bean.Navdata;
import com.brirorex.map.bean.PositionBean;
import com.brirorex.map.bean.SecondLocationEventBean;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.toast.ToastUtils2;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MallPresenter's view and as the callback target for the network error dialog, the
 * filter dialog, the filter tabs and goods clicks coming from page adapters. The presenter is
 * wired through the component built in initViews2.
 */
public class HomeSecondFragment extends BaseFragment<MallPresenter> implements BaseView, ShopCategoryView, NetErrorsDialog.OnNetErrorsListener, FilterDialog.FilterCallback, CommonPageAdapter.GoodsClickListener {
	/**
	 * View the fly-to-cart animation starts from. It is set by the buy icon click and the page
	 * adapter add-to-cart callbacks, then read in showResultWithParams once the add result
	 * arrives.
	 */
	private View animSourceView;
	/**
	 * Image URL drawn during the fly-to-cart animation, captured together with animSourceView.
	 */
	private String goodsImg;

	/**
	 * Spec picker dialog. Its listener, set in initListeners, turns attribute choices into
	 * loadGoodsAttr calls and add or buy presses into addToCart.
	 */
	private MallGoodsAttrDialog attrDialog;
	/**
	 * 是否立即购买 否则添加到购物车
	 */
	private boolean buyNow;
	/**
	 * Spec id for the goods being added. It is set from gg_id in showGoodsAttr and forced to "0"
	 * for goods without specs. It is passed as ggid to addToCart and appended to goodsValue on
	 * buy-now.
	 */
	private String goodsGgId;


	/**
	 * Overlay menu opened by every "more" icon, padded at the top by status bar height plus 40dp,
	 * and closed by tapping the overlay itself.
	 */
	@BindView(R2.id.llTopMenu)
	LinearLayout llTopMenu;

    /**
     * Primary tab row above the goods list. It is created in initGoodsList only when listdata
     * fragments exist, and showCodes reads it again to reload the tab at tabPosition.
     */
    private TitleListAdapter titleAdapter = null;

	/**
	 * Count computed in onBuyNow and written to the takeout cart store in showResult, so onBuyNow
	 * has to run before the matching result arrives.
	 */
	private int quantity;

	/**
	 * Order descriptor built in showResultWithParams for the confirm-order route.
	 */
	private String goodsValue;
	/**
	 * Entries of the overlay menu. Their click handlers in initListeners navigate home with a fig
	 * value, open sharing, or open the conversation list.
	 */
	@BindView(R2.id.ll_gr)
	LinearLayout ll_gr;
	@BindView(R2.id.ll_home)
	LinearLayout ll_home;
	@BindView(R2.id.ll_mess)
	LinearLayout ll_mess;
	@BindView(R2.id.ll_sc)
	LinearLayout ll_sc;

	/**
	 * Container that receives the inflated header layout. showMainpage empties it before every
	 * bind, and the share entry snapshots it as a bitmap.
	 */
	@BindView(R2.id.frame_home)
	FrameLayout frameHome;

	/**
	 * Loading overlay, hidden at the start of bindMainpage.
	 */
	@BindView(R2.id.rl_loading)
	RelativeLayout rl_loading;


	/**
	 * Page type sent with every main-page fetch, search route and link. It is read from the "type"
	 * argument (default "all") in initListeners, then replaced by the payload's shoptype in
	 * bindMainpage; onResume compares it against three values to decide how location is resolved.
	 */
	private String shopType;

	/**
	 * Dialog shown by showNetError; its retry action reaches onRetry through the listener
	 * registered in initListeners.
	 */
	private NetErrorsDialog netErrorsDialog;

	/**
	 * 第几页
	 */
	private int pageNum = 1;


	/**
	 * Filter values keyed by filter_code, collected by the filter, style and sort callbacks. The
	 * whole map is posted whenever requestFilteredList runs without a single code, and that
	 * includes every load-more page.
	 */
	private HashMap<String, String> filterParams = new HashMap<>();
	/**
	 * Goods list view of the current header layout, replaced on each bind by initRecyclerViews.
	 */
	private RecyclerView recyclerView;

	/**
	 * Tap counter whose parity selects the list style in onStyleClick: an even count switches to
	 * the two-column staggered grid and an odd count to the vertical list, so starting from 0 the
	 * first tap shows the grid.
	 */
	private int styleToggle;
	/**
	 * Tap counter whose parity selects the sort direction in onSortClick: an even count sends
	 * filter_extend entry 0 and an odd count entry 1.
	 */
	private int filterToggle;
	/**
	 * Adapter shared by every goods list layout. It is created once in initListeners and attached
	 * to each new list view by initGoodsList.
	 */
	private HomeRecommendAdapter goodsAdapter;

	private GoodsShareDialog shareDialog;
	/**
	 * Filter dialog built once in initListeners with this fragment as its callback, so
	 * onClassCodeSelected and onFilterConfirmed originate there.
	 */
	private FilterDialog filterDialog;

	/**
	 * Address text shown by several header styles. When it is empty, those styles fall back to the
	 * stored "address" value.
	 */
	private String address;


	/**
	 * Sort arrows of the tab last tapped in onSortClick; the two fields below hold the matching
	 * arrows of the second filter row. updateFilterIcons resets all of them to the neutral icons.
	 */
	private ImageView sortUpIcon;
	private ImageView sortDownIcon;
	private ImageView sortUpIcon2;
	private ImageView sortDownIcon2;
	/**
	 * Layout managers recreated by initGoodsList for each new list view.
	 * HomeListHelper.applyLayoutManager and onStyleClick choose between them.
	 */
	private StaggeredGridLayoutManager staggeredManager;
	private LinearLayoutManager linearManager;
	/**
	 * Grid spacing decoration and list divider; onStyleClick removes one and adds the other when
	 * the list style changes.
	 */
	private ColorSpaceDecoration colorSpaceDecoration;
	private DividerItemDecoration dividerDecoration;
	/**
	 * Value of the "position" argument, read in onResume. bindMainpage posts the footer list as a
	 * sticky event only when it is 0, and the empty Bundle from newInstance makes getInt return 0.
	 */
	private int fragmentPosition = -1;
	/**
	 * 筛选View
	 */
	private FilterTabView filterTab;
	/**
	 * 筛选布局
	 */
	private RCRelativeLayout filterLayout;
	/**
	 * Second filter container, found only by headstyle1 and headstyle5 together with filterTabTwo.
	 */
	private RCRelativeLayout filterLayoutTwo;

	/**
	 * 纬度
	 */
	private String lat;
	/**
	 * 经度
	 */
	private String lng;
	/**
	 * Filter definitions of the selected list tab, indexed by the position that each filter
	 * callback receives.
	 */
	private List<FlterBean> filterBeans;
	/**
	 * State returned by HomeListHelper.buildFilterState, from which initFilters copies the filter
	 * list, load URL and color type.
	 */
	private HomeUtilBean homeUtilData;
	/**
	 * Carousel image URLs. They are cleared at each bind that has page info and refilled in
	 * carouselimg_data order, so a banner click position indexes carouselimg_data directly.
	 */
	private List<String> carouselUrls = new ArrayList<>();
	/**
	 * Becomes true after a location is picked through an activity result or a PositionBean event.
	 * bindMainpage stamps it onto the first footer item with setChooseCity; refresh and retry
	 * clear it.
	 */
	private boolean locationChanged = false;
	/**
	 * Glide options giving a placeholder while loading and the same error image for both a null
	 * URL and a failed load.
	 */
	private RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
	/**
	 * Share content, taken from the payload's share block when its used flag is 1, otherwise
	 * filled with fallbacks in bindMainpage.
	 */
	private String shareTitle = "";
	private String shareDesc = "";
	private String shareImg = "";
	private String shareLink = "";
	/**
	 * Reused buffer for onFilterConfirmed, emptied at the start of each call.
	 */
	private StringBuilder selectedCodes = new StringBuilder();
	/**
	 * Endpoint for load-more and filter requests. initRecyclerViews and tab clicks assign it, but
	 * every caller runs initFilters afterwards, so the value from HomeListHelper.buildFilterState
	 * is the one in effect.
	 */
	private String loadUrl;
	/**
	 * Filter tab text last opened with onFilterClick. The other filter callbacks swap its icon
	 * back to the unchecked one.
	 */
	private TextView filterIndicator;
	/**
	 * Nested scroll view, set by headstyle1, headstyle4 and headstyle5. scrollToRecycler prefers
	 * it over appBarLayout.
	 */
	private AnimationNestedScrollView scrollView;
	/**
	 * Collapsing app bar, set by headstyle2 and headstyle6.
	 */
	private AppBarLayout appBarLayout;
	/**
	 * Child fragment manager, assigned only by headstyle3 and headstyle7; updatePage relies on it.
	 */
	private FragmentManager childFragmentManager;
	/**
	 * Child fragments for headstyle3 and headstyle7, with FirstFragment at index 0 followed by one
	 * HomeListFragment per header entry. updatePage indexes this list with the event position.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<>();

	/**
	 * Screen point the fly-to-cart animation aims at, computed from the footer entry whose
	 * link_value is "cart"; it stays null when no such entry exists.
	 */
	private int[] carLocation;
	/**
	 * Pull-to-refresh layout of the current header style, found by headstyle1, 2, 4, 5 and 6.
	 */
	private SmartRefreshLayout refreshLayout;
	/**
	 * Second filter tab row, present only in headstyle1 and headstyle5.
	 */
	private FilterTabView filterTabTwo;
	/**
	 * 默认初始化adcode
	 */
	private String adcode;
	/*颜色表示*/
	private int colorType;
	/**
	 * Tab位置
	 */
	private int tabPosition;
	/**
	 * 首次可见时已加载
	 */
	private boolean resumed;

	/**
	 * Sets an empty Bundle so that getArguments is non-null. Later reads then take their defaults:
	 * "type" becomes "all" and "position" becomes 0.
	 */
	public static HomeSecondFragment newInstance() {
		HomeSecondFragment fragment = new HomeSecondFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	/**
	 * Builds the dependency component from getAppComponent and a ServiceModule bound to this view,
	 * then injects this fragment through openHomeSecondFragment.
	 */
	@Override
	public void initViews2() {
		app.component.AppComponent.builder()
		        .networkModule(getAppComponent())
		        .appModule(new ServiceModule(this))
		        .build()
		        .openHomeSecondFragment(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.com_fragment_home;
	}

	/**
	 * Fetches the main page for the current location. An empty adcode falls back to the stored
	 * "adcode", which bindMainpage rewrites after every load; lat and lng are passed as they stand
	 * and may still be null if nothing has set them.
	 */
	private void requestLocationData() {
		if (EmptyUtils.isEmpty2(adcode)) {
			adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
		}
		presenter.fetchMainpage(shopType, adcode, lat, lng);
	}

	/**
	 * One-time wiring of dialogs, the goods adapter and overlay menu clicks. Handlers registered
	 * here read fields such as shopType and shareLink when they fire, so later rebinds change
	 * their behaviour without re-registration.
	 */
	@Override
	public void initListeners() {
		shopType = getArguments().getString("type", "all");
		netErrorsDialog = new NetErrorsDialog(activity);
		netErrorsDialog.setOnNetErrorsListener(this);
		attrDialog = new MallGoodsAttrDialog(getContext());
		attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
			@Override
			public void onClose() {
				attrDialog.dismiss();

			}

			/**
			 * 加入购物车
			 * @param code 商家id
			 * @param goodsid 商品id
			 * @param num 数量
			 */
			@Override
			public void onAddToCart(String code, String goodsid, int num) {
				// Adding from the spec dialog passes judge as true, so addToCart matches cached
				// lines by spec as well, using the goodsGgId recorded in showGoodsAttr.
				buyNow = false;
				addToCart(code, goodsid, goodsGgId, true, num);
				attrDialog.dismiss();
			}

			@Override
			public void onBuy(String code, String str, int num) {
				// buyNow is set before the request so that showResultWithParams routes to order
				// confirmation instead of animating into the cart.
				buyNow = true;

				addToCart(code, str, goodsGgId, true, num);
				attrDialog.dismiss();
			}

			// selectedAttrs is seeded in showGoodsAttr, so putting the new value overwrites that
			// attribute's entry while keeping its place in the LinkedHashMap order.
			@Override
			public void onAttrSelected(String code, String goodsid, String attr, String val) {
				selectedAttrs.put(attr, val);
				StringBuilder id = new StringBuilder();
				Set<String> attrSet = selectedAttrs.keySet();
				for (String attrName : attrSet) {
					if (attrName.equals(attr)) {
						selectedAttrs.put(attrName, val);
					}
				}
				// Joins the selected value ids in attribute order and drops the trailing comma;
				// for example, {color: 12, size: 34} yields "12,34". The map always holds at least
				// the entry just put, so the substring never starts from an empty buffer.
				Collection<String> collection = selectedAttrs.values();
				for (String s : collection) {
					id.append(s);
					id.append(",");
				}
				if (EmptyUtils.isNotEmpty(goodsid)) {
					presenter.loadGoodsAttr(code, goodsid, id.substring(0, id.toString().length() - 1), "2");
				}
			}
		});
		shareDialog = new GoodsShareDialog(getActivity());
		filterDialog = new FilterDialog(getActivity());
		filterDialog.build();
		filterDialog.setCancelOnOutside(true);
		filterDialog.setCallback(this);
		// Grid spacing of 16 drawn in transparent colour, paired with a divider whose drawable is
		// set just below; onStyleClick and HomeListHelper switch between the two.
		colorSpaceDecoration = new ColorSpaceDecoration(16, ContextCompat.getColor(activity, R.color.transparent));
		dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);

		dividerDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_00000000));
		// Created with an empty list and an empty string, then reused for every header style;
		// initGoodsList attaches it to each new list view.
		goodsAdapter = new HomeRecommendAdapter(new ArrayList(), "");
		goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Prefers the item's own link when both shoptype and linktype are non-empty,
				// forwarding the current shopType. Otherwise it falls back to use_link with the
				// type fixed to "all". Items with neither link are ignored.
				if (EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getLink_shoptype()) && EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getLink_linktype())) {
					LinkRouter.openLink(activity, goodsAdapter.getData().get(position).getLink_shoptype(), goodsAdapter.getData().get(position).getLink_linktype(), goodsAdapter.getData().get(position).getLink_value(), goodsAdapter.getData().get(position).getLink_extend(), shopType);
				} else if (EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getUse_link())) {
					LinkRouter.openLink(activity, goodsAdapter.getData().get(position).getUse_link().getLink_shoptype(), goodsAdapter.getData().get(position).getUse_link().getLink_linktype(), goodsAdapter.getData().get(position).getUse_link().getLink_value(), goodsAdapter.getData().get(position).getUse_link().getLink_extend(), "all");
				}
			}
		});

		goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			if (view.getId() == R.id.iv_buy) {

				// Records the goods image view and URL first, so the fly animation in
				// showResultWithParams knows where to start if the add succeeds.
				animSourceView = goodsAdapter.getViewByPosition(recyclerView, position, R.id.iv_goods);
				goodsImg = goodsAdapter.getData().get(position).getImg();
				//去选择规格
				if ("1".equals(goodsAdapter.getData().get(position).getIs_det())) {
					// For goods flagged with is_det "1", takeout ("waimai") goods open their link,
					// while other goods load spec data; the spec dialog is opened later by
					// showGoodsAttr.
					if ("waimai".equals(goodsAdapter.getData().get(position).getLink_shoptype())) {
						LinkRouter.openLink(getContext(), goodsAdapter.getData().get(position).getLink_shoptype(), goodsAdapter.getData().get(position).getLink_linktype(), goodsAdapter.getData().get(position).getLink_value(), goodsAdapter.getData().get(position).getLink_extend(), "");
					} else {
						presenter.loadGoodsAttr(goodsAdapter.getData().get(position).getShopid(), goodsAdapter.getData().get(position).getId(), goodsAdapter.getData().get(position).getGg_ids(), "2");
					}
				} else {
					ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
					buyNow = false;
					// Goods without specs are added directly as one unit with spec "0" and judge
					// false, so addToCart adds to any cached count for that goods id regardless of
					// spec.
					goodsGgId = "0";
					if (EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getShopid())) {
						addToCart(goodsAdapter.getData().get(position).getShopid(), goodsAdapter.getData().get(position).getId(), goodsGgId, false, 1);
					} else {
						ToastUtils2.show("店铺id为空");
					}
				}
			} else if (view.getId() == R.id.tv_lingj) {
				// Coupon claim needs the stored "islogin" flag; otherwise the login route opens. A
				// successful fetch returns in showCodes, which reloads the current tab.
				if (PrefsStore.getLoginStore().getBoolean("islogin")) {
					presenter.fetchCodes(goodsAdapter.getData().get(position).getId());
				} else {
					ARouter.getInstance().build("/login/login").navigation();
				}
			} else if (view.getId() == R.id.tv_shiyong) {
				LinkRouter.openLink(activity, goodsAdapter.getData().get(position).getUse_link().getLink_shoptype(), goodsAdapter.getData().get(position).getUse_link().getLink_linktype(), goodsAdapter.getData().get(position).getUse_link().getLink_value(), goodsAdapter.getData().get(position).getUse_link().getLink_extend(), "all");
			} else if (view.getId() == R.id.ll_shop || view.getId() == R.id.tv_shop_name) {
				// A shopid of "0" means there is no shop page, so the tap does nothing.
				if (!"0".equals(goodsAdapter.getData().get(position).getShopid())) {
					ARouter.getInstance().build("/homeservice/shophome")
							.withString("id", goodsAdapter.getData().get(position).getShopid())
							.navigation();
				}
			}
		});
		llTopMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping anywhere on the overlay hides it again; the "more" icons in each header
				// style show it.
				llTopMenu.setVisibility(View.GONE);
			}
		});
		ll_home.setOnClickListener(view -> {
			// Both home entries use the same route and differ only in the fig extra, "1" here and
			// "4" for ll_gr.
			ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation(activity);

		});
		ll_sc.setOnClickListener(view -> {
			// When the payload supplied both a share image and a link, those are shared with a
			// bitmap of frameHome.
			if (EmptyUtils.isNotEmpty(shareImg) && EmptyUtils.isNotEmpty(shareLink)) {
				shareDialog.setShareData(shareTitle, shareDesc, shareImg, shareLink, BannerHelper.viewToBitmap(frameHome));
				shareDialog.show3();
			} else {
				try {
					// Fallback share with an empty image and the token as the link; any exception
					// while building or showing it is caught, so the tap then does nothing.
					shareDialog.setShareData(shareTitle, shareDesc, EmptyUtils.isEmpty2(shareImg) ? "" : shareImg, EmptyUtils.isEmpty2(shareLink) ? BaseApplication.getInstance().getToken() : shareLink, BannerHelper.viewToBitmap(frameHome));
					shareDialog.show3();
				} catch (Exception e) {
				}
			}

		});

		ll_gr.setOnClickListener(view ->
				ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "4").navigation(activity));
		ll_mess.setOnClickListener(view -> ChatRouter.openConversationList());
	}

	/**
	 * The filter dialog reports a chosen class code; the child classes come back in showClassChild
	 * and are fed to the dialog as brand data.
	 */
	@Override
	public void onClassCodeSelected(String classCode) {
		presenter.fetchClassChild(classCode, "");
	}

	private void initSmartRefresh() {
		refreshLayout.setEnableAutoLoadMore(false);
		// Auto load-more is off, so pages load only when the user pulls up. The listeners are
		// attached to the refresh layout found by the current bind.
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout layout) {
				// A refresh starts from page 1 and clears locationChanged, then refetches the
				// whole main page, which rebuilds frameHome through showMainpage.
				pageNum = 1;
				locationChanged = false;
				refreshLayout.setEnableLoadMore(true);
				requestLocationData();

				// The refresh indicator is closed right after the request is issued rather than
				// when the response arrives.
				refreshLayout.finishRefresh();

			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout layout) {
				// Load-more advances the page and posts the full filterParams to loadUrl; if that
				// request fails, requestFilteredList's error path decrements pageNum again.
				pageNum++;
				requestFilteredList("", "");
				refreshLayout.finishLoadMore();
			}
		});
	}

	/**
	 * 滑动到新的位置
	 */
	private void scrollToRecycler() {
		// Scrolls so that the goods list top sits below the status bar and a 110dp band. For
		// example, with the list top at 1200px, a 60px status bar and dpToPx(110) giving 330px,
		// the target is 810px. Collapsing app bar layouts instead collapse the bar.
		if (EmptyUtils.isNotEmpty(scrollView)) {
			scrollView.smoothScrollTo(0, recyclerView.getTop() - AppUtil.getStatusBarHeight(activity) - AppUtil.dpToPx(110));
		} else if (EmptyUtils.isNotEmpty(appBarLayout)) {
			appBarLayout.setExpanded(false);
		}

	}

	private void bindMainpage(MainpageOneBean data) {
		rl_loading.setVisibility(View.GONE);

		// The server's ctid becomes the working adcode and is saved as "adcode". "cadcode" is
		// rewritten only when it already holds a value, so a chosen-city entry stays in step but
		// is never created here.
		adcode = data.getCtid();

		if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
			PrefsStore.getLoginStore().putString2("cadcode", adcode);
		}
		PrefsStore.getLoginStore().putString2("adcode", adcode);

		// Payload share data is used only when its used flag is 1. Otherwise the title falls back
		// to the app name and the token serves as both description and link, with no image.
		if (EmptyUtils.isNotEmpty(data.getPageinfo()) && EmptyUtils.isNotEmpty(data.getPageinfo().getShare()) && data.getPageinfo().getShare().getUsed() == 1) {
			shareTitle = data.getPageinfo().getShare().getShare_title();
			shareDesc = data.getPageinfo().getShare().getShare_desc();
			shareImg = data.getPageinfo().getShare().getShare_img();
			shareLink = data.getPageinfo().getShare().getShare_link();
		} else {
			shareTitle = AppUtil.getString2(getContext(), R.string.app_name);
			shareDesc = BaseApplication.getInstance().getToken();
			shareLink = BaseApplication.getInstance().getToken();
			shareImg = "";
		}

		// When the city is not open, the city error screen is launched with request code 1000.
		// onActivityResult then reads adcode, lat, lng and address from its result.
		if (!data.isOpencity()) {
			Postcard postcard = ARouter.getInstance().build("/gho2o/home/cityerror").withString("content", data.getOpencity_text()).withString("phone", data.getOpencity_mobile()).withString("type", shopType);
			// Completing the postcard resolves the destination class and extras, which lets the
			// fragment build an Intent and use startActivityForResult.
			LogisticsCenter.completion(postcard);
			Intent intent = new Intent(getActivity(), postcard.getDestination());
			intent.putExtras(postcard.getExtras());
			startActivityForResult(intent, 1000);
		} else {
			if (data.getPageinfo() != null) {
				// Lists from a previous bind are cleared so that rebinds do not accumulate
				// fragments or carousel images.
				fragments.clear();
				carouselUrls.clear();

				// The first footer entry carries the locationChanged flag to whatever consumes the
				// sticky footer list.
				if (EmptyUtils.isNotEmpty(data.getPageinfo().getFooter().getDatalist())) {
					data.getPageinfo().getFooter().getDatalist().get(0).setChooseCity(locationChanged);

				}

				// size() is called on the footer list directly, so a null list from the payload is
				// not tolerated here.
				if (data.getPageinfo().getFooter().getDatalist().size() > 0) {

					// Only the fragment at position 0 publishes the footer list as a sticky event.
					if (fragmentPosition == 0) {
						EventBus.getDefault().postSticky(data.getPageinfo().getFooter().getDatalist());
					}

					for (int i = 0; i < data.getPageinfo().getFooter().getDatalist().size(); i++) {
						if ("cart".equals(data.getPageinfo().getFooter().getDatalist().get(i).getLink_value())) {
							carLocation = new int[2];
							// Centre of the cart slot when the screen is split into equal footer
							// slots, shifted left by 45dp. For example, with width 1080 and four
							// entries where the cart is at index 2: 1080/4*3 − 1080/4/2 = 810 −
							// 135 = 675, minus the 45dp offset. Y is screen height minus 90.
							carLocation[0] = (AppUtil.getScreenWidth(getContext()) / data.getPageinfo().getFooter().getDatalist().size() * (i + 1) - AppUtil.getScreenWidth(getContext()) / data.getPageinfo().getFooter().getDatalist().size() / 2) - AppUtil.dpToPxSystem(45.0f);
							carLocation[1] = AppUtil.getScreenHeight(getContext()) - 90;
							break;
						}
					}
				}
				if (EmptyUtils.isNotEmpty(data.getPageinfo().getBackgroudcolor())) {
					frameHome.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getBackgroudcolor()));
				}
				if (EmptyUtils.isNotEmpty(data.getPageinfo().getHeader().getImset())) {
					boolean canshow = data.getPageinfo().getHeader().getImset().isCanshow();
					String url = data.getPageinfo().getHeader().getImset().getUrl();
				}
				// From here on, routes and links use the payload's shoptype instead of the
				// argument.
				shopType = data.getPageinfo().getShoptype();


				// Scroll-view header with a fixed toolbar and a floating second toolbar, hot
				// search keys, carousel, module list, a tab row duplicated in ll_menu, and the
				// goods list.
				if ("headstyle1".equals(data.getPageinfo().getHeader().getType())) {
					View view = LayoutInflater.from(activity).inflate(R.layout.com_layout_headstyleone, null, false);
					frameHome.addView(view);

					scrollView = view.findViewById(R.id.scrollView);
					ImageView iv_header_bg = view.findViewById(R.id.iv_header_bg);
					ImageView iv_down = view.findViewById(R.id.iv_down);
					ImageView iv_message = view.findViewById(R.id.iv_message);
					ImageView iv_message_two = view.findViewById(R.id.iv_message_two);
					ImageView iv_location = view.findViewById(R.id.iv_location);
					LinearLayout ll_position = view.findViewById(R.id.ll_position);
					LinearLayout ll_header = view.findViewById(R.id.ll_header);
					TextView tv_position = view.findViewById(R.id.tv_position);
					TextView tv_position_two = view.findViewById(R.id.tv_position_two);
					TextView tv_hint = view.findViewById(R.id.tv_hint);
					TextView tv_hint_two = view.findViewById(R.id.tv_hint_two);
					RelativeLayout rl_hot = view.findViewById(R.id.rl_hot);
					RelativeLayout rl_hot_two = view.findViewById(R.id.rl_hot_two);
					RelativeLayout rl_search_bg = view.findViewById(R.id.rl_search_bg);
					View view_status = view.findViewById(R.id.view);
					ImageView iv_search_bg = view.findViewById(R.id.iv_search_bg);
					MyLinearlayout ll_hot = view.findViewById(R.id.ll_hot);
					Banner banner = view.findViewById(R.id.banner);
					RecyclerView recycleViewMod = view.findViewById(R.id.recycle_view_mod);
					LinearLayout ll_menu = view.findViewById(R.id.ll_menu);
					RCRelativeLayout rl_banner = view.findViewById(R.id.rl_banner);
					Toolbar toolbar = view.findViewById(R.id.toolbar);
					RelativeLayout toolbar_two = view.findViewById(R.id.toolbar_two);
					ImageView iv_bg = view.findViewById(R.id.iv_bg);
					View view_bg = view.findViewById(R.id.view_bg);
					RecyclerView recycleViewType = view.findViewById(R.id.recycle_view_type);
					RecyclerView recycleViewTypeTwo = view.findViewById(R.id.recycle_view_type_two);
					RecyclerView recycle_view_list = view.findViewById(R.id.recycle_view_list);
					refreshLayout = view.findViewById(R.id.smart_refresh);
					LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
					// The banner height starts at 39% of screen width, e.g. 421px on a 1080px
					// screen; later branches may replace these layout params.
					lp3.height = AppUtil.getScreenWidth(activity) * 39 / 100;
					ArcView arc_view = view.findViewById(R.id.arc_view);
					ImageView iv_more = view.findViewById(R.id.iv_more);
					ImageView iv_more_two = view.findViewById(R.id.iv_more_two);
					ImageView iv_close = view.findViewById(R.id.iv_close);
					ImageView iv_close_two = view.findViewById(R.id.iv_close_two);

					iv_close.setOnClickListener(v -> activity.finish());
					iv_close_two.setOnClickListener(v -> activity.finish());
					iv_more.setOnClickListener(v -> {
						llTopMenu.setVisibility(View.VISIBLE);
						llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
					});
					iv_more_two.setOnClickListener(v -> {
						llTopMenu.setVisibility(View.VISIBLE);
						llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
					});
					filterTab = view.findViewById(R.id.ftb_filter);
					filterLayout = view.findViewById(R.id.rl_filter);
					filterTabTwo = view.findViewById(R.id.ftb_filter_two);
					filterLayoutTwo = view.findViewById(R.id.rl_filter_two);
					// Load-more stays off until initGoodsList finds listdata fragments and enables
					// it.
					refreshLayout.setEnableLoadMore(false);
					toolbar_two.setPadding(AppUtil.dpToPx(12), AppUtil.getStatusBarHeight(activity), AppUtil.dpToPx(12), AppUtil.dpToPx(5));
					// The address from the last location change wins; otherwise the stored
					// "address" value is shown.
					tv_position.setText(EmptyUtils.isNotEmpty(address) ? address : PrefsStore.getLoginStore().getStringOrEmpty("address"));
					tv_position_two.setText(EmptyUtils.isNotEmpty(address) ? address : PrefsStore.getLoginStore().getStringOrEmpty("address"));
					tv_position.setOnClickListener(v -> openSearchAddress());
					tv_position_two.setOnClickListener(v -> openSearchAddress());
					ll_position.setOnClickListener(v -> openSearchAddress());
					iv_down.setOnClickListener(v -> openSearchAddress());
					iv_location.setOnClickListener(v -> openSearchAddress());
					iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
					iv_message_two.setOnClickListener(v -> ChatRouter.openConversationList());
					rl_hot.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());
					rl_hot_two.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());

					// Header height starts at 210dp and shrinks for each hidden part; it is
					// applied to ll_header after the carousel branch.
					int headerHeight = AppUtil.dpToPx(210);

					// Bgimg_show "2" paints one solid header colour across all header views and
					// the status bar. Any other value uses a transparent status bar over the
					// background image.
					if ("2".equals(data.getPageinfo().getHeader().getBgimg_show())) {
						toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						ll_header.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						arc_view.setBgColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						toolbar_two.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						rl_search_bg.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						ImmersionBar.with(this)
								.titleBar(toolbar)
								.statusBarColor(data.getPageinfo().getHeader().getBgcolor()).init();
						view_status.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + 15;
					} else {
						ImmersionBar.with(this)
								.titleBar(toolbar)
								.transparentStatusBar().init();

						// Fill mode "1" stretches the image, "2" centres it unscaled, and any
						// other value fits it inside.
						if ("1".equals(data.getPageinfo().getHeader().getBgimg_fill())) {
							iv_header_bg.setScaleType(ImageView.ScaleType.FIT_XY);
						} else if ("2".equals(data.getPageinfo().getHeader().getBgimg_fill())) {
							iv_header_bg.setScaleType(ImageView.ScaleType.CENTER);
						} else {
							iv_header_bg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						}

						Glide.with(activity).load(data.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_search_bg);
						view_status.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + 15;

						view_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity);

						iv_search_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(50);

						iv_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity) + 15;
						Glide.with(activity).load(data.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_header_bg);
						Glide.with(activity).load(data.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_bg);
					}

					// With search hidden, the header loses the action bar height plus 30dp, and
					// the banner becomes 140dp tall with side margins.
					if ("2".equals(data.getPageinfo().getHeader().getSearch_btn())) {
						rl_hot.setVisibility(View.GONE);
						headerHeight = headerHeight - AppUtil.getActionBarHeight(activity) - AppUtil.dpToPx(30);
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(140));
						layoutParams.setMargins(AppUtil.dpToPxSystem(12), 0, AppUtil.dpToPxSystem(12), 24);
						rl_banner.setLayoutParams(layoutParams);
					} else {
						rl_hot.setVisibility(View.VISIBLE);
						tv_hint.setText(data.getPageinfo().getHeader().getSearch_help());
						tv_hint_two.setText(data.getPageinfo().getHeader().getSearch_help());
						// Each hot key is inflated as its own TextView. A key without link_value
						// passes its name as the link value.
						if ("1".equals(data.getPageinfo().getHeader().getSearch_keys_show())) {
							ll_hot.setVisibility(View.VISIBLE);
							for (int i = 0; i < data.getPageinfo().getHeader().getSearch_keys_value().size(); i++) {
								TextView textView = (TextView) getLayoutInflater().inflate(R.layout.com_item_hot_search, null);
								textView.setPadding(20, 5, 20, 5);
								HeaderBean.Search_keys_value search_keys_value = data.getPageinfo().getHeader().getSearch_keys_value().get(i);
								textView.setText(search_keys_value.getName());
								textView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										LinkRouter.openLink(getContext(), search_keys_value.getLink_shoptype(), search_keys_value.getLink_linktype(), EmptyUtils.isNotEmpty(search_keys_value.getLink_value()) ? search_keys_value.getLink_value() : search_keys_value.getName(), search_keys_value.getLink_extend(), shopType);
									}
								});

								ll_hot.addView(textView);
							}
						} else {
							ll_hot.setVisibility(View.INVISIBLE);
							headerHeight = headerHeight - AppUtil.dpToPx(30);
						}

						// Registered only when the search bar is shown. It reveals the ll_menu tab
						// copy once the tab row reaches 28dp below the status bar, and the search
						// backdrop once the search bar reaches the status bar.
						scrollView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollListener() {
							@Override
							public void onAnimationScroll(float scrollY) {

							}

							@Override
							public void onScrollChanged(int l, int t, int oldl, int oldt) {

								int[] locations1 = new int[2];

								recycleViewType.getLocationOnScreen(locations1);
								int scroll_heights = locations1[1];
								if (scroll_heights <= AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(28)) {
									ll_menu.setVisibility(View.VISIBLE);
								}
								if (scroll_heights > AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(28)) {
									ll_menu.setVisibility(View.GONE);
								}
								int[] locations = new int[2];
								rl_hot.getLocationOnScreen(locations);
								int hot_search_top = locations[1];

								if (!"2".equals(data.getPageinfo().getHeader().getSearch_btn())) {
									if (hot_search_top <= AppUtil.getStatusBarHeight(activity)) {
										rl_search_bg.setVisibility(View.VISIBLE);
									}
									if (hot_search_top > AppUtil.getStatusBarHeight(activity)) {
										rl_search_bg.setVisibility(View.GONE);
									}
								} else {
									if (t >= AppUtil.getStatusBarHeight(activity)) {
										toolbar_two.setVisibility(View.VISIBLE);
									} else {
										toolbar_two.setVisibility(View.GONE);
									}
								}
							}
						});
					}

					// A hidden carousel removes the banner and arc and takes another 60dp off the
					// header.
					if ("2".equals(data.getPageinfo().getHeader().getCarouselimg_show())) {
						rl_banner.setVisibility(View.GONE);
						arc_view.setVisibility(View.GONE);
						headerHeight = headerHeight - AppUtil.dpToPx(60);
					} else {
						rl_banner.setVisibility(View.VISIBLE);
						// Carousel style "2" is edge to edge, 150/360 of screen width tall, with
						// square corners.
						if ("2".equals(data.getPageinfo().getHeader().getCarouselimg_style())) {
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(activity) * 150 / 360);
							layoutParams.setMargins(0, AppUtil.dpToPx(12), 0, 0);
							rl_banner.setLayoutParams(layoutParams);
							rl_banner.setRadius(0);
						}
						for (Navdata navdata : data.getPageinfo().getHeader().getCarouselimg_data()) {
							carouselUrls.add(navdata.getImg());
						}
					}
					// The adapter is set even when the carousel is hidden, in which case
					// carouselUrls is empty.
					banner.setAdapter(new ImageBannerAdapter(DataBean.getData(carouselUrls), data.getPageinfo().getHeader().getCarouselimg_fill()));
					banner.setIndicator(new RectangleIndicator(getActivity()));
					banner.setIndicatorSpace(BannerUtils.dp2px(4));
					banner.setIndicatorRadius(0);
					banner.setOnBannerListener(new OnBannerListener() {
						@Override
						public void OnBannerClick(Object data1, int position) {

							// The click position indexes carouselimg_data, which matches the order
							// in which carouselUrls was filled.
							LinkRouter.openLink(activity, data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);

						}
					});

					ll_header.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
					// initRecyclerViews runs before initFilters so that the filter state's loadUrl
					// wins; initSmartRefresh comes last to attach listeners to this layout's
					// refresh view.
					HomeListHelper.setupPageAdapter(shopType, adcode, this, getContext(), data.getPageinfo().getModulelist(), recycleViewMod);
					initRecyclerViews(recycle_view_list, recycleViewType, recycleViewTypeTwo, data);
					initFilters(data, 0);
					initSmartRefresh();
				} else if ("headstyle2".equals(data.getPageinfo().getHeader().getType())) {
					// App bar header. Its city text opens the choose-city route rather than
					// address search, and the toolbar grows more opaque as the bar collapses.
					View view = LayoutInflater.from(activity).inflate(R.layout.com_layout_headstyletwo, null, false);
					frameHome.addView(view);
					TextView tv_position = view.findViewById(R.id.tv_position);
					ImageView iv_down = view.findViewById(R.id.iv_down);
					TextView tv_hot_search = view.findViewById(R.id.tv_hot_search);
					RelativeLayout rl_hot = view.findViewById(R.id.rl_hot);
					TextView tv_title = view.findViewById(R.id.tv_title);
					ImageView iv_message = view.findViewById(R.id.iv_message);
					Toolbar toolbar = view.findViewById(R.id.toolbar);
					Banner banner = view.findViewById(R.id.banner);
					RecyclerView recycleViewMod = view.findViewById(R.id.recycle_view_mod);
					LinearLayout ll_home = view.findViewById(R.id.ll_home);
					RecyclerView recycleViewType = view.findViewById(R.id.recycle_view_type);
					RecyclerView recycle_view_list = view.findViewById(R.id.recycle_view_list);
					refreshLayout = view.findViewById(R.id.smart_refresh);
					appBarLayout = view.findViewById(R.id.appbar_layout);
					ImageView iv_more = view.findViewById(R.id.iv_more);
					ImageView iv_close = view.findViewById(R.id.iv_close);

					iv_close.setOnClickListener(v -> activity.finish());
					iv_more.setOnClickListener(v -> {
						llTopMenu.setVisibility(View.VISIBLE);
						llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
					});
					filterTab = view.findViewById(R.id.ftb_filter);
					filterLayout = view.findViewById(R.id.rl_filter);
					refreshLayout.setEnableLoadMore(false);

					tv_position.setText(data.getCtname());
					tv_position.setOnClickListener(v ->
							ARouter.getInstance().build("/gho2o/home/choosecity")
									.withString("type", shopType)
									.withString("otherMain", "otherMain")
									.navigation());
					iv_down.setOnClickListener(v ->
							ARouter.getInstance().build("/gho2o/home/choosecity")
									.withString("type", shopType)
									.withString("otherMain", "otherMain")
									.navigation());
					tv_hot_search.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());
					rl_hot.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());
					iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
					// The banner is half the screen width tall.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(activity) / 2);
					banner.setLayoutParams(layoutParams);

					// Search_btn "1" shows the search bar in place of the title; any other value
					// shows the title.
					if ("1".equals(data.getPageinfo().getHeader().getSearch_btn())) {
						tv_title.setVisibility(View.GONE);
						rl_hot.setVisibility(View.VISIBLE);
						tv_hot_search.setText(data.getPageinfo().getHeader().getSearch_help());
					} else {
						tv_title.setText(data.getPageinfo().getHeader().getTitle());
						tv_title.setVisibility(View.VISIBLE);
						rl_hot.setVisibility(View.GONE);
					}

					if ("2".equals(data.getPageinfo().getHeader().getCarouselimg_show())) {
						banner.setVisibility(View.GONE);
					} else {
						banner.setVisibility(View.VISIBLE);
						for (Navdata navdata : data.getPageinfo().getHeader().getCarouselimg_data()) {
							carouselUrls.add(navdata.getImg());
						}
						banner.setAdapter(new ImageBannerAdapter(DataBean.getData(carouselUrls), data.getPageinfo().getHeader().getCarouselimg_fill()));
						banner.setIndicator(new RectangleIndicator(getActivity()));
						banner.setIndicatorSpace(BannerUtils.dp2px(4));
						banner.setIndicatorRadius(0);

						banner.setOnBannerListener(new OnBannerListener() {
							@Override
							public void OnBannerClick(Object data1, int position) {

								LinkRouter.openLink(activity, data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);

							}
						});
					}


					HomeListHelper.setupPageAdapter(shopType, adcode, this, getContext(), data.getPageinfo().getModulelist(), recycleViewMod);
					initRecyclerViews(recycle_view_list, recycleViewType, null, data);

					// Converts the bgtranslation percentage into a starting alpha: (100 − t) × 255
					// / 100, kept to two decimals with half-up rounding, then truncated. For
					// example, t = 30 gives 17850 / 100 = 178.50, which becomes 178. bgtranslation
					// must parse as an integer.
					int alphaValue = new BigDecimal((100 - Integer.parseInt(data.getPageinfo().getHeader().getBgtranslation())) * 255).divide(BigDecimal.valueOf(100), 2, 4).intValue();
					appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
						@Override
						public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
							// Alpha rises one step per pixel of collapse. Starting from 178, an
							// offset of −50 gives 228; at −100 the sum is 278, so the opaque
							// branch uses the raw colour.
							int alpha = alphaValue + Math.abs(verticalOffset);
							if (alpha < 256) {

								toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()), alpha));
								ImmersionBar.with(HomeSecondFragment.this)
										.titleBar(toolbar)
										.statusBarColor(
												ColorUtil.toHexString(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()), alpha))).init();
							} else {
								toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()), 255));
								ImmersionBar.with(HomeSecondFragment.this)
										.titleBar(toolbar)
										.statusBarColor(data.getPageinfo().getHeader().getBgcolor()).init();
							}

						}
					});

					initFilters(data, 0);
					initSmartRefresh();
				} else if ("headstyle3".equals(data.getPageinfo().getHeader().getType())) {

					// Tabbed child-fragment header with no goods list of its own; no refresh
					// layout or filter tabs are set up for this style.
					View view = LayoutInflater.from(activity).inflate(R.layout.com_layout_headstylethree, null, false);
					frameHome.addView(view);
					TextView tv_position = view.findViewById(R.id.tv_position);
					ImageView iv_down = view.findViewById(R.id.iv_down);
					TextView tv_hot_search = view.findViewById(R.id.tv_hot_search);
					RelativeLayout rl_hot = view.findViewById(R.id.rl_hot);
					TextView tv_title = view.findViewById(R.id.tv_title);
					ImageView iv_message = view.findViewById(R.id.iv_message);
					Toolbar toolbar = view.findViewById(R.id.toolbar);
					ImageView iv_header_bg = view.findViewById(R.id.iv_header_bg);
					ImageView iv_more = view.findViewById(R.id.iv_more);
					ImageView iv_close = view.findViewById(R.id.iv_close);

					iv_close.setOnClickListener(v -> activity.finish());
					iv_more.setOnClickListener(v -> {
						llTopMenu.setVisibility(View.VISIBLE);
						llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
					});

					tv_position.setText(data.getCtname());
					tv_position.setOnClickListener(v ->
							ARouter.getInstance().build("/gho2o/home/choosecity")
									.withString("type", shopType)
									.withString("otherMain", "otherMain")
									.navigation());
					iv_down.setOnClickListener(v ->
							ARouter.getInstance().build("/gho2o/home/choosecity")
									.withString("type", shopType)
									.withString("otherMain", "otherMain")
									.navigation());
					tv_hot_search.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());
					rl_hot.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());
					iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
					rl_hot.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation();
						}
					});

					// A leading entry is inserted into the payload's fragment list so that header
					// index 0 is FirstFragment and the later indexes line up with HomeListFragment
					// positions.
					data.getPageinfo().getHeader().getFragment().add(0, new FragmentBean(AppUtil.getString2(activity, R.string.s375)));
					childFragmentManager = getChildFragmentManager();
					FragmentTransaction transaction = childFragmentManager.beginTransaction();
					Fragment firstFragment = new FirstFragment();
					Bundle bundle = new Bundle();
					bundle.putString("ctid", adcode);
					bundle.putString("lat", lat);
					bundle.putString("lng", lng);
					bundle.putString("shopType", shopType);
					bundle.putSerializable("data", data.getPageinfo());
					firstFragment.setArguments(bundle);

					fragments.add(firstFragment);
					// Each HomeListFragment receives its page URL, buy-icon settings, location,
					// its own index and the whole fragment list. All are added to ll_content in
					// one transaction, and updatePage then hides and shows them.
					for (int i = 1; i < data.getPageinfo().getHeader().getFragment().size(); i++) {
						Fragment homeListFragment = new HomeListFragment();
						Bundle bundle1 = new Bundle();
						bundle1.putIntArray("carLoc", carLocation);
						bundle1.putString("shopType", shopType);

						bundle1.putSerializable("advdata", (Serializable) data.getPageinfo().getHeader().getFragment().get(i).getAdvdata());
						bundle1.putString("frag_id", data.getPageinfo().getHeader().getFragment().get(i).getFrag_id() + "");
						bundle1.putString("url", data.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getPageurl());
						bundle1.putString("custom_flag", data.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustom_flag());
						bundle1.putString("standardimg", data.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getStandardimg());
						bundle1.putString("customimgurl", data.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustomimgurl());
						bundle1.putString("ctid", adcode);
						bundle1.putString("lat", lat);
						bundle1.putString("lng", lng);
						bundle1.putInt("position", i);
						bundle1.putString("fragment_show", data.getPageinfo().getHeader().getFragment_show());
						bundle1.putSerializable("fragments", (Serializable) data.getPageinfo().getHeader().getFragment());
						// The header colour is passed on only when the header uses a solid colour.
						if ("2".equals(data.getPageinfo().getHeader().getBgimg_show())) {
							bundle1.putString("color", data.getPageinfo().getHeader().getBgcolor());
						}
						homeListFragment.setArguments(bundle1);
						fragments.add(homeListFragment);
						transaction.add(R.id.ll_content, homeListFragment);
					}
					transaction.add(R.id.ll_content, firstFragment);
					transaction.commit();
					if ("2".equals(data.getPageinfo().getHeader().getBgimg_show())) {
						toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						ImmersionBar.with(this)
								.titleBar(toolbar)
								.statusBarColor(data.getPageinfo().getHeader().getBgcolor()).init();

					} else {
						ImmersionBar.with(this).transparentStatusBar();
						if ("1".equals(data.getPageinfo().getHeader().getBgimg_fill())) {
							iv_header_bg.setScaleType(ImageView.ScaleType.FIT_XY);
						} else if ("2".equals(data.getPageinfo().getHeader().getBgimg_fill())) {
							iv_header_bg.setScaleType(ImageView.ScaleType.CENTER);
						} else {
							iv_header_bg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						}
						Glide.with(activity).load(data.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_header_bg);
					}


					if ("1".equals(data.getPageinfo().getHeader().getSearch_btn())) {
						tv_title.setVisibility(View.GONE);
						rl_hot.setVisibility(View.VISIBLE);
						tv_hot_search.setText(data.getPageinfo().getHeader().getSearch_help());
					} else {
						tv_title.setText(data.getPageinfo().getHeader().getTitle());
						tv_title.setVisibility(View.VISIBLE);
						rl_hot.setVisibility(View.GONE);
					}
				} else if ("headstyle4".equals(data.getPageinfo().getHeader().getType())) {
					// Nested-scroll header with a back button and an optional cart icon, both
					// tinted from payload colours.
					View view = LayoutInflater.from(activity).inflate(R.layout.com_layout_main_header_style4, null, false);
					frameHome.addView(view);

					RelativeLayout rl_header = view.findViewById(R.id.rl_header);
					scrollView = view.findViewById(R.id.nsv);
					Toolbar toolbar = view.findViewById(R.id.toolbar);
					ImageView iv_back = view.findViewById(R.id.iv_back);
					ImageView iv_cart = view.findViewById(R.id.iv_cart);
					TextView tv_hot_search = view.findViewById(R.id.tv_hot_search);
					TextView tv_title = view.findViewById(R.id.tv_title);
					TextView tv_type = view.findViewById(R.id.tv_type);
					RelativeLayout rl_hot = view.findViewById(R.id.rl_hot);
					Banner banner = view.findViewById(R.id.banner);
					RCRelativeLayout rl_banner = view.findViewById(R.id.rl_banner);
					refreshLayout = view.findViewById(R.id.smart_refresh);
					RecyclerView recycleViewMod = view.findViewById(R.id.recycle_view_mod);
					filterTab = view.findViewById(R.id.ftb_filter);
					filterLayout = view.findViewById(R.id.rl_filter);
					RecyclerView recycleViewType = view.findViewById(R.id.recycle_view_type);
					RecyclerView recycleView = view.findViewById(R.id.recycle_view_list);
					refreshLayout.setEnableLoadMore(false);
					iv_back.setColorFilter(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getRebackcolor()));

					iv_back.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							activity.finish();
						}
					});

					toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
					rl_hot.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getSearchbackcolor()));
					ImmersionBar.with(HomeSecondFragment.this)
							.titleBar(toolbar)
							.statusBarColor(data.getPageinfo().getHeader().getBgcolor()).init();
					if ("1".equals(data.getPageinfo().getHeader().getSearch_btn())) {
						rl_hot.setVisibility(View.VISIBLE);
						tv_hot_search.setText(data.getPageinfo().getHeader().getSearch_help());
					} else {
						rl_hot.setVisibility(View.GONE);
					}

					// The fixed title in the asset font shows only when both showcatset and
					// showcatname are "2".
					if ("2".equals(data.getPageinfo().getHeader().getShowcatset())) {
						if ("2".equals(data.getPageinfo().getHeader().getShowcatname())) {
							tv_title.setVisibility(View.VISIBLE);
							Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/pingfang.TTF");
							tv_title.setTypeface(typeface);
							tv_title.setText("同城好店");
						} else {
							tv_title.setVisibility(View.GONE);
						}
					} else {
						tv_title.setVisibility(View.GONE);
					}

					// The cart icon shows only when both showcartset and showcart are "1".
					if ("1".equals(data.getPageinfo().getHeader().getShowcartset())) {
						if ("1".equals(data.getPageinfo().getHeader().getShowcart())) {
							iv_cart.setVisibility(View.VISIBLE);
							iv_cart.setColorFilter(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getCartcolor()));
						} else {
							iv_cart.setVisibility(View.GONE);
						}
					} else {
						iv_cart.setVisibility(View.GONE);
					}
					if ("2".equals(data.getPageinfo().getHeader().getCarouselimg_show())) {
						banner.setVisibility(View.GONE);
					} else {
						// Carousel style "1" gives a 140dp rounded banner with margins; other
						// values give a 155dp edge-to-edge banner.
						if ("1".equals(data.getPageinfo().getHeader().getCarouselimg_style())) {
							rl_banner.setRadius(6);
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(140));
							layoutParams.setMargins(AppUtil.dpToPx(12), AppUtil.dpToPx(10), AppUtil.dpToPx(12), 0);
							rl_banner.setLayoutParams(layoutParams);

						} else {
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(155));
							layoutParams.setMargins(0, 0, 0, 0);
							rl_banner.setLayoutParams(layoutParams);
						}

						banner.setVisibility(View.VISIBLE);
						for (Navdata navdata : data.getPageinfo().getHeader().getCarouselimg_data()) {
							carouselUrls.add(navdata.getImg());
						}
						banner.setAdapter(new ImageBannerAdapter(DataBean.getData(carouselUrls), data.getPageinfo().getHeader().getCarouselimg_fill()));
						banner.setIndicator(new RectangleIndicator(getActivity()));
						banner.setIndicatorSpace(BannerUtils.dp2px(4));
						banner.setIndicatorRadius(0);
						banner.setOnBannerListener(new OnBannerListener() {
							@Override
							public void OnBannerClick(Object data1, int position) {

								LinkRouter.openLink(activity, data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
							}
						});
					}


					HomeListHelper.setupPageAdapter(shopType, adcode, this, getContext(), data.getPageinfo().getModulelist(), recycleViewMod);
					initRecyclerViews(recycleView, recycleViewType, null, data);

					initFilters(data, 0);
					initSmartRefresh();
				} else if ("headstyle5".equals(data.getPageinfo().getHeader().getType())) {

					// Like headstyle1, but the header height is rebuilt from the action bar height
					// instead of shrinking from 210dp, and toolbar_two follows the animation
					// scroll value.
					View view = LayoutInflater.from(activity).inflate(R.layout.com_layout_headstyle_five, null, false);
					frameHome.addView(view);

					scrollView = view.findViewById(R.id.scrollView);
					ImageView iv_header_bg = view.findViewById(R.id.iv_header_bg);
					ImageView iv_down = view.findViewById(R.id.iv_down);
					ImageView iv_message = view.findViewById(R.id.iv_message);
					ImageView iv_message_two = view.findViewById(R.id.iv_message_two);
					LinearLayout ll_header = view.findViewById(R.id.ll_header);
					TextView tv_position = view.findViewById(R.id.tv_position);
					TextView tv_position_two = view.findViewById(R.id.tv_position_two);
					TextView tv_hint = view.findViewById(R.id.tv_hint);
					TextView tv_hint_two = view.findViewById(R.id.tv_hint_two);
					LinearLayout rl_hot = view.findViewById(R.id.rl_hot);
					LinearLayout rl_hot_two = view.findViewById(R.id.rl_hot_two);
					LinearLayout ll_hot = view.findViewById(R.id.ll_hot);
					RecyclerView recycle_view_hot = view.findViewById(R.id.recycle_view_hot);
					Banner banner = view.findViewById(R.id.banner);
					RecyclerView recycleViewMod = view.findViewById(R.id.recycle_view_mod);
					LinearLayout ll_menu = view.findViewById(R.id.ll_menu);
					RCRelativeLayout rl_banner = view.findViewById(R.id.rl_banner);
					Toolbar toolbar = view.findViewById(R.id.toolbar);
					RelativeLayout toolbar_two = view.findViewById(R.id.toolbar_two);
					ImageView iv_bg = view.findViewById(R.id.iv_bg);
					View view_bg = view.findViewById(R.id.view_bg);
					RecyclerView recycleViewType = view.findViewById(R.id.recycle_view_type);
					RecyclerView recycleViewTypeTwo = view.findViewById(R.id.recycle_view_type_two);
					RecyclerView recycle_view_list = view.findViewById(R.id.recycle_view_list);
					refreshLayout = view.findViewById(R.id.smart_refresh);
					ArcView arc_view = view.findViewById(R.id.arc_view);
					ImageView iv_more = view.findViewById(R.id.iv_more);
					ImageView iv_more_two = view.findViewById(R.id.iv_more_two);
					ImageView iv_close = view.findViewById(R.id.iv_close);
					ImageView iv_close_two = view.findViewById(R.id.iv_close_two);

					iv_close.setOnClickListener(v -> activity.finish());
					iv_close_two.setOnClickListener(v -> activity.finish());
					iv_more.setOnClickListener(v -> {
						llTopMenu.setVisibility(View.VISIBLE);
						llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
					});
					iv_more_two.setOnClickListener(v -> {
						llTopMenu.setVisibility(View.VISIBLE);
						llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
					});
					filterTab = view.findViewById(R.id.ftb_filter);
					filterLayout = view.findViewById(R.id.rl_filter);
					filterTabTwo = view.findViewById(R.id.ftb_filter_two);
					filterLayoutTwo = view.findViewById(R.id.rl_filter_two);
					refreshLayout.setEnableLoadMore(false);

					tv_position.setText(data.getCtname());
					tv_position_two.setText(data.getCtname());

					tv_position.setOnClickListener(v ->
							ARouter.getInstance().build("/gho2o/home/choosecity")
									.withString("otherMain", "otherMain")
									.withString("type", shopType)
									.navigation());
					tv_position_two.setOnClickListener(v ->
							ARouter.getInstance().build("/gho2o/home/choosecity")
									.withString("otherMain", "otherMain")
									.withString("type", shopType)
									.navigation());
					iv_down.setOnClickListener(v ->
							ARouter.getInstance().build("/gho2o/home/choosecity")
									.withString("otherMain", "otherMain")
									.withString("type", shopType)
									.navigation());
					iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
					iv_message_two.setOnClickListener(v -> ChatRouter.openConversationList());
					rl_hot.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());

					rl_hot_two.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());

					int headerHeight = AppUtil.dpToPx(210);
					view_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity);
					if ("2".equals(data.getPageinfo().getHeader().getBgimg_show())) {
						toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						ll_header.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						arc_view.setBgColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						toolbar_two.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						ImmersionBar.with(this)
								.titleBar(toolbar)
								.statusBarColor(data.getPageinfo().getHeader().getBgcolor()).init();
					} else {
						ImmersionBar.with(this)
								.titleBar(toolbar)
								.transparentStatusBar().init();

						if ("1".equals(data.getPageinfo().getHeader().getBgimg_fill())) {
							iv_header_bg.setScaleType(ImageView.ScaleType.FIT_XY);
						} else if ("2".equals(data.getPageinfo().getHeader().getBgimg_fill())) {
							iv_header_bg.setScaleType(ImageView.ScaleType.CENTER);
						} else {
							iv_header_bg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						}

						iv_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity);

						Glide.with(activity).load(data.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_header_bg);
						Glide.with(activity).load(data.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_bg);
					}

					if ("2".equals(data.getPageinfo().getHeader().getSearch_btn())) {
						rl_hot.setVisibility(View.GONE);
						rl_hot_two.setVisibility(View.GONE);
						arc_view.setVisibility(View.GONE);
						ll_hot.setVisibility(View.GONE);
						// Both search branches reset the header to the action bar height. Hot keys
						// add 40dp and a visible carousel adds 80dp; for example, 168 + 120 + 240
						// = 528px at a density where 40dp is 120px.
						headerHeight = AppUtil.getActionBarHeight(activity);
					} else {
						rl_hot.setVisibility(View.VISIBLE);
						tv_hint.setText(data.getPageinfo().getHeader().getSearch_help());
						tv_hint_two.setText(data.getPageinfo().getHeader().getSearch_help());
						headerHeight = AppUtil.getActionBarHeight(activity);
						if ("1".equals(data.getPageinfo().getHeader().getSearch_keys_show())) {

							SearchKeyAdapter searchKeyAdapter = new SearchKeyAdapter(R.layout.com_item_hot_search_five, data.getPageinfo().getHeader().getSearch_keys_value(), data.getPageinfo().getHeader().getSearch_keys_value().size());

							LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
							linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
							recycle_view_hot.setLayoutManager(linearLayoutManager);
							recycle_view_hot.setAdapter(searchKeyAdapter);
							ll_hot.setVisibility(View.VISIBLE);
							recycle_view_hot.setNestedScrollingEnabled(false);

							searchKeyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
								@Override
								public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
									// When link_value is empty, the key's link_chvalue is used as
									// the link value.
									LinkRouter.openLink(getContext(), searchKeyAdapter.getData().get(position).getLink_shoptype(), searchKeyAdapter.getData().get(position).getLink_linktype(), EmptyUtils.isNotEmpty(searchKeyAdapter.getData().get(position).getLink_value()) ? searchKeyAdapter.getData().get(position).getLink_value() : searchKeyAdapter.getData().get(position).getLink_chvalue(), searchKeyAdapter.getData().get(position).getLink_extend(), shopType);
								}
							});
							headerHeight = AppUtil.getActionBarHeight(activity) + AppUtil.dpToPx(40);
						} else {
							ll_hot.setVisibility(View.GONE);
						}
					}

					// The menu copy shows once the tab row reaches the status bar plus action bar
					// height, and the second toolbar shows whenever the scroll value is non-zero.
					AnimationNestedScrollView.OnAnimationScrollListener listener = new AnimationNestedScrollView.OnAnimationScrollListener() {
						@Override
						public void onAnimationScroll(float scrollY) {
							int[] locations1 = new int[2];

							recycleViewType.getLocationOnScreen(locations1);

							int scroll_heights = locations1[1];

							if (scroll_heights <= AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity)) {
								ll_menu.setVisibility(View.VISIBLE);
							}

							if (scroll_heights > AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity)) {
								ll_menu.setVisibility(View.GONE);
							}
							int[] locations = new int[2];
							rl_hot.getLocationOnScreen(locations);
							int hot_search_top = locations[1];

							if (scrollY != 0.0f) {
								toolbar_two.setVisibility(View.VISIBLE);
							} else {
								toolbar_two.setVisibility(View.GONE);
							}
						}

						@Override
						public void onScrollChanged(int l, int t, int oldl, int oldt) {

						}
					};
					scrollView.setOnAnimationScrollListener(listener);


					if ("2".equals(data.getPageinfo().getHeader().getCarouselimg_show())) {
						rl_banner.setVisibility(View.GONE);
						arc_view.setVisibility(View.GONE);
					} else {
						rl_banner.setVisibility(View.VISIBLE);
						arc_view.setVisibility(View.VISIBLE);
						headerHeight += AppUtil.dpToPx(80);
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(activity) * 150 / 360);

						if ("2".equals(data.getPageinfo().getHeader().getCarouselimg_style())) {
							layoutParams.setMargins(0, 0, 0, 0);
							rl_banner.setRadius(0);
						} else {
							// The banner gets a 10dp bottom margin only when both the search bar
							// and hot keys are shown.
							if ("2".equals(data.getPageinfo().getHeader().getSearch_keys_show()) || "2".equals(data.getPageinfo().getHeader().getSearch_btn())) {
								layoutParams.setMargins(AppUtil.dpToPx(12), 0, AppUtil.dpToPx(12), 0);
							} else {
								layoutParams.setMargins(AppUtil.dpToPx(12), 0, AppUtil.dpToPx(12), AppUtil.dpToPx(10));
							}
						}
						rl_banner.setLayoutParams(layoutParams);

						for (Navdata navdata : data.getPageinfo().getHeader().getCarouselimg_data()) {
							carouselUrls.add(navdata.getImg());
						}
						banner.setAdapter(new ImageBannerAdapter(DataBean.getData(carouselUrls), data.getPageinfo().getHeader().getCarouselimg_fill()));
						banner.setIndicator(new RectangleIndicator(getActivity()));
						banner.setIndicatorSpace(BannerUtils.dp2px(4));
						banner.setIndicatorRadius(0);
						banner.setOnBannerListener(new OnBannerListener() {
							@Override
							public void OnBannerClick(Object data1, int position) {

								LinkRouter.openLink(activity, data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
							}
						});
					}


					ll_header.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
					HomeListHelper.setupPageAdapter(shopType, adcode, this, getContext(), data.getPageinfo().getModulelist(), recycleViewMod);
					initRecyclerViews(recycle_view_list, recycleViewType, recycleViewTypeTwo, data);
					initFilters(data, 0);
					initSmartRefresh();
				} else if ("headstyle6".equals(data.getPageinfo().getHeader().getType())) {

					// App bar header with a positioned address line that hides once the bar
					// collapses past 10px, and toolbar alpha that follows the collapse as in
					// headstyle2.
					View view = LayoutInflater.from(activity).inflate(R.layout.com_layout_headstyle_six, null, false);
					frameHome.addView(view);
					TextView tv_position = view.findViewById(R.id.tv_position);
					ImageView iv_down = view.findViewById(R.id.iv_down);
					TextView tv_hot_search = view.findViewById(R.id.tv_hot_search);
					RelativeLayout rl_hot = view.findViewById(R.id.rl_hot);
					TextView tv_title = view.findViewById(R.id.tv_title);
					ImageView iv_message = view.findViewById(R.id.iv_message);
					Toolbar toolbar = view.findViewById(R.id.toolbar);
					Banner banner = view.findViewById(R.id.banner);
					RecyclerView recycleViewMod = view.findViewById(R.id.recycle_view_mod);
					LinearLayout ll_home = view.findViewById(R.id.ll_home);
					RecyclerView recycleViewType = view.findViewById(R.id.recycle_view_type);
					RecyclerView recycle_view_list = view.findViewById(R.id.recycle_view_list);
					refreshLayout = view.findViewById(R.id.smart_refresh);
					appBarLayout = view.findViewById(R.id.appbar_layout);
					ImageView iv_more = view.findViewById(R.id.iv_more);
					ImageView iv_close = view.findViewById(R.id.iv_close);

					ll_home.setPadding(0, AppUtil.getActionBarHeight(getContext()) + 20, 0, 0);

					iv_close.setOnClickListener(v -> activity.finish());
					iv_more.setOnClickListener(v -> {
						llTopMenu.setVisibility(View.VISIBLE);
						llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
					});
					filterTab = view.findViewById(R.id.ftb_filter);
					filterLayout = view.findViewById(R.id.rl_filter);
					refreshLayout.setEnableLoadMore(false);

					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(AppUtil.dpToPx(12), AppUtil.getActionBarHeight(activity) + 38, 0, 0);
					tv_position.setLayoutParams(layoutParams);


					// The address line is prefixed with a string resource and falls back to the
					// stored "address".
					tv_position.setText((AppUtil.getString2(getContext(), R.string.com_s353)) + (EmptyUtils.isNotEmpty(address) ? address : PrefsStore.getLoginStore().getStringOrEmpty("address")));
					tv_position.setOnClickListener(v -> openSearchAddress());
					iv_down.setOnClickListener(v -> openSearchAddress());
					tv_hot_search.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());
					rl_hot.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());

					iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
					LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(activity) / 2);
					banner.setLayoutParams(layoutParams1);

					if ("1".equals(data.getPageinfo().getHeader().getSearch_btn())) {
						tv_title.setVisibility(View.GONE);
						rl_hot.setVisibility(View.VISIBLE);
						tv_hot_search.setText(data.getPageinfo().getHeader().getSearch_help());
					} else {
						tv_title.setText(data.getPageinfo().getHeader().getTitle());
						tv_title.setVisibility(View.VISIBLE);
						rl_hot.setVisibility(View.GONE);
					}
					if ("2".equals(data.getPageinfo().getHeader().getCarouselimg_show())) {
						banner.setVisibility(View.GONE);
					} else {
						banner.setVisibility(View.VISIBLE);
						for (Navdata navdata : data.getPageinfo().getHeader().getCarouselimg_data()) {
							carouselUrls.add(navdata.getImg());
						}
						banner.setAdapter(new ImageBannerAdapter(DataBean.getData(carouselUrls), data.getPageinfo().getHeader().getCarouselimg_fill()));
						banner.setIndicator(new RectangleIndicator(getActivity()));
						banner.setIndicatorSpace(BannerUtils.dp2px(4));
						banner.setIndicatorRadius(0);
						banner.setOnBannerListener(new OnBannerListener() {
							@Override
							public void OnBannerClick(Object data1, int position) {

								LinkRouter.openLink(activity, data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_shoptype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_linktype(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_value(), data.getPageinfo().getHeader().getCarouselimg_data().get(position).getLink_extend(), shopType);
							}
						});
					}
					HomeListHelper.setupPageAdapter(shopType, adcode, this, getContext(), data.getPageinfo().getModulelist(), recycleViewMod);
					initRecyclerViews(recycle_view_list, recycleViewType, null, data);

					int alphaValue = new BigDecimal((100 - Integer.parseInt(data.getPageinfo().getHeader().getBgtranslation())) * 255).divide(BigDecimal.valueOf(100), 2, 4).intValue();
					appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
						@Override
						public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
							int alpha = alphaValue + Math.abs(verticalOffset);
							if (alpha < 256) {

								toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()), alpha));
								ImmersionBar.with(HomeSecondFragment.this)
										.titleBar(toolbar)
										.statusBarColor(ColorUtil.toHexString(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()), alpha)))
										.init();
							} else {
								toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()), 255));
								ImmersionBar.with(HomeSecondFragment.this)
										.titleBar(toolbar)
										.statusBarColor(data.getPageinfo().getHeader().getBgcolor())
										.init();
							}
							if (Math.abs(verticalOffset) > 10) {
								tv_position.setVisibility(View.GONE);
							} else {
								tv_position.setVisibility(View.VISIBLE);
							}

						}
					});
					initFilters(data, 0);
					initSmartRefresh();
				} else if ("headstyle7".equals(data.getPageinfo().getHeader().getType())) {

					// Child-fragment header like headstyle3, with a gradient address line. Header
					// entries without frag_info get no HomeListFragment, so the fragments list can
					// be shorter than the header list.
					View view = LayoutInflater.from(activity).inflate(R.layout.com_layout_headstyle_seven, null, false);
					frameHome.addView(view);
					TextView tv_position = view.findViewById(R.id.tv_position);
					ImageView iv_down = view.findViewById(R.id.iv_down);
					TextView tv_hot_search = view.findViewById(R.id.tv_hot_search);
					RelativeLayout rl_hot = view.findViewById(R.id.rl_hot);
					TextView tv_title = view.findViewById(R.id.tv_title);
					ImageView iv_message = view.findViewById(R.id.iv_message);
					Toolbar toolbar = view.findViewById(R.id.toolbar);
					ImageView iv_header_bg = view.findViewById(R.id.iv_header_bg);
					ImageView iv_more = view.findViewById(R.id.iv_more);
					ImageView iv_close = view.findViewById(R.id.iv_close);

					iv_close.setOnClickListener(v -> activity.finish());
					iv_more.setOnClickListener(v -> {
						llTopMenu.setVisibility(View.VISIBLE);
						llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
					});


					tv_position.setText(EmptyUtils.isNotEmpty(address) ? address : PrefsStore.getLoginStore().getStringOrEmpty("address"));


					tv_position.setSelected(true);
					// The gradient spans an estimated text width of text size times character
					// count, e.g. 42px × 5 = 210px, fading from white to a partly transparent
					// white and clamped beyond that width.
					Shader shader = new LinearGradient(0, 0, tv_position.getPaint().getTextSize() * tv_position.getText().length(), 0,
							Color.parseColor("#FFFFFF"),
							Color.parseColor("#80FFFfff"),
							Shader.TileMode.CLAMP);
					tv_position.getPaint().setShader(shader);
					tv_position.invalidate();
					tv_position.setOnClickListener(v -> openSearchAddress());
					iv_down.setOnClickListener(v -> openSearchAddress());
					tv_hot_search.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());
					rl_hot.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());

					iv_message.setOnClickListener(v -> ChatRouter.openConversationList());

					rl_hot.setOnClickListener(v ->
							ARouter.getInstance().build("/common/searchgoods")
									.withString("type", shopType)
									.navigation());

					data.getPageinfo().getHeader().getFragment().add(0, new FragmentBean(AppUtil.getString2(getContext(), R.string.s375)));
					childFragmentManager = getChildFragmentManager();
					FragmentTransaction transaction = childFragmentManager.beginTransaction();
					Fragment firstFragment = new FirstFragment();
					Bundle bundle = new Bundle();
					bundle.putString("ctid", adcode);
					bundle.putString("shopType", shopType);
					bundle.putString("lat", lat);
					bundle.putString("lng", lng);
					bundle.putSerializable("data", data.getPageinfo());
					firstFragment.setArguments(bundle);

					fragments.add(firstFragment);
					for (int i = 1; i < data.getPageinfo().getHeader().getFragment().size(); i++) {
						if (EmptyUtils.isNotEmpty(data.getPageinfo().getHeader().getFragment().get(i).getFrag_info())) {
							Fragment homeListFragment = new HomeListFragment();
							Bundle bundle1 = new Bundle();
							bundle1.putSerializable("advdata", (Serializable) data.getPageinfo().getHeader().getFragment().get(i).getAdvdata());
							bundle1.putString("frag_id", data.getPageinfo().getHeader().getFragment().get(i).getFrag_id() + "");
							bundle1.putString("url", data.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getPageurl());
							bundle1.putString("custom_flag", data.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustom_flag());
							bundle1.putString("standardimg", data.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getStandardimg());
							bundle1.putString("customimgurl", data.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustomimgurl());
							bundle1.putString("ctid", adcode);
							bundle1.putString("lng", lng);
							bundle1.putString("lat", lat);
							bundle1.putInt("position", i);
							bundle1.putString("fragment_show", data.getPageinfo().getHeader().getFragment_show());
							bundle1.putSerializable("fragments", (Serializable) data.getPageinfo().getHeader().getFragment());
							if ("2".equals(data.getPageinfo().getHeader().getBgimg_show())) {
								bundle1.putString("color", data.getPageinfo().getHeader().getBgcolor());
							}
							homeListFragment.setArguments(bundle1);
							fragments.add(homeListFragment);
							transaction.add(R.id.ll_content, homeListFragment);
						}

					}
					transaction.add(R.id.ll_content, firstFragment);
					transaction.commit();
					if ("2".equals(data.getPageinfo().getHeader().getBgimg_show())) {
						toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(data.getPageinfo().getHeader().getBgcolor()));
						ImmersionBar.with(this)
								.titleBar(toolbar)
								.statusBarColor(data.getPageinfo().getHeader().getBgcolor()).init();

					} else {
						ImmersionBar.with(this).transparentStatusBar();
						if ("1".equals(data.getPageinfo().getHeader().getBgimg_fill())) {
							iv_header_bg.setScaleType(ImageView.ScaleType.FIT_XY);
						} else if ("2".equals(data.getPageinfo().getHeader().getBgimg_fill())) {
							iv_header_bg.setScaleType(ImageView.ScaleType.CENTER);
						} else {
							iv_header_bg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						}
						Glide.with(activity).load(data.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_header_bg);
					}


					if ("1".equals(data.getPageinfo().getHeader().getSearch_btn())) {
						tv_title.setVisibility(View.GONE);
						rl_hot.setVisibility(View.VISIBLE);
						tv_hot_search.setText(data.getPageinfo().getHeader().getSearch_help());
					} else {
						tv_title.setText(data.getPageinfo().getHeader().getTitle());
						tv_title.setVisibility(View.VISIBLE);
						rl_hot.setVisibility(View.GONE);
					}

				}
				// Filter tab results are routed to this fragment for whichever filter tabs the
				// fields hold after the bind.
				if (EmptyUtils.isNotEmpty(filterTabTwo)) {
					filterTabTwo.setOnSelectResultListener(this);
				}

				if (EmptyUtils.isNotEmpty(filterTab)) {
					filterTab.setOnSelectResultListener(this);
				}
			}

		}
	}

	@Override
	public void hideLoading() {
		this.dismissProgress();
	}

	@Override
	public void showLoading() {
		this.showProgress();
	}

	/**
	 * Rebuilds the filter UI for the listdata fragment at position and takes its filter list, load
	 * URL and icon colour type. It runs on each bind and on every tab click.
	 */
	private void initFilters(MainpageOneBean data, int position) {
		homeUtilData = HomeListHelper.buildFilterState(filterParams, filterDialog, getContext(), filterTab, filterTabTwo, refreshLayout, filterLayout, filterLayoutTwo, data.getPageinfo().getListdata().getListdata_fragment(), position);
		filterBeans = homeUtilData.getFilterBean();
		loadUrl = homeUtilData.getLoadUrl();
		colorType = homeUtilData.getColorType();
	}

	/**
	 * Stores the layout's list view before initGoodsList uses it; loadUrl is then preset to the
	 * first fragment's page URL.
	 */
	private void initRecyclerViews(RecyclerView recycle_view_list, RecyclerView recycleViewType, RecyclerView recycleViewTypeTwo, MainpageOneBean data) {
		recyclerView = recycle_view_list;
		initGoodsList(data, data.getPageinfo().getListdata(), recycleViewType, recycleViewTypeTwo);
		if (EmptyUtils.isNotEmpty(data.getPageinfo().getListdata().getListdata_fragment())) {
			loadUrl = data.getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getPageurl();
		}
	}

	private void initGoodsList(MainpageOneBean main, ListdataBean listdata, RecyclerView recycleViewType, RecyclerView recycleViewTypeTwo) {
		// With no listdata fragments there are no tabs or paging: load-more is disabled and marked
		// as finished.
		if (EmptyUtils.isEmpty2(listdata.getListdata_fragment())) {
			refreshLayout.setEnableLoadMore(false);
			refreshLayout.finishLoadMoreWithNoMoreData();
		} else {
			refreshLayout.setEnableLoadMore(true);
			if (EmptyUtils.isNotEmpty(recycleViewTypeTwo)) {
				recycleViewTypeTwo.setBackgroundColor(Color.WHITE);
			}

			// Interval "1" lays the tabs out as a grid with one column per tab; other values use a
			// horizontal scrolling row.
			if ("1".equals(listdata.getListdata_interval())) {
				recycleViewType.setLayoutManager(new GridLayoutManager(activity, listdata.getListdata_fragment().size()));
				titleAdapter = new TitleListAdapter(R.layout.com_item_list_menu, listdata.getListdata_fragment(), listdata.getListdata_desc_show(), listdata.getNav_style(), listdata.getNav_style_color(), listdata.getListdata_fragment().size() - 1);
			} else {
				titleAdapter = new TitleListAdapter(R.layout.com_item_list_menu_two, listdata.getListdata_fragment(), listdata.getListdata_desc_show(), listdata.getNav_style(), listdata.getNav_style_color(), listdata.getListdata_fragment().size() - 1);
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
				linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
				recycleViewType.setLayoutManager(linearLayoutManager);
			}
			recycleViewType.setAdapter(titleAdapter);

			if ("2".equals(listdata.getNav_style()) && "1".equals(listdata.getListdata_desc_show())) {
				recycleViewType.setBackgroundColor(Color.WHITE);
			}
			TabTitleAdapter titleTabAdapter;
			// The second tab row mirrors the first: a tap on either sets the selection on both and
			// updates tabPosition.
			if (EmptyUtils.isNotEmpty(recycleViewTypeTwo)) {

				if ("1".equals(listdata.getListdata_interval())) {
					GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, listdata.getListdata_fragment().size());
					titleTabAdapter = new TabTitleAdapter(R.layout.com_item_list_menu, listdata.getListdata_fragment(), listdata.getListdata_desc_show(), listdata.getNav_style(), listdata.getNav_style_color(), listdata.getListdata_fragment().size() - 1);
					recycleViewTypeTwo.setLayoutManager(gridLayoutManager);
				} else {
					titleTabAdapter = new TabTitleAdapter(R.layout.com_item_list_menu_two, listdata.getListdata_fragment(), listdata.getListdata_desc_show(), listdata.getNav_style(), listdata.getNav_style_color(), listdata.getListdata_fragment().size() - 1);

					LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
					linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
					recycleViewTypeTwo.setLayoutManager(linearLayoutManager);
				}
				recycleViewTypeTwo.setAdapter(titleTabAdapter);

				titleTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
						pageNum = 1;
						titleTabAdapter.setSelectedPosition(position);
						titleAdapter.setSelectedPosition(position);
						tabPosition = position;
						loadUrl = titleTabAdapter.getData().get(position).getFrag_info().getLoadmoreurl();

						// Tab 0 shows the list embedded in the page payload without a request;
						// other tabs fetch their loadmoreurl, or their pageurl when that is empty,
						// starting at page 1.
						if (!(position == 0)) {
							requestListByUrl(EmptyUtils.isEmpty2(titleTabAdapter.getData().get(position).getFrag_info().getLoadmoreurl()) ? titleTabAdapter.getData().get(position).getFrag_info().getPageurl() : titleTabAdapter.getData().get(position).getFrag_info().getLoadmoreurl());
						} else {
							HomeListHelper.applyLayoutManager(recyclerView, colorSpaceDecoration, dividerDecoration, staggeredManager, linearManager, listdata.getListdata_fragment().get(position).getFrag_info().getDatalist());
							goodsAdapter.setNewData(listdata.getListdata_fragment().get(position).getFrag_info().getDatalist());
						}
						initFilters(main, position);
					}
				});
			} else {
				titleTabAdapter = null;
			}
			titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

					pageNum = 1;
					titleAdapter.setSelectedPosition(position);
					if (EmptyUtils.isNotEmpty(titleTabAdapter)) {
						titleTabAdapter.setSelectedPosition(position);
					}

					tabPosition = position;
					loadUrl = titleAdapter.getData().get(position).getFrag_info().getLoadmoreurl();

					if (!(position == 0)) {
						requestListByUrl(EmptyUtils.isEmpty2(titleAdapter.getData().get(position).getFrag_info().getLoadmoreurl()) ? titleAdapter.getData().get(position).getFrag_info().getPageurl() : titleAdapter.getData().get(position).getFrag_info().getLoadmoreurl());
					} else {
						HomeListHelper.applyLayoutManager(recyclerView, colorSpaceDecoration, dividerDecoration, staggeredManager, linearManager, listdata.getListdata_fragment().get(position).getFrag_info().getDatalist());
						goodsAdapter.setNewData(listdata.getListdata_fragment().get(position).getFrag_info().getDatalist());
					}
					initFilters(main, position);
				}
			});


			// Fresh managers are created for every new list view, since a RecyclerView layout
			// manager cannot be attached to two list views at once.
			if (EmptyUtils.isNotEmpty(linearManager)) {
				linearManager = null;
			}
			if (EmptyUtils.isNotEmpty(staggeredManager)) {
				staggeredManager = null;
			}
			linearManager = new LinearLayoutManager(activity);
			linearManager.setOrientation(LinearLayoutManager.VERTICAL);
			linearManager.setAutoMeasureEnabled(false);
			// The grid has two columns and the list is vertical; applyLayoutManager picks between
			// them from the first tab's items.
			staggeredManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
			HomeListHelper.applyLayoutManager(recyclerView, colorSpaceDecoration, dividerDecoration, staggeredManager, linearManager, listdata.getListdata_fragment().get(0).getFrag_info().getDatalist());
			recyclerView.setHasFixedSize(false);
			recyclerView.setNestedScrollingEnabled(false);
			recyclerView.setAdapter(goodsAdapter);
			View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.com_empty_no_goods, null);
			goodsAdapter.setEmptyView(emptyView);
			// Custom_flag "1" selects standardimg as the buy icon; any other value selects
			// customimgurl.
			if ("1".equals(listdata.getListdata_fragment().get(0).getFrag_info().getCustom_flag())) {
				goodsAdapter.setBuyIconUrl(listdata.getListdata_fragment().get(0).getFrag_info().getStandardimg());
			} else {
				goodsAdapter.setBuyIconUrl(listdata.getListdata_fragment().get(0).getFrag_info().getCustomimgurl());
			}
			goodsAdapter.setNewData(listdata.getListdata_fragment().get(0).getFrag_info().getDatalist());
		}
	}

	/**
	 * Applies the layout manager the items call for, then appends when pageNum is above 1 and
	 * replaces otherwise. A page with fewer than 10 items ends paging; for example, page 3
	 * returning 7 items is appended and load-more is closed.
	 */
	private void setHomeList(List<HomeListDataBean> datalist) {
		HomeListHelper.applyLayoutManager(recyclerView, colorSpaceDecoration, dividerDecoration, staggeredManager, linearManager, datalist);
		if (pageNum > 1) {
			goodsAdapter.addData(datalist);
			if (datalist.size() < 10) {
				refreshLayout.finishLoadMoreWithNoMoreData();
			}
		} else {
			if (datalist.size() < 10) {
				refreshLayout.finishLoadMoreWithNoMoreData();
			}
			goodsAdapter.setNewData(datalist);
		}
	}

	/**
	 * Works out the count to send by merging with the cart cached as JSON under "cartMessage".
	 * With no cached match, goodsNum stays 0 and is replaced by num, and overBuy stays 0.
	 */
	private void addToCart(String code, String goodsid, String ggid, boolean judge, int num) {
		int goodsNum = 0;
		int overBuy = 0;
		if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cartMessage"))) {
			List<Goodslisting> goods = BaseApplication.gson.fromJson(PrefsStore.getLoginStore().getStringOrEmpty("cartMessage"), new TypeToken<List<Goodslisting>>() {
			}.getType());
			for (int j = 0; j < goods.size(); j++) {

				// Goods ids are compared as strings. The break exits only the inner loop, so a
				// later cached shop holding the same goods id can overwrite the values.
				for (int k = 0; k < goods.get(j).getDet().size(); k++) {
					if (goodsid.equals("" + goods.get(j).getDet().get(k).getGoodsid())) {
						if (judge) {
							// Same spec: the count becomes cached plus num, e.g. 2 + 1 = 3, and
							// overBuy is the same value. A different spec of the same goods sends
							// num alone, with overBuy set to that line's count plus its overbuy.
							if (ggid.equals(goods.get(j).getDet().get(k).getGoodsdetid())) {
								goodsNum = goods.get(j).getDet().get(k).getGoodsnum() + num;
								overBuy = goods.get(j).getDet().get(k).getGoodsnum() + num;
								break;
							} else {
								goodsNum = num;
								overBuy = goods.get(j).getDet().get(k).getGoodsnum() + goods.get(j).getDet().get(k).getOverbuy();
							}
						} else {
							goodsNum = goods.get(j).getDet().get(k).getGoodsnum() + num;
						}

					}
				}
			}
		}

		if (goodsNum == 0) {
			goodsNum = num;
		}
		String uid1 = PrefsStore.getLoginStore().getStringOrEmpty("uid");
		presenter.addToCart(ggid, goodsid, goodsNum + "", uid1, overBuy + "", code);

	}


	@Override
	public void showError(BaseResultObserver.ErrorType type) {
		showNetError(type);
	}

	/**
	 * A timeout shows dialog type 2, and connect errors or bad network show type 1; other error
	 * types show nothing.
	 */
	public void showNetError(BaseResultObserver.ErrorType type) {
		if (type == BaseResultObserver.ErrorType.CONNECT_TIMEOUT) {
			netErrorsDialog.setErrorType(2);
			netErrorsDialog.show();
		} else if (type == BaseResultObserver.ErrorType.CONNECT_ERROR || type == BaseResultObserver.ErrorType.BAD_NETWORK) {
			netErrorsDialog.setErrorType(1);
			netErrorsDialog.show();
		}
	}

	/**
	 * After coupons are fetched, the current tab reloads from page 1. This relies on titleAdapter
	 * existing and tabPosition being valid for it.
	 */
	@Override
	public void showCodes(List<GetCodeBean> goodsdetlist) {
		pageNum = 1;
		requestListByUrl(EmptyUtils.isEmpty2(titleAdapter.getData().get(tabPosition).getFrag_info().getLoadmoreurl()) ? titleAdapter.getData().get(tabPosition).getFrag_info().getPageurl() : titleAdapter.getData().get(tabPosition).getFrag_info().getLoadmoreurl());
	}

	/**
	 * Posts to the given URL with "0" for a missing lat, lng or uid, and "zh_cn" when no language
	 * is stored. A success goes through setHomeList, so pageNum decides between replacing and
	 * appending.
	 */
	private void requestListByUrl(String url) {
		refreshLayout.resetNoMoreData();
		EasyHttp.post(url)
				.params("lat", EmptyUtils.isNotEmpty(lat) ? lat : "0")
				.params("lng", EmptyUtils.isNotEmpty(lng) ? lng : "0")
				.params("ctid", adcode)
				.params("page", pageNum + "")
				.params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
				.params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
				.execute(new SimpleCallBack<String>() {
					@Override
					public void onError(ApiException e) {
						ToastUtils2.show(e.getMessage());
					}

					@Override
					public void onSuccess(String response) {

						IndexDataListBean indexDataListBean = GsonHelper.fromJson(response, IndexDataListBean.class);
						setHomeList(indexDataListBean.getMsg().getDatalist());
					}
				});
	}

	private void requestFilteredList(String code, String id) {
		// With a code, only that single code=id pair is sent alongside the standard fields.
		// Without one, the whole filterParams map is sent. Neither branch clears the no-more-data
		// state.
		if (EmptyUtils.isNotEmpty(code)) {
			EasyHttp.post(loadUrl)
					.params(code, id)
					.params("lat", EmptyUtils.isNotEmpty(lat) ? lat : "0")
					.params("lng", EmptyUtils.isNotEmpty(lng) ? lng : "0")
					.params("ctid", adcode)
					.params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
					.params("page", pageNum + "")
					.params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
					.execute(new SimpleCallBack<String>() {
						@Override
						public void onError(ApiException e) {
							ToastUtils2.show(e.getMessage());
							refreshLayout.finishLoadMore();
						}

						@Override
						public void onSuccess(String response) {
							IndexDataListBean indexDataListBean = GsonHelper.fromJson(response, IndexDataListBean.class);
							setHomeList(indexDataListBean.getMsg().getDatalist());

						}
					});
		} else {
			EasyHttp.post(loadUrl)
					.params(filterParams)
					.params("lat", EmptyUtils.isNotEmpty(lat) ? lat : "0")
					.params("lng", EmptyUtils.isNotEmpty(lng) ? lng : "0")
					.params("ctid", adcode)
					.params("page", pageNum + "")
					.params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
					.params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
					.execute(new SimpleCallBack<String>() {
						@Override
						public void onError(ApiException e) {
							ToastUtils2.show(e.getMessage());
							// The failed page is given back so that the next load-more asks for
							// the same page again.
							pageNum--;
							refreshLayout.finishLoadMore();
						}

						@Override
						public void onSuccess(String response) {

							IndexDataListBean indexDataListBean = GsonHelper.fromJson(response, IndexDataListBean.class);
							setHomeList(indexDataListBean.getMsg().getDatalist());
						}
					});
		}
	}

	/**
	 * Clears the no-more-data state before delegating, so filter and sort changes can page again
	 * after an earlier short page.
	 */
	private void requestWithParams(String code, String id, HashMap<String, String> params) {
		refreshLayout.resetNoMoreData();
		requestFilteredList(code, id);
	}

	/**
	 * Opens address search with request code 1001; the result is read from the stored "c"-prefixed
	 * location values rather than from the returned intent.
	 */
	private void openSearchAddress() {
		Postcard postcard = ARouter.getInstance().build("/map/searchaddress");
		LogisticsCenter.completion(postcard);
		Intent intent = new Intent(getActivity(), postcard.getDestination());
		intent.putExtras(postcard.getExtras());
		startActivityForResult(intent, 1001);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			locationChanged = true;

			// Request 1000 comes from the city error screen. With an address, onLocationSelected
			// also stores it; without one, only the page is refetched for the returned adcode.
			if (requestCode == 1000) {
				adcode = data.getExtras().getString("adcode");
				lat = data.getExtras().getString("lat");
				lng = data.getExtras().getString("lng");
				String str = data.getExtras().getString("address");
				if (EmptyUtils.isNotEmpty(str)) {
					onLocationSelected(adcode, lat, lng, str);
				} else {
					requestLocationWithAdcode(adcode);
				}

			} else if (requestCode == 1001) {
				// After address search, an empty chosen latitude finishes the host activity
				// instead of loading.
				adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
				lat = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
				lng = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
				address = PrefsStore.getLoginStore().getStringOrEmpty("caddress");
				if (EmptyUtils.isNotEmpty(lat)) {
					requestLocationData();
				}else {
					getActivity().finish();
				}
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// The body runs once per fragment instance, so returning from other screens does not
		// refetch.
		if (resumed) {
			return;
		}
		resumed = true;
		fragmentPosition = getArguments().getInt("position");
		pageNum = 1;
		// For types other than market, waimai and service, the chosen location is used when both
		// cadcode and clatitude are stored; otherwise the device location keys are used, and the
		// page is fetched at once.
		if (!"market".equals(shopType) && !"waimai".equals(shopType) && !"service".equals(shopType)) {
			if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
				if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))) {
					adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
					lat = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
					lng = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
					address = PrefsStore.getLoginStore().getStringOrEmpty("ccity");
				} else {
					adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
					lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
					lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
					address = PrefsStore.getLoginStore().getStringOrEmpty("city");
				}
			} else {
				adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
				lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
				lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
				address = PrefsStore.getLoginStore().getStringOrEmpty("city");
			}
			requestLocationData();
			return;
		}
		// The remaining types need a fresh location: with permission the helper is asked, and
		// without it an empty event is posted, which updateAddress answers from stored values or
		// address search. EventBus registration in onStart precedes onResume, so this fragment
		// receives that event.
		if (XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_FINE_LOCATION",
				"android.permission.ACCESS_COARSE_LOCATION")) {
			LocationHelper2.requestLocation(getActivity(), false);
		} else {
			EventBus.getDefault().post(new SecondLocationEventBean("", 0.0, 0.0, "", false));
		}
	}

	/**
	 * Refetches the main page for the given adcode, using the current lat and lng fields.
	 */
	public void requestLocationWithAdcode(String adcode) {
		presenter.fetchMainpage(shopType, adcode, lat, lng);
	}

	/**
	 * Every bind adds a new header layout, so the old one is removed first.
	 */
	@Override
	public void showMainpage(MainpageOneBean data) {
		frameHome.removeAllViews();
		bindMainpage(data);
	}

	@Override
	public void showClassChild(ClassChildListBean data) {
		filterDialog.setBrandData(data);
	}

	/**
	 * Fetches the page for the given location and keeps the address for the header text.
	 */
	public void onLocationSelected(String cadcode, String clatitude, String clongitude, String caddress) {

		presenter.fetchMainpage(shopType, cadcode, clatitude, clongitude);
		address = caddress;
	}

	/**
	 * A location event replaces all four location fields, marks the location as changed and
	 * refetches the page.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void update(PositionBean position) {
		lat = position.getLat();
		lng = position.getLng();
		adcode = position.getAdcode();
		address = position.getAddress();
		locationChanged = true;
		requestLocationData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
	public void updateAddress(SecondLocationEventBean addressBean) {
		Log.e("HomeSecondFragment","updateAddress");
		// An event carrying an adcode wins. Otherwise the device location is used when both adcode
		// and latitude are stored, then the chosen city when cadcode is stored, and failing all of
		// these address search opens.
		if (EmptyUtils.isNotEmpty(addressBean) && EmptyUtils.isNotEmpty(addressBean.getAdCode())) {
			adcode = addressBean.getAdCode();
			lat = addressBean.getLat();
			lng = addressBean.getLng();
			address = addressBean.getAddress();
			onLocationSelected(adcode, lat, lng, address);
		} else if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("adcode")) && EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("latitude"))) {
			adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
			lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
			lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
			address = PrefsStore.getLoginStore().getStringOrEmpty("city");
			onLocationSelected(adcode, lat, lng, address);
		} else if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
			adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
			lat = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
			lng = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
			address = PrefsStore.getLoginStore().getStringOrEmpty("ccity");
			onLocationSelected(adcode, lat, lng, address);
		} else {
			openSearchAddress();
		}

	}

	/**
	 * Hides every child fragment and shows the one at the event position in a single transaction.
	 * This needs a headstyle3 or headstyle7 bind to have set childFragmentManager and fragments.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updatePage(EventChangePage page) {
		FragmentTransaction transaction = childFragmentManager.beginTransaction();
		for (Fragment fragment : fragments) {
			transaction.hide(fragment);
		}
		transaction.show(fragments.get(page.getPosition()));
		transaction.commit();
	}

	/**
	 * Unregistering in onDestroy pairs with registration in onStart, so events still arrive while
	 * the fragment is stopped.
	 */
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The check prevents a second registration when onStart runs again after the fragment was
		// stopped.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

	}

	/**
	 * Selected value id per attribute id. The LinkedHashMap keeps the attributes in the order
	 * showGoodsAttr met them, and onAttrSelected joins them in that order.
	 */
	private Map<String, String> selectedAttrs = new LinkedHashMap<>();

	/**
	 * Seeds the selection with each attribute's preselected value (select == 1), then shows and
	 * fills the spec dialog. gg_id is stored so that the dialog's add and buy actions send the
	 * current spec.
	 */
	@Override
	public void showGoodsAttr(MallGoodsAttrEventBean data) {
		selectedAttrs.clear();

		for (Goodsattr goodsattr : data.getGoodsattr()) {
			for (Det det : goodsattr.getDet()) {
				if (det.getSelect() == 1) {
					selectedAttrs.put(goodsattr.getId(), det.getId());
				}
			}
		}
		attrDialog.show();

		goodsGgId = data.getGoodsinfo().getGg_id();
		attrDialog.bindGoods(data);
		attrDialog.updateActionButtons(0);
	}

	@Override
	public void showResultWithParams(ResultBean data, String code, String goodsid, String goodsGgId, String id) {
		goodsValue = "";
		if (buyNow) {
			// Buy-now builds the order descriptor; for example, code "12", goods "55" and spec "9"
			// give "12||55|9|1|9". The callback passed to navigation handles the route when login
			// is required.
			goodsValue = code + "||" + goodsid + "|" + goodsGgId + "|" + 1 + "|" + this.goodsGgId;
			ARouter.getInstance().build("/mall/main/sureorder")
					.withString("goodsValue", goodsValue)
					.withString("adcode", adcode)
					.navigation(getContext(), new LoginInterruptCallback());
		} else {
			// Plain adds sync the local cart first. The fly animation needs a footer cart
			// position; without one, a toast is shown instead.
			CartSync.syncCart(code, goodsid, 1, id);
			if (EmptyUtils.isNotEmpty(carLocation)) {
				CartAnimUtils.flyImageFromView(animSourceView, carLocation, getContext(), goodsImg, frameHome);
			} else {
				ToastUtils2.show(AppUtil.getString2(activity, R.string.com_s300));
			}
		}
	}

	/**
	 * Scrolls to the list, clears the open-filter icon, and stores the chosen codes under this
	 * filter's code before reloading page 1 with the whole filterParams map.
	 */
	@Override
	public void onSelectResult(FilterResultBean filterResultBean, int position) {

		scrollToRecycler();
		if (EmptyUtils.isNotEmpty(filterIndicator)) {
			filterIndicator.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);

		}
		pageNum = 1;

		StringBuilder stringBuilder = new StringBuilder();
		// Multi-select codes are joined with commas minus the trailing one, e.g. "a,b"; a single
		// choice stores its child code as is.
		if (EmptyUtils.isNotEmpty(filterResultBean.getSelectList())) {
			for (FilterResultBean.MulTypeBean mulTypeBean : filterResultBean.getSelectList()) {
				stringBuilder.append(mulTypeBean.getItemCode());
				stringBuilder.append(",");
			}
			filterParams.put(filterBeans.get(position).getFilter_code(), stringBuilder.substring(0, stringBuilder.toString().length() - 1));
		} else {
			stringBuilder.append(filterResultBean.getChildCode());
			filterParams.put(filterBeans.get(position).getFilter_code(), stringBuilder.substring(0, stringBuilder.toString().length()));
		}
		LogUtil.log("多选id", stringBuilder.toString());
		requestWithParams("", "", filterParams);
		updateFilterIcons(position);
	}

	/**
	 * Stores the chosen id and sends only that code=id pair with the standard fields, from page 1.
	 */
	@Override
	public void onCostSelected(int position, String id) {

		if (EmptyUtils.isNotEmpty(filterIndicator)) {
			filterIndicator.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);

		}
		pageNum = 1;
		filterParams.put(filterBeans.get(position).getFilter_code(), id);
		requestWithParams(filterBeans.get(position).getFilter_code(), id, null);
		updateFilterIcons(position);

	}


	@Override
	public void onSelectResultList(List<FilterResultBean> filterBeans) {

	}

	@Override
	public void onStyleClick(int imgPosition, ImageView iv) {

		if (EmptyUtils.isNotEmpty(filterIndicator)) {
			filterIndicator.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);

		}
		// The style value comes from filter_extend entry 0 for the list and entry 1 for the grid,
		// and is both stored in filterParams and stamped onto every loaded item before the adapter
		// redraws.
		if (styleToggle % 2 != 0) {
			iv.setImageResource(R.mipmap.iv_list_type_one);
			filterParams.put(filterBeans.get(imgPosition).getFilter_code(), filterBeans.get(imgPosition).getFilter_extend().get(0));
			for (HomeListDataBean homeListDataBean : goodsAdapter.getData()) {
				homeListDataBean.setStyle(filterBeans.get(imgPosition).getFilter_extend().get(0));
			}
			recyclerView.removeItemDecoration(colorSpaceDecoration);
			recyclerView.addItemDecoration(dividerDecoration);
			recyclerView.setLayoutManager(linearManager);
		} else {
			iv.setImageResource(R.mipmap.iv_list_type_two);
			filterParams.put(filterBeans.get(imgPosition).getFilter_code(), filterBeans.get(imgPosition).getFilter_extend().get(1));
			for (HomeListDataBean homeListDataBean : goodsAdapter.getData()) {
				homeListDataBean.setStyle(filterBeans.get(imgPosition).getFilter_extend().get(1));
			}
			recyclerView.removeItemDecoration(dividerDecoration);
			recyclerView.addItemDecoration(colorSpaceDecoration);
			recyclerView.setLayoutManager(staggeredManager);
		}

		goodsAdapter.notifyDataSetChanged();
		styleToggle++;
		updateFilterIcons(imgPosition);
	}

	/*多选对话框*/
	@Override
	public void onFilterClick(int position, TextView view) {
		// Remembers this tab's text so that the other callbacks can reset its icon, marks it as
		// checked, and opens the dialog for this filter code.
		scrollToRecycler();
		filterIndicator = view;
		view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_check), null);
		filterDialog.show(filterBeans.get(position).getFilter_code());
		updateFilterIcons(position);

	}

	/**
	 * Records the tapped arrows and the second row's arrows, then flips the sort direction by
	 * filterToggle parity, updating both rows' icons for colorType and requesting page 1 with only
	 * this sort code.
	 */
	@Override
	public void onSortClick(int imgPosition, ImageView up, ImageView dw) {

		//清除中间的筛选指示
		if (EmptyUtils.isNotEmpty(filterIndicator)) {
			filterIndicator.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_filter_no), null);

		}

		sortUpIcon = up;
		sortDownIcon = dw;
		if (EmptyUtils.isNotEmpty(filterTabTwo)) {
			sortUpIcon2 = filterTabTwo.getImageUp();
			sortDownIcon2 = filterTabTwo.getImageDown();
		}
		pageNum = 1;

		if (filterToggle % 2 == 0) {

			if (EmptyUtils.isNotEmpty(up)) {
				if (colorType == 1) {
					up.setImageResource(R.mipmap.icon_slat_up);
					dw.setImageResource(R.mipmap.iv_usershop_xia);
				} else {
					up.setImageResource(R.mipmap.iv_shaixuan_weixuan);
					dw.setImageResource(R.mipmap.iv_down);
				}
			}

			if (EmptyUtils.isNotEmpty(sortUpIcon2)) {

				if (colorType == 1) {
					sortUpIcon2.setImageResource(R.mipmap.icon_slat_up);
					sortDownIcon2.setImageResource(R.mipmap.iv_usershop_xia);
				} else {
					sortUpIcon2.setImageResource(R.mipmap.iv_shaixuan_weixuan);
					sortDownIcon2.setImageResource(R.mipmap.iv_down);
				}
			}
			filterParams.put(filterBeans.get(imgPosition).getFilter_code(), filterBeans.get(imgPosition).getFilter_extend().get(0));
			requestWithParams(filterBeans.get(imgPosition).getFilter_code(), filterBeans.get(imgPosition).getFilter_extend().get(0), null);
		} else {

			if (EmptyUtils.isNotEmpty(up)) {
				if (colorType == 1) {
					up.setImageResource(R.mipmap.icon_slat_up_hui);
					dw.setImageResource(R.mipmap.icon_slat_down_green);
				} else {
					up.setImageResource(R.mipmap.iv_up);
					dw.setImageResource(R.mipmap.iv_shaixuan_down);
				}
			}

			if (EmptyUtils.isNotEmpty(sortUpIcon2)) {

				if (colorType == 1) {
					sortUpIcon2.setImageResource(R.mipmap.icon_slat_up_hui);
					sortDownIcon2.setImageResource(R.mipmap.icon_slat_down_green);
				} else {
					sortUpIcon2.setImageResource(R.mipmap.iv_up);
					sortDownIcon2.setImageResource(R.mipmap.iv_shaixuan_down);
				}
			}

			filterParams.put(filterBeans.get(imgPosition).getFilter_code(), filterBeans.get(imgPosition).getFilter_extend().get(1));
			requestWithParams(filterBeans.get(imgPosition).getFilter_code(), filterBeans.get(imgPosition).getFilter_extend().get(1), null);
		}

		filterToggle++;
		// filterTab is dereferenced without a check, so sorting assumes a style that found a
		// filter tab.
		filterTab.updateTab(imgPosition);
		if (EmptyUtils.isNotEmpty(filterTabTwo)) {
			filterTabTwo.updateTab(imgPosition);
		}
	}

	/**
	 * Builds a comma list of the chosen parts and sends it under classcode. An empty classcode
	 * makes requestFilteredList ignore the list and post filterParams instead.
	 */
	@Override
	public void onFilterConfirmed(String classcode, String brand_id, String price, String brand_id_d, String label_d, String price_d, String other_da) {

		selectedCodes.setLength(0);
		if (EmptyUtils.isNotEmpty(brand_id)) {
			selectedCodes.append(brand_id).append(",");
		}

		if (EmptyUtils.isNotEmpty(price)) {
			// The same price value is written twice, once prefixed "startcost" and once "endcost";
			// for example, brand "3" and price "100" give "3,startcost100,endcost100".
			selectedCodes.append("startcost").append(price).append(",");
			selectedCodes.append("endcost").append(price).append(",");
		}

		if (EmptyUtils.isNotEmpty(label_d)) {
			selectedCodes.append(label_d).append(",");
		}

		if (EmptyUtils.isNotEmpty(price_d)) {
			selectedCodes.append(price_d).append(",");
		}
		if (EmptyUtils.isNotEmpty(other_da)) {
			selectedCodes.append(other_da).append(",");
		}

		// 去掉末尾的逗号，未选任何条件时为空
		String codes = selectedCodes.length() > 0 ? selectedCodes.substring(0, selectedCodes.toString().length() - 1) : "";
		requestWithParams(classcode, codes, null);
	}

	/*筛选栏的箭头改变颜色*/
	private void updateFilterIcons(int position) {

		// Puts the sort arrows of both rows back to their neutral icons for the current colorType,
		// then refreshes the selected tab on each row.
		if (EmptyUtils.isNotEmpty(sortUpIcon)) {

			if (colorType == 1) {

				sortUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
				sortDownIcon.setImageResource(R.mipmap.iv_usershop_xia);

			} else {

				sortUpIcon.setImageResource(R.mipmap.iv_up);
				sortDownIcon.setImageResource(R.mipmap.iv_down);
			}
		}

		if (EmptyUtils.isNotEmpty(sortDownIcon2)) {

			if (colorType == 1) {

				sortUpIcon2.setImageResource(R.mipmap.icon_slat_up_hui);
				sortDownIcon2.setImageResource(R.mipmap.iv_usershop_xia);
			} else {

				sortUpIcon2.setImageResource(R.mipmap.iv_up);
				sortDownIcon2.setImageResource(R.mipmap.iv_down);
			}
		}

		filterTab.updateTab(position);

		if (EmptyUtils.isNotEmpty(filterTabTwo)) {
			filterTabTwo.updateTab(position);
		}
	}


	/**
	 * Takeout add result: shows the server message, merges quantity into the stored "takeout_food"
	 * map for the shop, and opens the takeout shop page for that goods item.
	 */
	@Override
	public void showResult(ResultBean data, String code, String goodsId) {
		ToastUtils2.show(data.getMsg());
		LinkedHashMap<String, Integer> linkedHashMap = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + code);
		TakeoutCartUtil.save(linkedHashMap, goodsId, code, quantity);
		ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", code).withString("goodsid", goodsId).navigation();
	}

	/**
	 * A tab tap only scrolls the goods list into view.
	 */
	@Override
	public void onTabClick(int position) {
		scrollToRecycler();
	}

	/**
	 * Retry clears locationChanged and refetches the page for the stored location.
	 */
	@Override
	public void onRetry() {
		netErrorsDialog.dismiss();
		locationChanged = false;
		requestLocationData();
	}

	/**
	 * Adds from a child page adapter with spec "0"; the caller's spec flag becomes judge in
	 * addToCart.
	 */
	@Override
	public void onAddToCart(String imgUrl, String shopId, String goodsId, boolean hasSpectifications, int count, View view) {
		animSourceView = view;
		goodsImg = imgUrl;
		buyNow = false;
		addToCart(shopId, goodsId, "0", hasSpectifications, count);
	}

	/**
	 * Spec goods load their attributes first; the dialog then completes the add or buy, using the
	 * view and image kept here for the animation.
	 */
	@Override
	public void onAddToCartWithSpec(String imgUrl, String shopId, String goodsId, String ggIds, boolean hasSpectifications, View view) {

		animSourceView = view;
		goodsImg = imgUrl;
		presenter.loadGoodsAttr(shopId, goodsId, ggIds, "2");
	}

	@Override
	public void onBuyNow(String goodsId, String shopId, int count) {
		// The quantity starts as count, or 1 when count is not positive.
		if (count > 0) {
			quantity = count;
		} else {
			quantity = 1;
		}
		LinkedHashMap<String, Integer> linkedHashMap = (LinkedHashMap<String, Integer>) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
		Set<String> ids = linkedHashMap.keySet();

		// Each stored entry overwrites quantity with its own count plus the step, so with several
		// entries the last one iterated decides; for example, {a: 2} with count 3 gives 5.
		for (String s : ids) {
			if (count > 0) {
				quantity = linkedHashMap.get(s) + count;
			} else {
				quantity = linkedHashMap.get(s) + 1;
			}

		}
		presenter.addGoodsToCart(goodsId, quantity + "", shopId);
	}

}
