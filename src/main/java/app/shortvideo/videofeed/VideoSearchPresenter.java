/*
 * Sends like, video search and follow requests through VideoApi for a VideoSearchView. Each builds
 * its parameters with RequestParams, runs on the RxJava io scheduler and observes on the Android
 * main thread through a BaseResultObserver bound to the view. Search pages go to showVideos,
 * marked as a refresh for page 1, and a successful follow shows the server's message as a toast.
 */
package app.shortvideo.videofeed;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.FollowStatusBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.toast.ToastUtils2;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class VideoSearchPresenter extends BasePresenter {

    public VideoSearchView view;
    public VideoApi api;

    public VideoSearchPresenter(LoadingView view, VideoApi api) {
        // The cast throws ClassCastException unless the given view also implements
        // VideoSearchView.
        this.view = (VideoSearchView) view;
        this.api = api;
    }

    /**
     * 点赞
     *
     * @param id 当前笔记的id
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
                    public void onSuccess(BaseResult<DzScBean> result) {
                        DzScBean bean = result.getMsg();
                    }
                });
    }

    /**
     * 搜索视频
     *
     * @param content 关键字
     */
    public void searchVideos(final String content, final int page) {
        HashMap<String, String> params = RequestParams.create((HashMap) null, false);
        // The type is fixed to video, so this only requests videos; page travels as a string.
        params.put("type", "video");
        params.put("content", content);
        params.put("page", String.valueOf(page));
        api.searchVideos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<UserVideodetalBean>>>(view, false) {

                    @Override
                    public void onSuccess(BaseResult<List<UserVideodetalBean>> result) {
                        // page == 1 gives isRefresh, so page 1 passes true and page 2 passes
                        // false, along with the list from msg.
                        view.showVideos(result.getMsg(), page == 1);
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
     * @param followedUid 被关注用户uid
     */
    public void followUser(final String followedUid, String followType) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("followeduid", followedUid);
        params.put("followtype", followType);
        // The follow is sent through getNoteFollowStatus with the uid and follow type.
        api.getNoteFollowStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<FollowStatusBean> result) {
                        // The toast needs a live view and a result and msg that EmptyUtils finds
                        // non-empty; otherwise success is silent, and no follow result is reported
                        // to the view in either case.
                        if (view != null && EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(result.getMsg())) {
                            ToastUtils2.show(result.getMsg().getMsg());
                        }
                    }

                    @Override
                    public void handleError(BaseResult<FollowStatusBean> result) {

                    }
                });
    }
}
