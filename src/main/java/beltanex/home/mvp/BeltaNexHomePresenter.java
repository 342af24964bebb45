/*
 * Sends the beltanex home-screen requests and hands their results to a BeltaNexHomeView. Every
 * load method fills a parameter map from RequestParams, adds its own keys, runs the call on an IO
 * thread and observes on the Android main thread, so the view's show methods are called on the UI
 * thread. A success whose msg is null is dropped without any callback, and only the home-page load
 * also passes errors on to the view's showError.
 */
package beltanex.home.mvp;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.BeltaNexContentBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;
import beltanex.network.BeltaNexApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Presenter for the beltanex home screen. Each load sends one request and forwards only a non-null
 * result to the view.
 */
public class BeltaNexHomePresenter extends BasePresenter {

    /**
     * Read again through getView each time a callback fires, so a result goes to whatever view
     * this field holds at that moment.
     */
    public BeltaNexHomeView view;

    public BeltaNexApi api;

    /**
     * The view must implement BeltaNexHomeView, otherwise the cast throws ClassCastException when
     * the presenter is built.
     */
    public BeltaNexHomePresenter(LoadingView view, BeltaNexApi api) {
        this.view = (BeltaNexHomeView) view;
        this.api = api;
    }

    /**
     * Static accessor the anonymous observers use to reach the view field of the enclosing
     * presenter.
     */
    public static BeltaNexHomeView getView(BeltaNexHomePresenter presenter) {
        return presenter.view;
    }

    /**
     * Only delegates to BasePresenter; there is no setup of its own.
     */
    @Override
    public void init2() {
        super.init2();
    }

    public void loadBeltaNexHome(String cityId,String latitude,String longitude){
        // Built with false, like loadBeltaNexContent, while the address requests pass true.
        HashMap<String, String> hashMap = RequestParams.create(null,false);
        // shoptype is fixed to beltanex, and the login uid is read from the login store at the
        // time of the call, not cached.
        hashMap.put("shoptype","beltanex");
        hashMap.put("ctid",cityId);
        hashMap.put("lat",latitude);
        hashMap.put("lng",longitude);
        hashMap.put("loginuid",PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        api.getMainpageModules(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view,true) {
                    // Runs the base error handling first and then forwards the same error type to
                    // the view; the other loads in this class do not override this.
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(BeltaNexHomePresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<MainpageOneBean> o) {
                        // A result whose msg is null ends here: neither showMainpage nor showError
                        // is called.
                        MainpageOneBean msg = o.getMsg();
                        if (msg != null) {
                            getView(BeltaNexHomePresenter.this).showMainpage(msg);
                        }
                    }
                });
    }

    /**
     * 获取跑腿内容数据
     * @param cityId
     * @param qujianLat
     * @param qujianLon
     * @param songhuoLat
     * @param songhuoLon
     * @param isTeShu
     */
    public void loadBeltaNexContent(String cityId,
                                  String qujianLat,String qujianLon,
                                  String songhuoLat,String songhuoLon,
                                  String isTeShu,String distanceValue){
        // Parameter names map to different server keys: qujianLat and qujianLon go out as getlat
        // and getlng, songhuoLat and songhuoLon as shoulat and shoulng, cityId as adcode, isTeShu
        // as paotuitype and distanceValue as type.
        HashMap<String, String> hashMap = RequestParams.create(null,false);
        hashMap.put("getlat",qujianLat);
        hashMap.put("getlng",qujianLon);
        hashMap.put("shoulat",songhuoLat);
        hashMap.put("shoulng",songhuoLon);
        hashMap.put("adcode",cityId);
        hashMap.put("paotuitype",isTeShu);
        hashMap.put("type",distanceValue);
        api.getBeltaNexInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BeltaNexContentBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<BeltaNexContentBean> o) {
                        BeltaNexContentBean msg = o.getMsg();
                        if (msg != null) {
                            getView(BeltaNexHomePresenter.this).showBeltaNexContent(msg);
                        }
                    }
                });
    }

    /**
     * 获取最近的地址
     * @param latitude
     * @param longitude
     */
    public void loadNearestAddress(String latitude,String longitude){
        HashMap<String, String> hashMap = RequestParams.create(null,true);
        hashMap.put("lat",latitude);
        hashMap.put("lng",longitude);
        api.getNearestAddress(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<AddressBeltaNexBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<AddressBeltaNexBean> o) {
                        // Only a non-null msg reaches showNearestAddress; with no error override,
                        // a failed lookup produces no view callback from this presenter.
                        AddressBeltaNexBean msg = o.getMsg();
                        if (msg != null) {
                            getView(BeltaNexHomePresenter.this).showNearestAddress(msg);
                        }
                    }
                });
    }

    /**
     * 校验地址
     * @param qujianLat
     * @param qujianLon
     * @param songhuoLat
     * @param songhuoLon
     * @param isTeShu
     * @param isNearBuy
     * @param no
     * @param isA
     * @param isQuJianOrShouHuo
     */
    public void checkAddress(String qujianLat,String qujianLon,
                             String songhuoLat,String songhuoLon,
                             String isTeShu,String isNearBuy,
                             String no,String isA,String isQuJianOrShouHuo){
        HashMap<String, String> hashMap = RequestParams.create(null,true);
        hashMap.put("getlat",qujianLat);
        hashMap.put("getlng",qujianLon);
        hashMap.put("shoulat",songhuoLat);
        hashMap.put("shoulng",songhuoLon);
        hashMap.put("paotuitype",isTeShu);
        hashMap.put("is_nearbuy",isNearBuy);
        // isQuJianOrShouHuo is sent as adrtype and isA as adcode, while the two coordinate pairs
        // use the same getlat/getlng and shoulat/shoulng keys as loadBeltaNexContent.
        hashMap.put("adrtype",isQuJianOrShouHuo);
        hashMap.put("adcode",isA);
        api.checkAddress(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CheckAddressBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<CheckAddressBean> o) {
                        CheckAddressBean msg = o.getMsg();
                        if (msg != null) {
                            getView(BeltaNexHomePresenter.this).showCheckAddress(msg);
                        }
                    }
                });
    }



    /**
     * This override adds no teardown of its own beyond BasePresenter's.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


}
