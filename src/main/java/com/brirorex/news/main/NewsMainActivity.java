/*
 * Shows a tabbed news screen. Dagger injection in initView2 supplies the presenter, and init then
 * asks it to load news categories for the "adcode" value held in the login store. The presenter
 * answers through showTitles, which builds one NewsListFrag per category and wires them into the
 * ViewPager and the SlidingTabLayout. Loading and error callbacks from the presenter go to the
 * base activity's dialogs, and onRetry repeats the same load after a network error. A result for
 * request code 110 that reports a login also reloads the categories, using a fixed code string.
 */
package com.brirorex.news.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.news.bean.NewsTitleBean;
import com.brirorex.news.main.newslist.NewsListFrag;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.news.di.DaggerNewsComponent;
import app.news.title.NewsTitlePresenter;
import app.news.title.NewsTitleView;
import app.picker2.PendingSettlementPagerAdapter;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.ArrayList;

/**
 * Registered with ARouter under "/news/main", so other modules open this screen by path rather
 * than by class.
 */
@Route(path = "/news/main", extras = 10000)
public class NewsMainActivity extends BaseActivity<NewsTitlePresenter>  implements NewsTitleView {

    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.sliding_tab)
    public SlidingTabLayout slidingTab;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.news_activity_main;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType type) {
        showNetError(type);
    }

    @Override
    public void initView2() {
        // Builds the news component with the app component and a ServiceModule bound to this
        // activity, then injects the presenter; init and onRetry dereference presenter, so this
        // must have run first.
        DaggerNewsComponent.Builder builder = DaggerNewsComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetModule(new ServiceModule(this));
        builder.build().injectMain(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.news_s1001));
        setStateBarWhite(toolbar);
        // The presenter's answer comes back through showTitles.
        presenter.loadTitles(PrefsStore.getLoginStore().getString("adcode"));
    }

    @Override
    public void onRetry() {
        // Closes the network-error dialog raised through showError, then repeats init's request
        // with the same stored code.
        netErrorsDialog.dismiss();
        presenter.loadTitles(PrefsStore.getLoginStore().getString("adcode"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 110 is handled; any other code is ignored after the base handling.
        switch (requestCode) {
            case 110:
                // Reloads only when result data is present and carries islogin set to true; a
                // missing extra counts as false.
                if (data != null) {
                    boolean islogin = data.getBooleanExtra("islogin", false);
                    if (islogin) {
                        presenter.loadTitles("410102");
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void showTitles(NewsTitleBean newsTitleBean) {
        // Builds two parallel arrays indexed by category: fragment i gets category i's id under
        // "ID", and titles[i] gets its typename, so page i and tab i match. For example, two
        // categories give two fragments and a titles array of length 2.
        ArrayList<Fragment> mFragmentsList = new ArrayList<>();
        int count1 = newsTitleBean.getHeadlinestypelist().size();
        String[] titles = new String[count1];
        // An empty category list gives count1 = 0, so nothing is built and the pager and tabs keep
        // whatever they showed before.
        if (EmptyUtils.isNotEmpty(titles) && count1 > 0) {
            for (int i = 0; i < newsTitleBean.getHeadlinestypelist().size(); i++) {
                Fragment fragment = new NewsListFrag();
                Bundle bundle = new Bundle();
                bundle.putString("ID", newsTitleBean.getHeadlinestypelist().get(i).getId());
                fragment.setArguments(bundle);
                mFragmentsList.add(fragment);
                titles[i] = newsTitleBean.getHeadlinestypelist().get(i).getTypename();
            }
            // Each call creates a new adapter, which replaces any adapter the pager already had.
            PendingSettlementPagerAdapter pendingSettPageAdapter = new PendingSettlementPagerAdapter(getSupportFragmentManager());
            pendingSettPageAdapter.setData(titles, mFragmentsList);
            viewPager.setAdapter(pendingSettPageAdapter);
            // Tab labels come from the titles array passed here, in the same order as the pager's
            // pages.
            slidingTab.setViewPager(viewPager, titles);
        }
    }
}
