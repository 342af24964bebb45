package comment.upload;

import com.brirorex.common.bean.UpLoadBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * Callbacks run on the main thread, because UploadPresenter observes its results there.
 */
public interface UploadView extends LoadingView {

    /**
     * 上传成功
     * @param upLoadBean 上传图片信息
     */
    void onUploadSuccess(UpLoadBean upLoadBean);

    /**
     * 请求失败
     */
    void onRequestError(BaseResultObserver.ErrorType errorType);

    /**
     * 提交评论成功
     * @param msg 提示信息
     */
    void onSubmitSuccess(String msg);
}
