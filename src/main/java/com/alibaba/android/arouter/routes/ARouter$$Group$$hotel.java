/*
 * Registers the five hotel screens with ARouter by putting one activity RouteMeta per path into
 * the supplied map, all in group "hotel" with no parameter types, priority -1 and the default
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.hotel.activity.confirmorder.ConfirmOrderActivity;
import com.brirorex.hotel.activity.hoteldetails.HotelDetailsActivity;
import com.brirorex.hotel.activity.main.HotelMainActivity;
import com.brirorex.hotel.activity.orderdet.HotelOrderDetActivity;
import com.brirorex.hotel.activity.tkorddet.TkDetActivity;

import java.util.Map;

public class ARouter$$Group$$hotel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hotel/activity/confirmorder", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/hotel/activity/confirmorder", "hotel", null, -1, -2147483648));
    atlas.put("/hotel/activity/hoteldetails", RouteMeta.build(RouteType.ACTIVITY, HotelDetailsActivity.class, "/hotel/activity/hoteldetails", "hotel", null, -1, -2147483648));
    atlas.put("/hotel/activity/main", RouteMeta.build(RouteType.ACTIVITY, HotelMainActivity.class, "/hotel/activity/main", "hotel", null, -1, -2147483648));
    atlas.put("/hotel/activity/orderdet", RouteMeta.build(RouteType.ACTIVITY, HotelOrderDetActivity.class, "/hotel/activity/orderdet", "hotel", null, -1, -2147483648));
    // The key ends in tkdet while the class is TkDetActivity. Callers navigate with the key
    // string, so renaming the class leaves the route intact, but editing this string breaks every
    // caller that uses it.
    atlas.put("/hotel/activity/tkdet", RouteMeta.build(RouteType.ACTIVITY, TkDetActivity.class, "/hotel/activity/tkdet", "hotel", null, -1, -2147483648));
  }
}
