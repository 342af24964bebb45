/*
 * Sends four refund requests and hands their results to a RefundView: checkreback, applyreback, an
 * evidence image upload and the reback submission. Each method builds its parameters through
 * RequestParams, runs the call on the IO scheduler, and delivers on the main thread through a
 * BaseResultObserver tied to the view. It forwards the response's msg to the view only when msg is
 * non-null. Only checkRefund and applyReback also pass errors on to view.showError.
 */
package app.refund;

import com.google.gson.JsonObject;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ApplyRebackBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.UpLoadBean;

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

public class RefundPresenter extends BasePresenter {
    public RefundView view;
    public ApiService service;
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * The view is cast to RefundView, so the LoadingView passed in must implement it or
     * construction throws ClassCastException.
     */
    public RefundPresenter(LoadingView loadingView, ApiService apiService) {
        this.view = (RefundView) loadingView;
        this.service = apiService;
    }

    /**
     * Sends orderid, type and detid. A non-null CheckRefundBean goes to showCheckRefund; a null
     * msg is dropped without calling the view.
     */
    public void checkRefund(String orderid, String type, String detid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("type", type);
        params.put("detid", detid);
        service.api_market_checkreback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CheckRefundBean>>(view,true) {
                    // Runs the base observer's error handling first, then forwards the error type
                    // to the view so the screen can react too.
                    @Override
                    public void showError(ErrorType e) {
                        super.showError(e);
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(BaseResult<CheckRefundBean> baseResult) {
                        CheckRefundBean checkRefundBean = baseResult.getMsg();
                        if (checkRefundBean != null) view.showCheckRefund(checkRefundBean);
                    }
                });
    }

    /**
     * Sends the same three keys as checkRefund to the applyreback endpoint; a non-null result goes
     * to showApplyReback.
     */
    public void applyReback(String orderid, String detid, String type) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("detid", detid);
        params.put("type", type);
        service.api_market_applyreback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ApplyRebackBean>>(view,true) {
                    @Override
                    public void showError(ErrorType e) {
                        super.showError(e);
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(BaseResult<ApplyRebackBean> baseResult) {
                        ApplyRebackBean applyRebackBean = baseResult.getMsg();
                        if (applyRebackBean != null) view.showApplyReback(applyRebackBean);
                    }
                });
    }

    public void uploadImage(String path){
        File file=new File(path);
        MediaType MEDIA_TYPE_PNG=MediaType.parse("image/*");
        RequestBody body=RequestBody.create(MEDIA_TYPE_PNG,file);
        MultipartBody.Builder builder = RequestParams.createMultipartBuilder((MultipartBody.Builder) null, true);
        builder.addFormDataPart("imgFile", file.getName(), body);
        MultipartBody build = builder.build();
        service.api_user_uploadreback(build)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> baseResult) {
                        UpLoadBean upLoadBean = baseResult.getMsg();
                        if (upLoadBean != null) view.showUploadResult(upLoadBean);
                    }
                });
    }
    /**
     * Sends every argument as-is as a string parameter. The order detail key here is "orderdetid",
     * and rebackType goes out under the lowercase key "rebacktype". Errors get only the base
     * observer's handling, and a non-null JSON msg goes to showRebackResult.
     */
    public void submitReback(String orderid, String orderdetid, String type,String pscost, String bagcost, String attachcost, String cost, String count, String reason, String content, String imglist, String rebackType){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("orderdetid", orderdetid);
        params.put("type", type);
        params.put("pscost", pscost);
        params.put("bagcost", bagcost);
        params.put("attachcost", attachcost);
        params.put("cost", cost);
        params.put("count", count);
        params.put("reason", reason);
        params.put("content", content);
        params.put("imglist", imglist);
        params.put("rebacktype", rebackType);
        service.api_market_reback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonObject>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<JsonObject> baseResult) {
                        JsonObject msg = baseResult.getMsg();
                        if (msg!=null){
                            view.showRebackResult(msg);
                        }
                    }
                });
    }

}
