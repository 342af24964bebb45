/*
 * Uploads an image file and submits text content for an UploadView through two separate requests.
 * uploadImage wraps the file at a path in a multipart body and passes the returned UpLoadBean to
 * showUpload. submitContent sends form fields and passes the reply string to showSubmitResult.
 * Both calls run on the RxJava IO scheduler, deliver on the Android main thread and skip a null
 * msg payload.
 */
package app.upload;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UpLoadBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter {

    public ApiService api;
    public UploadView view;

    public UploadPresenter(LoadingView view, ApiService api) {
        this.view = (UploadView) view;
        this.api = api;
    }

    public static UploadView getView(UploadPresenter presenter) {
        return presenter.view;
    }

    public void submitContent(String content, String imgNum, String img, String uLinkPhone, String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("i_content", content);
        params.put("imgnum", imgNum);
        params.put("img", img);
        params.put("ulinkphone", uLinkPhone);
        // The areacode key is added only when EmptyUtils.isNotEmpty accepts id; otherwise the
        // request carries no areacode entry at all.
        if (EmptyUtils.isNotEmpty(id)) {
            params.put("areacode", id);
        }

        api.com_information_addquestion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String result = data.getMsg();
                        if (result != null) {
                            getView(UploadPresenter.this).showSubmitResult(result);
                        }
                    }
                });
    }

    public void uploadImage(String path) {
        File file = new File(path);
        // OkHttp reads the file only when the body is written, so a missing or unreadable path
        // shows up as a failure while the request is sent, not here.
        RequestBody imageWrap = RequestBody.create(MediaType.parse("image/*"), file);

        // Casting null selects the createMultipartBuilder overload whose first parameter is a
        // MultipartBody.Builder.
        MultipartBody.Builder partBuilder = RequestParams.createMultipartBuilder((MultipartBody.Builder) null, true);
        // The part is named imgFile and carries the file's last path segment as its filename, for
        // example photo.jpg for /sdcard/pics/photo.jpg.
        partBuilder.addFormDataPart("imgFile", file.getName(), imageWrap);
        MultipartBody partBody = partBuilder.build();

        api.api_user_uploadreback(partBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> data) {
                        UpLoadBean result = data.getMsg();
                        if (result != null) {
                            getView(UploadPresenter.this).showUpload(result);
                        }
                    }
                });
    }
}
