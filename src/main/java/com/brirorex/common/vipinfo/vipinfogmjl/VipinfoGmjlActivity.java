/*
 * Shows a paged VIP purchase log in a RecyclerView inside a SmartRefreshLayout. init sets up the
 * toolbar and list, then asks the presenter for page 1. The presenter answers through
 * showVipPurchaseLog, which replaces the list for page 1 and appends for later pages.
 * Pull-to-refresh resets to page 1. Load-more asks for the next page only while the last response
 * held at least 10 entries. The page counter, logItems and lastPurchaseLog are shared by these
 * callbacks.
 */
package com.brirorex.common.vipinfo.vipinfogmjl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.VipPurchaseLogBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.picker2.DividerItemDecoration2;
import vippurchaselog.VipPurchaseLogAdapter;
import vippurchaselog.VipPurchaseLogPresenter;
import vippurchaselog.VipPurchaseLogView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 购买记录
 */
@Route(path = "/common/vipinfogmjl")
public class VipinfoGmjlActivity extends BaseActivity<VipPurchaseLogPresenter> implements VipPurchaseLogView, OnRefreshLoadMoreListener {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycle_view_gmjl)
    public RecyclerView recycleViewGmjl;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;

    /**
     * Entries loaded so far across all pages. It is also the adapter's initial list.
     */
    public List<VipPurchaseLogBean.LoglistBean> logItems = new ArrayList<>();
    public VipPurchaseLogAdapter adapter;
    /**
     * Most recent response, kept so the load-more listener can judge from its size whether another
     * page may exist.
     */
    public VipPurchaseLogBean lastPurchaseLog;
    /**
     * One-based page number, sent to the presenter as a string. Refresh resets it, load-more
     * increments it, and onRetry reuses it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_vipinfogmjl;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openVipinfoGmjl(this);
    }

    public final View createEmptyView() {
        // The RecyclerView is passed only for layout params; false keeps the view detached until
        // the adapter uses it.
        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleViewGmjl, false);
        TextView tv = emptyView.findViewById(R.id.empty_text);
        tv.setText(AppUtil.getString2(this, R.string.s2111));
        return emptyView;
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(VipinfoGmjlActivity.this, R.string.com_s406));
        setStateBarWhite(toolbar);
        setupViews();
        page = 1;
        presenter.loadVipPurchaseLog(page + "");


    }

    public final void setupViews() {
        recycleViewGmjl.setLayoutManager(new LinearLayoutManager(this));
        recycleViewGmjl.addItemDecoration(new DividerItemDecoration2(2));
        adapter = new VipPurchaseLogAdapter(R.layout.com_item_vipinfogmjl, logItems);
        recycleViewGmjl.setAdapter(adapter);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 2000 ms on its own, whether or not the request has
                // returned by then.
                refreshLayout.finishRefresh(2000);
                page = 1;
                presenter.loadVipPurchaseLog(page + "");
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no response yet, or one without a list, load-more just ends with no
                // request.
                if (lastPurchaseLog == null || lastPurchaseLog.getLoglist() == null) {
                    refreshLayout.finishLoadMore();
                } else if (lastPurchaseLog.getLoglist().size() >= 10) {
                    refreshLayout.finishLoadMore(1000);
                    page++;
                    presenter.loadVipPurchaseLog(page + "");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    @Override
    public void onRetry() {
        // Retries the current page. A failed load-more of page 3 retries page 3, because page was
        // incremented before the request.
        netErrorsDialog.dismiss();
        presenter.loadVipPurchaseLog(page + "");
    }


    @OnClick({R.id.toolbar_back})
    public void onClick() {
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showVipPurchaseLog(VipPurchaseLogBean purchaseLog) {
        // Stored before the null check, so a response with a null list still stops further
        // load-more.
        lastPurchaseLog = purchaseLog;
        List<VipPurchaseLogBean.LoglistBean> loglist = purchaseLog.getLoglist();
        if (loglist != null) {
            if (page == 1) {
                logItems.clear();
                logItems.addAll(loglist);
                if (loglist.size() > 0) {
                    adapter.setNewData(loglist);
                } else {
                    View emptyView = createEmptyView();
                    adapter.setEmptyView(emptyView);
                    adapter.setNewData(null);
                    // With zero entries, the check below sets this view back to VISIBLE, since 0 <
                    // 10.
                    tvEmpty.setVisibility(View.GONE);
                }
                // On page 1, tvEmpty shows when fewer than 10 entries came back: 4 entries show
                // it, 10 hide it.
                if (logItems.size() >= 10) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // A later page is appended to both logItems and the adapter. An empty later page
                // only shows tvEmpty.
                if (loglist.size() > 0) {
                    logItems.addAll(loglist);
                    adapter.addData(loglist);
                    if (loglist.size() >= 10) {
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The layout calls the anonymous listeners registered in setupViews, not this activity.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
