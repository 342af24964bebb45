/*
 * Loads a city's home data through IcityApi and pushes each result into a CityIndexView. Two
 * methods share the cityIndex endpoint and differ in what they send and which callback they reach:
 * loadCategory feeds showCityIndex, while loadCategoryPage adds page and location and feeds
 * showRecommend. loadInfo fetches pre-creation info via beforeCreat for showInfo. Every request
 * runs on the IO scheduler and reports on the main thread, and a null payload never reaches the
 * view.
 */
package app.cityinfo.category;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.icity.bean.CityindexBean;
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.icity.network.IcityApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CityIndexPresenter extends BasePresenter {
    public IcityApi model;
    public CityIndexView view;
    /**
     * Throws ClassCastException unless the view passed in implements CityIndexView.
     */
    public CityIndexPresenter(LoadingView view, IcityApi model) {
        this.view = (CityIndexView) view;
        this.model = model;
    }

    @Override
    public void init2() {
        super.init2();
    }
    /**
     * 加载城市首页分类数据
     *
     * @param cityId       城市id
     * @param categoryId   分类id
     */
    public void loadCategory(String cityId, String categoryId) {
        // Only ctid and categoryid are sent, with no page or location.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("ctid", cityId);
        params.put("categoryid", categoryId);
        Observable<BaseResult<CityindexBean>> observable = model.cityIndex(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CityindexBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CityindexBean> result) {
                        CityindexBean bean = result.getMsg();
                        if (bean != null) {
                            view.showCityIndex(bean);
                        }
                    }
                });
    }
    /**
     * 分页加载分类数据
     * @param cityId 城市id
     * @param page 页码
     * @param categoryId 分类id
     * @param lat 纬度
     * @param lng 经度
     *
     */
    public void loadCategoryPage(String cityId, String page, String categoryId, String lat, String lng){
        // Arguments go into the map unchecked, so page "2", lat "30.5" and lng "120.1" are sent as
        // exactly those strings, and a null argument is stored as a null value.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("ctid", cityId);
        params.put("page", page);
        params.put("categoryid", categoryId);
        params.put("lat", lat);
        params.put("lng", lng);
        Observable<BaseResult<CityindexBean>> observable = model.cityIndex(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CityindexBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CityindexBean> result) {
                        // A null payload for a page is dropped, so the view hears nothing for that
                        // page.
                        CityindexBean bean = result.getMsg();
                        if (bean != null) {
                            view.showRecommend(bean);
                        }
                    }
                });
    }

    /**
     * 获取发布前信息
     * @param cityid 城市id
     */
    public void loadInfo(String cityid){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("ctid", cityid);
        // Same request as InfoPresenter.loadInfo, but the result reaches showInfo on a
        // CityIndexView.
        Observable<BaseResult<InfoBeforecreatBean>> observable = model.beforeCreat(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<InfoBeforecreatBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<InfoBeforecreatBean> result) {
                        InfoBeforecreatBean msg = result.getMsg();
                        if (msg != null) {
                            view.showInfo(msg);
                        }
                    }
                });
    }



    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


}
