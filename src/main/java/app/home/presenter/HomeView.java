/*
 * Callbacks HomePresenter invokes on the main thread with parsed responses: page data, child
 * categories, goods attributes, cart results, codes and errors. It extends LoadingView so that the
 * same object can serve as the view that BaseResultObserver is given.
 */
package app.home.presenter;

import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface HomeView extends LoadingView {

    void showClassChildList(ClassChildListBean msg);

    void showGoodsAttr(MallGoodsAttrEventBean msg);

    void onResultWithIds(ResultBean msg, String shopId, String goodsId);

    void onResultWithThreeIds(ResultBean msg, String shopId, String goodsId, String singleNum);

    void showMainpage(MainpageOneBean mainpageOneBean);

    void showError(BaseResultObserver.ErrorType errorType);

    void showCodes(List<GetCodeBean> msg);
}
