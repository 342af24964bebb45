/*
 * Callbacks that DetailsPresenter drives to show types, ledger pages and an entry's fields, and to
 * end loading via hideLoading3. The showDetails, showDetailInfo and hideLoading defaults delegate
 * to DetailsViewUtils. Implementers must supply showTypes and hideLoading3.
 */
package app.mall.details;

import com.ixsanix.mall.activity.details.bean.DetailsBean;
import com.ixsanix.mall.activity.details.bean.DetailsInfoListBean;
import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;

import app.base2.LoadingView;

import java.util.List;

public interface DetailsView extends LoadingView {

    /**
     * Receives null whenever the types request fails.
     */
    void showTypes(IncreaseOrDecreaseTypeBean data);

    /**
     * isFirstPage is true only for page 1 requests. On failure, data is an empty list, never null.
     */
    default void showDetails(boolean isFirstPage, List<DetailsBean.DetailsListBean> data) {
        DetailsViewUtils.showDetails(this, isFirstPage, data);
    }

    void hideLoading3();

    default void showDetailInfo(List<DetailsInfoListBean.DetailsInfoBean> data) {
        DetailsViewUtils.showDetailInfo(this, data);
    }

    @Override
    default void hideLoading() {
        DetailsViewUtils.hideLoading(this);
    }
}
