/*
 * Fetches, updates and uploads the current user's account data through ApiService and hands each
 * non-null result to an AccountView. Each method builds its parameters from RequestParams, runs
 * the call on an IO thread and delivers the response on the Android main thread through a
 * BaseResultObserver bound to the view. The three calls share only the api and view fields, and
 * none of them needs another to have run first.
 */
package app.account;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.UserAccountinfoBean;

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

public class AccountPresenter extends BasePresenter {

    public ApiService api;
    public AccountView view;

    /**
     * The LoadingView passed in must also implement AccountView; if it does not, the cast throws
     * ClassCastException while the presenter is being built.
     */
    public AccountPresenter(LoadingView view, ApiService api) {
        this.view = (AccountView) view;
        this.api = api;
    }

    public void loadAccountInfo() {
        HashMap<String, String> params = RequestParams.create(null, true);
        api.appuser_accountinfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserAccountinfoBean>>(view,true) {
            @Override
            public void onSuccess(BaseResult<UserAccountinfoBean> result) {
                UserAccountinfoBean msg = result.getMsg();
                // A null msg calls no view method, so the screen keeps whatever it showed before.
                if (msg != null) {
                    view.showAccountInfo(msg);
                }
            }
        });
    }
    public void updateAccount(String type, String name, String birthday, String email) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // All four values are put in as given, and a null argument is still stored under its key.
        params.put("type", type);
        params.put("username", name);
        params.put("birthday", birthday);
        params.put("email", email);
        api.appuser_updateuserinfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                String msg = result.getMsg();
                if (msg != null) {
                    view.onUpdateSuccess(msg);
                }
            }
        });
    }
    public void uploadAvatar(String path) {
        File file = new File(path);
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // path fails during the upload, not at this line.
        RequestBody rbFile = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Builder builder = RequestParams.createMultipartBuilder((MultipartBody.Builder) null, true);
        // The part is named imgFile and carries the file's own name, so a path ending in
        // photos/a.jpg is uploaded as a.jpg.
        builder.addFormDataPart("imgFile", file.getName(), rbFile);
        MultipartBody body = builder.build();
        api.com_user_userlogo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view,true) {
            @Override
            public void onSuccess(BaseResult<UpLoadBean> result) {
                UpLoadBean msg = result.getMsg();
                if (msg != null) {
                    view.showUploadResult(msg);
                }
            }
        });
    }
}
