/*
 * Screen registered at /common/tjjg that shows a status label and two actions, built on
 * BaseActivity with an AgentViewPresenter. getLayoutId supplies the layout, initView2 builds the
 * dependency component and passes the activity to it, and init styles the toolbar with a localized
 * title. Clicks on the back button, tv_ckdd and tv_fhsy reach onClick through the binding class.
 */
package com.brirorex.common.agency.tjjg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.agent.contract.AgentViewPresenter;
import app.util.AppUtil;
import app.agent.contract.AgentViewContract;

/**
 * ARouter registers this path, so other screens open this activity with
 * ARouter.getInstance().build("/common/tjjg").
 */
@Route(path = "/common/tjjg")
public class TJJGActivity extends BaseActivity<AgentViewPresenter> implements AgentViewContract {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_ckdd)
    public TextView tvCkdd;
    @BindView(R.id.tv_fhsy)
    public TextView tvFhsy;

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, AppUtil.getString2(TJJGActivity.this, R.string.s1146));

    }

    public void showError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_tjjg;
    }

    @Override
    public void initView2() {
        // Builds a new component from the shared app component and a ServiceModule tied to this
        // activity; openTJJG receives this activity as its target.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openTJJG(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.toolbar_back, R.id.tv_ckdd, R.id.tv_fhsy})
    public void onClick(View v) {
        // tv_ckdd closes the screen just like the back button. tv_fhsy opens the home route with
        // the string extra fig set to "1" and leaves this activity on the stack. Any other id
        // falls through with no action.
        switch (v.getId()) {
            case R.id.toolbar_back: {
                finish();
                break;
            }
            case R.id.tv_ckdd: {
                finish();
                break;
            }
            case R.id.tv_fhsy: {
                ARouter.getInstance()
                        .build("/gho2o/activity/home")
                        .withString("fig", "1")
                        .navigation();

                break;
            }
        }
    }
}
