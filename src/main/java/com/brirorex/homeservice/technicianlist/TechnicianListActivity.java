/*
 * Hosts the technician list screen. On init it styles the status bar around the back bar, makes
 * the back bar close the activity, and adds a TechnicianListFragment to fl_content. The intent's
 * "id" extra is passed on to the fragment. initView builds the dependency component that injects
 * this activity's presenter.
 */
package com.brirorex.homeservice.technicianlist;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.homeservice.bean.TechnicianListBean;
import com.brirorex.homeservice.bean.TechnicianTypeBean;

import app.di2.ServiceModule;
import homeservice.di.HomeServiceComponentImpl;
import app.homeservice.technician.TechnicianView;
import app.homeservice.technician.TechnicianPresenter;

/**
 * Reached through the ARouter path /homeservice/technicianlist.
 */
@Route(path = "/homeservice/technicianlist")
public class TechnicianListActivity extends BaseActivity<TechnicianPresenter> implements TechnicianView {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbar_back;

    @Override
    public int getLayoutId() {
        return R.layout.home_act_service_technicianlist;
    }

    @Override
    public void showTypes(TechnicianTypeBean bean) {

    }

    @Override
    public void showTechnicians(TechnicianListBean bean) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * The fragment's arguments hold the "id" intent extra, which is null when the caller gave
     * none. From that value the fragment decides whether to skip the category bar.
     */
    @Override
    public void init() {
        setStateBarWhite(toolbar_back);

        toolbar_back.setOnClickListener(view -> {
            finish();
        });

        // The fragment is added without a back-stack entry, so the back key closes the activity.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = TechnicianListFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("id", getIntent().getStringExtra("id"));
        fragment.setArguments(bundle);
        transaction.add(R.id.fl_content, fragment);
        transaction.commit();
    }

    /**
     * Builds the home-service component with the app's network component and a ServiceModule for
     * this activity, then injects this activity.
     */
    @Override
    public void initView() {
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectTechnicianListActivity(this);

    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
