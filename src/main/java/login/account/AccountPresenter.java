/*
 * Sends account requests through LoginApi and passes the results to an AccountView: the login
 * list, a message, a quick-login verification code, and quick registration. Each request method
 * builds its map with RequestParams.create(null, false) and adds its own fields. It then runs the
 * call on the IO scheduler and observes on the Android main thread through a BaseResultObserver
 * bound to the view. The view is called only when the returned payload is non-null; any other
 * outcome is left to BaseResultObserver. Both fields are set once by the constructor.
 */
package login.account;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.login.bean.LoginApploginlistBean;
import com.brirorex.login.bean.UserAjaxuserBean;
import com.brirorex.login.bean.UserRegsendBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.login.api.LoginApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AccountPresenter extends BasePresenter {

    public LoginApi mApi;
    public AccountView mView;

    /**
     * Throws ClassCastException unless the LoadingView also implements AccountView. In
     * DaggerLoginComponent this view is the single shared instance from its view provider.
     */
    public AccountPresenter(LoadingView view, LoginApi api) {
        mView = (AccountView) view;
        mApi = api;
    }

    /**
     * Adds nothing to BasePresenter's setup, and the same holds for onDestroy2 below.
     */
    @Override
    public void init2() {
        super.init2();
    }

    /**
     App登录版块
     */
    public  void  loadLoginList() {
        HashMap<String, String> map = RequestParams.create(null, false);
        // This presenter always sends loginto as the string 4.
        map.put("loginto", "4");
        // subscribeOn runs the request on an IO thread and observeOn returns the result to the
        // main thread, so onSuccess may update the view directly. Every request in this class uses
        // the same chain.
        mApi.getLoginList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<LoginApploginlistBean>>(mView,true) {
                    @Override
                    public void onSuccess(BaseResult<LoginApploginlistBean> data) {
                        LoginApploginlistBean list = data.getMsg();
                        // With a null payload nothing is shown and no error is raised here, so the
                        // view keeps its previous state.
                        if (list != null) {
                            mView.showLoginList(list);
                        }
                    }
                });
    }

    public void loadMessage() {
        HashMap<String, String> map = RequestParams.create(null, false);

        // No fields are added, so this request carries only what RequestParams.create supplies.
        mApi.setUserCat(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(mView,true) {

                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String message=data.getMsg();
                        if (message!=null){
                            mView.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 快速登录发送验证码
     */
    public void sendRegCode(String phone, String areacode) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("phone", phone);
        map.put("areacode", areacode);
        mApi.sendFastLoginCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserRegsendBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<UserRegsendBean> data) {
                        UserRegsendBean msg = data.getMsg();
                        if (msg != null) {
                            mView.showRegSend(msg);
                        }
                    }
                });
    }

    /**
     * 快速注册账号
     */
    public void registerAccount(String logintype, String username, String password, String phone, String areacode, String randompwd) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("phone", phone);
        map.put("username", username);
        map.put("password", password);
        map.put("logintype", logintype);
        map.put("randompwd", randompwd);
        map.put("areacode", areacode);
        // The six arguments go under keys of the same names, so callers must keep the parameter
        // order: logintype comes first, before username and password.
        mApi.ajaxUser(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserAjaxuserBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<UserAjaxuserBean> data) {
                        UserAjaxuserBean msg = data.getMsg();
                        if (msg != null) {
                            mView.showAjaxUser(msg);
                        }
                    }
                });
    }
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
