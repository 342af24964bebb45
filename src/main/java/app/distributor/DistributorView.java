/*
 * Declares callbacks for a loaded distributor record and a submission reply.
 */
package app.distributor;

import com.brirorex.common.bean.ComUserDistributorBean;

import app.base2.LoadingView;

public interface DistributorView extends LoadingView {

    void showDistributor(ComUserDistributorBean data);

    void showSaveResult(String data);
}
