/*
 * Loads the headline index through HeadlinesUserApi. It builds a parameter map from
 * RequestParams.create(null, true) plus adcode, page and typeid, runs the request on the IO
 * scheduler and delivers the result on the main thread. A successful response whose msg is not
 * null goes to HeadlineView.showHeadlines, while a null msg is dropped. The view is also handed to
 * BaseResultObserver.
 */
package headline;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.localheadlines.bean.UserindexBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import headline.api.HeadlinesUserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 文件名：HeadlinePresenter
 * 描    述：头条首页的Presenter层
 */
public class HeadlinePresenter extends BasePresenter {

    public HeadlineView view;
    public HeadlinesUserApi api;

    /**
     * The cast throws ClassCastException unless the LoadingView passed in also implements
     * HeadlineView.
     */
    public HeadlinePresenter(LoadingView view, HeadlinesUserApi api) {
        this.view = (HeadlineView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 请求头条主数据
     *
     * @param adcode 传行政code
     * @param page   页数
     * @param typeId 分类id
     */
    public void loadHeadlines(String adcode, String page, String typeId) {
        // All three values are sent as strings, including page and typeId.
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("adcode", adcode);
        hashMap.put("page", page);
        hashMap.put("typeid", typeId);
        api.getUserIndex(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserindexBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserindexBean> value) {
                        // Only the msg payload reaches the view, and the outer BaseResult wrapper
                        // is discarded.
                        UserindexBean result = value.getMsg();
                        if (result != null) {
                            view.showHeadlines(result);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
