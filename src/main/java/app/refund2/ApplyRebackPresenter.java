/*
 * Drives the network calls of the refund-application screen: a refund check, loading the
 * application details, uploading a photo, and submitting the application. Each call builds its
 * parameters with RequestParams, runs on the IO scheduler, and delivers results on the main thread
 * through a BaseResultObserver bound to the view. Non-null payloads go to the matching view
 * callback. The check and detail calls also forward errors to onError, while upload and submit
 * leave errors to the base observer.
 */
package app.refund2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ApplyRebackBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.UpLoadBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import shop.network.TakeOutApi;
import app.toast.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyRebackPresenter extends BasePresenter {

    public ApplyRebackView view;
    public TakeOutApi api;

    public ApplyRebackPresenter(LoadingView view, TakeOutApi api) {
        // The given view must implement ApplyRebackView, or this cast throws ClassCastException.
        this.view = (ApplyRebackView) view;
        this.api = api;
    }

    /**
     * 获取商品信息
     * @param orderID
     * @param type  1是商品
     * @param detID
     */
    public void checkRefund(String orderID, String type, String detID) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderID);
        map.put("type", type);
        map.put("detid", detID);
        api.checkRefund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CheckRefundBean>>(view,true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        // Errors reach the view after the base handling, so the screen can react
                        // to the error type.
                        view.onError(errorType);
                    }
                    @Override
                    public void onSuccess(BaseResult<CheckRefundBean> result) {
                        CheckRefundBean msg = result.getMsg();
                        // A response without a payload is dropped with no callback.
                        if(msg != null){
                            view.onCheckRefundLoaded(msg);
                        }
                    }
                });
    }


    /**
     * 申请退单信息
     * @param orderId
     * @param orderDetId
     * @param type
     */
    public void applyReback(String orderId, String orderDetId ,String type) {
        // Sends the same three values as checkRefund, but to the applyRefund endpoint, and
        // delivers an ApplyRebackBean.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        map.put("detid", orderDetId);
        map.put("type", type);
        api.applyRefund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ApplyRebackBean>>(view,true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.onError(errorType);
                    }
                    @Override
                    public void onSuccess(BaseResult<ApplyRebackBean> result) {
                        ApplyRebackBean msg = result.getMsg();
                        if(msg != null){
                            view.onApplyDetailLoaded(msg);
                        }
                    }
                });
    }


    @Override
    public void init2() {
        super.init2();
    }


    /**
     * 退单申请/检查退单时上传图片
     * @param imgPath
     * @param orderID
     */
    public void uploadImage(String imgPath, String orderID) {
        File file=new File(imgPath);
        RequestBody requestBody= RequestBody.create(MediaType.parse("image/*"),file);
        //最后创建MultipartBody
        MultipartBody.Builder multipartbuilder=RequestParams.createMultipartBuilder(null,true);
        multipartbuilder.addFormDataPart("imgFile",file.getName(),requestBody);
        MultipartBody multipartBody=multipartbuilder.build();

        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("orderid",orderID);
        api.uploadOrder(multipartBody, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> result) {
                        UpLoadBean msg = result.getMsg();
                        if (msg!=null){
                            view.onImageUploaded(msg);
                        }
                    }
                });
    }


    /**
     * @param orderId
     * @param orderDetId
     * @param type        1是商品。 2是其他项(打包费、配送等，根据后端返回的drawlist即可)
     * @param pscost      配送费退款金额
     * @param bagcost     打包费退款金额
     * @param attachcost  附加费退款
     * @param cost        该项退款金额
     * @param count       该项退数量
     * @param reason      退货原因
     * @param content     退货说明
     * @param imgList     退货图片
     */
    public void submitReback(String orderId, String orderDetId, String type, String pscost,
                             String bagcost, String attachcost, String cost, String count, String reason, String content, String imgList, String rebackType) {
        // Every argument, rebacktype included, becomes one request field as given; no value is
        // checked or converted here.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderId);
        params.put("orderdetid", orderDetId);
        params.put("type", type);
        params.put("pscost", pscost);
        params.put("bagcost", bagcost);
        params.put("attachcost", attachcost);
        params.put("cost", cost);
        params.put("count", count);
        params.put("reason", reason);
        params.put("content", content);
        params.put("imglist", imgList);
        params.put("rebacktype", rebackType);
        api.getRefundInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonElement>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<JsonElement> result) {
                        // No payload, or an explicit JSON null, ends handling without any
                        // callback.
                        if(result.getMsg() == null || result.getMsg().isJsonNull()){
                            return;
                        }
                        // A primitive payload carries no object for the screen. Instead, the text
                        // of errormsg is toasted with every double quote stripped, so a quoted
                        // value such as "ok" is shown as ok.
                        if(result.getMsg().isJsonPrimitive()){ // 返回数据是简单类型，如boolean
                            ToastUtils2.show(result.getErrormsg().toString().replaceAll("\"",""));
                        } else {
                            // Any other payload is read as a JSON object and passed to
                            // onApplySubmitted.
                            JsonObject msg = result.getMsg().getAsJsonObject();
                            if(msg != null){
                                view.onApplySubmitted(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
