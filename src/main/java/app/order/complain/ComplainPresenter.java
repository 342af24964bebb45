/*
 * Drives the order complaint screen by sending three requests through the ApiService and passing
 * their results to the ComplainView. The three requests upload one evidence image as multipart,
 * load complaint info for an order, and submit a complaint form. Each request subscribes on the
 * RxJava io scheduler and delivers on the Android main thread, so every view callback runs on the
 * UI thread. A response whose msg payload is null is dropped without any view call.
 */
package app.order.complain;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserShopcomplainBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplainPresenter extends BasePresenter {
    public ComplainView view;
    public ApiService model;

    public ComplainPresenter(LoadingView view, ApiService model) {
        // The cast requires that the LoadingView passed in also implements ComplainView. Any other
        // LoadingView throws ClassCastException here, at construction time.
        this.view = (ComplainView) view;
        this.model = model;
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
     * filePath must name a readable local file. Only the file's own name is sent as the part
     * filename, so /sdcard/a/p1.jpg goes out as p1.jpg. OkHttp reads the file when the body is
     * written, not in this method.
     */
    public void uploadImage(String filePath) {
        File file = new File(filePath);
        final RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder multipartBodyBuilder = RequestParams.createMultipartBuilder(null, true);
        multipartBodyBuilder.addFormDataPart("imgFile", file.getName(), requestFile);
        MultipartBody body = multipartBodyBuilder.build();
        model.api_user_uploadreback(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> baseResult) {
                        UpLoadBean msg = baseResult.getMsg();
                        if (msg != null) {
                            // Only a non-null payload reaches the view, so an empty msg ends the
                            // upload with no view callback at all.
                            view.showUploadResult(msg);
                        }
                    }
                });
    }

    public void loadComplainInfo(String orderId) {
        // This request builds its params with the second flag false, while submitComplain passes
        // true; what the flag changes is decided inside RequestParams.create.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("orderid", orderId);
        model.api_orderbase_shopcomplain(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShopcomplainBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // super runs first so the base observer's own error handling still
                        // happens, and then the view gets the same ErrorType to show its own error
                        // state. Only this request forwards errors to the view.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserShopcomplainBean> baseResult) {
                        UserShopcomplainBean msg = baseResult.getMsg();
                        if (msg != null) {
                            view.showComplainDetail(msg);
                        }
                    }
                });
    }

    /**
     * 申请投诉
     *
     * @param orderId   订单ID
     * @param shopId    店铺ID
     * @param content   详细描述
     * @param reason    投诉原因
     * @param reasonId  投诉原因id
     * @param adCode    地址ID
     * @param imageList 上传凭证
     */
    public void submitComplain(String orderId, String shopId, String content, String reason, String reasonId, String adCode, String imageList) {
        // Every argument goes into the map under its lowercase server key, even when it is null.
        // imageList is sent as one plain string under imglist.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderId);
        params.put("content", content);
        params.put("reason", reason);
        params.put("reasonid", reasonId);
        params.put("shopid", shopId);
        params.put("adcode", adCode);
        params.put("imglist", imageList);
        model.api_orderbase_subcomplain(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        String msg = baseResult.getMsg();
                        if (msg != null) {
                            // The server's string payload is passed straight to the view
                            // unchanged.
                            view.showSubmitResult(msg);
                        }
                    }
                });
    }
}
