/*
 * Loads an order's comment data, fetches quick-pick label texts, uploads comment images and
 * submits the comment. Each task is one ApiService call whose reply is delivered on the main
 * thread to CommentView. In both loadLabels and submitComment, the isScore flag chooses between
 * two endpoint sets: a score-order set and a group-buy set. The image list given to submitComment
 * is sent exactly as the caller passes it; nothing here links it to earlier upload results.
 */
package order.comment;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.FastLabel;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.CommentSuccessBean;
import com.brirorex.common.order.bean.UserCommentorderBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommentPresenter extends BasePresenter {
    public CommentView view;
    public ApiService api;

    /**
     * The cast requires the loading view to implement CommentView, and it fails at construction if
     * it does not.
     */
    public CommentPresenter(LoadingView loadingView, ApiService apiService) {
        this.view = (CommentView) loadingView;
        api = apiService;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }
    /**
     * Fetches the comment data for an order by id. Unlike the other calls, it also forwards
     * failures to the view through showError.
     */
    public void loadOrderComment(String id) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        api.api_groupbuy_commentorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentorderBean>>(view,true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // super runs first, so the base observer's own error handling still
                        // happens before the view receives the error type.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserCommentorderBean> bean) {
                        UserCommentorderBean msg = bean.getMsg();
                                if (msg != null)
                            view.showOrderComment(msg);
                    }


                });
    }

    /**
     * Both branches send the same inputs under different keys. The score flow uses order_id,
     * content, star and img_list and ignores detailid. The group-buy flow uses orderid,
     * orderdetids, orderping, score and imglist.
     */
    public void submitComment(boolean isScore, String orderid, String detailid, String content, String star, String imglist) {
        if (isScore) {
            HashMap<String, String> params = RequestParams.create(null,true);
            params.put("order_id", orderid);
            params.put("content", content);
            params.put("star", star);
            params.put("img_list", imglist);
            api.api_user_score_order_comment(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResultObserver<BaseResult<CommentSuccessBean>>(view,true) {

                        @Override
                        public void onSuccess(BaseResult<CommentSuccessBean> bean) {
                            // Only the title of the success bean reaches the view.
                            CommentSuccessBean msg = bean.getMsg();
                                    if (msg != null)
                                view.showCommentTitle(msg.getTitle());
                        }
                    });
        } else {
            HashMap<String, String> params = RequestParams.create(null,true);
            params.put("orderid", orderid);
            params.put("orderdetids", detailid);
            params.put("orderping", content);
            params.put("score", star);
            params.put("imglist", imglist);
            api.api_groupbuy_ping(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                        @Override
                        public void onSuccess(BaseResult<String> bean) {
                            String msg = bean.getMsg();
                                    if (msg != null)
                                view.showCommentResult(msg);
                        }
                    });
        }
    }

    /**
     * Both branches end in showLabels with a List<String>. The score flow builds it from getText
     * of each FastLabel, and the group-buy flow takes getTxt of a single FastLabel.
     */
    public void loadLabels(boolean isScore) {
        if (isScore) {
            api.api_user_comment_common_word()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResultObserver<BaseResult<List<FastLabel>>>(view,true) {
                        @Override
                        public void onSuccess(BaseResult<List<FastLabel>> bean) {
                            List<FastLabel> msg = bean.getMsg();
                            // When msg is null or empty, the loop is skipped and showLabels still
                            // receives an empty list as long as view is set.
                            List<String> data = new ArrayList<>();
                            if (EmptyUtils.isNotEmpty(msg)) {
                                for (FastLabel fastLabel : msg) {
                                    data.add(fastLabel.getText());
                                }
                            }
                            if (view!=null)
                            view.showLabels(data);
                        }
                    });
        } else {
            api.api_groupbuy_getCommentTip()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResultObserver<BaseResult<FastLabel>>(view,true) {
                        @Override
                        public void onSuccess(BaseResult<FastLabel> bean) {
                            FastLabel msg = bean.getMsg();
                                    if (msg != null)
                                view.showLabels(msg.getTxt());
                        }
                    });
        }
    }


    public void uploadCommentImage(String filename,String orderid) {
        File file = new File(filename);
        RequestBody filePart = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder builder = RequestParams.createMultipartBuilder((MultipartBody.Builder) null,true);
        builder.addFormDataPart("imgFile", file.getName(), filePart);
        MultipartBody multipartBody = builder.build();
        HashMap<String, String> params = RequestParams.create(null,false);
        params.put("orderid", orderid);
        api.api_user_uploadorder(multipartBody, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> bean) {
                        UpLoadBean msg = bean.getMsg();
                                if (msg != null)
                            view.showUploadResult(msg);
                    }

                });
    }
}
