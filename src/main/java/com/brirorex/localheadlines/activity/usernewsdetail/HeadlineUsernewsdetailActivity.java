/*
 * Shows one headline article and its paged comment list; other screens reach it through an ARouter
 * path and pass the article id in the "wzid" extra. init wires up the comment list,
 * pull-to-refresh, load-more and the click handlers. onResume then calls loadComments, which
 * resets to page 1 and asks the presenter for the detail and the first comment page, choosing the
 * logged-in or the Fresh request pair from the stored "islogin" flag. The presenter answers
 * through the CommentListView callbacks: onDetailLoaded fills the header, like state and WebView
 * body, and onCommentListLoaded replaces or extends commentList. The page field and pageContent
 * are shared between the load-more listener and onCommentListLoaded.
 */
package com.brirorex.localheadlines.activity.usernewsdetail;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.dialog.InputTextMsgDialog;
import com.brirorex.localheadlines.bean.UsercommentBean;
import com.brirorex.localheadlines.bean.UsernewsdetailBean;
import com.brirorex.localheadlines.bean.UsernewsdetailcommentlistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import headline.detail.CommentListView;
import headline.detail.HeadlineCommentAdapter;
import headline.detail.NewsDetailPresenter;
import headline.di.HeadlineComponentImpl;

import app.di2.ServiceModule;
import app.picker2.DividerItemDecoration2;
import app.dialog2.GoodsShareDialog;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/localheadlines/activity/usernewsdetail")
public class HeadlineUsernewsdetailActivity extends BaseActivity<NewsDetailPresenter> implements CommentListView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_fbsj)
    public TextView tvFbsj;
    @BindView(R2.id.tv_webview)
    public WebView tvWeb;
    @BindView(R2.id.tv_nrdz)
    public TextView tvNrdz;
    @BindView(R2.id.img_nrdz)
    public ImageView imgNrdz;
    @BindView(R2.id.img_nrfx)
    public ImageView imgNrfx;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R2.id.rl_cen)
    public RelativeLayout relativeLayoutCen;
    @BindView(R2.id.tv_dbqb)
    public TextView tvDbqb;
    @BindView(R2.id.tv_fb_pd)
    public TextView tvFbpd;
    @BindView(R2.id.ll_nrdz)
    public LinearLayout llNrdz;
    @BindView(R2.id.ll_nrfx)
    public LinearLayout llNrfx;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.ll_srpl)
    public LinearLayout llSrpl;
    @BindView(R2.id.ll_top)
    public LinearLayout llTop;
    @BindView(R2.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.img_dbhfxx)
    public ImageView imgDbhfxx;
    @BindView(R2.id.img_dbdz)
    public ImageView imgDbdz;
    @BindView(R2.id.img_dbfx)
    public ImageView imgDbfx;
    @BindView(R2.id.tv_nrfx)
    public TextView tvNrfx;

    @BindView(R2.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R2.id.tv_xxsl)
    public TextView tvXxsl;

    //newsId
    public String newsId = "0";
    /**
     * Region code sent with each submitted comment or reply. init takes it from the stored
     * "cadcode" when that is not empty, and otherwise from "adcode".
     */
    public String adcode;
    //分享帮助类
    public GoodsShareDialog shareHelper;
    //当前页
    public int page = 1;
    //评论列表
    public List<UsernewsdetailcommentlistBean.HeadlinescommentlistBean> commentList = new ArrayList<>();
    /**
     * Built over commentList itself, so appending to the list and notifying the adapter is enough
     * to show later pages.
     */
    public HeadlineCommentAdapter adapter;
    /**
     * Paging info from the most recent comment-list response. It stays null until the first
     * response arrives, and the load-more listener does nothing while it is null.
     */
    public UsernewsdetailcommentlistBean.PagecontentBean pageContent;
    /**
     * Raw HTML body from the last detail response. loadWebContent adds its script and rewrites
     * sizes on a local copy, so this field keeps the unmodified markup.
     */
    public String content;

    @Override
    public void onRetry() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.headline_activity_usernewsdetail;
    }

    /**
     * Besides showing the message, it reloads the detail and page 1 of comments, so every message
     * from the presenter also refreshes the screen.
     */
    @Override
    public void showToast(String msg) {
        showToast2(msg);
        loadComments();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }


    /**
     * Builds the headline component from the app component and a ServiceModule bound to this
     * activity, then injects into this activity.
     */
    @Override
    public void initView2() {
        HeadlineComponentImpl.builder().setAppComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflated against recyclerView with attachToRoot false, so its layout params suit the list
     * without adding it there. onCommentListLoaded installs it only when page 1 comes back empty.
     */
    public final View createEmptyView() {
        View  view = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView,false );
        TextView textView = (TextView) view.findViewById(R.id.empty_text);
        textView.setText(AppUtil.getString2(HeadlineUsernewsdetailActivity.this,R.string.headline_s13));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    /**
     * Always restarts from page 1, so the response clears commentList instead of appending to it.
     * Both the detail and the comment list are requested with the same newsId.
     */
    public final void loadComments() {
        page = 1;
        // The same "islogin" check chooses the request pair in the refresh and load-more
        // listeners. Logged-in users get loadDetail and loadComments; everyone else gets the Fresh
        // variants with the same arguments.
        if (PrefsStore.getLoginStore().getBoolean("islogin")) {
            presenter.loadDetail(newsId);//详情
            presenter.loadComments(newsId, "" + page);//评论列表
        }else {
            presenter.loadDetailFresh(newsId);
            presenter.loadCommentsFresh(newsId, "" + page);//评论列表
        }
    }

    @Override
    public void init() {

        setStateBarWhite(toolbar);

        shareHelper = new GoodsShareDialog(this);


        // Replaces the default "0". If the extra is absent, getStringExtra returns null and every
        // later request is sent with a null id.
        newsId = getIntent().getStringExtra("wzid");

        String img = getIntent().getStringExtra("image");

        adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                 PrefsStore.getLoginStore().getStringOrEmpty("adcode") :
                 PrefsStore.getLoginStore().getStringOrEmpty("cadcode");


        // Vertical scrolling is turned off for the RecyclerView itself, so scrolling is left to
        // the surrounding layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new HeadlineCommentAdapter(commentList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(1));//分割线
        // Each child view id in a comment row maps to one action. Like, reply and delete first
        // pass LoginGuard.checkLogin; the two navigation targets do not.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_pldz) {//点赞
                    // Comment likes send type "2" with the comment id, while article likes in
                    // onClick send type "1" with newsId.
                    if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this))

                        presenter.submitLike("2", commentList.get(position).getId());
                } else if (view.getId() == R.id.tv_plnr) {//项目回复
                    if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this)) {
                        InputTextMsgDialog dialog = new InputTextMsgDialog(HeadlineUsernewsdetailActivity.this, R.style.dialog_center);
                        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String s) {
                                // A reply targets the clicked comment's id with type "2", while a
                                // new top-level comment uses newsId with type "1". The row is read
                                // from commentList by position at the moment the text is sent.
                                presenter.submitComment(commentList.get(position).getId(), "2", s, adcode);
                            }
                        });
                        // The hint is the headline_s16 string, a space, the commenter's name and a
                        // full-width colon.
                        dialog.setHint(AppUtil.getString2(HeadlineUsernewsdetailActivity.this,R.string.headline_s16) + " " +
                                commentList.get(position).getCriticname() + "：");

                        dialog.show();
                    }
                } else if (view.getId() == R.id.tv_huifu) {//回复
                    // Opens the same dialog and sends the same request as the tv_plnr branch,
                    // reached from the row's reply button.
                    if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this)) {
                        InputTextMsgDialog dialog = new InputTextMsgDialog(HeadlineUsernewsdetailActivity.this, R.style.dialog_center);
                        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String s) {
                                presenter.submitComment(commentList.get(position).getId(), "2", s, adcode);
                            }
                        });
                        dialog.setHint(AppUtil.getString2(HeadlineUsernewsdetailActivity.this,R.string.headline_s16) + " " +
                                commentList.get(position).getCriticname() + "：");

                        dialog.show();
                    }
                } else if (view.getId() == R.id.tv_delet) {
                    //删除
                    if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this)) {
                        BaseDialog deleteDialog = new BaseDialog(HeadlineUsernewsdetailActivity.this);
                        deleteDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                            @Override
                            public void onConfirm() {
                                // The dialog is dismissed right after the delete request is
                                // issued, without waiting for its result.
                                presenter.deleteItem(commentList.get(position).getId());
                                deleteDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                deleteDialog.dismiss();
                            }
                        });
                        deleteDialog.setMessage(AppUtil.getString2(HeadlineUsernewsdetailActivity.this,R.string.headline_s19));
                        deleteDialog.show();
                    }
                } else if (view.getId() == R.id.ll_plhf) {//跳转到回复详情页
                    // Both ll_plhf and tv_qbpltz open the comment detail route with the comment id
                    // as "hfid" and "news" as "from".
                    ARouter.getInstance().build("/localheadlines/activity/usercommentdetail")
                            .withString("hfid", commentList.get(position).getId())
                            .withString("from","news")
                            .navigation();
                } else if (view.getId()==R.id.tv_qbpltz){
                    //跳转到回复详情页
                    ARouter.getInstance().build("/localheadlines/activity/usercommentdetail")
                            .withString("hfid", commentList.get(position).getId())
                            .withString("from","news")
                            .navigation();
                }
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets page to 1 so the response replaces the list. Unlike loadComments, this
                // reloads only the comments, not the article detail.
                page = 1;
                //请求网络数据
                if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                    presenter.loadComments(newsId, "" + page);//评论列表
                }else {
                    presenter.loadCommentsFresh(newsId, "" + page);//评论列表
                }

                refreshlayout.finishRefresh(1000);
                smartRefresh.finishRefresh();
                // Clears any earlier no-more-data state, so load-more works again after the end of
                // the list was reached before.
                smartRefresh.setNoMoreData(false);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Until the first comment response sets pageContent, the gesture is ignored.
                if (pageContent != null) {
                    // More pages exist while the total count is larger than the rows already
                    // covered. For example, num 25, pagesize 10 and page 2 give 25 > 20, so page 3
                    // is requested; with page 3, 25 > 30 fails and the list is marked complete.
                    // The check uses the server's page, while the local page field is the one
                    // incremented.
                    if (pageContent.getNum() > pageContent.getPagesize() * pageContent.getPage()) {
                        page++;
                        //请求数据
                        if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                            presenter.loadComments(newsId, "" + page);//评论列表
                        }else {
                            presenter.loadCommentsFresh(newsId, "" + page);//评论列表
                        }
                        // Ends the load-more animation at once; onCommentListLoaded appends the
                        // new rows when they arrive.
                        smartRefresh.finishLoadMore();
                    } else {
                        smartRefresh.setNoMoreData(false);
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
        //AppBarLayout允许拖动
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a posted Runnable, after the view is attached, when the AppBarLayout has
                // its CoordinatorLayout params. The cast expects the layout to give the bar an
                // AppBarLayout.Behavior.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)layoutParams.getBehavior();
                // Because canDrag always returns true, the app bar can be dragged by touches on it
                // whatever the state of the scrolling content.
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
    }

    @OnClick({R2.id.toolbar_back,
            R2.id.ll_nrdz, R2.id.ll_nrfx, R2.id.ll_srpl,
            R2.id.img_dbhfxx, R2.id.img_dbdz, R2.id.img_dbfx})
    public void onClick(View view) {
        // The top buttons and the bottom-bar icons share handlers: ll_nrdz and img_dbdz both like
        // the article, and ll_nrfx and img_dbfx both open the share dialog.
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.ll_nrdz) {
            //文章点赞
            if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this))
                presenter.submitLike("1", newsId);
        } else if (id == R.id.ll_nrfx) {
            //文章分享
            if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this)) {
                // The share title, description, image, link and bitmap are filled in by
                // onDetailLoaded when the detail arrives.
                shareHelper.show3();
            }

        } else if (id == R.id.ll_srpl) {
            //发表评论
            if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this)) {
                InputTextMsgDialog dialog = new InputTextMsgDialog(HeadlineUsernewsdetailActivity.this, R.style.dialog_center);
                dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String s) {
                        //发表评论
                        presenter.submitComment(newsId, "1", s, adcode);
                    }
                });
                dialog.setHint( AppUtil.getString2(this,R.string.s1150));
                dialog.show();
            }
        } else if (id == R.id.img_dbhfxx) {
            //收起AppBarLayout

            appBarLayout.setExpanded(false, false);

        } else if (id == R.id.img_dbdz) {
            //文章点赞
            if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this))
                presenter.submitLike("1", newsId);
        } else if (id == R.id.img_dbfx) {
            //文章分享
            if (LoginGuard.getInstance().checkLogin(HeadlineUsernewsdetailActivity.this))
                shareHelper.show3();

        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, including the first one after init, so returning to this screen
        // from another one refetches the detail and page 1.
        loadComments();
    }

    //错误数据
    @Override
    public void showError(String errorMsg) {
        // An error callback triggers the same full reload of detail and page 1.
        loadComments();
    }


    public final void loadWebContent(String content) {
        // JavaScript is enabled so the prepended onload script can run, and network images are not
        // blocked.
        tvWeb.getSettings().setJavaScriptEnabled(true);
        tvWeb.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page load http resources alongside https ones. This setting exists only
            // from API 21, hence the version check.
            tvWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  //一般是5.0以上才有此功能
        }
        // Script prepended to the HTML that, once the page has loaded, gives every img element
        // 100% width and automatic height.
        String css = "<script type='text/javascript'> \n" +
                "window.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}" +
                "</script>";
        // Fixed pixel sizes in the markup are rewritten: "width:320px" becomes width="100%", and
        // "height:12.5px" becomes height="auto". The character class matches only digits, plus
        // signs and dots before "px". Assigning to the parameter leaves the content field
        // unchanged.
        content = css + content.replaceAll("width:[\\d+\\.]+px", "width=\"100%\"").
                replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
        // The base URL and history URL are both null, and the string is rendered as UTF-8 HTML.
        tvWeb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    /**
     * Shows the empty placeholder and hides the article area, the same state onDetailLoaded sets
     * when headlinesinfo is null.
     */
    @Override
    public void hideLoading17() {
        llEmpty.setVisibility(View.VISIBLE);
        relativeLayoutCen.setVisibility(View.GONE);
    }

    /**
     * Description: 头条详情
     */
    @Override
    public void onDetailLoaded(UsernewsdetailBean usernewsdetailBean) {
        //设置分享数据
        shareHelper.setShareData(usernewsdetailBean.getShare().getShare_title(),
                usernewsdetailBean.getShare().getShare_desc() ,usernewsdetailBean.getShare().getShare_img(),usernewsdetailBean.getShare().getShare_link(),
                BannerHelper.viewToBitmap(relativeLayoutCen));

        //title
        if (usernewsdetailBean.getHeadlinesinfo() != null) {
            // The share data is set first, before this null check, so getShare must be non-null.
            // Its bitmap is captured from relativeLayoutCen as that view looks at that moment.
            llEmpty.setVisibility(View.GONE);
            relativeLayoutCen.setVisibility(View.VISIBLE);
            tvTitle.setText(usernewsdetailBean.getHeadlinesinfo().getTitle());


            tvFbsj.setText( AppUtil.getString2(this,R.string.headline_s9) + usernewsdetailBean.getHeadlinesinfo().getAddtime());
            tvFbpd.setText(usernewsdetailBean.getHeadlinesinfo().getSubtypename());

            // Stored in the field and then passed to loadWebContent at the end of this branch.
            content = usernewsdetailBean.getHeadlinesinfo().getContent();

            // The comment count arrives as a string that must parse as an integer. The badge is
            // shown only above zero, so "0" hides it.
            if (Integer.parseInt(usernewsdetailBean.getHeadlinesinfo().getCommentnum()) > 0) {
                tvXxsl.setText(usernewsdetailBean.getHeadlinesinfo().getCommentnum());
                tvXxsl.setVisibility(View.VISIBLE);
            } else {
                tvXxsl.setVisibility(View.GONE);
            }

            // A positive is_user_zan marks the article as liked by this user. The liked icons, the
            // FF8600 text color and the matching stroked background are then used, and the count
            // is shown even when it is zero.
            if (usernewsdetailBean.getIs_user_zan() > 0) {
                imgNrdz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dz));
                imgDbdz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_db_dzz));
                tvNrdz.setText(usernewsdetailBean.getHeadlinesinfo().getLikesnum());
                tvNrdz.setTextColor(ContextCompat.getColor(this, R.color.baselib_color_FF8600));
                llNrdz.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_ff86_wit_r16));
            } else {

                imgNrdz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dzh));
                imgDbdz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dzh));
                // When not liked, a count of zero shows the headline_s10 string instead of the
                // number, and the count must also parse as an integer.
                if (Integer.parseInt(usernewsdetailBean.getHeadlinesinfo().getLikesnum()) > 0) {
                    tvNrdz.setText(usernewsdetailBean.getHeadlinesinfo().getLikesnum());
                } else {

                    tvNrdz.setText(AppUtil.getString2(this,R.string.headline_s10));
                }
                tvNrdz.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                llNrdz.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_white_r16));
            }
            loadWebContent(content);
        } else {
            // A missing headlinesinfo shows the empty layout and never loads the WebView.
            llEmpty.setVisibility(View.VISIBLE);
            relativeLayoutCen.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCommentPosted(UsercommentBean usercommentBean) {
        loadComments();//发表评论重新加载
    }


    @Override
    public void onCommentListLoaded(UsernewsdetailcommentlistBean usernewsdetailcommentlistBean) {

        // Overwritten on every response, so the load-more check always uses the latest page, num
        // and pagesize.
        pageContent = usernewsdetailcommentlistBean.getPagecontent();
        // The local page field, not the response, decides between replacing and appending.
        // loadComments and refresh set it to 1 before they make their requests.
        if (page == 1) {
            commentList.clear();
            if (EmptyUtils.isNotEmpty(usernewsdetailcommentlistBean.getHeadlinescommentlist()))
                commentList.addAll(usernewsdetailcommentlistBean.getHeadlinescommentlist());
            // An empty first page installs the empty view, clears the adapter's data and hides
            // tvDbqb.
            if (commentList.size() == 0) {
                adapter.setEmptyView(createEmptyView());
                adapter.setNewData(null);
                tvDbqb.setVisibility(View.GONE);
            } else {
                // tvDbqb is shown once the response's page equals pagenum, for example page 3 of
                // 3.
                if (pageContent.getPage() == pageContent.getPagenum()) {
                    tvDbqb.setVisibility(View.VISIBLE);
                }
                // The adapter receives commentList itself, the same list that later pages append
                // to.
                adapter.setNewData(commentList);
            }
        } else {
            // Later pages append to commentList and refresh the whole adapter. An empty later page
            // leaves the list as it is.
            if (EmptyUtils.isNotEmpty(usernewsdetailcommentlistBean.getHeadlinescommentlist())) {
                commentList.addAll(usernewsdetailcommentlistBean.getHeadlinescommentlist());
                adapter.notifyDataSetChanged();
            }
            if (pageContent.getPage() == pageContent.getPagenum()) {
                tvDbqb.setVisibility(View.VISIBLE);
            }

        }

    }
}
