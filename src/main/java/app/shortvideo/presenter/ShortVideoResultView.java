/*
 * Callbacks through which ShortVideoPresenter hands back decoded payloads, one per request type.
 * Each runs on the main thread, and only when the payload is non-null.
 */
package app.shortvideo.presenter;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.shortvideo.bean.UploadedVideoSignatureBean;
import com.brirorex.shortvideo.bean.UserNearbyshopBean;
import com.brirorex.shortvideo.bean.UserNotedetalBean;

import app.base2.LoadingView;

import java.util.List;

public interface ShortVideoResultView extends LoadingView {

    void onVideoSignatureLoaded(UploadedVideoSignatureBean shortVideoSmallBeans);

    void onNearbyShopsLoaded(UserNearbyshopBean nearbyshopBean);

    void onNoteDetailLoaded(UserNotedetalBean videoInfo);

    void onUploadSuccess(UpLoadBean avoid);

    void onVideoListLoaded(List<UserVideodetalBean> data);

    /**
     * Receives the reply to publishVideo, not to loadVideoList.
     */
    void onPublishedVideosLoaded(List<UserVideodetalBean> data2);
}
