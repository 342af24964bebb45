/*
 * Runs a city information home screen with a search bar, statistic counts, a paged category
 * navigator, a scrolling notice, an ad banner, recommended-category tabs and a paged list of
 * posts. initViews2 injects the presenter. initListeners reads the stored area code and
 * coordinates and wires the listeners. Each onResume calls presenter.loadCategory; its result
 * lands in showCityIndex, which fills the header, selects the first recommended tab and requests
 * page 1 through loadCategoryPage, and showRecommend then replaces or appends the list rows. The
 * publish button goes through loadInfo and showInfo to a category popup, and PositionBean events
 * change the location and reload. adCode, latitude, longitude, categoryId and pageIndex are shared
 * by every request.
 */
package com.brirorex.icity.activity.main.icityfra;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.AnimationNestedScrollView;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.myrecycler.PageIndicatorView;
import com.brirorex.icity.bean.CityindexBean;
import com.brirorex.icity.bean.InfoBeforecreatBean;
import com.brirorex.map.bean.PositionBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.KeyboardHeightWatcher;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.DividerItemDecoration2;
import app.dialog2.GoodsShareDialog;
import app.core.widget.text.span.CenteredImageSpan;
import app.cityinfo.category.CityIndexView;
import app.cityinfo.category.AllCategoryAdapter;
import app.cityinfo.category.CategoryNavAdapter;
import app.cityinfo.category.CityIndexPresenter;
import app.cityinfo.category.InfoListAdapter;
import app.cityinfo.category.TabAdapter;
import icity.di.DaggerIcityComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Registered under an ARouter path so other modules can build it by path; the injected
 * CityIndexPresenter reports back through the CityIndexView callbacks implemented below.
 */
@Route(path = "/icity/activity/icity")
public class IcityFragment extends BaseFragment<CityIndexPresenter> implements CityIndexView {

    /**
     * Search input whose focusability is switched on when it is tapped (onClick) and switched off
     * again when the soft keyboard hides.
     */
    @BindView(R2.id.edit_sous)
    public ClearEditText editSous;
    @BindView(R2.id.iv_down)
    public ImageView ivDown;
    @BindView(R2.id.tv_position)
    public TextView tvPosition;
    @BindView(R2.id.tv_color)
    public TextView tvColor;

    /**
     * Shown only when load-more finds no paging data while the list already has rows; hidden in
     * every other load-more case.
     */
    @BindView(R2.id.tv_no_more)
    public TextView tvNoMore;
    @BindView(R2.id.appbarLayout)
    public AppBarLayout appbarLayout;
    /**
     * tvFbsl, tvLlsl and tvZfsl receive the issue, skim and forward counts from showCityIndex, and
     * only while indextj_show is "1".
     */
    @BindView(R2.id.tv_fbsl)
    public TextView tvFbsl;
    @BindView(R2.id.tv_llsl)
    public TextView tvLlsl;
    @BindView(R2.id.tv_zfsl)
    public TextView tvZfsl;
    @BindView(R2.id.tv_sous)
    public TextView tvSous;

    /**
     * Used only when the index has more than one ad image; a single image goes to iv instead, and
     * each gets the same computed height.
     */
    @BindView(R2.id.banner)
    public Banner banner;

