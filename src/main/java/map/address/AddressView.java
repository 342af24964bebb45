/*
 * Callbacks AddressPresenter drives: coordinates paired with the area code they were requested
 * for, a saved address, an address list, errors and server messages.
 */
package map.address;

import com.brirorex.map.bean.AddressBean;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.LatitudeAndLongitudeBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface AddressView  extends LoadingView {

    void showLatLng(String code, LatitudeAndLongitudeBean bean);

    void showAddress(AddressBean bean);
    void showAddressList(AddresslistBean bean);

    void showError(BaseResultObserver.ErrorType type);
    void showMessage(String msg);

}
