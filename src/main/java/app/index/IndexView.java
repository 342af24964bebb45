package app.index;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.index.bean.IndexDataListBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

/**
 * {@link IndexPresenter} 的回调接口。
 */
public interface IndexView extends LoadingView {

    /**
     * 首页数据加载完成
     */
    void showIndexData(IndexDataListBean data);

    /**
     * 首页数据请求失败
     */
    void showRequestError(BaseResultObserver.ErrorType errorType);

    /**
     * 领取码列表加载完成
     */
    void showCodeList(List<GetCodeBean> data);
}
