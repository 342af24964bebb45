/*
 * Drives a city information home screen. It reads the saved area code and coordinates, asks the
 * presenter for the city index, and fills the header, category pager, notice, ad banner and
 * recommended tabs from the result. Choosing a tab resets the page counter and requests that
 * category's listings, which arrive in showRecommend and either replace or extend the shared
 * infoList that the adapter and click handlers read by position. Pull-to-refresh and load-more
 * reuse the same request, and the page field advances after every result. The publish button loads
 * data for a dimming bottom popup, and location changes arrive through EventBus between onStart
 * and onStop.
 */
package com.brirorex.icity.activity.main.icityfra;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.AnimationNestedScrollView;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.myrecycler.PageIndicatorView;
import com.brirorex.icity.bean.CityindexBean;
import com.brirorex.icity.bean.InfoBeforecreatBean;
import com.brirorex.map.bean.PositionBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.KeyboardHeightWatcher;
import app.util.PrefsStore;
import app.util.RequestParams;

import app.picker2.DividerItemDecoration2;
import app.picker2.SpaceItemDecoration2;

import app.dialog2.GoodsShareDialog;

import app.core.widget.text.span.CenteredImageSpan;

import app.di2.ServiceModule;

import app.route.LoginInterruptCallback;

import app.cityinfo.category.AllCategoryAdapter;
import app.cityinfo.category.CategoryNavAdapter;
import app.cityinfo.category.CityIndexPresenter;
import app.cityinfo.category.CityIndexView;
import app.cityinfo.category.InfoListAdapter;
import app.cityinfo.category.TabAdapter;

import icity.di.DaggerIcityComponent;

import app.core.base.adapter.ImageBannerAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered under this router path. The screen is the presenter's CityIndexView, so the presenter
 * calls back into showCityIndex, showInfo and showRecommend.
 */
@Route(path = "/icity/activity/icityact")
public class IcityActivity extends BaseActivity<CityIndexPresenter> implements CityIndexView {


    /**
     * Each view field below is filled by ButterKnife from the id given in its annotation.
     */
    @BindView(5084)
    public LinearLayout llBg;
    @BindView(5183)
    public LinearLayout llMore;
    @BindView(6431)
    public TextView tvPosition;
    @BindView(4950)
    public ImageView ivDown;
    @BindView(4981)
    public ImageView ivMore;
    @BindView(4943)
    public ImageView ivClose;
    @BindView(6540)
    public TextView tvSous;
    @BindView(4650)
    public ClearEditText editSous;
    @BindView(5138)
    public LinearLayout llHome;
    @BindView(5088)
    public LinearLayout llBottomFb;
    @BindView(5133)
    public LinearLayout llGr;
    @BindView(5182)
    public LinearLayout llMess;
    @BindView(4921)
    public ImageView iv;
    @BindView(4411)
    public Banner banner;
    @BindView(5565)
    public RelativeLayout recycleGg;
    @BindView(5599)
    public RecyclerView recycleViewTab;
    @BindView(6784)
    public ViewPager2 viewPager;
    @BindView(4903)
    public PageIndicatorView indicator;
    @BindView(5110)
    public LinearLayout llDhlayout;
    @BindView(5250)
    public LinearLayout llTjxxlayout;
    @BindView(6334)
    public TextView tvLlsl;
    @BindView(6161)
    public TextView tvFbsl;
    @BindView(6712)
    public TextView tvZfsl;
    @BindView(5263)
    public View llView;
    @BindView(6390)
    public TextView tvNotice;
    @BindView(5271)
    public LinearLayout llXxgg;
    @BindView(5619)
    public RecyclerView recyclerView;
    @BindView(6388)
    public TextView tvNoMore;
    @BindView(5853)
    public SmartRefreshLayout smartRefresh;
    @BindView(5796)
    public AnimationNestedScrollView scrollView;
    @BindView(5078)
    public LinearLayout llAll;
    @BindView(4383)
    public AppBarLayout appbarLayout;
    @BindView(6032)
    public Toolbar toolbar;
    @BindView(5227)
    public LinearLayout llSc;
    @BindView(5686)
    public RCRelativeLayout rlBanner;
    @BindView(5707)
    public LinearLayout rlHot;
    @BindView(5807)
    public RelativeLayout searchLayout;


