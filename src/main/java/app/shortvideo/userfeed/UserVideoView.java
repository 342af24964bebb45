package app.shortvideo.userfeed;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.UploadedVideoSignatureBean;
import com.brirorex.shortvideo.bean.UserNearbyshopBean;

import app.base2.LoadingView;

import java.util.List;

/**
 * Each callback receives only non-null results. The presenter drops null payloads.
 */
public interface UserVideoView extends LoadingView {
    /**
     * Receives the video list returned by the upload request.
     */
    void onVideoUploaded(List<UserVideodetalBean> list);

    void onUserVideosLoaded(List<UserVideodetalBean> list);

    void onNearbyShopLoaded(UserNearbyshopBean nearbyShopResult);

    void onSignatureLoaded(UploadedVideoSignatureBean signature);

    /**
     * Told when the signature or the publish request fails, so publishing can be tapped again.
     */
    void onPublishFailed();
}
