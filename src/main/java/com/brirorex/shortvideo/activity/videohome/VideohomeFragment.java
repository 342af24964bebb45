/*
 * Runs the short-video home screen with two tabs: a followed-authors feed and a recommended feed
 * with a horizontal topic strip above a two-column note grid. Loads go through the injected
 * presenter, which calls back into the show* methods. The shared page counter, adCode and userId
 * fields carry paging and location state between the refresh listeners, the tab clicks and those
 * callbacks. onResume refreshes adCode and userId and starts loading. On the recommended tab the
 * order is recommend list, then note page 1, then more note pages on load-more.
 */
package com.brirorex.shortvideo.activity.videohome;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.common.bean.UserRecommendlistBean;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserfollowlistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.picker2.GridSpaceDecoration;
import app.picker2.SpaceItemDecoration;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.feed.FollowListAdapter;
import app.shortvideo.feed.NoteGridAdapter;
import app.shortvideo.feed.NoteListPresenter;
import app.shortvideo.feed.NoteListView;
import app.shortvideo.feed.TopicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频首页
 */
@Route(path = "/shortvideo/activity/videohome/fragment")
public class VideohomeFragment extends BaseFragment<NoteListPresenter> implements NoteListView {

    /**
     * Avatar in the title bar; onClick opens the user's own profile or the login screen, and both
     * list callbacks load the server's user logo into it.
     */
    @BindView(R2.id.img_grzx)
    public CircleImageView imgGrzx;


    @BindView(R2.id.img_title_right)
    public ImageView imgTitleRight;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;


    /**
     * Read from smartRefresh in initListeners; no other code in this class uses it.
     */
    public MyRefreshFooter refreshFooter;

    @BindView(R2.id.iv_back)
    public ImageView ivBack;

    /**
     * Next page to request, shared by both tabs. Each tab switch, pull-to-refresh or like result
     * resets it to 1, and every showFollowList or showNoteList call increments it, so the first
     * load-more after a refresh asks for page 2.
     */
    public int page = 1;
    /**
     * Area code sent with every list request. onResume sets it to the "cadcode" pref when that is
     * non-empty, otherwise to "adcode".
     */
    public String adCode = "";
    @BindView(R2.id.tv_title_gz)
    public TextView tvTitleGz;
    @BindView(R2.id.view_gz)
    public View viewGz;
    @BindView(R2.id.tv_title_tj)
    public TextView tvTitleTj;
    @BindView(R2.id.view_tj)
    public View viewTj;
    @BindView(R2.id.recycleView_gz)
    public RecyclerView recycleViewGz;
    @BindView(R2.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R2.id.linear_zhong)
    public LinearLayout linearZhong;

    @BindView(R2.id.recycleView_ht)
    public RecyclerView recycleViewHt;

    @BindView(R2.id.recycleView_tj)
    public RecyclerView recycleViewTj;

    @BindView(R2.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.smartRefresh_gz)
    public SmartRefreshLayout smartRefreshGz;

    /**
     * Last recommend response. Follow-item clicks, the avatar click and login result 10000 read
     * its share info, so they depend on showRecommendList having run.
     */
    public UserRecommendlistBean recommendBean;
    /**
     * Paging info from the latest note-list response. Both load-more listeners use it to decide
     * whether another page exists.
     */
    public UserNotelistBean.PagecontentBean pageContent;
    /**
     * Share info passed as "mSbean" to every detail screen opened from the topic strip and the
     * note grid.
     */
    public UserRecommendlistBean.SdshareinfoBean shareInfo;
    public TopicAdapter topicAdapter;
    public NoteGridAdapter noteAdapter;
    public FollowListAdapter followAdapter;
    /**
     * Id sent with recommend and note requests: the stored "uid" when logged in, otherwise "0"
     * (set in onResume).
     */
    public String userId = "";
    /**
     * Fixed note-list filter arguments; nothing in this class changes type or keyword.
     */
    public String type = "1";
    public String keyword = "";

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    /**
     * Backing lists the adapters were built with. Click handlers index into them by adapter
     * position, so each is kept in step with its adapter's data on every load.
     */
    public List<UserNotelistBean.NotelistBean> noteList = new ArrayList<>();
    public List<UserRecommendlistBean.TopiclistBean> topicList = new ArrayList<>();
    public List<UserfollowlistBean.FollowinfoBean.FollowlistBean> followList = new ArrayList<>();

