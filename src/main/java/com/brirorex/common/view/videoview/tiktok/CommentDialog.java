/*
 * Shows a video's comments in a sheet and lets the user page through them, post a comment on the
 * video, reply to a comment, and send requests for a chosen comment from its delete controls.
 * onCreateView binds the layout views, creates the CommentApi and calls initView, which reads
 * login values from the login store, wires the adapter and refresh listeners and loads page 1.
 * Every network call reports back through a CommentCallback, and success handlers parse the JSON
 * with GsonHelper. Each handler that runs after a post or a delete request resets pageNum to 1 and
 * reloads. pageNum, pageContent and commentList are the paging state shared by the load-more
 * listener and the list handler.
 */
package com.brirorex.common.view.videoview.tiktok;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.DialogUserCommentBean;
import com.brirorex.common.bean.DialogUserCommentlistBean;
import com.brirorex.common.bean.DialogUserStringBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.PrefsStore;
import app.comment.ui.CommentAdapter;
import app.comment.ui.CommentApi;
import app.comment.ui.CommentCallback;
import app.comment.ui.CommentSheetFragment;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class CommentDialog extends CommentSheetFragment {
    @BindView(R.id.img_gb)
    public RelativeLayout imgGb;
    @BindView(R.id.tv_goods_nmb)
    public TextView tvGoodsNmb;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_dbpl)
    public TextView tvDbpl;
    @BindView(R.id.ll_srpl)
    public LinearLayout llSrpl;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    private View rootView;
    private String videoId;
    private String uid;
    private String password;
    private String adcode;

    /**
     * Current 1-based page. The initial load, pull-to-refresh and every post or delete result set
     * it to 1, and each load-more raises it by one. handleCommentList reads it to choose between
     * replacing rows and appending them.
     */
    private int pageNum;
    private String loginType;

    /**
     * Holds the same rows as the adapter, so a click position can be mapped back to a comment's id
     * and author name. It is cleared and refilled on a non-empty page 1 and appended to on later
     * pages.
     */
    private ArrayList<DialogUserCommentlistBean.MsgBean.CommentlistBean> commentList;
    private CommentAdapter commentAdapter;
    private DialogUserCommentlistBean commentBean;
    /**
     * Paging metadata from the most recent response; while it is null, a load-more gesture does
     * nothing.
     */
    private DialogUserCommentlistBean.MsgBean.PagecontentBean pageContent;

    private CommentApi commentApi;
    private Context context;

    /**
     * Handles the close button and the comment-input bar, whose clicks CommentDialog_ViewBinding
     * routes here.
     */
    @OnClick({R.id.img_gb, R.id.ll_srpl})
    public void onClick(View view) {
        if (view.getId() == R.id.img_gb) {
            dismiss();
        } else if (view.getId() == R.id.ll_srpl) {
            // An empty username leaves the input blank. The text is sent with type "1" against
            // videoId, whereas replies from a row use type "2" with a comment id.
            CustomEditTextBottomPopup editTextBottomPopup = new CustomEditTextBottomPopup(context, "");
            editTextBottomPopup.setmOnTextSendListener(new CustomEditTextBottomPopup.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    postReply(uid, password,loginType, videoId,"1", msg,adcode);
                }
            });

            XPopup.Builder builder = new XPopup.Builder(context);
            builder.autoOpenSoftInput((Boolean) true);
            // asCustom hands the builder's settings, including auto-opening the soft keyboard, to
            // the popup, so it has to run before show().
            builder.asCustom(editTextBottomPopup);
            editTextBottomPopup.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(cn.ralnoRex.R.layout.com_popwindow_qbpj, container);
        // Binding must come before initView, which uses the bound fields such as recycleView and
        // smartRefresh right away.
        ButterKnife.bind(this, rootView);
        // ADJUST_PAN shifts the window when the keyboard opens instead of resizing it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Created before initView because initView ends with loadComments, which calls it.
        commentApi=new CommentApi();
        initView();
        return rootView;
    }

    @Override
    public int getScreenHeight() {
        // Returns the display height in pixels less a fixed 600; on a 2400-pixel screen the result
        // is 1800.
        return getResources().getDisplayMetrics().heightPixels - 600;
    }

    private void initView() {
        this.uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        this.password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        this.loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        // Prefers the stored "cadcode" and falls back to "adcode" only when that is empty. The
        // chosen value is passed to every postReply call.
        String adcode=PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        if (EmptyUtils.isEmpty2(adcode)) {
            this.adcode=PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            this.adcode=PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter = new CommentAdapter(commentList);
        recycleView.setAdapter(commentAdapter);
        // Child clicks act on commentList.get(position). The img_pldz view sends deleteComment at
        // once, tv_plnr and tv_huifu open a reply box prefilled with the author's name, tv_delet
        // asks for confirmation first, and ll_plhf does nothing.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_pldz) {
                    deleteComment(uid, password,loginType, commentList.get(position).getId());
                } else if (view.getId() == R.id.tv_plnr) {
                    //回复别人的评论 评论回复
                    CustomEditTextBottomPopup editTextBottomPopup = new CustomEditTextBottomPopup(context, commentList.get(position).getCommentusername());
                    editTextBottomPopup.setmOnTextSendListener(new CustomEditTextBottomPopup.OnTextSendListener() {
                                @Override
                                public void onTextSend(String msg) {
                                    // Replies are sent with type "2" and the comment's id in place
                                    // of the video id. The row is looked up again here, when the
                                    // text is sent, not when the box opened.
                                    postReply(uid, password,loginType, commentList.get(position).getId(),"2", msg,adcode);
                                }
                            });

                    XPopup.Builder builder = new XPopup.Builder(context);
                    builder.autoOpenSoftInput((Boolean) true);
                    builder.asCustom(editTextBottomPopup);
                    editTextBottomPopup.show();
                } else if (view.getId() == R.id.tv_huifu) {
                    //回复评论
                    //回复别人的评论 评论回复
                    CustomEditTextBottomPopup editTextBottomPopup = new CustomEditTextBottomPopup(context, commentList.get(position).getCommentusername());
                    editTextBottomPopup.setmOnTextSendListener(new CustomEditTextBottomPopup.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            postReply(uid, password,loginType, commentList.get(position).getId(),"2", msg,adcode);
                        }
                    });

                    XPopup.Builder builder = new XPopup.Builder(context);
                    builder.autoOpenSoftInput((Boolean) true);
                    builder.asCustom(editTextBottomPopup);
                    editTextBottomPopup.show();
                } else if (view.getId() == R.id.tv_delet) {
                    //删除
                    BaseDialog deleteDialog=new BaseDialog(context);
                    deleteDialog.setNoOnclickListener(new BaseDialog.DialogClickListener(){
                        @Override
                        public void onConfirm() {
                            // Only a confirmed dialog sends postComment for this comment; both
                            // buttons close the dialog.
                            postComment(uid,password,loginType,commentList.get(position).getId());
                            deleteDialog.dismiss();
                        }
                        @Override
                        public void onCancel() {
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.setMessage(AppUtil.getString2(context, R.string.s1520));
                    deleteDialog.show();
                } else if (view.getId() == R.id.ll_plhf) {
                    //评论回复
                }
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1. finishRefresh(1000) ends the
                // animation after 1000 ms whether or not the response has arrived.
                pageNum = 1;
                loadComments(uid, videoId, pageNum + "");
                refreshLayout.finishRefresh(1000);
                smartRefresh.setNoMoreData(true);
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    // More pages exist while the total exceeds the rows covered so far. With num
                    // 25 and pagesize 10, page 2 gives 25 > 20, so page 3 is requested; page 3
                    // gives 25 > 30, which is false, so the footer reports no more data.
                    if (pageContent.getNum() > pageContent.getPagesize() * pageContent.getPage()) {
                        pageNum = pageNum + 1;
                        loadComments(uid, videoId, pageNum + "");
                        refreshLayout.finishLoadMore(1000);
                        smartRefresh.setNoMoreData(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        smartRefresh.setNoMoreData(false);
                    }
                }
            }
        });

        // The first load runs as soon as the view is built, using the uid read above.
        pageNum = 1;
        loadComments(uid, videoId, pageNum + "");
    }

    /**
     * Built lazily and set once by handleCommentList. Passing recycleView as the parent with
     * attach false gives the view layout params without adding it to the list.
     */
    View createEmptyView() {
        View view = getLayoutInflater().inflate(cn.ralnoRex.R.layout.com_layout_emptysss, recycleView, false);
        TextView textView = view.findViewById(cn.ralnoRex.R.id.empty_text);
        textView.setText(AppUtil.getString2(context, cn.ralnoRex.R.string.s1514));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    public void deleteComment(String uid, String p,String logintype,String id) {
        // The request goes through loadCommentsByLogin with the comment id. On success
        // handleDeleteResult shows the server's message and reloads page 1; on an API or other
        // error nothing is shown and the list stays as it is.
        commentApi.loadCommentsByLogin(uid, p,logintype,id, new CommentCallback() {
            @Override
            public void onSuccess(String data) {
                handleDeleteResult(data);
            }

            @Override
            public void onApiError(ApiException e) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void handleDeleteResult(String data) {
        DialogUserStringBean stringBean = GsonHelper.fromJson(data, DialogUserStringBean.class);
        // Toasts the response's msg field, whatever the outcome, then reloads from page 1 so the
        // list matches the server.
        Toast.makeText(context, stringBean.getMsg(), Toast.LENGTH_LONG).show();
        pageNum = 1;
        loadComments(uid, videoId, pageNum + "");
    }
    //加载评论
    public void loadComments(String uid, String videoId, String page) {
        // The page number travels as a string, for example "2". Success passes the raw JSON to
        // handleCommentList, and errors leave the current rows untouched.
        commentApi.loadCommentsById(uid,videoId,page, new CommentCallback() {
            @Override
            public void onSuccess(String data) {
                handleCommentList(data);
            }

            @Override
            public void onApiError(ApiException e) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
    /**
     * Parsing and every UI update below happen only when a response came; it then replaces
     * commentBean.
     */
    private void handleCommentList(String data) {
        if (data != null) {
            commentBean = GsonHelper.fromJson(data, DialogUserCommentlistBean.class);

            if (pageNum == 1) {
                // The header count and the tv_dbpl text are set only from a page-1 response, so
                // load-more never changes them.
                tvGoodsNmb.setText(commentBean.getMsg().getCommentnum() + AppUtil.getString2(context, R.string.s505));
                tvDbpl.setText(AppUtil.getString2(context, R.string.s1508));
            }

            pageContent = commentBean.getMsg().getPagecontent();
            List<DialogUserCommentlistBean.MsgBean.CommentlistBean> listBeans = commentBean.getMsg().getCommentlist();
            int cnt = listBeans == null ? 0 : listBeans.size();
            // The empty view is created once and then kept on the adapter.
            if (commentAdapter.getEmptyView() == null) {
                commentAdapter.setEmptyView(createEmptyView());
            }

            if (pageNum == 1) {
                // An empty first page gives the adapter null data, so it shows the empty view.
                // Otherwise the adapter receives listBeans, while commentList keeps its own list
                // of the same rows.
                if (cnt < 1) {
                    commentAdapter.setNewData(null);
                } else {
                    commentList.clear();
                    commentList.addAll(listBeans);
                    commentAdapter.setNewData(listBeans);
                }
            } else {
                // Later pages are appended to both commentList and the adapter so their positions
                // stay aligned.
                commentList.addAll(listBeans);
                commentAdapter.addData(listBeans);
            }
        }
    }

    //用户评论回复
    public void postReply(String uid, String p,String logintype, String comentid,String commentreplytype, String replytext,String adcode) {
        // commentreplytype is "1" when this is called from the input bar with videoId and "2" when
        // called from a row with a comment id. Success reloads page 1 through handleCommentResult.
        commentApi.postComment(uid, p,logintype,comentid,commentreplytype,replytext,adcode, new CommentCallback() {
            @Override
            public void onSuccess(String data) {
                handleCommentResult(data);
            }

            @Override
            public void onApiError(ApiException e) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void postComment(String uid, String p,String logintype, String comentid) {
        // Sent after the tv_delet confirmation. Success toasts the response message and reloads
        // page 1 through handleReplyResult.
        commentApi.loadCommentsByLoginAndId(uid,p,logintype,comentid,new CommentCallback() {
          @Override
          public void onSuccess(String data) {
              handleReplyResult(data);
          }

          @Override
          public void onApiError(ApiException e) {
          }

          @Override
          public void onError(String msg) {
          }
       });
    }

    private void handleReplyResult(String data) {
        DialogUserStringBean stringBean = GsonHelper.fromJson(data, DialogUserStringBean.class);
        Toast.makeText(context, stringBean.getMsg(), Toast.LENGTH_LONG).show();
        pageNum = 1;
        loadComments(uid, videoId, pageNum + "");
    }

    private void handleCommentResult(String data) {
        // Only the reload from page 1 changes what the user sees; no message is shown after a
        // post.
        DialogUserCommentBean commentBean = GsonHelper.fromJson(data, DialogUserCommentBean.class);
        pageNum = 1;
        loadComments(uid, videoId, pageNum + "");
    }
}
