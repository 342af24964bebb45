/*
 * Callbacks the address presenter calls on the main thread with each non-null response, on top of
 * the loading behaviour from LoadingView.
 */
package app.address.presenter3;

import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.OpenResult;

import app.base2.LoadingView;

public interface AddressView extends LoadingView {

    void onAddressListLoaded(AddresslistBean bean);

    void onAddressFetched(AddresslistBean.AddressAddresslistBean bean);

    void onAddressSaved(AddresslistBean.AddressAddresslistBean bean);

    void onDeleteResult(String s);
    void onOpenStatusLoaded(OpenResult result);

}
