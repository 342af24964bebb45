/*
 * Fetches one help entry by id, together with the stored language, and hands the resulting
 * UserhelpdetBean to HelpDetailView. The call runs on the io scheduler and returns on the main
 * thread through BaseResultObserver. It skips the view when the payload is null.
 */
package app.user.helpdetail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UserhelpdetBean;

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

public class HelpDetailPresenter extends BasePresenter {

    public HelpDetailView view;
    public ApiService service;

    public HelpDetailPresenter(LoadingView view, ApiService service) {
        // Throws ClassCastException unless the view implements HelpDetailView.
        this.view = (HelpDetailView) view;
        this.service = service;
    }

    public void loadHelpDetail(String id) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        // The language falls back to zh_cn when the login preferences hold no LANGUAGE value.
        map.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));

        Observable<BaseResult<UserhelpdetBean>> observable = service.api_user_helpdet(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserhelpdetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserhelpdetBean> baseResult) {
                        UserhelpdetBean helpdet = baseResult.getMsg();
                        if (helpdet != null) view.showHelpDetail(helpdet);
                    }
                });
    }
}
