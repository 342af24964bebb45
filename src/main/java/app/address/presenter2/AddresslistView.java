/*
 * Callbacks that AddressPresenter uses to deliver the address list and the city-open check result.
 */
package app.address.presenter2;

import app.base2.LoadingView;

import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.OpenResult;

public interface AddresslistView extends LoadingView {

	void showAddresses(AddresslistBean addresslistBean);

	void showOpenResult(OpenResult openResult);

}
