/*
 * Shows a paged list of help entries with pull-to-refresh and load-more, and opens a detail screen
 * when an entry row is tapped. init sets up the toolbar and list, then calls onRefresh, which
 * resets page to 1 and asks the presenter for that page. The presenter answers through
 * showHelpList, which replaces or appends to dataList and advances page. onLoadMore uses the
 * paging info from the last response to decide whether to request another page or mark the list as
 * complete. dataList is shared by the adapter and the click handler, so a row position indexes the
 * entry shown in that row.
 */
package com.brirorex.common.mine.setting.helpcore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.UserhelplistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.picker2.DividerItemDecoration2;
import app.user.help.HelpListAdapter;
import app.user.help.HelpPresenter;
import app.user.help.HelpView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
@Route(path = "/common/mine/helpcore")
public class HelpCoreActivity extends BaseActivity<HelpPresenter> implements HelpView, BaseQuickAdapter.OnItemChildClickListener,OnRefreshLoadMoreListener {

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
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    /**
     * Backing list handed to the adapter; cleared and refilled on page 1, appended to on later
     * pages, and indexed by row position in onItemChildClick.
     */
    public List<UserhelplistBean.ListBean> dataList = new ArrayList<>();
    public HelpListAdapter adapter;
    /**
     * Paging info from the most recent response; it is null until the first response arrives, and
     * while null onLoadMore only ends the load-more animation.
     */
    public UserhelplistBean.PageinfoBean pageInfo;
    /**
     * Number of the next page to request; onRefresh resets it to 1 and each shown response
     * increments it, so after the first page arrives it holds 2.
     */
    public int page = 1;


    @Override
    public void initView2() {
        // Builds the app component from the shared network component and a ServiceModule for this
        // screen, then hands this activity to it through openHelpCore.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openHelpCore(this);
    }

    public final void initRecyclerView() {
        smartRefresh.setOnRefreshLoadMoreListener(this);//数据刷新监听器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // The 1dp divider is added only when no decoration sits at index 0, so running this setup
        // again does not stack a second divider.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPx(1F)));
            }
        } else {
            recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPx(1F)));
        }

        adapter.setOnItemChildClickListener(this);
    }

    public final View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
        TextView empty_text = view.findViewById(R.id.empty_text);
        empty_text.setText(AppUtil.getString2(this, R.string.s333));
        ImageView empty_image = view.findViewById(R.id.empty_image);
        empty_image.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_no_class));
        return view;
    }

    @Override
    public void showHelpList(UserhelplistBean bean) {
        pageInfo = bean.getPageinfo();

        List<UserhelplistBean.ListBean> list = bean.getList();
        int size = list == null ? 0 : list.size();
        // The empty view is created once and kept on the adapter, which shows it whenever it holds
        // no rows.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(createEmptyView());
        }
        // Page 1 replaces the list, and an empty or missing first page sets the adapter data to
        // null so only the empty view remains. Later pages append, and a null list leaves the
        // existing rows in place.
        if (page == 1) {
            if (size < 1) {
                adapter.setNewData(null);
            } else {
                dataList.clear();
                dataList.addAll(list);
                adapter.setNewData(dataList);
            }
        } else {
            if (list != null) {
                dataList.addAll(list);
            }
            adapter.setNewData(dataList);
        }
        // Advances even when the response had no entries, so the next load-more asks for the
        // following page number.
        ++page;

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s185));
        setStateBarWhite(toolbar);
        // The adapter must exist before the first load, because showHelpList reads and fills it.
        initRecyclerView();
        //刷新当前页面数据
        onRefresh(smartRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_help_core;
    }

    @Override
    public void onRetry() {
        //刷新当前页面数据
        onRefresh(smartRefresh);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Row taps open the detail screen with the entry id taken from dataList at the tapped
            // position.
            case R.id.rl_item:
                ARouter.getInstance().build("/common/mine/problemdetails")
                        .withString("id", dataList.get(position).getId())
                        .navigation();
                break;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (pageInfo != null) {
            // Requests another page while the total count is at least the response's page times
            // its page size. With num 25, page 2 and pagesize 10, 25 >= 20, so a request is made.
            // With num 15, 15 < 20, so the footer switches to no more data.
            if (pageInfo.getNum() >= pageInfo.getPage() * pageInfo.getPagesize()) {
                presenter.loadHelpList( page + "");
                // The load-more animation ends as soon as the request is issued, not when
                // showHelpList runs.
                refreshLayout.finishLoadMore();
            } else {
                //已加载全部数据
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging is reset before the request so the response replaces dataList instead of
        // appending to it; the refresh indicator ends immediately rather than on response.
        page = 1;
        presenter.loadHelpList( page+"");
        refreshLayout.finishRefresh();
    }
}
