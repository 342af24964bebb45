/*
 * Shows a swipeable feed of short videos and routes every tap on a video to a dialog, another
 * screen or a presenter request. initListeners registers with EventBus, reads login, location and
 * area values from PrefsStore, then starts the feed with loadUserNotes when no feed id was passed
 * or with loadVideoList when one was. The presenter answers through the VideoDetailView callbacks:
 * showVideoList merges each page into videoList and hands it to ShortVideoView, and
 * pull-to-refresh and load-more send new requests. Playback pauses on pause, stop and hide, and
 * resumes on resume or show, unless the stored environment flag has changed since the last check,
 * in which case the feed reloads. The EventBus registration made in initListeners is removed in
 * onDestroyView.
 */
package com.brirorex.shortvideo.activity.discover;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.shortvideo.activity.videomine.VideoMineActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.comment.dialog.CommentDialog;
import commodity.CommodityDialogFragment;
import app.dialog.CouponDialog;
import app.dialog.RedEnvelopeDialog;
import app.lifecycle.ActivityStack;
import app.route.LoginInterruptCallback;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.ImageUrlHelper;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.dialog2.GoodsShareDialog;
import app.event.BoolOptions;
import app.event.DeferredTaskBean;
import app.event.EmptyBean;
import app.event.FlagConfig;
import app.event.UserVideoDetailHolder;
import app.video.dialog.ReportDialog;
import app.video.mvp.ShortVideoPresenter;
import app.video.mvp.VideoDetailView;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.modules.common.view.popup.MorePopup;
import app.picker2.EasyDialog;
import app.loading.ContextHelper;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter can build this fragment by this path, and a caller may pass a bundle with "id",
 * "fromtyle" and "fromcontent", which initListeners reads to pick the first request.
 */
