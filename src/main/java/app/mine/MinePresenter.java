package app.mine;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UserindexBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Presenter of the account screens.
 */
public class MinePresenter extends BasePresenter {

    public ApiService api;
    public MineView view;

    public MinePresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements MineView.
        this.view = (MineView) view;
        this.api = api;
    }

    public static MineView getView(MinePresenter presenter) {
        return presenter.view;
    }

    /**
     * Loads the signed-in user's account page (user_index). The view gets showUserIndex, or
     * showEmptyView when the answer holds no data, and hideLoading12 after every answer.
     */
    public void loadUserIndex() {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        params.put("device", "android");
        api.appuser_index(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading12())
                .subscribe(new BaseResultObserver<BaseResult<UserindexBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<UserindexBean> result) {
                        UserindexBean data = result.getMsg();
                        if (data != null) {
                            view.showUserIndex(data);
                        } else {
                            view.showEmptyView();
                        }
                    }
                });
    }
}
