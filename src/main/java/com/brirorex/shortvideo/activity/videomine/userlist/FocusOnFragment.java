/*
 * Shows one paged list of users, for instance followed users or fans, inside a SmartRefreshLayout.
 * Requests go through the injected presenter and come back through the FocusView callbacks.
 * Pull-to-refresh resets pageIndex to 1; each list that arrives replaces the data (first page) or
 * is appended, then pageIndex advances. Tab counts from each response are pushed to an optional
 * listener. Follow or unfollow taps go to the presenter, and the result returns through
 * showFollowStatus. So does the follow state reported back when a user page opened from this list
 * finishes.
 */
package com.brirorex.shortvideo.activity.videomine.userlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.shortvideo.bean.UserUserlistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.EmptyUtils;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.focus.FocusAdapter;
import app.shortvideo.focus.FocusPresenter;
import app.shortvideo.focus.FocusView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shortvideo/activity/videomine/userlist")
public class FocusOnFragment extends BaseFragment<FocusPresenter> implements FocusView, OnRefreshLoadMoreListener {
    @BindView(R2.id.recyclerView)
    public RecyclerView mViewList;
    @BindView(R2.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    public FocusAdapter adapter;
    /**
     * Page number to request next. Refresh sets it to 1 and each showList increments it. After
     * page 1 is shown it is 2, so the next load-more asks for "2".
     */
    public int pageIndex = 1;
    /**
     * Set by the hosting activity; cleared in onDestroyView.
     */
    public OnCountChangeListener countListener;
    public String listType;
    /**
     * Holds the viewed user's uid, or "0" when the host shows the logged-in user's own lists.
     */
    public String listContent;
    public String loginUid;
    /**
     * Counts from the latest response; showFollowStatus adjusts them locally between loads.
     */
    public UserUserlistBean.TabnumBean tabNum;

    /**
     * The argument keys written here are the ones initListeners reads back; figuid is stored under
     * "listcontent".
     */
    public static FocusOnFragment newInstance(String lt, String figuid, String loginUid) {
        FocusOnFragment fragment = new FocusOnFragment();
        Bundle args = new Bundle();
        args.putString("listtype", lt);
        args.putString("listcontent", figuid);
        args.putString("loginuid", loginUid);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCountListener(OnCountChangeListener countListener) {
        this.countListener = countListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_fragment_focus_on;
    }


    /**
     * Arguments are read before autoRefresh, because the refresh immediately calls onRefresh,
     * which passes them to the presenter. The adapter also has to exist before any result reaches
     * showList.
     */
    @Override
    public void initListeners() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            listType = arguments.getString("listtype");
            listContent = arguments.getString("listcontent");
            loginUid = arguments.getString("loginuid");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewList.setLayoutManager(layoutManager);
        adapter = new FocusAdapter(new ArrayList<>());
        mViewList.setAdapter(adapter);
        // The empty layout appears while the adapter holds no items, including before the first
        // page arrives.
        adapter.setEmptyView(R.layout.baselib_empty_view, mViewList);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mSmartRefreshLayout.autoRefresh();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.friend_view) {
                    // The route is resolved with LogisticsCenter.completion so its destination
                    // class can start an explicit Intent for a result. Request code 1000 is
                    // matched in onActivityResult.
                    Postcard postcard = ARouter.getInstance().build("/shortvideo/activity/videomine").withString("figuid", FocusOnFragment.this.adapter.getData().get(position).getUid());
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, 1000);
                }
                if (view.getId() == R.id.follow_status) { //  关注或者取消关注
                    // An is_followed value of 0 sends action "1" (follow); any other value sends
                    // "2" (unfollow).
                    if (FocusOnFragment.this.adapter.getData().get(position).getIs_followed() == 0) {
                        //去关注
                        presenter.followUser(FocusOnFragment.this.adapter.getData().get(position).getUid(), "1");
                    } else {
                        // 去取消关注
                        presenter.followUser(FocusOnFragment.this.adapter.getData().get(position).getUid(), "2");
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showList replace the list rather than append to it.
        pageIndex = 1;
        presenter.loadUserList(listType, listContent, loginUid, String.valueOf(pageIndex));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No increment here: showList already advanced pageIndex after the last page it displayed.
        presenter.loadUserList(listType, listContent, loginUid, String.valueOf(pageIndex));
    }

    @Override
    public void initViews2() {
        // Injection supplies the presenter and must run before the first refresh uses it.
        DaggerShortVideoComponent.builder().setAppModule(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void showList(UserUserlistBean userUserlistBean) {
        tabNum = userUserlistBean.getTabnum();
        List<UserUserlistBean.DatalistBean> datalist = userUserlistBean.getDatalist();
        // Page 1 replaces the whole adapter list; later pages are appended in arrival order.
        if (pageIndex == 1) {
            adapter.setNewData(datalist);
        } else {
            adapter.addData(datalist);
        }
        notifyCounts(tabNum.getFollowed_num(), tabNum.getFan_num());
        // Advanced only after a successful result, so a failed load-more retries the same page.
        pageIndex++;
    }

    @Override
    public void showFollowStatus(String uid, int status) {
        // Only the viewer's own lists adjust the followed count. The delta is computed before the
        // loop below updates the item, because followDelta compares the item's old is_followed
        // with the new status.
        if ("0".equals(listContent)) {
            tabNum.setFollowedNum(tabNum.getFollowed_num() + followDelta(uid, status));
            notifyCounts(tabNum.getFollowed_num(), tabNum.getFan_num());
        }
        // Only the first item with a matching uid is updated and redrawn; an empty uid leaves the
        // list untouched.
        if (EmptyUtils.isNotEmpty(uid)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                final UserUserlistBean.DatalistBean item = adapter.getData().get(i);
                if (uid.equals(item.getUid())) {
                    item.setIs_followed(status);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Returns +1 when a listed user goes from not followed to followed, -1 for the reverse, and 0
     * when the state is unchanged or the uid is not in the list. Example: is_followed 0 with
     * status 1 gives false == true, which is false, so the result is +1.
     */
    private int followDelta(String uid, int status) {
        for (UserUserlistBean.DatalistBean item : adapter.getData()) {
            if (uid != null && uid.equals(item.getUid())) {
                return (item.getIs_followed() != 0) == (status != 0) ? 0 : (status != 0 ? 1 : -1);
            }
        }
        return 0;
    }

    public void notifyCounts(int followed, int fans) {
        if (countListener != null) {
            countListener.onCountChanged(followed, fans);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Ends both indicators, because the same callback serves refresh and load-more.
     */
    @Override
    public void finishLoading() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the listener stops count updates from reaching the host after this fragment's
        // view is gone.
        countListener = null;
    }

    public interface OnCountChangeListener {
        void onCountChanged(int followed, int fans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from a user's page: apply the follow state chosen there
        if (requestCode == 1000
                && resultCode == Activity.RESULT_OK
                && data != null) {
            // A missing is_followed extra reads as 0 and is applied as "not followed"; -1 means
            // leave the list unchanged.
            String uid = data.getStringExtra("figuid");
            int isFollowed = data.getIntExtra("is_followed", 0);
            if (isFollowed == -1) {
                return;
            }
            showFollowStatus(uid, isFollowed);
        }
    }
}
