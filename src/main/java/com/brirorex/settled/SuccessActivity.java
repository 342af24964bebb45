/*
 * The screen shown after a successful submission. It sets up a white titled toolbar and offers two
 * buttons. Both buttons route through ARouter to the same main page, differing only in the "fig"
 * extra, and then close this screen.
 */
package com.brirorex.settled;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;

import app.util.AppUtil;

public class SuccessActivity extends BaseActivity {


    @BindView(R2.id.toolbar)
    public Toolbar toolbar;


    @Override
    public int getLayoutId() {
        return R.layout.settled_act_success;
    }

    @Override
    public void initData() {

    }

    public void initPresenter() {

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.settled_038));
        setStateBarWhite(toolbar);
    }


    @OnClick({R2.id.tv_back, R2.id.tv_first})
    public void onClick(View view) {
        // Any other view, here tv_first, takes the else branch and sends "1" as the fig value.
        if (view.getId() == R.id.tv_back) {
            ARouter.getInstance().build("/gho2o/activity/main").withString("fig", "user_center").navigation();
        } else {
            ARouter.getInstance().build("/gho2o/activity/main").withString("fig", "1").navigation();
        }
        finish();
    }
}
