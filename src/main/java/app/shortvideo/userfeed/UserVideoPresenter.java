/*
 * Runs the publishing and user-feed requests for a screen implementing UserVideoView: fetching an
 * upload signature, loading a user's videos, loading nearby shops and submitting a new video. Each
 * request builds a parameter map with RequestParams.create and subscribes on the IO scheduler.
 * Results are delivered on the main thread through a BaseResultObserver tied to the view. Only
 * non-null results reach the view. The signature and submit requests also call onPublishFailed on
 * a server-reported error or a thrown error, after the base observer has handled it.
 */
package app.shortvideo.userfeed;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.UploadedVideoSignatureBean;
import com.brirorex.shortvideo.bean.UserNearbyshopBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class UserVideoPresenter extends BasePresenter {
    public UserVideoView view;
    public VideoApi api;

    public UserVideoPresenter(LoadingView loadingView, VideoApi api) {
        // The cast throws ClassCastException unless the given view also implements UserVideoView.
        this.view = (UserVideoView) loadingView;
        this.api =  api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 获取发布视频信息
     */
    public void loadUploadSignature() {
        // Like uploadVideo, and unlike the two load requests, this passes true as the second
        // argument to RequestParams.create.
        HashMap<String, String> map = RequestParams.create(null, true);
        api.getUploadSignature(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UploadedVideoSignatureBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UploadedVideoSignatureBean> t) {
                        UploadedVideoSignatureBean signature = t.getMsg();
                        // A null signature is ignored without calling onPublishFailed, so in that
                        // case the view gets neither callback.
                        if (signature != null) {
                            view.onSignatureLoaded(signature);
                        }
                    }

                    @Override
                    public void handleError(BaseResult<UploadedVideoSignatureBean> t) {
                        // handleError covers a reply the server marked as failed, and onError
                        // below covers exceptions such as network failures. Both let the base
                        // observer run first and then call onPublishFailed.
                        super.handleError(t);
                        view.onPublishFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onPublishFailed();
                    }
                });
    }

    /**
     * 获取用户视频数据
     */
    public void loadUserVideos(final String fragment, final String slidetype, String loginuid, String fromtyle, String fromcontent, String lat, String lng){
        HashMap<String, String> map = RequestParams.create(null,false);
        // The fragment argument is sent under the key id; the other arguments go under their own
        // names, each put as given.
        map.put("id",fragment);
        map.put("slidetype",slidetype);
        map.put("loginuid",loginuid);
        map.put("fromtyle",fromtyle);
        map.put("fromcontent",fromcontent);
        map.put("lat",lat);
        map.put("lng",lng);
        api.getNewVideoDetails(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<UserVideodetalBean>>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<List<UserVideodetalBean>> t) {
                        List<UserVideodetalBean> list = t.getMsg();
                        // Only a null list is dropped; an empty list is still passed to the view.
                        if (list != null) {
                            view.onUserVideosLoaded(list);
                        }
                    }
                });
    }

    /**
     * 获取附近商家
     */
    public void loadNearbyShop(String adcode, String lat, String lng){
        HashMap<String, String> map = RequestParams.create(null,false);
        map.put("adcode",adcode);
        map.put("lat",lat);
        map.put("lng",lng);
        api.getNearbyShops(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserNearbyshopBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserNearbyshopBean> t) {
                        UserNearbyshopBean shops = t.getMsg();
                        if (shops != null) {
                            view.onNearbyShopLoaded(shops);
                        }
                    }
                });
    }

    /**
     * 上传视频
     */
    public void uploadVideo(String adcode, String id, String type, String img,String title,String content, String topicid,String shopid, String goodsids, String link, String whscale,String videotime){
        // Every argument is put as given; videotime goes under the key video_time, while the other
        // keys match their parameter names.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("adcode",adcode);
        map.put("id",id);
        map.put("type",type);
        map.put("img",img);
        map.put("title",title);
        map.put("content",content);
        map.put("topicid",topicid);
        map.put("shopid",shopid);
        map.put("goodsids",goodsids);
        map.put("link",link);
        map.put("whscale",whscale);
        map.put("video_time",videotime);
        api.submitNote(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<UserVideodetalBean>>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<List<UserVideodetalBean>> t) {
                        List<UserVideodetalBean> list = t.getMsg();
                        if (list != null) {
                            // The reply list is forwarded only when non-null; a null list with no
                            // error leaves the view without any callback.
                            view.onVideoUploaded(list);
                        }
                    }

                    @Override
                    public void handleError(BaseResult<List<UserVideodetalBean>> t) {
                        super.handleError(t);
                        view.onPublishFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onPublishFailed();
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


}
