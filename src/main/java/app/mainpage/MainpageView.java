/*
 * Callbacks that MainpagePresenter drives after its requests complete. showMainpage takes results
 * from five loaders, and showError gets error types from four of them. The cart, attribute and
 * child-list calls each have their own method.
 */
package app.mainpage;

import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface MainpageView extends LoadingView {
    void showMainpage(MainpageOneBean bean);

    void showError(BaseResultObserver.ErrorType type);

    void showResult(ResultBean messageBean, String shopid, String goodid);

    void showResultDetail(ResultBean messageBean, String shopid, String goodid, String ggdetid);

    void showClassChildList(ClassChildListBean classListBean);

    void showGoodsAttr(MallGoodsAttrEventBean checkMallGoodsAttr);
}
