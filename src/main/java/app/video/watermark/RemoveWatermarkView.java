package app.video.watermark;

import com.brirorex.shortvideo.bean.RemoveWatermarkData;

import app.base2.LoadingView;

/**
 * description: 去水印功能的View
 */
public interface RemoveWatermarkView extends LoadingView {
    /**
     * description：显示分享信息
     */
    void showInfo(RemoveWatermarkData.DataBean.InfoBean info);
}
