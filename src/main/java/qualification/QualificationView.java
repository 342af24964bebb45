/*
 * Receives the non-null qualification result from QualificationPresenter on the main thread.
 */
package qualification;

import com.brirorex.common.bean.QualificationBean;

import app.base2.LoadingView;

public interface QualificationView extends LoadingView {

    void showQualification(QualificationBean bean);
}
