/*
 * Shows one comment at the top of the screen with its replies below, loaded page by page through
 * the presenter. init wires the views and listeners and requests page 1. Each response comes back
 * through showCommentDetail, which drops stale pages, fills the top header on page 1 only,
 * replaces or extends the reply list, and advances page. A like, a sent reply or a reply delete
 * resets page to 1 and reloads the thread. The comments list is kept in step with the adapter
 * rows, because row clicks use the clicked position as an index into it. Every like, reply and
 * delete first passes a LoginGuard login check.
 */
package com.brirorex.icity.activity.infodetail.usercommentdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.dialog.InputTextMsgDialog;
import com.brirorex.icity.bean.DzScBean;
import com.brirorex.icity.bean.UserCommentBean;
import com.brirorex.icity.bean.UserCommentdetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import app.icity.info.comment.CommentAdapter;
import app.icity.info.comment.CommentView;
import app.icity.info.comment.CommentPresenter;
import icity.di.DaggerIcityComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import app.toast.ToastUtils2;

@Route(path = "/icity/activity/usercommentdetail")
public class CommentDetActivity extends BaseActivity<CommentPresenter> implements CommentView {


    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;

    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.circle_top_img)
    public CircleImageView circleTopImg;

    @BindView(R2.id.tv_top_plname)
    public TextView tvTopPlname;

    @BindView(R2.id.tv_top_pllz)
    public TextView tvTopPllz;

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

    @BindView(R2.id.ll_srpl)
    public LinearLayout llSrpl;

    @BindView(R2.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R2.id.tv_dbpl)
    public TextView tvDbpl;

    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;

    @BindView(R2.id.relativeLayout_cen)
    public RelativeLayout relativeLayoutCen;


    /**
     * Id of the top comment, read from the "hfid" intent extra in init. It is used to load every
     * page, to like the top comment and to reply to it.
     */
    public String hfId = "0";

    /**
     * Adapter over comments; row child clicks are handled by the listener set in init.
     */
    public CommentAdapter adapter;

    /**
     * Number of the next page to request. showCommentDetail accepts only a response whose page
     * equals this value, then increments it. For example, once page 1 is shown this becomes 2, and
     * a load-more then requests "2".
     */
    public int page = 1;

    /**
     * Mirrors the adapter's rows so a clicked row's position can look up its id and user name. It
     * is cleared and refilled on a non-empty page 1, and later pages are appended to it.
     */
    public List<UserCommentdetailBean.CommentlistBean> comments = new ArrayList<>();

    /**
     * Last accepted response; it stays null until the first load arrives. It supplies the top
     * comment's id for delete, the reply hint and the text copied on long press.
     */
    public UserCommentdetailBean commentDetail;
    /**
     * Paging data of the last accepted response; onLoadMore reads it to decide whether another
     * page exists.
     */
    public UserCommentdetailBean.PagecontentBean pageContent;
    /**
     * Region code sent with every reply.
     */
    public String adcode;

    /**
     * Set from the top comment's is_self flag on each first-page load. It turns the top action
     * from reply into delete, and it makes a successful delete of the top comment close the screen.
     */
    public boolean isSelfComment;

    /**
     * True while the last delete sent was for the top comment rather than a list row.
     */
    private boolean deletingTop;


    @Override
    public void showLoading() {
        // Forwards to cancelLoading instead of showing an indicator.
        cancelLoading();
    }

    @Override
    public void initView2() {

        // Builds the Dagger component from the app component and a ServiceModule that wraps this
        // activity, then injects into this activity.
        DaggerIcityComponent.Builder builder = DaggerIcityComponent.builder();
        builder.appComponent(getAppComponent());
        builder.serviceModule(new ServiceModule(this));
        builder.build().inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_usernewsdetail;
    }


    @Override
    public void init() {

        setStateBarWhite(toolbar);

        toolbarTitle.setText(AppUtil.getString2(this, R.string.s1578));

        // getStringExtra returns null when the extra is absent.
        hfId = getIntent().getStringExtra("hfid");
        // use "cadcode" when it is stored, otherwise "adcode"
        adcode = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? "adcode" : "cadcode");


        // Vertical scrolling is turned off in the RecyclerView, so scrolling is left to the
        // enclosing scroll_view.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter = new CommentAdapter(comments);
        recyclerView.setAdapter(adapter);


        recyclerView.addItemDecoration(new DividerItemDecoration2(1));
        // position indexes comments, so it relies on comments matching the adapter's rows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The row's like uses the same type "2" as the top like, but with the row's id;
                // onLikeResult then reloads page 1.
                if (view.getId() == R.id.img_pldz) {
                    if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)
                    )
                        presenter.likeOrCollect(comments.get(position).getId(), "2");
                }
                else if (view.getId() == R.id.tv_huifu || view.getId() == R.id.tv_plnr) {
                    // A reply to a row is sent with the row's id and type "3", whereas a reply to
                    // the top comment uses hfId and type "2".
                    if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                        InputTextMsgDialog inputTextMsgDialog = new
                                InputTextMsgDialog(CommentDetActivity.this, R.style.dialog_center);
                        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String msg) {
                                presenter.sendComment(comments.get(position).getId(), "3", msg, adcode);
                            }


                        });
                        inputTextMsgDialog.setHint(AppUtil.getString2(CommentDetActivity.this, R.string.s1517) + " " + comments.get(position).getCommentusername() + "：");
                        inputTextMsgDialog.show();
                    }

                } else if (view.getId() == R.id.tv_delet) {
                    // Delete asks for confirmation first; onDeleted then reloads the thread.
                    if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                        BaseDialog alertDialog = new BaseDialog(CommentDetActivity.this);
                        alertDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                            @Override
                            public void onConfirm() {
                                // This is cleared so that an earlier top-comment delete attempt
                                // cannot make this row delete close the screen.
                                deletingTop = false;
                                presenter.deleteComment(comments.get(position).getId());
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.setMessage(AppUtil.getString2(CommentDetActivity.this, R.string.s1579));
                        alertDialog.show();
                    }
                }
            }
        });

        // A long press copies the top comment's text to the clipboard and shows a toast.
        tvTopPlnr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // commentDetail is null until the first load arrives, so there is nothing to copy before then.
                if (commentDetail == null) {
                    return false;
                }
                ClipData clip = ClipData.newPlainText("Label", commentDetail.getCommentinfo().getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils2.show(R.string.s1807);
                return true;
            }
        });
        // The first load always asks for page 1.
        page = 1;
        presenter.loadCommentDetail(hfId, page + "");
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the no-more-data state. finishRefresh is
                // called at once rather than when the response arrives.
                page = 1;
                presenter.loadCommentDetail(hfId, page + "");
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);//传入false表示还有数据需要加载
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while num > page * pagesize of the last response. For example,
                // with num 25, page 2 and pagesize 10, 25 > 20 holds, so the request is made for
                // page, which is already 3.
                if (pageContent != null) {
                    if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                        presenter.loadCommentDetail(hfId, page + "");
                    }
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.setNoMoreData(false);//传入false表示还有数据需要加载
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });


    }



    /**
     * ButterKnife calls this for the five ids listed.
     */
    @OnClick({R2.id.toolbar_back, R2.id.img_top_pldz, R2.id.tv_top_plnr, R2.id.tv_top_huifu, R2.id.ll_srpl})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.img_top_pldz) {
            if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                // A top like uses hfId with type "2".
                presenter.likeOrCollect(hfId, "2");
            }
        } else if (id == R.id.tv_top_huifu || id == R.id.tv_top_plnr || id == R.id.ll_srpl) {

            if (LoginGuard.getInstance().checkLogin(CommentDetActivity.this)) {
                // on the user's own comment this action deletes it, once confirmed, instead of
                // replying
                if (isSelfComment) {
                    BaseDialog alertDialog = new BaseDialog(CommentDetActivity.this);
                    alertDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            deletingTop = true;
                            // isSelfComment becomes true only in showCommentDetail, after
                            // commentDetail has been assigned, so commentDetail is non-null here.
                            presenter.deleteComment(commentDetail.getCommentinfo().getId());
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.setMessage(AppUtil.getString2(CommentDetActivity.this, R.string.s1579));
                    alertDialog.show();
                } else {
                    InputTextMsgDialog inputTextMsgDialog = new
                            InputTextMsgDialog(CommentDetActivity.this, R.style.dialog_center);
                    inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            // A reply to the top comment goes to hfId with type "2".
                            presenter.sendComment(hfId, "2", msg, adcode);
                        }
                    });
                    // The hint reads commentDetail, so it is set only once the first load has
                    // arrived.
                    if (commentDetail != null) {
                        inputTextMsgDialog.setHint(AppUtil.getString2(this, R.string.s1517) + " " + commentDetail.getCommentinfo().getCommentusername() + "：");
                    }
                    inputTextMsgDialog.show();
                }


            }

        }
    }


    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showCommentDetail(UserCommentdetailBean commentDetailBean) {
        // A response for a page other than the one now expected is stale and is dropped.
        if (commentDetailBean.getPagecontent().getPage() != page) {
            return;
        }
        this.commentDetail = commentDetailBean;
        // Number of reply rows in this response; it stays 0 when the list is null.
        int hfCount = 0;
        // The header is rebuilt only from page 1; later pages only add rows.
        if (page == 1) {

            // The avatar is cropped to a circle, with the default logo shown while loading, when
            // the URL is null and on error.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.iv_mine_logo)
                    .fallback(R.mipmap.iv_mine_logo)
                    .error(R.mipmap.iv_mine_logo)
                    .priority(Priority.HIGH);
            // 加载图片
            Glide.with(this).load(commentDetail.getCommentinfo().getCommentuserlogo())
                    .apply(options).into(circleTopImg);

            tvTopPlname.setText(commentDetail.getCommentinfo().getCommentusername());
            // is_louzhu == 1 shows the tvTopPllz label.
            if (commentDetail.getCommentinfo().getIs_louzhu() == 1) {
                tvTopPllz.setVisibility(View.VISIBLE);
            } else {
                tvTopPllz.setVisibility(View.GONE);
            }
            // is_user_zan == 1 picks the highlighted icon and color, and any other value picks the
            // plain ones.
            if (commentDetail.getIs_user_zan() == 1) {
                imgTopPldz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dz));
                tvTopPlsl.setTextColor(ContextCompat.getColor(this, R.color.baselib_color_FF8600));
            } else {
                imgTopPldz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_hd_xq_dzh));
                tvTopPlsl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            }
            // The like count arrives as a string and is parsed here. A non-numeric value throws
            // NumberFormatException, and a count of 0 or less hides the count view.
            if (Integer.parseInt(commentDetail.getCommentinfo().getZan()) > 0) {
                tvTopPlsl.setText(commentDetail.getCommentinfo().getZan());
                tvTopPlsl.setVisibility(View.VISIBLE);
            } else {
                tvTopPlsl.setText(commentDetail.getCommentinfo().getZan());
                tvTopPlsl.setVisibility(View.GONE);
            }
            tvTopPlnr.setText(commentDetail.getCommentinfo().getContent());
            tvTopPlsj.setText(commentDetail.getCommentinfo().getAddtime());

            tvDbpl.setText(AppUtil.getString2(this, R.string.s1517) + " " + commentDetail.getCommentinfo().getCommentusername());
            // Own comment: the action label uses s1518 and onClick deletes. Otherwise the label
            // uses s1517 and onClick opens a reply.
            if (commentDetail.getCommentinfo().getIs_self() == 1) {
                isSelfComment = true;
                tvTopHuifu.setText(AppUtil.getString2(this, R.string.s1518));

            } else {
                isSelfComment = false;
                tvTopHuifu.setText(AppUtil.getString2(this, R.string.s1517));
            }
        }
        pageContent = commentDetailBean.getPagecontent();
        // tvDbqb is visible only when no further page exists. For example, with num 8, page 1 and
        // pagesize 10, 8 > 10 is false, so it is shown.
        if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
            tvDbqb.setVisibility(View.GONE);
        } else {
            tvDbqb.setVisibility(View.VISIBLE);
        }




        List<UserCommentdetailBean.CommentlistBean> newData = commentDetailBean.getCommentlist();
        if (newData != null) {
            hfCount += newData.size();
        }

        // The empty view is created only once and reused after that.
        if (adapter.getEmptyView() == null)
            adapter.setEmptyView(createEmptyView());
        if (page == 1) {
            // An empty page 1 clears the adapter and hides tvDbqb as well.
            if (hfCount < 1) {
                adapter.setNewData(null);

                tvDbqb.setVisibility(View.GONE);
            } else {
                // Page 1 replaces the rows in both comments and the adapter.
                comments.clear();
                comments.addAll(newData);
                adapter.setNewData(newData);

            }
        } else {
            // Later pages append the rows to both comments and the adapter.
            comments.addAll(newData);
            adapter.addData(newData);

        }


        // Advancing page here makes the next load-more ask for the following page. It also makes a
        // second response for the same page fail the check at the top and be dropped.
        page++;

    }

    @Override
    public void onLikeResult(DzScBean result) {
        // Reloads from page 1 so that the like state and counts are refreshed.
        page = 1;
        presenter.loadCommentDetail(hfId, page + "");
    }

    @Override
    public void onCommentSent(UserCommentBean commentResult) {
        // Reloads from page 1 so that the new reply appears in the list.
        page = 1;
        presenter.loadCommentDetail(hfId, page + "");
    }

    @Override
    public void onDeleted(String msgSent) {
        // When the top comment is the user's own and it was the one deleted, the screen closes;
        // a reply deleted from the list reloads the thread.
        if (isSelfComment && deletingTop) {
            finish();
        } else {
            page = 1;
            presenter.loadCommentDetail(hfId, page + "");
        }
    }
    /**
     * Inflates the empty layout with recyclerView as parent for layout params, without attaching
     * it. It sets the s1514 text at 14 sp and the empty image.
     */
    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
        TextView nodata_tv = (TextView) emptyView.findViewById(R.id.empty_text);
        nodata_tv.setText(AppUtil.getString2(this, R.string.s1514));
        nodata_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        ImageView img = emptyView.findViewById(R.id.empty_image);
        img.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_empty_recoomend));
        return emptyView;

    }
    public void onEmptyAction() {

    }
}
