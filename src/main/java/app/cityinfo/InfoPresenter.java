/*
 * Fetches the pre-creation info for one city from IcityApi.beforeCreat and hands it to an
 * InfoView. The request runs on the RxJava IO scheduler and its result arrives on the Android main
 * thread, where only a non-null payload reaches the view.
 */
package app.cityinfo;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.icity.network.IcityApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InfoPresenter extends BasePresenter {
    public IcityApi model;
    public InfoView view;
    /**
     * The view must implement InfoView, or the cast throws ClassCastException when the presenter
     * is built.
     */
    public InfoPresenter(LoadingView view, IcityApi model) {
        this.view = (InfoView) view;
        this.model = model;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadInfo( String cityid) {
        HashMap<String, String> hashmap = RequestParams.create(null, true);
        hashmap.put("ctid", cityid);
        Observable<BaseResult<InfoBeforecreatBean>> ob = model.beforeCreat(hashmap);
        // The network call runs off the main thread, and observeOn moves onSuccess back onto it so
        // the view can be updated there.
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<InfoBeforecreatBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<InfoBeforecreatBean> result) {
                        InfoBeforecreatBean bean = result.getMsg();
                        // A null payload is dropped, so the view gets no call at all.
                        if (bean != null) {
                            view.showInfo(bean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


}
