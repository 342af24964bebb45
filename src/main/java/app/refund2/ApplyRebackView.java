/*
 * Callbacks the refund-application screen implements for each ApplyRebackPresenter result: the
 * submitted application, loaded details, the check result, the uploaded image and the error type.
 */
package app.refund2;

import com.google.gson.JsonObject;
import com.brirorex.common.bean.ApplyRebackBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.UpLoadBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * 退单申请View
 */

public interface ApplyRebackView extends LoadingView{

    void onApplySubmitted(JsonObject result);

    void onApplyDetailLoaded(ApplyRebackBean detail);

    void onCheckRefundLoaded(CheckRefundBean detail);

    void onImageUploaded(UpLoadBean upload);

    void onError(BaseResultObserver.ErrorType errorType);
}
