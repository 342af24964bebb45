/*
 * Shows one video list from a user's profile in a three-column grid, with pull-to-refresh and
 * paged load-more requests handled through the presenter. initList reads the arguments and login
 * state, builds the adapter and its empty view, then calls autoRefresh; this reaches onRefresh,
 * and the presenter answers through showVideos, which either replaces or appends items. pageIndex,
 * ownerId, loginUid and videoBean are shared by the load callbacks, the item click and the empty
 * view, so initList has to run before any of them. Tapping an item opens the discover screen for a
 * result, and RESULT_OK brings the list back to page one.
 */
package com.brirorex.shortvideo.activity.videomine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.bean.RoleModeBean;
import com.brirorex.baselib.bean.UserCenterVideoBean;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.LazyBaseFragment;
import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.event.UserVideoDetailHolder;
import app.shortvideo.mine.UserVideoAdapter;
import app.shortvideo.mine.UserVideoView;
import app.shortvideo.mine.UserVideoPresenter;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.route.LoginInterruptCallback;
import app.toast.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterVideoFragment extends LazyBaseFragment<UserVideoPresenter> implements UserVideoView, OnRefreshLoadMoreListener, View.OnClickListener {

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mViewList;



    /**
     * Set to "0" when not logged in, so comparing it with ownerId decides whether this is the
     * viewer's own list.
     */
    public String loginUid;
    public String ownerId;

    public UserVideoAdapter adapter;

    /**
     * One-based page counter: onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    public int pageIndex = 1;

    public HomePageTitle homePageTitle;

    /**
     * Holds the most recent page response; item clicks read the pinning settings from it, so after
     * load-more they come from the last page fetched.
     */
    public UserCenterVideoBean videoBean;
    public String videoId = "";

    /**
     * initList reads back the "videoId" and "homePageTitle" keys written here, so both sides must
     * use the same key strings.
     */
    public static UserCenterVideoFragment newInstance(HomePageTitle homePageTitle, String videoId) {
        UserCenterVideoFragment fragment = new UserCenterVideoFragment();
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putParcelable("homePageTitle", homePageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_fragment_search_goods;
    }

    @Override
    public void initView() {
        // Supplies the presenter that onRefresh and onLoadMore call.
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    public HomePageTitle getHomePageTitle() {
        return homePageTitle;
    }

    /**
     * Created on first use by showReleasePopup and reused by onClick afterwards.
     */
    public PopupWindow popupWindow;

    public void initList() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            homePageTitle = arguments.getParcelable("homePageTitle");
            videoId = arguments.getString("videoId");
        }
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            loginUid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            loginUid = "0";
        }
        // Needs homePageTitle in the arguments, because ownerId and every type check below depend
        // on it.
        ownerId = homePageTitle.getId();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mViewList.setLayoutManager(manager);
        adapter = new UserVideoAdapter(new ArrayList<>(), videoId);
        mViewList.setAdapter(adapter);
        // Runs after loginUid and ownerId are set, because createEmptyView compares them to decide
        // whether the publish button is shown.
        adapter.setEmptyView(createEmptyView(homePageTitle));

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // The listener is registered first so that this first refresh reaches onRefresh and loads
        // page 1.
        mSmartRefreshLayout.autoRefresh();

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {

            // True only for the viewer's own non-collection list. For example, own
            // "user_main_notelist" gives true, own "user_collect_notelist" gives false, and anyone
            // else's list gives false.
            boolean roleb=ownerId.equals(loginUid) && !homePageTitle.getType().equals("user_collect_notelist");
            RoleModeBean roleb9bean=new RoleModeBean(
                    roleb,
                    position,
                    videoBean.getTop_num(),
                    pageIndex,
                    videoBean.getTop_limit_num(),
                    videoBean.getTop_tip_text(),
                    videoBean.getTop_tip_out_text(),
                    ownerId);

            // The cast requires the adapter's list to be Serializable, since the whole loaded list
            // is handed to the next screen.
            Postcard postcard = ARouter.getInstance().build("/shortvideo/activity/discover/activity")//
                    .withParcelable("HomePageTitle", homePageTitle)
                    .withParcelable("RoleModeBean", roleb9bean)
                    .withSerializable("datas", (Serializable) baseQuickAdapter.getData());
            // Resolves the route's target class without navigating, so the activity can be started
            // with startActivityForResult and this fragment gets the result.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 10000);
        });
    }


    /**
     * Builds a new popup each time with four options: two navigate through LoginInterruptCallback,
     * and two only show a "not yet open" toast. Each option dismisses the popup.
     */
    public final void showReleasePopup() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.baselib_popwindow_release, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout release_video = (LinearLayout) view.findViewById(R.id.release_video);
        LinearLayout remove_watermark = (LinearLayout) view.findViewById(R.id.remove_watermark);
        LinearLayout release_graphics = (LinearLayout) view.findViewById(R.id.release_graphics);
        LinearLayout live_streaming = (LinearLayout) view.findViewById(R.id.live_streaming);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);

        remove_watermark.setOnClickListener(v -> {
            ARouter.getInstance().build("/shortvideo/activity/removeWatermark").navigation(getContext(), new LoginInterruptCallback());
            dismissPopup();
        });

        release_video.setOnClickListener(v -> {
            ARouter.getInstance().build("/ugcvideorecord/TCVideoRecordActivity").navigation(getContext(), new LoginInterruptCallback() );
            dismissPopup();
        });

        release_graphics.setOnClickListener(v -> {
            ToastUtils2.show(AppUtil.getAppString(R.string.not_yet_open));
            dismissPopup();
        });

        live_streaming.setOnClickListener(v -> {
            ToastUtils2.show(AppUtil.getAppString(R.string.not_yet_open));
            dismissPopup();
        });


        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);

        // The window is dimmed before the popup is shown; the dismiss listener below restores full
        // opacity however the popup is closed.
        setWindowAlpha(0.6f);

        cancel.setOnClickListener(v -> dismissPopup());
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        popupWindow.showAtLocation(mSmartRefreshLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示不透明
     */
    public void setWindowAlpha(float bgAlpha) {
        // Changes the host activity's whole window, so the fragment must be attached when this
        // runs.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    public final void dismissPopup() {
        // Does nothing unless the popup is showing. The alpha is reset here and again by the
        // dismiss listener.
        if (popupWindow != null && popupWindow.isShowing()) {
            setWindowAlpha(1.0f);
            popupWindow.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so it can trigger the refresh spinner directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocalVideoToList(UserVideoDetailHolder holder) {
        // Reloads only the signed-in user's own main list, starting again from the first page.
        if (homePageTitle.getType().equals("user_main_notelist") && ownerId.equals(loginUid)) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {
        initList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新视频列表
        if (resultCode == Activity.RESULT_OK) {
            // The request code is not checked, so any child activity that returns RESULT_OK causes
            // a reload from page one.
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Reuses the existing popup and dims the window again, because dismissing the popup
        // restored full opacity.
        if (v.getId() == R.id.publish) {
            if (popupWindow != null) {
                setWindowAlpha(0.6f);
                popupWindow.showAtLocation(mSmartRefreshLayout, Gravity.BOTTOM, 0, 0);
            } else {
                showReleasePopup();
            }

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before requesting. For example, after pages 1 and 2 have loaded, this asks
        // for page 3.
        pageIndex++;
        // For the viewer's own list the request passes "0" with an empty id; for another user it
        // passes "1" with ownerId. onRefresh uses the same split.
        if (ownerId.equals(loginUid)) {
            presenter.loadVideos(homePageTitle.getType(), "0", "", pageIndex);
        } else {
            presenter.loadVideos(homePageTitle.getType(), "1", ownerId, pageIndex);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (ownerId.equals(loginUid)) {
            presenter.loadVideos(homePageTitle.getType(), "0", "", pageIndex);
        } else {
            presenter.loadVideos(homePageTitle.getType(), "1", ownerId, pageIndex);
        }
    }

    @Override
    public void showVideos(UserCenterVideoBean response, boolean isRefresh) {
        videoBean = response;
        List<UserVideodetalBean> list = response.getNotelist();
        // The presenter's flag decides whether to replace the data (refresh) or append it
        // (load-more), and only the matching spinner is stopped.
        if (isRefresh) {
            adapter.setNewData(list);
            mSmartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(list);
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the viewer's own main list shows the publish button, which is wired to onClick. The
     * title is chosen by list type: own main gives s2226, someone else's main gives s2228, and
     * unknown types fall back to s2226.
     */
    public final View createEmptyView(HomePageTitle homePageTitle) {
        View emptyView;
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated against mViewList for layout parameters but not attached; the adapter places it
        // when the list is empty.
        emptyView = layoutInflater.inflate(R.layout.baselib_empty_view, mViewList, false);
        TextView mTitle = (TextView) emptyView.findViewById(R.id.tv_title);
        ImageView mImageView = (ImageView) emptyView.findViewById(R.id.empty_image);
        TextView mButton = emptyView.findViewById(R.id.publish);
        if (loginUid.equals(ownerId) && homePageTitle.getType().equals("user_main_notelist")) {
            mButton.setVisibility(View.VISIBLE);
            mButton.setOnClickListener(this);
        }

        switch (homePageTitle.getType()) {
            case "user_recommend_notelist":
                mTitle.setText(getResources().getString(R.string.s2227));
                break;
            case "user_collect_notelist":
                mTitle.setText(getResources().getString(R.string.s1537));
                break;
            case "user_main_notelist":
                mTitle.setText(loginUid.equals(ownerId) ? getResources().getString(R.string.s2226) : getResources().getString(R.string.s2228));
                break;
            default:
                mTitle.setText(getResources().getString(R.string.s2226));
                break;
        }
        mImageView.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_non_video));

        return emptyView;
    }


}