@Route(path = "/shortvideo/activity/discover/fragment")
public class DiscoverVideoFragment extends BaseFragment<ShortVideoPresenter> implements VideoDetailView, ShortVideoView.ItemClickListener, OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Loading animation that stays up until the first non-empty page arrives, when showVideoList
     * cancels and hides it.
     */
    @BindView(R2.id.lottie_animation_view)
    public LottieAnimationView lottieAnimationView;

    /**
     * Pull-to-refresh container with this fragment as its refresh and load-more listener;
     * onLoadComplete ends both spinners.
     */
    @BindView(R2.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Player view that holds the videos; this fragment gives it list data and receives its item
     * callbacks through ItemClickListener.
     */
    @BindView(R2.id.recy_super_short_video_view)
    public ShortVideoView mSuperShortVideoView;
    /**
     * initListeners sets a click listener on this view and on titleFdView with no null check, so
     * both must be assigned before it runs.
     */
    public View backView;
    public View titleFdView;
    /**
     * Anchor id for loadVideoList. When empty, the feed starts from the area list instead.
     * onLoadMore overwrites it with the last loaded item's id, so after one load-more a refresh
     * goes through loadVideoList rather than loadUserNotes.
     */
    public String feedId;
    /**
     * Only onRefresh writes this, so until the first pull-to-refresh the reloads in onResume,
     * onHiddenChanged and startRefresh send an empty area code.
     */
    public String adCode = "";
    /**
     * Logged-in user id, or "0" when logged out, refreshed in initListeners and onRefresh.
     */
    public String uid = "";
    /**
     * Cached comment dialog; its position callback sets it back to null so the next comment click
     * builds one for the new video id.
     */
    public CommentDialog rewardDialog;
    /**
     * Shown only when BaseApplication.appSecret equals "dev", with text that follows the stored
     * environment flag.
     */
    public TextView envLabel;
    /**
     * Cached goods sheet, set back to null by its dismiss listener.
     */
    public CommodityDialogFragment goodsListDialog;
    public ReportDialog videoDialog;
    public MorePopup morePopup;
    /**
     * Created in initListeners; the back-key handler set in onResume closes it first if it is
     * showing.
     */
    public GoodsShareDialog shareDialog;
    /**
     * Checked by the back-key handler after shareDialog and dismissed if showing.
     */
    public AlertDialog alertDialog;
    /**
     * Read once from prefs in initListeners and sent with every loadVideoList call made from
     * onLoadMore and onRefresh; onLoadNextPage reads fresh values instead.
     */
    public String latitude, longitude;
    public String fromContent;
    /**
     * Snapshot of the environment flag taken when the fragment is built. onResume and
     * onHiddenChanged compare it with the current value, and on a mismatch they store the new
     * value and reload the feed instead of resuming playback.
     */
    public boolean isFormalEnv = PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName);

    /**
     * Position of a deferred task waiting to be applied, or -1 for none; deferredTaskEvent sets it
     * and onResume uses it and resets it.
     */
    public int pendingPosition = -1;

    @Override
    public void showLoading() {
        showProgress();
    }

    /**
     * Steps run in order: reading the intent extra, then the bundle, means a bundle value for
     * fromType replaces the intent's, and the area code has to be resolved before the first
     * request.
     */
    @Override
    public void initListeners() {
        LogUtil.log("currentTimeMillis", "currentTimeMillis-----" + System.currentTimeMillis());
        // Needed for the @Subscribe methods below to receive events; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // Pans the window when the keyboard opens instead of resizing it, so the full-screen video
        // layout keeps its size.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        shareDialog = new GoodsShareDialog(getActivity());
        mSuperShortVideoView.setItemClickListener(this);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // A non-empty "fromtyle" extra on the host activity's intent replaces the default fromType
        // of "1".
        if (!EmptyUtils.isEmpty2(getActivity().getIntent().getStringExtra("fromtyle"))) {
            fromType = getActivity().getIntent().getStringExtra("fromtyle");
        }
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            uid = "0";
        }
        // Popup behind the title button; which entries it shows is decided in onClick by comparing
        // the logged-in uid with the video author.
        morePopup = new MorePopup(getActivity());
        morePopup.setOnPopClickListener(new MorePopup.OnPopClickListener() {
            @Override
            public void onDeleteClick() {
                // checkLogin guards the action, so a logged-out user never sees the confirmation
                // dialog.
                if (LoginGuard.getInstance().checkLogin(getActivity())) {
                    BaseDialog dialog = new BaseDialog(getActivity());
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // Sends the current video id to the presenter; the reply comes back
                            // through showShareUrl, which shows a toast, posts EmptyBean and
                            // closes the host activity.
                            presenter.fetchShareUrl(mSuperShortVideoView.getVideoId());
                        }
                    });
                    dialog.setMessage(AppUtil.getAppString(R.string.s1576));
                    dialog.show();
                }
            }

            @Override
            public void onReportClick() {
                showVideoDialog();
            }

            @Override
            public void onPublishClick() {
            }
        });
        // Read after the intent extra, so when the bundle exists its "fromtyle" wins. If the key
        // is missing, getString gives null; onLoadNextPage later turns an empty fromType back into
        // "1".
        Bundle bundle = getArguments();
        if (null != bundle) {
            feedId = bundle.getString("id");
            fromType = bundle.getString("fromtyle");
            fromContent = bundle.getString("fromcontent");
        }
        // Prefers the stored "cadcode" and falls back to "adcode" only when it is empty; onRefresh
        // repeats the same lookup.
        String adCodes = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        if (EmptyUtils.isEmpty2(adCodes)) {
            adCodes = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adCodes = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        // the first load uses a local area code; the adCode field is only set on refresh
        String areaCode = "0";
        // With neither key stored, areaCode stays "0".
        if (!TextUtils.isEmpty(adCodes)) {
            areaCode = adCodes;
        }
        backView.setOnClickListener(this);
        titleFdView.setOnClickListener(this);
        // With no feed id this is the top-level feed, so the back button is hidden. With an id,
        // the list is anchored at that feed, and shouldScrollTop true replaces the view's
        // contents.
        if (EmptyUtils.isEmpty2(feedId)) {
            presenter.loadUserNotes(areaCode, uid, fromType);
            backView.setVisibility(View.GONE);
            LogUtil.log("init------");
        } else {
            presenter.loadVideoList(feedId, "1", uid, fromType, fromContent, latitude, longitude, true, "");
        }
    }

    @Override
    public void initViews2() {
        // Builds the component from the app component plus a ServiceModule bound to this view,
        // then injects this fragment's dependencies.
        DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
        builder.setAppModule(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * Creates the report dialog lazily for the video shown at that moment. The id stays fixed
     * until the dismiss listener clears the field, so the next report targets the newly shown
     * video.
     */
    public final void showVideoDialog() {
        if (null == videoDialog) {
            videoDialog = ReportDialog.newInstance(mSuperShortVideoView.getVideoId());
            videoDialog.setDismissListener(() -> {
                videoDialog = null;
            });
        }
        // Showing a DialogFragment that is already added throws, so the dialog is only shown when
        // it is not added, visible or being removed.
        if (!videoDialog.isAdded() && !videoDialog.isVisible() && !videoDialog.isRemoving())
            videoDialog.show(getChildFragmentManager(), videoDialog.getTag());
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_discover_video_main;
    }

    /**
     * Acts only when the top activity has the same local class name as the host. Setting
     * shouldResumePlay to false makes the next onResume skip resuming the old position once, for
     * example after returning from publishing a video that is now added to the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocalVideoToList(UserVideoDetailHolder userVideoDetailHolder) {
        final Activity activity = getActivity();
        final Activity currentActivity = ActivityStack.getInstance().currentActivity();
        if (currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            LogUtil.log("addLocalVideoToList", activity.getLocalClassName());
            shouldResumePlay = false;
            mSuperShortVideoView.addVideo(userVideoDetailHolder.getUserVideodetalBean());
        }
    }

    /**
     * Mirror of what the view holds: replaced on loads that scroll to the top, appended to
     * otherwise.
     */
    public List<UserVideodetalBean> videoList = new ArrayList<>();
    public String fromType = "1";

    @Override
    public void showVideoList(List<UserVideodetalBean> videodetalBeans, boolean shouldScrollTop) {
        Log.i("getUserVideodetal", "[getUserVideodetal]");
        // A replace takes the presenter's list by reference and clears ContextHelper's data. That
        // empty data list later makes onResume and onHiddenChanged call startPlay instead of
        // resumePlay.
        if (shouldScrollTop) {
            ContextHelper.getInstance(getContext()).clear();
            videoList = videodetalBeans;
        } else {
            videoList.addAll(videodetalBeans);
        }
        // The check comes after merging, so an empty page leaves the view, the loading animation
        // and the BoolOptions event untouched.
        if (EmptyUtils.isEmpty2(videodetalBeans)) {
            return;
        }
        if (null != mSuperShortVideoView) {
            mSuperShortVideoView.setVideoList(videodetalBeans, shouldScrollTop ? ShortVideoView.TYPE_REPLACE : ShortVideoView.TYPE_APPEND);
        }
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setVisibility(View.GONE);
        if (shouldScrollTop) {
            // Posted only after a replace, never after an append.
            EventBus.getDefault().post(new BoolOptions(false));
        }
    }

    @Override
    public void onLoadComplete() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * Records the position only when the host activity is on top; onResume applies it later if the
     * user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deferredTaskEvent(DeferredTaskBean deferredTaskBean) {
        final String className = getActivity().getLocalClassName();
        if (ImageUrlHelper.isTopActivity(className, getContext())) {
            pendingPosition = deferredTaskBean.getDeferredTask();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code onAvatarClick uses. The returned "isFollow" updates the video at
        // the current position, and a null result, as when the user leaves without one, is
        // ignored.
        if (requestCode == 200) {
            if (null == data) return;
            boolean isFollow = data.getBooleanExtra("isFollow", false);
            mSuperShortVideoView.updateFollowState(mSuperShortVideoView.getPosition(), isFollow);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_view) {
            if (getActivity() != null) getActivity().finish();
        }
        // The popup opens in owner mode only when the user is logged in and the stored uid equals
        // the current video's user id, for example uid "42" on a video by "42". Any other case,
        // including logged out, gets MODE_OTHER.
        if (id == R.id.img_title_fd_view) {
            boolean isLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
            morePopup.setLayout(R.layout.com_layout_easydialog, (isLogin && PrefsStore.getLoginStore().getStringOrEmpty("uid").equals(mSuperShortVideoView.getUserId()))
                    ? MorePopup.MODE_OWNER
                    : MorePopup.MODE_OTHER, 0);
            morePopup.setGravity(EasyDialog.GRAVITY_BOTTOM);
            morePopup.setBackgroundColor(AppUtil.getColorById(R.color.white));
            morePopup.setAnchorView(titleFdView);
            morePopup.setTouchOutsideDismiss(true);
            morePopup.setMatchParent(false);
            morePopup.setMarginLeftAndRight(11, 11);
            morePopup.setOutsideColor(AppUtil.getColorById(R.color.color_05000000));
            morePopup.show();
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released before EventBus unregistration and before the base class tears
        // the view down, while mSuperShortVideoView is still reachable.
        if (null != mSuperShortVideoView) {
            mSuperShortVideoView.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses playback and marks the view as not shown, the same as onPause and onStop.
        if (hidden) {
            if (null != mSuperShortVideoView) {
                mSuperShortVideoView.pausePlay();
                mSuperShortVideoView.setIsShow(false);
            }
        } else {
            boolean currentEnv = PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName);
            if (isFormalEnv == currentEnv) {
                mSuperShortVideoView.setIsShow(true);
                if (null != mSuperShortVideoView && !EmptyUtils.isEmpty2(videoList) && mSuperShortVideoView.getPosition() != -1) {
                    mSuperShortVideoView.setIsShow(true);
                    // A non-empty ContextHelper data list means playback state survives, so it
                    // resumes. After a replace load cleared that list, playback restarts at the
                    // current position.
                    if (EmptyUtils.isNotEmpty(ContextHelper.getInstance(getContext()).getDataList())) {
                        mSuperShortVideoView.resumePlay();
                    } else {
                        mSuperShortVideoView.startPlay(mSuperShortVideoView.getPosition());
                    }
                }
                // An empty feed gets a black status bar; otherwise the default immersive bar is
                // used.
                if (!EmptyUtils.isEmpty2(videoList)) {
                    ImmersionBar.with(this).init();
                } else {
                    ImmersionBar.with(this).statusBarColor(R.color.color_000000).init();
                }
            } else {
                // 环境切换，重新加载数据
                isFormalEnv = currentEnv;
                // Reloads the area list with adCode, which is still empty if no pull-to-refresh
                // has happened yet.
                presenter.loadUserNotes(adCode, uid, fromType);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Anchors the next page at the last loaded item: with 10 items, index 9's detail id
        // becomes feedId. shouldScrollTop false makes showVideoList append.
        if (!EmptyUtils.isEmpty2(videoList)) {
            feedId = videoList.get(videoList.size() - 1).getDetail().getId();
        }
        presenter.loadVideoList(feedId, "1", uid, fromType, fromContent, latitude, longitude, false, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mSuperShortVideoView) {
            mSuperShortVideoView.pausePlay();
            mSuperShortVideoView.setIsShow(false);
        }
    }

    /**
     * Re-reads login and area code on each pull, because either may have changed since
     * initListeners. Unlike initListeners, it stores the result in the adCode field for later
     * reloads.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            uid = "0";
        }
        String adCodes = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        if (EmptyUtils.isEmpty2(adCodes)) {
            adCodes = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adCodes = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        if (!TextUtils.isEmpty(adCodes)) {
            adCode = adCodes;
        } else {
            adCode = "0";
        }
        if (EmptyUtils.isEmpty2(feedId)) {
            presenter.loadUserNotes(adCode, uid, fromType);
            LogUtil.log("onRefresh---");
        } else {
            presenter.loadVideoList(feedId, "1", uid, fromType, fromContent, latitude, longitude, true, "");
        }
    }

    /**
     * One-shot flag: onResume skips resuming when it is false, then sets it back to true.
     */
    public boolean shouldResumePlay = true;

    @Override
    public void onResume() {
        super.onResume();
        //debug环境显示-------------------------------------------------------------------
        if (BaseApplication.appSecret.equals("dev")) {
            envLabel.setVisibility(View.VISIBLE);
            if (PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName)) {
                envLabel.setText("正式环境");
            } else {
                envLabel.setText("测试环境");
            }
        }
        //----------------------------------------------------------------------------------
        if (isVisible()) {
            boolean currentEnv = PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName);
            if (isFormalEnv == currentEnv) {
                if (shouldResumePlay && null != mSuperShortVideoView && !EmptyUtils.isEmpty2(videoList) && mSuperShortVideoView.getPosition() != -1) {
                    mSuperShortVideoView.setIsShow(true);
                    if (EmptyUtils.isNotEmpty(ContextHelper.getInstance(getContext()).getDataList())) {
                        mSuperShortVideoView.resumePlay();
                    } else {
                        mSuperShortVideoView.startPlay(mSuperShortVideoView.getPosition());
                    }
                } else {
                    // Also runs when the list is empty or no position is selected, so the one-shot
                    // skip is only consumed on a visible resume.
                    shouldResumePlay = true;
                }
            } else {
                isFormalEnv = currentEnv;
                presenter.loadUserNotes(adCode, uid, fromType);
            }
        }
        // The root view must be focused to receive key events. Returning true consumes back while
        // a dialog is open; false lets the activity handle back as usual.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((View.OnKeyListener) (v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (null != shareDialog && shareDialog.isShowing()) {
                    shareDialog.dismiss2();
                    return true;
                } else if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    return true;
                }
            }
            return false;
        });

        // 检查是否有挂起的延迟任务
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            // Applied only when logged in; otherwise the position stays pending until a logged-in
            // resume.
            if (pendingPosition != -1) {
                mSuperShortVideoView.refreshVideoInfo(pendingPosition);
                pendingPosition = -1;
            }
        }
    }

    @Override
    public void onStop() {
        // Playback is paused before the base onStop runs.
        if (null != mSuperShortVideoView) {
            mSuperShortVideoView.pausePlay();
            mSuperShortVideoView.setIsShow(false);
        }
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startRefresh(FlagConfig flagConfig) {
        // Any FlagConfig event reloads the area list, even while the fragment is hidden.
        presenter.loadUserNotes(adCode, uid, fromType);
        LogUtil.log("startRefresh");
    }

    @Override
    public void onLoadNextPage(String data) {
        // Restores the default "1" when fromType was left null or empty by the bundle.
        if (EmptyUtils.isEmpty2(fromType)) {
            fromType = "1";
        }
        // Unlike onLoadMore, this reads uid, latitude and longitude fresh from prefs, sends an
        // empty fromContent and anchors at the id the view supplies.
        presenter.loadVideoList(data, "1"
                , PrefsStore.getLoginStore().getStringOrEmpty("uid"), fromType, "", PrefsStore.getLoginStore().getStringOrEmpty("latitude")
                , PrefsStore.getLoginStore().getStringOrEmpty("longitude"), false, "");
    }

    @Override
    public void showShareUrl(String url) {
        // Called after the popup's confirm request succeeds. The posted EmptyBean lets other
        // subscribers react before the host activity closes.
        ToastUtils2.show(url);
        EventBus.getDefault().post(new EmptyBean());
        getActivity().finish();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onFollowClick(int position, String uid, int followStatus) {
        if (LoginGuard.getInstance().checkLogin(getActivity())) {
            // Sends "1" when followStatus is 0 (not following) and "2" otherwise, for example 1
            // becomes "2".
            presenter.followUser(uid, followStatus == 0 ? "1" : "2");
        }
    }

    @Override
    public void onCommentClick(int position, String videoId, UserVideodetalBean.DetailBean detail) {
        if (null == rewardDialog) {
            // The video id is fixed at creation; the callback clears the field so the next click
            // builds a dialog for the current video.
            rewardDialog = CommentDialog.newInstance(videoId, null, null);
            rewardDialog.setPositionCallback(result -> {
                rewardDialog = null;
            });
        }
        if (!rewardDialog.isAdded() && !rewardDialog.isVisible() && !rewardDialog.isRemoving())
            rewardDialog.show(getChildFragmentManager(), rewardDialog.getTag());
    }

    @Override
    public void onAvatarClick(int position, String uid, String videoId) {
        Intent intent = new Intent(getActivity(), VideoMineActivity.class);
        intent.putExtra("figuid", uid);
        // Request code 200 routes the returned follow state back through onActivityResult.
        startActivityForResult(intent, 200);
    }

    @Override
    public void onTopicClick(int position, String htId) {
        ARouter.getInstance().build("/shortvideo/activity/topicdetail").withString("htid", htId).navigation();
    }

    @Override
    public void onShareClick(String way, UserVideodetalBean.DetailBean model) {
        // The share URL is the video page URL with "&uid=" plus the stored uid added, so "p?id=5"
        // with uid 42 becomes "p?id=5&uid=42". An empty page URL is replaced by the application
        // token. A bitmap of the player view goes with the share data.
        String title = way + AppUtil.getAppString(R.string.com_s352);
        String content = model.getContent();
        String imageUrl = model.getCoverimg();
        String getShareUrl = model.getPageurl();
        if (EmptyUtils.isEmpty2(getShareUrl)) {
            getShareUrl = BaseApplication.getInstance().getToken();
        } else {
            getShareUrl += "&" + "uid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid");
        }
        shareDialog.setShareData(title, content, imageUrl, getShareUrl, BannerHelper.viewToBitmap(mSuperShortVideoView));
        shareDialog.show3();
    }

    @Override
    public void onCouponClick(int position, UserVideodetalBean.Reward result) {
        // Non-cancelable, so the dialog can only be closed from its own controls.
        CouponDialog couponDialog = new CouponDialog(activity);
        couponDialog.bindReward(result);
        couponDialog.setCancelable(false);
        couponDialog.show();
    }

    @Override
    public void onCollectClick(int position, String videoId, int collectStatus) {
        // Same toggle as follow and like: status 0 sends "1", any other sends "2".
        presenter.collectVideo(videoId, collectStatus == 0 ? "1" : "2");
    }

    public final void jumpToGoods(UserVideodetalBean.DetailBean.GoodslistBean goodslistBean) {
        // Routes by the goods item's shop type string. "1" opens the takeout shop with shop and
        // goods ids. "2", "2,1" and "1,2" open merchant goods details by groupon id with shoptype
        // "2", and "6" and "8" use the same screen with their own shoptype. "4" and "5" open by
        // goods id without the login interceptor. Any other type does nothing.
        switch (goodslistBean.getShoptype()) {
            case "1":
                ARouter.getInstance()
                        .build("/takeout/activity/takeoutshop")
                        .withString("shopid", goodslistBean.getShopid()).withString("goodsid", goodslistBean.getId())
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "2":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", goodslistBean.getGrouponid()).withString("shoptype", "2")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "2,1":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", goodslistBean.getGrouponid()).withString("shoptype", "2")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "1,2":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", goodslistBean.getGrouponid()).withString("shoptype", "2")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "4":
                ARouter.getInstance().build("/homeservice/servicedetail").withString("id", goodslistBean.getId()).navigation();
                break;
            case "5":
                ARouter.getInstance().build("/mall/main/goodsdetail").withString("id", goodslistBean.getId()).navigation();
                break;
            case "6":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", goodslistBean.getGrouponid()).withString("shoptype", "6")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "8":
                ARouter.getInstance()
                        .build("/common/order/mergooddetails")
                        .withString("id", goodslistBean.getGrouponid()).withString("shoptype", "8")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
        }
    }

    @Override
    public void onLikeClick(int position, String videoId, int likeStatus) {
        presenter.likeVideo(videoId, likeStatus == 0 ? "1" : "2");
    }

    @Override
    public void onGoodsListClick(List<UserVideodetalBean.DetailBean.GoodslistBean> data, String videoId) {
        if (goodsListDialog == null) {
            // The list is fixed when the sheet is built; the dismiss listener clears the field so
            // the next click rebuilds it with that video's goods.
            goodsListDialog = CommodityDialogFragment.newInstance(data);
            goodsListDialog.setDismissListener(() -> {
                goodsListDialog = null;
            });
        }
        goodsListDialog.show(getChildFragmentManager(), goodsListDialog.getTag());
    }

    @Override
    public void onShopClick(String shopType, String shopId) {
        // Same shop-type codes as jumpToGoods, but these open shop pages by shop id. "2", "2,1"
        // and "1,2" share one screen. "6" and "8" navigate without LoginInterruptCallback, and
        // unknown types do nothing.
        switch (shopType) {
            case "1":
                ARouter.getInstance()
                        .build("/takeout/activity/takeoutshop")
                        .withString("shopid", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "2":
            case "2,1":
            case "1,2":
                ARouter.getInstance()
                        .build("/catering/activity/catechandet")
                        .withString("id", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "4":
                ARouter.getInstance().build("/homeservice/shophome").withString("id", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "5":
                ARouter.getInstance().build("/mall/main/shopdetail").
                        withString("shopid", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "6":
                ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", shopId).navigation(getActivity());
                break;
            case "8":
                ARouter.getInstance().build("/hotel/activity/hoteldetails")
                        .withString("id", shopId)
                        .navigation();
                break;
        }
    }

    @Override
    public void onGoodsClick(UserVideodetalBean.DetailBean.GoodslistBean goodslistBean) {
        jumpToGoods(goodslistBean);
    }

    @Override
    public void onRewardClick(int position, UserVideodetalBean.Reward reward) {
        // A logged-in user claims through the presenter, which answers in showReward. A logged-out
        // user gets the red-envelope dialog right away without a request.
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            presenter.receiveReward(position, reward, reward.getVideof_id());
        } else {
            RedEnvelopeDialog redEnvelopeDialog = new RedEnvelopeDialog(activity);
            redEnvelopeDialog.showReward(reward);
            redEnvelopeDialog.setCancelable(false);
            redEnvelopeDialog.show();
        }
    }

    @Override
    public void showReward(int position, UserVideodetalBean.Reward reward, boolean isReceived) {
        // The dialog appears only when the claim succeeded, but the view's reward state is updated
        // in both cases.
        if (isReceived) {
            RedEnvelopeDialog redEnvelopeDialog = new RedEnvelopeDialog(activity);
            redEnvelopeDialog.showReward(reward);
            redEnvelopeDialog.setCancelable(false);
            redEnvelopeDialog.show();
        }
        mSuperShortVideoView.updateRewardState(position, isReceived);
    }

    @Override
    public void onFollowResult(boolean isFollowed) {
        // Applies the result to the currently shown position, not to the position passed to
        // onFollowClick.
        mSuperShortVideoView.updateFollowState(mSuperShortVideoView.getPosition(), isFollowed);
    }

    @Override
    public void onLoginRequired() {
        // Only shows a toast; login state is not changed.
        ToastUtils2.show("登录信息过期，请重新登录");
    }
}
