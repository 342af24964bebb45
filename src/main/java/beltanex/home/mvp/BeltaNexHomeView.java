/*
 * Callbacks the home presenter makes on the main thread once a request finishes: one per result
 * type, plus showError, which the presenter calls only for a failed home-page load.
 * Implementations must also be a LoadingView, since the presenter receives the view as one and
 * casts it.
 */
package beltanex.home.mvp;

import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.BeltaNexContentBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface BeltaNexHomeView extends LoadingView {

    /**
     * 展示首页数据
     * @param bean
     */
    void showMainpage(MainpageOneBean bean);

    /**
     * 展示错误
     * @param errorType
     */
    void showError(BaseResultObserver.ErrorType errorType);

    /**
     * 内容数据
     * @param bean
     */
    void showBeltaNexContent(BeltaNexContentBean bean);

    /**
     * 校验地址
     * @param bean
     */
    void showCheckAddress(CheckAddressBean bean);

    /**
     * 展示附近的地址
     * @param bean
     */
    void showNearestAddress(AddressBeltaNexBean bean);

}
