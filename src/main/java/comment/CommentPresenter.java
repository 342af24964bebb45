/*
 * Sends the comment screen's network requests through HeadlinesUserApi. Each method builds a
 * parameter map with RequestParams.create(null, true), adds its own fields, subscribes on the IO
 * scheduler and observes on the main thread. On success it passes the response's msg payload to
 * the matching CommentView callback. A null payload is dropped without any callback, and errors
 * are left to BaseResultObserver, which is given the view.
 */
package comment;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.localheadlines.bean.UsercommentBean;
import com.brirorex.localheadlines.bean.UsercommentdetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import headline.api.HeadlinesUserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 文件名：CommentPresenter
 * 描    述：头条评论的Presenter层
 */
public class CommentPresenter extends BasePresenter {

    /**
     * Typed as CommentView so the success handlers can call its specific callbacks.
     */
    public CommentView view;
    public HeadlinesUserApi api;

    /**
     * The cast throws ClassCastException if the LoadingView passed in does not also implement
     * CommentView.
     */
    public CommentPresenter(LoadingView view, HeadlinesUserApi api) {
        this.view = (CommentView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 请求评论详情
     *
     * @param commentId 评论Id
     */
    public void loadCommentDetail(String commentId, String from, String page) {
        // The shared base parameters come first, and the request-specific keys are added on top of
        // them.
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("commentid", commentId);
        hashMap.put("from", from);
        hashMap.put("page", page);
        // The network call runs on the IO scheduler, and onSuccess runs on the main thread so the
        // view can touch the UI directly.
        api.getCommentDetail(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UsercommentdetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UsercommentdetailBean> value) {
                        UsercommentdetailBean result = value.getMsg();
                        if (result != null) {
                            view.showCommentDetail(result);
                        }
                    }
                });
    }

    /**
     * 请求评论回复
     *
     * @param commentId 评论Id
     */
    public void loadCommentReplies(String commentId, String from, String page) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("commentid", commentId);
        hashMap.put("from", from);
        hashMap.put("page", page);

        // This uses the same endpoint, parameters and showCommentDetail callback as
        // loadCommentDetail, so the view cannot tell the two responses apart.
        api.getCommentDetail(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UsercommentdetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UsercommentdetailBean> value) {
                        UsercommentdetailBean result = value.getMsg();
                        if (result != null) {
                            view.showCommentDetail(result);
                        }
                    }
                });
    }

    //点赞
    public void likeComment(String type, String id) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("type", type);
        hashMap.put("id", id);
        // type and id go to postLike unchanged, and the server's msg string is passed straight to
        // onLikeSuccess.
        api.postLike(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> value) {
                        String msg = value.getMsg();
                        if (msg != null) {
                            view.onLikeSuccess(msg);
                        }
                    }
                });
    }


    //删除评论
    public void deleteComment(String id) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("id", id);
        // Only the comment id is sent, and on success the server's msg string is handed to
        // onDeleteSuccess.
        api.deleteComment(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> value) {
                        String msg = value.getMsg();
                        if (msg != null) {
                            view.onDeleteSuccess(msg);
                        }
                    }
                });

    }


    //发布评论
    public void postComment(String id, String commentType, String content, String adcode) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("id", id);
        hashMap.put("commenttype", commentType);
        hashMap.put("content", content);
        hashMap.put("adcode", adcode);
        // The new comment is sent through api.getComment, and the returned UsercommentBean is
        // passed to onCommentPosted.
        api.getComment(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UsercommentBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UsercommentBean> value) {
                        UsercommentBean comment = value.getMsg();
                        if (comment != null) {
                            view.onCommentPosted(comment);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
