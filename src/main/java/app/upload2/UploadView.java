/*
 * Main-thread callbacks that receive the decoded voice or image upload results.
 */
package app.upload2;

import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;

import app.base2.LoadingView;

public interface UploadView extends LoadingView {

    void showVoiceResult(VoiceBean voiceBean);

    void showImageUrl(UploadimgBean uploadimgBean);
}
