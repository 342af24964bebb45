/*
 * Callbacks through which RefundPresenter delivers check, application, upload and submission
 * results and errors, extending LoadingView.
 */
package app.refund;

import com.google.gson.JsonObject;
import com.brirorex.common.bean.ApplyRebackBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.UpLoadBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface RefundView extends LoadingView {
    void showCheckRefund(CheckRefundBean checkRefundBean);
    void showError(BaseResultObserver.ErrorType e);
    void showApplyReback(ApplyRebackBean checkRefundBean);
    void showUploadResult(UpLoadBean upLoadBean);
    void showRebackResult(JsonObject jsonObject);
}
