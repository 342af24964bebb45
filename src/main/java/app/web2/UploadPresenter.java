/*
 * Uploads a voice recording and an image through ApiService and reports the response beans to
 * UploadCallback. Both requests run on the io scheduler, are observed on the main thread and
 * forward only a non-null msg. The voice is sent as a form value and the image as a multipart file
 * part.
 */
package app.web2;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.api2.ApiService;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传语音、图片的 Presenter
 */
public class UploadPresenter extends BasePresenter {
    public UploadCallback view;
    public ApiService api;

    /**
     * Throws ClassCastException unless the LoadingView implements UploadCallback.
     */
    public UploadPresenter(LoadingView view, ApiService api) {
        this.view = (UploadCallback) view;
        this.api = api;
    }

    public static UploadCallback getView(UploadPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void uploadVoice(String voicePath) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // voicePath is sent unchanged as the base64code value; nothing here reads a file.
        params.put("base64code", voicePath);
        api.api_im_uploadvoice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<VoiceBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<VoiceBean> t) {
                        VoiceBean msg = t.getMsg();
                        if (msg != null) {
                            getView(UploadPresenter.this).onVoiceUploaded(msg);
                        }
                    }
                });
    }

    public void uploadImage(String pageId, String uid, String imgPath) {
        // The file is not read at this point; OkHttp reads it when the request body is written, so
        // a bad path fails then rather than here.
        File file = new File(imgPath);
        MediaType fileBody = MediaType.parse("image/*");
        RequestBody requestBody = RequestBody.create(fileBody, file);
        MultipartBody.Builder builder = RequestParams.createMultipartBuilder(null, true);
        builder.addFormDataPart("imgFile", file.getName(), requestBody);
        MultipartBody multipartBody = builder.build();

        api.api_im_uploadimg(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UploadimgBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UploadimgBean> t) {
                        UploadimgBean msg = t.getMsg();
                        if (msg != null) {
                            getView(UploadPresenter.this).onImageUploaded(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
