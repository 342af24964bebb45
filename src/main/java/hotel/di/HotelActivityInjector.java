/*
 * Declares one injection method for each of the five hotel activities. DaggerHotelComponent
 * implements it, filling each activity's presenter and loading dialog, and
 * HotelComponentBuilder.build() returns this type.
 */
package hotel.di;

import com.brirorex.hotel.activity.confirmorder.ConfirmOrderActivity;
import com.brirorex.hotel.activity.hoteldetails.HotelDetailsActivity;
import com.brirorex.hotel.activity.main.HotelMainActivity;
import com.brirorex.hotel.activity.orderdet.HotelOrderDetActivity;
import com.brirorex.hotel.activity.tkorddet.TkDetActivity;

public interface HotelActivityInjector {

    void injectMainActivity(HotelMainActivity hotelMainActivity);

    void injectDetailsActivity(HotelDetailsActivity hotelDetailsActivity);

    void injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity);

    void injectOrderDetActivity(HotelOrderDetActivity hotelOrderDetActivity);

    void injectTkDetActivity(TkDetActivity tkDetActivity);
}
