/*
 * Sends a shared video URL to the watermark-removal endpoint and hands the returned info to the
 * view. The request runs on the io scheduler and the result is delivered on the Android main
 * thread. The view is called only when the response, its data and its info are all non-null.
 */
package app.video.watermark;

import com.brirorex.shortvideo.bean.RemoveWatermarkData;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * description: 去水印功能的Presenter
 */
public class RemoveWatermarkPresenter extends BasePresenter {
    public RemoveWatermarkView view;
    public VideoApi apiService;

    public RemoveWatermarkPresenter(LoadingView baseView, VideoApi apiService) {
        // The LoadingView passed in must also implement RemoveWatermarkView, or this cast throws
        // ClassCastException at construction.
        this.view = (RemoveWatermarkView) baseView;
        this.apiService = apiService;
    }

    public void removeWatermark(String shareUrl) {
        HashMap<String, String> map = RequestParams.create(null, true);
        // The share URL is sent under the "share_url" key together with the parameters from
        // RequestParams.create.
        map.put("share_url", shareUrl);
        apiService.uploadShareUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<RemoveWatermarkData>(view, true) {
                    @Override
                    public void onSuccess(RemoveWatermarkData data) {
                        if (data != null && data.getData() != null && data.getData().getInfo() != null) {
                            view.showInfo(data.getData().getInfo());
                        }
                    }
                });
    }
}
