/*
 * Registers thirteen home-service routes with ARouter, eleven activities and two fragments, all in
 * group "homeservice" with priority -1. loadInto fills the supplied map keyed by path, and
 * navigation looks the path up there to find the target class and how to open it. Only
 * /homeservice/order declares parameter types, and the other entries pass null. Every entry keeps
 * the default extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.homeservice.backrepair.BackRepairActivity;
import com.brirorex.homeservice.classification.ClassificationActivity;
import com.brirorex.homeservice.classification.ClassificationFragment;
import com.brirorex.homeservice.main.HomeServiceMainActivity;
import com.brirorex.homeservice.order.ServiceOrderDetailActivity;
import com.brirorex.homeservice.repairlist.RepairListActivity;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.homeservice.shopinsearch.SearchInShopActivity;
import com.brirorex.homeservice.sureorder.HomeSureOrderActivity;
import com.brirorex.homeservice.technicianlist.TechnicianListActivity;
import com.brirorex.homeservice.technicianlist.TechnicianListFragment;
import com.brirorex.homeservice.technicianpage.TechnicianActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$homeservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homeservice/backrepair", RouteMeta.build(RouteType.ACTIVITY, BackRepairActivity.class, "/homeservice/backrepair", "homeservice", null, -1, -2147483648));
    atlas.put("/homeservice/classification", RouteMeta.build(RouteType.ACTIVITY, ClassificationActivity.class, "/homeservice/classification", "homeservice", null, -1, -2147483648));
    // A FRAGMENT route is not started like an activity. ARouter's navigation returns a new
    // instance of the fragment class, so callers must cast the result and attach it themselves.
    atlas.put("/homeservice/classification/main", RouteMeta.build(RouteType.FRAGMENT, ClassificationFragment.class, "/homeservice/classification/main", "homeservice", null, -1, -2147483648));
    // This fragment is handled the same way. The activity at /homeservice/technicianlist is a
    // separate route, and the two keys differ only by the frag prefix, so they must not be mixed
    // up.
    atlas.put("/homeservice/fragtechnicianlist", RouteMeta.build(RouteType.FRAGMENT, TechnicianListFragment.class, "/homeservice/fragtechnicianlist", "homeservice", null, -1, -2147483648));
    atlas.put("/homeservice/main", RouteMeta.build(RouteType.ACTIVITY, HomeServiceMainActivity.class, "/homeservice/main", "homeservice", null, -1, -2147483648));
    // The anonymous HashMap records one type code, 8, for the orderid parameter, and it is the
    // only use of the HashMap import. ARouter consults this map when query values from a URI are
    // turned into typed extras, so the orderid key must match the name used in the query string.
    atlas.put("/homeservice/order", RouteMeta.build(RouteType.ACTIVITY, ServiceOrderDetailActivity.class, "/homeservice/order", "homeservice", new HashMap<String, Integer>() {{put("orderid", 8); }}, -1, -2147483648));
    atlas.put("/homeservice/repairlist", RouteMeta.build(RouteType.ACTIVITY, RepairListActivity.class, "/homeservice/repairlist", "homeservice", null, -1, -2147483648));
    atlas.put("/homeservice/servicedetail", RouteMeta.build(RouteType.ACTIVITY, ServiceDetailActivity.class, "/homeservice/servicedetail", "homeservice", null, -1, -2147483648));
    atlas.put("/homeservice/shophome", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/homeservice/shophome", "homeservice", null, -1, -2147483648));
    atlas.put("/homeservice/shopinsearch", RouteMeta.build(RouteType.ACTIVITY, SearchInShopActivity.class, "/homeservice/shopinsearch", "homeservice", null, -1, -2147483648));
    atlas.put("/homeservice/sureorder", RouteMeta.build(RouteType.ACTIVITY, HomeSureOrderActivity.class, "/homeservice/sureorder", "homeservice", null, -1, -2147483648));
    atlas.put("/homeservice/technician", RouteMeta.build(RouteType.ACTIVITY, TechnicianActivity.class, "/homeservice/technician", "homeservice", null, -1, -2147483648));
    atlas.put("/homeservice/technicianlist", RouteMeta.build(RouteType.ACTIVITY, TechnicianListActivity.class, "/homeservice/technicianlist", "homeservice", null, -1, -2147483648));
  }
}
