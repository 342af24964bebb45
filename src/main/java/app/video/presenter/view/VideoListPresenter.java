/*
 * Drives a video list screen: it fetches batches of videos, posts follow, like, collect and view
 * records, claims rewards and loads a tour item, all through VideoApi. Results go to a
 * VideoListView. Every method builds its own request map with RequestParams.create, subscribes on
 * the io scheduler and handles the reply on the main thread in an anonymous BaseResultObserver.
 * The view and api set once in the constructor are the only shared state. Only loadVideoList tells
 * the view that loading ended, through onLoadFinished.
 */
package app.video.presenter.view;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.ATour;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.FollowStatusBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RandomCodeGenerator;
import app.util.RequestParams;
import app.video.api.VideoApi;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import app.toast.ToastUtils2;
import common.gson.GsonHolder;

public class VideoListPresenter extends BasePresenter {
    public VideoListView view;
    public VideoApi api;

    /**
     * The LoadingView passed in must implement VideoListView, otherwise this cast throws
     * ClassCastException.
     */
    public VideoListPresenter(LoadingView view, VideoApi api) {
        this.view = (VideoListView) view;
        this.api = api;
    }

    /**
     * 关注用户
     */
    public void followUser(String uid, String followeduid) {
        HashMap<String, String> pramar = RequestParams.create(null, true);
        // The first argument is sent as followeduid and the second as followtype.
        pramar.put("followeduid", uid);
        pramar.put("followtype", followeduid);
        api.getNoteFollowStatus(pramar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view, false) {
                    @Override
                    public void handleError(BaseResult<FollowStatusBean> response) {
                        // Reports a failed follow as false so the view can restore its follow
                        // button state.
                        view.onFollowChanged(false);
                    }

                    @Override
                    public void onSuccess(BaseResult<FollowStatusBean> t) {
                        if (null != view && EmptyUtils.isNotEmpty(t)) {
                            if (EmptyUtils.isNotEmpty(t.getMsg())) {
                                ToastUtils2.show(t.getMsg().getMsg());
                            }
                            // True follows any non-empty reply, whether or not a message was
                            // toasted.
                            view.onFollowChanged(true);
                        }
                    }
                });
    }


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


    public void loadVideoList(String id, String slidetype, String loginUid,
                              String fromtyle, String fromcontent, String lat, String lng, boolean replace,
                              String type) {
        // Every argument goes into the map as given, including null lat or lng.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("slidetype", slidetype);
        params.put("loginuid", loginUid);

        params.put("fromtyle", fromtyle);
        params.put("fromcontent", fromcontent);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("type", type);
        api.getNewVideoDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<UserVideodetalBean>>>(view, false) {
                    @Override
                    public void onNext(BaseResult<List<UserVideodetalBean>> listBaseResult) {
                        // Calls super first so the base observer's normal onNext dispatch still
                        // runs.
                        super.onNext(listBaseResult);
                        boolean isError = listBaseResult.isError();

                    }

                    @Override
                    public void onSuccess(BaseResult<List<UserVideodetalBean>> t) {
                        List<UserVideodetalBean> list = t.getMsg();
                        LogUtil.log("视频列表:", GsonHolder.getGson().toJson(t));
                        // A null list skips showVideos, but onLoadFinished still fires from
                        // onComplete.
                        if (null != view && null != list) {
                            // replace is the caller's flag, passed through unchanged to decide
                            // between swapping and extending the list.
                            view.showVideos(list, replace);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete only after a normal end, not after onError, so
                        // onLoadFinished is not reached on a network error.
                        super.onComplete();
                        if (null != view) {
                            view.onLoadFinished();
                        }
                    }
                });
    }

    public void recordVideoView(String videoId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("video_id", videoId);
        // Falls back to "0" when the login store holds no uid.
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

    /**
     * type and reward are not sent; they are echoed back to onRewardResult together with the
     * server's isReceive flag.
     */
    public void rewardVideo(int type, UserVideodetalBean.Reward reward, String videoId) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("device", "ios");
        map.put("videof_id", videoId);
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

                    // Overrides onNext without calling super, so the result code is handled
                    // directly here.
                    @Override
                    public void onNext(BaseResult<DzScBean> baseResult) {
                        // Either code sends the user to onLoginRequired and stops before any
                        // toast.
                        if (baseResult.getCode() == 100001 || baseResult.getCode() == 1001) {
                            view.onLoginRequired();
                            return;
                        }
                        // Only code 200 with a non-null bean shows the message and calls
                        // onRewardResult; any other code ends silently.
                        if (baseResult.getCode() == 200) {
                            DzScBean dzScBean = baseResult.getMsg();
                            if (null != view && null != dzScBean) {
                                ToastUtils2.show(dzScBean.getMsg());
                                view.onRewardResult(type, reward, dzScBean.isReceive());
                            }
                        }
                    }
                });
    }

    public void loadTour(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // A fresh 10-character random string per call, sent as random_str and also folded into the
        // secret.
        String radom = RandomCodeGenerator.randomString(10);
        // Seconds, not milliseconds: 12345678 ms becomes "12345".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        final String TOKEN = PrefsStore.getLoginStore().getStringOrEmpty("TOKEN");
        // The concatenation order token, time, random, id, then "android" must match whatever the
        // server recomputes, or the md5 secret will not match.
        String rawSecret = TOKEN + time + radom + id + "android";
        String secret = RequestParams.md5(rawSecret);
        params.put("id", id);
        params.put("secret", secret);
        params.put("random_str", radom);
        params.put("time", time);
        api.reward(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ATour>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ATour> t) {
                        view.onTourLoaded(t.getMsg());
                    }

                    @Override
                    public void handleError(BaseResult<ATour> response) {
                        // This one code is turned into onTourLoaded(null), so the view must treat
                        // null as no tour; every other error code goes to the base handling.
                        if (response.getCode() == 9000001) {
                            view.onTourLoaded(null);
                        } else {
                            super.handleError(response);
                        }
                    }
                });
    }
}
