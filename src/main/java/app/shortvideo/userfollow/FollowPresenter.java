/*
 * Sends user searches and follow requests through VideoApi and reports the outcome to a
 * FollowView. Each request builds a parameter map with RequestParams, runs on the RxJava io
 * scheduler and delivers its result on the Android main thread through a BaseResultObserver bound
 * to the same view. Search results go to showUsers, and a follow ends in showFollowResult: true
 * after success, false from handleError.
 */
package app.shortvideo.userfollow;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.FollowStatusBean;
import com.brirorex.shortvideo.bean.UserBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.toast.ToastUtils2;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class FollowPresenter extends BasePresenter {

    public FollowView view;

    public VideoApi api;

    public FollowPresenter(LoadingView view, VideoApi api) {
        // The cast throws ClassCastException unless the given view also implements FollowView, so
        // callers must pass a FollowView.
        this.view = (FollowView) view;
        this.api = api;
    }

    /**
     * 搜索用户
     *
     * @param content 关键字
     */
    public void searchUsers(final String type, final String content, final int page) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("type", type);
        params.put("content", content);
        // The page number travels as a string, and page 1 later marks the result as a refresh
        // rather than an appended page.
        params.put("page", String.valueOf(page));
        api.searchUsers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<UserBean>>>(view, false) {

                    @Override
                    public void onSuccess(BaseResult<List<UserBean>> result) {
                        // The list sits in the result's msg field, and page == 1 gives isRefresh,
                        // so page 1 yields true and page 3 yields false.
                        view.showUsers(result.getMsg(), page == 1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    /**
     * 关注用户
     *
     * @param followeduid 被关注用户uid
     */
    public void followUser(final String followeduid, String followtype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("followeduid", followeduid);
        params.put("followtype", followtype);
        // The follow goes through getNoteFollowStatus, using the uid and followtype gathered
        // above.
        api.getNoteFollowStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view,false) {
                    @Override
                    public void handleError(BaseResult<FollowStatusBean> result) {
                        view.showFollowResult(false);
                    }

                    @Override
                    public void onSuccess(BaseResult<FollowStatusBean> result) {
                        // On success the server's message, if any, is shown as a toast, then true is
                        // reported. Both are skipped when the view is gone.
                        if (view != null) {
                            if (result.getMsg() != null) {
                                ToastUtils2.show(result.getMsg().getMsg());
                            }
                            view.showFollowResult(true);
                        }
                    }
                });
    }
}
