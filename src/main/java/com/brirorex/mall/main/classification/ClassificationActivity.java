/*
 * Shows the category-browsing screen, reachable through the ARouter path
 * "/mall/main/classification". init() sets the toolbar title from a string resource and styles the
 * status bar against the toolbar. It sends taps on the search row to the goods search route with
 * type "market". It then adds one ClassificationFragment into the ll_content container. Both view
 * fields are injected by the generated binding before they are used here.
 */
package com.brirorex.mall.main.classification;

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

@Route(path = "/mall/main/classification")
public class ClassificationActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.ll_search)
    public LinearLayout ll_search;

    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    public void initData() {

    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.mall_s139));
        setStateBarWhite(toolbar);

        // The transaction kept in this field is committed at the end of init(), so any later
        // fragment change needs a fresh beginTransaction() call.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        ll_search.setOnClickListener(view -> ARouter.getInstance().build("/common/searchgoods").withString("type", "market")
                .navigation(ClassificationActivity.this));

        ClassificationFragment fragment = ClassificationFragment.newInstance();
        // This uses add rather than replace, so running init() again would stack a second fragment
        // in ll_content.
        fragmentTransaction.add(R.id.ll_content, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initView() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.mall_act_classification;
    }

}
