/*
 * View callbacks for upload results: voice and image success each deliver the parsed response
 * bean.
 */
package app.web2;

import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;

import app.base2.LoadingView;

/**
 * 上传结果回调接口，以 {@link LoadingView} 为基接口
 */
public interface UploadCallback extends LoadingView {
    void onVoiceUploaded(VoiceBean voiceBean);
    void onImageUploaded(UploadimgBean uploadimgBean);
}
