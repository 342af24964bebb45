/*
 * Shows a paged, pull-to-refresh topic list and returns the tapped topic to the caller. init reads
 * a region code from the login store, prepares the list and starts the first load through
 * onRefresh. onRefresh and onLoadMore ask the presenter for a page, and the results arrive through
 * onTopicListLoaded. These handlers share pageIndex, pageContent and topicList: the callback
 * replaces or appends rows and advances pageIndex, so each load-more asks for the following page.
 */
package com.brirorex.shortvideo.activity.publish.topiclist;

import android.content.Intent;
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
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.shortvideo.bean.UserTopiclistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import app.shortvideo.topic.TopicListAdapter;
import app.shortvideo.topic.TopicListView;
import app.shortvideo.topic.TopicListPresenter;
import app.shortvideo.di.DaggerShortVideoComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shortvideo/activity/topiclist")
public class TopiclistActivity extends BaseActivity<TopicListPresenter> implements TopicListView, OnRefreshLoadMoreListener {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    public TopicListAdapter adapter;
    public String adCode = "";
    /**
     * One-based number of the next page to request; reset to 1 by onRefresh and advanced after
     * every response, including empty ones.
     */
    public int pageIndex = 1;
    /**
     * Paging data from the latest response; it is null until the first response, and while null
     * onLoadMore reports no more data.
     */
    public UserTopiclistBean.PagecontentBean pageContent;
    /**
     * Mirror of the adapter's rows, indexed by the click handler, so every change made to the
     * adapter here is also made to this list.
     */
    public List<UserTopiclistBean.ListBean> topicList = new ArrayList<>();

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void initView2() {
        // Builds the short-video component from the app component and a ServiceModule for this
        // activity, then injects this activity's members.
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    public final View createEmptyView() {
        // Inflated against recycleView without attaching, so it gets the list's layout params
        // while the adapter decides where it is shown.
        View view = getLayoutInflater().inflate(R.layout.stvideo_layout_empty, recycleView, false);
        TextView tv = view.findViewById(R.id.empty_text);
        ImageView iv = view.findViewById(R.id.empty_image);
        TextView tvAddfb = view.findViewById(R.id.empty_addfb);
        iv.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_no_class));
        tvAddfb.setVisibility(View.GONE);
        tv.setText(AppUtil.getString2(this, R.string.s1561));
        return view;
    }

    public final void initRecyclerView() {
        adapter = new TopicListAdapter(topicList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Adds the 1dp divider only when no decoration sits at index 0, so a repeated call does
        // not stack dividers; if one exists, nothing is added.
        if (recycleView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration itemDecor0 = recycleView.getItemDecorationAt(0);
            if (itemDecor0 == null)
                recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1.0F)));
        } else {
            recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1.0F)));
        }
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only taps on the row container count; position indexes topicList, which relies
                // on it holding the same rows in the same order as the adapter.
                if (view.getId() == R.id.ll_item) {
                    Intent intent = new Intent();
                    intent.putExtra("httitle", topicList.get(position).getTitle());
                    intent.putExtra("htid", topicList.get(position).getId());
                    // Hands the title and id back under the keys httitle and htid with RESULT_OK,
                    // then closes the screen.
                    TopiclistActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    public void initListeners() {

    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        toolbarTitle.setText(AppUtil.getString2(this, R.string.s1563));
        // fall back to "adcode" when "cadcode" is empty
        adCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))
                ? PrefsStore.getLoginStore().getStringOrEmpty("adcode")
                : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        smartRefresh.setOnRefreshLoadMoreListener(this);
        initRecyclerView();
        onRefresh(smartRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_topiclist;
    }

    @OnClick(R2.id.toolbar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page only while num exceeds page times pagesize. With num 25, page 2
        // and pagesize 10, 25 > 20, so pageIndex is loaded; with num 20 nothing is requested.
        // Either way the load-more state ends at once, without waiting for the response.
        if (pageContent != null) {
            if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize())
                presenter.loadTopicList(adCode, pageIndex + "");
            refreshLayout.finishLoadMore();
        } else {
            // With no paging data yet, load-more is switched off until the next refresh turns it
            // back on.
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onTopicListLoaded replace the rows instead of appending them.
        pageIndex = 1;
        presenter.loadTopicList(adCode, pageIndex + "");
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onTopicListLoaded(UserTopiclistBean topicListBean) {
        pageContent = topicListBean.getPagecontent();
        List<UserTopiclistBean.ListBean> list = topicListBean.getList();
        // A null list is treated as an empty page.
        int size = list == null ? 0 : list.size();
        if (adapter.getEmptyView() == null)
            adapter.setEmptyView(createEmptyView());
        if (pageIndex == 1) {
            if (size < 1) {
                topicList.clear();
                // An empty first page clears both lists, so the adapter has no rows and its empty
                // view can show.
                adapter.setNewData(null);
            } else {
                topicList.clear();
                topicList.addAll(list);
                adapter.setNewData(list);
            }
        } else if (size > 0) {
            topicList.addAll(list);
            adapter.addData(list);
        }
        // Advances after every response, empty or not: after the first refresh reply pageIndex
        // becomes 2, so the next load-more requests page "2".
        pageIndex++;
    }
}
