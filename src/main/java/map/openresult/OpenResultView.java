/*
 * Callbacks for the three OpenResultPresenter checks, each given a non-null OpenResult.
 */
package map.openresult;

import com.brirorex.map.bean.OpenResult;

import app.base2.LoadingView;

/**
 * 地址开通相关.
 */
public interface OpenResultView extends LoadingView {

    void showLocationStatus(OpenResult bean);
    void showDeliveryStatus(OpenResult  bean);
    void  showAreaStatus(OpenResult  bean);
}
