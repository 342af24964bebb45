/*
 * Fetches user information of a given type through LoginApi and shows it on a UserInfoView. The
 * request holds the base parameters from RequestParams.create plus type, runs on the IO scheduler
 * and reports on the main thread. A null payload leaves the view untouched.
 */
package login.userinfo;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.login.bean.UserInformationBytypeBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.login.api.LoginApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserInfoPresenter extends BasePresenter {

    public LoginApi mApi;
    public UserInfoView mView;

    public UserInfoPresenter(LoadingView view, LoginApi api) {
        // Throws ClassCastException unless the view implements UserInfoView; DaggerLoginComponent
        // builds this presenter for AgreementActivity.
        mView = (UserInfoView) view;
        mApi = api;
    }

    /**
     * Both lifecycle overrides only delegate to BasePresenter.
     */
    @Override
    public void init2() {
        super.init2();
    }

    public void loadUserInfoByType(String type) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("type", type);
        mApi.getUserInfoByType(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserInformationBytypeBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<UserInformationBytypeBean> data) {
                        UserInformationBytypeBean bean = data.getMsg();
                        if (bean != null) {
                            mView.showUserInfo(bean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
