/*
 * Sets a pay password guarded by a phone code. loadCount asks the server to send the code and then
 * calls getCount on the view. verifyPhone submits the password with a code and then calls
 * onVerifySuccess. Both requests build their maps with RequestParams.create and false, run on the
 * io scheduler and report on the main thread through BaseResultObserver.
 */
package app.user.phoneverify;

import com.brirorex.baselib.bean.BaseResult;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.toast.ToastUtils2;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PhoneVerifyPresenter extends BasePresenter {

    public CountView view;
    public ApiService service;

    public PhoneVerifyPresenter(LoadingView view, ApiService service) {
        // Throws ClassCastException unless the view implements CountView.
        this.view = (CountView) view;
        this.service = service;
    }

    public void verifyPhone(String paypassword, String code_phone) {
        HashMap<String, String> map = RequestParams.create(null, false);

        map.put("password", paypassword);
        map.put("phonecode", code_phone);

        Observable<BaseResult<String>> observable = service.com_user_set_pay_password(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        // Shows the server message as a toast only when both the result and its
                        // message are non-empty; onVerifySuccess runs whenever onSuccess is
                        // reached.
                        if (EmptyUtils.isNotEmpty(baseResult) && EmptyUtils.isNotEmpty(baseResult.getMsg()))
                            ToastUtils2.show(baseResult.getMsg());
                        view.onVerifySuccess();
                    }
                });
    }

    public void loadCount() {
        HashMap<String, String> map = RequestParams.create(null, false);
        Observable<BaseResult<String>> baseResultObservable = service.user_sendcode_pay_password(map);
        baseResultObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {

                        // The response body is not read; reaching onSuccess is the only signal
                        // passed to the view.
                        view.getCount();
                    }
                });
    }
}
