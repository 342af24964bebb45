/*
 * Presenter that sends the publish screen's server requests: one-file image and video uploads,
 * loading the create data for a category and info id, submitting the listing, and two payment
 * calls. Every method builds its own parameters, runs the call on the RxJava IO scheduler,
 * observes on the Android main thread, and passes the response's getMsg() payload to the matching
 * PublishView callback only when that payload is non-null. The methods share only the view and api
 * fields and keep no other state, so each call is an independent request.
 */
package app.icity.picture;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.icity.bean.InfoStartcreatBean;
import com.brirorex.icity.bean.InfoSubmitBean;
import com.brirorex.icity.bean.UploadvideoBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishPresenter extends BasePresenter {

    // View interface
    private PublishView view;
    // network api
    private IcityApi api;

    public PublishPresenter(LoadingView view, IcityApi api) {
        // The cast throws ClassCastException here at construction if the view does not implement
        // PublishView, not later inside a callback.
        this.view = (PublishView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void uploadVideo(String videoPath) {
        File file = new File(videoPath);
        // The part is typed multipart/form-data, not a video type. The server gets the file under
        // the form field videofile.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = RequestParams.createMultipartBuilder(null, true);
        // file.getName() sends only the base name, so "/sdcard/a/clip.mp4" goes up as "clip.mp4".
        builder.addPart(MultipartBody.Part.createFormData("videofile", file.getName(), requestFile));
        RequestBody requestBody = builder.build();
        // subscribeOn puts the network call on the IO scheduler and observeOn delivers the result
        // on the main thread, so onSuccess can update the view directly.
        api.uploadVideo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResultObserver<BaseResult<UploadvideoBean>>(view, true) {
                @Override
                public void onSuccess(BaseResult<UploadvideoBean> result) {
                    UploadvideoBean bean = result.getMsg();
                    // A null payload ends the flow silently. The view gets no callback, so the
                    // screen cannot count on one for every upload.
                    if (null != bean) {
                        PublishPresenter.this.view.showVideoUploaded(bean);
                    }
                }
            });
    }

    public void uploadImage(String imgPath) {
        File file = new File(imgPath);
        RequestBody fbody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder builder = RequestParams.createMultipartBuilder(null, true);
        builder.addFormDataPart("imgFile", file.getName(), fbody);
        MultipartBody requestBody = builder.build();
        api.uploadReback(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view, true) {
                @Override
                public void onSuccess(BaseResult<UpLoadBean> result) {
                    UpLoadBean bean = result.getMsg();
                    if (null != bean) {
                        PublishPresenter.this.view.showImageUploaded(bean);
                    }
                }
            });
    }

    public void loadInfoStart(String categoryid, String infoid) {
        // The base map comes from RequestParams.create. HashMap.put overwrites any key it already
        // holds with the same name, so these values win over earlier entries.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("categoryid", categoryid);
        params.put("infoid", infoid);
        api.startCreate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResultObserver<BaseResult<InfoStartcreatBean>>(view, true) {
                @Override
                public void onSuccess(BaseResult<InfoStartcreatBean> result) {
                    InfoStartcreatBean bean = result.getMsg();
                    if (null != bean) {
                        PublishPresenter.this.view.showStartCreate(bean);
                    }
                }
            });
    }

    /**
     * Sends orderid, dopaytype and payto to gotoPay unchanged. HashMap accepts null values, so a
     * null argument is put as null rather than rejected here.
     */
    public void requestPay(String orderid, String dopaytype, String payto) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("dopaytype", dopaytype);
        params.put("payto", payto);
        api.gotoPay(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                @Override
                public void onSuccess(BaseResult<GotopayBean> result) {
                    GotopayBean bean = result.getMsg();
                    if (null != bean) {
                        PublishPresenter.this.view.showGotopay(bean);
                    }
                }
            });
    }

    /**
     * Goes to pay rather than gotoPay, and sends payname and cost in place of payto. cost is
     * passed on unchanged with no parsing or rounding, so "9.90" reaches the server exactly as
     * given.
     */
    public void submitPayment(String orderid, String dopaytype, String payname, String cost) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("dopaytype", dopaytype);
        params.put("payname", payname);
        params.put("cost", cost);
        api.pay(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                @Override
                public void onSuccess(BaseResult<PayBean> result) {
                    PayBean bean = result.getMsg();
                    if (null != bean) {
                        PublishPresenter.this.view.showPay(bean);
                    }
                }
            });
    }

    public void submitInfo(String ordertype, String categoryid, String infoid, String customfiled, String title, String desctitle,
                           String desccontent, String img, String video, String atlocation, String phone, String wx,
                           String shopid, String typeid, String cityid) {
        // Five keys differ from the parameter names: img goes as upload_imgs, video as
        // upload_videos, wx as wechatnumber, typeid as source and cityid as areacode. The other
        // ten keep their own names.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("ordertype", ordertype);
        params.put("categoryid", categoryid);
        params.put("infoid", infoid);
        params.put("customfiled", customfiled);
        params.put("title", title);
        params.put("desctitle", desctitle);
        params.put("desccontent", desccontent);
        params.put("upload_imgs", img);
        params.put("upload_videos", video);
        params.put("atlocation", atlocation);
        params.put("phone", phone);
        params.put("wechatnumber", wx);
        params.put("shopid", shopid);
        params.put("source", typeid);
        params.put("areacode", cityid);
        api.submitInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResultObserver<BaseResult<InfoSubmitBean>>(view, true) {
                @Override
                public void onSuccess(BaseResult<InfoSubmitBean> result) {
                    InfoSubmitBean bean = result.getMsg();
                    if (null != bean) {
                        PublishPresenter.this.view.showSubmitResult(bean);
                    }
                }
            });

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