    /**
     * Read only in onMessageClick, where it chooses between the conversation list and the
     * login-checked route.
     */
    public boolean isLoggedIn;
    /**
     * Holds the most recent category popup. Each showCategoryPopup call replaces it, and
     * dismissPopup checks it for null and for its showing state.
     */
    public PopupWindow popupWindow;
    /**
     * Recommended tabs. After a tap exactly one entry carries the selected flag, and that entry's
     * id becomes categoryId.
     */
    public List<CityindexBean.RecomCategorylistBean> recomCategoryList = new ArrayList<>();//类别列表
    public List<CityindexBean.CategorylistBean> categoryList = new ArrayList<>();
    /**
     * Category id sent with every page request. It stays empty until showCityIndex picks the first
     * recommended tab.
     */
    public String categoryId = "";
    /**
     * Listing rows shown by nearbyAdapter. Item clicks index into this list, so it must hold the
     * same rows as the adapter.
     */
    public List<CityindexBean.InfolistBean> infoList = new ArrayList<>();
    /**
     * Next page to request. It is reset to 1 on refresh or tab change and incremented by
     * showRecommend after every response, so once page 1 arrives a load-more asks for 2.
     */
    public int page = 1;
    /**
     * Holds the total count, current page and page size from the last listing response. Null means
     * no paging info, which onLoadMore treats as no more data.
     */
    public CityindexBean.PagecontentBean pageContent;//判断是否可以上啦加载
    /**
     * Publish categories from showInfo. The popup grid shows them, and its click handler indexes
     * them by position.
     */
    public List<InfoBeforecreatBean.AllcategoryBean> allCategoryList = new ArrayList<>();
    public GoodsShareDialog shareHelper;
    public InfoBeforecreatBean infoBeforeCreatBean;

