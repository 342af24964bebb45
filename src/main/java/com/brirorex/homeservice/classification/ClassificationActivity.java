/*
 * Shows a screen with a toolbar and a search bar and hosts one ClassificationFragment in the
 * ll_content container. init sets the toolbar title and white status bar, sends taps on the search
 * bar to the goods search route with type "service", and adds the fragment in one committed
 * transaction. init reads the @BindView fields, so they must be bound before it runs.
 */
package com.brirorex.homeservice.classification;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;

@Route(path = "/homeservice/classification")
public class ClassificationActivity extends BaseActivity {

    public FragmentManager fragmentManager;
    /**
     * Used only for the single transaction started in init, since a committed transaction cannot
     * be committed again.
     */
    public FragmentTransaction fragmentTransaction;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.ll_search)
    public LinearLayout ll_search;//搜索标题栏

    @Override
    public int getLayoutId() {
        return R.layout.home_service_act_classification;
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.home_service_s101));
        setStateBarWhite(toolbar);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        ll_search.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/searchgoods").withString("type","service").navigation(ClassificationActivity.this);
        });

        ClassificationFragment fragment = ClassificationFragment.newInstance();
        // add rather than replace puts the fragment into ll_content alongside anything already
        // there.
        fragmentTransaction.add(R.id.ll_content, fragment);

        // commit schedules the add, so the fragment is not yet attached when init returns.
        fragmentTransaction.commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRetry() {

    }

}
