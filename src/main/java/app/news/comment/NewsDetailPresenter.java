/*
 * Fetches one news item's detail and comment list, and posts new comments or replies, for the
 * detail screen. Each method builds a parameter map from RequestParams.create and adds its own
 * fields. It then runs the NewsApi call on the io scheduler and delivers the result on the main
 * thread through a BaseResultObserver bound to the same view. A successful result with a non-null
 * payload goes to one NewsDetailView method; a null payload is ignored.
 */
package app.news.comment;

import android.annotation.SuppressLint;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.news.api.NewsApi;
import app.util.RequestParams;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.news.bean.CompleteBean;
import com.brirorex.news.bean.NewsCommentBean;
import com.brirorex.news.bean.NewsDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewsDetailPresenter extends BasePresenter {

    public NewsDetailView view;
    public NewsApi newsApi;

    public NewsDetailPresenter(LoadingView loadingView, NewsApi newsApi) {
        // The cast throws ClassCastException unless the LoadingView passed in also implements
        // NewsDetailView.
        this.view = (NewsDetailView) loadingView;
        this.newsApi = newsApi;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * The Disposable returned by subscribe is not kept; the annotation silences the lint check for
     * that.
     */
    @SuppressLint("CheckResult")
    public void loadDetail(String mainMold, String newsId) {
        // Loads use create(null, false) while submissions use create(null, true); what the flag
        // adds is decided inside RequestParams.
        HashMap<String, String> parames = RequestParams.create(null, false);
        parames.put("mainmold", mainMold);
        parames.put("id", newsId);
        newsApi.getNewsInfo(parames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<NewsDetailBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // Only the detail load forwards errors to the view's showError, after the
                        // observer's default handling; comment-list errors get the default
                        // handling alone.
                        getView().showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<NewsDetailBean> baseResult) {
                        NewsDetailBean newsDetailBean = baseResult.getMsg();
                        if (newsDetailBean != null) {
                            getView().showDetail(newsDetailBean);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadComments(String newsId, String adCode) {
        HashMap<String, String> parames = RequestParams.create(null, false);
        parames.put("newsid", newsId);
        parames.put("adcode", adCode);
        newsApi.getCommentList(parames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<NewsCommentBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<NewsCommentBean> baseResult) {
                        NewsCommentBean newsCommentBean = baseResult.getMsg();
                        if (newsCommentBean != null) {
                            getView().showComments(newsCommentBean);
                        }
                    }
                });
    }

    /**
     * Posts a new top-level comment; a non-null CompleteBean is handed to showComplete.
     */
    @SuppressLint("CheckResult")
    public void submitNews(String adcode, String newsid, String newstitle, String content, String mainmold) {
        HashMap<String, String> parames = RequestParams.create(null, true);
        parames.put("newsid", newsid);
        parames.put("adcode", adcode);
        parames.put("newstitle", newstitle);
        parames.put("content", content);
        parames.put("mainmold", mainmold);
        newsApi.sendComment(parames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CompleteBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CompleteBean> baseResult) {
                        CompleteBean completeBean = baseResult.getMsg();
                        if (completeBean != null) {
                            getView().showComplete(completeBean);
                        }
                    }
                });
    }

    /**
     * 回复
     */
    @SuppressLint("CheckResult")
    public void postComment(String adcode, String type, String mainMold, String commentId, String con,
                            String presentId, String presentUid, String presentName, String replyCon) {
        HashMap<String, String> parames = RequestParams.create(null, true);
        parames.put("adcode", adcode);
        parames.put("commenttype", type);
        parames.put("mainmold", mainMold);
        parames.put("commentid", commentId);
        parames.put("content", con);
        // Type "1" sends only adcode, commenttype, mainmold, commentid and content. Any other
        // type, null included, also sends the four present_* fields that describe the comment
        // being answered; for example, type "2" sends nine fields on top of the defaults.
        if (!"1".equals(type)) {
            parames.put("present_id", presentId);
            parames.put("present_uid", presentUid);
            parames.put("present_name", presentName);
            parames.put("present_con", replyCon);
        }
        newsApi.reportComment(parames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult>(view, true) {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The response body is not read; any success just calls onReplyPosted.
                        getView().onReplyPosted();
                    }
                });
    }

    private NewsDetailView getView() {
        return view;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
