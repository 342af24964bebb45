/*
 * Runs the first step of the flow. It shows content text that can be opened on the
 * "/common/agreemen" route, and a next control that asks the presenter for a check.
 * showCheckResult branches on the returned CheckzhuxiaoBean. A status of "1" shows a toast, logs
 * out, opens login and finishes. Otherwise can_zhuxiao decides between the code screen and
 * "/common/checkzhuxiao", and either way the bean travels as a Serializable extra.
 */
package com.brirorex.common.mine.zhuxiao.zhuxiaoset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.CheckzhuxiaoBean;

import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.cancel.check.CancelCheckView;
import app.cancel.check.CancelCheckPresenter;

@Route(path = "/common/zhuxiaoset")
public class ZhuxiaosetActivity extends BaseActivity<CancelCheckPresenter> implements CancelCheckView {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;

    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.tv_yhzxxy)
    public TextView tvYhzxxy;

    @BindView(R2.id.tv_xyb)
    public TextView tvXyb;

    /**
     * Starts as "", but init replaces it with the "zhuxiaocontent" extra, which is null if the
     * extra is absent; the value is forwarded as it is.
     */
    public String zhuxiaoContent = "";

    @Override
    public int getLayoutId() {
        return R.layout.com_act_zhuxiaoset;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s1832));
        setStateBarWhite(toolbar);
        zhuxiaoContent = getIntent().getStringExtra("zhuxiaocontent");
    }

    @Override
    public void initView2() {
        // Inject the presenter
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openZhuxiaoset(this);
    }

    @OnClick({R2.id.toolbar_back, R2.id.tv_yhzxxy, R2.id.tv_xyb})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_yhzxxy) {
            // Passes the content received by this screen through unchanged under the same key.
            ARouter.getInstance().build("/common/agreemen").withString("zhuxiaocontent",zhuxiaoContent).navigation();
        } else if (view.getId() == R.id.tv_xyb) {
            // The answer arrives later through showCheckResult, not as a return value.
            presenter.loadCheck();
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

    @Override
    public void showCheckResult(CheckzhuxiaoBean bean) {
        // The constant is on the left, so a null status takes the else branch instead of throwing.
        if ("1".equals(bean.getStatus())) {
            showToast(AppUtil.getAppString(R.string.s1846));
            PrefsStore.logout();
            ARouter.getInstance().build("/login/login").navigation();
            finish();
        } else {
            // Only exactly 1 opens the code screen; 0 or any other value goes to
            // "/common/checkzhuxiao". This screen stays open in both branches, unlike the status
            // "1" path.
            if (1 == bean.getCan_zhuxiao()) {
                ARouter.getInstance().build("/common/zhuxiaocode").withSerializable("checkzhuxiaobean",bean).navigation();
            } else
                ARouter.getInstance().build("/common/checkzhuxiao").withSerializable("checkzhuxiaobean",bean).navigation();
        }
    }
}
