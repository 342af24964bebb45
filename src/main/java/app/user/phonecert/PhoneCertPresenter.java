/*
 * sendCertCode asks the server to send a code to a phone number with its area code, and
 * verifyPhoneCode submits a phone with a received code. Both build a form map with the stored
 * language, run on the io scheduler and report on the main thread through BaseResultObserver. Each
 * forwards only a non-null getMsg payload to PhoneCertView, through onCertPhoneResult and
 * onSendCodeResult respectively.
 */
package app.user.phonecert;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UsersendcertphonemBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PhoneCertPresenter extends BasePresenter {

    public PhoneCertView view;
    public ApiService service;

    public PhoneCertPresenter(LoadingView view, ApiService service) {
        // Throws ClassCastException unless the view implements PhoneCertView.
        this.view = (PhoneCertView) view;
        this.service = service;
    }

    /**
     * The number goes under phone and the dialing prefix under areacode; the reply decodes to a
     * UsersendcertphonemBean.
     */
    public void sendCertCode(String newPhoneNumber, String areaCode) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("phone", newPhoneNumber);
        map.put("areacode", areaCode);
        // The language falls back to zh_cn when none is stored.
        map.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));

        Observable<BaseResult<UsersendcertphonemBean>> sendPhoneCode = service.appuser_sendcertphonem(map);
        sendPhoneCode.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UsersendcertphonemBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UsersendcertphonemBean> baseResult) {

                        UsersendcertphonemBean message = baseResult.getMsg();
                        if (message != null) view.onCertPhoneResult(message);

                    }
                });

    }

    /**
     * Sends the phone and code under phone and code; the reply is a plain message string.
     */
    public void verifyPhoneCode(String phone, String phonecode) {

        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("phone", phone);
        map.put("code", phonecode);
        map.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));

        Observable<BaseResult<String>> verifyPhoneCode = service.appuser_sendphonem(map);
        verifyPhoneCode.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {

                        String message = baseResult.getMsg();
                        if (message != null) view.onSendCodeResult(message);

                    }

                });
    }
}
