/*
 * Presenter for a comment detail screen: it loads the comment list page by page and sends delete,
 * like and new-comment requests. Each method fills a RequestParams map and calls one IcityApi
 * endpoint on the io scheduler, observing on the main thread. The unwrapped getMsg payload goes to
 * the matching CommentView callback only when it is non-null.
 */
package app.icity.info.comment;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.icity.bean.DzScBean;
import com.brirorex.icity.bean.UserCommentBean;
import com.brirorex.icity.bean.UserCommentdetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CommentPresenter extends BasePresenter {

    public IcityApi api;
    public CommentView view;

    public CommentPresenter(LoadingView view, IcityApi api) {
        // Throws ClassCastException if the given LoadingView does not implement CommentView.
        this.view = (CommentView) view;
        this.api = api;
    }

    /**
     * 初始化
     */
    @Override
    public void init2() {
        super.init2();
    }

    public void deleteComment(String infoId) {
        HashMap<String, String> parameters = RequestParams.create(null, true);
        // The id key carries the comment to delete; on success, the returned string is passed to
        // onDeleted.
        parameters.put("id", infoId);
        api.deleteComment(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
            @Override
            public void onSuccess(BaseResult<String> bean) {
                String msg = bean.getMsg();
                if (msg != null) {
                    view.onDeleted(msg);
                }
            }
        });
    }

    /**
     * 评论列表
     */
    public void loadCommentDetail(String infoId, String page) {
        HashMap<String, String> parameters = RequestParams.create(null, true);
        // The id is sent under the commentid key, and page is passed through as given, so each
        // call fetches one page of the list for that comment.
        parameters.put("commentid", infoId);
        parameters.put("page", page);
        api.commentDetail(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserCommentdetailBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserCommentdetailBean> bean) {
                UserCommentdetailBean msg = bean.getMsg();
                if (msg!=null){
                    view.showCommentDetail(msg);
                }
            }
        });
    }


    /**
     * 点赞分享
     */
    public void likeOrCollect(String infoId, String type) {
        // Uses the same like endpoint as the info detail presenter; type selects what the id
        // refers to, as the note beside it says.
        HashMap<String, String> parameters = RequestParams.create(null, true);
        parameters.put("id", infoId);
        parameters.put("type", type);//1文章，2评论
        api.like(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<DzScBean> bean) {
                DzScBean msg = bean.getMsg();
                if (msg!=null){
                    view.onLikeResult(msg);
                }
            }
        });
    }

    /**
     * 提交评论
     */
    public void sendComment(String infoId, String type, String content, String ctid) {
        HashMap<String, String> parameters = RequestParams.create(null, true);
        parameters.put("id", infoId);
        parameters.put("commenttype", type);
        parameters.put("content", content);
        // ctid is sent alongside the comment type; a null content or ctid is still stored, since
        // HashMap accepts null values.
        parameters.put("ctid", ctid);
        api.submitComment(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserCommentBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserCommentBean> bean) {
                UserCommentBean msg = bean.getMsg();
                if (msg!=null){
                    view.onCommentSent(msg);
                }
            }
        });
    }



    /**
     * 注销
     */
    @Override
    public void onDestroy2() {
        // Adds nothing beyond BasePresenter's own teardown.
        super.onDestroy2();
    }

}
