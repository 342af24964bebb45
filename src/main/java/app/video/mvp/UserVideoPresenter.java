/*
 * Turns actions on a user's own videos into VideoApi requests and hands the replies to a
 * UserCenterView. The actions are follow, like, collect, a video setting, deletion, view
 * recording, reward claims, and detail, list and search loading. Each method builds a fresh
 * parameter map with RequestParams.create and adds its own fields. It then runs the call on the
 * RxJava io scheduler and handles the reply on the Android main thread in an anonymous
 * BaseResultObserver. The only shared state is the view and api set in the constructor, so calls
 * need no order and their replies can arrive in any order.
 */
package app.video.mvp;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.bean.UserCenterVideoBean;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.FollowStatusBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.video.api.VideoApi;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import app.toast.ToastUtils2;

public class UserVideoPresenter extends BasePresenter {
    /**
     * Several callbacks below call this view without a null check, so it must stay set while
     * requests are in flight.
     */
    public UserCenterView view;
    public VideoApi api;

    /**
     * The LoadingView passed in must also implement UserCenterView, otherwise the cast throws
     * ClassCastException at construction.
     */
    public UserVideoPresenter(LoadingView view, VideoApi api) {
        this.view = (UserCenterView) view;
        this.api = api;
    }

    /**
     * 关注用户
     */
    public void followUser(String uid, String followeduid) {
        // The first argument is sent as followeduid and the second as followtype.
        HashMap<String, String> pramar = RequestParams.create(null, true);
        pramar.put("followeduid", uid);
        pramar.put("followtype", followeduid);
        api.getNoteFollowStatus(pramar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view, false) {
                    @Override
                    public void handleError(BaseResult<FollowStatusBean> response) {
                        // The boolean given to showLoading reports the follow outcome: false here
                        // on an error reply.
                        view.showLoading(false);
                    }

                    @Override
                    public void onSuccess(BaseResult<FollowStatusBean> t) {
                        if (null != view && EmptyUtils.isNotEmpty(t)) {
                            if (EmptyUtils.isNotEmpty(t.getMsg())) {
                                ToastUtils2.show(t.getMsg().getMsg());
                            }
                            // The view gets true after any non-empty reply; the toast shows only
                            // when that reply also carries a non-empty message bean.
                            view.showLoading(true);
                        }
                    }
                });
    }

    /**
     * Posts id and liketype to likeNote; the reply reaches no view callback, so any on-screen like
     * state is up to the caller.
     */
    public void likeVideo(String id, String liketype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("liketype", liketype);
        api.likeNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> t) {
                        DzScBean s = t.getMsg();
                    }
                });
    }

    public void setVideoSetting(String id, String settype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("settype", settype);
        api.setTop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<String> t) {
                        String url = t.getMsg();
                        // A null message skips the view entirely, so the screen gets no callback
                        // for that reply.
                        if (null != url) {
                            // Passes true only when settype is exactly "0"; for example "1" or
                            // null gives false. The returned string is passed on as the URL.
                            view.showVideoUrl(url, "0".equals(settype));
                        }
                    }
                });
    }


    /**
     * Posts id and collecttype to collectNote; like likeVideo, the reply reaches no view callback.
     */
    public void collectVideo(String id, String collecttype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("collecttype", collecttype);
        api.collectNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> t) {
                        DzScBean s = t.getMsg();
                    }
                });
    }

    public void loadVideoDetail(String id) {
        HashMap<String, String> params = RequestParams.create((HashMap<String, String>) null, false);
        params.put("id", id);
        // Page is fixed at "1", so only the first page of the detail reply is ever asked for.
        params.put("page", "1");

        api.getVideoDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserVideodetalBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<UserVideodetalBean> t) {
                        // The message is forwarded unchecked, so showVideoDetail must accept null.
                        view.showVideoDetail(t.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    public void recordVideoView(String videoId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("video_id", videoId);
        // Falls back to "0" when no uid is stored in the login store.
        params.put("uid", PrefsStore.getLoginStore().getString("uid", "0"));
        api.recordNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<String> t) {
                    }
                });
    }

    /**
     * Only the video id and token go to the server; type and reward are just handed back to
     * showReward with the server's isReceive flag.
     */
    public void sendReward(int type, UserVideodetalBean.Reward reward,String videoId) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("device", "ios");
        map.put("videof_id", videoId);
        // getStringOrEmpty yields an empty token when none is stored, and the request is still
        // sent.
        map.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        api.receiveRedEnvelopeIntegral(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> t) {
                    }

                    @Override
                    public void handleError(BaseResult<DzScBean> baseResult) {
                        super.handleError(baseResult);
                    }

                    // Overrides onNext without calling super, so the base observer's onNext
                    // handling is skipped and the result code is read directly here.
                    @Override
                    public void onNext(BaseResult<DzScBean> baseResult) {
                        // Either of these two codes routes to onLoginRequired and stops, so no
                        // toast or reward update follows.
                        if (baseResult.getCode() == 100001 || baseResult.getCode() == 1001) {
                            view.onLoginRequired();
                            return;
                        }
                        // Only code 200 with a non-null bean shows the toast and calls showReward;
                        // any other code ends here silently.
                        if (baseResult.getCode() == 200) {
                            DzScBean dzScBean = baseResult.getMsg();
                            if (null != view && null != dzScBean) {
                                ToastUtils2.show(dzScBean.getMsg());
                                view.showReward(type, reward, dzScBean.isReceive());
                            }
                        }
                    }
                });
    }


    public void fetchVideoSummary(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        // Sends the id to removeNote; a non-null string in the reply is passed to onVideoDeleted.
        api.removeNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<String> t) {
                        String url = t.getMsg();
                        if (null != url) {
                            view.onVideoDeleted(url);
                        }
                    }
                });
    }

    public void loadUserVideos(String act, String listtype, String listcontent, int page) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("act", act);
        params.put("listtype", listtype);
        params.put("listcontent", listcontent);
        // The int page is turned into text, for example 3 becomes "3".
        params.put("page", String.valueOf(page));
        api.getUserCenterVideos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCenterVideoBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<UserCenterVideoBean> t) {
                        // The second argument is true only for page 1, so page 1 replaces the list
                        // and page 2 or later appends.
                        view.showUserCenter(t.getMsg(), page == 1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    public void searchVideos(String keyword, final int page) {
        HashMap<String, String> params = RequestParams.create((HashMap<String, String>) null, false);
        // The search type is always "video"; only the keyword and page vary.
        params.put("type", "video");
        params.put("content", keyword);
        params.put("page", String.valueOf(page));
        api.searchVideos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<UserVideodetalBean>>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<List<UserVideodetalBean>> t) {
                        // As in loadUserVideos, page == 1 tells the view to start a fresh list
                        // rather than append.
                        view.showVideoList(t.getMsg(), page == 1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }
}
