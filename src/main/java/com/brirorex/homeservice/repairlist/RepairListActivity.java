/*
 * Lists repair requests and opens the progress screen for a tapped row. ARouter can open it at
 * "/homeservice/repairlist". init reads the "id" extra once into repairId, builds the adapter with
 * row and child click handlers, and then calls presenter.cancelRepair with that id. The same call
 * runs again on retry and after every showToast. A tap on a row starts RepairDetailActivity with
 * that row's id, and a tap on a child view either calls confirmRepair or dials the servicer's
 * phone.
 */
package com.brirorex.homeservice.repairlist;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.homeservice.bean.RepairListBean;
import com.brirorex.homeservice.repairdetail.RepairDetailActivity;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RequestParams;
import homeservice.di.HomeServiceComponentImpl;
import app.homeservice.repair.RepairListPresenter;
import app.homeservice.repair.RepairListView;
import app.homeservice.repair.adapter.RepairListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homeservice/repairlist")
public class RepairListActivity extends BaseActivity<RepairListPresenter> implements RepairListView {

    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public RepairListAdapter repairAdapter;
    /**
     * Shared by init, onRetry and showToast, each of which passes it to presenter.cancelRepair.
     */
    public String repairId;

    @Override
    public int getLayoutId() {
        return R.layout.home_service_activity_repair_list;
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
        builder.build().injectRepairListActivity(this);
    }

    @Override
    public void showRequestError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void showToast(String msg) {
        // Every toast is followed by another cancelRepair call with repairId, including the toast
        // shown when a row has no phone number.
        super.showToast(msg);
        presenter.cancelRepair(repairId);

    }

    @Override
    public void showRepairList(List<RepairListBean> data) {
        repairAdapter.setNewData(data);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.home_service_s086));
        setStateBarWhite(toolbar);
        repairId = getIntent().getStringExtra("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter must exist before the presenter is called, because showRepairList writes
        // into it.
        repairAdapter = new RepairListAdapter(R.layout.home_service_item_repair, new ArrayList<RepairListBean>());
        recyclerView.setAdapter(repairAdapter);
        repairAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(RepairListActivity.this, RepairDetailActivity.class);
            // The "id" key matches the extra that RepairDetailActivity reads, and position indexes
            // the adapter's current data.
            intent.putExtra("id", repairAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        repairAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks on tv_cancel go to confirmRepair with the row's id, and a click on any other
            // child view goes to the phone branch.
            if (view.getId() == R.id.tv_cancel) {
                presenter.confirmRepair(repairAdapter.getData().get(position).getId());
            } else {
                // For example, a row whose servernamephone is null or empty shows the s094 toast
                // instead of dialing, and that toast also triggers cancelRepair.
                if (EmptyUtils.isNotEmpty(repairAdapter.getData().get(position).getServernamephone())) {
                    RequestParams.callPhone(this, repairAdapter.getData().get(position).getServernamephone());
                } else {
                    showToast(AppUtil.getString2(this, R.string.home_service_s094));
                }
            }
        });

        // This runs last so that the adapter and the click handlers are ready before any result
        // comes back.
        presenter.cancelRepair(repairId);
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        // Retry closes the dialog and repeats the same request with the stored repairId.
        presenter.cancelRepair(repairId);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
