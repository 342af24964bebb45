/*
 * Loads one page of help entries and passes it to the screen. loadHelpList sends the page with the
 * base parameters, runs the call on an IO thread and delivers a non-null payload to
 * HelpView.showHelpList on the main thread.
 */
package app.user.help;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UserhelplistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HelpPresenter extends BasePresenter {

    public HelpView view;
    public ApiService api;

    public HelpPresenter(LoadingView view, ApiService api) {
        this.view = (HelpView) view;
        this.api = api;
    }

    public void loadHelpList(String page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // The page is sent exactly as the caller's string; nothing here parses or checks it.
        params.put("page", page);
        api.appuser_helplist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserhelplistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserhelplistBean> result) {
                        UserhelplistBean data = result.getMsg();
                        // A null payload is skipped without a callback.
                        if (data != null) {
                            view.showHelpList(data);
                        }
                    }
                });
    }
}
