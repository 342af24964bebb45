/*
 * Sends the order-comment screen's requests to the server and hands the results back to a
 * CommentView. Each method builds a string map from RequestParams.create, adds its own fields and
 * calls one ApiService endpoint. The call runs on the RxJava io scheduler, and its result is
 * delivered on the Android main thread through a BaseResultObserver. The six load methods pass a
 * non-null UserCommentorderBean to showComment and forward errors to showError. The five submit
 * methods pass a non-null message string to showMessage, and the image upload passes a non-null
 * UpLoadBean to showUpload. The view and api fields are set once in the constructor and used by
 * every call.
 */
package app.order.comment;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserCommentorderBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommentPresenter extends BasePresenter {
    /**
     * Typed as CommentView rather than LoadingView so the observers can call showComment,
     * showMessage, showUpload and showError directly.
     */
    public CommentView view;
    /**
     * Holds the endpoint methods that every request in this class goes through.
     */
    public ApiService api;

    public CommentPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException here, at construction, if the given view does not
        // implement CommentView, instead of failing on the first callback.
        this.view = (CommentView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        // Only delegates to the base class and adds no setup of its own.
        super.init2();
    }

    /**
     * 获取外卖评价
     *
     * @param orderid
     */
    public void loadOrderComment(String orderid) {
        HashMap<String, String> map = RequestParams.create(null,true);
        // Load requests send the order id under the key "id", while submit requests use "orderid".
        map.put("id", orderid);
        api.api_waimai_commentorder(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UserCommentorderBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentorderBean> o) {
                        // If the payload is null, nothing reaches the view, so the screen keeps
                        // whatever it showed before.
                        UserCommentorderBean userCommentorderBean = o.getMsg();
                        if (userCommentorderBean != null) {
                            view.showComment(userCommentorderBean);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        // The base handling runs first, then the view gets the same error type so
                        // the screen can react to a failed load.
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });
    }

    /**
     * 提交外卖点评(普通)
     *
     * @param orderid
     * @param orderdetids
     * @param orderping
     * @param score
     * @param imglist
     * @param psscore
     * @param pscontent
     */
    public void submitComment(String orderid, String orderdetids, String orderping, String score,String imglist,String psscore,String pscontent) {
        // All seven arguments go into the map unchanged, with no checks or trimming.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("orderid", orderid);
        map.put("orderdetids", orderdetids);
        map.put("orderping", orderping);
        map.put("score", score);
        map.put("imglist", imglist);
        map.put("psscore", psscore);
        map.put("pscontent", pscontent);

        // Posts the comment to api_waimai_ping.
        api.api_waimai_ping(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        // The payload here is a plain String, and it is shown as a message. A null
                        // string shows nothing.
                        String userCommentorderBean = o.getMsg();
                        if (userCommentorderBean != null) {
                            view.showMessage(userCommentorderBean);
                        }
                    }
                });
    }
    /**
     * 提交服务点评
     *
     * @param orderid
     * @param orderdetids
     * @param orderping
     * @param score
     * @param imglist
     * @param psscore
     * @param pscontent
     */
    public void submitCommentFull(String orderid, String orderdetids, String orderping, String score,String imglist,String psscore,String pscontent) {
        // Uses the same keys as submitComment but posts them to api_service_ping.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("orderid", orderid);
        map.put("orderdetids", orderdetids);
        map.put("orderping", orderping);
        map.put("score", score);
        map.put("imglist", imglist);
        // psscore与pscontent取score与orderping的值
        map.put("psscore",  score);
        map.put("pscontent", orderping);

        // As with the other submits, only a non-null message string reaches the view, and errors
        // are not forwarded to showError.
        api.api_service_ping(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String userCommentorderBean = o.getMsg();
                        if (userCommentorderBean != null) {
                            view.showMessage(userCommentorderBean);
                        }
                    }
                });
    }

    /**
     * 提交酒店点评
     *
     * @param orderid
     * @param orderdetids
     * @param orderping
     * @param score
     * @param imglist
     */
    public void submitCommentSimple(String orderid, String orderdetids, String orderping, String score,String imglist) {
        // Sends five keys only; no psscore or pscontent key is added to this map.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("orderid", orderid);
        map.put("orderdetids", orderdetids);
        map.put("orderping", orderping);
        map.put("score", score);
        map.put("imglist", imglist);

        // Posts to api_hotel_ping.
        api.api_hotel_ping(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String msg = o.getMsg();
                        if (msg != null) {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 提交商城点评
     *
     * @param orderid
     * @param orderdetids
     * @param orderping
     * @param score
     * @param imglist
     * @param psscore
     * @param pscontent
     */
    public void submitCommentDetail(String orderid, String orderdetids, String orderping, String score,String imglist,String psscore,String pscontent) {
        // Uses the same seven keys as submitComment, with each argument passed through as given.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("orderid", orderid);
        map.put("orderdetids", orderdetids);
        map.put("orderping", orderping);
        map.put("score", score);
        map.put("imglist", imglist);
        map.put("psscore", psscore);
        map.put("pscontent", pscontent);
        // Posts to api_market_ping.
        api.api_market_ping(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String msg = o.getMsg();
                        if (msg != null) {
                            view.showMessage(msg);
                        }
                    }
                });
    }


    /**
     * 提交跑腿点评
     *
     * @param orderid
     * @param orderping
     * @param score
     * @param imglist
     * @param psscore
     * @param pscontent
     */
    public void submitCommentNoDetails(String orderid, String orderping, String score,String imglist,String psscore,String pscontent) {
        // This is the only submit that sends no orderdetids key, so it takes six arguments instead
        // of seven.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("orderid", orderid);
        map.put("orderping", orderping);
        map.put("score", score);
        map.put("imglist", imglist);
        map.put("psscore", psscore);
        map.put("pscontent", pscontent);
        // Posts to api_beltanex_ping.
        api.api_beltanex_ping(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String msg = o.getMsg();
                        if (msg != null) {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 提交外卖鱼点评
     *
     * @param orderid
     * @param orderdetids
     * @param orderping
     * @param score
     * @param imglist
     */
    public void submitCommentImages(String orderid, String orderdetids, String orderping, String score,String imglist) {
        // Sends five keys, like submitCommentSimple, without psscore or pscontent.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("orderid", orderid);
        map.put("orderdetids", orderdetids);
        map.put("orderping", orderping);
        map.put("score", score);
        map.put("imglist", imglist);
        // Posts to api_waimaiyu_ping.
        api.api_waimaiyu_ping(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String msg = o.getMsg();
                        if (msg != null) {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 获取评论详情外卖鱼
     *
     * @param orderid
     */
    public void loadCommentDetail(String orderid) {
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("id", orderid);
        // Reads from api_waimaiyu_commentorder. Success and error are handled exactly as in
        // loadOrderComment.
        api.api_waimaiyu_commentorder(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UserCommentorderBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentorderBean> o) {
                        UserCommentorderBean userCommentorderBean = o.getMsg();
                        if (userCommentorderBean != null) {
                            view.showComment(userCommentorderBean);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);

                    }
                });
    }
    /**
     * 获取评论跑腿
     *
     * @param orderid
     */
    public void loadComment(String orderid) {
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("id", orderid);
        // Reads from api_beltanex_commentorder, then hands the bean to showComment or the error to
        // showError.
        api.api_beltanex_commentorder(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UserCommentorderBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentorderBean> o) {
                        UserCommentorderBean userCommentorderBean = o.getMsg();
                        if (userCommentorderBean != null) {
                            view.showComment(userCommentorderBean);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);

                    }
                });
    }

    /**
     * 评论商城订单
     *
     * @param goodsid
     */
    public void checkComment(String goodsid) {
        HashMap<String, String> map = RequestParams.create(null,true);
        // The argument is named goodsid but is still sent under "id", like the other load methods.
        map.put("id", goodsid);
        // Reads from api_market_commentorder.
        api.api_market_commentorder(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UserCommentorderBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentorderBean> o) {
                        UserCommentorderBean userCommentorderBean = o.getMsg();
                        if (userCommentorderBean != null) {
                            view.showComment(userCommentorderBean);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });
    }

    /**
     * 酒店评论
     *
     * @param orderid
     */
    public void loadCommentForm(String orderid) {
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("id", orderid);
        // Reads from api_hotel_commentorder.
        api.api_hotel_commentorder(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UserCommentorderBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentorderBean> o) {
                        UserCommentorderBean userCommentorderBean = o.getMsg();
                        if (userCommentorderBean != null) {
                            view.showComment(userCommentorderBean);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });
    }

    /**
     * 获取外卖订单评论
     *
     * @param orderid
     */
    public void loadCommentList(String orderid) {
        HashMap<String, String> map = RequestParams.create(null,true);
        // This sends the same request as loadOrderComment: c=waimai act=user_commentorder with
        // the order id under "id".
        map.put("id", orderid);
        api.api_waimai_commentorder(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UserCommentorderBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentorderBean> o) {
                        UserCommentorderBean userCommentorderBean = o.getMsg();
                        if (userCommentorderBean != null) {
                            view.showComment(userCommentorderBean);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });
    }

    /**
     * 上传评论图片
     *
     * @param upImage
     * @param orderId
     */
    public void uploadCommentImage(String upImage,String orderId) {
        // The file is only referenced here. okhttp reads its bytes when the request body is
        // written, so a missing or unreadable path fails at send time, not at this line.
        File file = new File(upImage);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Casting null selects the createMultipartBuilder overload whose first parameter is a
        // MultipartBody.Builder.
        MultipartBody.Builder multipartBuilder = RequestParams.createMultipartBuilder((MultipartBody.Builder) null,true);
        // The part is sent under the field "imgFile" with only the last path segment as its
        // filename; for example, "/sdcard/pic/a.jpg" is sent as "a.jpg".
        multipartBuilder.addFormDataPart("imgFile",file.getName(),fileBody);
        MultipartBody mb = multipartBuilder.build();
        // Unlike every other request here, this map is created with false as the second argument.
        // The order id travels in this map next to the multipart body.
        HashMap<String,String> params = RequestParams.create(null,false);
        params.put("orderid",orderId);
        // Posts to api_user_uploadorder. On success, a non-null UpLoadBean goes to showUpload;
        // there is no showError override.
        api.api_user_uploadorder(mb,params).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> o) {
                        UpLoadBean upLoadBean = o.getMsg();
                        if (upLoadBean != null) {
                            view.showUpload(upLoadBean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        // Only delegates to the base class; this presenter releases nothing of its own.
        super.onDestroy2();
    }
}
