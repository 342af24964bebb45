/*
 * Callbacks that ServicePresenter invokes on the main thread, each with a non-null response body;
 * onRequestFinished follows a failed technician request.
 */
package homeservice;

import com.brirorex.homeservice.bean.ServiceListBean;
import com.brirorex.homeservice.bean.TechnicianInfoBean;

import app.base2.LoadingView;

public interface ServiceView extends LoadingView {

    void showServiceList(ServiceListBean bean);

    void showTechnician(TechnicianInfoBean bean);

    void onRequestFinished();

    void showServiceByCategory(ServiceListBean bean);
}
