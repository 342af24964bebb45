/*
 * Lists the activities this address component can fill in. Each method takes an already created
 * activity and sets its members, as DaggerAddressComponent does with a presenter and a loading
 * dialog helper.
 */
package app.map.di;

import com.brirorex.map.address.AddAddressActivity;
import com.brirorex.map.address.AddressActivity;
import com.brirorex.map.chooseaddress.AddressDDTGoogleXuanActivity;
import com.brirorex.map.chooseaddress.AddressDDTXuanActivity;
import com.brirorex.map.route.RouteActivity;
import com.brirorex.map.searchaddress.SearchAddressActivity;

public interface AddressComponent{

    void injectAddAddressActivity(AddAddressActivity instance);

    void injectAddressActivity(AddressActivity instance);

    void injectAddressDDTGoogleXuanActivity(AddressDDTGoogleXuanActivity instance);

    void injectAddressDDTXuanActivity(AddressDDTXuanActivity instance);

    void injectRouteActivity(RouteActivity instance);

    void injectSearchAddressActivity(SearchAddressActivity instance);
}
