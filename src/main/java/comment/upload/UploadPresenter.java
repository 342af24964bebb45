/*
 * Uploads a local image as a multipart form part and submits an order comment through ServiceApi,
 * passing each outcome to an UploadView. Both requests run on the RxJava io scheduler and deliver
 * results on the Android main thread, so view callbacks may touch the UI directly. uploadImage and
 * submitComment are independent of each other. The view gets onUploadSuccess or onSubmitSuccess
 * only when the response payload is non-null.
 */
package comment.upload;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UpLoadBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter {

    public UploadView view;
    public ServiceApi repository;
    
    /**
     * The LoadingView is cast to UploadView here, so a view that does not implement UploadView
     * makes construction throw ClassCastException.
     */
    public UploadPresenter(LoadingView view, ServiceApi repository) {
        this.view = (UploadView) view;
        this.repository = repository;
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
     * 上传评论图片
     * @param upPath 上传图片本地路径
     */
    public void uploadImage(String upPath){
        File file = new File(upPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder builder = RequestParams.createMultipartBuilder((MultipartBody.Builder) null, true);
        //创建MultipartBody.Part
        builder.addFormDataPart("imgFile", file.getName(),requestBody);

        HashMap<String, String> params = RequestParams.create(null, false);

        repository.uploadRebackImage(builder.build(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> result) {
                        UpLoadBean upLoadBean = result.getMsg();
                        // A null payload ends silently, with neither a success callback nor an
                        // error callback from this override.
                        if (upLoadBean != null){
                            view.onUploadSuccess(upLoadBean);
                        }
                    }
                });
    }

    /**
     * 提交评价
     * @param orderId 订单id
     * @param msg 提交评论内容
     * @param img 上传的照片
     */
    public void submitComment(String orderId, String msg, String img) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid",orderId);
        params.put("content", msg);
        params.put("img",img);

        repository.subRepair(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // After the base handling runs, the view also gets the error type;
                        // uploadImage has no such override.
                        view.onRequestError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if ( msg != null){
                            view.onSubmitSuccess(msg);
                        }
                    }
                });
    }
}
