package app.address.presenter;

import com.brirorex.map.bean.AddresslistBean;

import app.base2.LoadingView;

/**
 * The address search screen's view: shows the user's saved addresses.
 */
public interface AddressListView extends LoadingView {

    void showAddressList(AddresslistBean bean);
}
