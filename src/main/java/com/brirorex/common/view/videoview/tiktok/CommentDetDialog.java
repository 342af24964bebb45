/*
 * Shows one comment pinned at the top of a bottom sheet, with a paged list of its replies below
 * it, and lets the user like, reply to, or delete replies and reply to the pinned comment.
 * onCreateView binds the views, creates the CommentApi and calls initData. initData reads login
 * values from PrefsStore, wires the adapter and the refresh listeners, and requests page 1. Every
 * request goes through CommentApi with a callback whose success handler calls one handle*Result
 * method. The like, reply and delete handlers all reset page to 1 and reload the list. The callers
 * set the public context and topicId fields, and onCreateView reads them.
 */
package com.brirorex.common.view.videoview.tiktok;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.DialogUserCommentBean;
import com.brirorex.common.bean.DialogUserCommentDetBean;
import com.brirorex.common.bean.DialogUserStringBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.GsonHelper;
import app.comment.ui.CommentSheetFragment;
import app.comment.ui.CommentAdapter2;
import app.comment.ui.CommentCallback;
import app.comment.ui.CommentApi;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The bound fields are public so that CommentDetDialog_ViewBinding, in the same package, can
 * assign them directly; getScreenHeight is overridden from CommentSheetFragment.
 */
public  class CommentDetDialog extends CommentSheetFragment {
    public View rootView;

    /**
     * Built over commentList in initData; its child-click listener looks up the clicked reply in
     * commentList by adapter position.
     */
    public CommentAdapter2 adapter;

    @BindView(R.id.img_gb)
    public ImageView imgGb;
    @BindView(R.id.tv_goods_nmb)
    public TextView tvGoodsNmb;

