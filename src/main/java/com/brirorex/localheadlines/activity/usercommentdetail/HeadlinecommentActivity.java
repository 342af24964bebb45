/*
 * Shows one comment above its reply list and lets the user like, reply to, copy or delete comments
 * through CommentPresenter calls, whose results return on the CommentView callbacks. onResume and
 * each successful like, post or delete call loadComments, which restarts at page 1;
 * pull-to-refresh and load-more page through loadCommentDetail. showCommentDetail fills the header
 * only for page 1, and either replaces or appends rows. The click handlers and the callbacks share
 * comments, page, pageContent, detailBean, isPoster and deletingTop, so a reload can change what a
 * pending handler reads.
 */
package com.brirorex.localheadlines.activity.usercommentdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.dialog.InputTextMsgDialog;
import com.brirorex.localheadlines.bean.UsercommentBean;
import com.brirorex.localheadlines.bean.UsercommentdetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import headline.di.HeadlineComponentImpl;
import comment.CommentAdapter;
import comment.CommentPresenter;
import comment.CommentView;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/localheadlines/activity/usercommentdetail")
public class HeadlinecommentActivity extends BaseActivity<CommentPresenter> implements CommentView {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.circle_top_img)
    public ImageView circleTopImg;
    @BindView(R2.id.tv_top_plname)
    public TextView tvTopPlname;
    @BindView(R2.id.img_top_pllz)
    public ImageView imgTopPllz;
    @BindView(R2.id.img_top_pldz)
    public ImageView imgTopPldz;
    @BindView(R2.id.tv_top_plsl)
    public TextView tvTopPlsl;
    @BindView(R2.id.tv_top_plnr)
    public TextView tvTopPlnr;
    @BindView(R2.id.tv_top_plsj)
    public TextView tvTopPlsj;
    @BindView(R2.id.tv_top_huifu)
    public TextView tvTopHuifu;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_dbqb)
    public TextView tvDbqb;
    @BindView(R2.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.ll_srpl)
    public LinearLayout llSrpl;
    @BindView(R2.id.img_dbdz)
    public ImageView imgDbdz;
    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R2.id.relativeLayout_cen)
    public RelativeLayout relativeLayoutCen;
    @BindView(R2.id.tv_dbpl)
    public TextView tvDbpl;

    /**
     * Rows shown in the list. Click handlers index it by adapter position, so it must hold the
     * same items in the same order as the adapter.
     */
    public List<UsercommentdetailBean.CommentlistBean> comments = new ArrayList<>();
    /**
     * Paging data from the latest response. It is null until the first response arrives, and
     * load-more does nothing while it is null.
     */
    public UsercommentdetailBean.PagecontentBean pageContent;
    public CommentAdapter adapter;
    /**
     * Id of the comment shown at the top. Loading, liking the top comment and replying to it all
     * use this id. init replaces it with the hfid extra, which is null when the intent lacks that
     * extra.
     */
    public String hfId = "0";
    /**
     * Page last requested. A value of 1 makes the next response rebuild both the header and the
     * list.
     */
    public int page = 1;
    /**
     * init replaces this with the from extra, so the default only lasts until then.
     */
    public String fromSource = "news";
    /**
     * Latest response of any page. The long-press copy and the top-comment actions read the header
     * comment from it, and they do nothing while it is null.
     */
    public UsercommentdetailBean detailBean;
    /**
     * Set from the top comment's is_self flag on each page 1 response. When true, tvTopHuifu
     * deletes instead of replying, and a successful delete of the top comment closes the screen.
     */
    public boolean isPoster;
    /**
     * True while the last delete sent was for the top comment rather than a reply row.
     */
    private boolean deletingTop;
    /**
     * Area code sent with every posted comment, chosen once in init.
     */
    public String adCode;

    @Override
    public void initData() {

    }

    /**
     * Reads the intent and the area code, then sets up the list, its row click handlers, refresh
     * and load-more, and the long-press copy. It sends no request; the first load comes from
     * onResume.
     */
    @Override
    public void init() {
        setStateBarWhite(toolbar);
        toolbarTitle.setText(AppUtil.getString2(this,R.string.headline_s21));
        hfId = getIntent().getStringExtra("hfid");
        fromSource = getIntent().getStringExtra("from");
        // Uses the cadcode value when it is non-empty and falls back to adcode otherwise.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }

        // The list never scrolls by itself, so vertical scrolling is left to the enclosing scroll
        // view.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new CommentAdapter(comments);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(recyclerView.VERTICAL));

        // Handles taps on views inside a row, and each action proceeds only when checkLogin
        // returns true. The comment id is read from comments when the request is sent, not when
        // the row was tapped, so a reload in between changes which comment the position points at.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_pldz) {
                if (LoginGuard.getInstance().checkLogin(this))
                    presenter.likeComment("2", comments.get(position).getId());
            } else if (view.getId() == R.id.tv_huifu) {
                if (LoginGuard.getInstance().checkLogin(this)) {
                    InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
                    inputTextMsgDialog.setmOnTextSendListener(msgContent -> {
                        // A reply to a row sends type "3" with the row's id, while a reply to the
                        // top comment sends "2" with hfId.
                        presenter.postComment(comments.get(position).getId(), "3", msgContent, adCode);
                    });
                    // The hint is the string resource, then the row author's name, then a
                    // full-width colon.
                    inputTextMsgDialog.setHint(AppUtil.getString2(this,R.string.headline_s16)+ " " + comments.get(position).getCriticname() + "：");
                    inputTextMsgDialog.show();
                }
            } else if (view.getId() == R.id.tv_delet) {
                if (LoginGuard.getInstance().checkLogin(this)) {

                    BaseDialog deleteDialog = new BaseDialog(this);
                    deleteDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            // Marks this as a row delete, so onDeleteSuccess reloads instead of
                            // closing the screen.
                            deletingTop = false;
                            presenter.deleteComment(comments.get(position).getId());
                            deleteDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.setMessage(AppUtil.getString2(this,R.string.headline_s19));
                    deleteDialog.show();
                }
            }
        });

        // Restarts from page 1 with loadCommentDetail even when logged in, unlike loadComments. It
        // ends the refresh animation after 1000 ms whether or not the response has arrived.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadCommentDetail(hfId, fromSource, page + "");
                refreshLayout.finishRefresh(1000);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    // More rows exist while the total num exceeds pagesize times the page reported
                    // in the response, not the local page. Example: num 25 and pagesize 10 on page
                    // 2 give 25 > 20, so page 3 is requested; on page 3, 25 > 30 is false, so the
                    // end marker shows and loading stops.
                    if (pageContent.getNum() > pageContent.getPagesize() * pageContent.getPage()) {
                        page++;
                        presenter.loadCommentDetail(hfId, fromSource, page + "");
                        refreshLayout.finishLoadMore(1000);
                    } else {
                        tvDbqb.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();//无更多数据
                    }
                }

            }
        });

        // A long press copies the top comment's text to the clipboard. Before the first response
        // it returns false, so the press is not consumed.
        tvTopPlnr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (detailBean == null) {
                    return false;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", detailBean.getHeadlinescommentinfo().getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils2.show(R.string.res_order_copy_successful);
                return true;
            }
        });


    }

    @Override
    public void initView2() {
        HeadlineComponentImpl.builder().setAppComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.headline_activity_comment;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Builds the empty-state view with 14sp text. It is inflated against recyclerView to get
     * layout params but is not attached there; the adapter places it.
     */
    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        emptyText.setText(AppUtil.getString2(this,R.string.headline_s13));
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        return emptyView;
    }

    /**
     * Receives each page of detail data. It stores pageContent and detailBean for every page, but
     * it reads the field page, not the response, to choose between rebuilding and appending, so
     * page must be set before the request goes out.
     */
    @Override
    public void showCommentDetail(UsercommentdetailBean usercommentdetailBean) {
        pageContent = usercommentdetailBean.getPagecontent();
        detailBean = usercommentdetailBean;
        if (page == 1) {
            RequestOptions options = new RequestOptions();
            // The header avatar is cropped to a circle, and one image serves as placeholder while
            // loading, as fallback for a null URL, and on a failed load.
            options.circleCrop()
                    .placeholder(R.mipmap.iv_mine_logo)
                    .fallback(R.mipmap.iv_mine_logo)
                    .error(R.mipmap.iv_mine_logo)
                    .priority(Priority.HIGH);
            Glide.with(this) // 上下文
                    .load(usercommentdetailBean.getHeadlinescommentinfo().getCrititx()) // 路径
                    .apply(options)
                    .into(circleTopImg);

            tvTopPlname.setText(usercommentdetailBean.getHeadlinescommentinfo().getCriticname());
            // The badge next to the name shows only when is_louzhu is exactly 1.
            if (usercommentdetailBean.getHeadlinescommentinfo().getIs_louzhu() == 1) {
                imgTopPllz.setVisibility(View.VISIBLE);
            } else {
                imgTopPllz.setVisibility(View.GONE);
            }
            // The is_user_zan state switches the header and bottom like icons and the count color
            // together.
            if (usercommentdetailBean.getIs_user_zan() == 1) {
                imgTopPldz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dz));
                imgDbdz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_db_dzz));
                tvTopPlsl.setTextColor(ContextCompat.getColor(this, R.color.baselib_color_FF8600));
            } else {
                imgTopPldz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dzh));
                imgDbdz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dzh));
                tvTopPlsl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            }
            // The like count arrives as a string and is parsed here; a value that is not an
            // integer throws NumberFormatException. The text is set either way, but the count is
            // visible only when it is above zero.
            if (Integer.parseInt(usercommentdetailBean.getHeadlinescommentinfo().getZan()) > 0) {
                tvTopPlsl.setText(usercommentdetailBean.getHeadlinescommentinfo().getZan());
                tvTopPlsl.setVisibility(View.VISIBLE);
            } else {
                tvTopPlsl.setText(usercommentdetailBean.getHeadlinescommentinfo().getZan());
                tvTopPlsl.setVisibility(View.GONE);
            }
            tvTopPlnr.setText(usercommentdetailBean.getHeadlinescommentinfo().getContent());
            tvTopPlsj.setText(usercommentdetailBean.getHeadlinescommentinfo().getAddtime() + ".");
            tvDbpl.setText(AppUtil.getString2(this,R.string.headline_s16) + " " + usercommentdetailBean.getHeadlinescommentinfo().getCriticname());
            // isPoster is refreshed on every page 1 response, and it decides whether tvTopHuifu
            // deletes the comment or opens the reply dialog.
            if (usercommentdetailBean.getHeadlinescommentinfo().getIs_self() == 1) {
                isPoster = true;
                tvTopHuifu.setText(AppUtil.getString2(this,R.string.headline_s17));
            } else {
                isPoster = false;
                tvTopHuifu.setText(AppUtil.getString2(this,R.string.headline_s16));
            }
        }

        // Page 1 replaces the list. Later pages append the items to the adapter, and also to
        // comments when the adapter holds a different list.
        if (page == 1) {
            comments.clear();
            comments.addAll(usercommentdetailBean.getCommentlist());
            // An empty first page shows the empty view and hides the end marker.
            if (comments.size() == 0) {
                adapter.setEmptyView(createEmptyView());
                adapter.setNewData(null);
                tvDbqb.setVisibility(View.GONE);
            } else {
                // The end marker shows at once when the first page is also the last, for example
                // page 1 of pagenum 1.
                if (pageContent.getPage() == pageContent.getPagenum()) {
                    tvDbqb.setVisibility(View.VISIBLE);
                }
                adapter.setNewData(comments);
            }
        } else {
            if (adapter.getData() != comments)
                comments.addAll(usercommentdetailBean.getCommentlist());
            adapter.addData(usercommentdetailBean.getCommentlist());
        }
    }

    /**
     * Restarts at page 1 and reloads. It calls loadCommentReplies when the stored islogin flag is
     * true and loadCommentDetail otherwise. Because it runs from onResume and after every
     * successful like, post or delete, the header and list redraw from scratch each time.
     */
    public final void loadComments() {
        page = 1;

        if (PrefsStore.getLoginStore().getBoolean("islogin"))
            presenter.loadCommentReplies(hfId, fromSource, page + "");
        else
            presenter.loadCommentDetail(hfId, fromSource, page + "");
    }

    @Override
    public void onLikeSuccess(String msg) {
        loadComments();
    }

    @Override
    public void onCommentPosted(UsercommentBean res) {
        loadComments();
    }

    @Override
    public void onDeleteSuccess(String msg) {
        showToast2(msg);
        // When isPoster is true and the top comment was deleted, this screen closes. Otherwise the
        // list reloads.
        if( isPoster && deletingTop){//是楼主
            finish();
        }else{//是评论者
            loadComments();
        }

    }

    /**
     * Handles the views that the binding routes here, branching on the view id. The header like
     * icon and the bottom like icon send the same request for hfId.
     */
    @OnClick({R2.id.toolbar_back, R2.id.img_top_pldz, R2.id.tv_top_huifu, R2.id.ll_srpl, R2.id.img_dbdz})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.img_top_pldz) {//点赞
            if (LoginGuard.getInstance().checkLogin(this))
                presenter.likeComment("2", hfId);
        } else if (id == R.id.tv_top_huifu) {//回复楼主
            // Needs both a login and a loaded detailBean, so a tap before the first response does
            // nothing.
            if (LoginGuard.getInstance().checkLogin(this) && detailBean != null) {
                if (isPoster) {//是楼主
                    // Set before the request goes out, so onDeleteSuccess can tell a top-comment
                    // delete from a row delete.
                    deletingTop = true;
                    presenter.deleteComment(detailBean.getHeadlinescommentinfo().getId());
                } else {//不是楼主
                    InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
                    inputTextMsgDialog.setmOnTextSendListener(msgContent -> {
                        presenter.postComment(hfId, "2", msgContent, adCode);
                    });
                    inputTextMsgDialog.setHint(AppUtil.getString2(this,R.string.headline_s16) + " " + detailBean.getHeadlinescommentinfo().getCriticname() + "：");
                    inputTextMsgDialog.show();
                }
            }

        } else if (id == R.id.ll_srpl) {//输入框
            // The bottom input bar posts a reply to the top comment, which is the same request a
            // non-poster sends from tvTopHuifu.
            if (LoginGuard.getInstance().checkLogin(this) && detailBean != null) {
                InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
                inputTextMsgDialog.setmOnTextSendListener(msgContent -> {
                    presenter.postComment(hfId, "2", msgContent, adCode);
                });
                inputTextMsgDialog.setHint(AppUtil.getString2(this,R.string.headline_s16) + " " + detailBean.getHeadlinescommentinfo().getCriticname() + "：");
                inputTextMsgDialog.show();
            }

        } else if (id == R.id.img_dbdz) {//底部点赞
            if (LoginGuard.getInstance().checkLogin(this))
                presenter.likeComment("2", hfId);
        }
    }

    /**
     * Reloads from page 1 each time the screen returns to the foreground, and this also performs
     * the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadComments();
    }
}
