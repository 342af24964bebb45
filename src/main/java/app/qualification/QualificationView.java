/*
 * Declares the callback that receives a qualification record.
 */
package app.qualification;

import com.brirorex.common.bean.QualificationPTBean;

import app.base2.LoadingView;

public interface QualificationView extends LoadingView {

    void showQualification(QualificationPTBean data);
}
