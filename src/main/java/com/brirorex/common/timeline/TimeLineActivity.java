/*
 * Shows the log entries for the drawId given in the intent as a vertical list. initView wires the
 * activity into the app component, and init builds the list and asks the presenter to load the
 * log. The presenter answers through the RefundLogView callbacks below.
 */
package com.brirorex.common.timeline;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.RefundLogBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import app.component.AppComponent;
import shop.refund.RefundLogAdapter;
import shop.refund.RefundLogView;
import shop.refund.RefundLogPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/timeline")
public class TimeLineActivity extends BaseActivity<RefundLogPresenter> implements RefundLogView {

    @Autowired(name = "drawid")
    public String drawId;

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;

    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.rv)
    public RecyclerView rv;

    public RefundLogAdapter adapter;

    public List<RefundLogBean.LoglistBean> logList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.com_act_order_timeline;
    }

    @Override
    public void initView() {
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        // Hands this activity to the built component; init and onRetry call presenter, so it has
        // to be available by then.
        builder.build().openTimeLine(this);
    }

    @Override
    public void onRetry() {
        // Closes the network error dialog before loading the same drawId again.
        netErrorsDialog.dismiss();
        presenter.loadRefundLog(drawId);
    }

    @Override
    public void init() {

        initToolbar(toolbar, AppUtil.getString2(this, R.string.com_101));

        setStateBarWhite(toolbar);

        // Fallback for when the autowired value was not filled; if the extra is also missing, null
        // is passed to the presenter.
        if (drawId == null) {
            drawId = getIntent().getStringExtra("drawid");
        }

        rv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts on the empty logList and later gets new lists through setNewData.
        adapter = new RefundLogAdapter(R.layout.com_item_timeline, logList);

        rv.setAdapter(adapter);

        presenter.loadRefundLog(drawId);

    }


    @Override
    public void showRefundLog(RefundLogBean bean) {
        List<RefundLogBean.LoglistBean> list = bean.getLoglist();
        // A null list keeps whatever entries are already shown.
        if (list != null) {
            logList = list;
            adapter.setNewData(logList);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base onCreate has run.
        ButterKnife.bind(this);
    }


    @Override
    public void showLoading() {
        super.showLoading();

    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        // Errors go to the base class's network error display, which onRetry dismisses.
        showNetError(errorType);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
