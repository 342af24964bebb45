/*
 * Shows a paged short-video feed for one HomePageTitle tab and sends user actions on each video to
 * ShortVideoPresenter, which answers through the VideoDetailView callbacks. newInstance stores the
 * title and id as arguments, initArguments reads them back, and initData wires the listeners and
 * calls loadFeed for the first page. Later pages come from onRefresh, onLoadMore and
 * onLoadNextPage, and showVideoList and onLoadComplete finish each request. The canRefresh flag is
 * shared by all of these, so only one list request runs at a time. On the "follow" tab a
 * ViewStub-based empty view replaces the player when the user is logged out or a page comes back
 * empty.
 */
package com.brirorex.shortvideo.activity.discover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.activity.videomine.VideoUerCenterActivity;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.LazyBaseFragment;
import app.di2.ServiceModule;
import app.dialog.CouponDialog;
import app.dialog.RedEnvelopeDialog;
import app.comment.dialog.CommentDialog;
import comment.callback.PositionCallback;
import commodity.CommodityDialogFragment;
import app.lifecycle.ActivityStack;
import app.route.LoginInterruptCallback;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.PrefsStore;
import app.util.ImageUrlHelper;
import app.dialog2.ShareDialog;
import app.ui.goods.ProductDialog;
import app.event.BoolOptions;
import app.event.DeferredTaskBean;
import app.event.EmptyBean;
import app.event.FlagConfig;
import app.event.UserVideoDetailHolder;
import app.guard.CartAnimUtils;
import app.location.LocationHelper;
import app.video.dialog.ReportDialog;
import app.video.mvp.VideoDetailView;
import app.video.mvp.ShortVideoPresenter;
import app.video.mvp.VideoUtils;
import app.loading.ContextHelper;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.toast.ToastUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShortVideoFragment extends LazyBaseFragment<ShortVideoPresenter> implements VideoDetailView,
        ShortVideoView.ItemClickListener,
        OnRefreshLoadMoreListener {
    @BindView(R.id.super_short_video_view_play_fragment)
    public ShortVideoView mSuperShortVideoView;
    @BindView(R.id.smart_refresh_gz)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.viewSubArrange)
    public ViewStub viewSubArrange;
    @BindView(R.id.lottieAnimationView)
    public LottieAnimationView lottieAnimationView;

    public String TAG = ShortVideoFragment.class.getSimpleName();
    public View emptyView = null;
    /**
     * True once valid arguments are read or resumeVideo runs, and false after pauseVideo.
     * startRefresh acts only while it is true.
     */
    public boolean isCurrentTab = false;
    public ShareDialog shareDialog;
    public CommentDialog commentDialog;
    public String adCode = "";
    public String userId = "";
    /**
     * Set to false whenever a list request starts, and back to true by showVideoList and
     * onLoadComplete. onLoadMore and startRefresh check it before doing anything.
     */
    public boolean canRefresh = true;
    /**
     * Start from the login store and are overwritten by location fixes in requestLocation.
     * onRefresh and onLoadMore send these fields, while loadFeed and onLoadNextPage read the store
     * directly.
     */
    public String latitude;
    public String longitude;
    /**
     * Runs on the main looper. pauseVideo removes every pending callback, so a delayed body posted
     * by resumeVideo never runs after a pause.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The items loaded so far. The detail id of its last element is the cursor for onLoadMore.
     */
    public List<UserVideodetalBean> videoList = new ArrayList<>();
    public HomePageTitle homePageTitle;
    private static final String ARG_HOME_PAGE_TITLE = "HomePageTitle";
    private static final String DET_ID = "mDetId";
    /**
     * Sent as the first argument of loadVideoList on the first load and on refresh. onCommentClick
     * overwrites it with the commented video's id.
     */
    public String detailId = "";
    /**
     * Login state seen by the last loadFeed or resume check. resumeVideo compares it with the
     * stored value to spot a change.
     */
    public boolean isLogin = false;

    public CommodityDialogFragment goodsListDialog;
    public TextView tipsText;
    public TextView loginButton;

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_discover_video_main;
    }

    @Override
    public void initView() {
        // Builds the component from the app component and a ServiceModule for this view, then
        // injects this fragment's dependencies.
        DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
        builder.setAppModule(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initArguments(Bundle bundle) {
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");

        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // A logged-out user gets userId "0". A logged-in user gets the stored "uid".
        boolean isLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
        if (isLogin) {
            userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            userId = "0";
        }
        // Without arguments, homePageTitle and detailId stay unset and isCurrentTab stays false.
        if (bundle != null) {
            homePageTitle = bundle.getParcelable(ARG_HOME_PAGE_TITLE);
            detailId = bundle.getString(DET_ID);
            // An empty title shows a toast and returns before isCurrentTab is set, so startRefresh
            // ignores this tab.
            if (EmptyUtils.isEmpty2(homePageTitle)) {
                ToastUtils2.show("参数不合法");
                return;
            }
            isCurrentTab = true;
        }
    }

    public HomePageTitle getHomePageTitle() {
        return homePageTitle;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
    }

    /**
     * Loads the first page. A logged-out user on the "follow" tab gets the empty view instead, and
     * no request is sent.
     */
    public void loadFeed() {
        isLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
        if ("follow".equals(homePageTitle.getType())) {
            if (!isLogin) {
                // A ViewStub can be inflated only once. emptyView is set by the inflate listener
                // in initData, so a null value means the stub has not been inflated yet.
                if (emptyView == null) {
                    viewSubArrange.inflate();
                }

                mSmartRefreshLayout.setVisibility(View.GONE);
                lottieAnimationView.setVisibility(View.GONE);
                return;
            } else {
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.VISIBLE);

                isLogin = true;
            }
        }

        // Requests page "1" with coordinates read from the store. The boolean is false here and
        // true in onRefresh.
        presenter.loadVideoList(detailId, "1",
                PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                homePageTitle.getFromtyle(), "",
                PrefsStore.getLoginStore().getStringOrEmpty("latitude"),
                PrefsStore.getLoginStore().getStringOrEmpty("longitude"), false, homePageTitle.getType());
        // Blocks load-more and startRefresh until the list request has finished.
        canRefresh = false;
    }


    @Override
    public void initData() {
        // Must pair with the unregister in onDestroyView. The @Subscribe methods receive events
        // only after this call.
        EventBus.getDefault().register(this);
        final Activity activity = getActivity();
        // Sets pan mode on the host activity's window, so it affects the whole activity and not
        // only this fragment.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        shareDialog = new ShareDialog(getActivity());
        // The share dialog's callback opens the report dialog for the current video.
        shareDialog.setOnDialogClickListener(() -> showVideoDialog());
        mSuperShortVideoView.setItemClickListener(this);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Runs once, when the stub is inflated, and sets the empty view from the login state at
        // that moment. Logged out: a login tip plus a button that routes to "/login/login" with
        // request code 110. Logged in: a no-data tip with the button hidden.
        viewSubArrange.setOnInflateListener((stub, inflated) -> {

            emptyView = inflated;
            if (emptyView != null) {
                boolean isLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
                tipsText = emptyView.findViewById(R.id.tvTips);
                loginButton = emptyView.findViewById(R.id.btnLogin);
                if (!isLogin) {
                    tipsText.setText(getResources().getString(R.string.tips_non_login));
                    loginButton.setOnClickListener(view -> {
                        ARouter.getInstance().build("/login/login")
                                .navigation(getActivity(), 110);
                    });
                } else {
                    tipsText.setText(getResources().getString(R.string.tips_non_data));
                    loginButton.setVisibility(View.GONE);
                }
            }
        });
        // Called after the inflate listener is set, because loadFeed may inflate the stub right
        // away.
        loadFeed();

        // Only the "city" tab asks for location. A fix updates the coordinates but does not reload
        // the feed.
        if ("city".equals(homePageTitle.getType())) {
            requestLocation();
        }
    }

    public String[] locationPermissions = new String[]{Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};

    /**
     * Without permission, asks at most once per 172800000 ms (48 hours). The time is stored before
     * the request, so a denial also starts the wait. For example, an ask made 10 hours ago means
     * nothing happens now. With permission already granted, location starts at once.
     */
    public final void requestLocation() {
        long lastRequestTime = PrefsStore.getLoginStore().getLong("LOCATION_PERMISSION_INQUIRY_TIME", 0L);
        // 检查权限是否被授予
        if (!XXPermissions.isGranted(getContext(), locationPermissions)) {
            // A stored time of 0 means the user has never been asked.
            if (lastRequestTime == 0L || (System.currentTimeMillis() - lastRequestTime > 172800000)) {
                // 避免权限申请过于频繁
                PrefsStore.getLoginStore().putLong2("LOCATION_PERMISSION_INQUIRY_TIME", System.currentTimeMillis());
                XXPermissions.with(this)
                        .permission(locationPermissions)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                LocationHelper.startLocation(location -> {
                                    if (location != null) {
                                        // Only a fix whose error code is 0 is kept. Any other fix
                                        // leaves the fields and store unchanged.
                                        if (location.getErrorCode() == 0) {
                                            int mLocationType = location.getLocationType();
                                            latitude = String.valueOf(location.getLatitude());
                                            longitude = String.valueOf(location.getLongitude());
                                            PrefsStore.getLoginStore().putString2("latitude", latitude);
                                            PrefsStore.getLoginStore().putString2("longitude", longitude);
                                            latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");

                                            longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
                                        }
                                    }

                                }, true);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                            }
                        });
            }

        } else {
            // 定位逻辑
            LocationHelper.startLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // A null fix or a non-zero error code is ignored.
                    if (location == null || location.getErrorCode() != 0) {
                        return;
                    }
                    int mLocationType = location.getLocationType();

                    // The fields are updated as well as the stored values.
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    PrefsStore.getLoginStore().putString2("latitude", latitude);
                    PrefsStore.getLoginStore().putString2("longitude", longitude);


                }
            }, true);

        }
    }


    /**
     * Pending callbacks are cleared first, so a delayed resume cannot restart playback. A position
     * of -1 means no item is selected, and then nothing is paused.
     */
    public void pauseVideo() {
        handler.removeCallbacksAndMessages(null);
        LogUtil.log("SCROLL_STATE_IDLE onPauseVideo");
        mSuperShortVideoView.setCanAuto(false);
        isCurrentTab = false;
        if (mSuperShortVideoView.getPosition() != -1) {
            mSuperShortVideoView.setIsShow(false);
            mSuperShortVideoView.pausePlay();
        }
    }

    /**
     * Returns early while the views are not bound. After a 500 ms delay it hides the loading
     * overlay and stops if isNeedLoad() is true. Otherwise it compares the stored login state with
     * isLogin to choose between resuming playback, refreshing, or showing the logged-out empty
     * view.
     */
    public void resumeVideo() {
        if (mSuperShortVideoView == null) {
            return;
        }
        isCurrentTab = true;
        mSuperShortVideoView.setCanAuto(true);
        ImmersionBar.with(this).init();
        handler.postDelayed(() -> {
            ContextHelper.getInstance(getContext()).hide();
            if (isNeedLoad()) {
                return;
            }

            LogUtil.log(TAG, "Refreshtab-----" + homePageTitle.getTitle());
            boolean newIsLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);

            // The state is unchanged, so playback resumes at the current position and isLogin
            // needs no update.
            if (newIsLogin == isLogin) {// 登录状态没有改变
                mSuperShortVideoView.setIsShow(true);
                mSuperShortVideoView.startPlay(mSuperShortVideoView.getPosition());
                return;
            }

            if (newIsLogin) { // 上一次是未登录状态，现在登录了
                // autoRefresh fires this fragment's onRefresh through the listener set in
                // initData.
                mSmartRefreshLayout.autoRefresh();
            } else {
                // 登录状态改变
                if ("follow".equals(homePageTitle.getType())) {
                    // 切换到未登录状态
                    if (EmptyUtils.isNotEmpty(videoList)) {
                        // The player is given the cleared list with TYPE_REPLACE, so it drops the
                        // videos too.
                        videoList.clear();
                        if (mSuperShortVideoView != null) {
                            mSuperShortVideoView.setVideoList(videoList, ShortVideoView.TYPE_REPLACE);
                        }
                    }
                    mSmartRefreshLayout.setVisibility(View.GONE);
                    lottieAnimationView.setVisibility(View.GONE);
                    // On first inflation the listener reads the store, which now says logged out,
                    // so it sets up the login tip itself. Otherwise the existing view is set up
                    // again here.
                    if (emptyView == null) {
                        viewSubArrange.inflate();

                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        tipsText.setText(getResources().getString(R.string.tips_non_login));
                        loginButton.setVisibility(View.VISIBLE);
                        loginButton.setOnClickListener(view -> {
                            ARouter.getInstance().build("/login/login")
                                    .navigation(getActivity(), 110);
                        });
                    }

                } else {
                    mSmartRefreshLayout.autoRefresh();
                }
            }
            // Reached only when the state changed, so the next resume compares against the new
            // value.
            isLogin = newIsLogin;

        }, 500);
    }

    public ReportDialog reportDialog;

    /**
     * Reuses one dialog until it is dismissed. The dismiss listener clears it, so the next open is
     * built with the video id current at that time. The isAdded, isVisible and isRemoving checks
     * stop a second show while one is pending.
     */
    public final void showVideoDialog() {
        if (reportDialog == null) {
            reportDialog = ReportDialog.newInstance(mSuperShortVideoView.getVideoId());
            reportDialog.setDismissListener(() -> reportDialog = null);
        }
        if (!reportDialog.isAdded() && !reportDialog.isVisible() && !reportDialog.isRemoving()) {
            reportDialog.show(getChildFragmentManager(), reportDialog.getTag());
        }
    }

    /**
     * 处理本地视频，然后添加到视频列表
     *
     * @param event 本地视频实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocalVideoToList(UserVideoDetailHolder event) {
        // Only the "recommend" tab takes local videos, and only while the host activity is on top
        // of ActivityStack, compared by local class name.
        if ("recommend".equals(homePageTitle.getType())) {
            final Activity activity = getActivity();
            if (!ActivityStack.getInstance()
                    .currentActivity().getLocalClassName().equals(activity.getLocalClassName())) {
                return;
            }


            LogUtil.log("addLocalVideoToList", activity.getLocalClassName());
            mSuperShortVideoView.addVideo(event.getUserVideodetalBean());
        }
    }

    /**
     * Only title and detId travel in the arguments. Everything else is read again in
     * initArguments.
     */
    public static ShortVideoFragment newInstance(HomePageTitle title, String detId) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_HOME_PAGE_TITLE, title);
        args.putString(DET_ID, detId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads page "1" with the flag set to true. adCode takes "cadcode" when that is non-empty,
     * else "adcode", else "0". For example, "cadcode" empty and "adcode" empty gives "0".
     * startRefresh later sends this value.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        boolean isLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
        if (isLogin) {
            userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            userId = "0";
        }
        adCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))
                ? PrefsStore.getLoginStore().getStringOrEmpty("adcode")
                : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        if (TextUtils.isEmpty(adCode)) {
            adCode = "0";
        }
        presenter.loadVideoList(detailId, "1",
                userId, homePageTitle.getFromtyle(),
                "", latitude, longitude, true, homePageTitle.getType());
        canRefresh = false;
    }

    /**
     * Runs only when LoginGuard passes. Type 0 is sent as "1" and any other type as "2", the same
     * mapping used for collect and like.
     */
    @Override
    public void onFollowClick(int index, String userId, int type) {
        if (LoginGuard.getInstance().checkLogin(getActivity())) {
            presenter.followUser(userId, type == 0 ? "1" : "2");
        }
    }

    @Override
    public void onTopicClick(int index, String htid) {
        ARouter.getInstance().build("/shortvideo/activity/topicdetail")
                .withString("htid", htid)
                .navigation();
    }

    @Override
    public void onCouponClick(int index, UserVideodetalBean.Reward reward) {
        // The coupon dialog cannot be cancelled, so it has to be closed from its own controls.
        final CouponDialog couponDialog = new CouponDialog(getContext());
        couponDialog.bindReward(reward);
        couponDialog.setCancelable(false);
        couponDialog.show();
    }

    @Override
    public void onGoodsClick(UserVideodetalBean.DetailBean.GoodslistBean item) {
        // The dialog's listener resumes playback, and any dismissal pauses it.
        ProductDialog productDialog = new ProductDialog(getContext());
        productDialog.setProduct(item.getName(), item.getId());
        productDialog.setListener(() -> resumeVideo());
        productDialog.addOnDismissListener(dialog -> pauseVideo());
        productDialog.setCancelable(false);
        productDialog.show();
    }

    @Override
    public void onFollowResult(boolean isFollow) {
        // The follow state is applied to the player's current position, not to the index that was
        // clicked.
        mSuperShortVideoView.updateFollowState(mSuperShortVideoView.getPosition(), isFollow);
    }

    @Override
    public void onLoginRequired() {
        ToastUtils2.show("登录信息过期，请重新登录");
    }

    @Override
    public void onCollectClick(int index, String collectId, int type) {
        presenter.collectVideo(collectId, type == 0 ? "1" : "2");
    }


    @Override
    public void onAvatarClick(int index, String uid, final String videoid) {
        // Fast repeat clicks are dropped. Request code 200 is matched in onActivityResult, which
        // reads the "isFollow" extra.
        if (!CartAnimUtils.isFastClick()) {
            Intent mIntent = new Intent(getActivity(), VideoUerCenterActivity.class);
            mIntent.putExtra("figuid", uid);
            mIntent.putExtra("videoId", videoid);
            startActivityForResult(mIntent, 200);
        }
    }

    @Override
    public void onShareClick(String shareTitlePre, UserVideodetalBean.DetailBean bean) {
        // The share link gets the stored uid appended, so "…?id=5" with uid 42 becomes
        // "…?id=5&uid=42". An empty page url stays "". The image sent is a bitmap snapshot of the
        // player view.
        final String title = shareTitlePre + AppUtil.getAppString(R.string.com_s352);
        final String desc = bean.getContent();
        final String image = bean.getCoverimg();
        String url = bean.getPageurl();
        if (EmptyUtils.isEmpty2(url)) {
            url = "";
        } else {
            final String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
            url = url + "&uid=" + uid;
        }
        final Bitmap bitmap = BannerHelper.viewToBitmap(mSuperShortVideoView);
        shareDialog.setShareContent(title, desc, image, url, bitmap);
        shareDialog.show2();
    }

    @Override
    public void onLikeClick(int index, String likeId, int type) {
        presenter.likeVideo(likeId, type == 0 ? "1" : "2");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onCommentClick(int index, String videoId, UserVideodetalBean.DetailBean detailBean) {
        // One dialog at a time. The position callback clears it, and a count of -1 leaves the
        // comment count unchanged. Any other count updates both the bean and the player.
        if (commentDialog == null) {
            commentDialog = CommentDialog.newInstance(videoId, detailBean.getShopinfo(), detailBean.getGoodslist());
            commentDialog.setPositionCallback(new PositionCallback() {
                @Override
                public void onPositionChanged(int count) {
                    commentDialog = null;
                    if (count != -1) {
                        detailBean.setCommentsnum(count);
                        mSuperShortVideoView.updateCommentCount(count);
                    }
                }
            });
        }
        if (!commentDialog.isAdded() && !commentDialog.isVisible() && !commentDialog.isRemoving()) {
            commentDialog.show(getChildFragmentManager(), commentDialog.getTag());
        }
        this.detailId = videoId;
    }

    /**
     * Re-enables load-more, which onLoadNextPage turned off. A refresh replaces videoList with the
     * new page and hides the loading overlay. Any other page is appended. The player gets the same
     * page with TYPE_REPLACE or TYPE_APPEND.
     */
    @Override
    public void showVideoList(List<UserVideodetalBean> beans, boolean isRefresh) {
        mSmartRefreshLayout.setEnableLoadMore(true);
        Log.i(TAG, "[getUserVideodetal]-----" + isRefresh);
        if (isRefresh) {
            ContextHelper.getInstance(getContext()).hide();
            videoList = beans;
        } else {
            videoList.addAll(beans);
        }


        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setVisibility(View.GONE);
        // On the "follow" tab an empty page swaps the player for the empty view and returns early.
        if ("follow".equals(homePageTitle.getType())) {
            // The check looks at this page's beans, not the whole list, so an empty appended page
            // also takes this path.
            if (EmptyUtils.isEmpty2(beans)) {
                if (emptyView == null) {
                    viewSubArrange.inflate();
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    mSmartRefreshLayout.setVisibility(View.GONE);
                    tipsText.setText(getResources().getString(R.string.tips_non_data));
                    loginButton.setVisibility(View.GONE);
                }
                canRefresh = true;
                return;
            } else {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                    mSmartRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        }


        if (mSuperShortVideoView != null)
            mSuperShortVideoView.setVideoList(beans, !isRefresh ? ShortVideoView.TYPE_APPEND : ShortVideoView.TYPE_REPLACE);

        if (isRefresh) {
            // Only a refresh posts BoolOptions(false). Appended pages post nothing.
            EventBus.getDefault().post(new BoolOptions(false));
        }
        canRefresh = true;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onGoodsListClick(List<UserVideodetalBean.DetailBean.GoodslistBean> goodslist, String nickName) {
        // An empty goods list opens nothing. A non-empty one reuses a single dialog until it is
        // dismissed.
        if (goodslist.size() > 0) {
            if (goodsListDialog == null) {
                goodsListDialog = CommodityDialogFragment.newInstance(goodslist);
                goodsListDialog.setDismissListener(() -> goodsListDialog = null);
            }
            if (!goodsListDialog.isAdded() && !goodsListDialog.isVisible() && !goodsListDialog.isRemoving()) {
                goodsListDialog.show(getChildFragmentManager(), goodsListDialog.getTag());
            }
        }
    }

    @Override
    public void showReward(int index, UserVideodetalBean.Reward bean, boolean isReceived) {
        mSuperShortVideoView.updateRewardState(index, isReceived);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Ends the spinner at once while another list request runs.
        if (!canRefresh) {
            refreshlayout.finishLoadMore();
            return;
        }
        if (!EmptyUtils.isEmpty2(videoList)) {
            // The cursor is the last loaded item's detail id. For example, with three items whose
            // last id is "903", the call becomes loadVideoList("903", ...). An empty list only
            // ends the spinner.
            String lastId = videoList.get(videoList.size() - 1).getDetail().getId();
            presenter.loadVideoList(lastId, "1", userId,
                    homePageTitle.getFromtyle(), "",
                    latitude,
                    longitude, false, homePageTitle.getType());
            canRefresh = false;
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadComplete() {
        // Ends both refresh indicators and frees canRefresh, whether or not showVideoList ran.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        canRefresh = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code from onAvatarClick. A missing result intent leaves the follow
        // state unchanged.
        if (requestCode == 200) {
            if (data == null) {
                return;
            }
            boolean isFollow = data.getBooleanExtra("isFollow", false);
            mSuperShortVideoView.updateFollowState(mSuperShortVideoView.getPosition(), isFollow);
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released and the EventBus subscription dropped before the view is
        // destroyed.
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onShopClick(String shopid, String id) {
        // Fast repeat clicks are ignored. Each shop type string picks a route, "2", "2,1" and
        // "1,2" all share one route, and unknown values do nothing.
        if (CartAnimUtils.isFastClick()) {
            return;
        }
        switch (shopid) {
            case "1":
                // Types "1", "2", "4" and "5" navigate with a LoginInterruptCallback. Types "6"
                // and "8" navigate without one.
                ARouter.getInstance().build("/takeout/activity/takeoutshop")
                        .withString("shopid", id)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "2":
            case "2,1":
            case "1,2":
                ARouter.getInstance().build("/catering/activity/catechandet").withString("id", id).navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "4":
                ARouter.getInstance().build("/homeservice/shophome").withString("id", id).navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "5":
                ARouter.getInstance().build("/mall/main/shopdetail").
                        withString("shopid", id).navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "6":
                ARouter.getInstance().build("/soldalin/activity/merchandet")
                        .withString("id", id).navigation(getActivity());
                break;
            case "8": // 酒店
                ARouter.getInstance().build("/hotel/activity/hoteldetails")
                        .withString("id", id).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both onPause and onStop pause and hide the player, so playback stops whichever callback
        // arrives first.
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.pausePlay();
            mSuperShortVideoView.setIsShow(false);
        }
    }

    @Override
    public void onStop() {
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.pausePlay();
            mSuperShortVideoView.setIsShow(false);
        }
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startRefresh(FlagConfig event) {
        LogUtil.log("startRefresh--currentTab：" + isCurrentTab + "---canRefresh--" + canRefresh);
        // Loads notes only for the visible tab and only while no list request runs. adCode is ""
        // until the first onRefresh sets it.
        if (isCurrentTab && canRefresh) {
            LogUtil.log("startRefresh--true");
            presenter.loadUserNotes(adCode, userId, homePageTitle.getType());
        }
        LogUtil.log("startRefresh");
    }

    //延迟任务回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deferredTaskEvent(DeferredTaskBean deferredTask) {

        // Passes the host activity's class name and context to ImageUrlHelper.isTopActivity.
        ImageUrlHelper.isTopActivity(getActivity().getLocalClassName(), getContext());
    }

    @Override
    public void onVideoPlayed(String videoid) {
        presenter.recordPlay(videoid);
    }

    @Override
    public void onRewardClick(int index, UserVideodetalBean.Reward item) {
        // Logged-in users claim the reward through the presenter. Other users get a
        // non-cancellable red-envelope dialog instead.
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            presenter.receiveReward(index, item, item.getVideof_id());
        } else {
            final RedEnvelopeDialog redEnvelopeDialog = new RedEnvelopeDialog(getContext());
            redEnvelopeDialog.showReward(item);
            redEnvelopeDialog.setCancelable(false);
            redEnvelopeDialog.show();
        }
    }

    @Override
    public void showShareUrl(String msg) {
        // After the toast it posts an EmptyBean event and closes the host activity.
        ToastUtils2.show(msg);
        EventBus.getDefault().post(new EmptyBean());
        getActivity().finish();
    }

    @Override
    public void onVideoEvent(String tag) {
        VideoUtils.onVideoEvent(this, tag);
    }

    @Override
    public void onPageSelected(UserVideodetalBean bean, int position) {

    }

    @Override
    public void onLoadNextPage(String updateNotesId) {
        // Called by the player for the next page keyed by updateNotesId. Load-more stays off until
        // showVideoList turns it back on, so pull-to-load cannot start a second request.
        canRefresh = false;

        presenter.loadVideoList(updateNotesId, "1",
                PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                homePageTitle.getFromtyle(), "",
                PrefsStore.getLoginStore().getStringOrEmpty("latitude"),
                PrefsStore.getLoginStore().getStringOrEmpty("longitude"),
                false, homePageTitle.getType());
        LogUtil.log(TAG, "loadData----------------------");
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

}
