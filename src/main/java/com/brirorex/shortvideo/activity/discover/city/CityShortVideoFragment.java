/*
 * Shows a paged city video feed in a ShortVideoView, loading pages through VideoListPresenter and
 * turning the view's item callbacks into dialogs, router navigation or presenter calls.
 * initListeners runs initData, which registers with EventBus, reads the progress arguments, wires
 * the ViewStubs and sends the first list request. The presenter answers through showVideos,
 * onLoadFinished and the other VideoListView callbacks. canRequest blocks onLoadMore while a
 * request is pending, and videoList supplies the last id for the next page. Pause paths cancel the
 * handler's delayed resume, and resumeVideo refreshes instead of resuming when the login state in
 * loggedIn has changed.
 */
package com.brirorex.shortvideo.activity.discover.city;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.baselib.view.MineProgressLinearLayout;
import com.brirorex.shortvideo.activity.discover.ShortVideoView;
import com.brirorex.shortvideo.activity.videomine.VideoUerCenterActivity;
import com.brirorex.shortvideo.bean.ATour;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.dialog.CouponDialog;
import app.dialog.RedEnvelopeDialog;
import app.comment.dialog.CommentDialog;
import commodity.CommodityDialogFragment;
import app.base2.BaseFragment;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.ImageUrlHelper;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.dialog2.ShareDialog;
import app.ui.goods.ProductDialog;
import app.event.DeferredTaskBean;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.video.dialog.ReportDialog;
import app.video.dialog.TourGroupDialog;
import app.video.presenter.view.VideoListPresenter;
import app.video.presenter.view.VideoListView;
import app.loading.ContextHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.toast.ToastUtils2;

