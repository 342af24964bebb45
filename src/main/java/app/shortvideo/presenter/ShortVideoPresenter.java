/*
 * Sends the short-video screen's network requests through VideoApi and passes each decoded payload
 * to one callback of ShortVideoResultView. Every request takes the same path: build a parameter
 * map or multipart body, subscribe on the io scheduler, observe on the Android main thread, and
 * let a BaseResultObserver holding the view handle the response. As a result, view callbacks run
 * on the main thread. A success callback fires only when result.getMsg() is non-null; a null
 * payload produces no view call at all.
 */
package app.shortvideo.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.shortvideo.bean.UploadedVideoSignatureBean;
import com.brirorex.shortvideo.bean.UserNearbyshopBean;
import com.brirorex.shortvideo.bean.UserNotedetalBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShortVideoPresenter extends BasePresenter {
    /**
     * Set once in the constructor and read by every success handler through getView.
     */
    public ShortVideoResultView view;
    public VideoApi apiService;

    public ShortVideoPresenter(LoadingView shortVideoView, VideoApi service) {
        // The cast fails with ClassCastException at construction if the view implements only
        // LoadingView, for example a plain ShortVideoView2.
        this.view = (ShortVideoResultView) shortVideoView;
        this.apiService = service;
    }

    /**
     * Static accessor that the anonymous observers call with ShortVideoPresenter.this to reach the
     * view field.
     */
    public static ShortVideoResultView getView(ShortVideoPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * 检索视频上传凭证
     */
    public void loadVideoSignature() {
        // The second argument is true here and in publishVideo, and false for the note, video-list
        // and shop lookups.
        HashMap<String, String> params = RequestParams.create(null, true);
        apiService.getUploadSignature(params)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseResultObserver<BaseResult<UploadedVideoSignatureBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UploadedVideoSignatureBean> result) {
                        UploadedVideoSignatureBean shortVideoSmallBeans = result.getMsg();
                        // If the payload is null, the view gets no signature callback, so it must
                        // not block waiting for one.
                        if (shortVideoSmallBeans != null) {
                            getView(ShortVideoPresenter.this).onVideoSignatureLoaded(shortVideoSmallBeans);
                        }
                    }
                });
    }

    /**
     * 加载笔记详情
     */
    public void loadNoteDetail(String isshowlast, String shikerid, final String adcode,
                          final String lng) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // Parameters are mapped by position, not by name: isshowlast is sent as id, shikerid as
        // loginuid, adcode as lat and lng as lng. Callers must therefore pass latitude in the
        // third slot.
        params.put("id", isshowlast);
        params.put("loginuid", shikerid);
        params.put("lat", adcode);
        params.put("lng", lng);
        apiService.getNoteDetail(params)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseResultObserver<BaseResult<UserNotedetalBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserNotedetalBean> result) {
                        UserNotedetalBean videoInfo = result.getMsg();
                        if (videoInfo != null) {
                            getView(ShortVideoPresenter.this).onNoteDetailLoaded(videoInfo);
                        }
                    }
                });
    }

    /**
     * 根据视频id加载视频数据
     */
    public void loadVideoList(String style, String code, String id,
                                  String start, String from, final String adcode, final String lng) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // Positional mapping: style is sent as id, code as slidetype, id as loginuid, start as
        // fromtyle, from as fromcontent, adcode as lat and lng as lng.
        params.put("id", style);
        params.put("slidetype", code);
        params.put("loginuid", id);
        params.put("fromtyle", start);
        params.put("fromcontent", from);
        params.put("lat", adcode);
        params.put("lng", lng);
        apiService.getNewVideoDetails(params)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseResultObserver<BaseResult<List<UserVideodetalBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<UserVideodetalBean>> result) {
                        List<UserVideodetalBean> data = result.getMsg();
                        if (data != null) {
                            getView(ShortVideoPresenter.this).onVideoListLoaded(data);
                        }
                    }
                });
    }
    /**
     * 搜索附近的商店
     */
    public void loadNearbyShops(String name, String adcode, String typid) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // Positional mapping: name is sent as adcode, adcode as lat and typid as lng. Callers pass
        // the area code first, then latitude, then longitude.
        params.put("adcode", name);
        params.put("lat", adcode);
        params.put("lng", typid);

        apiService.getNearbyShops(params)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseResultObserver<BaseResult<UserNearbyshopBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserNearbyshopBean> result) {
                        UserNearbyshopBean data2 = result.getMsg();
                        if (data2 != null) {
                            getView(ShortVideoPresenter.this).onNearbyShopsLoaded(data2);
                        }
                    }
                });
    }
    /**
     * 发布视频
     */
    public void publishVideo(String id, String from, String showflowerpriceggcode, String form_strgoods, String from_str, String from_title, String title, String fromname, String shoptitle, String s, String locmydis) {
        // Positional mapping: id is sent as adcode, from as id, showflowerpriceggcode as type,
        // form_strgoods as img, from_str as title, from_title as content, title as topicid,
        // fromname as shopid, shoptitle as goodsids, s as link and locmydis as whscale. Callers
        // must follow this order exactly.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("adcode", id);
        params.put("id", from);
        params.put("type", showflowerpriceggcode);
        params.put("img", form_strgoods);
        params.put("title", from_str);
        params.put("content", from_title);
        params.put("topicid", title);
        params.put("shopid", fromname);
        params.put("goodsids", shoptitle);
        params.put("link", s);
        params.put("whscale", locmydis);

        // The success payload is a list of video details, delivered through
        // onPublishedVideosLoaded rather than onVideoListLoaded, so the view can tell a publish
        // reply from a list load.
        apiService.submitNote(params)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseResultObserver<BaseResult<List<UserVideodetalBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<UserVideodetalBean>> result) {
                        List<UserVideodetalBean> data2 = result.getMsg();
                        if (data2 != null) {
                            getView(ShortVideoPresenter.this).onPublishedVideosLoaded(data2);
                        }
                    }
                });
    }
    /**
     * 上传图片文件
     */
    public void uploadVideoFile(String path) {
        File file = new File(path);
        RequestBody imgRequest = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder builder = RequestParams.createMultipartBuilder((MultipartBody.Builder) null, true);
        builder.addFormDataPart("imgFile", file.getName(), imgRequest);
        MultipartBody requestBody = builder.build();
        apiService.uploadFile(requestBody)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> result) {
                        UpLoadBean avoid = result.getMsg();
                        if (avoid != null) {
                            getView(ShortVideoPresenter.this).onUploadSuccess(avoid);
                        }
                    }
                });
    }
}
