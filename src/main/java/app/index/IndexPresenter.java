/*
 * Loads the home coupon list and a coupon activity's claim codes from ApiService and passes the
 * results to IndexView. Each request is built from RequestParams, runs on the io scheduler and is
 * observed on the main thread; non-null payloads go to showIndexData or showCodeList. Location and
 * user values for the home list are read from the login PrefsStore at call time, so each request
 * uses whatever was stored last. Only the home-list request reports failures to the view, through
 * showRequestError.
 */
package app.index;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.index.bean.IndexDataListBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 首页 业务 Presenter。
 * <p>
 * 持有 {@link ApiService} + {@link IndexView}，
 * 数据通过 {@link IndexView} 回调通知 View。
 */
public class IndexPresenter extends BasePresenter {

    public IndexView view;
    public ApiService api;



    /**
     * Throws ClassCastException unless the passed LoadingView also implements IndexView.
     */
    public IndexPresenter(LoadingView activity, ApiService api) {
        this.view = (IndexView) activity;
        this.api = api;
    }

    public static IndexView getView(IndexPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
    // ─── 首页主数据 ──────────────────────────────────────────────────

    /**
     * 加载首页数据。
     * 优先使用 cadcode / clatitude / clongitude，为空时退回 adcode / latitude / longitude。
     *
     * @param juantype 优惠券类型筛选
     * @param shoptype 店铺类型
     * @param page     页码
     */
    public void loadIndexData(String juantype, String shoptype, int page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // page is sent as given with a fixed pagesize of 10, so the caller tracks which page to
        // ask for next.
        params.put("page", page + "");
        params.put("shoptype", shoptype);
        params.put("pagesize", "10");
        params.put("juantype", juantype);
        // Each of ctid, lat and lng falls back separately. For example, with cadcode empty and
        // adcode set, ctid is adcode even if clatitude is non-empty, so the sent values can come
        // from different key sets.
        params.put("ctid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("cadcode") :
                PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
        params.put("lat", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("clatitude") :
                PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        params.put("lng", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("clongitude") :
                PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        // Without a stored uid, loginuid is sent as "0" rather than empty.
        String uid = EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0";
        params.put("loginuid", uid);
        api.api_app_juan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<IndexDataListBean>>(view,true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                            getView(IndexPresenter.this).showRequestError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<IndexDataListBean> t) {
                        IndexDataListBean bean = t.getMsg();
                        // A null payload on success sends no callback.
                        if (bean != null) {
                            getView(IndexPresenter.this).showIndexData(bean);
                        }
                    }
                });
    }


    /**
     * 获取领取码列表。
     * @param juanid 优惠券活动ID
     */
    public void loadCodeList(String juanid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // The activity id goes under the key juanactid.
        params.put("juanactid", juanid);
        api.api_juan_havejuan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> t) {
                        List<GetCodeBean> msg = t.getMsg();
                        if (msg != null) {
                            getView(IndexPresenter.this).showCodeList(msg);
                        }
                    }
                });
    }

}
