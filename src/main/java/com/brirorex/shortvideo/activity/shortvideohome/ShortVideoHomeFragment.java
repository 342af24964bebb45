/*
 * Short-video home screen: a row of title tabs above a ViewPager of child pages. At start it
 * requests the titles from the presenter using coordinates saved earlier, and also refreshes the
 * saved location. When the titles arrive, showTitles places the pager on the second-to-last title
 * before any adapter is attached. It then builds the tab navigator and the pager adapter. A
 * page-change listener keeps the indicator, currentPage, each page's playback calls and the title
 * colours in step. Tab 0 uses a light style with a white status bar; every other tab uses a dark
 * one.
 */
package com.brirorex.shortvideo.activity.shortvideohome;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.core.common.event.ColorEvent;
import app.location.LocationHelper;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.home.HomePagerAdapter;
import app.shortvideo.home.HomePresenter;
import app.shortvideo.home.HomeTitleAdapter;
import app.shortvideo.home.HomeView;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 短视频首页
 *
 */
public class ShortVideoHomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R.id.iv_seach)
    public TextView ivSeach;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.rootViewBar)
    public RelativeLayout rootViewBar;

    @BindView(R.id.lottieAnimationView)
    public LottieAnimationView lottieAnimationView;

    @BindView(R.id.relativeTitle)
    public RelativeLayout relativeTitle;

    public HomePagerAdapter pagerAdapter;

    public String tag = ShortVideoHomeFragment.class.getSimpleName();

    /**
     * Stays null until showTitles runs, so the playback calls in onResume and onHiddenChanged are
     * skipped before then.
     */
    public List<HomePageTitle> homePageTitles = null;

    public HomeTitleAdapter titleAdapter;

    public CommonNavigator commonNavigator;
    /**
     * Both permissions are checked together in requestLocation; the code never requests them.
     */
    public String locationPermissions[] = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Index of the last selected page. onPageSelected passes it to refreshAutoPlay before
     * replacing it with the new position.
     */
    public int currentPage = 1;


    @Override
    public void initListeners() {
        //从sp里面取
        String longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // getStringOrEmpty gives empty strings when no location has been saved. A fix obtained by
        // requestLocation below only affects later title loads, because this request is already
        // sent.
        String latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        presenter.loadTitles(longitude, latitude);

        //刷新经纬度
        requestLocation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fixed_tab_shortvideo_home_layout;
    }

    @Override
    public void initViews2() {
        DaggerShortVideoComponent.builder()
            .setAppModule(getAppComponent())
            .setNetworkModule(new ServiceModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // pagerAdapter is only created in showTitles, so nothing can be done before the titles
        // arrive.
        if (EmptyUtils.isEmpty2(pagerAdapter)) {
            return;
        }
        if (hidden) {
            Log.i("TAG", "[SCROLL_STATE_IDLE] refreshFragmentonPause ---onHiddenChanged--");
            pagerAdapter.refreshAutoPlay(mViewPager.getCurrentItem());
        } else {
            // Matches the status bar styling applied by applyTitleStyle for the current tab.
            if (getCurrentTabPosition() == 0) {
                ImmersionBar.with(this).statusBarColor(R.color.color_FFFFFF).statusBarDarkFont(true, 0.2f).init();
            } else {
                ImmersionBar.with(this).statusBarColor(R.color.color_000000).init();
            }
            if (mViewPager != null && EmptyUtils.isNotEmpty(homePageTitles)) {
                pagerAdapter.pauseVideoAt(mViewPager.getCurrentItem());
            }
        }
    }

    public int getCurrentTabPosition() {
        if (mViewPager != null) {
            return mViewPager.getCurrentItem();
        }
        // -1 when there is no pager; callers comparing it to 0 then take the dark-style branch.
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(tag, "onResume");
        if (mViewPager != null && EmptyUtils.isNotEmpty(homePageTitles) && isVisible()) {
            pagerAdapter.pauseVideoAt(mViewPager.getCurrentItem());
        }

    }

    public final void requestLocation() {
        if (XXPermissions.isGranted(getContext(), locationPermissions)) {
            LocationHelper.startLocation(aMapLocation -> {
                // Error code 0 means a successful fix. A latitude or longitude of exactly 0 is
                // treated as no fix, and the earlier saved values are kept.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    int locationType = aMapLocation.getLocationType();
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();

                    PrefsStore prefsStore = PrefsStore.getLoginStore();
                    if (latitude != 0 && longitude != 0) {
                        // Saved as strings so initListeners can read them back with
                        // getStringOrEmpty.
                        prefsStore.putString2("latitude", String.valueOf(latitude));
                        prefsStore.putString2("longitude", String.valueOf(longitude));
                    }

                }
            }, true);
        }
    }

    public void selectDefaultTab() {
        if (EmptyUtils.isNotEmpty(mViewPager) && EmptyUtils.isNotEmpty(homePageTitles)) {

            // Does nothing when tab 1 is already current. Otherwise it moves the pager and tells
            // the indicator directly.
            if (mViewPager.getCurrentItem() == 1) {
                return;
            }
            mViewPager.setCurrentItem(1);
            magicIndicator.onPageSelected(1);
        }
    }

    /**
     * 更新标题指示器的风格
     *
     * @param position
     */
    public final void applyTitleStyle(int position) {
        int backGroundColor = 0;
        int textHintColor = 0;
        //渐变背景色
        GradientDrawable mGradientDrawable = new GradientDrawable();
        // Rounded search-box background with a 16dp corner radius. Its fill colour depends on the
        // tab.
        mGradientDrawable.setCornerRadius(AppUtil.dpToPxSystem(16.0f));
        if (position == 0) {
            relativeTitle.setBackground(AppUtil.getDrawableById(R.drawable.background_transparent));
            titleAdapter.setDarkMode(true);
            mGradientDrawable.setColor(getResources().getColor(R.color.color_F0F0F0));
            ImmersionBar.with(this).statusBarColor(R.color.color_FFFFFF).statusBarDarkFont(true, 0.2f).init();
            textHintColor = getResources().getColor(R.color.color_C4C4C4);
            backGroundColor = AppUtil.getColorById(R.color.color_FFFFFF);
        } else {
            mGradientDrawable.setColor(getResources().getColor(R.color.color_white_alpha50));
            relativeTitle.setBackground(AppUtil.getDrawableById(R.drawable.background_gradient));
            titleAdapter.setDarkMode(false);
            textHintColor = getResources().getColor(R.color.color_white_alpha50);
            backGroundColor = AppUtil.getColorById(R.color.home_item_background);
        }
        // Sends the chosen background colour to any EventBus subscriber of ColorEvent.
        EventBus.getDefault().post(new ColorEvent(backGroundColor));

        ivSeach.setHintTextColor(textHintColor);
        ivSeach.setBackgroundDrawable(mGradientDrawable);

        // Redraws the titles in the mode just set with setDarkMode.
        titleAdapter.notifyDataSetChanged();
        magicIndicator.setNavigator(commonNavigator);

    }

    @Override
    public void showTitles(@NonNull List<HomePageTitle> list) {

        // Example: with 4 titles the pager starts at index 2. currentPage is set to the same index
        // so the first onPageSelected passes the right previous page.
        setCurrentItemSilently(list.size() - 2);
        currentPage = list.size() - 2;
        //动画停止
        lottieAnimationView.cancelAnimation();
        //隐藏静态页面
        lottieAnimationView.setVisibility(View.GONE);
        //更新数据源
        homePageTitles = list;
        //初始标题
        initTabNavigator(list);
        //初始化适配器
        initPagerAdapter(list);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        //预调
        mViewPager.setOffscreenPageLimit(2);
        ivSeach.setOnClickListener(v -> {
                ARouter.getInstance().build("/shortvideo/activity/search/activity").navigation();
        });

    }

    /**
     * 通过反射直接修改ViewPager的当前页索引，不触发页面切换
     *
     * @param itemId
     */
    public final void setCurrentItemSilently(int itemId) {
        // Writes ViewPager's private current-index field. A later setAdapter then starts at this
        // index without triggering the page-change listener. Any failure is only printed, and the
        // pager keeps its previous index.
        try {
            Class<?> cls = Class.forName("androidx.viewpager.widget.ViewPager");
            Field field = cls.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(mViewPager, itemId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化适配器
     *
     * @param list
     */
    public final void initPagerAdapter(@NonNull List<HomePageTitle> list) {
        // Builds a new adapter on the child fragment manager, filled with one page per title.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        pagerAdapter.populateFragments(list);
        mViewPager.setAdapter(pagerAdapter);
    }


    /**
     * 初始标题
     *
     * @param list
     */
    public final void initTabNavigator(List<HomePageTitle> list) {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setSkimOver(true);
        // Tapping a title moves the pager, which then runs the onPageSelected logic below.
        titleAdapter = new HomeTitleAdapter(list, getContext(), (position) -> {
            mViewPager.setCurrentItem(position);
        });

        commonNavigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Puts the indicator on the same index that setCurrentItemSilently put the pager on.
        magicIndicator.onPageSelected(list.size() - 2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.log("SCROLL_STATE_IDLE onPageSelected");
                // Must run before currentPage is updated, so refreshAutoPlay gets the page being
                // left.
                pagerAdapter.refreshAutoPlay(currentPage);
                pagerAdapter.pauseVideoAt(position);
                magicIndicator.onPageSelected(position);
                currentPage = position;
                applyTitleStyle(position);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
