/*
 * Drives the refund-application screen: loadApplyBack fetches the form data for one order, and
 * submitApplyBack sends the chosen reason, text and return type. Both build a parameter map with
 * RequestParams.create, call BeltaNexApi on the io scheduler, and deliver results on the Android
 * main thread to the ApplyBackView this presenter holds. Each failure goes first to
 * BaseResultObserver's own handling and then to the view's showError.
 */
package app.beltanex.applyback;

import com.google.gson.JsonElement;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.beltanex.bean.ApplyBackBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import beltanex.network.BeltaNexApi;
import app.toast.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ApplyBackPresenter extends BasePresenter {


    private ApplyBackView view;
    private BeltaNexApi api;

    /**
     * The LoadingView is cast to ApplyBackView, so passing a view that does not implement
     * ApplyBackView throws ClassCastException here.
     */
    public ApplyBackPresenter(LoadingView view, BeltaNexApi api) {
        this.view = (ApplyBackView) view;
        this.api = api;
    }

    /**
     * Both lifecycle hooks only delegate to the base presenter and add no behaviour of their own.
     */
    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


    public void loadApplyBack(String orderid) {

        HashMap<String, String> hashMap = RequestParams.create(null, true);

        hashMap.put("orderid", orderid);
        api.applyRefund(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ApplyBackBean>>(view, true) {

                    @Override
                    public void showError(ErrorType type) {
                        super.showError(type);
                        view.showError(type);
                    }

                    @Override
                    public void onSuccess(BaseResult<ApplyBackBean> bean) {
                        ApplyBackBean data = bean.getMsg();
                        // A response whose msg is null is dropped without any view callback, so
                        // the screen keeps whatever it showed before.
                        if (data != null) {
                            view.showApplyBack(data);
                        }
                    }
                });
    }

    public void submitApplyBack(String orderid, String reason, String content, String showType) {

        HashMap<String, String> hashMap = RequestParams.create(null, true);

        hashMap.put("orderid", orderid);
        hashMap.put("reason", reason);
        hashMap.put("content", content);
        // The showType argument is sent to the server under the key rebacktype.
        hashMap.put("rebacktype", showType);
        api.refund(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonElement>>(view, true) {

                    @Override
                    public void showError(ErrorType type) {
                        super.showError(type);
                        view.showError(type);
                    }

                    @Override
                    public void onSuccess(BaseResult<JsonElement> bean) {
                        JsonElement data = bean.getMsg();
                        // A primitive payload carries no result object; show the server's message instead
                        if (data != null && bean.getMsg().isJsonPrimitive()) {
                            // Every double-quote character is removed, so a value rendered as
                            // "done" with its quotes is shown as done.
                            ToastUtils2.show(bean.getErrormsg().toString().replaceAll("\"", ""));
                        } else {
                            // Any non-primitive payload, such as a JSON object or array, reaches
                            // the view unparsed.
                            if (data != null) {
                                view.showJson(data);
                            }
                        }
                    }
                });
    }

}
