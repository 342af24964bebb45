/*
 * Shows a login-required screen that asks its presenter for income and deduction types and builds
 * a two-tab pager from the answer. init sets up the toolbar and calls presenter.loadTypes, and the
 * presenter replies through showTypes. An empty reply puts the status layout into an error state
 * whose retry calls loadTypes again. The pager is therefore built only once a non-empty bean
 * arrives.
 */
package com.ixsanix.mall.activity.details;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.StatusLayout;
import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;

import app.base2.StatusHost;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.picker2.PendingSettlementPagerAdapter;
import app.di.AppComponentImpl;
import app.mall.details.DetailsPresenter;
import app.mall.details.DetailsView;

import java.util.ArrayList;

/**
 * Exchange gold details, split into an income tab and a deduction tab.
 */
@Route(path = "/ixsanix/mall/activity/details/IxsaNixDetailsListActivity")
public class IxsaNixDetailsListActivity extends BaseActivity<DetailsPresenter> implements DetailsView, StatusHost {

    @BindView(R.id.mTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_pager)
    public ViewPager vpPager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.hl_browser_hint)
    public StatusLayout mStatusLayout;

    @Override
    public void initView() {
        // Builds the dependency component with this activity as the view for ServiceModule and
        // injects this instance, which supplies the presenter used by init and showTypes.
        AppComponentImpl.builder().setCommonComponent(getAppComponent()).setAppModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void showTypes(IncreaseOrDecreaseTypeBean
                                  bean) {

        // On an empty bean, the error view's retry repeats the load, and returning here leaves the
        // pager without an adapter.
        if (EmptyUtils.isEmpty2(bean)) {
            showError(layout -> {
                presenter.loadTypes();
            });
            return;
        }
        // The two titles line up by index with the two fragments added below: index 0 is income
        // and index 1 is deduction.
        String[] mTitles = {AppUtil.getString2(this, R.string.s268), AppUtil.getString2(this, R.string.s269)};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Tab position 0 gets type "1" with the income data, and position 1 gets type "2" with the
        // deduction data.
        mFragments.add(IxsaNixDetailsFragment.newInstance("1", bean.getIncome()));
        mFragments.add(IxsaNixDetailsFragment.newInstance("2", bean.getDeduct()));
        PendingSettlementPagerAdapter mPagerAdapter = new PendingSettlementPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setData(mTitles, mFragments);
        vpPager.setAdapter(mPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        vpPager.setOffscreenPageLimit(2);
        // The same titles array is passed so the tab labels match the pager positions.
        mTabLayout.setViewPager(vpPager, mTitles);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getAppString(R.string.exchange_gold_details));
        setStateBarWhite(toolbar);
        presenter.loadTypes();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_activity_exchange_exchange_gold_details_list;
    }

    @Override
    public boolean isNeedLogin() {
        return true;
    }

    /**
     * Empty body, so this screen dismisses no loading indicator here.
     */
    @Override
    public void hideLoading3() {
    }
}
