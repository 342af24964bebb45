/*
 * View callback that receives the upload result.
 */
package app.upload.presenter;

import com.brirorex.common.bean.UpLoadBean;

import app.base2.LoadingView;

public interface UploadView extends LoadingView {
    void showUpload(UpLoadBean upLoadBean);
}
