/*
 * Registers the eight map activities with ARouter, all at priority -1 and with no declared
 * parameters. The router fills its route map by calling loadInto when a map path is first
 * requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.map.address.AddAddressActivity;
import com.brirorex.map.address.AddressActivity;
import com.brirorex.map.chooseaddress.AddressDDTGoogleXuanActivity;
import com.brirorex.map.chooseaddress.AddressDDTXuanActivity;
import com.brirorex.map.googlemap.MapActivity;
import com.brirorex.map.newroutenavi.NewRouteNaviActivity;
import com.brirorex.map.route.RouteActivity;
import com.brirorex.map.searchaddress.SearchAddressActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/map/addaddress", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/map/addaddress", "map", null, -1, Integer.MIN_VALUE));
    // In this group only the address list carries extra 10000. Every other map route keeps
    // Integer.MIN_VALUE, so code reading getExtra() singles out this one path.
    atlas.put("/map/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/map/address", "map", null, -1, 10000));
    // chooseaddress and choosegoogle lead to two different address-picker classes, so callers must
    // pick the path for the picker they want.
    atlas.put("/map/chooseaddress", RouteMeta.build(RouteType.ACTIVITY, AddressDDTXuanActivity.class, "/map/chooseaddress", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/choosegoogle", RouteMeta.build(RouteType.ACTIVITY, AddressDDTGoogleXuanActivity.class, "/map/choosegoogle", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/googlemap", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/map/googlemap", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/newroutenavi", RouteMeta.build(RouteType.ACTIVITY, NewRouteNaviActivity.class, "/map/newroutenavi", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/route", RouteMeta.build(RouteType.ACTIVITY, RouteActivity.class, "/map/route", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/searchaddress", RouteMeta.build(RouteType.ACTIVITY, SearchAddressActivity.class, "/map/searchaddress", "map", null, -1, Integer.MIN_VALUE));
  }
}
