/*
 * Callbacks the presenter calls on the main thread with loaded technician categories and
 * technician pages.
 */
package app.homeservice.technician;

import com.brirorex.homeservice.bean.TechnicianListBean;
import com.brirorex.homeservice.bean.TechnicianTypeBean;

import app.base2.LoadingView;

public interface TechnicianView extends LoadingView {
    void showTypes(TechnicianTypeBean bean);

    void showTechnicians(TechnicianListBean bean);

}
