/*
 * Sends address requests to the backend and hands each successful payload to an AddressView. Every
 * request method follows one path: build a parameter map with RequestParams.create, add its own
 * fields, and call the matching BeltaNexApi method. The request runs on the RxJava io scheduler
 * and its result is delivered on the Android main thread. In onSuccess the message is forwarded to
 * one view callback. The view and api fields are shared by all requests, and responses with a null
 * message are dropped without notifying the view.
 */
package app.address.presenter3;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.OpenResult;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import beltanex.network.BeltaNexApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddressPresenter extends BasePresenter {

    public BeltaNexApi api;

    public AddressView view;

    public AddressPresenter(LoadingView baseView, BeltaNexApi api) {
        // The cast throws ClassCastException unless the passed view also implements AddressView,
        // so callers must hand in an AddressView.
        view = (AddressView) baseView;

        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }


    /**
     * Only pttype is sent as a request parameter; the view receives the whole list bean when the
     * message is non-null.
     */
    public void loadAddressList(String pttype, String addresstype, String adcode) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("pttype", pttype);

        api.getAddressList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<AddresslistBean>>(view, true) {


            @Override
            public void onSuccess(BaseResult<AddresslistBean> result) {
                AddresslistBean bean = result.getMsg();
                if (bean != null) {
                    view.onAddressListLoaded(bean);
                }

            }
        });

    }

    /**
     * Sends the adcode as the only parameter and passes the returned OpenResult to
     * onOpenStatusLoaded.
     */
    public void checkServiceOpen(String adcode) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("adcode", adcode);

        api.checkOpenCity(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<OpenResult>>(view, true) {


            @Override
            public void onSuccess(BaseResult<OpenResult> result) {
                OpenResult bean = result.getMsg();
                if (bean != null) {
                    view.onOpenStatusLoaded(bean);
                }

            }
        });

    }


    /**
     * Sends the id along with the type and area fields and delivers the single returned entry
     * through onAddressFetched.
     */
    public void fetchAddress(String addressid, String paotuitype, String addresstype, String adcode) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("addressid", addressid);
        params.put("paotuitype", paotuitype);
        params.put("addresstype", addresstype);
        params.put("adcode", adcode);

        api.getAddressLeaf(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<AddresslistBean.AddressAddresslistBean>>(view, true) {


            @Override
            public void onSuccess(BaseResult<AddresslistBean.AddressAddresslistBean> result) {
                AddresslistBean.AddressAddresslistBean bean = result.getMsg();
                if (bean != null) {
                    view.onAddressFetched(bean);
                }

            }
        });

    }


    /**
     * Parameter keys differ from argument names: addressid goes under i_addressid, phone under
     * i_phone and lnglat under i_addresslnglat.
     */
    public void saveAddress(String areacode, String addressid, String i_contactname, String phone, String i_address, String i_detaddress, String lnglat, String i_mapaddress, String i_tag, String is_main, String areaids, String areaaddress) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("i_addressid", addressid);
        params.put("i_contactname", i_contactname);
        params.put("i_phone", phone);
        params.put("i_address", i_address);
        params.put("i_detaddress", i_detaddress);
        params.put("i_addresslnglat", lnglat);

        // When no map address is given, the detailed address is sent in its place, so i_mapaddress
        // is always present in the request.
        if (EmptyUtils.isEmpty2(i_mapaddress)) {
            params.put("i_mapaddress", i_detaddress);
        } else {
            params.put("i_mapaddress", i_mapaddress);
        }

        params.put("i_tag", i_tag);
        params.put("is_main", is_main);
        // areaids and areaaddress are left out of the request entirely when empty, rather than
        // sent as empty values.
        if (EmptyUtils.isNotEmpty(areaids)) {
            params.put("areaids", areaids);
        }
        if (EmptyUtils.isNotEmpty(areaaddress)) {
            params.put("areaaddress", areaaddress);
        }


        // An empty areacode falls back to "+86"; for example, areacode "" is sent as "+86", while
        // "+852" is sent unchanged.
        params.put("areacode", EmptyUtils.isEmpty2(areacode) ? "+86" : areacode);

        api.saveAddress(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<AddresslistBean.AddressAddresslistBean>>(view, true) {


            @Override
            public void onSuccess(BaseResult<AddresslistBean.AddressAddresslistBean> result) {
                AddresslistBean.AddressAddresslistBean bean = result.getMsg();
                if (bean != null) {
                    view.onAddressSaved(bean);
                }

            }
        });

    }


    /**
     * Unlike the other requests, the null check is on the result itself, so onDeleteResult may
     * receive a null message string.
     */
    public void deleteAddress(String addressid) {
        HashMap<String, String> params = RequestParams.create(null, true);

        params.put("addressid", addressid);

        api.deleteAddress(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {


            @Override
            public void onSuccess(BaseResult<String> result) {
                if (result != null) {
                    view.onDeleteResult(result.getMsg());
                }

            }
        });

    }

}
