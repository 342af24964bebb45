/*
 * Hosts one fragment, created by MineFragment.newInstance(true), inside the R.id.mine container of
 * its layout, and is reachable through the router path on the class. initView2 injects
 * dependencies and init adds the fragment. Every MineView callback is implemented as a no-op here.
 */
package com.brirorex.common.mine;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.UserindexBean;
import com.gyf.immersionbar.ImmersionBar;

import app.di2.ServiceModule;
import app.mine.MinePresenter;
import app.mine.MineView;

@Route(path = "/common/mine", extras = 10000)
public class MineActivity extends BaseActivity<MinePresenter> implements MineView {
    /**
     * Holds the fragment instance added in init so onDestroy can refer to it; null until init
     * runs.
     */
    public MineFragment mineFragment;

    @Override
    public void initView2() {
        // Inject this activity's dependencies through the Dagger component
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMine(this);

    }

    @Override
    public void init() {
        ImmersionBar.with(this).init();
        mineFragment = MineFragment.newInstance(true);
        // The tag lets the fragment manager look the fragment up by name; commit schedules the add
        // rather than running it at once.
        getSupportFragmentManager().beginTransaction().add(R.id.mine,mineFragment,"mMineFragment").commit();
    }

    @Override
    public void onDestroy() {
        if (mineFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mineFragment);
        }
        super.onDestroy();
    }

    /**
     * This and the other view callbacks below satisfy MineView and do nothing in this activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.com_mine_activity;
    }

    @Override
    public void showUserIndex(UserindexBean bean) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideLoading12() {

    }
}
