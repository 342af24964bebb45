/*
 * Fetches the user's saved address list and passes it to the view. getAddressList sends the
 * AddressApi request on the io scheduler and switches to the main thread for the result. The view
 * is also handed to BaseResultObserver, and only onSuccess is overridden, so showAddressList is
 * the sole screen callback made here.
 */
package app.address.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.map.bean.AddresslistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.map.network.AddressApi;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads the signed-in user's saved addresses for the address search screen.
 */
public class AddressListPresenter extends BasePresenter {

    public AddressListView view;
    public AddressApi api;

    /**
     * The view must implement AddressListView, or the cast throws ClassCastException.
     */
    public AddressListPresenter(LoadingView view, AddressApi api) {
        this.view = (AddressListView) view;
        this.api = api;
    }

    public void getAddressList() {
        // The request carries only what RequestParams.create returns; no keys are added here.
        HashMap<String, String> map = RequestParams.create(null, true);
        api.fetchAddressList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<AddresslistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<AddresslistBean> bean) {
                        // The msg part goes straight through without a null check, so
                        // showAddressList must accept null.
                        view.showAddressList(bean.getMsg());
                    }
                });
    }
}
