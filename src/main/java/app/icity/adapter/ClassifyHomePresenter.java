/*
 * Both loaders send the same parameter map, built by params(), to categoryOneIndex. They differ
 * only in the page they ask for and in the view method that gets the result. getCategoryOneIndex
 * always asks for page "1" and calls showIndexData. getInfoList asks for the caller's page and
 * calls showInfoList. Each request runs on the io scheduler and its result is handled on the main
 * thread. A null payload is dropped, so the view gets no callback for it.
 */
package app.icity.adapter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.icity.bean.CategoryoneindexBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads a first-level category page: the header once, then the posts page by page, both from the
 * categoryone_index call.
 */
public class ClassifyHomePresenter extends BasePresenter {
    public ClassifyHomeView view;
    public IcityApi model;

    public ClassifyHomePresenter(LoadingView view, IcityApi model) {
        // This throws ClassCastException if the given view does not implement ClassifyHomeView.
        this.view = (ClassifyHomeView) view;
        this.model = model;
    }

    /**
     * 分类首页数据
     *
     * @param cityId     城市id
     * @param categoryId 一级分类id
     * @param lat        纬度
     * @param lng        经度
     * @param sortType   排序方式
     */
    public void getCategoryOneIndex(String cityId, String categoryId, String lat, String lng, String sortType) {
        // Always the first page. Later pages are loaded through getInfoList.
        HashMap<String, String> params = params(cityId, "1", categoryId, lat, lng, sortType);
        model.categoryOneIndex(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CategoryoneindexBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CategoryoneindexBean> result) {
                        CategoryoneindexBean msg = result.getMsg();
                        if (msg != null) {
                            view.showIndexData(msg);
                        }
                    }
                });
    }

    /**
     * 分页加载信息列表
     *
     * @param page 页码
     */
    public void getInfoList(String cityId, String page, String categoryId, String lat, String lng, String sortType) {
        // The same keys as the first load, but with the page the caller passes, for example "2".
        HashMap<String, String> params = params(cityId, page, categoryId, lat, lng, sortType);
        model.categoryOneIndex(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CategoryoneindexBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<CategoryoneindexBean> result) {
                        CategoryoneindexBean msg = result.getMsg();
                        if (msg != null) {
                            view.showInfoList(msg);
                        }
                    }
                });
    }

    /**
     * Starts from RequestParams.create(null, true) and adds six keys. A null argument is stored as
     * a null value rather than skipped, since HashMap accepts null values.
     */
    public HashMap<String, String> params(String cityId, String page, String categoryId, String lat, String lng, String sortType) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("ctid", cityId);
        params.put("page", page);
        params.put("categoryid", categoryId);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("sorttype", sortType);
        return params;
    }
}
