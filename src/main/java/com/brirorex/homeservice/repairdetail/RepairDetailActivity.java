/*
 * Shows the progress timeline for one repair, whose id comes from the intent extra "id". initView
 * builds the home-service component and injects this activity, which supplies the presenter. init
 * sets the toolbar, attaches an empty adapter and asks the presenter to load progress for the id.
 * Results arrive in showRepairProgress, which replaces the adapter's data, and errors arrive in
 * showError, which opens the network error dialog.
 */
package com.brirorex.homeservice.repairdetail;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.homeservice.bean.RepairProgressBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import homeservice.di.HomeServiceComponentImpl;
import app.repairprogress.presenter.RepairProgressPresenter;
import app.repairprogress.presenter.RepairProgressView;
import app.repairprogress.adapter.RepairProgressAdapter;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailActivity extends BaseActivity<RepairProgressPresenter> implements RepairProgressView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    public RepairProgressAdapter timeLineAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.home_service_repair_detail;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        //绑定
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        // Injection sets the presenter, and init needs it to be in place before it calls
        // loadRepairProgress.
        builder.build().injectRepairDetailActivity(this);
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void showRepairProgress(List<RepairProgressBean> list) {
        timeLineAdapter.setNewData(list);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.home_service_s087));
        setStateBarWhite(toolbar);
        // The id is passed to the presenter unchanged, so it is null if the launching intent
        // carried no "id" extra.
        String id = getIntent().getStringExtra("id");


        // The adapter starts with an empty list so the RecyclerView has an adapter before any data
        // arrives, and showRepairProgress later replaces that list.
        timeLineAdapter = new RepairProgressAdapter(R.layout.home_service_item_repair_time_line, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(timeLineAdapter);


        presenter.loadRepairProgress(id);

    }

    @Override
    public void onRetry() {
        // Only closes the error dialog and does not request the progress again.
        netErrorsDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
