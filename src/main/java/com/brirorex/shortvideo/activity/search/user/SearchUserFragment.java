/*
 * A fragment that lists users matching a search keyword in a pull-to-refresh list and loads more
 * pages on demand. A Dagger component injects the fragment in initView, and initData then runs
 * initViews, which reads the HomePageTitle argument, builds the adapter and starts a refresh if a
 * keyword is already set. Refresh sets pageNum to 1 and load-more raises it by one. Both send the
 * HomePageTitle type, the keyword and the page to presenter.searchUsers, whose results come back
 * through showUsers. Tapping a row's follow control flips that row's follow flag locally and sends
 * the change to the presenter.
 */
package com.brirorex.shortvideo.activity.search.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.brirorex.shortvideo.bean.UserBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.base2.LazyBaseFragment;
import app.util.EmptyUtils;
import app.shortvideo.userfollow.FollowPresenter;
import app.shortvideo.userfollow.FollowUserAdapter;
import app.shortvideo.userfollow.FollowView;
import app.shortvideo.di.DaggerShortVideoComponent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends LazyBaseFragment<FollowPresenter> implements FollowView, OnRefreshLoadMoreListener {

    @BindView(R2.id.smart_refresh_layout)
    public
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.recyclerView)
    public
    RecyclerView mViewList;


    /**
     * Page of the latest request: 1 after a refresh or a new search, one higher after each
     * load-more.
     */
    public int pageNum = 1;
    public FollowUserAdapter adapter;
    public HomePageTitle homePageTitle;
    /**
     * Stays null until searchUsers sets it, and initViews auto-refreshes only when it is
     * non-empty.
     */
    public String keyword = null;

    /**
     * Stores the title under the "homePageTitle" key, the same key initViews reads back.
     */
    public static SearchUserFragment newInstance(HomePageTitle homePageTitle) {
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle args = new Bundle();
        args.putParcelable("homePageTitle", homePageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Builds the component with a ServiceModule bound to this fragment and injects it, which
        // supplies the presenter used by every search and follow call.
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }


    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            homePageTitle = arguments.getParcelable("homePageTitle");
        }
        mViewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FollowUserAdapter(new ArrayList<>());
        mViewList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.baselib_empty_view, mViewList);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // searchUsers may run before the views exist and skip its request while presenter or
        // homePageTitle is still null. autoRefresh then fires onRefresh, which loads page 1 for
        // the stored keyword.
        if (EmptyUtils.isNotEmpty(keyword)) {
            mSmartRefreshLayout.autoRefresh();
        }

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.friend_view) {
                // LogisticsCenter.completion resolves the route's destination class, so the
                // activity can be started with startActivityForResult and request code 1000, which
                // onActivityResult checks.
                Postcard postcard = ARouter.getInstance().build("/shortvideo/activity/videomine").withString("figuid", ((UserBean) adapter.getData().get(position)).getUid());
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 1000);
            }
            if (view.getId() == R.id.follow_status) {
                // A flag of 0 sends "1" and marks the user as followed; any other value sends "2"
                // and resets it to 0. The flag changes at once, without waiting for
                // showFollowResult.
                if (((UserBean) adapter.getData().get(position)).getIs_followrecord() == 0) {
                    presenter.followUser(((UserBean) adapter.getData().get(position)).getUid(), "1");
                    ((UserBean) adapter.getData().get(position)).setIs_followrecord(1);
                } else {
                    presenter.followUser(((UserBean) adapter.getData().get(position)).getUid(), "2");
                    ((UserBean) adapter.getData().get(position)).setIs_followrecord(0);

                }
                UserBean followBean = (UserBean) adapter.getData().get(position);
                // Updates only the tapped row's label and background from the changed bean instead
                // of rebinding the whole list.
                TextView viewByPosition = (TextView) adapter.getViewByPosition(mViewList, position, R.id.follow_status);
                viewByPosition.setText(followBean.getFollowStatus());
                viewByPosition.setBackground(getActivity().getResources().getDrawable(followBean.getFollowStatusDraw()));
            }
        });


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUsers(List<UserBean> mFollowUserAdapter, boolean refresh) {
        // A refresh replaces the list and ends the refresh animation; a later page is appended and
        // ends the load-more animation.
        if (refresh) {
            adapter.setNewData(mFollowUserAdapter);
            mSmartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(mFollowUserAdapter);
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showFollowResult(boolean ret) {

    }

    @Override
    public void initData() {
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the returned uid and follow value (default 0) only for request 1000 with RESULT_OK
        // and non-null data.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String figuid = data.getStringExtra("figuid");
                int is_followed = data.getIntExtra("is_followed", 0);
                if (is_followed == -1) {

                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_fragment_focus_on;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page before the request, so page 1 from a refresh is followed by 2,
        // 3 and so on.
        pageNum++;
        presenter.searchUsers(homePageTitle.getType(), keyword, pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.searchUsers(homePageTitle.getType(), keyword, pageNum);
    }

    /**
     * Stores the keyword and resets the page even when the request cannot be sent yet, so
     * initViews can pick the keyword up later.
     */
    public void searchUsers(String keyword) {
        this.keyword = keyword;
        pageNum = 1;
        if (presenter != null && homePageTitle != null) {
            presenter.searchUsers(homePageTitle.getType(), keyword, pageNum);
        }
    }
}
