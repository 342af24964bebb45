package lib.feature.homeservice.classification;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.homeservice.bean.Classification;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Sends the home-service category requests on the io scheduler and delivers the results to
 * ClassificationView on the main thread.
 */
public class ClassificationPresenter extends BasePresenter {

    public ClassificationView view;
    public ServiceApi api;

    /**
     * The view must implement ClassificationView, or this cast throws ClassCastException.
     */
    public ClassificationPresenter(LoadingView view, ServiceApi api) {
        this.view = (ClassificationView) view;
        this.api = api;
    }

    /**
     * 服务分类列表
     */
    public void loadAreaCode(String adcode) {
        load(api.listOneCategories(adcode), view::onClassificationLoaded);
    }

    /**
     * 子分类列表
     */
    public void loadCategory(String catid, String pagestyle) {
        load(api.listClasses(catid, pagestyle), view::onPageLoaded);
    }

    /**
     * 分类商品排序: the category goes as "id", the sort as "pxid" and is_com in decimal text.
     */
    public void loadGoods(String id, String sort, int is_com) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id", id);
        params.put("pxid", sort);
        params.put("is_com", is_com + "");
        load(api.sortCategoryGoods(params), view::onGoodsLoaded);
    }

    /**
     * Where a loaded category answer goes on the view.
     */
    public interface OnLoaded {
        void onLoaded(Classification data);
    }

    /**
     * Runs one category request: an error goes to the view's onClassificationEvent, a payload
     * (null is dropped) to onLoaded.
     */
    public void load(Observable<BaseResult<Classification>> request, OnLoaded onLoaded) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Classification>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.onClassificationEvent(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<Classification> result) {
                        Classification data = result.getMsg();
                        if (null != data) {
                            onLoaded.onLoaded(data);
                        }
                    }
                });
    }
}
