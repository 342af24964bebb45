/*
 * Activity whose every override is empty and whose getLayoutId returns 0, typed on the base
 * BasePresenter.
 */
package com.brirorex.news.a_example.act;

import com.brirorex.baselib.base.BaseActivity;

import app.base2.BasePresenter;
import app.news.base.NewsRootView;

public class ExampleActivity extends BaseActivity<BasePresenter> implements NewsRootView {
    @Override
    public void initView2() {

    }

    @Override
    public int getLayoutId() {
        // Returns 0 as the layout id; nothing else in this class supplies a layout.
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void init() {

    }

    public void initInjector() {

    }

    @Override
    public void hideLoading() {

    }
}
