/*
 * Shows a two-tab short-video home screen: a recommend tab with a horizontal topic strip and a
 * two-column note grid, and a follow tab with a paged follow feed. Data flows from the injected
 * NoteListPresenter into the NoteListView callbacks showRecommendList, showNoteList,
 * showFollowList and showLikeResult. Those callbacks fill lists that the click handlers later
 * index by adapter position. Both tabs share one page cursor, pageIndex, which every reload sets
 * to 1 and every list response advances by one. onResume starts loading for the visible tab, and
 * on the recommend tab the recommend response then requests the first note page. Login state is
 * read from the login PrefsStore each time it matters, and login results come back through
 * onActivityResult.
 */
package com.brirorex.shortvideo.activity.videohome;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.common.bean.UserRecommendlistBean;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserfollowlistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import app.picker2.SpaceItemDecoration;
import app.picker2.SpaceItemDecoration2;
import app.dialog2.GoodsShareDialog;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.feed.FollowListAdapter;
import app.shortvideo.feed.NoteGridAdapter;
import app.shortvideo.feed.NoteListPresenter;
import app.shortvideo.feed.NoteListView;
import app.shortvideo.feed.TopicAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shortvideo/activity/videohome")
public class VideohomeActivity extends BaseActivity<NoteListPresenter> implements NoteListView {
    /**
     * Next page to request, shared by both tabs. Every reload sets it to 1, and showNoteList and
     * showFollowList add one after each response, even an empty one, so after the first page it is
     * 2.
     */
    private int pageIndex = 1;//页码
    /**
     * Read in init from the login store key cadcode, falling back to adcode, and passed to every
     * presenter load call.
     */
    private String adCode = "";//地区编号
    /**
     * Holds the stored uid when the login store's islogin flag is true, otherwise "0";
     * onActivityResult refreshes it after a login.
     */
    private String userId = "";//用户id
    /**
     * sortType and keyword are sent unchanged with each loadNoteList call; nothing in this class
     * changes them.
     */
    private String sortType = "1";
    private String keyword = "";
    /**
     * The publish-choice popup. showPopwindowall creates a new one on each open, and
     * hideFilterPopup and the back key check it for null before use.
     */
    private PopupWindow mPopupwindow;
    private List<UserNotelistBean.NotelistBean> notelist = new ArrayList<>();

