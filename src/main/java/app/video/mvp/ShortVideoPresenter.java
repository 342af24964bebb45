/*
 * Presenter for the short-video detail screen. Each public method builds a parameter map and calls
 * one VideoApi endpoint on the io scheduler. The result is observed on the main thread through a
 * BaseResultObserver bound to the view. Results return through VideoDetailView callbacks: follow
 * outcome, video list, reward, share URL, login prompt and load complete. loadUserNotes chains
 * into loadVideoList with the first note's id, so one call can start two requests. The view field
 * is cast from the constructor argument.
 */
package app.video.mvp;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.FollowStatusBean;
import com.brirorex.shortvideo.bean.UserNotelistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.video.api.VideoApi;
import common.gson.GsonHolder;
import app.toast.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ShortVideoPresenter extends BasePresenter {
    public VideoApi      api;
    /**
     * Cast from the constructor argument. Most callbacks check it for null before use.
     */
    public VideoDetailView view;

    /**
     * The LoadingView passed in must also implement VideoDetailView, or the cast throws
     * ClassCastException.
     */
    public ShortVideoPresenter(LoadingView view, VideoApi api) {
        this.view = (VideoDetailView) view;
        this.api = api;
    }

    /**
     * On success the server's message is toasted and onFollowResult(true) is sent. Results that
     * BaseResultObserver routes to handleError send onFollowResult(false).
     */
    public void followUser(String followedUid, String followType) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("followeduid", followedUid);
        params.put("followtype", followType);
        api.getNoteFollowStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<FollowStatusBean> stringBaseResult) {
                        if (view == null) return;
                        // A null result returns here without calling onFollowResult, so the view
                        // gets neither true nor false.
                        if (!EmptyUtils.isNotEmpty(stringBaseResult)) {
                            return;
                        }
                        if (EmptyUtils.isNotEmpty(stringBaseResult.getMsg())) {
                            ToastUtils2.show(stringBaseResult.getMsg().getMsg());
                        }
                        view.onFollowResult(true);
                    }

                    @Override
                    public void handleError(BaseResult<FollowStatusBean> stringBaseResult) {
                        view.onFollowResult(false);
                    }
                });
    }

    /**
     * The response is read but never forwarded, so the view receives no callback from a like
     * request.
     */
    public void likeVideo(String videoId, String likeType) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", videoId);
        params.put("liketype", likeType);
        api.likeNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> stringBaseResult) {
                        DzScBean msg = stringBaseResult.getMsg();
                    }
                });
    }

    /**
     * Requests the first page of a note list, then loads the video of the first returned note
     * through loadVideoList. fromContent is passed on as that call's fromType argument, with
     * refresh set to true.
     */
    public void loadUserNotes(String memberUid, String pageStr, String fromContent) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", memberUid);
        // The page is fixed at "1"; pageStr is sent under "loginuid" instead.
        params.put("page", "1");
        params.put("listtyle", "1");
        params.put("listcontent", "");
        params.put("loginuid", pageStr);
        api.getNoteList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserNotelistBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<UserNotelistBean> stringBaseResult) {
                        UserNotelistBean listBean = stringBaseResult.getMsg();
                        if (view == null || listBean == null) return;
                        if (EmptyUtils.isEmpty2(listBean.getNotelist())) return;
                        // Only the first note is used. Its id becomes the videoId of the chained
                        // request.
                        String videoId = listBean.getNotelist().get(0).getId();

                        // Reads uid, latitude and longitude from the login store, using empty
                        // strings when they are missing.
                        loadVideoList(videoId, "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), "1", "",
                                PrefsStore.getLoginStore().getStringOrEmpty("latitude"),
                                PrefsStore.getLoginStore().getStringOrEmpty("longitude"), true, fromContent);
                    }

                    // Signals completion of the note-list request. The chained loadVideoList
                    // signals again when it completes, so the view can get onLoadComplete twice.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null) {
                            view.onLoadComplete();
                        }
                    }
                });
    }

    public void recordPlay(String videoId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("video_id", videoId);
        // Unlike the other calls, a missing uid falls back to "0" rather than an empty string.
        params.put("uid", PrefsStore.getLoginStore().getString("uid", "0"));

        // The response is ignored, so a play record sends nothing back to the view.
        api.recordNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                    }
                });
    }

    /**
     * Maps the arguments to request keys: ctGuniqueid goes to "slidetype", sourceType to
     * "fromtyle" and fromType to "type". refresh is not sent; it is only handed back to
     * showVideoList.
     */
    public void loadVideoList(String videoId, String ctGuniqueid, String userId, String sourceType, String fromContent, String lat, String lng, boolean refresh, String fromType) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", videoId);
        params.put("slidetype", ctGuniqueid);
        params.put("loginuid", userId);
        params.put("fromtyle", sourceType);
        params.put("fromcontent", fromContent);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("type", fromType);
        api.getNewVideoDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<UserVideodetalBean>>>(view, false) {
                    @Override
                    public void onNext(BaseResult<List<UserVideodetalBean>> listBaseResult) {
                        super.onNext(listBaseResult);
                        boolean error = listBaseResult.isError();
                    }

                    @Override
                    public void onSuccess(BaseResult<List<UserVideodetalBean>> response) {
                      List<UserVideodetalBean> videoList = response.getMsg();
                      // Logs the whole response serialized as JSON before any null checks.
                      LogUtil.log("视频列表:", GsonHolder.getGson().toJson(response));
                      // A null list is dropped. An empty list is still passed to the view.
                      if (view == null || videoList == null) return;
                        view.showVideoList(videoList, refresh);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null) {
                            view.onLoadComplete();
                        }
                    }
                });
    }

    /**
     * 收藏视频
     *
     * @param videoId     视频id
     * @param collectType 收藏类型
     */
    public void collectVideo(String videoId, String collectType) {
        // The response is read but not forwarded, so the view gets no callback after collecting.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", videoId);
        params.put("collecttype", collectType);
        api.collectNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> stringBaseResult) {
                        DzScBean msg = stringBaseResult.getMsg();
                    }
                });
    }

    /**
     * 领取奖励
     *
     * @param rewardList 奖励
     * @param videoId    视频id
     */
    public void receiveReward(int type, UserVideodetalBean.Reward rewardList, String videoId) {
        // type and rewardList are not sent. They are only echoed back to showReward when the claim
        // succeeds.
        final HashMap<String, String> bodyParamsMap = RequestParams.create(null, false);
        bodyParamsMap.put("device", "ios");
        bodyParamsMap.put("videof_id", videoId);
        // The token is added to the map explicitly, read from the "TOKEN" key and empty when
        // missing.
        bodyParamsMap.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        api.receiveRedEnvelopeIntegral(bodyParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> userInfoBeanBaseResult) {
                    }

                    @Override
                    public void handleError(BaseResult<DzScBean> stringBaseResult) {
                        super.handleError(stringBaseResult);
                    }

                    // The result is handled here, since onSuccess is empty. Code 100001 or 1001
                    // asks the view for a login. Code 200 toasts the message and calls showReward
                    // with the isReceive flag. Any other code does nothing.
                    @Override
                    public void onNext(BaseResult<DzScBean> dzScBeanBaseResult) {
                        if (dzScBeanBaseResult.getCode() == 100001 || dzScBeanBaseResult.getCode() == 1001) {
                            view.onLoginRequired();
                        } else if (dzScBeanBaseResult.getCode() == 200) {
                            DzScBean scMsg = dzScBeanBaseResult.getMsg();
                            if (view != null && scMsg != null) {
                                ToastUtils2.show(scMsg.getMsg());
                                view.showReward(type, rewardList, scMsg.isReceive());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the video id and passes a non-null msg string to showShareUrl. A null msg leaves the
     * view untouched.
     */
    public void fetchShareUrl(String videoId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", videoId);
        api.deleteNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String match = stringBaseResult.getMsg();
                        if (match != null) {
                            view.showShareUrl(match);
                        }
                    }
                });
    }
}
