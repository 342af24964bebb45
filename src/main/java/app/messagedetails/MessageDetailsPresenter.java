/*
 * Fetches the details of one message, chosen by id, for a MessageDetailsView. loadMessageDetails
 * adds the id to the parameters from RequestParams, sends the request on the RxJava IO scheduler
 * and delivers the response on the Android main thread. The anonymous observer reaches the view
 * through the static getView accessor at callback time.
 */
package app.messagedetails;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Com_UserSysdetBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessageDetailsPresenter extends BasePresenter {

    public ApiService api;
    public MessageDetailsView view;

    public MessageDetailsPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the view implements MessageDetailsView as well.
        this.view = (MessageDetailsView) view;
        this.api = api;
    }

    public static MessageDetailsView getView(MessageDetailsPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Each call starts its own request, and this method does not cancel an earlier one, so
     * overlapping calls each deliver to showMessageDetails as they complete.
     */
    public void loadMessageDetails(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // put replaces any earlier id entry in the map, and a null id is stored as a null value.
        params.put("id", id);

        api.api_user_sysdet(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Com_UserSysdetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Com_UserSysdetBean> data) {
                        Com_UserSysdetBean result = data.getMsg();
                        // A null detail payload skips showMessageDetails for this request.
                        if (result != null) {
                            getView(MessageDetailsPresenter.this).showMessageDetails(result);
                        }
                    }
                });
    }
}
