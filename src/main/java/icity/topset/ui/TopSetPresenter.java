/*
 * Runs the requests behind a top-set screen: loading option data for an info id, submitting a
 * chosen option, and two payment calls keyed by order id. Each method copies its arguments into
 * the base parameter map, calls one api endpoint on the io scheduler, and forwards the non-null
 * payload to a matching TopSetView method on the main thread; null payloads are dropped. The
 * methods do not call each other, so any ordering between them is left to the view.
 */
package icity.topset.ui;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.icity.bean.InfoTopsetBean;
import com.brirorex.icity.bean.SetTopPayBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.icity.network.IcityApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TopSetPresenter extends BasePresenter {
    private TopSetView view;
    private IcityApi api;

    public TopSetPresenter(LoadingView view,IcityApi api){
        // Cast at construction, so the injected view must implement TopSetView or this throws a
        // ClassCastException.
        this.view = (TopSetView)view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * All four values are sent as strings without checks here, and the response feeds
     * showSetTopPay.
     */
    public void submitTopSet(String infoid,String toptype,String topday,String topcost){
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("infoid",infoid);
        params.put("toptype",toptype);
        params.put("topday",topday);
        params.put("topcost",topcost);
        api.setTopPay(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<SetTopPayBean>>(view, true) {
        @Override
        public void onSuccess(BaseResult<SetTopPayBean> result) {
        SetTopPayBean bean = result.getMsg();
            if (bean != null) {
                view.showSetTopPay(bean);
            }
        }
    });
    }

    /**
     * Sends only infoid beyond the base fields.
     */
    public void loadTopSetInfo(String infoid){
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("infoid",infoid);
        api.topSet(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<InfoTopsetBean>>(view, true) {
        @Override
        public void onSuccess(BaseResult<InfoTopsetBean> result) {
        InfoTopsetBean bean = result.getMsg();
            if (bean != null) {
                view.showTopSetInfo(bean);
            }
        }
    });
    }

    /**
     * Sends payto where payOrder sends payname and cost; both methods take orderid and dopaytype.
     */
    public void requestPayment(String orderid,String dopaytype,String payto) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid",orderid);
        params.put("dopaytype",dopaytype);
        params.put("payto",payto);
        api.gotoPay(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
        @Override
        public void onSuccess(BaseResult<GotopayBean> result) {
        GotopayBean bean = result.getMsg();
            if (bean != null) {
                view.showGotoPay(bean);
            }
        }
    });
    }

    /**
     * A null payload from the pay endpoint means showPay is never called, so the screen gets no
     * completion signal from this presenter.
     */
    public void payOrder(String orderid,String dopaytype,String payname,String cost) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid",orderid);
        params.put("dopaytype",dopaytype);
        params.put("payname",payname);
        params.put("cost",cost);
        api.pay(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
        @Override
        public void onSuccess(BaseResult<PayBean> result) {
        PayBean bean = result.getMsg();
            if (bean != null) {
                view.showPay(bean);
            }
        }
    });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
