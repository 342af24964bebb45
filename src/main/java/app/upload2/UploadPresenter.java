/*
 * Uploads an image file as multipart form data, or a voice clip as a base64 form field, through
 * ApiService and hands the decoded result to UploadView. Each request subscribes on the io
 * scheduler and is observed on the Android main thread. It is handled by a BaseResultObserver
 * built with the view and true. Only a non-null payload from getMsg reaches the view, so a null
 * payload produces no callback.
 */
package app.upload2;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter {

    public UploadView view;
    public ApiService service;

    public UploadPresenter(LoadingView view, ApiService service) {
        // Throws ClassCastException unless the given LoadingView also implements UploadView.
        this.view = (UploadView) view;
        this.service = service;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void uploadImage(String parseType, String base64code, String filePath) {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder builder_file = RequestParams.createMultipartBuilder(null, true);
        // The part is named imgFile and uses the file's own name as its filename.
        builder_file.addFormDataPart("imgFile", file.getName(), fileBody);

        MultipartBody requestBody = builder_file.build();
        // The built multipart body is the only argument sent to the image upload endpoint.
        Observable<BaseResult<UploadimgBean>> uploadImage = service.api_im_uploadimg(requestBody);
        uploadImage.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UploadimgBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UploadimgBean> baseResult) {
                        UploadimgBean bean = baseResult.getMsg();
                        if (bean != null) view.showImageUrl(bean);
                    }
                });


    }

    public void uploadVoice(String base64code) {
        // The base64 clip is added to the form map from RequestParams.create under the base64code
        // field.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("base64code", base64code);
        Observable<BaseResult<VoiceBean>> uploadVoice = service.api_im_uploadvoice(map);
        uploadVoice.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<VoiceBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<VoiceBean> baseResult) {
                        VoiceBean bean = baseResult.getMsg();
                        if (bean != null) view.showVoiceResult(bean);
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
