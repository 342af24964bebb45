/*
 * Hosts a screen of three tabs, each tied to a fragment, switched by a tab layout. init builds one
 * tab entry per title from the parallel title and icon arrays. It hands the entries, the fragments
 * and a container id to the tab layout, then selects the tab index given in the launching intent.
 * While the first tab is selected, the first tab's title is hidden, both at start and on every
 * later selection.
 */
package com.ixsanix.mall.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixsanix.mall.activity.found.FoundFragment;
import com.ixsanix.mall.activity.home.HomeFragment;
import com.ixsanix.mall.activity.main.MainFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.TabEntity;

import app.di.AppComponentImpl;
import app.mall.BaseView;
import app.mall.BaseViewUtils;
import app.mall.MainActivityPresenter;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.LogUtil;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path so other screens can open it by route; the extras int is
 * stored with the route entry.
 */
@Route(path = "/ixsanix/mall/activity/IxsaNixMainActivity", extras = 10000)
public class IxsaNixMainActivity extends BaseActivity<MainActivityPresenter> implements BaseView {

    /**
     * Tab to show first, read from the intent extra "fragmentIndex" in init; defaults to 0, the
     * first tab.
     */
    public int selectedTabIndex;
    @BindView(6011)
    public Toolbar toolbar;
    @BindView(4587)
    public CommonTabLayout mCommonTabLayout;
    /**
     * Titles, unselected icons and selected icons are parallel arrays: entry i of each builds tab
     * i, so their order must match the order the fragments are added in init.
     */
    public String[] titles = {
        AppUtil.getAppString(R.string.ixsanix_home),
        AppUtil.getAppString(R.string.ixsanix_classification),
        AppUtil.getAppString(R.string.ixsanix_main),
    };
    public int[] unselectedIcons = {
        R.mipmap.ixsanix_home_off_ic,
        R.mipmap.ixsanix_classification_off_ic,
        R.mipmap.ixsanix_main_off_ic,
    };
    public int[] selectedIcons = {
        R.mipmap.ixsanix_home_on_ic,
        R.mipmap.ixsanix_classification_on_ic,
        R.mipmap.ixsanix_main_on_ic,
    };
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override public boolean isNeedLogin() {
        return true;
    }

    @Override public void initView() {
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setCommonComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override public void init() {
        setStateBarWhite(toolbar);
        // The loop runs over titles.length, so both icon arrays must hold at least as many entries
        // as there are titles.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], selectedIcons[i],
                    unselectedIcons[i]));
        }
        // Fragment order must line up with the tab order: position 0 belongs to the first title, 1
        // to the second, 2 to the third.
        fragments.add(HomeFragment.newInstance());
        fragments.add(FoundFragment.newInstance());
        fragments.add(MainFragment.newInstance());
        // Passing the container id and the fragment list lets the tab layout swap the fragment
        // shown in that container when the tab changes.
        mCommonTabLayout.setTabData(tabEntities, this, R.id.fl_change, fragments);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override public void onTabSelect(int position) {
                //首页选中时隐藏首个标签标题
                mCommonTabLayout.getTitleView(0)
                        .setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override public void onTabReselect(int position) {

            }
        });
        selectedTabIndex = getIntent().getIntExtra("fragmentIndex", 0);
        // Applies the listener's rule to the starting tab before the current tab is set on the
        // next line.
        if (selectedTabIndex == 0) {
            //首页选中时隐藏首个标签标题
            mCommonTabLayout.getTitleView(0).setVisibility(View.GONE);
        }
        mCommonTabLayout.setCurrentTab(selectedTabIndex);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        LogUtil.log("MessageQueue", "MessageQueue is idle! 11111");
    }

    @Override public void showLoading() {
        BaseViewUtils.showLoading(this);
    }

    @Override public void hideLoading() {
        BaseViewUtils.hideLoading(this);
    }

    @Override public int getLayoutId() {
        return R.layout.ixsanix_activity_home;
    }
}
