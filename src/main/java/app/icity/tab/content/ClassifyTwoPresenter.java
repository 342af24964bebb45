package app.icity.tab.content;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.icity.bean.CategorytwoindexBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;
import app.lib.icity.tab.content.ClassifyTwoView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads a page of posts of a second-level category, filtered by category, sort order and search
 * text.
 */
public class ClassifyTwoPresenter extends BasePresenter {
    public ClassifyTwoView view;
    public IcityApi model;

    public ClassifyTwoPresenter(LoadingView view, IcityApi model) {
        // This throws ClassCastException if the given view does not implement ClassifyTwoView.
        this.view = (ClassifyTwoView) view;
        this.model = model;
    }

    /**
     * @param page        页码
     * @param cityId      城市id
     * @param lat         纬度
     * @param lng         经度
     * @param categoryId  分类id
     * @param sortType    排序方式
     * @param searchValue 搜索内容
     */
    public void getCategoryTwoIndex(String page, String cityId, String lat, String lng, String categoryId, String sortType, String searchValue) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("page", page);
        params.put("ctid", cityId);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("categoryid", categoryId);
        params.put("sorttype", sortType);
        params.put("searchvalue", searchValue);
        model.categoryTwoIndex(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CategorytwoindexBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CategorytwoindexBean> result) {
                        CategorytwoindexBean msg = result.getMsg();
                        if (msg != null) {
                            view.showCategoryTwoIndex(msg);
                        }
                    }
                });
    }
}
