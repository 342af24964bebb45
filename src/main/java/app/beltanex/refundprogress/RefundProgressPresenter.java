/*
 * Loads refund progress for one order: loadRefundInfo sends the order id through
 * BeltaNexApi.getRefundDetail on the io scheduler and hands the parsed BackMoneyBean to the
 * RefundProgressView on the main thread. Failures reach BaseResultObserver's handling first and
 * then the view's showError; a null payload produces no callback at all.
 */
package app.beltanex.refundprogress;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.beltanex.bean.BackMoneyBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import beltanex.network.BeltaNexApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundProgressPresenter extends BasePresenter {
    private RefundProgressView view;
    private BeltaNexApi api;

    /**
     * The cast throws ClassCastException if the given LoadingView does not implement
     * RefundProgressView.
     */
    public RefundProgressPresenter(LoadingView view, BeltaNexApi api) {
        this.view = (RefundProgressView) view;
        this.api = api;
    }

    /**
     * The lifecycle overrides add nothing beyond the base presenter's behaviour.
     */
    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadRefundInfo(String orderid) {

        HashMap<String, String> hashMap = RequestParams.create(null, true);

        hashMap.put("orderid", orderid);
        api.getRefundDetail(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BackMoneyBean>>(view, true) {

                    @Override
                    public void showError(ErrorType type) {
                        super.showError(type);
                        view.showError(type);
                    }

                    @Override
                    public void onSuccess(BaseResult<BackMoneyBean> bean) {
                        BackMoneyBean data = bean.getMsg();
                        if (data != null) {
                            view.showRefundInfo(data);
                        }
                    }
                });
    }
}
