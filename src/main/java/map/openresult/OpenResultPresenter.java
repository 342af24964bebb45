/*
 * Asks the server whether a location, an area or a delivery is served, and reports the OpenResult
 * to the matching OpenResultView callback. Each method fills the map from RequestParams.create and
 * calls the AddressApi on the io scheduler, observing on the main thread. A null payload reaches
 * no callback. Errors are left to BaseResultObserver, since none of the observers override
 * showError.
 */
package map.openresult;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.map.bean.OpenResult;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.map.network.AddressApi;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OpenResultPresenter extends BasePresenter {

    public OpenResultView view;
    public AddressApi model;

    public OpenResultPresenter(LoadingView view, AddressApi model) {
        // Throws ClassCastException unless the supplied LoadingView implements OpenResultView.
        this.view = (OpenResultView) view;
        this.model = model;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    //检查是否开通
    public void checkAreaOpen(
            String adCode,
            String lngLat
    ) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("adcode", adCode);
        map.put("lnglat", lngLat);
        model.checkOpenCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OpenResult>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OpenResult> bean) {
                        OpenResult msg = bean.getMsg();
                        if (msg != null) {
                            // Same request as checkLocationOpen; the two differ only in which view
                            // method receives the result, letting a screen tell apart replies to
                            // the two checks.
                            view.showAreaStatus(msg);
                        }
                    }
                });
    }
    //检查是否开通
    public void checkLocationOpen(
                String adCode,
                String lngLat
                ) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("adcode", adCode);
        map.put("lnglat", lngLat);
        model.checkOpenCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OpenResult>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OpenResult> bean) {
                        OpenResult msg = bean.getMsg();
                        if (msg != null) {
                            view.showLocationStatus(msg);
                        }
                    }
                });
    }

    //检查是否开通配送
    public void checkDeliveryOpen(
            String getLat,
            String getLng,
            String shouLat,
            String shouLng,
            String payTuiType,
            String isNearBuy,
            String adCode,
            String adRType
    ) {
        HashMap<String, String> map = RequestParams.create(null, true);
        // Each coordinate that is empty by EmptyUtils.isEmpty2 is sent as an empty string instead,
        // so a null getLat becomes getlat=""; the remaining four values are put as given, null
        // included.
        map.put("getlat", EmptyUtils.isEmpty2(getLat) ? "" : getLat);
        map.put("getlng", EmptyUtils.isEmpty2(getLng) ? "" : getLng);
        map.put("shoulat", EmptyUtils.isEmpty2(shouLat) ? "" : shouLat);
        map.put("shoulng", EmptyUtils.isEmpty2(shouLng) ? "" : shouLng);
        // payTuiType is sent under the key paotuitype.
        map.put("paotuitype", payTuiType );
        map.put("is_nearbuy", isNearBuy);
        map.put("adcode", adCode);
        map.put("adrtype", adRType);
        // Sent to checkAddress rather than checkOpenCity; its result goes to showDeliveryStatus.
        model.checkAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OpenResult>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OpenResult> bean) {
                        OpenResult msg = bean.getMsg();
                        if (msg != null) {
                            view.showDeliveryStatus(msg);
                        }
                    }
                });
    }

}
