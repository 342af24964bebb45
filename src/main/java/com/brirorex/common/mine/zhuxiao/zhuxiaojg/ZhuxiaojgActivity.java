/*
 * Shows the result screen that ZhuxiaocodeActivity routes to after verification. It has a toolbar
 * and one text action. Both the back control and tvFhsy route to "/gho2o/activity/home" with a
 * "fig" string extra and then finish this screen. Views are bound in onCreate.
 */
package com.brirorex.common.mine.zhuxiao.zhuxiaojg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.cancel.base.CancelBaseView;
import app.cancel.base.CancelBasePresenter;

@Route(path = "/common/zhuxiaojg")
public class ZhuxiaojgActivity extends BaseActivity<CancelBasePresenter> implements CancelBaseView {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;

    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.tv_fhsy)
    public TextView tvFhsy;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_zhuxiaojg;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and click handlers through ZhuxiaojgActivity_ViewBinding. The lookup
        // searches the activity's content, so the content view must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s1832));
        setStateBarWhite(toolbar);
    }

    @Override
    public void initView2() {
        // Inject the presenter
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openZhuxiaojg(this);
    }

    @OnClick({R2.id.toolbar_back,R2.id.tv_fhsy})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            // Back does not just close the screen; it opens home with fig "4" and then finishes,
            // so this result screen is not returned to.
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig","4").navigation();
            finish();
        } else if (view.getId() == R.id.tv_fhsy) {
            // Same route as back, but with fig "1".
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig","1").navigation();
            finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

}
