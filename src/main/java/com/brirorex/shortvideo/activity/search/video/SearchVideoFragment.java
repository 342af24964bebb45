/*
 * Shows video search results in a feed view and handles the actions users take on them. The
 * fragment keeps the keyword and page number. searchKeyword or a pull-down resets page to 1, a
 * pull-up increments it, and each asks the presenter for that page. The answer arrives in
 * showVideos, which ends the matching refresh or load-more gesture. Feed callbacks set in initData
 * route likes, follows, comments, sharing, profile and shop taps to the presenter, dialogs or
 * ARouter paths. Lifecycle methods and pausePlayback/resumePlayback keep playback in step, and
 * playOnResume lets an explicit pause survive onResume.
 */
package com.brirorex.shortvideo.activity.search.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;

import com.brirorex.baselib.bean.RoleModeBean;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.HomePageTitle;

import app.di2.ServiceModule;
import app.base2.LazyBaseFragment;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.comment.dialog.CommentDialog;
import app.dialog2.ShareDialog;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.videofeed.VideoSearchPresenter;
import app.shortvideo.videofeed.VideoSearchView;
import app.toast.ToastUtils2;

import java.io.Serializable;
import java.util.List;

public class SearchVideoFragment extends LazyBaseFragment<VideoSearchPresenter> implements VideoSearchView {
    @BindView(R.id.feed_ac_feed_view)
    FeedView feedView;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;

    /**
     * Search state read by every fetch: page starts at 1, and keyword stays null until
     * searchKeyword sets it.
     */
    private int page = 1;
    private String keyword = null;

    public String TAG = "SearchVideoFragment";
    private HomePageTitle homePageTitle;
    private CommentDialog commentDialog;
    public ShareDialog shareDialog;
    /**
     * Cleared by pausePlayback so onResume does not restart playback a caller paused; set again by
     * resumePlayback.
     */
    private boolean playOnResume = true;

