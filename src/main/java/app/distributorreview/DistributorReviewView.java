/*
 * Declares the callback that receives a loaded review record.
 */
package app.distributorreview;

import com.brirorex.common.bean.ComUserDsrbxamineBean;

import app.base2.LoadingView;

public interface DistributorReviewView extends LoadingView {

    void showDistributorReview(ComUserDsrbxamineBean data);
}
