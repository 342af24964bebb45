/*
 * Shows a list of news headlines with an image banner above it, for the id passed in the
 * fragment's "ID" argument. initListeners reads that argument, builds the list adapter and asks
 * the presenter for data. The presenter answers through showNewsList, which fills the banner from
 * the image urls and replaces the list contents. The banner plays only between onStart and onStop.
 * Tapping a row opens the news detail route with that row's id.
 */
package com.brirorex.news.main.newslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.news.bean.NewsListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.news.di.DaggerNewsComponent;
import app.news.list.NewsListAdapter;
import app.news.list.NewsListPresenter;
import app.news.list.NewsListView;
import app.route.LoginInterruptCallback;
import app.core.base.adapter.ImageBannerAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsListFrag extends BaseFragment<NewsListPresenter> implements NewsListView{

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.empty)
    public View mEmptyLayout;
    //新闻list
    public List<NewsListBean.Headlineslist> headlines;
    public String newsId;
    public NewsListAdapter adapter;
    @BindView(R.id.refresh_footer)
    public MyRefreshFooter refreshFooter;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    @BindView(R.id.banner)
    public Banner banner;

    @Override
    public int getLayoutId() {
        return R.layout.news_frag_list;
    }

    @Override
    public void showLoading( ) {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void initViews2() {
        // inject the presenter and its dependencies
        DaggerNewsComponent.Builder builder2 = DaggerNewsComponent.builder();
        builder2.setAppComponent(getAppComponent());
        builder2.setNetModule(new ServiceModule(this));
        builder2.build().injectList(this);
    }

    @Override
    public void initListeners() {
        //初始化参数
        newsId=getArguments().getString("ID");
        //初始化视图
        emptyImage.setImageResource(R.mipmap.mine_commission_income);
        emptyText.setText(AppUtil.getString2(activity,R.string.news_s78));
        initAdapter();

        // Requests the first load, passing the two fixed strings as they are, and the results
        // arrive in showNewsList. newsId comes from getArguments, so the fragment must be created
        // with an arguments bundle or the read above throws.
        presenter.loadNewsList(newsId,"1","410102");//加载数据
    }
    public final void initAdapter() {
        // The list starts empty and is shared with the adapter until showNewsList replaces the
        // adapter's data.
        headlines = new ArrayList<>();
        adapter = new NewsListAdapter(R.layout.news_item, headlines);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The orientation constant passed here has the same value as a vertical orientation, so
        // dividers are drawn between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(activity,StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // NewsListFrag.this is needed because the adapter parameter hides the field of the
                // same name. The id is read from the adapter's current data at the tapped
                // position.
                ARouter.getInstance().build("/news/detail")
                        .withString("id",NewsListFrag.this.adapter.getData().get(position).getId())
                        .navigation(activity, new LoginInterruptCallback()
                        );
            }
        });

        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only ends its animation after 2000 ms; it does not ask the
                // presenter for new data.
                normalView.finishRefresh(2000);
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more works the same way: it stops after 2000 ms and does not fetch another
                // page.
                normalView.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting the banner here and stopping it in onStop keeps it from auto-playing while the
        // fragment is not visible.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }
    @Override
    public void showNewsList(NewsListBean newsListBean){
        // Every result that reaches this method hides the empty-state view.
        mEmptyLayout.setVisibility(View.GONE);

        // A null or empty banner list hides the banner. Otherwise one image url is collected per
        // entry, in the order the server sent them.
        if(newsListBean.getH5_headlines_index()==null){
            banner.setVisibility(View.GONE);
        }else if(newsListBean.getH5_headlines_index().size()==0){
            banner.setVisibility(View.GONE);
        }else {
            List<NewsListBean.H5_headlines_index> h5_headerlines_index = newsListBean.getH5_headlines_index();
            List<String> bannerlist = new ArrayList<>();
            for (NewsListBean.H5_headlines_index h5_headlines_index : h5_headerlines_index) {
                bannerlist.add(h5_headlines_index.getImgurl()

                );
            }
            banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerlist), "1"));
            banner.setIndicator(new RectangleIndicator(getContext()));
            banner.setIndicatorSpace(BannerUtils.dp2px(4));
            // Indicator items are spaced 4 dp apart and drawn with a corner radius of 0.
            banner.setIndicatorRadius(0);
            // Starts playback here as well, since onStart may have run before the adapter was set.
            banner.start();
        }
        // Replaces the list rows with the headlines from this response.
        adapter.setNewData(newsListBean.getHeadlineslist());
    }

}
