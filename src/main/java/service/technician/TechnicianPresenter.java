/*
 * Requests the technician list for a location and goods id through ServiceApi.listClerks. The
 * request runs on the RxJava io scheduler, and a non-null result goes to a TechnicianView on the
 * Android main thread.
 */
package service.technician;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.homeservice.bean.TechnicianListBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TechnicianPresenter extends BasePresenter {

    public TechnicianView view;
    public ServiceApi repository;

    public TechnicianPresenter(LoadingView view, ServiceApi repository) {
        // The LoadingView must also implement TechnicianView, or this cast throws
        // ClassCastException.
        this.view = (TechnicianView) view;
        this.repository = repository;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadTechnicians(String lat, String lng, String goodsid, String uid, String tiem_chuo){

        HashMap<String, String> params = RequestParams.create(null, false);
        // lat, lng and goodsid are always sent, even when null or empty.
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("goodsid",goodsid);
        // The optional time value goes out under the key time_chuo. Like uid below, it is left out
        // entirely, not sent blank, when EmptyUtils treats it as empty.
        if (EmptyUtils.isNotEmpty(tiem_chuo)){
            params.put("time_chuo",tiem_chuo);
        }
        if (EmptyUtils.isNotEmpty(uid)){
            params.put("uid",uid);
        }

        repository.listClerks(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<TechnicianListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<TechnicianListBean> result) {

                        TechnicianListBean msg = result.getMsg();
                        // A null payload produces no callback.
                        if (msg != null) {
                            view.onTechniciansLoaded(msg);
                        }


                    }
                });

    }

}
