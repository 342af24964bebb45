/*
 * Uploads one local image file as a multipart form part. The response is delivered on the Android
 * main thread to the UploadView given at construction. The multipart body and the separate
 * parameter map both come from RequestParams with different flags, and both are passed to
 * uploadRebackImage.
 */
package app.upload.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UpLoadBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.util.RequestParams;
import app.net.BaseResultObserver;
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
    public ServiceApi apiService;

    public UploadPresenter(LoadingView view, ServiceApi apiService) {
        // Throws ClassCastException if the given LoadingView is not an UploadView.
        this.view = (UploadView) view;
        this.apiService = apiService;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * The path is not checked here. OkHttp reads the file only when the body is written, so a
     * missing file fails during the request and surfaces through the observer's error path rather
     * than in this method.
     */
    public void uploadImage(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder builder = RequestParams.createMultipartBuilder(null, true);
        builder.addFormDataPart("imgFile", file.getName(), requestBody);
        MultipartBody bodyparams = builder.build();
        HashMap<String, String> map = RequestParams.create(null, false);
        apiService.uploadRebackImage(bodyparams, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> result) {
                        // Only a non-null msg reaches showUpload; otherwise the view gets no
                        // success callback.
                        UpLoadBean data = result.getMsg();
                        if (data != null) {
                            view.showUpload(data);
                        }
                    }
                });
    }
}
