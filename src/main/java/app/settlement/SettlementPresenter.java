package app.settlement;

import com.brirorex.baselib.bean.BaseResult;

import app.api.UnsettledCommissionApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.merchant.data.BonusRecordResponse;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Presenter of the pending-settlement list: loads one page of commission records.
 */
public class SettlementPresenter extends BasePresenter {

    public UnsettledCommissionApi api;
    public SettlementView view;

    public SettlementPresenter(LoadingView view, UnsettledCommissionApi api) {
        // The cast throws ClassCastException unless the given view also implements
        // SettlementView.
        this.view = (SettlementView) view;
        this.api = api;
    }

    /**
     * Requests page page of the records with the given status, as the logged-in user. The view
     * gets the page through showData, and onLoadComplete after every answer, failed ones too.
     */
    public void loadList(int page, int status) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("page", String.valueOf(page));
        params.put("status", String.valueOf(status));
        api.getBonusRecords(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onLoadComplete())
                .subscribe(new BaseResultObserver<BaseResult<BonusRecordResponse>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<BonusRecordResponse> result) {
                        view.showData(result.getMsg());
                    }
                });
    }
}
