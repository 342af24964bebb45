package app.address.contract;

import app.base2.LoadingView;

/**
 * The route screen's view: told when its work is done.
 */
public interface AddressListContract extends LoadingView {

    void onComplete();
}
