/*
 * Shows a routed error page: initView2 injects dependencies through a Dagger component, and init
 * titles the toolbar and chooses one of two message strings for the empty-state text from the
 * "sfigstr" Intent extra. The layout id comes from getLayoutId, the views are bound by ButterKnife
 * in onCreate, and the loading callbacks do nothing.
 */
package com.brirorex.shortvideo.activity.graphicdet.yberror;

import android.content.Intent;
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
import app.shortvideo.callback.ErrorPagePresenter;
import app.shortvideo.callback.ShortVideoView2;
import app.shortvideo.di.DaggerShortVideoComponent;

@Route(path = "/shortvideo/activity/graphicdet/yberror")
public class YberrorActivity extends BaseActivity<ErrorPagePresenter> implements ShortVideoView2 {

    /**
     * Holds the "sfigstr" extra; the empty default is replaced by null when the Intent carries no
     * such extra.
     */
    public String sfigStr = "";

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
    public void initView2() {
        // The component is given the app component and a ServiceModule made with this activity,
        // then injects into this activity.
        DaggerShortVideoComponent.Builder daggerSeckillComponent = DaggerShortVideoComponent.builder();
        daggerSeckillComponent.setAppModule(getAppComponent());
        daggerSeckillComponent.setNetworkModule(new ServiceModule(this));
        daggerSeckillComponent.build().inject(this);

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1512));
        Intent intent = getIntent();
        sfigStr = intent.getStringExtra("sfigstr");
        // With the literal first, a null extra takes the else branch instead of throwing; any
        // value other than "twbsc" shows the s1511 text.
        if ("twbsc".equals(sfigStr)) {
            emptyText.setText(AppUtil.getString2(YberrorActivity.this, R.string.s1510));
        } else {
            emptyText.setText(AppUtil.getString2(YberrorActivity.this, R.string.s1511));

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before this call toolbar and emptyText are null; afterwards they refer to the layout's
        // views.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_yberror;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
