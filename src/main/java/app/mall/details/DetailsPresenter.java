/*
 * Fetches ledger data for a DetailsView: the increase/decrease types, a paged list of entries
 * filtered by type, direction and month, and the fields of one entry. Each request starts from
 * RequestParams.create, subscribes on the io scheduler and observes on the Android main thread. A
 * BaseResultObserver bound to the view handles the result. Failures still reach the view, with
 * null or an empty list, so the screen can render and leave its loading state. The view reads page
 * 1 as the first page.
 */
package app.mall.details;

import com.ixsanix.mall.activity.details.bean.DetailsBean;
import com.ixsanix.mall.activity.details.bean.DetailsInfoListBean;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;

import app.api.MallApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailsPresenter extends BasePresenter {
    /**
     * Set by casting the constructor's LoadingView, so passing a view that is not a DetailsView
     * throws ClassCastException at construction.
     */
    public DetailsView view;
    public MallApiService service;


    public DetailsPresenter(LoadingView loadingView, MallApiService mallApiService) {
        this.view = (DetailsView) loadingView;
        this.service = mallApiService;
    }

    /**
     * Adds nothing to the base initialisation; it only delegates.
     */
    @Override
    public void init2() {
        super.init2();
    }


    /**
     * Sends only the common parameters. showTypes gets the decoded payload on success and null on
     * a transport error or a server-reported error, so implementations must accept null.
     */
    public void loadTypes() {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        service.getIncreaseOrDecreaseTypes(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<IncreaseOrDecreaseTypeBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // Each callback checks the public view field before use, since it may be
                        // null when the response is delivered.
                        if (view != null)
                            view.showTypes(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<IncreaseOrDecreaseTypeBean> baseResult) {
                        // The payload of every response here is read from the msg field of
                        // BaseResult.
                        IncreaseOrDecreaseTypeBean data = baseResult.getMsg();
                        if (view != null)
                            view.showTypes(data);
                    }

                    @Override
                    public void handleError(BaseResult<IncreaseOrDecreaseTypeBean> baseResult) {
                        super.handleError(baseResult);
                        if (view != null)
                            view.showTypes(null);
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * page is final so the anonymous observer can capture it for the first-page flag. Example:
     * page 1 sends showDetails(true, ...), page 3 sends showDetails(false, ...).
     */
    public void loadDetailList(String addtype, String dotype, String searchmonth, final int page) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);

        // Null arguments are stored as null values, which HashMap accepts. What RequestParams and
        // the service do with them is decided there.
        hashMap.put("addtype", addtype);
        hashMap.put("dotype", dotype);
        hashMap.put("searchmonth", searchmonth);
        hashMap.put("page", String.valueOf(page));

       service.getDetailsList(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DetailsBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        if (view != null) {
                            List<DetailsBean.DetailsListBean> list = new ArrayList<>();
                            // On error the view still gets an empty list with the right first-page
                            // flag. Example: a failure on page 2 calls showDetails(false, empty
                            // list).
                            view.showDetails(page == 1, list);
                            view.hideLoading3();
                        }

                    }

                    @Override
                    public void onSuccess(BaseResult<DetailsBean> baseResult) {
                        DetailsBean data = baseResult.getMsg();
                        if (view != null) {
                            // An empty payload becomes a fresh empty list, so a missing body never
                            // reaches data.getList().
                            List<DetailsBean.DetailsListBean> list = EmptyUtils.isNotEmpty(data) ? data.getList() : new ArrayList<>();
                            view.showDetails(page == 1, list);
                            // hideLoading3 can run from onSuccess, showError and onComplete, so it
                            // may be called more than once per request and must tolerate repeats.
                            // handleError is not overridden here, unlike in loadTypes.
                            view.hideLoading3();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null) {
                            view.hideLoading3();
                        }
                    }
                });
    }

    /**
     * Fetches one entry's fields by id for rows of DetailsInfoBean. Error and empty handling match
     * loadDetailList, but there is no paging flag.
     */
    public void loadDetailInfo(String id) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("id", id);
        service.getDetailsInfo(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DetailsInfoListBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        if (view != null) {
                            List<DetailsInfoListBean.DetailsInfoBean> list = new ArrayList<>();
                            view.showDetailInfo(list);
                            view.hideLoading3();
                        }

                    }

                    @Override
                    public void onSuccess(BaseResult<DetailsInfoListBean> baseResult) {
                        DetailsInfoListBean data = baseResult.getMsg();
                        if (view != null) {
                            // As in the list request, a payload judged empty yields an empty list
                            // instead of calling getList on it.
                            List<DetailsInfoListBean.DetailsInfoBean> list = EmptyUtils.isNotEmpty(data) ? data.getList() : new ArrayList<>();
                            view.showDetailInfo(list);
                            view.hideLoading3();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null) {
                            view.hideLoading3();
                        }
                    }
                });
    }
}
