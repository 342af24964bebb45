/*
 * Shows one comment with its paged replies and lets the user like, reply to, copy or delete them.
 * init reads the reply id from the intent and login values from PrefsStore, sets up the reply list
 * and its row actions, then calls onRefresh, which asks the presenter for page 1 through
 * loadReplies. The presenter answers through the CommentView callbacks: showReplyList fills the
 * header on page 1, replaces or appends the list rows, and advances page. Like, delete and send
 * results each reload from page 1, except that a delete result closes the screen when
 * isSelfComment is true. The fields commentDetail, pageContent, page and commentList are the state
 * these callbacks and the click handlers share.
 */
package com.brirorex.shortvideo.activity.graphicdet.usercommentdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.dialog.InputTextMsgDialog;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserCommentBean;
import com.brirorex.shortvideo.bean.UserCommentdetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import app.shortvideo.di.DaggerShortVideoComponent;
import shortvideo.comment.CommentAdapter;
import shortvideo.comment.CommentView;
import shortvideo.comment.CommentPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import app.toast.ToastUtils2;

/**
 * 评论详情
 */
@Route(path = "/shortvideo/activity/usercommentdetail")
public class CommentDetActivity extends BaseActivity<CommentPresenter> implements CommentView , OnRefreshLoadMoreListener{

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.circle_top_img)
    public CircleImageView circleTopImg;
    @BindView(R.id.tv_top_plname)
    public TextView tvTopPlname;
    @BindView(R.id.img_top_pllz)
    public ImageView imgTopPllz;
    @BindView(R.id.img_top_pldz)
    public ImageView imgTopPldz;
    @BindView(R.id.tv_top_plsl)
    public TextView tvTopPlsl;
    @BindView(R.id.tv_top_plnr)
    public TextView tvTopPlnr;
    @BindView(R.id.tv_top_plsj)
    public TextView tvTopPlsj;
    @BindView(R.id.tv_top_huifu)
    public TextView tvTopHuifu;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_dbqb)
    public TextView tvDbqb;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_srpl)
    public LinearLayout llSrpl;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.relativeLayout_cen)
    public RelativeLayout relativeLayoutCen;
    @BindView(R.id.tv_dbpl)
    public TextView tvDbpl;

    /**
     * Id of the comment this screen shows. init replaces the "0" default with the "hfid" intent
     * extra, and the value is passed to loadReplies, to toggleLike for the header and to
     * sendComment for header replies.
     */
    public String replyId = "0"; //回复id
    /**
     * Empty string when the login store's "uid" fails EmptyUtils.isEmpty2; it is passed to every
     * loadReplies call.
     */
    public String userId = "";
    /**
     * Next page to request. onRefresh resets it to 1, and showReplyList reads it to decide between
     * redrawing the header and replacing the rows or appending them, then increments it.
     */
    public int page = 1;
    public CommentAdapter adapter;
    /**
     * Holds the rows the adapter shows, so the row click handlers can look up a reply id by
     * adapter position.
     */
    public List<UserCommentdetailBean.CommentlistBean> commentList = new ArrayList<UserCommentdetailBean.CommentlistBean>();
    /**
     * Latest response. It stays null until the first showReplyList, and only the ll_srpl handler
     * checks for that.
     */
    public UserCommentdetailBean commentDetail;
    /**
     * Paging counts from the latest response. onLoadMore treats null as having no more data.
     */
    public UserCommentdetailBean.PagecontentBean pageContent;
    public String adcode;
    /**
     * Set on each page-1 response. It makes tv_top_huifu delete rather than reply, and makes a
     * delete result close the screen.
     */
    public boolean isSelfComment;//当前评论是否为自己的.

    /**
     * Loading requests from the presenter call cancelLoading, so no loading indicator is shown
     * here.
     */
    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule for this
        // activity, then injects into it.
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build().inject(this);
    }

    /**
     * Called once from showReplyList, when the adapter has no empty view yet. Inflating with
     * recyclerView as parent but attachToRoot false gives the view the parent's layout params
     * without adding it; the text is set in sp units.
     */
    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        emptyText.setText(AppUtil.getString2(this, R.string.s1514));
        emptyText.setTextSize(14);
        return emptyView;
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        toolbarTitle.setText(AppUtil.getString2(this, R.string.s1578));

        replyId = getIntent().getStringExtra("hfid");

        // Prefers the stored "cadcode" and falls back to "adcode" when cadcode fails
        // EmptyUtils.isEmpty2.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }

        userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        if (EmptyUtils.isEmpty2(userId)) {
            userId = "";
        }

        // The layout manager refuses vertical scrolling, so the list does not scroll by itself
        // inside the page.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Pull-to-refresh and load-more on smartRefresh call this activity's onRefresh and
        // onLoadMore.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        adapter = new CommentAdapter(commentList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(1));
        /*评论列表item点击事件*/
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A final copy of the position, read by the send listener when the user sends
                // text.
                final int positions = position;
                if (view.getId() == R.id.img_pldz) {
                    /*点赞*/
                    if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                        // Toggles the like on the tapped reply, using its id from commentList
                        // rather than replyId.
                        presenter.toggleLike(commentList.get(position).getId());
                    }
                } else if (view.getId() == R.id.tv_huifu) {
                    /*回复*/
                    if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                        InputTextMsgDialog dialog = new InputTextMsgDialog(CommentDetActivity.this, R.style.dialog_center);
                        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String msg) {
                                // Replying to a row sends that row's id with type "3". Replies to
                                // the header comment send replyId with type "2".
                                presenter.sendComment(commentList.get(positions).getId(), "3", msg, adcode);
                            }
                        });
                        // The hint is string s1517, a space, the row author's name and a
                        // full-width colon.
                        dialog.setHint(AppUtil.getString2(CommentDetActivity.this, R.string.s1517) + " " + commentList.get(position).getCommentusername() + "：");
                        dialog.show();
                    }
                } else if (view.getId() == R.id.tv_delet) {
                    if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {

                        // Deleting a row needs confirmation: onConfirm calls deleteComment with
                        // the row's id and dismisses the dialog, and onCancel only dismisses it.
                        BaseDialog baseDialog = new BaseDialog(CommentDetActivity.this);
                        baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                            @Override
                            public void onConfirm() {
                                presenter.deleteComment(commentList.get(position).getId());
                                baseDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                baseDialog.dismiss();
                            }
                        });
                        baseDialog.setMessage(AppUtil.getString2(CommentDetActivity.this, R.string.s1579));
                        baseDialog.show();
                    }
                }
            }
        });

        //顶部评论
        tvTopPlnr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", commentDetail.getCommentinfo().getContent());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils2.show(R.string.res_order_copy_successful);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        // Loads the first page through the same path as pull-to-refresh.
        onRefresh(smartRefresh);
    }

    /**
     * Receives clicks from the four views bound to onClick in CommentDetActivity_ViewBinding.
     */
    @OnClick({R.id.toolbar_back, R.id.img_top_pldz, R.id.tv_top_huifu, R.id.ll_srpl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.img_top_pldz:
                /*评论点赞*/
                if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                    // The header like uses replyId, not an id from the loaded data.
                    presenter.toggleLike(replyId);
                }
                break;
            case R.id.tv_top_huifu:
                /*评论回复*/
                if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                    // When the header comment is the user's own, this button deletes it right
                    // away, with no confirmation dialog, unlike row deletes.
                    if (isSelfComment) {
                        //自己的评论则删除
                        presenter.deleteComment(commentDetail.getCommentinfo().getId());
                    } else {
                        InputTextMsgDialog dialog = new InputTextMsgDialog(CommentDetActivity.this, R.style.dialog_center);
                        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String msg) {
                                presenter.sendComment(replyId, "2", msg, adcode);
                            }
                        });
                        dialog.setHint(AppUtil.getString2(CommentDetActivity.this, R.string.s1517) + " " + commentDetail.getCommentinfo().getCommentusername() + "：");
                        dialog.show();
                    }
                }
                break;
            case R.id.ll_srpl:
                /*评论输入*/
                if (commentDetail != null && LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                    InputTextMsgDialog dialog = new InputTextMsgDialog(CommentDetActivity.this, R.style.dialog_center);
                    dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            presenter.sendComment(replyId, "2", msg, adcode);
                        }
                    });
                    dialog.setHint(AppUtil.getString2(CommentDetActivity.this, R.string.s1517) + " " + commentDetail.getCommentinfo().getCommentusername() + "：");
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Asks for the next page only when the total exceeds the rows covered so far. For example,
     * with num 25, page 2 and pagesize 10, 25 > 20, so the field page is requested. With num 20,
     * 20 > 20 is false, so nothing is requested but the load-more state still finishes.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (pageContent != null) {
            if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                presenter.loadReplies(userId, replyId, page + "");
            }
            refreshLayout.finishLoadMore();
        } else {
            // No response has arrived yet, so load-more is marked as having nothing more.
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Restarts from page 1. The refresh indicator finishes straight away rather than when the
     * response arrives, and the no-more-data flag is cleared so load-more works again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadReplies(userId, replyId, page + "");
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showReplyList(UserCommentdetailBean bean) {
        // The header is drawn only on page 1. Later pages only change the rows and the tvDbqb
        // visibility.
        commentDetail = bean;
        if (page == 1) {
            RequestOptions options = new RequestOptions();
            // Uses a circle crop, iv_mine_logo as placeholder, fallback and error image, and high
            // priority.
            options.circleCrop()
                    .placeholder(R.mipmap.iv_mine_logo)
                    .fallback(R.mipmap.iv_mine_logo)
                    .error(R.mipmap.iv_mine_logo)
                    .priority(Priority.HIGH);
            Glide.with(this).load(commentDetail.getCommentinfo().getCommentuserlogo()).apply(options).into(circleTopImg);
            tvTopPlname.setText(commentDetail.getCommentinfo().getCommentusername());
            // imgTopPllz shows only when getIs_louzhu() returns 1.
            if (commentDetail.getCommentinfo().getIs_louzhu() == 1) {
                imgTopPllz.setVisibility(View.VISIBLE);
            } else {
                imgTopPllz.setVisibility(View.GONE);
            }
            // getIs_zan() == 1 selects the iv_hd_xq_dz icon and an orange count colour. Any other
            // value selects iv_hd_hflb_dz and grey.
            if (commentDetail.getIs_zan() == 1) {
                imgTopPldz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dz));
                tvTopPlsl.setTextColor(ContextCompat.getColor(this, R.color.baselib_color_FF8600));
            } else {
                imgTopPldz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_hflb_dz));
                tvTopPlsl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            }
            // getZan() is a numeric string. The count is shown only above zero, so "0" is set as
            // text but hidden, and "3" is shown.
            if (Integer.parseInt(commentDetail.getCommentinfo().getZan()) > 0) {
                tvTopPlsl.setText(commentDetail.getCommentinfo().getZan());
                tvTopPlsl.setVisibility(View.VISIBLE);
            } else {
                tvTopPlsl.setText(commentDetail.getCommentinfo().getZan());
                tvTopPlsl.setVisibility(View.GONE);
            }
            tvTopPlnr.setText(commentDetail.getCommentinfo().getContent());
            tvTopPlsj.setText(commentDetail.getCommentinfo().getAddtime() + ".");

            tvDbpl.setText(AppUtil.getString2(this, R.string.s1517) + " " + commentDetail.getCommentinfo().getCommentusername());

            // getIs_self() == 1 labels the button with s1518 and turns on delete mode. Otherwise
            // it uses the reply label s1517.
            if (commentDetail.getCommentinfo().getIs_self() == 1) {
                isSelfComment = true;
                tvTopHuifu.setText(AppUtil.getString2(this, R.string.s1518));
            } else {
                isSelfComment = false;
                tvTopHuifu.setText(AppUtil.getString2(this, R.string.s1517));
            }
        }
        pageContent = commentDetail.getPagecontent();
        // tvDbqb is hidden while more pages remain. For example, with num 8, page 1 and pagesize
        // 10, 8 > 10 is false, so it shows.
        if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
            tvDbqb.setVisibility(View.GONE);
        } else {
            tvDbqb.setVisibility(View.VISIBLE);
        }

        List<UserCommentdetailBean.CommentlistBean> listCom = commentDetail.getCommentlist();
        // A null reply list counts as zero rows.
        int len = 0;
        if (listCom != null) {
            len = listCom.size();
        }

        // The empty view is attached only once, on the first response.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(createEmptyView());
        }
        if (page == 1) {
            // An empty first page clears the adapter so the empty view shows, and it also hides
            // tvDbqb, overriding the check above.
            if (len < 1) {
                adapter.setNewData(null);
                tvDbqb.setVisibility(View.GONE);
            } else {
                // A first page with rows rebuilds commentList from scratch, so positions match the
                // adapter again.
                commentList.clear();
                commentList.addAll(listCom);
                adapter.setNewData(listCom);
            }
        } else {
            if (listCom != null) {
                // Later pages append to commentList and to the adapter together, so positions stay
                // in step.
                commentList.addAll(listCom);

                adapter.addData(listCom);
            }
        }
        // Advances after every response, including an empty one.
        page++;
    }

    @Override
    public void showLikeResult(DzScBean bean) {
        // Shows the server message, then reloads from page 1 so the like state and counts update.
        showToast2(bean.getMsg());
        onRefresh(smartRefresh);
    }

    @Override
    public void showDeleteResult(String result) {
        showToast2(result);
        // A delete result closes the screen whenever isSelfComment is true. Otherwise it reloads
        // from page 1.
        if (isSelfComment) {
            finish();
        } else {
            onRefresh(smartRefresh);
        }
    }

    @Override
    public void showCommentResult(UserCommentBean result) {
        // The result is not read. A successful send just reloads from page 1.
        onRefresh(smartRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_usernewsdetail;
    }

    /**
     * Empty body, so nothing happens at the end of a request.
     */
    public void onRequestEnd() {

    }

}
