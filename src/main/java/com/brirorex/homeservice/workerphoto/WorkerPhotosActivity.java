/*
 * Shows a list of images that the presenter loads for the uid passed in the intent, and opens the
 * common image viewer when one is tapped. initView injects dependencies. init then sets up the
 * toolbar, the list and the adapter, and asks the presenter to load. showQualification is the
 * callback that fills the adapter with the result.
 */
package com.brirorex.homeservice.workerphoto;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.QualificationBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import homeservice.di.HomeServiceComponentImpl;
import app.homeservice.adapter.ImageListAdapter;
import qualification.QualificationView;
import qualification.QualificationPresenter;

import java.util.ArrayList;

public class WorkerPhotosActivity extends BaseActivity<QualificationPresenter> implements QualificationView {
    public ImageListAdapter adapter;
    @BindView(6051)
    public Toolbar toolbar;
    @BindView(5597)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.home_service_worker_photos;
    }

    @Override
    public void initView() {
        // Builds the component from the app-wide component plus a ServiceModule wrapping this
        // activity, then injects into this activity. presenter is read in init, so this injection
        // must have happened before init runs.
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectWorkerPhotosActivity(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showQualification(QualificationBean bean) {
        // Replaces the adapter's whole list with the loaded images. adapter is created in init, so
        // this callback expects init to have run.
        adapter.setNewData(bean.getImglist());
    }

    @Override
    public void init() {
        // getStringExtra yields null if the intent has no uid, and that null is passed to
        // loadQualification unchanged.
        String uid = getIntent().getStringExtra("uid");
        initToolbar(toolbar, AppUtil.getString2(this, R.string.home_service_s125));
        setStateBarWhite(toolbar);
        // Starts with an empty list, so the screen stays blank until showQualification supplies
        // data.
        adapter=new ImageListAdapter(R.layout.home_service_item_big_img,new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Opens the image viewer at the tapped image
        adapter.setOnItemClickListener((adapter1, view, position) ->  ARouter.getInstance().build("/common/lookimg").withInt("currentPosition", position).
                withStringArrayList("image", ( ArrayList<String>) adapter1.getData()).withInt("type", 0).navigation());
        // Called last so the adapter is already attached to the list when the result arrives.
        presenter.loadQualification(uid);
    }

    @Override
    public void hideLoading() {

    }
}
