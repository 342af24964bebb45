/*
 * Registers the beltanex routing table with ARouter. The router calls loadInto with its shared
 * route map the first time a path in this group is requested. Each entry binds a path string to an
 * activity or fragment class, along with its group name, parameter types, priority and extra
 * value. The class holds no state of its own, and lookups only succeed because each key equals the
 * path passed to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.beltanex.applyback.ApplyBackActivity;
import com.brirorex.beltanex.backdetail.RebackDetailActivity;
import com.brirorex.beltanex.main.BeltanexMainActivity;
import com.brirorex.beltanex.main.fragment.GoogleCitySendFragment;
import com.brirorex.beltanex.main.fragment.SameCityBuyFragment;
import com.brirorex.beltanex.main.fragment.SameCitySendFragment;
import com.brirorex.beltanex.orderdetail.GoogleOrderDetailActivity;
import com.brirorex.beltanex.orderdetail.BeltaNexOrderDetailActivity;
import com.brirorex.beltanex.orderdetailsort.GoogleSortDetailActivity;
import com.brirorex.beltanex.orderdetailsort.SortOrderDetailActivity;
import com.brirorex.beltanex.sortanddo.SortAndDoActivity;
import com.brirorex.beltanex.sortsureorder.SortSureOrderActivity;
import com.brirorex.beltanex.sureorder.SureOrderActivity;
import com.brirorex.beltanex.sureordersend.SendOrderGoogelActivity;
import com.brirorex.beltanex.sureordersend.SendSureOrderActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Fifteen routes for the beltanex group: twelve activities and three fragments, all at priority -1.
 */
public class ARouter$$Group$$beltanex implements IRouteGroup {
  /**
   * Each put replaces any earlier entry under the same key, so if two routes were declared with
   * one path, only the last written would survive.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last three arguments are parameter types, priority and extra. Null means no declared
    // parameters, and Integer.MIN_VALUE is the extra value left on routes that set none.
    atlas.put("/beltanex/applyback", RouteMeta.build(RouteType.ACTIVITY, ApplyBackActivity.class, "/beltanex/applyback", "beltanex", null, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/backdetail", RouteMeta.build(RouteType.ACTIVITY, RebackDetailActivity.class, "/beltanex/backdetail", "beltanex", null, -1, Integer.MIN_VALUE));
    // Extra is 10000 here and on the two sure-order routes at the end, so code that reads
    // RouteMeta.getExtra() can tell these three screens apart from the rest, which carry
    // Integer.MIN_VALUE.
    atlas.put("/beltanex/googlesureorder", RouteMeta.build(RouteType.ACTIVITY, SendOrderGoogelActivity.class, "/beltanex/googlesureorder", "beltanex", null, -1, 10000));
    // Declares orderid with type code 8. When the route is reached by URI, the router reads
    // orderid from the query string and puts it into the extras according to this code. The three
    // other order-detail routes declare the same parameter.
    atlas.put("/beltanex/gorderdetailsort", RouteMeta.build(RouteType.ACTIVITY, GoogleSortDetailActivity.class, "/beltanex/gorderdetailsort", "beltanex", new HashMap<String, Integer>() {{put("orderid", 8); }}, -1, Integer.MIN_VALUE));
    // The router does not start fragment routes. Navigating to one returns an instance of the
    // class, which the caller must attach itself.
    atlas.put("/beltanex/main/buyfragment", RouteMeta.build(RouteType.FRAGMENT, SameCityBuyFragment.class, "/beltanex/main/buyfragment", "beltanex", null, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/main/fragment", RouteMeta.build(RouteType.FRAGMENT, SameCitySendFragment.class, "/beltanex/main/fragment", "beltanex", null, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/main/googlefragment", RouteMeta.build(RouteType.FRAGMENT, GoogleCitySendFragment.class, "/beltanex/main/googlefragment", "beltanex", null, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/main/paotuimain", RouteMeta.build(RouteType.ACTIVITY, BeltanexMainActivity.class, "/beltanex/main/paotuimain", "beltanex", null, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/orderdetail/google", RouteMeta.build(RouteType.ACTIVITY, GoogleOrderDetailActivity.class, "/beltanex/orderdetail/google", "beltanex", new HashMap<String, Integer>() {{put("orderid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/orderdetail/order", RouteMeta.build(RouteType.ACTIVITY, BeltaNexOrderDetailActivity.class, "/beltanex/orderdetail/order", "beltanex", new HashMap<String, Integer>() {{put("orderid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/orderdetailsort", RouteMeta.build(RouteType.ACTIVITY, SortOrderDetailActivity.class, "/beltanex/orderdetailsort", "beltanex", new HashMap<String, Integer>() {{put("orderid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/sortanddo", RouteMeta.build(RouteType.ACTIVITY, SortAndDoActivity.class, "/beltanex/sortanddo", "beltanex", null, -1, Integer.MIN_VALUE));
    atlas.put("/beltanex/sortsureorder", RouteMeta.build(RouteType.ACTIVITY, SortSureOrderActivity.class, "/beltanex/sortsureorder", "beltanex", null, -1, Integer.MIN_VALUE));
    // Paths here do not follow class names. /beltanex/sureorder opens SendSureOrderActivity, and
    // /beltanex/sureordersend opens the beltanex SureOrderActivity, so callers must pick the path for
    // the screen they want.
    atlas.put("/beltanex/sureorder", RouteMeta.build(RouteType.ACTIVITY, SendSureOrderActivity.class, "/beltanex/sureorder", "beltanex", null, -1, 10000));
    atlas.put("/beltanex/sureordersend", RouteMeta.build(RouteType.ACTIVITY, SureOrderActivity.class, "/beltanex/sureordersend", "beltanex", null, -1, 10000));
  }
}
