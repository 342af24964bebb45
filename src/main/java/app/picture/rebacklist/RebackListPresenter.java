/*
 * Fetches the reback list for an order and hands it to a UserRebackListView. loadRebackList sends
 * the order id under "orderid" to api_groupbuy_rebacklist, subscribes on an IO thread and observes
 * on the main thread, so the view callbacks run on the UI thread. A non-null result reaches
 * showRebackList, and an error reaches onSubscribe after the observer's own showError.
 */
package app.picture.rebacklist;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.order.bean.UserRebacklistBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RebackListPresenter extends BasePresenter {

    public UserRebackListView view;
    public ApiService model;

    /**
     * The constructor's cast throws ClassCastException when the supplied LoadingView does not
     * implement UserRebackListView.
     */
    public RebackListPresenter(LoadingView view, ApiService model) {
        this.view = (UserRebackListView) view;
        this.model = model;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


    public void loadRebackList(String orderid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        model.api_groupbuy_rebacklist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserRebacklistBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<UserRebacklistBean> baseResult) {
                        UserRebacklistBean msg = baseResult.getMsg();
                        // A success carrying a null msg leaves the view untouched, so neither a
                        // list nor an error callback appears.
                        if(msg!=null){
                            getView(RebackListPresenter.this).showRebackList(msg);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(RebackListPresenter.this).onSubscribe(errorType);
                    }


                });

    }

    public static UserRebackListView getView(RebackListPresenter presenter) {
        return presenter.view;
    }
}
