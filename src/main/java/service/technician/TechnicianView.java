/*
 * Callback through which TechnicianPresenter hands a loaded, non-null TechnicianListBean to the
 * screen.
 */
package service.technician;

import com.brirorex.homeservice.bean.TechnicianListBean;

import app.base2.LoadingView;

public interface TechnicianView extends LoadingView {

    /**
     * 技师信息
     * @param techniciansBean 技师信息
     */
    void onTechniciansLoaded(TechnicianListBean techniciansBean);
}
