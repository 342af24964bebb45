/*
 * Shows a screen where only the toolbar is wired up. getLayoutId supplies the balance details
 * layout, and initView titles the toolbar from a string resource and styles it with
 * setStateBarWhite.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import app.util.AppUtil;

public class BalanceDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_balance_details;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s305));
        setStateBarWhite(toolbar);
    }

    /**
     * initData and onRetry are empty; all setup for this screen happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
