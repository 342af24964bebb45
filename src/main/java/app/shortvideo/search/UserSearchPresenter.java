/*
 * Runs the search screen's network calls through VideoApi: a user search by content and page, a
 * paged note list query, and a follow change. Each request builds its map with
 * RequestParams.create, is subscribed on the io scheduler and observed on the main thread, and
 * gives its BaseResultObserver the view as LoadingView. User and note pages reach SearchView only
 * when the reply body is non-null. A follow change reports only the server's message text, with no
 * follow state.
 */
package app.shortvideo.search;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.FollowStatusBean;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserSearchuserBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserSearchPresenter extends BasePresenter {
    /**
     * Set by casting the constructor argument, so it must implement SearchView or construction
     * throws ClassCastException.
     */
    public SearchView view;
    public VideoApi api;

    public UserSearchPresenter(LoadingView view, VideoApi api) {
        this.view = (SearchView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Search and note list requests build their parameters with the second flag false, while
     * followUser passes true.
     */
    public void searchUsers(String content, String loginUId, String page) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("content", content);
        params.put("loginuid", loginUId);
        params.put("page", page + "");
        api.searchUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserSearchuserBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserSearchuserBean> result) {
                        // A reply with no body is dropped, and no view method is called for it.
                        UserSearchuserBean usb = result.getMsg();
                        if (usb != null) {
                            view.showUserList(usb);
                        }
                    }
                });
    }


    /**
     * Sends the area code, page, list type under the key "listtyle", list content and login uid,
     * then shows a non-null body through showNoteList.
     */
    public void loadNoteList(String adcode, String page, String listTyle, String listContent, String loginUId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", adcode);
        params.put("page", page);
        params.put("listtyle", listTyle);
        params.put("listcontent", listContent);
        params.put("loginuid", loginUId);
        api.getNoteList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserNotelistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserNotelistBean> result) {
                        UserNotelistBean unb = result.getMsg();
                        if (unb != null) {
                            view.showNoteList(unb);
                        }
                    }
                });
    }


    /**
     * Unlike FocusPresenter.followUser, no toast is shown and no follow state reaches the view;
     * only the reply text is passed on.
     */
    public void followUser(String followedUid, String followType) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("followeduid", followedUid);
        params.put("followtype", followType);
        api.getNoteFollowStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<FollowStatusBean> result) {
                        if (EmptyUtils.isNotEmpty(result.getMsg())) {
                            String msg = result.getMsg().getMsg();
                            // A body whose message is null produces no callback, so the view hears
                            // nothing for that reply.
                            if (msg != null) {
                                view.showMessage(msg);
                            }
                        }
                    }
                });
    }

    /**
     * Only delegates to BasePresenter; the presenter holds nothing of its own to release.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
