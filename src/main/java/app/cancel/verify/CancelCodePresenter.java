/*
 * Runs the two network steps of cancel verification: asking for an SMS code for a phone number,
 * then submitting the code the user typed. Each call builds a parameter map and runs the API
 * request on the IO scheduler. The result comes back on the main thread, and a non-null payload is
 * forwarded to the matching CancelCodeView callback. The view given to the constructor must
 * implement CancelCodeView.
 */
package app.cancel.verify;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.SendcodeZhuxiaoBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.api2.ApiService;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CancelCodePresenter extends BasePresenter {

    public CancelCodeView view;
    public ApiService api;

    public CancelCodePresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException when the given LoadingView is not a CancelCodeView,
        // so construction fails early rather than at the first callback.
        this.view = (CancelCodeView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void sendPhoneCode(String phone) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("phone", phone);

        api.api_user_SendcodeZhuxiao(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SendcodeZhuxiaoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<SendcodeZhuxiaoBean> result) {
                        SendcodeZhuxiaoBean bean = result.getMsg();
                        // A null payload produces no callback, so the view hears nothing beyond
                        // whatever BaseResultObserver itself reports.
                        if (bean != null) {
                            view.onCodeSent(bean);
                        }
                    }
                });
    }

    public void verifyCode(String code) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("phonecode", code);

        api.api_user_checkcode_zhuxiao(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String phonecode = result.getMsg();
                        // Only a non-null code string reaches onVerifyResult; the view gets the
                        // server's string, not the code the user typed.
                        if (phonecode != null) {
                            view.onVerifyResult(phonecode);
                        }
                    }
                });
    }
}