    @BindView(R2.id.scrollView)
    public AnimationNestedScrollView scrollView;
    //信息列表
    @BindView(R2.id.recycle_view)
    public RecyclerView recyclerView;
    /**
     * Container for the ad area, hidden entirely when the index returns no ads.
     */
    @BindView(R2.id.recycle_gg)
    public RelativeLayout recycleGg;
    @BindView(R2.id.rl_banner)
    public RCRelativeLayout rlBanner;
    /**
     * Dot indicator with one page per ten navigation categories, kept in step with viewPager
     * through pageChangeCallback.
     */
    @BindView(R2.id.id_indicator)
    public PageIndicatorView indicator;
    @BindView(R2.id.view_pager)
    public ViewPager2 viewPager;
    @BindView(5720)
    public RelativeLayout rlMsg;
    /**
     * Notice text that is set selected in showCityIndex so the TextView can run its marquee.
     */
    @BindView(6390)
    public TextView tvNotice;
    @BindView(R2.id.iv_msg)
    public ImageView ivMsg;
    /**
     * Single-image ad view, shown instead of the banner when there is exactly one ad image.
     */
    @BindView(4921)
    public ImageView iv;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rl_hot)
    public LinearLayout rlHot;
    @BindView(R2.id.recycleViewTab)
    public RecyclerView recycleViewTab;
    /**
     * Hosts both pull-to-refresh and load-more; the listener set in setupListeners drives paging
     * through pageIndex.
     */
    @BindView(R2.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Overlay layer that hides itself when tapped.
     */
    @BindView(R2.id.ll_bg)
    public LinearLayout llBg;

    /**
     * Root layout used as the popup anchor in showCategoryPopup and captured as a bitmap when
     * sharing.
     */
    @BindView(5078)
    public LinearLayout llAll;
    @BindView(R2.id.ll_home)
    public LinearLayout llHome;
    @BindView(R2.id.ll_sc)
    public LinearLayout llSc;
    @BindView(R2.id.ll_gr)
    public LinearLayout llGr;
    @BindView(R2.id.ll_mess)
    public LinearLayout llMess;
    @BindView(R2.id.search_layout)
    public RelativeLayout searchLayout;
    @BindView(R2.id.ll_bottom_fb)
    public LinearLayout llBottomFb;
    @BindView(R2.id.ll_tjxxlayout)
    public LinearLayout llTjxxlayout;
    @BindView(R2.id.ll_xxgg)
    public LinearLayout llXxgg;
    /**
     * Divider that is shown and hidden together with the notice row.
     */
    @BindView(R2.id.ll_view)
    public View llView;
    /**
     * Section holding the category pager, hidden when the index has no categories.
     */
    @BindView(R2.id.ll_dhlayout)
    public LinearLayout llDhlayout;

    //当前页码
    public int pageIndex = 1;
    /**
     * Empty until showCityIndex picks the first recommended category or a tab is tapped; it is
     * sent with every page and index request.
     */
    public String categoryId = ""; //分类id

    //信息分页   分页数据
    public List<CityindexBean.InfolistBean> infoList = new ArrayList<>();

    /**
     * Built over infoList in setupListeners; click handlers index infoList by adapter position, so
     * showRecommend changes the list and the adapter together.
     */
    public InfoListAdapter infoAdapter;
    /**
     * Backing list for the horizontal tabs; the sfxzfig flag marks the highlighted tab.
     */
    public List<CityindexBean.RecomCategorylistBean> recomCategoryList = new ArrayList<>();
    /**
     * Recreated on each showCityIndex call that has recommended categories.
     */
    public TabAdapter recomAdapter;

    /**
     * Categories paged ten at a time by the navigation ViewPager2.
     */
    public List<CityindexBean.CategorylistBean> categoryList = new ArrayList<>();
    /**
     * Filled by showInfo and shown as a four-column grid in the category popup.
     */
    public List<InfoBeforecreatBean.AllcategoryBean> allCategoryList = new ArrayList<>();

    /**
     * Taken from the stored "cadcode", or "adcode" when that is empty, and replaced whenever a
     * PositionBean event arrives.
     */
    public String adCode; //城市区域编码
    public String latitude, longitude; //经纬度

    /**
     * Null until the first showCityIndex call; the share button does nothing while it is null.
     */
    public CityindexBean cityIndex; //主页所有数据
    /**
     * Kept as one instance so showCityIndex can unregister it before registering it again, which
     * keeps repeated index loads from stacking page callbacks.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            indicator.setSelectedPage(position);
        }
    };
    /**
     * Set by showInfo just before showCategoryPopup reads its issue tip, so the popup relies on
     * this being filled first.
     */
    public InfoBeforecreatBean infoBeforeCreate; //发布前信息
    /**
     * Paging figures from the latest list response; while null, load-more ends in the no-more-data
     * state.
     */
    public CityindexBean.PagecontentBean pageContent; //分页数据
    /**
     * Holds the most recently created popup, which dismissPopup checks before closing.
     */
    public PopupWindow popupWindow;
    public GoodsShareDialog shareHelper;
    public boolean messageEnabled;

    /**
     * Factory that attaches an empty argument Bundle.
     */
    public static IcityFragment newInstance() {
        IcityFragment fragment = new IcityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.icity_fragment_icityfra;
    }


    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
        // Also ends the load-more footer animation, so the footer stops whenever the view is told
        // to hide its progress.
        smartRefresh.finishLoadMore();
    }

    @Override
    public void initListeners() {
        setStateBarColor(R.color.color_FF8600, toolbar);
        String cad;
        // Prefers the stored "cadcode" key and falls back to "adcode" when it is empty; the chosen
        // key is then read into adCode.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            cad = "adcode";
        } else {
            cad = "cadcode";
        }
        adCode = PrefsStore.getLoginStore().getStringOrEmpty(cad);
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // One share dialog is created here and reused by every share click.
        shareHelper = new GoodsShareDialog(activity);
        setupListeners();
        setupKeyboardListener();
        //设置图片的比例
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Height is 30% of the screen width, with integer division done first: a width of 1080
        // gives 10 * 30 = 324, but 1079 also gives 10 * 30 = 300.
        layoutParams.height = AppUtil.getScreenWidth(getContext()) / 100 * 30;
        banner.setLayoutParams(layoutParams);
        // The single-image view gets the same height so both ad layouts take the same space.
        ViewGroup.LayoutParams layoutParams1 = iv.getLayoutParams();
        layoutParams1.height = AppUtil.getScreenWidth(getContext()) / 100 * 30;
        iv.setLayoutParams(layoutParams1);
    }

    @Override
    public void initViews2() {
        // Builds the Dagger component with the app component and a ServiceModule for this view,
        // then injects the presenter used by the listeners and onResume.
        DaggerIcityComponent.Builder builder = DaggerIcityComponent.builder();
        builder.appComponent(getAppComponent());
        builder.serviceModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * Restores full window alpha before dismissing; the popup's dismiss listener sets it again as
     * well.
     */
    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            setWindowAlpha(1f);
            popupWindow.dismiss();
        }
    }

    /**
     * Inflated with recyclerView as parent but not attached, so it takes list layout params; the
     * adapter adopts it as its empty view.
     */
    public final View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.icity_layout_empty, recyclerView, false);
        TextView emptyText = (TextView) view.findViewById(R.id.empty_text);
        emptyText.setText(AppUtil.getString2(activity, R.string.s63));
        return view;
    }

    public final void toggleMessage() {
        if (messageEnabled) {
            ChatRouter.openConversationList();
        } else {
            ChatRouter.openConversationList();
        }
    }


    public final void setupListeners() {

        // Load-more requests the next page only when the total exceeds what has been served: num
        // 25, page 2, pagesize 10 gives 25 > 20 and requests pageIndex, while num 20 gives 20 > 20
        // false and just finishes loading.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                        presenter.loadCategoryPage(adCode, "" + pageIndex, categoryId, latitude, longitude);
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    tvNoMore.setVisibility(View.GONE);
                } else {
                    // Without paging data the footer is switched straight into its no-more-data
                    // state, and the text notice appears only if rows are already shown.
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if (infoList.size() > 0) {
                        tvNoMore.setVisibility(View.VISIBLE);
                    } else {
                        tvNoMore.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so showRecommend replaces the list instead of
                // appending to it.
                pageIndex = 1;
                presenter.loadCategoryPage(adCode, "" + pageIndex, categoryId, latitude, longitude);
                // The refresh indicator is closed right after the request is sent, not when the
                // response arrives.
                refreshLayout.finishRefresh();
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
            }
        });
        //搜索栏
        editSous.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (EmptyUtils.isNotEmpty(editSous.getText().toString().trim())) {
                    String s1 = editSous.getText().toString().trim();
                    hideKeyboard(editSous, 0);
                    ARouter.getInstance().build("/icity/activity/classifytwohome")
                            .withString("categoryid", "0")
                            .withString("searchvalue", s1)
                            .navigation();
                }
                return true;
            }
            return false;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        infoAdapter = new InfoListAdapter(infoList);
        recyclerView.setAdapter(infoAdapter);
        // Adds the 0.5dp divider only when no decoration sits at index 0, so setting up the list
        // again does not stack dividers.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (null == recyclerView.getItemDecorationAt(0)) {
                recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(0.5f)));
            }
        } else {
            recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(0.5f)));
        }
        // Nested scrolling is off so the list scrolls with the surrounding scroll view and not on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);

        // Dispatches on the id of the tapped child view; position is used as an index into
        // infoList.
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //信息列表子项的点击事件
                //跳转条目信息详情界面
                if (view.getId() == R.id.ll_item) {
                    ARouter.getInstance().build("/icity/activity/infodetail")
                            .withString("infoid", infoList.get(position).getId())
                            .navigation();

                } else if (view.getId() == R.id.tv_lxanniu) {  //拨打电话事件
                    // Asks for confirmation first; the phone number is read from infoList only
                    // when the user confirms.
                    BaseDialog dialog = new BaseDialog(activity);
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(activity, infoList.get(position).getPhone());
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessage(AppUtil.getString2(activity, R.string.s1173));
                    dialog.show();
                } else if (view.getId() == R.id.tv_qwanniu) {//全单独查看
                    // Flips the row's showdes flag and redraws the whole list so the row expands
                    // or collapses.
                    if (infoList.get(position).isShowdes()) {
                        infoList.get(position).setShowdes(false);
                    } else {
                        infoList.get(position).setShowdes(true);
                    }
                    infoAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tv_wzdzxx) {  //地址可导航
                    // Chooses between the googlemap and route map screens using
                    // AppAvailability.isLanguageRouteAvailable; both get the row's latitude and
                    // longitude strings.
                    if (AppAvailability.isLanguageRouteAvailable(activity)) {
                        ARouter.getInstance().build("/map/googlemap")
                                .withString("shoplat", infoList.get(position).getLocation_info().getLat())
                                .withString("shoplng", infoList.get(position).getLocation_info().getLng())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/map/route")
                                .withString("shoplat", infoList.get(position).getLocation_info().getLat())
                                .withString("shoplng", infoList.get(position).getLocation_info().getLng())
                                .navigation();
                    }
                } else if (view.getId() == R.id.ll_dpxxx) {  //关联店铺
                    // Shop types "1", "2", "4", "5", "6" and "8" each open their own detail route;
                    // the routes for "1", "2" and "5" are given a LoginInterruptCallback, and any
                    // other type does nothing.
                    switch (infoList.get(position).getLinkshopinfo().getShoptype()) {
                        case "1":
                            ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                    .withString("shopid", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(activity, new LoginInterruptCallback());
                            break;
                        case "2":
                            ARouter.getInstance().build("/catering/activity/catechandet")
                                    .withString("id", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(activity, new LoginInterruptCallback());
                            break;
                        case "4":
                            ARouter.getInstance().build("/homeservice/shophome")
                                    .withString("id", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                        case "5":
                            ARouter.getInstance().build("/mall/main/shopdetail")
                                    .withString("shopid", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(activity, new LoginInterruptCallback());
                            break;
                        case "6":
                            ARouter.getInstance().build("/soldalin/activity/merchandet")
                                    .withString("id", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                        case "8":
                            ARouter.getInstance().build("/hotel/activity/hoteldetails")
                                    .withString("id", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                    }
                } else if (view.getId() == R.id.img_bof) {

                }
            }
        });
        //点击编辑操作显示 的蒙层
        llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBg.setVisibility(View.GONE);
            }
        });
        //首页
        llHome.setOnClickListener(v -> {
            // Opens the home route with fig "1"; the personal button uses the same route with fig
            // "4".
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation(activity);
        });

        //分享
        llSc.setOnClickListener(v -> {
            // Nothing is shared until showCityIndex has set cityIndex. When there is no share
            // image, the share URL is passed in the image slot as well.
            if (cityIndex == null) {
                return;
            }
            if (EmptyUtils.isNotEmpty(cityIndex.getShareinfo().getShareimg())) {
                shareHelper.setShareData(cityIndex.getShareinfo().getSharetitle(),
                        cityIndex.getShareinfo().getSharecontent(), cityIndex.getShareinfo().getShareimg(),
                        cityIndex.getShareinfo().getShareurl(), BannerHelper.viewToBitmap(llAll));
                shareHelper.show3();
            } else {
                try {
                    shareHelper.setShareData(cityIndex.getShareinfo().getSharetitle(),
                            cityIndex.getShareinfo().getSharecontent(), cityIndex.getShareinfo().getShareurl(),
                            cityIndex.getShareinfo().getShareurl(), BannerHelper.viewToBitmap(llAll));
                    shareHelper.show3();
                } catch (Exception e) {
                }
            }
        });
        //个人
        llGr.setOnClickListener(v -> {
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "4").navigation(activity);
        });
        //信息
        llMess.setOnClickListener(v -> {
            toggleMessage();
        });

    }

    public final void setupKeyboardListener() {
        // A new watcher is made on each call; removing focus when the keyboard hides means the
        // next tap on the search field reaches onClick, which restores focus and shows the
        // keyboard.
        KeyboardHeightWatcher provider = new KeyboardHeightWatcher(activity);
        provider.setListener(new KeyboardHeightWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden(int height) {
                editSous.setFocusable(false);
            }
        });
    }


    public final void showCategoryPopup() {
        //设置contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.icity_popup_menu_two, null);
        // Popup height is 70% of the full display height, truncated by the cast: 2340 pixels gives
        // 1638.
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.7); //根据屏幕获取
        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        TextView tv_text_ts = contentView.findViewById(R.id.tv_text_ts);
        RelativeLayout relatGb = contentView.findViewById(R.id.relat_gb);
        RecyclerView recycle_view = contentView.findViewById(R.id.recycle_view);
        // Shows every publishable category in a four-column grid.
        BaseQuickAdapter<InfoBeforecreatBean.AllcategoryBean, BaseViewHolder> adpater = new AllCategoryAdapter(allCategoryList);
        recycle_view.setLayoutManager(new GridLayoutManager(activity, 4));
        recycle_view.setAdapter(adpater);

        // Two leading spaces are added so the first character can be replaced by the icon span;
        // the rest is a fixed label followed by the issue tip from infoBeforeCreate.
        SpannableString ffc = new SpannableString("  " + AppUtil.getString2(activity,R.string.s1690) + infoBeforeCreate.getIssueinfo_tip());
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.iv_icity_pow_ld);
        // Bounds are set to the drawable's minimum size so the image span has a size to draw at.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenteredImageSpan imageSpanff = new CenteredImageSpan(drawable);
        ffc.setSpan(imageSpanff, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_text_ts.setText(ffc);

        adpater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    // A category with sub-categories opens the reclassify screen with its child
                    // list as a Serializable; one whose list is null or empty opens info creation
                    // with its id; every branch then closes the popup.
                    if (allCategoryList.get(position).getSoncatelist() != null) {
                        if (allCategoryList.get(position).getSoncatelist().size() > 0) {
                            ARouter.getInstance().build("/icity/activity/reclassify")
                                    .withSerializable("soncatelist", (Serializable) allCategoryList.get(position).getSoncatelist())
                                    .navigation();
                            dismissPopup();
                        } else {
                            ARouter.getInstance().build("/icity/activity/infostartcreat")
                                    .withString("categoryid", allCategoryList.get(position).getId())
                                    .navigation(activity, new LoginInterruptCallback());
                            dismissPopup();
                        }
                    } else {
                        ARouter.getInstance().build("/icity/activity/infostartcreat")
                                .withString("categoryid", allCategoryList.get(position).getId())
                                .navigation(activity, new LoginInterruptCallback());
                        dismissPopup();
                    }
                }
            }
        });

        // Focusable with a transparent background so the popup takes input, while touches outside
        // do not close it; relatGb is the way to close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        // Dims the activity window to 0.6 before showing; the dismiss listener brings it back to
        // 1.0.
        setWindowAlpha(0.6f);
        // Shown at the bottom of the window that holds the root layout.
        popupWindow.showAtLocation(llAll, Gravity.BOTTOM, 0, 0);
        relatGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    //设置窗口透明度
    public void setWindowAlpha(float f) {
        // Changes the alpha of the whole activity window and adds the dim-behind flag each time it
        // is called.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    /**
     * ButterKnife sends clicks from all six bound ids here, and the id picks the action.
     */
    @OnClick({R2.id.tv_position, R2.id.iv_down, R2.id.tv_sous, R2.id.ll_bottom_fb, R2.id.iv_msg,
            R2.id.edit_sous})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_position || id == R.id.iv_down) {  // 跳转选择城市界面
            ARouter.getInstance().build("/gho2o/home/choosecity")
                    .withString("type", "address")
                    .withString("otherMain", "otherMain")
                    .navigation();
        } else if (id == R.id.tv_sous) {  //搜索栏
            // Same search flow as the keyboard action, started from the search text button.
            if (EmptyUtils.isNotEmpty(editSous.getText().toString().trim())) {
                String s1 = editSous.getText().toString().trim();
                hideKeyboard(editSous, 0);
                ARouter.getInstance().build("/icity/activity/classifytwohome")
                        .withString("categoryid", "0")
                        .withString("searchvalue", s1)
                        .navigation();
            }
        } else if (id == R.id.ll_bottom_fb) {  //发布
            // The presenter answers through showInfo, which fills the category list and opens the
            // popup.
            presenter.loadInfo(adCode);
        } else if (id == R.id.iv_msg) {
            startActivity(new Intent(activity, MessageActivity.class));
        } else if (id == R.id.edit_sous) {
            // Gives back the focusability that the keyboard-hidden listener took away, then raises
            // the keyboard.
            editSous.setFocusable(true);
            editSous.setFocusableInTouchMode(true);
            editSous.requestFocus();
            editSous.findFocus();
            showKeyboard(editSous);//显示键盘
        }
    }

    public void showKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requests the soft keyboard with SHOW_FORCED for the given view.
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideKeyboard(View view, int flags) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the view's window token; callers here pass flags 0.
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the city index on every resume, and showCityIndex then resets to the first
        // recommended tab and page 1, so returning to this screen restarts the list.
        presenter.loadCategory(adCode, categoryId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart so location events are only received while the fragment is started.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; replaces the area code and coordinates, then reloads the index
     * for the new place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(PositionBean positionBean) {
        adCode = positionBean.getAdcode();
        latitude = positionBean.getLat();
        longitude = positionBean.getLng();
        requestInfoList(adCode, latitude, longitude);
    }

    @Override
    public void showCityIndex(CityindexBean cityindexBean) {
        // Posts the index's imset object as a sticky event so subscribers that register later
        // still receive it.
        EventBus.getDefault().postSticky(cityindexBean.getImset());
        editSous.setHint(cityindexBean.getSearchtip());
        cityIndex = cityindexBean;
        tvPosition.setText(cityindexBean.getCtname());
        // Using "1".equals keeps a null flag on the hidden branch.
        if ("1".equals(cityindexBean.getIndextj_show())) {
            llTjxxlayout.setVisibility(View.VISIBLE);
            tvLlsl.setText(cityindexBean.getSkimnums());
            tvFbsl.setText(cityindexBean.getIssuenums());
            tvZfsl.setText(cityindexBean.getForwardnums());
        } else {
            llTjxxlayout.setVisibility(View.GONE);
        }

        if (cityindexBean.getCategorylist().size() > 0) {
            llDhlayout.setVisibility(View.VISIBLE);
            categoryList.clear();
            categoryList.addAll(cityindexBean.getCategorylist());
            CategoryNavAdapter mAdapter = new CategoryNavAdapter(activity, categoryList);
            viewPager.setAdapter(mAdapter);
            // The indicator is needed only when there is more than one page of ten categories.
            if (categoryList.size() > 10) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }
            // Rounds the page count up: 23 categories give 23 / 10 = 2, and the remainder 3 makes
            // it 3 pages; 20 give exactly 2.
            int pageTotal = categoryList.size() / 10;
            if (categoryList.size() % 10 > 0) {
                pageTotal++;
            }
            indicator.initIndicator(pageTotal);
            // Unregister first so each index load leaves exactly one page callback on the pager.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);

        } else {
            llDhlayout.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(cityindexBean.getIndex_notice())) {
            //公告
            llXxgg.setVisibility(View.VISIBLE);
            llView.setVisibility(View.VISIBLE);
            tvNotice.setText(cityindexBean.getIndex_notice());
            tvNotice.setSelected(true);
        } else {
            llXxgg.setVisibility(View.GONE);
            llView.setVisibility(View.GONE);
        }
        // Collects each ad image URL; more than one goes to the rotating banner, and exactly one
        // is loaded by Glide into iv.
        if (cityindexBean.getIndex_advs().size() > 0) {
            List<String> list_path = new ArrayList<>(); //轮播
            for (CityindexBean.IndexAdvsBean iab : cityindexBean.getIndex_advs()) {
                list_path.add(iab.getImg());
            }
            recycleGg.setVisibility(View.VISIBLE);
            if (list_path.size() > 1) {
                iv.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                banner.setAdapter(new ImageBannerAdapter(DataBean.getData(list_path), "1"));
                banner.setIndicator(new RectangleIndicator(getActivity()));
                banner.setIndicatorSpace(BannerUtils.dp2px(4f));
                banner.setIndicatorRadius(0);
                banner.start();
                banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                });
            } else {
                iv.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                //设置加载失败时的图片
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).
                                error(R.mipmap.iv_error_new);
                Glide.with(activity).load(cityindexBean.getIndex_advs().get(0).getImg()).apply(options).into(iv);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isFastClick()) {
                            return;
                        }

                    }
                });
            }
        } else {
            recycleGg.setVisibility(View.GONE);
        }

        // Clears every tab flag, then highlights the first tab only when there is more than one;
        // with a single tab none is highlighted but its posts still load.
        if (cityindexBean.getRecom_categorylist().size() > 0) {
            recomCategoryList.clear();
            recomCategoryList.addAll(cityindexBean.getRecom_categorylist());
            for (CityindexBean.RecomCategorylistBean iab : recomCategoryList) {
                iab.setSfxzfig(false);
            }
            if (recomCategoryList.size() > 1) {
                recomCategoryList.get(0).setSfxzfig(true);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleViewTab.setLayoutManager(linearLayoutManager);
            recomAdapter = new TabAdapter(recomCategoryList);
            recycleViewTab.setAdapter(recomAdapter);
            recycleViewTab.setNestedScrollingEnabled(false);

            recomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection: all flags are cleared before the tapped tab is marked, its
                    // id becomes categoryId, and the list restarts from page 1.
                    for (CityindexBean.RecomCategorylistBean iab : recomCategoryList) {
                        iab.setSfxzfig(false);
                    }
                    recomCategoryList.get(position).setSfxzfig(true);
                    categoryId = "" + recomCategoryList.get(position).getId();
                    pageIndex = 1;
                    recomAdapter.notifyDataSetChanged();
                    presenter.loadCategoryPage(adCode, "" + pageIndex, categoryId, latitude, longitude);
                }
            });

            // Each index load makes the first recommended category current and requests its first
            // page, replacing any tab chosen before.
            categoryId = "" + cityindexBean.getRecom_categorylist().get(0).getId();
            pageIndex = 1;
            presenter.loadCategoryPage(adCode, "" + pageIndex, categoryId, latitude, longitude);
        }
    }

    @Override
    public void showInfo(InfoBeforecreatBean infoBeforecreatBean) {
        // Stored before the popup is built because showCategoryPopup reads its issue tip.
        infoBeforeCreate = infoBeforecreatBean;
        allCategoryList.clear();
        allCategoryList.addAll(infoBeforecreatBean.getAllcategory());
        showCategoryPopup();
    }

    @Override
    public void showRecommend(CityindexBean cityindexBean) {
        // Replaced on every response; onLoadMore compares its num, page and pagesize to decide
        // whether another page exists.
        pageContent = cityindexBean.getPagecontent();
        List<CityindexBean.InfolistBean> Data = cityindexBean.getInfolist();
        // A null list is treated as zero rows.
        int count = Data == null ? 0 : Data.size();
        // The empty view is created only once and then kept by the adapter.
        if (infoAdapter.getEmptyView() == null) {
            infoAdapter.setEmptyView(createEmptyView());
        }
        // On page 1 the rows are replaced, and an empty first page clears them so the empty view
        // shows; later pages are appended only when they have rows. pageIndex then always moves on
        // by one: after page 1 it is 2, which the next load-more sends.
        if (pageIndex == 1) {
            if (count < 1) {
                infoList.clear();
                infoAdapter.setNewData(null);
            } else {
                infoList.clear();
                infoList.addAll(Data);
                infoAdapter.setNewData(Data);
            }
        } else if (count > 0) {
            infoList.addAll(Data);
            infoAdapter.addData(Data);
        }

        //加载更多后页码自增
        pageIndex++;
    }

    /**
     * Only adCode and the current categoryId are passed on; the index result comes back through
     * showCityIndex.
     */
    public void requestInfoList(String adCode, String latitude, String longitude) {
        presenter.loadCategory(adCode, categoryId);
    }
}
