/*
 * Shows a screen with a toolbar and an empty-state image and message. onCreate binds the five view
 * fields through ButterKnife, initView2 injects dependencies through Dagger, and init sets a white
 * status bar, the toolbar title and the message text from string resources. The InfoView loading
 * callbacks do nothing here.
 */
package com.brirorex.icity.activity.infodetail.yberror;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import icity.di.DaggerIcityComponent;
import app.icity.view.InfoView;
import app.icity.view.YberrorPresenter;

/**
 * The path lets ARouter open this activity by its path string instead of a class reference.
 */
@Route(path = "/icity/activity/yberror")
public class YberrorActivity extends BaseActivity<YberrorPresenter> implements InfoView {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.empty_text)
    public TextView emptyText;
    @Override
    public int getLayoutId() {
        return R.layout.icity_act_yberror;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView2() {
        // The component gets the app-wide component and a ServiceModule built around this
        // activity, then fills this activity's injected members.
        DaggerIcityComponent.builder()
                .appComponent(getAppComponent())
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // init reads toolbar and emptyText, so it relies on ButterKnife.bind having already filled
        // them; before that they are still null.
        setStateBarWhite(toolbar);
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1512));
        emptyText.setText(AppUtil.getString2(this, R.string.s1510));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @BindView fields through YberrorActivity_ViewBinding, which throws if any
        // of the five ids is missing from the activity's view tree.
        ButterKnife.bind(this);
    }

    /**
     * The InfoView loading hooks are left empty, so this screen shows no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
