/*
 * Plays a vertical feed of short videos: either the list handed in through the fragment arguments
 * or, when none is given, a single video fetched by id. It pages in more videos from the presenter
 * as the user scrolls. Lifecycle callbacks pause, resume or restart playback on ShortVideoView.
 * The view's item callbacks become presenter requests, dialogs or ARouter navigation, and
 * presenter results come back through the UserCenterView methods, which append or replace videos,
 * update counters and switch the pinned badge. videoList, currentPosition, currentVideo, page,
 * canLoadMore and roleModeBean are shared across these paths, and initData must run before the
 * view is given any data.
 */
package com.brirorex.shortvideo.activity.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.RoleModeBean;
import com.brirorex.baselib.bean.UserCenterVideoBean;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.shortvideo.activity.videomine.VideoUerCenterActivity;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.CouponDialog;
import app.dialog.RedEnvelopeDialog;
import commodity.CommodityDialogFragment;
import app.comment.dialog.CommentDialog;
import comment.callback.VideoActionListener.VideoAction;
import app.base2.BaseFragment;
import app.route.LoginInterruptCallback;
import app.util.EmptyUtils;
import app.util.ImageUrlHelper;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.dialog2.ShareDialog;
import app.ui.goods.ProductDialog;
import app.event.DeferredTaskBean;
import app.loading.ContextHelper;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.video.mvp.VideoOptionsDialog;
import app.video.mvp.UserVideoPresenter;
import app.video.mvp.UserCenterView;
import app.main.video.ui.detail.VideoDetailErrorHelper;
import app.video.dialog.ReportDialog;
import app.toast.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter comes from the injection done in initViews2. The fragment is also the item
 * listener of the video view and the load-more listener of the refresh layout.
 */