    /**
     * Area code and coordinates are read from saved login preferences in init and replaced by
     * PositionBean events. Every listing request sends them.
     */
    public String adcode;
    public String latitude;
    public String longitude;
    public TabAdapter recomAdapter;
    public InfoListAdapter nearbyAdapter;
    /**
     * Last city index received. The share button does nothing while this is null.
     */
    public CityindexBean cityIndexBean;
    /**
     * Keeps the page indicator on the same page as the category pager. showCityIndex unregisters
     * it before registering, so repeated index loads do not stack callbacks.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            //更新指示器状态;
            indicator.setSelectedPage(position);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icityfra;
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void initView2() {
        // Builds the component from the app component and a ServiceModule bound to this activity,
        // then injects into this screen.
        DaggerIcityComponent.Builder builder = DaggerIcityComponent.builder();
        builder.appComponent(getAppComponent());
        builder.serviceModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    public final void dismissPopup() {
        // Restores full window opacity before dismissing. The dismiss listener set in
        // showCategoryPopup also restores it, so any dismissal path undims the screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            setWindowAlpha(1.0f);
            popupWindow.dismiss();
        }
    }

    public final View createEmptyView() {
        // Inflated against recyclerView with attachToRoot false, so it gets list layout params
        // without being added. showRecommend installs it once as the adapter's empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.icity_layout_empty, recyclerView, false);
        TextView text = emptyView.findViewById(R.id.empty_text);
        text.setText(AppUtil.getString2(this, R.string.s63));
        return emptyView;
    }

    public final void onMessageClick() {
        // Logged-in users go straight to the conversation list. Others navigate to the message
        // route with LoginInterruptCallback attached.
        if (isLoggedIn) {
            ChatRouter.openConversationList();
        } else {
            ARouter.getInstance().build("/common/messagecore").navigation(this, new LoginInterruptCallback());
        }
    }

    public final void initListeners() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain while the total exceeds pages loaded times page size. With num
                // 25, page 2 and pagesize 10, 25 > 20, so the next page is requested. With num 20
                // it is not, and the footer just stops.
                if (pageContent != null) {
                    //总数>页数*每页显示的个数  再得加载
                    if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                        //此时数据没加载完
                        presenter.loadCategoryPage(adcode, page + "", categoryId, latitude, longitude);
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // The no-more label is hidden whenever paging info exists, even when the last
                    // page has been reached.
                    tvNoMore.setVisibility(View.GONE);
                } else {
                    // Without paging info the footer is reset and then marked as having no more
                    // data. The text label appears only when rows are already listed.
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
                // Refresh restarts from page 1 for the current category. The spinner ends right
                // away instead of waiting for the response, and clearing no-more-data lets
                // load-more run again.
                page = 1;
                presenter.loadCategoryPage(adcode, page + "", categoryId, latitude, longitude);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        });

        editSous.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the keyboard search action. Non-blank trimmed text opens the search results
            // route with category "0". The action is consumed even for blank text, while other
            // actions return false for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (EmptyUtils.isNotEmpty(editSous.getText().toString().trim())) {
                    String contont = editSous.getText().toString().trim();
                    hideSoftInput(editSous, 0);
                    ARouter.getInstance().build("/icity/activity/classifytwohome").withString("categoryid", "0").withString("searchvalue", contont).navigation();
                    return true;
                }
                return true;
            }
            return false;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new InfoListAdapter(infoList);
        recyclerView.setAdapter(nearbyAdapter);
        // Adds a 0.5 dp divider only when the list has no decoration yet, so a repeated call does
        // not stack dividers. The space decoration is added only if a decoration exists and slot 0
        // is null.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new SpaceItemDecoration2(AppUtil.dpToPxSystem(0.5f)));
            }
        } else {
            recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(0.5f)));
        }
        recyclerView.setNestedScrollingEnabled(false);
        nearbyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id. The position indexes infoList, which
                // matches the adapter data set in showRecommend.
                if (view.getId() == R.id.ll_item) {
                    ARouter.getInstance().build("/icity/activity/infodetail").withString("infoid", infoList.get(position).getId()).navigation();
                } else if (view.getId() == R.id.tv_lxanniu) {
                    // The call button asks for confirmation first. The phone number is read from
                    // the row when the user confirms.
                    BaseDialog dialog = new BaseDialog(IcityActivity.this);
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(IcityActivity.this, infoList.get(position).getPhone());
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessage(AppUtil.getString2(IcityActivity.this, R.string.s1173));
                    dialog.show();


                } else if (view.getId() == R.id.tv_qwanniu) {
                    // Toggles the row's expanded-description flag and rebinds the whole list to
                    // show the change.
                    if (infoList.get(position).isShowdes()) {
                        infoList.get(position).setShowdes(false);
                    } else {
                        infoList.get(position).setShowdes(true);
                    }
                    nearbyAdapter.notifyDataSetChanged();

                } else if (view.getId() == R.id.tv_wzdzxx) {
                    // Picks one of two map routes using AppAvailability.isLanguageRouteAvailable.
                    // Either way it passes the row's latitude and longitude as strings.
                    if (!AppAvailability.isLanguageRouteAvailable(IcityActivity.this))
                        ARouter.getInstance().build("/map/route")
                                .withString("shoplat", infoList.get(position).getLocation_info().getLat())
                                .withString("shoplng", infoList.get(position).getLocation_info().getLng())
                                .navigation();
                    else {
                        ARouter.getInstance().build("/map/googlemap")
                                .withString("shoplat", infoList.get(position).getLocation_info().getLat())
                                .withString("shoplng", infoList.get(position).getLocation_info().getLng())
                                .navigation();
                    }
                } else if (view.getId() == R.id.ll_dpxxx) {
                    // Chooses the shop detail route by shop type string. Types 2, 5 and 1 go
                    // through the login check, 6, 8 and 4 navigate directly, and any other type
                    // does nothing.
                    switch (infoList.get(position).getLinkshopinfo().getShoptype()) {
                        case "6":
                            ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", infoList.get(position).getLinkshopinfo().getId()).navigation();
                            break;
                        case "8":
                            ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", infoList.get(position).getLinkshopinfo().getId()).navigation();
                            break;
                        case "4":
                            ARouter.getInstance().build("/homeservice/shophome").withString("id", infoList.get(position).getLinkshopinfo().getId()).navigation();
                            break;
                        case "2":
                            ARouter.getInstance().build("/catering/activity/catechandet").withString("id", infoList.get(position).getLinkshopinfo().getId()).navigation(IcityActivity.this, new LoginInterruptCallback());
                            break;
                        case "5":
                            ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", infoList.get(position).getLinkshopinfo().getId()).navigation(IcityActivity.this, new LoginInterruptCallback());
                            break;
                        case "1":
                            ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", infoList.get(position).getLinkshopinfo().getId()).navigation(IcityActivity.this, new LoginInterruptCallback());

                            break;
                    }
                } else if (view.getId() != R.id.img_bof) {
                    view.getId();
                }
            }
        });


        // The overlay hides itself when tapped; the more button in onClick shows it again.
        llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBg.setVisibility(View.GONE);
            }
        });
        // Home and the personal button open the same home route and differ only in the fig extra,
        // "1" or "4".
        llHome.setOnClickListener(v -> ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation(this));
        llSc.setOnClickListener(v -> {
            // Sharing waits for the city index; before it arrives the tap is ignored.
            if (cityIndexBean == null) {
                return;
            }
            // With a share image, that image is sent. Otherwise the share URL fills both the image
            // and link arguments. Both cases also pass a bitmap drawn from the whole page layout.
            if (EmptyUtils.isNotEmpty(cityIndexBean.getShareinfo().getShareimg())) {
                shareHelper.setShareData(cityIndexBean.getShareinfo().getSharetitle(), cityIndexBean.getShareinfo().getSharecontent(), cityIndexBean.getShareinfo().getShareimg(), cityIndexBean.getShareinfo().getShareurl(), BannerHelper.viewToBitmap(llAll));
                shareHelper.show3();
            } else {
                try {
                    shareHelper.setShareData(cityIndexBean.getShareinfo().getSharetitle(), cityIndexBean.getShareinfo().getSharecontent(), cityIndexBean.getShareinfo().getShareurl(), cityIndexBean.getShareinfo().getShareurl(), BannerHelper.viewToBitmap(llAll));
                    shareHelper.show3();
                } catch (Exception e) {
                }

            }


        });
        llGr.setOnClickListener(v -> ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "4").navigation(this));
        llMess.setOnClickListener(v -> onMessageClick());
    }

    public final void setupKeyboardListener() {
        // Once the keyboard closes, the search field stops being focusable. A tap on it then goes
        // to onClick, which restores focus and shows the keyboard.
        new KeyboardHeightWatcher(this).setListener(new KeyboardHeightWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                editSous.setFocusable(false);
            }
        });
    }

    public final void showCategoryPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.icity_popup_menu_two, null);
        // Popup height is 70 percent of the device screen height; on a 2000 px tall screen it is
        // 1400 px.
        int height = (int) (0.7 * Resources.getSystem().getDisplayMetrics().heightPixels);
        popupWindow = new PopupWindow(popView, FrameLayout.LayoutParams.MATCH_PARENT, height);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        TextView tvTextTs = popView.findViewById(R.id.tv_text_ts);
        RelativeLayout relatClose = popView.findViewById(R.id.relat_gb);
        RecyclerView recycleView = popView.findViewById(R.id.recycle_view);
        BaseQuickAdapter<InfoBeforecreatBean.AllcategoryBean, BaseViewHolder> categoryAdapter = new AllCategoryAdapter(allCategoryList);
        // Categories are laid out four per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 4));
        recycleView.setAdapter(categoryAdapter);
        // The text starts with two spaces so the first can be covered by the icon span over index
        // 0 to 1, leaving one space between the icon and the tip.
        SpannableString msgSbp = new SpannableString("  " + AppUtil.getString2(this, R.string.s1690) + infoBeforeCreatBean.getIssueinfo_tip());
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_icity_pow_ld);
        // The span draws the drawable within these bounds, sized to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        msgSbp.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTextTs.setText(msgSbp);
        categoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    // A category with a non-empty child list opens the subcategory screen, passing
                    // that list as a Serializable extra. A null or empty list opens info creation
                    // for this category behind the login check. The popup closes in each case.
                    if (allCategoryList.get(position).getSoncatelist() != null) {
                        if (allCategoryList.get(position).getSoncatelist().size() > 0) {
                            ARouter.getInstance().build("/icity/activity/reclassify").withSerializable("soncatelist", (Serializable) allCategoryList.get(position).getSoncatelist()).navigation();
                            dismissPopup();

                        } else {
                            ARouter.getInstance().build("/icity/activity/infostartcreat").withString("categoryid", allCategoryList.get(position).getId()).navigation(IcityActivity.this, new LoginInterruptCallback());
                            dismissPopup();
                        }
                    } else {
                        ARouter.getInstance().build("/icity/activity/infostartcreat").withString("categoryid", allCategoryList.get(position).getId()).navigation(IcityActivity.this, new LoginInterruptCallback());
                        dismissPopup();
                    }
                }
            }
        });
        // Focusable lets the popup receive key input; the transparent background is set before it
        // is shown.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);//设置popupwindow可点击

        // Dims the activity window to 60 percent opacity while the popup is up. dismissPopup and
        // the dismiss listener restore it to 1.
        setWindowAlpha(0.6f);
        // Anchored at the bottom of the root layout with no offset.
        popupWindow.showAtLocation(llAll, Gravity.BOTTOM, 0, 0);
        relatClose.setOnClickListener(new View.OnClickListener() {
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

    public void setWindowAlpha(float alpha) {
        // Only lp.alpha varies between calls. The dim-behind flag is added each time, including
        // the restore to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;//设置window的透明度 0.0-1.0，0为完全透明 1为完全不透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void init() {
        setTitleBarColor(R.color.color_FF8600, toolbar);
        // Uses the saved cadcode value unless EmptyUtils.isEmpty2 reports it empty, in which case
        // it uses adcode. Both values come from the login preferences store.
        adcode = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? "adcode" : "cadcode");
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // The share dialog is created before listeners are attached, because the share button uses
        // it.
        shareHelper = new GoodsShareDialog(this);
        initListeners();
        setupKeyboardListener();
    }

    @OnClick({6431, 4950, 4981, 4943, 6540, 5088, 4650})
    public void onClick(View v) {
        int id = v.getId();
        // The position text and its arrow both open the city chooser route.
        if (id == R.id.tv_position || id == R.id.iv_down) {
            ARouter.getInstance().build("/gho2o/home/choosecity").withString("type", "address").withString("otherMain", "otherMain").navigation();
        } else if (id == R.id.iv_more) {
            // Shows the overlay with top padding equal to the status bar height plus 40 dp, so its
            // content starts below that area.
            llBg.setVisibility(View.VISIBLE);
            llBg.setPadding(0, AppUtil.getStatusBarHeight(this) + AppUtil.dpToPx(40.0f), 0, 0);
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_sous) {
            // Same search path as the keyboard action; blank input is ignored.
            if (EmptyUtils.isNotEmpty(editSous.getText().toString().trim())) {
                String contont = editSous.getText().toString().trim();
                hideSoftInput(editSous, 0);
                ARouter.getInstance().build("/icity/activity/classifytwohome").withString("categoryid", "0").withString("searchvalue", contont).navigation();
            }
        } else if (id == R.id.ll_bottom_fb) {
            //发布
            presenter.loadInfo(adcode);
        } else if (id == R.id.edit_sous) {
            // Focus is turned back on here because the keyboard-hidden listener turns it off.
            editSous.setFocusable(true);
            editSous.setFocusableInTouchMode(true);
            editSous.requestFocus();//获取焦点
            editSous.findFocus();
            showSoftInput(editSous);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the city index on every resume. showCityIndex then reselects the first
        // recommended tab and goes back to page 1.
        presenter.loadCategory(adcode, categoryId);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because onStart can run again after onStop. Unregistering in
        // onStop stops PositionBean delivery while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }
    public void showSoftInput(View view) {
        InputMethodManager inputManager = (InputMethodManager) view.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as hideSoftInput does
        // before search navigation.
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftInput(View view, int flags) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    /**
     * Runs on the main thread when a PositionBean is posted. It stores the new area and
     * coordinates for later page requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(PositionBean bean) {
        adcode = bean.getAdcode();
        latitude = bean.getLat();
        longitude = bean.getLng();
        // refreshData reloads the index with the new area code. The coordinates take effect in the
        // page requests that follow.
        refreshData(adcode, latitude, longitude);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
        // Also ends the load-more footer animation whenever a request completes.
        smartRefresh.finishLoadMore();
    }

    public void refreshData(String adcode, String latitude, String longitude) {
        presenter.loadCategory(adcode, categoryId);
    }


    @Override
    public void showCityIndex(final CityindexBean cityIndex) {
        // Posted as a sticky event so subscribers that register later still receive the index's
        // imset object.
        EventBus.getDefault().postSticky(cityIndex.getImset());
        editSous.setHint(cityIndex.getSearchtip());
        this.cityIndexBean = cityIndex;
        tvPosition.setText(cityIndex.getCtname());
        // The statistics row shows only when indextj_show is "1".
        if ("1".equals(cityIndex.getIndextj_show())) {
            llTjxxlayout.setVisibility(View.VISIBLE);
            tvLlsl.setText(cityIndex.getSkimnums());
            tvFbsl.setText(cityIndex.getIssuenums());
            tvZfsl.setText(cityIndex.getForwardnums());
        } else {
            llTjxxlayout.setVisibility(View.GONE);
        }
        if (cityIndex.getCategorylist().size() > 0) {
            llDhlayout.setVisibility(View.VISIBLE);
            categoryList.clear();
            categoryList.addAll(cityIndex.getCategorylist());
            // A new pager adapter is created for each index load over the shared categoryList.
            CategoryNavAdapter adapter = new CategoryNavAdapter(this, categoryList);
            viewPager.setAdapter(adapter);

            if (categoryList.size() > 10) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }
            // Category icons are paged ten at a time. 23 categories give 23/10 = 2 with remainder
            // 3, so 3 indicator pages; 20 give exactly 2. The indicator shows only when there are
            // more than ten.
            int interIntege = categoryList.size() / 10;
            int interYu = categoryList.size() % 10;

            int da = interYu > 0 ? interIntege + 1 : interIntege;
            indicator.initIndicator(da);
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        } else {
            llDhlayout.setVisibility(View.GONE);
        }


        if (EmptyUtils.isNotEmpty(cityIndex.getIndex_notice())) {
            llXxgg.setVisibility(View.VISIBLE);
            llView.setVisibility(View.VISIBLE);
            tvNotice.setText(cityIndex.getIndex_notice());
            tvNotice.setSelected(true);
        } else {
            llXxgg.setVisibility(View.GONE);
            llView.setVisibility(View.GONE);
        }


        // Several ad images run in a carousel with a rectangle indicator. A single ad is shown as
        // a static Glide image with placeholder, fallback and error images.
        if (cityIndex.getIndex_advs().size() > 0) {
            List<String> imageList = new ArrayList<>();
            for (CityindexBean.IndexAdvsBean advs : cityIndex.getIndex_advs()) {
                imageList.add(advs.getImg());
            }
            recycleGg.setVisibility(View.VISIBLE);
            if (imageList.size() > 1) {
                iv.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                banner.setAdapter(new ImageBannerAdapter(DataBean.getData(imageList), "1"));
                banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
                banner.setIndicatorSpace(BannerUtils.dp2px(4.0f));
                banner.setIndicatorRadius(0);
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });
            } else {
                iv.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder)
                        .fallback(R.mipmap.iv_error_new)
                        .error(R.mipmap.iv_error_new);
                Glide.with(this).load(cityIndex.getIndex_advs().get(0).getImg()).apply(options).into(iv);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isFastClick();
                    }
                });
            }

        } else {
            recycleGg.setVisibility(View.GONE);
        }

        // Clears every selected flag, then marks the first tab only when there are at least two
        // tabs. The first tab's id still becomes categoryId, and page 1 is requested.
        if (cityIndex.getRecom_categorylist().size() > 0) {
            recomCategoryList.clear();
            recomCategoryList.addAll(cityIndex.getRecom_categorylist());
            for (CityindexBean.RecomCategorylistBean bean : recomCategoryList) {
                bean.setSfxzfig(false);
            }
            if (recomCategoryList.size() > 1) {
                recomCategoryList.get(0).setSfxzfig(true);
            }

            LinearLayoutManager LayoutManager = new LinearLayoutManager(this);
            LayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleViewTab.setLayoutManager(LayoutManager);
            recomAdapter = new TabAdapter(recomCategoryList);
            recycleViewTab.setAdapter(recomAdapter);
            recycleViewTab.setNestedScrollingEnabled(false);

            // A tap moves the selection to that tab, switches categoryId, resets to page 1 and
            // reloads, so showRecommend replaces the list.
            recomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    for (CityindexBean.RecomCategorylistBean categorylistBean : recomCategoryList) {
                        categorylistBean.setSfxzfig(false);
                    }
                    recomCategoryList.get(position).setSfxzfig(true);
                    categoryId = recomCategoryList.get(position).getId() + "";
                    page = 1;
                    recomAdapter.notifyDataSetChanged();
                    presenter.loadCategoryPage(adcode, page + "", categoryId, latitude, longitude);

                }
            });
            categoryId = cityIndex.getRecom_categorylist().get(0).getId() + "";
            page = 1;
            presenter.loadCategoryPage(adcode, page + "", categoryId, latitude, longitude);
        }
    }

    @Override
    public void showInfo(final InfoBeforecreatBean infoBeforeCreat) {
        // Reached after the publish button's loadInfo call. The tip text and category list fill
        // the popup opened here.
        this.infoBeforeCreatBean = infoBeforeCreat;
        allCategoryList.clear();
        allCategoryList.addAll(infoBeforeCreat.getAllcategory());
        showCategoryPopup();

    }

    @Override
    public void showRecommend(final CityindexBean CategoryPageBean) {
        // Replaced on every response, so load-more always judges by the latest totals.
        pageContent = CategoryPageBean.getPagecontent();
        List<CityindexBean.InfolistBean> infolist = CategoryPageBean.getInfolist();
        int size = infolist == null ? 0 : infolist.size();

        // The empty view is installed once, on the first response.
        if (nearbyAdapter.getEmptyView() == null) {
            nearbyAdapter.setEmptyView(createEmptyView());
        }
        // Page 1 replaces the list and clears it when empty; later pages append only non-empty
        // results. infoList and the adapter receive the same rows, so positions line up.
        if (page == 1) {
            if (size < 1) {
                infoList.clear();
                nearbyAdapter.setNewData(null);
            } else {
                infoList.clear();
                infoList.addAll(infolist);
                nearbyAdapter.setNewData(infolist);
            }
        } else if (size > 0) {
            infoList.addAll(infolist);
            nearbyAdapter.addData(infolist);
        }
        // Advanced after every response, empty or not. After page 1 arrives page is 2, and
        // onLoadMore then asks for page 2.
        page++;

    }

    public void onRefreshEmpty() {

    }


}
