/*
 * Shows a list of subcategories passed in by the caller and opens the info creation route for the
 * one tapped. Dagger injection runs in initView2. init then styles the toolbar, reads the
 * serializable extra soncatelist into categories and only afterwards builds the adapter, so the
 * adapter and its click handler see the received list. Tapping an item passes that item's id as
 * categoryid, and navigation goes through LoginInterruptCallback.
 */
package com.brirorex.icity.activity.reclassify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import icity.di.DaggerIcityComponent;
import icity.reclassify.ui.ReclassifyAdapter;
import icity.reclassify.ui.ReclassifyPresenter;
import icity.reclassify.ui.ReclassifyView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/icity/activity/reclassify")
public class ReclassifyActivity extends BaseActivity<ReclassifyPresenter> implements ReclassifyView {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;


    /**
     * init replaces this whole list with the intent extra; the empty list is only the initial
     * value before init runs.
     */
    public List<InfoBeforecreatBean.AllcategoryBean.SoncatelistBean> categories = new ArrayList<>();
    public ReclassifyAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icity_reclassify;
    }

    @Override
    public void initView2() {
        DaggerIcityComponent.Builder builder = DaggerIcityComponent.builder();
        builder.appComponent(getAppComponent());
        builder.serviceModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * This must run after categories is assigned, because the adapter is built on the list
     * reference held at this moment; a new list assigned later would not reach it.
     */
    public final void setupRecyclerView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReclassifyAdapter(categories);
        recycleView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        // position indexes categories directly, which matches the adapter only
                        // while both use the same list.
                        ARouter.getInstance().build("/icity/activity/infostartcreat").withString("categoryid", categories.get(position).getId()).navigation(ReclassifyActivity.this, new LoginInterruptCallback());
                        break;
                }
            }
        });
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        toolbarTitle.setText(AppUtil.getString2(this, R.string.s1671));
        // The cast is unchecked; the extra is expected to hold a serializable List of these beans.
        categories = (List<InfoBeforecreatBean.AllcategoryBean.SoncatelistBean>) getIntent().getSerializableExtra("soncatelist");
        setupRecyclerView();
    }

    /**
     * The generated binding wires this to the toolbar_back view; it closes the screen.
     */
    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