public class ShortVideoWithDataFragment extends BaseFragment<UserVideoPresenter> implements UserCenterView,
    ShortVideoView.ItemClickListener, OnRefreshLoadMoreListener, View.OnClickListener {

  /**
   * Used as the log tag when the comment dialog reports a new count.
   */
  public String tag = ShortVideoWithDataFragment.class.getSimpleName();

  /**
   * Inflated once at the end of initData. Its child views are captured by the inflate listener, so
   * masterModeView and the three fields below stay null until then.
   */
  @BindView(R2.id.videoStatusView)
  public ViewStub viewMasterMode;
  public View masterModeView = null;
  public LinearLayoutCompat layoutBackUp;
  public LinearLayoutCompat layoutEditVideo;
  /**
   * Shows the pinned or review-state badge set by onPageSelected.
   */
  public AppCompatTextView toppingView;

  @BindView(R2.id.superShortVideoView)
  public ShortVideoView mSuperShortVideoView;

  @BindView(R2.id.lottie_animation_view)
  public LottieAnimationView lottieAnimationView;

  @BindView(R2.id.smartRefreshLayout) public SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Set true only when fragment arguments exist. onResume resumes playback only while it is true,
   * and pauseVideo and resumeVideo switch it off and on around the product dialog.
   */
  public boolean canPlay = false;
  public ShareDialog shareDialog;
  /**
   * Holds "0" when logged out. Paging compares it with the profile owner's figuid to choose
   * between the own list and another user's list.
   */
  public String uid = "";
  /**
   * Snapshot of the preference at construction. onResume compares it with the current value, and
   * on a mismatch it only refreshes the snapshot and skips resuming for that call.
   */
  public boolean modeEnabled = PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName);
  //页面切换为后台的时候，需要重新播放视频
  public boolean needReplay = false;
  //加载更多判断，没加载完前不允许加载更多
  public boolean canLoadMore = true;
  //链接跳转后是否需要刷新视频信息 -1为不需要刷新
  public int deferredTask = -1;

  //视频数据
  public List<UserVideodetalBean> videoList = new ArrayList<>();

  public HomePageTitle homePageTitle;
  /**
   * The goods list and report dialogs clear their field on dismiss, so the next click builds a
   * fresh instance. The comment dialog does the same from its count callback.
   */
  public CommodityDialogFragment goodsListDialog;
  public CommentDialog commentDialog;
  public ReportDialog moreDialog;

  //页面传参数据
  public RoleModeBean roleModeBean;

  //当前显示的视频数据
  public UserVideodetalBean currentVideo;

  /**
   * Created on the first edit click and reused afterwards.
   */
  public VideoOptionsDialog editVideoDialog;

  public int currentPosition;//当前点击查看的列表位置，入参
  public int page;//当前页数
  public String detailVideoId; //视频详情videoId
  public String commentId;//打开评论的commentId
  public boolean isRecommended;//是否推荐列表
  /**
   * onResume resets this to true whenever its resume branch is skipped.
   */
  public boolean needResume = true;

  /**
   * The three argument keys must match those read back in initData. The list is cast to
   * Serializable, so a list type that does not implement it throws ClassCastException here.
   */
  public static ShortVideoWithDataFragment newInstance(HomePageTitle homePageTitle,
      List<UserVideodetalBean> datas,
      RoleModeBean typeBean) {
    ShortVideoWithDataFragment fragment = new ShortVideoWithDataFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("HomePageTitle", homePageTitle);
    bundle.putParcelable("RoleModeBean", typeBean);
    bundle.putSerializable("datas", (Serializable) datas);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.stvideo_discover_video_main;
  }

  public void initEvent() {

  }

  public void initView() {

  }

  /**
   * Builds the Dagger component from the app component and a ServiceModule created with this
   * fragment, then injects into this fragment.
   */
  @Override
  public void initViews2() {

    DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
    builder.setAppModule(getAppComponent());
    builder.setNetworkModule(
        new ServiceModule(
            ShortVideoWithDataFragment.this));
    builder.build().inject(ShortVideoWithDataFragment.this);
  }

  @Override
  public void initData2(Bundle bundle) {
    super.initData2(bundle);
  }

  /**
   * initData runs first because it reads the arguments and fills videoList and detailVideoId. With
   * a list, playback starts at the passed position and the loading animation stops. With only a
   * video id, load-more is turned off and the animation keeps running until showVideoDetail hides
   * it.
   */
  @Override
  public void initListeners() {
    initData();
    if (mSuperShortVideoView != null && EmptyUtils.isNotEmpty(videoList)) {
      //有列表数据就垫入数据播放
      mSuperShortVideoView.setVideoList(videoList, ShortVideoView.TYPE_APPEND, roleModeBean.getPosition());
      lottieAnimationView.cancelAnimation();
      lottieAnimationView.setVisibility(View.GONE);
    } else if (mSuperShortVideoView != null && EmptyUtils.isNotEmpty(detailVideoId)) {
      //直接请求单个视频的数据来播放
      mSmartRefreshLayout.setEnableLoadMore(false);
      //获取视频数据
      presenter.loadVideoDetail(detailVideoId);
    }

  }

  /**
   * Registers with EventBus, which onDestroyView undoes. It wires the share dialog's extra button
   * to the report dialog, and it turns pull-down refresh off so that only load-more remains.
   */
  public void initData() {
    EventBus.getDefault().register(ShortVideoWithDataFragment.this);
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    shareDialog = new ShareDialog(getActivity());
    shareDialog.setOnDialogClickListener(() -> showMoreDialog());
    mSuperShortVideoView.setItemClickListener(this);
    //控制刷新控件
    mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    //上拉加载
    mSmartRefreshLayout.setEnableRefresh(false);
    if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
      uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
    } else {
      uid = "0";
    }
    Bundle args = getArguments();
    if (args != null) {
      homePageTitle = args.getParcelable("HomePageTitle");
      roleModeBean = args.getParcelable("RoleModeBean");
      List<UserVideodetalBean> datas = (List<UserVideodetalBean>) args.getSerializable("datas");

      // Returning here skips canPlay, the load-more switch and the ViewStub inflation, so the
      // badge and master-mode views stay null.
      if (EmptyUtils.isEmpty2(roleModeBean)) {
        ToastUtils2.show("参数不合法");
        return;
      }
      //获取视频详情数据，或者是推荐列表
      detailVideoId = roleModeBean.getVideoId();
      commentId = roleModeBean.getCommentId();
      currentPosition = roleModeBean.getPosition();
      page = roleModeBean.getPage();
      isRecommended = roleModeBean.isRecommendedVideos();
      if (EmptyUtils.isNotEmpty(datas)) {
        videoList.addAll(datas);
      }
      // Only a fragment created with arguments can ever resume playback in onResume.
      canPlay = true;
    }
    // Recommended lists never page. onLoadNextPage also returns early for them.
    mSmartRefreshLayout.setEnableLoadMore(!isRecommended);
    //控制管理者模式
    viewMasterMode.setOnInflateListener((stub, inflated) -> {
      masterModeView = inflated;
      if (masterModeView != null) {
        layoutBackUp = masterModeView.findViewById(R.id.layoutBackUp);
        layoutEditVideo = masterModeView.findViewById(R.id.layoutEditVideo);
        toppingView = masterModeView.findViewById(R.id.topping);
        if (EmptyUtils.isEmpty2(roleModeBean) || !roleModeBean.isMasterMode()) {
          layoutEditVideo.setVisibility(View.GONE);
        }

        layoutBackUp.setOnClickListener(this);
        layoutEditVideo.setOnClickListener(this);
      }
    });
    viewMasterMode.inflate();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Reads the preference without using the value.
    if (BaseApplication.appSecret.equals("dev")) {
      PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName);
    }

    // Resuming needs the fragment to be visible, canPlay, an unchanged mode preference,
    // needResume, a non-empty list and a selected position other than -1. For example, if the
    // snapshot was true and the preference is now false, this call only stores false, and the next
    // onResume can resume.
    if (isVisible()) {
      if(canPlay){
        LogUtil.log("onResume");
        if (modeEnabled == PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName)) {
          if (needResume && mSuperShortVideoView != null && !EmptyUtils.isEmpty2(videoList)
              && mSuperShortVideoView.getPosition() != -1) {
            mSuperShortVideoView.setIsShow(true);
            // needReplay chooses startPlay at the current position over resumePlay and is cleared
            // after one use.
            if (!needReplay) {
              mSuperShortVideoView.resumePlay();
            } else {
              mSuperShortVideoView.startPlay(mSuperShortVideoView.getPosition());
              needReplay = false;
            }
          } else {
            needResume = true;
          }
        } else {
          modeEnabled = PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName);
        }
      }
    }

    // The key listener only receives keys while the root view holds focus. A back press on key
    // down closes an open share dialog and is consumed, and any other key returns false so the
    // activity handles it.
    getView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener((v, keyCode, event) -> {
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
            return true;
          }
        }
      }
      return false;
    });
    // While logged out the pending task is kept, so a later onResume after login applies it.
    if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
      if (deferredTask != -1) {
        mSuperShortVideoView.refreshVideoInfo(deferredTask);
        deferredTask = -1;
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mSuperShortVideoView != null) {
      mSuperShortVideoView.pausePlay();
      mSuperShortVideoView.setIsShow(false);
    }
  }

  /**
   * Stop repeats the pause done in onPause and does it before super.onStop.
   */
  @Override
  public void onStop() {
    if (mSuperShortVideoView != null) {
      mSuperShortVideoView.pausePlay();
      mSuperShortVideoView.setIsShow(false);
    }
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    // The view is released and then nulled, so the null checks in later callbacks skip it. The
    // EventBus unregister balances the register made in initData for each created view.
    if (mSuperShortVideoView != null) {
      mSuperShortVideoView.release();
    }
    mSuperShortVideoView = null;
    EventBus.getDefault().unregister(ShortVideoWithDataFragment.this);
    super.onDestroyView();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * For a reload (isDown) the list reference is replaced and the refresh is finished. Otherwise
   * the page is appended and load-more is finished. An empty page returns before canLoadMore is
   * set back to true, so after onLoadNextPage cleared it, onLoadMore stops requesting.
   */
  @Override
  public void showVideoList(List<UserVideodetalBean> notelist, boolean isDown) {
    if (isDown) {
      ContextHelper.getInstance(getContext()).clear();
      videoList = notelist;
      mSmartRefreshLayout.finishRefresh();
    } else {
      videoList.addAll(notelist);
      mSmartRefreshLayout.finishLoadMore();
    }
    if (EmptyUtils.isEmpty2(notelist)) {
      return;
    }
    if (mSuperShortVideoView != null) {
      // Only the new page is sent to the view. TYPE_APPEND adds it after the videos already shown.
      mSuperShortVideoView.setVideoList(notelist, !isDown ? ShortVideoView.TYPE_APPEND : ShortVideoView.TYPE_REPLACE);
    }
    canLoadMore = true;
  }

  @Override
  public void showVideoDetail(UserVideodetalBean datas) {
    // The single fetched video replaces the view's list, and its comment dialog opens straight
    // away with the commentId taken from the arguments.
    if (mSuperShortVideoView != null && EmptyUtils.isNotEmpty(datas)) {
      ArrayList<UserVideodetalBean> arrayList = new ArrayList<>();
      arrayList.add(datas);
      mSuperShortVideoView.setVideoList(arrayList, ShortVideoView.TYPE_REPLACE);
      onCommentClick(0, datas.getDetail().getId(), datas.getDetail());
      lottieAnimationView.cancelAnimation();
      lottieAnimationView.setVisibility(View.GONE);
    }
  }

  /**
   * Moves to the next page and picks the request by title type. For the three user list types, the
   * own profile sends "0" with an empty id and another user's profile sends "1" with their figuid.
   * For example, at page 2 with figuid "15" and uid "15" it calls loadUserVideos(type, "0", "",
   * 3). Any other type searches by keyword. canLoadMore stays false until a non-empty page
   * arrives.
   */
  @Override
  public void onLoadNextPage(String id) {
    if (isRecommended) {
      return;
    }
    page = page + 1;
    if (homePageTitle.getType().equals("user_main_notelist") || homePageTitle.getType().equals("user_recommend_notelist") ||
        homePageTitle.getType().equals("user_collect_notelist")) {
      String figuid = roleModeBean.getFiguid();
      if (figuid.equals(uid)) {
        presenter.loadUserVideos(homePageTitle.getType(), "0", "", page);
      } else {
        presenter.loadUserVideos(homePageTitle.getType(), "1", figuid, page);
      }
    } else {
      presenter.searchVideos(roleModeBean.getKeyWorks(), page);
    }
    canLoadMore = false;
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void onLoginRequired() {
    ToastUtils2.show("登录信息过期，请重新登录");
  }

  /**
   * Removes the current video and keeps the playback index valid. For example, with 5 videos at
   * position 4, removal leaves size 4, equal to the position, so index 3 is shown. With 1 video at
   * position 0, the list becomes empty and the activity finishes. If the position is already at or
   * past the end, nothing is removed.
   */
  @Override
  public void onVideoDeleted(String actionid) {
    ToastUtils2.show(actionid);
    getActivity().setResult(Activity.RESULT_OK);
    if (videoList.size() > currentPosition) {
      videoList.remove(currentPosition);
      if (videoList.size() > currentPosition) {
        mSuperShortVideoView.setVideoList(videoList, ShortVideoView.TYPE_REPLACE, currentPosition);
      } else if (currentPosition > 0 && videoList.size() == currentPosition) {
        mSuperShortVideoView.setVideoList(videoList, ShortVideoView.TYPE_REPLACE, currentPosition - 1);
      } else {
        getActivity().finish();
      }
    }
  }

  @Override
  public void onVideoPlayed(String id) {
    presenter.recordVideoView(id);
  }

  /**
   * Pull-down refresh is disabled in initData, so a refresh is just closed.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshLayout.finishRefresh();
  }

  /**
   * Same request choice as onLoadNextPage, but it only checks canLoadMore and leaves it unchanged.
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    if (!canLoadMore) {
      refreshLayout.finishLoadMore();
      return;
    }
    page = page + 1;
    if (homePageTitle.getType().equals("user_main_notelist") ||
        homePageTitle.getType().equals("user_recommend_notelist") ||
        homePageTitle.getType().equals("user_collect_notelist")) {
      String figuid = roleModeBean.getFiguid();
      if (figuid.equals(uid)) {
        presenter.loadUserVideos(homePageTitle.getType(), "0", "", page);
      } else {
        presenter.loadUserVideos(homePageTitle.getType(), "1", figuid, page);
      }
    } else {
      presenter.searchVideos(roleModeBean.getKeyWorks(), page);
    }
  }

  @Override
  public void onRewardClick(int position, UserVideodetalBean.Reward items) {
    // When logged in, the reward is requested and the dialog appears from showReward. When logged
    // out, the dialog is shown locally without a request.
    if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
      presenter.sendReward(position, items, items.getVideof_id());
    } else {
      RedEnvelopeDialog dialog = new RedEnvelopeDialog(getContext());
      dialog.showReward(items);
      dialog.setCancelable(false);
      dialog.show();
    }
  }

  /**
   * Records the selection that the delete, edit and pin paths rely on. The pinned badge is set
   * first and a status other than 1 overrides it. For example, is_top 1 with status 2 shows the
   * state name on the state background. With neither, the badge is hidden, and with no state bean
   * it is left as it was.
   */
  @Override
  public void onPageSelected(UserVideodetalBean detailData, int position) {
    currentPosition = position;
    if (EmptyUtils.isNotEmpty(detailData)) {
      currentVideo = detailData;
      UserVideodetalBean.DetailBean bean = detailData.getDetail();
      UserVideodetalBean.StateBean stateBean = bean.getStatus_text();
      if (EmptyUtils.isNotEmpty(stateBean)) {
        int drawable = 0;
        String tip = "";
        if (bean.getIs_top() == 1) {
          drawable = R.drawable.bg_non_login_btn;
          tip = "置顶";
        }

        if (stateBean.getStatus() != 1) {
          drawable = R.drawable.bg_works_state;
          tip = stateBean.getName();
        }
        if (drawable != 0) {
          toppingView.setVisibility(View.VISIBLE);
          toppingView.setBackgroundResource(drawable);
          toppingView.setText(tip);
        } else {
          toppingView.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  public void showReward(int collectorcourseid, UserVideodetalBean.Reward items, boolean permise) {
    // The dialog appears only when permise is true, but the view's reward state is updated either
    // way.
    if (permise) {
      RedEnvelopeDialog dialog = new RedEnvelopeDialog(getContext());
      dialog.showReward(items);
      dialog.setCancelable(false);
      dialog.show();
    }
    mSuperShortVideoView.updateRewardState(collectorcourseid, permise);
  }

  /**
   * Applies the follow result to the video at the view's current position.
   */
  @Override
  public void showLoading(boolean permise) {
    mSuperShortVideoView.updateFollowState(mSuperShortVideoView.getPosition(), permise);
  }

  @Override
  public void onFollowClick(int position, String id, int state) {
    // State 0 sends "1" and any other state sends "2". The collect and like handlers below map
    // states the same way.
    presenter.followUser(id, state == 0 ? "1" : "2");
  }

  @Override
  public void onCollectClick(int position, String id, int state) {
    presenter.collectVideo(id, state == 0 ? "1" : "2");
  }

  @Override
  public void onLikeClick(int position, String id, int state) {
    // A like request is sent only after LoginGuard's login check passes.
    if (LoginGuard.getInstance().checkLogin(getActivity())) {
      presenter.likeVideo(id, state == 0 ? "1" : "2");
    }
  }

  @Override
  public void onShareClick(String id, UserVideodetalBean.DetailBean detailBean) {
    // The share link is the page url with the logged-in uid appended, or the app context name when
    // there is no page url. The image is a bitmap snapshot of the video view.
    shareDialog.setShareContent(id + AppUtil.getAppString(R.string.com_s352), detailBean.getContent(), detailBean.getCoverimg(),
        EmptyUtils.isEmpty2(detailBean.getPageurl()) ? BaseApplication.appContextName : detailBean.getPageurl() + "&uid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid"),
        BannerHelper.viewToBitmap(mSuperShortVideoView));
    shareDialog.show2();
  }

  @Override
  public void onCommentClick(int position, String id, UserVideodetalBean.DetailBean dataBean) {
    // The callback clears the field, so the next click builds a dialog for the then-current video.
    // A count of -1 leaves the stored count and the view unchanged.
    if (commentDialog == null) {
      commentDialog = CommentDialog.newInstance(id, dataBean.getShopinfo(), dataBean.getGoodslist(),
          commentId);
      commentDialog.setPositionCallback(
          (commentCount) -> {
            commentDialog = null;
            if (commentCount != -1) {
              LogUtil.log(tag, "onComment-----" + commentCount);
              dataBean.setCommentsnum(commentCount);
              mSuperShortVideoView.updateCommentCount(commentCount);
            }
          });
    }
    //对话框已添加、显示或正在移除时不再重复显示
    if (commentDialog.isAdded() || commentDialog.isVisible() || commentDialog.isRemoving()) {
      return;
    }
    commentDialog.show(getChildFragmentManager(), commentDialog.getTag());
  }

  @Override
  public void onShopClick(String shopType, String shopId) {
    // Fast repeated taps are ignored. Each shopType string maps to one route, "1,2" and "2" share
    // the catering route, and any other value does nothing. Types "6" and "8" navigate without the
    // login interrupt callback.
    if (BaseFragment.isFastClick()) {
      return;
    }
    switch (shopType) {
      case "4": //家政商家
        ARouter.getInstance()
            .build("/homeservice/shophome")
            .withString("id", shopId)
            .navigation((Activity) getActivity(), new LoginInterruptCallback());
        break;
      case "5":
        ARouter.getInstance()
            .build("/mall/main/shopdetail")
            .withString("shopid", shopId)
            .navigation((Activity) getActivity(), new LoginInterruptCallback());
        break;
      case "1":
        ARouter.getInstance()
            .build("/takeout/activity/takeoutshop")
            .withString("shopid", shopId)
            .navigation((Activity) getActivity(), new LoginInterruptCallback());
        break;
      case "1,2":
      case "2":
        ARouter.getInstance()
            .build("/catering/activity/catechandet")
            .withString("id", shopId)
            .navigation((Activity) getActivity(), new LoginInterruptCallback());
        break;
      case "6":
        ARouter.getInstance()
            .build("/soldalin/activity/merchandet")
            .withString("id", shopId)
            .navigation((Activity) getActivity());
        break;
      case "8":
        ARouter.getInstance()
            .build("/hotel/activity/hoteldetails")
            .withString("id", shopId)
            .navigation();
        break;
    }
  }

  @Override
  public void onGoodsClick(UserVideodetalBean.DetailBean.GoodslistBean data) {
    // Playback pauses when the product dialog is shown and restarts through resumeVideo when its
    // listener fires.
    ProductDialog dialog = new ProductDialog(getContext());
    dialog.setProduct(data.getName(), data.getId());
    dialog.setListener(() -> resumeVideo());
    dialog.addOnShowListener(baseDialog -> pauseVideo());
    dialog.setCancelable(false);
    dialog.show();
  }

  @Override
  public void onGoodsListClick(List<UserVideodetalBean.DetailBean.GoodslistBean> goodList,
      String lookCommentData) {
    // An empty goods list opens nothing.
    if (goodList.size() > 0) {
      if (goodsListDialog == null) {
        goodsListDialog = CommodityDialogFragment.newInstance(goodList);
        goodsListDialog.setDismissListener(() -> goodsListDialog = null);
      }
      goodsListDialog.show(getChildFragmentManager(), goodsListDialog.getTag());
    }
  }

  @Override
  public void onError(String msg) {
    // Error handling is delegated to VideoDetailErrorHelper with this fragment.
    VideoDetailErrorHelper.handleError(ShortVideoWithDataFragment.this, msg);
  }

  @Override
  public void onTopicClick(int position, String id) {
    // Opens the topic detail route with the topic id under the key "htid".
    ARouter.getInstance()
        .build("/shortvideo/activity/topicdetail")
        .withString("htid", id)
        .navigation();
  }

  @Override
  public void onCouponClick(int position, UserVideodetalBean.Reward items) {
    // Shows the coupon for the reward in a dialog that cannot be cancelled.
    CouponDialog dialog = new CouponDialog(getContext());
    dialog.bindReward(items);
    dialog.setCancelable(false);
    dialog.show();
  }

  @Override
  public void onClick(View v) {
    // The back entry finishes the host activity. The edit entry opens the options dialog, and then
    // setTopped marks the pin state of currentVideo, which onPageSelected sets.
    int id = v.getId();
    if (id == R.id.layoutBackUp) {
      if (getActivity() != null) {
        getActivity().finish();
      }
    } else if (id == R.id.layoutEditVideo) {
      if (editVideoDialog == null) {
        editVideoDialog = VideoOptionsDialog.newInstance();
        editVideoDialog.setListener((VideoAction action) -> showVideoActionDialog(action));
      }
      editVideoDialog.show(getChildFragmentManager(), editVideoDialog.getTag());
      UserVideodetalBean.DetailBean bean = currentVideo.getDetail();
      editVideoDialog.setTopped(bean.getIs_top() == 1);
    }
  }

  /**
   * The video id is captured before the dialog opens, so the confirmed action targets the video
   * that was current when it was requested. For pinning, the tip switches to the limit text once
   * top_num equals top_limit_num, for example 3 of 3.
   */
  public final void showVideoActionDialog(VideoAction actionDialog) {
    String videoId = currentVideo.getDetail().getId();
    String title = null, tip = null;
    switch (actionDialog) {
      case ACTION_DELE_VIDEO:
        title = getResources().getString(R.string.dele_video_title);
        tip = getResources().getString(R.string.dele_video_message);
        break;
      case ACTION_TOPING_VIDEO:
        title = getResources().getString(R.string.toping_video_title);
        tip =
            roleModeBean.getTop_num() == roleModeBean.getTop_limit_num() ? roleModeBean.getTop_tip_out_text()
                : roleModeBean.getTop_tip_text();
        break;
      case ACTION_CANCEL_TOPING_VIDEO:
        title = getResources().getString(R.string.canel_toping_video_title);
        tip = getResources().getString(R.string.canel_toping_video_message);
        break;
    }
    MessageDialog dialog = new MessageDialog(getContext());
    dialog.setTitle(title);
    dialog.setMessage(tip);
    dialog.setConfirm(R.string.s417);
    dialog.setCancel(R.string.back_to_home);
    dialog.setCancelable(false);
    dialog.setListener(new MessageDialogListener() {
      @Override
      public void onConfirm(BaseDialog baseDialog) {
        // Confirming a delete calls fetchVideoSummary, pinning sends "0" and unpinning sends "1".
        // Cancelling does nothing.
        switch (actionDialog) {
          case ACTION_DELE_VIDEO:
            presenter.fetchVideoSummary(videoId);
            break;
          case ACTION_TOPING_VIDEO:
            presenter.setVideoSetting(videoId, "0");
            break;
          case ACTION_CANCEL_TOPING_VIDEO:
            presenter.setVideoSetting(videoId, "1");
            break;
        }
      }

      @Override
      public void onCancel(BaseDialog baseDialog) {

      }
    });
    dialog.show();
  }

  //置顶/取消置顶结果
  @Override
  public void showVideoUrl(String msg, boolean istop) {
    // A pin raises top_num but not past the limit, for example 2 to 3 with a limit of 3. An unpin
    // lowers it. Re-running onPageSelected redraws the badge, and RESULT_OK lets the caller know
    // to reload.
    ToastUtils2.show(msg);
    if (istop) {
      if (roleModeBean.getTop_num() != roleModeBean.getTop_limit_num()) {
        roleModeBean.setTop_num(roleModeBean.getTop_num() + 1);
      }
      currentVideo.getDetail().setIs_top(1);
    } else {
      roleModeBean.setTop_num(roleModeBean.getTop_num() - 1);
      currentVideo.getDetail().setIs_top(0);
    }
    onPageSelected(currentVideo, currentPosition);
    getActivity().setResult(Activity.RESULT_OK);
  }

  @Override
  public void onAvatarClick(int position, String figuid, String videoId) {
    // Request code 200 is the one onActivityResult checks to apply the returned follow state.
    if (BaseFragment.isFastClick()) {
      return;
    }
    Intent intent = new Intent(getActivity(), VideoUerCenterActivity.class);
    intent.putExtra("figuid", figuid);
    intent.putExtra("videoId", videoId);
    startActivityForResult(intent, 200);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A missing result intent leaves the follow state unchanged.
    if (requestCode == 200) {
      if (data == null) {
        return;
      }
      boolean isFollow = data.getBooleanExtra("isFollow", false);
      mSuperShortVideoView.updateFollowState(mSuperShortVideoView.getPosition(), isFollow);
    }
  }

  /**
   * Runs on the main thread and keeps the task only when this fragment's activity is on top.
   * onResume then applies it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void deferredTaskEvent(DeferredTaskBean event) {
    if (ImageUrlHelper.isTopActivity(getActivity().getLocalClassName(), getContext())) {
      deferredTask = event.getDeferredTask();
    }
  }

  /**
   * Behaves like showVideoList, but takes the page from the user-centre bean's note list.
   */
  @Override
  public void showUserCenter(UserCenterVideoBean bean, boolean isDown) {
    List<UserVideodetalBean> notelist = bean.getNotelist();
    if (isDown) {
      ContextHelper.getInstance(getContext()).clear();
      videoList = notelist;
      mSmartRefreshLayout.finishRefresh();
    } else {
      videoList.addAll(notelist);
      mSmartRefreshLayout.finishLoadMore();
    }
    if (EmptyUtils.isEmpty2(notelist)) {
      return;
    }
    if (mSuperShortVideoView != null) {
      mSuperShortVideoView.setVideoList(notelist, !isDown ? ShortVideoView.TYPE_APPEND : ShortVideoView.TYPE_REPLACE);
    }
    canLoadMore = true;
  }

  public final void showMoreDialog() {
    // The report dialog is built with the video id current at first open. Clearing it on dismiss
    // means the next open uses the id current at that time.
    if (moreDialog == null) {
      moreDialog = ReportDialog.newInstance(mSuperShortVideoView.getVideoId());
      moreDialog.setDismissListener(() -> moreDialog = null);
    }
    moreDialog.show(getChildFragmentManager(), moreDialog.getTag());
  }

  public void pauseVideo() {
    // Clearing canPlay keeps onResume from restarting playback while the product dialog is open. A
    // position of -1 means no video is selected, so there is nothing to pause.
    canPlay = false;
    if (mSuperShortVideoView.getPosition() != -1) {
      LogUtil.log("onPauseVideo----------");
      mSuperShortVideoView.pausePlay();
      mSuperShortVideoView.setIsShow(false);
    }
  }

  /**
   * 商品详情关闭监听
   */
  public final void resumeVideo() {
    // Calls startPlay at the current position rather than resumePlay, and re-enables playback in
    // onResume.
    canPlay = true;
    mSuperShortVideoView.setIsShow(true);
    mSuperShortVideoView.startPlay(mSuperShortVideoView.getPosition());
  }
}