    @BindView(R2.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R2.id.empty_qdl)
    public TextView emptyQdl;
    @BindView(R2.id.empty_text)
    public TextView emptyText;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.ll_main)
    public RelativeLayout llMain;
    @BindView(R2.id.ll_bottom_fb)
    public LinearLayout llBottomFb;

    /**
     * Kept so hidePopup can dismiss the publish menu from its item clicks.
     */
    public PopupWindow popupWindow;
    /**
     * True while the follow tab is selected. Defaults to false, so the screen opens on the
     * recommended tab, and onResume, showLikeResult and onActivityResult branch on it.
     */
    public boolean followTab;

    public VideohomeFragment() {
        new ArrayList<>();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void initViews2() {
        // Dagger injects the presenter here, before initListeners uses it in the refresh
        // listeners.
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build().inject(this);

    }

    @Override
    public void initListeners() {
        initToolbar(toolbar);

        // The title bar's back button is hidden on this home screen.
        ivBack.setVisibility(View.GONE);
        // Cast to the custom footer, so the layout must set a MyRefreshFooter on smartRefresh.
        refreshFooter = (MyRefreshFooter) smartRefresh.getRefreshFooter();

        // Paging for the follow tab. Load-more requests the page held in the page field, and
        // refresh restarts from page 1.
        smartRefreshGz.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    // Another page exists only while the server's total exceeds pages fetched
                    // times page size, e.g. num 45, page 2, pagesize 20 gives 45 > 40, so it
                    // loads. This reads pageContent, which only showNoteList assigns.
                    if (pageContent.getNum() > (pageContent.getPage() * pageContent.getPagesize())) {

                        presenter.loadFollowList(adCode, page + "");
                    }
                    // Stops the footer animation right away instead of waiting for the response.
                    // When no page is left, no load is started and the footer simply stops.
                    refreshLayout.finishLoadMore();
                } else {
                    // With no paging info yet, the footer switches to its no-more-data state.
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. showFollowList replaces the list rather than
                // appending when page is 1.
                page = 1;
                presenter.loadFollowList(adCode, page + "");
                // The header closes at once. setNoMoreData(false) re-enables load-more in case an
                // earlier load marked the end.
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        });
        // Same paging scheme for the recommended note grid, using the fixed type, keyword and
        // userId filters.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    // Same check as the follow tab: num 30, page 1, pagesize 20 gives 30 > 20, so
                    // page 2 is fetched; num 20 would stop.
                    if (pageContent.getNum() > (pageContent.getPage() * pageContent.getPagesize())) {

                        presenter.loadNoteList(adCode, page + "", type, keyword, userId);
                    }
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadNoteList(adCode, page + "", type, keyword ,userId);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        });

        // Adapters must exist before the first response arrives, because the show* callbacks use
        // them directly.
        initAdapters();
        updateTabState();
    }

    /**
     * Sets up the follow list, topic strip and note grid. Each adapter wraps the matching backing
     * list, and each click listener routes by the tapped child view's id.
     */
    public final void initAdapters() {
        recycleViewGz.setLayoutManager(new LinearLayoutManager(activity));

        followAdapter = new FollowListAdapter(followList);
        recycleViewGz.setAdapter(followAdapter);
        recycleViewGz.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8.0f)));
        followAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Tapping the card body opens a detail screen. Type "2" opens the video player
                // with fromtyle "2" for this feed; any other type opens the image-text detail.
                if (view.getId() == R.id.ll_item) {//点击图片进入

                    if ("2".equals(followList.get(position).getType())) {//视频类型
                        //去短视频详情
                        ARouter.getInstance().build("/shortvideo/activity/discover/activity")
                                .withString("detid", followList.get(position).getId())
                                .withSerializable("mSbean", recommendBean.getSdshareinfo())
                                .withString("fromtyle", "2")
                                .withString("fromcontent", "")

                                .navigation();
                    } else {
                        ARouter.getInstance().build("/shortvideo/activity/graphicdet")
                                .withString("detid", followList.get(position).getId())
                                .withSerializable("mSbean", recommendBean.getSdshareinfo())
                                .navigation();
                    }
                } else if (view.getId() == R.id.ll_name) {//点击头像、名字进入个人详情
                    // Name or avatar tap opens that author's profile, passing their uid as
                    // "figuid".
                    ARouter.getInstance().build("/shortvideo/activity/videomine")
                            .withString("figuid", followList.get(position).getUid())
                            .withSerializable("mSbean", recommendBean.getSdshareinfo())
                            .navigation();
                }
            }
        });

        // Topics scroll horizontally with 10dp gaps; a tap opens topic detail with the topic id as
        // "htid".
        topicAdapter = new TopicAdapter(topicList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewHt.setLayoutManager(layoutManager);
        recycleViewHt.setHasFixedSize(true);
        recycleViewHt.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(10.0f)));
        recycleViewHt.setAdapter(topicAdapter);

        topicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    //进入话题详情
                    ARouter.getInstance().build("/shortvideo/activity/topicdetail")
                            .withString("htid", topicList.get(position).getId())
                            .withSerializable("mSbean", shareInfo)
                            .navigation();

                }
            }
        });

        noteAdapter = new NoteGridAdapter(noteList);
        // Two-column staggered grid for notes with 4dp spacing.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Nested scrolling is off so the grid scrolls together with the enclosing NestedScrollView
        // and topic strip instead of on its own.
        recycleViewTj.setNestedScrollingEnabled(false);
        recycleViewTj.setLayoutManager(linearLayoutManager);
        recycleViewTj.addItemDecoration(new GridSpaceDecoration(AppUtil.dpToPx(4.0f)));
        recycleViewTj.setHasFixedSize(true);

        recycleViewTj.setAdapter(noteAdapter);

        noteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Play icon or cover tap: type "2" goes to the video player with fromtyle "1",
                // marking this grid as the source; other types go to image-text detail.
                if (view.getId() == R.id.img_bof || view.getId() == R.id.img_vertu) {

                    if ("2".equals(noteList.get(position).getType())) {//类型为2就是视频
                        //去短视频详情
                        ARouter.getInstance().build("/shortvideo/activity/discover/activity")
                                .withString("detid", noteList.get(position).getId())
                                .withSerializable("mSbean", shareInfo)
                                .withString("fromtyle", "1")
                                .withString("fromcontent", "")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/shortvideo/activity/graphicdet")
                                .withString("detid", noteList.get(position).getId())
                                .withSerializable("mSbean", shareInfo)
                                .navigation();
                    }


                } else if (view.getId() == R.id.img_fblogo || view.getId() == R.id.tv_fbname) {//进入个人中心

                    ARouter.getInstance().build("/shortvideo/activity/videomine")
                            .withString("figuid", noteList.get(position).getUid())
                            .withSerializable("mSbean", shareInfo)
                            .navigation();

                } else if (view.getId() == R.id.img_dztb) {

                    //点赞
                    if (LoginGuard.getInstance().checkLogin(activity)) {

                        // Toggles the like only after LoginGuard confirms a login. is_zan 0 sends
                        // action "1" (like), any other value sends "2". showLikeResult then
                        // reloads page 1 to show the new state.
                        if (noteList.get(position).getIs_zan() == 0) {
                            presenter.likeNote(noteList.get(position).getId(), "1");
                        } else {
                            presenter.likeNote(noteList.get(position).getId(), "2");
                        }

                    }


                }

            }
        });
    }


    @Override
    public void hideLoading() {
        dismissProgress();
    }


    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_videohome;
    }


    /**
     * One handler for the title-bar views, the publish bar and the empty-state login button,
     * dispatched by view id.
     */
    @OnClick({R2.id.img_grzx,R2.id.tv_title_gz,R2.id.tv_title_tj, R2.id.img_title_right, R2.id.ll_bottom_fb, R2.id.empty_qdl})
    public void onClick(View view) {

        if (view.getId() == R.id.img_grzx) {
            // Logged in: open the user's own profile. Otherwise login opens with request code
            // 10000, and onActivityResult opens the profile when it returns logged in.
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                ARouter.getInstance().build("/shortvideo/activity/videomine")
                        .withString("figuid", userId)
                        .withSerializable("mSbean", recommendBean.getSdshareinfo())
                        .navigation();

            } else {
                ARouter.getInstance().build("/login/login").navigation(activity,10000);
            }
        }else if (view.getId() == R.id.tv_title_gz) {
            // Follow tab: highlight it, swap the visible refresh layout and mark followTab. The
            // follow feed loads only when logged in; otherwise the empty login prompt replaces the
            // list and the publish bar is hidden.
            page = 1;
            viewGz.setVisibility(View.VISIBLE);
            viewTj.setVisibility(View.INVISIBLE);
            smartRefreshGz.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);

            tvTitleGz.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitleTj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            followTab = true;
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                llEmpty.setVisibility(View.GONE);
                smartRefreshGz.setVisibility(View.VISIBLE);
                llBottomFb.setVisibility(View.VISIBLE);
                page = 1;
                presenter.loadFollowList(adCode, page + "");
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                smartRefreshGz.setVisibility(View.GONE);
                llBottomFb.setVisibility(View.GONE);
            }


        } else if (view.getId() == R.id.tv_title_tj) {
            // Recommended tab needs no login. It hides the empty prompt and reloads note page 1
            // directly, without refreshing the topic strip.
            page = 1;
            followTab = false;
            viewGz.setVisibility(View.INVISIBLE);
            viewTj.setVisibility(View.VISIBLE);
            smartRefreshGz.setVisibility(View.GONE);
            smartRefresh.setVisibility(View.VISIBLE);
            tvTitleGz.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitleTj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            llEmpty.setVisibility(View.GONE);
            llBottomFb.setVisibility(View.VISIBLE);
             presenter.loadNoteList(adCode, page + "", type, keyword ,userId);

        } else if (view.getId() == R.id.img_title_right) {
            ARouter.getInstance().build("/shortvideo/activity/videosearch").navigation();

        } else if (view.getId() == R.id.ll_bottom_fb) {

            // Opens the bottom menu for choosing picture-text or video publishing.
            showPublishPopup();

        } else if (view.getId() == R.id.empty_qdl) {
            // Request code 1001 tells onActivityResult to rebuild the currently selected tab after
            // login.
            ARouter.getInstance().build("/login/login").navigation(activity, 1001);

        }
    }

    /**
     * Runs on every return to the screen, so location and login changes made elsewhere are picked
     * up before reloading.
     */
    @Override
    public void onResume() {
        super.onResume();
        adCode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");


        // A logged-out user is sent as "0" so recommend and note requests still have an id.
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        }else{
            userId = "0";
        }

        // The follow tab reloads with the current page value and only when logged in. The
        // recommended tab always starts from the recommend list, which then starts the note load.
        if (followTab) {
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                presenter.loadFollowList(adCode, page + "");
            }
        } else {
            presenter.loadRecommendList(adCode, userId);
        }


    }

    /**
     * Saves share info for navigation, refreshes topics, loads note page 1 and shows the user's
     * logo in the avatar. An empty topic list leaves the previously shown topics in place.
     */
    @Override
    public void showRecommendList(UserRecommendlistBean data) {
        recommendBean = data;
        shareInfo = data.getSdshareinfo();

        if (data.getTopiclist().size() > 0) {
            topicList.clear();
            topicList.addAll(data.getTopiclist());
            topicAdapter.setNewData(topicList);
        }

        // Note loading starts here rather than in onResume, so shareInfo is already set when note
        // items are tapped.
        page =1;
        presenter.loadNoteList(adCode, page + "", type, keyword ,userId);

        // The placeholder shows while loading; the error image covers both failed and null logo
        // URLs.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(activity).load(data.getUserlogo()).apply(requestOptions).into(imgGrzx);


    }

    /**
     * Applies a page of the follow feed and refreshes the avatar. It does not touch pageContent.
     */
    @Override
    public void showFollowList(UserfollowlistBean data) {
        data.getFollowinfo().getPagecontent();

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);

        Glide.with(activity).load(data.getUserlogo()).apply(requestOptions).into(imgGrzx);


        List<UserfollowlistBean.FollowinfoBean.FollowlistBean> newdata = data.getFollowinfo().getFollowlist();

        // A null list counts as empty, so page 1 with no data clears the adapter and the empty
        // view shows.
        int size = newdata == null ? 0 : newdata.size();

        // The empty view is created once and reused on later loads.
        if (followAdapter.getEmptyView() == null) {
            followAdapter.setEmptyView(createFollowEmptyView());
        }


        // Page 1 replaces the list, later pages append. The backing list and adapter get the same
        // items so position lookups in the click handlers stay valid.
        if (page == 1) {
            if (size < 1) {
                followAdapter.setNewData(null);
            } else {
                followList.clear();
                followList.addAll(newdata);
                followAdapter.setNewData(newdata);
            }
        } else {
            followList.addAll(newdata);
            followAdapter.addData(newdata);
        }
        // Advances after every response, empty pages included; e.g. after page 1 arrives the next
        // load-more asks for page 2.
        page++;


    }

    /**
     * Same replace-or-append handling for the note grid, and it also stores the paging info the
     * load-more listeners check.
     */
    @Override
    public void showNoteList(UserNotelistBean data) {
        pageContent = data.getPagecontent();


        List<UserNotelistBean.NotelistBean> newdata = data.getNotelist();

        int size = newdata == null ? 0 : newdata.size();

        if (noteAdapter.getEmptyView() == null) {
            noteAdapter.setEmptyView(createTopicEmptyView());
        }


        // A later page that comes back empty or null still reaches addAll here, because only page
        // 1 has the size check.
        if (page == 1) {
            if (size < 1) {
                noteAdapter.setNewData(null);
            } else {
                noteList.clear();
                noteList.addAll(newdata);
                noteAdapter.setNewData(newdata);
            }
        } else {
            noteList.addAll(newdata);
            noteAdapter.addData(newdata);
        }
        page++;

    }

    /**
     * Called after a like or unlike succeeds. The current tab reloads from page 1 so the like
     * state and counts come from the server.
     */
    @Override
    public void showLikeResult(DzScBean data) {
        if (followTab) {
            page = 1;
            presenter.loadFollowList(adCode, page + "");
        } else {
            page = 1;
             presenter.loadNoteList(adCode,  page + "", type, keyword, userId);
        }
    }

    /**
     * Empty view for the note grid, inflated against the grid without attaching because the
     * adapter adds it itself.
     */
    public final View createTopicEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleViewTj, false);

        TextView emptyText = (TextView) view.findViewById(R.id.empty_text);

        emptyText.setText(AppUtil.getString2(activity,R.string.s63));

        return view;
    }

    /**
     * Same empty layout and text as the note grid, but inflated against the follow list.
     */
    public final View createFollowEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleViewGz, false);

        TextView emptyText = (TextView) view.findViewById(R.id.empty_text);

        emptyText.setText(AppUtil.getString2(activity,R.string.s63));

        return view;
    }

    /**
     * Handles the two login request codes used by this screen: 1001 from the empty-state button
     * and 10000 from the avatar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a 1001 login the selected tab's list is shown and reloaded from page 1. Still
        // logged out, the login prompt stays and the publish bar remains hidden.
        if (requestCode == 1001) {
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                llEmpty.setVisibility(View.GONE);
                llBottomFb.setVisibility(View.VISIBLE);
                if (followTab) {
                    smartRefreshGz.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);

                    page = 1;
                    presenter.loadFollowList(adCode, page + "");
                } else {
                    smartRefresh.setVisibility(View.VISIBLE);
                    smartRefreshGz.setVisibility(View.GONE);

                    page = 1;
                    presenter.loadNoteList(adCode, page + "", type, keyword ,userId);
                }

            } else {
                llEmpty.setVisibility(View.VISIBLE);
                if (followTab) {
                    smartRefreshGz.setVisibility(View.GONE);
                } else {
                    smartRefresh.setVisibility(View.GONE);
                }

                llBottomFb.setVisibility(View.GONE);
            }
        }else if (requestCode == 10000) {

            // A 10000 login continues to the user's own profile with the new uid. Returning
            // without a login does nothing.
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {

                userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");

                ARouter.getInstance().build("/shortvideo/activity/videomine")
                        .withString("figuid", userId)
                        .withSerializable("mSbean", recommendBean.getSdshareinfo())
                        .navigation();
            }

        }

    }


    /*
     *
     * 发布笔记
     * */
    public final void showPublishPopup() {
        // Builds and shows the publish menu at full width along the bottom of llMain, dimming the
        // window while it is open.
        View view = LayoutInflater.from(activity).inflate(R.layout.stvideo_popwindow_fulx, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //进入图文发布
        LinearLayout llTwan = (LinearLayout) view.findViewById(R.id.ll_twan);
        //进入短视频发布
        LinearLayout llSpan = (LinearLayout) view.findViewById(R.id.ll_span);


        TextView tvCancel = (TextView) view.findViewById(R.id.tv_pow_qx);

        // Both options route to the publish screen with type "tup" or "video" through
        // LoginInterruptCallback, then close the menu.
        llTwan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/shortvideo/activity/publish")
                        .withString("type", "tup")
                        .navigation(activity, new LoginInterruptCallback());

                hidePopup();
            }
        });


        llSpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ARouter.getInstance().build("/shortvideo/activity/publish")
                        .withString("type", "video")
                        .navigation(activity, new LoginInterruptCallback());

                hidePopup();
            }
        });


        // Focusable with a transparent background, so the popup takes touches and key events.
        // Outside touch is turned off, so tapping outside does not close it.
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);


        popupWindow.setTouchable(true);
        // Dims the host window to 60% while the menu is shown.
        setWindowAlpha(0.6f);


        popupWindow.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        //点击取消关闭popwindow
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidePopup();
            }
        });

        // Restores full opacity however the popup is dismissed, including the back key; hidePopup
        // also resets it before dismissing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /*
     *
     * 关闭popup
     * */
    public final void hidePopup() {
        // Does nothing when no popup was created or it is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            setWindowAlpha(1f);
            popupWindow.dismiss();

        }
    }

    /**
     * Changes the whole activity window's alpha, so every screen sharing this activity is affected
     * until it is set back to 1.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;//设置透明度
        // FLAG_DIM_BEHIND is added on every call and never cleared here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Applies the followTab state to the tab views without loading data. initListeners calls it
     * once after the adapters exist, and it mirrors the tab-click branches of onClick.
     */
    public final void updateTabState() {
        if (followTab) {
            page = 1;
            viewGz.setVisibility(View.VISIBLE);
            viewTj.setVisibility(View.INVISIBLE);
            smartRefreshGz.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);

            tvTitleGz.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitleTj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            followTab = true;
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                llEmpty.setVisibility(View.GONE);
                smartRefreshGz.setVisibility(View.VISIBLE);
                llBottomFb.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                smartRefreshGz.setVisibility(View.GONE);
                llBottomFb.setVisibility(View.GONE);
            }
        } else {
            page = 1;
            viewGz.setVisibility(View.INVISIBLE);
            viewTj.setVisibility(View.VISIBLE);
            smartRefreshGz.setVisibility(View.GONE);
            smartRefresh.setVisibility(View.VISIBLE);
            tvTitleGz.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitleTj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            llEmpty.setVisibility(View.GONE);
            llBottomFb.setVisibility(View.VISIBLE);
        }
    }
}