public class CityShortVideoFragment extends BaseFragment<VideoListPresenter> implements VideoListView, ShortVideoView.ItemClickListener, OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Per-instance tag used by the Log.i and LogUtil calls in this class.
     */
    public String TAG = CityShortVideoFragment.class.getSimpleName();
    @BindView(R.id.super_short_video_view_play_fragment)
    public ShortVideoView mSuperShortVideoView;
    @BindView(R.id.smart_refresh_gz)
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Comment dialog from onCommentClick. It is reused until its position callback sets it back to
     * null, so the next click builds a fresh dialog for the current video.
     */
    public CommentDialog shopDialog;
    /**
     * ReportDialog opened from the share dialog; its dismiss listener sets this back to null.
     */
    public ReportDialog commentDialog;

    public ShareDialog shareDialog;
    public LinearLayoutCompat backButton; // 返回按钮
    public TextView tipsText;
    public TextView loginButton;
    public MineProgressLinearLayout progressLayout;
    public TextView progressText;

    public int currentProgress = 0;//当前完成度
    public int totalProgress = 5; //总完成度
    public int progressMode = 0;//进度模式，1或2时显示进度条
    /**
     * Root of whichever stub was inflated last; the viewSubArrange and viewMasterMode listeners
     * both overwrite it.
     */
    public View inflatedView = null;

    /**
     * Set to the stored uid when logged in and to "0" otherwise. onRefresh and onLoadMore send it,
     * while initData and onLoadNextPage read the uid straight from the store.
     */
    public String uid = "";//当前登录账户

    /**
     * Guards load-more. It is false while a list request is in flight and becomes true again in
     * showVideos or onLoadFinished.
     */
    public boolean canRequest = true;
    /**
     * Main-thread handler that runs resumeVideo's 500 ms delayed start. pauseVideo, onPause and
     * onDestroyView clear it, so a pending resume cannot start playback afterwards.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Full feed as shown. A replacing page swaps it out and a next page appends to it; its last
     * item's detail id is the cursor used by onLoadMore.
     */
    public List<UserVideodetalBean> videoList = new ArrayList<>();
    /**
     * First argument of the initial and refresh list requests. onCommentClick overwrites it with
     * the commented video's id, and later refreshes send that id.
     */
    public String detailId = "";

    public String longitude;//经度
    public String latitude;//纬度
    public boolean loggedIn = false;  //上次记录的登录状态，用于判断是否变化

    @BindView(R.id.lottieAnimationView)
    public LottieAnimationView lottieAnimationView;
    /**
     * Goods list dialog; its dismiss listener sets it to null, so each later opening builds a new
     * one with the current goods.
     */
    public CommodityDialogFragment goodsListDialog;



    @BindView(R.id.viewSubArrange)
    public ViewStub viewSubArrange;
    @BindView(R.id.viewMasterMode)
    public ViewStub viewMasterMode;
    @BindView(R.id.viewSolicitationProgress)
    public ViewStub viewSolicitationProgress;

    @Override
    public void initViews2() {
        // Builds the short-video component from the app component and a ServiceModule that takes
        // this fragment, then injects this fragment; the presenter calls below depend on that
        // injection.
        DaggerShortVideoComponent.builder().setAppModule(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void initListeners() {
        initData();
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadFinished() {
        // Ends both the refresh and the load-more indicator whichever one was running, and lets
        // onLoadMore send requests again.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        canRequest = true;

    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_discover_video_main;
    }


    /**
     * Packs the three progress values under the keys that initData reads back.
     */
    public static CityShortVideoFragment newInstance(int currentProgress, int totalProgress, int progressMode) {
        CityShortVideoFragment fragment = new CityShortVideoFragment();
        Bundle args = new Bundle();
        args.putString("mDetId", "");
        args.putInt("mCurrentProgress", currentProgress);
        args.putInt("mTotalProgress", totalProgress);
        args.putInt("isToShowProgress", progressMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deferredTaskEvent(DeferredTaskBean bean) {
        // Called on the main thread for each posted DeferredTaskBean while registered, that is
        // from initData until onDestroyView.
        ImageUrlHelper.isTopActivity(getActivity().getLocalClassName(), getContext());
    }

    @Override
    public void onLoginRequired() {
        ToastUtils2.show("登录信息过期，请重新登录");

    }

    @Override
    public void initData2(Bundle bundle) {
        super.initData2(bundle);
    }

    public void initData() {
        EventBus.getDefault().register(this);
        // With ADJUST_PAN, an open keyboard pans the window instead of resizing the video feed.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Intent intent = new Intent();
        // The result code is set at once, so the caller receives 100 however the activity ends,
        // including a back press.
        getActivity().setResult(100, intent);
        Bundle mBundle = getArguments();
        // Without arguments the defaults stay 0, 5 and 0, and mode 0 shows no progress bar.
        if (mBundle != null) {
            currentProgress = mBundle.getInt("mCurrentProgress");
            totalProgress = mBundle.getInt("mTotalProgress");
            progressMode = mBundle.getInt("isToShowProgress");
        }
        shareDialog = new ShareDialog(getActivity());
        // The share dialog's extra action opens the report dialog for the video currently shown.
        shareDialog.setOnDialogClickListener(() -> {
            showCommentDialog();
        });
        mSuperShortVideoView.setItemClickListener(this);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");

        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            uid = "0";
        }
        // Fills the empty-state stub when it inflates. Logged-out users see the login tip and a
        // button that opens the login route; logged-in users see the no-data tip and no button.
        viewSubArrange.setOnInflateListener((viewStub, view) -> {
            inflatedView = view;
            if (view!=null){
                boolean isLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
                tipsText = (TextView) inflatedView.findViewById(R.id.tvTips);
                loginButton = (TextView) inflatedView.findViewById(R.id.btnLogin);
                if (!isLogin) {
                    tipsText.setText(getResources().getString(R.string.tips_non_login));
                    loginButton.setOnClickListener((view2) -> {
                        // Request code 110 goes to the hosting activity, not to this fragment's
                        // onActivityResult.
                        ARouter.getInstance().build("/login/login").navigation(getActivity(), 110);
                    });
                } else {
                    tipsText.setText(getResources().getString(R.string.tips_non_data));
                    loginButton.setVisibility(View.GONE);
                }
            }


        });
        // The listener is set before the inflate() call below, because an inflate listener only
        // fires for inflations that happen after it is set.
        viewMasterMode.setOnInflateListener((viewStub, view) -> {
            inflatedView = view;
            if (view!=null){
                backButton = (LinearLayoutCompat)inflatedView.findViewById(R.id.layoutBackUp);
                backButton.setOnClickListener(this);
                // Only the back button stays active in this header; onClick handles it through
                // R.id.layoutBackUp.
                inflatedView.findViewById(R.id.layoutEditVideo).setVisibility(View.GONE);
            }
        });
        viewMasterMode.inflate();
        viewSolicitationProgress.setOnInflateListener((viewStub, inflated) -> {
            if (inflated!=null){
             //初始化进度条
                RelativeLayout mine_progress_bottom = (RelativeLayout) inflated.findViewById(R.id.mine_progress_bottom);
                // A measure spec of 0 is UNSPECIFIED, so the view reports its natural width before
                // layout, and that width becomes the bar width.
                mine_progress_bottom.measure(0, 0);
                progressLayout = (MineProgressLinearLayout) inflated.findViewById(R.id.mine_progress_relayout);
                progressText = (TextView) inflated.findViewById(R.id.mine_progress_bottom_text);
                progressLayout.setBarWidth(mine_progress_bottom.getMeasuredWidth());
                progressLayout.setCurrent(currentProgress);
                progressLayout.setTotal(totalProgress);
                progressLayout.update();
                // For example, currentProgress 2 and totalProgress 5 fill the format's two numbers
                // with 2 and 5.
                progressText.setText(String.format(AppUtil.getAppString(R.string.stvideo_recruitment_progress), currentProgress, totalProgress));
                progressLayout.setOnClickListener((v) -> {
                    // A tap closes the screen only when the task is complete: 5 of 5 finishes the
                    // activity, while 3 of 5 does nothing.
                    if (currentProgress == totalProgress) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });

            }
        });

        // Only modes 1 and 2 inflate this stub. In any other mode progressLayout and progressText
        // stay null, so onTourLoaded checks the same condition before touching them.
        if (progressMode == 1 || progressMode == 2) {
            viewSolicitationProgress.inflate();
        }
        // Baseline login state, which resumeVideo compares against to decide between resuming and
        // refreshing.
        loggedIn = PrefsStore.getLoginStore().getBoolean("islogin", false);
        presenter.loadVideoList(detailId, "1", PrefsStore.getLoginStore().getStringOrEmpty("uid"), "3", "", PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"), false, "game");
        // Blocks onLoadMore until showVideos or onLoadFinished runs.
        canRequest = false;
    }

    @Override
    public void showVideos(List<UserVideodetalBean> videos, boolean type) {
        // Re-enables load-more, which onLoadNextPage switches off while its request runs.
        mSmartRefreshLayout.setEnableLoadMore(true);
        Log.i(TAG, "[getUserVideodetal]-----" + type);

        // When type is true the page replaces the feed and the loading overlay is hidden. When it
        // is false the page is appended.
        if (type) {
            ContextHelper.getInstance(getContext()).hide();
            // The assignment keeps the passed list object itself, so later appends go into that
            // same object.
            videoList = videos;
        } else {
            videoList.addAll(videos);
        }
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setVisibility(View.GONE);
        if (mSuperShortVideoView != null) {
            // The view receives only this page; REPLACE or APPEND tells it whether to drop the
            // items it already has.
            mSuperShortVideoView.setVideoList(videos, type ? ShortVideoView.TYPE_REPLACE : ShortVideoView.TYPE_APPEND);
        }
        // Load-more is allowed again after a page has been shown or the request has finished.
        canRequest = true;
    }

    @Override
    public void onPageSelected(UserVideodetalBean bean, int position) {

    }

    @Override
    public void onCouponClick(int position, UserVideodetalBean.Reward reward) {
        CouponDialog couponDialog = new CouponDialog(getContext());
        couponDialog.bindReward(reward);
        // Not cancelable: back presses and taps outside do not close it, so it must be closed
        // through its own controls.
        couponDialog.setCancelable(false);
        couponDialog.show();
    }

    @Override
    public void onTopicClick(int position, String topicId) {
        ARouter.getInstance().build("/shortvideo/activity/topicdetail").withString("htid", topicId).navigation();
    }

    @Override
    public void onGoodsClick(UserVideodetalBean.DetailBean.GoodslistBean goodslistBeans) {
        ProductDialog productDialog = new ProductDialog(getContext());
        productDialog.setProduct(goodslistBeans.getName(), goodslistBeans.getId());
        productDialog.setListener(() -> resumeVideo());
        // Playback resumes both on the product dialog's action and on its dismissal.
        productDialog.addOnDismissListener((BaseDialog.OnDismissListener) dialog -> resumeVideo());
        productDialog.setCancelable(false);
        productDialog.show();
    }

    @Override
    public void onFollowClick(int position, String hid, int type) {
        // Runs only if LoginGuard's check passes. Type 0 sends "1" and any other type sends "2";
        // collect and like use the same mapping.
        if (LoginGuard.getInstance().checkLogin(getActivity())) {
            presenter.followUser(hid, type == 0 ? "1" : "2");
        }
    }

    @Override
    public void onShareClick(String videoId, UserVideodetalBean.DetailBean detailBean) {
        // The share link is empty when pageurl is empty. Otherwise the uid is appended, so
        // "p?id=7" with uid "42" becomes "p?id=7&uid=42". A bitmap of the video view goes along
        // with it.
        shareDialog.setShareContent(videoId + AppUtil.getAppString(R.string.com_s352),
                detailBean.getContent(),
                detailBean.getCoverimg(),
                EmptyUtils.isEmpty2(detailBean.getPageurl()) ? "" : detailBean.getPageurl() + "&uid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid"), BannerHelper.viewToBitmap(mSuperShortVideoView)
        );
        shareDialog.show2();
    }

    @Override
    public void onCollectClick(int position, String VideoID, int type) {
        presenter.collectVideo(VideoID, type == 0 ? "1" : "2");
    }

    @Override
    public void onAvatarClick(int position, String figuId, String videoId) {
        // Rapid repeat taps are skipped. Request code 200 is the one onActivityResult checks to
        // refresh the follow state.
        if (!isFastClick()) {
            Intent intent = new Intent(getActivity(), VideoUerCenterActivity.class);
            intent.putExtra("figuid", figuId);
            intent.putExtra("videoId", videoId);
            startActivityForResult(intent, 200);
        }
    }

    @Override
    public void onTourClick(String videoId) {
        presenter.loadTour(videoId);
    }

    @Override
    public void onLikeClick(int position, String VideoID, int type) {
        presenter.likeVideo(VideoID, type == 0 ? "1" : "2");
    }

    @Override
    public void onCommentClick(int position, String videoId, UserVideodetalBean.DetailBean detailBean) {
        if (shopDialog == null) {
            shopDialog = CommentDialog.newInstance(videoId, detailBean.getShopinfo(), detailBean.getGoodslist());
            shopDialog.setPositionCallback(count -> {
                shopDialog = null;
                // A count of -1 leaves the stored and displayed comment counts unchanged.
                if (count != -1) {
                    detailBean.setCommentsnum(count); //回调评论信息设置到首页
                    mSuperShortVideoView.updateCommentCount(count);
                }
            });
        }
        // The dialog is shown only if it is not already attached, visible or being removed, so the
        // same fragment instance is never added twice.
        if (!shopDialog.isAdded() && !shopDialog.isVisible() && !shopDialog.isRemoving()) {
            shopDialog.show(getChildFragmentManager(), shopDialog.getTag());
        }
        // From here on, refreshes send this video's id as their first argument.
        detailId = videoId;
    }


    @Override
    public void onGoodsListClick(List<UserVideodetalBean.DetailBean.GoodslistBean> goodslistBeans, String videoId) {
        // An empty goods list opens nothing.
        if (goodslistBeans.size() > 0) {
            if (goodsListDialog == null) {
                goodsListDialog = CommodityDialogFragment.newInstance(goodslistBeans);
                goodsListDialog.setDismissListener(() -> goodsListDialog = null);
            }
            if (!goodsListDialog.isAdded() && !goodsListDialog.isVisible() && !goodsListDialog.isRemoving()) {
                goodsListDialog.show(getChildFragmentManager(), goodsListDialog.getTag());
            }
        }
    }

    @Override
    public void onShopClick(String TatilVideoId, String shopId) {
        if (isFastClick()) {
            return;
        }
        // Switches on the string contents of the first argument. "1,2" and "2,1" go to the same
        // route as "2", and unknown values do nothing. Routes 1, 2, 4 and 5 pass a
        // LoginInterruptCallback, while 6 and 8 do not.
        switch (TatilVideoId) {
            case "1": //外卖店铺
                ARouter.getInstance().build("/takeout/activity/takeoutshop")
                        .withString("shopid", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "2": //餐饮
            case "1,2":
            case "2,1":
                ARouter.getInstance().build("/catering/activity/catechandet")
                        .withString("id", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "4": //同城服务
                ARouter.getInstance().build("/homeservice/shophome")
                        .withString("id", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "5": //商城
                ARouter.getInstance().build("/mall/main/shopdetail")
                        .withString("shopid", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "8": //酒店
                ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", shopId).navigation();
                break;
            case "6": //商圈
                ARouter.getInstance().build("/soldalin/activity/merchandet")
                        .withString("id", shopId)
                        .navigation(getActivity());
                break;
            default:
        }
    }

    /**
     * 打赏视频异步返回
     */
    @Override
    public void onRewardResult(int position, UserVideodetalBean.Reward reward, boolean isSuccess) {
        // Marks the reward at the given position as succeeded or failed in the view.
        mSuperShortVideoView.updateRewardState(position, isSuccess);
    }

    /**
     * Opens a ReportDialog for the video at the view's current position, with the same
     * single-instance guards used for the other dialogs.
     */
    public final void showCommentDialog() {
        if (commentDialog == null) {
            commentDialog = ReportDialog.newInstance(mSuperShortVideoView.getVideoId());
            commentDialog.setDismissListener(() -> commentDialog = null);
        }
        if (!commentDialog.isAdded() && !commentDialog.isVisible() && !commentDialog.isRemoving()) {
            commentDialog.show(getChildFragmentManager(), commentDialog.getTag());
        }
    }

    @Override
    public void onRewardClick(int position, UserVideodetalBean.Reward reward) {
        // Logged-in users send the reward through the presenter; logged-out users only see the
        // reward in a red-envelope dialog.
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            presenter.rewardVideo(position, reward, reward.getVideof_id());

        } else {
            RedEnvelopeDialog dialog = new RedEnvelopeDialog(getContext());
            dialog.showReward(reward);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onFollowChanged(boolean isFollow) {
        // The follow result is applied to the view's current position, not to the position that
        // was clicked.
        mSuperShortVideoView.updateFollowState(mSuperShortVideoView.getPosition(), isFollow);
    }

    @Override
    public void onTourLoaded(ATour aTour) {
        // An empty tour shows the dialog with false, 0 and 0 and leaves the stored progress
        // unchanged.
        if (EmptyUtils.isEmpty2(aTour)) {
            TourGroupDialog dialog = new TourGroupDialog(getActivity());
            dialog.updateTours(false, 0, 0);
            dialog.show();

            return;
        }
        currentProgress = aTour.getTask_current();
        totalProgress = aTour.getTask_num();
        if (progressMode == 1 || progressMode == 2) {
            progressLayout.setCurrent(currentProgress);
            progressLayout.setTotal(totalProgress);
            progressLayout.update();
            // A finished task shows the award text, for example 5 of 5; otherwise the format shows
            // the counts, for example 3 of 5.
            progressText.setText(currentProgress == totalProgress ? AppUtil.getAppString(R.string.stvideo_receive_award) : String.format(AppUtil.getAppString(R.string.stvideo_recruitment_progress), currentProgress, totalProgress));
        }
        TourGroupDialog dialog = new TourGroupDialog(getActivity());
        dialog.updateTours(true, currentProgress, totalProgress);
        dialog.show();
    }

    @Override
    public void onVideoPlayed(String videoId) {
        presenter.recordVideoView(videoId);
    }

    @Override
    public void onLoadNextPage(String pageId) {
        // Unlike onLoadMore, this path does not check canRequest. It sets the flag and turns
        // load-more off until showVideos turns it back on.
        canRequest = false;
        presenter.loadVideoList(pageId, "1", PrefsStore.getLoginStore().getStringOrEmpty("uid"), "3", "", PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"), false, "game");
        LogUtil.log(TAG, "loadData----------------------");
        mSmartRefreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when there are videos and the fragment is visible, so a hidden tab stays
        // paused.
        if (EmptyUtils.isNotEmpty(videoList) && isVisible()) {
            resumeVideo();
        }
    }

    /**
     * 停止播放
     */
    public void pauseVideo() {
        // Cancels any pending delayed resume so that it cannot restart playback after this pause.
        handler.removeCallbacksAndMessages(null);
        LogUtil.log("SCROLL_STATE_IDLE onPauseVideo");
        mSuperShortVideoView.setCanAuto(false);
        // The view is hidden and paused only when getPosition does not return -1.
        if (mSuperShortVideoView.getPosition() != -1) {
            mSuperShortVideoView.setIsShow(false);
            mSuperShortVideoView.pausePlay();
        }
    }

    /**
     * 播放当前视频
     */
    public void resumeVideo() {
        mSuperShortVideoView.setCanAuto(true);

        // After 500 ms, if the login state is the same as the one recorded, the current item plays
        // again. If it differs, for example after logging in from the empty-state button, the feed
        // refreshes instead. loggedIn is then updated, so the next resume plays normally.
        handler.postDelayed(() -> {
            ContextHelper.getInstance(getContext()).hide();
            boolean isLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
            // 登录状态未发生变化时继续播放当前视频，否则刷新列表
            if (isLogin == loggedIn) {
                mSuperShortVideoView.setIsShow(true);
                mSuperShortVideoView.startPlay(mSuperShortVideoView.getPosition());
            } else {
                mSmartRefreshLayout.autoRefresh();
            }
            loggedIn = isLogin;
        }, 500);
    }

    @Override
    public void onStop() {
        // Pauses again here even if onPause already did; the null check covers the view field
        // being cleared.
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.pausePlay();
            mSuperShortVideoView.setIsShow(false);
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending resume first, so the delayed start cannot run after the pause.
        handler.removeCallbacksAndMessages(null);
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.pausePlay();
            mSuperShortVideoView.setIsShow(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending resumes are cancelled before the player is released, so no delayed start reaches
        // a released view. EventBus is unregistered here to match the register call in initData.
        handler.removeCallbacksAndMessages(null);
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding always pauses. Showing again resumes only when there are videos.
        if (hidden) {
            pauseVideo(); //不可见时停止播放
        } else {
            if (EmptyUtils.isNotEmpty(videoList)) {
                resumeVideo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button from the viewMasterMode header is registered with this listener.
        if (v.getId() == R.id.layoutBackUp) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The uid is recomputed from the current login state, while latitude and longitude are the
        // values read once in initData.
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            uid = "0";
        }
        // 读取区域编码，结果未使用
        String codeKey = "cadcode";
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            codeKey = "adcode";
        }
        TextUtils.isEmpty(PrefsStore.getLoginStore().getStringOrEmpty(codeKey));
        // The refresh passes true where the first load and next-page loads pass false, and it
        // keeps detailId as the first argument.
        presenter.loadVideoList(detailId, "1", uid, "3", "", latitude, longitude, true, "game");
        canRequest = false;

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While a request is pending, or when the list is empty, the indicator is closed at once
        // so it does not keep spinning.
        if (!canRequest) {
            refreshLayout.finishLoadMore();
        } else {
            if (!EmptyUtils.isEmpty2(videoList)) {
                // The cursor is the last item's detail id; with 10 items it is the id at index 9.
                String lastId = videoList.get(videoList.size() - 1).getDetail().getId();
                presenter.loadVideoList(lastId, "1", uid, "3", "", latitude, longitude, false, "game");
                canRequest = false;
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //跳转个人主页返回，刷新关注数据
        if (requestCode == 200) {
            // Returning without data leaves the follow state as it was.
            if (data == null) {
                return;
            }
            boolean isFollow = data.getBooleanExtra("isFollow", false);

            // Applies the follow flag returned by the user center to the video currently shown.
            mSuperShortVideoView.updateFollowState(mSuperShortVideoView.getPosition(), isFollow);
        }
    }
}
