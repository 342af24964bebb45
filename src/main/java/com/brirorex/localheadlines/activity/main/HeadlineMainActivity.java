/*
 * Declares a routed headline screen that uses MainPresenter and the headline_activity_main layout.
 * Every PageView and lifecycle hook is empty except initView2 and getLayoutId, so the screen only
 * injects its dependencies and inflates its layout.
 */
package com.brirorex.localheadlines.activity.main;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import headline.di.HeadlineComponentImpl;
import headline.main.MainPresenter;
import headline.main.PageView;

@Route(path = "/localheadlines/activity/main")
public class HeadlineMainActivity extends BaseActivity<MainPresenter> implements PageView {


    @Override
    public void initData() {

    }

    @Override
    public void init() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void initView2() {
        // Builds the headline component from the app component and a ServiceModule tied to this
        // activity, then injects into this activity.
        HeadlineComponentImpl.builder().setAppComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.headline_activity_main;
    }

}
