/*
 * Builds request maps for address operations, sends them through the AddressApi model and hands
 * the decoded results to the AddressView. Each public method starts from the map returned by
 * RequestParams.create and adds its own keys. It subscribes on the io scheduler and observes on
 * the Android main thread, so every view callback below runs on the main thread. A result reaches
 * the view only when the payload from getMsg is non-null. The two list requests also forward
 * errors to the view after the base observer has handled them.
 */
package map.address;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.map.bean.AddressBean;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.LatitudeAndLongitudeBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.map.network.AddressApi;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * address
 */
public class AddressPresenter extends BasePresenter {

    public AddressView view;
    public AddressApi model;

    public AddressPresenter(LoadingView view, AddressApi mode) {
        // Throws ClassCastException if the supplied LoadingView does not implement AddressView.
        this.view = (AddressView) view;
        this.model = mode;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    //地址列表
    public void loadAddressList(
            String areaCode,
            String areaids,
            String areaaddress,
            String type){
        HashMap<String, String> map = RequestParams.create(null, true);
       // The shopid key is added only when type is non-empty by EmptyUtils.isNotEmpty, so an empty
       // or null type sends no shopid key at all.
       if (EmptyUtils.isNotEmpty(type)) {
           map.put("shopid", type);
       }
        model.addressList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<AddresslistBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // Base handling runs first, then the same error type is passed on to the
                        // view.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<AddresslistBean> bean) {
                        AddresslistBean msg = bean.getMsg();
                        if (msg != null) {
                            view.showAddressList(msg);
                        }
                    }
                });
    }
    /**
     * Same flow as loadAddressList, but calls addressListPart and always puts shopid, even when
     * type is null or empty; results go to the same showAddressList callback.
     */
    public void loadShopAddressList(
        String areaCode,
        String areaids,
        String areaaddress,
        String type){
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", type);

        model.addressListPart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<AddresslistBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<AddresslistBean> bean) {
                        AddresslistBean msg = bean.getMsg();
                        if (msg != null) {
                            view.showAddressList(msg);
                        }
                    }
                });
    }

    //删除地址
    public void deleteAddress(
            String areaCode,
            String areaids,
            String areaaddress,
            String addId) {

        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("addressid", addId);
        model.deleteAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        // On success the server's message string goes to showMessage; failures get
                        // only BaseResultObserver's own handling, since showError is not
                        // overridden here.
                        if (bean != null) {
                            view.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    //新增/编辑 地址
    public void saveAddress(
            String areaCode,
            String areaids,
            String areaaddress,
            String type,
            String i_addressid,
            String i_contactname,
            String i_phone,
            String i_address,
            String i_detaddress,
            String i_addresslnglat,
            String i_mapaddress,
            String i_tag,
            String is_main,
            String area_ids,
            String area_name
            ) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("i_addressid", i_addressid);
        map.put("i_contactname", i_contactname);
        map.put("i_phone", i_phone);
        map.put("i_address", i_address);
        map.put("i_detaddress", i_detaddress);
        map.put("i_addresslnglat", i_addresslnglat);
        // When i_mapaddress is empty by EmptyUtils.isEmpty2, the detailed address is sent in its
        // place; e.g. i_mapaddress "" with i_detaddress "Room 3" sends i_mapaddress="Room 3".
        if(EmptyUtils.isEmpty2(i_mapaddress)) {
            map.put("i_mapaddress", i_detaddress);
        }else {
            map.put("i_mapaddress", i_mapaddress);
        }
        map.put("i_tag", i_tag);
        map.put("is_main", is_main);
        // Parameter names and request keys differ for the area fields: area_ids goes out as
        // areaids, area_name as areaaddress, and areaCode as areacode.
        map.put("areaids", area_ids);
        map.put("areaaddress", area_name);
        map.put("areacode", areaCode);
        model.saveAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<AddressBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<AddressBean> bean) {
                        // The saved address returned by the server goes to showAddress; a null
                        // payload is dropped without notifying the view.
                        AddressBean msg = bean.getMsg();
                        if (msg != null) {
                            view.showAddress(msg);
                        }
                    }
                });
    }
    //城市经纬度
    public void loadLatLng(String adCode) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("adcode", adCode);
        model.getCoordinates(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<LatitudeAndLongitudeBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<LatitudeAndLongitudeBean> bean) {
                        LatitudeAndLongitudeBean msg = bean.getMsg();
                        if (msg != null) {
                            // adCode is captured by the observer and passed back with the
                            // coordinates, so the view can tell which code a reply answers when
                            // several requests overlap.
                            view.showLatLng(adCode,msg);
                        }
                    }
                });
    }


}
