/*
 * Screen contract for order preview and submission, driven by OrderPreviewPresenter.
 */
package app.order.preview;

import com.ixsanix.mall.activity.order.bean.OrderPreviewBean;
import com.ixsanix.mall.activity.order.bean.SubmitOrderBean;

import app.base2.LoadingView;

public interface OrderPreviewView extends LoadingView {
    
    /**
     * 显示订单预览信息
     */
    void showOrderPreview(OrderPreviewBean orderPreviewBean);
    
    /**
     * 显示提交订单结果
     */
    void showSubmitResult(SubmitOrderBean submitOrderBean);

    /**
     * Called both when submission fails and when it completes.
     */
    void hideSubmitLoading();
}
