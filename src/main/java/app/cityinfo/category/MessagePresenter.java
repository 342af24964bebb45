/*
 * Drives a message screen. Each public method builds a parameter map or multipart body, sends it
 * through the injected api on the io scheduler, and hands the decoded payload to the view on the
 * main thread. The four requests are independent and share only the view and api fields set in the
 * constructor. A view callback runs only when the response payload is non-null; otherwise the
 * result is dropped without notice.
 */
package app.cityinfo.category;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Com_UserMsglistBean;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.icity.network.IcityApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MessagePresenter extends BasePresenter {

    private CityMessageView view;
    private IcityApi api;

    public MessagePresenter(LoadingView view, IcityApi api) {
        // The cast runs at construction, so an injected view that does not implement
        // CityMessageView fails here with a ClassCastException rather than on the first callback.
        this.view = (CityMessageView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadUserMsgList(){
        // No fields are added beyond the base parameters, so this request carries only what
        // RequestParams.create supplies.
        HashMap<String, String> params = RequestParams.create(null,true);
        // The call runs on the io scheduler and its result is observed on the Android main thread,
        // so view methods are invoked on the UI thread.
        api.userMsgList(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<Com_UserMsglistBean>>(view, true) {
        @Override
        public void onSuccess(BaseResult<Com_UserMsglistBean> result) {
        Com_UserMsglistBean bean = result.getMsg();
            if (bean != null) {
                view.onMsgLoaded(bean);
            }
        }
    });
    }

    public void loadNotice(){
        HashMap<String, String> params = RequestParams.create(null,true);
        api.userSysRead(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
        @Override
        public void onSuccess(BaseResult<String> result) {
        String bean = result.getMsg();
            if (bean != null) {
                // The payload string itself is shown as a toast, and no other view callback
                // follows this request.
                view.showToast(bean);
            }
        }
    });
    }

    public void uploadVoice(String base64){
        HashMap<String, String> params = RequestParams.create(null,true);
        // The caller's encoded audio is sent as the base64code form field alongside the base
        // parameters.
        params.put("base64code",base64);
        api.uploadVoice(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<VoiceBean>>(view, true) {
        @Override
        public void onSuccess(BaseResult<VoiceBean> result) {
        VoiceBean bean = result.getMsg();
            if (bean != null) {
                view.onVoiceUploaded(bean);
            }
        }
    });
    }

    public void uploadImage(String from,String caijian,String bjimg){
        // The path is wrapped as given; OkHttp reads the file only when the request body is
        // written, not here.
        File file = new File(bjimg);
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file
                );
        MultipartBody.Builder requestBodyBuilder = null;
        // The builder starts as null and the helper's return value replaces it, so the
        // reassignment is what makes the next line usable.
        requestBodyBuilder = RequestParams.createMultipartBuilder(requestBodyBuilder, true);
        // The image goes in the imgFile part, named after the file's own name.
        requestBodyBuilder.addFormDataPart("imgFile", file.getName(), requestFile);
        MultipartBody requestBody = requestBodyBuilder.build();
        api.uploadImage(requestBody).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<UploadimgBean>>(view, true) {
        @Override
        public void onSuccess(BaseResult<UploadimgBean> result) {
        UploadimgBean bean = result.getMsg();
            if (bean != null) {
                view.onImageUploaded(bean);
            }
        }
    });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
