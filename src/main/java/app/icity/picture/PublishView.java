/*
 * Callbacks PublishPresenter makes on the main thread, one per request type. Each receives that
 * request's payload, and is called only when the payload is non-null.
 */
package app.icity.picture;

import app.base2.LoadingView;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.icity.bean.InfoStartcreatBean;
import com.brirorex.icity.bean.InfoSubmitBean;
import com.brirorex.icity.bean.UploadvideoBean;

public interface PublishView extends LoadingView {
    void showImageUploaded(UpLoadBean result);

    void showVideoUploaded(UploadvideoBean result);

    void showStartCreate(InfoStartcreatBean result);

    void showGotopay(GotopayBean result);

    void showPay(PayBean result);

    void showSubmitResult(InfoSubmitBean result);
}
