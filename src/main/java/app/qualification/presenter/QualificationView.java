/*
 * View callback that receives the loaded qualification data for display.
 */
package app.qualification.presenter;

import com.brirorex.common.bean.QualificationBean;

import app.base2.LoadingView;

/**
 * 资质信息
 */
public interface QualificationView extends LoadingView {
    void showQualification(QualificationBean qualificationBean);
}
