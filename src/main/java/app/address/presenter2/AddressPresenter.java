/*
 * Sends two address-screen requests through BeltaNexApi, each built from a RequestParams map plus
 * one key, and passes the decoded payload to the AddresslistView cast from the injected
 * LoadingView. Both requests follow the same path: the request runs on the io scheduler, the
 * result arrives on the main thread, and a non-null msg is forwarded to the view.
 */
package app.address.presenter2;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import beltanex.network.BeltaNexApi;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.OpenResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddressPresenter extends BasePresenter {

	public AddresslistView view;
	public BeltaNexApi addressApi;

	public AddressPresenter(LoadingView view, BeltaNexApi addressApi) {
		// The cast throws ClassCastException here, at construction, if the injected LoadingView
		// does not also implement AddresslistView.
		this.view = (AddresslistView) view;
		this.addressApi = addressApi;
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
	 * 获取地址列表（只传 pttype）
	 */
	public void fetchAddressList(String pttype, String lat, String lon, String address_type, String citycode, String adcode) {

		HashMap<String, String> mapOrder = RequestParams.create(null, true);
		mapOrder.put("pttype", pttype);

		addressApi.getAddressList(mapOrder)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseResultObserver<BaseResult<AddresslistBean>>(view, true) {
					@Override
					public void onSuccess(BaseResult<AddresslistBean> 用户列表返回) {

						AddresslistBean msg = 用户列表返回.getMsg();
						// A null msg is dropped silently, so for that response the view receives
						// no call at all.
						if(msg!=null){
							view.showAddresses(msg);
						}
					}
				});

	}


	/**
	 *  检查城市是否开通跑腿业务
	 */
	public void fetchOpenResult(String adcode) {
		HashMap<String, String> stringStringHashMap = RequestParams.create(null, true);
		stringStringHashMap.put("adcode", adcode);
		addressApi.checkOpenCity(stringStringHashMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseResultObserver<BaseResult<OpenResult>>(view, true) {
					@Override
					public void onSuccess(BaseResult<OpenResult> 用户列表返回) {

						OpenResult msg = 用户列表返回.getMsg();
						if (msg != null) {
							view.showOpenResult(msg);
						}
					}
				});
	}
}
