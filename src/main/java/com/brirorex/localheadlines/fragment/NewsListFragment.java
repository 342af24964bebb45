/*
 * Shows one paged list of headlines in a RecyclerView with pull-to-refresh and load-more.
 * initListeners reads the area code from stored login data and the column id from the fragment
 * arguments. It then wires the adapter and both refresh listeners and requests page 1 from the
 * presenter, and each answer comes back through showNewsList. pageNo and pageContent carry the
 * paging state between those calls: pageNo decides whether an answer replaces or extends the list,
 * and pageContent decides whether another page may be requested.
 */
package com.brirorex.localheadlines.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.localheadlines.bean.UserindexBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import headline.di.HeadlineComponentImpl;
import headline.list.HeadlineListAdapter;
import headline.list.NewsListPresenter;
import headline.list.NewsListView;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.picker2.DividerItemDecoration2;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseFragment<NewsListPresenter> implements NewsListView {
    @BindView(5559)
    public RecyclerView recyclerView;
    @BindView(4728)
    public FrameLayout flContent;
    @BindView(5781)
    public SmartRefreshLayout smartRefresh;

    public String adcode;//区域编码
    public String typeId="0";//栏目id
    /**
     * This is the page being requested. It is reset to 1 at start and on refresh, raised by one on
     * load more, and read in showNewsList to choose between replacing and appending.
     */
    public int pageNo = 1;//页码
    /**
     * This holds the paging info from the latest answer and stays null until the first answer
     * arrives. While it is null, load more just stops without requesting anything.
     */
    public UserindexBean.PagecontentBean pageContent;

    public HeadlineListAdapter adapter;
    /**
     * This list is passed to the adapter's constructor, so both share this one instance until
     * setNewData gives the adapter another list.
     */
    public List<UserindexBean.HeadlineslistBean> headlinesList = new ArrayList<>();

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.headline_fragment_newlist;
    }

    @Override
    public void initViews2() {
        // initListeners calls presenter right away, so this injection has to run before it.
        HeadlineComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initListeners() {
        // If the value under "cadcode" counts as empty to EmptyUtils.isEmpty2, the value under
        // "adcode" is read instead. Otherwise the "cadcode" value is read a second time and used.
        adcode = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?"adcode":"cadcode");

        // Replaces the "0" default with the "typeid" argument, which is then sent as the column id
        // with every request.
        typeId = getArguments().getString("typeid");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HeadlineListAdapter(headlinesList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(DividerItemDecoration.VERTICAL));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_item child open the detail route, passing the item's id as
                // "wzid" and its img as "image". position indexes headlinesList, so that list must
                // match what the adapter shows.
                if (view.getId() == R.id.ll_item){
                    ARouter.getInstance().build("/localheadlines/activity/usernewsdetail")
                            .withString("wzid", headlinesList.get(position).getId())
                            .withString("image",headlinesList.get(position).getImg())
                            .navigation(activity);
                }
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                presenter.loadNewsList(adcode, pageNo + "", typeId);
                // Ends the refresh animation after a fixed 1000 ms, whether or not the answer has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (pageContent!= null){
                    // More pages exist while num exceeds pagesize times the returned page. With
                    // num 25 and pagesize 10, page 2 gives 25 > 20, so page 3 is requested. Page 3
                    // gives 25 > 30, which is false, so the footer shows no more data.
                    if (pageContent.getNum()>pageContent.getPagesize()*pageContent.getPage()){
                        pageNo++;
                        presenter.loadNewsList(adcode, pageNo + "", typeId);
                        refreshlayout.finishLoadMore(1000);
                    }else{
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    refreshlayout.finishLoadMore();
                }
            }
        });
        pageNo = 1;
        presenter.loadNewsList(adcode, pageNo + "", typeId);
    }

    public final View createEmptyView() {
        View recycleEmpty = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
        TextView  tv = recycleEmpty.findViewById(R.id.empty_text);
        tv.setText(AppUtil.getString2(activity, R.string.headline_s15));
        return recycleEmpty;
    }

    @Override
    public void showNewsList(UserindexBean bean) {
        // pageContent is stored even when the list is null, so the next load more decides from
        // this answer.
        pageContent = bean.getPagecontent();
        if (bean.getHeadlineslist()!=null){
            if (pageNo==1){
                headlinesList.clear();
                headlinesList.addAll(bean.getHeadlineslist());
                // An empty first page shows the empty view and hands the adapter null, so the
                // adapter's data stops being headlinesList. The append branch below depends on
                // that.
                if (headlinesList.size()==0){
                    adapter.setEmptyView(createEmptyView());
                    adapter.setNewData(null);
                }else{
                    adapter.setNewData(headlinesList);
                }
            }else{
                // When both share one list, addData already appends into headlinesList, and adding
                // here as well would store each item twice. When the lists differ, headlinesList
                // is updated separately so tap positions still map to the right items.
                if (adapter.getData() != headlinesList){
                    headlinesList.addAll(bean.getHeadlineslist());
                }
                adapter.addData(bean.getHeadlineslist());
            }
        }
    }
}
