/*
 * Declares callbacks for an image upload result and a content submission reply.
 */
package app.upload;

import com.brirorex.common.bean.UpLoadBean;

import app.base2.LoadingView;

public interface UploadView extends LoadingView {

    void showUpload(UpLoadBean data);

    void showSubmitResult(String data);
}
