/*
 * Declares the callback that receives a check result payload.
 */
package app.cancel.check;

import com.brirorex.common.bean.CheckzhuxiaoBean;

import app.base2.LoadingView;

public interface CancelCheckView extends LoadingView {
    void showCheckResult(CheckzhuxiaoBean data);
}