    @BindView(R.id.img_top_pllz)
    public ImageView imgTopPllz;
    @BindView(R.id.img_top_pldz)
    public ImageView imgTopPldz;
    @BindView(R.id.tv_top_plsl)
    public TextView tvTopPlsl;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_dbqb)
    public TextView tvDbqb;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_dbpl)
    public TextView tvDbpl;
    @BindView(R.id.ll_srpl)
    public LinearLayout llSrpl;

    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    public CommentApi presenter;

    /**
     * Kept in step with the adapter's data by handleListResult, so an adapter position indexes the
     * same reply here.
     */
    public ArrayList<DialogUserCommentDetBean.MsgBean.CommentlistBean> commentList;
    /**
     * Paging info from the last list response; it is null until the first response, and until then
     * the load-more listener does nothing.
     */
    public DialogUserCommentDetBean.MsgBean.PagecontentBean pageContent;
    /**
     * The last parsed list response; the pinned-reply popups read the author name from it, and it
     * is null until the first response arrives.
     */
    public DialogUserCommentDetBean commentData;

    public Context context;
    /**
     * A 1-based page number. handleListResult reads it to choose between replacing and appending,
     * so it is set before each loadComments call.
     */
    public int page;
    /**
     * Id of the pinned comment; it is sent with every list request and as the target of replies
     * typed "2".
     */
    public String topicId;

    @BindView(R.id.circle_top_img)
    public CircleImageView circleTopImg;
    @BindView(R.id.tv_top_plname)
    public TextView tvTopPlname;
    @BindView(R.id.tv_top_plnr)
    public TextView tvTopPlnr;
    @BindView(R.id.tv_top_plsj)
    public TextView tvTopPlsj;
    @BindView(R.id.tv_top_huifu)
    public TextView tvTopHuifu;

    /**
     * Login values that initData reads once; every write request passes them to CommentApi.
     */
    public String uid, password, loginType, adcode;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.com_popwindow_pjxx, container);
        // Binding must come before initData, which uses recyclerView and smartRefresh right away.
        ButterKnife.bind(this, rootView);
        // SOFT_INPUT_ADJUST_PAN pans the window so that the focused input stays visible above the
        // keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        presenter = new CommentApi();
        initData();
        return rootView;
    }

    public final void initData() {
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        // Prefers the stored "cadcode" value and falls back to "adcode" when EmptyUtils.isEmpty2
        // reports cadcode as empty.
        adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommentAdapter2(commentList);
        recyclerView.setAdapter(adapter);
        // Dispatches on the id of the tapped child view; position selects the reply in
        // commentList.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.img_pldz) {//点赞
                    // Sends the reply's own id; handlePraiseResult then shows the server message
                    // and reloads page 1.
                    praiseComment(uid, password, loginType, commentList.get(position).getId());
                } else if (view.getId() == R.id.tv_plnr) {//回复评论
                    // The popup is labelled with the reply author's name; its send action posts
                    // type "3" against the reply id, while replies to the pinned comment send "2".
                    CustomEditTextBottomPopup customTextInputBottomPopup = new CustomEditTextBottomPopup(context, commentList.get(position).getCriticname());
                    customTextInputBottomPopup.setmOnTextSendListener(new CustomEditTextBottomPopup.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            replyComment(uid, password, loginType, commentList.get(position).getId(), "3", msg, adcode);
                        }
                    });
                    // asCustom attaches the popup to the builder's settings, including
                    // auto-opening the keyboard, before show is called.
                    XPopup.Builder builder = new XPopup.Builder(context);
                    builder.autoOpenSoftInput(Boolean.valueOf(true));
                    builder.asCustom(customTextInputBottomPopup);
                    customTextInputBottomPopup.show();

                } else if (view.getId() == R.id.tv_huifu) {
                    //回复评论
                    CustomEditTextBottomPopup customTextInputBottomPopup = new CustomEditTextBottomPopup(context, commentList.get(position).getCriticname());
                    customTextInputBottomPopup.setmOnTextSendListener(new CustomEditTextBottomPopup.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            replyComment(uid, password, loginType, commentList.get(position).getId(), "3", msg, adcode);
                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(context);
                    builder.autoOpenSoftInput(Boolean.valueOf(true));
                    builder.asCustom(customTextInputBottomPopup);
                    customTextInputBottomPopup.show();
                } else if (view.getId() == R.id.tv_delet) {
                    // Deletion runs only from onConfirm; both buttons dismiss the dialog.
                    BaseDialog deleteDialog = new BaseDialog(context);
                    deleteDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            deleteComment(uid, password, loginType, commentList.get(position).getId());
                            deleteDialog.dismiss();
                        }
                        @Override
                        public void onCancel() {
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.setMessage(AppUtil.getString2(context, R.string.s1520));
                    deleteDialog.show();
                }
            }
        });

        // Pull-to-refresh restarts at page 1; finishRefresh(1000) ends the animation after a delay
        // without waiting for the response.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadComments(uid, topicId, "" + page);
                refreshlayout.finishRefresh(1000);
                smartRefresh.setNoMoreData(true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Compares the server's total with the pages already shown. For example, num 25
                // and pagesize 10 at page 2 gives 25 > 20, so page 3 is requested; at page 3, 25 >
                // 30 is false, so no more data is reported.
                if (null != pageContent) {
                    if (pageContent.getNum() > pageContent.getPagesize() * pageContent.getPage()) {
                        page++;
                        loadComments(uid, topicId, "" + page);
                        refreshlayout.finishLoadMore(1000);
                        smartRefresh.setNoMoreData(true);
                    } else {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                        smartRefresh.setNoMoreData(false);
                    }
                }
            }
        });
        // First load when the view is created.
        page = 1;
        loadComments(uid, topicId, "" + page);
    }

    @OnClick({R.id.img_gb, R.id.tv_top_huifu, R.id.ll_srpl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_gb:
                this.dismiss();
                break;
            case R.id.tv_top_huifu://回复评论置顶
                // commentData comes from the last list response, so this path needs a response to
                // have arrived.
                CustomEditTextBottomPopup customTextInputBottomPopup = new CustomEditTextBottomPopup(context, commentData.getMsg().getCommentinfo().getCommentusername());
                customTextInputBottomPopup.setmOnTextSendListener(new CustomEditTextBottomPopup.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        replyComment(uid, password, loginType, topicId, "2", msg, adcode);
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(context);
                builder.autoOpenSoftInput(Boolean.valueOf(true));
                builder.asCustom(customTextInputBottomPopup);
                customTextInputBottomPopup.show();
                break;
            case R.id.ll_srpl://回复评论置顶
                customTextInputBottomPopup = new CustomEditTextBottomPopup(context, commentData.getMsg().getCommentinfo().getCommentusername());
                customTextInputBottomPopup.setmOnTextSendListener(new CustomEditTextBottomPopup.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        replyComment(uid, password, loginType, topicId, "2", msg, adcode);
                    }
                });
                builder = new XPopup.Builder(context);
                builder.autoOpenSoftInput(Boolean.valueOf(true));
                builder.asCustom(customTextInputBottomPopup);
                customTextInputBottomPopup.show();
                break;

        }

    }

    /**
     * Parses the list response. The header count and bottom label are set on every page, and the
     * pinned comment's details only on page 1; a null response is ignored.
     */
    public final void handleListResult(String response) {
        if (null == response) return;
        commentData = GsonHelper.fromJson(response, DialogUserCommentDetBean.class);
        // The comment count is followed by the text of s1580.
        tvGoodsNmb.setText(commentData.getMsg().getCommentinfo().getCommentnum() + AppUtil.getString2(context, R.string.s1580));
        tvDbpl.setText(AppUtil.getString2(context, R.string.s1517) + commentData.getMsg().getCommentinfo().getCommentusername());
        if (page == 1) {
            RequestOptions options = new RequestOptions();
            // The same logo is used for placeholder, fallback and error, so a missing or failed
            // avatar still shows an image.
            options.circleCrop().placeholder(R.mipmap.iv_mine_logo)
                    .fallback(R.mipmap.iv_mine_logo)
                    .error(R.mipmap.iv_mine_logo)
                    .priority(Priority.HIGH);
            Glide.with(this)
                    .load(commentData.getMsg().getCommentinfo().getCommentuserlogo())
                    .apply(options)
                    .into(circleTopImg);

            tvTopPlname.setText(commentData.getMsg().getCommentinfo().getCommentusername());
            // An is_louzhu value of 1 shows the badge; any other value hides it.
            if (commentData.getMsg().getCommentinfo().getIs_louzhu() == 1) {
                imgTopPllz.setVisibility(View.VISIBLE);
            } else {
                imgTopPllz.setVisibility(View.GONE);
            }
            // An is_zan value of 1 picks the highlighted icon and the orange count colour; any
            // other value picks the plain icon and dark text.
            if (commentData.getMsg().getIs_zan() == 1) {
                imgTopPldz.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_hd_xq_dz));
                tvTopPlsl.setTextColor(ContextCompat.getColor(context, R.color.baselib_color_FF8600));
            } else {
                imgTopPldz.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_hd_xq_dzh));
                tvTopPlsl.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }
            // getZan returns a String that is parsed here, so a non-numeric value throws
            // NumberFormatException; a count of zero is set but hidden.
            if (Integer.parseInt(commentData.getMsg().getCommentinfo().getZan()) > 0) {
                tvTopPlsl.setText(commentData.getMsg().getCommentinfo().getZan());
                tvTopPlsl.setVisibility(View.VISIBLE);
            } else {
                tvTopPlsl.setText(commentData.getMsg().getCommentinfo().getZan());
                tvTopPlsl.setVisibility(View.GONE);
            }
            tvTopPlnr.setText(commentData.getMsg().getCommentinfo().getContent());
            tvTopPlsj.setText(commentData.getMsg().getCommentinfo().getAddtime() + ".");
            // The reply label is s1518 when is_louzhu is 1, otherwise s1517.
            if (commentData.getMsg().getCommentinfo().getIs_louzhu() == 1) {
                tvTopHuifu.setText(AppUtil.getString2(context, R.string.s1518));
            } else {
                tvTopHuifu.setText(AppUtil.getString2(context, R.string.s1517));
            }
        }

        pageContent = commentData.getMsg().getPagecontent();
        // tvDbqb shows only once every result is loaded. For example, num 25, page 3 and pagesize
        // 10 gives 25 > 30 false, so it is visible; at page 2, 25 > 20 hides it.
        if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
            tvDbqb.setVisibility(View.GONE);
        } else {
            tvDbqb.setVisibility(View.VISIBLE);
        }
        List<DialogUserCommentDetBean.MsgBean.CommentlistBean> commentListData = commentData.getMsg().getCommentlist();
        // A missing list counts as zero items.
        int commentListSize = commentListData != null ? commentListData.size() : 0;
        // The empty view is created once, on the first response, and reused afterwards.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(createEmptyView());
        }
        // Page 1 replaces the data; a null list lets the adapter show its empty view. Later pages
        // append the same items to both commentList and the adapter.
        if (page == 1) {
            if (commentListSize < 1) {
                adapter.setNewData(null);
            } else {
                commentList.clear();
                commentList.addAll(commentListData);
                adapter.setNewData(commentListData);
            }
        } else {
            commentList.addAll(commentListData);
            adapter.addData(commentListData);
        }
    }

    /**
     * The parsed reply result is not inspected; any success callback reloads the list.
     */
    public final void handleReplyResult(String response) {
        DialogUserCommentBean replyData = GsonHelper.fromJson(response, DialogUserCommentBean.class);


        //成功的话刷新到第一页去
        page = 1;
        loadComments(uid, topicId, "" + page);
    }

    /**
     * Shows the server's message, then reloads from page 1 so that the removed reply disappears.
     */
    public final void handleDeleteResult(String response) {
        DialogUserStringBean deleteData = GsonHelper.fromJson(response, DialogUserStringBean.class);
        Toast.makeText(context, deleteData.getMsg(), Toast.LENGTH_LONG).show();
        page = 1;
        loadComments(uid, topicId, "" + page);
    }

    /**
     * Reloading page 1 refreshes like counts and states from the server, not locally.
     */
    public final void handlePraiseResult(String response) {
        DialogUserStringBean praiseData = GsonHelper.fromJson(response, DialogUserStringBean.class);

        Toast.makeText(context, praiseData.getMsg(), Toast.LENGTH_LONG).show();
        page = 1;
        loadComments(uid, topicId, "" + page);
    }

    @Override
    public int getScreenHeight() {
        // The value is in raw pixels, not dp; for example, a display 2340 px tall gives 1740.
        return getResources().getDisplayMetrics().heightPixels - 600;
    }

    /**
     * 创建空视图
     *
     * @return 空视图
     */
    public final View createEmptyView() {
        // Inflated with attachToRoot false so that the recyclerView's layout params apply without
        // adding the view to it; the adapter places it.
        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_emptysss, recyclerView, false);
        TextView textView = (TextView) emptyView.findViewById(R.id.empty_text);
        textView.setText(AppUtil.getString2(context, R.string.s1514));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        return emptyView;
    }

    //点赞
    public void praiseComment(String uid, String password, String logintype, String id) {
        // Like request for one reply id; onError and onApiError are empty, so a failure leaves the
        // view unchanged.
        presenter.loadCommentsByLogin(uid, password, logintype, id, new CommentCallback() {
            @Override
            public void onSuccess(String response) {
                handlePraiseResult(response);
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onApiError(ApiException e) {
            }
        });
    }

    //加载评论列表
    public void loadComments(String uid, String topicId, String page) {
        // The page number is sent as a string; only onSuccess acts, through handleListResult.
        presenter.loadCommentsByCommentId(uid, topicId, page, new CommentCallback() {
            @Override
            public void onSuccess(String response) {
                handleListResult(response);
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onApiError(ApiException e) {
            }
        });
    }

    // 回复评论
    public void replyComment(String uid, String password, String logintype, String id, String type, String reply_content, String cadcode) {
        // The type value ("2" or "3") and cadcode are forwarded unchanged; success triggers a
        // reload of page 1.
        presenter.postComment(uid, password, logintype, id, type, reply_content, cadcode, new CommentCallback() {
            @Override
            public void onSuccess(String response) {
                handleReplyResult(response);
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onApiError(ApiException e) {
            }
        });
    }

    // 删除评论
    public void deleteComment(String uid, String password, String logintype, String id) {
        // Deletes one reply by id; the success message is shown as a toast by handleDeleteResult.
        presenter.loadCommentsByLoginAndId(uid, password, logintype, id, new CommentCallback() {
            @Override
            public void onSuccess(String response) {
                handleDeleteResult(response);
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onApiError(ApiException e) {
            }
        });
    }

}
