/*
 * Activity at route /common/order/timeline that lists an order's log entries. initView builds the
 * dependency component with this activity and passes the activity to openTimeLog. init sets up the
 * toolbar, resolves the order id and type from the intent, attaches an OrderLogAdapter backed by
 * orderLogs, and asks the presenter to load the log. The presenter answers through showOrderLog,
 * which swaps in the returned entries. A network failure reaches onSubscribe, and onRetry repeats
 * the same load.
 */
package com.brirorex.common.order.timeline;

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
import com.brirorex.common.bean.OrderLogBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.picture.orderlog.OrderLogAdapter;
import app.picture.orderlog.OrderLogView;
import app.picture.orderlog.OrderLogPresenter;
import app.net.BaseResultObserver;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/order/timeline")
public class TimeLogActivity extends BaseActivity<OrderLogPresenter> implements OrderLogView {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rv)
    public RecyclerView rv;

    @Autowired
    public String orderId;

    public OrderLogAdapter adapter;
    public String orderType = "";
    public List<OrderLogBean.OrderloglistBean> orderLogs = new ArrayList<>();


    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    @Override
    public void onSubscribe(BaseResultObserver.ErrorType errorType) {
        // Hands the error category to the base class's network error display. onRetry later
        // dismisses netErrorsDialog.
        showNetError(errorType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_takeout_act_order_timeline;
    }

    @Override
    public void initView() {

        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openTimeLog(this);
    }

    @Override
    public void showOrderLog(OrderLogBean obj){
        List<OrderLogBean.OrderloglistBean> orderloglist = obj.getOrderloglist();
        // A null list keeps the entries already shown. Otherwise the field and the adapter take
        // the same new list.
        if(orderloglist != null){
            this.orderLogs = orderloglist;
            this.adapter.setNewData(orderloglist);
        }

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this,R.string.com_takeout_s101));
        setStateBarWhite(toolbar);
        // Fallback when injection left orderId unset; it reads the same "orderid" extra.
        if(orderId == null)
            orderId = getIntent().getStringExtra("orderid");
        // Replaces the empty default. Intent.getStringExtra returns null when no "type" extra was
        // passed, so the load can receive null.
        orderType = getIntent().getStringExtra("type");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderLogAdapter(R.layout.com_takeout_item_timeline, orderLogs);
        rv.setAdapter(adapter);
        // Runs after the adapter is attached, so the showOrderLog callback finds adapter set.
        presenter.loadOrderLog(orderId,orderType);
    }

    @Override
    public void onRetry() {
        // Closes the error dialog before loading again with the same id and type.
        netErrorsDialog.dismiss();
        presenter.loadOrderLog(orderId,orderType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the activity's window, so the layout must already be
        // inflated when this runs.
        ButterKnife.bind(this);
    }
}
