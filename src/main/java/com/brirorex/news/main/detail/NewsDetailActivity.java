/*
 * Shows one news article with its comments and lets the user post a comment or a reply. init reads
 * the article id from the intent, wires the comment and reply inputs, sets up an empty comment
 * list and asks the injected presenter for the article and its comments. The results come back
 * through showDetail and showComments. Tapping a child view in a comment row records the comment
 * and reply that the next reply targets, in fields the send button later passes to postComment.
 * After a comment succeeds, showComplete clears the input and reloads the comments.
 */
package com.brirorex.news.main.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.news.bean.CompleteBean;
import com.brirorex.news.bean.NewsCommentBean;
import com.brirorex.news.bean.NewsDetailBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.news.di.DaggerNewsComponent;
import app.news.comment.CommentAdapter;
import app.news.comment.NewsDetailPresenter;
import app.news.comment.NewsDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter by the path "/news/detail"; the caller must supply an "id" extra that
 * init reads.
 */
@Route(path = "/news/detail")
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.ll_back_home)
    public LinearLayout llBackHome;
    @BindView(R2.id.recycle_view_new_detail)
    public RecyclerView recyclerView;
    @BindView(R2.id.line)
    public View line;
    @BindView(R2.id.tv_all_comment)
    public TextView tvAllComment;
    @BindView(R2.id.webview)
    public WebView webview;
    @BindView(R2.id.tv_message)
    public TextView tvMessage;
    @BindView(R2.id.tv_look)
    public TextView tvLook;
    @BindView(R2.id.tv_time)
    public TextView tvTime;
    @BindView(R2.id.tv_title_news)
    public TextView tvTitleNews;
    @BindView(R2.id.tv_send)
    public TextView tvSend;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.iv_shop_goods)
    public ImageView ivShopGoods;
    @BindView(R2.id.rl_right_button)
    public RelativeLayout rlRightButton;
    @BindView(R2.id.iv_title_right)
    public ImageView ivFunction;
    @BindView(R2.id.et_comment)
    public EditText etComment;
    public CommentAdapter commentAdapter;
    /**
     * newsTitle is filled by showDetail and sent with new comments, so it stays null until the
     * article has loaded.
     */
    public String newsId, newsTitle, replyType, replyContent;
    /**
     * Sent with every comment and reply; nothing in this class changes it from "1".
     */
    public String commentType = "1";
    /**
     * Set by the comment row click listener and read by the reply send button; all stay null until
     * a row child is tapped.
     */
    public String commentId,presentId, presentUid, presentName, presentContent;
    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R2.id.et_reply)
    public EditText etReply;
    @BindView(R2.id.ll_bottom_dialog)
    public LinearLayout llBottomDialog;

    @Override
    public int getLayoutId() {
        return R.layout.news_activity_detail;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType type) {
        showNetError(type);
    }

    /**
     * The toolbar back button and the back-home layout both just leave the screen.
     */
    @OnClick({R2.id.toolbar_back, R2.id.ll_back_home})
    public void OnClick() {
        onBackPressed();
    }

    @Override
    public void initView2() {
        DaggerNewsComponent.Builder builder = DaggerNewsComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetModule(new ServiceModule(this));
        builder.build().injectDetail(this);
    }

    @Override
    public void init() {
        // getExtras() returns null when the intent carries no extras, so the launcher must supply
        // "id" or this line throws.
        newsId = getIntent().getExtras().getString("id");
        initToolbar(toolbar, getResources().getString(R.string.news_s1002));
        setStateBarWhite(toolbar);
        ivFunction.setImageResource(R.mipmap.icon_share);
        // Tapping the reply panel hides it.
        llBottomDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llBottomDialog.setVisibility(View.GONE);
            }
        });
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Handles only the keyboard's send action. It returns true to consume the action
                // when a comment is submitted. With empty text it shows a toast and returns false,
                // so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(etComment.getText().toString())) {
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard before submitting so the result toast is not
                        // covered.
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        }
                        presenter.submitNews("410102",newsId,newsTitle,etComment.getText().toString(),commentType);
                        return true;
                    }else {
                        showToast(getResources().getString(R.string.news_s1008));
                    }
                }
                return false;
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply uses whatever target the last comment row tap stored. If no row was
                // tapped, replyType, commentId and the present fields are all still null.
                if (!TextUtils.isEmpty(etReply.getText().toString())) {
                    replyContent = etReply.getText().toString();
                    presenter.postComment("410102",replyType,commentType,commentId,replyContent,presentId,presentUid,presentName,presentContent);
                }else {
                    showToast(getResources().getString(R.string.news_s1008));
                }
            }
        });
        // The adapter must exist before loadComments is called, because showComments writes
        // straight into commentAdapter.
        initCommentList();
        presenter.loadDetail("1",newsId);
        presenter.loadComments(newsId,"410102");
    }

    public final void initCommentList() {
        List<NewsCommentBean.Commentlist> datas = new ArrayList<>();
        // Starts with an empty list; showComments replaces it once comments arrive.
        commentAdapter = new CommentAdapter(R.layout.news_item_comment, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // With nested scrolling off, the list passes scroll gestures to its parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Picks the reply target from the tapped comment. A comment with 3 replies gives
                // size 3, so the target is the reply at index 2 and replyType is "2". A comment
                // with no replies gives replyType "1".
                int size = commentAdapter.getData().get(position).getReplylist().size();
                commentId = commentAdapter.getData().get(position).getId();
                if (size > 0) {
                    // reply to the latest reply of this comment
                    replyType = "2";
                    presentId = commentAdapter.getData().get(position).getReplylist().get(size-1).getPresent_id();
                    presentUid = commentAdapter.getData().get(position).getReplylist().get(size-1).getPresent_uid();
                    presentName = commentAdapter.getData().get(position).getReplylist().get(size-1).getPresent_name();
                    presentContent = commentAdapter.getData().get(position).getReplylist().get(size-1).getPresent_con();
                }else {
                    // The present fields are cleared so that a target from an earlier tap does not
                    // go out with a reply to a comment that has no replies.
                    replyType = "1";
                    presentId = null;
                    presentUid = null;
                    presentName = null;
                    presentContent = null;
                }
            }
        });
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        // Repeats only the article request from init.
        presenter.loadDetail("1",newsId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
    }

    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void showDetail(NewsDetailBean newsDetailBean) {
        // If the response has no article object, no view is updated.
        if (newsDetailBean.getHeadlines_getone() != null) {
            newsTitle = newsDetailBean.getHeadlines_getone().getTitle();
            tvTitleNews.setText(newsDetailBean.getHeadlines_getone().getTitle());
            tvTime.setText(newsDetailBean.getHeadlines_getone().getSubtypename() +
                    "  " + newsDetailBean.getHeadlines_getone().getAddtime());
            tvLook.setText(newsDetailBean.getHeadlines_getone().getVolumes() + "");
            tvMessage.setText(newsDetailBean.getHeadlines_getone().getCommentnum());
            tvAllComment.setText(getResources().getString(R.string.news_s1003) + "(" + newsDetailBean.getHeadlines_getone().getCommentnum() + ")");
            tvName.setText(getResources().getString(R.string.news_s1000));
            WebSettings settings = webview.getSettings();
            // JavaScript has to be on for the onload script prepended below to run.
            settings.setJavaScriptEnabled(true);
            // scale images in the article to the page width
            String messageBody = "<script type='text/javascript'>" +
                    " \n" + "window.onload = function()\n" +
                    "{var $img = document.getElementsByTagName('img');" +
                    "for(var p in  $img){" +
                    "$img[p].style.width = '100%'; $img[p].style.height ='auto'" +
                    "}}</script>" + newsDetailBean.getHeadlines_getone().getContent();
            // Loads the HTML from a string as UTF-8 with no base URL, so the script runs before
            // the article body it is prepended to.
            webview.loadDataWithBaseURL(null, messageBody, "text/html", "UTF-8", null);
        }

    }

    @Override
    public void showComments(NewsCommentBean newsBean) {
        // Replaces the adapter's whole data set with the returned list rather than appending to
        // it.
        commentAdapter.setNewData(newsBean.getCommentlist());
    }

    @Override
    public void showComplete(CompleteBean completeBean) {
        etComment.setText("");
        showToast(getResources().getString(R.string.news_s1010));
        // Reloads the comments so the newly posted one appears in the list.
        presenter.loadComments(newsId,"410102");
    }

    @Override
    public void onReplyPosted() {
        // Only shows a toast; the comment list is not reloaded after a reply.
        showToast(getResources().getString(R.string.news_s1011));
    }
}
