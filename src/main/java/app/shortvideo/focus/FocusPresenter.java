/*
 * Runs the focus screen's network calls through VideoApi. loadUserList fetches one page of users
 * and hands a non-null body to showList. followUser sends a follow change, shows the server's
 * message and reports the returned follow state for that uid. Both requests are subscribed on the
 * io scheduler and observed on the Android main thread, so every FocusView callback runs on the UI
 * thread. The view passed in must implement FocusView, because the constructor casts it and would
 * throw ClassCastException otherwise.
 */
package app.shortvideo.focus;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.FollowStatusBean;
import com.brirorex.shortvideo.bean.UserUserlistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.video.api.VideoApi;
import app.toast.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FocusPresenter extends BasePresenter {
    /**
     * Kept as FocusView for the presenter's own callbacks, and also handed to each
     * BaseResultObserver as its LoadingView.
     */
    public FocusView view;
    public VideoApi api;

    public FocusPresenter(LoadingView view, VideoApi api) {
        this.view = (FocusView) view;
        this.api = api;
    }

    /**
     * Only delegates to BasePresenter; this presenter has nothing of its own to set up.
     */
    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Puts type under "listtype", listType under "listcontent", the login uid and the page into
     * the map built by RequestParams.create(null, true), then posts it with getUserList.
     */
    public void loadUserList(String type, String listType, String uid, String page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("listtype", type);
        params.put("listcontent", listType);
        params.put("loginuid", uid);
        params.put("page", page + "");
        api.getUserList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserUserlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserUserlistBean> result) {
                        UserUserlistBean unb = result.getMsg();
                        // A reply with no body is ignored, and the list stays as it was;
                        // onComplete still ends the loading state.
                        if (unb != null) {
                            view.showList(unb);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // finishLoading is called from both onComplete and onError, so the view
                        // leaves its loading state whether the call succeeds or fails.
                        view.finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.finishLoading();
                    }
                });
    }

    /**
     * Sends followeduid and followtype. Unlike loadUserList it never calls finishLoading, because
     * only onSuccess is overridden.
     */
    public void followUser(String uid, String type) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("followeduid", uid);
        params.put("followtype", type);
        api.getNoteFollowStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<FollowStatusBean> result) {
                        // Both the wrapper and its body are checked before getMsg() is
                        // dereferenced; an empty reply produces neither a toast nor a view update.
                        if (EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(result.getMsg())) {
                            ToastUtils2.show(result.getMsg().getMsg());
                            // The uid reported is the captured method argument, not a value from
                            // the reply, so the view matches the row by the uid it sent.
                            view.showFollowStatus(uid,result.getMsg().getIs_followed());
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
