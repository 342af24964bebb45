/*
 * Shows an order's log entries as a vertical list. After onCreate binds the views, init sets up
 * the toolbar and fills in orderId if needed. It then attaches an adapter over the shared
 * orderLogs list and asks the presenter to load the log. Results come back through the
 * OrderLogView callbacks, and onRetry repeats the same load.
 */
package com.brirorex.mall.order.timeline;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.mall.bean.OrderLogBean;

import app.di2.ServiceModule;
import app.mall.di.MallComponentImpl;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import order.log.OrderLogAdapter;
import order.log.OrderLogPresenter;
import order.log.OrderLogView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/timeline")
public class TimeLineActivity extends BaseActivity<OrderLogPresenter> implements OrderLogView {
    @BindView(6070)
    public Toolbar toolbar;
    @BindView(6071)
    public LinearLayout toolbarBack;
    @BindView(6073)
    public TextView toolbarTitle;
    @BindView(5795)
    public RecyclerView rv;
    /**
     * It may already be set by ARouter injection, and init reads the same "orderid" extra as a
     * fallback, so it stays null only when that extra is missing.
     */
    @Autowired
    public String orderId;
    public OrderLogAdapter adapter;

    /**
     * The list starts empty so the adapter has a list before any data arrives; showOrderLog
     * replaces it rather than appending.
     */
    public List<OrderLogBean.OrderloglistBean> orderLogs = new ArrayList<>();


    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        // Builds the component from the app component and a ServiceModule for this activity, then
        // injects this activity through it.
        MallComponentImpl.MallComponentBuilder builder = MallComponentImpl.builder();
        builder.setNetworkModule(getAppComponent());
        builder.setAppModule(new ServiceModule((this)));
        builder.build().injectTimeLine(this);
    }

    @Override
    public void showOrderLog(OrderLogBean net) {
        List<OrderLogBean.OrderloglistBean> orderloglist = net.getOrderloglist();
        // A null list from the response leaves the entries already on screen unchanged.
        if (orderloglist != null) {
            orderLogs = orderloglist;
            adapter.setNewData(orderLogs);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_act_order_timeline;
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.mall_s101));
        setStateBarWhite(toolbar);
        if (orderId == null) {
            orderId = getIntent().getStringExtra("orderid");
        }

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderLogAdapter(R.layout.mall_item_timeline, orderLogs);
        rv.setAdapter(adapter);

        // The id is passed as it is, even if it is still null because neither injection nor the
        // Intent supplied it.
        presenter.loadOrderLog(orderId);

    }

    @Override
    public void onRetry() {
        // Closes the error dialog first, then repeats the same load with the same orderId.
        netErrorsDialog.dismiss();
        presenter.loadOrderLog(orderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this runs, so anything that uses toolbar or rv must
        // come after it.
        ButterKnife.bind(this);

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType type) {
        showNetError(type);
    }
}
