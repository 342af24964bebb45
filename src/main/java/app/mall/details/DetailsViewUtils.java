/*
 * Static hooks behind DetailsView's default methods. Every method body is empty, so a view that
 * does not override showDetails, showDetailInfo or hideLoading sees no effect from them.
 */
package app.mall.details;

import com.ixsanix.mall.activity.details.bean.DetailsBean;
import com.ixsanix.mall.activity.details.bean.DetailsInfoListBean;
import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;

import java.util.List;

public final class DetailsViewUtils {

    public static void showLoading(DetailsView detailsView) {
    }

    public static void showTypes(DetailsView detailsView, IncreaseOrDecreaseTypeBean data) {
    }

    public static void showDetailInfo(DetailsView detailsView, List<DetailsInfoListBean.DetailsInfoBean> data) {
    }

    public static void showDetails(DetailsView detailsView, boolean isFirstPage, List<DetailsBean.DetailsListBean> data) {
    }

    public static void hideLoading(DetailsView detailsView) {
    }
}