    public static SearchVideoFragment newInstance(HomePageTitle homePageTitle) {
        SearchVideoFragment fragment = new SearchVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("HomePageTitle", homePageTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.short_video_search_fragment_layout;
    }

    @Override
    public void initView() {
        // Dagger injects the presenter here; every presenter call below depends on it.
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build().inject(this);
    }

    public HomePageTitle getHomePageTitle(){
        return homePageTitle;
    }

    public void pausePlayback() {
        this.playOnResume = false;
        if (this.feedView != null) {
            this.feedView.pause();
        }
    }

    public void resumePlayback() {
        this.playOnResume = true;
        if (this.feedView != null) {
            this.feedView.resume();
        }
    }

    @Override
    public void initData() {
        // Without arguments the setup still runs; with arguments whose title is empty, a toast is
        // shown and the method returns before the feed callback and share dialog are created.
        Bundle arguments = getArguments();
        if (arguments != null) {
            homePageTitle = arguments.getParcelable("HomePageTitle");
            if (EmptyUtils.isEmpty2(homePageTitle)) {
                ToastUtils2.show("参数不合法");
                return;
            }
        }
        this.feedView.setFeedViewCallBack(new app.shortvideo.videofeed.FeedView() {
            @Override
            public void showVideoList(List<UserVideodetalBean> types, int type) {
                // Opens the discover screen with the title, the current page and keyword, and the
                // list; the cast means the list must be a Serializable implementation or a
                // ClassCastException is thrown.
                RoleModeBean beanParam = new RoleModeBean(false, type, page, keyword);
                ARouter.getInstance().build("/shortvideo/activity/discover/activity").withParcelable("HomePageTitle", homePageTitle).withParcelable("RoleModeBean", beanParam).withSerializable("datas", (Serializable) types).navigation();
            }

            @Override
            public void onStartFullScreenPlay() {

            }

            @Override
            public void onStopFullScreenPlay() {

            }

            @Override
            public void onFollowClick(int position, String items,int shopid) {
                // Only a logged-in user can follow; shopid 0 sends "1" and any other value sends
                // "2".
                if (LoginGuard.getInstance().checkLogin(getActivity())) {
                    SearchVideoFragment.this.presenter.followUser(items, shopid == 0? "1" : "2");
                }
            }

            @Override
            public void onRefresh() { //下拉刷新
                // Pull-down always restarts from the first page.
                SearchVideoFragment.this.page = 1;
                SearchVideoFragment.this.presenter.searchVideos(keyword, page);
            }

            @Override
            public void onPlayerReset() {//上拉加载更多
                // Page is advanced before the request, so after page 1 the next fetch asks for
                // page 2.
                SearchVideoFragment.this.page++;
                SearchVideoFragment.this.presenter.searchVideos(keyword, page);
            }

            @Override
            public void onLocalVideoClick(String position, UserVideodetalBean.DetailBean shareId) {
                // The share link is the page url plus "&uid=" and the stored login uid, or an
                // empty string when the page url is empty; the preview image is a bitmap of the
                // whole feed view.
                shareDialog.setShareContent(position + AppUtil.getAppString(R.string.com_s352), shareId.getContent(), shareId.getCoverimg(),
                        EmptyUtils.isEmpty2(shareId.getPageurl())? "": (shareId.getPageurl() + "&uid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid")), BannerHelper.viewToBitmap(feedView));

                shareDialog.show2();
            }

            @Override
            public void onLikeClick(int currentPage, String videoId, int isLiked) {
                if (LoginGuard.getInstance().checkLogin(getActivity())) {
                    SearchVideoFragment.this.presenter.likeVideo(videoId,isLiked == 0 ? "1":"2");
                }
            }

            @Override
            public void onCommentClick(FeedListItemView view, int currentPage, String videoId, UserVideodetalBean.DetailBean data) {
                LogUtil.log(TAG, "onComment------"+videoId+"-----DetailBean----"+data.toString());
                // One dialog per opening: its callback clears commentDialog, so the next tap
                // builds a fresh one. A count of -1 leaves the bean and the label unchanged; any
                // other count is written to the bean and to the row's tv_comment text.
                if (commentDialog == null) {
                    commentDialog = CommentDialog.newInstance(videoId,data.getShopinfo(),data.getGoodslist());
                    commentDialog.setPositionCallback(commentCount -> {
                        commentDialog = null;
                        if (commentCount != -1) {
                            data.setCommentsnum(commentCount);
                            if (view != null) {
                                TextView viewById = view.findViewById(R.id.tv_comment);
                                if (EmptyUtils.isNotEmpty(viewById)) {
                                    viewById.setText(String.valueOf(commentCount));
                                }
                            }
                        }
                    });
                }
                // Keeps repeated taps from showing the same dialog instance twice.
                if (!commentDialog.isAdded() && !commentDialog.isVisible() && !commentDialog.isRemoving()) {
                    commentDialog.show(getChildFragmentManager(), commentDialog.getTag());
                }
            }

            @Override
            public void onUserHeadClick(int currentPage, String otheruid) {
                // Started for a result with request code 200 through the host activity.
                ARouter.getInstance().build("/shortvideo/activity/videomine").withString("figuid", otheruid).navigation(SearchVideoFragment.this.getActivity(), 200);
            }

            @Override
            public void onShopClick(String shoptype, String shopid) {
                // Every route except "6" and "8" gets the login interrupt callback; "2", "1,2" and
                // "2,1" share one route, and an unmatched type does nothing.
                LoginInterruptCallback callback = new LoginInterruptCallback();
                switch (shoptype) {
                    case "1"://外卖商家
                        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", shopid).navigation(getActivity(),callback);
                        break;
                    case "2":
                    case "1,2":
                    case "2,1":
                        ARouter.getInstance().build("/catering/activity/catechandet").withString("id", shopid).navigation(getActivity(),callback);
                        break;
                    case "4"://生活商铺
                        ARouter.getInstance().build("/homeservice/shophome").withString("id", shopid).navigation(getActivity(),callback);
                        break;
                    case "6"://商品
                        ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", shopid).navigation(getActivity());
                        break;
                    case "5"://商城
                        ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", shopid).navigation(getActivity(),callback);
                        break;
                    case "8"://酒店
                        ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", shopid).navigation();
                        break;

                }

            }
        });
        // keyword is null on first creation, so this initial search runs only if searchKeyword set
        // a keyword before initData.
        if (EmptyUtils.isNotEmpty(keyword)) {
            this.presenter.searchVideos(keyword, page);
        }


        shareDialog = new ShareDialog(getActivity());
        shareDialog.setOnDialogClickListener(this::onShareDialogClick);
    }

    private void onShareDialogClick() {
    }

    @Override
    public void onDestroyView() {
        // The feed's player is released before the superclass tears down the view.
        if (this.feedView != null) {
            this.feedView.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.feedView != null) {
            this.feedView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playOnResume && this.feedView != null) {
            this.feedView.resume();
        }
    }

    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        this.page = 1;
        // Before injection, the keyword and page are only stored; initData later searches with
        // them. Otherwise the feed is paused while the new results load.
        if (this.presenter != null) {
            this.presenter.searchVideos(keyword, 1);
            this.feedView.pause();
        }
    }

    @Override
    public void showVideos(List<UserVideodetalBean> list, boolean isRefresh) {

        // On a refresh, the pull-down ends and the loading animation is hidden. On a load-more,
        // the pull-up ends, and an empty page marks no more data; for example, an empty page 3
        // stops further pull-ups.
        this.feedView.addVideoList(list, isRefresh);
        if (isRefresh) {
            this.feedView.finishRefresh(true);
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.GONE);
        } else {
            this.feedView.finishLoadMore(true, EmptyUtils.isEmpty2(list));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

}
