/*
 * Loads the message list and an unread value for a MessagesView through two unrelated requests.
 * Each method builds fresh parameters with RequestParams, calls its API endpoint on the RxJava IO
 * scheduler and observes on the Android main thread. loadMessages feeds showMessages and
 * loadUnread feeds showUnread. Neither depends on the other having run, so they may be called in
 * any order.
 */
package app.messages;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Com_UserMsglistBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessagesPresenter extends BasePresenter {

    public ApiService api;
    public MessagesView view;

    public MessagesPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException when the view does not also implement MessagesView.
        this.view = (MessagesView) view;
        this.api = api;
    }

    public static MessagesView getView(MessagesPresenter presenter) {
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

    public void loadMessages() {
        HashMap<String, String> params = RequestParams.create(null, true);

        // Nothing here cancels a previous list request, so repeated calls can each reach
        // showMessages.
        api.api_user_msglist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Com_UserMsglistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Com_UserMsglistBean> data) {
                        Com_UserMsglistBean result = data.getMsg();
                        if (result != null) {
                            getView(MessagesPresenter.this).showMessages(result);
                        }
                    }
                });
    }

    /**
     * The msg payload here is a plain string, passed to showUnread unchanged when it is not null.
     */
    public void loadUnread() {
        HashMap<String, String> params = RequestParams.create(null, true);

        api.com_user_sysread(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String result = data.getMsg();
                        if (result != null) {
                            getView(MessagesPresenter.this).showUnread(result);
                        }
                    }
                });
    }
}