    @BindView(R.id.to_bar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_gz)
    TextView tvTitleGz;
    @BindView(R.id.tv_title_tj)
    TextView tvTitleTj;
    @BindView(R.id.img_grzx)
    CircleImageView imgGrzx;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_gz)
    View viewGz;
    @BindView(R.id.view_tj)
    View viewTj;

    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_qdl)
    TextView emptyQdl;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.linear_zhong)
    LinearLayout linearZhong;
    @BindView(R.id.recycle_view_ht)
    RecyclerView recycleViewHt;
    @BindView(R.id.recycle_view_tj)
    RecyclerView recycleViewTj;//推荐
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycle_view_gz)
    RecyclerView recycleViewGz;//关注
    @BindView(R.id.smart_refresh_gz)
    SmartRefreshLayout smartRefreshGz;//关注
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    /**
     * Set only in showRecommendList. The follow-list share click uses its share info (mSbean) and
     * does nothing until that response has arrived.
     */
    private UserRecommendlistBean recommendBean;
    /**
     * Paging info from the latest note response; it is null until the first showNoteList, and
     * while it is null the load-more handler stops paging.
     */
    private UserNotelistBean.PagecontentBean pagecontentBean;
    /**
     * Adapter of the recommend grid, created in setlistdata. showNoteList dereferences it, so
     * setlistdata must run before any note response arrives.
     */
    private NoteGridAdapter noteAdapter;
    /**
     * Adapter of the horizontal topic strip, bound to topiclist.
     */
    private TopicAdapter mAdapter;
    /**
     * Topics from the latest recommend response; they are replaced only when that response has at
     * least one topic.
     */
    private List<UserRecommendlistBean.TopiclistBean> topiclist = new ArrayList<>();
    /**
     * Items of the recommend grid in adapter order. The grid's click handlers index it with the
     * adapter position, so showNoteList changes it in step with each setNewData and addData.
     */
    private List<UserNotelistBean.NotelistBean> reclist = new ArrayList<>();
    /**
     * Null until showRecommendList runs; the content routes below pass it as the mSbean extra
     * whatever its value at tap time.
     */
    private UserRecommendlistBean.SdshareinfoBean mSbean;//分享内容，点击时带过去
    /**
     * Adapter of the follow feed; showFollowList dereferences it, so it must also exist before the
     * first follow response.
     */
    private FollowListAdapter followlistAdapter;
    /**
     * Follow feed items in adapter order, indexed by position in the follow click handlers.
     */
    private List<UserfollowlistBean.FollowinfoBean.FollowlistBean> followlist = new ArrayList<>();
    /**
     * Created once in init and reused for every share tap in the follow feed.
     */
    private GoodsShareDialog shareDialog;
    private MyRefreshFooter refreshFooter;
    /**
     * True while the follow tab is selected. It starts from the intent extra and decides what
     * onResume, showLikeResult and onActivityResult reload.
     */
    private boolean isFollowTab = false;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ll_bottom_fb)
    LinearLayout llBottomFb;

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // activity, then injects into this instance.
        DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
        builder.setAppModule(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * Sets up state, adapters and tab views; loading starts from onResume and the tab taps.
     */
    @Override
    public void init() {
        setStateBarWhite(toolbar);
        // A missing shopgood extra reads as false, so the screen opens on the recommend tab.
        isFollowTab = getIntent().getBooleanExtra("shopgood", false);
        ivBack.setVisibility(View.VISIBLE);
        adCode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        // When cadcode is stored empty, the plain adcode key is used instead.
        if (EmptyUtils.isEmpty2(adCode)) {
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        }
        shareDialog = new GoodsShareDialog(VideohomeActivity.this);
        // A logged-out user is sent as uid "0" in note and recommend requests.
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            userId = "0";
        }
        refreshFooter = (MyRefreshFooter) smartRefresh.getRefreshFooter();
        // Follow feed paging: load more asks for the current pageIndex, and refresh first resets
        // it to 1. Both end the header or footer animation at once instead of waiting for the
        // response.
        smartRefreshGz.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next follow page at the current cursor.
                presenter.loadFollowList(adCode, pageIndex + "");
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadFollowList(adCode, pageIndex + "");
                refreshLayout.finishRefresh();
                // Clears any earlier no-more-data state so load more works again after a refresh.
                refreshLayout.setNoMoreData(false);
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without paging info, no more pages are requested and the footer switches to its
                // no-more-data state.
                if (null != pagecontentBean) {
                    // Loads more only while the total count exceeds the items already covered. For
                    // example, num 45, page 2 and pagesize 20 gives 45 > 40, so page pageIndex is
                    // requested; with num 40 no request is made and only the footer animation
                    // ends.
                    if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                        presenter.loadNoteList(adCode, pageIndex + "", sortType, keyword, userId);
                    }
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so showNoteList replaces the grid instead of
                // appending to it.
                pageIndex = 1;
                presenter.loadNoteList(adCode, pageIndex + "", sortType, keyword, userId);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        });
        // The adapters must exist before the tab state is set and before any presenter response
        // arrives.
        setlistdata();
        // Opening on the follow tab gives the same view state as tapping the follow title, but
        // sends no request here; onResume loads the feed for a logged-in user.
        if (isFollowTab) {
            pageIndex = 1;
            viewGz.setVisibility(View.VISIBLE);
            viewTj.setVisibility(View.INVISIBLE);
            smartRefreshGz.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
            tvTitleGz.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitleTj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            isFollowTab = true;
            // When logged out, the follow feed stays hidden behind the empty view, whose button
            // opens login with request code 1001.
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                llEmpty.setVisibility(View.GONE);
                smartRefreshGz.setVisibility(View.VISIBLE);
                llBottomFb.setVisibility(View.VISIBLE);
                pageIndex = 1;
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                smartRefreshGz.setVisibility(View.GONE);
                llBottomFb.setVisibility(View.GONE);
            }

        } else {
            // On the recommend tab the grid shows and the empty view is hidden whether or not the
            // user is logged in.
            pageIndex = 1;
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

    /**
     * ButterKnife routes taps on these seven views here, and each case handles one id.
     */
    @OnClick({R.id.iv_back, R.id.img_grzx, R.id.tv_title_gz, R.id.tv_title_tj, R.id.img_title_right, R.id.ll_bottom_fb, R.id.empty_qdl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_grzx:
                // When logged in, the avatar opens the user's own page with userId. Otherwise
                // login opens with request code 10000, so onActivityResult can continue to that
                // page.
                if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                    ARouter.getInstance().build("/shortvideo/activity/videomine")
                            .withString("figuid", userId)
                            .withSerializable("mSbean", mSbean)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/login/login").navigation(this, 10000);
                }
                break;
            // Switching to follow resets the shared cursor to 1 so the first follow response
            // replaces the feed.
            case R.id.tv_title_gz:
                pageIndex = 1;
                viewGz.setVisibility(View.VISIBLE);
                viewTj.setVisibility(View.INVISIBLE);
                smartRefreshGz.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
                tvTitleGz.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitleTj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                isFollowTab = true;
                if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                    llEmpty.setVisibility(View.GONE);
                    smartRefreshGz.setVisibility(View.VISIBLE);
                    llBottomFb.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                    // The feed is requested only when logged in; logged out, the empty view stays
                    // up with its login button.
                    presenter.loadFollowList(adCode, pageIndex + "");
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    smartRefreshGz.setVisibility(View.GONE);
                    llBottomFb.setVisibility(View.GONE);
                }
                break;
            // Switching to recommend reloads the grid from page 1 but not the topic strip, which
            // only showRecommendList fills.
            case R.id.tv_title_tj:
                pageIndex = 1;
                isFollowTab = false;
                viewGz.setVisibility(View.INVISIBLE);
                viewTj.setVisibility(View.VISIBLE);
                smartRefreshGz.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                tvTitleGz.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTitleTj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                llEmpty.setVisibility(View.GONE);
                llBottomFb.setVisibility(View.VISIBLE);
                presenter.loadNoteList(adCode, pageIndex + "", sortType, keyword, userId);
                break;
            case R.id.img_title_right:
                ARouter.getInstance().build("/shortvideo/activity/videosearch").navigation();
                break;
            case R.id.ll_bottom_fb:
                showPopwindowall();
                break;
            case R.id.empty_qdl:
                // Request code 1001 lets onActivityResult restore the visible tab after login.
                ARouter.getInstance().build("/login/login").navigation(this, 1001);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_videohome;
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void onEmptyRefresh() {

    }

    /**
     * Both request codes read the login flag, not resultCode, so a login screen closed without
     * logging in leaves the logged-out state in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 comes from the empty-view login button. After a login, userId is refreshed and
        // the visible tab reloads from page 1. Without a login, the empty view covers the visible
        // tab's list and the publish bar is hidden.
        if (requestCode == 1001) {
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
                llEmpty.setVisibility(View.GONE);
                llBottomFb.setVisibility(View.VISIBLE);
                if (isFollowTab) {
                    smartRefreshGz.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                    pageIndex = 1;
                    presenter.loadFollowList(adCode, pageIndex + "");
                } else {
                    smartRefresh.setVisibility(View.VISIBLE);
                    smartRefreshGz.setVisibility(View.GONE);
                    pageIndex = 1;
                    presenter.loadNoteList(adCode, pageIndex + "", sortType, keyword, userId);
                }
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                if (isFollowTab) {
                    smartRefreshGz.setVisibility(View.GONE);
                } else {
                    smartRefresh.setVisibility(View.GONE);
                }
                llBottomFb.setVisibility(View.GONE);
            }
        } else if (requestCode == 10000) {
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
                ARouter.getInstance().build("/shortvideo/activity/videomine")
                        .withString("figuid", userId)
                        .withSerializable("mSbean", mSbean)
                        .navigation();
            }
        }
    }

    /**
     * Stores the share info, swaps in the topics, then requests page 1 of the grid, so in this
     * path the grid always loads after the recommend data.
     */
    @Override
    public void showRecommendList(UserRecommendlistBean bean) {
        recommendBean = bean;
        mSbean = recommendBean.getSdshareinfo();
        // An empty topic list keeps the topics already shown.
        if (bean.getTopiclist().size() > 0) {
            topiclist.clear();
            topiclist.addAll(bean.getTopiclist());
            mAdapter.setNewData(topiclist);
        }
        pageIndex = 1;
        presenter.loadNoteList(adCode, pageIndex + "", sortType, keyword, userId);

        // Glide shows the placeholder while loading, and the error image when the load fails or
        // the logo is null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this).load(bean.getUserlogo()).apply(options).into(imgGrzx);
    }

    /**
     * After a like call the current tab reloads from page 1, so the item's new state comes from
     * the server instead of a local change.
     */
    @Override
    public void showLikeResult(DzScBean bean) {
        showToast2(bean.getMsg());
        if (isFollowTab) {//关注列表
            pageIndex = 1;
            presenter.loadFollowList(adCode, pageIndex + "");
        } else {
            pageIndex = 1;
            presenter.loadNoteList(adCode, pageIndex + "", sortType, keyword, userId);
        }
    }

    /**
     * Fills the follow feed with the same replace-or-append rule as showNoteList, and also updates
     * the avatar from this response.
     */
    @Override
    public void showFollowList(UserfollowlistBean bean) {
        bean.getFollowinfo().getPagecontent();

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this).load(bean.getUserlogo()).apply(options).into(imgGrzx);

        List<UserfollowlistBean.FollowinfoBean.FollowlistBean> mBeanlist = bean.getFollowinfo().getFollowlist();
        // A null list counts as zero items.
        int num = mBeanlist == null ? 0 : mBeanlist.size();
        // The empty view is attached once, on the first response, and the adapter shows it
        // whenever its data is empty.
        if (followlistAdapter.getEmptyView() == null) {
            followlistAdapter.setEmptyView(creatempty2());
        }
        // On page 1 the feed is replaced: no items gives setNewData(null) and the empty view,
        // otherwise followlist and the adapter both take the new items. Later pages append only
        // non-empty results.
        if (pageIndex == 1) {
            if (num < 1) {
                followlistAdapter.setNewData(null);
            } else {
                followlist.clear();
                followlist.addAll(mBeanlist);
                followlistAdapter.setNewData(mBeanlist);
            }
        } else if (num > 0) {
            followlist.addAll(mBeanlist);
            followlistAdapter.addData(mBeanlist);
        }
        // Advances even when nothing was added. For example, a page 1 with 10 items leaves
        // pageIndex at 2; an empty page 2 then leaves the feed at 10 items and pageIndex at 3.
        pageIndex = pageIndex + 1;

    }

    /**
     * Uses the same rule for the recommend grid, and also keeps the response's paging info for the
     * load-more check.
     */
    @Override
    public void showNoteList(UserNotelistBean bean) {
        pagecontentBean = bean.getPagecontent();

        List<UserNotelistBean.NotelistBean> mBeanlist = bean.getNotelist();
        int num = mBeanlist == null ? 0 : mBeanlist.size();
        if (noteAdapter.getEmptyView() == null) {
            noteAdapter.setEmptyView(creatempty());
        }
        // Page 1 replaces both the grid and reclist; later non-empty pages append to both, so
        // reclist positions match the adapter.
        if (pageIndex == 1) {
            if (num < 1) {
                noteAdapter.setNewData(null);
            } else {
                reclist.clear();
                reclist.addAll(mBeanlist);
                noteAdapter.setNewData(mBeanlist);
            }
        } else if (num > 0) {
            reclist.addAll(mBeanlist);
            noteAdapter.addData(mBeanlist);
        }
        // Advances every time, so the next load more asks for the following page.
        pageIndex = pageIndex + 1;
    }


    /**
     * Builds the three lists and their click handlers once. The handlers read followlist,
     * topiclist and reclist at tap time, so they follow whatever the latest responses put there.
     */
    private void setlistdata() {
        //关注列表
        recycleViewGz.setLayoutManager(new LinearLayoutManager(this));
        followlistAdapter = new FollowListAdapter(followlist);
        recycleViewGz.setAdapter(followlistAdapter);
        recycleViewGz.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(8f)));
        // Each child view of a follow card leads to its own target; the content and author routes
        // carry mSbean, while the shop routes do not.
        followlistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    // Type "2" opens the activity detail page with fromtyle "2"; the grid below
                    // sends "1" on the same route. Any other type opens the graphic detail page.
                    if ("2".equals(followlist.get(position).getType())) {//活动
                        ARouter.getInstance().build("/shortvideo/activity/discover/activity")
                                .withString("detid", followlist.get(position).getId())
                                .withSerializable("mSbean", mSbean)
                                .withString("fromtyle", "2")
                                .withString("fromcontent", "")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/shortvideo/activity/graphicdet")
                                .withString("detid", followlist.get(position).getId())
                                .withSerializable("mSbean", mSbean)
                                .navigation();
                    }
                } else if (view.getId() == R.id.ll_name) {
                    ARouter.getInstance().build("/shortvideo/activity/videomine")
                            .withString("figuid", followlist.get(position).getUid())
                            .withSerializable("mSbean", mSbean)
                            .navigation();
                } else if (view.getId() == R.id.tv_ht) {
                    ARouter.getInstance().build("/shortvideo/activity/topicdetail")
                            .withString("htid", followlist.get(position).getTopicid())
                            .withSerializable("mSbean", mSbean)
                            .navigation();
                } else if (view.getId() == R.id.ll_fx && mSbean != null) {
                    // The share text and image come from the recommend share info; the last
                    // argument is a capture of llMain.
                    shareDialog.setShareData(mSbean.getTitle(),
                            mSbean.getContent(),
                            mSbean.getImg(),
                            "", BannerHelper.viewToBitmap(llMain));
                    shareDialog.show3();
                } else if (view.getId() == R.id.img_dz) {
                    // A like needs a login through LoginGuard. The action sent is "1" when is_zan
                    // is 0 and "2" otherwise, and showLikeResult then reloads the feed.
                    if (LoginGuard.getInstance().checkLogin(VideohomeActivity.this)) {
                        if (followlist.get(position).getIs_zan() == 0) {
                            presenter.likeNote(followlist.get(position).getId(), "1");
                        } else {
                            presenter.likeNote(followlist.get(position).getId(), "2");
                        }
                    }
                } else if (view.getId() == R.id.ll_dpname) {
                    // The shop route depends on shoptype, and an unmatched shoptype does nothing.
                    // Some routes pass a LoginInterruptCallback and others navigate without one.
                    switch (followlist.get(position).getShoptype()) {
                        case "2"://餐饮
                            ARouter.getInstance().build("/catering/activity/catechandet").withString("id", followlist.get(position).getShopid())
                                    .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                            break;
                        case "8"://酒店
                            ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", followlist.get(position).getShopid()).navigation();
                            break;
                        case "6"://好店
                            ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", followlist.get(position).getShopid()).navigation(VideohomeActivity.this);
                            break;
                        case "5"://商城
                            ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", followlist.get(position).getShopid())
                                    .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                            break;
                        case "1"://外卖
                            ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", followlist.get(position).getShopid())
                                    .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                            break;
                        case "4"://到家服务
                            ARouter.getInstance().build("/homeservice/shophome").withString("id", followlist.get(position).getShopid()).navigation();
                            break;
                    }
                }
            }
        });
        // A goods tap reports prepos, the card's position in followlist, and pos, the index within
        // that card's goods list.
        followlistAdapter.setOnFollowItemClickListener(new FollowListAdapter.OnFollowItemClickListener() {
            @Override
            public void onGoodsClick(int prepos, int pos, String from) {
                // Cases "2", "6", "8" and the default open the merchandise detail route with the
                // goods' grouponid and shoptype "6"; cases "1", "4" and "5" use the goods id.
                switch (followlist.get(prepos).getShoptype()) {
                    case "1"://外卖
                        ARouter.getInstance().build("/takeout/activity/takeoutshop") //外卖商家详情
                                .withString("shopid", followlist.get(prepos).getShopid())
                                .withString("goodsid", followlist.get(prepos).getGoodslist().get(pos).getId())
                                .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                        break;
                    case "2"://餐饮
                        ARouter.getInstance().build("/common/order/mergooddetails")
                                .withString("id", followlist.get(prepos).getGoodslist().get(pos).getGrouponid())
                                .withString("shoptype", "6")
                                .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                        break;
                    case "4"://到家服务
                        ARouter.getInstance().build("/homeservice/servicedetail").withString("id", followlist.get(prepos).getGoodslist().get(pos).getId())//服务商品详情
                                .withString("shoptype", "6")
                                .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                        break;
                    case "5"://商城
                        ARouter.getInstance().build("/mall/main/goodsdetail")
                                .withString("id", followlist.get(prepos).getGoodslist().get(pos).getId())
                                .navigation();
                        break;
                    case "6"://好店
                        ARouter.getInstance().build("/common/order/mergooddetails")
                                .withString("id", followlist.get(prepos).getGoodslist().get(pos).getGrouponid())
                                .withString("shoptype", "6")
                                .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                        break;
                    case "8"://酒店
                        ARouter.getInstance().build("/common/order/mergooddetails")
                                .withString("id", followlist.get(prepos).getGoodslist().get(pos).getGrouponid())
                                .withString("shoptype", "6")
                                .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                        break;
                    default:
                        ARouter.getInstance().build("/common/order/mergooddetails")
                                .withString("id", followlist.get(prepos).getGoodslist().get(pos).getGrouponid())
                                .withString("shoptype", "6")
                                .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                        break;
                }

            }
        });


        //话题列表
        mAdapter = new TopicAdapter(topiclist);
        // Horizontal strip with 10 dp spacing. Fixed size tells RecyclerView that content changes
        // do not resize it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(VideohomeActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewHt.setLayoutManager(mLayoutManager);
        recycleViewHt.setHasFixedSize(true);
        recycleViewHt.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(10f)));
        recycleViewHt.setAdapter(mAdapter);
        // A topic tap opens its detail page with the topic id as htid.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    ARouter.getInstance().build("/shortvideo/activity/topicdetail")
                            .withString("htid", topiclist.get(position).getId())
                            .withSerializable("mSbean", mSbean)
                            .navigation();
                }
            }
        });

        //带图列表
        noteAdapter = new NoteGridAdapter(reclist);
        // Two-column vertical staggered grid with 4 dp spacing.
        StaggeredGridLayoutManager mSLayoutmanager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Nested scrolling is off, so this grid does not run its own nested scroll inside the
        // page.
        recycleViewTj.setNestedScrollingEnabled(false);
        recycleViewTj.setLayoutManager(mSLayoutmanager);
        recycleViewTj.addItemDecoration(new SpaceItemDecoration2(AppUtil.dpToPx(4f)));
        recycleViewTj.setHasFixedSize(true);
        recycleViewTj.setAdapter(noteAdapter);
        // Grid taps index reclist, which showNoteList keeps aligned with the adapter.
        noteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Either image opens the detail; activities go to the same route as in the follow
                // feed, but with fromtyle "1".
                if (view.getId() == R.id.img_bof || view.getId() == R.id.img_vertu) {
                    if ("2".equals(reclist.get(position).getType())) {//活动
                        ARouter.getInstance().build("/shortvideo/activity/discover/activity")
                                .withString("detid", reclist.get(position).getId())
                                .withSerializable("mSbean", mSbean)
                                .withString("fromtyle", "1")
                                .withString("fromcontent", "")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/shortvideo/activity/graphicdet")
                                .withString("detid", reclist.get(position).getId())
                                .withSerializable("mSbean", mSbean)
                                .navigation();
                    }
                } else if (view.getId() == R.id.img_fblogo || view.getId() == R.id.tv_fbname) {

                    ARouter.getInstance().build("/shortvideo/activity/videomine")
                            .withString("figuid", reclist.get(position).getUid())
                            .withSerializable("mSbean", mSbean)
                            .navigation();
                } else if (view.getId() == R.id.img_dztb) {
                    // Like handling matches the follow feed: login check, then "1" or "2" by
                    // is_zan, then a page-1 reload in showLikeResult.
                    if (LoginGuard.getInstance().checkLogin(VideohomeActivity.this)) {
                        if (reclist.get(position).getIs_zan() == 0) {
                            presenter.likeNote(reclist.get(position).getId(), "1");
                        } else {
                            presenter.likeNote(reclist.get(position).getId(), "2");
                        }
                    }
                }
            }
        });
    }

    /**
     * Empty views for the two lists are inflated against their own RecyclerView for layout params
     * but not attached, because the adapter attaches them. Both show the same string.
     */
    private View creatempty() {
        View rView = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleViewTj, false);
        TextView emptyText = rView.findViewById(R.id.empty_text);
        emptyText.setText(AppUtil.getString2(this, R.string.s63));
        return rView;
    }

    private View creatempty2() {
        View rView = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleViewGz, false);
        TextView emptyText = rView.findViewById(R.id.empty_text);
        emptyText.setText(AppUtil.getString2(this, R.string.s63));
        return rView;
    }

    /**
     * 添加动态
     **/
    private void showPopwindowall() {
        // Inflated with no parent because the PopupWindow hosts it; it spans the full width at
        // content height.
        View contentView = LayoutInflater.from(this).inflate(R.layout.stvideo_popwindow_fulx, null);
        mPopupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final LinearLayout ll_twan = (LinearLayout) contentView.findViewById(R.id.ll_twan);
        final LinearLayout ll_span = (LinearLayout) contentView.findViewById(R.id.ll_span);
        TextView tv_pow_qx = (TextView) contentView.findViewById(R.id.tv_pow_qx);
        // Both publish choices go to the same publish route, with type tup or video, and then
        // close the popup.
        ll_twan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ARouter.getInstance().build("/shortvideo/activity/publish")
                        .withString("type", "tup")
                        .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                hideFilterPopup();
            }
        });
        ll_span.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ARouter.getInstance().build("/shortvideo/activity/publish")
                        .withString("type", "video")
                        .navigation(VideohomeActivity.this, new LoginInterruptCallback());
                hideFilterPopup();
            }
        });
        // Focusable so the popup takes key input; the transparent background fills its bounds.
        mPopupwindow.setFocusable(true);
        mPopupwindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupwindow.setOutsideTouchable(false);
        mPopupwindow.setTouchable(true);
        // Dims the activity window to 60% while the popup shows; both close paths bring it back to
        // 1.
        setWindowAlpha(0.6f);
        mPopupwindow.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        tv_pow_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFilterPopup();
            }
        });
        // Restores full alpha however the popup closes, including closes that do not go through
        // hideFilterPopup.
        mPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Closes the popup only when it is showing. Alpha is restored here and again by the dismiss
     * listener.
     */
    private void hideFilterPopup() {
        if (mPopupwindow != null && mPopupwindow.isShowing()) {
            setWindowAlpha(1f);
            mPopupwindow.dismiss();
        }
    }

    /**
     * Back first closes an open popup and consumes the key; otherwise it finishes the activity.
     * The method returns false in that case and for every other key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mPopupwindow != null && mPopupwindow.isShowing()) {
                hideFilterPopup();
                return true;
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The follow tab refreshes only for a logged-in user. It resets the cursor to 1 so the
        // response replaces the list.
        if (isFollowTab) {
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                pageIndex = 1;
                presenter.loadFollowList(adCode, pageIndex + "");
            }
        } else {
            // The recommend tab reloads the recommend data on each resume, and showRecommendList
            // then reloads page 1 of the grid.
            presenter.loadRecommendList(adCode, userId);
        }
    }

    /**
     * Changes the whole activity window's alpha, and adds FLAG_DIM_BEHIND on each call, including
     * the reset to 1.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
