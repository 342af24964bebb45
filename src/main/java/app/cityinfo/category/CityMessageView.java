/*
 * Callbacks a LoadingView implements to receive loaded user messages, uploaded image and voice
 * results, and text to show as a toast.
 */
package app.cityinfo.category;

import com.brirorex.common.bean.Com_UserMsglistBean;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;

import app.base2.LoadingView;

public interface CityMessageView extends LoadingView {


    void onMsgLoaded(Com_UserMsglistBean bean);

    void onImageUploaded(UploadimgBean bean);

    void showToast(String msg);

    void onVoiceUploaded(VoiceBean bean);
}
